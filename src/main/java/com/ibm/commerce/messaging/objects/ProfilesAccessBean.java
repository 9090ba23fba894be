/*
 * Gives client code a local handle on one store messaging profile. It binds to the remote object
 * only when first needed, either from the id set through setInitKey_profile_id or from a key it
 * already holds, and keeps any reference already bound. The Hashtable constructor instead creates
 * a new row and binds to it at once. getProfile_id reads the id from the base class cache.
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
 * Access bean of a messaging profile of a store: the transport and device format that a message type is sent with (PROFILE).
 */
public class ProfilesAccessBean extends AbstractEntityAccessBean
{

  protected Integer initKey_profile_id;

  static final long serialVersionUID = 3206093459760846163L;

  public ProfilesAccessBean() {
    super();
  }

  public ProfilesAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_profile_id(String newValue) {
    // Takes the id in string form and stores it converted to Integer, the type ProfilesKey needs.
    this.initKey_profile_id = WCSStringConverter.StringToInteger(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/messaging/objects/ProfilesHome";
  }

  private ProfilesHome ejbHome() throws RemoteException, NamingException {
    return (ProfilesHome) PortableRemoteObject.narrow(getHome(), ProfilesHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // Uses the converted id as it stands, so it must be set before this first lookup.
    ejbRef = ejbHome().findByPrimaryKey(new ProfilesKey(initKey_profile_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      ProfilesKey pKey = (ProfilesKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Reached only when the finder returns; a FinderException leaves the flag false.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** Creates the row with the values given. */
  public ProfilesAccessBean(java.util.Hashtable properties)
    throws RemoteException, CreateException, NamingException
  {
    super();
    // The names in properties must be public fields of ProfilesBean, and a new profile_id is drawn
    // when the table gives none.
    this.ejbRef = ejbHome().create(properties);
  }

  public Integer getProfile_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("profile_id");
  }
}
