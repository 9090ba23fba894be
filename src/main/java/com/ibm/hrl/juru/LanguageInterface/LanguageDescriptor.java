package com.ibm.hrl.juru.LanguageInterface;

import java.io.Serializable;

/**
 * Describes a language package and its dictionary options. A setUse call may be ignored when the
 * package has no matching internal dictionary, so check the result with the use methods.
 */
public abstract class LanguageDescriptor implements LanguageDescriptorInterface, Serializable {
	/**
     * For serialization
     */
    static final long serialVersionUID = 1L;
    /*
	 * Get additional language package specific attributes used to initialize the language package.
	 */
	public abstract LangAttribute[] getExtraAttributes();
	/*
	 * Return the name (or some identifier) of the language package.
	 */
	public abstract String getName();
	/*
	 * Returns true if the language package has internal abbreviation dictionary.
	 */
	public abstract boolean hasInternalAbbrevDic();
	/*
	 * Returns true if the language package has internal stopwords dictionary.
	 */
	public abstract boolean hasInternalStopWords();
	/*
	 * Sets whether to use the internal abbreviation dictionary or not.
	 */
	public abstract void setUseInternalAbbrevDic(boolean state);
	/*
	 * Sets the indexing language whether to use the internal stopwords dictionary or not.
	 */
	public abstract void setUseInternalStopWords(boolean state);
	/*
	 * Returns true if the language package uses its internal abbreviation dictionary.
	 */
	public abstract boolean useInternalAbbrevDic();
	/*
	 * Returns true if the language package uses its internal stopwords dictionary.
	 */
	public abstract boolean useInternalStopWords();
}
