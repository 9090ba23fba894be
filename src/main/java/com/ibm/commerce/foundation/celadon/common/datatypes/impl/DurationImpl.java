/*
 * Holds a duration as a sign plus years, months, days, hours, minutes and seconds. It is an EMF
 * data object that tells registered listeners of each change. Every feature is an independent
 * attribute with a default, a current value and an ESet flag, so an explicit zero differs from a
 * value never given, and nothing here ties the fields to each other or limits their range. The
 * typed accessors hold the logic, and eGet, eSet, eUnset and eIsSet reach them by
 * CeladonCommonPackage feature id for reflective and SDO access.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.Duration;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>Duration</b>: the EMF implementation of {@link Duration}, its features held in fields
 * and reached by feature id through {@link CeladonCommonPackage}.
 */
public class DurationImpl extends EDataObjectImpl implements Duration {
	private static final long serialVersionUID = 1L;
	/**
	 * The same triple repeats for every feature: default constant, current value and ESet flag.
	 * The flag alone decides isSetX and whether toString prints the value.
	 */
	protected static final int SIGN_EDEFAULT = 0;
	protected int sign = SIGN_EDEFAULT;
	protected boolean signESet;
	protected static final int YEARS_EDEFAULT = 0;
	protected int years = YEARS_EDEFAULT;
	protected boolean yearsESet;
	protected static final int MONTHS_EDEFAULT = 0;
	protected int months = MONTHS_EDEFAULT;
	protected boolean monthsESet;
	protected static final int DAYS_EDEFAULT = 0;
	protected int days = DAYS_EDEFAULT;
	protected boolean daysESet;
	protected static final int HOURS_EDEFAULT = 0;
	protected int hours = HOURS_EDEFAULT;
	protected boolean hoursESet;
	protected static final int MINUTES_EDEFAULT = 0;
	protected int minutes = MINUTES_EDEFAULT;
	protected boolean minutesESet;
	/**
	 * Seconds is a double, so fractional seconds are kept. eGet boxes it as a Double, and eSet
	 * expects one.
	 */
	protected static final double SECONDS_EDEFAULT = 0.0;
	protected double seconds = SECONDS_EDEFAULT;
	protected boolean secondsESet;
	/**
	 * Starts with every value at its default and every ESet flag false.
	 */
	protected DurationImpl() {
		super();
	}

	/**
	 * Gives the EClass whose feature ids the switches below handle. Other ids are passed to the
	 * superclass.
	 */
	protected EClass eStaticClass() {
		return CeladonCommonPackage.Literals.DURATION;
	}

	public int getSign() {
		return sign;
	}

