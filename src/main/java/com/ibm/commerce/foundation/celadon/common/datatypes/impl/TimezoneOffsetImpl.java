/*
 * Holds a timezone offset as two int features, hours (ID 0) and minutes (ID 1), in an EMF-style
 * data object. Each feature pairs a value with a set flag: setters store the value, raise the flag
 * and notify listeners when eNotificationRequired is true, and unset methods restore 0 and clear
 * the flag. The reflective eGet, eSet, eUnset and eIsSet methods route IDs 0 and 1 to these
 * accessors and pass other IDs to EDataObjectImpl. No range check is made, so values such as
 * minutes of 90 or hours of -5 are stored as given.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;
import com.ibm.commerce.foundation.celadon.common.datatypes.TimezoneOffset;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class TimezoneOffsetImpl extends EDataObjectImpl implements TimezoneOffset 
{
	/**
	 * Constructor
	 */
	protected TimezoneOffsetImpl() 
	{
		super();
	}
	
	private static final long serialVersionUID = 1L;
	protected EClass eStaticClass() 
	{ 
		return CeladonCommonPackage.Literals.TIMEZONE_OFFSET; 
	}
	
	protected static final int HOURS_EDEFAULT = 0;
	
	protected int hours = HOURS_EDEFAULT;

	/**
	 * Separates an assigned 0 hours from the initial 0. It drives isSetHours, eIsSet and toString.
	 */
	protected boolean hoursESet = false;

	public int getHours() {	return hours; }

	public void setHours(int newHours) {
		int oldHours = hours;
		hours = newHours;
		boolean oldHoursESet = hoursESet;
		// Raised on every call, including setHours(0).
		hoursESet = true;
		if (eNotificationRequired()) {
			// The last argument is true only on the first assignment after construction or after
			// an unset.
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldHours, hours, !oldHoursESet));
		}
	}

	/**
	 * For example, after setHours(-5), this call makes hours 0 and isSetHours false. It notifies
	 * with old value -5, new value 0 and a set-state change of true.
	 */
	public void unsetHours() {
		int oldHours = hours;
		boolean oldHoursESet = hoursESet;
		hours = HOURS_EDEFAULT;
		hoursESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldHours, HOURS_EDEFAULT, oldHoursESet));
		}
	}

	public boolean isSetHours() {
		return hoursESet;
	}
	
	
	protected static final int MINUTES_EDEFAULT = 0;
	
	protected int minutes = MINUTES_EDEFAULT;

	protected boolean minutesESet = false;
	
	public int getMinutes() {	return minutes; }

	public void setMinutes(int newMinutes) {
		int oldMinutes = minutes;
		minutes = newMinutes;
		boolean oldMinutesESet = minutesESet;
		minutesESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMinutes, minutes, !oldMinutesESet));
		}
	}
	
	public void unsetMinutes() {
		int oldMinutes = minutes;
		boolean oldMinutesESet = minutesESet;
		minutes = MINUTES_EDEFAULT;
		minutesESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldMinutes, MINUTES_EDEFAULT, oldMinutesESet));
		}
	}

	public boolean isSetMinutes() {
		return minutesESet;
	}
	
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getHours());
			case 1:
				return new Integer(getMinutes());
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	/**
	 * Requires an Integer. A null value throws NullPointerException on unboxing, and any other
	 * type throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setHours((Integer)newValue);
				return;
			case 1:
				setMinutes((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetHours();
				return;
			case 1:
				unsetMinutes();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetHours();
			case 1:
				return isSetMinutes();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For example, an object with only minutes set to 30 appends " (hours: <unset>, minutes: 30)"
	 * to the superclass text.
	 */
	public String toString() 
	{
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (hours: ");
		if (hoursESet) {
			result.append(hours);
		}
		else {
			result.append("<unset>");
		}
		result.append(", minutes: ");
		if (minutesESet) {
			result.append(minutes);
		}
		else {
			result.append("<unset>");
		}
		result.append(')');
		return result.toString();
	}
}
