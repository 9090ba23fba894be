/*
 * Holds a slot's internal ID, its slot type and a position-property map, and routes EMF's
 * reflective calls to the typed accessors by feature number. Each setter records the old value,
 * assigns the new one, and sends a SET notification tagged with its feature number only when
 * eNotificationRequired reports listeners, so reflective eSet and direct setter calls notify
 * alike. The map is built on first use by getPositionProperty, and eGet, eSet, eUnset and
 * eInverseRemove all reach it through that getter. eIsSet reads the field directly, so a query
 * never builds the map. Feature numbers not handled here go to EDataObjectImpl.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.impl.NameValuePairTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.GenericSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * EMF data object for a slot: feature 0 is the internal slot ID, feature 1 the position
 * properties (name-value pair entries), feature 2 the slot type. LayoutSlotTypeImpl adds its
 * features after these.
 */
public class GenericSlotTypeImpl extends EDataObjectImpl implements GenericSlotType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A null default means eIsSet treats the ID as set exactly when it is non-null.
	 */
	protected static final String INTERNAL_SLOT_ID_EDEFAULT = null;

	protected String internalSlotId = INTERNAL_SLOT_ID_EDEFAULT;

	/**
	 * The position properties, name-value pair entries contained under feature 1.
	 */
	protected EMap positionProperty;

	protected static final String SLOT_TYPE_EDEFAULT = null;

	protected String slotType = SLOT_TYPE_EDEFAULT;

	protected GenericSlotTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.GENERIC_SLOT_TYPE;
	}

	public String getInternalSlotId() {
		return internalSlotId;
	}

	public void setInternalSlotId(String newInternalSlotId) {
		String oldInternalSlotId = internalSlotId;
		internalSlotId = newInternalSlotId;
		// The notification is sent even when the new value equals the old one; whether the value
		// counts as set is decided only by eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldInternalSlotId, internalSlotId));
	}

	/**
	 * Built on first call; returns the Map view of the entry list, which the switches cast back to
	 * reach the underlying EMap.
	 */
	public Map getPositionProperty() {
		// The EcoreEMap gets this object as owner and feature ID 1, so its NameValuePairTypeImpl
		// entries are contained here and their changes are reported under the position-property
		// feature.
		if (positionProperty == null) {
			positionProperty = new EcoreEMap(CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE,
					NameValuePairTypeImpl.class, this, 1);
		}
		return positionProperty.map();
	}

	public String getSlotType() {
		return slotType;
	}

	public void setSlotType(String newSlotType) {
		String oldSlotType = slotType;
		slotType = newSlotType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSlotType, slotType));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// Unwraps the Map view to its EMap, whose InternalEList side removes the entry
				// without a further inverse call; going through the getter builds the map first if
				// it is still null.
				return ((InternalEList) ((EMap.InternalMapView) getPositionProperty()).eMap()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getInternalSlotId();
			case 1:
				// Core-type access gets the EMap of entry objects; other callers get the Map view.
				if (coreType)
					return ((EMap.InternalMapView) getPositionProperty()).eMap();
				else
					return getPositionProperty();
			case 2:
				return getSlotType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setInternalSlotId((String) newValue);
				return;
			case 1:
				((EStructuralFeature.Setting) ((EMap.InternalMapView) getPositionProperty()).eMap()).set(newValue);
				return;
			case 2:
				setSlotType((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setInternalSlotId(INTERNAL_SLOT_ID_EDEFAULT);
				return;
			case 1:
				// Clearing through the getter builds an empty map if none existed; eIsSet still
				// reports it unset, since it checks emptiness too.
				getPositionProperty().clear();
				return;
			case 2:
				setSlotType(SLOT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this is a plain non-null test, and the equals branch is
				// never taken.
				return INTERNAL_SLOT_ID_EDEFAULT == null ? internalSlotId != null : !INTERNAL_SLOT_ID_EDEFAULT.equals(internalSlotId);
			case 1:
				// Reads the field rather than the getter, so asking never builds the map; a built
				// but empty map also counts as unset.
				return positionProperty != null && !positionProperty.isEmpty();
			case 2:
				return SLOT_TYPE_EDEFAULT == null ? slotType != null : !SLOT_TYPE_EDEFAULT.equals(slotType);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy skips the field values and prints only the superclass text.
		if (eIsProxy()) return super.toString();

		// Position properties are left out; for example, ID s1 and type main give the superclass
		// text followed by " (internalSlotId: s1, slotType: main)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (internalSlotId: ");
		result.append(internalSlotId);
		result.append(", slotType: ");
		result.append(slotType);
		result.append(')');
		return result.toString();
	}
} // GenericSlotTypeImpl
