/*
 * Gives callers a product attribute's short and long description in one language through cached
 * fields. The entity is reached through a two-part key, the attribute id and the language id, both
 * set as text. instantiateEJB finds it through the home narrowed from getHome, and a remote
 * reference that already exists is kept instead.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the description of a product attribute in a language.
 */
public class PAttributeDescAccessBean extends AbstractEntityAccessBean
{

  /**
   * Together with initKey_langId it forms the PAttributeDescKey, so both must be set before the
   * first lookup.
   */
  protected Long initKey_pattributeId;
  protected Integer initKey_langId;
  static final long serialVersionUID = 3206093459760846163L;

  public PAttributeDescAccessBean() {
    super();
  }

  public PAttributeDescAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_pattributeId(String newValue) {
    this.initKey_pattributeId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_langId(String newValue) {
    // Language ids are Integer, unlike the Long attribute id.
    this.initKey_langId = WCSStringConverter.StringToInteger(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/utf/objects/PAttributeDescHome";
  }

  private PAttributeDescHome ejbHome() throws RemoteException, NamingException {
    return (PAttributeDescHome) PortableRemoteObject.narrow(getHome(), PAttributeDescHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new PAttributeDescKey(initKey_pattributeId, initKey_langId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // Uses the key the access bean already holds, not the two init keys. With no key, the method
      // returns false without a lookup.
      PAttributeDescKey pKey = (PAttributeDescKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // A FinderException is swallowed, so a key that matches no entity returns false instead of
    // throwing.
    return _primaryKeyFound;
  }

  public String getShortDesc()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("shortDesc");
  }

  public String getLongDesc()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("longDesc");
  }
}
