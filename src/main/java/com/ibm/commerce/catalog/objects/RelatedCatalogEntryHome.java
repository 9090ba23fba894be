/*
 * Remote home of the catalog entry merchandising associations: finds one by key, all those from a
 * catalog entry for a store, or all that a caller-supplied SQL condition selects.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface RelatedCatalogEntryHome extends EJBHome
{
	RelatedCatalogEntry findByPrimaryKey(RelatedCatalogEntryKey key) throws RemoteException, FinderException;

	/** The associations from the catalog entry that the store (or a store whose catalog assets it uses) holds. */
	Enumeration findByCatalogEntryAndStore(Long fromCatalogEntryId, Integer storeId) throws RemoteException, FinderException;

	/** The associations that the SQL condition selects. */
	Enumeration findWithPushDownQuery(String pushDownQuery) throws RemoteException, FinderException;
}
