/*
 * Business object document whose data area is an AcknowledgeMarketingEmailTemplateDataAreaType,
 * read by getDataArea and replaced whole by setDataArea.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeMarketingEmailTemplateType extends BusinessObjectDocumentType {

	AcknowledgeMarketingEmailTemplateDataAreaType getDataArea();

	void setDataArea(AcknowledgeMarketingEmailTemplateDataAreaType value);

}
