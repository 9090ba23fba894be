/*
 * Collects the fixed names the order façade shares: parameter and attribute keys, access profile
 * names, element names, error keys, notification targets, path expressions and one-letter flag or
 * action values. Every field is static and final, and the class has no methods, so there is no
 * state to manage and no call order to respect. Values are read directly, as
 * OrderFacadeConstants.ORDER_ID. Several constants hold identical text under different names, and
 * editing one does not update its twin.
 */
package com.ibm.commerce.order.facade;

/**
 * This class contains constants for building the input xml expression for using in the 
 * order façade.
 *<P>
 */
public class OrderFacadeConstants
{
    private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

    public static final String COMPONENT_NAME = "com.ibm.commerce.order";

    /**
     * One of two verb action values here, along with CHANGE_VERB_ACTION_CHANGE; the capitalised
     * spelling is part of the value.
     */
    public static final String PROCESS_VERB_ACTION_CHECKOUT = "Checkout";
    /**
     * The brace prefix sets the control parameter _ord.usingProfile, the same text as
     * CONTROL_PARAMETER_USING_PROFILE, to 'true' ahead of the /Order path. The literal is written
     * out rather than built from that constant, so renaming the control parameter means editing
     * both.
     */
    public static final String ORDER_CHECKOUT_WITH_PROFILE_ACTION_EXPRESSION = "{_ord.usingProfile='true'}/Order";
    /**
     * Holds the same text as ORDER_ID further down; they are separate literals, so changing the
     * key means changing both.
     */
    public static final String STR_ORD_ID = "orderId";
    public static final String STR_QOT_ID = "quoteId";
    public static final String STR_EXT_ORD_ID = "externalOrderId";
    public static final String STR_EXT_QOT_ID = "externalQuoteId";
    public static final String STR_COUPON_ID = "couponId";
    public static final String STR_PROMO_CODE = "promoCode";
    public static final String STR_FIELD1 = "field1";
    public static final String STR_FIELD2 = "field2";
    public static final String STR_FIELD3 = "field3";
    public static final String STR_ORD_STATUS = "orderStatus";
    public static final String STR_ACCESS_PROFILE = "AccessProfile";
    public static final String STR_DATA_LANG_IDS = "dataLanguageIds";
    /**
     * IBM_External_Summary and IBM_External_Details below follow these two names with External
     * inserted after the IBM_ prefix.
     */
    public static final String IBM_SUMMARY = "IBM_Summary";
    public static final String IBM_DETAILS = "IBM_Details";

    public static final String IBM_EXTERNAL_SUMMARY = "IBM_External_Summary";
    public static final String IBM_EXTERNAL_DETAILS = "IBM_External_Details";
    
    public static final String IBM_ORDER_ITEM_AMOUNT_QUANTITY = "IBM_OrderItem_Amount_Quantity";
    public static final String IBM_ORDERITEM_PRODUCT_ID = "IBM_OrderItem_Product_ID";
    public static final String IBM_ORDER_ITEM_CONFIGURATION = "IBM_OrderItem_Configuration";
    public static final String IBM_ORDER_AMOUNT = "IBM_Order_Amount";
    public static final String IBM_USABLESHIPPINGINFO = "IBM_UsableShippingInfo";
    public static final String IBM_USABLEPAYMENTINFO = "IBM_UsablePaymentInfo";
  


    public static final String STORE_ID = "storeId";
    public static final String STORE_NAME = "storeName";
    public static final String MEMBER_ID = "memberId";

    public static final String MEMBER_DN = "memberDN";
    public static final String ORDER_ID = "orderId";
    public static final String ORDER_ITEM_STATUS = "orderItemStatus";
    public static final String QUANTITY = "quantity";

    public static final String ORDERITEM_ID = "orderItemId";

