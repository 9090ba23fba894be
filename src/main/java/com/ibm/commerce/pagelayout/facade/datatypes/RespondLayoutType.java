/*
 * Business object document carrying a RespondLayoutDataAreaType, pairing a respond verb with its
 * layouts.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondLayoutType extends BusinessObjectDocumentType {
	RespondLayoutDataAreaType getDataArea();

	void setDataArea(RespondLayoutDataAreaType value);
}
