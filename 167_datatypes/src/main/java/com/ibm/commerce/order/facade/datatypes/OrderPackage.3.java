package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface OrderPackage extends EPackage {

	OrderPackage eINSTANCE = OrderPackageImpl.init();

	/**
	 * Meta object literals for the classes and features of the order model,
	 * looked up from the package singleton.
	 */
	interface Literals {

		/**
		 * The meta object literals for the '<em><b>Order Item Component Type: Unit Price</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentType_UnitPrice()
		 */
		EReference ORDER_ITEM_COMPONENT_TYPE__UNIT_PRICE = eINSTANCE.getOrderItemComponentType_UnitPrice();

		/**
		 * The meta object literals for the '<em><b>Order Item Component Type: Configuration ID</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentType_ConfigurationID()
		 */
		EAttribute ORDER_ITEM_COMPONENT_TYPE__CONFIGURATION_ID = eINSTANCE.getOrderItemComponentType_ConfigurationID();

		/**
		 * The meta object literals for the '<em><b>Order Item Component Type: User Data</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentType_UserData()
		 */
		EReference ORDER_ITEM_COMPONENT_TYPE__USER_DATA = eINSTANCE.getOrderItemComponentType_UserData();

		/**
		 * The meta object literals for the '<em><b>Order Item Component Type: Required</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentType_Required()
		 */
		EAttribute ORDER_ITEM_COMPONENT_TYPE__REQUIRED = eINSTANCE.getOrderItemComponentType_Required();

		/**
		 * The meta object literals for the '<em><b>Order Item Fulfillment Info Type</b></em>' class.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemFulfillmentInfoType()
		 */
		EClass ORDER_ITEM_FULFILLMENT_INFO_TYPE = eINSTANCE.getOrderItemFulfillmentInfoType();

		/**
		 * The meta object literals for the '<em><b>Order Item Fulfillment Info Type: Available Date</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemFulfillmentInfoType_AvailableDate()
		 */
		EAttribute ORDER_ITEM_FULFILLMENT_INFO_TYPE__AVAILABLE_DATE = eINSTANCE.getOrderItemFulfillmentInfoType_AvailableDate();

		/**
		 * The meta object literals for the '<em><b>Order Item Fulfillment Info Type: Expected Ship Date</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemFulfillmentInfoType_ExpectedShipDate()
		 */
		EAttribute ORDER_ITEM_FULFILLMENT_INFO_TYPE__EXPECTED_SHIP_DATE = eINSTANCE.getOrderItemFulfillmentInfoType_ExpectedShipDate();

		/**
		 * The meta object literals for the '<em><b>Order Item Fulfillment Info Type: Time Released</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemFulfillmentInfoType_TimeReleased()
		 */
		EAttribute ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_RELEASED = eINSTANCE.getOrderItemFulfillmentInfoType_TimeReleased();

		/**
		 * The meta object literals for the '<em><b>Order Item Fulfillment Info Type: Time Shipped</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemFulfillmentInfoType_TimeShipped()
		 */
		EAttribute ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_SHIPPED = eINSTANCE.getOrderItemFulfillmentInfoType_TimeShipped();

		/**
		 * The meta object literals for the '<em><b>Order Item Fulfillment Info Type: User Data</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemFulfillmentInfoType_UserData()
		 */
		EReference ORDER_ITEM_FULFILLMENT_INFO_TYPE__USER_DATA = eINSTANCE.getOrderItemFulfillmentInfoType_UserData();

		/**
		 * The meta object literals for the '<em><b>Order Item Shipping Info Type</b></em>' class.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemShippingInfoType()
		 */
		EClass ORDER_ITEM_SHIPPING_INFO_TYPE = eINSTANCE.getOrderItemShippingInfoType();

		/**
		 * The meta object literals for the '<em><b>Order Item Shipping Info Type: Shipping Address</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemShippingInfoType_ShippingAddress()
		 */
		EReference ORDER_ITEM_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS = eINSTANCE.getOrderItemShippingInfoType_ShippingAddress();

		/**
		 * The meta object literals for the '<em><b>Order Item Shipping Info Type: Shipping Mode</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemShippingInfoType_ShippingMode()
		 */
		EReference ORDER_ITEM_SHIPPING_INFO_TYPE__SHIPPING_MODE = eINSTANCE.getOrderItemShippingInfoType_ShippingMode();

		/**
		 * The meta object literals for the '<em><b>Order Item Shipping Info Type: Shipping Carrier Account Number</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemShippingInfoType_ShippingCarrierAccountNumber()
		 */
		EAttribute ORDER_ITEM_SHIPPING_INFO_TYPE__SHIPPING_CARRIER_ACCOUNT_NUMBER = eINSTANCE.getOrderItemShippingInfoType_ShippingCarrierAccountNumber();

		/**
		 * The meta object literals for the '<em><b>Order Item Shipping Info Type: Shipping Instruction</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemShippingInfoType_ShippingInstruction()
		 */
		EAttribute ORDER_ITEM_SHIPPING_INFO_TYPE__SHIPPING_INSTRUCTION = eINSTANCE.getOrderItemShippingInfoType_ShippingInstruction();

		/**
		 * The meta object literals for the '<em><b>Order Item Shipping Info Type: Requested Ship Date</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemShippingInfoType_RequestedShipDate()
		 */
		EAttribute ORDER_ITEM_SHIPPING_INFO_TYPE__REQUESTED_SHIP_DATE = eINSTANCE.getOrderItemShippingInfoType_RequestedShipDate();

		/**
		 * The meta object literals for the '<em><b>Order Item Shipping Info Type: Ship Tie Code</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemShippingInfoType_ShipTieCode()
		 */
		EAttribute ORDER_ITEM_SHIPPING_INFO_TYPE__SHIP_TIE_CODE = eINSTANCE.getOrderItemShippingInfoType_ShipTieCode();

		/**
		 * The meta object literals for the '<em><b>Order Item Shipping Info Type: Shipping Charge Policy ID</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemShippingInfoType_ShippingChargePolicyID()
		 */
		EAttribute ORDER_ITEM_SHIPPING_INFO_TYPE__SHIPPING_CHARGE_POLICY_ID = eINSTANCE
				.getOrderItemShippingInfoType_ShippingChargePolicyID();

		/**
		 * The meta object literals for the '<em><b>Order Item Shipping Info Type: Physical Store Identifier</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemShippingInfoType_PhysicalStoreIdentifier()
		 */
		EReference ORDER_ITEM_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER = eINSTANCE
				.getOrderItemShippingInfoType_PhysicalStoreIdentifier();

		/**
		 * The meta object literals for the '<em><b>Order Item Shipping Info Type: Shipping Charge Policy</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemShippingInfoType_ShippingChargePolicy()
		 */
		EReference ORDER_ITEM_SHIPPING_INFO_TYPE__SHIPPING_CHARGE_POLICY = eINSTANCE.getOrderItemShippingInfoType_ShippingChargePolicy();

		/**
		 * The meta object literals for the '<em><b>Order Item Shipping Info Type: User Data</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemShippingInfoType_UserData()
		 */
		EReference ORDER_ITEM_SHIPPING_INFO_TYPE__USER_DATA = eINSTANCE.getOrderItemShippingInfoType_UserData();

		/**
		 * The meta object literals for the '<em><b>Order Item Shipping Info Type: Expedite</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemShippingInfoType_Expedite()
		 */
		EAttribute ORDER_ITEM_SHIPPING_INFO_TYPE__EXPEDITE = eINSTANCE.getOrderItemShippingInfoType_Expedite();

		/**
		 * The meta object literals for the '<em><b>Order Item Status Type</b></em>' class.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemStatusType()
		 */
		EClass ORDER_ITEM_STATUS_TYPE = eINSTANCE.getOrderItemStatusType();

		/**
		 * The meta object literals for the '<em><b>Order Item Status Type: Status</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemStatusType_Status()
		 */
		EAttribute ORDER_ITEM_STATUS_TYPE__STATUS = eINSTANCE.getOrderItemStatusType_Status();

		/**
		 * The meta object literals for the '<em><b>Order Item Status Type: Inventory Status</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemStatusType_InventoryStatus()
		 */
		EAttribute ORDER_ITEM_STATUS_TYPE__INVENTORY_STATUS = eINSTANCE.getOrderItemStatusType_InventoryStatus();

		/**
		 * The meta object literals for the '<em><b>Order Item Status Type: Fulfillment Status</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemStatusType_FulfillmentStatus()
		 */
		EAttribute ORDER_ITEM_STATUS_TYPE__FULFILLMENT_STATUS = eINSTANCE.getOrderItemStatusType_FulfillmentStatus();

		/**
		 * The meta object literals for the '<em><b>Order Item Status Type: User Data</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemStatusType_UserData()
		 */
		EReference ORDER_ITEM_STATUS_TYPE__USER_DATA = eINSTANCE.getOrderItemStatusType_UserData();

		/**
		 * The meta object literals for the '<em><b>Order Item Type</b></em>' class.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType()
		 */
		EClass ORDER_ITEM_TYPE = eINSTANCE.getOrderItemType();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Order Item Identifier</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_OrderItemIdentifier()
		 */
		EReference ORDER_ITEM_TYPE__ORDER_ITEM_IDENTIFIER = eINSTANCE.getOrderItemType_OrderItemIdentifier();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Catalog Entry Identifier</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_CatalogEntryIdentifier()
		 */
		EReference ORDER_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER = eINSTANCE.getOrderItemType_CatalogEntryIdentifier();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Item Attributes</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_ItemAttributes()
		 */
		EReference ORDER_ITEM_TYPE__ITEM_ATTRIBUTES = eINSTANCE.getOrderItemType_ItemAttributes();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Order Item Component</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_OrderItemComponent()
		 */
		EReference ORDER_ITEM_TYPE__ORDER_ITEM_COMPONENT = eINSTANCE.getOrderItemType_OrderItemComponent();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Quantity</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_Quantity()
		 */
		EReference ORDER_ITEM_TYPE__QUANTITY = eINSTANCE.getOrderItemType_Quantity();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Configuration ID</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_ConfigurationID()
		 */
		EAttribute ORDER_ITEM_TYPE__CONFIGURATION_ID = eINSTANCE.getOrderItemType_ConfigurationID();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Order Item Configuration</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_OrderItemConfiguration()
		 */
		EAttribute ORDER_ITEM_TYPE__ORDER_ITEM_CONFIGURATION = eINSTANCE.getOrderItemType_OrderItemConfiguration();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Contract Identifier</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_ContractIdentifier()
		 */
		EReference ORDER_ITEM_TYPE__CONTRACT_IDENTIFIER = eINSTANCE.getOrderItemType_ContractIdentifier();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Offer ID</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_OfferID()
		 */
		EAttribute ORDER_ITEM_TYPE__OFFER_ID = eINSTANCE.getOrderItemType_OfferID();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Adjustment Requirement</b></em>' reference feature.
		 */
		EReference ORDER_ITEM_TYPE__ADJUSTMENT_REQUIREMENT = eINSTANCE.getOrderItemType_AdjustmentRequirement();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Order Item Amount</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_OrderItemAmount()
		 */
		EReference ORDER_ITEM_TYPE__ORDER_ITEM_AMOUNT = eINSTANCE.getOrderItemType_OrderItemAmount();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Usable Shipping Address</b></em>' reference feature.
		 */
		EReference ORDER_ITEM_TYPE__USABLE_SHIPPING_ADDRESS = eINSTANCE.getOrderItemType_UsableShippingAddress();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Usable Shipping Mode</b></em>' reference feature.
		 */
		EReference ORDER_ITEM_TYPE__USABLE_SHIPPING_MODE = eINSTANCE.getOrderItemType_UsableShippingMode();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Order Item Shipping Info</b></em>' reference feature.
		 */
		EReference ORDER_ITEM_TYPE__ORDER_ITEM_SHIPPING_INFO = eINSTANCE.getOrderItemType_OrderItemShippingInfo();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Order Item Status</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_OrderItemStatus()
		 */
		EReference ORDER_ITEM_TYPE__ORDER_ITEM_STATUS = eINSTANCE.getOrderItemType_OrderItemStatus();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Order Item Fulfillment Info</b></em>' reference feature.
		 */
		EReference ORDER_ITEM_TYPE__ORDER_ITEM_FULFILLMENT_INFO = eINSTANCE.getOrderItemType_OrderItemFulfillmentInfo();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Fulfillment Center</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_FulfillmentCenter()
		 */
		EReference ORDER_ITEM_TYPE__FULFILLMENT_CENTER = eINSTANCE.getOrderItemType_FulfillmentCenter();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Correlation Group</b></em>' attribute feature.
		 */
		EAttribute ORDER_ITEM_TYPE__CORRELATION_GROUP = eINSTANCE.getOrderItemType_CorrelationGroup();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Order Item Description</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_OrderItemDescription()
		 */
		EAttribute ORDER_ITEM_TYPE__ORDER_ITEM_DESCRIPTION = eINSTANCE.getOrderItemType_OrderItemDescription();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Comments</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_Comments()
		 */
		EAttribute ORDER_ITEM_TYPE__COMMENTS = eINSTANCE.getOrderItemType_Comments();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Create Date</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_CreateDate()
		 */
		EAttribute ORDER_ITEM_TYPE__CREATE_DATE = eINSTANCE.getOrderItemType_CreateDate();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Last Update Date</b></em>' attribute feature.
		 */
		EAttribute ORDER_ITEM_TYPE__LAST_UPDATE_DATE = eINSTANCE.getOrderItemType_LastUpdateDate();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Usable Shipping Charge Policy</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_UsableShippingChargePolicy()
		 */
		EReference ORDER_ITEM_TYPE__USABLE_SHIPPING_CHARGE_POLICY = eINSTANCE.getOrderItemType_UsableShippingChargePolicy();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Gift Item Info</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_GiftItemInfo()
		 */
		EReference ORDER_ITEM_TYPE__GIFT_ITEM_INFO = eINSTANCE.getOrderItemType_GiftItemInfo();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: User Data</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_UserData()
		 */
		EReference ORDER_ITEM_TYPE__USER_DATA = eINSTANCE.getOrderItemType_UserData();

		/**
		 * The meta object literals for the '<em><b>Order Item Type: Order Item Extend Attribute</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemType_OrderItemExtendAttribute()
		 */
		EReference ORDER_ITEM_TYPE__ORDER_ITEM_EXTEND_ATTRIBUTE = eINSTANCE.getOrderItemType_OrderItemExtendAttribute();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type</b></em>' class.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderNotificationInfoType()
		 */
		EClass ORDER_NOTIFICATION_INFO_TYPE = eINSTANCE.getOrderNotificationInfoType();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type: EMail</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderNotificationInfoType_EMail()
		 */
		EReference ORDER_NOTIFICATION_INFO_TYPE__EMAIL = eINSTANCE.getOrderNotificationInfoType_EMail();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type: SMS</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderNotificationInfoType_SMS()
		 */
		EReference ORDER_NOTIFICATION_INFO_TYPE__SMS = eINSTANCE.getOrderNotificationInfoType_SMS();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type: All EMails Recipient</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderNotificationInfoType_AllEMailsRecipient()
		 */
		EReference ORDER_NOTIFICATION_INFO_TYPE__ALL_EMAILS_RECIPIENT = eINSTANCE.getOrderNotificationInfoType_AllEMailsRecipient();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type: Order Received EMail Recipient</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderNotificationInfoType_OrderReceivedEMailRecipient()
		 */
		EReference ORDER_NOTIFICATION_INFO_TYPE__ORDER_RECEIVED_EMAIL_RECIPIENT = eINSTANCE
				.getOrderNotificationInfoType_OrderReceivedEMailRecipient();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type: Order Cancel EMail Recipient</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderNotificationInfoType_OrderCancelEMailRecipient()
		 */
		EReference ORDER_NOTIFICATION_INFO_TYPE__ORDER_CANCEL_EMAIL_RECIPIENT = eINSTANCE
				.getOrderNotificationInfoType_OrderCancelEMailRecipient();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type: Order Cancel For Merchant EMail Recipient</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderNotificationInfoType_OrderCancelForMerchantEMailRecipient()
		 */
		EReference ORDER_NOTIFICATION_INFO_TYPE__ORDER_CANCEL_FOR_MERCHANT_EMAIL_RECIPIENT = eINSTANCE
				.getOrderNotificationInfoType_OrderCancelForMerchantEMailRecipient();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type: Order Changed EMail Recipient</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderNotificationInfoType_OrderChangedEMailRecipient()
		 */
		EReference ORDER_NOTIFICATION_INFO_TYPE__ORDER_CHANGED_EMAIL_RECIPIENT = eINSTANCE
				.getOrderNotificationInfoType_OrderChangedEMailRecipient();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type: Release Ship Notify EMail Recipient</b></em>' reference feature.
		 */
		EReference ORDER_NOTIFICATION_INFO_TYPE__RELEASE_SHIP_NOTIFY_EMAIL_RECIPIENT = eINSTANCE
				.getOrderNotificationInfoType_ReleaseShipNotifyEMailRecipient();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type: Merchant Notify</b></em>' attribute feature.
		 */
		EAttribute ORDER_NOTIFICATION_INFO_TYPE__MERCHANT_NOTIFY = eINSTANCE.getOrderNotificationInfoType_MerchantNotify();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type: Shopper Notify</b></em>' attribute feature.
		 */
		EAttribute ORDER_NOTIFICATION_INFO_TYPE__SHOPPER_NOTIFY = eINSTANCE.getOrderNotificationInfoType_ShopperNotify();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type: Order Submitted Notify</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderNotificationInfoType_OrderSubmittedNotify()
		 */
		EAttribute ORDER_NOTIFICATION_INFO_TYPE__ORDER_SUBMITTED_NOTIFY = eINSTANCE
				.getOrderNotificationInfoType_OrderSubmittedNotify();

		/**
		 * The meta object literals for the '<em><b>Order Notification Info Type: User Data</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderNotificationInfoType_UserData()
		 */
		EReference ORDER_NOTIFICATION_INFO_TYPE__USER_DATA = eINSTANCE.getOrderNotificationInfoType_UserData();

		/**
		 * The meta object literals for the '<em><b>Order Payment Info Type</b></em>' class.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderPaymentInfoType()
		 */
		EClass ORDER_PAYMENT_INFO_TYPE = eINSTANCE.getOrderPaymentInfoType();

		/**
		 * The meta object literals for the '<em><b>Order Payment Info Type: Payment Instruction</b></em>' reference feature.
		 */
		EReference ORDER_PAYMENT_INFO_TYPE__PAYMENT_INSTRUCTION = eINSTANCE.getOrderPaymentInfoType_PaymentInstruction();

		/**
		 * The meta object literals for the '<em><b>Order Payment Info Type: Status</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderPaymentInfoType_Status()
		 */
		EAttribute ORDER_PAYMENT_INFO_TYPE__STATUS = eINSTANCE.getOrderPaymentInfoType_Status();

		/**
		 * The meta object literals for the '<em><b>Order Payment Info Type: Financial Transaction</b></em>' reference feature.
		 */
		EReference ORDER_PAYMENT_INFO_TYPE__FINANCIAL_TRANSACTION = eINSTANCE.getOrderPaymentInfoType_FinancialTransaction();

		/**
		 * The meta object literals for the '<em><b>Order Payment Info Type: User Data</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderPaymentInfoType_UserData()
		 */
		EReference ORDER_PAYMENT_INFO_TYPE__USER_DATA = eINSTANCE.getOrderPaymentInfoType_UserData();

		/**
		 * The meta object literals for the '<em><b>Order Schedule Info Type</b></em>' class.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderScheduleInfoType()
		 */
		EClass ORDER_SCHEDULE_INFO_TYPE = eINSTANCE.getOrderScheduleInfoType();

		/**
		 * The meta object literals for the '<em><b>Order Schedule Info Type: Start Time</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderScheduleInfoType_StartTime()
		 */
		EAttribute ORDER_SCHEDULE_INFO_TYPE__START_TIME = eINSTANCE.getOrderScheduleInfoType_StartTime();

		/**
		 * The meta object literals for the '<em><b>Order Schedule Info Type: Interval</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderScheduleInfoType_Interval()
		 */
		EAttribute ORDER_SCHEDULE_INFO_TYPE__INTERVAL = eINSTANCE.getOrderScheduleInfoType_Interval();

		/**
		 * The meta object literals for the '<em><b>Order Shipping Info Type</b></em>' class.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderShippingInfoType()
		 */
		EClass ORDER_SHIPPING_INFO_TYPE = eINSTANCE.getOrderShippingInfoType();

		/**
		 * The meta object literals for the '<em><b>Order Shipping Info Type: Shipping Address</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderShippingInfoType_ShippingAddress()
		 */
		EReference ORDER_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS = eINSTANCE.getOrderShippingInfoType_ShippingAddress();

		/**
		 * The meta object literals for the '<em><b>Order Shipping Info Type: Shipping Mode</b></em>' reference feature.
		 */
		EReference ORDER_SHIPPING_INFO_TYPE__SHIPPING_MODE = eINSTANCE.getOrderShippingInfoType_ShippingMode();

		/**
		 * The meta object literals for the '<em><b>Order Shipping Info Type: Requested Ship Date</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderShippingInfoType_RequestedShipDate()
		 */
		EAttribute ORDER_SHIPPING_INFO_TYPE__REQUESTED_SHIP_DATE = eINSTANCE.getOrderShippingInfoType_RequestedShipDate();

		/**
		 * The meta object literals for the '<em><b>Order Shipping Info Type: Physical Store Identifier</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderShippingInfoType_PhysicalStoreIdentifier()
		 */
		EReference ORDER_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER = eINSTANCE.getOrderShippingInfoType_PhysicalStoreIdentifier();

		/**
		 * The meta object literals for the '<em><b>Order Shipping Info Type: User Data</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderShippingInfoType_UserData()
		 */
		EReference ORDER_SHIPPING_INFO_TYPE__USER_DATA = eINSTANCE.getOrderShippingInfoType_UserData();

		/**
		 * The meta object literals for the '<em><b>Order Status Type</b></em>' class.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderStatusType()
		 */
		EClass ORDER_STATUS_TYPE = eINSTANCE.getOrderStatusType();

		/**
		 * The meta object literals for the '<em><b>Order Status Type: Status</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderStatusType_Status()
		 */
		EAttribute ORDER_STATUS_TYPE__STATUS = eINSTANCE.getOrderStatusType_Status();

		/**
		 * The meta object literals for the '<em><b>Order Status Type: Buyer Approval Status</b></em>' attribute feature.
		 */
		EAttribute ORDER_STATUS_TYPE__BUYER_APPROVAL_STATUS = eINSTANCE.getOrderStatusType_BuyerApprovalStatus();

		/**
		 * The meta object literals for the '<em><b>Order Status Type: User Data</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderStatusType_UserData()
		 */
		EReference ORDER_STATUS_TYPE__USER_DATA = eINSTANCE.getOrderStatusType_UserData();

		/**
		 * The meta object literals for the '<em><b>Order Status Type: Blocked</b></em>' attribute feature.
		 */
		EAttribute ORDER_STATUS_TYPE__BLOCKED = eINSTANCE.getOrderStatusType_Blocked();

		/**
		 * The meta object literals for the '<em><b>Order Status Type: Editable</b></em>' attribute feature.
		 */
		EAttribute ORDER_STATUS_TYPE__EDITABLE = eINSTANCE.getOrderStatusType_Editable();

		/**
		 * The meta object literals for the '<em><b>Order Status Type: Locked</b></em>' attribute feature.
		 */
		EAttribute ORDER_STATUS_TYPE__LOCKED = eINSTANCE.getOrderStatusType_Locked();

		/**
		 * The meta object literals for the '<em><b>Order Status Type: Prepare Indicator</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderStatusType_PrepareIndicator()
		 */
		EAttribute ORDER_STATUS_TYPE__PREPARE_INDICATOR = eINSTANCE.getOrderStatusType_PrepareIndicator();

		/**
		 * The meta object literals for the '<em><b>Order Type</b></em>' class.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType()
		 */
		EClass ORDER_TYPE = eINSTANCE.getOrderType();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Identifier</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_OrderIdentifier()
		 */
		EReference ORDER_TYPE__ORDER_IDENTIFIER = eINSTANCE.getOrderType_OrderIdentifier();

		/**
		 * The meta object literals for the '<em><b>Order Type: Store Identifier</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_StoreIdentifier()
		 */
		EReference ORDER_TYPE__STORE_IDENTIFIER = eINSTANCE.getOrderType_StoreIdentifier();

		/**
		 * The meta object literals for the '<em><b>Order Type: Channel</b></em>' reference feature.
		 */
		EReference ORDER_TYPE__CHANNEL = eINSTANCE.getOrderType_Channel();

		/**
		 * The meta object literals for the '<em><b>Order Type: Quote ID</b></em>' attribute feature.
		 */
		EAttribute ORDER_TYPE__QUOTE_ID = eINSTANCE.getOrderType_QuoteID();

		/**
		 * The meta object literals for the '<em><b>Order Type: Quote Identifier</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_QuoteIdentifier()
		 */
		EReference ORDER_TYPE__QUOTE_IDENTIFIER = eINSTANCE.getOrderType_QuoteIdentifier();

		/**
		 * The meta object literals for the '<em><b>Order Type: Buyer PO Number</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_BuyerPONumber()
		 */
		EAttribute ORDER_TYPE__BUYER_PO_NUMBER = eINSTANCE.getOrderType_BuyerPONumber();

		/**
		 * The meta object literals for the '<em><b>Order Type: Organization Identifier</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_OrganizationIdentifier()
		 */
		EReference ORDER_TYPE__ORGANIZATION_IDENTIFIER = eINSTANCE.getOrderType_OrganizationIdentifier();

		/**
		 * The meta object literals for the '<em><b>Order Type: Buyer Identifier</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_BuyerIdentifier()
		 */
		EReference ORDER_TYPE__BUYER_IDENTIFIER = eINSTANCE.getOrderType_BuyerIdentifier();

		/**
		 * The meta object literals for the '<em><b>Order Type: Buyer Bill Info</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_BuyerBillInfo()
		 */
		EReference ORDER_TYPE__BUYER_BILL_INFO = eINSTANCE.getOrderType_BuyerBillInfo();

		/**
		 * The meta object literals for the '<em><b>Order Type: Coupon Code</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_CouponCode()
		 */
		EReference ORDER_TYPE__COUPON_CODE = eINSTANCE.getOrderType_CouponCode();

		/**
		 * The meta object literals for the '<em><b>Order Type: Promotion Code</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_PromotionCode()
		 */
		EReference ORDER_TYPE__PROMOTION_CODE = eINSTANCE.getOrderType_PromotionCode();

		/**
		 * The meta object literals for the '<em><b>Order Type: Reward Option</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_RewardOption()
		 */
		EReference ORDER_TYPE__REWARD_OPTION = eINSTANCE.getOrderType_RewardOption();

		/**
		 * The meta object literals for the '<em><b>Order Type: Adjustment Requirement</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_AdjustmentRequirement()
		 */
		EReference ORDER_TYPE__ADJUSTMENT_REQUIREMENT = eINSTANCE.getOrderType_AdjustmentRequirement();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Amount</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_OrderAmount()
		 */
		EReference ORDER_TYPE__ORDER_AMOUNT = eINSTANCE.getOrderType_OrderAmount();

		/**
		 * The meta object literals for the '<em><b>Order Type: Usable Shipping Address</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_UsableShippingAddress()
		 */
		EReference ORDER_TYPE__USABLE_SHIPPING_ADDRESS = eINSTANCE.getOrderType_UsableShippingAddress();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Payment Info</b></em>' reference feature.
		 */
		EReference ORDER_TYPE__ORDER_PAYMENT_INFO = eINSTANCE.getOrderType_OrderPaymentInfo();

		/**
		 * The meta object literals for the '<em><b>Order Type: Usable Payment Information</b></em>' reference feature.
		 */
		EReference ORDER_TYPE__USABLE_PAYMENT_INFORMATION = eINSTANCE.getOrderType_UsablePaymentInformation();

		/**
		 * The meta object literals for the '<em><b>Order Type: Usable Shipping Mode</b></em>' reference feature.
		 */
		EReference ORDER_TYPE__USABLE_SHIPPING_MODE = eINSTANCE.getOrderType_UsableShippingMode();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Status</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_OrderStatus()
		 */
		EReference ORDER_TYPE__ORDER_STATUS = eINSTANCE.getOrderType_OrderStatus();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Editor</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_OrderEditor()
		 */
		EReference ORDER_TYPE__ORDER_EDITOR = eINSTANCE.getOrderType_OrderEditor();

		/**
		 * The meta object literals for the '<em><b>Order Type: BLock Info</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_BLockInfo()
		 */
		EReference ORDER_TYPE__BLOCK_INFO = eINSTANCE.getOrderType_BLockInfo();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Description</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_OrderDescription()
		 */
		EAttribute ORDER_TYPE__ORDER_DESCRIPTION = eINSTANCE.getOrderType_OrderDescription();

		/**
		 * The meta object literals for the '<em><b>Order Type: Comments</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_Comments()
		 */
		EAttribute ORDER_TYPE__COMMENTS = eINSTANCE.getOrderType_Comments();

		/**
		 * The meta object literals for the '<em><b>Order Type: CSR Comments</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_CSRComments()
		 */
		EReference ORDER_TYPE__CSR_COMMENTS = eINSTANCE.getOrderType_CSRComments();

		/**
		 * The meta object literals for the '<em><b>Order Type: Last Update Date</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_LastUpdateDate()
		 */
		EAttribute ORDER_TYPE__LAST_UPDATE_DATE = eINSTANCE.getOrderType_LastUpdateDate();

		/**
		 * The meta object literals for the '<em><b>Order Type: Placed Date</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_PlacedDate()
		 */
		EAttribute ORDER_TYPE__PLACED_DATE = eINSTANCE.getOrderType_PlacedDate();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Item</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_OrderItem()
		 */
		EReference ORDER_TYPE__ORDER_ITEM = eINSTANCE.getOrderType_OrderItem();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Notification Info</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_OrderNotificationInfo()
		 */
		EReference ORDER_TYPE__ORDER_NOTIFICATION_INFO = eINSTANCE.getOrderType_OrderNotificationInfo();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Shipping Info</b></em>' reference feature.
		 */
		EReference ORDER_TYPE__ORDER_SHIPPING_INFO = eINSTANCE.getOrderType_OrderShippingInfo();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Schedule Info</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_OrderScheduleInfo()
		 */
		EReference ORDER_TYPE__ORDER_SCHEDULE_INFO = eINSTANCE.getOrderType_OrderScheduleInfo();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Gift Info</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_OrderGiftInfo()
		 */
		EReference ORDER_TYPE__ORDER_GIFT_INFO = eINSTANCE.getOrderType_OrderGiftInfo();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Type Code</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_OrderTypeCode()
		 */
		EAttribute ORDER_TYPE__ORDER_TYPE_CODE = eINSTANCE.getOrderType_OrderTypeCode();

		/**
		 * The meta object literals for the '<em><b>Order Type: Parent Info</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_ParentInfo()
		 */
		EReference ORDER_TYPE__PARENT_INFO = eINSTANCE.getOrderType_ParentInfo();

		/**
		 * The meta object literals for the '<em><b>Order Type: Subscription Info</b></em>' reference feature.
		 */
		EReference ORDER_TYPE__SUBSCRIPTION_INFO = eINSTANCE.getOrderType_SubscriptionInfo();

		/**
		 * The meta object literals for the '<em><b>Order Type: Calculation Info</b></em>' reference feature.
		 */
		EReference ORDER_TYPE__CALCULATION_INFO = eINSTANCE.getOrderType_CalculationInfo();

		/**
		 * The meta object literals for the '<em><b>Order Type: User Data</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_UserData()
		 */
		EReference ORDER_TYPE__USER_DATA = eINSTANCE.getOrderType_UserData();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Extend Attribute</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderType_OrderExtendAttribute()
		 */
		EReference ORDER_TYPE__ORDER_EXTEND_ATTRIBUTE = eINSTANCE.getOrderType_OrderExtendAttribute();

		/**
		 * The meta object literals for the '<em><b>Order Type: Order Version</b></em>' attribute feature.
		 */
		EAttribute ORDER_TYPE__ORDER_VERSION = eINSTANCE.getOrderType_OrderVersion();

		/**
		 * The meta object literals for the '<em><b>Order Type: Ship As Complete</b></em>' attribute feature.
		 */
		EAttribute ORDER_TYPE__SHIP_AS_COMPLETE = eINSTANCE.getOrderType_ShipAsComplete();

		/**
		 * The meta object literals for the '<em><b>Parent Info Type</b></em>' class.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getParentInfoType()
		 */
		EClass PARENT_INFO_TYPE = eINSTANCE.getParentInfoType();

		/**
		 * The meta object literals for the '<em><b>Parent Info Type: Parent Order Identifier</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getParentInfoType_ParentOrderIdentifier()
		 */
		EReference PARENT_INFO_TYPE__PARENT_ORDER_IDENTIFIER = eINSTANCE.getParentInfoType_ParentOrderIdentifier();

		/**
		 * The meta object literals for the '<em><b>Parent Info Type: Parent Order Item Identifier</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getParentInfoType_ParentOrderItemIdentifier()
		 */
		EReference PARENT_INFO_TYPE__PARENT_ORDER_ITEM_IDENTIFIER = eINSTANCE.getParentInfoType_ParentOrderItemIdentifier();

		/**
		 * The meta object literals for the '<em><b>Parent Info Type: Relation Type Code</b></em>' attribute feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getParentInfoType_RelationTypeCode()
		 */
		EAttribute PARENT_INFO_TYPE__RELATION_TYPE_CODE = eINSTANCE.getParentInfoType_RelationTypeCode();

		/**
		 * The meta object literals for the '<em><b>Parent Info Type: User Data</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getParentInfoType_UserData()
		 */
		EReference PARENT_INFO_TYPE__USER_DATA = eINSTANCE.getParentInfoType_UserData();

		/**
		 * The meta object literals for the '<em><b>Payment Information Type</b></em>' class.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getPaymentInformationType()
		 */
		EClass PAYMENT_INFORMATION_TYPE = eINSTANCE.getPaymentInformationType();

		/**
		 * The meta object literals for the '<em><b>Payment Information Type: Usable Billing Address</b></em>' reference feature.
		 *
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getPaymentInformationType_UsableBillingAddress()
		 */
		EReference PAYMENT_INFORMATION_TYPE__USABLE_BILLING_ADDRESS = eINSTANCE.getPaymentInformationType_UsableBillingAddress();

	}

}
