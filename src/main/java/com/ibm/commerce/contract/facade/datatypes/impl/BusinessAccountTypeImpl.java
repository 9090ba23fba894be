/*
 * Holds two optional child objects, an account identifier and user data, as an EMF data object
 * whose features are numbered 0 and 1. Each public setter detaches the old child and attaches the
 * new one through their inverse callbacks, then stores the field through its basicSet method. All
 * resulting change notifications are gathered in one chain and dispatched once. The reflective
 * eGet, eSet, eUnset and eIsSet methods route by feature number to the same getters and setters,
 * so generic EMF code and typed callers take one path.
 */
package com.ibm.commerce.contract.facade.datatypes.impl;

import com.ibm.commerce.contract.facade.datatypes.BusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.foundation.common.datatypes.BusinessAccountIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.BusinessAccountType#getBusinessAccountIdentifier <em>Business Account Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.BusinessAccountType#getUserData <em>User Data</em>}</li>
 * </ul>
 *
 * @see com.ibm.commerce.contract.facade.datatypes.ContractPackage#getBusinessAccountType()
 */
public class BusinessAccountTypeImpl extends EDataObjectImpl implements BusinessAccountType {

	private static final long serialVersionUID = 1L;
	/**
	 * Feature 0; a null value means the feature is unset, which is what eIsSet reports.
	 */
	protected BusinessAccountIdentifierType businessAccountIdentifier;
	protected UserDataType userData;

	/**
	 * Do not invoke directly, use {@link ContractFactory} to create new instances.
	 */
	protected BusinessAccountTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContractPackage.Literals.BUSINESS_ACCOUNT_TYPE;
	}

	public BusinessAccountIdentifierType getBusinessAccountIdentifier() {
		return businessAccountIdentifier;
	}

	/**
	 * Stores the field without touching the child's back link, which the caller must already have
	 * handled. When listeners are present, a SET notification carrying the old and new value is
	 * appended to msgs, or becomes the chain if msgs was null. The possibly new chain is returned
	 * for the caller to dispatch.
	 */
	public NotificationChain basicSetBusinessAccountIdentifier(BusinessAccountIdentifierType newBusinessAccountIdentifier, NotificationChain msgs) {
		Object oldBusinessAccountIdentifier = businessAccountIdentifier;
		businessAccountIdentifier = newBusinessAccountIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldBusinessAccountIdentifier, (Object)newBusinessAccountIdentifier);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setBusinessAccountIdentifier(BusinessAccountIdentifierType newBusinessAccountIdentifier) {
    	NotificationChain msgs = null;
		// Comparison is by identity, so assigning the same instance skips the detach and attach
		// work entirely.
		if (newBusinessAccountIdentifier != businessAccountIdentifier) {
			// The old child is told to drop its link to this object and the new one to take it,
			// using EOPPOSITE_FEATURE_BASE minus the feature number. Their notifications join msgs
			// so that all are sent together below.
			if (businessAccountIdentifier != null)
				msgs = ((InternalEObject)businessAccountIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newBusinessAccountIdentifier != null)
				msgs = ((InternalEObject)newBusinessAccountIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetBusinessAccountIdentifier(newBusinessAccountIdentifier, msgs);
		}
	
		// With listeners present, a real change always queues a notification in basicSet, so the
		// else branch runs only for an unchanged value. For example, a second call with the same
		// object fires a touch notification whose old and new value are that instance.
		if (msgs != null) {
			msgs.dispatch();
		} else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, 0, (Object)newBusinessAccountIdentifier, (Object)newBusinessAccountIdentifier));
			}
		}

	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same contract as basicSetBusinessAccountIdentifier, for feature 1.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		Object oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldUserData, (Object)newUserData);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
    	NotificationChain msgs = null;
		if (newUserData != userData) {
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
		}
	
		if (msgs != null) {
			msgs.dispatch();
		} else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, 1, (Object)newUserData, (Object)newUserData));
			}
		}

	}

	/**
	 * Called back when a child leaves this object. Clearing through basicSet rather than the
	 * setter avoids calling back into that child a second time; any other ID goes to the
	 * superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetBusinessAccountIdentifier(null, msgs);
			case 1:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getBusinessAccountIdentifier();
			case 1:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setBusinessAccountIdentifier((BusinessAccountIdentifierType)newValue);
				return;
			case 1:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setter with null, so the child is detached and listeners are
	 * notified just as for an explicit null assignment.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setBusinessAccountIdentifier((BusinessAccountIdentifierType)null);
				return;
			case 1:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return businessAccountIdentifier != null;
			case 1:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
}
