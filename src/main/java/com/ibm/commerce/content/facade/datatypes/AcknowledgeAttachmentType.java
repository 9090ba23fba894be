package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Define the structure of a AcknowledgeAttachment -
 * based on OAGIS standards
 */

public interface AcknowledgeAttachmentType extends BusinessObjectDocumentType{


	/**
	 * The data area holds the acknowledge element and the acknowledged attachments.
	 */
	AcknowledgeAttachmentDataAreaType getDataArea();
	void setDataArea(AcknowledgeAttachmentDataAreaType value);


}
