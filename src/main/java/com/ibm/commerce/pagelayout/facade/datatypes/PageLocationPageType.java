/*
 * The page side of a page location: page identifier, user data, apply-to-sub-page string, page
 * group and an optional propagate-to-sub-levels flag.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface PageLocationPageType {
	PageIdentifierType getPageIdentifier();

	void setPageIdentifier(PageIdentifierType value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

	String getApplyToSubPage();

	void setApplyToSubPage(String value);

	String getPageGroup();

	void setPageGroup(String value);

	/**
	 * A primitive flag, so unset and isSet record whether it was supplied at all.
	 */
	boolean isPropagateToSubLevels();

	void setPropagateToSubLevels(boolean value);

	void unsetPropagateToSubLevels();

	boolean isSetPropagateToSubLevels();
}
