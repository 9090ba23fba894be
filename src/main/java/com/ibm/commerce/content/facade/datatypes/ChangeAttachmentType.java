package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a ChangeAttachment -
 * based on OAGIS standards
 */

public interface ChangeAttachmentType extends BusinessObjectDocumentType {


	/**
	 * The data area holds the change verb and the attachments it applies to.
	 */
	ChangeAttachmentDataAreaType getDataArea();
	void setDataArea(ChangeAttachmentDataAreaType changeAttachmentDataAreaType);


}
