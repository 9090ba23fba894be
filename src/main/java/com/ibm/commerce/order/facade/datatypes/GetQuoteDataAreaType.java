/*
 * Pairs a Get verb with a raw list of quotes; the list has no setter.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * 
 * <p>
 * Quote Data Area
 * </p>
 */
public interface GetQuoteDataAreaType {
	GetType getGet();

	void setGet(GetType value);

	List getQuote();
}
