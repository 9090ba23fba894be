/*
 * Declares the get-marketing-content request: a business object document whose data area is typed
 * as GetMarketingContentDataAreaType.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetMarketingContentType extends BusinessObjectDocumentType {
	GetMarketingContentDataAreaType getDataArea();

	void setDataArea(GetMarketingContentDataAreaType value);
}
