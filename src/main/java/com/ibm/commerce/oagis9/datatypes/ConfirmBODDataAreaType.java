package com.ibm.commerce.oagis9.datatypes;

import java.util.List;

/**
 * The '<em><b>ConfirmBODDataArea</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface ConfirmBODDataAreaType {
	/**
	 * Returns the value of the '<em><b>Confirm</b></em>' containment reference.
	 * 
	 * @return the value
	 */
	ConfirmType getConfirm();

	/**
	 * Sets the value of the '<em><b>Confirm</b></em>' containment reference.
	 * 
	 * @param value
	 *            the new value
	 */
	void setConfirm(ConfirmType value);

	/**
	 * Returns the value of the '<em><b>BOD</b></em>' containment reference list, of
	 * {@link com.ibm.commerce.oagis9.datatypes.BODType}s.
	 * 
	 * @return the list
	 */
	List getBOD();
}
