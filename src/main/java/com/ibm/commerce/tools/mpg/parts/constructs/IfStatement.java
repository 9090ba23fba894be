package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

import java.io.PrintWriter;

/**
 * IfStatement:
 *  Process either the 'true' block or the 'false' block below
 *  the expression for 'if'
 *
 */
public class IfStatement extends Part {

	static final String copyRight = "(C) Copyright Sample Vendor 1998";
	private Part trueBlock;
	private Part falseBlock;
	private Part expr;

public IfStatement() {}
/**
 * Process part tree of this part and all children 
 * @exception com.ibm.commerce.tools.mpg.MPGException
*/
public void process(PrintWriter out) throws MPGException {
	// A null condition part throws here; only the two blocks may be left unset.
	if (expr.evaluateAsBoolean()) {
		// An unset block is simply skipped, so an 'if' without 'else' needs no false block.
		if (trueBlock != null)
			trueBlock.process(out);
	} else {
		if (falseBlock != null)
			falseBlock.process(out);
	}

}
/**
 * Set the condition (ifPart part) on the 'if' statement.
 */
public void setCondition(Part expr) {
	this.expr = expr;
}
/**
 * Set the 'true' statements in the if statement
 */
public void setTrueBlock(Part trueBlock) {
	this.trueBlock = trueBlock;
}
/**
 * Set the 'false' statements (in the 'else' portion of the 
 * if statement
 */
public void setFalseBlock(Part falseBlock) {
	this.falseBlock = falseBlock;
}
}
