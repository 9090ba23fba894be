/*
 * Business object document carrying a RespondPageDataAreaType, pairing a respond verb with its
 * pages.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondPageType extends BusinessObjectDocumentType {
	RespondPageDataAreaType getDataArea();

	void setDataArea(RespondPageDataAreaType value);
}
