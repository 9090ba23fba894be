/*
 * Copies pre-process configuration templates for the lowercased database type into the master
 * catalog's pre-processConfig directory, then rewrites placeholders and records the directory in
 * the stored search configuration. performExecute builds source directories, asks
 * validateSourceDirectory whether any of them exists, optionally backs up the current target,
 * builds target directories that pair one-to-one by array index with the sources, copies plain
 * files, substitutes the scope tag and master catalog id, and updates the database entity. The
 * backup is controlled by the shared job parameter needBackUpPreProcess, which this task sets to
 * false after copying. On a copy or database failure the base target directory is deleted, the job
 * is marked fatal, and an application exception is thrown.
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

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * class execute search index setup - configure WebSphere Commerce for Solr -
 * update pre process configuration.
 */

public class ConfigWCforSolrUpdateCatalogEntryPreProcessConfigSetupTask extends ConfigWCforSolrCatalogEntryAbstractTask {
    /**
     * Do not log. This constant defines the copyright.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Holdings 1996,2008";

    /**
     * Constant for the name of this class.
     */
    private static final String CLASSNAME = ConfigWCforSolrUpdateCatalogEntryPreProcessConfigSetupTask.class.getName();

    /**
     * Static field for the logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrUpdateCatalogEntryPreProcessConfigSetupTask.class);

    /**
     * Catalog folder
     */
    private static final String PRE_PROCESS_CONFIG_FILE_PATH_CATALOG = "catalog";

    /**
     * Subtype folder
     */
    private static final String PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES = "SubTypes";

