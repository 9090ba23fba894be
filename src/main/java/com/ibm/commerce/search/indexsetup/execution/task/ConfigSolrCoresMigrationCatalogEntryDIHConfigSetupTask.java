package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupFileHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;
import com.ibm.icu.text.MessageFormat;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class updates the DataImportHandler configuration files of the catalog entry cores of all languages,
 * replacing the data source names and the path, catalog, scope, language and schema tags.
 */
public class ConfigSolrCoresMigrationCatalogEntryDIHConfigSetupTask extends ConfigSolrCoresCatalogEntryAbstractTask
{
	private static final String CLASSNAME = ConfigSolrCoresMigrationCatalogEntryDIHConfigSetupTask.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresMigrationCatalogEntryDIHConfigSetupTask.class);		

	// Directory names
	private static final String DIRECTORY_CONF = "conf";
	private static final String DIRECTORY_UNSTRUCTURED = "unstructured";

	/**
	 * Data source name patterns
	 */
	private static final String DIH_CONFIG_REPLACE_TAG_DATASOURCE_PATTERN ="WebSphere Commerce Search {0} DataSource {1}";
	private static final String DIH_CONFIG_REPLACE_TAG_SOURCE_DATASOURCE_PATTERN ="WebSphere Commerce {0} DataSource demo";
	
	/** iDB schema */
	private String idbSchema;
	
	/**
	 * Updates a Solr DataImportHandler configuration file of a core.
	 * 
	 * @param coreFolder the core folder
	 * @param dihFileName the configuration file name
	 * @param job the management agent job instance
	 * @param replaces the source strings and their replacements
	 * 
	 * @throws SearchIndexSetupApplicationException if updating the file fails
	 */
	private void updateDIHFile( File coreFolder,String dihFileName, ISearchIndexSetupJob job, Map replaces )
	throws SearchIndexSetupApplicationException
	{	
		final String METHODNAME = "updateDIHFile(File coreFolder, String dihFileName, ISearchIndexSetupJob job, Map replaces)";
		//start trace		
		if (LoggingHelper.isEntryExitTraceEnabled( LOGGER))
		{			
			LOGGER.entering(CLASSNAME, METHODNAME , new Object[] {coreFolder, dihFileName, job, replaces});			
		}
		
		try
		{
			//Update the DIH configuration file		
			File configFile = getCoreDIHConfigFile(coreFolder, dihFileName);
			// A missing file is skipped without an error, so a core that lacks one of the DIH
			// files is left as it is.
			if (configFile.exists())
			{
				// Replaces file content
				SearchIndexSetupFileHelper.replaceFileContent(configFile, replaces);
			}			
		}		
		catch(Exception ex)
		{
			ex.printStackTrace();
			// A failed update removes the whole core folder, so it is not left with partly
			// replaced configuration. A failed delete is only logged as a warning, and the
			// exception below is still thrown.
			if (!SearchIndexSetupFileHelper.deleteDirectory(coreFolder))
			{
				//tries to delete the core folder, if failed, logs a warning
				final String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_SOLR_CORE_DIRECTORY_RESTORE_FAILED", new String[]{coreFolder.getAbsolutePath()});
				if (LOGGER.isLoggable(Level.WARNING))
				{
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
				}
			}
						
			SearchIndexSetupApplicationException e =  new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_CONFIG_DIH_FAILED", new Object[]{}, CLASSNAME, METHODNAME, ex);
			
			// Logging
			job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);			
			if (LOGGER.isLoggable(Level.WARNING))
			{					
				Object[] params = new Object[]{e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR};
				final String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_STATUS_CODE_FATAL_ERROR", params);
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
                LOGGER.exiting(CLASSNAME, METHODNAME);
			}
            
			throw e;
		}
		
		//end trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{	         
            LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	private void updateDIHFiles(File coreFile,ISearchIndexSetupJob job, String language) throws SearchIndexSetupException
	{
		//start trace
		final String METHODNAME = "updateDIHFiles(File coreFile, ISearchIndexSetupJob job, String language)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {coreFile, job, language});
		}
		
		// The structured file is updated for every index type; only CatalogEntry cores also get
		// the two files in their unstructured sub-folder.
		updateDIHFile(coreFile, "wc-data-config.xml", job, getReplaceObjectsForStructured(language));
		if(getIndexType().equals("CatalogEntry")){
			// The unstructured sub-core files also need a language id and tag, and
			// getReplaceObjectsForUnstructured looks them up without checking for "generic". The
			// language check here keeps generic cores from reaching that lookup.
			if (!language.equals("generic")){
				updateDIHFile(new File(coreFile,DIRECTORY_UNSTRUCTURED), "wc-data-config.xml", job, getReplaceObjectsForUnstructured(language));
				updateDIHFile(new File(coreFile,DIRECTORY_UNSTRUCTURED), "wc-web-data-del-config.xml", job, getReplaceObjectsForUnstructured(language));
			}
		}
		
		//end trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Updates the DIH configuration files of the matching language, workspace and index sub type cores.
	 */
	@Override
	public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException
	{
		final String METHODNAME = "performExecute";
		//start trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, job);
		}

		// Logging
		if (LOGGER.isLoggable(Level.INFO))
		{
			final Object[] params = new Object[]{getMasterCatalogId(), getLanguageList(), getIndexType()};
			final String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_SETUP_DIH_START", params);
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		
		final boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled( LOGGER);
		
		//Config Solr cores for language specific core		
		List languageList = null;
		// In migration mode the languages come from the master catalog rather than the task's
		// language list. Both start and end log messages still print getLanguageList(), so the
		// logged list may differ from the one processed.
		if(SearchIndexSetupHelper.getParameter("isSolrSearchMigration").equals("true")){
			languageList = this.getLanguageList(getMasterCatalogId());
		} else {
			languageList = this.getLanguageList();
		}
		
		if (traceEnabled)
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, 
					"language list: " + languageList);
		}
				
		Iterator iterator = languageList.iterator();
		while(iterator.hasNext())
		{			
			String language = (String)iterator.next();
			
			// Gets the Solr core parent folder by language code
			File fileSolrCoreParentDirectory = getSolrCoreParent(language);
			java.io.File[] fileSolrCoreDirectories = fileSolrCoreParentDirectory.listFiles();			

			// listFiles() returns null when the language parent path is not a readable directory,
			// in which case the loop below iterates over no cores.
			for (java.io.File fileSolrCoreDirectory : fileSolrCoreDirectories != null ? fileSolrCoreDirectories : new java.io.File[0])
			{
				// Cores whose path contains "generic" are skipped here; the generic cores are
				// handled only through the index sub type loop at the end of this method.
				if (fileSolrCoreDirectory.isDirectory() && !fileSolrCoreDirectory.getPath().contains("generic"))
				{

					String indexType = fileSolrCoreDirectory.getName().trim();

					// Only the core folder whose trimmed name equals the configured index type is
					// updated; the other cores under the same language parent are left as they
					// are.
					if (indexType.equals(this.getIndexType()))
					{  
						this.updateDIHFiles(fileSolrCoreDirectory, job, language);
					}

				}
				
			}
			
			// Config workspace specific Solr Cores
			List schemas = SearchIndexSetupDatabaseHelper.queryAllWorkspaceReadSchema(true);
			for (int i=0; i<schemas.size(); i++) {
				// Shared field rather than a parameter: while it is set, the replacement maps add
				// the workspace core's unstructured path and the #SCHEMA# entry. Each workspace
				// schema overwrites it in turn, so it must be set before updateDIHFiles runs for
				// that schema's core.
				idbSchema = ((String)schemas.get(i)).trim();
				
				File workspaceCoreDir = this.getSolrCore(language, idbSchema);
				if (workspaceCoreDir.exists())
				{				
					this.updateDIHFiles(workspaceCoreDir, job, language);
				}
			}
			
			// Reset after the languages loop so the generic index sub type cores below build their
			// replacement maps without workspace core paths or a #SCHEMA# entry.
			idbSchema = null;
		}
		
		if (getIndexType().equals("CatalogEntry"))
		{
			List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
			if (indexSubTypeList != null)
			{
				for (String indexSubType: indexSubTypeList)
				{
					// Structured, Unstructured and WebContent are compared case-insensitively and
					// skipped. Every other sub type gets a generic core, which is updated with the
					// generic language, so it never needs a language id lookup.
					if (!indexSubType.equalsIgnoreCase("Structured") && 
						!indexSubType.equalsIgnoreCase("Unstructured") && 
						!indexSubType.equalsIgnoreCase("WebContent"))
					{
						String language = "generic";
						File core = getSolrIndexSubTypeCore(indexSubType, language);
						updateDIHFiles(core, job, language);
					}
				}
			}			
		}
		
		if (LOGGER.isLoggable(Level.INFO))
		{
			final Object[] params = new Object[]{getMasterCatalogId(), getLanguageList(), getIndexType()};
			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_SETUP_DIH_END", params);
			message += SearchIndexSetupConstants.LINE_SEPARATOR;
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}

		// Ends trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	/**
	 * Returns the DIH configuration file in the conf folder of the core
	 * 
	 * @param core the core folder
	 * @param dihfile the DIH configuration file name
	 * @return the core DIH configuration file
	 */
	private File getCoreDIHConfigFile(File core, String dihfile)
	{
		// The traced method name differs from the actual method name, so trace entries for this
		// method appear under getTargetDIHconfigDir.
		final String METHODNAME = "getTargetDIHconfigDir(File core, String dihfile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {core, dihfile});
		}
		File dir = new File(core, DIRECTORY_CONF);		
		File file = new File(dir,dihfile);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, file);
		}
		
		return file;
	}
		
	/**
	* generate dataSource name using db type and instance name
	* @param dbType
	* @param instanceName
	* @return dataSourceTarget
	*/
	private String getDataSourceName(String dbType, String instanceName)
	{
		final String METHODNAME = "getDataSourceName(String dbType, String instanceName)";

		// Begins trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dbType, instanceName});
		}

		String[] params = new String[] { dbType,instanceName};
		String dataSourceTarget = MessageFormat.format(DIH_CONFIG_REPLACE_TAG_DATASOURCE_PATTERN, params);
		
		// Ends trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, dataSourceTarget);
		}

		return dataSourceTarget;
	}
	private String getTemplateDataSourceName(String dbType)
	{
		final String METHODNAME = "getTemplateDataSourceName(String dbType)";

		// Begins trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,dbType);
		}

		String[] params = new String[] { dbType};
		String dataSourceSource = MessageFormat.format(DIH_CONFIG_REPLACE_TAG_SOURCE_DATASOURCE_PATTERN, params);
		
		// Ends trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, dataSourceSource);
		}

		return dataSourceSource;
	}
	
	
	/**
	 * return a Map which has source string as key and its corresponding replace string as value for replacing using structured keywords
	 * @param language the language locale name
	 * @return the source strings and their replacements
	 * @throws SearchIndexSetupException
	 */
	private Map getReplaceObjectsForStructured(String language) throws SearchIndexSetupException
	{
		final String METHODNAME = "getReplaceObjectsForStructured(String language)";
		//start trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{			
			LOGGER.entering(CLASSNAME, METHODNAME, language);			
		}
		
		Map result = new HashMap();
		// Outside the toolkit, the template data source name is replaced by one built from the
		// database type and instance name. For example, a DB2 instance "demo" gives "WebSphere
		// Commerce Search DB2 DataSource demo". In the toolkit, only OS400 is renamed, to the
		// iSeries template name; other database types keep the template name unchanged.
		if( !SearchIndexSetupHelper.isToolkit() )
		{
			String dataSourceSource = getTemplateDataSourceName(SearchIndexSetupHelper.getDBType());
			String dataSourceTarget = getDataSourceName(SearchIndexSetupHelper.getDBType(), SearchIndexSetupHelper.getInstanceName());
			result.put(dataSourceSource, dataSourceTarget);
		}
		else if( SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400") )
		{
			// The template name for OS400 uses the lowercased database type, so the key is
			// "WebSphere Commerce os400 DataSource demo".
			String dataSourceSource = getTemplateDataSourceName(SearchIndexSetupHelper.getDBType().toLowerCase());
			String dataSourceTarget = getTemplateDataSourceName("iSeries");
			result.put(dataSourceSource, dataSourceTarget);
		}

		String solrCoreAbsolutePath = this.getSolrCore(language).getAbsolutePath();
		
		// The value ends with a path separator, so the placeholder is expected to be followed
		// directly by a file name in the configuration file.
		result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH#",solrCoreAbsolutePath + SearchIndexSetupConstants.PATH_SEPARATOR +DIRECTORY_UNSTRUCTURED + SearchIndexSetupConstants.PATH_SEPARATOR);
		
		// Unstructured path of the workspace specific core
		if (idbSchema != null)
		{
			String solrCoreAbsolutePathWS = this.getSolrCore( language, idbSchema).getAbsolutePath();
			result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH_WORKSPACE#", solrCoreAbsolutePathWS +
					SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_UNSTRUCTURED +
					SearchIndexSetupConstants.PATH_SEPARATOR);
		}
		result.put("#MASTER_CATALOG_ID#", getMasterCatalogId());
		result.put("#INDEX_SCOPE_TAG#", getIndexScopeTag());
		// Generic cores get no #LANGUAGE_ID# or #LANGUAGE_TAG# entries, so those placeholders are
		// left in their files.
		if(!language.equals("generic")){
			String languageId = SearchIndexSetupDatabaseHelper.queryLanguageIdByLanguageLocaleName(language);
			String languageTag = SearchIndexSetupStringHelper.getLanguageTag(languageId);
			result.put("#LANGUAGE_ID#", languageId);
			result.put("#LANGUAGE_TAG#", languageTag);
		}

		// Replace schema names for iDB
		if (idbSchema != null)
		{
			result.put("#SCHEMA#", idbSchema);
		}
		
		
		//end trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{	         
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		
		return result;        
	}

	/**
	 * Returns a Map object containing search parameter/value pairs for the unstructured search server instance
	 * @param language the language locale name
	 * @return the source strings and their replacements
	 * @throws SearchIndexSetupException
	 */
	private Map getReplaceObjectsForUnstructured(String language) throws SearchIndexSetupException
	{
		final String METHODNAME = "getReplaceObjectsForUnstructured(String language)";
		//start trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{			
			LOGGER.entering(CLASSNAME, METHODNAME, language);			
		}
		
		Map result = new HashMap();
		if( !SearchIndexSetupHelper.isToolkit() )
		{
			String dataSourceSource = getTemplateDataSourceName(SearchIndexSetupHelper.getDBType());
			String dataSourceTarget = getDataSourceName(SearchIndexSetupHelper.getDBType(), SearchIndexSetupHelper.getInstanceName());
			result.put(dataSourceSource, dataSourceTarget);
		}
		else if( SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400") )
		{
			String dataSourceSource = getTemplateDataSourceName(SearchIndexSetupHelper.getDBType().toLowerCase());
			String dataSourceTarget = getTemplateDataSourceName("iSeries");
			result.put(dataSourceSource, dataSourceTarget);
		}
		result.put("#WC_SERVER_NAME#", SearchIndexSetupHelper.getWCServerName());
		result.put("#WC_SERVER_PORT#", SearchIndexSetupHelper.getWCServerPort());
		result.put("#MASTER_CATALOG_ID#", getMasterCatalogId());
		result.put("#INDEX_SCOPE_TAG#", getIndexScopeTag());
		
		// Unlike the structured map, this always looks up the language id. It is reached only for
		// non-generic languages.
		String languageId = SearchIndexSetupDatabaseHelper.queryLanguageIdByLanguageLocaleName(language);
		String languageTag = SearchIndexSetupStringHelper.getLanguageTag(languageId);
		result.put("#LANGUAGE_ID#", languageId);
		result.put("#LANGUAGE_TAG#", languageTag);
		
		// Unstructured path of the workspace specific core
		if (idbSchema != null)
		{
			String solrCoreAbsolutePathWS = this.getSolrCore(language, idbSchema).getAbsolutePath();
			result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH_WORKSPACE#", solrCoreAbsolutePathWS + 
					SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_UNSTRUCTURED + SearchIndexSetupConstants.PATH_SEPARATOR);
		}
		
    	String solrCoreAbsolutePath = this.getSolrCore(language).getAbsolutePath();
    	result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH#",solrCoreAbsolutePath+ SearchIndexSetupConstants.PATH_SEPARATOR+DIRECTORY_UNSTRUCTURED+ SearchIndexSetupConstants.PATH_SEPARATOR);
		
		// Replace schema names for iDB
		if (idbSchema != null)
		{
			result.put("#SCHEMA#", idbSchema);
		}
		
		//end trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{	         
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		
		return result;        
	}

	/**
	 * Returns the index scope tag from the search configuration of the index type and master catalog.
	 * 
	 * @return the index scope tag, or null if it is not configured
	 * @throws SearchIndexSetupException
	 */
	private String getIndexScopeTag() throws SearchIndexSetupException
	{
		final String METHODNAME = "getIndexScopeTag()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		SearchConfigEntity dbEntity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(getIndexType(), getMasterCatalogId());
		// Assumes a search configuration row exists for this index type and master catalog;
		// dbEntity is used without a null check.
		Properties configProperties = SearchIndexSetupStringHelper.string2Properties(dbEntity.getConfig());
		
		String indexScopeTag = null;
		
		// If IndexScopeTag is absent, the method returns null and the replacement maps store null
		// for #INDEX_SCOPE_TAG#.
		if (configProperties.get("IndexScopeTag") != null)
		{
			indexScopeTag = (String)(configProperties.get("IndexScopeTag"));
		}
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, indexScopeTag);
		}
		
		return indexScopeTag;
	}
}
