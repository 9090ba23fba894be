package com.ibm.commerce.member.facade.datatypes;

/**
 * A Name Value Pair Variable is a variable used in conjunction with the member group's condition e.g. MyMethod($Var1)
 * and $Var1 will be value assigned from the Name Value Pair in the Member Group Condition Element.
 */
public interface MemberGroupConditionNameValuePairVariableType {

	/**
	 * Returns the value of the '<em><b>Unique ID</b></em>' attribute.
	 * <p>
	 * If meaningful, this is the client uniqueid.
	 * </p>
	 * @return the value of the '<em>Unique ID</em>' attribute.
	 * @see #setUniqueID(String)
	 *
	 */
	String getUniqueID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionNameValuePairVariableType#getUniqueID <em>Unique ID</em>}' attribute.
	 * <p>
	 * If meaningful, this is the client uniqueid.
	 * </p>
	 * @param value the new value of the '<em>Unique ID</em>' attribute.
	 * @see #getUniqueID()
	 *
	 */
	void setUniqueID(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <p>
	 * This is the name of the Name Value Pair Variable.
	 * </p>
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 *
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionNameValuePairVariableType#getName <em>Name</em>}' attribute.
	 * <p>
	 * This is the name of the Name Value Pair Variable.
	 * </p>
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 *
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <p>
	 * This is the value of the Name Value Pair Variable used in a Member Group Condition Element Complex
	 * Condition Element.
	 * </p>
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 *
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionNameValuePairVariableType#getValue <em>Value</em>}' attribute.
	 * <p>
	 * This is the value of the Name Value Pair Variable used in a Member Group Condition Element Complex
	 * Condition Element.
	 * </p>
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 *
	 */
	void setValue(String value);

} // end MemberGroupConditionNameValuePairVariableType
