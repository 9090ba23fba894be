/*
 * Wraps one catalog entity as a data bean: the copy constructor or setRequestProperties sets the
 * key, and populate reads the fields for that key. getTopCategories then lists the store's top
 * categories as category beans, and each of them takes on this bean's command context, catalog ID
 * and admin mode. getTopCategories and getDescription both read the store and language from the
 * command context, so it must be set before either is called. The top-category list is built once
 * and kept for later calls.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogSqlHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * A catalog with its top categories in the store of the command context. Outside admin mode
 * only the categories whose description is published are returned.
 */
public class CatalogDataBean extends CatalogAccessBean implements SmartDataBean
{

  private CommandContext iCommandContext;
  private TypedProperty iRequestProperties;
  private String istrCatalogId;
  private boolean iboolAdminMode = false;
  /**
   * Cached result of getTopCategories; it stays null after a failed build, so the next call tries
   * again.
   */
  private CategoryDataBean[] iTopCategories;

  public CatalogDataBean()
  {
    super();
  }

  /**
   * Takes the entity and the catalog ID from the access bean.
   */
  public CatalogDataBean(CatalogAccessBean abCatalog)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    // The catalog ID also becomes the init key, so a later populate reads this same catalog.
    super(abCatalog.getEJBRef());
    setCatalogId(abCatalog.getCatalogReferenceNumber());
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
   * Takes the catalogId parameter of the request.
   */
  public void setRequestProperties(TypedProperty aRequestProperties) throws Exception
  {
    iRequestProperties = aRequestProperties;
    String strCatalogId = aRequestProperties.getString("catalogId", null);
    // A request without catalogId keeps whatever key was set before.
    if (strCatalogId != null) {
      setCatalogId(strCatalogId);
    }
  }

  /**
   * Reads the fields of the catalog; ObjectNotFoundException when there is no such catalog.
   */
  public void populate() throws Exception
  {
    refreshCopyHelper();
    // Reads the ID back from the entity, so the field matches the row that was actually read.
    istrCatalogId = getCatalogReferenceNumber();
  }

  public String getCatalogId()
  {
    return istrCatalogId;
  }

  public void setCatalogId(String astrCatalogId)
  {
    istrCatalogId = astrCatalogId;
    // refreshCopyHelper in populate looks up the init key, so setting only the field would leave
    // populate reading the previous catalog.
    setInitKey_catalogReferenceNumber(astrCatalogId);
  }

  public boolean isAdminMode()
  {
    return iboolAdminMode;
  }

  /** In admin mode unpublished categories are returned too. */
  public void setAdminMode(boolean aboolAdminMode)
  {
    iboolAdminMode = aboolAdminMode;
  }

  /** The top categories of the catalog that the store of the command context holds. */
  public CategoryDataBean[] getTopCategories() throws ECException
  {
    if (iTopCategories == null) {
      try {
        // Any failure from here on, including a null command context, lands in the catch below and
        // becomes an ECSystemException that names this catalog.
        CatalogGroupAccessBean[] abs = getCatalogGroupsByStore(iCommandContext.getStoreId());
        Vector categories = new Vector();
        for (int i = 0; i < abs.length; i++) {
          CategoryDataBean dbCategory = new CategoryDataBean(abs[i]);
          dbCategory.setCommandContext(iCommandContext);
          // The children take this catalog's ID so their own parent and sub category lookups stay
          // in this catalog. They also inherit the admin mode, so the published filter applies
          // further down the tree.
          dbCategory.setCatalogId(getCatalogId());
          dbCategory.setAdminMode(iboolAdminMode);
          if (!iboolAdminMode) {
            try {
              // getDescription also caches the description in the child bean, so later reads of it
              // need no second lookup. For example, a category whose published flag differs from
              // PUBLISHED is skipped in store mode but kept in admin mode.
              if (dbCategory.getDescription().getPublishedInEJBType().shortValue() != CatalogSqlHelper.PUBLISHED.shortValue()) {
                continue;
              }
            }
            catch (ObjectNotFoundException e) {
              // a category without a description is not shown
              continue;
            }
          }
          categories.addElement(dbCategory);
        }
        // Copies the Vector into an array of exact size; the result is empty, never null, when no
        // category passes.
        CategoryDataBean[] dbs = new CategoryDataBean[categories.size()];
        categories.copyInto(dbs);
        iTopCategories = dbs;
      }
      catch (Exception e) {
        throw new ECSystemException(ECMessage._ERR_GET_ROOT_CATEGORIES, getClass().getName(), "getTopCategories",
            ECMessageHelper.generateMsgParms(getCatalogId()), e);
      }
    }
    return iTopCategories;
  }

  /**
   * The description of the catalog in the language of the command context, or else in the
   * store's default language.
   */
  public CatalogDescriptionAccessBean getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Not cached: each call looks the description up again.
    return getDescription(iCommandContext.getLanguageId(), iCommandContext.getStoreId());
  }
}
