/*
 * Describes one marketing spot page through an identifier, a description, a path string and user
 * data, each held as a plain getter and setter pair.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface MarketingSpotPageType {
	public MarketingSpotPageIdentifierType getMarketingSpotPageIdentifier();
	public void setMarketingSpotPageIdentifier(MarketingSpotPageIdentifierType value);

	public String getDescription();
	public void setDescription(String value);

	public String getPath();
	public void setPath(String value);

	public UserDataType getUserData();
	public void setUserData(UserDataType value);

}
