/*
 * Describes a server message by key, bundle, severity and type, and predefines as constants the
 * messages the server uses. Constructors chain from the fullest form down to the four-argument
 * base. The short forms fill in error severity and pick the bundle from the type: a user message
 * gets the user bundle and any other type the system bundle. The getters for the user text fall
 * back to the message key and bundle when no separate user key or bundle was given, and toString
 * prefixes the system identifier when one is present.
 */
package com.ibm.commerce.ras;

import java.io.Serializable;

/**
 * A message of the server: its key in a resource bundle, the bundle, its severity, whether it is
 * meant for the user or for the system log, and the identifier printed in front of its text.
 * Exceptions carry one; ECMessageHelper turns it into text and ECMessageLog writes it.
 *
 * Severities are the bits used by the message classes: 1 error, 2 warning, 4 status, 8 debug,
 * 16 information. Types: 1 user message, 2 system message.
 */
public class ECMessage implements Serializable {

   /**
    * Each severity is a single distinct bit, so OR-ing error and warning gives 3, and each
    * severity can be tested with a mask.
    */
   public static final long SEVERITY_ERROR = 1L;
   public static final long SEVERITY_WARNING = 2L;
   public static final long SEVERITY_STATUS = 4L;
   public static final long SEVERITY_DEBUG = 8L;
   public static final long SEVERITY_INFO = 16L;

   /**
    * The type picks the default bundle in the two- and three-argument constructors: any value
    * other than TYPE_USER selects the system bundle.
    */
   public static final int TYPE_USER = 1;
   public static final int TYPE_SYSTEM = 2;

   /** The bundles of the messages listed below, named after this class's package. */
   public static final String USER_RESOURCE_BUNDLE = ECMessage.class.getPackage().getName() + ".properties.ecUserMessages";
   /**
    * Both bundle names are computed from the class's package when the class loads, so moving the
    * class changes both names.
    */
   public static final String SYSTEM_RESOURCE_BUNDLE = ECMessage.class.getPackage().getName() + ".properties.ecSystemMessages";

   /**
    * -1 marks a message with no number; only the numbered constructor sets it.
    */
   private long number = -1L;
   private long severity;
   private int type;
   private String key;
   /**
    * Null for a message made from plain text, where the key is the text itself.
    */
   private String resourceBundle;
   /**
    * These three stay null unless the six-, seven- or eight-argument constructor sets them; the
    * user getters then fall back to the key and bundle.
    */
   private String userResourceBundle;
   private String systemMessageIdentifier;
   private String userKey;

   /** A message given as plain text: the text is its key, and with no bundle it is shown as is. */
   public ECMessage(String text) {
      // Error severity and user type with a null bundle, so both getDefaultResourceProperty and
      // getUserResourceProperty return null for such a message.
      this(SEVERITY_ERROR, TYPE_USER, text, null);
   }

   /** A message of the given type whose key is looked up in the bundle of that type. */
   public ECMessage(int type, String key) {
      // Example: new ECMessage(TYPE_SYSTEM, k) becomes severity 1, type 2, key k and the system
      // bundle.
      this(SEVERITY_ERROR, type, key);
   }

   public ECMessage(long severity, int type, String key) {
      // Example: type 1 gives USER_RESOURCE_BUNDLE; type 2, 0 or any other value gives
      // SYSTEM_RESOURCE_BUNDLE.
      this(severity, type, key, type == TYPE_USER ? USER_RESOURCE_BUNDLE : SYSTEM_RESOURCE_BUNDLE);
   }

   public ECMessage(long severity, int type, String key, String resourceBundle) {
      // The base that every other constructor chains to; the number stays -1 and the user key,
      // user bundle and identifier stay null here.
      this.severity = severity;
      this.type = type;
      this.key = key;
      this.resourceBundle = resourceBundle;
   }

   /** With the bundle of the user's text and the identifier printed in front of the system text. */
   public ECMessage(long severity, int type, String key, String resourceBundle, String userResourceBundle,
         String systemMessageIdentifier) {
      this(severity, type, key, resourceBundle);
      this.userResourceBundle = userResourceBundle;
      this.systemMessageIdentifier = systemMessageIdentifier;
   }

