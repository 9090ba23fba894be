/*
 * Holds the shared string constants for gift list facade code: access profile names, XPath
 * expressions and open XPath fragments, verb action names, command-context parameter keys, address
 * field parts, status values, and control parameter names. The class has no methods and no mutable
 * state; every member is a public static final field. All but one are String constant variables,
 * so Java copies their values into each class that reads them, and changing a value means
 * recompiling those readers. Many keys are built from a prefix plus an address part, and some
 * XPath strings are open fragments that CLOSE_XPATH or DOUBLE_CLOSE_XPATH must close.
 */
package com.ibm.commerce.giftcenter.facade;

/**
 * <pre>
 * This is the list of constants for Gift List.
 * </pre>
 */

public class GiftCenterFacadeConstants {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The value equals the name of the parent package of this class's package.
     */
    public static final String COMPONENT_NAME = "com.ibm.commerce.giftcenter";

    /**
     * The access profile names here share the IBM_Store_ prefix, except ACCESS_PROFILE_ID_RESOLVE.
     */
    public static final String ACCESS_PROFILE_DETAILS_INFORMATION = "IBM_Store_Details";

    public static final String ACCESS_PROFILE_SUMMARY_INFORMATION = "IBM_Store_Summary";

    public static final String ACCESS_PROFILE_ALL_INFORMATION = "IBM_Store_All";

    /**
     * This holds the same text as ACCESS_PROFILE_SUMMARY_INFORMATION but is a separate literal, so
     * editing one leaves the other unchanged.
     */
    public static final String ACCESS_PROFILE_DEFAULT = "IBM_Store_Summary";

    public static final String ACCESS_PROFILE_GIFTLISTANNOUNCEMENTS = "IBM_Store_GiftListAnnouncements";

    public static final String ACCESS_PROFILE_GIFTLISTPURCHASERECORDS = "IBM_Store_GiftListPurchaseRecords";

    public static final String ACCESS_PROFILE_GIFTLISTITEMS = "IBM_Store_GiftListItems";

    public static final String ACCESS_PROFILE_GIFTLISTSUMMARYANDITEMS = "IBM_Store_GiftListSummaryAndItems";

    /**
     * This profile name has no IBM_Store_ prefix, unlike every other access profile constant in
     * this class.
     */
    public static final String ACCESS_PROFILE_ID_RESOLVE = "IBM_IdResolve";

    /**
     * Closing xpath.
     */
    public static final String CLOSE_XPATH = "]";

    /**
     * Double Closing xpath.
     */
    public static final String DOUBLE_CLOSE_XPATH = ")]";

    /**
     * The same element name appears inside XPATH_GIFTLIST_UNIQUE_ID and
     * XPATH_GET_GIFTLIST_BY_PERSON_ID.
     */
    public static final String NOUN_ATTRIBUTE_NAME_GIFTLIST_UID = "UniqueID";

    /**
     * The parenthesised comparison carries nothing after the equals sign, and the brackets nest
     * GiftList around GiftListIdentifier around that comparison.
     */
    public static final String XPATH_GIFTLIST_UNIQUE_ID = "/GiftList[GiftListIdentifier[(UniqueID=)]]";

    /**
     * The brackets nest three element levels before the comparison, so the string ends with one
     * parenthesis and three closing brackets.
     */
    public static final String XPATH_GIFTLIST_EXTERNAL_IDENTIFIER = "/GiftList[GiftListIdentifier[GiftListExternalIdentifier[(ExternalIdentifier=)]]]";

    /**
     * The predicate is a search() call rather than a comparison on a named element.
     */
    public static final String XPATH_SEARCH_GIFTLIST = "/GiftList[search()]";

    /**
     * The "or" sits inside the AccessSpecifier brackets, so the brackets group either access key
     * with the external identifier; the "and" joins that group to the identifier.
     */
    public static final String XPATH_GET_GIFTLIST_BY_ACCESSKEYS = "/GiftList[AccessSpecifier[GuestAccessKey= or RegistryAccessKey=] and GiftListIdentifier[GiftListExternalIdentifier[ExternalIdentifier=]]]";

