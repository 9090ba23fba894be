package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

import java.io.PrintWriter;

/**
 * Continue Class ('continue' keyword)
 * 
 *
 * This class skips to the end of the current iteration of a
 * repeat or while loop
 *
 */

public class Continue extends Part {
	static final String copyRight = "(C) Copyright Sample Vendor 1998";

public Continue() {}
/**
 * process will throw a 'ContinueException'
 */
public void process(PrintWriter out) throws MPGException {
	// Unchecked; the enclosing loop catches it and goes on to its next iteration.
	throw new ContinueException();
}
}
