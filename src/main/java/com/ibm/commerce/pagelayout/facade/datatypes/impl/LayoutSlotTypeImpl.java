/*
 * Extends the generic slot with a contained slot identifier at feature 3, right after the generic
 * slot's features 0 to 2. Every reflective switch handles ID 3 here and passes all other IDs to
 * GenericSlotTypeImpl. setSlotIdentifier detaches the old identifier, attaches the new one,
 * updates the field through basicSetSlotIdentifier and dispatches once. eInverseRemove clears the
 * field when the identifier is taken by another container.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.LayoutSlotIdentifierType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Slot of a layout: the generic slot's features 0 to 2, and the slot identifier as feature 3.
 */
public class LayoutSlotTypeImpl extends GenericSlotTypeImpl implements LayoutSlotType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The slot identifier, a containment reference.
	 */
	protected LayoutSlotIdentifierType slotIdentifier;

	protected LayoutSlotTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.LAYOUT_SLOT_TYPE;
	}

	public LayoutSlotIdentifierType getSlotIdentifier() {
		return slotIdentifier;
	}

	public NotificationChain basicSetSlotIdentifier(LayoutSlotIdentifierType newSlotIdentifier, NotificationChain msgs) {
		// Kept so the queued SET can report the previous identifier.
		LayoutSlotIdentifierType oldSlotIdentifier = slotIdentifier;
		slotIdentifier = newSlotIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldSlotIdentifier, newSlotIdentifier);
			// The caller owns the returned chain and must dispatch it.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSlotIdentifier(LayoutSlotIdentifierType newSlotIdentifier) {
		// Identity test: the same object again triggers no containment change, only a SET with
		// equal old and new values when listeners exist.
		if (newSlotIdentifier != slotIdentifier) {
			NotificationChain msgs = null;
			// -4 is the inverse ID for containment feature 3 (-1 - 3).
			if (slotIdentifier != null)
				msgs = ((InternalEObject)slotIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newSlotIdentifier != null)
				msgs = ((InternalEObject)newSlotIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetSlotIdentifier(newSlotIdentifier, msgs);
			// Events go out only after the field holds the new identifier.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newSlotIdentifier, newSlotIdentifier));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// The inverse handshake already ran on the identifier's side, so only the field is
				// cleared here.
				return basicSetSlotIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getSlotIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setSlotIdentifier((LayoutSlotIdentifierType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				// Unsetting detaches the current identifier and leaves the field null.
				setSlotIdentifier((LayoutSlotIdentifierType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				// Set only when non-null; there is no separate flag.
				return slotIdentifier != null;
		}
		return super.eIsSet(featureID);
	}
} // LayoutSlotTypeImpl
