/*
 * Client-side view of the pairing of a catalog with a store, reached through StoreCatalogHome and
 * keyed by catalog reference number plus store entry id. A bean is bound by the two init keys, by
 * the key it already holds, or by findByCatalogId, or is created outright by the two-argument
 * constructor. The store id getter reads the cached Integer, and setMasterCatalog only writes a
 * cache entry.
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
 * Access bean for underlying StoreCatalog EJB: a catalog that a store uses (STORECAT), and whether
 * it is the store's master catalog.
 */
public class StoreCatalogAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_catalogReferenceNumber;
  /**
   * Second half of the init key; instantiateEJB combines it with the catalog number, so both must
   * be set first.
   */
  protected Integer initKey_storeEntryID;
  static final long serialVersionUID = 3206093459760846163L;

  public StoreCatalogAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public StoreCatalogAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Makes the catalog one that the store uses.
   */
  public StoreCatalogAccessBean(Long catalogReferenceNumber, Integer storeEntryID)
    throws RemoteException, CreateException, NamingException
  {
    // Creates the store catalog row at once through the home and binds to it, so no separate
    // instantiate call is needed.
    ejbRef = ejbHome().create(catalogReferenceNumber, storeEntryID);
  }


  public void setInitKey_catalogReferenceNumber(String newValue) {
    this.initKey_catalogReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogReferenceNumber(Long newValue) {
    this.initKey_catalogReferenceNumber = newValue;
  }

  public void setInitKey_storeEntryID(String newValue) {
    // The text is converted to an Integer by WCSStringConverter, matching the Integer overload.
    this.initKey_storeEntryID = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_storeEntryID(Integer newValue) {
    this.initKey_storeEntryID = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/StoreCatalogHome";
  }

  private StoreCatalogHome ejbHome() throws RemoteException, NamingException {
    return (StoreCatalogHome) PortableRemoteObject.narrow(getHome(), StoreCatalogHome.class);
  }

  /**
   * Fills both key fields; catalog 10001 and store 10101 give the key (10001, 10101).
   */
  protected StoreCatalogKey keyFromFields(Long catalogReferenceNumber, Integer storeEntryID) {
    StoreCatalogKey primaryKey = new StoreCatalogKey();
    primaryKey.catalogReferenceNumber = catalogReferenceNumber;
    primaryKey.storeEntryID = storeEntryID;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Both init keys are read only here, when no reference is bound yet.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogReferenceNumber, initKey_storeEntryID));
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
      StoreCatalogKey pKey = (StoreCatalogKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByCatalogId(Long catalogId)
    throws RemoteException, FinderException, NamingException
  {
    // One access bean for each store catalog row with that catalog id, in the order the home
    // returns them.
    return createAccessBeans(ejbHome().findByCatalogId(catalogId));
  }

  public String getStoreEntryID()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Text form of the cached store id, made by WCSStringConverter.
    return WCSStringConverter.IntegerToString(getStoreEntryIDInEJBType());
  }

  public Integer getStoreEntryIDInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeEntryID");
  }

  public Integer getStoreEntryIDInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same object as the EJB-type getter returns.
    return getStoreEntryIDInEJBType();
  }

  public void setMasterCatalog(String newValue) {
    // The value is kept as a String in the access bean's cache; nothing in this method sends it to
    // the entity bean.
    __setCache("masterCatalog", newValue);
  }
}
