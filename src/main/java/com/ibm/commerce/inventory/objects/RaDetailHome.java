/*
 * Declares how clients reach RaDetail entities: find one by its key, or find every line of a
 * record.
 */
package com.ibm.commerce.inventory.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the RaDetail entity bean: the finders.
 */
public interface RaDetailHome extends EJBHome {

	/**
	 * Finds the single entity whose raDetailId the key holds.
	 */
	RaDetail findByPrimaryKey(RaDetailKey key) throws RemoteException, FinderException;

	/** The lines of the expected inventory record. */
	Enumeration findByRaId(Long raId) throws RemoteException, FinderException;
}