    /**
     * Both conditions sit in one predicate on GiftList: the registrant's person UniqueID and the
     * Registry element, which XPATH_GIFT_LIST_REGISTRY also names.
     */
    public static final String XPATH_GET_GIFTLIST_BY_PERSON_ID = "/GiftList[Registrant[PersonIdentifier[UniqueID=]] and Registry=]";

    /**
     * "Name" is the element compared inside XPATH_GIFTLIST_NAME.
     */
    public static final String NOUN_ATTRIBUTE_NAME_GIFTLIST_NAME = "Name";

    /**
     * This fragment is left open after "Name="; appending a value and then DOUBLE_CLOSE_XPATH
     * balances it, so "X" gives "/GiftList/GiftListIdentifier/ExternalIdentifier[(Name=X)]".
     */
    public static final String XPATH_GIFTLIST_NAME = "/GiftList/GiftListIdentifier/ExternalIdentifier[(Name=";

    /**
     * This opening fragment pairs with CLOSE_XPATH; for example, "/GiftList[" + "search()" + "]"
     * gives exactly the text of XPATH_SEARCH_GIFTLIST.
     */
    public static final String XPATH_GIFTLIST = "/GiftList[";

    /**
     * XPath positions count from 1, so the predicate [1] selects the first GiftList element.
     */
    public static final String GIFTLIST_ACTION_EXPRESSION = "/GiftList[1]";

    /**
     * The process verb action names are capitalised words, while the action definitions further
     * down use camelCase, so the two sets never hold equal text.
     */
    public static final String PROCESS_VERB_ACTION_CREATE_GIFTLIST = "Create";

    public static final String PROCESS_VERB_ACTION_DELETE_GIFTLIST = "Delete";

    /**
     * Unlike its neighbours, this name lacks the PROCESS_VERB_ prefix, and it carries the "Change"
     * verb text.
     */
    public static final String CHANGE_VERB_ACTION = "Change";

    public static final String PROCESS_VERB_ACTION_AUTHENTICATE_GIFTLIST = "Authenticate";

    public static final String PROCESS_VERB_ACTION_ANNOUNCE_GIFTLIST = "Announce";

    public static final String PROCESS_VERB_ACTION_COMPLETE_GIFTLIST = "Complete";

    public static final String EC_GIFTLIST_ID = "giftListId";

    /**
     * Declared as Object, not String, so it is not a compile-time constant: readers see it at run
     * time and must cast it where a String is required.
     */
    public static final Object EC_GIFTLIST_NAME = "giftListName";

    public static final String EC_LOCATION = "location";

    public static final String EC_STATE = "giftListState";

    public static final String EC_EVENT_DATE = "eventDate";

    public static final String EC_GIFTCARD_ACCEPTED = "giftCardAccepted";

    public static final String EC_EVENT_NAME = "eventName";

    /**
     * These address part names join a field prefix to form a key; for example,
     * EC_REGISTRANT_ADDRESS_FIELD_PREFIX + ADDRESS_CITY gives "registrantCity", the value of
     * EC_REGISTRANT_CITY.
     */
    public static final String ADDRESS_FIRSTNAME = "FirstName";

    public static final String ADDRESS_LASTNAME = "LastName";

    public static final String ADDRESS_MIDDLENAME = "MiddleName";

    public static final String ADDRESS_PERSONTITLE = "PersonTitle";

    public static final String ADDRESS_SUFFIX = "Suffix";

    public static final String ADDRESS_ADDRESS1 = "Address1";

    public static final String ADDRESS_ADDRESS2 = "Address2";

    public static final String ADDRESS_ADDRESS3 = "Address3";

    public static final String ADDRESS_CITY = "City";

    public static final String ADDRESS_COUNTRY = "Country";

    public static final String ADDRESS_STATE = "State";

    public static final String ADDRESS_ZIPCODE = "ZipCode";

    public static final String ADDRESS_EMAIL1 = "Email1";

