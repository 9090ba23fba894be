/*
 * Declares a quote change document, a business object document whose data area is read and
 * replaced here.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangeQuoteType extends BusinessObjectDocumentType 
{
	public ChangeQuoteDataAreaType getDataArea();



	public void setDataArea( ChangeQuoteDataAreaType value);
}
