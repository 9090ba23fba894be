/*
 * Gives callers a client-side handle to one RFQ response entity, found only by primary key because
 * its home declares no other finder. A caller sets the id with a setInitKey method, and the base
 * class uses instantiateEJB to bind the remote bean. The getters then read the cache by the names
 * that RFQResponseBean._copyFromEJB writes. Each numeric field has two getters: one renders the
 * value as text through WCSStringConverter, and one returns the stored Long or Integer.
 */
package com.ibm.commerce.rfq.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the response to a request for quote (RFQRESPONSE). The String getters give the values as strings; the
 * InEJBType getters as they are stored.
 */
public class RFQResponseAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_rfqResponseId;
  static final long serialVersionUID = 4116238741238771L;

  public RFQResponseAccessBean() {
    super();
  }

  public RFQResponseAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_rfqResponseId(String newValue) {
    // Converts the text with WCSStringConverter.StringToLong; the Long overload skips the
    // conversion.
    this.initKey_rfqResponseId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_rfqResponseId(Long newValue) {
    this.initKey_rfqResponseId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/rfq/objects/RFQResponseHome";
  }

  private RFQResponseHome ejbHome() throws RemoteException, NamingException {
    // PortableRemoteObject.narrow is required to cast a home obtained over RMI-IIOP to its
    // interface.
    return (RFQResponseHome) PortableRemoteObject.narrow(getHome(), RFQResponseHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Once bound, the reference is kept, so setting another init key afterwards does not rebind
    // the bean.
    if (ejbRef != null) { return; }
    // The init key is wrapped in an RFQResponseKey; with a null id the finder receives a key whose
    // id is null.
    ejbRef = ejbHome().findByPrimaryKey(new RFQResponseKey(initKey_rfqResponseId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Binds by the key that __getKey returns rather than by the init key. A FinderException leaves
    // the result false instead of propagating, and true always means a reference now exists.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      RFQResponseKey pKey = (RFQResponseKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The RFQ the response answers. */
  public String getRfqId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the cached Long that getRfqIdInEJBType returns and renders it as text.
    return WCSStringConverter.LongToString((Long) __getCache("rfqId"));
  }

  public Long getRfqIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rfqId");
  }

  /** The name of the response. */
  public String getName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("name");
  }

  /** The remarks of the response. */
  public String getRemarks()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("remarks");
  }

  /** Whether the response must be accepted for all its products (RFQConstants.EC_RESPONSE_ACCEPTACTION_ALL) or for some. */
  public String getAcceptaction()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // acceptaction is stored as an Integer. This getter only renders it as text, while
    // getAcceptactionInEJBType returns the raw value, for example to compare with an RFQConstants
    // code.
    return WCSStringConverter.IntegerToString((Integer) __getCache("acceptaction"));
  }

  public Integer getAcceptactionInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("acceptaction");
  }

  /** The state of the response (RFQConstants.EC_RESPONSE_STATE_DRAFT until it is submitted). */
  public String getState()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same cached Integer as getStateInEJBType, rendered by IntegerToString.
    return WCSStringConverter.IntegerToString((Integer) __getCache("state"));
  }

  public Integer getStateInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("state");
  }
}
