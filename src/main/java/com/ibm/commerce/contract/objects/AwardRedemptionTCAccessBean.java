/*
 * Reads an award redemption term and condition, a TermCondition subtype, through the subtype's own
 * home. It binds by its parent's reference-number key, narrowed to AwardRedemptionTCHome so the
 * finder returns an AwardRedemptionTC. Point, value and currency are read from cache entries with
 * the same names the award collection term uses; no setters are offered here.
 */
package com.ibm.commerce.contract.objects;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the award redemption term and condition: the points a member redeems for a value in a currency.
 */
public class AwardRedemptionTCAccessBean extends TermConditionAccessBean
{
  static final long serialVersionUID = 3206093459760846163L;

  public AwardRedemptionTCAccessBean() {
    super();
  }

  public AwardRedemptionTCAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/contract/objects/AwardRedemptionTCHome";
  }

  /**
   * Narrowing to the subtype home makes its findByPrimaryKey return an AwardRedemptionTC.
   */
  private AwardRedemptionTCHome typedHome() throws RemoteException, NamingException {
    return (AwardRedemptionTCHome) PortableRemoteObject.narrow(getHome(), AwardRedemptionTCHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // The key is the reference number in the inherited initKey_referenceNumber; the same
    // TermConditionKey type serves the parent and this subtype.
    ejbRef = typedHome().findByPrimaryKey(new TermConditionKey(initKey_referenceNumber));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // False when no key is held or FinderException is raised; true once a reference is bound.
    boolean _primaryKeyFound = false;
    try {
      TermConditionKey pKey = (TermConditionKey) __getKey();
      if (pKey != null) {
        ejbRef = typedHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The currency of the value. */
  public String getCurrency()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("currency");
  }

  /** The award points. */
  public Integer getPointInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("point");
  }

  /** The value the points stand for, in the currency. */
  public BigDecimal getValueInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("value");
  }
}
