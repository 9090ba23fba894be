/*
 * Gives callers a local handle on the remote entity that links a calculation code to a promotion.
 * A handle is bound in one of three ways: by setting both init keys, after which instantiateEJB
 * finds the entity by its two-field key; by wrapping a remote object passed in; or through
 * findByPromotionId, which wraps each match in its own access bean. All home calls go through
 * ejbHome, and getCalCodeId reads the field from the copy the entity bean hands over rather than
 * making a remote call.
 */
package com.ibm.commerce.tools.epromotion.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying CalculationCodePromotion EJB: the calculation code that carries a
 * promotion, found by the promotion.
 */
public class CalculationCodePromotionAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Integer initKey_calCodeId;
  /**
   * Set it together with initKey_calCodeId before the first use, since keyFromFields always builds
   * the key from both.
   */
  protected Integer initKey_promotionId;
  /**
   * Uses the same value as CalculationCodePromotionKey and
   * CachedCalculationCodePromotionAccessBean.
   */
  static final long serialVersionUID = 3206093459760846163L;

  public CalculationCodePromotionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CalculationCodePromotionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }


  public void setInitKey_calCodeId(String newValue) {
    // Converts the text with WCSStringConverter.StringToInteger; the Integer overload below stores
    // the value as given.
    this.initKey_calCodeId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_calCodeId(Integer newValue) {
    this.initKey_calCodeId = newValue;
  }

  public void setInitKey_promotionId(String newValue) {
    this.initKey_promotionId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_promotionId(Integer newValue) {
    this.initKey_promotionId = newValue;
  }

  protected String defaultJNDIName() {
    // The JNDI name of the home that ejbHome narrows.
    return "ejb/com/ibm/commerce/tools/epromotion/objects/CalculationCodePromotionHome";
  }

  private CalculationCodePromotionHome ejbHome() throws RemoteException, NamingException {
    // Narrows the home with PortableRemoteObject rather than a plain cast, because a remote home
    // reached over RMI-IIOP may not be castable directly.
    return (CalculationCodePromotionHome) PortableRemoteObject.narrow(getHome(), CalculationCodePromotionHome.class);
  }

  protected CalculationCodePromotionKey keyFromFields(Integer calCodeId, Integer promotionId) {
    // Fills a new key field by field; the two-argument constructor of CalculationCodePromotionKey
    // would give the same result.
    CalculationCodePromotionKey primaryKey = new CalculationCodePromotionKey();
    primaryKey.calCodeId = calCodeId;
    primaryKey.promotionId = promotionId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A finder miss throws FinderException to the caller; here, unlike instantiateEJBByPrimaryKey,
    // it is not caught.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_calCodeId, initKey_promotionId));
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
      CalculationCodePromotionKey pKey = (CalculationCodePromotionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByPromotionId(Integer promotionId)
    throws RemoteException, FinderException, NamingException
  {
    // Each entity in the home's Enumeration is wrapped in an access bean; an unknown promotion
    // gives whatever the home returns for no match.
    return createAccessBeans(ejbHome().findByPromotionId(promotionId));
  }

  public Integer getCalCodeId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Reads the "calCodeId" entry that CalculationCodePromotionBean._copyFromEJB puts into its
    // table.
    return (Integer) __getCache("calCodeId");
  }
}
