/*
 * Remote interface for a merchant entity that can also be copied through a helper and checked as a
 * protected resource.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public interface Merchant extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.security.Protectable {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
