/*
 * Exposes only the primary-key finder, so a response is reached by its id alone.
 */
package com.ibm.commerce.rfq.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the response to a request for quote entity bean.
 */
public interface RFQResponseHome extends EJBHome
{
	RFQResponse findByPrimaryKey(RFQResponseKey key) throws RemoteException, FinderException;
}
