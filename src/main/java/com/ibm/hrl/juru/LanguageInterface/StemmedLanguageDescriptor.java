/*
 * Describes a stemmed language package identified only by its name, with no extra attributes and
 * no internal dictionaries to report or use.
 */
package com.ibm.hrl.juru.LanguageInterface;

public class StemmedLanguageDescriptor extends LanguageDescriptor {
	private String langName;
	
	public StemmedLanguageDescriptor(){
		// The no-argument form uses "STEMMED: ENGLISH"; the other constructor stores whatever name
		// it is given.
		langName = "STEMMED: ENGLISH";
	}
	
	public StemmedLanguageDescriptor(String langName){
		this.langName = langName;
	}
	public LangAttribute[] getExtraAttributes() {
		return null;
	}
	
	public String getName() {
		return langName;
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
	public final  void setUseInternalStopWords(boolean state) {
		// This method should not do anything ...
	}
	public boolean useInternalAbbrevDic() {
		return false;
	}
	public boolean useInternalStopWords() {
		return false;
	}

}
