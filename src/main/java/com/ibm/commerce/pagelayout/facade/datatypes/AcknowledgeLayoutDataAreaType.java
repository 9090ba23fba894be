/*
 * Data area of an acknowledge-layout document: an acknowledge verb plus a raw list of layouts.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgeLayoutDataAreaType {
	AcknowledgeType getAcknowledge();

	void setAcknowledge(AcknowledgeType value);

	List getLayout();
}
