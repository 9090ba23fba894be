/*
 * Carries the inventory availability at one fulfillment center: an identifier, an available
 * quantity, a contained list of expected-inventory entries and optional user data, all owned by
 * this object. Each single reference has a basicSet method that only swaps the field and queues a
 * notification. Its public setter first detaches the old child and attaches the new one, then
 * calls that basicSet method and dispatches one chain. The expected-inventory list is created on
 * first access and manages its own containment. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove switches map each feature id onto these members and pass other ids to
 * EDataObjectImpl.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType;
import com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>FulfillmentCenterInventoryAvailabilityType</b>: the EMF implementation of {@link FulfillmentCenterInventoryAvailabilityType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class FulfillmentCenterInventoryAvailabilityTypeImpl extends EDataObjectImpl implements FulfillmentCenterInventoryAvailabilityType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child object; null when absent, which eIsSet reports as unset.
	 */
	protected FulfillmentCenterIdentifierType fulfillmentCenterIdentifier;
	/**
	 * Contained quantity object; the same rule applies, where null means unset.
	 */
	protected QuantityType availableQuantity;
	/**
	 * Created lazily by getExpectedInventory, so the field can be null even though that getter
	 * never returns null.
	 */
	protected EList expectedInventory;
	/**
	 * Contained user-data object; null when not supplied.
	 */
	protected UserDataType userData;
	protected FulfillmentCenterInventoryAvailabilityTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InventoryPackage.Literals.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE;
	}

	public FulfillmentCenterIdentifierType getFulfillmentCenterIdentifier() {
		return fulfillmentCenterIdentifier;
	}

	/**
	 * Does only the field swap and the notification. The caller handles container links and must
	 * dispatch the returned chain, or listeners never hear of the change.
	 */
	public NotificationChain basicSetFulfillmentCenterIdentifier(FulfillmentCenterIdentifierType newFulfillmentCenterIdentifier, NotificationChain msgs) {
		FulfillmentCenterIdentifierType oldFulfillmentCenterIdentifier = fulfillmentCenterIdentifier;
		fulfillmentCenterIdentifier = newFulfillmentCenterIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_IDENTIFIER, oldFulfillmentCenterIdentifier, newFulfillmentCenterIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFulfillmentCenterIdentifier(FulfillmentCenterIdentifierType newFulfillmentCenterIdentifier) {
		// When the same instance is passed again, only a touch notification is raised and no
		// containment calls are made.
		if (newFulfillmentCenterIdentifier != fulfillmentCenterIdentifier) {
			NotificationChain msgs = null;
			// The old value is detached first and the new one attached second. Each step adds its
			// notifications to msgs, and one dispatch at the end announces them all in order.
			if (fulfillmentCenterIdentifier != null)
				msgs = ((InternalEObject)fulfillmentCenterIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_IDENTIFIER, null, msgs);
			if (newFulfillmentCenterIdentifier != null)
				msgs = ((InternalEObject)newFulfillmentCenterIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_IDENTIFIER, null, msgs);
			msgs = basicSetFulfillmentCenterIdentifier(newFulfillmentCenterIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_IDENTIFIER, newFulfillmentCenterIdentifier, newFulfillmentCenterIdentifier));
	}

	public QuantityType getAvailableQuantity() {
		return availableQuantity;
	}

	/**
	 * Follows the same pattern as the other basicSet methods. The old quantity is captured before
	 * it is overwritten so the notification can report both; a change from q1 to q2 carries old q1
	 * and new q2.
	 */
	public NotificationChain basicSetAvailableQuantity(QuantityType newAvailableQuantity, NotificationChain msgs) {
		QuantityType oldAvailableQuantity = availableQuantity;
		availableQuantity = newAvailableQuantity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY, oldAvailableQuantity, newAvailableQuantity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same sequence as setFulfillmentCenterIdentifier (detach, attach, assign, dispatch),
	 * keyed by the available-quantity feature id.
	 */
	public void setAvailableQuantity(QuantityType newAvailableQuantity) {
		if (newAvailableQuantity != availableQuantity) {
			NotificationChain msgs = null;
			if (availableQuantity != null)
				msgs = ((InternalEObject)availableQuantity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY, null, msgs);
			if (newAvailableQuantity != null)
				msgs = ((InternalEObject)newAvailableQuantity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY, null, msgs);
			msgs = basicSetAvailableQuantity(newAvailableQuantity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY, newAvailableQuantity, newAvailableQuantity));
	}

	/**
	 * Returns the same live containment list on every call; adding an ExpectedInventoryType to it
	 * makes this object that entry's container.
	 */
	public List getExpectedInventory() {
		if (expectedInventory == null) {
			expectedInventory = new EObjectContainmentEList(ExpectedInventoryType.class, this, InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__EXPECTED_INVENTORY);
		}
		return expectedInventory;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Passing null detaches the current user data and leaves the field null. Passing the current
	 * object again only produces a touch notification.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Callback from a child that is being moved to another container. Single references are
	 * cleared through their basicSet method, and an expected-inventory entry is removed from the
	 * list with basicRemove, so no inverse call goes back to the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_IDENTIFIER:
				return basicSetFulfillmentCenterIdentifier(null, msgs);
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY:
				return basicSetAvailableQuantity(null, msgs);
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__EXPECTED_INVENTORY:
				return ((InternalEList)getExpectedInventory()).basicRemove(otherEnd, msgs);
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Returns the live list for the expected-inventory id and the current field value, possibly
	 * null, for each single reference; resolve and coreType are only passed on to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_IDENTIFIER:
				return getFulfillmentCenterIdentifier();
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY:
				return getAvailableQuantity();
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__EXPECTED_INVENTORY:
				return getExpectedInventory();
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective writes reuse the typed setters, so containment and notifications behave exactly
	 * as with direct calls. Each value is cast to the feature's type, and a value of the wrong
	 * type throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_IDENTIFIER:
				setFulfillmentCenterIdentifier((FulfillmentCenterIdentifierType)newValue);
				return;
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY:
				setAvailableQuantity((QuantityType)newValue);
				return;
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__EXPECTED_INVENTORY:
				// The list content is replaced wholesale: clear detaches every current entry, then
				// addAll adopts each element of the Collection in order. For example, [e1, e2] set
				// to [e3] ends as [e3].
				getExpectedInventory().clear();
				getExpectedInventory().addAll((Collection)newValue);
				return;
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a single reference means setting it to null through its setter; unsetting the list
	 * empties it but keeps the list object.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_IDENTIFIER:
				setFulfillmentCenterIdentifier((FulfillmentCenterIdentifierType)null);
				return;
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY:
				setAvailableQuantity((QuantityType)null);
				return;
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__EXPECTED_INVENTORY:
				getExpectedInventory().clear();
				return;
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__FULFILLMENT_CENTER_IDENTIFIER:
				return fulfillmentCenterIdentifier != null;
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__AVAILABLE_QUANTITY:
				return availableQuantity != null;
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__EXPECTED_INVENTORY:
				// The list counts as set only when it exists and has at least one entry, so an
				// emptied list and one never created both read as unset.
				return expectedInventory != null && !expectedInventory.isEmpty();
			case InventoryPackage.FULFILLMENT_CENTER_INVENTORY_AVAILABILITY_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
} // FulfillmentCenterInventoryAvailabilityTypeImpl
