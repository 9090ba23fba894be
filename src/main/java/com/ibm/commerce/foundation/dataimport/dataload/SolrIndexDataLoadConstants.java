package com.ibm.commerce.foundation.dataimport.dataload;

import com.ibm.commerce.foundation.dataimport.process.DataImportProcessConstants;

/**
 * Keys read from the data load configuration properties; the values must match the property names
 * used in that configuration, as lookups are by exact string.
 */
public interface SolrIndexDataLoadConstants extends DataImportProcessConstants {
	/**
	 * COPYRIGHT.
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_SOLR_ID_FIELD_NAME = "idFieldName";
	
	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_CORE_NAME = "coreName";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_SOLR_SERVER_USER = "solrServerUser";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_SOLR_SERVER_USER_PWD = "solrServerUserPwd";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_INDEX_TYPE = "indexType";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_SUB_INDEX_TYPE = "indexSubType";

	/**
	 * Prefix of Solr core names.
	 */
    static final String SOLR_CORE_PREFIX_FOR_MC = "MC_";

	/**
	 * Underscore sign.
	 */
    static final String SIGN_UNDERSCORE = "_";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_LOCALE = "locale";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_SOLR_SERVER_URL = "solrServerURL";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_COMMIT_WITHIN_MS = "commitWithinMs";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_CONNECTION_TIMEOUT = "connectionTimeout";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_SO_TIMEOUT = "soTimeout";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_MAX_RETRIES = "maxRetries";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_MAX_TOTAL_CONNECTIONS = "maxTotalConnections";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_ALLOW_COMPRESSION = "allowCompression";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_FOLLOW_REDIRECTS = "followRedirects";

	/**
	 * Property of SolrDataLoad.
	 */
    static final String DL_PROP_DEFAULT_MAX_CONN_PER_HOST = "defaultMaxConnectionsPerHost";
}
