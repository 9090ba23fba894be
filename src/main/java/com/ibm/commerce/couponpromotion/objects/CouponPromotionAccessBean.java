/*
 * Wraps a remote CouponPromotion for callers. The key is set first through
 * setInitKey_couponPromotionId, the home is narrowed to CouponPromotionHome, and the remote object
 * is found by that key when needed. Field reads and writes go through the superclass cache by
 * field name (__getCache and __setCache), and those names must match the keys that
 * CouponPromotionBean's _copyFromEJB and _copyToEJB put and read. Each Integer field has two
 * getters: one returns the cached Integer, and the other turns it into a String with
 * WCSStringConverter.
 */
package com.ibm.commerce.couponpromotion.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the CouponPromotion entity bean (CPPMN): a coupon promotion of a store.
 */
public class CouponPromotionAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key value that instantiateEJB wraps in a CouponPromotionKey. If neither setter was called it
   * is still null, and the find is then made with a key holding null.
   */
  protected java.lang.Integer initKey_couponPromotionId;

  static final long serialVersionUID = 3206093459760846163L;

  /**
   * Empty access bean; a key must be set with setInitKey_couponPromotionId before instantiateEJB
   * can find the entity.
   */
  public CouponPromotionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CouponPromotionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Sets the key used by a later instantiateEJB; it has no effect once ejbRef is set, because
   * instantiateEJB then returns at once.
   */
  public void setInitKey_couponPromotionId(java.lang.Integer newValue) {
    this.initKey_couponPromotionId = newValue;
  }

  public void setInitKey_couponPromotionId(String newValue) {
    // String form of the key, converted to an Integer by WCSStringConverter before it is kept.
    this.initKey_couponPromotionId = WCSStringConverter.StringToInteger(newValue);
  }

  /**
   * Name of the CouponPromotionHome binding, returned for the superclass's home lookup, whose
   * result ejbHome narrows.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/couponpromotion/objects/CouponPromotionHome";
  }

  private CouponPromotionHome ejbHome() throws RemoteException, NamingException {
    // A remote home reference must be narrowed with PortableRemoteObject before it can be cast to
    // CouponPromotionHome.
    return (CouponPromotionHome) PortableRemoteObject.narrow(getHome(), CouponPromotionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Reuses a remote object that was already found or wrapped, so a second call makes no further
    // lookup.
    if (ejbRef != null) { return; }
    // Finds by the init key. A FinderException here, for a key with no CPPMN row, goes to the
    // caller, unlike in instantiateEJBByPrimaryKey.
    ejbRef = ejbHome().findByPrimaryKey(new CouponPromotionKey(initKey_couponPromotionId));
  }

  /**
   * Finds the entity by the key the superclass holds (__getKey) rather than by the init key, and
   * reports whether a find succeeded.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Already bound, so this counts as found without another lookup.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      CouponPromotionKey pKey = (CouponPromotionKey) __getKey();
      // With no key held, no find is tried and false is returned.
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // False both when there was no key and when findByPrimaryKey threw a FinderException, which
    // the empty catch swallows.
    return _primaryKeyFound;
  }

  /**
   * String form of the key as cached. The key has no setter in this class, so its value comes from
   * the entity that was found.
   */
  public String getCouponPromotionId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("couponPromotionId"));
  }

  public java.lang.Integer getCouponPromotionIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("couponPromotionId");
  }

  public String getEarlyBirdLimit() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("earlyBirdLimit"));
  }

  public java.lang.Integer getEarlyBirdLimitInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("earlyBirdLimit");
  }

  /**
   * Integer setters only: the String getters have no String setter beside them, so callers convert
   * before setting.
   */
  public void setEarlyBirdLimit(java.lang.Integer newValue) {
    // Only records the value in the cache. CouponPromotionBean receives it through _copyToEJB,
    // which overwrites only the fields whose names the table holds.
    __setCache("earlyBirdLimit", newValue);
  }

  /**
   * creationTime has only the Timestamp getter; CouponPromotionBean's ejbCreate sets it to the
   * time of creation.
   */
  public java.sql.Timestamp getCreationTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("creationTime");
  }

  public void setCreationTime(java.sql.Timestamp newValue) {
    __setCache("creationTime", newValue);
  }

  public java.lang.String getPurchaseCondType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.String) __getCache("purchaseCondType");
  }

  public void setPurchaseCondType(java.lang.String newValue) {
    __setCache("purchaseCondType", newValue);
  }

  public String getNumSeenAllowed() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("numSeenAllowed"));
  }

  public java.lang.Integer getNumSeenAllowedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("numSeenAllowed");
  }

  public void setNumSeenAllowed(java.lang.Integer newValue) {
    __setCache("numSeenAllowed", newValue);
  }

  public java.lang.String getPromoDispType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.String) __getCache("promoDispType");
  }

  public void setPromoDispType(java.lang.String newValue) {
    __setCache("promoDispType", newValue);
  }

  public String getNumUseAllowed() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("numUseAllowed"));
  }

  public java.lang.Integer getNumUseAllowedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("numUseAllowed");
  }

  public void setNumUseAllowed(java.lang.Integer newValue) {
    __setCache("numUseAllowed", newValue);
  }

  public java.lang.String getField1() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.String) __getCache("field1");
  }

  public void setField1(java.lang.String newValue) {
    __setCache("field1", newValue);
  }

  public String getTotalNumOffer() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("totalNumOffer"));
  }

  public java.lang.Integer getTotalNumOfferInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("totalNumOffer");
  }

  public void setTotalNumOffer(java.lang.Integer newValue) {
    __setCache("totalNumOffer", newValue);
  }

  public String getNumOffered() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("numOffered"));
  }

  public java.lang.Integer getNumOfferedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("numOffered");
  }

  public void setNumOffered(java.lang.Integer newValue) {
    __setCache("numOffered", newValue);
  }

  /**
   * Status string as stored; the home's findByStoreIdStatus takes a status of the same type
   * together with a store id.
   */
  public java.lang.String getStatus() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.String) __getCache("status");
  }

  public void setStatus(java.lang.String newValue) {
    __setCache("status", newValue);
  }

  public java.sql.Timestamp getStartDateInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("startDate");
  }

  public void setStartDate(java.sql.Timestamp newValue) {
    __setCache("startDate", newValue);
  }

  public java.sql.Timestamp getEndDateInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.sql.Timestamp) __getCache("endDate");
  }

  public void setEndDate(java.sql.Timestamp newValue) {
    __setCache("endDate", newValue);
  }

  public String getNumAcceptAllowed() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("numAcceptAllowed"));
  }

  public java.lang.Integer getNumAcceptAllowedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("numAcceptAllowed");
  }

  public void setNumAcceptAllowed(java.lang.Integer newValue) {
    __setCache("numAcceptAllowed", newValue);
  }

  public String getInitiativeId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("initiativeId"));
  }

  public java.lang.Integer getInitiativeIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("initiativeId");
  }

  public void setInitiativeId(java.lang.Integer newValue) {
    __setCache("initiativeId", newValue);
  }

  public String getValidityId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("validityId"));
  }

  public java.lang.Integer getValidityIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("validityId");
  }

  public void setValidityId(java.lang.Integer newValue) {
    __setCache("validityId", newValue);
  }

  public String getStoreId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("storeId"));
  }

  public java.lang.Integer getStoreIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("storeId");
  }

  public void setStoreId(java.lang.Integer newValue) {
    __setCache("storeId", newValue);
  }

  public java.lang.String getPromotionName() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.String) __getCache("promotionName");
  }

  public void setPromotionName(java.lang.String newValue) {
    __setCache("promotionName", newValue);
  }

  public java.lang.String getPromotionDescription() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.String) __getCache("promotionDescription");
  }

  public void setPromotionDescription(java.lang.String newValue) {
    __setCache("promotionDescription", newValue);
  }

  public java.lang.String getCurrency() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.String) __getCache("currency");
  }

  /**
   * Last of the cached fields. Each name must also appear in CouponPromotionBean's copy methods,
   * or the bean neither fills nor reads it.
   */
  public void setCurrency(java.lang.String newValue) {
    __setCache("currency", newValue);
  }
}
