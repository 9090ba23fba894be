/*
 * Client-side handle on one product line of an RFQ. A caller sets the string id or receives the
 * bean from findByRFQId. instantiateEJB resolves the remote through RFQProdHome, and each getter
 * reads the entry that RFQProdBean._copyFromEJB stores under the same name. The price is converted
 * with BigDecimal.toString; the other string getters use WCSStringConverter.
 */
package com.ibm.commerce.utf.objects;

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
 * Access bean of the product of an RFQ (RFQPROD). The String getters give the values as strings; the
 * InEJBType getters as they are stored.
 */
public class RFQProdAccessBean extends AbstractEntityAccessBean
{

  /**
   * setInitKey_rfqprodId fills this from a string, and only instantiateEJB reads it, to build the
   * RFQProdKey.
   */
  protected Long initKey_rfqprodId;
  static final long serialVersionUID = 3206093459760846163L;

  public RFQProdAccessBean() {
    super();
  }

  public RFQProdAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_rfqprodId(String newValue) {
    this.initKey_rfqprodId = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/utf/objects/RFQProdHome";
  }

  private RFQProdHome ejbHome() throws RemoteException, NamingException {
    return (RFQProdHome) PortableRemoteObject.narrow(getHome(), RFQProdHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A reference that is already held wins, so changing the init key after the first lookup does
    // not change which product this bean reads.
    if (ejbRef != null) { return; }
    // Here a FinderException reaches the caller, whereas instantiateEJBByPrimaryKey catches it and
    // returns false.
    ejbRef = ejbHome().findByPrimaryKey(new RFQProdKey(initKey_rfqprodId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Returns true only when __getKey yields a key and the finder succeeds. A null key or a
    // FinderException leaves the result false and ejbRef still null.
    boolean _primaryKeyFound = false;
    try {
      RFQProdKey pKey = (RFQProdKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The products of an RFQ. */
  public Enumeration findByRFQId(Long rfqId)
    throws RemoteException, FinderException, NamingException
  {
    // Needs no init key and never sets ejbRef. It passes the home's Enumeration for the RFQ to
    // createAccessBeans and returns what that gives, so an unkeyed instance can run this query.
    return createAccessBeans(ejbHome().findByRFQId(rfqId));
  }

  /** The id of the RFQ product. */
  public String getRfqprodId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the same "rfqprodId" entry as getRfqprodIdInEJBType, so the string and Long forms
    // never disagree; the rfqId, category and catalog-entry getters pair up the same way.
    return WCSStringConverter.LongToString((Long) __getCache("rfqprodId"));
  }

  public Long getRfqprodIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rfqprodId");
  }

  /** The RFQ. */
  public String getRfqId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("rfqId"));
  }

  public Long getRfqIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rfqId");
  }

  /** The category of the RFQ the product is in, or null. */
  public String getRfqCategryId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("rfqCategryId"));
  }

  public Long getRfqCategryIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rfqCategryId");
  }

  /** The catalog entry asked for, or null for a product described only by its attributes. */
  public String getCatentryId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("catentryId"));
  }

  public Long getCatentryIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catentryId");
  }

  /** The quantity asked for. */
  public String getQuantity()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The quantity is kept as a Double, so fractional amounts such as 2.5 of the unit in qtyUnitId
    // survive; WCSStringConverter.DoubleToString makes the text.
    return WCSStringConverter.DoubleToString((Double) __getCache("quantity"));
  }

  public Double getQuantityInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("quantity");
  }

  /** The price asked for. */
  public String getPrice()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    java.math.BigDecimal price = (java.math.BigDecimal) __getCache("price");
    // BigDecimal.toString keeps the stored scale, so 12.50 gives "12.50". A value with a negative
    // scale prints in exponent form, for example "1.2E+3" for 1200 at scale -2. A null price
    // returns null instead of throwing.
    return price == null ? null : price.toString();
  }

  public java.math.BigDecimal getPriceInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.math.BigDecimal) __getCache("price");
  }

  /** The currency of the price. */
  public String getCurrency()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Currency, unit and product name are stored as strings and come back unconverted.
    return (String) __getCache("currency");
  }

  /** The unit of the quantity. */
  public String getQtyUnitId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("qtyUnitId");
  }

  /** The name of the product in the RFQ. */
  public String getRfqProductName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("rfqProductName");
  }

  /** Whether a response may change the product (1) or not (0). */
  public String getChangeable()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The Integer is converted to text; getChangeableInEJBType returns the same entry unconverted.
    return WCSStringConverter.IntegerToString((Integer) __getCache("changeable"));
  }

  public Integer getChangeableInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("changeable");
  }
}
