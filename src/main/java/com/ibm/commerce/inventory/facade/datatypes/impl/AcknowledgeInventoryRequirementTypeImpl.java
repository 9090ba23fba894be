/*
 * Holds the single data-area child of an acknowledge-inventory-requirement document, on top of
 * whatever BusinessObjectDocumentTypeImpl already carries. The typed getDataArea and setDataArea
 * pair and the reflective eGet, eSet, eUnset and eIsSet switches all use the one dataArea field,
 * so both routes stay consistent. Any feature id this class does not own is passed to the
 * superclass. setDataArea detaches the old child, attaches the new one and only then calls
 * basicSetDataArea; every notification from these steps is gathered in one chain and dispatched
 * once at the end.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>AcknowledgeInventoryRequirementType</b>: the EMF implementation of {@link AcknowledgeInventoryRequirementType}, its features held in fields
 * and reached by feature id through {@link InventoryPackage}.
 */
public class AcknowledgeInventoryRequirementTypeImpl extends BusinessObjectDocumentTypeImpl implements AcknowledgeInventoryRequirementType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child, null until set; eIsSet treats null as unset.
	 */
	protected AcknowledgeInventoryRequirementDataAreaType dataArea;
	protected AcknowledgeInventoryRequirementTypeImpl() {
		super();
	}

	/**
	 * Ties this instance to its EClass in InventoryPackage, against which the reflective feature
	 * ids are numbered.
	 */
	protected EClass eStaticClass() {
		return InventoryPackage.Literals.ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE;
	}

	public AcknowledgeInventoryRequirementDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field and queues a SET notification with the old and new values, but neither
	 * detaches nor attaches a container, so direct callers must keep containment consistent
	 * themselves. The chain is returned so that the caller dispatches it.
	 */
	public NotificationChain basicSetDataArea(AcknowledgeInventoryRequirementDataAreaType newDataArea, NotificationChain msgs) {
		AcknowledgeInventoryRequirementDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(AcknowledgeInventoryRequirementDataAreaType newDataArea) {
		// Identity comparison: passing the current instance again skips the container bookkeeping
		// and only fires a touch notification whose old and new values are equal.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// The old child is removed from this container before the new one is added, so every
			// inverse update and the final SET end up in one chain that is dispatched together.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Called back when the contained child is moved under another container; it clears the field
	 * through basicSetDataArea without a further inverse call to that child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__DATA_AREA:
				setDataArea((AcknowledgeInventoryRequirementDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__DATA_AREA:
				// Unsetting clears the reference through setDataArea, so the child is detached and
				// listeners see a SET to null.
				setDataArea((AcknowledgeInventoryRequirementDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InventoryPackage.ACKNOWLEDGE_INVENTORY_REQUIREMENT_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgeInventoryRequirementTypeImpl
