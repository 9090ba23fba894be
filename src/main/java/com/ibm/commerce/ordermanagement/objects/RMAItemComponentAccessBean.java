/*
 * Gives a client cached access to one RMA item component, found by rmaItemCmpId, and a finder for
 * all components of one RMA item. instantiateEJB builds an RMAItemComponentKey from
 * initKey_rmaItemCmpId, instantiateEJBByPrimaryKey uses the key held in the cache, and both return
 * at once when a remote object is already held. Getters and setters go through the cache by field
 * name. Unlike the RMA and RMA item access beans, each field has only its stored-type getter and a
 * text getter, with no InEntityType form.
 */
package com.ibm.commerce.ordermanagement.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the RMAItemComponent entity bean: a component of a returned item (an item of a returned package or kit): its catalog entry, the quantity returned, and whether it should be received back (Y, N, or S).
 */
public class RMAItemComponentAccessBean extends AbstractEntityAccessBean
{

  /** The key field rmaItemCmpId, used to find the entity while none is held. */
  protected Long initKey_rmaItemCmpId;

  static final long serialVersionUID = 1L;

  public RMAItemComponentAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public RMAItemComponentAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_rmaItemCmpId(String newValue) {
    // Parsed to a Long by WCSStringConverter; instantiateEJB builds the finder key from it.
    this.initKey_rmaItemCmpId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_rmaItemCmpId(Long newValue) {
    this.initKey_rmaItemCmpId = newValue;
  }

  protected String defaultJNDIName() {
    // Default JNDI name; it names the RMAItemComponentHome interface that ejbHome narrows the home
    // to.
    return "ejb/com/ibm/commerce/ordermanagement/objects/RMAItemComponentHome";
  }

  private RMAItemComponentHome ejbHome() throws RemoteException, NamingException {
    return (RMAItemComponentHome) PortableRemoteObject.narrow(getHome(), RMAItemComponentHome.class);
  }

  private RMAItemComponent ejbRef() throws RemoteException {
    return ejbRef == null ? null : (RMAItemComponent) PortableRemoteObject.narrow(ejbRef, RMAItemComponent.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // initKey_rmaItemCmpId is the finder's only input, so it must be set first; a FinderException
    // reaches the caller.
    ejbRef = ejbHome().findByPrimaryKey(new RMAItemComponentKey(initKey_rmaItemCmpId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // The key comes from the cache, not from initKey_rmaItemCmpId; with none cached the method
      // returns false without asking the home.
      RMAItemComponentKey pKey = (RMAItemComponentKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // A FinderException is caught above, so a key that finds nothing also gives false.
    return _primaryKeyFound;
  }

  /** The components of the returned item. */
  public Enumeration findByRmaItemId(Long rmaItemId)
    throws RemoteException, FinderException, NamingException
  {
    // Uses only the home, not this bean's key or cache, so no entity need be bound; the home's
    // result passes through createAccessBeans.
    return createAccessBeans(ejbHome().findByRmaItemId(rmaItemId));
  }

  public String getRmaItemCmpId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // rmaItemCmpId has no setter, so the key cannot be changed through this bean.
    return WCSStringConverter.LongToString((Long) __getCache("rmaItemCmpId"));
  }

  public Long getRmaItemCmpIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rmaItemCmpId");
  }

  public String getRmaItemId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("rmaItemId"));
  }

  public Long getRmaItemIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rmaItemId");
  }

  public void setRmaItemId(Long newValue) {
    __setCache("rmaItemId", newValue);
  }

  public void setRmaItemId(String newValue) {
    __setCache("rmaItemId", WCSStringConverter.StringToLong(newValue));
  }

  public String getCatentryId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cache key is catentryId, spelled differently from the catalogEntryId of the RMA item
    // access bean.
    return WCSStringConverter.LongToString((Long) __getCache("catentryId"));
  }

  public Long getCatentryIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catentryId");
  }

  public void setCatentryId(Long newValue) {
    __setCache("catentryId", newValue);
  }

  public void setCatentryId(String newValue) {
    __setCache("catentryId", WCSStringConverter.StringToLong(newValue));
  }

  public String getQuantity() throws RemoteException, CreateException, FinderException, NamingException
  {
    // quantity is a Double; the text form comes from DoubleToString.
    return WCSStringConverter.DoubleToString((Double) __getCache("quantity"));
  }

  public Double getQuantityInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("quantity");
  }

  public void setQuantity(Double newValue) {
    __setCache("quantity", newValue);
  }

  public void setQuantity(String newValue) {
    __setCache("quantity", WCSStringConverter.StringToDouble(newValue));
  }

  public String getShouldReceive() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("shouldReceive");
  }

  public void setShouldReceive(String newValue) {
    // Stored as given: no check of the value is made here.
    __setCache("shouldReceive", newValue);
  }
}
