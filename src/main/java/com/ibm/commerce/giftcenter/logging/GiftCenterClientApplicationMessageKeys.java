/*
 * Declares the string codes that the gift list, registrant, coregistrant, shipping address, event,
 * announcement, purchase record, rule and authorization checks name their errors by. The class has
 * no methods and no state: every member is a public static final String initialised from a
 * literal, so each is a compile-time constant that the compiler copies into every class that reads
 * it, and a changed value only takes effect once those classes are recompiled. Most values repeat
 * the field name letter for letter, but a run of them moves MISSING to the end and a few use
 * different words altogether. Code that matches, stores or looks up these strings must therefore
 * use the value, not the field name. Constants sit in loose groups by the object they concern, and
 * the registrant, coregistrant and shipping address groups follow one field layout.
 */
package com.ibm.commerce.giftcenter.logging;

/**
 * Holds constants only; with no declared constructor Java supplies a public no-argument one, so an
 * instance can be made but carries nothing that the static fields do not.
 */
public class GiftCenterClientApplicationMessageKeys {

	/**
	 * A compile-time constant like the rest, so the notice also sits in the constant pool of any
	 * class that reads it; none of the error codes below depends on it.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

	/**
	 * The //$NON-NLS-1$ marker tells Eclipse's string externalization check that the first literal
	 * on the line is a code, not text to translate. In this first group each value equals its
	 * field name exactly.
	 */
	public final static String _ERR_INVALID_EVENT_DATE = "_ERR_INVALID_EVENT_DATE"; //$NON-NLS-1$
	/**
	 * A separate code from _ERR_MISSING_GIFTLIST_ITEM_CATENTRYDETAIL further down, whose value is
	 * _ERR_GIFTLIST_ITEM_CATENTRYDETAIL_MISSING, so a handler for one will not match the other.
	 */
	public final static String _ERR_MISSING_CATENTRY_DETAILS = "_ERR_MISSING_CATENTRY_DETAILS"; //$NON-NLS-1$
	/**
	 * Coregistrant count and coregistrant ID codes for a gift list;
	 * _ERR_MISSING_COREGISTRANT_IDENTIFIER below is a different string again.
	 */
	public final static String _ERR_MISSING_GIFTLIST_NUMBER_OF_COREGISTRANTS = "_ERR_MISSING_GIFTLIST_NUMBER_OF_COREGISTRANTS";
	public final static String _ERR_MISSING_GIFTLIST_COREGISTRANT_ID = "_ERR_MISSING_GIFTLIST_COREGISTRANT_ID";
	public final static String _ERR_INVALID_GIFTLIST_NOUN = "_ERR_INVALID_GIFTLIST_NOUN"; //$NON-NLS-1$
	public final static String _ERR_INVALID_GIFTLIST_DESCRIPTION_PART_NOUN = "_ERR_INVALID_GIFTLIST_DESCRIPTION_PART_NOUN"; //$NON-NLS-1$
	public static final String _ERR_MISSING_GIFTLIST_COREGISTRANT_PART_NOUN = "_ERR_MISSING_GIFTLIST_COREGISTRANT_PART_NOUN"; //$NON-NLS-1$
	public final static String _ERR_MISSING_GIFTLIST_REGISTRANT_PART_NOUN = "_ERR_MISSING_GIFTLIST_REGISTRANT_PART_NOUN"; //$NON-NLS-1$
	/**
	 * The TOO_LONG codes from here on name only the field that overran; this class holds no length
	 * limits, so any limit is set wherever the check is made.
	 */
	public final static String _ERR_GIFTLIST_DESCRIPTION_TOO_LONG = "_ERR_GIFTLIST_DESCRIPTION_TOO_LONG"; //$NON-NLS-1$
	public final static String _ERR_GIFTLIST_NAME_TOO_LONG = "_ERR_GIFTLIST_NAME_TOO_LONG"; //$NON-NLS-1$
	public final static String _ERR_GIFTLIST_GUEST_MESSAGE_TOO_LONG = "_ERR_GIFTLIST_GUEST_MESSAGE_TOO_LONG"; //$NON-NLS-1$
	/**
	 * Distinct from _ERR_COULD_NOT_AUTHENTICATE near the end: the values differ by the
	 * _BY_ACCESSKEYS suffix, and string equality is exact, so one code never stands in for the
	 * other.
	 */
	public final static String _ERR_COULD_NOT_AUTHENTICATE_BY_ACCESSKEYS = "_ERR_COULD_NOT_AUTHENTICATE_BY_ACCESSKEYS"; //$NON-NLS-1$
	public static final String _ERR_MISSING_PURCHASE_RECORD_IDENTIFIER = "_ERR_MISSING_PURCHASE_RECORD_IDENTIFIER"; //$NON-NLS-1$
	/**
	 * The value repeats the name exactly, LENGH included, so any table keyed by this string must
	 * use the same letters; the KEY_LENGH_EXCEEDED code further down spells it the same way.
	 */
	public final static String _ERR_GIFTLIST_PERSONALIZATION_ATTRIBUTE_VALUE_LENGH_EXCEEDED = "_ERR_GIFTLIST_PERSONALIZATION_ATTRIBUTE_VALUE_LENGH_EXCEEDED"; //$NON-NLS-1$
	/**
	 * From here through _ERR_MISSING_LOCATION, each of the sixteen values moves MISSING from after
	 * _ERR_ to the end. For example, this field's value is
	 * _ERR_GIFTLIST_EXTERNALIDENTIFIER_MISSING, and the text
	 * _ERR_MISSING_GIFTLIST_EXTERNALIDENTIFIER never occurs at run time.
	 */
	public final static String _ERR_MISSING_GIFTLIST_EXTERNALIDENTIFIER = "_ERR_GIFTLIST_EXTERNALIDENTIFIER_MISSING"; //$NON-NLS-1$
	public static final String _ERR_MISSING_GIFTLIST_ITEM_CATENTRYDETAIL = "_ERR_GIFTLIST_ITEM_CATENTRYDETAIL_MISSING"; //$NON-NLS-1$
	/**
	 * The pre-event and post-event shipping preferences each have this MISSING code and an
	 * _INVALID code further down, so an absent preference and a rejected one are reported under
	 * different strings.
	 */
	public static final String _ERR_MISSING_GIFTLIST_PRE_EVENT_SHIPPING_PREFERENCE = "_ERR_GIFTLIST_PRE_EVENT_SHIPPING_PREFERENCE_MISSING"; //$NON-NLS-1$
	public static final String _ERR_MISSING_GIFTLIST_POST_EVENT_SHIPPING_PREFERENCE = "_ERR_GIFTLIST_POST_EVENT_SHIPPING_PREFERENCE_MISSING"; //$NON-NLS-1$
	public final static String _ERR_MISSING_COREGISTRANT_IDENTIFIER = "_ERR_COREGISTRANT_IDENTIFIER_MISSING"; //$NON-NLS-1$
	public final static String _ERR_MISSING_REGISTRANT_IDENTIFIER = "_ERR_REGISTRANT_IDENTIFIER_MISSING"; //$NON-NLS-1$
	/**
	 * The event group: a general information code, then name and date. _ERR_INVALID_EVENT_DATE at
	 * the top and _ERR_INVALID_EVENT_NAME below keep the name order in their values, unlike these
	 * three.
	 */
	public final static String _ERR_MISSING_EVENT_INFORMATION = "_ERR_EVENT_INFORMATION_MISSING"; //$NON-NLS-1$
	public final static String _ERR_MISSING_EVENT_NAME = "_ERR_EVENT_NAME_MISSING"; //$NON-NLS-1$
	public final static String _ERR_MISSING_EVENT_DATE = "_ERR_EVENT_DATE_MISSING"; //$NON-NLS-1$
	public static final String _ERR_MISSING_OPTFOR_EMAIL = "_ERR_OPTFOR_EMAIL_MISSING"; //$NON-NLS-1$
	public static final String _ERR_MISSING_REGISTRANT_ADDRESS = "_ERR_REGISTRANT_ADDRESS_MISSING"; //$NON-NLS-1$
	public static final String _ERR_MISSING_POST_EVENT_ADDRESS = "_ERR_POST_EVENT_ADDRESS_MISSING"; //$NON-NLS-1$
	public static final String _ERR_MISSING_PRE_EVENT_ADDRESS = "_ERR_PRE_EVENT_ADDRESS_MISSING"; //$NON-NLS-1$
	/**
	 * Not the same code as _ERR_INVALID_STORE_ID, whose value also differs from its own name.
	 */
	public static final String _ERR_MISSING_STORE_ID = "_ERR_STORE_ID_MISSING"; //$NON-NLS-1$
	public static final String _ERR_MISSING_REGISTRANT = "_ERR_REGISTRANT_MISSING"; //$NON-NLS-1$
	public static final String _ERR_MISSING_LOCATION = "_ERR_LOCATION_MISSING"; //$NON-NLS-1$
	/**
	 * The run of reordered values has ended; this value again equals the field name.
	 */
	public final static String _ERR_DUPLICATE_ITEM_TO_CREATE = "_ERR_DUPLICATE_ITEM_TO_CREATE"; //$NON-NLS-1$

	
	public final static String _ERR_GIFTLIST_PERSONALIZATION_ATTRIBUTE_KEY_LENGH_EXCEEDED = "_ERR_GIFTLIST_PERSONALIZATION_ATTRIBUTE_KEY_LENGH_EXCEEDED"; //$NON-NLS-1$	
	/**
	 * The gift list and its registrant each have both a NOT_RESOLVED code and a NOT_FOUND code, so
	 * the two kinds of failure stay apart by string alone.
	 */
	public static final String _ERR_GIFTLIST_NOT_RESOLVED = "_ERR_GIFTLIST_NOT_RESOLVED"; //$NON-NLS-1$
	public static final String _ERR_GIFTLIST_REGISTRANT_NOT_RESOLVED = "_ERR_GIFTLIST_REGISTRANT_NOT_RESOLVED"; //$NON-NLS-1$
	public final static String _ERR_GIFTLIST_ITEM_NOT_FOUND = "_ERR_GIFTLIST_ITEM_NOT_FOUND"; //$NON-NLS-1$	
	public final static String _ERR_GIFTLIST_REGISTRANT_NOT_FOUND = "_ERR_GIFTLIST_REGISTRANT_NOT_FOUND"; //$NON-NLS-1$
	public final static String _ERR_GIFTLIST_COREGISTRANT_NOT_FOUND = "_ERR_GIFTLIST_COREGISTRANT_NOT_FOUND"; //$NON-NLS-1$
	public final static String _ERR_GIFTLIST_COREGISTRANT_ADDRESS_NOT_FOUND = "_ERR_GIFTLIST_COREGISTRANT_ADDRESS_NOT_FOUND"; //$NON-NLS-1$
	public final static String _ERR_GIFTLIST_NOT_FOUND = "_ERR_GIFTLIST_NOT_FOUND"; //$NON-NLS-1$
	/**
	 * The value keeps GIFTLIST_ITEM as in the name. The invalid-quantity counterpart below reads
	 * GIFLIST in both name and value, so a text search for GIFTLIST_ITEM will not find it.
	 */
	public static final String _ERR_GIFTLIST_ITEM_MISSING_QUANTITY = "_ERR_GIFTLIST_ITEM_MISSING_QUANTITY"; //$NON-NLS-1$ 	
	public static final String _ERR_GIFTLIST_IDENTIFIER_MISSING = "_ERR_GIFTLIST_IDENTIFIER_MISSING"; //$NON-NLS-1$ 	
	public final static String _ERR_UNABLE_TO_SEARCH_MULTIPLE_ENTITY_TABLES_ON_OR_OPERATOR = "_ERR_UNABLE_TO_SEARCH_MULTIPLE_ENTITY_TABLES_ON_OR_OPERATOR"; //$NON-NLS-1$
	/**
	 * A plural, general code; the single-parameter INVALID codes appear later as three separate
	 * strings.
	 */
	public static final String _ERR_MISSING_PARAMETERS = "_ERR_MISSING_PARAMETERS"; //$NON-NLS-1$ 	
	public static final String _ERR_MISSING_ACCESS_SPECIFIER_FOR_AUTHENTICATE = "_ERR_MISSING_ACCESS_SPECIFIER_FOR_AUTHENTICATE"; //$NON-NLS-1$ 	
	
