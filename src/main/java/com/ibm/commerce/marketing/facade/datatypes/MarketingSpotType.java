/*
 * Describes a marketing spot definition: its identifier, its description and last-update fields,
 * list properties reached only through getters, BigInteger support and display values, and user
 * data.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigInteger;
import java.util.List;

public interface MarketingSpotType {
	public MarketingSpotIdentifierType getMarketingSpotIdentifier();
	public void setMarketingSpotIdentifier(MarketingSpotIdentifierType value);

	/**
	 * Usage and last update are typed as Object, so callers must cast what they read, and the
	 * compiler checks nothing they set.
	 */
	public Object getUsage();
	public void setUsage(Object value);

	public String getDescription();
	public void setDescription(String value);

	public Object getLastUpdate();
	public void setLastUpdate(Object value);

	public String getLastUpdatedBy();
	public void setLastUpdatedBy(String value);

	/**
	 * These lists are raw and have no setter; their element types are not declared here, so
	 * callers must cast the entries they read.
	 */
	public List getSupportedType();
	public List getMarketingSpotPage();
	public List getMarketingSpotOrder();
	public List getActivityIdentifier();

	/**
	 * The support, displayable and managing tool values are BigInteger rather than boolean, so
	 * this interface accepts any integer or null.
	 */
	public BigInteger getSupportsMarketingContent();
	public void setSupportsMarketingContent(BigInteger value);

	public BigInteger getSupportsCatalogGroup();
	public void setSupportsCatalogGroup(BigInteger value);

	public BigInteger getSupportsCatalogEntry();
	public void setSupportsCatalogEntry(BigInteger value);

	public BigInteger getSupportsWidget();
	public void setSupportsWidget(BigInteger value);

	public List getDefaultContent();
	public List getDefaultMarketingSpotTitle();

	public BigInteger getUIDisplayable();
	public void setUIDisplayable(BigInteger value);

	public BigInteger getManagingTool();
	public void setManagingTool(BigInteger value);

	public UserDataType getUserData();
	public void setUserData(UserDataType value);

}
