package com.ibm.commerce.order.facade.datatypes;

import org.eclipse.emf.ecore.EPackage;

/**
 * Integer constants that identify the order-related data types and their feature ids,
 * from the order item component type through the shipping mode and show order data area types.
 */
public interface OrderPackage extends EPackage {
	/**
	 * The meta object id for the '<em>Order Item Component Type</em>' class.
	 */
	int ORDER_ITEM_COMPONENT_TYPE = 35;

	/**
	 * The feature id for the '<em><b>Order Item Component Identifier</b></em>' feature.
	 */
	int ORDER_ITEM_COMPONENT_TYPE__ORDER_ITEM_COMPONENT_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Catalog Entry Identifier</b></em>' feature.
	 */
	int ORDER_ITEM_COMPONENT_TYPE__CATALOG_ENTRY_IDENTIFIER = 1;

	/**
	 * The feature id for the '<em><b>Quantity</b></em>' feature.
	 */
	int ORDER_ITEM_COMPONENT_TYPE__QUANTITY = 2;

	/**
	 * The feature id for the '<em><b>Unit Price</b></em>' feature.
	 */
	int ORDER_ITEM_COMPONENT_TYPE__UNIT_PRICE = 3;

	/**
	 * The feature id for the '<em><b>Configuration Id</b></em>' feature.
	 */
	int ORDER_ITEM_COMPONENT_TYPE__CONFIGURATION_ID = 4;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int ORDER_ITEM_COMPONENT_TYPE__USER_DATA = 5;

	/**
	 * The feature id for the '<em><b>Required</b></em>' feature.
	 */
	int ORDER_ITEM_COMPONENT_TYPE__REQUIRED = 6;

	/**
	 * The number of structural features of the '<em>Order Item Component Type</em>' class.
	 */
	int ORDER_ITEM_COMPONENT_TYPE_FEATURE_COUNT = 7;
  
	/**
	 * The number of structural features of the '<em>Order Item Component Identifier Type</em>' class.
	 */
	int ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '<em>Order Item Fulfillment Info Type</em>' class.
	 */
	int ORDER_ITEM_FULFILLMENT_INFO_TYPE = 36;

	/**
	 * The feature id for the '<em><b>Available Date</b></em>' feature.
	 */
	int ORDER_ITEM_FULFILLMENT_INFO_TYPE__AVAILABLE_DATE = 0;

	/**
	 * The feature id for the '<em><b>Expected Ship Date</b></em>' feature.
	 */
	int ORDER_ITEM_FULFILLMENT_INFO_TYPE__EXPECTED_SHIP_DATE = 1;

	/**
	 * The feature id for the '<em><b>Time Released</b></em>' feature.
	 */
	int ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_RELEASED = 2;

	/**
	 * The feature id for the '<em><b>Time Shipped</b></em>' feature.
	 */
	int ORDER_ITEM_FULFILLMENT_INFO_TYPE__TIME_SHIPPED = 3;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int ORDER_ITEM_FULFILLMENT_INFO_TYPE__USER_DATA = 4;

	/**
	 * The number of structural features of the '<em>Order Item Fulfillment Info Type</em>' class.
	 */
	int ORDER_ITEM_FULFILLMENT_INFO_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>Order Item Shipping Info Type</em>' class.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE = 37;

	/**
	 * The feature id for the '<em><b>Shipping Address</b></em>' feature.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS = 0;

	/**
	 * The feature id for the '<em><b>Shipping Mode</b></em>' feature.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE__SHIPPING_MODE = 1;

	/**
	 * The feature id for the '<em><b>Shipping Carrier Account Number</b></em>' feature.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE__SHIPPING_CARRIER_ACCOUNT_NUMBER = 2;

	/**
	 * The feature id for the '<em><b>Shipping Instruction</b></em>' feature.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE__SHIPPING_INSTRUCTION = 3;

	/**
	 * The feature id for the '<em><b>Requested Ship Date</b></em>' feature.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE__REQUESTED_SHIP_DATE = 4;

	/**
	 * The feature id for the '<em><b>Ship Tie Code</b></em>' feature.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE__SHIP_TIE_CODE = 5;

	/**
	 * The feature id for the '<em><b>Shipping Charge Policy Id</b></em>' feature.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE__SHIPPING_CHARGE_POLICY_ID = 6;

	/**
	 * The feature id for the '<em><b>Physical Store Identifier</b></em>' feature.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER = 7;

	/**
	 * The feature id for the '<em><b>Shipping Charge Policy</b></em>' feature.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE__SHIPPING_CHARGE_POLICY = 8;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE__USER_DATA = 9;

	/**
	 * The feature id for the '<em><b>Expedite</b></em>' feature.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE__EXPEDITE = 10;

	/**
	 * The number of structural features of the '<em>Order Item Shipping Info Type</em>' class.
	 */
	int ORDER_ITEM_SHIPPING_INFO_TYPE_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '<em>Order Item Status Type</em>' class.
	 */
	int ORDER_ITEM_STATUS_TYPE = 38;

