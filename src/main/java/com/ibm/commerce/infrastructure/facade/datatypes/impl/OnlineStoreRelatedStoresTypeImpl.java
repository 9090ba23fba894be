/*
 * Models one link from an online store to a related store: a contained store identifier and
 * contained user data, plus relationship sequence, relationship type and state as strings.
 * Features 0 and 1 are containment references and follow the same pattern. The public setter
 * detaches the old child and attaches the new one, the basic setter stores the field, and one
 * notification chain is dispatched at the end. Features 2 to 4 are plain strings whose setters
 * notify directly. The reflective eGet, eSet, eUnset and eIsSet switches map feature IDs 0 to 4
 * onto these accessors.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreRelatedStoresType;


import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The data object that holds a OnlineStoreRelatedStoresType; feature IDs are those of InfrastructurePackage.
 */
public class OnlineStoreRelatedStoresTypeImpl extends EDataObjectImpl implements OnlineStoreRelatedStoresType {
	private static final long serialVersionUID = 1L;

	protected OnlineStoreRelatedStoresTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.ONLINE_STORE_RELATED_STORES_TYPE;
	}

	/**
	 * Containment reference for feature 0. Change it through setStoreIdentifier, or
	 * basicSetStoreIdentifier inside a chain, so the child's container link stays in step with
	 * this field.
	 */
	protected StoreIdentifierType storeIdentifier;

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	/**
	 * Assigns the field and queues a SET event for feature 0 into msgs, or makes the event the
	 * chain when msgs is null. It neither dispatches nor informs the child, so the caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		// When the same object is passed again, no containment change is made; listeners only get
		// an event with equal old and new values.
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newStoreIdentifier, newStoreIdentifier));
	}

	protected UserDataType userData;

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Mirrors setStoreIdentifier for feature 1. The two references hold separate children, so
	 * replacing one never detaches or notifies the other.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newUserData, newUserData));
	}

	protected static final String RELATIONSHIP_SEQUENCE_EDEFAULT = null;

	/**
	 * Kept as a string. No parsing, range check or ordering is applied here.
	 */
	protected String relationshipSequence = RELATIONSHIP_SEQUENCE_EDEFAULT;

	public String getRelationshipSequence() {
		return relationshipSequence;
	}

	public void setRelationshipSequence(String newRelationshipSequence) {
		String oldRelationshipSequence = relationshipSequence;
		relationshipSequence = newRelationshipSequence;
		// Unlike the reference setters, there is no sameness check: assigning an equal value still
		// fires a SET event when listeners exist.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRelationshipSequence, relationshipSequence));
	}

	protected static final String RELATIONSHIP_TYPE_EDEFAULT = null;

	protected String relationshipType = RELATIONSHIP_TYPE_EDEFAULT;

	public String getRelationshipType() {
		return relationshipType;
	}

	public void setRelationshipType(String newRelationshipType) {
		String oldRelationshipType = relationshipType;
		relationshipType = newRelationshipType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldRelationshipType, relationshipType));
	}

	protected static final String STATE_EDEFAULT = null;

	protected String state = STATE_EDEFAULT;

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldState, state));
	}

	/**
	 * Runs when a child leaves this container from its own side. Features 0 and 1 clear the
	 * matching field through the basic setter only and add the event to msgs; other IDs go to the
	 * base class.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetStoreIdentifier(null, msgs);
		case 1:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getStoreIdentifier();
		case 1:
			return getUserData();
		case 2:
			return getRelationshipSequence();
		case 3:
			return getRelationshipType();
		case 4:
			return getState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setStoreIdentifier((StoreIdentifierType) newValue);
			return;
		case 1:
			setUserData((UserDataType) newValue);
			return;
		case 2:
			setRelationshipSequence((String) newValue);
			return;
		case 3:
			setRelationshipType((String) newValue);
			return;
		case 4:
			setState((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// The null cast selects the typed setter. Unsetting a reference goes through the full
			// setter, so the detached child is also told it has left.
			setStoreIdentifier((StoreIdentifierType) null);
			return;
		case 1:
			setUserData((UserDataType) null);
			return;
		case 2:
			setRelationshipSequence(RELATIONSHIP_SEQUENCE_EDEFAULT);
			return;
		case 3:
			setRelationshipType(RELATIONSHIP_TYPE_EDEFAULT);
			return;
		case 4:
			setState(STATE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// A reference counts as set whenever it is non-null, whatever the child holds.
			return storeIdentifier != null;
		case 1:
			return userData != null;
		case 2:
			// The null defaults make these non-null tests, so an empty string counts as set.
			return RELATIONSHIP_SEQUENCE_EDEFAULT == null ? relationshipSequence != null : !RELATIONSHIP_SEQUENCE_EDEFAULT.equals(relationshipSequence);
		case 3:
			return RELATIONSHIP_TYPE_EDEFAULT == null ? relationshipType != null : !RELATIONSHIP_TYPE_EDEFAULT.equals(relationshipType);
		case 4:
			return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
		}
		return super.eIsSet(featureID);
	}

}
