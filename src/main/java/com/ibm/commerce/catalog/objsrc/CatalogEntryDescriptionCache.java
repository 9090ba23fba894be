/*
 * Static read-side finders for catalog entry descriptions: one by entry and language, instantiated
 * at once, and a batch for many entries in one language, each through a fresh access bean.
 */
package com.ibm.commerce.catalog.objsrc;

import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of catalog entry descriptions for the server's read paths, each through a new
 * catalog entry description access bean.
 */
public class CatalogEntryDescriptionCache
{

  /** The description of the catalog entry in the language; ObjectNotFoundException when there is none. */
  public static CatalogEntryDescriptionAccessBean findByPrimaryKey(String catalogEntryId, String languageId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CatalogEntryDescriptionAccessBean abDescription = new CatalogEntryDescriptionAccessBean();
    abDescription.setInitKey_catalogEntryReferenceNumber(catalogEntryId);
    // Both key parts, entry and language, must be set before instantiateEntity, which finds the
    // row by that pair.
    abDescription.setInitKey_language_id(languageId);
    abDescription.instantiateEntity();
    return abDescription;
  }

  public static Enumeration findByCatalogEntryIdsAndLanguageId(Long[] catalogEntryIds, Integer languageId)
    throws RemoteException, FinderException, NamingException
  {
    // The language ID is an Integer here, unlike the string taken by findByPrimaryKey.
    return new CatalogEntryDescriptionAccessBean().findByCatalogEntryIdsAndLanguageId(catalogEntryIds, languageId);
  }
}
