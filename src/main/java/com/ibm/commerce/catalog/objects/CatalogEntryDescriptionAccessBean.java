/*
 * Gives a client typed access to one CATENTDESC row, keyed by catalog entry number and language
 * id. It binds to a remote object either from init keys set beforehand or from the key kept from
 * an earlier copy. It can also wrap the rows found for several entry ids in one language. Getters
 * read values cached under the names CatalogEntryDescriptionBean._copyFromEJB puts, and setters
 * store values under the same names. Fields come as a String through WCSStringConverter, as the
 * bean's own type (InEJBType), and as an InEntityType form that returns the same object.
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
 * Access bean for underlying CatalogEntryDescription EJB: the name, descriptions, images and keywords
 * of a catalog entry in one language (CATENTDESC), and whether it is published.
 */
public class CatalogEntryDescriptionAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_catalogEntryReferenceNumber;
  /**
   * The second half of the composite key; keyFromFields combines it with the entry number.
   */
  protected Integer initKey_language_id;
  static final long serialVersionUID = 3206093459760846163L;

  public CatalogEntryDescriptionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CatalogEntryDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }


  /**
   * The String overloads convert through WCSStringConverter before storing, so the init key always
   * holds the numeric type the key class needs.
   */
  public void setInitKey_catalogEntryReferenceNumber(String newValue) {
    this.initKey_catalogEntryReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogEntryReferenceNumber(Long newValue) {
    this.initKey_catalogEntryReferenceNumber = newValue;
  }

  public void setInitKey_language_id(String newValue) {
    this.initKey_language_id = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_language_id(Integer newValue) {
    this.initKey_language_id = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogEntryDescriptionHome";
  }

  private CatalogEntryDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (CatalogEntryDescriptionHome) PortableRemoteObject.narrow(getHome(), CatalogEntryDescriptionHome.class);
  }

  /**
   * Builds the key by assigning the fields after the no-argument constructor. For example, entry
   * 10001 and language 1 give a key with exactly those two values, which findByPrimaryKey then
   * matches against the row.
   */
  protected CatalogEntryDescriptionKey keyFromFields(Long catalogEntryReferenceNumber, Integer language_id) {
    CatalogEntryDescriptionKey primaryKey = new CatalogEntryDescriptionKey();
    primaryKey.catalogEntryReferenceNumber = catalogEntryReferenceNumber;
    primaryKey.language_id = language_id;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Both init keys are passed as they stand; one that was never set goes into the key as null.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogEntryReferenceNumber, initKey_language_id));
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
      CatalogEntryDescriptionKey pKey = (CatalogEntryDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /**
   * Each remote object the home finder returns is wrapped by createAccessBeans into an access bean
   * of its own and returned as an Enumeration; this bean's own binding is neither used nor
   * changed.
   */
  public Enumeration findByCatalogEntryIdsAndLanguageId(Long[] catalogEntryIds, Integer languageId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByCatalogEntryIdsAndLanguageId(catalogEntryIds, languageId));
  }

  public String getCatalogEntryReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The String form is derived from the Long form, so both reflect the same cached value.
    return WCSStringConverter.LongToString(getCatalogEntryReferenceNumberInEJBType());
  }

  public Long getCatalogEntryReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cast must match the type the bean put under this key, which is a Long; any other type
    // would throw ClassCastException.
    return (Long) __getCache("catalogEntryReferenceNumber");
  }

  public Long getCatalogEntryReferenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The entity and EJB types are both Long here, so this only delegates.
    return getCatalogEntryReferenceNumberInEJBType();
  }

  public String getLanguage_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(getLanguage_idInEJBType());
  }

  public Integer getLanguage_idInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The bean puts language_id as an Integer, so this cast matches it.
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

  public String getFullImage()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("fullImage");
  }

  public String getAuxDescription1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("auxDescription1");
  }

  public String getAuxDescription2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("auxDescription2");
  }

  public String getKeyWord()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("keyWord");
  }

  public String getPublished()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // published is held as an Integer in the bean; the String form converts it through
    // WCSStringConverter.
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
    return getPublishedInEJBType();
  }

  public void setName(String newValue) {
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

  public void setFullImage(String newValue) {
    __setCache("fullImage", newValue);
  }

  public void setAuxDescription1(String newValue) {
    __setCache("auxDescription1", newValue);
  }

  public void setAuxDescription2(String newValue) {
    __setCache("auxDescription2", newValue);
  }

  public void setKeyWord(String newValue) {
    __setCache("keyWord", newValue);
  }

  public void setLanguage_id(String newValue) {
    // The value is converted to Integer so it has the same type as the bean's language_id field.
    __setCache("language_id", WCSStringConverter.StringToInteger(newValue));
  }

  /**
   * available is a String and availabilityDate a Timestamp in the bean, so both are cached as
   * given without conversion; no getter here reads them back.
   */
  public void setAvailable(String newValue) {
    __setCache("available", newValue);
  }

  public void setAvailabilityDate(Timestamp newValue) {
    __setCache("availabilityDate", newValue);
  }

  public void setPublished(String newValue) {
    // Converted to Integer so that the bean's cast of published to Integer succeeds when the
    // values are copied in.
    __setCache("published", WCSStringConverter.StringToInteger(newValue));
  }
}
