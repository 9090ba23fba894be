/*
 * Implements the top-level show-inventory-availability document as an EMF object that extends the
 * business object document type and adds one containment feature, the data area. setDataArea keeps
 * the data area's container link in step with the field. It first sends inverse remove and add
 * calls, then has basicSetDataArea record the change, and then dispatches all notifications at
 * once. The reflective methods handle only the data area id. Every other feature id passes to the
 * superclass, so the inherited document features work unchanged.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>ShowInventoryAvailabilityType</b>: the EMF implementation of {@link ShowInventoryAvailabilityType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class ShowInventoryAvailabilityTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowInventoryAvailabilityType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained data area. It is null until set, and eIsSet reports it only while it is non-null.
	 */
	protected ShowInventoryAvailabilityDataAreaType dataArea;
	protected ShowInventoryAvailabilityTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InventoryPackage.Literals.SHOW_INVENTORY_AVAILABILITY_TYPE;
	}

	public ShowInventoryAvailabilityDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Changes only the field and, when listeners exist, queues a notification; the caller must
	 * dispatch the returned chain. eInverseRemove uses it alone because the departing data area
	 * already updates its own side.
	 */
	public NotificationChain basicSetDataArea(ShowInventoryAvailabilityDataAreaType newDataArea, NotificationChain msgs) {
		ShowInventoryAvailabilityDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.SHOW_INVENTORY_AVAILABILITY_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowInventoryAvailabilityDataAreaType newDataArea) {
		// Setting the same instance again makes no container changes and produces only a SET
		// notification with equal old and new values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.SHOW_INVENTORY_AVAILABILITY_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.SHOW_INVENTORY_AVAILABILITY_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// The chain is null when no inverse call or listener produced anything, so there is
			// nothing to send.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.SHOW_INVENTORY_AVAILABILITY_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_TYPE__DATA_AREA:
				// Reached when the data area is removed from here by another path. Only the field
				// is cleared, because the other side is already handled.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_TYPE__DATA_AREA:
				setDataArea((ShowInventoryAvailabilityDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_TYPE__DATA_AREA:
				// Unsetting is setDataArea(null), so the old data area loses its container and
				// listeners get a SET to null.
				setDataArea((ShowInventoryAvailabilityDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.SHOW_INVENTORY_AVAILABILITY_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // ShowInventoryAvailabilityTypeImpl