    public static final String CONTRACT_ID = "contractId";
    public static final String CATALOG_ENTRY_ID = "catEntryId";
    public static final String PART_NUMBER = "partNumber";
    public static final String COMPONENT_CATALOG_ENTRY_ID = "componentCatEntryId";
    public static final String COMPONENT_PART_NUMBER = "componentPartNumber";
    public static final String COMPONENT_QUANTITY = "componentQuantity";
    /**
     * The modifiers read final static rather than static final, which has no effect. Unlike its
     * neighbours, the value starts with a capital letter.
     */
    public final static String CONFIGURATION_XML = "ConfigXML";
    
    public static final String UOM = "UOM";
    public static final String FULFILLMENT_CENTER_ID = "fulfillmentCenterId";
    
    // Denotes the current pending order.
    public static final String CURRENT_PENDING_ORDER="."; 

    // Order parameters.
    public static final String REQUESTED_SHIP_DATE = "requestedShipDate";
    /**
     * These come in start and end pairs, one pair for creation dates and one for placed dates.
     */
    public static final String START_CREATE_DATE = "startCreateDate";
    public static final String END_CREATE_DATE = "endCreateDate";
    public static final String START_PLACED_DATE = "startPlacedDate";
    public static final String END_PLACED_DATE = "endPlacedDate";

    // Order item parameters.
    public static final String SHIPMODE_ID = "shipModeId";
    public static final String TIE_SHIP_CODE = "tieShipCode";
    public static final String SHIP_INSTRUCTIONS = "shipInstructions";
    public static final String ADDRESS_ID = "addressId";
    public static final String SHIP_AS_COMPLETE = "ShipAsComplete";
    public static final String IS_EXPEDITED = "isExpedited";

    // Values to be set to specified Parameters.
    public static final String YES = "Y";
    public static final String NO = "N";

    // Payment parameters
    public static final String PAYMENT_METHOD_ID = "payMethodId";
    public static final String PI_AMOUNT = "piAmount";
    public static final String PAYMENT_TERMCOND_ID = "paymentTCId";
    /**
     * Unlike most keys here, the value uses underscores, as PURCHASE_ORDER_ID does. The text, not
     * the constant name, is the key, so the spelling must stay exactly as written.
     */
    public static final String BILLING_ADDRESS_ID = "billing_address_id";
    public static final String PAYMENT_INSTRUCTION = "paymentInstruction";
    public static final String PAYMENT_INSTRUCTION_ID = "piId";
    public static final String PURCHASE_ORDER_ID = "purchaseorder_id";

    public static final String UPDATE_ORDER_CHANNEL_ID = "updateChannelId";

    public static final String PAGING_ON = "pagingOn";

    // Element Names
    public static final String ELEMENT_ORDER_ITEM = "OrderItem";
    public static final String ELEMENT_ORDER = "Order";

    //  Error Factors
    public static final String KEY_GENERIC_ERROR = "GENERIC_ERROR";
    /**
     * Each error key value repeats its constant name minus the KEY_ prefix; for example,
     * KEY_MISSING_PARAMETER holds MISSING_PARAMETER.
     */
    public static final String KEY_MISSING_PARAMETER = "MISSING_PARAMETER";
    public static final String KEY_INVALID_PARAMETER_VALUE = "INVALID_PARAMETER_VALUE";
    public static final String KEY_PARAMETER_VALUE_NOT_NUMERIC = "PARAMETER_VALUE_NOT_NUMERIC";

    public static final String TOTAL_PRODUCT_AFTER_DISCOUNT  = "totalProductAfterDiscount";
    
    /**
     * Control parameter names start with _ord., which sets them apart from plain parameter names
     * above such as orderId.
     */
    public static final String CONTROL_PARAMETER_DISPLAY_CURRENCY = "_ord.displayCurrency";
    
    public static final String CONTROL_PARAMETER_USING_PROFILE = "_ord.usingProfile";


