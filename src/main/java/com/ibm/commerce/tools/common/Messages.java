package com.ibm.commerce.tools.common;

import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Returns locale-specific informational messages.  Each language is associated with its own resource
 * bundle file.
 *
 * @see ResourceBundle
 */

public final class Messages
{
    static final String copyRight = "(C) Copyright Example Vendor 1998";

    /**
     * Unable to formulate a monetary amount for the specified locale.
     * %1 locale for which the amount is not valid.
     */
    public static final String MISSING_CURRENCY_TRANS = "MISSING_CURRENCY_TRANS";
    
    /**
     * Loading configuration ...
     */
    public static final String LOADING_CONFIG = "LOADING_CONFIG";

    /**
     * Configuration manager is loading the model ...
     */
    public static final String LOADING_MODEL = "LOADING_MODEL";

    /**
     * Loading tasks ## ...
     * %1 Number of tasks.
     */
    public static final String LOADING_TASKS = "LOADING_TASKS";

    /**
     * Loading home directory %1 ...
     * %1 Home directory.
     */
    public static final String LOADING_HOME_DIRECTORY = "LOADING_HOME_DIRECTORY";

    /**
     * Configuration loaded in %1 milliseconds.
     * %1 Time to load in milliseconds.
     */
    public static final String CONFIG_LOADED = "CONFIG_LOADED";

    /**
     * Database connection pool destroyed.
     */
    public static final String DB_POOL_DESTROYED = "DB_POOL_DESTROYED";

    /**
     * Creating database session ...
     */
    public static final String CREATING_DB_SESSION = "CREATING_DB_SESSION";

/**
     * Creating system database object ...
     */
    public static final String CREATING_SYSTEM_DB = "CREATING_SYSTEM_DB";

    /**
     * Error setting transaction scope.
     */
    public static final String SETTING_TRANS_SCOPE = "SETTING_TRANS_SCOPE";

    /**
     * Shutting down the database connection pool ...
     */
    public static final String DESTROYING_DB_POOL = "DESTROYING_DB_POOL";

    /**
     * Database connection pool initialized.
     */
    public static final String DB_POOL_INITIALIZED = "DB_POOL_INITIALIZED";

    /**
     * Initializing database connection pool ...
     */
    public static final String INITIALIZING_DB_POOL = "INITIALIZING_DB_POOL";

    /**
     * Creating access control ...
     */
    public static final String CREATING_ACCESS_CONTROL = "CREATING_ACCESS_CONTROL";

    /**
     * Tool lock expired
     */
    public static final String LOCK_EXPIRED = "LOCK_EXPIRED";

    /**
     * Committing transaction, action=%1
     * %1 Task action.
     */
    public static final String COMMITTING_TRANS = "COMMITTING_TRANS";

    /**
     * Rolling back transaction because of error: %1
     * %1 Error message.
     */
    public static final String ROLLING_BACK_TRANS = "ROLLING_BACK_TRANS";

    /**
     * Execution time %1 ms for task %2
     * %1 Execution time.
     * %2 Task name.
     */
    public static final String EXECUTION_TIME = "EXECUTION_TIME";

    /**
     * Processing task %1 ...
     * %1 Task to process.
     */
    public static final String PROCESSING_TASK = "PROCESSING_TASK";

    /**
     * Processing task, done.
     */
    public static final String PROCESSING_TASK_DONE = "PROCESSING_TASK_DONE";

    /**
     * Displaying task %1 ...
     * %1 Task to display.
     */
    public static final String DISPLAYING_TASK = "DISPLAYING_TASK";

    /**
     * Displaying task, done.
     */
    public static final String DISPLAYING_TASK_DONE = "DISPLAYING_TASK_DONE";

    /**
     * Registering task %1 ...
     * %1 Task to register.
     */
    public static final String REGISTERING_TASK = "REGISTERING_TASK";

    /**
     * Error checking access for user %1 and task %2
     * %1 Customer name.
     * %2 Task name.
     */
    public static final String CHECK_ACCESS_FAILED = "CHECK_ACCESS_FAILED";
 
    /**
     * Destroying configuration manager.
     */
    public static final String DESTROYING_CONFIG = "DESTROYING_CONFIG";
 
   /**
     * Error while processing command: %1.
     * %1 Error from the command layer.
     */
    public static final String PROCESSING_NORMAL_ERROR = "PROCESSING_NORMAL_ERROR";

    /**
     * Reloading task, %1 ...
     * %1 Task name.
     */
    public static final String RELOADING_TASK = "RELOADING_TASK";

    /**
     * Request URL: %1.
     * %1 Servlet and task request URL.
     */
    public static final String REQUEST_URL = "REQUEST_URL";

