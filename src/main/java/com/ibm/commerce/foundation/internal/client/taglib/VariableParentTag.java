/*
 * Callback through which a nested tag hands a named string variable up to the enclosing tag that
 * stores it.
 */
package com.ibm.commerce.foundation.internal.client.taglib;

/**
 * A tag that takes named variables, for example from nested variable tags: keeps the value set
 * for each name.
 */
public interface VariableParentTag {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Sets the value of the named variable.
	 *
	 * @param name the variable name
	 * @param value the variable value
	 */
	public void setVariable(String name, String value);
}
