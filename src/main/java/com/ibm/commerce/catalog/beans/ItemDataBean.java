/*
 * Presents one orderable item to pages and commands. The item is named by ID, through a
 * constructor, setItemID or the itemID request parameter, and populate reads its fields. The
 * command context then decides the language, store and currency of everything derived from the
 * item. Attribute values, the list, standard and contract prices, and the three kinds of
 * merchandising associations are looked up through inherited finders, the price utility or the
 * contract price command. Prices and association helpers are kept in fields after a successful
 * lookup, so a bean serves one request context, and a lookup that finds nothing is tried again on
 * the next call.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.price.utils.PriceUtil;
import com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.ItemAccessBean;
import com.ibm.commerce.catalog.objects.ListPriceAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * An item (an orderable catalog entry) for the command context, named by its item ID.
 */
public class ItemDataBean extends ItemAccessBean implements SmartDataBean
{

  /**
   * The merchandising associations of the item (accessories, cross-sells, up-sells), each kind
   * read once and separated by the type of the entry it leads to.
   */
  private CatalogEntryDivisionHelper ihlpAccessories;
  private CatalogEntryDivisionHelper ihlpCrossSells;
  private CatalogEntryDivisionHelper ihlpUpSells;
  /**
   * Filled by getCalculatedPrice and never cleared, so a context changed later does not reprice
   * it.
   */
  private PriceDataBean ibnCalculatedPrice;
  /**
   * Filled by getCalculatedContractPrice; once set it stays, even if the contracts of the context
   * change.
   */
  private PriceDataBean ibnContractPrice;

  /**
   * Needed by nearly every lookup below; getters that use it fail with a NullPointerException
   * while it is unset.
   */
  private CommandContext iCommandContext;
  private TypedProperty iRequestProperties;
  /**
   * The reference number of the item as text; setItemID also makes it the key that populate reads
   * by.
   */
  private String istrItemID;
  private boolean iboolAdminMode = false;
  /**
   * Filled by getListPrice once a list price exists in the context currency.
   */
  private PriceDataBean ibnListPrice;

  public ItemDataBean()
  {
    super();
  }

