/*
 * Get-attachment document: an oagis9 business object document whose data area is attached through
 * setDataArea.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetAttachmentType extends BusinessObjectDocumentType {
	GetAttachmentDataAreaType getDataArea();
	void setDataArea(GetAttachmentDataAreaType value);
}
