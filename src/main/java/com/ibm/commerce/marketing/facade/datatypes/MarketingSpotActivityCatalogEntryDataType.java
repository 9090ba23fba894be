/*
 * Declares a spot activity data variant that carries a catalog entry through one get/set pair
 * added to BaseMarketingSpotActivityDataType.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;

public interface MarketingSpotActivityCatalogEntryDataType extends BaseMarketingSpotActivityDataType {
	CatalogEntryType getCatalogEntry();
	void setCatalogEntry(CatalogEntryType value);

}
