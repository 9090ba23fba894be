/*
 * Data object for the ContractRoot class. It owns a lazily created list of contained Account
 * objects, and the reflective eGet, eSet, eUnset and eIsSet switch on the feature ID. They route
 * CONTRACT_ROOT__ACCOUNT to that list and pass any other ID to the superclass.
 */
package com.ibm.commerce.contract.facade.server.entity.datatypes.impl;

import com.ibm.commerce.contract.facade.server.entity.datatypes.Account;
import com.ibm.commerce.contract.facade.server.entity.datatypes.ContractRoot;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ContractRoot</b></em>'.
 */
public class ContractRootImpl extends EDataObjectImpl implements ContractRoot {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until getAccount() is first called.
	 */
	protected EList account;

	protected ContractRootImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContractEntityPackageImpl.Literals.CONTRACT_ROOT;
	}
	
	/**
	 * Because the list is a containment list, adding an Account makes this root its container.
	 */
	public List getAccount() {
		if (account == null) {
			account = new EObjectContainmentEList(Account.class, this,
					ContractEntityPackageImpl.CONTRACT_ROOT__ACCOUNT);
		}
		return account;
	}
	
	/**
	 * Called when a contained Account leaves this root; basicRemove removes it from the list
	 * without firing another inverse update.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ContractEntityPackageImpl.CONTRACT_ROOT__ACCOUNT:
			return ((InternalEList) getAccount()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ContractEntityPackageImpl.CONTRACT_ROOT__ACCOUNT:
			return getAccount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the contents by clearing and then adding all items, so newValue must be a
	 * Collection or the cast throws.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ContractEntityPackageImpl.CONTRACT_ROOT__ACCOUNT:
			getAccount().clear();
			getAccount().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}
	
	public void eUnset(int featureID) {
		switch (featureID) {
		case ContractEntityPackageImpl.CONTRACT_ROOT__ACCOUNT:
			getAccount().clear();
			return;
		}
		super.eUnset(featureID);
	}
	
	/**
	 * Checks the field directly rather than calling getAccount(), so no list is created. A list
	 * that exists but is empty also counts as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ContractEntityPackageImpl.CONTRACT_ROOT__ACCOUNT:
			return account != null && !account.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
