/*
 * Lets the access bean find one category by its key, or all categories of an RFQ as an Enumeration
 * of remote objects that RFQCategryAccessBean wraps.
 */
package com.ibm.commerce.rfq.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the category of an RFQ entity bean.
 */
public interface RFQCategryHome extends EJBHome
{
	RFQCategry findByPrimaryKey(RFQCategryKey key) throws RemoteException, FinderException;

	/** The categories of an RFQ. */
	Enumeration findByRFQId(Long rfqId) throws RemoteException, FinderException;
}
