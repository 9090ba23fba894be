/*
 * Implements a business object document that adds one contained acknowledge-online-store data area
 * as feature 5, delegating every other feature id to BusinessObjectDocumentTypeImpl. The typed
 * accessors and the generic reflective switches share the dataArea field, and changes through
 * setDataArea rewire container links before storing and notify afterwards.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AcknowledgeOnlineStoreTypeImpl extends
		BusinessObjectDocumentTypeImpl implements AcknowledgeOnlineStoreType {
	private static final long serialVersionUID = 1L;

	protected AcknowledgeOnlineStoreTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.ACKNOWLEDGE_ONLINE_STORE_TYPE;
	}

	protected AcknowledgeOnlineStoreDataAreaType dataArea;

	public AcknowledgeOnlineStoreDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field without touching container links; with listeners attached it adds a SET
	 * event for feature 5 to msgs or makes it the chain, which the caller then dispatches.
	 */
	public NotificationChain basicSetDataArea(
			AcknowledgeOnlineStoreDataAreaType newDataArea, NotificationChain msgs) {
		AcknowledgeOnlineStoreDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(AcknowledgeOnlineStoreDataAreaType newDataArea) {
		// Identity, not equals, decides whether anything changes; an equal but distinct object
		// still detaches the old area and attaches the new one.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// Dispatching once at the end sends the detach, attach and SET events together after
			// the field already holds the new value.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea,
					newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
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
			setDataArea((AcknowledgeOnlineStoreDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			// Unsetting goes through setDataArea(null), so the old area is detached and listeners
			// are notified.
			setDataArea((AcknowledgeOnlineStoreDataAreaType) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

}
