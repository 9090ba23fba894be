/*
 * Declares a quote acknowledgement document, a business object document whose data area is read
 * and replaced here.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeQuoteType extends BusinessObjectDocumentType 
{
	public AcknowledgeQuoteDataAreaType getDataArea();



	public void setDataArea( AcknowledgeQuoteDataAreaType value);
}
