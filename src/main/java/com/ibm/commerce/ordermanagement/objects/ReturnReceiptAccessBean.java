/*
 * Gives client code a handle on one receipt of returned merchandise, reached through
 * ReturnReceiptHome by its Long id. The handle comes from wrapping a remote object, or from
 * instantiateEJB using initKey_rtnReceiptId, which has only a Long setter. findByItemComponent
 * lists the receipts of one returned-item component, and no field getters or setters are declared
 * here.
 */
package com.ibm.commerce.ordermanagement.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the ReturnReceipt entity bean: a receipt of returned merchandise, for a
 * component of a returned item (RMAItemComponent).
 */
public class ReturnReceiptAccessBean extends AbstractEntityAccessBean
{

  /** The key field rtnReceiptId, used to find the entity while none is held. */
  protected Long initKey_rtnReceiptId;

  static final long serialVersionUID = 1L;

  public ReturnReceiptAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public ReturnReceiptAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_rtnReceiptId(Long newValue) {
    this.initKey_rtnReceiptId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/ordermanagement/objects/ReturnReceiptHome";
  }

  private ReturnReceiptHome ejbHome() throws RemoteException, NamingException {
    return (ReturnReceiptHome) PortableRemoteObject.narrow(getHome(), ReturnReceiptHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // An unset initKey_rtnReceiptId goes into the key as null; an existing handle is kept instead
    // of being looked up again.
    ejbRef = ejbHome().findByPrimaryKey(new ReturnReceiptKey(initKey_rtnReceiptId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // A null cached key or a FinderException returns false with ejbRef still null.
      ReturnReceiptKey pKey = (ReturnReceiptKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The receipts of the component of a returned item. */
  public Enumeration findByItemComponent(Long rmaItemCmpId)
    throws RemoteException, FinderException, NamingException
  {
    // The finder's results are passed to createAccessBeans to be wrapped.
    return createAccessBeans(ejbHome().findByItemComponent(rmaItemCmpId));
  }
}
