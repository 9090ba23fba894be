/*
 * An EMF SDO data object that holds fourteen attributes, each with a typed getter and a setter.
 * Every setter fires a SET notification tagged with a fixed feature index from 0 to 13, but only
 * when listeners need it. The reflective methods eGet, eSet, eUnset and eIsSet switch on those
 * same indices and call the typed accessors, so the notification indices and the switch cases must
 * stay in step. Any other feature ID is passed to the EDataObjectImpl superclass.
 */
package com.ibm.commerce.inventory.facade.server.entity.datatypes.impl;

import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invavl;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryEntityPackage;

import java.math.BigDecimal;
import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Extends EDataObjectImpl, so instances gain EMF notification, reflective access and proxy support
 * on top of the Invavl accessors.
 */
public class InvavlImpl extends EDataObjectImpl implements Invavl
{
  /**
   * A fixed serialization ID keeps the serialized form readable by other builds of this class that
   * keep the same ID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * For the two primitive long fields, 0 is both the starting value and the value eIsSet treats as
   * unset. An id explicitly set to 0 therefore cannot be told apart from one never set.
   */
  protected static final long INVAVL_ID_EDEFAULT = 0l;

  protected long invavl_id = INVAVL_ID_EDEFAULT;

  protected static final long CATENTRY_ID_EDEFAULT = 0l;

  protected long catentry_id = CATENTRY_ID_EDEFAULT;

  /**
   * All object-typed defaults in this class are null, so a null field counts as unset in eIsSet
   * and is what eUnset restores.
   */
  protected static final Integer STORE_ID_EDEFAULT = null;

  protected Integer store_id = STORE_ID_EDEFAULT;

  protected static final Integer STLOC_ID_EDEFAULT = null;

  protected Integer stloc_id = STLOC_ID_EDEFAULT;

  protected static final String INVENTORYSTATUS_EDEFAULT = null;

  protected String inventorystatus = INVENTORYSTATUS_EDEFAULT;

  protected static final Double AVAILQUANTITY_EDEFAULT = null;

  protected Double availquantity = AVAILQUANTITY_EDEFAULT;

  protected static final String QUANTITYMEASURE_EDEFAULT = null;

  protected String quantitymeasure = QUANTITYMEASURE_EDEFAULT;

  /**
   * The setter stores the caller's Date reference and the getter returns that same reference. If a
   * caller mutates the Date in place, this object changes without any notification.
   */
  protected static final Date AVAILTIME_EDEFAULT = null;

  protected Date availtime = AVAILTIME_EDEFAULT;

  protected static final Integer AVAILOFFSET_EDEFAULT = null;

  protected Integer availoffset = AVAILOFFSET_EDEFAULT;

  protected static final Date LASTUPDATE_EDEFAULT = null;

  protected Date lastupdate = LASTUPDATE_EDEFAULT;

  protected static final Integer FIELD1_EDEFAULT = null;

  protected Integer field1 = FIELD1_EDEFAULT;

  protected static final BigDecimal FIELD2_EDEFAULT = null;

  protected BigDecimal field2 = FIELD2_EDEFAULT;

  protected static final String FIELD3_EDEFAULT = null;

  protected String field3 = FIELD3_EDEFAULT;

  protected static final Short OPTCOUNTER_EDEFAULT = null;

  protected Short optcounter = OPTCOUNTER_EDEFAULT;

  /**
   * Being protected, only this package and subclasses can create instances directly.
   */
  protected InvavlImpl()
  {
    super();
    
  }

  /**
   * EMF calls this to find the metadata class for instances of this type, which supplies the
   * features the reflective methods work against.
   */
  protected EClass eStaticClass()
  {
    return InventoryEntityPackage.Literals.INVAVL;
  }

  public long getInvavl_id()
  {
    return invavl_id;
  }

