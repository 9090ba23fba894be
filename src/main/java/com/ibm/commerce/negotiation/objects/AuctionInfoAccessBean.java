/*
 * Gives client code a read-and-write view of one auction's full record through the AuctionInfo
 * entity bean, found by an AuctionInfoKey built from initKey_id. Field values pass through
 * __getCache and __setCache under string keys. Each field is offered both as a String for forms
 * and in its stored type. Numbers and times are converted by WCSStringConverter, while prices are
 * shown with BigDecimal.toString. The two description getters are the only methods here that call
 * the remote object directly: they bind it through instantiateEJB, then ask it for the text in a
 * given language.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the AuctionInfo entity bean: the full record of an auction: its catalog entry, owner, type, bid rule, state and quantity, prices and deposit, currency, close type and price rule, start, end and duration, and the pages of its rules and item; its descriptions come by language.
 */
public class AuctionInfoAccessBean extends AbstractEntityAccessBean
{

  /** The key field id, used to find the entity while none is held. */
  protected Long initKey_id;

  static final long serialVersionUID = 1L;

  public AuctionInfoAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public AuctionInfoAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Parsed with StringToLong. This value is the only input to the key that instantiateEJB builds.
   */
  public void setInitKey_id(String newValue) {
    this.initKey_id = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_id(Long newValue) {
    this.initKey_id = newValue;
  }

  /**
   * ejbHome narrows what the base class finds under this name to AuctionInfoHome, so the name must
   * lead to that home.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/negotiation/objects/AuctionInfoHome";
  }

  private AuctionInfoHome ejbHome() throws RemoteException, NamingException {
    return (AuctionInfoHome) PortableRemoteObject.narrow(getHome(), AuctionInfoHome.class);
  }

  private AuctionInfo ejbRef() throws RemoteException {
    // Gives null while nothing is bound. The description getters call instantiateEJB first, so the
    // reference is set before this narrow.
    return ejbRef == null ? null : (AuctionInfo) PortableRemoteObject.narrow(ejbRef, AuctionInfo.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A bean made with the no-argument constructor needs setInitKey_id first, or the key is built
    // around a null id.
    ejbRef = ejbHome().findByPrimaryKey(new AuctionInfoKey(initKey_id));
  }

  /**
   * Returns false rather than throwing when __getKey gives null or the finder throws
   * FinderException; an existing reference gives true without a lookup.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      AuctionInfoKey pKey = (AuctionInfoKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public String getId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Nothing here checks the key strings given to __getCache, so each must match the name the
    // entity side publishes for that field.
    return WCSStringConverter.LongToString((Long) __getCache("id"));
  }

  public Long getIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the same Long as getId, without the String conversion.
    return (Long) __getCache("id");
  }

  public String getEntryId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("entryId"));
  }

  public Long getEntryIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("entryId");
  }

  public void setEntryId(Long newValue) {
    __setCache("entryId", newValue);
  }

  public void setEntryId(String newValue) {
    // The String form converts first, so the cache holds a Long under entryId whichever setter is
    // used.
    __setCache("entryId", WCSStringConverter.StringToLong(newValue));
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

  public String getAuctionType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("auctionType");
  }

  public void setAuctionType(String newValue) {
    __setCache("auctionType", newValue);
  }

  public String getBidRuleId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // bidRuleId is cached as a Long and offered as text through LongToString.
    return WCSStringConverter.LongToString((Long) __getCache("bidRuleId"));
  }

  public Long getBidRuleIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("bidRuleId");
  }

  public void setBidRuleId(Long newValue) {
    __setCache("bidRuleId", newValue);
  }

  public void setBidRuleId(String newValue) {
    __setCache("bidRuleId", WCSStringConverter.StringToLong(newValue));
  }

  public String getStatus() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("status");
  }

  /**
   * Only the cached value changes here; nothing in this class sends it to the entity.
   */
  public void setStatus(String newValue) {
    __setCache("status", newValue);
  }

  public String getQuantity() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Quantity is cached as a Double, and DoubleToString gives its text form.
    return WCSStringConverter.DoubleToString((Double) __getCache("quantity"));
  }

