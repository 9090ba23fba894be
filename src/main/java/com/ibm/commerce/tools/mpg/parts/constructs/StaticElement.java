package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;

/**
 * StaticElement class
 *
 * Eneable tree access (inifite levels of expressions) by fully processing 
 * expression lines and providing an element to be used as part of an
 * expression.  This 'element' will return an object instance when process is
 * invoked.
 *
 */
public class StaticElement extends Part {
	static final String copyRight = "(C) Copyright Sample Vendor 1998";
	private Object target;

public StaticElement( Object target ) {
	// Holds an already computed value so a finished expression can serve as an operand.
	this.target = target;
}
public Object evaluate() throws MPGException {
	return target;
}
}
