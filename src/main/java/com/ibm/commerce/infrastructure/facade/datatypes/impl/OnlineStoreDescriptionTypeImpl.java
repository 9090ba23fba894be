/*
 * Holds one localized description of an online store as an EMF SDO data object, with three string
 * attributes and one contained UserDataType. Values are read and written either through the typed
 * getters and setters or through the reflective eGet, eSet, eUnset and eIsSet switches, which
 * route each feature ID to those same methods. Every setter fires a SET notification only when
 * eNotificationRequired reports listeners. User data goes through setUserData: it detaches the old
 * child, attaches the new one, and then has basicSetUserData store the field, so all resulting
 * events go out in a single dispatch.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Description of a store in one language: display name, description and language strings plus a
 * contained user data. Feature IDs are 0 display name, 1 description, 2 user data and 3 language.
 */
public class OnlineStoreDescriptionTypeImpl
  extends EDataObjectImpl
  implements OnlineStoreDescriptionType
{
  private static final long serialVersionUID = 1L;
  /**
   * All string defaults are null, so a new object reports every string feature as unset until a
   * non-null value is stored.
   */
  protected static final String DISPLAY_NAME_EDEFAULT = null;
  protected String displayName = DISPLAY_NAME_EDEFAULT;
  protected static final String DESCRIPTION_EDEFAULT = null;
  protected String description = DESCRIPTION_EDEFAULT;
  protected UserDataType userData;
  protected static final String LANGUAGE_EDEFAULT = null;
  protected String language = LANGUAGE_EDEFAULT;
  
  protected OnlineStoreDescriptionTypeImpl() {}
  
  protected EClass eStaticClass()
  {
    return InfrastructurePackage.Literals.ONLINE_STORE_DESCRIPTION_TYPE;
  }
  
  public String getDisplayName()
  {
    return displayName;
  }
  
  public void setDisplayName(String newDisplayName)
  {
    String oldDisplayName = displayName;
    displayName = newDisplayName;
    if (eNotificationRequired()) {
      // Event type 1 is Notification.SET and 0 is the display name's feature ID. The field is
      // assigned whether or not anyone listens; only the event depends on listeners.
      eNotify(new ENotificationImpl(this, 1, 0, oldDisplayName, displayName));
    }
  }
  
  public String getDescription()
  {
    return description;
  }
  
  public void setDescription(String newDescription)
  {
    String oldDescription = description;
    description = newDescription;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, 1, 1, oldDescription, description));
    }
  }
  
  public UserDataType getUserData()
  {
    return userData;
  }
  
  /**
   * Stores the reference without telling the child, then appends its SET event for feature 2 to
   * msgs, or starts a chain with it when msgs is null. It never dispatches, so setUserData and
   * eInverseRemove, which call it, own the dispatch.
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
  
  /**
   * -3 encodes feature 2 as -1 minus 2.
   */
  public void setUserData(UserDataType newUserData)
  {
    // Compares by identity. Passing the object already held skips both inverse calls and sends
    // only an event whose old and new values are the same object.
    if (newUserData != userData)
    {
      NotificationChain msgs = null;
      if (userData != null) {
        // The old child drops its container link before the new child gains one, and both calls
        // may add to the same chain that basicSetUserData later extends.
        msgs = ((InternalEObject)userData).eInverseRemove(this, -3, null, msgs);
      }
      if (newUserData != null) {
        msgs = ((InternalEObject)newUserData).eInverseAdd(this, -3, null, msgs);
      }
      // The field is assigned only after both inverse updates, and its event joins the same chain,
      // so listeners see the whole replacement in one dispatch.
      msgs = basicSetUserData(newUserData, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    }
    else if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, 1, 2, newUserData, newUserData));
    }
  }
  
  public String getLanguage()
  {
    return language;
  }
  
  public void setLanguage(String newLanguage)
  {
    String oldLanguage = language;
    language = newLanguage;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, 1, 3, oldLanguage, language));
    }
  }
  
  /**
   * Runs when the contained user data leaves this object from its own side. For feature 2 it
   * clears the field through basicSetUserData alone, so no inverse call goes back to the child;
   * other IDs go to the base class.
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
      return getDisplayName();
    case 1: 
      return getDescription();
    case 2: 
      return getUserData();
    case 3: 
      return getLanguage();
    }
    return super.eGet(featureID, resolve, coreType);
  }
  
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 0: 
      setDisplayName((String)newValue);
      return;
    case 1: 
      setDescription((String)newValue);
      return;
    case 2: 
      setUserData((UserDataType)newValue);
      return;
    case 3: 
      setLanguage((String)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }
  
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 0: 
      setDisplayName(DISPLAY_NAME_EDEFAULT);
      return;
    case 1: 
      setDescription(DESCRIPTION_EDEFAULT);
      return;
    case 2: 
      setUserData(null);
      return;
    case 3: 
      setLanguage(LANGUAGE_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }
  
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 0: 
      // With a null default this is just a non-null test: an empty display name counts as set, and
      // null counts as unset.
      return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
    case 1: 
      return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
    case 2: 
      return userData != null;
    case 3: 
      return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
    }
    return super.eIsSet(featureID);
  }
  
  public String toString()
  {
    // A proxy prints only the base text, without attribute values.
    if (eIsProxy()) {
      return super.toString();
    }
    // For display name Shop, description null and language en, the base text is followed by "
    // (displayName: Shop, description: null, language: en)". User data is not printed.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (displayName: ");
    result.append(displayName);
    result.append(", description: ");
    result.append(description);
    result.append(", language: ");
    result.append(language);
    result.append(')');
    return result.toString();
  }
}
