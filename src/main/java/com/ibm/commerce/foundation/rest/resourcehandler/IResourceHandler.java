/*
 * Declares the two values each resource handler reports, its resource name and the access profile
 * of the nouns it returns, plus a constant that implementers inherit.
 */
package com.ibm.commerce.foundation.rest.resourcehandler;

/**
 * A REST resource handler: the handler of the requests of one resource.
 */
public interface IResourceHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @return the name of the resource the handler represents
	 */
	public String getResourceName();

	/**
	 * @return the access profile of the nouns the handler returns
	 */
	public String getAccessProfile();
}
