/*
 * Reflective factory: the named class is loaded and built with its public no-argument constructor,
 * and the instance is returned as a ModelObject.
 */
package com.ibm.commerce.telesales.core;

import com.ibm.commerce.telesales.model.ModelObject;

/**
 * Creates the telesales model objects by class name, so that a model class can be replaced by
 * naming another class.
 */
public class TelesalesModelObjectFactory {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private TelesalesModelObjectFactory() {
	}

	/**
	 * Creates a model object of the class <code>className</code> with its no-argument
	 * constructor.
	 */
	public static ModelObject createModelObject(String className) {
		try {
			// A class that cannot be found, instantiated or accessed surfaces as an
			// IllegalArgumentException carrying the name and the cause. A class that is not a
			// ModelObject fails the cast instead.
			return (ModelObject) Class.forName(className).newInstance();
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(className, e);
		} catch (InstantiationException e) {
			throw new IllegalArgumentException(className, e);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException(className, e);
		}
	}
}
