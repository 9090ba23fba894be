/*
 * Remote EJB interface that only joins the EJBObject, copy-helper and delegator contracts, adding
 * no methods.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public interface MerchantConfInfo extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.security.Delegator {
	static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

}
