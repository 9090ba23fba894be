/*
 * Gives client code access to one auction description, whose key is an auction id and a language
 * id together. A bean is bound in one of three ways: by wrapping a given EJBObject, by creating a
 * new entity through the home with both key values, or by finding the AuctionDescriptionKey built
 * from the two initKey fields. Only description and longDescription have setters. This matches
 * AuctionDescriptionBean._copyToEJB, which copies back only those two fields.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.negotiation.util.SortingAttribute;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the AuctionDescription entity bean: the short and long description of an auction in a language.
 */
public class AuctionDescriptionAccessBean extends AbstractEntityAccessBean
{

  /** The key field auctionId, used to find the entity while none is held. */
  protected Long initKey_auctionId;

  /** The key field languageId, used to find the entity while none is held. */
  protected Integer initKey_languageId;

  static final long serialVersionUID = 1L;

  public AuctionDescriptionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public AuctionDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new entity.
   */
  public AuctionDescriptionAccessBean(Long auctid, Integer lang)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    // Binds ejbRef straight from create, so a later instantiateEJB sees it set and skips its
    // finder.
    ejbRef = ejbHome().create(auctid, lang);
  }

  public void setInitKey_auctionId(Long newValue) {
    this.initKey_auctionId = newValue;
  }

  public void setInitKey_auctionId(String newValue) {
    this.initKey_auctionId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_languageId(Integer newValue) {
    this.initKey_languageId = newValue;
  }

  /**
   * Converted with StringToInteger. Both key halves must be set before instantiateEJB, because the
   * key is built from the pair.
   */
  public void setInitKey_languageId(String newValue) {
    this.initKey_languageId = WCSStringConverter.StringToInteger(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/negotiation/objects/AuctionDescriptionHome";
  }

  private AuctionDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (AuctionDescriptionHome) PortableRemoteObject.narrow(getHome(), AuctionDescriptionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A half never set stays null in the key, and AuctionDescriptionKey.equals matches null only
    // against null in that place.
    ejbRef = ejbHome().findByPrimaryKey(new AuctionDescriptionKey(initKey_auctionId, initKey_languageId));
  }

  /**
   * Returns false rather than throwing when __getKey gives null or the finder throws
   * FinderException; an existing reference gives true without a lookup.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      AuctionDescriptionKey pKey = (AuctionDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findDescriptionsByAuctionId(Long auctid, SortingAttribute sort)
    throws RemoteException, FinderException, NamingException
  {
    // Runs the home finder for one auction id, ordered by sort, and passes the resulting
    // Enumeration through createAccessBeans.
    return createAccessBeans(ejbHome().findDescriptionsByAuctionId(auctid, sort));
  }

  /**
   * auctionId and languageId have getters only, since they form the key and _copyToEJB never
   * writes them.
   */
  public Long getAuctionIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("auctionId");
  }

  public String getDescription() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }

  public void setDescription(String newValue) {
    __setCache("description", newValue);
  }

  public String getLongDescription() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("longDescription");
  }

  public void setLongDescription(String newValue) {
    __setCache("longDescription", newValue);
  }

  public Integer getLanguageIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("languageId");
  }
}
