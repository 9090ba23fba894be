/*
 * A page made of its identifier, raw lists of SEO URLs and SEO properties, user data, a page
 * group, and optional deletable, name-editable and URL-configurable flags.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface PageType {
	PageIdentifierType getPageIdentifier();

	void setPageIdentifier(PageIdentifierType value);

	List getSEOURL();

	List getSEOProperties();

	UserDataType getUserData();

	void setUserData(UserDataType value);

	/**
	 * Each of the three boolean flags has unset and isSet methods, since a primitive boolean alone
	 * cannot show that no value was given.
	 */
	boolean isDeletable();

	void setDeletable(boolean value);

	void unsetDeletable();

	boolean isSetDeletable();

	boolean isNameEditable();

	void setNameEditable(boolean value);

	void unsetNameEditable();

	boolean isSetNameEditable();

	String getPageGroup();

	void setPageGroup(String value);

	boolean isUrlConfigurable();

	void setUrlConfigurable(boolean value);

	void unsetUrlConfigurable();

	boolean isSetUrlConfigurable();
}
