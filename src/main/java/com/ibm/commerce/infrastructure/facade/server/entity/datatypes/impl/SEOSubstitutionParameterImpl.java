/*
 * Holds one SEO substitution parameter as an EMF data object: a parameter name, an admin
 * description, a class name, a store id, an optcounter and a reference to a Storeent. Setters
 * store each value and fire SET notifications only when listeners are attached, and the reflective
 * methods route access to the same fields by feature number. The feature numbers do not follow
 * field declaration order: name is 0, storeentId 1, adminDescription 2, className 3, optcounter 4
 * and the Storeent reference 5, so any new feature must keep the setters and all five switches in
 * step. The Storeent reference is two-sided through feature 12 of Storeent, and every change
 * collects its notifications into one chain that is dispatched after the field is stored.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOSubstitutionParameter;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class SEOSubstitutionParameterImpl extends EDataObjectImpl
  implements SEOSubstitutionParameter
{
  private static final long serialVersionUID = 1L;
  /**
   * The String defaults are null, so eIsSet counts any non-null value, even an empty string, as
   * set.
   */
  protected static final String SUBSTITUTION_PARAMETER_NAME_EDEFAULT = null;
  protected String substitutionParameterName = SUBSTITUTION_PARAMETER_NAME_EDEFAULT;
  protected static final String ADMIN_DESCRIPTION_EDEFAULT = null;
  protected String adminDescription = ADMIN_DESCRIPTION_EDEFAULT;
  protected static final String CLASS_NAME_EDEFAULT = null;
  protected String className = CLASS_NAME_EDEFAULT;
  protected static final int STOREENT_ID_EDEFAULT = 0;
  /**
   * A primitive with default 0; eIsSet treats an explicit 0 as unset.
   */
  protected int storeentId = 0;
  protected static final short OPTCOUNTER_EDEFAULT = 0;
  protected short optcounter = 0;
  /**
   * Only the reference-setting methods below update the Storeent's side as well; assigning this
   * field directly leaves that side unchanged.
   */
  protected Storeent storeentForSEOSubstitutionParameter;

  protected SEOSubstitutionParameterImpl()
  {
  }

  /**
   * The metaclass must define its features in the 0 to 5 order the switches rely on.
   */
  protected EClass eStaticClass()
  {
    return InfrastructureEntityPackage.Literals.SEO_SUBSTITUTION_PARAMETER;
  }

  public String getSubstitutionParameterName()
  {
    return this.substitutionParameterName;
  }

  public void setSubstitutionParameterName(String newSubstitutionParameterName)
  {
    String oldSubstitutionParameterName = this.substitutionParameterName;
    this.substitutionParameterName = newSubstitutionParameterName;
    // Event type 1 is Notification.SET; the third argument, 0, is the feature number, which must
    // match case 0 in eGet and eSet.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 0, oldSubstitutionParameterName, this.substitutionParameterName));
  }

  public String getAdminDescription()
  {
    return this.adminDescription;
  }

  public void setAdminDescription(String newAdminDescription)
  {
    String oldAdminDescription = this.adminDescription;
    this.adminDescription = newAdminDescription;
    // The admin description is feature 2 even though its field is declared second, after the name.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 2, oldAdminDescription, this.adminDescription));
  }

  public String getClassName()
  {
    return this.className;
  }

  public void setClassName(String newClassName)
  {
    String oldClassName = this.className;
    this.className = newClassName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 3, oldClassName, this.className));
  }

  public int getStoreentId()
  {
    return this.storeentId;
  }

  public void setStoreentId(int newStoreentId)
  {
    int oldStoreentId = this.storeentId;
    this.storeentId = newStoreentId;
    // The store id is feature 1 even though its field is declared after the class name.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 1, oldStoreentId, this.storeentId));
  }

  public short getOptcounter()
  {
    return this.optcounter;
  }

  public void setOptcounter(short newOptcounter)
  {
    short oldOptcounter = this.optcounter;
    this.optcounter = newOptcounter;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 4, oldOptcounter, this.optcounter));
  }

  public Storeent getStoreentForSEOSubstitutionParameter()
  {
    return this.storeentForSEOSubstitutionParameter;
  }

  /**
   * Records the Storeent without calling its side. It merges the SET notification into msgs, or
   * uses the notification as the chain when msgs is null, and returns the chain for the caller to
   * dispatch.
   */
  public NotificationChain basicSetStoreentForSEOSubstitutionParameter(Storeent newStoreentForSEOSubstitutionParameter, NotificationChain msgs)
  {
    // The local takes the field's name but holds the incoming chain.
    Object storeentForSEOSubstitutionParameter = msgs;
    Storeent oldStoreentForSEOSubstitutionParameter = this.storeentForSEOSubstitutionParameter;
    this.storeentForSEOSubstitutionParameter = newStoreentForSEOSubstitutionParameter;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 5, oldStoreentForSEOSubstitutionParameter, newStoreentForSEOSubstitutionParameter);
      if (storeentForSEOSubstitutionParameter == null)
        storeentForSEOSubstitutionParameter = notification;
      else
        ((NotificationChain)storeentForSEOSubstitutionParameter).add(notification);
    }
    return (NotificationChain)storeentForSEOSubstitutionParameter;
  }

  public void setStoreentForSEOSubstitutionParameter(Storeent newStoreentForSEOSubstitutionParameter)
  {
    // When a different Storeent is given, any old one is told to drop this object and the new one
    // to add it, both on feature 12. Only then is the field stored, so a single dispatch sends
    // every collected notification. Passing null just detaches.
    if (newStoreentForSEOSubstitutionParameter != this.storeentForSEOSubstitutionParameter)
    {
      NotificationChain msgs = null;
      if (this.storeentForSEOSubstitutionParameter != null)
        msgs = ((InternalEObject)this.storeentForSEOSubstitutionParameter).eInverseRemove(this, 12, Storeent.class, msgs);
      if (newStoreentForSEOSubstitutionParameter != null)
        msgs = ((InternalEObject)newStoreentForSEOSubstitutionParameter).eInverseAdd(this, 12, Storeent.class, msgs);
      msgs = basicSetStoreentForSEOSubstitutionParameter(newStoreentForSEOSubstitutionParameter, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
    {
      // Re-setting the same Storeent notifies with equal old and new values and leaves both sides
      // unchanged.
      eNotify(new ENotificationImpl(this, 1, 5, newStoreentForSEOSubstitutionParameter, newStoreentForSEOSubstitutionParameter));
    }
  }

  /**
   * Invoked when a Storeent adds this parameter on its side. Any previous Storeent is detached
   * first, so this object keeps exactly one owner.
   */
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
    case 5:
      if (this.storeentForSEOSubstitutionParameter != null)
        msgs = ((InternalEObject)this.storeentForSEOSubstitutionParameter).eInverseRemove(this, 12, Storeent.class, msgs);
      return basicSetStoreentForSEOSubstitutionParameter((Storeent)otherEnd, msgs);
    }

    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  /**
   * Invoked when the Storeent removes this parameter; the field is cleared without calling back to
   * avoid a loop.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
    case 5:
      return basicSetStoreentForSEOSubstitutionParameter(null, msgs);
    }

    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * The int and short fields are returned boxed; numbers outside 0 to 5 fall through to the
   * superclass.
   */
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 0:
      return getSubstitutionParameterName();
    case 1:
      return new Integer(getStoreentId());
    case 2:
      return getAdminDescription();
    case 3:
      return getClassName();
    case 4:
      return new Short(getOptcounter());
    case 5:
      return getStoreentForSEOSubstitutionParameter();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Feature 1 expects an Integer and feature 4 a Short; null for either throws
   * NullPointerException on unboxing, and any other type throws ClassCastException.
   */
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 0:
      setSubstitutionParameterName((String)newValue);
      return;
    case 1:
      setStoreentId(((Integer)newValue).intValue());
      return;
    case 2:
      setAdminDescription((String)newValue);
      return;
    case 3:
      setClassName((String)newValue);
      return;
    case 4:
      setOptcounter(((Short)newValue).shortValue());
      return;
    case 5:
      setStoreentForSEOSubstitutionParameter((Storeent)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Going through the setters means unsetting fires notifications, and feature 5 also removes this
   * object from its Storeent's side.
   */
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 0:
      setSubstitutionParameterName(SUBSTITUTION_PARAMETER_NAME_EDEFAULT);
      return;
    case 1:
      setStoreentId(0);
      return;
    case 2:
      setAdminDescription(ADMIN_DESCRIPTION_EDEFAULT);
      return;
    case 3:
      setClassName(CLASS_NAME_EDEFAULT);
      return;
    case 4:
      setOptcounter((short) 0);
      return;
    case 5:
      setStoreentForSEOSubstitutionParameter(null);
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * A feature is set when it differs from its default: for example, a className of an empty string
   * is set, while a null className or a storeentId of 0 is not.
   */
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 0:
      return SUBSTITUTION_PARAMETER_NAME_EDEFAULT == null ? this.substitutionParameterName != null : !SUBSTITUTION_PARAMETER_NAME_EDEFAULT.equals(this.substitutionParameterName);
    case 1:
      return this.storeentId != 0;
    case 2:
      return ADMIN_DESCRIPTION_EDEFAULT == null ? this.adminDescription != null : !ADMIN_DESCRIPTION_EDEFAULT.equals(this.adminDescription);
    case 3:
      return CLASS_NAME_EDEFAULT == null ? this.className != null : !CLASS_NAME_EDEFAULT.equals(this.className);
    case 4:
      return this.optcounter != 0;
    case 5:
      return this.storeentForSEOSubstitutionParameter != null;
    }
    return super.eIsSet(featureID);
  }

  public String toString()
  {
    // A proxy skips the field dump; the Storeent reference is left out of the text in every case.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (substitutionParameterName: ");
    result.append(this.substitutionParameterName);
    result.append(", adminDescription: ");
    result.append(this.adminDescription);
    result.append(", className: ");
    result.append(this.className);
    result.append(", storeentId: ");
    result.append(this.storeentId);
    result.append(", optcounter: ");
    result.append(this.optcounter);
    result.append(')');
    return result.toString();
  }
}
