/*
 * Fills placeholder tokens in the Solr data import configuration files of the cores already
 * created for one master catalog and index type. performExecute picks the language list (read by
 * master catalog id when the "isSolrSearchMigration" parameter is "true", otherwise the task's
 * configured list). For each language it updates the base core, then one core per workspace read
 * schema when workspace creation is on. For CatalogEntry it also updates each extra index subtype
 * core under the language "generic". The replacement maps read the idbSchema field, so
 * performExecute sets it before each workspace core and clears it afterwards. A failed rewrite
 * deletes the core folder, marks the job fatal and throws.
 */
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
 * 
 * Define SolrCore config DIH tasks and its operations.
 *
 */
public class ConfigSolrCoresCatalogEntryDIHConfigSetupTask extends  ConfigSolrCoresCatalogEntryAbstractTask{

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	//-------------------------------------------------------------------------
	// Class constants
	//-------------------------------------------------------------------------
	
	/**
	 * The class name.
	 */
	private static final String CLASSNAME = ConfigSolrCoresCatalogEntryDIHConfigSetupTask.class.getName();
	
	/**
	 * The <code>Logger</code> to use.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresCatalogEntryDIHConfigSetupTask.class);
	
	/**
	 * The String of directory conf.
	 */
	private static final String DIRECTORY_CONF = "conf"; //$NON-NLS-1$
	
	/**
	 * The String of directory unstructured.
	 */
	private static final String DIRECTORY_UNSTRUCTURED = "unstructured"; //$NON-NLS-1$
	
	/**
	 * The String of DIH config file name.
	 */
	private static final String DIH_CONFIG_FILENAME = "wc-data-config.xml"; //$NON-NLS-1$
	
	/**
	 * The DataSource replace tag pattern.
	 */
	private static final String DIH_CONFIG_REPLACE_TAG_DATASOURCE_PATTERN = "WebSphere Commerce Search {0} DataSource {1}"; //$NON-NLS-1$
	
	/**
	 * The source DataSource replace tag pattern.
	 */
	private static final String DIH_CONFIG_REPLACE_TAG_SOURCE_DATASOURCE_PATTERN = "WebSphere Commerce {0} DataSource demo"; //$NON-NLS-1$

	/**
	 * Workspace schema name currently being configured, or null for the base cores.
	 */
	private String idbSchema;
	
	//-------------------------------------------------------------------------
	// Protected/private method
	//-------------------------------------------------------------------------
	
	/**
	 * Apply the replacements to a DIH configuration file of a core, if that file exists.
	 * On failure the core directory is deleted and the job is marked as fatally failed.
	 */
	private void updateDIHFile(final File coreFolder, final String dihFileName, ISearchIndexSetupJob job, final Map replaces)  throws SearchIndexSetupApplicationException {
		final String METHODNAME = "updateDIHFiles(File, String, ISearchIndexSetupJob)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {coreFolder, dihFileName, job});
		}
		try {
			// The file is always looked up under the folder's "conf" subfolder. A missing file is
			// skipped without error, so a core lacking one of the named files is not treated as a
			// failure.
			File configFile = getCoreDIHConfigFile(coreFolder, dihFileName);
			if (configFile.exists()) {
				SearchIndexSetupFileHelper.replaceFileContent(configFile, replaces);
			}
		} catch(Exception ex) {
			ex.printStackTrace();
			// Removes the folder that was passed in. For the unstructured files that is only the
			// "unstructured" subfolder, not the whole core. A failed delete is only logged as a
			// warning, and the exception below is still thrown.
			if (!SearchIndexSetupFileHelper.deleteDirectory(coreFolder)) {
				final String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_SOLR_CORE_DIRECTORY_RESTORE_FAILED", new String[] { coreFolder.getAbsolutePath() }); //$NON-NLS-1$
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
				}
			}
			
			// The original exception is kept as the cause. The message key has no arguments, so
			// the failing file is not named in it.
			final SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_CONFIG_DIH_FAILED", new Object[] {}, CLASSNAME, METHODNAME, ex); //$NON-NLS-1$				
			// The status is set before the throw so the job records the fatal state even when a
			// caller catches the exception.
			job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
			
			if (LOGGER.isLoggable(Level.WARNING)) {
				final String message = SearchIndexSetupStringHelper.getLocalizedMessage(
						"INFO_JOB_STATUS_CODE_FATAL_ERROR", new Object[] { e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR } ); //$NON-NLS-1$
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
			}
			
			// The exit trace is written here because the throw skips the exit trace at the end of
			// the method.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			
			throw e;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	/**
	 * Update a DIH configuration file for Solr
	 *
	 * @param core the core directory
	 */
	private void updateDIHFiles(final File core, ISearchIndexSetupJob job, final String language) throws SearchIndexSetupException {
		final String METHODNAME = "updateDIHFiles(File, ISearchIndexSetupJob)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {core, job, language});
		}
		
