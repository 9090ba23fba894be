package com.ibm.commerce.oagis9.datatypes;

/**
 * The '<em><b>ActionExpression</b></em>' data type of the OAGIS 9 business object documents.
 */
public interface ActionExpressionType {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * 
	 * @return the value
	 */
	String getValue();

	/**
	 * Sets the value of the '<em><b>Value</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>actionCode</b></em>' attribute: an
	 * {@link com.ibm.commerce.oagis9.datatypes.codelists.ActionCodeEnumerationType} or a string.
	 * 
	 * @return the value
	 */
	Object getActionCode();

	/**
	 * Sets the value of the '<em><b>actionCode</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setActionCode(Object value);

	/**
	 * Returns the value of the '<em><b>expressionLanguage</b></em>' attribute.
	 * 
	 * @return the value
	 */
	String getExpressionLanguage();

	/**
	 * Sets the value of the '<em><b>expressionLanguage</b></em>' attribute.
	 * 
	 * @param value
	 *            the new value
	 */
	void setExpressionLanguage(String value);
}
