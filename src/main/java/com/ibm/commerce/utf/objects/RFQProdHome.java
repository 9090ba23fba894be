/*
 * Finds one RFQ product by its key, or all products of one RFQ as an Enumeration, which
 * RFQProdAccessBean.findByRFQId passes to createAccessBeans.
 */
package com.ibm.commerce.utf.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the product of an RFQ entity bean.
 */
public interface RFQProdHome extends EJBHome
{
	RFQProd findByPrimaryKey(RFQProdKey key) throws RemoteException, FinderException;

	/** The products of an RFQ. */
	Enumeration findByRFQId(Long rfqId) throws RemoteException, FinderException;
}
