/*
 * Holds the shared string constants of the infrastructure facade: access profile names,
 * XPath-style query templates, and the keys and field names of store configuration data, page
 * layouts and store pages. The class has no methods and no state, and every value is a
 * compile-time constant, including each template built by joining other constants. The Java
 * compiler copies such constants into each class that reads them, so a changed value takes effect
 * there only after that class is recompiled. Several constants hold the same text, such as "name",
 * "isEnabled", "Active" and "Identifier", so a comparison against the value cannot tell them
 * apart.
 */
package com.ibm.commerce.infrastructure.facade;

/**
 * Infrastructure constants
 * 
 */
public class InfrastructureFacadeConstants {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Component identifier in dotted package form; it equals this class's package name without the
     * trailing ".facade" segment.
     */
    public static final String COMPONENT_NAME = "com.ibm.commerce.infrastructure";

    // Access profiles
    public static final String ACCESS_PROFILE_DETAIL_INFOMATION = "IBM_Details";

    /**
     * Profile for the shorter view of a record; ACCESS_PROFILE_DEFAULT below points at this value.
     */
    public static final String ACCESS_PROFILE_SUMMARY_INFOMATION = "IBM_Summary";

    /**
     * Profile asking for every part of a record, as opposed to the details or summary views.
     */
    public static final String ACCESS_PROFILE_ALL_INFOMATION = "IBM_All";

    /**
     * The admin profiles repeat the three views with an "IBM_Admin_" prefix instead of "IBM_".
     */
    public static final String ACCESS_PROFILE_ADMIN_DETAIL_INFOMATION = "IBM_Admin_Details";

    public static final String ACCESS_PROFILE_ADMIN_SUMMARY_INFOMATION = "IBM_Admin_Summary";

    /**
     * Last of the six view profiles; these are plain names with nothing that checks them at this
     * level.
     */
    public static final String ACCESS_PROFILE_ADMIN_ALL_INFOMATION = "IBM_Admin_All";

    /**
     * Alias rather than a new literal, so the default always follows the summary profile's text,
     * "IBM_Summary".
     */
    public static final String ACCESS_PROFILE_DEFAULT = ACCESS_PROFILE_SUMMARY_INFOMATION;

    // Constants for OnlineStore
    public static final String PROCESS_ACTION_OPEN = "Open";

    /**
     * Process action names start with a capital letter, while the store status strings below are
     * all lower case, so an action and a status never compare equal.
     */
    public static final String PROCESS_ACTION_CLOSE = "Close";

    /**
     * The three status words are lower case; a comparison with equals would not match "Open" with
     * "open".
     */
    public static final String STORE_STATUS_SUSPENDED_STRING = "suspended";

    public static final String STORE_STATUS_CLOSED_STRING = "closed";

    public static final String STORE_STATUS_OPEN_STRING = "open";

    /**
     * Both usage keys share the "_wcf.usage" prefix, and the operator key simply extends it with
     * ".operator".
     */
    public static final String USAGE = "_wcf.usage";

    public static final String USAGE_OP = "_wcf.usage.operator";

    /**
     * Root path that the OnlineStore templates below start from by concatenation, so changing it
     * moves all of them together.
     */
    public static final String XPATH_STORE = "/OnlineStore";

    /**
     * Positional template: replacing {0} with 1 gives "/OnlineStore[1]".
     */
    public static final String XPATH_PROCESS_STORE = XPATH_STORE + "[{0}]";

    public static final String FIND_ONLINESTORE_BY_IDS_XPATH = XPATH_STORE + "[StoreIdentifier[(UniqueID=" + "" + ")]]";

    /**
     * Element name reused by concatenation in the store, folder and page layout templates, so a
     * new value here changes all of them at once.
     */
    public static final String XPATH_PARAMETER_UNIQUE_ID = "UniqueID";

    /**
     * Expands to "/OnlineStore[StoreIdentifier[(UniqueID={0})]]"; replacing {0} with the text
     * 10101 gives "/OnlineStore[StoreIdentifier[(UniqueID=10101)]]". The id is left unquoted,
     * unlike the configuration id template.
     */
    public static final String IDEXPRESSION_ONLINESTORE = XPATH_STORE + "[StoreIdentifier[("
            + XPATH_PARAMETER_UNIQUE_ID + "={0})]]";

