/*
 * Client-side handle on one bid payment: it caches field values by name, binds lazily to the
 * remote entity through the home, and turns finder results into further access beans. A new
 * payment is made by the bidId constructor. An existing one is reached by setting the id key
 * before the first bind, or by wrapping a remote object already held. Cache names match the ones
 * the bean's _copyFromEJB and _copyToEJB use.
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
 * Access bean for the BidPayment entity bean: a payment made on a bid: its type, amount, time and payment device.
 */
public class BidPaymentAccessBean extends AbstractEntityAccessBean
{

  /** The key field id, used to find the entity while none is held. */
  protected Long initKey_id;

  static final long serialVersionUID = 1L;

  public BidPaymentAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public BidPaymentAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new entity.
   */
  public BidPaymentAccessBean(Long bidId)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    // The home's create receives only the bid, and the remote reference it returns is kept at
    // once, so no finder is needed afterwards.
    ejbRef = ejbHome().create(bidId);
  }

  public void setInitKey_id(Long newValue) {
    this.initKey_id = newValue;
  }

  public void setInitKey_id(String newValue) {
    // Text form for callers that carry ids as strings; it is converted to Long and only stored
    // until the bean binds.
    this.initKey_id = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/negotiation/objects/BidPaymentHome";
  }

  private BidPaymentHome ejbHome() throws RemoteException, NamingException {
    // Uses narrow rather than a plain cast, because under RMI-IIOP a lookup result may be a stub
    // that only narrow can turn into the home type.
    return (BidPaymentHome) PortableRemoteObject.narrow(getHome(), BidPaymentHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The key is built from initKey_id as it stands at this moment, so setInitKey_id must come
    // before the first call that binds the bean.
    ejbRef = ejbHome().findByPrimaryKey(new BidPaymentKey(initKey_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // An already-bound bean has returned true above without touching the key; here a null key from
    // __getKey leaves the result false and no finder is called.
    boolean _primaryKeyFound = false;
    try {
      BidPaymentKey pKey = (BidPaymentKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // A FinderException is swallowed and reported only as false; RemoteException and
    // NamingException still reach the caller.
    return _primaryKeyFound;
  }

  public Enumeration findByBid(Long bidKey)
    throws RemoteException, FinderException, NamingException
  {
    // Each remote payment of the bid is wrapped in its own access bean, so the caller receives
    // access beans, not remote objects.
    return createAccessBeans(ejbHome().findByBid(bidKey));
  }

  public Long getBidIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the named entry of the inherited cache; the cast must match the type the bean stores
    // under that name.
    return (Long) __getCache("bidId");
  }

  public void setBidId(Long newValue) {
    __setCache("bidId", newValue);
  }

  public Integer getPaymentTypeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // paymentType is a primitive int in the bean, which _copyFromEJB boxes to Integer; that is why
    // this getter casts to Integer.
    return (Integer) __getCache("paymentType");
  }

  public void setPaymentType(Integer newValue) {
    // Only changes the cached value; a null set here leaves the bean's int unchanged, because
    // _copyToEJB skips a null paymentType.
    __setCache("paymentType", newValue);
  }

  public java.math.BigDecimal getPaymentAmountInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.math.BigDecimal) __getCache("paymentAmount");
  }

  public void setPaymentAmount(java.math.BigDecimal newValue) {
    __setCache("paymentAmount", newValue);
  }

  public String getComment() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("comment");
  }

  public void setComment(String newValue) {
    __setCache("comment", newValue);
  }

  public String getPayDeviceType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("payDeviceType");
  }

  public void setPayDeviceType(String newValue) {
    __setCache("payDeviceType", newValue);
  }

  public String getDeviceNumber() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("deviceNumber");
  }

  public void setDeviceNumber(String newValue) {
    __setCache("deviceNumber", newValue);
  }

  public java.sql.Timestamp getDeviceExpirationInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("deviceExpiration");
  }

  public void setDeviceExpiration(java.sql.Timestamp newValue) {
    __setCache("deviceExpiration", newValue);
  }

  public Integer getEncryptedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same as paymentType: the bean boxes an int here, and a null set through setEncrypted is
    // skipped when copied back.
    return (Integer) __getCache("encrypted");
  }

  public void setEncrypted(Integer newValue) {
    __setCache("encrypted", newValue);
  }

  public String getBankInfo() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("bankInfo");
  }

  public void setBankInfo(String newValue) {
    __setCache("bankInfo", newValue);
  }

  public Long getIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // There is no setter for id, because it is the primary key and the bean's _copyToEJB never
    // writes it.
    return (Long) __getCache("id");
  }

  public java.sql.Timestamp getPayTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("payTime");
  }

  public void setPayTime(java.sql.Timestamp newValue) {
    __setCache("payTime", newValue);
  }
}