   /** As above, with the key of the user's text when it differs from the system key. */
   public ECMessage(long severity, int type, String key, String resourceBundle, String userResourceBundle,
         String systemMessageIdentifier, String userKey) {
      this(severity, type, key, resourceBundle, userResourceBundle, systemMessageIdentifier);
      this.userKey = userKey;
   }

   /**
    * The numbered form: the first argument is the message number (CWXBE2000E has 0x7d0), the fifth
    * the severity.
    */
   public ECMessage(long number, int type, String key, String resourceBundle, long severity,
         String systemMessageIdentifier, String userKey, String userResourceBundle) {
      // The argument order differs from the other constructors, with severity fifth and the user
      // bundle last, so the arguments are reordered before chaining. Since number and severity are
      // both long, swapping them by mistake still compiles.
      this(severity, type, key, resourceBundle, userResourceBundle, systemMessageIdentifier, userKey);
      this.number = number;
   }

   /**
    * getMessageKey and getKey return the same field.
    */
   public String getMessageKey() {
      return key;
   }

   public String getKey() {
      return key;
   }

   /** The key of the user's text: the user key when one was given, else the message key. */
   public String getUserMessageKey() {
      // Example: key A with user key B gives B; with no user key it gives A.
      return userKey != null ? userKey : key;
   }

   public int getType() {
      return type;
   }

   public long getSeverity() {
      return severity;
   }

   public long getNumber() {
      return number;
   }

   /** The bundle the key is looked up in. */
   public String getDefaultResourceProperty() {
      return resourceBundle;
   }

   /** The bundle of the user's text: the user bundle when one was given, else the message's bundle. */
   public String getUserResourceProperty() {
      // Example: a system message with no user bundle gives the system bundle here too, so its
      // user text is looked up in the same bundle as its system text.
      return userResourceBundle != null ? userResourceBundle : resourceBundle;
   }

   public String getSystemMessageIdentifier() {
      return systemMessageIdentifier;
   }

   public String toString() {
      // Example: identifier X and key K give "X K"; with no identifier only the key is returned,
      // which may itself be null.
      return systemMessageIdentifier != null ? systemMessageIdentifier + " " + key : key;
   }

