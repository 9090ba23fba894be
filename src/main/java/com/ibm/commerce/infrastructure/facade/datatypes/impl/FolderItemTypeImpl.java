/*
 * Describes one item in a folder through five features. Feature 0 is a contained folder item
 * identifier and feature 3 is contained user data, both handled with the same detach, attach and
 * store exchange. Features 1 and 2 are two plain strings. Feature 4 is a double display sequence
 * with a separate flag, so an explicit value can be told apart from the default. The reflective
 * eGet, eSet, eUnset and eIsSet calls switch on these IDs and send the rest to EDataObjectImpl.
 * eInverseRemove clears either contained reference when its child is moved to another container.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.FolderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderItemType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;


import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The data object that holds a FolderItemType; feature IDs are those of InfrastructurePackage.
 */
public class FolderItemTypeImpl extends EDataObjectImpl implements FolderItemType {
	private static final long serialVersionUID = 1L;

	protected FolderItemTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.FOLDER_ITEM_TYPE;
	}

	protected FolderItemIdentifierType folderItemIdentifier;

	public FolderItemIdentifierType getFolderItemIdentifier() {
		return folderItemIdentifier;
	}

	/**
	 * Stores the identifier and chains a SET notification for feature 0 if listeners exist.
	 * Container links are the caller's responsibility, and the returned chain must be dispatched.
	 */
	public NotificationChain basicSetFolderItemIdentifier(FolderItemIdentifierType newFolderItemIdentifier, NotificationChain msgs) {
		FolderItemIdentifierType oldFolderItemIdentifier = folderItemIdentifier;
		folderItemIdentifier = newFolderItemIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldFolderItemIdentifier, newFolderItemIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setFolderItemIdentifier(FolderItemIdentifierType newFolderItemIdentifier) {
		// Reference inequality starts the containment exchange. Passing the current identifier
		// only sends a SET whose old and new values match.
		if (newFolderItemIdentifier != folderItemIdentifier) {
			NotificationChain msgs = null;
			// Tells the old identifier that it no longer belongs to feature 0 of this item.
			if (folderItemIdentifier != null)
				msgs = ((InternalEObject) folderItemIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// The new identifier is detached from any previous container and attached here.
			if (newFolderItemIdentifier != null)
				msgs = ((InternalEObject) newFolderItemIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetFolderItemIdentifier(newFolderItemIdentifier, msgs);
			// All notifications from the three steps are sent together here.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newFolderItemIdentifier, newFolderItemIdentifier));
	}

	protected static final String REFERENCE_ID_EDEFAULT = null;

	protected String referenceID = REFERENCE_ID_EDEFAULT;

	public String getReferenceID() {
		return referenceID;
	}

	/**
	 * Notifies on every call, without comparing the old and new values.
	 */
	public void setReferenceID(String newReferenceID) {
		String oldReferenceID = referenceID;
		referenceID = newReferenceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldReferenceID, referenceID));
	}

	protected static final String FOLDER_ITEM_TYPE_EDEFAULT = null;

	protected String folderItemType = FOLDER_ITEM_TYPE_EDEFAULT;

	public String getFolderItemType() {
		return folderItemType;
	}

	/**
	 * Same pattern as setReferenceID, but for feature 2.
	 */
	public void setFolderItemType(String newFolderItemType) {
		String oldFolderItemType = folderItemType;
		folderItemType = newFolderItemType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFolderItemType, folderItemType));
	}

	protected UserDataType userData;

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same role as basicSetFolderItemIdentifier, but for feature 3. It only assigns and queues a
	 * notification.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Identity decides the path, as with the identifier. The old user data is detached and the
		// new one attached through feature 3 before the store.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
	}

	protected static final double DISPLAY_SEQUENCE_EDEFAULT = 0.0;

	protected double displaySequence = DISPLAY_SEQUENCE_EDEFAULT;

	/**
	 * Records whether displaySequence was set explicitly. Without it, a stored 0.0 could not be
	 * told apart from the default.
	 */
	protected boolean displaySequenceESet;

	public double getDisplaySequence() {
		return displaySequence;
	}

	/**
	 * Marks the value as explicitly set. The last notification argument is true only when the
	 * feature goes from unset to set, so the first call reports it and later calls do not.
	 */
	public void setDisplaySequence(double newDisplaySequence) {
		double oldDisplaySequence = displaySequence;
		displaySequence = newDisplaySequence;
		boolean oldDisplaySequenceESet = displaySequenceESet;
		displaySequenceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDisplaySequence, newDisplaySequence, !oldDisplaySequenceESet));
	}

	/**
	 * Restores 0.0 and clears the flag. The notification reports the change of set state only if
	 * the value had been set before.
	 */
	public void unsetDisplaySequence() {
		double oldDisplaySequence = displaySequence;
		boolean oldDisplaySequenceESet = displaySequenceESet;
		displaySequence = DISPLAY_SEQUENCE_EDEFAULT;
		displaySequenceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldDisplaySequence, DISPLAY_SEQUENCE_EDEFAULT, oldDisplaySequenceESet));
	}

	/**
	 * Reflects the flag, not the value. For example, setDisplaySequence(0.0) makes this true even
	 * though the value equals the default, and unsetDisplaySequence makes it false.
	 */
	public boolean isSetDisplaySequence() {
		return displaySequenceESet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		// The contained identifier or user data has moved to another container, so only the
		// matching field is cleared here.
		case 0:
			return basicSetFolderItemIdentifier(null, msgs);
		case 3:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getFolderItemIdentifier();
		case 1:
			return getReferenceID();
		case 2:
			return getFolderItemType();
		case 3:
			return getUserData();
		case 4:
			// The primitive double is boxed because reflective access returns Object.
			return new Double(getDisplaySequence());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setFolderItemIdentifier((FolderItemIdentifierType) newValue);
			return;
		case 1:
			setReferenceID((String) newValue);
			return;
		case 2:
			setFolderItemType((String) newValue);
			return;
		case 3:
			setUserData((UserDataType) newValue);
			return;
		case 4:
			// newValue must be a non-null Double, because it is cast and then unboxed.
			setDisplaySequence(((Double) newValue).doubleValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setFolderItemIdentifier((FolderItemIdentifierType) null);
			return;
		case 1:
			// The string features return to their null defaults through the normal setters, which
			// also notify.
			setReferenceID(REFERENCE_ID_EDEFAULT);
			return;
		case 2:
			setFolderItemType(FOLDER_ITEM_TYPE_EDEFAULT);
			return;
		case 3:
			setUserData((UserDataType) null);
			return;
		case 4:
			// Clears the explicit-set flag as well as resetting the value, unlike a plain set to
			// 0.0.
			unsetDisplaySequence();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return folderItemIdentifier != null;
		case 1:
			// With null defaults, each string counts as set exactly when it is non-null.
			return REFERENCE_ID_EDEFAULT == null ? referenceID != null : !REFERENCE_ID_EDEFAULT.equals(referenceID);
		case 2:
			return FOLDER_ITEM_TYPE_EDEFAULT == null ? folderItemType != null : !FOLDER_ITEM_TYPE_EDEFAULT.equals(folderItemType);
		case 3:
			return userData != null;
		case 4:
			// Uses the flag instead of comparing against 0.0, so an explicit zero still counts as
			// set.
			return isSetDisplaySequence();
		}
		return super.eIsSet(featureID);
	}

}
