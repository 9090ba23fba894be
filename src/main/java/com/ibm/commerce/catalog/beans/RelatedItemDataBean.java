/*
 * Wraps an association whose target is an item and exposes that target as an ItemDataBean. The
 * bean is built from the related catalog entry on the first call and kept after that.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * A merchandising association (cross-sell, up-sell, accessory, ...) that leads to an item; the
 * item is read once from the related catalog entry.
 */
public class RelatedItemDataBean extends RelatedCatalogEntryAccessBean
{
  private ItemDataBean ibnItem;

  public RelatedItemDataBean()
  {
    super();
  }

  /**
   * Takes the entity of the association from its access bean.
   */
  public RelatedItemDataBean(RelatedCatalogEntryAccessBean abRelCatEntry)
    throws RemoteException, FinderException, NamingException, CreateException
  {
    // Shares the given access bean's remote entity instead of looking it up again.
    super(abRelCatEntry.getEJBRef());
  }

  /** The item that the association leads to. */
  public ItemDataBean getItem()
    throws FinderException, NamingException, CreateException, RemoteException
  {
    if (ibnItem == null) {
      // No command context or admin mode is passed to the new item bean here.
      ibnItem = new ItemDataBean(getRelatedCatalogEntry());
    }
    return ibnItem;
  }
}
