/*
 * Gives clients a local handle on one CONTRACT entity: each getter reads the cached copy of
 * ContractBean's fields, and each setter changes only that copy. The remote reference is bound
 * lazily from initKey_referenceNumber or from the key held with the copy. The getTCs methods read
 * this contract's reference number through the cache, pass it to a fresh TermConditionAccessBean
 * finder, and turn the enumeration into an array via toArray. getDescription builds and loads a
 * TradingDescriptionAccessBean keyed by the same number and a language. Numeric and timestamp
 * fields have three getters: one returns text through WCSStringConverter, and two return the
 * cached object as is.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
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
 * Access bean for the Contract entity bean (CONTRACT): a trading agreement of type contract, with its name, owner, version, usage and state; its terms and conditions are found through their own access bean.
 */
public class ContractAccessBean extends AbstractEntityAccessBean
{

  /** The key field referenceNumber, used to find the entity while none is held. */
  protected Long initKey_referenceNumber;

  static final long serialVersionUID = 3206093459760846163L;

  public ContractAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public ContractAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_referenceNumber(String newValue) {
    // Converts the text key with WCSStringConverter. The value is read only when instantiateEJB
    // next builds a ContractKey, and it has no effect once a remote reference is bound.
    this.initKey_referenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_referenceNumber(Long newValue) {
    this.initKey_referenceNumber = newValue;
  }

  protected String defaultJNDIName() {
    // Name under which the Contract home is looked up.
    return "ejb/com/ibm/commerce/contract/objects/ContractHome";
  }

  private ContractHome ejbHome() throws RemoteException, NamingException {
    // Narrows instead of casting, since a remote home reached over RMI-IIOP must go through
    // PortableRemoteObject.narrow to become ContractHome.
    return (ContractHome) PortableRemoteObject.narrow(getHome(), ContractHome.class);
  }

  private Contract ejbRef() throws RemoteException {
    // Null until a reference is bound. This class calls it nowhere, so binding is left to
    // instantiateEJB and instantiateEJBByPrimaryKey.
    return ejbRef == null ? null : (Contract) PortableRemoteObject.narrow(ejbRef, Contract.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The key may be null if initKey_referenceNumber was never set. A FinderException here reaches
    // every caller that needs the remote object.
    ejbRef = ejbHome().findByPrimaryKey(new ContractKey(initKey_referenceNumber));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    // Uses the key held with the cached copy rather than initKey_referenceNumber, and turns a
    // failed find into a false result. A null key also gives false.
    try {
      ContractKey pKey = (ContractKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByStore(Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // One access bean per contract the finder returns for the store, or an empty enumeration when
    // there are none.
    return createAccessBeans(ejbHome().findByStore(storeId));
  }

  /** The active contract of the contract family. */
  public ContractAccessBean findActiveContractByFamilyId(Long familyId)
    throws RemoteException, FinderException, NamingException
  {
    // Single-object finder: the one remote object returned is wrapped in a new access bean. Per
    // the EJB rules, no matching contract raises FinderException.
    return (ContractAccessBean) createAccessBeans(ejbHome().findActiveContractByFamilyId(familyId));
  }

  public String getReferenceNumber() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Text form of the key. The typed getters below return the same cached Long.
    return WCSStringConverter.LongToString(((Long) __getCache("referenceNumber")));
  }

  /**
   * No setter exists for referenceNumber, and ContractBean._copyToEJB ignores it, so the key
   * cannot change through this access bean.
   */
  public Long getReferenceNumberInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("referenceNumber");
  }

  public Long getReferenceNumberInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("referenceNumber");
  }

  public String getName() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The name is a plain cached string with no conversion.
    return (String) __getCache("name");
  }

  public void setName(String newValue) {
    // Changes only the cached copy. The bean receives it through ContractBean._copyToEJB when the
    // copy is committed.
    __setCache("name", newValue);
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

  public void setMemberId(Long newValue) {
    __setCache("memberId", newValue);
  }

  public void setMemberId(String newValue) {
    // Converts before caching, so the cache always holds a Long and the typed getters' casts
    // succeed whichever overload set it.
    __setCache("memberId", WCSStringConverter.StringToLong(newValue));
  }

  public String getMajorVersion() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("majorVersion");
  }

  /**
   * Versions are kept as strings, so this getter, the InEntityType one and getMajorVersion all
   * return the same cached value unchanged.
   */
  public String getMajorVersionInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("majorVersion");
  }

