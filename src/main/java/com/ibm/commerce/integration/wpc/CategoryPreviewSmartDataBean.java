/*
 * Declares read access to a catalog category for preview: its identifiers and description, its
 * attributes, its related categories (accessories, cross-sells and up-sells), its sub-categories,
 * and the products, items, bundles and packages under it. Unlike CatalogPreviewSmartDataBean it
 * extends no other interface.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.catalog.beans.BundleDataBean;
import com.ibm.commerce.catalog.beans.PackageDataBean;
import com.ibm.commerce.catalog.beans.RelatedCategoryDataBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAttributeAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.integration.wpc.objects.ItemPreviewDataBean;
import com.ibm.commerce.integration.wpc.objects.ProductPreviewDataBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface CategoryPreviewSmartDataBean
{

  /**
   * Each list accessor reports lookup failures as ECException, so callers need one catch for all
   * of them.
   */
  public BundleDataBean[] getBundles()
    throws ECException;

    public String getCatalogId();

    public RelatedCategoryDataBean[] getCategoryAccessories()
    throws ECException;

        public CatalogGroupAttributeAccessBean[] getCategoryAttributes()
          throws ECException;

    public RelatedCategoryDataBean[] getCategoryCrossSells()
     throws ECException;

  public String getCategoryId();

    public RelatedCategoryDataBean[] getCategoryUpSells()
    throws ECException;

    /**
     * Unlike the list accessors, this passes the underlying EJB and naming exceptions straight to
     * the caller, so all four checked types must be handled.
     */
    public CatalogGroupDescriptionAccessBean getDescription()
    throws
        RemoteException,
        NamingException,
        CreateException,
        FinderException;

  public String getIdentifier();

  public ItemPreviewDataBean[] getItems()
    throws ECException;

  public PackageDataBean[] getPackages()
    throws ECException;

  public ProductPreviewDataBean[] getProducts()
    throws ECException;

  /**
   * Sub-categories use the same type that CatalogPreviewSmartDataBean.getTopCategories returns, so
   * a category tree can be walked with one type from the top level down.
   */
  public CategoryPreviewDataBean[] getSubCategories()
     throws ECException;
}
