/*
 * Remote home of the jurisdiction entity bean: a lookup by primary key, and a finder for a store's
 * jurisdictions of one subclass.
 */
package com.ibm.commerce.fulfillment.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface JurisdictionHome extends EJBHome
{
	/**
	 * When no row has the key, this lookup fails with a FinderException, which
	 * instantiateEJBByPrimaryKey turns into a false result.
	 */
	Jurisdiction findByPrimaryKey(JurisdictionKey key) throws RemoteException, FinderException;

	/** The jurisdictions of a subclass (1 shipping, 2 tax) of the store, not marked for delete, by code. */
	Enumeration findByStoreEntityAndSubclass(Integer storeEntityId, Integer subclass) throws RemoteException, FinderException;
}
