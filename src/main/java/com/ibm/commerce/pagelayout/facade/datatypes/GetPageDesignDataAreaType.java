/*
 * Data area of a get-page-design request: a get verb plus a raw list of page designs.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetPageDesignDataAreaType {
	List getPageDesign();

	GetType getGet();

	void setGet(GetType value);
}
