/*
 * Business object document whose data area is an AcknowledgeMarketingSpotDataAreaType, read by
 * getDataArea and replaced by setDataArea.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeMarketingSpotType extends BusinessObjectDocumentType {

	AcknowledgeMarketingSpotDataAreaType getDataArea();

	void setDataArea(AcknowledgeMarketingSpotDataAreaType value);

}
