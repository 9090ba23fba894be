/*
 * Remote EJB interface exposing the punchout plugin operations; it adds no methods of its own.
 */
package com.ibm.commerce.payments.plugin.punchout.beans;

import com.ibm.commerce.payments.plugin.PunchoutPlugin;

import javax.ejb.EJBObject;

public interface SimplePunchout extends PunchoutPlugin,EJBObject {
	
    public static final String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008";
}
