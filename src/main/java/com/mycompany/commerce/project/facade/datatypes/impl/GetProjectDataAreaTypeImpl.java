/*
 * Holds a get-project data area as an EMF object: one contained GetType verb and a containment
 * list of ProjectType entries created on first access. Typed accessors own the fields. The
 * reflective methods switch on ProjectPackage feature ids, call back into those accessors, and
 * hand unknown ids to the superclass. basicSetGet is the shared low-level write used both by
 * setGet and by eInverseRemove when the verb is taken elsewhere.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;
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
 * The model object <b>GetProjectDataAreaType</b>: the EMF implementation of {@link GetProjectDataAreaType}, its features held in fields
 * and reached by feature id through {@link ProjectPackage}.
 */
public class GetProjectDataAreaTypeImpl extends EDataObjectImpl implements GetProjectDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained verb; starts null, which eIsSet reports as unset.
	 */
	protected GetType get;
	/**
	 * Stays null until getProject first runs; eIsSet reads it directly and must tolerate that.
	 */
	protected EList project;
	protected GetProjectDataAreaTypeImpl() {
		super();
	}

	/**
	 * Names the EClass whose feature ids the switches below expect.
	 */
	protected EClass eStaticClass() {
		return ProjectPackage.Literals.GET_PROJECT_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Low-level write: stores the verb and appends a SET notification to the chain, or starts one
	 * if msgs is null. The child's container link is left alone and nothing is dispatched.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__GET, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When the value changes, the old verb is detached and the new one attached before the field
	 * is written, then all queued notifications go out together. Skipping the detach would leave
	 * the old child still naming this object as its container. An equal value yields only a touch
	 * notification when someone is listening.
	 */
	public void setGet(GetType newGet) {
		if (newGet != get) {
			NotificationChain msgs = null;
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__GET, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__GET, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__GET, newGet, newGet));
	}

	/**
	 * Lazily builds a ProjectType-typed containment list; every added project gets this object as
	 * its container.
	 */
	public List getProject() {
		if (project == null) {
			project = new EObjectContainmentEList(ProjectType.class, this, ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__PROJECT);
		}
		return project;
	}

	/**
	 * Called from the child side when it moves to a new container: the verb is cleared with
	 * basicSetGet and a project is removed with basicRemove, neither of which calls back into the
	 * child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__GET:
				return basicSetGet(null, msgs);
			case ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__PROJECT:
				return ((InternalEList)getProject()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The project list is returned live; edits to it change this object and notify its listeners.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__GET:
				return getGet();
			case ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__PROJECT:
				return getProject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replacing the project list clears it first, so old entries lose this container, then adds
	 * all of newValue, which must be a Collection.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__GET:
				setGet((GetType)newValue);
				return;
			case ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__PROJECT:
				getProject().clear();
				getProject().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Clearing the verb goes through setGet to detach it properly; the list is emptied but keeps
	 * its object.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__GET:
				setGet((GetType)null);
				return;
			case ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__PROJECT:
				getProject().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An empty project list counts as unset just like a missing one; reading the field avoids
	 * creating the list during a check.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__GET:
				return get != null;
			case ProjectPackage.GET_PROJECT_DATA_AREA_TYPE__PROJECT:
				return project != null && !project.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // GetProjectDataAreaTypeImpl
