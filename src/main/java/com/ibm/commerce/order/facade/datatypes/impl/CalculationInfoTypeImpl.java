/*
 * Holds the pricing calculation settings for an order: a usage string, a price update flag, a
 * pricing date, user data, and a list of extra adjustment objects. The adjustments list is created
 * on first request and contains its elements, so adding an object makes this object its container.
 * User data is a single contained child kept in step through setUserData and basicSetUserData. The
 * reflective methods route OrderPackage feature ids to these accessors, and a list feature counts
 * as set only when it has elements.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.CalculationInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>CalculationInfoType</b>: the EMF implementation of {@link CalculationInfoType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class CalculationInfoTypeImpl extends EDataObjectImpl implements CalculationInfoType {
	private static final long serialVersionUID = 1L;
	protected static final String USAGE_EDEFAULT = null;
	protected String usage = USAGE_EDEFAULT;
	/**
	 * Like the pricing date below, the price update flag is typed Object, so no value conversion
	 * or check happens here or in eSet.
	 */
	protected static final Object PRICE_UPDATE_FLAG_EDEFAULT = null;
	protected Object priceUpdateFlag = PRICE_UPDATE_FLAG_EDEFAULT;
	/**
	 * Null until getExtraAdjustments first runs; other methods read it through that getter or test
	 * for null first.
	 */
	protected EList extraAdjustments;
	protected static final Object PRICING_DATE_EDEFAULT = null;
	protected Object pricingDate = PRICING_DATE_EDEFAULT;
	protected UserDataType userData;
	protected CalculationInfoTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.CALCULATION_INFO_TYPE;
	}

	public String getUsage() {
		return usage;
	}

	public void setUsage(String newUsage) {
		String oldUsage = usage;
		usage = newUsage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CALCULATION_INFO_TYPE__USAGE, oldUsage, usage));
	}

	public Object getPriceUpdateFlag() {
		return priceUpdateFlag;
	}

	/**
	 * Notifies on every call, including when the new value equals the old one.
	 */
	public void setPriceUpdateFlag(Object newPriceUpdateFlag) {
		Object oldPriceUpdateFlag = priceUpdateFlag;
		priceUpdateFlag = newPriceUpdateFlag;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CALCULATION_INFO_TYPE__PRICE_UPDATE_FLAG, oldPriceUpdateFlag, priceUpdateFlag));
	}

	/**
	 * Creates the containment list lazily; its element type is EObject, so any model object may be
	 * added, and each added element becomes contained by this object under the extra adjustments
	 * feature.
	 */
	public List getExtraAdjustments() {
		if (extraAdjustments == null) {
			extraAdjustments = new EObjectContainmentEList(EObject.class, this, OrderPackage.CALCULATION_INFO_TYPE__EXTRA_ADJUSTMENTS);
		}
		return extraAdjustments;
	}

	public Object getPricingDate() {
		return pricingDate;
	}

	public void setPricingDate(Object newPricingDate) {
		Object oldPricingDate = pricingDate;
		pricingDate = newPricingDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CALCULATION_INFO_TYPE__PRICING_DATE, oldPricingDate, pricingDate));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Swaps the field and queues a notification without touching the child's container link; used
	 * by setUserData and by eInverseRemove.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.CALCULATION_INFO_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Unlinks the old child before linking the new one, then swaps the field and dispatches the
	 * combined notifications once; passing the current instance only sends a SET with equal old
	 * and new values.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.CALCULATION_INFO_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.CALCULATION_INFO_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CALCULATION_INFO_TYPE__USER_DATA, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.CALCULATION_INFO_TYPE__EXTRA_ADJUSTMENTS:
				// A leaving adjustment is taken out of the list with basicRemove, which does not
				// call back into the element.
				return ((InternalEList)getExtraAdjustments()).basicRemove(otherEnd, msgs);
			case OrderPackage.CALCULATION_INFO_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.CALCULATION_INFO_TYPE__USAGE:
				return getUsage();
			case OrderPackage.CALCULATION_INFO_TYPE__PRICE_UPDATE_FLAG:
				return getPriceUpdateFlag();
			case OrderPackage.CALCULATION_INFO_TYPE__EXTRA_ADJUSTMENTS:
				return getExtraAdjustments();
			case OrderPackage.CALCULATION_INFO_TYPE__PRICING_DATE:
				return getPricingDate();
			case OrderPackage.CALCULATION_INFO_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.CALCULATION_INFO_TYPE__USAGE:
				setUsage((String)newValue);
				return;
			case OrderPackage.CALCULATION_INFO_TYPE__PRICE_UPDATE_FLAG:
				setPriceUpdateFlag(newValue);
				return;
			case OrderPackage.CALCULATION_INFO_TYPE__EXTRA_ADJUSTMENTS:
				// Replaces the whole list: it is cleared first, then every element of the given
				// Collection is added, so the value must be a Collection; elements in both old and
				// new contents are removed and added back.
				getExtraAdjustments().clear();
				getExtraAdjustments().addAll((Collection)newValue);
				return;
			case OrderPackage.CALCULATION_INFO_TYPE__PRICING_DATE:
				setPricingDate(newValue);
				return;
			case OrderPackage.CALCULATION_INFO_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.CALCULATION_INFO_TYPE__USAGE:
				setUsage(USAGE_EDEFAULT);
				return;
			case OrderPackage.CALCULATION_INFO_TYPE__PRICE_UPDATE_FLAG:
				setPriceUpdateFlag(PRICE_UPDATE_FLAG_EDEFAULT);
				return;
			case OrderPackage.CALCULATION_INFO_TYPE__EXTRA_ADJUSTMENTS:
				// Leaves an empty list rather than discarding it, which eIsSet still treats as
				// unset.
				getExtraAdjustments().clear();
				return;
			case OrderPackage.CALCULATION_INFO_TYPE__PRICING_DATE:
				setPricingDate(PRICING_DATE_EDEFAULT);
				return;
			case OrderPackage.CALCULATION_INFO_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.CALCULATION_INFO_TYPE__USAGE:
				return USAGE_EDEFAULT == null ? usage != null : !USAGE_EDEFAULT.equals(usage);
			case OrderPackage.CALCULATION_INFO_TYPE__PRICE_UPDATE_FLAG:
				return PRICE_UPDATE_FLAG_EDEFAULT == null ? priceUpdateFlag != null : !PRICE_UPDATE_FLAG_EDEFAULT.equals(priceUpdateFlag);
			case OrderPackage.CALCULATION_INFO_TYPE__EXTRA_ADJUSTMENTS:
				// Both a list never created and an emptied list report false; for example, after
				// eSet with two adjustments this is true, and after eUnset it is false.
				return extraAdjustments != null && !extraAdjustments.isEmpty();
			case OrderPackage.CALCULATION_INFO_TYPE__PRICING_DATE:
				return PRICING_DATE_EDEFAULT == null ? pricingDate != null : !PRICING_DATE_EDEFAULT.equals(pricingDate);
			case OrderPackage.CALCULATION_INFO_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form; otherwise the three attribute values are
		// appended, and user data and the adjustments are not shown.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (usage: ");
		result.append(usage);
		result.append(", priceUpdateFlag: ");
		result.append(priceUpdateFlag);
		result.append(", pricingDate: ");
		result.append(pricingDate);
		result.append(')');
		return result.toString();
	}
} // CalculationInfoTypeImpl