    /**
     * Request parameters: %1.
     * %1 Task request parameters.
     */
    public static final String REQUEST_PARAMETERS = "REQUEST_PARAMETERS";

    /**
     * Skipping access to %1, already executed.
     * %1 Task name.
     */
    public static final String ACCESS_ALREADY_EXECUTED = "ACCESS_ALREADY_EXECUTED";

    /**
     * Checking timestamps, cs=%1 ...
     * %1 Client timestamp.
     */
    public static final String CHECKING_TIMESTAMPS = "CHECKING_TIMESTAMPS";

    /**
     * File cleanup, %1 deleted ...
     * %1 Number of files deleted.
     */
    public static final String CLEANUP_MESSAGE = "CLEANUP_MESSAGE";

    /**
     * No update needed.
     */
    public static final String NO_UPDATE_NEEDED = "NO_UPDATE_NEEDED";

    /**
     * Inserting access control, name=%1 ...
     * %1 Task access control name.
     */
    public static final String INSERTING_ACCESS_CTRL = "INSERTING_ACCESS_CTRL";

    /**
     * Processing task file, %1 ...
     * %1 Task file name.
     */
    public static final String PROCESSING_TASK_FILE = "PROCESSING_TASK_FILE";

    /**
     * Inserting task access, name=%1 ...
     * %1 Task name.
     */
    public static final String INSERTING_TASK_ACCESS = "INSERTING_TASK_ACCESS";

    /**
     * Continue after executing errors.
     */
    public static final String CONTINUE_AFTER_ERROR = "CONTINUE_AFTER_ERROR";

    /**
     * Exception for task directory, %1.
     * %1 Task directory.
     */
    public static final String TASK_DIR_EXCEPTION = "TASK_DIR_EXCEPTION";

    /**
     * Parsing XML file, %1 ...
     */
    public static final String PARSING_XML_FILE = "PARSING_XML_FILE";
    
    /**
     * Writing XML file, %1 ...
     */
    public static final String WRITING_XML = "WRITING_XML";
    
    /**
     * Writing XML string ...
     */
    public static final String WRITING_XML_STRING = "WRITING_XML_STRING";
    
    /**
     * Parse failed.  XML file (%1) not found.
     */
    public static final String XML_FILE_NOT_FOUND = "XML_FILE_NOT_FOUND";

    /**
     * Unregistered XML instance.  NameSpace manager runtime error.
     */
    public static final String UNREGISTERED_INST = "UNREGISTERED_INST";

    /**
     * Unknown namespace: %1
     */
    public static final String UNKNOWN_NAMESPACE = "UNKNOWN_NAMESPACE";

    /**
     * Registering instance to class=%1, NS=%2, instance=%3 ...
     * %1 Class name.
     * %2 Namespace.
     * %3 Instance name.
     */
    public static final String REGISTERING_INST = "REGISTERING_INST";

    /**
     * Registering XML instance to NameSpace=%1 ...
     * %1 NameSpace name.
     */
    public static final String REGISTERING_XML_INST = "REGISTERING_XML_INST";

    /**
     * Registering resource bundle instance: class=%1, NS=%2, instance=%3 ...
     * %1 Class name.
     * %2 Namespace.
     * %3 Instance name.
     */
    public static final String REGISTERING_RB_INST = "REGISTERING_RB_INST";

    /**
     * Registering resource bundle list instance: class=%1, NS=%2, instance=%3 ...
     * %1 Class name.
     * %2 Namespace.
     * %3 Instance name.
     */
    public static final String REGISTERING_RBLIST_INST = "REGISTERING_RBLIST_INST";

    /**
     * Logon to site ...
     */
    public static final String LOGON_TO_SITE = "LOGON_TO_SITE";
    
    /**
     * Logon to store ...
     */
    public static final String LOGON_TO_STORE = "LOGON_TO_STORE";
    
    /**
     * Registered shopper.
     */
    public static final String REGISTERED_SHOPPER = "REGISTERED_SHOPPER";

    /**
     * Returns the localized message based on the specified ID.
     *
     * @param id A message identifier. 
     */
    public static final String
    get(String id)
    {
        // Uses the configured locale; the overloads below accept an explicit one.
        return get(id, Configuration.getLocale());
    }

