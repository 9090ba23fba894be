/*
 * Presents one package to pages and commands. The package is named by ID, through a constructor,
 * setPackageID or the packageID request parameter, and populate reads its fields. The command
 * context supplies the store, language and currency for everything derived from it. Its components
 * come from the package component relations of the store. They are split into items and products
 * by the type of each component entry and wrapped as composite beans carrying the context and
 * admin mode. Prices, components and association helpers are kept in fields after a successful
 * lookup, and a price lookup that finds nothing is repeated on the next call.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.price.utils.PriceUtil;
import com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objects.ListPriceAccessBean;
import com.ibm.commerce.catalog.objects.PackageAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * A package (a catalog entry of fixed components ordered as one) for the command context, named
 * by its package ID, with its component items.
 */
public class PackageDataBean extends PackageAccessBean implements SmartDataBean
{

  /**
   * The merchandising associations of the package (accessories, cross-sells, up-sells), each kind
   * read once and separated by the type of the entry it leads to.
   */
  private CatalogEntryDivisionHelper ihlpAccessories;
  private CatalogEntryDivisionHelper ihlpCrossSells;
  private CatalogEntryDivisionHelper ihlpUpSells;
  /**
   * Filled by getCalculatedPrice and never cleared, so a later change of context does not reprice
   * it.
   */
  private PriceDataBean ibnCalculatedPrice;
  /**
   * Filled by getCalculatedContractPrice; once set it stays, even if the contracts of the context
   * change.
   */
  private PriceDataBean ibnContractPrice;

  /**
   * The relation type that ties a package to its components, used by both component lookups.
   */
  private static final String RELATION_TYPE_PACKAGE_COMPONENT = "PACKAGE_COMPONENT";
  /**
   * Compared with the type of each component entry to sort relations into items and products; a
   * component of any other type lands in neither list.
   */
  private static final String TYPE_ITEM = "ItemBean";
  private static final String TYPE_PRODUCT = "ProductBean";

  /**
   * Needed by nearly every lookup below, including the component finders, which read the store ID
   * from it directly.
   */
  private CommandContext iCommandContext;
  private TypedProperty iRequestProperties;
  /**
   * The reference number of the package as text; setPackageID also makes it the key that populate
   * reads by.
   */
  private String istrPackageID;
  private boolean iboolAdminMode = false;
  private PriceDataBean ibnListPrice;
  /**
   * Filled once by getPackagedItems, even when empty, so the relations are not read again for this
   * bean.
   */
  private CompositeItemDataBean[] iPackagedItems;
  /**
   * Filled once by getPackagedProducts in the same way; the two lists come from separate reads of
   * the same relations.
   */
  private CompositeProductDataBean[] iPackagedProducts;

  public PackageDataBean()
  {
    super();
  }

  /**
   * Takes the entity and the package ID from the access bean of the catalog entry.
   */
  public PackageDataBean(CatalogEntryAccessBean abCatalogEntry)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    // The new bean shares the entity of the given access bean and takes its reference number as
    // the package ID.
    super(abCatalogEntry.getEJBRef());
    setPackageID(abCatalogEntry.getCatalogEntryReferenceNumber());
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
   * Takes the packageID parameter of the request.
   */
  public void setRequestProperties(TypedProperty aRequestProperties) throws Exception
  {
    iRequestProperties = aRequestProperties;
    // A missing parameter leaves the package ID as it was, so an ID set earlier survives a request
    // without packageID.
    String strPackageID = aRequestProperties.getString("packageID", null);
    if (strPackageID != null) {
      setPackageID(strPackageID);
    }
  }

  /**
   * Reads the fields of the package; ObjectNotFoundException when there is no such package.
   */
  public void populate() throws Exception
  {
    // Reads the entity found by the key set through setPackageID, then takes the ID back from that
    // entity.
    refreshCopyHelper();
    istrPackageID = getCatalogEntryReferenceNumber();
  }

  public String getPackageID()
  {
    return istrPackageID;
  }

