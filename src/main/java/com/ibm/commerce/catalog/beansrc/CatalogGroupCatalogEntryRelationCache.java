/*
 * Static entry points to the catalog-group-to-entry relation finders. Each call builds a fresh
 * access bean and returns its finder's enumeration directly, so the class keeps no state between
 * calls.
 */
package com.ibm.commerce.catalog.beansrc;

import com.ibm.commerce.catalog.objects.CatalogGroupCatalogEntryRelationAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of the relations of catalog groups to catalog entries for the server's read paths,
 * each through a new relation access bean.
 */
public class CatalogGroupCatalogEntryRelationCache
{

  /** The relations of the catalog entry to its catalog groups. */
  public static Enumeration findByCatalogEntryId(Long catalogEntryId)
    throws RemoteException, FinderException, NamingException
  {
    // Unscoped: relations from every catalog are returned.
    return new CatalogGroupCatalogEntryRelationAccessBean().findByCatalogEntryId(catalogEntryId);
  }

  /** The relations of the catalog entry to its catalog groups in the catalogs of the store. */
  public static Enumeration findByCatalogEntryIdAndStore(Long catalogEntryId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // The store narrows the relations to those in the catalogs the store uses.
    return new CatalogGroupCatalogEntryRelationAccessBean().findByCatalogEntryIdAndStore(catalogEntryId, storeId);
  }
}
