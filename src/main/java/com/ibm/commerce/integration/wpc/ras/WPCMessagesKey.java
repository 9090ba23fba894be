/*
 * Supplies the message-key strings that WPCMessages passes to ECMessage, with one public static
 * field per key and each field holding a string identical to its own name.
 */
package com.ibm.commerce.integration.wpc.ras;

/**
 * There are no methods or instance state here, only fields that are read directly. The class is
 * initialized the first time WPCMessages or any other class reads one of them.
 */
public class WPCMessagesKey {
    /**
     * The value equals the field name, so _CONFIG_ENTRY_FOR_STOREPATH_MISSING holds
     * "_CONFIG_ENTRY_FOR_STOREPATH_MISSING". A new key should follow the same pattern so that the
     * name and the string stay interchangeable.
     */
    public static String _CONFIG_ENTRY_FOR_STOREPATH_MISSING = "_CONFIG_ENTRY_FOR_STOREPATH_MISSING";

    public static String _FILES_EXTRACT_SUCCESS = "_FILES_EXTRACT_SUCCESS";

    public static String _NO_FILES_IN_ZIP = "_NO_FILES_IN_ZIP";

    public static String _NOT_ABLE_TO_ACCESS_ZIP_FILE = "_NOT_ABLE_TO_ACCESS_ZIP_FILE";

    public static String _MASS_LOAD_SUCCESS = "_MASS_LOAD_SUCCESS";

    public static String _CONFIG_LOAD_SUCCESS = "_CONFIG_LOAD_SUCCESS";

    public static String _UPDATE_MFD_SUCCESS = "_UPDATE_MFD_SUCCESS";

    public static String _DELETE_REL_SUCCESS = "_DELETE_REL_SUCCESS";
      
    public static String _IDRES_SUCCESS = "_IDRES_SUCCESS";

    public static String _SUCCESSFUL_PUBLISH = "_SUCCESSFUL_PUBLISH";
      
    public static String _CONFIG_PARAMS = "_CONFIG_PARAMS";
      
    public static String _OBTAIN_CONFIG_PARAMS = "_OBTAIN_CONFIG_PARAMS";

    public static String _INVALID_DATAFORMAT = "_INVALID_DATAFORMAT";

    public static String _PREVIEW_PRODUCT_ID = "_PREVIEW_PRODUCT_ID";

    public static String _PREVIEW_TOP_CATEGORY_ID = "_PREVIEW_TOP_CATEGORY_ID";

    public static String _PREVIEW_CATEGORY_ID = "_PREVIEW_CATEGORY_ID";

    public static String _PREVIEW_CATALOG_ID = "_PREVIEW_CATALOG_ID";

    public static String _SETUP_REQ_PROPS = "_SETUP_REQ_PROPS";

    public static String _SETUP_MAP = "_SETUP_MAP";

    public static String _LOGGED_OFF = "_LOGGED_OFF";

    public static String _LOGGING_OFF = "_LOGGING_OFF";

    public static String _LOGGED_IN = "_LOGGED_IN";

    public static String _REDIRECT_TO = "_REDIRECT_TO";

    public static String _LOGGING_IN = "_LOGGING_IN";

    public static String _USING_PREVIEWBEANID = "_USING_PREVIEWBEANID";

    public static String _OBTAIN_DISPLAYVIEW_FROM_PROPERTY_RESOURCE = "_OBTAIN_DISPLAYVIEW_FROM_PROPERTY_RESOURCE";
     
    public static String _SESSION_ID_FROM_REQUEST = "_SESSION_ID_FROM_REQUEST";

    /**
     * These fields are not final, so they are not compile-time constants. They are fetched at run
     * time rather than inlined into WPCMessages.
     */
    public static String _SKIPPING_DB_CHECK = "_SKIPPING_DB_CHECK";

}
