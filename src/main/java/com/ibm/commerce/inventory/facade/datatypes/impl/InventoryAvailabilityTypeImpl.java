package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;

import java.math.BigInteger;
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
 * An implementation of the model object '<em><b>Inventory Availability Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.inventory.facade.datatypes.impl.InventoryAvailabilityTypeImpl#getInventoryAvailabilityIdentifier <em>Inventory Availability Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.datatypes.impl.InventoryAvailabilityTypeImpl#getInventoryStatus <em>Inventory Status</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.datatypes.impl.InventoryAvailabilityTypeImpl#getAvailableQuantity <em>Available Quantity</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.datatypes.impl.InventoryAvailabilityTypeImpl#getAvailabilityDateTime <em>Availability Date Time</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.datatypes.impl.InventoryAvailabilityTypeImpl#getAvailabilityOffset <em>Availability Offset</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.datatypes.impl.InventoryAvailabilityTypeImpl#getLastUpdateDateTime <em>Last Update Date Time</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.datatypes.impl.InventoryAvailabilityTypeImpl#getFulfillmentCenterInventoryAvailability <em>Fulfillment Center Inventory Availability</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.datatypes.impl.InventoryAvailabilityTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 *
 * @generated
 */
public class InventoryAvailabilityTypeImpl extends EDataObjectImpl implements InventoryAvailabilityType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getInventoryAvailabilityIdentifier() <em>Inventory Availability Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInventoryAvailabilityIdentifier()
	 * @generated
	 * @ordered
	 */
	protected InventoryAvailabilityIdentifierType inventoryAvailabilityIdentifier;

	/**
	 * The default value of the '{@link #getInventoryStatus() <em>Inventory Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInventoryStatus()
	 * @generated
	 * @ordered
	 */
	protected static final Object INVENTORY_STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInventoryStatus() <em>Inventory Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInventoryStatus()
	 * @generated
	 * @ordered
	 */
	protected Object inventoryStatus = INVENTORY_STATUS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAvailableQuantity() <em>Available Quantity</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableQuantity()
	 * @generated
	 * @ordered
	 */
	protected QuantityType availableQuantity;

	/**
	 * The default value of the '{@link #getAvailabilityDateTime() <em>Availability Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailabilityDateTime()
	 * @generated
	 * @ordered
	 */
	protected static final Object AVAILABILITY_DATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAvailabilityDateTime() <em>Availability Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailabilityDateTime()
	 * @generated
	 * @ordered
	 */
	protected Object availabilityDateTime = AVAILABILITY_DATE_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailabilityOffset() <em>Availability Offset</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailabilityOffset()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger AVAILABILITY_OFFSET_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAvailabilityOffset() <em>Availability Offset</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailabilityOffset()
	 * @generated
	 * @ordered
	 */
	protected BigInteger availabilityOffset = AVAILABILITY_OFFSET_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUpdateDateTime() <em>Last Update Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastUpdateDateTime()
	 * @generated
	 * @ordered
	 */
	protected static final Object LAST_UPDATE_DATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdateDateTime() <em>Last Update Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastUpdateDateTime()
	 * @generated
	 * @ordered
	 */
	protected Object lastUpdateDateTime = LAST_UPDATE_DATE_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFulfillmentCenterInventoryAvailability() <em>Fulfillment Center Inventory Availability</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFulfillmentCenterInventoryAvailability()
	 * @generated
	 * @ordered
	 */
	protected EList fulfillmentCenterInventoryAvailability;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InventoryAvailabilityTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return InventoryPackage.Literals.INVENTORY_AVAILABILITY_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InventoryAvailabilityIdentifierType getInventoryAvailabilityIdentifier() {
		return inventoryAvailabilityIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetInventoryAvailabilityIdentifier(InventoryAvailabilityIdentifierType newInventoryAvailabilityIdentifier, NotificationChain msgs) {
		InventoryAvailabilityIdentifierType oldInventoryAvailabilityIdentifier = inventoryAvailabilityIdentifier;
		inventoryAvailabilityIdentifier = newInventoryAvailabilityIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldInventoryAvailabilityIdentifier, newInventoryAvailabilityIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInventoryAvailabilityIdentifier(InventoryAvailabilityIdentifierType newInventoryAvailabilityIdentifier) {
		if (newInventoryAvailabilityIdentifier != inventoryAvailabilityIdentifier) {
			NotificationChain msgs = null;
			if (inventoryAvailabilityIdentifier != null)
				msgs = ((InternalEObject)inventoryAvailabilityIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newInventoryAvailabilityIdentifier != null)
				msgs = ((InternalEObject)newInventoryAvailabilityIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetInventoryAvailabilityIdentifier(newInventoryAvailabilityIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newInventoryAvailabilityIdentifier, newInventoryAvailabilityIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object getInventoryStatus() {
		return inventoryStatus;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInventoryStatus(Object newInventoryStatus) {
		Object oldInventoryStatus = inventoryStatus;
		inventoryStatus = newInventoryStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldInventoryStatus, inventoryStatus));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public QuantityType getAvailableQuantity() {
		return availableQuantity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetAvailableQuantity(QuantityType newAvailableQuantity, NotificationChain msgs) {
		QuantityType oldAvailableQuantity = availableQuantity;
		availableQuantity = newAvailableQuantity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldAvailableQuantity, newAvailableQuantity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAvailableQuantity(QuantityType newAvailableQuantity) {
		if (newAvailableQuantity != availableQuantity) {
			NotificationChain msgs = null;
			if (availableQuantity != null)
				msgs = ((InternalEObject)availableQuantity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newAvailableQuantity != null)
				msgs = ((InternalEObject)newAvailableQuantity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetAvailableQuantity(newAvailableQuantity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newAvailableQuantity, newAvailableQuantity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object getAvailabilityDateTime() {
		return availabilityDateTime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAvailabilityDateTime(Object newAvailabilityDateTime) {
		Object oldAvailabilityDateTime = availabilityDateTime;
		availabilityDateTime = newAvailabilityDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAvailabilityDateTime, availabilityDateTime));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigInteger getAvailabilityOffset() {
		return availabilityOffset;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAvailabilityOffset(BigInteger newAvailabilityOffset) {
		BigInteger oldAvailabilityOffset = availabilityOffset;
		availabilityOffset = newAvailabilityOffset;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldAvailabilityOffset, availabilityOffset));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object getLastUpdateDateTime() {
		return lastUpdateDateTime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastUpdateDateTime(Object newLastUpdateDateTime) {
		Object oldLastUpdateDateTime = lastUpdateDateTime;
		lastUpdateDateTime = newLastUpdateDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLastUpdateDateTime, lastUpdateDateTime));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getFulfillmentCenterInventoryAvailability() {
		if (fulfillmentCenterInventoryAvailability == null) {
			fulfillmentCenterInventoryAvailability = new EObjectContainmentEList(FulfillmentCenterInventoryAvailabilityType.class, this, 6);
		}
		return fulfillmentCenterInventoryAvailability;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newUserData, newUserData));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetInventoryAvailabilityIdentifier(null, msgs);
			case 2:
				return basicSetAvailableQuantity(null, msgs);
			case 6:
				return ((InternalEList)getFulfillmentCenterInventoryAvailability()).basicRemove(otherEnd, msgs);
			case 7:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getInventoryAvailabilityIdentifier();
			case 1:
				return getInventoryStatus();
			case 2:
				return getAvailableQuantity();
			case 3:
				return getAvailabilityDateTime();
			case 4:
				return getAvailabilityOffset();
			case 5:
				return getLastUpdateDateTime();
			case 6:
				return getFulfillmentCenterInventoryAvailability();
			case 7:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setInventoryAvailabilityIdentifier((InventoryAvailabilityIdentifierType)newValue);
				return;
			case 1:
				setInventoryStatus(newValue);
				return;
			case 2:
				setAvailableQuantity((QuantityType)newValue);
				return;
			case 3:
				setAvailabilityDateTime(newValue);
				return;
			case 4:
				setAvailabilityOffset((BigInteger)newValue);
				return;
			case 5:
				setLastUpdateDateTime(newValue);
				return;
			case 6:
				getFulfillmentCenterInventoryAvailability().clear();
				getFulfillmentCenterInventoryAvailability().addAll((Collection)newValue);
				return;
			case 7:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setInventoryAvailabilityIdentifier((InventoryAvailabilityIdentifierType)null);
				return;
			case 1:
				setInventoryStatus(INVENTORY_STATUS_EDEFAULT);
				return;
			case 2:
				setAvailableQuantity((QuantityType)null);
				return;
			case 3:
				setAvailabilityDateTime(AVAILABILITY_DATE_TIME_EDEFAULT);
				return;
			case 4:
				setAvailabilityOffset(AVAILABILITY_OFFSET_EDEFAULT);
				return;
			case 5:
				setLastUpdateDateTime(LAST_UPDATE_DATE_TIME_EDEFAULT);
				return;
			case 6:
				getFulfillmentCenterInventoryAvailability().clear();
				return;
			case 7:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return inventoryAvailabilityIdentifier != null;
			case 1:
				return INVENTORY_STATUS_EDEFAULT == null ? inventoryStatus != null : !INVENTORY_STATUS_EDEFAULT.equals(inventoryStatus);
			case 2:
				return availableQuantity != null;
			case 3:
				return AVAILABILITY_DATE_TIME_EDEFAULT == null ? availabilityDateTime != null : !AVAILABILITY_DATE_TIME_EDEFAULT.equals(availabilityDateTime);
			case 4:
				return AVAILABILITY_OFFSET_EDEFAULT == null ? availabilityOffset != null : !AVAILABILITY_OFFSET_EDEFAULT.equals(availabilityOffset);
			case 5:
				return LAST_UPDATE_DATE_TIME_EDEFAULT == null ? lastUpdateDateTime != null : !LAST_UPDATE_DATE_TIME_EDEFAULT.equals(lastUpdateDateTime);
			case 6:
				return fulfillmentCenterInventoryAvailability != null && !fulfillmentCenterInventoryAvailability.isEmpty();
			case 7:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (inventoryStatus: ");
		result.append(inventoryStatus);
		result.append(", availabilityDateTime: ");
		result.append(availabilityDateTime);
		result.append(", availabilityOffset: ");
		result.append(availabilityOffset);
		result.append(", lastUpdateDateTime: ");
		result.append(lastUpdateDateTime);
		result.append(')');
		return result.toString();
	}

} //InventoryAvailabilityTypeImpl
