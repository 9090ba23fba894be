package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;

/**
 *
 * Reference class
 * 
 * This class stores the current evaluation target
 *
 */
public class Reference extends ReferenceBase {
	static final String copyRight = "(C) Copyright Sample Vendor 1998";

	private String key, name_space;
	private Object target;

	public Reference(String namespace, String name) {
		key = name;
		name_space = namespace;
	}

	public Reference(String name) {
		key = name;
		name_space = null;
	}

/**
 * Returns the target calculated in the expression that was
 * attributed to this object.
 */
public Object evaluate() throws MPGException {
	// Holds only what setTarget stored; null until first assigned.
	return target;
}

/**
 * Returns the key for the reference
 */
public final String getName() {
	return key;
}
/**
 * Returns the name space for the reference
 * @returns Name space.
 */
public final String getNameSpace() {
	return name_space;
}
/**
 * Puts a value in the storage area of the 'target' object.
 * The target object is pre-positioned in the location specified for the
 * reference.  This is done a an expression statement (ie. 'assignment') 
 * part level by the 'Assignment' class.
 */
public void setTarget(Object val) {
	// Values are stored wrapped by the scope, so a scope must be set before assignment.
	target = getScope().wrapObject(val);
}
}
