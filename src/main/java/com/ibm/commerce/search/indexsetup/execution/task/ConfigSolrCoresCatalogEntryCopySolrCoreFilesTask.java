/*
 * Builds Solr core directories on disk for each configured language by copying a template core,
 * optionally overlaying an update template, and then folding language-specific and
 * database-specific configuration into each core's conf directory. performExecute drives the work:
 * for every language it calls copyFilesToBase for the base core and, when workspaces are in use,
 * for one core per workspace read schema; for the CatalogEntry index type it then copies
 * per-subtype generic configuration. copyFilesToBase copies the template and merges
 * conf/locale/<language> and conf/database/<dbtype> into conf. It then deletes those staging
 * folders and conf/generic, so the finished core keeps only the merged result. An existing core
 * directory produces warning status code 1, while a failed copy sets the error code, removes the
 * partly built directory and throws.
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
 * Instances of this class implements the copy Solr Core files for WebSphere Commerce CatalogEntry Solr Core task.
 */
public class ConfigSolrCoresCatalogEntryCopySolrCoreFilesTask extends
        ConfigSolrCoresCatalogEntryAbstractTask {

    /**
     * The copyright.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The class name.
     */
    private static final String CLASSNAME = ConfigSolrCoresCatalogEntryCopySolrCoreFilesTask.class.getName();

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresCatalogEntryCopySolrCoreFilesTask.class);
    
    /**
     * The directory name for the solr conf directory.
     */
    private static final String DIRECTORY_CONF          = "conf";
    
    /**
     * The directory name for the solr locale directory.
     */
    private static final String DIRECTORY_LOCALE        = "locale";
    
    /**
     * The directory name for the solr unstructured directory.
     */
    private static final String DIRECTORY_UNSTRUCTURED  = "unstructured";
    
    /**
     * The directory name for the solr database directory.
     */
    private static final String DIRECTORY_DATABASE      = "database";

    /**
     * Copies the templates to the specified base directory for the given language.
     * The file names of the templates will be changed if necessary.
     * 
     * @param baseDirectory The base directory
     * @param fileTemplateCoreDirectory The template directory to be copied
     *        from.
     * @param language The language
     * @param job The job to be executed.
     * @param isInWorkSpace If index has a workspace.
     * @throws SearchIndexSetupException thrown if the task fails to execute
     *         successfully.
     */
    private void copyFilesToBase(File baseDirectory, File fileTemplateCoreDirectory, String language, ISearchIndexSetupJob job, boolean isInWorkSpace)
            throws SearchIndexSetupException {
        final String METHODNAME = "(File baseDirectory, File fileTemplateCoreDirectory, String language, ISearchIndexSetupJob job, boolean isInWorkSpace)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { baseDirectory, fileTemplateCoreDirectory, language, isInWorkSpace });            
        }
        
        // Building these File objects does not touch the disk, so they can be computed before
        // baseDirectory exists; for language "en" the language folder is
        // baseDirectory/conf/locale/en.
        File fileSolrCoreConfDirectory = new File(baseDirectory, DIRECTORY_CONF);
        
        File fileSolrCoreLocaleDirectory = new File(fileSolrCoreConfDirectory, DIRECTORY_LOCALE);  
        File fileSolrCoreLanguageDirectory = new File(fileSolrCoreLocaleDirectory, language);
        
        File fileSolrCoreDatabaseRootDirectory = new File(fileSolrCoreConfDirectory,DIRECTORY_DATABASE);

        File fileGenericDirectory = new File(fileSolrCoreConfDirectory, "generic");

        // The database type is lower-cased to form the folder name, so a DB type of "Oracle"
        // selects conf/database/oracle.
        File fileSolrCoreDatabaseDirectory = new File(fileSolrCoreDatabaseRootDirectory,SearchIndexSetupHelper.getDBType().toLowerCase());

        // The unstructured paths stay null unless the index type is CatalogEntry; every later use
        // of them sits behind the same index type check, so none is dereferenced while null.
        File fileSolrCoreUnstructuredDirectory = null;
        File fileSolrCoreUnstructuredConfDirectory = null;  
        File fileSolrCoreUnstructuredLocaleDirectory = null;
        File fileSolrCoreUnstructuredLanguageDirectory = null;
        File fileSolrCoreUnstructuredDatabaseRootDirectory = null;
        File fileSolrCoreUnstructuredDatabaseDirectory = null;

        if(getIndexType().equals("CatalogEntry")){
        	fileSolrCoreUnstructuredDirectory = new File(baseDirectory, DIRECTORY_UNSTRUCTURED);
        	fileSolrCoreUnstructuredConfDirectory = new File(fileSolrCoreUnstructuredDirectory, DIRECTORY_CONF);  
        	fileSolrCoreUnstructuredLocaleDirectory = new File(fileSolrCoreUnstructuredConfDirectory, DIRECTORY_LOCALE);
        	fileSolrCoreUnstructuredLanguageDirectory = new File(fileSolrCoreUnstructuredLocaleDirectory, language);
        	fileSolrCoreUnstructuredDatabaseRootDirectory = new File(fileSolrCoreUnstructuredConfDirectory,DIRECTORY_DATABASE);
        	fileSolrCoreUnstructuredDatabaseDirectory = new File(fileSolrCoreUnstructuredDatabaseRootDirectory,SearchIndexSetupHelper.getDBType().toLowerCase());
        }


        // An existing core is left untouched unless needsIncludedUpdate is true; in that case the
        // copy runs over the existing directory, which lets a second call with the update template
        // overlay files onto the core built by the first call.
        if ((baseDirectory).exists() && !SearchIndexSetupHelper.needsIncludedUpdate()) {
            //----------------------------------------------------------------
            // Print warning for existing Solr Core.
            //----------------------------------------------------------------
            try {
                // The exception is thrown and caught at once only to obtain its localized message
                // for the warning log; it never leaves this method.
                throw new SearchIndexSetupApplicationException(
                        "_ERR_SOLR_CORE_DIRECTORY_ALREADY_EXIST",
                        new Object[] { getSolrCorePath(language) },
                        CLASSNAME,
                        METHODNAME);
            } catch (SearchIndexSetupApplicationException e) {
                // Set the job status code to warning level.
                setJobStatusCode(job,1);

                // After the warning status is set, the method does not throw: it falls through to
                // the OS/400 permission step and returns, so performExecute goes on with the next
                // core.
                if (LOGGER.isLoggable(Level.WARNING)) {
                    //--------------------------------------------------------
                    // Create a warning message to log.
                    //--------------------------------------------------------
                    Object[] params = new Object[] {
                            e.getMessage()
                    };
                    String message = SearchIndexSetupStringHelper
                            .getLocalizedMessage(
                                    "INFO_WARNING",
                                    params);
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                }
            }
        } else {
            //----------------------------------------------------------------
            // Copy the Solr Core files
            //----------------------------------------------------------------
            try {
                // nameMapping stays null for non-workspace cores, meaning no renames; on this
                // first copy the filter set always starts with solrconfig-managed.xml.
                HashMap<String, String> nameMapping = null;
                String[] fileFilters = new String[] {
                    "solrconfig-managed.xml"
                };
                Set<String> filterOutFileNames = new HashSet<String>(Arrays.asList(fileFilters));

                // Workspace cores take the workspace variant as their solrconfig.xml:
                // solrconfig-workspace.xml is renamed on copy and the template's own
                // solrconfig.xml is filtered out, so the two cannot collide; non-workspace cores
                // simply drop the workspace variant.
                if (isInWorkSpace) {
                    nameMapping = new HashMap<String, String>();
                    nameMapping.put("solrconfig-workspace.xml", "solrconfig.xml");
                    filterOutFileNames.add("solrconfig.xml");
                } else {
                    filterOutFileNames.add("solrconfig-workspace.xml");
                }

                //----------------------------------------------------------------
                // Copy the directory and files of the template Solr Core
                //----------------------------------------------------------------
                SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(
                        fileTemplateCoreDirectory,
                        baseDirectory,
                        nameMapping,
                        filterOutFileNames);
 
                //----------------------------------------------------------------
                // Copy the language specific files into the conf directory
                //----------------------------------------------------------------
                SearchIndexSetupFileHelper.copyDirectory(fileSolrCoreLanguageDirectory,fileSolrCoreConfDirectory);

                // The language copy above reads conf/locale/<language> from the freshly copied
                // core, not from the template, so it has to follow the template copy. The filter
                // set is then reused for the data-config step, and clearing it drops the
                // solrconfig names, which do not apply to the database folder.
                filterOutFileNames.clear();
                // Same rename-or-drop rule as for solrconfig, now for wc-data-config.xml; in the
                // non-workspace case nameMapping is still null from above.
                if (isInWorkSpace) {
                    nameMapping = new HashMap<String, String>();
                    nameMapping.put("wc-data-config-workspace.xml", "wc-data-config.xml");

                    filterOutFileNames.add("wc-data-config.xml");
                } else {
                    filterOutFileNames.add("wc-data-config-workspace.xml");
                }
                // Copies the current DB type's folder into conf beside the language files, before
                // the database root is deleted below.
                SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileSolrCoreDatabaseDirectory,fileSolrCoreConfDirectory,nameMapping,filterOutFileNames);

                // The unstructured sub-core gets the same language and database merge, reusing the
                // data-config mapping and filters set just above; its staging folders come from
                // the template copy under baseDirectory.
                if(getIndexType().equals("CatalogEntry")){
                                SearchIndexSetupFileHelper.copyDirectory(fileSolrCoreUnstructuredLanguageDirectory,fileSolrCoreUnstructuredConfDirectory);
                                SearchIndexSetupFileHelper.copyDirectoryWithFileNameChangeAndFilter(fileSolrCoreUnstructuredDatabaseDirectory,fileSolrCoreUnstructuredConfDirectory,nameMapping,filterOutFileNames);
                }


                // Staging folders are deleted only after every merge has read from them; deleting
                // earlier would lose the language or database files. Per-subtype generic files are
                // written by performExecute to a separate directory, not to this core's
                // conf/generic.
                SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreLocaleDirectory);
                SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreDatabaseRootDirectory);

				// conf/generic is checked for existence first, so a template without it does not
				// reach deleteDirectory.
				if (fileGenericDirectory.exists()) {
					SearchIndexSetupFileHelper.deleteDirectory(fileGenericDirectory);

				}

                if(getIndexType().equals("CatalogEntry")){
                                SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredLocaleDirectory);
                                SearchIndexSetupFileHelper.deleteDirectory(fileSolrCoreUnstructuredDatabaseRootDirectory);
                }

            } catch (Exception e) {
                //----------------------------------------------------------------
                // Failed to copy the files from the template.
                //----------------------------------------------------------------
                boolean isDeletedTemplateDirectory = SearchIndexSetupFileHelper.deleteDirectory(baseDirectory);
                // Any failure in the copy branch deletes the whole baseDirectory, including files
                // from an earlier successful call on the same core, so no half-merged core is
                // left; a failed delete is only logged and the original error still propagates.
                if (!isDeletedTemplateDirectory) {
                    String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_CLEAN_TEMPORARY_FAILED",
                            new Object[]{baseDirectory});
                    message += SearchIndexSetupConstants.LINE_SEPARATOR;
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);                    
                }
                // The original exception is kept as the cause so its detail reaches the caller.
                SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                        "_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED",
                        new Object[] { baseDirectory },
                        CLASSNAME,
                        METHODNAME,
                        e);
                // The error status is set before throwing so the job records the failure even if a
                // caller handles the exception.
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_ERROR);
                if (LOGGER.isLoggable(Level.WARNING)) {
                    Object[] params = new Object[] {
                            e.getMessage(),
                            SearchIndexSetupConstants.LINE_SEPARATOR
                    };
                    String message = SearchIndexSetupStringHelper
                            .getLocalizedMessage(
                                    "INFO_JOB_STATUS_CODE_ERROR",
                                    params);
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                }

                // Exit is traced here because the throw below skips the trace at the end of the
                // method.
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }

                throw ex;
            }
        }
        
        // Runs after both branches, so on OS/400 permissions are also granted to an existing core
        // that was only warned about.
        if (SearchIndexSetupConstants.IS_OS400_PLATFORM) {
            SearchIndexSetupFileHelper.grantOS400SearchServerPermissions(baseDirectory);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);            
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void performExecute(ISearchIndexSetupJob job)
            throws SearchIndexSetupException {
        final String METHODNAME = "performExecute"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);            
        }

        //----------------------------------------------------------------
        // Log the start of the task execution
        //----------------------------------------------------------------
        boolean bIncludeUpdate =  SearchIndexSetupHelper.needsIncludedUpdate();
        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = {
                    getMasterCatalogId(),
                    getLanguageList(),
                    getIndexType()
            };
            String message = SearchIndexSetupStringHelper
                    .getLocalizedMessage(
                            "INFO_TASK_SOLR_CORE_FILE_COPY_START",
                            params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        //----------------------------------------------------------------
        // Copy the files of the template Solr Core to the specified
        // Solr Core directory.
        //----------------------------------------------------------------
        List languageList = getLanguageList();
        // Raw list: each element must be a String language code, otherwise the cast below throws
        // ClassCastException.
        Iterator iterator = languageList.iterator();

        while (iterator.hasNext()) {
            String language = (String) iterator.next();
            File fileTemplateCoreDirectory = getTemplateSolrCore();
            File fileSolrCoreDirectory = getSolrCore(language);
            File fileTemplateUpdateCoreDirectory = getTemplateUpdateSolrCore();
            // The base template is copied first with isInWorkSpace false, so this core gets
            // solrconfig.xml and wc-data-config.xml rather than their workspace variants.
            copyFilesToBase(fileSolrCoreDirectory,fileTemplateCoreDirectory,language,job,false);
            // The update template targets the same core directory after the base copy.
            // copyFilesToBase copies into an already existing directory only when
            // needsIncludedUpdate is true; otherwise it records a warning instead of copying.
            if(bIncludeUpdate || fileTemplateUpdateCoreDirectory.exists()){
            	copyFilesToBase(fileSolrCoreDirectory,fileTemplateUpdateCoreDirectory,language,job,false);
            }

            // With workspaces enabled, every workspace read schema gets its own core built from
            // the same templates with isInWorkSpace true, so its config files come from the
            // workspace variants. Schema names are trimmed, so surrounding spaces in the query
            // result do not reach the directory name.
            if(SearchIndexSetupDatabaseHelper.isCreateInWorkSpace()) {
                boolean isCreateAll = isCreateAll();
                List schemas = SearchIndexSetupDatabaseHelper.queryAllWorkspaceReadSchema(isCreateAll);
                
                for (int i = 0; i < schemas.size(); i++) {
                    String schema = (String) schemas.get(i);
                    copyFilesToBase(getSolrCore(language, schema.trim()),fileTemplateCoreDirectory,language,job,true);
                    if(SearchIndexSetupHelper.needsIncludedUpdate() || fileTemplateUpdateCoreDirectory.exists()){
                    	copyFilesToBase(getSolrCore(language, schema.trim()),fileTemplateUpdateCoreDirectory,language,job,true);                
                    }
                }
            }
        }

        // copy setting folder 
        if(getIndexType().equals("CatalogEntry")){
            // A null list, meaning the indexsubtype parameter yielded nothing, skips the subtype
            // step entirely.
            List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");	
            if(indexSubTypeList != null) {
                //---------------------------------------------------------
                //  filter out the slave, repeater and master Solr configs
                //---------------------------------------------------------	
                String[] fileFilters = new String[] {
                    "solrconfig-slave.xml",
                    "solrconfig-repeater.xml",
                    "solrconfig-master.xml"
                };
                // The slave, repeater and master solrconfig variants are excluded from every
                // subtype copy, including the update overlay.
                Set<String> filterOutFileNames = new HashSet<String>(Arrays.asList(fileFilters));

                for (String indexSubType : indexSubTypeList) {
                    // Each subtype lands in its own folder under the path getSolrCore returns for
                    // "generic", read from the template's conf/generic/<subtype>; subtype "x" is
                    // read from conf/generic/x.
                    File targetDirectory = new File(getSolrCore("generic"), indexSubType);

                    File fileTemplateCoreDirectory = getTemplateSolrCore();
                    File sourceDirectory = new File(fileTemplateCoreDirectory, 
                            DIRECTORY_CONF + SearchIndexSetupConstants.PATH_SEPARATOR  + 
                            "generic" + 
                            SearchIndexSetupConstants.PATH_SEPARATOR + 
                            indexSubType);       
                    File fileTemplateUpdateCoreDirectory = getTemplateUpdateSolrCore();
                    File sourceUpdateDirectory = new File(fileTemplateUpdateCoreDirectory, 
                            DIRECTORY_CONF + SearchIndexSetupConstants.PATH_SEPARATOR  + 
                            "generic" + 
                            SearchIndexSetupConstants.PATH_SEPARATOR + 
                            indexSubType);         
                    try {
                        SearchIndexSetupFileHelper.copyDirectoryWithFilter(sourceDirectory,targetDirectory,filterOutFileNames);
                        // Unlike the per-language loop, the update overlay here requires both
                        // bIncludeUpdate and an existing update template directory.
                        if(bIncludeUpdate && fileTemplateUpdateCoreDirectory.exists()){
                            SearchIndexSetupFileHelper.copyDirectoryWithFilter(sourceUpdateDirectory,targetDirectory,filterOutFileNames);
                        }
                        // If the subtype brought a conf/database folder, the folder for the
                        // current DB type is merged into the subtype's conf and the database root
                        // is removed, as copyFilesToBase does for language cores; a subtype
                        // without that folder stays as copied.
                        File databaseRootDirectory = new File(targetDirectory, 
                                DIRECTORY_CONF   + SearchIndexSetupConstants.PATH_SEPARATOR  + 
                                DIRECTORY_DATABASE);

                        if(databaseRootDirectory.exists()){
                            File databaseDirectory = new File(databaseRootDirectory,SearchIndexSetupHelper.getDBType().toLowerCase());
                            File indexsubtypeConfDirectory = new File(targetDirectory,DIRECTORY_CONF);
                            SearchIndexSetupFileHelper.copyDirectory(databaseDirectory,indexsubtypeConfDirectory);
                            SearchIndexSetupFileHelper.deleteDirectory(databaseRootDirectory);
                        }
                    } catch (IOException e) {
                        // An IOException stops the task at the first failing subtype and names
                        // both directories in the message; subtypes already copied stay on disk,
                        // and no job status is set here.
                        throw new SearchIndexSetupApplicationException(
                                "_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED",
                                new Object[] { sourceDirectory, targetDirectory },
                                CLASSNAME,
                                METHODNAME);                    
                    }				
                }
            }
        }

        //----------------------------------------------------------------
        // Log the end of the task execution
        //----------------------------------------------------------------
        if (LOGGER.isLoggable(Level.INFO)) {
            // The end message carries the same catalog, language list and index type as the start
            // message, followed by a line separator.
            Object[] params = {
                        getMasterCatalogId(),
                        getLanguageList(),
                        getIndexType()
                };
            String message = SearchIndexSetupStringHelper
                    .getLocalizedMessage(
                            "INFO_TASK_SOLR_CORE_FILE_COPY_END",
                            params);
            message += SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
