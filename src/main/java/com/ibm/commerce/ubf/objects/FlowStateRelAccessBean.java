/*
 * Reads one FLSTATEREL row, the link between a flow and a dictionary state with the commands to
 * run on entering and leaving it, through the FlowStateRel entity bean. The finders locate rows by
 * flow, or by flow and state. instantiateEJB binds by setInitKey_flowStateRelId, and
 * instantiateEJBByPrimaryKey by the key that __getKey returns. Getters read the cache by field
 * name; only getStateName goes to the database itself, querying FLSTATEDCT with the cached stateId
 * through ServerJDBCHelperAccessBean.
 */
package com.ibm.commerce.ubf.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying FlowStateRel EJB: a state of a business flow: a state of the state dictionary that the flow has, with the commands run on entering and leaving it (FLSTATEREL).
 */
public class FlowStateRelAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected java.lang.Long initKey_flowStateRelId;
  static final long serialVersionUID = 1L;

  public FlowStateRelAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public FlowStateRelAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Both overloads set the same key; the String form converts with
   * WCSStringConverter.StringToLong.
   */
  public void setInitKey_flowStateRelId(String newValue) {
    this.initKey_flowStateRelId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_flowStateRelId(java.lang.Long newValue) {
    this.initKey_flowStateRelId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/ubf/objects/FlowStateRelHome";
  }

  /**
   * Narrowing fails unless the name from defaultJNDIName is bound to a FlowStateRelHome.
   */
  private FlowStateRelHome ejbHome() throws RemoteException, NamingException {
    return (FlowStateRelHome) PortableRemoteObject.narrow(getHome(), FlowStateRelHome.class);
  }

  protected FlowStateRelKey keyFromFields(java.lang.Long flowStateRelId) {
    FlowStateRelKey primaryKey = new FlowStateRelKey();
    primaryKey.flowStateRelId = flowStateRelId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Without a prior setInitKey_flowStateRelId call, the finder receives a key with a null
    // flowStateRelId.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_flowStateRelId));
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
      FlowStateRelKey pKey = (FlowStateRelKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The states of the flow. */
  public Enumeration findByFlowId(java.lang.Long flowId)
    throws RemoteException, FinderException, NamingException
  {
    // Returns access beans for every state row of the flow, as an enumeration built from what the
    // home's finder returns.
    return createAccessBeans(ejbHome().findByFlowId(flowId));
  }

  /** The state of the flow. */
  public FlowStateRelAccessBean findByFlowAndState(java.lang.Long flowId, java.lang.Long stateId)
    throws RemoteException, FinderException, NamingException
  {
    // The home returns one remote object, which is wrapped and cast to a single access bean. When
    // the flow lacks the state, the home throws a FinderException, which BusinessFlowEvent treats
    // as no command.
    return (FlowStateRelAccessBean) createAccessBeans(ejbHome().findByFlowAndState(flowId, stateId));
  }

  public String getFlowStateRelId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((java.lang.Long) __getCache("flowStateRelId"));
  }

  public java.lang.Long getFlowStateRelIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("flowStateRelId");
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

  public String getStateId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((java.lang.Long) __getCache("stateId"));
  }

  public java.lang.Long getStateIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("stateId");
  }

  /**
   * Entry and exit commands are interface names that may be null or blank; BusinessFlowEvent skips
   * such names.
   */
  public String getEntryActionInterface()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("entryActionInterface");
  }

  public String getExitActionInterface()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("exitActionInterface");
  }

  /**
   * The state id is bound as a query parameter, never concatenated into the text.
   */
  private static final String STATE_NAME_SQL = "SELECT NAME FROM FLSTATEDCT WHERE FLSTATEDCT_ID = ?";

  /**
   * @return the name of the state in the state dictionary (FLSTATEDCT), null where it has none
   */
  public String getStateName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Long stateId = getStateIdInEJBType();
    // A row with no state gives null without querying.
    if (stateId == null) {
      return null;
    }
    try {
      // The result is a Vector of row Vectors; the name is the first column of the first row.
      java.util.Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(STATE_NAME_SQL, new Object[] { stateId });
      // No matching dictionary row gives null, as does a null NAME value.
      Object name = rows.isEmpty() ? null : ((java.util.Vector) rows.elementAt(0)).elementAt(0);
      // Trimmed, so a padded value such as "Shipped   " comes back as "Shipped".
      return name == null ? null : name.toString().trim();
    } catch (java.sql.SQLException e) {
      // A query failure becomes a FinderException naming the table, the state id and the SQL
      // message, one of the exceptions the method declares.
      throw new FinderException("FLSTATEDCT " + stateId + ": " + e.getMessage());
    }
  }
}
