/*
 * Models a get-contract business object document. It extends BusinessObjectDocumentTypeImpl with
 * one contained GetContractDataAreaType under feature ID 5 and leaves every other feature ID to
 * the superclass. setDataArea keeps the containment consistent on both sides: it detaches the old
 * data area, attaches the new one, stores it through basicSetDataArea, and then dispatches the
 * collected notifications in one call.
 */
package com.ibm.commerce.contract.facade.datatypes.impl;

import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.contract.facade.datatypes.GetContractDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.GetContractType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class GetContractTypeImpl extends BusinessObjectDocumentTypeImpl implements GetContractType {
	private static final long serialVersionUID = 1L;
	protected GetContractDataAreaType dataArea;
	protected GetContractTypeImpl() {}

	@Override
	protected EClass eStaticClass() {
		return ContractPackage.Literals.GET_CONTRACT_TYPE;
	}

	public GetContractDataAreaType getDataArea() {
		return this.dataArea;
	}

	/**
	 * Only assigns the field and queues a SET notification for feature 5 when listeners exist. The
	 * container link is left to the caller, which is either setDataArea or eInverseRemove. The
	 * returned chain must be dispatched by that caller.
	 */
	public NotificationChain basicSetDataArea(GetContractDataAreaType newDataArea, NotificationChain msgs) {
		GetContractDataAreaType oldDataArea = this.dataArea;
		this.dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,Notification.SET,5,oldDataArea,newDataArea);
			if (msgs == null)
				msgs = notification;
			else 
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(GetContractDataAreaType newDataArea) {
		// A same-object call skips the inverse updates and only emits a notification with
		// identical old and new values.
		if (newDataArea != this.dataArea) {
			NotificationChain msgs = null;
			if (this.dataArea != null)
				msgs = ((InternalEObject)this.dataArea).eInverseRemove(this,EOPPOSITE_FEATURE_BASE - 5,null,msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this,EOPPOSITE_FEATURE_BASE - 5,null,msgs);
			msgs = basicSetDataArea(newDataArea,msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,Notification.SET,5,newDataArea,newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// Reached when the data area leaves this container. The field is cleared through
				// basicSetDataArea so that no inverse call goes back to the child.
				return basicSetDataArea(null,msgs);
		}
		return super.eInverseRemove(otherEnd,featureID,msgs);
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
				setDataArea((GetContractDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				// Unsetting reuses setDataArea with null, so the old data area is detached and
				// listeners are notified as with any other change.
				setDataArea((GetContractDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return this.dataArea != null;
		}
		return super.eIsSet(featureID);
	}
}
