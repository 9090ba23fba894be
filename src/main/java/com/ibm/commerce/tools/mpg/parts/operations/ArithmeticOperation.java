package com.ibm.commerce.tools.mpg.parts.operations;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.util.Counter;

/**
 * Represents a binary arithmetic operation that takes in two Parts as
 * input and evaluates to a number or a concatenated string depending
 * on the input if the operation is add.
 * @see Part
 */
public class ArithmeticOperation extends Part {

	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	/**
	 * Constant representing the addition operation
	 */
	public final static int ADD = 1;
	/**
	 * Constant representing the subtraction operation
	 */
	public final static int SUBTRACT = 2;
	/**
	 * Constant representing the division operation
	 */
	public final static int DIVIDE = 3;
	/**
	 * Constant representing the multiplication operation
	 */
	public final static int MULTIPLY = 4;
	/**
	 * Constant representing the modulus operation
	 */
	public final static int MODULUS = 5;

	private Part left;
	private Part right;
	private int operation;

	/**
	 * Creates an arithmetic operation with one of the arithmetic operations as defined
	 * public constants in this class.
	 * @param left left handed operand
	 * @param right right handed operand
	 * @param operation type of arithmetic operation
	 */
	public ArithmeticOperation(Part left, Part right, int operation) {
		super();
		this.left = left;
		this.right = right;
		this.operation = operation;
	}

	/**
	 * Returns a number representing the result of the arithmetic operation or a
	 * concatenated string if the operation is add.
	 * @return java.lang.Object
	 */
	public Object evaluate() throws MPGException {
		// Both operands are always evaluated before the operation is checked, so an unknown
		// operation code still runs any side effects in either operand.
		Object leftVal = left.evaluate();
		Object rightVal = right.evaluate();

		// A Counter operand takes part through its current element, not as the Counter object
		// itself.
		if (leftVal instanceof Counter) {
			leftVal = ((Counter) leftVal).currentElement();
		}
		if (rightVal instanceof Counter) {
			rightVal = ((Counter) rightVal).currentElement();
		}

		switch (operation) {
			case ADD :
				{
					// Add is the only operation that accepts non-numbers; if either side is not a
					// Number, both are joined as strings, so 1 and "a" give "1a".
					if (leftVal instanceof java.lang.Number && rightVal instanceof java.lang.Number) {
						double leftNumber = ((java.lang.Number) leftVal).doubleValue();
						double rightNumber = ((java.lang.Number) rightVal).doubleValue();
						return new Double(leftNumber + rightNumber);
					} else {
						// A null operand here throws NullPointerException, because nulls are not
						// replaced as they are in CompareOperation.
						return leftVal.toString() + rightVal.toString();
					}
				}
			case SUBTRACT :
				{
					if (leftVal instanceof java.lang.Number && rightVal instanceof java.lang.Number) {
						double leftNumber = ((java.lang.Number) leftVal).doubleValue();
						double rightNumber = ((java.lang.Number) rightVal).doubleValue();
						return new Double(leftNumber - rightNumber);
					} else {
						// Non-numeric operands give the string "NaN", not a Double, so callers may
						// receive either type.
						return "NaN";
					}
				}
			case DIVIDE :
				{
					if (leftVal instanceof java.lang.Number && rightVal instanceof java.lang.Number) {
						double leftNumber = ((java.lang.Number) leftVal).doubleValue();
						double rightNumber = ((java.lang.Number) rightVal).doubleValue();
						// Division is done in double, so dividing by zero gives Infinity or NaN
						// rather than throwing.
						return new Double(leftNumber / rightNumber);
					} else {
						return "NaN";
					}
				}
			case MULTIPLY :
				{
					if (leftVal instanceof java.lang.Number && rightVal instanceof java.lang.Number) {
						double leftNumber = ((java.lang.Number) leftVal).doubleValue();
						double rightNumber = ((java.lang.Number) rightVal).doubleValue();
						return new Double(leftNumber * rightNumber);
					} else {
						return "NaN";
					}
				}
			case MODULUS :
				{
					if (leftVal instanceof java.lang.Number && rightVal instanceof java.lang.Number) {
						// Modulus truncates both operands to int first, so 7.9 % 2.5 is computed
						// as 7 % 2 = 1. A right operand that truncates to 0 throws
						// ArithmeticException.
						int leftNumber = ((java.lang.Number) leftVal).intValue();
						int rightNumber = ((java.lang.Number) rightVal).intValue();
						return new Double(leftNumber % rightNumber);
					} else {
						return "NaN";
					}
				}
			default :
				{
					return "NaN";
				}
		}
	}
}
