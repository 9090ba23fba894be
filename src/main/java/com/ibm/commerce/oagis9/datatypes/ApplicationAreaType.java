package com.ibm.commerce.oagis9.datatypes;

/**
 * The '<em><b>ApplicationArea</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface ApplicationAreaType {
	/**
	 * Returns the value of the '<em><b>Sender</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	SenderType getSender();

	/**
	 * Sets the value of the '<em><b>Sender</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setSender(SenderType value);

	/**
	 * Returns the value of the '<em><b>CreationDateTime</b></em>' attribute.
	 * 
	 * @return the value
	 */
	String getCreationDateTime();

	/**
	 * Sets the value of the '<em><b>CreationDateTime</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setCreationDateTime(String value);

	/**
	 * Returns the value of the '<em><b>Signature</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	SignatureType getSignature();

	/**
	 * Sets the value of the '<em><b>Signature</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setSignature(SignatureType value);

	/**
	 * Returns the value of the '<em><b>BODID</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	IdentifierType getBODID();

	/**
	 * Sets the value of the '<em><b>BODID</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setBODID(IdentifierType value);

	/**
	 * Returns the value of the '<em><b>UserArea</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	UserAreaType getUserArea();

	/**
	 * Sets the value of the '<em><b>UserArea</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setUserArea(UserAreaType value);
}
