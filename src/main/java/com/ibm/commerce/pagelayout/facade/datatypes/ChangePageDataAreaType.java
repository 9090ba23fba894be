/*
 * Data area of a change-page document: a change verb plus a raw list of pages.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

public interface ChangePageDataAreaType {
	ChangeType getChange();

	void setChange(ChangeType value);

	List getPage();
}