    /**
     * The next constant holds orderItemID with a capital ID, which differs from ORDERITEM_ID's
     * orderItemId. The two texts are not interchangeable.
     */
    public static final String STR_SORT_ORDER_ITEM_BY = "_ord.sortOrderItemBy";
    public static final String STR_SORT_ORDER_ITEM_BY_ID = "orderItemID";
    
    /* Order notification targets */
    public static final String NOTIFY_ALL_EMAILS  = "notify_EMailSender_recipient";
    /**
     * Each event-specific recipient key follows notify_<Event>_EMailSender_recipient; for example,
     * OrderCancel gives notify_OrderCancel_EMailSender_recipient. NOTIFY_ALL_EMAILS drops the
     * event part.
     */
    public static final String NOTIFY_ORDER_RECEIVED_EMAIL  = "notify_OrderReceived_EMailSender_recipient";
    public static final String NOTIFY_ORDER_CANCEL_EMAIL  = "notify_OrderCancel_EMailSender_recipient";
    public static final String NOTIFY_ORDER_CANCEL_FOR_MERCHANT_EMAIL  = "notify_OrderCancelForMerchant_EMailSender_recipient";
    public static final String NOTIFY_ORDER_CHANGED_EMAIL  = "notify_OrderChanged_EMailSender_recipient";
    public static final String NOTIFY_RELEASE_SHIP_EMAIL = "notify_ReleaseShipNotify_EMailSender_recipient";
    public static final String NOTIFY_MERCHANT = "notifyMerchant";
    public static final String NOTIFY_SHOPPER = "notifyShopper";
    public static final String NOTIFY_ORDER_SUBMITTED = "notifyOrderSubmitted";
    
    public static final String ORDER_ITEM_COMMENT = "comment";
    
    

    /**
     * The .1 and .2 forms add a numeric suffix to a base name. UNIQUE_ID gives UniqueID.1 and
     * UniqueID.2, ORDER_STATUS's Status gives Status.1, and later StartTime gives StartTime.1.
     */
    public static final String UNIQUE_ID          = "UniqueID";
    public static final String MEMBER_UNIQUE_ID_1 = "UniqueID.1";
    public static final String STORE_UNIQUE_ID_2  = "UniqueID.2";
    public static final String ORDER_ITEM_STATUS_1 = "Status.1";
    public static final String ORDER_ITEM_CREATE_DATE = "CreateDate";
    public static final String ORDER_PLACED_DATE = "PlacedDate";
    public static final String ORDER_STATUS = "Status";
    public static final String EXTERNAL_ORDER_ID = "ExternalOrderID";
    public static final String EXTERNAL_QUOTE_ID = "ExternalQuoteID";
    
    /* Physical store */ 
    public static final String PHYSICAL_STORE_ID = "physicalStoreId";
    public static final String STR_PHYSICAL_STORE_ID = "physicalStoreId";
    
    public static final String SHIPPING_CHARGE_TYPE = "shippingChargeType";
    public static final String SHIPPING_CHARGE_ACCOUNT = "shipCarrAccntNum";
    /**
     * The value extends POLICY_TYPE_CHAGRGE's ShippingCharge with the prefix ShippingTC.
     */
    public static final String TCSUB_TYPE_CHAGRGE = "ShippingTCShippingCharge";
    public static final String POLICY_TYPE_CHAGRGE = "ShippingCharge";
    
    public static final String NOTIFY_EMAIL = "Email";
    public static final String NOTIFY_SMS = "SMS";
    
    public static final String POLICY_ATTPAGENAME = "attrPageName";
    public static final String POLICY_ID = "policyId";
    
	public static final String ACCESS_PROFILE_INVENTORY_INFORMATION = "IBM_Inventory";
	public static final String PHYSICAL_STORE_EXTERNAL_IDENTIFIER = "physicalStoreExternalIdentifier";
	

	
	// Subscription constants
    public static final String ORDER_SCHEDULE_STARTDATE     = "strStartDate";
    public static final String ORDER_SCHEDULE_INTERVAL  = "interval";
    
