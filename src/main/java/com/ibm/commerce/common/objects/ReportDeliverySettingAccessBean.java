/*
 * Binds a client-side bean to the report delivery setting of one store, found through
 * ReportDeliverySettingHome by the store entity id or by the cached key. The getters read named
 * values from the cache, and format, frequency and fiscal year are returned as strings.
 */
package com.ibm.commerce.common.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the report delivery setting: how a store's periodic reports are delivered (RPTDLVSET).
 */
public class ReportDeliverySettingAccessBean extends AbstractEntityAccessBean
{

  /**
   * Store entity id used as the whole key when instantiateEJB binds the bean.
   */
  protected Integer initKey_storeentId;
  static final long serialVersionUID = 3206093459760846163L;

  public ReportDeliverySettingAccessBean() {
    super();
  }

  public ReportDeliverySettingAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_storeentId(String newValue) {
    // null stays null; other text must be a decimal integer, or Integer.valueOf throws
    // NumberFormatException.
    this.initKey_storeentId = newValue == null ? null : Integer.valueOf(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/common/objects/ReportDeliverySettingHome";
  }

  private ReportDeliverySettingHome ejbHome() throws RemoteException, NamingException {
    return (ReportDeliverySettingHome) PortableRemoteObject.narrow(getHome(), ReportDeliverySettingHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Nothing is looked up while a remote reference is already held.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new ReportDeliverySettingKey(initKey_storeentId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Uses the cached key; a missing key or a finder failure returns false instead of throwing.
    boolean _primaryKeyFound = false;
    try {
      ReportDeliverySettingKey pKey = (ReportDeliverySettingKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Integer getStoreentId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("storeentId");
  }

  public String getFormat()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("format");
    // A null value stays null and any other value is given by its toString, so an Integer 3
    // becomes "3".
    return value == null ? null : value.toString();
  }

  public String getFrequency()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("frequency");
    return value == null ? null : value.toString();
  }

  public String getFiscalYear()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("fiscalYear");
    return value == null ? null : value.toString();
  }
}
