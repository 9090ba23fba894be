package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.OrderChargesType;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuoteIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.AdjustmentRequirementType;
import com.ibm.commerce.order.facade.datatypes.CSRCommentsType;
import com.ibm.commerce.order.facade.datatypes.CalculationInfoType;
import com.ibm.commerce.order.facade.datatypes.ChannelType;
import com.ibm.commerce.order.facade.datatypes.CouponCodeType;
import com.ibm.commerce.order.facade.datatypes.ExtendAttributeType;
import com.ibm.commerce.order.facade.datatypes.GiftItemInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderBLockInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderNotificationInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.OrderPaymentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderScheduleInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.ParentInfoType;
import com.ibm.commerce.order.facade.datatypes.PaymentInformationType;
import com.ibm.commerce.order.facade.datatypes.PromotionCodeType;
import com.ibm.commerce.order.facade.datatypes.RewardOptionType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeType;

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
 * An implementation of the model object '<em><b>Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderIdentifier <em>Order Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getStoreIdentifier <em>Store Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getChannel <em>Channel</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getQuoteID <em>Quote ID</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getQuoteIdentifier <em>Quote Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getBuyerPONumber <em>Buyer PO Number</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrganizationIdentifier <em>Organization Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getBuyerIdentifier <em>Buyer Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getBuyerBillInfo <em>Buyer Bill Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getCouponCode <em>Coupon Code</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getPromotionCode <em>Promotion Code</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getRewardOption <em>Reward Option</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getAdjustmentRequirement <em>Adjustment Requirement</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderAmount <em>Order Amount</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getUsableShippingAddress <em>Usable Shipping Address</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderPaymentInfo <em>Order Payment Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getUsablePaymentInformation <em>Usable Payment Information</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getUsableShippingMode <em>Usable Shipping Mode</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderStatus <em>Order Status</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderEditor <em>Order Editor</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getBLockInfo <em>BLock Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderDescription <em>Order Description</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getComments <em>Comments</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getCSRComments <em>CSR Comments</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getLastUpdateDate <em>Last Update Date</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getPlacedDate <em>Placed Date</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderItem <em>Order Item</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderNotificationInfo <em>Order Notification Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderShippingInfo <em>Order Shipping Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderScheduleInfo <em>Order Schedule Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderGiftInfo <em>Order Gift Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderTypeCode <em>Order Type Code</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getParentInfo <em>Parent Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getSubscriptionInfo <em>Subscription Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getCalculationInfo <em>Calculation Info</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderExtendAttribute <em>Order Extend Attribute</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#getOrderVersion <em>Order Version</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderTypeImpl#isShipAsComplete <em>Ship As Complete</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class OrderTypeImpl extends EDataObjectImpl implements OrderType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getOrderIdentifier() <em>Order Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderIdentifier()
	 * @generated
	 * @ordered
	 */
	protected OrderIdentifierType orderIdentifier;

	/**
	 * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreIdentifier()
	 * @generated
	 * @ordered
	 */
	protected StoreIdentifierType storeIdentifier;

	/**
	 * The cached value of the '{@link #getChannel() <em>Channel</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChannel()
	 * @generated
	 * @ordered
	 */
	protected ChannelType channel;

	/**
	 * The default value of the '{@link #getQuoteID() <em>Quote ID</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getQuoteID()
	 * @generated
	 * @ordered
	 */
	protected static final String QUOTE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuoteID() <em>Quote ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQuoteID()
	 * @generated
	 * @ordered
	 */
	protected String quoteID = QUOTE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getQuoteIdentifier() <em>Quote Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQuoteIdentifier()
	 * @generated
	 * @ordered
	 */
	protected QuoteIdentifierType quoteIdentifier;

	/**
	 * The default value of the '{@link #getBuyerPONumber() <em>Buyer PO Number</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getBuyerPONumber()
	 * @generated
	 * @ordered
	 */
	protected static final String BUYER_PO_NUMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBuyerPONumber() <em>Buyer PO Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuyerPONumber()
	 * @generated
	 * @ordered
	 */
	protected String buyerPONumber = BUYER_PO_NUMBER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOrganizationIdentifier() <em>Organization Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrganizationIdentifier()
	 * @generated
	 * @ordered
	 */
	protected OrganizationIdentifierType organizationIdentifier;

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
	 * The cached value of the '{@link #getBuyerBillInfo() <em>Buyer Bill Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuyerBillInfo()
	 * @generated
	 * @ordered
	 */
	protected ContactInfoType buyerBillInfo;

	/**
	 * The cached value of the '{@link #getCouponCode() <em>Coupon Code</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCouponCode()
	 * @generated
	 * @ordered
	 */
	protected EList couponCode;

	/**
	 * The cached value of the '{@link #getPromotionCode() <em>Promotion Code</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPromotionCode()
	 * @generated
	 * @ordered
	 */
	protected EList promotionCode;

	/**
	 * The cached value of the '{@link #getRewardOption() <em>Reward Option</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRewardOption()
	 * @generated
	 * @ordered
	 */
	protected EList rewardOption;

	/**
	 * The cached value of the '{@link #getAdjustmentRequirement() <em>Adjustment Requirement</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdjustmentRequirement()
	 * @generated
	 * @ordered
	 */
	protected EList adjustmentRequirement;

	/**
	 * The cached value of the '{@link #getOrderAmount() <em>Order Amount</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderAmount()
	 * @generated
	 * @ordered
	 */
	protected OrderChargesType orderAmount;

	/**
	 * The cached value of the '{@link #getUsableShippingAddress() <em>Usable Shipping Address</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsableShippingAddress()
	 * @generated
	 * @ordered
	 */
	protected EList usableShippingAddress;

	/**
	 * The cached value of the '{@link #getOrderPaymentInfo() <em>Order Payment Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderPaymentInfo()
	 * @generated
	 * @ordered
	 */
	protected OrderPaymentInfoType orderPaymentInfo;

	/**
	 * The cached value of the '{@link #getUsablePaymentInformation() <em>Usable Payment Information</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsablePaymentInformation()
	 * @generated
	 * @ordered
	 */
	protected EList usablePaymentInformation;

	/**
	 * The cached value of the '{@link #getUsableShippingMode() <em>Usable Shipping Mode</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsableShippingMode()
	 * @generated
	 * @ordered
	 */
	protected EList usableShippingMode;

	/**
	 * The cached value of the '{@link #getOrderStatus() <em>Order Status</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderStatus()
	 * @generated
	 * @ordered
	 */
	protected OrderStatusType orderStatus;

	/**
	 * The cached value of the '{@link #getOrderEditor() <em>Order Editor</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderEditor()
	 * @generated
	 * @ordered
	 */
	protected PersonIdentifierType orderEditor;

	/**
	 * The cached value of the '{@link #getBLockInfo() <em>BLock Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBLockInfo()
	 * @generated
	 * @ordered
	 */
	protected OrderBLockInfoType bLockInfo;

	/**
	 * The default value of the '{@link #getOrderDescription() <em>Order Description</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getOrderDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String ORDER_DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOrderDescription() <em>Order Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderDescription()
	 * @generated
	 * @ordered
	 */
	protected String orderDescription = ORDER_DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getComments() <em>Comments</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getComments()
	 * @generated
	 * @ordered
	 */
	protected static final String COMMENTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComments() <em>Comments</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComments()
	 * @generated
	 * @ordered
	 */
	protected String comments = COMMENTS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCSRComments() <em>CSR Comments</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCSRComments()
	 * @generated
	 * @ordered
	 */
	protected EList cSRComments;

	/**
	 * The default value of the '{@link #getLastUpdateDate() <em>Last Update Date</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getLastUpdateDate()
	 * @generated
	 * @ordered
	 */
	protected static final Object LAST_UPDATE_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdateDate() <em>Last Update Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastUpdateDate()
	 * @generated
	 * @ordered
	 */
	protected Object lastUpdateDate = LAST_UPDATE_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPlacedDate() <em>Placed Date</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getPlacedDate()
	 * @generated
	 * @ordered
	 */
	protected static final Object PLACED_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPlacedDate() <em>Placed Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPlacedDate()
	 * @generated
	 * @ordered
	 */
	protected Object placedDate = PLACED_DATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOrderItem() <em>Order Item</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderItem()
	 * @generated
	 * @ordered
	 */
	protected EList orderItem;

	/**
	 * The cached value of the '{@link #getOrderNotificationInfo() <em>Order Notification Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderNotificationInfo()
	 * @generated
	 * @ordered
	 */
	protected OrderNotificationInfoType orderNotificationInfo;

	/**
	 * The cached value of the '{@link #getOrderShippingInfo() <em>Order Shipping Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderShippingInfo()
	 * @generated
	 * @ordered
	 */
	protected OrderShippingInfoType orderShippingInfo;

	/**
	 * The cached value of the '{@link #getOrderScheduleInfo() <em>Order Schedule Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderScheduleInfo()
	 * @generated
	 * @ordered
	 */
	protected OrderScheduleInfoType orderScheduleInfo;

	/**
	 * The cached value of the '{@link #getOrderGiftInfo() <em>Order Gift Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderGiftInfo()
	 * @generated
	 * @ordered
	 */
	protected GiftItemInfoType orderGiftInfo;

	/**
	 * The default value of the '{@link #getOrderTypeCode() <em>Order Type Code</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getOrderTypeCode()
	 * @generated
	 * @ordered
	 */
	protected static final Object ORDER_TYPE_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOrderTypeCode() <em>Order Type Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderTypeCode()
	 * @generated
	 * @ordered
	 */
	protected Object orderTypeCode = ORDER_TYPE_CODE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParentInfo() <em>Parent Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentInfo()
	 * @generated
	 * @ordered
	 */
	protected ParentInfoType parentInfo;

	/**
	 * The cached value of the '{@link #getSubscriptionInfo() <em>Subscription Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSubscriptionInfo()
	 * @generated
	 * @ordered
	 */
	protected SubscriptionInfoType subscriptionInfo;

	/**
	 * The cached value of the '{@link #getCalculationInfo() <em>Calculation Info</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCalculationInfo()
	 * @generated
	 * @ordered
	 */
	protected CalculationInfoType calculationInfo;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	/**
	 * The cached value of the '{@link #getOrderExtendAttribute() <em>Order Extend Attribute</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderExtendAttribute()
	 * @generated
	 * @ordered
	 */
	protected EList orderExtendAttribute;

	/**
	 * The default value of the '{@link #getOrderVersion() <em>Order Version</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #getOrderVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String ORDER_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOrderVersion() <em>Order Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderVersion()
	 * @generated
	 * @ordered
	 */
	protected String orderVersion = ORDER_VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #isShipAsComplete() <em>Ship As Complete</em>}' attribute.
	 * <!-- begin-user-doc --><!-- end-user-doc -->
	 * @see #isShipAsComplete()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SHIP_AS_COMPLETE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShipAsComplete() <em>Ship As Complete</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShipAsComplete()
	 * @generated
	 * @ordered
	 */
	protected boolean shipAsComplete = SHIP_AS_COMPLETE_EDEFAULT;

	/**
	 * This is true if the Ship As Complete attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean shipAsCompleteESet;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected OrderTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return OrderPackage.Literals.ORDER_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OrderIdentifierType getOrderIdentifier() {
		return orderIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOrderIdentifier(OrderIdentifierType newOrderIdentifier, NotificationChain msgs) {
		OrderIdentifierType oldOrderIdentifier = orderIdentifier;
		orderIdentifier = newOrderIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldOrderIdentifier, newOrderIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderIdentifier(OrderIdentifierType newOrderIdentifier) {
		if (newOrderIdentifier != orderIdentifier) {
			NotificationChain msgs = null;
			if (orderIdentifier != null)
				msgs = ((InternalEObject)orderIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newOrderIdentifier != null)
				msgs = ((InternalEObject)newOrderIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetOrderIdentifier(newOrderIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newOrderIdentifier, newOrderIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newStoreIdentifier, newStoreIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ChannelType getChannel() {
		return channel;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetChannel(ChannelType newChannel, NotificationChain msgs) {
		ChannelType oldChannel = channel;
		channel = newChannel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldChannel, newChannel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setChannel(ChannelType newChannel) {
		if (newChannel != channel) {
			NotificationChain msgs = null;
			if (channel != null)
				msgs = ((InternalEObject)channel).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newChannel != null)
				msgs = ((InternalEObject)newChannel).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetChannel(newChannel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newChannel, newChannel));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getQuoteID() {
		return quoteID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setQuoteID(String newQuoteID) {
		String oldQuoteID = quoteID;
		quoteID = newQuoteID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldQuoteID, quoteID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public QuoteIdentifierType getQuoteIdentifier() {
		return quoteIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetQuoteIdentifier(QuoteIdentifierType newQuoteIdentifier, NotificationChain msgs) {
		QuoteIdentifierType oldQuoteIdentifier = quoteIdentifier;
		quoteIdentifier = newQuoteIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldQuoteIdentifier, newQuoteIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setQuoteIdentifier(QuoteIdentifierType newQuoteIdentifier) {
		if (newQuoteIdentifier != quoteIdentifier) {
			NotificationChain msgs = null;
			if (quoteIdentifier != null)
				msgs = ((InternalEObject)quoteIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newQuoteIdentifier != null)
				msgs = ((InternalEObject)newQuoteIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetQuoteIdentifier(newQuoteIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newQuoteIdentifier, newQuoteIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getBuyerPONumber() {
		return buyerPONumber;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBuyerPONumber(String newBuyerPONumber) {
		String oldBuyerPONumber = buyerPONumber;
		buyerPONumber = newBuyerPONumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldBuyerPONumber, buyerPONumber));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OrganizationIdentifierType getOrganizationIdentifier() {
		return organizationIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOrganizationIdentifier(OrganizationIdentifierType newOrganizationIdentifier, NotificationChain msgs) {
		OrganizationIdentifierType oldOrganizationIdentifier = organizationIdentifier;
		organizationIdentifier = newOrganizationIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldOrganizationIdentifier, newOrganizationIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrganizationIdentifier(OrganizationIdentifierType newOrganizationIdentifier) {
		if (newOrganizationIdentifier != organizationIdentifier) {
			NotificationChain msgs = null;
			if (organizationIdentifier != null)
				msgs = ((InternalEObject)organizationIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newOrganizationIdentifier != null)
				msgs = ((InternalEObject)newOrganizationIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetOrganizationIdentifier(newOrganizationIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newOrganizationIdentifier, newOrganizationIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PersonIdentifierType getBuyerIdentifier() {
		return buyerIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetBuyerIdentifier(PersonIdentifierType newBuyerIdentifier, NotificationChain msgs) {
		PersonIdentifierType oldBuyerIdentifier = buyerIdentifier;
		buyerIdentifier = newBuyerIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldBuyerIdentifier, newBuyerIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBuyerIdentifier(PersonIdentifierType newBuyerIdentifier) {
		if (newBuyerIdentifier != buyerIdentifier) {
			NotificationChain msgs = null;
			if (buyerIdentifier != null)
				msgs = ((InternalEObject)buyerIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newBuyerIdentifier != null)
				msgs = ((InternalEObject)newBuyerIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetBuyerIdentifier(newBuyerIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newBuyerIdentifier, newBuyerIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ContactInfoType getBuyerBillInfo() {
		return buyerBillInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetBuyerBillInfo(ContactInfoType newBuyerBillInfo, NotificationChain msgs) {
		ContactInfoType oldBuyerBillInfo = buyerBillInfo;
		buyerBillInfo = newBuyerBillInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldBuyerBillInfo, newBuyerBillInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBuyerBillInfo(ContactInfoType newBuyerBillInfo) {
		if (newBuyerBillInfo != buyerBillInfo) {
			NotificationChain msgs = null;
			if (buyerBillInfo != null)
				msgs = ((InternalEObject)buyerBillInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newBuyerBillInfo != null)
				msgs = ((InternalEObject)newBuyerBillInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetBuyerBillInfo(newBuyerBillInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newBuyerBillInfo, newBuyerBillInfo));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getCouponCode() {
		if (couponCode == null) {
			couponCode = new EObjectContainmentEList(CouponCodeType.class, this, 9);
		}
		return couponCode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getPromotionCode() {
		if (promotionCode == null) {
			promotionCode = new EObjectContainmentEList(PromotionCodeType.class, this, 10);
		}
		return promotionCode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getRewardOption() {
		if (rewardOption == null) {
			rewardOption = new EObjectContainmentEList(RewardOptionType.class, this, 11);
		}
		return rewardOption;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getAdjustmentRequirement() {
		if (adjustmentRequirement == null) {
			adjustmentRequirement = new EObjectContainmentEList(AdjustmentRequirementType.class, this, 12);
		}
		return adjustmentRequirement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OrderChargesType getOrderAmount() {
		return orderAmount;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOrderAmount(OrderChargesType newOrderAmount, NotificationChain msgs) {
		OrderChargesType oldOrderAmount = orderAmount;
		orderAmount = newOrderAmount;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldOrderAmount, newOrderAmount);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderAmount(OrderChargesType newOrderAmount) {
		if (newOrderAmount != orderAmount) {
			NotificationChain msgs = null;
			if (orderAmount != null)
				msgs = ((InternalEObject)orderAmount).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newOrderAmount != null)
				msgs = ((InternalEObject)newOrderAmount).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetOrderAmount(newOrderAmount, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newOrderAmount, newOrderAmount));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getUsableShippingAddress() {
		if (usableShippingAddress == null) {
			usableShippingAddress = new EObjectContainmentEList(ContactInfoIdentifierType.class, this, 14);
		}
		return usableShippingAddress;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OrderPaymentInfoType getOrderPaymentInfo() {
		return orderPaymentInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOrderPaymentInfo(OrderPaymentInfoType newOrderPaymentInfo, NotificationChain msgs) {
		OrderPaymentInfoType oldOrderPaymentInfo = orderPaymentInfo;
		orderPaymentInfo = newOrderPaymentInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldOrderPaymentInfo, newOrderPaymentInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderPaymentInfo(OrderPaymentInfoType newOrderPaymentInfo) {
		if (newOrderPaymentInfo != orderPaymentInfo) {
			NotificationChain msgs = null;
			if (orderPaymentInfo != null)
				msgs = ((InternalEObject)orderPaymentInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			if (newOrderPaymentInfo != null)
				msgs = ((InternalEObject)newOrderPaymentInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			msgs = basicSetOrderPaymentInfo(newOrderPaymentInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newOrderPaymentInfo, newOrderPaymentInfo));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getUsablePaymentInformation() {
		if (usablePaymentInformation == null) {
			usablePaymentInformation = new EObjectContainmentEList(PaymentInformationType.class, this, 16);
		}
		return usablePaymentInformation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getUsableShippingMode() {
		if (usableShippingMode == null) {
			usableShippingMode = new EObjectContainmentEList(ShippingModeType.class, this, 17);
		}
		return usableShippingMode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OrderStatusType getOrderStatus() {
		return orderStatus;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOrderStatus(OrderStatusType newOrderStatus, NotificationChain msgs) {
		OrderStatusType oldOrderStatus = orderStatus;
		orderStatus = newOrderStatus;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 18, oldOrderStatus, newOrderStatus);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderStatus(OrderStatusType newOrderStatus) {
		if (newOrderStatus != orderStatus) {
			NotificationChain msgs = null;
			if (orderStatus != null)
				msgs = ((InternalEObject)orderStatus).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
			if (newOrderStatus != null)
				msgs = ((InternalEObject)newOrderStatus).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
			msgs = basicSetOrderStatus(newOrderStatus, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, newOrderStatus, newOrderStatus));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PersonIdentifierType getOrderEditor() {
		return orderEditor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOrderEditor(PersonIdentifierType newOrderEditor, NotificationChain msgs) {
		PersonIdentifierType oldOrderEditor = orderEditor;
		orderEditor = newOrderEditor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 19, oldOrderEditor, newOrderEditor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderEditor(PersonIdentifierType newOrderEditor) {
		if (newOrderEditor != orderEditor) {
			NotificationChain msgs = null;
			if (orderEditor != null)
				msgs = ((InternalEObject)orderEditor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 19, null, msgs);
			if (newOrderEditor != null)
				msgs = ((InternalEObject)newOrderEditor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 19, null, msgs);
			msgs = basicSetOrderEditor(newOrderEditor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, newOrderEditor, newOrderEditor));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OrderBLockInfoType getBLockInfo() {
		return bLockInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetBLockInfo(OrderBLockInfoType newBLockInfo, NotificationChain msgs) {
		OrderBLockInfoType oldBLockInfo = bLockInfo;
		bLockInfo = newBLockInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 20, oldBLockInfo, newBLockInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBLockInfo(OrderBLockInfoType newBLockInfo) {
		if (newBLockInfo != bLockInfo) {
			NotificationChain msgs = null;
			if (bLockInfo != null)
				msgs = ((InternalEObject)bLockInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			if (newBLockInfo != null)
				msgs = ((InternalEObject)newBLockInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
			msgs = basicSetBLockInfo(newBLockInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, newBLockInfo, newBLockInfo));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getOrderDescription() {
		return orderDescription;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderDescription(String newOrderDescription) {
		String oldOrderDescription = orderDescription;
		orderDescription = newOrderDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldOrderDescription, orderDescription));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setComments(String newComments) {
		String oldComments = comments;
		comments = newComments;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldComments, comments));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getCSRComments() {
		if (cSRComments == null) {
			cSRComments = new EObjectContainmentEList(CSRCommentsType.class, this, 23);
		}
		return cSRComments;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object getLastUpdateDate() {
		return lastUpdateDate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastUpdateDate(Object newLastUpdateDate) {
		Object oldLastUpdateDate = lastUpdateDate;
		lastUpdateDate = newLastUpdateDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldLastUpdateDate, lastUpdateDate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object getPlacedDate() {
		return placedDate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPlacedDate(Object newPlacedDate) {
		Object oldPlacedDate = placedDate;
		placedDate = newPlacedDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldPlacedDate, placedDate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getOrderItem() {
		if (orderItem == null) {
			orderItem = new EObjectContainmentEList(OrderItemType.class, this, 26);
		}
		return orderItem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OrderNotificationInfoType getOrderNotificationInfo() {
		return orderNotificationInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOrderNotificationInfo(OrderNotificationInfoType newOrderNotificationInfo, NotificationChain msgs) {
		OrderNotificationInfoType oldOrderNotificationInfo = orderNotificationInfo;
		orderNotificationInfo = newOrderNotificationInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 27, oldOrderNotificationInfo, newOrderNotificationInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderNotificationInfo(OrderNotificationInfoType newOrderNotificationInfo) {
		if (newOrderNotificationInfo != orderNotificationInfo) {
			NotificationChain msgs = null;
			if (orderNotificationInfo != null)
				msgs = ((InternalEObject)orderNotificationInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 27, null, msgs);
			if (newOrderNotificationInfo != null)
				msgs = ((InternalEObject)newOrderNotificationInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 27, null, msgs);
			msgs = basicSetOrderNotificationInfo(newOrderNotificationInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, newOrderNotificationInfo, newOrderNotificationInfo));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OrderShippingInfoType getOrderShippingInfo() {
		return orderShippingInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOrderShippingInfo(OrderShippingInfoType newOrderShippingInfo, NotificationChain msgs) {
		OrderShippingInfoType oldOrderShippingInfo = orderShippingInfo;
		orderShippingInfo = newOrderShippingInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 28, oldOrderShippingInfo, newOrderShippingInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderShippingInfo(OrderShippingInfoType newOrderShippingInfo) {
		if (newOrderShippingInfo != orderShippingInfo) {
			NotificationChain msgs = null;
			if (orderShippingInfo != null)
				msgs = ((InternalEObject)orderShippingInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 28, null, msgs);
			if (newOrderShippingInfo != null)
				msgs = ((InternalEObject)newOrderShippingInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 28, null, msgs);
			msgs = basicSetOrderShippingInfo(newOrderShippingInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, newOrderShippingInfo, newOrderShippingInfo));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OrderScheduleInfoType getOrderScheduleInfo() {
		return orderScheduleInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOrderScheduleInfo(OrderScheduleInfoType newOrderScheduleInfo, NotificationChain msgs) {
		OrderScheduleInfoType oldOrderScheduleInfo = orderScheduleInfo;
		orderScheduleInfo = newOrderScheduleInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 29, oldOrderScheduleInfo, newOrderScheduleInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderScheduleInfo(OrderScheduleInfoType newOrderScheduleInfo) {
		if (newOrderScheduleInfo != orderScheduleInfo) {
			NotificationChain msgs = null;
			if (orderScheduleInfo != null)
				msgs = ((InternalEObject)orderScheduleInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			if (newOrderScheduleInfo != null)
				msgs = ((InternalEObject)newOrderScheduleInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			msgs = basicSetOrderScheduleInfo(newOrderScheduleInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, newOrderScheduleInfo, newOrderScheduleInfo));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GiftItemInfoType getOrderGiftInfo() {
		return orderGiftInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOrderGiftInfo(GiftItemInfoType newOrderGiftInfo, NotificationChain msgs) {
		GiftItemInfoType oldOrderGiftInfo = orderGiftInfo;
		orderGiftInfo = newOrderGiftInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 30, oldOrderGiftInfo, newOrderGiftInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderGiftInfo(GiftItemInfoType newOrderGiftInfo) {
		if (newOrderGiftInfo != orderGiftInfo) {
			NotificationChain msgs = null;
			if (orderGiftInfo != null)
				msgs = ((InternalEObject)orderGiftInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 30, null, msgs);
			if (newOrderGiftInfo != null)
				msgs = ((InternalEObject)newOrderGiftInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 30, null, msgs);
			msgs = basicSetOrderGiftInfo(newOrderGiftInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, newOrderGiftInfo, newOrderGiftInfo));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object getOrderTypeCode() {
		return orderTypeCode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderTypeCode(Object newOrderTypeCode) {
		Object oldOrderTypeCode = orderTypeCode;
		orderTypeCode = newOrderTypeCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldOrderTypeCode, orderTypeCode));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParentInfoType getParentInfo() {
		return parentInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetParentInfo(ParentInfoType newParentInfo, NotificationChain msgs) {
		ParentInfoType oldParentInfo = parentInfo;
		parentInfo = newParentInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 32, oldParentInfo, newParentInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParentInfo(ParentInfoType newParentInfo) {
		if (newParentInfo != parentInfo) {
			NotificationChain msgs = null;
			if (parentInfo != null)
				msgs = ((InternalEObject)parentInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 32, null, msgs);
			if (newParentInfo != null)
				msgs = ((InternalEObject)newParentInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 32, null, msgs);
			msgs = basicSetParentInfo(newParentInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 32, newParentInfo, newParentInfo));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SubscriptionInfoType getSubscriptionInfo() {
		return subscriptionInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSubscriptionInfo(SubscriptionInfoType newSubscriptionInfo, NotificationChain msgs) {
		SubscriptionInfoType oldSubscriptionInfo = subscriptionInfo;
		subscriptionInfo = newSubscriptionInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 33, oldSubscriptionInfo, newSubscriptionInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSubscriptionInfo(SubscriptionInfoType newSubscriptionInfo) {
		if (newSubscriptionInfo != subscriptionInfo) {
			NotificationChain msgs = null;
			if (subscriptionInfo != null)
				msgs = ((InternalEObject)subscriptionInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 33, null, msgs);
			if (newSubscriptionInfo != null)
				msgs = ((InternalEObject)newSubscriptionInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 33, null, msgs);
			msgs = basicSetSubscriptionInfo(newSubscriptionInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33, newSubscriptionInfo, newSubscriptionInfo));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CalculationInfoType getCalculationInfo() {
		return calculationInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetCalculationInfo(CalculationInfoType newCalculationInfo, NotificationChain msgs) {
		CalculationInfoType oldCalculationInfo = calculationInfo;
		calculationInfo = newCalculationInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 34, oldCalculationInfo, newCalculationInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCalculationInfo(CalculationInfoType newCalculationInfo) {
		if (newCalculationInfo != calculationInfo) {
			NotificationChain msgs = null;
			if (calculationInfo != null)
				msgs = ((InternalEObject)calculationInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 34, null, msgs);
			if (newCalculationInfo != null)
				msgs = ((InternalEObject)newCalculationInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 34, null, msgs);
			msgs = basicSetCalculationInfo(newCalculationInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 34, newCalculationInfo, newCalculationInfo));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 35, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 35, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 35, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, newUserData, newUserData));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getOrderExtendAttribute() {
		if (orderExtendAttribute == null) {
			orderExtendAttribute = new EObjectContainmentEList(ExtendAttributeType.class, this, 36);
		}
		return orderExtendAttribute;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getOrderVersion() {
		return orderVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderVersion(String newOrderVersion) {
		String oldOrderVersion = orderVersion;
		orderVersion = newOrderVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldOrderVersion, orderVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isShipAsComplete() {
		return shipAsComplete;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setShipAsComplete(boolean newShipAsComplete) {
		boolean oldShipAsComplete = shipAsComplete;
		shipAsComplete = newShipAsComplete;
		boolean oldShipAsCompleteESet = shipAsCompleteESet;
		shipAsCompleteESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldShipAsComplete, shipAsComplete, !oldShipAsCompleteESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetShipAsComplete() {
		boolean oldShipAsComplete = shipAsComplete;
		boolean oldShipAsCompleteESet = shipAsCompleteESet;
		shipAsComplete = SHIP_AS_COMPLETE_EDEFAULT;
		shipAsCompleteESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 38, oldShipAsComplete, SHIP_AS_COMPLETE_EDEFAULT, oldShipAsCompleteESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetShipAsComplete() {
		return shipAsCompleteESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetOrderIdentifier(null, msgs);
			case 1:
				return basicSetStoreIdentifier(null, msgs);
			case 2:
				return basicSetChannel(null, msgs);
			case 4:
				return basicSetQuoteIdentifier(null, msgs);
			case 6:
				return basicSetOrganizationIdentifier(null, msgs);
			case 7:
				return basicSetBuyerIdentifier(null, msgs);
			case 8:
				return basicSetBuyerBillInfo(null, msgs);
			case 9:
				return ((InternalEList)getCouponCode()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList)getPromotionCode()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList)getRewardOption()).basicRemove(otherEnd, msgs);
			case 12:
				return ((InternalEList)getAdjustmentRequirement()).basicRemove(otherEnd, msgs);
			case 13:
				return basicSetOrderAmount(null, msgs);
			case 14:
				return ((InternalEList)getUsableShippingAddress()).basicRemove(otherEnd, msgs);
			case 15:
				return basicSetOrderPaymentInfo(null, msgs);
			case 16:
				return ((InternalEList)getUsablePaymentInformation()).basicRemove(otherEnd, msgs);
			case 17:
				return ((InternalEList)getUsableShippingMode()).basicRemove(otherEnd, msgs);
			case 18:
				return basicSetOrderStatus(null, msgs);
			case 19:
				return basicSetOrderEditor(null, msgs);
			case 20:
				return basicSetBLockInfo(null, msgs);
			case 23:
				return ((InternalEList)getCSRComments()).basicRemove(otherEnd, msgs);
			case 26:
				return ((InternalEList)getOrderItem()).basicRemove(otherEnd, msgs);
			case 27:
				return basicSetOrderNotificationInfo(null, msgs);
			case 28:
				return basicSetOrderShippingInfo(null, msgs);
			case 29:
				return basicSetOrderScheduleInfo(null, msgs);
			case 30:
				return basicSetOrderGiftInfo(null, msgs);
			case 32:
				return basicSetParentInfo(null, msgs);
			case 33:
				return basicSetSubscriptionInfo(null, msgs);
			case 34:
				return basicSetCalculationInfo(null, msgs);
			case 35:
				return basicSetUserData(null, msgs);
			case 36:
				return ((InternalEList)getOrderExtendAttribute()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getOrderIdentifier();
			case 1:
				return getStoreIdentifier();
			case 2:
				return getChannel();
			case 3:
				return getQuoteID();
			case 4:
				return getQuoteIdentifier();
			case 5:
				return getBuyerPONumber();
			case 6:
				return getOrganizationIdentifier();
			case 7:
				return getBuyerIdentifier();
			case 8:
				return getBuyerBillInfo();
			case 9:
				return getCouponCode();
			case 10:
				return getPromotionCode();
			case 11:
				return getRewardOption();
			case 12:
				return getAdjustmentRequirement();
			case 13:
				return getOrderAmount();
			case 14:
				return getUsableShippingAddress();
			case 15:
				return getOrderPaymentInfo();
			case 16:
				return getUsablePaymentInformation();
			case 17:
				return getUsableShippingMode();
			case 18:
				return getOrderStatus();
			case 19:
				return getOrderEditor();
			case 20:
				return getBLockInfo();
			case 21:
				return getOrderDescription();
			case 22:
				return getComments();
			case 23:
				return getCSRComments();
			case 24:
				return getLastUpdateDate();
			case 25:
				return getPlacedDate();
			case 26:
				return getOrderItem();
			case 27:
				return getOrderNotificationInfo();
			case 28:
				return getOrderShippingInfo();
			case 29:
				return getOrderScheduleInfo();
			case 30:
				return getOrderGiftInfo();
			case 31:
				return getOrderTypeCode();
			case 32:
				return getParentInfo();
			case 33:
				return getSubscriptionInfo();
			case 34:
				return getCalculationInfo();
			case 35:
				return getUserData();
			case 36:
				return getOrderExtendAttribute();
			case 37:
				return getOrderVersion();
			case 38:
				return isShipAsComplete() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setOrderIdentifier((OrderIdentifierType)newValue);
				return;
			case 1:
				setStoreIdentifier((StoreIdentifierType)newValue);
				return;
			case 2:
				setChannel((ChannelType)newValue);
				return;
			case 3:
				setQuoteID((String)newValue);
				return;
			case 4:
				setQuoteIdentifier((QuoteIdentifierType)newValue);
				return;
			case 5:
				setBuyerPONumber((String)newValue);
				return;
			case 6:
				setOrganizationIdentifier((OrganizationIdentifierType)newValue);
				return;
			case 7:
				setBuyerIdentifier((PersonIdentifierType)newValue);
				return;
			case 8:
				setBuyerBillInfo((ContactInfoType)newValue);
				return;
			case 9:
				getCouponCode().clear();
				getCouponCode().addAll((Collection)newValue);
				return;
			case 10:
				getPromotionCode().clear();
				getPromotionCode().addAll((Collection)newValue);
				return;
			case 11:
				getRewardOption().clear();
				getRewardOption().addAll((Collection)newValue);
				return;
			case 12:
				getAdjustmentRequirement().clear();
				getAdjustmentRequirement().addAll((Collection)newValue);
				return;
			case 13:
				setOrderAmount((OrderChargesType)newValue);
				return;
			case 14:
				getUsableShippingAddress().clear();
				getUsableShippingAddress().addAll((Collection)newValue);
				return;
			case 15:
				setOrderPaymentInfo((OrderPaymentInfoType)newValue);
				return;
			case 16:
				getUsablePaymentInformation().clear();
				getUsablePaymentInformation().addAll((Collection)newValue);
				return;
			case 17:
				getUsableShippingMode().clear();
				getUsableShippingMode().addAll((Collection)newValue);
				return;
			case 18:
				setOrderStatus((OrderStatusType)newValue);
				return;
			case 19:
				setOrderEditor((PersonIdentifierType)newValue);
				return;
			case 20:
				setBLockInfo((OrderBLockInfoType)newValue);
				return;
			case 21:
				setOrderDescription((String)newValue);
				return;
			case 22:
				setComments((String)newValue);
				return;
			case 23:
				getCSRComments().clear();
				getCSRComments().addAll((Collection)newValue);
				return;
			case 24:
				setLastUpdateDate(newValue);
				return;
			case 25:
				setPlacedDate(newValue);
				return;
			case 26:
				getOrderItem().clear();
				getOrderItem().addAll((Collection)newValue);
				return;
			case 27:
				setOrderNotificationInfo((OrderNotificationInfoType)newValue);
				return;
			case 28:
				setOrderShippingInfo((OrderShippingInfoType)newValue);
				return;
			case 29:
				setOrderScheduleInfo((OrderScheduleInfoType)newValue);
				return;
			case 30:
				setOrderGiftInfo((GiftItemInfoType)newValue);
				return;
			case 31:
				setOrderTypeCode(newValue);
				return;
			case 32:
				setParentInfo((ParentInfoType)newValue);
				return;
			case 33:
				setSubscriptionInfo((SubscriptionInfoType)newValue);
				return;
			case 34:
				setCalculationInfo((CalculationInfoType)newValue);
				return;
			case 35:
				setUserData((UserDataType)newValue);
				return;
			case 36:
				getOrderExtendAttribute().clear();
				getOrderExtendAttribute().addAll((Collection)newValue);
				return;
			case 37:
				setOrderVersion((String)newValue);
				return;
			case 38:
				setShipAsComplete(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setOrderIdentifier((OrderIdentifierType)null);
				return;
			case 1:
				setStoreIdentifier((StoreIdentifierType)null);
				return;
			case 2:
				setChannel((ChannelType)null);
				return;
			case 3:
				setQuoteID(QUOTE_ID_EDEFAULT);
				return;
			case 4:
				setQuoteIdentifier((QuoteIdentifierType)null);
				return;
			case 5:
				setBuyerPONumber(BUYER_PO_NUMBER_EDEFAULT);
				return;
			case 6:
				setOrganizationIdentifier((OrganizationIdentifierType)null);
				return;
			case 7:
				setBuyerIdentifier((PersonIdentifierType)null);
				return;
			case 8:
				setBuyerBillInfo((ContactInfoType)null);
				return;
			case 9:
				getCouponCode().clear();
				return;
			case 10:
				getPromotionCode().clear();
				return;
			case 11:
				getRewardOption().clear();
				return;
			case 12:
				getAdjustmentRequirement().clear();
				return;
			case 13:
				setOrderAmount((OrderChargesType)null);
				return;
			case 14:
				getUsableShippingAddress().clear();
				return;
			case 15:
				setOrderPaymentInfo((OrderPaymentInfoType)null);
				return;
			case 16:
				getUsablePaymentInformation().clear();
				return;
			case 17:
				getUsableShippingMode().clear();
				return;
			case 18:
				setOrderStatus((OrderStatusType)null);
				return;
			case 19:
				setOrderEditor((PersonIdentifierType)null);
				return;
			case 20:
				setBLockInfo((OrderBLockInfoType)null);
				return;
			case 21:
				setOrderDescription(ORDER_DESCRIPTION_EDEFAULT);
				return;
			case 22:
				setComments(COMMENTS_EDEFAULT);
				return;
			case 23:
				getCSRComments().clear();
				return;
			case 24:
				setLastUpdateDate(LAST_UPDATE_DATE_EDEFAULT);
				return;
			case 25:
				setPlacedDate(PLACED_DATE_EDEFAULT);
				return;
			case 26:
				getOrderItem().clear();
				return;
			case 27:
				setOrderNotificationInfo((OrderNotificationInfoType)null);
				return;
			case 28:
				setOrderShippingInfo((OrderShippingInfoType)null);
				return;
			case 29:
				setOrderScheduleInfo((OrderScheduleInfoType)null);
				return;
			case 30:
				setOrderGiftInfo((GiftItemInfoType)null);
				return;
			case 31:
				setOrderTypeCode(ORDER_TYPE_CODE_EDEFAULT);
				return;
			case 32:
				setParentInfo((ParentInfoType)null);
				return;
			case 33:
				setSubscriptionInfo((SubscriptionInfoType)null);
				return;
			case 34:
				setCalculationInfo((CalculationInfoType)null);
				return;
			case 35:
				setUserData((UserDataType)null);
				return;
			case 36:
				getOrderExtendAttribute().clear();
				return;
			case 37:
				setOrderVersion(ORDER_VERSION_EDEFAULT);
				return;
			case 38:
				unsetShipAsComplete();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return orderIdentifier != null;
			case 1:
				return storeIdentifier != null;
			case 2:
				return channel != null;
			case 3:
				return QUOTE_ID_EDEFAULT == null ? quoteID != null : !QUOTE_ID_EDEFAULT.equals(quoteID);
			case 4:
				return quoteIdentifier != null;
			case 5:
				return BUYER_PO_NUMBER_EDEFAULT == null ? buyerPONumber != null : !BUYER_PO_NUMBER_EDEFAULT.equals(buyerPONumber);
			case 6:
				return organizationIdentifier != null;
			case 7:
				return buyerIdentifier != null;
			case 8:
				return buyerBillInfo != null;
			case 9:
				return couponCode != null && !couponCode.isEmpty();
			case 10:
				return promotionCode != null && !promotionCode.isEmpty();
			case 11:
				return rewardOption != null && !rewardOption.isEmpty();
			case 12:
				return adjustmentRequirement != null && !adjustmentRequirement.isEmpty();
			case 13:
				return orderAmount != null;
			case 14:
				return usableShippingAddress != null && !usableShippingAddress.isEmpty();
			case 15:
				return orderPaymentInfo != null;
			case 16:
				return usablePaymentInformation != null && !usablePaymentInformation.isEmpty();
			case 17:
				return usableShippingMode != null && !usableShippingMode.isEmpty();
			case 18:
				return orderStatus != null;
			case 19:
				return orderEditor != null;
			case 20:
				return bLockInfo != null;
			case 21:
				return ORDER_DESCRIPTION_EDEFAULT == null ? orderDescription != null : !ORDER_DESCRIPTION_EDEFAULT.equals(orderDescription);
			case 22:
				return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);
			case 23:
				return cSRComments != null && !cSRComments.isEmpty();
			case 24:
				return LAST_UPDATE_DATE_EDEFAULT == null ? lastUpdateDate != null : !LAST_UPDATE_DATE_EDEFAULT.equals(lastUpdateDate);
			case 25:
				return PLACED_DATE_EDEFAULT == null ? placedDate != null : !PLACED_DATE_EDEFAULT.equals(placedDate);
			case 26:
				return orderItem != null && !orderItem.isEmpty();
			case 27:
				return orderNotificationInfo != null;
			case 28:
				return orderShippingInfo != null;
			case 29:
				return orderScheduleInfo != null;
			case 30:
				return orderGiftInfo != null;
			case 31:
				return ORDER_TYPE_CODE_EDEFAULT == null ? orderTypeCode != null : !ORDER_TYPE_CODE_EDEFAULT.equals(orderTypeCode);
			case 32:
				return parentInfo != null;
			case 33:
				return subscriptionInfo != null;
			case 34:
				return calculationInfo != null;
			case 35:
				return userData != null;
			case 36:
				return orderExtendAttribute != null && !orderExtendAttribute.isEmpty();
			case 37:
				return ORDER_VERSION_EDEFAULT == null ? orderVersion != null : !ORDER_VERSION_EDEFAULT.equals(orderVersion);
			case 38:
				return isSetShipAsComplete();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (quoteID: ");
		result.append(quoteID);
		result.append(", buyerPONumber: ");
		result.append(buyerPONumber);
		result.append(", orderDescription: ");
		result.append(orderDescription);
		result.append(", comments: ");
		result.append(comments);
		result.append(", lastUpdateDate: ");
		result.append(lastUpdateDate);
		result.append(", placedDate: ");
		result.append(placedDate);
		result.append(", orderTypeCode: ");
		result.append(orderTypeCode);
		result.append(", orderVersion: ");
		result.append(orderVersion);
		result.append(", shipAsComplete: ");
		if (shipAsCompleteESet) result.append(shipAsComplete); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //OrderTypeImpl
