/*
 * Splits an array of merchandising associations into five typed arrays, in a single pass inside
 * the constructor. The type of each association's target entry picks the bean kind and the list
 * the bean joins. Item, product, package and bundle targets get the command context set on the
 * entry bean their related bean returns. Dynamic kit beans are stored without a context. After
 * construction the five arrays never change and are never null; the getters only hand them out.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

import java.util.Vector;

/**
 * Separates merchandising associations (accessories, cross-sells, up-sells, ...) by the type of
 * the catalog entry they lead to: items, products, packages, bundles and dynamic kits, each as its
 * related data bean, in the order given. The item, product, package or bundle that an
 * association leads to is read with the command context given.
 */
public class CatalogEntryDivisionHelper
{
  /**
   * Matched against getType() of each association's target entry. Any other type, or null, matches
   * none of them, and that association is dropped without an error.
   */
  private static final String TYPE_ITEM = "ItemBean";
  private static final String TYPE_PRODUCT = "ProductBean";
  private static final String TYPE_PACKAGE = "PackageBean";
  private static final String TYPE_BUNDLE = "BundleBean";
  private static final String TYPE_DYNAMIC_KIT = "DynamicKitBean";

  private RelatedItemDataBean[] iarbnRelItem;
  private RelatedProductDataBean[] iarbnRelProduct;
  private RelatedPackageDataBean[] iarbnRelPackage;
  private RelatedBundleDataBean[] iarbnRelBundle;
  private RelatedDynamicKitDataBean[] iarbnRelDynamicKit;

  /**
   * Separates the merchandising associations by the type of the entry they lead to.
   * @exception ECException if an association or its entry cannot be read
   */
  public CatalogEntryDivisionHelper(RelatedCatalogEntryAccessBean[] aarabRelCatEntry, CommandContext aCommandContext)
    throws ECException
  {
    Vector vItem = new Vector();
    Vector vProduct = new Vector();
    Vector vPackage = new Vector();
    Vector vBundle = new Vector();
    Vector vDynamicKit = new Vector();
    try {
      // A null array is treated as empty, so all five result arrays come out with length zero.
      for (int i = 0; aarabRelCatEntry != null && i < aarabRelCatEntry.length; i++) {
        RelatedCatalogEntryAccessBean abRelated = aarabRelCatEntry[i];
        String strType = abRelated.getRelatedCatalogEntry().getType();
        if (TYPE_ITEM.equals(strType)) {
          RelatedItemDataBean bean = new RelatedItemDataBean(abRelated);
          // The target bean needs the context for its store- and language-dependent lookups.
          bean.getItem().setCommandContext(aCommandContext);
          vItem.addElement(bean);
        }
        else if (TYPE_PRODUCT.equals(strType)) {
          RelatedProductDataBean bean = new RelatedProductDataBean(abRelated);
          bean.getProduct().setCommandContext(aCommandContext);
          vProduct.addElement(bean);
        }
        else if (TYPE_PACKAGE.equals(strType)) {
          RelatedPackageDataBean bean = new RelatedPackageDataBean(abRelated);
          bean.getPackage().setCommandContext(aCommandContext);
          vPackage.addElement(bean);
        }
        else if (TYPE_BUNDLE.equals(strType)) {
          RelatedBundleDataBean bean = new RelatedBundleDataBean(abRelated);
          bean.getBundle().setCommandContext(aCommandContext);
          vBundle.addElement(bean);
        }
        else if (TYPE_DYNAMIC_KIT.equals(strType)) {
          // Dynamic kit beans get no command context here.
          vDynamicKit.addElement(new RelatedDynamicKitDataBean(abRelated));
        }
      }
    }
    catch (Exception e) {
      // Any failure, including a null element in the array, aborts the whole split; no partial
      // result is kept.
      throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(),
          "CatalogEntryDivisionHelper", e);
    }
    // Each Vector is copied into an array of exact size, so a type with no associations yields an
    // empty array.
    iarbnRelItem = new RelatedItemDataBean[vItem.size()];
    vItem.copyInto(iarbnRelItem);
    iarbnRelProduct = new RelatedProductDataBean[vProduct.size()];
    vProduct.copyInto(iarbnRelProduct);
    iarbnRelPackage = new RelatedPackageDataBean[vPackage.size()];
    vPackage.copyInto(iarbnRelPackage);
    iarbnRelBundle = new RelatedBundleDataBean[vBundle.size()];
    vBundle.copyInto(iarbnRelBundle);
    iarbnRelDynamicKit = new RelatedDynamicKitDataBean[vDynamicKit.size()];
    vDynamicKit.copyInto(iarbnRelDynamicKit);
  }

  public RelatedItemDataBean[] getRelatedItemDataBeans()
  {
    // Returns the internal array itself, so a change made by one caller is seen by the next.
    return iarbnRelItem;
  }

  public RelatedProductDataBean[] getRelatedProductDataBeans()
  {
    return iarbnRelProduct;
  }

  public RelatedPackageDataBean[] getRelatedPackageDataBeans()
  {
    return iarbnRelPackage;
  }

  public RelatedBundleDataBean[] getRelatedBundleDataBeans()
  {
    return iarbnRelBundle;
  }

  public RelatedDynamicKitDataBean[] getRelatedDynamicKitDataBeans()
  {
    return iarbnRelDynamicKit;
  }
}
