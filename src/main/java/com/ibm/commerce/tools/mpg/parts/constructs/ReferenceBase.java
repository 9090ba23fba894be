package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.parts.Scope;

/**
 * Base class used for all reference objects
 */

public abstract class ReferenceBase extends Part {
	static final String copyRight = "(C) Copyright Sample Vendor 1998";
	/**
	 * Must be set before setDebugInfo runs, which reads the file name from it.
	 */
	private Scope scope;

public final Scope getScope() {
	return scope;
}
/**
 * Sets the scope on the part level to the parameter passed
 */
public final void setScope(Scope scope) {
	this.scope = scope;
}
/**
 * This method modifies the debugging information associated with this exception
 * to include the name of the processing flow instance that we are currently
 * in (filename of the processing flow).
 *
 */
protected void setDebugInfo(MPGException e) throws MPGException {
	// Adds the file name of the scope before the base class records the error.
	e.setFilename(scope.getFilename());
	super.setDebugInfo(e);
}
}
