/*
 * EJB home interface whose create method yields a remote MarketingServicesPortType_RI reference,
 * failing with CreateException or RemoteException.
 */
package com.ibm.commerce.marketing.facade.server;

public interface MarketingServicesPortTypeHome extends
		javax.ejb.EJBHome {

	/**
	 * The copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public MarketingServicesPortType_RI create()
			throws java.rmi.RemoteException, javax.ejb.CreateException;

}
