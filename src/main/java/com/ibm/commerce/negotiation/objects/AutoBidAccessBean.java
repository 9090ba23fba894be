/*
 * Client-side wrapper for one remote AutoBid entity, bound either by wrapping an existing
 * EJBObject or by setting initKey_id so instantiateEJB can find it through the AutoBidHome
 * narrowed from the home lookup. Field reads go through __getCache under names that must match the
 * keys AutoBidBean._copyFromEJB puts in its hashtable, and each entry is cast to the type stored
 * there. The plain getters turn Long ids into strings with WCSStringConverter, while the InEJBType
 * getters hand back the stored objects. Only auctionId, ownerId and status have setters, the same
 * three keys AutoBidBean._copyToEJB applies.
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
 * Access bean for the AutoBid entity bean: a bid a bidder left to be raised on their behalf, up to a limit, on an auction; the finders take an optional sort order.
 */
public class AutoBidAccessBean extends AbstractEntityAccessBean
{

  /** The key field id, used to find the entity while none is held. */
  protected Long initKey_id;

  static final long serialVersionUID = 1L;

  /**
   * Leaves the bean unbound; set initKey_id before instantiateEJB runs, or the finder is given a
   * key whose id is null.
   */
  public AutoBidAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public AutoBidAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Converts with WCSStringConverter.StringToLong, so the key field holds a Long whatever form the
   * caller has; the Long overload below stores the value as given.
   */
  public void setInitKey_id(String newValue) {
    this.initKey_id = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_id(Long newValue) {
    this.initKey_id = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/negotiation/objects/AutoBidHome";
  }

  /**
   * Narrows the home object to AutoBidHome, as RMI-IIOP requires before its finder methods can be
   * called; every lookup in this class goes through it.
   */
  private AutoBidHome ejbHome() throws RemoteException, NamingException {
    return (AutoBidHome) PortableRemoteObject.narrow(getHome(), AutoBidHome.class);
  }

  private AutoBid ejbRef() throws RemoteException {
    return ejbRef == null ? null : (AutoBid) PortableRemoteObject.narrow(ejbRef, AutoBid.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The key is built from initKey_id at call time, and because of the early return above, a
    // later setInitKey_id has no effect once a reference is held.
    ejbRef = ejbHome().findByPrimaryKey(new AutoBidKey(initKey_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Stays false unless findByPrimaryKey returns; a null key from __getKey or a FinderException
    // both leave ejbRef unset and give false, while RemoteException and NamingException still
    // propagate.
    boolean _primaryKeyFound = false;
    try {
      AutoBidKey pKey = (AutoBidKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The automatic bids on the auction in the status given, in the order given (none for the finder's own). */
  public Enumeration findAutoBidsByAuctionAndStatus(Long auctionId, String status, SortingAttribute sort)
    throws RemoteException, FinderException, NamingException
  {
    // Passes sort to the home finder unchanged and hands the finder's Enumeration to
    // createAccessBeans, whose result is returned.
    return createAccessBeans(ejbHome().findAutoBidsByAuctionAndStatus(auctionId, status, sort));
  }

  public String getId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("id"));
  }

  public Long getIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("id");
  }

  public String getAuctionId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("auctionId"));
  }

  public Long getAuctionIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("auctionId");
  }

  /**
   * Caches the value under "auctionId"; AutoBidBean._copyToEJB reads that key and casts it to
   * Long, so the cache must hold a Long.
   */
  public void setAuctionId(Long newValue) {
    __setCache("auctionId", newValue);
  }

  /**
   * Converts to Long before caching so the Long casts in AutoBidBean._copyToEJB and
   * getAuctionIdInEJBType hold; caching the raw String would make those casts throw
   * ClassCastException.
   */
  public void setAuctionId(String newValue) {
    __setCache("auctionId", WCSStringConverter.StringToLong(newValue));
  }

  public String getOwnerId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("ownerId"));
  }

  public Long getOwnerIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("ownerId");
  }

  public void setOwnerId(Long newValue) {
    __setCache("ownerId", newValue);
  }

  public void setOwnerId(String newValue) {
    __setCache("ownerId", WCSStringConverter.StringToLong(newValue));
  }

  public String getStatus() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("status");
  }

  /**
   * Status is cached as given; it is one of the three keys AutoBidBean._copyToEJB writes back to
   * the entity.
   */
  public void setStatus(String newValue) {
    __setCache("status", newValue);
  }

  /**
   * From here on the fields are read-only through this bean: there is no setter, and
   * AutoBidBean._copyToEJB ignores any of their keys.
   */
  public String getBankInfo() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("bankInfo");
  }

  public String getBidComment() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("bidComment");
  }

  public Double getBidQuantityInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("bidQuantity");
  }

  public Long getBillingAddressIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("billingAddressId");
  }

  public Integer getCommentFlagInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // commentFlag, encrypted and scale are put in by AutoBidBean._copyFromEJB through
    // Integer.valueOf, which is what makes the Integer casts in these getters hold.
    return (Integer) __getCache("commentFlag");
  }

  public java.sql.Timestamp getCreationTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("creationTime");
  }

  public java.sql.Timestamp getDeviceExpirationInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("deviceExpiration");
  }

  public String getDeviceNumber() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("deviceNumber");
  }

  public Integer getEncryptedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("encrypted");
  }

  public java.sql.Timestamp getEndTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("endTime");
  }

  public Long getField1InEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("field1");
  }

  /**
   * field2 is cast to BigDecimal, as are initialBidPrice and maxBidLimit below; the cast type for
   * each name must agree with what _copyFromEJB put in, or the read throws ClassCastException.
   */
  public java.math.BigDecimal getField2InEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.math.BigDecimal) __getCache("field2");
  }

  public String getField3() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field3");
  }

  public Long getFirstBidIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("firstBidId");
  }

  public java.math.BigDecimal getInitialBidPriceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.math.BigDecimal) __getCache("initialBidPrice");
  }

  public Long getLastBidIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("lastBidId");
  }

  public java.math.BigDecimal getMaxBidLimitInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.math.BigDecimal) __getCache("maxBidLimit");
  }

  public String getPayDeviceType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("payDeviceType");
  }

  public String getReferenceCode() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("referenceCode");
  }

  public Integer getScaleInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("scale");
  }

  public Long getShippingAddressIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("shippingAddressId");
  }

  public Integer getShippingModeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("shippingMode");
  }

  public java.sql.Timestamp getStartTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("startTime");
  }

  public String getWinOption() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The last read-only field; AutoBidBean._copyFromEJB also puts storeId and adminId in its
    // hashtable, but this bean has no getter for them.
    return (String) __getCache("winOption");
  }
}
