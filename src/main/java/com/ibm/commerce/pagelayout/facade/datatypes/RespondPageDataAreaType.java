/*
 * Data area of a respond-page document: a respond verb plus a raw list of pages.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondPageDataAreaType {
	RespondType getRespond();

	void setRespond(RespondType value);

	List getPage();
}
