/*
 * Holds a date and time as separate year, month, day, hours, minutes and seconds values, plus a
 * contained timezone offset, in an EMF data object that tells registered listeners of every
 * change. Each numeric feature keeps its value next to a flag that records whether it was set
 * explicitly, so a feature set to zero can be told apart from one never set. The typed getters and
 * setters do the work, and eGet, eSet, eUnset and eIsSet map CeladonCommonPackage feature ids onto
 * them for reflective and SDO access. The timezone is a containment reference, so changing it also
 * updates the container link of both the old and the new offset object.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.DateTime;
import com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>DateTime</b>: the EMF implementation of {@link DateTime}, its features held in fields
 * and reached by feature id through {@link CeladonCommonPackage}.
 */
public class DateTimeImpl extends EDataObjectImpl implements DateTime {
	private static final long serialVersionUID = 1L;
	/**
	 * Each numeric feature has three members: a default constant, the current value and an ESet
	 * flag. The flag, not the value, answers isSetX, so after setYear(0) year still equals
	 * YEAR_EDEFAULT, yet isSetYear() is true.
	 */
	protected static final int YEAR_EDEFAULT = 0;
	protected int year = YEAR_EDEFAULT;
	protected boolean yearESet;
	protected static final int MONTH_EDEFAULT = 0;
	protected int month = MONTH_EDEFAULT;
	protected boolean monthESet;
	protected static final int DAY_EDEFAULT = 0;
	protected int day = DAY_EDEFAULT;
	protected boolean dayESet;
	protected static final int HOURS_EDEFAULT = 0;
	protected int hours = HOURS_EDEFAULT;
	protected boolean hoursESet;
	protected static final int MINUTES_EDEFAULT = 0;
	protected int minutes = MINUTES_EDEFAULT;
	protected boolean minutesESet;
	protected static final double SECONDS_EDEFAULT = 0.0;
	protected double seconds = SECONDS_EDEFAULT;
	protected boolean secondsESet;
	/**
	 * The contained offset. It has no ESet flag, so null means unset to eIsSet.
	 */
	protected TimezoneOffset timezone;
	protected DateTimeImpl() {
		super();
	}

	/**
	 * The EClass whose feature ids the switch statements below use. Any id not handled in a switch
	 * goes on to the superclass.
	 */
	protected EClass eStaticClass() {
		return CeladonCommonPackage.Literals.DATE_TIME;
	}

	public int getYear() {
		return year;
	}

