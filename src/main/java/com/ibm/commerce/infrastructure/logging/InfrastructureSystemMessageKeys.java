/*
 * Defines string message keys as constants, grouped by comment into online store, store
 * description, URL keyword, store page and folder sets. Each constant's value is spelled exactly
 * like its field name, so whatever code receives the string can match on that text. Interface
 * fields are implicitly public, static and final, and every value here is a compile-time constant.
 * Java inlines such constants into the classes that reference them, so changing a value takes
 * effect in those classes only after they are recompiled.
 */
package com.ibm.commerce.infrastructure.logging;

/**
 * System message keys for commands in Store Infrastructure Components
 *
 */
public interface InfrastructureSystemMessageKeys
{
	/**
	 * Though declared without public, this field is public like every interface field.
	 */
	final static String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";

	/**
	 * Generic Online Store messages
	 */

	public static final String _APP_ONLINESTORE_NOT_FOUND = "_APP_ONLINESTORE_NOT_FOUND";

	/**
	 * This key and the next each name two store states in one value, so the key alone does not say
	 * which of the two states applied.
	 */
	public static final String _APP_ONLINESTORE_ALREADY_OPEN_OR_SUSPENDED = "_APP_ONLINESTORE_ALREADY_OPEN_OR_SUSPENDED";

	public static final String _APP_ONLINESTORE_ALREADY_CLOSED_OR_SUSPENDED = "_APP_ONLINESTORE_ALREADY_CLOSED_OR_SUSPENDED";

	public static final String _APP_ONLINESTORE_IDENTIFIER_MISSING = "_APP_ONLINESTORE_IDENTIFIER_MISSING";

	public static final String _APP_ONLINESTORE_NAME_EMPTY = "_APP_ONLINESTORE_NAME_EMPTY";

	public static final String _APP_ONLINESTORE_NAME_TOO_LONG = "_APP_ONLINESTORE_NAME_TOO_LONG";

	public static final String _APP_ONLINESTORE_DESCRIPTION_TOO_LONG = "_APP_ONLINESTORE_DESCRIPTION_TOO_LONG";

	/**
	 * This key and the next share the _DUPLICATES suffix; keep each value distinct, since two
	 * fields with the same value would be indistinguishable to whatever receives the string.
	 */
	public static final String _APP_ONLINESTORE_CURRENCY_DUPLICATES = "_APP_ONLINESTORE_CURRENCY_DUPLICATES";

	public static final String _APP_ONLINESTORE_LANGUAGE_DUPLICATES = "_APP_ONLINESTORE_LANGUAGE_DUPLICATES";

	/**
	 * The _DESC keys that follow, up to SEO_CONFIGURATION_DESC, carry neither the _APP_ nor the
	 * _ERR_ prefix that every other key in this interface uses.
	 */
	public static final String AVAILABLE_UIDS_DESC = "AVAILABLE_UIDS_DESC";

	public static final String DEFAULT_LANGUAGE_DESC = "DEFAULT_LANGUAGE_DESC";

	public static final String SUPPORTED_LANGUAGES_DESC = "SUPPORTED_LANGUAGES_DESC";

	public static final String DEFAULT_CURRENCY_DESC = "DEFAULT_CURRENCY_DESC";

	public static final String SUPPORTED_CURRENCIES_DESC = "SUPPORTED_CURRENCIES_DESC";

	public static final String FULFILLMENT_CENTER_DESC = "FULFILLMENT_CENTER_DESC";

	public static final String STATIC_CONTENT_DESC = "STATIC_CONTENT_DESC";

	public static final String INVENTORY_SYSTEM_DESC = "INVENTORY_SYSTEM_DESC";

	public static final String SHIPPING_MODE_DESC = "SHIPPING_MODE_DESC";

	public static final String ANALYTICS_DESC = "ANALYTICS_DESC";

	public static final String STORE_PATH_DESC = "STORE_PATH_DESC";

	public static final String UNIT_OF_MEASURE_DESC = "UNIT_OF_MEASURE_DESC";

	public static final String ATTACHMENT_USAGE_DESC = "ATTACHMENT_USAGE_DESC";

	public static final String EMAIL_ACTIVITIES_DESC = "EMAIL_ACTIVITIES_DESC";

	public static final String PAYMENT_TYPE_DESC = "PAYMENT_TYPE_DESC";

	public static final String COUNTRY_DESC = "COUNTRY_DESC";

	public static final String STATE_PROVINCE_DESC = "STATE_PROVINCE_DESC";

	public static final String REMOTE_WIDGETS_DESC = "REMOTE_WIDGETS_DESC";

	public static final String CONFIGURATOR_DESC = "CONFIGURATOR_DESC";

	public static final String SOCIALCOMMERCE_BV_DESC = "SOCIALCOMMERCE_BV_DESC";

	public static final String SEARCH_DESC = "SEARCH_DESC";

	public static final String SEO_CONFIGURATION_DESC = "SEO_CONFIGURATION_DESC";


	/** 
	 * WebUrl Keyword Errors
	 */

