package com.ibm.commerce.giftcenter.facade.server.helpers;

/**
 * Gift List Server Constants 
 */
public interface GiftListServerConstants
{
    /**
     * Constant representing the copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Component name for the gift list component.
     */
    public static final String COMPONENT_NAME = "com.ibm.commerce.giftcenter";
    
    //////////////////////////////////////////////////////////////////////////
    //
    //------------------------- GIFT LIST EVENTS ---------------------------
    //
    //////////////////////////////////////////////////////////////////////////
    /**
     * Eventtype Name Query Parameter key.
     */
    public static final String QUERY_PARAM_EVENTTYPENAME = "eventTypeName";
    
    /**
     * Event ID Query Parameter key.
     */
    public static final String QUERY_PARAM_EVENTID = "eventId";
    
    /**
     * Store ID Query Parameter key.
     */
    public static final String QUERY_PARAM_STOREID = "storeId";
    /**
    * Event type ID Query Parameter key.
    */
    public static final String QUERY_PARAM_EVENTTYPE_ID = "EVENTTYPE_ID";
        
    /**
    * Event type validator query column name.
    */
    public static final String COLUMN_NAME_GRRULEVAL = "GRRULEVAL";
    
    /**
     * Name column name.
     */
    public static final String COLUMN_NAME_NAME = "NAME";
        
    /**
    * Store ID column name.
    */
    public static final String COLUMN_NAME_STOREID = "STOREID";
    /**
     * Eventtype ID column name.
     */
    public static final String COLUMN_NAME_EVENTTYPEID = "EVENTTYPE_ID";
    /**
     * Eventtype Name column name.
     */
    public static final String COLUMN_NAME_EVENTTYPENAME = "EVENTTYPENAME";
    /**
     * DB column EVENTDATE
     */
    public static final String COLUMN_NAME_EVENTDATE = "EVENTDATE";
    /**
     * DB column COUNTROWS
     */
    public static final String COUNTROWS = "COUNTROWS";
    //////////////////////////////////////////////////////////////////////////
    //
    //----------------------------- GIFT LISTS -----------------------------
    //
    //////////////////////////////////////////////////////////////////////////
    /**
    * Gift list default active status
    */
    public static final Integer EC_GIFT_LIST_STATUS_ACTIVE = new Integer(1);
    
    /**
    * Gift list default status
    */
    public static final Integer EC_GIFT_LIST_DEFAULT_STATUS = EC_GIFT_LIST_STATUS_ACTIVE;
    /**
    * Gift list default type
    */
    public static final Integer EC_GIFT_LIST_DEFAULT_TYPE = new Integer(0);

    /**
    * Gift list default type for registrant
    */
    public static final Integer EC_GIFT_LIST_REGISTRANT_TYPE = new Integer(0);

    /**
    * Gift list type for guests
    */
    public static final Integer EC_GIFT_LIST_GUEST_TYPE = new Integer(2);
    
    /**
     * Gift list default value for online location
     */
    public static final String EC_GIFT_LIST_ONLINE_LOCATION = "online";
    //////////////////////////////////////////////////////////////////////////
    //
    //-------------------------- GIFT LIST VALIDATION ----------------------
    //
    //////////////////////////////////////////////////////////////////////////
    /**
    * Gift List Rule Validation Grouping.
    */
    public static final String GL_RULE_VALIDATION_CONFIG_GROUPING = "GiftListRuleValidtion";
    
    /**
     * Gift List Rule Validation config XML property name.
     */
    public static final String GL_RULE_VALIDATION_CONFIG_XML = "validatorConfigXML";
    /**
     * Gift List Rule Validation extended config XML property name.
     */
    public static final String GL_RULE_VALIDATION_EXT_CONFIG_XML = "extValidatorConfigXML";
    
    /**
     * Rules tag name for extended configuration properties.
     */
    public static final String RULES_TAG = "Rules";
    
    /**
     * Rule tag name for extended configuration properties.
     */
    public static final String RULE_TAG = "Rule";
    
