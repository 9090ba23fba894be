/*
 * Renewal data: a getter-only raw list of renewed subscription identifiers plus a settable
 * UserDataType.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface SubscriptionRenewalInfoType {
	public List getRenewedSubscriptionIdentifier();
	public UserDataType getUserData();
	public void setUserData(UserDataType value);
}
