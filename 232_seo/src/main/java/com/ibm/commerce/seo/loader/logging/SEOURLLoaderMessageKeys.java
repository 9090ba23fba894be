/*
 * Defines string constants naming the SEO URL loader's start, exit-code and error messages; the
 * class holds no state or behaviour, and callers refer to these constants rather than repeating
 * the strings.
 */
package com.ibm.commerce.seo.loader.logging;

public class SEOURLLoaderMessageKeys
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  public static final String MAIN_START = "MAIN_START";
  public static final String MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR = "MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR";
  public static final String MAIN_EXIT_SUCCESS = "MAIN_EXIT_SUCCESS";
  public static final String MAIN_EXIT_CODE = "MAIN_EXIT_CODE";
  public static final String ERR_DATA_LOADER_CONNECTION_EXCEPTION = "ERR_DATA_LOADER_CONNECTION_EXCEPTION";
  /**
   * The value differs from the field name, so code using this constant looks up the key
   * ERR_CONFIG_XML_VALIDATION_PARSE_EXCEPTION, not a key spelled like the field.
   */
  public static final String ERR_SERVER_CONFIG_XML_PARSE_EXCEPTION = "ERR_CONFIG_XML_VALIDATION_PARSE_EXCEPTION";
  public static final String ERR_CANNOT_DETERMINE_WC_SERVER_CONFIG_XML_FILE = "ERR_CANNOT_DETERMINE_WC_SERVER_CONFIG_XML_FILE";
  public static final String ERR_CANNOT_DETERMINE_WC_COMPONENT_CONFIG_XML_FILE = "ERR_CANNOT_DETERMINE_WC_COMPONENT_CONFIG_XML_FILE";
  public static final String ERR_PROCESS_EXCEPTION = "ERR_PROCESS_EXCEPTION";
}