    /**
     * Name attribute tag name.
     */
    public static final String NAME_ATTRIB = "name";
    /**
     * Validator implemenation class name attribute tag name.
     */
    public static final String VALIDATOR_CLASS_ATTRIB = "validatorImpl";
    /**
     * Validate event attribute tag name.
     */
    public static final String VALIDATE_EVENT_ATTRIB = "validateEvent";
    /**
     * Create event value.
     */
    public static final String CREATE_EVENT = "create";
    /**
     * Delete event value.
     */
    public static final String DELETE_EVENT = "delete";
    /**
     * Update event value.
     */
    public static final String UPDATE_EVENT = "update";
    
    /**
     * Gift list rule query statement name
     */
    public static final String GC_SELECT_GIFTLIST_RULE_QRY = "IBM_Select_Giftlist_Rules";
    
    /**
     * GC_SELECT_ACTIVE_GIFTLIST_FOR_REGISTRANTS
     */
    public static final String GC_SELECT_ACTIVE_GIFTLIST_FOR_REGISTRANTS = "IBM_Select_Active_GiftList_For_Registrants";
    
    /**
     * GC_SELECT_GIFTLIST_EVENT_DATE
     */
    public static final String GC_SELECT_GIFTLIST_EVENT_DATE = "IBM_Select_GiftList_EventDate";
    
    /**
     * Query SQL parameter userId
     */
    public static final String USERID_PARAM = "userId";
    
    /**
     * Query SQL parameter giftListId
     */
    public static final String GIFTLISTID_PARAM = "giftListId";
    
    /**
     * Gift list access specifier type mapping base table
     */
    public static final String GIFTLIST_ACCESS_SPECIFIER_TYPE = "GiftListAccessSpecifierTypes";
    
    /**
     * Wish list type.
     */
    public static final int EC_WISH_LIST_TYPE = 1;
    /**
     * Access specifer Private
     */
    public static final Integer ACCESS_PRIVATE = new Integer(1);
    
    /**
     * Access specifer Protected
     */
    public static final Integer ACCESS_PROTECTED = new Integer(2);
    
    /**
     * Access specifer Public
     */
    public static final Integer ACCESS_PUBLIC = new Integer(0);
    
    /**
     * Default event ID for wish lists.
     */
    public static final int EC_WISHLIST_EVENT_ID = 0; 

    /**
     * Default null addressId.
     */
    public static final long EC_NULL_ADDRESS_ID = 0; 

    /*
     * (String) To identify the particular postevent address information to be 
     * used in GIFTLIST object.
     */
    public static final String EC_POSTEVENT_ADDRESS_ID = "EC_POSTEVENT_ADDRESS_ID";

    /**
     * "/GiftList[GiftListIdentifier[(UniqueID=)]]" 
     */
    public static final String _STR_GET_GIFTLIST_BY_UNIQUEIDS_XPATH_KEY = "/GiftList[GiftListIdentifier[(UniqueID=)]]";
    
    /**
     * "/GiftList[GiftListIdentifier[(UniqueID=)]]/Registrant" 
     */
    public static final String _STR_GET_GIFTLIST_REGISTRANT_BY_UNIQUEIDS_XPATH_KEY = "/GiftList[GiftListIdentifier[(UniqueID=)]]/Registrant";
    
    /**
     * "/GiftList[GiftListIdentifier[UniqueID=]]"
     */
    public static final String _STR_GET_GIFTLIST_BY_UNIQUEID_XPATH_KEY = "/GiftList[GiftListIdentifier[UniqueID=]]";
    
    /**
     * "/GiftList[GiftListIdentifier[(UniqueID=)] AND [GiftListItemIdentifier[(GiftListItemID=)]]]/Item" 
     */
    public static final String _STR_XPATH_GET_GIFTLIST_ITEMS_UNIQUEIDS_AND_GIFLISTITEMIDS_XPATH_KEY = "/GiftList[GiftListIdentifier[(UniqueID=)] AND [GiftListItemIdentifier[(GiftListItemID=)]]]/Item";

