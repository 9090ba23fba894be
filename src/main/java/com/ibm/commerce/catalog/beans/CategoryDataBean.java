/*
 * Data bean for one category: the key comes from categoryId and catalogId in the request or from
 * an access bean, and populate reads the fields. The command context supplies the store and
 * language. Parent and sub categories are looked up within the catalog ID set on this bean, turned
 * into child beans by toDataBeans, and cached along with the description. Each child bean carries
 * the same context, catalog ID and admin mode, so walking down the tree keeps the same catalog and
 * filter.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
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
 * A category (catalog group) in a catalog, with its description in the language of the command
 * context and its parent and sub categories. Outside admin mode only the categories whose
 * description is published are returned.
 */
public class CategoryDataBean extends CatalogGroupAccessBean implements SmartDataBean
{

  private CommandContext iCommandContext;
  private TypedProperty iRequestProperties;
  private String istrCategoryId;
  private String istrCatalogId;
  private boolean iboolAdminMode = false;
  private boolean iboolDeepFetch = false;
  /**
   * Cached description. setDescription can fill it beforehand, so getDescription then skips the
   * lookup.
   */
  private CatalogGroupDescriptionAccessBean iabDescription;
  private CategoryDataBean[] iParentCategories;
  /**
   * Null until the first successful lookup, so a failed lookup is retried on the next call.
   */
  private CategoryDataBean[] iSubCategories;

  public CategoryDataBean()
  {
    super();
  }

  /**
   * Takes the entity and the category ID from the access bean.
   */
  public CategoryDataBean(CatalogGroupAccessBean abCatalogGroup)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    super(abCatalogGroup.getEJBRef());
    setCategoryId(abCatalogGroup.getCatalogGroupReferenceNumber());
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
   * Takes the categoryId and catalogId parameters of the request.
   */
  public void setRequestProperties(TypedProperty aRequestProperties) throws Exception
  {
    iRequestProperties = aRequestProperties;
    String strCategoryId = aRequestProperties.getString("categoryId", null);
    if (strCategoryId != null) {
      setCategoryId(strCategoryId);
    }
    String strCatalogId = aRequestProperties.getString("catalogId", null);
    // Both parameters are optional; a missing one keeps its earlier value.
    if (strCatalogId != null) {
      setCatalogId(strCatalogId);
    }
  }

  /**
   * Reads the fields of the category; ObjectNotFoundException when there is no such category.
   */
  public void populate() throws Exception
  {
    refreshCopyHelper();
    istrCategoryId = getCatalogGroupReferenceNumber();
  }

  public String getCategoryId()
  {
    return istrCategoryId;
  }

  public void setCategoryId(String astrCategoryId)
  {
    istrCategoryId = astrCategoryId;
    // populate looks up the init key, so the field and the key change together.
    setInitKey_catalogGroupReferenceNumber(astrCategoryId);
  }

  public String getCatalogId()
  {
    return istrCatalogId;
  }

  public void setCatalogId(String astrCatalogId)
  {
    // Only the field changes. The catalog narrows the parent and sub lookups but is no part of the
    // entity key, so populate leaves it alone.
    istrCatalogId = astrCatalogId;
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

  public boolean getDeepFetch()
  {
    return iboolDeepFetch;
  }

  public void setDeepFetch(boolean aboolDeepFetch)
  {
    iboolDeepFetch = aboolDeepFetch;
  }

  /**
   * The description in the language of the command context, or in the store's default language
   * when there is none in that language.
   */
  public CatalogGroupDescriptionAccessBean getDescription()
    throws RemoteException, NamingException, FinderException, CreateException
  {
    if (iabDescription == null) {
      // Kept after the first lookup, so a later change of the context's language does not change
      // the result.
      iabDescription = super.getDescription(iCommandContext.getLanguageId(), iCommandContext.getStoreId());
    }
    return iabDescription;
  }

  public void setDescription(CatalogGroupDescriptionAccessBean aabDescription)
  {
    iabDescription = aabDescription;
  }

  /** Whether the category has a parent category in the catalog, rather than being a top category. */
  public boolean isChildCategory()
  {
    try {
      // Long.valueOf throws on a null or non-numeric catalog ID, and the catch turns that, like
      // any failed lookup, into false. For example, a bean with no catalog ID set always answers
      // false.
      return getParentCatalogGroups(Long.valueOf(getCatalogId())).length > 0;
    }
    catch (Exception e) {
      return false;
    }
  }

  /** The parent categories of the category in the catalog. */
  public CategoryDataBean[] getParentCategories() throws ECException
  {
    if (iParentCategories == null) {
      try {
        // Parent groups are not narrowed by store, unlike the sub categories below, but both pass
        // through the same published filter in toDataBeans.
        iParentCategories = toDataBeans(getParentCatalogGroups(Long.valueOf(getCatalogId())));
      }
      catch (Exception e) {
        // Any failure becomes an ECSystemException with this category's ID, and the cache stays
        // null.
        throw new ECSystemException(ECMessage._ERR_GET_CHILDCATEGORIES, getClass().getName(), "getParentCategories",
            ECMessageHelper.generateMsgParms(getCategoryId()), e);
      }
    }
    return iParentCategories;
  }

  /** The sub categories of the category in the catalog that the store holds. */
  public CategoryDataBean[] getSubCategories() throws ECException
  {
    if (iSubCategories == null) {
      try {
        // A missing catalog ID or a null command context throws inside the try, so it is wrapped
        // like a failed lookup.
        iSubCategories = toDataBeans(getSubCatalogGroupsByStore(Long.valueOf(getCatalogId()), iCommandContext.getStoreId()));
      }
      catch (Exception e) {
        throw new ECSystemException(ECMessage._ERR_GET_CHILDCATEGORIES, getClass().getName(), "getSubCategories",
            ECMessageHelper.generateMsgParms(getCategoryId()), e);
      }
    }
    return iSubCategories;
  }

  /**
   * Data beans of the catalog groups in the same catalog and command context; outside admin
   * mode a group without a published description is left out.
   */
  private CategoryDataBean[] toDataBeans(CatalogGroupAccessBean[] abs)
    throws RemoteException, NamingException, FinderException, CreateException
  {
    Vector categories = new Vector();
    for (int i = 0; i < abs.length; i++) {
      // Each child is a new bean over the same entity. The published check below caches the
      // child's description as a side effect.
      CategoryDataBean dbCategory = new CategoryDataBean(abs[i]);
      dbCategory.setCommandContext(iCommandContext);
      dbCategory.setCatalogId(getCatalogId());
      dbCategory.setAdminMode(iboolAdminMode);
      if (!iboolAdminMode) {
        try {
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
    CategoryDataBean[] dbs = new CategoryDataBean[categories.size()];
    categories.copyInto(dbs);
    // Never null; empty when no group passes.
    return dbs;
  }
}
