/*
 * Pairs a Show element with the store page data entries returned; edit the returned list.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowStorePageDataDataAreaType {
	ShowType getShow();

	void setShow(ShowType show);

	List getStorePageData();
}
