/*
 * Holds the data area of a show-inventory-availability message as an EMF data object with two
 * containment features: a single Show verb object and a list of inventory availability entries
 * that is created on first use. The typed accessors and the reflective eGet, eSet, eUnset and
 * eIsSet methods switch on the feature ids from InventoryPackage. Both paths read and write the
 * same two fields, so they stay consistent. Changing show goes through setShow, which detaches the
 * old child and attaches the new one before basicSetShow records the change. When a contained
 * object leaves, it calls back into eInverseRemove.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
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
 * The model object <b>ShowInventoryAvailabilityDataAreaType</b>: the EMF implementation of {@link ShowInventoryAvailabilityDataAreaType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class ShowInventoryAvailabilityDataAreaTypeImpl extends EDataObjectImpl implements ShowInventoryAvailabilityDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child. While it is set, setShow and eInverseRemove keep its container pointing at
	 * this object.
	 */
	protected ShowType show;
	/**
	 * Null until getInventoryAvailability first runs, so code that reads the field directly must
	 * allow for null.
	 */
	protected EList inventoryAvailability;
	protected ShowInventoryAvailabilityDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InventoryPackage.Literals.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	/**
	 * Replaces the field and, when listeners exist, adds a SET notification to the chain. It
	 * leaves the child's container link alone, and the caller must dispatch the returned chain.
	 * setShow calls it after the inverse calls, and eInverseRemove calls it alone when a child
	 * leaves.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SHOW, oldShow, newShow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShow(ShowType newShow) {
		// The comparison is by identity, so assigning the same instance skips every container
		// update and only sends a touch notification whose old and new values are equal.
		if (newShow != show) {
			NotificationChain msgs = null;
			if (show != null)
				msgs = ((InternalEObject)show).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SHOW, null, msgs);
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SHOW, null, msgs);
			msgs = basicSetShow(newShow, msgs);
			// Every notification collected from both inverse calls and the field change goes out
			// together, after the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SHOW, newShow, newShow));
	}

	public List getInventoryAvailability() {
		if (inventoryAvailability == null) {
			// A containment list: adding an element makes this object its container and moves the
			// element out of any previous one.
			inventoryAvailability = new EObjectContainmentEList(InventoryAvailabilityType.class, this, InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY);
		}
		return inventoryAvailability;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SHOW:
				return basicSetShow(null, msgs);
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// basicRemove drops the element without calling back into it, because the element
				// is already detaching itself.
				return ((InternalEList)getInventoryAvailability()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SHOW:
				return getShow();
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				return getInventoryAvailability();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)newValue);
				return;
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				getInventoryAvailability().clear();
				getInventoryAvailability().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SHOW:
				// Unsetting goes through setShow, so the old child loses its container and
				// listeners see a SET to null.
				setShow((ShowType)null);
				return;
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				getInventoryAvailability().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__SHOW:
				return show != null;
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_DATA_AREA_TYPE__INVENTORY_AVAILABILITY:
				// A list that was never created and an empty list both count as unset. After
				// eUnset clears the list, the feature reads as unset.
				return inventoryAvailability != null && !inventoryAvailability.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ShowInventoryAvailabilityDataAreaTypeImpl