		// The map is rebuilt on every call because it depends on the language and on the current
		// value of idbSchema.
		updateDIHFile(core, DIH_CONFIG_FILENAME, job, this.getReplaceObjectsForStructured(language));
		
		// Only CatalogEntry cores for a real language get the unstructured files updated. The
		// unstructured map always queries a language id, so a "generic" core is kept out of it.
		if (this.getIndexType().equals("CatalogEntry") && !language.equals("generic")) { //$NON-NLS-1$ //$NON-NLS-2$
			updateDIHFile(new File(core, DIRECTORY_UNSTRUCTURED), DIH_CONFIG_FILENAME, job, this.getReplaceObjectsForUnstructured(language));
			// Each file gets its own freshly built map, so the language lookup and the scope-tag
			// query run once per file.
			updateDIHFile(new File(core, DIRECTORY_UNSTRUCTURED), "wc-web-data-del-config.xml", job, this.getReplaceObjectsForUnstructured(language));
		}
		

		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	//-------------------------------------------------------------------------
	// Public/protected method
	//-------------------------------------------------------------------------
	
	/**
	 * Update DIH configuration file
	 * 
	 * 
	 */
	@Override
	public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, job);
		}
		
		if (LOGGER.isLoggable(Level.INFO)) {
			final String message = SearchIndexSetupStringHelper.getLocalizedMessage(
					"INFO_TASK_SOLR_CORE_SETUP_DIH_START", //$NON-NLS-1$
					new Object[] { this.getMasterCatalogId(), this.getLanguageList(), this.getIndexType() });
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		
		List languageList = null;
		
		// In migration mode the languages come from the master catalog id rather than from the
		// configured list.
		if (SearchIndexSetupHelper.getParameter("isSolrSearchMigration").equals("true")) {
			languageList = getLanguageList(this.getMasterCatalogId());
		} else {
			languageList = this.getLanguageList();
		}
		Iterator iterator = languageList.iterator();
		while (iterator.hasNext()) {
			String language = (String) iterator.next();
			// The base core is handled first, while idbSchema is still null, so its map carries no
			// schema or workspace path tokens.
			updateDIHFiles(this.getSolrCore(language), job, language);
			if (SearchIndexSetupDatabaseHelper.isCreateInWorkSpace()) {
				boolean isCreateAll = isCreateAll();
				// The isCreateAll flag is passed through and decides which workspace read schemas
				// are returned.
				List schemas = SearchIndexSetupDatabaseHelper.queryAllWorkspaceReadSchema(isCreateAll);
				for(int i = 0; i < schemas.size(); ++i) {
					// The trimmed schema is stored in the field rather than passed as an argument.
					// The map builders read it to add #SCHEMA# and the workspace unstructured
					// path.
					idbSchema = ((String) schemas.get(i)).trim();
					updateDIHFiles(this.getSolrCore(language, idbSchema), job, language);
				}
				// Reset so the next language's base core is not rewritten with the last workspace
				// schema.
				idbSchema = null;
			}
		}
		
		if (this.getIndexType().equals("CatalogEntry")) { //$NON-NLS-1$
			// A null list means the parameter gave no subtypes, and no extra cores are touched.
			final List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype"); //$NON-NLS-1$
			if (indexSubTypeList != null) {
				for (final String indexSubType : indexSubTypeList) {					
					// Structured, Unstructured and WebContent are matched without regard to case
					// and skipped. Any other subtype gets its own core, rewritten with the
					// "generic" language, so only conf/wc-data-config.xml is updated and no
					// language tokens are filled.
					if (!indexSubType.equalsIgnoreCase("Structured") //$NON-NLS-1$
						&& !indexSubType.equalsIgnoreCase("Unstructured") //$NON-NLS-1$
						&& !indexSubType.equalsIgnoreCase("WebContent")) { //$NON-NLS-1$
						final String language = "generic"; //$NON-NLS-1$
						updateDIHFiles(this.getSolrIndexSubTypeCore(indexSubType, language), job, language);
					}
				}
			} 
		}
		
		if (LOGGER.isLoggable(Level.INFO)) {
			String message = SearchIndexSetupStringHelper.getLocalizedMessage(
					"INFO_TASK_SOLR_CORE_SETUP_DIH_END", //$NON-NLS-1$
					new Object[] { this.getMasterCatalogId(), this.getLanguageList(), this.getIndexType() });
			// A line separator follows the end message, matching the fatal-error message format.
			message += SearchIndexSetupConstants.LINE_SEPARATOR;
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	

	/**
	 * Get a DIH configuration file.
	 * 
	 * @param core the core directory
	 * @param dihfile the name of the dih config file
	 * @return the DIH configuration file.
	 */
	private File getCoreDIHConfigFile(final File core, final String dihfile) {
		final String METHODNAME = "getCoreDIHConfigFile(File core, String dihfile)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {core, dihfile});
		}
		
		// For example, core folder C and name "wc-data-config.xml" give C/conf/wc-data-config.xml.
		// No check is made that the file or folder exists.
		File dir = new File(core, DIRECTORY_CONF);
		File file = new File(dir, dihfile);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, file);
		}
		
		return file;
	}
	
	/**
	 * Get a datasource name for a DIH configuration.
	 * <br>
	 * "WebSphere Commerce Search {0} DataSource {1}"
	 * 
	 * @param dbType the db type.
	 * @param instanceName the wc instance name.
	 * 
	 * @return the datasource name
	 */
	private String getDataSourceName(final String dbType, final String instanceName) {
		final String METHODNAME = "getDataSourceName(String dbType, String instanceName)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dbType, instanceName});
		}
		
		String[] params = {dbType, instanceName};			
		// For example, dbType "db2" and instanceName "demo" give "WebSphere Commerce Search db2
		// DataSource demo".
		final String message = MessageFormat.format(DIH_CONFIG_REPLACE_TAG_DATASOURCE_PATTERN,  params);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, message);
		}
		
		return message;
	}
	
	/**
	 * Get the template datasource name used in a DIH configuration.
	 * <br>
	 * "WebSphere Commerce {0} DataSource demo"
	 * 
	 * @param dbType the db type.
	 * 
	 * @return the template datasource name
	 */
	private String getTemplateDataSourceName(final String dbType) {
		final String METHODNAME = "getTemplateDataSourceName(String dbType)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, dbType);
		}
		
		String[] params = {dbType};			
		// For example, dbType "os400" gives "WebSphere Commerce os400 DataSource demo".
		final String message = MessageFormat.format(DIH_CONFIG_REPLACE_TAG_SOURCE_DATASOURCE_PATTERN,  params);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, message);
		}
		
		return message;		
	}
	
	/**
	 * Builds the structured-file replacement map: each key is text to find in the file and each
	 * value is the text put in its place. The datasource entry, workspace path and schema depend
	 * on the environment and on idbSchema.
	 */
	private Map getReplaceObjectsForStructured(String language) throws SearchIndexSetupException {
		final String METHODNAME = "getReplaceObjectsForStructured(String language)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, language);
		}
		
		Map result = new HashMap();
		
		// Outside the toolkit the template name is mapped to the instance-specific name, with the
		// database type used exactly as returned. In the toolkit only OS400 is remapped:
		// "WebSphere Commerce os400 DataSource demo" becomes "WebSphere Commerce iSeries
		// DataSource demo". Other toolkit types get no datasource entry.
		if(!SearchIndexSetupHelper.isToolkit()){
			String sourceDataSource = getTemplateDataSourceName(SearchIndexSetupHelper.getDBType());
			String targetDataSource = getDataSourceName(SearchIndexSetupHelper.getDBType(), SearchIndexSetupHelper.getInstanceName());
			result.put(sourceDataSource, targetDataSource); 
		} else if(SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400")){ //$NON-NLS-1$
			String dbType = SearchIndexSetupHelper.getDBType();
			String sourceDataSource = getTemplateDataSourceName(dbType.toLowerCase());
			String targetDataSource = getTemplateDataSourceName("iSeries"); //$NON-NLS-1$
			result.put(sourceDataSource, targetDataSource); 
		}
		
		String solrCoreAbsolutePath = getSolrCore(language).getAbsolutePath();
		// For core folder C the value is C, separator, "unstructured", separator, with a trailing
		// separator.
		result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH#", solrCoreAbsolutePath + SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_UNSTRUCTURED + SearchIndexSetupConstants.PATH_SEPARATOR); //$NON-NLS-1$
		// The workspace path is only added while a workspace schema is being processed. Otherwise
		// that token is left as it is in the file.
		if(idbSchema != null) {
			String solrCoreAbsolutePathWS = getSolrCore(language, idbSchema).getAbsolutePath();
			result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH_WORKSPACE#", solrCoreAbsolutePathWS + SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_UNSTRUCTURED + SearchIndexSetupConstants.PATH_SEPARATOR); //$NON-NLS-1$
		}
		
		result.put("#MASTER_CATALOG_ID#", getMasterCatalogId()); //$NON-NLS-1$
		// The value is null when the search configuration has no IndexScopeTag property.
		result.put("#INDEX_SCOPE_TAG#", getIndexScopeTag()); //$NON-NLS-1$
		
		// For "generic" no language lookup is made, so #LANGUAGE_ID# and #LANGUAGE_TAG# get no
		// entry.
		if (!language.equals("generic")) { //$NON-NLS-1$
			String languageId = SearchIndexSetupDatabaseHelper.queryLanguageIdByLanguageLocaleName(language);
			String languageTag = SearchIndexSetupStringHelper.getLanguageTag(languageId);
			result.put("#LANGUAGE_ID#", languageId); //$NON-NLS-1$
	 		result.put("#LANGUAGE_TAG#", languageTag); //$NON-NLS-1$
	 	}
		
		if(idbSchema != null) {
			result.put("#SCHEMA#", idbSchema); //$NON-NLS-1$
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		
		return result;
	}
	
	/**
	 * Get replace objects
	 * key: object in the DIH configuration file to replace.
	 * value: object to replace the object.
	 * 
	 * @return replace objects
	 */
	private Map getReplaceObjectsForUnstructured(String language) throws SearchIndexSetupException {
		final String METHODNAME = "getReplaceObjectsForUnstructured(String language)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, language);
		}
		// Unlike the structured map, this one also carries the server name and port and always
		// looks up the language id. That is why updateDIHFiles never builds it for "generic".
		Map result = new HashMap();
		
		if(!SearchIndexSetupHelper.isToolkit()){
			String sourceDataSource = getTemplateDataSourceName(SearchIndexSetupHelper.getDBType());
			String targetDataSource = getDataSourceName(SearchIndexSetupHelper.getDBType(), SearchIndexSetupHelper.getInstanceName());
			result.put(sourceDataSource, targetDataSource); 
		} else if(SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400")){ //$NON-NLS-1$
			String dbType = SearchIndexSetupHelper.getDBType();
			String sourceDataSource = getTemplateDataSourceName(dbType.toLowerCase());
			String targetDataSource = getTemplateDataSourceName("iSeries"); //$NON-NLS-1$
			result.put(sourceDataSource, targetDataSource); 
		}
		
		result.put("#WC_SERVER_NAME#", SearchIndexSetupHelper.getWCServerName()); //$NON-NLS-1$
		result.put("#WC_SERVER_PORT#", SearchIndexSetupHelper.getWCServerPort()); //$NON-NLS-1$
		result.put("#MASTER_CATALOG_ID#", getMasterCatalogId()); //$NON-NLS-1$
		result.put("#INDEX_SCOPE_TAG#", getIndexScopeTag()); //$NON-NLS-1$
 		// The locale name is resolved to a language id through the database, and the tag is
 		// derived from that id.
 		String languageId = SearchIndexSetupDatabaseHelper.queryLanguageIdByLanguageLocaleName(language);
 		String languageTag = SearchIndexSetupStringHelper.getLanguageTag(languageId);		
		result.put("#LANGUAGE_ID#", languageId); //$NON-NLS-1$
 		result.put("#LANGUAGE_TAG#", languageTag); //$NON-NLS-1$
 		
 		if(idbSchema != null) {
 			String solrCoreAbsolutePathWS = getSolrCore(language, idbSchema).getAbsolutePath();
 			result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH_WORKSPACE#", solrCoreAbsolutePathWS + SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_UNSTRUCTURED + SearchIndexSetupConstants.PATH_SEPARATOR); //$NON-NLS-1$
 		}
 		
 		// The base core's unstructured path is added in every case, next to the workspace path
 		// when a schema is set.
 		String solrCoreAbsolutePath = getSolrCore(language).getAbsolutePath();
 		result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH#", solrCoreAbsolutePath + SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_UNSTRUCTURED + SearchIndexSetupConstants.PATH_SEPARATOR); //$NON-NLS-1$
 		
 		if(idbSchema != null) {
			result.put("#SCHEMA#", idbSchema); //$NON-NLS-1$
		}
	
 		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
 			LOGGER.exiting(CLASSNAME, METHODNAME, result);
 		}
 		
 		return result;
	}

	/**
	 * Get Index Scope tag
	 * 
	 * @return  String of indexscopetag
	 * 
	 * @throws SearchIndexSetupException - An issue occured during the search of the index configuration.
	 */
	private String getIndexScopeTag() throws SearchIndexSetupException {
		
		final String METHODNAME = "getIndexScopeTag()"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Reads the stored configuration for this index type and master catalog and parses its
		// config text into properties.
		final SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(this.getIndexType(), this.getMasterCatalogId());
		final Properties configProperties = SearchIndexSetupStringHelper.string2Properties(entity.getConfig());
		String indexScopeTag = null;
		
		// Only the IndexScopeTag property is used. When it is absent the method returns null.
		if (configProperties.get("IndexScopeTag") != null) { //$NON-NLS-1$
			indexScopeTag = (String) configProperties.get("IndexScopeTag"); //$NON-NLS-1$
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexScopeTag);
		}
		
		return indexScopeTag;
	}
	
}
