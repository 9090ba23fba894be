/*
 * Gives callers a local handle on a remote order comment. The two-argument constructor creates a
 * comment through the home. The no-argument constructor plus setInitKey_orderCommentId lets
 * instantiateEJB find an existing comment by key. The home is looked up under defaultJNDIName and
 * narrowed on each use.
 */
package com.ibm.commerce.tools.optools.order.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a comment on an order (ORDCOMMENT): the order and the comment's text.
 */
public class OrderCommentAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_orderCommentId;
  static final long serialVersionUID = 3206093459760846163L;

  public OrderCommentAccessBean() {
    super();
  }

  public OrderCommentAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /** Writes a comment on the order. */
  public OrderCommentAccessBean(Long orderId, String comment)
    throws RemoteException, CreateException, NamingException
  {
    ejbRef = ejbHome().create(orderId, comment);
  }

  public void setInitKey_orderCommentId(String newValue) {
    // The key arrives as a string and is kept as a Long for the lookup.
    this.initKey_orderCommentId = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/tools/optools/order/objects/OrderCommentHome";
  }

  private OrderCommentHome ejbHome() throws RemoteException, NamingException {
    return (OrderCommentHome) PortableRemoteObject.narrow(getHome(), OrderCommentHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A reference already held, from creation or an earlier lookup, is reused.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new OrderCommentKey(initKey_orderCommentId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      OrderCommentKey pKey = (OrderCommentKey) __getKey();
      // Without a key there is nothing to look up, and the result stays false.
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }
}
