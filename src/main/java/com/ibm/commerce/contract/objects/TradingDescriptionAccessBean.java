/*
 * Gives clients a local handle on one TradingDescription. The two init keys are set first;
 * instantiateEJB then narrows the home found under defaultJNDIName and finds the entity by the
 * composite key built from both. Getters and setters work on a cache of named values filled by the
 * bean's _copyFromEJB, so the names used here (tradingId, languageId, shortDescription,
 * longDescription, timeUpdated) must match those exactly. Each key field has a String view,
 * converted through WCSStringConverter, and two typed views.
 */
package com.ibm.commerce.contract.objects;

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
 * Access bean for the TradingDescription entity bean (TRDDESC): the description of a trading agreement in a language.
 */
public class TradingDescriptionAccessBean extends AbstractEntityAccessBean
{

  /** The key field tradingId, used to find the entity while none is held. */
  protected Long initKey_tradingId;

  /** The key field languageId, used to find the entity while none is held. */
  protected Integer initKey_languageId;

  static final long serialVersionUID = 3206093459760846163L;

  /**
   * Nothing is bound yet, and both init keys must be set before the entity is first needed.
   */
  public TradingDescriptionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public TradingDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * The String form is converted through WCSStringConverter, and both forms fill the same field.
   */
  public void setInitKey_tradingId(String newValue) {
    this.initKey_tradingId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_tradingId(Long newValue) {
    this.initKey_tradingId = newValue;
  }

  public void setInitKey_languageId(String newValue) {
    this.initKey_languageId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_languageId(Integer newValue) {
    this.initKey_languageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/contract/objects/TradingDescriptionHome";
  }

  private TradingDescriptionHome ejbHome() throws RemoteException, NamingException {
    // narrow is needed because a home reached through naming may be a remote stub that a plain
    // cast does not accept.
    return (TradingDescriptionHome) PortableRemoteObject.narrow(getHome(), TradingDescriptionHome.class);
  }

  private TradingDescription ejbRef() throws RemoteException {
    // ejbRef is the inherited binding, which stays null until instantiateEJB or the constructor
    // taking a remote object sets it.
    return ejbRef == null ? null : (TradingDescription) PortableRemoteObject.narrow(ejbRef, TradingDescription.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The key is built from both init keys together, so a description is found only for that pair
    // of trading agreement and language. When no row exists for the pair, the finder throws.
    ejbRef = ejbHome().findByPrimaryKey(new TradingDescriptionKey(initKey_tradingId, initKey_languageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // The key comes from the base class, not from the init keys. When there is no key, or the
      // finder throws, the method returns false and ejbRef stays unbound.
      TradingDescriptionKey pKey = (TradingDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public String getTradingId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("tradingId")));
  }

  /**
   * The EJB-type and entity-type views return the same cached Long; only the String view converts.
   */
  public Long getTradingIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("tradingId");
  }

  public Long getTradingIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("tradingId");
  }

  public String getLanguageId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("languageId")));
  }

  public Integer getLanguageIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("languageId");
  }

  public Integer getLanguageIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("languageId");
  }

  public String getShortDescription() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("shortDescription");
  }

  /**
   * Only the cache changes here. The value reaches the entity through _copyToEJB, which accepts
   * only shortDescription, longDescription and timeUpdated, so the key fields have no setters.
   */
  public void setShortDescription(String newValue) {
    __setCache("shortDescription", newValue);
  }

  public String getLongDescription() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("longDescription");
  }

  public void setLongDescription(String newValue) {
    __setCache("longDescription", newValue);
  }

  public String getTimeUpdated() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Unlike the two typed views, this one passes the cached Timestamp through WCSStringConverter.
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
}
