/*
 * One suspension window whose suspend and resume dates are typed as Object, so callers must cast
 * them, plus UserDataType.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface SubscriptionSuspendedPeriodType {
	public Object getSuspendDate();
	public void setSuspendDate(Object value);
	public Object getResumeDate();
	public void setResumeDate(Object value);
	public UserDataType getUserData();
	public void setUserData(UserDataType value);
}
