/*
 * Two static helpers turn text into crawl version numbers, each returning -1 instead of throwing
 * on null or non-numeric input.
 */
package com.ibm.commerce.search.crawler.api;

import java.io.File;

/**
 * Small helpers of the crawler: the version numbers of crawls, which are the numbers of the
 * counter directories that the crawls are saved in.
 */
public class Misc {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Misc() {
	}

	/**
	 * The version in the response of the delta feature URL: the response text is the version
	 * number.
	 *
	 * @return the version, or -1 when the response is not a version number
	 */
	public static int resolveVersionFromResponse(String response) {
		if (response == null) {
			return -1;
		}
		try {
			// Whitespace around the number is trimmed, so "12\n" gives 12, while "12a" gives -1.
			return Integer.parseInt(response.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/**
	 * The number of a counter directory: its last path element, which is all digits.
	 *
	 * @return the number, or -1 when the directory's name is not a number
	 */
	public static int getCounterDirInInteger(String counterDir) {
		if (counterDir == null) {
			return -1;
		}
		String name = new File(counterDir).getName();
		// The digits check rejects signs and spaces: "/crawl/007" gives 7, and "/crawl/-1" gives
		// -1.
		if (!name.matches("[0-9]+")) {
			return -1;
		}
		try {
			// Runs of digits too long for an int pass the check but fail here, hence the catch.
			return Integer.parseInt(name);
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
