/*
 * Client-side handle on one TERMCOND row that finds, wraps and reads the TermCondition entity.
 * Field getters and setters go through the inherited cache under the same names that
 * TermConditionBean._copyFromEJB and _copyToEJB use, so a name changed on one side must also
 * change on the other. The remote object is bound lazily: instantiateEJB looks it up by
 * initKey_referenceNumber and instantiateEJBByPrimaryKey by the key the cache holds, while the
 * EJBObject constructor binds it at once. The finders need no bound entity; they ask
 * TermConditionHome and wrap each result in a new access bean through createAccessBeans.
 */
package com.ibm.commerce.contract.objects;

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
 * Access bean for the TermCondition entity bean (TERMCOND): a term and condition of a trading agreement, with its sequence, flags and subtype; the business policies it refers to are found through the PolicyTC relation.
 */
public class TermConditionAccessBean extends AbstractEntityAccessBean
{

  /** The key field referenceNumber, used to find the entity while none is held. */
  protected Long initKey_referenceNumber;

  static final long serialVersionUID = 3206093459760846163L;

  /**
   * A bean built this way holds no remote object; set the init key first, since instantiateEJB
   * builds its lookup key from it.
   */
  public TermConditionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public TermConditionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * The String form converts with WCSStringConverter.StringToLong. Neither overload looks anything
   * up, and a key set after the bean is bound is not used, because instantiateEJB returns early
   * once ejbRef is set.
   */
  public void setInitKey_referenceNumber(String newValue) {
    this.initKey_referenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_referenceNumber(Long newValue) {
    this.initKey_referenceNumber = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/contract/objects/TermConditionHome";
  }

  /**
   * Narrows whatever getHome returns to TermConditionHome; a home of another type fails that
   * narrow with a ClassCastException.
   */
  private TermConditionHome ejbHome() throws RemoteException, NamingException {
    return (TermConditionHome) PortableRemoteObject.narrow(getHome(), TermConditionHome.class);
  }

  /**
   * Null while nothing is bound, so a caller binds first, as getPoliciesByType does through
   * instantiateEJB.
   */
  private TermCondition ejbRef() throws RemoteException {
    return ejbRef == null ? null : (TermCondition) PortableRemoteObject.narrow(ejbRef, TermCondition.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Example: after setInitKey_referenceNumber("10001") the lookup key holds 10001L; where no
    // such row exists, the home's FinderException reaches the caller.
    ejbRef = ejbHome().findByPrimaryKey(new TermConditionKey(initKey_referenceNumber));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Returns true at once when already bound; otherwise it tries the key held by the inherited
    // cache, and a null key or a FinderException both end in false rather than an exception.
    boolean _primaryKeyFound = false;
    try {
      TermConditionKey pKey = (TermConditionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByTrading(Long tradingId)
    throws RemoteException, FinderException, NamingException
  {
    // Like every finder here, this one works on a freshly built bean: it binds nothing on this
    // instance, passes the arguments unchanged to the home finder of the same name and wraps the
    // remote results with createAccessBeans.
    return createAccessBeans(ejbHome().findByTrading(tradingId));
  }

  public Enumeration findByTradingForBuyer(Long tradingId, Long memberId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByTradingForBuyer(tradingId, memberId));
  }

  public Enumeration findByTradingAndTCType(Long tradingId, String tcType)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByTradingAndTCType(tradingId, tcType));
  }

  public Enumeration findByTradingAndTCSubType(Long tradingId, String tcSubType)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByTradingAndTCSubType(tradingId, tcSubType));
  }

  public Enumeration findByTradingAndTCTypeForBuyer(Long tradingId, String tcType, Long memberId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByTradingAndTCTypeForBuyer(tradingId, tcType, memberId));
  }

  public Enumeration findByTradingAndTCSubTypeForBuyer(Long tradingId, String tcSubType, Long memberId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByTradingAndTCSubTypeForBuyer(tradingId, tcSubType, memberId));
  }

  public Enumeration findByTradingAndTCTypeWithoutTCParticipant(Long tradingId, String tcType)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByTradingAndTCTypeWithoutTCParticipant(tradingId, tcType));
  }

  public Enumeration findByTradingAndTCSubTypeWithoutTCParticipant(Long tradingId, String tcSubType)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByTradingAndTCSubTypeWithoutTCParticipant(tradingId, tcSubType));
  }

  public Enumeration findAllTCWithTCLevelParticipantByTrading(Long tradingId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findAllTCWithTCLevelParticipantByTrading(tradingId));
  }

  public TermConditionAccessBean findByTradingAndSequence(Long tradingId, Integer tcSequence)
    throws RemoteException, FinderException, NamingException
  {
    // Here the home returns a single TermCondition rather than an Enumeration.
    return (TermConditionAccessBean) createAccessBeans(ejbHome().findByTradingAndSequence(tradingId, tcSequence));
  }

  public String getReferenceNumber() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Three views of the key field: the String form goes through WCSStringConverter.LongToString,
    // and the other two return the same cached Long. There is no setter, since
    // TermConditionBean._copyToEJB never writes referenceNumber back.
    return WCSStringConverter.LongToString(((Long) __getCache("referenceNumber")));
  }

  public Long getReferenceNumberInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("referenceNumber");
  }

  public Long getReferenceNumberInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("referenceNumber");
  }

  public String getTradingId() throws RemoteException, CreateException, FinderException, NamingException
  {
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

  public void setTradingId(Long newValue) {
    // Setters only change the cache; TermConditionBean._copyToEJB applies an entry such as
    // "tradingId" when the cache is copied to the bean, and fields with no entry keep their
    // values.
    __setCache("tradingId", newValue);
  }

  public void setTradingId(String newValue) {
    // Converted with StringToLong before caching, so the bean always receives a Long.
    __setCache("tradingId", WCSStringConverter.StringToLong(newValue));
  }

  public String getTcSequence() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("tcSequence")));
  }

  public Integer getTcSequenceInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("tcSequence");
  }

  public Integer getTcSequenceInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("tcSequence");
  }

  public void setTcSequence(Integer newValue) {
    // tcSequence takes only an Integer; there is no String setter as there is for tradingId.
    __setCache("tcSequence", newValue);
  }

  public String getMandatoryFlag() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The flags are held as Integers in the cache; the String form comes from IntegerToString.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("mandatoryFlag")));
  }

  public Integer getMandatoryFlagInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("mandatoryFlag");
  }

  public Integer getMandatoryFlagInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("mandatoryFlag");
  }

  public void setMandatoryFlag(Integer newValue) {
    __setCache("mandatoryFlag", newValue);
  }

  public String getChangeableFlag() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("changeableFlag")));
  }

  public Integer getChangeableFlagInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("changeableFlag");
  }

  public Integer getChangeableFlagInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("changeableFlag");
  }

  public void setChangeableFlag(Integer newValue) {
    __setCache("changeableFlag", newValue);
  }

  public String getTimeCreated() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Times are cached as java.sql.Timestamp; the String form comes from TimestampToString.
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

  public BusinessPolicyAccessBean[] getPoliciesByType(String policyType) throws RemoteException, CreateException, FinderException, NamingException
  {
    // Unlike the field getters, this reads nothing from the cache: it binds the entity if needed
    // and makes a remote call every time, so each call runs the bean's query again.
    instantiateEJB();
    return ejbRef().getPoliciesByType(policyType);
  }
}
