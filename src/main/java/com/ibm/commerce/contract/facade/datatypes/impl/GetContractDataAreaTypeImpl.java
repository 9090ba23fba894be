/*
 * Models the data area of a get-contract message as an EMF data object that holds one contained
 * GetType under feature ID 0 and a list of contained ContractType objects under feature ID 1. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods send those two IDs to the typed
 * accessors and pass any other ID to EDataObjectImpl. A new GetType goes in through setGet, which
 * updates both ends of the containment and then fires all queued notifications in one dispatch.
 */
package com.ibm.commerce.contract.facade.datatypes.impl;

import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.contract.facade.datatypes.ContractType;
import com.ibm.commerce.contract.facade.datatypes.GetContractDataAreaType;
import com.ibm.commerce.oagis9.datatypes.GetType;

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

public class GetContractDataAreaTypeImpl extends EDataObjectImpl implements GetContractDataAreaType {
	private static final long serialVersionUID = 1L;
	protected GetType get;
	protected EList contract;
	protected GetContractDataAreaTypeImpl() {}

	@Override
	protected EClass eStaticClass() {
		return ContractPackage.Literals.GET_CONTRACT_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return this.get;
	}

	/**
	 * Stores the value without touching any child's container link, so it suits callers that
	 * handle that link themselves, namely setGet and the inverse-removal path. The SET
	 * notification is built only when listeners exist. It is appended to the given chain, or
	 * becomes the chain when null was passed, and the caller dispatches it.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = this.get;
		this.get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,Notification.SET,0,oldGet,newGet);
			if (msgs == null)
				msgs = notification;
			else 
				msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		// When the same object is passed again, only a notification whose old and new values are
		// that object is sent. Otherwise the old child is detached before the new one is attached.
		if (newGet != this.get) {
			NotificationChain msgs = null;
			if (this.get != null)
				msgs = ((InternalEObject)this.get).eInverseRemove(this,EOPPOSITE_FEATURE_BASE,null,msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this,EOPPOSITE_FEATURE_BASE,null,msgs);
			msgs = basicSetGet(newGet,msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,Notification.SET,0,newGet,newGet));
	}

	public List getContract() {
		// The list is created on first call with this object as owner and feature ID 1, so each
		// added ContractType gets this object as its container.
		if (this.contract == null) {
			this.contract = new EObjectContainmentEList(ContractType.class,this,1);
		}
		return this.contract;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetGet(null,msgs);
			case 1:
				return ((InternalEList)getContract()).basicRemove(otherEnd,msgs);
		}
		return super.eInverseRemove(otherEnd,featureID,msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getGet();
			case 1:
				return getContract();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGet((GetType)newValue);
				return;
			case 1:
				// Clearing first means the list ends up holding just the elements of the given
				// collection.
				getContract().clear();
				getContract().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setGet((GetType)null);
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
				return this.get != null;
			case 1:
				// Reads the field directly so that a query never creates the list. An empty list
				// counts as unset.
				return this.contract != null && !this.contract.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
