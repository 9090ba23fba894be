/*
 * Carries a named, typed item tied to an activity: unique ID, activity identifier, campaign name,
 * activity format and priority, experiment results, properties and user data.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

public interface BaseMarketingSpotActivityDataType {

	String getName();

	void setName(String value);

	Object getDataType();

	void setDataType(Object value);

	String getUniqueID();

	void setUniqueID(String value);

	ActivityIdentifierType getActivityIdentifier();

	void setActivityIdentifier(ActivityIdentifierType value);

	String getCampaignName();

	void setCampaignName(String value);

	Object getActivityFormat();

	void setActivityFormat(Object value);

	BigInteger getActivityPriority();

	void setActivityPriority(BigInteger value);

	List getExperimentResult();

	/**
	 * Raw Map with no setter, so entries are changed through the returned map.
	 */
	Map getProperties();

	UserDataType getUserData();

	void setUserData(UserDataType value);

}
