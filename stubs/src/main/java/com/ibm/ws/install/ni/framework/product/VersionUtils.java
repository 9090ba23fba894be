// Stand-in for the application server installer's VersionUtils: checks a dotted version against version requirements.
package com.ibm.ws.install.ni.framework.product;

import java.util.StringTokenizer;

public class VersionUtils {

	private VersionUtils() {
	}

	/**
	 * Whether the version meets any of the requirements, separated by commas or semicolons. A
	 * requirement is a version with an optional comparison in front (>=, <=, >, <, =, !=), or a
	 * version ending in * (any version starting so) or + (this version or a later one).
	 */
	public static boolean isVersionAcceptableToTheseVersionParams(String version, String requirements) {
		for (StringTokenizer tokens = new StringTokenizer(requirements, ",;"); tokens.hasMoreTokens();) {
			if (meets(version.trim(), tokens.nextToken().trim())) {
				return true;
			}
		}
		return false;
	}

	private static boolean meets(String version, String requirement) {
		String[] operators = { ">=", "<=", "!=", ">", "<", "=" };
		for (int i = 0; i < operators.length; i++) {
			if (requirement.startsWith(operators[i])) {
				int order = compare(version, requirement.substring(operators[i].length()).trim());
				switch (i) {
				case 0: return order >= 0;
				case 1: return order <= 0;
				case 2: return order != 0;
				case 3: return order > 0;
				case 4: return order < 0;
				default: return order == 0;
				}
			}
		}
		if (requirement.endsWith("*")) {
			String prefix = requirement.substring(0, requirement.length() - 1);
			return version.startsWith(prefix);
		}
		if (requirement.endsWith("+")) {
			return compare(version, requirement.substring(0, requirement.length() - 1)) >= 0;
		}
		return compare(version, requirement) == 0;
	}

	/** Compares dotted versions part by part, numerically where both parts are numbers; missing parts count as 0. */
	private static int compare(String a, String b) {
		String[] left = a.split("\\.");
		String[] right = b.split("\\.");
		for (int i = 0; i < Math.max(left.length, right.length); i++) {
			String l = i < left.length ? left[i] : "0";
			String r = i < right.length ? right[i] : "0";
			int order;
			if (l.matches("\\d+") && r.matches("\\d+")) {
				order = Long.compare(Long.parseLong(l), Long.parseLong(r));
			} else {
				order = l.compareTo(r);
			}
			if (order != 0) {
				return order;
			}
		}
		return 0;
	}
}
