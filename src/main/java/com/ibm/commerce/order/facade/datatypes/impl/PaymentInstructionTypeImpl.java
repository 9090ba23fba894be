package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionType;
import com.ibm.commerce.order.facade.datatypes.PaymentMethodType;
import com.ibm.commerce.order.facade.datatypes.ProtocolDataType;

import java.math.BigInteger;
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

public class PaymentInstructionTypeImpl extends EDataObjectImpl implements PaymentInstructionType {
	private static final long serialVersionUID = 1L;

	protected static final String UNIQUE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniqueID()
	 * @generated
	 * @ordered
	 */
	protected String uniqueID = UNIQUE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBillingAddress() <em>Billing Address</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBillingAddress()
	 * @generated
	 * @ordered
	 */
	protected ContactInfoType billingAddress;

	/**
	 * The cached value of the '{@link #getAmount() <em>Amount</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAmount()
	 * @generated
	 * @ordered
	 */
	protected MonetaryAmountType amount;

	/**
	 * The cached value of the '{@link #getPaymentMethod() <em>Payment Method</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPaymentMethod()
	 * @generated
	 * @ordered
	 */
	protected PaymentMethodType paymentMethod;

	/**
	 * The default value of the '{@link #getPaymentTermConditionId() <em>Payment Term Condition Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPaymentTermConditionId()
	 * @generated
	 * @ordered
	 */
	protected static final String PAYMENT_TERM_CONDITION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPaymentTermConditionId() <em>Payment Term Condition Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPaymentTermConditionId()
	 * @generated
	 * @ordered
	 */
	protected String paymentTermConditionId = PAYMENT_TERM_CONDITION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSequenceNumber() <em>Sequence Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSequenceNumber()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger SEQUENCE_NUMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSequenceNumber() <em>Sequence Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSequenceNumber()
	 * @generated
	 * @ordered
	 */
	protected BigInteger sequenceNumber = SEQUENCE_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPriority()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger PRIORITY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPriority()
	 * @generated
	 * @ordered
	 */
	protected BigInteger priority = PRIORITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMaxAmount() <em>Max Amount</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxAmount()
	 * @generated
	 * @ordered
	 */
	protected MonetaryAmountType maxAmount;

	/**
	 * The cached value of the '{@link #getMinAmount() <em>Min Amount</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMinAmount()
	 * @generated
	 * @ordered
	 */
	protected MonetaryAmountType minAmount;

	/**
	 * The default value of the '{@link #isRefundAllowed() <em>Refund Allowed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRefundAllowed()
	 * @generated
	 * @ordered
	 */
	protected static final boolean REFUND_ALLOWED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRefundAllowed() <em>Refund Allowed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRefundAllowed()
	 * @generated
	 * @ordered
	 */
	protected boolean refundAllowed = REFUND_ALLOWED_EDEFAULT;

