/*
 * Document type that extends the business object document with one email template respond data
 * area.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondMarketingEmailTemplateType extends
		BusinessObjectDocumentType {
	RespondMarketingEmailTemplateDataAreaType getDataArea();
	void setDataArea(RespondMarketingEmailTemplateDataAreaType value);
}
