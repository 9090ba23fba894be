/*
 * Business object document carrying a ProcessLayoutDataAreaType, pairing a process verb with its
 * layouts.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessLayoutType extends BusinessObjectDocumentType {
	ProcessLayoutDataAreaType getDataArea();

	void setDataArea(ProcessLayoutDataAreaType value);
}
