/*
 * A page location made of its ID, a store, an activity ID, a PageLocationPageType page, a keyword,
 * a LayoutScheduleType schedule, user data and an optional group number.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface PageLocationType {
	String getPageLocationID();

	void setPageLocationID(String value);

	StoreIdentifierType getStoreIdentifier();

	void setStoreIdentifier(StoreIdentifierType value);

	String getActivityID();

	void setActivityID(String value);

	/**
	 * The page is a PageLocationPageType, so sub-page and propagation settings travel with the
	 * location.
	 */
	PageLocationPageType getPage();

	void setPage(PageLocationPageType value);

	String getKeyword();

	void setKeyword(String value);

	LayoutScheduleType getSchedule();

	void setSchedule(LayoutScheduleType value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

	/**
	 * Group number is a primitive short; unset and isSet tell whether it was given.
	 */
	short getGroupNumber();

	void setGroupNumber(short value);

	void unsetGroupNumber();

	boolean isSetGroupNumber();
}
