/*
 * Pads strings with spaces to a column width. leftAlign appends and rightAlign prepends as many
 * blanks as the width minus the text's byte length, and null text is treated as empty.
 */
package com.ibm.commerce.payment.utils;

import java.io.UnsupportedEncodingException;

/**
 * Lays text out in the fixed-width columns of plain-text notifications: a text is padded with
 * blanks to a column's width, measured in the bytes the text takes in the notification's encoding
 * (so that double-byte text lines up). A text wider than its column is left as it is.
 */
public class TextAlignHelper {

	private TextAlignHelper() {
	}

	/** The text followed by blanks up to the width. */
	public static String leftAlign(String text, int width, String encoding) {
		String value = text == null ? "" : text;
		// For example, leftAlign("ab", 5, null) gives "ab" followed by three blanks. When the text
		// is wider than the column, the count is negative and nothing is added.
		return value + blanks(width - length(value, encoding));
	}

	/** Blanks up to the width followed by the text. */
	public static String rightAlign(String text, int width, String encoding) {
		String value = text == null ? "" : text;
		return blanks(width - length(value, encoding)) + value;
	}

	/** The text's length in bytes of the encoding (in characters for an unknown encoding). */
	private static int length(String text, String encoding) {
		// A null encoding falls back to counting characters, the same as an unsupported encoding
		// does.
		if (encoding == null) {
			return text.length();
		}
		try {
			return text.getBytes(encoding).length;
		} catch (UnsupportedEncodingException e) {
			return text.length();
		}
	}

	private static String blanks(int count) {
		StringBuffer blanks = new StringBuffer();
		// For a count of zero or less the loop never runs, and an empty string is returned.
		for (int i = 0; i < count; i++) {
			blanks.append(' ');
		}
		return blanks.toString();
	}
}