    /**
     * Returns the localized message based on the specified ID.
     *
     * @param id A message identifier. 
     * @param locale Locale of the message text to return.
     */
    public static final String
    get(String id, Locale locale)
    {
        String msg = null;
        
        // Bundles are cached per locale, so a load failure is retried on the next call instead of
        // being cached.
        ResourceBundle bundle = (ResourceBundle)_bundles.get(locale);
        if (bundle == null) {
            try
            {
                bundle = ResourceBundle.getBundle("com.ibm.commerce.tools.properties.Messages", locale);
                if (bundle != null) {
                    _bundles.put(locale, bundle);
                }
            } catch (Throwable ex) {
                Log.error("Could not load Messages resource bundle for locale: " + locale, ex);
            }
        }
        
        if (bundle == null) {
            // With no bundle, the key itself is returned as the message and nothing is
            // substituted.
            return id;
        }
        
        try
        {
            // Surrounding whitespace is trimmed from the resource value.
            msg = bundle.getString(id).trim();
        }
        catch (MissingResourceException ex)
        {
            // Assume a resource error and return what they asked for.
            Log.error(Errors.get("UNKNOWN_MESSAGE", id));
        }
        // A missing key falls back to the key text, so callers never get null from this method.
        if (msg == null) {
            msg = id;
        }

        return msg;
    }

    /**
     * Returns the localized message based on the specified ID and substitution
     * string.
     *
     * @param id A message identifier. 
     * @param substArg Substitution argument used when extracting the message
     *      from the resource bundle using the specified ID.
     */
    public static final String
    get(String id, Object substArg)
    {
        return get(id, substArg, Configuration.getLocale());
    }
    
    /**
     * Returns the localized message based on the specified ID and substitution
     * string.
     *
     * @param id A message identifier. 
     * @param substArg Substitution argument used when extracting the message
     *      from the resource bundle using the specified ID.
     * @param locale Locale of the message text to return.
     */
    public static final String
    get(String id, Object substArg, Locale locale)
    {
        // Every "%1" in the message is replaced; a null argument appears as the text "null".
        return Util.replace(get(id, locale), "%1", convertToString(substArg));
    }

    /**
     * Returns the localized message based on the specified ID and substitution
     * string.
     *
     * @param id A message identifier. 
     * @param substArg1 Substitution argument used when extracting the message
     *      from the resource bundle using the specified ID.
     * @param substArg2 Substitution argument used when extracting the message
     *      from the resource bundle using the specified ID.
     */
    public static final String
    get(String id, Object substArg1, Object substArg2)
    {
        return get(id, substArg1, substArg2, Configuration.getLocale());
    }

    /**
     * Returns the localized message based on the specified ID and substitution
     * string.
     *
     * @param id A message identifier. 
     * @param substArg1 Substitution argument used when extracting the message
     *      from the resource bundle using the specified ID.
     * @param substArg2 Substitution argument used when extracting the message
     *      from the resource bundle using the specified ID.
     * @param locale Locale of the message text to return.
     */
    public static final String
    get(String id, Object substArg1, Object substArg2, Locale locale)
    {
        // Replacements run in order %1 then %2, so argument text that contains "%2" is itself
        // replaced by the second argument.
        return Util.replace(Util.replace(get(id, locale), "%1", convertToString(substArg1)), "%2", convertToString(substArg2));
    }

    /**
     * Returns the localized message based on the specified ID and substitution
     * string.
     *
     * @param id A message identifier. 
     * @param substArg1 Substitution argument used when extracting the message
     *      from the resource bundle using the specified ID.
     * @param substArg2 Substitution argument used when extracting the message
     *      from the resource bundle using the specified ID.
     * @param substArg3 Substitution argument used when extracting the message
     *      from the resource bundle using the specified ID.
     */
    public static final String
    get(String id, Object substArg1, Object substArg2, Object substArg3)
    {
        return get(id, substArg1, substArg2, substArg3, Configuration.getLocale());
    }

    /**
     * Returns the localized message based on the specified ID and substitution
     * string.
     *
     * @param id A message identifier. 
     * @param substArg1 Substitution argument used when extracting the message
     *      from the resource bundle using the specified ID.
     * @param substArg2 Substitution argument used when extracting the message
     *      from the resource bundle using the specified ID.
     * @param substArg3 Substitution argument used when extracting the message
     *      from the resource bundle using the specified ID.
     * @param locale Locale of the message text to return.
     */
    public static final String
    get(String id, Object substArg1, Object substArg2, Object substArg3, Locale locale)
    {
        return Util.replace(Util.replace(Util.replace(get(id, locale), "%1", convertToString(substArg1)), "%2", convertToString(substArg2)), "%3", convertToString(substArg3));
    }

    /**
     * Keys are Locale objects; Hashtable is synchronized, but two threads may still load the same
     * bundle at once, and the last put wins.
     */
    private static Hashtable _bundles = new Hashtable();
    
    private static final String
    convertToString(Object obj)
    {
        String s = "null";
        if (obj != null) {
            s = obj.toString();
        }
        
        return s;
    }
}
