/*
 * Stores a coupon's settings as an Eclipse EMF object: whether it can be transferred (ID 0) and
 * two day counts, relative effective days (ID 1) and relative expiration days (ID 2). Each
 * attribute pairs its value with a flag recording whether it was explicitly set. The set methods
 * raise that flag and the unset methods restore the default and clear it. eIsSet and toString read
 * the flags rather than the values. The reflective eGet, eSet and eUnset methods map the three IDs
 * onto the typed accessors, boxing and unboxing the primitives, and pass any other ID to
 * EDataObjectImpl.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.promotion.facade.datatypes.CouponAttributeType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class CouponAttributeTypeImpl extends EDataObjectImpl implements CouponAttributeType
{
	protected static final boolean TRANSFERABLE_COUPON_EDEFAULT = false;
	protected boolean transferableCoupon = TRANSFERABLE_COUPON_EDEFAULT;
	/**
	 * Tracks explicit assignment separately from the value, so a coupon set to false is
	 * distinguishable from one never set, even though both read false.
	 */
	protected boolean transferableCouponESet = false;
	/**
	 * Unset day counts read as 0.
	 */
	protected static final long COUPON_RELATIVE_EFFECTIVE_DAYS_EDEFAULT = 0L;
	protected long couponRelativeEffectiveDays = COUPON_RELATIVE_EFFECTIVE_DAYS_EDEFAULT;
	protected boolean couponRelativeEffectiveDaysESet = false;
	protected static final long COUPON_RELATIVE_EXPIRATION_DAYS_EDEFAULT = 0L;
	protected long couponRelativeExpirationDays = COUPON_RELATIVE_EXPIRATION_DAYS_EDEFAULT;
	protected boolean couponRelativeExpirationDaysESet = false;

	protected CouponAttributeTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return PromotionPackage.Literals.COUPON_ATTRIBUTE_TYPE;
	}

	public boolean isTransferableCoupon()
	{
		return transferableCoupon;
	}

	/**
	 * Always marks the attribute as set, even when the value does not change. On a fresh object,
	 * setTransferableCoupon(false) keeps the value false but makes isSetTransferableCoupon()
	 * return true.
	 */
	public void setTransferableCoupon(boolean newTransferableCoupon)
	{
		boolean oldTransferableCoupon = transferableCoupon;
		transferableCoupon = newTransferableCoupon;
		boolean oldTransferableCouponESet = transferableCouponESet;
		transferableCouponESet = true;
		// The last argument is true only when this call moves the attribute from unset to set,
		// which lets listeners tell a first assignment from an overwrite.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTransferableCoupon, transferableCoupon, !oldTransferableCouponESet));
	}

	/**
	 * Resets the value to false and clears the set flag. The UNSET notification's last argument is
	 * true only if the attribute had been set.
	 */
	public void unsetTransferableCoupon()
	{
		boolean oldTransferableCoupon = transferableCoupon;
		boolean oldTransferableCouponESet = transferableCouponESet;
		transferableCoupon = TRANSFERABLE_COUPON_EDEFAULT;
		transferableCouponESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldTransferableCoupon, TRANSFERABLE_COUPON_EDEFAULT, oldTransferableCouponESet));
	}

	public boolean isSetTransferableCoupon()
	{
		return transferableCouponESet;
	}

	public long getCouponRelativeEffectiveDays()
	{
		return couponRelativeEffectiveDays;
	}

	/**
	 * Any long value is stored as given, including negatives, and the attribute becomes set. On a
	 * fresh object, setCouponRelativeEffectiveDays(0) sends SET with old 0, new 0 and a true
	 * set-change flag.
	 */
	public void setCouponRelativeEffectiveDays(long newCouponRelativeEffectiveDays)
	{
		long oldCouponRelativeEffectiveDays = couponRelativeEffectiveDays;
		couponRelativeEffectiveDays = newCouponRelativeEffectiveDays;
		boolean oldCouponRelativeEffectiveDaysESet = couponRelativeEffectiveDaysESet;
		couponRelativeEffectiveDaysESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCouponRelativeEffectiveDays, couponRelativeEffectiveDays, !oldCouponRelativeEffectiveDaysESet));
	}

	/**
	 * Restores 0 and clears the flag, so eIsSet(1) then returns false.
	 */
	public void unsetCouponRelativeEffectiveDays()
	{
		long oldCouponRelativeEffectiveDays = couponRelativeEffectiveDays;
		boolean oldCouponRelativeEffectiveDaysESet = couponRelativeEffectiveDaysESet;
		couponRelativeEffectiveDays = COUPON_RELATIVE_EFFECTIVE_DAYS_EDEFAULT;
		couponRelativeEffectiveDaysESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldCouponRelativeEffectiveDays, COUPON_RELATIVE_EFFECTIVE_DAYS_EDEFAULT, oldCouponRelativeEffectiveDaysESet));
	}

	public boolean isSetCouponRelativeEffectiveDays()
	{
		return couponRelativeEffectiveDaysESet;
	}

	public long getCouponRelativeExpirationDays()
	{
		return couponRelativeExpirationDays;
	}

	/**
	 * Follows the same rules as the effective-days setter, reporting the change as feature 2.
	 */
	public void setCouponRelativeExpirationDays(long newCouponRelativeExpirationDays)
	{
		long oldCouponRelativeExpirationDays = couponRelativeExpirationDays;
		couponRelativeExpirationDays = newCouponRelativeExpirationDays;
		boolean oldCouponRelativeExpirationDaysESet = couponRelativeExpirationDaysESet;
		couponRelativeExpirationDaysESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCouponRelativeExpirationDays, couponRelativeExpirationDays, !oldCouponRelativeExpirationDaysESet));
	}

	/**
	 * Restores 0 and clears the set flag, so eIsSet(2) then returns false.
	 */
	public void unsetCouponRelativeExpirationDays()
	{
		long oldCouponRelativeExpirationDays = couponRelativeExpirationDays;
		boolean oldCouponRelativeExpirationDaysESet = couponRelativeExpirationDaysESet;
		couponRelativeExpirationDays = COUPON_RELATIVE_EXPIRATION_DAYS_EDEFAULT;
		couponRelativeExpirationDaysESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldCouponRelativeExpirationDays, COUPON_RELATIVE_EXPIRATION_DAYS_EDEFAULT, oldCouponRelativeExpirationDaysESet));
	}

	public boolean isSetCouponRelativeExpirationDays()
	{
		return couponRelativeExpirationDaysESet;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				// Returns the shared Boolean constants instead of allocating a new object each
				// call.
				return isTransferableCoupon() ? Boolean.TRUE : Boolean.FALSE;
			case 1:
				// Returns a new boxed Long on each call, so callers must compare with equals, not
				// ==.
				return new Long(getCouponRelativeEffectiveDays());
			case 2:
				return new Long(getCouponRelativeExpirationDays());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				// The value must be a non-null Boolean; any other type throws ClassCastException,
				// and null throws NullPointerException on unboxing.
				setTransferableCoupon(((Boolean)newValue).booleanValue());
				return;
			case 1:
				// Expects a non-null Long; an Integer, for example, fails the cast.
				setCouponRelativeEffectiveDays(((Long)newValue).longValue());
				return;
			case 2:
				setCouponRelativeExpirationDays(((Long)newValue).longValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				unsetTransferableCoupon();
				return;
			case 1:
				unsetCouponRelativeEffectiveDays();
				return;
			case 2:
				unsetCouponRelativeExpirationDays();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the explicit-set flags rather than comparing with the defaults, so a value assigned
	 * as 0 or false still counts as set.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return isSetTransferableCoupon();
			case 1:
				return isSetCouponRelativeEffectiveDays();
			case 2:
				return isSetCouponRelativeExpirationDays();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For a set value of true with both day counts unset, the text ends with "
	 * (transferableCoupon: true, couponRelativeEffectiveDays: <unset>,
	 * couponRelativeExpirationDays: <unset>)".
	 */
	public String toString()
	{
		// A proxy gets only the inherited text, with no attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (transferableCoupon: ");
		// Each attribute prints "<unset>" unless its flag is raised, so an unset value of 0 or
		// false never appears as if it had been assigned.
		if (transferableCouponESet) result.append(transferableCoupon); else result.append("<unset>");
		result.append(", couponRelativeEffectiveDays: ");
		if (couponRelativeEffectiveDaysESet) result.append(couponRelativeEffectiveDays); else result.append("<unset>");
		result.append(", couponRelativeExpirationDays: ");
		if (couponRelativeExpirationDaysESet) result.append(couponRelativeExpirationDays); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
