package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.extensions.SQLQuery;
import com.ibm.commerce.tools.mpg.extensions.SQLStatement;
import com.ibm.commerce.tools.mpg.interfaces.ParameterObject;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.util.Array;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * Method reference 'parameter' passed to 'reference'.'method_name'
 *
 */
public class MethodReference extends ReferenceBase implements ParameterObject {
	static final String copyRight = "(C) Copyright Sample Vendor 1998";

	private String methodName;
	private Part parent;
	private Array parameters;
	Method method;

public MethodReference(Part parent, String name) {
	methodName = name;
	this.parent = parent;
}

/**
 * Returns the method's value when evaluated.
 *
 * Some functions are defined by MPG for RepeatElements:
 * Functions
 *  size
 *  reset
 *  increment
 *  element
 *  isLast
 *  isFirst
 *  push
 *  pop
 *  peek
 *	empty
 *	addElement
 * Anything else is assumed to be a function defined on the object
 * and resolved using an introspection algorithm on the object
 *
 */
public Object evaluate() throws MPGException {
// Set only when the parent evaluates to a RepeatableElement.
RepeatableElement repElem = null;
Object target;
		
	try {
		target = parent.evaluate();

		// Check to see if we are working with a repeated element
		if (target instanceof RepeatableElement) {

			repElem = (RepeatableElement) target;

			if (methodName.equals("size"))
				return new Integer(repElem.size());

			else if (methodName.equals("reset")) {
				repElem.reset();
				return "";
			} else if (methodName.equals("increment")) {
				repElem.increment();
				return "";

			} else if (methodName.equals("element"))
				return getScope().wrapObject(repElem.currentElement());

			else if (methodName.equals("isLast"))
				return new Boolean(repElem.isLast());

			else if (methodName.equals("isFirst"))
				return new Boolean(repElem.isFirst());
	
			else if (methodName.equals("push")) {
				// When the target is not a Stack or no argument was given, this falls out of the
				// chain and the call is resolved by reflection on the RepeatableElement itself,
				// since the last else is not reached.
				if (repElem.getTarget() instanceof Stack && parameters != null) {
					((Stack)repElem.getTarget()).push(evaluateParameter(0));
					return "";
				}
			} else if (methodName.equals("addElement")) {
				if (repElem.getTarget() instanceof Vector && parameters != null) {
					((Vector)repElem.getTarget()).addElement(evaluateParameter(0));
					return "";
				}
			} else if (methodName.equals("pop")) {
				// pop and peek on an empty Stack throw EmptyStackException, reported below as
				// EVALUATION_ERROR.
				if (repElem.getTarget() instanceof Stack)
					return getScope().wrapObject(((Stack)repElem.getTarget()).pop());
			} else if (methodName.equals("peek")) {
				if (repElem.getTarget() instanceof Stack)
					return getScope().wrapObject(((Stack)repElem.getTarget()).peek());
			} else if (methodName.equals("empty")) {
				if (repElem.getTarget() instanceof Stack)
					return new Boolean(((Stack)repElem.getTarget()).empty());
			}

			// Function is defined on  object we need to use processing below.
			else if (!(target instanceof SQLQuery) && !(target instanceof SQLStatement))
				target = repElem.currentElement();

	  // Handle special 'load table functions' ( .keys() )
		} else if (target instanceof Hashtable) {
			Vector vec;

			if (methodName.equals("keys")) {
				vec = new Vector();
				Enumeration keys = ((Hashtable)target).keys();
				while (keys.hasMoreElements())
					vec.addElement(keys.nextElement());
				return getScope().wrapObject(vec);
			}
		}
	
		// The resolved method is cached on first use, so later calls on a different target class
		// still invoke the first one.
		resolveMethod(target.getClass());
		if (parameters == null) {
			// A null argument array is taken by invoke as no arguments.
			return getScope().wrapObject(method.invoke(target,null));
		} else {
		Object[] stub = new Object[parameters.size()];

			// Arguments are evaluated anew on every call, left to right.
			for (int i=0; i<stub.length; i++)
				stub[i] = ((Part)parameters.elementAt(i)).evaluate();

			return getScope().wrapObject(method.invoke(target, stub));
		} 
	} catch (MPGException e) {
		setDebugInfo(e);
	} catch (InvocationTargetException e) {
		// Reports the exception thrown inside the called method rather than the reflection
		// wrapper.
		Throwable thr = e.getTargetException();
		setDebugInfo(new MPGException("EVALUATION_ERROR",getName(),thr.getMessage(),thr));
	} catch (Throwable thr) {
		setDebugInfo(new MPGException("EVALUATION_ERROR",getName(),thr.getMessage(),thr));
	}
	// Reached only if setDebugInfo returns without throwing.
	return null;
}
/**
 * Overriding of the 'getName' of the part so that the name returned
 * is the name of the object the method is called on as well as
 * the name of the method.
 */
public final String getName() {
	return parent.getName() + "." + methodName + "()";
}
/**
 * Returns the name of the method being referenced.
 */
public final String getMethodName() {
	return methodName;
}
/**
 * Add a parameter onto the method call.
 */
public final void addParameter(Part part) {
	if (parameters == null)
		parameters = new Array();
	parameters.addElement(part);
}
/**
 * Return the value of the parameter at a given position.
 */
public final Object evaluateParameter(int parmIdx) throws MPGException {
Part part;
	if (parameters == null)
		return null;
	else {
		part = (Part)parameters.elementAt(parmIdx);
		// A null entry in the list comes back as null without evaluation.
		return part == null ? part : part.evaluate();
	}
}
/**
 * Resolve a method using the given calling object (the 'parent') as a Java object
 * built on this class
 */
public final void resolveMethod(Class resolveClass) throws Exception {
Method vec[];

	if (method != null)
		return;

	// if we have parameters then introspection is needed.
	if (parameters != null) {
		// Matched by name and argument count only; with overloads of equal count the last one
		// listed by getMethods wins.
		vec = resolveClass.getMethods();

		for (int j=0; j<vec.length; j++)
			if (vec[j].getName().equals(methodName)) {
				if (vec[j].getParameterTypes().length == parameters.size()) {
					method = vec[j];
				}
			}
	} else {
		try {
			// No such method leaves method null, reported as UNKNOWN_METHOD below.
			method = resolveClass.getMethod(methodName, null);
		} catch (Throwable thr) {}
	}

	if (method == null)
		setDebugInfo(new MPGException("UNKNOWN_METHOD",resolveClass.getName(),
			methodName,parent.getName()));
}
}
