/*
 * Business object document carrying a ChangeLayoutDataAreaType, so a change verb travels with its
 * layouts.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangeLayoutType extends BusinessObjectDocumentType {
	ChangeLayoutDataAreaType getDataArea();

	void setDataArea(ChangeLayoutDataAreaType value);
}
