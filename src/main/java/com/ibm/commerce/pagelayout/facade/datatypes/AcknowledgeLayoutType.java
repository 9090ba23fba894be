/*
 * Business object document whose data area holds the acknowledge verb and layouts defined by
 * AcknowledgeLayoutDataAreaType.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeLayoutType extends BusinessObjectDocumentType {
	AcknowledgeLayoutDataAreaType getDataArea();

	void setDataArea(AcknowledgeLayoutDataAreaType value);
}
