package com.ibm.commerce.oagis9.datatypes;

import java.math.BigInteger;
import java.util.List;

/**
 * The '<em><b>Get</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface GetType extends VerbType {
	/**
	 * Returns the value of the '<em><b>Expression</b></em>' containment reference list, of
	 * {@link com.ibm.commerce.oagis9.datatypes.ExpressionType}s.
	 * 
	 * @return the list
	 */
	List getExpression();

	/**
	 * Returns the value of the '<em><b>maxItems</b></em>' attribute.
	 * 
	 * @return the value
	 */
	BigInteger getMaxItems();

	/**
	 * Sets the value of the '<em><b>maxItems</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setMaxItems(BigInteger value);

	/**
	 * Returns the value of the '<em><b>recordSetSaveIndicator</b></em>' attribute.
	 * 
	 * @return the value
	 */
	boolean isRecordSetSaveIndicator();

	/**
	 * Sets the value of the '<em><b>recordSetSaveIndicator</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setRecordSetSaveIndicator(boolean value);

	/**
	 * Unsets the value of the '<em><b>recordSetSaveIndicator</b></em>' attribute.
	 */
	void unsetRecordSetSaveIndicator();

	/**
	 * Returns whether the value of the '<em><b>recordSetSaveIndicator</b></em>' attribute is set.
	 * 
	 * @return whether it is set
	 */
	boolean isSetRecordSetSaveIndicator();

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
	 * Returns the value of the '<em><b>uniqueIndicator</b></em>' attribute.
	 * 
	 * @return the value
	 */
	boolean isUniqueIndicator();

	/**
	 * Sets the value of the '<em><b>uniqueIndicator</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setUniqueIndicator(boolean value);

	/**
	 * Unsets the value of the '<em><b>uniqueIndicator</b></em>' attribute.
	 */
	void unsetUniqueIndicator();

	/**
	 * Returns whether the value of the '<em><b>uniqueIndicator</b></em>' attribute is set.
	 * 
	 * @return whether it is set
	 */
	boolean isSetUniqueIndicator();
}
