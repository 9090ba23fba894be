/*
 * Holds the data area of a sync-inventory-availability message as an EMF data object with two
 * containment features: a single Sync verb object and a list of inventory availability entries
 * that is built on first access. The typed methods and the reflective eGet, eSet, eUnset and
 * eIsSet dispatch on the feature ids from InventoryPackage into the same two fields. setSync
 * updates the old and new children's container links through inverse calls, then records the
 * change with basicSetSync and dispatches the collected notifications. A contained object that
 * leaves reports back through eInverseRemove, which only updates this side.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType;
import com.ibm.commerce.oagis9.datatypes.SyncType;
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
 * The model object <b>SyncInventoryAvailabilityDataAreaType</b>: the EMF implementation of {@link SyncInventoryAvailabilityDataAreaType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class SyncInventoryAvailabilityDataAreaTypeImpl extends EDataObjectImpl implements SyncInventoryAvailabilityDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained Sync child. While it is set, its container is this object.
	 */
	protected SyncType sync;
	/**
	 * Stays null until getInventoryAvailability creates it; direct readers of the field must
	 * expect null.
	 */
	protected EList inventoryAvailability;
	protected SyncInventoryAvailabilityDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InventoryPackage.Literals.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE;
	}

	public SyncType getSync() {
		return sync;
	}

	/**
	 * Swaps the field and, if anyone listens, appends a SET notification. It does not touch the
	 * child's container, and the returned chain is left for the caller to dispatch. setSync calls
	 * it after its inverse calls, and eInverseRemove calls it directly.
	 */
	public NotificationChain basicSetSync(SyncType newSync, NotificationChain msgs) {
		SyncType oldSync = sync;
		sync = newSync;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SYNC, oldSync, newSync);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSync(SyncType newSync) {
		// Same-instance assignment is caught by identity: no container work is done, and listeners
		// receive a touch notification with identical old and new values.
		if (newSync != sync) {
			NotificationChain msgs = null;
			if (sync != null)
				msgs = ((InternalEObject)sync).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SYNC, null, msgs);
			if (newSync != null)
				msgs = ((InternalEObject)newSync).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SYNC, null, msgs);
			msgs = basicSetSync(newSync, msgs);
			// Notifications from both inverse calls and from basicSetSync are sent together, once
			// the field is updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SYNC, newSync, newSync));
	}

	public List getInventoryAvailability() {
		if (inventoryAvailability == null) {
			// Elements added to this containment list get this object as their container and leave
			// any previous one.
			inventoryAvailability = new EObjectContainmentEList(InventoryAvailabilityType.class, this, InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY);
		}
		return inventoryAvailability;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SYNC:
				return basicSetSync(null, msgs);
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// basicRemove skips the callback into the element, which is already in the middle
				// of detaching.
				return ((InternalEList)getInventoryAvailability()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SYNC:
				return getSync();
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				return getInventoryAvailability();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SYNC:
				setSync((SyncType)newValue);
				return;
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				getInventoryAvailability().clear();
				getInventoryAvailability().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SYNC:
				// Routed through setSync, so the old Sync object is detached and listeners see a
				// SET to null.
				setSync((SyncType)null);
				return;
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				getInventoryAvailability().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SYNC:
				return sync != null;
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// Both an uncreated list and an empty one report unset, so eUnset leaves the
				// feature reading as unset.
				return inventoryAvailability != null && !inventoryAvailability.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // SyncInventoryAvailabilityDataAreaTypeImpl
