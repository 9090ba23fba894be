/*
 * Document type that extends the business object document with one show marketing trigger filter
 * data area.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowMarketingTriggerFilterType extends
		BusinessObjectDocumentType {
	ShowMarketingTriggerFilterDataAreaType getDataArea();
	void setDataArea(ShowMarketingTriggerFilterDataAreaType value);
}
