/*
 * Data bean for one catalog entry: the key comes from catalogEntryID in the request or from an
 * access bean, and populate reads the fields for it. The command context then supplies the store,
 * language and currency for prices and descriptions. The type tests compare getType() with fixed
 * bean-type names. The get...DataBean methods rewrap this same entity as the matching typed bean
 * and pass on the context and admin mode. The contract price and the list price are each built
 * once and then kept.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.ListPriceAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd;
import com.ibm.commerce.price.utils.MonetaryAmount;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * A catalog entry (an item, product, package, bundle or dynamic kit) for the command context,
 * named by its catalog entry ID.
 */
public class CatalogEntryDataBean extends CatalogEntryAccessBean implements SmartDataBean
{

  /**
   * The type names that the is... tests compare with getType() through equals.
   */
  private static final String TYPE_ITEM = "ItemBean";
  private static final String TYPE_PRODUCT = "ProductBean";
  private static final String TYPE_PACKAGE = "PackageBean";
  private static final String TYPE_BUNDLE = "BundleBean";

  private CommandContext iCommandContext;
  private TypedProperty iRequestProperties;
  private String istrCatalogEntryID;
  private boolean iboolAdminMode = false;
  /**
   * Cached contract price; null until a contract price has been found.
   */
  private PriceDataBean ibnContractPrice;
  /**
   * Cached list price, built in the currency of the command context at the first successful call.
   */
  private PriceDataBean ibnListPrice;
  private boolean iboolDeepFetch = false;

  public CatalogEntryDataBean()
  {
    super();
  }

