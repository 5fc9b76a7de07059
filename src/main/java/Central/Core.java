package Central;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shared helpers of the program.
 */
public class Core {

	/**
	 * Returns the current local date and time, year first, down to the second, in a form that is
	 * safe in a file name and ends in '_', e.g. "2026-12-17_22-35-56_".
	 */
	public static String getFileDateTimeString() {
		return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_").format(new Date());
	}
}
