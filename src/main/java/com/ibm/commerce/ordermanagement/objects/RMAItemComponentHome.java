/*
 * Declares the remote lookups of returned-item components: one by its key, and every component of
 * one returned item, returned as an Enumeration.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the RMAItemComponent entity bean: the finders.
 */
public interface RMAItemComponentHome extends EJBHome {

	RMAItemComponent findByPrimaryKey(RMAItemComponentKey key) throws RemoteException, FinderException;

	/** The components of the returned item. */
	Enumeration findByRmaItemId(Long rmaItemId) throws RemoteException, FinderException;
}