	/**
	 * Accepts any int as given. The SET notification is sent only when a listener needs it, and
	 * its last argument is true only when sign was unset before this call.
	 */
	public void setSign(int newSign) {
		int oldSign = sign;
		sign = newSign;
		boolean oldSignESet = signESet;
		signESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DURATION__SIGN, oldSign, sign, !oldSignESet));
	}

	/**
	 * Resets the value to SIGN_EDEFAULT and clears the flag. The UNSET notification passes the
	 * previous flag, so a second unsetSign reports no change of set state.
	 */
	public void unsetSign() {
		int oldSign = sign;
		boolean oldSignESet = signESet;
		sign = SIGN_EDEFAULT;
		signESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DURATION__SIGN, oldSign, SIGN_EDEFAULT, oldSignESet));
	}

	public boolean isSetSign() {
		return signESet;
	}

	public int getYears() {
		return years;
	}

	/**
	 * Example: on a new object, setYears(2) notifies old 0, new 2, isSetChange true. A following
	 * unsetYears notifies old 2, new 0 with the flag change reported, and isSetYears() becomes
	 * false again.
	 */
	public void setYears(int newYears) {
		int oldYears = years;
		years = newYears;
		boolean oldYearsESet = yearsESet;
		yearsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DURATION__YEARS, oldYears, years, !oldYearsESet));
	}

	public void unsetYears() {
		int oldYears = years;
		boolean oldYearsESet = yearsESet;
		years = YEARS_EDEFAULT;
		yearsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DURATION__YEARS, oldYears, YEARS_EDEFAULT, oldYearsESet));
	}

	public boolean isSetYears() {
		return yearsESet;
	}

	public int getMonths() {
		return months;
	}

	public void setMonths(int newMonths) {
		int oldMonths = months;
		months = newMonths;
		boolean oldMonthsESet = monthsESet;
		monthsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DURATION__MONTHS, oldMonths, months, !oldMonthsESet));
	}

	public void unsetMonths() {
		int oldMonths = months;
		boolean oldMonthsESet = monthsESet;
		months = MONTHS_EDEFAULT;
		monthsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DURATION__MONTHS, oldMonths, MONTHS_EDEFAULT, oldMonthsESet));
	}

	public boolean isSetMonths() {
		return monthsESet;
	}

	public int getDays() {
		return days;
	}

	public void setDays(int newDays) {
		int oldDays = days;
		days = newDays;
		boolean oldDaysESet = daysESet;
		daysESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DURATION__DAYS, oldDays, days, !oldDaysESet));
	}

	public void unsetDays() {
		int oldDays = days;
		boolean oldDaysESet = daysESet;
		days = DAYS_EDEFAULT;
		daysESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DURATION__DAYS, oldDays, DAYS_EDEFAULT, oldDaysESet));
	}

	public boolean isSetDays() {
		return daysESet;
	}

	public int getHours() {
		return hours;
	}

	public void setHours(int newHours) {
		int oldHours = hours;
		hours = newHours;
		boolean oldHoursESet = hoursESet;
		hoursESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DURATION__HOURS, oldHours, hours, !oldHoursESet));
	}

	public void unsetHours() {
		int oldHours = hours;
		boolean oldHoursESet = hoursESet;
		hours = HOURS_EDEFAULT;
		hoursESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DURATION__HOURS, oldHours, HOURS_EDEFAULT, oldHoursESet));
	}

	public boolean isSetHours() {
		return hoursESet;
	}

	public int getMinutes() {
		return minutes;
	}

	public void setMinutes(int newMinutes) {
		int oldMinutes = minutes;
		minutes = newMinutes;
		boolean oldMinutesESet = minutesESet;
		minutesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DURATION__MINUTES, oldMinutes, minutes, !oldMinutesESet));
	}

	public void unsetMinutes() {
		int oldMinutes = minutes;
		boolean oldMinutesESet = minutesESet;
		minutes = MINUTES_EDEFAULT;
		minutesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DURATION__MINUTES, oldMinutes, MINUTES_EDEFAULT, oldMinutesESet));
	}

	public boolean isSetMinutes() {
		return minutesESet;
	}

	public double getSeconds() {
		return seconds;
	}

	/**
	 * setSeconds(0.0) leaves the value equal to the default but still makes isSetSeconds() true.
	 */
	public void setSeconds(double newSeconds) {
		double oldSeconds = seconds;
		seconds = newSeconds;
		boolean oldSecondsESet = secondsESet;
		secondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DURATION__SECONDS, oldSeconds, seconds, !oldSecondsESet));
	}

	public void unsetSeconds() {
		double oldSeconds = seconds;
		boolean oldSecondsESet = secondsESet;
		seconds = SECONDS_EDEFAULT;
		secondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DURATION__SECONDS, oldSeconds, SECONDS_EDEFAULT, oldSecondsESet));
	}

	public boolean isSetSeconds() {
		return secondsESet;
	}

	/**
	 * Returns boxed copies: Integer for the int features and Double for seconds. Unknown ids go to
	 * the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CeladonCommonPackage.DURATION__SIGN:
				return new Integer(getSign());
			case CeladonCommonPackage.DURATION__YEARS:
				return new Integer(getYears());
			case CeladonCommonPackage.DURATION__MONTHS:
				return new Integer(getMonths());
			case CeladonCommonPackage.DURATION__DAYS:
				return new Integer(getDays());
			case CeladonCommonPackage.DURATION__HOURS:
				return new Integer(getHours());
			case CeladonCommonPackage.DURATION__MINUTES:
				return new Integer(getMinutes());
			case CeladonCommonPackage.DURATION__SECONDS:
				return new Double(getSeconds());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts before calling the setter. A value of the wrong wrapper type throws
	 * ClassCastException, and null throws NullPointerException, so no field changes in either
	 * case.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CeladonCommonPackage.DURATION__SIGN:
				setSign(((Integer)newValue).intValue());
				return;
			case CeladonCommonPackage.DURATION__YEARS:
				setYears(((Integer)newValue).intValue());
				return;
			case CeladonCommonPackage.DURATION__MONTHS:
				setMonths(((Integer)newValue).intValue());
				return;
			case CeladonCommonPackage.DURATION__DAYS:
				setDays(((Integer)newValue).intValue());
				return;
			case CeladonCommonPackage.DURATION__HOURS:
				setHours(((Integer)newValue).intValue());
				return;
			case CeladonCommonPackage.DURATION__MINUTES:
				setMinutes(((Integer)newValue).intValue());
				return;
			case CeladonCommonPackage.DURATION__SECONDS:
				setSeconds(((Double)newValue).doubleValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each id routes to its unsetX method, which clears the ESet flag. Calling setX(0) instead
	 * would leave the feature marked as set.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case CeladonCommonPackage.DURATION__SIGN:
				unsetSign();
				return;
			case CeladonCommonPackage.DURATION__YEARS:
				unsetYears();
				return;
			case CeladonCommonPackage.DURATION__MONTHS:
				unsetMonths();
				return;
			case CeladonCommonPackage.DURATION__DAYS:
				unsetDays();
				return;
			case CeladonCommonPackage.DURATION__HOURS:
				unsetHours();
				return;
			case CeladonCommonPackage.DURATION__MINUTES:
				unsetMinutes();
				return;
			case CeladonCommonPackage.DURATION__SECONDS:
				unsetSeconds();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Answers from the ESet flags, so a feature holding its default can still count as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CeladonCommonPackage.DURATION__SIGN:
				return isSetSign();
			case CeladonCommonPackage.DURATION__YEARS:
				return isSetYears();
			case CeladonCommonPackage.DURATION__MONTHS:
				return isSetMonths();
			case CeladonCommonPackage.DURATION__DAYS:
				return isSetDays();
			case CeladonCommonPackage.DURATION__HOURS:
				return isSetHours();
			case CeladonCommonPackage.DURATION__MINUTES:
				return isSetMinutes();
			case CeladonCommonPackage.DURATION__SECONDS:
				return isSetSeconds();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass text. For example, with only days set to 3, the appended
	 * part is " (sign: <unset>, years: <unset>, months: <unset>, days: 3, hours: <unset>, minutes:
	 * <unset>, seconds: <unset>)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sign: ");
		if (signESet) result.append(sign); else result.append("<unset>");
		result.append(", years: ");
		if (yearsESet) result.append(years); else result.append("<unset>");
		result.append(", months: ");
		if (monthsESet) result.append(months); else result.append("<unset>");
		result.append(", days: ");
		if (daysESet) result.append(days); else result.append("<unset>");
		result.append(", hours: ");
		if (hoursESet) result.append(hours); else result.append("<unset>");
		result.append(", minutes: ");
		if (minutesESet) result.append(minutes); else result.append("<unset>");
		result.append(", seconds: ");
		if (secondsESet) result.append(seconds); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} // DurationImpl
