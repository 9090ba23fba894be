/*
 * Client-side wrapper for one BidLog entry that finds or creates the remote entity through
 * BidLogHome and exposes its fields as typed getters and setters over a field cache. The entity is
 * bound lazily. Either the caller sets both initKey_ values and instantiateEJB builds a BidLogKey
 * from them, or the base class already holds a key that instantiateEJBByPrimaryKey uses. The
 * creating constructor binds ejbRef at once. Every cache key here is the field name that
 * BidLogBean._copyFromEJB and _copyToEJB use, so a value reaches the bean only under a matching
 * name.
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
 * Access bean for the BidLog entity bean: an entry of the log of a bid: the bid as it stood when an action (its type, time and comment) changed it.
 */
public class BidLogAccessBean extends AbstractEntityAccessBean
{

  /** The key field id, used to find the entity while none is held. */
  protected Long initKey_id;

  /** The key field actionTime, used to find the entity while none is held. */
  protected java.sql.Timestamp initKey_actionTime;

  static final long serialVersionUID = 1L;

  /**
   * A bean made this way starts unbound; set both init keys before the entity is looked up,
   * because instantiateEJB builds its key from them alone.
   */
  public BidLogAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public BidLogAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new entity.
   */
  public BidLogAccessBean(BidAccessBean ba)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    // The home's create receives the whole BidAccessBean, and the remote object it returns becomes
    // ejbRef directly. Because instantiateEJB returns early on a non-null ejbRef, no finder runs
    // later and the init keys are never used.
    ejbRef = ejbHome().create(ba);
  }

  public void setInitKey_id(Long newValue) {
    this.initKey_id = newValue;
  }

  public void setInitKey_id(String newValue) {
    // Behaves like the Long overload once WCSStringConverter has turned the text into a Long, so
    // the key can be set from string input.
    this.initKey_id = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_actionTime(java.sql.Timestamp newValue) {
    this.initKey_actionTime = newValue;
  }

  public void setInitKey_actionTime(String newValue) {
    // The converted Timestamp is half of the composite key, so it must name the same instant as
    // the stored entry's actionTime for the finder to match it.
    this.initKey_actionTime = WCSStringConverter.StringToTimestamp(newValue);
  }

  protected String defaultJNDIName() {
    // Returned to the base class as the default name for looking up the home; ejbHome narrows
    // whatever that lookup yields.
    return "ejb/com/ibm/commerce/negotiation/objects/BidLogHome";
  }

  private BidLogHome ejbHome() throws RemoteException, NamingException {
    // PortableRemoteObject.narrow is the RMI-IIOP cast for remote stubs, where a plain Java cast
    // can fail. It throws ClassCastException if the home is not a BidLogHome.
    return (BidLogHome) PortableRemoteObject.narrow(getHome(), BidLogHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Both init keys go into one BidLogKey. An entry that is not found surfaces as
    // FinderException, which this method lets propagate.
    ejbRef = ejbHome().findByPrimaryKey(new BidLogKey(initKey_id, initKey_actionTime));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Unlike instantiateEJB, this path ignores the init keys and uses the key the base class
    // already holds, returning true at once if the entity is bound.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // The held key must be a BidLogKey, the type this bean's finder takes, or the cast throws
      // ClassCastException.
      BidLogKey pKey = (BidLogKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // The FinderException is caught and dropped, so the result is false both when no key is held
    // and when the finder rejects it. Callers learn only found or not found.
    return _primaryKeyFound;
  }

  public Long getIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // id is part of the key and has only a getter; _copyToEJB never writes it.
    return (Long) __getCache("id");
  }

  public String getReferenceCode() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("referenceCode");
  }

  public void setReferenceCode(String newValue) {
    __setCache("referenceCode", newValue);
  }

  public Long getAuctionIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("auctionId");
  }

  public void setAuctionId(Long newValue) {
    __setCache("auctionId", newValue);
  }

  public Long getOwnerIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("ownerId");
  }

  public void setOwnerId(Long newValue) {
    __setCache("ownerId", newValue);
  }

  public Long getAutoBidIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("autoBidId");
  }

  public void setAutoBidId(Long newValue) {
    __setCache("autoBidId", newValue);
  }

  /**
   * Typed Double to match the cast in BidLogBean._copyToEJB, and the setter's parameter type keeps
   * the cached value castable there.
   */
  public Double getBidQuantityInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("bidQuantity");
  }

  public void setBidQuantity(Double newValue) {
    __setCache("bidQuantity", newValue);
  }

  /**
   * BigDecimal, as the bean casts it, so the price keeps exact decimal digits.
   */
  public java.math.BigDecimal getBidPriceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.math.BigDecimal) __getCache("bidPrice");
  }

  public void setBidPrice(java.math.BigDecimal newValue) {
    __setCache("bidPrice", newValue);
  }

  public String getStatus() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("status");
  }

  public void setStatus(String newValue) {
    __setCache("status", newValue);
  }

  public String getWinOption() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("winOption");
  }

  public void setWinOption(String newValue) {
    __setCache("winOption", newValue);
  }

  public java.sql.Timestamp getCreationTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("creationTime");
  }

  public void setCreationTime(java.sql.Timestamp newValue) {
    __setCache("creationTime", newValue);
  }

  public Long getRootBidIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rootBidId");
  }

  public void setRootBidId(Long newValue) {
    __setCache("rootBidId", newValue);
  }

  public Long getShippingAddressIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("shippingAddressId");
  }

  public void setShippingAddressId(Long newValue) {
    __setCache("shippingAddressId", newValue);
  }

  public Integer getShippingModeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("shippingMode");
  }

  public void setShippingMode(Integer newValue) {
    __setCache("shippingMode", newValue);
  }

  public String getBidComment() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("bidComment");
  }

  public void setBidComment(String newValue) {
    __setCache("bidComment", newValue);
  }

  public java.math.BigDecimal getWinningPriceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.math.BigDecimal) __getCache("winningPrice");
  }

  public void setWinningPrice(java.math.BigDecimal newValue) {
    __setCache("winningPrice", newValue);
  }

  public Double getWinningQuantityInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("winningQuantity");
  }

  public void setWinningQuantity(Double newValue) {
    __setCache("winningQuantity", newValue);
  }

  public String getPaymentDeviceType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("paymentDeviceType");
  }

  public void setPaymentDeviceType(String newValue) {
    __setCache("paymentDeviceType", newValue);
  }

  public java.sql.Timestamp getDeviceExpirationInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("deviceExpiration");
  }

  public void setDeviceExpiration(java.sql.Timestamp newValue) {
    __setCache("deviceExpiration", newValue);
  }

  public String getDeviceNumber() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("deviceNumber");
  }

  public void setDeviceNumber(String newValue) {
    __setCache("deviceNumber", newValue);
  }

  public String getBankInfo() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("bankInfo");
  }

  public void setBankInfo(String newValue) {
    __setCache("bankInfo", newValue);
  }

  /**
   * The bean's encrypted field is an int boxed on the way out, so this Integer is never null in a
   * table filled by _copyFromEJB. A null set here is skipped when BidLogBean._copyToEJB applies
   * the table, leaving the bean's value as it was.
   */
  public Integer getEncryptedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("encrypted");
  }

  public void setEncrypted(Integer newValue) {
    __setCache("encrypted", newValue);
  }

  public Integer getScaleInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("scale");
  }

  public void setScale(Integer newValue) {
    __setCache("scale", newValue);
  }

  /**
   * Same int-backed pattern as encrypted and scale: non-null after a copy from the bean, and a
   * null set value is skipped by _copyToEJB.
   */
  public Integer getActionTypeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("actionType");
  }

  public void setActionType(Integer newValue) {
    __setCache("actionType", newValue);
  }

  /**
   * actionTime is the second key part, so like id it has only a getter, and BidLogBean._copyToEJB
   * never writes it.
   */
  public java.sql.Timestamp getActionTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("actionTime");
  }

  public String getActionComment() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("actionComment");
  }

  public void setActionComment(String newValue) {
    __setCache("actionComment", newValue);
  }

  /**
   * field1, field2 and field3 are cached as Long, BigDecimal and String respectively, matching the
   * bean's casts.
   */
  public Long getField1InEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("field1");
  }

  public void setField1(Long newValue) {
    __setCache("field1", newValue);
  }

  public java.math.BigDecimal getField2InEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.math.BigDecimal) __getCache("field2");
  }

  public void setField2(java.math.BigDecimal newValue) {
    __setCache("field2", newValue);
  }

  public String getField3() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field3");
  }

  public void setField3(String newValue) {
    __setCache("field3", newValue);
  }

  /**
   * storeId is an Integer, while the other ids here are Long, following the cast in
   * BidLogBean._copyToEJB.
   */
  public Integer getStoreIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeId");
  }

  public void setStoreId(Integer newValue) {
    __setCache("storeId", newValue);
  }

  public Long getAdminIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("adminId");
  }

  public void setAdminId(Long newValue) {
    __setCache("adminId", newValue);
  }

  public Long getBillingAddressIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("billingAddressId");
  }

  /**
   * Last of the fields that BidLogBean._copyToEJB copies. A new field needs a getter and setter
   * here plus a matching key in both copy methods of the bean.
   */
  public void setBillingAddressId(Long newValue) {
    __setCache("billingAddressId", newValue);
  }
}
