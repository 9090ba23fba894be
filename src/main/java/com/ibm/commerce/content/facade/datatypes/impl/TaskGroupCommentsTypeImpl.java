/*
 * Groups a list of task group comments, which it owns as contained children, with one optional
 * user data child, as an EMF data object. The comment list is feature 0 and is created on first
 * access; user data is feature 1 and follows the same set, detach and notify steps as the other
 * classes here. The generic eGet, eSet, eUnset and eIsSet switches dispatch on these two numbers.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType;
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

public class TaskGroupCommentsTypeImpl extends EDataObjectImpl implements TaskGroupCommentsType {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getTaskGroupComment first runs; eIsSet reads the field directly so that the
	 * check does not create the list.
	 */
	protected EList taskGroupComment;

	protected UserDataType userData;

	protected TaskGroupCommentsTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.TASK_GROUP_COMMENTS_TYPE;
	}

	/**
	 * Creates a containment list typed to TaskGroupCommentType and bound to feature 0. Adding a
	 * comment makes this object its container, and removing one detaches it; the same list
	 * instance is returned from then on.
	 */
	public List getTaskGroupComment() {
		if (this.taskGroupComment == null)
			this.taskGroupComment = new EObjectContainmentEList(
					TaskGroupCommentType.class, this,
					0);
		return this.taskGroupComment;
	}

	public UserDataType getUserData() {
		return this.userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData,
			NotificationChain msgs) {
		UserDataType oldUserData = this.userData;
		this.userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					1, oldUserData,
					newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != this.userData) {
			NotificationChain msgs = null;
			if (this.userData != null)
				msgs = ((InternalEObject) this.userData).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 1, null,
						msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 1, null,
						msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, newUserData, newUserData));
	}

	/**
	 * When a comment is moved elsewhere, basicRemove takes it out of the list without calling back
	 * into the comment.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList) getTaskGroupComment()).basicRemove(
					otherEnd, msgs);
		case 1:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getTaskGroupComment();
		case 1:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole list: clear detaches every current comment, then addAll adopts each
	 * element of the new collection in order. A null collection throws only after the old entries
	 * are already gone.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			getTaskGroupComment().clear();
			getTaskGroupComment().addAll((Collection) newValue);
			return;
		case 1:
			setUserData((UserDataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getTaskGroupComment().clear();
			return;
		case 1:
			setUserData((UserDataType) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An uncreated list and an empty list both count as unset, so eUnset's clear makes this return
	 * false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return this.taskGroupComment != null && !this.taskGroupComment.isEmpty();
		case 1:
			return this.userData != null;
		}
		return super.eIsSet(featureID);
	}

}
