/*
 * Gives clients a local, field-by-field view of one OrderItem entity. Each getter reads a named
 * cache entry and returns it either as text through WCSStringConverter or in its stored Java type;
 * each setter writes the same entry. The remote entity is bound lazily: instantiateEJB finds it by
 * initKey_orderItemId unless a reference is already held. The three methods at the end always call
 * instantiateEJB first, because they go to the remote bean instead of the cache. Cache key names
 * have to match the names OrderItemBean puts in and reads from its hashtable.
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
 * Access bean for the OrderItem entity bean (ORDERITEMS): the catalog entry ordered, its quantity, price and charges, the contract and shipping it is under, and its status.
 */
public class OrderItemAccessBean extends AbstractEntityAccessBean
{

  /** The key field orderItemId, used to find the entity while none is held. */
  protected Long initKey_orderItemId;

  /**
   * Fixed serial version, so a serialized access bean still reads back after a recompile that
   * leaves the class shape unchanged.
   */
  static final long serialVersionUID = 3206093459760846163L;

  /**
   * Leaves ejbRef unbound. Set the init key before anything makes instantiateEJB run, because this
   * form gives the finder nothing else to use.
   */
  public OrderItemAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public OrderItemAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_orderItemId(String newValue) {
    // Takes the key as text and converts it to Long with WCSStringConverter, so both setter forms
    // fill the same field.
    this.initKey_orderItemId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_orderItemId(Long newValue) {
    // Only stores the key. A reference that is already bound is not replaced, because
    // instantiateEJB returns early whenever ejbRef is set.
    this.initKey_orderItemId = newValue;
  }

  protected String defaultJNDIName() {
    // The JNDI name for OrderItemHome; it has to agree with where the home is deployed.
    return "ejb/com/ibm/commerce/order/objects/OrderItemHome";
  }

  private OrderItemHome ejbHome() throws RemoteException, NamingException {
    // PortableRemoteObject.narrow is needed because an RMI-IIOP remote reference cannot simply be
    // cast. No home is stored here, so this runs on every finder call.
    return (OrderItemHome) PortableRemoteObject.narrow(getHome(), OrderItemHome.class);
  }

  private OrderItem ejbRef() throws RemoteException {
    // Null while nothing is bound, so callers run instantiateEJB first. Narrowing gives the
    // OrderItem interface that carries getTrackingIds and the other business methods.
    return ejbRef == null ? null : (OrderItem) PortableRemoteObject.narrow(ejbRef, OrderItem.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // With no init key set, this builds a key whose orderItemId is null and passes it to the
    // finder unchanged.
    ejbRef = ejbHome().findByPrimaryKey(new OrderItemKey(initKey_orderItemId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Returns true at once when a reference is already held, with no lookup.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // Uses the key from the inherited __getKey. A null key leaves the result false without
      // calling the finder.
      OrderItemKey pKey = (OrderItemKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // False when there was no key or when the finder threw FinderException, which is absorbed
    // here. NamingException and RemoteException still propagate to the caller.
    return _primaryKeyFound;
  }

  public Enumeration findByOrder(Long orderId)
    throws RemoteException, FinderException, NamingException
  {
    // Uses neither this bean's key nor its reference. The home returns the remote items of the
    // given order, and createAccessBeans wraps each one, so any instance, even an unbound one, can
    // run this finder.
    return createAccessBeans(ejbHome().findByOrder(orderId));
  }

  /**
   * Each field has up to three getters over one cache entry: this String form through
   * WCSStringConverter, and the InEJBType and InEntityType forms, which return the same Long
   * unconverted.
   */
  public String getOrderItemId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("orderItemId")));
  }

  public Long getOrderItemIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderItemId");
  }

  public Long getOrderItemIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderItemId");
  }

