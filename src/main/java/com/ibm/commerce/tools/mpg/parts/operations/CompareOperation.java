package com.ibm.commerce.tools.mpg.parts.operations;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

/**
 * An operation that takes two parts as input and compares them with the result
 * depending on the type of comparison operation. 
 * @see Part
 */
public class CompareOperation extends Part {
	
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	/**
	 * Constant representing the contains operation
	 */
	public final static int CONTAINS = 1;

	/**
	 * Constant representing the equals operation
	 */
	public final static int EQUALS = 2;

	/**
	 * Constant representing the not equals operation
	 */
	public final static int NOT_EQUALS = 3;

	/**
	 * Constant representing the greater than operation
	 */
	public final static int GREATER_THAN = 4;

	/**
	 * Constant representing the greater than or equals operation
	 */
	public final static int GREATER_THAN_OR_EQUALS = 5;

	/**
	 * Constant representing the less than operation
	 */
	public final static int LESS_THAN = 6;

	/**
	 * Constant representing the less than or equals operation
	 */
	public final static int LESS_THAN_OR_EQUALS = 7;

	/**
	 * Constant representing the starts with operation
	 */
	public final static int STARTSWITH = 8;

	/**
	 * Constant representing the end with operation
	 */
	public final static int ENDSWITH = 9;

	private Part left;
	private Part right;
	private int operation;

	/**
	 * Creates a new compare operation.
	 * @param left left handed operand
	 * @param right right handed operand
	 * @param operation type of compare operation
	 */
	public CompareOperation(Part left, Part right, int operation) {
		super();
		this.left = left;
		this.right = right;
		this.operation = operation;
	}

	/**
	 * Returns a result based on the two operands and the operation dealt with. If the condition
	 * is satisfied, returns Boolean.TRUE; otherwise FALSE.
	 * @return java.lang.Object
	 */
	public Object evaluate() throws MPGException {
		Object leftParam = left.evaluate();
		Object rightParam = right.evaluate();

		// Null operands become empty strings, so every comparison can safely call toString; a null
		// equals an empty string and is contained in every string.
		if (leftParam == null) {
			leftParam = "";
		}
		if (rightParam == null) {
			rightParam = "";
		}

		switch (operation) {
			case CONTAINS : 
				{
					// Contains always compares string forms, even for numbers, so 12.0 contains
					// "2".
					if (leftParam.toString().indexOf(rightParam.toString()) != -1) {
						return Boolean.TRUE;
					} else {
						return Boolean.FALSE;
					}
				}
			case EQUALS : 
				{
					// Numbers are compared by value only when both sides are Numbers, so Integer 1
					// equals Double 1.0. If only one side is a Number, the string forms are
					// compared, and 1 does not equal "1.0".
					if (leftParam instanceof java.lang.Number && rightParam instanceof java.lang.Number) {
						double leftNumber = ((java.lang.Number) leftParam).doubleValue();
						double rightNumber = ((java.lang.Number) rightParam).doubleValue();
						if (leftNumber == rightNumber) {
							return Boolean.TRUE;
						} else {
							return Boolean.FALSE;
						}
					} else {
						if (leftParam.toString().equals(rightParam.toString())) {
							return Boolean.TRUE;
						} else {
							return Boolean.FALSE;
						}
					}
				}
			case NOT_EQUALS :
				{
					if (leftParam instanceof java.lang.Number && rightParam instanceof java.lang.Number) {
						double leftNumber = ((java.lang.Number) leftParam).doubleValue();
						double rightNumber = ((java.lang.Number) rightParam).doubleValue();
						if (leftNumber != rightNumber) {
							return Boolean.TRUE;
						} else {
							return Boolean.FALSE;
						}
					} else {
					// This is the exact negation of the string branch of EQUALS.
					if (leftParam.toString().equals(rightParam.toString())) {
							return Boolean.FALSE;
						} else {
							return Boolean.TRUE;
						}
					}
				}
			case GREATER_THAN :
				{
					if (leftParam instanceof java.lang.Number && rightParam instanceof java.lang.Number) {
						double leftNumber = ((java.lang.Number) leftParam).doubleValue();
						double rightNumber = ((java.lang.Number) rightParam).doubleValue();

						if (leftNumber > rightNumber) {
							return Boolean.TRUE;
						} else {
							return Boolean.FALSE;
						}
					} else {
						// When either side is not a Number, the strings are ordered
						// lexicographically by character code, so "10" is less than "9" and
						// uppercase letters sort before lowercase.
						if (leftParam.toString().compareTo(rightParam.toString()) > 0) {
							return Boolean.TRUE;
						} else {
							return Boolean.FALSE;
						}
					}
				}
			case GREATER_THAN_OR_EQUALS :
				{
					if (leftParam instanceof java.lang.Number && rightParam instanceof java.lang.Number) {
						double leftNumber = ((java.lang.Number) leftParam).doubleValue();
						double rightNumber = ((java.lang.Number) rightParam).doubleValue();

						if (leftNumber >= rightNumber) {
							return Boolean.TRUE;
						} else {
							return Boolean.FALSE;
						}
					} else {
						if (leftParam.toString().compareTo(rightParam.toString()) >= 0) {
							return Boolean.TRUE;
						} else {
							return Boolean.FALSE;
						}
					}
				}
			case LESS_THAN :
				{
					if (leftParam instanceof java.lang.Number && rightParam instanceof java.lang.Number) {
						double leftNumber = ((java.lang.Number) leftParam).doubleValue();
						double rightNumber = ((java.lang.Number) rightParam).doubleValue();
						if (leftNumber < rightNumber) {
							return Boolean.TRUE;
						} else {
							return Boolean.FALSE;
						}
					} else {
						if (leftParam.toString().compareTo(rightParam.toString()) < 0) {
							return Boolean.TRUE;
						} else {
							return Boolean.FALSE;
						}
					}
				}
			case LESS_THAN_OR_EQUALS :
				{
					if (leftParam instanceof java.lang.Number && rightParam instanceof java.lang.Number) {
						double leftNumber = ((java.lang.Number) leftParam).doubleValue();
						double rightNumber = ((java.lang.Number) rightParam).doubleValue();
						if (leftNumber <= rightNumber) {
							return Boolean.TRUE;
						} else {
							return Boolean.FALSE;
						}
					} else {
						if (leftParam.toString().compareTo(rightParam.toString()) <= 0) {
							return Boolean.TRUE;
						} else {
							return Boolean.FALSE;
						}
					}
				}
			case STARTSWITH :
				{
					// With an empty right operand, startsWith and endsWith are always true.
					if (leftParam.toString().startsWith(rightParam.toString())) {
						return Boolean.TRUE;
					} else {
						return Boolean.FALSE;
					}
				}				
			case ENDSWITH :
				{
					if (leftParam.toString().endsWith(rightParam.toString())) {
						return Boolean.TRUE;
					} else {
						return Boolean.FALSE;
					}
				}
			default :
				{
					// An unknown operation code evaluates to false rather than throwing.
					return Boolean.FALSE;
				}
		}
	}
}
