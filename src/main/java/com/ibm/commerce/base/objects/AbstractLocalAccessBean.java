/*
 * Declares the pair of accessors by which an access bean holds a local EJB reference; subclasses
 * store the reference and decide when to make it.
 */
package com.ibm.commerce.base.objects;

import java.io.Serializable;

import javax.ejb.EJBLocalObject;

/**
 * The base of the access beans that wrap a local EJB: the bean holds the local reference, made
 * through its factory when first needed.
 */
public abstract class AbstractLocalAccessBean implements Serializable {

	public AbstractLocalAccessBean() {
	}

	/**
	 * @return the local reference the access bean wraps
	 */
	public abstract EJBLocalObject getEJBLocalRef();

	/**
	 * @param localRef the local reference the access bean wraps
	 */
	public abstract void setEJBLocalRef(EJBLocalObject localRef);
}
