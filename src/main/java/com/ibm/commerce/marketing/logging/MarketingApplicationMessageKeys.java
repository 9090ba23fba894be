package com.ibm.commerce.marketing.logging;

/**
 * Message keys for the marketing application.
 */
public class MarketingApplicationMessageKeys extends MarketingClientApplicationMessageKeys {
    
    /** The copyright statement */
    public static final String COPYRIGHT     = "(c) Copyright International Business Machines Corporation 1996,2008";

           
    /**
     * Key of the message reported when the activity cache cannot be cleared.
     */
    public static final String _APP_ACTIVITY_COULD_NOT_CLEAR_CACHE = "_APP_ACTIVITY_COULD_NOT_CLEAR_CACHE";
    
   }
