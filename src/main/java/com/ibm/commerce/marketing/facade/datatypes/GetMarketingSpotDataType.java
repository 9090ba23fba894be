/*
 * Declares the get-marketing-spot-data request: a business object document whose data area is
 * typed as GetMarketingSpotDataDataAreaType.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetMarketingSpotDataType extends BusinessObjectDocumentType {
	GetMarketingSpotDataDataAreaType getDataArea();

	void setDataArea(GetMarketingSpotDataDataAreaType value);
}
