/*
 * Gives callers a client-side handle to one product of an RFQ response. A caller sets the id with
 * a setInitKey method, and the base class uses instantiateEJB to bind the remote bean for it.
 * findByRfqProductId instead wraps every response product that answers one RFQ product. The
 * getters read cached values by the names that RFQResponseProductBean._copyFromEJB writes, so
 * those names must stay in step. Long, Double and BigDecimal fields each have a text getter and an
 * InEJBType getter that returns the stored object.
 */
package com.ibm.commerce.rfq.objects;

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
 * Access bean of the product of a response to a request for quote (RFQRSPPROD). The String getters give the values as strings; the
 * InEJBType getters as they are stored.
 */
public class RFQResponseProductAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_rfqResponseProdId;
  static final long serialVersionUID = 4116238741238772L;

  public RFQResponseProductAccessBean() {
    super();
  }

  public RFQResponseProductAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_rfqResponseProdId(String newValue) {
    // Converts the text with WCSStringConverter.StringToLong; the Long overload stores it
    // unchanged.
    this.initKey_rfqResponseProdId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_rfqResponseProdId(Long newValue) {
    this.initKey_rfqResponseProdId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/rfq/objects/RFQResponseProductHome";
  }

  private RFQResponseProductHome ejbHome() throws RemoteException, NamingException {
    // PortableRemoteObject.narrow is required to cast a home obtained over RMI-IIOP to its
    // interface.
    return (RFQResponseProductHome) PortableRemoteObject.narrow(getHome(), RFQResponseProductHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // An existing reference is kept, so a later setInitKey call does not rebind the bean.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new RFQResponseProductKey(initKey_rfqResponseProdId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Binds by the key that __getKey returns. A missing row shows as false rather than as a
    // FinderException, and a null key also gives false.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      RFQResponseProductKey pKey = (RFQResponseProductKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The response products that answer a product of an RFQ. */
  public Enumeration findByRfqProductId(Long rfqProductId)
    throws RemoteException, FinderException, NamingException
  {
    // The finder's remote objects are wrapped one by one as access beans, so each result can be
    // read through the same getters.
    return createAccessBeans(ejbHome().findByRfqProductId(rfqProductId));
  }

  /** The id of the response product, which the attribute values of the response (PATTRVALUE.RFQRSPPROD_ID) name. */
  public String getRfqResponseProdId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The same cached Long as getRfqResponseProdIdInEJBType, rendered by LongToString.
    return WCSStringConverter.LongToString((Long) __getCache("rfqResponseProdId"));
  }

  public Long getRfqResponseProdIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rfqResponseProdId");
  }

  /** The catalog entry offered, when the response names one. */
  public String getCatentryId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // A response product without a catalog entry holds a null catentryId, which this getter hands
    // to LongToString.
    return WCSStringConverter.LongToString((Long) __getCache("catentryId"));
  }

  public Long getCatentryIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catentryId");
  }

  /** The unit of the quantity. */
  public String getQuantityUnitId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // quantityUnitId and currency are stored as Strings, so they have no converted form.
    return (String) __getCache("quantityUnitId");
  }

  /** The currency of the price. */
  public String getCurrency()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("currency");
  }

  /** The price offered. */
  public String getPrice()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // A null price gives null; otherwise BigDecimal.toString keeps the stored scale, so 12.50
    // gives "12.50", not "12.5". The cache is read twice, once to test and once to render.
    return __getCache("price") == null ? null : __getCache("price").toString();
  }

  public BigDecimal getPriceInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("price");
  }

  /** The quantity offered. */
  public String getQuantity()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The Double quantity is rendered by WCSStringConverter.DoubleToString; getQuantityInEJBType
    // returns it unconverted.
    return WCSStringConverter.DoubleToString((Double) __getCache("quantity"));
  }

  public Double getQuantityInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("quantity");
  }
}
