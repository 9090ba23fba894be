/*
 * Names the keys under which the config plug-in's settings live in its preference store, plus the
 * fixed values some settings take. Every key is PLUGIN_ID followed by a dotted suffix, so the
 * whole key set follows the identifier chosen when this interface is initialized.
 * ConfigPlugin.initializeDefaultPreferences seeds defaults for many keys; others, such as debug
 * mode, port number, store auto-select and comm server use, get none there. PREF_SSL_MODE holds
 * one of the two SSL option strings, PREF_DISPLAY_IMAGES_REFRESH_OPTION holds one of the three
 * refresh integers, and SSO and NON_SSO are prefixes for further names.
 */
package com.ibm.commerce.telesales.config;

/**
 * This interface contains various named strings, dialog setting keys and more
 * to help with configuration validation.
 */
public interface IConfigConstants
{
   public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006";

   /**
    * Plug-in identifier.
    */
   public static final String PLUGIN_ID = ConfigPlugin.getUniqueIdentifier();

   /**
    * A preference node path in the instance scope, written with the literal identifier rather than
    * PLUGIN_ID. That makes it a compile-time constant, inlined into callers, so reading it does
    * not trigger this interface's initialization.
    */
   public static final String INSTANCE = "/instance/com.ibm.commerce.telesales.config";

   /**
    * Preference indicating that the user wants to do a 'single left click' to
    * open the default action on an element.
    */
   public static final String PREF_OPEN_ON_SINGLE_CLICK = PLUGIN_ID + ".click.mode.single"; //$NON-NLS-1$

   /**
    * Preference indicating that the user wants to do a 'select on hover' to
    * open the default action on an element.
    */
   public static final String PREF_SELECT_ON_HOVER = PLUGIN_ID + ".click.mode.onhover"; //$NON-NLS-1$

   /**
    * Preference indicating that the user wants to do a 'double left click' to
    * open the default action on an element after specific time.
    */
   public static final String PREF_OPEN_AFTER_DELAY = PLUGIN_ID + ".click.mode.afterdelay"; //$NON-NLS-1$

   /**
   * Preference indicating the type of filter for Promotions available in the order editor.
   */
   public static final String PREF_PROMOTIONS_FILTER = PLUGIN_ID + ".promotions.selected.filter.type"; //$NON-NLS-1$

   /**
    * Preference indicating whether debugging is to be enable on a global scale.
    */
   public static final String PREF_DEBUG_MODE = PLUGIN_ID + ".debug.mode"; //$NON-NLS-1$

   /**
    * Preference indicating whether SSL communication is enabled.
    */
   public static final String PREF_SSL_ENABLED = PLUGIN_ID + ".ssl.enabled"; //$NON-NLS-1$

   /**
    * Preference indicating the Server Name.
    */
   public static final String PREF_SERVER_NAME = PLUGIN_ID + ".server.name"; //$NON-NLS-1$

   /**
    * Preference indicating the Port Number.
    */
   public static final String PREF_PORT_NUMBER = PLUGIN_ID + ".port.number"; //$NON-NLS-1$

   /**
    * Preference indicating whether SSL is in effect for the connection.
    */
   public static final String PREF_SSL_MODE = PLUGIN_ID + ".ssl.mode"; //$NON-NLS-1$

   /**
    * Preference indicating SSL Trust location.
    */
   public static final String PREF_SSL_TRUST_LOCATION = PLUGIN_ID + ".trust.location"; //$NON-NLS-1$

   /**
    * Preference indicating SSL Trust Password.
    */
   public static final String PREF_SSL_TRUST_PASSWORD = PLUGIN_ID + ".trust.password"; //$NON-NLS-1$

   /**
    * SSL Trust Option Value if SSL is in effect for the connection.
    */
   public static final String SSL_TRUSTALL_OPTION_VALUE = "trustall"; //$NON-NLS-1$

   /**
    * SSL Trust Option Value if SSL is in effect for the connection and needs a
    * certification to connect.
    */
   public static final String SSL_CERTIFICATES_OPTION_VALUE = "certificates"; //$NON-NLS-1$

   /**
    * Preference indicating whether store selection should be automatically done
    * when there is only a single possible choice.
    */
   public static final String PREF_STORE_AUTO_SELECT = PLUGIN_ID + ".store.autoselect"; //$NON-NLS-1$

   /**
    * Preference indicating the CRS Date for new orders.
    */
   public static final String PREF_ORDER_CRSD = PLUGIN_ID + ".order.crsd"; //$NON-NLS-1$

   /**
    * Preference indicating the Customer Order Number for new orders
    */
   public static final String PREF_ORDER_BCN = PLUGIN_ID + ".order.bcn"; //$NON-NLS-1$