	/**
	 * The announcement group: sender email, sender name and message each have a NOT_FOUND and a
	 * TOO_LONG code. The recipient codes get NOT_FOUND here, and their TOO_LONG codes come at the
	 * end of the class.
	 */
	public static final String _ERR_ANNOUNCEMENT_SENDER_EMAIL_NOT_FOUND ="_ERR_ANNOUNCEMENT_SENDER_EMAIL_NOT_FOUND"; //$NON-NLS-1$ 
	public static final String _ERR_ANNOUNCEMENT_SENDER_EMAIL_TOO_LONG ="_ERR_ANNOUNCEMENT_SENDER_EMAIL_TOO_LONG"; //$NON-NLS-1$ 
	public static final String _ERR_ANNOUNCEMENT_SENDER_NAME_NOT_FOUND ="_ERR_ANNOUNCEMENT_SENDER_NAME_NOT_FOUND"; //$NON-NLS-1$ 
	public static final String _ERR_ANNOUNCEMENT_SENDER_NAME_TOO_LONG ="_ERR_ANNOUNCEMENT_SENDER_NAME_TOO_LONG"; //$NON-NLS-1$ 
	public static final String _ERR_ANNOUNCEMENT_MESSAGE_NOT_FOUND ="_ERR_ANNOUNCEMENT_MESSAGE_NOT_FOUND"; //$NON-NLS-1$ 
	public static final String _ERR_ANNOUNCEMENT_MESSAGE_TOO_LONG ="_ERR_ANNOUNCEMENT_MESSAGE_TOO_LONG"; //$NON-NLS-1$ 
	public static final String _ERR_ANNOUNCEMENT_RECIPIENT_EMAIL_ADDRESS_NOT_FOUND ="_ERR_ANNOUNCEMENT_RECIPIENT_EMAIL_ADDRESS_NOT_FOUND"; //$NON-NLS-1$ 
	public static final String _ERR_ANNOUNCEMENT_EMAIL_RECIPIENTS_NOT_FOUND ="_ERR_ANNOUNCEMENT_EMAIL_RECIPIENTS_NOT_FOUND"; //$NON-NLS-1$ 
	