  public void setPackageID(String astrPackageID)
  {
    istrPackageID = astrPackageID;
    // refreshCopyHelper finds the entity by this init key, so the ID must be set before populate.
    setInitKey_catalogEntryReferenceNumber(astrPackageID);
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
   * The items that make up the package in the store of the command context, with their
   * quantities.
   */
  public CompositeItemDataBean[] getPackagedItems()
    throws RemoteException, CreateException, FinderException, NamingException, ECException
  {
    if (iPackagedItems == null) {
      Vector items = new Vector();
      // Finds the relations whose parent is this package, with the component type, in the store of
      // the context.
      Enumeration e = new CatalogEntryRelationAccessBean().findByCatalogEntryParentIdAndTypeAndStore(
          getCatalogEntryReferenceNumberInEJBType(), RELATION_TYPE_PACKAGE_COMPONENT, iCommandContext.getStoreId());
      while (e.hasMoreElements()) {
        CatalogEntryRelationAccessBean abRelation = (CatalogEntryRelationAccessBean) e.nextElement();
        // Every relation is wrapped before its type is known, and the admin mode is copied onto
        // each wrapper.
        CompositeItemDataBean bnCompositeItem = new CompositeItemDataBean(abRelation.getEJBRef(), iCommandContext);
        bnCompositeItem.setAdminMode(iboolAdminMode);
        // For example, components typed ItemBean, ProductBean and ItemBean give an array of two
        // here and an array of one in getPackagedProducts.
        if (TYPE_ITEM.equals(bnCompositeItem.getCompositeCatalogEntry().getType())) {
          items.addElement(bnCompositeItem);
        }
      }
      // No matching relations give a zero-length array, which is cached like any other result.
      CompositeItemDataBean[] dbs = new CompositeItemDataBean[items.size()];
      items.copyInto(dbs);
      iPackagedItems = dbs;
    }
    return iPackagedItems;
  }

  /**
   * The products of the package in the store of the command context, with their quantities.
   */
  public CompositeProductDataBean[] getPackagedProducts() throws ECException
  {
    if (iPackagedProducts == null) {
      try {
        Vector v = new Vector();
        Enumeration e = new CatalogEntryRelationAccessBean().findByCatalogEntryParentIdAndTypeAndStore(
            getCatalogEntryReferenceNumberInEJBType(), RELATION_TYPE_PACKAGE_COMPONENT, iCommandContext.getStoreId());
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
        iPackagedProducts = dbs;
      }
      catch (Exception e) {
        // Unlike getPackagedItems, every failure here, a commerce exception included, is wrapped
        // in one system exception carrying the package ID; the field then stays null and the next
        // call reads again.
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getPackagedProducts",
            ECMessageHelper.generateMsgParms(istrPackageID), e);
      }
    }
    return iPackagedProducts;
  }

  /**
   * The list price of the catalog entry in the currency of the command context, or null when it
   * has none in that currency.
   */
  public PriceDataBean getListPrice()
    throws ECException, FinderException, CreateException, NamingException, RemoteException
  {
    // Only a found price is kept; with none in this currency, null is returned uncached and the
    // next call searches again.
    if (ibnListPrice == null) {
      ListPriceAccessBean abListPrice;
      try {
        // ObjectNotFoundException alone becomes null; other finder failures propagate.
        abListPrice = getListPrice(getCommandContext().getCurrency());
      }
      catch (ObjectNotFoundException e) {
        return null;
      }
      // Amount and currency come from the list price record; store and language come from the
      // context.
      ibnListPrice = new PriceDataBean(new MonetaryAmount(abListPrice.getListPriceInEJBType(), abListPrice.getCurrency()),
          getCommandContext().getStore(), getCommandContext().getLanguageId());
      ibnListPrice.setNumberUsage("com.ibm.commerce.listPrice");
    }
    return ibnListPrice;
  }

