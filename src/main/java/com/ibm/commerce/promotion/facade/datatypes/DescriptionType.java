/*
 * Declares an item's short and long description text, a language string and attached user data as
 * plain get/set pairs with no unset methods.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * A representation of the model object 'Description Type'.
 * 
 */
public interface DescriptionType {
	String getShortDescription();

	void setShortDescription(String value);

	String getLongDescription();

	void setLongDescription(String value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

	String getLanguage();

	void setLanguage(String value);
}
