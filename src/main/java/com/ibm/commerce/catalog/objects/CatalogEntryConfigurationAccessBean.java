/*
 * Gives a client setters over the CATCONFINF entity and binds itself to one remote object on
 * demand. The home is looked up under defaultJNDIName and narrowed to
 * CatalogEntryConfigurationHome. Binding uses either the key set through
 * setInitKey_catalogEntryReferenceNumber or the key kept from an earlier copy. Setters only store
 * values under field-name keys, which must match the names the bean uses in its hashtables.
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
 * Access bean of the configuration of a configurable catalog entry (a dynamic kit): its configurator URL,
 * reference and fields (CATCONFINF). The setters keep the values in the access bean until it is committed.
 */
public class CatalogEntryConfigurationAccessBean extends AbstractEntityAccessBean
{

  /**
   * Read only by instantiateEJB, which wraps it in a CatalogEntryConfigurationKey for
   * findByPrimaryKey.
   */
  protected Long initKey_catalogEntryReferenceNumber;
  static final long serialVersionUID = 3206093459760846163L;

  public CatalogEntryConfigurationAccessBean() {
    super();
  }

  public CatalogEntryConfigurationAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_catalogEntryReferenceNumber(Long newValue) {
    this.initKey_catalogEntryReferenceNumber = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogEntryConfigurationHome";
  }

  /**
   * PortableRemoteObject.narrow is the RMI-IIOP way to cast a remote home stub; a plain Java cast
   * can fail on such stubs.
   */
  private CatalogEntryConfigurationHome ejbHome() throws RemoteException, NamingException {
    return (CatalogEntryConfigurationHome) PortableRemoteObject.narrow(getHome(), CatalogEntryConfigurationHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Returns early once bound, so the init key is used only for the first binding and later
    // changes to it have no effect.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new CatalogEntryConfigurationKey(initKey_catalogEntryReferenceNumber));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // Uses the key kept from the last copy, not the init key; the method returns false, without
      // throwing, when there is no key or the finder finds no row.
      CatalogEntryConfigurationKey pKey = (CatalogEntryConfigurationKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public void setUrl(String newValue) {
    __setCache("url", newValue);
  }

  public void setReference(String newValue) {
    __setCache("reference", newValue);
  }

  public void setField1(String newValue) {
    __setCache("field1", newValue);
  }

  public void setField2(String newValue) {
    __setCache("field2", newValue);
  }

  public void setField3(String newValue) {
    __setCache("field3", newValue);
  }

  public void setField4(String newValue) {
    __setCache("field4", newValue);
  }
}
