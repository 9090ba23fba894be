/*
 * Static read-side finder for one catalog group description, instantiated at once from its group
 * and language key.
 */
package com.ibm.commerce.catalog.objsrc;

import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finder of catalog group descriptions for the server's read paths, through a new catalog
 * group description access bean.
 */
public class CatalogGroupDescriptionCache
{

  /** The description of the catalog group in the language; ObjectNotFoundException when there is none. */
  public static CatalogGroupDescriptionAccessBean findByPrimaryKey(String languageId, String catalogGroupId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CatalogGroupDescriptionAccessBean abDescription = new CatalogGroupDescriptionAccessBean();
    // The parameters come language first and group second, the reverse of
    // CatalogEntryDescriptionCache, so callers must keep this order.
    abDescription.setInitKey_catalogGroupReferenceNumber(catalogGroupId);
    abDescription.setInitKey_language_id(languageId);
    // The row is found now, so a missing description throws here rather than at the first field
    // read.
    abDescription.instantiateEntity();
    return abDescription;
  }
}