	/**
	 * Codes for whole operations on announcements, kept apart from the field checks above;
	 * _ERR_INVALID_OPERATION further down is a separate, general string.
	 */
	public static final String _ERR_ANNOUNCEMENT_DELETE_OPERATION_NOT_SUPPORTED = "_ERR_ANNOUNCEMENT_DELETE_OPERATION_NOT_SUPPORTED"; //$NON-NLS-1$ 
	public static final String _ERR_ANNOUNCEMENT_UPDATE_OPERATION_NOT_SUPPORTED = "_ERR_ANNOUNCEMENT_UPDATE_OPERATION_NOT_SUPPORTED"; //$NON-NLS-1$ 
	
	public static final String _ERR_MISSING_GUEST_ACCESS_PASSWORD ="_ERR_MISSING_GUEST_ACCESS_PASSWORD"; //$NON-NLS-1$
	/**
	 * The value moves MISSING to the end (_ERR_PURCHASE_DATE_MISSING), while the purchase record
	 * item details code on the next line keeps its name as its value.
	 */
	public static final String _ERR_MISSING_PURCHASE_DATE = "_ERR_PURCHASE_DATE_MISSING"; //$NON-NLS-1$
	public static final String _ERR_MISSING_PURCHASE_RECORD_ITEM_DETAILS = "_ERR_MISSING_PURCHASE_RECORD_ITEM_DETAILS"; //$NON-NLS-1$
	