    public static final String FIND_FOLDER_BY_IDS_XPATH = "/Folder[FolderIdentifier[(UniqueID=" + "" + ")]]";
    
    /**
     * Same shape as the store id template but rooted at /Folder; replacing {0} with 7 gives
     * "/Folder[FolderIdentifier[(UniqueID=7)]]".
     */
    public static final String IDEXPRESSION_FOLDER = "/Folder[FolderIdentifier[(" + XPATH_PARAMETER_UNIQUE_ID +"={0})]]";

    /**
     * Differs from the folder template only by the trailing "/FolderItem", so it selects the items
     * inside the matched folder rather than the folder itself.
     */
    public static final String IDEXPRESSION_FOLDERITEMS = "/Folder[FolderIdentifier[(" + XPATH_PARAMETER_UNIQUE_ID +"={0})]]/FolderItem";
    
    /**
     * Filters folders on their FolderUsage value with one placeholder.
     */
    public static final String FOLDERUSAGE_EXPRESSION_FOLDER = "/Folder[(FolderUsage={0})]";
    
    // separate variables for Folder Reference ID and Folder type
    public static final String FOLDERREFERENCE_EXPRESSION = "/Folder[FolderItem[FolderItemType={0} and ReferenceID={1}]]";
    
    //searching folders based on parent id
    public static final String IDEXPRESSION_FOLDERSBYPARENT = "/Folder[ParentFolderIdentifier[(" + XPATH_PARAMETER_UNIQUE_ID + "={0})]]";

    // find folder by identifier and parent id
    public static final String FIND_FOLDER_BY_IDENTIFIER_AND_PARENT = "/Folder[FolderIdentifier[Identifier=" + "" + " and "
    + "ParentFolderIdentifier[" + XPATH_PARAMETER_UNIQUE_ID + "=" + "" + "]]]";
    public static final String FIND_FOLDER_BY_IDENTIFIER = "/Folder[FolderIdentifier[(Identifier=" + "" + ")]]";
    // search folder item by reference id, type and folder id
    public static final String FIND_FOLDERITEM_BY_ID_TYPE_AND_PARENT = "/Folder[FolderIdentifier[("
    + XPATH_PARAMETER_UNIQUE_ID + "=" + "" + ")] and FolderItem[(" + 
    "ReferenceID" +  "=" + "" + ") and (" + "FolderItemType" + "=" + "" + ")]]";
    /**
     * Profile name for the folder item lookup by reference id, item type and folder.
     */
    public static final String PROFILE_FIND_FOLDERITEM_BY_ID_TYPE_AND_PARENT = "IBM_Admin_FindFolderItemsByReferenceIDTypeAndFolder";
    public static final String PARAM_FOLDER_IDENTIFIER = "Identifier";
    /**
     * Matches the literal "ReferenceID" written into the folder item and folder reference
     * templates above; a rename here does not update those templates.
     */
    public static final String PARAM_FOLDERITEM_REFERENCEID = "ReferenceID";
    /**
     * Matches the literal "FolderItemType" used in the same templates, under the same rule as the
     * reference id name.
     */
    public static final String PARAM_FOLDERITEM_TYPE = "FolderItemType";
    /**
     * Exact name match: {0} is placed between double quotes, so "MyStore" gives
     * ...[(NameIdentifier="MyStore")]]].
     */
    public static final String NAMEEXPRESSION_ONLINESTORE = "/OnlineStore[StoreIdentifier[ExternalIdentifier[(NameIdentifier=\"{0}\")]]]";
    // search enabled
    public static final String NAMEEXPRESSION_SEARCH_ONLINESTORE = "/OnlineStore[search(StoreIdentifier/ExternalIdentifier/NameIdentifier=\"{0}\")]";

    /**
     * Substring variant of the name match; "Store" matches any name containing it, for example
     * "MyStore".
     */
    public static final String NAMEEXPRESSION_CONTAINS_ONLINESTORE = "/OnlineStore[StoreIdentifier[ExternalIdentifier[(contains(NameIdentifier,\"{0}\"))]]]";
    // search enabled
    public static final String NAMEEXPRESSION_SEARCH_CONTAINS_ONLINESTORE = "/OnlineStore[search(contains(StoreIdentifier/ExternalIdentifier/NameIdentifier,\"{0}\"))]";

