/*
 * Gives a client a product catalog entry through its remote ProductHome, bound by the catalog
 * entry key of the parent access bean, and gathers related rows into arrays. getItems and
 * getAttributes each run one finder on the Item or Attribute access bean with this product's
 * reference number. Each drains the returned Enumeration into a Vector and copies it into an array
 * of exact size. getEntitledItems builds on getItems and filters by product sets, so it costs one
 * item finder plus one entitlement check per item. The binding methods reuse an existing ejbRef,
 * so only the first call reaches the home.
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
 * Access bean for underlying Product EJB: a product that groups the items of its attribute values (PRODUCTBEAN catalog entry), with the fields of its catalog entry.
 */
public class ProductAccessBean extends CatalogEntryAccessBean
{

  static final long serialVersionUID = 3206093459760846171L;

  public ProductAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public ProductAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/ProductHome";
  }

  /**
   * A remote home must be narrowed by PortableRemoteObject under RMI-IIOP; a plain cast of the
   * looked-up stub may fail.
   */
  private ProductHome ejbHome() throws RemoteException, NamingException {
    return (ProductHome) PortableRemoteObject.narrow(getHome(), ProductHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // The key is read from the init key field only here, when no reference is bound yet, so that
    // field has to be set before the first call.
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
        // A FinderException from this lookup is caught below and yields false, so callers see no
        // exception for a missing row; _primaryKeyFound turns true only after the finder returns.
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /**
   * The items (SKUs) of the product.
   */
  public ItemAccessBean[] getItems()
          throws RemoteException, CreateException, FinderException, NamingException
  {
    Vector items = new Vector();
    Enumeration e = new ItemAccessBean().findByProduct(getCatalogEntryReferenceNumberInEJBType());
    while (e.hasMoreElements()) {
      items.addElement(e.nextElement());
    }
    // An empty enumeration gives a zero-length array, never null; three items found give an array
    // of length 3 in the finder's order.
    ItemAccessBean[] abItems = new ItemAccessBean[items.size()];
    items.copyInto(abItems);
    return abItems;
  }

  /**
   * The attributes of the product in the language.
   */
  public AttributeAccessBean[] getAttributes(Integer languageId)
          throws RemoteException, CreateException, FinderException, NamingException
  {
    Vector attributes = new Vector();
    Enumeration e = new AttributeAccessBean().findByProduct(getCatalogEntryReferenceNumberInEJBType(), languageId);
    while (e.hasMoreElements()) {
      attributes.addElement(e.nextElement());
    }
    AttributeAccessBean[] abAttributes = new AttributeAccessBean[attributes.size()];
    attributes.copyInto(abAttributes);
    return abAttributes;
  }

  /**
   * The items (SKUs) of the product that the product sets of the trading agreements entitle
   * (index i of both arrays: the inclusion and exclusion product sets of one agreement).
   */
  public ItemAccessBean[] getEntitledItems(Vector[] inclusionProductSets, Vector[] exclusionProductSets)
          throws RemoteException, CreateException, FinderException, NamingException
  {
    ItemAccessBean[] abItems = getItems();
    Vector entitled = new Vector();
    for (int i = 0; i < abItems.length; i++) {
      // Items keep their getItems order; for items A, B and C with only B entitled, the result
      // holds B alone.
      if (isEntitledByProductSets(abItems[i].getCatalogEntryReferenceNumberInEJBType(), inclusionProductSets, exclusionProductSets)) {
        entitled.addElement(abItems[i]);
      }
    }
    ItemAccessBean[] result = new ItemAccessBean[entitled.size()];
    entitled.copyInto(result);
    return result;
  }
}
