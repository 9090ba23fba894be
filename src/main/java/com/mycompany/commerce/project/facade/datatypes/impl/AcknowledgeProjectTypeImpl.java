/*
 * Top-level acknowledgement document for one project; it extends BusinessObjectDocumentTypeImpl
 * with a single contained data area. Both the typed accessors and the reflective methods use the
 * data-area field, and any other feature ID goes to the superclass. A new data area is swapped in
 * by detaching the old one, attaching the new one and then assigning the field. The notifications
 * from those steps are dispatched together.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AcknowledgeProjectTypeImpl extends BusinessObjectDocumentTypeImpl
		implements AcknowledgeProjectType {
	private static final long serialVersionUID = 1L;

	/**
	 * Contained data area; null means absent and is what eIsSet tests.
	 */
	protected AcknowledgeProjectDataAreaType dataArea;

	protected AcknowledgeProjectTypeImpl() {
		super();

	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.ACKNOWLEDGE_PROJECT_TYPE;
	}

	public AcknowledgeProjectDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field without container bookkeeping. A SET notification is chained when
	 * listeners exist, and the caller is responsible for dispatching it.
	 */
	public NotificationChain basicSetDataArea(
			AcknowledgeProjectDataAreaType newDataArea, NotificationChain msgs) {
		AcknowledgeProjectDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					ProjectPackage.ACKNOWLEDGE_PROJECT_TYPE__DATA_AREA,
					oldDataArea, newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(AcknowledgeProjectDataAreaType newDataArea) {
		// The same instance triggers only a notification with identical old and new values, with
		// no hand-off.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// The old data area is released first and the new one adopted second; one shared chain
			// means listeners see a single batch once the field is updated.
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- ProjectPackage.ACKNOWLEDGE_PROJECT_TYPE__DATA_AREA,
								null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- ProjectPackage.ACKNOWLEDGE_PROJECT_TYPE__DATA_AREA,
								null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ProjectPackage.ACKNOWLEDGE_PROJECT_TYPE__DATA_AREA,
					newDataArea, newDataArea));
	}

	/**
	 * Runs when the data area leaves this container. basicSetDataArea clears the field without
	 * calling the leaving child again.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_TYPE__DATA_AREA:
			return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_TYPE__DATA_AREA:
			return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_TYPE__DATA_AREA:
			setDataArea((AcknowledgeProjectDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Equivalent to setting null, so the current data area is also detached from this container.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_TYPE__DATA_AREA:
			setDataArea((AcknowledgeProjectDataAreaType) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_TYPE__DATA_AREA:
			return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

}
