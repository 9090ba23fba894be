/*
 * Gives callers a client-side handle on one currency description. The code and language set as
 * init keys form a CurrencyDescriptionKey, which the home's finder resolves to the entity. The
 * getters read the fields the entity copies into the access bean's cache. instantiateEntity finds
 * the entity up front and turns a finder failure into a runtime exception. Both init keys must be
 * set first.
 */
package com.ibm.commerce.common.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.persistence.NoResultException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a currency's description in a language (SETCURRDSC). Found by its init keys,
 * the currency's ISO code and the language; instantiateEntity reports a description that does not
 * exist as a NoResultException, as the callers that find it by its keys catch.
 */
public class CurrencyDescriptionAccessBean extends AbstractEntityAccessBean
{

  protected String initKey_currencyCode;
  protected Integer initKey_languageId;
  static final long serialVersionUID = 3206093459760846163L;

  public CurrencyDescriptionAccessBean() {
    super();
  }

  public CurrencyDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_currencyCode(String newValue) {
    this.initKey_currencyCode = newValue;
  }

  public void setInitKey_languageId(Integer newValue) {
    this.initKey_languageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/CurrencyDescriptionHome";
  }

  private CurrencyDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (CurrencyDescriptionHome) PortableRemoteObject.narrow(getHome(), CurrencyDescriptionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // An entity already held, from construction or an earlier find, is kept; the init keys are
    // read only for the first lookup.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new CurrencyDescriptionKey(initKey_currencyCode, initKey_languageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Unlike instantiateEJB, a finder failure here is swallowed and shows only as a false result.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      CurrencyDescriptionKey pKey = (CurrencyDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** Finds the description of the init keys; NoResultException when there is none. */
  public void instantiateEntity() throws RemoteException, CreateException, NamingException
  {
    try {
      instantiateEJB();
    }
    catch (FinderException e) {
      // The message names both keys: for example, code "USD" with language 1 gives "no description
      // of currency USD in language 1".
      throw new NoResultException("no description of currency " + initKey_currencyCode
          + " in language " + initKey_languageId);
    }
  }

  public String getCurrencyCode()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("currencyCode");
  }

  public Integer getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // These cache names match the keys CurrencyDescriptionBean puts in its copy.
    return (Integer) __getCache("languageId");
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }
}
