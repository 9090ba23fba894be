/*
 * A cursor over a query string. findValue searches from the current position and, on a hit, moves
 * the position to the end of that value. The position is shared by all keys, so a key that appears
 * before the last value found is missed until setiCurrentPosition moves the cursor back. The
 * numeric finders go through findValue and so move the cursor too.
 */
package com.ibm.commerce.wca.util;

/**
 * Reads the values of a request's query string ("storeId=10001&catEntryId=12&quantity=1").
 * A search starts at the current position and, when it finds the key, moves the position past
 * the value, so a key that the string holds more than once gives its values in turn.
 */
public class WCAParseQuerystring {

	private String _sQuerystring = "";

	private int _iCurrentPosition = 0;

	public void setsQuerystring(String querystring) {
		_sQuerystring = querystring == null ? "" : querystring;
	}

	public void setiCurrentPosition(int position) {
		_iCurrentPosition = position;
	}

	/**
	 * @param key the parameter name; it matches only a whole name ("catEntryId" not
	 *            "catEntryId_1")
	 * @return the value of the next occurrence of the key, or "" when there is none
	 */
	public String findValue(String key) {
		String pattern = key + "=";
		int from = _iCurrentPosition;
		while (from <= _sQuerystring.length()) {
			int found = _sQuerystring.indexOf(pattern, from);
			if (found < 0) {
				return "";
			}
			// Only a match at the start or right after '&' or '?' counts. In
			// "x_catEntryId=5&catEntryId=12", the first hit is preceded by '_' and is skipped, and
			// the search resumes one character later.
			if (found == 0 || _sQuerystring.charAt(found - 1) == '&' || _sQuerystring.charAt(found - 1) == '?') {
				int start = found + pattern.length();
				int end = _sQuerystring.indexOf('&', start);
				if (end < 0) {
					end = _sQuerystring.length();
				}
				// A miss leaves the position where it was.
				_iCurrentPosition = end;
				return _sQuerystring.substring(start, end);
			}
			from = found + 1;
		}
		return "";
	}

	/** @return the value of the next occurrence of the key as an int, 0 when missing or not a number */
	public int findValueint(String key) {
		try {
			// A missing key gives "", which fails to parse and so yields 0, the same result as a
			// value that is not a number.
			return Integer.parseInt(findValue(key).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** @return the value of the next occurrence of the key as a long, 0 when missing or not a number */
	public long findValuelong(String key) {
		try {
			return Long.parseLong(findValue(key).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
