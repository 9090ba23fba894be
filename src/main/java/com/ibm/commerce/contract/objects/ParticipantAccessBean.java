/*
 * Client-side access bean for one Participant row. It holds or finds the remote Participant and
 * reads and writes its fields by name through the cache it inherits, using the names
 * ParticipantBean puts in _copyFromEJB and reads in _copyToEJB. An instance made with no arguments
 * needs setInitKey_participantId before the remote object is needed, since instantiateEJB finds it
 * by that key; the EJBObject constructor binds one directly. Each field has a String getter
 * converted through WCSStringConverter and two typed getters that return the same cached value.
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
 * Access bean for the Participant entity bean (PARTICIPNT): a member taking part in a trading agreement or a term and condition in a role.
 */
public class ParticipantAccessBean extends AbstractEntityAccessBean
{

  /** The key field participantId, used to find the entity while none is held. */
  protected Long initKey_participantId;

  static final long serialVersionUID = 3206093459760846163L;

  public ParticipantAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public ParticipantAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * The String form goes through WCSStringConverter.StringToLong, so the key stays the Long that
   * ParticipantKey takes.
   */
  public void setInitKey_participantId(String newValue) {
    this.initKey_participantId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_participantId(Long newValue) {
    this.initKey_participantId = newValue;
  }

  /**
   * Default JNDI name of ParticipantHome. ejbHome narrows whatever getHome returns to
   * ParticipantHome, so the object bound here must be of that type.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/contract/objects/ParticipantHome";
  }

  private ParticipantHome ejbHome() throws RemoteException, NamingException {
    // PortableRemoteObject.narrow is used instead of a plain cast because RMI-IIOP stubs need it;
    // it throws ClassCastException when the object is of another type.
    return (ParticipantHome) PortableRemoteObject.narrow(getHome(), ParticipantHome.class);
  }

  private Participant ejbRef() throws RemoteException {
    // Null while no remote object is held; otherwise the inherited ejbRef narrowed to Participant.
    return ejbRef == null ? null : (Participant) PortableRemoteObject.narrow(ejbRef, Participant.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A null initKey_participantId still builds ParticipantKey(null) and leaves the outcome to the
    // finder. A FinderException here reaches the caller, unlike in instantiateEJBByPrimaryKey.
    ejbRef = ejbHome().findByPrimaryKey(new ParticipantKey(initKey_participantId));
  }

  /**
   * Finds the entity again from the key held in the inherited cache (__getKey), not from
   * initKey_participantId. Returns true when a remote object is already held or the find succeeds,
   * and false when no key is cached.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      ParticipantKey pKey = (ParticipantKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Set only after the finder returns, so a FinderException, which the empty catch absorbs,
        // leaves the result false.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /**
   * Participants whose tradingId is the one given. FinderException and NamingException from the
   * home reach the caller.
   */
  public Enumeration findByTrading(Long tradingId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByTrading(tradingId));
  }

  public Enumeration findByTermCondition(Long termConditionId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByTermCondition(termConditionId));
  }

  /**
   * Takes the same trading id as findByTrading but calls the home's separate findAllInTradingLevel
   * finder.
   */
  public Enumeration findAllInTradingLevel(Long tradingId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findAllInTradingLevel(tradingId));
  }

  /**
   * Narrows the trading agreement's participants to one roleId, an Integer like
   * ParticipantBean.roleId.
   */
  public Enumeration findByTradingAndRole(Long tradingId, Integer roleId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByTradingAndRole(tradingId, roleId));
  }

  /**
   * String form of the key field. There is no setter for participantId because
   * ParticipantBean._copyToEJB never copies it back.
   */
  public String getParticipantId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("participantId")));
  }

  /**
   * Returns exactly what getParticipantIdInEntityType returns: the cached Long with no conversion.
   */
  public Long getParticipantIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("participantId");
  }

  public Long getParticipantIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("participantId");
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

  /**
   * ParticipantBean._copyToEJB casts the memberId entry to Long, so only a Long or null belongs in
   * this cache entry.
   */
  public void setMemberId(Long newValue) {
    __setCache("memberId", newValue);
  }

  /**
   * Converts first, so the cache holds a Long and never the String that the bean's cast would
   * reject.
   */
  public void setMemberId(String newValue) {
    __setCache("memberId", WCSStringConverter.StringToLong(newValue));
  }

  public String getRoleId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("roleId")));
  }

  public Integer getRoleIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("roleId");
  }

  public Integer getRoleIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("roleId");
  }

  /**
   * roleId is an Integer, unlike the Long id fields; _copyToEJB casts it to Integer.
   */
  public void setRoleId(Integer newValue) {
    __setCache("roleId", newValue);
  }

  /**
   * StringToInteger, not StringToLong, keeps the cached value an Integer.
   */
  public void setRoleId(String newValue) {
    __setCache("roleId", WCSStringConverter.StringToInteger(newValue));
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

  /**
   * Cached as a Long to match ParticipantBean.tradingId and the Long argument of findByTrading.
   */
  public void setTradingId(Long newValue) {
    __setCache("tradingId", newValue);
  }

  public void setTradingId(String newValue) {
    __setCache("tradingId", WCSStringConverter.StringToLong(newValue));
  }

  public String getTermConditionId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("termConditionId")));
  }

  public Long getTermConditionIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("termConditionId");
  }

  public Long getTermConditionIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("termConditionId");
  }

  /**
   * Cached as a Long to match ParticipantBean.termConditionId and the argument of
   * ParticipantHome.findByTermCondition.
   */
  public void setTermConditionId(Long newValue) {
    __setCache("termConditionId", newValue);
  }

  public void setTermConditionId(String newValue) {
    __setCache("termConditionId", WCSStringConverter.StringToLong(newValue));
  }

  /**
   * Free text with no conversion. It is the only field read without typed getter variants.
   */
  public String getInformation() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("information");
  }

  public void setInformation(String newValue) {
    __setCache("information", newValue);
  }

  /**
   * String form through TimestampToString; the typed getters return the cached Timestamp itself.
   */
  public String getTimeCreated() throws RemoteException, CreateException, FinderException, NamingException
  {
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

  /**
   * The time fields have only Timestamp setters, so a caller holding text must convert it before
   * the call.
   */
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

  /**
   * Same rule as setTimeCreated: it takes a Timestamp only, which _copyToEJB casts into
   * ParticipantBean.timeUpdated.
   */
  public void setTimeUpdated(Timestamp newValue) {
    __setCache("timeUpdated", newValue);
  }
}