  public String getOrderId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("orderId")));
  }

  public Long getOrderIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Both typed getters return the cached Long as it is, and null when the entry is null.
    return (Long) __getCache("orderId");
  }

  public Long getOrderIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderId");
  }

  public void setOrderId(Long newValue) {
    // Writes the orderId cache entry, the same key that OrderItemBean._copyToEJB reads to move the
    // value onto the bean.
    __setCache("orderId", newValue);
  }

  public String getMemberId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // No setter in this class writes memberId, so its value comes only from the entity.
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

  public String getCatalogEntryId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("catalogEntryId")));
  }

  public Long getCatalogEntryIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catalogEntryId");
  }

  public Long getCatalogEntryIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catalogEntryId");
  }

  public void setCatalogEntryId(Long newValue) {
    __setCache("catalogEntryId", newValue);
  }

  public String getPartNumber() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returned as stored with no conversion, because the cache already holds a String.
    return (String) __getCache("partNumber");
  }

  public void setPartNumber(String newValue) {
    __setCache("partNumber", newValue);
  }

  public String getCurrency() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("currency");
  }

  public void setCurrency(String newValue) {
    __setCache("currency", newValue);
  }

  public String getStatus() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("status");
  }

  public void setStatus(String newValue) {
    // Any text is accepted; this method does not check which status codes can be cached.
    __setCache("status", newValue);
  }

  public String getInventoryStatus() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("inventoryStatus");
  }

  public void setInventoryStatus(String newValue) {
    __setCache("inventoryStatus", newValue);
  }

  public String getQuantity() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Quantity is a Double, so its text form goes through DoubleToString. allocatedQuantity below
    // is an Integer and uses a different converter.
    return WCSStringConverter.DoubleToString(((Double) __getCache("quantity")));
  }

  public Double getQuantityInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("quantity");
  }

  public Double getQuantityInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("quantity");
  }

  public void setQuantity(Double newValue) {
    // Only the Double form exists, so text input has to be converted by the caller before it is
    // set.
    __setCache("quantity", newValue);
  }

  public String getAllocatedQuantity() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read-only Integer count; unlike quantity it has no fractional part and no setter here.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("allocatedQuantity")));
  }

  public Integer getAllocatedQuantityInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("allocatedQuantity");
  }

  public Integer getAllocatedQuantityInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("allocatedQuantity");
  }

  public String getPrice() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the entry twice, once to test for null and once to format it. A null price stays null,
    // and a value of 12.50 comes back as "12.50" because BigDecimal.toString keeps the scale.
    return (((BigDecimal) __getCache("price")) == null ? null : ((BigDecimal) __getCache("price")).toString());
  }

  public BigDecimal getPriceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("price");
  }

  public BigDecimal getPriceInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("price");
  }

  public void setPrice(BigDecimal newValue) {
    // Caches the BigDecimal as given. Its scale is kept, so 12.5 and 12.50 remain distinct values
    // for getPrice.
    __setCache("price", newValue);
  }

  public void setPrice(String newValue) {
    // Parses the text with StringToBigDecimal before storing it, so both setPrice forms leave a
    // BigDecimal in the cache.
    __setCache("price", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getTotalProduct() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Uses the same null-guarded toString as getPrice; the other money getters below follow this
    // pattern.
    return (((BigDecimal) __getCache("totalProduct")) == null ? null : ((BigDecimal) __getCache("totalProduct")).toString());
  }

  public BigDecimal getTotalProductInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalProduct");
  }

  public BigDecimal getTotalProductInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalProduct");
  }

  public void setTotalProduct(BigDecimal newValue) {
    __setCache("totalProduct", newValue);
  }

  public void setTotalProduct(String newValue) {
    __setCache("totalProduct", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getTotalAdjustment() throws RemoteException, CreateException, FinderException, NamingException
  {
    // This is the stored total. getTotalAdjustmentByDisplayLevel is different: it sums adjustment
    // rows on the server for one display level.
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

  public String getTaxAmount() throws RemoteException, CreateException, FinderException, NamingException
  {
    // A single stored tax total; getCategoryTaxAmounts returns the per-category amounts read from
    // ORDITAX instead.
    return (((BigDecimal) __getCache("taxAmount")) == null ? null : ((BigDecimal) __getCache("taxAmount")).toString());
  }

  public BigDecimal getTaxAmountInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("taxAmount");
  }

  public BigDecimal getTaxAmountInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("taxAmount");
  }

  public void setTaxAmount(BigDecimal newValue) {
    __setCache("taxAmount", newValue);
  }

  public void setTaxAmount(String newValue) {
    __setCache("taxAmount", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getShippingCharge() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (((BigDecimal) __getCache("shippingCharge")) == null ? null : ((BigDecimal) __getCache("shippingCharge")).toString());
  }

  public BigDecimal getShippingChargeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("shippingCharge");
  }

  public BigDecimal getShippingChargeInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("shippingCharge");
  }

  public void setShippingCharge(BigDecimal newValue) {
    __setCache("shippingCharge", newValue);
  }

  public void setShippingCharge(String newValue) {
    // Each money field has both a BigDecimal setter and a String setter; the String one parses
    // before storing.
    __setCache("shippingCharge", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getShippingTaxAmount() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (((BigDecimal) __getCache("shippingTaxAmount")) == null ? null : ((BigDecimal) __getCache("shippingTaxAmount")).toString());
  }

  public BigDecimal getShippingTaxAmountInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("shippingTaxAmount");
  }

  public BigDecimal getShippingTaxAmountInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("shippingTaxAmount");
  }

  public void setShippingTaxAmount(BigDecimal newValue) {
    __setCache("shippingTaxAmount", newValue);
  }

  public void setShippingTaxAmount(String newValue) {
    __setCache("shippingTaxAmount", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getContractId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // contractId, correlationGroup, addressId, shippingModeId and fulfillmentCenterId have getters
    // only in this class, so their values come from the entity.
    return WCSStringConverter.LongToString(((Long) __getCache("contractId")));
  }

  public Long getContractIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("contractId");
  }

  public Long getContractIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("contractId");
  }

  public String getCorrelationGroup() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("correlationGroup")));
  }

  public Long getCorrelationGroupInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("correlationGroup");
  }

  public Long getCorrelationGroupInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("correlationGroup");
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

  public String getShippingModeId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // shippingModeId and fulfillmentCenterId are Integer, unlike the Long ids above, so their text
    // form uses IntegerToString.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("shippingModeId")));
  }

  public Integer getShippingModeIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("shippingModeId");
  }

  public Integer getShippingModeIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("shippingModeId");
  }

  public String getFulfillmentCenterId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("fulfillmentCenterId")));
  }

  public Integer getFulfillmentCenterIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("fulfillmentCenterId");
  }

  public Integer getFulfillmentCenterIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("fulfillmentCenterId");
  }

  public String getTimeCreated() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The Timestamp is turned into text by TimestampToString; setTimeCreated(String) takes the
    // reverse path through StringToTimestamp.
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("timeCreated")));
  }

  public Timestamp getTimeCreatedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeCreated");
  }

  public Timestamp getTimeCreatedInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeCreated");
  }

  public void setTimeCreated(Timestamp newValue) {
    __setCache("timeCreated", newValue);
  }

  public void setTimeCreated(String newValue) {
    // Text is parsed with StringToTimestamp; the Timestamp overload stores its value as given.
    __setCache("timeCreated", WCSStringConverter.StringToTimestamp(newValue));
  }

  /** When the item is expected to be available (ESTAVAILTIME). */
  public Timestamp getEstimatedAvailableTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Only the stored-type getter exists for this field, so callers that need text convert the
    // Timestamp themselves.
    return (Timestamp) __getCache("estimatedAvailableTime");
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
    // lastUpdate is set by the caller through the cache like any other field; nothing in this
    // class stamps it.
    __setCache("lastUpdate", newValue);
  }

  public void setLastUpdate(String newValue) {
    __setCache("lastUpdate", WCSStringConverter.StringToTimestamp(newValue));
  }

  public String getTimeShipped() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("timeShipped")));
  }

  public Timestamp getTimeShippedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeShipped");
  }

  public Timestamp getTimeShippedInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeShipped");
  }

  public String getEstimatedShippingTime() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read-only here. The estimated ship time and the actual one (timeShipped) are separate
    // entries.
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("estimatedShippingTime")));
  }

  public Timestamp getEstimatedShippingTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("estimatedShippingTime");
  }

  public Timestamp getEstimatedShippingTimeInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("estimatedShippingTime");
  }

  public String getComment() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("comment");
  }

  public void setComment(String newValue) {
    __setCache("comment", newValue);
  }

  public String getField1() throws RemoteException, CreateException, FinderException, NamingException
  {
    // field1 is held as an Integer and field2 as a String, so only field1 goes through a
    // converter.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("field1")));
  }

  public Integer getField1InEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("field1");
  }

  public Integer getField1InEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("field1");
  }

  public String getField2() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field2");
  }

  public void setField2(String newValue) {
    __setCache("field2", newValue);
  }

  public BigDecimal getTotalAdjustmentByDisplayLevel(Integer displayLevel) throws RemoteException, CreateException, FinderException, NamingException
  {
    // Binds first so that ejbRef() is not null. The sum is computed on the server on every call
    // and is never cached; it is zero when no adjustment matches.
    instantiateEJB();
    return ejbRef().getTotalAdjustmentByDisplayLevel(displayLevel);
  }

  public String[] getTrackingIds() throws RemoteException, CreateException, FinderException, NamingException
  {
    instantiateEJB();
    // Goes to the remote bean on every call; no cache entry holds tracking ids.
    return ejbRef().getTrackingIds();
  }

  /** The tax amount of each tax category of the order item (ORDITAX). */
  public com.ibm.commerce.order.objimpl.OrderTaxData[] getCategoryTaxAmounts() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Runs a fresh ORDITAX query on the server on each call. The array is ordered by tax category
    // id and is empty when the item has no rows.
    instantiateEJB();
    return ejbRef().getCategoryTaxAmounts();
  }
}