	public static final String _APP_ONLINESTORE_INVALID_KEYWORD = "_APP_ONLINESTORE_INVALID_KEYWORD";

	/**
	 * The trailing whitespace after this declaration does not change the value, which is spelled
	 * exactly like the field name like every other value here.
	 */
	public static final String _APP_ONLINESTORE_MISSING_KEYWORD = "_APP_ONLINESTORE_MISSING_KEYWORD";	

	public static final String _APP_ONLINESTORE_KEYWORD_NOT_UNIQUE = "_APP_ONLINESTORE_KEYWORD_NOT_UNIQUE";

	public static final String _APP_ONLINESTORE_MISSING_KEYWORDINFO = "_APP_ONLINESTORE_MISSING_KEYWORDINFO";

	public static final String _APP_ONLINESTORE_MISSING_CATALOG_ID = "_APP_ONLINESTORE_MISSING_CATALOG_ID";

	public static final String _APP_ONLINESTORE_INVALID_CATALOG_ID = "_APP_ONLINESTORE_INVALID_CATALOG_ID";

	/**
	 * The one key name covers both a missing and an invalid value, unlike the catalog id keys just
	 * above, which are split into separate MISSING and INVALID keys.
	 */
	public static final String _APP_ONLINESTORE_MISSING_OR_INVALID_STOREDEFCAT_ID = "_APP_ONLINESTORE_MISSING_OR_INVALID_STOREDEFCAT_ID";

	public static final String _APP_ONLINESTORE_DEFAULT_CATALOG_ALREADY_DEFINED = "_APP_ONLINESTORE_DEFAULT_CATALOG_ALREADY_DEFINED";

	public static final String _APP_ONLINESTORE_KEYWORD_EXISTS_FOR_TOKENNAME = "_APP_ONLINESTORE_KEYWORD_EXISTS_FOR_TOKENNAME";

	public static final String _APP_ONLINESTORE_INVALID_USAGE = "_APP_ONLINESTORE_INVALID_USAGE";

	public static final String _APP_ONLINESTORE_MISSING_USAGE = "_APP_ONLINESTORE_MISSING_USAGE";

	public static final String _ERR_EXCEPTION_GETTING_STORE_ID = "_ERR_EXCEPTION_GETTING_STORE_ID";

	public static final String _APP_ONLINESTORE_CANNOT_DELETE_KEYWORD = "_APP_ONLINESTORE_CANNOT_DELETE_KEYWORD";

	public static final String _APP_ONLINESTORE_INVALID_PARENTSTOREID = "_APP_ONLINESTORE_INVALID_PARENTSTOREID";

	public static final String _APP_ONLINESTORE_MISSING_PARENTSTOREID = "_APP_ONLINESTORE_MISSING_PARENTSTOREID";

	/**
	 * Last key of the keyword group; its name uses an _ERR_SEO_ prefix that no other key here
	 * shares.
	 */
	public static final String _ERR_SEO_DUPLICATE_URL_KEYWORD = "_ERR_SEO_DUPLICATE_URL_KEYWORD";
	
	/*
	 * Store Page command errors
	 */
    
    public static final String _ERR_INVALID_STORE_ID_VALUE_FOR_STORE_PAGE = "_ERR_INVALID_STORE_ID_VALUE_FOR_STORE_PAGE";

    /**
     * Pairs with the invalid store id key just above, so missing and invalid store ids can be
     * reported with different keys.
     */
    public static final String _ERR_MISSING_STORE_ID_FOR_STORE_PAGE = "_ERR_MISSING_STORE_ID_FOR_STORE_PAGE";
    
    public static final String _ERR_INVALID_STORE_PAGE_TYPE = "_ERR_INVALID_STORE_PAGE_TYPE";
    
    public static final String _ERR_PAGE_LAYOUT_ID_NOT_SPECIFIED = "_ERR_PAGE_LAYOUT_ID_NOT_SPECIFIED";
    
	public static final String _ERR_INVALID_PAGE_LAYOUT_ID = "_ERR_INVALID_PAGE_LAYOUT_ID";
    
	public static final String _ERR_PAGELAYOUT_NOT_APPLICABLE_FOR_STOREPAGE = "_ERR_PAGELAYOUT_NOT_APPLICABLE_FOR_STOREPAGE";
    
	public static final String _ERR_PAGE_LAYOUT_ASSOCIATION_FAILED_FOR_STORE_PAGE = "_ERR_PAGE_LAYOUT_ASSOCIATION_FAILED_FOR_STORE_PAGE";
    
	public static final String _ERR_PAGELAYOUT_NOT_APPLICABLE_TO_STORE = "_ERR_PAGELAYOUT_NOT_APPLICABLE_TO_STORE";
    
	public static final String _ERR_PAGELAYOUT_AND_STOREPAGE_TYPE_MISMATCH = "_ERR_PAGELAYOUT_AND_STOREPAGE_TYPE_MISMATCH";
    
