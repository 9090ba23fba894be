/*
 * Models a coupon: four plain attributes (couponId, code, status and two Object-typed date-times),
 * two single containments (promotion identifier and user data) and a contained list of
 * descriptions. Plain setters store and notify. Containment setters move the child's container
 * link, then store through basicSet and dispatch one chain. The description list is created on
 * first access and manages containment itself. eGet, eSet, eUnset and eIsSet map every feature id
 * onto these members, so id-based and typed access share the same state.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.CouponCodeType;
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
 * The model object <b>CouponCodeType</b>: the EMF implementation of {@link CouponCodeType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class CouponCodeTypeImpl extends EDataObjectImpl implements CouponCodeType {
	private static final long serialVersionUID = 1L;
	/**
	 * Each plain attribute has a null default that eUnset restores and eIsSet compares against.
	 */
	protected static final String COUPON_ID_EDEFAULT = null;
	protected String couponId = COUPON_ID_EDEFAULT;
	protected static final String CODE_EDEFAULT = null;
	protected String code = CODE_EDEFAULT;
	protected PromotionIdentifierType promotionIdentifier;
	/**
	 * Stays null until getDescription first runs; eIsSet reads the field directly so that asking
	 * about it never creates the list.
	 */
	protected EList description;
	/**
	 * The date-times are typed as Object and are stored as given, with no conversion or check that
	 * one precedes the other.
	 */
	protected static final Object EFFECTIVE_DATE_TIME_EDEFAULT = null;
	protected Object effectiveDateTime = EFFECTIVE_DATE_TIME_EDEFAULT;
	protected static final Object EXPIRATION_DATE_TIME_EDEFAULT = null;
	protected Object expirationDateTime = EXPIRATION_DATE_TIME_EDEFAULT;
	protected static final String STATUS_EDEFAULT = null;
	protected String status = STATUS_EDEFAULT;
	protected UserDataType userData;
	protected CouponCodeTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.COUPON_CODE_TYPE;
	}

	public String getCouponId() {
		return couponId;
	}

	/**
	 * The plain attribute setters here never compare old and new, so each call notifies when
	 * listeners need it.
	 */
	public void setCouponId(String newCouponId) {
		String oldCouponId = couponId;
		couponId = newCouponId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.COUPON_CODE_TYPE__COUPON_ID, oldCouponId, couponId));
	}

	public String getCode() {
		return code;
	}

	public void setCode(String newCode) {
		String oldCode = code;
		code = newCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.COUPON_CODE_TYPE__CODE, oldCode, code));
	}

	public PromotionIdentifierType getPromotionIdentifier() {
		return promotionIdentifier;
	}

	/**
	 * Stores the promotion identifier and chains a SET notification; it does not touch the child's
	 * container, so setPromotionIdentifier or eInverseRemove must have handled that first.
	 */
	public NotificationChain basicSetPromotionIdentifier(PromotionIdentifierType newPromotionIdentifier, NotificationChain msgs) {
		PromotionIdentifierType oldPromotionIdentifier = promotionIdentifier;
		promotionIdentifier = newPromotionIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.COUPON_CODE_TYPE__PROMOTION_IDENTIFIER, oldPromotionIdentifier, newPromotionIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * A new identifier is released from its old container and claimed here with id -1 - feature
	 * id, and the previous one is released, before the field changes; re-setting the same object
	 * only sends a touch.
	 */
	public void setPromotionIdentifier(PromotionIdentifierType newPromotionIdentifier) {
		if (newPromotionIdentifier != promotionIdentifier) {
			NotificationChain msgs = null;
			if (promotionIdentifier != null)
				msgs = ((InternalEObject)promotionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.COUPON_CODE_TYPE__PROMOTION_IDENTIFIER, null, msgs);
			if (newPromotionIdentifier != null)
				msgs = ((InternalEObject)newPromotionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.COUPON_CODE_TYPE__PROMOTION_IDENTIFIER, null, msgs);
			msgs = basicSetPromotionIdentifier(newPromotionIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.COUPON_CODE_TYPE__PROMOTION_IDENTIFIER, newPromotionIdentifier, newPromotionIdentifier));
	}

	/**
	 * Lazily builds a containment list of EObject, so adding an element makes this coupon its
	 * container and takes it out of any earlier one; the same list instance is then returned on
	 * every call.
	 */
	public List getDescription() {
		if (description == null) {
			description = new EObjectContainmentEList(EObject.class, this, OrderPackage.COUPON_CODE_TYPE__DESCRIPTION);
		}
		return description;
	}

	public Object getEffectiveDateTime() {
		return effectiveDateTime;
	}

	/**
	 * Accepts any object, including null, and notifies with the previous value.
	 */
	public void setEffectiveDateTime(Object newEffectiveDateTime) {
		Object oldEffectiveDateTime = effectiveDateTime;
		effectiveDateTime = newEffectiveDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.COUPON_CODE_TYPE__EFFECTIVE_DATE_TIME, oldEffectiveDateTime, effectiveDateTime));
	}

	public Object getExpirationDateTime() {
		return expirationDateTime;
	}

	public void setExpirationDateTime(Object newExpirationDateTime) {
		Object oldExpirationDateTime = expirationDateTime;
		expirationDateTime = newExpirationDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.COUPON_CODE_TYPE__EXPIRATION_DATE_TIME, oldExpirationDateTime, expirationDateTime));
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.COUPON_CODE_TYPE__STATUS, oldStatus, status));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same contract as basicSetPromotionIdentifier, applied to userData.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.COUPON_CODE_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same release, claim, store and single-dispatch order as setPromotionIdentifier.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.COUPON_CODE_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.COUPON_CODE_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.COUPON_CODE_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * A leaving child is dropped from its slot without a call back to it; for the description
	 * list, basicRemove takes the element out and adds its removal notice to msgs.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.COUPON_CODE_TYPE__PROMOTION_IDENTIFIER:
				return basicSetPromotionIdentifier(null, msgs);
			case OrderPackage.COUPON_CODE_TYPE__DESCRIPTION:
				// Calling getDescription here creates the list if needed, though an element can
				// only be leaving a list that already exists.
				return ((InternalEList)getDescription()).basicRemove(otherEnd, msgs);
			case OrderPackage.COUPON_CODE_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.COUPON_CODE_TYPE__COUPON_ID:
				return getCouponId();
			case OrderPackage.COUPON_CODE_TYPE__CODE:
				return getCode();
			case OrderPackage.COUPON_CODE_TYPE__PROMOTION_IDENTIFIER:
				return getPromotionIdentifier();
			case OrderPackage.COUPON_CODE_TYPE__DESCRIPTION:
				return getDescription();
			case OrderPackage.COUPON_CODE_TYPE__EFFECTIVE_DATE_TIME:
				return getEffectiveDateTime();
			case OrderPackage.COUPON_CODE_TYPE__EXPIRATION_DATE_TIME:
				return getExpirationDateTime();
			case OrderPackage.COUPON_CODE_TYPE__STATUS:
				return getStatus();
			case OrderPackage.COUPON_CODE_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts to the feature's type, except the date-time cases, which take any object.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.COUPON_CODE_TYPE__COUPON_ID:
				setCouponId((String)newValue);
				return;
			case OrderPackage.COUPON_CODE_TYPE__CODE:
				setCode((String)newValue);
				return;
			case OrderPackage.COUPON_CODE_TYPE__PROMOTION_IDENTIFIER:
				setPromotionIdentifier((PromotionIdentifierType)newValue);
				return;
			case OrderPackage.COUPON_CODE_TYPE__DESCRIPTION:
				// The list is cleared before the cast, so a value that is not a Collection throws
				// after the old descriptions are gone, leaving the list empty; on success it ends
				// up holding the given elements in their iteration order.
				getDescription().clear();
				getDescription().addAll((Collection)newValue);
				return;
			case OrderPackage.COUPON_CODE_TYPE__EFFECTIVE_DATE_TIME:
				setEffectiveDateTime(newValue);
				return;
			case OrderPackage.COUPON_CODE_TYPE__EXPIRATION_DATE_TIME:
				setExpirationDateTime(newValue);
				return;
			case OrderPackage.COUPON_CODE_TYPE__STATUS:
				setStatus((String)newValue);
				return;
			case OrderPackage.COUPON_CODE_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset restores defaults through the setters, so listeners are notified and contained
	 * children are detached.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.COUPON_CODE_TYPE__COUPON_ID:
				setCouponId(COUPON_ID_EDEFAULT);
				return;
			case OrderPackage.COUPON_CODE_TYPE__CODE:
				setCode(CODE_EDEFAULT);
				return;
			case OrderPackage.COUPON_CODE_TYPE__PROMOTION_IDENTIFIER:
				setPromotionIdentifier((PromotionIdentifierType)null);
				return;
			// Clearing empties the list but keeps it, so eIsSet then reports false through its
			// isEmpty check.
			case OrderPackage.COUPON_CODE_TYPE__DESCRIPTION:
				getDescription().clear();
				return;
			case OrderPackage.COUPON_CODE_TYPE__EFFECTIVE_DATE_TIME:
				setEffectiveDateTime(EFFECTIVE_DATE_TIME_EDEFAULT);
				return;
			case OrderPackage.COUPON_CODE_TYPE__EXPIRATION_DATE_TIME:
				setExpirationDateTime(EXPIRATION_DATE_TIME_EDEFAULT);
				return;
			case OrderPackage.COUPON_CODE_TYPE__STATUS:
				setStatus(STATUS_EDEFAULT);
				return;
			case OrderPackage.COUPON_CODE_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.COUPON_CODE_TYPE__COUPON_ID:
				return COUPON_ID_EDEFAULT == null ? couponId != null : !COUPON_ID_EDEFAULT.equals(couponId);
			case OrderPackage.COUPON_CODE_TYPE__CODE:
				return CODE_EDEFAULT == null ? code != null : !CODE_EDEFAULT.equals(code);
			case OrderPackage.COUPON_CODE_TYPE__PROMOTION_IDENTIFIER:
				return promotionIdentifier != null;
			case OrderPackage.COUPON_CODE_TYPE__DESCRIPTION:
				// The list counts as set only when it exists and holds at least one element: a
				// list that was created and then emptied reads the same as one never created.
				return description != null && !description.isEmpty();
			case OrderPackage.COUPON_CODE_TYPE__EFFECTIVE_DATE_TIME:
				return EFFECTIVE_DATE_TIME_EDEFAULT == null ? effectiveDateTime != null : !EFFECTIVE_DATE_TIME_EDEFAULT.equals(effectiveDateTime);
			case OrderPackage.COUPON_CODE_TYPE__EXPIRATION_DATE_TIME:
				return EXPIRATION_DATE_TIME_EDEFAULT == null ? expirationDateTime != null : !EXPIRATION_DATE_TIME_EDEFAULT.equals(expirationDateTime);
			case OrderPackage.COUPON_CODE_TYPE__STATUS:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case OrderPackage.COUPON_CODE_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the plain attributes are printed; the contained identifier, user data and description
	 * list are left out, and a proxy prints only its inherited form.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (couponId: ");
		result.append(couponId);
		result.append(", code: ");
		result.append(code);
		result.append(", effectiveDateTime: ");
		result.append(effectiveDateTime);
		result.append(", expirationDateTime: ");
		result.append(expirationDateTime);
		result.append(", status: ");
		result.append(status);
		result.append(')');
		return result.toString();
	}
} // CouponCodeTypeImpl
