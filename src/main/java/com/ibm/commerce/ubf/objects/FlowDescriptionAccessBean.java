/*
 * Reads one FLOWDESC row, the text of a flow in one language, through the FlowDescription entity
 * bean. Its key has two parts, so instantiateEJB needs both setInitKey_flowId and
 * setInitKey_languageId before it binds. instantiateEJBByPrimaryKey instead rebinds from the key
 * that __getKey returns. Getters read the cache by the names that FlowDescriptionBean._copyFromEJB
 * writes, and no setters exist.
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
 * Access bean for underlying FlowDescription EJB: the description of a business flow in a language (FLOWDESC).
 */
public class FlowDescriptionAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected java.lang.Long initKey_flowId;
  /**
   * Second part of the key; with only flowId set, instantiateEJB searches with a null languageId.
   */
  protected java.lang.Integer initKey_languageId;
  static final long serialVersionUID = 1L;

  public FlowDescriptionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public FlowDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_flowId(String newValue) {
    this.initKey_flowId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_flowId(java.lang.Long newValue) {
    this.initKey_flowId = newValue;
  }

  /**
   * The String form converts with WCSStringConverter.StringToInteger, matching the Integer key
   * field.
   */
  public void setInitKey_languageId(String newValue) {
    this.initKey_languageId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_languageId(java.lang.Integer newValue) {
    this.initKey_languageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/ubf/objects/FlowDescriptionHome";
  }

  /**
   * Narrowing fails unless the name from defaultJNDIName is bound to a FlowDescriptionHome.
   */
  private FlowDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (FlowDescriptionHome) PortableRemoteObject.narrow(getHome(), FlowDescriptionHome.class);
  }

  /**
   * Both parts go in the key; a key for flow 10 in language -1 equals only another key with 10 and
   * -1.
   */
  protected FlowDescriptionKey keyFromFields(java.lang.Long flowId, java.lang.Integer languageId) {
    FlowDescriptionKey primaryKey = new FlowDescriptionKey();
    primaryKey.flowId = flowId;
    primaryKey.languageId = languageId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Binds by both init keys together; neither is checked for null first.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_flowId, initKey_languageId));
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
    // A FinderException here is swallowed and the result stays false; other failures propagate.
    try {
      FlowDescriptionKey pKey = (FlowDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public String getFlowId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((java.lang.Long) __getCache("flowId"));
  }

  public java.lang.Long getFlowIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("flowId");
  }

  /**
   * languageId is an Integer and flowId a Long, as in FlowDescriptionKey; the String getters
   * convert them with WCSStringConverter.
   */
  public String getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("languageId"));
  }

  public java.lang.Integer getLanguageIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("languageId");
  }

  /**
   * description and longDescription are returned as cached, without conversion.
   */
  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }

  public String getLongDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("longDescription");
  }
}
