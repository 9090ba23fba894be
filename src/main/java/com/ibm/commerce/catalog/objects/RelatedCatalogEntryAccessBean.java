/*
 * Client-side view of one merchandising association between two catalog entries, reached through
 * RelatedCatalogEntryHome. The bean is bound from the init key by instantiateEJB, or from the key
 * the access bean already holds by instantiateEJBByPrimaryKey. The two finders instead return each
 * row as a new access bean in an Enumeration. Field getters read values copied from the entity
 * into the access bean's cache, and each numeric field comes in three forms: the raw EJB-type
 * value, the same value under the InEntityType name, and a string made by WCSStringConverter.
 * getRelatedCatalogEntry follows the to-side reference number to a separate catalog entry access
 * bean.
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
 * Access bean for underlying RelatedCatalogEntry EJB: a merchandising association from one catalog
 * entry to another (MASSOCCECE), with its type, semantic specifier, quantity, rank and store.
 */
public class RelatedCatalogEntryAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_relatedCatalogEntryReferenceNumber;
  static final long serialVersionUID = 3206093459760846163L;

  public RelatedCatalogEntryAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public RelatedCatalogEntryAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }


  /**
   * The text is turned into a Long by WCSStringConverter before it is kept, so both overloads
   * leave the same field type.
   */
  public void setInitKey_relatedCatalogEntryReferenceNumber(String newValue) {
    this.initKey_relatedCatalogEntryReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_relatedCatalogEntryReferenceNumber(Long newValue) {
    this.initKey_relatedCatalogEntryReferenceNumber = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/RelatedCatalogEntryHome";
  }

  /**
   * Narrowing is needed because the home comes back as a remote stub under RMI-IIOP.
   */
  private RelatedCatalogEntryHome ejbHome() throws RemoteException, NamingException {
    return (RelatedCatalogEntryHome) PortableRemoteObject.narrow(getHome(), RelatedCatalogEntryHome.class);
  }

  /**
   * Builds the one-field key with the no-argument constructor and a field assignment; a null
   * reference number gives a key whose field is null.
   */
  protected RelatedCatalogEntryKey keyFromFields(Long relatedCatalogEntryReferenceNumber) {
    RelatedCatalogEntryKey primaryKey = new RelatedCatalogEntryKey();
    primaryKey.relatedCatalogEntryReferenceNumber = relatedCatalogEntryReferenceNumber;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_relatedCatalogEntryReferenceNumber));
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
      RelatedCatalogEntryKey pKey = (RelatedCatalogEntryKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByCatalogEntryAndStore(Long fromCatalogEntryId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Each remote object the home returns is wrapped into its own access bean, in the order the
    // home gives them.
    return createAccessBeans(ejbHome().findByCatalogEntryAndStore(fromCatalogEntryId, storeId));
  }

  public Enumeration findWithPushDownQuery(String pushDownQuery)
    throws RemoteException, FinderException, NamingException
  {
    // The condition text is passed to the home as given.
    return createAccessBeans(ejbHome().findWithPushDownQuery(pushDownQuery));
  }

  /** The catalog entry the association leads to. */
  public CatalogEntryAccessBean getRelatedCatalogEntry()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Each call makes a new catalog entry access bean keyed by the to-side reference number and
    // binds it at once with instantiateEntity, so lookup errors surface from this call rather than
    // from a later getter.
    CatalogEntryAccessBean abCatalogEntry = new CatalogEntryAccessBean();
    abCatalogEntry.setInitKey_catalogEntryReferenceNumber(getToCatalogEntryReferenceNumberInEJBType());
    abCatalogEntry.instantiateEntity();
    return abCatalogEntry;
  }

  public Long getAssociationReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cached value must already be a Long, or the cast throws ClassCastException; the other
    // cache getters below follow the same rule for their types.
    return (Long) __getCache("associationReferenceNumber");
  }

  public String getAssociationType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("associationType");
  }

  public String getSemanticSpecifier()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("semanticSpecifier");
  }

  public String getFromCatalogEntryReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Converted by WCSStringConverter from the Long that the EJB-type getter returns.
    return WCSStringConverter.LongToString(getFromCatalogEntryReferenceNumberInEJBType());
  }

  public Long getFromCatalogEntryReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("fromCatalogEntryReferenceNumber");
  }

  public Long getFromCatalogEntryReferenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns exactly the EJB-type value; the two names give the same object.
    return getFromCatalogEntryReferenceNumberInEJBType();
  }

  public String getToCatalogEntryReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getToCatalogEntryReferenceNumberInEJBType());
  }

  public Long getToCatalogEntryReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("toCatalogEntryReferenceNumber");
  }

  public Long getToCatalogEntryReferenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getToCatalogEntryReferenceNumberInEJBType();
  }

  public String getQuantity()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Quantity is held as a Double and turned into text by WCSStringConverter.DoubleToString.
    return WCSStringConverter.DoubleToString(getQuantityInEJBType());
  }

  public Double getQuantityInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("quantity");
  }

  public Double getQuantityInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getQuantityInEJBType();
  }

  public String getRank()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.DoubleToString(getRankInEJBType());
  }

  public Double getRankInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Rank is a Double too, so a fractional rank such as 1.5 comes back unchanged here.
    return (Double) __getCache("rank");
  }

  public Double getRankInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getRankInEJBType();
  }

  public Timestamp getDate1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("date1");
  }

  public Integer getStoreId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Store id of the association, read from the cache as an Integer.
    return (Integer) __getCache("storeId");
  }
}
