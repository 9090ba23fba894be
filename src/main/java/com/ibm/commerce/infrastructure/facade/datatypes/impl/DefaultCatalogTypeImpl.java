/*
 * Holds an EMF/SDO data object that pairs a plain string unique ID with three contained children:
 * a catalog identifier, a store identifier and user data. Each child reference is set by first
 * detaching the old child and attaching the new one through eInverseRemove and eInverseAdd. The
 * field is then swapped in a basicSet method that adds a SET notification to the same chain, and
 * the chain is dispatched once. Reflective access through eGet, eSet, eUnset and eIsSet maps
 * feature IDs 0 to 3 onto these members; the same IDs appear in the notifications and in the
 * negative container IDs passed to children.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.DefaultCatalogType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class DefaultCatalogTypeImpl
  extends EDataObjectImpl
  implements DefaultCatalogType
{
  private static final long serialVersionUID = 1L;
  /**
   * With a null default, eUnset restores null and eIsSet is a plain non-null test.
   */
  protected static final String UNIQUE_ID_EDEFAULT = null;
  protected String uniqueID = UNIQUE_ID_EDEFAULT;
  protected CatalogIdentifierType catalogIdentifier;
  protected StoreIdentifierType storeIdentifier;
  protected UserDataType userData;
  
  protected DefaultCatalogTypeImpl() {}
  
  protected EClass eStaticClass()
  {
    return InfrastructurePackage.Literals.DEFAULT_CATALOG_TYPE;
  }
  
  public String getUniqueID()
  {
    return uniqueID;
  }
  
  /**
   * Feature 0 is a plain attribute with no container link, so it notifies even when the new value
   * equals the old.
   */
  public void setUniqueID(String newUniqueID)
  {
    String oldUniqueID = uniqueID;
    uniqueID = newUniqueID;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, 1, 0, oldUniqueID, uniqueID));
    }
  }
  
  public CatalogIdentifierType getCatalogIdentifier()
  {
    return catalogIdentifier;
  }
  
  /**
   * Swaps the field only and does not change any child's container link. It returns msgs with a
   * SET event (feature 1) appended, that event alone if msgs was null, or msgs unchanged when no
   * one listens. The caller must dispatch the result.
   */
  public NotificationChain basicSetCatalogIdentifier(CatalogIdentifierType newCatalogIdentifier, NotificationChain msgs)
  {
    Object chain = msgs;
    CatalogIdentifierType oldCatalogIdentifier = catalogIdentifier;
    catalogIdentifier = newCatalogIdentifier;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 1, oldCatalogIdentifier, newCatalogIdentifier);
      if (chain == null) {
        chain = notification;
      } else {
        ((NotificationChain)chain).add(notification);
      }
    }
    return (NotificationChain)chain;
  }
  
  public void setCatalogIdentifier(CatalogIdentifierType newCatalogIdentifier)
  {
    // This is a reference comparison, so an equal but distinct object still counts as a change.
    if (newCatalogIdentifier != catalogIdentifier)
    {
      NotificationChain msgs = null;
      if (catalogIdentifier != null) {
        // -2 is the container-side ID for feature 1 (-1 minus 1).
        msgs = ((InternalEObject)catalogIdentifier).eInverseRemove(this, -2, null, msgs);
      }
      if (newCatalogIdentifier != null) {
        msgs = ((InternalEObject)newCatalogIdentifier).eInverseAdd(this, -2, null, msgs);
      }
      // Called after both inverse calls so that one chain carries all events and is dispatched
      // once.
      msgs = basicSetCatalogIdentifier(newCatalogIdentifier, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    }
    else if (eNotificationRequired())
    {
      // When the same instance is passed, no links change, but a SET with identical old and new
      // values is still sent.
      eNotify(new ENotificationImpl(this, 1, 1, newCatalogIdentifier, newCatalogIdentifier));
    }
  }
  
  public StoreIdentifierType getStoreIdentifier()
  {
    return storeIdentifier;
  }
  
  public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs)
  {
    Object chain = msgs;
    StoreIdentifierType oldStoreIdentifier = storeIdentifier;
    storeIdentifier = newStoreIdentifier;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 2, oldStoreIdentifier, newStoreIdentifier);
      if (chain == null) {
        chain = notification;
      } else {
        ((NotificationChain)chain).add(notification);
      }
    }
    return (NotificationChain)chain;
  }
  
  public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier)
  {
    if (newStoreIdentifier != storeIdentifier)
    {
      NotificationChain msgs = null;
      if (storeIdentifier != null) {
        // -3 is -1 minus feature 2, the store identifier.
        msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, -3, null, msgs);
      }
      if (newStoreIdentifier != null) {
        msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, -3, null, msgs);
      }
      msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    }
    else if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, 1, 2, newStoreIdentifier, newStoreIdentifier));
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
  
  /**
   * Invoked when a contained child is removed from this object elsewhere. It nulls the matching
   * field via basicSet so the child is not detached a second time. Feature 0 has no child and is
   * not handled here, so it falls through to super.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
    case 1: 
      return basicSetCatalogIdentifier(null, msgs);
    case 2: 
      return basicSetStoreIdentifier(null, msgs);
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
      return getUniqueID();
    case 1: 
      return getCatalogIdentifier();
    case 2: 
      return getStoreIdentifier();
    case 3: 
      return getUserData();
    }
    return super.eGet(featureID, resolve, coreType);
  }
  
  /**
   * Casts newValue to the feature's type, so a value of the wrong type throws ClassCastException
   * before any field changes.
   */
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 0: 
      setUniqueID((String)newValue);
      return;
    case 1: 
      setCatalogIdentifier((CatalogIdentifierType)newValue);
      return;
    case 2: 
      setStoreIdentifier((StoreIdentifierType)newValue);
      return;
    case 3: 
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
      setUniqueID(UNIQUE_ID_EDEFAULT);
      return;
    case 1: 
      setCatalogIdentifier(null);
      return;
    case 2: 
      setStoreIdentifier(null);
      return;
    case 3: 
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
      return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
    case 1: 
      return catalogIdentifier != null;
    case 2: 
      return storeIdentifier != null;
    case 3: 
      return userData != null;
    }
    return super.eIsSet(featureID);
  }
  
  public String toString()
  {
    // A proxy prints only the base form. Otherwise the unique ID is appended, for example "...
    // (uniqueID: null)" when unset.
    if (eIsProxy()) {
      return super.toString();
    }
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (uniqueID: ");
    result.append(uniqueID);
    result.append(')');
    return result.toString();
  }
}
