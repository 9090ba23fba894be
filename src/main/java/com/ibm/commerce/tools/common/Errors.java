package com.ibm.commerce.tools.common;

import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *
 *	Errors class contains the error message keys for the application.
 *  usage : 
 *	the key is looked up in the Errors resource bundle and any
 *	occurrences of %1, %2 and %3 in the message are replaced with
 *	the given arguments, for example
 *  sMessage=Errors.get(Errors.FILE_NOT_FOUND,fileName,dir)
 *
 */

public final class Errors {

  final static String copyRight = "(C) Copyright Example Holdings 1998";
  /**
   * Cache of loaded bundles keyed by Locale; entries are never evicted.
   */
  private static Hashtable bundles = new Hashtable();

	//Configuration Load Mesages
	public static final String NCCONF_NO_EXIST="NCCONF_NO_EXIST";
	public static final String BASEDIR_NO_EXIST="BASEDIR_NO_EXIST";
	public static final String CONFIGDIR_NO_EXIST="CONFIGDIR_NO_EXIST";
	public static final String CONFIG_NOT_DEFINED="CONFIG_NOT_DEFINED"; 

  public static final String ERROR_LOAD_CONFIG = "ERROR_LOAD_CONFIG";
  public static final String DBERROR_LOAD_CONFIG = "DBERROR_LOAD_CONFIG";
  public static final String CONFIG_NOT_LOADED = "CONFIG_NOT_LOADED";
  public static final String ERROR_LOAD_NC_CONFIG = "ERROR_LOAD_NC_CONFIG";
  public static final String ERROR_LOAD_DLL = "ERROR_LOAD_DLL";

  //Messages for session and security handling
  public static final String ERROR_LOAD_INST = "ERROR_LOAD_INST";
  public static final String ERROR_CHECK_ACCESS = "ERROR_CHECK_ACCESS";
  public static final String ERROR_AUTH_SESSION = "ERROR_AUTH_SESSION";
  public static final String ERROR_GRANT_ACCESS = "ERROR_GRANT_ACCESS";
  public static final String ERROR_REMOVE_ACCESS = "ERROR_REMOVE_ACCESS";
  public static final String ERROR_REMOVE_ALL_ACCESS = "ERROR_REMOVE_ALL_ACCESS";
  public static final String ERROR_CHECK_ADMIN_STATUS = "ERROR_CHECK_ADMIN_STATUS";
  public static final String ERROR_REGISTER_TASK = "ERROR_REGISTER_TASK";

  //Messages for tasks
  public static final String ERROR_LOAD_TASKS = "ERROR_LOAD_TASKS";
  public static final String UNREGISTERED_TASK = "UNREGISTERED_TASK"; 
  public static final String ERROR_CREATE_TASK = "ERROR_CREATE_TASK";
  public static final String BUSY_TRY_AGAIN = "BUSY_TRY_AGAIN";

  // Commonly used generic messages
	public static final String EXC_OCCURED = "EXC_OCCURED";
  public static final String IO_EXC_OCCURED = "IO_EXC_OCCURED";
  public static final String FILE_NOT_FOUND = "FILE_NOT_FOUND";
  public static final String ERROR_DEL_FILE = "ERROR_DEL_FILE";
  public static final String ERROR_COPY_FILE = "ERROR_COPY_FILE";
  public static final String ERROR_WRITE_FILE = "ERROR_WRITE_FILE";
  public static final String ERROR_CLOSE_FILE = "ERROR_CLOSE_FILE";
  public static final String ERROR_EXEC_CALL = "ERROR_EXEC_CALL";
  
  // keys to messages that might not have an associated string resource	
  public static final String UNKNOWN_MESSAGE="UNKNOWN_MESSAGE";
  public static final String UNKNOWN_ERROR="UNKNOWN_ERROR";
  public static final String UNKNOWN_STRING="UNKNOWN_STRING";

  //Messages for model descriptions
  public static final String ERROR_MODEL_DESC = "ERROR_MODEL_DESC";

  //Messages for resource bundles and property files
  public static final String PROPERTY_FILE_NOT_FOUND = "PROPERTY_FILE_NOT_FOUND";
  public static final String ERROR_LOAD_BUNDLE = "ERROR_LOAD_BUNDLE";
  public static final String ERROR_LOAD_PROPERTY_FILE = "ERROR_LOAD_PROPERTY_FILE";

  //Messages for model declarations
  public static final String ILLEGAL_MODEL_DECLARATION = "ILLEGAL_MODEL_DECLARATION";

  //Messages for logon
  public static final String PWD_CONFIRM_FAILED="PWD_CONFIRM_FAILED";
  public static final String LOGON_INCORRECT="LOGON_INCORRECT";
  public static final String LOGONID_ALREADY_USED="LOGONID_ALREADY_USED";
  /**
   * The key string differs from the constant name: it is "STORE_NAME_ALREADY_USED".
   */
  public static final String STORENAME_ALREADY_USED="STORE_NAME_ALREADY_USED";

  //Messages for stores
  public static final String NO_STORE_DEFINED = "NO_STORE_DEFINED";

  //Messages for requests
  public static final String INVALID_URL = "INVALID_URL";
  public static final String ERROR_GET_COOKIES = "ERROR_GET_COOKIES";
  public static final String ERROR_GET_DOCUMENT = "ERROR_GET_DOCUMENT";
  public static final String ERROR_GET_RESPONSE = "ERROR_GET_RESPONSE";
  public static final String ERROR_SENDING_REQUEST = "ERROR_SENDING_REQUEST";