    /**
     * "/GiftList[GiftListIdentifier[UniqueID=] AND " +
       "[GiftListItemIdentifier[CatalogEntryIdentifier[ExternalIdentifier[PartNumber= " +
       "AND @OwnerID=]]]]]"
     */
    public static final String _STR_XPATH_RESOLVE_GIFTLIST_ITEM_BY_GIFTLIST_UNIQUEID_AND_PARTNUMBER_XPATH_KEY = 
                                           "/GiftList[GiftListIdentifier[UniqueID=] AND " +
                                           "[GiftListItemIdentifier[CatalogEntryIdentifier[ExternalIdentifier[PartNumber= " +
                                           "AND @OwnerID=]]]]]";
    /**
     * "/GiftList[GiftListIdentifier[GiftListExternalIdentifier[ExternalIdentifier= and " +
                                              "StoreIdentifier[UniqueID=]]]]"
     */
    
    public static final String _STR_GET_GIFTLIST_BY_EXTERNALID_XPATH_KEY = 
                                              "/GiftList[GiftListIdentifier[GiftListExternalIdentifier[ExternalIdentifier= and " +
                                              "StoreIdentifier[UniqueID=]]]]";
    
    /**
     * "/GiftList[GiftListIdentifier[(UniqueID=)]]/AccessSpecifier"
     */
    public static final String _STR_GET_GIFTLIST_ACCESS_SPECIFIER_BY_GIFTLIST_UNIQUEIDS_XPATH_KEY = "/GiftList[GiftListIdentifier[(UniqueID=)]]/AccessSpecifier";
    
    /**
     * "/GiftList[GiftListIdentifier[(UniqueID=)] AND Registrant[(RegistrantID=)]]/Registrant"
     */
    public static final String _STR_XPATH_FIND_GIFTLIST_REGISTRANT_BY_REGISTRANT_ID = "/GiftList[GiftListIdentifier[(UniqueID=)] AND Registrant[(RegistrantID=)]]/Registrant";

    /**
     * "/GiftList[GiftListIdentifier[(UniqueID=)] AND CoRegistrant[(CoRegistrantID=)]]/CoRegistrant"
     */
    public static final String _STR_XPATH_FIND_GIFTLIST_COREGISTRANTS_BY_COREGISTRANTS_ID = "/GiftList[GiftListIdentifier[(UniqueID=)] AND CoRegistrant[(CoRegistrantID=)]]/CoRegistrant";
    
    /**
     * "/GiftList[GiftListIdentifier[UniqueID=]]/Registrant"   
     */
    public static final String _STR_XPATH_FIND_GIFTLIST_REGISTRANT_BY_GIFTLIST_ID = "/GiftList[GiftListIdentifier[UniqueID=]]/Registrant";
    /**
     * (String) To identify the particular preevent address information to be 
     * used in GIFTLIST object.
     */
    public static final String EC_PREEVENT_ADDRESS_ID = "EC_PREEVENT_ADDRESS_ID";
    
    /**
     * (String) To identify the particular Registrant address information to be 
     * used in GIFTLIST object.
     */
    public static final String EC_REGISTRANT_ADDRESS_ID = "EC_REGISTRANT_ADDRESS_ID";
    
    /**
     * (String) To identify the particular CoRegistrant address information to be 
     * used in GIFTLIST object.
     */
    public static final String EC_COREGISTRANT_ADDRESS_ID = "EC_COREGISTRANT_ADDRESS_ID";
    /**
     * If the registrant specified for the giftlist is an individual.
     */
    public static final Integer EC_REGISTRANT_TYPE_REGISTRANT = new Integer(0);
   	
   	/**
     * Empty String .
     */
    public static final String EMPTY_STRING = "";
   
    /**
     * GiftListStates mapping table
     */
    public static final String GIFT_LIST_STATES_VALUE_MAPPING = "GiftListStates";
    /**
     * Wish List default status
     */
    public static final Integer WISH_LIST_DEFAULT_STATUS = new Integer(5);
    
    /**
     * Gift List deleted status
     */
    public static final Integer EC_GIFT_LIST_STATUS_DELETED = new Integer(4);
    
    /**
     * Gift List completed status
     */
    public static final Integer EC_GIFT_LIST_STATUS_COMPLETED = new Integer(2);
    
    /**
     * SQLComposer State value to specify GiftList States table.
     */
    public static final String SQL_COMPOSER_STATE_PARAMETER = "State.1";
    
    /**
     * One way hash provider for password encryption for manage access  
     */
    public static final String EXTENDED_CONFIGURATION_MANAGEACCESS_ENCRYPTION_OPTION_PROPERTYNAME = "UseOneWayHashForManageAccessPassword";
    
