package GUI;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The main window: titled with the software name and version, it shows the release notes.
 */
public class MainMeroXWindow extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * The program's name followed by its version, e.g. "MeroX 2.0.1.4".
	 */
	public static String getSoftwareName() {
		return "MeroX " + VersionInfo.VERSION;
	}

	public MainMeroXWindow() {
		super(getSoftwareName());
		JEditorPane notes = new JEditorPane("text/html", VersionInfo.getChangeLog());
		notes.setEditable(false);
		notes.setCaretPosition(0); // open at the top of the notes
		add(new JScrollPane(notes));
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(700, 500);
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> new MainMeroXWindow().setVisible(true));
	}
}
