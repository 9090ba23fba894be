/*
 * Describes one promotion code: a plain string code, a contained reason, a lazily created list of
 * contained associated promotions, and contained user data. The typed setters and the reflective
 * eGet, eSet, eUnset and eIsSet both reach the same fields by feature id. Single-valued references
 * go through a set/basicSet pair: the public setter moves container links and dispatches
 * notifications, while basicSet only stores the value and queues a notification. eInverseRemove is
 * the path by which a contained child that moves elsewhere clears its slot here. Feature ids not
 * listed fall through to EDataObjectImpl.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.PromotionCodeReasonType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.PromotionCodeType;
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
 * The model object <b>PromotionCodeType</b>: the EMF implementation of {@link PromotionCodeType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class PromotionCodeTypeImpl extends EDataObjectImpl implements PromotionCodeType {
	private static final long serialVersionUID = 1L;
	/**
	 * The default is null, so eIsSet treats any non-null code as set and eUnset restores null.
	 */
	protected static final String CODE_EDEFAULT = null;
	protected String code = CODE_EDEFAULT;
	protected PromotionCodeReasonType reason;
	/**
	 * Created only on first access by getAssociatedPromotion; eIsSet reads the field directly so
	 * that checking it never builds an empty list.
	 */
	protected EList associatedPromotion;
	protected UserDataType userData;
	protected PromotionCodeTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.PROMOTION_CODE_TYPE;
	}

	public String getCode() {
		return code;
	}

	/**
	 * The code is a plain attribute, so the value is stored unconditionally and a SET notification
	 * fires even when the same string is passed again.
	 */
	public void setCode(String newCode) {
		String oldCode = code;
		code = newCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.PROMOTION_CODE_TYPE__CODE, oldCode, code));
	}

	public PromotionCodeReasonType getReason() {
		return reason;
	}

	/**
	 * Stores the reason and queues a SET notification in msgs when listeners exist; it changes no
	 * container link, so callers other than setReason must handle the reason's own side.
	 */
	public NotificationChain basicSetReason(PromotionCodeReasonType newReason, NotificationChain msgs) {
		PromotionCodeReasonType oldReason = reason;
		reason = newReason;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.PROMOTION_CODE_TYPE__REASON, oldReason, newReason);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setReason(PromotionCodeReasonType newReason) {
		// Identity comparison: a different but equal reason object still counts as a change and is
		// reparented.
		if (newReason != reason) {
			NotificationChain msgs = null;
			// Releasing the old reason and attaching the new one, which takes a reason away from
			// any former owner, accumulate in one chain that is dispatched only after the field is
			// updated.
			if (reason != null)
				msgs = ((InternalEObject)reason).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.PROMOTION_CODE_TYPE__REASON, null, msgs);
			if (newReason != null)
				msgs = ((InternalEObject)newReason).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.PROMOTION_CODE_TYPE__REASON, null, msgs);
			msgs = basicSetReason(newReason, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.PROMOTION_CODE_TYPE__REASON, newReason, newReason));
	}

	/**
	 * The containment list sets this object as the container of every element added and clears it
	 * on removal; elements may be any EObject.
	 */
	public List getAssociatedPromotion() {
		if (associatedPromotion == null) {
			associatedPromotion = new EObjectContainmentEList(EObject.class, this, OrderPackage.PROMOTION_CODE_TYPE__ASSOCIATED_PROMOTION);
		}
		return associatedPromotion;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.PROMOTION_CODE_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same protocol as setReason: an identical value only sends a touch notification, while a new
	 * one releases the old user data, attaches the new, stores it, and dispatches once.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.PROMOTION_CODE_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.PROMOTION_CODE_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.PROMOTION_CODE_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Each contained feature is cleared in its own way: single references are nulled through
	 * basicSet without notifying the child again, and the list removes exactly the departing
	 * element.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.PROMOTION_CODE_TYPE__REASON:
				return basicSetReason(null, msgs);
			case OrderPackage.PROMOTION_CODE_TYPE__ASSOCIATED_PROMOTION:
				return ((InternalEList)getAssociatedPromotion()).basicRemove(otherEnd, msgs);
			case OrderPackage.PROMOTION_CODE_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.PROMOTION_CODE_TYPE__CODE:
				return getCode();
			case OrderPackage.PROMOTION_CODE_TYPE__REASON:
				return getReason();
			case OrderPackage.PROMOTION_CODE_TYPE__ASSOCIATED_PROMOTION:
				return getAssociatedPromotion();
			case OrderPackage.PROMOTION_CODE_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.PROMOTION_CODE_TYPE__CODE:
				setCode((String)newValue);
				return;
			case OrderPackage.PROMOTION_CODE_TYPE__REASON:
				setReason((PromotionCodeReasonType)newValue);
				return;
			// Replaces the whole list: it is cleared first, and only then is newValue cast to a
			// Collection and its elements added, so the list ends up holding exactly those
			// elements in their order.
			case OrderPackage.PROMOTION_CODE_TYPE__ASSOCIATED_PROMOTION:
				getAssociatedPromotion().clear();
				getAssociatedPromotion().addAll((Collection)newValue);
				return;
			case OrderPackage.PROMOTION_CODE_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.PROMOTION_CODE_TYPE__CODE:
				setCode(CODE_EDEFAULT);
				return;
			case OrderPackage.PROMOTION_CODE_TYPE__REASON:
				setReason((PromotionCodeReasonType)null);
				return;
			// Unsetting the list empties it but keeps the list object, so eIsSet returns false by
			// its emptiness test.
			case OrderPackage.PROMOTION_CODE_TYPE__ASSOCIATED_PROMOTION:
				getAssociatedPromotion().clear();
				return;
			case OrderPackage.PROMOTION_CODE_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.PROMOTION_CODE_TYPE__CODE:
				// With a null default this reduces to code != null, so a code such as SAVE10
				// counts as set.
				return CODE_EDEFAULT == null ? code != null : !CODE_EDEFAULT.equals(code);
			case OrderPackage.PROMOTION_CODE_TYPE__REASON:
				return reason != null;
			case OrderPackage.PROMOTION_CODE_TYPE__ASSOCIATED_PROMOTION:
				// A list that was never created and a created but empty list both count as unset.
				return associatedPromotion != null && !associatedPromotion.isEmpty();
			case OrderPackage.PROMOTION_CODE_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the base text; otherwise only the code attribute is appended, for
		// example " (code: SAVE10)", and a null code prints as "null".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (code: ");
		result.append(code);
		result.append(')');
		return result.toString();
	}
} // PromotionCodeTypeImpl