	/**
	 * The general authorization code; the USER_CANNOT codes further down each name the action that
	 * was refused.
	 */
	public static final String _ERR_USER_NOT_AUTHORIZED ="_ERR_USER_NOT_AUTHORIZED"; //$NON-NLS-1$
	public static final String _ERR_GIFTLIST_ITEM_CATALOGENTRY_INVALID = "_ERR_GIFTLIST_ITEM_CATALOGENTRY_INVALID"; //$NON-NLS-1$
	/**
	 * These pair with the MISSING shipping preference codes above; each value keeps the name's
	 * word order.
	 */
	public static final String _ERR_GIFTLIST_PRE_EVENT_SHIPPING_PREFERENCE_INVALID = "_ERR_GIFTLIST_PRE_EVENT_SHIPPING_PREFERENCE_INVALID"; //$NON-NLS-1$
	public static final String _ERR_GIFTLIST_POST_EVENT_SHIPPING_PREFERENCE_INVALID = "_ERR_GIFTLIST_POST_EVENT_SHIPPING_PREFERENCE_INVALID"; //$NON-NLS-1$
	public static final String _ERR_INVALID_EVENT_NAME ="_ERR_INVALID_EVENT_NAME"; //$NON-NLS-1$
    /**
     * The value inserts EXCEPTION, _ERR_EXCEPTION_INVALID_STORE_ID, so the string this field
     * carries never contains _ERR_INVALID_STORE_ID.
     */
    public static final String _ERR_INVALID_STORE_ID = "_ERR_EXCEPTION_INVALID_STORE_ID"; //$NON-NLS-1$ 

    /**
     * Two distinct rule codes; neither string is a prefix of the other, so they stay apart even
     * under a startsWith match.
     */
    public static final String _ERR_RULE_EVALUATION_FAILED = "_ERR_RULE_EVALUATION_FAILED"; //$NON-NLS-1$ 
    public static final String _ERR_RULE_EVALUATION_EXCEPTION = "_ERR_RULE_EVALUATION_EXCEPTION"; //$NON-NLS-1$ 

