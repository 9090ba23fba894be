package com.ibm.commerce.catalog.beans;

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

  private static final String RELATION_TYPE_PACKAGE_COMPONENT = "PACKAGE_COMPONENT";
  private static final String TYPE_ITEM = "ItemBean";
  private static final String TYPE_PRODUCT = "ProductBean";

  private CommandContext iCommandContext;
  private TypedProperty iRequestProperties;
  private String istrPackageID;
  private boolean iboolAdminMode = false;
  private PriceDataBean ibnListPrice;
  private CompositeItemDataBean[] iPackagedItems;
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
    throws RemoteException, CreateException, FinderException, NamingException
  {
    if (iPackagedItems == null) {
      Vector items = new Vector();
      Enumeration e = new CatalogEntryRelationAccessBean().findByCatalogEntryParentIdAndTypeAndStore(
          getCatalogEntryReferenceNumberInEJBType(), RELATION_TYPE_PACKAGE_COMPONENT, iCommandContext.getStoreId());
      while (e.hasMoreElements()) {
        CatalogEntryRelationAccessBean abRelation = (CatalogEntryRelationAccessBean) e.nextElement();
        CompositeItemDataBean bnCompositeItem = new CompositeItemDataBean(abRelation.getEJBRef(), iCommandContext);
        bnCompositeItem.setAdminMode(iboolAdminMode);
        if (TYPE_ITEM.equals(bnCompositeItem.getCompositeCatalogEntry().getType())) {
          items.addElement(bnCompositeItem);
        }
      }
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
    if (ibnListPrice == null) {
      ListPriceAccessBean abListPrice;
      try {
        abListPrice = getListPrice(getCommandContext().getCurrency());
      }
      catch (ObjectNotFoundException e) {
        return null;
      }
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
}
