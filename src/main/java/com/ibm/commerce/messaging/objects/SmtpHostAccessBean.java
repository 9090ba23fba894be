/*
 * Gives client code a local handle on one recorded SMTP host and port. It binds to the remote
 * object only when first needed, either from the host and port set through the two setInitKey
 * methods or from a key it already holds, and keeps any reference already bound. The two-argument
 * constructor creates a row at once, and findByHostAndPort wraps each match in a new access bean.
 * getHost and getPort read the base class cache.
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
 * Access bean of the known SMTP host entity bean (SMTPHOST).
 */
public class SmtpHostAccessBean extends AbstractEntityAccessBean
{

  /**
   * Used with initKey_port to build the key for the first lookup; a null in either goes into the
   * key as it stands.
   */
  protected String initKey_host;
  protected Integer initKey_port;
  static final long serialVersionUID = 3206093459760846163L;

  public SmtpHostAccessBean() {
    super();
  }

  public SmtpHostAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_host(String newValue) {
    this.initKey_host = newValue;
  }

  public void setInitKey_port(Integer newValue) {
    this.initKey_port = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/messaging/objects/SmtpHostHome";
  }

  private SmtpHostHome ejbHome() throws RemoteException, NamingException {
    return (SmtpHostHome) PortableRemoteObject.narrow(getHome(), SmtpHostHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // SmtpHostKey compares host names with String.equals, so names that differ only in case are
    // different keys.
    ejbRef = ejbHome().findByPrimaryKey(new SmtpHostKey(initKey_host, initKey_port));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      SmtpHostKey pKey = (SmtpHostKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // A FinderException skips this line, so an unknown host and port gives false rather than
        // an exception.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** Records an SMTP host and port that accepted a message. */
  public SmtpHostAccessBean(String host, Integer port)
    throws CreateException, RemoteException, NamingException
  {
    super();
    // Binds this handle to the row just created, so no later lookup is needed.
    this.ejbRef = ejbHome().create(host, port);
  }

  /** The record of an SMTP host and port. */
  public Enumeration findByHostAndPort(String host, Integer port)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByHostAndPort(host, port));
  }

  public String getHost()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("host");
  }

  public Integer getPort()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("port");
  }
}
