/*
 * Declares the lookups of response-product entity beans: one bean by its RFQResponseProductKey, or
 * every response product that answers a given RFQ product, returned as an Enumeration.
 */
package com.ibm.commerce.rfq.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the product of a response to a request for quote entity bean.
 */
public interface RFQResponseProductHome extends EJBHome
{
	RFQResponseProduct findByPrimaryKey(RFQResponseProductKey key) throws RemoteException, FinderException;

	/** The response products that answer a product of an RFQ. */
	Enumeration findByRfqProductId(Long rfqProductId) throws RemoteException, FinderException;
}
