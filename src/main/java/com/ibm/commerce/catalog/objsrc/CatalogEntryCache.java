/*
 * Static read-side finders for catalog entries, each run on a fresh CatalogEntryAccessBean from
 * newAccessBean. The key look-up sets the init key and instantiates the entity, so a missing row
 * fails at once. The other methods hand their arguments to the access bean's finder and return its
 * result.
 */
package com.ibm.commerce.catalog.objsrc;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of catalog entries for the server's read paths, each through a new catalog entry
 * access bean.
 */
public class CatalogEntryCache
{

  private static CatalogEntryAccessBean newAccessBean() {
    return new CatalogEntryAccessBean();
  }

  /** The catalog entry of the ID; ObjectNotFoundException when there is none. */
  public static CatalogEntryAccessBean findByPrimaryKey(String catalogEntryId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CatalogEntryAccessBean abCatalogEntry = newAccessBean();
    abCatalogEntry.setInitKey_catalogEntryReferenceNumber(catalogEntryId);
    // Instantiating here, rather than on the first field read, makes a missing entry throw inside
    // this method.
    abCatalogEntry.instantiateEntity();
    return abCatalogEntry;
  }

  public static CatalogEntryAccessBean findByKeyAndStore(Long catalogEntryId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    return newAccessBean().findByKeyAndStore(catalogEntryId, storeId);
  }

  public static CatalogEntryAccessBean findByMemberIdAndSKUNumber(Long memberId, String partNumber)
    throws RemoteException, FinderException, NamingException
  {
    return newAccessBean().findByMemberIdAndSKUNumber(memberId, partNumber);
  }

  public static Enumeration findBySKUNumberAndStore(String partNumber, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Unlike findByKeyAndStore, which returns one bean, this returns an Enumeration of matches.
    return newAccessBean().findBySKUNumberAndStore(partNumber, storeId);
  }

  public static Enumeration findByCatalogEntryIds(Long[] catalogEntryIds)
    throws RemoteException, FinderException, NamingException
  {
    return newAccessBean().findByCatalogEntryIds(catalogEntryIds);
  }
}
