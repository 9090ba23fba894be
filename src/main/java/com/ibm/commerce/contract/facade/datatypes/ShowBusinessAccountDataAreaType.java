/*
 * Pairs a Show verb with a raw List of business accounts; the list has no setter.
 */
package com.ibm.commerce.contract.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowBusinessAccountDataAreaType {

	ShowType getShow();
	void setShow(ShowType show);
	
	List getBusinessAccount();
}
