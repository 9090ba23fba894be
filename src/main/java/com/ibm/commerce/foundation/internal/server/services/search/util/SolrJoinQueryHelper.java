package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;

import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * This class provides common helper methods for the construction
 * of JOIN query.
 */
public class SolrJoinQueryHelper {
	/**
	 * component id of the caller business object.
	 */
	private String iComponentId = null;

	/**
	 * Instance of the solr search registry
	 */
	private SolrSearchConfigurationRegistry searchRegistry = null;

	private static final String COPYRIGHT =
	        "(c) Copyright International Business Machines Corporation 1996,2008";//$NON-NLS-1$

	/**
	 * Name of the class
	 */
	private static final String CLASSNAME =
	        SolrJoinQueryHelper.class.getName();

	/**
	 * Logger
	 */
	private static final Logger LOGGER =
	        LoggingHelper.getLogger(SolrJoinQueryHelper.class);
	
	/**
	 * Expected number of parts of the Solr Core
	 * before applying any changes.
	 */
	private static final int CORE_PART_LEN = 5;
	
	/**
	 * Published field default value
	 */
	private static final String PUBLISHED_FIELD_DEFAULT_VAL = "published:1";
	
	/**
	 * This is the fallback configuration value
	 * in case the value is not defined for the profile.
	 */
	private static final String JOIN_FROM_FIELD_DEFAULT = "parentCatgroup_id_search";
	
	/**
	 * This is the fallback configuration value
	 * in case the value is not defined for the profile.
	 */
	private static final String JOIN_TO_FIELD_DEFAULT = "catalogGroup_id";

	/**
	 * Constructor to initialize the object with component id.
	 * During initialization, it caches the instance of Search 
	 * Registry used in subsequent operations.
	 * 
	 * @param aComponentId : component ID of the caller object
	 * from which the service is being invoked.
	 */
	public SolrJoinQueryHelper(String aComponentId) {
		iComponentId = aComponentId;

		searchRegistry =
		        SolrSearchConfigurationRegistry.getInstance(iComponentId);
	}

	/**
	 * JOIN query construction method. The join fields and the index
	 * to join from are read from the search configuration for the profile.
	 * 
	 * @param profile profile passed from the search context
	 * @param storeId current store Id
	 * @param language_id language id of the current language
	 * @param joinSearchExpression a query condition that would eventually be used as 
	 * defined by {3} in the final query surrounded by curly braces
	 * and an exclamation mark, 
	 * ie. {!join from=member to=manager}title:CEO..
	 * If the field is null or blank, published:1 is used
	 * @return a string that could be appended in the fq query of a search call
	 */
	public String constructJoinQuery(String profile, String storeId,
			String language_id, String joinSearchExpression) {

		final String METHODNAME = "constructJoinQuery";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					METHODNAME, new Object[] { profile, storeId, language_id,
							joinSearchExpression});
		}

		// A blank joinSearchExpression is not rejected here, even though the message lists it; it
		// falls back to published:1 below.
		if (StringUtils.isBlank(profile)
				|| StringUtils.isBlank(storeId)
				|| StringUtils.isBlank(language_id)
				) {
			if (LoggingHelper
					.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
		                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
		                CLASSNAME, METHODNAME, 
		                "The following values can't be null: " 
		                + "profile, storeId, language_id, joinSearchExpression");
			}
			throw new RuntimeException(
			        "The following values can't be null: "
			                + "profile, storeId, language_id, "
			                + "joinSearchExpression for "
			                + METHODNAME + " method.");
		} 

		if (StringUtils
				.isBlank(joinSearchExpression)) {
			
			joinSearchExpression = PUBLISHED_FIELD_DEFAULT_VAL;
			
		} 

		String joinQuery = null;

		String joinQueryIndexName = searchRegistry.getJoinFromIndexName(profile);
		// storeId and language_id must be decimal integers; otherwise Integer.valueOf throws
		// NumberFormatException.
		String joinFromIndex = searchRegistry.getCoreName(Integer.valueOf(storeId), 
				joinQueryIndexName, Integer.valueOf(language_id));
		String joinFromField = searchRegistry.getJoinFromField(profile);
		String joinToField = searchRegistry.getJoinToField(profile);

		// Profiles with no join fields configured fall back to joining parentCatgroup_id_search to
		// catalogGroup_id.
		if (StringUtils.isBlank(joinFromField)) {
			joinFromField = JOIN_FROM_FIELD_DEFAULT;
		}

		if (StringUtils.isBlank(joinToField)) {
			joinToField = JOIN_TO_FIELD_DEFAULT;
		}
		
		SolrSearchConfigurationRegistry.getInstance(iComponentId);
		final String readSchema = SolrSearchConfigurationRegistry.getReadSchema();
		
		// When a read schema is set, it is added to the core name as the fourth of six
		// underscore-separated parts. For example, "A_B_C_D_E" with schema "ws1" becomes
		// "A_B_C_WS1_D_E". Names that do not have exactly five parts are left unchanged.
		if (!StringUtils.isBlank(readSchema) && joinFromIndex != null) {
			
			// insert the read schema into the core name
			final String[] corePart = joinFromIndex.split("_");
			if (corePart.length == CORE_PART_LEN) {
				joinFromIndex = corePart[0] + "_" + corePart[1] + "_" + corePart[2]
						+ "_" + readSchema.toUpperCase() + "_" + corePart[3]
								+ "_" + corePart[4];
			}
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME,
						METHODNAME, "Running under workspace, setting core name to :" + joinFromIndex);
			}

		}
		
		// If no core name resolves, null is returned instead of a query, so callers must handle
		// null.
		if (! StringUtils.isBlank(joinFromIndex) ) {
			// The result looks like {!join from=f to=t fromIndex=core}published:1. Placeholder
			// replacement is literal text, not MessageFormat, so braces in the values are not
			// interpreted.
			joinQuery = "{!join from={0} to={1} fromIndex={2}}{3}";

			joinQuery = StringUtils.replace(joinQuery, "{0}", joinFromField);

			joinQuery = joinQuery.replace("{1}", joinToField);

			joinQuery = joinQuery.replace("{2}", joinFromIndex);

			joinQuery = joinQuery.replace("{3}",
			        joinSearchExpression);

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
			        METHODNAME, joinQuery);
		}

		return joinQuery;
	}
}
