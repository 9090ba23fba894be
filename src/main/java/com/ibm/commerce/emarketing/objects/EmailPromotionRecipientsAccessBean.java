/*
 * Gives client code a local handle on the recipient count of one e-mail activity, keyed by the
 * activity's emailPromotionId. A caller sets the key with a setInitKey_emailPromotionId overload.
 * On first use, instantiateEJB builds an EmailPromotionRecipientsKey with keyFromFields and finds
 * the entity through the home under defaultJNDIName. getCountInEJBType reads the count from the
 * cache that the copy helper fills.
 */
package com.ibm.commerce.emarketing.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying EmailPromotionRecipients EJB: the number of recipients an e-mail activity was sent to (EMLRCPTS).
 */
public class EmailPromotionRecipientsAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * setInitKey_emailPromotionId is called.
   */
  protected Integer initKey_emailPromotionId;
  static final long serialVersionUID = 3206093459760846163L;

  public EmailPromotionRecipientsAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public EmailPromotionRecipientsAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_emailPromotionId(String newValue) {
    // The string is converted by WCSStringConverter, so both overloads store an Integer in the
    // same field.
    this.initKey_emailPromotionId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_emailPromotionId(Integer newValue) {
    this.initKey_emailPromotionId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/emarketing/objects/EmailPromotionRecipientsHome";
  }

  private EmailPromotionRecipientsHome ejbHome() throws RemoteException, NamingException {
    // The home found by lookup is a remote stub, so it is narrowed with PortableRemoteObject
    // instead of a plain cast.
    return (EmailPromotionRecipientsHome) PortableRemoteObject.narrow(getHome(), EmailPromotionRecipientsHome.class);
  }

  protected EmailPromotionRecipientsKey keyFromFields(Integer emailPromotionId) {
    EmailPromotionRecipientsKey primaryKey = new EmailPromotionRecipientsKey();
    primaryKey.emailPromotionId = emailPromotionId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // If no init key was set, the key passed to the finder carries a null id.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_emailPromotionId));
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
      EmailPromotionRecipientsKey pKey = (EmailPromotionRecipientsKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Integer getCountInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The value cached under "count" is cast to Integer; a cached value of another type throws
    // ClassCastException.
    return (Integer) __getCache("count");
  }
}
