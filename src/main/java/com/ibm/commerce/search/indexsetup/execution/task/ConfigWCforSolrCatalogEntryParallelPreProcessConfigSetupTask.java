/*
 * Builds the per-shard search pre-processing configuration by copying template XML files from a
 * template tree into one target directory per shard, and then rewriting placeholder tokens in the
 * copied files. The source directories are worked out first: a base folder and a Shards folder,
 * optional "-update" twins that overlay them, and, for catalog entries, a base and Shards folder
 * for each subtype. After the inherited validateSourceDirectory accepts the sources, each shard k
 * gets the directory Shards/Shard-<tag k>, filled and then token-replaced, with its subtype
 * folders beneath it. When the job asks for a separate hierarchy shard, a further directory gets
 * only the parent-catgroup file and a renamed empty-table full-build file. The two private helpers
 * build the shard-specific tag strings that are substituted for the tokens.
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
 * Builds the WC catalog search pre-processing configuration XML for sharding.
 */
public class ConfigWCforSolrCatalogEntryParallelPreProcessConfigSetupTask extends
        ConfigWCforSolrCatalogEntryPreProcessConfigSetupTask {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Corporation 1996,2008";
    /**
     * Passed as the source class to every logp, entering and exiting call, so all trace lines from
     * the subclass carry its own name.
     */
    private static final String CLASSNAME = ConfigWCforSolrCatalogEntryParallelPreProcessConfigSetupTask.class
            .getName();
    /**
     * Static, so one logger is shared by every instance; its level decides whether the INFO and
     * entry/exit blocks below run at all.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ConfigWCforSolrCatalogEntryParallelPreProcessConfigSetupTask.class);

    /**
     * First path segment under the template directory; with "-update" appended it names the
     * maintenance tree that overlays the templates.
     */
    private static final String PRE_PROCESS_CONFIG_FILE_PATH_CATALOG = "catalog";
    /**
     * Folder under which each subtype has its own directory, in both the template tree and the
     * generated shard tree.
     */
    private static final String PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES = "SubTypes";

    /**
     * Runs in fixed phases: read parameters, build the source path arrays, validate, then for each
     * shard copy and replace tokens, then optionally build the hierarchy shard. A validation
     * exception or a failure inside any shard's copy sets the job status to fatal and stops the
     * method with an exception, so the shards after the failing one are not created.
     */
    @Override
    public void performExecute(final ISearchIndexSetupJob job) throws SearchIndexSetupException {
        final String METHODNAME = "performExecute";

        // Entry trace records the job passed in; each exit path below repeats the matching exiting
        // call before it returns or throws.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }

        // The localized start message and its parameter array are built only when INFO is enabled.
        if (LOGGER.isLoggable(Level.INFO)) {
            Object params[] = { getMasterCatalogId(), getLanguageList(), getIndexType(), };
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_PRE_PROCESS_CONFIG_START",
                    params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        // Stays false unless validateSourceDirectory returns true; while false, no directory is
        // created and no file is copied.
        boolean validateResult = false;
        // Holds file names left out of every numbered shard; it is filled only when a separate
        // hierarchy shard is requested.
        Set<String> skippedFileNames=new HashSet<String>();

        // Get pre process config parameters.
        String templatePreProcessConfigDir = SearchIndexSetupHelper.getParameter("preProcessTemplateDir");

        // Get catalog entry sub types and shard tags.
        List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
        // Comma-separated tag list; String.split does not trim, so "A, B" yields the tags "A" and
        // " B", and the space ends up in both the directory name and the substituted token.
        String userSpecifiedShardTags = SearchIndexSetupHelper.getParameter("shardTags");
        String shardTags[] = null;

        if (userSpecifiedShardTags != null) {
            shardTags = userSpecifiedShardTags.split(",");

        } else {
            // When no shardTags parameter is given, the built-in tag array from the constants
            // class is used.
            shardTags = SearchIndexSetupConstants.SHARDTAGS;
        }
        // Must be a decimal integer, and must not exceed the number of tags, because shardTags[k]
        // is read for every k from 0 to numOfShards-1; for example tags "A,B" with numOfShards 2
        // give Shard-A and Shard-B.
        int numOfShards = Integer.valueOf(SearchIndexSetupHelper.getParameter("numOfShards"));
        // Stays 0 when the indexsubtype parameter is absent, which leaves the subtype arrays
        // unallocated.
        int indexSubTypeNum = 0;

        if (indexSubTypeList != null) {
            indexSubTypeNum = indexSubTypeList.size();
        }
        // Default name of the separate hierarchy shard directory; the hierarchyTag parameter
        // replaces it only when the job flag below is true.
        String seperatedcatEntHierachyShardTag = "HY";
        // Read from the job's shared data; a missing entry is treated as false below.
        Boolean bSeperatedCatEntHierachyShard = (Boolean) job.getData("seperatedCatEntHierachy");
        if (bSeperatedCatEntHierachyShard == null) {
            bSeperatedCatEntHierachyShard = false;
        }
        // With a separate hierarchy shard, the parent-catgroup file is left out of the numbered
        // shards and copied only into the hierarchy directory later on.
        if (bSeperatedCatEntHierachyShard) {
        	String hierachyDir = SearchIndexSetupHelper.getParameter("hierarchyTag");
        	if(hierachyDir!=null)
        		seperatedcatEntHierachyShardTag = hierachyDir;
        	
        	// the parent catgroup file only goes to the separate hierarchy shard
        	skippedFileNames.add("wc-dataimport-preprocess-parent-catgroup.xml");
        	
        	
        }

        // Slot 0 holds the base template folder and slot 1 its Shards folder; both are copied into
        // the same target, slot 1 second, so a file name present in both is written from the
        // Shards folder last.
        File[] sourcePreProcessConfigDirectories = new File[2];
        // Stays null unless the index type is CatalogEntry and subtypes are configured; the later
        // subtype step checks for null.
        File[] sourceSubTypePreProcessConfigDirectories = null;

        // When true, each template folder has a "-update" twin whose files are copied after it
        // into the same target.
        boolean bPickUpUpdatedFiles = SearchIndexSetupHelper.needsIncludedUpdate();
        // Kept parallel to the source array, so slot i of both arrays is read in the same loop
        // pass.
        File[] maintenanceSourcePreProcessConfigDirectories = new File[2];;
        File[] maintenanceSourceSubTypePreProcessConfigDirectories = null;

        // Prepare to create Search pre-Processing Configuration XML.
        if (getIndexType().equals("CatalogEntry")) {
            // The database type is lowercased in template paths but used as returned in target
            // paths; a type "DB2" reads from catalog/db2 and writes under .../DB2/Shards.
            sourcePreProcessConfigDirectories[0] = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG
                    + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase());
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Catalog Entry source file directory: "
                    + sourcePreProcessConfigDirectories[0]);
            sourcePreProcessConfigDirectories[1] = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG
                    + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase()
                    + SearchIndexSetupConstants.PATH_SEPARATOR + "Shards");
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Catalog Entry Shards source file directory: "
                    + sourcePreProcessConfigDirectories[1]);
            if (bPickUpUpdatedFiles) {
                maintenanceSourcePreProcessConfigDirectories[0] = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + "-update"
                        + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase());
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Updated Catalog Entry source file directory: "
                        + maintenanceSourcePreProcessConfigDirectories[0]);
                maintenanceSourcePreProcessConfigDirectories[1] = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + "-update"
                        + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase()
                        + SearchIndexSetupConstants.PATH_SEPARATOR + "Shards");
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Updated Catalog Entry Shards source file directory: "
                        + maintenanceSourcePreProcessConfigDirectories[1]);
            }
            // Two slots per subtype: even slots hold the base subtype folder and odd slots its
            // Shards folder; subtypes [X, Y] give [0]=.../SubTypes/X, [1]=.../Shards/SubTypes/X,
            // [2]=.../SubTypes/Y, [3]=.../Shards/SubTypes/Y.
            if (indexSubTypeList != null) {
                sourceSubTypePreProcessConfigDirectories = new File[2 * indexSubTypeNum];
                // Allocated only in update mode, with the same even/odd layout, so index i
                // addresses the matching update folder.
                if (bPickUpUpdatedFiles)
                    maintenanceSourceSubTypePreProcessConfigDirectories = new File[2 * indexSubTypeNum];;
                // Advances twice per subtype, once for each slot of the pair.
                int i = 0;

                for (final String indexSubType : indexSubTypeList) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "processing "
                            + "CatalogEntry" + ", subType: " + indexSubType);
                    sourceSubTypePreProcessConfigDirectories[i] = new File(templatePreProcessConfigDir,
                            PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + indexSubType);
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Catalog Entry subtype source file directory: "
                            + sourceSubTypePreProcessConfigDirectories[i]);
                    // Update paths are filled into the same slot i as the template path just
                    // built.
                    if (bPickUpUpdatedFiles && maintenanceSourceSubTypePreProcessConfigDirectories != null) {
                        maintenanceSourceSubTypePreProcessConfigDirectories[i] = new File(templatePreProcessConfigDir,
                                PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + "-update"
                                        + SearchIndexSetupConstants.PATH_SEPARATOR
                                        + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR
                                        + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES + SearchIndexSetupConstants.PATH_SEPARATOR
                                        + indexSubType);
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                "Updated Catalog Entry subtype source file directory: "
                                        + maintenanceSourceSubTypePreProcessConfigDirectories[i]);
                    }
                    // Moves to the odd slot of the pair for the Shards variant of the same
                    // subtype.
                    i++;
                    sourceSubTypePreProcessConfigDirectories[i] = new File(templatePreProcessConfigDir,
                            PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + "Shards" + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES + SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Catalog Entry subtype shards source file directory: "
                            + sourceSubTypePreProcessConfigDirectories[i]);
                    if (bPickUpUpdatedFiles && maintenanceSourceSubTypePreProcessConfigDirectories != null) {
                        maintenanceSourceSubTypePreProcessConfigDirectories[i] = new File(templatePreProcessConfigDir,
                                PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + "-update"
                                        + SearchIndexSetupConstants.PATH_SEPARATOR
                                        + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR
                                        + "Shards" + SearchIndexSetupConstants.PATH_SEPARATOR
                                        + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES + SearchIndexSetupConstants.PATH_SEPARATOR
                                        + indexSubType);
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Catalog Entry subtype shards source file directory: " + maintenanceSourceSubTypePreProcessConfigDirectories[i]);
                    } 
                    // Steps past the pair so the next subtype starts on an even slot.
                    i++;
                }
            }

        } else {
        	// Non-CatalogEntry index types get no subtype handling; the subtype arrays stay null,
        	// so only the two top-level folders are copied.
        	sourcePreProcessConfigDirectories = new File[2];
            sourcePreProcessConfigDirectories[0] = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + SearchIndexSetupConstants.PATH_SEPARATOR
                    + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR + getIndexType());
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, getIndexType() + " source file directory: "
                    + sourcePreProcessConfigDirectories[0]);
            sourcePreProcessConfigDirectories[1] = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + SearchIndexSetupConstants.PATH_SEPARATOR
                    + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR
                    + "Shards" + SearchIndexSetupConstants.PATH_SEPARATOR + getIndexType());
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, getIndexType() + " shards source file directory: "
                    + sourcePreProcessConfigDirectories[1]);
            // The update array is only filled in update mode; otherwise its slots stay null and
            // are never read, since every read is guarded by bPickUpUpdatedFiles.
            if (bPickUpUpdatedFiles) {
            	maintenanceSourcePreProcessConfigDirectories = new File[2];
                maintenanceSourcePreProcessConfigDirectories[0] = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + "-update"
                        + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR
                        + getIndexType());
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, getIndexType() + " updated source file directory: "
                        + maintenanceSourcePreProcessConfigDirectories[0]);
                maintenanceSourcePreProcessConfigDirectories[1] = new File(templatePreProcessConfigDir, PRE_PROCESS_CONFIG_FILE_PATH_CATALOG + "-update"
                        + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase() + SearchIndexSetupConstants.PATH_SEPARATOR
                        + "Shards" + SearchIndexSetupConstants.PATH_SEPARATOR + getIndexType());
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, getIndexType() + " updated shards source file directory: "
                        + maintenanceSourcePreProcessConfigDirectories[1]);
            }
        }

        // Validate the source pre process config directory is empty or not.
        try {
            // On an exception the job is marked fatal and the exception is rethrown; on false the
            // method skips all copying but still logs the end message and returns normally.
            validateResult = validateSourceDirectory(sourcePreProcessConfigDirectories);

        } catch (SearchIndexSetupException e) {
            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        }

        // Everything that creates or writes files is inside this block.
        if (validateResult) {
            // Root of every target path, for the numbered shards and the hierarchy shard alike.
            String wcSearchDirectoryPath = SearchIndexSetupHelper.getParameter("wcSearchDir");
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, getIndexType() + " wc search directory: "
                    + wcSearchDirectoryPath);
            // Supplied by the superclass and used as one path segment between pre-processConfig
            // and the database type.
            String masterCatalogString = getMasterCatalogIdPathString();
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, getIndexType() + "master catalog id: "
                    + wcSearchDirectoryPath);
            // One pass per shard; each pass builds its target paths, copies the files and replaces
            // tokens before the next shard starts.
            for (int k = 0; k < numOfShards; k++) {
                File[] targetPreProcessConfigDirectories = null;
                File[] targetSubTypePreProcessConfigDirectories = null;

                // Prepare to create catalog entry Search pre-Processing Configuration XML.
                if (getIndexType().equals("CatalogEntry")) {
                    // One target for both source folders, so the base and Shards templates merge
                    // into a single directory.
                    targetPreProcessConfigDirectories = new File[1];
                    targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath,
                            "pre-processConfig" + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + masterCatalogString + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + SearchIndexSetupHelper.getDBType() + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + "Shards" + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + "Shard-" + shardTags[k]);
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                            "target preprocess file directory: " + targetPreProcessConfigDirectories[0]);

                    // One target per subtype, not two, because the base and Shards folders of a
                    // subtype merge into it; subtype X of shard A maps to
                    // .../Shards/Shard-A/SubTypes/X.
                    if (indexSubTypeList != null) {
                        targetSubTypePreProcessConfigDirectories = new File[indexSubTypeNum];
                        int i = 0;

                        for (final String indexSubType : indexSubTypeList) {
                            targetSubTypePreProcessConfigDirectories[i] = new File(wcSearchDirectoryPath,
                                    "pre-processConfig" + SearchIndexSetupConstants.PATH_SEPARATOR
                                            + masterCatalogString + SearchIndexSetupConstants.PATH_SEPARATOR
                                            + SearchIndexSetupHelper.getDBType() + SearchIndexSetupConstants.PATH_SEPARATOR
                                            + "Shards" + SearchIndexSetupConstants.PATH_SEPARATOR
                                            + "Shard-" + shardTags[k]
                                            + SearchIndexSetupConstants.PATH_SEPARATOR + PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES
                                            + SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "target subtype preprocess file directory: "
                                    + targetSubTypePreProcessConfigDirectories[i]);

                            i++;
                        }
                    }
                } else {
                    // Same layout as the CatalogEntry case, with the index type appended below the
                    // shard folder.
                    targetPreProcessConfigDirectories = new File[1];
                    targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath,
                            "pre-processConfig" + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + masterCatalogString + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + SearchIndexSetupHelper.getDBType() + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + "Shards" + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + "Shard-" + shardTags[k]
                                    + SearchIndexSetupConstants.PATH_SEPARATOR + getIndexType());
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                            "target preprocess file directory: " + targetPreProcessConfigDirectories[0]);
                }

                // Any exception in the copy or token step for this shard leads to the catch below,
                // which deletes this shard's directory; directories of earlier shards are kept.
                try {
                    int i = 0;

                    // Slot 0, then slot 1, so the Shards folder is copied after the base folder.
                    for (i = 0; i < sourcePreProcessConfigDirectories.length; i++) {
                        // listFiles returns subdirectories as well, such as SubTypes; the isFile
                        // check below skips them, and subtypes are handled in their own step.
                        File[] sourceFiles = sourcePreProcessConfigDirectories[i].listFiles();

                        // Created on demand with any missing parents before the first copy.
                        if (!(targetPreProcessConfigDirectories[0]).exists()) {
                            (targetPreProcessConfigDirectories[0]).mkdirs();
                        }
                        for (int j = 0; j < sourceFiles.length; j++) {
                            File sourceFile = sourceFiles[j];

                            // The filters test the file name only, so a parent directory
                            // whose name contains "deltaupdate", "workspace" or "emptytable"
                            // does not exclude the files in it.
                            if (sourceFile.isFile() && (!sourceFile.getName().contains("deltaupdate"))
                                    && (!sourceFile.getName().contains("workspace"))
                                    && (!sourceFile.getName().contains("emptytable"))
                                    && !skippedFileNames.contains(sourceFile.getName())) {
                                // The copy keeps the source file name in the shard directory.
                                SearchIndexSetupFileHelper.copyFile(
                                        sourceFile,
                                        new File(targetPreProcessConfigDirectories[0].getAbsolutePath(), sourceFile.getName()));
                            }
                        }
                        // The update folder with the same index is copied right after its template
                        // folder, so it replaces template files with the same name; a missing
                        // update folder is skipped by the exists check.
                        if (bPickUpUpdatedFiles && maintenanceSourcePreProcessConfigDirectories!=null) {
							File updatedSourceFiles[] = null;

							File updateDir = maintenanceSourcePreProcessConfigDirectories[i];

							// Only an existing update folder is listed.
							if (updateDir.exists()) {
								updatedSourceFiles = updateDir.listFiles();
								for (int m = 0; m < updatedSourceFiles.length; m++) {
									File updatedSourceFile = updatedSourceFiles[m];

									// Same name filters as for the templates, including the
									// skipped file names, so update files cannot bring the
									// parent-catgroup file back into a numbered shard.
									if (updatedSourceFile.isFile() && (!updatedSourceFile.getName().contains("deltaupdate"))
											&& (!updatedSourceFile.getName().contains("workspace"))
											&& (!updatedSourceFile.getName().contains("emptytable"))
											&& !skippedFileNames.contains(updatedSourceFile.getName()) ) {
										// Each copied update file is logged at FINEST with its
										// full path.
										LOGGER.logp(Level.FINEST, CLASSNAME,
												METHODNAME,
												"copy updated file: " + updatedSourceFile.getAbsolutePath());
										SearchIndexSetupFileHelper.copyFile(
												updatedSourceFile,
												new File(targetPreProcessConfigDirectories[0].getAbsolutePath(),
														updatedSourceFile.getName()));
									}
								}
							}
						}
                    }

                    // Replace the tokens in all files in the target pre process config directory once the source files are copied into it.
                    File[] filesInTargetPreProcessConfigDirectory = targetPreProcessConfigDirectories[0].listFiles();
                    // Runs only after both source folders and their updates are copied, over every
                    // file now in the shard directory.
                    for (int j = 0; j < filesInTargetPreProcessConfigDirectory.length; j++) {
                        File fileInTargetPreProcessConfigDirectory = filesInTargetPreProcessConfigDirectory[j];
                        if (fileInTargetPreProcessConfigDirectory.isFile()) {
                            // LinkedHashMap keeps insertion order, so the combined token is listed
                            // before #INDEX_SCOPE_TAG#, which is a prefix of it.
                            Map<String, String> replaceObjects = new LinkedHashMap<String, String>();
                            // With scope tag S and shard A this becomes "S_#lang_tag#_A"; the
                            // #lang_tag# part stays in the file text.
                            replaceObjects.put("#INDEX_SCOPE_TAG#_#lang_tag#",
                                    getIndexScopeTagLangTagShardTag(shardTags[k]));
                            // With scope tag S and shard A this becomes "S_A".
                            replaceObjects.put("#INDEX_SCOPE_TAG#",
                                    getIndexScopeTagShardTag(shardTags[k]));
                            // The master catalog id is the same for every shard.
                            replaceObjects.put("#MASTER_CATALOG_ID#", getMasterCatalogId());
                            SearchIndexSetupFileHelper.replaceFileContent(fileInTargetPreProcessConfigDirectory, replaceObjects);
                        }
                    }

                        // True only for CatalogEntry with subtypes, since the target subtype array
                        // is built only in that branch.
                        if ((indexSubTypeList != null) && (targetSubTypePreProcessConfigDirectories != null)
                                && (sourceSubTypePreProcessConfigDirectories != null)) {
                            // i is reused from the loop above and restarts at 0; here it counts
                            // subtypes, not source slots.
                            for (i = 0; i < indexSubTypeNum; i++) {
                                // Each subtype directory is created below the shard directory on
                                // demand.
                                if (!targetSubTypePreProcessConfigDirectories[i].exists()) {
                                    targetSubTypePreProcessConfigDirectories[i].mkdirs();
                                }

                                // j visits slots 2i and 2i+1, the base and Shards folders of
                                // subtype i; for i=1 that is slots 2 and 3.
                                for (int j = 2 * i; j < 2 * (i + 1); j++) {
                                    File[] sourceFiles = sourceSubTypePreProcessConfigDirectories[j].listFiles();

                                    for (int l = 0; l < sourceFiles.length; l++) {
                                        File sourceFile = sourceFiles[l];

                                        // Only names with deltaupdate or workspace are left out
                                        // here; names with emptytable and the skipped names are
                                        // copied into subtype directories.
                                        if (sourceFile.isFile()
                                                && (!sourceFile.getName().contains("deltaupdate"))                                        		
                                                && (!sourceFile.getName().contains("workspace"))) {
                                            SearchIndexSetupFileHelper.copyFile(
                                                    sourceFile,
                                                    new File(targetSubTypePreProcessConfigDirectories[i].getAbsolutePath(), sourceFile.getName()));
                                        }
                                    }
                                }
                                // Overlays the update folders from the same slot pair onto the
                                // subtype directory, after its templates.
                                if (bPickUpUpdatedFiles && maintenanceSourceSubTypePreProcessConfigDirectories != null) {
									for (int m = 2 * i; m < 2 * (i + 1); m++) {
										File updatedSourceFiles[] = null;

										File updateDir = maintenanceSourceSubTypePreProcessConfigDirectories[m];

										// A missing update subtype folder is skipped.
										if (updateDir.exists()) {
											updatedSourceFiles = updateDir.listFiles();
											for (int n = 0; n < updatedSourceFiles.length; n++) {
												File updatedSourceFile = updatedSourceFiles[n];

												// Same two name filters as for the subtype
												// templates.
												if (updatedSourceFile.isFile() && (!updatedSourceFile.getName().contains("deltaupdate"))
														&& (!updatedSourceFile.getName().contains("workspace"))) {
													SearchIndexSetupFileHelper.copyFile(updatedSourceFile,
															new File(targetSubTypePreProcessConfigDirectories[i].getAbsolutePath(),
																	updatedSourceFile.getName()));
												}
											}
										}
									}
								}
                                // Replace the tokens in all files in the target subtype pre process config directory once the source files are copied into it.
                                File[] filesInTargetSubTypePreProcessConfigDirectory = targetSubTypePreProcessConfigDirectories[i].listFiles();
                                // Uses the same three tokens as the shard directory, so subtype
                                // files carry the same shard-specific tags.
                                for (int j = 0; j < filesInTargetSubTypePreProcessConfigDirectory.length; j++) {
                                    File fileInTargetSubTypePreProcessConfigDirectory = filesInTargetSubTypePreProcessConfigDirectory[j];
                                    if (fileInTargetSubTypePreProcessConfigDirectory.isFile()) {
                                        // Same insertion order as for the shard directory: the
                                        // combined token first, then its prefix, then the catalog
                                        // id.
                                        Map<String, String> replaceObjects = new LinkedHashMap<String, String>();
                                        replaceObjects.put("#INDEX_SCOPE_TAG#_#lang_tag#",
                                                getIndexScopeTagLangTagShardTag(shardTags[k]));
                                        replaceObjects.put("#INDEX_SCOPE_TAG#",
                                                getIndexScopeTagShardTag(shardTags[k]));
                                        replaceObjects.put("#MASTER_CATALOG_ID#", getMasterCatalogId());
                                        SearchIndexSetupFileHelper.replaceFileContent(fileInTargetSubTypePreProcessConfigDirectory, replaceObjects);
                                    }
                                }
                            }
                        }

                } catch (Exception ioe) {
                    // If the creation of the sharding configuration directories has failed then remove the newly created pre process config directory for the current shard.
                    File[] currentTask_preProcessConfigDirectories = targetPreProcessConfigDirectories;
                    // The target array always has one entry here, so this branch runs and deletes
                    // the whole shard directory, including any subtype folders created under it.
                    if (currentTask_preProcessConfigDirectories.length != 0) {
                        File targetPreProcessConfigDirectory = currentTask_preProcessConfigDirectories[0];
                        // A failed delete only logs a warning; the failure is still reported by
                        // the exception thrown below.
                        if (!SearchIndexSetupFileHelper.deleteDirectory(targetPreProcessConfigDirectory)) {
                            String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                                    "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED",
                                    new String[] { targetPreProcessConfigDirectory.toString(), });
                            if (LOGGER.isLoggable(Level.WARNING)) {
                                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                            }
                        }

                        // Wraps the original exception as the cause, with no message parameters.
                        SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED",
                                new Object[0], CLASSNAME, METHODNAME, ioe);
                        // Fatal status is set before the throw, as on the validation failure path.
                        job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                            LOGGER.exiting(CLASSNAME, METHODNAME);
                        }
                        // Stops the method, so the shards after this one and the hierarchy shard
                        // are not built.
                        throw e;
                    } else if (targetSubTypePreProcessConfigDirectories != null) {
                        File[] currentTask_subtype_preProcessConfigDirectories = targetSubTypePreProcessConfigDirectories;
                        if (currentTask_subtype_preProcessConfigDirectories.length != 0) {
                            File targetSubTypePreProcessConfigDirectory = currentTask_subtype_preProcessConfigDirectories[0];
                            if (!SearchIndexSetupFileHelper.deleteDirectory(targetSubTypePreProcessConfigDirectory)) {
                                String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                                        "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED",
                                        new String[] { targetSubTypePreProcessConfigDirectory.toString(), });
                                if (LOGGER.isLoggable(Level.WARNING)) {
                                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                                }
                            }

                            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED",
                                    new Object[0], CLASSNAME, METHODNAME, ioe);
                            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                                LOGGER.exiting(CLASSNAME, METHODNAME);
                            }
                            throw e;
                        }
                    }

                }
            }
            
            // Runs once, after all numbered shards, and only for CatalogEntry with the job flag
            // set.
            if ( bSeperatedCatEntHierachyShard && getIndexType().equals("CatalogEntry")) {
            	 
            	File[] targetPreProcessConfigDirectories = new File[1];
            	// Unlike the numbered shards there is no "Shard-" prefix; with the default tag the
            	// directory is .../Shards/HY.
            	targetPreProcessConfigDirectories[0] = new File(wcSearchDirectoryPath,
                        "pre-processConfig" + SearchIndexSetupConstants.PATH_SEPARATOR
                                + masterCatalogString + SearchIndexSetupConstants.PATH_SEPARATOR
                                + SearchIndexSetupHelper.getDBType() + SearchIndexSetupConstants.PATH_SEPARATOR
                                + "Shards" + SearchIndexSetupConstants.PATH_SEPARATOR
                                + seperatedcatEntHierachyShardTag );
            	
            	// The try sits inside this loop, so the token step below runs once after each
            	// source folder, not once at the end.
            	for (int i = 0; i < sourcePreProcessConfigDirectories.length; i++) {
                    // Both the base folder and the Shards folder are listed, but only two kinds of
                    // file are taken from them.
                    File[] sourceFiles = sourcePreProcessConfigDirectories[i].listFiles();

                    // Created on demand before the first copy.
                    if (!(targetPreProcessConfigDirectories[0]).exists()) {
                        (targetPreProcessConfigDirectories[0]).mkdirs();
                    }
                    try{
                    for (int j = 0; j < sourceFiles.length; j++) {
                        File sourceFile = sourceFiles[j];

                        // The parent-catgroup file is taken from the base folder only (i == 0); a
                        // file of that name in the Shards folder is ignored.
                        if (sourceFile.isFile() && sourceFile.getAbsolutePath().contains("wc-dataimport-preprocess-parent-catgroup.xml") && i == 0) {
                            SearchIndexSetupFileHelper.copyFile(
                                    sourceFile,
                                    new File(targetPreProcessConfigDirectories[0].getAbsolutePath(), sourceFile.getName()));
                        }
                        else if (sourceFile.isFile() && sourceFile.getAbsolutePath().contains("fullbuild-emptytable")) {
                        	 // Any file whose path contains "fullbuild-emptytable" is saved as
                        	 // wc-dataimport-preprocess-fullbuild.xml; when both folders have one,
                        	 // the Shards copy is written second.
                        	 SearchIndexSetupFileHelper.copyFile(
                                     sourceFile,
                                     new File(targetPreProcessConfigDirectories[0].getAbsolutePath(),"wc-dataimport-preprocess-fullbuild.xml"));
                        }
                    }
                    // The update folder at the same index is applied with the same two selection
                    // rules, after the template files.
                    if (bPickUpUpdatedFiles && maintenanceSourcePreProcessConfigDirectories != null) {
                    	File updatedSourceFiles[] = null;

                    	File updateDir = maintenanceSourcePreProcessConfigDirectories[i];

                    	if (updateDir.exists()) {
                    		updatedSourceFiles = updateDir.listFiles();
                    		for (int m = 0; m < updatedSourceFiles.length; m++) {
                    			File updatedSourceFile = updatedSourceFiles[m];
                    			// The same i == 0 rule holds for update files, so only the base
                    			// update folder supplies the parent-catgroup file.
                    			if (updatedSourceFile.isFile() && updatedSourceFile.getAbsolutePath().contains("wc-dataimport-preprocess-parent-catgroup.xml") && i == 0) {
									LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
											"copy updated file: " + updatedSourceFile.getAbsolutePath());
									SearchIndexSetupFileHelper.copyFile(updatedSourceFile,
											new File(targetPreProcessConfigDirectories[0].getAbsolutePath(),
													updatedSourceFile.getName()));
								} else if (updatedSourceFile.isFile() && updatedSourceFile.getAbsolutePath().contains("fullbuild-emptytable")) {
									// Update empty-table files are also renamed to the full-build
									// file name.
									SearchIndexSetupFileHelper.copyFile(updatedSourceFile,
											new File(targetPreProcessConfigDirectories[0].getAbsolutePath(),"wc-dataimport-preprocess-fullbuild.xml"));

								}
                    		}
                    	}
                    }
                    // After the first pass the tokens in copied files are already replaced; the
                    // second pass also covers files copied from the Shards folder.
                    File[] filesInTargetPreProcessConfigDirectory = targetPreProcessConfigDirectories[0].listFiles();
                    for (int x = 0; x < filesInTargetPreProcessConfigDirectory.length; x++) {
                        File fileInTargetPreProcessConfigDirectory = filesInTargetPreProcessConfigDirectory[x];
                        if (fileInTargetPreProcessConfigDirectory.isFile()) {
                            // Only two tokens are mapped here; the combined scope-and-language
                            // token has no entry of its own.
                            Map<String, String> replaceObjects = new LinkedHashMap<String, String>();
                            // With scope tag S and the default tag this becomes "S_HY".
                            replaceObjects.put("#INDEX_SCOPE_TAG#",
                                    getIndexScopeTagShardTag(seperatedcatEntHierachyShardTag));
                            // The same master catalog id as in the numbered shards.
                            replaceObjects.put("#MASTER_CATALOG_ID#", getMasterCatalogId());
                            SearchIndexSetupFileHelper.replaceFileContent(fileInTargetPreProcessConfigDirectory, replaceObjects);
                        }
                    }

                    } catch (Exception ioe) {
                    // If the creation of the hierarchy shard configuration directory has failed then remove the newly created pre process config directory.
                    File[] currentTask_preProcessConfigDirectories = targetPreProcessConfigDirectories;
                    // Deletes the hierarchy directory only; the numbered shards built earlier are
                    // kept.
                    if (currentTask_preProcessConfigDirectories.length != 0) {
                        File targetPreProcessConfigDirectory = currentTask_preProcessConfigDirectories[0];
                        // A failed delete is logged as a warning, and the exception is thrown
                        // anyway.
                        if (!SearchIndexSetupFileHelper.deleteDirectory(targetPreProcessConfigDirectory)) {
                            String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                                    "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED",
                                    new String[] { targetPreProcessConfigDirectory.toString(), });
                            if (LOGGER.isLoggable(Level.WARNING)) {
                                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                            }
                        }

                        // Carries the original exception as the cause.
                        SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED",
                                new Object[0], CLASSNAME, METHODNAME, ioe);
                        // Marks the job fatal before the throw, as the other failure paths do.
                        job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                            LOGGER.exiting(CLASSNAME, METHODNAME);
                        }
                        throw e;
                    }
                    }
            	}
            }
        }

        // The end message is logged whether or not validation passed, with a line separator added
        // after it.
        if (LOGGER.isLoggable(Level.INFO)) {
            Object params[] = { getMasterCatalogId(), getLanguageList(), getIndexType(), };
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_PRE_PROCESS_CONFIG_END",
                    params);
            message += SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        // Exit trace for the normal return path; every throw path logs its own exit first.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Joins the inherited index scope tag, the literal "_#lang_tag#_" and the shard tag; scope tag
     * S and shard A give "S_#lang_tag#_A", leaving the language placeholder in place.
     */
    private String getIndexScopeTagLangTagShardTag(final String shardTag) throws SearchIndexSetupException {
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
     * Joins the inherited index scope tag and the shard tag with an underscore; S and A give
     * "S_A", and S with the default hierarchy tag gives "S_HY".
     */
    private String getIndexScopeTagShardTag(final String shardTag) throws SearchIndexSetupException {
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
}
