/*
 * Checks that the software name ends in the version, and that the release-notes HTML opens with a
 * bold heading naming it and ends with </html>.
 */
package GUI;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionInfoTest {

	@Test
	public void releaseNotesOpenWithNameAndVersionAndCloseTheDocument() {
		String name = MainMeroXWindow.getSoftwareName();
		assertTrue(name, name.endsWith(" " + VersionInfo.VERSION));
		String notes = VersionInfo.getChangeLog();
		assertTrue(notes.startsWith("<HTML><BODY><B>New Version " + name + " </B>"));
		assertTrue(notes.endsWith("</html>"));
	}
}
