/*
 * Data area of a get-page request: a get verb plus a raw list of pages.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetPageDataAreaType {
	List getPage();

	GetType getGet();

	void setGet(GetType value);
}
