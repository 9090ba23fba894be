/*
 * Reaches an inventory entity bean through its remote home, which is named by a JNDI name. It
 * reads fields by calling __getCache with the same names that InventoryBean._copyFromEJB uses as
 * keys. instantiateEJB finds the bean by an InventoryKey built from the three init keys, while
 * instantiateEJBByPrimaryKey uses the key returned by __getKey. String getters convert the cached
 * Long, Integer and Double values through WCSStringConverter; the InEJBType getters return them
 * unchanged.
 */
package com.ibm.commerce.fulfillment.objects;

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
 * Access bean of an inventory row (INVENTORY): the quantity, its unit and the inventory flags of a
 * catalog entry at a fulfillment center for a store.
 */
public class InventoryAccessBean extends AbstractEntityAccessBean
{

  /**
   * The three init keys are used together: instantiateEJB builds one InventoryKey from all of
   * them.
   */
  protected Long initKey_catalogEntryId;
  protected Integer initKey_fulfillmentCenterId;
  protected Integer initKey_storeId;
  static final long serialVersionUID = 3206093459760846163L;

  public InventoryAccessBean() {
    super();
  }

  public InventoryAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_catalogEntryId(String newValue) {
    this.initKey_catalogEntryId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_fulfillmentCenterId(String newValue) {
    this.initKey_fulfillmentCenterId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_storeId(String newValue) {
    this.initKey_storeId = WCSStringConverter.StringToInteger(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/fulfillment/objects/InventoryHome";
  }

  private InventoryHome ejbHome() throws RemoteException, NamingException {
    // narrow converts the remote home object to InventoryHome, as RMI-IIOP requires in place of a
    // plain Java cast.
    return (InventoryHome) PortableRemoteObject.narrow(getHome(), InventoryHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A reference already held is kept. Otherwise the key is built from the init keys as they
    // stand, so all three should be set first.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new InventoryKey(initKey_catalogEntryId, initKey_fulfillmentCenterId, initKey_storeId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Stays false when there is no key or when the finder throws FinderException, which is caught
    // and dropped; it becomes true only after findByPrimaryKey returns.
    boolean _primaryKeyFound = false;
    try {
      // The result of __getKey is cast to InventoryKey, so any other key type fails with
      // ClassCastException.
      InventoryKey pKey = (InventoryKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** The inventory rows that match the where clause (columns of INVENTORY), as access beans. */
  public Enumeration findWithPushDownQuery(String whereClause)
    throws RemoteException, FinderException, NamingException
  {
    // The where clause goes to the home's finder unchanged, and createAccessBeans wraps the
    // enumeration it returns.
    return createAccessBeans(ejbHome().findWithPushDownQuery(whereClause));
  }

  public String getCatalogEntryId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cache name must match the one used in InventoryBean._copyFromEJB; the value is cast to
    // Long before it is converted to text.
    return WCSStringConverter.LongToString((Long) __getCache("catalogEntryId"));
  }

  public String getFulfillmentCenterId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("fulfillmentCenterId"));
  }

  public String getStoreId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("storeId"));
  }

  public String getQuantity()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the quantity as text through DoubleToString; getQuantityInEJBType returns the Double
    // itself.
    return WCSStringConverter.DoubleToString((Double) __getCache("quantity"));
  }

  public Double getQuantityInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Double) __getCache("quantity");
  }

  public String getQuantityMeasure()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("quantityMeasure");
  }

  public Integer getInventoryFlagsInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("inventoryFlags");
  }
}
