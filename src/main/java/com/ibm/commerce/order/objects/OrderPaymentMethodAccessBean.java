/*
 * Client-side handle on one OrderPaymentMethod entity. It either wraps a remote object, creates
 * one from OrderPaymentMethodInputData, or finds one by initKey_orderPaymentMethodId when
 * instantiateEJB runs. Getters and setters go through the inherited __getCache and __setCache
 * under the same names that the bean's _copyFromEJB and _copyToEJB use, so a name changed on one
 * side must change on the other. Each numeric, decimal or date field has a String reader built
 * with WCSStringConverter and two typed readers that return the same cached object. findByOrder
 * turns the home's remote results into access beans.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the OrderPaymentMethod entity bean (ORDPAYMTHD): how an order is paid: the payment policy and method, the payment device, purchase order number, maximum authorization amount and dates.
 */
public class OrderPaymentMethodAccessBean extends AbstractEntityAccessBean
{

  /** The key field orderPaymentMethodId, used to find the entity while none is held. */
  protected Long initKey_orderPaymentMethodId;

  /**
   * Fixed so Java deserialization checks this value instead of one computed from the class's
   * shape.
   */
  static final long serialVersionUID = 3206093459760846163L;

  public OrderPaymentMethodAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public OrderPaymentMethodAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates the payment method of an order with the values of the input data. The flag that the payment and
   * refund policies pass is false: the new payment method is added beside those the order already has.
   */
  public OrderPaymentMethodAccessBean(com.ibm.commerce.order.objimpl.OrderPaymentMethodInputData data, boolean replace)
    throws RemoteException, CreateException, NamingException
  {
    // The new remote object is bound at once, so instantiateEJB later returns without a lookup.
    ejbRef = ejbHome().create(data);
  }

  public void setInitKey_orderPaymentMethodId(String newValue) {
    // Converts the text form of the key to a Long for callers holding the id as a string; only
    // instantiateEJB reads it.
    this.initKey_orderPaymentMethodId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_orderPaymentMethodId(Long newValue) {
    this.initKey_orderPaymentMethodId = newValue;
  }

  protected String defaultJNDIName() {
    // Returned to the inherited lookup as the default JNDI name of OrderPaymentMethodHome.
    return "ejb/com/ibm/commerce/order/objects/OrderPaymentMethodHome";
  }

  private OrderPaymentMethodHome ejbHome() throws RemoteException, NamingException {
    // Narrowed rather than cast, because under RMI-IIOP a home obtained through JNDI may be a stub
    // that a plain cast rejects.
    return (OrderPaymentMethodHome) PortableRemoteObject.narrow(getHome(), OrderPaymentMethodHome.class);
  }

  private OrderPaymentMethod ejbRef() throws RemoteException {
    // Narrows again on each call, and returns null while no remote object is bound.
    return ejbRef == null ? null : (OrderPaymentMethod) PortableRemoteObject.narrow(ejbRef, OrderPaymentMethod.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // If no init key was set, the key wraps null and the finder is asked for that; its
    // FinderException goes to the caller.
    ejbRef = ejbHome().findByPrimaryKey(new OrderPaymentMethodKey(initKey_orderPaymentMethodId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // __getKey gives the inherited cached key; null means there is nothing to find by, so the
      // method answers false.
      OrderPaymentMethodKey pKey = (OrderPaymentMethodKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // A FinderException from the lookup is absorbed and leaves _primaryKeyFound false, so a
    // missing row is reported as false, not as an exception.
    return _primaryKeyFound;
  }

  public Enumeration findByOrder(Long orderId)
    throws RemoteException, FinderException, NamingException
  {
    // Each remote object the home returns is wrapped in a new access bean; an order with no
    // payment methods gives an empty enumeration.
    return createAccessBeans(ejbHome().findByOrder(orderId));
  }

  public String getOrderPaymentMethodId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the same cached Long as the two typed readers below and turns it into text with
    // WCSStringConverter.
    return WCSStringConverter.LongToString(((Long) __getCache("orderPaymentMethodId")));
  }

  public Long getOrderPaymentMethodIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderPaymentMethodId");
  }

  public Long getOrderPaymentMethodIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Identical to the EJB-type reader: both return the one cached object.
    return (Long) __getCache("orderPaymentMethodId");
  }

  public String getOrderId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("orderId")));
  }

  public Long getOrderIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderId");
  }

  public Long getOrderIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderId");
  }

  public void setOrderId(Long newValue) {
    // Changes only the access bean's cache; the bean's _copyToEJB copies orderId back only when
    // that name is in the table it receives.
    __setCache("orderId", newValue);
  }

  public void setOrderId(String newValue) {
    // The text is converted to a Long before caching, so the typed readers' cast holds for values
    // from either setter.
    __setCache("orderId", WCSStringConverter.StringToLong(newValue));
  }

  public String getPolicyId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("policyId")));
  }

  public Long getPolicyIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("policyId");
  }

  public Long getPolicyIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("policyId");
  }

  public void setPolicyId(Long newValue) {
    __setCache("policyId", newValue);
  }

  public void setPolicyId(String newValue) {
    __setCache("policyId", WCSStringConverter.StringToLong(newValue));
  }

  public String getPaymentMethodID() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Kept as text on both sides, so no conversion is done.
    return (String) __getCache("paymentMethodID");
  }

  public void setPaymentMethodID(String newValue) {
    __setCache("paymentMethodID", newValue);
  }

  public String getPaymentDevice() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("paymentDevice");
  }

  public void setPaymentDevice(String newValue) {
    __setCache("paymentDevice", newValue);
  }

  public String getPurchaseOrderNumber() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("purchaseOrderNumber");
  }

  public void setPurchaseOrderNumber(String newValue) {
    __setCache("purchaseOrderNumber", newValue);
  }

  public String getMaximumAuthorizationAmount() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the cache twice, once to test for null and once to format. A stored 250.00 comes back
    // as "250.00", keeping its scale.
    return (((BigDecimal) __getCache("maximumAuthorizationAmount")) == null ? null : ((BigDecimal) __getCache("maximumAuthorizationAmount")).toString());
  }

  public BigDecimal getMaximumAuthorizationAmountInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("maximumAuthorizationAmount");
  }

  public BigDecimal getMaximumAuthorizationAmountInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("maximumAuthorizationAmount");
  }

  public void setMaximumAuthorizationAmount(BigDecimal newValue) {
    __setCache("maximumAuthorizationAmount", newValue);
  }

  public void setMaximumAuthorizationAmount(String newValue) {
    __setCache("maximumAuthorizationAmount", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getStartDate() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Dates are held as Timestamp in the cache; only this reader and the String setter convert to
    // and from text.
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("startDate")));
  }

  public Timestamp getStartDateInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("startDate");
  }

  public Timestamp getStartDateInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("startDate");
  }

  public void setStartDate(Timestamp newValue) {
    __setCache("startDate", newValue);
  }

  public void setStartDate(String newValue) {
    __setCache("startDate", WCSStringConverter.StringToTimestamp(newValue));
  }

  public String getEndDate() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("endDate")));
  }

  public Timestamp getEndDateInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("endDate");
  }

  public Timestamp getEndDateInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("endDate");
  }

  public void setEndDate(Timestamp newValue) {
    __setCache("endDate", newValue);
  }

  public void setEndDate(String newValue) {
    __setCache("endDate", WCSStringConverter.StringToTimestamp(newValue));
  }
}
