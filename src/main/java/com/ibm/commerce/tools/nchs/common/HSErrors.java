package com.ibm.commerce.tools.nchs.common;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up localized error text by handle, with %1..%3 placeholder substitution; falls back to the
 * handle itself when no text is found.
 */
public final class HSErrors
{
  static final String copyRight = "(C) Copyright Sample Vendor 1998";
  
  /**
   * Loaded bundles cached per locale; Hashtable keeps concurrent puts safe, though two threads may
   * both load the same bundle.
   */
  private static Hashtable bundles = new Hashtable();

  /**
   * For the passed in error handle, return the corresponding String using the
   * system locale.
   */

  public static final String get(String error_handle)
  {
    // Uses the configured locale, not the JVM default.
    return get(error_handle,
               Configuration.getLocale());
  }

  /**
   * For the passed in error handle, return the corresponding String using the
   * system locale. This method handles variable substitution
   */

  public static final String get(String error_handle, Object obj1)
  {
    return get(error_handle, obj1, Configuration.getLocale());
  }

  /**
   * For the passed in error handle, return the corresponding String using the
   * system locale. This method handles variable substitution
   */

  public static final String get(String error_handle, Object obj1, Object obj2)
  {
    return get(error_handle, obj1, obj2, Configuration.getLocale());
  }

  /**
   * For the passed in error handle, return the corresponding String using the
   * system locale. This method handles variable substitution
   */

  public static final String get(String error_handle, Object obj1, Object obj2, Object obj3)
  {
    return get(error_handle, obj1, obj2, obj3, Configuration.getLocale());
  }

  /**
   * For the passed in error handle, return the corresponding String using the
   * supplied locale. This method handles variable substitution
   */

  public static final String get(String error_handle, Object obj1, Object obj2, Object obj3, Locale locale)
  {
      // Placeholders are replaced in order %1, %2, %3, so an argument whose text contains "%2" or
      // "%3" is itself substituted later. Null arguments throw NullPointerException from toString.
      return Util.replace(Util.replace(Util.replace(get(error_handle, locale), "%1", obj1.toString()), "%2", obj2.toString()), "%3", obj3.toString());
  }

  /**
   * For the passed in error handle, return the corresponding String using the
   * supplied locale. This method handles variable substitution
   */

  public static final String get(String error_handle, Object obj1, Object obj2, Locale locale)
  {
      return Util.replace(Util.replace(get(error_handle, locale), "%1", obj1.toString()), "%2", obj2.toString());
  }

  /**
   * For the passed in error handle, return the corresponding String using the
   * supplied locale. This method handles variable substitution
   */

  public static final String get(String error_handle, Object obj, Locale locale) 
  {
      return Util.replace(get(error_handle, locale), "%1", obj.toString());
  }

  /**
   * For the passed in error handle, return the corresponding String using the
   * supplied locale.
   */

  public static final String get(String error_handle, Locale locale)
  {
    // A null locale makes Hashtable.get throw NullPointerException before any lookup.
    ResourceBundle bundle = (ResourceBundle)bundles.get(locale);

    if (bundle == null)
    {
      try
      {
        // Throwable is caught so a missing or broken bundle is only logged and the handle is
        // returned instead.
        bundle = ResourceBundle.getBundle("com.ibm.commerce.tools.nchs.properties.HSErrors", locale);
        if (bundle != null)
          bundles.put(locale, bundle);

      }
      catch (Throwable t)
      {
        Log.error("Could not load Errors resource bundle for locale: " + locale, t); 
      }
    }

    if (bundle == null)
    {
      // With no bundle, the raw handle is returned so callers always get a non-null string.
      return error_handle;
    }

    String error_str = null;

    // Message text is trimmed, so leading or trailing spaces in the properties file are lost.
    try { error_str = bundle.getString(error_handle).trim(); }
    catch (MissingResourceException mre)
    {
      
      // A handle missing from the bundle is logged through the general Errors table and then
      // returned as is.
      Log.error(Errors.get("UNKNOWN_ERROR",  error_handle));

    }

    if (error_str == null)
    {
      return error_handle;
    }

    return error_str;
  }
  /**
   * Handle names; each value is the same as its constant name and must match a key in the HSErrors
   * properties bundle.
   */
  public static final String NC_NOT_RUNNING               = "NC_NOT_RUNNING";
  public static final String STORENAME_ALREADY_USED       = "STORENAME_ALREADY_USED";
  public static final String ERROR_PUBLISH                = "ERROR_PUBLISH";
  public static final String ERROR_PUBLISH_LOCKED         = "ERROR_PUBLISH_LOCKED";
  public static final String BUSY_PUBLISHING              = "BUSY_PUBLISHING";
  public static final String DUPLICATE_STORENAME          = "DUPLICATE_STORENAME";
  public static final String DUPLICATE_DIRNAME            = "DUPLICATE_DIRNAME";
  public static final String RESERVED_DIRNAME             = "RESERVED_DIRNAME";
  public static final String BUSY_WRITING_SETTINGS	  = "BUSY_WRITING_SETTINGS";
  public static final String ERROR_CREATE_PLAN            = "ERROR_CREATE_PLAN";
  public static final String ERROR_PUBLISH_PAGES          = "ERROR_PUBLISH_PAGES";
  public static final String SET_UP_MISSING_TAX_OR_SHIPPING_CATEGORY    = "SET_UP_MISSING_TAX_OR_SHIPPING_CATEGORY";
  public static final String NULL_CURRENCY                = "NULL_CURRENCY";
  public static final String INVALID_SAMPLE_INSTALL_ARG   = "INVALID_SAMPLE_INSTALL_ARG";
  public static final String CONNECTION_TIMED_OUT         = "CONNECTION_TIMED_OUT";
  public static final String ERROR_CREATING_SAMPLE_STORE_ID      = "ERROR_CREATING_SAMPLE_STORE_ID";
  public static final String ERROR_CREATING_SERVICES_STORE_ID    = "ERROR_CREATING_SERVICES_STORE_ID";  
  public static final String ERROR_READING_SERVER_RESPONSE       = "ERROR_READING_SERVER_RESPONSE";  
  public static final String ERROR_CREATING_CHS_CATEGORY         = "ERROR_CREATING_CHS_CATEGORY";  
  public static final String ERROR_RETRIEVING_CHS_CATEGORY       = "ERROR_RETRIEVING_CHS_CATEGORY";  
  public static final String ERROR_OPENING_STORE                 = "ERROR_OPENING_STORE";  
  public static final String ERROR_PUBLISHING_SAMPLE_STORE       = "ERROR_PUBLISHING_SAMPLE_STORE";  
  public static final String ERROR_PUBLISHING_SERVICES_STORE     = "ERROR_PUBLISHING_SERVICES_STORE";
  public static final String SERVER_ERROR_MESSAGE         = "SERVER_ERROR_MESSAGE";
  public static final String DEFAULT_SERVER_ERROR_MESSAGE         = "DEFAULT_SERVER_ERROR_MESSAGE";
  public static final String DB_SESSION_ERROR             = "DB_SESSION_ERROR";
  public static final String INIT_ERROR                   = "INIT_ERROR";
  public static final String USER_NOT_EXIST               = "USER_NOT_EXIST";
  public static final String USER_ALREADY_EXISTS          = "USER_ALREADY_EXISTS";
  public static final String PWD_CONFIRM_FAILED           = "PWD_CONFIRM_FAILED";
  public static final String SECURITY_VIOLATION           = "SECURITY_VIOLATION";
  public static final String ERROR_MUST_PUBLISH = "ERROR_MUST_PUBLISH";
}