	/**
	 * The feature id for the '<em><b>Status</b></em>' feature.
	 */
	int ORDER_ITEM_STATUS_TYPE__STATUS = 0;

	/**
	 * The feature id for the '<em><b>Inventory Status</b></em>' feature.
	 */
	int ORDER_ITEM_STATUS_TYPE__INVENTORY_STATUS = 1;

	/**
	 * The feature id for the '<em><b>Fulfillment Status</b></em>' feature.
	 */
	int ORDER_ITEM_STATUS_TYPE__FULFILLMENT_STATUS = 2;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
	int ORDER_ITEM_STATUS_TYPE__USER_DATA = 3;

	/**
	 * The number of structural features of the '<em>Order Item Status Type</em>' class.
	 */
	int ORDER_ITEM_STATUS_TYPE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Order Item Type</em>' class.
	 */
	int ORDER_ITEM_TYPE = 39;

	/**
	 * The feature id for the '<em><b>Order Item Identifier</b></em>' feature.
	 */
	int ORDER_ITEM_TYPE__ORDER_ITEM_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Catalog Entry Identifier</b></em>' feature.
	 */
	int ORDER_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER = 1;

	/**
	 * The feature id for the '<em><b>Item Attributes</b></em>' feature.
	 */
	int ORDER_ITEM_TYPE__ITEM_ATTRIBUTES = 2;

	/**
	 * The feature id for the '<em><b>Order Item Component</b></em>' feature.
	 */
	int ORDER_ITEM_TYPE__ORDER_ITEM_COMPONENT = 3;

	/**
	 * The feature id for the '<em><b>Quantity</b></em>' feature.
	 */
	int ORDER_ITEM_TYPE__QUANTITY = 4;

	/**
	 * The feature id for the '<em><b>Configuration Id</b></em>' feature.
	 */
	int ORDER_ITEM_TYPE__CONFIGURATION_ID = 5;

	/**
	 * The feature id for the '<em><b>Order Item Configuration</b></em>' feature.
	 */
	int ORDER_ITEM_TYPE__ORDER_ITEM_CONFIGURATION = 6;

	/**
	 * The feature id for the '<em><b>Contract Identifier</b></em>' feature.
	 */
	int ORDER_ITEM_TYPE__CONTRACT_IDENTIFIER = 7;

	/**
	 * The feature id for the '<em><b>Offer Id</b></em>' feature.
	 */
	int ORDER_ITEM_TYPE__OFFER_ID = 8;

	/**
	 * The feature id for the '<em><b>Adjustment Requirement</b></em>' feature.
	 */
	int ORDER_ITEM_TYPE__ADJUSTMENT_REQUIREMENT = 9;

	/**
	 * The feature id for the '<em><b>Order Item Amount</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__ORDER_ITEM_AMOUNT = 10;

	/**
	 * The feature id for the '<em><b>Usable Shipping Address</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__USABLE_SHIPPING_ADDRESS = 11;

	/**
	 * The feature id for the '<em><b>Usable Shipping Mode</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__USABLE_SHIPPING_MODE = 12;

	/**
	 * The feature id for the '<em><b>Order Item Shipping Info</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__ORDER_ITEM_SHIPPING_INFO = 13;

	/**
	 * The feature id for the '<em><b>Order Item Status</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__ORDER_ITEM_STATUS = 14;

	/**
	 * The feature id for the '<em><b>Order Item Fulfillment Info</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__ORDER_ITEM_FULFILLMENT_INFO = 15;

	/**
	 * The feature id for the '<em><b>Fulfillment Center</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__FULFILLMENT_CENTER = 16;

	/**
	 * The feature id for the '<em><b>Correlation Group</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__CORRELATION_GROUP = 17;

	/**
	 * The feature id for the '<em><b>Order Item Description</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__ORDER_ITEM_DESCRIPTION = 18;

	/**
	 * The feature id for the '<em><b>Comments</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__COMMENTS = 19;

	/**
	 * The feature id for the '<em><b>Create Date</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__CREATE_DATE = 20;

	/**
	 * The feature id for the '<em><b>Last Update Date</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__LAST_UPDATE_DATE = 21;

	/**
	 * The feature id for the '<em><b>Usable Shipping Charge Policy</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__USABLE_SHIPPING_CHARGE_POLICY = 22;

	/**
	 * The feature id for the '<em><b>Gift Item Info</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__GIFT_ITEM_INFO = 23;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__USER_DATA = 24;

	/**
	 * The feature id for the '<em><b>Order Item Extend Attribute</b></em>' feature.
	 */
  int ORDER_ITEM_TYPE__ORDER_ITEM_EXTEND_ATTRIBUTE = 25;

