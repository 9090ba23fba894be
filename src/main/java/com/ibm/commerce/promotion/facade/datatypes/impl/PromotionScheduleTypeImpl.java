package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.promotion.facade.datatypes.DayOfWeekEnumerationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;
import com.ibm.commerce.promotion.facade.datatypes.PromotionScheduleType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Schedule Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionScheduleTypeImpl#getStartDate <em>Start Date</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionScheduleTypeImpl#getEndDate <em>End Date</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionScheduleTypeImpl#getDailyStartTime <em>Daily Start Time</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionScheduleTypeImpl#getDailyEndTime <em>Daily End Time</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionScheduleTypeImpl#getWeekDays <em>Week Days</em>}</li>
 * </ul>
 */
public class PromotionScheduleTypeImpl extends EDataObjectImpl implements PromotionScheduleType {
	/**
	 * The default value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 * @see #getStartDate()
	 */
	protected static final Object START_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 * @see #getStartDate()
	 */
	protected Object startDate = START_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * @see #getEndDate()
	 */
	protected static final Object END_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * @see #getEndDate()
	 */
	protected Object endDate = END_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDailyStartTime() <em>Daily Start Time</em>}' attribute.
	 * @see #getDailyStartTime()
	 */
	protected static final Object DAILY_START_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDailyStartTime() <em>Daily Start Time</em>}' attribute.
	 * @see #getDailyStartTime()
	 */
	protected Object dailyStartTime = DAILY_START_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDailyEndTime() <em>Daily End Time</em>}' attribute.
	 * @see #getDailyEndTime()
	 */
	protected static final Object DAILY_END_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDailyEndTime() <em>Daily End Time</em>}' attribute.
	 * @see #getDailyEndTime()
	 */
	protected Object dailyEndTime = DAILY_END_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getWeekDays() <em>Week Days</em>}' attribute list.
	 * @see #getWeekDays()
	 */
	protected EList weekDays = null;

	protected PromotionScheduleTypeImpl() {
		super();
	}

	/**
	 * Feature IDs 0 to 4 in the notifications and switches below follow the feature order of this
	 * EClass and must stay in step with it.
	 */
	protected EClass eStaticClass() {
		return PromotionPackage.Literals.PROMOTION_SCHEDULE_TYPE;
	}

	public Object getStartDate() {
		return startDate;
	}

	/**
	 * The dates and times are typed Object, so any value is stored here without conversion or
	 * checks. A notification is sent even when the value does not change.
	 */
	public void setStartDate(Object newStartDate) {
		Object oldStartDate = startDate;
		startDate = newStartDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStartDate, startDate));
	}

	public Object getEndDate() {
		return endDate;
	}

	public void setEndDate(Object newEndDate) {
		Object oldEndDate = endDate;
		endDate = newEndDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEndDate, endDate));
	}

	public Object getDailyStartTime() {
		return dailyStartTime;
	}

	public void setDailyStartTime(Object newDailyStartTime) {
		Object oldDailyStartTime = dailyStartTime;
		dailyStartTime = newDailyStartTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDailyStartTime, dailyStartTime));
	}

	public Object getDailyEndTime() {
		return dailyEndTime;
	}

	public void setDailyEndTime(Object newDailyEndTime) {
		Object oldDailyEndTime = dailyEndTime;
		dailyEndTime = newDailyEndTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDailyEndTime, dailyEndTime));
	}

	/**
	 * Created on first access and holds DayOfWeekEnumerationType values under feature 4. eIsSet
	 * and toString read the field directly, so they never create it.
	 */
	public List getWeekDays() {
		if (weekDays == null) {
			weekDays = new EDataTypeEList(DayOfWeekEnumerationType.class, this, 4);
		}
		return weekDays;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getStartDate();
			case 1:
				return getEndDate();
			case 2:
				return getDailyStartTime();
			case 3:
				return getDailyEndTime();
			case 4:
				return getWeekDays();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Scalar features store newValue as given. Feature 4 requires a Collection and replaces the
	 * whole list, removing existing days before adding the new ones.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setStartDate(newValue);
				return;
			case 1:
				setEndDate(newValue);
				return;
			case 2:
				setDailyStartTime(newValue);
				return;
			case 3:
				setDailyEndTime(newValue);
				return;
			case 4:
				getWeekDays().clear();
				getWeekDays().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * These attributes have no set flag, so unsetting sends a SET back to null. The result cannot
	 * be told apart from setting null explicitly.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setStartDate(START_DATE_EDEFAULT);
				return;
			case 1:
				setEndDate(END_DATE_EDEFAULT);
				return;
			case 2:
				setDailyStartTime(DAILY_START_TIME_EDEFAULT);
				return;
			case 3:
				setDailyEndTime(DAILY_END_TIME_EDEFAULT);
				return;
			case 4:
				getWeekDays().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With null defaults, any non-null value counts as set.
				return START_DATE_EDEFAULT == null ? startDate != null : !START_DATE_EDEFAULT.equals(startDate);
			case 1:
				return END_DATE_EDEFAULT == null ? endDate != null : !END_DATE_EDEFAULT.equals(endDate);
			case 2:
				return DAILY_START_TIME_EDEFAULT == null ? dailyStartTime != null : !DAILY_START_TIME_EDEFAULT.equals(dailyStartTime);
			case 3:
				return DAILY_END_TIME_EDEFAULT == null ? dailyEndTime != null : !DAILY_END_TIME_EDEFAULT.equals(dailyEndTime);
			case 4:
				// A list never created or left empty counts as unset.
				return weekDays != null && !weekDays.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// Proxies print only the base description. weekDays prints as null until getWeekDays or
		// eGet has created the list.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (startDate: ");
		result.append(startDate);
		result.append(", endDate: ");
		result.append(endDate);
		result.append(", dailyStartTime: ");
		result.append(dailyStartTime);
		result.append(", dailyEndTime: ");
		result.append(dailyEndTime);
		result.append(", weekDays: ");
		result.append(weekDays);
		result.append(')');
		return result.toString();
	}

} //PromotionScheduleTypeImpl
