/*
 * Client-side handle on a Transport entity: it finds the remote Transport through TransportHome,
 * either by the id set with setInitKey_transport_id or by a key it already holds, and reads fields
 * from a cache that the runtime fills from TransportBean._copyFromEJB. A bean built without an EJB
 * object needs its init key set before the first field read.
 */
package com.ibm.commerce.messaging.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a transport that messages are sent with (TRANSPORT).
 */
public class TransportAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key of the transport to find on first use; null until setInitKey_transport_id is called.
   */
  protected Integer initKey_transport_id;

  static final long serialVersionUID = 3206093459760846163L;

  public TransportAccessBean() {
    super();
  }

  public TransportAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_transport_id(String newValue) {
    // The string is converted by WCSStringConverter, so callers pass the id in text form.
    this.initKey_transport_id = WCSStringConverter.StringToInteger(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/messaging/objects/TransportHome";
  }

  private TransportHome ejbHome() throws RemoteException, NamingException {
    // narrow is used instead of a plain cast because the home is a remote object reached over
    // RMI-IIOP.
    return (TransportHome) PortableRemoteObject.narrow(getHome(), TransportHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A reference already held, from the EJBObject constructor or an earlier call, is reused, and
    // the init key is then ignored.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new TransportKey(initKey_transport_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // __getKey gives the key cached from the entity; if the finder throws FinderException, the
      // method returns false instead of passing the exception on.
      TransportKey pKey = (TransportKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public TransportAccessBean findByTransportName(String name)
    throws RemoteException, FinderException, NamingException
  {
    return (TransportAccessBean) createAccessBeans(ejbHome().findByTransportName(name));
  }

  public Integer getTransport_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read from the cache entry "transport_id" that TransportBean._copyFromEJB puts there.
    return (Integer) __getCache("transport_id");
  }
}
