/*
 * Groups what is stored for one marketing spot order: its identifier object, an interface name
 * string and a user data object, each read and replaced through a getter and setter pair.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface MarketingSpotOrderType {
	public MarketingSpotOrderIdentifierType getMarketingSpotOrderIdentifier();
	public void setMarketingSpotOrderIdentifier(MarketingSpotOrderIdentifierType value);

	public String getMarketingSpotOrderInterfaceName();
	public void setMarketingSpotOrderInterfaceName(String value);

	public UserDataType getUserData();
	public void setUserData(UserDataType value);

}
