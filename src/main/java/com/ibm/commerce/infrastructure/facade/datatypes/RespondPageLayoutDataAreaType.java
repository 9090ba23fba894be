/*
 * Pairs a Respond element with the page layouts in the reply; edit the returned list.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondPageLayoutDataAreaType {
	RespondType getRespond();

	void setRespond(RespondType respond);

	List getPageLayout();
}
