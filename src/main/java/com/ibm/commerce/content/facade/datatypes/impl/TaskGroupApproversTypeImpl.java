/*
 * Holds an ordered, contained list of task group approver entries and an optional contained user
 * data object as an EMF data object. The list is created on first access and owns its elements, so
 * adding an entry takes it from any earlier container. The user data setter releases the old
 * child, attaches the new one, stores the field and then dispatches one notification chain.
 * Reflective access by feature ID routes to these accessors, and unknown IDs go to the superclass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupApproversType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Task Group Approvers Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupApproversTypeImpl#getTaskGroupApprover <em>Task Group Approver</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupApproversTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class TaskGroupApproversTypeImpl extends EDataObjectImpl implements TaskGroupApproversType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getTaskGroupApprover() <em>Task Group Approver</em>}' containment reference list.
	 */
	protected EList taskGroupApprover;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 */
	protected UserDataType userData;

	protected TaskGroupApproversTypeImpl(){}

	protected EClass eStaticClass(){
		return ContentPackage.Literals.TASK_GROUP_APPROVERS_TYPE;
	}

	/**
	 * Creates the containment list lazily and binds it to this object and its feature ID, so list
	 * changes set and clear each element's container. eIsSet reads the field directly and does not
	 * force creation.
	 */
	public List getTaskGroupApprover() {
		if (taskGroupApprover == null){
			taskGroupApprover = new EObjectContainmentEList(TaskGroupApproverType.class, this, ContentPackage.TASK_GROUP_APPROVERS_TYPE__TASK_GROUP_APPROVER);
		}
		return taskGroupApprover;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Updates the field only. If observed, it appends a SET event to msgs, or starts the chain if
	 * msgs is null. The caller owns the dispatch.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
				ContentPackage.TASK_GROUP_APPROVERS_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Reference identity decides the branch. Re-setting the same object only fires a touch
		// event with equal old and new values.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.TASK_GROUP_APPROVERS_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.TASK_GROUP_APPROVERS_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			// A null chain means nothing was observed or queued, so there is nothing to deliver.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.TASK_GROUP_APPROVERS_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * When a child leaves for another container, basicRemove drops it from the list without
	 * calling back into it. User data is cleared the same way through basicSetUserData.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_APPROVERS_TYPE__TASK_GROUP_APPROVER:
				return ((InternalEList)getTaskGroupApprover()).basicRemove(otherEnd, msgs);
			case ContentPackage.TASK_GROUP_APPROVERS_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_APPROVERS_TYPE__TASK_GROUP_APPROVER:
				return getTaskGroupApprover();
			case ContentPackage.TASK_GROUP_APPROVERS_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_APPROVERS_TYPE__TASK_GROUP_APPROVER:
				// Replacing the list is clear-then-addAll, so listeners see the old entries
				// removed before the new ones are added. The value must be a Collection.
				getTaskGroupApprover().clear();
				getTaskGroupApprover().addAll((Collection)newValue);
				return;
			case ContentPackage.TASK_GROUP_APPROVERS_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_APPROVERS_TYPE__TASK_GROUP_APPROVER:
				// Clearing the list releases every contained entry, after which eIsSet reports
				// false for this feature.
				getTaskGroupApprover().clear();
				return;
			case ContentPackage.TASK_GROUP_APPROVERS_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_APPROVERS_TYPE__TASK_GROUP_APPROVER:
				// An empty list counts as unset, the same as a list that was never created.
				return taskGroupApprover != null && !taskGroupApprover.isEmpty();
			case ContentPackage.TASK_GROUP_APPROVERS_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

}
