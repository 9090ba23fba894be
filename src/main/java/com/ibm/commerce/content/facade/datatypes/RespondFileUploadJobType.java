package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * A data type to represent the BOD <code>RespondFileUploadJob</code>.
 * 
 */
public interface RespondFileUploadJobType extends BusinessObjectDocumentType {
	/**
	 * Gets the data area of the BOD.
	 * 
	 * @return the data area of the BOD
	 */
	public RespondFileUploadJobDataAreaType getDataArea();

	/**
	 * Sets the data area of the BOD.
	 * 
	 * @param value
	 *            The data area of the BOD
	 */
	void setDataArea(RespondFileUploadJobDataAreaType value);
}
