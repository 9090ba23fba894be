/*
 * Document type that extends the business object document with one show marketing email template
 * data area.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowMarketingEmailTemplateType extends
		BusinessObjectDocumentType {
	ShowMarketingEmailTemplateDataAreaType getDataArea();
	void setDataArea(ShowMarketingEmailTemplateDataAreaType value);
}
