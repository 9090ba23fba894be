package com.ibm.commerce.tools.mpg.parts.operations;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

/**
 * This would be a not operation that would take a Part and gets the
 * negation of the boolean evaluation of a part.
 */
public class NotOperation extends Part {

	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	private Part target;

	/**
	 * Creates a new NotOperation from the input Part
	 * 
	 * @param target The target Part
	 */
	public NotOperation(Part target) {
		super();
		this.target = target;
	}

	/**
	 * Evaluates the the negation of the boolean evaluation of the target Part
	 */
	public Object evaluate() throws MPGException {
		// Any value that evaluateAsBoolean treats as false makes this return true.
		if (target.evaluateAsBoolean() == true) {
			return Boolean.FALSE;
		} else {
			return Boolean.TRUE;
		}
	}
}
