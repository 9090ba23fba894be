/*
 * Declares the get-marketing-spot request: a business object document whose data area is typed as
 * GetMarketingSpotDataAreaType.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetMarketingSpotType extends BusinessObjectDocumentType {
	GetMarketingSpotDataAreaType getDataArea();

	void setDataArea(GetMarketingSpotDataAreaType value);
}
