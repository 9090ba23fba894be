package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.AssignableElement;
import com.ibm.commerce.tools.mpg.parts.Part;

/**
 * Assignment Class
 *
 * This class is used to perform assignments of the form:
 *  reference operator expression
 *
 * the expression can be any part
 * the reference is a parseable position reference
 *
 */
public class Assignment extends Part {

	private Reference reference;
	private Part expr;
	private boolean append;

/**
 * Sets the left side of the assignment.
 */
public void setReference(Reference reference) {
	this.reference = reference;
}
/**
 * Sets the right side of the assignment.
 */
public void setExpression(Part expr) {
	this.expr = expr;
}
/**
 * Sets the indicator for whether a value is to be added
 * to the existing value in the reference.
 */
public void setAppend(boolean append) {
	this.append = append;
}
/**
 * Assignment evaluation: evaluates the expression, retrieves the
 * existing value in the reference, then assigns the new value to the
 * reference. If append is true, performs either a numeric operation or a
 * string concatenation.
 */
public Object evaluate() throws MPGException {
// The reference is read before the expression is evaluated, so the append branches combine with
// the value the reference held before this statement.
Object target = reference.evaluate();
Object value  = expr.evaluate();

	if (append) {
		// Two numbers are added as doubles, so 2 += 3 stores 5.0, not 5; any other pair falls
		// through to element append or string concatenation.
		if (target instanceof Number && value instanceof Number)
			reference.setTarget(new Double(((Number)target).doubleValue() +
					((Number)value).doubleValue()));
		else if (target instanceof AssignableElement)
			((AssignableElement) target).append(value);
		else
			reference.setTarget(target.toString()+value);
	
	} else if (target instanceof AssignableElement)
		((AssignableElement) target).assign(value);

	else
		reference.setTarget(value);

	// An assignment yields the empty string as its value.
	return "";
}
}
