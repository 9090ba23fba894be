/*
 * Wraps an association whose target is a product and exposes that target as a ProductDataBean. The
 * bean is built from the related catalog entry on the first call and kept after that.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * A merchandising association (cross-sell, up-sell, accessory, ...) that leads to a product; the
 * product is read once from the related catalog entry.
 */
public class RelatedProductDataBean extends RelatedCatalogEntryAccessBean
{
  private ProductDataBean ibnProduct;

  public RelatedProductDataBean()
  {
    super();
  }

  /**
   * Takes the entity of the association from its access bean.
   */
  public RelatedProductDataBean(RelatedCatalogEntryAccessBean abRelCatEntry)
    throws RemoteException, FinderException, NamingException, CreateException
  {
    // Shares the given access bean's remote entity instead of looking it up again.
    super(abRelCatEntry.getEJBRef());
  }

  /** The product that the association leads to. */
  public ProductDataBean getProduct()
    throws FinderException, NamingException, CreateException, RemoteException
  {
    if (ibnProduct == null) {
      // The new bean takes its product ID from the related entry, but its command context and
      // admin mode must still be set.
      ibnProduct = new ProductDataBean(getRelatedCatalogEntry());
    }
    return ibnProduct;
  }
}
