/*
 * Client-side view of one auction–store row, reaching the entity through its home, which is looked
 * up under defaultJNDIName. An instance gets its remote object in one of three ways: it wraps one
 * it is given, it creates one through the two-argument constructor, or it finds one later from the
 * init keys. The init keys are used only when no reference is held yet, so both should be set
 * before the first getter runs. Getters read from the inherited cache and setters write to it;
 * only itemPage can be set.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.negotiation.util.SortingAttribute;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the AuctionStoreRelation entity bean: an auction offered in a store, with the page that shows its item there.
 */
public class AuctionStoreRelationAccessBean extends AbstractEntityAccessBean
{

  /** The key field auctionId, used to find the entity while none is held. */
  protected Long initKey_auctionId;

  /** The key field storeId, used to find the entity while none is held. */
  protected Integer initKey_storeId;

  static final long serialVersionUID = 1L;

  public AuctionStoreRelationAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public AuctionStoreRelationAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new entity.
   */
  public AuctionStoreRelationAccessBean(Long auctionId, Integer storeId)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    // create binds ejbRef at once, so this instance never needs its init keys. The two values
    // become the entity's key through AuctionStoreRelationBean.ejbCreate.
    ejbRef = ejbHome().create(auctionId, storeId);
  }

  public void setInitKey_auctionId(Long newValue) {
    this.initKey_auctionId = newValue;
  }

  /**
   * Parses the text with WCSStringConverter into the same Long field the Long overload sets.
   */
  public void setInitKey_auctionId(String newValue) {
    this.initKey_auctionId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_storeId(Integer newValue) {
    this.initKey_storeId = newValue;
  }

  public void setInitKey_storeId(String newValue) {
    this.initKey_storeId = WCSStringConverter.StringToInteger(newValue);
  }

  /**
   * The JNDI name the home is looked up under. It must match the name the home is bound to when
   * deployed.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/negotiation/objects/AuctionStoreRelationHome";
  }

  /**
   * PortableRemoteObject.narrow converts the stub found by lookup to the home interface; a plain
   * cast can fail for RMI-IIOP stubs.
   */
  private AuctionStoreRelationHome ejbHome() throws RemoteException, NamingException {
    return (AuctionStoreRelationHome) PortableRemoteObject.narrow(getHome(), AuctionStoreRelationHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The key is built from both init keys as they are now. One that was never set goes in as
    // null, and the finder gets a key with null in that place.
    ejbRef = ejbHome().findByPrimaryKey(new AuctionStoreRelationKey(initKey_auctionId, initKey_storeId));
  }

  /**
   * Uses the key held in the cache (__getKey) rather than the init keys. It returns true when a
   * reference is already held or the finder succeeds. It returns false when there is no key or the
   * finder throws FinderException, which is caught so the caller sees false instead of the
   * exception.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      AuctionStoreRelationKey pKey = (AuctionStoreRelationKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Long getAuctionIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cast requires a Long under "auctionId", as AuctionStoreRelationBean._copyFromEJB puts
    // there.
    return (Long) __getCache("auctionId");
  }

  public Integer getStoreIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeId");
  }

  public String getItemPage() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("itemPage");
  }

  /**
   * The only setter, matching the bean's _copyToEJB, which accepts itemPage alone. The key fields
   * cannot be changed through this bean.
   */
  public void setItemPage(String newValue) {
    __setCache("itemPage", newValue);
  }
}