	/**
	 * The number of structural features of the '<em>Order Item Type</em>' class.
	 */
  int ORDER_ITEM_TYPE_FEATURE_COUNT = 26;

	/**
	 * The meta object id for the '<em>Order Notification Info Type</em>' class.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE = 40;

	/**
	 * The feature id for the '<em><b>Email</b></em>' feature.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE__EMAIL = 0;

	/**
	 * The feature id for the '<em><b>Sms</b></em>' feature.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE__SMS = 1;

	/**
	 * The feature id for the '<em><b>All Emails Recipient</b></em>' feature.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE__ALL_EMAILS_RECIPIENT = 2;

	/**
	 * The feature id for the '<em><b>Order Received Email Recipient</b></em>' feature.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE__ORDER_RECEIVED_EMAIL_RECIPIENT = 3;

	/**
	 * The feature id for the '<em><b>Order Cancel Email Recipient</b></em>' feature.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE__ORDER_CANCEL_EMAIL_RECIPIENT = 4;

	/**
	 * The feature id for the '<em><b>Order Cancel For Merchant Email Recipient</b></em>' feature.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE__ORDER_CANCEL_FOR_MERCHANT_EMAIL_RECIPIENT = 5;

	/**
	 * The feature id for the '<em><b>Order Changed Email Recipient</b></em>' feature.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE__ORDER_CHANGED_EMAIL_RECIPIENT = 6;

	/**
	 * The feature id for the '<em><b>Release Ship Notify Email Recipient</b></em>' feature.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE__RELEASE_SHIP_NOTIFY_EMAIL_RECIPIENT = 7;

	/**
	 * The feature id for the '<em><b>Merchant Notify</b></em>' feature.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE__MERCHANT_NOTIFY = 8;

	/**
	 * The feature id for the '<em><b>Shopper Notify</b></em>' feature.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE__SHOPPER_NOTIFY = 9;

	/**
	 * The feature id for the '<em><b>Order Submitted Notify</b></em>' feature.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE__ORDER_SUBMITTED_NOTIFY = 10;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE__USER_DATA = 11;

	/**
	 * The number of structural features of the '<em>Order Notification Info Type</em>' class.
	 */
  int ORDER_NOTIFICATION_INFO_TYPE_FEATURE_COUNT = 12;

	/**
	 * The meta object id for the '<em>Order Payment Info Type</em>' class.
	 */
  int ORDER_PAYMENT_INFO_TYPE = 41;

	/**
	 * The feature id for the '<em><b>Payment Instruction</b></em>' feature.
	 */
  int ORDER_PAYMENT_INFO_TYPE__PAYMENT_INSTRUCTION = 0;

	/**
	 * The feature id for the '<em><b>Status</b></em>' feature.
	 */
  int ORDER_PAYMENT_INFO_TYPE__STATUS = 1;

	/**
	 * The feature id for the '<em><b>Financial Transaction</b></em>' feature.
	 */
  int ORDER_PAYMENT_INFO_TYPE__FINANCIAL_TRANSACTION = 2;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int ORDER_PAYMENT_INFO_TYPE__USER_DATA = 3;

	/**
	 * The number of structural features of the '<em>Order Payment Info Type</em>' class.
	 */
  int ORDER_PAYMENT_INFO_TYPE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Order Schedule Info Type</em>' class.
	 */
  int ORDER_SCHEDULE_INFO_TYPE = 42;

	/**
	 * The feature id for the '<em><b>Start Time</b></em>' feature.
	 */
  int ORDER_SCHEDULE_INFO_TYPE__START_TIME = 0;

	/**
	 * The feature id for the '<em><b>Interval</b></em>' feature.
	 */
  int ORDER_SCHEDULE_INFO_TYPE__INTERVAL = 1;

