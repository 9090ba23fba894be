/*
 * Wraps one RaDetail entity for callers. It binds to a remote object it is given, or finds one by
 * a raDetailId set either as a String or as a Long. findByRaId turns the home's matches into
 * access beans. The getters read the inherited cache, and setRaId stages a new raId in that same
 * cache.
 */
package com.ibm.commerce.inventory.objects;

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
 * Access bean for the RaDetail entity bean: a line of an expected inventory record (RA) of a vendor, found by the record's RA ID.
 */
public class RaDetailAccessBean extends AbstractEntityAccessBean
{

  /** The key field raDetailId, used to find the entity while none is held. */
  protected Long initKey_raDetailId;

  static final long serialVersionUID = 1L;

  public RaDetailAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public RaDetailAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Parses the decimal string with the shared converter. Set it before the first read when no
   * remote object was passed in.
   */
  public void setInitKey_raDetailId(String newValue) {
    this.initKey_raDetailId = WCSStringConverter.StringToLong(newValue);
  }

  /**
   * Takes the id as it is, with no parsing.
   */
  public void setInitKey_raDetailId(Long newValue) {
    this.initKey_raDetailId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/inventory/objects/RaDetailHome";
  }

  private RaDetailHome ejbHome() throws RemoteException, NamingException {
    return (RaDetailHome) PortableRemoteObject.narrow(getHome(), RaDetailHome.class);
  }

  private RaDetail ejbRef() throws RemoteException {
    return ejbRef == null ? null : (RaDetail) PortableRemoteObject.narrow(ejbRef, RaDetail.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // An unset id goes into the key as null, and the finder receives it as given.
    ejbRef = ejbHome().findByPrimaryKey(new RaDetailKey(initKey_raDetailId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // A null cached key or a FinderException leaves ejbRef unset and returns false instead of
    // throwing.
    boolean _primaryKeyFound = false;
    try {
      RaDetailKey pKey = (RaDetailKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The lines of the expected inventory record. */
  public Enumeration findByRaId(Long raId)
    throws RemoteException, FinderException, NamingException
  {
    // Each remote result becomes its own access bean. A record with no lines gives an empty
    // enumeration.
    return createAccessBeans(ejbHome().findByRaId(raId));
  }

  public String getRaDetailId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // The same cached Long as getRaDetailIdInEJBType, turned into a String by the converter.
    return WCSStringConverter.LongToString((Long) __getCache("raDetailId"));
  }

  public Long getRaDetailIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("raDetailId");
  }

  public String getRaId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("raId"));
  }

  public Long getRaIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("raId");
  }

  public void setRaId(Long newValue) {
    // Only caches the value under "raId", the same entry the getters read.
    __setCache("raId", newValue);
  }

  public void setRaId(String newValue) {
    // Parses the string first, then caches it under the same "raId" entry as the Long overload.
    __setCache("raId", WCSStringConverter.StringToLong(newValue));
  }
}
