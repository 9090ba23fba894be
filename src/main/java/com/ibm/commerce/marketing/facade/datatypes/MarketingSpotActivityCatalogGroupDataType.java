/*
 * Declares a spot activity data variant that carries a catalog group through one get/set pair
 * added to BaseMarketingSpotActivityDataType.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;

public interface MarketingSpotActivityCatalogGroupDataType extends BaseMarketingSpotActivityDataType {
	CatalogGroupType getCatalogGroup();
	void setCatalogGroup(CatalogGroupType value);

}
