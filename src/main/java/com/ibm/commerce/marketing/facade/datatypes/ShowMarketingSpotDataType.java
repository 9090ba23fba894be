/*
 * Document type that extends the business object document with one show marketing spot data area.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowMarketingSpotDataType extends
		BusinessObjectDocumentType {
	ShowMarketingSpotDataDataAreaType getDataArea();
	void setDataArea(ShowMarketingSpotDataDataAreaType value);
}