	/**
	 * The number of structural features of the '<em>Order Schedule Info Type</em>' class.
	 */
  int ORDER_SCHEDULE_INFO_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Order Shipping Info Type</em>' class.
	 */
  int ORDER_SHIPPING_INFO_TYPE = 43;

	/**
	 * The feature id for the '<em><b>Shipping Address</b></em>' feature.
	 */
  int ORDER_SHIPPING_INFO_TYPE__SHIPPING_ADDRESS = 0;

	/**
	 * The feature id for the '<em><b>Shipping Mode</b></em>' feature.
	 */
  int ORDER_SHIPPING_INFO_TYPE__SHIPPING_MODE = 1;

	/**
	 * The feature id for the '<em><b>Requested Ship Date</b></em>' feature.
	 */
  int ORDER_SHIPPING_INFO_TYPE__REQUESTED_SHIP_DATE = 2;

	/**
	 * The feature id for the '<em><b>Physical Store Identifier</b></em>' feature.
	 */
  int ORDER_SHIPPING_INFO_TYPE__PHYSICAL_STORE_IDENTIFIER = 3;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int ORDER_SHIPPING_INFO_TYPE__USER_DATA = 4;

	/**
	 * The number of structural features of the '<em>Order Shipping Info Type</em>' class.
	 */
  int ORDER_SHIPPING_INFO_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>Order Status Type</em>' class.
	 */
  int ORDER_STATUS_TYPE = 44;

	/**
	 * The feature id for the '<em><b>Status</b></em>' feature.
	 */
  int ORDER_STATUS_TYPE__STATUS = 0;

	/**
	 * The feature id for the '<em><b>Buyer Approval Status</b></em>' feature.
	 */
  int ORDER_STATUS_TYPE__BUYER_APPROVAL_STATUS = 1;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int ORDER_STATUS_TYPE__USER_DATA = 2;

	/**
	 * The feature id for the '<em><b>Blocked</b></em>' feature.
	 */
  int ORDER_STATUS_TYPE__BLOCKED = 3;

	/**
	 * The feature id for the '<em><b>Editable</b></em>' feature.
	 */
  int ORDER_STATUS_TYPE__EDITABLE = 4;

	/**
	 * The feature id for the '<em><b>Locked</b></em>' feature.
	 */
  int ORDER_STATUS_TYPE__LOCKED = 5;

	/**
	 * The feature id for the '<em><b>Prepare Indicator</b></em>' feature.
	 */
  int ORDER_STATUS_TYPE__PREPARE_INDICATOR = 6;

	/**
	 * The number of structural features of the '<em>Order Status Type</em>' class.
	 */
  int ORDER_STATUS_TYPE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '<em>Order Type</em>' class.
	 */
  int ORDER_TYPE = 45;

	/**
	 * The feature id for the '<em><b>Order Identifier</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Store Identifier</b></em>' feature.
	 */
  int ORDER_TYPE__STORE_IDENTIFIER = 1;

	/**
	 * The feature id for the '<em><b>Channel</b></em>' feature.
	 */
  int ORDER_TYPE__CHANNEL = 2;

	/**
	 * The feature id for the '<em><b>Quote Id</b></em>' feature.
	 */
  int ORDER_TYPE__QUOTE_ID = 3;

	/**
	 * The feature id for the '<em><b>Quote Identifier</b></em>' feature.
	 */
  int ORDER_TYPE__QUOTE_IDENTIFIER = 4;

	/**
	 * The feature id for the '<em><b>Buyer Po Number</b></em>' feature.
	 */
  int ORDER_TYPE__BUYER_PO_NUMBER = 5;

	/**
	 * The feature id for the '<em><b>Organization Identifier</b></em>' feature.
	 */
  int ORDER_TYPE__ORGANIZATION_IDENTIFIER = 6;

	/**
	 * The feature id for the '<em><b>Buyer Identifier</b></em>' feature.
	 */
  int ORDER_TYPE__BUYER_IDENTIFIER = 7;

	/**
	 * The feature id for the '<em><b>Buyer Bill Info</b></em>' feature.
	 */
  int ORDER_TYPE__BUYER_BILL_INFO = 8;

	/**
	 * The feature id for the '<em><b>Coupon Code</b></em>' feature.
	 */
  int ORDER_TYPE__COUPON_CODE = 9;

	/**
	 * The feature id for the '<em><b>Promotion Code</b></em>' feature.
	 */
  int ORDER_TYPE__PROMOTION_CODE = 10;

	/**
	 * The feature id for the '<em><b>Reward Option</b></em>' feature.
	 */
  int ORDER_TYPE__REWARD_OPTION = 11;

