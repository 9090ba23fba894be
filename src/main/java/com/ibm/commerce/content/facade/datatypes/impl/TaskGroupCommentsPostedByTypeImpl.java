/*
 * Holds who posted a task group comment, as an EMF data object. The logon ID is a plain string,
 * and the person identifier and user data are contained child objects. Setters assign the field
 * and, when listeners are attached, send SET notifications numbered 0 for the person identifier, 1
 * for the logon ID and 2 for user data. The generic eGet, eSet, eUnset and eIsSet switches
 * dispatch on the same numbers, so the numbering must stay consistent across them.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class TaskGroupCommentsPostedByTypeImpl extends EDataObjectImpl implements TaskGroupCommentsPostedByType {
	private static final long serialVersionUID = 1L;

	protected PersonIdentifierType personIdentifier;

	protected static final String LOGON_ID_EDEFAULT = null;

	protected String logonID = LOGON_ID_EDEFAULT;

	protected UserDataType userData;

	protected TaskGroupCommentsPostedByTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.TASK_GROUP_COMMENTS_POSTED_BY_TYPE;
	}

	public PersonIdentifierType getPersonIdentifier() {
		return this.personIdentifier;
	}

	/**
	 * Assigns without touching the child's container link and appends any notification to msgs for
	 * the caller to dispatch; setPersonIdentifier and eInverseRemove rely on it.
	 */
	public NotificationChain basicSetPersonIdentifier(
			PersonIdentifierType newPersonIdentifier, NotificationChain msgs) {
		PersonIdentifierType oldPersonIdentifier = this.personIdentifier;
		this.personIdentifier = newPersonIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					0,
					oldPersonIdentifier, newPersonIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Feature 0 gives an inverse ID of EOPPOSITE_FEATURE_BASE itself. The old child is released
	 * and the new one adopted before the field changes, and all notifications are sent in one
	 * dispatch. Reassigning the same object only sends a SET with equal old and new values.
	 */
	public void setPersonIdentifier(PersonIdentifierType newPersonIdentifier) {
		if (newPersonIdentifier != this.personIdentifier) {
			NotificationChain msgs = null;
			if (this.personIdentifier != null)
				msgs = ((InternalEObject) this.personIdentifier)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE - 0,
								null, msgs);
			if (newPersonIdentifier != null)
				msgs = ((InternalEObject) newPersonIdentifier).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 0,
						null, msgs);
			msgs = basicSetPersonIdentifier(newPersonIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					0,
					newPersonIdentifier, newPersonIdentifier));
	}

	public String getLogonID() {
		return this.logonID;
	}

	/**
	 * Plain attribute with no container link, so the value is assigned directly and a notification
	 * is sent only when listeners exist.
	 */
	public void setLogonID(String newLogonID) {
		String oldLogonID = this.logonID;
		this.logonID = newLogonID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldLogonID,
					this.logonID));
	}

	public UserDataType getUserData() {
		return this.userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData,
			NotificationChain msgs) {
		UserDataType oldUserData = this.userData;
		this.userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					2, oldUserData,
					newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach and dispatch order as setPersonIdentifier, under feature number 2.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != this.userData) {
			NotificationChain msgs = null;
			if (this.userData != null)
				msgs = ((InternalEObject) this.userData).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 2,
						null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE - 2,
								null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, newUserData,
					newUserData));
	}

	/**
	 * A detached child clears its field here through the basic setter, which avoids calling back
	 * into the child. Feature 1 is not a reference, so it falls through to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetPersonIdentifier(null, msgs);
		case 2:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getPersonIdentifier();
		case 1:
			return getLogonID();
		case 2:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setPersonIdentifier((PersonIdentifierType) newValue);
			return;
		case 1:
			setLogonID((String) newValue);
			return;
		case 2:
			setUserData((UserDataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setPersonIdentifier((PersonIdentifierType) null);
			return;
		case 1:
			setLogonID(LOGON_ID_EDEFAULT);
			return;
		case 2:
			setUserData((UserDataType) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * All defaults are null, so each feature counts as set exactly when its field is non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return this.personIdentifier != null;
		case 1:
			return LOGON_ID_EDEFAULT == null ? this.logonID != null
					: !LOGON_ID_EDEFAULT.equals(this.logonID);
		case 2:
			return this.userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints only the logon ID, for example " (logonID: abc)"; the child objects are left out, and
	 * a proxy uses the superclass text.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (logonID: ");
		result.append(this.logonID);
		result.append(')');
		return result.toString();
	}

}
