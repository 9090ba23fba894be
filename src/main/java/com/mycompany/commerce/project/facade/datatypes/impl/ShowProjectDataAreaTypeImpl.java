/*
 * Holds the data area of a show-project reply: one contained ShowType child and a list of
 * contained ProjectType nouns. The typed getters and setters own the two fields. The reflective
 * eGet, eSet, eUnset and eIsSet map each ProjectPackage feature id onto those fields and pass any
 * other id to EDataObjectImpl. Changing the show child through setShow detaches the old child,
 * attaches the new one and sends one batch of notifications; basicSetShow only swaps the field,
 * and eInverseRemove calls it when a child is moved elsewhere.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectDataAreaType;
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
 * The model object <b>ShowProjectDataAreaType</b>: the EMF implementation of {@link ShowProjectDataAreaType}, its features held in fields
 * and reached by feature id through {@link ProjectPackage}.
 */
public class ShowProjectDataAreaTypeImpl extends EDataObjectImpl implements ShowProjectDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained show child; it is null until set, and null again after eUnset or after the
	 * child is moved to another container.
	 */
	protected ShowType show;
	/**
	 * Created on the first call to getProject, so it stays null until the projects are first read
	 * or written.
	 */
	protected EList project;
	protected ShowProjectDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.SHOW_PROJECT_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	/**
	 * Swaps the field and appends a SET notification to msgs, or uses the notification as the
	 * chain when msgs is null; it dispatches nothing itself, so the caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__SHOW, oldShow, newShow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShow(ShowType newShow) {
		// Only a real change relinks the containment; setting the same object again just emits a
		// SET notification whose old and new values are equal.
		if (newShow != show) {
			NotificationChain msgs = null;
			// The old child is told it has lost this container before the new child is attached,
			// and all changes collect in one chain that is dispatched once at the end.
			if (show != null)
				msgs = ((InternalEObject)show).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__SHOW, null, msgs);
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__SHOW, null, msgs);
			msgs = basicSetShow(newShow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__SHOW, newShow, newShow));
	}

	public List getProject() {
		if (project == null) {
			// A containment list: each ProjectType added becomes owned by this data area, EMF
			// takes it out of any earlier container, and an object already in the list is not
			// added twice.
			project = new EObjectContainmentEList(ProjectType.class, this, ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__PROJECT);
		}
		return project;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__SHOW:
				return basicSetShow(null, msgs);
			case ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__PROJECT:
				return ((InternalEList)getProject()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__SHOW:
				return getShow();
			case ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__PROJECT:
				return getProject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)newValue);
				return;
			case ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__PROJECT:
				// Replaces the whole list with the given collection, whose elements must be
				// ProjectType objects.
				getProject().clear();
				getProject().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)null);
				return;
			case ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__PROJECT:
				getProject().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__SHOW:
				return show != null;
			case ProjectPackage.SHOW_PROJECT_DATA_AREA_TYPE__PROJECT:
				// An empty list counts as unset, the same as a list that was never created, so
				// this returns false after eUnset has cleared it.
				return project != null && !project.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ShowProjectDataAreaTypeImpl
