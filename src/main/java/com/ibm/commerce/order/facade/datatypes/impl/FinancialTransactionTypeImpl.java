package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionIdentifierType;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.ProtocolDataType;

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
 * An implementation of the model object '<em><b>Financial Transaction Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getFinancialTransactionIdentifier <em>Financial Transaction Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getTransactionType <em>Transaction Type</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getRequestAmount <em>Request Amount</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getReasonCode <em>Reason Code</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getResponseCode <em>Response Code</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getReferenceNumber <em>Reference Number</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getTrackingID <em>Tracking ID</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getMerchantOrderNumber <em>Merchant Order Number</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getAvsCode <em>Avs Code</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getPaymentInstructionID <em>Payment Instruction ID</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getRequestTime <em>Request Time</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getLastUpdate <em>Last Update</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getExpirationTime <em>Expiration Time</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getPaymentProtocolData <em>Payment Protocol Data</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getTransactionExtensionData <em>Transaction Extension Data</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.FinancialTransactionTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class FinancialTransactionTypeImpl extends EDataObjectImpl
		implements FinancialTransactionType {

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getFinancialTransactionIdentifier() <em>Financial Transaction Identifier</em>}' containment reference.
	 * @see #getFinancialTransactionIdentifier()
	 */
	protected FinancialTransactionIdentifierType financialTransactionIdentifier;

	/**
	 * The default value of the '{@link #getTransactionType() <em>Transaction Type</em>}' attribute.
	 * @see #getTransactionType()
	 */
	protected static final Object TRANSACTION_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTransactionType() <em>Transaction Type</em>}' attribute.
	 * @see #getTransactionType()
	 */
	protected Object transactionType = TRANSACTION_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRequestAmount() <em>Request Amount</em>}' containment reference.
	 * @see #getRequestAmount()
	 */
	protected MonetaryAmountType requestAmount;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected static final Object STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected Object status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getReasonCode() <em>Reason Code</em>}' attribute.
	 * @see #getReasonCode()
	 */
	protected static final String REASON_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReasonCode() <em>Reason Code</em>}' attribute.
	 * @see #getReasonCode()
	 */
	protected String reasonCode = REASON_CODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getResponseCode() <em>Response Code</em>}' attribute.
	 * @see #getResponseCode()
	 */
	protected static final String RESPONSE_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResponseCode() <em>Response Code</em>}' attribute.
	 * @see #getResponseCode()
	 */
	protected String responseCode = RESPONSE_CODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getReferenceNumber() <em>Reference Number</em>}' attribute.
	 * @see #getReferenceNumber()
	 */
	protected static final String REFERENCE_NUMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReferenceNumber() <em>Reference Number</em>}' attribute.
	 * @see #getReferenceNumber()
	 */
	protected String referenceNumber = REFERENCE_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getTrackingID() <em>Tracking ID</em>}' attribute.
	 * @see #getTrackingID()
	 */
	protected static final String TRACKING_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTrackingID() <em>Tracking ID</em>}' attribute.
	 * @see #getTrackingID()
	 */
	protected String trackingID = TRACKING_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMerchantOrderNumber() <em>Merchant Order Number</em>}' attribute.
	 * @see #getMerchantOrderNumber()
	 */
	protected static final String MERCHANT_ORDER_NUMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMerchantOrderNumber() <em>Merchant Order Number</em>}' attribute.
	 * @see #getMerchantOrderNumber()
	 */
	protected String merchantOrderNumber = MERCHANT_ORDER_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvsCode() <em>Avs Code</em>}' attribute.
	 * @see #getAvsCode()
	 */
	protected static final String AVS_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAvsCode() <em>Avs Code</em>}' attribute.
	 * @see #getAvsCode()
	 */
	protected String avsCode = AVS_CODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPaymentInstructionID() <em>Payment Instruction ID</em>}' attribute.
	 * @see #getPaymentInstructionID()
	 */
	protected static final String PAYMENT_INSTRUCTION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPaymentInstructionID() <em>Payment Instruction ID</em>}' attribute.
	 * @see #getPaymentInstructionID()
	 */
	protected String paymentInstructionID = PAYMENT_INSTRUCTION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getRequestTime() <em>Request Time</em>}' attribute.
	 * @see #getRequestTime()
	 */
	protected static final Object REQUEST_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRequestTime() <em>Request Time</em>}' attribute.
	 * @see #getRequestTime()
	 */
	protected Object requestTime = REQUEST_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * @see #getLastUpdate()
	 */
	protected static final Object LAST_UPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * @see #getLastUpdate()
	 */
	protected Object lastUpdate = LAST_UPDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getExpirationTime() <em>Expiration Time</em>}' attribute.
	 * @see #getExpirationTime()
	 */
	protected static final Object EXPIRATION_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpirationTime() <em>Expiration Time</em>}' attribute.
	 * @see #getExpirationTime()
	 */
	protected Object expirationTime = EXPIRATION_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPaymentProtocolData() <em>Payment Protocol Data</em>}' containment reference list.
	 * @see #getPaymentProtocolData()
	 */
	protected EList paymentProtocolData;

	/**
	 * The cached value of the '{@link #getTransactionExtensionData() <em>Transaction Extension Data</em>}' containment reference list.
	 * @see #getTransactionExtensionData()
	 */
	protected EList transactionExtensionData;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	protected FinancialTransactionTypeImpl() {
		super();
	}

	/**
	 * Links this class to its EClass in the order package. The feature IDs used below follow that
	 * metadata's feature order.
	 */
	protected EClass eStaticClass() {
		return OrderPackage.Literals.FINANCIAL_TRANSACTION_TYPE;
	}

	public FinancialTransactionIdentifierType getFinancialTransactionIdentifier() {
		return financialTransactionIdentifier;
	}

	/**
	 * Stores the reference and adds a SET notification for feature 0 to the chain without sending
	 * it. The caller must dispatch the chain. Inverse bookkeeping is not done here; that is the
	 * job of setFinancialTransactionIdentifier.
	 */
	public NotificationChain basicSetFinancialTransactionIdentifier(
			FinancialTransactionIdentifierType newFinancialTransactionIdentifier,
			NotificationChain msgs) {
		FinancialTransactionIdentifierType oldFinancialTransactionIdentifier = financialTransactionIdentifier;
		financialTransactionIdentifier = newFinancialTransactionIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldFinancialTransactionIdentifier, newFinancialTransactionIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setFinancialTransactionIdentifier(
			FinancialTransactionIdentifierType newFinancialTransactionIdentifier) {
		if (newFinancialTransactionIdentifier != financialTransactionIdentifier) {
			NotificationChain msgs = null;
			if (financialTransactionIdentifier != null)
				msgs = ((InternalEObject) financialTransactionIdentifier).eInverseRemove(this, -1, null, msgs);
			if (newFinancialTransactionIdentifier != null)
				msgs = ((InternalEObject) newFinancialTransactionIdentifier).eInverseAdd(this, -1, null, msgs);
			// The field is set only after both inverse calls. Every notification collected on the
			// chain is then sent once, by the single dispatch below.
			msgs = basicSetFinancialTransactionIdentifier(newFinancialTransactionIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newFinancialTransactionIdentifier, newFinancialTransactionIdentifier));
	}

	public Object getTransactionType() {
		return transactionType;
	}

	/**
	 * Plain attribute setter. It does no equality check, so it notifies on every call while
	 * notification is required. Feature ID 1 must match the case in eGet, eSet, eUnset and eIsSet.
	 */
	public void setTransactionType(Object newTransactionType) {
		Object oldTransactionType = transactionType;
		transactionType = newTransactionType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldTransactionType, transactionType));
	}

	public MonetaryAmountType getRequestAmount() {
		return requestAmount;
	}

	/**
	 * Same contract as basicSetFinancialTransactionIdentifier, for feature 2. No inverse
	 * bookkeeping is done and the chain is returned undispatched.
	 */
	public NotificationChain basicSetRequestAmount(
			MonetaryAmountType newRequestAmount, NotificationChain msgs) {
		MonetaryAmountType oldRequestAmount = requestAmount;
		requestAmount = newRequestAmount;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldRequestAmount, newRequestAmount);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The inverse IDs use -3, which is -1 minus 2. They must stay in step with feature 2 in
	 * basicSetRequestAmount and eInverseRemove.
	 */
	public void setRequestAmount(MonetaryAmountType newRequestAmount) {
		if (newRequestAmount != requestAmount) {
			NotificationChain msgs = null;
			if (requestAmount != null)
				msgs = ((InternalEObject) requestAmount).eInverseRemove(this, -3, null, msgs);
			if (newRequestAmount != null)
				msgs = ((InternalEObject) newRequestAmount).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetRequestAmount(newRequestAmount, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newRequestAmount, newRequestAmount));
	}

	public Object getStatus() {
		return status;
	}

	public void setStatus(Object newStatus) {
		Object oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStatus, status));
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String newReasonCode) {
		String oldReasonCode = reasonCode;
		reasonCode = newReasonCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldReasonCode, reasonCode));
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String newResponseCode) {
		String oldResponseCode = responseCode;
		responseCode = newResponseCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldResponseCode, responseCode));
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String newReferenceNumber) {
		String oldReferenceNumber = referenceNumber;
		referenceNumber = newReferenceNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldReferenceNumber, referenceNumber));
	}

	public String getTrackingID() {
		return trackingID;
	}

	public void setTrackingID(String newTrackingID) {
		String oldTrackingID = trackingID;
		trackingID = newTrackingID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTrackingID, trackingID));
	}

	public String getMerchantOrderNumber() {
		return merchantOrderNumber;
	}

	public void setMerchantOrderNumber(String newMerchantOrderNumber) {
		String oldMerchantOrderNumber = merchantOrderNumber;
		merchantOrderNumber = newMerchantOrderNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldMerchantOrderNumber, merchantOrderNumber));
	}

	public String getAvsCode() {
		return avsCode;
	}

	public void setAvsCode(String newAvsCode) {
		String oldAvsCode = avsCode;
		avsCode = newAvsCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldAvsCode, avsCode));
	}

	public String getPaymentInstructionID() {
		return paymentInstructionID;
	}

	public void setPaymentInstructionID(String newPaymentInstructionID) {
		String oldPaymentInstructionID = paymentInstructionID;
		paymentInstructionID = newPaymentInstructionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldPaymentInstructionID, paymentInstructionID));
	}

	public Object getRequestTime() {
		return requestTime;
	}

	public void setRequestTime(Object newRequestTime) {
		Object oldRequestTime = requestTime;
		requestTime = newRequestTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldRequestTime, requestTime));
	}

	public Object getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Object newLastUpdate) {
		Object oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldLastUpdate, lastUpdate));
	}

	public Object getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(Object newExpirationTime) {
		Object oldExpirationTime = expirationTime;
		expirationTime = newExpirationTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldExpirationTime, expirationTime));
	}

	/**
	 * The list is created lazily on first access. Once created it is never reset to null, so
	 * eIsSet checks for both null and empty. It owns its elements as a containment list under
	 * feature 14.
	 */
	public List getPaymentProtocolData() {
		if (paymentProtocolData == null) {
			paymentProtocolData = new EObjectContainmentEList(ProtocolDataType.class, this, 14);
		}
		return paymentProtocolData;
	}

	/**
	 * Lazily created containment list for feature 15. Its element type is ProtocolDataType, the
	 * same as the payment protocol data list, and not a separate extension type.
	 */
	public List getTransactionExtensionData() {
		if (transactionExtensionData == null) {
			transactionExtensionData = new EObjectContainmentEList(ProtocolDataType.class, this, 15);
		}
		return transactionExtensionData;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same contract as basicSetFinancialTransactionIdentifier, for feature 16. No inverse
	 * bookkeeping is done and the chain is returned undispatched.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData,
			NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The inverse IDs use -17, which is -1 minus 16. They must stay in step with feature 16 in
	 * basicSetUserData and eInverseRemove.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this, -17, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, -17, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newUserData, newUserData));
	}

	/**
	 * Containment links are cut here. The numbers are the feature IDs used throughout this class:
	 * 0 identifier, 2 request amount, 14 and 15 the two lists, 16 user data. Only containment
	 * features appear, because plain attributes hold no inverse link to clear.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetFinancialTransactionIdentifier(null, msgs);
			case 2:
				return basicSetRequestAmount(null, msgs);
			case 14:
				// Removes only the given element from the list; the rest of the list stays as it
				// is.
				return ((InternalEList) getPaymentProtocolData()).basicRemove(otherEnd, msgs);
			case 15:
				return ((InternalEList) getTransactionExtensionData()).basicRemove(otherEnd, msgs);
			case 16:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID. Unknown IDs fall through to the superclass. The resolve and
	 * coreType flags are not used for these features, because each case calls its getter directly.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getFinancialTransactionIdentifier();
			case 1:
				return getTransactionType();
			case 2:
				return getRequestAmount();
			case 3:
				return getStatus();
			case 4:
				return getReasonCode();
			case 5:
				return getResponseCode();
			case 6:
				return getReferenceNumber();
			case 7:
				return getTrackingID();
			case 8:
				return getMerchantOrderNumber();
			case 9:
				return getAvsCode();
			case 10:
				return getPaymentInstructionID();
			case 11:
				return getRequestTime();
			case 12:
				return getLastUpdate();
			case 13:
				return getExpirationTime();
			case 14:
				return getPaymentProtocolData();
			case 15:
				return getTransactionExtensionData();
			case 16:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write by feature ID. A value of the wrong type makes the cast throw a
	 * ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setFinancialTransactionIdentifier((FinancialTransactionIdentifierType)newValue);
				return;
			case 1:
				setTransactionType(newValue);
				return;
			case 2:
				setRequestAmount((MonetaryAmountType)newValue);
				return;
			case 3:
				setStatus(newValue);
				return;
			case 4:
				setReasonCode((String)newValue);
				return;
			case 5:
				setResponseCode((String)newValue);
				return;
			case 6:
				setReferenceNumber((String)newValue);
				return;
			case 7:
				setTrackingID((String)newValue);
				return;
			case 8:
				setMerchantOrderNumber((String)newValue);
				return;
			case 9:
				setAvsCode((String)newValue);
				return;
			case 10:
				setPaymentInstructionID((String)newValue);
				return;
			case 11:
				setRequestTime(newValue);
				return;
			case 12:
				setLastUpdate(newValue);
				return;
			case 13:
				setExpirationTime(newValue);
				return;
			case 14:
				// The list contents are replaced, not merged. Passing null makes addAll throw
				// after the list has already been cleared.
				getPaymentProtocolData().clear();
				getPaymentProtocolData().addAll((Collection)newValue);
				return;
			case 15:
				getTransactionExtensionData().clear();
				getTransactionExtensionData().addAll((Collection)newValue);
				return;
			case 16:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature to its default. References go back to null and lists are emptied, not
	 * set to null, so the lazy list instance is kept.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setFinancialTransactionIdentifier((FinancialTransactionIdentifierType)null);
				return;
			case 1:
				setTransactionType(TRANSACTION_TYPE_EDEFAULT);
				return;
			case 2:
				setRequestAmount((MonetaryAmountType)null);
				return;
			case 3:
				setStatus(STATUS_EDEFAULT);
				return;
			case 4:
				setReasonCode(REASON_CODE_EDEFAULT);
				return;
			case 5:
				setResponseCode(RESPONSE_CODE_EDEFAULT);
				return;
			case 6:
				setReferenceNumber(REFERENCE_NUMBER_EDEFAULT);
				return;
			case 7:
				setTrackingID(TRACKING_ID_EDEFAULT);
				return;
			case 8:
				setMerchantOrderNumber(MERCHANT_ORDER_NUMBER_EDEFAULT);
				return;
			case 9:
				setAvsCode(AVS_CODE_EDEFAULT);
				return;
			case 10:
				setPaymentInstructionID(PAYMENT_INSTRUCTION_ID_EDEFAULT);
				return;
			case 11:
				setRequestTime(REQUEST_TIME_EDEFAULT);
				return;
			case 12:
				setLastUpdate(LAST_UPDATE_EDEFAULT);
				return;
			case 13:
				setExpirationTime(EXPIRATION_TIME_EDEFAULT);
				return;
			case 14:
				getPaymentProtocolData().clear();
				return;
			case 15:
				getTransactionExtensionData().clear();
				return;
			case 16:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. All the defaults are null, so each
	 * attribute case comes down to a non-null check. The equals branch only matters if a default
	 * is changed.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return financialTransactionIdentifier != null;
			case 1:
				return TRANSACTION_TYPE_EDEFAULT == null ? transactionType != null : !TRANSACTION_TYPE_EDEFAULT.equals(transactionType);
			case 2:
				return requestAmount != null;
			case 3:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case 4:
				return REASON_CODE_EDEFAULT == null ? reasonCode != null : !REASON_CODE_EDEFAULT.equals(reasonCode);
			case 5:
				return RESPONSE_CODE_EDEFAULT == null ? responseCode != null : !RESPONSE_CODE_EDEFAULT.equals(responseCode);
			case 6:
				return REFERENCE_NUMBER_EDEFAULT == null ? referenceNumber != null : !REFERENCE_NUMBER_EDEFAULT.equals(referenceNumber);
			case 7:
				return TRACKING_ID_EDEFAULT == null ? trackingID != null : !TRACKING_ID_EDEFAULT.equals(trackingID);
			case 8:
				return MERCHANT_ORDER_NUMBER_EDEFAULT == null ? merchantOrderNumber != null : !MERCHANT_ORDER_NUMBER_EDEFAULT.equals(merchantOrderNumber);
			case 9:
				return AVS_CODE_EDEFAULT == null ? avsCode != null : !AVS_CODE_EDEFAULT.equals(avsCode);
			case 10:
				return PAYMENT_INSTRUCTION_ID_EDEFAULT == null ? paymentInstructionID != null : !PAYMENT_INSTRUCTION_ID_EDEFAULT.equals(paymentInstructionID);
			case 11:
				return REQUEST_TIME_EDEFAULT == null ? requestTime != null : !REQUEST_TIME_EDEFAULT.equals(requestTime);
			case 12:
				return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
			case 13:
				return EXPIRATION_TIME_EDEFAULT == null ? expirationTime != null : !EXPIRATION_TIME_EDEFAULT.equals(expirationTime);
			case 14:
				// A list that was created but is empty counts as unset, the same as one that was
				// never created.
				return paymentProtocolData != null && !paymentProtocolData.isEmpty();
			case 15:
				return transactionExtensionData != null && !transactionExtensionData.isEmpty();
			case 16:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Lists only the plain attributes. Contained objects and lists are left out. Proxies use the
	 * superclass text, because their fields are not loaded.
	 */
	public String toString() {
		// A proxy has not been resolved, so its attribute fields do not hold real data yet.
		if (eIsProxy()) return super.toString();
		
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (transactionType: ");
		result.append(transactionType);
		result.append(", status: ");
		result.append(status);
		result.append(", reasonCode: ");
		result.append(reasonCode);
		result.append(", responseCode: ");
		result.append(responseCode);
		result.append(", referenceNumber: ");
		result.append(referenceNumber);
		result.append(", trackingID: ");
		result.append(trackingID);
		result.append(", merchantOrderNumber: ");
		result.append(merchantOrderNumber);
		result.append(", avsCode: ");
		result.append(avsCode);
		result.append(", paymentInstructionID: ");
		result.append(paymentInstructionID);
		result.append(", requestTime: ");
		result.append(requestTime);
		result.append(", lastUpdate: ");
		result.append(lastUpdate);
		result.append(", expirationTime: ");
		result.append(expirationTime);
		result.append(')');
		return result.toString();
	}

} //FinancialTransactionTypeImpl
