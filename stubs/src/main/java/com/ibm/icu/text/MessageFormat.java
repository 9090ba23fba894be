// Stand-in for ICU's MessageFormat: hands on to java.text.MessageFormat.
package com.ibm.icu.text;

public class MessageFormat extends java.text.MessageFormat {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike ICU, java.text.MessageFormat takes no named arguments or plural and select parts, and
	 * a lone apostrophe always starts quoting.
	 */
	public MessageFormat(String pattern) {
		super(pattern);
	}
}