    /**
     * One way hash provider for password encryption for guest access  
     */
    public static final String EXTENDED_CONFIGURATION_GUESTACCESS_ENCRYPTION_OPTION_PROPERTYNAME = "UseOneWayHashForGuestAccessPassword";

    /**
     * Constant for Extended Configuration Grouping Name Gift List Password Encryption Options
     */
    public static final String EXTENDED_CONFIGURATION_GROUPING_NAME_GIFTLISTPASSWORD_ENCRYPTION_OPTIONS = "GiftListPasswordEncryptionOptions";

    /**
     * Constant for Extended Configuration common Encryption helper property name
     */
    public static final String EXTENDED_CONFIGURATION_ENCRYPTION_HELPER_PROPERTY_NAME = "EncryptionHelperImpl";

    /**
     * Inner Object Access Specifier value "Public"
     */
    public static final String _STR_ACCESS_SPECIFIER_PUBLIC = "Public";
    
    /**
     * SQLComposer registry value to specify GiftList Registry types
     */
    public static final String SQL_COMPOSER_REGISTRY_PARAMETER    = "Registry.1";
    /**
     * GiftListRegistryTypes mapping table.
     */
    public static final String GIFT_LIST_REGISTRY_VALUE_MAPPING  = "GiftListRegistryTypes";
    
    /**
     * Mapping table for EmailAddressingMethod
     */
    public static final String GIFT_LIST_EMAIL_ADDRESSING_METHOD_MAPPING = "GiftListEmailAddressingMethod";
    
    /**
     * Giftlistid string
     */
    public static final String GIFTLISTID = "giftListId";
    
    /**
     * external id string
     */
    public static final String EXTERNAL_ID = "externalId";
    
    /**
     * recipient string
     */
    public static final String RECIPIENT = "recipient";
    
    /**
     * sender string
     */
    public static final String SENDER = "sender";
    
    /**
     * sender Name string
     */
    public static final String SENDER_NAME = "senderName";
    
    /**
     * sender email string
     */
    public static final String SENDER_EMAIL = "senderEmail";
    
    /**
     * message string
     */
    public static final String MESSAGE = "message";
    
    /**
     * subject string
     */
    public static final String SUBJECT = "subject";
    
    /**
     * Gift list Addressing method "Copied"
     */
    public static final String ADDR_METHOD_COPIED = "Copied";

    /**
     * Gift list Addressing method "Blind Copied"
     */
    public static final String ADDR_METHOD_BLIND_COPIED = "BlindCopied";

    /**
     * Addressing Email "Copied"
     */
    public static final String CONFIG_DATA_COPIED = "CC";

    /**
     * Addressing Email "Blind Copied"
     */
    public static final String CONFIG_DATA_BLIND_COPIED = "BCC";
    
    /**
     * constant for guestAccessKey
     */
    public static final String GUEST_ACCESS_KEY = "guestAccessKey";
    
    /**
     * constant for guestAccessPassword
     */
    public static final String GUEST_ACCESS_PASSWORD = "guestAccessPassword";
    
    /**
     * constant for giftlist announcemnt message type
     */
    public static final String GIFTLIST_ANNOUNCEMENT_MESSAGE_TYPE = "SendGiftRegistryAnnouncementMessage";
    
    /**
     * Statement name for the template path query; the path comes back in the column named by
     * COLUMN_NAME_PATH.
     */
    public static final String GC_SELECT_TEMPLATE_PATH = "IBM_Select_Template_Path";
    
    /**
     * Result column read from the IBM_Select_Template_Path query. It must match the column name
     * that query returns, or the lookup yields null.
     */
    public static final String COLUMN_NAME_PATH= "PATH";

    /**
     * Query SQL parameter templateName
     */
    public static final String TEMPLATE_NAME_PARAM = "templateName";

    /**
     * Query SQL parameter eventTypeId
     */
    public static final String EVENT_TYPE_ID_PARAM = "eventTypeId";

        /**
     * "Private"
     */
    public static final String _STR_ACCESS_SPECIFIER_PRIVATE = "Private";

    /**
     * "Protected"
     */
    public static final Object _STR_ACCESS_SPECIFIER_PROTECTED = "Protected";
    
