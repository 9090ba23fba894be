package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Prequation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrequationImpl#getPrequation_id <em>Prequation
 * id</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrequationImpl#getStoreent_id
 * <em>Storeent id</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrequationImpl#getIdentifier
 * <em>Identifier</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrequationImpl#getDescription
 * <em>Description</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrequationImpl#getValue <em>Value</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrequationImpl#getCreatetime
 * <em>Createtime</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrequationImpl#getLastupdate
 * <em>Lastupdate</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrequationImpl#getMarkfordelete
 * <em>Markfordelete</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrequationImpl#getOptcounter
 * <em>Optcounter</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrequationImpl#getPreqentryForPrequation
 * <em>Preqentry For Prequation</em>}</li>
 * </ul>
 * </p>
 */
public class PrequationImpl extends EDataObjectImpl implements Prequation
{
  private static final long serialVersionUID = 1L;

  /**
   * The default value of the '{@link #getPrequation_id() <em>Prequation id</em>}' attribute.
   * 
   * @see #getPrequation_id()
   */
  protected static final long PREQUATION_ID_EDEFAULT = 0L;

  /**
   * The cached value of the '{@link #getPrequation_id() <em>Prequation id</em>}' attribute.
   * 
   * @see #getPrequation_id()
   */
  protected long prequation_id = PREQUATION_ID_EDEFAULT;

  /**
   * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
   * 
   * @see #getStoreent_id()
   */
  protected static final int STOREENT_ID_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
   * 
   * @see #getStoreent_id()
   */
  protected int storeent_id = STOREENT_ID_EDEFAULT;

  /**
   * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
   * 
   * @see #getIdentifier()
   */
  protected static final String IDENTIFIER_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
   * 
   * @see #getIdentifier()
   */
  protected String identifier = IDENTIFIER_EDEFAULT;

  /**
   * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * 
   * @see #getDescription()
   */
  protected static final String DESCRIPTION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * 
   * @see #getDescription()
   */
  protected String description = DESCRIPTION_EDEFAULT;

  /**
   * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
   * 
   * @see #getValue()
   */
  protected static final String VALUE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
   * 
   * @see #getValue()
   */
  protected String value = VALUE_EDEFAULT;

