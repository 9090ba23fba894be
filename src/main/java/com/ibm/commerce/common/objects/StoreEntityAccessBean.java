/*
 * Gives clients a handle on a store or store group. It binds to the remote entity by the id set
 * through setInitKey_storeEntityId or by the key cached from a copy, and reads id, identifier and
 * member from the cached copy that StoreEntityBean._copyFromEJB fills. Finders by member, or by
 * identifier and member, go through the home narrowed from the JNDI lookup. getDescription chains
 * to StoreEntityDescriptionAccessBean, and getOwner returns the member id.
 */
package com.ibm.commerce.common.objects;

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
 * Access bean for underlying StoreEntity EJB: a store or store group, found by its ID or by its
 * identifier and owner.
 */
public class StoreEntityAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * setInitKey_storeEntityId is called.
   */
  protected Integer initKey_storeEntityId;
  static final long serialVersionUID = 3206093459760846163L;

  public StoreEntityAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public StoreEntityAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_storeEntityId(String newValue) {
    // Both the String and the Integer forms end up in the same key field.
    this.initKey_storeEntityId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_storeEntityId(Integer newValue) {
    this.initKey_storeEntityId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/StoreEntityHome";
  }

  private StoreEntityHome ejbHome() throws RemoteException, NamingException {
    // Remote references need PortableRemoteObject.narrow rather than a plain cast.
    return (StoreEntityHome) PortableRemoteObject.narrow(getHome(), StoreEntityHome.class);
  }

  /**
   * Fills only storeEntityId, so a null id gives a key with a null field.
   */
  protected StoreEntityKey keyFromFields(Integer storeEntityId) {
    StoreEntityKey primaryKey = new StoreEntityKey();
    primaryKey.storeEntityId = storeEntityId;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // For example, after setInitKey_storeEntityId with Integer 10 the finder gets a key whose
    // storeEntityId is 10, and a FinderException propagates if no row has it.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_storeEntityId));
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
      StoreEntityKey pKey = (StoreEntityKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // RemoteException and NamingException are not caught and still reach the caller.
    return _primaryKeyFound;
  }

  /** The store entities the member owns. */
  public Enumeration findByMember(Long memberId)
    throws RemoteException, FinderException, NamingException
  {
    // The home returns an Enumeration of remote objects, which createAccessBeans converts.
    return createAccessBeans(ejbHome().findByMember(memberId));
  }

  /** The store entity of the identifier that the member owns. */
  public StoreEntityAccessBean findByIdentifierAndMemberId(String identifier, Long memberId)
    throws RemoteException, FinderException, NamingException
  {
    // The home returns one remote StoreEntity for the pair, and a FinderException propagates when
    // none matches.
    return (StoreEntityAccessBean) createAccessBeans(ejbHome().findByIdentifierAndMemberId(identifier, memberId));
  }

  public String getStoreEntityId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cached Integer id is turned into text by WCSStringConverter.
    return WCSStringConverter.IntegerToString(getStoreEntityIdInEJBType());
  }
  public Integer getStoreEntityIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeEntityId");
  }
  public Integer getStoreEntityIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getStoreEntityIdInEJBType();
  }

  public String getIdentifier()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read from the cached copy under the key StoreEntityBean._copyFromEJB uses.
    return (String) __getCache("identifier");
  }

  public String getMemberId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // memberId is cached as a Long, so the Long converter is used.
    return WCSStringConverter.LongToString(getMemberIdInEJBType());
  }
  public Long getMemberIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("memberId");
  }
  public Long getMemberIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getMemberIdInEJBType();
  }

  /** The owner of a store entity is the member (organization) it belongs to. */
  /**
   * The description of the store entity in the language.
   */
  public StoreEntityDescriptionAccessBean getDescription(Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    StoreEntityDescriptionAccessBean description = new StoreEntityDescriptionAccessBean();
    // The description key is this entity's Integer id paired with the language.
    description.setInitKey_storeEntityId(getStoreEntityIdInEJBType());
    description.setInitKey_languageId(languageId);
    // instantiateEntity binds the description now, so a lookup failure surfaces from this call.
    description.instantiateEntity();
    return description;
  }

  public Long getOwner()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the same value as getMemberIdInEJBType.
    return getMemberIdInEJBType();
  }
}
