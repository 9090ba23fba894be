/*
 * Describes a named language package whose internal stopword and abbreviation dictionaries are set
 * at construction or switched on later. Whether a dictionary is used can change only after the
 * package is marked as having it.
 */
package com.ibm.hrl.juru.LanguageInterface;

public class PoeLanguageDescriptor extends LanguageDescriptor {
	private String langName ; 
	private boolean hasAbbrevDic = false;
	/**
	 * Starts true, so useInternalAbbrevDic reports true even when no abbreviation dictionary
	 * exists.
	 */
	private boolean useAbbrevDic = true;
	private boolean hasInternalStopWordDic = false;
	private boolean useInternalStopWordDic = false;

	public PoeLanguageDescriptor(String langName, boolean hasInternStwDic, boolean hasInternAbbDic) {
		this.langName = langName;
		hasInternalStopWordDic = hasInternStwDic;
		hasAbbrevDic = hasInternAbbDic;
	}
	public LangAttribute[] getExtraAttributes() {
		return null;
	}
	public String getName() {
		return langName;
	}
	public boolean hasInternalAbbrevDic() {
		return hasAbbrevDic;
	}
	

	public boolean hasInternalStopWords() {
		return hasInternalStopWordDic;
	}
	
	public void setHasInternalAbbrevDic() {
		hasAbbrevDic = true;
	}

	public void setHasInternalStopWordDic() {
		hasInternalStopWordDic = true;
	}

	public final void setUseInternalAbbrevDic(boolean state) {
		// A call made before the package has the dictionary is ignored, not remembered for later.
		if (hasAbbrevDic) {
			useAbbrevDic = state;
		}
	}
	public final void setUseInternalStopWords(boolean state) {
		if (hasInternalStopWords()) {
			useInternalStopWordDic = state;
		}
	}
	public boolean useInternalAbbrevDic() {
		return useAbbrevDic;
	}
	public boolean useInternalStopWords() {
		return useInternalStopWordDic;
	}

}
