package com.ibm.commerce.tools.mpg.parts.operations;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

/**
 * Implements the boolean and & or operations.
 */
public class BooleanOperation extends Part {

	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	/**
	 * Constant representing the AND op.
	 */
	public final static int AND = 1;

	/**
	 * Constant representing the OR op.
	 */
	public final static int OR = 2;

	private Part left;
	private Part right;
	private int operation;

	/**
	 * Creates a new BooleanOperation to evaluate the boolean result on the input hand parts
	 * of the specified operation type
	 */
	public BooleanOperation(Part left, Part right, int operation) {
		this.left = left;
		this.right = right;
		this.operation = operation;
	}
	/**
	 * Evaluates according to the input parts and type of operation
	 */
	public Object evaluate() throws MPGException {
		// Both sides are always evaluated, so AND and OR do not short-circuit, and side effects in
		// the right operand always happen.
		boolean leftVal = left.evaluateAsBoolean();
		boolean rightVal = right.evaluateAsBoolean();

		switch (operation) {
			case AND : 
				{
					if (leftVal == true && rightVal == true) {
						return Boolean.TRUE;
					} else {
						return Boolean.FALSE;
					}
				}
			case OR :
				{
					if (leftVal == false && rightVal == false) {
						return Boolean.FALSE;
					} else {
						return Boolean.TRUE;
					}
				}
			default :
				{		
					// An unknown operation code evaluates to false.
					return Boolean.FALSE;
				}
		}
	}
}
