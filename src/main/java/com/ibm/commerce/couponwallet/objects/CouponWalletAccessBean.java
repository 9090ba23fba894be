/*
 * Gives callers a handle on one COUPONWALLET row, keyed by its single id. The bean is bound by
 * wrapping a remote object or by setting the init key, after which instantiateEJB looks the row up
 * through the home narrowed from the lookup named by defaultJNDIName. The getters read the cached
 * field table, and setPromoId writes into that same table under the name that
 * CouponWalletBean._copyToEJB reads.
 */
package com.ibm.commerce.couponwallet.objects;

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
 * Access bean for the CouponWallet entity bean (COUPONWALLET): a coupon in a shopper's coupon wallet, of a coupon promotion.
 */
public class CouponWalletAccessBean extends AbstractEntityAccessBean
{

  /**
   * instantiateEJB builds CouponWalletKey from this value as it stands, so an id that was never
   * set is looked up as null.
   */
  protected java.lang.Long initKey_bcId;

  static final long serialVersionUID = 3206093459760846163L;

  public CouponWalletAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CouponWalletAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_bcId(java.lang.Long newValue) {
    this.initKey_bcId = newValue;
  }

  /**
   * The string is parsed by WCSStringConverter, whose rules decide what a blank or malformed id
   * becomes.
   */
  public void setInitKey_bcId(String newValue) {
    this.initKey_bcId = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/couponwallet/objects/CouponWalletHome";
  }

  private CouponWalletHome ejbHome() throws RemoteException, NamingException {
    return (CouponWalletHome) PortableRemoteObject.narrow(getHome(), CouponWalletHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A reference that is already held is kept, so changing the init key after the first lookup
    // does not rebind the bean.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new CouponWalletKey(initKey_bcId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // The key comes from __getKey. A null key, or a FinderException from the home, returns false
    // with ejbRef left null, and RemoteException and NamingException propagate.
    boolean _primaryKeyFound = false;
    try {
      CouponWalletKey pKey = (CouponWalletKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The wallet coupon of the id. */
  public CouponWalletAccessBean findByBcId(java.lang.Long bcId)
    throws RemoteException, FinderException, NamingException
  {
    // The single remote object from the home is passed to createAccessBeans, and whatever comes
    // back is cast to this class.
    return (CouponWalletAccessBean) createAccessBeans(ejbHome().findByBcId(bcId));
  }

  public java.lang.Long getBcId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("bcId");
  }

  public java.lang.Long getBcIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("bcId");
  }

  public java.lang.Integer getPromoId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("promoId");
  }

  public java.lang.Integer getPromoIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("promoId");
  }

  public void setPromoId(java.lang.Integer newValue) {
    // Only the cached table changes here; the entity's promoId changes only once that table
    // reaches CouponWalletBean._copyToEJB.
    __setCache("promoId", newValue);
  }
}
