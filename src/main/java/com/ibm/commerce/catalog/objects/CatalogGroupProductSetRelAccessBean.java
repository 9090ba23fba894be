/*
 * Gives callers a local view of one catalog group to product set relation, bound either from a
 * given EJBObject or by finding it through the three init keys. Its getters return the three
 * identifying values as text from the cache. None of them can be set, because all of the bean's
 * fields are key fields. findByCatGroupId returns one such access bean per relation of a catalog
 * group.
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
 * Access bean of the catalog group product set relation: the product set that a category of a catalog stands for (CATGPPSREL).
 */
public class CatalogGroupProductSetRelAccessBean extends AbstractEntityAccessBean
{

  /**
   * The three init keys are used together by instantiateEJB, and only when no remote object is
   * bound. Each is stored as given, without string conversion.
   */
  protected Long initKey_catalogId;
  protected Long initKey_catGroupId;
  protected Integer initKey_productSetId;
  static final long serialVersionUID = 3206093459760846163L;

  public CatalogGroupProductSetRelAccessBean() {
    super();
  }

  public CatalogGroupProductSetRelAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_catalogId(Long newValue) {
    this.initKey_catalogId = newValue;
  }

  public void setInitKey_catGroupId(Long newValue) {
    this.initKey_catGroupId = newValue;
  }

  public void setInitKey_productSetId(Integer newValue) {
    this.initKey_productSetId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogGroupProductSetRelHome";
  }

  private CatalogGroupProductSetRelHome ejbHome() throws RemoteException, NamingException {
    return (CatalogGroupProductSetRelHome) PortableRemoteObject.narrow(getHome(), CatalogGroupProductSetRelHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // Builds the key in the order catalog, catalog group, product set, matching the key
    // constructor's parameters.
    ejbRef = ejbHome().findByPrimaryKey(new CatalogGroupProductSetRelKey(initKey_catalogId, initKey_catGroupId, initKey_productSetId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      CatalogGroupProductSetRelKey pKey = (CatalogGroupProductSetRelKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // The result is false when no key is held or when the finder threw FinderException, which is
    // swallowed above.
    return _primaryKeyFound;
  }

  public Enumeration findByCatGroupId(Long catGroupId)
    throws RemoteException, FinderException, NamingException
  {
    // Wraps each remote object that the home's finder returns in a new access bean of this class.
    return createAccessBeans(ejbHome().findByCatGroupId(catGroupId));
  }

  public String getCatalogId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("catalogId");
    // A missing value stays null; otherwise the cached Long becomes its decimal text, so 10001
    // becomes "10001".
    return value == null ? null : value.toString();
  }

  public String getCatGroupId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("catGroupId");
    return value == null ? null : value.toString();
  }

  public String getProductSetId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("productSetId");
    return value == null ? null : value.toString();
  }
}