  /**
   * Takes the entity and the item ID from the access bean of the catalog entry.
   */
  public ItemDataBean(CatalogEntryAccessBean abCatalogEntry)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    // The new bean shares the entity of the given access bean and takes its reference number as
    // the item ID, so populate rereads the same entry.
    super(abCatalogEntry.getEJBRef());
    setItemID(abCatalogEntry.getCatalogEntryReferenceNumber());
  }

  /**
   * Takes the entity and the item ID from the access bean of the item, for the command context.
   */
  public ItemDataBean(ItemAccessBean abItem, CommandContext aCommandContext)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    // An ItemAccessBean goes to the catalog entry constructor, so the item's entity and reference
    // number are taken there before the context is set.
    this(abItem);
    setCommandContext(aCommandContext);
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
   * Takes the itemID parameter of the request.
   */
  public void setRequestProperties(TypedProperty aRequestProperties) throws Exception
  {
    iRequestProperties = aRequestProperties;
    // A missing parameter leaves the item ID as it was, so an ID set by a constructor or setItemID
    // survives a request without itemID.
    String strItemID = aRequestProperties.getString("itemID", null);
    if (strItemID != null) {
      setItemID(strItemID);
    }
  }

  /**
   * Reads the fields of the item; ObjectNotFoundException when there is no such item.
   */
  public void populate() throws Exception
  {
    // Reads the entity found by the key set through setItemID, then takes the item ID back from
    // that entity.
    refreshCopyHelper();
    istrItemID = getCatalogEntryReferenceNumber();
  }

  public String getItemID()
  {
    return istrItemID;
  }

  public void setItemID(String astrItemID)
  {
    istrItemID = astrItemID;
    // refreshCopyHelper finds the entity by this init key, so the ID must be set before populate.
    setInitKey_catalogEntryReferenceNumber(astrItemID);
  }

  /**
   * The item by its reference number (its catalog entry ID), the same as its item ID.
   */
  public void setItemRefNum(String astrItemRefNum)
  {
    setItemID(astrItemRefNum);
  }

  public boolean isAdminMode()
  {
    return iboolAdminMode;
  }

  public void setAdminMode(boolean aboolAdminMode)
  {
    iboolAdminMode = aboolAdminMode;
  }

  /** The values of the attributes of the item in the language of the command context. */
  public AttributeValueDataBean[] getAttributeValueDataBeans()
    throws RemoteException, CreateException, FinderException, NamingException, Exception
  {
    // Needs the command context; with none set, this throws before any lookup.
    return getAttributeValueDataBeans(iCommandContext.getLanguageId());
  }

  /** The values of the attributes of the item in the language. */
  public AttributeValueDataBean[] getAttributeValueDataBeans(Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException, Exception
  {
    Vector values = new Vector();
    // Every attribute value of this entry in the language is wrapped in turn; with none, a
    // zero-length array comes back, never null.
    Enumeration e = new AttributeValueAccessBean().findByCatalogEntryAndLanguage(getCatalogEntryReferenceNumberInEJBType(), languageId);
    while (e.hasMoreElements()) {
      AttributeValueAccessBean abValue = (AttributeValueAccessBean) e.nextElement();
      values.addElement(new AttributeValueDataBean(abValue));
    }
    AttributeValueDataBean[] dbs = new AttributeValueDataBean[values.size()];
    values.copyInto(dbs);
    return dbs;
  }

  /**
   * The list price of the catalog entry in the currency of the command context, or null when it
   * has none in that currency.
   */
  public PriceDataBean getListPrice()
    throws ECException, FinderException, CreateException, NamingException, RemoteException
  {
    // Only a found price is kept; when none exists, null is returned and nothing is cached, so
    // each call searches again.
    if (ibnListPrice == null) {
      ListPriceAccessBean abListPrice;
      try {
        // The inherited finder throws ObjectNotFoundException when the entry has no list price in
        // this currency; that case alone becomes null, and other failures propagate.
        abListPrice = getListPrice(getCommandContext().getCurrency());
      }
      catch (ObjectNotFoundException e) {
        return null;
      }
      // Amount and currency come from the list price record, while store and language come from
      // the context.
      ibnListPrice = new PriceDataBean(new MonetaryAmount(abListPrice.getListPriceInEJBType(), abListPrice.getCurrency()),
          getCommandContext().getStore(), getCommandContext().getLanguageId());
      ibnListPrice.setNumberUsage("com.ibm.commerce.listPrice");
    }
    return ibnListPrice;
  }

  /**
   * The description of the item in the language of the command context, or else in the store's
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
    // Not cached: each call runs the price lookup again, unlike getCalculatedPrice, which keeps a
    // found price.
    return PriceUtil.getStandardPrice(getItemID(), getCommandContext());
  }

  /**
   * The standard price of the item in the store and currency of the command context (its offer
   * in the store's default price list), or null when it has none; read again until one is found.
   */
  public PriceDataBean getCalculatedPrice() throws ECException
  {
    if (ibnCalculatedPrice == null) {
      // A null result leaves the field null, so the lookup repeats on the next call.
      ibnCalculatedPrice = PriceUtil.getStandardPrice(getItemID(), getCommandContext());
    }
    return ibnCalculatedPrice;
  }

  /**
   * The unit price of the item under the contracts of the command context, or null when none
   * of them prices it; the price command runs again until one is found.
   */
  public PriceDataBean getCalculatedContractPrice() throws ECException
  {
    if (ibnContractPrice == null) {
      GetProductContractUnitPriceCmd comm = (GetProductContractUnitPriceCmd) CommandFactory.createCommand(
          GetProductContractUnitPriceCmd.NAME, getCommandContext().getStoreId());
      // The item ID must be a decimal number; null or other text throws NumberFormatException
      // before the command runs.
      comm.setCatEntryId(new Long(getItemID()));
      comm.setCommandContext(getCommandContext());
      // The price is read after execute; null means no contract of the context priced the item.
      comm.execute();
      if (comm.getPrice() != null) {
        ibnContractPrice = new PriceDataBean(comm.getPrice(), getCommandContext().getStore(), getCommandContext().getLanguageId());
      }
    }
    return ibnContractPrice;
  }

  /**
   * Whether a contract of the command context prices the item.
   */
  public boolean isCalculatedContractPriced() throws ECException
  {
    // On the first call this runs the contract price command, and a found price is cached for
    // later calls.
    return getCalculatedContractPrice() != null;
  }

  /**
   * Whether the item has merchandising associations (accessories, cross-sells, up-sells,
   * replacements, ...) in the store of the command context; false when they cannot be read.
   */
  public boolean isMerchandisingAssociated()
  {
    try {
      // Asks only whether the finder yields at least one relation of any kind in the store; the
      // relations themselves are not read.
      return new RelatedCatalogEntryAccessBean().findByCatalogEntryAndStore(
          getCatalogEntryReferenceNumberInEJBType(), getCommandContext().getStoreId()).hasMoreElements();
    }
    catch (Exception e) {
      // Every failure, including a missing command context, is logged and reported as no
      // associations.
      ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), "isMerchandisingAssociated", new Object[] { e.toString() }, e);
      return false;
    }
  }

  /** The accessories of the item in the store of the command context, by type. */
  private CatalogEntryDivisionHelper getAccessoriesHelper() throws ECException
  {
    if (ihlpAccessories == null) {
      try {
        // The accessory relations in the store are read once and divided by the helper; the four
        // accessory getters below all share this one read.
        ihlpAccessories = new CatalogEntryDivisionHelper(getCatalogEntriesAccessoryByStore(getCommandContext().getStoreId()), getCommandContext());
      }
      catch (ECException e) {
        // Commerce exceptions pass through unchanged; anything else is wrapped with the item ID as
        // its message parameter. After a failure the field stays null, so the next call tries
        // again.
        throw e;
      }
      catch (Exception e) {
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getAccessoriesHelper",
            ECMessageHelper.generateMsgParms(getItemID()), e);
      }
    }
    return ihlpAccessories;
  }

  public RelatedItemDataBean[] getItemAccessories() throws ECException
  {
    // Each of these four returns the part of the same helper that leads to one entry type.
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

  /** The cross-sells of the item in the store of the command context, by type. */
  private CatalogEntryDivisionHelper getCrossSellsHelper() throws ECException
  {
    if (ihlpCrossSells == null) {
      try {
        // Same pattern as the accessories, over the cross-sell relations of the store.
        ihlpCrossSells = new CatalogEntryDivisionHelper(getCatalogEntriesCrossellByStore(getCommandContext().getStoreId()), getCommandContext());
      }
      catch (ECException e) {
        throw e;
      }
      catch (Exception e) {
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getCrossSellsHelper",
            ECMessageHelper.generateMsgParms(getItemID()), e);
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

  /** The up-sells of the item in the store of the command context, by type. */
  private CatalogEntryDivisionHelper getUpSellsHelper() throws ECException
  {
    if (ihlpUpSells == null) {
      try {
        // Same pattern as the accessories, over the up-sell relations of the store.
        ihlpUpSells = new CatalogEntryDivisionHelper(getCatalogEntriesUpSellByStore(getCommandContext().getStoreId()), getCommandContext());
      }
      catch (ECException e) {
        throw e;
      }
      catch (Exception e) {
        throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, getClass().getName(), "getUpSellsHelper",
            ECMessageHelper.generateMsgParms(getItemID()), e);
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
