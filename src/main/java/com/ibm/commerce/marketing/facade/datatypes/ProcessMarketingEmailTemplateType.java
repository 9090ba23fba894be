/*
 * Extends the business object document type with a data area that carries a ProcessType value and
 * marketing email templates.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessMarketingEmailTemplateType extends BusinessObjectDocumentType {
	public ProcessMarketingEmailTemplateDataAreaType getDataArea();
	public void setDataArea(ProcessMarketingEmailTemplateDataAreaType value);

}
