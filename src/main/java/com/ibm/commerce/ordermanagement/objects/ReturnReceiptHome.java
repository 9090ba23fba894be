/*
 * Declares the remote lookups of return receipts: one by its Long key, and all receipts recorded
 * for one returned-item component as an Enumeration.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the ReturnReceipt entity bean: the finders.
 */
public interface ReturnReceiptHome extends EJBHome {

	ReturnReceipt findByPrimaryKey(ReturnReceiptKey key) throws RemoteException, FinderException;

	/** The receipts of the component of a returned item. */
	Enumeration findByItemComponent(Long rmaItemCmpId) throws RemoteException, FinderException;
}
