/*
 * Copies files from a folder tree into one zip archive whose name joins
 * Core.getFileDateTimeString() with VersionInfo.VERSION. Each constructor does all the work at
 * once: it fixes the output path and source folder, then generateFileList collects paths relative
 * to the source folder. zipIt then writes each collected path that fully matches FILE_FILTER. main
 * chooses between explicit source and output folders and a filtered backup of the working
 * directory.
 */
package Main;

import Central.Core;
import GUI.VersionInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Backup {

	List<String> fileList;
	private final String OUTPUT_ZIP_FILE;
	private final String SOURCE_FOLDER; // SourceFolder path

	private final String FILE_FILTER;

	public Backup(String source, String out) {
		this.OUTPUT_ZIP_FILE = out + File.separator + Core.getFileDateTimeString() + "MeroX2.0_"
				+ VersionInfo.VERSION + ".zip";
		this.SOURCE_FOLDER = new File(source).toPath().toAbsolutePath().normalize().toString(); // SourceFolder path, absolute and normalised
		System.out.println("Saving " + source + " to " + OUTPUT_ZIP_FILE);

		this.FILE_FILTER = "^.+\\.[^\\.]+$";
		fileList = new ArrayList<String>();
		generateFileList(new File(SOURCE_FOLDER));
		zipIt(OUTPUT_ZIP_FILE);
	}

	public Backup(String filter) {
		// The regex strips the last backslash-separated part of the working directory, so
		// C:\dev\MeroX becomes C:\dev and the archive lands in a Backup folder beside it. A path
		// without backslashes is left whole.
		this.OUTPUT_ZIP_FILE = (new File("").getAbsolutePath().replaceAll("\\\\[^\\\\]+$", ""))
				+File.separator+"Backup"+File.separator+Core.getFileDateTimeString() + "Filtered_MeroX2.0_"
				+ VersionInfo.VERSION + ".zip";
		this.SOURCE_FOLDER = new File("").getAbsolutePath(); // SourceFolder path
		fileList = new ArrayList<String>();
		this.FILE_FILTER = filter;
		generateFileList(new File(SOURCE_FOLDER));
		zipIt(OUTPUT_ZIP_FILE);
	}

	public static void main(String[] args) {
		if (args.length == 2) {
			new Backup(args[0], args[1]);
		} else {
			String filter = "^.+\\.java$";

			try {
				// With no arguments this line throws, and the empty catch keeps the .java default.
				filter = args[0];
			} catch (Exception e) {

			}

			new Backup(filter);
		}

	}

	public void zipIt(String zipFile) {
		byte[] buffer = new byte[1024];

		try (FileOutputStream fos = new FileOutputStream(zipFile);
				ZipOutputStream zos = new ZipOutputStream(fos)) {

			System.out.println("Output to Zip : " + zipFile);

			for (String file : this.fileList) {
				// String.matches requires the whole relative path to match. With the filter of the
				// two-folder constructor, src/A.java is added but Makefile is skipped.
				if (file.matches(this.FILE_FILTER)) {
					System.out.println("File Added : " + file);
					ZipEntry ze = new ZipEntry(file);
					zos.putNextEntry(ze);

					try (FileInputStream in = new FileInputStream(SOURCE_FOLDER + File.separator + file)) {

						int len;
						while ((len = in.read(buffer)) > 0) {
							zos.write(buffer, 0, len);
						}

					}
				}

			}

			zos.closeEntry();
			// remember close it
			zos.close();

			System.out.println("Done");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Traverse a directory and get all files, and add the file into fileList
	 * 
	 * @param node file or directory
	 */
	public void generateFileList(File node) {

		// add file only
		if (node.isFile()) {
			fileList.add(generateZipEntry(node.getAbsoluteFile().toString()));
		}

		if (node.isDirectory()) {
			String[] subNode = node.list();
			for (String filename : subNode) {
				generateFileList(new File(node, filename));
			}
		}

	}

	/**
	 * Format the file path for zip
	 * 
	 * @param file file path
	 * @return Formatted file path
	 */
	private String generateZipEntry(String file) {
		// Drops the source prefix plus one separator, so /home/u/src/A.java with source
		// /home/u/src gives A.java.
		return file.substring(SOURCE_FOLDER.length() + 1, file.length());
	}
}
