/*
 * Rewrites data import handler configuration files inside existing Solr core folders so that their
 * placeholders name the real data source, scope and shard tags, language, catalog and paths.
 * performExecute walks the first numOfShards shard tags, and within each shard every distinct
 * language plus generic cores for extra CatalogEntry index subtypes, and hands each core folder to
 * updateDIHFiles. For every file it rewrites, an ordered placeholder-to-value map is built by
 * getReplaceObjectsForStructured or getReplaceObjectsForUnstructured. The scope-tag values in
 * those maps come from the IndexScopeTag property of the search configuration record. The
 * hierarchy-shard flag and tag are instance state that performExecute sets before any map is
 * built; a failed rewrite deletes the core folder, marks the job fatal and throws.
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs as a setup task for one index type and master catalog, taken from the inherited task state,
 * and only edits files; it never creates core folders.
 */
public class ConfigSolrCoresCatalogEntryParallelDIHConfigSetupTask extends ConfigSolrCoresCatalogEntryAbstractTask 
{
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
    
    private static final String CLASSNAME = ConfigSolrCoresCatalogEntryParallelDIHConfigSetupTask.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresCatalogEntryParallelDIHConfigSetupTask.class);
    
    /**
     * Subfolder names under a core: configuration files sit in "conf", and a non-generic
     * CatalogEntry core keeps a second core in "unstructured".
     */
    private static final String DIRECTORY_CONF = "conf";    
    private static final String DIRECTORY_UNSTRUCTURED = "unstructured";
    
    /**
     * Main import configuration file name, rewritten both in the core's own conf folder and in its
     * unstructured subcore.
     */
    private static final String DIH_CONFIG_FILENAME = "wc-data-config.xml";

    /**
     * MessageFormat patterns for data source names. The first takes a database type and an
     * instance name. The second takes only a database type and is the template text looked for in
     * the file.
     */
    private static final String DIH_CONFIG_REPLACE_TAG_DATASOURCE_PATTERN = "WebSphere Commerce Search {0} DataSource {1}";
    private static final String DIH_CONFIG_REPLACE_TAG_SOURCE_DATASOURCE_PATTERN = "WebSphere Commerce {0} DataSource demo";
    /**
     * Workspace schema name. When non-null, it adds #SCHEMA# and workspace path placeholders to
     * both replacement maps; nothing in this class assigns it.
     */
    private String idbSchema;
    
    
    /* Boolean to tell whether hierarchy data will be indexed into separate Solr shard.
     * Default value will be loaded from job data. If not found, it will be set to false, and in this case,
     * hierarchy data will be included into basic shard.
     */
    Boolean ibSeperatedCatEntHierachyShard = null;
    
    /*
     * The tag to the shard where hierarchy data will be indexed. Only valid if ibSeperatedCatEntHierachyShard is set to true.
     * Value will be loaded from command line parameter. If not found, it stays "HY".
     */
    String istrSeperatedcatEntHierachyShardTag = "HY";
    
    /**
     * Rewrites one file at <coreFolder>/conf/<dihFileName> with the given replacements, and
     * silently skips a file that does not exist. Any exception is treated as fatal for the whole
     * core.
     */
    private void updateDIHFile(final File coreFolder,
                               final String dihFileName,
                               final ISearchIndexSetupJob job,
                               final Map replaces)
            throws SearchIndexSetupApplicationException 
    {
        final String METHODNAME = "updateDIHFiles(File, String, ISearchIndexSetupJob)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreFolder, dihFileName, job });
        }   
        try 
        {
            // The path is only built here, not checked. For example, core folder C and
            // "wc-data-config.xml" give C/conf/wc-data-config.xml.
            final File configFile = getCoreDIHConfigFile(coreFolder, dihFileName);
            if(configFile.exists() == true)
            {
                SearchIndexSetupFileHelper.replaceFileContent(configFile, replaces);
            }
        }
        catch (final Exception ex) 
        {
            ex.printStackTrace();
            // On failure the entire core folder is removed so that no half-rewritten core is left
            // behind. If the delete fails, only a warning is logged and the original error still
            // goes on.
            if (!SearchIndexSetupFileHelper.deleteDirectory(coreFolder)) 
            {
                final String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_SOLR_CORE_DIRECTORY_RESTORE_FAILED", //$NON-NLS-1$
                        new String[] {coreFolder.getAbsolutePath()});
                if (LOGGER.isLoggable(Level.WARNING)) 
                {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                }
            }
            final SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_CONFIG_DIH_FAILED", //$NON-NLS-1$
                    new Object[] {}, CLASSNAME, METHODNAME, ex);
            // The job status is set to fatal before the exception is thrown, so the job records
            // the failure even if a caller catches the exception.
            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
  
            if (LOGGER.isLoggable(Level.WARNING)) 
            {
                final Object[] params = {e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR};
                final String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_STATUS_CODE_FATAL_ERROR", //$NON-NLS-1$
                        params);
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Rewrites every import file belonging to one core folder. The structured file is always done.
     * The unstructured subcore's two files are done only for CatalogEntry cores whose language is
     * not "generic".
     */
    private void updateDIHFiles(final File coreFile,
                                final ISearchIndexSetupJob job,
                                final String language,
                                final String shardTag)
            throws SearchIndexSetupException 
    {
        final String METHODNAME = "updateDIHFiles(File, ISearchIndexSetupJob)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { coreFile, job, language, shardTag });
        }   
        // The structured map is built per call, so each core gets its own shard, language and path
        // values.
        updateDIHFile(coreFile, 
                      DIH_CONFIG_FILENAME, 
                      job, 
                      getReplaceObjectsForStructured(language, shardTag));
        
        if (this.getIndexType().equals("CatalogEntry") && !language.equals("generic")) //For generic index MV, it doesn't require unstructured core. So skip updating DIH file for unstructured core   
        {            
            // Both unstructured files get freshly built, identical maps. Each build repeats the
            // database lookups for the language and the scope tags.
            updateDIHFile(new File(coreFile, DIRECTORY_UNSTRUCTURED),
                    DIH_CONFIG_FILENAME,
                    job,
                    getReplaceObjectsForUnstructured(language, shardTag));
            updateDIHFile(new File(coreFile, DIRECTORY_UNSTRUCTURED),
                    "wc-web-data-del-config.xml",
                    job,
                    getReplaceObjectsForUnstructured(language, shardTag));
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
       
    /**
     * Entry point of the task. It reads the shard and hierarchy parameters, fills the hierarchy
     * fields used later by getReplaceObjectsForStructured, then updates the cores shard by shard.
     */
    @Override
    public void performExecute(final ISearchIndexSetupJob job) 
            throws SearchIndexSetupException 
    {
        final String METHODNAME = "performExecute"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }
        if (LOGGER.isLoggable(Level.INFO)) 
        {
            final Object[] params = {this.getMasterCatalogId(), this.getLanguageList(), this.getIndexType()};
            final String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_SETUP_DIH_START", //$NON-NLS-1$
                    params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        // A user-given comma list replaces the default tags; "A,B" gives tags A and B with no
        // trimming of spaces.
        String userSpecifiedShardTags = SearchIndexSetupHelper.getParameter("shardTags");
        String[] shardTags = null;
        if (userSpecifiedShardTags != null)
        {
            shardTags = userSpecifiedShardTags.split(",");
        } else
        {
            shardTags = SearchIndexSetupConstants.SHARDTAGS; 
        }
        
        // Only the first numOfShards entries of shardTags are used; the shardTags array is indexed
        // by position k in the loop below.
        int numOfShards = Integer.valueOf(SearchIndexSetupHelper.getParameter("numOfShards"));
        
        // The job data value must be a Boolean or absent. When absent, the flag defaults to false,
        // so no hierarchy-specific AP group entry is added to the maps.
        ibSeperatedCatEntHierachyShard = (Boolean)job.getData("seperatedCatEntHierachy");
        if (ibSeperatedCatEntHierachyShard == null)
        {
            ibSeperatedCatEntHierachyShard=false;
        }
        
        // The hierarchy tag parameter is read only when a separate hierarchy shard is requested;
        // otherwise the field keeps its current value, "HY" by default.
        if(ibSeperatedCatEntHierachyShard)
        {
            String hierachyDir = SearchIndexSetupHelper.getParameter("hierarchyTag");
            
            if(hierachyDir != null)
                istrSeperatedcatEntHierachyShardTag = hierachyDir;
        }
       
        List languageList = null;
        
        //During migration, take the index languages of the master catalog.
        if (SearchIndexSetupHelper.getParameter("isSolrSearchMigration").equals("true"))
        {
        	// In migration mode the languages come from the master catalog's own index languages
        	// instead of the task's configured list.
        	languageList = this.getLanguageList(this.getMasterCatalogId());
        }
        else
        {
        	languageList = this.getLanguageList();
        }
        // Outer loop over shards. For each shard, every language core and every extra subtype core
        // is rewritten before moving on to the next shard.
        for (int k=0; k< numOfShards; k++)
        {             
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "shard tag:"+shardTags[k]);

            // The set is rebuilt for each shard, so a language listed twice is processed once per
            // shard but still once in every shard.
            final Set<String> processedLangSet = new HashSet<String>();
            for (final Iterator iterator = languageList.iterator(); iterator.hasNext();)
            {
                //
                // Iterate the language list
                //
                final String language = (String)iterator.next();
                if (!processedLangSet.contains(language))
                {
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "language:"+language);
                    processedLangSet.add(language);          
                    // The core folder is resolved from language and shard tag, and the same pair
                    // is passed on so the maps can recompute paths and tags for that core.
                    this.updateDIHFiles(this.getShardSolrCore(language,shardTags[k]), job, language, shardTags[k]);                
                }
            }
            
			// CatalogEntry indexes can have extra subtype cores from the indexsubtype parameter.
			// These are set up once per shard with language "generic".
			if (this.getIndexType().equals(
					"CatalogEntry")) {
				List<String> indexSubTypeList = SearchIndexSetupHelper
						.parseMultiValueParameter("indexsubtype");
				if (indexSubTypeList != null) {
					for (String indexSubType : indexSubTypeList) {
						// Structured, Unstructured and WebContent are matched case-insensitively
						// and skipped here, since they are not handled as generic subtype cores.
						// Any other name, such as "Price", gets a generic core.
						if (!indexSubType
								.equalsIgnoreCase("Structured")
								&& !indexSubType
										.equalsIgnoreCase("Unstructured")
								&& !indexSubType
										.equalsIgnoreCase("WebContent")) {
							// With language "generic", updateDIHFiles rewrites only the structured
							// file, and the structured map leaves out the language id and tag.
							String language = "generic";
							updateDIHFiles(this
									.getShardSolrIndexSubTypeCore(indexSubType,
											language, shardTags[k]), job,
									language, shardTags[k]);
						}
					}
				}
			}
        }

        if (LOGGER.isLoggable(Level.INFO)) 
        {
            final Object[] params = {this.getMasterCatalogId(), this.getLanguageList(), this.getIndexType()};
            final String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_SETUP_DIH_END", //$NON-NLS-1$
                    params) + SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Returns <core>/conf/<dihfile> without touching the file system.
     */
    private File getCoreDIHConfigFile(final File core,
                                         final String dihfile) {
        final String METHODNAME = "getTargetDIHconfigDir(File, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { core, dihfile });
        }
        
        final File dir = new File(core, DIRECTORY_CONF);
        final File file =  new File(dir, dihfile);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, file);
        }
        return file;
    }

    private String getDataSourceName(final String dbType,
                                     final String instanceName) 
    {
        final String METHODNAME = "getDataSourceName"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        final String[] params = {dbType, instanceName};  
        final String message = MessageFormat.format(
                DIH_CONFIG_REPLACE_TAG_DATASOURCE_PATTERN, params);  
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return message;
    }
    /**
     * Builds the template data source name expected in the shipped file, putting only the database
     * type into the pattern.
     */
    private String getTemplateDataSourceName(final String dbType) 
    {
        final String METHODNAME = "getTemplateDataSourceName"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        final String[] params = {dbType};  
        final String message = MessageFormat.format(
                DIH_CONFIG_REPLACE_TAG_SOURCE_DATASOURCE_PATTERN, params);  
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return message;
    }
    /**
     * Builds the placeholder-to-value map for a structured core. A LinkedHashMap keeps insertion
     * order, so composite keys such as "TI_APGROUP_#INDEX_SCOPE_TAG#" and
     * "#INDEX_SCOPE_TAG#_#LANGUAGE_TAG#" come before the bare "#INDEX_SCOPE_TAG#" and
     * "#LANGUAGE_TAG#" keys that are part of their text.
     */
    private Map getReplaceObjectsForStructured(final String language,
                                               final String shardTag) 
                throws SearchIndexSetupException
    {
        final String METHODNAME = "getReplaceObjectsForStructured(String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {language, shardTag} );
        }
        final Map result = new LinkedHashMap();
        // Outside the toolkit, the template data source is mapped to one named after the database
        // type and instance. In the toolkit, only OS400 gets a mapping: the lowercase "os400"
        // template name becomes the "iSeries" template name. Other toolkit databases get no data
        // source entry.
        if(!SearchIndexSetupHelper.isToolkit()) {
            final String sourceDataSource = getTemplateDataSourceName(SearchIndexSetupHelper.getDBType());
            final String targetDataSource = getDataSourceName(SearchIndexSetupHelper.getDBType(), SearchIndexSetupHelper.getInstanceName());
            result.put(sourceDataSource, targetDataSource);
        }
        else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400")){
        	final String dbType = SearchIndexSetupHelper.getDBType();
            final String sourceDataSource = getTemplateDataSourceName(dbType.toLowerCase());
            final String targetDataSource = getTemplateDataSourceName("iSeries");
            result.put(sourceDataSource, targetDataSource);
        }
        // Path placeholders end with a separator, so for shard core folder P the value is P,
        // separator, "unstructured", separator.
        final String solrCoreAbsolutePath = this.getShardSolrCore(language, shardTag).getAbsolutePath();
              
        result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH#", 
                   solrCoreAbsolutePath + SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_UNSTRUCTURED + SearchIndexSetupConstants.PATH_SEPARATOR); //$NON-NLS-1$
        if(idbSchema != null) {
        	final String solrCoreAbsolutePathWS = this.getSolrCore(language, idbSchema).getAbsolutePath();
            result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH_WORKSPACE#", 
      			   solrCoreAbsolutePathWS + SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_UNSTRUCTURED + SearchIndexSetupConstants.PATH_SEPARATOR); //$NON-NLS-1$
        }
        // The master catalog id is taken from the inherited task state.
        result.put("#MASTER_CATALOG_ID#", this.getMasterCatalogId());

        //If a separate hierarchy shard is needed, point the AP group table at the hierarchy shard tag
        if (this.ibSeperatedCatEntHierachyShard)
        {
            // For example, IndexScopeTag "S" with hierarchy tag "HY" gives "TI_APGROUP_S_HY".
            // Every shard's file then points at the same hierarchy table instead of the one for
            // its own shard.
            result.put("TI_APGROUP_#INDEX_SCOPE_TAG#", this.getAPGroupTableWithTag(this.istrSeperatedcatEntHierachyShardTag));
        }
        
        // Put the shard tag in and keep the language tag placeholder
        result.put("#INDEX_SCOPE_TAG#_#LANGUAGE_TAG#", this.getIndexScopeTagShardTagKeepLanguageTag(shardTag));
        // Worked example with IndexScopeTag "S", shard "B" and language tag "L":
        // "#INDEX_SCOPE_TAG#_#LANGUAGE_TAG#" becomes "S_#LANGUAGE_TAG#_B" and then, through the
        // later #LANGUAGE_TAG# entry, "S_L_B". Any remaining bare "#INDEX_SCOPE_TAG#" becomes
        // "S_B".
        result.put("#INDEX_SCOPE_TAG#", this.getIndexScopeTag(shardTag));
        // Generic cores have no language id or language tag.
        if(!language.equals("generic") ) {
            final String languageId = SearchIndexSetupDatabaseHelper.queryLanguageIdByLanguageLocaleName(language);
            final String languageTag = SearchIndexSetupStringHelper.getLanguageTag(languageId);
            result.put("#LANGUAGE_ID#", languageId);
            result.put("#LANGUAGE_TAG#", languageTag);
        }
        if(idbSchema != null) {
        	result.put("#SCHEMA#", idbSchema);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * Builds the map for the unstructured subcore. It uses the same data source rules and tag
     * ordering as the structured map, and adds the server name and port. It always looks up the
     * language, because updateDIHFiles only calls it for non-generic languages.
     */
    private Map getReplaceObjectsForUnstructured(final String language,
    		final String shardTag)
    				throws SearchIndexSetupException
    {
    	final String METHODNAME = "getReplaceObjectsForUnstructured(String, String)"; //$NON-NLS-1$
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {language, shardTag} );
    	}
    	final Map result = new LinkedHashMap();
    	if(!SearchIndexSetupHelper.isToolkit()) {
    		final String sourceDataSource = getTemplateDataSourceName(SearchIndexSetupHelper.getDBType());
    		final String targetDataSource = getDataSourceName(SearchIndexSetupHelper.getDBType(), SearchIndexSetupHelper.getInstanceName());
    		result.put(sourceDataSource, targetDataSource);
    	}
        else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400")){
      	final String dbType = SearchIndexSetupHelper.getDBType();
        final String sourceDataSource = getTemplateDataSourceName(dbType.toLowerCase());
        final String targetDataSource = getTemplateDataSourceName("iSeries");
        result.put(sourceDataSource, targetDataSource);
        }
    	
    	// Server name and port come from setup parameters and let the unstructured import
    	// configuration point at the commerce server.
    	result.put("#WC_SERVER_NAME#", SearchIndexSetupHelper.getWCServerName());
    	result.put("#WC_SERVER_PORT#", SearchIndexSetupHelper.getWCServerPort());
    	result.put("#MASTER_CATALOG_ID#", this.getMasterCatalogId());

        // The combined scope/language tag is put before the single tags, so it is replaced first.
        result.put("#INDEX_SCOPE_TAG#_#LANGUAGE_TAG#", this.getIndexScopeTagShardTagKeepLanguageTag(shardTag));
        result.put("#INDEX_SCOPE_TAG#", this.getIndexScopeTag(shardTag));
        // This lookup runs for every call. A locale name that cannot be resolved depends on how
        // the database helper handles it, since no check is made here.
        final String languageId = SearchIndexSetupDatabaseHelper.queryLanguageIdByLanguageLocaleName(language);
      	final String languageTag = SearchIndexSetupStringHelper.getLanguageTag(languageId);
      	result.put("#LANGUAGE_ID#", languageId);
      	result.put("#LANGUAGE_TAG#", languageTag);
        
    	// The workspace path uses the schema-based core for the same language instead of the shard
    	// core.
    	if(idbSchema != null) {
    	result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH_WORKSPACE#", 
     			   this.getSolrCore(language, idbSchema).getAbsolutePath() + SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_UNSTRUCTURED + SearchIndexSetupConstants.PATH_SEPARATOR); //$NON-NLS-1$
    	}
    	// This path comes from the shard core, the same one used by the structured map.
    	result.put("#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH#", 
    			this.getShardSolrCore(language, shardTag).getAbsolutePath() + SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_UNSTRUCTURED + SearchIndexSetupConstants.PATH_SEPARATOR); //$NON-NLS-1$
        if(idbSchema != null) {
        	result.put("#SCHEMA#", idbSchema);
        }
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.exiting(CLASSNAME, METHODNAME, result);
    	}
    	return result;
    }
    
    /**
     * Reads the search configuration record for this index type and master catalog and returns its
     * IndexScopeTag with "_" and the shard tag appended, for example "S" and shard "B" give "S_B".
     * Returns null when the property is absent.
     */
    private String getIndexScopeTag(String shardTag) throws SearchIndexSetupException
    {
        //Get scope tag from SRCHCONFIG table
        final String METHODNAME = "getIndexScopeTag(String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, shardTag);
        }
        String replacedTag = null;
        // Each call queries the database again, and both maps call this and its sibling methods
        // once per build.
        final SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(this.getIndexType(), this.getMasterCatalogId());
    
        // The record's config text is parsed as properties, and only the IndexScopeTag key is read
        // from it.
        final Properties configProperties = SearchIndexSetupStringHelper.string2Properties(entity.getConfig());
            
        if (configProperties.get("IndexScopeTag") != null) 
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            
            // Append the shard tag so that each shard gets its own scope tag.
            replacedTag = (String) configProperties.get("IndexScopeTag")+ "_" + shardTag;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, replacedTag);
        }
        
        return replacedTag;
    }
    
    /**
     * Same lookup as getIndexScopeTag, but returns the AP group table name "TI_APGROUP_" + scope
     * tag + "_" + tag. Returns null when the property is absent.
     */
    private String getAPGroupTableWithTag(String shardTag) throws SearchIndexSetupException
    {
        //Get scope tag from SRCHCONFIG table
        final String METHODNAME = "getAPGroupTableWithTag(String shardTag)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, shardTag);
        }
        String replacedTag = null;
        final SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(this.getIndexType(), this.getMasterCatalogId());
    
        final Properties configProperties = SearchIndexSetupStringHelper.string2Properties(entity.getConfig());
            
        if (configProperties.get("IndexScopeTag") != null) 
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            
            replacedTag = "TI_APGROUP_" + (String) configProperties.get("IndexScopeTag") + "_" + shardTag;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, replacedTag);
        }
        
        return replacedTag;
    }
    
    /**
     * Same lookup, but keeps a literal "#LANGUAGE_TAG#" between the scope tag and the shard tag.
     * For example, "S" and shard "B" give "S_#LANGUAGE_TAG#_B", which the map's later
     * #LANGUAGE_TAG# entry resolves. Generic cores have no #LANGUAGE_TAG# entry, so the map leaves
     * that placeholder unresolved for them.
     */
    private String getIndexScopeTagShardTagKeepLanguageTag(String shardTag) throws SearchIndexSetupException
    {
        //Get scope tag from SRCHCONFIG table
        final String METHODNAME = "getIndexScopeTagShardTagKeepLanguageTag(String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, shardTag);
        }
        String replacedTag = null;
        final SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(this.getIndexType(), this.getMasterCatalogId());
    
        final Properties configProperties = SearchIndexSetupStringHelper.string2Properties(entity.getConfig());
            
        if (configProperties.get("IndexScopeTag") != null) 
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            
            // Append the shard tag so that each shard gets its own scope tag.
            // "#LANGUAGE_TAG#" refers to language tag placeholder here. the replacement algorithm for DIH generation refers to getReplaceObjectsForStructured 
            replacedTag = (String) configProperties.get("IndexScopeTag")+"_#LANGUAGE_TAG#_"+shardTag;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, replacedTag);
        }
        
        return replacedTag;
    }
}
