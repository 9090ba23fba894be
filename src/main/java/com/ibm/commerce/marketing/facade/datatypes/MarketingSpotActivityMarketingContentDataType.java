/*
 * Declares the spot activity data variant that carries a MarketingContentType through a get/set
 * pair.
 */
package com.ibm.commerce.marketing.facade.datatypes;

public interface MarketingSpotActivityMarketingContentDataType extends BaseMarketingSpotActivityDataType {
	MarketingContentType getMarketingContent();
	void setMarketingContent(MarketingContentType value);

}