    public static final String ADDRESS_EMAIL2 = "Email2";

    public static final String ADDRESS_PHONE1 = "Phone1";

    public static final String ADDRESS_PHONE2 = "Phone2";

    public static final String ADDRESS_FAX = "Fax";

    /**
     * Joined with a prefix, this gives the relationship keys; "registrant" + "Relationship" gives
     * "registrantRelationship".
     */
    public static final String RELATIONSHIP = "Relationship";

    /**
     * Each EC_REGISTRANT_* key below equals this prefix followed by the matching ADDRESS_* or
     * RELATIONSHIP part, so the two sets must change together to keep prefix-built keys equal to
     * the named ones.
     */
    public static final String EC_REGISTRANT_ADDRESS_FIELD_PREFIX = "registrant";

    public static final String EC_REGISTRANT_ID = "registrantId";

    public static final String EC_REGISTRANT_FIRSTNAME = "registrantFirstName";

    public static final String EC_REGISTRANT_LASTNAME = "registrantLastName";

    public static final String EC_REGISTRANT_MIDDLENAME = "registrantMiddleName";

    public static final String EC_REGISTRANT_PERSONTITLE = "registrantPersonTitle";

    public static final String EC_REGISTRANT_RELATIONSHIP = "registrantRelationship";

    public static final String EC_REGISTRANT_ADDRESS1 = "registrantAddress1";

    public static final String EC_REGISTRANT_ADDRESS2 = "registrantAddress2";

    public static final String EC_REGISTRANT_ADDRESS3 = "registrantAddress3";

    public static final String EC_REGISTRANT_CITY = "registrantCity";

    public static final String EC_REGISTRANT_COUNTRY = "registrantCountry";

    public static final String EC_REGISTRANT_STATE = "registrantState";

    public static final String EC_REGISTRANT_ZIPCODE = "registrantZipCode";

    public static final String EC_REGISTRANT_EMAIL1 = "registrantEmail1";

    public static final String EC_REGISTRANT_EMAIL2 = "registrantEmail2";

    public static final String EC_REGISTRANT_PHONE1 = "registrantPhone1";

    public static final String EC_REGISTRANT_PHONE2 = "registrantPhone2";

    public static final String EC_REGISTRANT_FAX = "registrantFax";

    /**
     * The co-registrant keys keep the same rule: "coRegistrant" + "Email1" gives
     * "coRegistrantEmail1", the value of EC_COREGISTRANT_EMAIL1.
     */
    public static final String EC_COREGISTRANT_ADDRESS_FIELD_PREFIX = "coRegistrant";

    public static final String EC_COREGISTRANT_FIRSTNAME = "coRegistrantFirstName";

    public static final String EC_COREGISTRANT_LASTNAME = "coRegistrantLastName";

    public static final String EC_COREGISTRANT_MIDDLENAME = "coRegistrantMiddleName";

    public static final String EC_COREGISTRANT_PERSONTITLE = "coRegistrantPersonTitle";

    public static final String EC_COREGISTRANT_RELATIONSHIP = "coRegistrantRelationship";

    public static final String EC_COREGISTRANT_ADDRESS1 = "coRegistrantAddress1";

    public static final String EC_COREGISTRANT_ADDRESS2 = "coRegistrantAddress2";

    public static final String EC_COREGISTRANT_ADDRESS3 = "coRegistrantAddress3";

    public static final String EC_COREGISTRANT_CITY = "coRegistrantCity";

    public static final String EC_COREGISTRANT_COUNTRY = "coRegistrantCountry";

    public static final String EC_COREGISTRANT_STATE = "coRegistrantState";

    public static final String EC_COREGISTRANT_ZIPCODE = "coRegistrantZipCode";

    public static final String EC_COREGISTRANT_EMAIL1 = "coRegistrantEmail1";

    public static final String EC_COREGISTRANT_EMAIL2 = "coRegistrantEmail2";

    public static final String EC_COREGISTRANT_PHONE1 = "coRegistrantPhone1";

