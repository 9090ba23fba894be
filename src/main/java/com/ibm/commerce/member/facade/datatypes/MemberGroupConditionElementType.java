package com.ibm.commerce.member.facade.datatypes;

import java.util.List;

/**
 * This is a recursive structure and will base depiction of its children by its Condition Usage.
 * The common attributes to all Member Group Element Types are the Parent Condition ID and 
 * the Condition Sequence. A Parent Condition Element Id will be used to group together Condition
 * Elements together. If it is 0 then this Condition Element is probably the top element in a
 * tree of Condition Elements, and should be grouped against other Condition Elements with a Parent
 *Condition Id of 0.
 * The Condition Sequence is to ensure that a Client knows the user intent of maintaining a certain
 *order of operation. In cases of dual conditional operators a result may differ based upon order
 *of execution.
 * The Unique Element Identifier that you see along with the Condition Element is used to ensure
 *uniqueness amongst Condition Elements within a given client application.
 */
public interface MemberGroupConditionElementType {
	/**
	 * Returns the value of the '<em><b>Member Group Condition Element Identifier</b></em>' containment reference.
	 * <p>
	 * The globally unique identifier of the Condition Element.
	 * </p>
	 * @return the value of the '<em>Member Group Condition Element Identifier</em>' reference.
	 * @see #setMemberGroupConditionElementIdentifier(MemberGroupConditionElementIdentifierType)
	 *
	 */
	MemberGroupConditionElementIdentifierType getMemberGroupConditionElementIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#getMemberGroupConditionElementIdentifier <em>Member Group Condition Element Identifier</em>}' containment reference.
	 * <p>
	 * The globally unique identifier of the Condition Element.
	 * </p>
	 * @param value the new value of the '<em>Member Group Condition Element Identifier</em>' containment reference.
	 * @see #getMemberGroupConditionElementIdentifier()
	 *
	 */
	void setMemberGroupConditionElementIdentifier(MemberGroupConditionElementIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Element Sequence</b></em>' attribute.
	 * <p>
	 * In the case where two Condition Elements both share the same Parent Condition Element Id, in order
	 * to keep either the operational sequence, the client maintains the Condition Sequence. Sometimes
	 * there can be circumstances where two operators can be executed simultaneously, thus the Condition
	 * Sequence will be the same for two siblings.
	 * For example, given the code "a && !b || c && d"
	 * It would build a tree like:
	 * - [...].parent-id=0 element-sequence=0 [a && !b || c && d].condition-usage=OrListCondition
	 * - [...].parent-id=1 element-sequence=0 [a && !b].condition-usage=AndListCondition
	 * - [...].parent-id=2 element-sequence=0 [a].condition-usage=SimpleCondition
	 * - [...].parent-id=2 element-sequence=1 [!b].condition-usage=SimpleCondition
	 * - [...].parent-id=2 element-sequence=0 [c && d].condition-usage=AndListCondition
	 * - [...].parent-id=3 element-sequence=0 [c].condition-usage=SimpleCondition
	 * - [...].parent-id=3 element-sequence=0 [d].condition-usage=SimpleCondition
	 * "a && !b || c && d"
	 * "a && !b" = 2;
	 * "a" = 0; "!b" = 1; 
	 * "c && d" = 2;
	 * "c" = 0; "d" = 1;
	 *
	 */
	double getElementSequence();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#getElementSequence <em>Element Sequence</em>}' attribute.
	 * <p>
	 * In the case where two Condition Elements both share the same Parent Condition Element Id, in order
	 * to keep either the operational sequence, the client maintains the Condition Sequence. Sometimes
	 * there can be circumstances where two operators can be executed simultaneously, thus the Condition
	 * Sequence will be the same for two siblings.
	 * For example, given the code "a && !b || c && d"
	 * It would build a tree like:
	 * - [...].parent-id=0 element-sequence=0 [a && !b || c && d].condition-usage=OrListCondition
	 * - [...].parent-id=1 element-sequence=0 [a && !b].condition-usage=AndListCondition
	 * - [...].parent-id=2 element-sequence=0 [a].condition-usage=SimpleCondition
	 * - [...].parent-id=2 element-sequence=1 [!b].condition-usage=SimpleCondition
	 * - [...].parent-id=2 element-sequence=0 [c && d].condition-usage=AndListCondition
	 * - [...].parent-id=3 element-sequence=0 [c].condition-usage=SimpleCondition
	 * - [...].parent-id=3 element-sequence=0 [d].condition-usage=SimpleCondition
	 * "a && !b || c && d"
	 * "a && !b" = 2;
	 * "a" = 0; "!b" = 1; 
	 * "c && d" = 2;
	 * "c" = 0; "d" = 1;
	 * @param value the new value of the '<em>Element Sequence</em>' attribute.
	 * @see #isSetElementSequence()
	 * @see #unsetElementSequence()
	 * @see #getElementSequence()
	 *
	 */
	void setElementSequence(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#getElementSequence <em>Element Sequence</em>}' attribute.
	 * <p>
	 * If this attribute isn't set, then there is no value to return, or the value isn't meaningful.
	 * </p>
	 * @see #isSetElementSequence()
	 * @see #getElementSequence()
	 * @see #setElementSequence(double)
	 *
	 */
	void unsetElementSequence();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#getElementSequence <em>Element Sequence</em>}' attribute is set.
	 * <p>
	 * If this attribute isn't set, then there is no value to return, or the value isn't meaningful.
	 * </p>
	 * @return whether the value of the '<em>Element Sequence</em>' attribute is set.
	 * @see #unsetElementSequence()
	 * @see #getElementSequence()
	 * @see #setElementSequence(double)
	 *
	 */
	boolean isSetElementSequence();

	/**
	 * Returns the value of the '<em><b>Parent Element Identifier</b></em>' containment reference.
	 * <p>
	 * The globally unique identifier of the Parent Condition Element or a zero (0), which
	 * should be used get an entire tree of Condition Elements for a Member Group.
	 * </p>
	 * @return the value of the '<em>Parent Element Identifier</em>' reference.
	 * @see #setParentElementIdentifier(MemberGroupConditionElementIdentifierType)
	 *
	 */
	MemberGroupConditionElementIdentifierType getParentElementIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#getParentElementIdentifier <em>Parent Element Identifier</em>}' containment reference.
	 * <p>
	 * The globally unique identifier of the Parent Condition Element or a zero (0), which
	 * should be used get an entire tree of Condition Elements for a Member Group.
	 * </p>
	 * @param value the new value of the '<em>Parent Element Identifier</em>' containment reference.
	 * @see #getParentElementIdentifier()
	 *
	 */
	void setParentElementIdentifier(MemberGroupConditionElementIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Condition Usage</b></em>' attribute.
	 * <p>
	 * The Condition Usage informs the client what the intent are for the Condition
	 * Element in a Condition Tree. Depending upon the Condition Usage you will be able to determine
	 * what attributes are applicable to the Condition Element.
	 *
	 */
	MemberGroupConditionUsageEnumerationType getConditionUsage();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#getConditionUsage <em>Condition Usage</em>}' attribute.
	 * <p>
	 * The Condition Usage informs the client what the intent are for the Condition
	 * Element in a Condition Tree. Depending upon the Condition Usage you will be able to determine
	 * what attributes are applicable to the Condition Element.
	 * </p>
	 * @param value the new value of the '<em>Condition Usage</em>' attribute.
	 * @see #isSetConditionUsage()
	 * @see #unsetConditionUsage()
	 * @see #getConditionUsage()
	 *
	 */
	void setConditionUsage(MemberGroupConditionUsageEnumerationType value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#getConditionUsage <em>Condition Usage</em>}' attribute.
	 * <p>
	 * If this attribute isn't set, then there is no value to return, or the value isn't meaningful.
	 * </p>
	 * @see #isSetConditionUsage()
	 * @see #getConditionUsage()
	 * @see #setConditionUsage(MemberGroupConditionUsageEnumerationType)
	 *
	 */
	void unsetConditionUsage();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#getConditionUsage <em>Condition Usage</em>}' attribute is set.
	 * <p>
	 * If this attribute isn't set, then there is no value to return, or the value isn't meaningful.
	 * </p>
	 * @return whether the value of the '<em>Condition Usage</em>' attribute is set.
	 * @see #unsetConditionUsage()
	 * @see #getConditionUsage()
	 * @see #setConditionUsage(MemberGroupConditionUsageEnumerationType)
	 *
	 */
	boolean isSetConditionUsage();

	/**
	 * Returns the value of the '<em><b>Name Value Pair Variable</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionNameValuePairVariableType}.
	 * <p>
	 * This is container for the Name Value Pair Variables associated with a Member Group Condition Element.
	 * </p>
	 * @return the value of the '<em>Name Value Pair Variable</em>' containment reference list.
	 *
	 */
	List getNameValuePairVariable();

	/**
	 * Returns the value of the '<em><b>Simple Condition Variable</b></em>' attribute.
	 * <p>
	 * This is the variable of the Simple Condition being used in this Condition Element.
	 * </p>
	 * @return the value of the '<em>Simple Condition Variable</em>' attribute.
	 * @see #setSimpleConditionVariable(String)
	 *
	 */
	String getSimpleConditionVariable();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#getSimpleConditionVariable <em>Simple Condition Variable</em>}' attribute.
	 * <p>
	 * This is the variable of the Simple Condition being used in this Condition Element.
	 * </p>
	 * @param value the new value of the '<em>Simple Condition Variable</em>' attribute.
	 * @see #getSimpleConditionVariable()
	 *
	 */
	void setSimpleConditionVariable(String value);

	/**
	 * Returns the value of the '<em><b>Simple Condition Operator</b></em>' attribute.
	 * <p>
	 * This is the operator associated with the Simple Condition being used in this Condition Element.
	 * </p>
	 * @return the value of the '<em>Simple Condition Operator</em>' attribute.
	 * @see #setSimpleConditionOperator(String)
	 *
	 */
	String getSimpleConditionOperator();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#getSimpleConditionOperator <em>Simple Condition Operator</em>}' attribute.
	 * <p>
	 * This is the operator associated with the Simple Condition being used in this Condition Element.
	 * </p>
	 * @param value the new value of the '<em>Simple Condition Operator</em>' attribute.
	 * @see #getSimpleConditionOperator()
	 *
	 */
	void setSimpleConditionOperator(String value);

	/**
	 * Returns the value of the '<em><b>Simple Condition Value</b></em>' attribute.
	 * <p>
	 * This is the value associated with the Simple Condition being used in this Condition Element.
	 * </p>
	 * @return the value of the '<em>Simple Condition Value</em>' attribute.
	 * @see #setSimpleConditionValue(String)
	 *
	 */
	String getSimpleConditionValue();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#getSimpleConditionValue <em>Simple Condition Value</em>}' attribute.
	 * <p>
	 * This is the value associated with the Simple Condition being used in this Condition Element.
	 * </p>
	 * @param value the new value of the '<em>Simple Condition Value</em>' attribute.
	 * @see #getSimpleConditionValue()
	 *
	 */
	void setSimpleConditionValue(String value);

	/**
	 * Returns the value of the '<em><b>Condition Name</b></em>' attribute.
	 * <p>
	 * This is the name of the custom condition being used in this Condition Element.
	 * </p>
	 * @return the value of the '<em>Condition Name</em>' attribute.
	 * @see #setConditionName(String)
	 *
	 */
	String getConditionName();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#getConditionName <em>Condition Name</em>}' attribute.
	 * <p>
	 * This is the name of the custom condition being used in this Condition Element.
	 * </p>
	 * @param value the new value of the '<em>Condition Name</em>' attribute.
	 * @see #getConditionName()
	 *
	 */
	void setConditionName(String value);

	/**
	 * Returns the value of the '<em><b>Negate</b></em>' attribute.
	 * <p>
	 * If TRUE then the Condition is to be negated.
	 * If Condition Usage is AndListCondition or OrListCondition then the Negation applies to the
	 * entire Condition Subtree that it is being applied to.
	 * If Condition Usage is SimpleCondition then the Negation applies
	 * to just to that Condition.
	 * </p>
	 * @return the value of the '<em>Negate</em>' attribute.
	 * @see #isSetNegate()
	 * @see #unsetNegate()
	 * @see #setNegate(boolean)
	 *
	 */
	boolean isNegate();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#isNegate <em>Negate</em>}' attribute.
	 * <p>
	 * If TRUE then the Condition is to be negated.
	 * If Condition Usage is AndListCondition or OrListCondition then the Negation applies to the
	 * entire Condition Subtree that it is being applied to.
	 * If Condition Usage is SimpleCondition then the Negation applies
	 * to just to that Condition.
	 * </p>
	 * @param value the new value of the '<em>Negate</em>' attribute.
	 * @see #isSetNegate()
	 * @see #unsetNegate()
	 * @see #isNegate()
	 *
	 */
	void setNegate(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#isNegate <em>Negate</em>}' attribute.
	 * <p>
	 * If this attribute isn't set, then there is no value to return, or the value isn't meaningful.
	 * </p>
	 * @see #isSetNegate()
	 * @see #isNegate()
	 * @see #setNegate(boolean)
	 *
	 */
	void unsetNegate();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType#isNegate <em>Negate</em>}' attribute is set.
	 * <p>
	 * If this attribute isn't set, then there is no value to return, or the value isn't meaningful.
	 * </p>
	 * @return whether the value of the '<em>Negate</em>' attribute is set.
	 * @see #unsetNegate()
	 * @see #isNegate()
	 * @see #setNegate(boolean)
	 *
	 */
	boolean isSetNegate();

} // end MemberGroupConditionElementType
