package com.ibm.commerce.order.facade.datatypes;

import org.eclipse.emf.ecore.EPackage;
import com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;

/**
 * The meta objects of the order data types: the ids of each class, its features, the enums and
 * data types, the getters of their meta objects, and the literals that hold them.
 */
public interface OrderPackage extends EPackage {
	/**
	 * The namespace URI of the package.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/order";

	/**
	 * The meta object id for the '<em>Acknowledge Order Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_ORDER_DATA_AREA_TYPE = 0;

	/**
	 * The feature id for the '<em><b>Acknowledge</b></em>' reference.
	 */
	int ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	/**
	 * The feature id for the '<em><b>Order</b></em>' reference.
	 */
	int ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ORDER = 1;

	/**
	 * The number of structural features of the '<em>Acknowledge Order Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_ORDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Acknowledge Order Type</em>' class.
	 */
	int ACKNOWLEDGE_ORDER_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature, inherited from the business object document type.
	 */
	int ACKNOWLEDGE_ORDER_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature, inherited from the business object document type.
	 */
	int ACKNOWLEDGE_ORDER_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release ID</b></em>' feature, inherited from the business object document type.
	 */
	int ACKNOWLEDGE_ORDER_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature, inherited from the business object document type.
	 */
	int ACKNOWLEDGE_ORDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version ID</b></em>' feature, inherited from the business object document type.
	 */
	int ACKNOWLEDGE_ORDER_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' reference.
	 */
	int ACKNOWLEDGE_ORDER_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Acknowledge Order Type</em>' class.
	 */
	int ACKNOWLEDGE_ORDER_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Acknowledge Quote Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE = 2;

	/**
	 * The feature id for the '<em><b>Acknowledge</b></em>' reference.
	 */
	int ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	/**
	 * The feature id for the '<em><b>Quote</b></em>' reference.
	 */
	int ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__QUOTE = 1;

	/**
	 * The number of structural features of the '<em>Acknowledge Quote Data Area Type</em>' class.
	 */
	int ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Acknowledge Quote Type</em>' class.
	 */
	int ACKNOWLEDGE_QUOTE_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature, inherited from the business object document type.
	 */
	int ACKNOWLEDGE_QUOTE_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature, inherited from the business object document type.
	 */
	int ACKNOWLEDGE_QUOTE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release ID</b></em>' feature, inherited from the business object document type.
	 */
	int ACKNOWLEDGE_QUOTE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature, inherited from the business object document type.
	 */
	int ACKNOWLEDGE_QUOTE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version ID</b></em>' feature, inherited from the business object document type.
	 */
	int ACKNOWLEDGE_QUOTE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' reference.
	 */
	int ACKNOWLEDGE_QUOTE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Acknowledge Quote Type</em>' class.
	 */
	int ACKNOWLEDGE_QUOTE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Adjustment Requirement Type</em>' class.
	 */
	int ADJUSTMENT_REQUIREMENT_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Adjustment Usage</b></em>' attribute.
	 */
	int ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_USAGE = 0;

	/**
	 * The feature id for the '<em><b>Adjustment Category</b></em>' attribute.
	 */
	int ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_CATEGORY = 1;

	/**
	 * The feature id for the '<em><b>Adjustment Value</b></em>' attribute.
	 */
	int ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_VALUE = 2;

	/**
	 * The feature id for the '<em><b>Comments</b></em>' reference.
	 */
	int ADJUSTMENT_REQUIREMENT_TYPE__COMMENTS = 3;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int ADJUSTMENT_REQUIREMENT_TYPE__USER_DATA = 4;

	/**
	 * The number of structural features of the '<em>Adjustment Requirement Type</em>' class.
	 */
	int ADJUSTMENT_REQUIREMENT_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>Block Reason Type</em>' class.
	 */
	int BLOCK_REASON_TYPE = 5;

	/**
	 * The feature id for the '<em><b>Reason Code</b></em>' attribute.
	 */
	int BLOCK_REASON_TYPE__REASON_CODE = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' reference.
	 */
	int BLOCK_REASON_TYPE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Reanson Type</b></em>' attribute.
	 */
	int BLOCK_REASON_TYPE__REANSON_TYPE = 2;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int BLOCK_REASON_TYPE__USER_DATA = 3;

	/**
	 * The number of structural features of the '<em>Block Reason Type</em>' class.
	 */
	int BLOCK_REASON_TYPE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Calculation Info Type</em>' class.
	 */
	int CALCULATION_INFO_TYPE = 6;

	/**
	 * The feature id for the '<em><b>Usage</b></em>' attribute.
	 */
	int CALCULATION_INFO_TYPE__USAGE = 0;

	/**
	 * The feature id for the '<em><b>Price Update Flag</b></em>' attribute.
	 */
	int CALCULATION_INFO_TYPE__PRICE_UPDATE_FLAG = 1;

	/**
	 * The feature id for the '<em><b>Extra Adjustments</b></em>' reference.
	 */
	int CALCULATION_INFO_TYPE__EXTRA_ADJUSTMENTS = 2;

	/**
	 * The feature id for the '<em><b>Pricing Date</b></em>' attribute.
	 */
	int CALCULATION_INFO_TYPE__PRICING_DATE = 3;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int CALCULATION_INFO_TYPE__USER_DATA = 4;

	/**
	 * The number of structural features of the '<em>Calculation Info Type</em>' class.
	 */
	int CALCULATION_INFO_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>Change Order Data Area Type</em>' class.
	 */
	int CHANGE_ORDER_DATA_AREA_TYPE = 7;

	/**
	 * The feature id for the '<em><b>Change</b></em>' reference.
	 */
	int CHANGE_ORDER_DATA_AREA_TYPE__CHANGE = 0;

	/**
	 * The feature id for the '<em><b>Order</b></em>' reference.
	 */
	int CHANGE_ORDER_DATA_AREA_TYPE__ORDER = 1;

	/**
	 * The number of structural features of the '<em>Change Order Data Area Type</em>' class.
	 */
	int CHANGE_ORDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Change Order Type</em>' class.
	 */
	int CHANGE_ORDER_TYPE = 8;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature, inherited from the business object document type.
	 */
	int CHANGE_ORDER_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature, inherited from the business object document type.
	 */
	int CHANGE_ORDER_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release ID</b></em>' feature, inherited from the business object document type.
	 */
	int CHANGE_ORDER_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature, inherited from the business object document type.
	 */
	int CHANGE_ORDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version ID</b></em>' feature, inherited from the business object document type.
	 */
	int CHANGE_ORDER_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' reference.
	 */
	int CHANGE_ORDER_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Change Order Type</em>' class.
	 */
	int CHANGE_ORDER_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Change Quote Data Area Type</em>' class.
	 */
	int CHANGE_QUOTE_DATA_AREA_TYPE = 9;

	/**
	 * The feature id for the '<em><b>Change</b></em>' reference.
	 */
	int CHANGE_QUOTE_DATA_AREA_TYPE__CHANGE = 0;

	/**
	 * The feature id for the '<em><b>Quote</b></em>' reference.
	 */
	int CHANGE_QUOTE_DATA_AREA_TYPE__QUOTE = 1;

	/**
	 * The number of structural features of the '<em>Change Quote Data Area Type</em>' class.
	 */
	int CHANGE_QUOTE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Change Quote Type</em>' class.
	 */
	int CHANGE_QUOTE_TYPE = 10;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature, inherited from the business object document type.
	 */
	int CHANGE_QUOTE_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature, inherited from the business object document type.
	 */
	int CHANGE_QUOTE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release ID</b></em>' feature, inherited from the business object document type.
	 */
	int CHANGE_QUOTE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature, inherited from the business object document type.
	 */
	int CHANGE_QUOTE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version ID</b></em>' feature, inherited from the business object document type.
	 */
	int CHANGE_QUOTE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' reference.
	 */
	int CHANGE_QUOTE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Change Quote Type</em>' class.
	 */
	int CHANGE_QUOTE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Change Reason Code Type</em>' class.
	 */
	int CHANGE_REASON_CODE_TYPE = 11;

	/**
	 * The feature id for the '<em><b>Reason Code</b></em>' attribute.
	 */
	int CHANGE_REASON_CODE_TYPE__REASON_CODE = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' reference.
	 */
	int CHANGE_REASON_CODE_TYPE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int CHANGE_REASON_CODE_TYPE__USER_DATA = 2;

	/**
	 * The number of structural features of the '<em>Change Reason Code Type</em>' class.
	 */
	int CHANGE_REASON_CODE_TYPE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>Channel Identifer Type</em>' class.
	 */
	int CHANNEL_IDENTIFER_TYPE = 12;

	/**
	 * The feature id for the '<em><b>Unique ID</b></em>' attribute.
	 */
	int CHANNEL_IDENTIFER_TYPE__UNIQUE_ID = 0;

	/**
	 * The feature id for the '<em><b>Channel Name</b></em>' attribute.
	 */
	int CHANNEL_IDENTIFER_TYPE__CHANNEL_NAME = 1;

	/**
	 * The number of structural features of the '<em>Channel Identifer Type</em>' class.
	 */
	int CHANNEL_IDENTIFER_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Channel Type</em>' class.
	 */
	int CHANNEL_TYPE = 13;

	/**
	 * The feature id for the '<em><b>Channel Identifer</b></em>' reference.
	 */
	int CHANNEL_TYPE__CHANNEL_IDENTIFER = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' reference.
	 */
	int CHANNEL_TYPE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int CHANNEL_TYPE__USER_DATA = 2;

	/**
	 * The number of structural features of the '<em>Channel Type</em>' class.
	 */
	int CHANNEL_TYPE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>Coupon Code Type</em>' class.
	 */
	int COUPON_CODE_TYPE = 14;

	/**
	 * The feature id for the '<em><b>Coupon Id</b></em>' attribute.
	 */
	int COUPON_CODE_TYPE__COUPON_ID = 0;

	/**
	 * The feature id for the '<em><b>Code</b></em>' attribute.
	 */
	int COUPON_CODE_TYPE__CODE = 1;

	/**
	 * The feature id for the '<em><b>Promotion Identifier</b></em>' reference.
	 */
	int COUPON_CODE_TYPE__PROMOTION_IDENTIFIER = 2;

	/**
	 * The feature id for the '<em><b>Description</b></em>' reference.
	 */
	int COUPON_CODE_TYPE__DESCRIPTION = 3;

	/**
	 * The feature id for the '<em><b>Effective Date Time</b></em>' attribute.
	 */
	int COUPON_CODE_TYPE__EFFECTIVE_DATE_TIME = 4;

	/**
	 * The feature id for the '<em><b>Expiration Date Time</b></em>' attribute.
	 */
	int COUPON_CODE_TYPE__EXPIRATION_DATE_TIME = 5;

	/**
	 * The feature id for the '<em><b>Status</b></em>' attribute.
	 */
	int COUPON_CODE_TYPE__STATUS = 6;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int COUPON_CODE_TYPE__USER_DATA = 7;

	/**
	 * The number of structural features of the '<em>Coupon Code Type</em>' class.
	 */
	int COUPON_CODE_TYPE_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '<em>Coupon Description Type</em>' class.
	 */
	int COUPON_DESCRIPTION_TYPE = 15;

	/**
	 * The feature id for the '<em><b>Short Description</b></em>' attribute.
	 */
	int COUPON_DESCRIPTION_TYPE__SHORT_DESCRIPTION = 0;

	/**
	 * The feature id for the '<em><b>Long Description</b></em>' attribute.
	 */
	int COUPON_DESCRIPTION_TYPE__LONG_DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int COUPON_DESCRIPTION_TYPE__USER_DATA = 2;

	/**
	 * The feature id for the '<em><b>Language</b></em>' attribute.
	 */
	int COUPON_DESCRIPTION_TYPE__LANGUAGE = 3;

	/**
	 * The number of structural features of the '<em>Coupon Description Type</em>' class.
	 */
	int COUPON_DESCRIPTION_TYPE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>CSR Comments Type</em>' class.
	 */
	int CSR_COMMENTS_TYPE = 16;

	/**
	 * The feature id for the '<em><b>Creation Date</b></em>' attribute.
	 */
	int CSR_COMMENTS_TYPE__CREATION_DATE = 0;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' attribute.
	 */
	int CSR_COMMENTS_TYPE__COMMENT = 1;

	/**
	 * The feature id for the '<em><b>Change Reason Code</b></em>' reference.
	 */
	int CSR_COMMENTS_TYPE__CHANGE_REASON_CODE = 2;

	/**
	 * The feature id for the '<em><b>CSR Identifier</b></em>' reference.
	 */
	int CSR_COMMENTS_TYPE__CSR_IDENTIFIER = 3;

	/**
	 * The feature id for the '<em><b>Order Version</b></em>' attribute.
	 */
	int CSR_COMMENTS_TYPE__ORDER_VERSION = 4;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int CSR_COMMENTS_TYPE__USER_DATA = 5;

	/**
	 * The number of structural features of the '<em>CSR Comments Type</em>' class.
	 */
	int CSR_COMMENTS_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Document Root</em>' class.
	 */
	int DOCUMENT_ROOT = 17;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' reference.
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' reference.
	 */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Acknowledge Order</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_ORDER = 3;

	/**
	 * The feature id for the '<em><b>Block Reason</b></em>' reference.
	 */
	int DOCUMENT_ROOT__BLOCK_REASON = 4;

	/**
	 * The feature id for the '<em><b>Catalog Entry Identifier</b></em>' reference.
	 */
	int DOCUMENT_ROOT__CATALOG_ENTRY_IDENTIFIER = 5;

	/**
	 * The feature id for the '<em><b>Change Reason Code</b></em>' reference.
	 */
	int DOCUMENT_ROOT__CHANGE_REASON_CODE = 6;

	/**
	 * The feature id for the '<em><b>Channel</b></em>' reference.
	 */
	int DOCUMENT_ROOT__CHANNEL = 7;

	/**
	 * The feature id for the '<em><b>Channel Identifer</b></em>' reference.
	 */
	int DOCUMENT_ROOT__CHANNEL_IDENTIFER = 8;

	/**
	 * The feature id for the '<em><b>Coupon Code</b></em>' reference.
	 */
	int DOCUMENT_ROOT__COUPON_CODE = 9;

	/**
	 * The feature id for the '<em><b>CSR Comments</b></em>' reference.
	 */
	int DOCUMENT_ROOT__CSR_COMMENTS = 10;

	/**
	 * The feature id for the '<em><b>CSR Identifier</b></em>' reference.
	 */
	int DOCUMENT_ROOT__CSR_IDENTIFIER = 11;

	/**
	 * The feature id for the '<em><b>Financial Transaction</b></em>' reference.
	 */
	int DOCUMENT_ROOT__FINANCIAL_TRANSACTION = 12;

	/**
	 * The feature id for the '<em><b>Financial Transaction Identifier</b></em>' reference.
	 */
	int DOCUMENT_ROOT__FINANCIAL_TRANSACTION_IDENTIFIER = 13;

	/**
	 * The feature id for the '<em><b>Fulfillment Center</b></em>' reference.
	 */
	int DOCUMENT_ROOT__FULFILLMENT_CENTER = 14;

	/**
	 * The feature id for the '<em><b>Gift Item</b></em>' reference.
	 */
	int DOCUMENT_ROOT__GIFT_ITEM = 15;

	/**
	 * The feature id for the '<em><b>Gift Set</b></em>' reference.
	 */
	int DOCUMENT_ROOT__GIFT_SET = 16;

	/**
	 * The feature id for the '<em><b>Gift Set Specification</b></em>' reference.
	 */
	int DOCUMENT_ROOT__GIFT_SET_SPECIFICATION = 17;

	/**
	 * The feature id for the '<em><b>Order</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER = 18;

	/**
	 * The feature id for the '<em><b>Order Amount</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_AMOUNT = 19;

	/**
	 * The feature id for the '<em><b>Order BOD Version</b></em>' attribute.
	 */
	int DOCUMENT_ROOT__ORDER_BOD_VERSION = 20;

	/**
	 * The feature id for the '<em><b>Order Editor</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_EDITOR = 21;

	/**
	 * The feature id for the '<em><b>Order Item</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_ITEM = 22;

	/**
	 * The feature id for the '<em><b>Order Item Amount</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_ITEM_AMOUNT = 23;

	/**
	 * The feature id for the '<em><b>Order Item Component</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_ITEM_COMPONENT = 24;

	/**
	 * The feature id for the '<em><b>Order Item Component Identifier</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_ITEM_COMPONENT_IDENTIFIER = 25;

	/**
	 * The feature id for the '<em><b>Order Item Fulfillment Info</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_ITEM_FULFILLMENT_INFO = 26;

	/**
	 * The feature id for the '<em><b>Order Item Shipping Info</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_ITEM_SHIPPING_INFO = 27;

	/**
	 * The feature id for the '<em><b>Order Item Status</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_ITEM_STATUS = 28;

	/**
	 * The feature id for the '<em><b>Order Notification Info</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_NOTIFICATION_INFO = 29;

	/**
	 * The feature id for the '<em><b>Order Payment Info</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_PAYMENT_INFO = 30;

	/**
	 * The feature id for the '<em><b>Order Shipping Info</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_SHIPPING_INFO = 31;

	/**
	 * The feature id for the '<em><b>Order Status</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ORDER_STATUS = 32;

	/**
	 * The feature id for the '<em><b>Payment Instruction</b></em>' reference.
	 */
	int DOCUMENT_ROOT__PAYMENT_INSTRUCTION = 33;

	/**
	 * The feature id for the '<em><b>Payment Method</b></em>' reference.
	 */
	int DOCUMENT_ROOT__PAYMENT_METHOD = 34;

	/**
	 * The feature id for the '<em><b>Promotion Code</b></em>' reference.
	 */
	int DOCUMENT_ROOT__PROMOTION_CODE = 35;

	/**
	 * The feature id for the '<em><b>Protocol Data</b></em>' reference.
	 */
	int DOCUMENT_ROOT__PROTOCOL_DATA = 36;

	/**
	 * The feature id for the '<em><b>Reward Choice</b></em>' reference.
	 */
	int DOCUMENT_ROOT__REWARD_CHOICE = 37;

	/**
	 * The feature id for the '<em><b>Reward Option</b></em>' reference.
	 */
	int DOCUMENT_ROOT__REWARD_OPTION = 38;

	/**
	 * The feature id for the '<em><b>Reward Specification</b></em>' reference.
	 */
	int DOCUMENT_ROOT__REWARD_SPECIFICATION = 39;

	/**
	 * The feature id for the '<em><b>Shipping Mode</b></em>' reference.
	 */
	int DOCUMENT_ROOT__SHIPPING_MODE = 40;

	/**
	 * The feature id for the '<em><b>Shipping Mode Identifier</b></em>' reference.
	 */
	int DOCUMENT_ROOT__SHIPPING_MODE_IDENTIFIER = 41;

	/**
	 * The feature id for the '<em><b>Usable Billing Address</b></em>' reference.
	 */
	int DOCUMENT_ROOT__USABLE_BILLING_ADDRESS = 42;

	/**
	 * The feature id for the '<em><b>Usable Payment Information</b></em>' reference.
	 */
	int DOCUMENT_ROOT__USABLE_PAYMENT_INFORMATION = 43;

	/**
	 * The feature id for the '<em><b>Usable Shipping Address</b></em>' reference.
	 */
	int DOCUMENT_ROOT__USABLE_SHIPPING_ADDRESS = 44;

	/**
	 * The feature id for the '<em><b>Usable Shipping Mode</b></em>' reference.
	 */
	int DOCUMENT_ROOT__USABLE_SHIPPING_MODE = 45;

	/**
	 * The feature id for the '<em><b>Acknowledge Quote</b></em>' reference.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_QUOTE = 46;

	/**
	 * The feature id for the '<em><b>Quote</b></em>' reference.
	 */
	int DOCUMENT_ROOT__QUOTE = 47;

	/**
	 * The feature id for the '<em><b>Quote BOD Version</b></em>' attribute.
	 */
	int DOCUMENT_ROOT__QUOTE_BOD_VERSION = 48;

	/**
	 * The feature id for the '<em><b>Change Order</b></em>' reference.
	 */
	int DOCUMENT_ROOT__CHANGE_ORDER = 49;

	/**
	 * The feature id for the '<em><b>Change Quote</b></em>' reference.
	 */
	int DOCUMENT_ROOT__CHANGE_QUOTE = 50;

	/**
	 * The feature id for the '<em><b>Get Order</b></em>' reference.
	 */
	int DOCUMENT_ROOT__GET_ORDER = 51;

	/**
	 * The feature id for the '<em><b>Get Quote</b></em>' reference.
	 */
	int DOCUMENT_ROOT__GET_QUOTE = 52;

	/**
	 * The feature id for the '<em><b>Process Order</b></em>' reference.
	 */
	int DOCUMENT_ROOT__PROCESS_ORDER = 53;

	/**
	 * The feature id for the '<em><b>Process Quote</b></em>' reference.
	 */
	int DOCUMENT_ROOT__PROCESS_QUOTE = 54;

	/**
	 * The feature id for the '<em><b>Respond Order</b></em>' reference.
	 */
	int DOCUMENT_ROOT__RESPOND_ORDER = 55;

	/**
	 * The feature id for the '<em><b>Respond Quote</b></em>' reference.
	 */
	int DOCUMENT_ROOT__RESPOND_QUOTE = 56;

	/**
	 * The feature id for the '<em><b>Show Order</b></em>' reference.
	 */
	int DOCUMENT_ROOT__SHOW_ORDER = 57;

	/**
	 * The feature id for the '<em><b>Show Quote</b></em>' reference.
	 */
	int DOCUMENT_ROOT__SHOW_QUOTE = 58;

	/**
	 * The feature id for the '<em><b>Sync Order</b></em>' reference.
	 */
	int DOCUMENT_ROOT__SYNC_ORDER = 59;

	/**
	 * The feature id for the '<em><b>Sync Quote</b></em>' reference.
	 */
	int DOCUMENT_ROOT__SYNC_QUOTE = 60;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 61;

	/**
	 * The meta object id for the '<em>Extend Attribute Type</em>' class.
	 */
	int EXTEND_ATTRIBUTE_TYPE = 18;

	/**
	 * The feature id for the '<em><b>Attribute Name</b></em>' attribute.
	 */
	int EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_NAME = 0;

	/**
	 * The feature id for the '<em><b>Attribute Value</b></em>' attribute.
	 */
	int EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_VALUE = 1;

	/**
	 * The feature id for the '<em><b>Attribute Type</b></em>' attribute.
	 */
	int EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_TYPE = 2;

	/**
	 * The number of structural features of the '<em>Extend Attribute Type</em>' class.
	 */
	int EXTEND_ATTRIBUTE_TYPE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>External Ship Mode Identifier</em>' class.
	 */
	int EXTERNAL_SHIP_MODE_IDENTIFIER = 19;

	/**
	 * The feature id for the '<em><b>Store Unique ID</b></em>' attribute.
	 */
	int EXTERNAL_SHIP_MODE_IDENTIFIER__STORE_UNIQUE_ID = 0;

	/**
	 * The feature id for the '<em><b>Ship Mode Code</b></em>' attribute.
	 */
	int EXTERNAL_SHIP_MODE_IDENTIFIER__SHIP_MODE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Carrier</b></em>' attribute.
	 */
	int EXTERNAL_SHIP_MODE_IDENTIFIER__CARRIER = 2;

	/**
	 * The number of structural features of the '<em>External Ship Mode Identifier</em>' class.
	 */
	int EXTERNAL_SHIP_MODE_IDENTIFIER_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>Extra Adjustment Type</em>' class.
	 */
	int EXTRA_ADJUSTMENT_TYPE = 20;

	/**
	 * The feature id for the '<em><b>Calculation Code Identifier</b></em>' reference.
	 */
	int EXTRA_ADJUSTMENT_TYPE__CALCULATION_CODE_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Is Override Existing Adjustments</b></em>' attribute.
	 */
	int EXTRA_ADJUSTMENT_TYPE__IS_OVERRIDE_EXISTING_ADJUSTMENTS = 1;

	/**
	 * The feature id for the '<em><b>Adjustment Apply Policy</b></em>' attribute.
	 */
	int EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_POLICY = 2;

	/**
	 * The feature id for the '<em><b>Adjustment Apply Amount</b></em>' attribute.
	 */
	int EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_AMOUNT = 3;

