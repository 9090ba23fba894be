/*
 * Document whose data area holds a change action over folders, built on the business object
 * document type.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangeFolderType extends BusinessObjectDocumentType {
	ChangeFolderDataAreaType getDataArea();

	void setDataArea(ChangeFolderDataAreaType value);

}
