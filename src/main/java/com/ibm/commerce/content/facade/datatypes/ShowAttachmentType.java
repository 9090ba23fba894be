package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A data type to represent the BOD <code>ShowAttachment</code>.
 * 
 */
public interface ShowAttachmentType extends BusinessObjectDocumentType {
	/**
	 * Gets the data area of the BOD.
	 * 
	 * @return the data area of the BOD
	 */
	public ShowAttachmentDataAreaType getDataArea();

	/**
	 * Sets the data area of the BOD.
	 * 
	 * @param value
	 *            The data area of the BOD
	 */
	void setDataArea(ShowAttachmentDataAreaType value);
}