    /**
     * Prefix variant; "My" matches "MyStore" but not "TheStore".
     */
    public static final String NAMEEXPRESSION_STARTS_WITH_ONLINESTORE = "/OnlineStore[StoreIdentifier[ExternalIdentifier[(starts-with(NameIdentifier,\"{0}\"))]]]";
    // search enabled
    public static final String NAMEEXPRESSION_SEARCH_STARTS_WITH_ONLINESTORE = "/OnlineStore[search(starts-with(StoreIdentifier/ExternalIdentifier/NameIdentifier,\"{0}\"))]";

    /**
     * Suffix variant; "Store" matches both "MyStore" and "TheStore".
     */
    public static final String NAMEEXPRESSION_ENDS_WITH_ONLINESTORE = "/OnlineStore[StoreIdentifier[ExternalIdentifier[(ends-with(NameIdentifier,\"{0}\"))]]]";
    // search enabled
    public static final String NAMEEXPRESSION_SEARCH_ENDS_WITH_ONLINESTORE = "/OnlineStore[search(ends-with(StoreIdentifier/ExternalIdentifier/NameIdentifier,\"{0}\"))]";

    public static final String IDEXPRESSION_ONLINESTORE_BASE = "/OnlineStore[StoreIdentifier[(UniqueID=" + "" + ")]]";
    
    public static final String IDEXPRESSION_ONLINESTORE_DESCRIPTION = "/OnlineStoreDescription[StoreIdentifier[(UniqueID=" + "" + ")]]";
    
    public static final String IDEXPRESSION_ONLINESTORE_CONTACT = "/OnlineStoreContact[StoreIdentifier[(UniqueID=" + "" + ")]]";
    
    public static final String IDEXPRESSION_ONLINESTORE_LOCATION = "/OnlineStoreLocation[StoreIdentifier[(UniqueID=" + "" + ")]]";
    
    /**
     * Root of the configuration template below.
     */
    public static final String XPATH_CONFIGURATION = "/Configuration";
    
    /**
     * Unlike the store id template, {0} is quoted here; replacing it with UID_DEFAULT_LANGUAGE
     * gives
     * "/Configuration[ConfigurationIdentifier[(UniqueID="com.ibm.commerce.foundation.defaultLanguage")]]".
     */
    public static final String IDEXPRESSION_CONFIGURATION = XPATH_CONFIGURATION
    + "[ConfigurationIdentifier[(UniqueID=\"{0}\")]]";
    
    // Constant for site id for single site, The zero(0) is used
    public static final String STR_SITE_ID = "0";

    // This name is used for find by name
    public static final String DISTINGUISHED_NAME = "NameIdentifier";

    /**
     * Same slash path written inside each search() template above, where the nested predicates of
     * the plain templates are flattened into one path.
     */
    public static final String DISTINGUISHED_NAME_BY_SEARCH = "StoreIdentifier/ExternalIdentifier/NameIdentifier";

    // This unique id is used for find by unique id
    public static final String UNIQUE_ID = "UniqueID";

    /**
     * Single dot; STR_INDEX_1 below is this value followed by "1".
     */
    public static final String STR_INDEX = ".";

    public static final String STR_COMMA = ",";

    public static final String STR_SPACE = " ";

    /**
     * Equals STR_INDEX + "1", kept as a separate literal.
     */
    public static final String STR_INDEX_1 = ".1";

    // Constants for OnlineStoreList
    // search response properties
    public static final String RECORD_SET_REFERENCE_ID = "recordSetReferenceId";

    /**
     * The six record set keys name paging properties of a search response; they are plain property
     * names with no numbers attached here.
     */
    public static final String RECORD_SET_START_NUMBER = "recordSetStartNumber";

    public static final String MAX_ITEMS = "maxItems";

    public static final String RECORD_SET_COMPLETE_INDICATOR = "recordSetCompleteIndicator";

    public static final String RECORD_SET_TOTAL = "recordSetTotal";

    /**
     * Paired with RECORD_SET_TOTAL; the two are separate keys with separate values.
     */
    public static final String RECORD_SET_COUNT = "recordSetCount";

    // customized data for show online store type
    public static final String UID_AVAILABLE_UIDS = "com.ibm.commerce.foundation.availableIdentifiers";

    /**
     * Every UID_ constant shares the "com.ibm.commerce.foundation." prefix, and the STR_ constants
     * after each one are field names within that data.
     */
    public static final String UID_DEFAULT_LANGUAGE = "com.ibm.commerce.foundation.defaultLanguage";

