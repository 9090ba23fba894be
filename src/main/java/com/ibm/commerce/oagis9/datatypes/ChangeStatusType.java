package com.ibm.commerce.oagis9.datatypes;

import java.util.List;

/**
 * The '<em><b>ChangeStatus</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface ChangeStatusType {
	/**
	 * Returns the value of the '<em><b>Code</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	CodeType getCode();

	/**
	 * Sets the value of the '<em><b>Code</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setCode(CodeType value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	DescriptionType getDescription();

	/**
	 * Sets the value of the '<em><b>Description</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setDescription(DescriptionType value);

	/**
	 * Returns the value of the '<em><b>EffectiveDateTime</b></em>' attribute.
	 * 
	 * @return the value
	 */
	String getEffectiveDateTime();

	/**
	 * Sets the value of the '<em><b>EffectiveDateTime</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setEffectiveDateTime(String value);

	/**
	 * Returns the value of the '<em><b>ReasonCode</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	CodeType getReasonCode();

	/**
	 * Sets the value of the '<em><b>ReasonCode</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setReasonCode(CodeType value);

	/**
	 * Returns the value of the '<em><b>Reason</b></em>' containment reference list, of
	 * {@link com.ibm.commerce.oagis9.datatypes.TextType}s.
	 * 
	 * @return the list
	 */
	List getReason();
}
