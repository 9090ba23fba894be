package com.ibm.hrl.juru.LanguageInterface;

/**
 * A single value of a setting, held as a string.
 */
public abstract class LangAttributeValue {
	/*
	 * Returns the value associated with the attribute.
	 */
	public abstract String getValue();
	/*
	 * Sets the value associated with the attribute.
	 */
	public abstract void setValue(String value);

}
