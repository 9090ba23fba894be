/*
 * Refreshes the per-language Solr core directories of a master catalog from the template core, for
 * each of the slave, repeater and master roles the job flags as true. performExecute backs up each
 * existing role directory, guarded by the shared needBackUpSolr parameter. It then calls
 * copyFilesToBase for every language whose core directory exists and, for CatalogEntry, calls
 * copyFilesForSubType for each configured index subtype under the "generic" core. Slave cores use
 * their own exclusion set and skip database-specific files, while repeater and master cores share
 * another set and receive them. Copy failures are wrapped in SearchIndexSetupApplicationException
 * and rethrown.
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
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Migrates all Solr core instance files for the CatalogEntry Solr core
 */
public class ConfigSolrCoresAdvancedMigrationCatalogEntryCopySolrCoreFilesTask extends ConfigSolrCoresCatalogEntryAbstractTask {

    private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Class name
     */
    private final static String CLASSNAME = ConfigSolrCoresAdvancedMigrationCatalogEntryCopySolrCoreFilesTask.class.getName();

    /**
     * Logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresAdvancedMigrationCatalogEntryCopySolrCoreFilesTask.class);

    @Override
    public void performExecute(ISearchIndexSetupJob job)
    throws SearchIndexSetupException {
        // METHODNAME only labels the source method in the trace and log calls of this method.
        final String METHODNAME = "performExecute";//$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Add method entering trace event.
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The parameters and localized text are built only when INFO is enabled, so a quieter log
        // level skips that work.
        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = new Object[] {getMasterCatalogId(), getLanguageList(), getIndexType()};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_START", params);//$NON-NLS-1$
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        // Build file filter
        String[] slaveFileFilters = new String[] {
                "solrconfig.xml", "solrconfig-workspace.xml", "wc-web-data-config.xml", "wc-web-data-del-config.xml",
                "x-data-config.xml"};
        // For slave cores this set is passed to every filtered copy as the names to leave out; the
        // HashSet gives constant-time lookups and would collapse duplicate names.
        Set<String> slaveFilterOutFileNames = new HashSet<String>(Arrays.asList(slaveFileFilters));
        String[] masterFileFilters = new String[] {
                "solrconfig.xml", "solrconfig-workspace.xml",
                "wc-data-config-workspace.xml"};
        // Repeater and master cores share this exclusion set; unlike the slave set it lists
        // wc-data-config-workspace.xml and leaves out the wc-web-data and x-data-config files.
        Set<String> masterFilterOutFileNames = new HashSet<String>(Arrays.asList(masterFileFilters));
        // Build file name changes
        Map<String, String> nameMapping = new HashMap<String, String>();
        // Every filtered copy in this task gets this map as its fileNameChange argument, keyed by
        // the source name solrconfig-managed.xml with solrconfig.xml as the value.
        nameMapping.put("solrconfig-managed.xml", "solrconfig.xml");
        // Build check file names
        String[] checkFiles = new String[] {"protwords.txt", "stopwords.txt", "solrcore.properties", "x-data-config.xml", "x-schema.xml",};
        // The same check set goes to every filtered copy for all three roles; the trailing comma
        // in the initializer adds no element, so the set holds five names.
        Set<String> checkFileNames = new HashSet<String>(Arrays.asList(checkFiles));
        /*
         * Read JOB parameters
         */
        boolean isSlave = false;
        // Several role flags may be true at once; each true role is handled on its own, always in
        // the order slave, repeater, master.
        boolean isRepeater = false;
        boolean isMaster = false;
        // A missing job entry leaves the flag false; a present entry must be a Boolean, otherwise
        // the cast throws ClassCastException before any file is touched.
        if (job.getData("slave") != null) {
            isSlave = ((Boolean)job.getData("slave")).booleanValue();
        }
        if (job.getData("repeater") != null) {
            isRepeater = ((Boolean)job.getData("repeater")).booleanValue();
        }
        if (job.getData("master") != null) {
            isMaster = ((Boolean)job.getData("master")).booleanValue();
        }
        // Handle base directory
        File fileTemplateCoreDirectory = getTemplateSolrCore();
        // Filter out "data" directory; Do not back up the "data" directory
        Set<String> filterOutDirNames = new HashSet<String>();
        // The role backups receive this set as directory names to filter out, so each backup
        // copies the core but not its "data" directory.
        filterOutDirNames.add("data");
        // Backups and per-language copying both need the template core; when it is missing both
        // are skipped, but the subtype pass below still runs and finds no template subtype source
        // to copy.
        if (fileTemplateCoreDirectory.exists()) {
            String needsBackUp = SearchIndexSetupHelper.getParameter("needBackUpSolr");
            // A missing parameter counts as true, so the first run backs up; any value other than
            // a case-insensitive "true", such as "false" or "yes", skips every backup. After the
            // three role checks the parameter is set to "false", so later reads of it within the
            // same parameter store skip backing up again.
            if (needsBackUp == null || Boolean.valueOf(needsBackUp).booleanValue()) {
                if (isSlave) {
                    //Back up the whole directory of current solr core before update
                    File slaveMCDir = getSlaveMCDirectory();
                    if (slaveMCDir.exists()) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "back up slave directory first.");//$NON-NLS-1$
                        // The backup sits beside the original, named as the directory path plus
                        // "." and the current time in milliseconds, so repeated runs produce
                        // separate copies instead of overwriting an earlier one.
                        File backupDir = new File(slaveMCDir + "." + System.currentTimeMillis());//$NON-NLS-1$
                        try {
                            // A failed backup throws right away, so no core file of any role is
                            // copied after a backup has failed.
                            SearchIndexSetupFileHelper.copyDirectoryWithFilter(slaveMCDir, backupDir, filterOutDirNames, null);
                        } catch (IOException e1) {
                            // Throughout to the caller for processing.
                            SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                                                                                                               "_ERR_BACKUP_DIRECTORY_FAILED",//$NON-NLS-1$
                                                                                                               new Object[] {slaveMCDir.getAbsolutePath(), e1.getMessage()},
                                                                                                               CLASSNAME, METHODNAME, e1);
                            throw ex;
                        }

                    }
                }
                // The repeater backup works like the slave backup but starts from
                // getRepeaterSolrMCDirectory and runs only when that directory exists.
                if (isRepeater) {
                    //Back up the whole directory of current solr core before update
                    File repeaterMCDir = getRepeaterSolrMCDirectory();
                    if (repeaterMCDir.exists()) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "back up repeater directory first.");//$NON-NLS-1$
                        File backupDir = new File(repeaterMCDir + "." + System.currentTimeMillis());//$NON-NLS-1$
                        try {
                            SearchIndexSetupFileHelper.copyDirectoryWithFilter(repeaterMCDir, backupDir, filterOutDirNames, null);
                        } catch (IOException e1) {
                            // Throughout to the caller for processing.
                            SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                                                                                                               "_ERR_BACKUP_DIRECTORY_FAILED",//$NON-NLS-1$
                                                                                                               new Object[] {repeaterMCDir.getAbsolutePath(), e1.getMessage()},
                                                                                                               CLASSNAME, METHODNAME, e1);
                            throw ex;
                        }

                    }
                }
                // The master backup comes last; an exception from any earlier backup has already
                // ended the method, so the master directory is copied only after the slave and
                // repeater backups succeed.
                if (isMaster) {
                    //Back up the whole directory of current solr core before update
                    File masterMCDir = getMasterMCDirectory();
                    if (masterMCDir.exists()) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "back up master directory first.");//$NON-NLS-1$
                        File backupDir = new File(masterMCDir + "." + System.currentTimeMillis());//$NON-NLS-1$
                        try {
                            SearchIndexSetupFileHelper.copyDirectoryWithFilter(masterMCDir, backupDir, filterOutDirNames, null);
                        } catch (IOException e1) {
                            // Throughout to the caller for processing.
                            SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                                                                                                               "_ERR_BACKUP_DIRECTORY_FAILED",//$NON-NLS-1$
                                                                                                               new Object[] {masterMCDir.getAbsolutePath(), e1.getMessage()},
                                                                                                               CLASSNAME, METHODNAME, e1);
                            throw ex;
                        }

                    }
                }
                // Mark the backup as done
                SearchIndexSetupHelper.setParameter("needBackUpSolr", "false");
            }

            // Copy all files in all languages as needed
            List languageList = getLanguageList();
            // The raw list is walked with an iterator, and each element is cast to String, so a
            // non-String entry throws ClassCastException partway through the languages.
            Iterator iterator = languageList.iterator();
            while (iterator.hasNext()) {
                String language = (String)iterator.next();
                if (isSlave) {
                    File fileSlaveSolrCoreDirectory = getSlaveSolrCoreDirectory(language);
                    // A language whose slave core directory is missing is skipped without being
                    // created, because copyFilesToBase expects to refresh an existing core.
                    if (fileSlaveSolrCoreDirectory.exists()) {
                        // The slave call passes the slave exclusion set and isSlave true, so
                        // copyFilesToBase copies no database-specific files into this core.
                        copyFilesToBase(fileSlaveSolrCoreDirectory, fileTemplateCoreDirectory, language, job, nameMapping, slaveFilterOutFileNames, checkFileNames,
                                        true);
                    }
                }
                if (isRepeater) {
                    File fileRepeaterSolrCoreDirectory = getRepeaterSolrCoreDirectory(language);
                    if (fileRepeaterSolrCoreDirectory.exists()) {
                        // Repeater and master cores get the shared exclusion set and isSlave
                        // false, so database-specific files are copied into their conf
                        // directories.
                        copyFilesToBase(fileRepeaterSolrCoreDirectory, fileTemplateCoreDirectory, language, job, nameMapping, masterFilterOutFileNames, checkFileNames,
                                        false);
                    }
                }
                if (isMaster) {
                    File fileMasterSolrCoreDirectory = getMasterSolrCoreDirectory(language);
                    if (fileMasterSolrCoreDirectory.exists()) {
                        // The master call is the last one for a language; a failure here leaves
                        // the earlier roles of that language already refreshed.
                        copyFilesToBase(fileMasterSolrCoreDirectory, fileTemplateCoreDirectory, language, job, nameMapping, masterFilterOutFileNames, checkFileNames,
                                        false);
                    }
                }
            }
        }
        // Handle all subTypes
        if (getIndexType().equals("CatalogEntry")) {
            // A null result means no subtype work. Example: if the parameter parses to two
            // subtypes "a" and "b" and only the master flag is set, copyFilesForSubType runs
            // twice, once for <master generic core>/a and once for <master generic core>/b.
            List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
            if (indexSubTypeList != null) {
                for (String indexSubType : indexSubTypeList) {
                    if (isSlave) {
                        // "generic" is passed where a language normally goes, so subtype targets
                        // sit under the generic core directory instead of under any language core.
                        File targetDirectory = new File(getSlaveSolrCoreDirectory("generic"), indexSubType);
                        copyFilesForSubType(targetDirectory, indexSubType, nameMapping, slaveFilterOutFileNames, checkFileNames, true);
                    }
                    if (isRepeater) {
                        File targetDirectory = new File(getRepeaterSolrCoreDirectory("generic"), indexSubType);
                        copyFilesForSubType(targetDirectory, indexSubType, nameMapping, masterFilterOutFileNames, checkFileNames, false);
                    }
                    if (isMaster) {
                        File targetDirectory = new File(getMasterSolrCoreDirectory("generic"), indexSubType);
                        copyFilesForSubType(targetDirectory, indexSubType, nameMapping, masterFilterOutFileNames, checkFileNames, false);
                    }

                }
            }
        }
        // Done
        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = new Object[] {getMasterCatalogId(), getLanguageList(), getIndexType()};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_END", params);//$NON-NLS-1$
            // A line separator is appended only to the closing message, which sets this task's end
            // apart in the log.
            message += SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Add method exiting trace event.
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Lays the template core over an existing core directory, then moves the files from
     * conf/locale/<language> and conf/database/<dbtype> up into conf and deletes those staging
     * trees. The overlay sources sit under baseDirectory, so they exist only after the template
     * copy, and that fixes the order of the steps. On any failure it marks the job as failed and
     * throws a wrapped exception; on success it grants OS/400 permissions when running there.
     */
    private void copyFilesToBase(File baseDirectory, File fileTemplateCoreDirectory, String language, ISearchIndexSetupJob job, Map<String, String> fileNameChange,
                                 Set<String> filterOutFileNames, Set<String> checkFileNames, boolean isSlave)
    throws SearchIndexSetupException {
        final String METHODNAME = "copyFilesToBase(File baseDirectory, File fileTemplateCoreDirectory, String language, ISearchIndexSetupJob job, Map<String, String> fileNameChange, Set<String> filterOutFileNames, Set<String> checkFileNames, boolean isSlave)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Add method entering trace event.
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {baseDirectory, fileTemplateCoreDirectory, language, fileNameChange, filterOutFileNames, checkFileNames, Boolean.valueOf(isSlave)});
        }
        // Build configuration directory for given language
        File fileSolrCoreConfDirectory = new File(baseDirectory, "conf");
        File fileSolrCoreLocaleDirectory = new File(fileSolrCoreConfDirectory, "locale");
        File fileSolrCoreLanguageDirectory = new File(fileSolrCoreLocaleDirectory, language);
        File fileSolrCoreDatabaseRootDirectory = new File(fileSolrCoreConfDirectory, "database");
        File fileGenericDirectory = new File(fileSolrCoreConfDirectory, "generic");
        // The database folder name is the DB type in lower case; for example a type of "DB2"
        // selects conf/database/db2.
        File fileSolrCoreDatabaseDirectory = new File(fileSolrCoreDatabaseRootDirectory, SearchIndexSetupHelper.getDBType().toLowerCase());
        File fileSolrCoreUnstructuredDirectory = null;
        File fileSolrCoreUnstructuredConfDirectory = null;
        File fileSolrCoreUnstructuredLocaleDirectory = null;
        File fileSolrCoreUnstructuredLanguageDirectory = null;
        File fileSolrCoreUnstructuredDatabaseRootDirectory = null;
        File fileSolrCoreUnstructuredDatabaseDirectory = null;
        // The unstructured paths stay null unless the index type is CatalogEntry, and every later
        // use sits behind the same check, so no null File reaches the helpers.
        if (this.getIndexType().equals("CatalogEntry")) {
            fileSolrCoreUnstructuredDirectory = new File(baseDirectory, "unstructured");
            fileSolrCoreUnstructuredConfDirectory = new File(fileSolrCoreUnstructuredDirectory, "conf");
            fileSolrCoreUnstructuredLocaleDirectory = new File(fileSolrCoreUnstructuredConfDirectory, "locale");
            fileSolrCoreUnstructuredLanguageDirectory = new File(fileSolrCoreUnstructuredLocaleDirectory, language);
            fileSolrCoreUnstructuredDatabaseRootDirectory = new File(fileSolrCoreUnstructuredConfDirectory, "database");
            fileSolrCoreUnstructuredDatabaseDirectory = new File(fileSolrCoreUnstructuredDatabaseRootDirectory, SearchIndexSetupHelper.getDBType().toLowerCase());
        }
        // Copy all files from template directory including DB-specifics
        boolean baseDirectoryExisted = baseDirectory.exists();
        try {
            // Copy template files
            SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilterWithCheck(fileTemplateCoreDirectory, baseDirectory, fileNameChange, filterOutFileNames, checkFileNames);
            // Copy locale specific files
            SearchIndexSetupFileHelper.copyDirectory(fileSolrCoreLanguageDirectory, fileSolrCoreConfDirectory);
            // The slave skips this overlay, yet the database root is still deleted below, so a
            // slave core ends up with no database-specific files.
            if (!isSlave) {
                // Copy DB-specific files
                SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilterWithCheck(fileSolrCoreDatabaseDirectory, fileSolrCoreConfDirectory, null, filterOutFileNames,
                                                                                             checkFileNames);
            }
            // The unstructured tree gets the same locale-then-database steps as conf, with
            // identical slave handling.
            if (getIndexType().equals("CatalogEntry")) {
                // Copy locale specific files
                SearchIndexSetupFileHelper.copyDirectory(fileSolrCoreUnstructuredLanguageDirectory, fileSolrCoreUnstructuredConfDirectory);
                if (!isSlave) {
                    // Copy DB-specific files
                    SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilterWithCheck(fileSolrCoreUnstructuredDatabaseDirectory, fileSolrCoreUnstructuredConfDirectory, null,
                                                                                                 filterOutFileNames, checkFileNames);
                }
            }
            // Delete locale and database directories as all relevant files are extracted
            SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreLocaleDirectory);
            // The staging trees are deleted only after every overlay has run; deleting them
            // earlier would remove the source of a later copy.
            SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreDatabaseRootDirectory);
            // Delete the generic directory copied from the template
            if (fileGenericDirectory.exists()) {
                // The generic tree brought in from the template is dropped here;
                // copyFilesForSubType reads subtype sources from the template's conf/generic, not
                // from this core.
                SearchIndexSetupFileHelper.deleteDirectory(fileGenericDirectory);
            }
            if (getIndexType().equals("CatalogEntry")) {
                // Delete locale and database directories as all relevant files are extracted
                SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredLocaleDirectory);
                // Only CatalogEntry cores have unstructured staging trees, so only they need them
                // deleted.
                SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredDatabaseRootDirectory);
            }
        } catch (Exception e) {
            // Remove the directory if anything goes wrong, unless it already existed before the copy
            boolean isDeletedTemplateDirectory = baseDirectoryExisted || SearchIndexSetupFileHelper.deleteDirectory(baseDirectory);
            if (!isDeletedTemplateDirectory) {
                // Failed instance directory deletion
                Object[] params = new Object[] {baseDirectory};
                String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_CLEAN_TEMPORARY_FAILED", params);//$NON-NLS-1$
                message += SearchIndexSetupConstants.LINE_SEPARATOR;
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
            }
            // Throughout to the caller for processing.
            SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                                                                                               "_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED",//$NON-NLS-1$
                                                                                               new Object[] {baseDirectory}, CLASSNAME, METHODNAME, e);
            // Mark job as error
            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_ERROR);
            // The job status is already set to error at this point, so the warning can report the
            // failure whether or not the caller inspects the exception.
            if (LOGGER.isLoggable(Level.WARNING)) {
                Object[] params = new Object[] {e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR};
                String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_STATUS_CODE_ERROR", params);//$NON-NLS-1$
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
            }
            // The exit trace is also written on the failure path, so entry and exit events stay
            // paired before the exception leaves.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                // Add method exiting trace event.
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            // Throw the wrapped exception
            throw ex;
        }
        // Check if running on OS/400 ?
        if (SearchIndexSetupConstants.IS_OS400_PLATFORM) {
            // Grant search server permissions on OS/400
            SearchIndexSetupFileHelper.grantOS400SearchServerPermissions(baseDirectory);
        }
        // The OS/400 permission grant just above runs only after a fully successful copy, because
        // the failure path always throws first.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Add method exiting trace event.
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Refreshes one index subtype directory under a role's generic core. If the template has
     * conf/generic/<subtype>, the target is backed up beside itself and the template files are
     * copied over it. Then, if the target has conf/database, the folder for the current DB type is
     * copied into conf for non-slave roles and the database tree is removed. An IOException from
     * either step becomes SearchIndexSetupApplicationException.
     */
    private void copyFilesForSubType(File targetDirectory, String indexSubType, Map<String, String> fileNameChange, Set<String> filterOutFileNames, Set<String> checkFileNames,
                                     boolean isSlave)
    throws SearchIndexSetupApplicationException {
        final String METHODNAME = "copyFilesForSubType(File targetDirectory, String indexSubType, Map<String, String> fileNameChange, Set<String> filterOutFileNames, Set<String> checkFileNames, boolean isSlave)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Add method entering trace event.
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {targetDirectory, indexSubType, fileNameChange, filterOutFileNames, checkFileNames, Boolean.valueOf(isSlave)});
        }
        // Get template file directory
        File fileTemplateDirectory = getTemplateSolrCore();
        // Example: for indexSubType "a" the source is <template>/conf/generic/a, with
        // SearchIndexSetupConstants.PATH_SEPARATOR between the parts.
        File sourceDirectory = new File(fileTemplateDirectory, "conf" + SearchIndexSetupConstants.PATH_SEPARATOR
                        + "generic" + SearchIndexSetupConstants.PATH_SEPARATOR + indexSubType);
        try {
            // Backup current subtype directory before replacing its files
            if (sourceDirectory.exists()) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "back up " + targetDirectory.getAbsoluteFile() + " directory first.");//$NON-NLS-1$
                // The backup name is the target path plus "." and the current milliseconds, the
                // same scheme as the role backups.
                File backupDir = new File(targetDirectory + "." + System.currentTimeMillis());//$NON-NLS-1$
                try {
                    // Unlike the role backups, this copy goes through copyDirectory with no
                    // directory filter, and it does not check the needBackUpSolr parameter, so it
                    // runs every time the template source exists.
                    SearchIndexSetupFileHelper.copyDirectory(targetDirectory, backupDir);
                } catch (IOException e1) {
                    // Throughout to the caller for processing.
                    SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                                                                                                       "_ERR_BACKUP_DIRECTORY_FAILED",//$NON-NLS-1$
                                                                                                       new Object[] {targetDirectory.getAbsolutePath(), e1.getMessage()},
                                                                                                       CLASSNAME, METHODNAME, e1);
                    // A failed backup throws before the replacement copy, so the target keeps its
                    // current files.
                    throw ex;
                }
                // Replace all files with updated files
                SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilterWithCheck(sourceDirectory, targetDirectory, fileNameChange, filterOutFileNames, checkFileNames);
            }
            // Copy database files from template
            File databaseRootDirectory = new File(targetDirectory, "conf" + SearchIndexSetupConstants.PATH_SEPARATOR
                            + "database");
            // The database tree exists only if the target already had one or the replacement copy
            // brought one in; without it this step does nothing.
            if (databaseRootDirectory.exists()) {
                if (!isSlave) {
                    // Copy DB-specific subtype from template
                    File databaseDirectory = new File(databaseRootDirectory, SearchIndexSetupHelper.getDBType().toLowerCase());
                    File indexsubtypeConfDirectory = new File(targetDirectory, "conf");
                    SearchIndexSetupFileHelper.copyDirectory(databaseDirectory, indexsubtypeConfDirectory);
                }
                // Remove database subdirectory not needed anymore
                SearchIndexSetupFileHelper.deleteDirectory(databaseRootDirectory);
            }
        } catch (IOException e) {
            // Failed copying the files
            throw new SearchIndexSetupApplicationException("_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED",//$NON-NLS-1$
                            new Object[] {sourceDirectory, targetDirectory}, CLASSNAME, METHODNAME);
        }
        // The exit trace is written only on success; both failure paths throw without logging an
        // exit event.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Add method exiting trace event.
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
