package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import java.util.HashMap;
import java.util.Map;

/**
 * The <code>SolrSearchQueryMappingConfig</code> class which holds the mapping between
 * X-Path expressions and SolrSearch query strings.
 * <p>
 * <dl>
 * <li>{@link #getIndexName()}</li>
 * <li>{@link #addQueryMapping(String,String,String)}</li>
 * <li>{@link #addQueryMapping(String,QueryMappingConfig)}</li>
 * <li>{@link #addQueryMappings(Map)}</li>
 * <li>{@link #getQueryMappings()}</li>
 * <li>{@link #getSearchQuery(String)}</li>
 * </dl>
 * </p>
 * @see SolrSearchIndexConfig
 */
public class SolrSearchQueryMappingConfig
{
	public static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";
	
	/**
	 * One mapping object serves one index. Its mappings are keyed by x-path expression.
	 */
	private String iindexName;
	private Map<String, QueryMappingConfig> queryMappings;
	
	/**
	 * Mapping between x-path expressions and an actual search query, that will be submitted
	 * to SolrSearch to fetch data.
	 * @param aIndexName - Index that will be used to fetch data.
	 */
	public SolrSearchQueryMappingConfig(final String aIndexName)
	{
		iindexName = aIndexName;
		queryMappings = new HashMap<>();
	}
	
	/**
	 * @return the iindexName
	 */
	public String getIndexName()
	{
		return iindexName;
	}

	/**
	 * Add a query string that will be used to fetch data corresponding to a given xpath expression.
	 * i.e. "x-path", "query": "catalog/category/@partNumber", "catentryId:###"
	 * @param aXPathKey - x-path expression.
	 * @param aSearchQuery - Query string that will be used in conjunction with a specific <code>id</code>
	 * value to fetch data for a given catalog entry.
	 * @param aQueryComposer - Qualified classname for the query composer.
	 */
	public void addQueryMapping(final String aXPathKey, 
			final String aSearchQuery,
			final String aQueryComposer)
	{
		// A null or empty composer falls back to QueryMappingConfig.DEFAULT_QUERY_COMPOSER. If the
		// key is already mapped, this call does nothing.
		addQueryMapping(aXPathKey, new QueryMappingConfig(aXPathKey, aSearchQuery, aQueryComposer));
	}
	
	/**
	 * Add a query mapping for a given xpath expression, unless one is already registered for it.
	 * @param aXPathKey - x-path expression.
	 * @param aQueryMappingConfig - Query mapping that will be used to fetch data for a given catalog entry.
	 */
	public void addQueryMapping(final String aXPathKey, final QueryMappingConfig aQueryMappingConfig)
	{
		// The first mapping registered for a key wins; later ones are ignored silently rather than
		// replacing it. A null key follows HashMap rules and can hold at most one entry.
		if (! queryMappings.containsKey(aXPathKey))
		{
			queryMappings.put(aXPathKey, aQueryMappingConfig);
		}
	}
	
	/**
	 * Merges each entry through addQueryMapping, so keys already present keep their existing
	 * mapping. A null or empty map is ignored.
	 */
	public void addQueryMappings(final Map<String, QueryMappingConfig> queryMappings)
	{
		if(queryMappings != null && ! queryMappings.isEmpty())
		{
			for (Map.Entry<String, QueryMappingConfig> queryMapping : queryMappings.entrySet())
			{
				addQueryMapping(queryMapping.getKey(), queryMapping.getValue());
			}
			return;
		}
	}
	
	/**
	 * Returns the map of x-path expressions to query mapping definitions.
	 * @return the query mappings keyed by x-path expression.
	 */
	public Map<String, QueryMappingConfig> getQueryMappings()
	{
		// The live map is returned, so a direct put here gets round the first-registration-wins
		// rule of addQueryMapping.
		return queryMappings;
	}
	
	/**
	 * @param aXPathKey - Xpath key.
	 * @return the query mapping for the key, or null if none is registered.
	 */
	public QueryMappingConfig getSearchQuery(String aXPathKey)
	{
		return queryMappings.get(aXPathKey);
	}
	
	/**
	 * Immutable holder of an x-path key, its query string and a composer class name. The composer
	 * is never null or empty.
	 */
	public final static class QueryMappingConfig
	{
		private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";
		
		public static final String DEFAULT_QUERY_COMPOSER = "com.ibm.commerce.foundation.internal.server.services.search.processor.solr.SolrSearchQueryComposer";
		
		private String iXPathKey;
		private String iSearchQuery;
		private String iQueryComposer;
		/**
		 * @param aXPathKey
		 * @param aSearchQuery
		 * @param aQueryComposer
		 */
		public QueryMappingConfig(String aXPathKey, String aSearchQuery, String aQueryComposer)
		{
			super();
			iXPathKey = aXPathKey;
			iSearchQuery = aSearchQuery;
			// Both null and "" mean "use the default composer". A string of only spaces is kept as
			// it is.
			if(aQueryComposer == null || aQueryComposer.isEmpty())
			{
				iQueryComposer = DEFAULT_QUERY_COMPOSER;
			}
			else
			{
				iQueryComposer = aQueryComposer;
			}
		}
		/**
		 * @return the iXPathKey
		 */
		public String getXPathKey()
		{
			return iXPathKey;
		}
		/**
		 * @return the iSearchQuery
		 */
		public String getSearchQuery()
		{
			return iSearchQuery;
		}
		/**
		 * @return the iQueryComposer
		 */
		public String getQueryComposer()
		{
			return iQueryComposer;
		}
		
		
	}
}
