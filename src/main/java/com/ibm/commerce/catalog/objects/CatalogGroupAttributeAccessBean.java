/*
 * Wraps remote catalog group attribute entities for callers. Results of the home's
 * findByCatalogGroupAndLanguage finder come back as access beans. A bean is otherwise bound to its
 * remote object either at construction or later by the primary key held in its cache. There are no
 * init-key setters, so a lookup by key fields set on the bean is not offered.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of an attribute of a catalog group in a language (CATGRPATTR).
 */
public class CatalogGroupAttributeAccessBean extends AbstractEntityAccessBean
{

  static final long serialVersionUID = 3206093459760846163L;

  public CatalogGroupAttributeAccessBean() {
    super();
  }

  public CatalogGroupAttributeAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Name the base class looks up to get the home that ejbHome narrows to
   * CatalogGroupAttributeHome.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogGroupAttributeHome";
  }

  private CatalogGroupAttributeHome ejbHome() throws RemoteException, NamingException {
    return (CatalogGroupAttributeHome) PortableRemoteObject.narrow(getHome(), CatalogGroupAttributeHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Without a bound reference this throws, so a bean made with the no-argument constructor must
    // be bound another way before use.
    if (ejbRef != null) { return; }
    throw new FinderException("a catalog group attribute is found through its catalog group");
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Returns true at once when already bound; otherwise it uses the key cached from the last
    // copy, and a finder failure gives false instead of an exception.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      CatalogGroupAttributeKey pKey = (CatalogGroupAttributeKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByCatalogGroupAndLanguage(Long catalogGroupId, Integer languageId)
    throws RemoteException, FinderException, NamingException
  {
    // Every remote object the home's finder returns is wrapped in a new access bean by
    // createAccessBeans.
    return createAccessBeans(ejbHome().findByCatalogGroupAndLanguage(catalogGroupId, languageId));
  }
}
