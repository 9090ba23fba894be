/*
 * Models the data area of a get-inventory-availability message: a contained get verb object and a
 * contained, ordered list of inventory-availability entries. The get reference changes through
 * setGet, which releases the old object, adopts the new one, then records the value with
 * basicSetGet and dispatches every notification together. The list is created on demand and tracks
 * its entries' container itself. The reflective switches dispatch on feature id to the same field
 * and list, leaving other ids to EDataObjectImpl.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.oagis9.datatypes.GetType;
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
 * The model object <b>GetInventoryAvailabilityDataAreaType</b>: the EMF implementation of {@link GetInventoryAvailabilityDataAreaType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class GetInventoryAvailabilityDataAreaTypeImpl extends EDataObjectImpl implements GetInventoryAvailabilityDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained get verb object, null when absent.
	 */
	protected GetType get;
	/**
	 * Null until getInventoryAvailability first runs; eIsSet checks for that.
	 */
	protected EList inventoryAvailability;
	protected GetInventoryAvailabilityDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InventoryPackage.Literals.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Swaps the field and queues the SET notification without touching container links; used by
	 * setGet and by eInverseRemove.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__GET, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		// An identical instance skips the containment steps and only fires a notification whose
		// old and new values are the same object.
		if (newGet != get) {
			NotificationChain msgs = null;
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__GET, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__GET, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			// Dispatching once here delivers the detach, attach and SET notifications in the order
			// they were queued.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__GET, newGet, newGet));
	}

	/**
	 * Creates the containment list on first use, typed to InventoryAvailabilityType under this
	 * object's feature id; later calls return that same list.
	 */
	public List getInventoryAvailability() {
		if (inventoryAvailability == null) {
			inventoryAvailability = new EObjectContainmentEList(InventoryAvailabilityType.class, this, InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY);
		}
		return inventoryAvailability;
	}

	/**
	 * A get object leaving for another container clears the field through basicSetGet. An
	 * availability entry leaving is removed from the list without a callback to it.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__GET:
				return basicSetGet(null, msgs);
			case InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				return ((InternalEList)getInventoryAvailability()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__GET:
				return getGet();
			case InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				return getInventoryAvailability();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__GET:
				setGet((GetType)newValue);
				return;
			case InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// Clear then addAll makes the list mirror newValue, which must be a Collection;
				// prior entries are detached before the new ones are adopted.
				getInventoryAvailability().clear();
				getInventoryAvailability().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__GET:
				// Clearing goes through setGet, so the current get object is detached and a SET to
				// null is announced.
				setGet((GetType)null);
				return;
			case InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// Leaves an empty list in place rather than discarding it.
				getInventoryAvailability().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__GET:
				return get != null;
			case InventoryPackage.GET_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// True only for a non-empty list; a list that exists but is empty reads as unset.
				return inventoryAvailability != null && !inventoryAvailability.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // GetInventoryAvailabilityDataAreaTypeImpl