    /**
     * Gift list user authorization active status value 
     */
    public static final Integer EC_GIFTLIST_USER_AUTH_ACTIVE = new Integer(1);

    /**
     * Gift list purchase record status mapping table
     */
    public static final String GIFT_LIST_PURCHASE_RECORD_STATUSES_MAPPING = "PurchaseRecordStatuses";

    /**
     * gift list authorization type  
     */
    public static final int AUTH_TYPE_MANAGE_ACCESS = 1;

    /**
     * gift list authorization type  
     */
    public static final int AUTH_TYPE_GIFTGIVER_ACCESS = 2;
    
    /**
     * "/GiftList[GiftListIdentifier[UniqueID=]]/AccessSpecifier"
     */
    public static final String _STR_GET_GIFTLIST_USER_AUTH_BY_UNIQUE_ID_XPATH_KEY = "/GiftList[GiftListIdentifier[UniqueID=]]/AccessSpecifier";
    
    /**
     * gift list Get Eventtype Name by GiftList UniqueId   
     */
     public static final String GC_SELECT_GIFT_LIST_EVENT_NAME= "IBM_Select_GiftList_EventName";
     
     /**
     *  gift list Purchased quantity for given item unique id  
     */
     public static final String GC_SELECT_GIFT_LIST_PURCHASED_QTY= "IBM_Select_GiftList_PurchasedQuantity";
     
     /**
     * gift list Get Purchase record   
     */
     public static final String GC_SELECT_GIFT_LIST_PURCHASE_REC= "IBM_Select_GiftList_PurchaseRecord";
     
     /**
     * gift list Get Item count for given GiftList ID   
     */
     public static final String GC_SELECT_GIFT_LIST_ITEM_COUNT= "IBM_Select_GiftList_ItemCount";
     
     /**
     * gift list Get Item quantity   
     */
     public static final String GC_SELECT_GIFT_LIST_ITEM_QTY= "IBM_Select_GiftList_ItemQty";
     
     /**
     * Query SQL parameter giftList ItemId
     */
     public static final String QUERY_PARAM_GIFT_ITEM_ID = "giftItemId";
     
     /**
     * Purchase quantity column name.
     */
     public static final String COLUMN_NAME_PURCHASE_QTY = "PURCHASEQUANTITY";
     
     /**
     * Requested quantity column name.
     */
     public static final String COLUMN_NAME_QUANTITYREQUESTED = "QUANTITYREQUESTED";
    
     /**
     * "/GiftList[GiftListIdentifier[UniqueID=] AND " +
       "[PurchaseRecord[PurchaseRecordIdentifier[(UniqueID=)]]]]" +  "/PurchaseRecord" 
     */
    public static final String _STR_XPATH_RESOLVE_BY_UNIQUEID_AND_PURCHASEORDERID_XPATH_KEY = 
                                           "/GiftList[GiftListIdentifier[UniqueID=] AND " +
                                           "[PurchaseRecord[PurchaseRecordIdentifier[(UniqueID=)]]]]" + 
                                           "/PurchaseRecord";
    
    /**
    * "/GiftList[GiftListIdentifier[UniqueID=] and [PurchaseRecord[PurchasedItemDetails[TransactionID=]]]]";
    */
    public static final String _STR_XPATH_KEY_RESOLVE_PURCHASE_RECORD_BY_TRANSACTION_ID =  "/GiftList[GiftListIdentifier[UniqueID=] and [PurchaseRecord[PurchasedItemDetails[TransactionID=]]]]";
    
    /**
     * The string ' storeId'
     */
     public static final String STORE_ID = " storeId";
     
     /**
     * Constant for the Gift list address validator options Grouping Name 
     */
     public static final String EXTENDED_CONFIGURATION_GROUPING_NAME_GIFTLIST_ADDRESS_VALIDATION_OPTIONS = "GiftListAddressValidatorOptions";
     
    /**
     * Constant for Extended Configuration Gift list address validator property name
     */
     public static final String EXTENDED_CONFIGURATION_GIFTLIST_ADDRESS_VALIDATOR_PROPERTY_NAME = "GiftListAddressValidatorImpl";
     
     /**
     * Query SQL parameter regType
     */
     public static final String REGTYPE_PARAM = "regType";

}
