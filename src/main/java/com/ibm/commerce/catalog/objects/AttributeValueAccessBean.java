/*
 * Gives callers a local proxy for one attribute value row, keyed by a reference number and a
 * language id. A caller can set both init keys and let instantiateEJB find the row, wrap a remote
 * object it already holds, or use a finder. The finders narrow the home and wrap each remote
 * result as a new access bean. Getters read named field values through __getCache, and the String
 * getters convert the cached Long or Integer with WCSStringConverter. Setters convert text the
 * same way and write into that cache.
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
 * Access bean for underlying AttributeValue EJB: the value of an attribute for a catalog entry in one
 * language (ATTRVALUE).
 */
public class AttributeValueAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_attributeValueReferenceNumber;
  /**
   * Second half of the composite key. instantiateEJB passes it together with the reference number,
   * so both should be set before instantiateEJB runs.
   */
  protected Integer initKey_language_id;
  static final long serialVersionUID = 3206093459760846163L;

  public AttributeValueAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public AttributeValueAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }


  /**
   * Converts the text with WCSStringConverter.StringToLong, so how empty or non-numeric text ends
   * up depends on that converter.
   */
  public void setInitKey_attributeValueReferenceNumber(String newValue) {
    this.initKey_attributeValueReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_attributeValueReferenceNumber(Long newValue) {
    this.initKey_attributeValueReferenceNumber = newValue;
  }

  /**
   * Converts the text with WCSStringConverter.StringToInteger before it is stored as the language
   * part of the key.
   */
  public void setInitKey_language_id(String newValue) {
    this.initKey_language_id = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_language_id(Integer newValue) {
    this.initKey_language_id = newValue;
  }

  /**
   * JNDI name of the home for this bean type.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/AttributeValueHome";
  }

  /**
   * Narrows the result of getHome with PortableRemoteObject, which RMI-IIOP needs before a cast to
   * the remote home interface. The narrowing is redone on every call.
   */
  private AttributeValueHome ejbHome() throws RemoteException, NamingException {
    return (AttributeValueHome) PortableRemoteObject.narrow(getHome(), AttributeValueHome.class);
  }

  /**
   * Builds the two-part key that the home's findByPrimaryKey takes. Neither field is checked, so
   * nulls pass straight through. For example, (5001L, 2) gives a key with
   * attributeValueReferenceNumber 5001 and language_id 2.
   */
  protected AttributeValueKey keyFromFields(Long attributeValueReferenceNumber, Integer language_id) {
    AttributeValueKey primaryKey = new AttributeValueKey();
    primaryKey.attributeValueReferenceNumber = attributeValueReferenceNumber;
    primaryKey.language_id = language_id;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A FinderException, for example when no row has this key, goes to the caller;
    // instantiateEJBByPrimaryKey swallows it instead.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_attributeValueReferenceNumber, initKey_language_id));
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
      AttributeValueKey pKey = (AttributeValueKey) __getKey();
      // A null key leaves _primaryKeyFound false, so the method returns false without calling the
      // home.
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
   * Each finder asks the home for matching remote objects and hands them to createAccessBeans,
   * which gives an Enumeration of access beans. No finder reads this bean's init keys or its bound
   * reference.
   */
  public Enumeration findByAttribute(Long attributeId, Integer languageId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByAttribute(attributeId, languageId));
  }

  /**
   * Takes the same values as findByAttributeIdAndLanguageIdAndCatEntryId, in a different argument
   * order, and goes to a separate home finder.
   */
  public Enumeration findByCatEntryIdLanguageIdAndAttributeId(Long catalogEntryId, Integer languageId, Long attributeId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByCatEntryIdLanguageIdAndAttributeId(catalogEntryId, languageId, attributeId));
  }

  public Enumeration findByCatalogEntryAndLanguage(Long catalogEntryId, Integer languageId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByCatalogEntryAndLanguage(catalogEntryId, languageId));
  }

  public Enumeration findByAttributeIdAndLanguageIdAndCatEntryId(Long attributeId, Integer languageId, Long catalogEntryId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByAttributeIdAndLanguageIdAndCatEntryId(attributeId, languageId, catalogEntryId));
  }

  /**
   * Unlike findByCatalogEntryAndLanguage, this finder has no language filter, so a catalog entry
   * gives one bean per value in each language.
   */
  public Enumeration findByCatalogEntry(Long catalogEntryId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByCatalogEntry(catalogEntryId));
  }

  /** The value; a string, an integer or a floating point number by the type of the attribute. */
  public Object getAttributeValue()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returned as an uncast Object because its Java type varies, so callers must test the type
    // before casting.
    return __getCache("attributeValue");
  }

  /** The attribute the value is of, in the same language. */
  public AttributeAccessBean getAttribute()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    AttributeAccessBean abAttribute = new AttributeAccessBean();
    // Keys the attribute by this value's cached attribute reference number and language, so the
    // attribute comes back in the same language as the value. instantiateEntity binds it before it
    // is returned.
    abAttribute.setInitKey_attributeReferenceNumber(getAttributeReferenceNumberInEJBType());
    abAttribute.setInitKey_language_id(getLanguage_idInEJBType());
    abAttribute.instantiateEntity();
    return abAttribute;
  }

  public String getAttributeValueReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // String form of the key number. The InEntityType variant returns the same Long as InEJBType,
    // because both are Long here.
    return WCSStringConverter.LongToString(getAttributeValueReferenceNumberInEJBType());
  }

  public Long getAttributeValueReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // __getCache reads a field from the values copied out of the entity. The name must match a key
    // that AttributeValueBean._copyFromEJB puts, such as "attributeValueReferenceNumber".
    return (Long) __getCache("attributeValueReferenceNumber");
  }

  public Long getAttributeValueReferenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getAttributeValueReferenceNumberInEJBType();
  }

  public String getAttributeReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getAttributeReferenceNumberInEJBType());
  }

  public Long getAttributeReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("attributeReferenceNumber");
  }

  public Long getAttributeReferenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getAttributeReferenceNumberInEJBType();
  }

  public String getCatalogEntryReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getCatalogEntryReferenceNumberInEJBType());
  }

  public Long getCatalogEntryReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catalogEntryReferenceNumber");
  }

  public Long getCatalogEntryReferenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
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
    // Cast to Integer, matching the Integer type of language_id in AttributeValueBean and in the
    // key.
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

  public String getImage1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("image1");
  }

  public String getImage2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("image2");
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

  public String getField3()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field3");
  }

  public String getType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("type");
  }

  // Setters of the attribute value's fields, kept in the access bean until it is committed; the
  // product center's preview beans (121) fill values that are not in the database with them.

  public void setCatalogEntryReferenceNumber(String newValue) {
    // The text is converted to Long before it is cached, so the cached value has the type that
    // getCatalogEntryReferenceNumberInEJBType casts to.
    __setCache("catalogEntryReferenceNumber", WCSStringConverter.StringToLong(newValue));
  }

  public void setLanguage_id(String newValue) {
    __setCache("language_id", WCSStringConverter.StringToInteger(newValue));
  }

  public void setSequenceNumber(String newValue) {
    // The sequence number is cached as a Double, converted from text by
    // WCSStringConverter.StringToDouble.
    __setCache("sequenceNumber", WCSStringConverter.StringToDouble(newValue));
  }

  /** The value of the attribute for the catalog entry in the language with the name. */
  public AttributeValueAccessBean findByAttributeIdAndLanguageAndCatEntryIdAndName(Long attributeId, Integer languageId,
      Long catalogEntryId, String name)
    throws RemoteException, FinderException, NamingException
  {
    // The home finder returns one remote object rather than an Enumeration, so the result of
    // createAccessBeans is cast to a single access bean.
    return (AttributeValueAccessBean) createAccessBeans(ejbHome().findByAttributeIdAndLanguageAndCatEntryIdAndName(
        attributeId, languageId, catalogEntryId, name));
  }
}
