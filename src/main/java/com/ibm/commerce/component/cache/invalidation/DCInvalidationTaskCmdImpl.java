/*
 * Static helpers that run invalidations on three WebSphere cache types. For a distributed map or
 * an SPI cache, a non-null id invalidates that id and a null id clears the whole cache. For the
 * public cache, the string is always invalidated as a template.
 */
package com.ibm.commerce.component.cache.invalidation;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.DistributedMap;

import java.util.logging.Logger;

public class DCInvalidationTaskCmdImpl 
{
	private static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 1996,2008";
	private static final Logger LOGGER =
			LoggingHelper.getLogger(DCInvalidationTaskCmdImpl.class);
	private static final String CLASSNAME = DCInvalidationTaskCmdImpl.class.getName();

	public static void issueInvalidation(DistributedMap aDistributedMap, String astrInvalidationId, boolean abWait)
	{

		final String METHODNAME = "issueInvalidation(DistributedMap, String, boolean)";

		final boolean BENTRYEXITENABLED =
				LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		// Tracing the method entry (if enabled globally or for this Logger)
		if (BENTRYEXITENABLED) {
			LOGGER.entering(CLASSNAME, "issueInvalidation(DistributedMap, String, boolean)", new Object[]{aDistributedMap, astrInvalidationId, abWait});
		}

		// A null id means clear everything; DCInvalidationCmdImpl passes null for CLEARALL.
		if (astrInvalidationId != null) {
			aDistributedMap.invalidate(astrInvalidationId, abWait);
		} else {
			aDistributedMap.clear();
			// When waiting is requested, an invalidate with an empty id follows the clear. Every
			// call in DCInvalidationCmdImpl passes false, so that class never reaches this branch.
			if (abWait) {
				aDistributedMap.invalidate("", abWait);
			}
		}
		if (BENTRYEXITENABLED) {
			LOGGER.exiting(CLASSNAME, "issueInvalidation(DistributedMap, String, boolean)");
		}

	}

	public static void issueInvalidation (com.ibm.wsspi.cache.Cache aCache, String astrInvalidationId, boolean abWait)
	{

		final String METHODNAME = "issueInvalidation(com.ibm.wsspi.cache.Cache aCache, String, boolean)";

		final boolean BENTRYEXITENABLED =
				LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		// Tracing the method entry (if enabled globally or for this Logger)
		if (BENTRYEXITENABLED) {
			LOGGER.entering(CLASSNAME, "issueInvalidation(com.ibm.wsspi.cache.Cache aCache, String, boolean)", new Object[]{aCache, astrInvalidationId, abWait});
		}

		// Same rule as the distributed map overload: a null id clears the cache, and any other id
		// invalidates one entry.
		if (astrInvalidationId != null) {
			aCache.invalidateById(astrInvalidationId, abWait);
		} else {
			aCache.clear();
			if (abWait) {
				aCache.invalidateById("", abWait);
			}
		}
		if (BENTRYEXITENABLED) {
			LOGGER.exiting (CLASSNAME, "issueInvalidation(com.ibm.wsspi.cache.Cache aCache, String, boolean)");
		}

	}

	public static void issueInvalidation (com.ibm.websphere.cache.Cache aCache, String astrTemplateInvalidationId, boolean abWait)
	{

		final String METHODNAME = "issueInvalidation(com.ibm.websphere.cache.Cache, String, boolean)";

		final boolean BENTRYEXITENABLED =
				LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		// Tracing the method entry (if enabled globally or for this Logger)
		if (BENTRYEXITENABLED) {
			LOGGER.entering(CLASSNAME, "issueInvalidation(com.ibm.websphere.cache.Cache, String, boolean)", new Object[]{aCache, astrTemplateInvalidationId, abWait});
		}

		// No null-means-clear case here; the string is always handed over as a template.
		aCache.invalidateByTemplate(astrTemplateInvalidationId, abWait);
		if (BENTRYEXITENABLED) {
			LOGGER.exiting (CLASSNAME, "issueInvalidation(com.ibm.websphere.cache.Cache, String, boolean)");
		}

	}

}