    public static final String UID_SUPPORTED_LANGUAGES = "com.ibm.commerce.foundation.supportedLanguages";

    /**
     * The language fields run through STR_MIMECHARSET below.
     */
    public static final String STR_LANGUAGE_DESCRIPTION = "languageDescription";

    public static final String STR_LANGUAGE_ID = "languageId";

    public static final String STR_LOCALE_NAME = "localeName";

    public static final String STR_LANGUAGE = "language";

    public static final String STR_COUNTRY = "country";

    public static final String STR_VARIANT = "variant";

    public static final String STR_ENCODING = "encoding";

    public static final String STR_MIMECHARSET = "mimeCharSet";

    /**
     * Currency data with its two field names below.
     */
    public static final String UID_DEFAULT_CURRENCY = "com.ibm.commerce.foundation.defaultCurrency";

    public static final String UID_SUPPORTED_CURRENCIES = "com.ibm.commerce.foundation.supportedCurrencies";

    public static final String STR_CURRENCY_DESCRIPTION = "currencyDescription";

    public static final String STR_CURRENCY_CODE = "currencyCode";

    /**
     * Fulfillment center data; its fields run through STR_PICK_DELAY_IN_MIN.
     */
    public static final String UID_FULFILLMENT_CENTER = "com.ibm.commerce.foundation.fulfillmentCenter";

    public static final String STR_FULFILLMENT_CENTER_NAME = "fulfillmentCenterName";

    public static final String STR_FULFILLMENT_CENTER_ID = "fulfillmentCenterId";

    public static final String STR_DEFAULT_SHIP_OFFSET = "defaultShipOffset";

    public static final String STR_DROP_SHIP = "dropShip";

    public static final String STR_EXT_FFM_STORE_NUM = "extFFMStoreNum";

    public static final String STR_INVENTORY_OP_FLAG = "inventoryOpFlag";

    public static final String STR_MEMBER_ID = "memberId";

    public static final String STR_MAX_NUM_PICK = "maxNumPick";

    public static final String STR_PICK_DELAY_IN_MIN = "pickDelayInMin";

    /**
     * Static content data; its fields cover URL prefixes, directory, web server host and ports,
     * and URI prefix.
     */
    public static final String UID_STATIC_CONTENT = "com.ibm.commerce.foundation.staticContent";

    public static final String STR_URL_PREFIX = "urlPrefix";

    public static final String STR_SECURE_URL_PREFIX = "secureURLPrefix";

    public static final String STR_DIRECTORY = "directory";

    public static final String STR_WEBSERVER_HOSTNAME = "webServerHostName";

    public static final String STR_WEBSERVER_PORT = "webServerPort";

    /**
     * The SSL port key is separate from the plain port key above.
     */
    public static final String STR_WEBSERVER_SSL_PORT = "webServerSSLPort";

    public static final String STR_URI_PREFIX = "uriPrefix";

    // Constants for OnlineStore fields
    public static final String STR_CONTEXT_ROOT = "contextRoot";
    
    /**
     * Context root and context path are two distinct keys with different values.
     */
    public static final String STR_CONTEXT_PATH = "contextPath";

    public static final String STR_URL_MAPPING_PATH = "urlMappingPath";

    public static final String STR_STORE_LEVEL = "storeLevel";

    /**
     * UID for the inventory system data; STR_INVENTORY_SYSTEM is its field name.
     */
    public static final String UID_INVENTORY_SYSTEM = "com.ibm.commerce.foundation.inventorySystem";

    public static final String STR_INVENTORY_SYSTEM = "inventorySystem";

    /**
     * The five inventory texts, ATP through DOM, are display values, including spaces and a
     * hyphen, compared as written.
     */
    public static final String STR_ATP = "ATP";

    public static final String STR_NON_ATP = "Non-ATP";

    public static final String STR_NO_INVENTORY = "No inventory";

    public static final String STR_EXT_INVENTORY = "External inventory management system";

    public static final String STR_DOM_INVENTORY = "DOM inventory system";

    /**
     * Shipping mode data; its fields run through STR_FLAGS.
     */
    public static final String UID_SHIPPING_MODE = "com.ibm.commerce.foundation.shippingMode";

    public static final String STR_SHIPPING_MODE_DESC = "shippingModeDescription";

