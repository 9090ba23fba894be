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
 * Same lookup and substitution rules as HSErrors, but for informational messages from the
 * HSMessages bundle.
 */
public final class HSMessages
{
  static final String copyRight = "(C) Copyright Sample Vendor 1998";
  
  private static Hashtable bundles = new Hashtable();

  /**
   * For the passed in message handle, return the corresponding String using the
   * system locale.
   */

  public static final String get(String error_handle)
  {
    return get(error_handle,
               Configuration.getLocale());
  }

  /**
   * For the passed in message handle, return the corresponding String using the
   * system locale. This method handles variable substitution
   */

  public static final String get(String error_handle, Object obj1)
  {
    return get(error_handle, obj1, Configuration.getLocale());
  }

  /**
   * For the passed in message handle, return the corresponding String using the
   * system locale. This method handles variable substitution
   */

  public static final String get(String error_handle, Object obj1, Object obj2)
  {
    return get(error_handle, obj1, obj2, Configuration.getLocale());
  }

  /**
   * For the passed in message handle, return the corresponding String using the
   * system locale. This method handles variable substitution
   */

  public static final String get(String error_handle, Object obj1, Object obj2, Object obj3)
  {
    return get(error_handle, obj1, obj2, obj3, Configuration.getLocale());
  }

  /**
   * For the passed in message handle, return the corresponding String using the
   * supplied locale. This method handles variable substitution
   */

  public static final String get(String error_handle, Object obj1, Object obj2, Object obj3, Locale locale)
  {
      return Util.replace(Util.replace(Util.replace(get(error_handle, locale), "%1", obj1.toString()), "%2", obj2.toString()), "%3", obj3.toString());
  }

  /**
   * For the passed in message handle, return the corresponding String using the
   * supplied locale. This method handles variable substitution
   */

  public static final String get(String error_handle, Object obj1, Object obj2, Locale locale)
  {
      return Util.replace(Util.replace(get(error_handle, locale), "%1", obj1.toString()), "%2", obj2.toString());
  }

  /**
   * For the passed in message handle, return the corresponding String using the
   * supplied locale. This method handles variable substitution
   */

  public static final String get(String error_handle, Object obj, Locale locale) 
  {
      return Util.replace(get(error_handle, locale), "%1", obj.toString());
  }

  /**
   * For the passed in message handle, return the corresponding String using the
   * supplied locale.
   */

  public static final String get(String error_handle, Locale locale)
  {
    ResourceBundle bundle = (ResourceBundle)bundles.get(locale);

    if (bundle == null)
    {
      try
      {
        // A locale whose bundle fails to load is not cached, so every call for it tries again and
        // logs again.
        bundle = ResourceBundle.getBundle("com.ibm.commerce.tools.nchs.properties.HSMessages", locale);
        if (bundle != null)
          bundles.put(locale, bundle);

      }
      catch (Throwable t)
      {
        Log.error("Could not load Messages resource bundle for locale: " + locale, t); 
      }
    }

    if (bundle == null)
    {
      return error_handle;
    }

    String error_str = null;

    // Trimmed like error text; a missing key is logged under UNKNOWN_MESSAGE and the handle is
    // returned.
    try { error_str = bundle.getString(error_handle).trim(); }
    catch (MissingResourceException mre)
    {
      
      Log.error(Errors.get("UNKNOWN_MESSAGE",  error_handle));

    }

    if (error_str == null)
    {
      return error_handle;
    }

    return error_str;
  }
  /**
   * Each value equals its constant name and must match a key in the HSMessages properties bundle.
   */
  public static final String REGISTERING_MERCHANT         = "REGISTERING_MERCHANT";
  public static final String MERCHANT_REGISTERED          = "MERCHANT_REGISTERED";
  public static final String DEFAULT_TAX_CODE             = "DEFAULT_TAX_CODE";
  public static final String DEFAULT_REDIRECTED_PAGE      = "DEFAULT_REDIRECTED_PAGE";
  public static final String DEFAULT_CATALOG_TITLE        = "DEFAULT_CATALOG_TITLE";
  public static final String DEFAULT_CATALOG_DESC         = "DEFAULT_CATALOG_DESC";
  public static final String DEF_CATALOG_CREATED          = "DEF_CATALOG_CREATED";
  public static final String INVALID_CATALOG_XML          = "INVALID_CATALOG_XML";
  public static final String STORE_ADMIN          = "STORE_ADMIN";  
  public static final String ORDER_ADMIN          = "ORDER_ADMIN";
  public static final String CATALOG_ADMIN          = "CATALOG_ADMIN";
  

}
