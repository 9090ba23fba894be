/*
 * Exposes a bundle catalog entry to pages through getters that read their data on first use and
 * cache it in fields. The bundle is named by the bundle ID, which comes from the constructor,
 * setBundleID or the request properties and also becomes the access bean's init key. Most getters
 * need a command context first, since they read its store, language or currency. Component lists
 * come from the bundle-component relations of the store, one query per list filtered by the type
 * of the related entry. Prices come from the contract price command, the list price finder and
 * PriceUtil, and merchandising associations come through CatalogEntryDivisionHelper.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.price.utils.PriceUtil;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.BundleAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objects.ListPriceAccessBean;
import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * A bundle (a catalog entry of items, products and packages that are ordered together and added
 * to the order one by one) for the command context, named by its bundle ID, with its component
 * items.
 */
public class BundleDataBean extends BundleAccessBean implements SmartDataBean
{

  /**
   * The merchandising associations of the bundle (accessories, cross-sells, up-sells), each kind
   * read once and separated by the type of the entry it leads to.
   */
  private CatalogEntryDivisionHelper ihlpAccessories;
  private CatalogEntryDivisionHelper ihlpCrossSells;
  private CatalogEntryDivisionHelper ihlpUpSells;
  /**
   * Filled by getCalculatedPrice; it stays null while no standard price is found.
   */
  private PriceDataBean ibnCalculatedPrice;

  /**
   * The relation type that links a bundle to its components; all three component queries use it.
   */
  private static final String RELATION_TYPE_BUNDLE_COMPONENT = "BUNDLE_COMPONENT";
  /**
   * Compared with getType of each component's catalog entry to sort components into items,
   * products and packages.
   */
  private static final String TYPE_ITEM = "ItemBean";
  private static final String TYPE_PRODUCT = "ProductBean";
  private static final String TYPE_PACKAGE = "PackageBean";

  /**
   * Must be set before the getters that read the store, language or currency, or they fail.
   */
  private CommandContext iCommandContext;
  private TypedProperty iRequestProperties;
  /**
   * Kept equal to the init key by setBundleID, and set again from the entity by populate.
   */
  private String istrBundleID;
  /**
   * Copied into every component bean built here.
   */
  private boolean iboolAdminMode = false;
  private PriceDataBean ibnContractPrice;
  private PriceDataBean ibnListPrice;
  /**
   * Null until first read; after a read that found nothing it holds an empty array, which is then
   * kept.
   */
  private CompositeItemDataBean[] iBundledItems;
  private CompositeProductDataBean[] iBundledProducts;
  private CompositePackageDataBean[] iBundledPackages;

  public BundleDataBean()
  {
    super();
  }

