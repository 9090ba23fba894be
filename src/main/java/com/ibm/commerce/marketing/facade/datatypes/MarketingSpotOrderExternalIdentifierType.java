/*
 * Holds the two format settings of an order's external identifier as untyped Object properties.
 */
package com.ibm.commerce.marketing.facade.datatypes;

public interface MarketingSpotOrderExternalIdentifierType {
	public Object getMarketingSpotActivityDataFormat();
	public void setMarketingSpotActivityDataFormat(Object value);

	public Object getMarketingSpotOrderFormat();
	public void setMarketingSpotOrderFormat(Object value);

}