    public static final String STR_SHIPPING_MODE_ID = "shippngModeId";

    public static final String STR_CODE = "code";

    public static final String STR_CARRIER = "carrier";

    public static final String STR_FIELD1 = "field1";

    public static final String STR_FIELD2 = "field2";

    public static final String STR_SHIP_ARRANGE_ID = "shipArrangeId";

    public static final String STR_START_DATE = "startDate";

    public static final String STR_END_DATE = "endDate";

    public static final String STR_TRACKING_NUMBER = "trackingNumber";

    public static final String STR_PRECEDENCE = "precedence";

    public static final String STR_FLAGS = "flags";

    /**
     * Analytics data with provider and isEnabled fields.
     */
    public static final String UID_ANALYTICS = "com.ibm.commerce.foundation.analytics";

    public static final String STR_PROVIDER = "provider";

    /**
     * Same text as STR_REMOTE_WIDGETS_IS_ENABLED and STR_SEO_ENABLED, so the three are
     * interchangeable when compared.
     */
    public static final String STR_IS_ENABLED = "isEnabled";

    public static final String UID_ENABLED_FEATURES = "com.ibm.commerce.foundation.enabledFeatures";

    public static final String STR_ENABLED_FEATURES = "enabledFeatures";

    /**
     * Store path data; its fields name the relationship type and the related store names and ids.
     */
    public static final String UID_STORE_PATH = "com.ibm.commerce.foundation.storePath";

    public static final String STR_STORE_REL_TYPE_NAME = "storeRelationshipTypeName";

    public static final String STR_RELATED_STORE_NAMES = "relatedStoreNames";

    public static final String STR_RELATED_STORE_IDS = "relatedStoreIds";

    /**
     * Capitalized counterpart of STR_STORE_REL_TYPE_NAME; the two differ only in the first letter,
     * so they do not compare equal.
     */
    public static final String STORE_REL_TYPE_NAME = "StoreRelationshipTypeName";

    /**
     * Unit of measure data with id and description fields.
     */
    public static final String UID_UNIT_OF_MEASURE = "com.ibm.commerce.foundation.unitOfMeasure";

    public static final String STR_QTY_UNIT_ID = "quantityUnitId";

    public static final String STR_QTY_UNIT_DESC = "quantityUnitDescription";

    // Constants for Store Attachments
    public static final String STORETYPE = "StoreType";
    
    public static final String ROLETYPE = "RoleType";

    /**
     * Web module name given as the text "Stores".
     */
    public static final String WEB_MODULE_NAME_STORES = "Stores";

    /**
     * Same text as PARAM_FOLDER_IDENTIFIER.
     */
    public static final String STR_ATCHREL_USAGE_IDENTIFIER = "Identifier";

    public static final String STR_ATCHREL_USAGE_IMAGE = "Image";

    public static final String STR_ATCHREL_USAGE_SEQUENCE = "Sequence";

    public static final String STR_ATCHREL_USAGE_LANGUAGE = "DescriptionLanguage";

    public static final String STR_ATCHREL_USAGE_NAME = "Name";

    public static final String STR_ATCHREL_USAGE_SHORT_DESCRIPTION = "ShortDescription";

    public static final String STR_ATCHREL_USAGE_LONG_DESCRIPTION = "LongDescription";

    /**
     * UID for the attachment usage data that the usage names above belong to.
     */
    public static final String UID_ATTACHMENT_USAGE = "com.ibm.commerce.foundation.attachmentUsage";

    // Constants for email activities
    public static final String UID_EMAIL_ACTIVITIES = "com.ibm.commerce.foundation.emailActivities";

    public static final String STR_IS_CONFIGURED = "isConfigured";

    public static final String STR_OUTBOUND_TIME = "outboundTime";

    public static final String STR_OUTBOUND_REPLY_TO = "outboundReplyTo";

    // Constants for PaymentType
    public static final String UID_PAYMENT_TYPE = "com.ibm.commerce.foundation.paymentType";

    /**
     * Payment, country and state province name fields all hold "name", so only the surrounding UID
     * tells them apart.
     */
    public static final String STR_PAYMENT_NAME = "name";

    public static final String STR_PAYMENT_ID = "identifier";

    public static final String STR_PAYMENT_SHORT_DESC = "shortDescription";

    public static final String STR_PAYMENT_LONG_DESC = "longDescription";

