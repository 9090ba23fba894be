/*
 * Gives client code typed access to one store entity. It creates stores after checking that the
 * owner has none with the same identifier, binds itself lazily through StoreHome, wraps the home's
 * finders, and reads and writes store fields through the inherited cache. Related data is reached
 * three ways: store relationships through StoreUtil, defaults and catalogs through other access
 * beans, and the master catalog and supported languages by direct SQL on a connection from
 * BaseJDBCHelper's data source. Most methods start from this store's entity id, so the bean must
 * be bound to a store, or have its key set, before they run.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.common.helpers.StoreUtil;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying Store EJB: the store's own fields, the finders of stores, and the
 * stores it is related to by a store relationship type (see StoreUtil) and the languages it
 * supports (STORELANG).
 */
public class StoreAccessBean extends StoreEntityAccessBean
{

  static final long serialVersionUID = 3206093459760846163L;

  /**
   * Takes one parameter, the store entity id; rows come back in ascending language id, so callers
   * get a stable order.
   */
  private static final String SQL_SUPPORTED_LANGUAGES =
        "SELECT LANGUAGE_ID FROM STORELANG WHERE STOREENT_ID = ? ORDER BY LANGUAGE_ID";

  /**
   * Takes one parameter, the store entity id; only rows flagged '1' as master match, and
   * getMasterCatalog reads just the first row.
   */
  private static final String SQL_MASTER_CATALOG =
        "SELECT CATALOG_ID FROM STORECAT WHERE STOREENT_ID = ? AND MASTERCATALOG = '1'";

  /** The store relationship type along which a store finds the catalogs it uses. */
  private static final String STORE_RELATIONSHIP_TYPE_CATALOG = "com.ibm.commerce.catalog";

  public StoreAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public StoreAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a store of the owner with the identifier in the store group, with the store entity id given.
   *
   * @throws javax.persistence.EntityExistsException when the owner has a store of the identifier already
   */
  public StoreAccessBean(Integer storeEntityId, Long memberId, String identifier, Integer storeGroupId)
    throws RemoteException, CreateException, NamingException
  {
    super();
    StoreEntityAccessBean same;
    // The duplicate check runs before the create; a FinderException counts as no such store, and
    // so does a null result.
    try {
      same = new StoreEntityAccessBean().findByIdentifierAndMemberId(identifier, memberId);
    } catch (FinderException e) {
      same = null;
    }
    // Example: owner 7000 already has a store "shop", so a second create with that pair throws
    // here and the home's create is never called.
    if (same != null) {
      throw new javax.persistence.EntityExistsException("store " + identifier + " of member " + memberId);
    }
    // The new remote object becomes this bean's reference, so instantiateEJB later returns at once
    // and the getters need no finder call.
    ejbRef = ejbHome().create(storeEntityId, memberId, identifier, storeGroupId);
  }

  /**
   * Creates a store of the owner with the identifier in the store group; its store entity id is a new key.
   *
   * @throws javax.persistence.EntityExistsException when the owner has a store of the identifier already
   */
  public StoreAccessBean(Long memberId, String identifier, Integer storeGroupId)
    throws RemoteException, CreateException, NamingException
  {
    // A null store entity id goes through the same duplicate check and create as the four-argument
    // form.
    this(null, memberId, identifier, storeGroupId);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/StoreHome";
  }

