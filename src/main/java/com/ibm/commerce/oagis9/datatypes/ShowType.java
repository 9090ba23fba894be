package com.ibm.commerce.oagis9.datatypes;

import java.math.BigInteger;

/**
 * The '<em><b>Show</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface ShowType extends ResponseVerbType {
	/**
	 * Returns the value of the '<em><b>recordSetCompleteIndicator</b></em>' attribute.
	 * 
	 * @return the value
	 */
	boolean isRecordSetCompleteIndicator();

	/**
	 * Sets the value of the '<em><b>recordSetCompleteIndicator</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setRecordSetCompleteIndicator(boolean value);

	/**
	 * Unsets the value of the '<em><b>recordSetCompleteIndicator</b></em>' attribute.
	 */
	void unsetRecordSetCompleteIndicator();

	/**
	 * Returns whether the value of the '<em><b>recordSetCompleteIndicator</b></em>' attribute is set.
	 * 
	 * @return whether it is set
	 */
	boolean isSetRecordSetCompleteIndicator();

	/**
	 * Returns the value of the '<em><b>recordSetCount</b></em>' attribute.
	 * 
	 * @return the value
	 */
	BigInteger getRecordSetCount();

	/**
	 * Sets the value of the '<em><b>recordSetCount</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setRecordSetCount(BigInteger value);

	/**
	 * Returns the value of the '<em><b>recordSetReferenceId</b></em>' attribute.
	 * 
	 * @return the value
	 */
	String getRecordSetReferenceId();

	/**
	 * Sets the value of the '<em><b>recordSetReferenceId</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setRecordSetReferenceId(String value);

	/**
	 * Returns the value of the '<em><b>recordSetStartNumber</b></em>' attribute.
	 * 
	 * @return the value
	 */
	BigInteger getRecordSetStartNumber();

	/**
	 * Sets the value of the '<em><b>recordSetStartNumber</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setRecordSetStartNumber(BigInteger value);

	/**
	 * Returns the value of the '<em><b>recordSetTotal</b></em>' attribute.
	 * 
	 * @return the value
	 */
	BigInteger getRecordSetTotal();

	/**
	 * Sets the value of the '<em><b>recordSetTotal</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setRecordSetTotal(BigInteger value);
}
