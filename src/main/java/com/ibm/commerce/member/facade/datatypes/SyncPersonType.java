/*
 * Declares a business object document whose payload is a SyncPersonDataAreaType, read and replaced
 * through getDataArea and setDataArea.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface SyncPersonType  extends BusinessObjectDocumentType{
	SyncPersonDataAreaType getDataArea();

	void setDataArea(SyncPersonDataAreaType value);

}
