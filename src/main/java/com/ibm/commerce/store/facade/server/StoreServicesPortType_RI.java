package com.ibm.commerce.store.facade.server;

import javax.ejb.EJBObject;

/**
 * 
 * Remote EJB interface of the store services.
 * 
 */
public interface StoreServicesPortType_RI extends EJBObject, com.ibm.commerce.store.facade.server.StoreServicesPortType
{
	/**
	 * Copyright statement string.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
