/*
 * Describes the "N-GRAM" language package: its one extra setting is a window-size attribute, and
 * it has and uses no internal abbreviation or stopword dictionary.
 */
package com.ibm.hrl.juru.LanguageInterface;

public class NgramLanguageDescriptor extends LanguageDescriptor {
	
	public LangAttribute[] getExtraAttributes() {
		// Built anew on each call, so changes a caller makes to the array never reach later calls.
		LangAttribute[] la = new LangAttribute[1];
		la[0] = new NgramWinSizeAttribute();
		return la;
	}
	public String getName() {
		return "N-GRAM";
	}
	public boolean hasInternalAbbrevDic() {
		return false;
	}
	public boolean hasInternalStopWords() {
		return false;
	}
	public final void setUseInternalAbbrevDic(boolean state) {
		// This method should not do anything ...
	}
	public final void setUseInternalStopWords(boolean state) {
		// This method should not do anything ...
	}
	public boolean useInternalAbbrevDic() {
		return false;
	}
	public boolean useInternalStopWords() {
		return false;
	}

}
