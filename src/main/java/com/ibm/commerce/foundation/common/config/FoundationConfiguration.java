/*
 * Detects whether the code runs inside an application server by trying a JNDI lookup of
 * java:comp/env, and caches the answer.
 */
package com.ibm.commerce.foundation.common.config;

import javax.naming.InitialContext;

/**
 * Tells whether the foundation runs in the application server (J2EE) or stand-alone (J2SE, as the
 * utilities do).
 */
public class FoundationConfiguration {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String JAVA_COMP_ENV = "java:comp/env"; //$NON-NLS-1$

	/**
	 * Null until the first isJ2EE call; afterwards it keeps that first answer for the rest of the
	 * run.
	 */
	private static Boolean iJ2EE = null;

	/**
	 * Returns true when the component environment of the application server can be looked up;
	 * worked out on the first call.
	 * 
	 * @return true in the application server, false stand-alone
	 */
	public static boolean isJ2EE() {
		if (iJ2EE == null) {
			boolean bJ2EE;
			try {
				new InitialContext().lookup(JAVA_COMP_ENV);
				bJ2EE = true;
			} catch (Exception e) {
				bJ2EE = false;
			}
			iJ2EE = Boolean.valueOf(bJ2EE);
		}
		return iJ2EE.booleanValue();
	}
}
