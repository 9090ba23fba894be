/*
 * Gives callers a local handle on one Initiative entity, reached through the InitiativeHome
 * narrowed from the base class's home. A bean is bound by passing the remote object to the
 * constructor, or by setting a key with setInitKey_initiativeId so that instantiateEJB finds the
 * entity. Getters read cache entries whose keys match those InitiativeBean._copyFromEJB puts in
 * its table. Setters only write cache entries, which InitiativeBean._copyToEJB takes back for each
 * key present, so reads and writes share one cache.
 */
package com.ibm.commerce.marketingcenter.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying Initiative EJB: an initiative of a campaign: what a store shows or recommends, by rule (INITIATIVE).
 */
public class InitiativeAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * setInitKey_initiativeId is called.
   */
  protected Integer initKey_initiativeId;
  static final long serialVersionUID = 3206093459760846163L;

  public InitiativeAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public InitiativeAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_initiativeId(String newValue) {
    // Stores into the same field as the Integer overload, so the last call of either one wins.
    this.initKey_initiativeId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_initiativeId(Integer newValue) {
    this.initKey_initiativeId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/marketingcenter/objects/InitiativeHome";
  }

  private InitiativeHome ejbHome() throws RemoteException, NamingException {
    // narrow is required for an RMI-IIOP stub and throws ClassCastException when the home is of
    // another type.
    return (InitiativeHome) PortableRemoteObject.narrow(getHome(), InitiativeHome.class);
  }

  /**
   * If the init key was never set, the key holds null, and InitiativeKey's equals and hashCode
   * dereference that field.
   */
  protected InitiativeKey keyFromFields(Integer initiativeId) {
    InitiativeKey primaryKey = new InitiativeKey();
    primaryKey.initiativeId = initiativeId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A FinderException here propagates, unlike in instantiateEJBByPrimaryKey.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_initiativeId));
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
      // The key comes from the cached copy, which InitiativeBean._copyFromEJB fills under "__Key"
      // from the entity context.
      InitiativeKey pKey = (InitiativeKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Set only after the finder returns normally, so a FinderException leaves the result false
        // and ejbRef still null.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The initiative of the name in the store. */
  public InitiativeAccessBean findByStoreIdAndName(Integer storeId, String name)
    throws RemoteException, FinderException, NamingException
  {
    // The cast relies on createAccessBeans wrapping the single remote object in an
    // InitiativeAccessBean; no match raises FinderException.
    return (InitiativeAccessBean) createAccessBeans(ejbHome().findByStoreIdAndName(storeId, name));
  }

  /** The initiatives of the store. */
  public java.util.Enumeration findByStoreId(Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Returns an Enumeration of wrapped access beans, one for each initiative the home finds for
    // the store.
    return createAccessBeans(ejbHome().findByStoreId(storeId));
  }

  /** The initiatives of the campaign. */
  public java.util.Enumeration findByCampaignId(Integer campaignId)
    throws RemoteException, FinderException, NamingException
  {
    // Like findByStoreId, but selected by campaign; the campaign id matches the campaignId field
    // that setCampaignId writes.
    return createAccessBeans(ejbHome().findByCampaignId(campaignId));
  }

  public Integer getInitiativeIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("initiativeId");
  }
  public Integer getInitiativeIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Both id types are Integer, so this returns the same object as getInitiativeIdInEJBType.
    return getInitiativeIdInEJBType();
  }

  public String getStoreId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(getStoreIdInEJBType());
  }
  public Integer getStoreIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeId");
  }
  public Integer getStoreIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getStoreIdInEJBType();
  }

  public String getName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("name");
  }

  public Integer getCampaignIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the cache entry that setCampaignId writes, so after a set and before any refresh it
    // returns the value just set.
    return (Integer) __getCache("campaignId");
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }

  public String getStatus()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("status");
  }

  public String getResultType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("resultType");
  }

  public Integer getSellTypeInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("sellType");
  }

  /**
   * A Timestamp read from the cache, with no String form offered; setLastUpdateDate writes the
   * same entry.
   */
  public Timestamp getLastUpdateDateInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("lastUpdateDate");
  }

  public String getLastUpdatedBy()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("lastUpdatedBy");
  }

  public void setCampaignId(Integer newValue) {
    // Changes only the local cache; InitiativeBean._copyToEJB then replaces campaignId because the
    // key is present, and keys never set leave their fields as they were.
    __setCache("campaignId", newValue);
  }

  public void setName(String newValue) {
    __setCache("name", newValue);
  }

  public void setDescription(String newValue) {
    __setCache("description", newValue);
  }

  public void setType(Integer newValue) {
    // type, field1 and rule can be written here but have no getters in this class, although
    // _copyFromEJB still sends them.
    __setCache("type", newValue);
  }

  public void setStatus(String newValue) {
    __setCache("status", newValue);
  }

  public void setField1(String newValue) {
    __setCache("field1", newValue);
  }

  public void setRule(String newValue) {
    __setCache("rule", newValue);
  }

  public void setResultType(String newValue) {
    __setCache("resultType", newValue);
  }

  public void setSellType(Integer newValue) {
    __setCache("sellType", newValue);
  }

  public void setLastUpdateDate(Timestamp newValue) {
    // No value is filled in automatically; the caller supplies both the timestamp and
    // lastUpdatedBy.
    __setCache("lastUpdateDate", newValue);
  }

  public void setLastUpdatedBy(String newValue) {
    __setCache("lastUpdatedBy", newValue);
  }
}
