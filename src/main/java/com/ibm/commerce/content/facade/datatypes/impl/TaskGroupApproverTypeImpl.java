/*
 * Holds one task group approver entry as an EMF data object: a contained person identifier, a
 * logon ID string and contained user data. The two containment setters release the old child and
 * attach the new one through inverse calls. They collect every resulting event in one notification
 * chain and dispatch it once at the end. The reflective eGet, eSet, eUnset and eIsSet methods map
 * this package's feature IDs onto the typed accessors and pass any other ID to the superclass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Task Group Approver Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupApproverTypeImpl#getApprover <em>Approver</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupApproverTypeImpl#getLogonID <em>Logon ID</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupApproverTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class TaskGroupApproverTypeImpl extends EDataObjectImpl implements TaskGroupApproverType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getApprover() <em>Approver</em>}' containment reference.
	 */
	protected PersonIdentifierType approver;

	/**
	 * The default value of the '{@link #getLogonID() <em>Logon ID</em>}' attribute.
	 */
	protected static final String LOGON_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLogonID() <em>Logon ID</em>}' attribute.
	 */
	protected String logonID = LOGON_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 */
	protected UserDataType userData;

	/**
	 * Protected, so objects are built from inside this package or by subclasses rather than by
	 * arbitrary callers.
	 */
	protected TaskGroupApproverTypeImpl(){}

	/**
	 * Names the model class whose features the inherited reflective code looks up by the feature
	 * IDs used below.
	 */
	protected EClass eStaticClass(){
		return ContentPackage.Literals.TASK_GROUP_APPROVER_TYPE;
	}

	public PersonIdentifierType getApprover() {
		return approver;
	}

	/**
	 * Stores the approver without touching either child's container link, so callers must already
	 * have done the inverse remove and add. When someone observes this object, it queues a SET
	 * event holding the old and new values onto msgs, starting a chain if msgs is null. The chain
	 * is returned for the caller to dispatch.
	 */
	public NotificationChain basicSetApprover(
			PersonIdentifierType newApprover, NotificationChain msgs) {
		PersonIdentifierType oldApprover = approver;
		approver = newApprover;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
				ContentPackage.TASK_GROUP_APPROVER_TYPE__APPROVER, oldApprover, newApprover);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setApprover(PersonIdentifierType newApprover) {
		// Identity, not equals, decides whether anything changes. Passing the instance already
		// held skips all containment work and, if observed, only sends a touch event whose old and
		// new values are the same object.
		if (newApprover != approver) {
			NotificationChain msgs = null;
			// The old child is released first so its container link is cleared.
			// EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment that has no declared
			// opposite.
			if (approver != null)
				msgs = ((InternalEObject)approver).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.TASK_GROUP_APPROVER_TYPE__APPROVER, null, msgs);
			// Attaching the new child also takes it out of any earlier container, and that
			// container's events join the same chain.
			if (newApprover != null)
				msgs = ((InternalEObject)newApprover).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.TASK_GROUP_APPROVER_TYPE__APPROVER, null, msgs);
			msgs = basicSetApprover(newApprover, msgs);
			// One dispatch delivers every queued event after the field and both children agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.TASK_GROUP_APPROVER_TYPE__APPROVER, newApprover, newApprover));
	}

	public String getLogonID() {
		return logonID;
	}

	/**
	 * A plain attribute with no containment bookkeeping. An event is sent even if the value is
	 * unchanged; for example, setting null over null still reports a SET from null to null.
	 */
	public void setLogonID(String newLogonID) {
		String oldLogonID = logonID;
		logonID = newLogonID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.TASK_GROUP_APPROVER_TYPE__LOGON_ID, oldLogonID, logonID));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
				ContentPackage.TASK_GROUP_APPROVER_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.TASK_GROUP_APPROVER_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.TASK_GROUP_APPROVER_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.TASK_GROUP_APPROVER_TYPE__USER_DATA, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Called when a contained child moves to another container. The matching field is cleared
		// with basicSet, which makes no further inverse call back to the child.
		switch (featureID) {
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__APPROVER:
				return basicSetApprover(null, msgs);
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__APPROVER:
				return getApprover();
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__LOGON_ID:
				return getLogonID();
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__APPROVER:
				setApprover((PersonIdentifierType)newValue);
				return;
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__LOGON_ID:
				setLogonID((String)newValue);
				return;
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to its default: null for the two containments, which detaches the
	 * child, and LOGON_ID_EDEFAULT for the logon ID.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__APPROVER:
				setApprover((PersonIdentifierType)null);
				return;
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__LOGON_ID:
				setLogonID(LOGON_ID_EDEFAULT);
				return;
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__APPROVER:
				return approver != null;
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__LOGON_ID:
				// Because the default is null, the logon ID counts as set whenever it is non-null.
				// The equals branch only applies to a non-null default.
				return LOGON_ID_EDEFAULT == null ? logonID != null : !LOGON_ID_EDEFAULT.equals(logonID);
			case ContentPackage.TASK_GROUP_APPROVER_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString(){
		// Proxies print only the superclass form. Otherwise the logon ID is appended, giving for
		// example "(logonID: null)" when it was never set.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (logonID: "); //$NON-NLS-1$
		result.append(logonID);
		result.append(')');
		return result.toString();
	}

}
