/*
 * Holds an EMF/SDO data object with two plain string attributes, a rule name and a purpose, plus
 * one contained user data child. The strings are set directly and fire a SET notification. The
 * child goes through detach, attach and a basicSet that collects notifications into one chain.
 * eGet, eSet, eUnset and eIsSet map feature IDs 0 to 2 onto these members, matching the IDs used
 * in notifications and the -3 container ID passed to the child.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.ExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class ExternalRuleTypeImpl
  extends EDataObjectImpl
  implements ExternalRuleType
{
  private static final long serialVersionUID = 1L;
  /**
   * Both strings have null defaults, so eUnset stores null and eIsSet is true for any non-null
   * value.
   */
  protected static final String RULE_NAME_EDEFAULT = null;
  protected String ruleName = RULE_NAME_EDEFAULT;
  protected static final String PURPOSE_EDEFAULT = null;
  protected String purpose = PURPOSE_EDEFAULT;
  protected UserDataType userData;
  
  protected ExternalRuleTypeImpl() {}
  
  protected EClass eStaticClass()
  {
    return InfrastructurePackage.Literals.EXTERNAL_RULE_TYPE;
  }
  
  public String getRuleName()
  {
    return ruleName;
  }
  
  /**
   * Feature 0 notifies on every call, even when the name is unchanged.
   */
  public void setRuleName(String newRuleName)
  {
    String oldRuleName = ruleName;
    ruleName = newRuleName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, 1, 0, oldRuleName, ruleName));
    }
  }
  
  public String getPurpose()
  {
    return purpose;
  }
  
  public void setPurpose(String newPurpose)
  {
    String oldPurpose = purpose;
    purpose = newPurpose;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, 1, 1, oldPurpose, purpose));
    }
  }
  
  public UserDataType getUserData()
  {
    return userData;
  }
  
  /**
   * Changes only the field. It returns msgs with a SET event for feature 2 added, or that event
   * alone when msgs was null, for the caller to dispatch.
   */
  public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs)
  {
    Object chain = msgs;
    UserDataType oldUserData = userData;
    userData = newUserData;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 2, oldUserData, newUserData);
      if (chain == null) {
        chain = notification;
      } else {
        ((NotificationChain)chain).add(notification);
      }
    }
    return (NotificationChain)chain;
  }
  
  public void setUserData(UserDataType newUserData)
  {
    if (newUserData != userData)
    {
      NotificationChain msgs = null;
      if (userData != null) {
        // -3 is the container-side ID for feature 2 (-1 minus 2).
        msgs = ((InternalEObject)userData).eInverseRemove(this, -3, null, msgs);
      }
      if (newUserData != null) {
        msgs = ((InternalEObject)newUserData).eInverseAdd(this, -3, null, msgs);
      }
      msgs = basicSetUserData(newUserData, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    }
    else if (eNotificationRequired())
    {
      // When the same instance is passed, no link changes; only a SET with equal old and new
      // values is sent.
      eNotify(new ENotificationImpl(this, 1, 2, newUserData, newUserData));
    }
  }
  
  /**
   * Only the user data child can be detached from this object. Nulling it through basicSet avoids
   * calling back into the child.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
    case 2: 
      return basicSetUserData(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }
  
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 0: 
      return getRuleName();
    case 1: 
      return getPurpose();
    case 2: 
      return getUserData();
    }
    return super.eGet(featureID, resolve, coreType);
  }
  
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 0: 
      setRuleName((String)newValue);
      return;
    case 1: 
      setPurpose((String)newValue);
      return;
    case 2: 
      setUserData((UserDataType)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }
  
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 0: 
      setRuleName(RULE_NAME_EDEFAULT);
      return;
    case 1: 
      setPurpose(PURPOSE_EDEFAULT);
      return;
    case 2: 
      setUserData(null);
      return;
    }
    super.eUnset(featureID);
  }
  
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 0: 
      return RULE_NAME_EDEFAULT == null ? ruleName != null : !RULE_NAME_EDEFAULT.equals(ruleName);
    case 1: 
      return PURPOSE_EDEFAULT == null ? purpose != null : !PURPOSE_EDEFAULT.equals(purpose);
    case 2: 
      return userData != null;
    }
    return super.eIsSet(featureID);
  }
  
  public String toString()
  {
    // Non-proxies append both strings, for example "... (ruleName: null, purpose: null)" when
    // neither is set.
    if (eIsProxy()) {
      return super.toString();
    }
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (ruleName: ");
    result.append(ruleName);
    result.append(", purpose: ");
    result.append(purpose);
    result.append(')');
    return result.toString();
  }
}