    public static final String EC_COREGISTRANT_PHONE2 = "coRegistrantPhone2";

    public static final String EC_COREGISTRANT_FAX = "coRegistrantFax";

    /**
     * This key's value is one of the single-letter codes R, C or O defined just below.
     */
    public static final String EC_PREEVENT_SHIPPING_PREFERENCE = "preEventShippingPreference";

    public static final String EC_PREEVENT_SHIPPING_PREFERENCE_REGISTRANT = "R";

    public static final String EC_PREEVENT_SHIPPING_PREFERENCE_COREGISTRANT = "C";

    public static final String EC_PREEVENT_SHIPPING_PREFERENCE_OTHER = "O";

    /**
     * The pre-event keys follow the prefix rule, but this group has no relationship key.
     */
    public static final String EC_PREEVENT_ADDRESS_FIELD_PREFIX = "preEvent";

    public static final String EC_PREEVENT_FIRSTNAME = "preEventFirstName";

    public static final String EC_PREEVENT_LASTNAME = "preEventLastName";

    public static final String EC_PREEVENT_MIDDLENAME = "preEventMiddleName";

    public static final String EC_PREEVENT_PERSONTITLE = "preEventPersonTitle";

    public static final String EC_PREEVENT_ADDRESS1 = "preEventAddress1";

    public static final String EC_PREEVENT_ADDRESS2 = "preEventAddress2";

    public static final String EC_PREEVENT_ADDRESS3 = "preEventAddress3";

    public static final String EC_PREEVENT_CITY = "preEventCity";

    public static final String EC_PREEVENT_COUNTRY = "preEventCountry";

    public static final String EC_PREEVENT_STATE = "preEventState";

    public static final String EC_PREEVENT_ZIPCODE = "preEventZipCode";

    public static final String EC_PREEVENT_PHONE1 = "preEventPhone1";

    public static final String EC_PREEVENT_PHONE2 = "preEventPhone2";

    public static final String EC_PREEVENT_EMAIL1 = "preEventEmail1";

    public static final String EC_PREEVENT_EMAIL2 = "preEventEmail2";

    public static final String EC_PREEVENT_FAX = "preEventFax";

    /**
     * The post-event codes use the same letters as the pre-event codes, so a value read under
     * either preference key compares equal to the matching code of the other.
     */
    public static final String EC_POSTEVENT_SHIPPING_PREFERENCE = "postEventShippingPreference";

    public static final String EC_POSTEVENT_SHIPPING_PREFERENCE_REGISTRANT = "R";

    public static final String EC_POSTEVENT_SHIPPING_PREFERENCE_COREGISTRANT = "C";

    public static final String EC_POSTEVENT_SHIPPING_PREFERENCE_OTHER = "O";

    /**
     * The prefix rule holds here too: "postEvent" + "ZipCode" gives "postEventZipCode".
     */
    public static final String EC_POSTEVENT_ADDRESS_FIELD_PREFIX = "postEvent";

    public static final String EC_POSTEVENT_FIRSTNAME = "postEventFirstName";

    public static final String EC_POSTEVENT_LASTNAME = "postEventLastName";

    public static final String EC_POSTEVENT_MIDDLENAME = "postEventMiddleName";

    public static final String EC_POSTEVENT_PERSONTITLE = "postEventPersonTitle";

    public static final String EC_POSTEVENT_ADDRESS1 = "postEventAddress1";

    public static final String EC_POSTEVENT_ADDRESS2 = "postEventAddress2";

    public static final String EC_POSTEVENT_ADDRESS3 = "postEventAddress3";

    public static final String EC_POSTEVENT_CITY = "postEventCity";

    public static final String EC_POSTEVENT_COUNTRY = "postEventCountry";

    public static final String EC_POSTEVENT_STATE = "postEventState";

    public static final String EC_POSTEVENT_ZIPCODE = "postEventZipCode";

    public static final String EC_POSTEVENT_PHONE1 = "postEventPhone1";

    public static final String EC_POSTEVENT_PHONE2 = "postEventPhone2";

