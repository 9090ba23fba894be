/*
 * Looks up the SQL text of the change history services by key in a properties bundle and returns
 * it unchanged. The static get method is the only entry point, and the class keeps no state beyond
 * its logger and names.
 */
package com.ibm.commerce.foundation.internal.server.services.changehistory.utility;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * The SQL statements of the change history services, and the names they use, looked up by key
 * (for example SQL_FOR_STORE_INSTALLMENTRULE) in the ChangeHistorySQL properties file of this
 * package.
 */
public class ChangeHistorySQLResources
{
  public final static String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

  private static final String CLASSNAME = ChangeHistorySQLResources.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(ChangeHistorySQLResources.class);

  /** The base name of the properties file that holds the statements. */
  private static final String BUNDLE_NAME = "com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistorySQL"; //$NON-NLS-1$

  /**
   * Private, so the class is used only through its static get method.
   */
  private ChangeHistorySQLResources()
  {
  }

  /**
   * Returns the statement of a key. A key that the file does not hold throws
   * MissingResourceException.
   *
   * @param astrKey the key, for example SQL_FOR_OBJECTCODE_PAGE
   * @return the statement
   */
  public static String get(String astrKey)
  {
    final String METHODNAME = "get(String)"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHODNAME, astrKey);
    }

    // The bundle is fetched on every call, and ResourceBundle caches bundles it has already
    // loaded. A null key throws NullPointerException.
    String strValue = ResourceBundle.getBundle(BUNDLE_NAME).getString(astrKey);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHODNAME, strValue);
    }
    return strValue;
  }
}