    /**
     * The name says MISSING, but the value reads _ERR_GETTING_RUNAS_ID; anything matching this
     * code must use that text.
     */
    public static final String _ERR_MISSING_RUNAS_ID = "_ERR_GETTING_RUNAS_ID"; //$NON-NLS-1$

    /**
     * Gift lists and purchase records each have a DELETE_OR_UPDATE_NON_EXIST code; the purchase
     * record one sits beside ALREADY_DELETED, which is a separate string.
     */
    public static final String _ERR_DELETE_OR_UPDATE_NON_EXIST_GIFT_LIST = "_ERR_DELETE_OR_UPDATE_NON_EXIST_GIFT_LIST"; //$NON-NLS-1$

    /**
     * Only a whole-string match tells these codes apart: _ERR_INVALID_PARAMETER is a prefix of
     * _ERR_INVALID_PARAMETER_VALUE and _ERR_INVALID_PARAMETER_TYPE, so a startsWith test on it
     * would catch all three.
     */
    public static final String _ERR_INVALID_PARAMETER = "_ERR_INVALID_PARAMETER"; //$NON-NLS-1$

    public static final String _ERR_PURCHASE_RECORD_ALREADY_DELETED = "_ERR_PURCHASE_RECORD_ALREADY_DELETED"; //$NON-NLS-1$
    public static final String _ERR_DELETE_OR_UPDATE_NON_EXIST_PURCHASE_RECORD = "_ERR_DELETE_OR_UPDATE_NON_EXIST_PURCHASE_RECORD"; //$NON-NLS-1$

    /**
     * The purchase record quantity code. The gift list item's codes are
     * _ERR_GIFLIST_ITEM_INVALID_QUANTITY for a bad quantity and
     * _ERR_GIFTLIST_ITEM_MISSING_QUANTITY for an absent one.
     */
    public static final String _ERR_PURCHASE_RECORD_INVALID_QUANTITY = "_ERR_PURCHASE_RECORD_INVALID_QUANTITY"; //$NON-NLS-1$

    /**
     * The value equals the name letter for letter, REGISTY included; VALIDTAION in the
     * announcement code below is kept the same way.
     */
    public static final String _ERR_USER_CANNOT_COMPLETE_THE_REGISTY = "_ERR_USER_CANNOT_COMPLETE_THE_REGISTY"; //$NON-NLS-1$
    public static final String _ERR_INVALID_OPERATION = "_ERR_INVALID_OPERATION"; //$NON-NLS-1$

    public static final String _ERR_ANNOUNCEMENT_VALIDTAION_EXCEPTION = "_ERR_ANNOUNCEMENT_VALIDTAION_EXCEPTION"; //$NON-NLS-1$

    /**
     * With _ERR_USER_CANNOT_COMPLETE_THE_REGISTY above, these codes name the gift list action a
     * user may not take, apart from the general _ERR_USER_NOT_AUTHORIZED.
     */
    public static final String _ERR_USER_CANNOT_ANNOUNCE_THE_GIFTLIST = "_ERR_USER_CANNOT_ANNOUNCE_THE_GIFTLIST"; //$NON-NLS-1$
    public static final String _ERR_USER_CANNOT_EDIT_THE_GIFTLIST = "_ERR_USER_CANNOT_EDIT_THE_GIFTLIST"; //$NON-NLS-1$
    public static final String _ERR_MISSING_GIFTLIST_IDENTIFIER_DETAILS = "_ERR_MISSING_GIFTLIST_IDENTIFIER_DETAILS"; //$NON-NLS-1$
    public static final String _ERR_DUPLICATE_PASSWORD_FOR_GUEST_AND_REGISTRANT = "_ERR_DUPLICATE_PASSWORD_FOR_GUEST_AND_REGISTRANT"; //$NON-NLS-1$

