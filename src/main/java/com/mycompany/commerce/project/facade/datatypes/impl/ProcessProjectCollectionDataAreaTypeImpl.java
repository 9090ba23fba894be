/*
 * Holds a process-project-collection data area as an EMF object: one contained ProcessType verb
 * and a lazily created containment list of ProjectCollectionType entries. setProcess keeps both
 * ends of the verb's containment in step and writes through basicSetProcess. eInverseRemove reuses
 * basicSetProcess when another container claims the verb. The reflective eGet, eSet, eUnset and
 * eIsSet map ProjectPackage feature ids to these accessors and defer unknown ids to the
 * superclass.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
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
 * The model object <b>ProcessProjectCollectionDataAreaType</b>: the EMF implementation of {@link ProcessProjectCollectionDataAreaType}, its features held in fields
 * and reached by feature id through {@link ProjectPackage}.
 */
public class ProcessProjectCollectionDataAreaTypeImpl extends EDataObjectImpl implements ProcessProjectCollectionDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained verb; null until set and reported unset while null.
	 */
	protected ProcessType process;
	/**
	 * Not created until getProjectCollection runs, so the field can be null even though the getter
	 * never returns null.
	 */
	protected EList projectCollection;
	/**
	 * Protected, so only this package and subclasses can construct it.
	 */
	protected ProcessProjectCollectionDataAreaTypeImpl() {
		super();
	}

	/**
	 * Supplies the EClass against which the feature id switches are defined.
	 */
	protected EClass eStaticClass() {
		return ProjectPackage.Literals.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Writes the verb and adds a SET notification to msgs, or makes it the chain if msgs is null.
	 * Container links and dispatch are left to the caller.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROCESS, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * On a real change, the old verb is detached, the new one attached, and then the field is set,
	 * so a single dispatch sends all notifications. With EMF's base of -1 and a feature id of 0,
	 * the child receives -1 as the containing feature id. Re-setting the same object sends just a
	 * touch notification when listeners are present.
	 */
	public void setProcess(ProcessType newProcess) {
		if (newProcess != process) {
			NotificationChain msgs = null;
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROCESS, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROCESS, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROCESS, newProcess, newProcess));
	}

	/**
	 * The first call builds the list; every ProjectCollectionType added to it takes this object as
	 * container.
	 */
	public List getProjectCollection() {
		if (projectCollection == null) {
			projectCollection = new EObjectContainmentEList(ProjectCollectionType.class, this, ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION);
		}
		return projectCollection;
	}

	/**
	 * Invoked when a child leaves for another container: the verb is cleared via basicSetProcess
	 * and a list entry via basicRemove, both skipping the callback to the child that would
	 * otherwise recurse.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROCESS:
				return basicSetProcess(null, msgs);
			case ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION:
				return ((InternalEList)getProjectCollection()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are ignored here; the list is handed out live.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROCESS:
				return getProcess();
			case ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION:
				return getProjectCollection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replacing the list first clears it, releasing old entries, then adds every element of
	 * newValue, which must be a Collection or the cast throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)newValue);
				return;
			case ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION:
				getProjectCollection().clear();
				getProjectCollection().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The verb is unset through setProcess so its container link is released; the list is emptied
	 * but kept.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROCESS:
				setProcess((ProcessType)null);
				return;
			case ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION:
				getProjectCollection().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Checks fields directly to avoid creating the list; an empty list is reported as unset, same
	 * as one never created.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROCESS:
				return process != null;
			case ProjectPackage.PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION:
				return projectCollection != null && !projectCollection.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ProcessProjectCollectionDataAreaTypeImpl
