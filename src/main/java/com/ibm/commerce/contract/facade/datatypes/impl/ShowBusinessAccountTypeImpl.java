/*
 * Models a show-business-account business object document. It extends
 * BusinessObjectDocumentTypeImpl with one contained ShowBusinessAccountDataAreaType under feature
 * ID 5, and any other feature ID goes to the superclass. Changes go through setDataArea, which
 * detaches the previous data area, attaches the new one, stores it with basicSetDataArea, and
 * dispatches every queued notification together.
 */
package com.ibm.commerce.contract.facade.datatypes.impl;

import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ShowBusinessAccountTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowBusinessAccountType {
	private static final long serialVersionUID = 1L;
	protected ShowBusinessAccountDataAreaType dataArea;
	protected ShowBusinessAccountTypeImpl() {}

	@Override
	protected EClass eStaticClass() {
		return ContractPackage.Literals.SHOW_BUSINESS_ACCOUNT_TYPE;
	}

	public ShowBusinessAccountDataAreaType getDataArea() {
		return this.dataArea;
	}

	/**
	 * Assigns the field with no inverse handling and, when listeners exist, puts a SET
	 * notification for feature 5 on the chain for the caller to dispatch. It is called from
	 * setDataArea after the inverse steps and from eInverseRemove when the child leaves.
	 */
	public NotificationChain basicSetDataArea(ShowBusinessAccountDataAreaType newDataArea, NotificationChain msgs) {
		ShowBusinessAccountDataAreaType oldDataArea = this.dataArea;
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

	public void setDataArea(ShowBusinessAccountDataAreaType newDataArea) {
		// When the same object is passed, only a notification with equal old and new values is
		// sent. Otherwise the old child is released before the new one is attached.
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
				// Clears the field directly because the child is already leaving, and going
				// through setDataArea would call back into it.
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
				setDataArea((ShowBusinessAccountDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				// Unset routes through setDataArea with null, so detaching and notification behave
				// exactly as for an ordinary change.
				setDataArea((ShowBusinessAccountDataAreaType)null);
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
