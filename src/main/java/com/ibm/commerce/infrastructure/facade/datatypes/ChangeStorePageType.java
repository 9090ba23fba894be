/*
 * Document whose data area holds a change action over store pages, built on the business object
 * document type.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangeStorePageType extends BusinessObjectDocumentType {
	ChangeStorePageDataAreaType getDataArea();

	void setDataArea(ChangeStorePageDataAreaType value);

}
