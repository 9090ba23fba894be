/*
 * Identifies a marketing spot order by a plain uniqueID string (feature 0) and a contained
 * external identifier object (feature 1). The reflective eGet, eSet, eUnset and eIsSet switch on
 * these ids and pass any other id to EDataObjectImpl. The string is stored directly with an
 * immediate notification. The external identifier goes through the containment sequence in
 * setExternalIdentifier: the old child is detached and the new one attached,
 * basicSetExternalIdentifier stores the reference, and a single dispatch follows. When the child
 * is removed from outside, eInverseRemove clears only the field, through
 * basicSetExternalIdentifier.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderExternalIdentifierType;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderIdentifierType;

/**
 * Data object for MarketingSpotOrderIdentifierType. Its own features have the ids 0, 1; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class MarketingSpotOrderIdentifierTypeImpl extends EDataObjectImpl implements MarketingSpotOrderIdentifierType {

	private static final long serialVersionUID = 1L;

	/**
	 * Default for uniqueID. Because it is null, eUnset sets the field back to null and eIsSet
	 * reduces to a non-null check.
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;
	protected String uniqueID = UNIQUE_ID_EDEFAULT;
	/**
	 * Contained child for feature 1. Null means unset.
	 */
	protected MarketingSpotOrderExternalIdentifierType externalIdentifier;

	protected MarketingSpotOrderIdentifierTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_SPOT_ORDER_IDENTIFIER_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		// Notification is sent whenever listeners need it, even if the new id equals the old. No
		// identity check is made for this attribute.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
	}

	public MarketingSpotOrderExternalIdentifierType getExternalIdentifier() {
		return externalIdentifier;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetExternalIdentifier(MarketingSpotOrderExternalIdentifierType newExternalIdentifier, NotificationChain msgs) {
		MarketingSpotOrderExternalIdentifierType oldExternalIdentifier = externalIdentifier;
		externalIdentifier = newExternalIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldExternalIdentifier, newExternalIdentifier);
			// The SET event joins the chain from setExternalIdentifier, so it is delivered
			// together with the events from the detach and attach steps.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setExternalIdentifier(MarketingSpotOrderExternalIdentifierType newExternalIdentifier) {
		// Identity comparison. Example: holding X and calling setExternalIdentifier(Y) detaches X,
		// attaches Y, stores Y and dispatches once. Calling it again with Y only sends a SET event
		// whose old and new values are both Y.
		if (newExternalIdentifier != externalIdentifier) {
			NotificationChain msgs = null;
			if (externalIdentifier != null)
				msgs = ((InternalEObject)externalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newExternalIdentifier != null)
				msgs = ((InternalEObject)newExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetExternalIdentifier(newExternalIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newExternalIdentifier, newExternalIdentifier));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Only feature 1 is a containment, so it is the only id handled here. The string
			// attribute never takes part in inverse calls.
			case 1:
				return basicSetExternalIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUniqueID();
			case 1:
				return getExternalIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setUniqueID((String)newValue);
				return;
			case 1:
				setExternalIdentifier((MarketingSpotOrderExternalIdentifierType)newValue);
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
				setExternalIdentifier((MarketingSpotOrderExternalIdentifierType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default, this is true exactly when uniqueID is non-null.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case 1:
				return externalIdentifier != null;
		}
		return super.eIsSet(featureID);
	}
}
