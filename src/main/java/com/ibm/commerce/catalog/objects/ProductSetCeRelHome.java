/*
 * Remote home of the product set relation: finds a row by its two-part key, or finds one row by
 * catalog entry for entitlement checks against arrays of inclusion and exclusion product set ids.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ProductSetCeRelHome extends EJBHome
{
	ProductSetCeRel findByPrimaryKey(ProductSetCeRelKey key) throws RemoteException, FinderException;

	/** A relation of the catalog entry to one of the inclusion product sets, the entry being in none of the exclusion product sets. */
	ProductSetCeRel findEntitledCatalogEntry(Long catalogEntryId, Long[] inclusionProductSets, Long[] exclusionProductSets)
			throws RemoteException, FinderException;

	/** A relation of the catalog entry to one of the exclusion product sets. */
	ProductSetCeRel findUnEntitledCatalogEntry(Long catalogEntryId, Long[] exclusionProductSets) throws RemoteException, FinderException;
}
