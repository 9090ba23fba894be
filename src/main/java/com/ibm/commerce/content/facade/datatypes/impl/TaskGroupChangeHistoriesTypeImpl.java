/*
 * Keeps an ordered, contained list of task group change history entries and an optional contained
 * user data object as an EMF data object. The list is built on first use and owns its entries, so
 * adding one removes it from any earlier container. The user data setter detaches the old child,
 * attaches the new one, stores the field and dispatches all collected events once. Reflective get,
 * set, unset and is-set calls dispatch on this package's feature IDs, and other IDs fall back to
 * the superclass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoriesType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType;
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
 * An implementation of the model object '<em><b>Task Group Change Histories Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupChangeHistoriesTypeImpl#getTaskGroupChangeHistory <em>Task Group Change History</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupChangeHistoriesTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class TaskGroupChangeHistoriesTypeImpl extends EDataObjectImpl implements TaskGroupChangeHistoriesType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getTaskGroupChangeHistory() <em>Task Group Change History</em>}' containment reference list.
	 */
	protected EList taskGroupChangeHistory;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 */
	protected UserDataType userData;

	protected TaskGroupChangeHistoriesTypeImpl(){}

	protected EClass eStaticClass(){
		return ContentPackage.Literals.TASK_GROUP_CHANGE_HISTORIES_TYPE;
	}

	/**
	 * Built lazily as a containment list tied to this object and feature ID, so adding or removing
	 * entries keeps each entry's container link in step. eIsSet checks the field and does not
	 * create it.
	 */
	public List getTaskGroupChangeHistory() {
		if (taskGroupChangeHistory == null){
			taskGroupChangeHistory = new EObjectContainmentEList(TaskGroupChangeHistoryType.class, this, ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__TASK_GROUP_CHANGE_HISTORY);
		}
		return taskGroupChangeHistory;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Sets the field without any inverse call. A SET event with the old and new values joins msgs
	 * when observed, and the returned chain must be dispatched by the caller.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
				ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Same-instance calls skip containment work and only emit a touch event. A different
		// value, including null, goes through release, attach and store.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// Releasing the current child before attaching the new one clears its container link.
			// The negative offset from EOPPOSITE_FEATURE_BASE marks a containment with no declared
			// opposite.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			// Events from the release, the attach and the field change are delivered together
			// here.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Invoked as a child is taken into another container. The list entry is removed with
	 * basicRemove and the user data field is nulled, neither of which calls back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__TASK_GROUP_CHANGE_HISTORY:
				return ((InternalEList)getTaskGroupChangeHistory()).basicRemove(otherEnd, msgs);
			case ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__TASK_GROUP_CHANGE_HISTORY:
				return getTaskGroupChangeHistory();
			case ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__TASK_GROUP_CHANGE_HISTORY:
				// The old entries are removed before the new Collection is added, so each history
				// entry ends up contained here.
				getTaskGroupChangeHistory().clear();
				getTaskGroupChangeHistory().addAll((Collection)newValue);
				return;
			case ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__TASK_GROUP_CHANGE_HISTORY:
				// Clears the list, releasing every entry. The list object itself stays allocated.
				getTaskGroupChangeHistory().clear();
				return;
			case ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__TASK_GROUP_CHANGE_HISTORY:
				// Both a missing list and an empty one read as unset. For example, after eUnset
				// clears three entries, this returns false.
				return taskGroupChangeHistory != null && !taskGroupChangeHistory.isEmpty();
			case ContentPackage.TASK_GROUP_CHANGE_HISTORIES_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

}
