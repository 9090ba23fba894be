/*
 * Client-side wrapper for the link between a bid and an order, keyed by the pair bidId and
 * orderId, with a status, creation time and comment held in a field cache. It binds ejbRef in one
 * of three ways: by creating the link, by finding it from the two init keys, or from a key the
 * base class already holds. findByBid returns access beans for every link of one bid.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.negotiation.util.SortingAttribute;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the BidOrderRelation entity bean: the order that a winning bid became: its status, creation time and comment.
 */
public class BidOrderRelationAccessBean extends AbstractEntityAccessBean
{

  /** The key field bidId, used to find the entity while none is held. */
  protected Long initKey_bidId;

  /** The key field orderId, used to find the entity while none is held. */
  protected Long initKey_orderId;

  static final long serialVersionUID = 1L;

  public BidOrderRelationAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public BidOrderRelationAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new entity.
   */
  public BidOrderRelationAccessBean(Long bidId, Long orderId)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    // The two ids given to create are the same two that make up the key, and ejbRef is set at
    // once, so the init keys stay unused.
    ejbRef = ejbHome().create(bidId, orderId);
  }

  public void setInitKey_bidId(Long newValue) {
    this.initKey_bidId = newValue;
  }

  public void setInitKey_bidId(String newValue) {
    // The String overloads convert the text through WCSStringConverter.StringToLong and otherwise
    // behave like the Long setters.
    this.initKey_bidId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_orderId(Long newValue) {
    this.initKey_orderId = newValue;
  }

  public void setInitKey_orderId(String newValue) {
    this.initKey_orderId = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/negotiation/objects/BidOrderRelationHome";
  }

  private BidOrderRelationHome ejbHome() throws RemoteException, NamingException {
    return (BidOrderRelationHome) PortableRemoteObject.narrow(getHome(), BidOrderRelationHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Both init keys must be set for the composite key. A link that is not found surfaces as
    // FinderException from the home.
    ejbRef = ejbHome().findByPrimaryKey(new BidOrderRelationKey(initKey_bidId, initKey_orderId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      BidOrderRelationKey pKey = (BidOrderRelationKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // As in BidLogAccessBean, a finder failure is caught and returned as false instead of being
    // thrown.
    return _primaryKeyFound;
  }

  public Enumeration findByBid(Long bidId, SortingAttribute sort)
    throws RemoteException, FinderException, NamingException
  {
    // createAccessBeans wraps each remote object in the home's enumeration in an access bean,
    // keeping the order that the SortingAttribute gave.
    return createAccessBeans(ejbHome().findByBid(bidId, sort));
  }

  public Long getBidIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // bidId and orderId form the key and have only getters; status, creationTime and comment are
    // the fields that can be set.
    return (Long) __getCache("bidId");
  }

  public Long getOrderIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderId");
  }

  public String getStatus() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("status");
  }

  public void setStatus(String newValue) {
    __setCache("status", newValue);
  }

  public java.sql.Timestamp getCreationTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("creationTime");
  }

  public void setCreationTime(java.sql.Timestamp newValue) {
    __setCache("creationTime", newValue);
  }

  public String getComment() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("comment");
  }

  public void setComment(String newValue) {
    __setCache("comment", newValue);
  }
}