    /**
     * Both the name and the value read GIFLIST, so this code is missed by any search for GIFTLIST.
     */
    public static final String _ERR_GIFLIST_ITEM_INVALID_QUANTITY = "_ERR_GIFLIST_ITEM_INVALID_QUANTITY"; //$NON-NLS-1$
    public static final String _ERR_COULD_NOT_AUTHENTICATE = "_ERR_COULD_NOT_AUTHENTICATE"; //$NON-NLS-1$
    public static final String _ERR_INVALID_PARAMETER_VALUE = "_ERR_INVALID_PARAMETER_VALUE"; //$NON-NLS-1$
	public static final String _ERR_INVALID_PARAMETER_TYPE = "_ERR_INVALID_PARAMETER_TYPE"; //$NON-NLS-1$
    public static final String _ERR_GIFTLIST_DESCRIPTION_MISSING = "_ERR_GIFTLIST_DESCRIPTION_MISSING"; //$NON-NLS-1$
    public static final String _ERR_MISSING_REGISTRANT_FIRST_NAME = "_ERR_MISSING_REGISTRANT_FIRST_NAME"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_FIRST_NAME_TOO_LONG = "_ERR_REGISTRANT_FIRST_NAME_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_MISSING_REGISTRANT_LAST_NAME = "_ERR_MISSING_REGISTRANT_LAST_NAME"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_LAST_NAME_TOO_LONG = "_ERR_REGISTRANT_LAST_NAME_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_MIDDLE_NAME_TOO_LONG = "_ERR_REGISTRANT_MIDDLE_NAME_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_PERSON_TITLE_TOO_LONG = "_ERR_REGISTRANT_PERSON_TITLE_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_MISSING_REGISTRANT_ADDRESSLINE1 = "_ERR_MISSING_REGISTRANT_ADDRESSLINE1"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_ADDRESSLINE_TOO_LONG = "_ERR_REGISTRANT_ADDRESSLINE_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_MISSING_REGISTRANT_ADDRESS_CITY = "_ERR_MISSING_REGISTRANT_ADDRESS_CITY"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_ADDRESS_CITY_TOO_LONG = "_ERR_REGISTRANT_ADDRESS_CITY_TOO_LONG";  //$NON-NLS-1$
    public static final String _ERR_MISSING_REGISTRANT_ADDRESS_STATEORPROVINCE = "_ERR_MISSING_REGISTRANT_ADDRESS_STATEORPROVINCE"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_ADDRESS_STATEORPROVINCE_TOO_LONG = "_ERR_REGISTRANT_ADDRESS_STATEORPROVINCE_TOO_LONG";  //$NON-NLS-1$
    public static final String _ERR_MISSING_REGISTRANT_ADDRESS_POSTALCODE = "_ERR_MISSING_REGISTRANT_ADDRESS_POSTALCODE"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_ADDRESS_POSTALCODE_TOO_LONG = "_ERR_REGISTRANT_ADDRESS_POSTALCODE_TOO_LONG";  //$NON-NLS-1$
    public static final String _ERR_MISSING_REGISTRANT_ADDRESS_COUNTRY = "_ERR_MISSING_REGISTRANT_ADDRESS_COUNTRY"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_ADDRESS_COUNTRY_TOO_LONG = "_ERR_REGISTRANT_ADDRESS_COUNTRY_TOO_LONG";  //$NON-NLS-1$
    /**
     * The email codes use REGISTRANT_EMAIL without the ADDRESS_ segment that the telephone, city
     * and other address codes carry.
     */
    public static final String _ERR_MISSING_REGISTRANT_EMAIL_ADDRESS1 = "_ERR_MISSING_REGISTRANT_EMAIL_ADDRESS1";  //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_EMAIL_ADDRESS1_TOO_LONG = "_ERR_REGISTRANT_EMAIL_ADDRESS1_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_EMAIL_ADDRESS2_TOO_LONG = "_ERR_REGISTRANT_EMAIL_ADDRESS2_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_MISSING_REGISTRANT_ADDRESS_TELEPHONE1 = "_ERR_MISSING_REGISTRANT_ADDRESS_TELEPHONE1";  //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_ADDRESS_TELEPHONE1_TOO_LONG = "_ERR_REGISTRANT_ADDRESS_TELEPHONE1_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_ADDRESS_TELEPHONE2_TOO_LONG = "_ERR_REGISTRANT_ADDRESS_TELEPHONE2_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_ADDRESS_MOBILEPHONE1_TOO_LONG = "_ERR_REGISTRANT_ADDRESS_MOBILEPHONE1_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_REGISTRANT_ADDRESS_FAX1_TOO_LONG = "_ERR_REGISTRANT_ADDRESS_FAX1_TOO_LONG"; //$NON-NLS-1$
    /**
     * The coregistrant block mirrors the registrant block one for one: the same 24 codes in the
     * same order, with REGISTRANT replaced by COREGISTRANT. A field added to one block needs its
     * counterpart here to keep the two in step.
     */
    public static final String _ERR_MISSING_COREGISTRANT_FIRST_NAME = "_ERR_MISSING_COREGISTRANT_FIRST_NAME"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_FIRST_NAME_TOO_LONG = "_ERR_COREGISTRANT_FIRST_NAME_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_MISSING_COREGISTRANT_LAST_NAME = "_ERR_MISSING_COREGISTRANT_LAST_NAME"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_LAST_NAME_TOO_LONG = "_ERR_COREGISTRANT_LAST_NAME_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_MIDDLE_NAME_TOO_LONG = "_ERR_COREGISTRANT_MIDDLE_NAME_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_PERSON_TITLE_TOO_LONG = "_ERR_COREGISTRANT_PERSON_TITLE_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_MISSING_COREGISTRANT_ADDRESSLINE1 = "_ERR_MISSING_COREGISTRANT_ADDRESSLINE1"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_ADDRESSLINE_TOO_LONG = "_ERR_COREGISTRANT_ADDRESSLINE_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_MISSING_COREGISTRANT_ADDRESS_CITY = "_ERR_MISSING_COREGISTRANT_ADDRESS_CITY"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_ADDRESS_CITY_TOO_LONG = "_ERR_COREGISTRANT_ADDRESS_CITY_TOO_LONG";  //$NON-NLS-1$
    public static final String _ERR_MISSING_COREGISTRANT_ADDRESS_STATEORPROVINCE = "_ERR_MISSING_COREGISTRANT_ADDRESS_STATEORPROVINCE"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_ADDRESS_STATEORPROVINCE_TOO_LONG = "_ERR_COREGISTRANT_ADDRESS_STATEORPROVINCE_TOO_LONG";  //$NON-NLS-1$
    public static final String _ERR_MISSING_COREGISTRANT_ADDRESS_POSTALCODE = "_ERR_MISSING_COREGISTRANT_ADDRESS_POSTALCODE"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_ADDRESS_POSTALCODE_TOO_LONG = "_ERR_COREGISTRANT_ADDRESS_POSTALCODE_TOO_LONG";  //$NON-NLS-1$
    public static final String _ERR_MISSING_COREGISTRANT_ADDRESS_COUNTRY = "_ERR_MISSING_COREGISTRANT_ADDRESS_COUNTRY"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_ADDRESS_COUNTRY_TOO_LONG = "_ERR_COREGISTRANT_ADDRESS_COUNTRY_TOO_LONG";  //$NON-NLS-1$
    /**
     * As in the registrant block, the email codes drop ADDRESS_, giving
     * COREGISTRANT_EMAIL_ADDRESS1 rather than COREGISTRANT_ADDRESS_EMAIL.
     */
    public static final String _ERR_MISSING_COREGISTRANT_EMAIL_ADDRESS1 = "_ERR_MISSING_COREGISTRANT_EMAIL_ADDRESS1";  //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_EMAIL_ADDRESS1_TOO_LONG = "_ERR_COREGISTRANT_EMAIL_ADDRESS1_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_EMAIL_ADDRESS2_TOO_LONG = "_ERR_COREGISTRANT_EMAIL_ADDRESS2_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_MISSING_COREGISTRANT_ADDRESS_TELEPHONE1 = "_ERR_MISSING_COREGISTRANT_ADDRESS_TELEPHONE1";  //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_ADDRESS_TELEPHONE1_TOO_LONG = "_ERR_COREGISTRANT_ADDRESS_TELEPHONE1_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_ADDRESS_TELEPHONE2_TOO_LONG = "_ERR_COREGISTRANT_ADDRESS_TELEPHONE2_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_ADDRESS_MOBILEPHONE1_TOO_LONG = "_ERR_COREGISTRANT_ADDRESS_MOBILEPHONE1_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_COREGISTRANT_ADDRESS_FAX1_TOO_LONG = "_ERR_COREGISTRANT_ADDRESS_FAX1_TOO_LONG"; //$NON-NLS-1$

