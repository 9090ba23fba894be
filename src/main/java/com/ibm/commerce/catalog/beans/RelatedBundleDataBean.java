/*
 * Wraps an association whose target is a bundle and exposes that target as a BundleDataBean. The
 * bean is built from the related catalog entry on the first call and kept after that.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * A merchandising association (cross-sell, up-sell, accessory, ...) that leads to a bundle; the
 * bundle is read once from the related catalog entry.
 */
public class RelatedBundleDataBean extends RelatedCatalogEntryAccessBean
{
  private BundleDataBean ibnBundle;

  public RelatedBundleDataBean()
  {
    super();
  }

  /**
   * Takes the entity of the association from its access bean.
   */
  public RelatedBundleDataBean(RelatedCatalogEntryAccessBean abRelCatEntry)
    throws RemoteException, FinderException, NamingException, CreateException
  {
    // Shares the given access bean's remote entity instead of looking it up again.
    super(abRelCatEntry.getEJBRef());
  }

  /** The bundle that the association leads to. */
  public BundleDataBean getBundle()
    throws FinderException, NamingException, CreateException, RemoteException
  {
    if (ibnBundle == null) {
      // No command context is passed to the new bean here.
      ibnBundle = new BundleDataBean(getRelatedCatalogEntry());
    }
    return ibnBundle;
  }
}