  public Double getQuantityInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("quantity");
  }

  public void setQuantity(Double newValue) {
    __setCache("quantity", newValue);
  }

  public void setQuantity(String newValue) {
    __setCache("quantity", WCSStringConverter.StringToDouble(newValue));
  }

  public String getReservePrice() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Null gives null without any call. Otherwise BigDecimal.toString keeps the scale and may use
    // exponent form: 12.50 stays 12.50, but 1.2E+3, which has scale -2, comes out as 1.2E+3.
    Object value = __getCache("reservePrice"); return value == null ? null : value.toString();
  }

  public BigDecimal getReservePriceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("reservePrice");
  }

  public void setReservePrice(BigDecimal newValue) {
    __setCache("reservePrice", newValue);
  }

  public void setReservePrice(String newValue) {
    // The String setters for prices parse with StringToBigDecimal, while the String getters use
    // BigDecimal.toString rather than a converter.
    __setCache("reservePrice", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getOpenPrice() throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("openPrice"); return value == null ? null : value.toString();
  }

  public BigDecimal getOpenPriceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("openPrice");
  }

  public void setOpenPrice(BigDecimal newValue) {
    __setCache("openPrice", newValue);
  }

  public void setOpenPrice(String newValue) {
    __setCache("openPrice", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getCurrentPrice() throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("currentPrice"); return value == null ? null : value.toString();
  }

  public BigDecimal getCurrentPriceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("currentPrice");
  }

  public void setCurrentPrice(BigDecimal newValue) {
    __setCache("currentPrice", newValue);
  }

  public void setCurrentPrice(String newValue) {
    __setCache("currentPrice", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getDeposit() throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("deposit"); return value == null ? null : value.toString();
  }

  public BigDecimal getDepositInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("deposit");
  }

  public void setDeposit(BigDecimal newValue) {
    __setCache("deposit", newValue);
  }

  public void setDeposit(String newValue) {
    __setCache("deposit", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getCurrency() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("currency");
  }

  public void setCurrency(String newValue) {
    __setCache("currency", newValue);
  }

  public String getClosePriceRule() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("closePriceRule");
  }

  public void setClosePriceRule(String newValue) {
    __setCache("closePriceRule", newValue);
  }

  public String getCloseType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // closeType is cached as an Integer, and IntegerToString gives its text form.
    return WCSStringConverter.IntegerToString((Integer) __getCache("closeType"));
  }

  public Integer getCloseTypeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("closeType");
  }

  public void setCloseType(Integer newValue) {
    __setCache("closeType", newValue);
  }

  public void setCloseType(String newValue) {
    // Parsed with StringToInteger before storing, so the cache holds an Integer either way.
    __setCache("closeType", WCSStringConverter.StringToInteger(newValue));
  }

  public String getStartTime() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Times are cached as Timestamps; their text forms pass through TimestampToString here and
    // StringToTimestamp in the setters.
    return WCSStringConverter.TimestampToString((Timestamp) __getCache("startTime"));
  }

  public Timestamp getStartTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("startTime");
  }

  public void setStartTime(Timestamp newValue) {
    __setCache("startTime", newValue);
  }

  public void setStartTime(String newValue) {
    __setCache("startTime", WCSStringConverter.StringToTimestamp(newValue));
  }

  public String getEndTime() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.TimestampToString((Timestamp) __getCache("endTime"));
  }

  public Timestamp getEndTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("endTime");
  }

  public void setEndTime(Timestamp newValue) {
    __setCache("endTime", newValue);
  }

  public void setEndTime(String newValue) {
    __setCache("endTime", WCSStringConverter.StringToTimestamp(newValue));
  }

  public String getRealEndTime() throws RemoteException, CreateException, FinderException, NamingException
  {
    // realEndTime is a field of its own, read and set apart from endTime.
    return WCSStringConverter.TimestampToString((Timestamp) __getCache("realEndTime"));
  }

  public Timestamp getRealEndTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("realEndTime");
  }

  public void setRealEndTime(Timestamp newValue) {
    __setCache("realEndTime", newValue);
  }

  public void setRealEndTime(String newValue) {
    __setCache("realEndTime", WCSStringConverter.StringToTimestamp(newValue));
  }

  public String getDuration() throws RemoteException, CreateException, FinderException, NamingException
  {
    // duration is held as a Timestamp, not as a count of days. durationDays keeps a day count as
    // an Integer in a separate field, and nothing here keeps the two in step.
    return WCSStringConverter.TimestampToString((Timestamp) __getCache("duration"));
  }

  public Timestamp getDurationInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("duration");
  }

  public void setDuration(Timestamp newValue) {
    __setCache("duration", newValue);
  }

  public void setDuration(String newValue) {
    __setCache("duration", WCSStringConverter.StringToTimestamp(newValue));
  }

  public String getDurationDays() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("durationDays"));
  }

  public Integer getDurationDaysInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("durationDays");
  }

  public void setDurationDays(Integer newValue) {
    __setCache("durationDays", newValue);
  }

  public void setDurationDays(String newValue) {
    __setCache("durationDays", WCSStringConverter.StringToInteger(newValue));
  }

  public String getRulePage() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Stored and returned as given, with no conversion; the same holds for itemPage.
    return (String) __getCache("rulePage");
  }

  public void setRulePage(String newValue) {
    __setCache("rulePage", newValue);
  }

  public String getItemPage() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("itemPage");
  }

  public void setItemPage(String newValue) {
    __setCache("itemPage", newValue);
  }

  /** The short description of the auction in the language, or null where it has none. */
  public String getShortDescription(Integer langid) throws RemoteException, Exception
  {
    // Binds the remote reference first, so a bean set up only through setInitKey_id works here. A
    // failed find ends the call with its exception before any remote method runs.
    instantiateEJB();
    // Each call goes to the remote bean. The text is not put in the cache, so repeated calls ask
    // again.
    return ejbRef().getShortDescription(langid);
  }

  /** The long description of the auction in the language, or null where it has none. */
  public String getLongDescription(Integer langid) throws RemoteException, Exception
  {
    // Same steps as getShortDescription, but asks for the long text.
    instantiateEJB();
    return ejbRef().getLongDescription(langid);
  }
}
