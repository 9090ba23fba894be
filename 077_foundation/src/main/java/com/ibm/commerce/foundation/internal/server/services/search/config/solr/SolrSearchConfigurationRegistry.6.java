package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectMediatorConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class SolrSearchConfigurationRegistry {

	
	// The logger
	private final static Logger LOGGER = LoggingHelper.getLogger(SolrSearchConfigurationRegistry.class);
	// The class fully-qualified name
	private final static String CLASSNAME = SolrSearchConfigurationRegistry.class.getName();

	// The map of solr search profile configurations by profile name
	private Map<String, SolrSearchProfileConfig> imapSolrSearchProfileConfigByProfileName = new ConcurrentHashMap<String, SolrSearchProfileConfig>();
	
	// The map of solr search index configurations by profile name
	private Map<String, SolrSearchIndexConfig> imapSolrSearchIndexConfigByProfileName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();

	// The map of solr search index configurations by index name
	private Map<String, SolrSearchIndexConfig> imapSolrSearchIndexByIndexName = new ConcurrentHashMap<String, SolrSearchIndexConfig>();
	
	// The map of solr search core name by store Id, index name, and language
	private Map<String, String> imapSolrSearchCoreNameByStoreIdIndexNameLanguage = new ConcurrentHashMap<String, String>();

	// The map of solr search core configurations by core name
	private Map<String, SolrSearchCoreConfig> imapSolrSearchCoreByCoreName = new ConcurrentHashMap<String, SolrSearchCoreConfig>();
	
	// The map of default language id by store id
	private Map<Integer, Integer> imapDefaultLanguageByStoreId = new ConcurrentHashMap<Integer, Integer>();
	
	// the cache of business object mediator configurations by index name
	private Map<String, BusinessObjectMediatorConfig> imapBusinessObjectMediatorConfigs = new ConcurrentHashMap<String, BusinessObjectMediatorConfig>();
	// a cache of index subtype by CoreName
	private Map<String, List<String>> imapSolrSearchIndexSubtype = new ConcurrentHashMap<String, List<String>>();
	// The flag to indicate if it should look under different location to look for a particular profile
	private Boolean ibLookUnderDifferentLocation = true;
	
	// The component Id for the Solr Search configuration
	private String iComponentId = null;
	
	/**
	 * Get index subtype for the core name
	 * 
	 * @param pCoreName
	 *            input core name
	 * 
	 * @return Index subtype in List
	 * 
	 * @throws Exception
	 */
	public List<String> getIndexSubtype(String pCoreName) throws Exception
	{
		// The method name
		final String METHODNAME = "getIndexSubtype(String)";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pCoreName});
	    }

		List<String> indexSubType = null;
		if (pCoreName != null && pCoreName.length() > 0)
		{
			indexSubType = imapSolrSearchIndexSubtype.get(pCoreName);
			if (indexSubType == null)
			{
				// Only the second underscore-separated token after the first three characters is
				// read as the index type; a core name with fewer than two tokens there throws
				// ArrayIndexOutOfBoundsException.
				String[] tokens = pCoreName.substring(3).split("_");
				JDBCQueryService queryService = new JDBCQueryService("com.ibm.commerce.catalog");
				Map<String, List<String>> parameters = new HashMap<String, List<String>>();
				List<String> values = new ArrayList<String>();
				values.add(getMasterCatalog(pCoreName));
				parameters.put("masterCatalogId", values);
				values = new ArrayList<String>();
				values.add(tokens[1]);
				parameters.put("indexType", values);
				values = new ArrayList<String>();
				values.add(getLanguageId(pCoreName));
				parameters.put("langId", values);
				
	            List<Map<String,Object>> searchConfigurationExts = queryService.executeQuery("SELECT_SRCHCONFEXT", parameters); 				
	            // Only a non-empty result is cached, so a core with no rows in the query is
	            // queried again on every call, and null is returned for it.
	            if (searchConfigurationExts.size() > 0)
				{
					indexSubType = new ArrayList<String>();
					Iterator<Map<String,Object>> iter = searchConfigurationExts.iterator();
					while (iter.hasNext())
					{
						indexSubType.add((String)iter.next().get("INDEXSUBTYPE"));
					}
					// The list is built fully before it is published to the concurrent map, so
					// other threads never see a partly filled list.
					imapSolrSearchIndexSubtype.put(pCoreName, indexSubType);
				}	
			}							
		}

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME, indexSubType);
	    }
		
		return indexSubType;
	}
	/**
	 * Gets the name of the object associated with specified index
	 *
	 * @param pProfileName
	 *            The Solr search profile name.
	 * @return The name of the object associated with the index specified by the profile
	 *         name; null is returned if there is no object associated with
	 *         the index specified.
	 */
	public String getIndexObject(String pProfileName)
	{
		// The method name
		final String METHODNAME = "getIndexObject(String)";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pProfileName});
	    }

		String strIndexObject = null;
		if (pProfileName != null)
		{
			// process Solr Search Profile
			if (ibLookUnderDifferentLocation == true)
			{
				processSolrSearchProfile();
			}
			// The profile-to-index map is rebuilt only while it is empty; once it holds any entry,
			// later changes to the configuration are not picked up here.
			if (imapSolrSearchIndexConfigByProfileName == null ||
				imapSolrSearchIndexConfigByProfileName.isEmpty() == true)
			{
				// Generate the mapping by profile name between profile and search index
				processSolrSearchIndex();
			}

			// Retrieve the search index configuration mapped to the Solr Search profile
			SolrSearchIndexConfig searchIndex = imapSolrSearchIndexConfigByProfileName.get(pProfileName);

			if (searchIndex != null)
			{
				// The index object has been found for the profile name
				strIndexObject = searchIndex.getObjectName();
			}
		}
		// Return here to take into account all cases not only the nominal one with index found		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME, strIndexObject);
	    }
	    
		return strIndexObject;
	}
	

	/**
	 * Process solr search index
	 * 
	 */
	private void processSolrSearchIndex()
	{
		// The method name
		final String METHODNAME = "processSolrSearchIndex()";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME);
	    }
        
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);		
		List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
		Map mapSolrSearchIndexByIndexName = new HashMap();		
	
		// Configurations are walked from last to first, so the last node seeds the map and earlier
		// nodes only add new indexes or override flags on existing ones.
		for (int p = configNodes.size()-1; p >= 0; p--)
		{
			SolrSearchConfiguration solrSearchConfig = configNodes.get(p);			
			// A node whose indexes are empty or null leaves the map empty, so the next node is
			// treated as the seed again and its whole map is copied.
			if (mapSolrSearchIndexByIndexName.isEmpty())
			{
				// first time, get all search indexes
			    mapSolrSearchIndexByIndexName.putAll(solrSearchConfig.getSearchIndexes());
			}
			else
			{
				Map newSearchIndexes = solrSearchConfig.getSearchIndexes();
				if (newSearchIndexes != null && !newSearchIndexes.isEmpty())
				{
					Set newSearchIndexKey = newSearchIndexes.keySet();
					Iterator newSearchIndexIter = newSearchIndexKey.iterator();
					
					while (newSearchIndexIter.hasNext())
					{
						String searchIndexName = (String)newSearchIndexIter.next();
						SolrSearchIndexConfig newSearchIndexConfig = (SolrSearchIndexConfig)newSearchIndexes.get(searchIndexName);
						SolrSearchIndexConfig existingSearchIndexConfig = (SolrSearchIndexConfig)mapSolrSearchIndexByIndexName.get(searchIndexName); 
						// The existing config object is changed in place, so these setters also
						// change the object held by the configuration node it came from.
						if (existingSearchIndexConfig != null)
						{
							// Index already exists; use the Delta setting of the newer configuration
							existingSearchIndexConfig.setIsDeltaUpdate(newSearchIndexConfig.isDeltaUpdate());
							// override the FullBuild setting as well
							existingSearchIndexConfig.setIsFullBuild(newSearchIndexConfig.isFullBuild());
							// update only if the object name is not null
							if (newSearchIndexConfig.getObjectName() != null)
							{
								// A null object name in a later node keeps the earlier name
								// instead of clearing it.
								existingSearchIndexConfig.setObjectName(newSearchIndexConfig.getObjectName());
							}
						}
						else
						{
							// Index does not exist yet.  Use the new one
							mapSolrSearchIndexByIndexName.put(searchIndexName, newSearchIndexConfig);
						}					
					}
				}
			}				
		}

		// The solr search index configurations by index name have been loaded from the
		// configuration file
		if (mapSolrSearchIndexByIndexName != null && !mapSolrSearchIndexByIndexName.isEmpty())
		{
			// store map of solr search indexes
			imapSolrSearchIndexByIndexName = mapSolrSearchIndexByIndexName;
			
			// Generate the mapping of search index config between profile name and search index
			Set profileNames = imapSolrSearchProfileConfigByProfileName.keySet();			
			Iterator profileNameIter = profileNames.iterator();
			while (profileNameIter.hasNext())
	        {		           
				String profileName = (String) profileNameIter.next();	
		        SolrSearchProfileConfig profileConfig = imapSolrSearchProfileConfigByProfileName.get(profileName);
				
				String indexName = profileConfig.getIndexName();	
				// Get the search index config from the index name
				SolrSearchIndexConfig searchIndexConfig = (SolrSearchIndexConfig)mapSolrSearchIndexByIndexName.get(indexName);
				// A profile whose index name is not defined maps to null here; ConcurrentHashMap
				// rejects null values, so this put throws NullPointerException for such a profile.
				imapSolrSearchIndexConfigByProfileName.put(profileName, searchIndexConfig);
				
	        }						
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME, imapSolrSearchIndexConfigByProfileName);
	    }
	}
	
	/**
	 * Gets the search index configuration of the parent profiles of the specified profile
	 *
	 * @param pProfileName
	 *            The profile name.
	 * @return The search index configuration of the nearest parent profile that has one;
	 *         null if it cannot be retrieved.
	 */
	private SolrSearchIndexConfig getParentIndexObject(String pProfileName)
	{
		// The method name
		final String METHODNAME = "getParentIndexObject(String)";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pProfileName});
	    }
	    
		SolrSearchIndexConfig searchIndex = null;
		
		// Look for the configuration of the input profile name
		SolrSearchProfileConfig profileConfig = imapSolrSearchProfileConfigByProfileName.get(pProfileName);
		if (profileConfig != null)
		{
			String parentProfileName = profileConfig.getParentProfileName();
			// A profile with no parent ends the walk and null is returned.
			if (parentProfileName != null)
			{
				// Look for the object associated with the parent index
				if (imapSolrSearchIndexConfigByProfileName == null || 
					imapSolrSearchIndexConfigByProfileName.isEmpty() == true)
				{
					// Generate the mapping by profile name between profile and search index
					processSolrSearchIndex();
				}				
				
				// Retrieve the search index configuration mapped to the Solr Search profile
				searchIndex = imapSolrSearchIndexConfigByProfileName.get(parentProfileName);
				// The walk recurses up the parent chain until a parent with an index config is
				// found; a cycle in the parent names recurses until the stack overflows.
				if (searchIndex == null)
				{
					// Try retrieving the parent object from the parent index
					searchIndex = getParentIndexObject(parentProfileName);
				}
			}
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	    
		return searchIndex;
	}
	
	/**
	 * Gets the actual name of the index field associated with the specified logical name
	 *
	 * @param pProfileName
	 *            The profile name.
	 * @param pLogicalName
	 *            The logical name of the field.
	 * @return the actual name of the field
	 */
	public String getIndexFieldName(String pProfileName, String pLogicalName)
	{
		// The method name
		final String METHODNAME = "getIndexFieldName(String, String)";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pProfileName, pLogicalName});
	    }
	    
        String physicalName = null;

        if (pProfileName != null)
        {
        	String indexName = getIndexName(pProfileName);
	     	// first check if the business object mediator config is in cache 
	     	BusinessObjectMediatorConfig businessObjectMediatorsConfig = imapBusinessObjectMediatorConfigs.get(indexName);
	     	// Cache misses fall through to the full mediator scan; a profile whose index has no
	     	// matching mediator is scanned again on every call, because null is never cached.
	     	if (businessObjectMediatorsConfig == null)
	     	{
				// A failure while loading or matching, including a null index object, is only
				// traced and ends with no physical name, so callers receive null.
				try {
			     	// load the mediator configurations
					List<BusinessObjectMediatorConfig> businessObjectMediatorsConfigurations = BusinessObjectMediatorFactory.getInstance(iComponentId).getMediatorsConfigurations();
					
				    String indexObject = getIndexObject(pProfileName);
			         
				    //Locate the right config
				    for (int i = 0; i < businessObjectMediatorsConfigurations.size(); i++)
				    {
				    	// The mediator is matched by comparing the index object name with the
				    	// fully qualified name of its physical entity interface class; the first
				    	// match wins.
				    	if (indexObject.equals(businessObjectMediatorsConfigurations.get(i).getPhysicalEntityInterfaceClass().getName()))
				    	{
				    		businessObjectMediatorsConfig = businessObjectMediatorsConfigurations.get(i);
				    		break;
				       	}
				    }
				} catch (Exception e) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
		            {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "exception: " + e.getMessage());
		            }
					
				}
				if (businessObjectMediatorsConfig != null)
				{
					imapBusinessObjectMediatorConfigs.put(indexName, businessObjectMediatorsConfig);
				}
	     	}
	     
	     	
 			// The mediator config may come from the cache, which is keyed by index name, so
 			// profiles sharing an index share one config.
 			if (businessObjectMediatorsConfig != null)
 			{		     
				Map propertiesMap = businessObjectMediatorsConfig.getMediatorProperties(ReadBusinessObjectMediator.class);        
				physicalName = (String) propertiesMap.get(pLogicalName);
 			}
			
			// An empty physical name is returned as-is; the trace only reports it.
			if (physicalName == null || physicalName.length() == 0)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
	            {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Cannot locate the physical name for \"" + pLogicalName + "\". Verify business-object-document-mediator.xml.");
	            }
			}
        }
 
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME,  physicalName);
	    }
	    
		return physicalName;		
	}
	
	/**
	 * Gets the path of the specified core
	 *
	 * @param pCoreName
	 *            The core name.
	 * @return the path of the core
	 */
	public String getCorePath(String pCoreName)
	{	
	
		// the return
		String path = null;
		
		// Null or empty names return null without loading the core map.
		if (pCoreName != null && pCoreName.length() > 0)
		{
			// Load up the map of core by core name, and get the path of the core			      
			if (imapSolrSearchCoreByCoreName == null ||
				imapSolrSearchCoreByCoreName.isEmpty() == true)
			{
				processSolrSearchCore();
			}
			
			// Retrieve the search core configuration mapped to the core name
			SolrSearchCoreConfig searchCore = imapSolrSearchCoreByCoreName.get(pCoreName);
			if (searchCore != null)
			{
				// The core has been found for the core name
				path = searchCore.getPath();
			}		 
		}
		
		return path;
	}
	
	
	/**
	 * Gets the coreSynonym path of the specified core
	 *
	 * @param pCoreName
	 *            The core name.
	 * @return the path of the coreSynonym
	 */
	public String getSynonymPath(String pCoreName)
	{	
	
		// the return
		String path = null;      
		
		if (pCoreName != null && pCoreName.length() > 0)
		{
			path = getCorePath(pCoreName);
			if (path != null && path.length() > 0)
			{
				// The path of the core has been found for the core name
				SolrSearchCoreConfig coreConfig = imapSolrSearchCoreByCoreName.get(pCoreName);
				// The synonym value is appended to the core path with no separator, so the path is
				// expected to end with one.
				path = path + coreConfig.getSynonym();
			}		 
		} 
		    
		return path;
	}
	
	
	/**
	 * Gets the masterCatalogId  associated with specified core name
	 *
	 * @param pCoreName
	 *            The core name
	 * @return The masterCatalogId associated with the core name specified; null is returned if there is no core
	 *         with the core name specified.
	 */
	public String getMasterCatalog(String pCoreName)
	{	

		String masterCatalogId = null;
		
		if (pCoreName != null && pCoreName.length() > 0)
		{
			// Load up the map of core by core name, and get the core			      
			if (imapSolrSearchCoreByCoreName == null ||
				imapSolrSearchCoreByCoreName.isEmpty() == true)
			{
				processSolrSearchCore();
			}
			
			// Retrieve the search core configuration mapped to the core name
			SolrSearchCoreConfig searchCore = imapSolrSearchCoreByCoreName.get(pCoreName);
			if (searchCore != null)
			{
				// The masterCatalogId has been found for the core name
				// The masterCatalogId is returned as a string.
				masterCatalogId = searchCore.getMasterCatalogId().toString();
			}		 
		}
		
		
        return masterCatalogId;		
	}
	
	
	/**
	 * Gets the languageId  associated with specified core name
	 *
	 * @param pCoreName
	 *            The core name
	 * @return The languageId associated with the core name specified; null is returned if there is no locale associated
	 *         with the core name specified.
	 */
	public String getLanguageId(String pCoreName)
	{	

		String languageId = null;
		
		if (pCoreName != null && pCoreName.length() > 0)
		{
			// Load up the map of core by core name, and get the core			      
			if (imapSolrSearchCoreByCoreName == null ||
				imapSolrSearchCoreByCoreName.isEmpty() == true)
			{
				processSolrSearchCore();
			}
			
			// Retrieve the search core configuration mapped to the core name
			SolrSearchCoreConfig searchCore = imapSolrSearchCoreByCoreName.get(pCoreName);
			if (searchCore != null)
			{
				// The language has been found for the core name
				String locale = searchCore.getLanguage();
				
				if (locale != null)
				{
					// The core's locale string is mapped to the internal language id; an unmapped
					// locale yields whatever the value mapping service returns for it.
					languageId = (String)ValueMappingService.getInstance("com.ibm.commerce.foundation").getInternalValue("Locale", locale);
				}
			}		 
		}
		
        return languageId;		
	}
	
	
	/**
	 * Process solr search core
	 * 
	 */
	private void processSolrSearchCore()
	{
		// The method name
		final String METHODNAME = "processSolrSearchCore()";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME);
	    }
	  
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);		
		
		List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
		Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();
		List<SolrSearchCoreConfig> solrCoreList = null;	
		// find the solrSearchCoreConfigs in search extension file which overwrite other search extension file
		while (iterator.hasNext())
		{			
			SolrSearchConfiguration solrSearchConfig = iterator.next();	
			String fileName = solrSearchConfig.getConfigurationFileName();
			// Only the first configuration whose file name contains the component id followed by
			// "-ext" supplies cores; when none matches, no cores are loaded and every later lookup
			// tries again.
			if (fileName.indexOf(iComponentId + "-ext") != -1)
			{
				// Use the cores of the first extension search configuration file
				solrCoreList = solrSearchConfig.getSolrSearchCoreConfigs();
				break;
			}
		}
		
		if (solrCoreList != null && !solrCoreList.isEmpty())
		{		
		    for (int i = 0; i < solrCoreList.size(); i++)
		    {		    	
		    	SolrSearchCoreConfig solrCoreConfig = (SolrSearchCoreConfig)solrCoreList.get(i); 
		    	String coreName = solrCoreConfig.getName();
	            // The null check on the config comes after getName was already called on it, so a
	            // null entry throws before this check.
	            if (coreName != null && solrCoreConfig != null)
	            {
	            	imapSolrSearchCoreByCoreName.put(solrCoreConfig.getName(), solrCoreConfig);
	            }
		    }
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME, imapSolrSearchCoreByCoreName);
	    }
	}

	
	/**
	 * Returns core name for a given Store ID, index name, and language
	 * 
	 * @param pStoreId
	 *            The Store ID
	 * @param pIndexName
	 *            The Index Name to use.
	 * @param pLangId
	 *            The language ID.
	 * 
	 * @return The core name
	 */
	public String getCoreName(Integer pStoreId, String pIndexName, Integer pLangId)	
	{
		final String METHODNAME = "getCoreName(Integer, String, Integer)";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME,  new Object[] { pStoreId, pIndexName, pLangId });
	    }
	    
		String localeName = null;
		
		// The language id takes precedence over the store id; the store default is used only when
		// no language id is given.
		if (pLangId != null)
		{
			// The language ID is being used for retrieving the core name
			localeName = (String)ValueMappingService.getInstance("com.ibm.commerce.foundation").getExternalValue("langId", pLangId.toString());
		}	       
		else if (pStoreId != null)
		{
			// The store ID is specified.  Get the default language of the store from 
			// the store registry
			if (imapDefaultLanguageByStoreId.containsKey(pStoreId) == false)
			{
				// The default language of the store has not yet been added to 
				// imapDefaultLanguageByStoreId. Retrieve it from the store registry.
				StoreObject store = StoreRegistry.getInstance().get(pStoreId);			
				// An unknown store is not cached, and the lookup after this block then throws
				// NullPointerException because no default language exists for it.
				if (store != null)
				{
					BaseStoreProperty baseProp = (BaseStoreProperty)store.getStoreProperty("defaultLanguageId");
					imapDefaultLanguageByStoreId.put(pStoreId, baseProp.getDefaultLanguageId());
			    	if (LoggingHelper.isTraceEnabled(LOGGER))
		            {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "default language id: " + imapDefaultLanguageByStoreId.get(pStoreId));
		            }
				}
			}				
			// The default language of the store has been found
			localeName = (String)ValueMappingService.getInstance("com.ibm.commerce.foundation").getExternalValue("langId", imapDefaultLanguageByStoreId.get(pStoreId).toString());           
		}
		else			
		{
			// The store ID is not specified.  The default locale of the JVM is used.
			localeName = Locale.getDefault().toString();
		}
		
		// Now, the search core can be retrieved passing the retrieved locale.
		String coreName = getCoreName(pStoreId, pIndexName, localeName);
				
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME, coreName);
	    }
	    
		return coreName;		
	}
	
	/**
	 * Gets the core name to use for the specified store ID and locale.
	 *
	 * @param pStoreId
	 *            The store Id.
	 * @param pIndexName
	 *            The Index Name to use.
	 * @param pLocale
	 *            The locale.
	 * @return The core name that needs to be used for the specified store ID and locale.
	 */
	public String getCoreName(Integer pStoreId, String pIndexName, String pLocale)
	{
		final String METHODNAME = "getCoreName(Integer, String, String)";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.entering(CLASSNAME, METHODNAME,  new Object[] { pStoreId, pIndexName, pLocale });
	    }
	    
	    
		String coreName = null;
		
		if (pStoreId != null && pIndexName != null && pLocale != null)
		{
			// Store ID, index name and locale specified
			// Check if the core name to be used for the specified store has already been found
			StringBuffer key = new StringBuffer();
			// The key is the three values joined with no separator, so different combinations can
			// produce the same key; for example, store 1 with index "2X" and store 12 with index
			// "X" both give "12X" before the locale.
			key.append(pStoreId.toString()).append(pIndexName).append(pLocale);
			coreName = imapSolrSearchCoreNameByStoreIdIndexNameLanguage.get(key.toString());
			// Only a hit with a non-empty name is trusted; otherwise every configuration node is
			// searched again.
			if (coreName == null || coreName.length() == 0)
			{
				ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);		
				
				List<SolrSearchConfiguration> configNodes = config.getComponentConfiguration(SolrSearchConfiguration.class.getName());
				Iterator<SolrSearchConfiguration> iterator = configNodes.iterator();
				
				String tempCoreName = null;
				
				// find the coreName in search extension file which overwrite other search extension file
				while (iterator.hasNext())
				{
					// Processing only the Solr Search configuration		        
					SolrSearchConfiguration solrSearchConfig = iterator.next();
					// Later nodes without a match leave the last found name in place.
					tempCoreName = solrSearchConfig.getCoreNameByStoreIdIndexNameLanguage(pStoreId, pIndexName, pLocale);
					if (tempCoreName == null)
					{
						continue;
					}
					else
					{
						 coreName = tempCoreName;
						 String fileName = solrSearchConfig.getConfigurationFileName();
						 // Once a match is found in the extension file, it wins and the search
						 // stops; otherwise the last matching node in list order wins.
						 if (fileName.indexOf(iComponentId + "-ext") != -1)
							{
								// Stop at the extension search configuration file
							  break;
							}					 											 
					}
		        }																
				
				// Maps the core name to the store Id, index name and locale
				if (coreName != null)
				{
					imapSolrSearchCoreNameByStoreIdIndexNameLanguage.put(key.toString(), coreName);
				}
			}
		}		
		
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
	    {
	      LOGGER.exiting(CLASSNAME, METHODNAME, coreName);
	    }
	    
		return coreName;		
	}

}
