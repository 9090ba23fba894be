package com.ibm.hrl.juru.LanguageInterface;

/**
 * Base class for an extra setting that a language package can expose.
 */
public abstract class LangAttribute implements LangAttributeInterface {
	/*
	 * Return the default value of the specific attribute.
	 */
	public abstract String getDefaultValue();
	/*
	 * Return the name of the specific attribute.
	 */
	public abstract String getName();
	/*
	 * Return the possible values of the specific attribute.
	 */
	public abstract LangAttributeValue[] getPossibleValues();
}
