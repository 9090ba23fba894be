/*
 * Implements the get physical store document as an EMF object that adds one contained data area to
 * the document fields inherited from BusinessObjectDocumentTypeImpl. setDataArea keeps the data
 * area's container link in step with the field and sends the change only after it is made. The
 * reflective eGet, eSet, eUnset and eIsSet handle only the data area id. Every other id, including
 * the inherited header features, goes to the superclass.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>GetPhysicalStoreType</b>: the EMF implementation of {@link GetPhysicalStoreType}, its features held in fields
 * and reached by feature id through {@link StorePackage}.
 */
public class GetPhysicalStoreTypeImpl extends BusinessObjectDocumentTypeImpl implements GetPhysicalStoreType {
	private static final long serialVersionUID = 1L;
	protected GetPhysicalStoreDataAreaType dataArea;
	protected GetPhysicalStoreTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StorePackage.Literals.GET_PHYSICAL_STORE_TYPE;
	}

	public GetPhysicalStoreDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Changes only the field and queues the SET notification into msgs, starting a chain when msgs
	 * is null. It is the shared step behind setDataArea and eInverseRemove, and its caller
	 * dispatches the chain.
	 */
	public NotificationChain basicSetDataArea(GetPhysicalStoreDataAreaType newDataArea, NotificationChain msgs) {
		GetPhysicalStoreDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StorePackage.GET_PHYSICAL_STORE_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(GetPhysicalStoreDataAreaType newDataArea) {
		// Setting the same data area again skips the container work and only notifies with equal
		// old and new values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// Detaches the old data area from this document and moves the new one here from any
			// former container. The notifications are collected into one chain, which is sent
			// after the field changes.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StorePackage.GET_PHYSICAL_STORE_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StorePackage.GET_PHYSICAL_STORE_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.GET_PHYSICAL_STORE_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StorePackage.GET_PHYSICAL_STORE_TYPE__DATA_AREA:
				// Runs when the data area is taken by another container: the field is cleared
				// without calling back into the child.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StorePackage.GET_PHYSICAL_STORE_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StorePackage.GET_PHYSICAL_STORE_TYPE__DATA_AREA:
				setDataArea((GetPhysicalStoreDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case StorePackage.GET_PHYSICAL_STORE_TYPE__DATA_AREA:
				setDataArea((GetPhysicalStoreDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StorePackage.GET_PHYSICAL_STORE_TYPE__DATA_AREA:
				// A null data area means unset, matching what eUnset leaves.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // GetPhysicalStoreTypeImpl
