/*
 * Holds the program's release number and assembles a fixed HTML change log, newest release first.
 * Backup, also in this document, reads VERSION to stamp the names of its archives. getChangeLog
 * joins the software name returned by MainMeroXWindow.getSoftwareName() with literal release
 * notes, so that name is the only part of the output that can vary between calls.
 */
package GUI;

/**
 * Has only static members; nothing here keeps instance state, and no object of this class is
 * needed to reach VERSION or getChangeLog.
 */
public class VersionInfo {
	
	
	/**
	 * Release number as four dot-separated parts. Because it is a public static final String set
	 * from a literal, it is a compile-time constant, and Java copies its value into each class
	 * that reads it. After editing it, classes such as Backup must be recompiled too, or they keep
	 * the old text, for example in an archive name ending MeroX2.0_2.0.1.4.zip.
	 */
	public final static String VERSION = "2.0.1.4";
	
	/**
	 * Package-private, so only classes in the GUI package can call it. The heading concatenates
	 * the result of a method call, so the string is rebuilt on every call rather than being one
	 * shared constant. Any change to the software name therefore appears in the next call's
	 * output.
	 */
	static String getChangeLog(){
		String changeLogString = "<HTML><BODY><B>New Version " + MainMeroXWindow.getSoftwareName()
		+" </B><br>"
		+ "<p>Recent changes (v. 2.0.1.4):</p>"
		+ "<ul>"
		+ "<li>"
		+ "</li>"
		+ "<li>Bug-Fix: Software property deletes files and shuts down in Batch mode</li>"
		+ "<li>Bug-Fix: minimum number of fragments per peptide now calculated during scoring, not prescoring.</li>"
		+ "<li>Bug-Fix: xiView-export issue with special characters in scan headers</li>"
		+ "<li>Deisotoping slightly optimized (isotopic signals must be >10% of previous isotopes intensity)</li>"
		+ "<li>Export-directory is stored</li>"
		+ "<li>In GUI, intraprotein cross-links and homeotypic cross-links are distinct</li>"
		+ "</ul>"
		
		+ "<p>Recent changes (v. 2.0.1.3):</p>"
		+ "<ul>"
		+ "<li>Bug-Fix: RISEUP-mode crashing MeroX</li>"
		+ "</ul>"
		
		+ "<p>Recent changes (v. 2.0.1.2):</p>"
		+ "<ul>"
		+ "<li>Bug-Fix: XiViewer export fixed</li>"
		+ "<li>Bug-Fix: correction of scan headers containing ','</li>"
		+ "<li>Molecule composition calculator added for peptide mass calculator tool</li>"
		+ "<li>Spectra with unannotated charge states accepted and screen for multiple charge states</li>"
		+ "<li>Standard settings updated and corrected</li>"
		+ "</ul>"
		
		+ "<p>Recent changes (v. 2.0.1.1):</p>"
		+ "<ul>"
		+ "<li>Bug-Fix: MaxMissedCleavages Settings not stored upon saving settings</li>"
		+ "<li>Bug-Fix: XiViewer export fixed</li>"
		+ "<li>Toolsmenu updated to copy masses to clipboard</li>"
		+ "</ul>"
		
		+ "<p>Recent changes (v. 2.0.1.0):</p>"
		+ "<ul>"
		+ "<li>Bug-Fix: viewing of ions in deconvoluted spectrum</li>"
		+ "<li>Bug-Fix: Low screen resolution fix (Settings window) - scrollbar added, window resizeable</li>"
		+ "<li>Bug-Fix: Peptide score cut off in Quadratic mode</li>"
		+ "<li>Fasta sequences stored in result-file for export to XiViewer</li>"
		+ "<li>Added XiView export function</li>"
		+ "<li>Decoys can be saved to Result file (optional, see settings).</li>"
		+ "<li>Copy to clipboard of calculated mass (Toolsmenu)</li>"
		+ "<li>Random decoys are checked for randomness (Levenshtein distance of at least 4)</li>"
		+ "<li>When adding Molecules by elemtal composition (amino acids, modifications, cross-linkers) spaces are ignored.</li>"
		+ "<li>Updated DSSO standard settings to include water-loss of S-fragment.</li>"
		+ "<li>Global maximum missed cleavage settings added.</li>"
		+ "<li>a-ions: only consider a1 to a4</li>"
		+ "</ul>"
		
		+ "<p>Recent changes (v. 2.0.0.8):</p>"
		+ "<ul>"
		+ "<li>"		
		+ "</li>"
		+ "<li>Bug-fix Score represenation of Dead-end cross-links</li>"
		+ "<li>Bug-fix PepScore corrected in RISEUP mode</li>"
		+ "<li>Bug-fix loading detail window for dead-end cross-links</li>"
		+ "<li>Bug-fix identification of last and first signal in spectrum</li>"
		+ "<li>Bug-fix: numbering for intrapeptidal cross-links corrected in cross-link site table.</li>"
		+ "</ul>"
		
		+ "<p>Recent changes (v. 2.0.0.7):</p>"
		+ "<ul>"
		+ "<li>Bug-fix: score readout of older versions</li>"
		+ "<li>Command line option to export possible fragment ion masses (-f)</li>"
		+ "</ul>"	
		
		+ "<p>Recent changes (v. 2.0.0.6):</p>"
		+ "<ul>"
		+ "<li>Bug-fix: Different scores were shown in other views (cross-link site combination panel and detail window)</li>"
		+ "<li>Bug-fix: Quadratic mode minimum peptide score fixed</li>"
		+ "<li>Bug-fix: Downwards compatibility to StavroX-files</li>"
		+ "</ul>"	
				
		+ "<p>Recent changes (v. 2.0.0.5):</p>"
		+ "<ul>"
		+ "<li>New feature: All molecules can be entered by their mass, not only by composition anymore</li>"
		+ "<li>Bug-fix: Quadratic mode fixed</li>"
		+ "</ul>"		
		+ "<p>Recent changes (v. 2.0.0.4):</p>"
		+ "<ul>"
		+ "<li>Bug-fix: Double clicking on cross-link site combination didn't change candidate table</li>"
		+ "<li>New feature: fdrCurve in DecoyFrame window</li>"
		+ "<li>Update: Loading Decoy data in the background</li>"
		+ "<li>Update: Removed Option to exclude Mixed target-decoys</li>"
		+ "<li>Update: Removed Option to exclude decoy searches</li>"
		+ "</ul>"
		+ "<p>Recent changes (v. 2.0.0.3):</p>"
		+ "<ul>"
		+ "<li>Bug-fix: qValue calculation corrected</li>"
		+ "<li>Bug-fix: MS-settings window corrected</li>"
		+ "<li>Bug-fix: Low Resolution data can be searched</li>"
		+ "</ul>"
		
		+ "<p>Recent changes (v. 2.0.0.2):</p>"
		+ "<ul>"
		+ "<li>Bug-fix: mzML-loading bug due to Base64-conversion (no compatibility with openJRE at the moment)</li>"
		+ "<li>Bug-fix: protein-lengths loaded from zdb-analyzed files</li>"
		+ "<li>Bug-fix: default log-file set for batch mode</li>"
		+ "<li>Bug-fix: results filtered by Q-value upon loading the result file</li>"		
		+ "</ul>"
		
		+ "<p>New modes:</p>"
		+ "<ul>"
		+ "<li>Proteome-wide-mode for analysis of large datasets</li>"
		+ "<li>RISEUP-Mode, combining RISE and proteome-wide mode</li>"
		+ "</ul>"
		
		+ "<p>Optimized Scoring & FDR</p>"
		+ "<ul>"
		+ "<li>Final Score extended by pepscores, prescore and delta-score</li>"
		+ "<li>Decoy sequences are now generated on peptide level</li>"
		+ "<li>FDR now calculated separately for intra-protein, inter-protein, dead-end and intra-peptide cross-links</li>"
		+ "<li>FDR estimated with FDR = (TD-DD)/(TT)</li>"
		+ "<li>Score colored in Mainframe to indicate quality of the score value</li>"
		+ "<li>Pepscore included as filter in quadratic mode</li>"
		+ "<li>Q-values listed in result table </li>"	
		+ "<li>Pepscores and delta-score saved to result file.</li>"	
		+ "<li>Prescore is calculated once per candidate (independently of cross-link position)</li>"	
		+ "<li>Final score and pepscores in graphical user interface</li>"	
		+ "</ul>"
								
		+ "<p>New Functionalities:</p>"
		+ "<ul>"
		+ "<li>StavroX functionalities completely included</li>"
		+ "<li>Precursor mass correction using MS1-data (for mzML and mzXML data)</li>"
		+ "<li>Saving and loading pre-calculated peptide database (*.zdb) from file</li>"
		+ "<li>Settings can also be loaded from previous result files</li>"
		+ "<li>Manual mass recalibration option for MS1 and MS2</li>"
		+ "<li>Cross-linker specific reporter ions included</li>"
		+ "<li>Result files can be combined via graphical user interface</li>"
		+ "<li>Minimum charge state of precursors can be selected (default: 2)</li>"
		+ "<li>Minimum number of fragments per peptide can be selected (default: 4)</li>"
		+ "<li>Search can be reduced to unique peptides (I==L option for unique peptide search)</li>"
		+ "<li>Unknown MS1 charge states can be handled by iterating through different possible charge states</li>"
		+ "<li>Search for PTMs possible</li>"
		+ "<li>Compatibility to OpenJDK enhanced</li>"
		+ "</ul>"
		
		+ "<p>Graphical User Interface</p>"
		+ "<ul>"
		+ "<li>Network Graph for analyses of multi protein assemblies or proteome-wide analyses</li>"
		+ "<li>Protein sequence analysis tool included in Tool menu (showing observable and cross-linkable peptides)</li>"
		+ "<li>Protein name display can be selected if Uniprot fasta files are used (e.g. Uniprot-id, entry name, gene name)</li>"
		+ "<li>Added tabs to detail frame, so multiple spectra can be opened in the same window</li>"	
		+ "<li>Added 'Load default settings'-functionality</li>"
		+ "</ul>"
		
		+ "<p>Improvements:</p>"
		+ "<ul>"
		+ "<li>Drastic reduction in memory usage (generation of temporary files, if applicable)</li>"
		+ "<li>Parallelization of several functions to increase cpu-usage efficiency</li>"
		+ "<li>Option to exclude internal cross-linker fragment ions with mass modification of 0, -18 and -17</li>"
		+ "<li>Settings - Default minimum score set to 50, default mode set to RISEUP mode</li>"	
		+ "<li>only spectra with more than 25 signals are used for searching.</li>"
		+ "<li>Intra/inter-protein highlighted in unique cross-link table</li>"
		+ "<li>ProteinNames are shown as Gene Names if possible (from fasta Header in uniprot format)</li>"
		+ "<li>Prescore calculation optimized.</li>"
		+ "<li>included '-gui' option for cammand line use to supress graphical error messages whenn running on clusters</li>"
		+ "<li>No. of spectra matching a unique site are listed</li>"
		+ "<li>Consecutive Sequences excluded also for isoforms!!</li>"
		
		+ "</ul>"
		+ "<p>Bug-fixes:</p>"
		+ "<ul>"
	
		+ "<li>fixed major bug in xVis export</li>"
		+ "<li>fixed minor bug in deisotoping</li>"
		+ "<li>fixed minor bug with PDB-files not specifying chain number</li>"
		+ "<li>fixed minor bug with multiply occuring cross-links</li>"	
		+ "<li>fixed minor bug when loading dead-end/intrapeptide cross-links</li>"
		+ "<li>fixed minor bug with non-available parent directory in command line version</li>"
		+ "<li>fixed minor problems with memory release</li>"	
		+ "</ul>"
		+ "</body>"
		+ "</html>";
		
		// The returned text already ends with the closing body and html tags, so anything appended
		// to it afterwards would fall outside the document element.
		return changeLogString;
	}

}
