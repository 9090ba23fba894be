/*
 * Reaches one CSEDITATT row through its remote home: found by key, created from a field hashtable,
 * or listed by transport and store. The EJB reference is resolved lazily and kept once set;
 * getters read a cached copy of the fields under the names CSEditAttBean._copyFromEJB puts, and
 * the two setters change that copy.
 */
package com.ibm.commerce.messaging.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the connection specification attribute of a store transport entity bean (CSEDITATT).
 */
public class CSEditAttAccessBean extends AbstractEntityAccessBean
{

  /**
   * Must be set before instantiateEJB runs, or the lookup key holds a null id.
   */
  protected Long initKey_cseditatt_id;
  static final long serialVersionUID = 3206093459760846163L;

  public CSEditAttAccessBean() {
    super();
  }

  public CSEditAttAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_cseditatt_id(Long newValue) {
    this.initKey_cseditatt_id = newValue;
  }

  /**
   * JNDI name of CSEditAttHome; ejbHome narrows the looked-up home to that interface, so a home of
   * another type fails there with a ClassCastException.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/messaging/objects/CSEditAttHome";
  }

  private CSEditAttHome ejbHome() throws RemoteException, NamingException {
    return (CSEditAttHome) PortableRemoteObject.narrow(getHome(), CSEditAttHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A reference already held from a constructor or an earlier lookup is kept, so the init key is
    // read only once.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new CSEditAttKey(initKey_cseditatt_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // True when a reference is held or the inherited key was found; a null key or a
    // FinderException gives false and leaves ejbRef unchanged.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      CSEditAttKey pKey = (CSEditAttKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** Creates the attribute from its fields by name. */
  public CSEditAttAccessBean(java.util.Hashtable properties)
    throws CreateException, RemoteException, NamingException
  {
    super();
    // The home's create builds the remote object and this access bean holds it as ejbRef, so no
    // init key is needed afterwards.
    this.ejbRef = ejbHome().create(properties);
  }

  /** The attributes of a store transport. */
  public Enumeration findByTransportIDAndStoreID(Integer transportId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // createAccessBeans wraps each remote result of the finder as an access bean.
    return createAccessBeans(ejbHome().findByTransportIDAndStoreID(transportId, storeId));
  }

  public Long getCseditatt_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("cseditatt_id");
  }

  public Integer getProfile_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("profile_id");
  }

  public Integer getStore_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("store_id");
  }

  public Integer getTransport_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("transport_id");
  }

  public String getConnspecattname()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("connspecattname");
  }

  public String getConnspecattvalue()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("connspecattvalue");
  }

  public void setConnspecattvalue(String newValue) {
    // Only the cache changes here; CSEditAttBean._copyToEJB copies "connspecattvalue" into the
    // bean when it is handed the cache.
    __setCache("connspecattvalue", newValue);
  }

  public Integer getCustomizable()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("customizable");
  }

  public void setCustomizable(Integer newValue) {
    __setCache("customizable", newValue);
  }

  public Integer getInstance_num()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("instance_num");
  }
}
