/*
 * Lets callers read and change one catalog group's description in one language without the remote
 * interface. A bean is bound in one of three ways: by setting the group and language init keys
 * before instantiateEJB runs, by the key cached from an earlier copy, or by being returned from
 * findByCatalogGroupIdsAndLanguageId. Getters read the inherited cache under the same names the
 * entity's copy table uses. Setters only put values into that cache. Numeric fields have typed
 * getters plus String getters converted by WCSStringConverter.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying CatalogGroupDescription EJB: the name, descriptions, images and keywords
 * of a catalog group in one language (CATGRPDESC), and whether it is published and displayed.
 */
public class CatalogGroupDescriptionAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_catalogGroupReferenceNumber;
  protected Integer initKey_language_id;
  static final long serialVersionUID = 3206093459760846163L;

  public CatalogGroupDescriptionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CatalogGroupDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }


  /**
   * The String form is converted by StringToLong; the Long overload stores the value as given.
   */
  public void setInitKey_catalogGroupReferenceNumber(String newValue) {
    this.initKey_catalogGroupReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogGroupReferenceNumber(Long newValue) {
    this.initKey_catalogGroupReferenceNumber = newValue;
  }

  /**
   * The language String goes through StringToInteger, matching the Integer key field.
   */
  public void setInitKey_language_id(String newValue) {
    this.initKey_language_id = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_language_id(Integer newValue) {
    this.initKey_language_id = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogGroupDescriptionHome";
  }

  private CatalogGroupDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (CatalogGroupDescriptionHome) PortableRemoteObject.narrow(getHome(), CatalogGroupDescriptionHome.class);
  }

  /**
   * Sets the key's public fields directly, so a null argument stays null in the key.
   */
  protected CatalogGroupDescriptionKey keyFromFields(Long catalogGroupReferenceNumber, Integer language_id) {
    CatalogGroupDescriptionKey primaryKey = new CatalogGroupDescriptionKey();
    primaryKey.catalogGroupReferenceNumber = catalogGroupReferenceNumber;
    primaryKey.language_id = language_id;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Both init keys are read at this moment, so changing them after the bean is bound does not
    // change which row it is bound to.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogGroupReferenceNumber, initKey_language_id));
  }

  /**
   * Binds using the key kept from the last copy; returns false, without throwing, when there is no
   * key or the finder finds no row.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // The cast needs the cached key to be a CatalogGroupDescriptionKey, the key type this bean's
      // finder takes.
      CatalogGroupDescriptionKey pKey = (CatalogGroupDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByCatalogGroupIdsAndLanguageId(Long[] catalogGroupIds, Integer languageId)
    throws RemoteException, FinderException, NamingException
  {
    // Passes the id array and language to the home and wraps every returned remote object as its
    // own access bean.
    return createAccessBeans(ejbHome().findByCatalogGroupIdsAndLanguageId(catalogGroupIds, languageId));
  }

  public String getCatalogGroupReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Converts the cached Long to text; the typed getter below returns the same value unconverted.
    return WCSStringConverter.LongToString(getCatalogGroupReferenceNumberInEJBType());
  }

  public Long getCatalogGroupReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catalogGroupReferenceNumber");
  }

  public Long getCatalogGroupReferenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCatalogGroupReferenceNumberInEJBType();
  }

  public String getLanguage_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(getLanguage_idInEJBType());
  }

  public Integer getLanguage_idInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cast needs the entity to store language_id as an Integer, the type the init key also
    // uses.
    return (Integer) __getCache("language_id");
  }

  public Integer getLanguage_idInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getLanguage_idInEJBType();
  }

  public String getName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read straight from the cache with no conversion, so it returns whatever the last copy or
    // setName put there.
    return (String) __getCache("name");
  }

  public String getShortDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("shortDescription");
  }

  public String getLongDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("longDescription");
  }

  public String getThumbNail()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("thumbNail");
  }

  public String getFullIImage()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Uses the same fullIImage cache name that setFullIImage writes.
    return (String) __getCache("fullIImage");
  }

  public String getKeyWord()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // keyWord has a getter but no setter here, so it can only be read through this bean.
    return (String) __getCache("keyWord");
  }

  public String getPublished()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // published is cached as an Integer, so the String getter converts it through IntegerToString.
    return WCSStringConverter.IntegerToString(getPublishedInEJBType());
  }

  public Integer getPublishedInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("published");
  }

  public Integer getPublishedInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the same Integer as the EJB-type getter.
    return getPublishedInEJBType();
  }

  public void setName(String newValue) {
    // Setters only record values in the inherited cache; nothing remote is called here.
    __setCache("name", newValue);
  }

  public void setShortDescription(String newValue) {
    __setCache("shortDescription", newValue);
  }

  public void setLongDescription(String newValue) {
    __setCache("longDescription", newValue);
  }

  public void setThumbNail(String newValue) {
    __setCache("thumbNail", newValue);
  }

  public void setFullIImage(String newValue) {
    __setCache("fullIImage", newValue);
  }

  public void setPublished(String newValue) {
    // The text is converted to Integer before caching, the type getPublishedInEJBType casts to.
    __setCache("published", WCSStringConverter.StringToInteger(newValue));
  }

  public void setDisplay(String newValue) {
    // display is cached as the raw String, unlike published, and this bean has no getter for it.
    __setCache("display", newValue);
  }
}
