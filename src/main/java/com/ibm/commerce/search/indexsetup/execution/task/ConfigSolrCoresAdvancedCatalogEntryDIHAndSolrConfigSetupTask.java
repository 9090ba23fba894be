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
import java.util.logging.Logger;

/**
 * This class implements a task that updates the Data Import Handler and Solr
 * configuration files of the Solr cores.
 */
public class ConfigSolrCoresAdvancedCatalogEntryDIHAndSolrConfigSetupTask extends
		ConfigSolrCoresCatalogEntryAbstractTask {

	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * Fully qualified class name for trace and logging
	 */
	private static final String CLASSNAME = ConfigSolrCoresAdvancedCatalogEntryDIHAndSolrConfigSetupTask.class
			.getName();

	/**
	 * Initialize logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresAdvancedCatalogEntryDIHAndSolrConfigSetupTask.class);

	/**
	 * Declare a constant on the Data Import Handler configuration file.
	 */
	private static final String DIH_CONFIG_FILENAME = "wc-data-config.xml";
	
	/**
	 * Declare a constant placeholder string on the Data Source name in the data import configuration file.
	 */
	private static final String DIH_CONFIG_REPLACE_TAG_DATASOURCE_PATTERN = "WebSphere Commerce Search {0} DataSource {1}";

	/**
	 * Declare a constant placeholder string on the Data Source name in the data import configuration file.
	 */
	private static final String DIH_CONFIG_REPLACE_TAG_SOURCE_DATASOURCE_PATTERN = "WebSphere Commerce {0} DataSource demo";
	
	/**
	 * Declare a constant on the Solr configuration file.
	 */
	private static final String SOLR_CONFIG_FILENAME = "solrconfig.xml";

	/**
	 * Declare a constant placeholder string on the polling interval
	 * in the solr configuration.
	 */
	private static final String SOLR_CONFIG_REPLACE_TAG_POLLINTERVAL_PATTERN = "<str name=\"pollInterval\">$'{'solr.replication.pollInterval:{0}'}'</str>";
	
	/**
	 * This method updates a config file for a given core directory. If update fails, it will delete the core directory, and throw an exception out
	 * @param coreFolder - File for the core folder
	 * @param fileName - The name of the config file
	 * @param job - The parent search index setup job
	 * @param replaces - The replacements to apply to the file content
	 * @throws SearchIndexSetupApplicationException throws this when any error occurs
	 */
	private void updateConfigFile(File coreFolder, String fileName, ISearchIndexSetupJob job, Map replaces) throws SearchIndexSetupApplicationException{
		// This name differs from the method's own name, so trace and warning records from here
		// appear under it.
		final String METHODNAME = "updateDIHFiles(File, String, ISearchIndexSetupJob)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{coreFolder, fileName, job});
		}
		
		try{
			// update the config file
			File configFile = getCoreDIHConfigFile(coreFolder,fileName);
			// A missing config file is skipped without error, so cores that lack a given file,
			// such as one with no wc-web-data-del-config.xml, pass through.
			if (configFile.exists()){
				SearchIndexSetupFileHelper.replaceFileContent(configFile, replaces);
			}
		}catch(Exception ex){
			// update the file content fails, log the error detail first
			ex.printStackTrace();
			
			// then remove the generated folder
			if(!SearchIndexSetupFileHelper.deleteDirectory(coreFolder)){
				String message = SearchIndexSetupStringHelper.getLocalizedMessage(
						"_ERR_SOLR_CORE_DIRECTORY_RESTORE_FAILED",
						new String[] { coreFolder.getAbsolutePath() });
				if (LOGGER.isLoggable(java.util.logging.Level.WARNING)) {
					LOGGER.logp(java.util.logging.Level.WARNING, CLASSNAME, METHODNAME, message);
				}
			}
			
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_CONFIG_DIH_FAILED",
					new Object[0],CLASSNAME,METHODNAME,ex);

			// update the status code for this job to fatal error
			job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
			if (LOGGER.isLoggable(java.util.logging.Level.WARNING)){
				String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_STATUS_CODE_FATAL_ERROR",
						new Object[]{e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR});
				LOGGER.logp(java.util.logging.Level.WARNING, CLASSNAME, METHODNAME, message);								
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
				
			throw e;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}
	
	/**
	 * This method updates DIH config files for a given core directory. If update fails, it will delete the core directory, and throw an exception out
	 * @param coreFile - File for the core folder
	 * @param job - The parent search index setup job
	 * @param language - The language of the core
	 * @param solrHomePrefix - The Solr home directory
	 * @throws SearchIndexSetupException throws this when any error occurs
	 */
	private void updateDIHFiles(File coreFile, ISearchIndexSetupJob job,
			String language, String solrHomePrefix) throws SearchIndexSetupException{
		final String METHODNAME = "updateDIHFiles(File, ISearchIndexSetupJob, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{coreFile, job, language, solrHomePrefix});
		}
		
		//update the DIH config file
		updateConfigFile(coreFile, DIH_CONFIG_FILENAME, job, getReplaceObjectsForStructured(language, solrHomePrefix));
		
		//check if multiple file is needed for catalog entry index type
		if (getIndexType().equals("CatalogEntry")){
			// if the index type is catalog entry, also update the config files of the unstructured index subtype
			if (!language.equals("generic")){
				// the generic language has no unstructured index subtype
				updateConfigFile(new File(coreFile, "unstructured"), DIH_CONFIG_FILENAME, job, getReplaceObjectsForUnstructured(language, solrHomePrefix));
				// Both unstructured files get the same replacement map, built twice by separate
				// calls.
				updateConfigFile(new File(coreFile, "unstructured"), "wc-web-data-del-config.xml", job, getReplaceObjectsForUnstructured(language, solrHomePrefix));
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	
	/**
	 * This method updates Solr config files for a given core directory. If update fails, it will delete the core directory, and throw an exception out
	 * @param coreFile - File for the core folder
	 * @param job - The parent search index setup job
	 * @param language - The language of the core
	 * @param replaceMap - The replacements to apply to the file content
	 * @throws SearchIndexSetupException throws this when any error occurs
	 */
	private void updateSolrConfigFiles(File coreFile, ISearchIndexSetupJob job,
			String language, Map replaceMap) throws SearchIndexSetupException{
		final String METHODNAME = "updateSolrConfigFiles(File, ISearchIndexSetupJob, String, Map)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{coreFile, job, language, replaceMap});
		}
		
		//update the Solr config file
		updateConfigFile(coreFile, SOLR_CONFIG_FILENAME, job, replaceMap);
		
		//check if multiple files are needed for catalog entry index type
		if (getIndexType().equals("CatalogEntry")){
			// if the index type is catalog entry, also update the config file of the unstructured index subtype
			if (!language.equals("generic")){
				File subtypeCoreFile = new File(coreFile, "unstructured");
				// the generic language has no unstructured index subtype
				updateConfigFile(subtypeCoreFile, SOLR_CONFIG_FILENAME, job, replaceMap);
			}			
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	@Override
	public void performExecute(ISearchIndexSetupJob job)
			throws SearchIndexSetupException {
		final String METHODNAME = "performExecute";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, job);
		}
		
		// log that the DIH setup of the solr cores is starting
		if (LOGGER.isLoggable(java.util.logging.Level.INFO)){
			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_SETUP_DIH_START", new Object[]{getMasterCatalogId(), getLanguageList(), getIndexType()});			
			LOGGER.logp(java.util.logging.Level.INFO, CLASSNAME, METHODNAME, message);
		}
		
		//check which roles this node has
		boolean isRepeater = false;
		boolean isMaster = false;
		boolean isSlave = false;
		Map replaceSlavePollInterval = null;
		Map replaceRepeaterPollInterval = null;
		
		// Each role flag is read only when present; a missing key leaves the role off. A present
		// value must be a Boolean or the cast fails.
		if (job.getData("slave")!=null){
			isSlave = (Boolean)job.getData("slave");
			// Slave cores take the interval from "slave.poll.interval"; null or empty removes the
			// placeholder instead of writing an entry.
			replaceSlavePollInterval = getReplaceObjectsForPollInterval((String)job.getData("slave.poll.interval"));
		}
		
		if (job.getData("repeater")!=null){
			isRepeater = (Boolean)job.getData("repeater");
			// A repeater never gets an explicit poll interval: with null the placeholder is
			// replaced by an empty string, so its solrconfig.xml keeps no pollInterval entry.
			replaceRepeaterPollInterval = getReplaceObjectsForPollInterval(null);
		}
			
		if (job.getData("master")!=null){
			isMaster = (Boolean)job.getData("master");
		}

		// get a list of locales to process, depending on whether it is storefront/toolkit search index setup or solr search migration
		List languageList = null;
		// Migration runs take the languages of the master catalog; setup runs take the task's
		// configured list. The parameter must be set, since equals is called on its value.
		if (SearchIndexSetupHelper.getParameter("isSolrSearchMigration").equals("true")){
			languageList = getLanguageList(getMasterCatalogId());
		} else {
			languageList = getLanguageList();
		}
		
		//generate configuration for each supported language
		Iterator iterator = languageList.iterator();
		while (iterator.hasNext()){
			String language = (String)iterator.next();
			
			//generate configuration for language-specific search
			if (isRepeater){
				// A repeater both imports and replicates, so it gets DIH and Solr config updates;
				// a master only DIH files, a slave only solrconfig.xml.
				updateDIHFiles(getRepeaterSolrCoreDirectory(language),job,language, (String)job.getData("repeater.solr.home"));
				updateSolrConfigFiles(getRepeaterSolrCoreDirectory(language),job,language, replaceRepeaterPollInterval);
			}
						
			if (isMaster){
				updateDIHFiles(getMasterSolrCoreDirectory(language),job,language, (String)job.getData("master.solr.home"));				
			}

			if (isSlave){
				updateSolrConfigFiles(getSlaveSolrCoreDirectory(language),job,language, replaceSlavePollInterval);		
			}
		}
		
			
		//if catalog entry index, also update the generic cores of the other index subtypes
		//the structured and unstructured configuration was handled in the loop above.
		if (getIndexType().equals("CatalogEntry")){
			List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
			if (indexSubTypeList!=null){
				for (String indexSubType: indexSubTypeList){
					// Structured and Unstructured are covered by the per-language loop above, and
					// WebContent is skipped here, so only other subtypes get their generic core
					// updated.
					if (!indexSubType.equalsIgnoreCase("Structured") && !indexSubType.equalsIgnoreCase("Unstructured") && !indexSubType.equalsIgnoreCase("WebContent")){
						// Subtype cores exist only in the generic language, which also means no
						// unstructured folder and no language ID lookup below.
						String language = "generic";

						//generate configuration for index subtype-specific search
						if (isRepeater){
							updateDIHFiles(getRepeaterSolrIndexSubTypeCore(indexSubType, language),job,language, (String)job.getData("repeater.solr.home"));
							updateSolrConfigFiles(getRepeaterSolrIndexSubTypeCore(indexSubType, language),job,language, replaceRepeaterPollInterval);		
						}
						if (isMaster){
							updateDIHFiles(getMasterSolrIndexSubTypeCore(indexSubType, language),job,language, (String)job.getData("master.solr.home"));				
						}
						if (isSlave){
							updateSolrConfigFiles(getSlaveSolrIndexSubTypeCore(indexSubType, language),job,language, replaceSlavePollInterval);		
						}
					}
				}
			}
		}
		
		// The end message reports the configured language list even when migration used the
		// catalog's own list.
		if (LOGGER.isLoggable(java.util.logging.Level.INFO)){
			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_SETUP_DIH_END", new Object[]{getMasterCatalogId(), getLanguageList(), getIndexType()});			
			message+=SearchIndexSetupConstants.LINE_SEPARATOR;		
			LOGGER.logp(java.util.logging.Level.INFO, CLASSNAME, METHODNAME, message);
		}		
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This method returns the File object for a given config file in the conf folder of a core
	 * @param core - File for the core folder
	 * @param dihfile - The name of the config file
	 * @return the config file
	 */
	private File getCoreDIHConfigFile(File core, String dihfile){
		final String METHODNAME="getCoreDIHConfigFile(File core, String dihfile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{core, dihfile});
		}
		
		// Config files always live in the core's conf subfolder.
		File dir = new File(core,"conf");
		File file = new File(dir,dihfile);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, file);
		}
		
		return file;
	}
	
	/**
	 * This method returns formatted data source based on given type and
	 * name
	 * @param dbType - the database type
	 * @param instanceName - the instance name
	 * @return data source name
	 */
	private String getDataSourceName(String dbType, String instanceName){
		final String METHODNAME = "getDataSourceName(String dbType, String instanceName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{dbType, instanceName});
		}
		
		String[] params = {dbType,instanceName};
		String message = MessageFormat.format(DIH_CONFIG_REPLACE_TAG_DATASOURCE_PATTERN, params);
				
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	    	LOGGER.exiting(CLASSNAME, METHODNAME, message);
	    }
		return message;
	}
	
	/**
	 * Get the poll interval snippet for the solr configuration
	 * @param pollInterval the poll interval
	 * @return string representing config entry for pollInterval
	 */
	private String getPollInterval(String pollInterval){
		final String METHODNAME = "getPollInterval(String pollInterval)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,pollInterval);
		}
		
		String[] params = {pollInterval};
		String message = MessageFormat.format(SOLR_CONFIG_REPLACE_TAG_POLLINTERVAL_PATTERN, params);
				
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	    	LOGGER.exiting(CLASSNAME, METHODNAME, message);
	    }
		return message;
	}
	
	/**
	 * This method constructs the template data source name for the given database type
	 * @param dbType - the database type
	 * @return template data source name
	 */
	private String getTemplateDataSourceName (String dbType){
		final String METHODNAME = "getTemplateDataSourceName(String dbType)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME, METHODNAME, dbType);
    	}
    	
    	String[] params = {dbType};
		String message = MessageFormat.format(DIH_CONFIG_REPLACE_TAG_SOURCE_DATASOURCE_PATTERN, params);
    			    	    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME, METHODNAME, message);
    	}
    	return message;
	}
	
	/**
	 * This method returns an remap rule based on a give language
	 * @return remap rule for the specific language
	 * @throws SearchIndexSetupException 
	 */
	private Map getReplaceObjectsForStructured(String language, String solrHomePrefix) throws SearchIndexSetupException {
		final String METHODNAME = "getReplaceObjectsForStructured(String language, String solrHomePrefix)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{language, solrHomePrefix});
		}
	
		Map result = new HashMap();
		// Outside the toolkit, the template data source name is mapped to one carrying the
		// instance name; in the toolkit only OS400 renames it, and otherwise the file keeps the
		// template name.
		if (!SearchIndexSetupHelper.isToolkit()){
			// replace actual wc data source name to instance name
			//compose datasource entry in storefront wc-data-config.xml and solrconfig.xml file
			String sourceDataSource = getTemplateDataSourceName(SearchIndexSetupHelper.getDBType());
			String targetDataSource = getDataSourceName(SearchIndexSetupHelper.getDBType(),SearchIndexSetupHelper.getInstanceName());
			result.put(sourceDataSource, targetDataSource);
		}			
		else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400")){
			//change wc datasource name for iSeries toolkit only
			String dbType = SearchIndexSetupHelper.getDBType();
			// The source uses the lower-cased type, so the template must hold the name in lower
			// case for OS400 to match.
			String sourceDataSource = getTemplateDataSourceName(dbType.toLowerCase());
			String targetDataSource = getTemplateDataSourceName("iSeries");
			result.put(sourceDataSource, targetDataSource);
		} 
		//replace unstructured solr home path
		result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH#", solrHomePrefix
				+ SearchIndexSetupConstants.PATH_SEPARATOR
				+ getSolrCorePath(language)
				+"unstructured"
				+ SearchIndexSetupConstants.PATH_SEPARATOR);

		//replace master catalog ID
		result.put("#MASTER_CATALOG_ID#",getMasterCatalogId());
		result.put("#INDEX_SCOPE_TAG#",getIndexScopeTag());
		//replace language ID, language tag
		if (!language.equals("generic")){
			String languageId = SearchIndexSetupDatabaseHelper.queryLanguageIdByLanguageLocaleName(language);
			String languageTag = SearchIndexSetupStringHelper.getLanguageTag(languageId);
			result.put("#LANGUAGE_ID#",languageId);	
			result.put("#LANGUAGE_TAG#",languageTag);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * This method returns an replacement rule based on a give pollInterval
	 * @return replacement rule for the poll interval
	 */
	private Map getReplaceObjectsForPollInterval(String pollInterval) {
		final String METHODNAME = "getReplaceObjectsForPollInterval(String pollInterval)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, pollInterval);
		}
	
		Map result = new HashMap();
		// without a poll interval the placeholder is removed
		String value="";
		if ((pollInterval!=null) && (pollInterval.length()!=0))
			value = getPollInterval(pollInterval);
		result.put("<!--#SOLR_POLL_INTERVAL#-->",value);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
	
	/**
	 * This method returns an remap rule based on a give language
	 * @return remap rule for the specific language
	 * @throws SearchIndexSetupException 
	 */
	private Map getReplaceObjectsForUnstructured(String language, String solrHomePrefix) throws SearchIndexSetupException{
		final String METHODNAME = "getReplaceObjectsForUnstructured(String language, String solrHomePrefix)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{language, solrHomePrefix});
		}
	
		Map result = new HashMap();
		if (!SearchIndexSetupHelper.isToolkit()){
			// replace actual wc data source name to instance name
			//compose datasource entry in storefront wc-data-config.xml file
			String sourceDataSource = getTemplateDataSourceName(SearchIndexSetupHelper.getDBType());
			String targetDataSource = getDataSourceName(SearchIndexSetupHelper.getDBType(),SearchIndexSetupHelper.getInstanceName());
			result.put(sourceDataSource, targetDataSource);
		}			
		else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400")){
			//change wc datasource name for iSeries toolkit only
			String dbType = SearchIndexSetupHelper.getDBType();
			String sourceDataSource = getTemplateDataSourceName(dbType.toLowerCase());
			String targetDataSource = getTemplateDataSourceName("iSeries");
			result.put(sourceDataSource, targetDataSource);
		} 
		
		//update wcserver name and port
		result.put("#WC_SERVER_NAME#", SearchIndexSetupHelper.getWCServerName());
		result.put("#WC_SERVER_PORT#", SearchIndexSetupHelper.getWCServerPort());
		//update catalog ID
		result.put("#MASTER_CATALOG_ID#",getMasterCatalogId());
		result.put("#INDEX_SCOPE_TAG#",getIndexScopeTag());
		
		//update language ID, language tag
		String languageId = SearchIndexSetupDatabaseHelper.queryLanguageIdByLanguageLocaleName(language);
		String languageTag = SearchIndexSetupStringHelper.getLanguageTag(languageId);
		result.put("#LANGUAGE_ID#",languageId);	
		result.put("#LANGUAGE_TAG#",languageTag);
		//replace unstructured solr home path
		result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH#", solrHomePrefix
				+ SearchIndexSetupConstants.PATH_SEPARATOR
				+ getSolrCorePath(language)
				+"unstructured"
				+ SearchIndexSetupConstants.PATH_SEPARATOR);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
	
	/**
	 * This method returns the index scope tag of a catalog
	 * @throws SearchIndexSetupException 
	 */
	private String getIndexScopeTag() throws SearchIndexSetupException {
		final String METHODNAME = "getIndexScopeTag()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Reads the IndexScopeTag key from the search config properties of this index type and
		// master catalog; when the key is absent, null is returned and put into the replacement
		// map.
		SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(getIndexType(),getMasterCatalogId());		
		Properties configProperties = SearchIndexSetupStringHelper.string2Properties(entity.getConfig());
		String indexScopeTag = null;
		if (configProperties.get("IndexScopeTag") != null){
			indexScopeTag = (String)configProperties.get("IndexScopeTag");
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, indexScopeTag);
		}
		
		return indexScopeTag;
	}
}
