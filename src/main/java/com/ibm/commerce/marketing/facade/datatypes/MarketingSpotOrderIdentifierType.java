/*
 * Identifies a marketing spot order by a unique ID string and by an external identifier object,
 * each settable separately.
 */
package com.ibm.commerce.marketing.facade.datatypes;

public interface MarketingSpotOrderIdentifierType {
	public String getUniqueID();
	public void setUniqueID(String value);

	public MarketingSpotOrderExternalIdentifierType getExternalIdentifier();
	public void setExternalIdentifier(MarketingSpotOrderExternalIdentifierType value);

}
