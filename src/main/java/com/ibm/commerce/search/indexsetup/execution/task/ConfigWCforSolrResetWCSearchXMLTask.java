/*
 * Removes the Solr core entries for a list of master catalog IDs from two copies of wc-search.xml:
 * one deployed in the WebSphere Commerce application and one in the search server application.
 * performExecute works on a temp copy of each file. In a toolkit workspace it copies the file out
 * of the workspace, edits it and copies it back. On a runtime server it exports the file from the
 * deployed application with a wsadmin script, edits it and imports it back. The two update methods
 * do the XML edit on the DOM and write the result over the file they loaded. On a server, counters
 * kept as job parameters let the task run several times, exporting only on the first run and
 * importing only when the counter reaches indexTypeNum, and each soap.client.props file is backed
 * up and altered around those wsadmin calls.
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
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupXMLHelper;
import com.ibm.websphere.ant.tasks.WsAdmin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.Project;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <code>ConfigWCforSolrResetWCSearchXMLTask</code> reset wc-search.xml to remove entries of specified master id
 */
public class ConfigWCforSolrResetWCSearchXMLTask extends ConfigWCforSolrCatalogEntryAbstractTask {

    /**
     * Copyright statement.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Holdings 1996,2008";

    /**
     * Class name passed to the logger's entering and exiting calls and to each
     * SearchIndexSetupApplicationException as its source class.
     */
    private final static String CLASSNAME = ConfigWCforSolrResetWCSearchXMLTask.class.getName();

    /**
     * Logger from LoggingHelper; its entry/exit and trace checks decide whether the entering,
     * exiting and logp calls below run.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrResetWCSearchXMLTask.class);

    /**
     * Used three ways: as the name of each temp copy, as the text stripped from the EAR path
     * parameters to find their directories, and appended back to build the extension file paths.
     */
    private static String wcSearchXML = "wc-search.xml";

    private static String isCoreExistInXML = "IsCoreExistInXML";

    /**
     * Appended to a soap.client.props path to name its backup, so each properties file is backed
     * up beside itself, for example soap.client.props.bak.
     */
    private static String backupFileExt = ".bak";

    /**
     * Property key written into both soap client properties files before wsadmin runs;
     * requestTimeoutValue is the string stored under it.
     */
    private static String requestTimeoutKey = "com.ibm.SOAP.requestTimeout";

    private static String requestTimeoutValue = "0";

    private static String serverName = "AdvancedConfiguration";

    /**
     * Prefix of the core names that belong to a master catalog; together with UNDERSCORE, an ID of
     * 10001 gives the match text MC_10001_.
     */
    private static final String PREFIX_MASTER_CATALOG = "MC_";

    private static final String UNDERSCORE = "_";

    /**
     * Appended to the directory that holds wc-search.xml to give its extension directory, so
     * .../config becomes .../config-ext.
     */
    private static final String SUFFIX_EXTENSION = "-ext";

    /**
     * ReSet WC extension for WAS and WCS.
     * 
     * @param job
     *            job object
     * @exception SearchIndexSetupException
     *                exception during execution
     */
    @Override
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
        // Every path, counter and credential below comes from SearchIndexSetupHelper parameters
        // and is used with no null check, so the parameters named here must be set before this
        // task runs.
        final String METHODNAME = "performExecute"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // flag indicate soap client props file backup operation status
        boolean isSoapClientPropsFileBackupSuccuss = false;
        // the solr profile soap client properties file
        File soapClientPropsFile = null;
        // the solr profile soap client properties backup file handle
        File soapClientPropsBackupFile = null;

        // Retrieve the master catalog id list from job parameter
        @SuppressWarnings("unchecked")
        List<String> masterCatalogIds = (List<String>) job.getData("masterCatalogIdList");

        // Get the wcSearchXMLEARPath based on which we can get the wc
        // extension dir.
        String wcSearchXMLEARPath = SearchIndexSetupHelper.getParameter("wcSearchXMLEARPath");
        // get workspace Wcdir
        String workspaceDirectory = SearchIndexSetupHelper.getParameter("workspaceWCdir");
        // Get temp directory
        String tempDirectoryPath = SearchIndexSetupHelper.getParameter("tempdir");
        LOGGER.log(Level.FINE, "tempDirectoryPath: " + tempDirectoryPath);
        // Get temp directory for search search
        String tempDirectoryPathSearch = SearchIndexSetupHelper.getParameter("tempdirSearch");
        LOGGER.log(Level.FINE, "tempDirectoryPathSearch: " + tempDirectoryPathSearch);

