/*
 * Wraps one INVADJDESC entity, keyed by an adjustment code id and a language id together. It binds
 * to a remote object it is given, finds one from the two key parts set as strings, or creates a
 * row from both key values. The description is written into the inherited cache, and the bean
 * takes it from there through _copyToEJB.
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
 * Access bean of the description of an inventory adjustment code in a language (INVADJDESC).
 */
public class InventoryAdjustmentCodeDescriptionAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_invAdjCodeId;
  protected Integer initKey_languageId;

  static final long serialVersionUID = 3206093459760846163L;

  public InventoryAdjustmentCodeDescriptionAccessBean() {
    super();
  }

  public InventoryAdjustmentCodeDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Both key parts must be set before the first find, because instantiateEJB builds the composite
   * key from the two together.
   */
  public void setInitKey_invAdjCodeId(String newValue) {
    this.initKey_invAdjCodeId = WCSStringConverter.StringToLong(newValue);
  }

  /**
   * Parses the decimal string into an Integer with the shared converter.
   */
  public void setInitKey_languageId(String newValue) {
    this.initKey_languageId = WCSStringConverter.StringToInteger(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/inventory/objects/InventoryAdjustmentCodeDescriptionHome";
  }

  private InventoryAdjustmentCodeDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (InventoryAdjustmentCodeDescriptionHome) PortableRemoteObject.narrow(getHome(), InventoryAdjustmentCodeDescriptionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // A key part left unset goes into the key as null, and the finder receives it as given.
    ejbRef = ejbHome().findByPrimaryKey(new InventoryAdjustmentCodeDescriptionKey(initKey_invAdjCodeId, initKey_languageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // A null cached key or a FinderException leaves ejbRef unset and returns false instead of
    // throwing.
    boolean _primaryKeyFound = false;
    try {
      InventoryAdjustmentCodeDescriptionKey pKey = (InventoryAdjustmentCodeDescriptionKey) __getKey();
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
  public InventoryAdjustmentCodeDescriptionAccessBean(Long invAdjCodeId, Integer languageId)
    throws RemoteException, CreateException, NamingException
  {
    super();
    // Creates the row with only its two key values. A description has to be set and copied to the
    // bean afterwards.
    this.ejbRef = ejbHome().create(invAdjCodeId, languageId);
  }

  public void setDescription(String newValue) {
    // Only caches the value. The "description" key must match the entry that the bean's _copyToEJB
    // reads, or the value never reaches the bean.
    __setCache("description", newValue);
  }
}
