/*
 * Holds one window size as a short, read and written as decimal text.
 */
package com.ibm.hrl.juru.LanguageInterface;

public class NgramWinSizeAttributeValue extends LangAttributeValue {
	private short winSize;

	public NgramWinSizeAttributeValue(short val) {
		winSize = val;
	}

	public String getValue() {
		return new Short(winSize).toString();
	}

	public void setValue(String value) throws NumberFormatException {
		// Non-numeric or out-of-short-range text throws before the assignment, leaving winSize
		// unchanged.
		winSize = new Short(value).shortValue();
	}

}
