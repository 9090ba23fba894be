/*
 * Pairs a Show element with the page layouts returned; edit the returned list.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowPageLayoutDataAreaType {
	ShowType getShow();

	void setShow(ShowType show);

	List getPageLayout();
}
