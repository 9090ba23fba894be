/*
 * Extends the business object document type with a replaceable data area holding a ProcessType
 * value and marketing spots.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessMarketingSpotType extends BusinessObjectDocumentType {
	public ProcessMarketingSpotDataAreaType getDataArea();
	public void setDataArea(ProcessMarketingSpotDataAreaType value);

}
