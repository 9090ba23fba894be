package com.ibm.commerce.subscription.facade;

/**
 * This class defines constants for the Subscription service.
 */
public class SubscriptionFacadeConstants {

    /**
     * This field declares the copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

    /** This field declares the component name */
    public static final String COMPONENT_NAME = "com.ibm.commerce.subscription"; //$NON-NLS-1$

    /**
     * This field declares the access profile details information.
     */
    public static final String ACCESS_PROFILE_DETAILS_INFORMATION = "IBM_Store_Details"; //$NON-NLS-1$

    /**
     * This field declares the access profile summary information.
     */
    public static final String ACCESS_PROFILE_SUMMARY_INFORMATION = "IBM_Store_Summary"; //$NON-NLS-1$

    /**
     * This field declares all access profile information.
     */
    public static final String ACCESS_PROFILE_ALL_INFORMATION = "IBM_All"; //$NON-NLS-1$

    /* This is the default access profile to use for augmenting the response BOD */
    public static final String ACCESS_PROFILE_DEFAULT = ACCESS_PROFILE_SUMMARY_INFORMATION;

    /** This field declares the update access profile */
    public static final String ACCESS_PROFILE_UPDATE = "IBM_Update"; //$NON-NLS-1$

    /** This field declares the id resolve access profile */
    public static final String ACCESS_PROFILE_ID_RESOLVE = "IBM_IdResolve"; //$NON-NLS-1$

    /* This constant represents an xpath closing the count. */
    public static final String CLOSE_XPATH = "]";//$NON-NLS-1$

    /* This constant closes two xpaths and a count. */
    public static final String DOUBLE_CLOSE_XPATH = ")]";//$NON-NLS-1$

    /* This constant represents the name of the noun attribute UniqueID. */
    public static final String NOUN_ATTRIBUTE_NAME_SUBSCRIPTION_UID = "UniqueID";//$NON-NLS-1$

    /*
     * This constant represents an Xpath used to resolve Noun Ids. path consists
     * of /Subscription/SubscriptionIdentifier[(UniqueID=
     */
    public static final String XPATH_SUBSCRIPTION_UID = "/Subscription/SubscriptionIdentifier[("
            + NOUN_ATTRIBUTE_NAME_SUBSCRIPTION_UID + "=";//$NON-NLS-1$//$NON-NLS-2$

    /* This constant represents an xpath to the nested element Subscription */
    public static final String XPATH_SUBSCRIPTION = "/Subscription[";//$NON-NLS-1$

    /*
     * This constant is used to build the expression part of the Subscription
     * Action Expression.
     */
    public static final String SUBSCRIPTION_ACTION_EXPRESSION = "/Subscription[1]";//$NON-NLS-1$

    /*
     * This constant represents the action value "Create" used to create a subscription.
     */
    public static final String PROCESS_VERB_ACTION_CREATE_SUBSCRIPTION = "Create"; //$NON-NLS-1$

    /*
     * This constant represents the action value "Delete" used to delete a subscription.
     */
    public static final String PROCESS_VERB_ACTION_DELETE_SUBSCRIPTION = "Delete"; //$NON-NLS-1$

    /*
     * This constant represents the action value "Activate" used to activate an inactive subscription.
     */
    public static final String PROCESS_VERB_ACTION_ACTIVATE_SUBSCRIPTION = "Activate"; //$NON-NLS-1$

    /*
     * This constant represents the action value "Cancel" used to cancel a subscription.
     */
    public static final String PROCESS_VERB_ACTION_CANCEL_SUBSCRIPTION = "Cancel"; //$NON-NLS-1$

    /* This constant represents subscription id */
    public static final String EC_SUBSCRIPTION_ID = "subscriptionId";//$NON-NLS-1$

    /* This constant represents order id */
    public static final String EC_ORDER_ID = "orderId";//$NON-NLS-1$

    /* This constant represents fulfillment frequency */
    public static final String EC_FULFILLMENT_FREQUENCY = "ffmFrequency";//$NON-NLS-1$

    /* This constant represents amount to charge */
    public static final String EC_AMOUNT_TO_CHARGE = "amountToCharge";//$NON-NLS-1$

    /* This constant represents total cost */
    public static final String EC_TOTAL_COST = "totalCost";//$NON-NLS-1$

    /* This constant represents currency */
    public static final String EC_CURRENCY = "currency";//$NON-NLS-1$

