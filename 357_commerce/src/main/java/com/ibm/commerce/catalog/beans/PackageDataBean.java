package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objects.PackageAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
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
}
