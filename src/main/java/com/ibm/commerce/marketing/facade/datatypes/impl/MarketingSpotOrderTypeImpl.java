/*
 * Describes a marketing spot order through three features. Feature 0 is a contained order
 * identifier such as MarketingSpotOrderIdentifierTypeImpl, feature 1 is the interface name string,
 * and feature 2 is contained user data. Both contained features follow the same sequence: the
 * setter detaches the old child with eInverseRemove and attaches the new one with eInverseAdd, the
 * basicSet method stores the reference, and one dispatch sends all the events. The string is
 * written directly and notified at once. The reflective switches map ids 0 to 2 onto these
 * accessors, and EMF's eInverseRemove callback clears whichever contained field is named when its
 * child is removed elsewhere.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderIdentifierType;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderType;

/**
 * Data object for MarketingSpotOrderType. Its own features have the ids 0, 1, 2; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class MarketingSpotOrderTypeImpl extends EDataObjectImpl implements MarketingSpotOrderType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained identifier for feature 0. Null means unset.
	 */
	protected MarketingSpotOrderIdentifierType marketingSpotOrderIdentifier;
	/**
	 * Default for the interface name. Being null, it makes eUnset clear the field and makes eIsSet
	 * a plain null check.
	 */
	protected static final String MARKETING_SPOT_ORDER_INTERFACE_NAME_EDEFAULT = null;
	protected String marketingSpotOrderInterfaceName = MARKETING_SPOT_ORDER_INTERFACE_NAME_EDEFAULT;
	/**
	 * Contained user data for feature 2. Null means unset.
	 */
	protected UserDataType userData;

	protected MarketingSpotOrderTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_SPOT_ORDER_TYPE;
	}

	public MarketingSpotOrderIdentifierType getMarketingSpotOrderIdentifier() {
		return marketingSpotOrderIdentifier;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetMarketingSpotOrderIdentifier(MarketingSpotOrderIdentifierType newMarketingSpotOrderIdentifier, NotificationChain msgs) {
		MarketingSpotOrderIdentifierType oldMarketingSpotOrderIdentifier = marketingSpotOrderIdentifier;
		marketingSpotOrderIdentifier = newMarketingSpotOrderIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMarketingSpotOrderIdentifier, newMarketingSpotOrderIdentifier);
			// This does not send the event itself. It creates a chain when none is given or adds
			// to the given one, leaving delivery to the caller.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMarketingSpotOrderIdentifier(MarketingSpotOrderIdentifierType newMarketingSpotOrderIdentifier) {
		// Identity check. Assigning the identifier already held skips detach and attach and sends
		// only a SET event with equal old and new values.
		if (newMarketingSpotOrderIdentifier != marketingSpotOrderIdentifier) {
			NotificationChain msgs = null;
			if (marketingSpotOrderIdentifier != null)
				msgs = ((InternalEObject)marketingSpotOrderIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newMarketingSpotOrderIdentifier != null)
				msgs = ((InternalEObject)newMarketingSpotOrderIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetMarketingSpotOrderIdentifier(newMarketingSpotOrderIdentifier, msgs);
			// A single dispatch ensures listeners see the old child detached, the new one attached
			// and the field updated as one consistent change.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newMarketingSpotOrderIdentifier, newMarketingSpotOrderIdentifier));
	}

	public String getMarketingSpotOrderInterfaceName() {
		return marketingSpotOrderInterfaceName;
	}

	public void setMarketingSpotOrderInterfaceName(String newMarketingSpotOrderInterfaceName) {
		String oldMarketingSpotOrderInterfaceName = marketingSpotOrderInterfaceName;
		marketingSpotOrderInterfaceName = newMarketingSpotOrderInterfaceName;
		// The attribute setter notifies on every call when notification is required, including
		// when the value is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMarketingSpotOrderInterfaceName, marketingSpotOrderInterfaceName));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Same containment sequence as the identifier, but for feature 2. Passing null detaches
		// the current user data and leaves the field null.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newUserData, newUserData));
	}

	/**
	 * Only the two contained features, 0 and 2, have inverse links. Id 1 is a string and falls
	 * through to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetMarketingSpotOrderIdentifier(null, msgs);
			case 2:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMarketingSpotOrderIdentifier();
			case 1:
				return getMarketingSpotOrderInterfaceName();
			case 2:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMarketingSpotOrderIdentifier((MarketingSpotOrderIdentifierType)newValue);
				return;
			case 1:
				setMarketingSpotOrderInterfaceName((String)newValue);
				return;
			case 2:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMarketingSpotOrderIdentifier((MarketingSpotOrderIdentifierType)null);
				return;
			case 1:
				// Resets the interface name to its null default through the normal setter, so
				// listeners still get a SET event.
				setMarketingSpotOrderInterfaceName(MARKETING_SPOT_ORDER_INTERFACE_NAME_EDEFAULT);
				return;
			case 2:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return marketingSpotOrderIdentifier != null;
			case 1:
				// Since the default is null, this returns true for any non-null interface name.
				return MARKETING_SPOT_ORDER_INTERFACE_NAME_EDEFAULT == null ? marketingSpotOrderInterfaceName != null : !MARKETING_SPOT_ORDER_INTERFACE_NAME_EDEFAULT.equals(marketingSpotOrderInterfaceName);
			case 2:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
}
