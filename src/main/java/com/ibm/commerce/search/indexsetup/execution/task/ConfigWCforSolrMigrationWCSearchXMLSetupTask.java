/*
 * Migrates the wc-search.xml configuration so that the commerce application and the search
 * application each get their own extension copy. The commerce copy sends its cores to an HTTP
 * (common-http) server, and the search copy sends them to an embedded BasicConfiguration server.
 * performExecute runs the whole job: in the toolkit it edits files in the workspace folders, and
 * otherwise it exports files from and imports them into deployed applications through wsadmin Ant
 * tasks, with the SOAP request timeout set in both SOAP client property files for the duration.
 * Each XML helper loads a file, edits the server and cores children of its root in DOM, and writes
 * it back, so the helpers are chained on temp files: removeUselessNodes strips,
 * mergeServerAndCores fills gaps from wc-search-copy.xml, and the two change methods switch which
 * server the cores use.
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
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.Project;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * <p>This class can be used to migrate wc-search.xml for migrate from wcs to wcs-solr.</p>
 */
public class ConfigWCforSolrMigrationWCSearchXMLSetupTask extends ConfigWCforSolrCatalogEntryAbstractTask {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Fully qualified class name, passed as the source class to every entering, exiting and logp
	 * call in this class.
	 */
	private static final String CLASSNAME = ConfigWCforSolrMigrationWCSearchXMLSetupTask.class.getName();

	/**
	 * Trace log helper class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrMigrationWCSearchXMLSetupTask.class);

	/**
	 * File name of the base configuration. Besides naming the temp and extension files, it is the
	 * substring cut out of the configured EAR paths to get their directory.
	 */
	private static String wcSearchXML = "wc-search.xml"; 
	/**
	 * Name of the companion file that mergeServerAndCores reads missing server and cores
	 * definitions from. In the non-toolkit branch it is exported next to the temp wc-search.xml
	 * and deleted again in the finally block.
	 */
	private static String wcSearchXMLCopy = "wc-search-copy.xml";
	private static String isCoreExistInXML = "IsCoreExistInXML";

	/**
	 * Appended to each SOAP client properties path to name its backup, so soap.client.props is
	 * backed up as soap.client.props.bak.
	 */
	private static String backupFileExt = ".bak";
	/**
	 * Property written into both SOAP client property files before the wsadmin calls; the original
	 * files are copied back from their backups afterwards or on failure.
	 */
	private static String requestTimeoutKey = "com.ibm.SOAP.requestTimeout";
	private static String requestTimeoutValue = "0";
	/**
	 * Base name of the HTTP server that createAndGetServerName creates by appending _1. It is also
	 * the prefix changeToEmbeddedServer looks for when pointing cores back at BasicConfiguration.
	 */
	private static String serverName = "AdvancedConfiguration";

	private static final String PREFIX_MASTER_CATALOG = "MC_";
	/**
	 * Appended to the directory of wc-search.xml to form the extension directory, so
	 * a/b/wc-search.xml maps to a/b-ext/.
	 */
	private static final String SUFFIX_EXTENSION = "-ext";
	private static final String UNDERSCORE = "_";

