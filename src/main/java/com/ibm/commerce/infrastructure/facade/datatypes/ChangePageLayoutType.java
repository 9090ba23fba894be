/*
 * Document whose data area holds a change action over page layouts, built on the business object
 * document type.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangePageLayoutType extends BusinessObjectDocumentType {
	ChangePageLayoutDataAreaType getDataArea();

	void setDataArea(ChangePageLayoutDataAreaType value);

}