        // Get the wc extension dir
        String wcSearchExtentionDir = wcSearchXMLEARPath.replace(wcSearchXML, "");
        // Worked example: a wcSearchXMLEARPath of /ear/xml/config/wc-search.xml loses every
        // occurrence of the file name to give /ear/xml/config/. This line drops the last character
        // to give /ear/xml/config, and the next line appends -ext and a separator to give
        // /ear/xml/config-ext/. The last character is dropped whatever it is, so the parameter
        // must end in a separator followed by wc-search.xml. An empty remainder makes substring
        // throw StringIndexOutOfBoundsException.
        wcSearchExtentionDir = wcSearchExtentionDir.substring(0, wcSearchExtentionDir.length() - 1);
        wcSearchExtentionDir = wcSearchExtentionDir + SUFFIX_EXTENSION + File.separator;
        LOGGER.log(Level.FINE, "WC extension dir: " + wcSearchExtentionDir);

        // Get the searchSearchXMLEARPath based on which we can get the search
        // extension dir.
        String searchSearchXMLEARPath = SearchIndexSetupHelper.getParameter("searchSearchXMLEARPath");
        // get workspaceDirectory for Search.ear
        String workspaceSearchDirectory = SearchIndexSetupHelper.getParameter("workspaceSearchdir");

        // Get the search extension dir
        String searchSearchExtentionDir = searchSearchXMLEARPath.replace(wcSearchXML, "");
        // Same derivation as for the WC path. The line after rebuilds searchSearchXMLEARPath so
        // that it points at the -ext copy rather than the base file, and that rebuilt value is the
        // path named in the runtime branch's error messages.
        searchSearchExtentionDir = searchSearchExtentionDir.substring(0, searchSearchExtentionDir.length() - 1);
        searchSearchExtentionDir = searchSearchExtentionDir + SUFFIX_EXTENSION + File.separator;
        searchSearchXMLEARPath = searchSearchExtentionDir + wcSearchXML;
        LOGGER.log(Level.FINE, "search server search directory: " + searchSearchExtentionDir);

        // WC search xml temp file handle. At first, we copy wc-search.xml
        // file in wc extension dir into a temp directory.
        File tempDirectoryFile = new File(tempDirectoryPath);
        // mkdirs is called only when the directory is missing, and its result is not checked; if
        // creation fails, the failure shows up later at the copy or the export into this
        // directory.
        if (!tempDirectoryFile.exists()) {
            tempDirectoryFile.mkdirs();
        }
        File tempWCSearchXMLFile = new File(tempDirectoryFile, wcSearchXML);
        if (tempWCSearchXMLFile.exists()) {
            // The temp copy is discarded only when the WC counter is "0", which is the first pass.
            // On later passes it holds the file exported and already edited earlier, and each pass
            // edits that same copy further.
            if (SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals("0")) {
                tempWCSearchXMLFile.delete();
            }
        }

        // Search search xml temp file handle. At first, we copy wc-search.xml
        // file in Search search extension dir into a temp directory.
        File tempDirectorySearchFile = new File(tempDirectoryPathSearch);
        if (!tempDirectorySearchFile.exists()) {
            tempDirectorySearchFile.mkdirs();
        }
        File tempSearchSearchXMLFile = new File(tempDirectorySearchFile, wcSearchXML);
        if (tempSearchSearchXMLFile.exists()) {
            // Same rule for the search server copy, keyed on its own counter.
            if (SearchIndexSetupHelper.getParameter("searchSearchExtractAlready").equals("0")) {
                tempSearchSearchXMLFile.delete();
            }
        }

