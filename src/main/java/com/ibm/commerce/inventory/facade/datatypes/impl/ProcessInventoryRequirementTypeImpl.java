/*
 * Holds the single data area of a process inventory requirement document, readable and writable
 * both directly and through the feature-id switches in eGet, eSet, eUnset and eIsSet, with unknown
 * ids passed to the superclass. setDataArea is the path that keeps containment intact: it cuts the
 * old child loose, attaches the new one, writes the field via basicSetDataArea, and only then
 * dispatches the collected notifications. eInverseRemove is the reverse entry, used when the child
 * leaves from its own side.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>ProcessInventoryRequirementType</b>: the EMF implementation of {@link ProcessInventoryRequirementType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class ProcessInventoryRequirementTypeImpl extends BusinessObjectDocumentTypeImpl implements ProcessInventoryRequirementType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child; null means unset.
	 */
	protected ProcessInventoryRequirementDataAreaType dataArea;
	/**
	 * Protected, so outside this package only subclasses can call it.
	 */
	protected ProcessInventoryRequirementTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InventoryPackage.Literals.PROCESS_INVENTORY_REQUIREMENT_TYPE;
	}

	public ProcessInventoryRequirementDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Writes the field only, leaving the child's container link to the caller. A SET notification
	 * is queued on msgs when listeners exist, and the caller dispatches it.
	 */
	public NotificationChain basicSetDataArea(ProcessInventoryRequirementDataAreaType newDataArea, NotificationChain msgs) {
		ProcessInventoryRequirementDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ProcessInventoryRequirementDataAreaType newDataArea) {
		// Identity test: setting the current child again does no container work and just emits a
		// SET with equal old and new values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// Detaching before attaching means the old child no longer names this object as its
			// container by the time the new one is stored.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// A null chain means no listener needed any notice.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Clears the field without calling back into the child, so a child moving to another container
	 * does not loop through setDataArea.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_TYPE__DATA_AREA:
				setDataArea((ProcessInventoryRequirementDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset means null here, matching eIsSet, which tests only for null.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_TYPE__DATA_AREA:
				setDataArea((ProcessInventoryRequirementDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.PROCESS_INVENTORY_REQUIREMENT_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // ProcessInventoryRequirementTypeImpl
