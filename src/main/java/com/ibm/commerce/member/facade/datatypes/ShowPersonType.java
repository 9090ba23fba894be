/*
 * Declares a business object document whose payload is a ShowPersonDataAreaType, read and replaced
 * through getDataArea and setDataArea.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowPersonType  extends BusinessObjectDocumentType{
	ShowPersonDataAreaType getDataArea();

	void setDataArea(ShowPersonDataAreaType value);

}