	/**
	 * The feature id for the '<em><b>Adjustment Requirement</b></em>' feature.
	 */
  int ORDER_TYPE__ADJUSTMENT_REQUIREMENT = 12;

	/**
	 * The feature id for the '<em><b>Order Amount</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_AMOUNT = 13;

	/**
	 * The feature id for the '<em><b>Usable Shipping Address</b></em>' feature.
	 */
  int ORDER_TYPE__USABLE_SHIPPING_ADDRESS = 14;

	/**
	 * The feature id for the '<em><b>Order Payment Info</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_PAYMENT_INFO = 15;

	/**
	 * The feature id for the '<em><b>Usable Payment Information</b></em>' feature.
	 */
  int ORDER_TYPE__USABLE_PAYMENT_INFORMATION = 16;

	/**
	 * The feature id for the '<em><b>Usable Shipping Mode</b></em>' feature.
	 */
  int ORDER_TYPE__USABLE_SHIPPING_MODE = 17;

	/**
	 * The feature id for the '<em><b>Order Status</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_STATUS = 18;

	/**
	 * The feature id for the '<em><b>Order Editor</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_EDITOR = 19;

	/**
	 * The feature id for the '<em><b>Block Info</b></em>' feature.
	 */
  int ORDER_TYPE__BLOCK_INFO = 20;

	/**
	 * The feature id for the '<em><b>Order Description</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_DESCRIPTION = 21;

	/**
	 * The feature id for the '<em><b>Comments</b></em>' feature.
	 */
  int ORDER_TYPE__COMMENTS = 22;

	/**
	 * The feature id for the '<em><b>Csr Comments</b></em>' feature.
	 */
  int ORDER_TYPE__CSR_COMMENTS = 23;

	/**
	 * The feature id for the '<em><b>Last Update Date</b></em>' feature.
	 */
  int ORDER_TYPE__LAST_UPDATE_DATE = 24;

	/**
	 * The feature id for the '<em><b>Placed Date</b></em>' feature.
	 */
  int ORDER_TYPE__PLACED_DATE = 25;

	/**
	 * The feature id for the '<em><b>Order Item</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_ITEM = 26;

	/**
	 * The feature id for the '<em><b>Order Notification Info</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_NOTIFICATION_INFO = 27;

	/**
	 * The feature id for the '<em><b>Order Shipping Info</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_SHIPPING_INFO = 28;

	/**
	 * The feature id for the '<em><b>Order Schedule Info</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_SCHEDULE_INFO = 29;

	/**
	 * The feature id for the '<em><b>Order Gift Info</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_GIFT_INFO = 30;

	/**
	 * The feature id for the '<em><b>Order Type Code</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_TYPE_CODE = 31;

	/**
	 * The feature id for the '<em><b>Parent Info</b></em>' feature.
	 */
  int ORDER_TYPE__PARENT_INFO = 32;

	/**
	 * The feature id for the '<em><b>Subscription Info</b></em>' feature.
	 */
  int ORDER_TYPE__SUBSCRIPTION_INFO = 33;

	/**
	 * The feature id for the '<em><b>Calculation Info</b></em>' feature.
	 */
  int ORDER_TYPE__CALCULATION_INFO = 34;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int ORDER_TYPE__USER_DATA = 35;

	/**
	 * The feature id for the '<em><b>Order Extend Attribute</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_EXTEND_ATTRIBUTE = 36;

	/**
	 * The feature id for the '<em><b>Order Version</b></em>' feature.
	 */
  int ORDER_TYPE__ORDER_VERSION = 37;

	/**
	 * The feature id for the '<em><b>Ship As Complete</b></em>' feature.
	 */
  int ORDER_TYPE__SHIP_AS_COMPLETE = 38;

	/**
	 * The number of structural features of the '<em>Order Type</em>' class.
	 */
  int ORDER_TYPE_FEATURE_COUNT = 39;

	/**
	 * The meta object id for the '<em>Parent Info Type</em>' class.
	 */
  int PARENT_INFO_TYPE = 46;

	/**
	 * The feature id for the '<em><b>Parent Order Identifier</b></em>' feature.
	 */
  int PARENT_INFO_TYPE__PARENT_ORDER_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Parent Order Item Identifier</b></em>' feature.
	 */
  int PARENT_INFO_TYPE__PARENT_ORDER_ITEM_IDENTIFIER = 1;

	/**
	 * The feature id for the '<em><b>Relation Type Code</b></em>' feature.
	 */
  int PARENT_INFO_TYPE__RELATION_TYPE_CODE = 2;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int PARENT_INFO_TYPE__USER_DATA = 3;

