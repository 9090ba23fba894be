/*
 * Remote EJB interface that joins copy-helper and delegator contracts and declares no business
 * methods.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public interface MerchantConf extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.security.Delegator {
	static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

}
