/*
 * Extends the business object document type with a replaceable data area holding a ProcessType
 * value and marketing triggers.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessMarketingTriggerType extends BusinessObjectDocumentType {
	public ProcessMarketingTriggerDataAreaType getDataArea();
	public void setDataArea(ProcessMarketingTriggerDataAreaType value);

}
