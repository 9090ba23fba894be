// Stand-in for ICU's Collator: hands on to java.text.Collator.
package com.ibm.icu.text;

import java.util.Comparator;
import java.util.Locale;

public class Collator implements Comparator<Object> {

	private final java.text.Collator collator;

	protected Collator(java.text.Collator collator) {
		this.collator = collator;
	}

	public static Collator getInstance() {
		return new Collator(java.text.Collator.getInstance());
	}

	public static Collator getInstance(Locale locale) {
		return new Collator(java.text.Collator.getInstance(locale));
	}

	public int compare(String source, String target) {
		return collator.compare(source, target);
	}

	public int compare(Object source, Object target) {
		return collator.compare(source, target);
	}

	public boolean equals(String source, String target) {
		return collator.equals(source, target);
	}

	/**
	 * java.text.Collator takes only 0 to 3 and throws on ICU's identical strength, 15, while ICU
	 * reads 3 as quaternary.
	 */
	public void setStrength(int strength) {
		collator.setStrength(strength);
	}
}
