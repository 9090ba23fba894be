package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupFileHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupXMLHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Remove search cores from solr.xml for slave, repeater or master.
 */
public class 
ConfigSolrCoresAdvancedResetSolrXMLTask 
extends ConfigSolrCoresCatalogEntryAbstractTask{
    
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
    
    private static final String CLASSNAME = ConfigSolrCoresAdvancedResetSolrXMLTask.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresAdvancedResetSolrXMLTask.class);


    @Override
    public void 
    performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
        
        final String METHODNAME = "performExecute";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
        }

        final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        final List<String> masterCatalogIdList = (List<String>)job.getData("masterCatalogIdList");
        
        boolean isSlave = false;
        boolean isRepeater = false;
        boolean isMaster = false;

        if (job.getData("slave") != null) {

            // A missing flag leaves the role off; a non-Boolean value throws ClassCastException.
            isSlave = (Boolean)job.getData("slave");
        }
        
        if (job.getData("repeater") != null) {

            isRepeater = (Boolean)job.getData("repeater");
        }
        
        if (job.getData("master") != null) {

            isMaster = (Boolean)job.getData("master");
        }
        
        // member -> remove solr cores from solr.xml for slave
        if (isSlave) {

            if (isTraceEnabled) {
                
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "remove cores for slave");
            }
            
            // Each role edits the solr.xml in its own home, with its own backup, so a failure in
            // one role leaves the roles already done changed.
            removeSolrCoresFromSolrXML(masterCatalogIdList, 
                                       getSlaveSolrHome(),
                                       job);
        }

        // member -> remove solr cores from solr.xml for repeater
        if (isRepeater){
            
            if (isTraceEnabled) {
                
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "remove cores for repeater");
            }
            
            removeSolrCoresFromSolrXML(masterCatalogIdList, 
                                       getRepeaterSolrHome(),
                                       job);
        }

        // member -> remove solr cores from solr.xml for master
        if (isMaster){
            
            if (isTraceEnabled) {
                
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "remove cores for master");
            }
            
            removeSolrCoresFromSolrXML(masterCatalogIdList, 
                                       getMasterSolrHome(),
                                       job);
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.exiting(CLASSNAME,
                            METHODNAME);
        }
    }
    

    /**
     * Remove core from solr.xml for specific master catalog id.
     * <p>
     * @param masterCatalogIdList master catalog id list.
     * @param solrHomeDir solr home directory.
     * @param job data receiver.
     * @throws SearchIndexSetupException when error occurs.
     */
    private void 
    removeSolrCoresFromSolrXML(final List<String> masterCatalogIdList,
                               final File solrHomeDir, 
                               final ISearchIndexSetupJob job) throws SearchIndexSetupException{
        
        final String METHODNAME = "removeSolrCoresFromSolrXML(List<String>masterCatalogIds, File solrHomeDir)";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            new Object[]{masterCatalogIdList, solrHomeDir});
        }

        final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        // member -> solr.xml file
        final File solrXMLFile = new File(solrHomeDir, "solr.xml");
        
        final File solrXMLFileBackup = new File(solrHomeDir, "solr.xml.bak");
        
        if (isTraceEnabled) {
            
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        new StringBuilder().append("master catalog ids: ").append(masterCatalogIdList).append(" solr xml file: ").append(solrXMLFile).append(" solr xml back up file: ").append(solrXMLFileBackup).toString());
        }

        // member -> back up solr configuration xml file
        try {

            // The backup is taken before the file is parsed or changed; if the copy fails, nothing
            // is edited and the job ends with status 3.
            SearchIndexSetupFileHelper.copyFile(solrXMLFile, solrXMLFileBackup);
        }
        
        catch(IOException ioe) {
            
            final SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_BACKUP",
                                                                                                    new Object[]{},
                                                                                                    CLASSNAME,
                                                                                                    METHODNAME,
                                                                                                    ioe);

            // member -> if solr configuration xml file can not be backed up, configuration is end unsuccessfully
            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
            
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                
                LOGGER.exiting(CLASSNAME,
                               METHODNAME);
            }

            throw e;
        }
        
        // The backup is left in place if loading or writing throws, because it is deleted only at
        // the end of the normal path.
        final Document solrXMLFileDocument = SearchIndexSetupXMLHelper.loadXML(solrXMLFile);
        
        final Element rootElement = solrXMLFileDocument.getDocumentElement();

        // member -> get the 'core' elements for deletion from solr.xml file
        NodeList coreNodeList = rootElement.getElementsByTagName("core");
        
        final List<Element> deletedCoresList = new ArrayList<Element>();
        
        // member -> find "core" elements to be deleted
        if (masterCatalogIdList.get(0).equals("all")) {
            
            for (int i=0; i < coreNodeList.getLength(); i++) {

                final Element element = ((Element)coreNodeList.item(i));

                final String elementFolderName = element.getAttribute("instanceDir");
                
                // member -> if element needs to be removed from the solr config xml file
                if (elementFolderName.contains("MC_")) {
                    
                    deletedCoresList.add(element);
                }
            }   
        }
        
        else {

            // member -> loop for each master catalog id in master catalog id list
            for (final String masterCatalogId: masterCatalogIdList) {

                final String elementFolderName = new StringBuilder().append("MC_").append(masterCatalogId).toString();

                for (int i=0; i < coreNodeList.getLength(); i++) {

                    final Element element = ((Element)coreNodeList.item(i));

                    final String attributeFolderName = element.getAttribute("instanceDir");

                    // member -> if element needs to be removed from the solr config xml file
                    if (ConfigSolrCoresResetSolrXMLTask.hasPathSegment(attributeFolderName, elementFolderName)
                            && !deletedCoresList.contains(element)) {
                        
                        // The id must match a whole folder name, so id 1 does not match MC_10001.
                        // Elements matched by more than one id are listed only once, so each is
                        // removed from its parent a single time.
                        deletedCoresList.add(element);
                    }
                }
            }
        }
        
        // Removal waits until matching is done because getElementsByTagName returns a live list,
        // and removing nodes while indexing it would skip elements.
        for (Element ele:deletedCoresList) {
            
            ele.getParentNode().removeChild(ele);
        }
        

        // member -> get the remaining 'core' elements
        coreNodeList = rootElement.getElementsByTagName("core");

        // member -> check if all the cores have been deleted
        if (coreNodeList.getLength() == 0) {

            // member -> delete the old solr configuration XML file.
            final boolean isSolrXMLFileDeleted = solrXMLFile.delete();
            
            // member -> set warning status for deleting the solr.xml file
            if (!isSolrXMLFileDeleted) {
                
                // A failed delete is only a warning (status 1), and processing continues with
                // cleaning up the backup.
                setJobStatusCode(job, 1);

                final String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_FILE_CAN_NOT_DELETE", new String[]{});

                if (LOGGER.isLoggable(Level.WARNING)) {
                    
                    LOGGER.logp(Level.WARNING, 
                                CLASSNAME, 
                                METHODNAME, 
                                message);
                }
            }
        }
        
        else {
        
            SearchIndexSetupXMLHelper.writeXmlFile(solrXMLFileDocument, solrXMLFile);
        }

        // member -> delete the back solr configuration XML file.
        final boolean isBackUpSolrXMLFileDeleted = solrXMLFileBackup.delete();
        
        // member -> log a warning if the back up solr.xml file can not be deleted
        if (!isBackUpSolrXMLFileDeleted) {

            final String message =  SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_SOLR_CORE_CONFIGURATION_XML_BACKUP_CAN_NOT_DELETE", new String[]{});

            if (LOGGER.isLoggable(Level.WARNING)) {
                
                LOGGER.logp(Level.WARNING, 
                            CLASSNAME, 
                            METHODNAME, 
                            message);
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            
            LOGGER.exiting(CLASSNAME,
                            METHODNAME);
        }
    }
}
