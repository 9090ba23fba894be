package com.ibm.commerce.payments.configurator;

/**
 * Copyright strings for the payments configurator.
 */

public class Copyright {


	/**
	 * The parts are joined without separators, so some words run together in the resulting string.
	 */
	public final static String LONG_COPYRIGHT = "Licensed Materials - Property of IBM" +
											"5724-A18" +
											"(c) Copyright International Business Machines Corporation. 2003.  " +
											"All rights reserved." +
											"US Government Users Restricted Rights - Use, duplication or" +
											"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public final static String SHORT_COPYRIGHT = "(c) Copyright IBM Corporation 2003";
}
