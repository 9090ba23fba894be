/*
 * Implements the top-level sync-inventory-availability document as an EMF object that extends the
 * business object document type with a single containment feature, the data area. setDataArea
 * first detaches the old data area and attaches the new one through inverse calls. It then stores
 * the value with basicSetDataArea and dispatches every queued notification in one go. The
 * reflective accessors answer only for the data area id and defer all other feature ids to the
 * superclass, which keeps the inherited document features intact.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>SyncInventoryAvailabilityType</b>: the EMF implementation of {@link SyncInventoryAvailabilityType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class SyncInventoryAvailabilityTypeImpl extends BusinessObjectDocumentTypeImpl implements SyncInventoryAvailabilityType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained sync data area. It is null until set, and eIsSet is true only while it is
	 * non-null.
	 */
	protected SyncInventoryAvailabilityDataAreaType dataArea;
	protected SyncInventoryAvailabilityTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InventoryPackage.Literals.SYNC_INVENTORY_AVAILABILITY_TYPE;
	}

	public SyncInventoryAvailabilityDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field and, when notification is required, queues a SET on the chain; nothing is
	 * sent until the caller dispatches it. eInverseRemove calls it on its own because the leaving
	 * data area maintains its own side.
	 */
	public NotificationChain basicSetDataArea(SyncInventoryAvailabilityDataAreaType newDataArea, NotificationChain msgs) {
		SyncInventoryAvailabilityDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.SYNC_INVENTORY_AVAILABILITY_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(SyncInventoryAvailabilityDataAreaType newDataArea) {
		// Reassigning the current instance changes no container links and only emits a SET with
		// equal old and new values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.SYNC_INVENTORY_AVAILABILITY_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.SYNC_INVENTORY_AVAILABILITY_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// A null chain means no inverse call or listener produced a notification.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.SYNC_INVENTORY_AVAILABILITY_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_TYPE__DATA_AREA:
				// Called when the data area leaves by another route; only this object's field is
				// cleared.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_TYPE__DATA_AREA:
				setDataArea((SyncInventoryAvailabilityDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_TYPE__DATA_AREA:
				// Unset is setDataArea(null): the old data area is detached and listeners get a
				// SET to null.
				setDataArea((SyncInventoryAvailabilityDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.SYNC_INVENTORY_AVAILABILITY_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // SyncInventoryAvailabilityTypeImpl
