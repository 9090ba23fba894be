/*
 * Gives clients a local view of one list price row, keyed by catalog entry and currency. The
 * setInitKey methods record the key, instantiateEJB turns it into a ListPriceKey and finds the
 * remote bean, and the getters read fields from the copy the bean made in _copyFromEJB. When the
 * bean was created empty, a caller must set both key parts before the first getter.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying ListPrice EJB: the list price of a catalog entry in one currency
 * (LISTPRICE).
 */
public class ListPriceAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_catalogEntryReferenceNumber;
  /**
   * The second half of the init key, since a catalog entry has one price per currency.
   */
  protected String initKey_currency;
  static final long serialVersionUID = 3206093459760846163L;

  public ListPriceAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public ListPriceAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Accepts the reference number as text and converts it with WCSStringConverter, for callers that
   * hold it as a String.
   */
  public void setInitKey_catalogEntryReferenceNumber(String newValue) {
    this.initKey_catalogEntryReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogEntryReferenceNumber(Long newValue) {
    this.initKey_catalogEntryReferenceNumber = newValue;
  }

  public void setInitKey_currency(String newValue) {
    this.initKey_currency = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/ListPriceHome";
  }

  private ListPriceHome ejbHome() throws RemoteException, NamingException {
    return (ListPriceHome) PortableRemoteObject.narrow(getHome(), ListPriceHome.class);
  }

  /**
   * Fills the key through its public fields; the two-argument ListPriceKey constructor would give
   * the same key.
   */
  protected ListPriceKey keyFromFields(Long catalogEntryReferenceNumber, String currency) {
    ListPriceKey primaryKey = new ListPriceKey();
    primaryKey.catalogEntryReferenceNumber = catalogEntryReferenceNumber;
    primaryKey.currency = currency;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Both init key parts go into the key, so the finder matches one catalog entry in one
    // currency.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogEntryReferenceNumber, initKey_currency));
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
      ListPriceKey pKey = (ListPriceKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByCatalogEntry(Long catalogEntryId)
    throws RemoteException, FinderException, NamingException
  {
    // Wraps each remote price from the home's finder in an access bean.
    return createAccessBeans(ejbHome().findByCatalogEntry(catalogEntryId));
  }

  public String getCatalogEntryReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // A String view of the same cached Long, converted by WCSStringConverter.
    return WCSStringConverter.LongToString(getCatalogEntryReferenceNumberInEJBType());
  }

  public Long getCatalogEntryReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cache names must match the keys that ListPriceBean._copyFromEJB puts into its table, or
    // these getters stop seeing the values.
    return (Long) __getCache("catalogEntryReferenceNumber");
  }

  public String getCurrency()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("currency");
  }

  public BigDecimal getListPriceInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // No String form of the price is offered here, so the value stays the BigDecimal the bean
    // holds.
    return (BigDecimal) __getCache("listPrice");
  }
}
