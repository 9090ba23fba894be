/*
 * Client-side wrapper for the description of one flow type in one language. That entity is keyed
 * by flow type and language together. A caller either wraps a remote object it already has, or
 * sets both init keys and lets instantiateEJB bind through the home found under the default JNDI
 * name. Every getter reads from the cached field table that the entity's _copyFromEJB fills, so
 * several reads share one remote copy. The String getters convert the same Integer values that the
 * InEJBType getters return.
 */
package com.ibm.commerce.ubf.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying FlowTypeDescription EJB: the description of a business flow type in a language (FLTYPEDESC).
 */
public class FlowTypeDescriptionAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected java.lang.Integer initKey_flowTypeId;
  /**
   * The second half of the composite key. Both halves are passed to keyFromFields when
   * instantiateEJB binds by init key.
   */
  protected java.lang.Integer initKey_languageId;
  static final long serialVersionUID = 1L;

  public FlowTypeDescriptionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public FlowTypeDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * String overload: the text is converted to an Integer by WCSStringConverter before it is
   * stored.
   */
  public void setInitKey_flowTypeId(String newValue) {
    this.initKey_flowTypeId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_flowTypeId(java.lang.Integer newValue) {
    this.initKey_flowTypeId = newValue;
  }

  public void setInitKey_languageId(String newValue) {
    this.initKey_languageId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_languageId(java.lang.Integer newValue) {
    this.initKey_languageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/ubf/objects/FlowTypeDescriptionHome";
  }

  private FlowTypeDescriptionHome ejbHome() throws RemoteException, NamingException {
    // getHome yields a remote reference, so it is narrowed to the home type rather than cast
    // directly.
    return (FlowTypeDescriptionHome) PortableRemoteObject.narrow(getHome(), FlowTypeDescriptionHome.class);
  }

  protected FlowTypeDescriptionKey keyFromFields(java.lang.Integer flowTypeId, java.lang.Integer languageId) {
    // Built with the empty constructor and direct field assignment; the fields set are the same
    // two that the two-argument constructor takes.
    FlowTypeDescriptionKey primaryKey = new FlowTypeDescriptionKey();
    primaryKey.flowTypeId = flowTypeId;
    primaryKey.languageId = languageId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Binds by the init keys. When no row matches, the FinderException reaches the caller
    // unchanged.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_flowTypeId, initKey_languageId));
  }

  /**
   * Binds using the key kept from the last copy; returns false, without throwing, when there is no
   * key or the finder finds no row.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // The key comes from the cache filled by the last copy, so it is only there once the
      // entity's fields have been copied.
      FlowTypeDescriptionKey pKey = (FlowTypeDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Set only after the finder has returned, so a FinderException leaves the result false.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public String getFlowTypeId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The same cached value that getFlowTypeIdInEJBType returns, turned into text by
    // WCSStringConverter.
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("flowTypeId"));
  }

  public java.lang.Integer getFlowTypeIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("flowTypeId");
  }

  public String getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The same cached value as getLanguageIdInEJBType, turned into text.
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("languageId"));
  }

  public java.lang.Integer getLanguageIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("languageId");
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The description is already a String, so it is returned without conversion.
    return (String) __getCache("description");
  }

  public String getLongDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("longDescription");
  }
}
