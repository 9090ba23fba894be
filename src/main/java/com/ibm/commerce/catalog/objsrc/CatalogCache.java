/*
 * Static read-side finders for catalogs. Each call makes a fresh CatalogAccessBean, hands it the
 * arguments and returns its result, so no state is shared between calls.
 */
package com.ibm.commerce.catalog.objsrc;

import com.ibm.commerce.catalog.objects.CatalogAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of catalogs for the server's read paths, each through a new catalog access bean.
 */
public class CatalogCache
{

  public static CatalogAccessBean findByCatalogIdentifierAndStore(String identifier, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    return new CatalogAccessBean().findByCatalogIdentifierAndStore(identifier, storeId);
  }

  /** The catalogs that the store uses. */
  public static Enumeration findByStoreId(Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Only the finder's Enumeration is returned; the access bean made for the call is not kept.
    return new CatalogAccessBean().findByStoreId(storeId);
  }
}
