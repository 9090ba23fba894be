// Stand-in for ICU's StringTokenizer: hands on to java.util.StringTokenizer.
package com.ibm.icu.util;

public class StringTokenizer extends java.util.StringTokenizer {

	public StringTokenizer(String text, String delimiters) {
		super(text, delimiters);
	}

	public StringTokenizer(String text) {
		super(text);
	}
}
