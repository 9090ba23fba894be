/*
 * Scheduling data for a page layout: a BigInteger priority, start and end dates, and user data.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigInteger;

public interface PageLayoutScheduleType {
	BigInteger getPriority();

	void setPriority(BigInteger priority);

	Object getStartDate();

	void setStartDate(Object startDate);

	/**
	 * The unset and isSet pair tells a start date that was never given apart from one that was
	 * set; the end date works the same way.
	 */
	void unsetStartDate();

	boolean isSetStartDate();

	Object getEndDate();

	void setEndDate(Object endDate);

	void unsetEndDate();

	boolean isSetEndDate();

	UserDataType getUserData();

	void setUserData(UserDataType userData);
}
