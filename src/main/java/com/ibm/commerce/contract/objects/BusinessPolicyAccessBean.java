/*
 * Gives clients a local handle on one POLICY entity: getters and setters work on a cached copy of
 * BusinessPolicyBean's fields, while finders go through the home found under defaultJNDIName. The
 * remote reference is bound lazily, either from initKey_policyId set before first use or from the
 * key held with the cached copy. instantiateEJB must run before any business call, which is why
 * getDescription calls it first. Finders wrap each remote object they find in a new access bean
 * rather than in this one.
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
 * Access bean for the BusinessPolicy entity bean (POLICY): a named business policy of a store, of a type, implemented by a command with its properties.
 */
public class BusinessPolicyAccessBean extends AbstractEntityAccessBean
{

  /** The key field policyId, used to find the entity while none is held. */
  protected Long initKey_policyId;

  static final long serialVersionUID = 3206093459760846163L;

  public BusinessPolicyAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public BusinessPolicyAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_policyId(String newValue) {
    // Converts the text form of the key with WCSStringConverter. The value is read only when
    // instantiateEJB next builds a BusinessPolicyKey, and it changes nothing once a remote
    // reference is bound.
    this.initKey_policyId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_policyId(Long newValue) {
    this.initKey_policyId = newValue;
  }

  protected String defaultJNDIName() {
    // Name under which the home for this bean is looked up.
    return "ejb/com/ibm/commerce/contract/objects/BusinessPolicyHome";
  }

  private BusinessPolicyHome ejbHome() throws RemoteException, NamingException {
    // Narrows instead of casting, because a home obtained over RMI-IIOP may be a stub that only
    // PortableRemoteObject.narrow turns into the interface type.
    return (BusinessPolicyHome) PortableRemoteObject.narrow(getHome(), BusinessPolicyHome.class);
  }

  private BusinessPolicy ejbRef() throws RemoteException {
    // Yields null while nothing is bound, so a business call through it must come after
    // instantiateEJB or it fails with a NullPointerException.
    return ejbRef == null ? null : (BusinessPolicy) PortableRemoteObject.narrow(ejbRef, BusinessPolicy.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The key comes from initKey_policyId, which is still null if no setInitKey_policyId call was
    // made. A FinderException here reaches the caller unchanged.
    ejbRef = ejbHome().findByPrimaryKey(new BusinessPolicyKey(initKey_policyId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    // Unlike instantiateEJB, this uses the key carried with the cached copy and reports the
    // outcome instead of throwing. A null key or a swallowed FinderException both leave the result
    // false.
    try {
      BusinessPolicyKey pKey = (BusinessPolicyKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public BusinessPolicyAccessBean findByNameTypeAndStoreEntityId(String policyName, String policyType, Integer storeEntityId)
    throws RemoteException, FinderException, NamingException
  {
    // Single-object finder: the home yields exactly one remote object, wrapped in a new access
    // bean. Per the EJB rules, no match raises FinderException.
    return (BusinessPolicyAccessBean) createAccessBeans(ejbHome().findByNameTypeAndStoreEntityId(policyName, policyType, storeEntityId));
  }

  public Enumeration findByTypeAndStore(String policyType, Integer storeEntityId)
    throws RemoteException, FinderException, NamingException
  {
    // Multi-object finder: each policy of the type in the store becomes its own access bean, and
    // no match gives an empty enumeration rather than an exception.
    return createAccessBeans(ejbHome().findByTypeAndStore(policyType, storeEntityId));
  }

  public String getPolicyId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Text form of the key. The two typed getters below return the same cached Long without
    // conversion.
    return WCSStringConverter.LongToString(((Long) __getCache("policyId")));
  }

  public Long getPolicyIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("policyId");
  }

  public Long getPolicyIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("policyId");
  }

  public String getPolicyName() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("policyName");
  }

  public void setPolicyName(String newValue) {
    // Changes only the cached copy. The bean receives the value through
    // BusinessPolicyBean._copyToEJB when the copy is committed.
    __setCache("policyName", newValue);
  }

  public String getPolicyType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("policyType");
  }

  public void setPolicyType(String newValue) {
    __setCache("policyType", newValue);
  }

  public String getStoreEntityId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the cached Integer as text. The store setters keep an Integer in the cache, so this
    // cast holds.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("storeEntityId")));
  }

  public Integer getStoreEntityIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeEntityId");
  }

  public Integer getStoreEntityIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeEntityId");
  }

  public void setStoreEntityId(Integer newValue) {
    __setCache("storeEntityId", newValue);
  }

  public void setStoreEntityId(String newValue) {
    // Converts before caching, so the cache always holds an Integer and the typed getters' casts
    // succeed whichever overload was used.
    __setCache("storeEntityId", WCSStringConverter.StringToInteger(newValue));
  }

  public String getProperties() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("properties");
  }

  /**
   * The policy's command properties are kept as one plain string, with no parsing here.
   */
  public void setProperties(String newValue) {
    __setCache("properties", newValue);
  }

  public String getStartDate() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the timestamp as text. Callers comparing dates need the InEJBType getter, which
    // returns the Timestamp itself.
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

  public String getEndDate() throws RemoteException, CreateException, FinderException, NamingException
  {
    // An end date is read the same way as the start date. Nothing here checks that it falls after
    // startDate.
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

  public PolicyDescriptionAccessBean getDescription(Integer languageId) throws RemoteException, CreateException, FinderException, NamingException
  {
    // Binds the remote reference first, since ejbRef() yields null until then. The description
    // bean comes back holding only its init keys.
    instantiateEJB();
    return ejbRef().getDescription(languageId);
  }
}
