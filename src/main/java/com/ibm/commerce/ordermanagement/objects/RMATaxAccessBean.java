/*
 * Gives client code a handle on the tax of one return for one tax category, reached through
 * RMATaxHome. The handle is bound by the creating constructor, by wrapping a remote object, or
 * lazily by instantiateEJB from the two initKey fields, which must be set first. Reads go through
 * the inherited cache, and only taxAmount and lastUpdate have setters, matching the two fields
 * RMATaxBean._copyToEJB accepts.
 */
package com.ibm.commerce.ordermanagement.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the RMATax entity bean (RMATAX): the tax of one tax category of a return.
 */
public class RMATaxAccessBean extends AbstractEntityAccessBean
{

  /** The key fields, used to find the entity while none is held. */
  protected Long initKey_rmaId;
  /**
   * Together with initKey_rmaId it forms the composite key; one left unset goes into the key as
   * null.
   */
  protected Integer initKey_taxCategoryId;

  static final long serialVersionUID = 3206093459760846163L;

  public RMATaxAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public RMATaxAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates the tax of a tax category of a return.
   */
  public RMATaxAccessBean(Long rmaId, Integer taxCategoryId, BigDecimal taxAmount, Timestamp lastUpdate)
    throws CreateException, RemoteException, NamingException
  {
    super();
    // The entity is created through the home at once, and a failure propagates as CreateException,
    // so no bean with an unbound handle is returned.
    this.ejbRef = ejbHome().create(rmaId, taxCategoryId, taxAmount, lastUpdate);
  }

  public void setInitKey_rmaId(String newValue) {
    // Parsing is left to WCSStringConverter; the value is used only if set before the first
    // lookup.
    this.initKey_rmaId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_taxCategoryId(String newValue) {
    this.initKey_taxCategoryId = WCSStringConverter.StringToInteger(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/ordermanagement/objects/RMATaxHome";
  }

  private RMATaxHome ejbHome() throws RemoteException, NamingException {
    // The home from getHome is narrowed to RMATaxHome, as RMI-IIOP stubs require, before its typed
    // methods can be called.
    return (RMATaxHome) PortableRemoteObject.narrow(getHome(), RMATaxHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // An existing handle is kept, so changing the initKey fields after binding has no effect.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new RMATaxKey(initKey_rmaId, initKey_taxCategoryId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // Uses the key the cache holds. A null key or a FinderException returns false and leaves
      // ejbRef null.
      RMATaxKey pKey = (RMATaxKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The taxes of a return, locked for update. */
  public Enumeration findByRmaIdForUpdate(Long rmaId)
    throws RemoteException, FinderException, NamingException
  {
    // The finder's remote results are handed to createAccessBeans to be wrapped as access beans.
    return createAccessBeans(ejbHome().findByRmaIdForUpdate(rmaId));
  }

  public Long getRmaIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("rmaId");
  }

  public Integer getTaxCategoryIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("taxCategoryId");
  }

  public BigDecimal getTaxAmountInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (BigDecimal) __getCache("taxAmount");
  }

  /**
   * Changes only the access bean's cached copy of the amount.
   */
  public void setTaxAmount(BigDecimal newValue) {
    __setCache("taxAmount", newValue);
  }

  public Timestamp getLastUpdateInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("lastUpdate");
  }

  public void setLastUpdate(Timestamp newValue) {
    __setCache("lastUpdate", newValue);
  }
}
