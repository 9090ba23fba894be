/*
 * Reuses the catalog entry relation access bean for composite entries and adds a step from a
 * relation to its component. The relation's child ID keys a new catalog entry access bean, which
 * is bound before it is returned.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Access bean of a catalog entry as a component of a composite catalog entry (a package, bundle
 * or dynamic kit): the relation of the composite to the component (CATENTREL), with the quantity
 * of the component.
 */
public class CompositeCatalogEntryAccessBean extends CatalogEntryRelationAccessBean
{

  static final long serialVersionUID = 3206093459760846163L;

  public CompositeCatalogEntryAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object of the relation; no lookup or create is done here.
   */
  public CompositeCatalogEntryAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /** The component catalog entry. */
  public CatalogEntryAccessBean getCompositeCatalogEntry()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CatalogEntryAccessBean abCatalogEntry = new CatalogEntryAccessBean();
    // The child side of the relation is the component, and the parent is the composite.
    abCatalogEntry.setInitKey_catalogEntryReferenceNumber(getCatalogEntryIdChildInEJBType());
    // Binds the new access bean to its entity before it is returned.
    abCatalogEntry.instantiateEntity();
    return abCatalogEntry;
  }
}
