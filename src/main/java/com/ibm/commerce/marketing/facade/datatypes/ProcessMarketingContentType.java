/*
 * Extends the business object document type with a replaceable data area holding a ProcessType
 * value and marketing content.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessMarketingContentType extends BusinessObjectDocumentType {
	public ProcessMarketingContentDataAreaType getDataArea();
	public void setDataArea(ProcessMarketingContentDataAreaType value);

}
