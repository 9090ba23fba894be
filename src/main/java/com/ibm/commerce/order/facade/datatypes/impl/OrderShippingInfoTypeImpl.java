package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.OrderShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Order Shipping Info Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderShippingInfoTypeImpl#getShippingAddress <em>Shipping Address</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderShippingInfoTypeImpl#getShippingMode <em>Shipping Mode</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderShippingInfoTypeImpl#getRequestedShipDate <em>Requested Ship Date</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderShippingInfoTypeImpl#getPhysicalStoreIdentifier <em>Physical Store Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderShippingInfoTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class OrderShippingInfoTypeImpl extends EDataObjectImpl implements OrderShippingInfoType {
	/** The serial UID */
	private static final long serialVersionUID = 1L;


	/**
	 * The cached value of the '{@link #getShippingAddress() <em>Shipping Address</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShippingAddress()
	 * @generated
	 * @ordered
	 */
	protected ContactInfoType shippingAddress = null;

	/**
	 * The cached value of the '{@link #getShippingMode() <em>Shipping Mode</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShippingMode()
	 * @generated
	 * @ordered
	 */
	protected ShippingModeType shippingMode = null;

	/**
	 * The default value of the '{@link #getRequestedShipDate() <em>Requested Ship Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRequestedShipDate()
	 * @generated
	 * @ordered
	 */
	protected static final Object REQUESTED_SHIP_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRequestedShipDate() <em>Requested Ship Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRequestedShipDate()
	 * @generated
	 * @ordered
	 */
	protected Object requestedShipDate = REQUESTED_SHIP_DATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPhysicalStoreIdentifier() <em>Physical Store Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPhysicalStoreIdentifier()
	 * @generated
	 * @ordered
	 */
	protected PhysicalStoreIdentifierType physicalStoreIdentifier = null;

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
	 * Creates an instance of the model object '<em><b>Order Shipping Info Type</b></em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected OrderShippingInfoTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.ORDER_SHIPPING_INFO_TYPE;
	}

	public ContactInfoType getShippingAddress() {
		return shippingAddress;
	}

	public NotificationChain basicSetShippingAddress(ContactInfoType newShippingAddress, NotificationChain msgs) {
		ContactInfoType oldShippingAddress = shippingAddress;
		shippingAddress = newShippingAddress;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS, oldShippingAddress, newShippingAddress);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShippingAddress(ContactInfoType newShippingAddress) {
		if (newShippingAddress != shippingAddress) {
			NotificationChain msgs = null;
			if (shippingAddress != null)
				msgs = ((InternalEObject)shippingAddress).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS, null, msgs);
			if (newShippingAddress != null)
				msgs = ((InternalEObject)newShippingAddress).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS, null, msgs);
			msgs = basicSetShippingAddress(newShippingAddress, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS, newShippingAddress, newShippingAddress));
	}

	public ShippingModeType getShippingMode() {
		return shippingMode;
	}

	public NotificationChain basicSetShippingMode(ShippingModeType newShippingMode, NotificationChain msgs) {
		ShippingModeType oldShippingMode = shippingMode;
		shippingMode = newShippingMode;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_MODE, oldShippingMode, newShippingMode);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShippingMode(ShippingModeType newShippingMode) {
		if (newShippingMode != shippingMode) {
			NotificationChain msgs = null;
			if (shippingMode != null)
				msgs = ((InternalEObject)shippingMode).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_MODE, null, msgs);
			if (newShippingMode != null)
				msgs = ((InternalEObject)newShippingMode).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_MODE, null, msgs);
			msgs = basicSetShippingMode(newShippingMode, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_MODE, newShippingMode, newShippingMode));
	}

	public Object getRequestedShipDate() {
		return requestedShipDate;
	}

	public void setRequestedShipDate(Object newRequestedShipDate) {
		Object oldRequestedShipDate = requestedShipDate;
		requestedShipDate = newRequestedShipDate;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_SHIPPING_INFO_TYPE__REQUESTED_SHIP_DATE, oldRequestedShipDate, requestedShipDate));
	}

	public PhysicalStoreIdentifierType getPhysicalStoreIdentifier() {
		return physicalStoreIdentifier;
	}

	public NotificationChain basicSetPhysicalStoreIdentifier(PhysicalStoreIdentifierType newPhysicalStoreIdentifier, NotificationChain msgs) {
		PhysicalStoreIdentifierType oldPhysicalStoreIdentifier = physicalStoreIdentifier;
		physicalStoreIdentifier = newPhysicalStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER, oldPhysicalStoreIdentifier, newPhysicalStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPhysicalStoreIdentifier(PhysicalStoreIdentifierType newPhysicalStoreIdentifier) {
		if (newPhysicalStoreIdentifier != physicalStoreIdentifier) {
			NotificationChain msgs = null;
			if (physicalStoreIdentifier != null)
				msgs = ((InternalEObject)physicalStoreIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER, null, msgs);
			if (newPhysicalStoreIdentifier != null)
				msgs = ((InternalEObject)newPhysicalStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER, null, msgs);
			msgs = basicSetPhysicalStoreIdentifier(newPhysicalStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER, newPhysicalStoreIdentifier, newPhysicalStoreIdentifier));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_SHIPPING_INFO_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_SHIPPING_INFO_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_SHIPPING_INFO_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_SHIPPING_INFO_TYPE__USER_DATA, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS:
				return basicSetShippingAddress(null, msgs);
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_MODE:
				return basicSetShippingMode(null, msgs);
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER:
				return basicSetPhysicalStoreIdentifier(null, msgs);
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS:
				return getShippingAddress();
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_MODE:
				return getShippingMode();
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__REQUESTED_SHIP_DATE:
				return getRequestedShipDate();
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER:
				return getPhysicalStoreIdentifier();
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS:
				setShippingAddress((ContactInfoType)newValue);
				return;
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_MODE:
				setShippingMode((ShippingModeType)newValue);
				return;
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__REQUESTED_SHIP_DATE:
				setRequestedShipDate(newValue);
				return;
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER:
				setPhysicalStoreIdentifier((PhysicalStoreIdentifierType)newValue);
				return;
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS:
				setShippingAddress((ContactInfoType)null);
				return;
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_MODE:
				setShippingMode((ShippingModeType)null);
				return;
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__REQUESTED_SHIP_DATE:
				setRequestedShipDate(REQUESTED_SHIP_DATE_EDEFAULT);
				return;
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER:
				setPhysicalStoreIdentifier((PhysicalStoreIdentifierType)null);
				return;
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS:
				return shippingAddress != null;
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__SHIPPING_MODE:
				return shippingMode != null;
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__REQUESTED_SHIP_DATE:
				return REQUESTED_SHIP_DATE_EDEFAULT == null ? requestedShipDate != null : !REQUESTED_SHIP_DATE_EDEFAULT.equals(requestedShipDate);
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER:
				return physicalStoreIdentifier != null;
			case OrderPackage.ORDER_SHIPPING_INFO_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (requestedShipDate: ");
		result.append(requestedShipDate);
		result.append(')');
		return result.toString();
	}

} //OrderShippingInfoTypeImpl
