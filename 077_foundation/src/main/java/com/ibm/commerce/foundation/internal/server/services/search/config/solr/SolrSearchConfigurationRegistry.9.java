package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.infrastructure.facade.client.ConfigurationException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Caches search configuration read from the component configuration and from the database. The
 * maps are concurrent, but the lazy loads below check and fill them without a common lock, so two
 * threads may both build the same entry.
 */
public class SolrSearchConfigurationRegistry
{
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchConfigurationRegistry.class);
	private static final String CLASSNAME = SolrSearchConfigurationRegistry.class.getName();

	private Map<String, com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchProfileConfig> imapSolrSearchProfileConfigByProfileName = new ConcurrentHashMap<String, SolrSearchProfileConfig>();
	private Map<String, com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchIndexConfig> imapSolrSearchIndexByIndexName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();
	/**
	 * Stays null until the first getMasterCatalogs() call, which builds the list once and never
	 * rebuilds it.
	 */
	private List<Long> iMasterCatalogs = null;
	private Map<String, String> imapExtendedConfigurations = new ConcurrentHashMap<String, String>();
	private Map<String, List<String>> imapPhysicalStorefulfillmentCenterRelation = new ConcurrentHashMap<String, List<String>>();
	/**
	 * While this is true, every profile lookup calls processSolrSearchProfile() again before
	 * reading the profile map.
	 */
	private Boolean ibLookUnderDifferentLocation = true;
	private String iComponentId = null;
	private Map<String, com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchQueryMappingConfig> imapSearchQueryMappingByIndexName = new ConcurrentHashMap<String, SolrSearchQueryMappingConfig>();

	/**
	 * Re-reads the search attributes and their properties.
	 *
	 * @return a list holding the attribute configurations by key and the
	 * reverse map of property keys to identifiers
	 */
	private static List refreshSearchAttributes() throws QueryServiceApplicationException,
			SQLException
	{
		final String METHODNAME = "refreshSearchAttributes()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, "refreshSearchAttributes()");
		}

		JDBCQueryService jdbcQuery = new JDBCQueryService(
				"com.ibm.commerce.search");
		Map queryParameters = new HashMap();

		List lstResults = jdbcQuery.executeQuery(
				"IBM_Select_Search_Attributes_Properties",
				queryParameters);

		int size = lstResults.size();

		Map<String, SolrSearchAttributeConfig> tempMap = new LinkedHashMap<String, SolrSearchAttributeConfig>();
		Map<String, String> tempMapRev = new LinkedHashMap<String, String>();

		for (int i = 0; i < size; i++)
		{
			// Each row is one property of one attribute, so an attribute spanning several
			// properties appears on several rows.
			HashMap<String, Object> record = (HashMap) lstResults.get(i);

			String indexType = (String) record.get("INDEXTYPE");
			String indexScope = (String) record.get("INDEXSCOPE");
			String identifier = (String) record.get("IDENTIFIER");
			String propertyName = (String) record.get("PROPERTYNAME");
			String propertyValue = (String) record.get("PROPERTYVALUE");
			// SRCHATTR_ID is required; a null value fails here with a NullPointerException,
			// because toString() is called on it.
			Long srchattrId = Long.valueOf(record.get("SRCHATTR_ID").toString());
			Object objFacetSelection = record.get("SELECTION");
			// A missing SELECTION defaults to 0, a missing MAX_DISPLAY to -1 and a missing
			// GROUP_ID to 0.
			Integer facetSelection = new Integer(0);
			if (objFacetSelection != null)
			{
				facetSelection = Integer.parseInt(objFacetSelection.toString());
			}
			Object objFacetMaxDisplay = record.get("MAX_DISPLAY");
			Integer facetMaxDisplay = new Integer(-1);
			if (objFacetMaxDisplay != null)
			{
				facetMaxDisplay = Integer.parseInt(objFacetMaxDisplay.toString());
			}

			Object objGroupId = record.get("GROUP_ID");
			Long groupId = new Long(0);
			if (objGroupId != null)
			{
				groupId = Long.parseLong(objGroupId.toString());
			}

			// Rows sharing type, scope and identifier fold into one attribute. For example, type
			// "CatalogEntry", scope "0" and identifier "name" give the key "CatalogEntry:0:name".
			String key = indexType + ":" + indexScope + ":" + identifier;
			// Maps a property back to its identifier. If two identifiers share the same property
			// name and value, the later row overwrites the earlier one.
			String keyReverse = indexType + ":" + indexScope + ":" + propertyName + ":" + propertyValue;

			// An empty or null property value stops the whole refresh, so neither map is returned.
			if (propertyValue == null || propertyValue.length() == 0)
			{
				throw new com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException("CWXFR0024E",
						new Object[]{"SRCHATTRPROP", key},
						CLASSNAME, METHODNAME);
			}

			// Only the first row for a key sets the id, selection, max display and group. Later
			// rows only add properties.
			SolrSearchAttributeConfig attr = tempMap.get(key);

			if (attr == null)
			{
				attr = new SolrSearchAttributeConfig(indexType, indexScope, identifier, srchattrId, facetSelection, facetMaxDisplay, groupId);

				tempMap.put(key, attr);
			}

			attr.setIndexNameForProperty(propertyName, propertyValue);

			tempMapRev.put(keyReverse, identifier);

		}
		// Callers depend on this order: index 0 holds the attribute configs by key, and index 1
		// holds the reverse map.
		List lstResult = new ArrayList(2);
		lstResult.add(tempMap);
		lstResult.add(tempMapRev);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "refreshSearchAttributes()",
					lstResult);
		}

		return (lstResult);

	}

	/**
	 * Returns whether delta update is set for the given index.
	 * @param indexName
	 * @return boolean 
	 */
	public boolean needsInvokeDeltaUpdate(String indexName)
	{
		final String METHODNAME = "needsInvokeDeltaUpdate(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, indexName);
		}

		boolean invokeDeltaUpdate = false;
		if (indexName != null)
		{
			// An empty map triggers a reload, so an index that is still missing afterwards makes
			// every call reload again.
			if (imapSolrSearchIndexByIndexName == null || imapSolrSearchIndexByIndexName.isEmpty())
			{
				processSolrSearchIndex();
			}
			SolrSearchIndexConfig searchIndexConfig = imapSolrSearchIndexByIndexName.get(indexName);
			if (searchIndexConfig != null)
			{
				// A null flag counts as false.
				Boolean du = searchIndexConfig.isDeltaUpdate();
				if (du != null)
				{
					invokeDeltaUpdate = du;
				}

			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, invokeDeltaUpdate);
		}

		return invokeDeltaUpdate;

	}

	/**
	 * Returns whether full build is set for the given index.
	 * @param indexName
	 * @return boolean 
	 */
	public boolean needsInvokeFullBuild(String indexName)
	{
		final String METHODNAME = "needsInvokeFullBuild(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, indexName);
		}

		boolean invokeFullBuild = false;
		if (indexName != null)
		{
			if (imapSolrSearchIndexByIndexName == null || imapSolrSearchIndexByIndexName.isEmpty())
			{
				processSolrSearchIndex();
			}
			SolrSearchIndexConfig searchIndexConfig = imapSolrSearchIndexByIndexName.get(indexName);
			if (searchIndexConfig != null)
			{
				// A null flag counts as false.
				Boolean fb = searchIndexConfig.isFullBuild();
				if (fb != null)
				{
					invokeFullBuild = fb;
				}

			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, invokeFullBuild);
		}

		return invokeFullBuild;

	}

	/**
	 * 
	 * get search query mapping for the given index 
	 * @param aIndexName
	 * @return map of query mapping configurations by key
	 */
	public Map<String, SolrSearchQueryMappingConfig.QueryMappingConfig> getSearchQueryMapping(String aIndexName)
	{
		final String METHODNAME = "getSearchQueryMapping(aIndexName)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aIndexName);
		}

		Map<String, SolrSearchQueryMappingConfig.QueryMappingConfig> queryMapping = null;

		if (aIndexName != null)
		{
			SolrSearchQueryMappingConfig queryMappingConfig = imapSearchQueryMappingByIndexName.get(aIndexName);

			// On a cache miss, mappings from every configuration node naming this index are merged
			// into one cached entry. The result is whatever that merged entry holds after the last
			// matching node.
			if (queryMappingConfig == null)
			{
				ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);

				List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
				Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();

				// Reset so that a node without this index does not leave behind a mapping from an
				// earlier node.
				queryMappingConfig = null;
				while (iterator.hasNext())
				{
					SolrSearchConfiguration solrSearchConfig = iterator.next();
					queryMappingConfig = solrSearchConfig.getQueryMappingByIndexName(aIndexName);

					if (queryMappingConfig != null)
					{
						// The entry is looked up again on each matching node because the first
						// match may have created it.
						SolrSearchQueryMappingConfig queryConfigInMap = imapSearchQueryMappingByIndexName.get(aIndexName);

						if (queryConfigInMap == null)
						{
							queryConfigInMap = new SolrSearchQueryMappingConfig(aIndexName);
							queryConfigInMap.addQueryMappings(queryMappingConfig.getQueryMappings());
							imapSearchQueryMappingByIndexName.put(aIndexName, queryConfigInMap);
						}
						else
						{
							queryConfigInMap.addQueryMappings(queryMappingConfig.getQueryMappings());
						}

						queryMapping = queryConfigInMap.getQueryMappings();
					}
				}
			}
			else
			{
				queryMapping = queryMappingConfig.getQueryMappings();
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return queryMapping;
	}

	/**
	 * 
	 * get search query mapping config for the given index and x path key 
	 * @param aIndexName
	 * @param aXPathKey
	 * @return the query mapping configuration, or <code>null</code> if none is defined
	 */
	public SolrSearchQueryMappingConfig.QueryMappingConfig getSearchQueryMappingConfig(String aIndexName, String aXPathKey)
	{
		final String METHODNAME = "getSearchQueryMappingConfig(aIndexName, aXPathKey)";

		SolrSearchQueryMappingConfig.QueryMappingConfig mappingConfig = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aIndexName, aXPathKey});
		}

		Map<String, SolrSearchQueryMappingConfig.QueryMappingConfig> queryMapping = getSearchQueryMapping(aIndexName);

		// A null or empty mapping returns null, and nothing is logged.
		if (queryMapping != null && !queryMapping.isEmpty())
		{
			mappingConfig = queryMapping.get(aXPathKey);

			if (mappingConfig != null)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search query template for, index : " + aIndexName
							+ " and XPathKey : " + aXPathKey + " is " + mappingConfig.getSearchQuery() + "and query composer is " + mappingConfig.getQueryComposer());
				}
			}
			else
			{
				// Logged without checking whether trace is enabled, unlike the branch above.
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No query mapping defined for " + aXPathKey + " and index: " + aIndexName);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, mappingConfig);
		}

		return mappingConfig;
	}

	/**
	 * Return the value of an extended configuration property.
	 *
	 * @param propertyName The name of the extended configuration property.
	 *
	 * @return The value; otherwise, <code>null</code> if there is not a property
	 * with the specified name.
	 */
	public String getExtendedConfigurationPropertyValue(String propertyName)
	{
		final String METHODNAME = "getExtendedConfigurationPropertyValue(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, propertyName);
		}

		String propertyValue = imapExtendedConfigurations.get(propertyName);

		// Only non-null values are cached, because the concurrent map rejects nulls. A missing
		// property is therefore looked up in the component configuration on every call.
		if (propertyValue == null)
		{
			ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);
			propertyValue = config.getValueByConfigGroupingNameAndPropertyName("SearchConfiguration", propertyName);

			if (propertyValue != null)
			{
				imapExtendedConfigurations.put(propertyName, propertyValue);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, propertyValue);
		}

		return propertyValue;
	}

	/**
	 * Return the {@link SolrSearchProfileConfig} instance by the given name.
	 *
	 * @param profileName name of the search profile
	 *
	 * @return The {@link SolrSearchProfileConfig} instance.
	 */
	public SolrSearchProfileConfig getSolrSearchProfileConfiguration(String profileName)
	{
		final String METHODNAME = "getSolrSearchProfileConfiguration(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {profileName});
		}

		SolrSearchProfileConfig searchProfile = null;

		if (profileName != null)
		{
			if (ibLookUnderDifferentLocation)
			{
				processSolrSearchProfile();
			}

			searchProfile = imapSolrSearchProfileConfigByProfileName.get(profileName);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, searchProfile);
		}

		return searchProfile;
	}

	/**
	 * Return the list of master catalog ids of the configured search cores.
	 *
	 * @return the list of master catalog ids
	 */
	public List<Long> getMasterCatalogs()
	{
		final String METHODNAME = "getMasterCatalogs()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The null check happens outside the lock. A second thread entering the block builds the
		// list again from scratch, and readers can see the list while it is still being filled.
		if (iMasterCatalogs == null)
		{
			synchronized (this)
			{
				iMasterCatalogs = new ArrayList<Long>();
				ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);

				List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
				Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();

				while (iterator.hasNext())
				{
					SolrSearchConfiguration solrSearchConfig = iterator.next();
					List<SolrSearchCoreConfig> searchCores = solrSearchConfig.getSolrSearchCoreConfigs();

					if (searchCores != null)
					{
						for (SolrSearchCoreConfig searchCore : searchCores)
						{
							Long masterCatalogId = searchCore.getMasterCatalogId();

							// Duplicates are dropped so each master catalog id appears once, in
							// first-seen order.
							if (!iMasterCatalogs.contains(masterCatalogId))
							{
								iMasterCatalogs.add(masterCatalogId);
							}
						}
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, iMasterCatalogs);
		}

		return iMasterCatalogs;
	}

	/**
	 * Returns the current workspace read schema.
	 *
	 * @return The current workspace read schema.
	 */
	public static String getReadSchema()
	{
		ContentContext context = null;

		try
		{
			// Any failure to find the context is traced and then handled as if no context were
			// present, so this method returns null instead of throwing.
			context = (ContentContext) ContextServiceFactory.getContextService().findContext(ContentContext.NAME);
		}
		catch (Exception e)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getReadSchema",
						"Could not find Content Context");
			}
		}

		String workSpace = null;

		if (context != null && context.getWorkspaceData() != null)
		{
			workSpace = context.getWorkspaceData().getReadSchema();
		}

		if (workSpace == null)
		{
			return null;
		}

		// Remove surrounding whitespace.
		return workSpace.trim();
	}

	/**
	 * Resolves the fulfillment center ids related to the given physical store
	 * location and caches the result.
	 *
	 * @param stloc_id the physical store location id
	 * @return the fulfillment center ids, or <code>null</code> if there are none
	 */
	public List<String> resolvePhysicalStorefulfillmentCenterRelation(String stloc_id) throws Exception
	{
		// The method name used for tracing differs from the Java method name.
		final String METHODNAME = "resolveSTLFFMREL(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {stloc_id});
		}

		List<String> fulfillmentCenterList = null;

		// A null or empty id returns null without querying the database.
		if (stloc_id != null && stloc_id.length() > 0)
		{
			// Only ids with at least one fulfillment center are cached. An id with no rows is
			// queried again on every call.
			if (!imapPhysicalStorefulfillmentCenterRelation.containsKey(stloc_id))
			{
				JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
				HashMap parameters = new HashMap();
				ArrayList list = new ArrayList();
				list.add(stloc_id);
				// The query parameter is passed as a single-element list.
				parameters.put("stloc_id", list);
				List results = service.executeQuery("SELECT_STLFFMREL", parameters);

				if (results.size() > 0)
				{
					fulfillmentCenterList = new ArrayList<String>();

					for (Map<String, Object> row : (List<Map<String, Object>>) results)
					{
						// FFMCENTER_ID must not be null, or toString() throws.
						fulfillmentCenterList.add(row.get("FFMCENTER_ID").toString());
					}
				}

				// The concurrent map does not accept null values.
				if (fulfillmentCenterList != null)
				{
					imapPhysicalStorefulfillmentCenterRelation.put(stloc_id, fulfillmentCenterList);
				}
			}
			else
			{
				// The cached list itself is returned, so any change a caller makes to it changes
				// the cache.
				fulfillmentCenterList = imapPhysicalStorefulfillmentCenterRelation.get(stloc_id);
			}
		}
		else
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Empty stloc_id value");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, stloc_id + "=" + fulfillmentCenterList);
		}

		return fulfillmentCenterList;
	}
}
