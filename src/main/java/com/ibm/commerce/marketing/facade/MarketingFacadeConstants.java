/*
 * Holds the shared string constants of the marketing facade: access-profile names, XPath fragments
 * that callers join into get and process expressions, extended parameter keys for triggers and
 * spots, Process verb action names, and input parameter names and message keys. The class has no
 * state or behavior. Each field is a compile-time constant, so Java copies its value into the
 * classes that use it, and changing a value means recompiling those callers as well.
 */
package com.ibm.commerce.marketing.facade;

public class MarketingFacadeConstants {
    
    static final public String COPYRIGHT = 
        "(c) Copyright Acme Widgets Ltd. 1996,2008";
    
    public static final String COMPONENT_NAME           
        = "com.ibm.commerce.marketing";
    
    // access profile detail level
    public static final String ACCESS_PROFILE_DETAIL_INFOMATION = "Detail";
    public static final String ACCESS_PROFILE_SUMMARY_INFOMATION = "Summary";
    public static final String ACCESS_PROFILE_ALL_INFOMATION = "All";
    /**
     * Requests that name no detail level fall back to the Summary profile, because this field
     * aliases that constant rather than holding its own copy of the string.
     */
    public static final String ACCESS_PROFILE_DEFAULT 
        = ACCESS_PROFILE_SUMMARY_INFOMATION;
    
    // general xpath
    public static final String CLOSE_XPATH = "]";
    
    // process xpath
    public static final String XPATH_PROCESS_CAMPAIGN
        = "/Campaign[";
    /**
     * Like the other process prefixes ending in an open bracket, this is meant to be followed by a
     * predicate and then CLOSE_XPATH, giving for example "/Activity[" + predicate + "]".
     */
    public static final String XPATH_PROCESS_ACTIVITY
        = "/Activity[";
    public static final String XPATH_PROCESS_CAMPAIGN_ELEMENT   
        = "/CampaignElement[";    
    public static final String XPATH_PROCESS_MARKETING_TRIGGER 
        = "/MarketingTrigger[";
    public static final String XPATH_PROCESS_EMAIL_TEMPLATE 
        = "/MarketingEmailTemplate[";
    public static final String XPATH_PROCESS_MARKETING_CONTENT
        = "/MarketingContent[";
    public static final String XPATH_PROCESS_DESCRIPTION
        = "/MarketingContentDescription[";
    public static final String XPATH_PROCESS_IMAGE_MAP
        = "/MarketingContentImageMap[";
    public static final String XPATH_PROCESS_IMAGE_MAP_AREA
        = "/Area[";
    /**
     * Unlike the neighbouring process prefixes, this one carries no opening bracket, so it does
     * not pair with CLOSE_XPATH.
     */
    public static final String XPATH_PROCESS_ATTACHMENT
        = "/Attachment";
    
    // getMarketingSpotData xpath
    public static final String GET_MARKETING_SPOT_DATA_XPATH
        = "/MarketingSpotData";
    
    // getMarketingSpotData/Name.1 xpath
    public static final String GET_MARKETING_SPOT_NAME_XPATH
        = "Name.1";
    
    // getContentSpotData xpath
    public static final String GET_CONTENT_SPOT_DATA_XPATH
        = "/ContentSpotData";
    
    /**
     * The four parts are joined in order around the spot name, store id and usage. With HomePage,
     * 10101 and MARKETING this gives
     * /MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[Name='HomePage' and
     * StoreIdentifier[UniqueID='10101']]] and Usage='MARKETING']. The values go between single
     * quotes without escaping, so none of them may contain a quote.
     */
    public static final String GET_MARKETING_SPOT_BY_NAME_STOREID_USAGE_XPATH_1
        = "/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[Name='";
    public static final String GET_MARKETING_SPOT_BY_NAME_STOREID_USAGE_XPATH_2
        = "' and StoreIdentifier[UniqueID='";
    /**
     * The three closing brackets end StoreIdentifier, ExternalIdentifier and
     * MarketingSpotIdentifier in that order. The closing bracket in part 4 ends the outer
     * MarketingSpot predicate.
     */
    public static final String GET_MARKETING_SPOT_BY_NAME_STOREID_USAGE_XPATH_3
        = "']]] and Usage='";
    public static final String GET_MARKETING_SPOT_BY_NAME_STOREID_USAGE_XPATH_4
        = "']";
    public static final String GET_MARKETING_SPOT_BY_NAME_STOREID_USAGE_ACCESS_PROFILE = "IBM_Admin_Details";
    public static final String XPATH_PROCESS_MARKETING_SPOT
        = "/MarketingSpot[";
    
    public static final String XPATH_PROCESS_DEFAULT_CONTENT
        = "/DefaultContent[";
    
