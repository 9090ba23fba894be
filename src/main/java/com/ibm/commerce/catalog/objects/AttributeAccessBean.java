/*
 * Client-side handle for one attribute entity, keyed by attribute reference number and language
 * ID. A caller either sets both init keys and lets instantiateEJB find the entity, or gets beans
 * from the finder methods, which pass the home's results through createAccessBeans. Getters read
 * values from the inherited cache under the same string keys that AttributeBean._copyFromEJB
 * fills, and setters write into that cache. The string-typed getters and setters convert through
 * WCSStringConverter. getAttributeValues and getDistinctAttributeValues reach the attribute value
 * beans through this attribute's key.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying Attribute EJB: an attribute of a product in one language (ATTRIBUTE),
 * with its name, type, usage and descriptions.
 */
public class AttributeAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_attributeReferenceNumber;
  /**
   * Second half of the key used by instantiateEJB; it stays null until a setInitKey_language_id
   * overload is called.
   */
  protected Integer initKey_language_id;
  static final long serialVersionUID = 3206093459760846163L;

  /**
   * No remote object is bound yet; binding happens later through instantiateEJB from the init
   * keys.
   */
  public AttributeAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public AttributeAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }


  public void setInitKey_attributeReferenceNumber(String newValue) {
    // The text is converted to a Long before it is kept, so both overloads leave the field in the
    // key's type.
    this.initKey_attributeReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_attributeReferenceNumber(Long newValue) {
    this.initKey_attributeReferenceNumber = newValue;
  }

  public void setInitKey_language_id(String newValue) {
    // Converted to an Integer, the type of AttributeKey.language_id.
    this.initKey_language_id = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_language_id(Integer newValue) {
    this.initKey_language_id = newValue;
  }

  /**
   * JNDI name of the home interface that ejbHome narrows.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/AttributeHome";
  }

  private AttributeHome ejbHome() throws RemoteException, NamingException {
    // The home from getHome is narrowed through PortableRemoteObject, as RMI-IIOP remote
    // references require, rather than cast directly.
    return (AttributeHome) PortableRemoteObject.narrow(getHome(), AttributeHome.class);
  }

  /**
   * Builds the composite key field by field; null arguments stay null.
   */
  protected AttributeKey keyFromFields(Long attributeReferenceNumber, Integer language_id) {
    AttributeKey primaryKey = new AttributeKey();
    primaryKey.attributeReferenceNumber = attributeReferenceNumber;
    primaryKey.language_id = language_id;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Both init keys are passed as set, so one left unset reaches the finder as null. A
    // FinderException from the finder propagates to the caller.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_attributeReferenceNumber, initKey_language_id));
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
      AttributeKey pKey = (AttributeKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Set only after the finder returns, so a thrown FinderException leaves the result false
        // and ejbRef unchanged.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public AttributeAccessBean findByNameAndCatalogEntryAndLanguage(String name, Long catalogEntryId, Integer languageId)
    throws RemoteException, FinderException, NamingException
  {
    // Wraps the single remote result. Per the EJB single-object finder contract, a FinderException
    // propagates when no attribute matches.
    return (AttributeAccessBean) createAccessBeans(ejbHome().findByNameAndCatalogEntryAndLanguage(name, catalogEntryId, languageId));
  }

  public Enumeration findByProduct(Long catalogEntryId, Integer languageId)
    throws RemoteException, FinderException, NamingException
  {
    // Limited to the given language, unlike findByCatalogEntryId, which returns the entry's
    // attributes in every language.
    return createAccessBeans(ejbHome().findByProduct(catalogEntryId, languageId));
  }

  public Enumeration findByCatalogEntryId(Long catalogEntryId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByCatalogEntryId(catalogEntryId));
  }

  /** The values of the attribute, in its language. */
  public AttributeValueAccessBean[] getAttributeValues()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Vector values = new Vector();
    // Values are looked up by this attribute's reference number and language, so values in other
    // languages are not included.
    Enumeration e = new AttributeValueAccessBean().findByAttribute(getAttributeReferenceNumberInEJBType(), getLanguage_idInEJBType());
    while (e.hasMoreElements()) {
      values.addElement(e.nextElement());
    }
    // The enumeration is first gathered into a Vector because its length is unknown until it is
    // exhausted. An attribute with no values gives an empty array, not null.
    AttributeValueAccessBean[] result = new AttributeValueAccessBean[values.size()];
    values.copyInto(result);
    return result;
  }

  /** The different values of the attribute, in its language, each once, in the order found. */
  public Object[] getDistinctAttributeValues()
    throws NamingException, CreateException, SQLException, FinderException, RemoteException
  {
    AttributeValueAccessBean[] values = getAttributeValues();
    Vector distinct = new Vector();
    for (int i = 0; i < values.length; i++) {
      Object value = values[i].getAttributeValue();
      // Null values are skipped, and duplicates are found with equals through Vector.contains,
      // which scans the list each time. Example: red, blue, red, null gives [red, blue].
      if (value != null && !distinct.contains(value)) {
        distinct.addElement(value);
      }
    }
    return distinct.toArray();
  }

  public String getAttributeReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cached Long is turned into text by WCSStringConverter.
    return WCSStringConverter.LongToString(getAttributeReferenceNumberInEJBType());
  }

  public Long getAttributeReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("attributeReferenceNumber");
  }

  /**
   * Same value as the EJB-typed getter; the Long is returned as the entity holds it.
   */
  public Long getAttributeReferenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getAttributeReferenceNumberInEJBType();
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
    // Same cached Integer as getLanguage_idInEJBType.
    return getLanguage_idInEJBType();
  }

  public String getName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("name");
  }

  public String getAttributeType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("attributeType");
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }

  public String getDescription2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description2");
  }

  public String getField1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field1");
  }

  public String getUsage()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("usage");
  }

  public String getSequenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The Double sequence number converted to text.
    return WCSStringConverter.DoubleToString(getSequenceNumberInEJBType());
  }

  public Double getSequenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("sequenceNumber");
  }

  public Double getSequenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Same cached Double as getSequenceNumberInEJBType.
    return getSequenceNumberInEJBType();
  }

  // Setters of the attribute's fields, kept in the access bean until it is committed; the product
  // center's preview beans (121) fill attributes that are not in the database with them.

  public void setCatalogEntryReferenceNumber(String newValue) {
    // The text is converted to a Long before caching. Cache key names must match the names
    // AttributeBean._copyToEJB looks for if the value is to reach the entity.
    __setCache("catalogEntryReferenceNumber", WCSStringConverter.StringToLong(newValue));
  }

  public void setLanguage_id(String newValue) {
    __setCache("language_id", WCSStringConverter.StringToInteger(newValue));
  }

  public void setAttributeType(String newValue) {
    __setCache("attributeType", newValue);
  }

  public void setField1(String newValue) {
    __setCache("field1", newValue);
  }

  public void setGroupName(String newValue) {
    __setCache("groupName", newValue);
  }

  public void setNoteInfo(String newValue) {
    __setCache("noteInfo", newValue);
  }

  public void setOID(String newValue) {
    __setCache("OID", newValue);
  }

  public void setSequenceNumber(String newValue) {
    // Text is converted to a Double, the type of the entity's sequenceNumber field and of
    // getSequenceNumberInEJBType.
    __setCache("sequenceNumber", WCSStringConverter.StringToDouble(newValue));
  }
}
