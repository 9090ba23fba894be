package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.MappingConfiguration;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.SubTypeTableInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.Entity;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.Profile;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.ProfileIdentifier;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateProvider;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.ConfigurationHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  Implement of query management methods 
 */
public class QueryServiceHelper
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

	// ---------------------------------------------------------------
	//  Constants
	// ---------------------------------------------------------------
	
	private static final String		CLASSNAME	= QueryServiceHelper.class.getName();
	private static final Logger     LOGGER      = LoggingHelper.getLogger(QueryServiceHelper.class);
	/**
	 * Public width constant, not referenced in this class.
	 */
	public static final int			CHARS_IN_LINE = 80;
 
	/* QueryServiceHelper will not be constructed */
	private QueryServiceHelper() {
		// do nothing
	}
	
	/**
	 * Get metadata mapper information
	 * @return metadata mapper info
	 */
	public static MetadataMapper getMetadataMapper(String astrCompId)
	{
		// Reads from the component's data service configuration on every call; nothing is held
		// here.
		return ConfigurationHelper.getDataServiceConfiguration(astrCompId).getMetadataMapper();
	}

	/**
	 * Return an attribute mapping info 
	 * @param astrCompId Name of component
	 * @return mapping information
	 */
	public static MappingConfiguration getAttributeMapInfo(String astrCompId)
	{
		 return DataServiceConfigHelper.instance().getMappingConfiguration(astrCompId);
	}		

	/**
	 * Lookup a subtype table name
	 * @param astrCompId component name
	 * @param astrBaseTableName base table name
	 * @param astrSubtypeTableType  type of the table 
	 * @return subtype table name
	 */
	public static String lookupSubtypeTableNameByType(
		String astrCompId, String astrBaseTableName, String astrSubtypeTableType)
	{
		String strSubtypeTableName = null;

		MappingConfiguration mapping = getAttributeMapInfo(astrCompId);
		List lSubtypeTables = mapping.getSubtypeTables(astrBaseTableName);
		// Returns null when the base table has no subtypes or none has the requested type. The
		// first subtype with a matching type is returned.
		if (lSubtypeTables.size() > 0) {
			for (
				Iterator itrTables = lSubtypeTables.iterator();
				itrTables.hasNext();)
			{
				SubTypeTableInfo subtypeTable = (SubTypeTableInfo)itrTables.next();
				// The stored type is the receiver, so a subtype entry with a null type throws
				// NullPointerException rather than being skipped.
				if (subtypeTable.getType().equals(astrSubtypeTableType)) {
					strSubtypeTableName = subtypeTable.getName();
					break;
				}
			}
		}
		return strSubtypeTableName;
	}

	/**
	 * Lookup a SQL query in configuration by key and find its associated ODS table
	 * @return information about this template
	 * @throws QueryServiceApplicationException
	 * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateInfo
	 */
	public static QueryTemplateInfo lookupQueryTemplate(SelectionCriteria aSelectionCriteria, String astrCompId)
		throws QueryServiceApplicationException
	{
		final String	METHODNAME	= "lookupQueryTemplate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aSelectionCriteria});
		}		
		QueryTemplateInfo queryTemplateInfo = new QueryTemplateInfo();
		
		// A null criteria gives back an empty QueryTemplateInfo rather than an error.
		if (aSelectionCriteria != null) {
			String strXPathKey = aSelectionCriteria.getXPathKey();
			String strAccessProfile = aSelectionCriteria.getAccessProfile();
			DataServiceConfigurationNode aConfigNode = 
				ConfigurationHelper.getDataServiceConfiguration(astrCompId);
	
			// Lookup to find a query template which is the mapping to this xpath key
			SQLStatement dsSQL = lookupQueryMappedToKey(
				strXPathKey, strAccessProfile, aConfigNode, aSelectionCriteria);
			
			// A template found for the key plus profile is complete on its own, so no graph
			// composer or associated SQLs are set. Otherwise the base-key SQL and the profile's
			// associated SQLs are combined in two steps.
			if (dsSQL != null) {
			//==========================================================
			// Query template was found. It is one step statement
			//==========================================================
				queryTemplateInfo.setXPathSQL(dsSQL);
			} 
			else {				
			//==========================================================
			// Query template was not found
			//==========================================================
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					String strSQLTemplateKey = sqlTemplateKey(strXPathKey, strAccessProfile);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
						"Query template is not defined for the key '" 
						+ strSQLTemplateKey + "'; will look for a 2-step query...");
					}
				
				// First, define the primary SQL with the base key
				findAndUpdatePrimaryKeySQL(
					queryTemplateInfo, strXPathKey, aConfigNode, aSelectionCriteria);
					
				// Find secondary 2SQLs with combination composer and the key and prifle
				findAndUpdateAssociatedSQLs(
					queryTemplateInfo, strAccessProfile, aConfigNode, aSelectionCriteria);
				
			} 
		} 
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, queryTemplateInfo);
		}
	
		return queryTemplateInfo;
	}
	
	/**
	 * Find a primary key
	 * @param queryTemplateInfo Information about the templete
	 * @param astrXPathKey xpath key being looked up
	 * @param aConfigNode configuration being looked up
	 * @param aSelectionCriteria xpath input parameters
	 * @throws QueryServiceApplicationException
	 */
	private static void findAndUpdatePrimaryKeySQL(
		QueryTemplateInfo queryTemplateInfo, 
		String astrXPathKey,
		DataServiceConfigurationNode aConfigNode,
		SelectionCriteria aSelectionCriteria)
		throws QueryServiceApplicationException
	{
		final String	METHODNAME	= "findAndUpdatePrimaryKeySQL";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME, METHODNAME, 
				new Object[]{queryTemplateInfo, astrXPathKey, 
				             aConfigNode.getMetadataClassName(), 
				             aSelectionCriteria});
		}
		
		// Lookup primary query key
		SQLStatement dsSQL = lookupQueryMappedToKey(
			astrXPathKey, null, aConfigNode, aSelectionCriteria);
			
		// Throw an exception if the primary sql was not found
		if (dsSQL == null) {
			// In the two-step path the bare key must resolve. This exception stops the request
			// before the associated-SQL step, which would otherwise dereference a null XPath SQL.
			throw new QueryServiceApplicationException(
				"USR.CWXFD1001I",
				astrXPathKey,
				CLASSNAME,
				METHODNAME);
		}
		queryTemplateInfo.setXPathSQL(dsSQL);	
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);			
		}		
	}

 
	/**
	 * Look for a collection of associated SQLs specified in the profile
	 * @param queryTemplateInfo
	 * @param astrAccessProfile 
	 * @param aConfigNode compiler metadata cache 
	 * @param aSelectionCriteria input parameters  
	 * @throws QueryServiceApplicationException thrown by server framework
	 */
	private static void findAndUpdateAssociatedSQLs(
		QueryTemplateInfo queryTemplateInfo, 
		String astrAccessProfile,
		DataServiceConfigurationNode aConfigNode,
		SelectionCriteria aSelectionCriteria)
		throws QueryServiceApplicationException
	{
		final String	METHODNAME	= "findAndUpdateAssociatedSQLs";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME, METHODNAME, 
				new Object[]{queryTemplateInfo, astrAccessProfile});
		}
		
		// This depends on findAndUpdatePrimaryKeySQL having set the XPath SQL first. The profile
		// is resolved against that statement's table, which is also the profile cache key.
		Profile profile = 
			lookupAccessProfile(
				astrAccessProfile, aConfigNode, 
				queryTemplateInfo.getXPathSQL().getTable(), 
				aSelectionCriteria.getComponentId());
		if (profile == null) {
			// The message reports the profile name, the base table and the XPath key so the
			// failing combination can be found in configuration.
			throw new QueryServiceApplicationException(
				"USR.CWXFD1002I",						
				new Object[] {astrAccessProfile,
				queryTemplateInfo.getXPathSQL().getTable(),
				aSelectionCriteria.getXPathKey()},
				CLASSNAME, METHODNAME);
		} 
			
		String strEntityTable = queryTemplateInfo.getXPathSQL().getTable();
		
		// Lookup the entity in the profile which maps to the ODS table
		Entity entity = profile.getEntity();
		if (entity == null) {
			throw new QueryServiceApplicationException(
				"USR.CWXFD1004I",
				astrAccessProfile, strEntityTable,
				CLASSNAME, METHODNAME);
		}
				
		// Find a collection of appropriate association SQL queries
		List lAssociatedSQLs = 
			QueryTemplateProvider.lookupAssociatedSQLs(entity, aSelectionCriteria);
				
		// Find a collection of appropriate association SQL queries
		List lAssociatedSQLsWithDiffTblName = 
			QueryTemplateProvider.lookupAssociatedSQLsWithDifferentBaseTable(
				entity, aSelectionCriteria);
						
		queryTemplateInfo.setGraphComposer(entity.getGraphComposer());
		queryTemplateInfo.setAssociatedSQLs(lAssociatedSQLs);
		queryTemplateInfo.setAssociatedSQLsWithDifferentBaseTable(lAssociatedSQLsWithDiffTblName);
				
		// All four settings come from the same Entity, so the composer and both SQL lists always
		// belong to one profile.
		queryTemplateInfo.setUsePrimaryKeyValues(entity.usePrimaryKeyValues());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, queryTemplateInfo); 
		}		
	}

 
	/**
	 * Lookup query mapped to a XPath key, given an access profile.
	 * - look for key +   the combination of <key>+<access profile>. 
	 * - if not found AND astrAccessProfile is not null, try to find a query template 
	 *   for <key>+<all profile aliases>
	 * - For one step query, the base table specified in a template should match 
	 *   with a base table in a profile 
	 * @param astrXPathKey xpath key being looked up
	 * @param astrAccessProfile name of profile being looked up
	 * @param aConfigNode cache manager for Complier
	 * @param aSelectionCriteria xpath alpha param and key    
	 * @return DataServiceSQL
	 * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement  
	 */
	private static SQLStatement lookupQueryMappedToKey(
		String astrXPathKey, String astrAccessProfile, 
		DataServiceConfigurationNode aConfigNode, SelectionCriteria aSelectionCriteria)
	{
		final String	METHODNAME	= 
			"lookupQueryMappedToKey(String astrXPathKey, String astrAccessProfile, DataServiceConfigurationNode aConfigNode, SelectionCriteria aSelectionCriteria)";			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME, METHODNAME, 
				new Object[]{
					astrXPathKey, astrAccessProfile, aConfigNode, aSelectionCriteria
				});
		}	
		
		// Lookup primary (one-step) query key started with access profile if it was defined in query request
		String strQueryName = 
			(astrAccessProfile != null) ?
				sqlTemplateKey(astrXPathKey, astrAccessProfile) : astrXPathKey;	
		// With a profile this looks up "key+profile", for example "/Catalog[Id=]+IBM_Admin";
		// without one it looks up the bare key.
		SQLStatement dsSQL = findQueryByName(strQueryName, aConfigNode, aSelectionCriteria); 
		
		// If the query was not found and access profile was defined in query request, 
		// try to find an alias profile
		if ((dsSQL == null) && (astrAccessProfile != null)) {
			List lAliasedProfiles = QueryTemplateProvider.findProfileByAlias(astrAccessProfile);
			if (lAliasedProfiles != null) {
				// The loop stops at the first alias that gives a template whose table matches;
				// later aliases are not tried.
				for 
					(Iterator itrProfiles = lAliasedProfiles.iterator();
					itrProfiles.hasNext() && dsSQL == null;) 
				{
					ProfileIdentifier profile = (ProfileIdentifier)itrProfiles.next();
					strQueryName = sqlTemplateKey(astrXPathKey, profile.getProfileName());
					dsSQL = findQueryByName(strQueryName, aConfigNode, aSelectionCriteria);
					
					// If query is found, check for base table defined in a profile;
					// if base Table defined in a template
					// is different from profile base table, than ignore this result 
					if (dsSQL != null) {
						// An aliased profile counts only when the template's table matches that
						// profile's base table, ignoring case. On a mismatch the result is dropped
						// and the loop goes on with the next alias.
						if (!dsSQL.getTable().equalsIgnoreCase(profile.getBaseTableName())) {
							dsSQL = null;
						} else {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
									CLASSNAME, METHODNAME, 
									"Profile '" + profile.getProfileName() + "' found for alias '" 
									 + astrAccessProfile + "'");
							}
						}
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, dsSQL);
		}		
		return dsSQL;
	}
 
	
	/**
	 * Sentinel stored in a component's query map under a key whose search failed. It is compared
	 * by identity, so only this instance counts as the marker; it must be filtered before any cast
	 * to SQLStatement.
	 */
	private static final Object NO_QUERY_MARKER = new Object();
	private static final int	BUF_SZ			  = 80;
	
	/**
	 * Find a query mapped to the key provided 
	 * @param astrQueryName
	 * @param aConfigNode from compiler cache manager   
	 * @param aSelectionCriteria xpath alpha param and key 
	 * @return DataServiceSQL query found
	 * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement  
	 */
	private static SQLStatement findQueryByName(
		String astrQueryName,
		DataServiceConfigurationNode aConfigNode, SelectionCriteria aSelectionCriteria) 
	{
		final String	METHODNAME	= "findQueryByName";
		
		// check incoming parameters
		if ((astrQueryName == null) || (aConfigNode == null) || (aSelectionCriteria == null)) {
			// All three arguments are required: the name is the map key, and the node and criteria
			// are dereferenced below. A null in any of them fails here with one system exception
			// that lists all three names.
			throw new FoundationSystemException(
					"CWXFR0040E",
					new Object[] 
					    { "astrQueryName, aConfigNode, aSelectionCriteria", METHODNAME },
					CLASSNAME, METHODNAME);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
			                	new Object[]{ 
			                	    astrQueryName, 
			                	    aConfigNode.getMetadataClassName(),
									aSelectionCriteria });
		}

		SQLStatement  dsSQL = null;
		Object  oValue = aConfigNode.getQueryMap().get(astrQueryName);
		
		// Three map states are distinguished: NO_QUERY_MARKER means an earlier full search found
		// nothing, so this call returns null without searching again; a non-null value is a cached
		// SQLStatement; null means the key was never looked up, or was never cached because reload
		// is enabled or the template has a composer.
		if (oValue != NO_QUERY_MARKER) {
			boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
			dsSQL = (SQLStatement)oValue;		
			
			if (dsSQL != null) {
				// query found, get it from the map
				if (bTraceEnabled) {
					LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"The query is found in cache; query key: '" + astrQueryName + "'.");
				}
			} else {
				// query was not found in the map, do a linear search through
				// the template providers
				if (bTraceEnabled) {
					LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Cycle through template files to locate the query with key: '" 
						+ astrQueryName + "'.");
				}
													
				// Providers are tried in list order and the first non-null result wins, so when
				// two template files define the same key, the earlier provider shadows the later
				// one.
				for 
				(
					Iterator tpIterator = aConfigNode.getQueryTemplateProviders().iterator(); 
					tpIterator.hasNext() && (dsSQL == null); 
				)
				{
					QueryTemplateProvider templateProvider = (QueryTemplateProvider)tpIterator.next();
					dsSQL = templateProvider.lookupXPathDataServiceSQL(astrQueryName, aSelectionCriteria);
				}
		
				if (dsSQL != null) {
					// do not cache dynamically defined query
					if (dsSQL.getSQLComposer() == null) { 
						// With reload enabled nothing is cached, neither the statement nor the
						// marker, so edits to template files are picked up on the next lookup.
						if (!isReloadConfigEnabled(aSelectionCriteria.getComponentId())) {
							// add the query found to the map 
							if (bTraceEnabled) {
								LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"Adding query to cache; key='" + astrQueryName 
									 + "', sql statement=" + dsSQL); 
							}					
							aConfigNode.getQueryMap().put(astrQueryName, dsSQL);
						}
					} else {
						LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Query template with the key '" + astrQueryName + 
								"' is not cached because it has a query composer defined.");
					}
				} else {
					// query not found, add a NO_QUERY marker to the map so that next time
					// looking for this query will not cause repeated search through template files
					if (!isReloadConfigEnabled(aSelectionCriteria.getComponentId())) {
						if (bTraceEnabled) {
							LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"Adding no-query marker to cache; key='" + astrQueryName + "'");
						}
						// The marker is written only after every provider returned null. If a
						// template for this key becomes available later, the key stays unresolved
						// for this node until its query map is cleared.
						aConfigNode.getQueryMap().put(astrQueryName, NO_QUERY_MARKER);
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "result=" + dsSQL);
		}
		return dsSQL;
	}
	
	/**
	 * Lookup an access profile
	 * - first search in the config file; profile name must match
	 * - if not found then among access profile aliases; base table should also match
	 * @param String access profile name
	 * @param List collection of all template providers
	 * @param String table name  
	 * @return access profile
	 * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.Profile  
	 */
	public static Profile lookupAccessProfile(
		String astrAccessProfile, List alTemplateProviders, String entityTableName)
	{
		final String	METHODNAME	= "lookupAccessProfile";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME, METHODNAME, 
				new Object[]{astrAccessProfile, alTemplateProviders, entityTableName});
		}
		
		// Search for profile by name
		Profile profile = 
			lookupProfileByName(astrAccessProfile, alTemplateProviders, entityTableName);
		
		// If the primary profile is not found, try looking for profile as an alias
		if (profile == null) {
			String strAliasedProfileName = QueryTemplateProvider.findProfileByAlias(
				astrAccessProfile, entityTableName);
			if (strAliasedProfileName != null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
						Level.FINE, CLASSNAME, METHODNAME, 
						"Looking up profile '" + strAliasedProfileName + "' aliased as '" 
						+ astrAccessProfile + "'");
				}

				profile = 
					lookupProfileByName(strAliasedProfileName, alTemplateProviders, entityTableName);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, profile);
		}		
		return profile;
	}

	/**
	 * Lookup an access profile
	 * - first search in the config file; profile name must match
	 * - if not found then among access profile aliases; base table should also match
	 * @param String access profile name
	 * @param DataServiceConfigurationNode configuration node
	 * @param String table name  
	 * @return access profile
	 * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.Profile  
	 */
	public static Profile lookupAccessProfile(
		String astrAccessProfile, DataServiceConfigurationNode aConfigNode, String entityTableName,
		String astrComponentId)
	{
		final String	METHODNAME	= 
			"lookupAccessProfile(String astrAccessProfile, DataServiceConfigurationNode aConfigNode, String entityTableName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME, METHODNAME, 
				new Object[]{astrAccessProfile, aConfigNode, entityTableName, astrComponentId});
		}
		
		// Search for profile by name
		Profile profile = lookupProfileByName(
			astrAccessProfile, aConfigNode, entityTableName, astrComponentId);
		
		// If the primary profile is not found, try looking for profile as an alias
		if (profile == null) {
			String strAliasedProfileName = QueryTemplateProvider.findProfileByAlias(
				astrAccessProfile, entityTableName);
			if (strAliasedProfileName != null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
						Level.FINE, CLASSNAME, METHODNAME, 
						"Looking up profile '" + strAliasedProfileName + "' aliased as '" 
						+ astrAccessProfile + "'");
				}

				profile = lookupProfileByName(
					strAliasedProfileName, aConfigNode, entityTableName, astrComponentId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, profile);
		}		
		return profile;
	}

	/**
	 * Lookup a profile in the configuration data 
	 * @param astrAccessProfile profile name being looked up
	 * @param alTemplateProviders collection of all template providers
	 * @param astrBaseTableName base table name
	 * @return found profile   
	 */
	private static Profile lookupProfileByName(
		String astrAccessProfile, List alTemplateProviders, String astrBaseTableName)
	{
		Profile profile = null;
		
		// First provider with a match wins. This overload never caches, so every call scans the
		// whole list.
		for (Iterator tpIterator = 
			alTemplateProviders.iterator(); tpIterator.hasNext();)
		{	
			QueryTemplateProvider templateProvider = (QueryTemplateProvider)tpIterator.next();
			profile = templateProvider.lookupProfile(astrAccessProfile, astrBaseTableName);
			if (profile != null) {
				break;
			}
		}
		return profile;
	}

	/**
	 * Lookup a profile in the configuration data 
	 * @param astrAccessProfile profile name being looked up
	 * @param aConfigNode cash manager used by compiler
	 * @param astrBaseTableName base table name
	 * @return found profile   
	 */
	private static Profile lookupProfileByName(
		String astrAccessProfile, DataServiceConfigurationNode aConfigNode, 
		String astrBaseTableName, String astrComponentId)
	{
		final String	METHODNAME	= 
			"lookupProfileByName(String astrAccessProfile, DataServiceConfigurationNode aConfigNode, String astrBaseTableName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME, METHODNAME, 
				new Object[]{
					astrAccessProfile, 
					aConfigNode.getMetadataClassName(),
					astrBaseTableName, astrComponentId});
		}
			
		// The cache key joins profile and table, so one profile name can map to different Profile
		// objects per base table. For example "IBM_Admin+CATENTRY" and "IBM_Admin+ORDERS" are
		// separate entries.
		String profileTableKey = createProfileTableNameKey(astrAccessProfile, astrBaseTableName);
		Map  profileMap = aConfigNode.getProfileMap();
		Profile profile = (Profile)profileMap.get(profileTableKey);
				
		// Only successful lookups are cached here. A missing profile is searched for again through
		// all providers on each call, because there is no marker in the profile map.
		if (profile == null) {
		// if not in the cache, find profile in the configuration data
			for 
				(
					Iterator tpIterator = 
						aConfigNode.getQueryTemplateProviders().iterator(); 
					tpIterator.hasNext();	) 
			{
				QueryTemplateProvider templateProvider = (QueryTemplateProvider)tpIterator.next();
				profile = templateProvider.lookupProfile(astrAccessProfile, astrBaseTableName);
				if (profile != null) {
					break;
				}
			}
			if (profile != null) {
				if (!isReloadConfigEnabled(astrComponentId)) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
							CLASSNAME, METHODNAME, 
							"add result to profile cache. key=" + profileTableKey
							 + " profile=" + profile);
					}
					profileMap.put(profileTableKey, profile);
				}
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"profile key is found in cache: key=" + profileTableKey + " profile=" + profile);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, profile);
		}		
		return profile;
	}

	/**
	 * Static to compose a template key 
	 * @param astrXPathKey xpath key
	 * @param astrAccessProfile profile name
	 * @return sql template key  
	 */
	public static String sqlTemplateKey(String astrXPathKey, String astrAccessProfile) {
		// A null profile gives the bare key, so the keys looked up with and without a profile
		// cannot collide unless a key itself contains "+".
		StringBuffer sbTemplateKey = new StringBuffer(BUF_SZ);
		sbTemplateKey.append(astrXPathKey);
		if (astrAccessProfile != null) {
			// For example "/Order[Id=]" and "Summary" give "/Order[Id=]+Summary". This format must
			// match the keys used in template files.
			sbTemplateKey.append("+").append(astrAccessProfile);
		}
		return sbTemplateKey.toString();
	}
		
	/**
	 * Static to compose create a profile key used as key for cashing data lookups
	 * @param astrProfileName profile name
	 * @param astrTableName table name
	 * @return profile key  
	 */
	private static String createProfileTableNameKey(String astrProfileName, String astrTableName) {
		StringBuffer sbKey = new StringBuffer(BUF_SZ);
		sbKey.append(astrProfileName);
		// A null table leaves just the profile name. This keeps table-independent entries apart
		// from table-specific ones.
		if (astrTableName != null) {
			sbKey.append("+").append(astrTableName);
		}
		return sbKey.toString();
	}
	
	/**
	 * Query component configuration to check if configuration should be reloaded
	 * @param astrCompId component Id
	 * @return true if reload is enabled,  false otherwise 
	 */
	private static boolean isReloadConfigEnabled(String astrCompId)
	{
		final String	METHODNAME	= "isReloadConfigEnabled";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{astrCompId});
		}		

		// Called on every cache write, so the setting is read live. Toggling reload affects only
		// later writes, and entries already cached stay in the map.
		ComponentConfiguration config = ComponentConfigurationRegistry.instance()
			.getComponentConfiguration(astrCompId);
		// The registry must hold a configuration for this component; a missing one throws
		// NullPointerException here.
		boolean bReloadConfigEnabled = config.isReloadConfig(); 

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			String strReloadConfigMarker = String.valueOf(bReloadConfigEnabled);
			LOGGER.exiting(CLASSNAME, METHODNAME, strReloadConfigMarker);
		}		
		return bReloadConfigEnabled;
	}
}
