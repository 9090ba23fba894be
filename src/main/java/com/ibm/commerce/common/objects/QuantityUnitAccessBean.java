/*
 * Binds a client-side bean to one quantity unit entity, found through QuantityUnitHome by the id
 * set with setInitKey_quantityUnitId or by the cached key. Getters read the cached id and field1,
 * and findAll turns every unit into an access bean.
 */
package com.ibm.commerce.common.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a unit of measure of quantities (QTYUNIT).
 */
public class QuantityUnitAccessBean extends AbstractEntityAccessBean
{

  /**
   * Taken as given, with no conversion, and used by instantiateEJB as the whole key.
   */
  protected String initKey_quantityUnitId;
  static final long serialVersionUID = 3206093459760846163L;

  public QuantityUnitAccessBean() {
    super();
  }

  public QuantityUnitAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_quantityUnitId(String newValue) {
    this.initKey_quantityUnitId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/QuantityUnitHome";
  }

  private QuantityUnitHome ejbHome() throws RemoteException, NamingException {
    return (QuantityUnitHome) PortableRemoteObject.narrow(getHome(), QuantityUnitHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A held remote reference ends the call, so no second lookup is made.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new QuantityUnitKey(initKey_quantityUnitId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Tries the cached key instead of the init id; without a key, or when the finder fails, the
    // result is false and no exception is thrown.
    boolean _primaryKeyFound = false;
    try {
      QuantityUnitKey pKey = (QuantityUnitKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** All the units. */
  public Enumeration findAll()
    throws RemoteException, FinderException, NamingException
  {
    // The home's enumeration of all units is turned into access beans before it is returned.
    return createAccessBeans(ejbHome().findAll());
  }

  public String getQuantityUnitId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("quantityUnitId");
  }

  public String getField1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field1");
  }
}
