/*
 * Declares the remote lookups of returned items: one by its key, or every item of one return (by
 * rmaId) as an Enumeration.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the RMAItem entity bean: the finders.
 */
public interface RMAItemHome extends EJBHome {

	RMAItem findByPrimaryKey(RMAItemKey key) throws RemoteException, FinderException;

	Enumeration findByRmaId(Long rmaId) throws RemoteException, FinderException;
}
