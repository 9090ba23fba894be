/*
 * Declares a quote acknowledgement's data area: a settable acknowledge element plus a quote list
 * with only a getter.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgeQuoteDataAreaType 
{
	public AcknowledgeType getAcknowledge();



	public void setAcknowledge( AcknowledgeType value);

	/**
	A list of QuoteType elements
	*/

	public List getQuote();
}
