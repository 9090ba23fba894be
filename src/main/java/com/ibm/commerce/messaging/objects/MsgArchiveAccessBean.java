/*
 * Reaches one MSGARCHIVE row, keyed by message id, part index and transport id, through its remote
 * home. The EJB is found lazily from the three init keys or the inherited key, or created from a
 * sent part; getters read a cached copy whose names match MsgArchiveBean._copyFromEJB.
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
 * Access bean of the archived outbound message part entity bean (MSGARCHIVE).
 */
public class MsgArchiveAccessBean extends AbstractEntityAccessBean
{

  /**
   * The three init keys together form the lookup key; any left null goes into it as null, and
   * MsgArchiveKey.equals matches null only to null.
   */
  protected Long initKey_msg_id;
  protected Integer initKey_index;
  protected Integer initKey_transport_id;
  static final long serialVersionUID = 3206093459760846163L;

  public MsgArchiveAccessBean() {
    super();
  }

  public MsgArchiveAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_msg_id(Long newValue) {
    this.initKey_msg_id = newValue;
  }

  public void setInitKey_index(Integer newValue) {
    this.initKey_index = newValue;
  }

  public void setInitKey_transport_id(Integer newValue) {
    this.initKey_transport_id = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/messaging/objects/MsgArchiveHome";
  }

  private MsgArchiveHome ejbHome() throws RemoteException, NamingException {
    return (MsgArchiveHome) PortableRemoteObject.narrow(getHome(), MsgArchiveHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // Argument order matches the MsgArchiveKey constructor: msg_id, index, transport_id.
    ejbRef = ejbHome().findByPrimaryKey(new MsgArchiveKey(initKey_msg_id, initKey_index, initKey_transport_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // True when a reference is held or the inherited key was found; a null key or a
    // FinderException gives false and leaves ejbRef unchanged.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      MsgArchiveKey pKey = (MsgArchiveKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** Archives a part of a message that was sent. */
  public MsgArchiveAccessBean(Long msg_id, Integer index, Integer transport_id, Integer store_id, byte[] message)
    throws CreateException, RemoteException, NamingException
  {
    super();
    // The new row's key is the first three arguments; store_id and message are plain fields.
    this.ejbRef = ejbHome().create(msg_id, index, transport_id, store_id, message);
  }

  public Long getMsg_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Key fields, like the others, come from the cache that MsgArchiveBean._copyFromEJB fills.
    return (Long) __getCache("msg_id");
  }

  public Integer getIndex()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("index");
  }

  public Integer getTransport_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("transport_id");
  }

  public Integer getStore_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("store_id");
  }

  public byte[] getMessage()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (byte[]) __getCache("message");
  }
}
