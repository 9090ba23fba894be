package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AssociatedPromotionType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PromotionCodeReasonType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.promotion.facade.datatypes.PromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Promo Code Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromoCodeTypeImpl#getCode <em>Code</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromoCodeTypeImpl#getBuyerIdentifier <em>Buyer Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromoCodeTypeImpl#getPricingDate <em>Pricing Date</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromoCodeTypeImpl#getReason <em>Reason</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromoCodeTypeImpl#getAssociatedPromotion <em>Associated Promotion</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromoCodeTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PromoCodeTypeImpl extends EDataObjectImpl implements PromoCodeType {
	/**
	 * The default value of the '{@link #getCode() <em>Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCode()
	 * @generated
	 * @ordered
	 */
	protected static final String CODE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getCode() <em>Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCode()
	 * @generated
	 * @ordered
	 */
	protected String code = CODE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getBuyerIdentifier() <em>Buyer Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuyerIdentifier()
	 * @generated
	 * @ordered
	 */
	protected PersonIdentifierType buyerIdentifier;
	/**
	 * The default value of the '{@link #getPricingDate() <em>Pricing Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPricingDate()
	 * @generated
	 * @ordered
	 */
	protected static final Object PRICING_DATE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getPricingDate() <em>Pricing Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPricingDate()
	 * @generated
	 * @ordered
	 */
	protected Object pricingDate = PRICING_DATE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getReason() <em>Reason</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReason()
	 * @generated
	 * @ordered
	 */
	protected PromotionCodeReasonType reason;
	/**
	 * The cached value of the '{@link #getAssociatedPromotion() <em>Associated Promotion</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAssociatedPromotion()
	 * @generated
	 * @ordered
	 */
	protected EList associatedPromotion;
	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	protected PromoCodeTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PromotionPackage.Literals.PROMO_CODE_TYPE;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String newCode) {
		String oldCode = code;
		code = newCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMO_CODE_TYPE__CODE, oldCode, code));
	}

	public PersonIdentifierType getBuyerIdentifier() {
		return buyerIdentifier;
	}

	public NotificationChain basicSetBuyerIdentifier(PersonIdentifierType newBuyerIdentifier, NotificationChain msgs) {
		PersonIdentifierType oldBuyerIdentifier = buyerIdentifier;
		buyerIdentifier = newBuyerIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMO_CODE_TYPE__BUYER_IDENTIFIER, oldBuyerIdentifier, newBuyerIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBuyerIdentifier(PersonIdentifierType newBuyerIdentifier) {
		if (newBuyerIdentifier != buyerIdentifier) {
			NotificationChain msgs = null;
			if (buyerIdentifier != null)
				msgs = ((InternalEObject)buyerIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PromotionPackage.PROMO_CODE_TYPE__BUYER_IDENTIFIER, null, msgs);
			if (newBuyerIdentifier != null)
				msgs = ((InternalEObject)newBuyerIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PromotionPackage.PROMO_CODE_TYPE__BUYER_IDENTIFIER, null, msgs);
			msgs = basicSetBuyerIdentifier(newBuyerIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMO_CODE_TYPE__BUYER_IDENTIFIER, newBuyerIdentifier, newBuyerIdentifier));
	}

	public Object getPricingDate() {
		return pricingDate;
	}

	public void setPricingDate(Object newPricingDate) {
		Object oldPricingDate = pricingDate;
		pricingDate = newPricingDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMO_CODE_TYPE__PRICING_DATE, oldPricingDate, pricingDate));
	}

	public PromotionCodeReasonType getReason() {
		return reason;
	}

	public NotificationChain basicSetReason(PromotionCodeReasonType newReason, NotificationChain msgs) {
		PromotionCodeReasonType oldReason = reason;
		reason = newReason;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMO_CODE_TYPE__REASON, oldReason, newReason);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setReason(PromotionCodeReasonType newReason) {
		if (newReason != reason) {
			NotificationChain msgs = null;
			if (reason != null)
				msgs = ((InternalEObject)reason).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PromotionPackage.PROMO_CODE_TYPE__REASON, null, msgs);
			if (newReason != null)
				msgs = ((InternalEObject)newReason).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PromotionPackage.PROMO_CODE_TYPE__REASON, null, msgs);
			msgs = basicSetReason(newReason, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMO_CODE_TYPE__REASON, newReason, newReason));
	}

	public List getAssociatedPromotion() {
		if (associatedPromotion == null) {
			associatedPromotion = new EObjectContainmentEList(AssociatedPromotionType.class, this, PromotionPackage.PROMO_CODE_TYPE__ASSOCIATED_PROMOTION);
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMO_CODE_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PromotionPackage.PROMO_CODE_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PromotionPackage.PROMO_CODE_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMO_CODE_TYPE__USER_DATA, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PromotionPackage.PROMO_CODE_TYPE__BUYER_IDENTIFIER:
				return basicSetBuyerIdentifier(null, msgs);
			case PromotionPackage.PROMO_CODE_TYPE__REASON:
				return basicSetReason(null, msgs);
			case PromotionPackage.PROMO_CODE_TYPE__ASSOCIATED_PROMOTION:
				return ((InternalEList)getAssociatedPromotion()).basicRemove(otherEnd, msgs);
			case PromotionPackage.PROMO_CODE_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PromotionPackage.PROMO_CODE_TYPE__CODE:
				return getCode();
			case PromotionPackage.PROMO_CODE_TYPE__BUYER_IDENTIFIER:
				return getBuyerIdentifier();
			case PromotionPackage.PROMO_CODE_TYPE__PRICING_DATE:
				return getPricingDate();
			case PromotionPackage.PROMO_CODE_TYPE__REASON:
				return getReason();
			case PromotionPackage.PROMO_CODE_TYPE__ASSOCIATED_PROMOTION:
				return getAssociatedPromotion();
			case PromotionPackage.PROMO_CODE_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PromotionPackage.PROMO_CODE_TYPE__CODE:
				setCode((String)newValue);
				return;
			case PromotionPackage.PROMO_CODE_TYPE__BUYER_IDENTIFIER:
				setBuyerIdentifier((PersonIdentifierType)newValue);
				return;
			case PromotionPackage.PROMO_CODE_TYPE__PRICING_DATE:
				setPricingDate(newValue);
				return;
			case PromotionPackage.PROMO_CODE_TYPE__REASON:
				setReason((PromotionCodeReasonType)newValue);
				return;
			case PromotionPackage.PROMO_CODE_TYPE__ASSOCIATED_PROMOTION:
				getAssociatedPromotion().clear();
				getAssociatedPromotion().addAll((Collection)newValue);
				return;
			case PromotionPackage.PROMO_CODE_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PromotionPackage.PROMO_CODE_TYPE__CODE:
				setCode(CODE_EDEFAULT);
				return;
			case PromotionPackage.PROMO_CODE_TYPE__BUYER_IDENTIFIER:
				setBuyerIdentifier((PersonIdentifierType)null);
				return;
			case PromotionPackage.PROMO_CODE_TYPE__PRICING_DATE:
				setPricingDate(PRICING_DATE_EDEFAULT);
				return;
			case PromotionPackage.PROMO_CODE_TYPE__REASON:
				setReason((PromotionCodeReasonType)null);
				return;
			case PromotionPackage.PROMO_CODE_TYPE__ASSOCIATED_PROMOTION:
				getAssociatedPromotion().clear();
				return;
			case PromotionPackage.PROMO_CODE_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PromotionPackage.PROMO_CODE_TYPE__CODE:
				return CODE_EDEFAULT == null ? code != null : !CODE_EDEFAULT.equals(code);
			case PromotionPackage.PROMO_CODE_TYPE__BUYER_IDENTIFIER:
				return buyerIdentifier != null;
			case PromotionPackage.PROMO_CODE_TYPE__PRICING_DATE:
				return PRICING_DATE_EDEFAULT == null ? pricingDate != null : !PRICING_DATE_EDEFAULT.equals(pricingDate);
			case PromotionPackage.PROMO_CODE_TYPE__REASON:
				return reason != null;
			case PromotionPackage.PROMO_CODE_TYPE__ASSOCIATED_PROMOTION:
				return associatedPromotion != null && !associatedPromotion.isEmpty();
			case PromotionPackage.PROMO_CODE_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (code: ");
		result.append(code);
		result.append(", pricingDate: ");
		result.append(pricingDate);
		result.append(')');
		return result.toString();
	}

} //PromoCodeTypeImpl
