/*
 * Business object document whose data area is an AcknowledgeMarketingContentDataAreaType, read by
 * getDataArea and replaced by setDataArea.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeMarketingContentType extends BusinessObjectDocumentType {

	AcknowledgeMarketingContentDataAreaType getDataArea();

	void setDataArea(AcknowledgeMarketingContentDataAreaType value);

}
