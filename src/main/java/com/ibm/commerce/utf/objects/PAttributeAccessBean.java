/*
 * Gives callers the product attribute entity's key, name and type through cached fields. The
 * entity is reached either through an init key set as text or through a remote reference the bean
 * already holds. instantiateEJB finds the entity by primary key through the home narrowed from
 * getHome, and the getters then read the values copied from it.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a product attribute (PATTRIBUTE): its name and attribute type.
 */
public class PAttributeAccessBean extends AbstractEntityAccessBean
{

  /**
   * Set from text by setInitKey_referenceNumber. instantiateEJB builds the primary key from it.
   */
  protected Long initKey_referenceNumber;
  static final long serialVersionUID = 3206093459760846163L;

  public PAttributeAccessBean() {
    super();
  }

  public PAttributeAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_referenceNumber(String newValue) {
    this.initKey_referenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/utf/objects/PAttributeHome";
  }

  private PAttributeHome ejbHome() throws RemoteException, NamingException {
    return (PAttributeHome) PortableRemoteObject.narrow(getHome(), PAttributeHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A remote reference that already exists is kept, so the entity is not looked up a second
    // time.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new PAttributeKey(initKey_referenceNumber));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // Uses the key the access bean already holds rather than the init key. With no key, the
      // method returns false without a lookup.
      PAttributeKey pKey = (PAttributeKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // A FinderException is swallowed, so a key that matches no entity also returns false instead
    // of throwing.
    return _primaryKeyFound;
  }

  public String getReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cached Long is converted back to text.
    return WCSStringConverter.LongToString((Long) __getCache("referenceNumber"));
  }

  public String getName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("name");
  }

  /** The attribute type (ATTRTYPE_ID), such as STRING or INTEGER. */
  public String getAttrTypeId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("attrTypeId");
  }
}
