/*
 * Reaches the defaults row of one store by its store id, given as an Integer or a String, or by
 * the key cached from a copy. It reads the shipping mode and default contract from the cached
 * copy. Each id has an EJB-typed getter that returns the cached Integer or Long, and a String
 * getter that converts that value with WCSStringConverter.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the defaults of a store (STOREDEF), such as its default shipping mode.
 */
public class StoreDefaultAccessBean extends AbstractEntityAccessBean
{

  protected Integer initKey_storeId;
  static final long serialVersionUID = 3206093459760846163L;

  public StoreDefaultAccessBean() {
    super();
  }

  public StoreDefaultAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_storeId(String newValue) {
    // The String form is converted by WCSStringConverter into the Integer the key needs.
    this.initKey_storeId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_storeId(Integer newValue) {
    this.initKey_storeId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/StoreDefaultHome";
  }

  private StoreDefaultHome ejbHome() throws RemoteException, NamingException {
    return (StoreDefaultHome) PortableRemoteObject.narrow(getHome(), StoreDefaultHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // The key holds only the store id, so each store has one defaults row.
    ejbRef = ejbHome().findByPrimaryKey(new StoreDefaultKey(initKey_storeId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      StoreDefaultKey pKey = (StoreDefaultKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // False is returned when no copy has supplied a key or the finder fails, and only remote and
    // naming errors propagate.
    return _primaryKeyFound;
  }

  public String getShipModeId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(getShipModeIdInEJBType());
  }

  public Integer getShipModeIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("shipModeId");
  }

  public Integer getShipModeIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the same value as the EJB-typed getter, for callers that ask for the entity type.
    return getShipModeIdInEJBType();
  }

  /** The default contract of the store (CONTRACT_ID). */
  public String getContractId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // contractId is cached as a Long, so the Long conversion is used here, unlike for the Integer
    // shipping mode.
    return WCSStringConverter.LongToString(getContractIdInEJBType());
  }

  public Long getContractIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("contractId");
  }
}
