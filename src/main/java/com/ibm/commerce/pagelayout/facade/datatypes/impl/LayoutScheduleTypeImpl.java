/*
 * Holds a layout's schedule: a priority, two dates and a contained user data object, each readable
 * and writable both through typed accessors and by feature ID through eGet, eSet, eUnset and
 * eIsSet. Each date keeps a set flag beside its value: setters raise the flag, and unset methods
 * lower it and reset the value. eIsSet and toString read only the flag. User data follows the
 * containment handshake in setUserData, and eInverseRemove clears it when the object moves to
 * another container.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

import java.math.BigInteger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * EMF data object for a layout's schedule: priority (feature 0), start date (1), end date (2) and
 * user data (3). The dates are unsettable, so a date never given stays apart from one set to null.
 */
public class LayoutScheduleTypeImpl extends EDataObjectImpl implements LayoutScheduleType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With a null default, priority counts as set whenever it is non-null.
	 */
	protected static final BigInteger PRIORITY_EDEFAULT = null;

	protected BigInteger priority = PRIORITY_EDEFAULT;

	protected static final Object START_DATE_EDEFAULT = null;

	protected Object startDate = START_DATE_EDEFAULT;

	/**
	 * True from the first setStartDate call, even one with null, until unsetStartDate runs.
	 */
	protected boolean startDateESet;

	protected static final Object END_DATE_EDEFAULT = null;

	protected Object endDate = END_DATE_EDEFAULT;

	protected boolean endDateESet;

	protected UserDataType userData;

	protected LayoutScheduleTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.LAYOUT_SCHEDULE_TYPE;
	}

	public BigInteger getPriority() {
		return priority;
	}

	public void setPriority(BigInteger newPriority) {
		// Priority has no set flag, so every change, including one to null, is reported as a plain
		// SET.
		BigInteger oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPriority, priority));
	}

	public Object getStartDate() {
		return startDate;
	}

	public void setStartDate(Object newStartDate) {
		Object oldStartDate = startDate;
		startDate = newStartDate;
		boolean oldStartDateESet = startDateESet;
		startDateESet = true;
		// The last argument marks a change of set state. It is true only when the date was unset
		// before this call, so setting the same date a second time reports false.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStartDate, startDate, !oldStartDateESet));
	}

	public void unsetStartDate() {
		Object oldStartDate = startDate;
		boolean oldStartDateESet = startDateESet;
		startDate = START_DATE_EDEFAULT;
		startDateESet = false;
		// Here the argument is the old flag, so unsetting a date that was never set still notifies
		// but reports no change of set state.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldStartDate, START_DATE_EDEFAULT, oldStartDateESet));
	}

	public boolean isSetStartDate() {
		return startDateESet;
	}

	public Object getEndDate() {
		return endDate;
	}

	public void setEndDate(Object newEndDate) {
		Object oldEndDate = endDate;
		endDate = newEndDate;
		boolean oldEndDateESet = endDateESet;
		endDateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEndDate, endDate, !oldEndDateESet));
	}

	public void unsetEndDate() {
		Object oldEndDate = endDate;
		boolean oldEndDateESet = endDateESet;
		endDate = END_DATE_EDEFAULT;
		endDateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldEndDate, END_DATE_EDEFAULT, oldEndDateESet));
	}

	public boolean isSetEndDate() {
		return endDateESet;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - 3 is the inverse ID for containment feature 3. The old user
			// data is detached before the new one is attached.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			// Sent once, after the field already holds the new user data.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPriority();
			case 1:
				return getStartDate();
			case 2:
				return getEndDate();
			case 3:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPriority((BigInteger)newValue);
				return;
			case 1:
				setStartDate(newValue);
				return;
			case 2:
				setEndDate(newValue);
				return;
			case 3:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unlike the dates, resetting priority goes through setPriority, so it sends a SET
				// rather than an UNSET.
				setPriority(PRIORITY_EDEFAULT);
				return;
			case 1:
				unsetStartDate();
				return;
			case 2:
				unsetEndDate();
				return;
			case 3:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Example: a priority of 5 gives true; after eUnset(0) the field is null and this
				// gives false.
				return PRIORITY_EDEFAULT == null ? priority != null : !PRIORITY_EDEFAULT.equals(priority);
			case 1:
				return isSetStartDate();
			case 2:
				return isSetEndDate();
			case 3:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the inherited description, without the field values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (priority: ");
		result.append(priority);
		result.append(", startDate: ");
		// An unset date prints as "<unset>", while a date set to null prints "null"; user data is
		// not printed at all.
		if (startDateESet) result.append(startDate); else result.append("<unset>");
		result.append(", endDate: ");
		if (endDateESet) result.append(endDate); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} // LayoutScheduleTypeImpl
