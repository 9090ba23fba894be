/*
 * Implements the layout property as an EMF data object whose fields are read and written either
 * through the typed accessors or through the generic eGet, eSet, eUnset and eIsSet switches. Both
 * paths use the same feature numbers, 0 to 5 in field order, also carried in every change
 * notification. Each setter stores the new value first and then notifies listeners only when
 * eNotificationRequired() says some are attached. The user data is held as a contained child, so
 * attaching or detaching it also updates the child's container link.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class LayoutPropertyTypeImpl extends EDataObjectImpl implements
		LayoutPropertyType {
	private static final long serialVersionUID = 1L;
	protected static final String LAYOUT_PROPERTY_ID_EDEFAULT = null;
	protected String layoutPropertyID = LAYOUT_PROPERTY_ID_EDEFAULT;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String VALUE_EDEFAULT = null;
	protected String value = VALUE_EDEFAULT;
	protected static final String PROPERTIES_EDEFAULT = null;
	protected String properties = PROPERTIES_EDEFAULT;
	protected UserDataType userData;
	/**
	 * The sequence order is a primitive double, so 0.0 alone cannot mean "never set";
	 * sequenceOrderESet records whether a value was assigned.
	 */
	protected static final double SEQUENCE_ORDER_EDEFAULT = 0.0;
	protected double sequenceOrder = SEQUENCE_ORDER_EDEFAULT;
	/**
	 * Setting 0.0 explicitly makes this true even though the value equals the default.
	 */
	protected boolean sequenceOrderESet;

	protected LayoutPropertyTypeImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.LAYOUT_PROPERTY_TYPE;
	}

	@Override
	public String getLayoutPropertyID() {
		return layoutPropertyID;
	}

	@Override
	public void setLayoutPropertyID(String newLayoutPropertyID) {
		String oldLayoutPropertyID = layoutPropertyID;
		layoutPropertyID = newLayoutPropertyID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldLayoutPropertyID, layoutPropertyID));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
	}

	@Override
	public String getProperties() {
		return properties;
	}

	@Override
	public void setProperties(String newProperties) {
		String oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldProperties, properties));
	}

	@Override
	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Swaps the field without touching container links and queues the change. With a null chain it
	 * returns the single notification as the chain to dispatch; otherwise it adds to the chain it
	 * was given.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		Object o = msgs;
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUserData, newUserData);
			if (msgs == null) {
				o = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return (NotificationChain) o;
	}

	@Override
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null) {
				// EOPPOSITE_FEATURE_BASE minus the feature number is the EMF form for a
				// containment with no opposite, so the old child drops this object as its
				// container.
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			}
			if (newUserData != null) {
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			}
			// The field changes only after both container updates, and dispatching once at the end
			// sends every collected notification together.
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			// Reassigning the same object still emits a SET whose old and new values are
			// identical.
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newUserData, newUserData));
		}
	}

	@Override
	public double getSequenceOrder() {
		return sequenceOrder;
	}

	@Override
	public void setSequenceOrder(double newSequenceOrder) {
		double oldSequenceOrder = sequenceOrder;
		sequenceOrder = newSequenceOrder;
		boolean oldSequenceOrderESet = sequenceOrderESet;
		// The last notification argument is true only on the first assignment after being unset,
		// marking the change in set state.
		sequenceOrderESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSequenceOrder, sequenceOrder, !oldSequenceOrderESet));
	}

	@Override
	public void unsetSequenceOrder() {
		double oldSequenceOrder = sequenceOrder;
		boolean oldSequenceOrderESet = sequenceOrderESet;
		// Resets the value to 0.0 and clears the flag; the UNSET notification reports whether it
		// was set before.
		sequenceOrder = SEQUENCE_ORDER_EDEFAULT;
		sequenceOrderESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldSequenceOrder, SEQUENCE_ORDER_EDEFAULT, oldSequenceOrderESet));
	}

	@Override
	public boolean isSetSequenceOrder() {
		return sequenceOrderESet;
	}

	/**
	 * Called when the user data is detached from this container elsewhere; feature 4 clears the
	 * field through basicSetUserData so no further inverse call is made.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLayoutPropertyID();
			case 1:
				return getName();
			case 2:
				return getValue();
			case 3:
				return getProperties();
			case 4:
				return getUserData();
			case 5:
				// Boxes the primitive because eGet returns an Object.
				return new Double(getSequenceOrder());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLayoutPropertyID((String)newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				setValue((String)newValue);
				return;
			case 3:
				setProperties((String)newValue);
				return;
			case 4:
				setUserData((UserDataType)newValue);
				return;
			case 5:
				// The value must be a non-null Double since it is unboxed to call the primitive
				// setter.
				setSequenceOrder((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setLayoutPropertyID(LAYOUT_PROPERTY_ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setValue(VALUE_EDEFAULT);
				return;
			case 3:
				setProperties(PROPERTIES_EDEFAULT);
				return;
			case 4:
				// Clearing user data goes through setUserData so the old child is also released as
				// contained.
				setUserData((UserDataType)null);
				return;
			case 5:
				// Unlike the string features, which are set back to null, the sequence order is
				// truly unset so its flag becomes false.
				unsetSequenceOrder();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Every string default is null, so a string feature counts as set whenever it is
				// non-null, e.g. a name of "x" is set and null is not.
				return LAYOUT_PROPERTY_ID_EDEFAULT == null ? layoutPropertyID != null : !LAYOUT_PROPERTY_ID_EDEFAULT.equals(layoutPropertyID);
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 3:
				return PROPERTIES_EDEFAULT == null ? properties != null : !PROPERTIES_EDEFAULT.equals(properties);
			case 4:
				return userData != null;
			case 5:
				return isSetSequenceOrder();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded field values, so only the base description is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (layoutPropertyID: ");
		result.append(layoutPropertyID);
		result.append(", name: ");
		result.append(name);
		result.append(", value: ");
		result.append(value);
		result.append(", properties: ");
		result.append(properties);
		result.append(", sequenceOrder: ");
		// Prints "<unset>" rather than 0.0 when no sequence order was assigned, so an unset value
		// reads differently from an explicit zero.
		if (sequenceOrderESet) result.append(sequenceOrder); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} // LayoutPropertyTypeImpl
