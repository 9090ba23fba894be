/*
 * Gives callers a local view of one parent-to-child catalog group link within a catalog. It is
 * bound by wrapping an EJBObject or by lazily finding it through three init keys, which can be set
 * from text or from Long values. Getters read the catalog and parent IDs from the cache, each
 * offered as text and as Long. The two finders return one access bean per link for a child or
 * parent group in a store.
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
 * Access bean for underlying CatalogGroupRelation EJB: a child catalog group under a parent catalog
 * group within a catalog (CATGRPREL).
 */
public class CatalogGroupRelationAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_catalogId;
  /**
   * The parent part of the lookup key; like the other init keys, it is read only by
   * instantiateEJB.
   */
  protected Long initKey_catalogGroupIdParent;
  /**
   * The child part of the lookup key, combined with the catalog and parent IDs to form the full
   * key.
   */
  protected Long initKey_catalogGroupIdChild;
  static final long serialVersionUID = 3206093459760846163L;

  public CatalogGroupRelationAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CatalogGroupRelationAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }


  /**
   * The String overloads convert the text to Long with WCSStringConverter; the Long overloads
   * store the value as given.
   */
  public void setInitKey_catalogId(String newValue) {
    this.initKey_catalogId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogId(Long newValue) {
    this.initKey_catalogId = newValue;
  }

  public void setInitKey_catalogGroupIdParent(String newValue) {
    this.initKey_catalogGroupIdParent = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogGroupIdParent(Long newValue) {
    this.initKey_catalogGroupIdParent = newValue;
  }

  public void setInitKey_catalogGroupIdChild(String newValue) {
    this.initKey_catalogGroupIdChild = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogGroupIdChild(Long newValue) {
    this.initKey_catalogGroupIdChild = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogGroupRelationHome";
  }

  private CatalogGroupRelationHome ejbHome() throws RemoteException, NamingException {
    return (CatalogGroupRelationHome) PortableRemoteObject.narrow(getHome(), CatalogGroupRelationHome.class);
  }

  /**
   * Fills a key through its no-argument constructor and public fields. Each argument goes to the
   * field of the same name, so callers must keep the order catalog, parent, child.
   */
  protected CatalogGroupRelationKey keyFromFields(Long catalogId, Long catalogGroupIdParent, Long catalogGroupIdChild) {
    CatalogGroupRelationKey primaryKey = new CatalogGroupRelationKey();
    primaryKey.catalogId = catalogId;
    primaryKey.catalogGroupIdParent = catalogGroupIdParent;
    primaryKey.catalogGroupIdChild = catalogGroupIdChild;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // If no row matches, the FinderException declared here reaches the caller.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogId, initKey_catalogGroupIdParent, initKey_catalogGroupIdChild));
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
      CatalogGroupRelationKey pKey = (CatalogGroupRelationKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByCatalogGroupChildIdAndStore(Long catalogGroupIdChild, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Both finders wrap each remote object that the home returns in a new access bean of this
    // class.
    return createAccessBeans(ejbHome().findByCatalogGroupChildIdAndStore(catalogGroupIdChild, storeId));
  }

  public Enumeration findByCatalogGroupParentIdAndStore(Long catalogGroupIdParent, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByCatalogGroupParentIdAndStore(catalogGroupIdParent, storeId));
  }

  public String getCatalogId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The text getters delegate to the Long getters, so every form of an ID reads the same cache
    // entry.
    return WCSStringConverter.LongToString(getCatalogIdInEJBType());
  }

  public Long getCatalogIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catalogId");
  }

  public Long getCatalogIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the same Long as getCatalogIdInEJBType.
    return getCatalogIdInEJBType();
  }

  public String getCatalogGroupIdParent()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getCatalogGroupIdParentInEJBType());
  }

  public Long getCatalogGroupIdParentInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cache name must match the "catalogGroupIdParent" key that CatalogGroupRelationBean's
    // _copyFromEJB puts.
    return (Long) __getCache("catalogGroupIdParent");
  }

  public Long getCatalogGroupIdParentInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCatalogGroupIdParentInEJBType();
  }
}
