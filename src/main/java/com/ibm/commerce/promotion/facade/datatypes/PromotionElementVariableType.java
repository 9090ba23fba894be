package com.ibm.commerce.promotion.facade.datatypes;

/**
 * A representation of the model object 'Promotion Element Variable Type'.
 * 
 */
public interface PromotionElementVariableType {
	String getName();

	void setName(String value);

	String getValue();

	void setValue(String value);
}
