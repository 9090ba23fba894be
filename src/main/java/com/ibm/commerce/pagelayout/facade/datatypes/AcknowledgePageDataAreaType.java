/*
 * Data area of an acknowledge-page document: an acknowledge verb plus a raw list of pages.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgePageDataAreaType {
	AcknowledgeType getAcknowledge();

	void setAcknowledge(AcknowledgeType value);

	List getPage();
}
