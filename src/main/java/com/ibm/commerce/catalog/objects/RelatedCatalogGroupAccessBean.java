/*
 * Client-side view of one merchandising association between catalog groups, reached through
 * RelatedCatalogGroupHome. It binds by the init reference number or by the key it already holds.
 * It lists associations by source group, type and store, and follows the to-side group number to a
 * new catalog group access bean. Unlike the catalog entry version it has no typed field getters
 * and reads the target number straight from the cache.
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
 * Access bean of a merchandising association from one catalog group to another (MASSOCGPGP): its
 * type (ACCESSORY, X-SELL, UPSELL), rank and store.
 */
public class RelatedCatalogGroupAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_relatedCatalogGroupReferenceNumber;
  static final long serialVersionUID = 3206093459760846163L;

  public RelatedCatalogGroupAccessBean() {
    super();
  }

  public RelatedCatalogGroupAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_relatedCatalogGroupReferenceNumber(Long newValue) {
    this.initKey_relatedCatalogGroupReferenceNumber = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/RelatedCatalogGroupHome";
  }

  private RelatedCatalogGroupHome ejbHome() throws RemoteException, NamingException {
    return (RelatedCatalogGroupHome) PortableRemoteObject.narrow(getHome(), RelatedCatalogGroupHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // There is no keyFromFields helper here: the key is built with the one-argument constructor
    // from the init key.
    ejbRef = ejbHome().findByPrimaryKey(new RelatedCatalogGroupKey(initKey_relatedCatalogGroupReferenceNumber));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      RelatedCatalogGroupKey pKey = (RelatedCatalogGroupKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByCatalogGroupAndTypeAndStore(Long fromCatalogGroupId, String associationType, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // All three criteria go to the home together, and each row returned becomes its own access
    // bean.
    return createAccessBeans(ejbHome().findByCatalogGroupAndTypeAndStore(fromCatalogGroupId, associationType, storeId));
  }

  /** The catalog group the association leads to. */
  public CatalogGroupAccessBean getRelatedCatalogGroup()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CatalogGroupAccessBean abCatalogGroup = new CatalogGroupAccessBean();
    // The cached value must be a Long; it is cast without conversion and becomes the group's init
    // key.
    abCatalogGroup.setInitKey_catalogGroupReferenceNumber((Long) __getCache("toCatalogGroupReferenceNumber"));
    // Binding happens immediately, so a missing target group raises its exception from this call.
    abCatalogGroup.instantiateEntity();
    return abCatalogGroup;
  }
}
