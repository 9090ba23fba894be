/*
 * Home through which the access bean finds one configuration entity by its single-field key; when
 * no row matches, the finder throws a FinderException.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CatalogEntryConfigurationHome extends EJBHome
{
	CatalogEntryConfiguration findByPrimaryKey(CatalogEntryConfigurationKey key) throws RemoteException, FinderException;
}