	/**
	 * Adding a key means adding a new field whose value repeats the field name, as each field here
	 * does, so the name and its string stay the same.
	 */
	public static final String _ERR_MISSING_FETCH_COMMAND_IMPLEMENTATION_FOR_XPATH = "_ERR_MISSING_FETCH_COMMAND_IMPLEMENTATION_FOR_XPATH";
    
	public static final String _ERR_OBJECT_NOT_AN_INSTANCE_OF_STOREPAGE = "_ERR_OBJECT_NOT_AN_INSTANCE_OF_STOREPAGE";
    
	public static final String _ERR_MISSING_STORE_PAGE_TYPE = "_ERR_MISSING_STORE_PAGE_TYPE";
    
	public static final String _ERR_LAYOUT_ASSOCIATION_ID_NOT_SPECIFIED = "_ERR_LAYOUT_ASSOCIATION_ID_NOT_SPECIFIED";
    
	public static final String _ERR_INVALID_LAYOUT_ASSOCIATION_ID = "_ERR_INVALID_LAYOUT_ASSOCIATION_ID";
    
	public static final String _ERR_UPDATING_STORE_PAGE_ASSOCIATION = "_ERR_UPDATING_STORE_PAGE_ASSOCIATION";
    
	public static final String _ERR_STORE_PAGE_ASSOCIATION_NOT_FOUND = "_ERR_STORE_PAGE_ASSOCIATION_NOT_FOUND";
    
	public static final String _ERR_DELETING_STORE_PAGE_ASSOCIATION = "_ERR_DELETING_STORE_PAGE_ASSOCIATION";
    
	public static final String _ERR_UPDATING_DEFAULT_CONTENT = "_ERR_UPDATING_DEFAULT_CONTENT";
    
	public static final String _ERR_ACCESSING_STORE_PAGE_ASSOCIATION = "_ERR_ACCESSING_STORE_PAGE_ASSOCIATION";

	public static final String _ERR_MISSING_STORE_PAGE_TYPE_PARAMETER = "_ERR_MISSING_STORE_PAGE_TYPE_PARAMETER";

	/**
	 * Placed in the store page group but named with the _APP_FOLDER_ prefix shared with the folder
	 * keys further down.
	 */
	public static final String _APP_FOLDER_CANNOT_PARSE_PATH = "_APP_FOLDER_CANNOT_PARSE_PATH";

    public static final String _ERR_STORE_PAGE_DOES_NOT_EXIST = "_ERR_STORE_PAGE_DOES_NOT_EXIST";

    /**
     * Writing final static instead of static final here makes no difference, because the modifier
     * order does not change the meaning in Java.
     */
    public final static String _ERR_RETRIEVING_LAYOUT_ASSOCIATIONS = "_ERR_RETRIEVING_LAYOUT_ASSOCIATIONS";

    /**
     * Because this is a constant in an interface, any class that implements
     * InfrastructureSystemMessageKeys can refer to it by its simple name without qualification.
     */
    public final static String _ERR_END_DATE_BEFORE_START_DATE = "_ERR_END_DATE_BEFORE_START_DATE";

	// Folder
    public final static String _APP_FOLDER_IDENTIFIER_MISSING = "_APP_FOLDER_IDENTIFIER_MISSING";

	/**
	 * Together with the missing and duplicate identifier keys on either side, this gives three
	 * separate keys for folder identifiers.
	 */
	public final static String _APP_FOLDER_INVALID_IDENTIFIER = "_APP_FOLDER_INVALID_IDENTIFIER";

	public final static String _APP_FOLDER_DUPLICATE_IDENTIFIER = "_APP_FOLDER_DUPLICATE_IDENTIFIER";
	
	public final static String _APP_FOLDER_DUPLICATE_FOLDERITEM = "_APP_FOLDER_DUPLICATE_FOLDERITEM";
	
	public final static String _ERR_FOLDER_DOES_NOT_EXIST = "_ERR_FOLDER_DOES_NOT_EXIST";
    	
	public final static String _ERR_PARENT_FOLDER_CAN_NOT_BE_FOLDER_ITSELF = "_ERR_PARENT_FOLDER_CAN_NOT_BE_FOLDER_ITSELF";
		
	public final static String _ERR_INVALID_PARENT_FOLDER = "_ERR_INVALID_PARENT_FOLDER";

	/**
	 * Removing or renaming any field here breaks compilation of the code that names it, while
	 * changing only the string value does not.
	 */
	public final static String _APP_FOLDER_CAN_NOT_DELETE_FOLDER_WITH_CHILD_FOLDERS = "_APP_FOLDER_CAN_NOT_DELETE_FOLDER_WITH_CHILD_FOLDERS";

	/**
	 * Last key in the interface; it appears after the folder comment even though its name refers
	 * to layout associations.
	 */
	public final static String _ERR_LAYOUT_ASSOCIATION_NAME_ALREADY_EXISTS = "_ERR_LAYOUT_ASSOCIATION_NAME_ALREADY_EXISTS";

} // InfrastructureSystemMessageKeys
