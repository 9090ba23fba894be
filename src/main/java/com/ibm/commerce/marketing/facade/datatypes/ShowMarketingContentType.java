/*
 * Document type that extends the business object document with one show marketing content data
 * area.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowMarketingContentType extends
		BusinessObjectDocumentType {
	ShowMarketingContentDataAreaType getDataArea();
	void setDataArea(ShowMarketingContentDataAreaType value);
}