	/**
	 * The number of structural features of the '<em>Parent Info Type</em>' class.
	 */
  int PARENT_INFO_TYPE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Payment Information Type</em>' class.
	 */
  int PAYMENT_INFORMATION_TYPE = 47;

	/**
	 * The feature id for the '<em><b>Usable Billing Address</b></em>' feature.
	 */
  int PAYMENT_INFORMATION_TYPE__USABLE_BILLING_ADDRESS = 0;

	/**
	 * The feature id for the '<em><b>Payment Method</b></em>' feature.
	 */
  int PAYMENT_INFORMATION_TYPE__PAYMENT_METHOD = 1;

	/**
	 * The feature id for the '<em><b>Payment Term Condition Id</b></em>' feature.
	 */
  int PAYMENT_INFORMATION_TYPE__PAYMENT_TERM_CONDITION_ID = 2;

	/**
	 * The feature id for the '<em><b>Protocol Data</b></em>' feature.
	 */
  int PAYMENT_INFORMATION_TYPE__PROTOCOL_DATA = 3;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int PAYMENT_INFORMATION_TYPE__USER_DATA = 4;

	/**
	 * The number of structural features of the '<em>Payment Information Type</em>' class.
	 */
  int PAYMENT_INFORMATION_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>Payment Instruction Type</em>' class.
	 */
  int PAYMENT_INSTRUCTION_TYPE = 48;

	/**
	 * The feature id for the '<em><b>Unique Id</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__UNIQUE_ID = 0;

	/**
	 * The feature id for the '<em><b>Billing Address</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__BILLING_ADDRESS = 1;

	/**
	 * The feature id for the '<em><b>Amount</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__AMOUNT = 2;

	/**
	 * The feature id for the '<em><b>Payment Method</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__PAYMENT_METHOD = 3;

	/**
	 * The feature id for the '<em><b>Payment Term Condition Id</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__PAYMENT_TERM_CONDITION_ID = 4;

	/**
	 * The feature id for the '<em><b>Sequence Number</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__SEQUENCE_NUMBER = 5;

	/**
	 * The feature id for the '<em><b>Priority</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__PRIORITY = 6;

	/**
	 * The feature id for the '<em><b>Max Amount</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__MAX_AMOUNT = 7;

	/**
	 * The feature id for the '<em><b>Min Amount</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__MIN_AMOUNT = 8;

	/**
	 * The feature id for the '<em><b>Refund Allowed</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__REFUND_ALLOWED = 9;

	/**
	 * The feature id for the '<em><b>Payment Rule</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__PAYMENT_RULE = 10;

	/**
	 * The feature id for the '<em><b>Protocol Data</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__PROTOCOL_DATA = 11;

	/**
	 * The feature id for the '<em><b>Status</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__STATUS = 12;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int PAYMENT_INSTRUCTION_TYPE__USER_DATA = 13;

	/**
	 * The number of structural features of the '<em>Payment Instruction Type</em>' class.
	 */
  int PAYMENT_INSTRUCTION_TYPE_FEATURE_COUNT = 14;

	/**
	 * The meta object id for the '<em>Payment Method Type</em>' class.
	 */
  int PAYMENT_METHOD_TYPE = 49;

	/**
	 * The feature id for the '<em><b>Payment Method Name</b></em>' feature.
	 */
  int PAYMENT_METHOD_TYPE__PAYMENT_METHOD_NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' feature.
	 */
  int PAYMENT_METHOD_TYPE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int PAYMENT_METHOD_TYPE__USER_DATA = 2;

	/**
	 * The number of structural features of the '<em>Payment Method Type</em>' class.
	 */
  int PAYMENT_METHOD_TYPE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>Process Order Data Area Type</em>' class.
	 */
  int PROCESS_ORDER_DATA_AREA_TYPE = 50;

	/**
	 * The feature id for the '<em><b>Process</b></em>' feature.
	 */
  int PROCESS_ORDER_DATA_AREA_TYPE__PROCESS = 0;

	/**
	 * The feature id for the '<em><b>Order</b></em>' feature.
	 */
  int PROCESS_ORDER_DATA_AREA_TYPE__ORDER = 1;

