package com.ibm.commerce.oagis9.datatypes;

/**
 * The '<em><b>ConfirmBOD</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface ConfirmBODType extends BusinessObjectDocumentType {
	/**
	 * Returns the value of the '<em><b>DataArea</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	ConfirmBODDataAreaType getDataArea();

	/**
	 * Sets the value of the '<em><b>DataArea</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setDataArea(ConfirmBODDataAreaType value);
}
