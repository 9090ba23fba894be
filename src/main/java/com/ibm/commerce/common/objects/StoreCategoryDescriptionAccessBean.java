/*
 * Binds to a store category description row by the pair of category id and language id, taken
 * either from the two init keys or from the key cached by a prior copy. It exposes the row's four
 * fields from that cached copy. StoreCategoryAccessBean.getDescription fills both init keys, and
 * with no setters here the bean is read-only.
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
 * Access bean of a store category's display name and description in a language (STORECATDS).
 */
public class StoreCategoryDescriptionAccessBean extends AbstractEntityAccessBean
{

  protected Integer initKey_storeCategoryId;
  /**
   * Both init keys must be set before first use, since instantiateEJB builds the key from them
   * unchecked and one left null gives a partial key.
   */
  protected Integer initKey_languageId;
  static final long serialVersionUID = 3206093459760846163L;

  public StoreCategoryDescriptionAccessBean() {
    super();
  }

  public StoreCategoryDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_storeCategoryId(Integer newValue) {
    this.initKey_storeCategoryId = newValue;
  }

  public void setInitKey_languageId(Integer newValue) {
    this.initKey_languageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/StoreCategoryDescriptionHome";
  }

  private StoreCategoryDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (StoreCategoryDescriptionHome) PortableRemoteObject.narrow(getHome(), StoreCategoryDescriptionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // For example, category 5 and language 1 give StoreCategoryDescriptionKey(5, 1), and the order
    // matters because the constructor takes the category first.
    ejbRef = ejbHome().findByPrimaryKey(new StoreCategoryDescriptionKey(initKey_storeCategoryId, initKey_languageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      StoreCategoryDescriptionKey pKey = (StoreCategoryDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // No cached key means false with no lookup, and a missing row's FinderException also becomes
    // false.
    return _primaryKeyFound;
  }

  public Integer getStoreCategoryId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeCategoryId");
  }

  public Integer getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("languageId");
  }

  public String getDisplayName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The key names read here must match those StoreCategoryDescriptionBean._copyFromEJB writes.
    return (String) __getCache("displayName");
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }
}
