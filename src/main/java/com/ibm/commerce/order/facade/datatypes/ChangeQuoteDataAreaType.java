/*
 * Declares a quote change's data area: a settable change element plus a quote list with only a
 * getter.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

public interface ChangeQuoteDataAreaType 
{
	public ChangeType getChange();



	public void setChange( ChangeType value);

	/**
	A list of QuoteType elements
	*/

	public List getQuote();
}
