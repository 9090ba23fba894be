/*
 * Gives client code a local handle on one message type row, bound to its remote object only when
 * first needed. instantiateEJB looks the row up from the id set through setInitKey_msgtype_id, and
 * instantiateEJBByPrimaryKey looks it up from a key the access bean already holds. Both keep a
 * reference that is already bound. The getters read named values from the base class cache, and
 * findByMsgTName wraps each match in a new access bean.
 */
package com.ibm.commerce.messaging.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the message type entity bean (MSGTYPES).
 */
public class MsgTypesAccessBean extends AbstractEntityAccessBean
{

  /**
   * Must be set before the first lookup; once ejbRef is bound, changing it has no effect.
   */
  protected Integer initKey_msgtype_id;
  static final long serialVersionUID = 3206093459760846163L;

  public MsgTypesAccessBean() {
    super();
  }

  public MsgTypesAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_msgtype_id(Integer newValue) {
    this.initKey_msgtype_id = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/messaging/objects/MsgTypesHome";
  }

  private MsgTypesHome ejbHome() throws RemoteException, NamingException {
    // narrow casts the home returned by getHome to MsgTypesHome, as RMI-IIOP requires.
    return (MsgTypesHome) PortableRemoteObject.narrow(getHome(), MsgTypesHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new MsgTypesKey(initKey_msgtype_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // A null key skips the lookup, and the method then returns false.
      MsgTypesKey pKey = (MsgTypesKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Set only after the finder returns, so a FinderException leaves it false and a missing
        // row is reported as false rather than thrown.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The message type of the given name. */
  public Enumeration findByMsgTName(String name)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByMsgTName(name));
  }

  public Integer getMsgtype_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cache names match the ones MsgTypesBean._copyFromEJB puts into its table.
    return (Integer) __getCache("msgtype_id");
  }

  public String getMsgtype_name()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("msgtype_name");
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }
}
