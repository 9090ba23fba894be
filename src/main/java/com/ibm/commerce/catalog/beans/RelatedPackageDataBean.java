/*
 * Wraps an association whose target is a package and exposes that target as a PackageDataBean. The
 * bean is built from the related catalog entry on the first call and kept after that.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * A merchandising association (cross-sell, up-sell, accessory, ...) that leads to a package; the
 * package is read once from the related catalog entry.
 */
public class RelatedPackageDataBean extends RelatedCatalogEntryAccessBean
{
  private PackageDataBean ibnPackage;

  public RelatedPackageDataBean()
  {
    super();
  }

  /**
   * Takes the entity of the association from its access bean.
   */
  public RelatedPackageDataBean(RelatedCatalogEntryAccessBean abRelCatEntry)
    throws RemoteException, FinderException, NamingException, CreateException
  {
    // Shares the given access bean's remote entity instead of looking it up again.
    super(abRelCatEntry.getEJBRef());
  }

  /** The package that the association leads to. */
  public PackageDataBean getPackage()
    throws FinderException, NamingException, CreateException, RemoteException
  {
    if (ibnPackage == null) {
      // No command context is passed to the new package bean here.
      ibnPackage = new PackageDataBean(getRelatedCatalogEntry());
    }
    return ibnPackage;
  }
}
