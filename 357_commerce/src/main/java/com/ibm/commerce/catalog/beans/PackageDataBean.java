package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objects.ListPriceAccessBean;
import com.ibm.commerce.catalog.objects.PackageAccessBean;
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
 * A package (a catalog entry of fixed components ordered as one) for the command context, named
 * by its package ID, with its component items.
 */
public class PackageDataBean extends PackageAccessBean implements SmartDataBean
{

  private static final String RELATION_TYPE_PACKAGE_COMPONENT = "PACKAGE_COMPONENT";
  private static final String TYPE_ITEM = "ItemBean";

  private CommandContext iCommandContext;
  private TypedProperty iRequestProperties;
  private String istrPackageID;
  private boolean iboolAdminMode = false;
  private PriceDataBean ibnListPrice;
  private CompositeItemDataBean[] iPackagedItems;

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
}
