/*
 * Clears the Solr home of generated core configuration for the master catalogs listed in the job's
 * masterCatalogIdList. The task first gathers every file or folder to remove into one list, then
 * deletes them in a single final pass, using SearchIndexSetupFileHelper.deleteDirectory for
 * folders and File.delete for plain files. filters.txt and droidConfig.xml are removed whenever
 * present. When the first id is "all", the whole pre-processConfig folder and every MC_ entry go
 * too; otherwise only entries named MC_ plus a listed id are removed, looked up in both the Solr
 * home and pre-processConfig.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupFileHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Reset Solr core properties files.
 * <p>Remove filters.txt, droidConfig.xml and related Solr core folder(s).</p>
 */
public class ConfigSolrCoresResetCoresTask extends ConfigSolrCoresCatalogEntryAbstractTask {
    private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";

    private static final String CLASSNAME = ConfigSolrCoresResetCoresTask.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresResetCoresTask.class);

    @Override
    public void performExecute(final ISearchIndexSetupJob job) throws SearchIndexSetupException {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        final List<File> deletedFiles = new ArrayList<File>();

        final File solrHomeDir = getSolrHome();
        // wcSearchDir comes from a setup parameter, and pre-processConfig is taken as a folder
        // inside it that is only used when it exists.
        final File wcSearchDir = new File(SearchIndexSetupHelper.getParameter("wcSearchDir"));
        final File preProcessDir = new File(wcSearchDir, "pre-processConfig");

        if (traceEnabled) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    new StringBuilder().append("solr home dir: ")
                            .append(solrHomeDir)
                            .append(" wc-search.xml dir: ")
                            .append(wcSearchDir)
                            .append(" pre-processing dir: ")
                            .append(preProcessDir)
                            .toString());
        }

        // Read master catalog ids.
        final List<String> masterCatalogIds = (List<String>) job.getData("masterCatalogIdList");

        if (traceEnabled) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    new StringBuilder().append("Remove master catalog ids for ").append(masterCatalogIds).toString());
        }

        // Solr home must be an existing directory, because listFiles returns null otherwise and
        // the loops below would throw a NullPointerException. The array is a snapshot taken before
        // anything is deleted.
        File[] solrHomefiles = solrHomeDir.listFiles();

        if (traceEnabled) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "Remove filters.txt and droidConfig.xml");
        }

        for (File file : solrHomefiles) {
            String fileName = file.getName();

            // Names are compared ignoring case, so FILTERS.TXT is picked up as well.
            if (fileName.equalsIgnoreCase("filters.txt") || fileName.equalsIgnoreCase("droidConfig.xml")) {
                deletedFiles.add(file);
            }
        }

        // Only the first id is checked for "all", and an empty id list throws
        // IndexOutOfBoundsException here.
        if (masterCatalogIds.get(0).equals("all")) {
            if(preProcessDir.exists()) {
                deletedFiles.add(preProcessDir);
            }

            for (File file : solrHomefiles) {
                String fileName = file.getName();

                // contains is case-sensitive and matches MC_ anywhere in the name, so both
                // MC_10001 and old_MC_10001 are removed.
                if (fileName.contains("MC_")) {
                    deletedFiles.add(file);
                }
            }
        } else {
            File[] preProcessFiles = null;
            // Entries from pre-processConfig and the Solr home are pooled, so one name match
            // removes the catalog's folder from both places.
            List<File> mergeFiles = new ArrayList<File>();

            if(preProcessDir.exists()) {
                preProcessFiles = preProcessDir.listFiles();

                for(File file : preProcessFiles) {
                    mergeFiles.add(file);
                }
            }

            for(File file : solrHomefiles) {
                mergeFiles.add(file);
            }

            for (String masterCatalogId : masterCatalogIds) {
                // For id 10001 the target name is MC_10001; the comparison below ignores case, so
                // mc_10001 also matches, but MC_100011 does not.
                String fileName = new StringBuilder().append("MC_").append(masterCatalogId).toString();

                for (File file : mergeFiles) {
                    if (file.getName().equalsIgnoreCase(fileName)) {
                        if (traceEnabled) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("Remove: ").append(fileName).toString());
                        }
                        deletedFiles.add(file);
                    }
                }
            }
        }

        if (traceEnabled) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    new StringBuilder().append("Removed files or directories are ").append(deletedFiles).toString());
        }

        for (File file : deletedFiles) {

            // Folders need the helper because File.delete only removes empty directories.
            if (file.isDirectory()) {
                SearchIndexSetupFileHelper.deleteDirectory(file);
            } else {
                file.delete();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