    /**
     * The shipping address block has the same 24 fields in the same order, but here the address
     * line's MISSING code reads ADDRESSLINE with no number, matching its TOO_LONG code.
     */
    public static final String _ERR_MISSING_SHIPPING_ADDRESS_FIRST_NAME = "_ERR_MISSING_SHIPPING_ADDRESS_FIRST_NAME"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_FIRST_NAME_TOO_LONG = "_ERR_SHIPPING_ADDRESS_FIRST_NAME_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_MISSING_SHIPPING_ADDRESS_LAST_NAME = "_ERR_MISSING_SHIPPING_ADDRESS_LAST_NAME"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_LAST_NAME_TOO_LONG = "_ERR_SHIPPING_ADDRESS_LAST_NAME_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_MIDDLE_NAME_TOO_LONG = "_ERR_SHIPPING_ADDRESS_MIDDLE_NAME_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_PERSON_TITLE_TOO_LONG = "_ERR_SHIPPING_ADDRESS_PERSON_TITLE_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_MISSING_SHIPPING_ADDRESS_ADDRESSLINE = "_ERR_MISSING_SHIPPING_ADDRESS_ADDRESSLINE"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_ADDRESSLINE_TOO_LONG = "_ERR_SHIPPING_ADDRESS_ADDRESSLINE_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_MISSING_SHIPPING_ADDRESS_CITY = "_ERR_MISSING_SHIPPING_ADDRESS_CITY"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_CITY_TOO_LONG = "_ERR_SHIPPING_ADDRESS_CITY_TOO_LONG";  //$NON-NLS-1$
    public static final String _ERR_MISSING_SHIPPING_ADDRESS_STATEORPROVINCE = "_ERR_MISSING_SHIPPING_ADDRESS_STATEORPROVINCE"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_STATEORPROVINCE_TOO_LONG = "_ERR_SHIPPING_ADDRESS_STATEORPROVINCE_TOO_LONG";  //$NON-NLS-1$
    public static final String _ERR_MISSING_SHIPPING_ADDRESS_POSTALCODE = "_ERR_MISSING_SHIPPING_ADDRESS_POSTALCODE"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_POSTALCODE_TOO_LONG = "_ERR_SHIPPING_ADDRESS_POSTALCODE_TOO_LONG";  //$NON-NLS-1$
    public static final String _ERR_MISSING_SHIPPING_ADDRESS_COUNTRY = "_ERR_MISSING_SHIPPING_ADDRESS_COUNTRY"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_COUNTRY_TOO_LONG = "_ERR_SHIPPING_ADDRESS_COUNTRY_TOO_LONG";  //$NON-NLS-1$
    /**
     * The email codes read SHIPPING_EMAIL, not SHIPPING_ADDRESS_EMAIL, so the SHIPPING_ADDRESS_
     * prefix shared by the rest of this block does not find them.
     */
    public static final String _ERR_MISSING_SHIPPING_EMAIL_ADDRESS1 = "_ERR_MISSING_SHIPPING_EMAIL_ADDRESS1";  //$NON-NLS-1$
    public static final String _ERR_SHIPPING_EMAIL_ADDRESS1_TOO_LONG = "_ERR_SHIPPING_EMAIL_ADDRESS1_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_EMAIL_ADDRESS2_TOO_LONG = "_ERR_SHIPPING_EMAIL_ADDRESS2_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_MISSING_SHIPPING_ADDRESS_TELEPHONE1 = "_ERR_MISSING_SHIPPING_ADDRESS_TELEPHONE1";  //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_TELEPHONE1_TOO_LONG = "_ERR_SHIPPING_ADDRESS_TELEPHONE1_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_TELEPHONE2_TOO_LONG = "_ERR_SHIPPING_ADDRESS_TELEPHONE2_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_MOBILEPHONE1_TOO_LONG = "_ERR_SHIPPING_ADDRESS_MOBILEPHONE1_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_SHIPPING_ADDRESS_FAX1_TOO_LONG = "_ERR_SHIPPING_ADDRESS_FAX1_TOO_LONG"; //$NON-NLS-1$

