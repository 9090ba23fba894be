/*
 * Implements a get-project business object document in EMF, adding one contained data area to the
 * fields kept by BusinessObjectDocumentTypeImpl. setDataArea keeps containment consistent by
 * detaching the previous data area and attaching the new one before writing through
 * basicSetDataArea. The reflective methods cover only the data area id; every other id falls
 * through to the superclass.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.mycompany.commerce.project.facade.datatypes.GetProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>GetProjectType</b>: the EMF implementation of {@link GetProjectType}, its features held in fields
 * and reached by feature id through {@link ProjectPackage}.
 */
public class GetProjectTypeImpl extends BusinessObjectDocumentTypeImpl implements GetProjectType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained data area; null both initially and after unset.
	 */
	protected GetProjectDataAreaType dataArea;
	/**
	 * Protected, so only this package and subclasses can construct it.
	 */
	protected GetProjectTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.GET_PROJECT_TYPE;
	}

	public GetProjectDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Stores the field and chains a SET notification without dispatching it; the child's container
	 * is the caller's job.
	 */
	public NotificationChain basicSetDataArea(GetProjectDataAreaType newDataArea, NotificationChain msgs) {
		GetProjectDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.GET_PROJECT_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old child is released, the new one attached, then the field written, so one dispatch
	 * sends every change in order. The id passed is EOPPOSITE_FEATURE_BASE minus the feature id,
	 * marking a containment with no opposite. Setting the same object again sends only a touch
	 * notification.
	 */
	public void setDataArea(GetProjectDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.GET_PROJECT_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.GET_PROJECT_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.GET_PROJECT_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Clears the field when another container takes the data area; no inverse call is needed since
	 * the child has already moved.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProjectPackage.GET_PROJECT_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType do not affect this feature; the stored object is returned.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectPackage.GET_PROJECT_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be a GetProjectDataAreaType or null; other types fail the cast.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectPackage.GET_PROJECT_TYPE__DATA_AREA:
				setDataArea((GetProjectDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset routes through setDataArea(null), detaching the old child with notification.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectPackage.GET_PROJECT_TYPE__DATA_AREA:
				setDataArea((GetProjectDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set only while the data area is non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectPackage.GET_PROJECT_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // GetProjectTypeImpl
