/*
 * Holds four optional child objects of a contract, an identifier, a short and a long description
 * and user data, as an EMF data object with features numbered 0 to 3. Every setter follows one
 * order: detach the old child, attach the new one, store the field through basicSet, then dispatch
 * all gathered notifications as a single chain. The reflective methods switch on the same numbers,
 * so eSet(2, d) takes exactly the path of setLongDescription(d), and eIsSet treats a null field as
 * unset. Both descriptions share DescriptionType but are separate features, numbered 1 and 2.
 */
package com.ibm.commerce.contract.facade.datatypes.impl;

import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.contract.facade.datatypes.ContractType;
import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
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
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.ContractType#getContractIdentifier <em>Contract Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.ContractType#getShortDescription <em>Short Description</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.ContractType#getLongDescription <em>Long Description</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.ContractType#getUserData <em>User Data</em>}</li>
 * </ul>
 *
 * @see com.ibm.commerce.contract.facade.datatypes.ContractPackage#getContractType()
 */
public class ContractTypeImpl extends EDataObjectImpl implements ContractType {

	private static final long serialVersionUID = 1L;
	/**
	 * Feature numbers follow declaration order: contractIdentifier 0, shortDescription 1,
	 * longDescription 2 and userData 3. Each field is null until it is set.
	 */
	protected ContractIdentifierType contractIdentifier;
	protected DescriptionType shortDescription;
	protected DescriptionType longDescription;
	protected UserDataType userData;

	/**
	 * Do not invoke directly, use {@link ContractFactory} to create new instances.
	 */
	protected ContractTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContractPackage.Literals.CONTRACT_TYPE;
	}

	public ContractIdentifierType getContractIdentifier() {
		return contractIdentifier;
	}

	/**
	 * Assigns the field without touching the child's back link. If listeners exist, the SET
	 * notification with the old and new value is added to msgs, or starts the chain when msgs is
	 * null. The chain is returned for the caller to dispatch.
	 */
	public NotificationChain basicSetContractIdentifier(ContractIdentifierType newContractIdentifier, NotificationChain msgs) {
		Object oldContractIdentifier = contractIdentifier;
		contractIdentifier = newContractIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldContractIdentifier, (Object)newContractIdentifier);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setContractIdentifier(ContractIdentifierType newContractIdentifier) {
    	NotificationChain msgs = null;
		// Comparison is by identity, so passing an equal but distinct object still swaps the
		// children.
		if (newContractIdentifier != contractIdentifier) {
			// Detach comes before attach, each with EOPPOSITE_FEATURE_BASE minus this feature's
			// number, 0 here. The children's own notifications land in msgs before this object's
			// SET notification is appended.
			if (contractIdentifier != null)
				msgs = ((InternalEObject)contractIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newContractIdentifier != null)
				msgs = ((InternalEObject)newContractIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetContractIdentifier(newContractIdentifier, msgs);
		}
	
		// With listeners present, a real change always leaves msgs non-null. The else branch
		// therefore fires only a touch notification, whose old and new value are both the
		// unchanged instance.
		if (msgs != null) {
			msgs.dispatch();
		} else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, 0, (Object)newContractIdentifier, (Object)newContractIdentifier));
			}
		}

	}

	public DescriptionType getShortDescription() {
		return shortDescription;
	}

	/**
	 * Same contract as basicSetContractIdentifier, for feature 1.
	 */
	public NotificationChain basicSetShortDescription(DescriptionType newShortDescription, NotificationChain msgs) {
		Object oldShortDescription = shortDescription;
		shortDescription = newShortDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldShortDescription, (Object)newShortDescription);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setShortDescription(DescriptionType newShortDescription) {
    	NotificationChain msgs = null;
		if (newShortDescription != shortDescription) {
			// The inverse ID embeds 1, matching the number used in basicSetShortDescription and in
			// case 1 of eInverseRemove.
			if (shortDescription != null)
				msgs = ((InternalEObject)shortDescription).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newShortDescription != null)
				msgs = ((InternalEObject)newShortDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetShortDescription(newShortDescription, msgs);
		}
	
		if (msgs != null) {
			msgs.dispatch();
		} else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, 1, (Object)newShortDescription, (Object)newShortDescription));
			}
		}

	}

	public DescriptionType getLongDescription() {
		return longDescription;
	}

	/**
	 * Same contract as the other basicSet methods, for feature 2.
	 */
	public NotificationChain basicSetLongDescription(DescriptionType newLongDescription, NotificationChain msgs) {
		Object oldLongDescription = longDescription;
		longDescription = newLongDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldLongDescription, (Object)newLongDescription);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setLongDescription(DescriptionType newLongDescription) {
    	NotificationChain msgs = null;
		if (newLongDescription != longDescription) {
			// Here the inverse ID embeds 2, which keeps the long description apart from the short
			// one although both share a type.
			if (longDescription != null)
				msgs = ((InternalEObject)longDescription).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newLongDescription != null)
				msgs = ((InternalEObject)newLongDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetLongDescription(newLongDescription, msgs);
		}
	
		if (msgs != null) {
			msgs.dispatch();
		} else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, 2, (Object)newLongDescription, (Object)newLongDescription));
			}
		}

	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same contract as the other basicSet methods, for feature 3.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		Object oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, (Object)newUserData);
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
			// The inverse ID embeds 3, matching case 3 of eInverseRemove.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
		}
	
		if (msgs != null) {
			msgs.dispatch();
		} else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET, 3, (Object)newUserData, (Object)newUserData));
			}
		}

	}

	/**
	 * Called back when a child leaves this object. The matching field is cleared through basicSet
	 * rather than the setter, so no second callback reaches that child. The returned chain carries
	 * the SET notification when listeners exist, and IDs outside 0 to 3 go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetContractIdentifier(null, msgs);
			case 1:
				return basicSetShortDescription(null, msgs);
			case 2:
				return basicSetLongDescription(null, msgs);
			case 3:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * For these four features, resolve and coreType are ignored and the plain getter is returned;
	 * for other IDs they are passed to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getContractIdentifier();
			case 1:
				return getShortDescription();
			case 2:
				return getLongDescription();
			case 3:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setContractIdentifier((ContractIdentifierType)newValue);
				return;
			case 1:
				setShortDescription((DescriptionType)newValue);
				return;
			case 2:
				setLongDescription((DescriptionType)newValue);
				return;
			case 3:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case sets null through the public setter, so the old child is detached and listeners
	 * see a SET to null. Afterwards eIsSet returns false for that number.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setContractIdentifier((ContractIdentifierType)null);
				return;
			case 1:
				setShortDescription((DescriptionType)null);
				return;
			case 2:
				setLongDescription((DescriptionType)null);
				return;
			case 3:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set exactly when its field is non-null, with no separate flag.
	 * Explicitly setting null is therefore the same as unsetting.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return contractIdentifier != null;
			case 1:
				return shortDescription != null;
			case 2:
				return longDescription != null;
			case 3:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
}
