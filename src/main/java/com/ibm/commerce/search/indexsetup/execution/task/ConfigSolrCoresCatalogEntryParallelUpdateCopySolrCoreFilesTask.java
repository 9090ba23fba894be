/*
 * Refreshes the Solr core configuration in every shard of a parallel-update layout from a template
 * update core. performExecute first backs up the shards directory to a timestamped sibling, then
 * loops over shard indexes and, within each, over distinct languages, calling copyFilesToBase for
 * every shard core that exists. copyFilesToBase copies the template core into the shard core,
 * merges the chosen language's locale files and the database-type files into conf, then deletes
 * the locale and database staging trees it copied in. For the CatalogEntry index type, the same
 * pattern also covers the unstructured subcore and each generic index subtype.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupFileHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Has no instance state of its own; index type, language list, master catalog id, shard core paths
 * and the template core all come from inherited getters, so every run recomputes its paths.
 */
public class ConfigSolrCoresCatalogEntryParallelUpdateCopySolrCoreFilesTask extends ConfigSolrCoresCatalogEntryAbstractTask {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
    private static final String CLASSNAME = ConfigSolrCoresCatalogEntryParallelUpdateCopySolrCoreFilesTask.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresCatalogEntryParallelUpdateCopySolrCoreFilesTask.class);
    
    /**
     * Relative directory names joined with File, e.g. new File(base, "conf") then "locale" then
     * "en_US" gives base/conf/locale/en_US.
     */
    private static final String DIRECTORY_CONF = "conf";
    private static final String DIRECTORY_LOCALE = "locale";
    private static final String DIRECTORY_UNSTRUCTURED = "unstructured";
    private static final String DIRECTORY_DATABASE = "database";
    
    /**
     * copy necessary files from template solr core directory to index base directory
     * a.   <IndexPath>/<language>/conf/locale 
     * delete
     * b.   <IndexPath>/<language>/conf/generic 
     * delete
     * c.   <indexPath>/<language>/conf/database 
     * delete
     * d.   <indexPath>/<language>/conf/solrconfig-managed.xml 
     * OK
     * e.   <indexPath>/default/conf/locale/<language> 
     * copy
     * f.   <indexPath>/default/conf/database/<database type> 
     * copy to <indexPath>/<language>/conf
     * g.   <indexPath>/default/conf/solrconfig-managed.xml 
     * ignore
     * h.   <indexPath>/default/conf/solrconfig-workspace.xml 
     * copy to <indexPath>/<language>/conf/solrconfig.xml if workspace option is enabled
     * i.   <indexPath>/default/conf/wc-data-config-workspace.xml 
     * copy to <indexPath>/<language>/conf/wc-data-config.xml if workspace option is enabled
     * @param baseDirectory index base directory
     * @param fileTemplateCoreDirectory template solr core directory
     * @param language language
     * @throws SearchIndexSetupException
     */
    private void copyFilesToBase(File baseDirectory, File fileTemplateCoreDirectory, String language, ISearchIndexSetupJob job, boolean isInWorkSpace) throws SearchIndexSetupException {
        // Used both as the trace method name and as the origin passed into each exception raised
        // here.
        final String METHODNAME = "copyFilesToBase(File, File, String, ISearchIndexSetupJob, boolean) ";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {baseDirectory, fileTemplateCoreDirectory, language, isInWorkSpace});
        }

        // All paths are only named here, not created, and are computed before any copy so the
        // catch block below can still reach the staging directories.
        File fileSolrCoreConfDirectory = new File(baseDirectory, DIRECTORY_CONF);
        File fileSolrCoreLocaleDirectory = new File(fileSolrCoreConfDirectory, DIRECTORY_LOCALE);
        File fileSolrCoreLanguageDirectory = new File(fileSolrCoreLocaleDirectory, language);
        File fileSolrCoreDatabaseRootDirectory = new File(fileSolrCoreConfDirectory, DIRECTORY_DATABASE);
        File fileGenericDirectory = new File(fileSolrCoreConfDirectory, "generic");
        // The database subdirectory is chosen by the lower-cased database type, so a template must
        // hold one folder per supported type under conf/database.
        File fileSolrCoreDatabaseDirectory = new File(fileSolrCoreDatabaseRootDirectory, SearchIndexSetupHelper.getDBType().toLowerCase());
        
        // These stay null unless the index type is CatalogEntry, and they are only dereferenced
        // under the same index-type check.
        File fileSolrCoreUnstructuredDirectory = null;
        File fileSolrCoreUnstructuredConfDirectory = null;
        File fileSolrCoreUnstructuredLocaleDirectory = null;
        File fileSolrCoreUnstructuredLanguageDirectory = null;
        File fileSolrCoreUnstructuredDatabaseRootDirectory = null;
        File fileSolrCoreUnstructuredDatabaseDirectory = null;
        
        // A CatalogEntry core has an unstructured subcore whose conf/locale and conf/database
        // trees mirror the main core's layout and get the same merge.
        if (getIndexType().equals("CatalogEntry")) {
            fileSolrCoreUnstructuredDirectory = new File(baseDirectory, DIRECTORY_UNSTRUCTURED);
            fileSolrCoreUnstructuredConfDirectory = new File(fileSolrCoreUnstructuredDirectory, DIRECTORY_CONF);
            fileSolrCoreUnstructuredLocaleDirectory = new File(fileSolrCoreUnstructuredConfDirectory, DIRECTORY_LOCALE);
            fileSolrCoreUnstructuredLanguageDirectory = new File(fileSolrCoreUnstructuredLocaleDirectory, language);
            fileSolrCoreUnstructuredDatabaseRootDirectory = new File(fileSolrCoreUnstructuredConfDirectory, DIRECTORY_DATABASE);
            fileSolrCoreUnstructuredDatabaseDirectory = new File(fileSolrCoreUnstructuredDatabaseRootDirectory, SearchIndexSetupHelper.getDBType().toLowerCase());
        }

        // A missing shard core does not stop the method: the branch below records status code 1
        // and a warning, then flow still reaches the OS400 permission step and returns normally.
        if (!baseDirectory.exists()) {
            try {
                // The exception is built only to produce a localized message and is caught
                // straight away, so no exception leaves this branch.
                throw new SearchIndexSetupApplicationException(
                        "_ERR_FILE_OP_DIRECTORY_NOT_EXIST", 
                        new Object[]{getSolrCorePath(language)}, 
                        CLASSNAME, 
                        METHODNAME);
            } catch (SearchIndexSetupApplicationException e) {
                setJobStatusCode(job, 1);
                if (LOGGER.isLoggable(Level.WARNING)) {
                    Object[] params = {e.getMessage()};
                    String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_WARNING", params);
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                } 
            }
        } else {
            //copying files
            try {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "starting copy files for shard ......");
                HashMap<String, String> nameMapping = null;
                // solrconfig-managed.xml is in the filter set in both modes, so the copy from the
                // template never receives it.
                String[] fileFilters = {"solrconfig-managed.xml"};
                Set<String> filterOutFileNames = new HashSet<String>(Arrays.asList(fileFilters));
                // In workspace mode the template's solrconfig.xml is filtered and
                // solrconfig-workspace.xml is mapped to that name; otherwise the workspace variant
                // is filtered and the mapping stays null.
                if (isInWorkSpace) {
                    nameMapping = new HashMap<String, String>();
                    nameMapping.put("solrconfig-workspace.xml", "solrconfig.xml");
                    filterOutFileNames.add("solrconfig.xml");
                } else {
                    filterOutFileNames.add("solrconfig-workspace.xml");
                }
                // This copy must run first because it is what brings conf/locale and conf/database
                // into the shard core, and the next two copies read from those trees.
                SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileTemplateCoreDirectory, baseDirectory, nameMapping, filterOutFileNames);
                // Flattens the one locale folder, e.g. conf/locale/fr_FR, into conf so its files
                // sit beside solrconfig.xml.
                SearchIndexSetupFileHelper.copyDirectory(fileSolrCoreLanguageDirectory, fileSolrCoreConfDirectory);
                // The set is emptied so the solrconfig names no longer apply; the database step
                // gets its own data-config filter.
                filterOutFileNames.clear();
                if (isInWorkSpace) {
                    nameMapping = new HashMap<String, String>();
                    nameMapping.put("wc-data-config-workspace.xml", "wc-data-config.xml");
                    filterOutFileNames.add("wc-data-config.xml");
                } else {
                    filterOutFileNames.add("wc-data-config-workspace.xml");
                }
                // Same rename-or-filter choice as the first copy, this time for
                // wc-data-config-workspace.xml, applied to conf/database/<db type> merged into
                // conf.
                SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileSolrCoreDatabaseDirectory, fileSolrCoreConfDirectory, nameMapping, filterOutFileNames);
                
                if (getIndexType().equals("CatalogEntry")) {
                    // The unstructured subcore reuses the mapping and filter set built for the
                    // main database copy just above.
                    SearchIndexSetupFileHelper.copyDirectory(fileSolrCoreUnstructuredLanguageDirectory, fileSolrCoreUnstructuredConfDirectory);
                    SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileSolrCoreUnstructuredDatabaseDirectory, fileSolrCoreUnstructuredConfDirectory, nameMapping, filterOutFileNames);
                }
    
                //delete dirs
                SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreLocaleDirectory);
                // Deletion comes only after every copy, since the locale and database trees are
                // the sources of those copies; reversing the order would lose the files.
                SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreDatabaseRootDirectory);
                //may be not exist
                if (fileGenericDirectory.exists()) {
                    SearchIndexSetupFileHelper.deleteDirectory(fileGenericDirectory);
                }
    
                if (getIndexType().equals("CatalogEntry")) {
                    SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredLocaleDirectory);
                    SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredDatabaseRootDirectory);
                }
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "finished copy files for shard");
            } catch (Exception e) {
                //first try to clean up
                //delete the temporary directories copied in from the template, keeping the live core
                boolean isDeletedTemplateDirectory = !fileSolrCoreLocaleDirectory.exists() || SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreLocaleDirectory);
                isDeletedTemplateDirectory &= !fileSolrCoreDatabaseRootDirectory.exists() || SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreDatabaseRootDirectory);
                // A failed cleanup is only logged as SEVERE; the original failure is still what
                // gets thrown below.
                if (!isDeletedTemplateDirectory) {
                    Object[] params = {baseDirectory};
                    String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_CLEAN_TEMPORARY_FAILED", params);
                    message += SearchIndexSetupConstants.LINE_SEPARATOR;
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
                }
                
                // Any exception from the copy or delete steps is wrapped with the original as
                // cause and the shard core path as message argument.
                SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                        "_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED", 
                        new Object[]{baseDirectory}, 
                        CLASSNAME, 
                        METHODNAME, 
                        e);
                // The job is marked as errored before the throw so the status is set even if the
                // caller does not inspect the exception.
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_ERROR);
                if (LOGGER.isLoggable(Level.WARNING)) {
                    Object[] params = {e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR};
                    String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_STATUS_CODE_ERROR", params);
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                } 
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                // The exit trace above is written first because this throw skips the method's
                // normal exit trace at the end.
                throw ex;
            }
        }
        
        //grant permissions for files and directories to solr user for OS400
        if (SearchIndexSetupConstants.IS_OS400_PLATFORM) {
            // Runs whenever the platform flag is set, including the path where the shard core was
            // missing and nothing was copied.
            SearchIndexSetupFileHelper.grantOS400SearchServerPermissions(baseDirectory);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
     }  

    @Override
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
        // The whole run does nothing beyond the start and end INFO messages when the shards
        // directory does not exist.
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = {getMasterCatalogId(), getLanguageList(), getIndexType()};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_START", params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        //make a copy of the shards directory as back up directory
        File shardsDir = this.getSolrShardsDirectory();
        
        if (shardsDir.exists()) {
            //back up the slave first
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                            "back up slave directory first.");
            // The backup is a sibling named after the shards directory plus the current time in
            // milliseconds, e.g. shards.<millis>, so repeated runs do not overwrite earlier
            // backups.
            File backupDir = new File(shardsDir + "." + System.currentTimeMillis());   
            try {
                Set<String> filterOutDirNames = new HashSet<String>();
                filterOutDirNames.add("data");
                // The filter set holds "data" and the second filter argument is null; the backup
                // is taken before any shard is modified.
                SearchIndexSetupFileHelper.copyDirectoryWithFilter(shardsDir, backupDir, filterOutDirNames, null);
            } catch (IOException e) {
                // A backup failure aborts the task before any shard core is touched, carrying the
                // shards path and the I/O message.
                SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                        "_ERR_BACKUP_DIRECTORY_FAILED", 
                        new Object[]{shardsDir.getAbsolutePath(), e.getMessage()}, 
                        CLASSNAME, 
                        METHODNAME, 
                        e);
                throw ex;
            }  
            
            //process each shard
            String userSpecifiedShardTags = SearchIndexSetupHelper.getParameter("shardTags");
            String[] shardTags = null;
            // A user value such as "A,B" yields tags ["A","B"]; split does not trim, so "A, B"
            // gives a second tag of " B".
            if (userSpecifiedShardTags != null) {
                shardTags = userSpecifiedShardTags.split(",");
            } else {
                shardTags = SearchIndexSetupConstants.SHARDTAGS;
            }
            // numOfShards must parse as an integer, and the shard tag array is indexed from 0 up
            // to numOfShards minus one, so it needs at least that many entries.
            int numOfShards = Integer.valueOf(SearchIndexSetupHelper.getParameter("numOfShards"));
            
            for (int k = 0; k < numOfShards; k++) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "shard tag:" + shardTags[k]);
                List languageList = getLanguageList();
                Iterator iterator = languageList.iterator();
                // Rebuilt for each shard so every shard gets each language once; a list of en_US,
                // fr_FR, en_US processes en_US a single time per shard.
                Set<String> processedLangSet = new HashSet<String>();
                while (iterator.hasNext()) {
                    String language = (String) iterator.next();
                    if(processedLangSet.contains(language)){
                        continue;
                    }else{
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "language:" + language);
                        processedLangSet.add(language);
                        // Shard cores or a template update core that do not exist are skipped
                        // silently, so copyFilesToBase is only reached with an existing base
                        // directory.
                        File fileSolrCoreDirectory = getShardSolrCore(language, shardTags[k]);
                        if (fileSolrCoreDirectory.exists()) {
                            File fileTemplateUpdateCoreDirectory = getTemplateUpdateSolrCore();
                            if (fileTemplateUpdateCoreDirectory.exists()) {
                                // This task always passes false for workspace mode, so the
                                // workspace solrconfig and data-config variants are filtered out
                                // rather than renamed.
                                copyFilesToBase(fileSolrCoreDirectory, fileTemplateUpdateCoreDirectory, language, job, false);
                            }
                        } 
                    }           
                }
                
                if (getIndexType().equals("CatalogEntry")) {
                    // Generic subtypes are handled once per shard, independent of the language
                    // loop, under the shard's "generic" core.
                    List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
                    if (indexSubTypeList != null) {
                        Iterator<String> indexSubTypeIterator = indexSubTypeList.iterator();
                        while (indexSubTypeIterator.hasNext()) {
                            String indexSubType = indexSubTypeIterator.next();
                            LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, 
                                            "generic subtype:"+indexSubType);
                            // Each subtype lands in its own folder inside the shard's generic
                            // core, e.g. <generic core>/<subtype>.
                            File targetDirectory = new File(getShardSolrCore("generic", shardTags[k]), indexSubType);
                            File fileTemplateUpdateCoreDirectory = getTemplateUpdateSolrCore();
                            // The source is conf/generic/<subtype> inside the template update
                            // core, built with the platform path separator constant.
                            File sourceUpdateDirectory = new File(fileTemplateUpdateCoreDirectory, 
                                    DIRECTORY_CONF
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + "generic"
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + indexSubType);
                            try {
                                // If the template core is missing the copy is skipped, but the
                                // database merge below still runs on whatever the target already
                                // holds.
                                if (fileTemplateUpdateCoreDirectory.exists()) {
                                    SearchIndexSetupFileHelper.copyDirectory(sourceUpdateDirectory, targetDirectory);
                                }
                                File databaseRootDirectory = new File(targetDirectory, DIRECTORY_CONF 
                                                + SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_DATABASE);
                                // When the subtype has a conf/database tree, only the folder for
                                // the current database type is merged into its conf, then the
                                // whole database tree is removed.
                                if (databaseRootDirectory.exists()) {
                                    File databaseDirectory = new File(databaseRootDirectory, 
                                                    SearchIndexSetupHelper.getDBType().toLowerCase());
                                    File indexsubtypeConfDirectory = new File(targetDirectory, DIRECTORY_CONF);
                                    SearchIndexSetupFileHelper.copyDirectory(databaseDirectory, indexsubtypeConfDirectory);
                                    //clean tmp directories 
                                    SearchIndexSetupFileHelper.deleteDirectory(databaseRootDirectory);       
                                }
                            } catch (IOException e) {
                                // Only IOException is wrapped here, with the source and target
                                // paths as message arguments; it ends the task for all remaining
                                // subtypes and shards.
                                throw new SearchIndexSetupApplicationException("_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED",
                                                new Object[]{sourceUpdateDirectory, targetDirectory},
                                                CLASSNAME,
                                                METHODNAME);
                            }       
                        }
                    }
                }//end of index type is CatalogEntry
            }              
        } 

        // Logged only on the normal path; any exception thrown above skips this end message and
        // the exit trace.
        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = {getMasterCatalogId(), getLanguageList(), getIndexType()};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_END", params);
            message += SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
