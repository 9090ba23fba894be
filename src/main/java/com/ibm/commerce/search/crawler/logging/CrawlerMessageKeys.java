/*
 * Defines string constants used as message keys for exit status and missing-parameter messages,
 * each key equal to its own field name.
 */
package com.ibm.commerce.search.crawler.logging;

public class CrawlerMessageKeys {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public final static String _INFO_EXIT_CODE = "_INFO_EXIT_CODE";
	public final static String _INFO_EXIT_SUCCESS = "_INFO_EXIT_SUCCESS";
	public final static String _INFO_EXIT_FAILURE_WITH_ERROR = "_INFO_EXIT_FAILURE_WITH_ERROR";

	public final static String _ERR_MISSING_PARAMETER = "_ERR_MISSING_PARAMETER";
	public final static String _ERR_MISSING_PARAMETER_IN_FILE = "_ERR_MISSING_PARAMETER_IN_FILE";
}
