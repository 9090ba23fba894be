/*
 * Data area of a get-layout request: a get verb plus a raw list of layouts.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetLayoutDataAreaType {
	List getLayout();

	GetType getGet();

	void setGet(GetType value);
}