    /**
     * The id sits between BEGIN and END with no quotes, so it must be a bare number. For example,
     * 5 gives /CampaignElementTemplate[CampaignElementTemplateIdentifier[UniqueID=5]].
     */
    public static final String GET_CAMPAIGN_ELEMENT_TEMPLATE_XPATH_BEGIN 
        = "/CampaignElementTemplate[CampaignElementTemplateIdentifier[UniqueID=";
    public static final String GET_CAMPAIGN_ELEMENT_TEMPLATE_XPATH_END
        = "]]";
    
    /**
     * The store id goes after BEGIN without quotes, and the usage goes between MIDDLE and END
     * inside quotes. With 10101 and MARKETING this gives
     * /MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[StoreIdentifier[UniqueID=10101]]]
     * and Usage='MARKETING'].
     */
    public static final String GET_MARKETINGSPOT_ELEMENT_TEMPLATE_XPATH_BEGIN 
        = "/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[StoreIdentifier[UniqueID=";
    public static final String GET_MARKETINGSPOT_ELEMENT_TEMPLATE_XPATH_MIDDLE 
        = "]]] and Usage='";
    public static final String GET_MARKETINGSPOT_ELEMENT_TEMPLATE_XPATH_END
        = "']";
    /**
     * This holds the same string as INPUT_PARAM_EMAILTEMP_STORE_ID, so both names refer to one
     * key.
     */
    public static final String STORE_ID = "storeId";
    public static final String GET_CAMPAIGN_ELEMENT_TEMPLATE_ACCESS_PROFILE
        = "IBM_Details";
    /**
     * This uses the same profile name as GET_MARKETING_SPOT_BY_NAME_STOREID_USAGE_ACCESS_PROFILE.
     */
    public static final String GET_CAMPAIGN_ELEMENT_TEMPLATE_ADMIN_ACCESS_PROFILE 
        = "IBM_Admin_Details";

    
    public static final String GET_MARKETING_SPOT_ADMIN_ACCESS_PROFILE 
        = "IBM_Admin_DefaultContent";
    
    // for Trigger
    public static final String TRIGGER_PARAM_EXTENDED_PARAMETER 
        = "_mkt.triggerParameters";
    /**
     * This marker is paired with TRIGGER_PARAM_EXTENDED_PARAMETER as the end and start of a block
     * of trigger parameters.
     */
    public static final String TRIGGER_PARAM_EXTENDED_PARAMETER_END 
        = "_mkt.endTriggerParameters";
    /**
     * This is the opening marker of a start/end pair. Its closing marker is
     * TRIGGER_PARAM_DM_REFURL_END.
     */
    public static final String TRIGGER_PARAM_DM_REFURL_START
        = "_mkt.startDM_RefUrlTriggerParameter";
    public static final String TRIGGER_PARAM_DM_REFURL_END 
        = "_mkt.endDM_RefUrlTriggerParameter";
    
    public static final String SPOT_NAME_EXTENDED_PARAMETER
        = "_mkt.spotName";
    /**
     * This extended parameter travels alongside SPOT_NAME_EXTENDED_PARAMETER under the same _mkt.
     * prefix.
     */
    public static final String SPOT_MAX_RESULTS_EXTENDED_PARAMETER
        = "_mkt.spotMaxResults";
    
    // Process verb Action values    
    public static final String PROCESS_VERB_ACTION_ACTIVATE 
        = "Activate";
    public static final String PROCESS_VERB_ACTION_DEACTIVATE 
        = "Deactivate";
    public static final String PROCESS_VERB_ACTION_PROCESS_WINNER 
        = "ProcessWinner";
    public static final String PROCESS_VERB_ACTION_CLICK 
        = "Click";
    public static final String PROCESS_VERB_ACTION_SEND 
        = "Send";
    public static final String PROCESS_VERB_ACTION_RECORD 
        = "Record";
    public static final String PROCESS_VERB_ACTION_EVALUATE 
        = "Evaluate";
    /**
     * The two EvaluateFor actions share the Evaluate prefix but are separate values, so exact
     * string comparison tells the three apart.
     */
    public static final String PROCESS_VERB_ACTION_EVALUATE_FOR_TRIGGER 
        = "EvaluateForTrigger";
    public static final String PROCESS_VERB_ACTION_EVALUATE_FOR_TARGET 
        = "EvaluateForTarget";
    public static final String PROCESS_VERB_ACTION_SAVE_STATISTICS 
        = "SaveStatistics";
    public static final String PROCESS_VERB_ACTION_SEND_TRIGGERS 
        = "SendTriggers";
    public static final String PROCESS_VERB_ACTION_CLEAR_ENTIRE_CACHE 
        = "ClearEntireCache";
    public static final String PROCESS_VERB_ACTION_CLEAR_MARKETING_CACHE 
        = "ClearMarketingCache";
    public static final String PROCESS_VERB_ACTION_CLEAR_USER_BEHAVIOR_CACHE 
        = "ClearUserBehaviorCache";
    public static final String PROCESS_VERB_ACTION_LOAD_TRIGGER_FILTERS 
        = "LoadTriggerFilters";
    
