/*
 * Pairs a ShowType verb with a raw List of price constants; the list is exposed only through a
 * getter.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowPriceConstantDataAreaType {

	ShowType getShow();

	void setShow(ShowType value);

	List getPriceConstant();
}
