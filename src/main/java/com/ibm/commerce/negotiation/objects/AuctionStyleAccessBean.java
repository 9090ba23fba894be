/*
 * Client-side view of an auction style, found lazily by id or wrapped from a remote object, with
 * finders by bid rule and by owner that return access beans. Getters read from the inherited cache
 * filled by AuctionStyleBean._copyFromEJB. Numeric values are offered as strings, and for ids also
 * in their stored Long type. Setters exist only for name, ownerId, bidRuleId and auctionType, the
 * four fields the bean's _copyToEJB accepts. The other style values are read-only here.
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
 * Access bean for the AuctionStyle entity bean: a named template of an owner for auctions of a type under a bid rule; the finders take an optional sort order.
 */
public class AuctionStyleAccessBean extends AbstractEntityAccessBean
{

  /** The key field id, used to find the entity while none is held. */
  protected Long initKey_id;

  static final long serialVersionUID = 3206093459760846163L;

  public AuctionStyleAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public AuctionStyleAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Parses the text with WCSStringConverter; the result goes into the same Long field the Long
   * overload sets.
   */
  public void setInitKey_id(String newValue) {
    this.initKey_id = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_id(Long newValue) {
    this.initKey_id = newValue;
  }

  /**
   * The JNDI name the home is looked up under; it must match the deployed binding.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/negotiation/objects/AuctionStyleHome";
  }

  private AuctionStyleHome ejbHome() throws RemoteException, NamingException {
    // Narrows the looked-up home stub to AuctionStyleHome, as RMI-IIOP requires in place of a
    // plain cast.
    return (AuctionStyleHome) PortableRemoteObject.narrow(getHome(), AuctionStyleHome.class);
  }

  private AuctionStyle ejbRef() throws RemoteException {
    // Narrows the held reference to AuctionStyle, or gives null while none is held. It does no
    // lookup.
    return ejbRef == null ? null : (AuctionStyle) PortableRemoteObject.narrow(ejbRef, AuctionStyle.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Builds the key from initKey_id as it stands, so setInitKey_id must be called first on an
    // instance that does not yet hold a reference.
    ejbRef = ejbHome().findByPrimaryKey(new AuctionStyleKey(initKey_id));
  }

  /**
   * Tries the key held in the cache instead of initKey_id. It returns false when there is no key
   * or the finder throws, since FinderException is caught here and not passed on.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      AuctionStyleKey pKey = (AuctionStyleKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findAuctionStylesByBidRule(Long bidRuleId, SortingAttribute sort)
    throws RemoteException, FinderException, NamingException
  {
    // The bid rule id and sort order go straight to the home finder. Each result in the returned
    // enumeration is wrapped by the inherited createAccessBeans.
    return createAccessBeans(ejbHome().findAuctionStylesByBidRule(bidRuleId, sort));
  }

  /** The auction styles of the owner, in the order given (none for the finder's own). */
  public Enumeration findAuctionStylesByOwner(Long ownerId, SortingAttribute sort)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findAuctionStylesByOwner(ownerId, sort));
  }

  public String getId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cached Long id converted to text by WCSStringConverter. getIdInEJBType and
    // getIdInEntityType return the same cached Long without conversion.
    return WCSStringConverter.LongToString(((Long) __getCache("id")));
  }

  public Long getIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("id");
  }

  public Long getIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("id");
  }

  public String getName() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("name");
  }

  public void setName(String newValue) {
    __setCache("name", newValue);
  }

  public String getOwnerId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("ownerId")));
  }

  public Long getOwnerIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("ownerId");
  }

  public Long getOwnerIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("ownerId");
  }

  public void setOwnerId(Long newValue) {
    __setCache("ownerId", newValue);
  }

  public void setOwnerId(String newValue) {
    // The text is parsed to a Long before it goes into the cache, so the cache always holds a Long
    // under "ownerId", which the getters cast back to.
    __setCache("ownerId", WCSStringConverter.StringToLong(newValue));
  }

  public String getBidRuleId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("bidRuleId")));
  }

  public Long getBidRuleIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("bidRuleId");
  }

  public Long getBidRuleIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("bidRuleId");
  }

  public void setBidRuleId(Long newValue) {
    __setCache("bidRuleId", newValue);
  }

  public void setBidRuleId(String newValue) {
    // Parsed to Long like setOwnerId, keeping the type that getBidRuleIdInEJBType casts to.
    __setCache("bidRuleId", WCSStringConverter.StringToLong(newValue));
  }

  public String getAuctionType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("auctionType");
  }

  public void setAuctionType(String newValue) {
    __setCache("auctionType", newValue);
  }

  /** The page that shows the item of an auction of the style. */
  public String getItemPage() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("itemPage");
  }

  /** The page that shows the rules of an auction of the style. */
  public String getRulePage() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("rulePage");
  }

  /** How an auction of the style closes. */
  public String getCloseType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // closeType is held as a String on the style bean, so it is returned without conversion.
    return (String) __getCache("closeType");
  }

  /** The reserve price (the least winning bid). */
  public String getReservePrice() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cached BigDecimal turned to text with toString, with null kept as null. For example, a
    // reserve price of 12.50 gives "12.50", keeping its scale.
    Object value = __getCache("reservePrice");
    return value == null ? null : value.toString();
  }

  /** The currency of the prices. */
  public String getCurrency() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("currency");
  }

  /** How the price that winners pay is set. */
  public String getClosePriceRule() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("closePriceRule");
  }

  /** The quantity put up. */
  public String getQuantity() throws RemoteException, CreateException, FinderException, NamingException
  {
    // quantity is a Double in the bean, so 2 comes back as "2.0".
    Object value = __getCache("quantity");
    return value == null ? null : value.toString();
  }

  /** The deposit a bidder pays. */
  public String getDeposit() throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("deposit");
    return value == null ? null : value.toString();
  }

  /** The opening price. */
  public String getOpenPrice() throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("openPrice");
    return value == null ? null : value.toString();
  }

  /** The days an auction lasts (-1 for none). */
  public String getDurationDays() throws RemoteException, CreateException, FinderException, NamingException
  {
    // An Integer turned to text; the no-duration value -1 comes back as "-1".
    Object value = __getCache("durationDays");
    return value == null ? null : value.toString();
  }

  public java.sql.Timestamp getDurationTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returned as the Timestamp the bean holds, with no text form offered; startTime and endTime
    // below are handled the same way.
    return (java.sql.Timestamp) __getCache("durationTime");
  }

  /** The days from the day an auction is made to its start. */
  public String getStartDays() throws RemoteException, CreateException, FinderException, NamingException
  {
    // An Integer day count turned to text, with null kept as null; getEndDays works the same way.
    Object value = __getCache("startDays");
    return value == null ? null : value.toString();
  }

  public java.sql.Timestamp getStartTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("startTime");
  }

  /** The days from the day an auction is made to its end. */
  public String getEndDays() throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("endDays");
    return value == null ? null : value.toString();
  }

  public java.sql.Timestamp getEndTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("endTime");
  }
}
