/*
 * Holds an EMF/SDO data object for a configuration entry: a contained identifier, a contained list
 * of attribute objects, a contained description, contained user data and a plain BigInteger
 * display sequence. Each single-valued child has a getter, a basicSet that swaps the field and
 * queues a SET notification, and a public setter. The setter first detaches the old child and
 * attaches the new one through eInverseRemove and eInverseAdd, then calls basicSet and dispatches
 * the collected chain. The reflective eGet, eSet, eUnset and eIsSet switch on feature IDs 0 to 4,
 * which must match the IDs used in notifications and the negative container IDs passed to
 * children.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ConfigurationTypeImpl
  extends EDataObjectImpl
  implements ConfigurationType
{
  private static final long serialVersionUID = 1L;
  /**
   * Feature 0 is a contained child, so replacing it must go through setConfigurationIdentifier to
   * keep the child's container link in step.
   */
  protected ConfigurationIdentifierType configurationIdentifier;
  /**
   * Feature 1 is created lazily by getConfigurationAttribute, so it stays null until first read,
   * and eIsSet treats null and empty alike.
   */
  protected EList configurationAttribute;
  protected DescriptionType description;
  protected UserDataType userData;
  /**
   * The default is null, so eUnset clears the value and eIsSet reduces to a non-null test.
   */
  protected static final BigInteger DISPLAY_SEQUENCE_EDEFAULT = null;
  protected BigInteger displaySequence = DISPLAY_SEQUENCE_EDEFAULT;
  
  protected ConfigurationTypeImpl() {}
  
  protected EClass eStaticClass()
  {
    return InfrastructurePackage.Literals.CONFIGURATION_TYPE;
  }
  
  public ConfigurationIdentifierType getConfigurationIdentifier()
  {
    return configurationIdentifier;
  }
  
  /**
   * Swaps the field without touching the old or new child's container link, so callers that detach
   * or attach must do that themselves. When notification is needed, the SET event (type 1, feature
   * 0) becomes the chain if msgs was null, or is appended to it otherwise. The caller must
   * dispatch whatever is returned.
   */
  public NotificationChain basicSetConfigurationIdentifier(ConfigurationIdentifierType newConfigurationIdentifier, NotificationChain msgs)
  {
    Object chain = msgs;
    ConfigurationIdentifierType oldConfigurationIdentifier = configurationIdentifier;
    configurationIdentifier = newConfigurationIdentifier;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 0, oldConfigurationIdentifier, newConfigurationIdentifier);
      if (chain == null) {
        chain = notification;
      } else {
        ((NotificationChain)chain).add(notification);
      }
    }
    return (NotificationChain)chain;
  }
  
  public void setConfigurationIdentifier(ConfigurationIdentifierType newConfigurationIdentifier)
  {
    // This is an identity check, not equals, so only a different object triggers detaching and
    // reattaching.
    if (newConfigurationIdentifier != configurationIdentifier)
    {
      NotificationChain msgs = null;
      if (configurationIdentifier != null) {
        // -1 is the container-side ID for feature 0 (-1 minus 0). The old child drops its link to
        // this object and may add events to msgs.
        msgs = ((InternalEObject)configurationIdentifier).eInverseRemove(this, -1, null, msgs);
      }
      if (newConfigurationIdentifier != null) {
        msgs = ((InternalEObject)newConfigurationIdentifier).eInverseAdd(this, -1, null, msgs);
      }
      // Runs after both inverse calls so that every event lands in one chain, which is dispatched
      // once below.
      msgs = basicSetConfigurationIdentifier(newConfigurationIdentifier, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    }
    else if (eNotificationRequired())
    {
      // When the same object is passed again, no links change, but listeners still get a SET whose
      // old and new values are equal.
      eNotify(new ENotificationImpl(this, 1, 0, newConfigurationIdentifier, newConfigurationIdentifier));
    }
  }
  
  public List getConfigurationAttribute()
  {
    if (configurationAttribute == null) {
      // The list records this object as owner with feature 1, so adding an element sets its
      // container and removing it clears that container.
      configurationAttribute = new EObjectContainmentEList(ConfigurationAttributeType.class, this, 1);
    }
    return configurationAttribute;
  }
  
  public DescriptionType getDescription()
  {
    return description;
  }
  
  public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs)
  {
    Object chain = msgs;
    DescriptionType oldDescription = description;
    description = newDescription;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 2, oldDescription, newDescription);
      if (chain == null) {
        chain = notification;
      } else {
        ((NotificationChain)chain).add(notification);
      }
    }
    return (NotificationChain)chain;
  }
  
  public void setDescription(DescriptionType newDescription)
  {
    if (newDescription != description)
    {
      NotificationChain msgs = null;
      if (description != null) {
        // -3 is -1 minus feature 2.
        msgs = ((InternalEObject)description).eInverseRemove(this, -3, null, msgs);
      }
      if (newDescription != null) {
        msgs = ((InternalEObject)newDescription).eInverseAdd(this, -3, null, msgs);
      }
      msgs = basicSetDescription(newDescription, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    }
    else if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, 1, 2, newDescription, newDescription));
    }
  }
  
  public UserDataType getUserData()
  {
    return userData;
  }
  
  public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs)
  {
    Object chain = msgs;
    UserDataType oldUserData = userData;
    userData = newUserData;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 3, oldUserData, newUserData);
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
        // -4 is -1 minus feature 3.
        msgs = ((InternalEObject)userData).eInverseRemove(this, -4, null, msgs);
      }
      if (newUserData != null) {
        msgs = ((InternalEObject)newUserData).eInverseAdd(this, -4, null, msgs);
      }
      msgs = basicSetUserData(newUserData, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    }
    else if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, 1, 3, newUserData, newUserData));
    }
  }
  
  public BigInteger getDisplaySequence()
  {
    return displaySequence;
  }
  
  /**
   * This is a plain value with no child links, so it notifies even when the value is unchanged.
   */
  public void setDisplaySequence(BigInteger newDisplaySequence)
  {
    BigInteger oldDisplaySequence = displaySequence;
    displaySequence = newDisplaySequence;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, 1, 4, oldDisplaySequence, displaySequence));
    }
  }
  
  /**
   * Called when a contained child leaves this object, for example when it is moved to another
   * container. It nulls the field via basicSet rather than the setter, because the child already
   * handles its own side and the setter would try to detach it again. Feature 4 is not contained
   * and falls through to super.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
    case 0: 
      return basicSetConfigurationIdentifier(null, msgs);
    case 1: 
      // Removes the element from the list only, without resetting the element's container.
      return ((InternalEList)getConfigurationAttribute()).basicRemove(otherEnd, msgs);
    case 2: 
      return basicSetDescription(null, msgs);
    case 3: 
      return basicSetUserData(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }
  
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 0: 
      return getConfigurationIdentifier();
    case 1: 
      return getConfigurationAttribute();
    case 2: 
      return getDescription();
    case 3: 
      return getUserData();
    case 4: 
      return getDisplaySequence();
    }
    return super.eGet(featureID, resolve, coreType);
  }
  
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 0: 
      setConfigurationIdentifier((ConfigurationIdentifierType)newValue);
      return;
    case 1: 
      // Replaces the whole list: it clears it, then adds every element of the given Collection in
      // order.
      getConfigurationAttribute().clear();
      getConfigurationAttribute().addAll((Collection)newValue);
      return;
    case 2: 
      setDescription((DescriptionType)newValue);
      return;
    case 3: 
      setUserData((UserDataType)newValue);
      return;
    case 4: 
      setDisplaySequence((BigInteger)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }
  
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 0: 
      setConfigurationIdentifier(null);
      return;
    case 1: 
      getConfigurationAttribute().clear();
      return;
    case 2: 
      setDescription(null);
      return;
    case 3: 
      setUserData(null);
      return;
    case 4: 
      setDisplaySequence(DISPLAY_SEQUENCE_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }
  
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 0: 
      return configurationIdentifier != null;
    case 1: 
      // An empty list counts as unset, the same as a list that was never created.
      return (configurationAttribute != null) && (!configurationAttribute.isEmpty());
    case 2: 
      return description != null;
    case 3: 
      return userData != null;
    case 4: 
      return DISPLAY_SEQUENCE_EDEFAULT == null ? displaySequence != null : !DISPLAY_SEQUENCE_EDEFAULT.equals(displaySequence);
    }
    return super.eIsSet(featureID);
  }
  
  public String toString()
  {
    // A proxy prints only the superclass form. Otherwise the display sequence is appended, for
    // example "... (displaySequence: 3)", or "null" when unset.
    if (eIsProxy()) {
      return super.toString();
    }
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (displaySequence: ");
    result.append(displaySequence);
    result.append(')');
    return result.toString();
  }
}