   /**
    * Preference indicating the default order editor pages page size setting.
    */
   public static final String PREF_ORDER_EDITOR_PAGES_DEFAULT_PAGE_SIZE = PLUGIN_ID
         + ".order.editorpages.default.page.size"; //$NON-NLS-1$

   /**
    * Preference indicating the default quote editor pages page size setting.
    */
   public static final String PREF_QUOTE_EDITOR_PAGES_DEFAULT_PAGE_SIZE = PLUGIN_ID
         + ".quote.editorpages.default.page.size"; //$NON-NLS-1$

   /**
    * Preference indicating the customer search criteria in the order editor.
    */
   public static final String PREF_ORDER_EDITOR_CUSTOMER_SEARCH_CRITERIA = PLUGIN_ID
         + ".ordEditor.customer.searchcriteria"; //$NON-NLS-1$

   /**
    * Default selected currency by the customer.
    */
   public static final String PREF_LANGUAGE_DEFAULT_CUSTOMER_CURRENCY = PLUGIN_ID
         + ".language.default.customer.currency"; //$NON-NLS-1$

   /**
    * Default selected country by the customer.
    */
   public static final String PREF_LANGUAGE_DEFAULT_CUSTOMER_COUNTRY = PLUGIN_ID
         + ".language.default.customer.country"; //$NON-NLS-1$

   /**
    * Default selected language by the customer.
    */
   public static final String PREF_LANGUAGE_DEFAULT_CUSTOMER_LANGUAGE = PLUGIN_ID
         + ".language.default.customer.language"; //$NON-NLS-1$

   /**
    * Preference indicating if product images should be downloaded and displayed
    */
   public static final String PREF_DISPLAY_PRODUCT_IMAGES = PLUGIN_ID + ".productimages.display"; //$NON-NLS-1$

   /**
    * Preference indicating the server name to use to connect to
    */
   public static final String PREF_DISPLAY_IMAGES_SERVER_NAME = PLUGIN_ID
         + ".productimages.server.name"; //$NON-NLS-1$

   /**
    * Preference indicating the port number to connect to
    */
   public static final String PREF_DISPLAY_IMAGES_PORT_NUMBER = PLUGIN_ID
         + ".productimages.port.number"; //$NON-NLS-1$

   /**
    * Preference indicating if ssl is enabled
    */
   public static final String PREF_DISPLAY_IMAGES_SSL_ENABLED = PLUGIN_ID
         + ".productimages.ssl.enabled"; //$NON-NLS-1$

   /**
    * Preference indicating if the store you are in has an option to use the
    * same comm server port and instance name
    */
   public static final String PREF_DISPLAY_IMAGES_USE_COMM_SERVER = PLUGIN_ID
         + ".productimages.use.comm.server"; //$NON-NLS-1$

   /**
    * Preference indicating the option we have for handling caching
    * 0: automatically refresh 1: always refresh 2: never refresh
    */
   public static final String PREF_DISPLAY_IMAGES_REFRESH_OPTION = PLUGIN_ID
         + ".productimages.refresh.option"; //$NON-NLS-1$

   /**
    * Preference indicating the interval at which we should refresh the cache of
    * images
    */
   public static final String PREF_DISPLAY_IMAGES_POLLING_INTERVAL = PLUGIN_ID
         + ".productimages.polling.interval"; //$NON-NLS-1$

   /**
    * Preference indicating the amount of disk space the image store can use
    */
   public static final String PREF_DISPLAY_IMAGES_STORE_DISK_SPACE = PLUGIN_ID
         + ".productimages.store.disk.space"; //$NON-NLS-1$

   /**
    * Preference indicating the path to store the images on the filesystem
    */
   public static final String PREF_DISPLAY_IMAGES_STORE_PATH = PLUGIN_ID
         + ".productimages.store.path"; //$NON-NLS-1$

   /**
    * Preference indicating the default search setting for the maximum number of
    * search results to display
    */
   public static final String PREF_SEARCH_MAXIMUM_SEARCH_RESULTS = PLUGIN_ID
         + ".search.maximumsearchresults"; //$NON-NLS-1$

   /**
    * Preference indicating option for automatically refreshing image cache
    */
   public static final int AUTOMATICALLY_REFRESH_OPTION_VALUE = 0;

   /**
    * Preference indicating option for always refreshing image cache
    */
   public static final int ALWAYS_REFRESH_OPTION_VALUE = 1;

   /**
    * Preference indicating option for never refreshing image cache
    */
   public static final int NEVER_REFRESH_OPTION_VALUE = 2;

   /**
    * Key prefix for SSO settings.
    */
   public static final String SSO = PLUGIN_ID + ".sso."; //$NON-NLS-1$

   /**
    * Key prefix for non-SSO settings.
    */
   public static final String NON_SSO = PLUGIN_ID + ".nonsso."; //$NON-NLS-1$
}
