/*
 * Holds the HTTP status codes that REST actions compare results with, as Integer objects.
 */
package com.ibm.commerce.foundation.internal.client.util;

/**
 * Constants of the REST actions of the storefront.
 */
public class RESTActionConstants {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * HTTP status OK.
	 */
	public static final Integer HTTP_CODE_200 = Integer.valueOf(200);

	/**
	 * HTTP status Created.
	 */
	public static final Integer HTTP_CODE_201 = Integer.valueOf(201);

	/**
	 * Private, so the class is used only for its constants.
	 */
	private RESTActionConstants() {
	}
}
