/*
 * Client-side handle on one forum message: it caches the message's fields by name and binds lazily
 * to the remote entity found by msgId. The home offers only findByPrimaryKey, so this bean can
 * reach existing messages but can neither create new ones nor list them. Ids and the post time can
 * be read and set as text as well as in their EJB types.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the ForumMessage entity bean: a message posted to the discussion forum of an auction: its subject, body, poster and time of posting.
 */
public class ForumMessageAccessBean extends AbstractEntityAccessBean
{

  /** The key field msgId, used to find the entity while none is held. */
  protected Long initKey_msgId;

  static final long serialVersionUID = 1L;

  public ForumMessageAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public ForumMessageAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_msgId(String newValue) {
    // Text form of the key, converted to Long and held until the bean binds.
    this.initKey_msgId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_msgId(Long newValue) {
    this.initKey_msgId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/negotiation/objects/ForumMessageHome";
  }

  private ForumMessageHome ejbHome() throws RemoteException, NamingException {
    // Narrowed rather than cast, as RMI-IIOP lookup results may require.
    return (ForumMessageHome) PortableRemoteObject.narrow(getHome(), ForumMessageHome.class);
  }

  private ForumMessage ejbRef() throws RemoteException {
    return ejbRef == null ? null : (ForumMessage) PortableRemoteObject.narrow(ejbRef, ForumMessage.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The key is taken from initKey_msgId at the time of binding; a message that does not exist
    // surfaces as the FinderException from the home.
    ejbRef = ejbHome().findByPrimaryKey(new ForumMessageKey(initKey_msgId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // A null key or a failed finder returns false rather than throwing; RemoteException and
      // NamingException are not caught.
      ForumMessageKey pKey = (ForumMessageKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public String getMsgId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // msgId has a getter but no setter, because it is the key and the bean's _copyToEJB never
    // reads it.
    return WCSStringConverter.LongToString((Long) __getCache("msgId"));
  }

  public Long getMsgIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("msgId");
  }

  public String getForumId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("forumId"));
  }

  public Long getForumIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("forumId");
  }

  public void setForumId(Long newValue) {
    __setCache("forumId", newValue);
  }

  public void setForumId(String newValue) {
    // Conversion to Long happens here, so the cache only ever holds the Long form that
    // getForumIdInEJBType casts to.
    __setCache("forumId", WCSStringConverter.StringToLong(newValue));
  }

  public String getPosterId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("posterId"));
  }

  public Long getPosterIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("posterId");
  }

  public void setPosterId(Long newValue) {
    __setCache("posterId", newValue);
  }

  public void setPosterId(String newValue) {
    __setCache("posterId", WCSStringConverter.StringToLong(newValue));
  }

  public String getMsgSubject() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("msgSubject");
  }

  public void setMsgSubject(String newValue) {
    // Subject and body need no conversion; they are cached as given.
    __setCache("msgSubject", newValue);
  }

  public String getMsgBody() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("msgBody");
  }

  public void setMsgBody(String newValue) {
    __setCache("msgBody", newValue);
  }

  public String getPostTime() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The Timestamp is rendered as text by WCSStringConverter; getPostTimeInEJBType returns the
    // raw value.
    return WCSStringConverter.TimestampToString((Timestamp) __getCache("postTime"));
  }

  public Timestamp getPostTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("postTime");
  }

  public void setPostTime(Timestamp newValue) {
    __setCache("postTime", newValue);
  }

  public void setPostTime(String newValue) {
    // Parsed to a Timestamp before caching, so the Timestamp casts in both getters hold.
    __setCache("postTime", WCSStringConverter.StringToTimestamp(newValue));
  }
}
