// Stand-in for the content manager's common debug output: a line of text on standard output.
package com.ibm.wcm.common;

public final class Debug {

	private Debug() {
	}

	public static void print(String text) {
		System.out.println(text);
	}
}
