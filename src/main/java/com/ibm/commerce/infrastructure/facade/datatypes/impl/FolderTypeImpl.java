/*
 * Holds one folder as an EMF data object with seven features, numbered 0 to 6 in notifications and
 * in the reflective switches: a contained identifier, description, contained child folders,
 * contained folder items, usage, path and contained user data. The typed setters and the
 * reflective eGet, eSet, eUnset and eIsSet all reach the same fields, so both paths send the same
 * SET notifications. Each single contained reference has a set method that first moves the
 * containment links and then calls its basicSet method, which only assigns and queues a
 * notification. eInverseRemove calls the basicSet methods directly.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The data object that holds a FolderType; feature IDs are those of InfrastructurePackage.
 */
public class FolderTypeImpl extends EDataObjectImpl implements FolderType {
	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so instances come from subclasses or code in the same package.
	 */
	protected FolderTypeImpl() {
		super();
	}

	/**
	 * Supplies the metadata that the reflective methods and the feature IDs below are matched
	 * against.
	 */
	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.FOLDER_TYPE;
	}

	/**
	 * Contained reference under feature 0; after setFolderIdentifier, the held identifier has this
	 * folder as its container.
	 */
	protected FolderIdentifierType folderIdentifier;

	public FolderIdentifierType getFolderIdentifier() {
		return folderIdentifier;
	}

	/**
	 * Assigns the field and, only when adapters are listening, adds a SET notification with the
	 * old and new values to msgs, or starts the chain with it when msgs is null. It neither
	 * changes the containment link nor dispatches, so the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetFolderIdentifier(FolderIdentifierType newFolderIdentifier, NotificationChain msgs) {
		FolderIdentifierType oldFolderIdentifier = folderIdentifier;
		folderIdentifier = newFolderIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldFolderIdentifier, newFolderIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example: replacing identifier a with b detaches a, attaches b with this folder as its
	 * container, assigns b, then dispatches every queued notification at once. Listeners therefore
	 * hear of the change only after both ends agree. Setting the same object again changes
	 * nothing, but still sends a SET whose old and new values are equal.
	 */
	public void setFolderIdentifier(FolderIdentifierType newFolderIdentifier) {
		if (newFolderIdentifier != folderIdentifier) {
			NotificationChain msgs = null;
			// The old identifier is detached before the new one is attached; the
			// EOPPOSITE_FEATURE_BASE offset tells it that it was held through this object's
			// feature 0 and not through a named opposite reference.
			if (folderIdentifier != null)
				msgs = ((InternalEObject) folderIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newFolderIdentifier != null)
				msgs = ((InternalEObject) newFolderIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// basicSet runs last, so this object's own SET notification ends the chain, after any
			// notifications queued by the two ends.
			msgs = basicSetFolderIdentifier(newFolderIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newFolderIdentifier, newFolderIdentifier));
	}

	/**
	 * The default is null, so eIsSet reports the description as set whenever it is non-null, even
	 * when it is empty.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	public String getDescription() {
		return description;
	}

	/**
	 * Plain attribute with no containment handling; the SET notification goes out even when the
	 * new value equals the old one.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	/**
	 * Stays null until getChildFolder first runs; eIsSet checks for null before isEmpty, so asking
	 * whether the list is set never creates it.
	 */
	protected EList childFolder;

	public List getChildFolder() {
		if (childFolder == null) {
			// Containment list tied to feature 2: adding an object makes this folder its
			// container, and any EObject is accepted because the element type is EObject.class.
			childFolder = new EObjectContainmentEList(EObject.class, this, 2);
		}
		return childFolder;
	}

	protected EList folderItem;

	public List getFolderItem() {
		if (folderItem == null) {
			// Same lazy containment pattern as childFolder, under feature 3.
			folderItem = new EObjectContainmentEList(EObject.class, this, 3);
		}
		return folderItem;
	}

	protected static final String FOLDER_USAGE_EDEFAULT = null;

	protected String folderUsage = FOLDER_USAGE_EDEFAULT;

	public String getFolderUsage() {
		return folderUsage;
	}

	/**
	 * Feature 4; like setDescription, it notifies on every call.
	 */
	public void setFolderUsage(String newFolderUsage) {
		String oldFolderUsage = folderUsage;
		folderUsage = newFolderUsage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFolderUsage, folderUsage));
	}

	protected static final String PATH_EDEFAULT = null;

	protected String path = PATH_EDEFAULT;

	public String getPath() {
		return path;
	}

	/**
	 * Feature 5, with the same plain-attribute pattern.
	 */
	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPath, path));
	}

	/**
	 * Contained reference under feature 6, handled like folderIdentifier but with offset 6 in the
	 * inverse calls.
	 */
	protected UserDataType userData;

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newUserData, newUserData));
	}

	/**
	 * Runs when a contained object is detached from its own side. Single references are cleared
	 * with basicSet, which does not call back into the child. List members leave through
	 * basicRemove. Strings have no containment, so features 1, 4 and 5 have no case and, like any
	 * unknown ID, go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetFolderIdentifier(null, msgs);
		case 2:
			return ((InternalEList) getChildFolder()).basicRemove(otherEnd, msgs);
		case 3:
			return ((InternalEList) getFolderItem()).basicRemove(otherEnd, msgs);
		case 6:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType do not affect these seven features; features 2 and 3 return the live
	 * containment lists, creating them if needed.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getFolderIdentifier();
		case 1:
			return getDescription();
		case 2:
			return getChildFolder();
		case 3:
			return getFolderItem();
		case 4:
			return getFolderUsage();
		case 5:
			return getPath();
		case 6:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setFolderIdentifier((FolderIdentifierType) newValue);
			return;
		case 1:
			setDescription((String) newValue);
			return;
		// The whole list is replaced. Because clear runs before the cast, a newValue that is not a
		// Collection throws ClassCastException after the list has already been emptied.
		case 2:
			getChildFolder().clear();
			getChildFolder().addAll((java.util.Collection) newValue);
			return;
		case 3:
			getFolderItem().clear();
			getFolderItem().addAll((java.util.Collection) newValue);
			return;
		case 4:
			setFolderUsage((String) newValue);
			return;
		case 5:
			setPath((String) newValue);
			return;
		case 6:
			setUserData((UserDataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each feature goes back to its default. References go through the setters, so containment
	 * links are undone and notifications are sent. Lists are cleared, but the list objects are
	 * kept.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setFolderIdentifier((FolderIdentifierType) null);
			return;
		case 1:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 2:
			getChildFolder().clear();
			return;
		case 3:
			getFolderItem().clear();
			return;
		case 4:
			setFolderUsage(FOLDER_USAGE_EDEFAULT);
			return;
		case 5:
			setPath(PATH_EDEFAULT);
			return;
		case 6:
			setUserData((UserDataType) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Lists count as set only when they exist and hold elements, so an empty list reads as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return folderIdentifier != null;
		case 1:
			// Null-safe comparison with the default; because the default is null, this reduces to
			// description != null.
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case 2:
			return childFolder != null && !childFolder.isEmpty();
		case 3:
			return folderItem != null && !folderItem.isEmpty();
		case 4:
			return FOLDER_USAGE_EDEFAULT == null ? folderUsage != null : !FOLDER_USAGE_EDEFAULT.equals(folderUsage);
		case 5:
			return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		case 6:
			return userData != null;
		}
		return super.eIsSet(featureID);
	}

}
