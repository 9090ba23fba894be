package com.ibm.commerce.giftcenter.facade.server;

import javax.ejb.EJBObject;

/**
 * Remote interface of the gift center services EJB.
 */
public interface GiftCenterServicesPortType_RI 
	extends 	EJBObject, 
				GiftCenterServicesPortType
{
	String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

}
