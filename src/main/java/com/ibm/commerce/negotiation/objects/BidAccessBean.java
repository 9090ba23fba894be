/*
 * Client-side wrapper for one Bid entity, bound either from an EJBObject or by setting initKey_id
 * so instantiateEJB can find it through BidHome with a BidKey. Reads go through __getCache, which
 * casts each named entry to its stored type. id, auctionId, ownerId, bidQuantity and bidPrice each
 * have a String getter that converts the stored object, alongside an InEJBType getter that returns
 * it as is. Setters exist only for referenceCode, auctionId, ownerId, bidQuantity, bidPrice and
 * status, and their String overloads convert the value before caching it.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.negotiation.util.SortingAttribute;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the Bid entity bean: a bid on an auction: its reference code, owner, price and quantity bid, and status; the finders take an optional sort order.
 */
public class BidAccessBean extends AbstractEntityAccessBean
{

  /** The key field id, used to find the entity while none is held. */
  protected Long initKey_id;

  static final long serialVersionUID = 1L;

  /**
   * Leaves the bean unbound; set initKey_id first so instantiateEJB has an id for its BidKey.
   */
  public BidAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public BidAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * WCSStringConverter.StringToLong turns the text into the Long the key needs.
   */
  public void setInitKey_id(String newValue) {
    this.initKey_id = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_id(Long newValue) {
    this.initKey_id = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/negotiation/objects/BidHome";
  }

  /**
   * Narrows the home object to BidHome, which RMI-IIOP requires before its finders can be called.
   */
  private BidHome ejbHome() throws RemoteException, NamingException {
    return (BidHome) PortableRemoteObject.narrow(getHome(), BidHome.class);
  }

  private Bid ejbRef() throws RemoteException {
    return ejbRef == null ? null : (Bid) PortableRemoteObject.narrow(ejbRef, Bid.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The BidKey is made from initKey_id at call time; once a reference is held, the early return
    // means a changed initKey_id is no longer used.
    ejbRef = ejbHome().findByPrimaryKey(new BidKey(initKey_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Stays false unless findByPrimaryKey returns: a null key or a swallowed FinderException gives
    // false with ejbRef unbound, while RemoteException and NamingException propagate.
    boolean _primaryKeyFound = false;
    try {
      BidKey pKey = (BidKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The bids on the auction, in the order given (none for the finder's own). */
  public Enumeration findBidsByAuction(Long auctionId, SortingAttribute sort)
    throws RemoteException, FinderException, NamingException
  {
    // The sort order goes to the home finder unchanged, and its Enumeration is passed through
    // createAccessBeans.
    return createAccessBeans(ejbHome().findBidsByAuction(auctionId, sort));
  }

  public String getId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The String form of the id comes from LongToString; getIdInEJBType returns the cached Long
    // unchanged.
    return WCSStringConverter.LongToString((Long) __getCache("id"));
  }

  public Long getIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("id");
  }

  public String getReferenceCode() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("referenceCode");
  }

  public void setReferenceCode(String newValue) {
    __setCache("referenceCode", newValue);
  }

  public String getAuctionId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("auctionId"));
  }

  public Long getAuctionIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("auctionId");
  }

  public void setAuctionId(Long newValue) {
    __setCache("auctionId", newValue);
  }

  /**
   * The text becomes a Long through StringToLong before caching, so the Long cast in
   * getAuctionIdInEJBType holds whichever overload was used.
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

  public String getBidQuantity() throws RemoteException, CreateException, FinderException, NamingException
  {
    // WCSStringConverter.DoubleToString renders the cached Double; getBidQuantityInEJBType returns
    // the Double itself.
    return WCSStringConverter.DoubleToString((Double) __getCache("bidQuantity"));
  }

  public Double getBidQuantityInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("bidQuantity");
  }

  public void setBidQuantity(Double newValue) {
    __setCache("bidQuantity", newValue);
  }

  public void setBidQuantity(String newValue) {
    // StringToDouble parses the text so the cache holds a Double for the Double cast in
    // getBidQuantityInEJBType.
    __setCache("bidQuantity", WCSStringConverter.StringToDouble(newValue));
  }

  public String getBidPrice() throws RemoteException, CreateException, FinderException, NamingException
  {
    // BigDecimal.toString keeps the scale, so a price cached as 12.50 reads back as "12.50", and
    // it may use exponent form, so one built as 1E+3 reads back as "1E+3"; a missing price gives
    // null rather than throwing.
    Object value = __getCache("bidPrice"); return value == null ? null : value.toString();
  }

  public BigDecimal getBidPriceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("bidPrice");
  }

  public void setBidPrice(BigDecimal newValue) {
    __setCache("bidPrice", newValue);
  }

  public void setBidPrice(String newValue) {
    // StringToBigDecimal parses the text so the cache holds the BigDecimal that the getters above
    // expect.
    __setCache("bidPrice", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getStatus() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("status");
  }

  public void setStatus(String newValue) {
    __setCache("status", newValue);
  }

  /**
   * From here on the fields are read-only through this bean: it offers getters only, with no
   * setter to cache a new value.
   */
  public Long getAutoBidIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("autoBidId");
  }

  public String getBankInfo() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("bankInfo");
  }

  public String getBidComment() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("bidComment");
  }

  public Long getBillingAddressIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("billingAddressId");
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

  public Long getField1InEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("field1");
  }

  public java.math.BigDecimal getField2InEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.math.BigDecimal) __getCache("field2");
  }

  public String getField3() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field3");
  }

  public String getPaymentDeviceType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read under the name "paymentDeviceType", which has to match the key that the Bid entity's
    // copy puts in.
    return (String) __getCache("paymentDeviceType");
  }

  public Long getRootBidIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rootBidId");
  }

  public Integer getScaleInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // scale is cast to Integer, like encrypted and shippingMode, so the entries under those names
    // must be Integers.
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

  public String getWinOption() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("winOption");
  }

  public java.math.BigDecimal getWinningPriceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // winningPrice is a BigDecimal and winningQuantity below is a Double, the same pairing as
    // bidPrice and bidQuantity.
    return (java.math.BigDecimal) __getCache("winningPrice");
  }

  public Double getWinningQuantityInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("winningQuantity");
  }
}
