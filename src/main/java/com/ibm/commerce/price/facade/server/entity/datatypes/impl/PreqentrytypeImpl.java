/*
 * Holds one Preqentrytype record as an EMF data object: five scalar attributes kept in plain
 * fields, plus a list of Preqentry objects that is created on first use and kept in step with a
 * back reference on each Preqentry. Typed getters read the fields directly. Each setter stores the
 * new value and, if anything is listening, sends a SET notification carrying the old and new
 * values. The reflective methods eGet, eSet, eUnset and eIsSet map feature numbers 0 to 5 onto the
 * same fields and accessors, so generic EMF code and typed callers see the same state. Those
 * numbers are feature IDs of the class that eStaticClass returns.
 */
package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;

import java.util.Collection;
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
 * An implementation of the model object '<em><b>Preqentrytype</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentrytypeImpl#getPreqentrytype_id
 * <em>Preqentrytype id</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentrytypeImpl#getIdentifier
 * <em>Identifier</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentrytypeImpl#getDescription
 * <em>Description</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentrytypeImpl#getProperties
 * <em>Properties</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentrytypeImpl#getOptcounter
 * <em>Optcounter</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentrytypeImpl#getPreqentryForPreqentrytype
 * <em>Preqentry For Preqentrytype</em>}</li>
 * </ul>
 * </p>
 */
public class PreqentrytypeImpl extends EDataObjectImpl implements Preqentrytype
{
  private static final long serialVersionUID = 1L;

  /**
   * The default value of the '{@link #getPreqentrytype_id() <em>Preqentrytype id</em>}' attribute.
   * 
   * @see #getPreqentrytype_id()
   */
  protected static final long PREQENTRYTYPE_ID_EDEFAULT = 0L;

