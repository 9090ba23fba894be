/*
 * Client-side wrapper for one transition of a business flow, keyed by a single Long id. Two
 * finders return whole sets of transitions as access beans. Lookups go through the home found
 * under the default JNDI name. A lone instance binds lazily by its init key through
 * instantiateEJB, or by its cached key through instantiateEJBByPrimaryKey. Every getter reads the
 * field table that the entity's _copyFromEJB fills. The String getters convert the same Long or
 * Integer values that the InEJBType getters return.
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
 * Access bean for underlying Transition EJB: a transition of a business flow: the event that moves the flow from a source state to a target state, its priority, the guards that must allow it, the command it runs and the flow it spawns (FLTRANSITN).
 */
public class TransitionAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected java.lang.Long initKey_id;
  /**
   * Ids of transitions, flows and states are Long here, while priority, approval and the spawned
   * flow type are Integer; each getter uses the converter for its own type.
   */
  static final long serialVersionUID = 1L;

  public TransitionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public TransitionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_id(String newValue) {
    // String overload: the text becomes a Long through WCSStringConverter.
    this.initKey_id = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_id(java.lang.Long newValue) {
    this.initKey_id = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/ubf/objects/TransitionHome";
  }

  private TransitionHome ejbHome() throws RemoteException, NamingException {
    // The remote home reference is narrowed to TransitionHome before its finders are called.
    return (TransitionHome) PortableRemoteObject.narrow(getHome(), TransitionHome.class);
  }

  protected TransitionKey keyFromFields(java.lang.Long id) {
    // Builds the single-field key by field assignment on an empty key.
    TransitionKey primaryKey = new TransitionKey();
    primaryKey.id = id;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Binds by initKey_id; a missing row surfaces as a FinderException.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_id));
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
      // The key cached by the last copy; it is null until a copy has happened.
      TransitionKey pKey = (TransitionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Reached only when the finder returned without throwing, so a FinderException leaves the
        // result false.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The transitions of the flow. */
  public Enumeration findByFlowId(java.lang.Long flowId)
    throws RemoteException, FinderException, NamingException
  {
    // Each remote object the home returns is wrapped in an access bean by createAccessBeans, so
    // callers can use the same getters on every element.
    return createAccessBeans(ejbHome().findByFlowId(flowId));
  }

  /** The transitions of the flow that the event takes from the state, by priority. */
  public Enumeration findByFlowSourceStateAndEvent(java.lang.Long flowId, java.lang.Long sourceStateId, java.lang.String eventIdentifier)
    throws RemoteException, FinderException, NamingException
  {
    // The three arguments go to the home finder unchanged, and its results are wrapped in the same
    // way as findByFlowId.
    return createAccessBeans(ejbHome().findByFlowSourceStateAndEvent(flowId, sourceStateId, eventIdentifier));
  }

  public String getId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cached Long id, as text.
    return WCSStringConverter.LongToString((java.lang.Long) __getCache("id"));
  }

  public java.lang.Long getIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("id");
  }

  public String getFlowId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The owning flow's id, as text.
    return WCSStringConverter.LongToString((java.lang.Long) __getCache("flowId"));
  }

  public java.lang.Long getFlowIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("flowId");
  }

  public String getSourceStateId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The state the transition leaves.
    return WCSStringConverter.LongToString((java.lang.Long) __getCache("sourceStateId"));
  }

  public java.lang.Long getSourceStateIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("sourceStateId");
  }

  public String getTargetStateId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The state the transition enters.
    return WCSStringConverter.LongToString((java.lang.Long) __getCache("targetStateId"));
  }

  public java.lang.Long getTargetStateIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("targetStateId");
  }

  public String getPriority()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Priority is an Integer, so the Integer converter is used here.
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("priority"));
  }

  public java.lang.Integer getPriorityInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("priority");
  }

  public String getEventIdentifier()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returned exactly as it is cached, with no conversion.
    return (String) __getCache("eventIdentifier");
  }

  public String getApproval()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Approval is stored as an Integer and converted to text like priority.
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("approval"));
  }

  public java.lang.Integer getApprovalInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("approval");
  }

  public String getActionInterface()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The command to run, returned as stored.
    return (String) __getCache("actionInterface");
  }

  public String getAccessControlGuard()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The guard strings are passed through unchanged.
    return (String) __getCache("accessControlGuard");
  }

  public String getBusinessLogicGuard()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("businessLogicGuard");
  }

  public String getSpawnFlowTypeId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Flow type ids are Integer, unlike the Long ids of flows and states, so the Integer converter
    // is used.
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("spawnFlowTypeId"));
  }

  public java.lang.Integer getSpawnFlowTypeIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("spawnFlowTypeId");
  }

  public String getSpawnType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The spawnType value, returned as stored.
    return (String) __getCache("spawnType");
  }

  public String getResponseViewName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The view name, returned as stored.
    return (String) __getCache("responseViewName");
  }
}
