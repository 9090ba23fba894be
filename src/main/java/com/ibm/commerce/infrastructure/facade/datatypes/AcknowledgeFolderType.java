/*
 * Document whose data area is a folder acknowledgement; the base document type supplies the rest.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeFolderType extends BusinessObjectDocumentType {
	AcknowledgeFolderDataAreaType getDataArea();

	void setDataArea(AcknowledgeFolderDataAreaType value);

}
