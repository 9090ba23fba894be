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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigSolrCoresMigrationCopySolrCoreFilesTask extends
        ConfigSolrCoresCatalogEntryAbstractTask {

    private static final String COPYRIGHT = "(c)"
            + " Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = ConfigSolrCoresMigrationCopySolrCoreFilesTask.class
            .getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(ConfigSolrCoresMigrationCopySolrCoreFilesTask.class);

    private static final String DIRECTORY_CONF = "conf";

    private static final String DIRECTORY_TEMPLATE = "template";

    private static final String DIRECTORY_LOCALE = "locale";

    private static final String DIRECTORY_UNSTRUCTURED = "unstructured";

    private static final String DIRECTORY_DATABASE = "database";

    public ConfigSolrCoresMigrationCopySolrCoreFilesTask() {
    }

    @Override
    public void performExecute(ISearchIndexSetupJob job)
            throws SearchIndexSetupException {
        final String METHODNAME = "performExecute";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (LOGGER.isLoggable(Level.INFO)) {
            // The master catalog id is the only parameter of the start message. The end message
            // also adds the index type.
            Object[] params = { getMasterCatalogId() };
            String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_SOLR_CORE_FILE_COPY_START", params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        // retrieve all catalog-language. format: en_US, fr_FR, de_FR, generic.
        List languageList = getLanguageList(getMasterCatalogId());

        /*
         * verify template Solr core directories.
         */
        validateTemplateSolrCoreDirectory();
        // Validation runs as a separate pass first, so a failure throws before any backups or
        // copies are made.
        for (Iterator iterator = languageList.iterator(); iterator.hasNext();) {
            final String language = (String) iterator.next();

            // Every non-generic language must have a readable template language directory. All of
            // them are checked before any copy starts, so one missing language aborts the task
            // before any core is changed.
            if (!language.equals("generic")) {
                validateTemplateSolrCoreLanguageConfigurationDirectory(language);
            }
        } // End of template Solr core/ language directories validation.

        for (Iterator iterator = languageList.iterator(); iterator.hasNext();) {
            final String language = (String) iterator.next();
            // for iteration over Solr cores directory.
            // indexType --> CatalogEntry / Inventory
            File fileSolrCoreParentDirectory = null;
            File[] fileSolrCoreDirectories = null;

            File templateSolrHomeDirectory = null;

            // Only the CatalogEntry folder under generic is processed, and it uses a template root
            // specific to generic. Other generic index types, and all language folders, use the
            // plain template root.
            if (language.equals("generic")
                    && getIndexType().equals("CatalogEntry")) {
                // Solr core name is 'generic' && index type is
                // 'CatalogEntry': only the 'CatalogEntry' directory is
                // processed.

                // directory of this Solr core.
                // i.e. {BasePath}/MC_10501/generic/CatalogEntry
                fileSolrCoreParentDirectory = getSolrCoreParent(language);

                fileSolrCoreParentDirectory = new File(
                        fileSolrCoreParentDirectory,
                        "CatalogEntry");

                // list all the files under the Solr core directory.
                // i.e. {BasePath}/MC_10501/generic/CatalogEntry
                fileSolrCoreDirectories = fileSolrCoreParentDirectory
                        .listFiles();

                // template conf. directory with system variables.
                templateSolrHomeDirectory = new File(
                        SearchIndexSetupHelper.getParameter("templatedir")
                                + SearchIndexSetupConstants.PATH_SEPARATOR
                                + DIRECTORY_TEMPLATE
                                + SearchIndexSetupConstants.PATH_SEPARATOR
                                + "CatalogEntry"
                                + SearchIndexSetupConstants.PATH_SEPARATOR
                                + DIRECTORY_CONF
                                + SearchIndexSetupConstants.PATH_SEPARATOR
                                + "generic");
            } else {
                // directory of this Solr core.
                // i.e. {BasePath}/MC_10501/en_US
                fileSolrCoreParentDirectory = getSolrCoreParent(language);

                // list all the files under the Solr core directory.
                // i.e. {BasePath}/MC_10501/en_US
                fileSolrCoreDirectories = fileSolrCoreParentDirectory
                        .listFiles();

                // template conf. directory with system variables.
                templateSolrHomeDirectory = new File(
                        SearchIndexSetupHelper.getParameter("templatedir")
                                + SearchIndexSetupConstants.PATH_SEPARATOR
                                + DIRECTORY_TEMPLATE);
            }

            /*
             * Copy necessary property/configuration/schema/xml files from
             * Template directory to Solr core configuration directory.
             */
            for (File fileSolrCoreDirectory : fileSolrCoreDirectories) {
                String indexType = null;

                // Plain files in the core parent directory are ignored.
                if (fileSolrCoreDirectory.isDirectory()) {
                    indexType = fileSolrCoreDirectory.getName().trim();

                    // Besides the configured index type, an Inventory folder is always processed.
                    // It is treated as a non-workspace core.
                    if (indexType.equals(getIndexType())
                            || indexType
                                    .equals("Inventory")) {
                        execute(fileSolrCoreDirectory, templateSolrHomeDirectory,
                                language, indexType, false);
                    }
                }
            }

            /*
             * For workspace core directory.
             */
            List schemas = SearchIndexSetupDatabaseHelper
                    .queryAllWorkspaceReadSchema(true);

            for (int i = 0; i < schemas.size(); i++) {

                String idbSchema = (String) schemas.get(i);
                idbSchema = idbSchema.trim();

                // target Solr core directory.
                File workspaceCoreDir = getSolrCore(language, idbSchema);

                // A workspace core is only migrated if its directory already exists. It always
                // uses the configured index type, never Inventory.
                if (workspaceCoreDir.exists()) {
                    execute(workspaceCoreDir, templateSolrHomeDirectory,
                            language, getIndexType(), true);
                }
            }
        } // End of for(catalog-language) iteration.

        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = { getMasterCatalogId(), getIndexType() };
            String message = SearchIndexSetupStringHelper.getLocalizedMessage(
                    "INFO_TASK_SOLR_CORE_FILE_COPY_END", params);
            // The line separator is appended so the end message stands apart in the log.
            message = message + SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * @param masterCatalogId
     * @return a list of Language for one master catalog.
     * 
     *      The method gets all language folder names ("xx_YY" or "generic")
     *      under the master catalog directory of solr_home <br>
     *      Such as {BasePath}\MC_10501
     */
    @Override
    public List<String> getLanguageList(String masterCatalogId)
            throws SearchIndexSetupApplicationException {
        final String METHODNAME = "getLanguageList(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId });
        }

        // i.e. : {BasePath}
        File solrHomeDirectory = getSolrHome();

        // i.e. : {BasePath}\MC_10501
        File solrCoreHomeDirectory = new File(solrHomeDirectory, "MC_"
                + masterCatalogId);

        List<String> innerlanguageList = new ArrayList<String>();

        // A missing MC_{id} directory throws, and this ends the task before anything is validated
        // or copied.
        if (solrCoreHomeDirectory.exists()) {
            // i.e. : {BasePath}\MC_10501\en_US, {BasePath}\MC_10501\fr_FR ...
            File[] solrCoresDirectories = solrCoreHomeDirectory.listFiles();

            // listFiles can return null even when the path exists, for example when it is a file
            // or cannot be read.
            for (File solrCoresDirectory : solrCoresDirectories) {
                if (solrCoresDirectory.isDirectory()) {

                    String langStr = solrCoresDirectory.getName();

                    // A folder counts as a language if its name contains "_" (e.g. en_US), or if
                    // its name is exactly "generic". All other folders are ignored.
                    if (langStr.contains("_")) {
                        innerlanguageList.add(langStr);
                    } else if (langStr
                            .equals("generic")) {
                        // Doesn't consider subdirectory under
                        // 'generic'directory.
                        innerlanguageList.add(langStr);
                    }
                }
            }
        } else {
            // MC_10501 does not exist.
            // IAE will be raised and execution will terminate.
            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                    "_ERR_FILE_OP_DIRECTORY_NOT_EXIST", new Object[] { solrCoreHomeDirectory
                            .getAbsolutePath() }, CLASSNAME, METHODNAME);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        }

        return innerlanguageList;
    }

    /**
     * Copies the necessary files from the template core conf directory to the
     * solr core configuration directories. But before that creates a backup
     * of the solr core configuration directory to a new directory with a time
     * stamp. The method ultimately performs the SOLR Core migration
     * 
     * @param isWorkspace true if this solr core to process is a Workspace core
     * 
     * @return <code>void<code/>
     */
    private void execute(File fileSolrCoreDirectory,
            File templateSolrHomeDirectory, String language, String indexType,
            boolean isWorkspace) {

        final String METHODNAME = "execute(File fileSolrCoreDirectory, File templateSolrHomeDirectory, String language, String indexType, boolean isWorkspace)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    fileSolrCoreDirectory, templateSolrHomeDirectory, language,
                    indexType, isWorkspace });
        }

        // A core directory that does not exist is only traced and skipped. This is not an error.
        if (fileSolrCoreDirectory.exists()) {
            /*
             * Get directory 'conf' under t/Workspace/en_US/CatalogEntry &
             * t/MC_10501/en_US/CatalogEntry
             */
            File fileSolrCoreConfDirectory = new File(fileSolrCoreDirectory,
                    DIRECTORY_CONF);

            /*
             * Per above example, e.g. t/Workspace/en_US/CatalogEntry/conf &
             * t/MC_10501/en_US/CatalogEntry/conf
             */
            executeForCreateAndCopy(fileSolrCoreDirectory, templateSolrHomeDirectory,
                    fileSolrCoreConfDirectory, indexType, language, isWorkspace);


            // Only CatalogEntry cores also have an unstructured subcore. It gets its own backup
            // and copy from the template's unstructured/conf.
            if (indexType
                    .equals("CatalogEntry")) {

                File fileSolrCoreUnstructuredDirectory = new File(
                        fileSolrCoreDirectory,
                        DIRECTORY_UNSTRUCTURED);

                File fileSolrCoreUnstructuredConfDirecotry = new File(
                        fileSolrCoreUnstructuredDirectory,
                        DIRECTORY_CONF);

                executeForCreateAndCopy(fileSolrCoreUnstructuredDirectory,
                        templateSolrHomeDirectory,
                        fileSolrCoreUnstructuredConfDirecotry, indexType,
                        language, isWorkspace);
            }

        } else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                        LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "directory: '"
                                + fileSolrCoreDirectory.getAbsolutePath()
                                + "' does not exist.");
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Creates the backup confdirectory and calls the SolrCore file copy method.
     * 
     * @param fileSolrCoreDirectory
     * @param templateSolrHomeDirectory
     * @param fileSolrCoreConfDirectory
     * @param indexType
     * @param language
     * @param isWorkspace
     */
    private void executeForCreateAndCopy(File fileSolrCoreDirectory,
            File templateSolrHomeDirectory, File fileSolrCoreConfDirectory,
            String indexType, String language, boolean isWorkspace) {

        final String METHODNAME = "executeForCreateAndCopy(File fileSolrCoreDirectory, File templateSolrHomeDirectory, File fileSolrCoreConfDirectory, String indexType, String language, boolean isWorkspace)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    fileSolrCoreDirectory, templateSolrHomeDirectory,
                    fileSolrCoreConfDirectory, indexType, language, isWorkspace });
        }

        /*
         * Define backup folder based on time stamp.
         * Example: conf.1289320036970 under "/t/TC_10501/en_US/Search/conf.1289320036970" 
         */
        File fileSolrCoreConfNewDirectory = new File(fileSolrCoreDirectory,
                DIRECTORY_CONF + "." + System.currentTimeMillis());

        // If the backup directory already exists, only a message is logged. Neither the backup nor
        // the template copy runs for this directory.
        if (fileSolrCoreConfNewDirectory.exists()) {
            // the backup directory already exists
            Object[] params = { fileSolrCoreConfNewDirectory };
            String message = SearchIndexSetupStringHelper
                    .getLocalizedMessage(
                            "_ERR_FILE_OP_DIRECTORY_ALREADY_EXIST", params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        } else {
            //Create a backup of the Solr core conf directory and then copy over necessary files from the template directory
            try {
                // The backup must run before doCopyFiles, because the copy overwrites files in
                // conf. If the backup throws IOException, the error is raised and the copy does
                // not run.
                SearchIndexSetupFileHelper.copyDirectory(
                        fileSolrCoreConfDirectory, fileSolrCoreConfNewDirectory);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            //Make a reference to the configuration files of the specified IndexType in the template location
            File fileTemplateCoreDirectory = new File(templateSolrHomeDirectory, indexType);
            //This method actually copies files from the respective Solr Core Template directories to the Solr core conf directory
            doCopyFiles(fileTemplateCoreDirectory, fileSolrCoreConfDirectory,
                    language, isWorkspace);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * @param isWorkspace
     *            true to copy the workspace variants of solrconfig.xml and
     *            wc-data-config.xml, false for the regular ones
     */
    private void doCopyFiles(File fileTemplateCoreDirectory,
            File fileSolrCoreConfDirectory, String language, boolean isWorkspace) {
        final String METHODNAME = "doCopyFiles(File fileTemplateCoreDirectory, File fileSolrCoreConfDirectory, String language, boolean isWorkspace)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    fileTemplateCoreDirectory, fileSolrCoreConfDirectory,
                    language, isWorkspace });
        }

        File fileTemplateCoreConfDirectory = null;
        
        // Unstructured status is decided here, and it controls whether extra template files are
        // copied below.
        boolean isUnstructured =  false;

        File fileTemplateCoreLanugageDirecotry = null;

        File fileTemplateCoreLocaleDirecotry = null;

        // For "generic", the language directory is the conf directory itself, so schema.xml is
        // looked up directly in conf. Other languages look in conf/locale/{language}.
        if (!language.equals("generic")) {
               // A conf path is treated as unstructured if its path text contains "unstructured"
               // anywhere, not only in the last folder name. The template conf directory then
               // becomes {type}/unstructured/conf.
               if (fileSolrCoreConfDirectory.getPath()
                    .contains(DIRECTORY_UNSTRUCTURED)) {
                
                isUnstructured = true;
                
                fileTemplateCoreConfDirectory = new File(
                        fileTemplateCoreDirectory, DIRECTORY_UNSTRUCTURED
                                + File.separator
                                + DIRECTORY_CONF);
            } else {
                fileTemplateCoreConfDirectory = new File(
                        fileTemplateCoreDirectory, DIRECTORY_CONF);
            }
            // template/Search/conf/locale/en_CA
            fileTemplateCoreLocaleDirecotry = new File(
                    fileTemplateCoreConfDirectory, DIRECTORY_LOCALE);
            fileTemplateCoreLanugageDirecotry = new File(
                fileTemplateCoreLocaleDirecotry, language);
            
        } else {
            fileTemplateCoreConfDirectory = new File(
                    fileTemplateCoreDirectory, DIRECTORY_CONF);
            fileTemplateCoreLanugageDirecotry = fileTemplateCoreConfDirectory;
        }

        // template/Search/conf/database
        File fileTemplateCoreDatabaseRootDirectory = new File(
                fileTemplateCoreConfDirectory, DIRECTORY_DATABASE);

        // The database subfolder is the DB type in lower case. If that folder or the chosen data
        // config file is missing, the copy below fails with an IOException. That exception is
        // raised as an unchecked exception, and the remaining copies do not run.
        File fileTemplateCoreDatabaseDirectory = new File(
                fileTemplateCoreDatabaseRootDirectory, SearchIndexSetupHelper
                        .getDBType().toLowerCase());
        // listFiles returns null when the directory does not exist or cannot be read. Both arrays
        // are iterated without a null check.
        File[] fileTemplateCoreLanugageFiles = fileTemplateCoreLanugageDirecotry
                .listFiles();

        File[] fileTemplateCoreConfFiles = fileTemplateCoreConfDirectory
                .listFiles();

        try {
            for (File file : fileTemplateCoreConfFiles) {
                if (!file.isFile()) {
                    continue;
                }

                final String fileName = file.getName();
                File newFile = null;

                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "file name: '" + fileName);

                // The workspace variant of solrconfig.xml is written under the name
                // solrconfig.xml, so a workspace core ends up with the same file name as a regular
                // core. For a non-workspace core this file is skipped.
                if (fileName.equals("solrconfig-workspace.xml")) {
                    if (isWorkspace) {
                        // the workspace variant replaces solrconfig.xml
                        String newPath = "solrconfig.xml";
                        newFile = new File(fileSolrCoreConfDirectory, newPath);
                        SearchIndexSetupFileHelper.copyFile(file,
                                newFile);
                    }
                } else if (fileName
                        .equals("solrconfig.xml")) {
                    // The regular solrconfig.xml is copied only for non-workspace cores, so the
                    // two branches never both write the same target. It overwrites whatever the
                    // core already has; the backup taken earlier holds the previous copy.
                    if (!isWorkspace) {
                        newFile = new File(fileSolrCoreConfDirectory,
                                "solrconfig.xml");
                        SearchIndexSetupFileHelper.copyFile(file,
                                newFile);
                    }
                } else if (fileName
                        .equals("solrcore.properties")) {
                    // solrcore.properties is copied only when the core has none yet, so values
                    // already in the core survive the migration.
                    newFile = new File(fileSolrCoreConfDirectory, fileName);

                    // The existing-file check here and in the branches below makes those copies
                    // fill gaps only; a second run changes none of these files.
                    if (!newFile.exists()) {
                        SearchIndexSetupFileHelper.copyFile(file, newFile);
                    }
                } else if (fileName.equals("x-data-config.xml")) {
                    newFile = new File(fileSolrCoreConfDirectory, fileName);

                    if (!newFile.exists()) {
                        SearchIndexSetupFileHelper.copyFile(file, newFile);
                    }
                } else if (fileName.equals("x-schema.xml")) {
                    newFile = new File(fileSolrCoreConfDirectory, fileName);

                    if (!newFile.exists()) {
                        SearchIndexSetupFileHelper.copyFile(file, newFile);
                    }

                } else if (fileName.equals("stopwords.txt")) {
                    newFile = new File(fileSolrCoreConfDirectory, fileName);

                    if (!newFile.exists()) {
                        SearchIndexSetupFileHelper.copyFile(file, newFile);
                    }

                } else if (fileName.equals("protwords.txt")) {
                    newFile = new File(fileSolrCoreConfDirectory, fileName);

                    if (!newFile.exists()) {
                        SearchIndexSetupFileHelper.copyFile(file, newFile);
                    }
                } else if (fileName.equals("elevate.xml")) {
                    // elevate.xml of the Solr core is kept as is.
                } else {
                    // Template files not named above are copied, with overwrite, only for the
                    // unstructured conf directory. For the regular conf directory they are
                    // ignored.
                    if (isUnstructured) {
                        newFile = new File(fileSolrCoreConfDirectory, fileName);
                        SearchIndexSetupFileHelper.copyFile(file, newFile);
                    }
                    // else, not exist in default set. Ignore it.
                }
            } // End of copy configuration files

            // copy schema.xml
            for (File file : fileTemplateCoreLanugageFiles) {
                if (!file.isFile()) {
                    continue;
                }

                final String fileName = file.getName();

                // Only the first regular file named schema.xml in the language directory is
                // copied, and it always overwrites the core's schema.xml. The break ends the scan
                // once it is found.
                if (fileName.equals("schema.xml")) {
                    // Refill the solr core version
                    File newFile = new File(fileSolrCoreConfDirectory,
                            "schema.xml");
                    SearchIndexSetupFileHelper.copyFile(file, newFile);
                    break;
                }
            } // End of copy schema.xml

            // copy wc-data-config.xml, by workspace or catalogentry.
            File sourceDataConfigXml = null;
            File targetDataConfigXml = null;

            // Both branches write the target wc-data-config.xml, so a core only ever holds one
            // data config. The source differs: the workspace variant or the regular one, taken
            // from the database-type folder.
            if (isWorkspace) {
                sourceDataConfigXml = new File(fileTemplateCoreDatabaseDirectory, "wc-data-config-workspace.xml");
                targetDataConfigXml = new File(fileSolrCoreConfDirectory, "wc-data-config.xml");
                SearchIndexSetupFileHelper.copyFile(sourceDataConfigXml, targetDataConfigXml);
            } else {
                sourceDataConfigXml = new File(fileTemplateCoreDatabaseDirectory, "wc-data-config.xml");
                targetDataConfigXml = new File(fileSolrCoreConfDirectory, "wc-data-config.xml");
                SearchIndexSetupFileHelper.copyFile(sourceDataConfigXml, targetDataConfigXml);
            }

        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Validate the existence of Template Solr Core directory.
     * 
     * @return <code>void<code/>
     */
    private void validateTemplateSolrCoreDirectory()
            throws SearchIndexSetupException {
        final String METHODNAME = "validateTemplateSolrCoreDirectory()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        File fileTemplateSolrCoreDirectory = getTemplateSolrCore();

        // The template checks run in order: exists, then is a directory, then is readable. The
        // first failing check determines the error key.
        if (!fileTemplateSolrCoreDirectory.exists()) {
            /*
             * Template Solr core directory not found.
             */
            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                    "_ERR_TEMPLATE_SOLR_CORE_DIRECTORY_NOT_EXIST", new Object[] { getTemplateSolrCorePath() },
                    CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        } else if (!fileTemplateSolrCoreDirectory.isDirectory()) {
            /*
             * Template Solr core path is not a directory.
             */
            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                    "_ERR_TEMPLATE_SOLR_CORE_IS_NOT_DIRECTORY", new Object[] { fileTemplateSolrCoreDirectory
                            .getAbsolutePath() }, CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        } else if (!fileTemplateSolrCoreDirectory.canRead()) {
            /*
             * Template Solr core directory can not be read.
             */
            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                    "_ERR_TEMPLATE_SOLR_CORE_CAN_NOT_READ", new Object[] { fileTemplateSolrCoreDirectory
                            .getAbsolutePath() }, CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Validate the existence of Template Solr Core Language Configuration
     * directory.
     * 
     * @param language
     * 
     * @return <code>void<code/>
     */
    private void validateTemplateSolrCoreLanguageConfigurationDirectory(String language)
            throws SearchIndexSetupException {
        final String METHODNAME = "validateTemplateSolrCoreLanguageConfigurationDirectory(String language)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, language);
        }

        SearchIndexSetupApplicationException e;

        File fileTemplateSolrCoreLanguageConfigurationDirectory = getTemplateSolrCoreLanguageConfigDir(language);

        // The language checks follow the same order as the template-directory checks. Each error
        // passes both the path and the language as message parameters.
        if (!fileTemplateSolrCoreLanguageConfigurationDirectory.exists()) {
            /*
             * Template language configuration directory not found.
             */
            e = new SearchIndexSetupApplicationException(
                    "_ERR_TEMPLATE_SOLR_CORE_LANGUAGE_DIRECTORY_NOT_EXIST", new Object[] {
                            getTemplateSolrCoreLanguageConfigDirPath(language), language }, CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        } else if (!fileTemplateSolrCoreLanguageConfigurationDirectory
                .isDirectory()) {
            /*
             * Template language configuration path is not a directory.
             */
            e = new SearchIndexSetupApplicationException(
                    "_ERR_TEMPLATE_SOLR_CORE_LANGUAGE_IS_NOT_DIRECTORY", new Object[] {
                            getTemplateSolrCoreLanguageConfigDirPath(language), language }, CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        } else if (!fileTemplateSolrCoreLanguageConfigurationDirectory.canRead()) {
            /*
             * Template language configuration directory can not be read.
             */
            e = new SearchIndexSetupApplicationException(
                    "_ERR_TEMPLATE_SOLR_CORE_LANGUAGE_CAN_NOT_READ", new Object[] {
                            getTemplateSolrCoreLanguageConfigDirPath(language), language }, CLASSNAME, METHODNAME);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
