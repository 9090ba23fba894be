/*
 * Client-side handle on the StoreCatalogEntry entity bean, keyed by store and catalog entry. A
 * caller either wraps an existing remote object, or sets both init keys and lets instantiateEJB
 * find the row through the home narrowed from the JNDI name. Finder results are turned into access
 * beans, and the store ID is read from the field cache that the bean's _copyFromEJB fills.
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
 * Access bean for underlying StoreCatalogEntry EJB: a catalog entry that a store sells (STORECENT).
 */
public class StoreCatalogEntryAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Integer initKey_storeEntryID;
  /**
   * Second key part, paired with initKey_storeEntryID by keyFromFields.
   */
  protected Long initKey_catalogEntryReferenceNumber;
  static final long serialVersionUID = 3206093459760846163L;

  public StoreCatalogEntryAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public StoreCatalogEntryAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }


  public void setInitKey_storeEntryID(String newValue) {
    // WCSStringConverter turns the string into an Integer before it is kept.
    this.initKey_storeEntryID = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_storeEntryID(Integer newValue) {
    this.initKey_storeEntryID = newValue;
  }

  public void setInitKey_catalogEntryReferenceNumber(String newValue) {
    this.initKey_catalogEntryReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogEntryReferenceNumber(Long newValue) {
    this.initKey_catalogEntryReferenceNumber = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/StoreCatalogEntryHome";
  }

  /**
   * getHome yields a remote reference, so it is narrowed under RMI-IIOP rules before the cast.
   */
  private StoreCatalogEntryHome ejbHome() throws RemoteException, NamingException {
    return (StoreCatalogEntryHome) PortableRemoteObject.narrow(getHome(), StoreCatalogEntryHome.class);
  }

  /**
   * Null parts are kept as they are, so an unset init key reaches the finder as a null key field.
   */
  protected StoreCatalogEntryKey keyFromFields(Integer storeEntryID, Long catalogEntryReferenceNumber) {
    StoreCatalogEntryKey primaryKey = new StoreCatalogEntryKey();
    primaryKey.storeEntryID = storeEntryID;
    primaryKey.catalogEntryReferenceNumber = catalogEntryReferenceNumber;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // When no row matches, the home's FinderException goes straight to the caller.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_storeEntryID, initKey_catalogEntryReferenceNumber));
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
      StoreCatalogEntryKey pKey = (StoreCatalogEntryKey) __getKey();
      if (pKey != null) {
        // A FinderException here leaves ejbRef null and the method returns false; a
        // RemoteException or NamingException still propagates.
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
    // The home finder's Enumeration of remote objects is passed to createAccessBeans, and that
    // result is returned.
    return createAccessBeans(ejbHome().findByCatalogEntryId(catalogEntryId));
  }

  public String getStoreEntryID()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(getStoreEntryIDInEJBType());
  }

  public Integer getStoreEntryIDInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // "storeEntryID" matches the key that StoreCatalogEntryBean._copyFromEJB puts, so the value is
    // the one held when the fields were last copied.
    return (Integer) __getCache("storeEntryID");
  }

  public Integer getStoreEntryIDInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getStoreEntryIDInEJBType();
  }
}
