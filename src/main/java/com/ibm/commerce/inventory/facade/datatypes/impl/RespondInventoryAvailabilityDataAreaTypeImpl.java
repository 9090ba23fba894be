/*
 * Builds the data area of a respond inventory availability document: one contained respond element
 * and a list of contained InventoryAvailabilityType entries. setRespond moves the child's
 * container link and then stores the field, batching the notifications into one chain. The
 * availability list is created on first access and handles containment itself. The reflective
 * eGet, eSet, eUnset and eIsSet route by feature id. For the list, eSet swaps the contents, eUnset
 * empties them, and eIsSet treats empty as unset.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType;
import com.ibm.commerce.oagis9.datatypes.RespondType;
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
 * The model object <b>RespondInventoryAvailabilityDataAreaType</b>: the EMF implementation of {@link RespondInventoryAvailabilityDataAreaType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class RespondInventoryAvailabilityDataAreaTypeImpl extends EDataObjectImpl implements RespondInventoryAvailabilityDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained respond element; null means unset.
	 */
	protected RespondType respond;
	/**
	 * Null until getInventoryAvailability first runs, and treated as empty by eIsSet.
	 */
	protected EList inventoryAvailability;
	/**
	 * Protected, so outside this package only subclasses can call it.
	 */
	protected RespondInventoryAvailabilityDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InventoryPackage.Literals.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Assigns the field without updating the respond element's container. The SET notification
	 * goes into msgs, or becomes the chain if msgs is null, for the caller to dispatch.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__RESPOND, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRespond(RespondType newRespond) {
		// Only a different object leads to container changes; reassigning the same one emits a SET
		// with equal old and new values.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__RESPOND, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__RESPOND, null, msgs);
			// The field is written after both inverse calls, so the single dispatch reports the
			// detach, the attach and this change together.
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__RESPOND, newRespond, newRespond));
	}

	/**
	 * Lazily builds a containment list of InventoryAvailabilityType. An added entry takes this
	 * object as its container, and list changes are reported under this feature id.
	 */
	public List getInventoryAvailability() {
		if (inventoryAvailability == null) {
			inventoryAvailability = new EObjectContainmentEList(InventoryAvailabilityType.class, this, InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY);
		}
		return inventoryAvailability;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__RESPOND:
				return basicSetRespond(null, msgs);
			case InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// basicRemove drops the entry without calling back into it, since the entry is
				// already leaving.
				return ((InternalEList)getInventoryAvailability()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__RESPOND:
				return getRespond();
			case InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				return getInventoryAvailability();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)newValue);
				return;
			case InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// Replaces the contents in two steps: clear releases the current entries, then
				// addAll adopts the new ones. newValue must be a non-null Collection.
				getInventoryAvailability().clear();
				getInventoryAvailability().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)null);
				return;
			// Empties the list but keeps the list object, so eIsSet reports false afterward.
			case InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				getInventoryAvailability().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__RESPOND:
				return respond != null;
			case InventoryPackage.RESPOND_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// Null or empty both count as unset.
				return inventoryAvailability != null && !inventoryAvailability.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // RespondInventoryAvailabilityDataAreaTypeImpl
