package com.ibm.commerce.search.internal.indexing.dih;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * Resolve the index type and sub type based on the index name.
 *
 */
public class IndexTypeResolver {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = IndexTypeResolver.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(IndexTypeResolver.class);

	private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();

	//Index Name to index type mapping 
	private static Map<String, String> INDEX_NAME_INDEX_TYPE = null;

	//Index Name to index subtype mapping 
	private static Map<String, String> INDEX_NAME_INDEX_SUB_TYPE = null;

	static {
		// Populate index name to index type mapping
		INDEX_NAME_INDEX_TYPE = new HashMap<String, String>();
		// The catalog index maps to an empty type and subtype, which is also what unknown names
		// resolve to, so callers cannot tell the two apart.
		INDEX_NAME_INDEX_TYPE.put("catalog", "");
		// Price and inventory indexes both have type CatalogEntry; only the subtype table
		// separates them.
		INDEX_NAME_INDEX_TYPE.put("price", "CatalogEntry");
		INDEX_NAME_INDEX_TYPE.put("inventory", "CatalogEntry");

		// Populate index name to index sub type mapping
		INDEX_NAME_INDEX_SUB_TYPE = new HashMap<String, String>();
		INDEX_NAME_INDEX_SUB_TYPE.put("catalog", "");
		INDEX_NAME_INDEX_SUB_TYPE.put("price", "Price");
		INDEX_NAME_INDEX_SUB_TYPE.put("inventory", "Inventory");
	}

	private IndexTypeResolver() {
		super();
	}

	/**
	 * Resolve index type.
	 * 
     * @param indexName
     * @return String index type.
     * 
	 */
	public static final String resolveIndexType(String indexName) {

		final String METHODNAME = "resolveIndexType(String indexName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, indexName);
		}

		String indexType = "";
		// Lookup is exact and case-sensitive, so "Price" resolves to "". Blank or null names also
		// return "" and never throw.
		if (StringUtils.isNotBlank(indexName) && INDEX_NAME_INDEX_TYPE.containsKey(indexName)) {
			indexType = INDEX_NAME_INDEX_TYPE.get(indexName);

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexType);
		}
		return indexType;
	}

	/**
	 * Resolve index sub type.
	 * 
     * @param indexName
     * @return String index sub type.
     * 
	 */
	public static final String resolveIndexSubType(String indexName) {
		final String METHODNAME = "resolveIndexSubType(String indexName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, indexName);
		}

		String indexSubType = "";
		// Resolution follows the same rules as resolveIndexType; for example "inventory" gives
		// subtype "Inventory" and "foo" gives "".
		if (StringUtils.isNotBlank(indexName) && INDEX_NAME_INDEX_SUB_TYPE.containsKey(indexName)) {
			indexSubType = INDEX_NAME_INDEX_SUB_TYPE.get(indexName);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexSubType);
		}
		return indexSubType;
	}
}
