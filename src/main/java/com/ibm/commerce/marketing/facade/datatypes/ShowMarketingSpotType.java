package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Document type that extends the business object document with one show marketing spot data area.
 */
public interface ShowMarketingSpotType extends
		BusinessObjectDocumentType {
	ShowMarketingSpotDataAreaType getDataArea();
	void setDataArea(ShowMarketingSpotDataAreaType value);
}
