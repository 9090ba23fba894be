/*
 * Copies data-import preprocess template XML files into one target folder per shard under the
 * search directory, then replaces placeholders in every file there with shard-specific values.
 * performExecute first builds the source folder list: a base folder and a Shards folder, plus two
 * per index subtype for CatalogEntry. It checks them with the overridden validateSourceDirectory
 * and continues only when at least one main source folder exists. Each shard then gets a copy pass
 * and a replace pass, with its subtype folders handled after its main folder. When job data asks
 * for a separated hierarchy shard on CatalogEntry, a last pass fills one extra shard folder with
 * only the parent-catgroup and empty-table full-build templates, and the two private helpers build
 * the shard-qualified replacement values.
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents migration configuration of Solr search server data
 * import preprocess files for parallel migration.
 */
public class ConfigWCforSolrCatalogEntryParallelMigrationPreProcessConfigSetupTask
        extends ConfigWCforSolrCatalogEntryPreProcessConfigSetupTask {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Fully qualified class name, passed as the source class to every logp, entering and exiting
     * call in this class.
     */
    private static final String CLASSNAME = ConfigWCforSolrCatalogEntryParallelMigrationPreProcessConfigSetupTask.class
            .getName();

    /**
     * Logger from LoggingHelper; its level decides whether the INFO, FINEST and entry/exit trace
     * blocks below run at all.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ConfigWCforSolrCatalogEntryParallelMigrationPreProcessConfigSetupTask.class);

    /**
     * First path segment below the template directory for every source folder built here; target
     * paths start with pre-processConfig instead and never use it.
     */
    private static final String PRE_PROCESS_CONFIG_FILE_PATH_CATALOG = "catalog";

    /**
     * Folder name for subtype templates, used both below the source catalog or Shards folder and
     * below each target shard folder.
     */
    private static final String PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES = "SubTypes";

    /**
     * Copies the pre-process configuration templates into a directory per shard
     * and replaces the tags in the copied files.
     */
    @Override
    public void performExecute(ISearchIndexSetupJob job)
            throws SearchIndexSetupException {
        final String METHODNAME = "performExecute";

        // Trace the entry of this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }

        if (LOGGER.isLoggable(Level.INFO)) {
            // The start message is filled from the master catalog id, the language list and the
            // index type, in that order; the end message near the bottom uses the same three
            // values.
            Object params[] = { getMasterCatalogId(), getLanguageList(),
                    getIndexType() };
            String message = SearchIndexSetupStringHelper
                    .getLocalizedMessage(
                            "INFO_TASK_WC_PRE_PROCESS_CONFIG_START", params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        // Validate the source file template directory. If it doesn't exist or
        // is not a directory, throw an exception.
        boolean validateResult = false;

        // Files not copied into the regular shard directories
        Set<String> skippedFileNames = new HashSet<String>();

        // Get the parameter of the directory of pre-process configuration
        // template.
        String templatePreProcessConfigDir = SearchIndexSetupHelper
                .getParameter("preProcessTemplateDir");

        //get total index sub type list
        List<String> indexSubTypeList = SearchIndexSetupHelper
                .parseMultiValueParameter("indexsubtype");

        //get all shards
        String userSpecifiedShardTags = SearchIndexSetupHelper
                .getParameter("shardTags");
        String[] shardTags = null;
        // A shardTags parameter overrides the built-in list. It is split on commas with no
        // trimming, so "A,B,C" gives the tags A, B and C, while "A, B" gives A and " B"; each tag
        // becomes part of a Shard-<tag> folder name and of the replacement values.
        if (userSpecifiedShardTags != null) {
            shardTags = userSpecifiedShardTags.split(",");
        }
        else {
            // Without the parameter the built-in SHARDTAGS array is used as is.
            shardTags = SearchIndexSetupConstants.SHARDTAGS;
        }

        // numOfShards, not the tag count, decides how many shard folders are built: shard k uses
        // shardTags[k], so the tag array needs at least numOfShards entries. The parameter must
        // hold a decimal integer, or Integer.valueOf throws NumberFormatException before anything
        // is written; with 0 no regular shard is built.
        int numOfShards = Integer.valueOf(SearchIndexSetupHelper
                .getParameter("numOfShards"));

        // Zero when no indexsubtype parameter is given; it sizes the subtype source and target
        // arrays and bounds the subtype copy loop.
        int indexSubTypeNum = 0;
        if (indexSubTypeList != null) {
            indexSubTypeNum = indexSubTypeList.size();
        }

        //default tag of the separated hierarchy shard
        String seperatedcatEntHierachyShardTag = "HY";
        // Job data may hold a Boolean under this key; a value of any other type fails the cast
        // with ClassCastException.
        Boolean bSeperatedCatEntHierachyShard = (Boolean) job
                .getData("seperatedCatEntHierachy");
        //no separated hierarchy shard unless the job says so
        if (bSeperatedCatEntHierachyShard == null) {
            // A missing entry counts as false, which turns off both the hierarchy pass at the end
            // and the parent catgroup exclusion below.
            bSeperatedCatEntHierachyShard = false;
        }

        if (bSeperatedCatEntHierachyShard) {
            //Get shard tag
            String hierachyDir = SearchIndexSetupHelper
                    .getParameter("hierarchyTag");
            // A null hierarchyTag parameter keeps the HY default for the hierarchy shard folder
            // and its scope tag.
            if (hierachyDir != null) {
                seperatedcatEntHierachyShardTag = hierachyDir;
            }

            //the parent catgroup file goes only to the separated hierarchy shard
            skippedFileNames.add("wc-dataimport-preprocess-parent-catgroup.xml");
        }

        // Index 0 holds the base template folder and index 1 the Shards folder in both branches;
        // the hierarchy pass relies on this order when it takes the parent catgroup file from
        // index 0 only.
        File[] sourcePreProcessConfigDirectories = new File[2];
        // Stays null unless the index type is CatalogEntry and indexsubtype is set; the subtype
        // copy pass checks for null before using it.
        File[] sourceSubTypePreProcessConfigDirectories = null;

        //get file directoy for wc-dataimport-preprocess*.xml file for index and index sub types
        if (this.getIndexType().equals("CatalogEntry")) {
            // Source paths use the lower-cased DB type, as in <templateDir>/catalog/<dbtype>,
            // while the target paths further down use getDBType() without lower-casing.
            sourcePreProcessConfigDirectories[0] = new File(
                    templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG
                            + SearchIndexSetupConstants.PATH_SEPARATOR
                            + SearchIndexSetupHelper.getDBType().toLowerCase());
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                    "Catalog Entry source file directory: " + sourcePreProcessConfigDirectories[0]);

            //Shards
            sourcePreProcessConfigDirectories[1] = new File(
                    templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG
                            + SearchIndexSetupConstants.PATH_SEPARATOR
                            + SearchIndexSetupHelper.getDBType().toLowerCase()
                            + SearchIndexSetupConstants.PATH_SEPARATOR
                            + "Shards");
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                    "Catalog Entry Shards source file directory: " + sourcePreProcessConfigDirectories[1]);

            //sub types
            if (indexSubTypeList != null) {
                //get sub type list - process base catalog entry version file 
                //and shards version file
                sourceSubTypePreProcessConfigDirectories = new File[2 * indexSubTypeNum];
                // Slot 2i holds subtype i's base folder and slot 2i+1 its Shards folder, so with
                // subtypes A and B the array is [A base, A Shards, B base, B Shards]; the copy
                // loop later reads slots 2s and 2s+1 for subtype s.
                int i = 0;
                for (String indexSubType : indexSubTypeList) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "processing CatalogEntry, subType: " + indexSubType);
                    //base version
                    sourceSubTypePreProcessConfigDirectories[i] = new File(
                            templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + SearchIndexSetupHelper.getDBType().toLowerCase()
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES
                                    + SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                            "Catalog Entry subtype source file directory: "
                                    + sourceSubTypePreProcessConfigDirectories[i]);
                    i++;

                    //shards version
                    sourceSubTypePreProcessConfigDirectories[i] = new File(
                            templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + SearchIndexSetupHelper.getDBType().toLowerCase()
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + "Shards"
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES
                                    + SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                            "Catalog Entry subtype shards source file directory: "
                                    + sourceSubTypePreProcessConfigDirectories[i]);
                    i++;
                }
            }
        }
        else {
            // For any other index type the sources are the index-type folders below the DB-type
            // folder and below its Shards folder, as in catalog/<dbtype>/Shards/<indexType>; no
            // subtype folders are built, so the subtype pass never runs for these types.
            sourcePreProcessConfigDirectories = new File[2];
            //base version of file
            sourcePreProcessConfigDirectories[0] = new File(
                    templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG
                            + SearchIndexSetupConstants.PATH_SEPARATOR
                            + SearchIndexSetupHelper.getDBType().toLowerCase()
                            + SearchIndexSetupConstants.PATH_SEPARATOR + this.getIndexType());
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, this.getIndexType()
                    + " source file directory: " + sourcePreProcessConfigDirectories[0]);

            //shards version of file
            sourcePreProcessConfigDirectories[1] = new File(
                    templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG
                            + SearchIndexSetupConstants.PATH_SEPARATOR
                            + SearchIndexSetupHelper.getDBType().toLowerCase()
                            + SearchIndexSetupConstants.PATH_SEPARATOR
                            + "Shards"
                            + SearchIndexSetupConstants.PATH_SEPARATOR + this.getIndexType());
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, this.getIndexType()
                    + " shards source file directory: " + sourcePreProcessConfigDirectories[1]);
        }

        // Validate the file template directory.
        try {
            // Only the two main source folders are checked; subtype folders are not validated, and
            // a missing one simply yields no files to copy.
            validateResult = validateSourceDirectory(sourcePreProcessConfigDirectories);
        }
        catch (SearchIndexSetupException e1) {
            // A folder that exists but is not a readable directory ends the task: the job is
            // marked fatal and the same exception propagates to the caller.
            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
            // trace the exit of this method, an exception is thrown.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            // Rethrow the exception.
            throw e1;
        }

        // False means neither main source folder exists; then nothing is created or copied and the
        // method falls through to the end message without error.
        if (validateResult) {
            // Retrieve the search directory of the individual application.
            String wcSearchDirectoryPath = SearchIndexSetupHelper
                    .getParameter("wcSearchDir");
            // Root of every target path below; all targets land under
            // <wcSearchDir>/pre-processConfig/<master catalog path>/<DB type>/Shards.
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, this.getIndexType()
                    + " wc search directory: " + wcSearchDirectoryPath);

            //Create the target pre-process configuration directory under 
            //wcSearchDir\pre-processConfig\masterCatalogName\dbType
            String masterCatalogString = this.getMasterCatalogIdPathString();
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, this.getIndexType()
                    + "master catalog id: " + masterCatalogString);

            //Loop into N shards
            for (int k = 0; k < numOfShards; k++) {
                //Target folder
                File[] targetPreProcessConfigDirectories = null;
                // Reset for every shard, so for non-CatalogEntry indexes or when no subtypes are
                // given it stays null and the subtype pass is skipped.
                File[] targetSubTypePreProcessConfigDirectories = null;

                if (this.getIndexType().equals("CatalogEntry")) {
                    targetPreProcessConfigDirectories = new File[1];
                    // Regular shards live in Shard-<tag> folders, for tag A that is
                    // Shards/Shard-A; files from both main source folders go flat into this one
                    // folder.
                    targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath,
                            "pre-processConfig"
                                    + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + SearchIndexSetupHelper.getDBType()
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + "Shards"
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + "Shard-" + shardTags[k]);

                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                            "target preprocess file directory: " + targetPreProcessConfigDirectories[0]);

                    //process sub type  
                    if (indexSubTypeList != null) {
                        targetSubTypePreProcessConfigDirectories = new File[indexSubTypeNum];
                        int i = 0;
                        for (String indexSubType : indexSubTypeList) {
                            // Subtype targets are nested in the shard folder, as in
                            // Shards/Shard-A/SubTypes/<subtype>, so they lie inside the folder the
                            // catch block below deletes.
                            targetSubTypePreProcessConfigDirectories[i] = new File(wcSearchDirectoryPath,
                                    "pre-processConfig"
                                            + SearchIndexSetupConstants.PATH_SEPARATOR
                                            + masterCatalogString
                                            + SearchIndexSetupConstants.PATH_SEPARATOR
                                            + SearchIndexSetupHelper.getDBType()
                                            + SearchIndexSetupConstants.PATH_SEPARATOR
                                            + "Shards"
                                            + SearchIndexSetupConstants.PATH_SEPARATOR
                                            + "Shard-" + shardTags[k]
                                            + SearchIndexSetupConstants.PATH_SEPARATOR
                                            + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES
                                            + SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                    "target subtype preprocess file directory: "
                                            + targetSubTypePreProcessConfigDirectories[i]);
                            i++;
                        }
                    }
                }
                else {
                    targetPreProcessConfigDirectories = new File[1];
                    // Non-CatalogEntry indexes get one more level, Shard-<tag>/<indexType>, and no
                    // subtype targets.
                    targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath,
                            "pre-processConfig"
                                    + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + SearchIndexSetupHelper.getDBType()
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + "Shards"
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + "Shard-" + shardTags[k]
                                    + SearchIndexSetupConstants.PATH_SEPARATOR + this.getIndexType());
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                            "target preprocess file directory: " + targetPreProcessConfigDirectories[0]);
                }

                // A failure anywhere in this shard's copy or replace work is caught below; only
                // this shard's target folder is removed, and folders finished for earlier shards
                // stay on disk.
                try {
                    //copy base version of files
                    for (int i = 0; i < sourcePreProcessConfigDirectories.length; i++) {
                        // Directories that did not pass validation are still listed here.
                        // listFiles returns null for a missing directory, which is then skipped.
                        File[] sourceFiles = sourcePreProcessConfigDirectories[i].listFiles();

                        // Checked inside the source loop, so the folder is created on the first
                        // pass even when the base source folder is missing and only the Shards one
                        // has files.
                        if (!targetPreProcessConfigDirectories[0].exists()) {
                            targetPreProcessConfigDirectories[0].mkdirs();
                        }

                        for (int j = 0; sourceFiles != null && j < sourceFiles.length; j++) {
                            File sourceFile = sourceFiles[j];
                            // Templates whose file name contains "deltaupdate", "workspace" or
                            // "emptytable" are never copied into the regular shards. When the
                            // hierarchy shard is separated, the parent catgroup file is skipped
                            // too, because it goes only to that shard.
                            if (sourceFile.isFile() && !sourceFile.getName().contains("deltaupdate")
                                    && !sourceFile.getName().contains("workspace")
                                    && !sourceFile.getName().contains("emptytable")
                                    && !skippedFileNames.contains(sourceFile.getName())) {
                                // The base folder is copied before the Shards folder, so a Shards
                                // template sharing a name with a base one is written to the same
                                // target path second.
                                SearchIndexSetupFileHelper.copyFile(sourceFile,
                                        new File(targetPreProcessConfigDirectories[0].getAbsolutePath(),
                                                sourceFile.getName()));
                            }
                        }
                    }

                    //Replace tags 
                    File[] filesInTargetPreProcessConfigDirectory = targetPreProcessConfigDirectories[0]
                            .listFiles();
                    // Runs over every regular file now in the shard folder, not only those copied
                    // in this pass, so files that were already there are rewritten too.
                    for (int j = 0; j < filesInTargetPreProcessConfigDirectory.length; j++) {
                        File fileInTargetPreProcessConfigDirectory = filesInTargetPreProcessConfigDirectory[j];
                        if (fileInTargetPreProcessConfigDirectory.isFile()) {
                            // LinkedHashMap keeps insertion order, so the longer key
                            // #INDEX_SCOPE_TAG#_#lang_tag# comes before #INDEX_SCOPE_TAG#, which
                            // is its prefix; a replacer walking the map in order handles the
                            // language form first. For scope tag S and shard tag A the values are
                            // S_#lang_tag#_A and S_A.
                            Map replaceObjects = new LinkedHashMap();   
                            replaceObjects.put("#INDEX_SCOPE_TAG#_#lang_tag#",
                                               getIndexScopeTagLangTagShardTag(shardTags[k]));                            
                            replaceObjects.put("#INDEX_SCOPE_TAG#",
                                               getIndexScopeTagShardTag(shardTags[k])); 
                                            
                            // The master catalog id goes in unchanged, with no shard suffix.
                            replaceObjects.put("#MASTER_CATALOG_ID#",
                                                    getMasterCatalogId());  
                            SearchIndexSetupFileHelper.replaceFileContent(fileInTargetPreProcessConfigDirectory,
                                    replaceObjects);
                        }
                    }

                    //copy subtype files
                    if (indexSubTypeList != null && targetSubTypePreProcessConfigDirectories != null
                            && sourceSubTypePreProcessConfigDirectories != null) {
                        // s walks the subtypes in list order, the same order in which the source
                        // and target subtype arrays were filled.
                        for (int s = 0; s < indexSubTypeNum; s++) {
                            if (!targetSubTypePreProcessConfigDirectories[s].exists()) {
                                targetSubTypePreProcessConfigDirectories[s].mkdirs();
                            }

                            //copy base and shards version of files
                            for (int t = 2 * s; t < 2 * (s + 1); t++) {
                                // t takes 2s and 2s+1, the subtype's base and Shards folders; for
                                // s = 1 that is slots 2 and 3.
                                File[] sourceFiles = sourceSubTypePreProcessConfigDirectories[t].listFiles();

                                for (int j = 0; sourceFiles != null && j < sourceFiles.length; j++) {
                                    File sourceFile = sourceFiles[j];
                                    // This filter drops names containing deltaupdate or workspace
                                    // only; unlike the main folders it does not drop emptytable
                                    // names or the names in skippedFileNames.
                                    if (sourceFile.isFile() && !sourceFile.getName().contains("deltaupdate")
                                            && !sourceFile.getName().contains("workspace")) {
                                        SearchIndexSetupFileHelper.copyFile(sourceFile,
                                                new File(targetSubTypePreProcessConfigDirectories[s]
                                                        .getAbsolutePath(), sourceFile.getName()));
                                    }
                                }
                            }

                            //Replace tags                                                    
                            File[] filesInTargetSubTypePreProcessConfigDirectory = targetSubTypePreProcessConfigDirectories[s]
                                    .listFiles();
                            // Same three replacement values as the shard's main folder, so subtype
                            // files carry the same shard-qualified tags.
                            for (int j = 0; j < filesInTargetSubTypePreProcessConfigDirectory.length; j++) {
                                File fileInTargetSubTypePreProcessConfigDirectory = filesInTargetSubTypePreProcessConfigDirectory[j];
                                if (fileInTargetSubTypePreProcessConfigDirectory.isFile()) {
                                    Map replaceObjects = new LinkedHashMap();
                                    replaceObjects.put("#INDEX_SCOPE_TAG#_#lang_tag#",
                                                       getIndexScopeTagLangTagShardTag(shardTags[k]));                            
                                    replaceObjects.put("#INDEX_SCOPE_TAG#",
                                                       getIndexScopeTagShardTag(shardTags[k]));
                                    replaceObjects.put("#MASTER_CATALOG_ID#",
                                                       getMasterCatalogId());  
                                    SearchIndexSetupFileHelper.replaceFileContent(
                                            fileInTargetSubTypePreProcessConfigDirectory, replaceObjects);
                                }
                            }

                        }
                    } //end of processing indexSubTypeList                
                }
                catch (Exception ioe) {
                    // Cleanup deletes this shard's main target folder, which also contains its
                    // SubTypes folders; a failed delete is only logged as a warning, and the
                    // caught error is still wrapped and thrown.
                    File[] targetDirectories = targetPreProcessConfigDirectories;
                    //remove directory
                    if (targetPreProcessConfigDirectories.length != 0) {
                        File targetPreProcessConfigDirectory = targetDirectories[0];
                        if (!SearchIndexSetupFileHelper.deleteDirectory(targetPreProcessConfigDirectory)) {
                            String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                                    "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED",
                                    new String[] { targetPreProcessConfigDirectory.toString() });

                            if (LOGGER.isLoggable(Level.WARNING)) {
                                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                            }
                        }

                        // The caught exception is attached as the cause, so its message and stack
                        // stay reachable from the thrown application exception.
                        SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                                "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED",
                                new Object[] {}, CLASSNAME, METHODNAME, ioe);

                        // The job is marked fatal before the throw, the same way the validation
                        // failure above is handled.
                        job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);

                        // trace the exit of this method, an exception is thrown.
                        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                            LOGGER.exiting(CLASSNAME, METHODNAME);
                        }
                        // Rethrow the exception.
                        throw e;
                    }
                    else if (targetSubTypePreProcessConfigDirectories != null) {
                        File[] subTypeTargetDirectories = targetSubTypePreProcessConfigDirectories;
                        if (targetSubTypePreProcessConfigDirectories.length != 0) {
                            File targetSubTypePreProcessConfigDirectory = subTypeTargetDirectories[0];
                            if (!SearchIndexSetupFileHelper
                                    .deleteDirectory(targetSubTypePreProcessConfigDirectory)) {
                                String message = SearchIndexSetupStringHelper
                                        .getLocalizedMessage(
                                                "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED",
                                                new String[] { targetSubTypePreProcessConfigDirectory
                                                        .toString() });

                                if (LOGGER.isLoggable(Level.WARNING)) {
                                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                                }
                            }

                            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                                    "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED",
                                    new Object[] {}, CLASSNAME, METHODNAME, ioe);

                            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);

                            // trace the exit of this method, an exception is thrown.
                            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                                LOGGER.exiting(CLASSNAME, METHODNAME);
                            }

                            // Rethrow the exception.
                            throw e;
                        }
                    }
                }
            } //end shards loop

            //copy seperated shard      
            if (bSeperatedCatEntHierachyShard && this.getIndexType().equals("CatalogEntry")) {
                //Target folder
                File[] targetPreProcessConfigDirectories = null;

                // The hierarchy shard is built after all regular shards and uses Shards/<hierarchy
                // tag> with no Shard- prefix, which is Shards/HY by default.
                targetPreProcessConfigDirectories = new File[1];
                targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath,
                        "pre-processConfig"
                                + SearchIndexSetupConstants.PATH_SEPARATOR + masterCatalogString
                                + SearchIndexSetupConstants.PATH_SEPARATOR
                                + SearchIndexSetupHelper.getDBType()
                                + SearchIndexSetupConstants.PATH_SEPARATOR
                                + "Shards"
                                + SearchIndexSetupConstants.PATH_SEPARATOR
                                + seperatedcatEntHierachyShardTag);

                //copy base version of files
                //copy global files
                for (int i = 0; i < sourcePreProcessConfigDirectories.length; i++) {
                    // Same two main source folders as the regular shards, with index 0 the base
                    // one.
                    File[] sourceFiles = sourcePreProcessConfigDirectories[i].listFiles();

                    // Created on the first pass; the second pass finds it already in place.
                    if (!targetPreProcessConfigDirectories[0].exists()) {
                        targetPreProcessConfigDirectories[0].mkdirs();
                    }

                    // The try sits inside the per-folder loop, so copy and replace run once per
                    // source folder: the files are rewritten after the base pass and again after
                    // the Shards pass.
                    try {
                        for (int j = 0; sourceFiles != null && j < sourceFiles.length; j++) {
                            File sourceFile = sourceFiles[j];
                            //wc-dataimport-preprocess-parent-catgroup.xml is taken from the base folder only
                            if (sourceFile.isFile()
                                    && sourceFile.getAbsolutePath().contains(
                                            "wc-dataimport-preprocess-parent-catgroup.xml") && i == 0) {
                                // Only the parent catgroup template from the base folder (i == 0)
                                // is copied under its own name; the match is on the absolute path,
                                // so any path containing that file name counts.
                                SearchIndexSetupFileHelper.copyFile(sourceFile,
                                        new File(targetPreProcessConfigDirectories[0].getAbsolutePath(),
                                                sourceFile.getName()));
                            }//copy the empty table full build file as wc-dataimport-preprocess-fullbuild.xml
                            else if (sourceFile.isFile()
                                    && sourceFile.getAbsolutePath().contains(
                                            "fullbuild-emptytable")) {
                                // Any fullbuild-emptytable template, from either folder, is
                                // written as wc-dataimport-preprocess-fullbuild.xml, so this
                                // shard's full build file is the empty-table variant; when both
                                // folders hold one, the Shards copy is written second.
                                SearchIndexSetupFileHelper.copyFile(sourceFile,
                                        new File(targetPreProcessConfigDirectories[0].getAbsolutePath(),
                                                "wc-dataimport-preprocess-fullbuild.xml"));
                            }
                        }

                        //Replace tags 
                        File[] filesInTargetPreProcessConfigDirectory = targetPreProcessConfigDirectories[0]
                                .listFiles();
                        for (int x = 0; x < filesInTargetPreProcessConfigDirectory.length; x++) {
                            File fileInTargetPreProcessConfigDirectory = filesInTargetPreProcessConfigDirectory[x];
                            if (fileInTargetPreProcessConfigDirectory.isFile()) {
                                // Only two keys here, without the language form used for regular
                                // shards; the scope value carries the hierarchy tag, so scope tag
                                // S with the default tag gives S_HY.
                                Map replaceObjects = new LinkedHashMap();
                                replaceObjects.put("#INDEX_SCOPE_TAG#",
                                                           getIndexScopeTagShardTag(seperatedcatEntHierachyShardTag));                            
                                replaceObjects.put("#MASTER_CATALOG_ID#",
                                                        getMasterCatalogId());  
                                
                                SearchIndexSetupFileHelper.replaceFileContent(
                                        fileInTargetPreProcessConfigDirectory, replaceObjects);
                            }
                        }
                    }
                    catch (Exception ioe) {
                        // Same cleanup as for regular shards: delete the hierarchy folder, warn if
                        // that fails, mark the job fatal and throw with the cause attached.
                        File[] targetDirectories = targetPreProcessConfigDirectories;
                        //remove directory
                        if (targetPreProcessConfigDirectories.length != 0) {
                            File targetPreProcessConfigDirectory = targetDirectories[0];
                            if (!SearchIndexSetupFileHelper.deleteDirectory(targetPreProcessConfigDirectory)) {
                                String message = SearchIndexSetupStringHelper
                                        .getLocalizedMessage(
                                                "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED",
                                                new String[] { targetPreProcessConfigDirectory
                                                        .toString() });

                                if (LOGGER.isLoggable(Level.WARNING)) {
                                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                                }
                            }

                            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                                    "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED",
                                    new Object[] {}, CLASSNAME, METHODNAME, ioe);

                            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);

                            // trace the exit of this method, an exception is thrown.
                            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                                LOGGER.exiting(CLASSNAME, METHODNAME);
                            }
                            // Rethrow the exception.
                            throw e;
                        }
                    }
                }
            }//end of copy seperate shard
        }

        // Reached both after a full run and when validation found no source folder, so the end
        // message alone does not show that any file was written.
        if (LOGGER.isLoggable(Level.INFO)) {
            Object params[] = { getMasterCatalogId(), getLanguageList(), getIndexType() };
            String message = SearchIndexSetupStringHelper
                    .getLocalizedMessage(
                            "INFO_TASK_WC_PRE_PROCESS_CONFIG_END", params);
            message += SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        // trace the exit of this method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Builds the value for #INDEX_SCOPE_TAG#_#lang_tag#: the inherited scope tag, the literal
     * _#lang_tag#_, then the shard tag. With scope tag S and shard tag B it returns
     * S_#lang_tag#_B, so the language placeholder stays in the file and the shard tag moves to the
     * end.
     */
    private String getIndexScopeTagLangTagShardTag(String shardTag)
            throws SearchIndexSetupException {
        final String METHODNAME = "getIndexScopeTagLangTagShardTag(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, shardTag);
        }

        String tag = getIndexScopeTag() + "_#lang_tag#_" + shardTag;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, tag);
        }

        return tag;
    }

    /**
     * Builds the value for #INDEX_SCOPE_TAG#: scope tag, underscore, shard tag. S with tag A gives
     * S_A; for the hierarchy shard the tag passed in is the hierarchy tag, so S with HY gives
     * S_HY.
     */
    private String getIndexScopeTagShardTag(String shardTag)
            throws SearchIndexSetupException {
        final String METHODNAME = "getIndexScopeTagShardTag(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, shardTag);
        }

        String tag = getIndexScopeTag() + "_" + shardTag;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, tag);
        }

        return tag;
    }
    
    /**
     * Returns true if at least one of the template directories exists; an
     * existing one that is not a readable directory causes an exception.
     */
    @Override
    protected boolean validateSourceDirectory(File[] fileTemplateDirectories)
            throws SearchIndexSetupException {
        final String METHODNAME = "validateSourceDirectory(File[] fileTemplateDirectories)";

        // trace the entry of this method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, fileTemplateDirectories);
        }

        // Starts false and turns true on the first existing entry, so an empty array returns
        // false.
        boolean success = false;

        // Read once before the loop and reused for every entry's trace check.
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // Every entry is checked, even after one has passed, so a later entry that exists but is
        // not a readable directory still throws.
        for (File fileTemplateDirectory : fileTemplateDirectories) {
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "file template directory: " + fileTemplateDirectory);
            }

            // A missing entry is skipped without error; only existing entries are held to the
            // directory and read checks.
            if (fileTemplateDirectory.exists()) {
                // Any one existing folder is enough.
                if (traceEnabled) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "index type: CatalogEntry");
                }

                success = true;

                // An existing plain file in place of a folder fails here; success was already set,
                // but the throw means it is never returned.
                if (!fileTemplateDirectory.isDirectory()) {
                    SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                            "_ERR_FILE_OP_DIRECTORY_IS_NOT_DIRECTORY",
                            new Object[] { fileTemplateDirectory.getAbsolutePath() }, CLASSNAME,
                            METHODNAME);

                    // trace the exit of this method, an exception is thrown.
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }

                    // throw the exception.
                    throw e;
                }

                // A directory the process cannot read throws as well, with its absolute path as
                // the message argument.
                if (!fileTemplateDirectory.canRead()) {
                    SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                            "_ERR_FILE_OP_DIRECTORY_CAN_NOT_READ",
                            new Object[] { fileTemplateDirectory.getAbsolutePath() }, CLASSNAME,
                            METHODNAME);

                    // trace the exit of this method, an exception is thrown.
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }

                    // throw the exception.
                    throw e;
                }
            } // end of exists
        } // end of for

        // trace the exit of this method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, success);
        }

        // True when at least one entry exists and every existing entry is a readable directory;
        // for a missing base folder and an existing readable Shards folder it returns true.
        return success;
    }
}
