/*
 * Client-side handle on one offer description, keyed by offer id and language id. The entity is
 * bound from the two init keys, from the key in the copy cache, or from a remote object given to
 * the constructor. findByOfferId returns the descriptions of one offer in every language as access
 * beans. Getters read the inherited cache, and only the description is writable.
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
 * Access bean for the OfferDescription entity bean (OFFERDESC): the description of an offer in one language.
 */
public class OfferDescriptionAccessBean extends AbstractEntityAccessBean
{

  /** The key field offerId, used to find the entity while none is held. */
  protected Long initKey_offerId;

  /** The key field languageId, used to find the entity while none is held. */
  protected Integer initKey_languageId;

  static final long serialVersionUID = 3206093459760846163L;

  public OfferDescriptionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public OfferDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Both init keys must be set before the first lookup; an unset key goes into OfferDescriptionKey
   * as null.
   */
  public void setInitKey_offerId(Long newValue) {
    this.initKey_offerId = newValue;
  }

  public void setInitKey_languageId(Integer newValue) {
    this.initKey_languageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/order/objects/OfferDescriptionHome";
  }

  private OfferDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (OfferDescriptionHome) PortableRemoteObject.narrow(getHome(), OfferDescriptionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new OfferDescriptionKey(initKey_offerId, initKey_languageId));
  }

  /**
   * Returns false rather than throwing when the cache holds no key or the finder fails.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      OfferDescriptionKey pKey = (OfferDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByOfferId(Long offerId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByOfferId(offerId));
  }

  public Long getOfferIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("offerId");
  }

  /**
   * Language id in text form via IntegerToString; getLanguageIdInEJBType returns the Integer
   * itself.
   */
  public String getLanguageId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("languageId")));
  }

  public Integer getLanguageIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("languageId");
  }

  public String getDescription() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }

  /**
   * Changes only the cache. offerId and languageId have no setters because together they form the
   * key.
   */
  public void setDescription(String newValue) {
    __setCache("description", newValue);
  }
}
