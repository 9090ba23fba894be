/*
 * Pairs a RespondType verb with a raw List of price lists; the list is exposed only through a
 * getter.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondPriceListDataAreaType {

	RespondType getRespond();

	void setRespond(RespondType value);

	List getPriceList();
}