	/**
	 * Stores the value and marks year as set. Only when a listener needs it, a SET notification is
	 * sent; its last argument, !oldYearESet, is true only when this call turned an unset feature
	 * into a set one.
	 */
	public void setYear(int newYear) {
		int oldYear = year;
		year = newYear;
		boolean oldYearESet = yearESet;
		yearESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DATE_TIME__YEAR, oldYear, year, !oldYearESet));
	}

	/**
	 * The old value and flag are read before the reset, so listeners get the value being dropped.
	 * The UNSET notification carries oldYearESet, so unsetting a year that is already unset
	 * reports no change of set state.
	 */
	public void unsetYear() {
		int oldYear = year;
		boolean oldYearESet = yearESet;
		year = YEAR_EDEFAULT;
		yearESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DATE_TIME__YEAR, oldYear, YEAR_EDEFAULT, oldYearESet));
	}

	public boolean isSetYear() {
		return yearESet;
	}

	public int getMonth() {
		return month;
	}

	/**
	 * Same pattern as setYear. Example: on a new object, setMonth(7) notifies old 0, new 7,
	 * isSetChange true. Calling setMonth(7) again notifies old 7, new 7, isSetChange false, and
	 * the flag stays true.
	 */
	public void setMonth(int newMonth) {
		int oldMonth = month;
		month = newMonth;
		boolean oldMonthESet = monthESet;
		monthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DATE_TIME__MONTH, oldMonth, month, !oldMonthESet));
	}

	public void unsetMonth() {
		int oldMonth = month;
		boolean oldMonthESet = monthESet;
		month = MONTH_EDEFAULT;
		monthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DATE_TIME__MONTH, oldMonth, MONTH_EDEFAULT, oldMonthESet));
	}

	public boolean isSetMonth() {
		return monthESet;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int newDay) {
		int oldDay = day;
		day = newDay;
		boolean oldDayESet = dayESet;
		dayESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DATE_TIME__DAY, oldDay, day, !oldDayESet));
	}

	public void unsetDay() {
		int oldDay = day;
		boolean oldDayESet = dayESet;
		day = DAY_EDEFAULT;
		dayESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DATE_TIME__DAY, oldDay, DAY_EDEFAULT, oldDayESet));
	}

	public boolean isSetDay() {
		return dayESet;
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
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DATE_TIME__HOURS, oldHours, hours, !oldHoursESet));
	}

	public void unsetHours() {
		int oldHours = hours;
		boolean oldHoursESet = hoursESet;
		hours = HOURS_EDEFAULT;
		hoursESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DATE_TIME__HOURS, oldHours, HOURS_EDEFAULT, oldHoursESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DATE_TIME__MINUTES, oldMinutes, minutes, !oldMinutesESet));
	}

	public void unsetMinutes() {
		int oldMinutes = minutes;
		boolean oldMinutesESet = minutesESet;
		minutes = MINUTES_EDEFAULT;
		minutesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DATE_TIME__MINUTES, oldMinutes, MINUTES_EDEFAULT, oldMinutesESet));
	}

	public boolean isSetMinutes() {
		return minutesESet;
	}

	public double getSeconds() {
		return seconds;
	}

	/**
	 * Works like the int setters, but with a double. setSeconds(0.0) still marks seconds as set,
	 * although the value equals SECONDS_EDEFAULT.
	 */
	public void setSeconds(double newSeconds) {
		double oldSeconds = seconds;
		seconds = newSeconds;
		boolean oldSecondsESet = secondsESet;
		secondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DATE_TIME__SECONDS, oldSeconds, seconds, !oldSecondsESet));
	}

	public void unsetSeconds() {
		double oldSeconds = seconds;
		boolean oldSecondsESet = secondsESet;
		seconds = SECONDS_EDEFAULT;
		secondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCommonPackage.DATE_TIME__SECONDS, oldSeconds, SECONDS_EDEFAULT, oldSecondsESet));
	}

	public boolean isSetSeconds() {
		return secondsESet;
	}

	public TimezoneOffset getTimezone() {
		return timezone;
	}

	/**
	 * Low-level step used by setTimezone and eInverseRemove. It swaps the field and records a SET
	 * notification without touching the container link of either offset. It returns the new
	 * notification when msgs was null, msgs with it appended otherwise, and msgs unchanged when no
	 * listener needs one.
	 */
	public NotificationChain basicSetTimezone(TimezoneOffset newTimezone, NotificationChain msgs) {
		TimezoneOffset oldTimezone = timezone;
		timezone = newTimezone;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DATE_TIME__TIMEZONE, oldTimezone, newTimezone);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replaces the contained offset in a fixed order. First the old offset drops this object as
	 * its container, then the new one takes it as container, and only then does the field change.
	 * All notifications gathered on the way are dispatched once at the end, so listeners see the
	 * final state. The id passed is EOPPOSITE_FEATURE_BASE minus DATE_TIME__TIMEZONE, the EMF form
	 * for a containment that has no declared opposite.
	 */
	public void setTimezone(TimezoneOffset newTimezone) {
		// The comparison is by identity. Passing the current offset, or null when there is none,
		// changes no link, but listeners still get a SET notification whose old and new values are
		// equal.
		if (newTimezone != timezone) {
			NotificationChain msgs = null;
			if (timezone != null)
				msgs = ((InternalEObject)timezone).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CeladonCommonPackage.DATE_TIME__TIMEZONE, null, msgs);
			if (newTimezone != null)
				msgs = ((InternalEObject)newTimezone).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CeladonCommonPackage.DATE_TIME__TIMEZONE, null, msgs);
			msgs = basicSetTimezone(newTimezone, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCommonPackage.DATE_TIME__TIMEZONE, newTimezone, newTimezone));
	}

	/**
	 * Used when the containment link is broken from the offset's side. Only the field is cleared,
	 * without calling back into the offset.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CeladonCommonPackage.DATE_TIME__TIMEZONE:
				return basicSetTimezone(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Boxes the int features as Integer and seconds as Double. The resolve and coreType arguments
	 * only reach the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CeladonCommonPackage.DATE_TIME__YEAR:
				return new Integer(getYear());
			case CeladonCommonPackage.DATE_TIME__MONTH:
				return new Integer(getMonth());
			case CeladonCommonPackage.DATE_TIME__DAY:
				return new Integer(getDay());
			case CeladonCommonPackage.DATE_TIME__HOURS:
				return new Integer(getHours());
			case CeladonCommonPackage.DATE_TIME__MINUTES:
				return new Integer(getMinutes());
			case CeladonCommonPackage.DATE_TIME__SECONDS:
				return new Double(getSeconds());
			case CeladonCommonPackage.DATE_TIME__TIMEZONE:
				return getTimezone();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be an Integer for the int features and a Double for seconds. Any other type
	 * throws ClassCastException, and null throws NullPointerException on unboxing, both before any
	 * field changes.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CeladonCommonPackage.DATE_TIME__YEAR:
				setYear(((Integer)newValue).intValue());
				return;
			case CeladonCommonPackage.DATE_TIME__MONTH:
				setMonth(((Integer)newValue).intValue());
				return;
			case CeladonCommonPackage.DATE_TIME__DAY:
				setDay(((Integer)newValue).intValue());
				return;
			case CeladonCommonPackage.DATE_TIME__HOURS:
				setHours(((Integer)newValue).intValue());
				return;
			case CeladonCommonPackage.DATE_TIME__MINUTES:
				setMinutes(((Integer)newValue).intValue());
				return;
			case CeladonCommonPackage.DATE_TIME__SECONDS:
				setSeconds(((Double)newValue).doubleValue());
				return;
			case CeladonCommonPackage.DATE_TIME__TIMEZONE:
				setTimezone((TimezoneOffset)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The timezone is unset through setTimezone(null). The old offset is therefore detached as a
	 * container, and listeners get a SET notification rather than an UNSET one.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case CeladonCommonPackage.DATE_TIME__YEAR:
				unsetYear();
				return;
			case CeladonCommonPackage.DATE_TIME__MONTH:
				unsetMonth();
				return;
			case CeladonCommonPackage.DATE_TIME__DAY:
				unsetDay();
				return;
			case CeladonCommonPackage.DATE_TIME__HOURS:
				unsetHours();
				return;
			case CeladonCommonPackage.DATE_TIME__MINUTES:
				unsetMinutes();
				return;
			case CeladonCommonPackage.DATE_TIME__SECONDS:
				unsetSeconds();
				return;
			case CeladonCommonPackage.DATE_TIME__TIMEZONE:
				setTimezone((TimezoneOffset)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CeladonCommonPackage.DATE_TIME__YEAR:
				return isSetYear();
			case CeladonCommonPackage.DATE_TIME__MONTH:
				return isSetMonth();
			case CeladonCommonPackage.DATE_TIME__DAY:
				return isSetDay();
			case CeladonCommonPackage.DATE_TIME__HOURS:
				return isSetHours();
			case CeladonCommonPackage.DATE_TIME__MINUTES:
				return isSetMinutes();
			case CeladonCommonPackage.DATE_TIME__SECONDS:
				return isSetSeconds();
			case CeladonCommonPackage.DATE_TIME__TIMEZONE:
				return timezone != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass text. Unset features print as <unset>, and the timezone is
	 * never printed; for example, with only day set to 3, the text after the superclass part is "
	 * (year: <unset>, month: <unset>, day: 3, hours: <unset>, minutes: <unset>, seconds:
	 * <unset>)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (year: ");
		if (yearESet) result.append(year); else result.append("<unset>");
		result.append(", month: ");
		if (monthESet) result.append(month); else result.append("<unset>");
		result.append(", day: ");
		if (dayESet) result.append(day); else result.append("<unset>");
		result.append(", hours: ");
		if (hoursESet) result.append(hours); else result.append("<unset>");
		result.append(", minutes: ");
		if (minutesESet) result.append(minutes); else result.append("<unset>");
		result.append(", seconds: ");
		if (secondsESet) result.append(seconds); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} // DateTimeImpl
