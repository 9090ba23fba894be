/*
 * Implements the task request document, a BusinessObjectDocumentTypeImpl subclass whose only own
 * feature is a contained GetTaskDataAreaType. setDataArea relinks the child and fires notices, and
 * eInverseRemove reacts when the child is taken by another container. The feature-id switches
 * delegate unknown ids to the superclass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.GetTaskDataAreaType;
import com.ibm.commerce.content.facade.datatypes.GetTaskType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>GetTaskType</b>: the EMF implementation of {@link GetTaskType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class GetTaskTypeImpl extends BusinessObjectDocumentTypeImpl implements GetTaskType {
	private static final long serialVersionUID = 1L;
	/**
	 * Owned child; eIsSet reads it as set only when non-null.
	 */
	protected GetTaskDataAreaType dataArea;
	protected GetTaskTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.GET_TASK_TYPE;
	}

	public GetTaskDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * The prior value is captured in oldDataArea before assignment, so the notice carries both the
	 * old and the new data area.
	 */
	public NotificationChain basicSetDataArea(GetTaskDataAreaType newDataArea, NotificationChain msgs) {
		GetTaskDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.GET_TASK_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(GetTaskDataAreaType newDataArea) {
		// Example: with area A held, setDataArea(B) releases A, adopts B, stores B and sends one
		// chain with all the notices; setDataArea(B) again only sends a SET from B to B.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.GET_TASK_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.GET_TASK_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// Nothing is dispatched when no notices were queued.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.GET_TASK_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.GET_TASK_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// The resolve and coreType arguments play no part here.
			case ContentPackage.GET_TASK_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.GET_TASK_TYPE__DATA_AREA:
				setDataArea((GetTaskDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.GET_TASK_TYPE__DATA_AREA:
				// Goes through setDataArea so the old child's container link is cleared and
				// listeners hear of it.
				setDataArea((GetTaskDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.GET_TASK_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // GetTaskTypeImpl
