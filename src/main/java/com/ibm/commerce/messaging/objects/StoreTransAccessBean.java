/*
 * Gives client code a local handle on one row linking a store to a transport. It binds to the
 * remote object only when first needed, either from the store and transport ids set as strings
 * through the setInitKey methods or from a key it already holds, and keeps a reference already
 * bound. The Hashtable constructor instead creates a new row and binds to it at once.
 */
package com.ibm.commerce.messaging.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a transport that a store uses, and whether it is active (STORETRANS).
 */
public class StoreTransAccessBean extends AbstractEntityAccessBean
{

  protected Integer initKey_store_id;
  protected Integer initKey_transport_id;

  static final long serialVersionUID = 3206093459760846163L;

  public StoreTransAccessBean() {
    super();
  }

  public StoreTransAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_store_id(String newValue) {
    // Converts the string id to Integer; this id and the transport id together build the key for
    // the first lookup.
    this.initKey_store_id = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_transport_id(String newValue) {
    this.initKey_transport_id = WCSStringConverter.StringToInteger(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/messaging/objects/StoreTransHome";
  }

  private StoreTransHome ejbHome() throws RemoteException, NamingException {
    return (StoreTransHome) PortableRemoteObject.narrow(getHome(), StoreTransHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new StoreTransKey(initKey_store_id, initKey_transport_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      StoreTransKey pKey = (StoreTransKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // A FinderException skips this line, so a missing row gives false.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** Creates the row with the values given. */
  public StoreTransAccessBean(java.util.Hashtable properties)
    throws RemoteException, CreateException, NamingException
  {
    super();
    // properties must hold store_id and transport_id, from which the key is built, because
    // StoreTransBean.ejbCreate sets only what the table holds.
    this.ejbRef = ejbHome().create(properties);
  }
}
