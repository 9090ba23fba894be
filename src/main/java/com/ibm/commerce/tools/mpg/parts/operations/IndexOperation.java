package com.ibm.commerce.tools.mpg.parts.operations;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.parts.constructs.ReferenceBase;

/**
 * Represents an index operation that would take a Part as the target and
 * if the target part is a repeatable element or hashtable
 * gets the element at the index number or the hashtable key. If the target is a
 * property element or any other object, then this operation retrieves the property
 * named by the index.
 * @see Part
 */
public class IndexOperation extends ReferenceBase {

	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	private Part target;
	private Part index;

	/**
	 * Creates an indexing operation that takes in a part to be the target which would be
	 * some kind of indexable structure. The second index is either a number representing the index
	 * or a string representing the key
	 * @param target target structure
	 * @param index a string or number representing the key or index respectively.
	 */
	public IndexOperation(Part target, Part index) {
		super();
		this.target = target;
		this.index = index;
	}

	/**
	 * Returns a result of the indexing operation. If the target is an indexable structure
	 * then the index would an index number or a key. Otherwise a property of the target
	 * may be retrieved out. 
	 * @return java.lang.Object
	 */
	public Object evaluate() throws MPGException {
		try {
			Object base = target.evaluate();
			Object result = null, builtIn = null;
			// The order of checks matters: a base that matches several types is handled by the
			// first branch. Only the RepeatableElement branch reads the index as an int; the
			// Hashtable branch uses the raw evaluated key, so Double 1.0 and the string "1" are
			// different keys.
			if (base instanceof com.ibm.commerce.tools.mpg.interfaces.RepeatableElement) {
				result = ((com.ibm.commerce.tools.mpg.interfaces.RepeatableElement) base).elementAt(index.evaluateAsInt());
			} else if (base instanceof java.util.Hashtable) {
				result = ((java.util.Hashtable) base).get(index.evaluate());
			} else if (base instanceof com.ibm.commerce.tools.mpg.interfaces.PropertyElement) {
				result = ((com.ibm.commerce.tools.mpg.interfaces.PropertyElement) base).getProperty(index.evaluateAsString());
			} else {
				result = getPropertyValue(base, index.evaluateAsString());
			}
			// The result is passed through the scope's wrapObject before it is returned.
			return getScope().wrapObject(result);
		} catch (MPGException me) {
			// Errors are not rethrown; they are recorded with setDebugInfo, and the method then
			// returns the string "null".
			setDebugInfo(me);
		} catch (Throwable e) {
			setDebugInfo(new MPGException("EVALUATION_ERROR", getName(), e));
		}
		return "null";
	}
}
