/*
 * Wraps a store jurisdiction entity on the client side. It finds the entity through its remote
 * home and hands its fields back as strings. A caller either sets the init key and lets
 * instantiateEJB look the row up by primary key, or wraps a remote object it already has through
 * the second constructor. findByStoreEntityAndSubclass returns such beans for a whole store and
 * subclass. The getters read the field table that JurisdictionBean._copyFromEJB fills, so each
 * cache name used here must match a key put there.
 */
package com.ibm.commerce.fulfillment.objects;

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
 * Access bean of a jurisdiction of a store (JURST): its code, country, state, city and range of zip
 * codes.
 */
public class JurisdictionAccessBean extends AbstractEntityAccessBean
{

  /**
   * instantiateEJB uses this key, so a bean built with the no-argument constructor needs
   * setInitKey_jurisdictionId called before the entity is looked up.
   */
  protected Integer initKey_jurisdictionId;
  static final long serialVersionUID = 3206093459760846163L;

  public JurisdictionAccessBean() {
    super();
  }

  public JurisdictionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Turns the string form of the id, such as "10001", into the Integer that instantiateEJB wraps
   * in a JurisdictionKey.
   */
  public void setInitKey_jurisdictionId(String newValue) {
    this.initKey_jurisdictionId = WCSStringConverter.StringToInteger(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/fulfillment/objects/JurisdictionHome";
  }

  /**
   * PortableRemoteObject.narrow is needed before the cast, because a remote home reached over
   * RMI-IIOP can be a stub that a plain cast rejects.
   */
  private JurisdictionHome ejbHome() throws RemoteException, NamingException {
    return (JurisdictionHome) PortableRemoteObject.narrow(getHome(), JurisdictionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A remote reference that is already bound is kept, so repeat calls make no new lookup, and
    // changing the init key afterwards has no effect.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new JurisdictionKey(initKey_jurisdictionId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // A FinderException from the lookup leaves this flag false, so a missing row comes back as
    // false rather than being thrown; a null key also returns false, with no lookup at all.
    boolean _primaryKeyFound = false;
    try {
      JurisdictionKey pKey = (JurisdictionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByStoreEntityAndSubclass(Integer storeEntityId, Integer subclass)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByStoreEntityAndSubclass(storeEntityId, subclass));
  }

  public String getJurisdictionId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The entity holds the id as an Integer; it is returned in string form so it matches the input
    // of setInitKey_jurisdictionId.
    return WCSStringConverter.IntegerToString((Integer) __getCache("jurisdictionId"));
  }

  public String getCode()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("code");
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }

  public String getCountry()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("country");
  }

  public String getState()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("state");
  }

  public String getCity()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("city");
  }

  public String getZipcodeStart()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("zipcodeStart");
  }

  public String getZipcodeEnd()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("zipcodeEnd");
  }
}
