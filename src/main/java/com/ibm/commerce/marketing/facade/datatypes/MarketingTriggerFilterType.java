/*
 * Filters a marketing trigger by a behavior rule held as XML text, an activity identifier, a
 * campaign element identifier with an untyped format value, and user data.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface MarketingTriggerFilterType {
	/**
	 * The rule is kept as a raw string, and this interface declares no parsing or validation of
	 * the XML.
	 */
	public String getBehaviorRuleXML();
	public void setBehaviorRuleXML(String value);

	public ActivityIdentifierType getActivityIdentifier();
	public void setActivityIdentifier(ActivityIdentifierType value);

	public CampaignElementIdentifierType getCamapignElementIdentifier();
	public void setCamapignElementIdentifier(CampaignElementIdentifierType value);

	public Object getCampaignElementFormat();
	public void setCampaignElementFormat(Object value);

	public UserDataType getUserData();
	public void setUserData(UserDataType value);

}
