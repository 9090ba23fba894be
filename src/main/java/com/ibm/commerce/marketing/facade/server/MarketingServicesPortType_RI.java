/*
 * Combines the EJB remote object contract with the marketing service operations and adds no
 * members of its own.
 */
package com.ibm.commerce.marketing.facade.server;

public interface MarketingServicesPortType_RI extends
		javax.ejb.EJBObject, MarketingServicesPortType {
	/**
	 * The copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
