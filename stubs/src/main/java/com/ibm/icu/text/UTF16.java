// Stand-in for ICU's UTF16: code point helpers over java.lang.String and Character.
package com.ibm.icu.text;

public final class UTF16 {

	private UTF16() {
	}

	/** The code point at the offset; an offset on the second half of a surrogate pair gives the whole pair. */
	public static int charAt(String source, int offset16) {
		char single = source.charAt(offset16);
		if (Character.isLowSurrogate(single) && offset16 > 0 && Character.isHighSurrogate(source.charAt(offset16 - 1))) {
			return Character.toCodePoint(source.charAt(offset16 - 1), single);
		}
		return source.codePointAt(offset16);
	}

	public static int getCharCount(int char32) {
		return Character.charCount(char32);
	}

	public static int countCodePoint(String source) {
		return source == null ? 0 : source.codePointCount(0, source.length());
	}

	public static boolean hasMoreCodePointsThan(String source, int number) {
		return countCodePoint(source) > number;
	}

	public static int findOffsetFromCodePoint(String source, int offset32) {
		return source.offsetByCodePoints(0, offset32);
	}

	/**
	 * ICU skips a match that would split a surrogate pair, while String.indexOf here does not.
	 */
	public static int indexOf(String source, String str, int fromIndex) {
		return source.indexOf(str, fromIndex);
	}
}
