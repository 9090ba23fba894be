/*
 * Forms the data area of a respond-project message: one contained respond object and an ordered,
 * lazily created list of contained project objects. The respond reference uses the containment
 * handshake of release old child, attach new, swap field and dispatch one chain. The project list
 * relies on EObjectContainmentEList to maintain container links on add and remove. The reflective
 * switches map both feature ids onto these accessors, and eInverseRemove is where a child leaving
 * the respond field or the list is unlinked from this side.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectDataAreaType;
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
 * The model object <b>RespondProjectDataAreaType</b>: the EMF implementation of {@link RespondProjectDataAreaType}, its features held in fields
 * and reached by feature id through {@link ProjectPackage}.
 */
public class RespondProjectDataAreaTypeImpl extends EDataObjectImpl implements RespondProjectDataAreaType {
	private static final long serialVersionUID = 1L;
	protected RespondType respond;
	/**
	 * Stays null until getProject first runs. eIsSet reads the field directly, so checking it
	 * never creates an empty list.
	 */
	protected EList project;
	protected RespondProjectDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.RESPOND_PROJECT_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Swaps the respond field and queues a SET event into msgs without touching the child's
	 * container link, leaving dispatch to the caller.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__RESPOND, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * A different object is detached and attached through the negative EOPPOSITE_FEATURE_BASE
	 * offset before the field changes. The same object only yields a SET notification with equal
	 * old and new values.
	 */
	public void setRespond(RespondType newRespond) {
		if (newRespond != respond) {
			NotificationChain msgs = null;
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__RESPOND, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__RESPOND, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__RESPOND, newRespond, newRespond));
	}

	/**
	 * Created on first access and returned as the same live list from then on. It accepts only
	 * ProjectType elements, and adding a project through it makes this object the project's
	 * container.
	 */
	public List getProject() {
		if (project == null) {
			project = new EObjectContainmentEList(ProjectType.class, this, ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__PROJECT);
		}
		return project;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__RESPOND:
				return basicSetRespond(null, msgs);
			case ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__PROJECT:
				// basicRemove takes the child out of the list without calling back into it,
				// because the child itself started the removal.
				return ((InternalEList)getProject()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__RESPOND:
				return getRespond();
			case ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__PROJECT:
				return getProject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)newValue);
				return;
			case ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__PROJECT:
				// Replaces the whole contents: for example, a list holding [p1, p2] given [p3]
				// ends as [p3]. newValue must be a Collection, and its projects are taken into
				// this containment.
				getProject().clear();
				getProject().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)null);
				return;
			case ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__PROJECT:
				// Clearing removes every contained project but keeps the list object, so eIsSet
				// becomes false through its isEmpty test.
				getProject().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__RESPOND:
				return respond != null;
			case ProjectPackage.RESPOND_PROJECT_DATA_AREA_TYPE__PROJECT:
				return project != null && !project.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // RespondProjectDataAreaTypeImpl
