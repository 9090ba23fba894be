/*
 * Wraps a remote Award entity holding a member's points under one trading agreement, found by the
 * pair of trading id and member id. It is bound by wrapping an EJBObject, by creating an award
 * through AwardHome, or by a later lookup from the two init keys in instantiateEJB. Reads and the
 * point setter go through cache entries named as in AwardBean. Only point is written back, since
 * AwardBean._copyToEJB ignores the ids. As a Protectable it names the member as owner and grants
 * relationships only to that member.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.security.Protectable;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the award points of a member under a trading agreement. The member owns its
 * award.
 */
public class AwardAccessBean extends AbstractEntityAccessBean implements Protectable
{

  /**
   * instantiateEJB builds the finder key from both of these; one left null yields a key with a
   * null part.
   */
  protected Long initKey_tradingId;
  protected Long initKey_memberId;
  static final long serialVersionUID = 3206093459760846163L;

  public AwardAccessBean() {
    super();
  }

  public AwardAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /** Creates the award of a member under a trading agreement; CreateException when there is one. */
  public AwardAccessBean(Long memberId, Long tradingId)
    throws CreateException, RemoteException, NamingException
  {
    super();
    // Argument order differs from the key: create takes the member first, while AwardKey takes the
    // trading agreement first.
    this.ejbRef = ejbHome().create(memberId, tradingId);
  }

  public void setInitKey_tradingId(String newValue) {
    // Only String setters exist; the text is parsed into a Long.
    this.initKey_tradingId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_memberId(String newValue) {
    this.initKey_memberId = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/contract/objects/AwardHome";
  }

  private AwardHome ejbHome() throws RemoteException, NamingException {
    return (AwardHome) PortableRemoteObject.narrow(getHome(), AwardHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // tradingId goes first and memberId second, as AwardKey's constructor expects; swapping them
    // finds a different award or none.
    ejbRef = ejbHome().findByPrimaryKey(new AwardKey(initKey_tradingId, initKey_memberId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Reports false rather than throwing when no key is held or the finder raises FinderException.
    boolean _primaryKeyFound = false;
    try {
      AwardKey pKey = (AwardKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Long getTradingIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("tradingId");
  }

  public Long getMemberIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("memberId");
  }

  /** The award points. */
  public Integer getPointInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("point");
  }

  public void setPoint(Integer newValue) {
    __setCache("point", newValue);
  }

  /** The member whose award it is. */
  public Long getOwner() throws Exception {
    return getMemberIdInEJBType();
  }

  /** Only the owner fulfills a relationship to its award. */
  public boolean fulfills(Long member, String relationship) throws Exception {
    // The relationship name is not consulted: any relationship holds exactly when member equals
    // the award's memberId, and a null member never qualifies.
    return member != null && member.equals(getMemberIdInEJBType());
  }
}
