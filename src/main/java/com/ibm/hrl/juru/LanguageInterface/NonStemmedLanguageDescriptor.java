/*
 * Describes the "NON-STEMMED" language package, which has no extra attributes and no internal
 * abbreviation or stopword dictionary, so it never reports using one.
 */
package com.ibm.hrl.juru.LanguageInterface;

public class NonStemmedLanguageDescriptor extends LanguageDescriptor {
	public LangAttribute[] getExtraAttributes() {
		// Returns null rather than an empty array, so callers need a null check before iterating.
		return null;
	}
	public String getName() {
		return "NON-STEMMED";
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
