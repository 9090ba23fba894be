/*
 * Business object document carrying a ProcessPageDataAreaType, pairing a process verb with its
 * pages.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessPageType extends BusinessObjectDocumentType {
	ProcessPageDataAreaType getDataArea();

	void setDataArea(ProcessPageDataAreaType value);
}
