/*
 * Reaches one MSGSTORE row, a message part waiting to be sent through a transport, through its
 * remote home. The EJB is found lazily from three init keys or the inherited key, or created from
 * the part with its retries; finders list parts by message, by message and transport, or by
 * retries, and getters and the two setters work on a cached copy of the fields.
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
 * Access bean of the stored outbound message part entity bean (MSGSTORE).
 */
public class MsgStoreAccessBean extends AbstractEntityAccessBean
{

  /**
   * The three init keys form the MsgStoreKey in the order msg_id, index, transport_id; any left
   * null goes into the lookup key as null.
   */
  protected Long initKey_msg_id;
  protected Integer initKey_index;
  protected Integer initKey_transport_id;
  static final long serialVersionUID = 3206093459760846163L;

  public MsgStoreAccessBean() {
    super();
  }

  public MsgStoreAccessBean(EJBObject inEJBObject) throws RemoteException {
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
    return "ejb/com/ibm/commerce/messaging/objects/MsgStoreHome";
  }

  private MsgStoreHome ejbHome() throws RemoteException, NamingException {
    return (MsgStoreHome) PortableRemoteObject.narrow(getHome(), MsgStoreHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A reference held from a constructor or an earlier lookup is kept, so the init keys are read
    // only once.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new MsgStoreKey(initKey_msg_id, initKey_index, initKey_transport_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // True when a reference is held or the inherited key was found; a null key or a
    // FinderException gives false and leaves ejbRef unchanged.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      MsgStoreKey pKey = (MsgStoreKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** Stores a part of a message to send through a transport. */
  public MsgStoreAccessBean(Long msg_id, Integer index, Integer transport_id, Integer store_id, byte[] message, Integer retries)
    throws CreateException, RemoteException, NamingException
  {
    super();
    // retries is set at creation; expiry is not among the create arguments and can only be given
    // afterwards through setExpiry.
    this.ejbRef = ejbHome().create(msg_id, index, transport_id, store_id, message, retries);
  }

  /** The parts of a message. */
  public Enumeration findByMsgID(Long msgId)
    throws RemoteException, FinderException, NamingException
  {
    // createAccessBeans wraps each remote result of a finder as an access bean.
    return createAccessBeans(ejbHome().findByMsgID(msgId));
  }

  /** The parts of a message for one transport. */
  public Enumeration findByMsgIDandTransportID(Long msgId, Integer transportId)
    throws RemoteException, FinderException, NamingException
  {
    // Keeps only those parts of the message whose transport id is the one given.
    return createAccessBeans(ejbHome().findByMsgIDandTransportID(msgId, transportId));
  }

  /** The parts with more retries left than given. */
  public Enumeration findByRetriesGreaterThan(Integer retries)
    throws RemoteException, FinderException, NamingException
  {
    // The bound is exclusive: passing 0 lists parts with 1 or more retries left.
    return createAccessBeans(ejbHome().findByRetriesGreaterThan(retries));
  }

  /** The parts of a message with the given retries, locked for update. */
  public Enumeration findByMsgIDAndRetriesForUpdate(Long msgId, Integer retries)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByMsgIDAndRetriesForUpdate(msgId, retries));
  }

  public Long getMsg_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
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

  public Integer getRetries()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the "retries" cache entry, the same key setRetries writes.
    return (Integer) __getCache("retries");
  }

  public void setRetries(Integer newValue) {
    // Only the cached value changes here, under the "retries" key that getRetries reads.
    __setCache("retries", newValue);
  }

  public java.sql.Timestamp getExpiry()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // expiry is a java.sql.Timestamp held in the cache under "expiry", the key setExpiry writes.
    return (java.sql.Timestamp) __getCache("expiry");
  }

  public void setExpiry(java.sql.Timestamp newValue) {
    __setCache("expiry", newValue);
  }
}
