/*
 * Access bean for a store's supported currency. A client either fills the two init keys and lets
 * the base class find the bean through instantiateEJB, or creates a new row with the two-argument
 * constructor. The home is looked up under defaultJNDIName and narrowed each time ejbHome is
 * called.
 */
package com.ibm.commerce.common.objects;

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
 * Access bean of a currency that a store supports (CURLIST).
 */
public class SupportedCurrencyAccessBean extends AbstractEntityAccessBean
{

  /**
   * Read only by instantiateEJB, which builds the lookup key from both parts; both should be set
   * before the first access that needs the bean.
   */
  protected Integer initKey_storeEntityId;
  protected String initKey_currencyCode;

  static final long serialVersionUID = 3206093459760846163L;

  public SupportedCurrencyAccessBean() {
    super();
  }

  public SupportedCurrencyAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_storeEntityId(String newValue) {
    // Converts the text with WCSStringConverter, so callers pass the store id as text, for example
    // from a request parameter.
    this.initKey_storeEntityId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_currencyCode(String newValue) {
    this.initKey_currencyCode = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/SupportedCurrencyHome";
  }

  private SupportedCurrencyHome ejbHome() throws RemoteException, NamingException {
    // narrow is needed because a home reached through RMI-IIOP cannot simply be cast to its
    // interface.
    return (SupportedCurrencyHome) PortableRemoteObject.narrow(getHome(), SupportedCurrencyHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Returns at once when a bean is already bound, so repeated calls do not look the row up
    // again.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new SupportedCurrencyKey(initKey_storeEntityId, initKey_currencyCode));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Tries the key cached by the base class (__getKey). It answers false when no key is cached or
    // no row matches, because the FinderException is caught and dropped, and true once the bean is
    // found.
    boolean _primaryKeyFound = false;
    try {
      SupportedCurrencyKey pKey = (SupportedCurrencyKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** Creates the row with the values given. */
  public SupportedCurrencyAccessBean(Integer storeEntityId, String currencyCode)
    throws RemoteException, CreateException, NamingException
  {
    super();
    // Creating binds ejbRef directly, so the new bean needs no later lookup by key.
    this.ejbRef = ejbHome().create(storeEntityId, currencyCode);
  }
}
