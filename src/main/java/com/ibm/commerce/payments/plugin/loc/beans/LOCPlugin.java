/*
 * Remote component interface combining the payment Plugin contract with EJBObject, adding one
 * constant.
 */
package com.ibm.commerce.payments.plugin.loc.beans;

public interface LOCPlugin
	extends com.ibm.commerce.payments.plugin.Plugin, javax.ejb.EJBObject {

	public final static String COPYRIGHT =
		"(c) Copyright Sample Vendor Ltd 1996,2008";

}
