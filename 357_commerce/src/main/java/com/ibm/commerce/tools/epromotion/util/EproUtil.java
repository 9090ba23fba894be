package com.ibm.commerce.tools.epromotion.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import com.ibm.commerce.component.server.WcsApp;

/**
 * Helpers of the promotion tools: the promotion engine in use and the conversions of the
 * promotion dates.
 */
public class EproUtil {

	/** The instance configuration that tells whether the rule-based (Blaze) engine is off. */
	public static final String DISABLE_BLAZE = "Instance/disableBlaze";

	private EproUtil() {
	}

	/**
	 * @return whether the promotions run without the rule-based (Blaze) engine: the instance's
	 *         disableBlaze setting, true when it is not set
	 */
	public static boolean isNonBlaze() {
		if (WcsApp.configProperties == null) {
			return true;
		}
		return Boolean.valueOf(WcsApp.configProperties.getValue(DISABLE_BLAZE, "true")).booleanValue();
	}

	/**
	 * @param timestamp the time, or null
	 * @param pattern the pattern of SimpleDateFormat, for example dd-MM-yyyy
	 * @return the time in the pattern, or "" for null
	 */
	public static String timestampToString(Timestamp timestamp, String pattern) {
		if (timestamp == null) {
			return "";
		}
		return new SimpleDateFormat(pattern).format(timestamp);
	}

	/**
	 * @param s a time in the JDBC escape form yyyy-mm-dd hh:mm:ss[.f...], or null or ""
	 * @return the time, or null for null or ""
	 */
	public static Timestamp stringToTimestamp(String s) {
		if (s == null || s.trim().length() == 0) {
			return null;
		}
		return Timestamp.valueOf(s.trim());
	}
}
