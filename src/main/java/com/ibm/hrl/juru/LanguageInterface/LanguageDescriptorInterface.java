package com.ibm.hrl.juru.LanguageInterface;

/**
 * Contract for a language package's name, its extra settings and its internal dictionary switches.
 * A setter may leave the state unchanged.
 */
public interface LanguageDescriptorInterface {
	/*
	 * Return the extra attribute list for the language package.
	 */
	public LangAttribute[] getExtraAttributes();
	/*
	 * Return the name (or some identifier) of the language package.
	 */
	public String getName();
	/*
	 * Returns true if the language package has internal abbreviation dictionary.
	 */
	public boolean hasInternalAbbrevDic();
	/*
	 * Returns true if the language package has internal stopwords dictionary.
	 */
	public boolean hasInternalStopWords();
	/*
	 * Sets whether to use the internal abbreviation dictionary or not.
	 */
	public void setUseInternalAbbrevDic(boolean state);
	/*
	 * Sets the indexing language whether to use the internal stopwords dictionary or not.
	 */
	public void setUseInternalStopWords(boolean state);
	/*
	 * Returns true if the language package uses its internal abbreviation dictionary.
	 */
	public boolean useInternalAbbrevDic();
	/*
	 * Returns true if the language package uses its internal stopwords dictionary.
	 */
	public boolean useInternalStopWords();
}
