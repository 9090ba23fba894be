/*
 * Holds a suspension period: two untyped date attributes, suspendDate and resumeDate, and one
 * contained user data object. The dates are plain attributes, so their setters just store the
 * value and notify, with no container links. User data uses the containment setter that detaches
 * the old child, attaches the new one and dispatches one chain. Reflective eGet, eSet, eUnset and
 * eIsSet map feature ids onto these, and toString prints the two dates.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>SubscriptionSuspendedPeriodType</b>: the EMF implementation of {@link SubscriptionSuspendedPeriodType}, its features held in fields
 * and reached by feature id through {@link SubscriptionPackage}.
 */
public class SubscriptionSuspendedPeriodTypeImpl extends EDataObjectImpl implements SubscriptionSuspendedPeriodType {
	private static final long serialVersionUID = 1L;
	/**
	 * Both date defaults are null, so a new instance starts with no dates and eUnset restores
	 * null.
	 */
	protected static final Object SUSPEND_DATE_EDEFAULT = null;
	/**
	 * Typed as Object, so any value is accepted; the setter does no conversion or check.
	 */
	protected Object suspendDate = SUSPEND_DATE_EDEFAULT;
	protected static final Object RESUME_DATE_EDEFAULT = null;
	protected Object resumeDate = RESUME_DATE_EDEFAULT;
	protected UserDataType userData;
	protected SubscriptionSuspendedPeriodTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SubscriptionPackage.Literals.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE;
	}

	public Object getSuspendDate() {
		return suspendDate;
	}

	/**
	 * Unlike the containment setter, this always stores the value and, when someone listens,
	 * notifies even when the new value is the same as the old one.
	 */
	public void setSuspendDate(Object newSuspendDate) {
		Object oldSuspendDate = suspendDate;
		suspendDate = newSuspendDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__SUSPEND_DATE, oldSuspendDate, suspendDate));
	}

	public Object getResumeDate() {
		return resumeDate;
	}

	public void setResumeDate(Object newResumeDate) {
		Object oldResumeDate = resumeDate;
		resumeDate = newResumeDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__RESUME_DATE, oldResumeDate, resumeDate));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__USER_DATA, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// User data is the only contained part here, so it is the only feature a child can
			// clear through this path; the dates never take part in inverse removal.
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__SUSPEND_DATE:
				return getSuspendDate();
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__RESUME_DATE:
				return getResumeDate();
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__SUSPEND_DATE:
				// The dates are passed through without a cast because their type is Object; only
				// user data is cast.
				setSuspendDate(newValue);
				return;
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__RESUME_DATE:
				setResumeDate(newValue);
				return;
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__SUSPEND_DATE:
				// Writes the null default through the setter, so a notification is sent as for any
				// other change.
				setSuspendDate(SUSPEND_DATE_EDEFAULT);
				return;
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__RESUME_DATE:
				setResumeDate(RESUME_DATE_EDEFAULT);
				return;
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__SUSPEND_DATE:
				// Because the default is a final null, the first branch is always taken and set
				// means non-null; the equals branch is never reached.
				return SUSPEND_DATE_EDEFAULT == null ? suspendDate != null : !SUSPEND_DATE_EDEFAULT.equals(suspendDate);
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__RESUME_DATE:
				return RESUME_DATE_EDEFAULT == null ? resumeDate != null : !RESUME_DATE_EDEFAULT.equals(resumeDate);
			case SubscriptionPackage.SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form, without reading the date fields.
		if (eIsProxy()) return super.toString();

		// Output is the superclass text followed by " (suspendDate: X, resumeDate: Y)"; a null
		// date prints as null, and user data is not included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (suspendDate: ");
		result.append(suspendDate);
		result.append(", resumeDate: ");
		result.append(resumeDate);
		result.append(')');
		return result.toString();
	}
} // SubscriptionSuspendedPeriodTypeImpl
