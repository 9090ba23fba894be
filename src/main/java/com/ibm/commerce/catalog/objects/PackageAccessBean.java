/*
 * Specializes the catalog entry access bean for packages. It binds through PackageHome with the
 * inherited catalog entry key. It lists a package's components by walking the relations in which
 * the package is the parent and keeping those of the component type.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying Package EJB: a package of fixed components (PACKAGEBEAN catalog entry), with the fields of its catalog entry.
 */
public class PackageAccessBean extends CatalogEntryAccessBean
{

  static final long serialVersionUID = 3206093459760846163L;

  public PackageAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public PackageAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  protected String defaultJNDIName() {
    // The JNDI name of the package home, used in place of the catalog entry one.
    return "ejb/com/ibm/commerce/catalog/objects/PackageHome";
  }

  private PackageHome ejbHome() throws RemoteException, NamingException {
    return (PackageHome) PortableRemoteObject.narrow(getHome(), PackageHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The inherited keyFromFields builds the key from initKey_catalogEntryReferenceNumber.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogEntryReferenceNumber));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      CatalogEntryKey pKey = (CatalogEntryKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // Returns false when no key is kept or the finder fails, because the FinderException is
    // dropped.
    return _primaryKeyFound;
  }

  /** The components of the package: its relations (CATENTREL) of type PACKAGE_COMPONENT to the packaged entries. */
  public CompositeCatalogEntryAccessBean[] getPackageComponents()
          throws RemoteException, CreateException, FinderException, NamingException
  {
    java.util.Vector components = new java.util.Vector();
    // A throwaway relation access bean serves only to run the finder over the relations whose
    // parent is this package.
    java.util.Enumeration e = new CatalogEntryRelationAccessBean().findByCatalogEntryParentId(getCatalogEntryReferenceNumberInEJBType());
    while (e.hasMoreElements()) {
      CatalogEntryRelationAccessBean abRelation = (CatalogEntryRelationAccessBean) e.nextElement();
      // Other relation types of the same parent are skipped, and the match is exact and
      // case-sensitive.
      if ("PACKAGE_COMPONENT".equals(abRelation.getCatalogRelationTypeId())) {
        // Wraps the relation's existing remote object, so no second lookup is made for each
        // component.
        components.addElement(new CompositeCatalogEntryAccessBean(abRelation.getEJBRef()));
      }
    }
    CompositeCatalogEntryAccessBean[] result = new CompositeCatalogEntryAccessBean[components.size()];
    components.copyInto(result);
    // Components keep the finder's order, and a package with none gives an empty array, never
    // null.
    return result;
  }
}
