/*
 * Client-side proxy for one catalog description row, keyed by catalog and language. Getters read
 * values from the access bean's cache, whose entry names match those that
 * CatalogDescriptionBean._copyFromEJB fills. Setters write to the same cache, and only the five
 * non-key fields have setters, which matches what _copyToEJB accepts. When no remote object is
 * bound, instantiateEJB finds it with both init keys, so set both keys before the first getter, or
 * use the creating constructor, which binds at once.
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
 * Access bean for underlying CatalogDescription EJB: the name, descriptions and images of a catalog
 * in one language (CATALOGDSC).
 */
public class CatalogDescriptionAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_catalogReferenceNumber;
  protected Integer initKey_language_id;
  static final long serialVersionUID = 3206093459760846163L;

  public CatalogDescriptionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CatalogDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new description of the catalog in the language, with its name.
   */
  public CatalogDescriptionAccessBean(Long catalogReferenceNumber, Integer language_id, String name)
    throws RemoteException, CreateException, NamingException
  {
    // Binds ejbRef to the new remote object right away, so a later instantiateEJB returns at once
    // and the init keys are never needed.
    ejbRef = ejbHome().create(catalogReferenceNumber, language_id, name);
  }


  public void setInitKey_catalogReferenceNumber(String newValue) {
    // Accepts the key as text; WCSStringConverter turns it into the Long that the finder key
    // needs.
    this.initKey_catalogReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogReferenceNumber(Long newValue) {
    this.initKey_catalogReferenceNumber = newValue;
  }

  public void setInitKey_language_id(String newValue) {
    this.initKey_language_id = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_language_id(Integer newValue) {
    this.initKey_language_id = newValue;
  }

  /**
   * The JNDI name under which getHome looks up the CatalogDescriptionHome; it must match the
   * binding of the deployed home.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogDescriptionHome";
  }

  private CatalogDescriptionHome ejbHome() throws RemoteException, NamingException {
    // Narrowing is needed because the home may be a remote IIOP stub, which a plain cast would not
    // reliably convert.
    return (CatalogDescriptionHome) PortableRemoteObject.narrow(getHome(), CatalogDescriptionHome.class);
  }

  /**
   * Builds the composite key field by field; an init key that was never set passes into the finder
   * as null.
   */
  protected CatalogDescriptionKey keyFromFields(Long catalogReferenceNumber, Integer language_id) {
    CatalogDescriptionKey primaryKey = new CatalogDescriptionKey();
    primaryKey.catalogReferenceNumber = catalogReferenceNumber;
    primaryKey.language_id = language_id;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Both init keys feed the lookup, so both must be set before this runs.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogReferenceNumber, initKey_language_id));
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
      // __getKey reads the key that was kept with the copied fields;
      // CatalogDescriptionBean._copyFromEJB supplies it under "__Key", so it is null before any
      // copy.
      CatalogDescriptionKey pKey = (CatalogDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public String getCatalogReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getCatalogReferenceNumberInEJBType());
  }

  public Long getCatalogReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read from the cached copy, not through a remote call; the name must match the
    // "catalogReferenceNumber" entry that _copyFromEJB puts in the hashtable.
    return (Long) __getCache("catalogReferenceNumber");
  }

  public Long getCatalogReferenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the same value as the EJB type, because the two types agree for this field.
    return getCatalogReferenceNumberInEJBType();
  }

  public String getLanguage_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(getLanguage_idInEJBType());
  }

  public Integer getLanguage_idInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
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
    // The cache key spells fullIImage exactly as the bean field does, so renaming only one side
    // would break the copy.
    return (String) __getCache("fullIImage");
  }

  public void setName(String newValue) {
    // Changes only the cache; the bean's name is updated when the cache is copied back through
    // _copyToEJB.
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
}
