/*
 * Gives clients a handle on one store category row. It binds to the remote entity either by the id
 * set through setInitKey_storeCategoryId or by the key cached from an earlier copy. Field getters
 * read that cached copy, whose entries are named as StoreCategoryBean._copyFromEJB writes them.
 * Finders go through the home narrowed from the JNDI lookup, and getDescription chains to
 * StoreCategoryDescriptionAccessBean keyed by this category's id and a language.
 */
package com.ibm.commerce.common.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of a category that stores are put in.
 */
public class StoreCategoryAccessBean extends AbstractEntityAccessBean
{

  /**
   * Read only by instantiateEJB. It must be set before first use of a bean built with the no-arg
   * constructor, because a null value goes into StoreCategoryKey unchecked.
   */
  protected Integer initKey_storeCategoryId;
  static final long serialVersionUID = 3206093459760846163L;

  public StoreCategoryAccessBean() {
    super();
  }

  public StoreCategoryAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_storeCategoryId(Integer newValue) {
    this.initKey_storeCategoryId = newValue;
  }

  /**
   * Lookup name for the home that ejbHome narrows.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/StoreCategoryHome";
  }

  private StoreCategoryHome ejbHome() throws RemoteException, NamingException {
    // A remote home reference needs PortableRemoteObject.narrow rather than a plain cast.
    return (StoreCategoryHome) PortableRemoteObject.narrow(getHome(), StoreCategoryHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Once bound, a later change to initKey_storeCategoryId has no effect, because no rebind
    // happens.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new StoreCategoryKey(initKey_storeCategoryId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // The key is the __Key entry that _copyFromEJB stored. It is null when no copy has been
      // taken, and then false is returned with no remote call.
      StoreCategoryKey pKey = (StoreCategoryKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // A FinderException from a missing row becomes false, while RemoteException and
    // NamingException still reach the caller.
    return _primaryKeyFound;
  }

  /** All the store categories. */
  public Enumeration findAll()
    throws RemoteException, FinderException, NamingException
  {
    // The home returns an Enumeration of remote objects, which createAccessBeans converts.
    return createAccessBeans(ejbHome().findAll());
  }

  /** The store category of the name. */
  public StoreCategoryAccessBean findByName(String name)
    throws RemoteException, FinderException, NamingException
  {
    return (StoreCategoryAccessBean) createAccessBeans(ejbHome().findByName(name));
  }

  public Integer getStoreCategoryId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The key name must match the one StoreCategoryBean._copyFromEJB puts.
    return (Integer) __getCache("storeCategoryId");
  }

  public String getName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("name");
  }

  /** The store category's display name and description in the language. */
  public StoreCategoryDescriptionAccessBean getDescription(Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    StoreCategoryDescriptionAccessBean description = new StoreCategoryDescriptionAccessBean();
    description.setInitKey_storeCategoryId(getStoreCategoryId());
    description.setInitKey_languageId(languageId);
    // The description is bound by the pair of this category's id and the given language, and
    // refreshCopyHelper then fetches its fields, so lookup failures surface from this call.
    description.refreshCopyHelper();
    return description;
  }
}
