/*
 * Gives a client cached access to one RMA item entity, found by rmaItemId, and a finder for all
 * items of one RMA. instantiateEJB builds an RMAItemKey from initKey_rmaItemId,
 * instantiateEJBByPrimaryKey uses the key held in the cache, and both skip the home when a remote
 * object is already held. Getters read and setters write cache entries whose names match those
 * RMAItemBean._copyFromEJB fills and _copyToEJB reads back. Numeric fields come in their stored
 * type and as text through WCSStringConverter: ids as Long, rtnReasonId as Integer, quantity as
 * Double, and the money fields as BigDecimal.
 */
package com.ibm.commerce.ordermanagement.objects;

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
 * Access bean for the RMAItem entity bean (RMAITEM): an item returned under an RMA, for an order item and catalog entry, with its currency and credit date.
 */
public class RMAItemAccessBean extends AbstractEntityAccessBean
{

  /** The key field rmaItemId, used to find the entity while none is held. */
  protected Long initKey_rmaItemId;

  static final long serialVersionUID = 3206093459760846163L;

  public RMAItemAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public RMAItemAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_rmaItemId(String newValue) {
    // Parsed to a Long by WCSStringConverter; instantiateEJB builds the finder key from the
    // result.
    this.initKey_rmaItemId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_rmaItemId(Long newValue) {
    this.initKey_rmaItemId = newValue;
  }

  protected String defaultJNDIName() {
    // Default JNDI name; it names the RMAItemHome interface that ejbHome narrows the home to.
    return "ejb/com/ibm/commerce/ordermanagement/objects/RMAItemHome";
  }

  private RMAItemHome ejbHome() throws RemoteException, NamingException {
    // narrow casts the home as RMI-IIOP needs and throws ClassCastException if it is not an
    // RMAItemHome.
    return (RMAItemHome) PortableRemoteObject.narrow(getHome(), RMAItemHome.class);
  }

  private RMAItem ejbRef() throws RemoteException {
    // With no reference held this gives null instead of calling narrow.
    return ejbRef == null ? null : (RMAItem) PortableRemoteObject.narrow(ejbRef, RMAItem.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // initKey_rmaItemId is the only input to the finder, so it must be set before this runs; a
    // FinderException from the home reaches the caller.
    ejbRef = ejbHome().findByPrimaryKey(new RMAItemKey(initKey_rmaItemId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // A held reference counts as found, with no call to the home.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // The key is read from the cache, not from initKey_rmaItemId.
      RMAItemKey pKey = (RMAItemKey) __getKey();
      // With no cached key the result stays false and the home is not asked.
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // A FinderException was caught above, so a key that finds nothing also gives false, just like
    // a missing key.
    return _primaryKeyFound;
  }

  public Enumeration findByRmaId(Long rmaId)
    throws RemoteException, FinderException, NamingException
  {
    // Uses only the home, not this bean's key or cache, so it needs no bound entity; the home's
    // result for the given rmaId is passed through createAccessBeans.
    return createAccessBeans(ejbHome().findByRmaId(rmaId));
  }

  public String getRmaItemId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // rmaItemId has no setter, and RMAItemBean._copyToEJB never writes it, so the key stays fixed
    // through this bean.
    return WCSStringConverter.LongToString(((Long) __getCache("rmaItemId")));
  }

  public Long getRmaItemIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rmaItemId");
  }

  public Long getRmaItemIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same cache entry as getRmaItemIdInEJBType.
    return (Long) __getCache("rmaItemId");
  }

  public String getRmaId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Unlike rmaItemId this id can be changed: setRmaId writes the cache entry, and
    // RMAItemBean._copyToEJB copies rmaId back into the bean.
    return WCSStringConverter.LongToString(((Long) __getCache("rmaId")));
  }

