/*
 * Client-side access bean for one store contract, identified only by its contract and store ids.
 * It binds a remote StoreContract in one of three ways: wrapping a given object, creating the row
 * from a StoreContractKey, or finding it by two init keys set beforehand. Having no other fields,
 * it declares no field getters or setters.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a trading agreement offered in a store (STORECNTR).
 */
public class StoreContractAccessBean extends AbstractEntityAccessBean
{

  /**
   * Both init keys feed StoreContractKey in instantiateEJB, so set them before the remote object
   * is needed.
   */
  protected Long initKey_contractId;
  protected Integer initKey_storeId;
  static final long serialVersionUID = 3206093459760846163L;

  public StoreContractAccessBean() {
    super();
  }

  public StoreContractAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /** Offers the trading agreement of the key in the store of the key. */
  public StoreContractAccessBean(StoreContractKey key)
    throws CreateException, RemoteException, NamingException
  {
    super();
    // The create call happens in the constructor, so a failure, such as the pair already existing,
    // raises CreateException here.
    this.ejbRef = ejbHome().create(key);
  }

  public void setInitKey_contractId(Long newValue) {
    this.initKey_contractId = newValue;
  }

  public void setInitKey_storeId(Integer newValue) {
    this.initKey_storeId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/contract/objects/StoreContractHome";
  }

  private StoreContractHome ejbHome() throws RemoteException, NamingException {
    return (StoreContractHome) PortableRemoteObject.narrow(getHome(), StoreContractHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Returns early when a constructor already bound a remote object; the init keys are then
    // ignored.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new StoreContractKey(initKey_contractId, initKey_storeId));
  }

  /**
   * Uses the key held in the cache, not the init keys. Returns true when a remote object is held
   * or found, and false when no key is cached or the finder throws FinderException.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      StoreContractKey pKey = (StoreContractKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }
}
