package com.ibm.commerce.tools.mpg.parts.operations;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

/**
 * Unary operations are operations that operate on only one expression or
 * Part
 * @see Part
 */
public class UnaryOperation extends Part {

	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	/**
	 * A constant defining the increment operation in this class.
	 */
	public static final int INCREMENT = 1;
	/**
	 * A constant defining the decrement operation in this class.
	 */
	public static final int DECREMENT = 2;

	private Part target;
	private int operation;

	/**
	 * Creates a unary operation that takes in one part of the given unary operation type.
	 * @param target target handed operand
	 * @param operation unary operation
	 */
	public UnaryOperation(Part target, int operation) {
		super();
		this.target = target;
		this.operation = operation;
	}

	/**
	 * Applies the operation to the target. If the object
	 * is a number and the target is a reference, it increments or decrements the
	 * reference. If the object is a repeatableelement then the increment
	 * operation increments it.
	 * @return an empty string
	 */
	public Object evaluate() throws MPGException {
		// The target is evaluated even for an unknown operation code, and the method always
		// returns an empty string whatever it did.
		Object obj = target.evaluate();
		switch (operation) {
			case INCREMENT :
				{
					// A number is only updated when the target is a Reference, because the new
					// value must be written back through setTarget. The result is stored as a
					// Double, so an Integer 3 becomes 4.0.
					if ((obj instanceof java.lang.Number) && (target instanceof com.ibm.commerce.tools.mpg.parts.constructs.Reference)) {
						double increment = ((java.lang.Number) obj).doubleValue();
						((com.ibm.commerce.tools.mpg.parts.constructs.Reference) target).setTarget(new Double(increment + 1.0));
					} else if (obj instanceof com.ibm.commerce.tools.mpg.interfaces.RepeatableElement) {
						((com.ibm.commerce.tools.mpg.interfaces.RepeatableElement) obj).increment();
					}
					break;
				}
			case DECREMENT :
				{
					// Unlike INCREMENT, decrement has no RepeatableElement case, so decrementing
					// one does nothing.
					if (obj instanceof java.lang.Number && target instanceof com.ibm.commerce.tools.mpg.parts.constructs.Reference) {
						double decrement = ((java.lang.Number) obj).doubleValue();
						((com.ibm.commerce.tools.mpg.parts.constructs.Reference) target).setTarget(new Double(decrement - 1.0));
					}
					break;
				}
			default :
				{
				}
		}
		return "";
	}
}
