package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.OrderScheduleInfoType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Order Schedule Info Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderScheduleInfoTypeImpl#getStartTime <em>Start Time</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderScheduleInfoTypeImpl#getInterval <em>Interval</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class OrderScheduleInfoTypeImpl extends EDataObjectImpl implements OrderScheduleInfoType {
	/** The serial UID */
	private static final long serialVersionUID = 1L;


	/**
	 * The default value of the '{@link #getStartTime() <em>Start Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartTime()
	 * @generated
	 * @ordered
	 */
	protected static final Object START_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartTime() <em>Start Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartTime()
	 * @generated
	 * @ordered
	 */
	protected Object startTime = START_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getInterval() <em>Interval</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterval()
	 * @generated
	 * @ordered
	 */
	protected static final int INTERVAL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getInterval() <em>Interval</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterval()
	 * @generated
	 * @ordered
	 */
	protected int interval = INTERVAL_EDEFAULT;

	/**
	 * This is true if the Interval attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean intervalESet = false;

	/**
	 * <!-- begin-user-doc -->
	 * Creates an instance of the model object '<em><b>Order Schedule Info Type</b></em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected OrderScheduleInfoTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.ORDER_SCHEDULE_INFO_TYPE;
	}

	public Object getStartTime() {
		return startTime;
	}

	public void setStartTime(Object newStartTime) {
		Object oldStartTime = startTime;
		startTime = newStartTime;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_SCHEDULE_INFO_TYPE__START_TIME, oldStartTime, startTime));
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int newInterval) {
		int oldInterval = interval;
		interval = newInterval;
		boolean oldIntervalESet = intervalESet;
		intervalESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_SCHEDULE_INFO_TYPE__INTERVAL, oldInterval, interval, !oldIntervalESet));
	}

	public void unsetInterval() {
		int oldInterval = interval;
		boolean oldIntervalESet = intervalESet;
		interval = INTERVAL_EDEFAULT;
		intervalESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, OrderPackage.ORDER_SCHEDULE_INFO_TYPE__INTERVAL, oldInterval, INTERVAL_EDEFAULT, oldIntervalESet));
	}

	public boolean isSetInterval() {
		return intervalESet;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.ORDER_SCHEDULE_INFO_TYPE__START_TIME:
				return getStartTime();
			case OrderPackage.ORDER_SCHEDULE_INFO_TYPE__INTERVAL:
				return new Integer(getInterval());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.ORDER_SCHEDULE_INFO_TYPE__START_TIME:
				setStartTime(newValue);
				return;
			case OrderPackage.ORDER_SCHEDULE_INFO_TYPE__INTERVAL:
				setInterval(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.ORDER_SCHEDULE_INFO_TYPE__START_TIME:
				setStartTime(START_TIME_EDEFAULT);
				return;
			case OrderPackage.ORDER_SCHEDULE_INFO_TYPE__INTERVAL:
				unsetInterval();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.ORDER_SCHEDULE_INFO_TYPE__START_TIME:
				return START_TIME_EDEFAULT == null ? startTime != null : !START_TIME_EDEFAULT.equals(startTime);
			case OrderPackage.ORDER_SCHEDULE_INFO_TYPE__INTERVAL:
				return isSetInterval();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (startTime: ");
		result.append(startTime);
		result.append(", interval: ");
		if (intervalESet) result.append(interval); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //OrderScheduleInfoTypeImpl
