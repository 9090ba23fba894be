/*
 * Gives callers a local handle on one Collateral entity, reached through the CollateralHome
 * narrowed from the base class's home. A bean starts unbound: either the remote object is passed
 * to the constructor, or a key is set with setInitKey_collateralId and instantiateEJB then finds
 * the entity by it. The getters read named cache entries whose keys match those
 * CollateralBean._copyFromEJB puts in its table.
 */
package com.ibm.commerce.marketingcenter.campaign.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying Collateral EJB: a piece of marketing content (text, image, ...) that initiatives show (COLLATERAL).
 */
public class CollateralAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * setInitKey_collateralId is called.
   */
  protected Integer initKey_collateralId;
  static final long serialVersionUID = 3206093459760846163L;

  public CollateralAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CollateralAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_collateralId(String newValue) {
    // Stores into the same field as the Integer overload, so the last call of either one wins.
    this.initKey_collateralId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_collateralId(Integer newValue) {
    this.initKey_collateralId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/marketingcenter/campaign/objects/CollateralHome";
  }

  private CollateralHome ejbHome() throws RemoteException, NamingException {
    // PortableRemoteObject.narrow is needed because an RMI-IIOP stub cannot simply be cast; it
    // throws ClassCastException if the home is not a CollateralHome.
    return (CollateralHome) PortableRemoteObject.narrow(getHome(), CollateralHome.class);
  }

  /**
   * If setInitKey_collateralId was never called, the key holds null, and CollateralKey's equals
   * and hashCode dereference that field.
   */
  protected CollateralKey keyFromFields(Integer collateralId) {
    CollateralKey primaryKey = new CollateralKey();
    primaryKey.collateralId = collateralId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Unlike instantiateEJBByPrimaryKey, a FinderException here propagates to the caller.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_collateralId));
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
      // The key comes from the cached copy, which CollateralBean._copyFromEJB fills under "__Key"
      // from the entity context.
      CollateralKey pKey = (CollateralKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Set only after the finder returns, so a FinderException leaves it false and ejbRef still
        // null.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The collateral of the name in the store. */
  public CollateralAccessBean findByStoreAndName(Integer storeId, String name)
    throws RemoteException, FinderException, NamingException
  {
    // The home returns one remote object, and the cast relies on createAccessBeans wrapping it in
    // a CollateralAccessBean; no match raises FinderException.
    return (CollateralAccessBean) createAccessBeans(ejbHome().findByStoreAndName(storeId, name));
  }

  public String getCollateralId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(getCollateralIdInEJBType());
  }
  public Integer getCollateralIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("collateralId");
  }
  public Integer getCollateralIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The EJB and entity types are both Integer, so this returns exactly what
    // getCollateralIdInEJBType returns.
    return getCollateralIdInEJBType();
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
}
