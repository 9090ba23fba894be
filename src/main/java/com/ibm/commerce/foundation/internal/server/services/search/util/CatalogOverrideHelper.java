/*
 * Looks up a store's catalog override group id through named JDBC queries and keeps each answer in
 * a static per-store map, so later calls skip the database. The two lookups are independent. One
 * returns the id as a String and caches it only when a row is found. The other returns a Long and
 * caches whatever it got, including null. Both first read the read schema from the Solr search
 * configuration registry. A non-empty schema switches to the workspace form of the query and
 * passes the schema under the $SCHEMA$ parameter.
 */
package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class CatalogOverrideHelper {

	static final private String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constructor, hide default
	 */
	private CatalogOverrideHelper() {
	}

	/**
	 * Class name and logger passed to every entry, exit and trace call, so the log records name
	 * this class as their source.
	 */
	private final static String CLASSNAME = CatalogOverrideHelper.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(CatalogOverrideHelper.class);

	/**
	 * component name used for the JDBC query service
	 */
	public static final String COMPONENT_ID = "com.ibm.commerce.catalog";

	/**
	 * Default load factor values (100/75)
	 */
	public static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
	public static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

	/**
	 * Key under which both methods pass the store id, wrapped in a one-element list rather than as
	 * a single value.
	 */
	private final static String PARAM_STORE_ID = "storeId";
	/*
	 * Query to be used to fetch default override containers key
	 */
	private final static String QUERY_DEFAULT_OVERRIDE_GROUP_BY_STORE = "IBM_Get_DefaultCatalogOverrideGroupForStore";
	private final static String QUERY_DEFAULT_OVERRIDE_GROUP_BY_STORE_WORKSPACE = "IBM_Get_DefaultCatalogOverrideGroupForStore_Workspace";

	//TODO: The list length may grow in case of huge number of default overrides container assignments to stores and its remain with service instance
	//may need to find better solution to address this
	private static Map<String, String> iStoreDefaultCatalogOverrideGroupMap = Collections.synchronizedMap(new HashMap<String, String>());
	/**
	 * Cache for getOverrideGroupIdForStore, whose values may be null, so membership is tested with
	 * containsKey rather than by checking get for null.
	 */
	private static Map<String, Long> iStoreDefaultCatalogOverrideGroupMapForStoreFront = Collections.synchronizedMap(new HashMap<String, Long>());

	/**
	 * This retrieves store default container key
	 *
	 * @param storeId Online Store Id
	 * @return Default Catalog override Group key
	 * @throws DataMediatorException
	 */
	public static String getDefaultOverrideGroupId(final String storeId) throws DataMediatorException {

		final String METHODNAME = "getOverrideGroupId(storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}

		// A null here means either the store was never looked up or an earlier lookup found no
		// row, since only found ids are stored; in both cases the database is queried again.
		String overrideGroupId = iStoreDefaultCatalogOverrideGroupMap.get(storeId);

		if (overrideGroupId == null) {

			// A new query service, bound to the catalog component id, is created on every cache
			// miss.
			JDBCQueryService service = new JDBCQueryService(COMPONENT_ID);

			Map queryParameters = new HashMap(2);
			List<String> storeIds = new ArrayList<String>(1);
			if (storeIds != null) {
				storeIds.add(storeId);
			}
			queryParameters.put(PARAM_STORE_ID, storeIds);
			List<HashMap> results = null;
			final String queryName;
			try {
				final SolrSearchConfigurationRegistry registry = SolrSearchConfigurationRegistry
						.getInstance();
				final String readSchema = registry.getReadSchema();

				// A null or empty read schema selects the base query; otherwise the workspace
				// query runs with the schema supplied as a one-element list under $SCHEMA$.
				if (readSchema != null && readSchema.length() > 0) {

					// Add workspace id to the query and use the associated query name
					final ArrayList wsArray = new ArrayList();
					wsArray.add(readSchema);
					queryParameters.put("$SCHEMA$", wsArray);
					queryName = QUERY_DEFAULT_OVERRIDE_GROUP_BY_STORE_WORKSPACE;
					results = service.executeQuery(queryName, queryParameters);
				} else {
					queryName = QUERY_DEFAULT_OVERRIDE_GROUP_BY_STORE;
					results = service.executeQuery(queryName, queryParameters);
				}
			} catch (Exception ex) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Failed to fetch ... using query " + "IBM_Get_DefaultCatalogOverrideGroupForStore");
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: " + ex.getLocalizedMessage());
				}
				throw new BusinessObjectMediatorException("CWXFD3106E", new Object[] {"IBM_Get_DefaultCatalogOverrideGroupForStore"}, CLASSNAME, METHODNAME, ex);
			}

			// With no rows the method returns null and caches nothing. When rows exist, only the
			// first is read, and its CATOVRGRP_ID value is converted with toString, so a numeric
			// 10001 is returned and cached as "10001".
			if (results != null && results.size() > 0) {
				// only the first row is used
				final HashMap catOverrideGroup = results.get(0);
				overrideGroupId = catOverrideGroup.get("CATOVRGRP_ID").toString();
				iStoreDefaultCatalogOverrideGroupMap.put(storeId, overrideGroupId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, overrideGroupId);
		}

		return overrideGroupId;

	}

	private static final String QUERY_SELECT_OVERRIDE_GRPID_BY_STOREID = "IBM_Select_OverrideGroupID_By_StoreID";
	private static final String QUERY_SELECT_OVERRIDE_GRPID_BY_STOREID_WORKSPACE = "IBM_Select_OverrideGroupID_By_StoreID_Workspace";

	/**
	 * get Catalog override group id for the Store id, cached per store after the first lookup.
	 * @param storeId Store id
	 * @return CatalogGroup OverrideId
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	public static Long getOverrideGroupIdForStore(final String storeId) throws QueryServiceApplicationException, SQLException {

		final String METHODNAME = " getOverrideGroupIdForStore( storeId) ";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "Paratmeters: " + storeId);
		}

		// Stays null when the query returns no row or the row's CATOVRGRP_ID is null; that null is
		// still cached below.
		Long storeCatOvrGrpId = null;

		// containsKey tells a cached null apart from an absent entry, so a store without an
		// override group is queried only once while this map holds it.
		if (iStoreDefaultCatalogOverrideGroupMapForStoreFront.containsKey(storeId)) {
			storeCatOvrGrpId = iStoreDefaultCatalogOverrideGroupMapForStoreFront.get(storeId);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Catalog override group id " + storeCatOvrGrpId + " is retrieved from Cache for online store = " + storeId);
			}
		} else {
			final List listOfStoreIds = new ArrayList();
			listOfStoreIds.add(storeId);
			final Map params = new HashMap();
			params.put("storeId", listOfStoreIds);
			final JDBCQueryService query = new JDBCQueryService(COMPONENT_ID);
			final String queryName;
			List<HashMap> results = null;
			// Call the solr registry to obtain the target workspace
			final SolrSearchConfigurationRegistry registry = SolrSearchConfigurationRegistry
					.getInstance();
			final String readSchema = registry.getReadSchema();

			// Same schema choice as in getDefaultOverrideGroupId, but failures here propagate
			// unwrapped as the declared exceptions.
			if (readSchema != null && readSchema.length() > 0) {

				// Add workspace id to the query and use the associated query name
				final ArrayList wsArray = new ArrayList();
				wsArray.add(readSchema);
				params.put("$SCHEMA$", wsArray);
				queryName = QUERY_SELECT_OVERRIDE_GRPID_BY_STOREID_WORKSPACE;
				results = query.executeQuery(queryName, params);
			} else {
				queryName = QUERY_SELECT_OVERRIDE_GRPID_BY_STOREID;
				results = query.executeQuery(queryName, params);
			}

			params.clear();
			final Iterator it = results.iterator();
			// Only the first row is used; any further rows are ignored.
			if (it.hasNext()) {
				final Map<String, Object> record = (Map<String, Object>) it.next();
				final Object value = record.get("CATOVRGRP_ID");
				if(value!=null){
					// A BigDecimal is narrowed with longValue, dropping any fraction, so 10001
					// becomes 10001L. Any other type goes through its string form: "10001" also
					// gives 10001L, while a non-numeric string throws NumberFormatException.
					if(value instanceof BigDecimal)
					storeCatOvrGrpId = new Long(((BigDecimal)value).longValue());
					else
					storeCatOvrGrpId = Long.valueOf(value.toString());
				}
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Catalog override group id = " + storeCatOvrGrpId);
				}
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Catalog override group id " + storeCatOvrGrpId + " is retrieved from DB for online store = " + storeId);
			}
			// Stored even when null, and this map is never cleared here, so a group assigned to
			// the store later is not seen by this method.
			iStoreDefaultCatalogOverrideGroupMapForStoreFront.put(storeId, storeCatOvrGrpId);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return storeCatOvrGrpId;
	}

}
