/*
 * Models a workspace record: a contained identifier and user data, name and description strings,
 * two boolean flags and a status value. All are reachable through typed accessors and through the
 * eGet, eSet, eUnset and eIsSet switches keyed by feature id; other ids go to EDataObjectImpl. The
 * two references are containment links, whose setters release the old child, attach the new one,
 * store the field through the basicSet methods and dispatch the gathered notifications once. Each
 * boolean flag keeps a companion ESet field, so a flag explicitly set to false differs from one
 * never set, and the unset methods clear that state. toString shows unset flags as <unset>.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.WorkspaceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WorkspaceIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>WorkspaceType</b>: the EMF implementation of {@link WorkspaceType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class WorkspaceTypeImpl extends EDataObjectImpl implements WorkspaceType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained identifier object. Null means none, which eIsSet reports as unset and which eUnset
	 * restores through setWorkspaceIdentifier.
	 */
	protected WorkspaceIdentifierType workspaceIdentifier;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected UserDataType userData;
	protected static final boolean EMERGENCY_USE_EDEFAULT = false;
	protected boolean emergencyUse = EMERGENCY_USE_EDEFAULT;
	/**
	 * Tracks whether emergencyUse was explicitly set, because a stored false cannot be told apart
	 * from the default false by value alone.
	 */
	protected boolean emergencyUseESet;
	protected static final boolean PERSISTENT_EDEFAULT = false;
	protected boolean persistent = PERSISTENT_EDEFAULT;
	/**
	 * Same role for persistent: false at first and after unsetPersistent, true after any
	 * setPersistent call.
	 */
	protected boolean persistentESet;
	/**
	 * Status is an untyped value with a null default; eIsSet treats any non-null object as set.
	 */
	protected static final Object STATUS_EDEFAULT = null;
	protected Object status = STATUS_EDEFAULT;
	protected WorkspaceTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.WORKSPACE_TYPE;
	}

	public WorkspaceIdentifierType getWorkspaceIdentifier() {
		return workspaceIdentifier;
	}

	/**
	 * Assigns the identifier and appends a SET notification to msgs, starting the chain if msgs is
	 * null, without changing the child's container link.
	 */
	public NotificationChain basicSetWorkspaceIdentifier(WorkspaceIdentifierType newWorkspaceIdentifier, NotificationChain msgs) {
		WorkspaceIdentifierType oldWorkspaceIdentifier = workspaceIdentifier;
		workspaceIdentifier = newWorkspaceIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.WORKSPACE_TYPE__WORKSPACE_IDENTIFIER, oldWorkspaceIdentifier, newWorkspaceIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setWorkspaceIdentifier(WorkspaceIdentifierType newWorkspaceIdentifier) {
		// A different instance triggers the full containment swap. The same instance leads only to
		// a SET notification whose old and new values match.
		if (newWorkspaceIdentifier != workspaceIdentifier) {
			NotificationChain msgs = null;
			if (workspaceIdentifier != null)
				msgs = ((InternalEObject)workspaceIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.WORKSPACE_TYPE__WORKSPACE_IDENTIFIER, null, msgs);
			if (newWorkspaceIdentifier != null)
				msgs = ((InternalEObject)newWorkspaceIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.WORKSPACE_TYPE__WORKSPACE_IDENTIFIER, null, msgs);
			msgs = basicSetWorkspaceIdentifier(newWorkspaceIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.WORKSPACE_TYPE__WORKSPACE_IDENTIFIER, newWorkspaceIdentifier, newWorkspaceIdentifier));
	}

	public String getName() {
		return name;
	}

	/**
	 * Assigns unconditionally and notifies when listeners exist. Null is accepted and makes eIsSet
	 * report the name unset.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.WORKSPACE_TYPE__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.WORKSPACE_TYPE__DESCRIPTION, oldDescription, description));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.WORKSPACE_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.WORKSPACE_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.WORKSPACE_TYPE__USER_DATA, null, msgs);
			// The field is stored only after both inverse calls, so the notifications from the
			// children and from this object go out together in the dispatch below.
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.WORKSPACE_TYPE__USER_DATA, newUserData, newUserData));
	}

	public boolean isEmergencyUse() {
		return emergencyUse;
	}

	/**
	 * Always marks the flag as set, even when the value does not change. The notification's last
	 * argument is true only when the flag was unset before. For example, the first
	 * setEmergencyUse(false) on a fresh object turns eIsSet from false to true while the value
	 * stays false.
	 */
	public void setEmergencyUse(boolean newEmergencyUse) {
		boolean oldEmergencyUse = emergencyUse;
		emergencyUse = newEmergencyUse;
		boolean oldEmergencyUseESet = emergencyUseESet;
		emergencyUseESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.WORKSPACE_TYPE__EMERGENCY_USE, oldEmergencyUse, emergencyUse, !oldEmergencyUseESet));
	}

	/**
	 * Restores false and clears the set marker. The UNSET notification carries the previous set
	 * state, so unsetting a never-set flag reports no set-state change.
	 */
	public void unsetEmergencyUse() {
		boolean oldEmergencyUse = emergencyUse;
		boolean oldEmergencyUseESet = emergencyUseESet;
		emergencyUse = EMERGENCY_USE_EDEFAULT;
		emergencyUseESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ContentPackage.WORKSPACE_TYPE__EMERGENCY_USE, oldEmergencyUse, EMERGENCY_USE_EDEFAULT, oldEmergencyUseESet));
	}

	public boolean isSetEmergencyUse() {
		return emergencyUseESet;
	}

	public boolean isPersistent() {
		return persistent;
	}

	/**
	 * Mirrors setEmergencyUse: the value is stored and the marker forced to true. The notification
	 * flags a set-state change only on the first set after being unset.
	 */
	public void setPersistent(boolean newPersistent) {
		boolean oldPersistent = persistent;
		persistent = newPersistent;
		boolean oldPersistentESet = persistentESet;
		persistentESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.WORKSPACE_TYPE__PERSISTENT, oldPersistent, persistent, !oldPersistentESet));
	}

	/**
	 * Resets persistent to false and clears its marker, passing the old marker so listeners can
	 * tell whether the flag had been set.
	 */
	public void unsetPersistent() {
		boolean oldPersistent = persistent;
		boolean oldPersistentESet = persistentESet;
		persistent = PERSISTENT_EDEFAULT;
		persistentESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ContentPackage.WORKSPACE_TYPE__PERSISTENT, oldPersistent, PERSISTENT_EDEFAULT, oldPersistentESet));
	}

	public boolean isSetPersistent() {
		return persistentESet;
	}

	public Object getStatus() {
		return status;
	}

	/**
	 * Stores any object, including null, with no type check; the previous value goes into the
	 * notification.
	 */
	public void setStatus(Object newStatus) {
		Object oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.WORKSPACE_TYPE__STATUS, oldStatus, status));
	}

	/**
	 * Both containment references can be cleared from the child's side. Each goes through its
	 * basicSet method, so no inverse call is sent back.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.WORKSPACE_TYPE__WORKSPACE_IDENTIFIER:
				return basicSetWorkspaceIdentifier(null, msgs);
			case ContentPackage.WORKSPACE_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.WORKSPACE_TYPE__WORKSPACE_IDENTIFIER:
				return getWorkspaceIdentifier();
			case ContentPackage.WORKSPACE_TYPE__NAME:
				return getName();
			case ContentPackage.WORKSPACE_TYPE__DESCRIPTION:
				return getDescription();
			case ContentPackage.WORKSPACE_TYPE__USER_DATA:
				return getUserData();
			case ContentPackage.WORKSPACE_TYPE__EMERGENCY_USE:
				// Flags come back as the shared Boolean constants, so reflective readers always
				// get a non-null Boolean, even when the flag is unset.
				return isEmergencyUse() ? Boolean.TRUE : Boolean.FALSE;
			case ContentPackage.WORKSPACE_TYPE__PERSISTENT:
				return isPersistent() ? Boolean.TRUE : Boolean.FALSE;
			case ContentPackage.WORKSPACE_TYPE__STATUS:
				return getStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.WORKSPACE_TYPE__WORKSPACE_IDENTIFIER:
				setWorkspaceIdentifier((WorkspaceIdentifierType)newValue);
				return;
			case ContentPackage.WORKSPACE_TYPE__NAME:
				setName((String)newValue);
				return;
			case ContentPackage.WORKSPACE_TYPE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case ContentPackage.WORKSPACE_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
			// newValue must be a non-null Boolean here; the cast and unboxing throw otherwise.
			case ContentPackage.WORKSPACE_TYPE__EMERGENCY_USE:
				setEmergencyUse(((Boolean)newValue).booleanValue());
				return;
			case ContentPackage.WORKSPACE_TYPE__PERSISTENT:
				setPersistent(((Boolean)newValue).booleanValue());
				return;
			case ContentPackage.WORKSPACE_TYPE__STATUS:
				setStatus(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.WORKSPACE_TYPE__WORKSPACE_IDENTIFIER:
				setWorkspaceIdentifier((WorkspaceIdentifierType)null);
				return;
			case ContentPackage.WORKSPACE_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ContentPackage.WORKSPACE_TYPE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ContentPackage.WORKSPACE_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
			// The flags use their unset methods rather than being set to false, so eIsSet
			// afterwards reports them as not set.
			case ContentPackage.WORKSPACE_TYPE__EMERGENCY_USE:
				unsetEmergencyUse();
				return;
			case ContentPackage.WORKSPACE_TYPE__PERSISTENT:
				unsetPersistent();
				return;
			case ContentPackage.WORKSPACE_TYPE__STATUS:
				setStatus(STATUS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.WORKSPACE_TYPE__WORKSPACE_IDENTIFIER:
				return workspaceIdentifier != null;
			case ContentPackage.WORKSPACE_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ContentPackage.WORKSPACE_TYPE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ContentPackage.WORKSPACE_TYPE__USER_DATA:
				return userData != null;
			// Flags answer from their markers, not their values: a flag set to false is still
			// reported as set.
			case ContentPackage.WORKSPACE_TYPE__EMERGENCY_USE:
				return isSetEmergencyUse();
			case ContentPackage.WORKSPACE_TYPE__PERSISTENT:
				return isSetPersistent();
			case ContentPackage.WORKSPACE_TYPE__STATUS:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", emergencyUse: ");
		// Uses the marker to print <unset>; a set flag prints its value, for example emergencyUse:
		// false after setEmergencyUse(false).
		if (emergencyUseESet) result.append(emergencyUse); else result.append("<unset>");
		result.append(", persistent: ");
		if (persistentESet) result.append(persistent); else result.append("<unset>");
		result.append(", status: ");
		result.append(status);
		result.append(')');
		return result.toString();
	}
} // WorkspaceTypeImpl