  /**
   * The description of the package in the language of the command context, or else in the store's
   * default language.
   */
  public CatalogEntryDescriptionAccessBean getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getDescription(getCommandContext().getLanguageId(), getCommandContext().getStoreId());
  }

  /**
   * The standard price of the catalog entry in the store and currency of the command context (its
   * offer in the store's default price list), or null when it has none.
   */
  public PriceDataBean getStandardPrice() throws ECException
  {
    // Not cached; every call repeats the lookup, unlike getCalculatedPrice.
    return PriceUtil.getStandardPrice(getPackageID(), getCommandContext());
  }

  /**
   * The standard price of the package in the store and currency of the command context (its offer
   * in the store's default price list), or null when it has none; read again until one is found.
   */
  public PriceDataBean getCalculatedPrice() throws ECException
  {
    if (ibnCalculatedPrice == null) {
      // A null result leaves the field null, so the lookup repeats on the next call.
      ibnCalculatedPrice = PriceUtil.getStandardPrice(getPackageID(), getCommandContext());
    }
    return ibnCalculatedPrice;
  }

  /**
   * The unit price of the package under the contracts of the command context, or null when none
   * of them prices it; the price command runs again until one is found.
   */
  public PriceDataBean getCalculatedContractPrice() throws ECException
  {
    if (ibnContractPrice == null) {
      GetProductContractUnitPriceCmd comm = (GetProductContractUnitPriceCmd) CommandFactory.createCommand(
          GetProductContractUnitPriceCmd.NAME, getCommandContext().getStoreId());
      // The package ID must be a decimal number; null or other text throws NumberFormatException
      // before the command runs.
      comm.setCatEntryId(new Long(getPackageID()));
      comm.setCommandContext(getCommandContext());
      // The price is read after execute; null means no contract of the context priced the package.
      comm.execute();
      if (comm.getPrice() != null) {
        ibnContractPrice = new PriceDataBean(comm.getPrice(), getCommandContext().getStore(), getCommandContext().getLanguageId());
      }
    }
    return ibnContractPrice;
  }

  /**
   * Whether a contract of the command context prices the package.
   */
  public boolean isCalculatedContractPriced() throws ECException
  {
    // Runs the contract price command on the first call and caches a found price for later calls.
    return getCalculatedContractPrice() != null;
  }

  /**
   * Whether the package has merchandising associations (accessories, cross-sells, up-sells,
   * replacements, ...) in the store of the command context; false when they cannot be read.
   */
  public boolean isMerchandisingAssociated()
  {
    try {
      // Only checks whether any relation of any kind exists in the store; none of them is read.
      return new RelatedCatalogEntryAccessBean().findByCatalogEntryAndStore(
          getCatalogEntryReferenceNumberInEJBType(), getCommandContext().getStoreId()).hasMoreElements();
    }
    catch (Exception e) {
      // Any failure, a missing context included, is logged and answered with false.
      ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), "isMerchandisingAssociated", new Object[] { e.toString() }, e);
      return false;
    }
  }

  /** The accessories of the package in the store of the command context, by type. */
  private CatalogEntryDivisionHelper getAccessoriesHelper() throws ECException
  {
    if (ihlpAccessories == null) {
      try {
        // Accessory relations in the store are read once; the four accessory getters share this
        // helper.
        ihlpAccessories = new CatalogEntryDivisionHelper(getCatalogEntriesAccessoryByStore(getCommandContext().getStoreId()), getCommandContext());
      }
      catch (ECException e) {
        // Commerce exceptions pass through; others are wrapped with the package ID. After a
        // failure the field stays null, so the next call tries again.
        throw e;
      }
      catch (Exception e) {
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getAccessoriesHelper",
            ECMessageHelper.generateMsgParms(getPackageID()), e);
      }
    }
    return ihlpAccessories;
  }

  public RelatedItemDataBean[] getItemAccessories() throws ECException
  {
    // Each of the four returns the part of the shared helper that leads to one entry type.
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

  /** The cross-sells of the package in the store of the command context, by type. */
  private CatalogEntryDivisionHelper getCrossSellsHelper() throws ECException
  {
    if (ihlpCrossSells == null) {
      try {
        // Same pattern as the accessories, over the store's cross-sell relations.
        ihlpCrossSells = new CatalogEntryDivisionHelper(getCatalogEntriesCrossellByStore(getCommandContext().getStoreId()), getCommandContext());
      }
      catch (ECException e) {
        throw e;
      }
      catch (Exception e) {
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getCrossSellsHelper",
            ECMessageHelper.generateMsgParms(getPackageID()), e);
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

  /** The up-sells of the package in the store of the command context, by type. */
  private CatalogEntryDivisionHelper getUpSellsHelper() throws ECException
  {
    if (ihlpUpSells == null) {
      try {
        // Same pattern as the accessories, over the store's up-sell relations.
        ihlpUpSells = new CatalogEntryDivisionHelper(getCatalogEntriesUpSellByStore(getCommandContext().getStoreId()), getCommandContext());
      }
      catch (ECException e) {
        throw e;
      }
      catch (Exception e) {
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getUpSellsHelper",
            ECMessageHelper.generateMsgParms(getPackageID()), e);
      }
    }
    return ihlpUpSells;
  }

  public RelatedItemDataBean[] getItemUpSells() throws ECException
  {
    // The up-sell getters share one helper, just as the accessory getters do.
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
}
