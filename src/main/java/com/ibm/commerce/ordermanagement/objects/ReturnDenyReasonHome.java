/*
 * Declares the remote lookups of deny reasons: one by its Integer key, and the reasons recorded
 * for one returned item as an Enumeration.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the ReturnDenyReason entity bean: the finders.
 */
public interface ReturnDenyReasonHome extends EJBHome {

	ReturnDenyReason findByPrimaryKey(ReturnDenyReasonKey key) throws RemoteException, FinderException;

	/** The reasons the returned item was denied for. */
	Enumeration findByRMAItemId(Long rmaItemId) throws RemoteException, FinderException;
}
