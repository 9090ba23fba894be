/*
 * Holds session management settings in static maps shared by all callers of the class. setObject
 * and getObject store and read any value by string key, and a later setObject on the same key
 * replaces the earlier value. setLocalConfig and hasLocalConfig keep a separate Boolean flag for
 * each key. The populated flag is only a marker that callers set through setPopulated and read
 * through populated(); this class never sets it or fills the maps itself.
 */
package com.ibm.commerce.component.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class WCSessionManagementConfiguration {
    private static final Logger LOGGER = LoggingHelper.getLogger(WCSessionManagementConfiguration.class);
    private static final String CLASSNAME = WCSessionManagementConfiguration.class.getName();
    
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /** HashMap to store configuration elements */
    private static Map<String, Object> config = new HashMap<String, Object>();

    /** HashMap to store if a config key has local config element */
    private static Map<String, Boolean> hasLocalConfig = new HashMap<String, Boolean>();

    /**
     * Key names for the settings; nothing in this class checks that a key passed to getObject or
     * setObject is one of them, so any string is accepted.
     */
    public final static String COOKIE_DOMAIN = "cookieDomain";
    public final static String COOKIE_PATH = "cookiePath";
    public final static String SERVICE_PREVIEW_ENABLED = "servicePreviewEnabled";
    public final static String COOKIE_TIMEOUT_BUFFER = "cookieTimeoutBuffer";
    public final static String COOKIE_TIMEOUT_VALUE = "cookieTimeoutValue";
    public final static String IS_MULTI_LOGON_ENABLED = "isMultiLogonEnabled";
    public final static String IS_PERSISTENT_SESSION_ENABLED = "isPersistentSessionEnabled";
    public final static String PERSISTENT_COOKIE_LIFETIME_IN_SECOND = "persistentCookieLifetimeInSecond";
    public final static String PERSONALIZATIONID_LOGOFF_REFRESH = "persIdLogoffRefresh";
    public final static String IS_COOKIE_AUTHENTICATION_ALLOWED = "isCookieAuthenticationAllowed";
    public final static String IS_KEEP_ALIVE_SESSION_ENABLED = "isKeepAliveSessionEnabled";
    public final static String IS_MULTI_HASH_ENABLED = "isMultiHashEnabled";
    public final static String ACTIVE_HASH_ALGORITHM = "activeHashAlgorithm";
    public final static String HASH_ALGORITHM_LIST = "hashAlgorithmList";
    public final static String BASE_CONTEXT_NAME = "baseContextName";
    public final static String SESSION_KEY = "sessionKey";
    public final static String SESSION_KEY_ENCRYPTED = "encryptedSessionKey";
    public final static String AESDB_ENABLED = "AESDBEnabled";
    public final static String AESFILES_ENABLED = "AESFilesEnabled";
    public final static String IS_GUEST_USER_MIGRATION_ENABLED ="isGuestUserMigrationEnabled";
    public final static String PERSONALIZATIONID_ENABLED  = "persIdEnabled";
    public final static String PERSISTENTSESSION_CREATE_NEW_GUEST  = "persistentSessionCreateNewGuest";
    public final static String PERSISTENTSESSION_DELAY_NEW_GUEST  = "persistentSessionDelayNewGuest";
    public final static String REFERRER_COOKIE_AGE  = "referrerCookieAge";
    public final static String IS_LOGINTIMEOUT_ENABLED ="IsLoginTimeoutEnabled";
    public final static String COOKIE_SSL_AUTH = "sslAuth";
    public final static String REST_CONNECT_TIMEOUT = "restConnectTimeout";    
    public final static String REST_READ_TIMEOUT = "restReadTimeout";
    
    /**
     * Indicate if configuration is already populated.
     */
    private static boolean populated = false;

    /**
     * Returns only what setPopulated last stored, false until then; the flag is not tied to the
     * contents of the maps.
     */
    public static boolean populated() {
        return populated;
    }
    
    public static void setPopulated(boolean inPopulated) {
        populated = inPopulated;
    }

    /** Get config element by key */
    public static Object getObject(String key) {
        // Returns null both for an unknown key and for a key stored with a null value, since
        // setObject accepts null.
        if (!config.containsKey(key)) {
            return null;
        }
        return config.get(key);
    }

    /** Set config element */
    public static void setObject(String key, Object value) {
        // Replaces any earlier value for the key; HashMap also accepts a null key and a null
        // value.
        config.put(key, value);
        return;
    }

    /** Get if config key has local config element. */
    public static Boolean hasLocalConfig(String key) {
        // An unknown key yields false. Because setLocalConfig never stores null, a known key
        // yields a non-null Boolean, so this method never returns null.
        if (!hasLocalConfig.containsKey(key)) {
            return Boolean.valueOf(false);
        }
        return hasLocalConfig.get(key);
    }

    /** Set if config key has local config element; null values are ignored. */
    public static void setLocalConfig(String key, Boolean value) {
        // Skipping null keeps null out of the map, which hasLocalConfig relies on. A null value
        // also leaves any earlier flag for the key unchanged.
        if (value == null) {
            return;
        }
        hasLocalConfig.put(key, value);
        return;
    }
}
