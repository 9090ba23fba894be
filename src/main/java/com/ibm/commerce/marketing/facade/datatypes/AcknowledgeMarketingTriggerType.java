/*
 * Business object document whose data area is an AcknowledgeMarketingTriggerDataAreaType, read by
 * getDataArea and replaced by setDataArea.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeMarketingTriggerType extends BusinessObjectDocumentType {

	AcknowledgeMarketingTriggerDataAreaType getDataArea();

	void setDataArea(AcknowledgeMarketingTriggerDataAreaType value);

}
