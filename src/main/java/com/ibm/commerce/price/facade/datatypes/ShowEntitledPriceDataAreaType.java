/*
 * Pairs a ShowType verb with a raw List of entitled prices; the list is exposed only through a
 * getter.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowEntitledPriceDataAreaType {

	ShowType getShow();

	void setShow(ShowType value);

	List getEntitledPrice();
}
