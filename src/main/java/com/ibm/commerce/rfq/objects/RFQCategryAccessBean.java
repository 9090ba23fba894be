/*
 * Gives callers a client-side handle to one RFQ category entity. A caller sets the id with a
 * setInitKey method, and the base class uses instantiateEJB to bind the remote bean for that key.
 * The getters then read cached values by the names that RFQCategryBean._copyFromEJB writes, so
 * those names must stay in step. findByRFQId returns ready handles for every category of an RFQ
 * instead.
 */
package com.ibm.commerce.rfq.objects;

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
 * Access bean of the category of an RFQ (RFQCATEGRY). The String getters give the values as strings; the
 * InEJBType getters as they are stored.
 */
public class RFQCategryAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_rfqCategryId;
  static final long serialVersionUID = 3206093459760846163L;

  public RFQCategryAccessBean() {
    super();
  }

  public RFQCategryAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_rfqCategryId(String newValue) {
    // The String overload converts with WCSStringConverter.StringToLong; the Long overload stores
    // the value as given.
    this.initKey_rfqCategryId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_rfqCategryId(Long newValue) {
    this.initKey_rfqCategryId = newValue;
  }

  /**
   * Default JNDI name of the home interface that ejbHome narrows.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/rfq/objects/RFQCategryHome";
  }

  private RFQCategryHome ejbHome() throws RemoteException, NamingException {
    // PortableRemoteObject.narrow is required to cast a home obtained over RMI-IIOP to its
    // interface.
    return (RFQCategryHome) PortableRemoteObject.narrow(getHome(), RFQCategryHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Once bound, the reference is kept, so setting another init key afterwards does not switch
    // entities.
    if (ejbRef != null) { return; }
    // A null init key is passed on as a key whose id is null.
    ejbRef = ejbHome().findByPrimaryKey(new RFQCategryKey(initKey_rfqCategryId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Returns true when a reference already exists or the key from __getKey is found. A
    // FinderException leaves the result false instead of propagating, and a null key also yields
    // false.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      RFQCategryKey pKey = (RFQCategryKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The categories of an RFQ. */
  public Enumeration findByRFQId(Long rfqId)
    throws RemoteException, FinderException, NamingException
  {
    // createAccessBeans wraps each remote object that the finder returns in an access bean.
    return createAccessBeans(ejbHome().findByRFQId(rfqId));
  }

  /** The id of the category. */
  public String getRfqCategryId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the same cached Long as getRfqCategryIdInEJBType and renders it as text with
    // LongToString.
    return WCSStringConverter.LongToString((Long) __getCache("rfqCategryId"));
  }

  public Long getRfqCategryIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rfqCategryId");
  }

  /** The RFQ. */
  public String getRfqId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same cached value as getRfqIdInEJBType, as text.
    return WCSStringConverter.LongToString((Long) __getCache("rfqId"));
  }

  public Long getRfqIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rfqId");
  }

  /** The name of the category. */
  public String getName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // name and description are stored as Strings, so they need no conversion and have no InEJBType
    // form.
    return (String) __getCache("name");
  }

  /** The description of the category. */
  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }
}