    public static final String ORDER_SCHEDULE_START_TIME = "StartTime";
    public static final String ORDER_SCHEDULE_START_TIME_1 = "StartTime.1";
	
	public static final String REWARD_OPTION_ID = "rewardOptionId";
	
	public static final String UOM_C62					= "C62";
	public static final String CALCULATION_USAGE		= "calculationUsage";
	public static final String INVENTORY_VALIDATION		= "inventoryValidation";
	public static final String INVENTORY_RESERVATION	= "inventoryReservation";
	public static final String ATTRNAME					= "attrName";
	public static final String ATTRVALUE				= "attrValue";
	
	// Extended Command name
	public static final String EC_MERGE					= "merge";
	public static final String EC_REMERGE				= "remerge";
	public static final String EC_CHECK					= "check";
	public static final String EC_ALLOCATE				= "allocate";
	public static final String EC_BACKORDER				= "backorder";
	public static final String EC_REVERSE				= "reverse";
	
	// Order receipt parameters
	public static final String RECEIPT_ID				= "receiptId";
	public static final String RECEIPT_TITLE			= "receiptTitle";
	public static final String RECEIPT_TYPE				= "receiptType";
	public static final String RECEIPT_CONTENT			= "receiptContent";
	public static final String RECEIPT_INSTRUCTION		= "receiptInstruction";
	public static final String RECEIPT_ACTION			= "receiptAction";
	public static final String RECEIPT_ADDRESS_ID		= "receiptAddressId";
	public static final String RECEIPT_FIELD1			= "receiptField1";
	public static final String RECEIPT_FIELD2			= "receiptField2";
	public static final String RECEIPT_FIELD3			= "receiptField3";

	/**
	 * One-letter values in the style of YES and NO above: C for the change constant and D for the
	 * discard constant.
	 */
	public static final String RECEIPT_ACTION_CHANGE	= "C";
	public static final String RECEIPT_ACTION_DISCARD	= "D";
    /**
     * A slash path naming OrderReceipt under UserData under Order. Unlike
     * ORDER_CHECKOUT_WITH_PROFILE_ACTION_EXPRESSION, it carries no brace control-parameter prefix.
     */
    public static final String RECEIPT_ACTION_EXPRESSION = "/Order/UserData/OrderReceipt";
    
    public static final String CHANGE_VERB_ACTION_CHANGE = "Change";
    public static final String ACCESS_PROFILE_ORDER_RECEIPT = "IBM_Store_OrderWithReceipt";

  /**
   * The value is externalId, so the key text omits the gift list part of the constant name.
   */
  public static final String GIFT_LIST_EXTERNAL_ID            = "externalId";  
  public static final String GIFT_MESSAGE		= "giftMessage";  

  public static final String SHIP_TO_REGISTRANT = "shipToRegistrant";  

  /**
   * Each constant is built with new Integer, so it is its own object: SHIP_TO_REGISTRANT_CONSTANT
   * == Integer.valueOf(1) is false, while equals returns true. The registrant constant holds 1 and
   * the shopper constant holds 0.
   */
  public final static Integer SHIP_TO_REGISTRANT_CONSTANT = new Integer(1);
  public final static Integer SHIP_TO_SHOPER_CONSTANT = new Integer(0);

  public static final String CALCULATION_USAGE_IDS		= "calculationUsageIds";
  public static final String ACTION_CODE_PARAMETER_NAME = "actionCode";
  /**
   * A one-letter order status value, in the same style as YES, NO and the receipt action codes.
   */
  public static final String ORDER_STATUS_QUICK_CHECKOUT_PROFILE = "Q";
  public static final String PARAMETER_IS_PERSONAL_ADDRESSES_ALLOWED_FOR_SHIPPING = "isPersonalAddressesAllowedForShipping";
  public static final String PARAMETER_IS_PURCHASE_ORDER_NUMBER_REQUIRED = "isPurchaseOrderNumberRequired";
}