  public String getMajorVersionInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("majorVersion");
  }

  public void setMajorVersion(String newValue) {
    __setCache("majorVersion", newValue);
  }

  public String getMinorVersion() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("minorVersion");
  }

  /**
   * Like the major version, the minor version is a plain string returned three ways with no
   * conversion.
   */
  public String getMinorVersionInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("minorVersion");
  }

  public String getMinorVersionInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("minorVersion");
  }

  public void setMinorVersion(String newValue) {
    __setCache("minorVersion", newValue);
  }

  public String getOrigin() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns origin as text. Only an Integer setter exists for it, so any text must be converted
    // by the caller.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("origin")));
  }

  public Integer getOriginInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("origin");
  }

  public Integer getOriginInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("origin");
  }

  public void setOrigin(Integer newValue) {
    __setCache("origin", newValue);
  }

  public String getState() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns state as text. The stored value is the cached Integer, which setState keeps of that
    // type.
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
    // Converts before caching, so a text state and an Integer state end up as the same cached
    // Integer.
    __setCache("state", WCSStringConverter.StringToInteger(newValue));
  }

  public String getUsage() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns usage as text, converted from the cached Integer.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("usage")));
  }

  public Integer getUsageInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("usage");
  }

  public Integer getUsageInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("usage");
  }

  public void setUsage(Integer newValue) {
    __setCache("usage", newValue);
  }

  public void setUsage(String newValue) {
    // Converts before caching so the typed usage getters' casts hold.
    __setCache("usage", WCSStringConverter.StringToInteger(newValue));
  }

  public String getMarkForDelete() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns markForDelete as text. Only an Integer setter exists for this field.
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

  public String getComments() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("comments");
  }

  public void setComments(String newValue) {
    __setCache("comments", newValue);
  }

  /**
   * No setter is offered for timeCreated, so this access bean never changes the creation time.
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

  public String getTimeUpdated() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the update time as text. Nothing in this class stamps it when other fields change,
    // so callers set it through setTimeUpdated.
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

  public String getTimeApproved() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Approval, activation and deployment times each have a setter, and none of them is checked
    // against the state field here.
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("timeApproved")));
  }

  public Timestamp getTimeApprovedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeApproved");
  }

  public Timestamp getTimeApprovedInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeApproved");
  }

  public void setTimeApproved(Timestamp newValue) {
    __setCache("timeApproved", newValue);
  }

  public String getTimeActivated() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the activation time as text from the cached Timestamp.
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("timeActivated")));
  }

  public Timestamp getTimeActivatedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeActivated");
  }

  public Timestamp getTimeActivatedInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeActivated");
  }

  public void setTimeActivated(Timestamp newValue) {
    __setCache("timeActivated", newValue);
  }

  public String getTimeDeployed() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the deployment time as text. The InEJBType getter returns the Timestamp itself.
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("timeDeployed")));
  }

  public Timestamp getTimeDeployedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeDeployed");
  }

  public Timestamp getTimeDeployedInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeDeployed");
  }

  public void setTimeDeployed(Timestamp newValue) {
    __setCache("timeDeployed", newValue);
  }

  /** The terms and conditions of this agreement found by findByTradingAndTCSubType. */
  public TermConditionAccessBean[] getTCsByTCSubType(String argType) throws RemoteException, CreateException, FinderException, NamingException
  {
    // A new TermConditionAccessBean is made only to reach its finder. The terms it returns are
    // separate access beans, collected into an array by toArray.
    return toArray(new TermConditionAccessBean().findByTradingAndTCSubType(getReferenceNumberInEJBType(), argType));
  }

  /** The terms and conditions of this agreement found by findByTradingAndTCTypeForBuyer. */
  public TermConditionAccessBean[] getTCsByTCType(String argType, Long memberId) throws RemoteException, CreateException, FinderException, NamingException
  {
    // Differs from the one-argument getTCsByTCType only in passing memberId to the ForBuyer
    // finder.
    return toArray(new TermConditionAccessBean().findByTradingAndTCTypeForBuyer(getReferenceNumberInEJBType(), argType, memberId));
  }

  /** The terms and conditions of this agreement found by findByTradingAndTCSubTypeForBuyer. */
  public TermConditionAccessBean[] getTCsByTCSubType(String argType, Long memberId) throws RemoteException, CreateException, FinderException, NamingException
  {
    // Like the one-argument overload but with memberId passed on to the ForBuyer finder.
    return toArray(new TermConditionAccessBean().findByTradingAndTCSubTypeForBuyer(getReferenceNumberInEJBType(), argType, memberId));
  }

  /** The terms and conditions of this agreement found by findByTradingAndTCType. */
  public TermConditionAccessBean[] getTCsByTCType(String argType) throws RemoteException, CreateException, FinderException, NamingException
  {
    // Finds by term type rather than subtype, with no member.
    return toArray(new TermConditionAccessBean().findByTradingAndTCType(getReferenceNumberInEJBType(), argType));
  }

  /** The terms and conditions of this agreement found by findByTradingAndTCSubTypeWithoutTCParticipant. */
  public TermConditionAccessBean[] getTCsByTCSubTypeWithoutTCParticipant(String argType) throws RemoteException, CreateException, FinderException, NamingException
  {
    // Passes the subtype to the WithoutTCParticipant finder and returns whatever it yields, as an
    // array.
    return toArray(new TermConditionAccessBean().findByTradingAndTCSubTypeWithoutTCParticipant(getReferenceNumberInEJBType(), argType));
  }

  /** All terms and conditions of this agreement. */
  public TermConditionAccessBean[] getTCs() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Every term of the agreement, in the order the finder's enumeration gives them. No match
    // yields an empty array.
    return toArray(new TermConditionAccessBean().findByTrading(getReferenceNumberInEJBType()));
  }

  /**
   * The description of this agreement in the language.
   */
  public TradingDescriptionAccessBean getDescription(Integer languageId) throws RemoteException, CreateException, FinderException, NamingException
  {
    TradingDescriptionAccessBean description = new TradingDescriptionAccessBean();
    // Keyed by this contract's reference number, read through the cache.
    description.setInitKey_tradingId(getReferenceNumberInEJBType());
    description.setInitKey_languageId(languageId);
    // Loads the description's fields now, so a missing description in that language fails here
    // with FinderException rather than at the first getter.
    description.refreshCopyHelper();
    return description;
  }

  private static TermConditionAccessBean[] toArray(Enumeration list) {
    // A Vector collects the elements because their count is known only once the enumeration is
    // exhausted. A null enumeration yields an empty array; three elements give an array of length
    // 3 in enumeration order.
    Vector terms = new Vector();
    while (list != null && list.hasMoreElements()) {
      terms.addElement(list.nextElement());
    }
    TermConditionAccessBean[] result = new TermConditionAccessBean[terms.size()];
    // Every element must be a TermConditionAccessBean, or copyInto throws ArrayStoreException.
    terms.copyInto(result);
    return result;
  }

  /**
   * @return the member who owns the contract
   */
  public Long getOwner() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The owner is the memberId field, read from the cached copy exactly as getMemberIdInEJBType
    // does.
    return getMemberIdInEJBType();
  }
}
