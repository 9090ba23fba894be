/*
 * Holds the data area of a change-task-group document: one change element and a list of task
 * groups, each a contained child whose container is this object. The generic feature-id switches
 * (eGet, eSet, eUnset, eIsSet, eInverseRemove) route to the typed accessors, and any other id goes
 * to EDataObjectImpl. setChange does the inverse bookkeeping and dispatches the notifications that
 * basicSetChange collects.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ChangeTaskGroupDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskGroupType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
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
 * The model object <b>ChangeTaskGroupDataAreaType</b>: the EMF implementation of {@link ChangeTaskGroupDataAreaType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class ChangeTaskGroupDataAreaTypeImpl extends EDataObjectImpl implements ChangeTaskGroupDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained change element; null until set or after it is unset.
	 */
	protected ChangeType change;
	/**
	 * Left null until getTaskGroup first runs.
	 */
	protected EList taskGroup;
	protected ChangeTaskGroupDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.CHANGE_TASK_GROUP_DATA_AREA_TYPE;
	}

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Only swaps the field and queues a SET notification from the old to the new value; it neither
	 * detaches nor attaches the element, so it is safe to call from eInverseRemove, where the
	 * other end has already let go.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__CHANGE, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * On a new object the old element is released with eInverseRemove, the new one claimed with
	 * eInverseAdd, then the field set; the chained notifications go out in one dispatch at the
	 * end. Passing the object already held only sends a SET notification with equal values, when
	 * anyone listens.
	 */
	public void setChange(ChangeType newChange) {
		if (newChange != change) {
			NotificationChain msgs = null;
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__CHANGE, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__CHANGE, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__CHANGE, newChange, newChange));
	}

	/**
	 * The list is built on first use; it takes only TaskGroupType objects, and adding one to it
	 * moves that group out of any other container.
	 */
	public List getTaskGroup() {
		if (taskGroup == null) {
			taskGroup = new EObjectContainmentEList(TaskGroupType.class, this, ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP);
		}
		return taskGroup;
	}

	/**
	 * A child leaving for another container lands here: for the change element the field is
	 * cleared through basicSetChange, for a task group it is removed from the list without further
	 * inverse calls.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__CHANGE:
				return basicSetChange(null, msgs);
			case ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP:
				return ((InternalEList)getTaskGroup()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__CHANGE:
				return getChange();
			case ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP:
				return getTaskGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)newValue);
				return;
			case ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP:
				// Clearing before adding means the value replaces the content rather than
				// extending it: groups X and Y set to a collection holding Z leave just Z.
				getTaskGroup().clear();
				getTaskGroup().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)null);
				return;
			case ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP:
				// Unsetting empties the list but keeps the list object, which eIsSet then reports
				// as unset.
				getTaskGroup().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__CHANGE:
				return change != null;
			case ContentPackage.CHANGE_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP:
				// True only when the list exists and holds at least one group.
				return taskGroup != null && !taskGroup.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ChangeTaskGroupDataAreaTypeImpl
