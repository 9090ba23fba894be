/*
 * Gives callers a handle on one PROMOCAT row, or on all the rows of one coupon promotion. A caller
 * either wraps an existing remote object or sets both init key parts, and instantiateEJB then
 * finds the row through the home that ejbHome narrows from the lookup named by defaultJNDIName.
 * The getters read the cached field table by the names that PromoCatBean._copyFromEJB writes, so
 * the two lists of names must stay in step.
 */
package com.ibm.commerce.couponpromotion.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the PromoCat entity bean (PROMOCAT): a catalog of the catalog groups a category coupon promotion discounts.
 */
public class PromoCatAccessBean extends AbstractEntityAccessBean
{

  /**
   * instantiateEJB builds PromoCatKey from these parts as they stand, so a part that was never set
   * goes into the lookup as null.
   */
  protected java.lang.Integer initKey_cppmnId;
  protected java.lang.Long initKey_catalogId;

  static final long serialVersionUID = 3206093459760846163L;

  public PromoCatAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public PromoCatAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_cppmnId(java.lang.Integer newValue) {
    this.initKey_cppmnId = newValue;
  }

  public void setInitKey_catalogId(java.lang.Long newValue) {
    this.initKey_catalogId = newValue;
  }

  /**
   * The String overloads parse through WCSStringConverter, and its rules decide what a blank or
   * malformed value becomes.
   */
  public void setInitKey_cppmnId(String newValue) {
    this.initKey_cppmnId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_catalogId(String newValue) {
    this.initKey_catalogId = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/couponpromotion/objects/PromoCatHome";
  }

  private PromoCatHome ejbHome() throws RemoteException, NamingException {
    return (PromoCatHome) PortableRemoteObject.narrow(getHome(), PromoCatHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A reference that is already held is kept, so init keys set after the first lookup do not
    // move the bean to another row.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new PromoCatKey(initKey_cppmnId, initKey_catalogId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // The key comes from __getKey. A null key, or a FinderException from the home, gives false and
    // leaves ejbRef null, while RemoteException and NamingException still propagate.
    boolean _primaryKeyFound = false;
    try {
      PromoCatKey pKey = (PromoCatKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The catalogs of a coupon promotion. */
  public Enumeration findByCppmnId(java.lang.Integer cppmnId)
    throws RemoteException, FinderException, NamingException
  {
    // The home's enumeration is handed to createAccessBeans, so callers receive access beans and
    // not remote objects.
    return createAccessBeans(ejbHome().findByCppmnId(cppmnId));
  }

  public java.lang.Integer getCppmnId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("cppmnId");
  }

  /**
   * Returns the same cached value as getCppmnId, because the field's EJB type is already Integer
   * and nothing needs converting.
   */
  public java.lang.Integer getCppmnIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Integer) __getCache("cppmnId");
  }

  public java.lang.Long getCatalogId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("catalogId");
  }

  public java.lang.Long getCatalogIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (java.lang.Long) __getCache("catalogId");
  }
}
