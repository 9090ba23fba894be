/*
 * Reaches the relation rows that put catalog entries into product sets through
 * ProductSetCeRelHome, keyed by the pair of product set id and catalog entry id. Both init-key
 * setters have to run before instantiateEJB, which combines the two values into one
 * ProductSetCeRelKey. instantiateEJBByPrimaryKey instead uses the key the access bean already
 * holds and reports a missing row as false. The two entitlement finders wrap a single remote
 * result into an access bean, and the getters read cached field values as strings.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the product set catalog entry relation: a catalog entry that a product set holds (PRSETCEREL).
 */
public class ProductSetCeRelAccessBean extends AbstractEntityAccessBean
{

  protected Integer initKey_productSetId;
  protected Long initKey_catalogEntryId;
  static final long serialVersionUID = 3206093459760846163L;

  public ProductSetCeRelAccessBean() {
    super();
  }

  public ProductSetCeRelAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_productSetId(Integer newValue) {
    this.initKey_productSetId = newValue;
  }

  public void setInitKey_catalogEntryId(Long newValue) {
    this.initKey_catalogEntryId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/ProductSetCeRelHome";
  }

  private ProductSetCeRelHome ejbHome() throws RemoteException, NamingException {
    return (ProductSetCeRelHome) PortableRemoteObject.narrow(getHome(), ProductSetCeRelHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // Both init keys go into one key object; set id 7 and entry id 1001 give the key (7, 1001).
    ejbRef = ejbHome().findByPrimaryKey(new ProductSetCeRelKey(initKey_productSetId, initKey_catalogEntryId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      ProductSetCeRelKey pKey = (ProductSetCeRelKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The relation of the entry to one of the inclusion product sets when no exclusion product set holds the entry; ObjectNotFoundException otherwise. */
  public ProductSetCeRelAccessBean findEntitledCatalogEntry(Long catalogEntryId, Long[] inclusionProductSets,
      Long[] exclusionProductSets)
    throws RemoteException, FinderException, NamingException
  {
    // createAccessBeans is given a single remote object here, so its result is cast to one access
    // bean rather than read as an Enumeration.
    return (ProductSetCeRelAccessBean) createAccessBeans(ejbHome().findEntitledCatalogEntry(catalogEntryId,
        inclusionProductSets, exclusionProductSets));
  }

  /** The relation of the entry to one of the exclusion product sets; ObjectNotFoundException when none holds it. */
  public ProductSetCeRelAccessBean findUnEntitledCatalogEntry(Long catalogEntryId, Long[] exclusionProductSets)
    throws RemoteException, FinderException, NamingException
  {
    return (ProductSetCeRelAccessBean) createAccessBeans(ejbHome().findUnEntitledCatalogEntry(catalogEntryId,
        exclusionProductSets));
  }

  public String getProductSetId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("productSetId");
    // The cached Integer becomes its decimal text, so 7 becomes "7"; an absent value stays null
    // instead of turning into the text "null".
    return value == null ? null : value.toString();
  }

  public String getCatalogEntryId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("catalogEntryId");
    // Same rule for the Long entry id: 1001 gives "1001", and null gives null.
    return value == null ? null : value.toString();
  }
}
