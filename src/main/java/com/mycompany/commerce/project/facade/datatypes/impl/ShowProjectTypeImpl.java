/*
 * Holds a show-project reply document, adding one contained ShowProjectDataAreaType to the base
 * document type. setDataArea moves the child into this document and notifies listeners once
 * through a notification chain. The reflective accessors map the SHOW_PROJECT_TYPE__DATA_AREA
 * feature id onto that field and pass every other id to BusinessObjectDocumentTypeImpl.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>ShowProjectType</b>: the EMF implementation of {@link ShowProjectType}, its features held in fields
 * and reached by feature id through {@link ProjectPackage}.
 */
public class ShowProjectTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowProjectType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained data area; it is null until set, and the get command sets it before it fills
	 * in the show verb and nouns.
	 */
	protected ShowProjectDataAreaType dataArea;
	protected ShowProjectTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.SHOW_PROJECT_TYPE;
	}

	public ShowProjectDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Low-level setter: it assigns the field and only records a SET notification in the chain,
	 * without changing the containment of either the old or the new child.
	 */
	public NotificationChain basicSetDataArea(ShowProjectDataAreaType newDataArea, NotificationChain msgs) {
		ShowProjectDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.SHOW_PROJECT_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowProjectDataAreaType newDataArea) {
		// Setting the same data area again relinks nothing; it only sends a touch notification
		// whose old and new values are equal.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// The old data area is detached before the new one is attached; the new child's
			// eInverseAdd takes it out of any earlier container, and the single dispatch
			// afterwards reports all changes together.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.SHOW_PROJECT_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.SHOW_PROJECT_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.SHOW_PROJECT_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProjectPackage.SHOW_PROJECT_TYPE__DATA_AREA:
				// Called when the data area is moved to another container; the field is cleared
				// without a second inverse call back into the child.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectPackage.SHOW_PROJECT_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectPackage.SHOW_PROJECT_TYPE__DATA_AREA:
				setDataArea((ShowProjectDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectPackage.SHOW_PROJECT_TYPE__DATA_AREA:
				setDataArea((ShowProjectDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectPackage.SHOW_PROJECT_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // ShowProjectTypeImpl
