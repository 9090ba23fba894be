/*
 * Defines string keys for search client system error messages, each value spelled like its field
 * name.
 */
package com.ibm.commerce.search.logging;

/**
 * Message keys for search client system messages.
 */
public class SearchClientSystemMessageKeys {
	/**
	 * This value is a notice string, not a message key.
	 */
	public final static String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	
	public final static String _ERR_FAIL_TO_CONVERT_STORE_ID_TO_MASTER_CATALOG_ID = "_ERR_FAIL_TO_CONVERT_STORE_ID_TO_MASTER_CATALOG_ID";
    public final static String _ERR_FAIL_TO_REFRESH_SEARCH_ENGINE = "_ERR_FAIL_TO_REFRESH_SEARCH_ENGINE";
}
