/*
 * Declares the get-marketing-trigger-filter request: a business object document whose data area is
 * typed as GetMarketingTriggerFilterDataAreaType.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetMarketingTriggerFilterType extends
		BusinessObjectDocumentType {
	GetMarketingTriggerFilterDataAreaType getDataArea();

	void setDataArea(GetMarketingTriggerFilterDataAreaType value);
}
