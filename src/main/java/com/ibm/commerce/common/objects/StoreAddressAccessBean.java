/*
 * Client-side wrapper that reaches one store address entity through its remote home and reads its
 * fields from a cached table of values. A caller either passes an existing remote object to the
 * constructor or sets the key as text with setInitKey_storeAddressId, and instantiateEJB then
 * looks the entity up by that key. ejbHome narrows the home found under defaultJNDIName, and both
 * lookup methods go through it. Every getter reads one name from the cache, and those names match
 * the ones StoreAddressBean._copyFromEJB writes, so renaming a name on one side breaks the getter
 * on the other.
 */
package com.ibm.commerce.common.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of an address of a store (STADDRESS): its lines, city, state, country and postal
 * code, the person to contact, and the member that owns it.
 */
public class StoreAddressAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key of the entity to find, held as a Long; it stays null until setInitKey_storeAddressId is
   * called, and only instantiateEJB reads it, building a StoreAddressKey from it.
   */
  protected Long initKey_storeAddressId;
  static final long serialVersionUID = 3206093459760846163L;

  public StoreAddressAccessBean() {
    super();
  }

  /**
   * Wraps a remote object the caller already holds instead of a key to look up.
   */
  public StoreAddressAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * The key arrives as text and is turned into a Long by WCSStringConverter; when no remote object
   * was given, it must be set before the first getter call, since instantiateEJB builds its key
   * from it.
   */
  public void setInitKey_storeAddressId(String newValue) {
    this.initKey_storeAddressId = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/StoreAddressHome";
  }

  /**
   * PortableRemoteObject.narrow is needed because a home found over RMI-IIOP cannot be cast to
   * StoreAddressHome directly.
   */
  private StoreAddressHome ejbHome() throws RemoteException, NamingException {
    return (StoreAddressHome) PortableRemoteObject.narrow(getHome(), StoreAddressHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A reference already held wins, so calling this again never repeats the lookup or switches to
    // a key set later.
    if (ejbRef != null) { return; }
    // A FinderException for a key with no matching row goes to the caller.
    ejbRef = ejbHome().findByPrimaryKey(new StoreAddressKey(initKey_storeAddressId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Unlike instantiateEJB, this uses the key from __getKey and reports whether it found the
    // entity instead of throwing: a null key or a FinderException both give false and leave ejbRef
    // unchanged.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      StoreAddressKey pKey = (StoreAddressKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public String getMemberId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // memberId is cached as a Long and handed out as text through WCSStringConverter, the reverse
    // of how the init key is taken in.
    return WCSStringConverter.LongToString((Long) __getCache("memberId"));
  }

  public String getAddress1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("address1");
  }

  public String getAddress2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("address2");
  }

  public String getAddress3()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("address3");
  }

  public String getBusinessTitle()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("businessTitle");
  }

  public String getCity()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("city");
  }

  public String getCountry()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("country");
  }

  public String getEmail1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("email1");
  }

  public String getEmail2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("email2");
  }

  public String getFax1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("fax1");
  }

  public String getFax2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("fax2");
  }

  public String getField1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field1");
  }

  public String getField2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field2");
  }

  public String getFirstName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("firstName");
  }

  public String getLastName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("lastName");
  }

  public String getMiddleName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("middleName");
  }

  public String getNickName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("nickName");
  }

  public String getPersonTitle()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("personTitle");
  }

  public String getPhone1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("phone1");
  }

  public String getPhone2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("phone2");
  }

  public String getShippingGeoCode()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("shippingGeoCode");
  }

  public String getState()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("state");
  }

  public String getTaxGeoCode()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("taxGeoCode");
  }

  public String getZipCode()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("zipCode");
  }
}
