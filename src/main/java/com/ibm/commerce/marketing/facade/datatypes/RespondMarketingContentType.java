/*
 * Extends the business object document type with a replaceable data area holding a RespondType
 * value and marketing content.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondMarketingContentType extends BusinessObjectDocumentType {
	public RespondMarketingContentDataAreaType getDataArea();
	public void setDataArea(RespondMarketingContentDataAreaType value);

}
