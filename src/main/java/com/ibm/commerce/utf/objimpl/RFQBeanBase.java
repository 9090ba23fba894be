/*
 * An entity bean base for an RFQ record whose key, referenceNumber, is also the trading id of a
 * trading agreement row. Each create path sets the same starting values (draft state, round and
 * stage 1, zeroed flags). One path takes an existing trading id. The other two first create an
 * RFQ-request trading agreement and take its generated id. The lookup methods build access beans
 * from referenceNumber to reach participants, terms and conditions, descriptions and store links.
 * Each wraps RemoteException in an unchecked EJBException, so callers see only the declared
 * checked exceptions. The remaining methods read or write the public persistent fields directly.
 */
package com.ibm.commerce.utf.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contract.helper.ECContractConstants;
import com.ibm.commerce.contract.objects.ParticipantAccessBean;
import com.ibm.commerce.contract.objects.ParticipantKey;
import com.ibm.commerce.contract.objects.StoreContractAccessBean;
import com.ibm.commerce.contract.objects.StoreContractKey;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.contract.objects.TermConditionKey;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.contract.objects.TradingDescriptionAccessBean;
import com.ibm.commerce.utf.helper.UTFOtherConstants;
import com.ibm.commerce.utf.objects.RFQAccessBean;
import com.ibm.commerce.utf.objects.RFQKey;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Persistent state lives in the public fields below. The create methods fill every field except
 * storeId, which stays null until setStoreId is called.
 */
