/*
 * Holds one variable as four string attributes, a BigInteger attribute and one contained user data
 * child, and reports each change to listeners. The attributes are plain fields whose null default
 * doubles as unset. The child goes through setUserData, which detaches the previous child and
 * attaches the new one before assigning, and eInverseRemove lets a departing child clear the
 * field. The generic eGet, eSet, eUnset and eIsSet methods map feature ids onto the typed
 * accessors.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;

/**
 * Data object for CampaignElementVariableType. Its own features have the ids 0, 1, 2, 3, 4, 5; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class CampaignElementVariableTypeImpl extends EDataObjectImpl implements CampaignElementVariableType {

	private static final long serialVersionUID = 1L;

	protected static final java.lang.String NAME_EDEFAULT = null;
	protected java.lang.String name = NAME_EDEFAULT;
	protected static final java.lang.String VALUE_EDEFAULT = null;
	protected java.lang.String value = VALUE_EDEFAULT;
	protected static final java.lang.String SEQUENCE_ORDER_EDEFAULT = null;
	protected java.lang.String sequenceOrder = SEQUENCE_ORDER_EDEFAULT;
	protected static final java.lang.String PROPERTIES_EDEFAULT = null;
	protected java.lang.String properties = PROPERTIES_EDEFAULT;
	protected static final java.math.BigInteger TRIGGER_MATCH_EDEFAULT = null;
	/**
	 * BigInteger has no upper bound, so an integer of any size is stored as given; null means
	 * unset.
	 */
	protected java.math.BigInteger triggerMatch = TRIGGER_MATCH_EDEFAULT;
	/**
	 * Owned child; null means absent, and eIsSet(5) tests exactly that.
	 */
	protected com.ibm.commerce.foundation.common.datatypes.UserDataType userData;

	protected CampaignElementVariableTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.CAMPAIGN_ELEMENT_VARIABLE_TYPE;
	}

	public java.lang.String getName() {
		return name;
	}

	public void setName(java.lang.String newName) {
		java.lang.String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public java.lang.String getValue() {
		return value;
	}

	public void setValue(java.lang.String newValue) {
		// The setters of the plain attributes have no equality check, so re-assigning an equal
		// value still sends a SET notification.
		java.lang.String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}

	public java.lang.String getSequenceOrder() {
		return sequenceOrder;
	}

	public void setSequenceOrder(java.lang.String newSequenceOrder) {
		java.lang.String oldSequenceOrder = sequenceOrder;
		sequenceOrder = newSequenceOrder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSequenceOrder, sequenceOrder));
	}

	public java.lang.String getProperties() {
		return properties;
	}

	public void setProperties(java.lang.String newProperties) {
		java.lang.String oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldProperties, properties));
	}

	public java.math.BigInteger getTriggerMatch() {
		return triggerMatch;
	}

	public void setTriggerMatch(java.math.BigInteger newTriggerMatch) {
		java.math.BigInteger oldTriggerMatch = triggerMatch;
		// The BigInteger is stored by reference; because BigInteger is immutable, the caller's
		// later use cannot change it.
		triggerMatch = newTriggerMatch;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTriggerMatch, triggerMatch));
	}

	public com.ibm.commerce.foundation.common.datatypes.UserDataType getUserData() {
		return userData;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetUserData(com.ibm.commerce.foundation.common.datatypes.UserDataType newUserData, NotificationChain msgs) {
		com.ibm.commerce.foundation.common.datatypes.UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(com.ibm.commerce.foundation.common.datatypes.UserDataType newUserData) {
		// Identity check: passing the current child skips the container bookkeeping and only
		// reports a SET with equal old and new values.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// Detach the old child, attach the new one, assign the field via basicSetUserData,
			// then dispatch every gathered notification at once. When no notifications are
			// produced, msgs stays null and nothing is dispatched.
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

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// Reached when the user data child is moved to another container; clears the field
				// only, without calling back into the child.
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getValue();
			case 2:
				return getSequenceOrder();
			case 3:
				return getProperties();
			case 4:
				return getTriggerMatch();
			case 5:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((java.lang.String)newValue);
				return;
			case 1:
				setValue((java.lang.String)newValue);
				return;
			case 2:
				setSequenceOrder((java.lang.String)newValue);
				return;
			case 3:
				setProperties((java.lang.String)newValue);
				return;
			case 4:
				// The cast requires a BigInteger or null; a Long or Integer value is rejected with
				// ClassCastException.
				setTriggerMatch((java.math.BigInteger)newValue);
				return;
			case 5:
				setUserData((com.ibm.commerce.foundation.common.datatypes.UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setValue(VALUE_EDEFAULT);
				return;
			case 2:
				setSequenceOrder(SEQUENCE_ORDER_EDEFAULT);
				return;
			case 3:
				setProperties(PROPERTIES_EDEFAULT);
				return;
			case 4:
				// Stores null through the setter, so listeners receive a SET to null rather than
				// an UNSET event.
				setTriggerMatch(TRIGGER_MATCH_EDEFAULT);
				return;
			case 5:
				// Unset goes through setUserData, detaching the current child exactly as an
				// explicit null would.
				setUserData((com.ibm.commerce.foundation.common.datatypes.UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 2:
				return SEQUENCE_ORDER_EDEFAULT == null ? sequenceOrder != null : !SEQUENCE_ORDER_EDEFAULT.equals(sequenceOrder);
			case 3:
				return PROPERTIES_EDEFAULT == null ? properties != null : !PROPERTIES_EDEFAULT.equals(properties);
			case 4:
				// The null default makes this a non-null test, so BigInteger.ZERO counts as set
				// while null does not.
				return TRIGGER_MATCH_EDEFAULT == null ? triggerMatch != null : !TRIGGER_MATCH_EDEFAULT.equals(triggerMatch);
			case 5:
				// True whenever a child is attached, regardless of its content.
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
}
