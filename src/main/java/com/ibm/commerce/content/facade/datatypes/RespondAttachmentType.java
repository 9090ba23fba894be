package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A data type to represent the BOD <code>RespondAttachment</code>.
 * 
 */
public interface RespondAttachmentType extends BusinessObjectDocumentType {
	/**
	 * Gets the data area of the BOD.
	 * 
	 * @return the data area of the BOD
	 */
	public RespondAttachmentDataAreaType getDataArea();

	/**
	 * Sets the data area of the BOD.
	 * 
	 * @param value
	 *            The data area of the BOD
	 */
	void setDataArea(RespondAttachmentDataAreaType value);
}