  // Messages for parsing
  public static final String UNEXPECTED_TOKEN = "UNEXPECTED_TOKEN";
  public static final String INVALID_CHARACTER = "INVALID_CHARACTER";
  public static final String INVALID_ID = "INVALID_ID";
  
  //Messages for XML handling
  public static final String ERROR_PARSE_XML = "ERROR_PARSE_XML";
  public static final String ERROR_WRITE_XML = "ERROR_WRITE_XML";
  public static final String XML_FILE_NOT_SET = "XML_FILE_NOT_SET";
  public static final String XML_FILE_NOT_FOUND = "XML_FILE_NOT_FOUND";
  public static final String XML_DIR_NOT_SET = "XML_DIR_NOT_SET";
  public static final String ROOT_NOT_HASHTABLE = "ROOT_NOT_HASHTABLE";
  
  // Messages for sessions
  public static final String ERROR_SET_COOKIE = "ERROR_SET_COOKIE";      	
  public static final String INVALID_SESSION = "INVALID_SESSION";
  
  //Messages for page generation
  public static final String ERROR_GEN_PAGE = "ERROR_GEN_PAGE";
  /**
   * The key string is "ERROR_GEN_PARSE", not the constant name.
   */
  public static final String ERROR_PARSE_PAGE = "ERROR_GEN_PARSE";
  

  //Messages for request parameters
  public static final String MISSING_PARAM="MISSING_PARAM";
  public static final String MISSING_CURRENCY="MISSING_CURRENCY";
  
  // Generic messages
  public static final String EXCEPTION_OCCURED = "EXCEPTION_OCCURED";
  public static final String ERROR_NEW_CATEGORY = "ERROR_NEW_CATEGORY";
  public static final String ERROR_NEW_COUNTRY  = "ERROR_NEW_COUNTRY";
  public static final String ERROR_NEW_CURRENCY = "ERROR_NEW_CURRENCY";

  /**
   * Gets the message for the specified key [key] in the current
   * locale.
	*
   * @param    key    String specifying the message to look up
   * @return  String the message in the current locale
   */

  public static final String get(String key)
  {
    // The no-locale overloads use Configuration.getLocale(), which is the JVM default before
    // configuration is loaded.
    return get(key, Configuration.getLocale());
  }

  public static final String get(String key, Object rep)
  {
    return get(key, rep, Configuration.getLocale());
  }

  public static final String get(String key, Object rep1, Object rep2)
  {
    return get(key, rep1, rep2, Configuration.getLocale());
  }

  public static final String get(String key, Object rep1, Object rep2, Object rep3)
  {
    return get(key, rep1, rep2, rep3, Configuration.getLocale());
  }

  public static final String get(String key, Object rep1, Object rep2, Object rep3, Locale loc)
  {
    // Replacements run in the order %1, %2, %3, so any "%2" or "%3" inside the text substituted
    // for %1 is replaced as well. A null argument appears as "null".
    return Util.replace(Util.replace(
      Util.replace(get(key, loc),"%1",convertToString(rep1)),
                                 "%2",convertToString(rep2)),
                                 "%3",convertToString(rep3));
  }

  public static final String get(String key, Object rep1, Object rep2, Locale loc)
  {
    return Util.replace(Util.replace(get(key,loc),"%1",convertToString(rep1)),
                                                  "%2",convertToString(rep2));
  }

  public static final String get(String key, Object rep, Locale loc)
  {
    return Util.replace(get(key,loc),"%1",convertToString(rep));
  }

  /**
   * Gets the message for the specified key [key] in the given
   * locale.
   * <p>
   * The text message is looked up in the resource bundle
   * com.ibm.commerce.tools.properties.Errors for the locale. Loaded
   * bundles are cached per locale. If no bundle or no message is
   * found, the key itself is returned.
   *
   * @param    key        String specifying the message to look up
   * @param    loc        the locale of the message
   * @return  String      the message in the given locale
   */

  public static final String get(String key, Locale loc)
  {
    ResourceBundle bundle = (ResourceBundle)bundles.get(loc);
    if ( bundle == null)
    {
      try
      {
        bundle = ResourceBundle.getBundle("com.ibm.commerce.tools.properties.Errors", loc);
        // A failed lookup is not cached, so every call for that locale tries to load the bundle
        // again.
        if ( bundle != null )
        {
          bundles.put(loc,bundle);
        }
      }
      catch (Throwable t)
      {
        Log.error("Could not load Errors resource bundle for locale: " + loc, t);
      }
    }
    if (bundle == null)
    {
      return key;
    }
    String retVal=null;
    try
    {
      // Messages are trimmed before use.
      retVal = bundle.getString(key).trim();
    }
    catch (MissingResourceException e) {
      // An unknown key logs an error and falls back to returning the key itself. If UNKNOWN_ERROR
      // is itself missing, its key is returned without further lookup.
      if (!Errors.UNKNOWN_ERROR.equals(key))
        Log.error(get(Errors.UNKNOWN_ERROR,key));
    }
    if (retVal == null)
    {
      return key;
    }
    return retVal;
  }

  private static final String convertToString (Object obj)
  {
    if ( obj == null )
      return "null";
    else
      return obj.toString();
  }
}
