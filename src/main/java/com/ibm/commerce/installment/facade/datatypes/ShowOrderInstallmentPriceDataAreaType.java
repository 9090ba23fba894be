/*
 * Pairs a show verb with a list of order installment prices; the raw list has no setter, so
 * callers change it in place.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * Data area of the show response for order installment prices.
 */
public interface ShowOrderInstallmentPriceDataAreaType {

	ShowType getShow();
	
	void setShow(ShowType show);
	
	List getOrderInstallmentPrice();
}
