/*
 * Reaches one store entity's description in one language. It binds by the store entity id and
 * language id set as Integers or Strings, by a key cached from a copy, or by creating a new row
 * through the two-argument constructor. Getters read the cached copy that
 * StoreEntityDescriptionBean._copyFromEJB fills. Setters write that same cache under the names
 * _copyToEJB accepts.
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
 * Access bean of the description of a store entity in one language (STOREENTDS): its display
 * name, description and the ids of its contact and location addresses.
 */
public class StoreEntityDescriptionAccessBean extends AbstractEntityAccessBean
{

  protected Integer initKey_storeEntityId;
  protected Integer initKey_languageId;
  static final long serialVersionUID = 3206093459760846163L;

  public StoreEntityDescriptionAccessBean() {
    super();
  }

  public StoreEntityDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates the description of the store entity in the language.
   */
  public StoreEntityDescriptionAccessBean(Integer storeEntityId, Integer languageId)
    throws RemoteException, CreateException, NamingException
  {
    // Creating sets ejbRef directly, so the init keys stay null and instantiateEJB returns early
    // without calling its finder. A duplicate pair or a failed insert raises CreateException.
    ejbRef = ejbHome().create(storeEntityId, languageId);
  }

  public void setInitKey_storeEntityId(String newValue) {
    this.initKey_storeEntityId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_storeEntityId(Integer newValue) {
    this.initKey_storeEntityId = newValue;
  }

  public void setInitKey_languageId(String newValue) {
    // Converted by WCSStringConverter into the Integer the key needs.
    this.initKey_languageId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_languageId(Integer newValue) {
    this.initKey_languageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/StoreEntityDescriptionHome";
  }

  private StoreEntityDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (StoreEntityDescriptionHome) PortableRemoteObject.narrow(getHome(), StoreEntityDescriptionHome.class);
  }

  protected StoreEntityDescriptionKey keyFromFields(Integer storeEntityId, Integer languageId) {
    // The store entity comes first, as in the StoreEntityDescriptionKey constructor, so (10, 1)
    // means entity 10 in language 1.
    return new StoreEntityDescriptionKey(storeEntityId, languageId);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // Both init keys must be set beforehand, and a missing row raises FinderException from here.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_storeEntityId, initKey_languageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      StoreEntityDescriptionKey pKey = (StoreEntityDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // No cached key or a missing row gives false, while other remote errors propagate.
    return _primaryKeyFound;
  }

  public String getDisplayName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("displayName");
  }

  public void setDisplayName(String newValue) {
    // Only the local cache changes, with no remote call, so this setter declares no checked
    // exceptions.
    __setCache("displayName", newValue);
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }

  public void setDescription(String newValue) {
    __setCache("description", newValue);
  }

  public String getContactAddressId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cached Integer is turned into text by WCSStringConverter.
    return WCSStringConverter.IntegerToString(getContactAddressIdInEJBType());
  }

  public Integer getContactAddressIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("contactAddressId");
  }

  public void setContactAddressId(Integer newValue) {
    __setCache("contactAddressId", newValue);
  }

  public String getLocationAddressId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the cache directly, because this field has no EJB-typed getter.
    return WCSStringConverter.IntegerToString((Integer) __getCache("locationAddressId"));
  }

  /**
   * Takes an Integer, matching the cast _copyToEJB applies to locationAddressId.
   */
  public void setLocationAddressId(Integer newValue) {
    __setCache("locationAddressId", newValue);
  }
}
