/*
 * Deletes Solr core entries named after master catalogs from up to three Solr home directories:
 * slave, repeater and master. performExecute reads the catalog id list and the three role flags
 * from the job data. It then calls deleteSolrCoreFiles once for each enabled role, passing the
 * home directory from the inherited getter for that role. deleteSolrCoreFiles first collects the
 * matching entries directly under that home, then removes them in a second pass. If the first id
 * is "all", any entry whose name contains MC_ matches; otherwise only entries named exactly
 * MC_<id>, ignoring case, match.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupFileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Remove search core files for slave, repeater and/or master.
 */
public class 
ConfigSolrCoresAdvancedResetCoresTask 
extends ConfigSolrCoresCatalogEntryAbstractTask{
    
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
    
    /**
     * Used as the source class in every entering, exiting and logp call of this task.
     */
    private static final String CLASSNAME = ConfigSolrCoresAdvancedResetCoresTask.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresAdvancedResetCoresTask.class);


    @Override
    public void 
    performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
        
        final String METHODNAME = "performExecute";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
        }

        final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        // The same list object is passed unchanged to every deleteSolrCoreFiles call, which reads
        // element 0, so the list must hold at least one id.
        final List<String> masterCatalogIdList = (List<String>)job.getData("masterCatalogIdList");

        if (isTraceEnabled) {
            
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        new StringBuilder().append("Remove master catalog ids for ").append(masterCatalogIdList).toString());
        }
        
        // Each role defaults to false, so a role whose key is absent from the job data is skipped;
        // a present key must hold a Boolean for the cast below to succeed.
        boolean isSlave = false;
        boolean isRepeater = false;
        boolean isMaster = false;

        if (job.getData("slave") != null) {
            
            isSlave = (Boolean)job.getData("slave");
        }
        
        if (job.getData("repeater") != null) {
            
            isRepeater = (Boolean)job.getData("repeater");
        }
        
        if (job.getData("master") != null) {
            
            isMaster = (Boolean)job.getData("master");
        }
        
        // member -> delete slave files
        if (isSlave) {
            
            if (isTraceEnabled) {
                
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "delete slave files");
            }
            
            deleteSolrCoreFiles(masterCatalogIdList, getSlaveSolrHome());
        }

        // member -> delete repeater files
        if (isRepeater) {
            
            if (isTraceEnabled) {
                
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "delete repeater files");
            }
            
            deleteSolrCoreFiles(masterCatalogIdList, getRepeaterSolrHome());
        }

        // member -> delete master files
        if (isMaster) {
            
            if (isTraceEnabled) {
            
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "delete master files");
            }
            
            deleteSolrCoreFiles(masterCatalogIdList, getMasterSolrHome());
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.exiting(CLASSNAME,
                            METHODNAME);
        }
    }
    

    /**
     * Delete search core files for specific master catalog.
     * <p>
     * @param masterCatalogIdList master catalog id list.
     * @param solrHomeDir solr home directory.
     */
    private void
    deleteSolrCoreFiles(final List<String> masterCatalogIdList,
                        final File solrHomeDir)
    {

        final String METHODNAME = "deleteSolrCoreFiles(List<String>masterCatalogIds, File solrHomeDir)";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[]{masterCatalogIdList, solrHomeDir});
        }

        final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        final List<File> deletedFiles = new ArrayList<File>();

        // Only direct children of the home directory are candidates; nothing deeper is searched by
        // name.
        final File[] solrHomefiles = solrHomeDir.listFiles();
        
        if (isTraceEnabled) {
            
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "Remove filters.txt and droidConfig.xml");
        }

        // member -> delete every file whose name contains MC_ in this solr home directory
        if (masterCatalogIdList.get(0).equals("all")) {
            
            for (File file:solrHomefiles) {

                final String fileName = file.getName();

                // This trace is written for every listed entry, including entries that the check
                // below does not select.
                if (isTraceEnabled) {
                    
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASSNAME,
                                METHODNAME,
                                new StringBuilder().append("Remove: ").append(fileName).toString());
                }
                
                // The test is a substring match, not a prefix match, so both MC_10001 and
                // old_MC_10001 are selected.
                if (fileName.contains("MC_")) {
                    
                    deletedFiles.add(file);
                }
            }
        }

        else {

            // member -> delete corresponding core files
            final List<File> mergeFileList = new ArrayList<File>();
            
            // The array is copied into a list that the id loop below scans once for each id.
            for (File file:solrHomefiles) {
                
                mergeFileList.add(file);
            }

            // member -> loop the master catalog ids 
            for (final String masterCatalogId: masterCatalogIdList) {

                // For example, id 10001 gives the folder name MC_10001.
                final String coreFolder = new StringBuilder().append("MC_").append(masterCatalogId).toString();

                // member -> find files in folder list
                for (File file:mergeFileList) {

                    // The whole name must match, ignoring case, so mc_10001 matches MC_10001 but
                    // MC_100010 does not.
                    if (file.getName().equalsIgnoreCase(coreFolder)) {

                        if (isTraceEnabled) {
                            
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                        CLASSNAME,
                                        METHODNAME,
                                        new StringBuilder().append("Remove: ").append(coreFolder).toString());                                               
                        }

                        deletedFiles.add(file);
                    }
                }
            }
        }
        
        // Nothing has been removed up to this point; the matches are deleted below in one pass, in
        // the order they were found.
        if (isTraceEnabled) {
            
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        new StringBuilder().append("Removed files or directories are ").append(deletedFiles).toString());
        }

        // member -> delete files or directories
        for (final File file: deletedFiles) {

            // Directories are removed through the helper, which handles a folder together with its
            // contents, while plain entries use File.delete.
            if (file.isDirectory()) {
                
                SearchIndexSetupFileHelper.deleteDirectory(file);
            }

            else {
                
                file.delete();
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.exiting(CLASSNAME,
                            METHODNAME);
        }
    }
}
