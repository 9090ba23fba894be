/*
 * Binds a client-side bean to one quantity unit description entity, found through
 * QuantityUnitDescriptionHome by a key of the unit id and the language id, or by the cached key.
 * findByLanguage turns each description in a language into an access bean, and the getters read
 * the unit id, language id and text from the cache.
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
 * Access bean of a unit of measure's description in a language (QTYUNITDSC): found by the unit's
 * id and the language, or all the units' descriptions in a language.
 */
public class QuantityUnitDescriptionAccessBean extends AbstractEntityAccessBean
{

  protected String initKey_quantityUnitId;
  /**
   * Integer language id set from a string; null stays null and non-numeric text makes
   * Integer.valueOf throw NumberFormatException.
   */
  protected Integer initKey_language_id;
  static final long serialVersionUID = 3206093459760846163L;

  public QuantityUnitDescriptionAccessBean() {
    super();
  }

  public QuantityUnitDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_quantityUnitId(String newValue) {
    this.initKey_quantityUnitId = newValue;
  }

  public void setInitKey_language_id(String newValue) {
    this.initKey_language_id = newValue == null ? null : Integer.valueOf(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/QuantityUnitDescriptionHome";
  }

  private QuantityUnitDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (QuantityUnitDescriptionHome) PortableRemoteObject.narrow(getHome(), QuantityUnitDescriptionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // The key is built from both init ids as they stand; a bean that already holds a remote
    // reference skips this lookup.
    ejbRef = ejbHome().findByPrimaryKey(new QuantityUnitDescriptionKey(initKey_quantityUnitId, initKey_language_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Tries the key from the cache; when it is absent or the finder fails the method returns
    // false, and it returns true only after a successful find.
    boolean _primaryKeyFound = false;
    try {
      QuantityUnitDescriptionKey pKey = (QuantityUnitDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The descriptions of all the units in the language. */
  public Enumeration findByLanguage(Integer languageId)
    throws RemoteException, FinderException, NamingException
  {
    // The language id goes to the home finder unchanged, and the enumeration it returns is turned
    // into access beans.
    return createAccessBeans(ejbHome().findByLanguage(languageId));
  }

  public String getQuantityUnitId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("quantityUnitId");
  }

  public Integer getLanguage_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("language_id");
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }
}