    // Constants for Country and State Province
    public static final String UID_COUNTRY = "com.ibm.commerce.foundation.country";

    public static final String STR_COUNTRY_ABBR = "countryAbbr";

    public static final String STR_COUNTRY_NAME = "name";

    /**
     * State province data with abbreviation and name fields.
     */
    public static final String UID_STATE_PROVINCE = "com.ibm.commerce.foundation.stateProvince";

    public static final String STR_STATE_PROVINCE_ABBR = "stateProvAbbr";

    public static final String STR_STATE_PROVINCE_NAME = "name";

    /**
     * The four UIDs here follow the same prefix rule; the REST fields below belong to remote
     * widgets by their names.
     */
    public static final String UID_REMOTE_WIDGETS = "com.ibm.commerce.foundation.remoteWidgets";

    public static final String UID_CONFIGURATOR = "com.ibm.commerce.foundation.configurator";

    public static final String UID_SOCIALCOMMERCE_BV = "com.ibm.commerce.foundation.socialcommercebv";

    public static final String UID_STERLING_OMS = "com.ibm.commerce.foundation.sterlingoms";

    /**
     * Non-preview and preview settings each have a context path, an SSL port and a non-SSL port,
     * six keys in all.
     */
    public static final String STR_REMOTE_WIDGETS_CONTEXT_PATH = "restContextPath";

    public static final String STR_REMOTE_WIDGETS_SSL_PORT = "restSSLPort";

    public static final String STR_REMOTE_WIDGETS_NON_SSL_PORT = "restNonSSLPort";

    public static final String STR_REMOTE_WIDGETS_PREVIEW_CONTEXT_PATH = "restPreviewContextPath";

    public static final String STR_REMOTE_WIDGETS_PREVIEW_SSL_PORT = "restPreviewSSLPort";

    public static final String STR_REMOTE_WIDGETS_PREVIEW_NON_SSL_PORT = "restPreviewNonSSLPort";

    /**
     * Shares "isEnabled" with the analytics and SEO flags.
     */
    public static final String STR_REMOTE_WIDGETS_IS_ENABLED = "isEnabled";

    // Constants for GiftCenter
    public static final String STR_EVENT_NAMES = "eventNames";

    /**
     * Gift center events data; STR_EVENT_NAMES is its field.
     */
    public static final String UID_GCEVENT_NAME = "com.ibm.commerce.foundation.giftCenterEvents";

    /**
     * Search data with searchEnabled and catalogIndexed flags.
     */
    public static final String UID_SEARCH = "com.ibm.commerce.foundation.search";

    public static final String STR_SEARCH_ENABLED = "searchEnabled";
    
    public static final String STR_CATALOG_INDEXED = "catalogIndexed";
    
    /**
     * SEO data; its flag is again "isEnabled".
     */
    public static final String UID_SEO = "com.ibm.commerce.foundation.seo";

    public static final String STR_SEO_ENABLED = "isEnabled";
    
    /**
     * The admin and store SEO page definition profiles differ only in their middle segment.
     */
    public static final String ACCESS_PROFILE_IBM_ADMIN_SEO_PAGEDEFINITION = "IBM_Admin_SEOPageDefinition_Details";

    public static final String ACCESS_PROFILE_IBM_STORE_SEO_PAGEDEFINITION = "IBM_Store_SEOPageDefinition_Details";
    
    public static final String STR_RESOLVE_URL_KEYWORD_XPATH_KEY = XPATH_STORE + "[StoreIdentifier[UniqueID=" + "" + "]" + //$NON-NLS-1$
    " AND TokenName=" + ""//$NON-NLS-1$
    + "]"; //$NON-NLS-1$
    
    public static final String IDEXPRESSION_ONLINESTORE_URLKEYWORD = "/OnlineStore[SEOContentURLs[(UniqueID=" + "" + ")]]";
    
    public static final String IDEXPRESSION_ONLINESTORE_DEFAULTCATALOG = "/OnlineStore[DefaultCatalog[(UniqueID=" + "" + ")]]";//$NON-NLS-1$ //$NON-NLS-2$
    
    /**
     * The parentheses have no effect; the value is the plain text "KeywordStates".
     */
    public static final String STR_URL_KEYWORD_STATES = ("KeywordStates");
    
