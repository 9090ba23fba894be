/*
 * Holds one contained process element and a list of contained WorkspaceType children as an EMF
 * data object. Typed accessors and the reflective eGet, eSet, eUnset and eIsSet calls work on the
 * same fields, chosen by ContentPackage feature id. setProcess re-parents the outgoing and
 * incoming process before basicSetProcess stores the field, and the resulting notifications are
 * dispatched together. The workspace list is created on first access and owns what it holds.
 * eInverseRemove serves children that leave this container on their own initiative, clearing the
 * matching field or list entry without calling them back.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ProcessWorkspaceDataAreaType;
import com.ibm.commerce.content.facade.datatypes.WorkspaceType;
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
 * The model object <b>ProcessWorkspaceDataAreaType</b>: the EMF implementation of {@link ProcessWorkspaceDataAreaType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class ProcessWorkspaceDataAreaTypeImpl extends EDataObjectImpl implements ProcessWorkspaceDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The owned process; null until set and after unset.
	 */
	protected ProcessType process;
	/**
	 * Containment list of WorkspaceType, null until getWorkspace is first called.
	 */
	protected EList workspace;
	protected ProcessWorkspaceDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.PROCESS_WORKSPACE_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Stores the field and appends a SET notification with old and new values only if listeners
	 * are attached. The returned chain is the caller's to dispatch, and container links are left
	 * untouched.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__PROCESS, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProcess(ProcessType newProcess) {
		// When the value is unchanged, the branch below still notifies listeners with a SET whose
		// old and new values are equal.
		if (newProcess != process) {
			NotificationChain msgs = null;
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__PROCESS, null, msgs);
			// Attaching the new process makes this object its container and takes it out of any
			// container it had, which may add that removal's notification to msgs.
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__PROCESS, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__PROCESS, newProcess, newProcess));
	}

	/**
	 * The list is allocated here rather than in the constructor, so eIsSet reads the field
	 * directly to avoid creating it.
	 */
	public List getWorkspace() {
		if (workspace == null) {
			workspace = new EObjectContainmentEList(WorkspaceType.class, this, ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__WORKSPACE);
		}
		return workspace;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__PROCESS:
				return basicSetProcess(null, msgs);
			case ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				// A workspace moving to another container is taken out of this list by
				// basicRemove, which leaves the child's own container link alone.
				return ((InternalEList)getWorkspace()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The getters are used for both features, so a read through eGet also creates the workspace
	 * list if it did not exist.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__PROCESS:
				return getProcess();
			case ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				return getWorkspace();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)newValue);
				return;
			case ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				// Replacing the contents clears first and then adds every element of newValue,
				// which must be a Collection. For example, setting a collection of two workspaces
				// leaves exactly those two, each now contained here.
				getWorkspace().clear();
				getWorkspace().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)null);
				return;
			case ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				// Unset empties the list but keeps the list object, so eIsSet then reports false
				// because it is empty.
				getWorkspace().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__PROCESS:
				return process != null;
			case ContentPackage.PROCESS_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				// Set only when the list exists and holds at least one workspace.
				return workspace != null && !workspace.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ProcessWorkspaceDataAreaTypeImpl
