/*
 * Gives callers a client-side handle on a currency entity. The entity is found by the ISO code set
 * as init key, or by a cached primary key. Its fields come from the entity's copy-helper cache.
 * getDescription builds a description access bean for the same code in a given language. Set the
 * init key before any getter that needs the entity.
 */
package com.ibm.commerce.common.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a currency (SETCURR), with its description in a language.
 */
public class CurrencyAccessBean extends AbstractEntityAccessBean
{

  protected String initKey_currencyCode;
  static final long serialVersionUID = 3206093459760846163L;

  public CurrencyAccessBean() {
    super();
  }

  public CurrencyAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_currencyCode(String newValue) {
    this.initKey_currencyCode = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/CurrencyHome";
  }

  private CurrencyHome ejbHome() throws RemoteException, NamingException {
    return (CurrencyHome) PortableRemoteObject.narrow(getHome(), CurrencyHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Once a reference is held, the init key is not read again, so changing it afterwards does not
    // switch currencies.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new CurrencyKey(initKey_currencyCode));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // A finder failure is swallowed and shows only as a false result.
      CurrencyKey pKey = (CurrencyKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** All the currencies. */
  public Enumeration findAll()
    throws RemoteException, FinderException, NamingException
  {
    // Each entity the home's finder returns is wrapped as an access bean in the returned
    // enumeration.
    return createAccessBeans(ejbHome().findAll());
  }

  /** The currency's ISO code. */
  public String getCurrencyCode()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // This cache name matches the key CurrencyBean puts in its copy.
    return (String) __getCache("currencyCode");
  }

  /**
   * The currency's description in the language, as a store shows it. Currency descriptions are
   * kept per language and shared by all stores, so the store does not change the description.
   */
  public CurrencyDescriptionAccessBean getDescription(Integer languageId, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CurrencyDescriptionAccessBean description = new CurrencyDescriptionAccessBean();
    description.setInitKey_currencyCode(getCurrencyCode());
    description.setInitKey_languageId(languageId);
    // Reads the description's fields before returning it, so the caller gets a filled bean.
    description.refreshCopyHelper();
    return description;
  }
}
