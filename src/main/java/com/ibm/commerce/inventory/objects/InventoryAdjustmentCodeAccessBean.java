/*
 * Wraps one INVADJCODE entity for callers: it binds to a remote object it is given, finds one by
 * the id set through setInitKey_invAdjCodeId, or creates a new row from a store id and an
 * adjustment code. The remote home is looked up under the default JNDI name and narrowed on each
 * use. Field reads go through the inherited cache, which is filled from the bean's _copyFromEJB,
 * so cache key strings must match the names used there.
 */
package com.ibm.commerce.inventory.objects;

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
 * Access bean of an inventory adjustment code of a store (INVADJCODE).
 */
public class InventoryAdjustmentCodeAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_invAdjCodeId;

  static final long serialVersionUID = 3206093459760846163L;

  public InventoryAdjustmentCodeAccessBean() {
    super();
  }

  public InventoryAdjustmentCodeAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Parses the decimal string with the shared converter. instantiateEJB is the only code that
   * reads this key, so set it before the first read when no remote object was passed in.
   */
  public void setInitKey_invAdjCodeId(String newValue) {
    this.initKey_invAdjCodeId = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/inventory/objects/InventoryAdjustmentCodeHome";
  }

  private InventoryAdjustmentCodeHome ejbHome() throws RemoteException, NamingException {
    return (InventoryAdjustmentCodeHome) PortableRemoteObject.narrow(getHome(), InventoryAdjustmentCodeHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Once a remote object is held, this returns without a lookup, so a key set later has no
    // effect.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new InventoryAdjustmentCodeKey(initKey_invAdjCodeId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Finds by the key held in the cache. A null key or a FinderException leaves ejbRef unset and
    // returns false instead of throwing.
    boolean _primaryKeyFound = false;
    try {
      InventoryAdjustmentCodeKey pKey = (InventoryAdjustmentCodeKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  /** Creates the row with the values given. */
  public InventoryAdjustmentCodeAccessBean(Integer storeentId, String adjustCode)
    throws RemoteException, CreateException, NamingException
  {
    super();
    // The caller never passes an id, because the bean's ejbCreate draws one. Read it back with
    // getInvAdjCodeIdInEntityType after creation.
    this.ejbRef = ejbHome().create(storeentId, adjustCode);
  }

  public Long getInvAdjCodeIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the id under the "invAdjCodeId" entry that the bean's _copyFromEJB writes.
    return (Long) __getCache("invAdjCodeId");
  }
}
