/*
 * Business object document carrying a ChangePageDataAreaType, so a change verb travels with its
 * pages.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangePageType extends BusinessObjectDocumentType {
	ChangePageDataAreaType getDataArea();

	void setDataArea(ChangePageDataAreaType value);
}
