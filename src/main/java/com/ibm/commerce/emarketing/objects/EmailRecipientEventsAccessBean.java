/*
 * Gives client code a local handle on what happened to one recipient's e-mail of one activity. The
 * key has two parts, emailPromotionId and memberId, and both must be set through the setInitKey_
 * overloads before instantiateEJB. instantiateEJB combines them with keyFromFields and finds the
 * entity through the home under defaultJNDIName. findByEmailPromotionId lists every recipient of
 * an activity as access beans. The bounced, clicked and opened getters read the cache under the
 * names EmailRecipientEventsBean._copyFromEJB uses.
 */
package com.ibm.commerce.emarketing.objects;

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
 * Access bean for underlying EmailRecipientEvents EJB: what happened to the e-mail of an e-mail activity sent to one recipient: when it bounced, was opened and had a link clicked (empty when not) (EMLRPTEVTS).
 */
public class EmailRecipientEventsAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Integer initKey_emailPromotionId;
  /**
   * Second part of the init key; it stays null until a setInitKey_memberId overload is called.
   */
  protected Long initKey_memberId;
  static final long serialVersionUID = 3206093459760846163L;

  public EmailRecipientEventsAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public EmailRecipientEventsAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_emailPromotionId(String newValue) {
    this.initKey_emailPromotionId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_emailPromotionId(Integer newValue) {
    this.initKey_emailPromotionId = newValue;
  }

  public void setInitKey_memberId(String newValue) {
    // The string is converted to a Long by WCSStringConverter, matching the type of the key field.
    this.initKey_memberId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_memberId(Long newValue) {
    this.initKey_memberId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/emarketing/objects/EmailRecipientEventsHome";
  }

  private EmailRecipientEventsHome ejbHome() throws RemoteException, NamingException {
    // The home found by lookup is a remote stub, so it is narrowed with PortableRemoteObject
    // instead of a plain cast.
    return (EmailRecipientEventsHome) PortableRemoteObject.narrow(getHome(), EmailRecipientEventsHome.class);
  }

  protected EmailRecipientEventsKey keyFromFields(Integer emailPromotionId, Long memberId) {
    EmailRecipientEventsKey primaryKey = new EmailRecipientEventsKey();
    primaryKey.emailPromotionId = emailPromotionId;
    primaryKey.memberId = memberId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Both init key parts go into one key. If either part was never set, it reaches the finder as
    // null.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_emailPromotionId, initKey_memberId));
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
      EmailRecipientEventsKey pKey = (EmailRecipientEventsKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The recipient events of the e-mail activity. */
  public Enumeration findByEmailPromotionId(Integer emailPromotionId)
    throws RemoteException, FinderException, NamingException
  {
    // The finder returns remote objects; createAccessBeans wraps each one, so callers get access
    // beans, not remote interfaces.
    return createAccessBeans(ejbHome().findByEmailPromotionId(emailPromotionId));
  }

  public String getBounced()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Cache names must match the entries that EmailRecipientEventsBean._copyFromEJB puts, such as
    // "bounced".
    return (String) __getCache("bounced");
  }

  public String getClicked()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("clicked");
  }

  public String getOpened()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("opened");
  }
}
