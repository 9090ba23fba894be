/*
 * Holds a fulfillment center's identifier, description and user data as three contained child
 * objects. Each child is reachable through typed getters and setters and through EMF's reflective
 * eGet, eSet, eUnset and eIsSet, which route feature IDs 0, 1 and 2 to those same typed methods.
 * Every setter detaches the old child and attaches the new one through inverse calls, then assigns
 * the field in its basicSet method. All notifications from these steps are collected into one
 * chain and dispatched once at the end. The basicSet methods only assign and record a
 * notification, and eInverseRemove uses them to clear a field when its child leaves this
 * container.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.FulfillmentCenterType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class FulfillmentCenterTypeImpl extends EDataObjectImpl
  implements FulfillmentCenterType
{
  private static final long serialVersionUID = 1L;
  /**
   * Contained child for feature 0; null means unset, and that is all eIsSet checks.
   */
  protected FulfillmentCenterIdentifierType fulfillmentCenterIdentifier;
  protected DescriptionType description;
  protected UserDataType userData;

  protected FulfillmentCenterTypeImpl()
  {
  }

  /**
   * Ties instances to the model metadata for this type, so reflective lookups and feature IDs
   * resolve against it.
   */
  protected EClass eStaticClass()
  {
    return OrderPackage.Literals.FULFILLMENT_CENTER_TYPE;
  }

  public FulfillmentCenterIdentifierType getFulfillmentCenterIdentifier()
  {
    return this.fulfillmentCenterIdentifier;
  }

  /**
   * Assigns the field without touching the child's container link, so callers must handle the
   * inverse side themselves. When listeners are attached it builds a SET notification (kind 1) for
   * feature 0 carrying the old and new values. It starts a chain if msgs is null, otherwise
   * appends to it, and returns the chain undispatched.
   */
  public NotificationChain basicSetFulfillmentCenterIdentifier(FulfillmentCenterIdentifierType newFulfillmentCenterIdentifier, NotificationChain msgs)
  {
    NotificationChain chain = msgs;
    FulfillmentCenterIdentifierType oldFulfillmentCenterIdentifier = this.fulfillmentCenterIdentifier;
    this.fulfillmentCenterIdentifier = newFulfillmentCenterIdentifier;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 0, oldFulfillmentCenterIdentifier, newFulfillmentCenterIdentifier);

      if (chain == null)
        chain = notification;
      else {
        chain.add(notification);
      }
    }
    return chain;
  }

  public void setFulfillmentCenterIdentifier(FulfillmentCenterIdentifierType newFulfillmentCenterIdentifier) {
    // Order matters here: the old child is released first, the new one is attached next, and the
    // field is assigned last, so all resulting notifications go out together in one dispatch.
    if (newFulfillmentCenterIdentifier != this.fulfillmentCenterIdentifier) {
      NotificationChain msgs = null;
      if (this.fulfillmentCenterIdentifier != null)
        msgs = ((InternalEObject)this.fulfillmentCenterIdentifier).eInverseRemove(this, -1, null, msgs);

      if (newFulfillmentCenterIdentifier != null)
        msgs = ((InternalEObject)newFulfillmentCenterIdentifier).eInverseAdd(this, -1, null, msgs);

      msgs = basicSetFulfillmentCenterIdentifier(newFulfillmentCenterIdentifier, msgs);
      // The chain stays null when no listener needed a notification, so there is nothing to
      // dispatch.
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 0, newFulfillmentCenterIdentifier, newFulfillmentCenterIdentifier));
  }

  public DescriptionType getDescription()
  {
    return this.description;
  }

  public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs)
  {
    NotificationChain chain = msgs;
    DescriptionType oldDescription = this.description;
    this.description = newDescription;
    if (eNotificationRequired())
    {
      // This follows the same pattern with feature ID 1, and the matching inverse ID used in
      // setDescription is -2 (-1 minus 1).
      ENotificationImpl notification = new ENotificationImpl(this, 1, 1, oldDescription, newDescription);

      if (chain == null)
        chain = notification;
      else {
        chain.add(notification);
      }
    }
    return chain;
  }

  public void setDescription(DescriptionType newDescription) {
    if (newDescription != this.description) {
      NotificationChain msgs = null;
      if (this.description != null)
        msgs = ((InternalEObject)this.description).eInverseRemove(this, -2, null, msgs);

      if (newDescription != null)
        msgs = ((InternalEObject)newDescription).eInverseAdd(this, -2, null, msgs);

      msgs = basicSetDescription(newDescription, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 1, newDescription, newDescription));
  }

  public UserDataType getUserData()
  {
    return this.userData;
  }

  public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs)
  {
    NotificationChain chain = msgs;
    UserDataType oldUserData = this.userData;
    this.userData = newUserData;
    if (eNotificationRequired())
    {
      // Feature ID 2; the inverse ID -3 used in setUserData is -1 minus 2.
      ENotificationImpl notification = new ENotificationImpl(this, 1, 2, oldUserData, newUserData);

      if (chain == null)
        chain = notification;
      else {
        chain.add(notification);
      }
    }
    return chain;
  }

  public void setUserData(UserDataType newUserData) {
    if (newUserData != this.userData) {
      NotificationChain msgs = null;
      if (this.userData != null)
        msgs = ((InternalEObject)this.userData).eInverseRemove(this, -3, null, msgs);

      if (newUserData != null)
        msgs = ((InternalEObject)newUserData).eInverseAdd(this, -3, null, msgs);

      msgs = basicSetUserData(newUserData, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 2, newUserData, newUserData));
  }

  /**
   * Called when a contained child is detached from this object, for instance when it is moved into
   * another container. Clearing the field through basicSet avoids calling back into the child,
   * which handles its own side.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID) {
    case 0:
      return basicSetFulfillmentCenterIdentifier(null, msgs);
    case 1:
      return basicSetDescription(null, msgs);
    case 2:
      return basicSetUserData(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Reflective read by feature ID. The resolve and coreType flags are not consulted for these
   * three features.
   */
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID) {
    case 0:
      return getFulfillmentCenterIdentifier();
    case 1:
      return getDescription();
    case 2:
      return getUserData();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * newValue is cast to the feature's type, so a value of the wrong type throws
   * ClassCastException; null is accepted and clears the child.
   */
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID) {
    case 0:
      setFulfillmentCenterIdentifier((FulfillmentCenterIdentifierType)newValue);
      return;
    case 1:
      setDescription((DescriptionType)newValue);
      return;
    case 2:
      setUserData((UserDataType)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Unsetting is the same as setting null, which detaches the child and makes eIsSet return false.
   */
  public void eUnset(int featureID)
  {
    switch (featureID) {
    case 0:
      setFulfillmentCenterIdentifier(null);
      return;
    case 1:
      setDescription(null);
      return;
    case 2:
      setUserData(null);
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * A feature counts as set only while its field is non-null; there is no separate flag.
   */
  public boolean eIsSet(int featureID)
  {
    switch (featureID) {
    case 0:
      return this.fulfillmentCenterIdentifier != null;
    case 1:
      return this.description != null;
    case 2:
      return this.userData != null;
    }
    return super.eIsSet(featureID);
  }
}
