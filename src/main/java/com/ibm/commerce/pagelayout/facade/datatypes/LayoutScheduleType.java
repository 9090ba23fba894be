/*
 * A schedule made of a BigInteger priority, optional start and end dates, and user data.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigInteger;

public interface LayoutScheduleType {
	BigInteger getPriority();

	void setPriority(BigInteger value);

	/**
	 * Both dates are typed as Object; their unset and isSet methods record whether each date was
	 * supplied.
	 */
	Object getStartDate();

	void setStartDate(Object value);

	void unsetStartDate();

	boolean isSetStartDate();

	Object getEndDate();

	void setEndDate(Object value);

	void unsetEndDate();

	boolean isSetEndDate();

	UserDataType getUserData();

	void setUserData(UserDataType value);
}
