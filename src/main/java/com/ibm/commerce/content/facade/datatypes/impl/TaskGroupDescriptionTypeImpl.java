/*
 * Holds a task group's name, description and contained user data. These are exposed through typed
 * accessors and through EMF's reflective calls by feature id, with unknown ids delegated to
 * EDataObjectImpl. Name and description are simple attributes whose setters assign and then
 * notify. User data is a containment reference: its setter releases the old child, attaches the
 * new one, stores the field through basicSetUserData and dispatches the notifications as one
 * batch. Unsetting restores the defaults, eIsSet compares against them, and toString reports only
 * the two strings.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>TaskGroupDescriptionType</b>: the EMF implementation of {@link TaskGroupDescriptionType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class TaskGroupDescriptionTypeImpl extends EDataObjectImpl implements TaskGroupDescriptionType {
	private static final long serialVersionUID = 1L;
	/**
	 * Null default: a fresh object has no name, and eIsSet reports the name as unset until a
	 * non-null value is stored.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected UserDataType userData;
	protected TaskGroupDescriptionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.TASK_GROUP_DESCRIPTION_TYPE;
	}

	public String getName() {
		return name;
	}

	/**
	 * There is no equality check before assigning, so repeating the current value still produces a
	 * notification whose old and new values are equal.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__DESCRIPTION, oldDescription, description));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Low-level store used inside a containment change. It neither detaches the previous child nor
	 * attaches the new one, and it merges its SET notification into msgs or starts a new chain.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Compared by identity. Passing the current instance, including null when nothing is set,
		// changes nothing and emits only a touch notification.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__USER_DATA, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__USER_DATA:
				// Reached when the contained user data is taken away from its own side, so only
				// the field is cleared here.
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__NAME:
				return getName();
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__DESCRIPTION:
				return getDescription();
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__NAME:
				setName((String)newValue);
				return;
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__NAME:
				// NAME_EDEFAULT is null, so unsetting stores null and notifies like any other
				// setName call.
				setName(NAME_EDEFAULT);
				return;
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__NAME:
				// Compares with the default rather than keeping a separate flag. For example,
				// setName(null) makes the name unset again, since nothing remembers that it was
				// set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ContentPackage.TASK_GROUP_DESCRIPTION_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy falls back to the inherited text. Otherwise the result ends with (name: ...,
		// description: ...), with nulls printed as null.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}
} // TaskGroupDescriptionTypeImpl
