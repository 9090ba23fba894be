/*
 * Removes core definitions from solr.xml in the Solr home for the master catalogs listed in the
 * job's masterCatalogIdList. The file is first copied to solr.xml.bak, then parsed, and the
 * matching core elements are gathered and detached. The document is then written back over
 * solr.xml and the backup is deleted. With "all" as the first id, every core whose instanceDir
 * contains MC_ is removed; otherwise a core is removed when a folder in its instanceDir is exactly
 * MC_ plus a listed id, which hasPathSegment checks.
 */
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
 * Remove Solr core definition from solr.xml
 */
public class ConfigSolrCoresResetSolrXMLTask extends ConfigSolrCoresCatalogEntryAbstractTask {
    private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";

    private static final String CLASSNAME = ConfigSolrCoresResetSolrXMLTask.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresResetSolrXMLTask.class);

    @Override
    public void performExecute(final ISearchIndexSetupJob job) throws SearchIndexSetupException {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // Read master catalog ids.
        final List<String> masterCatalogIds = (List<String>) job.getData("masterCatalogIdList");

        final File solrHomeDir = getSolrHome();
        final File solrXMLFile = new File(solrHomeDir, "solr.xml");
        final File solrXMLFileBackup = new File(solrHomeDir, "solr.xml.bak");

        if (traceEnabled) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    new StringBuilder().append("master catalog ids: ")
                            .append(masterCatalogIds)
                            .append(" solr xml file: ")
                            .append(solrXMLFile)
                            .append(" solr xml back up file: ")
                            .append(solrXMLFileBackup)
                            .toString());
        }

        try {
            // The backup is taken before the file is parsed or changed, and if copying fails the
            // job is marked fatal and solr.xml is left untouched.
            SearchIndexSetupFileHelper.copyFile(solrXMLFile, solrXMLFileBackup);
        } catch (IOException ioe) {
            SearchIndexSetupException e = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_BACKUP",
                                                                                   new Object[] {},
                                                                                   CLASSNAME, METHODNAME, ioe);
            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            throw e;
        }

        // From here on, if loading or writing throws, the delete at the end is not reached and
        // solr.xml.bak stays on disk.
        final Document solrXMLFileDocument = SearchIndexSetupXMLHelper.loadXML(solrXMLFile);

        // Find solr node
        final Element element = solrXMLFileDocument.getDocumentElement();

        // Find core nodes
        final NodeList coreNodes =  element.getElementsByTagName("core");
        final List<Element> deletedElements = new ArrayList<Element>();

        // Only the first id is checked for "all", and an empty id list throws
        // IndexOutOfBoundsException here.
        if(masterCatalogIds.get(0).equals("all")) {

            for(int i=0; i<coreNodes.getLength(); i++) {
                Element coreElement = (Element) coreNodes.item(i);

                // A core with no instanceDir gives an empty string from getAttribute and is never
                // matched; the test is a plain case-sensitive substring check.
                if(coreElement.getAttribute("instanceDir").contains("MC_")) {
                    deletedElements.add(coreElement);
                }
            }
        } else {
            for (String masterCatalogId : masterCatalogIds) {
                // For id 10001 the name is MC_10001, so instanceDir cores/MC_10001 matches while
                // cores/MC_100011 does not.
                String coreName = new StringBuilder().append("MC_").append(masterCatalogId).toString();

                for(int i=0; i<coreNodes.getLength(); i++) {
                    Element coreElement = (Element) coreNodes.item(i);

                    // The core name must match a whole folder name in instanceDir, as in the core
                    // reset. Each element is collected only once.
                    if(hasPathSegment(coreElement.getAttribute("instanceDir"), coreName)
                            && !deletedElements.contains(coreElement)) {
                        deletedElements.add(coreElement);
                    }
                }
            }
        }

        // The elements are removed only after the scans finish, because getElementsByTagName
        // returns a live list and removing nodes during the loop would shift the indexes.
        for(Element ele : deletedElements) {
            ele.getParentNode().removeChild(ele);
        }

        // Write xml back
        SearchIndexSetupXMLHelper.writeXmlFile(solrXMLFileDocument, solrXMLFile);

        // A backup that cannot be deleted only logs a localized warning, and the task still
        // completes because solr.xml has already been written.
        if(!solrXMLFileBackup.delete()) {
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_SOLR_CORE_CONFIGURATION_XML_BACKUP_CAN_NOT_DELETE", new String[] {});

            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Splits path on both forward slashes and backslashes and reports whether any piece equals
     * segment exactly, case included. For C:\solr\MC_10001\en_US and MC_10001 the pieces are C:,
     * solr, MC_10001 and en_US, so it returns true; for MC_10001x it returns false. A leading
     * separator yields an empty first piece, which never equals a non-empty segment.
     */
    static boolean hasPathSegment(final String path, final String segment) {
        for (String part : path.split("[/\\\\]")) {
            if (part.equals(segment)) {
                return true;
            }
        }
        return false;
    }
}
