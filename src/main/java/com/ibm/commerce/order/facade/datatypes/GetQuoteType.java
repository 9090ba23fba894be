package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * 
 * The GetQuote BOD is used by an application to
 * request quote information.
 * 
 */
public interface GetQuoteType extends BusinessObjectDocumentType {
	/**
	 * The data area carries the Get verb and the quotes it concerns.
	 */
	GetQuoteDataAreaType getDataArea();

	void setDataArea(GetQuoteDataAreaType value);
}
