/*
 * Gives callers a proxy for one link between a catalog and a catalog group, keyed by both
 * reference numbers. It binds through CatalogCatalogGroupRelationHome, either from the two init
 * keys or from a key held from an earlier copy. It offers one finder by group and store, and reads
 * both reference numbers from the cached field values as Long or as String.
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
 * Access bean for underlying CatalogCatalogGroupRelation EJB: a catalog group directly under a
 * catalog (CATTOGRP).
 */
public class CatalogCatalogGroupRelationAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_catalogReferenceNumber;
  /**
   * Second half of the composite key. instantiateEJB uses both fields, so both should be set
   * before it runs.
   */
  protected Long initKey_catalogGroupReferenceNumber;
  static final long serialVersionUID = 3206093459760846163L;

  public CatalogCatalogGroupRelationAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CatalogCatalogGroupRelationAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_catalogReferenceNumber(String newValue) {
    // Converts the text with WCSStringConverter.StringToLong; the group key setter below does the
    // same.
    this.initKey_catalogReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogReferenceNumber(Long newValue) {
    this.initKey_catalogReferenceNumber = newValue;
  }

  public void setInitKey_catalogGroupReferenceNumber(String newValue) {
    this.initKey_catalogGroupReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogGroupReferenceNumber(Long newValue) {
    this.initKey_catalogGroupReferenceNumber = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogCatalogGroupRelationHome";
  }

  private CatalogCatalogGroupRelationHome ejbHome() throws RemoteException, NamingException {
    return (CatalogCatalogGroupRelationHome) PortableRemoteObject.narrow(getHome(), CatalogCatalogGroupRelationHome.class);
  }

  protected CatalogCatalogGroupRelationKey keyFromFields(Long catalogReferenceNumber, Long catalogGroupReferenceNumber) {
    // Passes catalog first and group second to the key's two-argument constructor; swapping them
    // would give the key of a different link.
    return new CatalogCatalogGroupRelationKey(catalogReferenceNumber, catalogGroupReferenceNumber);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A FinderException, for example when no link has these two numbers, goes to the caller.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogReferenceNumber, initKey_catalogGroupReferenceNumber));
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
      // A null held key means no lookup is made and the method returns false; a FinderException is
      // swallowed and also gives false.
      CatalogCatalogGroupRelationKey pKey = (CatalogCatalogGroupRelationKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByCatalogGroupIdAndStore(Long catalogGroupReferenceNumber, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Returns the links of the given group for the given store as an Enumeration of access beans.
    // It does not use this bean's own key.
    return createAccessBeans(ejbHome().findByCatalogGroupIdAndStore(catalogGroupReferenceNumber, storeId));
  }

  public String getCatalogReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getCatalogReferenceNumberInEJBType());
  }

  public Long getCatalogReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Cast to Long. The String getter above converts this value with
    // WCSStringConverter.LongToString.
    return (Long) __getCache("catalogReferenceNumber");
  }

  public String getCatalogGroupReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getCatalogGroupReferenceNumberInEJBType());
  }

  public Long getCatalogGroupReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Cast to Long. The String getter above converts this value with
    // WCSStringConverter.LongToString.
    return (Long) __getCache("catalogGroupReferenceNumber");
  }
}
