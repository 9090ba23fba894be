/*
 * Static read-side finders for catalog groups, each on a fresh CatalogGroupAccessBean. The key
 * look-up sets the init key and instantiates the entity, so a missing group throws here. The other
 * finders pass their arguments through and return the access bean's result.
 */
package com.ibm.commerce.catalog.objsrc;

import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of catalog groups for the server's read paths, each through a new catalog group
 * access bean.
 */
public class CatalogGroupCache
{

  /** The catalog group of the ID; ObjectNotFoundException when there is none. */
  public static CatalogGroupAccessBean findByPrimaryKey(String catalogGroupId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CatalogGroupAccessBean abCatalogGroup = new CatalogGroupAccessBean();
    abCatalogGroup.setInitKey_catalogGroupReferenceNumber(catalogGroupId);
    // The find happens here, and fails here, before the bean is handed back.
    abCatalogGroup.instantiateEntity();
    return abCatalogGroup;
  }

  public static CatalogGroupAccessBean findByKeyAndStore(Long catalogGroupId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    return new CatalogGroupAccessBean().findByKeyAndStore(catalogGroupId, storeId);
  }

  public static CatalogGroupAccessBean findByMemberIdAndIdentifier(Long memberId, String identifier)
    throws RemoteException, FinderException, NamingException
  {
    // Matches by owning member and identifier, and returns the single bean the finder gives.
    return new CatalogGroupAccessBean().findByMemberIdAndIdentifier(memberId, identifier);
  }

  public static Enumeration findByIdentifierAndStore(String identifier, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Unlike findByMemberIdAndIdentifier, which returns one bean, this returns an Enumeration of
    // matches.
    return new CatalogGroupAccessBean().findByIdentifierAndStore(identifier, storeId);
  }

  /** The catalog groups that hold the child catalog group in the catalog. */
  public static Enumeration findByChildGroupId(Long catalogId, Long childCatalogGroupId)
    throws RemoteException, FinderException, NamingException
  {
    return new CatalogGroupAccessBean().findByChildGroupId(catalogId, childCatalogGroupId);
  }
}
