package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderItemFulfillmentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Order Item Fulfillment Info Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemFulfillmentInfoTypeImpl#getAvailableDate <em>Available Date</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemFulfillmentInfoTypeImpl#getExpectedShipDate <em>Expected Ship Date</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemFulfillmentInfoTypeImpl#getTimeReleased <em>Time Released</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemFulfillmentInfoTypeImpl#getTimeShipped <em>Time Shipped</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemFulfillmentInfoTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class OrderItemFulfillmentInfoTypeImpl extends EDataObjectImpl implements OrderItemFulfillmentInfoType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getAvailableDate() <em>Available Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAvailableDate()
     * @generated NOT
     * @ordered
     */
    protected static final Object AVAILABLE_DATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getAvailableDate() <em>Available Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAvailableDate()
     * @generated
     * @ordered
     */
    protected Object availableDate = AVAILABLE_DATE_EDEFAULT;

    /**
     * The default value of the '{@link #getExpectedShipDate() <em>Expected Ship Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getExpectedShipDate()
     * @generated NOT
     * @ordered
     */
    protected static final Object EXPECTED_SHIP_DATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExpectedShipDate() <em>Expected Ship Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getExpectedShipDate()
     * @generated
     * @ordered
     */
    protected Object expectedShipDate = EXPECTED_SHIP_DATE_EDEFAULT;

    /**
     * The default value of the '{@link #getTimeReleased() <em>Time Released</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTimeReleased()
     * @generated NOT
     * @ordered
     */
    protected static final Object TIME_RELEASED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTimeReleased() <em>Time Released</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTimeReleased()
     * @generated
     * @ordered
     */
    protected Object timeReleased = TIME_RELEASED_EDEFAULT;

    /**
     * The default value of the '{@link #getTimeShipped() <em>Time Shipped</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTimeShipped()
     * @generated NOT
     * @ordered
     */
    protected static final Object TIME_SHIPPED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTimeShipped() <em>Time Shipped</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTimeShipped()
     * @generated
     * @ordered
     */
    protected Object timeShipped = TIME_SHIPPED_EDEFAULT;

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
     * @generated NOT
     */
    protected OrderItemFulfillmentInfoTypeImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    protected EClass eStaticClass() {
        return OrderPackage.Literals.ORDER_ITEM_FULFILLMENT_INFO_TYPE;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Object getAvailableDate() {
        return availableDate;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAvailableDate(Object newAvailableDate) {
        Object oldAvailableDate = availableDate;
        availableDate = newAvailableDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__AVAILABLE_DATE, oldAvailableDate, availableDate));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Object getExpectedShipDate() {
        return expectedShipDate;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setExpectedShipDate(Object newExpectedShipDate) {
        Object oldExpectedShipDate = expectedShipDate;
        expectedShipDate = newExpectedShipDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__EXPECTED_SHIP_DATE, oldExpectedShipDate, expectedShipDate));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Object getTimeReleased() {
        return timeReleased;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setTimeReleased(Object newTimeReleased) {
        Object oldTimeReleased = timeReleased;
        timeReleased = newTimeReleased;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_RELEASED, oldTimeReleased, timeReleased));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Object getTimeShipped() {
        return timeShipped;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setTimeShipped(Object newTimeShipped) {
        Object oldTimeShipped = timeShipped;
        timeShipped = newTimeShipped;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_SHIPPED, oldTimeShipped, timeShipped));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__USER_DATA, oldUserData, newUserData);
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
                msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__USER_DATA, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__USER_DATA, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__USER_DATA, newUserData, newUserData));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__USER_DATA:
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
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__AVAILABLE_DATE:
                return getAvailableDate();
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__EXPECTED_SHIP_DATE:
                return getExpectedShipDate();
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_RELEASED:
                return getTimeReleased();
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_SHIPPED:
                return getTimeShipped();
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__USER_DATA:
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
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__AVAILABLE_DATE:
                setAvailableDate(newValue);
                return;
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__EXPECTED_SHIP_DATE:
                setExpectedShipDate(newValue);
                return;
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_RELEASED:
                setTimeReleased(newValue);
                return;
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_SHIPPED:
                setTimeShipped(newValue);
                return;
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__USER_DATA:
                setUserData((UserDataType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public void eUnset(int featureID) {
         switch (featureID) {
             case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__AVAILABLE_DATE:
                 setAvailableDate(AVAILABLE_DATE_EDEFAULT);
                 return;
             case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__EXPECTED_SHIP_DATE:
                 setExpectedShipDate(EXPECTED_SHIP_DATE_EDEFAULT);
                 return;
             case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_RELEASED:
                 setTimeReleased(TIME_RELEASED_EDEFAULT);
                 return;
             case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_SHIPPED:
                 setTimeShipped(TIME_SHIPPED_EDEFAULT);
                 return;
             case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__USER_DATA:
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
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__AVAILABLE_DATE:
                return AVAILABLE_DATE_EDEFAULT == null ? availableDate != null : !AVAILABLE_DATE_EDEFAULT.equals(availableDate);
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__EXPECTED_SHIP_DATE:
                return EXPECTED_SHIP_DATE_EDEFAULT == null ? expectedShipDate != null : !EXPECTED_SHIP_DATE_EDEFAULT.equals(expectedShipDate);
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_RELEASED:
                return TIME_RELEASED_EDEFAULT == null ? timeReleased != null : !TIME_RELEASED_EDEFAULT.equals(timeReleased);
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_SHIPPED:
                return TIME_SHIPPED_EDEFAULT == null ? timeShipped != null : !TIME_SHIPPED_EDEFAULT.equals(timeShipped);
            case OrderPackage.ORDER_ITEM_FULFILLMENT_INFO_TYPE__USER_DATA:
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
        result.append(" (availableDate: ");
        result.append(availableDate);
        result.append(", expectedShipDate: ");
        result.append(expectedShipDate);
        result.append(", timeReleased: ");
        result.append(timeReleased);
        result.append(", timeShipped: ");
        result.append(timeShipped);
        result.append(')');
        return result.toString();
    }

} //OrderItemFulfillmentInfoTypeImpl
