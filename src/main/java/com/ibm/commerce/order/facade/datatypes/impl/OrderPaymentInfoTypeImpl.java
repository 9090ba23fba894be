package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.OrderPaymentInfoType;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionType;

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
 * An implementation of the model object '<em><b>Order Payment Info Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderPaymentInfoTypeImpl#getPaymentInstruction <em>Payment Instruction</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderPaymentInfoTypeImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderPaymentInfoTypeImpl#getFinancialTransaction <em>Financial Transaction</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderPaymentInfoTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class OrderPaymentInfoTypeImpl extends EDataObjectImpl implements OrderPaymentInfoType {
	/** The serial UID */
	private static final long serialVersionUID = 1L;


	/**
	 * The cached value of the '{@link #getPaymentInstruction() <em>Payment Instruction</em>}' containment reference list.
	 * @see #getPaymentInstruction()
	 * @generated
	 * @ordered
	 */
	protected EList paymentInstruction = null;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final Object STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected Object status = STATUS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFinancialTransaction() <em>Financial Transaction</em>}' containment reference list.
	 * @see #getFinancialTransaction()
	 * @generated
	 * @ordered
	 */
	protected EList financialTransaction = null;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData = null;

	/**
	 * <!-- begin-user-doc -->
	 * Creates an instance of the model object '<em><b>Order Payment Info Type</b></em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected OrderPaymentInfoTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.ORDER_PAYMENT_INFO_TYPE;
	}

	public List getPaymentInstruction() {
		if (paymentInstruction == null) {
			paymentInstruction = new EObjectContainmentEList(PaymentInstructionType.class, this, OrderPackage.ORDER_PAYMENT_INFO_TYPE__PAYMENT_INSTRUCTION);
		}
		return paymentInstruction;
	}

	public Object getStatus() {
		return status;
	}

	public void setStatus(Object newStatus) {
		Object oldStatus = status;
		status = newStatus;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_PAYMENT_INFO_TYPE__STATUS, oldStatus, status));
	}

	public List getFinancialTransaction() {
		if (financialTransaction == null) {
			financialTransaction = new EObjectContainmentEList(FinancialTransactionType.class, this, OrderPackage.ORDER_PAYMENT_INFO_TYPE__FINANCIAL_TRANSACTION);
		}
		return financialTransaction;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_PAYMENT_INFO_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_PAYMENT_INFO_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_PAYMENT_INFO_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_PAYMENT_INFO_TYPE__USER_DATA, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__PAYMENT_INSTRUCTION:
				return ((InternalEList)getPaymentInstruction()).basicRemove(otherEnd, msgs);
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__FINANCIAL_TRANSACTION:
				return ((InternalEList)getFinancialTransaction()).basicRemove(otherEnd, msgs);
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__PAYMENT_INSTRUCTION:
				return getPaymentInstruction();
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__STATUS:
				return getStatus();
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__FINANCIAL_TRANSACTION:
				return getFinancialTransaction();
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__PAYMENT_INSTRUCTION:
				getPaymentInstruction().clear();
				getPaymentInstruction().addAll((Collection)newValue);
				return;
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__STATUS:
				setStatus(newValue);
				return;
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__FINANCIAL_TRANSACTION:
				getFinancialTransaction().clear();
				getFinancialTransaction().addAll((Collection)newValue);
				return;
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__PAYMENT_INSTRUCTION:
				getPaymentInstruction().clear();
				return;
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__STATUS:
				setStatus(STATUS_EDEFAULT);
				return;
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__FINANCIAL_TRANSACTION:
				getFinancialTransaction().clear();
				return;
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__PAYMENT_INSTRUCTION:
				return paymentInstruction != null && !paymentInstruction.isEmpty();
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__STATUS:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__FINANCIAL_TRANSACTION:
				return financialTransaction != null && !financialTransaction.isEmpty();
			case OrderPackage.ORDER_PAYMENT_INFO_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (status: ");
		result.append(status);
		result.append(')');
		return result.toString();
	}

} //OrderPaymentInfoTypeImpl
