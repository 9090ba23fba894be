/*
 * Holds one contained process element and a list of contained TaskGroupType children as an EMF
 * data object. Both can be reached through typed accessors or through the reflective eGet, eSet,
 * eUnset and eIsSet calls, which switch on ContentPackage feature ids. setProcess detaches the old
 * process from this container and attaches the new one before basicSetProcess stores the field,
 * then dispatches every gathered notification once. The task group list is built lazily on first
 * access and owns its elements. eInverseRemove is the hook a departing child calls back into, so
 * it clears the link without calling the child again.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskGroupDataAreaType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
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
 * The model object <b>ProcessTaskGroupDataAreaType</b>: the EMF implementation of {@link ProcessTaskGroupDataAreaType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class ProcessTaskGroupDataAreaTypeImpl extends EDataObjectImpl implements ProcessTaskGroupDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained process; null means unset, and eIsSet reads this field directly.
	 */
	protected ProcessType process;
	/**
	 * Containment list of TaskGroupType elements, left null until getTaskGroup first runs, so an
	 * object that never touches it allocates no list.
	 */
	protected EList taskGroup;
	protected ProcessTaskGroupDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.PROCESS_TASK_GROUP_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Stores the new value and, only when listeners are attached, adds a SET notification carrying
	 * old and new values to msgs (or starts the chain with it when msgs is null). It never changes
	 * the children's container links, so callers must already have done that.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__PROCESS, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProcess(ProcessType newProcess) {
		// Passing the same instance changes nothing, but listeners still receive a SET whose old
		// and new values are equal.
		if (newProcess != process) {
			NotificationChain msgs = null;
			// The old child is called with an id at or below EOPPOSITE_FEATURE_BASE, which it
			// reads as its container link rather than one of its own features.
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__PROCESS, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__PROCESS, null, msgs);
			// The field changes only after both children have been updated, and every notification
			// collected so far is dispatched in a single pass.
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__PROCESS, newProcess, newProcess));
	}

	public List getTaskGroup() {
		// Because the list is created here on first call, eIsSet checks the field itself so that
		// merely asking does not create a list.
		if (taskGroup == null) {
			taskGroup = new EObjectContainmentEList(TaskGroupType.class, this, ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP);
		}
		return taskGroup;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__PROCESS:
				return basicSetProcess(null, msgs);
			case ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP:
				// A TaskGroupType leaving this container, for example because it was added to
				// another one, is dropped with basicRemove, which does not call back into that
				// child.
				return ((InternalEList)getTaskGroup()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__PROCESS:
				return getProcess();
			case ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP:
				return getTaskGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)newValue);
				return;
			case ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP:
				// Replacement clears the list and then adds every element of newValue, which must
				// be a Collection. Cleared children lose this object as their container.
				getTaskGroup().clear();
				getTaskGroup().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)null);
				return;
			case ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP:
				getTaskGroup().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__PROCESS:
				return process != null;
			case ContentPackage.PROCESS_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP:
				// An empty list counts as unset, for example after getTaskGroup() was called but
				// nothing was added.
				return taskGroup != null && !taskGroup.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ProcessTaskGroupDataAreaTypeImpl
