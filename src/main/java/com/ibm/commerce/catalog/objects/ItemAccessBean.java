/*
 * Specializes the catalog entry access bean for items. It names the item home in JNDI, narrows
 * that home to ItemHome, binds by the inherited catalog entry key, and wraps the results of the
 * item finders as access beans. Field getters and the init key come from the catalog entry access
 * bean.
 */
package com.ibm.commerce.catalog.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying Item EJB: an item of a product (ITEMBEAN catalog entry), with the fields of its catalog entry.
 */
public class ItemAccessBean extends CatalogEntryAccessBean
{

  static final long serialVersionUID = 3206093459760846163L;

  public ItemAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public ItemAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * The JNDI name of the item home, used in place of the catalog entry one.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/ItemHome";
  }

  /**
   * Narrows with PortableRemoteObject, as RMI-IIOP stubs need, rather than using a plain cast.
   */
  private ItemHome ejbHome() throws RemoteException, NamingException {
    return (ItemHome) PortableRemoteObject.narrow(getHome(), ItemHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The inherited keyFromFields builds the key from initKey_catalogEntryReferenceNumber, and the
    // item home takes CatalogEntryKey.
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
    // Returns false when no key has been kept or the finder failed, because the FinderException is
    // not passed on.
    return _primaryKeyFound;
  }

  /** The items of the product. */
  public Enumeration findByProduct(Long productId)
    throws RemoteException, FinderException, NamingException
  {
    // Each remote item the home returns comes back wrapped by createAccessBeans.
    return createAccessBeans(ejbHome().findByProduct(productId));
  }

  /** The items of the product within the included product sets and outside the excluded ones. */
  public Enumeration findEntitledItemsByProduct(Long productId, Long[] inclusionProductSets, Long[] exclusionProductSets)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findEntitledItemsByProduct(productId, inclusionProductSets, exclusionProductSets));
  }
}