  private StoreHome ejbHome() throws RemoteException, NamingException {
    return (StoreHome) PortableRemoteObject.narrow(getHome(), StoreHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The key is built from the inherited init store entity id through keyFromFields.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_storeEntityId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Falls back to the key in the cache; a missing key or a finder failure yields false rather
    // than an exception.
    boolean _primaryKeyFound = false;
    try {
      StoreEntityKey pKey = (StoreEntityKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findAll()
    throws RemoteException, FinderException, NamingException
  {
    // findAll and findAllStores call separate home finders; each result is turned into access
    // beans.
    return createAccessBeans(ejbHome().findAll());
  }

  public Enumeration findAllStores()
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findAllStores());
  }

  public Collection findAllStoresByUserId(Long userId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Unlike the other finders, this one returns a Collection rather than an Enumeration.
    return createAccessBeans(ejbHome().findAllStoresByUserId(userId));
  }

  public Enumeration findByCreatedByContract(Long contractId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByCreatedByContract(contractId));
  }

  public Enumeration findByDistinguishedName(String distinguishedName)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByDistinguishedName(distinguishedName));
  }

  public Enumeration findByStatus(Integer status)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByStatus(status));
  }

  /** The stores whose assets of the relationship type this store uses, in search order. */
  public Integer[] getStorePath(String relationshipType)
    throws RemoteException, CreateException, FinderException, NamingException, SQLException
  {
    // Passes this store's entity id and the relationship type to StoreUtil, which does the work;
    // SQLException is passed on unchanged.
    return StoreUtil.getStorePath(getStoreEntityIdInEJBType(), relationshipType);
  }

  public Integer[] getRelatedStores(String relationshipType)
    throws RemoteException, CreateException, FinderException, NamingException, SQLException
  {
    // Same delegation as getStorePath, with the relationship type passed unchanged.
    return StoreUtil.getRelatedStores(getStoreEntityIdInEJBType(), relationshipType);
  }

  /** The stores that use this store's assets of the relationship type. */
  public Integer[] getStoresForRelatedStore(String relationshipType)
    throws RemoteException, CreateException, FinderException, NamingException, SQLException
  {
    return StoreUtil.getStoresForRelatedStore(getStoreEntityIdInEJBType(), relationshipType);
  }

  /** The defaults of the store. */
  public StoreDefaultAccessBean getStoreDefault()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // A new defaults bean keyed on this store's id is built on every call, and nothing is kept on
    // this bean.
    StoreDefaultAccessBean storeDefault = new StoreDefaultAccessBean();
    storeDefault.setInitKey_storeId(getStoreEntityIdInEJBType());
    // The defaults entity is instantiated here, before the bean is returned, so a failure to find
    // it comes from this call.
    storeDefault.instantiateEntity();
    return storeDefault;
  }

  /** The default contract of the store, from its defaults. */
  public String getDefaultContractId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Each call finds the store's defaults again before reading the contract id.
    return getStoreDefault().getContractId();
  }

  /**
   * The master catalog of the store, or of the first store along its catalog store path that has
   * one; null when none has.
   */
  public CatalogAccessBean getMasterCatalog()
    throws RemoteException, CreateException, FinderException, NamingException, SQLException
  {
    // Example: path [10, 20], where store 10 has no master row and store 20 has catalog 5001; the
    // query runs for 10, then for 20, and the loop stops with 5001.
    Integer[] storePath = getStorePath(STORE_RELATIONSHIP_TYPE_CATALOG);
    // With no path, only this store's own catalogs are searched.
    if (storePath == null || storePath.length == 0) {
      storePath = new Integer[] { getStoreEntityIdInEJBType() };
    }
    Long catalogId = null;
    // One connection and one prepared statement serve every store on the path; the finally blocks
    // close the statement and then the connection whether or not a query fails, and an
    // SQLException goes to the caller unwrapped.
    Connection connection = BaseJDBCHelper.getDataSource().getConnection();
    try {
      PreparedStatement statement = connection.prepareStatement(SQL_MASTER_CATALOG);
      try {
        // The loop ends at the first store that has a master catalog, so stores later on the path
        // are not queried.
        for (int i = 0; i < storePath.length && catalogId == null; i++) {
          statement.setInt(1, storePath[i].intValue());
          ResultSet resultSet = statement.executeQuery();
          if (resultSet.next()) {
            // Only the first row for a store is used.
            catalogId = Long.valueOf(resultSet.getLong(1));
          }
          resultSet.close();
        }
      } finally {
        statement.close();
      }
    } finally {
      connection.close();
    }
    // catalogId stays null only when every query on the path came back empty.
    if (catalogId == null) {
      return null;
    }
    CatalogAccessBean catalog = new CatalogAccessBean();
    catalog.setInitKey_catalogReferenceNumber(catalogId);
    // The catalog entity is instantiated before the bean is returned, so a lookup failure surfaces
    // here.
    catalog.instantiateEntity();
    return catalog;
  }

  /** The catalogs of the store (STORECAT), as catalog access beans. */
  public Enumeration getCatalogs()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // CatalogAccessBean's finder by store id does the lookup with this store's entity id.
    return new CatalogAccessBean().findByStoreId(getStoreEntityIdInEJBType());
  }

  /**
   * The languages the store supports, by ID. A failed query is a FinderException, as the store's
   * callers (the globalization context among them) catch the access bean's exceptions only.
   */
  public Integer[] getSupportedLanguageIds()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The id must be non-null, because intValue is called on it to set the query parameter.
    Integer storeId = getStoreEntityIdInEJBType();
    List<Integer> languageIds = new ArrayList<Integer>();
    try {
      Connection connection = BaseJDBCHelper.getDataSource().getConnection();
      try {
        PreparedStatement statement = connection.prepareStatement(SQL_SUPPORTED_LANGUAGES);
        try {
          statement.setInt(1, storeId.intValue());
          ResultSet resultSet = statement.executeQuery();
          // Each row adds one id; a store without STORELANG rows gives an empty array, never null.
          while (resultSet.next()) {
            languageIds.add(Integer.valueOf(resultSet.getInt(1)));
          }
          resultSet.close();
        } finally {
          statement.close();
        }
      } finally {
        connection.close();
      }
    } catch (SQLException e) {
      FinderException finderException = new FinderException(e.toString());
      finderException.initCause(e);
      throw finderException;
    }
    // Example: rows -1 and 1 arrive in that order from the ORDER BY, giving [-1, 1].
    return languageIds.toArray(new Integer[languageIds.size()]);
  }

  public String getDirectory()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("directory");
  }

  public void setDirectory(String newValue) {
    // Each setter writes the cache entry under the same name its matching getter reads.
    __setCache("directory", newValue);
  }

  public String getStoreType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("storeType");
  }

  public void setStoreType(String newValue) {
    __setCache("storeType", newValue);
  }

  public String getStatus()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // String form of the cached status through WCSStringConverter; the EJB-type and entity-type
    // getters below return the same cached Integer.
    return WCSStringConverter.IntegerToString((Integer) __getCache("status"));
  }

  public Integer getStatusInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("status");
  }

  public Integer getStatusInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("status");
  }

  public void setStatus(Integer newValue) {
    __setCache("status", newValue);
  }

  public String getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // String form of the cached languageId; getDescription in LanguageAccessBean uses the Integer
    // form as the fallback language.
    return WCSStringConverter.IntegerToString((Integer) __getCache("languageId"));
  }

  public Integer getLanguageIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("languageId");
  }

  public Integer getLanguageIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("languageId");
  }

  public void setLanguageId(Integer newValue) {
    __setCache("languageId", newValue);
  }

  public String getDefaultCurrency()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("defaultCurrency");
  }

  public void setDefaultCurrency(String newValue) {
    __setCache("defaultCurrency", newValue);
  }

  /** The first field the store's owner may use for its own data (FIELD1). */
  public String getField1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field1");
  }

  /** The second field the store's owner may use for its own data (FIELD2). */
  public String getField2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field2");
  }

  public Short getInventorySystem()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Short) __getCache("inventorySystem");
  }

  public void setInventorySystem(Short newValue) {
    __setCache("inventorySystem", newValue);
  }

  public Long getCreatedByContract()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("createdByContract");
  }

  public void setCreatedByContract(Long newValue) {
    __setCache("createdByContract", newValue);
  }

  public Integer getAllocationGoodForInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("allocationGoodFor");
  }

  public void setAllocationGoodFor(Integer newValue) {
    __setCache("allocationGoodFor", newValue);
  }

  public void setAllocationGoodFor(String newValue) {
    // The String overload converts through WCSStringConverter and writes the same cache entry as
    // the Integer overload.
    __setCache("allocationGoodFor", WCSStringConverter.StringToInteger(newValue));
  }

  public Integer getPriceRefFlagsInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("priceRefFlags");
  }

  public void setPriceRefFlags(Integer newValue) {
    __setCache("priceRefFlags", newValue);
  }

  public Short getPersistentSession()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Short) __getCache("persistentSession");
  }

  public void setPersistentSession(Short newValue) {
    __setCache("persistentSession", newValue);
  }

  public Integer getStoreCategoryIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeCategoryId");
  }

  public void setStoreCategoryId(Integer newValue) {
    __setCache("storeCategoryId", newValue);
  }

  public String getStoreGroupId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the Integer from getStoreGroupIdInEJBType and converts it to a string.
    return WCSStringConverter.IntegerToString(getStoreGroupIdInEJBType());
  }

  /** The fulfillment center the store ships from by default. */
  public String getFulfillmentCenterId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the Integer from getFulfillmentCenterIdInEJBType and converts it the same way.
    return WCSStringConverter.IntegerToString(getFulfillmentCenterIdInEJBType());
  }

  public Integer getFulfillmentCenterIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("fulfillmentCenterId");
  }

  public Integer getStoreGroupIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeGroupId");
  }

  public String getStoreLevel()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("storeLevel");
  }

  public Integer getDefaultBoOffsetInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("defaultBoOffset");
  }

  public Integer getMaxBoOffsetInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("maxBoOffset");
  }
}
