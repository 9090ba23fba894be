/*
 * Reads one FLOW row held by the Flow entity bean. ejbHome narrows the home found under
 * defaultJNDIName. instantiateEJB binds by the key set through setInitKey_flowId, and
 * instantiateEJBByPrimaryKey rebinds from the key that __getKey returns. Every getter reads the
 * cache by the same field name that FlowBean._copyFromEJB writes, so the names must stay in step.
 * No setters exist, and FlowBean._copyToEJB ignores what it gets.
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
 * Access bean for underlying Flow EJB: a business flow: an instance of a flow type with its states and transitions (FLOW).
 */
public class FlowAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected java.lang.Long initKey_flowId;
  static final long serialVersionUID = 1L;

  public FlowAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public FlowAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Both overloads set the same key; the String form converts with WCSStringConverter.StringToLong
   * first.
   */
  public void setInitKey_flowId(String newValue) {
    this.initKey_flowId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_flowId(java.lang.Long newValue) {
    this.initKey_flowId = newValue;
  }

  /**
   * ejbHome narrows what getHome returns to FlowHome, so this name must be bound to that home.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/ubf/objects/FlowHome";
  }

  private FlowHome ejbHome() throws RemoteException, NamingException {
    return (FlowHome) PortableRemoteObject.narrow(getHome(), FlowHome.class);
  }

  /**
   * The key is filled through its public field; a null flowId gives a key whose equals and
   * hashCode throw NullPointerException.
   */
  protected FlowKey keyFromFields(java.lang.Long flowId) {
    FlowKey primaryKey = new FlowKey();
    primaryKey.flowId = flowId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A bean made with the no-argument constructor needs setInitKey_flowId first, or the finder
    // gets a key with a null flowId.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_flowId));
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
    // A FinderException is swallowed and leaves the result false; RemoteException and
    // NamingException still propagate.
    try {
      FlowKey pKey = (FlowKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Set only after the finder returns, so true here means ejbRef was bound.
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

  /**
   * The InEJBType getters return the cached values as stored: flowId and compositeFlow as Long,
   * flowTypeId and priority as Integer. The String getters convert those values with
   * WCSStringConverter.
   */
  public java.lang.Long getFlowIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("flowId");
  }

  public String getFlowTypeId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("flowTypeId"));
  }

  public java.lang.Integer getFlowTypeIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("flowTypeId");
  }

  public String getIdentifier()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("identifier");
  }

  public String getPriority()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("priority"));
  }

  public java.lang.Integer getPriorityInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("priority");
  }

  public String getCompositeFlow()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((java.lang.Long) __getCache("compositeFlow"));
  }

  public java.lang.Long getCompositeFlowInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("compositeFlow");
  }

  public String getAttribute()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("attribute");
  }
}
