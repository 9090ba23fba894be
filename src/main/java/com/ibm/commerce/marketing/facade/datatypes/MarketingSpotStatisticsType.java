/*
 * Carries view and click counts for one marketing spot as BigInteger values, together with a click
 * ratio and user data.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigInteger;

public interface MarketingSpotStatisticsType {
	public MarketingSpotIdentifierType getMarketingSpotIdentifier();
	public void setMarketingSpotIdentifier(MarketingSpotIdentifierType value);

	public BigInteger getViews();
	public void setViews(BigInteger value);

	public BigInteger getClicks();
	public void setClicks(BigInteger value);

	/**
	 * The ratio is a primitive double and so cannot be null; unsetClickRatio and isSetClickRatio
	 * record whether a value has been given.
	 */
	public double getClickRatio();
	public void setClickRatio(double value);
	public void unsetClickRatio();
	public boolean isSetClickRatio();

	public UserDataType getUserData();
	public void setUserData(UserDataType value);

}
