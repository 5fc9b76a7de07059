/*
 * Tests Main.Backup on temporary folders holding a.txt, sub/b.java and Makefile. One test calls
 * main in this JVM with a source and an output folder. The others start a child JVM whose working
 * directory is the tree, because the default source and the Backup output folder follow that
 * directory. Each check reads back the single date-stamped zip as a sorted map from entry name to
 * content.
 */
package Main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BackupTest {

	/**
	 * JUnit creates a fresh folder before each test and deletes it afterwards, so every test sees
	 * only its own trees and archives.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A folder holding a.txt, sub/b.java and Makefile. */
	private File tree(String name) throws IOException {
		File dir = tmp.newFolder(name);
		new File(dir, "sub").mkdir();
		Files.write(new File(dir, "a.txt").toPath(), "alpha".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(dir, "sub/b.java").toPath(), "class b {}".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(dir, "Makefile").toPath(), "all:".getBytes(StandardCharsets.UTF_8));
		return dir;
	}

	/** The one archive in dir, named after the date and time, as entry name to content. */
	private static Map<String, String> onlyArchive(File dir) throws IOException {
		File[] files = dir.listFiles();
		assertEquals(1, files.length);
		// The name must start with the pattern of Core.getFileDateTimeString, such as
		// 2026-12-17_22-35-56_, then at least one character and .zip.
		assertTrue(files[0].getName(), files[0].getName().matches("^\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d_.+\\.zip$"));
		Map<String, String> entries = new TreeMap<String, String>();
		try (ZipFile zip = new ZipFile(files[0])) {
			for (ZipEntry entry : Collections.list(zip.entries())) {
				byte[] bytes = new byte[(int) entry.getSize()];
				// readFully keeps reading until the array is full, where a single read may return
				// fewer bytes.
				new DataInputStream(zip.getInputStream(entry)).readFully(bytes);
				entries.put(entry.getName(), new String(bytes, StandardCharsets.UTF_8));
			}
		}
		return entries;
	}

	/** Starts Main.Backup in a child JVM in the working directory dir and returns what it printed. */
	private String run(File dir, String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"), "Main.Backup"));
		command.addAll(Arrays.asList(args));
		File log = tmp.newFile();
		// Standard error is merged into the log, so exception traces printed by the child appear
		// in the returned text.
		Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).redirectOutput(log)
				.start();
		int exitCode = process.waitFor();
		String output = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
		// The child must exit with 0 even when writing the archive fails, and the missing-folder
		// test depends on that; on any other code the output becomes the failure message.
		assertEquals(output, 0, exitCode);
		return output;
	}

	@Test
	public void sourceAndOutZipsEveryFileWithAnExtension() throws Exception {
		File source = tree("data");
		File out = tmp.newFolder("out");
		// A relative source path with a trailing separator must not shift the entry names.
		String relative = new File("").getAbsoluteFile().toPath().relativize(source.toPath()).toString();
		Backup.main(new String[] { relative + File.separator, out.getPath() });

		Map<String, String> entries = onlyArchive(out);
		// Makefile has no extension and is left out, leaving a.txt and sub/b.java, named relative
		// to the source.
		assertEquals(2, entries.size());
		assertEquals("alpha", entries.get("a.txt"));
		assertEquals("class b {}", entries.get("sub/b.java"));
	}

	@Test
	public void regexOrDefaultPicksWorkingDirectoryFilesIntoBackup() throws Exception {
		File byRegex = tree("regex");
		new File(byRegex, "Backup").mkdir();
		run(byRegex, "^.+\\.txt$");
		// TreeMap keys come out sorted, so the array comparison checks the exact set of entry
		// names.
		assertArrayEquals(new String[] { "a.txt" }, onlyArchive(new File(byRegex, "Backup")).keySet().toArray());

		File byDefault = tree("default");
		new File(byDefault, "Backup").mkdir();
		// With no argument, only sub/b.java is taken: the default reaches into the subfolder but
		// skips a.txt and Makefile.
		run(byDefault);
		assertArrayEquals(new String[] { "sub/b.java" },
				onlyArchive(new File(byDefault, "Backup")).keySet().toArray());
	}

	@Test
	public void missingBackupFolderPrintsTheErrorAndLeavesNoArchive() throws Exception {
		File dir = tree("nobackup");
		String output = run(dir);
		assertTrue(output, output.contains("FileNotFoundException"));
		// The tree still holds only its own three files, so no archive was written anywhere in it.
		assertEquals(3, Files.walk(dir.toPath()).filter(Files::isRegularFile).count());
	}
}