	/**
	 * This is true if the Refund Allowed attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean refundAllowedESet;

	/**
	 * The default value of the '{@link #getPaymentRule() <em>Payment Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPaymentRule()
	 * @generated
	 * @ordered
	 */
	protected static final String PAYMENT_RULE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPaymentRule() <em>Payment Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPaymentRule()
	 * @generated
	 * @ordered
	 */
	protected String paymentRule = PAYMENT_RULE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProtocolData() <em>Protocol Data</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProtocolData()
	 * @generated
	 * @ordered
	 */
	protected EList protocolData;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final Object STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected Object status = STATUS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	protected PaymentInstructionTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OrderPackage.Literals.PAYMENT_INSTRUCTION_TYPE;
	}

	public String getUniqueID() {
		return this.uniqueID;
	}

	public void setUniqueID(final String newUniqueID) {
		final String oldUniqueID = this.uniqueID;
		this.uniqueID = newUniqueID;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, this.uniqueID));
		}
	}

	public ContactInfoType getBillingAddress() {
		return this.billingAddress;
	}

	public NotificationChain basicSetBillingAddress(final ContactInfoType newBillingAddress, NotificationChain msgs) {
		final ContactInfoType oldBillingAddress = this.billingAddress;
		this.billingAddress = newBillingAddress;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					1, oldBillingAddress, newBillingAddress);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setBillingAddress(final ContactInfoType newBillingAddress) {
		if (newBillingAddress != this.billingAddress) {
			NotificationChain msgs = null;
			if (this.billingAddress != null) {
				msgs = ((InternalEObject) this.billingAddress).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			}
			if (newBillingAddress != null) {
				msgs = ((InternalEObject) newBillingAddress).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			}
			msgs = this.basicSetBillingAddress(newBillingAddress, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					1, newBillingAddress, newBillingAddress));
		}
	}

	public MonetaryAmountType getAmount() {
		return this.amount;
	}

	public NotificationChain basicSetAmount(final MonetaryAmountType newAmount, NotificationChain msgs) {
		final MonetaryAmountType oldAmount = this.amount;
		this.amount = newAmount;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					2, oldAmount, newAmount);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setAmount(final MonetaryAmountType newAmount) {
		if (newAmount != this.amount) {
			NotificationChain msgs = null;
			if (this.amount != null) {
				msgs = ((InternalEObject) this.amount).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			}
			if (newAmount != null) {
				msgs = ((InternalEObject) newAmount).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			}
			msgs = this.basicSetAmount(newAmount, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					2, newAmount, newAmount));
		}
	}

	public PaymentMethodType getPaymentMethod() {
		return this.paymentMethod;
	}

	public NotificationChain basicSetPaymentMethod(final PaymentMethodType newPaymentMethod,
			NotificationChain msgs) {
		final PaymentMethodType oldPaymentMethod = this.paymentMethod;
		this.paymentMethod = newPaymentMethod;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					3, oldPaymentMethod, newPaymentMethod);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setPaymentMethod(final PaymentMethodType newPaymentMethod) {
		if (newPaymentMethod != this.paymentMethod) {
			NotificationChain msgs = null;
			if (this.paymentMethod != null) {
				msgs = ((InternalEObject) this.paymentMethod).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			}
			if (newPaymentMethod != null) {
				msgs = ((InternalEObject) newPaymentMethod).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			}
			msgs = this.basicSetPaymentMethod(newPaymentMethod, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					3, newPaymentMethod, newPaymentMethod));
		}
	}

	public String getPaymentTermConditionId() {
		return this.paymentTermConditionId;
	}

	public void setPaymentTermConditionId(final String newPaymentTermConditionId) {
		final String oldPaymentTermConditionId = this.paymentTermConditionId;
		this.paymentTermConditionId = newPaymentTermConditionId;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldPaymentTermConditionId,
					this.paymentTermConditionId));
		}
	}

	public BigInteger getSequenceNumber() {
		return this.sequenceNumber;
	}

	public void setSequenceNumber(final BigInteger newSequenceNumber) {
		final BigInteger oldSequenceNumber = this.sequenceNumber;
		this.sequenceNumber = newSequenceNumber;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldSequenceNumber, this.sequenceNumber));
		}
	}

	public BigInteger getPriority() {
		return this.priority;
	}

	public void setPriority(final BigInteger newPriority) {
		final BigInteger oldPriority = this.priority;
		this.priority = newPriority;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldPriority, this.priority));
		}
	}

	public MonetaryAmountType getMaxAmount() {
		return this.maxAmount;
	}

	public NotificationChain basicSetMaxAmount(final MonetaryAmountType newMaxAmount, NotificationChain msgs) {
		final MonetaryAmountType oldMaxAmount = this.maxAmount;
		this.maxAmount = newMaxAmount;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					7, oldMaxAmount, newMaxAmount);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setMaxAmount(final MonetaryAmountType newMaxAmount) {
		if (newMaxAmount != this.maxAmount) {
			NotificationChain msgs = null;
			if (this.maxAmount != null) {
				msgs = ((InternalEObject) this.maxAmount).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			}
			if (newMaxAmount != null) {
				msgs = ((InternalEObject) newMaxAmount).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			}
			msgs = this.basicSetMaxAmount(newMaxAmount, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					7, newMaxAmount, newMaxAmount));
		}
	}

	public MonetaryAmountType getMinAmount() {
		return this.minAmount;
	}

	public NotificationChain basicSetMinAmount(final MonetaryAmountType newMinAmount, NotificationChain msgs) {
		final MonetaryAmountType oldMinAmount = this.minAmount;
		this.minAmount = newMinAmount;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					8, oldMinAmount, newMinAmount);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setMinAmount(final MonetaryAmountType newMinAmount) {
		if (newMinAmount != this.minAmount) {
			NotificationChain msgs = null;
			if (this.minAmount != null) {
				msgs = ((InternalEObject) this.minAmount).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			}
			if (newMinAmount != null) {
				msgs = ((InternalEObject) newMinAmount).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			}
			msgs = this.basicSetMinAmount(newMinAmount, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					8, newMinAmount, newMinAmount));
		}
	}

	public boolean isRefundAllowed() {
		return this.refundAllowed;
	}

	public void setRefundAllowed(final boolean newRefundAllowed) {
		final boolean oldRefundAllowed = this.refundAllowed;
		this.refundAllowed = newRefundAllowed;
		final boolean oldRefundAllowedESet = this.refundAllowedESet;
		this.refundAllowedESet = true;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldRefundAllowed, this.refundAllowed,
					!oldRefundAllowedESet));
		}
	}

	public void unsetRefundAllowed() {
		final boolean oldRefundAllowed = this.refundAllowed;
		final boolean oldRefundAllowedESet = this.refundAllowedESet;
		this.refundAllowed = REFUND_ALLOWED_EDEFAULT;
		this.refundAllowedESet = false;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET,
					9, oldRefundAllowed,
					REFUND_ALLOWED_EDEFAULT, oldRefundAllowedESet));
		}
	}

	public boolean isSetRefundAllowed() {
		return this.refundAllowedESet;
	}

	public String getPaymentRule() {
		return this.paymentRule;
	}

	public void setPaymentRule(final String newPaymentRule) {
		final String oldPaymentRule = this.paymentRule;
		this.paymentRule = newPaymentRule;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldPaymentRule, this.paymentRule));
		}
	}

	public List getProtocolData() {
		if (this.protocolData == null) {
			this.protocolData = new EObjectContainmentEList(ProtocolDataType.class, this,
					11);
		}
		return this.protocolData;
	}

	public Object getStatus() {
		return this.status;
	}

	public void setStatus(final Object newStatus) {
		final Object oldStatus = this.status;
		this.status = newStatus;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					12, oldStatus, this.status));
		}
	}

	public UserDataType getUserData() {
		return this.userData;
	}

	public NotificationChain basicSetUserData(final UserDataType newUserData, NotificationChain msgs) {
		final UserDataType oldUserData = this.userData;
		this.userData = newUserData;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					13, oldUserData, newUserData);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setUserData(final UserDataType newUserData) {
		if (newUserData != this.userData) {
			NotificationChain msgs = null;
			if (this.userData != null) {
				msgs = ((InternalEObject) this.userData).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			}
			if (newUserData != null) {
				msgs = ((InternalEObject) newUserData).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			}
			msgs = this.basicSetUserData(newUserData, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					13, newUserData, newUserData));
		}
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
			final NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return this.basicSetBillingAddress(null, msgs);
			case 2:
				return this.basicSetAmount(null, msgs);
			case 3:
				return this.basicSetPaymentMethod(null, msgs);
			case 7:
				return this.basicSetMaxAmount(null, msgs);
			case 8:
				return this.basicSetMinAmount(null, msgs);
			case 11:
				return ((InternalEList) this.getProtocolData()).basicRemove(otherEnd, msgs);
			case 13:
				return this.basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case 0:
				return this.getUniqueID();
			case 1:
				return this.getBillingAddress();
			case 2:
				return this.getAmount();
			case 3:
				return this.getPaymentMethod();
			case 4:
				return this.getPaymentTermConditionId();
			case 5:
				return this.getSequenceNumber();
			case 6:
				return this.getPriority();
			case 7:
				return this.getMaxAmount();
			case 8:
				return this.getMinAmount();
			case 9:
				return this.isRefundAllowed() ? Boolean.TRUE : Boolean.FALSE;
			case 10:
				return this.getPaymentRule();
			case 11:
				return this.getProtocolData();
			case 12:
				return this.getStatus();
			case 13:
				return this.getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case 0:
				this.setUniqueID((String) newValue);
				return;
			case 1:
				this.setBillingAddress((ContactInfoType) newValue);
				return;
			case 2:
				this.setAmount((MonetaryAmountType) newValue);
				return;
			case 3:
				this.setPaymentMethod((PaymentMethodType) newValue);
				return;
			case 4:
				this.setPaymentTermConditionId((String) newValue);
				return;
			case 5:
				this.setSequenceNumber((BigInteger) newValue);
				return;
			case 6:
				this.setPriority((BigInteger) newValue);
				return;
			case 7:
				this.setMaxAmount((MonetaryAmountType) newValue);
				return;
			case 8:
				this.setMinAmount((MonetaryAmountType) newValue);
				return;
			case 9:
				this.setRefundAllowed(((Boolean) newValue).booleanValue());
				return;
			case 10:
				this.setPaymentRule((String) newValue);
				return;
			case 11:
				this.getProtocolData().clear();
				this.getProtocolData().addAll((Collection) newValue);
				return;
			case 12:
				this.setStatus(newValue);
				return;
			case 13:
				this.setUserData((UserDataType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case 0:
				this.setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case 1:
				this.setBillingAddress(null);
				return;
			case 2:
				this.setAmount(null);
				return;
			case 3:
				this.setPaymentMethod(null);
				return;
			case 4:
				this.setPaymentTermConditionId(PAYMENT_TERM_CONDITION_ID_EDEFAULT);
				return;
			case 5:
				this.setSequenceNumber(SEQUENCE_NUMBER_EDEFAULT);
				return;
			case 6:
				this.setPriority(PRIORITY_EDEFAULT);
				return;
			case 7:
				this.setMaxAmount(null);
				return;
			case 8:
				this.setMinAmount(null);
				return;
			case 9:
				this.unsetRefundAllowed();
				return;
			case 10:
				this.setPaymentRule(PAYMENT_RULE_EDEFAULT);
				return;
			case 11:
				this.getProtocolData().clear();
				return;
			case 12:
				this.setStatus(STATUS_EDEFAULT);
				return;
			case 13:
				this.setUserData((UserDataType) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case 0:
				return UNIQUE_ID_EDEFAULT == null ? this.uniqueID != null
						: !UNIQUE_ID_EDEFAULT.equals(this.uniqueID);
			case 1:
				return this.billingAddress != null;
			case 2:
				return this.amount != null;
			case 3:
				return this.paymentMethod != null;
			case 4:
				return PAYMENT_TERM_CONDITION_ID_EDEFAULT == null ? this.paymentTermConditionId != null
						: !PAYMENT_TERM_CONDITION_ID_EDEFAULT.equals(this.paymentTermConditionId);
			case 5:
				return SEQUENCE_NUMBER_EDEFAULT == null ? this.sequenceNumber != null
						: !SEQUENCE_NUMBER_EDEFAULT.equals(this.sequenceNumber);
			case 6:
				return PRIORITY_EDEFAULT == null ? this.priority != null : !PRIORITY_EDEFAULT.equals(this.priority);
			case 7:
				return this.maxAmount != null;
			case 8:
				return this.minAmount != null;
			case 9:
				return this.isSetRefundAllowed();
			case 10:
				return PAYMENT_RULE_EDEFAULT == null ? this.paymentRule != null
						: !PAYMENT_RULE_EDEFAULT.equals(this.paymentRule);
			case 11:
				return this.protocolData != null && !this.protocolData.isEmpty();
			case 12:
				return STATUS_EDEFAULT == null ? this.status != null : !STATUS_EDEFAULT.equals(this.status);
			case 13:
				return this.userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (this.eIsProxy()) {
			return super.toString();
		}

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(this.uniqueID);
		result.append(", paymentTermConditionId: ");
		result.append(this.paymentTermConditionId);
		result.append(", sequenceNumber: ");
		result.append(this.sequenceNumber);
		result.append(", priority: ");
		result.append(this.priority);
		result.append(", refundAllowed: ");
		if (this.refundAllowedESet) {
			result.append(this.refundAllowed);
		} else {
			result.append("<unset>");
		}
		result.append(", paymentRule: ");
		result.append(this.paymentRule);
		result.append(", status: ");
		result.append(this.status);
		result.append(')');
		return result.toString();
	}

} //PaymentInstructionTypeImpl
