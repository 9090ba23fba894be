/*
 * Stores the default title of a marketing spot: two string ids, a double display sequence, and two
 * contained children, a store identifier and user data. The string setters assign and notify
 * directly. The two child setters release the old child, claim the new one and store through a
 * basicSet method before dispatching the gathered notices. displaySequence is unsettable: a flag
 * records whether it was ever set, so an explicit 0.0 differs from never set. The reflective eGet,
 * eSet, eUnset and eIsSet map ids 0 to 4 onto these accessors in one fixed order.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.DefaultMarketingSpotTitleType;

/**
 * Data object for DefaultMarketingSpotTitleType. Its own features have the ids 0, 1, 2, 3, 4; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class DefaultMarketingSpotTitleTypeImpl extends EDataObjectImpl implements DefaultMarketingSpotTitleType {

	private static final long serialVersionUID = 1L;

	/**
	 * Default is null, so uniqueID counts as set whenever it is non-null.
	 */
	protected static final java.lang.String UNIQUE_ID_EDEFAULT = null;
	protected java.lang.String uniqueID = UNIQUE_ID_EDEFAULT;
	/**
	 * Contained child, linked to this object as feature 1; null means unset.
	 */
	protected com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType storeIdentifier;
	protected static final java.lang.String CONTENT_UNIQUE_ID_EDEFAULT = null;
	protected java.lang.String contentUniqueID = CONTENT_UNIQUE_ID_EDEFAULT;
	protected com.ibm.commerce.foundation.common.datatypes.UserDataType userData;
	protected static final double DISPLAY_SEQUENCE_EDEFAULT = 0.0;
	/**
	 * Paired with displaySequenceESet because the default 0.0 is also a valid value; only the flag
	 * tells them apart.
	 */
	protected double displaySequence = DISPLAY_SEQUENCE_EDEFAULT;
	protected boolean displaySequenceESet;

	protected DefaultMarketingSpotTitleTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.DEFAULT_MARKETING_SPOT_TITLE_TYPE;
	}

	public java.lang.String getUniqueID() {
		return uniqueID;
	}

	/**
	 * No equality check: setting the current value again still sends a SET notification with equal
	 * old and new values.
	 */
	public void setUniqueID(java.lang.String newUniqueID) {
		java.lang.String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
	}

	public com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetStoreIdentifier(com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old store identifier is released before the new one is claimed, and
	 * EOPPOSITE_FEATURE_BASE - 1 names this object's feature 1 as the container link; the notices
	 * from both steps and the field change go out in one dispatch.
	 */
	public void setStoreIdentifier(com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType newStoreIdentifier) {
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newStoreIdentifier, newStoreIdentifier));
	}

	public java.lang.String getContentUniqueID() {
		return contentUniqueID;
	}

	public void setContentUniqueID(java.lang.String newContentUniqueID) {
		java.lang.String oldContentUniqueID = contentUniqueID;
		contentUniqueID = newContentUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldContentUniqueID, contentUniqueID));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same pattern as setStoreIdentifier, with feature 3; passing the current reference only fires
	 * a touch notification.
	 */
	public void setUserData(com.ibm.commerce.foundation.common.datatypes.UserDataType newUserData) {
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

	public double getDisplaySequence() {
		return displaySequence;
	}

	/**
	 * Marks the feature as set even when the value equals the default, so setDisplaySequence(0.0)
	 * on a fresh object leaves the value 0.0 but makes isSetDisplaySequence true.
	 */
	public void setDisplaySequence(double newDisplaySequence) {
		double oldDisplaySequence = displaySequence;
		displaySequence = newDisplaySequence;
		boolean oldDisplaySequenceESet = displaySequenceESet;
		displaySequenceESet = true;
		// The last argument is true only on the first set, telling listeners the set state changed
		// as well as the value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDisplaySequence, displaySequence, !oldDisplaySequenceESet));
	}

	/**
	 * Restores 0.0 and clears the flag; the notice reports a set-state change only if the feature
	 * was set before.
	 */
	public void unsetDisplaySequence() {
		double oldDisplaySequence = displaySequence;
		boolean oldDisplaySequenceESet = displaySequenceESet;
		displaySequence = DISPLAY_SEQUENCE_EDEFAULT;
		displaySequenceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldDisplaySequence, DISPLAY_SEQUENCE_EDEFAULT, oldDisplaySequenceESet));
	}

	public boolean isSetDisplaySequence() {
		return displaySequenceESet;
	}

	/**
	 * Only the contained features 1 and 3 can be detached by a child; each is cleared through its
	 * basicSet method so no call goes back to the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetStoreIdentifier(null, msgs);
			case 3:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUniqueID();
			case 1:
				return getStoreIdentifier();
			case 2:
				return getContentUniqueID();
			case 3:
				return getUserData();
			case 4:
				// The primitive is boxed because the reflective getter returns an Object.
				return new Double(getDisplaySequence());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setUniqueID((java.lang.String)newValue);
				return;
			case 1:
				setStoreIdentifier((com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType)newValue);
				return;
			case 2:
				setContentUniqueID((java.lang.String)newValue);
				return;
			case 3:
				setUserData((com.ibm.commerce.foundation.common.datatypes.UserDataType)newValue);
				return;
			case 4:
				// newValue must be a non-null Double here; anything else fails on the cast or the
				// unboxing.
				setDisplaySequence(((Double)newValue).doubleValue());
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
				setStoreIdentifier((com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType)null);
				return;
			case 2:
				setContentUniqueID(CONTENT_UNIQUE_ID_EDEFAULT);
				return;
			case 3:
				setUserData((com.ibm.commerce.foundation.common.datatypes.UserDataType)null);
				return;
			case 4:
				// Feature 4 is the only one with a real unset; the others are reset to null, their
				// default.
				unsetDisplaySequence();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default the first branch always applies: set means non-null.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case 1:
				return storeIdentifier != null;
			case 2:
				return CONTENT_UNIQUE_ID_EDEFAULT == null ? contentUniqueID != null : !CONTENT_UNIQUE_ID_EDEFAULT.equals(contentUniqueID);
			case 3:
				return userData != null;
			case 4:
				return isSetDisplaySequence();
		}
		return super.eIsSet(featureID);
	}
}
