/*
 * Holds one shipping-mode identifier: a plain uniqueID string plus one contained
 * ExternalShipModeIdentifier child. Typed setters do the work, and the reflective eGet, eSet,
 * eUnset and eIsSet switch on the feature id and call them, so both routes fire the same
 * notifications. When the child is taken by another container, EMF calls eInverseRemove here,
 * which only clears the field.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.order.facade.datatypes.ExternalShipModeIdentifier;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.ShippingModeIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>ShippingModeIdentifierType</b>: the EMF implementation of {@link ShippingModeIdentifierType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class ShippingModeIdentifierTypeImpl extends EDataObjectImpl implements ShippingModeIdentifierType {
	private static final long serialVersionUID = 1L;
	/**
	 * The default is null, so eUnset writes null back and eIsSet reduces to a null check on
	 * uniqueID.
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;
	protected String uniqueID = UNIQUE_ID_EDEFAULT;
	/**
	 * A contained child: while it sits here, EMF records this object as its container, so it can
	 * occupy only one containment slot at a time.
	 */
	protected ExternalShipModeIdentifier externalIdentifier;
	protected ShippingModeIdentifierTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.SHIPPING_MODE_IDENTIFIER_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * Assigns and notifies even when the value is unchanged, so listeners can receive a SET whose
	 * old and new values are equal. No containment work is needed for a string.
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__UNIQUE_ID, oldUniqueID, uniqueID));
	}

	public ExternalShipModeIdentifier getExternalIdentifier() {
		return externalIdentifier;
	}

	/**
	 * Only swaps the field and queues a SET onto msgs, starting a new chain when msgs is null. It
	 * neither updates the child's container link nor dispatches, so callers must do both with the
	 * returned chain.
	 */
	public NotificationChain basicSetExternalIdentifier(ExternalShipModeIdentifier newExternalIdentifier, NotificationChain msgs) {
		ExternalShipModeIdentifier oldExternalIdentifier = externalIdentifier;
		externalIdentifier = newExternalIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, oldExternalIdentifier, newExternalIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The steps run in order: detach the old child, attach the new one (EMF also pulls it out of
	 * any earlier container), swap the field, then dispatch everything at once so listeners see a
	 * consistent model.
	 */
	public void setExternalIdentifier(ExternalShipModeIdentifier newExternalIdentifier) {
		if (newExternalIdentifier != externalIdentifier) {
			NotificationChain msgs = null;
			if (externalIdentifier != null)
				msgs = ((InternalEObject)externalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, null, msgs);
			if (newExternalIdentifier != null)
				msgs = ((InternalEObject)newExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, null, msgs);
			msgs = basicSetExternalIdentifier(newExternalIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, newExternalIdentifier, newExternalIdentifier));
	}

	/**
	 * The leaving child has already updated its own container link, so only the field is cleared
	 * here. Other ids go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				return basicSetExternalIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__UNIQUE_ID:
				return getUniqueID();
			case OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				return getExternalIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The casts are unchecked, so a value of the wrong type for the id throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__UNIQUE_ID:
				setUniqueID((String)newValue);
				return;
			case OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				setExternalIdentifier((ExternalShipModeIdentifier)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__UNIQUE_ID:
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				setExternalIdentifier((ExternalShipModeIdentifier)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__UNIQUE_ID:
				// With a null default this is true for any non-null string.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case OrderPackage.SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				return externalIdentifier != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// An unresolved proxy holds no meaningful field values, so only the superclass text is
		// returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only uniqueID is printed; a null id appears as "(uniqueID: null)" after the superclass
		// text.
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(')');
		return result.toString();
	}
} // ShippingModeIdentifierTypeImpl
