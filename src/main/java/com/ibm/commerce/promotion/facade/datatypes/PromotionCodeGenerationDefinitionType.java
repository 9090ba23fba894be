package com.ibm.commerce.promotion.facade.datatypes;

/**
 * A representation of the model object 'Promotion Code Generation Definition Type'.
 * 
 */
public interface PromotionCodeGenerationDefinitionType {
	String getPattern();

	void setPattern(String value);

	int getCount();

	void setCount(int value);

	/**
	 * After unset, getCount still returns an int; use isSetCount to tell zero from absent.
	 */
	void unsetCount();

	boolean isSetCount();
}
