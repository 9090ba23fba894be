/*
 * Static entry points to the finders of relations between catalog groups. Each call builds a fresh
 * access bean and returns its enumeration directly, with no state kept.
 */
package com.ibm.commerce.catalog.beansrc;

import com.ibm.commerce.catalog.objects.CatalogGroupRelationAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of the relations between catalog groups for the server's read paths, each through a
 * new relation access bean.
 */
public class CatalogGroupRelationCache
{

  /** The relations of the catalog group to its parent groups in the catalogs of the store. */
  public static Enumeration findByCatalogGroupChildIdAndStore(Long catalogGroupIdChild, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Walks upward: given a child group's ID, it returns the relations that name that child, one
    // for each parent within the store.
    return new CatalogGroupRelationAccessBean().findByCatalogGroupChildIdAndStore(catalogGroupIdChild, storeId);
  }

  /** The relations of the catalog group to its child groups in the catalogs of the store. */
  public static Enumeration findByCatalogGroupParentIdAndStore(Long catalogGroupIdParent, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Walks downward: given a parent group's ID, it returns the relations that name that parent,
    // one for each child within the store.
    return new CatalogGroupRelationAccessBean().findByCatalogGroupParentIdAndStore(catalogGroupIdParent, storeId);
  }
}