   /**
    * The only debug-severity constant; as a system message its text is looked up in the system
    * bundle.
    */
   public static final ECMessage _DBG_CMD_ISOLATED_CMD_NAME = new ECMessage(SEVERITY_DEBUG, TYPE_SYSTEM, "_DBG_CMD_ISOLATED_CMD_NAME", SYSTEM_RESOURCE_BUNDLE);
   /**
    * Every constant below uses the four-argument constructor, so its number is -1 and its user
    * key, user bundle and identifier are null. User-type constants name the user bundle and
    * system-type ones the system bundle, the same choice the three-argument constructor would
    * make.
    */
   public static final ECMessage _ERR_AUTHENTICATE_CONTEXT = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_AUTHENTICATE_CONTEXT", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_BAD_CATALOG_STORE_REL = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_BAD_CATALOG_STORE_REL", SYSTEM_RESOURCE_BUNDLE);
   /**
    * A user message, so getUserMessageKey and getUserResourceProperty fall back to this same key
    * and the user bundle.
    */
   public static final ECMessage _ERR_BAD_CATENTRY_STORE_REL = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_BAD_CATENTRY_STORE_REL", USER_RESOURCE_BUNDLE);
   /**
    * _ERR_BAD_CMD_PARAMETER is a system message while _ERR_BAD_MISSING_CMD_PARAMETER is a user
    * message, so their texts come from different bundles.
    */
   public static final ECMessage _ERR_BAD_CMD_PARAMETER = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_BAD_CMD_PARAMETER", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_BAD_MISSING_CMD_PARAMETER = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_BAD_MISSING_CMD_PARAMETER", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_BAD_PARMS = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_BAD_PARMS", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_BAD_STORE_STATE = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_BAD_STORE_STATE", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_BSAFE_FUNCTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_BSAFE_FUNCTION", SYSTEM_RESOURCE_BUNDLE);
   /**
    * _ERR_CATALOG_NOT_EXISTING is a user message, but its _IN_STORE form is a system message with
    * its text in the system bundle.
    */
   public static final ECMessage _ERR_CATALOG_NOT_EXISTING = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_CATALOG_NOT_EXISTING", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CATALOG_NOT_EXISTING_IN_STORE = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_CATALOG_NOT_EXISTING_IN_STORE", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CATENTRY_NOT_EXISTING_IN_STORE = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_CATENTRY_NOT_EXISTING_IN_STORE", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CATGROUP_NOT_EXISTING_IN_STORE = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_CATGROUP_NOT_EXISTING_IN_STORE", SYSTEM_RESOURCE_BUNDLE);
   /**
    * _ERR_CAT_NOT_EXISTING is a system message, while the not-published and not-viewable catalog
    * messages after it are user messages.
    */
   public static final ECMessage _ERR_CAT_NOT_EXISTING = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_CAT_NOT_EXISTING", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CAT_NOT_PUBLISHED = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_CAT_NOT_PUBLISHED", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CAT_NOT_VIEWABLE = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_CAT_NOT_VIEWABLE", USER_RESOURCE_BUNDLE);
   /**
    * These command messages mix types: the bad exec, not found, invalid data format and missing
    * parameter messages are user messages, while _ERR_CMD_INVALID_PARAM is a system message.
    */
   public static final ECMessage _ERR_CMD_BAD_EXEC_CMD = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_CMD_BAD_EXEC_CMD", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CMD_CMD_NOT_FOUND = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_CMD_CMD_NOT_FOUND", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CMD_INVALID_DATAFORMAT = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_CMD_INVALID_DATAFORMAT", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CMD_INVALID_PARAM = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_CMD_INVALID_PARAM", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CMD_MISSING_PARAM = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_CMD_MISSING_PARAM", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_COMMAND_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_COMMAND_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_COMM_ERR1 = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_COMM_ERR1", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CONTRACT_CMD_EXEC = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_CONTRACT_CMD_EXEC", SYSTEM_RESOURCE_BUNDLE);
   /**
    * Both store identifier contract messages and the contract-not-found message are user messages,
    * unlike _ERR_CONTRACT_CMD_EXEC above.
    */
   public static final ECMessage _ERR_CONTRACT_DUPLICATE_STORE_IDENTIFIER = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_CONTRACT_DUPLICATE_STORE_IDENTIFIER", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CONTRACT_INCORRECT_STORE_IDENTIFIER = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_CONTRACT_INCORRECT_STORE_IDENTIFIER", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CONTRACT_NOT_FOUND = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_CONTRACT_NOT_FOUND", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CREATE_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_CREATE_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_CTXMGMT_DUPLICATE_KEY_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_CTXMGMT_DUPLICATE_KEY_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   /**
    * The date and time part messages (day, hour, minute, month, second, year) are all system
    * messages with error severity.
    */
   public static final ECMessage _ERR_DAY_ERROR = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_DAY_ERROR", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_DB_CONNECTION_MISSING = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_DB_CONNECTION_MISSING", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_DB_ERROR_RETURNED = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_DB_ERROR_RETURNED", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_DIDNT_LOGON = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_DIDNT_LOGON", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_DIDNT_SET_MERCHANT = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_DIDNT_SET_MERCHANT", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_DIDNT_SET_ORDER = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_DIDNT_SET_ORDER", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_DIDNT_SET_PAYMENT_ATTRIB = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_DIDNT_SET_PAYMENT_ATTRIB", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_DIDNT_SET_PRODUCT = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_DIDNT_SET_PRODUCT", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_DIDNT_SET_TOTAL_AMOUNT = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_DIDNT_SET_TOTAL_AMOUNT", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_DUPLICATE_KEY_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_DUPLICATE_KEY_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_DUPLICATE_RECORD = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_DUPLICATE_RECORD", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_EXPORT_NAME_INVALID = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_EXPORT_NAME_INVALID", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_EX_ERROR_XMLPARSER = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_EX_ERROR_XMLPARSER", SYSTEM_RESOURCE_BUNDLE);
   /**
    * The schema size message is a user message, while the file-not-found message that follows is a
    * system message.
    */
   public static final ECMessage _ERR_FILE_EXCEED_SCHEMASZ = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_FILE_EXCEED_SCHEMASZ", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_FILE_NOT_FOUND = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_FILE_NOT_FOUND", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_FINDER_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_FINDER_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_FORWARD_VIEW_ERROR = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_FORWARD_VIEW_ERROR", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_GENERIC = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_GENERIC", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_GENRIC_PARSE_XML_FILE = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_GENRIC_PARSE_XML_FILE", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_GETTING_CATEGORY_ATTR = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_GETTING_CATEGORY_ATTR", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_GETTING_CATEGORY_DESC = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_GETTING_CATEGORY_DESC", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_GETTING_CATENTRY_DESC = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_GETTING_CATENTRY_DESC", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_GET_CHILDCATEGORIES = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_GET_CHILDCATEGORIES", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_GET_PRODUCT_ATTRIBUTE = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_GET_PRODUCT_ATTRIBUTE", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_GET_ROOT_CATEGORIES = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_GET_ROOT_CATEGORIES", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_HOUR_ERROR = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_HOUR_ERROR", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_IMPORT_NAME_INVALID = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_IMPORT_NAME_INVALID", SYSTEM_RESOURCE_BUNDLE);
   /**
    * The incomplete configuration message is a user message; _ERR_WCS_CFG_ACCESS further down is
    * one as well.
    */
   public static final ECMessage _ERR_INCOMPLETE_CONFIG = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_INCOMPLETE_CONFIG", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_INVALID_COOKIE = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_INVALID_COOKIE", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_INVALID_INPUT = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_INVALID_INPUT", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_INVALID_METHOD = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_INVALID_METHOD", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_INVALID_PAYMENT_ACCOUNT = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_INVALID_PAYMENT_ACCOUNT", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_INVALID_PAYMENT_VERIFICATION_RESULT = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_INVALID_PAYMENT_VERIFICATION_RESULT", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_INVALID_TRADING = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_INVALID_TRADING", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_IO_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_IO_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_MINUTE_ERROR = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_MINUTE_ERROR", SYSTEM_RESOURCE_BUNDLE);
   /**
    * _ERR_MISSING_CMD_PARAMETER is a system message while the plural _ERR_MISSING_CMD_PARAMETERS
    * is a user message, so their texts come from different bundles.
    */
   public static final ECMessage _ERR_MISSING_CMD_PARAMETER = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_MISSING_CMD_PARAMETER", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_MISSING_CMD_PARAMETERS = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_MISSING_CMD_PARAMETERS", USER_RESOURCE_BUNDLE);
   /**
    * _ERR_MISSING_PARAMETER is a system message and _ERR_MISSING_PARMS a user message.
    */
   public static final ECMessage _ERR_MISSING_PARAMETER = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_MISSING_PARAMETER", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_MISSING_PARMS = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_MISSING_PARMS", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_MISSING_VER_CODE_VALID_CLASS = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_MISSING_VER_CODE_VALID_CLASS", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_MONTH_ERROR = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_MONTH_ERROR", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_MSG_CFG_NOT_INIT = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_MSG_CFG_NOT_INIT", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_MS_GENERIC_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_MS_GENERIC_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_MS_SEND_TRANSACTED_ERROR = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_MS_SEND_TRANSACTED_ERROR", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_NAMING_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_NAMING_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_NOT_ENTITLE_TO_THIS_CONTRACT = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_NOT_ENTITLE_TO_THIS_CONTRACT", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_NO_INVENTORY_DATA_FOUND = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_NO_INVENTORY_DATA_FOUND", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_NULL_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_NULL_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   /**
    * _ERR_PARSE_ECE and _ERR_PARSE_XML_FILE are user messages, while _ERR_PARSE_XML and
    * _ERR_GENRIC_PARSE_XML_FILE are system messages.
    */
   public static final ECMessage _ERR_PARSE_ECE = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_PARSE_ECE", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_PARSE_XML = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_PARSE_XML", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_PARSE_XML_FILE = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_PARSE_XML_FILE", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_PASSWORD_FAILED = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_PASSWORD_FAILED", SYSTEM_RESOURCE_BUNDLE);
   /**
    * Both payment messages here are user messages; the pay-policy function message that follows is
    * a system message.
    */
   public static final ECMessage _ERR_PAY_ACCOUNT_NOT_AVAILABLE = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_PAY_ACCOUNT_NOT_AVAILABLE", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_PAY_CURRENCY_CONVERT_FAIL = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_PAY_CURRENCY_CONVERT_FAIL", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_PAY_FUNCTION_NOT_SUPPORTED_FOR_PAY_POLICY = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_PAY_FUNCTION_NOT_SUPPORTED_FOR_PAY_POLICY", SYSTEM_RESOURCE_BUNDLE);
   /**
    * _ERR_PROD_NOT_EXISTING is a system message, while the not-published and not-viewable product
    * messages are user messages, as with the catalog messages above.
    */
   public static final ECMessage _ERR_PROD_NOT_EXISTING = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_PROD_NOT_EXISTING", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_PROD_NOT_PUBLISHED = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_PROD_NOT_PUBLISHED", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_PROD_NOT_VIEWABLE = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_PROD_NOT_VIEWABLE", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_PS_ENTRY_INVALID = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_PS_ENTRY_INVALID", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_REJCTED_REQUEST_PROHIB_ATTRS = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_REJCTED_REQUEST_PROHIB_ATTRS", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_REJCTED_REQUEST_PROHIB_CHARS = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_REJCTED_REQUEST_PROHIB_CHARS", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_REMOTE_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_REMOTE_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_REMOVE_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_REMOVE_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   /**
    * Among the retrieve messages, the catalog entry ID and price ones are system messages and the
    * rest, including the price list one, are user messages.
    */
   public static final ECMessage _ERR_RETRIEVE_CATENTRY_ID = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_RETRIEVE_CATENTRY_ID", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_RETRIEVE_LANGUAGE_ID = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_RETRIEVE_LANGUAGE_ID", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_RETRIEVE_MEMBER_GROUP_ID = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_RETRIEVE_MEMBER_GROUP_ID", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_RETRIEVE_MESSAGE_TYPE = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_RETRIEVE_MESSAGE_TYPE", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_RETRIEVE_ORG_ID = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_RETRIEVE_ORG_ID", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_RETRIEVE_PRICE = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_RETRIEVE_PRICE", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_RETRIEVE_PRICE_LIST = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_RETRIEVE_PRICE_LIST", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_RETRIEVE_STORE_CATEGORY_ID = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_RETRIEVE_STORE_CATEGORY_ID", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_RETRIEVE_STORE_ID = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_RETRIEVE_STORE_ID", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_RETRIEVE_STORE_REL_TYPE = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_RETRIEVE_STORE_REL_TYPE", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_RETRIEVE_TRANSPORT_ID = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_RETRIEVE_TRANSPORT_ID", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_RETRIEVE_USER_ID = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_RETRIEVE_USER_ID", USER_RESOURCE_BUNDLE);
   /**
    * The retrieving-object message is a system message, while the RMA state message that follows
    * is a user message.
    */
   public static final ECMessage _ERR_RETRIEVING_OBJECT = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_RETRIEVING_OBJECT", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_RMA_IN_INVALID_STATE_FOR_COMMAND = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_RMA_IN_INVALID_STATE_FOR_COMMAND", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_ROLLBACK_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_ROLLBACK_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   /**
    * The sitemap URL limit message is a user message.
    */
   public static final ECMessage _ERR_SCHED_SITEMAP_MAXURL_PARAM_EXCEEDS_MAX_VALUE = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_SCHED_SITEMAP_MAXURL_PARAM_EXCEEDS_MAX_VALUE", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_SECOND_ERROR = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_SECOND_ERROR", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_SEND_RAW_DATA_ERROR = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_SEND_RAW_DATA_ERROR", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_SEND_TEXT_ERROR = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_SEND_TEXT_ERROR", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_SEPARATING_CAT_ENTRIES = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_SEPARATING_CAT_ENTRIES", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_SERVER_INIT_FAIL = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_SERVER_INIT_FAIL", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_SERVLET_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_SERVLET_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_SQL_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_SQL_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_STORE_NOT_FOUND = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_STORE_NOT_FOUND", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_UNDEFINED_STORE_ID = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_UNDEFINED_STORE_ID", SYSTEM_RESOURCE_BUNDLE);
   /**
    * All upload messages from here to _ERR_UPLOAD_REFCMD_MISSING_CONFIG_PARAMS are user messages
    * with error severity.
    */
   public static final ECMessage _ERR_UPLOAD_FILECONTENTTYPE_NOTALLOWED = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_UPLOAD_FILECONTENTTYPE_NOTALLOWED", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_UPLOAD_FILESAVE_EXCEPTION = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_UPLOAD_FILESAVE_EXCEPTION", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_UPLOAD_FILESIZE_TOOBIG = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_UPLOAD_FILESIZE_TOOBIG", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_UPLOAD_FILETYPE_NOTALLOWED = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_UPLOAD_FILETYPE_NOTALLOWED", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_UPLOAD_JAR_CONTAINS_FILETYPE_NOTALLOWED = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_UPLOAD_JAR_CONTAINS_FILETYPE_NOTALLOWED", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_UPLOAD_MISSING_REFCMD = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_UPLOAD_MISSING_REFCMD", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_UPLOAD_REFCMD_MISSING_CONFIG_PARAMS = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_UPLOAD_REFCMD_MISSING_CONFIG_PARAMS", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_URL_INVALID = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_URL_INVALID", SYSTEM_RESOURCE_BUNDLE);
   /**
    * _ERR_USER_AUTHORITY is a user message while _ERR_USER_NOT_REGISTERED is a system message.
    */
   public static final ECMessage _ERR_USER_AUTHORITY = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_USER_AUTHORITY", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_USER_NOT_REGISTERED = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_USER_NOT_REGISTERED", SYSTEM_RESOURCE_BUNDLE);
   /**
    * _ERR_VER_CODE_MISMATCH is a user message, while _ERR_VER_CODE_VALID_CLASS_IMPL and
    * _ERR_MISSING_VER_CODE_VALID_CLASS are system messages.
    */
   public static final ECMessage _ERR_VER_CODE_MISMATCH = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_VER_CODE_MISMATCH", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_VER_CODE_VALID_CLASS_IMPL = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_VER_CODE_VALID_CLASS_IMPL", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_VIEW_NAME_NOT_FOUND = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_VIEW_NAME_NOT_FOUND", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_WCS_CFG_ACCESS = new ECMessage(SEVERITY_ERROR, TYPE_USER, "_ERR_WCS_CFG_ACCESS", USER_RESOURCE_BUNDLE);
   public static final ECMessage _ERR_YEAR_ERROR = new ECMessage(SEVERITY_ERROR, TYPE_SYSTEM, "_ERR_YEAR_ERROR", SYSTEM_RESOURCE_BUNDLE);
   /**
    * Info severity (16) from here on: these constants are not errors, so testing them against the
    * SEVERITY_ERROR bit gives false.
    */
   public static final ECMessage _INF_GENERIC = new ECMessage(SEVERITY_INFO, TYPE_SYSTEM, "_INF_GENERIC", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _INF_TABLE_HAS_KEY_CONFLICT = new ECMessage(SEVERITY_INFO, TYPE_SYSTEM, "_INF_TABLE_HAS_KEY_CONFLICT", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _INF_TEXT = new ECMessage(SEVERITY_INFO, TYPE_SYSTEM, "_INF_TEXT", SYSTEM_RESOURCE_BUNDLE);
   /**
    * The _STA_ keys are system messages whose severity is SEVERITY_INFO.
    */
   public static final ECMessage _STA_COMMIT_DB_FAILURE = new ECMessage(SEVERITY_INFO, TYPE_SYSTEM, "_STA_COMMIT_DB_FAILURE", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _STA_COMPONENT_DISABLED = new ECMessage(SEVERITY_INFO, TYPE_SYSTEM, "_STA_COMPONENT_DISABLED", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _STA_COMPONENT_ENABLED = new ECMessage(SEVERITY_INFO, TYPE_SYSTEM, "_STA_COMPONENT_ENABLED", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _STA_GENERIC = new ECMessage(SEVERITY_INFO, TYPE_SYSTEM, "_STA_GENERIC", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _STA_INITIALIZATION_END = new ECMessage(SEVERITY_INFO, TYPE_SYSTEM, "_STA_INITIALIZATION_END", SYSTEM_RESOURCE_BUNDLE);
   public static final ECMessage _STA_INITIALIZATION_START = new ECMessage(SEVERITY_INFO, TYPE_SYSTEM, "_STA_INITIALIZATION_START", SYSTEM_RESOURCE_BUNDLE);
}