  /**
   * Takes the entity and the bundle ID from the access bean of the catalog entry.
   */
  public BundleDataBean(CatalogEntryAccessBean abCatalogEntry)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    super(abCatalogEntry.getEJBRef());
    // Copies the entry's reference number into both the bundle ID and the init key.
    setBundleID(abCatalogEntry.getCatalogEntryReferenceNumber());
  }

  public CommandContext getCommandContext()
  {
    return iCommandContext;
  }

  public void setCommandContext(CommandContext aCommandContext)
  {
    iCommandContext = aCommandContext;
  }

  public TypedProperty getRequestProperties()
  {
    return iRequestProperties;
  }

  /**
   * Takes the bundleID parameter of the request.
   */
  public void setRequestProperties(TypedProperty aRequestProperties) throws Exception
  {
    iRequestProperties = aRequestProperties;
    // A missing bundleID parameter leaves the current ID as it is, and no other parameter is read.
    String strBundleID = aRequestProperties.getString("bundleID", null);
    if (strBundleID != null) {
      setBundleID(strBundleID);
    }
  }

  /**
   * Reads the fields of the bundle; ObjectNotFoundException when there is no such bundle.
   */
  public void populate() throws Exception
  {
    refreshCopyHelper();
    // Brings the bundle ID back in line with the entity just read.
    istrBundleID = getCatalogEntryReferenceNumber();
  }

  public String getBundleID()
  {
    return istrBundleID;
  }

  public void setBundleID(String astrBundleID)
  {
    istrBundleID = astrBundleID;
    setInitKey_catalogEntryReferenceNumber(astrBundleID);
  }

  public boolean isAdminMode()
  {
    return iboolAdminMode;
  }

  public void setAdminMode(boolean aboolAdminMode)
  {
    iboolAdminMode = aboolAdminMode;
  }

  /**
   * The items of the bundle in the store of the command context, with their quantities.
   */
  public CompositeItemDataBean[] getBundledItems()
    throws RemoteException, CreateException, FinderException, NamingException, ECException
  {
    // Unlike the product and package lists, failures here are not wrapped and propagate as their
    // own exception types.
    if (iBundledItems == null) {
      Vector items = new Vector();
      // The products and packages run this same query separately, and each list keeps only its own
      // type.
      Enumeration e = new CatalogEntryRelationAccessBean().findByCatalogEntryParentIdAndTypeAndStore(
          getCatalogEntryReferenceNumberInEJBType(), RELATION_TYPE_BUNDLE_COMPONENT, iCommandContext.getStoreId());
      while (e.hasMoreElements()) {
        CatalogEntryRelationAccessBean abRelation = (CatalogEntryRelationAccessBean) e.nextElement();
        // A bean is built for every relation, because the component's type is known only from its
        // catalog entry.
        CompositeItemDataBean bnCompositeItem = new CompositeItemDataBean(abRelation.getEJBRef(), iCommandContext);
        bnCompositeItem.setAdminMode(iboolAdminMode);
        // The constant comes first, so a null type simply fails the match.
        if (TYPE_ITEM.equals(bnCompositeItem.getCompositeCatalogEntry().getType())) {
          items.addElement(bnCompositeItem);
        }
      }
      CompositeItemDataBean[] dbs = new CompositeItemDataBean[items.size()];
      items.copyInto(dbs);
      // Cached only after the whole loop succeeds; the same array goes to every later caller.
      iBundledItems = dbs;
    }
    return iBundledItems;
  }

  /**
   * The products of the bundle in the store of the command context, with their quantities.
   */
  public CompositeProductDataBean[] getBundledProducts() throws ECException
  {
    if (iBundledProducts == null) {
      try {
        Vector v = new Vector();
        Enumeration e = new CatalogEntryRelationAccessBean().findByCatalogEntryParentIdAndTypeAndStore(
            getCatalogEntryReferenceNumberInEJBType(), RELATION_TYPE_BUNDLE_COMPONENT, iCommandContext.getStoreId());
        while (e.hasMoreElements()) {
          CatalogEntryRelationAccessBean abRelation = (CatalogEntryRelationAccessBean) e.nextElement();
          CompositeProductDataBean bnComposite = new CompositeProductDataBean(abRelation.getEJBRef(), iCommandContext);
          bnComposite.setAdminMode(iboolAdminMode);
          if (TYPE_PRODUCT.equals(bnComposite.getCompositeCatalogEntry().getType())) {
            v.addElement(bnComposite);
          }
        }
        CompositeProductDataBean[] dbs = new CompositeProductDataBean[v.size()];
        v.copyInto(dbs);
        iBundledProducts = dbs;
      }
      catch (Exception e) {
        // Any failure, including a missing command context, is wrapped with the bundle ID as the
        // message parameter. Nothing is cached, so the next call tries again.
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getBundledProducts",
            ECMessageHelper.generateMsgParms(istrBundleID), e);
      }
    }
    return iBundledProducts;
  }

  /**
   * The packages of the bundle in the store of the command context, with their quantities.
   */
  public CompositePackageDataBean[] getBundledPackages() throws ECException
  {
    if (iBundledPackages == null) {
      try {
        Vector v = new Vector();
        Enumeration e = new CatalogEntryRelationAccessBean().findByCatalogEntryParentIdAndTypeAndStore(
            getCatalogEntryReferenceNumberInEJBType(), RELATION_TYPE_BUNDLE_COMPONENT, iCommandContext.getStoreId());
        while (e.hasMoreElements()) {
          CatalogEntryRelationAccessBean abRelation = (CatalogEntryRelationAccessBean) e.nextElement();
          CompositePackageDataBean bnComposite = new CompositePackageDataBean(abRelation.getEJBRef(), iCommandContext);
          bnComposite.setAdminMode(iboolAdminMode);
          if (TYPE_PACKAGE.equals(bnComposite.getCompositeCatalogEntry().getType())) {
            v.addElement(bnComposite);
          }
        }
        CompositePackageDataBean[] dbs = new CompositePackageDataBean[v.size()];
        v.copyInto(dbs);
        iBundledPackages = dbs;
      }
      catch (Exception e) {
        // Same wrapping as for the products, and a failed read leaves the cache empty.
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getBundledPackages",
            ECMessageHelper.generateMsgParms(istrBundleID), e);
      }
    }
    return iBundledPackages;
  }

  /**
   * The part number (SKU) of the bundle.
   */
  public String getBundlePartNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getPartNumber();
  }

  /**
   * The description of the bundle in the language of the command context, or else in the
   * store's default language.
   */
  public CatalogEntryDescriptionAccessBean getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Uses the language and store of the command context with the inherited two-argument lookup.
    return getDescription(getCommandContext().getLanguageId(), getCommandContext().getStoreId());
  }

  /**
   * The unit price of the bundle under the contracts of the command context, or null when none
   * of them prices it; the price command runs again until one is found.
   */
  public PriceDataBean getCalculatedContractPrice() throws ECException
  {
    if (ibnContractPrice == null) {
      GetProductContractUnitPriceCmd comm = (GetProductContractUnitPriceCmd) CommandFactory.createCommand(
          GetProductContractUnitPriceCmd.NAME, getCommandContext().getStoreId());
      // The bundle ID must parse as a number, otherwise new Long throws a NumberFormatException,
      // which is not an ECException.
      comm.setCatEntryId(new Long(getBundleID()));
      comm.setCommandContext(getCommandContext());
      comm.execute();
      if (comm.getPrice() != null) {
        // The price is wrapped with the store and language of the context, ready for display.
        ibnContractPrice = new PriceDataBean(comm.getPrice(), getCommandContext().getStore(), getCommandContext().getLanguageId());
      }
    }
    return ibnContractPrice;
  }

  /**
   * Whether a contract of the command context prices the bundle.
   */
  public boolean isCalculatedContractPriced() throws ECException
  {
    return getCalculatedContractPrice() != null;
  }

  /**
   * Whether the bundle has merchandising associations (accessories, cross-sells, up-sells,
   * replacements, ...) in the store of the command context; false when they cannot be read.
   */
  public boolean isMerchandisingAssociated()
  {
    try {
      // Asks only whether at least one association exists; the enumeration is not walked.
      return new RelatedCatalogEntryAccessBean().findByCatalogEntryAndStore(
          getCatalogEntryReferenceNumberInEJBType(), getCommandContext().getStoreId()).hasMoreElements();
    }
    catch (Exception e) {
      // The error is logged and treated as no associations, so pages can call this without
      // handling exceptions.
      ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), "isMerchandisingAssociated", new Object[] { e.toString() }, e);
      return false;
    }
  }

  /**
   * The list price of the catalog entry in the currency of the command context, or null when it
   * has none in that currency.
   */
  public PriceDataBean getListPrice()
    throws ECException, FinderException, CreateException, NamingException, RemoteException
  {
    if (ibnListPrice == null) {
      ListPriceAccessBean abListPrice;
      try {
        // Only ObjectNotFoundException is caught here; other finder failures still propagate to
        // the caller.
        abListPrice = getListPrice(getCommandContext().getCurrency());
      }
      catch (ObjectNotFoundException e) {
        // Nothing is cached on this path, so a missing list price is looked up again on the next
        // call.
        return null;
      }
      ibnListPrice = new PriceDataBean(new MonetaryAmount(abListPrice.getListPriceInEJBType(), abListPrice.getCurrency()),
          getCommandContext().getStore(), getCommandContext().getLanguageId());
      ibnListPrice.setNumberUsage("com.ibm.commerce.listPrice");
    }
    return ibnListPrice;
  }

  /**
   * The standard price of the bundle in the store and currency of the command context (its offer
   * in the store's default price list), or null when it has none; read again until one is found.
   */
  public PriceDataBean getCalculatedPrice() throws ECException
  {
    if (ibnCalculatedPrice == null) {
      // Delegates to PriceUtil with the bundle ID and the whole command context, which supplies
      // store and currency.
      ibnCalculatedPrice = PriceUtil.getStandardPrice(getBundleID(), getCommandContext());
    }
    return ibnCalculatedPrice;
  }

  /** The accessories of the bundle in the store of the command context, by type. */
  private CatalogEntryDivisionHelper getAccessoriesHelper() throws ECException
  {
    // Built on first use from the store's accessory entries; the four accessory getters share this
    // one helper and its division by type.
    if (ihlpAccessories == null) {
      try {
        ihlpAccessories = new CatalogEntryDivisionHelper(getCatalogEntriesAccessoryByStore(getCommandContext().getStoreId()), getCommandContext());
      }
      catch (ECException e) {
        // An ECException passes through unchanged, and only other exceptions are wrapped, so
        // callers see just ECException.
        throw e;
      }
      catch (Exception e) {
        // After a failure no helper is cached, so the next call retries the read.
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getAccessoriesHelper",
            ECMessageHelper.generateMsgParms(getBundleID()), e);
      }
    }
    return ihlpAccessories;
  }

  /**
   * Each accessory getter returns one type's share of the same helper.
   */
  public RelatedItemDataBean[] getItemAccessories() throws ECException
  {
    return getAccessoriesHelper().getRelatedItemDataBeans();
  }

  public RelatedProductDataBean[] getProductAccessories() throws ECException
  {
    return getAccessoriesHelper().getRelatedProductDataBeans();
  }

  public RelatedPackageDataBean[] getPackageAccessories() throws ECException
  {
    return getAccessoriesHelper().getRelatedPackageDataBeans();
  }

  public RelatedBundleDataBean[] getBundleAccessories() throws ECException
  {
    return getAccessoriesHelper().getRelatedBundleDataBeans();
  }

  /** The cross-sells of the bundle in the store of the command context, by type. */
  private CatalogEntryDivisionHelper getCrossSellsHelper() throws ECException
  {
    if (ihlpCrossSells == null) {
      try {
        // Same pattern as the accessories, over the store's cross-sell entries.
        ihlpCrossSells = new CatalogEntryDivisionHelper(getCatalogEntriesCrossellByStore(getCommandContext().getStoreId()), getCommandContext());
      }
      catch (ECException e) {
        throw e;
      }
      catch (Exception e) {
        // A failed read leaves the cross-sell helper null for a retry.
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getCrossSellsHelper",
            ECMessageHelper.generateMsgParms(getBundleID()), e);
      }
    }
    return ihlpCrossSells;
  }

  /**
   * The four cross-sell getters split one helper by type, as the accessory getters do.
   */
  public RelatedItemDataBean[] getItemCrossSells() throws ECException
  {
    return getCrossSellsHelper().getRelatedItemDataBeans();
  }

  public RelatedProductDataBean[] getProductCrossSells() throws ECException
  {
    return getCrossSellsHelper().getRelatedProductDataBeans();
  }

  public RelatedPackageDataBean[] getPackageCrossSells() throws ECException
  {
    return getCrossSellsHelper().getRelatedPackageDataBeans();
  }

  public RelatedBundleDataBean[] getBundleCrossSells() throws ECException
  {
    return getCrossSellsHelper().getRelatedBundleDataBeans();
  }

  /** The up-sells of the bundle in the store of the command context, by type. */
  private CatalogEntryDivisionHelper getUpSellsHelper() throws ECException
  {
    if (ihlpUpSells == null) {
      try {
        // Same pattern again, over the store's up-sell entries.
        ihlpUpSells = new CatalogEntryDivisionHelper(getCatalogEntriesUpSellByStore(getCommandContext().getStoreId()), getCommandContext());
      }
      catch (ECException e) {
        throw e;
      }
      catch (Exception e) {
        // A failed read leaves the up-sell helper null for a retry.
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getUpSellsHelper",
            ECMessageHelper.generateMsgParms(getBundleID()), e);
      }
    }
    return ihlpUpSells;
  }

  public RelatedItemDataBean[] getItemUpSells() throws ECException
  {
    return getUpSellsHelper().getRelatedItemDataBeans();
  }

  public RelatedProductDataBean[] getProductUpSells() throws ECException
  {
    return getUpSellsHelper().getRelatedProductDataBeans();
  }

  public RelatedPackageDataBean[] getPackageUpSells() throws ECException
  {
    return getUpSellsHelper().getRelatedPackageDataBeans();
  }

  public RelatedBundleDataBean[] getBundleUpSells() throws ECException
  {
    // The bundles among the up-sells, taken from the helper that is built once above.
    return getUpSellsHelper().getRelatedBundleDataBeans();
  }
}
