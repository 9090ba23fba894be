/*
 * Client-side proxy for an Order entity. An instance is either bound to a remote Order through the
 * EJBObject constructor, or located later: instantiateEJB finds it by initKey_orderId, and
 * instantiateEJBByPrimaryKey finds it by the cached key. Field getters and setters go through the
 * superclass cache under string keys that must match those used by OrderBean._copyFromEJB and
 * _copyToEJB. Most fields have three getters: a String form converted by WCSStringConverter, plus
 * EJB-typed and entity-typed forms that return the same cached object. Calls such as getOrderItems
 * bind the remote reference first and then delegate to the bean.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.Protectable;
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
 * Access bean for the Order entity bean (ORDERS): an order's store, customer and organization, its status, currency and totals, the time it was placed, and its order items.
 */
public class OrderAccessBean extends AbstractEntityAccessBean implements Protectable
{

  /** The key field orderId, used to find the entity while none is held. */
  protected Long initKey_orderId;

  /**
   * A fixed stream version, so Java serialization does not derive one from the class layout.
   */
  static final long serialVersionUID = 3206093459760846163L;

  /**
   * Starts unbound; set the init key before any call that needs the entity.
   */
  public OrderAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public OrderAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_orderId(String newValue) {
    // The string form is converted with WCSStringConverter.StringToLong before it is stored, so
    // both overloads end with a Long key.
    this.initKey_orderId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_orderId(Long newValue) {
    this.initKey_orderId = newValue;
  }

  /**
   * The JNDI name of OrderHome, used by default when getHome looks up the home.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/order/objects/OrderHome";
  }

  private OrderHome ejbHome() throws RemoteException, NamingException {
    // PortableRemoteObject.narrow is needed because a home obtained over RMI-IIOP may be a stub
    // that a plain cast would reject.
    return (OrderHome) PortableRemoteObject.narrow(getHome(), OrderHome.class);
  }

  private Order ejbRef() throws RemoteException {
    // An unbound access bean gives null here instead of an exception, so callers must bind it
    // first, as getOrderItems does through instantiateEJB.
    return ejbRef == null ? null : (Order) PortableRemoteObject.narrow(ejbRef, Order.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Builds the key from initKey_orderId alone. Any FinderException from the home reaches the
    // caller, and ejbRef stays null in that case.
    ejbRef = ejbHome().findByPrimaryKey(new OrderKey(initKey_orderId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Already bound counts as found.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // Uses the key cached by the superclass, not initKey_orderId; without a cached key nothing
      // is looked up and the result is false.
      OrderKey pKey = (OrderKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // True only when a key was present and the finder succeeded. A FinderException is swallowed
    // above, so a missing row yields false rather than an exception.
    return _primaryKeyFound;
  }

  public Enumeration findPendingOrders(Long memberId, Long storeId)
    throws RemoteException, FinderException, NamingException
  {
    // The home's Enumeration of remote Orders goes through createAccessBeans, so callers receive
    // an Enumeration of access beans. The store id is a Long here.
    return createAccessBeans(ejbHome().findPendingOrders(memberId, storeId));
  }

  public Enumeration findCurrentPendingOrdersByMemberAndStore(Long memberId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Same wrapping as findPendingOrders, but this finder takes the store id as an Integer.
    return createAccessBeans(ejbHome().findCurrentPendingOrdersByMemberAndStore(memberId, storeId));
  }

  /** The organization that owns the order as a resource of access control: the owner of its store. */
  public Long getOwner() throws Exception
  {
    // Reads the cached store id, then asks the StoreRegistry singleton for that store and returns
    // its owner. Any failure along the way is raised as the declared Exception.
    return StoreRegistry.singleton().find(getStoreEntityIdInEJBType()).getOwner();
  }

  /** The member whose order it is stands in the creator relationship to it. */
  public boolean fulfills(Long member, String relationship) throws Exception
  {
    // The relationship is checked first and member second, so the entity is read only when the
    // relationship is "creator" and member is non-null. Example: member 5 and an order whose
    // memberId is 5 give true; "creator" with a null member gives false without reading the order.
    return "creator".equals(relationship) && member != null && member.equals(getMemberIdInEJBType());
  }

  public String getOrderId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The order id has no setter because it is the key; OrderBean._copyToEJB never reads "orderId"
    // either.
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

  public String getStoreEntityId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The store id is an Integer, so it is converted with IntegerToString, unlike the Long ids.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("storeEntityId")));
  }

  public Integer getStoreEntityIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The EJB-typed and entity-typed getters return the same cached object; no conversion is done
    // between them.
    return (Integer) __getCache("storeEntityId");
  }

  public Integer getStoreEntityIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeEntityId");
  }

  public void setStoreEntityId(Integer newValue) {
    // Stored under "storeEntityId", the key OrderBean._copyToEJB reads when copying the cache back
    // to the bean.
    __setCache("storeEntityId", newValue);
  }

  public String getMemberId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("memberId")));
  }

  public Long getMemberIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("memberId");
  }

  public Long getMemberIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("memberId");
  }

  public void setMemberId(Long newValue) {
    __setCache("memberId", newValue);
  }

  public void setMemberId(String newValue) {
    // String setters convert before caching, so the cache always holds the EJB type (Long here)
    // that the typed getters cast to.
    __setCache("memberId", WCSStringConverter.StringToLong(newValue));
  }

  public String getOrganizationId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("organizationId")));
  }

  public Long getOrganizationIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("organizationId");
  }

  public Long getOrganizationIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("organizationId");
  }

  public void setOrganizationId(Long newValue) {
    __setCache("organizationId", newValue);
  }

  public void setOrganizationId(String newValue) {
    __setCache("organizationId", WCSStringConverter.StringToLong(newValue));
  }

  public String getStatus() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Status is cached as a String, so it has a single getter with no typed variants.
    return (String) __getCache("status");
  }

  public void setStatus(String newValue) {
    __setCache("status", newValue);
  }

  public String getCurrency() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("currency");
  }

  public void setCurrency(String newValue) {
    __setCache("currency", newValue);
  }

  public String getDescription() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }

  public void setDescription(String newValue) {
    __setCache("description", newValue);
  }

  public String getAddressId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("addressId")));
  }

  public Long getAddressIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("addressId");
  }

  public Long getAddressIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("addressId");
  }

  public void setAddressId(Long newValue) {
    __setCache("addressId", newValue);
  }

  public void setAddressId(String newValue) {
    __setCache("addressId", WCSStringConverter.StringToLong(newValue));
  }

  public String getTotalProductPrice() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the cache twice and returns null for a null total; otherwise it returns
    // BigDecimal.toString, which keeps the scale, so 12.50 gives "12.50", not "12.5".
    return (((BigDecimal) __getCache("totalProductPrice")) == null ? null : ((BigDecimal) __getCache("totalProductPrice")).toString());
  }

  public BigDecimal getTotalProductPriceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalProductPrice");
  }

  public BigDecimal getTotalProductPriceInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalProductPrice");
  }

  public void setTotalProductPrice(BigDecimal newValue) {
    __setCache("totalProductPrice", newValue);
  }

  public void setTotalProductPrice(String newValue) {
    // The string is parsed by WCSStringConverter.StringToBigDecimal before caching, so a later
    // getTotalProductPriceInEJBType cast finds a BigDecimal.
    __setCache("totalProductPrice", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getTotalTax() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same null-then-toString conversion as getTotalProductPrice.
    return (((BigDecimal) __getCache("totalTax")) == null ? null : ((BigDecimal) __getCache("totalTax")).toString());
  }

  public BigDecimal getTotalTaxInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalTax");
  }

  public BigDecimal getTotalTaxInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalTax");
  }

  public void setTotalTax(BigDecimal newValue) {
    __setCache("totalTax", newValue);
  }

  public void setTotalTax(String newValue) {
    __setCache("totalTax", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getTotalShippingCharge() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same null-then-toString conversion as getTotalProductPrice.
    return (((BigDecimal) __getCache("totalShippingCharge")) == null ? null : ((BigDecimal) __getCache("totalShippingCharge")).toString());
  }

  public BigDecimal getTotalShippingChargeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalShippingCharge");
  }

  public BigDecimal getTotalShippingChargeInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalShippingCharge");
  }

  public void setTotalShippingCharge(BigDecimal newValue) {
    __setCache("totalShippingCharge", newValue);
  }

  public void setTotalShippingCharge(String newValue) {
    __setCache("totalShippingCharge", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getTotalShippingTax() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same null-then-toString conversion as getTotalProductPrice.
    return (((BigDecimal) __getCache("totalShippingTax")) == null ? null : ((BigDecimal) __getCache("totalShippingTax")).toString());
  }

  public BigDecimal getTotalShippingTaxInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalShippingTax");
  }

  public BigDecimal getTotalShippingTaxInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalShippingTax");
  }

  public void setTotalShippingTax(BigDecimal newValue) {
    __setCache("totalShippingTax", newValue);
  }

  public void setTotalShippingTax(String newValue) {
    __setCache("totalShippingTax", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getTotalAdjustment() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same null-then-toString conversion as getTotalProductPrice.
    return (((BigDecimal) __getCache("totalAdjustment")) == null ? null : ((BigDecimal) __getCache("totalAdjustment")).toString());
  }

  public BigDecimal getTotalAdjustmentInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalAdjustment");
  }

  public BigDecimal getTotalAdjustmentInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalAdjustment");
  }

  public void setTotalAdjustment(BigDecimal newValue) {
    __setCache("totalAdjustment", newValue);
  }

  public void setTotalAdjustment(String newValue) {
    __setCache("totalAdjustment", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getPlaceOrderTime() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Timestamps are turned into strings by WCSStringConverter.TimestampToString, not by
    // Timestamp.toString.
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("placeOrderTime")));
  }

  public Timestamp getPlaceOrderTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("placeOrderTime");
  }

  public Timestamp getPlaceOrderTimeInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("placeOrderTime");
  }

  public void setPlaceOrderTime(Timestamp newValue) {
    __setCache("placeOrderTime", newValue);
  }

  public void setPlaceOrderTime(String newValue) {
    // Parsed with StringToTimestamp, so the string must be in the form that converter accepts.
    __setCache("placeOrderTime", WCSStringConverter.StringToTimestamp(newValue));
  }

  public String getLastUpdate() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("lastUpdate")));
  }

  public Timestamp getLastUpdateInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("lastUpdate");
  }

  public Timestamp getLastUpdateInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("lastUpdate");
  }

  public void setLastUpdate(Timestamp newValue) {
    __setCache("lastUpdate", newValue);
  }

  public void setLastUpdate(String newValue) {
    __setCache("lastUpdate", WCSStringConverter.StringToTimestamp(newValue));
  }

  /** The estimated ship date as a timestamp, as the order pages format it. */
  public Timestamp getEstimatedShipDate() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Only a Timestamp getter exists for this field; there is no string form.
    return (Timestamp) __getCache("estimatedShipDate");
  }

  public void setEstimatedShipDate(Timestamp newValue) {
    __setCache("estimatedShipDate", newValue);
  }

  public String getLock() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The lock value is a Long; the string form goes through LongToString like the other ids.
    return WCSStringConverter.LongToString(((Long) __getCache("lock")));
  }

  public Long getLockInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("lock");
  }

  public Long getLockInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("lock");
  }

  public void setLock(Long newValue) {
    __setCache("lock", newValue);
  }

  public void setLock(String newValue) {
    // Converted to Long before caching, so getLockInEJBType can cast it.
    __setCache("lock", WCSStringConverter.StringToLong(newValue));
  }

  public String getMajorStatus() throws RemoteException, CreateException, FinderException, NamingException
  {
    // A second status string cached under its own key, separate from "status".
    return (String) __getCache("majorStatus");
  }

  public void setMajorStatus(String newValue) {
    __setCache("majorStatus", newValue);
  }

  public String getVersion() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("version");
  }

  public void setVersion(String newValue) {
    __setCache("version", newValue);
  }

  /** The order's customizable integer field. */
  public String getField1() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cached value is cast to Integer before conversion, so it must be stored as an Integer.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("field1")));
  }

  /** The order's customizable decimal field. */
  public String getField2() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Uses toString on whatever object is cached, so no cast is needed for its numeric type; null
    // stays null.
    Object value = __getCache("field2");
    return value == null ? null : value.toString();
  }

  /** The order's customizable text field. */
  public String getField3() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read-only: there is no setter for this field.
    return (String) __getCache("field3");
  }

  /** The merchant's own reference of the order, or null. */
  public String getMerchantOrderId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read-only and returned as cached, without conversion.
    return (String) __getCache("merchantOrderId");
  }

  public String getNotificationId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("notificationId")));
  }

  public Long getNotificationIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("notificationId");
  }

  public Long getNotificationIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("notificationId");
  }

  public Long getEditorId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returned only as a Long; there is no string form and no setter.
    return (Long) __getCache("editorId");
  }

  public OrderItemAccessBean[] getOrderItems() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Binds the remote Order first, since these two calls run on the bean, not against cached
    // fields. A finder failure comes out as FinderException.
    instantiateEJB();
    // The array is produced by OrderBean.getOrderItems, which gives an empty array when the order
    // has no items.
    return ejbRef().getOrderItems();
  }

  public BigDecimal getTotalAdjustmentByDisplayLevel(Integer displayLevel) throws RemoteException, CreateException, FinderException, NamingException
  {
    instantiateEJB();
    // The total is computed by OrderBean with a query on every call; the result is not cached
    // here.
    return ejbRef().getTotalAdjustmentByDisplayLevel(displayLevel);
  }
}
