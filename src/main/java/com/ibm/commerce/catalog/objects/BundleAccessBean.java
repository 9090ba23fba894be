/*
 * Binds a bundle catalog entry through BundleHome, using the init key and key helper it inherits
 * from CatalogEntryAccessBean. It lists the bundle's components by walking the catalog entry
 * relations whose parent is this entry and keeping only bundle component relations.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying Bundle EJB: a bundle of items, products and packages ordered together (BUNDLEBEAN catalog entry), with the fields of its catalog entry.
 */
public class BundleAccessBean extends CatalogEntryAccessBean
{

  static final long serialVersionUID = 3206093459760846187L;

  /**
   * Relation type id that marks a parent-to-child relation as a bundle component. Relations of
   * other types under the same parent are skipped.
   */
  private static final String RELATION_TYPE_BUNDLE_COMPONENT = "BUNDLE_COMPONENT";

  public BundleAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public BundleAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/BundleHome";
  }

  private BundleHome ejbHome() throws RemoteException, NamingException {
    return (BundleHome) PortableRemoteObject.narrow(getHome(), BundleHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Uses the inherited keyFromFields and initKey_catalogEntryReferenceNumber, but looks up
    // through BundleHome, so the bound remote object is a Bundle.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogEntryReferenceNumber));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // Returns true at once when already bound. Otherwise it finds by the held key, returning false
    // when there is no key or the finder throws.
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
    return _primaryKeyFound;
  }

  /**
   * The components of the bundle (its items, products and packages), each with its quantity and
   * sequence in the bundle.
   */
  public CompositeCatalogEntryAccessBean[] getBundleComponents()
          throws RemoteException, CreateException, FinderException, NamingException
  {
    Vector components = new Vector();
    // Finds every relation that has this entry's reference number as parent, whatever its type.
    Enumeration e = new CatalogEntryRelationAccessBean().findByCatalogEntryParentId(getCatalogEntryReferenceNumberInEJBType());
    while (e.hasMoreElements()) {
      CatalogEntryRelationAccessBean abRelation = (CatalogEntryRelationAccessBean) e.nextElement();
      if (RELATION_TYPE_BUNDLE_COMPONENT.equals(abRelation.getCatalogRelationTypeId())) {
        // Each component bean wraps the relation's own remote object, so its fields come from the
        // relation row, not from the child entry.
        components.addElement(new CompositeCatalogEntryAccessBean(abRelation.getEJBRef()));
      }
    }
    // When no relation matches, the result is an empty array rather than null.
    CompositeCatalogEntryAccessBean[] abComponents = new CompositeCatalogEntryAccessBean[components.size()];
    components.copyInto(abComponents);
    return abComponents;
  }
}
