/*
 * Gives callers a string-typed local view of one display page entity. It binds to the remote
 * object in one of three ways: by creating one through the home, by wrapping a given EJBObject, or
 * lazily by finding it from the display reference number. Getters read and setters write named
 * cache entries whose names must match the keys that the bean's _copyFromEJB puts and _copyToEJB
 * reads. String arguments are converted to the bean's Integer, Long or Double types on the way in.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a display page (template) of a catalog group in a store (DISPCGPREL): its page name, device type,
 * language, description, rank and fields. The setters keep the values until commitCopyHelper.
 */
public class CatalogGroupPageRelationAccessBean extends AbstractEntityAccessBean
{

  /**
   * Set only through setInitKey_displayReferenceNumber, and read only by instantiateEJB when no
   * remote reference is bound yet.
   */
  protected Long initKey_displayReferenceNumber;
  static final long serialVersionUID = 3206093459760846163L;

  public CatalogGroupPageRelationAccessBean() {
    super();
  }

  public CatalogGroupPageRelationAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /** Creates a display page of the catalog group for the member group in the store. */
  public CatalogGroupPageRelationAccessBean(Long catalogGroupId, Long memberGroupId, Integer storeId)
    throws RemoteException, CreateException, NamingException
  {
    // The bean's ejbCreate assigns the display reference number itself, so none is passed here;
    // storeId becomes storeent_id.
    ejbRef = ejbHome().create(catalogGroupId, memberGroupId, storeId);
  }

  public void setInitKey_displayReferenceNumber(String newValue) {
    this.initKey_displayReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogGroupPageRelationHome";
  }

  private CatalogGroupPageRelationHome ejbHome() throws RemoteException, NamingException {
    // narrow converts the looked-up home to this bean's home interface, as RMI-IIOP requires,
    // instead of a plain Java cast.
    return (CatalogGroupPageRelationHome) PortableRemoteObject.narrow(getHome(), CatalogGroupPageRelationHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // An existing binding, from create or from the EJBObject constructor, takes precedence over
    // the init key.
    if (ejbRef != null) { return; }
    // If no row matches, the FinderException declared here reaches the caller, unlike in
    // instantiateEJBByPrimaryKey.
    ejbRef = ejbHome().findByPrimaryKey(new CatalogGroupPageRelationKey(initKey_displayReferenceNumber));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      CatalogGroupPageRelationKey pKey = (CatalogGroupPageRelationKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // The result is false both when no key is held and when the finder threw FinderException,
    // which the catch above swallows.
    return _primaryKeyFound;
  }

  public Enumeration findByCatalogGroupAndStore(Long catalogGroupId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Wraps each remote object that the home's finder returns in a new access bean of this class,
    // keeping the finder's order.
    return createAccessBeans(ejbHome().findByCatalogGroupAndStore(catalogGroupId, storeId));
  }

  public Integer getStoreent_idInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Only the Integer form of storeent_id is offered, and it has no setter here because
    // _copyToEJB never reads it.
    return (Integer) __getCache("storeent_id");
  }

  public String getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("languageId"));
  }

  public void setLanguageId(String newValue) {
    // Converting before caching matters, because _copyToEJB casts the "languageId" entry to
    // Integer and a raw String would fail there with ClassCastException.
    __setCache("languageId", WCSStringConverter.StringToInteger(newValue));
  }

  public String getPageName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("pageName");
  }

  public void setPageName(String newValue) {
    __setCache("pageName", newValue);
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }

  public void setDescription(String newValue) {
    __setCache("description", newValue);
  }

  public String getDevicetype_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("devicetype_id"));
  }

  public void setDevicetype_id(String newValue) {
    __setCache("devicetype_id", WCSStringConverter.StringToInteger(newValue));
  }

  public String getField1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field1");
  }

  public void setField1(String newValue) {
    __setCache("field1", newValue);
  }

  public String getField2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field2");
  }

  public void setField2(String newValue) {
    __setCache("field2", newValue);
  }

  public void setRank(String newValue) {
    // Converted to Double because the bean's rank field is a Double and _copyToEJB casts the
    // "rank" entry to that type.
    __setCache("rank", WCSStringConverter.StringToDouble(newValue));
  }
}
