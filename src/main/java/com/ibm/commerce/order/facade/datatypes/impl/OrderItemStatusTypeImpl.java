package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderItemStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Order Item Status Type</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemStatusTypeImpl#getStatus
 * <em>Status</em>}</li>
 * <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemStatusTypeImpl#getInventoryStatus
 * <em>Inventory Status</em>}</li>
 * <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemStatusTypeImpl#getFulfillmentStatus
 * <em>Fulfillment Status</em>}</li>
 * <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemStatusTypeImpl#getUserData
 * <em>User Data</em>}</li>
 * </ul>
 * </p>
 *
 *
 */
public class OrderItemStatusTypeImpl extends EDataObjectImpl implements
		OrderItemStatusType {

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * All undefined features should be initialized to default value.
	 * </p>
	 * 
	 * @see #getStatus()
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final Object STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getStatus()
	 * 
	 * @generated
	 * @ordered
	 */
	protected Object status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getInventoryStatus()
	 * <em>Inventory Status</em>}' attribute <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <p>
	 * All undefined features should be initialized to default value.
	 * </p>
	 * 
	 * @see #getInventoryStatus()
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final Object INVENTORY_STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInventoryStatus()
	 * <em>Inventory Status</em>}' attribute <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getInventoryStatus()
	 * 
	 * @generated
	 * @ordered
	 */
	protected Object inventoryStatus = INVENTORY_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getFulfillmentStatus()
	 * <em>Fulfillment Status</em>}' attribute <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <p>
	 * All undefined features should be initialized to default value.
	 * </p>
	 * 
	 * @see #getFulfillmentStatus()
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final Object FULFILLMENT_STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFulfillmentStatus()
	 * <em>Fulfillment Status</em>}' attribute <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getFulfillmentStatus()
	 * 
	 * @generated
	 * @ordered
	 */
	protected Object fulfillmentStatus = FULFILLMENT_STATUS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getUserData()
	 * 
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected OrderItemStatusTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return OrderPackage.Literals.ORDER_ITEM_STATUS_TYPE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public Object getStatus() {
		return status;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setStatus(Object newStatus) {
		Object oldStatus = status;
		status = newStatus;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					OrderPackage.ORDER_ITEM_STATUS_TYPE__STATUS, oldStatus,
					status));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public Object getInventoryStatus() {
		return inventoryStatus;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setInventoryStatus(Object newInventoryStatus) {
		Object oldInventoryStatus = inventoryStatus;
		inventoryStatus = newInventoryStatus;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					OrderPackage.ORDER_ITEM_STATUS_TYPE__INVENTORY_STATUS,
					oldInventoryStatus, inventoryStatus));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public Object getFulfillmentStatus() {
		return fulfillmentStatus;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setFulfillmentStatus(Object newFulfillmentStatus) {
		Object oldFulfillmentStatus = fulfillmentStatus;
		fulfillmentStatus = newFulfillmentStatus;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					OrderPackage.ORDER_ITEM_STATUS_TYPE__FULFILLMENT_STATUS,
					oldFulfillmentStatus, fulfillmentStatus));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData,
			NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					OrderPackage.ORDER_ITEM_STATUS_TYPE__USER_DATA,
					oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- OrderPackage.ORDER_ITEM_STATUS_TYPE__USER_DATA,
						null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- OrderPackage.ORDER_ITEM_STATUS_TYPE__USER_DATA,
						null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OrderPackage.ORDER_ITEM_STATUS_TYPE__USER_DATA, newUserData,
					newUserData));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__USER_DATA:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__STATUS:
			return getStatus();
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__INVENTORY_STATUS:
			return getInventoryStatus();
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__FULFILLMENT_STATUS:
			return getFulfillmentStatus();
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__USER_DATA:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__STATUS:
			setStatus((Object) newValue);
			return;
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__INVENTORY_STATUS:
			setInventoryStatus((Object) newValue);
			return;
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__FULFILLMENT_STATUS:
			setFulfillmentStatus((Object) newValue);
			return;
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__USER_DATA:
			setUserData((UserDataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__STATUS:
			setStatus(STATUS_EDEFAULT);
			return;
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__INVENTORY_STATUS:
			setInventoryStatus(INVENTORY_STATUS_EDEFAULT);
			return;
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__FULFILLMENT_STATUS:
			setFulfillmentStatus(FULFILLMENT_STATUS_EDEFAULT);
			return;
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__USER_DATA:
			setUserData((UserDataType) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__STATUS:
			return STATUS_EDEFAULT == null ? status != null
					: !STATUS_EDEFAULT.equals(status);
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__INVENTORY_STATUS:
			return INVENTORY_STATUS_EDEFAULT == null ? inventoryStatus != null
					: !INVENTORY_STATUS_EDEFAULT.equals(inventoryStatus);
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__FULFILLMENT_STATUS:
			return FULFILLMENT_STATUS_EDEFAULT == null ? fulfillmentStatus != null
					: !FULFILLMENT_STATUS_EDEFAULT.equals(fulfillmentStatus);
		case OrderPackage.ORDER_ITEM_STATUS_TYPE__USER_DATA:
			return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (status: "); //$NON-NLS-1$
		result.append(status);
		result.append(", inventoryStatus: "); //$NON-NLS-1$
		result.append(inventoryStatus);
		result.append(", fulfillmentStatus: "); //$NON-NLS-1$
		result.append(fulfillmentStatus);
		result.append(')');
		return result.toString();
	}

} //OrderItemStatusTypeImpl
