/*
 * Business object document whose data area, an AcknowledgePageDataAreaType, carries the
 * acknowledge verb and its pages.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgePageType extends BusinessObjectDocumentType {
	AcknowledgePageDataAreaType getDataArea();

	void setDataArea(AcknowledgePageDataAreaType value);
}
