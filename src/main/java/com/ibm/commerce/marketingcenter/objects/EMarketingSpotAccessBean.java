/*
 * Gives callers a local handle on one EMarketingSpot entity through the EMarketingSpotHome
 * narrowed from the base class's home. A bean is bound either by passing the remote object to the
 * constructor, or by setting a key with setInitKey__eMarketingSpotId so that instantiateEJB finds
 * the entity by primary key. The store finders wrap each remote result in an access bean, and the
 * getters read cache entries whose keys match those EMarketingSpotBean._copyFromEJB puts in its
 * table.
 */
package com.ibm.commerce.marketingcenter.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying EMarketingSpot EJB: an e-Marketing Spot: a named place on store pages where marketing content shows (EMSPOT).
 */
public class EMarketingSpotAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * setInitKey__eMarketingSpotId is called.
   */
  protected Integer initKey_eMarketingSpotId;
  static final long serialVersionUID = 3206093459760846163L;

  public EMarketingSpotAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public EMarketingSpotAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey__eMarketingSpotId(String newValue) {
    // Writes the same field as the Integer overload, so the last call of either one wins.
    this.initKey_eMarketingSpotId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey__eMarketingSpotId(Integer newValue) {
    this.initKey_eMarketingSpotId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/marketingcenter/objects/EMarketingSpotHome";
  }

  private EMarketingSpotHome ejbHome() throws RemoteException, NamingException {
    // narrow is required for an RMI-IIOP stub and throws ClassCastException if the home is of
    // another type.
    return (EMarketingSpotHome) PortableRemoteObject.narrow(getHome(), EMarketingSpotHome.class);
  }

  /**
   * If no init key was set, the key holds null, and EMarketingSpotKey's equals and hashCode
   * dereference that field.
   */
  protected EMarketingSpotKey keyFromFields(Integer eMarketingSpotId) {
    EMarketingSpotKey primaryKey = new EMarketingSpotKey();
    primaryKey.eMarketingSpotId = eMarketingSpotId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A FinderException here reaches the caller, unlike in instantiateEJBByPrimaryKey.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_eMarketingSpotId));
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
      // The key comes from the cached copy, which EMarketingSpotBean._copyFromEJB fills under
      // "__Key" from the entity context.
      EMarketingSpotKey pKey = (EMarketingSpotKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Reached only when the finder returns normally, so a FinderException leaves the result
        // false.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The e-Marketing Spot of the name in the store. */
  public EMarketingSpotAccessBean findByStoreIdAndName(Integer storeId, String name)
    throws RemoteException, FinderException, NamingException
  {
    // The cast relies on createAccessBeans wrapping the single remote object in an
    // EMarketingSpotAccessBean; no match raises FinderException.
    return (EMarketingSpotAccessBean) createAccessBeans(ejbHome().findByStoreIdAndName(storeId, name));
  }

  /** The e-Marketing Spots of the store. */
  public java.util.Enumeration findByStoreId(Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Unlike the single-entity finder, this returns an Enumeration of wrapped results for every
    // spot of the store.
    return createAccessBeans(ejbHome().findByStoreId(storeId));
  }

  public Integer getEMarketingSpotIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("eMarketingSpotId");
  }
  public Integer getEMarketingSpotIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Both id types are Integer, so this returns the same object as the EJB-type getter.
    return getEMarketingSpotIdInEJBType();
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

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read-only here: this class has no setter for description, although
    // EMarketingSpotBean._copyToEJB accepts it.
    return (String) __getCache("description");
  }
}
