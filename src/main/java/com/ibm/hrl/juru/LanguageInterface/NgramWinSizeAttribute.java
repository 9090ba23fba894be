/*
 * Window-size attribute of the N-gram package, with a default of 3 and offered values from 2 to
 * 12.
 */
package com.ibm.hrl.juru.LanguageInterface;

public class NgramWinSizeAttribute extends LangAttribute {

	private final String name = "WIN_SIZE";

	public String getDefaultValue() {
		return new Short((short)3).toString();
	}

	public String getName() {
		return "N-GRAM" + ": " + name;
	}

	public LangAttributeValue[] getPossibleValues() {
		LangAttributeValue[] lav = new LangAttributeValue[11];

		for (short i =0 ; i < 11; i++) {
			// Index i maps to size i+2, so lav[0] is 2 and lav[10] is 12.
			lav[i] = new NgramWinSizeAttributeValue((short)(i+2));
		}
		return lav;
	}
}