  public void setInvavl_id(long newInvavl_id)
  {
    // The old value is saved before it is overwritten so the notification can carry both old and
    // new values. eNotificationRequired skips building the notification object when nothing is
    // listening. Feature index 0 tags this attribute.
    long oldInvavl_id = invavl_id;
    invavl_id = newInvavl_id;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldInvavl_id, invavl_id));

  }

  public long getCatentry_id()
  {
    return catentry_id;
  }

  public void setCatentry_id(long newCatentry_id)
  {
    // Same pattern as the first id setter, tagged with feature index 1.
    long oldCatentry_id = catentry_id;
    catentry_id = newCatentry_id;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCatentry_id, catentry_id));

  }

  public Integer getStore_id()
  {
    return store_id;
  }

  public void setStore_id(Integer newStore_id)
  {
    // Feature index 2; null is accepted and stored as is.
    Integer oldStore_id = store_id;
    store_id = newStore_id;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStore_id, store_id));

  }

  public Integer getStloc_id()
  {
    return stloc_id;
  }

  public void setStloc_id(Integer newStloc_id)
  {
    Integer oldStloc_id = stloc_id;
    stloc_id = newStloc_id;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStloc_id, stloc_id));

  }

  public String getInventorystatus()
  {
    return inventorystatus;
  }

  public void setInventorystatus(String newInventorystatus)
  {
    // Feature index 4. A notification is sent even when the new value equals the old one, because
    // no equality check is made.
    String oldInventorystatus = inventorystatus;
    inventorystatus = newInventorystatus;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldInventorystatus, inventorystatus));

  }

  public Double getAvailquantity()
  {
    return availquantity;
  }

  public void setAvailquantity(Double newAvailquantity)
  {
    // Feature index 5.
    Double oldAvailquantity = availquantity;
    availquantity = newAvailquantity;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAvailquantity, availquantity));

  }

  public String getQuantitymeasure()
  {
    return quantitymeasure;
  }

  public void setQuantitymeasure(String newQuantitymeasure)
  {
    String oldQuantitymeasure = quantitymeasure;
    quantitymeasure = newQuantitymeasure;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldQuantitymeasure, quantitymeasure));

  }

  public Date getAvailtime()
  {
    return availtime;
  }

  public void setAvailtime(Date newAvailtime)
  {
    // Feature index 7; the Date reference is stored without a copy.
    Date oldAvailtime = availtime;
    availtime = newAvailtime;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldAvailtime, availtime));

  }

  public Integer getAvailoffset()
  {
    return availoffset;
  }

  public void setAvailoffset(Integer newAvailoffset)
  {
    Integer oldAvailoffset = availoffset;
    availoffset = newAvailoffset;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldAvailoffset, availoffset));

  }

  public Date getLastupdate()
  {
    return lastupdate;
  }

  public void setLastupdate(Date newLastupdate)
  {
    // Feature index 9.
    Date oldLastupdate = lastupdate;
    lastupdate = newLastupdate;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLastupdate, lastupdate));

  }

  public Integer getField1()
  {
    return field1;
  }

  public void setField1(Integer newField1)
  {
    // Feature index 10.
    Integer oldField1 = field1;
    field1 = newField1;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 10, oldField1, field1));

  }

  public BigDecimal getField2()
  {
    return field2;
  }

  public void setField2(BigDecimal newField2)
  {
    // Feature index 11.
    BigDecimal oldField2 = field2;
    field2 = newField2;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 11, oldField2, field2));

  }

  public String getField3()
  {
    return field3;
  }

  public void setField3(String newField3)
  {
    // Feature index 12.
    String oldField3 = field3;
    field3 = newField3;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 12, oldField3, field3));

  }

  public Short getOptcounter()
  {
    return optcounter;
  }

  public void setOptcounter(Short newOptcounter)
  {
    // Feature index 13, the last index this class handles itself.
    Short oldOptcounter = optcounter;
    optcounter = newOptcounter;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 13, oldOptcounter, optcounter));

  }

  /**
   * The resolve and coreType flags are not used for this class's own features.
   */
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    // The two long ids are boxed into Long objects. The other features are returned as stored, so
    // null comes back for an unset object field. For example, eGet(0, ...) with invavl_id 7
    // returns Long 7.
    switch (featureID) {
      case 0 :
        return new Long(getInvavl_id());
      case 1 :
        return new Long(getCatentry_id());
      case 2 :
        return getStore_id();
      case 3 :
        return getStloc_id();
      case 4 :
        return getInventorystatus();
      case 5 :
        return getAvailquantity();
      case 6 :
        return getQuantitymeasure();
      case 7 :
        return getAvailtime();
      case 8 :
        return getAvailoffset();
      case 9 :
        return getLastupdate();
      case 10 :
        return getField1();
      case 11 :
        return getField2();
      case 12 :
        return getField3();
      case 13 :
        return getOptcounter();
    }
    // IDs outside 0 to 13 go to the superclass.
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Each case casts newValue to the attribute's exact wrapper type. A mismatched type, such as an
   * Integer for feature 0, throws ClassCastException, and a null for feature 0 or 1 throws
   * NullPointerException on longValue(). Passing null for features 2 to 13 simply stores null.
   */
  public void eSet(int featureID, Object newValue)
  {
    // Routing through the typed setters means reflective writes fire the same notifications as
    // direct calls. For example, eSet(8, Integer.valueOf(3)) ends in setAvailoffset and fires a
    // SET notification with index 8.
    switch (featureID) {
      case 0 :
        setInvavl_id(((Long) newValue).longValue());
        return;
      case 1 :
        setCatentry_id(((Long) newValue).longValue());
        return;
      case 2 :
        setStore_id((Integer) newValue);
        return;
      case 3 :
        setStloc_id((Integer) newValue);
        return;
      case 4 :
        setInventorystatus((String) newValue);
        return;
      case 5 :
        setAvailquantity((Double) newValue);
        return;
      case 6 :
        setQuantitymeasure((String) newValue);
        return;
      case 7 :
        setAvailtime((Date) newValue);
        return;
      case 8 :
        setAvailoffset((Integer) newValue);
        return;
      case 9 :
        setLastupdate((Date) newValue);
        return;
      case 10 :
        setField1((Integer) newValue);
        return;
      case 11 :
        setField2((BigDecimal) newValue);
        return;
      case 12 :
        setField3((String) newValue);
        return;
      case 13 :
        setOptcounter((Short) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Unsetting writes the default back through the setter, so a notification is still fired. The
   * ids become 0 and every other field becomes null.
   */
  public void eUnset(int featureID)
  {
    switch (featureID) {
      case 0 :
        setInvavl_id(INVAVL_ID_EDEFAULT);
        return;
      case 1 :
        setCatentry_id(CATENTRY_ID_EDEFAULT);
        return;
      case 2 :
        setStore_id(STORE_ID_EDEFAULT);
        return;
      case 3 :
        setStloc_id(STLOC_ID_EDEFAULT);
        return;
      case 4 :
        setInventorystatus(INVENTORYSTATUS_EDEFAULT);
        return;
      case 5 :
        setAvailquantity(AVAILQUANTITY_EDEFAULT);
        return;
      case 6 :
        setQuantitymeasure(QUANTITYMEASURE_EDEFAULT);
        return;
      case 7 :
        setAvailtime(AVAILTIME_EDEFAULT);
        return;
      case 8 :
        setAvailoffset(AVAILOFFSET_EDEFAULT);
        return;
      case 9 :
        setLastupdate(LASTUPDATE_EDEFAULT);
        return;
      case 10 :
        setField1(FIELD1_EDEFAULT);
        return;
      case 11 :
        setField2(FIELD2_EDEFAULT);
        return;
      case 12 :
        setField3(FIELD3_EDEFAULT);
        return;
      case 13 :
        setOptcounter(OPTCOUNTER_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * A feature counts as set only when its value differs from its default. For example, catentry_id
   * 0 gives false and 42 gives true, and a null store_id gives false. Because every object default
   * here is null, the first branch of each ternary is the one taken, and equals is never reached.
   */
  public boolean eIsSet(int featureID)
  {
    switch (featureID) {
      case 0 :
        return invavl_id != INVAVL_ID_EDEFAULT;
      case 1 :
        return catentry_id != CATENTRY_ID_EDEFAULT;
      case 2 :
        return STORE_ID_EDEFAULT == null ? store_id != null : !STORE_ID_EDEFAULT.equals(store_id);
      case 3 :
        return STLOC_ID_EDEFAULT == null ? stloc_id != null : !STLOC_ID_EDEFAULT.equals(stloc_id);
      case 4 :
        return INVENTORYSTATUS_EDEFAULT == null ? inventorystatus != null : !INVENTORYSTATUS_EDEFAULT.equals(inventorystatus);
      case 5 :
        return AVAILQUANTITY_EDEFAULT == null ? availquantity != null : !AVAILQUANTITY_EDEFAULT.equals(availquantity);
      case 6 :
        return QUANTITYMEASURE_EDEFAULT == null ? quantitymeasure != null : !QUANTITYMEASURE_EDEFAULT.equals(quantitymeasure);
      case 7 :
        return AVAILTIME_EDEFAULT == null ? availtime != null : !AVAILTIME_EDEFAULT.equals(availtime);
      case 8 :
        return AVAILOFFSET_EDEFAULT == null ? availoffset != null : !AVAILOFFSET_EDEFAULT.equals(availoffset);
      case 9 :
        return LASTUPDATE_EDEFAULT == null ? lastupdate != null : !LASTUPDATE_EDEFAULT.equals(lastupdate);
      case 10 :
        return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
      case 11 :
        return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
      case 12 :
        return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
      case 13 :
        return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
    }
    return super.eIsSet(featureID);
  }

  /**
   * A proxy shows only the superclass text, because its attribute values have not been loaded.
   */
  public String toString()
  {
    if (eIsProxy())
      return super.toString();

    // Fields are appended in feature-index order after the superclass text. Null fields print as
    // "null", for example "(invavl_id: 5, catentry_id: 0, store_id: null, ...)".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (invavl_id: ");
    result.append(invavl_id);
    result.append(", catentry_id: ");
    result.append(catentry_id);
    result.append(", store_id: ");
    result.append(store_id);
    result.append(", stloc_id: ");
    result.append(stloc_id);
    result.append(", inventorystatus: ");
    result.append(inventorystatus);
    result.append(", availquantity: ");
    result.append(availquantity);
    result.append(", quantitymeasure: ");
    result.append(quantitymeasure);
    result.append(", availtime: ");
    result.append(availtime);
    result.append(", availoffset: ");
    result.append(availoffset);
    result.append(", lastupdate: ");
    result.append(lastupdate);
    result.append(", field1: ");
    result.append(field1);
    result.append(", field2: ");
    result.append(field2);
    result.append(", field3: ");
    result.append(field3);
    result.append(", optcounter: ");
    result.append(optcounter);
    result.append(')');
    return result.toString();
  }

}
