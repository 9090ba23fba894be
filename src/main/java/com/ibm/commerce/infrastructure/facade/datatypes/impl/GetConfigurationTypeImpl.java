/*
 * Adds a GetConfigurationDataAreaType as the data area of a business object document, on top of
 * what BusinessObjectDocumentTypeImpl provides, under feature 5. setDataArea moves the containment
 * link between the old and new data areas; basicSetDataArea then assigns the field and queues a
 * SET notification, and the chain is dispatched once. Every reflective method handles ID 5 itself
 * and hands any other ID to the superclass, so the inherited features keep working.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;


import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The data object that holds a GetConfigurationType; feature IDs are those of InfrastructurePackage.
 */
public class GetConfigurationTypeImpl extends BusinessObjectDocumentTypeImpl implements GetConfigurationType {
	private static final long serialVersionUID = 1L;

	protected GetConfigurationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.GET_CONFIGURATION_TYPE;
	}

	/**
	 * Contained reference; after setDataArea, the held data area has this document as its
	 * container.
	 */
	protected GetConfigurationDataAreaType dataArea;

	public GetConfigurationDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * No link handling here; eInverseRemove calls it directly because the other end has already
	 * let go.
	 */
	public NotificationChain basicSetDataArea(GetConfigurationDataAreaType newDataArea, NotificationChain msgs) {
		GetConfigurationDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example: while a is held, setDataArea(b) detaches a, attaches b under offset 5, assigns b
	 * and dispatches. Calling setDataArea(a) on a object that already holds a only emits a SET
	 * whose old and new values are both a, and only if something listens.
	 */
	public void setDataArea(GetConfigurationDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	/**
	 * Only feature 5 is contained here; other IDs belong to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			setDataArea((GetConfigurationDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through setDataArea(null), so the old data area is detached and listeners are
	 * told.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			setDataArea((GetConfigurationDataAreaType) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means non-null, because the default is null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

}
