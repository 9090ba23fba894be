/*
 * Turns on security for the search servers that host master catalog cores by editing
 * wc-search.xml, once for the WC application and once for the search application. performExecute
 * picks a path. In the toolkit it copies each workspace file into a temp directory, edits it there
 * and copies it back. Otherwise it exports the file from the deployed EAR with wsadmin, edits it,
 * and imports it back only on the pass where a per-application counter equals indexTypeNum. Around
 * that, it backs up soap.client.props, sets the SOAP request timeout to 0, and restores the
 * backup. updateWCSearchXMLFile does the XML edit that both paths share.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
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
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.Project;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class is used to enable Solr master catalog core security with given field values.
 */
public class ConfigWCforWCSearchXMLSolrSecurityTask extends
        ConfigWCforSolrCatalogEntryAbstractTask {

    // Copyright message
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    // Class name for logging purpose
    private static final String CLASSNAME = ConfigWCforWCSearchXMLSolrSecurityTask.class.getName();

    // Logger
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCforWCSearchXMLSolrSecurityTask.class);

    /**
     * Used both as the temp file name and as the text that String.replace strips from the EAR
     * paths to derive their directories, so every occurrence of it in those paths is removed, not
     * only the last.
     */
    private static String wcSearchXML = "wc-search.xml";
    private static String isCoreExistInXML = "IsCoreExistInXML";
    /**
     * Appended to the full soap.client.props path, so the backup sits next to the original, for
     * example soap.client.props.bak.
     */
    private static String backupFileExt = ".bak";
    /**
     * This key and value are written into each soap.client.props before any wsadmin call is made.
     */
    private static String requestTimeoutKey = "com.ibm.SOAP.requestTimeout";
    private static String requestTimeoutValue = "0";
    private static String serverName = "AdvancedConfiguration";
    /**
     * Joined with a master catalog id and UNDERSCORE to form the core-name fragment that
     * updateWCSearchXMLFile searches for; for example, id 10001 gives "MC_10001_".
     */
    private static final String PREFIX_MASTER_CATALOG = "MC_";
    private static final String UNDERSCORE = "_";
    private static final String SUFFIX_EXTENSION = "-ext";

    /**
     * This public constructor creates an instance of ConfigWCforWCSearchXMLSolrSecurityTask.
     */
    public ConfigWCforWCSearchXMLSolrSecurityTask() {
        super();
    }

    /**
     * This public method overrides method in base class to update the wc-search.xml of the WC
     * and search servers. In the toolkit, the wc-search.xml files in the workspace are updated
     * directly; otherwise the wc-search.xml is exported from the ear file (if not extracted
     * already), updated, and imported back once all index types have been processed.
     * 
     * @param job for ISearchIndexSetupJob.
     * @exception com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException
     *                for thrown SearchIndexSetupApplicationException.
     */
    @Override
    public void performExecute(final ISearchIndexSetupJob job)
            throws SearchIndexSetupException {
        // Passed to every exception built here, so the error reports this method as its origin.
        final String METHODNAME = "performExecute";
        // trace log start
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "performExecute");
        }

        // True only while the ".bak" file is known to hold a copy that can be restored. Each
        // restore sets it back to false so the same copy is not written twice, and the
        // search-server half reuses the same variable.
        boolean isSoapClientPropsFileBackupSuccuss = false;
        File soapClientPropsFile = null;
        File soapClientPropsBackupFile = null;

        // Get useful parameters
        List<String> masterCatalogIds = (List<String>) job
                .getData("masterCatalogIdList");

        // This path inside the WC EAR is the export source and the import target, and the WC
        // extension directory is derived from it.
        String wcSearchXMLEARPath = SearchIndexSetupHelper
                .getParameter("wcSearchXMLEARPath");
        String workspaceDirectory = SearchIndexSetupHelper
                .getParameter("workspaceWCdir");
        String tempDirectoryPath = SearchIndexSetupHelper
                .getParameter("tempdir");
        LOGGER.log(Level.FINE, new StringBuilder("tempDirectoryPath: ")
                .append(tempDirectoryPath).toString());
        String tempDirectoryPathSearch = SearchIndexSetupHelper
                .getParameter("tempdirSearch");
        LOGGER.log(Level.FINE, new StringBuilder("tempDirectoryPathSearch: ")
                .append(tempDirectoryPathSearch).toString());
        // Worked example: for "Search.war/WEB-INF/xml/config/wc-search.xml", removing the file
        // name leaves "Search.war/WEB-INF/xml/config/". Dropping the last character gives
        // "Search.war/WEB-INF/xml/config", and appending "-ext" and the separator gives
        // "Search.war/WEB-INF/xml/config-ext/".
        String wcSearchExtentionDir = wcSearchXMLEARPath
                .replace(wcSearchXML, "");
        // The character cut here is assumed to be the separator left after the file name was
        // removed. If the parameter was only the file name, the length is -1 and substring throws
        // StringIndexOutOfBoundsException.
        int lastCharIndex = wcSearchExtentionDir.length() - 1;
        wcSearchExtentionDir = wcSearchExtentionDir.substring(0, lastCharIndex);
        wcSearchExtentionDir = new StringBuilder(wcSearchExtentionDir).append(
                "-ext").append(File.separator).toString();
        LOGGER.log(Level.FINE, new StringBuilder("WC extension dir: ").append(
                wcSearchExtentionDir).toString());
        // The search application's path goes through the same derivation as the WC one just above.
        String searchSearchXMLEARPath = SearchIndexSetupHelper
                .getParameter("searchSearchXMLEARPath");
        String workspaceSearchDirectory = SearchIndexSetupHelper
                .getParameter("workspaceSearchdir");
        String searchSearchExtentionDir = searchSearchXMLEARPath.replace(
                wcSearchXML, "");
        int len = searchSearchExtentionDir.length() - 1;
        searchSearchExtentionDir = searchSearchExtentionDir
                .substring(0, len);
        searchSearchExtentionDir = new StringBuilder(searchSearchExtentionDir)
                .append("-ext").append(File.separator).toString();
        // Unlike the WC path, the search path is repointed into the "-ext" directory, so the
        // search export and import work on the extension copy of wc-search.xml.
        searchSearchXMLEARPath = new StringBuilder(searchSearchExtentionDir)
                .append(wcSearchXML).toString();
        LOGGER.log(Level.FINE, new StringBuilder("search server search directory: ").append(
                searchSearchExtentionDir).toString());
        // make sure tempdir exists
        File tempDirectoryFile = new File(tempDirectoryPath);
        // mkdirs also creates missing parents; its result is not checked, so a directory that
        // cannot be created shows up later as a failed copy or export.
        if (!tempDirectoryFile.exists()) {
            tempDirectoryFile.mkdirs();
        }

        File tempWCSearchXMLFile = new File(tempDirectoryFile, wcSearchXML);
        // clean up tempWCSearchXMLFile if exists
        if (tempWCSearchXMLFile.exists() && SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals("0")) {
            tempWCSearchXMLFile.delete();
        }

        // make sure tempSearchdir exists
        File tempDirectorySearchFile = new File(tempDirectoryPathSearch);
        if (!tempDirectorySearchFile.exists()) {
            tempDirectorySearchFile.mkdirs();
        }

        File tempSearchSearchXMLFile = new File(tempDirectorySearchFile, wcSearchXML);
        // clean up tempSearchSearchXMLFile if exists
        if (tempSearchSearchXMLFile.exists() && SearchIndexSetupHelper.getParameter("searchSearchExtractAlready").equals("0")) {
            tempSearchSearchXMLFile.delete();
        }

        // In the toolkit the files live in the workspace projects, so no wsadmin,
        // soap.client.props or pass counter is involved; every call edits the files directly.
        if (SearchIndexSetupHelper.isToolkit()) {
            // if toolkit is running in local, we create a toolkit project
            // and place the wc-search.xml in that project.
            // We need to configure it directly
            try {
                // step 0: copy current wc-search.xml from workspace to tempdir
                File workspaceDirectoryFile = new File(workspaceDirectory);
                // This path is resolved against the workspace directory, so the source is the
                // extension copy inside the WC project.
                String wcSearchExtentionPath = new StringBuilder(wcSearchExtentionDir).append(File.separator).append(wcSearchXML).toString();
                LOGGER.log(Level.FINE, new StringBuilder("wcSearchExtentionPath: ").append(
                        wcSearchExtentionPath).toString());
                File sourceWCSearchXMLFile = new File(workspaceDirectoryFile,
                        wcSearchExtentionPath);
                LOGGER.log(Level.FINE, new StringBuilder("sourceWCSearchXMLFile: ").append(
                        sourceWCSearchXMLFile).toString());
                // Any IOException from these copies is caught below and turned into CWFSIS0023
                // after the job is marked fatal.
                SearchIndexSetupFileHelper.copyFile(sourceWCSearchXMLFile,
                        tempWCSearchXMLFile);
 
                // step 1: update wcSearchXMLFile in tempdir and
                // copy current wc-search.xml back to workspace
                updateWCSearchXMLFile(tempWCSearchXMLFile, masterCatalogIds);
                // Overwrites the workspace file with the edited temp copy, so the change lands in
                // the project itself.
                SearchIndexSetupFileHelper.copyFile(tempWCSearchXMLFile,
                        sourceWCSearchXMLFile);

                // step 2: copy current search server wc-search.xml from workspace to tempdir
                File workspaceSearchDirectoryFile = new File(workspaceSearchDirectory);
                String searchSearchExtentionPath = new StringBuilder(searchSearchExtentionDir).append(File.separator).append(wcSearchXML).toString();
                LOGGER.log(Level.FINE, new StringBuilder("searchSearchExtentionPath: ").append(searchSearchExtentionPath).toString());
                File sourceSearchSearchXMLFile = new File(workspaceSearchDirectoryFile,
                        searchSearchExtentionPath);
                LOGGER.log(Level.FINE, new StringBuilder("sourceSearchSearchXMLFile: ").append(
                        sourceSearchSearchXMLFile).toString());
                // The search project's file is optional. When it is absent only the WC file is
                // changed, and the same temp file is reused for the second edit.
                if (sourceSearchSearchXMLFile.exists())
                {
                    SearchIndexSetupFileHelper.copyFile(sourceSearchSearchXMLFile,
                            tempWCSearchXMLFile);
     
                    // step 3: update wcSearchXMLFile in tempdir and
                    // copy current wc-search.xml back to workspace
                    updateWCSearchXMLFile(tempWCSearchXMLFile, masterCatalogIds);
                    SearchIndexSetupFileHelper.copyFile(tempWCSearchXMLFile,
                            sourceSearchSearchXMLFile);
                }
            } catch (IOException e) {
                // set status code to FAIL
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                // The status code is set before the throw, so the job is already marked failed
                // when the caller sees the exception.
                throw new SearchIndexSetupApplicationException("CWFSIS0023",
                        new Object[] { e.getMessage() }, CLASSNAME,
                        METHODNAME, e);
            } catch (SearchIndexSetupException e) {
                // set status code to FAIL
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                // Errors from updateWCSearchXMLFile, such as an invalid master catalog id, are
                // rethrown as they are, not wrapped.
                throw e;
            } finally {
                // clean up tempWCSearchXMLFile
                tempWCSearchXMLFile.delete();
            }
        } else {
            // Headless path: this properties file belongs to the WC profile, and its backup is the
            // same path with ".bak" appended.
            String soapClientProps = SearchIndexSetupHelper.getParameter("soapClientProps");
            soapClientPropsFile = new File(soapClientProps);
            soapClientPropsBackupFile = new File(new StringBuilder(soapClientProps).append(backupFileExt).toString());
            // It is a headless server task. Certain parameters must be
            // valid
            String wasHome = SearchIndexSetupHelper.getParameter("wasHome");
            String wcHome = SearchIndexSetupHelper.getParameter("wcHome");
            String wcUserInstallDir = SearchIndexSetupHelper
                    .getParameter("wcUserHome");
            String jaclClassPath = SearchIndexSetupHelper
                    .getParameter("jaclClasspath");
            String exportScript = SearchIndexSetupHelper
                    .getParameter("exportEARFileJacl");
            String importScript = SearchIndexSetupHelper
                    .getParameter("updateEARJacl");
            String wasAdmin = SearchIndexSetupHelper.getParameter("wasuser");
            String wasAdminPwd = SearchIndexSetupHelper
                    .getParameter("wasuserpwd");
            String wasProfileName = SearchIndexSetupHelper
                    .getParameter("wasProfileName");
            String wasApplicationName = SearchIndexSetupHelper
                    .getParameter("wasApplicationName");
            // The instance name is passed only to the import script.
            String instanceName = SearchIndexSetupHelper.getInstanceName();

            LOGGER.log(Level.FINE, new StringBuilder("wasHome: ").append(
                    wasHome).toString());
            LOGGER.log(Level.FINE, new StringBuilder("wcHome: ")
                    .append(wcHome).toString());
            LOGGER.log(Level.FINE, new StringBuilder("wcUserHome: ").append(
                    wcUserInstallDir).toString());
            LOGGER.log(Level.FINE, new StringBuilder("jaclClasspath: ").append(
                    jaclClassPath).toString());
            LOGGER.log(Level.FINE, new StringBuilder("exportEARFileJacl: ")
                    .append(exportScript).toString());
            LOGGER.log(Level.FINE, new StringBuilder("updateEARJacl: ").append(
                    importScript).toString());
            LOGGER.log(Level.FINE, new StringBuilder("wasuser: ")
                    .append(wasAdmin).toString());
            LOGGER.log(Level.FINE, new StringBuilder("wasProfileName: ")
                    .append(wasProfileName).toString());
            LOGGER.log(Level.FINE, new StringBuilder("wasApplicationName: ")
                    .append(wasApplicationName).toString());
            LOGGER.log(Level.FINE, new StringBuilder("instance: ").append(
                    instanceName).toString());

            // The WC source is the path inside the EAR itself, not the "-ext" directory built
            // above.
            String sourceWCSearchXML = wcSearchXMLEARPath;
            LOGGER.log(Level.FINE, new StringBuilder("sourceWCSearchXML: ").append(
                    sourceWCSearchXML).toString());
            // An absolute path is passed, so the wsadmin scripts write and read the same temp file
            // that Java edits.
            String tempWCSearchXML = tempWCSearchXMLFile.getAbsolutePath();
            LOGGER.log(Level.FINE, new StringBuilder("tempWCSearchXML: ").append(
                    tempWCSearchXML).toString());

            // step 0: backup current soap.client.props file into file with
            // ".bak" extension
            try {
                // The backup has to exist before the properties file is rewritten. The flag
                // records that a restore is possible, and every restore below depends on it.
                // Only the first pass takes the backup. Later passes keep it, because the file has
                // already been changed by then.
                if (SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals("0")) {
                    // Overwrites any earlier ".bak" file with the current, unchanged properties.
                    SearchIndexSetupFileHelper.copyFile(soapClientPropsFile, soapClientPropsBackupFile);
                }
                isSoapClientPropsFileBackupSuccuss = true;
            } catch (IOException e) {
                throw new SearchIndexSetupApplicationException("CWFSIS0023",
                        new Object[] { e.getMessage() }, CLASSNAME,
                        METHODNAME, e);
            }

            // step 0.1: update the property of com.ibm.SOAP.requestTimeout to 0 so that the command to import ear to servers will not timeout.
            SearchIndexSetupException updateSoapClientPropsException = null;
            InputStream isProps = null;
            OutputStream osProps = null;
            try {
                // Properties.store rewrites the whole file with its own header comment and a
                // timestamp line. Any comments and key order from the original file are lost until
                // the backup is copied back.
                Properties props = new Properties();
                isProps = new FileInputStream(soapClientPropsFile);
                props.load(isProps);
                props.setProperty(requestTimeoutKey, requestTimeoutValue);
                osProps = new FileOutputStream(soapClientPropsFile);
                props.store(osProps, new StringBuilder("Set ").append(requestTimeoutKey)
                        .append(" to ").append(requestTimeoutValue).toString());
            } catch (IOException e) {
                // The error is kept rather than thrown, so the finally block closes both streams
                // first and the restore below can still run.
                updateSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023",
                                new Object[] {e.getMessage()}, CLASSNAME,
                                METHODNAME, e);
            } finally {
                try {
                    if (isProps != null) {
                        isProps.close();
                    }
                    if (osProps != null) {
                        osProps.close();
                    }
                } catch (IOException e) {
                    // A close failure replaces any load or store error recorded above, so only the
                    // last error is reported.
                    updateSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023",
                                         new Object[] {e.getMessage()}, CLASSNAME,
                                         METHODNAME, e);
                }
            }
            
            // This failure happens before the pass counter is raised, so the counter keeps its
            // value and no export has run in this pass.
            if (updateSoapClientPropsException != null) {
                // When exception during update soap.client.props, but the backup was successfully, we copy the backup version content to the original file.
                if (isSoapClientPropsFileBackupSuccuss) {
                    try {
                        SearchIndexSetupFileHelper.copyFile(soapClientPropsBackupFile, soapClientPropsFile);
                        isSoapClientPropsFileBackupSuccuss = false;
                    } catch (IOException e) {
                        updateSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023",
                                new Object[] {e.getMessage()}, CLASSNAME,
                                METHODNAME, e);
                    }
                }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, "performExecute");
                }
                // If the restore itself failed, the exception thrown is the restore's IOException
                // wrapped, not the original update error.
                throw updateSoapClientPropsException;
            }
            
            // step 1: export EAR file wcSearchXML
            try {
                //  Log info for export
                LOGGER.log(Level.INFO, SearchIndexSetupStringHelper
                        .getLocalizedMessage(
                                "INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_START",
                                new String[0]));

                // Check if it is extracted already if not, extract.
                if (SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals("0")) {
                    try {
                        // The Ant Project only gives the WebSphere WsAdmin task a base directory;
                        // the task runs the export script with the WC profile and credentials.
                        Project p = new Project();
                        p.setBasedir(formatURI(wasHome));
                        WsAdmin wsAdmin = new WsAdmin();
                        wsAdmin.setWasHome(formatURI(wasHome));
                        wsAdmin.setProject(p);
                        wsAdmin.setScript(formatURI(exportScript));
                        // With failonerror set, a failing script makes the Ant task throw instead
                        // of returning quietly, so the catch below sees it.
                        wsAdmin.setFailonerror(true);
                        wsAdmin.setUser(wasAdmin);
                        wsAdmin.setPassword(wasAdminPwd);
                        wsAdmin.setProfileName(wasProfileName);
                        wsAdmin.setProperties(formatURI(jaclClassPath));
                        // The script receives three arguments in this order: the application name,
                        // the file path inside the EAR, and the temp file to write.
                        wsAdmin.createArg().setValue(wasApplicationName);
                        wsAdmin.createArg().setValue(
                                formatURI(sourceWCSearchXML));
                        wsAdmin.createArg().setValue(
                                formatURI(tempWCSearchXML));

                        wsAdmin.execute();
                    } catch (Exception e) {
                        // Any exception, runtime ones included, becomes
                        // _ERR_EAR_FILE_EXPORT_FAILED, which the outer catch handles like any
                        // other setup failure.
                        SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                                "_ERR_EAR_FILE_EXPORT_FAILED",
                                new Object[] { 
                                    sourceWCSearchXML, 
                                    e.getMessage() },
                                CLASSNAME, METHODNAME, e);
                        throw ex;
                    }
                }
                // Increment the number of times wcSearchExtractAlready has been processed
                SearchIndexSetupHelper.setParameter("wcSearchExtractAlready", String.valueOf(Integer.parseInt
                        (SearchIndexSetupHelper.getParameter("wcSearchExtractAlready")) + 1));

                // Log end of export and start of update
                LOGGER.log(Level.INFO,
                        new StringBuilder(SearchIndexSetupStringHelper
                                .getLocalizedMessage(
                                        "INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_END",
                                        new String[0]))
                                .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                .toString());
                // The counter was raised just above, before the edit, and it is compared as text
                // with indexTypeNum. A non-numeric counter makes parseInt throw
                // NumberFormatException, which the outer catch does not handle, although the
                // finally block still runs.
                LOGGER.log(Level.INFO, SearchIndexSetupStringHelper
                        .getLocalizedMessage(
                                "INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_START",
                                new String[0]));

                // Update wcSearchXML
                updateWCSearchXMLFile(tempWCSearchXMLFile, masterCatalogIds);

                // Log end of update
                LOGGER.log(Level.INFO,
                        new StringBuilder(SearchIndexSetupStringHelper
                                .getLocalizedMessage(
                                        "INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_END",
                                        new String[0]))
                                .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                .toString());

                // Check if update is finished
                if (SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals(SearchIndexSetupHelper.getParameter("indexTypeNum"))) {

                    // Trace with indexTypeNum "3": pass 1 sees counter 0, exports, raises it to 1
                    // and edits. Pass 2 skips the export, raises it to 2 and edits the same file
                    // again. Pass 3 raises it to 3, edits, matches "3" and imports. The finally
                    // block then deletes the temp file and restores the properties.
                    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper
                            .getLocalizedMessage(
                                    "INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_START",
                                    new String[0]));

                    // Update WC with new wc-search.xml
                    try {
                        // The WC import uses the same profile, credentials and classpath as the
                        // export, but runs the update script.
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
                        // The import script takes seven arguments in this order: WC home, WC user
                        // home, instance, application name, the literal "file", the edited temp
                        // file, and its target path inside the EAR.
                        wcAdmin.createArg().setValue(formatURI(wcHome));
                        wcAdmin.createArg().setValue(
                                formatURI(wcUserInstallDir));
                        wcAdmin.createArg().setValue(instanceName);
                        wcAdmin.createArg().setValue(wasApplicationName);
                        wcAdmin.createArg().setValue("file"); // hardcoded
                        wcAdmin.createArg().setValue(
                                formatURI(tempWCSearchXML));
                        wcAdmin.createArg().setValue(
                                formatURI(sourceWCSearchXML));

                        // Runs only on the final pass, so all earlier edits reach the server in a
                        // single import.
                        wcAdmin.execute();
                    } catch (Exception e) {
                        // Any import failure is reported under the EAR path, not the temp file
                        // path.
                        SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                                "_ERR_EAR_FILE_IMPORT_FAILED",
                                new Object[] { 
                                    sourceWCSearchXML, 
                                    e.getMessage() },
                                CLASSNAME, METHODNAME, e);
                        throw ex;
                    }
                    // Log
                    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper
                            .getLocalizedMessage(
                                    "INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_END",
                                    new String[0]));
                }
            } catch (SearchIndexSetupException e) {
                // set status code to FAIL
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                // restore soap client file from backup version before the failure is thrown
                if (isSoapClientPropsFileBackupSuccuss) {
                    // On a failure in any pass, final or not, the WC properties are restored at
                    // once. A failed restore is only logged, so the original setup error is still
                    // what gets thrown.
                    try {
                        SearchIndexSetupFileHelper.copyFile(soapClientPropsBackupFile, soapClientPropsFile);
                        isSoapClientPropsFileBackupSuccuss = false;
                    } catch (IOException ee) {
                        LOGGER.log(Level.WARNING, ee.getMessage(), ee);
                    }
                }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, "performExecute");
                }
                // The finally block below still runs after this throw and can replace this
                // exception if its own cleanup fails.
                throw e;
            }  finally {
                // The flag was already reset if the catch above restored the file, so a failing
                // final pass deletes the temp file here but does not copy the backup a second
                // time.
                try
                {
                    // Cleanup happens only on the final pass. On earlier passes the temporary file
                    // and the changed soap client properties are kept on purpose, because later
                    // passes reuse them. Until the last index type is processed or a pass fails,
                    // the profile keeps the timeout of 0; the ".bak" file remains in place.
                    if (SearchIndexSetupHelper.getParameter(
                            "wcSearchExtractAlready").equals(
                            SearchIndexSetupHelper.getParameter("indexTypeNum"))) {
                         if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                                        CLASSNAME, "performExecute", "delete template file");
                         }
                         // clean up tempWCSearchXMLFile
                         tempWCSearchXMLFile.delete();
                        
                        // restore soap client file from backup version if necessary
                        if (isSoapClientPropsFileBackupSuccuss) {
                            // On the final pass this puts the original timeout back in the WC
                            // profile's properties.
                            SearchIndexSetupFileHelper.copyFile(soapClientPropsBackupFile, soapClientPropsFile);
                            isSoapClientPropsFileBackupSuccuss = false;
                        }
                    }                    
                } catch (IOException ee) {
                    // set status code to FAIL
                    job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, "performExecute");
                    }
                    // An exception thrown from a finally block discards whatever the try or catch
                    // was throwing, so a cleanup failure hides an earlier export or import error.
                    throw new SearchIndexSetupApplicationException("CWFSIS0023",
                            new Object[] { ee.getMessage() }, CLASSNAME,
                            METHODNAME, ee);                    
                }
            }
            
            // The search server uses its own profile, application and admin credentials, read from
            // different parameter names than the WC ones.
            String searchWASProfileName = SearchIndexSetupHelper
            .getParameter("profileName");
            String searchWASApplicationName = SearchIndexSetupHelper
            .getParameter("searchWASApplicationName");
            String searchWASAdminUser = SearchIndexSetupHelper
            .getParameter("wasAdminUser");
            // The admin user and password may be null; the wsadmin calls below set them only when
            // they are present.
            String searchWASAdminUserPwd = SearchIndexSetupHelper
            .getParameter("wasAdminUserPwd");

            LOGGER.log(Level.FINE, new StringBuilder("profileName: ")
                    .append(searchWASProfileName).toString());
            LOGGER.log(Level.FINE, new StringBuilder("searchWASApplicationName: ").append(
                    searchWASApplicationName).toString());
            LOGGER.log(Level.FINE, new StringBuilder("wasAdminUser: ")
                    .append(searchWASAdminUser).toString());

            // This is the "-ext" path built near the top, and it is used in the error messages of
            // the search export and import.
            String sourceSearchSearchXML = searchSearchXMLEARPath;
            LOGGER.log(Level.FINE, new StringBuilder("sourceSearchSearchXML: ").append(
                    sourceSearchSearchXML).toString());
            String tempSearchSearchXML = tempSearchSearchXMLFile.getAbsolutePath();
            LOGGER.log(Level.FINE, new StringBuilder("tempSearchSearchXML: ").append(
                    tempSearchSearchXML).toString());

            // soap.client.props file of the search server profile and its backup
            String searchSoapClientProps = SearchIndexSetupHelper.getParameter("soapClientPropsSearch");
            // This is the search profile's soap.client.props; it gets its own ".bak" backup and
            // the same timeout edit as the WC file.
            File searchSoapClientPropsFile = new File(searchSoapClientProps);
            File searchSoapClientPropsBackupFile = new File(new StringBuilder(searchSoapClientProps).append(backupFileExt).toString());

            // step 0: backup current soap.client.props file into file with
            // ".bak" extension
            try {
                // Only the first pass takes the backup. Later passes keep it, because the file has
                // already been changed by then.
                if (SearchIndexSetupHelper.getParameter("searchSearchExtractAlready").equals("0")) {
                    // The first search pass is decided by the search counter, so the WC and search
                    // backups are taken independently.
                    SearchIndexSetupFileHelper.copyFile(searchSoapClientPropsFile, searchSoapClientPropsBackupFile);
                }
                // The flag is reused for the search server. It was already reset to false when the
                // WC file was restored on its last pass, or it stays true from an earlier pass, so
                // its value here follows only from this step succeeding.
                isSoapClientPropsFileBackupSuccuss = true;
            } catch (IOException e) {
                throw new SearchIndexSetupApplicationException("CWFSIS0023",
                        new Object[] { e.getMessage() }, CLASSNAME,
                        METHODNAME, e);
            }

            // step 0.1: update the property of com.ibm.SOAP.requestTimeout to 0 so that the command to import ear to servers will not timeout.
            SearchIndexSetupException updateSearchSoapClientPropsException = null;
            InputStream isSearchProps = null;
            OutputStream osSearchProps = null;
            try {
                // This makes the same whole-file rewrite as for the WC profile, here on the search
                // profile's properties.
                Properties props = new Properties();
                isSearchProps = new FileInputStream(searchSoapClientPropsFile);
                props.load(isSearchProps);
                props.setProperty(requestTimeoutKey, requestTimeoutValue);
                osSearchProps = new FileOutputStream(searchSoapClientPropsFile);
                props.store(osSearchProps, new StringBuilder("Set ").append(requestTimeoutKey)
                        .append(" to ").append(requestTimeoutValue).toString());
            } catch (IOException e) {
                // As on the WC side, the error is kept until the streams are closed, and a close
                // failure replaces it.
                updateSearchSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023",
                                new Object[] {e.getMessage()}, CLASSNAME,
                                METHODNAME, e);
            } finally {
                try {
                    if (isSearchProps != null) {
                        isSearchProps.close();
                    }
                    if (osSearchProps != null) {
                        osSearchProps.close();
                    }
                } catch (IOException e) {
                    updateSearchSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023",
                                         new Object[] {e.getMessage()}, CLASSNAME,
                                         METHODNAME, e);
                }
            }

            // On a failed update the search properties are restored from the backup, and the
            // counter has not been raised yet.
            if (updateSearchSoapClientPropsException != null) {
                // When exception during update soap.client.props, but the backup was successfully, we copy the backup version content to the original file.
                if (isSoapClientPropsFileBackupSuccuss) {
                    try {
                        SearchIndexSetupFileHelper.copyFile(searchSoapClientPropsBackupFile, searchSoapClientPropsFile);
                        isSoapClientPropsFileBackupSuccuss = false;
                    } catch (IOException e) {
                        updateSearchSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023",
                                new Object[] {e.getMessage()}, CLASSNAME,
                                METHODNAME, e);
                    }
                }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, "performExecute");
                }
                // Returns the error without touching the search temp file.
                throw updateSearchSoapClientPropsException;
            }

            // step 1: export EAR file wcSearchXML
            try {
                //  Log info for export
                LOGGER.log(Level.INFO, SearchIndexSetupStringHelper
                        .getLocalizedMessage(
                                "INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_START",
                                new String[0]));

                // Check if it is extracted already if not, extract.
                if (SearchIndexSetupHelper.getParameter("searchSearchExtractAlready").equals("0")) {
                    // The export uses the search profile and the search application name; the
                    // arguments are in the same order as the WC export.
                    try {
                        Project p = new Project();
                        p.setBasedir(formatURI(wasHome));
                        WsAdmin wsAdmin = new WsAdmin();
                        wsAdmin.setWasHome(formatURI(wasHome));
                        wsAdmin.setProject(p);
                        wsAdmin.setScript(formatURI(exportScript));
                        wsAdmin.setFailonerror(true);
                        // Unlike the WC calls, the credentials are set only when they are not
                        // null, so a null value leaves the task's own default in place.
                        if (searchWASAdminUser != null) {
                            wsAdmin.setUser(searchWASAdminUser);
                        }
                        if (searchWASAdminUserPwd != null) {
                            wsAdmin.setPassword(searchWASAdminUserPwd);
                        }                        
                        wsAdmin.setProfileName(searchWASProfileName);
                        wsAdmin.setProperties(formatURI(jaclClassPath));
                        wsAdmin.createArg().setValue(searchWASApplicationName);
                        // This rebuilds the same "-ext" EAR path as searchSearchXMLEARPath.
                        wsAdmin.createArg().setValue(
                                formatURI(new StringBuilder(searchSearchExtentionDir).append(wcSearchXML).toString()));
                        wsAdmin.createArg().setValue(
                                formatURI(tempSearchSearchXML));

                        wsAdmin.execute();
                    } catch (Exception e) {
                        SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                                "_ERR_EAR_FILE_EXPORT_FAILED",
                                new Object[] { 
                                    sourceSearchSearchXML, 
                                    e.getMessage() },
                                CLASSNAME, METHODNAME, e);
                        throw ex;
                    }
                }
                // Increment the number of times searchSearchExtractAlready has been processed
                SearchIndexSetupHelper.setParameter("searchSearchExtractAlready", String.valueOf(Integer.parseInt
                        (SearchIndexSetupHelper.getParameter("searchSearchExtractAlready")) + 1));

                // Log end of export and start of update
                LOGGER.log(Level.INFO,
                        new StringBuilder(SearchIndexSetupStringHelper
                                .getLocalizedMessage(
                                        "INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_END",
                                        new String[0]))
                                .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                .toString());
                // The search counter is raised before this edit and is checked against the same
                // indexTypeNum as the WC counter, so both applications import on the same pass.
                LOGGER.log(Level.INFO, SearchIndexSetupStringHelper
                        .getLocalizedMessage(
                                "INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_START",
                                new String[0]));

                // Update wcSearchXML
                updateWCSearchXMLFile(tempSearchSearchXMLFile, masterCatalogIds);

                // Log end of update
                LOGGER.log(Level.INFO,
                        new StringBuilder(SearchIndexSetupStringHelper
                                .getLocalizedMessage(
                                        "INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_END",
                                        new String[0]))
                                .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                .toString());

                // Check if update is finished
                if (SearchIndexSetupHelper.getParameter("searchSearchExtractAlready").equals(SearchIndexSetupHelper.getParameter("indexTypeNum"))) {

                    // Runs once, on the pass where the search counter equals indexTypeNum.
                    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper
                            .getLocalizedMessage(
                                    "INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_START",
                                    new String[0]));

                    // Update search server with new wc-search.xml
                    try {
                        Project p = new Project();
                        p.setBasedir(formatURI(wasHome));
                        WsAdmin wsAdmin = new WsAdmin();
                        wsAdmin.setWasHome(formatURI(wasHome));
                        wsAdmin.setProject(p);
                        wsAdmin.setScript(formatURI(importScript));
                        wsAdmin.setFailonerror(true);
                        if (searchWASAdminUser != null) {
                            wsAdmin.setUser(searchWASAdminUser);
                        }
                        if (searchWASAdminUserPwd != null) {
                            wsAdmin.setPassword(searchWASAdminUserPwd);
                        }
                        wsAdmin.setProfileName(searchWASProfileName);
                        wsAdmin.setProperties(formatURI(jaclClassPath));
                        // The search import takes the same seven arguments as the WC import, with
                        // the search application name and the "-ext" path in place of the WC
                        // values.
                        wsAdmin.createArg().setValue(formatURI(wcHome));
                        wsAdmin.createArg().setValue(
                                formatURI(wcUserInstallDir));
                        wsAdmin.createArg().setValue(instanceName);
                        wsAdmin.createArg().setValue(searchWASApplicationName);
                        wsAdmin.createArg().setValue("file"); // hardcoded
                        wsAdmin.createArg().setValue(
                                formatURI(tempSearchSearchXML));
                        wsAdmin.createArg().setValue(
                                formatURI(new StringBuilder(searchSearchExtentionDir).append(wcSearchXML).toString()));

                        // The WC application has already been imported by this point on the final
                        // pass, so a failure here leaves the WC side updated.
                        wsAdmin.execute();
                    } catch (Exception e) {
                        SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                                "_ERR_EAR_FILE_IMPORT_FAILED",
                                new Object[] { 
                                    sourceSearchSearchXML, 
                                    e.getMessage() },
                                CLASSNAME, METHODNAME, e);
                        throw ex;
                    }
                    // Log
                    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper
                            .getLocalizedMessage(
                                    "INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_END",
                                    new String[0]));
                }
            } catch (SearchIndexSetupException e) {
                // set status code to FAIL
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                // This catch restores no backup. The search properties are restored only by the
                // finally block, and only when the search counter has reached indexTypeNum.
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, "performExecute");
                }
                throw e;
            }  finally {
                try
                {
                    // Cleanup follows the same final-pass rule as on the WC side, here tested
                    // against the search counter.
                    if (SearchIndexSetupHelper.getParameter(
                            "searchSearchExtractAlready").equals(
                            SearchIndexSetupHelper.getParameter("indexTypeNum"))) {
                         if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                                        CLASSNAME, "performExecute", "delete template file");
                         }
                         // clean up tempSearchSearchXMLFile
                         tempSearchSearchXMLFile.delete();
                        
                        // restore soap client file from backup version if necessary
                        if (isSoapClientPropsFileBackupSuccuss) {
                            // Copies the original search properties back and resets the shared
                            // flag.
                            SearchIndexSetupFileHelper.copyFile(searchSoapClientPropsBackupFile, searchSoapClientPropsFile);
                            isSoapClientPropsFileBackupSuccuss = false;
                        }
                    }                    
                } catch (IOException ee) {
                    // set status code to FAIL
                    job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, "performExecute");
                    }
                    // This replaces any exception that was being thrown from the try or catch
                    // above.
                    throw new SearchIndexSetupApplicationException("CWFSIS0023",
                            new Object[] { ee.getMessage() }, CLASSNAME,
                            METHODNAME, ee);                            
                }
            }
        }

        // trace log end
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Reached only when every step of the chosen path has succeeded.
            LOGGER.exiting(CLASSNAME, "performExecute");
        }
    }

    /**
     * This public method is used to updated the XML config file of Search server for master catalog
     * ids.
     * 
     * @param wcSearchXMLFile the File object of wcSearchXMLFile.
     * @param masterCatalogIds the List of master catalog ids.
     */
    public void updateWCSearchXMLFile(File wcSearchXMLFile,
            List<String> masterCatalogIds) throws SearchIndexSetupException {
        // The full signature is used as the logged method name for tracing and for exceptions.
        final String METHODNAME = "updateWCSearchXMLFile(File wcSearchXMLFile, List<String> masterCatalogIds)";
        // trace log start
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    wcSearchXMLFile, masterCatalogIds });
        }
        // Read once, so the trace check does not repeat inside the server loop.
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        Document wcSearchXMLFileDocument = SearchIndexSetupXMLHelper
                .loadXML(wcSearchXMLFile);
        // get Document root element node
        Element element = wcSearchXMLFileDocument.getDocumentElement();
        // getElementsByTagName matches the qualified tag name, so the "_config" prefix must be
        // written exactly so in the file. Both lists include matches at any depth under the root.
        NodeList coreNodes = element.getElementsByTagName("_config:core");
        NodeList serverNodes = element.getElementsByTagName("_config:server");
        // The same user and password go to every server that is switched on.
        String searchServerUser = SearchIndexSetupHelper.getParameter("searchServerUser");
        String searchServerPassword = SearchIndexSetupHelper.getParameter("searchServerPassword");

        // A set, so a server hosting several matched cores, or listed under duplicate ids, is
        // edited once.
        Set<String> enableSecurityServerNames = new HashSet<String>();
        for (String masterCatalogId : masterCatalogIds) {
            // Every id is checked before the document is written. An invalid id throws and leaves
            // the file on disk unchanged, because the write-back is the last step.
            if (!SearchIndexSetupDatabaseHelper.isMasterCatalog(masterCatalogId)) {
                throw new SearchIndexSetupApplicationException(
                        "_ERR_MASTER_CATALOG_ID_INVALID",
                        new Object[] { masterCatalogId }, CLASSNAME, METHODNAME);
            }
            // For id 10001 this gives "MC_10001", and the check below adds the underscore.
            String coreName = new StringBuilder(PREFIX_MASTER_CATALOG).append(masterCatalogId).toString();
            for (int i = 0; i < coreNodes.getLength(); i++) {
                Element coreElement = (Element) coreNodes.item(i);
                // This is a substring match on "MC_" plus the id and an underscore, so "MC_10001_"
                // does not match a core named "MC_100011_CatalogEntry" of another catalog.
                if (coreElement.getAttribute("name").contains(coreName + UNDERSCORE)) {
                    // DOM getAttribute returns an empty string when the attribute is missing, so a
                    // core without serverName adds "" to the set.
                    enableSecurityServerNames.add(coreElement.getAttribute("serverName"));
                }
            }
        }

        // Only servers hosting a matched core are changed. With an empty id list nothing matches,
        // but the document is still written back after this loop.
        for (int i = 0; i < serverNodes.getLength(); i++) {
            Element serverElement = (Element) serverNodes.item(i);
            String serverName = serverElement.getAttribute("name");
            if (enableSecurityServerNames.contains(serverName)) {
                if (traceEnabled) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                            new StringBuilder("server name: ").append(serverName)
                            .append(" user: ").append(searchServerUser).toString());
                }
                // now enable master catalog core security for the given master catalog core names
                NodeList commonHttpNodes = serverElement.getElementsByTagName("_config:common-http");
                // Only the first common-http element under the server is changed; a server without
                // one is skipped silently.
                if (commonHttpNodes.getLength() > 0) {
                    Element commonHttpElement = (Element) commonHttpNodes.item(0);
                    // Setting these attributes overwrites existing values, so running the edit
                    // again on an already-edited file gives the same result.
                    commonHttpElement.setAttribute("securityEnabled", "true");
                    commonHttpElement.setAttribute("adminUserId", searchServerUser);
                    commonHttpElement.setAttribute("adminUserPassword", searchServerPassword);
                }
            }
        }
        // write back to xml
        SearchIndexSetupXMLHelper.writeXmlFile(wcSearchXMLFileDocument,
                wcSearchXMLFile);

        // trace log end
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Formats assigned uri to correct string, replace backward slash with forward slash for URI
     * parsable.
     * 
     * @param uri the target path to be formatted
     * @return string of new path
     */
    private String formatURI(final String uri) {
        // The regex "\\\\" matches one literal backslash, so "C:\WAS\bin" becomes "C:/WAS/bin". A
        // null argument throws NullPointerException.
        return uri.replaceAll("\\\\", "/");
    }
}
