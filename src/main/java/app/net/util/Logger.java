/*
 * Writes log messages at error level, doing nothing while enabled is false.
 */
package app.net.util;

import android.util.Log;

public class Logger {
	public static boolean enabled = true;
	public static void logDebug(String message) {
		if(enabled) {
			// Concatenating with "" turns a null message into the text "null".
			Log.e("PaMedical", ""+message);
		}
	}
	/**
	 * Logs in pieces of up to 3072 characters. For example, 7000 characters log as 3072,
	 * 3072 and 856.
	 */
	public static void logLong(String TAG, String content) {
		if(enabled) {
			long level = 3072;
			if (content.length() > level) {
				// Each pass logs one 3072-character piece and drops it from content, so the final
				// remainder is logged after the loop.
				while (content.length() > level) {
					String c = content.substring(0, (int) level);
					content = content.substring((int) level);
					Log.e(TAG, "-------------------" + c);
				}
				Log.e(TAG, "-------------------" + content);
			} else {
				Log.e(TAG, "" + content);
			}
		}
	}

}
