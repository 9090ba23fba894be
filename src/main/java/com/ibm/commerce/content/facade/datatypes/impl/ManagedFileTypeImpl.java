/*
 * Describes a managed file with three contained children (file identifier, directory identifier
 * and user data), a file size kept as a string, and an unsettable int named associated. Each
 * contained reference is written through a set method that moves the child's container link and
 * then calls the matching basicSet, which stores the value and queues one notification.
 * eInverseRemove is the route back in when a child is moved away. The generic eGet, eSet, eUnset
 * and eIsSet switches map ContentPackage feature ids onto the same accessors. Only associated
 * tracks an explicit-set flag apart from its value, and eIsSet and toString both report that flag.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ManagedFileType;
import com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ManagedFileIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>ManagedFileType</b>: the EMF implementation of {@link ManagedFileType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class ManagedFileTypeImpl extends EDataObjectImpl implements ManagedFileType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained identifier child, where null means unset. It is changed only through
	 * setManagedFileIdentifier and basicSetManagedFileIdentifier, so its container link stays
	 * consistent.
	 */
	protected ManagedFileIdentifierType managedFileIdentifier;
	protected ManagedDirectoryIdentifierType managedDirectoryIdentifier;
	/**
	 * Default for fileSize. Because it is null, fileSize counts as set exactly when it is
	 * non-null.
	 */
	protected static final String FILE_SIZE_EDEFAULT = null;
	/**
	 * Plain string attribute, not a contained object, so setting it never touches container links.
	 */
	protected String fileSize = FILE_SIZE_EDEFAULT;
	protected UserDataType userData;
	/**
	 * Value that associated returns to on unset. A set value of 0 equals this default, so only the
	 * separate associatedESet flag tells an explicit 0 from a value that was never set.
	 */
	protected static final int ASSOCIATED_EDEFAULT = 0;
	protected int associated = ASSOCIATED_EDEFAULT;
	/**
	 * True after setAssociated and false at construction or after unsetAssociated. eIsSet for
	 * associated reads only this flag, never the value.
	 */
	protected boolean associatedESet;
	protected ManagedFileTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.MANAGED_FILE_TYPE;
	}

	public ManagedFileIdentifierType getManagedFileIdentifier() {
		return managedFileIdentifier;
	}

	/**
	 * Stores the field and queues a SET notification on msgs, or starts the chain with it. It
	 * neither changes the child's container nor dispatches, so setManagedFileIdentifier and
	 * eInverseRemove call it once the links are already handled.
	 */
	public NotificationChain basicSetManagedFileIdentifier(ManagedFileIdentifierType newManagedFileIdentifier, NotificationChain msgs) {
		ManagedFileIdentifierType oldManagedFileIdentifier = managedFileIdentifier;
		managedFileIdentifier = newManagedFileIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.MANAGED_FILE_TYPE__MANAGED_FILE_IDENTIFIER, oldManagedFileIdentifier, newManagedFileIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setManagedFileIdentifier(ManagedFileIdentifierType newManagedFileIdentifier) {
		// Same instance: the relinking is skipped and only a touch notification with equal old and
		// new values is sent.
		if (newManagedFileIdentifier != managedFileIdentifier) {
			NotificationChain msgs = null;
			// The old child is released from this container before the new one is linked.
			if (managedFileIdentifier != null)
				msgs = ((InternalEObject)managedFileIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.MANAGED_FILE_TYPE__MANAGED_FILE_IDENTIFIER, null, msgs);
			// The new child is taken out of any previous container and gets this object as its
			// container.
			if (newManagedFileIdentifier != null)
				msgs = ((InternalEObject)newManagedFileIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.MANAGED_FILE_TYPE__MANAGED_FILE_IDENTIFIER, null, msgs);
			msgs = basicSetManagedFileIdentifier(newManagedFileIdentifier, msgs);
			// One dispatch covers the whole chain and happens after the field is updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.MANAGED_FILE_TYPE__MANAGED_FILE_IDENTIFIER, newManagedFileIdentifier, newManagedFileIdentifier));
	}

	public ManagedDirectoryIdentifierType getManagedDirectoryIdentifier() {
		return managedDirectoryIdentifier;
	}

	public NotificationChain basicSetManagedDirectoryIdentifier(ManagedDirectoryIdentifierType newManagedDirectoryIdentifier, NotificationChain msgs) {
		ManagedDirectoryIdentifierType oldManagedDirectoryIdentifier = managedDirectoryIdentifier;
		managedDirectoryIdentifier = newManagedDirectoryIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.MANAGED_FILE_TYPE__MANAGED_DIRECTORY_IDENTIFIER, oldManagedDirectoryIdentifier, newManagedDirectoryIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, store and dispatch order as setManagedFileIdentifier.
	 */
	public void setManagedDirectoryIdentifier(ManagedDirectoryIdentifierType newManagedDirectoryIdentifier) {
		if (newManagedDirectoryIdentifier != managedDirectoryIdentifier) {
			NotificationChain msgs = null;
			if (managedDirectoryIdentifier != null)
				msgs = ((InternalEObject)managedDirectoryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.MANAGED_FILE_TYPE__MANAGED_DIRECTORY_IDENTIFIER, null, msgs);
			if (newManagedDirectoryIdentifier != null)
				msgs = ((InternalEObject)newManagedDirectoryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.MANAGED_FILE_TYPE__MANAGED_DIRECTORY_IDENTIFIER, null, msgs);
			msgs = basicSetManagedDirectoryIdentifier(newManagedDirectoryIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.MANAGED_FILE_TYPE__MANAGED_DIRECTORY_IDENTIFIER, newManagedDirectoryIdentifier, newManagedDirectoryIdentifier));
	}

	public String getFileSize() {
		return fileSize;
	}

	/**
	 * There is no equality check, so setting the same string again still fires a SET notification
	 * with equal old and new values.
	 */
	public void setFileSize(String newFileSize) {
		String oldFileSize = fileSize;
		fileSize = newFileSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.MANAGED_FILE_TYPE__FILE_SIZE, oldFileSize, fileSize));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.MANAGED_FILE_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as the other containment setters: detach the old child, attach the new one,
	 * store it, then dispatch once.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.MANAGED_FILE_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.MANAGED_FILE_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.MANAGED_FILE_TYPE__USER_DATA, newUserData, newUserData));
	}

	public int getAssociated() {
		return associated;
	}

	/**
	 * Marks the feature as set even when the value equals the default. The last notification
	 * argument is true only when this call moves the feature from unset to set. For example, a
	 * first setAssociated(0) on a fresh object reports 0 to 0 with that argument true, and a
	 * second call reports it false.
	 */
	public void setAssociated(int newAssociated) {
		int oldAssociated = associated;
		associated = newAssociated;
		boolean oldAssociatedESet = associatedESet;
		associatedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.MANAGED_FILE_TYPE__ASSOCIATED, oldAssociated, associated, !oldAssociatedESet));
	}

	/**
	 * Restores the default 0 and clears the flag. The UNSET notification carries the previous
	 * flag, so calling this twice in a row reports true the first time and false the second.
	 */
	public void unsetAssociated() {
		int oldAssociated = associated;
		boolean oldAssociatedESet = associatedESet;
		associated = ASSOCIATED_EDEFAULT;
		associatedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ContentPackage.MANAGED_FILE_TYPE__ASSOCIATED, oldAssociated, ASSOCIATED_EDEFAULT, oldAssociatedESet));
	}

	public boolean isSetAssociated() {
		return associatedESet;
	}

	/**
	 * Back-channel for a contained child that is moving elsewhere. It clears only the matching
	 * field through basicSet, so no call goes back to the child. The file-size and associated ids
	 * are not references and fall through to super.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.MANAGED_FILE_TYPE__MANAGED_FILE_IDENTIFIER:
				return basicSetManagedFileIdentifier(null, msgs);
			case ContentPackage.MANAGED_FILE_TYPE__MANAGED_DIRECTORY_IDENTIFIER:
				return basicSetManagedDirectoryIdentifier(null, msgs);
			case ContentPackage.MANAGED_FILE_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.MANAGED_FILE_TYPE__MANAGED_FILE_IDENTIFIER:
				return getManagedFileIdentifier();
			case ContentPackage.MANAGED_FILE_TYPE__MANAGED_DIRECTORY_IDENTIFIER:
				return getManagedDirectoryIdentifier();
			case ContentPackage.MANAGED_FILE_TYPE__FILE_SIZE:
				return getFileSize();
			case ContentPackage.MANAGED_FILE_TYPE__USER_DATA:
				return getUserData();
			case ContentPackage.MANAGED_FILE_TYPE__ASSOCIATED:
				// The int is boxed because the generic accessor returns Object.
				return new Integer(getAssociated());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.MANAGED_FILE_TYPE__MANAGED_FILE_IDENTIFIER:
				setManagedFileIdentifier((ManagedFileIdentifierType)newValue);
				return;
			case ContentPackage.MANAGED_FILE_TYPE__MANAGED_DIRECTORY_IDENTIFIER:
				setManagedDirectoryIdentifier((ManagedDirectoryIdentifierType)newValue);
				return;
			case ContentPackage.MANAGED_FILE_TYPE__FILE_SIZE:
				setFileSize((String)newValue);
				return;
			case ContentPackage.MANAGED_FILE_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
			case ContentPackage.MANAGED_FILE_TYPE__ASSOCIATED:
				// The generic path expects an Integer here. It is unboxed and passed to
				// setAssociated, which also marks the feature as set.
				setAssociated(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.MANAGED_FILE_TYPE__MANAGED_FILE_IDENTIFIER:
				setManagedFileIdentifier((ManagedFileIdentifierType)null);
				return;
			case ContentPackage.MANAGED_FILE_TYPE__MANAGED_DIRECTORY_IDENTIFIER:
				setManagedDirectoryIdentifier((ManagedDirectoryIdentifierType)null);
				return;
			case ContentPackage.MANAGED_FILE_TYPE__FILE_SIZE:
				// Unsetting fileSize is only a set back to the null default, so it notifies as SET
				// rather than UNSET.
				setFileSize(FILE_SIZE_EDEFAULT);
				return;
			case ContentPackage.MANAGED_FILE_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
			case ContentPackage.MANAGED_FILE_TYPE__ASSOCIATED:
				// Unlike the other features, associated has a real unset that also clears its
				// flag.
				unsetAssociated();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.MANAGED_FILE_TYPE__MANAGED_FILE_IDENTIFIER:
				return managedFileIdentifier != null;
			case ContentPackage.MANAGED_FILE_TYPE__MANAGED_DIRECTORY_IDENTIFIER:
				return managedDirectoryIdentifier != null;
			case ContentPackage.MANAGED_FILE_TYPE__FILE_SIZE:
				// With the default null this reduces to fileSize != null. The equals branch would
				// apply only if the default were non-null.
				return FILE_SIZE_EDEFAULT == null ? fileSize != null : !FILE_SIZE_EDEFAULT.equals(fileSize);
			case ContentPackage.MANAGED_FILE_TYPE__USER_DATA:
				return userData != null;
			case ContentPackage.MANAGED_FILE_TYPE__ASSOCIATED:
				return isSetAssociated();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy shows only the inherited text. Otherwise fileSize (printed as null when absent) and
	 * associated, or <unset> when its flag is false, are appended in parentheses.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (fileSize: ");
		result.append(fileSize);
		result.append(", associated: ");
		if (associatedESet) result.append(associated); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} // ManagedFileTypeImpl
