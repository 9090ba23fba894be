/*
 * Declares an image map with a name, a source, user data, a language, and a raw, getter-only list
 * of areas.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface MarketingContentImageMapType {
	String getName();

	void setName(String value);

	List getArea();

	String getSource();

	void setSource(String value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

	String getLanguage();

	void setLanguage(String value);
}