	/**
	 * The number of structural features of the '<em>Process Order Data Area Type</em>' class.
	 */
  int PROCESS_ORDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Process Order Type</em>' class.
	 */
  int PROCESS_ORDER_TYPE = 51;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
  int PROCESS_ORDER_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
  int PROCESS_ORDER_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
  int PROCESS_ORDER_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
  int PROCESS_ORDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
  int PROCESS_ORDER_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
  int PROCESS_ORDER_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Process Order Type</em>' class.
	 */
  int PROCESS_ORDER_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Process Quote Data Area Type</em>' class.
	 */
  int PROCESS_QUOTE_DATA_AREA_TYPE = 52;

	/**
	 * The feature id for the '<em><b>Process</b></em>' feature.
	 */
  int PROCESS_QUOTE_DATA_AREA_TYPE__PROCESS = 0;

	/**
	 * The feature id for the '<em><b>Quote</b></em>' feature.
	 */
  int PROCESS_QUOTE_DATA_AREA_TYPE__QUOTE = 1;

	/**
	 * The number of structural features of the '<em>Process Quote Data Area Type</em>' class.
	 */
  int PROCESS_QUOTE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Process Quote Type</em>' class.
	 */
  int PROCESS_QUOTE_TYPE = 53;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
  int PROCESS_QUOTE_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
  int PROCESS_QUOTE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
  int PROCESS_QUOTE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
  int PROCESS_QUOTE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
  int PROCESS_QUOTE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
  int PROCESS_QUOTE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Process Quote Type</em>' class.
	 */
  int PROCESS_QUOTE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Promotion Code Type</em>' class.
	 */
  int PROMOTION_CODE_TYPE = 54;

	/**
	 * The feature id for the '<em><b>Code</b></em>' feature.
	 */
  int PROMOTION_CODE_TYPE__CODE = 0;

	/**
	 * The feature id for the '<em><b>Reason</b></em>' feature.
	 */
  int PROMOTION_CODE_TYPE__REASON = 1;

	/**
	 * The feature id for the '<em><b>Associated Promotion</b></em>' feature.
	 */
  int PROMOTION_CODE_TYPE__ASSOCIATED_PROMOTION = 2;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int PROMOTION_CODE_TYPE__USER_DATA = 3;

	/**
	 * The number of structural features of the '<em>Promotion Code Type</em>' class.
	 */
  int PROMOTION_CODE_TYPE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Protocol Data Type</em>' class.
	 */
  int PROTOCOL_DATA_TYPE = 55;

	/**
	 * The feature id for the '<em><b>Value</b></em>' feature.
	 */
  int PROTOCOL_DATA_TYPE__VALUE = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
  int PROTOCOL_DATA_TYPE__NAME = 1;

	/**
	 * The number of structural features of the '<em>Protocol Data Type</em>' class.
	 */
  int PROTOCOL_DATA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Quote Type</em>' class.
	 */
  int QUOTE_TYPE = 56;

	/**
	 * The feature id for the '<em><b>Quote Identifier</b></em>' feature.
	 */
  int QUOTE_TYPE__QUOTE_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Expiration Date</b></em>' feature.
	 */
  int QUOTE_TYPE__EXPIRATION_DATE = 1;

	/**
	 * The feature id for the '<em><b>Order Template</b></em>' feature.
	 */
  int QUOTE_TYPE__ORDER_TEMPLATE = 2;

	/**
	 * The number of structural features of the '<em>Quote Type</em>' class.
	 */
  int QUOTE_TYPE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>Respond Order Data Area Type</em>' class.
	 */
  int RESPOND_ORDER_DATA_AREA_TYPE = 57;

	/**
	 * The feature id for the '<em><b>Respond</b></em>' feature.
	 */
  int RESPOND_ORDER_DATA_AREA_TYPE__RESPOND = 0;

	/**
	 * The feature id for the '<em><b>Order</b></em>' feature.
	 */
  int RESPOND_ORDER_DATA_AREA_TYPE__ORDER = 1;

	/**
	 * The number of structural features of the '<em>Respond Order Data Area Type</em>' class.
	 */
  int RESPOND_ORDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Respond Order Type</em>' class.
	 */
  int RESPOND_ORDER_TYPE = 58;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
  int RESPOND_ORDER_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
  int RESPOND_ORDER_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
  int RESPOND_ORDER_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
  int RESPOND_ORDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
  int RESPOND_ORDER_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
  int RESPOND_ORDER_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Respond Order Type</em>' class.
	 */
  int RESPOND_ORDER_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Respond Quote Data Area Type</em>' class.
	 */
  int RESPOND_QUOTE_DATA_AREA_TYPE = 59;

	/**
	 * The feature id for the '<em><b>Respond</b></em>' feature.
	 */
  int RESPOND_QUOTE_DATA_AREA_TYPE__RESPOND = 0;

