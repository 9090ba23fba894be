package com.ibm.commerce.member.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Defines the operation contained within a particular Condition Element.
 * 
 *         A Condition Usage tells you what this Condition Element is used for
 *         within a Member Group Condition tree, and then you can determine what
 *         flags within the Member Group Element might be relevant.
 */
public final class MemberGroupConditionUsageEnumerationType extends
		AbstractEnumerator {
	/**
	 * Indicates that there are conditional statements or functions seperated by
	 * ORs.
	 */
	public static final int OR_LIST_CONDITION = 0;

	/**
	 * Indicates that there are conditional statements or functions seperated by
	 * ANDs.
	 */
	public static final int AND_LIST_CONDITION = 1;

	/**
	 * Indicates that there is a simple condition consisting of a
	 * VARIABLE-OPERATOR-VALUE being used.
	 */
	public static final int SIMPLE_CONDITION = 2;

	/**
	 * Indicates a condition that is always true; negated, it is always false.
	 */
	public static final int TRUE_CONDITION = 3;

	/**
	 * This is like 'True'. This is used to achieve order of operator from left
	 * to right. See {@link #TRUE_CONDITION}.
	 */
	public static final int OPEN_CONDITION = 4;

	/**
	 * The '<em><b>Or List Condition</b></em>' literal object.
	 * @see #OR_LIST_CONDITION
	 */
	public static final MemberGroupConditionUsageEnumerationType OR_LIST_CONDITION_LITERAL = new MemberGroupConditionUsageEnumerationType(
			OR_LIST_CONDITION, "orListCondition",
			"orListCondition");

	/**
	 * The '<em><b>And List Condition</b></em>' literal object.
	 * @see #AND_LIST_CONDITION
	 */
	public static final MemberGroupConditionUsageEnumerationType AND_LIST_CONDITION_LITERAL = new MemberGroupConditionUsageEnumerationType(
			AND_LIST_CONDITION, "andListCondition",
			"andListCondition");

	/**
	 * The '<em><b>Simple Condition</b></em>' literal object.
	 * @see #SIMPLE_CONDITION
	 */
	public static final MemberGroupConditionUsageEnumerationType SIMPLE_CONDITION_LITERAL = new MemberGroupConditionUsageEnumerationType(
			SIMPLE_CONDITION, "simpleCondition",
			"simpleCondition");

	/**
	 * The '<em><b>True Condition</b></em>' literal object.
	 * @see #TRUE_CONDITION
	 */
	public static final MemberGroupConditionUsageEnumerationType TRUE_CONDITION_LITERAL = new MemberGroupConditionUsageEnumerationType(
			TRUE_CONDITION, "trueCondition",
			"trueCondition");

	/**
	 * The '<em><b>Open Condition</b></em>' literal object.
	 * @see #OPEN_CONDITION
	 */
	public static final MemberGroupConditionUsageEnumerationType OPEN_CONDITION_LITERAL = new MemberGroupConditionUsageEnumerationType(
			OPEN_CONDITION, "openCondition",
			"openCondition");

	/**
	 * An array of all the '<em><b>Member Group Condition Usage Enumeration Type</b></em>' enumerators.
	 */
	private static final MemberGroupConditionUsageEnumerationType[] VALUES_ARRAY = new MemberGroupConditionUsageEnumerationType[] {
			OR_LIST_CONDITION_LITERAL, AND_LIST_CONDITION_LITERAL,
			SIMPLE_CONDITION_LITERAL, TRUE_CONDITION_LITERAL,
			OPEN_CONDITION_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Member Group Condition Usage Enumeration Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Member Group Condition Usage Enumeration Type</b></em>' literal with the specified literal value.
	 */
	public static MemberGroupConditionUsageEnumerationType get(String literal) {
		// Compares against toString(), which on an EMF enumerator is the literal, so this matches
		// "orListCondition" and not the constant name OR_LIST_CONDITION.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberGroupConditionUsageEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Unknown, mis-cased or null input gives null rather than an exception, so callers must
		// check the result before using it.
		return null;
	}

	/**
	 * Returns the '<em><b>Member Group Condition Usage Enumeration Type</b></em>' literal with the specified name.
	 */
	public static MemberGroupConditionUsageEnumerationType getByName(String name) {
		// Matches on getName(); here name and literal are the same strings, so get(String) and
		// getByName give the same answer today.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberGroupConditionUsageEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Member Group Condition Usage Enumeration Type</b></em>' literal with the specified integer value.
	 */
	public static MemberGroupConditionUsageEnumerationType get(int value) {
		// The int codes run 0 to 4 with no gaps; a new usage needs a constant, a literal, an entry
		// in VALUES_ARRAY and a case here, or lookups will miss it.
		switch (value) {
		case OR_LIST_CONDITION:
			return OR_LIST_CONDITION_LITERAL;
		case AND_LIST_CONDITION:
			return AND_LIST_CONDITION_LITERAL;
		case SIMPLE_CONDITION:
			return SIMPLE_CONDITION_LITERAL;
		case TRUE_CONDITION:
			return TRUE_CONDITION_LITERAL;
		case OPEN_CONDITION:
			return OPEN_CONDITION_LITERAL;
		}
		// Any value outside 0 to 4 falls through to null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private MemberGroupConditionUsageEnumerationType(int value, String name,
			String literal) {
		// Private, so the five literals above are the only instances; callers can compare them
		// with == as well as equals.
		super(value, name, literal);
	}

} // end MemberGroupConditionUsageEnumerationType