	/**
	 * The feature id for the '<em><b>Order Item Identifier</b></em>' reference.
	 */
	int EXTRA_ADJUSTMENT_TYPE__ORDER_ITEM_IDENTIFIER = 4;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int EXTRA_ADJUSTMENT_TYPE__USER_DATA = 5;

	/**
	 * The number of structural features of the '<em>Extra Adjustment Type</em>' class.
	 */
	int EXTRA_ADJUSTMENT_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Financial Transaction Identifier Type</em>' class.
	 */
	int FINANCIAL_TRANSACTION_IDENTIFIER_TYPE = 21;

	/**
	 * The feature id for the '<em><b>Unique ID</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__UNIQUE_ID = 0;

	/**
	 * The feature id for the '<em><b>External Identifier</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;

	/**
	 * The number of structural features of the '<em>Financial Transaction Identifier Type</em>' class.
	 */
	int FINANCIAL_TRANSACTION_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Financial Transaction Type</em>' class.
	 */
	int FINANCIAL_TRANSACTION_TYPE = 22;

	/**
	 * The feature id for the '<em><b>Financial Transaction Identifier</b></em>' reference.
	 */
	int FINANCIAL_TRANSACTION_TYPE__FINANCIAL_TRANSACTION_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Transaction Type</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_TYPE__TRANSACTION_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Request Amount</b></em>' reference.
	 */
	int FINANCIAL_TRANSACTION_TYPE__REQUEST_AMOUNT = 2;

	/**
	 * The feature id for the '<em><b>Status</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_TYPE__STATUS = 3;

	/**
	 * The feature id for the '<em><b>Reason Code</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_TYPE__REASON_CODE = 4;

	/**
	 * The feature id for the '<em><b>Response Code</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_TYPE__RESPONSE_CODE = 5;

	/**
	 * The feature id for the '<em><b>Reference Number</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_TYPE__REFERENCE_NUMBER = 6;

	/**
	 * The feature id for the '<em><b>Tracking ID</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_TYPE__TRACKING_ID = 7;

	/**
	 * The feature id for the '<em><b>Merchant Order Number</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_TYPE__MERCHANT_ORDER_NUMBER = 8;

	/**
	 * The feature id for the '<em><b>Avs Code</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_TYPE__AVS_CODE = 9;

	/**
	 * The feature id for the '<em><b>Payment Instruction ID</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_TYPE__PAYMENT_INSTRUCTION_ID = 10;

	/**
	 * The feature id for the '<em><b>Request Time</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_TYPE__REQUEST_TIME = 11;

	/**
	 * The feature id for the '<em><b>Last Update</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_TYPE__LAST_UPDATE = 12;

	/**
	 * The feature id for the '<em><b>Expiration Time</b></em>' attribute.
	 */
	int FINANCIAL_TRANSACTION_TYPE__EXPIRATION_TIME = 13;

	/**
	 * The feature id for the '<em><b>Payment Protocol Data</b></em>' reference.
	 */
	int FINANCIAL_TRANSACTION_TYPE__PAYMENT_PROTOCOL_DATA = 14;

	/**
	 * The feature id for the '<em><b>Transaction Extension Data</b></em>' reference.
	 */
	int FINANCIAL_TRANSACTION_TYPE__TRANSACTION_EXTENSION_DATA = 15;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int FINANCIAL_TRANSACTION_TYPE__USER_DATA = 16;

	/**
	 * The number of structural features of the '<em>Financial Transaction Type</em>' class.
	 */
	int FINANCIAL_TRANSACTION_TYPE_FEATURE_COUNT = 17;

	/**
	 * The meta object id for the '<em>Fulfillment Center Type</em>' class.
	 */
	int FULFILLMENT_CENTER_TYPE = 23;

	/**
	 * The feature id for the '<em><b>Fulfillment Center Identifier</b></em>' reference.
	 */
	int FULFILLMENT_CENTER_TYPE__FULFILLMENT_CENTER_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' reference.
	 */
	int FULFILLMENT_CENTER_TYPE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int FULFILLMENT_CENTER_TYPE__USER_DATA = 2;

	/**
	 * The number of structural features of the '<em>Fulfillment Center Type</em>' class.
	 */
	int FULFILLMENT_CENTER_TYPE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '<em>Get Order Data Area Type</em>' class.
	 */
	int GET_ORDER_DATA_AREA_TYPE = 24;

	/**
	 * The feature id for the '<em><b>Get</b></em>' reference.
	 */
	int GET_ORDER_DATA_AREA_TYPE__GET = 0;

	/**
	 * The feature id for the '<em><b>Order</b></em>' reference.
	 */
	int GET_ORDER_DATA_AREA_TYPE__ORDER = 1;

	/**
	 * The number of structural features of the '<em>Get Order Data Area Type</em>' class.
	 */
	int GET_ORDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Get Order Type</em>' class.
	 */
	int GET_ORDER_TYPE = 25;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature, inherited from the business object document type.
	 */
	int GET_ORDER_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature, inherited from the business object document type.
	 */
	int GET_ORDER_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release ID</b></em>' feature, inherited from the business object document type.
	 */
	int GET_ORDER_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature, inherited from the business object document type.
	 */
	int GET_ORDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version ID</b></em>' feature, inherited from the business object document type.
	 */
	int GET_ORDER_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' reference.
	 */
	int GET_ORDER_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Get Order Type</em>' class.
	 */
	int GET_ORDER_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Get Quote Data Area Type</em>' class.
	 */
	int GET_QUOTE_DATA_AREA_TYPE = 26;

	/**
	 * The feature id for the '<em><b>Get</b></em>' reference.
	 */
	int GET_QUOTE_DATA_AREA_TYPE__GET = 0;

	/**
	 * The feature id for the '<em><b>Quote</b></em>' reference.
	 */
	int GET_QUOTE_DATA_AREA_TYPE__QUOTE = 1;

	/**
	 * The number of structural features of the '<em>Get Quote Data Area Type</em>' class.
	 */
	int GET_QUOTE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Get Quote Type</em>' class.
	 */
	int GET_QUOTE_TYPE = 27;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature, inherited from the business object document type.
	 */
	int GET_QUOTE_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature, inherited from the business object document type.
	 */
	int GET_QUOTE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release ID</b></em>' feature, inherited from the business object document type.
	 */
	int GET_QUOTE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature, inherited from the business object document type.
	 */
	int GET_QUOTE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version ID</b></em>' feature, inherited from the business object document type.
	 */
	int GET_QUOTE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' reference.
	 */
	int GET_QUOTE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Get Quote Type</em>' class.
	 */
	int GET_QUOTE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Gift Item Info Type</em>' class.
	 */
	int GIFT_ITEM_INFO_TYPE = 28;

	/**
	 * The feature id for the '<em><b>Gift List Identifier</b></em>' reference.
	 */
	int GIFT_ITEM_INFO_TYPE__GIFT_LIST_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Gift Message</b></em>' attribute.
	 */
	int GIFT_ITEM_INFO_TYPE__GIFT_MESSAGE = 1;

	/**
	 * The feature id for the '<em><b>Ship To Registrant</b></em>' attribute.
	 */
	int GIFT_ITEM_INFO_TYPE__SHIP_TO_REGISTRANT = 2;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int GIFT_ITEM_INFO_TYPE__USER_DATA = 3;

	/**
	 * The number of structural features of the '<em>Gift Item Info Type</em>' class.
	 */
	int GIFT_ITEM_INFO_TYPE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>Gift Item Type</em>' class.
	 */
	int GIFT_ITEM_TYPE = 29;

	/**
	 * The feature id for the '<em><b>Catalog Entry Identifier</b></em>' reference.
	 */
	int GIFT_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>Quantity</b></em>' reference.
	 */
	int GIFT_ITEM_TYPE__QUANTITY = 1;

	/**
	 * The number of structural features of the '<em>Gift Item Type</em>' class.
	 */
	int GIFT_ITEM_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Gift Set Specification Type</em>' class.
	 */
	int GIFT_SET_SPECIFICATION_TYPE = 30;

	/**
	 * The feature id for the '<em><b>Maximum Quantity</b></em>' reference.
	 */
	int GIFT_SET_SPECIFICATION_TYPE__MAXIMUM_QUANTITY = 0;

	/**
	 * The feature id for the '<em><b>Gift Item</b></em>' reference.
	 */
	int GIFT_SET_SPECIFICATION_TYPE__GIFT_ITEM = 1;

	/**
	 * The number of structural features of the '<em>Gift Set Specification Type</em>' class.
	 */
	int GIFT_SET_SPECIFICATION_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Gift Set Type</em>' class.
	 */
	int GIFT_SET_TYPE = 31;

	/**
	 * The feature id for the '<em><b>Gift Item</b></em>' reference.
	 */
	int GIFT_SET_TYPE__GIFT_ITEM = 0;

	/**
	 * The number of structural features of the '<em>Gift Set Type</em>' class.
	 */
	int GIFT_SET_TYPE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '<em>Order B Lock Info Type</em>' class.
	 */
	int ORDER_BLOCK_INFO_TYPE = 32;

	/**
	 * The feature id for the '<em><b>Order Block</b></em>' reference.
	 */
	int ORDER_BLOCK_INFO_TYPE__ORDER_BLOCK = 0;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int ORDER_BLOCK_INFO_TYPE__USER_DATA = 1;

	/**
	 * The number of structural features of the '<em>Order B Lock Info Type</em>' class.
	 */
	int ORDER_BLOCK_INFO_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Order Block Type</em>' class.
	 */
	int ORDER_BLOCK_TYPE = 33;

	/**
	 * The feature id for the '<em><b>Comments</b></em>' attribute.
	 */
	int ORDER_BLOCK_TYPE__COMMENTS = 0;

	/**
	 * The feature id for the '<em><b>Time Blocked</b></em>' attribute.
	 */
	int ORDER_BLOCK_TYPE__TIME_BLOCKED = 1;

	/**
	 * The feature id for the '<em><b>Block Reason</b></em>' reference.
	 */
	int ORDER_BLOCK_TYPE__BLOCK_REASON = 2;

	/**
	 * The feature id for the '<em><b>User Data</b></em>' reference.
	 */
	int ORDER_BLOCK_TYPE__USER_DATA = 3;

	/**
	 * The feature id for the '<em><b>Resovled</b></em>' attribute.
	 */
	int ORDER_BLOCK_TYPE__RESOVLED = 4;

	/**
	 * The number of structural features of the '<em>Order Block Type</em>' class.
	 */
	int ORDER_BLOCK_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '<em>Order Item Component Identifier Type</em>' class.
	 */
	int ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE = 34;

	/**
	 * The feature id for the '<em><b>Unique ID</b></em>' attribute.
	 */
	int ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE__UNIQUE_ID = 0;

  
	/**
	 * The number of structural features of the '<em>Order Item Component Identifier Type</em>' class.
	 */
	int ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE_FEATURE_COUNT = 1;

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

	/**
	 * The feature id for the '<em><b>Show</b></em>' reference.
	 */
	int SHOW_ORDER_DATA_AREA_TYPE__SHOW = 0;

	/**
	 * The feature id for the '<em><b>Order</b></em>' reference.
	 */
	int SHOW_ORDER_DATA_AREA_TYPE__ORDER = 1;

	/**
	 * The number of structural features of the '<em>Show Order Data Area Type</em>' class.
	 */
	int SHOW_ORDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Show Order Type</em>' class.
	 */
	int SHOW_ORDER_TYPE = 67;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature, inherited from the business object document type.
	 */
	int SHOW_ORDER_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature, inherited from the business object document type.
	 */
	int SHOW_ORDER_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release ID</b></em>' feature, inherited from the business object document type.
	 */
	int SHOW_ORDER_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature, inherited from the business object document type.
	 */
	int SHOW_ORDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version ID</b></em>' feature, inherited from the business object document type.
	 */
	int SHOW_ORDER_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' reference.
	 */
	int SHOW_ORDER_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Show Order Type</em>' class.
	 */
	int SHOW_ORDER_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Show Quote Data Area Type</em>' class.
	 */
	int SHOW_QUOTE_DATA_AREA_TYPE = 68;

	/**
	 * The feature id for the '<em><b>Show</b></em>' reference.
	 */
	int SHOW_QUOTE_DATA_AREA_TYPE__SHOW = 0;

	/**
	 * The feature id for the '<em><b>Quote</b></em>' reference.
	 */
	int SHOW_QUOTE_DATA_AREA_TYPE__QUOTE = 1;

	/**
	 * The number of structural features of the '<em>Show Quote Data Area Type</em>' class.
	 */
	int SHOW_QUOTE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Show Quote Type</em>' class.
	 */
	int SHOW_QUOTE_TYPE = 69;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature, inherited from the business object document type.
	 */
	int SHOW_QUOTE_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature, inherited from the business object document type.
	 */
	int SHOW_QUOTE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release ID</b></em>' feature, inherited from the business object document type.
	 */
	int SHOW_QUOTE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature, inherited from the business object document type.
	 */
	int SHOW_QUOTE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version ID</b></em>' feature, inherited from the business object document type.
	 */
	int SHOW_QUOTE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' reference.
	 */
	int SHOW_QUOTE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Show Quote Type</em>' class.
	 */
	int SHOW_QUOTE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Sync Order Data Area Type</em>' class.
	 */
	int SYNC_ORDER_DATA_AREA_TYPE = 70;

	/**
	 * The feature id for the '<em><b>Sync</b></em>' reference.
	 */
	int SYNC_ORDER_DATA_AREA_TYPE__SYNC = 0;

	/**
	 * The feature id for the '<em><b>Order</b></em>' reference.
	 */
	int SYNC_ORDER_DATA_AREA_TYPE__ORDER = 1;

	/**
	 * The number of structural features of the '<em>Sync Order Data Area Type</em>' class.
	 */
	int SYNC_ORDER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Sync Order Type</em>' class.
	 */
	int SYNC_ORDER_TYPE = 71;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature, inherited from the business object document type.
	 */
	int SYNC_ORDER_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature, inherited from the business object document type.
	 */
	int SYNC_ORDER_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release ID</b></em>' feature, inherited from the business object document type.
	 */
	int SYNC_ORDER_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature, inherited from the business object document type.
	 */
	int SYNC_ORDER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version ID</b></em>' feature, inherited from the business object document type.
	 */
	int SYNC_ORDER_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' reference.
	 */
	int SYNC_ORDER_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Sync Order Type</em>' class.
	 */
	int SYNC_ORDER_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Sync Quote Data Area Type</em>' class.
	 */
	int SYNC_QUOTE_DATA_AREA_TYPE = 72;

	/**
	 * The feature id for the '<em><b>Sync</b></em>' reference.
	 */
	int SYNC_QUOTE_DATA_AREA_TYPE__SYNC = 0;

	/**
	 * The feature id for the '<em><b>Quote</b></em>' reference.
	 */
	int SYNC_QUOTE_DATA_AREA_TYPE__QUOTE = 1;

	/**
	 * The number of structural features of the '<em>Sync Quote Data Area Type</em>' class.
	 */
	int SYNC_QUOTE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '<em>Sync Quote Type</em>' class.
	 */
	int SYNC_QUOTE_TYPE = 73;

	/**
	 * The feature id for the '<em><b>Application Area</b></em>' feature, inherited from the business object document type.
	 */
	int SYNC_QUOTE_TYPE__APPLICATION_AREA = 0;

	/**
	 * The feature id for the '<em><b>Language Code</b></em>' feature, inherited from the business object document type.
	 */
	int SYNC_QUOTE_TYPE__LANGUAGE_CODE = 1;

	/**
	 * The feature id for the '<em><b>Release ID</b></em>' feature, inherited from the business object document type.
	 */
	int SYNC_QUOTE_TYPE__RELEASE_ID = 2;

	/**
	 * The feature id for the '<em><b>System Environment Code</b></em>' feature, inherited from the business object document type.
	 */
	int SYNC_QUOTE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	/**
	 * The feature id for the '<em><b>Version ID</b></em>' feature, inherited from the business object document type.
	 */
	int SYNC_QUOTE_TYPE__VERSION_ID = 4;

	/**
	 * The feature id for the '<em><b>Data Area</b></em>' reference.
	 */
	int SYNC_QUOTE_TYPE__DATA_AREA = 5;

	/**
	 * The number of structural features of the '<em>Sync Quote Type</em>' class.
	 */
	int SYNC_QUOTE_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '<em>Adjustment Apply Policy Enumeration Type</em>' enum.
	 */
	int ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE = 74;

	/**
	 * The meta object id for the '<em>Adjustment Category Enumeration Type</em>' enum.
	 */
	int ADJUSTMENT_CATEGORY_ENUMERATION_TYPE = 75;

	/**
	 * The meta object id for the '<em>Adjustment Usage Enumeration Type</em>' enum.
	 */
	int ADJUSTMENT_USAGE_ENUMERATION_TYPE = 76;

	/**
	 * The meta object id for the '<em>Buyer Approval Status Enumeration Type</em>' enum.
	 */
	int BUYER_APPROVAL_STATUS_ENUMERATION_TYPE = 77;

	/**
	 * The meta object id for the '<em>Channel Name Enumeration Type</em>' enum.
	 */
	int CHANNEL_NAME_ENUMERATION_TYPE = 78;

	/**
	 * The meta object id for the '<em>Financial Transaction Status Enumeration Type</em>' enum.
	 */
	int FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE = 79;

	/**
	 * The meta object id for the '<em>Fulfillment Status Enumeration Type</em>' enum.
	 */
	int FULFILLMENT_STATUS_ENUMERATION_TYPE = 80;

	/**
	 * The meta object id for the '<em>Inventory Status Enumeration Type</em>' enum.
	 */
	int INVENTORY_STATUS_ENUMERATION_TYPE = 81;

	/**
	 * The meta object id for the '<em>Order Item Life Cycle Status Enumeration Type</em>' enum.
	 */
	int ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE = 82;

	/**
	 * The meta object id for the '<em>Order Life Cycle Status Enumeration Type</em>' enum.
	 */
	int ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE = 83;

	/**
	 * The meta object id for the '<em>Order Type Enumeration Type</em>' enum.
	 */
	int ORDER_TYPE_ENUMERATION_TYPE = 84;

	/**
	 * The meta object id for the '<em>Payment Instruction Status Enumeration Type</em>' enum.
	 */
	int PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE = 85;

	/**
	 * The meta object id for the '<em>Payment Life Cycle Status Enumeration Type</em>' enum.
	 */
	int PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE = 86;

	/**
	 * The meta object id for the '<em>Price Update Flag Enumeration Type</em>' enum.
	 */
	int PRICE_UPDATE_FLAG_ENUMERATION_TYPE = 87;

	/**
	 * The meta object id for the '<em>Relation Type Enumeration Type</em>' enum.
	 */
	int RELATION_TYPE_ENUMERATION_TYPE = 88;

	/**
	 * The meta object id for the '<em>Transaction Type Enumeration Type</em>' enum.
	 */
	int TRANSACTION_TYPE_ENUMERATION_TYPE = 89;

	/**
	 * The meta object id for the '<em>Adjustment Apply Policy Enumeration Type Object</em>' data type.
	 */
	int ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE_OBJECT = 90;

	/**
	 * The meta object id for the '<em>Adjustment Apply Policy Type</em>' data type.
	 */
	int ADJUSTMENT_APPLY_POLICY_TYPE = 91;

	/**
	 * The meta object id for the '<em>Adjustment Category Enumeration Type Object</em>' data type.
	 */
	int ADJUSTMENT_CATEGORY_ENUMERATION_TYPE_OBJECT = 92;

	/**
	 * The meta object id for the '<em>Adjustment Category Type</em>' data type.
	 */
	int ADJUSTMENT_CATEGORY_TYPE = 93;

	/**
	 * The meta object id for the '<em>Adjustment Usage Enumeration Type Object</em>' data type.
	 */
	int ADJUSTMENT_USAGE_ENUMERATION_TYPE_OBJECT = 94;

	/**
	 * The meta object id for the '<em>Adjustment Usage Type</em>' data type.
	 */
	int ADJUSTMENT_USAGE_TYPE = 95;

	/**
	 * The meta object id for the '<em>Buyer Approval Status Enumeration Type Object</em>' data type.
	 */
	int BUYER_APPROVAL_STATUS_ENUMERATION_TYPE_OBJECT = 96;

	/**
	 * The meta object id for the '<em>Buyer Approval Status Type</em>' data type.
	 */
	int BUYER_APPROVAL_STATUS_TYPE = 97;

	/**
	 * The meta object id for the '<em>Channel Name Enumeration Type Object</em>' data type.
	 */
	int CHANNEL_NAME_ENUMERATION_TYPE_OBJECT = 98;

	/**
	 * The meta object id for the '<em>Channel Name Type</em>' data type.
	 */
	int CHANNEL_NAME_TYPE = 99;

	/**
	 * The meta object id for the '<em>Financial Transaction Status Enumeration Type Object</em>' data type.
	 */
	int FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE_OBJECT = 100;

	/**
	 * The meta object id for the '<em>Financial Transaction Status Type</em>' data type.
	 */
	int FINANCIAL_TRANSACTION_STATUS_TYPE = 101;

	/**
	 * The meta object id for the '<em>Fulfillment Status Enumeration Type Object</em>' data type.
	 */
	int FULFILLMENT_STATUS_ENUMERATION_TYPE_OBJECT = 102;

	/**
	 * The meta object id for the '<em>Fulfillment Status Type</em>' data type.
	 */
	int FULFILLMENT_STATUS_TYPE = 103;

	/**
	 * The meta object id for the '<em>Inventory Status Enumeration Type Object</em>' data type.
	 */
	int INVENTORY_STATUS_ENUMERATION_TYPE_OBJECT = 104;

	/**
	 * The meta object id for the '<em>Inventory Status Type</em>' data type.
	 */
	int INVENTORY_STATUS_TYPE = 105;

	/**
	 * The meta object id for the '<em>Order Item Life Cycle Status Enumeration Type Object</em>' data type.
	 */
	int ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE_OBJECT = 106;

	/**
	 * The meta object id for the '<em>Order Item Life Cycle Status Type</em>' data type.
	 */
	int ORDER_ITEM_LIFE_CYCLE_STATUS_TYPE = 107;

	/**
	 * The meta object id for the '<em>Order Life Cycle Status Enumeration Type Object</em>' data type.
	 */
	int ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE_OBJECT = 108;

	/**
	 * The meta object id for the '<em>Order Life Cycle Status Type</em>' data type.
	 */
	int ORDER_LIFE_CYCLE_STATUS_TYPE = 109;

	/**
	 * The meta object id for the '<em>Order Type Code Type</em>' data type.
	 */
	int ORDER_TYPE_CODE_TYPE = 110;

	/**
	 * The meta object id for the '<em>Order Type Enumeration Type Object</em>' data type.
	 */
	int ORDER_TYPE_ENUMERATION_TYPE_OBJECT = 111;

	/**
	 * The meta object id for the '<em>Payment Instruction Status Enumeration Type Object</em>' data type.
	 */
	int PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE_OBJECT = 112;

	/**
	 * The meta object id for the '<em>Payment Instruction Status Type</em>' data type.
	 */
	int PAYMENT_INSTRUCTION_STATUS_TYPE = 113;

	/**
	 * The meta object id for the '<em>Payment Life Cycle Status Enumeration Type Object</em>' data type.
	 */
	int PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE_OBJECT = 114;

	/**
	 * The meta object id for the '<em>Payment Life Cycle Status Type</em>' data type.
	 */
	int PAYMENT_LIFE_CYCLE_STATUS_TYPE = 115;

	/**
	 * The meta object id for the '<em>Price Update Flag Enumeration Type Object</em>' data type.
	 */
	int PRICE_UPDATE_FLAG_ENUMERATION_TYPE_OBJECT = 116;

	/**
	 * The meta object id for the '<em>Price Update Flag Type</em>' data type.
	 */
	int PRICE_UPDATE_FLAG_TYPE = 117;

	/**
	 * The meta object id for the '<em>Relation Type Code Type</em>' data type.
	 */
	int RELATION_TYPE_CODE_TYPE = 118;

	/**
	 * The meta object id for the '<em>Relation Type Enumeration Type Object</em>' data type.
	 */
	int RELATION_TYPE_ENUMERATION_TYPE_OBJECT = 119;

	/**
	 * The meta object id for the '<em>Transaction Type Enumeration Type Object</em>' data type.
	 */
	int TRANSACTION_TYPE_ENUMERATION_TYPE_OBJECT = 120;

