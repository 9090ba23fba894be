package com.ibm.commerce.member.facade.datatypes;

/**
 * Elements in a Member Group Condition tree must also be uniquely identifiable within the client and the client
 *(i.e. WCS and some other application) such that any CRUD application can easily understand the context of
 * the element with the client (i.e. WCS). To ensure uniqueness a Client assigns a UniqueID to each element
 * in the Content.
 * Another issue with Conditions is due to the nature of Composite Conditions with the client some conditions
 * are abstract consisting of children beneath it. To support this you might wish to know the parents to an
 * element as well.
 * A Condition Element will have a Name that is easier to remember. A Condition Name will not be uniquely
 * identifiable, since several parent condition elements could have the same name, thus a Condition Name
 * should not be used with a GetMemberGroup<TransactionModifier>. But if the GetMemberGroup<TransactionModifier>
 * wants to retrieve a hierarchy of Condition Elements based upon a Condition Name of a Condition Element
 * then that Condition Name will be attached to the oldest parent, the other children will not have the 
 * Condition Name.
 */
public interface MemberGroupConditionElementIdentifierType {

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
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementIdentifierType#getUniqueID <em>Unique ID</em>}' attribute.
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
	 * The name of the Condition Element.
	 * </p>
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 *
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementIdentifierType#getName <em>Name</em>}' attribute.
	 * <p>
	 * The name of the Condition Element.
	 * </p>
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 *
	 */
	void setName(String value);

} // end MemberGroupConditionElementIdentifierType
