package com.ibm.commerce.giftcenter.rules;

/********************************************************************************
 * Constants for the gift center rules.
 * 
 *
 */

public class GiftListRuleConstants {
    
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /*****************************************************************
     * Date format pattern for this component.
     *****************************************************************/
    public static final String DATE_FORMAT_PATTERN = "dd/MM/yyyy"; 
    
    /**
     * Event type name used for every rule lookup when the gift list is not a registry, whatever
     * event the noun carries.
     */
    public static final String WISHLIST_EVENT_TYPE_NAME = "WishList";
        
    /**
     * Event type name used when a registry noun has no event type, or when its own event type has
     * no rule value in the registry.
     */
    public static final String DEFAULT_EVENT_TYPE_NAME = "Default";
    
    /**
     * Store id of -1 as an Integer, distinct from any store id taken from the business context.
     */
    public static final Integer DEFAULT_STORE_ID = new Integer(-1);
    
    /**
     * Rule used to define the maximum number of gift lists that can be created for an event.
     */
    private static final int RULE_NUM_1000 = 1000;
    /**
     * The rule numbers below are the keys passed as the rule argument to the validators and on to
     * the rules registry lookup; they must stay in step with the rules stored for each store and
     * event type.
     */
    public static final Integer EC_RULE_MAXIMUM_NUM_OF_REGISTRIES = new Integer(RULE_NUM_1000);

    /**
     * Rule used to define if the event date in registry can be in past.
     */
    private static final int RULE_NUM_1002 = 1002;
    public static final Integer EC_RULE_EVENT_DATE_IN_PAST = new Integer(RULE_NUM_1002);
    
    /**
     * Rule used to define if the registry item count can be changed to a value that is less 
     * than the acquired count.
     */
    private static final int RULE_NUM_1003 = 1003;
    public static final Integer EC_RULE_UPDATE_QTY_LESS_THAN_QTY_PURCHASED = new Integer(RULE_NUM_1003);

    /**
     * Rule used to define if the registry item can be deleted if it has purchase records.
     */
    private static final int RULE_NUM_1004 = 1004;
    public static final Integer EC_RULE_GR_ITEMS_CAN_BE_REMOVED_WITH_PURCHASE_RECORDS = new Integer(RULE_NUM_1004);
        
    /**
     * Rule used to define the total number of items that can be added to the registry.
     */
    private static final int RULE_NUM_2000 = 2000;
    /**
     * Rule numbers in the 2000 range carry numeric day or count values, while those in the 1000
     * range above carry flags.
     */
    public static final Integer EC_RULE_TOTAL_NUM_OF_REGISTRY_ITEMS = new Integer(RULE_NUM_2000);
    
    /**
     * Rule used to define the maximum number of gift items a user can add in a single request.
     */
    private static final int RULE_NUM_2001 = 2001;
    public static final Integer EC_RULE_MAX_NUM_OF_GIFT_ITEM_QTY = new Integer(RULE_NUM_2001);
    
    /**
     * Rule used to define number of days a registry can be considered completed after 
     * the event date if it is close to 100%.
     */
    private static final int RULE_NUM_2002 = 2002;
    public static final Integer EC_RULE_DAYS_COMPLETION_PROG_ELIGIBLE_PAST_EVENT = new Integer(RULE_NUM_2002);
    
    /**
     * Rule used to define number of days a registry can be considered completed after 
     * the event date if it is below the completion threshold, irrespective of completion percent.
     */
    private static final int RULE_NUM_2003 = 2003;
    public static final Integer EC_RULE_DAYS_COMPLETION_PROG_INELIGIBLE_PAST_EVENT = new Integer(RULE_NUM_2003);
    
    /**
     * Rule used to define number of days back from the current date that the event date is considered valid.
     */
    private static final int RULE_NUM_2004 = 2004;
    public static final Integer EC_RULE_DAYS_EVENT_DATE_VALID_IN_PAST = new Integer(RULE_NUM_2004);
    
    /**
     * Rule used to define number of days forward from the current date that the event date is considered valid.
     */
    private static final int RULE_NUM_2005 = 2005;
    public static final Integer EC_RULE_DAYS_EVENT_DATE_VALID_IN_FUTURE = new Integer(RULE_NUM_2005);
    
 }
