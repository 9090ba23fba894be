package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;
import javax.persistence.NoResultException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the description of a currency in a language (SETCURRDSC). A description that
 * does not exist gives NoResultException when the bean is instantiated.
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

  public void setInitKey_languageId(String newValue) {
    this.initKey_languageId = WCSStringConverter.StringToInteger(newValue);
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
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new CurrencyDescriptionKey(initKey_currencyCode, initKey_languageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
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

  public void instantiateEntity() throws RemoteException, CreateException, FinderException, NamingException {
    try {
      super.instantiateEntity();
    } catch (ObjectNotFoundException e) {
      NoResultException nre = new NoResultException(e.getMessage());
      nre.initCause(e);
      throw nre;
    }
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }
}
