/*
 * Lets a client read and change one RMA entity through a local cache rather than a remote call per
 * field. The entity is found by rmaId: instantiateEJB builds an RMAKey from initKey_rmaId,
 * instantiateEJBByPrimaryKey uses the key already in the cache, and both return at once when a
 * remote object is held. Getters read cache entries named like the fields that
 * RMABean._copyFromEJB puts into its table. Setters write entries of the same names, which
 * RMABean._copyToEJB copies back into the bean. Each numeric or date field comes both in its
 * stored type and as text through WCSStringConverter.
 */
package com.ibm.commerce.ordermanagement.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the RMA entity bean (RMA): a return merchandise authorization of a customer in a store, with its status, currency, total credit and the trading agreement it is under.
 */
public class RMAAccessBean extends AbstractEntityAccessBean
{

  /** The key field rmaId, used to find the entity while none is held. */
  protected Long initKey_rmaId;

  static final long serialVersionUID = 3206093459760846163L;

  public RMAAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public RMAAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Takes the key as text and converts it to a Long with WCSStringConverter; instantiateEJB builds
   * its finder key from the result.
   */
  public void setInitKey_rmaId(String newValue) {
    this.initKey_rmaId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_rmaId(Long newValue) {
    this.initKey_rmaId = newValue;
  }

  /**
   * Default JNDI name; it names the RMAHome interface that ejbHome narrows the home to.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/ordermanagement/objects/RMAHome";
  }

  private RMAHome ejbHome() throws RemoteException, NamingException {
    // PortableRemoteObject.narrow casts the home as RMI-IIOP requires, and throws
    // ClassCastException if the object is not an RMAHome.
    return (RMAHome) PortableRemoteObject.narrow(getHome(), RMAHome.class);
  }

  private RMA ejbRef() throws RemoteException {
    // A null reference stays null instead of being passed to narrow.
    return ejbRef == null ? null : (RMA) PortableRemoteObject.narrow(ejbRef, RMA.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // initKey_rmaId is the finder's only input here, so it must be set through setInitKey_rmaId
    // before this runs; a FinderException from the home reaches the caller.
    ejbRef = ejbHome().findByPrimaryKey(new RMAKey(initKey_rmaId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // A held reference counts as found without asking the home.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // The key is read from the cache rather than from initKey_rmaId.
      RMAKey pKey = (RMAKey) __getKey();
      // With no cached key the method gives false without any finder call.
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // True only when the finder returned; a FinderException is caught above and leaves false, so a
    // key that finds nothing looks the same to the caller as no key.
    return _primaryKeyFound;
  }

  public String getRmaId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // rmaId has no setter here and RMABean._copyToEJB never writes it, so the key cannot be
    // changed through this bean.
    return WCSStringConverter.LongToString(((Long) __getCache("rmaId")));
  }

  public Long getRmaIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same cache entry as getRmaIdInEntityType; both give the Long without conversion.
    return (Long) __getCache("rmaId");
  }

  public Long getRmaIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rmaId");
  }

  public String getStoreId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // storeId is an Integer, unlike the Long ids, so it goes through IntegerToString.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("storeId")));
  }

  public Integer getStoreIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeId");
  }

  public Integer getStoreIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeId");
  }

  public void setStoreId(Integer newValue) {
    __setCache("storeId", newValue);
  }

  public void setStoreId(String newValue) {
    // The text becomes an Integer through WCSStringConverter and is cached under the same key the
    // Integer overload uses.
    __setCache("storeId", WCSStringConverter.StringToInteger(newValue));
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
    __setCache("memberId", WCSStringConverter.StringToLong(newValue));
  }

  public String getOrganizationId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("organizationId")));
  }

  public Long getOrganizationIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("organizationId");
  }

  public Long getOrganizationIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("organizationId");
  }

  public void setOrganizationId(Long newValue) {
    __setCache("organizationId", newValue);
  }

  public void setOrganizationId(String newValue) {
    __setCache("organizationId", WCSStringConverter.StringToLong(newValue));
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
    __setCache("tradingId", newValue);
  }

  public void setTradingId(String newValue) {
    __setCache("tradingId", WCSStringConverter.StringToLong(newValue));
  }

  public String getStatus() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Status is kept as a plain String; no conversion or check of its value is made.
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

  public String getTotalCredit() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Null when no credit is cached, otherwise BigDecimal.toString, which keeps the scale: a
    // cached 12.50 gives "12.50", and a value such as 1E+3 keeps its exponent form.
    return (((BigDecimal) __getCache("totalCredit")) == null ? null : ((BigDecimal) __getCache("totalCredit")).toString());
  }

  public BigDecimal getTotalCreditInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalCredit");
  }

  public BigDecimal getTotalCreditInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("totalCredit");
  }

  public void setTotalCredit(BigDecimal newValue) {
    __setCache("totalCredit", newValue);
  }

  public void setTotalCredit(String newValue) {
    // The text is parsed by WCSStringConverter.StringToBigDecimal before caching.
    __setCache("totalCredit", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public String getLastUpdate() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Formatted by WCSStringConverter.TimestampToString; the Timestamp itself comes from
    // getLastUpdateInEJBType.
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
    // Parsed by StringToTimestamp; the Timestamp overload stores its argument unconverted.
    __setCache("lastUpdate", WCSStringConverter.StringToTimestamp(newValue));
  }

  public String getInUse() throws RemoteException, CreateException, FinderException, NamingException
  {
    // inUse is a raw String, returned as cached.
    return (String) __getCache("inUse");
  }

  public void setInUse(String newValue) {
    __setCache("inUse", newValue);
  }

  public String getPolicyId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // policyId follows the same Long pattern as memberId, organizationId and tradingId.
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

  public void setPolicyId(Long newValue) {
    __setCache("policyId", newValue);
  }

  public void setPolicyId(String newValue) {
    __setCache("policyId", WCSStringConverter.StringToLong(newValue));
  }
}