	/**
	 * The meta object id for the '<em>Transaction Type Type</em>' data type.
	 */
	int TRANSACTION_TYPE_TYPE = 121;


	/**
	 * The singleton instance of the package.
	 * <p>
	 * @generated
	 */
	public static final OrderPackage eINSTANCE = OrderPackageImpl.init();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType <em>Acknowledge Order Data Area Type</em>}'.
	 */
	EClass getAcknowledgeOrderDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Acknowledge</em>' of the class '<em>Acknowledge Order Data Area Type</em>'.
	 */
	EReference getAcknowledgeOrderDataAreaType_Acknowledge();

	/**
	 * Returns the meta object for the reference '<em>Order</em>' of the class '<em>Acknowledge Order Data Area Type</em>'.
	 */
	EReference getAcknowledgeOrderDataAreaType_Order();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderType <em>Acknowledge Order Type</em>}'.
	 */
	EClass getAcknowledgeOrderType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Acknowledge Order Type</em>'.
	 */
	EReference getAcknowledgeOrderType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteDataAreaType <em>Acknowledge Quote Data Area Type</em>}'.
	 */
	EClass getAcknowledgeQuoteDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Acknowledge</em>' of the class '<em>Acknowledge Quote Data Area Type</em>'.
	 */
	EReference getAcknowledgeQuoteDataAreaType_Acknowledge();

	/**
	 * Returns the meta object for the reference '<em>Quote</em>' of the class '<em>Acknowledge Quote Data Area Type</em>'.
	 */
	EReference getAcknowledgeQuoteDataAreaType_Quote();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteType <em>Acknowledge Quote Type</em>}'.
	 */
	EClass getAcknowledgeQuoteType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Acknowledge Quote Type</em>'.
	 */
	EReference getAcknowledgeQuoteType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.AdjustmentRequirementType <em>Adjustment Requirement Type</em>}'.
	 */
	EClass getAdjustmentRequirementType();

	/**
	 * Returns the meta object for the attribute '<em>Adjustment Usage</em>' of the class '<em>Adjustment Requirement Type</em>'.
	 */
	EAttribute getAdjustmentRequirementType_AdjustmentUsage();

	/**
	 * Returns the meta object for the attribute '<em>Adjustment Category</em>' of the class '<em>Adjustment Requirement Type</em>'.
	 */
	EAttribute getAdjustmentRequirementType_AdjustmentCategory();

	/**
	 * Returns the meta object for the attribute '<em>Adjustment Value</em>' of the class '<em>Adjustment Requirement Type</em>'.
	 */
	EAttribute getAdjustmentRequirementType_AdjustmentValue();

	/**
	 * Returns the meta object for the reference '<em>Comments</em>' of the class '<em>Adjustment Requirement Type</em>'.
	 */
	EReference getAdjustmentRequirementType_Comments();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Adjustment Requirement Type</em>'.
	 */
	EReference getAdjustmentRequirementType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.BlockReasonType <em>Block Reason Type</em>}'.
	 */
	EClass getBlockReasonType();

	/**
	 * Returns the meta object for the attribute '<em>Reason Code</em>' of the class '<em>Block Reason Type</em>'.
	 */
	EAttribute getBlockReasonType_ReasonCode();

	/**
	 * Returns the meta object for the reference '<em>Description</em>' of the class '<em>Block Reason Type</em>'.
	 */
	EReference getBlockReasonType_Description();

	/**
	 * Returns the meta object for the attribute '<em>Reanson Type</em>' of the class '<em>Block Reason Type</em>'.
	 */
	EAttribute getBlockReasonType_ReansonType();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Block Reason Type</em>'.
	 */
	EReference getBlockReasonType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.CalculationInfoType <em>Calculation Info Type</em>}'.
	 */
	EClass getCalculationInfoType();

	/**
	 * Returns the meta object for the attribute '<em>Usage</em>' of the class '<em>Calculation Info Type</em>'.
	 */
	EAttribute getCalculationInfoType_Usage();

	/**
	 * Returns the meta object for the attribute '<em>Price Update Flag</em>' of the class '<em>Calculation Info Type</em>'.
	 */
	EAttribute getCalculationInfoType_PriceUpdateFlag();

	/**
	 * Returns the meta object for the reference '<em>Extra Adjustments</em>' of the class '<em>Calculation Info Type</em>'.
	 */
	EReference getCalculationInfoType_ExtraAdjustments();

	/**
	 * Returns the meta object for the attribute '<em>Pricing Date</em>' of the class '<em>Calculation Info Type</em>'.
	 */
	EAttribute getCalculationInfoType_PricingDate();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Calculation Info Type</em>'.
	 */
	EReference getCalculationInfoType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ChangeOrderDataAreaType <em>Change Order Data Area Type</em>}'.
	 */
	EClass getChangeOrderDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Change</em>' of the class '<em>Change Order Data Area Type</em>'.
	 */
	EReference getChangeOrderDataAreaType_Change();

	/**
	 * Returns the meta object for the reference '<em>Order</em>' of the class '<em>Change Order Data Area Type</em>'.
	 */
	EReference getChangeOrderDataAreaType_Order();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ChangeOrderType <em>Change Order Type</em>}'.
	 */
	EClass getChangeOrderType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Change Order Type</em>'.
	 */
	EReference getChangeOrderType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ChangeQuoteDataAreaType <em>Change Quote Data Area Type</em>}'.
	 */
	EClass getChangeQuoteDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Change</em>' of the class '<em>Change Quote Data Area Type</em>'.
	 */
	EReference getChangeQuoteDataAreaType_Change();

	/**
	 * Returns the meta object for the reference '<em>Quote</em>' of the class '<em>Change Quote Data Area Type</em>'.
	 */
	EReference getChangeQuoteDataAreaType_Quote();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ChangeQuoteType <em>Change Quote Type</em>}'.
	 */
	EClass getChangeQuoteType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Change Quote Type</em>'.
	 */
	EReference getChangeQuoteType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ChangeReasonCodeType <em>Change Reason Code Type</em>}'.
	 */
	EClass getChangeReasonCodeType();

	/**
	 * Returns the meta object for the attribute '<em>Reason Code</em>' of the class '<em>Change Reason Code Type</em>'.
	 */
	EAttribute getChangeReasonCodeType_ReasonCode();

	/**
	 * Returns the meta object for the reference '<em>Description</em>' of the class '<em>Change Reason Code Type</em>'.
	 */
	EReference getChangeReasonCodeType_Description();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Change Reason Code Type</em>'.
	 */
	EReference getChangeReasonCodeType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ChannelIdentiferType <em>Channel Identifer Type</em>}'.
	 */
	EClass getChannelIdentiferType();

	/**
	 * Returns the meta object for the attribute '<em>Unique ID</em>' of the class '<em>Channel Identifer Type</em>'.
	 */
	EAttribute getChannelIdentiferType_UniqueID();

	/**
	 * Returns the meta object for the attribute '<em>Channel Name</em>' of the class '<em>Channel Identifer Type</em>'.
	 */
	EAttribute getChannelIdentiferType_ChannelName();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ChannelType <em>Channel Type</em>}'.
	 */
	EClass getChannelType();

	/**
	 * Returns the meta object for the reference '<em>Channel Identifer</em>' of the class '<em>Channel Type</em>'.
	 */
	EReference getChannelType_ChannelIdentifer();

	/**
	 * Returns the meta object for the reference '<em>Description</em>' of the class '<em>Channel Type</em>'.
	 */
	EReference getChannelType_Description();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Channel Type</em>'.
	 */
	EReference getChannelType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.CouponCodeType <em>Coupon Code Type</em>}'.
	 */
	EClass getCouponCodeType();

	/**
	 * Returns the meta object for the attribute '<em>Coupon Id</em>' of the class '<em>Coupon Code Type</em>'.
	 */
	EAttribute getCouponCodeType_CouponId();

	/**
	 * Returns the meta object for the attribute '<em>Code</em>' of the class '<em>Coupon Code Type</em>'.
	 */
	EAttribute getCouponCodeType_Code();

	/**
	 * Returns the meta object for the reference '<em>Promotion Identifier</em>' of the class '<em>Coupon Code Type</em>'.
	 */
	EReference getCouponCodeType_PromotionIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Description</em>' of the class '<em>Coupon Code Type</em>'.
	 */
	EReference getCouponCodeType_Description();

	/**
	 * Returns the meta object for the attribute '<em>Effective Date Time</em>' of the class '<em>Coupon Code Type</em>'.
	 */
	EAttribute getCouponCodeType_EffectiveDateTime();

	/**
	 * Returns the meta object for the attribute '<em>Expiration Date Time</em>' of the class '<em>Coupon Code Type</em>'.
	 */
	EAttribute getCouponCodeType_ExpirationDateTime();

	/**
	 * Returns the meta object for the attribute '<em>Status</em>' of the class '<em>Coupon Code Type</em>'.
	 */
	EAttribute getCouponCodeType_Status();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Coupon Code Type</em>'.
	 */
	EReference getCouponCodeType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.CouponDescriptionType <em>Coupon Description Type</em>}'.
	 */
	EClass getCouponDescriptionType();

	/**
	 * Returns the meta object for the attribute '<em>Short Description</em>' of the class '<em>Coupon Description Type</em>'.
	 */
	EAttribute getCouponDescriptionType_ShortDescription();

	/**
	 * Returns the meta object for the attribute '<em>Long Description</em>' of the class '<em>Coupon Description Type</em>'.
	 */
	EAttribute getCouponDescriptionType_LongDescription();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Coupon Description Type</em>'.
	 */
	EReference getCouponDescriptionType_UserData();

	/**
	 * Returns the meta object for the attribute '<em>Language</em>' of the class '<em>Coupon Description Type</em>'.
	 */
	EAttribute getCouponDescriptionType_Language();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.CSRCommentsType <em>CSR Comments Type</em>}'.
	 */
	EClass getCSRCommentsType();

	/**
	 * Returns the meta object for the attribute '<em>Creation Date</em>' of the class '<em>CSR Comments Type</em>'.
	 */
	EAttribute getCSRCommentsType_CreationDate();

	/**
	 * Returns the meta object for the attribute '<em>Comment</em>' of the class '<em>CSR Comments Type</em>'.
	 */
	EAttribute getCSRCommentsType_Comment();

	/**
	 * Returns the meta object for the reference '<em>Change Reason Code</em>' of the class '<em>CSR Comments Type</em>'.
	 */
	EReference getCSRCommentsType_ChangeReasonCode();

	/**
	 * Returns the meta object for the reference '<em>CSR Identifier</em>' of the class '<em>CSR Comments Type</em>'.
	 */
	EReference getCSRCommentsType_CSRIdentifier();

	/**
	 * Returns the meta object for the attribute '<em>Order Version</em>' of the class '<em>CSR Comments Type</em>'.
	 */
	EAttribute getCSRCommentsType_OrderVersion();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>CSR Comments Type</em>'.
	 */
	EReference getCSRCommentsType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.DocumentRoot <em>Document Root</em>}'.
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute '<em>Mixed</em>' of the class '<em>Document Root</em>'.
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the reference '<em>XMLNS Prefix Map</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the reference '<em>XSI Schema Location</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the reference '<em>Acknowledge Order</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_AcknowledgeOrder();

	/**
	 * Returns the meta object for the reference '<em>Block Reason</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_BlockReason();

	/**
	 * Returns the meta object for the reference '<em>Catalog Entry Identifier</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_CatalogEntryIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Change Reason Code</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_ChangeReasonCode();

	/**
	 * Returns the meta object for the reference '<em>Channel</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_Channel();

	/**
	 * Returns the meta object for the reference '<em>Channel Identifer</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_ChannelIdentifer();

	/**
	 * Returns the meta object for the reference '<em>Coupon Code</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_CouponCode();

	/**
	 * Returns the meta object for the reference '<em>CSR Comments</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_CSRComments();

	/**
	 * Returns the meta object for the reference '<em>CSR Identifier</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_CSRIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Financial Transaction</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_FinancialTransaction();

	/**
	 * Returns the meta object for the reference '<em>Financial Transaction Identifier</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_FinancialTransactionIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Fulfillment Center</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_FulfillmentCenter();

	/**
	 * Returns the meta object for the reference '<em>Gift Item</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_GiftItem();

	/**
	 * Returns the meta object for the reference '<em>Gift Set</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_GiftSet();

	/**
	 * Returns the meta object for the reference '<em>Gift Set Specification</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_GiftSetSpecification();

	/**
	 * Returns the meta object for the reference '<em>Order</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_Order();

	/**
	 * Returns the meta object for the reference '<em>Order Amount</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderAmount();

	/**
	 * Returns the meta object for the attribute '<em>Order BOD Version</em>' of the class '<em>Document Root</em>'.
	 */
	EAttribute getDocumentRoot_OrderBODVersion();

	/**
	 * Returns the meta object for the reference '<em>Order Editor</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderEditor();

	/**
	 * Returns the meta object for the reference '<em>Order Item</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderItem();

	/**
	 * Returns the meta object for the reference '<em>Order Item Amount</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderItemAmount();

	/**
	 * Returns the meta object for the reference '<em>Order Item Component</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderItemComponent();

	/**
	 * Returns the meta object for the reference '<em>Order Item Component Identifier</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderItemComponentIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Order Item Fulfillment Info</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderItemFulfillmentInfo();

	/**
	 * Returns the meta object for the reference '<em>Order Item Shipping Info</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderItemShippingInfo();

	/**
	 * Returns the meta object for the reference '<em>Order Item Status</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderItemStatus();

	/**
	 * Returns the meta object for the reference '<em>Order Notification Info</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderNotificationInfo();

	/**
	 * Returns the meta object for the reference '<em>Order Payment Info</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderPaymentInfo();

	/**
	 * Returns the meta object for the reference '<em>Order Shipping Info</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderShippingInfo();

	/**
	 * Returns the meta object for the reference '<em>Order Status</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_OrderStatus();

	/**
	 * Returns the meta object for the reference '<em>Payment Instruction</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_PaymentInstruction();

	/**
	 * Returns the meta object for the reference '<em>Payment Method</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_PaymentMethod();

	/**
	 * Returns the meta object for the reference '<em>Promotion Code</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_PromotionCode();

	/**
	 * Returns the meta object for the reference '<em>Protocol Data</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_ProtocolData();

	/**
	 * Returns the meta object for the reference '<em>Reward Choice</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_RewardChoice();

	/**
	 * Returns the meta object for the reference '<em>Reward Option</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_RewardOption();

	/**
	 * Returns the meta object for the reference '<em>Reward Specification</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_RewardSpecification();

	/**
	 * Returns the meta object for the reference '<em>Shipping Mode</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_ShippingMode();

	/**
	 * Returns the meta object for the reference '<em>Shipping Mode Identifier</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_ShippingModeIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Usable Billing Address</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_UsableBillingAddress();

	/**
	 * Returns the meta object for the reference '<em>Usable Payment Information</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_UsablePaymentInformation();

	/**
	 * Returns the meta object for the reference '<em>Usable Shipping Address</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_UsableShippingAddress();

	/**
	 * Returns the meta object for the reference '<em>Usable Shipping Mode</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_UsableShippingMode();

	/**
	 * Returns the meta object for the reference '<em>Acknowledge Quote</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_AcknowledgeQuote();

	/**
	 * Returns the meta object for the reference '<em>Quote</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_Quote();

	/**
	 * Returns the meta object for the attribute '<em>Quote BOD Version</em>' of the class '<em>Document Root</em>'.
	 */
	EAttribute getDocumentRoot_QuoteBODVersion();

	/**
	 * Returns the meta object for the reference '<em>Change Order</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_ChangeOrder();

	/**
	 * Returns the meta object for the reference '<em>Change Quote</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_ChangeQuote();

	/**
	 * Returns the meta object for the reference '<em>Get Order</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_GetOrder();

	/**
	 * Returns the meta object for the reference '<em>Get Quote</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_GetQuote();

	/**
	 * Returns the meta object for the reference '<em>Process Order</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_ProcessOrder();

	/**
	 * Returns the meta object for the reference '<em>Process Quote</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_ProcessQuote();

	/**
	 * Returns the meta object for the reference '<em>Respond Order</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_RespondOrder();

	/**
	 * Returns the meta object for the reference '<em>Respond Quote</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_RespondQuote();

	/**
	 * Returns the meta object for the reference '<em>Show Order</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_ShowOrder();

	/**
	 * Returns the meta object for the reference '<em>Show Quote</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_ShowQuote();

	/**
	 * Returns the meta object for the reference '<em>Sync Order</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_SyncOrder();

	/**
	 * Returns the meta object for the reference '<em>Sync Quote</em>' of the class '<em>Document Root</em>'.
	 */
	EReference getDocumentRoot_SyncQuote();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ExtendAttributeType <em>Extend Attribute Type</em>}'.
	 */
	EClass getExtendAttributeType();

	/**
	 * Returns the meta object for the attribute '<em>Attribute Name</em>' of the class '<em>Extend Attribute Type</em>'.
	 */
	EAttribute getExtendAttributeType_AttributeName();

	/**
	 * Returns the meta object for the attribute '<em>Attribute Value</em>' of the class '<em>Extend Attribute Type</em>'.
	 */
	EAttribute getExtendAttributeType_AttributeValue();

	/**
	 * Returns the meta object for the attribute '<em>Attribute Type</em>' of the class '<em>Extend Attribute Type</em>'.
	 */
	EAttribute getExtendAttributeType_AttributeType();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ExternalShipModeIdentifier <em>External Ship Mode Identifier</em>}'.
	 */
	EClass getExternalShipModeIdentifier();

	/**
	 * Returns the meta object for the attribute '<em>Store Unique ID</em>' of the class '<em>External Ship Mode Identifier</em>'.
	 */
	EAttribute getExternalShipModeIdentifier_StoreUniqueID();

	/**
	 * Returns the meta object for the attribute '<em>Ship Mode Code</em>' of the class '<em>External Ship Mode Identifier</em>'.
	 */
	EAttribute getExternalShipModeIdentifier_ShipModeCode();

	/**
	 * Returns the meta object for the attribute '<em>Carrier</em>' of the class '<em>External Ship Mode Identifier</em>'.
	 */
	EAttribute getExternalShipModeIdentifier_Carrier();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType <em>Extra Adjustment Type</em>}'.
	 */
	EClass getExtraAdjustmentType();

	/**
	 * Returns the meta object for the reference '<em>Calculation Code Identifier</em>' of the class '<em>Extra Adjustment Type</em>'.
	 */
	EReference getExtraAdjustmentType_CalculationCodeIdentifier();

	/**
	 * Returns the meta object for the attribute '<em>Is Override Existing Adjustments</em>' of the class '<em>Extra Adjustment Type</em>'.
	 */
	EAttribute getExtraAdjustmentType_IsOverrideExistingAdjustments();

	/**
	 * Returns the meta object for the attribute '<em>Adjustment Apply Policy</em>' of the class '<em>Extra Adjustment Type</em>'.
	 */
	EAttribute getExtraAdjustmentType_AdjustmentApplyPolicy();

	/**
	 * Returns the meta object for the attribute '<em>Adjustment Apply Amount</em>' of the class '<em>Extra Adjustment Type</em>'.
	 */
	EAttribute getExtraAdjustmentType_AdjustmentApplyAmount();

	/**
	 * Returns the meta object for the reference '<em>Order Item Identifier</em>' of the class '<em>Extra Adjustment Type</em>'.
	 */
	EReference getExtraAdjustmentType_OrderItemIdentifier();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Extra Adjustment Type</em>'.
	 */
	EReference getExtraAdjustmentType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.FinancialTransactionIdentifierType <em>Financial Transaction Identifier Type</em>}'.
	 */
	EClass getFinancialTransactionIdentifierType();

	/**
	 * Returns the meta object for the attribute '<em>Unique ID</em>' of the class '<em>Financial Transaction Identifier Type</em>'.
	 */
	EAttribute getFinancialTransactionIdentifierType_UniqueID();

	/**
	 * Returns the meta object for the attribute '<em>External Identifier</em>' of the class '<em>Financial Transaction Identifier Type</em>'.
	 */
	EAttribute getFinancialTransactionIdentifierType_ExternalIdentifier();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.FinancialTransactionType <em>Financial Transaction Type</em>}'.
	 */
	EClass getFinancialTransactionType();

	/**
	 * Returns the meta object for the reference '<em>Financial Transaction Identifier</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EReference getFinancialTransactionType_FinancialTransactionIdentifier();

	/**
	 * Returns the meta object for the attribute '<em>Transaction Type</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EAttribute getFinancialTransactionType_TransactionType();

	/**
	 * Returns the meta object for the reference '<em>Request Amount</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EReference getFinancialTransactionType_RequestAmount();

	/**
	 * Returns the meta object for the attribute '<em>Status</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EAttribute getFinancialTransactionType_Status();

	/**
	 * Returns the meta object for the attribute '<em>Reason Code</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EAttribute getFinancialTransactionType_ReasonCode();

	/**
	 * Returns the meta object for the attribute '<em>Response Code</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EAttribute getFinancialTransactionType_ResponseCode();

	/**
	 * Returns the meta object for the attribute '<em>Reference Number</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EAttribute getFinancialTransactionType_ReferenceNumber();

	/**
	 * Returns the meta object for the attribute '<em>Tracking ID</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EAttribute getFinancialTransactionType_TrackingID();

	/**
	 * Returns the meta object for the attribute '<em>Merchant Order Number</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EAttribute getFinancialTransactionType_MerchantOrderNumber();

	/**
	 * Returns the meta object for the attribute '<em>Avs Code</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EAttribute getFinancialTransactionType_AvsCode();

	/**
	 * Returns the meta object for the attribute '<em>Payment Instruction ID</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EAttribute getFinancialTransactionType_PaymentInstructionID();

	/**
	 * Returns the meta object for the attribute '<em>Request Time</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EAttribute getFinancialTransactionType_RequestTime();

	/**
	 * Returns the meta object for the attribute '<em>Last Update</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EAttribute getFinancialTransactionType_LastUpdate();

	/**
	 * Returns the meta object for the attribute '<em>Expiration Time</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EAttribute getFinancialTransactionType_ExpirationTime();

	/**
	 * Returns the meta object for the reference '<em>Payment Protocol Data</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EReference getFinancialTransactionType_PaymentProtocolData();

	/**
	 * Returns the meta object for the reference '<em>Transaction Extension Data</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EReference getFinancialTransactionType_TransactionExtensionData();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Financial Transaction Type</em>'.
	 */
	EReference getFinancialTransactionType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.FulfillmentCenterType <em>Fulfillment Center Type</em>}'.
	 */
	EClass getFulfillmentCenterType();

	/**
	 * Returns the meta object for the reference '<em>Fulfillment Center Identifier</em>' of the class '<em>Fulfillment Center Type</em>'.
	 */
	EReference getFulfillmentCenterType_FulfillmentCenterIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Description</em>' of the class '<em>Fulfillment Center Type</em>'.
	 */
	EReference getFulfillmentCenterType_Description();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Fulfillment Center Type</em>'.
	 */
	EReference getFulfillmentCenterType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.GetOrderDataAreaType <em>Get Order Data Area Type</em>}'.
	 */
	EClass getGetOrderDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Get</em>' of the class '<em>Get Order Data Area Type</em>'.
	 */
	EReference getGetOrderDataAreaType_Get();

	/**
	 * Returns the meta object for the reference '<em>Order</em>' of the class '<em>Get Order Data Area Type</em>'.
	 */
	EReference getGetOrderDataAreaType_Order();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.GetOrderType <em>Get Order Type</em>}'.
	 */
	EClass getGetOrderType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Get Order Type</em>'.
	 */
	EReference getGetOrderType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.GetQuoteDataAreaType <em>Get Quote Data Area Type</em>}'.
	 */
	EClass getGetQuoteDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Get</em>' of the class '<em>Get Quote Data Area Type</em>'.
	 */
	EReference getGetQuoteDataAreaType_Get();

	/**
	 * Returns the meta object for the reference '<em>Quote</em>' of the class '<em>Get Quote Data Area Type</em>'.
	 */
	EReference getGetQuoteDataAreaType_Quote();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.GetQuoteType <em>Get Quote Type</em>}'.
	 */
	EClass getGetQuoteType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Get Quote Type</em>'.
	 */
	EReference getGetQuoteType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.GiftItemInfoType <em>Gift Item Info Type</em>}'.
	 */
	EClass getGiftItemInfoType();

	/**
	 * Returns the meta object for the reference '<em>Gift List Identifier</em>' of the class '<em>Gift Item Info Type</em>'.
	 */
	EReference getGiftItemInfoType_GiftListIdentifier();

	/**
	 * Returns the meta object for the attribute '<em>Gift Message</em>' of the class '<em>Gift Item Info Type</em>'.
	 */
	EAttribute getGiftItemInfoType_GiftMessage();

	/**
	 * Returns the meta object for the attribute '<em>Ship To Registrant</em>' of the class '<em>Gift Item Info Type</em>'.
	 */
	EAttribute getGiftItemInfoType_ShipToRegistrant();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Gift Item Info Type</em>'.
	 */
	EReference getGiftItemInfoType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.GiftItemType <em>Gift Item Type</em>}'.
	 */
	EClass getGiftItemType();

	/**
	 * Returns the meta object for the reference '<em>Catalog Entry Identifier</em>' of the class '<em>Gift Item Type</em>'.
	 */
	EReference getGiftItemType_CatalogEntryIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Quantity</em>' of the class '<em>Gift Item Type</em>'.
	 */
	EReference getGiftItemType_Quantity();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.GiftSetSpecificationType <em>Gift Set Specification Type</em>}'.
	 */
	EClass getGiftSetSpecificationType();

	/**
	 * Returns the meta object for the reference '<em>Maximum Quantity</em>' of the class '<em>Gift Set Specification Type</em>'.
	 */
	EReference getGiftSetSpecificationType_MaximumQuantity();

	/**
	 * Returns the meta object for the reference '<em>Gift Item</em>' of the class '<em>Gift Set Specification Type</em>'.
	 */
	EReference getGiftSetSpecificationType_GiftItem();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.GiftSetType <em>Gift Set Type</em>}'.
	 */
	EClass getGiftSetType();

	/**
	 * Returns the meta object for the reference '<em>Gift Item</em>' of the class '<em>Gift Set Type</em>'.
	 */
	EReference getGiftSetType_GiftItem();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderBLockInfoType <em>Order B Lock Info Type</em>}'.
	 */
	EClass getOrderBLockInfoType();

	/**
	 * Returns the meta object for the reference '<em>Order Block</em>' of the class '<em>Order B Lock Info Type</em>'.
	 */
	EReference getOrderBLockInfoType_OrderBlock();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Order B Lock Info Type</em>'.
	 */
	EReference getOrderBLockInfoType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderBlockType <em>Order Block Type</em>}'.
	 */
	EClass getOrderBlockType();

	/**
	 * Returns the meta object for the attribute '<em>Comments</em>' of the class '<em>Order Block Type</em>'.
	 */
	EAttribute getOrderBlockType_Comments();

	/**
	 * Returns the meta object for the attribute '<em>Time Blocked</em>' of the class '<em>Order Block Type</em>'.
	 */
	EAttribute getOrderBlockType_TimeBlocked();

	/**
	 * Returns the meta object for the reference '<em>Block Reason</em>' of the class '<em>Order Block Type</em>'.
	 */
	EReference getOrderBlockType_BlockReason();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Order Block Type</em>'.
	 */
	EReference getOrderBlockType_UserData();

	/**
	 * Returns the meta object for the attribute '<em>Resovled</em>' of the class '<em>Order Block Type</em>'.
	 */
	EAttribute getOrderBlockType_Resovled();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderItemComponentIdentifierType <em>Order Item Component Identifier Type</em>}'.
	 */
	EClass getOrderItemComponentIdentifierType();

	/**
	 * Returns the meta object for the attribute '<em>Unique ID</em>' of the class '<em>Order Item Component Identifier Type</em>'.
	 */
	EAttribute getOrderItemComponentIdentifierType_UniqueID();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderItemComponentType <em>Order Item Component Type</em>}'.
	 */
	EClass getOrderItemComponentType();

	/**
	 * Returns the meta object for the reference '<em>Order Item Component Identifier</em>' of the class '<em>Order Item Component Type</em>'.
	 */
	EReference getOrderItemComponentType_OrderItemComponentIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Catalog Entry Identifier</em>' of the class '<em>Order Item Component Type</em>'.
	 */
	EReference getOrderItemComponentType_CatalogEntryIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Quantity</em>' of the class '<em>Order Item Component Type</em>'.
	 */
	EReference getOrderItemComponentType_Quantity();

	/**
	 * Returns the meta object for the reference '<em>Unit Price</em>' of the class '<em>Order Item Component Type</em>'.
	 */
	EReference getOrderItemComponentType_UnitPrice();

	/**
	 * Returns the meta object for the attribute '<em>Configuration ID</em>' of the class '<em>Order Item Component Type</em>'.
	 */
	EAttribute getOrderItemComponentType_ConfigurationID();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Order Item Component Type</em>'.
	 */
	EReference getOrderItemComponentType_UserData();

	/**
	 * Returns the meta object for the attribute '<em>Required</em>' of the class '<em>Order Item Component Type</em>'.
	 */
	EAttribute getOrderItemComponentType_Required();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderItemFulfillmentInfoType <em>Order Item Fulfillment Info Type</em>}'.
	 */
	EClass getOrderItemFulfillmentInfoType();

	/**
	 * Returns the meta object for the attribute '<em>Available Date</em>' of the class '<em>Order Item Fulfillment Info Type</em>'.
	 */
	EAttribute getOrderItemFulfillmentInfoType_AvailableDate();

	/**
	 * Returns the meta object for the attribute '<em>Expected Ship Date</em>' of the class '<em>Order Item Fulfillment Info Type</em>'.
	 */
	EAttribute getOrderItemFulfillmentInfoType_ExpectedShipDate();

	/**
	 * Returns the meta object for the attribute '<em>Time Released</em>' of the class '<em>Order Item Fulfillment Info Type</em>'.
	 */
	EAttribute getOrderItemFulfillmentInfoType_TimeReleased();

	/**
	 * Returns the meta object for the attribute '<em>Time Shipped</em>' of the class '<em>Order Item Fulfillment Info Type</em>'.
	 */
	EAttribute getOrderItemFulfillmentInfoType_TimeShipped();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Order Item Fulfillment Info Type</em>'.
	 */
	EReference getOrderItemFulfillmentInfoType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderItemShippingInfoType <em>Order Item Shipping Info Type</em>}'.
	 */
	EClass getOrderItemShippingInfoType();

	/**
	 * Returns the meta object for the reference '<em>Shipping Address</em>' of the class '<em>Order Item Shipping Info Type</em>'.
	 */
	EReference getOrderItemShippingInfoType_ShippingAddress();

	/**
	 * Returns the meta object for the reference '<em>Shipping Mode</em>' of the class '<em>Order Item Shipping Info Type</em>'.
	 */
	EReference getOrderItemShippingInfoType_ShippingMode();

	/**
	 * Returns the meta object for the attribute '<em>Shipping Carrier Account Number</em>' of the class '<em>Order Item Shipping Info Type</em>'.
	 */
	EAttribute getOrderItemShippingInfoType_ShippingCarrierAccountNumber();

	/**
	 * Returns the meta object for the attribute '<em>Shipping Instruction</em>' of the class '<em>Order Item Shipping Info Type</em>'.
	 */
	EAttribute getOrderItemShippingInfoType_ShippingInstruction();

	/**
	 * Returns the meta object for the attribute '<em>Requested Ship Date</em>' of the class '<em>Order Item Shipping Info Type</em>'.
	 */
	EAttribute getOrderItemShippingInfoType_RequestedShipDate();

	/**
	 * Returns the meta object for the attribute '<em>Ship Tie Code</em>' of the class '<em>Order Item Shipping Info Type</em>'.
	 */
	EAttribute getOrderItemShippingInfoType_ShipTieCode();

	/**
	 * Returns the meta object for the attribute '<em>Shipping Charge Policy ID</em>' of the class '<em>Order Item Shipping Info Type</em>'.
	 */
	EAttribute getOrderItemShippingInfoType_ShippingChargePolicyID();

	/**
	 * Returns the meta object for the reference '<em>Physical Store Identifier</em>' of the class '<em>Order Item Shipping Info Type</em>'.
	 */
	EReference getOrderItemShippingInfoType_PhysicalStoreIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Shipping Charge Policy</em>' of the class '<em>Order Item Shipping Info Type</em>'.
	 */
	EReference getOrderItemShippingInfoType_ShippingChargePolicy();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Order Item Shipping Info Type</em>'.
	 */
	EReference getOrderItemShippingInfoType_UserData();

	/**
	 * Returns the meta object for the attribute '<em>Expedite</em>' of the class '<em>Order Item Shipping Info Type</em>'.
	 */
	EAttribute getOrderItemShippingInfoType_Expedite();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderItemStatusType <em>Order Item Status Type</em>}'.
	 */
	EClass getOrderItemStatusType();

	/**
	 * Returns the meta object for the attribute '<em>Status</em>' of the class '<em>Order Item Status Type</em>'.
	 */
	EAttribute getOrderItemStatusType_Status();

	/**
	 * Returns the meta object for the attribute '<em>Inventory Status</em>' of the class '<em>Order Item Status Type</em>'.
	 */
	EAttribute getOrderItemStatusType_InventoryStatus();

	/**
	 * Returns the meta object for the attribute '<em>Fulfillment Status</em>' of the class '<em>Order Item Status Type</em>'.
	 */
	EAttribute getOrderItemStatusType_FulfillmentStatus();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Order Item Status Type</em>'.
	 */
	EReference getOrderItemStatusType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderItemType <em>Order Item Type</em>}'.
	 */
	EClass getOrderItemType();

	/**
	 * Returns the meta object for the reference '<em>Order Item Identifier</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_OrderItemIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Catalog Entry Identifier</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_CatalogEntryIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Item Attributes</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_ItemAttributes();

	/**
	 * Returns the meta object for the reference '<em>Order Item Component</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_OrderItemComponent();

	/**
	 * Returns the meta object for the reference '<em>Quantity</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_Quantity();

	/**
	 * Returns the meta object for the attribute '<em>Configuration ID</em>' of the class '<em>Order Item Type</em>'.
	 */
	EAttribute getOrderItemType_ConfigurationID();

	/**
	 * Returns the meta object for the attribute '<em>Order Item Configuration</em>' of the class '<em>Order Item Type</em>'.
	 */
	EAttribute getOrderItemType_OrderItemConfiguration();

	/**
	 * Returns the meta object for the reference '<em>Contract Identifier</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_ContractIdentifier();

	/**
	 * Returns the meta object for the attribute '<em>Offer ID</em>' of the class '<em>Order Item Type</em>'.
	 */
	EAttribute getOrderItemType_OfferID();

	/**
	 * Returns the meta object for the reference '<em>Adjustment Requirement</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_AdjustmentRequirement();

	/**
	 * Returns the meta object for the reference '<em>Order Item Amount</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_OrderItemAmount();

	/**
	 * Returns the meta object for the reference '<em>Usable Shipping Address</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_UsableShippingAddress();

	/**
	 * Returns the meta object for the reference '<em>Usable Shipping Mode</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_UsableShippingMode();

	/**
	 * Returns the meta object for the reference '<em>Order Item Shipping Info</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_OrderItemShippingInfo();

	/**
	 * Returns the meta object for the reference '<em>Order Item Status</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_OrderItemStatus();

	/**
	 * Returns the meta object for the reference '<em>Order Item Fulfillment Info</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_OrderItemFulfillmentInfo();

	/**
	 * Returns the meta object for the reference '<em>Fulfillment Center</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_FulfillmentCenter();

	/**
	 * Returns the meta object for the attribute '<em>Correlation Group</em>' of the class '<em>Order Item Type</em>'.
	 */
	EAttribute getOrderItemType_CorrelationGroup();

	/**
	 * Returns the meta object for the attribute '<em>Order Item Description</em>' of the class '<em>Order Item Type</em>'.
	 */
	EAttribute getOrderItemType_OrderItemDescription();

	/**
	 * Returns the meta object for the attribute '<em>Comments</em>' of the class '<em>Order Item Type</em>'.
	 */
	EAttribute getOrderItemType_Comments();

	/**
	 * Returns the meta object for the attribute '<em>Create Date</em>' of the class '<em>Order Item Type</em>'.
	 */
	EAttribute getOrderItemType_CreateDate();

	/**
	 * Returns the meta object for the attribute '<em>Last Update Date</em>' of the class '<em>Order Item Type</em>'.
	 */
	EAttribute getOrderItemType_LastUpdateDate();

	/**
	 * Returns the meta object for the reference '<em>Usable Shipping Charge Policy</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_UsableShippingChargePolicy();

	/**
	 * Returns the meta object for the reference '<em>Gift Item Info</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_GiftItemInfo();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_UserData();

	/**
	 * Returns the meta object for the reference '<em>Order Item Extend Attribute</em>' of the class '<em>Order Item Type</em>'.
	 */
	EReference getOrderItemType_OrderItemExtendAttribute();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderNotificationInfoType <em>Order Notification Info Type</em>}'.
	 */
	EClass getOrderNotificationInfoType();

	/**
	 * Returns the meta object for the reference '<em>E Mail</em>' of the class '<em>Order Notification Info Type</em>'.
	 */
	EReference getOrderNotificationInfoType_EMail();

	/**
	 * Returns the meta object for the reference '<em>SMS</em>' of the class '<em>Order Notification Info Type</em>'.
	 */
	EReference getOrderNotificationInfoType_SMS();

	/**
	 * Returns the meta object for the reference '<em>All E Mails Recipient</em>' of the class '<em>Order Notification Info Type</em>'.
	 */
	EReference getOrderNotificationInfoType_AllEMailsRecipient();

	/**
	 * Returns the meta object for the reference '<em>Order Received E Mail Recipient</em>' of the class '<em>Order Notification Info Type</em>'.
	 */
	EReference getOrderNotificationInfoType_OrderReceivedEMailRecipient();

	/**
	 * Returns the meta object for the reference '<em>Order Cancel E Mail Recipient</em>' of the class '<em>Order Notification Info Type</em>'.
	 */
	EReference getOrderNotificationInfoType_OrderCancelEMailRecipient();

	/**
	 * Returns the meta object for the reference '<em>Order Cancel For Merchant E Mail Recipient</em>' of the class '<em>Order Notification Info Type</em>'.
	 */
	EReference getOrderNotificationInfoType_OrderCancelForMerchantEMailRecipient();

	/**
	 * Returns the meta object for the reference '<em>Order Changed E Mail Recipient</em>' of the class '<em>Order Notification Info Type</em>'.
	 */
	EReference getOrderNotificationInfoType_OrderChangedEMailRecipient();

	/**
	 * Returns the meta object for the reference '<em>Release Ship Notify E Mail Recipient</em>' of the class '<em>Order Notification Info Type</em>'.
	 */
	EReference getOrderNotificationInfoType_ReleaseShipNotifyEMailRecipient();

	/**
	 * Returns the meta object for the attribute '<em>Merchant Notify</em>' of the class '<em>Order Notification Info Type</em>'.
	 */
	EAttribute getOrderNotificationInfoType_MerchantNotify();

	/**
	 * Returns the meta object for the attribute '<em>Shopper Notify</em>' of the class '<em>Order Notification Info Type</em>'.
	 */
	EAttribute getOrderNotificationInfoType_ShopperNotify();

	/**
	 * Returns the meta object for the attribute '<em>Order Submitted Notify</em>' of the class '<em>Order Notification Info Type</em>'.
	 */
	EAttribute getOrderNotificationInfoType_OrderSubmittedNotify();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Order Notification Info Type</em>'.
	 */
	EReference getOrderNotificationInfoType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderPaymentInfoType <em>Order Payment Info Type</em>}'.
	 */
	EClass getOrderPaymentInfoType();

	/**
	 * Returns the meta object for the reference '<em>Payment Instruction</em>' of the class '<em>Order Payment Info Type</em>'.
	 */
	EReference getOrderPaymentInfoType_PaymentInstruction();

	/**
	 * Returns the meta object for the attribute '<em>Status</em>' of the class '<em>Order Payment Info Type</em>'.
	 */
	EAttribute getOrderPaymentInfoType_Status();

	/**
	 * Returns the meta object for the reference '<em>Financial Transaction</em>' of the class '<em>Order Payment Info Type</em>'.
	 */
	EReference getOrderPaymentInfoType_FinancialTransaction();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Order Payment Info Type</em>'.
	 */
	EReference getOrderPaymentInfoType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderScheduleInfoType <em>Order Schedule Info Type</em>}'.
	 */
	EClass getOrderScheduleInfoType();

	/**
	 * Returns the meta object for the attribute '<em>Start Time</em>' of the class '<em>Order Schedule Info Type</em>'.
	 */
	EAttribute getOrderScheduleInfoType_StartTime();

	/**
	 * Returns the meta object for the attribute '<em>Interval</em>' of the class '<em>Order Schedule Info Type</em>'.
	 */
	EAttribute getOrderScheduleInfoType_Interval();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderShippingInfoType <em>Order Shipping Info Type</em>}'.
	 */
	EClass getOrderShippingInfoType();

	/**
	 * Returns the meta object for the reference '<em>Shipping Address</em>' of the class '<em>Order Shipping Info Type</em>'.
	 */
	EReference getOrderShippingInfoType_ShippingAddress();

	/**
	 * Returns the meta object for the reference '<em>Shipping Mode</em>' of the class '<em>Order Shipping Info Type</em>'.
	 */
	EReference getOrderShippingInfoType_ShippingMode();

	/**
	 * Returns the meta object for the attribute '<em>Requested Ship Date</em>' of the class '<em>Order Shipping Info Type</em>'.
	 */
	EAttribute getOrderShippingInfoType_RequestedShipDate();

	/**
	 * Returns the meta object for the reference '<em>Physical Store Identifier</em>' of the class '<em>Order Shipping Info Type</em>'.
	 */
	EReference getOrderShippingInfoType_PhysicalStoreIdentifier();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Order Shipping Info Type</em>'.
	 */
	EReference getOrderShippingInfoType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderStatusType <em>Order Status Type</em>}'.
	 */
	EClass getOrderStatusType();

	/**
	 * Returns the meta object for the attribute '<em>Status</em>' of the class '<em>Order Status Type</em>'.
	 */
	EAttribute getOrderStatusType_Status();

	/**
	 * Returns the meta object for the attribute '<em>Buyer Approval Status</em>' of the class '<em>Order Status Type</em>'.
	 */
	EAttribute getOrderStatusType_BuyerApprovalStatus();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Order Status Type</em>'.
	 */
	EReference getOrderStatusType_UserData();

	/**
	 * Returns the meta object for the attribute '<em>Blocked</em>' of the class '<em>Order Status Type</em>'.
	 */
	EAttribute getOrderStatusType_Blocked();

	/**
	 * Returns the meta object for the attribute '<em>Editable</em>' of the class '<em>Order Status Type</em>'.
	 */
	EAttribute getOrderStatusType_Editable();

	/**
	 * Returns the meta object for the attribute '<em>Locked</em>' of the class '<em>Order Status Type</em>'.
	 */
	EAttribute getOrderStatusType_Locked();

	/**
	 * Returns the meta object for the attribute '<em>Prepare Indicator</em>' of the class '<em>Order Status Type</em>'.
	 */
	EAttribute getOrderStatusType_PrepareIndicator();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.OrderType <em>Order Type</em>}'.
	 */
	EClass getOrderType();

	/**
	 * Returns the meta object for the reference '<em>Order Identifier</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_OrderIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Store Identifier</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_StoreIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Channel</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_Channel();

	/**
	 * Returns the meta object for the attribute '<em>Quote ID</em>' of the class '<em>Order Type</em>'.
	 */
	EAttribute getOrderType_QuoteID();

	/**
	 * Returns the meta object for the reference '<em>Quote Identifier</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_QuoteIdentifier();

	/**
	 * Returns the meta object for the attribute '<em>Buyer PO Number</em>' of the class '<em>Order Type</em>'.
	 */
	EAttribute getOrderType_BuyerPONumber();

	/**
	 * Returns the meta object for the reference '<em>Organization Identifier</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_OrganizationIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Buyer Identifier</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_BuyerIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Buyer Bill Info</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_BuyerBillInfo();

	/**
	 * Returns the meta object for the reference '<em>Coupon Code</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_CouponCode();

	/**
	 * Returns the meta object for the reference '<em>Promotion Code</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_PromotionCode();

	/**
	 * Returns the meta object for the reference '<em>Reward Option</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_RewardOption();

	/**
	 * Returns the meta object for the reference '<em>Adjustment Requirement</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_AdjustmentRequirement();

	/**
	 * Returns the meta object for the reference '<em>Order Amount</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_OrderAmount();

	/**
	 * Returns the meta object for the reference '<em>Usable Shipping Address</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_UsableShippingAddress();

	/**
	 * Returns the meta object for the reference '<em>Order Payment Info</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_OrderPaymentInfo();

	/**
	 * Returns the meta object for the reference '<em>Usable Payment Information</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_UsablePaymentInformation();

	/**
	 * Returns the meta object for the reference '<em>Usable Shipping Mode</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_UsableShippingMode();

	/**
	 * Returns the meta object for the reference '<em>Order Status</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_OrderStatus();

	/**
	 * Returns the meta object for the reference '<em>Order Editor</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_OrderEditor();

	/**
	 * Returns the meta object for the reference '<em>B Lock Info</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_BLockInfo();

	/**
	 * Returns the meta object for the attribute '<em>Order Description</em>' of the class '<em>Order Type</em>'.
	 */
	EAttribute getOrderType_OrderDescription();

	/**
	 * Returns the meta object for the attribute '<em>Comments</em>' of the class '<em>Order Type</em>'.
	 */
	EAttribute getOrderType_Comments();

	/**
	 * Returns the meta object for the reference '<em>CSR Comments</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_CSRComments();

	/**
	 * Returns the meta object for the attribute '<em>Last Update Date</em>' of the class '<em>Order Type</em>'.
	 */
	EAttribute getOrderType_LastUpdateDate();

	/**
	 * Returns the meta object for the attribute '<em>Placed Date</em>' of the class '<em>Order Type</em>'.
	 */
	EAttribute getOrderType_PlacedDate();

	/**
	 * Returns the meta object for the reference '<em>Order Item</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_OrderItem();

	/**
	 * Returns the meta object for the reference '<em>Order Notification Info</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_OrderNotificationInfo();

	/**
	 * Returns the meta object for the reference '<em>Order Shipping Info</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_OrderShippingInfo();

	/**
	 * Returns the meta object for the reference '<em>Order Schedule Info</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_OrderScheduleInfo();

	/**
	 * Returns the meta object for the reference '<em>Order Gift Info</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_OrderGiftInfo();

	/**
	 * Returns the meta object for the attribute '<em>Order Type Code</em>' of the class '<em>Order Type</em>'.
	 */
	EAttribute getOrderType_OrderTypeCode();

	/**
	 * Returns the meta object for the reference '<em>Parent Info</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_ParentInfo();

	/**
	 * Returns the meta object for the reference '<em>Subscription Info</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_SubscriptionInfo();

	/**
	 * Returns the meta object for the reference '<em>Calculation Info</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_CalculationInfo();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_UserData();

	/**
	 * Returns the meta object for the reference '<em>Order Extend Attribute</em>' of the class '<em>Order Type</em>'.
	 */
	EReference getOrderType_OrderExtendAttribute();

	/**
	 * Returns the meta object for the attribute '<em>Order Version</em>' of the class '<em>Order Type</em>'.
	 */
	EAttribute getOrderType_OrderVersion();

	/**
	 * Returns the meta object for the attribute '<em>Ship As Complete</em>' of the class '<em>Order Type</em>'.
	 */
	EAttribute getOrderType_ShipAsComplete();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ParentInfoType <em>Parent Info Type</em>}'.
	 */
	EClass getParentInfoType();

	/**
	 * Returns the meta object for the reference '<em>Parent Order Identifier</em>' of the class '<em>Parent Info Type</em>'.
	 */
	EReference getParentInfoType_ParentOrderIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Parent Order Item Identifier</em>' of the class '<em>Parent Info Type</em>'.
	 */
	EReference getParentInfoType_ParentOrderItemIdentifier();

	/**
	 * Returns the meta object for the attribute '<em>Relation Type Code</em>' of the class '<em>Parent Info Type</em>'.
	 */
	EAttribute getParentInfoType_RelationTypeCode();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Parent Info Type</em>'.
	 */
	EReference getParentInfoType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.PaymentInformationType <em>Payment Information Type</em>}'.
	 */
	EClass getPaymentInformationType();

	/**
	 * Returns the meta object for the reference '<em>Usable Billing Address</em>' of the class '<em>Payment Information Type</em>'.
	 */
	EReference getPaymentInformationType_UsableBillingAddress();

	/**
	 * Returns the meta object for the reference '<em>Payment Method</em>' of the class '<em>Payment Information Type</em>'.
	 */
	EReference getPaymentInformationType_PaymentMethod();

	/**
	 * Returns the meta object for the attribute '<em>Payment Term Condition Id</em>' of the class '<em>Payment Information Type</em>'.
	 */
	EAttribute getPaymentInformationType_PaymentTermConditionId();

	/**
	 * Returns the meta object for the reference '<em>Protocol Data</em>' of the class '<em>Payment Information Type</em>'.
	 */
	EReference getPaymentInformationType_ProtocolData();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Payment Information Type</em>'.
	 */
	EReference getPaymentInformationType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.PaymentInstructionType <em>Payment Instruction Type</em>}'.
	 */
	EClass getPaymentInstructionType();

	/**
	 * Returns the meta object for the attribute '<em>Unique ID</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EAttribute getPaymentInstructionType_UniqueID();

	/**
	 * Returns the meta object for the reference '<em>Billing Address</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EReference getPaymentInstructionType_BillingAddress();

	/**
	 * Returns the meta object for the reference '<em>Amount</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EReference getPaymentInstructionType_Amount();

	/**
	 * Returns the meta object for the reference '<em>Payment Method</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EReference getPaymentInstructionType_PaymentMethod();

	/**
	 * Returns the meta object for the attribute '<em>Payment Term Condition Id</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EAttribute getPaymentInstructionType_PaymentTermConditionId();

	/**
	 * Returns the meta object for the attribute '<em>Sequence Number</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EAttribute getPaymentInstructionType_SequenceNumber();

	/**
	 * Returns the meta object for the attribute '<em>Priority</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EAttribute getPaymentInstructionType_Priority();

	/**
	 * Returns the meta object for the reference '<em>Max Amount</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EReference getPaymentInstructionType_MaxAmount();

	/**
	 * Returns the meta object for the reference '<em>Min Amount</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EReference getPaymentInstructionType_MinAmount();

	/**
	 * Returns the meta object for the attribute '<em>Refund Allowed</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EAttribute getPaymentInstructionType_RefundAllowed();

	/**
	 * Returns the meta object for the attribute '<em>Payment Rule</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EAttribute getPaymentInstructionType_PaymentRule();

	/**
	 * Returns the meta object for the reference '<em>Protocol Data</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EReference getPaymentInstructionType_ProtocolData();

	/**
	 * Returns the meta object for the attribute '<em>Status</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EAttribute getPaymentInstructionType_Status();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Payment Instruction Type</em>'.
	 */
	EReference getPaymentInstructionType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.PaymentMethodType <em>Payment Method Type</em>}'.
	 */
	EClass getPaymentMethodType();

	/**
	 * Returns the meta object for the attribute '<em>Payment Method Name</em>' of the class '<em>Payment Method Type</em>'.
	 */
	EAttribute getPaymentMethodType_PaymentMethodName();

	/**
	 * Returns the meta object for the reference '<em>Description</em>' of the class '<em>Payment Method Type</em>'.
	 */
	EReference getPaymentMethodType_Description();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Payment Method Type</em>'.
	 */
	EReference getPaymentMethodType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ProcessOrderDataAreaType <em>Process Order Data Area Type</em>}'.
	 */
	EClass getProcessOrderDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Process</em>' of the class '<em>Process Order Data Area Type</em>'.
	 */
	EReference getProcessOrderDataAreaType_Process();

	/**
	 * Returns the meta object for the reference '<em>Order</em>' of the class '<em>Process Order Data Area Type</em>'.
	 */
	EReference getProcessOrderDataAreaType_Order();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ProcessOrderType <em>Process Order Type</em>}'.
	 */
	EClass getProcessOrderType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Process Order Type</em>'.
	 */
	EReference getProcessOrderType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ProcessQuoteDataAreaType <em>Process Quote Data Area Type</em>}'.
	 */
	EClass getProcessQuoteDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Process</em>' of the class '<em>Process Quote Data Area Type</em>'.
	 */
	EReference getProcessQuoteDataAreaType_Process();

	/**
	 * Returns the meta object for the reference '<em>Quote</em>' of the class '<em>Process Quote Data Area Type</em>'.
	 */
	EReference getProcessQuoteDataAreaType_Quote();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ProcessQuoteType <em>Process Quote Type</em>}'.
	 */
	EClass getProcessQuoteType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Process Quote Type</em>'.
	 */
	EReference getProcessQuoteType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.PromotionCodeType <em>Promotion Code Type</em>}'.
	 */
	EClass getPromotionCodeType();

	/**
	 * Returns the meta object for the attribute '<em>Code</em>' of the class '<em>Promotion Code Type</em>'.
	 */
	EAttribute getPromotionCodeType_Code();

	/**
	 * Returns the meta object for the reference '<em>Reason</em>' of the class '<em>Promotion Code Type</em>'.
	 */
	EReference getPromotionCodeType_Reason();

	/**
	 * Returns the meta object for the reference '<em>Associated Promotion</em>' of the class '<em>Promotion Code Type</em>'.
	 */
	EReference getPromotionCodeType_AssociatedPromotion();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Promotion Code Type</em>'.
	 */
	EReference getPromotionCodeType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ProtocolDataType <em>Protocol Data Type</em>}'.
	 */
	EClass getProtocolDataType();

	/**
	 * Returns the meta object for the attribute '<em>Value</em>' of the class '<em>Protocol Data Type</em>'.
	 */
	EAttribute getProtocolDataType_Value();

	/**
	 * Returns the meta object for the attribute '<em>Name</em>' of the class '<em>Protocol Data Type</em>'.
	 */
	EAttribute getProtocolDataType_Name();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.QuoteType <em>Quote Type</em>}'.
	 */
	EClass getQuoteType();

	/**
	 * Returns the meta object for the reference '<em>Quote Identifier</em>' of the class '<em>Quote Type</em>'.
	 */
	EReference getQuoteType_QuoteIdentifier();

	/**
	 * Returns the meta object for the attribute '<em>Expiration Date</em>' of the class '<em>Quote Type</em>'.
	 */
	EAttribute getQuoteType_ExpirationDate();

	/**
	 * Returns the meta object for the reference '<em>Order Template</em>' of the class '<em>Quote Type</em>'.
	 */
	EReference getQuoteType_OrderTemplate();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.RespondOrderDataAreaType <em>Respond Order Data Area Type</em>}'.
	 */
	EClass getRespondOrderDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Respond</em>' of the class '<em>Respond Order Data Area Type</em>'.
	 */
	EReference getRespondOrderDataAreaType_Respond();

	/**
	 * Returns the meta object for the reference '<em>Order</em>' of the class '<em>Respond Order Data Area Type</em>'.
	 */
	EReference getRespondOrderDataAreaType_Order();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.RespondOrderType <em>Respond Order Type</em>}'.
	 */
	EClass getRespondOrderType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Respond Order Type</em>'.
	 */
	EReference getRespondOrderType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.RespondQuoteDataAreaType <em>Respond Quote Data Area Type</em>}'.
	 */
	EClass getRespondQuoteDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Respond</em>' of the class '<em>Respond Quote Data Area Type</em>'.
	 */
	EReference getRespondQuoteDataAreaType_Respond();

	/**
	 * Returns the meta object for the reference '<em>Quote</em>' of the class '<em>Respond Quote Data Area Type</em>'.
	 */
	EReference getRespondQuoteDataAreaType_Quote();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.RespondQuoteType <em>Respond Quote Type</em>}'.
	 */
	EClass getRespondQuoteType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Respond Quote Type</em>'.
	 */
	EReference getRespondQuoteType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.RewardChoiceType <em>Reward Choice Type</em>}'.
	 */
	EClass getRewardChoiceType();

	/**
	 * Returns the meta object for the reference '<em>Gift Set</em>' of the class '<em>Reward Choice Type</em>'.
	 */
	EReference getRewardChoiceType_GiftSet();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Reward Choice Type</em>'.
	 */
	EReference getRewardChoiceType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.RewardOptionType <em>Reward Option Type</em>}'.
	 */
	EClass getRewardOptionType();

	/**
	 * Returns the meta object for the reference '<em>Reward Option Identifier</em>' of the class '<em>Reward Option Type</em>'.
	 */
	EReference getRewardOptionType_RewardOptionIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Adjustment</em>' of the class '<em>Reward Option Type</em>'.
	 */
	EReference getRewardOptionType_Adjustment();

	/**
	 * Returns the meta object for the reference '<em>Reward Choice</em>' of the class '<em>Reward Option Type</em>'.
	 */
	EReference getRewardOptionType_RewardChoice();

	/**
	 * Returns the meta object for the reference '<em>Reward Specification</em>' of the class '<em>Reward Option Type</em>'.
	 */
	EReference getRewardOptionType_RewardSpecification();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Reward Option Type</em>'.
	 */
	EReference getRewardOptionType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.RewardSpecificationType <em>Reward Specification Type</em>}'.
	 */
	EClass getRewardSpecificationType();

	/**
	 * Returns the meta object for the reference '<em>Gift Set Specification</em>' of the class '<em>Reward Specification Type</em>'.
	 */
	EReference getRewardSpecificationType_GiftSetSpecification();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Reward Specification Type</em>'.
	 */
	EReference getRewardSpecificationType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ShippingModeIdentifierType <em>Shipping Mode Identifier Type</em>}'.
	 */
	EClass getShippingModeIdentifierType();

	/**
	 * Returns the meta object for the attribute '<em>Unique ID</em>' of the class '<em>Shipping Mode Identifier Type</em>'.
	 */
	EAttribute getShippingModeIdentifierType_UniqueID();

	/**
	 * Returns the meta object for the reference '<em>External Identifier</em>' of the class '<em>Shipping Mode Identifier Type</em>'.
	 */
	EReference getShippingModeIdentifierType_ExternalIdentifier();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ShippingModeType <em>Shipping Mode Type</em>}'.
	 */
	EClass getShippingModeType();

	/**
	 * Returns the meta object for the reference '<em>Shipping Mode Identifier</em>' of the class '<em>Shipping Mode Type</em>'.
	 */
	EReference getShippingModeType_ShippingModeIdentifier();

	/**
	 * Returns the meta object for the reference '<em>Description</em>' of the class '<em>Shipping Mode Type</em>'.
	 */
	EReference getShippingModeType_Description();

	/**
	 * Returns the meta object for the attribute '<em>Tracking URL</em>' of the class '<em>Shipping Mode Type</em>'.
	 */
	EAttribute getShippingModeType_TrackingURL();

	/**
	 * Returns the meta object for the reference '<em>Shipping Charge</em>' of the class '<em>Shipping Mode Type</em>'.
	 */
	EReference getShippingModeType_ShippingCharge();

	/**
	 * Returns the meta object for the reference '<em>User Data</em>' of the class '<em>Shipping Mode Type</em>'.
	 */
	EReference getShippingModeType_UserData();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType <em>Show Order Data Area Type</em>}'.
	 */
	EClass getShowOrderDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Show</em>' of the class '<em>Show Order Data Area Type</em>'.
	 */
	EReference getShowOrderDataAreaType_Show();

	/**
	 * Returns the meta object for the reference '<em>Order</em>' of the class '<em>Show Order Data Area Type</em>'.
	 */
	EReference getShowOrderDataAreaType_Order();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ShowOrderType <em>Show Order Type</em>}'.
	 */
	EClass getShowOrderType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Show Order Type</em>'.
	 */
	EReference getShowOrderType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ShowQuoteDataAreaType <em>Show Quote Data Area Type</em>}'.
	 */
	EClass getShowQuoteDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Show</em>' of the class '<em>Show Quote Data Area Type</em>'.
	 */
	EReference getShowQuoteDataAreaType_Show();

	/**
	 * Returns the meta object for the reference '<em>Quote</em>' of the class '<em>Show Quote Data Area Type</em>'.
	 */
	EReference getShowQuoteDataAreaType_Quote();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.ShowQuoteType <em>Show Quote Type</em>}'.
	 */
	EClass getShowQuoteType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Show Quote Type</em>'.
	 */
	EReference getShowQuoteType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.SyncOrderDataAreaType <em>Sync Order Data Area Type</em>}'.
	 */
	EClass getSyncOrderDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Sync</em>' of the class '<em>Sync Order Data Area Type</em>'.
	 */
	EReference getSyncOrderDataAreaType_Sync();

	/**
	 * Returns the meta object for the reference '<em>Order</em>' of the class '<em>Sync Order Data Area Type</em>'.
	 */
	EReference getSyncOrderDataAreaType_Order();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.SyncOrderType <em>Sync Order Type</em>}'.
	 */
	EClass getSyncOrderType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Sync Order Type</em>'.
	 */
	EReference getSyncOrderType_DataArea();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.SyncQuoteDataAreaType <em>Sync Quote Data Area Type</em>}'.
	 */
	EClass getSyncQuoteDataAreaType();

	/**
	 * Returns the meta object for the reference '<em>Sync</em>' of the class '<em>Sync Quote Data Area Type</em>'.
	 */
	EReference getSyncQuoteDataAreaType_Sync();

	/**
	 * Returns the meta object for the reference '<em>Quote</em>' of the class '<em>Sync Quote Data Area Type</em>'.
	 */
	EReference getSyncQuoteDataAreaType_Quote();

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.order.facade.datatypes.SyncQuoteType <em>Sync Quote Type</em>}'.
	 */
	EClass getSyncQuoteType();

	/**
	 * Returns the meta object for the reference '<em>Data Area</em>' of the class '<em>Sync Quote Type</em>'.
	 */
	EReference getSyncQuoteType_DataArea();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.AdjustmentApplyPolicyEnumerationType <em>Adjustment Apply Policy Enumeration Type</em>}'.
	 */
	EEnum getAdjustmentApplyPolicyEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.AdjustmentCategoryEnumerationType <em>Adjustment Category Enumeration Type</em>}'.
	 */
	EEnum getAdjustmentCategoryEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.AdjustmentUsageEnumerationType <em>Adjustment Usage Enumeration Type</em>}'.
	 */
	EEnum getAdjustmentUsageEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.BuyerApprovalStatusEnumerationType <em>Buyer Approval Status Enumeration Type</em>}'.
	 */
	EEnum getBuyerApprovalStatusEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.ChannelNameEnumerationType <em>Channel Name Enumeration Type</em>}'.
	 */
	EEnum getChannelNameEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.FinancialTransactionStatusEnumerationType <em>Financial Transaction Status Enumeration Type</em>}'.
	 */
	EEnum getFinancialTransactionStatusEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.FulfillmentStatusEnumerationType <em>Fulfillment Status Enumeration Type</em>}'.
	 */
	EEnum getFulfillmentStatusEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.InventoryStatusEnumerationType <em>Inventory Status Enumeration Type</em>}'.
	 */
	EEnum getInventoryStatusEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.OrderItemLifeCycleStatusEnumerationType <em>Order Item Life Cycle Status Enumeration Type</em>}'.
	 */
	EEnum getOrderItemLifeCycleStatusEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.OrderLifeCycleStatusEnumerationType <em>Order Life Cycle Status Enumeration Type</em>}'.
	 */
	EEnum getOrderLifeCycleStatusEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.OrderTypeEnumerationType <em>Order Type Enumeration Type</em>}'.
	 */
	EEnum getOrderTypeEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.PaymentInstructionStatusEnumerationType <em>Payment Instruction Status Enumeration Type</em>}'.
	 */
	EEnum getPaymentInstructionStatusEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.PaymentLifeCycleStatusEnumerationType <em>Payment Life Cycle Status Enumeration Type</em>}'.
	 */
	EEnum getPaymentLifeCycleStatusEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.PriceUpdateFlagEnumerationType <em>Price Update Flag Enumeration Type</em>}'.
	 */
	EEnum getPriceUpdateFlagEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.RelationTypeEnumerationType <em>Relation Type Enumeration Type</em>}'.
	 */
	EEnum getRelationTypeEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.order.facade.datatypes.TransactionTypeEnumerationType <em>Transaction Type Enumeration Type</em>}'.
	 */
	EEnum getTransactionTypeEnumerationType();

	/**
	 * Returns the meta object for data type '<em>Adjustment Apply Policy Enumeration Type Object</em>'.
	 */
	EDataType getAdjustmentApplyPolicyEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Adjustment Apply Policy Type</em>'.
	 */
	EDataType getAdjustmentApplyPolicyType();

	/**
	 * Returns the meta object for data type '<em>Adjustment Category Enumeration Type Object</em>'.
	 */
	EDataType getAdjustmentCategoryEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Adjustment Category Type</em>'.
	 */
	EDataType getAdjustmentCategoryType();

	/**
	 * Returns the meta object for data type '<em>Adjustment Usage Enumeration Type Object</em>'.
	 */
	EDataType getAdjustmentUsageEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Adjustment Usage Type</em>'.
	 */
	EDataType getAdjustmentUsageType();

	/**
	 * Returns the meta object for data type '<em>Buyer Approval Status Enumeration Type Object</em>'.
	 */
	EDataType getBuyerApprovalStatusEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Buyer Approval Status Type</em>'.
	 */
	EDataType getBuyerApprovalStatusType();

	/**
	 * Returns the meta object for data type '<em>Channel Name Enumeration Type Object</em>'.
	 */
	EDataType getChannelNameEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Channel Name Type</em>'.
	 */
	EDataType getChannelNameType();

	/**
	 * Returns the meta object for data type '<em>Financial Transaction Status Enumeration Type Object</em>'.
	 */
	EDataType getFinancialTransactionStatusEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Financial Transaction Status Type</em>'.
	 */
	EDataType getFinancialTransactionStatusType();

	/**
	 * Returns the meta object for data type '<em>Fulfillment Status Enumeration Type Object</em>'.
	 */
	EDataType getFulfillmentStatusEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Fulfillment Status Type</em>'.
	 */
	EDataType getFulfillmentStatusType();

	/**
	 * Returns the meta object for data type '<em>Inventory Status Enumeration Type Object</em>'.
	 */
	EDataType getInventoryStatusEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Inventory Status Type</em>'.
	 */
	EDataType getInventoryStatusType();

	/**
	 * Returns the meta object for data type '<em>Order Item Life Cycle Status Enumeration Type Object</em>'.
	 */
	EDataType getOrderItemLifeCycleStatusEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Order Item Life Cycle Status Type</em>'.
	 */
	EDataType getOrderItemLifeCycleStatusType();

	/**
	 * Returns the meta object for data type '<em>Order Life Cycle Status Enumeration Type Object</em>'.
	 */
	EDataType getOrderLifeCycleStatusEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Order Life Cycle Status Type</em>'.
	 */
	EDataType getOrderLifeCycleStatusType();

	/**
	 * Returns the meta object for data type '<em>Order Type Code Type</em>'.
	 */
	EDataType getOrderTypeCodeType();

	/**
	 * Returns the meta object for data type '<em>Order Type Enumeration Type Object</em>'.
	 */
	EDataType getOrderTypeEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Payment Instruction Status Enumeration Type Object</em>'.
	 */
	EDataType getPaymentInstructionStatusEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Payment Instruction Status Type</em>'.
	 */
	EDataType getPaymentInstructionStatusType();

	/**
	 * Returns the meta object for data type '<em>Payment Life Cycle Status Enumeration Type Object</em>'.
	 */
	EDataType getPaymentLifeCycleStatusEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Payment Life Cycle Status Type</em>'.
	 */
	EDataType getPaymentLifeCycleStatusType();

	/**
	 * Returns the meta object for data type '<em>Price Update Flag Enumeration Type Object</em>'.
	 */
	EDataType getPriceUpdateFlagEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Price Update Flag Type</em>'.
	 */
	EDataType getPriceUpdateFlagType();

	/**
	 * Returns the meta object for data type '<em>Relation Type Code Type</em>'.
	 */
	EDataType getRelationTypeCodeType();

	/**
	 * Returns the meta object for data type '<em>Relation Type Enumeration Type Object</em>'.
	 */
	EDataType getRelationTypeEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Transaction Type Enumeration Type Object</em>'.
	 */
	EDataType getTransactionTypeEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Transaction Type Type</em>'.
	 */
	EDataType getTransactionTypeType();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	OrderFactory getOrderFactory();

	/**
	 * Defines literals for the meta objects that represent each class and each feature of each class.
	 * <p>
	 * {@generated}
	 */
	interface Literals
	{
		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.AcknowledgeOrderDataAreaTypeImpl <em>Acknowledge Order Data Area Type</em>}' class.
		 */
		EClass ACKNOWLEDGE_ORDER_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeOrderDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 */
		EReference ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeOrderDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference feature.
		 */
		EReference ACKNOWLEDGE_ORDER_DATA_AREA_TYPE__ORDER = eINSTANCE.getAcknowledgeOrderDataAreaType_Order();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.AcknowledgeOrderTypeImpl <em>Acknowledge Order Type</em>}' class.
		 */
		EClass ACKNOWLEDGE_ORDER_TYPE = eINSTANCE.getAcknowledgeOrderType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference ACKNOWLEDGE_ORDER_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeOrderType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.AcknowledgeQuoteDataAreaTypeImpl <em>Acknowledge Quote Data Area Type</em>}' class.
		 */
		EClass ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeQuoteDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 */
		EReference ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeQuoteDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' reference feature.
		 */
		EReference ACKNOWLEDGE_QUOTE_DATA_AREA_TYPE__QUOTE = eINSTANCE.getAcknowledgeQuoteDataAreaType_Quote();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.AcknowledgeQuoteTypeImpl <em>Acknowledge Quote Type</em>}' class.
		 */
		EClass ACKNOWLEDGE_QUOTE_TYPE = eINSTANCE.getAcknowledgeQuoteType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference ACKNOWLEDGE_QUOTE_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeQuoteType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.AdjustmentRequirementTypeImpl <em>Adjustment Requirement Type</em>}' class.
		 */
		EClass ADJUSTMENT_REQUIREMENT_TYPE = eINSTANCE.getAdjustmentRequirementType();

		/**
		 * The meta object literal for the '<em><b>Adjustment Usage</b></em>' attribute feature.
		 */
		EAttribute ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_USAGE = eINSTANCE.getAdjustmentRequirementType_AdjustmentUsage();

		/**
		 * The meta object literal for the '<em><b>Adjustment Category</b></em>' attribute feature.
		 */
		EAttribute ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_CATEGORY = eINSTANCE.getAdjustmentRequirementType_AdjustmentCategory();

		/**
		 * The meta object literal for the '<em><b>Adjustment Value</b></em>' attribute feature.
		 */
		EAttribute ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_VALUE = eINSTANCE.getAdjustmentRequirementType_AdjustmentValue();

		/**
		 * The meta object literal for the '<em><b>Comments</b></em>' reference feature.
		 */
		EReference ADJUSTMENT_REQUIREMENT_TYPE__COMMENTS = eINSTANCE.getAdjustmentRequirementType_Comments();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference ADJUSTMENT_REQUIREMENT_TYPE__USER_DATA = eINSTANCE.getAdjustmentRequirementType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.BlockReasonTypeImpl <em>Block Reason Type</em>}' class.
		 */
		EClass BLOCK_REASON_TYPE = eINSTANCE.getBlockReasonType();

		/**
		 * The meta object literal for the '<em><b>Reason Code</b></em>' attribute feature.
		 */
		EAttribute BLOCK_REASON_TYPE__REASON_CODE = eINSTANCE.getBlockReasonType_ReasonCode();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' reference feature.
		 */
		EReference BLOCK_REASON_TYPE__DESCRIPTION = eINSTANCE.getBlockReasonType_Description();

		/**
		 * The meta object literal for the '<em><b>Reanson Type</b></em>' attribute feature.
		 */
		EAttribute BLOCK_REASON_TYPE__REANSON_TYPE = eINSTANCE.getBlockReasonType_ReansonType();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference BLOCK_REASON_TYPE__USER_DATA = eINSTANCE.getBlockReasonType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.CalculationInfoTypeImpl <em>Calculation Info Type</em>}' class.
		 */
		EClass CALCULATION_INFO_TYPE = eINSTANCE.getCalculationInfoType();

		/**
		 * The meta object literal for the '<em><b>Usage</b></em>' attribute feature.
		 */
		EAttribute CALCULATION_INFO_TYPE__USAGE = eINSTANCE.getCalculationInfoType_Usage();

		/**
		 * The meta object literal for the '<em><b>Price Update Flag</b></em>' attribute feature.
		 */
		EAttribute CALCULATION_INFO_TYPE__PRICE_UPDATE_FLAG = eINSTANCE.getCalculationInfoType_PriceUpdateFlag();

		/**
		 * The meta object literal for the '<em><b>Extra Adjustments</b></em>' reference feature.
		 */
		EReference CALCULATION_INFO_TYPE__EXTRA_ADJUSTMENTS = eINSTANCE.getCalculationInfoType_ExtraAdjustments();

		/**
		 * The meta object literal for the '<em><b>Pricing Date</b></em>' attribute feature.
		 */
		EAttribute CALCULATION_INFO_TYPE__PRICING_DATE = eINSTANCE.getCalculationInfoType_PricingDate();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference CALCULATION_INFO_TYPE__USER_DATA = eINSTANCE.getCalculationInfoType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.ChangeOrderDataAreaTypeImpl <em>Change Order Data Area Type</em>}' class.
		 */
		EClass CHANGE_ORDER_DATA_AREA_TYPE = eINSTANCE.getChangeOrderDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Change</b></em>' reference feature.
		 */
		EReference CHANGE_ORDER_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeOrderDataAreaType_Change();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference feature.
		 */
		EReference CHANGE_ORDER_DATA_AREA_TYPE__ORDER = eINSTANCE.getChangeOrderDataAreaType_Order();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.ChangeOrderTypeImpl <em>Change Order Type</em>}' class.
		 */
		EClass CHANGE_ORDER_TYPE = eINSTANCE.getChangeOrderType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference CHANGE_ORDER_TYPE__DATA_AREA = eINSTANCE.getChangeOrderType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.ChangeQuoteDataAreaTypeImpl <em>Change Quote Data Area Type</em>}' class.
		 */
		EClass CHANGE_QUOTE_DATA_AREA_TYPE = eINSTANCE.getChangeQuoteDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Change</b></em>' reference feature.
		 */
		EReference CHANGE_QUOTE_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeQuoteDataAreaType_Change();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' reference feature.
		 */
		EReference CHANGE_QUOTE_DATA_AREA_TYPE__QUOTE = eINSTANCE.getChangeQuoteDataAreaType_Quote();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.ChangeQuoteTypeImpl <em>Change Quote Type</em>}' class.
		 */
		EClass CHANGE_QUOTE_TYPE = eINSTANCE.getChangeQuoteType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference CHANGE_QUOTE_TYPE__DATA_AREA = eINSTANCE.getChangeQuoteType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.ChangeReasonCodeTypeImpl <em>Change Reason Code Type</em>}' class.
		 */
		EClass CHANGE_REASON_CODE_TYPE = eINSTANCE.getChangeReasonCodeType();

		/**
		 * The meta object literal for the '<em><b>Reason Code</b></em>' attribute feature.
		 */
		EAttribute CHANGE_REASON_CODE_TYPE__REASON_CODE = eINSTANCE.getChangeReasonCodeType_ReasonCode();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' reference feature.
		 */
		EReference CHANGE_REASON_CODE_TYPE__DESCRIPTION = eINSTANCE.getChangeReasonCodeType_Description();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference CHANGE_REASON_CODE_TYPE__USER_DATA = eINSTANCE.getChangeReasonCodeType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.ChannelIdentiferTypeImpl <em>Channel Identifer Type</em>}' class.
		 */
		EClass CHANNEL_IDENTIFER_TYPE = eINSTANCE.getChannelIdentiferType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 */
		EAttribute CHANNEL_IDENTIFER_TYPE__UNIQUE_ID = eINSTANCE.getChannelIdentiferType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Channel Name</b></em>' attribute feature.
		 */
		EAttribute CHANNEL_IDENTIFER_TYPE__CHANNEL_NAME = eINSTANCE.getChannelIdentiferType_ChannelName();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.ChannelTypeImpl <em>Channel Type</em>}' class.
		 */
		EClass CHANNEL_TYPE = eINSTANCE.getChannelType();

		/**
		 * The meta object literal for the '<em><b>Channel Identifer</b></em>' reference feature.
		 */
		EReference CHANNEL_TYPE__CHANNEL_IDENTIFER = eINSTANCE.getChannelType_ChannelIdentifer();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' reference feature.
		 */
		EReference CHANNEL_TYPE__DESCRIPTION = eINSTANCE.getChannelType_Description();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference CHANNEL_TYPE__USER_DATA = eINSTANCE.getChannelType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.CouponCodeTypeImpl <em>Coupon Code Type</em>}' class.
		 */
		EClass COUPON_CODE_TYPE = eINSTANCE.getCouponCodeType();

		/**
		 * The meta object literal for the '<em><b>Coupon Id</b></em>' attribute feature.
		 */
		EAttribute COUPON_CODE_TYPE__COUPON_ID = eINSTANCE.getCouponCodeType_CouponId();

		/**
		 * The meta object literal for the '<em><b>Code</b></em>' attribute feature.
		 */
		EAttribute COUPON_CODE_TYPE__CODE = eINSTANCE.getCouponCodeType_Code();

		/**
		 * The meta object literal for the '<em><b>Promotion Identifier</b></em>' reference feature.
		 */
		EReference COUPON_CODE_TYPE__PROMOTION_IDENTIFIER = eINSTANCE.getCouponCodeType_PromotionIdentifier();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' reference feature.
		 */
		EReference COUPON_CODE_TYPE__DESCRIPTION = eINSTANCE.getCouponCodeType_Description();

		/**
		 * The meta object literal for the '<em><b>Effective Date Time</b></em>' attribute feature.
		 */
		EAttribute COUPON_CODE_TYPE__EFFECTIVE_DATE_TIME = eINSTANCE.getCouponCodeType_EffectiveDateTime();

		/**
		 * The meta object literal for the '<em><b>Expiration Date Time</b></em>' attribute feature.
		 */
		EAttribute COUPON_CODE_TYPE__EXPIRATION_DATE_TIME = eINSTANCE.getCouponCodeType_ExpirationDateTime();

		/**
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
		 */
		EAttribute COUPON_CODE_TYPE__STATUS = eINSTANCE.getCouponCodeType_Status();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference COUPON_CODE_TYPE__USER_DATA = eINSTANCE.getCouponCodeType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.CouponDescriptionTypeImpl <em>Coupon Description Type</em>}' class.
		 */
		EClass COUPON_DESCRIPTION_TYPE = eINSTANCE.getCouponDescriptionType();

		/**
		 * The meta object literal for the '<em><b>Short Description</b></em>' attribute feature.
		 */
		EAttribute COUPON_DESCRIPTION_TYPE__SHORT_DESCRIPTION = eINSTANCE.getCouponDescriptionType_ShortDescription();

		/**
		 * The meta object literal for the '<em><b>Long Description</b></em>' attribute feature.
		 */
		EAttribute COUPON_DESCRIPTION_TYPE__LONG_DESCRIPTION = eINSTANCE.getCouponDescriptionType_LongDescription();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference COUPON_DESCRIPTION_TYPE__USER_DATA = eINSTANCE.getCouponDescriptionType_UserData();

		/**
		 * The meta object literal for the '<em><b>Language</b></em>' attribute feature.
		 */
		EAttribute COUPON_DESCRIPTION_TYPE__LANGUAGE = eINSTANCE.getCouponDescriptionType_Language();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.CSRCommentsTypeImpl <em>CSR Comments Type</em>}' class.
		 */
		EClass CSR_COMMENTS_TYPE = eINSTANCE.getCSRCommentsType();

		/**
		 * The meta object literal for the '<em><b>Creation Date</b></em>' attribute feature.
		 */
		EAttribute CSR_COMMENTS_TYPE__CREATION_DATE = eINSTANCE.getCSRCommentsType_CreationDate();

		/**
		 * The meta object literal for the '<em><b>Comment</b></em>' attribute feature.
		 */
		EAttribute CSR_COMMENTS_TYPE__COMMENT = eINSTANCE.getCSRCommentsType_Comment();

		/**
		 * The meta object literal for the '<em><b>Change Reason Code</b></em>' reference feature.
		 */
		EReference CSR_COMMENTS_TYPE__CHANGE_REASON_CODE = eINSTANCE.getCSRCommentsType_ChangeReasonCode();

		/**
		 * The meta object literal for the '<em><b>CSR Identifier</b></em>' reference feature.
		 */
		EReference CSR_COMMENTS_TYPE__CSR_IDENTIFIER = eINSTANCE.getCSRCommentsType_CSRIdentifier();

		/**
		 * The meta object literal for the '<em><b>Order Version</b></em>' attribute feature.
		 */
		EAttribute CSR_COMMENTS_TYPE__ORDER_VERSION = eINSTANCE.getCSRCommentsType_OrderVersion();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference CSR_COMMENTS_TYPE__USER_DATA = eINSTANCE.getCSRCommentsType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.order.facade.datatypes.impl.DocumentRootImpl <em>Document Root</em>}' class.
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_Mixed() {@generated}
		 */
		EAttribute DOCUMENT_ROOT__MIXED = OrderPackage.eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_XMLNSPrefixMap() {@generated}
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = OrderPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_XSISchemaLocation() {@generated}
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = OrderPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Acknowledge Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_AcknowledgeOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__ACKNOWLEDGE_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_AcknowledgeOrder();

		/**
		 * The meta object literal for the '<em><b>Block Reason</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_BlockReason() {@generated}
		 */
		EReference DOCUMENT_ROOT__BLOCK_REASON = OrderPackage.eINSTANCE.getDocumentRoot_BlockReason();

		/**
		 * The meta object literal for the '<em><b>Catalog Entry Identifier</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_CatalogEntryIdentifier() {@generated}
		 */
		EReference DOCUMENT_ROOT__CATALOG_ENTRY_IDENTIFIER = OrderPackage.eINSTANCE.getDocumentRoot_CatalogEntryIdentifier();

		/**
		 * The meta object literal for the '<em><b>Change Reason Code</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ChangeReasonCode() {@generated}
		 */
		EReference DOCUMENT_ROOT__CHANGE_REASON_CODE = OrderPackage.eINSTANCE.getDocumentRoot_ChangeReasonCode();

		/**
		 * The meta object literal for the '<em><b>Channel</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_Channel() {@generated}
		 */
		EReference DOCUMENT_ROOT__CHANNEL = OrderPackage.eINSTANCE.getDocumentRoot_Channel();

		/**
		 * The meta object literal for the '<em><b>Channel Identifer</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ChannelIdentifer() {@generated}
		 */
		EReference DOCUMENT_ROOT__CHANNEL_IDENTIFER = OrderPackage.eINSTANCE.getDocumentRoot_ChannelIdentifer();

		/**
		 * The meta object literal for the '<em><b>Coupon Code</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_CouponCode() {@generated}
		 */
		EReference DOCUMENT_ROOT__COUPON_CODE = OrderPackage.eINSTANCE.getDocumentRoot_CouponCode();

		/**
		 * The meta object literal for the '<em><b>CSR Comments</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_CSRComments() {@generated}
		 */
		EReference DOCUMENT_ROOT__CSR_COMMENTS = OrderPackage.eINSTANCE.getDocumentRoot_CSRComments();

		/**
		 * The meta object literal for the '<em><b>CSR Identifier</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_CSRIdentifier() {@generated}
		 */
		EReference DOCUMENT_ROOT__CSR_IDENTIFIER = OrderPackage.eINSTANCE.getDocumentRoot_CSRIdentifier();

		/**
		 * The meta object literal for the '<em><b>Financial Transaction</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_FinancialTransaction() {@generated}
		 */
		EReference DOCUMENT_ROOT__FINANCIAL_TRANSACTION = OrderPackage.eINSTANCE.getDocumentRoot_FinancialTransaction();

		/**
		 * The meta object literal for the '<em><b>Financial Transaction Identifier</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_FinancialTransactionIdentifier() {@generated}
		 */
		EReference DOCUMENT_ROOT__FINANCIAL_TRANSACTION_IDENTIFIER = OrderPackage.eINSTANCE.getDocumentRoot_FinancialTransactionIdentifier();

		/**
		 * The meta object literal for the '<em><b>Fulfillment Center</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_FulfillmentCenter() {@generated}
		 */
		EReference DOCUMENT_ROOT__FULFILLMENT_CENTER = OrderPackage.eINSTANCE.getDocumentRoot_FulfillmentCenter();

		/**
		 * The meta object literal for the '<em><b>Gift Item</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_GiftItem() {@generated}
		 */
		EReference DOCUMENT_ROOT__GIFT_ITEM = OrderPackage.eINSTANCE.getDocumentRoot_GiftItem();

		/**
		 * The meta object literal for the '<em><b>Gift Set</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_GiftSet() {@generated}
		 */
		EReference DOCUMENT_ROOT__GIFT_SET = OrderPackage.eINSTANCE.getDocumentRoot_GiftSet();

		/**
		 * The meta object literal for the '<em><b>Gift Set Specification</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_GiftSetSpecification() {@generated}
		 */
		EReference DOCUMENT_ROOT__GIFT_SET_SPECIFICATION = OrderPackage.eINSTANCE.getDocumentRoot_GiftSetSpecification();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_Order() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER = OrderPackage.eINSTANCE.getDocumentRoot_Order();

		/**
		 * The meta object literal for the '<em><b>Order Amount</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderAmount() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_AMOUNT = OrderPackage.eINSTANCE.getDocumentRoot_OrderAmount();

		/**
		 * The meta object literal for the '<em><b>Order BOD Version</b></em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderBODVersion() {@generated}
		 */
		EAttribute DOCUMENT_ROOT__ORDER_BOD_VERSION = OrderPackage.eINSTANCE.getDocumentRoot_OrderBODVersion();

		/**
		 * The meta object literal for the '<em><b>Order Editor</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderEditor() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_EDITOR = OrderPackage.eINSTANCE.getDocumentRoot_OrderEditor();

		/**
		 * The meta object literal for the '<em><b>Order Item</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItem() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM = OrderPackage.eINSTANCE.getDocumentRoot_OrderItem();

		/**
		 * The meta object literal for the '<em><b>Order Item Amount</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItemAmount() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM_AMOUNT = OrderPackage.eINSTANCE.getDocumentRoot_OrderItemAmount();

		/**
		 * The meta object literal for the '<em><b>Order Item Component</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItemComponent() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM_COMPONENT = OrderPackage.eINSTANCE.getDocumentRoot_OrderItemComponent();

		/**
		 * The meta object literal for the '<em><b>Order Item Component Identifier</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItemComponentIdentifier() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM_COMPONENT_IDENTIFIER = OrderPackage.eINSTANCE.getDocumentRoot_OrderItemComponentIdentifier();

		/**
		 * The meta object literal for the '<em><b>Order Item Fulfillment Info</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItemFulfillmentInfo() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM_FULFILLMENT_INFO = OrderPackage.eINSTANCE.getDocumentRoot_OrderItemFulfillmentInfo();

		/**
		 * The meta object literal for the '<em><b>Order Item Shipping Info</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItemShippingInfo() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM_SHIPPING_INFO = OrderPackage.eINSTANCE.getDocumentRoot_OrderItemShippingInfo();

		/**
		 * The meta object literal for the '<em><b>Order Item Status</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderItemStatus() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_ITEM_STATUS = OrderPackage.eINSTANCE.getDocumentRoot_OrderItemStatus();

		/**
		 * The meta object literal for the '<em><b>Order Notification Info</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderNotificationInfo() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_NOTIFICATION_INFO = OrderPackage.eINSTANCE.getDocumentRoot_OrderNotificationInfo();

		/**
		 * The meta object literal for the '<em><b>Order Payment Info</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderPaymentInfo() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_PAYMENT_INFO = OrderPackage.eINSTANCE.getDocumentRoot_OrderPaymentInfo();

		/**
		 * The meta object literal for the '<em><b>Order Shipping Info</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderShippingInfo() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_SHIPPING_INFO = OrderPackage.eINSTANCE.getDocumentRoot_OrderShippingInfo();

		/**
		 * The meta object literal for the '<em><b>Order Status</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_OrderStatus() {@generated}
		 */
		EReference DOCUMENT_ROOT__ORDER_STATUS = OrderPackage.eINSTANCE.getDocumentRoot_OrderStatus();

		/**
		 * The meta object literal for the '<em><b>Payment Instruction</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_PaymentInstruction() {@generated}
		 */
		EReference DOCUMENT_ROOT__PAYMENT_INSTRUCTION = OrderPackage.eINSTANCE.getDocumentRoot_PaymentInstruction();

		/**
		 * The meta object literal for the '<em><b>Payment Method</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_PaymentMethod() {@generated}
		 */
		EReference DOCUMENT_ROOT__PAYMENT_METHOD = OrderPackage.eINSTANCE.getDocumentRoot_PaymentMethod();

		/**
		 * The meta object literal for the '<em><b>Promotion Code</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_PromotionCode() {@generated}
		 */
		EReference DOCUMENT_ROOT__PROMOTION_CODE = OrderPackage.eINSTANCE.getDocumentRoot_PromotionCode();

		/**
		 * The meta object literal for the '<em><b>Protocol Data</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ProtocolData() {@generated}
		 */
		EReference DOCUMENT_ROOT__PROTOCOL_DATA = OrderPackage.eINSTANCE.getDocumentRoot_ProtocolData();

		/**
		 * The meta object literal for the '<em><b>Reward Choice</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_RewardChoice() {@generated}
		 */
		EReference DOCUMENT_ROOT__REWARD_CHOICE = OrderPackage.eINSTANCE.getDocumentRoot_RewardChoice();

		/**
		 * The meta object literal for the '<em><b>Reward Option</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_RewardOption() {@generated}
		 */
		EReference DOCUMENT_ROOT__REWARD_OPTION = OrderPackage.eINSTANCE.getDocumentRoot_RewardOption();

		/**
		 * The meta object literal for the '<em><b>Reward Specification</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_RewardSpecification() {@generated}
		 */
		EReference DOCUMENT_ROOT__REWARD_SPECIFICATION = OrderPackage.eINSTANCE.getDocumentRoot_RewardSpecification();

		/**
		 * The meta object literal for the '<em><b>Shipping Mode</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ShippingMode() {@generated}
		 */
		EReference DOCUMENT_ROOT__SHIPPING_MODE = OrderPackage.eINSTANCE.getDocumentRoot_ShippingMode();

		/**
		 * The meta object literal for the '<em><b>Shipping Mode Identifier</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ShippingModeIdentifier() {@generated}
		 */
		EReference DOCUMENT_ROOT__SHIPPING_MODE_IDENTIFIER = OrderPackage.eINSTANCE.getDocumentRoot_ShippingModeIdentifier();

		/**
		 * The meta object literal for the '<em><b>Usable Billing Address</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_UsableBillingAddress() {@generated}
		 */
		EReference DOCUMENT_ROOT__USABLE_BILLING_ADDRESS = OrderPackage.eINSTANCE.getDocumentRoot_UsableBillingAddress();

		/**
		 * The meta object literal for the '<em><b>Usable Payment Information</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_UsablePaymentInformation() {@generated}
		 */
		EReference DOCUMENT_ROOT__USABLE_PAYMENT_INFORMATION = OrderPackage.eINSTANCE.getDocumentRoot_UsablePaymentInformation();

		/**
		 * The meta object literal for the '<em><b>Usable Shipping Address</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_UsableShippingAddress() {@generated}
		 */
		EReference DOCUMENT_ROOT__USABLE_SHIPPING_ADDRESS = OrderPackage.eINSTANCE.getDocumentRoot_UsableShippingAddress();

		/**
		 * The meta object literal for the '<em><b>Usable Shipping Mode</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_UsableShippingMode() {@generated}
		 */
		EReference DOCUMENT_ROOT__USABLE_SHIPPING_MODE = OrderPackage.eINSTANCE.getDocumentRoot_UsableShippingMode();

		/**
		 * The meta object literal for the '<em><b>Acknowledge Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_AcknowledgeQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__ACKNOWLEDGE_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_AcknowledgeQuote();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_Quote() {@generated}
		 */
		EReference DOCUMENT_ROOT__QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_Quote();

		/**
		 * The meta object literal for the '<em><b>Quote BOD Version</b></em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_QuoteBODVersion() {@generated}
		 */
		EAttribute DOCUMENT_ROOT__QUOTE_BOD_VERSION = OrderPackage.eINSTANCE.getDocumentRoot_QuoteBODVersion();

		/**
		 * The meta object literal for the '<em><b>Change Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ChangeOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__CHANGE_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_ChangeOrder();

		/**
		 * The meta object literal for the '<em><b>Change Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ChangeQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__CHANGE_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_ChangeQuote();

		/**
		 * The meta object literal for the '<em><b>Get Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_GetOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__GET_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_GetOrder();

		/**
		 * The meta object literal for the '<em><b>Get Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_GetQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__GET_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_GetQuote();

		/**
		 * The meta object literal for the '<em><b>Process Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ProcessOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__PROCESS_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_ProcessOrder();

		/**
		 * The meta object literal for the '<em><b>Process Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ProcessQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__PROCESS_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_ProcessQuote();

		/**
		 * The meta object literal for the '<em><b>Respond Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_RespondOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__RESPOND_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_RespondOrder();

		/**
		 * The meta object literal for the '<em><b>Respond Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_RespondQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__RESPOND_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_RespondQuote();

		/**
		 * The meta object literal for the '<em><b>Show Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ShowOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__SHOW_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_ShowOrder();

		/**
		 * The meta object literal for the '<em><b>Show Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_ShowQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__SHOW_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_ShowQuote();

		/**
		 * The meta object literal for the '<em><b>Sync Order</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_SyncOrder() {@generated}
		 */
		EReference DOCUMENT_ROOT__SYNC_ORDER = OrderPackage.eINSTANCE.getDocumentRoot_SyncOrder();

		/**
		 * The meta object literal for the '<em><b>Sync Quote</b></em>' reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getDocumentRoot_SyncQuote() {@generated}
		 */
		EReference DOCUMENT_ROOT__SYNC_QUOTE = OrderPackage.eINSTANCE.getDocumentRoot_SyncQuote();

		/**
		 * The meta object literal for the '<em><b>Extend Attribute Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Extend Attribute Type</b></em>' literal object isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Extend Attribute Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtendAttributeType() {@generated}
		 */
		EClass EXTEND_ATTRIBUTE_TYPE = OrderPackage.eINSTANCE.getExtendAttributeType();

		/**
		 * The meta object literal for the '<em><b>Attribute Name</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Attribute Name</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Attribute Name</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtendAttributeType_AttributeName() {@generated}
		 */
		EAttribute EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_NAME = OrderPackage.eINSTANCE.getExtendAttributeType_AttributeName();

		/**
		 * The meta object literal for the '<em><b>Attribute Value</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Attribute Value</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Attribute Value</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtendAttributeType_AttributeValue() {@generated}
		 */
		EAttribute EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_VALUE = OrderPackage.eINSTANCE.getExtendAttributeType_AttributeValue();

		/**
		 * The meta object literal for the '<em><b>Attribute Type</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Attribute Type</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Attribute Type</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtendAttributeType_AttributeType() {@generated}
		 */
		EAttribute EXTEND_ATTRIBUTE_TYPE__ATTRIBUTE_TYPE = OrderPackage.eINSTANCE.getExtendAttributeType_AttributeType();

		/**
		 * The meta object literal for the '<em><b>External Ship Mode Identifier</b></em>' constant.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>External Ship Mode Identifier</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>External Ship Mode Identifier</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExternalShipModeIdentifier() {@generated}
		 */
		EClass EXTERNAL_SHIP_MODE_IDENTIFIER = OrderPackage.eINSTANCE.getExternalShipModeIdentifier();

		/**
		 * The meta object literal for the '<em><b>Store Unique ID</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Store Unique ID</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Store Unique ID</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExternalShipModeIdentifier_StoreUniqueID() {@generated}
		 */
		EAttribute EXTERNAL_SHIP_MODE_IDENTIFIER__STORE_UNIQUE_ID = OrderPackage.eINSTANCE.getExternalShipModeIdentifier_StoreUniqueID();

		/**
		 * The meta object literal for the '<em><b>Ship Mode Code</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Ship Mode Code</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Ship Mode Code</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExternalShipModeIdentifier_ShipModeCode() {@generated}
		 */
		EAttribute EXTERNAL_SHIP_MODE_IDENTIFIER__SHIP_MODE_CODE = OrderPackage.eINSTANCE.getExternalShipModeIdentifier_ShipModeCode();

		/**
		 * The meta object literal for the '<em><b>Carrier</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Carrier</b></em>' attribute feature isn't clear, there really should be more of a description here... <!--
		 * end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Carrier</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExternalShipModeIdentifier_Carrier() {@generated}
		 */
		EAttribute EXTERNAL_SHIP_MODE_IDENTIFIER__CARRIER = OrderPackage.eINSTANCE.getExternalShipModeIdentifier_Carrier();

		/**
		 * The meta object literal for the '<em><b>Extra Adjustment Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Extra Adjustment Type</b></em>' literal object isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Extra Adjustment Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType() {@generated}
		 */
		EClass EXTRA_ADJUSTMENT_TYPE = OrderPackage.eINSTANCE.getExtraAdjustmentType();

		/**
		 * The meta object literal for the '<em><b>Calculation Code Identifier</b></em>' containment reference feature. <!-- begin-user-doc
		 * -->
		 * <p>
		 * If meaning of '<em><b>Calculation Code Identifier</b></em>' containment reference feature isn't clear, there really should be
		 * more of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Calculation Code Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType_CalculationCodeIdentifier() {@generated}
		 */
		EReference EXTRA_ADJUSTMENT_TYPE__CALCULATION_CODE_IDENTIFIER = OrderPackage.eINSTANCE.getExtraAdjustmentType_CalculationCodeIdentifier();

		/**
		 * The meta object literal for the '<em><b>Is Override Existing Adjustments</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Is Override Existing Adjustments</b></em>' attribute feature isn't clear, there really should be more of
		 * a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Is Override Existing Adjustments</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType_IsOverrideExistingAdjustments() {@generated}
		 */
		EAttribute EXTRA_ADJUSTMENT_TYPE__IS_OVERRIDE_EXISTING_ADJUSTMENTS = OrderPackage.eINSTANCE.getExtraAdjustmentType_IsOverrideExistingAdjustments();

		/**
		 * The meta object literal for the '<em><b>Adjustment Apply Policy</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Adjustment Apply Policy</b></em>' attribute feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Adjustment Apply Policy</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType_AdjustmentApplyPolicy() {@generated}
		 */
		EAttribute EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_POLICY = OrderPackage.eINSTANCE.getExtraAdjustmentType_AdjustmentApplyPolicy();

		/**
		 * The meta object literal for the '<em><b>Adjustment Apply Amount</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Adjustment Apply Amount</b></em>' attribute feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Adjustment Apply Amount</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType_AdjustmentApplyAmount() {@generated}
		 */
		EAttribute EXTRA_ADJUSTMENT_TYPE__ADJUSTMENT_APPLY_AMOUNT = OrderPackage.eINSTANCE.getExtraAdjustmentType_AdjustmentApplyAmount();

		/**
		 * The meta object literal for the '<em><b>Order Item Identifier</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Item Identifier</b></em>' containment reference feature isn't clear, there really should be more
		 * of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Item Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType_OrderItemIdentifier() {@generated}
		 */
		EReference EXTRA_ADJUSTMENT_TYPE__ORDER_ITEM_IDENTIFIER = OrderPackage.eINSTANCE.getExtraAdjustmentType_OrderItemIdentifier();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>User Data</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>User Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getExtraAdjustmentType_UserData() {@generated}
		 */
		EReference EXTRA_ADJUSTMENT_TYPE__USER_DATA = OrderPackage.eINSTANCE.getExtraAdjustmentType_UserData();

		/**
		 * The meta object literal for the '<em><b>Financial Transaction Identifier Type</b></em>' constant.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Financial Transaction Identifier Type</b></em>' literal object isn't clear, there really should be more
		 * of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Financial Transaction Identifier Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionIdentifierType() {@generated}
		 */
		EClass FINANCIAL_TRANSACTION_IDENTIFIER_TYPE = OrderPackage.eINSTANCE.getFinancialTransactionIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Unique ID</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Unique ID</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionIdentifierType_UniqueID() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__UNIQUE_ID = OrderPackage.eINSTANCE.getFinancialTransactionIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>External Identifier</b></em>' attribute feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>External Identifier</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionIdentifierType_ExternalIdentifier() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = OrderPackage.eINSTANCE.getFinancialTransactionIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em><b>Financial Transaction Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Financial Transaction Type</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Financial Transaction Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType() {@generated}
		 */
		EClass FINANCIAL_TRANSACTION_TYPE = OrderPackage.eINSTANCE.getFinancialTransactionType();

		/**
		 * The meta object literal for the '<em><b>Financial Transaction Identifier</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Financial Transaction Identifier</b></em>' containment reference feature isn't clear, there really should
		 * be more of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Financial Transaction Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_FinancialTransactionIdentifier() {@generated}
		 */
		EReference FINANCIAL_TRANSACTION_TYPE__FINANCIAL_TRANSACTION_IDENTIFIER = OrderPackage.eINSTANCE.getFinancialTransactionType_FinancialTransactionIdentifier();

		/**
		 * The meta object literal for the '<em><b>Transaction Type</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Transaction Type</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Transaction Type</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_TransactionType() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__TRANSACTION_TYPE = OrderPackage.eINSTANCE.getFinancialTransactionType_TransactionType();

		/**
		 * The meta object literal for the '<em><b>Request Amount</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Request Amount</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Request Amount</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_RequestAmount() {@generated}
		 */
		EReference FINANCIAL_TRANSACTION_TYPE__REQUEST_AMOUNT = OrderPackage.eINSTANCE.getFinancialTransactionType_RequestAmount();

		/**
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Status</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Status</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_Status() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__STATUS = OrderPackage.eINSTANCE.getFinancialTransactionType_Status();

		/**
		 * The meta object literal for the '<em><b>Reason Code</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Reason Code</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Reason Code</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_ReasonCode() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__REASON_CODE = OrderPackage.eINSTANCE.getFinancialTransactionType_ReasonCode();

		/**
		 * The meta object literal for the '<em><b>Response Code</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Response Code</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Response Code</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_ResponseCode() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__RESPONSE_CODE = OrderPackage.eINSTANCE.getFinancialTransactionType_ResponseCode();

		/**
		 * The meta object literal for the '<em><b>Reference Number</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Reference Number</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Reference Number</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_ReferenceNumber() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__REFERENCE_NUMBER = OrderPackage.eINSTANCE.getFinancialTransactionType_ReferenceNumber();

		/**
		 * The meta object literal for the '<em><b>Tracking ID</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Tracking ID</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Tracking ID</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_TrackingID() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__TRACKING_ID = OrderPackage.eINSTANCE.getFinancialTransactionType_TrackingID();

		/**
		 * The meta object literal for the '<em><b>Merchant Order Number</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Merchant Order Number</b></em>' attribute feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Merchant Order Number</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_MerchantOrderNumber() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__MERCHANT_ORDER_NUMBER = OrderPackage.eINSTANCE.getFinancialTransactionType_MerchantOrderNumber();

		/**
		 * The meta object literal for the '<em><b>Avs Code</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Avs Code</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Avs Code</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_AvsCode() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__AVS_CODE = OrderPackage.eINSTANCE.getFinancialTransactionType_AvsCode();

		/**
		 * The meta object literal for the '<em><b>Payment Instruction ID</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Payment Instruction ID</b></em>' attribute feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Payment Instruction ID</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_PaymentInstructionID() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__PAYMENT_INSTRUCTION_ID = OrderPackage.eINSTANCE.getFinancialTransactionType_PaymentInstructionID();

		/**
		 * The meta object literal for the '<em><b>Request Time</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Request Time</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Request Time</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_RequestTime() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__REQUEST_TIME = OrderPackage.eINSTANCE.getFinancialTransactionType_RequestTime();

		/**
		 * The meta object literal for the '<em><b>Last Update</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Last Update</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Last Update</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_LastUpdate() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__LAST_UPDATE = OrderPackage.eINSTANCE.getFinancialTransactionType_LastUpdate();

		/**
		 * The meta object literal for the '<em><b>Expiration Time</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Expiration Time</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Expiration Time</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_ExpirationTime() {@generated}
		 */
		EAttribute FINANCIAL_TRANSACTION_TYPE__EXPIRATION_TIME = OrderPackage.eINSTANCE.getFinancialTransactionType_ExpirationTime();

		/**
		 * The meta object literal for the '<em><b>Payment Protocol Data</b></em>' containment reference list feature. <!--
		 * begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Payment Protocol Data</b></em>' containment reference list feature isn't clear, there really should be more
		 * of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Payment Protocol Data</em>' containment reference list feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_PaymentProtocolData() {@generated}
		 */
		EReference FINANCIAL_TRANSACTION_TYPE__PAYMENT_PROTOCOL_DATA = OrderPackage.eINSTANCE.getFinancialTransactionType_PaymentProtocolData();

		/**
		 * The meta object literal for the '<em><b>Transaction Extension Data</b></em>' containment reference feature. <!-- begin-user-doc
		 * -->
		 * <p>
		 * If meaning of '<em><b>Transaction Extension Data</b></em>' containment reference feature isn't clear, there really should be
		 * more of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Transaction Extension Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_TransactionExtensionData() {@generated}
		 */
		EReference FINANCIAL_TRANSACTION_TYPE__TRANSACTION_EXTENSION_DATA = OrderPackage.eINSTANCE.getFinancialTransactionType_TransactionExtensionData();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>User Data</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>User Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFinancialTransactionType_UserData() {@generated}
		 */
		EReference FINANCIAL_TRANSACTION_TYPE__USER_DATA = OrderPackage.eINSTANCE.getFinancialTransactionType_UserData();

		/**
		 * The meta object literal for the '<em><b>Fulfillment Center Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Fulfillment Center Type</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Fulfillment Center Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFulfillmentCenterType() {@generated}
		 */
		EClass FULFILLMENT_CENTER_TYPE = OrderPackage.eINSTANCE.getFulfillmentCenterType();

		/**
		 * The meta object literal for the '<em><b>Fulfillment Center Identifier</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Fulfillment Center Identifier</b></em>' containment reference feature isn't clear, there really should be
		 * more of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Fulfillment Center Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFulfillmentCenterType_FulfillmentCenterIdentifier() {@generated}
		 */
		EReference FULFILLMENT_CENTER_TYPE__FULFILLMENT_CENTER_IDENTIFIER = OrderPackage.eINSTANCE.getFulfillmentCenterType_FulfillmentCenterIdentifier();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Description</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Description</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFulfillmentCenterType_Description() {@generated}
		 */
		EReference FULFILLMENT_CENTER_TYPE__DESCRIPTION = OrderPackage.eINSTANCE.getFulfillmentCenterType_Description();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>User Data</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>User Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getFulfillmentCenterType_UserData() {@generated}
		 */
		EReference FULFILLMENT_CENTER_TYPE__USER_DATA = OrderPackage.eINSTANCE.getFulfillmentCenterType_UserData();

		/**
		 * The meta object literal for the '<em><b>Get Order Data Area Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Get Order Data Area Type</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Get Order Data Area Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetOrderDataAreaType() {@generated}
		 */
		EClass GET_ORDER_DATA_AREA_TYPE = OrderPackage.eINSTANCE.getGetOrderDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Get</b></em>' containment reference feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Get</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetOrderDataAreaType_Get() {@generated}
		 */
		EReference GET_ORDER_DATA_AREA_TYPE__GET = OrderPackage.eINSTANCE.getGetOrderDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order</b></em>' containment reference feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetOrderDataAreaType_Order() {@generated}
		 */
		EReference GET_ORDER_DATA_AREA_TYPE__ORDER = OrderPackage.eINSTANCE.getGetOrderDataAreaType_Order();

		/**
		 * The meta object literal for the '<em><b>Get Order Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Get Order Type</b></em>' literal object isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Get Order Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetOrderType() {@generated}
		 */
		EClass GET_ORDER_TYPE = OrderPackage.eINSTANCE.getGetOrderType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Data Area</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Data Area</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetOrderType_DataArea() {@generated}
		 */
		EReference GET_ORDER_TYPE__DATA_AREA = OrderPackage.eINSTANCE.getGetOrderType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Get Quote Data Area Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Get Quote Data Area Type</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Get Quote Data Area Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetQuoteDataAreaType() {@generated}
		 */
		EClass GET_QUOTE_DATA_AREA_TYPE = OrderPackage.eINSTANCE.getGetQuoteDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Get</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Get</b></em>' containment reference feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Get</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetQuoteDataAreaType_Get() {@generated}
		 */
		EReference GET_QUOTE_DATA_AREA_TYPE__GET = OrderPackage.eINSTANCE.getGetQuoteDataAreaType_Get();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Quote</b></em>' containment reference feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Quote</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetQuoteDataAreaType_Quote() {@generated}
		 */
		EReference GET_QUOTE_DATA_AREA_TYPE__QUOTE = OrderPackage.eINSTANCE.getGetQuoteDataAreaType_Quote();

		/**
		 * The meta object literal for the '<em><b>Get Quote Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Get Quote Type</b></em>' literal object isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Get Quote Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetQuoteType() {@generated}
		 */
		EClass GET_QUOTE_TYPE = OrderPackage.eINSTANCE.getGetQuoteType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Data Area</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Data Area</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGetQuoteType_DataArea() {@generated}
		 */
		EReference GET_QUOTE_TYPE__DATA_AREA = OrderPackage.eINSTANCE.getGetQuoteType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Gift Item Info Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Item Info Type</b></em>' literal object isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Item Info Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemInfoType() {@generated}
		 */
		EClass GIFT_ITEM_INFO_TYPE = OrderPackage.eINSTANCE.getGiftItemInfoType();

		/**
		 * The meta object literal for the '<em><b>Gift List Identifier</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift List Identifier</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift List Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemInfoType_GiftListIdentifier() {@generated}
		 */
		EReference GIFT_ITEM_INFO_TYPE__GIFT_LIST_IDENTIFIER = OrderPackage.eINSTANCE.getGiftItemInfoType_GiftListIdentifier();

		/**
		 * The meta object literal for the '<em><b>Gift Message</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Message</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Message</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemInfoType_GiftMessage() {@generated}
		 */
		EAttribute GIFT_ITEM_INFO_TYPE__GIFT_MESSAGE = OrderPackage.eINSTANCE.getGiftItemInfoType_GiftMessage();

		/**
		 * The meta object literal for the '<em><b>Ship To Registrant</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Ship To Registrant</b></em>' attribute feature isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Ship To Registrant</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemInfoType_ShipToRegistrant() {@generated}
		 */
		EAttribute GIFT_ITEM_INFO_TYPE__SHIP_TO_REGISTRANT = OrderPackage.eINSTANCE.getGiftItemInfoType_ShipToRegistrant();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>User Data</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>User Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemInfoType_UserData() {@generated}
		 */
		EReference GIFT_ITEM_INFO_TYPE__USER_DATA = OrderPackage.eINSTANCE.getGiftItemInfoType_UserData();

		/**
		 * The meta object literal for the '<em><b>Gift Item Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Item Type</b></em>' literal object isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Item Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemType() {@generated}
		 */
		EClass GIFT_ITEM_TYPE = OrderPackage.eINSTANCE.getGiftItemType();

		/**
		 * The meta object literal for the '<em><b>Catalog Entry Identifier</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Catalog Entry Identifier</b></em>' containment reference feature isn't clear, there really should be more
		 * of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Catalog Entry Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemType_CatalogEntryIdentifier() {@generated}
		 */
		EReference GIFT_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER = OrderPackage.eINSTANCE.getGiftItemType_CatalogEntryIdentifier();

		/**
		 * The meta object literal for the '<em><b>Quantity</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Quantity</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Quantity</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftItemType_Quantity() {@generated}
		 */
		EReference GIFT_ITEM_TYPE__QUANTITY = OrderPackage.eINSTANCE.getGiftItemType_Quantity();

		/**
		 * The meta object literal for the '<em><b>Gift Set Specification Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Set Specification Type</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Set Specification Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftSetSpecificationType() {@generated}
		 */
		EClass GIFT_SET_SPECIFICATION_TYPE = OrderPackage.eINSTANCE.getGiftSetSpecificationType();

		/**
		 * The meta object literal for the '<em><b>Maximum Quantity</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Maximum Quantity</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Maximum Quantity</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftSetSpecificationType_MaximumQuantity() {@generated}
		 */
		EReference GIFT_SET_SPECIFICATION_TYPE__MAXIMUM_QUANTITY = OrderPackage.eINSTANCE.getGiftSetSpecificationType_MaximumQuantity();

		/**
		 * The meta object literal for the '<em><b>Gift Item</b></em>' containment reference list feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Item</b></em>' containment reference list feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Item</em>' containment reference list feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftSetSpecificationType_GiftItem() {@generated}
		 */
		EReference GIFT_SET_SPECIFICATION_TYPE__GIFT_ITEM = OrderPackage.eINSTANCE.getGiftSetSpecificationType_GiftItem();

		/**
		 * The meta object literal for the '<em><b>Gift Set Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Set Type</b></em>' literal object isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Set Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftSetType() {@generated}
		 */
		EClass GIFT_SET_TYPE = OrderPackage.eINSTANCE.getGiftSetType();

		/**
		 * The meta object literal for the '<em><b>Gift Item</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Gift Item</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Gift Item</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getGiftSetType_GiftItem() {@generated}
		 */
		EReference GIFT_SET_TYPE__GIFT_ITEM = OrderPackage.eINSTANCE.getGiftSetType_GiftItem();

		/**
		 * The meta object literal for the '<em><b>Order Block Info Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Block Info Type</b></em>' literal object isn't clear, there really should be more of a description
		 * here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Block Info Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBLockInfoType() {@generated}
		 */
		EClass ORDER_BLOCK_INFO_TYPE = OrderPackage.eINSTANCE.getOrderBLockInfoType();

		/**
		 * The meta object literal for the '<em><b>Order Block</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Block</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Block</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBLockInfoType_OrderBlock() {@generated}
		 */
		EReference ORDER_BLOCK_INFO_TYPE__ORDER_BLOCK = OrderPackage.eINSTANCE.getOrderBLockInfoType_OrderBlock();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>User Data</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>User Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBLockInfoType_UserData() {@generated}
		 */
		EReference ORDER_BLOCK_INFO_TYPE__USER_DATA = OrderPackage.eINSTANCE.getOrderBLockInfoType_UserData();

		/**
		 * The meta object literal for the '<em><b>Order Block Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Block Type</b></em>' literal object isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Block Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBlockType() {@generated}
		 */
		EClass ORDER_BLOCK_TYPE = OrderPackage.eINSTANCE.getOrderBlockType();

		/**
		 * The meta object literal for the '<em><b>Comments</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Comments</b></em>' attribute feature isn't clear, there really should be more of a description here... <!--
		 * end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Comments</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBlockType_Comments() {@generated}
		 */
		EAttribute ORDER_BLOCK_TYPE__COMMENTS = OrderPackage.eINSTANCE.getOrderBlockType_Comments();

		/**
		 * The meta object literal for the '<em><b>Time Blocked</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Time Blocked</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Time Blocked</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBlockType_TimeBlocked() {@generated}
		 */
		EAttribute ORDER_BLOCK_TYPE__TIME_BLOCKED = OrderPackage.eINSTANCE.getOrderBlockType_TimeBlocked();

		/**
		 * The meta object literal for the '<em><b>Block Reason</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Block Reason</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Block Reason</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBlockType_BlockReason() {@generated}
		 */
		EReference ORDER_BLOCK_TYPE__BLOCK_REASON = OrderPackage.eINSTANCE.getOrderBlockType_BlockReason();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>User Data</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>User Data</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBlockType_UserData() {@generated}
		 */
		EReference ORDER_BLOCK_TYPE__USER_DATA = OrderPackage.eINSTANCE.getOrderBlockType_UserData();

		/**
		 * The meta object literal for the '<em><b>Resovled</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Resovled</b></em>' attribute feature isn't clear, there really should be more of a description here... <!--
		 * end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Resovled</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderBlockType_Resovled() {@generated}
		 */
		EAttribute ORDER_BLOCK_TYPE__RESOVLED = OrderPackage.eINSTANCE.getOrderBlockType_Resovled();

		/**
		 * The meta object literal for the '<em><b>Order Item Component Identifier Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Item Component Identifier Type</b></em>' literal object isn't clear, there really should be more of
		 * a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Item Component Identifier Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentIdentifierType() {@generated}
		 */
		EClass ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE = OrderPackage.eINSTANCE.getOrderItemComponentIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Unique ID</b></em>' attribute feature isn't clear, there really should be more of a description here...
		 * <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Unique ID</em>' attribute feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentIdentifierType_UniqueID() {@generated}
		 */
		EAttribute ORDER_ITEM_COMPONENT_IDENTIFIER_TYPE__UNIQUE_ID = OrderPackage.eINSTANCE.getOrderItemComponentIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Order Item Component Type</b></em>' constant. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Item Component Type</b></em>' literal object isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Item Component Type</em>' constant.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentType() {@generated}
		 */
		EClass ORDER_ITEM_COMPONENT_TYPE = OrderPackage.eINSTANCE.getOrderItemComponentType();

		/**
		 * The meta object literal for the '<em><b>Order Item Component Identifier</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Order Item Component Identifier</b></em>' containment reference feature isn't clear, there really should
		 * be more of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Order Item Component Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentType_OrderItemComponentIdentifier() {@generated}
		 */
		EReference ORDER_ITEM_COMPONENT_TYPE__ORDER_ITEM_COMPONENT_IDENTIFIER = OrderPackage.eINSTANCE.getOrderItemComponentType_OrderItemComponentIdentifier();

		/**
		 * The meta object literal for the '<em><b>Catalog Entry Identifier</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Catalog Entry Identifier</b></em>' containment reference feature isn't clear, there really should be more
		 * of a description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Catalog Entry Identifier</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentType_CatalogEntryIdentifier() {@generated}
		 */
		EReference ORDER_ITEM_COMPONENT_TYPE__CATALOG_ENTRY_IDENTIFIER = OrderPackage.eINSTANCE.getOrderItemComponentType_CatalogEntryIdentifier();

		/**
		 * The meta object literal for the '<em><b>Quantity</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <p>
		 * If meaning of '<em><b>Quantity</b></em>' containment reference feature isn't clear, there really should be more of a
		 * description here... <!-- end-user-doc -->
		 * <p>
		 * @return the meta object literal for the '<em>Quantity</em>' containment reference feature.
		 * @see com.ibm.commerce.order.facade.datatypes.impl.OrderPackageImpl#getOrderItemComponentType_Quantity() {@generated}
		 */
		EReference ORDER_ITEM_COMPONENT_TYPE__QUANTITY = OrderPackage.eINSTANCE.getOrderItemComponentType_Quantity();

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
		/**
		 * The meta object literal for the '<em><b>Payment Method</b></em>' reference feature.
		 */
		EReference PAYMENT_INFORMATION_TYPE__PAYMENT_METHOD = eINSTANCE.getPaymentInformationType_PaymentMethod();

		/**
		 * The meta object literal for the '<em><b>Payment Term Condition Id</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INFORMATION_TYPE__PAYMENT_TERM_CONDITION_ID = eINSTANCE.getPaymentInformationType_PaymentTermConditionId();

		/**
		 * The meta object literal for the '<em><b>Protocol Data</b></em>' reference feature.
		 */
		EReference PAYMENT_INFORMATION_TYPE__PROTOCOL_DATA = eINSTANCE.getPaymentInformationType_ProtocolData();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference PAYMENT_INFORMATION_TYPE__USER_DATA = eINSTANCE.getPaymentInformationType_UserData();

		/**
		 * The meta object literal for the '<em><b>PaymentInstructionType</b></em>' class.
		 */
		EClass PAYMENT_INSTRUCTION_TYPE = eINSTANCE.getPaymentInstructionType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__UNIQUE_ID = eINSTANCE.getPaymentInstructionType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Billing Address</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__BILLING_ADDRESS = eINSTANCE.getPaymentInstructionType_BillingAddress();

		/**
		 * The meta object literal for the '<em><b>Amount</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__AMOUNT = eINSTANCE.getPaymentInstructionType_Amount();

		/**
		 * The meta object literal for the '<em><b>Payment Method</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__PAYMENT_METHOD = eINSTANCE.getPaymentInstructionType_PaymentMethod();

		/**
		 * The meta object literal for the '<em><b>Payment Term Condition Id</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__PAYMENT_TERM_CONDITION_ID = eINSTANCE
				.getPaymentInstructionType_PaymentTermConditionId();

		/**
		 * The meta object literal for the '<em><b>Sequence Number</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__SEQUENCE_NUMBER = eINSTANCE.getPaymentInstructionType_SequenceNumber();

		/**
		 * The meta object literal for the '<em><b>Priority</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__PRIORITY = eINSTANCE.getPaymentInstructionType_Priority();

		/**
		 * The meta object literal for the '<em><b>Max Amount</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__MAX_AMOUNT = eINSTANCE.getPaymentInstructionType_MaxAmount();

		/**
		 * The meta object literal for the '<em><b>Min Amount</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__MIN_AMOUNT = eINSTANCE.getPaymentInstructionType_MinAmount();

		/**
		 * The meta object literal for the '<em><b>Refund Allowed</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__REFUND_ALLOWED = eINSTANCE.getPaymentInstructionType_RefundAllowed();

		/**
		 * The meta object literal for the '<em><b>Payment Rule</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__PAYMENT_RULE = eINSTANCE.getPaymentInstructionType_PaymentRule();

		/**
		 * The meta object literal for the '<em><b>Protocol Data</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__PROTOCOL_DATA = eINSTANCE.getPaymentInstructionType_ProtocolData();

		/**
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_INSTRUCTION_TYPE__STATUS = eINSTANCE.getPaymentInstructionType_Status();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference PAYMENT_INSTRUCTION_TYPE__USER_DATA = eINSTANCE.getPaymentInstructionType_UserData();

		/**
		 * The meta object literal for the '<em><b>PaymentMethodType</b></em>' class.
		 */
		EClass PAYMENT_METHOD_TYPE = eINSTANCE.getPaymentMethodType();

		/**
		 * The meta object literal for the '<em><b>Payment Method Name</b></em>' attribute feature.
		 */
		EAttribute PAYMENT_METHOD_TYPE__PAYMENT_METHOD_NAME = eINSTANCE.getPaymentMethodType_PaymentMethodName();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' reference feature.
		 */
		EReference PAYMENT_METHOD_TYPE__DESCRIPTION = eINSTANCE.getPaymentMethodType_Description();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference PAYMENT_METHOD_TYPE__USER_DATA = eINSTANCE.getPaymentMethodType_UserData();

		/**
		 * The meta object literal for the '<em><b>ProcessOrderDataAreaType</b></em>' class.
		 */
		EClass PROCESS_ORDER_DATA_AREA_TYPE = eINSTANCE.getProcessOrderDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Process</b></em>' reference feature.
		 */
		EReference PROCESS_ORDER_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessOrderDataAreaType_Process();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference feature.
		 */
		EReference PROCESS_ORDER_DATA_AREA_TYPE__ORDER = eINSTANCE.getProcessOrderDataAreaType_Order();

		/**
		 * The meta object literal for the '<em><b>ProcessOrderType</b></em>' class.
		 */
		EClass PROCESS_ORDER_TYPE = eINSTANCE.getProcessOrderType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference PROCESS_ORDER_TYPE__DATA_AREA = eINSTANCE.getProcessOrderType_DataArea();

		/**
		 * The meta object literal for the '<em><b>ProcessQuoteDataAreaType</b></em>' class.
		 */
		EClass PROCESS_QUOTE_DATA_AREA_TYPE = eINSTANCE.getProcessQuoteDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Process</b></em>' reference feature.
		 */
		EReference PROCESS_QUOTE_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessQuoteDataAreaType_Process();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' reference feature.
		 */
		EReference PROCESS_QUOTE_DATA_AREA_TYPE__QUOTE = eINSTANCE.getProcessQuoteDataAreaType_Quote();

		/**
		 * The meta object literal for the '<em><b>ProcessQuoteType</b></em>' class.
		 */
		EClass PROCESS_QUOTE_TYPE = eINSTANCE.getProcessQuoteType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference PROCESS_QUOTE_TYPE__DATA_AREA = eINSTANCE.getProcessQuoteType_DataArea();

		/**
		 * The meta object literal for the '<em><b>PromotionCodeType</b></em>' class.
		 */
		EClass PROMOTION_CODE_TYPE = eINSTANCE.getPromotionCodeType();

		/**
		 * The meta object literal for the '<em><b>Code</b></em>' attribute feature.
		 */
		EAttribute PROMOTION_CODE_TYPE__CODE = eINSTANCE.getPromotionCodeType_Code();

		/**
		 * The meta object literal for the '<em><b>Reason</b></em>' reference feature.
		 */
		EReference PROMOTION_CODE_TYPE__REASON = eINSTANCE.getPromotionCodeType_Reason();

		/**
		 * The meta object literal for the '<em><b>Associated Promotion</b></em>' reference feature.
		 */
		EReference PROMOTION_CODE_TYPE__ASSOCIATED_PROMOTION = eINSTANCE.getPromotionCodeType_AssociatedPromotion();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference PROMOTION_CODE_TYPE__USER_DATA = eINSTANCE.getPromotionCodeType_UserData();

		/**
		 * The meta object literal for the '<em><b>ProtocolDataType</b></em>' class.
		 */
		EClass PROTOCOL_DATA_TYPE = eINSTANCE.getProtocolDataType();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 */
		EAttribute PROTOCOL_DATA_TYPE__VALUE = eINSTANCE.getProtocolDataType_Value();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 */
		EAttribute PROTOCOL_DATA_TYPE__NAME = eINSTANCE.getProtocolDataType_Name();

		/**
		 * The meta object literal for the '<em><b>QuoteType</b></em>' class.
		 */
		EClass QUOTE_TYPE = eINSTANCE.getQuoteType();

		/**
		 * The meta object literal for the '<em><b>Quote Identifier</b></em>' reference feature.
		 */
		EReference QUOTE_TYPE__QUOTE_IDENTIFIER = eINSTANCE.getQuoteType_QuoteIdentifier();

		/**
		 * The meta object literal for the '<em><b>Expiration Date</b></em>' attribute feature.
		 */
		EAttribute QUOTE_TYPE__EXPIRATION_DATE = eINSTANCE.getQuoteType_ExpirationDate();

		/**
		 * The meta object literal for the '<em><b>Order Template</b></em>' reference feature.
		 */
		EReference QUOTE_TYPE__ORDER_TEMPLATE = eINSTANCE.getQuoteType_OrderTemplate();

		/**
		 * The meta object literal for the '<em><b>RespondOrderDataAreaType</b></em>' class.
		 */
		EClass RESPOND_ORDER_DATA_AREA_TYPE = eINSTANCE.getRespondOrderDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Respond</b></em>' reference feature.
		 */
		EReference RESPOND_ORDER_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondOrderDataAreaType_Respond();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference feature.
		 */
		EReference RESPOND_ORDER_DATA_AREA_TYPE__ORDER = eINSTANCE.getRespondOrderDataAreaType_Order();

		/**
		 * The meta object literal for the '<em><b>RespondOrderType</b></em>' class.
		 */
		EClass RESPOND_ORDER_TYPE = eINSTANCE.getRespondOrderType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference RESPOND_ORDER_TYPE__DATA_AREA = eINSTANCE.getRespondOrderType_DataArea();

		/**
		 * The meta object literal for the '<em><b>RespondQuoteDataAreaType</b></em>' class.
		 */
		EClass RESPOND_QUOTE_DATA_AREA_TYPE = eINSTANCE.getRespondQuoteDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Respond</b></em>' reference feature.
		 */
		EReference RESPOND_QUOTE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondQuoteDataAreaType_Respond();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' reference feature.
		 */
		EReference RESPOND_QUOTE_DATA_AREA_TYPE__QUOTE = eINSTANCE.getRespondQuoteDataAreaType_Quote();

		/**
		 * The meta object literal for the '<em><b>RespondQuoteType</b></em>' class.
		 */
		EClass RESPOND_QUOTE_TYPE = eINSTANCE.getRespondQuoteType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference RESPOND_QUOTE_TYPE__DATA_AREA = eINSTANCE.getRespondQuoteType_DataArea();

		/**
		 * The meta object literal for the '<em><b>RewardChoiceType</b></em>' class.
		 */
		EClass REWARD_CHOICE_TYPE = eINSTANCE.getRewardChoiceType();

		/**
		 * The meta object literal for the '<em><b>Gift Set</b></em>' reference feature.
		 */
		EReference REWARD_CHOICE_TYPE__GIFT_SET = eINSTANCE.getRewardChoiceType_GiftSet();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference REWARD_CHOICE_TYPE__USER_DATA = eINSTANCE.getRewardChoiceType_UserData();

		/**
		 * The meta object literal for the '<em><b>RewardOptionType</b></em>' class.
		 */
		EClass REWARD_OPTION_TYPE = eINSTANCE.getRewardOptionType();

		/**
		 * The meta object literal for the '<em><b>Reward Option Identifier</b></em>' reference feature.
		 */
		EReference REWARD_OPTION_TYPE__REWARD_OPTION_IDENTIFIER = eINSTANCE.getRewardOptionType_RewardOptionIdentifier();

		/**
		 * The meta object literal for the '<em><b>Adjustment</b></em>' reference feature.
		 */
		EReference REWARD_OPTION_TYPE__ADJUSTMENT = eINSTANCE.getRewardOptionType_Adjustment();

		/**
		 * The meta object literal for the '<em><b>Reward Choice</b></em>' reference feature.
		 */
		EReference REWARD_OPTION_TYPE__REWARD_CHOICE = eINSTANCE.getRewardOptionType_RewardChoice();

		/**
		 * The meta object literal for the '<em><b>Reward Specification</b></em>' reference feature.
		 */
		EReference REWARD_OPTION_TYPE__REWARD_SPECIFICATION = eINSTANCE.getRewardOptionType_RewardSpecification();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference REWARD_OPTION_TYPE__USER_DATA = eINSTANCE.getRewardOptionType_UserData();

		/**
		 * The meta object literal for the '<em><b>RewardSpecificationType</b></em>' class.
		 */
		EClass REWARD_SPECIFICATION_TYPE = eINSTANCE.getRewardSpecificationType();

		/**
		 * The meta object literal for the '<em><b>Gift Set Specification</b></em>' reference feature.
		 */
		EReference REWARD_SPECIFICATION_TYPE__GIFT_SET_SPECIFICATION = eINSTANCE.getRewardSpecificationType_GiftSetSpecification();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference REWARD_SPECIFICATION_TYPE__USER_DATA = eINSTANCE.getRewardSpecificationType_UserData();

		/**
		 * The meta object literal for the '<em><b>ShippingModeIdentifierType</b></em>' class.
		 */
		EClass SHIPPING_MODE_IDENTIFIER_TYPE = eINSTANCE.getShippingModeIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 */
		EAttribute SHIPPING_MODE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getShippingModeIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 */
		EReference SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getShippingModeIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em><b>ShippingModeType</b></em>' class.
		 */
		EClass SHIPPING_MODE_TYPE = eINSTANCE.getShippingModeType();

		/**
		 * The meta object literal for the '<em><b>Shipping Mode Identifier</b></em>' reference feature.
		 */
		EReference SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER = eINSTANCE.getShippingModeType_ShippingModeIdentifier();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' reference feature.
		 */
		EReference SHIPPING_MODE_TYPE__DESCRIPTION = eINSTANCE.getShippingModeType_Description();

		/**
		 * The meta object literal for the '<em><b>Tracking URL</b></em>' attribute feature.
		 */
		EAttribute SHIPPING_MODE_TYPE__TRACKING_URL = eINSTANCE.getShippingModeType_TrackingURL();

		/**
		 * The meta object literal for the '<em><b>Shipping Charge</b></em>' reference feature.
		 */
		EReference SHIPPING_MODE_TYPE__SHIPPING_CHARGE = eINSTANCE.getShippingModeType_ShippingCharge();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 */
		EReference SHIPPING_MODE_TYPE__USER_DATA = eINSTANCE.getShippingModeType_UserData();

		/**
		 * The meta object literal for the '<em><b>ShowOrderDataAreaType</b></em>' class.
		 */
		EClass SHOW_ORDER_DATA_AREA_TYPE = eINSTANCE.getShowOrderDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature.
		 */
		EReference SHOW_ORDER_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowOrderDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference feature.
		 */
		EReference SHOW_ORDER_DATA_AREA_TYPE__ORDER = eINSTANCE.getShowOrderDataAreaType_Order();

		/**
		 * The meta object literal for the '<em><b>ShowOrderType</b></em>' class.
		 */
		EClass SHOW_ORDER_TYPE = eINSTANCE.getShowOrderType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference SHOW_ORDER_TYPE__DATA_AREA = eINSTANCE.getShowOrderType_DataArea();

		/**
		 * The meta object literal for the '<em><b>ShowQuoteDataAreaType</b></em>' class.
		 */
		EClass SHOW_QUOTE_DATA_AREA_TYPE = eINSTANCE.getShowQuoteDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature.
		 */
		EReference SHOW_QUOTE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowQuoteDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' reference feature.
		 */
		EReference SHOW_QUOTE_DATA_AREA_TYPE__QUOTE = eINSTANCE.getShowQuoteDataAreaType_Quote();

		/**
		 * The meta object literal for the '<em><b>ShowQuoteType</b></em>' class.
		 */
		EClass SHOW_QUOTE_TYPE = eINSTANCE.getShowQuoteType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference SHOW_QUOTE_TYPE__DATA_AREA = eINSTANCE.getShowQuoteType_DataArea();

		/**
		 * The meta object literal for the '<em><b>SyncOrderDataAreaType</b></em>' class.
		 */
		EClass SYNC_ORDER_DATA_AREA_TYPE = eINSTANCE.getSyncOrderDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Sync</b></em>' reference feature.
		 */
		EReference SYNC_ORDER_DATA_AREA_TYPE__SYNC = eINSTANCE.getSyncOrderDataAreaType_Sync();

		/**
		 * The meta object literal for the '<em><b>Order</b></em>' reference feature.
		 */
		EReference SYNC_ORDER_DATA_AREA_TYPE__ORDER = eINSTANCE.getSyncOrderDataAreaType_Order();

		/**
		 * The meta object literal for the '<em><b>SyncOrderType</b></em>' class.
		 */
		EClass SYNC_ORDER_TYPE = eINSTANCE.getSyncOrderType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference SYNC_ORDER_TYPE__DATA_AREA = eINSTANCE.getSyncOrderType_DataArea();

		/**
		 * The meta object literal for the '<em><b>SyncQuoteDataAreaType</b></em>' class.
		 */
		EClass SYNC_QUOTE_DATA_AREA_TYPE = eINSTANCE.getSyncQuoteDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Sync</b></em>' reference feature.
		 */
		EReference SYNC_QUOTE_DATA_AREA_TYPE__SYNC = eINSTANCE.getSyncQuoteDataAreaType_Sync();

		/**
		 * The meta object literal for the '<em><b>Quote</b></em>' reference feature.
		 */
		EReference SYNC_QUOTE_DATA_AREA_TYPE__QUOTE = eINSTANCE.getSyncQuoteDataAreaType_Quote();

		/**
		 * The meta object literal for the '<em><b>SyncQuoteType</b></em>' class.
		 */
		EClass SYNC_QUOTE_TYPE = eINSTANCE.getSyncQuoteType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 */
		EReference SYNC_QUOTE_TYPE__DATA_AREA = eINSTANCE.getSyncQuoteType_DataArea();

		/**
		 * The meta object literal for the '<em>AdjustmentApplyPolicyEnumerationType</em>' enum.
		 */
		EEnum ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE = eINSTANCE.getAdjustmentApplyPolicyEnumerationType();

		/**
		 * The meta object literal for the '<em>AdjustmentCategoryEnumerationType</em>' enum.
		 */
		EEnum ADJUSTMENT_CATEGORY_ENUMERATION_TYPE = eINSTANCE.getAdjustmentCategoryEnumerationType();

		/**
		 * The meta object literal for the '<em>AdjustmentUsageEnumerationType</em>' enum.
		 */
		EEnum ADJUSTMENT_USAGE_ENUMERATION_TYPE = eINSTANCE.getAdjustmentUsageEnumerationType();

		/**
		 * The meta object literal for the '<em>BuyerApprovalStatusEnumerationType</em>' enum.
		 */
		EEnum BUYER_APPROVAL_STATUS_ENUMERATION_TYPE = eINSTANCE.getBuyerApprovalStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>ChannelNameEnumerationType</em>' enum.
		 */
		EEnum CHANNEL_NAME_ENUMERATION_TYPE = eINSTANCE.getChannelNameEnumerationType();

		/**
		 * The meta object literal for the '<em>FinancialTransactionStatusEnumerationType</em>' enum.
		 */
		EEnum FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE = eINSTANCE.getFinancialTransactionStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>FulfillmentStatusEnumerationType</em>' enum.
		 */
		EEnum FULFILLMENT_STATUS_ENUMERATION_TYPE = eINSTANCE.getFulfillmentStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>InventoryStatusEnumerationType</em>' enum.
		 */
		EEnum INVENTORY_STATUS_ENUMERATION_TYPE = eINSTANCE.getInventoryStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>OrderItemLifeCycleStatusEnumerationType</em>' enum.
		 */
		EEnum ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE = eINSTANCE.getOrderItemLifeCycleStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>OrderLifeCycleStatusEnumerationType</em>' enum.
		 */
		EEnum ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE = eINSTANCE.getOrderLifeCycleStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>OrderTypeEnumerationType</em>' enum.
		 */
		EEnum ORDER_TYPE_ENUMERATION_TYPE = eINSTANCE.getOrderTypeEnumerationType();

		/**
		 * The meta object literal for the '<em>PaymentInstructionStatusEnumerationType</em>' enum.
		 */
		EEnum PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE = eINSTANCE.getPaymentInstructionStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>PaymentLifeCycleStatusEnumerationType</em>' enum.
		 */
		EEnum PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE = eINSTANCE.getPaymentLifeCycleStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>PriceUpdateFlagEnumerationType</em>' enum.
		 */
		EEnum PRICE_UPDATE_FLAG_ENUMERATION_TYPE = eINSTANCE.getPriceUpdateFlagEnumerationType();

		/**
		 * The meta object literal for the '<em>RelationTypeEnumerationType</em>' enum.
		 */
		EEnum RELATION_TYPE_ENUMERATION_TYPE = eINSTANCE.getRelationTypeEnumerationType();

		/**
		 * The meta object literal for the '<em>TransactionTypeEnumerationType</em>' enum.
		 */
		EEnum TRANSACTION_TYPE_ENUMERATION_TYPE = eINSTANCE.getTransactionTypeEnumerationType();

		/**
		 * The meta object literal for the '<em>AdjustmentApplyPolicyEnumerationTypeObject</em>' data type.
		 */
		EDataType ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE_OBJECT = eINSTANCE.getAdjustmentApplyPolicyEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>AdjustmentApplyPolicyType</em>' data type.
		 */
		EDataType ADJUSTMENT_APPLY_POLICY_TYPE = eINSTANCE.getAdjustmentApplyPolicyType();

		/**
		 * The meta object literal for the '<em>AdjustmentCategoryEnumerationTypeObject</em>' data type.
		 */
		EDataType ADJUSTMENT_CATEGORY_ENUMERATION_TYPE_OBJECT = eINSTANCE.getAdjustmentCategoryEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>AdjustmentCategoryType</em>' data type.
		 */
		EDataType ADJUSTMENT_CATEGORY_TYPE = eINSTANCE.getAdjustmentCategoryType();

		/**
		 * The meta object literal for the '<em>AdjustmentUsageEnumerationTypeObject</em>' data type.
		 */
		EDataType ADJUSTMENT_USAGE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getAdjustmentUsageEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>AdjustmentUsageType</em>' data type.
		 */
		EDataType ADJUSTMENT_USAGE_TYPE = eINSTANCE.getAdjustmentUsageType();

		/**
		 * The meta object literal for the '<em>BuyerApprovalStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType BUYER_APPROVAL_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getBuyerApprovalStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>BuyerApprovalStatusType</em>' data type.
		 */
		EDataType BUYER_APPROVAL_STATUS_TYPE = eINSTANCE.getBuyerApprovalStatusType();

		/**
		 * The meta object literal for the '<em>ChannelNameEnumerationTypeObject</em>' data type.
		 */
		EDataType CHANNEL_NAME_ENUMERATION_TYPE_OBJECT = eINSTANCE.getChannelNameEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>ChannelNameType</em>' data type.
		 */
		EDataType CHANNEL_NAME_TYPE = eINSTANCE.getChannelNameType();

		/**
		 * The meta object literal for the '<em>FinancialTransactionStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE
				.getFinancialTransactionStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>FinancialTransactionStatusType</em>' data type.
		 */
		EDataType FINANCIAL_TRANSACTION_STATUS_TYPE = eINSTANCE.getFinancialTransactionStatusType();

		/**
		 * The meta object literal for the '<em>FulfillmentStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType FULFILLMENT_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getFulfillmentStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>FulfillmentStatusType</em>' data type.
		 */
		EDataType FULFILLMENT_STATUS_TYPE = eINSTANCE.getFulfillmentStatusType();

		/**
		 * The meta object literal for the '<em>InventoryStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType INVENTORY_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getInventoryStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>InventoryStatusType</em>' data type.
		 */
		EDataType INVENTORY_STATUS_TYPE = eINSTANCE.getInventoryStatusType();

		/**
		 * The meta object literal for the '<em>OrderItemLifeCycleStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE
				.getOrderItemLifeCycleStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>OrderItemLifeCycleStatusType</em>' data type.
		 */
		EDataType ORDER_ITEM_LIFE_CYCLE_STATUS_TYPE = eINSTANCE.getOrderItemLifeCycleStatusType();

		/**
		 * The meta object literal for the '<em>OrderLifeCycleStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getOrderLifeCycleStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>OrderLifeCycleStatusType</em>' data type.
		 */
		EDataType ORDER_LIFE_CYCLE_STATUS_TYPE = eINSTANCE.getOrderLifeCycleStatusType();

		/**
		 * The meta object literal for the '<em>OrderTypeCodeType</em>' data type.
		 */
		EDataType ORDER_TYPE_CODE_TYPE = eINSTANCE.getOrderTypeCodeType();

		/**
		 * The meta object literal for the '<em>OrderTypeEnumerationTypeObject</em>' data type.
		 */
		EDataType ORDER_TYPE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getOrderTypeEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>PaymentInstructionStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE
				.getPaymentInstructionStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>PaymentInstructionStatusType</em>' data type.
		 */
		EDataType PAYMENT_INSTRUCTION_STATUS_TYPE = eINSTANCE.getPaymentInstructionStatusType();

		/**
		 * The meta object literal for the '<em>PaymentLifeCycleStatusEnumerationTypeObject</em>' data type.
		 */
		EDataType PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE
				.getPaymentLifeCycleStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>PaymentLifeCycleStatusType</em>' data type.
		 */
		EDataType PAYMENT_LIFE_CYCLE_STATUS_TYPE = eINSTANCE.getPaymentLifeCycleStatusType();

		/**
		 * The meta object literal for the '<em>PriceUpdateFlagEnumerationTypeObject</em>' data type.
		 */
		EDataType PRICE_UPDATE_FLAG_ENUMERATION_TYPE_OBJECT = eINSTANCE.getPriceUpdateFlagEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>PriceUpdateFlagType</em>' data type.
		 */
		EDataType PRICE_UPDATE_FLAG_TYPE = eINSTANCE.getPriceUpdateFlagType();

		/**
		 * The meta object literal for the '<em>RelationTypeCodeType</em>' data type.
		 */
		EDataType RELATION_TYPE_CODE_TYPE = eINSTANCE.getRelationTypeCodeType();

		/**
		 * The meta object literal for the '<em>RelationTypeEnumerationTypeObject</em>' data type.
		 */
		EDataType RELATION_TYPE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getRelationTypeEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>TransactionTypeEnumerationTypeObject</em>' data type.
		 */
		EDataType TRANSACTION_TYPE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getTransactionTypeEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>TransactionTypeType</em>' data type.
		 */
		EDataType TRANSACTION_TYPE_TYPE = eINSTANCE.getTransactionTypeType();



	}

}
