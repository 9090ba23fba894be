/*
 * Models a show-contract business object document. It extends BusinessObjectDocumentTypeImpl with
 * one contained ShowContractDataAreaType under feature ID 5 and hands every other feature ID to
 * the superclass. setDataArea keeps the containment link consistent on both ends and dispatches
 * the notifications it gathers once at the end.
 */
package com.ibm.commerce.contract.facade.datatypes.impl;

import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.contract.facade.datatypes.ShowContractDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ShowContractTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowContractType {
	private static final long serialVersionUID = 1L;
	protected ShowContractDataAreaType dataArea;
	protected ShowContractTypeImpl() {}

	@Override
	protected EClass eStaticClass() {
		return ContractPackage.Literals.SHOW_CONTRACT_TYPE;
	}

	public ShowContractDataAreaType getDataArea() {
		return this.dataArea;
	}

	/**
	 * Only assigns the field and, when listeners exist, chains a SET notification for feature 5.
	 * Inverse links are left to setDataArea or eInverseRemove, and the returned chain must be
	 * dispatched by the caller.
	 */
	public NotificationChain basicSetDataArea(ShowContractDataAreaType newDataArea, NotificationChain msgs) {
		ShowContractDataAreaType oldDataArea = this.dataArea;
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

	public void setDataArea(ShowContractDataAreaType newDataArea) {
		// Setting the current object again sends just a notification with equal old and new values
		// and makes no inverse calls.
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
				// The child is already being removed, so the field is cleared with
				// basicSetDataArea instead of setDataArea, which would make another inverse call.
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
				setDataArea((ShowContractDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				// Unset delegates to setDataArea with null, which detaches the old data area and
				// notifies listeners.
				setDataArea((ShowContractDataAreaType)null);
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
