/*
 * Gives client code a local handle on one Offer entity. The handle is either a remote object
 * passed to the constructor, or one found later by primary key from initKey_offerId or from the
 * key held in the copy cache. Field getters and setters read and write that inherited cache by
 * field name: the String overloads convert through WCSStringConverter, and the InEJBType and
 * InEntityType variants return the stored object unchanged. The finders delegate to OfferHome and
 * wrap the remote results as access beans. getPrice joins to OfferPriceAccessBean by this offer's
 * id and a currency.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the Offer entity bean (OFFER): a price of a catalog entry in a price list (trading position container), for a range of quantities and dates, with its precedence and identifier.
 */
public class OfferAccessBean extends AbstractEntityAccessBean
{

  /** The key field offerId, used to find the entity while none is held. */
  protected Long initKey_offerId;

  static final long serialVersionUID = 3206093459760846163L;

  public OfferAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public OfferAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Stores the key after converting it from text through WCSStringConverter. It takes effect only
   * at the next lookup, because instantiateEJB returns early once a reference is held.
   */
  public void setInitKey_offerId(String newValue) {
    this.initKey_offerId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_offerId(Long newValue) {
    this.initKey_offerId = newValue;
  }

  /**
   * Default JNDI name under which the OfferHome is looked up for ejbHome.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/order/objects/OfferHome";
  }

  /**
   * Narrows the looked-up home to OfferHome, as RMI-IIOP requires for remote stubs instead of a
   * plain cast. Every finder in this class goes through it.
   */
  private OfferHome ejbHome() throws RemoteException, NamingException {
    return (OfferHome) PortableRemoteObject.narrow(getHome(), OfferHome.class);
  }

  /**
   * Returns null without narrowing when no entity is bound yet, so callers must expect null before
   * the first lookup.
   */
  private Offer ejbRef() throws RemoteException {
    return ejbRef == null ? null : (Offer) PortableRemoteObject.narrow(ejbRef, Offer.class);
  }

  /**
   * Binds the reference from initKey_offerId alone. If that key was never set, an OfferKey with a
   * null offerId is passed to findByPrimaryKey.
   */
  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new OfferKey(initKey_offerId));
  }

  /**
   * Looks up by the key saved in the copy cache instead of the init key. Returns true when a
   * reference is already held or the finder succeeds. A missing key or a FinderException yields
   * false rather than an error, so callers must check the result.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      OfferKey pKey = (OfferKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /**
   * The home returns an Enumeration of remote Offer objects, and createAccessBeans wraps each one
   * as an access bean.
   */
  public Enumeration findByCatalogEntryAndTradingPositionContainer(Long catalogEntryId, Long tradingPositionContainerId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByCatalogEntryAndTradingPositionContainer(catalogEntryId, tradingPositionContainerId));
  }

  /**
   * The home declares a single Offer here, not an enumeration, so the catalog entry, identifier
   * and container together are expected to pick out one offer.
   */
  public OfferAccessBean findByCatalogEntryAndIdentifierAndTradingPosContainer(Long catalogEntryId, Long identifier, Long tradingPositionContainerId)
    throws RemoteException, FinderException, NamingException
  {
    return (OfferAccessBean) createAccessBeans(ejbHome().findByCatalogEntryAndIdentifierAndTradingPosContainer(catalogEntryId, identifier, tradingPositionContainerId));
  }

  /**
   * The offers of the catalog entries in the price lists that are in effect: at the timestamp when
   * useTimestamp is true, else at the current time. A null filter argument does not filter.
   */
  public Enumeration findEffectiveOffersByTimestampCatentriesPredicateOffersStoreAndPriceLists(boolean useTimestamp, Timestamp timestamp,
      Long[] catalogEntryIds, String predicate, Integer storeId, Long[] tradingPositionContainerIds, Long[] offerIds,
      Integer published, Double quantity, String quantityUnit)
    throws RemoteException, FinderException, NamingException
  {
    // Passes every argument through unchanged and in the same order to the home finder of the same
    // name.
    return createAccessBeans(ejbHome().findEffectiveOffersByTimestampCatentriesPredicateOffersStoreAndPriceLists(useTimestamp, timestamp,
        catalogEntryIds, predicate, storeId, tradingPositionContainerIds, offerIds, published, quantity, quantityUnit));
  }

  /**
   * The price of this offer in the currency.
   * @return the price, or null when the offer has no price in the currency
   */
  public OfferPriceAccessBean getPrice(String currency) throws RemoteException, CreateException, FinderException, NamingException
  {
    // Uses a fresh bean rather than a finder. The key is set field by field, and the lookup
    // happens in refreshCopyHelper.
    OfferPriceAccessBean price = new OfferPriceAccessBean();
    // Reads this offer's own id first. A failure here propagates as FinderException, unlike the
    // price lookup in the try block below.
    price.setInitKey_offerId(getOfferIdInEJBType());
    price.setInitKey_currency(currency);
    try {
      // Loads the price's fields. When no price exists for the offer and currency, the
      // FinderException becomes a null return. For example, offer 10001 priced only in USD gives
      // null for EUR.
      price.refreshCopyHelper();
    }
    catch (FinderException e) {
      return null;
    }
    return price;
  }

  /**
   * Returns the key in text form; the two Long variants below return the same cached object.
   */
  public String getOfferId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("offerId")));
  }

  public Long getOfferIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("offerId");
  }

  public Long getOfferIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("offerId");
  }

  public String getTradePosContainerId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("tradePosContainerId")));
  }

  public Long getTradePosContainerIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("tradePosContainerId");
  }

  public Long getTradePosContainerIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("tradePosContainerId");
  }

  /**
   * Writes only the local cache; the entity receives the value when the cache is copied over
   * through OfferBean._copyToEJB.
   */
  public void setTradePosContainerId(Long newValue) {
    __setCache("tradePosContainerId", newValue);
  }

  public void setTradePosContainerId(String newValue) {
    __setCache("tradePosContainerId", WCSStringConverter.StringToLong(newValue));
  }

  public String getCatalogEntryReferenceNumber() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("catalogEntryReferenceNumber")));
  }

  public Long getCatalogEntryReferenceNumberInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catalogEntryReferenceNumber");
  }

  public Long getCatalogEntryReferenceNumberInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catalogEntryReferenceNumber");
  }

  public void setCatalogEntryReferenceNumber(Long newValue) {
    __setCache("catalogEntryReferenceNumber", newValue);
  }

  public void setCatalogEntryReferenceNumber(String newValue) {
    __setCache("catalogEntryReferenceNumber", WCSStringConverter.StringToLong(newValue));
  }

  public String getIdentifier() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("identifier")));
  }

  public Long getIdentifierInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("identifier");
  }

  public Long getIdentifierInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("identifier");
  }

  public void setIdentifier(Long newValue) {
    __setCache("identifier", newValue);
  }

  public void setIdentifier(String newValue) {
    __setCache("identifier", WCSStringConverter.StringToLong(newValue));
  }

  /**
   * Precedence is held as a Double and turned into text with DoubleToString.
   */
  public String getPrecedence() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.DoubleToString(((Double) __getCache("precedence")));
  }

  public Double getPrecedenceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("precedence");
  }

  public Double getPrecedenceInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("precedence");
  }

  public void setPrecedence(Double newValue) {
    __setCache("precedence", newValue);
  }

  public void setPrecedence(String newValue) {
    __setCache("precedence", WCSStringConverter.StringToDouble(newValue));
  }

  /**
   * Minimum quantity of the range the offer applies to, read as text through DoubleToString.
   */
  public String getMinimumQuantity() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.DoubleToString(((Double) __getCache("minimumQuantity")));
  }

  public Double getMinimumQuantityInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("minimumQuantity");
  }

  public Double getMinimumQuantityInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("minimumQuantity");
  }

  /**
   * The value is stored as given, with no comparison against maximumQuantity.
   */
  public void setMinimumQuantity(Double newValue) {
    __setCache("minimumQuantity", newValue);
  }

  public void setMinimumQuantity(String newValue) {
    __setCache("minimumQuantity", WCSStringConverter.StringToDouble(newValue));
  }

  /**
   * Maximum quantity of the range the offer applies to, stored as a Double like the minimum.
   */
  public String getMaximumQuantity() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.DoubleToString(((Double) __getCache("maximumQuantity")));
  }

  public Double getMaximumQuantityInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("maximumQuantity");
  }

  public Double getMaximumQuantityInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("maximumQuantity");
  }

  public void setMaximumQuantity(Double newValue) {
    __setCache("maximumQuantity", newValue);
  }

  public void setMaximumQuantity(String newValue) {
    __setCache("maximumQuantity", WCSStringConverter.StringToDouble(newValue));
  }

  /**
   * The unit id is kept as a plain String, so this is the only field with no converting overloads.
   */
  public String getQuantityUnitId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("quantityUnitId");
  }

  public void setQuantityUnitId(String newValue) {
    __setCache("quantityUnitId", newValue);
  }

  /**
   * Start of the period the offer applies to; the text forms go through TimestampToString and
   * StringToTimestamp.
   */
  public String getStartDate() throws RemoteException, CreateException, FinderException, NamingException
  {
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

  /**
   * End of the period the offer applies to, handled like startDate.
   */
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

  /**
   * lastUpdate is read and written through the cache like the other fields.
   */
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

  /**
   * published is an Integer, the same field that the effective-offer finder can filter on.
   */
  public String getPublished() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("published")));
  }

  public Integer getPublishedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("published");
  }

  public Integer getPublishedInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("published");
  }

  public void setPublished(Integer newValue) {
    __setCache("published", newValue);
  }

  public void setPublished(String newValue) {
    __setCache("published", WCSStringConverter.StringToInteger(newValue));
  }

  /**
   * flags is an Integer, converted to text with IntegerToString.
   */
  public String getFlags() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("flags")));
  }

  public Integer getFlagsInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("flags");
  }

  public Integer getFlagsInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("flags");
  }

  public void setFlags(Integer newValue) {
    __setCache("flags", newValue);
  }

  public void setFlags(String newValue) {
    __setCache("flags", WCSStringConverter.StringToInteger(newValue));
  }
}
