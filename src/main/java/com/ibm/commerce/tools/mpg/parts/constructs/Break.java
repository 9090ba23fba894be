package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

import java.io.PrintWriter;

/**
 * Break Class ('break' keyword)
 * 
 *
 * This class breaks out of the current repeat or while loop
 *
 */

public class Break extends Part {
	static final String copyRight = "(C) Copyright Sample Vendor 1998";

public Break() {}
/**
 * process will throw a 'BreakException'
 */
public void process(PrintWriter out) throws MPGException {
	// Unchecked, so it passes up through any parts until a RepeatLoop or WhileLoop catches it and
	// ends that loop.
	throw new BreakException();
}
}
