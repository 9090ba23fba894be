/*
 * Wraps a product catalog entry as a display bean whose lookups depend on a command context set
 * before use. The context's language, store, currency and contracts choose the descriptions,
 * attributes, prices and merchandising associations returned. The product ID is the key: setting
 * it by constructor, request property or setter also sets the access bean's init key, so populate
 * reads that entry. Item beans, prices and the three association helpers are built on first call
 * and kept for the bean's life, the price ones only once non-null. The minimum and maximum item
 * prices scan the cached item beans.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.price.utils.PriceUtil;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.ItemAccessBean;
import com.ibm.commerce.catalog.objects.ListPriceAccessBean;
import com.ibm.commerce.catalog.objects.ProductAccessBean;
import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * A product (a catalog entry that groups the items of its attribute values) for the command
 * context, named by its product ID.
 */
public class ProductDataBean extends ProductAccessBean implements SmartDataBean
{

  /**
   * The merchandising associations of the product (accessories, cross-sells, up-sells), each kind
   * read once and separated by the type of the entry it leads to.
   */
  private CatalogEntryDivisionHelper ihlpAccessories;
  private CatalogEntryDivisionHelper ihlpCrossSells;
  private CatalogEntryDivisionHelper ihlpUpSells;
  /**
   * Cache for getCalculatedPrice; it stays null, and is asked for again, while PriceUtil finds no
   * standard price.
   */
  private PriceDataBean ibnCalculatedPrice;

  /**
   * Set this before calling any context-dependent getter: most of them dereference it without a
   * null check and throw NullPointerException when it is missing.
   */
  private CommandContext iCommandContext;
  private TypedProperty iRequestProperties;
  /**
   * setProductID keeps this equal to the init key; populate overwrites it with the reference
   * number actually read.
   */
  private String istrProductID;
  /**
   * Used here only to pass on to item beans when they are first built.
   */
  private boolean iboolAdminMode = false;
  /**
   * Cache for getCalculatedContractPrice, filled only by a non-null command result.
   */
  private PriceDataBean ibnContractPrice;
  /**
   * Cache for getListPrice; a currency with no list price leaves it null.
   */
  private PriceDataBean ibnListPrice;
  /**
   * Built once by getItemDataBeans, so later changes to the context or admin mode do not reach
   * these beans.
   */
  private ItemDataBean[] iItemDataBeans;

  public ProductDataBean()
  {
    super();
  }

  /**
   * Takes the entity and the product ID from the access bean of the catalog entry.
   */
  public ProductDataBean(CatalogEntryAccessBean abCatalogEntry)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    // Shares the given bean's remote entity; the reference number then becomes both product ID and
    // init key, so populate would read the same entry.
    super(abCatalogEntry.getEJBRef());
    setProductID(abCatalogEntry.getCatalogEntryReferenceNumber());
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
   * Takes the productID parameter of the request.
   */
  public void setRequestProperties(TypedProperty aRequestProperties) throws Exception
  {
    iRequestProperties = aRequestProperties;
    // A request without productID keeps any ID set earlier, though the request itself is still
    // stored.
    String strProductID = aRequestProperties.getString("productID", null);
    if (strProductID != null) {
      setProductID(strProductID);
    }
  }

  /**
   * Reads the fields of the product; ObjectNotFoundException when there is no such product.
   */
  public void populate() throws Exception
  {
    // Reads the entity named by the init key, so setProductID must come first; the ID is then
    // taken from what was read.
    refreshCopyHelper();
    istrProductID = getCatalogEntryReferenceNumber();
  }

  public String getProductID()
  {
    return istrProductID;
  }

  public void setProductID(String astrProductID)
  {
    istrProductID = astrProductID;
    setInitKey_catalogEntryReferenceNumber(astrProductID);
  }

