/*
 * Models the data area of a show-business-account message as an EMF data object. It holds one
 * contained ShowType under feature ID 0 and a containment list of BusinessAccountType objects
 * under feature ID 1. The typed accessors own the two fields. The reflective eGet, eSet, eUnset,
 * eIsSet and eInverseRemove switches map the two IDs onto those accessors and pass any other ID to
 * EDataObjectImpl. setShow moves the ShowType in with both inverse updates and this object's SET
 * notification gathered into one chain that is dispatched once.
 */
package com.ibm.commerce.contract.facade.datatypes.impl;

import com.ibm.commerce.contract.facade.datatypes.BusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountDataAreaType;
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

public class ShowBusinessAccountDataAreaTypeImpl extends EDataObjectImpl implements ShowBusinessAccountDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ShowType show;
	protected EList businessAccount;
	protected ShowBusinessAccountDataAreaTypeImpl() {}

	@Override
	protected EClass eStaticClass() {
		return ContractPackage.Literals.SHOW_BUSINESS_ACCOUNT_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return this.show;
	}

	/**
	 * Sets the field and, only when listeners exist, adds a SET notification for feature 0 to the
	 * chain. If the chain was null, the notification becomes the chain. No container link is
	 * changed here, which is why setShow calls the inverse methods first.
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
		// Passing the current object does nothing but notify with equal old and new values. A
		// different value releases the old child and claims the new one before storing it.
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

	public List getBusinessAccount() {
		// The list is built lazily with this object as owner under feature ID 1, so adding a
		// BusinessAccountType makes this object its container.
		if (this.businessAccount == null) {
			this.businessAccount = new EObjectContainmentEList(BusinessAccountType.class,this,1);
		}
		return this.businessAccount;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetShow(null,msgs);
			case 1:
				// Drops the departing account from the list without a further inverse call and
				// adds any notification to the chain.
				return ((InternalEList)getBusinessAccount()).basicRemove(otherEnd,msgs);
		}
		return super.eInverseRemove(otherEnd,featureID,msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getShow();
			case 1:
				return getBusinessAccount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setShow((ShowType)newValue);
				return;
			case 1:
				// The old entries are cleared before the new collection is added, so the result is
				// the given elements alone and none of the previous ones.
				getBusinessAccount().clear();
				getBusinessAccount().addAll((Collection)newValue);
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
				getBusinessAccount().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return this.show != null;
			case 1:
				// Tests the field rather than calling getBusinessAccount so a query creates no
				// list. A present but empty list is reported as unset.
				return this.businessAccount != null && !this.businessAccount.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
