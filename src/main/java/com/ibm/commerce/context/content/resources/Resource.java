package com.ibm.commerce.context.content.resources;

/**
 * Any object that is an instance of 'Resource' can be managed by the
 * the Content Management Application framework.  The object would have to declare
 * that it is an instance of Resource, it's ResourceContainer, and it's ResourceManager.
 */
public interface Resource {
	/**
	 * A marker interface with no methods, so implementing it adds no behavior.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
}