  /**
   * Takes the entity and the catalog entry ID from the access bean.
   */
  public CatalogEntryDataBean(CatalogEntryAccessBean abCatalogEntry)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    super(abCatalogEntry.getEJBRef());
    // The ID also becomes the init key, so populate reads this same entry.
    setCatalogEntryID(abCatalogEntry.getCatalogEntryReferenceNumber());
  }

  /**
   * Takes the entity and the catalog entry ID from the access bean, for the command context given.
   */
  public CatalogEntryDataBean(CatalogEntryAccessBean abCatalogEntry, CommandContext aCommandContext)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    // Chains to the one-argument constructor, so the key is set before the context.
    this(abCatalogEntry);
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
   * Takes the catalogEntryID parameter of the request.
   */
  public void setRequestProperties(TypedProperty aRequestProperties) throws Exception
  {
    iRequestProperties = aRequestProperties;
    String strCatalogEntryID = aRequestProperties.getString("catalogEntryID", null);
    // Without catalogEntryID in the request, the previous key stays.
    if (strCatalogEntryID != null) {
      setCatalogEntryID(strCatalogEntryID);
    }
  }

  /**
   * Reads the fields of the catalog entry; ObjectNotFoundException when there is no such entry.
   */
  public void populate() throws Exception
  {
    refreshCopyHelper();
    // Reads the ID back from the entity, so the field matches the row that was read.
    istrCatalogEntryID = getCatalogEntryReferenceNumber();
  }

  public String getCatalogEntryID()
  {
    return istrCatalogEntryID;
  }

  public void setCatalogEntryID(String astrCatalogEntryID)
  {
    istrCatalogEntryID = astrCatalogEntryID;
    // populate looks up the init key, so both the field and the key must change together.
    setInitKey_catalogEntryReferenceNumber(astrCatalogEntryID);
  }

  public boolean isAdminMode()
  {
    return iboolAdminMode;
  }

  public void setAdminMode(boolean aboolAdminMode)
  {
    iboolAdminMode = aboolAdminMode;
  }

  public boolean getDeepFetch()
  {
    return iboolDeepFetch;
  }

  public void setDeepFetch(boolean aboolDeepFetch)
  {
    iboolDeepFetch = aboolDeepFetch;
  }

  public boolean isItem()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Each test calls getType() again. A null type makes every test false.
    return TYPE_ITEM.equals(getType());
  }

  public boolean isProduct()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return TYPE_PRODUCT.equals(getType());
  }

  public boolean isPackage()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return TYPE_PACKAGE.equals(getType());
  }

  public boolean isBundle()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return TYPE_BUNDLE.equals(getType());
  }

  /** The catalog entry as an item, in the same command context and mode. */
  public ItemDataBean getItemDataBean()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Builds a new bean on every call and does not check getType(); isItem tells whether the entry
    // is really an item.
    ItemDataBean bnItem = new ItemDataBean(this);
    bnItem.setCommandContext(iCommandContext);
    bnItem.setAdminMode(iboolAdminMode);
    return bnItem;
  }

  /** The catalog entry as a package, in the same command context and mode. */
  public PackageDataBean getPackageDataBean()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same pattern as getItemDataBean: a new bean on each call and no type check; see isPackage.
    PackageDataBean bnPackage = new PackageDataBean(this);
    bnPackage.setCommandContext(iCommandContext);
    bnPackage.setAdminMode(iboolAdminMode);
    return bnPackage;
  }

  /** The catalog entry as a product, in the same command context and mode. */
  public ProductDataBean getProductDataBean()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same pattern, with no type check; see isProduct.
    ProductDataBean bnProduct = new ProductDataBean(this);
    bnProduct.setCommandContext(iCommandContext);
    bnProduct.setAdminMode(iboolAdminMode);
    return bnProduct;
  }

  /** The catalog entry as a bundle, in the same command context and mode. */
  public BundleDataBean getBundleDataBean()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same pattern, with no type check; see isBundle.
    BundleDataBean bnBundle = new BundleDataBean(this);
    bnBundle.setCommandContext(iCommandContext);
    bnBundle.setAdminMode(iboolAdminMode);
    return bnBundle;
  }

  /**
   * The unit price of the catalog entry under the contracts of the command context, or null when none
   * of them prices it; the price command runs again until one is found.
   */
  public PriceDataBean getCalculatedContractPrice() throws ECException
  {
    if (ibnContractPrice == null) {
      // The command implementation is looked up for the store of the command context, so the
      // context must be set first.
      GetProductContractUnitPriceCmd comm = (GetProductContractUnitPriceCmd) CommandFactory.createCommand(
          GetProductContractUnitPriceCmd.NAME, getCommandContext().getStoreId());
      // The catalog entry ID must be a numeric string. Otherwise new Long throws
      // NumberFormatException, which escapes without being wrapped in an ECException.
      comm.setCatEntryId(new Long(getCatalogEntryID()));
      comm.setCommandContext(getCommandContext());
      comm.execute();
      if (comm.getPrice() != null) {
        ibnContractPrice = new PriceDataBean(comm.getPrice(), getCommandContext().getStore(), getCommandContext().getLanguageId());
      }
    }
    return ibnContractPrice;
  }

  /**
   * Whether a contract of the command context prices the catalog entry.
   */
  public boolean isCalculatedContractPriced() throws ECException
  {
    return getCalculatedContractPrice() != null;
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
        // Looks up the list price for the context currency; ObjectNotFoundException means the
        // entry has no price in it.
        abListPrice = getListPrice(getCommandContext().getCurrency());
      }
      catch (ObjectNotFoundException e) {
        // Returns without caching, so each later call looks again.
        return null;
      }
      ibnListPrice = new PriceDataBean(new MonetaryAmount(abListPrice.getListPriceInEJBType(), abListPrice.getCurrency()),
          getCommandContext().getStore(), getCommandContext().getLanguageId());
      // Only the list price gets this number usage; the contract price built above gets none.
      ibnListPrice.setNumberUsage("com.ibm.commerce.listPrice");
    }
    return ibnListPrice;
  }

  /**
   * The description of the catalog entry in the language of the command context, or else in the
   * store's default language.
   */
  public CatalogEntryDescriptionAccessBean getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Not cached: each call looks the description up again.
    return getDescription(getCommandContext().getLanguageId(), getCommandContext().getStoreId());
  }
}