    public static final String EC_POSTEVENT_EMAIL1 = "postEventEmail1";

    public static final String EC_POSTEVENT_EMAIL2 = "postEventEmail2";

    public static final String EC_POSTEVENT_FAX = "postEventFax";

    public static final String EC_OPT_FOR_EMAIL = "optForEmail";

    public static final String EC_EXTERNAL_ID = "externalId";

    public static final String EC_STORE_ID = "storeId";

    public static final String EC_GUEST_MESSAGE = "guestMessage";

    /**
     * This lowercase "name" is a different key from the "Name" element at
     * NOUN_ATTRIBUTE_NAME_GIFTLIST_NAME, because String comparison is case-sensitive.
     */
    public static final String EC_EVENTDESC_NAME = "name";

    public static final String EC_EVENT_DESC = "eventDescription";

    public static final String EC_ACCESS_PREFERENCE = "registryAccessPreference";

    public static final String EC_GUEST_ACCESS_PASSWORD = "guestAccessPassword";

    public static final String EC_MANAGE_ACCESS_PASSWORD = "manageAccessPassword";

    public static final String EC_GIFTLIST_REGISTRANT_MEMO = "registrantMemo";

    public static final String EC_GIFTLIST_PURCHASED_QUANTITY = "purchasedQuantity";

    public static final String EC_GIFTLIST_PURCHASED_RECORD_NOTE_SENT = "purchaseRecordNoteSent";

    public static final String EC_GIFTLIST_ITEM_CATENTRYID = "catEntryId";

    public static final String EC_GIFTLIST_ITEM_PARTNUMBER = "partNumber";

    public static final String EC_COREGISTRANT_ID = "coRegistrantId";
    
    /**
     * The key's name marks a count of co-registrants, while EC_COREGISTRANT_ID is a separate key.
     */
    public static final String EC_NUMBER_OF_COREGISTRANTS = "numCoRegistrants";
    
    public static final String EC_GIFTLIST_ITEM_ID = "giftListItemId";

    public static final String EC_GIFTLIST_PURCHASE_RECORD_ID = "purchaseRecordId";

    public static final String EC_GIFTLIST_ITEM_QUANTITY = "quantity";
    
    /**
     * In SimpleDateFormat-style patterns, MM means month and dd means day of month; lowercase mm
     * would mean minutes instead.
     */
    public static final String EVENT_DATE_FORMAT = "yyyy-MM-dd";
    
    /**
     * This date fits EVENT_DATE_FORMAT and is the last day expressible with a four-digit year.
     */
    public static final String WISHLIST_EVENT_DATE = "9999-12-31";
    
    public static final String EC_IS_GIFTREGISTRY = "isRegistry"; 

    /** Personalization and user data attributes */
    public static final String EC_GIFTLIST_PERSONALIZATION_ATTRIBUTE_NAME = "personalizationAttrName";

    /**
     * Pairs with the attribute name key above: one key holds the attribute's name, the other its
     * value.
     */
    public static final String EC_GIFTLIST_PERSONALIZATION_ATTRIBUTE_VALUE = "personalizationAttrValue";
    
    /**
     * The user data keys come in _name and _value pairs sharing an x_giftlist_ prefix, with a
     * section word such as items or announcements between them.
     */
    public static final String EC_GIFTLIST_USERDATA_ATTRIBUTE_NAME = "x_giftlist_name";

    public static final String EC_GIFTLIST_USERDATA_ATTRIBUTE_VALUE = "x_giftlist_value";

    public static final String EC_GIFTLIST_REGISTRANTADDRESS_USERDATA_ATTRIBUTE_NAME = "x_giftlist_registrantaddress_name";

    public static final String EC_GIFTLIST_REGISTRANTADDRESS_USERDATA_ATTRIBUTE_VALUE = "x_giftlist_registrantaddress_value";

    public static final String EC_GIFTLIST_COREGISTRANTADDRESS_USERDATA_ATTRIBUTE_NAME = "x_giftlist_coregistrantaddress_name";