  /**
   * The default value of the '{@link #getCreatetime() <em>Createtime</em>}' attribute.
   * 
   * @see #getCreatetime()
   */
  protected static final Date CREATETIME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCreatetime() <em>Createtime</em>}' attribute.
   * 
   * @see #getCreatetime()
   */
  protected Date createtime = CREATETIME_EDEFAULT;

  /**
   * The default value of the '{@link #getLastupdate() <em>Lastupdate</em>}' attribute.
   * 
   * @see #getLastupdate()
   */
  protected static final Date LASTUPDATE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getLastupdate() <em>Lastupdate</em>}' attribute.
   * 
   * @see #getLastupdate()
   */
  protected Date lastupdate = LASTUPDATE_EDEFAULT;

  /**
   * The default value of the '{@link #getMarkfordelete() <em>Markfordelete</em>}' attribute.
   * 
   * @see #getMarkfordelete()
   */
  protected static final int MARKFORDELETE_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getMarkfordelete() <em>Markfordelete</em>}' attribute.
   * 
   * @see #getMarkfordelete()
   */
  protected int markfordelete = MARKFORDELETE_EDEFAULT;

  /**
   * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
   * 
   * @see #getOptcounter()
   */
  protected static final short OPTCOUNTER_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
   * 
   * @see #getOptcounter()
   */
  protected short optcounter = OPTCOUNTER_EDEFAULT;

  /**
   * The cached value of the '{@link #getPreqentryForPrequation() <em>Preqentry For Prequation</em>}' reference list.
   * 
   * @see #getPreqentryForPrequation()
   */
  protected EList preqentryForPrequation;

  /**
   * Instances are made through the package factory, which is why the constructor is not public.
   */
  protected PrequationImpl()
  {
    super();
  }

  /**
   * Ties this object to the PREQUATION classifier; the feature numbers 0 to 9 used in the switches
   * below must match that classifier's feature order.
   */
  protected EClass eStaticClass()
  {
    return PriceEntityPackage.Literals.PREQUATION;
  }

  public long getPrequation_id()
  {
    return prequation_id;
  }

  /**
   * Each setter stores first and then notifies with the feature number, old and new value, and
   * only when a listener is attached.
   */
  public void setPrequation_id(long newPrequation_id)
  {
    long oldPrequation_id = prequation_id;
    prequation_id = newPrequation_id;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPrequation_id,
          prequation_id));
  }

  public int getStoreent_id()
  {
    return storeent_id;
  }

  public void setStoreent_id(int newStoreent_id)
  {
    int oldStoreent_id = storeent_id;
    storeent_id = newStoreent_id;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreent_id,
          storeent_id));
  }

  public String getIdentifier()
  {
    return identifier;
  }

  public void setIdentifier(String newIdentifier)
  {
    String oldIdentifier = identifier;
    identifier = newIdentifier;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIdentifier,
          identifier));
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String newDescription)
  {
    String oldDescription = description;
    description = newDescription;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription,
          description));
  }

  public String getValue()
  {
    return value;
  }

  public void setValue(String newValue)
  {
    String oldValue = value;
    value = newValue;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldValue, value));
  }

  public Date getCreatetime()
  {
    return createtime;
  }

  /**
   * The Date is stored by reference, so later changes made to the caller's Date object show up
   * here without any notification.
   */
  public void setCreatetime(Date newCreatetime)
  {
    Date oldCreatetime = createtime;
    createtime = newCreatetime;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCreatetime,
          createtime));
  }

  public Date getLastupdate()
  {
    return lastupdate;
  }

  public void setLastupdate(Date newLastupdate)
  {
    Date oldLastupdate = lastupdate;
    lastupdate = newLastupdate;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLastupdate,
          lastupdate));
  }

  public int getMarkfordelete()
  {
    return markfordelete;
  }

  public void setMarkfordelete(int newMarkfordelete)
  {
    int oldMarkfordelete = markfordelete;
    markfordelete = newMarkfordelete;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7,
          oldMarkfordelete, markfordelete));
  }

  public short getOptcounter()
  {
    return optcounter;
  }

  public void setOptcounter(short newOptcounter)
  {
    short oldOptcounter = optcounter;
    optcounter = newOptcounter;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOptcounter,
          optcounter));
  }

  /**
   * Built lazily. Feature 9 here pairs with feature 7 on Preqentry, so changing this list also
   * updates the equation link on each entry.
   */
  public List getPreqentryForPrequation()
  {
    if (preqentryForPrequation == null)
    {
      // feature 9 of this class, inverse feature 7 of Preqentry
      preqentryForPrequation = new EObjectWithInverseEList(Preqentry.class, this,
          9, 7);
    }
    return preqentryForPrequation;
  }

  /**
   * Called when a Preqentry points itself at this equation; basicAdd avoids calling back into the
   * other end, which would recurse.
   */
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case 9:
        return ((InternalEList) getPreqentryForPrequation()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  /**
   * Called when a Preqentry lets go of this equation; removes it without notifying it again.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case 9:
        return ((InternalEList) getPreqentryForPrequation()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Reflective read by feature number; features 0, 1, 7 and 8 are primitives and come back boxed
   * as Long, Integer, Integer and Short.
   */
  public Object eGet(int eFeatureID, boolean resolve, boolean coreType)
  {
    switch (eFeatureID)
    {
      case 0:
        return new Long(getPrequation_id());
      case 1:
        return new Integer(getStoreent_id());
      case 2:
        return getIdentifier();
      case 3:
        return getDescription();
      case 4:
        return getValue();
      case 5:
        return getCreatetime();
      case 6:
        return getLastupdate();
      case 7:
        return new Integer(getMarkfordelete());
      case 8:
        return new Short(getOptcounter());
      case 9:
        return getPreqentryForPrequation();
    }
    return super.eGet(eFeatureID, resolve, coreType);
  }

  /**
   * Reflective write. Boxed features need the exact wrapper type, so an Integer passed for feature
   * 0, which needs a Long, throws ClassCastException, and null throws NullPointerException.
   * Feature 9 replaces the entire list.
   */
  public void eSet(int eFeatureID, Object newValue)
  {
    switch (eFeatureID)
    {
      case 0:
        setPrequation_id(((Long) newValue).longValue());
        return;
      case 1:
        setStoreent_id(((Integer) newValue).intValue());
        return;
      case 2:
        setIdentifier((String) newValue);
        return;
      case 3:
        setDescription((String) newValue);
        return;
      case 4:
        setValue((String) newValue);
        return;
      case 5:
        setCreatetime((Date) newValue);
        return;
      case 6:
        setLastupdate((Date) newValue);
        return;
      case 7:
        setMarkfordelete(((Integer) newValue).intValue());
        return;
      case 8:
        setOptcounter(((Short) newValue).shortValue());
        return;
      case 9:
        // Clearing first unlinks every existing entry before the new collection is linked.
        getPreqentryForPrequation().clear();
        getPreqentryForPrequation().addAll((Collection) newValue);
        return;
    }
    super.eSet(eFeatureID, newValue);
  }

  /**
   * Resets to defaults: 0 for numbers, null for text and dates, and an empty list, which also
   * unlinks every entry.
   */
  public void eUnset(int eFeatureID)
  {
    switch (eFeatureID)
    {
      case 0:
        setPrequation_id(PREQUATION_ID_EDEFAULT);
        return;
      case 1:
        setStoreent_id(STOREENT_ID_EDEFAULT);
        return;
      case 2:
        setIdentifier(IDENTIFIER_EDEFAULT);
        return;
      case 3:
        setDescription(DESCRIPTION_EDEFAULT);
        return;
      case 4:
        setValue(VALUE_EDEFAULT);
        return;
      case 5:
        setCreatetime(CREATETIME_EDEFAULT);
        return;
      case 6:
        setLastupdate(LASTUPDATE_EDEFAULT);
        return;
      case 7:
        setMarkfordelete(MARKFORDELETE_EDEFAULT);
        return;
      case 8:
        setOptcounter(OPTCOUNTER_EDEFAULT);
        return;
      case 9:
        getPreqentryForPrequation().clear();
        return;
    }
    super.eUnset(eFeatureID);
  }

  /**
   * Set means different from default, so storeent_id or markfordelete explicitly set to 0 still
   * reports unset.
   */
  public boolean eIsSet(int eFeatureID)
  {
    switch (eFeatureID)
    {
      case 0:
        return prequation_id != PREQUATION_ID_EDEFAULT;
      case 1:
        return storeent_id != STOREENT_ID_EDEFAULT;
      case 2:
        return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
      case 3:
        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
      case 4:
        return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
      case 5:
        return CREATETIME_EDEFAULT == null ? createtime != null : !CREATETIME_EDEFAULT.equals(createtime);
      case 6:
        return LASTUPDATE_EDEFAULT == null ? lastupdate != null : !LASTUPDATE_EDEFAULT.equals(lastupdate);
      case 7:
        return markfordelete != MARKFORDELETE_EDEFAULT;
      case 8:
        return optcounter != OPTCOUNTER_EDEFAULT;
      case 9:
        // Reads the field rather than the getter so the check does not create the lazy list.
        return preqentryForPrequation != null && !preqentryForPrequation.isEmpty();
    }
    return super.eIsSet(eFeatureID);
  }

  /**
   * Attributes only; the Preqentry list is not printed.
   */
  public String toString()
  {
    // A proxy has not been resolved, so its fields are not meaningful to print.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (prequation_id: ");
    result.append(prequation_id);
    result.append(", storeent_id: ");
    result.append(storeent_id);
    result.append(", identifier: ");
    result.append(identifier);
    result.append(", description: ");
    result.append(description);
    result.append(", value: ");
    result.append(value);
    result.append(", createtime: ");
    result.append(createtime);
    result.append(", lastupdate: ");
    result.append(lastupdate);
    result.append(", markfordelete: ");
    result.append(markfordelete);
    result.append(", optcounter: ");
    result.append(optcounter);
    result.append(')');
    return result.toString();
  }

} // PrequationImpl
