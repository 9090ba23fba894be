/*
 * Validates the directories and files that Solr core setup needs before cores are created, running
 * the checks in a fixed order: template solr home, template solr.xml inside it, solr home (created
 * if absent), five configuration files in solr home, then the template core directory. Any failure
 * in these steps marks the job with status 3, logs a warning and rethrows, so no later check runs.
 * Configuration files missing from solr home are copied in from the template directory named by
 * the "templatedir" parameter. Each language from getLanguageList is then checked on its own. A
 * failing language sets status 2 and is removed from that list. A summary of the remaining
 * languages and their core names is logged at the end.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupSystemException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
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

/**
 * This class will run a set of task to validate the solr home and template solr home directory.
 * The solr home is the directory where it contains all the solr cores and all the configuration files.
 * The template solr home is the directory which contains all the solr configuration template files for duplicating.
 *
 * A failure in the solr home, template solr home, configuration file or template solr core checks fails the job.
 * A failure in the check of a language configuration directory only skips that language.
 */
public class ConfigSolrCoresCatalogEntryValidateDirectoryTask extends ConfigSolrCoresCatalogEntryAbstractTask {

    private static final String COPYRIGHT =
            "(c) Copyright Sample Software Group 1996,2008";

    /**
     * Fully qualified class name, passed as the source class to every logp, entering and exiting
     * call and to each exception this class builds.
     */
    private static final String CLASSNAME = ConfigSolrCoresCatalogEntryValidateDirectoryTask.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresCatalogEntryValidateDirectoryTask.class);
    
    /**
     * Runs every check in sequence and stops at the first global failure. The template home is
     * checked before the solr.xml inside it, and the solr home is checked before the configuration
     * files, because validateConfigurationFile resolves its names against getSolrHome() and may
     * copy files into that directory.
     */
    @Override
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
    	final String METHODNAME = "performExecute";
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
    	if (LOGGER.isLoggable(Level.INFO)) {
    		String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_DIRECTORY_VALIDATE_START", new Object[0]);
    		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
    	}
    	
    	File fileTemplateSolrHomeDirectory = getTemplateSolrHome();
    	try {
    		/*
    		 * The following line validate if the template solr home directory exists, is a directory and can be read and written.
    		 */
    		validateTemplateSolrHomeDirectory(fileTemplateSolrHomeDirectory);
    	} catch (SearchIndexSetupException e) {
    		// Status 3 is used for every failure that aborts the task, unlike the 2 used further
    		// down for a single language that fails.
    		setJobStatusCode(job, 3);
    		if (LOGGER.isLoggable(Level.WARNING)) {
    			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_FATAL_ERROR", new Object[]{e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR});
    			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
    	    }
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		// Rethrowing ends performExecute here, so the remaining directory and file checks are
    		// skipped for this run.
    		throw e;
    	}
    	
    	/*
    	 * The template solr.xml in the template solr home
    	 */
    	File fileTemplateSolrCoreConfigurationXml = new File(fileTemplateSolrHomeDirectory, "solr.xml");
    	try {
    		/*
    		 * The following line validate if the template solr.xml in the template solr home is a file and can be read.
    		 */
    		validateTemplateSolrConfigurationXml(fileTemplateSolrCoreConfigurationXml);
    	} catch (SearchIndexSetupException e) {
    		setJobStatusCode(job, 3);
    		if (LOGGER.isLoggable(Level.WARNING)) {
    			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_FATAL_ERROR", new Object[]{e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR});
    			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
    	    }
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	
    	// Unlike the template home, the solr home may be missing at this point;
    	// validateSolrHomeDirectory tries to create it before checking it.
    	File fileSolrHomeDirectory = getSolrHome();
    	try {
    		/*
    		 * The following line validate if the solr home directory exists (creating it if needed), is a directory and can be read and written.
    		 */
    		validateSolrHomeDirectory(fileSolrHomeDirectory);
    	} catch (SearchIndexSetupException e) {
    		setJobStatusCode(job, 3);
    		if (LOGGER.isLoggable(Level.WARNING)) {
    			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_FATAL_ERROR", new Object[]{e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR});
    			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
    	    }
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	
    	// The five files are checked one after another in this order. The first one that still
    	// fails after a possible copy from the template directory aborts the block, so files later
    	// in the list are not checked or copied in that run.
    	try {
    		/*
    		 * This use to validate solr.xml, droidConfig.xml, filters.txt, replication.csv, replication-config.xml
    		 */
    		validateConfigurationFile("solr.xml");
    		validateConfigurationFile("droidConfig.xml");
    		validateConfigurationFile("filters.txt");
    		validateConfigurationFile("replication.csv");
    		validateConfigurationFile("replication-config.xml");
    	} catch (SearchIndexSetupException e) {
    		setJobStatusCode(job, 3);
    		if (LOGGER.isLoggable(Level.WARNING)) {
    			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_FATAL_ERROR", new Object[]{e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR});
    			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
    	    }
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	
    	try {
    		/*
    		 * The following line validate if the template solr core is a directory and can be read.
    		 */
    		validateTemplateSolrCoreDirectory();
    	} catch (SearchIndexSetupException e) {
    		setJobStatusCode(job, 3);
    		if (LOGGER.isLoggable(Level.WARNING)) {
    			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_FATAL_ERROR", new Object[]{e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR});
    			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
    	    }
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	
    	/*
    	 * Get the language list of this job
    	 */
    	List languageList = getLanguageList();
    	
    	// Languages that fail are gathered here and removed only after the loop. Removing them
    	// from languageList while iterating over it would invalidate the iterator.
    	List suspendLanguageList = new ArrayList();
    	
    	for(Iterator iterator = languageList.iterator(); iterator.hasNext();){
    		String language = (String) iterator.next();
    		try{
    			/*
    			 * The following line validate if the template solr core language configuration folder is a directory and can be read.
    			 */
    			validateTemplateSolrCoreLanguageConfigurationDirectory(language);
    		} catch (SearchIndexSetupException e) {
    			// The failing language is recorded and the loop goes on to the next one, so one
    			// bad language directory does not stop the others from being checked.
    			suspendLanguageList.add(language);
    			setJobStatusCode(job, 2);
    			if (LOGGER.isLoggable(Level.WARNING)) {
    				String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_ERROR", new Object[]{e.getMessage(), SearchIndexSetupConstants.LINE_SEPARATOR, language});
    				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
    			}
    			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    				LOGGER.exiting(CLASSNAME, METHODNAME);
    			}
    		}
    	}
    	
    	if (LOGGER.isLoggable(Level.INFO)) {
    		String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_DIRECTORY_VALIDATE_END", new Object[0]);
    		message += SearchIndexSetupConstants.LINE_SEPARATOR;
    		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
    	}
    	
    	// removeAll drops every occurrence of each failed language. For example, [en_US, fr_FR,
    	// de_DE] with fr_FR failing becomes [en_US, de_DE]. The list changed is the one returned
    	// by getLanguageList, not a local copy made here.
    	languageList.removeAll(suspendLanguageList); 
    	
    	// Builds one "- <language>" line per surviving language, each ending in the line
    	// separator. If every language failed, or the list was empty, the text is empty.
    	StringBuilder validatedLanguageListBuilder = new StringBuilder();
    	for(Iterator iterator = languageList.iterator(); iterator.hasNext();){
    		String validateLanguageLocaleName = (String) iterator.next();
    		validatedLanguageListBuilder.append("- ");
    		validatedLanguageListBuilder.append(validateLanguageLocaleName);
    		validatedLanguageListBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
    	}
    	
    	// Builds one core line per language. When the index type is exactly "CatalogEntry", an
    	// unstructured core line is added as well, so two languages give four lines.
    	// getIndexType() is dereferenced here, so it must not return null.
    	StringBuilder coresListBuilder = new StringBuilder();
    	for(Iterator iterator = languageList.iterator(); iterator.hasNext();){
    		String validateLanguageLocaleName = (String) iterator.next();
    		coresListBuilder.append("- ");
    		coresListBuilder.append(getSolrCoreName(validateLanguageLocaleName));
    		coresListBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
    		if(getIndexType().equals("CatalogEntry")){
    			coresListBuilder.append("- ");
        		coresListBuilder.append(getSolrUnstructuredCoredName(validateLanguageLocaleName));
        		coresListBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
    		}
    	}
    	
    	if (LOGGER.isLoggable(Level.INFO)) {
    		// Message arguments in order: line separator, a banner of asterisks, the language
    		// lines, then the core lines.
    		String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_DIRECTORY_VALIDATE_RESULT", new Object[]{SearchIndexSetupConstants.LINE_SEPARATOR, "**************************************************************", validatedLanguageListBuilder.toString(), coresListBuilder.toString()});
    		message += SearchIndexSetupConstants.LINE_SEPARATOR;
    		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
    	}
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    
    /**
     * Checks, in order, that the path exists, is a directory, is readable and is writable. The
     * first check that fails throws an application exception carrying the absolute path. Nothing
     * is created here, so a missing template home always fails.
     */
    protected void validateTemplateSolrHomeDirectory(File fileTemplateSolrHomeDirectory) throws SearchIndexSetupException{
    	final String METHODNAME = "validateTemplateSolrHomeDirectory";
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
    	if(!fileTemplateSolrHomeDirectory.exists()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_HOME_DIRECTORY_NOT_EXIST", new Object[]{fileTemplateSolrHomeDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!fileTemplateSolrHomeDirectory.isDirectory()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_HOME_IS_NOT_DIRECTORY", new Object[]{fileTemplateSolrHomeDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!fileTemplateSolrHomeDirectory.canRead()){
    		SearchIndexSetupApplicationException e= new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_HOME_DIRECTORY_CAN_NOT_READ", new Object[]{fileTemplateSolrHomeDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!fileTemplateSolrHomeDirectory.canWrite()){
    		SearchIndexSetupApplicationException e= new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_HOME_DIRECTORY_CAN_NOT_WRITE", new Object[]{fileTemplateSolrHomeDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    
    /**
     * Missing directories, including missing parent directories, are created with mkdirs. Only
     * when creation reports failure is the "not exist" error thrown. The exceptions in this method
     * receive the File itself, so messages show the path as it was built rather than its absolute
     * form.
     */
    protected void validateSolrHomeDirectory(File fileSolrHomeDirectory) throws SearchIndexSetupException{
    	final String METHODNAME = "validateSolrHomeDirectory";
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
    	if(!fileSolrHomeDirectory.exists()){
    		/*
    		 * Try to create the folder if it does not exist
    		 */
    		boolean isMkdirSuccess =  fileSolrHomeDirectory.mkdirs();
    		if(!isMkdirSuccess){
    			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_SOLR_HOME_DIRECTORY_NOT_EXIST", new Object[]{fileSolrHomeDirectory}, CLASSNAME, METHODNAME);
    			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    				LOGGER.exiting(CLASSNAME, METHODNAME);
    			}
    			throw e;
    		}
    	}
    	// Runs after a successful mkdirs too, so a newly created directory still has to pass the
    	// directory, read and write checks.
    	if(!fileSolrHomeDirectory.isDirectory()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_SOLR_HOME_IS_NOT_DIRECTORY", new Object[]{fileSolrHomeDirectory}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!fileSolrHomeDirectory.canRead()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_SOLR_HOME_DIRECTORY_CAN_NOT_READ", new Object[]{fileSolrHomeDirectory}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!fileSolrHomeDirectory.canWrite()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_SOLR_HOME_DIRECTORY_CAN_NOT_WRITE", new Object[]{fileSolrHomeDirectory}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    
    /**
     * The template solr.xml must exist, be a regular file and be readable. Unlike the solr home
     * checks, no write permission is required and nothing is created.
     */
    protected void validateTemplateSolrConfigurationXml(File fileTemplateSolrCoreConfigurationXml) throws SearchIndexSetupException{
    	final String METHODNAME = "validateTemplateSolrConfigurationXml";
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	if(!fileTemplateSolrCoreConfigurationXml.exists()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_CORE_CONFIGURATION_XML_NOT_EXIST", new Object[]{fileTemplateSolrCoreConfigurationXml.getAbsolutePath()}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!fileTemplateSolrCoreConfigurationXml.isFile()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_CORE_CONFIGURATION_XML_IS_NOT_FILE", new Object[]{fileTemplateSolrCoreConfigurationXml.getAbsolutePath()}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!fileTemplateSolrCoreConfigurationXml.canRead()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_READ", new Object[]{fileTemplateSolrCoreConfigurationXml.getAbsolutePath()}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    
    /**
     * Resolves the name against getSolrHome(). If the file is absent, it is first copied from the
     * template directory and then checked like an existing file: it must be a regular file,
     * readable and writable. Each java.io.File check queries the file system again, so a file
     * copied in by setupConfigurationFiles is seen by the checks that follow.
     */
    protected void validateConfigurationFile(String configurationFileName) throws SearchIndexSetupException{
    	final String METHODNAME = "validateSolrConfigurationXml(String configurationFileName)";
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME, METHODNAME,configurationFileName);
    	}
    	
    	File configurationFile = new File(getSolrHome(), configurationFileName);
    	if(!configurationFile.exists()){
    		// The copy writes into the directory named by the "solrhome" parameter, while the
    		// checks below look under getSolrHome(). Both must name the same place for a copied
    		// file to pass. A failed copy propagates as a system exception, not as one of the
    		// checks below.
    		setupConfigurationFiles(configurationFileName);
    	}
    	if(!configurationFile.isFile()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_CONFIGURATION_XML_IS_NOT_FILE", new Object[]{configurationFile}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!configurationFile.canRead()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_READ", new Object[]{configurationFile}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!configurationFile.canWrite()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_WRITE", new Object[]{configurationFile}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    
    /**
     * Checks that the template core directory exists, is a directory and is readable; no write
     * check is made. The "not exist" message uses getTemplateSolrCorePath(), while the other two
     * messages use the absolute path of the File.
     */
    protected void validateTemplateSolrCoreDirectory() throws SearchIndexSetupException{
    	final String METHODNAME = "validateTemplateSolrCoreDirectory()";
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
    	File fileTemplateSolrCoreDirectory = getTemplateSolrCore();
    	if(!fileTemplateSolrCoreDirectory.exists()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_CORE_DIRECTORY_NOT_EXIST", new Object[]{getTemplateSolrCorePath()}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!fileTemplateSolrCoreDirectory.isDirectory()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_CORE_IS_NOT_DIRECTORY", new Object[]{fileTemplateSolrCoreDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!fileTemplateSolrCoreDirectory.canRead()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_CORE_CAN_NOT_READ", new Object[]{fileTemplateSolrCoreDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    
    /*
     * This method validate if the template solr core language configuration directory of the given language is a valid folder.
     */
    protected void validateTemplateSolrCoreLanguageConfigurationDirectory(String language) throws SearchIndexSetupException{
    	final String METHODNAME = "validateTemplateSolrCoreLanguageConfigurationDirectory(String language)";
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME, METHODNAME,language);
    	}
    	
    	// Each failure message carries both the configured path and the language. The caller uses
    	// this to report which language is skipped while the remaining languages go on.
    	File fileTemplateSolrCoreLanguageConfigurationDirectory = getTemplateSolrCoreLanguageConfigDir(language);
    	if(!fileTemplateSolrCoreLanguageConfigurationDirectory.exists()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_CORE_LANGUAGE_DIRECTORY_NOT_EXIST", new Object[]{getTemplateSolrCoreLanguageConfigDirPath(language), language}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!fileTemplateSolrCoreLanguageConfigurationDirectory.isDirectory()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_CORE_LANGUAGE_IS_NOT_DIRECTORY", new Object[]{getTemplateSolrCoreLanguageConfigDirPath(language), language}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	if(!fileTemplateSolrCoreLanguageConfigurationDirectory.canRead()){
    		SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_TEMPLATE_SOLR_CORE_LANGUAGE_CAN_NOT_READ", new Object[]{getTemplateSolrCoreLanguageConfigDirPath(language), language}, CLASSNAME, METHODNAME);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
    	}
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    
    /**
     * Copies one named configuration file from the "templatedir" directory into the "solrhome"
     * directory. Both locations are read from job parameters rather than from getTemplateSolrHome
     * or getSolrHome. Any IOException raised by the copy is wrapped in a system exception.
     */
    protected void setupConfigurationFiles(String configurationFile) throws SearchIndexSetupException {
    	final String METHODNAME = "setupConfigurationFiles(String configurationFile";
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME, METHODNAME, configurationFile);
    	}  
    	// Cached once so the trace log below does not check the level again.
    	boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    	
    	String templateSolrHomeDirectory = SearchIndexSetupHelper.getParameter("templatedir");
    	 String solrHomeDirectory = SearchIndexSetupHelper.getParameter("solrhome");
    	
		//Copy the configuration file from the template solr home into the solr home.
		File templateConfigurationFile = new File(templateSolrHomeDirectory, configurationFile);
		File fileSolrHomeDirectory = new File(solrHomeDirectory);
		File solrHomeConfigurationFile = new File(fileSolrHomeDirectory, configurationFile);
		
		if(traceEnabled){		
			// Logs both resolved paths at the default trace level, to help when a copy fails or
			// ends up in an unexpected place.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "solr home config file: " + solrHomeConfigurationFile + " temp solr home config file: " + templateConfigurationFile);						
		}

			try {
				SearchIndexSetupFileHelper.copyFile(templateConfigurationFile, solrHomeConfigurationFile);
			} catch (IOException e) {
	    		// The exception gets an empty argument array, so its message does not include the
	    		// paths or the text of the underlying IOException.
	    		SearchIndexSetupSystemException ex = new SearchIndexSetupSystemException("CWFSIS0023",
	    				new Object[0], CLASSNAME, METHODNAME);
	    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){			
	    			LOGGER.exiting(CLASSNAME, METHODNAME);    		
	    		}
	    		throw ex;
			}
		
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){			
    		LOGGER.exiting(CLASSNAME, METHODNAME);    		
    	}     	

    }
    
}
