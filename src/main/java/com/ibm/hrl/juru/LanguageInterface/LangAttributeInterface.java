package com.ibm.hrl.juru.LanguageInterface;

/**
 * A named setting with a default value and a fixed set of allowed values.
 */
public interface LangAttributeInterface {
	/*
	 * Return the default value of the specific attribute.
	 */
	 public String getDefaultValue();
	/*
	 * Return the name of the specific attribute.
	 */
	public String getName();
	/*
	 * Return the possible values of the specific attribute.
	 */
	public LangAttributeValue[] getPossibleValues();
}
