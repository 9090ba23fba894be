/*
 * Keeps three plain strings, two contained single references, a contained list of AttributesType
 * and an unsettable double. Each string setter notifies after the write. The contained references
 * go through the inverse handshake and a basicSet method that queues notifications, and the list
 * is built on first use. The reflective switches map feature IDs 0 to 6 to these accessors and
 * pass all others to EDataObjectImpl. Only the sequence order tracks whether it was set, apart
 * from its value.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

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
 * EMF data object for extra data attached to a page layout object: unique ID (feature 0),
 * identifier (1), store identifier (2), data type (3), attributes (4), user data (5) and the
 * unsettable sequence order (6).
 */
public class ExtendedDataTypeImpl extends EDataObjectImpl implements ExtendedDataType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The string defaults are null, so eIsSet for features 0, 1 and 3 reduces to a non-null test,
	 * and unsetting them writes null back.
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;

	protected String uniqueID = UNIQUE_ID_EDEFAULT;

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	protected StoreIdentifierType storeIdentifier;

	protected static final String DATA_TYPE_EDEFAULT = null;

	protected String dataType = DATA_TYPE_EDEFAULT;

	protected EList attributes;

	protected UserDataType userData;

	/**
	 * Returned by getSequenceOrder both before any set and after unsetSequenceOrder; only
	 * sequenceOrderESet tells those cases apart from an explicit 0.0.
	 */
	protected static final double SEQUENCE_ORDER_EDEFAULT = 0.0;

	protected double sequenceOrder = SEQUENCE_ORDER_EDEFAULT;

	/**
	 * Whether the sequence order was set, since a primitive double cannot tell "set to 0.0" from
	 * "never set".
	 */
	protected boolean sequenceOrderESet;

	protected ExtendedDataTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.EXTENDED_DATA_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		// Notifies even when the ID is unchanged; the feature ID must match case 0 of the
		// switches.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
	}

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	/**
	 * Swaps the field and queues the SET notification on msgs without touching container links;
	 * setStoreIdentifier and eInverseRemove call it and take care of dispatch.
	 */
	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		// Only a different object starts the handshake; the same one again gives a touch
		// notification with old and new equal.
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newStoreIdentifier, newStoreIdentifier));
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String newDataType) {
		String oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDataType, dataType));
	}

	public List getAttributes() {
		if (attributes == null) {
			// Feature ID 4 makes this object the container of every AttributesType added.
			attributes = new EObjectContainmentEList(AttributesType.class, this, 4);
		}
		return attributes;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newUserData, newUserData));
	}

	public double getSequenceOrder() {
		return sequenceOrder;
	}

	public void setSequenceOrder(double newSequenceOrder) {
		double oldSequenceOrder = sequenceOrder;
		sequenceOrder = newSequenceOrder;
		boolean oldSequenceOrderESet = sequenceOrderESet;
		// Any set, 0.0 included, marks the feature as set; the notification's last argument tells
		// listeners whether it was unset before.
		sequenceOrderESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSequenceOrder, sequenceOrder, !oldSequenceOrderESet));
	}

	public void unsetSequenceOrder() {
		double oldSequenceOrder = sequenceOrder;
		boolean oldSequenceOrderESet = sequenceOrderESet;
		// Restores 0.0 and clears the flag; the UNSET notification carries whether the value had
		// been set.
		sequenceOrder = SEQUENCE_ORDER_EDEFAULT;
		sequenceOrderESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldSequenceOrder, SEQUENCE_ORDER_EDEFAULT, oldSequenceOrderESet));
	}

	public boolean isSetSequenceOrder() {
		return sequenceOrderESet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// These cases run when a contained child is taken by another container: the field is
			// cleared, or the entry dropped from the list, without calling back.
			case 2:
				return basicSetStoreIdentifier(null, msgs);
			case 4:
				return ((InternalEList)getAttributes()).basicRemove(otherEnd, msgs);
			case 5:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUniqueID();
			case 1:
				return getIdentifier();
			case 2:
				return getStoreIdentifier();
			case 3:
				return getDataType();
			case 4:
				return getAttributes();
			case 5:
				return getUserData();
			case 6:
				// The double is boxed for reflective access; eSet expects a Double back and
				// unboxes it.
				return new Double(getSequenceOrder());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setUniqueID((String)newValue);
				return;
			case 1:
				setIdentifier((String)newValue);
				return;
			case 2:
				setStoreIdentifier((StoreIdentifierType)newValue);
				return;
			case 3:
				setDataType((String)newValue);
				return;
			case 4:
				getAttributes().clear();
				// Replaces the whole list: it is cleared, then filled from newValue, which must be
				// a Collection.
				getAttributes().addAll((Collection)newValue);
				return;
			case 5:
				setUserData((UserDataType)newValue);
				return;
			case 6:
				// Goes through setSequenceOrder, so a reflective set also raises the flag.
				setSequenceOrder(((Double)newValue).doubleValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case 1:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case 2:
				// Unsetting a contained reference is a set to null, which detaches the old child
				// and sends SET.
				setStoreIdentifier((StoreIdentifierType)null);
				return;
			case 3:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case 4:
				getAttributes().clear();
				return;
			case 5:
				setUserData((UserDataType)null);
				return;
			case 6:
				// Feature 6 alone has a true unset, which clears its flag and sends UNSET.
				unsetSequenceOrder();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case 1:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case 2:
				return storeIdentifier != null;
			case 3:
				return DATA_TYPE_EDEFAULT == null ? dataType != null : !DATA_TYPE_EDEFAULT.equals(dataType);
			case 4:
				return attributes != null && !attributes.isEmpty();
			case 5:
				return userData != null;
			case 6:
				// Reads the flag, so an explicit 0.0 counts as set: after setSequenceOrder(0.0)
				// this is true, while getSequenceOrder returns the same 0.0 as before.
				return isSetSequenceOrder();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", sequenceOrder: ");
		// Prints <unset> until a value is set; after setSequenceOrder(2.5) the text ends with
		// "sequenceOrder: 2.5)".
		if (sequenceOrderESet) result.append(sequenceOrder); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} // ExtendedDataTypeImpl