    /* This constant represents payment frequency */
    public static final String EC_PAYMENT_FREQUENCY = "paymentFrequency";//$NON-NLS-1$

    /* This constant represents time period */
    public static final String EC_TIME_PERIOD = "timePeriod";//$NON-NLS-1$

    /* This constant represents start date */
    public static final String EC_START_DATE = "startDate";//$NON-NLS-1$

    /* This constant represents end date */
    public static final String EC_END_DATE = "endDate";//$NON-NLS-1$

    /* This constant represents subscription type*/
    public static final String EC_SUBSCRIPTION_TYPE = "subscriptionType";//$NON-NLS-1$

    /* This constant represents subscription description */
    public static final String EC_DESCRIPTION = "description";//$NON-NLS-1$

    /* This constant represents subscription state */
    public static final String EC_STATE = "state";//$NON-NLS-1$

    /* This constant represents date format */
    public static final String DATE_FORMAT = "yyyy-MM-dd";//$NON-NLS-1$

    /* This constant represents maximum date */
    public static final String MAXIMUM_DATE = "9999-12-31";//$NON-NLS-1$

    /* This constant represents subscription type Recurring Order*/
    public static final String SUBSCRIPTION_TYPE_RECURRING_ORDER = "RecurringOrder";//$NON-NLS-1$

    /* This constant represents subscription type Time Based Subscription*/
    public static final String SUBSCRIPTION_TYPE_TIME_BASED_SUBSCRIPTION = "TimeBasedSubscription";//$NON-NLS-1$

    /* This constant represents subscription status Active*/
    public static final String SUBSCRIPTION_STATE_ACTIVE = "Active";//$NON-NLS-1$

    /* This constant represents subscription status InActive*/
    public static final String SUBSCRIPTION_STATE_INACTIVE = "InActive";//$NON-NLS-1$

    /* This constant represents subscription status Cancelled*/
    public static final String SUBSCRIPTION_STATE_CANCELLED = "Cancelled";//$NON-NLS-1$

    /* This constant represents subscription status PendingCancel*/
    public static final String SUBSCRIPTION_STATE_PENDING_CANCEL = "PendingCancel";//$NON-NLS-1$

    /* This constant represents subscription status Expired*/
    public static final String SUBSCRIPTION_STATE_EXPIRED = "Expired";//$NON-NLS-1$

    /* This constant represents subscription status All*/
    public static final String SUBSCRIPTION_TYPE_ALL = "All";//$NON-NLS-1$

    /* This constant represents store id */
    public static final String EC_STORE_ID = "storeId";//$NON-NLS-1$

    /* This constant represents number of fulfillments */
    public static final String EC_NUM_OF_FULFILLMENTS = "numOfFulfillments";//$NON-NLS-1$

    /* This constant represents subscription items list */
    public static final String EC_SUBSCRIPTION_ITEMS_LIST = "subscriptionItems";//$NON-NLS-1$

    /* This constant represents order item id */
    public static final String EC_ORDER_ITEM_ID = "orderItemId";//$NON-NLS-1$

    /* This constant represents catalog entry id */
    public static final String EC_CATALOG_ENTRY_ID = "catalogEntryId";//$NON-NLS-1$
    
    /* This constant represents item quantity */
    public static final String EC_ITEM_QUANTITY = "quantity";//$NON-NLS-1$

    /* This constant represents fulfillment schedule */
    public static final String EC_FULFILLMENT_SCHEDULE = "fulfillmentSchedule";//$NON-NLS-1$

    /* This constant represents payment schedule */
    public static final String EC_PAYMENT_SCHEDULE = "paymentSchedule";//$NON-NLS-1$
    
    /* This constant represents payment frequency UOM */
    public static final String EC_PAYMENT_FREQUENCY_UOM = "paymentFrequencyUOM";//$NON-NLS-1$

    /* This constant represents fulfillment frequency UOM */
    public static final String EC_FULFILLMENT_FREQUENCY_UOM = "fulfillmentFrequencyUOM";//$NON-NLS-1$

    /* This constant represents time period UOM */
    public static final String EC_TIME_PERIOD_UOM = "timePeriodUOM";//$NON-NLS-1$
    
    /* This constant represents suspend start date */
    public static final String EC_SUSPEND_START_DATE = "suspendStartDate";//$NON-NLS-1$
    
    /* This constant represents next fulfillment date */
    public static final String EC_NEXT_FULFILLMENT_DATE = "nextFFMDate";//$NON-NLS-1$
}
