package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigExtEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.execution.job.SearchIndexSetupGenericJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Build one {@link SearchIndexSetupGenericJob} for task of configurewcforsolr.
 * One job contains one master catalog ID.
 * <p>
 * 1. Generate index scope tag for the master catalog.<br>
 * 2. Setup search home in solr server for multiple-storefront.<br>
 */
public class ConfigWCforSolrCatalogEntryJobBuilder extends  AbstractSearchIndexSetupJobBuilder{
	
	/**
	 * Define logger here.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = ConfigWCforSolrCatalogEntryJobBuilder.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrCatalogEntryJobBuilder.class);
	
	/**
	 * Radix used for the index scope tag.
	 */
	private static final Integer INDEX_SCOPE_TAG_CHAR_SIZE = 36;
	
	@Override
	public String getAction() {
		return "configWCforSolr";
	}

	@Override
	public String getIndexType() {
		return SearchIndexSetupHelper.getParameter("currentIndexType");
	}

	/**
	 * Generate search configuration table and
	 * search configuration extension table records.
	 * 
	 * @exception SearchIndexSetupException (_ERR_MASTER_CATALOG_ID_INVALID)
	 */
	@Override
	public List generateJobs() throws SearchIndexSetupException {
		final String METHODNAME = "generateJobs()"; //$NON-NLS-1$
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		validateParameter();
		
		List result = new ArrayList();
		String indexType = this.getIndexType();
		// Each value becomes its own job. The whole run fails at the first ID that is not a master
		// catalog, and records already written for earlier IDs in the list are not undone here.
		List masterCatalogIdList = SearchIndexSetupHelper.parseMultiValueParameter("masterCatalogId");

		Iterator iteratorMasterCatalogIdList = masterCatalogIdList.iterator();		
		while (iteratorMasterCatalogIdList.hasNext())
		{
			String masterCatalogId = (String)iteratorMasterCatalogIdList.next();					
			
			// Step 0. Validate master catalog ID
			if (!SearchIndexSetupDatabaseHelper.isMasterCatalog(masterCatalogId))
			{
				throw new SearchIndexSetupApplicationException("_ERR_MASTER_CATALOG_ID_INVALID", 
						new Object[] { masterCatalogId },
						CLASSNAME,
						METHODNAME);
			}

		
			// Step 1. Get the search enabled language list and store ID for the master catalog ID.
			List<String> supportLanguageIds = SearchIndexSetupDatabaseHelper.querySupportLanguageIdsByMasterCatalogId(masterCatalogId);
			List<String> supportIndexSubTypes = SearchIndexSetupHelper.getIndexSubTypes(indexType);
			String joinedLanguageIdsString = SearchIndexSetupStringHelper.list2String(supportLanguageIds);
			List<SearchConfigExtEntity> srchConfigExtEntities = SearchIndexSetupDatabaseHelper.querySearchConfExtEntity(indexType, masterCatalogId);
			String config = null;
			String newConfig = null;
			SearchConfigExtEntity searchConfigExtEntity = null;
			
			// Step 2. Find the search configuration entity owned by the master catalog.
			SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(indexType, masterCatalogId);
			
			// getParameter must return a value here, or the equals call throws
			// NullPointerException. Any value other than "false" takes the migration path.
			if (SearchIndexSetupHelper.getParameter("isSolrSearchMigration").equals("false"))
			{
				// Step 3 -  If no such entity, initial a new entity with given values.
				if (entity == null)
				{
					config = buildConfigContent(null);
					entity = new SearchConfigEntity(indexType, masterCatalogId, joinedLanguageIdsString, config);
					SearchIndexSetupDatabaseHelper.insertSearchConfEntity(entity);
				}
				// Step 4 - If there is a such entity, update generate index tag if it was no tag. and update support language ids list.
				else
				{
					String newConfigContent = this.buildConfigContent(entity.getConfig());
					entity.setConfig(newConfigContent);
					entity.setLanguages(joinedLanguageIdsString);
					SearchIndexSetupDatabaseHelper.updateSearchConfEntity(entity);
				}
				
			   if ((srchConfigExtEntities == null) || (srchConfigExtEntities.size() == 0))
			   {
			    boolean genericeCoreInserted = false; 
			    for (int i = 0; i < supportLanguageIds.size(); i ++)
			    {
			     for (String indexSubType : supportIndexSubTypes)
			     {
			      // WebContent rows are created only when setupWebContent is not "false". That
			      // parameter must be present, or this throws NullPointerException.
			      if (indexSubType.equals("WebContent") &&
			    		  SearchIndexSetupHelper.getParameter("setupWebContent").equalsIgnoreCase("false")) {
			    	  continue;
			      }
			      
			      // The key is read as the current maximum, once per row and just before that row
			      // is inserted. This relies on the helper returning a fresh key each time, since
			      // no key is computed here.
			      long srchConfExtId = SearchIndexSetupDatabaseHelper
			        .queryMaxKeyIdForTable("SQL_QUERY_MAX_SRCHCONFEXT");
			      String languageId = null;
			      // Only Structured, Unstructured and WebContent rows carry a language ID. Any
			      // other subtype is stored with a null language.
			      if (indexSubType.equalsIgnoreCase("Structured")
			        || indexSubType
			          .equalsIgnoreCase("Unstructured")) {
			       languageId = supportLanguageIds.get(i);
			      }
			      
			      // Add webcontent config
			      else if (indexSubType.equalsIgnoreCase("WebContent"))
			    	  languageId = supportLanguageIds.get(i);
			      
			      // In this branch every subtype sets a language ID, so every pass inserts a row.
			      // The genericeCoreInserted flag would only limit a subtype with no language to a
			      // single row, on the first language pass.
			      if (languageId == null && !genericeCoreInserted
			       || languageId != null) {
			       
				  // Step 5 -  Get the configuration content.
				  config = buildSearchConfigExtConfigContent(null, masterCatalogId, indexSubType, languageId);
				  
				  // Step 6 -  Generate search configuration extension entities.
				  searchConfigExtEntity = new SearchConfigExtEntity(srchConfExtId, indexType, masterCatalogId, languageId, indexSubType, config);
				  SearchIndexSetupDatabaseHelper.insertSearchConfExtEntity(searchConfigExtEntity);
			      }
			     } // for loop end of insert entity.
			     // This flag is set after the first language pass. Later passes then skip any
			     // subtype that has no language, so such a subtype gets one row rather than one
			     // row per language.
			     genericeCoreInserted = true;
			    } // for loop end of support language id
			   } // if end of table has no record
			   else
			   {
				   /*
				    * 1. <in the case that a new language was added, add records for the new lanaguage>
				    */
				   List<Integer> languageIdsBefore = new ArrayList<Integer>();
				   List<Integer> languageIdsAdded = new ArrayList<Integer>();
				   for (SearchConfigExtEntity srchConfigExtEntity : srchConfigExtEntities)
				   {
				   	if ((srchConfigExtEntity.getLanguageId() != null) &&
				   			(languageIdsBefore.contains(Integer.valueOf(srchConfigExtEntity.getLanguageId())) == false))
				   	{
				   		languageIdsBefore.add(Integer.valueOf(srchConfigExtEntity.getLanguageId()));
				   	}
				   }
				   for (int i = 0; i < supportLanguageIds.size(); i++)
				   {
				   	if (languageIdsBefore.contains(Integer.parseInt(supportLanguageIds.get(i).toString())) == false)
				   	{
				   		languageIdsAdded.add(Integer.parseInt(supportLanguageIds.get(i)));
				   	}
				   }
				   
				   if ((languageIdsAdded != null) && (languageIdsAdded.size() != 0))
				   {
				   	for (int i = 0; i < languageIdsAdded.size(); i++) 
				   	{
				   		for (String indexSubType : supportIndexSubTypes)
				   		{
				   			if (indexSubType.equals("WebContent") &&
				   	    		  SearchIndexSetupHelper.getParameter("setupWebContent").equalsIgnoreCase("false")) {
				   	    	  continue;
				   	       }
				   			
				   			long srchConfExtId = SearchIndexSetupDatabaseHelper
				   			.queryMaxKeyIdForTable("SQL_QUERY_MAX_SRCHCONFEXT");
				   			String languageId = null;
				   			if (indexSubType.equalsIgnoreCase("Structured")
				   					|| indexSubType.equalsIgnoreCase("Unstructured")
				   					|| indexSubType.equalsIgnoreCase("WebContent")) {
				   				languageId = String.valueOf(languageIdsAdded.get(i));
				   			}
				   			
				   			// This flag is reset for each subtype. A subtype with no language is
				   			// skipped when existing extension records already hold that subtype.
				   			boolean genericeCoreInserted = false;
				   			if (languageId == null)
				   			{
				   				for (SearchConfigExtEntity srchConfigExtEntity : srchConfigExtEntities)
				   				{
				   					if (indexSubType.equals(srchConfigExtEntity.getIndexSubType()))
				   						genericeCoreInserted = true;
				   				}
				   			}
				   			
				   			if (languageId != null || (languageId == null && !genericeCoreInserted))
				   			{				    				    			
				   				// New rows are seeded from the config of the first existing
				   				// extension record. That record's values are then overridden by
				   				// the server and WebContent keys this builder sets.
				   				newConfig = this.buildSearchConfigExtConfigContent(srchConfigExtEntities.get(0).getConfig(), masterCatalogId ,  indexSubType, languageId);
				   				searchConfigExtEntity = new SearchConfigExtEntity(srchConfExtId, indexType, masterCatalogId, languageId, indexSubType, newConfig);
				   				SearchIndexSetupDatabaseHelper.insertSearchConfExtEntity(searchConfigExtEntity);
				   			}				    		
				   		}					    	
				   	} // ended added language for loop
				   } // if end of added language record
			   	// Add records for index sub types that were added to the catalog entry index.
			   	if (indexType.equals("CatalogEntry")) {
			   		List<String> indexsubtypesBefore = new ArrayList<String>();
			   		List<String> indexsubttypesAdded = new ArrayList<String>();
			   		for (SearchConfigExtEntity srchConfigExtEntity : srchConfigExtEntities)
			   		{
			   			if (indexsubtypesBefore.contains(srchConfigExtEntity.getIndexSubType()) == false)
			   	    		indexsubtypesBefore.add(srchConfigExtEntity.getIndexSubType());
			   	    }
			   		for (String supportIndexsubtype : supportIndexSubTypes) {
			   			if (!supportIndexsubtype.equalsIgnoreCase("WebContent"))
			   				if (indexsubtypesBefore.contains(supportIndexsubtype) == false) {
			   					indexsubttypesAdded.add(supportIndexsubtype);
			   				}
			   		}
			   		if ((indexsubttypesAdded != null) && (indexsubttypesAdded.size() != 0)) {
			   			for (String indexsubtype : indexsubttypesAdded) {
			   				if (indexsubtype.equals("WebContent"))
			   	    		{
			   	    			if (SearchIndexSetupHelper.getParameter("setupWebContent").equalsIgnoreCase("false")) 
			   	    				continue;
			   	    			else {
			   	    				// Insert webcontent data of all supported languages.
			   	    				for (int i = 0; i < supportLanguageIds.size(); i ++) {
			   	    					long srchConfExtId = SearchIndexSetupDatabaseHelper.queryMaxKeyIdForTable("SQL_QUERY_MAX_SRCHCONFEXT");
			   	    					String languageId = supportLanguageIds.get(i);
			   	    					
			   	    					// Get the configuration content.
			   	    					config = buildSearchConfigExtConfigContent(null, masterCatalogId,
			   	    							indexsubtype, languageId);
			   					  
			   	    					// Generate search configuration extension entities.
			   	    					searchConfigExtEntity = new SearchConfigExtEntity(srchConfExtId, indexType,
			   	    							masterCatalogId, languageId, indexsubtype, config);
			   	    					SearchIndexSetupDatabaseHelper.insertSearchConfExtEntity(searchConfigExtEntity);
			   	    				}
			   	    			}
			   	    		} else {
			   	    			long srchConfExtId = SearchIndexSetupDatabaseHelper.queryMaxKeyIdForTable("SQL_QUERY_MAX_SRCHCONFEXT");
								String languageId = null;
			   	    			// Each subtype added here gets a single row with a null language,
			   	    			// seeded from the first existing extension config.
			   	    			newConfig = this.buildSearchConfigExtConfigContent(srchConfigExtEntities.get(0).getConfig(), masterCatalogId ,  indexsubtype, languageId);
			   	    			searchConfigExtEntity = new SearchConfigExtEntity(srchConfExtId, indexType, masterCatalogId, languageId, indexsubtype, newConfig);
			   	    			SearchIndexSetupDatabaseHelper.insertSearchConfExtEntity(searchConfigExtEntity);
			   	    		}
			   			}
			   		}
			   	}
					  
				  /*
				   * 2. <configrued extension table keys set and values set.>
				   */
				  for (SearchConfigExtEntity srchConfigExtEntity : srchConfigExtEntities) 
				  {
				  	if (srchConfigExtEntity.getIndexSubType().equals("WebContent") &&
			    			  SearchIndexSetupHelper.getParameter("setupWebContent").equalsIgnoreCase("false")) {
			    		  continue;
			    	  }
				  	
				  	// Each existing row is rebuilt from its own config, so per-row settings
				  	// are kept.
				  	newConfig = this.buildSearchConfigExtConfigContent(srchConfigExtEntity.getConfig(), masterCatalogId,  srchConfigExtEntity.getIndexSubType(), srchConfigExtEntity.getLanguageId());
				  	srchConfigExtEntity.setConfig(newConfig);
				  	SearchIndexSetupDatabaseHelper.updateSearchConfExtEntity(srchConfigExtEntity);
				  }
				  
				  /*
				   * 3. <in the case that unsupported languages have records existing.>
				   */
				  
				  for (SearchConfigExtEntity srchConfigExtEntity : srchConfigExtEntities) 
				  {
				  	// Rows with a null language ID are subtype-wide and are never deleted here.
				  	if ((srchConfigExtEntity.getLanguageId() != null)
				  			&& (supportLanguageIds.contains(srchConfigExtEntity.getLanguageId()) == false))
				  	{
				  		// For the case that a language is removed.
				  		SearchIndexSetupDatabaseHelper.deleteSearchConfExtEntity(srchConfigExtEntity);
				  	}
				  }
			} // end of else, existing extension records
			
			}
		    // ---------------------------- logic for SolrSearchMigration below--------------------------------------------------- //
			else {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Solr search migration."); //$NON-NLS-1$
				// Migration requires that the master catalog already has a search configuration;
				// it never creates one.
				if (entity == null)
				{
					SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_NO_SEARCH_CONFIG_FOR_MASTER_CATALOG", 
							new Object[] { masterCatalogId },
							CLASSNAME,
							METHODNAME);
					throw e;
				}
				else if ((srchConfigExtEntities == null) || (srchConfigExtEntities.size() == 0))
				{
				   for (int i = 0; i < supportLanguageIds.size(); i ++)
				   {
					    for (String indexSubType : supportIndexSubTypes)
					    { 
					    	long srchConfExtId = SearchIndexSetupDatabaseHelper
							.queryMaxKeyIdForTable("SQL_QUERY_MAX_SRCHCONFEXT"); 
							String languageId = supportLanguageIds.get(i);
							
							// Migration rows start from the master catalog's config.
							// buildSearchConfigExtConfigContent then strips the IndexScopeTag and
							// PreProcessConfigDirectory keys from it.
							config = buildSearchConfigExtConfigContent(entity.getConfig(), masterCatalogId, indexSubType, languageId);
							searchConfigExtEntity = new SearchConfigExtEntity(srchConfExtId, indexType, masterCatalogId, languageId, indexSubType, config);
							SearchIndexSetupDatabaseHelper.insertSearchConfExtEntity(searchConfigExtEntity);
					    }
					}
				}	
			}
			
			// Query name of language IDs string 
			List languageLocaleNameList = SearchIndexSetupDatabaseHelper.queryLanguageLocaleNamesByLanguageIds(supportLanguageIds);
			
			// Build the job for this master catalog.
			ISearchIndexSetupJob job = new SearchIndexSetupGenericJob();
			job.insertData("masterCatalogId",masterCatalogId);
			job.insertData("indextype",indexType);
			
			job.insertData("languageList",languageLocaleNameList);
			
			// Add to result
			result.add(job);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		return result;
	}

