/*
 * Reaches one ISEDITATT row through its remote home, found by an id given as text or by the
 * inherited key, or created from a field hashtable. The EJB reference is resolved lazily and kept
 * once set.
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
 * Access bean of an interaction specification attribute of a messaging profile that a store edits (ISEDITATT).
 */
public class ISEditAttAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_iseditatt_id;

  static final long serialVersionUID = 3206093459760846163L;

  public ISEditAttAccessBean() {
    super();
  }

  public ISEditAttAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_iseditatt_id(String newValue) {
    // The id arrives as text and is turned into a Long by WCSStringConverter.StringToLong before
    // instantiateEJB builds the key from it.
    this.initKey_iseditatt_id = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/messaging/objects/ISEditAttHome";
  }

  private ISEditAttHome ejbHome() throws RemoteException, NamingException {
    return (ISEditAttHome) PortableRemoteObject.narrow(getHome(), ISEditAttHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A held reference is kept, so the init key matters only for the first lookup.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new ISEditAttKey(initKey_iseditatt_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // True when a reference is held or the inherited key was found; a null key or a
    // FinderException gives false and leaves ejbRef as it was.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      ISEditAttKey pKey = (ISEditAttKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** Creates the row with the values given. */
  public ISEditAttAccessBean(java.util.Hashtable properties)
    throws RemoteException, CreateException, NamingException
  {
    super();
    // ISEditAttBean.ejbCreate applies the hashtable by field name, so its keys must be that bean's
    // public field names.
    this.ejbRef = ejbHome().create(properties);
  }
}
