/*
 * Models the data area of a change-inventory-availability message: one contained change verb
 * object plus an ordered, contained list of inventory-availability entries. The single reference
 * follows a fixed sequence (detach the old object, attach the new one, then basicSetChange) and
 * dispatches one notification chain. The list is created lazily as a containment list that keeps
 * its elements' container in step by itself. Reflective access by feature id reaches the same
 * field and list, and unknown ids fall through to EDataObjectImpl.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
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
 * The model object <b>ChangeInventoryAvailabilityDataAreaType</b>: the EMF implementation of {@link ChangeInventoryAvailabilityDataAreaType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class ChangeInventoryAvailabilityDataAreaTypeImpl extends EDataObjectImpl implements ChangeInventoryAvailabilityDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ChangeType change;
	/**
	 * Stays null until getInventoryAvailability is first called, so code that reads the field
	 * directly, such as eIsSet, must allow for null.
	 */
	protected EList inventoryAvailability;
	protected ChangeInventoryAvailabilityDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InventoryPackage.Literals.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE;
	}

	public ChangeType getChange() {
		return change;
	}

	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__CHANGE, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Passing the same instance only raises a touch notification. Otherwise the old change object
	 * loses this container before the new one gains it, and all resulting notifications go out
	 * together.
	 */
	public void setChange(ChangeType newChange) {
		if (newChange != change) {
			NotificationChain msgs = null;
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__CHANGE, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__CHANGE, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__CHANGE, newChange, newChange));
	}

	/**
	 * Lazily builds a list typed to InventoryAvailabilityType and bound to this object's feature
	 * id, so adding an entry makes this object its container and removing one detaches it. Every
	 * call returns the same live list held in the field.
	 */
	public List getInventoryAvailability() {
		if (inventoryAvailability == null) {
			inventoryAvailability = new EObjectContainmentEList(InventoryAvailabilityType.class, this, InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY);
		}
		return inventoryAvailability;
	}

	/**
	 * Invoked when a contained object leaves for another container. A change object clears the
	 * field; a list entry is removed with basicRemove, which updates the list without calling back
	 * to the entry.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__CHANGE:
				return basicSetChange(null, msgs);
			case InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				return ((InternalEList)getInventoryAvailability()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__CHANGE:
				return getChange();
			case InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				return getInventoryAvailability();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)newValue);
				return;
			case InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// Replacement is clear followed by addAll, so afterwards the list holds exactly
				// the elements of newValue in their order, and the previous entries are detached
				// first. For example, [a, b] set to [c] ends as [c]. newValue must be a
				// Collection.
				getInventoryAvailability().clear();
				getInventoryAvailability().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)null);
				return;
			case InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// Unsetting empties the list but keeps the list object, which eIsSet then reports
				// as unset.
				getInventoryAvailability().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__CHANGE:
				return change != null;
			case InventoryPackage.CHANGE_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// An empty list counts as unset just like one that was never created, so a list
				// emptied by clear reports false.
				return inventoryAvailability != null && !inventoryAvailability.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ChangeInventoryAvailabilityDataAreaTypeImpl
