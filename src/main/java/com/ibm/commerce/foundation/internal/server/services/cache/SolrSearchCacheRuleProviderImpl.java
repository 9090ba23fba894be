package com.ibm.commerce.foundation.internal.server.services.cache;

import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.datatype.DSLQueryCache;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleProvider;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Cache rule provider for Solr search that delegates to <code>CacheRule</code>
 * and <code>DSLQueryCache</code>.
 *
 */
public final class SolrSearchCacheRuleProviderImpl implements CacheRuleProvider {
	/**
	 * The <code>COPYRIGHT</code> constant contains the copyright statement for
	 * this class.
	 *
	 */
	private static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";

	/** Translates the class name for use in logging. */
	private static final String CLASS_NAME = SolrSearchCacheRuleProviderImpl.class.getName();

	/** Used to log all messages for this class. */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchCacheRuleProviderImpl.class);

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleProvider#clearCache()
	 */
	public void clearCache() {
		final String METHOD_NAME = "clearCache()"; //$NON-NLS-1$

		// Get whether or not entry/exit logging is enabled.
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		// Log beginning of method.
		if (bEntryExitTraceEnabled)
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		// The Solr search cache is fully held by CacheRule, so clearing it there clears it for
		// this provider too.
		CacheRule.clearCache();

		// Log end of method.
		if (bEntryExitTraceEnabled)
		{
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleProvider#getCreateOperationMask()
	 */
	public int getCreateOperationMask() {
		return 1;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleProvider#getUpdateOperationMask()
	 */
	public int getUpdateOperationMask() {
		return 2;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleProvider#getDeleteOperationMask()
	 */
	public int getDeleteOperationMask() {
		return 4;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleProvider#requiresInvalidations(java.lang.String)
	 */
	public boolean requiresInvalidations(String astrTableName) {
		// Delegates the check to CacheRule, which decides whether changes to this table need
		// invalidations.
		return CacheRule.requiresInvalidations(astrTableName);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleProvider#generateAndIssueInvalidationsForTable(java.lang.String, int)
	 */
	public void generateAndIssueInvalidationsForTable(String astrTableName, int aOperationFlags) {
		final String METHOD_NAME = "generateAndIssueInvalidationsForTable(String,int)"; //$NON-NLS-1$

		// Get whether or not entry/exit logging is enabled.
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		// Log beginning of method.
		if (bEntryExitTraceEnabled)
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		// aOperationFlags should be built from the masks of this provider, since they are passed
		// on to CacheRule unchanged.
		CacheRule.generateAndIssueInvalidationsForTable(astrTableName, aOperationFlags);

		// Log end of method.
		if (bEntryExitTraceEnabled)
		{
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleProvider#generateAndIssueInvalidationsForTable(java.lang.String, java.util.Map, int)
	 */
	public void generateAndIssueInvalidationsForTable(
			String astrTableName, 
			Map amapColumnName2Value, 
			int aOperationFlags)
	{
		final String METHOD_NAME = "generateAndIssueInvalidationsForTable(String,Map,int)"; //$NON-NLS-1$

		// Get whether or not entry/exit logging is enabled.
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		// Log beginning of method.
		if (bEntryExitTraceEnabled)
		{
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}

		// The column map narrows the invalidation to the rows that match the given column values.
		CacheRule.generateAndIssueInvalidationsForTable(astrTableName, amapColumnName2Value, aOperationFlags);

		// Log end of method.
		if (bEntryExitTraceEnabled)
		{
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleProvider#executeCachedSQLQuery(java.lang.String, java.lang.String, java.util.List, java.io.Serializable[], java.util.Set, java.lang.Object, java.lang.reflect.Method)
	 */
	public Collection executeCachedSQLQuery(
		String astrCacheName,
		String astrSQLQuery, 
		List alistParameterValues,
		Serializable[] aarserCacheKeys,
		Set asetTableNames,
		Object aCacheMissObject,
		Method aCacheMissMethod)
	{
		// The query goes to DSLQueryCache. On a cache miss, aCacheMissMethod is invoked on
		// aCacheMissObject to produce the result, which is cached under aarserCacheKeys and tied
		// to asetTableNames for invalidation.
		return DSLQueryCache.executeCachedSQLQuery(
				astrCacheName, 
				astrSQLQuery, 
				alistParameterValues, 
				aarserCacheKeys,
				asetTableNames,
				aCacheMissObject,
				aCacheMissMethod);
	}
}
