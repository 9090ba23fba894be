/*
 * Reads and updates one FLINSTANCE row, the state an entity's flow is in, through the FlowInstance
 * entity bean. findFlowInstanceByFlowTypeAndEntity locates the row by flow type and entity.
 * instantiateEJB binds by the key set with setInitKey_flowInstanceId, and
 * instantiateEJBByPrimaryKey by the key that __getKey returns. Getters read the cache by the names
 * that FlowInstanceBean._copyFromEJB writes. The two setters change only stateId and lastUpdate,
 * the only fields that FlowInstanceBean._copyToEJB takes back.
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
 * Access bean for underlying FlowInstance EJB: a running business flow: the flow that an entity (an order, ...) of a flow type follows and the state it is in (FLINSTANCE).
 */
public class FlowInstanceAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected java.lang.Long initKey_flowInstanceId;
  static final long serialVersionUID = 1L;

  public FlowInstanceAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public FlowInstanceAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Both overloads set the same key; the String form converts with
   * WCSStringConverter.StringToLong.
   */
  public void setInitKey_flowInstanceId(String newValue) {
    this.initKey_flowInstanceId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_flowInstanceId(java.lang.Long newValue) {
    this.initKey_flowInstanceId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/ubf/objects/FlowInstanceHome";
  }

  /**
   * Narrowing fails unless the name from defaultJNDIName is bound to a FlowInstanceHome.
   */
  private FlowInstanceHome ejbHome() throws RemoteException, NamingException {
    return (FlowInstanceHome) PortableRemoteObject.narrow(getHome(), FlowInstanceHome.class);
  }

  protected FlowInstanceKey keyFromFields(java.lang.Long flowInstanceId) {
    FlowInstanceKey primaryKey = new FlowInstanceKey();
    primaryKey.flowInstanceId = flowInstanceId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Without a prior setInitKey_flowInstanceId call, the finder receives a key with a null
    // flowInstanceId.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_flowInstanceId));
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
    // A FinderException is swallowed so the method reports false; other failures propagate.
    try {
      FlowInstanceKey pKey = (FlowInstanceKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The flow that the entity follows in the flow type. */
  public FlowInstanceAccessBean findFlowInstanceByFlowTypeAndEntity(java.lang.Integer flowTypeId, java.lang.Long entityId)
    throws RemoteException, FinderException, NamingException
  {
    // The home's finder returns a single remote object, and the access bean made from it is cast
    // back. When no instance matches, the home throws a FinderException, which BusinessFlowEvent
    // reports as _ERR_FINDER_EXCEPTION.
    return (FlowInstanceAccessBean) createAccessBeans(ejbHome().findFlowInstanceByFlowTypeAndEntity(flowTypeId, entityId));
  }

  public String getFlowInstanceId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((java.lang.Long) __getCache("flowInstanceId"));
  }

  /**
   * flowInstanceId, flowId and entityId are Long and flowTypeId is Integer, as in
   * FlowInstanceBean; the String getters convert them with WCSStringConverter.
   */
  public java.lang.Long getFlowInstanceIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("flowInstanceId");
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

  public String getEntityId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((java.lang.Long) __getCache("entityId"));
  }

  public java.lang.Long getEntityIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("entityId");
  }

  public String getStateId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((java.lang.Long) __getCache("stateId"));
  }

  /**
   * BusinessFlowEvent reads this as the source state before it chooses a transition.
   */
  public java.lang.Long getStateIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("stateId");
  }

  /**
   * Changes only the cached value; BusinessFlowEvent follows it with setLastUpdate and then
   * commitCopyHelper to write the row.
   */
  public void setStateId(java.lang.Long newValue) {
    __setCache("stateId", newValue);
  }

  public String getLastUpdate()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // lastUpdate is a java.sql.Timestamp, turned into text with
    // WCSStringConverter.TimestampToString.
    return WCSStringConverter.TimestampToString((java.sql.Timestamp) __getCache("lastUpdate"));
  }

  public java.sql.Timestamp getLastUpdateInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("lastUpdate");
  }

  /**
   * BusinessFlowEvent sets this to the current time when it moves the state.
   */
  public void setLastUpdate(java.sql.Timestamp newValue) {
    __setCache("lastUpdate", newValue);
  }
}
