/*
 * Gives clients one payment info entity of an order through a field cache, with lazy binding:
 * instantiateEJB finds the entity by initKey_orderPaymentInfoId unless a reference is already
 * held. A constructor can also create the entity, which binds ejbRef at once. The name and order
 * id are set through the cache, but the value is written by a remote call, so the bean receives
 * the encrypted flag with it.
 */
package com.ibm.commerce.order.objects;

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
 * Access bean for the OrderPaymentInfo entity bean (ORDPAYINFO): a name and value pair of payment information of an order, optionally kept encrypted.
 */
public class OrderPaymentInfoAccessBean extends AbstractEntityAccessBean
{

  /** The key field orderPaymentInfoId, used to find the entity while none is held. */
  protected Long initKey_orderPaymentInfoId;

  static final long serialVersionUID = 3206093459760846163L;

  public OrderPaymentInfoAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public OrderPaymentInfoAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new entity.
   */
  public OrderPaymentInfoAccessBean(Long orderId, String paymentPairName, String paymentPairValue, boolean encrypted)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    // Creation goes through the home with all four values, and the returned remote becomes ejbRef,
    // so later calls need no init key.
    ejbRef = ejbHome().create(orderId, paymentPairName, paymentPairValue, encrypted);
  }

  public void setInitKey_orderPaymentInfoId(String newValue) {
    this.initKey_orderPaymentInfoId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_orderPaymentInfoId(Long newValue) {
    this.initKey_orderPaymentInfoId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/order/objects/OrderPaymentInfoHome";
  }

  private OrderPaymentInfoHome ejbHome() throws RemoteException, NamingException {
    return (OrderPaymentInfoHome) PortableRemoteObject.narrow(getHome(), OrderPaymentInfoHome.class);
  }

  private OrderPaymentInfo ejbRef() throws RemoteException {
    return ejbRef == null ? null : (OrderPaymentInfo) PortableRemoteObject.narrow(ejbRef, OrderPaymentInfo.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A null init key yields a key whose id is null, and that key is passed to the finder as it
    // is.
    ejbRef = ejbHome().findByPrimaryKey(new OrderPaymentInfoKey(initKey_orderPaymentInfoId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      OrderPaymentInfoKey pKey = (OrderPaymentInfoKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // False when there is no key or when FinderException was absorbed; other failures propagate.
    return _primaryKeyFound;
  }

  public Enumeration findByOrder(Long orderId)
    throws RemoteException, FinderException, NamingException
  {
    // Independent of this instance's binding; each remote entry for the order is wrapped as an
    // access bean.
    return createAccessBeans(ejbHome().findByOrder(orderId));
  }

  public String getOrderPaymentInfoId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("orderPaymentInfoId")));
  }

  public Long getOrderPaymentInfoIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderPaymentInfoId");
  }

  public Long getOrderPaymentInfoIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderPaymentInfoId");
  }

  public String getOrderId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("orderId")));
  }

  public Long getOrderIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderId");
  }

  public Long getOrderIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("orderId");
  }

  public void setOrderId(Long newValue) {
    __setCache("orderId", newValue);
  }

  public void setOrderId(String newValue) {
    // Text is converted with StringToLong before caching, into the same entry the Long overload
    // writes.
    __setCache("orderId", WCSStringConverter.StringToLong(newValue));
  }

  public String getPaymentPairName() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("paymentPairName");
  }

  public void setPaymentPairName(String newValue) {
    __setCache("paymentPairName", newValue);
  }

  public String getPaymentPairValue() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read from the cache; the only way this class writes the value is the remote setter below.
    return (String) __getCache("paymentPairValue");
  }

  public void setPaymentPairValue(String paymentPairValue, boolean encrypted) throws RemoteException, CreateException, FinderException, NamingException
  {
    // Binds first so that ejbRef() is not null. The call then goes straight to the remote bean and
    // bypasses the cache.
    instantiateEJB();
    ejbRef().setPaymentPairValue(paymentPairValue, encrypted);
  }
}
