/*
 * Treats a dynamic kit as a catalog entry access bean and adds a way to its configuration. The
 * configuration is keyed by the same catalog entry reference number as the kit itself.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Access bean of a dynamic kit (DynamicKitBean catalog entry): a catalog entry whose components a
 * configurator chooses, with the fields of its catalog entry and its configuration (CATCONFINF).
 */
public class DynamicKitAccessBean extends CatalogEntryAccessBean
{

  static final long serialVersionUID = 3206093459760846163L;

  public DynamicKitAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public DynamicKitAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /** The configuration of the dynamic kit, read from CATCONFINF when one of its fields is first read. */
  public CatalogEntryConfigurationAccessBean getCatalogEntryConfigurationDetail()
    throws NamingException, CreateException, FinderException, RemoteException
  {
    CatalogEntryConfigurationAccessBean abConfiguration = new CatalogEntryConfigurationAccessBean();
    // The configuration uses the kit's own reference number as its key, not a separate ID.
    abConfiguration.setInitKey_catalogEntryReferenceNumber(getCatalogEntryReferenceNumberInEJBType());
    // Returned unbound, because this method runs no finder for the configuration.
    return abConfiguration;
  }
}
