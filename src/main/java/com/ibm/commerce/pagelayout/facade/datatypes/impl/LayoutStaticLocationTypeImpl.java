/*
 * Holds a layout's static location: three string fields, a contained user data object, a default
 * flag and a sequence order. The flag and the order are unsettable, each paired with a set flag
 * that setters raise and unset methods lower while restoring the default. eIsSet and toString read
 * those set flags instead of the values. The string fields have no set flag, so they count as set
 * when non-null. The reflective eGet, eSet, eUnset and eIsSet map feature IDs 0 to 5 onto the
 * typed accessors, boxing and unboxing the primitive features.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutStaticLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * EMF data object for a layout's static location: ID (feature 0), name (1), owner ID (2), user
 * data (3), the unsettable default flag (4) and the unsettable sequence order (5).
 */
public class LayoutStaticLocationTypeImpl extends EDataObjectImpl implements LayoutStaticLocationType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With a null default, the ID counts as set whenever it is non-null; the same holds for the
	 * name and the owner ID.
	 */
	protected static final String LAYOUT_STATIC_LOCATION_ID_EDEFAULT = null;

	protected String layoutStaticLocationID = LAYOUT_STATIC_LOCATION_ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String OWNER_ID_EDEFAULT = null;

	protected String ownerID = OWNER_ID_EDEFAULT;

	/**
	 * Contained user data; eInverseRemove clears it when another container takes it.
	 */
	protected UserDataType userData;

	protected static final boolean DEFAULT_EDEFAULT = false;

	/**
	 * The trailing underscore is needed because default is a Java keyword.
	 */
	protected boolean default_ = DEFAULT_EDEFAULT;

	/**
	 * Whether the default flag was set, so that false and unset stay apart.
	 */
	protected boolean defaultESet;

	protected static final double SEQUENCE_ORDER_EDEFAULT = 0.0;

	protected double sequenceOrder = SEQUENCE_ORDER_EDEFAULT;

	/**
	 * Whether the sequence order was set, so that 0.0 and unset stay apart.
	 */
	protected boolean sequenceOrderESet;

	protected LayoutStaticLocationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.LAYOUT_STATIC_LOCATION_TYPE;
	}

	public String getLayoutStaticLocationID() {
		return layoutStaticLocationID;
	}

	public void setLayoutStaticLocationID(String newLayoutStaticLocationID) {
		String oldLayoutStaticLocationID = layoutStaticLocationID;
		layoutStaticLocationID = newLayoutStaticLocationID;
		// The string fields have no set flag, so every assignment, including null, is a plain SET.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldLayoutStaticLocationID, layoutStaticLocationID));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	public String getOwnerID() {
		return ownerID;
	}

	public void setOwnerID(String newOwnerID) {
		String oldOwnerID = ownerID;
		ownerID = newOwnerID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOwnerID, ownerID));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * EOPPOSITE_FEATURE_BASE - 3 is the inverse ID for containment feature 3. The old user data is
	 * detached before the new one is attached, and all events are dispatched together at the end.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
	}

	public boolean isDefault() {
		return default_;
	}

	public void setDefault(boolean newDefault) {
		boolean oldDefault = default_;
		default_ = newDefault;
		boolean oldDefaultESet = defaultESet;
		// Raised even when the value stays the same. For example, setDefault(false) on a fresh
		// object makes isSetDefault true, though isDefault is still false.
		defaultESet = true;
		// The last argument is true only when the flag was unset before this call, which marks the
		// change of set state.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDefault, default_, !oldDefaultESet));
	}

	public void unsetDefault() {
		boolean oldDefault = default_;
		boolean oldDefaultESet = defaultESet;
		default_ = DEFAULT_EDEFAULT;
		defaultESet = false;
		// The last argument is the previous set flag, so a change of set state is reported only if
		// the flag had been set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldDefault, DEFAULT_EDEFAULT, oldDefaultESet));
	}

	public boolean isSetDefault() {
		return defaultESet;
	}

	public double getSequenceOrder() {
		return sequenceOrder;
	}

	public void setSequenceOrder(double newSequenceOrder) {
		double oldSequenceOrder = sequenceOrder;
		sequenceOrder = newSequenceOrder;
		boolean oldSequenceOrderESet = sequenceOrderESet;
		// setSequenceOrder(0.0) marks the order as set, even though 0.0 equals the default.
		sequenceOrderESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSequenceOrder, sequenceOrder, !oldSequenceOrderESet));
	}

	public void unsetSequenceOrder() {
		double oldSequenceOrder = sequenceOrder;
		boolean oldSequenceOrderESet = sequenceOrderESet;
		// The value returns to 0.0 and the flag is cleared, so eIsSet(5) then gives false.
		sequenceOrder = SEQUENCE_ORDER_EDEFAULT;
		sequenceOrderESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldSequenceOrder, SEQUENCE_ORDER_EDEFAULT, oldSequenceOrderESet));
	}

	public boolean isSetSequenceOrder() {
		return sequenceOrderESet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// Called when the user data moves to another container. Only the field is cleared,
				// since the handshake already ran on the other side.
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLayoutStaticLocationID();
			case 1:
				return getName();
			case 2:
				return getOwnerID();
			case 3:
				return getUserData();
			case 4:
				// The primitives are boxed so the reflective API can return an Object.
				return isDefault() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return new Double(getSequenceOrder());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLayoutStaticLocationID((String)newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				setOwnerID((String)newValue);
				return;
			case 3:
				setUserData((UserDataType)newValue);
				return;
			case 4:
				// newValue must be a non-null Boolean: null fails the unboxing with
				// NullPointerException, and another type fails the cast.
				setDefault(((Boolean)newValue).booleanValue());
				return;
			case 5:
				// Likewise, a non-null Double is required for the sequence order.
				setSequenceOrder(((Double)newValue).doubleValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// The string features have no unset method, so unsetting writes the null default
				// through the setter and sends a SET.
				setLayoutStaticLocationID(LAYOUT_STATIC_LOCATION_ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setOwnerID(OWNER_ID_EDEFAULT);
				return;
			case 3:
				setUserData((UserDataType)null);
				return;
			case 4:
				unsetDefault();
				return;
			case 5:
				unsetSequenceOrder();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Example: an ID of "A" gives true, and null gives false, because the default is
				// null.
				return LAYOUT_STATIC_LOCATION_ID_EDEFAULT == null ? layoutStaticLocationID != null : !LAYOUT_STATIC_LOCATION_ID_EDEFAULT.equals(layoutStaticLocationID);
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return OWNER_ID_EDEFAULT == null ? ownerID != null : !OWNER_ID_EDEFAULT.equals(ownerID);
			case 3:
				return userData != null;
			case 4:
				return isSetDefault();
			case 5:
				return isSetSequenceOrder();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (layoutStaticLocationID: ");
		result.append(layoutStaticLocationID);
		result.append(", name: ");
		result.append(name);
		result.append(", ownerID: ");
		result.append(ownerID);
		result.append(", default: ");
		// An unset flag prints "<unset>", while a flag set to false prints "false". User data is
		// not printed.
		if (defaultESet) result.append(default_); else result.append("<unset>");
		result.append(", sequenceOrder: ");
		if (sequenceOrderESet) result.append(sequenceOrder); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} // LayoutStaticLocationTypeImpl