  public Long getRmaIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rmaId");
  }

  public Long getRmaIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rmaId");
  }

  public void setRmaId(Long newValue) {
    __setCache("rmaId", newValue);
  }

  public void setRmaId(String newValue) {
    // The text is parsed to a Long before caching, under the same key as the Long overload.
    __setCache("rmaId", WCSStringConverter.StringToLong(newValue));
  }

  public String getOrderItemsId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("orderItemsId")));
  }

  public Long getOrderItemsIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderItemsId");
  }

  public Long getOrderItemsIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderItemsId");
  }

  public void setOrderItemsId(Long newValue) {
    __setCache("orderItemsId", newValue);
  }

  public void setOrderItemsId(String newValue) {
    // Parsed to a Long by StringToLong; the Long overload stores its argument unconverted.
    __setCache("orderItemsId", WCSStringConverter.StringToLong(newValue));
  }

  /** The customer who returns the item. */
  public String getMemberId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("memberId")));
  }

  public Long getMemberIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("memberId");
  }

  public String getCatalogEntryId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // catalogEntryId is cached as a Long and given as text through LongToString.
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

  public void setCatalogEntryId(String newValue) {
    __setCache("catalogEntryId", WCSStringConverter.StringToLong(newValue));
  }

  public String getCurrency() throws RemoteException, CreateException, FinderException, NamingException
  {
    // currency is kept as a raw String with no check or conversion.
    return (String) __getCache("currency");
  }

  public void setCurrency(String newValue) {
    __setCache("currency", newValue);
  }

  public String getCreditDate() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Formatted by TimestampToString; getCreditDateInEJBType gives the Timestamp itself.
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("creditDate")));
  }

  public Timestamp getCreditDateInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("creditDate");
  }

  public Timestamp getCreditDateInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("creditDate");
  }

  public void setCreditDate(Timestamp newValue) {
    __setCache("creditDate", newValue);
  }

  public void setCreditDate(String newValue) {
    // Parsed by WCSStringConverter.StringToTimestamp before caching.
    __setCache("creditDate", WCSStringConverter.StringToTimestamp(newValue));
  }

  public String getQuantity() throws RemoteException, CreateException, FinderException, NamingException
  {
    // quantity is a Double, so fractional amounts such as 1.5 can be held; the text form comes
    // from DoubleToString.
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
    __setCache("quantity", newValue);
  }

  public void setQuantity(String newValue) {
    // The text is parsed to a Double by StringToDouble.
    __setCache("quantity", WCSStringConverter.StringToDouble(newValue));
  }

  public String getAdjustment() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Null when no adjustment is cached, otherwise BigDecimal.toString with its scale kept, so a
    // cached -2.50 gives "-2.50".
    return (((BigDecimal) __getCache("adjustment")) == null ? null : ((BigDecimal) __getCache("adjustment")).toString());
  }

  public BigDecimal getAdjustmentInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("adjustment");
  }

  public BigDecimal getAdjustmentInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("adjustment");
  }

  public void setAdjustment(BigDecimal newValue) {
    __setCache("adjustment", newValue);
  }

  public void setAdjustment(String newValue) {
    __setCache("adjustment", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getCreditAmount() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same null rule as getAdjustment: null stays null, and a cached 19.99 gives "19.99".
    return (((BigDecimal) __getCache("creditAmount")) == null ? null : ((BigDecimal) __getCache("creditAmount")).toString());
  }

  public BigDecimal getCreditAmountInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("creditAmount");
  }

  public BigDecimal getCreditAmountInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("creditAmount");
  }

  public void setCreditAmount(BigDecimal newValue) {
    __setCache("creditAmount", newValue);
  }

  public void setCreditAmount(String newValue) {
    __setCache("creditAmount", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getAdjustmentCredit() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same null rule: a missing adjustmentCredit gives null, not "0".
    return (((BigDecimal) __getCache("adjustmentCredit")) == null ? null : ((BigDecimal) __getCache("adjustmentCredit")).toString());
  }

  public BigDecimal getAdjustmentCreditInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("adjustmentCredit");
  }

  public BigDecimal getAdjustmentCreditInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("adjustmentCredit");
  }

  public void setAdjustmentCredit(BigDecimal newValue) {
    __setCache("adjustmentCredit", newValue);
  }

  public void setAdjustmentCredit(String newValue) {
    __setCache("adjustmentCredit", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getRtnReasonId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // rtnReasonId is an Integer, unlike the Long ids, so it goes through IntegerToString.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("rtnReasonId")));
  }

  public Integer getRtnReasonIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("rtnReasonId");
  }

  public Integer getRtnReasonIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("rtnReasonId");
  }

  public void setRtnReasonId(Integer newValue) {
    __setCache("rtnReasonId", newValue);
  }

  public void setRtnReasonId(String newValue) {
    // The text is parsed to an Integer by StringToInteger before caching.
    __setCache("rtnReasonId", WCSStringConverter.StringToInteger(newValue));
  }
}
