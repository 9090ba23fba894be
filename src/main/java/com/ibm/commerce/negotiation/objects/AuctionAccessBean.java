/*
 * Gives client code a typed view of one auction through the Auction entity bean. A remote
 * reference is bound in one of two ways: by wrapping an EJBObject passed in, or by finding the
 * AuctionKey built from initKey_id. Each persisted field is read and written through __getCache
 * and __setCache, under the same string keys that AuctionBean._copyFromEJB puts in its table. Long
 * and Double fields have a String getter that goes through WCSStringConverter, plus two getters
 * that return the same boxed value. Their setters take either the boxed value or a String.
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
 * Access bean for the Auction entity bean (AUCTION): an auction of a catalog entry, of a type, with its status and quantity; the finders take an optional sort order.
 */
public class AuctionAccessBean extends AbstractEntityAccessBean
{

  /** The key field id, used to find the entity while none is held. */
  protected Long initKey_id;

  /**
   * Fixing this value keeps serialized forms of the bean readable after the class is recompiled,
   * as long as the number itself is left alone.
   */
  static final long serialVersionUID = 3206093459760846163L;

  public AuctionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public AuctionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Parses the text with StringToLong. The result is the only input to the AuctionKey that
   * instantiateEJB builds.
   */
  public void setInitKey_id(String newValue) {
    this.initKey_id = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_id(Long newValue) {
    this.initKey_id = newValue;
  }

  /**
   * ejbHome narrows whatever the base class finds under this name to AuctionHome, so anything else
   * bound here fails the narrow with a ClassCastException.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/negotiation/objects/AuctionHome";
  }

  private AuctionHome ejbHome() throws RemoteException, NamingException {
    return (AuctionHome) PortableRemoteObject.narrow(getHome(), AuctionHome.class);
  }

  private Auction ejbRef() throws RemoteException {
    return ejbRef == null ? null : (Auction) PortableRemoteObject.narrow(ejbRef, Auction.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Needs setInitKey_id first when the bean came from the no-argument constructor; otherwise the
    // key is built around a null id.
    ejbRef = ejbHome().findByPrimaryKey(new AuctionKey(initKey_id));
  }

  /**
   * Answers whether a remote reference is bound. It returns true at once if one already exists,
   * and true after a successful find by the key from __getKey. It returns false when __getKey
   * gives null or the finder throws FinderException, which is caught here, so callers see only the
   * false.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      AuctionKey pKey = (AuctionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findAuctionsByRuleId(Long ruleId, SortingAttribute sort)
    throws RemoteException, FinderException, NamingException
  {
    // Runs the home finder with the rule id and sort order, then passes the resulting Enumeration
    // through createAccessBeans.
    return createAccessBeans(ejbHome().findAuctionsByRuleId(ruleId, sort));
  }

  public String getId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The key strings given to __getCache must match the ones AuctionBean._copyFromEJB writes, so
    // renaming a field means changing both places.
    return WCSStringConverter.LongToString(((Long) __getCache("id")));
  }

  /**
   * getIdInEJBType and getIdInEntityType return the very same cached Long; getId only adds the
   * String conversion.
   */
  public Long getIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("id");
  }

  public Long getIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("id");
  }

  public String getEntryId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("entryId")));
  }

  public Long getEntryIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("entryId");
  }

  public Long getEntryIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("entryId");
  }

  /**
   * Both setEntryId forms store a Long under entryId, because the String form converts before
   * storing.
   */
  public void setEntryId(Long newValue) {
    __setCache("entryId", newValue);
  }

  public void setEntryId(String newValue) {
    __setCache("entryId", WCSStringConverter.StringToLong(newValue));
  }

  public String getAuctionType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("auctionType");
  }

  public void setAuctionType(String newValue) {
    __setCache("auctionType", newValue);
  }

  public String getStatus() throws RemoteException, CreateException, FinderException, NamingException
  {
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

  /**
   * Quantity is cached as a Double; DoubleToString gives its text form, while the two typed
   * getters return it unchanged.
   */
  public String getQuantity() throws RemoteException, CreateException, FinderException, NamingException
  {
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

  /**
   * Parsed with StringToDouble before storing, so the cache holds a Double whichever setter is
   * used.
   */
  public void setQuantity(String newValue) {
    __setCache("quantity", WCSStringConverter.StringToDouble(newValue));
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

  /**
   * Only the cached value changes here; nothing in this class sends it to the entity.
   */
  public void setOwnerId(Long newValue) {
    __setCache("ownerId", newValue);
  }

  public void setOwnerId(String newValue) {
    __setCache("ownerId", WCSStringConverter.StringToLong(newValue));
  }
}