  /**
   * The product by its reference number (its catalog entry ID), the same as its product ID.
   */
  public void setProductRefNum(String astrProductRefNum)
  {
    setProductID(astrProductRefNum);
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
   * The items (SKUs) of the product as data beans, in the same command context and mode.
   */
  public ItemDataBean[] getItemDataBeans()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    if (iItemDataBeans == null) {
      // Each item access bean is wrapped in turn, keeping the order that getItems returns.
      ItemAccessBean[] abItems = getItems();
      ItemDataBean[] dbs = new ItemDataBean[abItems.length];
      for (int i = 0; i < abItems.length; i++) {
        dbs[i] = new ItemDataBean(abItems[i]);
        // The context and admin mode are copied now, so set both on this bean before the first
        // call.
        dbs[i].setCommandContext(iCommandContext);
        dbs[i].setAdminMode(iboolAdminMode);
      }
      iItemDataBeans = dbs;
    }
    return iItemDataBeans;
  }

  /**
   * The description of the product in the language of the command context, or else in the
   * store's default language.
   */
  public CatalogEntryDescriptionAccessBean getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Language first, store second, as the inherited two-argument getDescription takes them.
    return getDescription(getCommandContext().getLanguageId(), getCommandContext().getStoreId());
  }

  /**
   * The unit price of the product under the contracts of the command context, or null when none
   * of them prices it; the price command runs again until one is found.
   */
  public PriceDataBean getCalculatedContractPrice() throws ECException
  {
    if (ibnContractPrice == null) {
      // The command is created under its interface name for the context's store.
      GetProductContractUnitPriceCmd comm = (GetProductContractUnitPriceCmd) CommandFactory.createCommand(
          GetProductContractUnitPriceCmd.NAME, getCommandContext().getStoreId());
      // new Long throws NumberFormatException for a null or non-numeric product ID such as "abc",
      // before the command runs.
      comm.setCatEntryId(new Long(getProductID()));
      comm.setCommandContext(getCommandContext());
      comm.execute();
      if (comm.getPrice() != null) {
        // The price is formatted for the context's store and language.
        ibnContractPrice = new PriceDataBean(comm.getPrice(), getCommandContext().getStore(), getCommandContext().getLanguageId());
      }
    }
    return ibnContractPrice;
  }

  /**
   * Whether a contract of the command context prices the product.
   */
  public boolean isCalculatedContractPriced() throws ECException
  {
    // Runs the same command and fills the same cache as getCalculatedContractPrice.
    return getCalculatedContractPrice() != null;
  }

  /**
   * The attributes of the product in the language of the command context.
   */
  public AttributeAccessBean[] getAttributes()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getAttributes(getCommandContext().getLanguageId());
  }

  /**
   * Whether the product has merchandising associations (accessories, cross-sells, up-sells,
   * replacements, ...) in the store of the command context; false when they cannot be read.
   */
  public boolean isMerchandisingAssociated()
  {
    try {
      // Only whether at least one association exists matters; the enumeration is not walked past
      // its first test.
      return new RelatedCatalogEntryAccessBean().findByCatalogEntryAndStore(
          getCatalogEntryReferenceNumberInEJBType(), getCommandContext().getStoreId()).hasMoreElements();
    }
    catch (Exception e) {
      // Every failure, a missing command context included, is logged and answered as no
      // association.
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
        abListPrice = getListPrice(getCommandContext().getCurrency());
      }
      catch (ObjectNotFoundException e) {
        // Returned without caching, so each call for a currency with no list price repeats the
        // lookup.
        return null;
      }
      // Amount and currency both come from the stored list price, not from the context.
      ibnListPrice = new PriceDataBean(new MonetaryAmount(abListPrice.getListPriceInEJBType(), abListPrice.getCurrency()),
          getCommandContext().getStore(), getCommandContext().getLanguageId());
      // Marks the bean so it is formatted as a list price.
      ibnListPrice.setNumberUsage("com.ibm.commerce.listPrice");
    }
    return ibnListPrice;
  }

  /**
   * The standard price of the product in the store and currency of the command context (its offer
   * in the store's default price list), or null when it has none; read again until one is found.
   */
  public PriceDataBean getCalculatedPrice() throws ECException
  {
    if (ibnCalculatedPrice == null) {
      // Same PriceUtil call as getStandardPrice, but the first non-null result is kept.
      ibnCalculatedPrice = PriceUtil.getStandardPrice(getProductID(), getCommandContext());
    }
    return ibnCalculatedPrice;
  }

  /** The accessories of the product in the store of the command context, by type. */
  private CatalogEntryDivisionHelper getAccessoriesHelper() throws ECException
  {
    if (ihlpAccessories == null) {
      try {
        // The store's accessory entries are divided once by entry type into items, products,
        // packages and bundles.
        ihlpAccessories = new CatalogEntryDivisionHelper(getCatalogEntriesAccessoryByStore(getCommandContext().getStoreId()), getCommandContext());
      }
      catch (ECException e) {
        // An ECException passes through unchanged; any other failure is wrapped with the product
        // ID as its message parameter.
        throw e;
      }
      catch (Exception e) {
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getAccessoriesHelper",
            ECMessageHelper.generateMsgParms(getProductID()), e);
      }
    }
    return ihlpAccessories;
  }

  /**
   * The four accessory getters share one helper, so the first of them to be called reads all
   * accessory types.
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

  /** The cross-sells of the product in the store of the command context, by type. */
  private CatalogEntryDivisionHelper getCrossSellsHelper() throws ECException
  {
    if (ihlpCrossSells == null) {
      try {
        // Same pattern as the accessory helper, applied to the store's cross-sell entries.
        ihlpCrossSells = new CatalogEntryDivisionHelper(getCatalogEntriesCrossellByStore(getCommandContext().getStoreId()), getCommandContext());
      }
      catch (ECException e) {
        throw e;
      }
      catch (Exception e) {
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getCrossSellsHelper",
            ECMessageHelper.generateMsgParms(getProductID()), e);
      }
    }
    return ihlpCrossSells;
  }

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

  /** The up-sells of the product in the store of the command context, by type. */
  private CatalogEntryDivisionHelper getUpSellsHelper() throws ECException
  {
    if (ihlpUpSells == null) {
      try {
        // Same pattern as the accessory helper, applied to the store's up-sell entries.
        ihlpUpSells = new CatalogEntryDivisionHelper(getCatalogEntriesUpSellByStore(getCommandContext().getStoreId()), getCommandContext());
      }
      catch (ECException e) {
        throw e;
      }
      catch (Exception e) {
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getUpSellsHelper",
            ECMessageHelper.generateMsgParms(getProductID()), e);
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
    return getUpSellsHelper().getRelatedBundleDataBeans();
  }

  /**
   * The standard price of the product: its offer price in the store and currency of the command
   * context (PriceUtil.getStandardPrice), or null when it has none.
   */
  public PriceDataBean getStandardPrice()
  {
    // Not cached, unlike getCalculatedPrice, so each call asks PriceUtil again.
    return PriceUtil.getStandardPrice(getProductID(), getCommandContext());
  }

  /** The lowest standard price of the product's items, or null when none of them has a price. */
  public PriceDataBean getMinimumItemPrice()
  {
    return getItemPriceBound(-1);
  }

  /** The highest standard price of the product's items, or null when none of them has a price. */
  public PriceDataBean getMaximumItemPrice()
  {
    return getItemPriceBound(1);
  }

  /** The item price that compares as the sign asks (-1 lowest, 1 highest) against all others. */
  private PriceDataBean getItemPriceBound(int sign)
  {
    // For sign -1 and item prices 5, 3, 8: 5 is taken because bound is null; 3 compares to 5 as
    // -1, times -1 gives 1 > 0, so bound becomes 3; 8 gives 1 times -1 = -1, so bound stays 3. On
    // ties the first price is kept.
    PriceDataBean bound = null;
    try {
      ItemDataBean[] items = getItemDataBeans();
      for (int i = 0; i < items.length; i++) {
        PriceDataBean price = items[i].getStandardPrice();
        // Items with no price or no amount are skipped rather than counted as zero.
        if (price != null && price.getAmount() != null
            && (bound == null || price.getAmount().compareTo(bound.getAmount()) * sign > 0)) {
          bound = price;
        }
      }
    }
    catch (Exception e) {
      // Any failure while reading the items or their prices is answered like having no priced
      // item.
      return null;
    }
    return bound;
  }
}
