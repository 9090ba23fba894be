/*
 * Raw HashMap subclass, so keys and values are untyped Objects that readers must cast, and null
 * keys and values are accepted.
 */
package com.ibm.commerce.telesales.core;

import java.util.HashMap;

/**
 * The named parameters of a telesales service request, and the environment properties that a
 * request handler reads from them. Values may be null.
 */
public class TelesalesProperties extends HashMap {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public TelesalesProperties() {
		super();
	}
}
