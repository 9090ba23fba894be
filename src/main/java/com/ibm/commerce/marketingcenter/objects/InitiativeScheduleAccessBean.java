/*
 * Gives callers a local handle on one InitiativeSchedule entity through the InitiativeScheduleHome
 * narrowed from the base class's home. A bean is bound by passing the remote object to the
 * constructor, or by setting a key with setInitKey__initiativeScheduleId so that instantiateEJB
 * finds the entity. The six list finders select schedules by e-Marketing Spot or by initiative, in
 * the home's order, by start date or by end date, and wrap each result in an access bean. Getters
 * read named cache entries and setters write them, so a value that is set is seen by the next get.
 */
package com.ibm.commerce.marketingcenter.objects;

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
 * Access bean for underlying InitiativeSchedule EJB: the schedule of an initiative in an e-Marketing Spot, with its dates and priority (INITSCHED).
 */
public class InitiativeScheduleAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * setInitKey__initiativeScheduleId is called.
   */
  protected Integer initKey_initiativeScheduleId;
  static final long serialVersionUID = 3206093459760846163L;

  public InitiativeScheduleAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public InitiativeScheduleAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey__initiativeScheduleId(String newValue) {
    // Stores into the same field as the Integer overload, so the last call of either one wins.
    this.initKey_initiativeScheduleId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey__initiativeScheduleId(Integer newValue) {
    this.initKey_initiativeScheduleId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/marketingcenter/objects/InitiativeScheduleHome";
  }

  private InitiativeScheduleHome ejbHome() throws RemoteException, NamingException {
    // narrow is required for an RMI-IIOP stub and throws ClassCastException when the home is of
    // another type.
    return (InitiativeScheduleHome) PortableRemoteObject.narrow(getHome(), InitiativeScheduleHome.class);
  }

  /**
   * If the init key was never set, the key's field stays null.
   */
  protected InitiativeScheduleKey keyFromFields(Integer initiativeScheduleId) {
    InitiativeScheduleKey primaryKey = new InitiativeScheduleKey();
    primaryKey.initiativeScheduleId = initiativeScheduleId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A FinderException here propagates to the caller, unlike in instantiateEJBByPrimaryKey.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_initiativeScheduleId));
  }

  /**
   * Binds using the key kept from the last copy; returns false, without throwing, when there is no
   * key or the finder finds no row.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // The key comes from the cached copy of the entity; the cast fails if that copy holds
      // another key type.
      InitiativeScheduleKey pKey = (InitiativeScheduleKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Reached only when the finder returns normally, so a FinderException leaves the result
        // false and ejbRef still null.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The schedules of the e-Marketing Spot. */
  public Enumeration findByEMarketingSpotId(Integer eMarketingSpotId)
    throws RemoteException, FinderException, NamingException
  {
    // Each result from the home is wrapped in an access bean; the order is whatever the home's
    // finder gives.
    return createAccessBeans(ejbHome().findByEMarketingSpotId(eMarketingSpotId));
  }

  /** The schedules of the e-Marketing Spot, by start date. */
  public Enumeration findByEMarketingSpotIdSortedByStartDate(Integer eMarketingSpotId)
    throws RemoteException, FinderException, NamingException
  {
    // Same selection as findByEMarketingSpotId; only the home's finder, and so the order, differs.
    return createAccessBeans(ejbHome().findByEMarketingSpotIdSortedByStartDate(eMarketingSpotId));
  }

  /** The schedules of the e-Marketing Spot, by end date. */
  public Enumeration findByEMarketingSpotIdSortedByEndDate(Integer eMarketingSpotId)
    throws RemoteException, FinderException, NamingException
  {
    // Same selection again, ordered by the home's end-date finder.
    return createAccessBeans(ejbHome().findByEMarketingSpotIdSortedByEndDate(eMarketingSpotId));
  }

  /** The schedules of the initiative. */
  public Enumeration findByInitiativeId(Integer initiativeId)
    throws RemoteException, FinderException, NamingException
  {
    // Selects by the initiativeId field that setInitiativeId writes, which ties schedules to
    // InitiativeAccessBean entities.
    return createAccessBeans(ejbHome().findByInitiativeId(initiativeId));
  }

  /** The schedules of the initiative, by start date. */
  public Enumeration findByInitiativeIdSortedByStartDate(Integer initiativeId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByInitiativeIdSortedByStartDate(initiativeId));
  }

  /** The schedules of the initiative, by end date. */
  public Enumeration findByInitiativeIdSortedByEndDate(Integer initiativeId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByInitiativeIdSortedByEndDate(initiativeId));
  }

  public Integer getInitiativeScheduleIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("initiativeScheduleId");
  }

  public String getInitiativeId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The String form of the cached initiativeId, converted through WCSStringConverter.
    return WCSStringConverter.IntegerToString(getInitiativeIdInEJBType());
  }
  public Integer getInitiativeIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("initiativeId");
  }

  public java.lang.Integer getOwnerStoreId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read-only here: this class has no setter for ownerStoreId, unlike the other schedule fields.
    return (java.lang.Integer) __getCache("ownerStoreId");
  }

  public Integer getEMarketingSpotIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("eMarketingSpotId");
  }

  public Timestamp getStartDateInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read as a Timestamp from the cache, with no String form offered; setStartDate writes the
    // same entry.
    return (Timestamp) __getCache("startDate");
  }

  public Timestamp getEndDateInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("endDate");
  }

  public Integer getPriorityInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("priority");
  }

  public void setInitiativeId(Integer newValue) {
    // Changes only the cache entry, which the next getInitiativeIdInEJBType call returns.
    __setCache("initiativeId", newValue);
  }

  public void setEMarketingSpotId(Integer newValue) {
    __setCache("eMarketingSpotId", newValue);
  }

  public void setStartDate(Timestamp newValue) {
    // Start and end dates are set independently, and no order between them is checked here.
    __setCache("startDate", newValue);
  }

  public void setEndDate(Timestamp newValue) {
    __setCache("endDate", newValue);
  }

  public void setPriority(Integer newValue) {
    __setCache("priority", newValue);
  }
}
