/*
 * Declares the get-marketing-email-template request: a business object document whose data area is
 * typed as GetMarketingEmailTemplateDataAreaType.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetMarketingEmailTemplateType extends
		BusinessObjectDocumentType {
	GetMarketingEmailTemplateDataAreaType getDataArea();

	void setDataArea(GetMarketingEmailTemplateDataAreaType value);
}