    /** Access element predicate value: "IBM_IdResolve". */
    public static final String ACCESS_PROFILE_IBM_ID_RESOLVE = "IBM_IdResolve";
    
    /** Access element predicate value: "IBM_Admin_SEO_Static_Page_Summary". */
    public static final String ACCESS_PROFILE_IBM_ADMIN_SEO_STATIC_PAGE_SUMMARY = "IBM_Admin_SEO_Static_Page_Summary";
    
    /** Access element predicate value: "IBM_Admin_SEO_Static_Page_Details". */
    public static final String ACCESS_PROFILE_IBM_ADMIN_SEO_STATIC_PAGE_DETAILS = "IBM_Admin_SEO_Static_Page_Details";
    
    /** XPath expression for finding page layout by IDs. */
    public static final String _XPATH_FIND_PAGE_LAYOUT_BY_UNIQUE_IDS = "/PageLayout"
        + "[PageLayoutIdentifier[(" + XPATH_PARAMETER_UNIQUE_ID + "=" + "" + ")]"
        + "]";

    /**
     * The six apply-to flags cover subcategories, products, bundles, items, static kits and
     * dynamic kits, matching the page types from CategoryPage to DynamicKitPage below.
     */
    public static final String EXTENDED_PARAM_APPLY_TO_SUB_CATEGORIES = "applyToSubCategories";
    
    public static final String EXTENDED_PARAM_APPLY_TO_PRODUCTS = "applyToProducts";
    
    public static final String EXTENDED_PARAM_APPLY_TO_BUNDLES = "applyToBundles";
    
    public static final String EXTENDED_PARAM_APPLY_TO_ITEMS = "applyToItems";
    
    public static final String EXTENDED_PARAM_APPLY_TO_STATIC_KITS = "applyToStaticKits";
    
    public static final String EXTENDED_PARAM_APPLY_TO_DYNAMIC_KITS = "applyToDynamicKits";
    
    /** XPath expression for finding page layout by external identifier. */
    public static final String _XPATH_FIND_PAGE_LAYOUT_BY_EXTERNAL_ID = "/PageLayout"
        + "[PageLayoutExternalIdentifier[Name=" + "" + " and "
        + "StoreIdentifier[" + XPATH_PARAMETER_UNIQUE_ID + "=" + "" + "]" + "]"
        + "]";
    
    /**
     * Page layout type names run through DYNAMIC_KIT_PAGE_LAYOUT_TYPE; each is a single
     * capitalized word ending in "Page".
     */
    public static final String HOME_PAGE_LAYOUT_TYPE = "HomePage";
    
    public static final String TOP_CATEGORY_PAGE_LAYOUT_TYPE = "TopCategoryPage";
    
    public static final String CATALOG_ENTRY_PAGE_LAYOUT_TYPE = "CatalogEntryPage";
    
    public static final String CATEGORY_PAGE_LAYOUT_TYPE = "CategoryPage";
    
    public static final String PRODUCT_PAGE_LAYOUT_TYPE = "ProductPage";
    
    public static final String ITEM_PAGE_LAYOUT_TYPE = "ItemPage";
    
    public static final String BUNDLE_PAGE_LAYOUT_TYPE = "BundlePage";
    
    public static final String STATIC_KIT_PAGE_LAYOUT_TYPE = "StaticKitPage";
    
    public static final String DYNAMIC_KIT_PAGE_LAYOUT_TYPE = "DynamicKitPage";
    
    /**
     * Association state text "Default"; a different value from DEFAULT_PAGE_LAYOUT_CONTENT_TYPE
     * below.
     */
    public static final String LAYOUT_ASSOCIATION_STATE_DEFAULT = "Default";
    
    public static final String DEFAULT_PAGE_LAYOUT_CONTENT_TYPE = "DefaultPageLayout";
    
    /** Access element predicate value: "IBM_Admin_AllowedStorePageTypes". */
    public static final String ACCESS_PROFILE_IBM_ADMIN_ALLOWED_STOREPAGE_TYPES = "IBM_Admin_AllowedStorePageTypes";

    /** XPath expression for finding store page. */
    public static final String XPATH_STORE_PAGE = "/StorePage";
    /**
     * Same text as ACTIVE_PAGE_LAYOUT, so either constant matches an "Active" value.
     */
    public static final String STORE_PAGE_ASSOCIATION_ACTIVE = "Active";
    public static final String STORE_PAGE_ASSOCIATION_INACTIVE = "Inactive";

