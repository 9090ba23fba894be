/*
 * Gives client code a handle on one return reason, reached through ReturnReasonHome by its Integer
 * id. The handle is bound by wrapping a remote object, or lazily by instantiateEJB from
 * initKey_rtnReasonId, which accepts a String or an Integer. Three finders select by store and
 * store group, some also by code, and wrap their results as access beans. Each field has a String
 * getter converted by WCSStringConverter plus typed getters; setters exist only for the fields
 * ReturnReasonBean._copyToEJB accepts.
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
 * Access bean for the ReturnReason entity bean (RTNREASON): a reason a store or its store group gives for returns, by code, for customers or for the store's own use.
 */
public class ReturnReasonAccessBean extends AbstractEntityAccessBean
{

  /** The key field rtnReasonId, used to find the entity while none is held. */
  protected Integer initKey_rtnReasonId;

  static final long serialVersionUID = 3206093459760846163L;

  public ReturnReasonAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public ReturnReasonAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_rtnReasonId(String newValue) {
    // Converts the text id through WCSStringConverter; it takes effect only if set before the
    // first lookup.
    this.initKey_rtnReasonId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_rtnReasonId(Integer newValue) {
    this.initKey_rtnReasonId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/ordermanagement/objects/ReturnReasonHome";
  }

  private ReturnReasonHome ejbHome() throws RemoteException, NamingException {
    return (ReturnReasonHome) PortableRemoteObject.narrow(getHome(), ReturnReasonHome.class);
  }

  private ReturnReason ejbRef() throws RemoteException {
    // Narrowed view of the bound remote object, or null while nothing is bound.
    return ejbRef == null ? null : (ReturnReason) PortableRemoteObject.narrow(ejbRef, ReturnReason.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // An unset initKey_rtnReasonId goes into the key as null.
    ejbRef = ejbHome().findByPrimaryKey(new ReturnReasonKey(initKey_rtnReasonId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // Falls back to the key in the cache. A null key or a FinderException returns false and
      // keeps ejbRef null, while RemoteException and NamingException still propagate.
      ReturnReasonKey pKey = (ReturnReasonKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByStoreentIdsForCustomer(Integer storeentId, Integer storeGroupId)
    throws RemoteException, FinderException, NamingException
  {
    // The finder takes both a store id and a store group id; its results become access beans
    // through createAccessBeans.
    return createAccessBeans(ejbHome().findByStoreentIdsForCustomer(storeentId, storeGroupId));
  }

  public Enumeration findByCodeAndStoreentIdsForCustomer(String code, Integer storeentId, Integer storeGroupId)
    throws RemoteException, FinderException, NamingException
  {
    // Adds a code to the store and store group arguments of the customer finder.
    return createAccessBeans(ejbHome().findByCodeAndStoreentIdsForCustomer(code, storeentId, storeGroupId));
  }

  public Enumeration findByCodeAndStoreentIdsForStore(String code, Integer storeentId, Integer storeGroupId)
    throws RemoteException, FinderException, NamingException
  {
    // Takes the same arguments as the customer code finder but calls the home's store finder.
    return createAccessBeans(ejbHome().findByCodeAndStoreentIdsForStore(code, storeentId, storeGroupId));
  }

  public String getRtnReasonId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Text form of the cached id; getRtnReasonIdInEJBType and getRtnReasonIdInEntityType both
    // return the same Integer.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("rtnReasonId")));
  }

  public Integer getRtnReasonIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("rtnReasonId");
  }

  public Integer getRtnReasonIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("rtnReasonId");
  }

  public String getStoreentId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("storeentId")));
  }

  public Integer getStoreentIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeentId");
  }

  public Integer getStoreentIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeentId");
  }

  public void setStoreentId(Integer newValue) {
    // Only the cached copy changes; storeentId is among the fields ReturnReasonBean._copyToEJB
    // accepts.
    __setCache("storeentId", newValue);
  }

  public void setStoreentId(String newValue) {
    // In this String overload the text is converted by WCSStringConverter before caching, so both
    // overloads store an Integer.
    __setCache("storeentId", WCSStringConverter.StringToInteger(newValue));
  }

  public String getCode() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("code");
  }

  public void setCode(String newValue) {
    __setCache("code", newValue);
  }

  public String getReasonType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("reasonType");
  }

  public void setReasonType(String newValue) {
    __setCache("reasonType", newValue);
  }

  public String getMarkForDelete() throws RemoteException, CreateException, FinderException, NamingException
  {
    // markForDelete is held as an Integer; this getter returns its text form.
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

  public void setMarkForDelete(String newValue) {
    // The text is converted to Integer so the cast in ReturnReasonBean._copyToEJB holds.
    __setCache("markForDelete", WCSStringConverter.StringToInteger(newValue));
  }
}