public class RFQBeanBase extends ECEntityBean {
  /**
   * Primary key of the RFQ. It is the same number as the trading id of its trading agreement,
   * which is why every lookup below passes it (or its string form) as the trading id.
   */
  public java.lang.Long referenceNumber;
  public Long  memberId;
  /**
   * Each create method starts this at 0.
   */
  public Integer accessType; 
  /**
   * No create method assigns this, so it is null for a new bean until setStoreId is called.
   */
  public Integer storeId;
  /**
   * Engine ID
   */
  public Long engineId;
  /**
   * Start time
   */
  public java.sql.Timestamp startTime;
  /**
   * End time
   */
  public java.sql.Timestamp endTime; 
  /**
   * Duration
   */
  public java.sql.Timestamp duration;  
  /**
   * Number of Responses
   */  
  public Integer numOfResponses;  
  /**
   * Create time (Creation date)
   */
  public java.sql.Timestamp  createTime;
  /**
   * Update time
   */
  public java.sql.Timestamp  updateTime;
  /**
   * Cancel time
   */
  public java.sql.Timestamp cancelTime;
  /**
   * Activate time
   */
  public java.sql.Timestamp activateTime;
  /**
   * Close time
   */
  public java.sql.Timestamp closeTime;
  /**
   * Complete time
   */
  public java.sql.Timestamp completeTime;  
  /**
   * Each create method starts this at UTFOtherConstants.EC_STATE_DRAFT.
   */
  public Integer state;   
    /**
     * Previous offer ID
     */
    public Long prevOffId;
    /**
     * Previous offer type
     */
    public Integer prevOffType;
    /**
     * Next offer ID
     */
    public Long nextOffId;
    /**
     * Next offer type
     */
    public Integer nextOffType;
    /**
     * Round number
     */
    public Integer round;
    /**
     * Stage number
     */
    public Integer stage;  
    public java.lang.String name;
    public java.lang.Integer majorVersion;
    public java.lang.Integer minorVersion;
    /**
     * End Result
     */
    public Integer endResult; 
    /**
     * Each create method starts this at 0.
     */
    public Integer markForDelete;
    /**
     * Each create method starts this at 1.
     */
    public Integer ruleType;
    /**
     * Each create method leaves this null.
     */
    public Integer versionFlags;    
/**
 *
 * Adds this RFQ to the given store.
 *
 */
public void addToStore(Integer argStoreId)
  throws CreateException,
  FinderException, NamingException
{
  // The store-contract key pairs this RFQ's reference number with the given store id.
  StoreContractKey aKey = new StoreContractKey(referenceNumber, argStoreId);

  try {
    // The access bean is built from the key and then discarded.
    new StoreContractAccessBean(aKey);   
  } catch (RemoteException e) {
    // RemoteException is not in the throws clause, so it is rethrown wrapped in the unchecked
    // EJBException.
    throw new EJBException(e);
  }  
}
/**
 *
 * Creates a new RFQ with major version number set to the next revision number
 * and minor version number set to 0.
 *
 * @return the reference number of the version just created
 *
 */
public Long createNewVersion()
throws CreateException, FinderException, NamingException {
  // Major version number of the version created is always one
  // more than the major version number of this one
      int newVer = majorVersion.intValue()+1;
      // Example: majorVersion 3 gives newMajorVersion 4, and the new RFQ gets minor version 0. A
      // null majorVersion fails with NullPointerException at the line above.
      Integer newMajorVersion = new Integer(newVer);

      // Create a TradingAgreementAccessBean based on this one
      TradingAgreementAccessBean a = new TradingAgreementAccessBean();
      // Keying the access bean by this RFQ's reference number as a string means the start and end
      // times read next come from this RFQ's trading agreement, not from this bean's own
      // startTime/endTime fields.
      a.setInitKey_tradingId(referenceNumber.toString());

      try {
        Timestamp start = a.getStartTimeInEJBType();
        Timestamp end = a.getEndTimeInEJBType();
        // Uses the six-argument create, which makes a fresh trading agreement. The new version
        // therefore gets its own reference number and shares only name, member id and the
        // agreement's start and end times with this one.
        RFQAccessBean newRFQ = new RFQAccessBean( name, newMajorVersion, new Integer(0), memberId,
                                                  start, end );
        // The caller receives the new RFQ's key, not this one's.
        return newRFQ.getReferenceNumberInEJBType();
      } catch ( RemoteException e ) {
        throw new EJBException( e );
      }
}

/**
 * Create path for a trading id the caller already has. No trading agreement is created here, and
 * the start/end time arguments are not stored: startTime and endTime stay null.
 */
public RFQKey ejbCreate
  (Long argTradeId, String argName, Integer argMajorVersion, Integer argMinorVersion, Long argMemberId, java.sql.Timestamp argTradStartTime, java.sql.Timestamp argTradEndTime)
  throws CreateException,
  FinderException, NamingException
{
  referenceNumber = argTradeId;
  name = argName;
  majorVersion = argMajorVersion;
  minorVersion = argMinorVersion;
  memberId = argMemberId;
  // A new RFQ always starts in draft, round 1, stage 1.
  state = UTFOtherConstants.EC_STATE_DRAFT;
  accessType = new Integer(0);
  engineId = null;
  startTime = null;
  endTime = null;
  duration = null;
  numOfResponses = null; 
  // createTime and updateTime come from two separate clock reads, so they can differ by a
  // millisecond.
  createTime = new Timestamp(System.currentTimeMillis());
  updateTime = new Timestamp(System.currentTimeMillis());
  cancelTime = null;
  activateTime = null;
  closeTime = null;
  completeTime = null;
  prevOffId = null;
  prevOffType = null;
  nextOffId = null;
  nextOffType = null; 
  round = new Integer( 1 );
  stage = new Integer( 1 );
  endResult = new Integer(0); // Default value
  markForDelete = new Integer(0);
  ruleType = new Integer(1); // Default value
  versionFlags = null;
  // Returns null, as container-managed persistence expects; the container builds the key from
  // referenceNumber.
  return null;

}
/**
 * Empty, but its parameter list must match the ejbCreate above for the container to pair them.
 */
public void ejbPostCreate
  (java.lang.Long argTradeId, java.lang.String argName, Integer argMajorVersion, java.lang.Integer argMinorVersion, java.lang.Long argMemberId, java.sql.Timestamp argTradStartTime, java.sql.Timestamp argTradEndTime )
{
}
/**
 * Create path that makes the trading agreement itself and adopts its generated id as this RFQ's
 * key.
 */
public RFQKey ejbCreate
  (java.lang.String argName, Integer argMajorVersion, java.lang.Integer argMinorVersion, java.lang.Long argMemberId, java.sql.Timestamp argTradStartTime, java.sql.Timestamp argTradEndTime)
  throws CreateException,
  FinderException, NamingException
{

  Integer aType = ECContractConstants.EC_TRADING_TYPE_RFQREQ;

  try {
    // The start and end times go only to the new trading agreement. This RFQ's own startTime and
    // endTime are set to null further down.
    TradingAgreementAccessBean a = new TradingAgreementAccessBean(aType, argTradStartTime, argTradEndTime);
    // The new agreement starts with a reference count of 1, counting this RFQ.
    a.setReferenceCount(new Integer(1));
    // The reference count is committed before the id is read, so the id belongs to the stored
    // agreement.
    a.commitCopyHelper();

    // From here on this RFQ and the trading agreement share one number.
    referenceNumber = a.getTradingIdInEJBType();
  } catch (RemoteException e) {
    throw new EJBException(e);
  }
  name = argName;
  majorVersion = argMajorVersion;
  minorVersion = argMinorVersion;
  memberId = argMemberId;
  state = UTFOtherConstants.EC_STATE_DRAFT;
  accessType = new Integer(0);
  engineId = null;
  startTime = null;
  endTime = null;
  duration = null;
  numOfResponses = null; 
  createTime = new Timestamp(System.currentTimeMillis());
  updateTime = new Timestamp(System.currentTimeMillis());
  cancelTime = null;
  activateTime = null;
  closeTime = null;
  completeTime = null;
  prevOffId = null;
  prevOffType = null;
  nextOffId = null;
  nextOffType = null; 
  round = new Integer( 1 );
  stage = new Integer( 1 );
  endResult = new Integer(0); // Default value
  markForDelete = new Integer(0);
  ruleType = new Integer(1); // Default value
  versionFlags = null;
  // Returns null for the container, as in the other create methods.
  return null;

}
/**
 * Empty counterpart to the six-argument ejbCreate.
 */
public void ejbPostCreate
  (java.lang.String argName, java.lang.Integer argMajorVersion, java.lang.Integer argMinorVersion, Long argMemberId, java.sql.Timestamp argTradStartTime, java.sql.Timestamp argTradEndTime)
{
}
/**
 * Same as the six-argument create, but also records an account id on the new trading agreement.
 */
public RFQKey ejbCreate
  (java.lang.String argName, java.lang.Integer argMajorVersion, java.lang.Integer argMinorVersion, java.lang.Long argMemberId, java.sql.Timestamp argTradStartTime, java.sql.Timestamp argTradEndTime, java.lang.Long argAccountId)
  throws CreateException,
  FinderException, NamingException
{
  Integer aType = ECContractConstants.EC_TRADING_TYPE_RFQREQ;

  try {    
    TradingAgreementAccessBean a = new TradingAgreementAccessBean(aType, argTradStartTime, argTradEndTime);

    a.setReferenceCount(new Integer(1));
    // The account id is set before commitCopyHelper so that it is written along with the reference
    // count.
    a.setAccountId(argAccountId);

    a.commitCopyHelper();

    referenceNumber = a.getTradingIdInEJBType();
  } catch (RemoteException e) {
    throw new EJBException(e);
  }
  name = argName;
  majorVersion = argMajorVersion;
  minorVersion = argMinorVersion;
  memberId = argMemberId;
  state = UTFOtherConstants.EC_STATE_DRAFT;
  accessType = new Integer(0);
  engineId = null;
  startTime = null;
  endTime = null;
  duration = null;
  numOfResponses = null; 
  createTime = new Timestamp(System.currentTimeMillis());
  updateTime = new Timestamp(System.currentTimeMillis());
  cancelTime = null;
  activateTime = null;
  closeTime = null;
  completeTime = null;
  prevOffId = null;
  prevOffType = null;
  nextOffId = null;
  nextOffType = null; 
  round = new Integer( 1 );
  stage = new Integer( 1 );
  endResult = new Integer(0); 
  markForDelete = new Integer(0);
  ruleType = new Integer(1); // Default value  
  versionFlags = null;
  return null;

}
/**
 * Empty counterpart to the seven-argument ejbCreate.
 */
public void ejbPostCreate
  (java.lang.String argName, java.lang.Integer argMajorVersion, java.lang.Integer argMinorVersion, java.lang.Long argMemberId, java.sql.Timestamp argTradStartTime, java.sql.Timestamp argTradEndTime, java.lang.Long argAccountId)
{
}
public java.lang.Integer getAccessType() {
	return accessType;
}
public Timestamp getActivateTime() {
	return activateTime;
}
public Timestamp getCancelTime() {
	return cancelTime;
}
public Timestamp getCloseTime() {
	return closeTime;
}
public Timestamp getCompleteTime() {
	return completeTime;
}
public Timestamp getCreateTime() {
	return createTime;
}
public TradingDescriptionAccessBean getDescription
  (java.lang.Integer argLanguageId)
  throws CreateException,
  FinderException, NamingException
{
  // A description row is identified by trading id plus language id, both passed as strings.
  TradingDescriptionAccessBean d = new TradingDescriptionAccessBean();
  d.setInitKey_tradingId(referenceNumber.toString());
  // A null argLanguageId fails here with NullPointerException.
  d.setInitKey_languageId(argLanguageId.toString());
  try {
    // refreshCopyHelper loads the row's fields into the access bean before it is returned.
    d.refreshCopyHelper();
  } catch (RemoteException e) {
    throw new EJBException(e);
  }

  return d;
}
public java.sql.Timestamp getDuration() {
	return duration;
}
public Integer getEndResult() {
	return endResult;
}
public java.sql.Timestamp getEndTime() {
	return endTime;
}
public java.lang.Long getEngineId() {
	return engineId;
}
public java.lang.Integer getMajorVersion() {
	return majorVersion;
}
public Integer getMarkForDelete() {
	return markForDelete;
}
public java.lang.Long getMemberId() {
	return memberId;
}
public java.lang.Integer getMinorVersion() {
	return minorVersion;
}
public java.lang.String getName() {
	return name;
}
public Long getNextOffId() {
	return nextOffId;
}
public Integer getNextOffType() {
	return nextOffType;
}
public Integer getNumOfResponses() {
	return numOfResponses;
}
public Long getPrevOffId() {
	return prevOffId;
}
public Integer getPrevOffType() {
	return prevOffType;
}
public java.lang.Long getReferenceNumber() {
	return referenceNumber;
}
public com.ibm.commerce.contract.objects.ParticipantAccessBean[] getRFQParticipants()
  throws CreateException,
  FinderException, NamingException
{
  // The result stays null if the finder returns null; otherwise it is an array, which may be
  // empty.
  ParticipantAccessBean[] abs = null;
  ParticipantAccessBean aParticipantAB = new ParticipantAccessBean();

  try {
    // Finds all participants at trading level for this RFQ's reference number.
    Enumeration list = aParticipantAB.findAllInTradingLevel
      (referenceNumber);

    if (list != null) {
      Vector vlist = new Vector();

      while (list.hasMoreElements()) {
        ParticipantAccessBean a = (ParticipantAccessBean)list.nextElement();
        // Each found bean's init key is set from its own primary key, so later calls on it address
        // that participant row.
        a.setInitKey_participantId(((ParticipantKey)((AbstractEntityAccessBean)a).__getKey()).participantId.toString());

        vlist.addElement(a);
      }

      // The Vector is copied into an array of exactly its size; no matches give a zero-length
      // array.
      abs = new ParticipantAccessBean[vlist.size()];
      vlist.copyInto(abs);

      return abs;
    }

    return abs;
  } catch (RemoteException e) {
    throw new EJBException(e);
  }
}
public java.lang.Integer getRound() {
	return round;
}
public Integer getStage() {
	return stage;
}
public Timestamp getStartTime() {
	return startTime;
}
public Integer getState() {  
	return state;
}
public java.lang.Integer getStoreId() {
	return storeId;
}
public TermConditionAccessBean[] getTCs()
  throws CreateException,
  FinderException, NamingException
{
  // Same pattern as getRFQParticipants: null if the finder returns null, otherwise a possibly
  // empty array of terms and conditions tied to this trading id.
  TermConditionAccessBean[] abs = null;
  TermConditionAccessBean aTcAB = new TermConditionAccessBean();

  try {
    Enumeration list = aTcAB.findByTrading
      (referenceNumber);

    if (list != null) {
      Vector vlist = new Vector();

      while (list.hasMoreElements()) {
        TermConditionAccessBean a = (TermConditionAccessBean)list.nextElement();
        // The init key is set from each term's own reference number, not from the RFQ's.
        a.setInitKey_referenceNumber(((TermConditionKey)((AbstractEntityAccessBean)a).__getKey()).referenceNumber.toString());

        vlist.addElement(a);
      }

      abs = new TermConditionAccessBean[vlist.size()];
      vlist.copyInto(abs);

      return abs;
    }

    return abs;
  } catch (RemoteException e) {
    throw new EJBException(e);
  }
}
/**
 * Narrows getTCs to terms and conditions whose subtype equals argTCSubType.
 */
public TermConditionAccessBean[] getTCsByTCSubType( String argTCSubType )
  throws CreateException,
  FinderException, NamingException
{
  TermConditionAccessBean[] abs = null;
  TermConditionAccessBean aTcAB = new TermConditionAccessBean();

  try {
    // The finder receives both this RFQ's reference number and the subtype string.
    Enumeration list = aTcAB.findByTradingAndTCSubType
      (referenceNumber, argTCSubType);

    if (list != null) {
      Vector vlist = new Vector();

      while (list.hasMoreElements()) {
        TermConditionAccessBean a = (TermConditionAccessBean)list.nextElement();
        // Each found bean's init key is set from its own reference number, as in getTCs.
        a.setInitKey_referenceNumber(((TermConditionKey)((AbstractEntityAccessBean)a).__getKey()).referenceNumber.toString());

        vlist.addElement(a);
      }

      abs = new TermConditionAccessBean[vlist.size()];
      vlist.copyInto(abs);

      return abs;
    }

    return abs;
  } catch (RemoteException e) {
    throw new EJBException(e);
  }
}
/**
 * Narrows getTCs to terms and conditions whose type equals argTCType.
 */
public TermConditionAccessBean[] getTCsByTCType( String argTCType )
  throws CreateException,
  FinderException, NamingException
{
  TermConditionAccessBean[] abs = null;
  TermConditionAccessBean aTcAB = new TermConditionAccessBean();

  try {
    // The finder receives both this RFQ's reference number and the type string.
    Enumeration list = aTcAB.findByTradingAndTCType
      (referenceNumber, argTCType);

    if (list != null) {
      Vector vlist = new Vector();

      while (list.hasMoreElements()) {
        TermConditionAccessBean a = (TermConditionAccessBean)list.nextElement();
        // Each found bean's init key is set from its own reference number, as in getTCs.
        a.setInitKey_referenceNumber(((TermConditionKey)((AbstractEntityAccessBean)a).__getKey()).referenceNumber.toString());

        vlist.addElement(a);
      }

      abs = new TermConditionAccessBean[vlist.size()];
      vlist.copyInto(abs);

      return abs;
    }

    return abs;
  } catch (RemoteException e) {
    throw new EJBException(e);
  }
}
public java.sql.Timestamp getUpdateTime() {
	return updateTime;
}
public void setAccessType(java.lang.Integer newAccessType) {
	accessType = newAccessType;
}
public void setActivateTime(Timestamp newValue) {
	this.activateTime = newValue;
}
public void setCancelTime(Timestamp newValue) {
	this.cancelTime = newValue;
}
public void setCloseTime(Timestamp newValue) {
	this.closeTime = newValue;
}
public void setCompleteTime(Timestamp newValue) {
	this.completeTime = newValue;
}
public void setCreateTime(Timestamp newValue) {
	this.createTime = newValue;
}
public void setDuration(java.sql.Timestamp newValue) {
	this.duration = newValue;
}
public void setEndResult(Integer newValue) {
	this.endResult = newValue;
}
public void setEndTime(java.sql.Timestamp newValue) {
	this.endTime = newValue;
}
public void setEngineId(java.lang.Long newEngineId) {
	engineId = newEngineId;
}
public void setMajorVersion(java.lang.Integer newMajorVersion) {
	majorVersion = newMajorVersion;
}
public void setMarkForDelete(Integer newValue) {
	this.markForDelete = newValue;
}
public void setMemberId(Long newMemberId) {
	memberId = newMemberId;
}
public void setMinorVersion(java.lang.Integer newMinorVersion) {
	minorVersion = newMinorVersion;
}
public void setName(java.lang.String newValue) {
	this.name = newValue;
}
public void setNextOffId(Long newNextOffId) {
	nextOffId = newNextOffId;
}
public void setNextOffType(Integer newValue) {
	this.nextOffType = newValue;
}
public void setNumOfResponses(Integer newNumOfResponses) {
	numOfResponses = newNumOfResponses;
}
public void setPrevOffId(Long newPrevOffId) {
	prevOffId = newPrevOffId;
}
public void setPrevOffType(Integer newValue) {
	this.prevOffType = newValue;
}
/**
 * Changing this changes the key that every lookup method in this class passes as the trading id.
 */
public void setReferenceNumber(java.lang.Long newReferenceNumber) {
	referenceNumber = newReferenceNumber;
}
public void setRound(java.lang.Integer newValue) {
	this.round = newValue;
}
public void setStage(Integer newValue) {
	this.stage = newValue;
}
public void setStartTime(java.sql.Timestamp newValue) {
	this.startTime = newValue;
}
public void setState(Integer newValue) {  
	this.state = newValue;
}
/**
 * The only way in this class for storeId to get a value.
 */
public void setStoreId(java.lang.Integer newValue) {
	this.storeId = newValue;
}
public void setUpdateTime(java.sql.Timestamp newValue) {
	this.updateTime = newValue;
}
/**
 * Returns the ruleType.
 * @return Integer
 */
public Integer getRuleType() {
	return ruleType;
}

/**
 * Sets the ruleType.
 * @param ruleType The ruleType to set
 */
public void setRuleType(Integer ruleType) {
	this.ruleType = ruleType;
}

	/**
	 * Returns the versionFlags.
	 * @return Integer
	 */
	public Integer getVersionFlags() {
		// Null for any bean made by these create methods until setVersionFlags is called.
		return versionFlags;
	}

	/**
	 * Sets the versionFlags.
	 * @param versionFlags The versionFlags to set
	 */
	public void setVersionFlags(Integer versionFlags) {
		this.versionFlags = versionFlags;
	}

}
