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
 * A WebSphere Commerce Search Index Setup execution task for copying Solr core
 * configuration files</br>
 * This task copies the files from the template update directory to each Solr core
 * directory and each Solr core workspace directory.
 * 
 * 
 */
public class ConfigSolrCoresUpdateCatalogEntryCopySolrCoreFilesTask extends ConfigSolrCoresCatalogEntryAbstractTask {
    private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    /** Class name */
    private static final String CLASSNAME = ConfigSolrCoresUpdateCatalogEntryCopySolrCoreFilesTask.class.getName();

    /** Logger for this class */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ConfigSolrCoresUpdateCatalogEntryCopySolrCoreFilesTask.class);

    private static final String DIRECTORY_CONF = "conf";

    private static final String DIRECTORY_LOCALE = "locale";

    private static final String DIRECTORY_UNSTRUCTURED = "unstructured";

    private static final String DIRECTORY_DATABASE = "database";

    /**
     * @param baseDirectory
     *            - base directory, could be Solr Core directory or Solr Core Workspace directory
     * @param fileTemplateCoreDirectory
     *            - directory where all the template files are placed
     * @param language
     *            - language
     * @param job
     *            - job for execution status code update
     * @param isInWorkSpace
     *            - flag that indicate whether is workspace
     * @throws SearchIndexSetupException
     */
    private void copyFilesToBase(File baseDirectory, File fileTemplateCoreDirectory, String language,
            ISearchIndexSetupJob job, boolean isInWorkSpace) throws SearchIndexSetupException {
        final String METHODNAME = "(File baseDirectory, File fileTemplateCoreDirectory, String language, ISearchIndexSetupJob job, boolean isInWorkSpace)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { baseDirectory, fileTemplateCoreDirectory, language,
                    isInWorkSpace });
        }

        // Core structured directories
        File fileSolrCoreConfDirectory = new File(baseDirectory, DIRECTORY_CONF);
        // These paths point inside the target core, not the template: the locale and database
        // trees arrive with the template copy and are flattened into conf below.
        File fileSolrCoreLocaleDirectory = new File(fileSolrCoreConfDirectory, DIRECTORY_LOCALE);
        File fileSolrCoreLanguageDirectory = new File(fileSolrCoreLocaleDirectory, language);
        File fileSolrCoreDatabaseRootDirectory = new File(fileSolrCoreConfDirectory, DIRECTORY_DATABASE);
        File fileGenericDirectory = new File(fileSolrCoreConfDirectory, "generic");
        File fileSolrCoreDatabaseDirectory = new File(fileSolrCoreDatabaseRootDirectory, SearchIndexSetupHelper
                .getDBType().toLowerCase());
        // Core unstructured directories
        File fileSolrCoreUnstructuredDirectory = null;
        File fileSolrCoreUnstructuredConfDirectory = null;
        File fileSolrCoreUnstructuredLocaleDirectory = null;
        File fileSolrCoreUnstructuredLanguageDirectory = null;
        File fileSolrCoreUnstructuredDatabaseRootDirectory = null;
        File fileSolrCoreUnstructuredDatabaseDirectory = null;

        // Only the CatalogEntry index type has an unstructured subtree; for other types these stay
        // null and every later use is guarded by the same check.
        if (getIndexType().equals("CatalogEntry")) {
            fileSolrCoreUnstructuredDirectory = new File(baseDirectory, DIRECTORY_UNSTRUCTURED);
            fileSolrCoreUnstructuredConfDirectory = new File(fileSolrCoreUnstructuredDirectory, DIRECTORY_CONF);
            fileSolrCoreUnstructuredLocaleDirectory = new File(fileSolrCoreUnstructuredConfDirectory, DIRECTORY_LOCALE);
            fileSolrCoreUnstructuredLanguageDirectory = new File(fileSolrCoreUnstructuredLocaleDirectory, language);
            fileSolrCoreUnstructuredDatabaseRootDirectory = new File(fileSolrCoreUnstructuredConfDirectory,
                    DIRECTORY_DATABASE);
            fileSolrCoreUnstructuredDatabaseDirectory = new File(fileSolrCoreUnstructuredDatabaseRootDirectory,
                    SearchIndexSetupHelper.getDBType().toLowerCase());
        }

        // A missing base directory is not fatal: the job is marked with status 1 and a warning is
        // logged, and the OS/400 permission step below still runs on the path.
        if (baseDirectory.exists() == false) {
            try {
                // The exception is thrown and caught here only to build its localized message for
                // the warning; it never leaves this method.
                throw new SearchIndexSetupApplicationException("_ERR_FILE_OP_DIRECTORY_NOT_EXIST",
                        new Object[] { getSolrCorePath(language) }, CLASSNAME, METHODNAME);
            } catch (SearchIndexSetupApplicationException e) {
                setJobStatusCode(job, 1);
                if (LOGGER.isLoggable(Level.WARNING)) {
                    Object[] params = new Object[] { e.getMessage() };
                    String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_WARNING", params);
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                }
            }
        } else {
            try {
                // Copy template files to Solr Core or Solr Core workspace directory
                HashMap<String, String> nameMapping = null;

                // Files named in this filter are left as they are in the target;
                // solrconfig-managed.xml is never replaced in either mode.
                String[] fileFilters;

                /**
                 * When updating the Solr Cores, we don't replace the configuration files:
                 * 1. solrconfig-managed.xml
                 * 2. solrconfig.xml --> when update Solr Core Workspaces
                 * 3. solrconfig-workspace.xml --> when update Solr Core Runtime
                 * 4. wc-data-config.xml --> when update Solr Core Workspaces
                 * 5. wc-data-config-workspace.xml --> when update Solr Core Runtime
                 */
                fileFilters = new String[] { "solrconfig-managed.xml" };
                // The filter set is mutable because each branch below adds the name that must not
                // overwrite the target's current file.
                Set<String> filterOutFileNames = new HashSet<String>(Arrays.asList(fileFilters));

                // In a workspace, solrconfig-workspace.xml is copied in under the name
                // solrconfig.xml, so the existing solrconfig.xml is kept out of the plain copy to
                // avoid two sources for one target.
                if (isInWorkSpace) {
                    nameMapping = new HashMap<String, String>();
                    nameMapping.put("solrconfig-workspace.xml", "solrconfig.xml");
                    filterOutFileNames.add("solrconfig.xml");
                } else {
                    // For a runtime core the workspace variant is skipped, so the core keeps only
                    // its own solrconfig.xml.
                    filterOutFileNames.add("solrconfig-workspace.xml");
                }
                SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileTemplateCoreDirectory,
                        baseDirectory, nameMapping, filterOutFileNames);

                // Copy language sensitive template files to Solr Core or Solr Core workspace directory
                SearchIndexSetupFileHelper
                        .copyDirectory(fileSolrCoreLanguageDirectory, fileSolrCoreConfDirectory);

                // The set is cleared, not rebuilt, so the solrconfig rules do not leak into the
                // database copy; nameMapping stays null for runtime cores.
                filterOutFileNames.clear();
                // The same renaming rule applies to wc-data-config: in a workspace,
                // wc-data-config-workspace.xml becomes wc-data-config.xml.
                if (isInWorkSpace) {
                    nameMapping = new HashMap<String, String>();
                    nameMapping.put("wc-data-config-workspace.xml", "wc-data-config.xml");
                    filterOutFileNames.add("wc-data-config.xml");
                } else {
                    filterOutFileNames.add("wc-data-config-workspace.xml");
                }
                // Copy database specific template files to Solr Core or Solr Core workspace directory
                SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileSolrCoreDatabaseDirectory,
                        fileSolrCoreConfDirectory, nameMapping, filterOutFileNames);

                // Copy CatalogEntry unstructured language sensitive and database specific template files to Solr
                // Core or Solr Core workspace directory
                if (getIndexType().equals("CatalogEntry")) {
                    // The unstructured copies reuse the nameMapping and filter set built for the
                    // database files, so the same wc-data-config rules apply there.
                    SearchIndexSetupFileHelper.copyDirectory(fileSolrCoreUnstructuredLanguageDirectory,
                            fileSolrCoreUnstructuredConfDirectory);

                    SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(
                            fileSolrCoreUnstructuredDatabaseDirectory, fileSolrCoreUnstructuredConfDirectory,
                            nameMapping, filterOutFileNames);
                }

                // Delete unused conf directory on new Solr Core
                SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreLocaleDirectory);
                // The locale and database source trees are removed only after all copies out of
                // them have finished; deleting earlier would lose the language and database files.
                SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreDatabaseRootDirectory);
                // Delete the /generic directory
                if (fileGenericDirectory.exists())
                    SearchIndexSetupFileHelper.deleteDirectory(fileGenericDirectory);
                // Delete CatalogEntry unstructured conf directory on new Solr Core
                if (getIndexType().equals("CatalogEntry")) {
                    SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredLocaleDirectory);
                    SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredDatabaseRootDirectory);
                }
            } catch (Exception e) {
                // On any failure only the locale and database trees copied in from the template are
                // deleted, so the existing core and its index data stay; if that delete fails, only
                // a severe log entry is written.
                boolean isDeletedTemplateDirectory = (!fileSolrCoreLocaleDirectory.exists() || SearchIndexSetupFileHelper
                        .deleteDirectory(fileSolrCoreLocaleDirectory))
                        & (!fileSolrCoreDatabaseRootDirectory.exists() || SearchIndexSetupFileHelper
                                .deleteDirectory(fileSolrCoreDatabaseRootDirectory));
                if (isDeletedTemplateDirectory == false) {
                    Object[] params = new Object[] { baseDirectory };
                    String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                            "_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_CLEAN_TEMPORARY_FAILED", params);
                    message += SearchIndexSetupConstants.LINE_SEPARATOR;

                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
                }

                SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                        "_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED",
                        new Object[] { baseDirectory }, CLASSNAME, METHODNAME, e);

                // Status 2 marks a hard failure, as opposed to status 1 used above for a missing
                // directory.
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_ERROR);
                if (LOGGER.isLoggable(Level.WARNING)) {
                    Object[] params = new Object[] { e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR };
                    String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                            "INFO_JOB_STATUS_CODE_ERROR", params);
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                }

                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }

                // The exit trace is written before throwing, since the normal exit trace at the
                // end of the method is not reached on this path.
                throw ex;
            }
        }

        if (SearchIndexSetupConstants.IS_OS400_PLATFORM) {
            // Grant the search server permissions on the directory on OS/400.
            SearchIndexSetupFileHelper.grantOS400SearchServerPermissions(baseDirectory);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    @Override
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = new Object[] { getMasterCatalogId(), getLanguageList(), getIndexType() };
            String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_SOLR_CORE_FILE_COPY_START", params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        // Check Solr Core update setting file exists or not
        if (getTemplateUpdateDirectory().exists() == false) {
            if (LOGGER.isLoggable(Level.INFO)) {
                Object[] params = new Object[] { getIndexType() };
                String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                        "INFO_TASK_SOLR_CORES_NO_UPDATE", params);
                message += SearchIndexSetupConstants.LINE_SEPARATOR;
                LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
            }
        } else {
            File mcDir = this.getSolrMasterCatalogIdDirectory();
            if (mcDir.exists()) {
                String needsBackUp = SearchIndexSetupHelper.getParameter("needBackUpSolr");
                // Backup runs when the parameter is absent or parses as true; any other value,
                // such as "no", reads as false and skips it.
                if ((needsBackUp == null) || (Boolean.valueOf(needsBackUp).booleanValue() == true)) {
                    // Backup the folder before copy.
                    File backupDir = new File(mcDir + "." + System.currentTimeMillis());
                    // filterDirNames used to filter out data and Shards directories
                    String[] dirFilters;
                    // Index data and Shards directories are left out of the backup so that it
                    // holds configuration only.
                    dirFilters = new String[] { "data", "Shards" };
                    Set<String> filterOutDirNames = new HashSet<String>(Arrays.asList(dirFilters));
                    try {
                        SearchIndexSetupFileHelper.copyDirectoryWithFilter(mcDir, backupDir, filterOutDirNames, null);
                    } catch (IOException e1) {
                        SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                                "_ERR_BACKUP_DIRECTORY_FAILED", new Object[] { mcDir.getAbsolutePath(),
                                        e1.getMessage() }, CLASSNAME, METHODNAME, e1);
                        throw ex;
                    }
                    // disable backup for further index setup tasks in this job.
                    SearchIndexSetupHelper.setParameter("needBackUpSolr", "false");
                }
                List languageList = getLanguageList();
                for (Iterator iterator = languageList.iterator(); iterator.hasNext();) {
                    String language = (String) iterator.next();

                    // Core base directory
                    File fileSolrCoreDirectory = getSolrCore(language);

                    // Core template update directory
                    File fileTemplateUpdateCoreDirectory = getTemplateUpdateSolrCore();
                    // Update runtime base
                    if (fileTemplateUpdateCoreDirectory.exists()) {
                        copyFilesToBase(fileSolrCoreDirectory, fileTemplateUpdateCoreDirectory, language, job, false);
                    }
                    // Update the Solr core workspaces if workspaces are enabled
                    if (SearchIndexSetupDatabaseHelper.isCreateInWorkSpace()) {
                        // Get if update all or just update default one
                        boolean isCreateAll = isCreateAll();
                        // Get workspace names
                        List schemas = SearchIndexSetupDatabaseHelper.queryAllWorkspaceReadSchema(isCreateAll);
                        for (int i = 0; i < schemas.size(); i++) {
                            String schema = (String) schemas.get(i);
                            // A workspace is updated when needsIncludedUpdate() is true even if
                            // the template update core is missing.
                            if (SearchIndexSetupHelper.needsIncludedUpdate()
                                    || fileTemplateUpdateCoreDirectory.exists()) {
                                // Copy Solr core artifact to Solr workspace
                                copyFilesToBase(getSolrCore(language, schema.trim()), fileTemplateUpdateCoreDirectory,
                                        language, job, true);
                            }
                        }
                    }
                }
                // copy and update solr cores in solr/generic if indexType is catalogEntry
                if (getIndexType().equals("CatalogEntry")) {
                    // A null list means no index subtypes were given, so the generic cores are not
                    // touched.
                    List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
                    if (indexSubTypeList != null) {
                        // for generic indexes, we do not copy over solrconfig-slave.xml, solrconfig-repeater.xml and
                        // solrconfig-master.xml
                        String[] fileFilters;
                        fileFilters = new String[] { "solrconfig-slave.xml", "solrconfig-repeater.xml",
                                "solrconfig-master.xml" };
                        Set<String> filterOutFileNames = new HashSet<String>(Arrays.asList(fileFilters));
                        for (String indexSubType : indexSubTypeList) {
                            // Each subtype gets its own directory under the "generic" core.
                            File targetDirectory = new File(getSolrCore("generic"),
                                    indexSubType);
                            // Core template directory
                            File fileTemplateUpdateCoreDirectory = getTemplateUpdateSolrCore();
                            // The source is conf/generic/<indexSubType> inside the template update
                            // core.
                            File sourceUpdateDirectory = new File(fileTemplateUpdateCoreDirectory, DIRECTORY_CONF
                                    + SearchIndexSetupConstants.PATH_SEPARATOR
                                    + "generic"
                                    + SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
                            try {
                                // Even when the template is missing, a database tree already
                                // present in the target is still flattened below.
                                if (fileTemplateUpdateCoreDirectory.exists()) {
                                    // Copy core files under conf/generic/[indexSubType] of the template directory
                                    SearchIndexSetupFileHelper.copyDirectoryWithFilter(sourceUpdateDirectory,
                                            targetDirectory, filterOutFileNames);
                                }
                                // delete unused conf directory
                                File databaseRootDirectory = new File(targetDirectory, DIRECTORY_CONF
                                        + SearchIndexSetupConstants.PATH_SEPARATOR + DIRECTORY_DATABASE);
                                if (databaseRootDirectory.exists()) {
                                    File databaseDirectory = new File(databaseRootDirectory, SearchIndexSetupHelper
                                            .getDBType().toLowerCase());

                                    File indexsubtypeConfDirectory = new File(targetDirectory, DIRECTORY_CONF);
                                    // copy the database specific files to the conf directory of the index subtype
                                    SearchIndexSetupFileHelper
                                            .copyDirectory(databaseDirectory, indexsubtypeConfDirectory);
                                    // delete the folder
                                    SearchIndexSetupFileHelper.deleteDirectory(databaseRootDirectory);
                                }
                            } catch (IOException e) {
                                // The original IOException is not passed as a cause here, so only
                                // the two paths reach the message.
                                throw new SearchIndexSetupApplicationException(
                                        "_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED", new Object[] {
                                                sourceUpdateDirectory, targetDirectory }, CLASSNAME, METHODNAME);
                            }
                        }
                    }
                }
            }
        }
        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = new Object[] { getMasterCatalogId(), getLanguageList(), getIndexType() };
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_END",
                    params);
            message += SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
