/*
 * Joins the SOAP port contract with EJBObject, giving the type the remote wrapper implements.
 */
package com.ibm.commerce.wallet.facade.server;

import javax.ejb.EJBObject;

public interface WalletServicesPortType_RI
		extends EJBObject, WalletServicesPortType {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