    public static final String PROCESS_VERB_ACTION_EVALUATE_ORDER
        = "EvaluateOrder";
    
    // Process Campaign action input parameters
    public static final String INPUT_PARAM_CAMPAIGN_ID  
        = "campaignId";
    /**
     * The campaign, activity and email template input names all reuse "name" and "description".
     * The campaign id and the activity's campaign id are both "campaignId". A single parameter map
     * therefore cannot hold two of these separately.
     */
    public static final String INPUT_PARAM_CAMPAIGN_NAME 
        = "name";
    public static final String INPUT_PARAM_CAMPAIGN_DESCRIPTION 
        = "description";
    public static final String INPUT_PARAM_CAMPAIGN_SEASON 
        = "season";
    public static final String INPUT_PARAM_CAMPAIGN_OWNER
        = "owner";
    public static final String INPUT_PARAM_CAMPAIGN_OBJECTIVE
        = "objective";
    
    // Process Activity action input parameters
    public static final String INPUT_PARAM_ACTIVITY_ID  
        = "activityId";
    public static final String INPUT_PARAM_ACTIVITY_NAME        
        = "name";
    public static final String INPUT_PARAM_ACTIVITY_TYPE        
        = "activityType";
    public static final String INPUT_PARAM_ACTIVITY_CAMPAIGNID  
        = "campaignId";
    public static final String INPUT_PARAM_ACTIVITY_STARTDATE 
        = "startdate";
    public static final String INPUT_PARAM_ACTIVITY_ENDDATE
        = "enddate";
    public static final String INPUT_PARAM_ACTIVITY_DESCRIPTION 
        = "description";
    public static final String INPUT_PARAM_ACTIVITY_STATE   
        = "state";
    public static final String INPUT_PARAM_ACTIVITY_REPEATABLE
        = "repeatable";
    public static final String INPUT_PARAM_ACTIVITY_PRIORITY
        = "priority";
    public static final String INPUT_PARAM_ACTIVITY_FLOW_XML
        = "flowxml";
    
    // Process Marketing Email Template action input parameters
    public static final String INPUT_PARAM_EMAILTEMP_TEMPLATE_ID 
        = "templateId";
    public static final String INPUT_PARAM_EMAILTEMP_STORE_ID 
        = "storeId";
    public static final String INPUT_PARAM_EMAILTEMP_NAME 
        = "name";
    public static final String INPUT_PARAM_EMAILTEMP_SUBJECT        
        = "subject";
    public static final String INPUT_PARAM_EMAILTEMP_BODY 
        = "body";
    /**
     * The accepted values for this key are the HTML and PlainText constants that follow.
     */
    public static final String INPUT_PARAM_EMAILTEMP_BODY_TYPE        
        = "bodyType";
    public static final String INPUT_PARAM_EMAILTEMP_BODY_TYPE_HTML 
        = "HTML";
    public static final String INPUT_PARAM_EMAILTEMP_BODY_TYPE_PLAINTEXT 
        = "PlainText";
    public static final String INPUT_PARAM_EMAILTEMP_DESC 
        = "description";
    public static final String INPUT_PARAM_EMAILTEMP_RECORD_OPENS 
        = "recordOpens";
    
    // Common message Keys
    public static final String KEY_MISSING_PARAMETER = "MISSING_PARAMETER";
    /**
     * These are keys for looking up messages, not the message text itself.
     */
    public static final String KEY_INVALID_PARAMETER_VALUE = "INVALID_PARAMETER_VALUE";
    public static final String KEY_PARAMETER_VALUE_NOT_NUMERIC = "PARAMETER_VALUE_NOT_NUMERIC";
    
    // Element Templates
    // Common Element Template parameters
    public static final String INPUT_PARAM_ELEMENT_PROPERTY_PREFIX = "PROPERTY_";    
    public static final String INPUT_PARAM_ELEMENT_NAME = "elementName";
    public static final String INPUT_PARAM_ELEMENT_TEMPLATE_NAME = "elemTemplateName";
    /**
     * This gets a plain comment of its own as the last element template parameter, which is
     * distinct from elemTemplateName above.
     */
    public static final String INPUT_PARAM_ELEMENT_TEMPLATE_TYPE = "elemTemplateType";
    
    // Marketing Spot Titles
    public static final String XPATH_PROCESS_MARKETING_SPOT_TITLE
        = "/DefaultMarketingSpotTitle[";
    
}
