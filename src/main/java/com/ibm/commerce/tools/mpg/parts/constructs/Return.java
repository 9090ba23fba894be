package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

import java.io.PrintWriter;

/**
 * Return part ('return' keyword)
 *
 * This class wraps control around a 'return' part.
 */

public class Return extends Part {
	static final String copyRight = "(C) Copyright Sample Vendor 1998";

public Return() {}

/**
 * Process method:
 *  Throws a 'ReturnException' back to the calling object.
 */
public void process(PrintWriter out) throws MPGException {
	throw new ReturnException();
}
}
