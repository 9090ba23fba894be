/*
 * Wraps one STOREITEM entity, keyed by a base item id and a store id together. It binds to a
 * remote object it is given, or finds one from the two key parts set as strings. The getters read
 * the inherited cache, which is filled from the bean's _copyFromEJB. The flags come back as stored
 * strings, and the ids are converted to Strings.
 */
package com.ibm.commerce.inventory.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a store item (STOREITEM): the fulfillment flags ("Y" or "N") that a store sets
 * for a base item.
 */
public class StoreItemAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_baseItemId;
  protected Integer initKey_storeentId;
  static final long serialVersionUID = 3206093459760846163L;

  public StoreItemAccessBean() {
    super();
  }

  public StoreItemAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Both key parts must be set before the first find, because instantiateEJB builds the composite
   * key from the two together.
   */
  public void setInitKey_baseItemId(String newValue) {
    this.initKey_baseItemId = WCSStringConverter.StringToLong(newValue);
  }

  /**
   * Parses the decimal string into an Integer with the shared converter.
   */
  public void setInitKey_storeentId(String newValue) {
    this.initKey_storeentId = WCSStringConverter.StringToInteger(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/inventory/objects/StoreItemHome";
  }

  private StoreItemHome ejbHome() throws RemoteException, NamingException {
    return (StoreItemHome) PortableRemoteObject.narrow(getHome(), StoreItemHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // Once a remote object is held, the return above skips this lookup.
    ejbRef = ejbHome().findByPrimaryKey(new StoreItemKey(initKey_baseItemId, initKey_storeentId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // A null cached key or a FinderException leaves ejbRef unset and returns false instead of
    // throwing.
    boolean _primaryKeyFound = false;
    try {
      StoreItemKey pKey = (StoreItemKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The store item of the store for the item specification; ObjectNotFoundException when there is none. */
  public StoreItemAccessBean findByStoreentIdAndItemSpecId(Integer storeentId, Long itemSpecId)
    throws RemoteException, FinderException, NamingException
  {
    // The home's answer for the store and item specification goes through createAccessBeans and is
    // then cast to a single access bean.
    return (StoreItemAccessBean) createAccessBeans(ejbHome().findByStoreentIdAndItemSpecId(storeentId, itemSpecId));
  }

  public String getBaseItemId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Turns the cached base item Long into a String with the shared converter.
    return WCSStringConverter.LongToString((Long) __getCache("baseItemId"));
  }

  public String getStoreentId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Turns the cached store Integer into a String with the shared converter.
    return WCSStringConverter.IntegerToString((Integer) __getCache("storeentId"));
  }

  public String getTrackInventory()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the stored flag as is; callers compare the string themselves.
    return (String) __getCache("trackInventory");
  }

  public String getBackOrderable()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("backOrderable");
  }

  public String getForceBackOrder()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("forceBackOrder");
  }

  public String getReleaseSeparately()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("releaseSeparately");
  }

  public String getReturnNotDesired()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("returnNotDesired");
  }

  public String getCreditable()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the stored flag as is, with no conversion to boolean.
    return (String) __getCache("creditable");
  }
}
