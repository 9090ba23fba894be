/*
 * Describes a marketing trigger by an event name string, a raw map of trigger parameters with no
 * setter, and user data.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.Map;

public interface MarketingTriggerType {
	public String getTriggerEvent();
	public void setTriggerEvent(String value);

	public Map getTriggerParameter();

	public UserDataType getUserData();
	public void setUserData(UserDataType value);

}
