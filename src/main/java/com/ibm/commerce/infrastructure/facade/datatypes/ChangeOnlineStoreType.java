/*
 * Document whose data area holds a change action over online stores, built on the business object
 * document type.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangeOnlineStoreType extends BusinessObjectDocumentType {
	ChangeOnlineStoreDataAreaType getDataArea();

	void setDataArea(ChangeOnlineStoreDataAreaType value);

}
