/*
 * Finds catalog group to product set relations by full key, or all such relations of one catalog
 * group.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogGroupProductSetRelHome extends EJBHome
{
	CatalogGroupProductSetRel findByPrimaryKey(CatalogGroupProductSetRelKey key) throws RemoteException, FinderException;

	Enumeration findByCatGroupId(Long catGroupId) throws RemoteException, FinderException;
}
