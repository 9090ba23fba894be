/*
 * Client-side handle on the StoreCatalogGroup entity bean, keyed by store and catalog group. It
 * either wraps a remote object it is given or, once both init keys are set, finds the row through
 * the narrowed home on first use. The group finder returns access beans, and the store ID comes
 * from the field cache that StoreCatalogGroupBean._copyFromEJB fills.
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
 * Access bean for underlying StoreCatalogGroup EJB: a catalog group that a store holds (STORECGRP).
 */
public class StoreCatalogGroupAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Integer initKey_storeEntryID;
  /**
   * Second key part, combined with initKey_storeEntryID in keyFromFields.
   */
  protected Long initKey_catalogGroupReferenceNumber;
  static final long serialVersionUID = 3206093459760846163L;

  public StoreCatalogGroupAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public StoreCatalogGroupAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }


  public void setInitKey_storeEntryID(String newValue) {
    // WCSStringConverter turns the string into the Integer kept for the key.
    this.initKey_storeEntryID = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_storeEntryID(Integer newValue) {
    this.initKey_storeEntryID = newValue;
  }

  public void setInitKey_catalogGroupReferenceNumber(String newValue) {
    // WCSStringConverter turns the string into the Long kept for the key.
    this.initKey_catalogGroupReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogGroupReferenceNumber(Long newValue) {
    this.initKey_catalogGroupReferenceNumber = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/StoreCatalogGroupHome";
  }

  private StoreCatalogGroupHome ejbHome() throws RemoteException, NamingException {
    // getHome yields a remote reference, so PortableRemoteObject.narrow is needed before the cast
    // to the home type.
    return (StoreCatalogGroupHome) PortableRemoteObject.narrow(getHome(), StoreCatalogGroupHome.class);
  }

  /**
   * Parts are copied as given; an unset init key leaves a null in the key sent to the finder.
   */
  protected StoreCatalogGroupKey keyFromFields(Integer storeEntryID, Long catalogGroupReferenceNumber) {
    StoreCatalogGroupKey primaryKey = new StoreCatalogGroupKey();
    primaryKey.storeEntryID = storeEntryID;
    primaryKey.catalogGroupReferenceNumber = catalogGroupReferenceNumber;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A group that the store does not hold makes the home throw FinderException, which is not
    // caught here.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_storeEntryID, initKey_catalogGroupReferenceNumber));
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
      StoreCatalogGroupKey pKey = (StoreCatalogGroupKey) __getKey();
      if (pKey != null) {
        // If the finder throws FinderException, ejbRef stays null and false is returned; remote
        // and naming failures still propagate.
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByCatalogGroupId(Long catalogGroupId)
    throws RemoteException, FinderException, NamingException
  {
    // The home's Enumeration of remote objects is handed to createAccessBeans, whose result is
    // returned.
    return createAccessBeans(ejbHome().findByCatalogGroupId(catalogGroupId));
  }

  public String getStoreEntryID()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(getStoreEntryIDInEJBType());
  }

  public Integer getStoreEntryIDInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the cached copy under "storeEntryID", the key that StoreCatalogGroupBean._copyFromEJB
    // writes, so it shows the value from the last copy.
    return (Integer) __getCache("storeEntryID");
  }

  public Integer getStoreEntryIDInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getStoreEntryIDInEJBType();
  }
}
