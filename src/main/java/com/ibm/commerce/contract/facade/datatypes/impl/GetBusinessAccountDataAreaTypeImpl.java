package com.ibm.commerce.contract.facade.datatypes.impl;

import com.ibm.commerce.contract.facade.datatypes.BusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountDataAreaType;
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

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Get Business Account Data Area Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.GetBusinessAccountDataAreaTypeImpl#getGet <em>Get</em>}</li>
 *   <li>{@link com.ibm.commerce.contract.facade.datatypes.impl.GetBusinessAccountDataAreaTypeImpl#getBusinessAccount <em>Business Account</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GetBusinessAccountDataAreaTypeImpl extends EDataObjectImpl
		implements GetBusinessAccountDataAreaType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getGet() <em>Get</em>}' containment reference.
	 * @see #getGet()
	 * @generated
	 * @ordered
	 */
	protected GetType get;

	/**
	 * The cached value of the '{@link #getBusinessAccount() <em>Business Account</em>}' containment reference list.
	 * @see #getBusinessAccount()
	 * @generated
	 * @ordered
	 */
	protected EList businessAccount;

	protected GetBusinessAccountDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContractPackage.Literals.GET_BUSINESS_ACCOUNT_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	public NotificationChain basicSetGet(GetType newGet,
			NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0,
					oldGet, newGet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		if (newGet != get) {
			NotificationChain msgs = null;
			if (get != null)
				msgs = ((InternalEObject) get).eInverseRemove(this,
						-1, null,
						msgs);
			if (newGet != null)
				msgs = ((InternalEObject) newGet).eInverseAdd(this,
						-1, null,
						msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newGet, newGet));
	}

	public List getBusinessAccount() {
		if (businessAccount == null) {
			businessAccount = new EObjectContainmentEList(
					BusinessAccountType.class, this, 1);
		}
		return businessAccount;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetGet(null, msgs);
			case 1:
				return ((InternalEList) getBusinessAccount()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getGet();
			case 1:
				return getBusinessAccount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGet((GetType) newValue);
				return;
			case 1:
				getBusinessAccount().clear();
				getBusinessAccount().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setGet((GetType) null);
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
				return get != null;
			case 1:
				return businessAccount != null && !businessAccount.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //GetBusinessAccountDataAreaTypeImpl
