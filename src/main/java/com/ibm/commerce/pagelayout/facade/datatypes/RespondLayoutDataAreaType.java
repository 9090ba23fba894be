/*
 * Data area of a respond-layout document: a respond verb plus a raw list of layouts.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondLayoutDataAreaType {
	RespondType getRespond();

	void setRespond(RespondType value);

	List getLayout();
}