	/**
	 * Help-method for generating configuration content.
	 * 
	 * @param oldConfigContent
	 * @return
	 * @exception SearchIndexSetupException (_ERR_DATABASE_SRCHCONF_TABLE_TAG_SPACE_NOT_ENOUGH)
	 */
	private String buildConfigContent(String oldConfigContent) throws SearchIndexSetupException 
	{
		final String METHODNAME = "buildConfigContent(String oldConfigContent)"; //$NON-NLS-1$
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,oldConfigContent);
		}
		
		
		Properties configProperties = SearchIndexSetupStringHelper.string2Properties(oldConfigContent);
		
		// Generate index scope tag if it was not defined.
		String tag = configProperties.getProperty("IndexScopeTag");
		// An existing non-blank tag is kept, so re-running for the same master catalog never
		// changes its scope tag.
		if (tag == null || tag.trim().length() == 0) {
			configProperties.put("IndexScopeTag", generateTag());
		}
		
		// Default value of search server name and port.
		configProperties.put("SearchServerName", SearchIndexSetupHelper.getSearchServerName());
		configProperties.put("SearchServerPort", SearchIndexSetupHelper.getSearchServerPort());
		
		String result = SearchIndexSetupStringHelper.properties2String(configProperties);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,result);
		}
		
		return result;
	}
	
	/**
	 * Help-method for generating search configuration extension content.
	 * 
	 * <p>
	 * The following configuration key will be added into contents.
	 * <p>
	 * 1. <code>"BasePath"</code> and <code>"StoreId"</code> 
	 * for indexsubType = <code>"WebContent"</code>. <br>
	 * 
	 * All base paths, store IDs included.
	 * 
	 * @param oldConfigContent
	 * @return
	 * @exception SearchIndexSetupException when access data base error occurs.
	 */
	private String buildSearchConfigExtConfigContent(String oldConfigContent, String masterCatalogId ,  String indexSubType, String languageId) throws SearchIndexSetupException 
	{
		final String METHODNAME = "buildSearchConfigExtConfigContent(String, String, String, String)"; //$NON-NLS-1$
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {oldConfigContent, masterCatalogId ,  indexSubType, languageId});
		}
		
		Properties configProperties = SearchIndexSetupStringHelper.string2Properties(oldConfigContent);
		
		// ---------------------------Below is for search migration------------------------------------------------------------------------------------------------------
		boolean isSolrSearchMigration = Boolean.parseBoolean(SearchIndexSetupHelper.getParameter("isSolrSearchMigration"));
		if (isSolrSearchMigration)
		{
			if (configProperties.get("PreProcessConfigDirectory") != null)
			{
				configProperties.remove("PreProcessConfigDirectory");
			}
			
			if (configProperties.get("IndexScopeTag") != null)
			{
				configProperties.remove("IndexScopeTag");
			}
			
			// These keys are put back with their own values, keeping the server settings that came
			// with the old config. If a key is absent, Properties.put throws NullPointerException
			// on the null value.
			configProperties.put("SearchServerName", configProperties.get("SearchServerName"));
			configProperties.put("SearchServerPort", configProperties.get("SearchServerPort"));
		}
		else
		{
		// ---------------------------Above is for search migration------------------------------------------------------------------------------------------------------
			configProperties.put("SearchServerName", SearchIndexSetupHelper.getSearchServerName());
			configProperties.put("SearchServerPort", SearchIndexSetupHelper.getSearchServerPort());
		}
		
		if (this.getIndexType().equals("CatalogEntry")
			&& indexSubType.equals("WebContent"))
		{
			Map<String, String> storeInfos = SearchIndexSetupDatabaseHelper.queryStoreInfos(masterCatalogId);
			// One locale name is expected for the language. A null language ID is passed as a
			// single-element list, so the outcome depends on that helper.
			String localename = (String) SearchIndexSetupDatabaseHelper.queryLanguageLocaleNamesByLanguageIds(Arrays.asList(languageId)).get(0);
			List<String[]> basePathPairs = SearchIndexSetupHelper.getBasePathPairs(storeInfos , localename);
			if (basePathPairs != null && basePathPairs.size() != 0)
			{
				StringBuffer basePaths = new StringBuffer();
				StringBuffer storeIds = new StringBuffer();
				for (String[] basePathPair : basePathPairs)
				{
					// Pairs are read as [storeId, basePath]. Example: the pairs [10001, /a] and
					// [10002, /b] give BasePath "/a;/b" and StoreId "10001;10002".
					basePaths.append(basePathPair[1] + ";");
					storeIds.append(basePathPair[0] + ";");
				}
				// This drops the trailing ";" added after the last entry. It is guarded by the
				// non-empty check above.
				configProperties.put("BasePath", basePaths.toString().substring(0, basePaths.toString().length() - 1));
				configProperties.put("StoreId", storeIds.toString().substring(0, storeIds.toString().length() - 1));
			}
		}
		
		String result = SearchIndexSetupStringHelper.properties2String(configProperties);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		
		return result;
	}
	
	/**
	 * Generate scope tag for index. And make sure the tag will never repeat for different masters.
	 * 
	 * @return
	 * @exception SearchIndexSetupException when index scope tag run out.
	 */
	private String generateTag() throws SearchIndexSetupException 
	{
		final String METHODNAME = "generateTag()"; //$NON-NLS-1$
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		
		// 1. Get all existing tags.
		Set usedTags = new HashSet();
		List allSearchConfEntities = SearchIndexSetupDatabaseHelper.queryAllSearchConfEntities();
		Iterator iterator = allSearchConfEntities.iterator();
		while (iterator.hasNext()) 
		{
			SearchConfigEntity entity = (SearchConfigEntity)iterator.next();
			String configContent = entity.getConfig();
			Properties configProperties = SearchIndexSetupStringHelper.string2Properties(configContent);
			if (configProperties.get("IndexScopeTag") != null) 
			{
				usedTags.add(configProperties.get("IndexScopeTag"));
			}
		}
		
		// 2. Generate the new tag.
		String newTag = generateIncreasedTagAlgorithm(usedTags);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,newTag);
		}
		
		return newTag;
	}
	
	/**
	 * Generate new tag algorithm: one more than the largest used base-36 tag.
	 * 
	 * @param usedTags
	 * @return
	 */
	private String generateIncreasedTagAlgorithm(Set usedTags) throws SearchIndexSetupException
	{
		final String METHODNAME = "generateIncreasedTagAlgorithm(Set usedTags)"; //$NON-NLS-1$
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,usedTags);
		}
		
		Long maxTagDecimal = new Long(0);
		
		// If is the first time to generate tag.
		if ((usedTags == null) || usedTags.isEmpty())
		{
			// When no tag exists anywhere yet, the first tag is "0". This early return skips the
			// exit trace below.
			return Long.toString(maxTagDecimal.longValue(), INDEX_SCOPE_TAG_CHAR_SIZE).toUpperCase(); 
		}
		// otherwise
		for (Iterator iterator = usedTags.iterator(); iterator.hasNext();)
		{
			String usedTag = (String)iterator.next();
			// Each stored tag is parsed as a base-36 number, so a tag such as "0Z" reads as 35 and
			// "10" as 36. A stored tag that is not valid base-36 throws NumberFormatException out
			// of this method.
			Long decimal = Long.valueOf(usedTag, INDEX_SCOPE_TAG_CHAR_SIZE);
			// Get the max decimal tag.
			maxTagDecimal = maxTagDecimal > decimal ? maxTagDecimal : decimal;
		}
		
		// Increase the tag.
		maxTagDecimal = maxTagDecimal + 1;
		// Get the new tag.
		String base36 = Long.toString(maxTagDecimal, INDEX_SCOPE_TAG_CHAR_SIZE).toUpperCase();
		// if tag space overflow.
		if (base36.length() > 3)
		{
			throw new SearchIndexSetupApplicationException("_ERR_DATABASE_SRCHCONF_TABLE_TAG_SPACE_NOT_ENOUGH", 
					null,
					CLASSNAME,
					METHODNAME);
		}
		else
		{
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME,METHODNAME);
			}
			return base36;
		}
	}

	/**
	 * Validate parameters, parameters key relative to this job builder: <br>
	 * <code>masterCatalogId</code><br>
	 * <code>preProcessTemplateDir</code><br>
	 * <code>wcSearchDir</code><br>
	 * <code>wcSearchXMLEARPath</code><br>
	 * <code>tempdir</code><br>
	 * <code>workspaceWCdir</code><br>
	 * <code>soapClientProps</code><br>
	 * <code>dbuser</code><br>
	 * <code>dbuserpwd</code><br>
	 * <code>solrhome</code><br>
	 * 
	 * @throws SearchIndexSetupException Occurred when parameter is missing.
	 */
	protected void validateParameter() throws SearchIndexSetupException 
	{
		final String METHODNAME = "validateParameter()"; //$NON-NLS-1$
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		
		// The master catalog ID must be existing.
		String masterCatalogIdParameter = SearchIndexSetupHelper.getParameter("masterCatalogId");
		// Only presence is checked here. The value is checked as a master catalog for each ID in
		// generateJobs.
		if (masterCatalogIdParameter == null)
		{
			Object[] params = new Object[] { getAction(), getIndexType(), "masterCatalogId" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params,
					CLASSNAME,
					METHODNAME
					);
			throw e;
		}

		String preProcessTemplateDirectoryParameter = SearchIndexSetupHelper.getParameter("preProcessTemplateDir");
		if (preProcessTemplateDirectoryParameter == null)
		{
			Object[] params = new Object[] { getAction(), getIndexType(), "preProcessTemplateDir" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params,
					CLASSNAME,
					METHODNAME
					);
			throw e;
		}

		// Configurable path of solr indices.
		String wcSolrDirectoryParameter = SearchIndexSetupHelper.getParameter("wcSearchDir");
		if (wcSolrDirectoryParameter == null)
		{
			Object[] params = new Object[] { getAction(), getIndexType(), "wcSearchDir" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params,
					CLASSNAME,
					METHODNAME
					);
			throw e;
		}

		// This system-property must be available.
		String wcSearchXMLEARPathParameter = SearchIndexSetupHelper.getParameter("wcSearchXMLEARPath");
		if (wcSearchXMLEARPathParameter == null)
		{
			Object[] params = new Object[] { getAction(), getIndexType(), "wcSearchXMLEARPath" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params,
					CLASSNAME,
					METHODNAME
					);
			throw e;
		}
		
		// This system-property must be available.
		String tempDirectoryPathParameter = SearchIndexSetupHelper.getParameter("tempdir");
		if (tempDirectoryPathParameter == null)
		{
			Object[] params = new Object[] { getAction(), getIndexType(), "tempdir" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params,
					CLASSNAME,
					METHODNAME
					);
			throw e;
		}
		
		// In toolkit mode the workspace directory is required. Otherwise the SOAP client
		// properties and the database credentials are required instead.
		if (SearchIndexSetupHelper.isToolkit())
		{
			// This system-property must be available.
			String workspaceDirectoryParameter = SearchIndexSetupHelper.getParameter("workspaceWCdir");
			if (workspaceDirectoryParameter == null)
			{
				Object[] params = new Object[] { getAction(), getIndexType(), "workspaceWCdir" };
				SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params,
						CLASSNAME,
						METHODNAME
						);
				throw e;
			}
		}
		
		// If is in toolkit mode, there are no such parameters pass from the properties.
		if (!SearchIndexSetupHelper.isToolkit())
		{
			String soapClientProps = SearchIndexSetupHelper.getParameter("soapClientProps");
			if (soapClientProps == null)
			{
				Object[] params = new Object[] { getAction(), getIndexType(), "soapClientProps" };
				SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params,
						CLASSNAME,
						METHODNAME
						);
				throw e;
			}
			
			String dbuser = SearchIndexSetupHelper.getParameter("dbuser");
			if (dbuser == null)
			{
				Object[] params = new Object[] { getAction(), getIndexType(), "dbuser" };
				SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params,
						CLASSNAME,
						METHODNAME
						);
				throw e;
			}
			
			String dbuserpwd = SearchIndexSetupHelper.getParameter("dbuserpwd");
			if (dbuserpwd == null)
			{
				Object[] params = new Object[] { getAction(), getIndexType(), "dbuserpwd" };
				SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params,
						CLASSNAME,
						METHODNAME
						);
				throw e;
			}
		}
	
		// If there is no search home parameter given by customer, set the default value for SolrHome.
		String solrHomeDirectoryPath = SearchIndexSetupHelper.getParameter("solrhome");
		// A default of <wcSearchDir>/solr/home is stored back into the parameters, so later
		// readers see it. wcSearchDir was already checked for null above.
		if (solrHomeDirectoryPath == null)
		{
			File wcSolrDirectory = new File(wcSolrDirectoryParameter, "solr/home");
			SearchIndexSetupHelper.setParameter("solrhome", wcSolrDirectory.getAbsolutePath());
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
}