        // toolkit environment. We have to copy necessary files to destination
        if (SearchIndexSetupHelper.isToolkit()) {
            // Toolkit branch: no wsadmin and no counters. Each file is copied from the workspace
            // to the temp file, edited there and copied back over its source.
            try {
                // WC search xml file handle
                File workspaceDirectoryFile = new File(workspaceDirectory);
                String wcSearchExtentionPath = wcSearchExtentionDir + File.separator + wcSearchXML;
                LOGGER.log(Level.FINE, "wcSearchExtentionPath: " + wcSearchExtentionPath);
                File sourceWCSearchXMLFile = new File(workspaceDirectoryFile, wcSearchExtentionPath);
                LOGGER.log(Level.FINE, "sourceWCSearchXMLFile: " + sourceWCSearchXMLFile);

                SearchIndexSetupFileHelper.copyFile(sourceWCSearchXMLFile, tempWCSearchXMLFile);
                // The workspace file is overwritten only after the edit has been written; if
                // updateWCSearchXMLFile throws, the source copy stays as it was.
                updateWCSearchXMLFile(tempWCSearchXMLFile, masterCatalogIds);
                SearchIndexSetupFileHelper.copyFile(tempWCSearchXMLFile, sourceWCSearchXMLFile);
                
                // Search Search xml file handle
                File workspaceSearchDirectoryFile = new File(workspaceSearchDirectory);
                // Resolved as a child of the search workspace directory, in the same way as the WC
                // path above.
                String searchSearchExtentionPath = searchSearchExtentionDir + File.separator + wcSearchXML;
                LOGGER.log(Level.FINE, "searchSearchExtentionPath: " + searchSearchExtentionPath);
                File sourceSearchSearchXMLFile = new File(workspaceSearchDirectoryFile, searchSearchExtentionPath);
                LOGGER.log(Level.FINE, "sourceSearchSearchXMLFile: " + sourceSearchSearchXMLFile);

                // The search server file is optional in a toolkit workspace: when it is absent,
                // only the WC file is edited. The WC temp file is reused as scratch space and is
                // overwritten by this copy before the edit.
                if (sourceSearchSearchXMLFile.exists()) {
                    SearchIndexSetupFileHelper.copyFile(sourceSearchSearchXMLFile, tempWCSearchXMLFile);
                    updateWCSearchXMLFileForSearch(tempWCSearchXMLFile, masterCatalogIds);
                    SearchIndexSetupFileHelper.copyFile(tempWCSearchXMLFile, sourceSearchSearchXMLFile);
                }
            }
            catch (IOException e) {
                // Both failure paths mark the job fatal before leaving, and the finally below
                // still removes the temp file.
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                throw new SearchIndexSetupApplicationException("CWFSIS0023",
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            }
            catch (SearchIndexSetupException e) {
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                throw e;
            }
            finally {
                // The toolkit branch removes the temp file on every exit. The runtime branch
                // instead keeps it between passes until the import.
                tempWCSearchXMLFile.delete();
            }
        }
        else {
            // runtime environment, we have to update
            // soap.client.props file setting
            String soapClientProps = SearchIndexSetupHelper.getParameter("soapClientProps");
            // Runtime branch: the WC application's file is handled first and the search server
            // application's file second. Each goes through the same sequence: back up the props
            // file, set the timeout, export, edit, import and clean up.
            soapClientPropsFile = new File(soapClientProps);
            soapClientPropsBackupFile = new File(soapClientProps + backupFileExt);
            // read parameters
            String wasHome = SearchIndexSetupHelper.getParameter("wasHome");
            String wcHome = SearchIndexSetupHelper.getParameter("wcHome");
            String wcUserInstallDir = SearchIndexSetupHelper.getParameter("wcUserHome");
            String jaclClassPath = SearchIndexSetupHelper.getParameter("jaclClasspath");
            String exportScript = SearchIndexSetupHelper.getParameter("exportEARFileJacl");
            String importScript = SearchIndexSetupHelper.getParameter("updateEARJacl");
            String wasAdmin = SearchIndexSetupHelper.getParameter("wasuser");
            String wasAdminPwd = SearchIndexSetupHelper.getParameter("wasuserpwd");
            String wasProfileName = SearchIndexSetupHelper.getParameter("wasProfileName");
            String wasApplicationName = SearchIndexSetupHelper.getParameter("wasApplicationName");
            String instanceName = SearchIndexSetupHelper.getInstanceName();
            LOGGER.log(Level.FINE, "wasHome: " + wasHome);
            LOGGER.log(Level.FINE, "wcHome: " + wcHome);
            LOGGER.log(Level.FINE, "wcUserHome: " + wcUserInstallDir);
            LOGGER.log(Level.FINE, "jaclClasspath: " + jaclClassPath);
            LOGGER.log(Level.FINE, "exportEARFileJacl: " + exportScript);
            LOGGER.log(Level.FINE, "updateEARJacl: " + importScript);
            LOGGER.log(Level.FINE, "wasuser: " + wasAdmin);
            LOGGER.log(Level.FINE, "wasProfileName: " + wasProfileName);
            LOGGER.log(Level.FINE, "wasApplicationName: " + wasApplicationName);
            LOGGER.log(Level.FINE, "instance: " + instanceName);

            // WC extension file
            String sourceWCSearchXML = wcSearchExtentionDir + wcSearchXML;
            LOGGER.log(Level.FINE, "sourceWCSearchXML: " + sourceWCSearchXML);
            String tempWCSearchXML = tempWCSearchXMLFile.getAbsolutePath();
            LOGGER.log(Level.FINE, "tempWCSearchXML: " + tempWCSearchXML);

            // Backup soap.client.props file ahead of updating file
            SearchIndexSetupException updateSoapClientPropsException = null;
            // A failure while rewriting the properties is held in updateSoapClientPropsException
            // rather than thrown at once, so the streams are closed and the backup restored first.
            // A failure while closing replaces an earlier error.
            InputStream isProps = null;
            OutputStream osProps = null;
            try {
                // The backup must succeed before the file is rewritten. If it fails, the task
                // stops without touching soap.client.props, and the flag stays false so that no
                // restore is attempted.
                // The backup is taken only on the first pass, so that it keeps the original file.
                if (SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals("0")) {
                    SearchIndexSetupFileHelper.copyFile(soapClientPropsFile, soapClientPropsBackupFile);
                }
                // Set even on later passes where no copy was made, so a restore then copies back
                // the first pass's backup.
                isSoapClientPropsFileBackupSuccuss = true;
            }
            catch (IOException e) {
                throw new SearchIndexSetupApplicationException("CWFSIS0023",
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            }

            try {
                // Properties load followed by store rewrites the whole file. Other keys are kept,
                // but the original comments and key order are lost, and store writes the comment
                // given here plus a timestamp line at the top.
                Properties props = new Properties();
                isProps = new FileInputStream(soapClientPropsFile);
                props.load(isProps);
                props.setProperty(requestTimeoutKey, requestTimeoutValue);
                // The output stream is opened only after loading has finished, because opening it
                // truncates the file the input was read from.
                osProps = new FileOutputStream(soapClientPropsFile);
                props.store(osProps, "Set " + requestTimeoutKey + " to " + requestTimeoutValue);
            }
            catch (IOException e) {
                updateSoapClientPropsException = new SearchIndexSetupApplicationException(
                    "CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            }
            finally {
                try {
                    if (isProps != null) {
                        isProps.close();
                    }
                    if (osProps != null) {
                        osProps.close();
                    }
                }
                catch (IOException e) {
                    updateSoapClientPropsException = new SearchIndexSetupApplicationException(
                        "CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
                }
            }

            // restore soap.client.props file
            if (updateSoapClientPropsException != null) {
                // Restores only if a backup was recorded, and clearing the flag keeps later
                // clean-up from copying it again. If the restore itself fails, its error replaces
                // the update error.
                if (isSoapClientPropsFileBackupSuccuss) {
                    try {
                        SearchIndexSetupFileHelper.copyFile(soapClientPropsBackupFile, soapClientPropsFile);
                        isSoapClientPropsFileBackupSuccuss = false;
                    }
                    catch (IOException e) {
                        updateSoapClientPropsException = new SearchIndexSetupApplicationException(
                            "CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME,
                            e);
                    }
                }

                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                // The exit trace above is logged because this throw leaves the method early.
                throw updateSoapClientPropsException;
            }

            // The counter is stored as a string parameter and compared as a string. Worked example
            // with indexTypeNum "2": the first call sees "0", exports into the temp file, sets the
            // counter to "1" and edits the copy, with no import. The second call skips the export,
            // sets the counter to "2" and edits the same copy again. Because "2" equals "2", it
            // then imports the copy, deletes the temp file and restores the props file.
            try {
                // export wc-search.xml file to temp dir
                LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_START", new String[] {}));
                // check if need to execute export
                if (SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals("0")) {
                    try {
                        Project p = new Project();
                        // Ant tasks need a Project to run in. formatURI turns backslashes into
                        // forward slashes in every path handed to wsadmin.
                        p.setBasedir(formatURI(wasHome));
                        WsAdmin wsAdmin = new WsAdmin();
                        wsAdmin.setWasHome(formatURI(wasHome));
                        wsAdmin.setProject(p);
                        wsAdmin.setScript(formatURI(exportScript));
                        // With fail-on-error set, a failing script ends as an exception from
                        // execute, which is caught below.
                        wsAdmin.setFailonerror(true);
                        wsAdmin.setUser(wasAdmin);
                        wsAdmin.setPassword(wasAdminPwd);
                        wsAdmin.setProfileName(wasProfileName);
                        wsAdmin.setProperties(formatURI(jaclClassPath));

                        // Export script arguments, in order: the application name, the path of the
                        // file inside the deployed application, and the temp file to write.
                        wsAdmin.createArg().setValue(wasApplicationName);
                        wsAdmin.createArg().setValue(formatURI(sourceWCSearchXML));
                        wsAdmin.createArg().setValue(formatURI(tempWCSearchXML));

                        wsAdmin.execute();
                    }
                    catch (Exception e) {
                        // Wraps any exception from the Ant task together with the file path, so
                        // the message names the file that failed to export.
                        SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                            "_ERR_EAR_FILE_EXPORT_FAILED", new Object[] { sourceWCSearchXML,
                                e.getMessage() }, CLASSNAME, METHODNAME, e);
                        throw ex;
                    }
                }
                // increment the extract counter
                SearchIndexSetupHelper.setParameter("wcSearchExtractAlready",
                    String.valueOf(Integer.parseInt(SearchIndexSetupHelper
                        .getParameter("wcSearchExtractAlready")) + 1));
                LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_END", new String[] {})
                    + SearchIndexSetupConstants.LINE_SEPARATOR);

                // update WC search xml file
                LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_START", new String[] {}));
                // The temp file is edited on every pass, not just the pass that exported it, so
                // the removals from each pass accumulate in the one copy until the import.
                updateWCSearchXMLFile(tempWCSearchXMLFile, masterCatalogIds);
                LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_END", new String[] {})
                    + SearchIndexSetupConstants.LINE_SEPARATOR);

                // deploy temp wc-xml to wc extension dir - overwrite
                if (SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals(
                    SearchIndexSetupHelper.getParameter("indexTypeNum"))) {
                    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage(
                        "INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_START", new String[] {}));
                    try {
                        Project p = new Project();
                        p.setBasedir(formatURI(wasHome));
                        WsAdmin wcAdmin = new WsAdmin();
                        wcAdmin.setWasHome(formatURI(wasHome));
                        wcAdmin.setProject(p);
                        wcAdmin.setScript(formatURI(importScript));
                        wcAdmin.setFailonerror(true);
                        wcAdmin.setUser(wasAdmin);
                        wcAdmin.setPassword(wasAdminPwd);
                        wcAdmin.setProfileName(wasProfileName);
                        wcAdmin.setProperties(formatURI(jaclClassPath));

                        // Import script arguments, in order: WC home, the user install directory,
                        // the instance name, the application name, the literal source type "file",
                        // the edited temp file, and the path inside the application that it
                        // replaces.
                        wcAdmin.createArg().setValue(formatURI(wcHome));
                        wcAdmin.createArg().setValue(formatURI(wcUserInstallDir));
                        wcAdmin.createArg().setValue(instanceName);
                        wcAdmin.createArg().setValue(wasApplicationName);
                        wcAdmin.createArg().setValue("file"); // hard code to import from file
                        wcAdmin.createArg().setValue(formatURI(tempWCSearchXML));
                        wcAdmin.createArg().setValue(formatURI(sourceWCSearchXML));

                        wcAdmin.execute();
                    }
                    catch (Exception e) {
                        SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                            "_ERR_EAR_FILE_IMPORT_FAILED", new Object[] { sourceWCSearchXML,
                                e.getMessage() }, CLASSNAME, METHODNAME, e);
                        throw ex;
                    }

                    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage(
                        "INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_END", new String[] {}));
                }
            }
            // set error status and rethrow
            catch (SearchIndexSetupException e) {
                // Restores the props file before rethrowing, and clearing the flag keeps the
                // finally below from restoring it a second time. A failed restore here is only
                // logged, so the original error is the one thrown.
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                // restore soap client file from backup version before the failure is thrown
                if (isSoapClientPropsFileBackupSuccuss) {
                    try {
                        SearchIndexSetupFileHelper.copyFile(soapClientPropsBackupFile, soapClientPropsFile);
                        isSoapClientPropsFileBackupSuccuss = false;
                    }
                    catch (IOException ee) {
                        LOGGER.log(Level.WARNING, ee.getMessage(), ee);
                    }
                }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw e;
            }
            finally {
                // Runs after success and after failure, but acts only on the pass where the
                // counter equals indexTypeNum, because earlier passes still need the temp copy and
                // the altered props file. When an export fails, the counter is not incremented, so
                // this block does nothing on that pass.
                try {
                    // if import already executed, delete temp file and restore soap.client.props file
                    if (SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals(
                        SearchIndexSetupHelper.getParameter("indexTypeNum"))) {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "delete template file");
                        }
                        tempWCSearchXMLFile.delete();
                        if (isSoapClientPropsFileBackupSuccuss) {
                            SearchIndexSetupFileHelper.copyFile(soapClientPropsBackupFile, soapClientPropsFile);
                            isSoapClientPropsFileBackupSuccuss = false;
                        }
                    }
                }
                catch (IOException e) {
                    // An IOException from the restore ends the task as fatal. Because it is thrown
                    // from a finally block, it replaces any exception already on its way out of
                    // the catch above.
                    job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }
                    throw new SearchIndexSetupApplicationException("CWFSIS0023",
                        new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
                }
            }

            // now handle the search server application
            String searchWASProfileName = SearchIndexSetupHelper.getParameter("profileName");
            // Search server settings come from their own parameters. The admin user and password
            // are applied to wsadmin only when they are not null, while the WC calls always set
            // them.
            String searchWASApplicationName = SearchIndexSetupHelper
                .getParameter("searchWASApplicationName");
            String seachWASAdminUser = SearchIndexSetupHelper.getParameter("wasAdminUser");
            String searchWASAdminUserPwd = SearchIndexSetupHelper
                .getParameter("wasAdminUserPwd");
            LOGGER.log(Level.FINE, "profileName: " + searchWASProfileName);
            LOGGER.log(Level.FINE, "searchWASApplicationName: " + searchWASApplicationName);
            LOGGER.log(Level.FINE, "wasAdminUser: " + seachWASAdminUser);

            // Search extension file
            String sourceSearchSearchXML = searchSearchXMLEARPath;
            LOGGER.log(Level.FINE, "sourceSearchSearchXML: " + sourceSearchSearchXML);
            String tempSearchSearchXML = tempSearchSearchXMLFile.getAbsolutePath();
            LOGGER.log(Level.FINE, "tempSearchSearchXML: " + tempSearchSearchXML);

            // Backup soap.client.props file ahead of updating file
            String searchSoapClientProps = SearchIndexSetupHelper
                .getParameter("soapClientPropsSearch");
            // Second properties file, for the search server profile; it goes through the same
            // backup, set and restore steps as the first.
            File searchSoapClientPropsFile = new File(searchSoapClientProps);
            File searchSoapClientPropsBackupFile = new File(searchSoapClientProps + backupFileExt);

            SearchIndexSetupException updateSearchSoapClientPropsException = null;
            InputStream isSearchProps = null;
            OutputStream osSearchProps = null;
            try {
                // Keyed on the search counter, so the search backup is also taken only on the
                // first pass.
                if (SearchIndexSetupHelper.getParameter("searchSearchExtractAlready").equals("0")) {
                    SearchIndexSetupFileHelper.copyFile(searchSoapClientPropsFile, searchSoapClientPropsBackupFile);
                }
                // The flag is shared with the WC half and is set true again here, whether or not
                // this pass made the search backup.
                isSoapClientPropsFileBackupSuccuss = true;
            }
            catch (IOException e) {
                throw new SearchIndexSetupApplicationException("CWFSIS0023",
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            }

            try {
                Properties props = new Properties();
                isSearchProps = new FileInputStream(searchSoapClientPropsFile);
                props.load(isSearchProps);
                props.setProperty(requestTimeoutKey, requestTimeoutValue);
                // Opened after loading, for the same reason as above: opening the stream truncates
                // the file.
                osSearchProps = new FileOutputStream(searchSoapClientPropsFile);
                props.store(osSearchProps, "Set " + requestTimeoutKey + " to " + requestTimeoutValue);
            }
            catch (IOException e) {
                updateSearchSoapClientPropsException = new SearchIndexSetupApplicationException(
                    "CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            }
            finally {
                try {
                    if (isSearchProps != null) {
                        isSearchProps.close();
                    }
                    if (osSearchProps != null) {
                        osSearchProps.close();
                    }
                }
                catch (IOException e) {
                    updateSearchSoapClientPropsException = new SearchIndexSetupApplicationException(
                        "CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
                }
            }

            // restore soap.client.props file
            if (updateSearchSoapClientPropsException != null) {
                // Same restore-then-throw handling as for the WC props file, with a failed restore
                // replacing the update error.
                if (isSoapClientPropsFileBackupSuccuss) {
                    try {
                        SearchIndexSetupFileHelper.copyFile(searchSoapClientPropsBackupFile,
                            searchSoapClientPropsFile);
                        isSoapClientPropsFileBackupSuccuss = false;
                    }
                    catch (IOException e) {
                        updateSearchSoapClientPropsException = new SearchIndexSetupApplicationException(
                            "CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME,
                            e);
                    }
                }

                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw updateSearchSoapClientPropsException;
            }

            try {
                // export wc-search.xml file to temp dir
                LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_START", new String[] {}));
                // check if need to execute export
                if (SearchIndexSetupHelper.getParameter("searchSearchExtractAlready")
                    .equals("0")) {
                    try {
                        Project p = new Project();
                        p.setBasedir(formatURI(wasHome));
                        WsAdmin wsAdmin = new WsAdmin();
                        wsAdmin.setWasHome(formatURI(wasHome));
                        wsAdmin.setProject(p);
                        wsAdmin.setScript(formatURI(exportScript));
                        wsAdmin.setFailonerror(true);
                        // Null admin credentials are simply not passed to the task.
                        if (seachWASAdminUser != null) {
                            wsAdmin.setUser(seachWASAdminUser);
                        }
                        if (searchWASAdminUserPwd != null) {
                            wsAdmin.setPassword(searchWASAdminUserPwd);
                        }
                        wsAdmin.setProfileName(searchWASProfileName);
                        wsAdmin.setProperties(formatURI(jaclClassPath));

                        wsAdmin.createArg().setValue(searchWASApplicationName);
                        // The -ext path built at the top of the method, the same value as
                        // sourceSearchSearchXML.
                        wsAdmin.createArg().setValue(formatURI(searchSearchExtentionDir + wcSearchXML));
                        wsAdmin.createArg().setValue(formatURI(tempSearchSearchXML));

                        wsAdmin.execute();
                    }
                    catch (Exception e) {
                        SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                            "_ERR_EAR_FILE_EXPORT_FAILED", new Object[] { sourceSearchSearchXML,
                                e.getMessage() }, CLASSNAME, METHODNAME, e);
                        throw ex;
                    }
                }
                // increment the extract counter
                SearchIndexSetupHelper
                    .setParameter("searchSearchExtractAlready",
                        String.valueOf(Integer.parseInt(SearchIndexSetupHelper
                            .getParameter("searchSearchExtractAlready")) + 1));
                LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_END", new String[] {})
                    + SearchIndexSetupConstants.LINE_SEPARATOR);

                // update search server search xml file
                LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_START", new String[] {}));
                // Only core elements are removed from the search server file; its server entries
                // are left as they are.
                updateWCSearchXMLFileForSearch(tempSearchSearchXMLFile, masterCatalogIds);
                LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_END", new String[] {})
                    + SearchIndexSetupConstants.LINE_SEPARATOR);

                // deploy temp wc-xml to search extension dir - overwrite
                if (SearchIndexSetupHelper.getParameter("searchSearchExtractAlready")
                    .equals(SearchIndexSetupHelper.getParameter("indexTypeNum"))) {
                    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage(
                        "INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_START", new String[] {}));
                    try {
                        Project p = new Project();
                        p.setBasedir(formatURI(wasHome));
                        WsAdmin wsAdmin = new WsAdmin();
                        wsAdmin.setWasHome(formatURI(wasHome));
                        wsAdmin.setProject(p);
                        wsAdmin.setScript(formatURI(importScript));
                        wsAdmin.setFailonerror(true);
                        if (seachWASAdminUser != null) {
                            wsAdmin.setUser(seachWASAdminUser);
                        }
                        if (searchWASAdminUserPwd != null) {
                            wsAdmin.setPassword(searchWASAdminUserPwd);
                        }
                        wsAdmin.setProfileName(searchWASProfileName);
                        wsAdmin.setProperties(formatURI(jaclClassPath));

                        // Same argument order as the WC import, with the search application name
                        // and the search extension path.
                        wsAdmin.createArg().setValue(formatURI(wcHome));
                        wsAdmin.createArg().setValue(formatURI(wcUserInstallDir));
                        wsAdmin.createArg().setValue(instanceName);
                        wsAdmin.createArg().setValue(searchWASApplicationName);
                        wsAdmin.createArg().setValue("file"); // hard code to import from file
                        wsAdmin.createArg().setValue(formatURI(tempSearchSearchXML));
                        wsAdmin.createArg().setValue(formatURI(searchSearchExtentionDir + wcSearchXML));

                        wsAdmin.execute();
                    }
                    catch (Exception e) {
                        SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                            "_ERR_EAR_FILE_IMPORT_FAILED", new Object[] { sourceSearchSearchXML,
                                e.getMessage() }, CLASSNAME, METHODNAME, e);
                        throw ex;
                    }

                    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage(
                        "INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_END", new String[] {}));
                }
            }
            // set error status and rethrow
            catch (SearchIndexSetupException e) {
                // Unlike the WC half, this catch does not restore the props file itself. The
                // finally below restores it only when the search counter equals indexTypeNum.
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw e;
            }
            finally {
                // Same clean-up rule as the WC half, keyed on the search counter: the temp copy is
                // deleted and the search props file restored only on the importing pass.
                try {
                    // if import already executed, delete temp file and restore soap.client.props file
                    if (SearchIndexSetupHelper.getParameter("searchSearchExtractAlready")
                        .equals(SearchIndexSetupHelper.getParameter("indexTypeNum"))) {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "delete template file");
                        }
                        tempSearchSearchXMLFile.delete();
                        if (isSoapClientPropsFileBackupSuccuss) {
                            SearchIndexSetupFileHelper.copyFile(searchSoapClientPropsBackupFile,
                                searchSoapClientPropsFile);
                            isSoapClientPropsFileBackupSuccuss = false;
                        }
                    }
                }
                catch (IOException e) {
                    // A failed restore is reported as fatal and, being thrown from finally,
                    // replaces any exception already on its way out.
                    job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }
                    throw new SearchIndexSetupApplicationException("CWFSIS0023",
                        new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
                }
            }
        }

        // Reached only on normal completion, from either branch.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Update wc-search.xml file - remove CoreConfig tags and relative ServerConfig tags by Master Catalog IDs.
     * 
     * @param wcSearchXMLFile
     *            - WC Search XML file.
     * @param masterCatalogIds
     *            - Master Catalog IDs.
     * @exception SearchIndexSetupException
     *                exception occurs during the writing of xml
     */
    public void updateWCSearchXMLFile(File wcSearchXMLFile, List<String> masterCatalogIds)
        throws SearchIndexSetupException {
        // Builds the full removal list before touching the tree, because getElementsByTagName
        // returns live NodeLists whose indexes would shift if nodes were removed inside the loops.
        // masterCatalogIds must hold at least one entry: only its first element is checked for
        // "all", and an empty list throws IndexOutOfBoundsException.
        final String METHODNAME = "updateWCSearchXMLFile(File wcSearchXMLFile, List<String> masterCatalogIds)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { wcSearchXMLFile, masterCatalogIds });
        }

        Document wcSearchXMLFileDocument = SearchIndexSetupXMLHelper.loadXML(wcSearchXMLFile);
        Element element = wcSearchXMLFileDocument.getDocumentElement();
        // Tag names are matched with their _config: prefix as written, at any depth under the root
        // element.
        NodeList coreNodes = element.getElementsByTagName("_config:core");
        NodeList serverNodes = element.getElementsByTagName("_config:server");
        List<Element> deletedElements = new ArrayList<Element>();

        // remove all cores if Master Catalog IDs are "all"
        if (masterCatalogIds.get(0).equals("all")) {
            // add all core elements into deleted list
            for (int i = 0; i < coreNodes.getLength(); i++) {
                // With "all", every core is dropped whatever its name, along with every server
                // whose name contains an underscore; servers without an underscore stay.
                deletedElements.add((Element) coreNodes.item(i));
            }
            // add server elements whose name contains an underscore into deleted list
            for (int i = 0; i < serverNodes.getLength(); i++) {
                Element serverElement = (Element) serverNodes.item(i);
                String serverName = serverElement.getAttribute("name");
                if (serverName.contains(UNDERSCORE)) {
                    deletedElements.add(serverElement);
                }
            }
        }
        else {
            // keep the server names which are removed
            List<String> deletedServerNames = new ArrayList<String>();
            // update wc-search.xml file by Master Catalog IDs
            for (String masterCatalogId : masterCatalogIds) {
                // Matching is by substring, not equality. For ID 10001, a core named
                // MC_10001_CatalogEntry contains MC_10001_ and is dropped, while
                // MC_100011_CatalogEntry does not contain it and stays. A core with no name
                // attribute reads as an empty string and never matches.
                String coreName = PREFIX_MASTER_CATALOG + masterCatalogId;
                // remove core tags
                for (int i = 0; i < coreNodes.getLength(); i++) {
                    Element coreElement = (Element) coreNodes.item(i);
                    // add server name and core element into arrays
                    if (coreElement.getAttribute("name").contains(coreName + UNDERSCORE)) {
                        // The core's serverName is recorded so that its server element is dropped
                        // too; any server named by a dropped core is dropped, even if other cores
                        // still name it.
                        deletedServerNames.add(coreElement.getAttribute("serverName"));
                        deletedElements.add(coreElement);
                    }
                }
            }
            // remove server tags
            for (int i = 0; i < serverNodes.getLength(); i++) {
                Element serverElement = (Element) serverNodes.item(i);
                String serverName = serverElement.getAttribute("name");
                // A server is listed at most once, even when several dropped cores name it,
                // because each server element is visited once in this loop.
                if (deletedServerNames.contains(serverName)) {
                    deletedElements.add(serverElement);
                }
            }
        }
        // remove elements
        for (Element ele : deletedElements) {
            // Each element is detached from its own parent, so cores and servers nested under
            // different parents are handled alike.
            ele.getParentNode().removeChild(ele);
        }
        // The edited document overwrites the file it was loaded from; performExecute always passes
        // the temp copy.
        SearchIndexSetupXMLHelper.writeXmlFile(wcSearchXMLFileDocument, wcSearchXMLFile);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Reset Search search xml for Master_Catalog.
     * 
     * @param wcSearchXMLFile
     *            - WC Search XML file.
     * @param masterCatalogIds
     *            - Master Catalog IDs.
     * @exception SearchIndexSetupException
     *                exception occurs during the writing of xml
     */
    public void updateWCSearchXMLFileForSearch(File wcSearchXMLFile, List<String> masterCatalogIds)
        throws SearchIndexSetupException {
        // Leaves _config:server elements untouched, so a server entry remains even when all of its
        // cores are removed.
        final String METHODNAME = "updateWCSearchXMLFileForSearch(File wcSearchXMLFile, List<String> masterCatalogIds)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { wcSearchXMLFile, masterCatalogIds });
        }

        // Same removal as updateWCSearchXMLFile, but for core elements only. It has the same
        // requirement of a nonempty list and the same substring match on "MC_" plus the ID and an underscore.
        Document wcSearchXMLFileDocument = SearchIndexSetupXMLHelper.loadXML(wcSearchXMLFile);
        Element element = wcSearchXMLFileDocument.getDocumentElement();
        NodeList coreNodes = element.getElementsByTagName("_config:core");
        List<Element> deletedElements = new ArrayList<Element>();

        // remove all cores if Master Catalog IDs are "all"
        if (masterCatalogIds.get(0).equals("all")) {
            // add all core elements into deleted list
            for (int i = 0; i < coreNodes.getLength(); i++) {
                // With "all", every core element in the file is listed for removal, whatever its
                // name.
                deletedElements.add((Element) coreNodes.item(i));
            }
        }
        else {
            // update wc-search.xml file by Master Catalog IDs
            for (String masterCatalogId : masterCatalogIds) {
                String coreName = PREFIX_MASTER_CATALOG + masterCatalogId;
                // remove core tags
                for (int i = 0; i < coreNodes.getLength(); i++) {
                    Element coreElement = (Element) coreNodes.item(i);
                    // add core element into deleted list
                    if (coreElement.getAttribute("name").contains(coreName + UNDERSCORE)) {
                        deletedElements.add(coreElement);
                    }
                }
            }
        }
        // remove elements
        for (Element ele : deletedElements) {
            // Removal waits until the loops have finished, for the same live-NodeList reason as in
            // updateWCSearchXMLFile.
            ele.getParentNode().removeChild(ele);
        }
        SearchIndexSetupXMLHelper.writeXmlFile(wcSearchXMLFileDocument, wcSearchXMLFile);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Helper function to format uri
     * 
     * @param uri
     *            - uri to be formatted
     * @return formatted uri path
     */
    private String formatURI(String uri) {
        // replaceAll takes a regular expression, so the four-backslash literal is the pattern for
        // a single backslash; C:\WAS\bin becomes C:/WAS/bin. Forward slashes and all other
        // characters pass through unchanged, and a null argument throws NullPointerException.
        return uri.replaceAll("\\\\", "/");
    }
}
