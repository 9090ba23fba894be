package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;
import com.ibm.commerce.promotion.facade.datatypes.PromotionRedemptionLimitType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Redemption Limit Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionRedemptionLimitTypeImpl#getPerOrderLimit <em>Per Order Limit</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionRedemptionLimitTypeImpl#getPerShopperLimit <em>Per Shopper Limit</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionRedemptionLimitTypeImpl#getTotalLimit <em>Total Limit</em>}</li>
 * </ul>
 */
public class PromotionRedemptionLimitTypeImpl extends EDataObjectImpl implements PromotionRedemptionLimitType {
	/**
	 * The default value of the '{@link #getPerOrderLimit() <em>Per Order Limit</em>}' attribute.
	 * @see #getPerOrderLimit()
	 */
	protected static final int PER_ORDER_LIMIT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPerOrderLimit() <em>Per Order Limit</em>}' attribute.
	 * @see #getPerOrderLimit()
	 */
	protected int perOrderLimit = PER_ORDER_LIMIT_EDEFAULT;

	/**
	 * This is true if the Per Order Limit attribute has been set.
	 */
	protected boolean perOrderLimitESet = false;

	/**
	 * The default value of the '{@link #getPerShopperLimit() <em>Per Shopper Limit</em>}' attribute.
	 * @see #getPerShopperLimit()
	 */
	protected static final int PER_SHOPPER_LIMIT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPerShopperLimit() <em>Per Shopper Limit</em>}' attribute.
	 * @see #getPerShopperLimit()
	 */
	protected int perShopperLimit = PER_SHOPPER_LIMIT_EDEFAULT;

	/**
	 * This is true if the Per Shopper Limit attribute has been set.
	 */
	protected boolean perShopperLimitESet = false;

	/**
	 * The default value of the '{@link #getTotalLimit() <em>Total Limit</em>}' attribute.
	 * @see #getTotalLimit()
	 */
	protected static final int TOTAL_LIMIT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTotalLimit() <em>Total Limit</em>}' attribute.
	 * @see #getTotalLimit()
	 */
	protected int totalLimit = TOTAL_LIMIT_EDEFAULT;

	/**
	 * This is true if the Total Limit attribute has been set.
	 */
	protected boolean totalLimitESet = false;

	protected PromotionRedemptionLimitTypeImpl() {
		super();
	}

	/**
	 * Feature IDs 0 to 2 in the notifications and switches below follow the feature order of this
	 * EClass and must stay in step with it.
	 */
	protected EClass eStaticClass() {
		return PromotionPackage.Literals.PROMOTION_REDEMPTION_LIMIT_TYPE;
	}

	public int getPerOrderLimit() {
		return perOrderLimit;
	}

	/**
	 * Any assignment, including 0, marks the limit as set. An explicit 0 and a never-assigned
	 * limit both read 0 but differ in isSetPerOrderLimit. The last notification argument is true
	 * only on the first set.
	 */
	public void setPerOrderLimit(int newPerOrderLimit) {
		int oldPerOrderLimit = perOrderLimit;
		perOrderLimit = newPerOrderLimit;
		boolean oldPerOrderLimitESet = perOrderLimitESet;
		perOrderLimitESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPerOrderLimit, perOrderLimit, !oldPerOrderLimitESet));
	}

	/**
	 * Restores 0 and clears the flag. The UNSET notification carries whether the limit was set
	 * before.
	 */
	public void unsetPerOrderLimit() {
		int oldPerOrderLimit = perOrderLimit;
		boolean oldPerOrderLimitESet = perOrderLimitESet;
		perOrderLimit = PER_ORDER_LIMIT_EDEFAULT;
		perOrderLimitESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldPerOrderLimit, PER_ORDER_LIMIT_EDEFAULT, oldPerOrderLimitESet));
	}

	public boolean isSetPerOrderLimit() {
		return perOrderLimitESet;
	}

	public int getPerShopperLimit() {
		return perShopperLimit;
	}

	/**
	 * Same set-flag rules as setPerOrderLimit, under feature 1.
	 */
	public void setPerShopperLimit(int newPerShopperLimit) {
		int oldPerShopperLimit = perShopperLimit;
		perShopperLimit = newPerShopperLimit;
		boolean oldPerShopperLimitESet = perShopperLimitESet;
		perShopperLimitESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPerShopperLimit, perShopperLimit, !oldPerShopperLimitESet));
	}

	public void unsetPerShopperLimit() {
		int oldPerShopperLimit = perShopperLimit;
		boolean oldPerShopperLimitESet = perShopperLimitESet;
		perShopperLimit = PER_SHOPPER_LIMIT_EDEFAULT;
		perShopperLimitESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldPerShopperLimit, PER_SHOPPER_LIMIT_EDEFAULT, oldPerShopperLimitESet));
	}

	public boolean isSetPerShopperLimit() {
		return perShopperLimitESet;
	}

	public int getTotalLimit() {
		return totalLimit;
	}

	/**
	 * Same set-flag rules as setPerOrderLimit, under feature 2.
	 */
	public void setTotalLimit(int newTotalLimit) {
		int oldTotalLimit = totalLimit;
		totalLimit = newTotalLimit;
		boolean oldTotalLimitESet = totalLimitESet;
		totalLimitESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTotalLimit, totalLimit, !oldTotalLimitESet));
	}

	public void unsetTotalLimit() {
		int oldTotalLimit = totalLimit;
		boolean oldTotalLimitESet = totalLimitESet;
		totalLimit = TOTAL_LIMIT_EDEFAULT;
		totalLimitESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldTotalLimit, TOTAL_LIMIT_EDEFAULT, oldTotalLimitESet));
	}

	public boolean isSetTotalLimit() {
		return totalLimitESet;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getPerOrderLimit());
			case 1:
				return new Integer(getPerShopperLimit());
			case 2:
				return new Integer(getTotalLimit());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be an Integer. A null throws NullPointerException on unboxing, and any other
	 * type throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPerOrderLimit(((Integer)newValue).intValue());
				return;
			case 1:
				setPerShopperLimit(((Integer)newValue).intValue());
				return;
			case 2:
				setTotalLimit(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetPerOrderLimit();
				return;
			case 1:
				unsetPerShopperLimit();
				return;
			case 2:
				unsetTotalLimit();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set state comes only from the flags, never from comparing against the default 0.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetPerOrderLimit();
			case 1:
				return isSetPerShopperLimit();
			case 2:
				return isSetTotalLimit();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// Proxies print only the base description. A limit whose flag is false prints <unset>
		// rather than 0.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (perOrderLimit: ");
		if (perOrderLimitESet) result.append(perOrderLimit); else result.append("<unset>");
		result.append(", perShopperLimit: ");
		if (perShopperLimitESet) result.append(perShopperLimit); else result.append("<unset>");
		result.append(", totalLimit: ");
		if (totalLimitESet) result.append(totalLimit); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //PromotionRedemptionLimitTypeImpl
