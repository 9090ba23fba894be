/*
 * Models a response data area made of a contained respond object at feature 0 and an on-demand
 * containment list at feature 1. setRespond detaches the old child and attaches the new one before
 * changing the field, then dispatches the collected notifications in one go. The reflective eGet,
 * eSet, eUnset and eIsSet switch on the two IDs and forward the rest to EDataObjectImpl.
 * eInverseRemove clears whichever slot held a departing child.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageDataAreaType;
import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The data object that holds a RespondStorePageDataAreaType; feature IDs are those of InfrastructurePackage.
 */
public class RespondStorePageDataAreaTypeImpl extends EDataObjectImpl implements RespondStorePageDataAreaType {
	private static final long serialVersionUID = 1L;

	protected RespondStorePageDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.RESPOND_STORE_PAGE_DATA_AREA_TYPE;
	}

	/**
	 * Contained child for feature 0; null means unset.
	 */
	protected RespondType respond;

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Updates the field and queues a SET notification without changing the child's container or
	 * dispatching; the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldRespond, newRespond);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setRespond(RespondType newRespond) {
		// Reference equality check: the same object leads only to a touch notification with
		// matching old and new values.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			if (respond != null)
				msgs = ((InternalEObject) respond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject) newRespond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newRespond, newRespond));
	}

	/**
	 * Remains null until getStorePage is called, so merely checking eIsSet never allocates it.
	 */
	protected EList storePage;

	public List getStorePage() {
		if (storePage == null) {
			// Accepts any EObject; registered as feature 1, the list sets this object as the
			// container of each element it receives.
			storePage = new EObjectContainmentEList(EObject.class, this, 1);
		}
		return storePage;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetRespond(null, msgs);
		case 1:
			// The element is already detaching, so basicRemove removes it without making a reverse
			// call to it.
			return ((InternalEList) getStorePage()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getRespond();
		case 1:
			return getStorePage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setRespond((RespondType) newValue);
			return;
		case 1:
			// Clearing before adding makes eSet a replacement: a two-element collection leaves
			// exactly two elements. A value that is not a Collection fails at the cast.
			getStorePage().clear();
			getStorePage().addAll((java.util.Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setRespond((RespondType) null);
			return;
		case 1:
			getStorePage().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return respond != null;
		case 1:
			// Reads the field so the list is not created as a side effect; an empty list counts as
			// unset, which is also the state eUnset leaves.
			return storePage != null && !storePage.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