    /**
     * {@inheritdoc}
     */
    @Override
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
        final String METHODNAME = "performExecute";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }

        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = new Object[]{this.getMasterCatalogId(), this.getLanguageList(), getIndexType()};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_PRE_PROCESS_CONFIG_START", params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        // Stays false when no source directory exists; the task then only logs a no-update message
        // and changes nothing on disk or in the database.
        boolean validateResult = false;
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        String templatePreProcessConfigDir = SearchIndexSetupHelper.getParameter("preProcessTemplateDir");
        // The list can be null when the parameter is absent; indexSubTypeNum then stays 0, so only
        // the base directory is handled.
        List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
        if (traceEnabled) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    new StringBuilder("index sub types: ").append(indexSubTypeList).toString());
        }
        int indexSubTypeNum = 0;
        if(indexSubTypeList != null) {
            indexSubTypeNum = indexSubTypeList.size();
        }
        File[] maintenanceSourcePreProcessConfigDirectories = null;
        // For CatalogEntry, slot 0 is the base template directory and each subtype gets one more
        // slot; with subtypes A and B the array has 3 entries: catalog-update/<dbtype>, then
        // catalog-update/<dbtype>/SubTypes/A and .../SubTypes/B.
        if(getIndexType().equals("CatalogEntry")) {
            maintenanceSourcePreProcessConfigDirectories = new File[indexSubTypeNum+1];
            maintenanceSourcePreProcessConfigDirectories[0] = new File(templatePreProcessConfigDir, "catalog-update" + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase());
            // Starts at 1 because slot 0 already holds the base directory; subtype order here must
            // match the order used for the target array.
            int i = 1;
            if (indexSubTypeList != null) {
                for (String indexSubType : indexSubTypeList) {
                    if (maintenanceSourcePreProcessConfigDirectories != null) {
                        maintenanceSourcePreProcessConfigDirectories[i] = new File(templatePreProcessConfigDir, "catalog-update" + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES + SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
                    }							

                    ++i;
                }
            }               
        } else {
            // Any other index type uses a single source directory named after the index type,
            // under the lowercased database type folder.
            maintenanceSourcePreProcessConfigDirectories = new File[1];
            maintenanceSourcePreProcessConfigDirectories[0] = new File(templatePreProcessConfigDir, "catalog-update" + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR + getIndexType());
        }
        try {
            // Validation errors (a path that is not a directory or cannot be read) mark the job
            // fatal and are rethrown; directories that do not exist are not errors.
            validateResult = validateSourceDirectory(maintenanceSourcePreProcessConfigDirectories);
        } catch (SearchIndexSetupException e1) {
            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            throw e1;
        }

        if (validateResult) {
            String wcSearchDirectoryPath = SearchIndexSetupHelper.getParameter("wcSearchDir");
            String masterCatalogString = this.getMasterCatalogIdPathString();

            String needsBackUp = SearchIndexSetupHelper.getParameter("needBackUpPreProcess");
            // The backup runs when the parameter is unset or equals "true" ignoring case;
            // Boolean.valueOf treats every other string, such as "yes", as false.
            if (needsBackUp == null || Boolean.valueOf(needsBackUp)) {
                // back up original pre-process-config directory
                File preprocessDir = new File(wcSearchDirectoryPath, "pre-processConfig" + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString);
                // The backup sits beside the original, named after it with "." and the current
                // time in milliseconds appended, so backups from separate runs get distinct names.
                File backupDir = new File(preprocessDir + "." + System.currentTimeMillis());
                try {
                    SearchIndexSetupFileHelper.copyDirectory(preprocessDir, backupDir);
                } catch (IOException e1) {
                    // A failed backup stops the task before any target file is touched, carrying
                    // the directory path and the I/O message.
                    SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException("_ERR_BACKUP_DIRECTORY_FAILED", new Object[]{preprocessDir.getAbsolutePath(), e1.getMessage()}, CLASSNAME, METHODNAME, e1);
                    throw ex;
                }
                // set only once during the current job run, so the only backup is of the version before this job's updates
                SearchIndexSetupHelper.setParameter("needBackUpPreProcess", "false");
            }

            // Built with the same length and order as the source array so that index i pairs
            // source i with target i; unlike the source paths, the database type is not lowercased
            // here.
            File[] targetPreProcessConfigDirectories = null;
            if(getIndexType().equals("CatalogEntry")) {
                targetPreProcessConfigDirectories = new File[indexSubTypeNum+1];
                // Subtype directories are created inside this base directory, so deleting it on
                // failure also removes them, and its absolute path is what gets stored in the
                // database.
                targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath, "pre-processConfig" + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType());
                int i = 1;
                if (indexSubTypeList != null) {
                    for (String indexSubType : indexSubTypeList) {
                        targetPreProcessConfigDirectories[i] = new File(wcSearchDirectoryPath, "pre-processConfig" + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType() + SearchIndexSetupConstants.PATH_SEPARATOR + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES + SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
                        ++i;
                    }
                }
            } else {
                // Mirrors the single source slot used for non-CatalogEntry index types.
                targetPreProcessConfigDirectories = new File[1];
                targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath, "pre-processConfig" + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType() + SearchIndexSetupConstants.PATH_SEPARATOR + getIndexType());
            }
            try {
                if (maintenanceSourcePreProcessConfigDirectories != null) {
                    for (int i = 0; i < maintenanceSourcePreProcessConfigDirectories.length; ++i) {
                        // The target is created even when its source directory is missing; the
                        // boolean result of mkdirs is not checked.
                        if(!targetPreProcessConfigDirectories[i].exists()) {
                            targetPreProcessConfigDirectories[i].mkdirs();
                        }
                        File updateDir = maintenanceSourcePreProcessConfigDirectories[i];
                        // A source may be missing because validation only needs one directory to
                        // exist; the target then keeps its existing files, which still get
                        // placeholder replacement below.
                        if (updateDir.exists()) {
                            File[] updateSourceFiles = updateDir.listFiles();
                            for (int k = 0; k < updateSourceFiles.length; ++k) {
                                File updateSourceFile = updateSourceFiles[k];
                                // Only plain files are copied; subdirectories are skipped, since
                                // each subtype directory has its own slot in the arrays.
                                if (updateSourceFile.isFile()) {
                                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("copy updated file: ").append(updateSourceFile.getAbsolutePath()).toString());
                                    SearchIndexSetupFileHelper.copyFile(updateSourceFile, new File(targetPreProcessConfigDirectories[i].getAbsolutePath(), updateSourceFile.getName()));
                                }
                            }
                        }
                        // need to handle masterCatalogId and indexScopeTag
                        // modification for files under preProcessTargetDir
                        // (template directory files will keep the same)
                        File[] filesInTargetPreProcessConfigDirectory = targetPreProcessConfigDirectories[i].listFiles();
                        // Replacement runs over every file in the target directory, including
                        // files left from earlier runs that were not copied from the source this
                        // time.
                        for (int j = 0; j < filesInTargetPreProcessConfigDirectory.length; ++j) {
                            File fileInTargetPreProcessConfigDirectory = filesInTargetPreProcessConfigDirectory[j];
                            if (fileInTargetPreProcessConfigDirectory.isFile()) {
                                // A LinkedHashMap keeps the insertion order when the map is
                                // iterated, so the scope tag entry comes before the master catalog
                                // id entry.
                                Map replaceObjects = new LinkedHashMap();
                                // getIndexScopeTag queries the database on each call, once per
                                // file here, and returns null when the configuration has no
                                // IndexScopeTag property.
                                replaceObjects.put("#INDEX_SCOPE_TAG#", this.getIndexScopeTag());
                                replaceObjects.put("#MASTER_CATALOG_ID#", this.getMasterCatalogId());
                                SearchIndexSetupFileHelper.replaceFileContent(fileInTargetPreProcessConfigDirectory, replaceObjects);
                            }
                        }
                    }
                }
            } catch (Exception ioe) {
                // delete all PreProcessConfig folders
                File[] files = targetPreProcessConfigDirectories;
                // Both branches above create arrays with at least one element, so the cleanup and
                // rethrow here always run.
                if(targetPreProcessConfigDirectories.length != 0){
                    File targetPreProcessConfigDirectory = files[0];
                    // Deleting slot 0 removes the whole target tree for this catalog; if that
                    // fails only a warning is logged and the original error is still reported.
                    if (!SearchIndexSetupFileHelper.deleteDirectory(targetPreProcessConfigDirectory)) {
                        String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED", new String[]{targetPreProcessConfigDirectory.toString()});
                        if (LOGGER.isLoggable(Level.WARNING)) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                        }
                    }
                    // The caught exception is kept as the cause, so the underlying copy or
                    // replacement failure stays visible.
                    SearchIndexSetupException e = new SearchIndexSetupApplicationException("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED", new Object[]{}, CLASSNAME, METHODNAME, ioe);
                    job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);

                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }

                    throw e;
                }
            }

            // Runs only after every directory was copied and rewritten, so the database never
            // points at a partly prepared directory from this run.
            try {
                // store the pre-process config directory in the index configuration
                if (traceEnabled) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "setup preprocess config path into database");
                }
                // The entity's config is properties text; it is parsed, changed, serialized back
                // and written through updateSearchConfEntity.
                SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(getIndexType(), this.getMasterCatalogId());
                String configContent = entity.getConfig();
                Properties configProperties = SearchIndexSetupStringHelper.string2Properties(configContent);
                // Any earlier PreProcessConfigDirectory value is overwritten with the absolute
                // path of the base target directory.
                configProperties.put("PreProcessConfigDirectory", targetPreProcessConfigDirectories[0].getAbsolutePath());
                String newConfigContent = SearchIndexSetupStringHelper.properties2String(configProperties);
                entity.setConfig(newConfigContent);
                // update index configuration to the database
                SearchIndexSetupDatabaseHelper.updateSearchConfEntity(entity);
            } catch (SearchIndexSetupException e) {
                // delete all PreProcessConfig folders
                File[] files = targetPreProcessConfigDirectories;
                // Same cleanup as the copy phase, but only SearchIndexSetupException is caught
                // here; other exceptions leave the copied files in place and propagate unchanged.
                if(targetPreProcessConfigDirectories.length != 0){
                    File targetPreProcessConfigDirectory = files[0];
                    if (!SearchIndexSetupFileHelper.deleteDirectory(targetPreProcessConfigDirectory)) {
                        String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED", new String[]{targetPreProcessConfigDirectory.toString()});
                        if (LOGGER.isLoggable(Level.WARNING)) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                        }
                    }
                    SearchIndexSetupException sisae = new SearchIndexSetupApplicationException("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED", new Object[]{}, CLASSNAME, METHODNAME, e);
                    job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);

                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }

                    throw sisae;
                }
            }
        } else {
            if (LOGGER.isLoggable(Level.INFO)) {
                Object[] params = new Object[]{this.getMasterCatalogId(), this.getLanguageList(), getIndexType()};
                String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_PRE_PROCESS_NO_UPDATE", params);
                // A line separator is appended so this message stands apart from the next log
                // entry.
                message += SearchIndexSetupConstants.LINE_SEPARATOR;
                LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
            }
        }

        // The end message is logged whether or not files were updated, but not when an exception
        // left the method earlier.
        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = new Object[]{this.getMasterCatalogId(), this.getLanguageList(), getIndexType()};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_PRE_PROCESS_CONFIG_END", params);
            message += SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Validates whether the source directories contain changes or not.
     * 
     * @param fileTemplateDirectories   the file template directories.
     * @return  true if at least one of the directories exists.
     * @throws  SearchIndexSetupException   if validation failed.
     */
    protected boolean validateSourceDirectory(File[] fileTemplateDirectories) throws SearchIndexSetupException {
        // Holds the signature so trace entries can tell this method apart from others with a
        // similar name.
        final String METHODNAME = "validateSourceDirectory(File[] fileTemplateDirectories)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, fileTemplateDirectories);
        }

        // Becomes true as soon as one directory exists; the loop still checks every remaining
        // directory, so a later invalid one can still throw.
        boolean success = false;
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        for (File fileTemplateDirectory : fileTemplateDirectories) {
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("file template directory: ").append(fileTemplateDirectory).toString());
            }
            // Missing directories are skipped silently; only existing ones must be readable
            // directories.
            if (fileTemplateDirectory.exists()) {
                if (traceEnabled) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "index type: CatalogEntry");
                }
                success = true;

                // An existing path that is a regular file is an error, since its contents could
                // not be listed.
                if (!fileTemplateDirectory.isDirectory()) {
                    SearchIndexSetupException e = new SearchIndexSetupApplicationException("_ERR_FILE_OP_DIRECTORY_IS_NOT_DIRECTORY", new Object[]{fileTemplateDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);

                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }

                    throw e;
                }

                // Without read permission, listing the template files would fail later, so this
                // fails early and names the path.
                if (!fileTemplateDirectory.canRead()) {
                    SearchIndexSetupException e = new SearchIndexSetupApplicationException("_ERR_FILE_OP_DIRECTORY_CAN_NOT_READ", new Object[]{fileTemplateDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);

                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }

                    throw e;
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, success);
        }

        // False only when none of the directories exists, which the caller treats as nothing to
        // update.
        return success;
    }

    /**
     * Returns the index scope tag.
     * 
     * @return  the index scope tag.
     * @throws  SearchIndexSetupException   if retrieving the index scope tag failed.
     */
    protected String getIndexScopeTag() throws SearchIndexSetupException {
        final String METHODNAME = "getIndexScopeTag";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Reads the configuration for the current index type and master catalog from the database
        // on each call; no value is cached.
        SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(getIndexType(), this.getMasterCatalogId());
        Properties configProperties = SearchIndexSetupStringHelper.string2Properties(entity.getConfig());
        String indexScopeTag = null;
        // The null check leaves indexScopeTag null when the property is missing, and that null
        // value is then passed on as the replacement for #INDEX_SCOPE_TAG#.
        if (configProperties.get("IndexScopeTag") != null) {
            indexScopeTag = (String) configProperties.get("IndexScopeTag");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, indexScopeTag);
        }

        return indexScopeTag;
    }
}