	/**
	 * <p>Default constructor.</p>
	 */
	public ConfigWCforSolrMigrationWCSearchXMLSetupTask() {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, job);
		}
		
		// display start message
		if (LOGGER.isLoggable(Level.INFO)) {
			// The start and end messages carry the master catalog, the language list and the index
			// type, all read from getters of the parent class.
			Object[] params = new Object[] { getMasterCatalogId(), getLanguageList(), getIndexType() };
			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_START", params);
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}

		// Get some parameters for use
		//
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		// Parameters are read by key from the shared setup helper; the commerce and search
		// applications each have their own EAR path, workspace directory and temp directory.
		String wcSearchXMLEARPath = SearchIndexSetupHelper.getParameter("wcSearchXMLEARPath");
		LOGGER.log(Level.FINE, "wcSearchXMLEARPath: " + wcSearchXMLEARPath);

		String tempDirectoryPath = SearchIndexSetupHelper.getParameter("tempdir");
		LOGGER.log(Level.FINE, "tempdir: " + tempDirectoryPath);

		String workspaceDirectory = SearchIndexSetupHelper.getParameter("workspaceWCdir");
		LOGGER.log(Level.FINE, "workspaceWCdir: " + workspaceDirectory);

		// Both temp directories are created on demand, and any leftover wc-search.xml in them is
		// deleted. In the non-toolkit branch this means the file existing after an export proves
		// that the export produced it.
		File tempDirectoryFile = new File(tempDirectoryPath);
		if(!tempDirectoryFile.exists()) {
			tempDirectoryFile.mkdirs();
		}
		File tempWCSearchXMLFile = new File(tempDirectoryFile, wcSearchXML);
		if (tempWCSearchXMLFile.exists()) {
			tempWCSearchXMLFile.delete();
		}
		// Tracks whether a SOAP properties backup currently exists and still has to be copied
		// back; only the non-toolkit branch sets it.
		boolean isSoapClientPropsFileBackupSuccuss = false;
		File soapClientPropsFile = null;
		File soapClientPropsBackupFile = null;
		
		// Derives the extension directory. Removing the file name leaves the directory with its
		// trailing separator, the last character is then cut, and -ext plus a separator is
		// appended: conf/search/wc-search.xml gives conf/search/, then conf/search, then
		// conf/search-ext/. The path is expected to end in a separator followed by wc-search.xml,
		// because one character is cut whatever it is.
		String wcSearchExtentionDir = wcSearchXMLEARPath.replace(wcSearchXML, "");
		int lastCharIndex = wcSearchExtentionDir.length() - 1;
		wcSearchExtentionDir = wcSearchExtentionDir.substring(0, lastCharIndex);
		wcSearchExtentionDir = wcSearchExtentionDir + SUFFIX_EXTENSION + File.separator;
		LOGGER.log(Level.FINE, "WC extension dir: " + wcSearchExtentionDir);
		
		String searchSearchXMLEARPath = SearchIndexSetupHelper.getParameter("searchSearchXMLEARPath");
		LOGGER.log(Level.FINE, "searchSearchXMLEARPath: " + searchSearchXMLEARPath);
		
		String workspaceSearchDirectory = SearchIndexSetupHelper.getParameter("workspaceSearchdir");
		LOGGER.log(Level.FINE, "workspaceSearchdir: " + workspaceSearchDirectory);
		
		String tempDirectoryPathSearch = SearchIndexSetupHelper.getParameter("tempdirSearch");
		LOGGER.log(Level.FINE, "tempdirSearch: " + tempDirectoryPathSearch);
		
		File tempDirectorySearchFile = new File(tempDirectoryPathSearch);
		if(!tempDirectorySearchFile.exists()) {
			tempDirectorySearchFile.mkdirs();
		}
		File tempSearchSearchXMLFile = new File(tempDirectorySearchFile, wcSearchXML);
		if (tempSearchSearchXMLFile.exists()) {
			tempSearchSearchXMLFile.delete();
		}
		
		// The same derivation applied to the search application's path gives its own -ext
		// directory.
		String searchSearchExtentionDir = searchSearchXMLEARPath.replace(wcSearchXML, "");
		int len = searchSearchExtentionDir.length() - 1;
		searchSearchExtentionDir = searchSearchExtentionDir.substring(0, len);
		searchSearchExtentionDir = searchSearchExtentionDir + SUFFIX_EXTENSION + File.separator;
		LOGGER.log(Level.FINE, "Search extension dir: " + searchSearchExtentionDir);
		
		// Toolkit mode edits files in the workspace directories directly. Otherwise the files live
		// inside deployed applications and are moved with the wsadmin export and import scripts.
		if (SearchIndexSetupHelper.isToolkit()) {
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "setup for toolkit");
			}
			
			// The commerce extension folder is always created, because the finished file is copied
			// into it. The search folder is only created when its wc-search.xml is absent, which
			// is also the only case in which that file is written.
			File workspaceDirectoryFile = new File(workspaceDirectory);
			File wcSearchExtentionFolder = new File(workspaceDirectoryFile, wcSearchExtentionDir);
			if (!wcSearchExtentionFolder.exists()) {
				wcSearchExtentionFolder.mkdirs();
			}
			File workspaceSearchDirectoryFile = new File(workspaceSearchDirectory);
			File searchSearchExtentionFolder = new File(workspaceSearchDirectoryFile, searchSearchExtentionDir);
			File searchSearchExtentionFile = new File(searchSearchExtentionFolder, wcSearchXML);
			if (!searchSearchExtentionFile.exists()) {
				searchSearchExtentionFolder.mkdirs();
			}
		
			File wcSearchExtentionFile = new File(wcSearchExtentionFolder, wcSearchXML);
			// The base file is the configured EAR path resolved against the commerce workspace
			// directory.
			File sourceWCSearchXMLFile = new File(workspaceDirectoryFile, wcSearchXMLEARPath);
			try {
				File wcSearchExtentionFileCopy = new File(wcSearchExtentionFolder, wcSearchXMLCopy);
				// When no commerce extension file exists yet, it is seeded from wc-search-copy.xml
				// if present, else from the base file, and stripped to its server and cores nodes.
				// When it exists, any server or cores missing from it are filled in from the copy
				// file if there is one.
				if(!wcSearchExtentionFile.exists()) {
					if (wcSearchExtentionFileCopy.exists()) {
						SearchIndexSetupFileHelper.copyFile(wcSearchExtentionFileCopy, tempWCSearchXMLFile);
					} else {
						SearchIndexSetupFileHelper.copyFile(sourceWCSearchXMLFile, tempWCSearchXMLFile);
					}
					removeUselessNodes(tempWCSearchXMLFile);
				} else {
					if (wcSearchExtentionFileCopy.exists()) {
						// if copy file exists, merge 
						SearchIndexSetupFileHelper.copyFile(wcSearchExtentionFile, tempWCSearchXMLFile);
						mergeServerAndCores(wcSearchExtentionFileCopy, tempWCSearchXMLFile);
					} else {
						SearchIndexSetupFileHelper.copyFile(wcSearchExtentionFile, tempWCSearchXMLFile);
					}
				}
				// This copy is taken before the commerce file is switched to the HTTP server. It
				// stays in the search temp directory when the search extension already exists;
				// otherwise it is overwritten below.
				SearchIndexSetupFileHelper.copyFile(tempWCSearchXMLFile, tempSearchSearchXMLFile);
				// Moves the cores that use BasicConfiguration onto a new HTTP server before the
				// result is saved as the commerce extension file.
				changeEmbeddedServerToCommonServer(tempWCSearchXMLFile);
				SearchIndexSetupFileHelper.copyFile(tempWCSearchXMLFile, wcSearchExtentionFile);
				// An existing search extension is never overwritten. A new one is derived from the
				// already converted commerce file, stripped to server and cores, and switched back
				// to an embedded BasicConfiguration server; the order of these three steps
				// matters.
				if (!searchSearchExtentionFile.exists()) {
					SearchIndexSetupFileHelper.copyFile(tempWCSearchXMLFile, tempSearchSearchXMLFile);
					removeUselessNodes(tempSearchSearchXMLFile);
					changeToEmbeddedServer(tempSearchSearchXMLFile);
					SearchIndexSetupFileHelper.copyFile(tempSearchSearchXMLFile, searchSearchExtentionFile);
				}
			} catch (IOException e) {
				// Any IO or setup failure marks the job fatal before the exception propagates; the
				// finally block removes the commerce temp file in every case.
				job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
				throw new SearchIndexSetupApplicationException("CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
			} catch (SearchIndexSetupException e) {
				job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
				throw e;
			} finally {
				// Only the commerce temp file is deleted here; the search temp file is left in
				// place.
				tempWCSearchXMLFile.delete();
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
			}
		} else {
			// Non-toolkit mode reads the parameters for running the export and import scripts
			// through wsadmin against the installed profile.
			String soapClientProps = SearchIndexSetupHelper.getParameter("soapClientProps");
			soapClientPropsFile = new File(soapClientProps);
			soapClientPropsBackupFile = new File(soapClientProps + backupFileExt);
			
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
			
			String sourceWCSearchXML = wcSearchXMLEARPath;
			String tempWCSearchXML = tempWCSearchXMLFile.getAbsolutePath();
			// The copy file's temp path is the temp wc-search.xml path with the file name swapped,
			// so both exports land in the same temp directory.
			String tempWCSearchCopyXMLPath = tempWCSearchXML.replace(wcSearchXML, wcSearchXMLCopy);
			File wcSearchExtentionFileCopy = new File(tempWCSearchCopyXMLPath);
			
			String tempSearchSearchXML = tempSearchSearchXMLFile.getAbsolutePath();
			
			
		// Backup soap client properties
			try {
				// The backup must succeed before the file is edited. If the copy throws, the
				// method fails with the properties file untouched and the flag still false.
				SearchIndexSetupFileHelper.copyFile(soapClientPropsFile, soapClientPropsBackupFile);
				isSoapClientPropsFileBackupSuccuss = true;
			} catch (IOException e) {
				throw new SearchIndexSetupApplicationException("CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
			}
			
		// Update soap client properties
			SearchIndexSetupException updateSoapClientPropsException = null;
			InputStream isProps = null;
			OutputStream osProps = null;
			try {
				// Loads the properties, sets the timeout and rewrites the file in place.
				// Properties.store writes a comment line plus the entries, so the original layout
				// and comments of the file are not kept.
				Properties props = new Properties();
				isProps = new FileInputStream(soapClientPropsFile);
				props.load(isProps);
				props.setProperty(requestTimeoutKey, requestTimeoutValue);
				osProps = new FileOutputStream(soapClientPropsFile);
				props.store(osProps, "Set "+requestTimeoutKey+" to "+requestTimeoutValue);
			} catch (IOException e) {
				// Errors are kept rather than thrown so that both streams are closed first; a
				// failure while closing replaces any earlier error.
				updateSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
			} finally {
				try {
					if (isProps != null) {
						isProps.close();
					}
					if (osProps != null) {
						osProps.close();
					}
				} catch (IOException e) {
					updateSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
				}
			}
			// On failure the original file is copied back from its backup before the error is
			// rethrown, and the flag is reset so nothing later restores it a second time.
			if (updateSoapClientPropsException != null) {
				if (isSoapClientPropsFileBackupSuccuss) {
					try {
						SearchIndexSetupFileHelper.copyFile(soapClientPropsBackupFile, soapClientPropsFile);
						isSoapClientPropsFileBackupSuccuss =false;
					} catch (IOException e) {
						updateSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
					}
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				throw updateSoapClientPropsException;
			}
					
	// Backup search soap client properties			
			String searchSoapClientProps = SearchIndexSetupHelper.getParameter("soapClientPropsSearch");
			File searchSoapClientPropsFile = new File(searchSoapClientProps);
			File searchSoapClientPropsBackupFile = new File(searchSoapClientProps + backupFileExt);
			
			SearchIndexSetupException updateSearchSoapClientPropsException;
			InputStream isSearchProps = null;
			OutputStream osSearchProps = null;
			try {
				SearchIndexSetupFileHelper.copyFile(searchSoapClientPropsFile, searchSoapClientPropsBackupFile);
				isSoapClientPropsFileBackupSuccuss = true;
			} catch (IOException e) {
				throw new SearchIndexSetupApplicationException("CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
			}
		// Update search soap client properties
			updateSearchSoapClientPropsException = null;
			try {
				Properties props = new Properties();
				isSearchProps = new FileInputStream(searchSoapClientPropsFile);
				props.load(isSearchProps);
				props.setProperty(requestTimeoutKey, requestTimeoutValue);
				osSearchProps = new FileOutputStream(searchSoapClientPropsFile);
				props.store(osSearchProps, "Set "+requestTimeoutKey+" to "+requestTimeoutValue);
			} catch (IOException e) {
				updateSearchSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
			} finally {
				try {
					if (isSearchProps != null) {
						isSearchProps.close();
					}
					if (osSearchProps != null) {
						osSearchProps.close();
					}
				} catch (IOException e) {
					updateSearchSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
				}
			}
			if (updateSearchSoapClientPropsException != null) {
				// Copies the search properties back from their backup before the update error is
				// rethrown.
				if (isSoapClientPropsFileBackupSuccuss) {
					try {
						SearchIndexSetupFileHelper.copyFile(searchSoapClientPropsBackupFile, searchSoapClientPropsFile);
						isSoapClientPropsFileBackupSuccuss =false;
					} catch (IOException e) {
						updateSearchSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
					}
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				throw updateSearchSoapClientPropsException;
			}
			try {
				// Export EAR file
				//
				LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_START", new String[0]));
				try {
					// Export ear file
					Project p = new Project();
					p.setBasedir(formatURI(wasHome));
					WsAdmin wsAdmin = new WsAdmin();
					wsAdmin.setWasHome(formatURI(wasHome));
					wsAdmin.setProject(p);
					wsAdmin.setScript(formatURI(exportScript));
					wsAdmin.setFailonerror(true);
					wsAdmin.setUser(wasAdmin);
					wsAdmin.setPassword(wasAdminPwd);
					wsAdmin.setProfileName(wasProfileName);
					wsAdmin.setProperties(formatURI(jaclClassPath));
					// Export arguments are the application name, the file's path inside the
					// application (in the -ext directory) and the local temp destination.
					wsAdmin.createArg().setValue(wasApplicationName);
					wsAdmin.createArg().setValue(formatURI(wcSearchExtentionDir + wcSearchXML));
					wsAdmin.createArg().setValue(formatURI(tempWCSearchXML));
					wsAdmin.execute();
					
					// Export wc-search-copy.xml from the extension directory
					p = new Project();
					p.setBasedir(formatURI(wasHome));
					wsAdmin = new WsAdmin();
					wsAdmin.setWasHome(formatURI(wasHome));
					wsAdmin.setProject(p);
					wsAdmin.setScript(formatURI(exportScript));
					wsAdmin.setFailonerror(true);
					wsAdmin.setUser(wasAdmin);
					wsAdmin.setPassword(wasAdminPwd);
					wsAdmin.setProfileName(wasProfileName);
					wsAdmin.setProperties(formatURI(jaclClassPath));
					wsAdmin.createArg().setValue(wasApplicationName);
					LOGGER.log(Level.FINE, "instance: " + wcSearchExtentionDir + wcSearchXMLCopy);
					LOGGER.log(Level.FINE, "instance: " + tempWCSearchCopyXMLPath);
					wsAdmin.createArg().setValue(formatURI(wcSearchExtentionDir + wcSearchXMLCopy));
					wsAdmin.createArg().setValue(formatURI(tempWCSearchCopyXMLPath));
					wsAdmin.execute();
				}
				catch (Exception e) {
					SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException("_ERR_EAR_FILE_EXPORT_FAILED", new Object[] { sourceWCSearchXML, e.getMessage() }, CLASSNAME, METHODNAME, e);
					throw ex;
				}
				LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_END", new String[0]) + SearchIndexSetupConstants.LINE_SEPARATOR);
				// Decides whether the commerce file is imported back into the application.
				boolean updated = false;
				LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_START", new String[0]));
				// The temp file exists only if the export found an extension wc-search.xml, since
				// it was deleted beforehand. If it exists, missing server or cores are merged in
				// from the copy, and updated is true only if something was added. Otherwise the
				// copy, stripped to server and cores, becomes the new extension file and is always
				// imported.
				if (tempWCSearchXMLFile != null && tempWCSearchXMLFile.exists()) {
					updated = mergeServerAndCores(wcSearchExtentionFileCopy, tempWCSearchXMLFile);
				} else {
					// Edits the exported copy file in place, then copies it to the temp
					// wc-search.xml.
					removeUselessNodes(wcSearchExtentionFileCopy);
					try {
						SearchIndexSetupFileHelper.copyFile(wcSearchExtentionFileCopy, tempWCSearchXMLFile);
						updated = true;
					} catch (IOException e) {
						throw new SearchIndexSetupApplicationException("CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
					}
				}
				LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_END", new String[0]) + SearchIndexSetupConstants.LINE_SEPARATOR);
				
				try {
					// Import EAR file, If updated the EAR file.
					//
					if (updated) {
						LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_START", new String[0]));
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
						wcAdmin.createArg().setValue(formatURI(wcHome));
						wcAdmin.createArg().setValue(formatURI(wcUserInstallDir));
						wcAdmin.createArg().setValue(instanceName);
						wcAdmin.createArg().setValue(wasApplicationName);
						wcAdmin.createArg().setValue("file");
						wcAdmin.createArg().setValue(formatURI(tempWCSearchXML));
						wcAdmin.createArg().setValue(formatURI(wcSearchExtentionDir+wcSearchXML));
						wcAdmin.execute();
						LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_END", new String[0]));
					}
				}
				catch (Exception e) {
					SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException("_ERR_EAR_FILE_IMPORT_FAILED", new Object[] { sourceWCSearchXML, e.getMessage() }, CLASSNAME, METHODNAME, e);
					throw ex;
				}
				
				//Search wc-search.xml parameters
				String searchWASProfileName = SearchIndexSetupHelper.getParameter("profileName");
				String searchWASApplicationName = SearchIndexSetupHelper.getParameter("searchWASApplicationName");
				String seachWASAdminUser = SearchIndexSetupHelper.getParameter("wasAdminUser");
				String searchWASAdminUserPwd = SearchIndexSetupHelper.getParameter("wasAdminUserPwd");
				
				LOGGER.log(Level.FINE, "profileName: " + searchWASProfileName);
				LOGGER.log(Level.FINE, "searchWASApplicationName: " + searchWASApplicationName);
				LOGGER.log(Level.FINE, "wasAdminUser: " + seachWASAdminUser);				
				LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_START", new String[0]));
				try {
					// Export ear file
					Project p = new Project();
					p.setBasedir(formatURI(wasHome));
					WsAdmin wsAdmin = new WsAdmin();
					wsAdmin.setWasHome(formatURI(wasHome));
					wsAdmin.setProject(p);
					wsAdmin.setScript(formatURI(exportScript));
					wsAdmin.setFailonerror(true);
					if (seachWASAdminUser != null) {
						wsAdmin.setUser(seachWASAdminUser);
					}
					if (searchWASAdminUserPwd != null) {
						wsAdmin.setPassword(searchWASAdminUserPwd);
					}
					wsAdmin.setProfileName(searchWASProfileName);
					wsAdmin.setProperties(formatURI(jaclClassPath));
					wsAdmin.createArg().setValue(searchWASApplicationName);
					wsAdmin.createArg().setValue(formatURI(searchSearchExtentionDir + wcSearchXML));
					wsAdmin.createArg().setValue(formatURI(tempSearchSearchXML));
					wsAdmin.execute();
				}
				catch (Exception e) {
					SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException("_ERR_EAR_FILE_EXPORT_FAILED", new Object[] { sourceWCSearchXML, e.getMessage() }, CLASSNAME, METHODNAME, e);
					throw ex;
				}
				LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_END", new String[0]) + SearchIndexSetupConstants.LINE_SEPARATOR);
				
				// As in the toolkit branch, an existing search extension is left alone; only when
				// the export found none is one built and imported.
				if (tempSearchSearchXMLFile != null && tempSearchSearchXMLFile.exists()) {
					LOGGER.log(Level.FINE, "wc-search.xml file exists. do not need migration.");
				}
				else {
					LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_START", new String[0]));
					try {
						// Built from the commerce temp file as it stands after the merge, which is
						// why that file is deleted only in the finally block; it is then stripped
						// and switched to the embedded server.
						SearchIndexSetupFileHelper.copyFile(tempWCSearchXMLFile, tempSearchSearchXMLFile);
						
						removeUselessNodes(tempSearchSearchXMLFile);
						changeToEmbeddedServer(tempSearchSearchXMLFile);
						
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
						wsAdmin.createArg().setValue(formatURI(wcHome));
						wsAdmin.createArg().setValue(formatURI(wcUserInstallDir));
						wsAdmin.createArg().setValue(instanceName);
						wsAdmin.createArg().setValue(searchWASApplicationName);
						wsAdmin.createArg().setValue("file");
						wsAdmin.createArg().setValue(formatURI(tempSearchSearchXML));
						wsAdmin.createArg().setValue(formatURI(searchSearchExtentionDir+wcSearchXML));
						wsAdmin.execute();
					}
					catch (Exception e) {
						SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException("_ERR_EAR_FILE_IMPORT_FAILED", new Object[] { sourceWCSearchXML, e.getMessage() }, CLASSNAME, METHODNAME, e);
						throw ex;
					}			
					LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_END", new String[0]));
				}
				
			} catch (SearchIndexSetupException e) {
				// Any setup exception in the export, merge and import sequence sets fatal status;
				// the finally block below still restores the properties and deletes temp files.
				job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				throw e;
			} finally {
				try {
					// Cleanup of the WC temp file happens only on the last run, when the two
					// parameters are equal. The properties are restored and the copy file is
					// deleted on every run. getParameter returning null for "wcSearchExtractAlready" would
					// throw here.
					if (SearchIndexSetupHelper.getParameter("wcSearchExtractAlready")
							.equals(SearchIndexSetupHelper.getParameter("indexTypeNum"))) {
						// delete the temporary file
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "delete template file");
						}
						if (tempWCSearchXMLFile != null && tempWCSearchXMLFile.exists()) {
							tempWCSearchXMLFile.delete();
						}
					}
					// Restores both properties files based on the shared flag, which is true here
					// only once both backups have succeeded.
					if(isSoapClientPropsFileBackupSuccuss) {
						SearchIndexSetupFileHelper.copyFile(soapClientPropsBackupFile, soapClientPropsFile);
						SearchIndexSetupFileHelper.copyFile(searchSoapClientPropsBackupFile, searchSoapClientPropsFile);
						isSoapClientPropsFileBackupSuccuss = false;
					}
					// The exported copy file is deleted on every run, whether or not anything was
					// merged from it.
					if (wcSearchExtentionFileCopy.exists()) {
						wcSearchExtentionFileCopy.delete();
					}
				} catch (IOException e) {
					// A restore or cleanup IO failure also marks the job fatal. Because this
					// exception is thrown from finally, it replaces any exception already on its
					// way out.
					job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME);
					}
					throw new SearchIndexSetupApplicationException("CWFSIS0023", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
				}
			}
		}		
		// display end message
		if (LOGGER.isLoggable(Level.INFO)) {
			// The end message uses the same parameters as the start message.
			Object[] params = new Object[] { getMasterCatalogId(), getLanguageList(), getIndexType() };
			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_END", params);
			message += SearchIndexSetupConstants.LINE_SEPARATOR;
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Removes every child of the root except the server and cores nodes.
	 * @param wcSearchXMLFile
	 * @throws SearchIndexSetupException
	 */
	private void removeUselessNodes(File wcSearchXMLFile) throws SearchIndexSetupException {
		String METHODNAME = "removeUselessNodes";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, wcSearchXMLFile);
		}
		
		try {
			Document wcSearchXMLDocument = SearchIndexSetupXMLHelper.loadXML(wcSearchXMLFile);
			Element root = wcSearchXMLDocument.getDocumentElement();

			// Edits only when the root's local name is search-config, compared without case.
			// getLocalName is null for nodes from a non-namespace-aware parse, and then the file
			// is rewritten unchanged.
			if (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("search-config")) {
				Node node = root.getFirstChild();
				ArrayList<Node> toBeRemoved = new ArrayList<Node>();

				// Nodes are collected first and removed after the walk, because a removed node has
				// no next sibling and the walk would stop early. Every non-element child
				// (whitespace, comments) is removed too, so a root holding server, index, cores
				// and profile ends with just server and cores.
				while (node != null) {
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						String localName = node.getLocalName();
						if (!"server".equalsIgnoreCase(localName) && !"cores".equalsIgnoreCase(localName)) {
							toBeRemoved.add(node);
						}
					} else {
						toBeRemoved.add(node);
					}
					node = node.getNextSibling();
				}

				for (int i=0; i<toBeRemoved.size(); i++) {
					Node nodeToRemove = toBeRemoved.get(i);
					root.removeChild(nodeToRemove);
				}
			}

			// The document is written back even if the root did not match.
			SearchIndexSetupXMLHelper.writeXmlFile(wcSearchXMLDocument, wcSearchXMLFile);
		} catch (SearchIndexSetupException e) {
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
	 * @param wcSearchXMLFile
	 * @throws SearchIndexSetupException
	 */
	private void changeEmbeddedServerToCommonServer(File wcSearchXMLFile) throws SearchIndexSetupException {
		// Walks every core under each cores child of the root and moves those whose serverName is
		// exactly BasicConfiguration to the name returned by createAndGetServerName. Cores on
		// other servers are untouched, and if no core uses BasicConfiguration, no server node
		// changes either.
		String METHODNAME = "changeEmbededServerToCommonServer(File wcSearchXMLFile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, wcSearchXMLFile);
		}

		try {
			Document wcSearchXMLDocument = SearchIndexSetupXMLHelper.loadXML(wcSearchXMLFile);
			Element root = wcSearchXMLDocument.getDocumentElement();
			
			String commonServerName = null;
			if (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("search-config")) {
				Node node = root.getFirstChild();
				
				while (node != null) {
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						String nodeName1 = node.getLocalName();
						if (nodeName1 != null && nodeName1.equalsIgnoreCase("cores")) {
							Node coreNode = node.getFirstChild();
							while (coreNode != null) {
								if (coreNode.getNodeType() == Node.ELEMENT_NODE) {
									String coreNodeName = coreNode.getLocalName();
									if (coreNodeName != null && coreNodeName.equalsIgnoreCase("core")) {
										Element coreEle = (Element) coreNode;
										if (coreEle.getAttribute("serverName").equals("BasicConfiguration")) {
											// The server is created only for the first matching
											// core, so all matching cores share one new server:
											// three BasicConfiguration cores all become
											// AdvancedConfiguration_1.
											if (commonServerName == null) {
												commonServerName = createAndGetServerName(root);
											}
											coreEle.setAttribute("serverName", commonServerName);
										}
									}
								}
								coreNode = coreNode.getNextSibling();
							}
						}
					}
					node = node.getNextSibling();
				}
			}

			// Writes the file back even when no core matched.
			SearchIndexSetupXMLHelper.writeXmlFile(wcSearchXMLDocument, wcSearchXMLFile);
		} catch (SearchIndexSetupException e) {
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
	 * Replaces the embedded server node with a common-http server and returns its name.
	 * @param root
	 * @return the name of the common server
	 */
	private String createAndGetServerName(Element root) {
		String METHODNAME = "createAndGetServerName(Element root)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, root);
		}

		// The name is fixed at AdvancedConfiguration_1, and it is returned whether or not a server
		// node was actually replaced.
		String commonServerName = ConfigWCforSolrMigrationWCSearchXMLSetupTask.serverName + "_1";
		boolean flag = true;
		Element serverNode = null;
		Node basicConfigNode = null;

		if (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("search-config")) {
			Node node = root.getFirstChild();

			// Scans root children up to the first element named exactly cores; this check is
			// case-sensitive, unlike the others. serverNode takes the first element child of any
			// name, which becomes the template for the new server. basicConfigNode ends as the
			// last server named BasicConfiguration before cores.
			while (node != null) {
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					if (flag) {
						serverNode = (Element) node;
						flag = false;
					}
					String nodeName = node.getLocalName();
					if (nodeName != null && nodeName.equalsIgnoreCase("server")) {
						String name = ((Element) node).getAttribute("name");
						if (name != null && name.equals("BasicConfiguration")) {
							basicConfigNode = node;
						}
					}
					if ("cores".equals(nodeName)) {
						break;
					}
				}
				node = node.getNextSibling();
			}

			// Replacement needs both a template and a BasicConfiguration server; without either,
			// the document is left as it is.
			if (serverNode != null && basicConfigNode != null) {
				// Set name
				Element newServerNode = (Element) serverNode.cloneNode(true);
				newServerNode.setAttribute("name", commonServerName);

				Node commonHttpNode = newServerNode.getFirstChild();
				boolean hasCommonHttp = false;
				while(commonHttpNode != null) {
					// The next sibling is read before any removal, since a removed node loses its
					// sibling link.
					Node nextNode = commonHttpNode.getNextSibling();
					if (commonHttpNode.getNodeType() == Node.ELEMENT_NODE) {
						String commonHttpNodeNameNew = commonHttpNode.getLocalName();
						// An existing common-http child has its URL overwritten with the fixed
						// local address. Embedded children are dropped, so the clone becomes an
						// HTTP server.
						if (commonHttpNodeNameNew != null && commonHttpNodeNameNew.equalsIgnoreCase("common-http")) {
							((Element)commonHttpNode).setAttribute("URL", "http://localhost:80/solr");
							hasCommonHttp = true;
						} else if ("embedded".equalsIgnoreCase(commonHttpNodeNameNew)) {
							newServerNode.removeChild(commonHttpNode);
						}
					}
					commonHttpNode = nextNode;
				}
				// If the template had no common-http child, one is added with the same URL, using
				// the _config prefix in its qualified name like the other created elements.
				if (!hasCommonHttp) {
					Element commonHttpElement = root.getOwnerDocument().createElement("_config:common-http");
					commonHttpElement.setAttribute("URL", "http://localhost:80/solr");
					newServerNode.appendChild(commonHttpElement);
				}
				
				// The clone takes the BasicConfiguration node's position, so that server
				// disappears. In the usual case it is also the template, and its embedded form is
				// fully replaced.
				root.replaceChild(newServerNode, basicConfigNode);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, commonServerName);
		}

		return commonServerName;
	}

	/**
	 * @param root
	 * @param xmlDoc
	 */
	private void createEmbeddedServerAndRemoveCommonServer(Element root, Document xmlDoc) {
		String METHODNAME = "createEmbeddedServerAndRemoveCommonServer(Element root, Document xmlDoc)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { root, xmlDoc });
		}

		// Walks root children up to cores. It keeps the first element child, the first server
		// element as the insertion point and any server named BasicConfiguration, and queues every
		// other server for removal.
		boolean flag = true;
		Element serverNode = null;
		Element insertBeforeNode = null;
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		Node basicConfigNode = null;

		if (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("search-config")) {
			Node node = root.getFirstChild();
			ArrayList<Node> toBeRemoved = new ArrayList<Node>();

			while (node != null) {
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					if (flag) {
						serverNode = (Element) node;
						flag = false;
					}
					String nodeName = node.getLocalName();
					if (nodeName != null && nodeName.equalsIgnoreCase("server")) {
						if (insertBeforeNode == null) {
							insertBeforeNode = (Element) node;
						}
						String name = ((Element) node).getAttribute("name");
						if (name != null && name.equals("BasicConfiguration")) {
							if (traceEnabled) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "embedded server existed.");
							}
							basicConfigNode = node;
						} else {
							toBeRemoved.add(node);
						}
					}
					if ("cores".equals(nodeName)) {
						break;
					}
				}
				node = node.getNextSibling();
			}

			// When the root has at least one element child but no BasicConfiguration server, a
			// server named BasicConfiguration with an empty embedded child is inserted before the
			// first server. If there is no server element, insertBefore with null appends it at
			// the end.
			if (serverNode != null && basicConfigNode == null) {
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "set embedded server");
				}

				// Set name
				Element serverElement = xmlDoc.createElement("_config:server");
				serverElement.setAttribute("name","BasicConfiguration");

				Element embeddedElement = xmlDoc.createElement("_config:embedded");
				serverElement.appendChild(embeddedElement);

				root.insertBefore(serverElement, insertBeforeNode);
			}

			// Removal happens after the walk so traversal isn't cut short. With servers
			// AdvancedConfiguration_1 and another HTTP server, both are removed, leaving only the
			// embedded BasicConfiguration server.
			for (int i=0; i<toBeRemoved.size(); i++) {
				Node nodeToRemove = toBeRemoved.get(i);
				root.removeChild(nodeToRemove);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @param wcSearchXMLFile
	 * @throws SearchIndexSetupException
	 */
	private void changeToEmbeddedServer(File wcSearchXMLFile) throws SearchIndexSetupException {
		String METHODNAME = "changeToEmbeddedServer(File wcSearchXMLFile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, wcSearchXMLFile);
		}

		try {
			Document wcSearchXMLDocument = SearchIndexSetupXMLHelper.loadXML(wcSearchXMLFile);
			Element root = wcSearchXMLDocument.getDocumentElement();
			// Every core whose serverName starts with AdvancedConfiguration, whatever the suffix,
			// is pointed back at BasicConfiguration. getAttribute yields an empty string for a
			// missing attribute, so cores without serverName are skipped.
			if (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("search-config")) {
				Node node = root.getFirstChild();

				while (node != null) {
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						String nodeName1 = node.getLocalName();
						if (nodeName1 != null && nodeName1.equalsIgnoreCase("cores")) {
							Node coreNode = node.getFirstChild();
							while (coreNode != null) {
								if (coreNode.getNodeType() == Node.ELEMENT_NODE) {
									String coreNodeName = coreNode.getLocalName();
									if (coreNodeName != null && coreNodeName.equalsIgnoreCase("core")) {
										Element coreEle = (Element) coreNode;
										if (coreEle.getAttribute("serverName").startsWith(ConfigWCforSolrMigrationWCSearchXMLSetupTask.serverName)) {
											coreEle.setAttribute("serverName", "BasicConfiguration");
										}
									}
								}
								coreNode = coreNode.getNextSibling();
							}
						}
					}
					node = node.getNextSibling();
				}
			}

			// Runs after the core update so the server nodes match it: the embedded server is
			// ensured and every other server before cores is removed, even one no core referenced.
			createEmbeddedServerAndRemoveCommonServer(root, wcSearchXMLDocument);

			SearchIndexSetupXMLHelper.writeXmlFile(wcSearchXMLDocument, wcSearchXMLFile);
		} catch (SearchIndexSetupException e) {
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
	 * @param wcSearchFrom
	 * @param wcSearchTo
	 * @return true if server or cores info was merged
	 * @throws SearchIndexSetupException
	 */
	private boolean mergeServerAndCores(File wcSearchFrom, File wcSearchTo) throws SearchIndexSetupException {
		String METHODNAME = "mergeServerAndCores(File wcSearchFrom, File wcSearchTo)";
		// merged becomes true only when a server or cores node is actually inserted; the target
		// file is rewritten whenever no exception occurs.
		boolean merged = false;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { wcSearchFrom, wcSearchTo });
		}

		try {
			Document wcSearchToXMLDocument = SearchIndexSetupXMLHelper.loadXML(wcSearchTo);
			Element rootTo = wcSearchToXMLDocument.getDocumentElement();
			boolean hasServer = false;
			boolean hasCores = false;
			Node nodeToInsertServerBefore = null;
			Node nodeToInsertCoresBefore = null;
			
			// Scans the target root. It records whether any server and any cores exist, and picks
			// insertion points that keep document order: servers go before the first index, cores,
			// profile or queryMapping element, and cores before the first profile or queryMapping
			// element. A null insertion point makes insertBefore append at the end.
			if (rootTo.getLocalName() != null && rootTo.getLocalName().equalsIgnoreCase("search-config")) {
				Node node = rootTo.getFirstChild();
				while (node != null) {
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						String nodeName = node.getLocalName();
						if ("server".equalsIgnoreCase(nodeName)) {
							hasServer = true;
						} else if ("index".equalsIgnoreCase(nodeName)) {
							// candidate to insert server before is the node after server node.
							if (nodeToInsertServerBefore == null) {
								nodeToInsertServerBefore = node;
							}
						} else if ("cores".equalsIgnoreCase(nodeName)) {
							// candidate to insert server before is the node after server node.
							if (nodeToInsertServerBefore == null) {
								nodeToInsertServerBefore = node;
							}
							hasCores = true;
						} else if ("profile".equalsIgnoreCase(nodeName) || "queryMapping".equalsIgnoreCase(nodeName)) {
							// candidate to insert server before is the node after server node.
							if (nodeToInsertServerBefore == null) {
								nodeToInsertServerBefore = node;
							}
							// candidate to insert core before is the node after core node.
							if (nodeToInsertCoresBefore == null) {
								nodeToInsertCoresBefore = node;
							}
						}
					}
					node = node.getNextSibling();
				}
			}

			Document wcSearchFromXMLDocument = null;
			Node coresNode = null;
			ArrayList<Node> serverNodes = new ArrayList<Node>();
			// The source file is parsed only when something is missing, so it need not exist when
			// the target already has both. Every server element and the last cores element of the
			// source are collected.
			if (!hasServer || !hasCores) {
				LOGGER.log(Level.FINE, "get server/core info from wc-search-copy.xml");
				wcSearchFromXMLDocument = SearchIndexSetupXMLHelper.loadXML(wcSearchFrom);
				Element rootFrom = wcSearchFromXMLDocument.getDocumentElement();
				coresNode = null;
				if (rootFrom.getLocalName() != null && rootFrom.getLocalName().equalsIgnoreCase("search-config")) {
					Node node = rootFrom.getFirstChild();
					while (node != null) {
						if (node.getNodeType() == Node.ELEMENT_NODE) {
							String nodeName = node.getLocalName();
							if ("server".equalsIgnoreCase(nodeName)) {
								serverNodes.add(node);
							} else if ("cores".equalsIgnoreCase(nodeName)) {
								coresNode = node;
							}
						}
						node = node.getNextSibling();
					}
				}
			}
			
			// copy server info in wc-search-copy.xml to wc-search.xml
			if (!hasServer) {
				LOGGER.log(Level.FINE, "add server info from wc-search-copy.xml");
				if (serverNodes != null && serverNodes.size() > 0) {
					for (int i=0; i<serverNodes.size(); i++) {
						
						Element serverElement = wcSearchToXMLDocument.createElement("_config:server");
						Node oldServerNode = serverNodes.get(i);
						NamedNodeMap serverAttributes = oldServerNode.getAttributes();
						Node serverNameNode = serverAttributes.getNamedItem("name");
						String serverName = serverNameNode.getNodeValue();
						serverElement.setAttribute("name", serverName);
						
						Node commonHttpNode = oldServerNode.getFirstChild();
						while (commonHttpNode != null) {
							if (commonHttpNode.getNodeType() == Node.ELEMENT_NODE) {
								String nodeName = commonHttpNode.getLocalName();
								if (nodeName != null && nodeName.equalsIgnoreCase("common-http")) {
									Element commonHttpElement = wcSearchToXMLDocument.createElement("_config:common-http");
									NamedNodeMap commonHttpAttributes = commonHttpNode.getAttributes();
									Node commonAttrNode = commonHttpAttributes.getNamedItem("URL");
									if (commonAttrNode != null) {
										String url = commonAttrNode.getNodeValue();
										commonHttpElement.setAttribute("URL", url);
									}
									commonAttrNode = commonHttpAttributes.getNamedItem("allowCompression");
									if (commonAttrNode != null) {
										String attrValue = commonAttrNode.getNodeValue();
										commonHttpElement.setAttribute("allowCompression", attrValue);
									}
									commonAttrNode = commonHttpAttributes.getNamedItem("connectionTimeout");
									if (commonAttrNode != null) {
										String attrValue = commonAttrNode.getNodeValue();
										commonHttpElement.setAttribute("connectionTimeout", attrValue);
									}
									commonAttrNode = commonHttpAttributes.getNamedItem("defaultMaxConnectionsPerHost");
									if (commonAttrNode != null) {
										String attrValue = commonAttrNode.getNodeValue();
										commonHttpElement.setAttribute("defaultMaxConnectionsPerHost", attrValue);
									}
									commonAttrNode = commonHttpAttributes.getNamedItem("followRedirects");
									if (commonAttrNode != null) {
										String attrValue = commonAttrNode.getNodeValue();
										commonHttpElement.setAttribute("followRedirects", attrValue);
									}
									commonAttrNode = commonHttpAttributes.getNamedItem("maxRetries");
									if (commonAttrNode != null) {
										String attrValue = commonAttrNode.getNodeValue();
										commonHttpElement.setAttribute("maxRetries", attrValue);
									}
									commonAttrNode = commonHttpAttributes.getNamedItem("maxTotalConnections");
									if (commonAttrNode != null) {
										String attrValue = commonAttrNode.getNodeValue();
										commonHttpElement.setAttribute("maxTotalConnections", attrValue);
									}
									commonAttrNode = commonHttpAttributes.getNamedItem("retryTimeInterval");
									if (commonAttrNode != null) {
										String attrValue = commonAttrNode.getNodeValue();
										commonHttpElement.setAttribute("retryTimeInterval", attrValue);
									}
									commonAttrNode = commonHttpAttributes.getNamedItem("soTimeout");
									if (commonAttrNode != null) {
										String attrValue = commonAttrNode.getNodeValue();
										commonHttpElement.setAttribute("soTimeout", attrValue);
									}
									serverElement.appendChild(commonHttpElement);
								} else if (nodeName != null && nodeName.equalsIgnoreCase("embedded")) {
									Element commonHttpElement = wcSearchToXMLDocument.createElement("_config:embedded");
									serverElement.appendChild(commonHttpElement);
								}
							}
							commonHttpNode = commonHttpNode.getNextSibling();
						}
						// Inserting every server before the same reference node keeps them in
						// source order, e.g. two source servers land in that order just before the
						// first index element.
						rootTo.insertBefore(serverElement, nodeToInsertServerBefore);
						merged = true;
					}
				}
			}
			
			// copy core info in wc-search-copy.xml to wc-search.xml
			if (!hasCores) {
				// Cores are rebuilt the same way: a new cores element holds one core per source
				// core, with catalog, indexName, language, name, path, serverName and synonym
				// copied when present. A source cores element with no core children still inserts
				// an empty cores element and counts as merged.
				if (coresNode != null) {
					LOGGER.log(Level.FINE, "add core info from wc-search-copy.xml");
					Element coresElement = wcSearchToXMLDocument.createElement("_config:cores");
					Node coreNode = coresNode.getFirstChild();
					while (coreNode != null) {
						if (coreNode.getNodeType() == Node.ELEMENT_NODE) {
							String nodeName = coreNode.getLocalName();
							if (nodeName != null && nodeName.equalsIgnoreCase("core")) {
								Element coreElement = wcSearchToXMLDocument.createElement("_config:core");
								NamedNodeMap coreAttributes = coreNode.getAttributes();
								Node coreAttrNode = coreAttributes.getNamedItem("catalog");
								if (coreAttrNode != null) {
									String catalog = coreAttrNode.getNodeValue();
									coreElement.setAttribute("catalog", catalog);
								}
								coreAttrNode = coreAttributes.getNamedItem("indexName");
								if (coreAttrNode != null) {
									String attrValue = coreAttrNode.getNodeValue();
									coreElement.setAttribute("indexName", attrValue);
								}
								coreAttrNode = coreAttributes.getNamedItem("language");
								if (coreAttrNode != null) {
									String attrValue = coreAttrNode.getNodeValue();
									coreElement.setAttribute("language", attrValue);
								}
								coreAttrNode = coreAttributes.getNamedItem("name");
								if (coreAttrNode != null) {
									String attrValue = coreAttrNode.getNodeValue();
									coreElement.setAttribute("name", attrValue);
								}
								coreAttrNode = coreAttributes.getNamedItem("path");
								if (coreAttrNode != null) {
									String attrValue = coreAttrNode.getNodeValue();
									coreElement.setAttribute("path", attrValue);
								}
								coresElement.appendChild(coreElement);
								coreAttrNode = coreAttributes.getNamedItem("serverName");
								if (coreAttrNode != null) {
									String attrValue = coreAttrNode.getNodeValue();
									coreElement.setAttribute("serverName", attrValue);
								}
								coreAttrNode = coreAttributes.getNamedItem("synonym");
								if (coreAttrNode != null) {
									String attrValue = coreAttrNode.getNodeValue();
									coreElement.setAttribute("synonym", attrValue);
								}
								coresElement.appendChild(coreElement);
							}
							
						}
						coreNode = coreNode.getNextSibling();
					}
					rootTo.insertBefore(coresElement, nodeToInsertCoresBefore);
					merged = true;
				}
			}
							
			// The target is written back even when nothing was merged.
			SearchIndexSetupXMLHelper.writeXmlFile(wcSearchToXMLDocument, wcSearchTo);
		} catch (SearchIndexSetupException e) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw e;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(merged));
		}
		return merged;
	}
	
	private String formatURI(String uri) {
		// Turns every backslash into a forward slash for the wsadmin arguments, e.g. C:\WAS\bin
		// becomes C:/WAS/bin. The Java literal is a regex that matches one backslash, and the
		// argument must not be null.
		return uri.replaceAll("\\\\", "/");
	}

}
