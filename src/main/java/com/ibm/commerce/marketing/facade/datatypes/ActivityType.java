/*
 * Data contract for a marketing activity: its identifier, campaign and family identifiers, version
 * and published version, scheduling, priority, formats, audit fields and statistics. The campaign
 * elements and spot statistics are exposed only as raw lists with no setter, so their contents
 * change through the returned list, while the other fields each have a setter that replaces the
 * value whole.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigInteger;
import java.util.List;

public interface ActivityType {

	ActivityIdentifierType getActivityIdentifier();

	void setActivityIdentifier(ActivityIdentifierType value);

	List getCampaignElement();

	BigInteger getVersion();

	void setVersion(BigInteger value);

	BigInteger getPublishedVersion();

	void setPublishedVersion(BigInteger value);

	/**
	 * State, dates, formats and audit timestamps are typed as Object, so callers must know the
	 * concrete value type; the compiler checks nothing here.
	 */
	Object getState();

	void setState(Object value);

	Object getStartDate();

	void setStartDate(Object value);

	/**
	 * Start and end dates alone have unset and isSet methods in this interface, letting a caller
	 * clear a date and ask whether one is present.
	 */
	void unsetStartDate();

	boolean isSetStartDate();

	Object getEndDate();

	void setEndDate(Object value);

	void unsetEndDate();

	boolean isSetEndDate();

	BigInteger getPriority();

	void setPriority(BigInteger value);

	BigInteger getRepeatable();

	void setRepeatable(BigInteger value);

	Object getFormat();

	void setFormat(Object value);

	Object getTemplateFormat();

	void setTemplateFormat(Object value);

	Object getExperimentFormat();

	void setExperimentFormat(Object value);

	Object getCreated();

	void setCreated(Object value);

	Object getLastUpdate();

	void setLastUpdate(Object value);

	String getLastUpdatedBy();

	void setLastUpdatedBy(String value);

	String getDescription();

	void setDescription(String value);

	CampaignIdentifierType getCampaignIdentifier();

	void setCampaignIdentifier(CampaignIdentifierType value);

	String getRuntimeXMLDefinition();

	void setRuntimeXMLDefinition(String value);

	List getMarketingSpotStatistics();

	MarketingEmailStatisticsType getMarketingEMailStatistics();

	void setMarketingEMailStatistics(MarketingEmailStatisticsType value);

	String getActivitySequence();

	void setActivitySequence(String value);

	ActivityIdentifierType getFamilyIdentifier();

	void setFamilyIdentifier(ActivityIdentifierType value);

	String getMarketingSpotBehavior();

	void setMarketingSpotBehavior(String value);

	BigInteger getUIDisplayable();

	void setUIDisplayable(BigInteger value);

	BigInteger getManagingTool();

	void setManagingTool(BigInteger value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

}
