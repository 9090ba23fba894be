/*
 * Identifies a marketing spot page by a unique ID string and by an external identifier made of a
 * name and a store.
 */
package com.ibm.commerce.marketing.facade.datatypes;

public interface MarketingSpotPageIdentifierType {
	public String getUniqueID();
	public void setUniqueID(String value);

	public MarketingSpotPageExternalIdentifier getExternalIdentifier();
	public void setExternalIdentifier(MarketingSpotPageExternalIdentifier value);

}
