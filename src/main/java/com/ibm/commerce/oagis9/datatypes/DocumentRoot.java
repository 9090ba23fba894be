package com.ibm.commerce.oagis9.datatypes;

/**
 * The document root of the OAGIS 9 business object documents: holds the root element of a
 * document.
 */
public interface DocumentRoot {
	/**
	 * Returns the value of the '<em><b>ConfirmBOD</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	ConfirmBODType getConfirmBOD();

	/**
	 * Sets the value of the '<em><b>ConfirmBOD</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setConfirmBOD(ConfirmBODType value);
}