    /** XPath expression to change a store's default catalog.*/
    public static final String XPATH_CHANGE_STORE_DEFAULT_CATALOG = XPATH_STORE + "[{0}]/" + "DefaultCatalog" + "[{1}]";
    /** XPath expression to change a folder.*/
    public static final String XPATH_CHANGE_FOLDER = "/Folder" + "[{0}]";
    /** XPath expression to chnage a folder item.*/
    public static final String XPATH_CHANGE_FOLDERITEM = "/Folder" + "[{0}]/" +  "FolderItem" + "[{1}]";
    /** The ChangeActionCode value "Add". */
    public static final String CHANGE_ACTION_CODE_ADD = "Add";
    /** The ChangeActionCode value "Update". */
    public static final String CHANGE_ACTION_CODE_UPDATE = "Update";
    /** The ChangeActionCode value "Change". */
    public static final String CHANGE_ACTION_CODE_CHANGE = "Change";
    /** The ChangeActionCode value "Delete". */
    public static final String CHANGE_ACTION_CODE_DELETE = "Delete";
    /** The process verb action "Create". */
    public static final String PROCESS_VERB_ACTION_CREATE = "Create";
    /**
     * Default catalog field names are capitalized, while the shipping mode field names are lower
     * case.
     */
    public static final String DEFAULT_CATALOG_FIELD1 = "Field1";
    public static final String DEFAULT_CATALOG_FIELD2 = "Field2";
    public static final String DEFAULT_CATALOG_FIELD3 = "Field3";
    
    /** XPath expression to find store page by page type.*/
    public static final String XPATH_EXPRESSION_STOREPAGE_BY_PAGETYPE = XPATH_STORE_PAGE + "[" + "PageType" + "=''{0}''" + "]";
    
    
    /** XPath expression to find store page by page type and object identifier.*/
    public static final String XPATH_EXPRESSION_STOREPAGE_BY_PAGETYPE_AND_OBJECT_IDENTIFIER = XPATH_STORE_PAGE
    + "[" + "PageType" + "=''{0}'' and " + "ObjectIdentifier" + "=''{1}''" + "]";
    
    /** Access element predicate value: "IBM_Admin_SubPageAssociations". */
    public static final String ACCESS_PROFILE_ADMIN_SUB_PAGE_ASSOCIATIONS = "IBM_Admin_SubPageAssociations";
    
   
    /** Constants for finding store page data. */
    public static final String IDEXPRESSION_FIND_STOREPAGEDATA_BY_OBJECTID_AND_PAGETYPE = "/StorePageData" + "[" + "ObjectIdentifier" + "=''{1}'' and " + "PageType" +"=''{0}'']";
    
  /** Access element predicate value: "IBM_Store_Summary". */
    public static final String ACCESS_PROFILE_STORE_SUMMARY = "IBM_Store_Summary";
    
    /**
     * Both control parameters use the "_ifr." prefix, unlike the "_wcf." usage keys.
     */
    public static final String CONTROL_PARAM_PARENT_OBJECT_IDENTIFIER = "_ifr.parentObjectIdentifier";
    
    public static final String CONTROL_PARAM_PARENT_PAGE_TYPE = "_ifr.parentPageType";
    
    /**
     * Matches the literal "ObjectIdentifier" in the store page templates. In the store page data
     * template, {1} is the object identifier and {0} the page type, the reverse of their written
     * order. Under java.text.MessageFormat rules each doubled apostrophe becomes one, so
     * "CategoryPage" and 10001 give "/StorePageData[ObjectIdentifier='10001' and
     * PageType='CategoryPage']".
     */
    public static final String XPATH_PARAM_OBJECT_IDENTIFIER = "ObjectIdentifier";
    
    /**
     * Matches the literal "PageType" in the store page templates; replacing {0} with "HomePage" in
     * the page type template gives "/StorePage[PageType='HomePage']" under MessageFormat rules.
     */
    public static final String XPATH_PARAM_PAGE_TYPE = "PageType";
    
    /**
     * Same text as STORE_PAGE_ASSOCIATION_ACTIVE.
     */
    public static final String ACTIVE_PAGE_LAYOUT = "Active";
    
    /**
     * Request parameter key for a page name.
     */
    public static final String REQ_PARAM_PAGE_NAME = "pageName";
    
}
