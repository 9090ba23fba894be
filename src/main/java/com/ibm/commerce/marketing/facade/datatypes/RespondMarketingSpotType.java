/*
 * Document type that extends the business object document with one marketing spot respond data
 * area.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondMarketingSpotType extends
		BusinessObjectDocumentType {
	RespondMarketingSpotDataAreaType getDataArea();
	void setDataArea(RespondMarketingSpotDataAreaType value);
}