    /**
     * Distinct from _ERR_MISSING_GIFTLIST_EXTERNALIDENTIFIER, whose value spells
     * EXTERNALIDENTIFIER where this one uses EXTERNALID.
     */
    public static final String _ERR_DUPLICATE_EXTERNALID_FOR_GIFTLIST = "_ERR_DUPLICATE_EXTERNALID_FOR_GIFTLIST"; //$NON-NLS-1$
    public static final String _ERR_CANNOT_DELETE_COREGISTRANT = "_ERR_CANNOT_DELETE_COREGISTRANT"; //$NON-NLS-1$

    /**
     * These complete the recipient codes from the announcement group. The two order their words
     * differently: RECIPIENT_EMAIL_ADDRESS for the address, EMAIL_RECIPIENT_NAME for the name.
     */
    public static final String _ERR_ANNOUNCEMENT_RECIPIENT_EMAIL_ADDRESS_TOO_LONG ="_ERR_ANNOUNCEMENT_RECIPIENT_EMAIL_ADDRESS_TOO_LONG"; //$NON-NLS-1$
    public static final String _ERR_ANNOUNCEMENT_EMAIL_RECIPIENT_NAME_TOO_LONG ="_ERR_ANNOUNCEMENT_EMAIL_RECIPIENT_NAME_TOO_LONG"; //$NON-NLS-1$
}
