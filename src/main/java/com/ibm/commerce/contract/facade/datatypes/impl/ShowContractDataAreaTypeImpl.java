/*
 * Models the data area of a show-contract message as an EMF data object. It holds one contained
 * ShowType, feature ID 0, and a containment list of ContractType objects, feature ID 1. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove switches route those IDs to the typed
 * accessors and hand any other ID to EDataObjectImpl. setShow performs the detach, attach and
 * store steps in order and sends all resulting notifications in a single dispatch.
 */
package com.ibm.commerce.contract.facade.datatypes.impl;

import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.contract.facade.datatypes.ContractType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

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

public class ShowContractDataAreaTypeImpl extends EDataObjectImpl implements ShowContractDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ShowType show;
	protected EList contract;
	protected ShowContractDataAreaTypeImpl() {}

	@Override
	protected EClass eStaticClass() {
		return ContractPackage.Literals.SHOW_CONTRACT_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return this.show;
	}

	/**
	 * Stores the value without any inverse call. It queues a SET notification for feature 0 only
	 * when listeners exist, appending it to the given chain or starting a chain when null was
	 * passed.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = this.show;
		this.show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,Notification.SET,0,oldShow,newShow);
			if (msgs == null)
				msgs = notification;
			else 
				msgs.add(notification);
		}
		return msgs;
	}

	public void setShow(ShowType newShow) {
		// A repeated object triggers only a notification with matching old and new values. For a
		// new value, the old ShowType is detached first, then the new one is attached, then the
		// field is set.
		if (newShow != this.show) {
			NotificationChain msgs = null;
			if (this.show != null)
				msgs = ((InternalEObject)this.show).eInverseRemove(this,EOPPOSITE_FEATURE_BASE,null,msgs);
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this,EOPPOSITE_FEATURE_BASE,null,msgs);
			msgs = basicSetShow(newShow,msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,Notification.SET,0,newShow,newShow));
	}

	public List getContract() {
		// The list is built on demand with this object as owner and feature ID 1, so contracts
		// added to it are contained by this object.
		if (this.contract == null) {
			this.contract = new EObjectContainmentEList(ContractType.class,this,1);
		}
		return this.contract;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetShow(null,msgs);
			case 1:
				// Removes the departing contract from the list without calling back into it and
				// returns the updated chain.
				return ((InternalEList)getContract()).basicRemove(otherEnd,msgs);
		}
		return super.eInverseRemove(otherEnd,featureID,msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getShow();
			case 1:
				return getContract();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setShow((ShowType)newValue);
				return;
			case 1:
				// Clearing before adding makes eSet a full replacement rather than an append.
				getContract().clear();
				getContract().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setShow((ShowType)null);
				return;
			case 1:
				getContract().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return this.show != null;
			case 1:
				// Checks the field so that asking never creates the list. A list with no elements
				// counts as unset.
				return this.contract != null && !this.contract.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
