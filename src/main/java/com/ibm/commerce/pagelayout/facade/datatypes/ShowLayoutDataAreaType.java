/*
 * Data area for showing layouts: a show verb paired with a raw list of layouts.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowLayoutDataAreaType {
	ShowType getShow();

	void setShow(ShowType value);

	List getLayout();
}
