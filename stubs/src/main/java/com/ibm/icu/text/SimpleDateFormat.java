// Stand-in for ICU's SimpleDateFormat: hands on to java.text.SimpleDateFormat.
package com.ibm.icu.text;

import java.util.Locale;

public class SimpleDateFormat extends DateFormat {

	private static final long serialVersionUID = 1L;

	public SimpleDateFormat() {
		super(new java.text.SimpleDateFormat());
	}

	/**
	 * Patterns follow java.text letters; ICU reads some, like u, differently.
	 */
	public SimpleDateFormat(String pattern) {
		super(new java.text.SimpleDateFormat(pattern));
	}

	public SimpleDateFormat(String pattern, Locale locale) {
		super(new java.text.SimpleDateFormat(pattern, locale));
	}

	public void applyPattern(String pattern) {
		((java.text.SimpleDateFormat) format).applyPattern(pattern);
	}

	public String toPattern() {
		return ((java.text.SimpleDateFormat) format).toPattern();
	}
}
