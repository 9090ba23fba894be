/*
 * Gives callers a handle on one PROMODISC row, or on all the discount rows of one promotion. The
 * bean is bound either by wrapping a remote object or by setting both init key parts, after which
 * instantiateEJB finds the row through the home narrowed from the lookup named by defaultJNDIName.
 * The getters read the cached field table under the names that PromoDiscBean._copyFromEJB writes,
 * so renaming a field means changing both sides.
 */
package com.ibm.commerce.couponpromotion.objects;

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
 * Access bean for the PromoDisc entity bean (PROMODISC): a discount calculation code of a coupon promotion.
 */
public class PromoDiscAccessBean extends AbstractEntityAccessBean
{

  /**
   * instantiateEJB builds PromoDiscKey from these parts as they stand, so a part that was never
   * set is looked up as null.
   */
  protected java.lang.Integer initKey_promoId;
  protected java.lang.Integer initKey_calcCodeId;

  static final long serialVersionUID = 3206093459760846163L;

  public PromoDiscAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public PromoDiscAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_promoId(java.lang.Integer newValue) {
    this.initKey_promoId = newValue;
  }

  public void setInitKey_calcCodeId(java.lang.Integer newValue) {
    this.initKey_calcCodeId = newValue;
  }

  /**
   * The String forms parse through WCSStringConverter, which decides what a blank or malformed
   * value turns into.
   */
  public void setInitKey_promoId(String newValue) {
    this.initKey_promoId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_calcCodeId(String newValue) {
    this.initKey_calcCodeId = WCSStringConverter.StringToInteger(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/couponpromotion/objects/PromoDiscHome";
  }

  private PromoDiscHome ejbHome() throws RemoteException, NamingException {
    return (PromoDiscHome) PortableRemoteObject.narrow(getHome(), PromoDiscHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // An existing reference wins, so changing the init keys after the first lookup does not rebind
    // the bean.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new PromoDiscKey(initKey_promoId, initKey_calcCodeId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // The key comes from __getKey. A null key, or a FinderException from the home, yields false
    // with ejbRef left null, while RemoteException and NamingException propagate to the caller.
    boolean _primaryKeyFound = false;
    try {
      PromoDiscKey pKey = (PromoDiscKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The discount calculation codes of a coupon promotion. */
  public Enumeration findByPromoId(java.lang.Integer promoId)
    throws RemoteException, FinderException, NamingException
  {
    // The home's enumeration is passed to createAccessBeans, so callers get access beans and not
    // remote objects.
    return createAccessBeans(ejbHome().findByPromoId(promoId));
  }

  public java.lang.Integer getPromoId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("promoId");
  }

  /**
   * Returns the same cached value as getPromoId, because the EJB type is already Integer and no
   * conversion is needed.
   */
  public java.lang.Integer getPromoIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("promoId");
  }

  public java.lang.Integer getCalcCodeId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("calcCodeId");
  }

  public java.lang.Integer getCalcCodeIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("calcCodeId");
  }
}
