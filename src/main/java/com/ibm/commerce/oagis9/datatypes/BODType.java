package com.ibm.commerce.oagis9.datatypes;

/**
 * The '<em><b>BOD</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface BODType {
	/**
	 * Returns the value of the '<em><b>OriginalApplicationArea</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	ApplicationAreaType getOriginalApplicationArea();

	/**
	 * Sets the value of the '<em><b>OriginalApplicationArea</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setOriginalApplicationArea(ApplicationAreaType value);

	/**
	 * Returns the value of the '<em><b>BODSuccessMessage</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	BODSuccessMessageType getBODSuccessMessage();

	/**
	 * Sets the value of the '<em><b>BODSuccessMessage</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setBODSuccessMessage(BODSuccessMessageType value);
}
