/*
 * Statistics record for one campaign test element, holding view and click counts, orders, revenue,
 * currency and rate and average fields, plus user data for extensions.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface TestElementStatisticsType {
	CampaignElementIdentifierType getTestElement();
	void setTestElement(CampaignElementIdentifierType value);
	/**
	 * Counts, amounts and rates are all typed as String, so the interface does no arithmetic or
	 * format checking and callers parse the values themselves.
	 */
	String getViews();
	void setViews(String value);
	String getViewOrders();
	void setViewOrders(String value);
	String getViewRevenue();
	void setViewRevenue(String value);
	String getClicks();
	void setClicks(String value);
	String getClickOrders();
	void setClickOrders(String value);
	String getClickRevenue();
	void setClickRevenue(String value);
	String getCurrency();
	void setCurrency(String value);
	String getViewConversionRate();
	void setViewConversionRate(String value);
	String getViewAverageOrderAmount();
	void setViewAverageOrderAmount(String value);
	String getViewClickRatio();
	void setViewClickRatio(String value);
	String getClickConversionRate();
	void setClickConversionRate(String value);
	String getClickAverageOrderAmount();
	void setClickAverageOrderAmount(String value);
	UserDataType getUserData();
	void setUserData(UserDataType value);
}
