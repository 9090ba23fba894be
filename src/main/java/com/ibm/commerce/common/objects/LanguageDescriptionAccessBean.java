/*
 * Binds a client-side bean to one language description entity, found through
 * LanguageDescriptionHome by a two-part key built from the two init ids or by the key in the
 * cache. Its getters read cached values, and the id getters return the cached values as strings.
 * LanguageAccessBean.findDescription sets both init ids and then instantiates this bean.
 */
package com.ibm.commerce.common.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a language's name written in a language (LANGUAGEDS): found by the language the
 * description is written in (languageId) and the language it names (descriptionLanguageId).
 */
public class LanguageDescriptionAccessBean extends AbstractEntityAccessBean
{

  protected Integer initKey_languageId;
  protected Integer initKey_descriptionLanguageId;
  static final long serialVersionUID = 3206093459760846163L;

  public LanguageDescriptionAccessBean() {
    super();
  }

  public LanguageDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_languageId(String newValue) {
    // null stays null; any other text must be a decimal integer, or Integer.valueOf throws
    // NumberFormatException, as for "12a".
    this.initKey_languageId = newValue == null ? null : Integer.valueOf(newValue);
  }

  public void setInitKey_descriptionLanguageId(String newValue) {
    this.initKey_descriptionLanguageId = newValue == null ? null : Integer.valueOf(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/LanguageDescriptionHome";
  }

  private LanguageDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (LanguageDescriptionHome) PortableRemoteObject.narrow(getHome(), LanguageDescriptionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // Both ids go into the key as they were set; the finder is skipped while a remote reference is
    // held.
    ejbRef = ejbHome().findByPrimaryKey(new LanguageDescriptionKey(initKey_languageId, initKey_descriptionLanguageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Uses the cached key rather than the init ids; a missing key or a failed find gives false
    // rather than an exception.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      LanguageDescriptionKey pKey = (LanguageDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public String getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("languageId");
    // A null cached value stays null rather than becoming the text "null"; a value of -1 becomes
    // "-1".
    return value == null ? null : value.toString();
  }

  public String getDescriptionLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("descriptionLanguageId");
    return value == null ? null : value.toString();
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }
}