    public static final String EC_GIFTLIST_COREGISTRANTADDRESS_USERDATA_ATTRIBUTE_VALUE = "x_giftlist_coregistrantaddress_value";

    public static final String EC_GIFTLIST_PREEVENTADDRESS_USERDATA_ATTRIBUTE_NAME = "x_giftlist_preeventaddress_name";

    public static final String EC_GIFTLIST_PREEVENTADDRESS_USERDATA_ATTRIBUTE_VALUE = "x_giftlist_preeventaddress_value";

    public static final String EC_GIFTLIST_POSTEVENTADDRESS_USERDATA_ATTRIBUTE_NAME = "x_giftlist_posteventaddress_name";

    public static final String EC_GIFTLIST_POSTEVENTADDRESS_USERDATA_ATTRIBUTE_VALUE = "x_giftlist_posteventaddress_value";

    public static final String EC_GIFTLIST_ITEMS_USERDATA_ATTRIBUTE_NAME = "x_giftlist_items_name";

    public static final String EC_GIFTLIST_ITEMS_USERDATA_ATTRIBUTE_VALUE = "x_giftlist_items_value";
    
    public static final String EC_GIFTLIST_ANNOUNCEMENTS_USERDATA_ATTRIBUTE_NAME = "x_giftlist_announcements_name";

    public static final String EC_GIFTLIST_ANNOUNCEMENTS_USERDATA_ATTRIBUTE_VALUE = "x_giftlist_announcements_value";
    

    /**
     * Gift list status values.
     */
    public static final String GIFT_LIST_STATUS_DEFAULT = "Default";

    /**
     * Indicates that the gift list is active.
     */
    public static final String GIFT_LIST_STATUS_ACTIVE = "Active";

    /**
     * Indicates that the gift list has been deleted.
     */
    public static final String GIFT_LIST_STATUS_DELETED = "Deleted";
    
    /**
     * Indicates that the gift list is not currently active.
     */
    public static final String GIFT_LIST_STATUS_NOTACTIVE = "NotActive";
    
    /**
     * Indicates that the gift list has been completed.
     */
    public static final String GIFT_LIST_STATUS_COMPLETED = "Completed";
    
    /**
     * Indicates that the gift list has expired.
     */
    public static final String GIFT_LIST_STATUS_EXPIRED = "Expired";

    /**
     * Xpath Constants
     */
    public static final String XPATH_GIFT_LIST_STATE = "State";

    /**
     * Like XPATH_GIFT_LIST_STATE, this is a bare element name, not a full path.
     */
    public static final String XPATH_GIFT_LIST_REGISTRY = "Registry";
    
    /** Action definitions **/
    public static final String ACTION_CREATE_GIFT_LIST = "createGiftList";

    /**
     * The action definitions use camelCase, unlike the capitalised process verb actions above.
     */
    public static final String ACTION_ADD_ITEM = "addItem";
    
    public static final String ACTION_DELETE_ITEM = "deleteItem";
    
    public static final String ACTION_UPDATE_ITEM = "updateItem";

    public static final String ACTION_UPDATE_DESCRIPTION = "updateDescription";
    
    public static final String ACTION_UPDATE_EVENT_INFORMATION = "updateEventInformation";
    
    public static final String ACTION_UPDATE_GIFT_LIST_REGISTRANT = "updateGiftListRegistrant";
    
    public static final String ACTION_UPDATE_GIFT_LIST_COREGISTRANT = "updateGiftListCoRegistrant";

    public static final String ACTION_ADD_GIFT_LIST_COREGISTRANT = "addGiftListCoRegistrant";
    
    public static final String ACTION_DELETE_GIFT_LIST_COREGISTRANT = "deleteGiftListCoRegistrant";

    public static final String ACTION_UPDATE_GIFT_LIST = "updateGiftList";

    public static final String ACTION_UPDATE_ACCESS_OPTIONS = "updateAccessOptions";

