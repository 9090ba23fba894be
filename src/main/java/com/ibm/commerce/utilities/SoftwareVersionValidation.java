/*
 * Compares dotted version strings part by part in compareVersions, which uses number to turn each
 * part into an integer; the driver check applies this to one fixed minimum.
 */
package com.ibm.commerce.utilities;

import java.util.StringTokenizer;

/**
 * Checks software levels against the minimum levels the server supports. Versions are compared
 * number by number ("9.2.0.1" is below "10.1.0.2"); missing numbers count as 0 and a part that is
 * not a number ends the comparison at that part.
 */
public class SoftwareVersionValidation {

	/** The lowest Oracle JDBC driver version supported. */
	public static final String MINIMUM_ORACLE_DRIVER_VERSION = "9.2.0.1";

	private SoftwareVersionValidation() {
	}

	/**
	 * @param driverVersion the version the driver reports (DatabaseMetaData.getDriverVersion)
	 * @return true when it is at least MINIMUM_ORACLE_DRIVER_VERSION
	 */
	public static boolean checkMinimumOracleDriverVersion(String driverVersion) {
		return compareVersions(driverVersion, MINIMUM_ORACLE_DRIVER_VERSION) >= 0;
	}

	/**
	 * @return a negative number, zero or a positive number as version is below, at or above minimum
	 */
	public static int compareVersions(String version, String minimum) {
		// A null version counts as empty, so every part reads as 0 and the version falls below any
		// minimum with a non-zero part.
		StringTokenizer a = new StringTokenizer(version == null ? "" : version.trim(), ".");
		StringTokenizer b = new StringTokenizer(minimum, ".");
		while (a.hasMoreTokens() || b.hasMoreTokens()) {
			int x = number(a.hasMoreTokens() ? a.nextToken() : "0");
			int y = number(b.hasMoreTokens() ? b.nextToken() : "0");
			if (x < 0 || y < 0) {
				// A part with no leading digit stops the comparison. The result is below when only
				// version's part is bad, and equal otherwise: "x.1" against "9.2" gives -1.
				return x < 0 && y >= 0 ? -1 : 0;
			}
			if (x != y) {
				return x - y;
			}
		}
		return 0;
	}

	/** @return the leading digits of the text as a number, or -1 when it starts with none */
	private static int number(String text) {
		int end = 0;
		while (end < text.length() && Character.isDigit(text.charAt(end))) {
			end++;
		}
		// At most nine digits are parsed, which keeps the value within int; "12abc" gives 12.
		return end == 0 ? -1 : Integer.parseInt(text.substring(0, Math.min(end, 9)));
	}
}
