/*
 * Models the data area of a task response: one Respond element plus an ordered list of contained
 * TaskType objects. The single reference follows the detach, attach, then set sequence with
 * batched notifications, while the list is created lazily and manages containment itself.
 * Reflective eGet, eSet, eUnset and eIsSet choose between the two by feature id and pass any other
 * id to EDataObjectImpl.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.RespondTaskDataAreaType;
import com.ibm.commerce.content.facade.datatypes.TaskType;
import com.ibm.commerce.oagis9.datatypes.RespondType;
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
 * The model object <b>RespondTaskDataAreaType</b>: the EMF implementation of {@link RespondTaskDataAreaType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class RespondTaskDataAreaTypeImpl extends EDataObjectImpl implements RespondTaskDataAreaType {
	private static final long serialVersionUID = 1L;
	protected RespondType respond;
	/**
	 * Created on the first getTask call, so null and empty both mean no tasks.
	 */
	protected EList task;
	protected RespondTaskDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.RESPOND_TASK_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__RESPOND, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRespond(RespondType newRespond) {
		// When the same Respond is passed again, no links change, and a notification with equal
		// old and new values is sent only if listeners exist.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__RESPOND, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__RESPOND, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__RESPOND, newRespond, newRespond));
	}

	/**
	 * Lazily builds a containment list typed to TaskType and owned by this object under the task
	 * feature id. Adding a task through it makes this object the task's container, and removing
	 * one clears that link.
	 */
	public List getTask() {
		if (task == null) {
			task = new EObjectContainmentEList(TaskType.class, this, ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__TASK);
		}
		return task;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__RESPOND:
				return basicSetRespond(null, msgs);
			case ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__TASK:
				// A task that left this object from its own side is dropped from the list with
				// basicRemove, which skips the inverse call back to that task.
				return ((InternalEList)getTask()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__RESPOND:
				return getRespond();
			case ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__TASK:
				return getTask();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)newValue);
				return;
			case ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__TASK:
				// Replaces the list contents: every current task is removed and detached, then
				// each element of newValue, which must be a Collection, is added and attached in
				// order.
				getTask().clear();
				getTask().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)null);
				return;
			case ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__TASK:
				getTask().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__RESPOND:
				return respond != null;
			case ContentPackage.RESPOND_TASK_DATA_AREA_TYPE__TASK:
				// Only a non-empty list counts as set. Before any access task is null; after eSet
				// with two tasks the size is 2 and this is true; after eUnset the list stays
				// allocated but empty, so it is false again.
				return task != null && !task.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // RespondTaskDataAreaTypeImpl