    /**
     * This is lowercase "authenticate", while PROCESS_VERB_ACTION_AUTHENTICATE_GIFTLIST is
     * "Authenticate"; the two do not compare equal.
     */
    public static final String ACTION_GIFT_LIST_AUTHENTICATE = "authenticate";
    
    // Client method for announcing a gift list
    public static final String CLIENT_METHOD_ANNOUNCE_GIFT_LIST = "announceGiftList";
    
    // Client method for completing a gift list
    public static final String CLIENT_METHOD_COMPLETE_GIFT_LIST = "completeGiftList";
    
    /** Announcement input parameters */
    public static final String EC_CATALOG_ID = "catalogId";

    /**
     * Each announcement key is a lowercase camelCase parameter name.
     */
    public static final String EC_MESSAGE = "message";

    public static final String EC_SUBJECT = "subject";

    public static final String EC_TEMPLATE = "template";

    public static final String EC_SENDER_NAME = "senderName";

    public static final String EC_SENDER_EMAIL = "senderEmail";

    public static final String EC_RECIPIENT_NAME = "recipientName";

    public static final String EC_RECIPIENT_EMAIL = "recipientEmail";

    public static final String EC_ADDRESSING_METHOD = "addressingMethod";

    /**
     * This is the value text for the EC_ADDRESSING_METHOD key.
     */
    public static final String DEFAULT_ADDRESSING_METHOD = "DirectlyAddressed";

    /**
     * This key, "announcementUniqueId", differs from EC_GIFTLIST_ANNOUNCEMENT_ID,
     * "announcementId", so the two name separate parameters.
     */
    public static final String EC_ANNOUNCEMENT_ID = "announcementUniqueId";

    /**
     * Search types
     */
    public static final String SEARCH_FOR_REGISTY = "registry";
    
    /**
     * Both search type values are lowercase; the registry one is held in SEARCH_FOR_REGISTY,
     * spelled as it stands.
     */
    public static final String SEARCH_FOR_WISHLIST = "wishlist";
    
    /**
     * Control parameter names in this class all begin with the "_gft." prefix.
     */
    public static final String SIMILAR_SEARCH_CONTROL_PARAM = "_gft.similar";
    
    /**
     * Announcement control parameters
     */
    public static final String TEMPLATE_NAME_CONTROL_PARAM = "_gft.template";
    
    /**
     * Shares the "_gft." prefix with the template and similar-search control parameters.
     */
    public static final String SUBJECT_CONTROL_PARAM = "_gft.subject";
    
    /**
     * Purchase record actions
     */
    
    public static final String ACTION_DELETE_PURCHASE_RECORD = "deletePurchaseRecord";
    
    /**
     * These purchase record actions follow the camelCase style of the other action definitions.
     */
    public static final String ACTION_UPDATE_PURCHASE_RECORD = "updatePurchaseRecord";
    
    /**
     * Distinct from EC_ANNOUNCEMENT_ID; the two keys do not hold the same text.
     */
    public static final String EC_GIFTLIST_ANNOUNCEMENT_ID = "announcementId";
    
    /**
     * The key name matches the GuestAccessKey element in XPATH_GET_GIFTLIST_BY_ACCESSKEYS except
     * for its lowercase first letter.
     */
    public static final String EC_GUEST_ACCESS_KEY = "guestAccessKey";
    
    /**
     * Matches the RegistryAccessKey element name in that expression except for the first letter's
     * case.
     */
    public static final String EC_REGISTRY_ACCESS_KEY = "registryAccessKey";
    
    /**
     * The event date comparison carries no value after the equals sign, the same form as the other
     * keyed expressions here.
     */
    public static final String XPATH_SEARCH_BY_EVENT_DATE = "/GiftList[EventInformation[EventDate=]]";
    
    /**
     * The same event date predicate as XPATH_SEARCH_BY_EVENT_DATE, joined by "and" to the search()
     * call used in XPATH_SEARCH_GIFTLIST.
     */
    public static final String XPATH_SEARCH_WITH_EVENT_DATE = "/GiftList[EventInformation[EventDate=] and search()]";
}
