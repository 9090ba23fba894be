/*
 * Registers the Solr cores of the current master catalog, index type and languages in the
 * wc-search.xml files of the WC server and the Search server. In a toolkit workspace the extension
 * copies beside the source files are edited directly. Otherwise wsadmin scripts export each file
 * from its application into a temp folder and import it back as an extension file, with
 * soap.client.props changed while they run. performExecute drives the flow, calling
 * removeUselessNodes on fresh default copies and then updateWCSearchConfigFile. Per-server run
 * counters in the job parameters make export and backup happen on the first run, and import and
 * cleanup when the count reaches indexTypeNum.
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
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.Project;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Registers the Solr cores of the master catalog in the wc-search.xml
 * configuration files of the WC server and of the Search server.
 *
 */
public class ConfigWCforSolrCatalogEntryWCSearchXMLSetupTask extends
		ConfigWCforSolrCatalogEntryAbstractTask {

	private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	
	/**
	 * Class name passed to the entering, exiting and logp calls so that trace records identify
	 * this task.
	 */
	private static final String CLASSNAME = ConfigWCforSolrCatalogEntryWCSearchXMLSetupTask.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrCatalogEntryWCSearchXMLSetupTask.class);

	/**
	 * File name of the search configuration. It names the temp copies and is also cut out of the
	 * EAR paths to find their folder, so it must match the last segment of wcSearchXMLEARPath and
	 * searchSearchXMLEARPath.
	 */
	private static String wcSearchXML = "wc-search.xml";
	
	/**
	 * Temp file name that receives an exported extension file. Whether this file exists after the
	 * export decides whether the extension or the default file is edited and imported.
	 */
	private static String tempWCExtSearchXML = "wc-search-ext.xml";
	
	/**
	 * Key put into a core's information map once a matching core element has been updated, so the
	 * later pass does not create a second element for the same core.
	 */
	private static String isCoreExistInXML = "IsCoreExistInXML";
	
	/**
	 * Suffix added to the soap.client.props path to form the backup copy. That copy is written
	 * back after the wsadmin calls or on failure.
	 */
	private static String backupFileExt = ".bak";
	
	/**
	 * Property set in soap.client.props before the wsadmin calls; the file is restored from its
	 * backup afterwards.
	 */
	private static String requestTimeoutKey = "com.ibm.SOAP.requestTimeout";
	
	/**
	 * Value written for requestTimeoutKey. The stored file gets a header comment naming both the
	 * key and this value.
	 */
	private static String requestTimeoutValue = "0";
	
	/**
	 * Mutable and static, so its value is shared by all instances and survives between calls.
	 * updateWCSearchConfigFile overwrites it with the name of the matched or newly created server,
	 * and getConfiguration returns it for non-embedded cores. It starts as AdvancedConfiguration.
	 */
	private static String serverName = "AdvancedConfiguration";
	
	/**
	 * Prefix of the Solr core names handed to deleteNonExistedNodes. With catalog 10001 and index
	 * type CatalogEntry the prefix becomes MC_10001_CatalogEntry.
	 */
	private static final String PREFIX_MASTER_CATALOG = "MC_";
	
	/**
	 * Appended to the folder of the default file to name the extension folder, so
	 * a/config/wc-search.xml maps to a/config-ext/.
	 */
	private static final String SUFFIX_EXTENSION = "-ext";
	
	/**
	 * Separator between a server name and its numeric suffix. getMaxPostfix splits on it; as a
	 * regex it matches a literal underscore.
	 */
	private static final String UNDERSCORE = "_";
	
	/**
	 * Default constructor
	 */
	public ConfigWCforSolrCatalogEntryWCSearchXMLSetupTask() {
		// Empty implementation which is to call the default constructor of 
		// super
		
	}

	/**
	 * performExecute method for the ConfigWCforSolrCatalogEntryWCSearchXMLSetupTask.
	 * Registers the Solr cores of the master catalog in the wc-search.xml
	 * configuration files of the WC server and of the Search server.
	 */
	@Override
	public void performExecute(ISearchIndexSetupJob job) 
			throws SearchIndexSetupException 
	{
		final String METHODNAME = "performExecute";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, job);
		}
		
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// The indexsubtype parameter may list several values. A null list means there is no filter
		// and the task proceeds.
		List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
		if (indexSubTypeList != null) {
			for(String indexSubType : indexSubTypeList) {
				// Returns at the first subtype outside Structured, Unstructured and WebContent
				// (case ignored). One unknown value therefore skips the whole task, with no end
				// message and no exiting trace.
				if (!((indexSubType.equalsIgnoreCase("Structured")) || indexSubType.equalsIgnoreCase("Unstructured") || indexSubType.equalsIgnoreCase("WebContent")))
				{
					// Any other sub type skips this task
					return;
				}
			}
		}
		
		// The start message is built only when INFO is loggable, because building it needs the
		// catalog id, the language list and the index type.
		if (LOGGER.isLoggable(Level.INFO)) {
			String masterCatalogId = this.getMasterCatalogId();
			List languageList = this.getLanguageList();
			String indexType = this.getIndexType();
			
			Object[] params = { masterCatalogId, languageList, indexType };
			String infoMessage = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_START", params);
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, infoMessage);
		} 
		
		// Paths of the default wc-search.xml inside each application, the workspace roots used in
		// the toolkit case, and the temp folders that hold exported copies.
		String wcSearchXMLEARPath = SearchIndexSetupHelper.getParameter("wcSearchXMLEARPath");
		String workspaceWCdir = SearchIndexSetupHelper.getParameter("workspaceWCdir");
		String tempdir = SearchIndexSetupHelper.getParameter("tempdir");
		
		String tempdirSearch = SearchIndexSetupHelper.getParameter("tempdirSearch");
		String searchSearchXMLEARPath = SearchIndexSetupHelper.getParameter("searchSearchXMLEARPath");
		String workspaceSearchdir = SearchIndexSetupHelper.getParameter("workspaceSearchdir");

		// Temp folders are created on demand, before any file is placed in them.
		File tempdirFile = new File(tempdir);
		if (!tempdirFile.exists()) {
			tempdirFile.mkdirs();
		}
		
		// Fixed names inside the temp folder: wc-search.xml receives the default file and
		// wc-search-ext.xml the extension file.
		File tempWCSearchXMLFile = new File(tempdirFile, wcSearchXML);
		File tempExtWCSearchXMLFile = new File(tempdirFile, tempWCExtSearchXML);
		
		File tempdirSearchFile = new File(tempdirSearch);
		if (!tempdirSearchFile.exists()) {
			tempdirSearchFile.mkdirs();
		}
		
		File tempSearchSearchXMLFile = new File(tempdirSearchFile, wcSearchXML);
		File tempExtSearchSearchXMLFile = new File(tempdirSearchFile, tempWCExtSearchXML);

		// A counter of 0 means this is the first run for the WC file, so leftovers from an earlier
		// job are deleted. On later runs the temp files hold the copy edited by earlier runs and
		// must stay.
		if(SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals("0")){
		    if (tempWCSearchXMLFile.exists()) {
			      tempWCSearchXMLFile.delete();
			}
		    if (tempExtWCSearchXMLFile.exists()) {
		      tempExtWCSearchXMLFile.delete();
		    }
		}
		
		// Same rule for the Search server temp files, driven by that server's own counter.
		if(SearchIndexSetupHelper.getParameter("searchSearchExtractAlready").equals("0")){
			if (tempSearchSearchXMLFile.exists()) {
				tempSearchSearchXMLFile.delete();
			}
			if (tempExtSearchSearchXMLFile.exists()) {
				tempExtSearchSearchXMLFile.delete();
			}
		}
		    
		// Shared by the WC and Search phases. True means a backup copy is expected and the live
		// props file still needs restoring.
		boolean isSoapClientPropsFileBackupSuccuss = false;
		File soapClientPropsFile = null;
		File soapClientPropsBackupFile = null;
		// Derives the extension folder in three steps: drop the file name, drop the trailing
		// separator, then append -ext and a separator. Example: a/config/wc-search.xml becomes
		// a/config/, then a/config, then a/config-ext/. If the path holds only the file name, the
		// remainder is empty and substring throws.
		String wcSearchExtentionDir = wcSearchXMLEARPath.replace(wcSearchXML, "");
		int len = wcSearchExtentionDir.length()-1;
		wcSearchExtentionDir = wcSearchExtentionDir.substring(0, len);
		wcSearchExtentionDir += SUFFIX_EXTENSION + File.separator;
		LOGGER.log(Level.FINE, "WC extension dir: " + wcSearchExtentionDir);
		
		// Same derivation, applied to the Search server path.
		String searchSearchExtentionDir = searchSearchXMLEARPath.replace(wcSearchXML, "");
		len = searchSearchExtentionDir.length()-1;
		searchSearchExtentionDir = searchSearchExtentionDir.substring(0, len);
		searchSearchExtentionDir += SUFFIX_EXTENSION + File.separator; 
		// Toolkit case: files are edited directly in the workspace. There is no wsadmin export or
		// import and no soap.client.props change.
		if (SearchIndexSetupHelper.isToolkit()) {
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "setup for toolkit");
			}
			File srcDir = new File(workspaceWCdir);
			// The extension folder is resolved under the workspace root and created if absent, so
			// the first copy into it can succeed.
			File wcSearchExtentionFolder = new File(srcDir, wcSearchExtentionDir);
			if (!wcSearchExtentionFolder.exists()) {
				wcSearchExtentionFolder.mkdirs();
			}
			File wcSearchExtensionFile = new File(wcSearchExtentionFolder, wcSearchXML); 
			File sourceWCSearchXMLFile = new File(srcDir, wcSearchXMLEARPath);
			
			srcDir = new File(workspaceSearchdir);
			File searchSearchExtentionFolder = new File(srcDir, searchSearchExtentionDir);
			if (!searchSearchExtentionFolder.exists()) {
				searchSearchExtentionFolder.mkdirs();
			}
			File searchSearchExtensionFile = new File(searchSearchExtentionFolder, wcSearchXML);
			File sourceSearchSearchXMLFile = new File(srcDir, searchSearchXMLEARPath);

			try{
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "setup for WC server");
				}
				// Existing extension file: a temp copy is edited and then copied back, so the
				// workspace file is replaced only after updateWCSearchConfigFile succeeds. The
				// false argument keeps the WC cores on the server name found or created in the
				// file.
				if (wcSearchExtensionFile.exists()) {
					// File will be overwriten.
					SearchIndexSetupFileHelper.copyFile(wcSearchExtensionFile, tempWCSearchXMLFile);
					updateWCSearchConfigFile(tempWCSearchXMLFile, false);
					SearchIndexSetupFileHelper.copyFile(tempWCSearchXMLFile, wcSearchExtensionFile);
				} else {
				
					// No extension file yet: it is seeded from the default file, cut down to
					// server and cores, and then given the cores.
					SearchIndexSetupFileHelper.copyFile(sourceWCSearchXMLFile, wcSearchExtensionFile);
					
					this.removeUselessNodes(wcSearchExtensionFile);
							
					updateWCSearchConfigFile(wcSearchExtensionFile, false);
				}
				
				
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "setup for Search server");
				}
				// The Search server side passes true, so its cores get BasicConfiguration.
				if (searchSearchExtensionFile.exists()) {
					// Update it
					SearchIndexSetupFileHelper.copyFile(searchSearchExtensionFile, tempSearchSearchXMLFile);
					updateWCSearchConfigFile(tempSearchSearchXMLFile,true);
					SearchIndexSetupFileHelper.copyFile(tempSearchSearchXMLFile, searchSearchExtensionFile);
					
				} else {
					
					// If the Search server default file is absent, no extension file is created
					// and the Search side is left untouched.
					if (sourceSearchSearchXMLFile.exists()) {
						SearchIndexSetupFileHelper.copyFile(sourceSearchSearchXMLFile, searchSearchExtensionFile);
						this.removeUselessNodes(searchSearchExtensionFile);
				
						updateWCSearchConfigFile(searchSearchExtensionFile,true);
					}
					
				}
				
			} catch (IOException ioe)  {
				// Copy failures become CWFSIS0023 carrying the IO message; the job is marked fatal
				// before the rethrow.
				job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
				throw new SearchIndexSetupApplicationException("CWFSIS0023", new Object[]{ioe.getMessage()}, CLASSNAME, METHODNAME, ioe);		    
			} catch (SearchIndexSetupException e) {
				job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
				throw e;  
			}  finally {
				// Runs on success and on failure; the temp WC copy is deleted here and the exiting
				// trace written.
				tempWCSearchXMLFile.delete();
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
			}
			
		}
		
		
		else { // non-toolkit environment
		   
			// Non-toolkit case: this is the WC server's soap.client.props path. Its backup sits
			// beside it with .bak appended.
			String soapClientProps = SearchIndexSetupHelper.getParameter("soapClientProps");
			soapClientPropsFile = new File(soapClientProps);
			soapClientPropsBackupFile = new File(soapClientProps+backupFileExt);

			// Connection and script settings for the wsadmin calls. The password goes to wsadmin
			// but is kept out of the FINE log lines below.
			String wasHome = SearchIndexSetupHelper.getParameter("wasHome");
			String wcHome = SearchIndexSetupHelper.getParameter("wcHome");
			String wcUserInstallDir = SearchIndexSetupHelper.getParameter("wcUserHome");
			String jaclClassPath = SearchIndexSetupHelper.getParameter("jaclClasspath");
			String exportScript = SearchIndexSetupHelper.getParameter("exportEARFileJacl");
			String importScript = SearchIndexSetupHelper.getParameter("updateEARJacl");
			String wasAdmin = SearchIndexSetupHelper.getParameter("wasuser");
			String wasAdminPwd = SearchIndexSetupHelper.getParameter("wasuserpwd");
			String wasProfileName = SearchIndexSetupHelper.getParameter("wasProfileName");
			String wcApplicationName = SearchIndexSetupHelper.getParameter("wasApplicationName");
			String instanceName = SearchIndexSetupHelper.getInstanceName();
			LOGGER.log(Level.FINE, "wasHome: " + wasHome);
			LOGGER.log(Level.FINE, "wcHome: " + wcHome);
			LOGGER.log(Level.FINE, "wcUserHome: " + wcUserInstallDir);
			LOGGER.log(Level.FINE, "jaclClasspath: " + jaclClassPath);
			LOGGER.log(Level.FINE, "exportEARFileJacl: " + exportScript);
			LOGGER.log(Level.FINE, "updateEARJacl: " + importScript);
			LOGGER.log(Level.FINE, "wasuser: " + wasAdmin);
			LOGGER.log(Level.FINE, "wasProfileName: " + wasProfileName);
			LOGGER.log(Level.FINE, "wasApplicationName: " + wcApplicationName);
			LOGGER.log(Level.FINE, "instance: " + instanceName);
			
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "setup for WC server");
			}
			
			// sourceWCSearchXML is the path of the default file inside the application;
			// tempWCSearchXML is the local file it is exported to.
			String sourceWCSearchXML = wcSearchXMLEARPath;
			String tempWCSearchXML = tempWCSearchXMLFile.getAbsolutePath();

			String tempExtWCSearchXMLPath = tempExtWCSearchXMLFile.getAbsolutePath();

			
			LOGGER.log(Level.FINE, "temp source wc search xml: " + sourceWCSearchXML);
			LOGGER.log(Level.FINE, "temp wc search xml: " + tempWCSearchXML);
			LOGGER.log(Level.FINE, "temp ext wc search xml path: " + tempExtWCSearchXMLPath);
			
			// Backup the soap.client.props file
			try {
				// The backup is taken once, before the first timeout change, and copied back afterwards; the
				// flag records that a backup exists to copy back.
				if(SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals("0")){
					// On later runs the live file already holds the changed timeout. Copying it
					// again would overwrite the backup of the unmodified file.
					SearchIndexSetupFileHelper.copyFile(soapClientPropsFile, soapClientPropsBackupFile);
				}
				isSoapClientPropsFileBackupSuccuss = true;
			} catch (IOException ioe)  {
				// A failed backup stops the task before soap.client.props is touched.
				throw new SearchIndexSetupApplicationException("CWFSIS0023", new Object[]{ioe.getMessage()}, CLASSNAME, METHODNAME, ioe);		    
			}
	
			// Update the  soap.client.props file
			SearchIndexSetupException updateSoapClientPropsException = null;
			InputStream isProps = null;
			OutputStream osProps = null;
			try{
				// Loads the properties, sets the timeout key and writes the whole set back.
				// Properties.store rewrites the file in its own format, so original comments and
				// key order are not kept.
				Properties props = new Properties();
				isProps = new FileInputStream(soapClientPropsFile);
				props.load(isProps);
				props.setProperty(requestTimeoutKey, requestTimeoutValue);
				// The output stream is opened only after load has finished, because opening it
				// truncates the file the input stream was reading.
				osProps = new FileOutputStream(soapClientPropsFile);
				props.store(osProps, "Set " + requestTimeoutKey + " to " + requestTimeoutValue);
			} 
			catch (IOException ioe) {
				updateSoapClientPropsException = 
					new SearchIndexSetupApplicationException("CWFSIS0023", new Object[]{ioe.getMessage()}, CLASSNAME, METHODNAME, ioe);
			} 
			finally {
				// Both streams are closed here. An error while closing replaces any earlier load
				// or store error.
				try {
					if (isProps != null) {
						isProps.close();
					}
					if (osProps != null) {
						osProps.close();
					}
				} catch(IOException ioe) {
					updateSoapClientPropsException = 
						new SearchIndexSetupApplicationException("CWFSIS0023", new Object[]{ioe.getMessage()}, CLASSNAME, METHODNAME, ioe);
				}
			}
			
			// On failure the original file is copied back from the backup before the rethrow. If
			// that copy fails too, its error is the one thrown.
			if (updateSoapClientPropsException != null) {		
				// Recover the soap client props file
				if (isSoapClientPropsFileBackupSuccuss) {
					try {
						SearchIndexSetupFileHelper.copyFile (soapClientPropsBackupFile,soapClientPropsFile);
						isSoapClientPropsFileBackupSuccuss = false;
					} catch (IOException ioe)  {
						updateSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023", new Object[]{ioe.getMessage()}, CLASSNAME, METHODNAME, ioe);		    
					}
				}
			    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			    }
			    throw updateSoapClientPropsException;
			}      
				
				//start editing  wcsearch.xml
				try{
				 
				    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_START", new String[0]));
				    
				    // Only the first run exports; later runs edit the temp copies already on disk.
				    if(SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals("0")){
					    try  {
						// Each wsadmin call gets a fresh Ant Project based at the WebSphere home.
						// failonerror is set so that a script failure throws instead of being
						// ignored.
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
	
					    // Export arguments, in order: application name, path of the extension file
					    // inside the application, and the local target wc-search-ext.xml.
					    wsAdmin.createArg().setValue(wcApplicationName);
					    wsAdmin.createArg().setValue(formatURI(wcSearchExtentionDir + wcSearchXML));
					    wsAdmin.createArg().setValue(formatURI(tempExtWCSearchXMLPath));
					    wsAdmin.execute();
					    
					    // A missing local file is taken to mean the application has no extension
					    // file, so the default file is exported to the temp wc-search.xml instead.
					    if(!tempExtWCSearchXMLFile.exists()){// no extension file, export the default wc-search.xml
					    	LOGGER.log(Level.FINE, tempExtWCSearchXMLFile.getAbsolutePath() + " not exists.");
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

						    wsAdmin.createArg().setValue(wcApplicationName);
						    wsAdmin.createArg().setValue(formatURI(sourceWCSearchXML));
						    wsAdmin.createArg().setValue(formatURI(tempWCSearchXML));
						    wsAdmin.execute();
					    }
					} catch (Exception e) {
					    // Any export failure, including wsadmin build errors, becomes
					    // _ERR_EAR_FILE_EXPORT_FAILED naming the default file path.
					    SearchIndexSetupApplicationException ex = 
							    new SearchIndexSetupApplicationException(
								    "_ERR_EAR_FILE_EXPORT_FAILED", 
								    new Object[] { sourceWCSearchXML,
									    e.getMessage() }, CLASSNAME, METHODNAME, e);
					    throw ex;
					}
				    }
					// Counts this run. The value is compared as a string with indexTypeNum: with
					// indexTypeNum 3 the runs yield 1, 2 and 3, and only the third imports and
					// cleans up. The parse throws if the parameter is not an integer.
					SearchIndexSetupHelper.setParameter("wcSearchExtractAlready", String.valueOf(Integer.parseInt(SearchIndexSetupHelper.getParameter("wcSearchExtractAlready"))+1));

				    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_END", new String[0]) + SearchIndexSetupConstants.LINE_SEPARATOR);
				
				    
				    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_START", new String[0]));
				    // An existing extension file is edited as it is. The default copy is first
				    // reduced to server and cores, so the imported extension holds only those.
				    if (tempExtWCSearchXMLFile != null && tempExtWCSearchXMLFile.exists()) {
					LOGGER.log(Level.FINE, "update wc-search-ext.xml");
					updateWCSearchConfigFile(tempExtWCSearchXMLFile, false);
				    } else {
					this.removeUselessNodes(tempWCSearchXMLFile);

					updateWCSearchConfigFile(tempWCSearchXMLFile, false);
				    }
				    
				    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_END", new String[0]) + SearchIndexSetupConstants.LINE_SEPARATOR);
				    
				    // Import happens once, after the last index type has added its cores, so the
				    // edits of all runs go into a single import.
				    if(SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals(SearchIndexSetupHelper.getParameter("indexTypeNum"))){
					    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_START", new String[0]));
					    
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
						
						// define arguments to be passed
					    wcAdmin.createArg().setValue(formatURI(wcHome));
					    // set the new target as userInstallRoot
					    wcAdmin.createArg().setValue(formatURI(wcUserInstallDir));
					    wcAdmin.createArg().setValue(instanceName);
					    wcAdmin.createArg().setValue(wcApplicationName);
					    // The literal file and the local source path are passed to the import
					    // script. The target is always the extension path, so even an edited
					    // default file is stored as the extension file.
					    wcAdmin.createArg().setValue("file");
					    if (tempExtWCSearchXMLFile != null && tempExtWCSearchXMLFile.exists()) {
						wcAdmin.createArg().setValue(formatURI(tempExtWCSearchXMLFile.getAbsolutePath()));
					    } else {
						wcAdmin.createArg().setValue(formatURI(tempWCSearchXML));
					    }
					    wcAdmin.createArg().setValue(formatURI(wcSearchExtentionDir + wcSearchXML));
					    wcAdmin.execute();
						
					} catch (Exception e) {
						// Import failures become _ERR_EAR_FILE_IMPORT_FAILED naming the default
						// file path.
						SearchIndexSetupApplicationException ex =
							new SearchIndexSetupApplicationException("_ERR_EAR_FILE_IMPORT_FAILED",
										new Object[] {sourceWCSearchXML, e.getMessage()},
										CLASSNAME, METHODNAME, e);
						throw ex;
					}
					    
					    
					LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_END", new String[0]));
				    }
				}  catch(SearchIndexSetupException e) {
					// A task error in this phase marks the job fatal, restores soap.client.props
					// if a backup is held, and rethrows, so the Search server phase is not run. A
					// failed restore is only logged as a warning, so the original error is the one
					// thrown.
					job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
					// restore soap client file from backup version before the failure is thrown
					if (isSoapClientPropsFileBackupSuccuss) {
						try {
							SearchIndexSetupFileHelper.copyFile(soapClientPropsBackupFile, soapClientPropsFile);
							isSoapClientPropsFileBackupSuccuss = false;
						} catch (IOException ee) {
							LOGGER.log(Level.WARNING, ee.getMessage(), ee);
						}
					}
				    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				    }
				    throw e;
					
				} finally {
				    // after the last index type, delete the temp files and restore soap.client.props
				    try {
				    	// Cleanup runs only on the last run. On earlier runs the temp files and
				    	// the changed props file stay for the next run.
				    	if(SearchIndexSetupHelper.getParameter("wcSearchExtractAlready").equals(SearchIndexSetupHelper.getParameter("indexTypeNum"))){
					    	if (LoggingHelper.isTraceEnabled(LOGGER)) {
						    LOGGER
							    .logp(
								    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								    CLASSNAME,
								    METHODNAME,
								    "delete template file");
					    	}
					    	
					    	tempWCSearchXMLFile.delete();
					    	
					   
							// Recover the soap.client.props file
							if (isSoapClientPropsFileBackupSuccuss) {
								// Clearing the flag records that the WC file is restored; the
								// Search phase sets it again for its own file.
								SearchIndexSetupFileHelper.copyFile ( soapClientPropsBackupFile,soapClientPropsFile);
								isSoapClientPropsFileBackupSuccuss = false;
							}
					    	
							if (tempExtWCSearchXMLFile != null && tempExtWCSearchXMLFile.exists()) {
							    tempExtWCSearchXMLFile.delete();
							}
				    	}
				    }
				    catch(IOException ioe){
				    	
					// A failed restore during cleanup is fatal and becomes CWFSIS0023. If the try
					// block had already thrown, this exception replaces that one.
					job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					    LOGGER.exiting(CLASSNAME, METHODNAME);
					}
					throw new SearchIndexSetupApplicationException("CWFSIS0023", new Object[]{ioe.getMessage()}, CLASSNAME, METHODNAME, ioe);		    
				    }
	
				}
			
				//start editing  wcsearch.xml for search server
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "setup for Search server");
				}
			
				// Search server connection settings. The profile and credentials are separate from
				// the WC server ones, while the WebSphere home, scripts and JACL classpath are
				// reused.
				String searchWASProfileName = SearchIndexSetupHelper.getParameter("profileName");
				String searchWASApplicationName = SearchIndexSetupHelper.getParameter("searchWASApplicationName");
				String seachWASAdminUser = SearchIndexSetupHelper.getParameter("wasAdminUser");
				String searchWASAdminUserPwd = SearchIndexSetupHelper.getParameter("wasAdminUserPwd");
				LOGGER.log(Level.FINE, "profileName: " + searchWASProfileName);
				LOGGER.log(Level.FINE, "searchWASApplicationName: " + searchWASApplicationName);
				LOGGER.log(Level.FINE, "wasAdminUser: " + seachWASAdminUser);
			
				String sourceSearchSearchXML = searchSearchXMLEARPath;
				String tempSearchSearchXML = tempSearchSearchXMLFile.getAbsolutePath();
				String tempExtSearchSearchXMLPath = tempExtSearchSearchXMLFile.getAbsolutePath();
				LOGGER.log(Level.FINE, "temp source search search xml: " + sourceSearchSearchXML);
				LOGGER.log(Level.FINE, "temp search search xml: " + tempSearchSearchXML);
				LOGGER.log(Level.FINE, "temp ext search search xml path: " + tempExtSearchSearchXMLPath);
				
				if (tempExtSearchSearchXMLFile != null) {
				    tempExtSearchSearchXMLPath = tempExtSearchSearchXMLFile.getAbsolutePath();
				}
				// The Search server has its own soap.client.props, backed up and changed by the
				// same rules as the WC one.
				String searchSoapClientProps = SearchIndexSetupHelper.getParameter("soapClientPropsSearch");
				File searchSoapClientPropsFile = new File(searchSoapClientProps);
				File searchSoapClientPropsBackupFile = new File(searchSoapClientProps+backupFileExt);
				// Backup the soap.client.props file
				try {
					// Backed up only on the first Search run. The flag is set true on every run,
					// including runs where the WC phase already restored and cleared it.
					if(SearchIndexSetupHelper.getParameter("searchSearchExtractAlready").equals("0")){
						SearchIndexSetupFileHelper.copyFile(searchSoapClientPropsFile, searchSoapClientPropsBackupFile);
					}
					isSoapClientPropsFileBackupSuccuss = true;
				} catch (IOException ioe)  {
					throw new SearchIndexSetupApplicationException("CWFSIS0023", new Object[]{ioe.getMessage()}, CLASSNAME, METHODNAME, ioe);		    
				}
				
				// Update the  soap.client.props file for search
				SearchIndexSetupException updateSearchSoapClientPropsException = null;
				InputStream isSearchProps = null;
				OutputStream osSearchProps = null;
				// Same load, set and store sequence as for the WC props file, with the output
				// stream again opened only after the load.
				try{
					Properties props = new Properties();
					isSearchProps = new FileInputStream(searchSoapClientPropsFile);
					props.load(isSearchProps);
					props.setProperty(requestTimeoutKey, requestTimeoutValue);
					osSearchProps = new FileOutputStream(searchSoapClientPropsFile);
					props.store(osSearchProps, "Set " + requestTimeoutKey + " to " + requestTimeoutValue);
				} 
				catch (IOException ioe) {
					updateSearchSoapClientPropsException = 
						new SearchIndexSetupApplicationException("CWFSIS0023", new Object[]{ioe.getMessage()}, CLASSNAME, METHODNAME, ioe);
				} 
				finally {
					try {
						if (isSearchProps != null) {
							isSearchProps.close();
						}
						if (osSearchProps != null) {
							osSearchProps.close();
						}
					} catch(IOException ioe) {
						updateSearchSoapClientPropsException = 
							new SearchIndexSetupApplicationException("CWFSIS0023", new Object[]{ioe.getMessage()}, CLASSNAME, METHODNAME, ioe);
					}
				}
				
				// Restore and rethrow on failure, the same as in the WC phase.
				if (updateSearchSoapClientPropsException != null) {		
					// Recover the soap client props file
					if (isSoapClientPropsFileBackupSuccuss) {
						try {
							SearchIndexSetupFileHelper.copyFile (searchSoapClientPropsBackupFile,searchSoapClientPropsFile);
							isSoapClientPropsFileBackupSuccuss = false;
						} catch (IOException ioe)  {
							updateSearchSoapClientPropsException = new SearchIndexSetupApplicationException("CWFSIS0023", new Object[]{ioe.getMessage()}, CLASSNAME, METHODNAME, ioe);		    
						}
					}
				    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				    }
				    throw updateSearchSoapClientPropsException;
				}      
					
					try{
					    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_START", new String[0]));
					    // First Search run only. The export arguments follow the WC pattern, using
					    // the Search application name and extension path.
					    if(SearchIndexSetupHelper.getParameter("searchSearchExtractAlready").equals("0")){
					    try {
						    Project p = new Project();
						    p.setBasedir(formatURI(wasHome));
						    WsAdmin wsAdmin = new WsAdmin();
						    wsAdmin.setWasHome(formatURI(wasHome));
						    wsAdmin.setProject(p);
						    wsAdmin.setScript(formatURI(exportScript));
						    wsAdmin.setFailonerror(true);              
						    // The Search server credentials are set only when given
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
						    wsAdmin.createArg().setValue(formatURI(tempExtSearchSearchXMLPath));
						    wsAdmin.execute();

						    
					    	// Falls back to exporting the default Search file when no extension
					    	// file was written locally.
					    	if(tempExtSearchSearchXMLFile != null && !tempExtSearchSearchXMLFile.exists()){// no extension file, export the default wc-search.xml
						    	LOGGER.log(Level.FINE, tempExtSearchSearchXMLFile.getAbsolutePath() + " not exists.");
						    	p = new Project();
						    	p.setBasedir(formatURI(wasHome));
								wsAdmin = new WsAdmin();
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
							    wsAdmin.createArg().setValue(formatURI(sourceSearchSearchXML));
							    wsAdmin.createArg().setValue(formatURI(tempSearchSearchXML));
							    wsAdmin.execute();
						    }
						} catch (Exception e) {
						    SearchIndexSetupApplicationException ex = 
								    new SearchIndexSetupApplicationException(
									    "_ERR_EAR_FILE_EXPORT_FAILED", 
									    new Object[] { sourceSearchSearchXML,
										    e.getMessage() }, CLASSNAME, METHODNAME, e);
						    throw ex;
						}
					    }
					    // Search run counter, compared with the same indexTypeNum as the WC
					    // counter.
					    SearchIndexSetupHelper.setParameter("searchSearchExtractAlready", String.valueOf(Integer.parseInt(SearchIndexSetupHelper.getParameter("searchSearchExtractAlready"))+1));
					    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_END", new String[0]) + SearchIndexSetupConstants.LINE_SEPARATOR);
					
					    
					    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_START", new String[0]));
					    // Passing true as the second argument gives the Search cores the
					    // BasicConfiguration server name.
					    if (tempExtSearchSearchXMLFile != null && tempExtSearchSearchXMLFile.exists()) {
							updateWCSearchConfigFile(tempExtSearchSearchXMLFile, true);
					    } else {
						this.removeUselessNodes(tempSearchSearchXMLFile);
						updateWCSearchConfigFile(tempSearchSearchXMLFile, true);
					    }
					    
					    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_END", new String[0]) + SearchIndexSetupConstants.LINE_SEPARATOR);
					    
					    // Import only on the last run, once all index types have added their
					    // cores.
					    if(SearchIndexSetupHelper.getParameter("searchSearchExtractAlready").equals(SearchIndexSetupHelper.getParameter("indexTypeNum"))){
						    LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_START", new String[0]));
						    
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
							
							// define arguments to be passed
						    wsAdmin.createArg().setValue(formatURI(wcHome));
						    // set the new target as userInstallRoot
						    wsAdmin.createArg().setValue(formatURI(wcUserInstallDir));
						    wsAdmin.createArg().setValue(instanceName);
						    // The arguments follow the WC import order, including the WC home and
						    // user install folder, but with the Search application name.
						    wsAdmin.createArg().setValue(searchWASApplicationName);
						    wsAdmin.createArg().setValue("file");
						    if (tempExtSearchSearchXMLFile != null && tempExtSearchSearchXMLFile.exists()) {
							wsAdmin.createArg().setValue(formatURI(tempExtSearchSearchXMLFile.getAbsolutePath()));
						    } else {
							wsAdmin.createArg().setValue(formatURI(tempSearchSearchXML));
						    }
						    wsAdmin.createArg().setValue(formatURI(searchSearchExtentionDir + wcSearchXML));
						    wsAdmin.execute();
							
						} catch (Exception e) {
							SearchIndexSetupApplicationException ex =
								new SearchIndexSetupApplicationException("_ERR_EAR_FILE_IMPORT_FAILED",
											new Object[] {sourceSearchSearchXML, e.getMessage()},
											CLASSNAME, METHODNAME, e);
							throw ex;
						}
						    
						    
						LOGGER.log(Level.INFO, SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_END", new String[0]));
					    }
					} catch(SearchIndexSetupException e) {
					    // Marks the job fatal and rethrows. Restoring the Search props file is
					    // left to the finally block, which does so only on the last run.
					    job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
					    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME);
					    }
					    throw e;
					    
					} finally {
					    // after the last index type, delete the temp files and restore soap.client.props
					    try {
					    	// Last run: delete the temp files and copy the Search props backup
					    	// back.
					    	if(SearchIndexSetupHelper.getParameter("searchSearchExtractAlready").equals(SearchIndexSetupHelper.getParameter("indexTypeNum"))){
						    if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "delete template file");
						    }
							tempSearchSearchXMLFile.delete();
						
							// Recover the soap.client.props file
							if (isSoapClientPropsFileBackupSuccuss) {
								SearchIndexSetupFileHelper.copyFile(searchSoapClientPropsBackupFile,searchSoapClientPropsFile);
								isSoapClientPropsFileBackupSuccuss = false;
							}
							
							if (tempExtSearchSearchXMLFile != null && tempExtSearchSearchXMLFile.exists()) {
							    tempExtSearchSearchXMLFile.delete();
							}
					    }
					} catch(IOException ioe){
						// Cleanup IO failures are fatal here too and become CWFSIS0023.
						job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						    LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw new SearchIndexSetupApplicationException("CWFSIS0023", new Object[]{ioe.getMessage()}, CLASSNAME, METHODNAME, ioe);		    
					}
		
				}
			
		}
		

		// End message, built like the start message. The toolkit path also reaches it, after its
		// own finally block.
		if (LOGGER.isLoggable(Level.INFO)) {
			String masterCatalogId = this.getMasterCatalogId();
			List languageList = this.getLanguageList();
			String indexType = this.getIndexType();
			
			Object[] params = { masterCatalogId, languageList, indexType };
			String infoMessage = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_SEARCH_XML_CONFIG_END", params);
			infoMessage += SearchIndexSetupConstants.LINE_SEPARATOR;
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, infoMessage);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	/**
	 * Remove all child nodes of the root except the server and cores elements
	 * @param wcSearchXMLFile Search XML configuration file
	 * @throws SearchIndexSetupException failed to remove nodes
	 */
	private void removeUselessNodes(File wcSearchXMLFile) 
		throws SearchIndexSetupException 
	{
	  final String METHODNAME = "removeUselessNodes";

	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		  LOGGER.entering(CLASSNAME, METHODNAME, wcSearchXMLFile.getAbsolutePath());
	  }

	  try {
		  // Loads the file. When the root's local name is search-config (case ignored), it removes
		  // every root child except server and cores elements, including the text and comment
		  // nodes between them. The result is written back even when nothing was removed.
		  Document wcSearchXMLDocument = SearchIndexSetupXMLHelper.loadXML(wcSearchXMLFile);
		  Element root = wcSearchXMLDocument.getDocumentElement();
	      
		  // getLocalName is null for nodes from a parser that is not namespace aware; such a
		  // document is written back unchanged.
		  if (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("search-config")) {
			      Node node = root.getFirstChild();
			      // Nodes are collected first and removed after the walk, because removing a node
			      // during the walk would cut the getNextSibling chain.
			      List<Node> toBeRemoved = new ArrayList<Node>();
			      while(node != null) {
			    	  
				  if (node.getNodeType() == Node.ELEMENT_NODE) {
				      
				      String nodeName = node.getLocalName();
				      // Names are compared without case and without the namespace prefix, so
				      // _config:server and _config:cores elements both survive.
				      if ("server".equalsIgnoreCase(nodeName) || "cores".equalsIgnoreCase(nodeName)) {
					  //preserved
				      }
				      else {
					  toBeRemoved.add(node);
				      }
				  } else {
				      toBeRemoved.add(node);
				  }
				  node = node.getNextSibling();
			      }
			      for (int i = 0; i < toBeRemoved.size(); i++) {
				  Node nodeToRemove = toBeRemoved.get(i);
				  root.removeChild(nodeToRemove);
			      }
	      }  
	      
	      // Writing back makes the removal visible to the later steps, which reload the file from
	      // disk.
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
	 * Update the wcsearch.xml configuration file.
	 * This method is called once for the WC server and once for the Search server.
	 * @param wcSearchXMLFile Search XML configuration file
	 * @param useEmbeddedServer whether the cores use the basic configuration
	 * @throws SearchIndexSetupException failed to update search config file
	 */
	private void updateWCSearchConfigFile(File wcSearchXMLFile, boolean useEmbeddedServer) 
		throws SearchIndexSetupException 
	{
		final String METHODNAME = "updateWCSearchConfigFile(File, boolean)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {wcSearchXMLFile.getAbsolutePath(), Boolean.valueOf(useEmbeddedServer)});
		}
	
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		try {
	    
			// Works in phases on one DOM loaded from the file: choose or create the server entry,
			// find the cores element, update or add one core per planned entry, let the helper
			// prune, then write the file back.
			Document wcSearchXMLDocument = SearchIndexSetupXMLHelper.loadXML(wcSearchXMLFile);
	    
			Element root = wcSearchXMLDocument.getDocumentElement();
			// find the server matching the search service URL, or create one
			boolean isServerExist = false;
			// Set to false once the first element child of the root has been stored in serverNode,
			// the template used for a new server.
			boolean flag = true;
			Element serverNode = null;
			Element insertBeforeNode = null;
			Node node;
			String nodeName;
			// The loop body usually runs once and is left through break search. A root that is not
			// search-config skips the server step entirely.
			search:while (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("search-config")) {
				node = root.getFirstChild();
				while (node != null) {
					if (node.getNodeType() != Node.ELEMENT_NODE) {
						node = node.getNextSibling();
						continue;
					}					
					// The first element child of the root becomes serverNode, whatever its name,
					// and is the entry that gets copied or edited below.
					if (flag) {
						serverNode = (Element)node;
						flag = false;
					}
					nodeName = node.getLocalName();
					if (nodeName != null && nodeName.equalsIgnoreCase("server")) {
						Node commonHttpNode = node.getFirstChild();
						while (commonHttpNode != null) {
							if (commonHttpNode.getNodeType() == Node.ELEMENT_NODE) {
								String commonHttpNodeName = commonHttpNode.getLocalName();
								if (commonHttpNodeName != null && commonHttpNodeName.equalsIgnoreCase("common-http")) {
									Element commonHttpElement = (Element)commonHttpNode;
									if (commonHttpElement.getAttribute("URL").equals(getSearchServiceURL())) {
										serverName = ((Element)node).getAttribute("name");
										isServerExist = true;
									}
								}
							}	
							commonHttpNode = commonHttpNode.getNextSibling();
						}
						
						// insertBeforeNode ends as the last server element met before the walk
						// stops; a new server is inserted in front of it.
						insertBeforeNode = (Element)node;
					}
					// The walk stops at the first index element, matched case-sensitively, so
					// servers after it are not examined.
					if ("index".equals(nodeName)) {
						break;
					}
					node = node.getNextSibling();
				}
				// With useEmbeddedServer true, getConfiguration returns BasicConfiguration and no
				// server entry is searched for or added. The same happens if serverName itself
				// equals BasicConfiguration.
				if (this.getConfiguration(useEmbeddedServer).equals("BasicConfiguration")) {
					isServerExist = true;
				} else {
					// No matching server: each element child of the template server decides
					// between copying the template and editing it in place.
					if (!isServerExist) {
						Node commonHttpServerNode = serverNode.getFirstChild();
						while (commonHttpServerNode != null) {
							if (commonHttpServerNode.getNodeType() == Node.ELEMENT_NODE) {
								if (!((Element)commonHttpServerNode).getAttribute("URL").equals("http://localhost/solr/")) {
									serverName = new StringBuilder("AdvancedConfiguration")
													.append(UNDERSCORE)
													.append(getMaxPostfix(getNodeAttributeCont(wcSearchXMLDocument, "server", "name")))
													.toString();
									Element newServerNode = (Element)serverNode.cloneNode(true);
									newServerNode.setAttribute("name", serverName);
									Node commonHttpNode = newServerNode.getFirstChild();
									while (commonHttpNode != null) {
										if (commonHttpNode.getNodeType() == Node.ELEMENT_NODE) {
											String commonHttpNodeNameNew = commonHttpNode.getLocalName();
											if (commonHttpNodeNameNew != null && commonHttpNodeNameNew.equalsIgnoreCase("common-http")) {
												((Element)commonHttpNode).setAttribute("URL", getSearchServiceURL());
											}
										}	
										commonHttpNode = commonHttpNode.getNextSibling();
									}
									// The copy goes in front of insertBeforeNode. If no server
									// element was seen, that node is null and insertBefore appends
									// the copy at the end of the root.
									root.insertBefore(newServerNode, insertBeforeNode);
								} else {
									// The template still holds the localhost URL, so it is taken
									// over in place: its URL becomes the search service URL and
									// the name AdvancedConfiguration is used.
									serverName = "AdvancedConfiguration";
									((Element)commonHttpServerNode).setAttribute("URL", getSearchServiceURL());
								}
								isServerExist = true;
							}
							commonHttpServerNode = commonHttpServerNode.getNextSibling();
						}
						// Re-reads the root and points existing cores of this master catalog and
						// index type at the chosen server, so cores added by earlier runs follow
						// the new server name.
						root = wcSearchXMLDocument.getDocumentElement();
						String masterCatalogId = this.getMasterCatalogId();
						if (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("search-config")) {
							node = root.getFirstChild();
							while (node != null) {
	
								if (node.getNodeType() == Node.ELEMENT_NODE) {
				     
									nodeName = node.getLocalName();
									if (nodeName != null && nodeName.equalsIgnoreCase("cores")) {
										Node coreNode = node.getFirstChild();
										while(coreNode != null) {
	
											if (coreNode.getNodeType() == Node.ELEMENT_NODE) {
												String coreNodeName = coreNode.getLocalName();
												if (coreNodeName != null && coreNodeName.equalsIgnoreCase("core") ) {
													Element coreEle = (Element)coreNode;
													// Both catalog and indexName must match exactly;
													// cores of other catalogs or index types keep their
													// serverName.
													if (coreEle.getAttribute("catalog").equals(masterCatalogId) && coreEle.getAttribute("indexName").equals(this.getIndexType())) {
														if (traceEnabled) {
															LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "master catalog id: " + masterCatalogId + " index type: " + this.getIndexType() + " server name: " + serverName);
														}
														coreEle.setAttribute("serverName", serverName);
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
					}
				}
				if (isServerExist){
					break search;
				}
			}
	    
			// find cores node
			Node coresNode = null;
			// The first cores element directly under the root is the one that receives the cores.
			if (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("search-config")) {
			    node = root.getFirstChild();
			
			    while (node != null) {
	
					if (node.getNodeType() == Node.ELEMENT_NODE) {
		     
						nodeName = node.getLocalName();
						if (nodeName != null && nodeName.equalsIgnoreCase("cores")) {
			
							coresNode = node;
							break;
						}
		      
					}
					node = node.getNextSibling();
			    }
			}
	    
	    
			// A file without a cores element cannot take cores, so the method fails here before
			// anything is written to disk.
			if (coresNode == null) {
			    // throw exception
			    throw new SearchIndexSetupApplicationException(
				    "_ERR_WC_SEARCH_XML_WITHOUT_CORES_ELEMENT", 
				    new Object[]{}, 
				    CLASSNAME, 
				    METHODNAME);
			}
			// One information map per core to set up, keyed by the attribute names of a core
			// element.
			List tobeSetupCoresInformationList = new ArrayList();
			List languageList = this.getLanguageList();
			// Example: languages en_US and fr_FR with index type CatalogEntry yield four maps, a
			// CatalogEntry core and an UnstructuredContent core per language. Any other index type
			// yields two.
			for(Iterator iterator = languageList.iterator(); iterator.hasNext();) {
			    String languageLocaleName = (String)iterator.next();
			    if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "language: " + languageLocaleName);
			    }
			    Map catalogEntryCoreInformation = new HashMap();
			    catalogEntryCoreInformation.put("name", this.getSolrCoreName(languageLocaleName));
			    // Both branches store the current index type as indexName.
			    if (this.getIndexType().equals("CatalogEntry")) {
				catalogEntryCoreInformation.put("indexName", "CatalogEntry");
			    } else {
				catalogEntryCoreInformation.put("indexName", this.getIndexType());
			    }
			    // serverName is BasicConfiguration for the Search file, and for the WC file the
			    // static serverName left by the server step above or by an earlier call.
			    catalogEntryCoreInformation.put("serverName", this.getConfiguration(useEmbeddedServer));
			    catalogEntryCoreInformation.put("path", this.getSolrCorePath(languageLocaleName));
			    catalogEntryCoreInformation.put("language", languageLocaleName);
			    catalogEntryCoreInformation.put("catalog", this.getMasterCatalogId());
			    tobeSetupCoresInformationList.add(catalogEntryCoreInformation);
			    
			    // Add UnstructuredContent Core
			    if (this.getIndexType().equals("CatalogEntry")) {
			    	// The unstructured core shares language and catalog with its catalog entry
			    	// core but takes its own name and path.
			    	Map unstructuredContentCoreInformation = new HashMap();
			    	unstructuredContentCoreInformation.put("name", this.getSolrUnstructuredCoredName(languageLocaleName));
			    	unstructuredContentCoreInformation.put("indexName", "UnstructuredContent");
			    	unstructuredContentCoreInformation.put("serverName", this.getConfiguration(useEmbeddedServer));
			    	unstructuredContentCoreInformation.put("path", this.getSolrUnstructuredCorePath(languageLocaleName));
			    	unstructuredContentCoreInformation.put("language", languageLocaleName);
			    	unstructuredContentCoreInformation.put("catalog", this.getMasterCatalogId());
			    	tobeSetupCoresInformationList.add(unstructuredContentCoreInformation);
			    }    
			}
			//update the existing core configuration
			Node coreNode = coresNode.getFirstChild();
			while(coreNode != null) {
	
				if (coreNode.getNodeType() == Node.ELEMENT_NODE) {
					nodeName = coreNode.getLocalName();
					if (nodeName != null && nodeName.equalsIgnoreCase("core")) {
						Element coreElement = (Element)coreNode;
						
						String coreElementAttributeName = coreElement.getAttribute("name");
						for(Iterator iterator = tobeSetupCoresInformationList.iterator(); iterator.hasNext(); ) {
							Map coreInformation = (Map)iterator.next();
							if (coreInformation.get("name") != null && coreInformation.get("name").equals(coreElementAttributeName)) {
								coreElement.setAttribute("indexName", (String)coreInformation.get("indexName"));
								coreElement.setAttribute("serverName", (String)coreInformation.get("serverName"));
								coreElement.setAttribute("path", (String)coreInformation.get("path"));
								coreElement.setAttribute("language", (String)coreInformation.get("language"));
								coreElement.setAttribute("catalog", (String)coreInformation.get("catalog"));
								coreInformation.put(isCoreExistInXML, Boolean.TRUE);
							}
						}
					}
				}
				coreNode = coreNode.getNextSibling();
			}
			
			// Every plan not marked above becomes a new _config:core element, appended at the end
			// of the cores element.
			for(Iterator iterator = tobeSetupCoresInformationList.iterator(); iterator.hasNext(); ) {
				Map coreInformation = (Map)iterator.next();
				if (coreInformation.get(isCoreExistInXML) != null && coreInformation.get(isCoreExistInXML).equals(Boolean.TRUE)) {
				    continue;
				}         
				Element coreElement = wcSearchXMLDocument.createElement("_config:core");
				coreElement.setAttribute("name", (String)coreInformation.get("name"));
				coreElement.setAttribute("indexName", (String)coreInformation.get("indexName"));
				coreElement.setAttribute("serverName", (String)coreInformation.get("serverName"));
				coreElement.setAttribute("path", (String)coreInformation.get("path"));
				coreElement.setAttribute("language", (String)coreInformation.get("language"));
				coreElement.setAttribute("catalog", (String)coreInformation.get("catalog"));
				coresNode.appendChild(coreElement);
			}
			
			// The helper gets the core name prefix, the language list, and the element and
			// attribute to inspect. With catalog 10001 and index type CatalogEntry the prefix is
			// MC_10001_CatalogEntry.
			String prefixSolrCoreName = new StringBuilder(PREFIX_MASTER_CATALOG).append(this.getMasterCatalogId()).append(UNDERSCORE).append(this.getIndexType()).toString();
			String elementName = "_config:core";
			String attributeName =  "name";
			SearchIndexSetupXMLHelper.deleteNonExistedNodes(wcSearchXMLDocument, prefixSolrCoreName, languageList, elementName, attributeName);
			
			// Within this method the file on disk changes only here, after every phase has
			// succeeded.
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
	 * Returns the server configuration name the cores refer to.
	 * @param useEmbeddedServer whether the basic configuration is used
	 * @return the server configuration name
	 */
	private String getConfiguration(boolean useEmbeddedServer) {
		final String METHODNAME = "getConfiguration(boolean)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, Boolean.valueOf(useEmbeddedServer));
		}
		
		//if a search server is configurated based on user's requirement, use that, otherwise use default one
		String configuration = serverName;
		// Example: called with false after a server named AdvancedConfiguration_3 was created, it
		// returns AdvancedConfiguration_3; called with true it returns BasicConfiguration.
		if (useEmbeddedServer) {
		    configuration = "BasicConfiguration";
		} 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, configuration);
		}
		return configuration;
	}
	
	/**
	 * Builds the URL of the search service from the query server name, port and context root.
	 * @return the search service URL
	 */
	private String getSearchServiceURL() {
		final String METHODNAME = "getSearchServiceURL";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String argSearchContextRoot = SearchIndexSetupHelper
				.getParameter("searchServiceContextRoot");

		if (argSearchContextRoot == null) {
			//use default context root
			argSearchContextRoot = "/solr/";
		}

		// Leading and trailing slashes are added when missing, so solr, /solr and solr/ all become
		// /solr/.
		if (!argSearchContextRoot.startsWith("/")) {
			argSearchContextRoot = new StringBuilder("/").append(argSearchContextRoot).toString();
		}

		if (!argSearchContextRoot.endsWith("/")) {
			argSearchContextRoot = new StringBuilder(argSearchContextRoot).append("/").toString();
		}

		String searchServiceURL = null;
		if(SearchIndexSetupHelper.getSearchQueryServerPort().equals("80")) {
		    searchServiceURL = new StringBuilder("http://")
		    .append(SearchIndexSetupHelper
			    .getSearchQueryServerName())
			    .append(argSearchContextRoot).toString();
		}
		else {
		    searchServiceURL = new StringBuilder("http://")
		    .append(SearchIndexSetupHelper
			    .getSearchQueryServerName()).append(":")
			    .append(SearchIndexSetupHelper.getSearchQueryServerPort())
			    .append(argSearchContextRoot).toString();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, searchServiceURL);
		}

		return searchServiceURL;
	}

	/**
	 * Turns every backslash into a forward slash for paths passed to wsadmin; the pattern matches
	 * a single backslash, so C:\WAS\bin becomes C:/WAS/bin. A null argument throws.
	 */
	private String formatURI(String uri)
	{
		return uri.replaceAll("\\\\", "/");
	}

	/**
	 * Collects an attribute of the root's child elements with the given name.
	 * @param doc the search configuration document
	 * @param eleName the element name
	 * @param attrName the attribute name
	 * @return the attribute values
	 */
	public List<String> getNodeAttributeCont(Document doc, String eleName,String attrName) {
		final String METHODNAME = "getNodeAttributeCont(Document doc, String eleName, String attrName)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {doc, eleName, attrName});
		}
		
		// Collects, in document order, the attribute of each direct root child element whose local
		// name equals eleName with case counted. The list is empty when the root is not
		// search-config.
		List<String> list = new ArrayList<String>();
		Element root = doc.getDocumentElement();
		if (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("search-config")){
		    Node node = root.getFirstChild();
		    while(node != null){
			if(node.getNodeType() == Node.ELEMENT_NODE && node.getLocalName().equals(eleName)){
			    list.add(((Element)node).getAttribute(attrName));
			}
			node = node.getNextSibling();
		    }
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, list);
		}
		return list;
	}

	/**
	 * Returns one more than the highest numeric suffix after the underscore.
	 * @param list the names to inspect
	 * @return the next free suffix, 1 if no name has one
	 */
	public int getMaxPostfix(List<String> list)
	{
		final String METHODNAME = "getMaxPostfix(List<String> list)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, list);
		}
		List<Integer> postfixes = new ArrayList<Integer>();
		for(String str : list){
			// Each name is split on underscores and names without one are skipped. The second
			// segment must parse as an int, or Integer.parseInt throws NumberFormatException.
			String[] temp = str.split(UNDERSCORE);
			if(temp.length == 1){
				continue;
			}
			postfixes.add(Integer.parseInt(temp[1]));
		}
		// Example: BasicConfiguration, AdvancedConfiguration and AdvancedConfiguration_2 give
		// postfixes [2] and the result 3. With no suffixed names the result is 1.
		if(postfixes.size() == 0){
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return 1;
		}else{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return Collections.max(postfixes).intValue() + 1;
		}
	}
}