	/**
	 * The feature id for the '<em><b>Quote</b></em>' feature.
	 */
  int RESPOND_QUOTE_DATA_AREA_TYPE__QUOTE = 1;

	/**
	 * The number of structural features of the '<em>Respond Quote Data Area Type</em>' class.
	 */
  int RESPOND_QUOTE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Respond Quote Type</em>' class.
	 */
  int RESPOND_QUOTE_TYPE = 60;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature.
	 */
  int RESPOND_QUOTE_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature.
	 */
  int RESPOND_QUOTE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release Id</b></em>' feature.
	 */
  int RESPOND_QUOTE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature.
	 */
  int RESPOND_QUOTE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version Id</b></em>' feature.
	 */
  int RESPOND_QUOTE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' feature.
	 */
  int RESPOND_QUOTE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Respond Quote Type</em>' class.
	 */
  int RESPOND_QUOTE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Reward Choice Type</em>' class.
	 */
  int REWARD_CHOICE_TYPE = 61;

	/**
	 * The feature id for the '<em><b>Gift Set</b></em>' feature.
	 */
  int REWARD_CHOICE_TYPE__GIFT_SET = 0;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int REWARD_CHOICE_TYPE__USER_DATA = 1;

	/**
	 * The number of structural features of the '<em>Reward Choice Type</em>' class.
	 */
  int REWARD_CHOICE_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Reward Option Type</em>' class.
	 */
  int REWARD_OPTION_TYPE = 62;

	/**
	 * The feature id for the '<em><b>Reward Option Identifier</b></em>' feature.
	 */
  int REWARD_OPTION_TYPE__REWARD_OPTION_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Adjustment</b></em>' feature.
	 */
  int REWARD_OPTION_TYPE__ADJUSTMENT = 1;

	/**
	 * The feature id for the '<em><b>Reward Choice</b></em>' feature.
	 */
  int REWARD_OPTION_TYPE__REWARD_CHOICE = 2;

	/**
	 * The feature id for the '<em><b>Reward Specification</b></em>' feature.
	 */
  int REWARD_OPTION_TYPE__REWARD_SPECIFICATION = 3;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int REWARD_OPTION_TYPE__USER_DATA = 4;

	/**
	 * The number of structural features of the '<em>Reward Option Type</em>' class.
	 */
  int REWARD_OPTION_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>Reward Specification Type</em>' class.
	 */
  int REWARD_SPECIFICATION_TYPE = 63;

	/**
	 * The feature id for the '<em><b>Gift Set Specification</b></em>' feature.
	 */
  int REWARD_SPECIFICATION_TYPE__GIFT_SET_SPECIFICATION = 0;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int REWARD_SPECIFICATION_TYPE__USER_DATA = 1;

	/**
	 * The number of structural features of the '<em>Reward Specification Type</em>' class.
	 */
  int REWARD_SPECIFICATION_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Shipping Mode Identifier Type</em>' class.
	 */
  int SHIPPING_MODE_IDENTIFIER_TYPE = 64;

	/**
	 * The feature id for the '<em><b>Unique Id</b></em>' feature.
	 */
  int SHIPPING_MODE_IDENTIFIER_TYPE__UNIQUE_ID = 0;

	/**
	 * The feature id for the '<em><b>External Identifier</b></em>' feature.
	 */
  int SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;

	/**
	 * The number of structural features of the '<em>Shipping Mode Identifier Type</em>' class.
	 */
  int SHIPPING_MODE_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Shipping Mode Type</em>' class.
	 */
  int SHIPPING_MODE_TYPE = 65;

	/**
	 * The feature id for the '<em><b>Shipping Mode Identifier</b></em>' feature.
	 */
  int SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' feature.
	 */
  int SHIPPING_MODE_TYPE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Tracking Url</b></em>' feature.
	 */
  int SHIPPING_MODE_TYPE__TRACKING_URL = 2;

	/**
	 * The feature id for the '<em><b>Shipping Charge</b></em>' feature.
	 */
  int SHIPPING_MODE_TYPE__SHIPPING_CHARGE = 3;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' feature.
	 */
  int SHIPPING_MODE_TYPE__USER_DATA = 4;

	/**
	 * The number of structural features of the '<em>Shipping Mode Type</em>' class.
	 */
  int SHIPPING_MODE_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>Show Order Data Area Type</em>' class.
	 */
  int SHOW_ORDER_DATA_AREA_TYPE = 66;
}