  /**
   * The cached value of the '{@link #getPreqentrytype_id() <em>Preqentrytype id</em>}' attribute.
   * 
   * @see #getPreqentrytype_id()
   */
  protected long preqentrytype_id = PREQENTRYTYPE_ID_EDEFAULT;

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
   * The default value of the '{@link #getProperties() <em>Properties</em>}' attribute.
   * 
   * @see #getProperties()
   */
  protected static final String PROPERTIES_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getProperties() <em>Properties</em>}' attribute.
   * 
   * @see #getProperties()
   */
  protected String properties = PROPERTIES_EDEFAULT;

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
   * The cached value of the '{@link #getPreqentryForPreqentrytype() <em>Preqentry For Preqentrytype</em>}' reference
   * list.
   * 
   * @see #getPreqentryForPreqentrytype()
   */
  protected EList preqentryForPreqentrytype;

  /**
   * The constructor is protected, so code outside this package obtains instances through the
   * factory's createPreqentrytype rather than calling new.
   */
  protected PreqentrytypeImpl()
  {
    super();
  }

  /**
   * Returns the metadata class that EMF uses for this object; the feature numbers 0 to 5 used in
   * the switches and notifications index into its features.
   */
  protected EClass eStaticClass()
  {
    return PriceEntityPackage.Literals.PREQENTRYTYPE;
  }

  public long getPreqentrytype_id()
  {
    return preqentrytype_id;
  }

  /**
   * The old value is captured before overwriting so the notification can report both values. There
   * is no equality check, so a notification is sent even when the new value equals the old one.
   * The eNotificationRequired test skips building the notification object when no adapter is
   * attached.
   */
  public void setPreqentrytype_id(long newPreqentrytype_id)
  {
    long oldPreqentrytype_id = preqentrytype_id;
    preqentrytype_id = newPreqentrytype_id;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPreqentrytype_id,
          preqentrytype_id));
  }

  public String getIdentifier()
  {
    return identifier;
  }

  /**
   * Null is accepted and is also the default value, so after setIdentifier(null), eIsSet(1)
   * reports false, just as it does for a new object.
   */
  public void setIdentifier(String newIdentifier)
  {
    String oldIdentifier = identifier;
    identifier = newIdentifier;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier,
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
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription,
          description));
  }

  public String getProperties()
  {
    return properties;
  }

  public void setProperties(String newProperties)
  {
    String oldProperties = properties;
    properties = newProperties;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldProperties,
          properties));
  }

  public short getOptcounter()
  {
    return optcounter;
  }

  /**
   * Notifies under feature 4. A value of 0 equals OPTCOUNTER_EDEFAULT, so eIsSet(4) treats an
   * explicit 0 the same as never set.
   */
  public void setOptcounter(short newOptcounter)
  {
    short oldOptcounter = optcounter;
    optcounter = newOptcounter;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOptcounter,
          optcounter));
  }

  /**
   * The list is built on first call, which is why eIsSet and toString read the field instead of
   * calling this getter, since the getter would create an empty list. As an
   * EObjectWithInverseEList, adding a Preqentry here also sets that entry's feature 6 to point
   * back to this object, and removing it clears that back reference.
   */
  public List getPreqentryForPreqentrytype()
  {
    if (preqentryForPreqentrytype == null)
    {
      // feature 5 of this class, inverse feature 6 of Preqentry
      preqentryForPreqentrytype = new EObjectWithInverseEList(Preqentry.class, this,
          5, 6);
    }
    return preqentryForPreqentrytype;
  }

  /**
   * Called when a Preqentry sets its own reference to this object from its side. basicAdd inserts
   * into the list without calling back to the other end, which would otherwise recurse. Only
   * feature 5 is handled here; other IDs go to the superclass.
   */
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case 5:
        return ((InternalEList) getPreqentryForPreqentrytype()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  /**
   * Mirror of eInverseAdd: basicRemove drops the entry without notifying the other end back,
   * because that end is already unsetting its reference.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case 5:
        return ((InternalEList) getPreqentryForPreqentrytype()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Primitive fields are boxed because the reflective API returns Object; for example, an id of 42
   * comes back as a Long with value 42. The resolve and coreType flags do not affect any of these
   * six features.
   */
  public Object eGet(int eFeatureID, boolean resolve, boolean coreType)
  {
    switch (eFeatureID)
    {
      case 0:
        return new Long(getPreqentrytype_id());
      case 1:
        return getIdentifier();
      case 2:
        return getDescription();
      case 3:
        return getProperties();
      case 4:
        return new Short(getOptcounter());
      case 5:
        return getPreqentryForPreqentrytype();
    }
    return super.eGet(eFeatureID, resolve, coreType);
  }

  /**
   * newValue must have the boxed type that matches the feature: a Long for 0, String for 1 to 3,
   * Short for 4, and a Collection for 5. A wrong type throws ClassCastException, and null for
   * features 0 or 4 throws NullPointerException on unboxing. Feature 5 replaces the list contents
   * by clearing first and then adding all, and each removal and addition updates the back
   * reference on the affected Preqentry.
   */
  public void eSet(int eFeatureID, Object newValue)
  {
    switch (eFeatureID)
    {
      case 0:
        setPreqentrytype_id(((Long) newValue).longValue());
        return;
      case 1:
        setIdentifier((String) newValue);
        return;
      case 2:
        setDescription((String) newValue);
        return;
      case 3:
        setProperties((String) newValue);
        return;
      case 4:
        setOptcounter(((Short) newValue).shortValue());
        return;
      case 5:
        getPreqentryForPreqentrytype().clear();
        getPreqentryForPreqentrytype().addAll((Collection) newValue);
        return;
    }
    super.eSet(eFeatureID, newValue);
  }

  /**
   * Defaults are restored through the setters, so listeners still get SET notifications. The list
   * is only cleared, which detaches every entry's back reference.
   */
  public void eUnset(int eFeatureID)
  {
    switch (eFeatureID)
    {
      case 0:
        setPreqentrytype_id(PREQENTRYTYPE_ID_EDEFAULT);
        return;
      case 1:
        setIdentifier(IDENTIFIER_EDEFAULT);
        return;
      case 2:
        setDescription(DESCRIPTION_EDEFAULT);
        return;
      case 3:
        setProperties(PROPERTIES_EDEFAULT);
        return;
      case 4:
        setOptcounter(OPTCOUNTER_EDEFAULT);
        return;
      case 5:
        getPreqentryForPreqentrytype().clear();
        return;
    }
    super.eUnset(eFeatureID);
  }

  /**
   * Each feature counts as set when its value differs from its default. Because every String
   * default is null, only the null check runs, and any non-null string counts as set. For the
   * list, a missing or empty list both count as unset.
   */
  public boolean eIsSet(int eFeatureID)
  {
    switch (eFeatureID)
    {
      case 0:
        return preqentrytype_id != PREQENTRYTYPE_ID_EDEFAULT;
      case 1:
        return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
      case 2:
        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
      case 3:
        return PROPERTIES_EDEFAULT == null ? properties != null : !PROPERTIES_EDEFAULT.equals(properties);
      case 4:
        return optcounter != OPTCOUNTER_EDEFAULT;
      case 5:
        return preqentryForPreqentrytype != null && !preqentryForPreqentrytype.isEmpty();
    }
    return super.eIsSet(eFeatureID);
  }

  /**
   * A proxy prints only the base text. Otherwise the five attributes are appended in feature
   * order, for example "(preqentrytype_id: 7, identifier: null, ...)". The Preqentry list is left
   * out, so printing never creates it.
   */
  public String toString()
  {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (preqentrytype_id: ");
    result.append(preqentrytype_id);
    result.append(", identifier: ");
    result.append(identifier);
    result.append(", description: ");
    result.append(description);
    result.append(", properties: ");
    result.append(properties);
    result.append(", optcounter: ");
    result.append(optcounter);
    result.append(')');
    return result.toString();
  }

} // PreqentrytypeImpl
