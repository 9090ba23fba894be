/*
 * Describes the data returned for one marketing spot through typed accessors: a spot identifier, a
 * behavior string, a BigInteger next time limit and user data, plus several list properties that
 * have getters but no setters.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import commonj.sdo.Sequence;

import java.math.BigInteger;
import java.util.List;

public interface MarketingSpotDataType {
	public MarketingSpotIdentifierType getMarketingSpotIdentifier();
	public void setMarketingSpotIdentifier(MarketingSpotIdentifierType value);
	
	/**
	 * Returns an SDO Sequence, an ordered run of property and value entries, rather than the plain
	 * List used elsewhere in this interface.
	 */
	public Sequence getBaseMarketingSpotActivityDataGroup();
	public List getBaseMarketingSpotActivityData();
	public List getPreviewReport();

	public List getFilteredResult();
	public List getMarketingSpotDataTitle();
	public String getBehavior();
	public void setBehavior(String value);
	public BigInteger getNextTimeLimit();
	public void setNextTimeLimit(BigInteger value);
	public List getDefaultContentDisplaySequence();
	public UserDataType getUserData();
	public void setUserData(UserDataType value);

}
