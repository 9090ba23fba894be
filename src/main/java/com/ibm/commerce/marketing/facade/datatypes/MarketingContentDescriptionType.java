/*
 * Declares a localized content description: a location, marketing text, user data and a language,
 * each with its own getter and setter.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface MarketingContentDescriptionType {
	String getLocation();

	void setLocation(String value);

	String getMarketingText();

	void setMarketingText(String value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

	String getLanguage();

	void setLanguage(String value);
}
