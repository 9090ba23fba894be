/*
 * Lets callers reach catalog group to catalog entry relations without handling the remote
 * interface. Callers either set the three init keys and let instantiateEJB find the row by primary
 * key, or get ready beans from the two finders. Reads go through the inherited cache, which holds
 * the entity's _copyFromEJB table under the same names. setSequence writes into that cache, and
 * the entity's _copyToEJB applies it. All three init keys must be set before instantiateEJB first
 * runs, because it builds the key from whatever they hold at that moment.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying CatalogGroupCatalogEntryRelation EJB: a catalog entry placed under a
 * catalog group within a catalog (CATGPENREL), with its display sequence.
 */
public class CatalogGroupCatalogEntryRelationAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_catalogId;
  protected Long initKey_catalogGroupId;
  protected Long initKey_catalogEntryId;
  static final long serialVersionUID = 3206093459760846163L;

  public CatalogGroupCatalogEntryRelationAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CatalogGroupCatalogEntryRelationAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }


  /**
   * The String form is converted by WCSStringConverter.StringToLong; the Long overload below
   * stores the value as given.
   */
  public void setInitKey_catalogId(String newValue) {
    this.initKey_catalogId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogId(Long newValue) {
    this.initKey_catalogId = newValue;
  }

  public void setInitKey_catalogGroupId(String newValue) {
    this.initKey_catalogGroupId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogGroupId(Long newValue) {
    this.initKey_catalogGroupId = newValue;
  }

  public void setInitKey_catalogEntryId(String newValue) {
    this.initKey_catalogEntryId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogEntryId(Long newValue) {
    this.initKey_catalogEntryId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogGroupCatalogEntryRelationHome";
  }

  private CatalogGroupCatalogEntryRelationHome ejbHome() throws RemoteException, NamingException {
    return (CatalogGroupCatalogEntryRelationHome) PortableRemoteObject.narrow(getHome(), CatalogGroupCatalogEntryRelationHome.class);
  }

  /**
   * Fields are copied by position, so arguments must come as catalog, group, entry; passing them
   * in another order builds a key for a different row.
   */
  protected CatalogGroupCatalogEntryRelationKey keyFromFields(Long catalogId, Long catalogGroupId, Long catalogEntryId) {
    CatalogGroupCatalogEntryRelationKey primaryKey = new CatalogGroupCatalogEntryRelationKey();
    primaryKey.catalogId = catalogId;
    primaryKey.catalogGroupId = catalogGroupId;
    primaryKey.catalogEntryId = catalogEntryId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Null init keys go into the key unchanged and the finder decides the outcome; a row that is
    // not found reaches the caller as a FinderException.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogId, initKey_catalogGroupId, initKey_catalogEntryId));
  }

  /**
   * Binds using the key kept from the last copy; returns false, without throwing, when there is no
   * key or the finder finds no row.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // __getKey returns the key the entity stored under __Key when its fields were last copied.
      CatalogGroupCatalogEntryRelationKey pKey = (CatalogGroupCatalogEntryRelationKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByCatalogEntryId(Long catalogEntryId)
    throws RemoteException, FinderException, NamingException
  {
    // Each remote object the finder returns is wrapped in a new access bean by createAccessBeans.
    return createAccessBeans(ejbHome().findByCatalogEntryId(catalogEntryId));
  }

  public Enumeration findByCatalogEntryIdAndStore(Long catalogEntryId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Same wrapping as findByCatalogEntryId, with the store narrowing which relations the home
    // returns.
    return createAccessBeans(ejbHome().findByCatalogEntryIdAndStore(catalogEntryId, storeId));
  }

  public String getCatalogId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the cached Long as text through WCSStringConverter.LongToString.
    return WCSStringConverter.LongToString(getCatalogIdInEJBType());
  }

  public Long getCatalogIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the value the entity put under catalogId in its copy table; the cast matches the
    // bean's Long field.
    return (Long) __getCache("catalogId");
  }

  public Long getCatalogIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the same value as the EJB-type getter, because the field is a Long in both forms.
    return getCatalogIdInEJBType();
  }

  public String getCatalogGroupId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getCatalogGroupIdInEJBType());
  }

  public Long getCatalogGroupIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read from the cache entry catalogGroupId, which the entity fills from its Long field.
    return (Long) __getCache("catalogGroupId");
  }

  public Long getCatalogGroupIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCatalogGroupIdInEJBType();
  }

  public void setSequence(String newValue) {
    // The text is converted to Double so the entity's _copyToEJB cast to Double succeeds. sequence
    // is the only field that method applies, so the identifiers cannot be changed through this
    // bean.
    __setCache("sequence", WCSStringConverter.StringToDouble(newValue));
  }
}
