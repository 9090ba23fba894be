/*
 * Client-side handle on one TRADING row that creates, finds and reads the TradingAgreement entity
 * and reaches its terms and conditions and descriptions through their own access beans. Field
 * access goes through the inherited cache under the names that TradingAgreementBean._copyFromEJB
 * and _copyToEJB use. The remote object is bound by the creating constructor or the EJBObject
 * constructor, or else lazily from initKey_tradingId or the cached key. The term-and-condition
 * lookups and getDescription all start from the tradingId in this bean's cache, and isValid
 * combines state, deletion mark and time window into one answer.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.contract.helper.ECContractConstants;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the TradingAgreement entity bean (TRADING): a business agreement (contract, RFQ, ...) with its type, state, account and time of effect; its terms and conditions and its descriptions are found through their own access beans.
 */
public class TradingAgreementAccessBean extends AbstractEntityAccessBean
{

  /** The key field tradingId, used to find the entity while none is held. */
  protected Long initKey_tradingId;

  static final long serialVersionUID = 3206093459760846163L;

  /**
   * No remote object yet; set initKey_tradingId before any getter so that instantiateEJB can find
   * the row.
   */
  public TradingAgreementAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public TradingAgreementAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new entity.
   */
  public TradingAgreementAccessBean(Integer tradingType, Timestamp startTime, Timestamp endTime)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    // Goes to TradingAgreementBean.ejbCreate, which takes the new tradingId from the key manager,
    // so the caller supplies no key; the created entity is bound at once.
    ejbRef = ejbHome().create(tradingType, startTime, endTime);
  }

  public void setInitKey_tradingId(String newValue) {
    // Converts with StringToLong and only stores the key; once ejbRef is set, the key is no longer
    // used.
    this.initKey_tradingId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_tradingId(Long newValue) {
    this.initKey_tradingId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/contract/objects/TradingAgreementHome";
  }

  private TradingAgreementHome ejbHome() throws RemoteException, NamingException {
    // Narrows the home to TradingAgreementHome; a home of another type fails with a
    // ClassCastException.
    return (TradingAgreementHome) PortableRemoteObject.narrow(getHome(), TradingAgreementHome.class);
  }

  private TradingAgreement ejbRef() throws RemoteException {
    return ejbRef == null ? null : (TradingAgreement) PortableRemoteObject.narrow(ejbRef, TradingAgreement.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The lookup key holds only initKey_tradingId; a missing row ends in a FinderException for the
    // caller.
    ejbRef = ejbHome().findByPrimaryKey(new TradingAgreementKey(initKey_tradingId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // True at once when already bound; otherwise the cached key is tried, and a null key or a
    // FinderException yields false instead of an exception.
    boolean _primaryKeyFound = false;
    try {
      TradingAgreementKey pKey = (TradingAgreementKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findEntitledTradingAgreementForBuyerUnderStore(Long memberId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Both overloads bind nothing on this bean; the arguments pass unchanged to the home finder of
    // the same name, and the results are wrapped by createAccessBeans. The second overload adds
    // organizationId.
    return createAccessBeans(ejbHome().findEntitledTradingAgreementForBuyerUnderStore(memberId, storeId));
  }

  public Enumeration findEntitledTradingAgreementForBuyerUnderStore(Long memberId, Integer storeId, Long organizationId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findEntitledTradingAgreementForBuyerUnderStore(memberId, storeId, organizationId));
  }

  public String getTradingId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // There is no setter for tradingId: it is the key, and TradingAgreementBean._copyToEJB never
    // writes it back.
    return WCSStringConverter.LongToString(((Long) __getCache("tradingId")));
  }

  public Long getTradingIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("tradingId");
  }

  public Long getTradingIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("tradingId");
  }

  public String getTradingType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // String forms of Integer fields come from IntegerToString; the EJB and entity forms return
    // the same cached object.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("tradingType")));
  }

  public Integer getTradingTypeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("tradingType");
  }

  public Integer getTradingTypeInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("tradingType");
  }

  public void setTradingType(Integer newValue) {
    __setCache("tradingType", newValue);
  }

  public String getState() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("state")));
  }

  public Integer getStateInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("state");
  }

  public Integer getStateInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("state");
  }

  public void setState(Integer newValue) {
    __setCache("state", newValue);
  }

  public void setState(String newValue) {
    // The String setter converts with StringToInteger, so the cache always holds an Integer for
    // state.
    __setCache("state", WCSStringConverter.StringToInteger(newValue));
  }

  public String getMarkForDelete() throws RemoteException, CreateException, FinderException, NamingException
  {
    // isValid treats null or 0 here as not marked for delete; any other value makes the agreement
    // invalid.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("markForDelete")));
  }

  public Integer getMarkForDeleteInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("markForDelete");
  }

  public Integer getMarkForDeleteInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("markForDelete");
  }

  public void setMarkForDelete(Integer newValue) {
    __setCache("markForDelete", newValue);
  }

  public String getReferenceCount() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("referenceCount")));
  }

  public Integer getReferenceCountInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("referenceCount");
  }

  public Integer getReferenceCountInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("referenceCount");
  }

  public void setReferenceCount(Integer newValue) {
    __setCache("referenceCount", newValue);
  }

  public String getAccountId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // accountId is a Long with both a Long setter and a String setter, the latter converting
    // through StringToLong.
    return WCSStringConverter.LongToString(((Long) __getCache("accountId")));
  }

  public Long getAccountIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("accountId");
  }

  public Long getAccountIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("accountId");
  }

  public void setAccountId(Long newValue) {
    __setCache("accountId", newValue);
  }

  public void setAccountId(String newValue) {
    __setCache("accountId", WCSStringConverter.StringToLong(newValue));
  }

  public String getStartTime() throws RemoteException, CreateException, FinderException, NamingException
  {
    // startTime and endTime bound the period that isValid checks; a null at either end leaves that
    // side open.
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("startTime")));
  }

  public Timestamp getStartTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("startTime");
  }

  public Timestamp getStartTimeInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("startTime");
  }

  public void setStartTime(Timestamp newValue) {
    __setCache("startTime", newValue);
  }

  public void setStartTime(String newValue) {
    // Converted with StringToTimestamp before caching.
    __setCache("startTime", WCSStringConverter.StringToTimestamp(newValue));
  }

  public String getEndTime() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("endTime")));
  }

  public Timestamp getEndTimeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("endTime");
  }

  public Timestamp getEndTimeInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("endTime");
  }

  public void setEndTime(Timestamp newValue) {
    __setCache("endTime", newValue);
  }

  public void setEndTime(String newValue) {
    __setCache("endTime", WCSStringConverter.StringToTimestamp(newValue));
  }

  public String getTimeCreated() throws RemoteException, CreateException, FinderException, NamingException
  {
    // timeCreated has no setter here, so this access bean can only read it, while timeUpdated can
    // be set below.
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

  public String getTimeUpdated() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("timeUpdated")));
  }

  public Timestamp getTimeUpdatedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeUpdated");
  }

  public Timestamp getTimeUpdatedInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeUpdated");
  }

  public void setTimeUpdated(Timestamp newValue) {
    __setCache("timeUpdated", newValue);
  }

  /** The terms and conditions of this agreement found by findByTradingAndTCSubType. */
  public TermConditionAccessBean[] getTCsByTCSubType(String argType) throws RemoteException, CreateException, FinderException, NamingException
  {
    // A new TermConditionAccessBean serves only to reach its home finders. The tradingId comes
    // from this bean's cache, so this agreement must be bound or findable by its key before the
    // lookup can run.
    return toArray(new TermConditionAccessBean().findByTradingAndTCSubType(getTradingIdInEJBType(), argType));
  }

  /** The terms and conditions of this agreement found by findByTradingAndTCTypeForBuyer. */
  public TermConditionAccessBean[] getTCsByTCType(String argType, Long memberId) throws RemoteException, CreateException, FinderException, NamingException
  {
    // memberId passes unchanged to the buyer-specific finder.
    return toArray(new TermConditionAccessBean().findByTradingAndTCTypeForBuyer(getTradingIdInEJBType(), argType, memberId));
  }

  /** The terms and conditions of this agreement found by findByTradingAndTCSubTypeForBuyer. */
  public TermConditionAccessBean[] getTCsByTCSubType(String argType, Long memberId) throws RemoteException, CreateException, FinderException, NamingException
  {
    return toArray(new TermConditionAccessBean().findByTradingAndTCSubTypeForBuyer(getTradingIdInEJBType(), argType, memberId));
  }

  /** The terms and conditions of this agreement found by findByTradingAndTCType. */
  public TermConditionAccessBean[] getTCsByTCType(String argType) throws RemoteException, CreateException, FinderException, NamingException
  {
    return toArray(new TermConditionAccessBean().findByTradingAndTCType(getTradingIdInEJBType(), argType));
  }

  /** The terms and conditions of this agreement found by findByTradingAndTCSubTypeWithoutTCParticipant. */
  public TermConditionAccessBean[] getTCsByTCSubTypeWithoutTCParticipant(String argType) throws RemoteException, CreateException, FinderException, NamingException
  {
    return toArray(new TermConditionAccessBean().findByTradingAndTCSubTypeWithoutTCParticipant(getTradingIdInEJBType(), argType));
  }

  /** All terms and conditions of this agreement. */
  public TermConditionAccessBean[] getTCs() throws RemoteException, CreateException, FinderException, NamingException
  {
    // An empty result from any of these lookups gives an empty array, since toArray copies only
    // what the Enumeration yields.
    return toArray(new TermConditionAccessBean().findByTrading(getTradingIdInEJBType()));
  }

  /**
   * The description of this agreement in the language.
   */
  public TradingDescriptionAccessBean getDescription(Integer languageId) throws RemoteException, CreateException, FinderException, NamingException
  {
    TradingDescriptionAccessBean description = new TradingDescriptionAccessBean();
    // The description's key has two parts, this agreement's tradingId and the language. Both are
    // set before refreshCopyHelper is called, because that call is made with whatever key is set
    // at the time.
    description.setInitKey_tradingId(getTradingIdInEJBType());
    description.setInitKey_languageId(languageId);
    description.refreshCopyHelper();
    return description;
  }

  private static TermConditionAccessBean[] toArray(Enumeration list) {
    // Drains the Enumeration into a Vector first because its length is unknown until the end; a
    // null Enumeration gives an empty array, and the order stays as the finder returned it.
    Vector terms = new Vector();
    while (list != null && list.hasMoreElements()) {
      terms.addElement(list.nextElement());
    }
    TermConditionAccessBean[] result = new TermConditionAccessBean[terms.size()];
    terms.copyInto(result);
    return result;
  }

  /**
   * Whether the agreement is in force now: active, not marked for delete, and within its start
   * and end times where it has them.
   */
  public boolean isValid() throws RemoteException, CreateException, FinderException, NamingException
  {
    // now is taken once, so all comparisons use the same instant.
    Timestamp now = new Timestamp(System.currentTimeMillis());
    Integer state = getStateInEJBType();
    Integer markForDelete = getMarkForDeleteInEJBType();
    Timestamp start = getStartTimeInEJBType();
    Timestamp end = getEndTimeInEJBType();
    // Boundaries are inclusive: a start equal to now passes because it is not after now, and an
    // end equal to now passes because it is not before now. Example: start one hour ago, no end
    // time, markForDelete 0 and the active state give true, while markForDelete 1 gives false. A
    // null state never matches, since equals is false for null.
    return ECContractConstants.EC_STATE_ACTIVE.equals(state)
        && (markForDelete == null || markForDelete.intValue() == 0)
        && (start == null || !start.after(now))
        && (end == null || !end.before(now));
  }
}
