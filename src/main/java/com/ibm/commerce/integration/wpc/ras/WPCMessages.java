/*
 * Holds a fixed set of ready-made ECMessage constants for other code to pass when it logs or
 * reports integration events. Each constant is built once, during class initialization, from three
 * parts: the info severity and system type flags of ECMessage, a key string read from the
 * same-named field of WPCMessagesKey, and the bundle name held in wpcResourceBundle. The two
 * classes must stay in step, because a constant here names a key field there, and the string in
 * that field is what ECMessage receives as its key. Touching any constant first initializes
 * WPCMessagesKey, whose fields are read at that moment.
 */
package com.ibm.commerce.integration.wpc.ras;

import com.ibm.commerce.ras.ECMessage;

/**
* Messages related to system integration, read from the wpcSystemIntegrationMessages resource bundle.
*/

public class WPCMessages {
    /**
     * This is a compile-time constant, so it is set before any ECMessage below is constructed,
     * whatever the field order. Every constant in the class passes this same bundle name, so
     * renaming it moves all of them at once.
     */
    private static final String wpcResourceBundle = "wpcSystemIntegrationMessages";

    /**
     * Every constant follows this pattern. To add a message, declare a new field that passes the
     * matching WPCMessagesKey field as the third argument and keeps the bundle name as the fourth.
     */
    public static final ECMessage _PREVIEW_PRODUCT_ID = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._PREVIEW_PRODUCT_ID, wpcResourceBundle );

    public static final ECMessage _PREVIEW_CATALOG_ID = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._PREVIEW_CATALOG_ID, wpcResourceBundle );

    public static final ECMessage _PREVIEW_TOP_CATEGORY_ID = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._PREVIEW_TOP_CATEGORY_ID, wpcResourceBundle );

    public static final ECMessage _SKIPPING_DB_CHECK = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._SKIPPING_DB_CHECK, wpcResourceBundle );

    public static final ECMessage _SESSION_ID_FROM_REQUEST = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._SESSION_ID_FROM_REQUEST, wpcResourceBundle );

    public static final ECMessage _OBTAIN_DISPLAYVIEW_FROM_PROPERTY_RESOURCE = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._OBTAIN_DISPLAYVIEW_FROM_PROPERTY_RESOURCE, wpcResourceBundle );

    public static final ECMessage _USING_PREVIEWBEANID = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._USING_PREVIEWBEANID, wpcResourceBundle );

    public static final ECMessage _LOGGING_IN = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._LOGGING_IN, wpcResourceBundle );

    public static final ECMessage _REDIRECT_TO = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._REDIRECT_TO, wpcResourceBundle );

    public static final ECMessage _LOGGED_IN = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._LOGGED_IN, wpcResourceBundle );

    public static final ECMessage _LOGGING_OFF = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._LOGGING_OFF, wpcResourceBundle );

    public static final ECMessage _LOGGED_OFF = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._LOGGED_OFF, wpcResourceBundle );

    public static final ECMessage _SETUP_MAP = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._SETUP_MAP, wpcResourceBundle );

    public static final ECMessage _SETUP_REQ_PROPS = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._SETUP_REQ_PROPS, wpcResourceBundle );

    public static final ECMessage _PREVIEW_CATEGORY_ID = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._PREVIEW_CATEGORY_ID, wpcResourceBundle );

    /**
     * Like all the others, this one is built with SEVERITY_INFO and TYPE_SYSTEM, since no constant
     * in this class uses another severity or type. Changing the level of one message means editing
     * its first argument here.
     */
    public static final ECMessage _INVALID_DATAFORMAT = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._INVALID_DATAFORMAT, wpcResourceBundle );

    public static final ECMessage _OBTAIN_CONFIG_PARAMS = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._OBTAIN_CONFIG_PARAMS, wpcResourceBundle );

    public static final ECMessage _CONFIG_PARAMS = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._CONFIG_PARAMS, wpcResourceBundle );

    public static final ECMessage _SUCCESSFUL_PUBLISH = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._SUCCESSFUL_PUBLISH, wpcResourceBundle );

    public static final ECMessage _IDRES_SUCCESS = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._IDRES_SUCCESS, wpcResourceBundle );

    public static final ECMessage _DELETE_REL_SUCCESS = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._DELETE_REL_SUCCESS, wpcResourceBundle );

    public static final ECMessage _UPDATE_MFD_SUCCESS = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._UPDATE_MFD_SUCCESS, wpcResourceBundle );

    public static final ECMessage _CONFIG_LOAD_SUCCESS = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._CONFIG_LOAD_SUCCESS, wpcResourceBundle );

    public static final ECMessage _MASS_LOAD_SUCCESS = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._MASS_LOAD_SUCCESS, wpcResourceBundle );

    /**
     * The key argument is read from WPCMessagesKey while this class initializes. A later
     * assignment to that public field does not change the key this already constructed message was
     * given.
     */
    public static final ECMessage _NOT_ABLE_TO_ACCESS_ZIP_FILE = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._NOT_ABLE_TO_ACCESS_ZIP_FILE, wpcResourceBundle );

    public static final ECMessage _NO_FILES_IN_ZIP = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._NO_FILES_IN_ZIP, wpcResourceBundle );

    public static final ECMessage _FILES_EXTRACT_SUCCESS = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._FILES_EXTRACT_SUCCESS, wpcResourceBundle );

    /**
     * Order among these constants does not matter, because each depends only on the bundle name
     * and its own key and never on another constant.
     */
    public static final ECMessage _CONFIG_ENTRY_FOR_STOREPATH_MISSING = 
      new ECMessage( ECMessage.SEVERITY_INFO, ECMessage.TYPE_SYSTEM, WPCMessagesKey._CONFIG_ENTRY_FOR_STOREPATH_MISSING, wpcResourceBundle );

}
