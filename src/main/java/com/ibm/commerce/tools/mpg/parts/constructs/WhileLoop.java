package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

import java.io.PrintWriter;

/**
 * WhileLoop
 *
 * This class provides a simple while loop contruction (like C programming 'while')
 *
 */

public class WhileLoop extends Part {

	static final String copyRight = "(C) Copyright Sample Vendor 1998";
	private Part condition;
	private Part body;

/**
 * Run the while loop
 */
public void process( PrintWriter out ) throws MPGException {

	// A loop with no condition does nothing; a null body with a true condition throws.
	if (condition == null)
		return;
		
		while (condition.evaluateAsBoolean()) {
			try {
				body.process(out);
			} catch (ContinueException e) {
			} catch (BreakException e) {
				break;
			}
		}

}
/**
 * Get the name of the part (while loop).
 */
public String getName() {
	return "while loop";
}
/**
 * Sets the while body for the loop
 */
public final void setBody(Part body) {
	this.body = body;
}
/**
 * Sets the condition part ('while expression') for the loop
 */
public final void setCondition(Part condition) {
	this.condition = condition;
}
}
