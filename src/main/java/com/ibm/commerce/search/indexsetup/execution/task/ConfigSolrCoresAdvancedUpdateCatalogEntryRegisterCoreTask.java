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

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Updates the registered Solr cores in solr.xml for the slave, repeater and master Solr homes.
 */
public class ConfigSolrCoresAdvancedUpdateCatalogEntryRegisterCoreTask extends ConfigSolrCoresCatalogEntryAbstractTask{
	
	/*
	 * COPYRIGHT FIELD
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";
	
	/*
	 * CONSTANTS
	 */
	private static final String CLASSNAME =  ConfigSolrCoresAdvancedUpdateCatalogEntryRegisterCoreTask.class.getName();	
	
	/*
	 * LOGGER
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresAdvancedUpdateCatalogEntryRegisterCoreTask.class);

	private static final String PREFIX_MASTER_CATALOG = "MC_";
	
	private static final String DATA = "data";

	@Override
	public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		//Log the start message
		if(LOGGER.isLoggable(Level.INFO)) {
			Object[] params = new Object[]{getMasterCatalogId(), getLanguageList(), getIndexType()};
			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_START", params);
	        LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
				
		// Marks that the include file must be generated for this index setting task.
		SearchIndexSetupHelper.needsIncludedUpdate();//for index setting task, set the include file will be generated.
		boolean isSlave = false;
		boolean isRepeater = false;
		boolean isMaster = false;
		String strMasterURL = null;
		//get job parameter
		if(job.getData("slave") != null){
			isSlave = ((Boolean)(job.getData("slave"))).booleanValue();
		}
		
		if(job.getData("repeater") != null){
			isRepeater = ((Boolean)(job.getData("repeater"))).booleanValue();
		}

		if(job.getData("master") != null){
			isMaster = ((Boolean)(job.getData("master"))).booleanValue();
		}

		List languageList = getLanguageList();
		Iterator iterator = languageList.iterator();
		// The language only drives the number of passes. It is not passed on, so every language
		// repeats the same update on each selected Solr home. With an empty language list, no
		// solr.xml is touched.
		while(iterator.hasNext()) {
			String language = (String)iterator.next();
			// Slave, repeater and master are handled in that order, and each one edits the
			// solr.xml of its own home.
			if(isSlave){
				//Target Solr instances [for slave], it contains main solr core configuration file(solr.xml)
				File solrSlaveHomeDirectory = getSlaveSolrHome();
				//Job parameter that cotains master url
				strMasterURL = (String)job.getData("slaveMasterNameAndPort");
				//master: false, slave: true
				registerCoresToSolr(solrSlaveHomeDirectory, strMasterURL, false, true, job);
			}
			if(isRepeater){
				File solrRepeaterHomeDirectory = getRepeaterSolrHome();
				strMasterURL = (String)job.getData("repeaterMasterNameAndPort");
				//master: true, slave: true
				registerCoresToSolr(solrRepeaterHomeDirectory, strMasterURL, true, true, job);
			}
			if(isMaster){
				File solrMasterHomeDirectory = getMasterSolrHome();
				//master: true, slave: false
				registerCoresToSolr(solrMasterHomeDirectory, null, true, false, job);
			}		
		}
		
		//Log the completion message
		if(LOGGER.isLoggable(Level.INFO)) {
			Object[] params = new Object[]{getMasterCatalogId(), getLanguageList(), getIndexType()};
			StringBuilder message = new StringBuilder(String.valueOf(SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_FILE_COPY_END", params)));
			message.append(SearchIndexSetupConstants.LINE_SEPARATOR);
	        LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message.toString());
		}		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Appends the data directory to the core.data.dir property of each core in solr.xml under the given
	 * Solr home where it is missing, and removes cores that no longer exist. The original solr.xml is
	 * restored from a backup copy if the update fails.
	 */
	private void registerCoresToSolr(File solrHomeDirectory, String masterServerURL, boolean enableReplicationMaster, boolean enableReplicationSlave, ISearchIndexSetupJob job) throws SearchIndexSetupException{
		final String METHODNAME = "registerCoresToSolr(File solrXML, String masterURL, boolean enableReplicationMaster, boolean enableReplicationSlave, ISearchIndexSetupJob job)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			 LOGGER.entering(CLASSNAME,
			    		 METHODNAME,
			    		 new Object[]{solrHomeDirectory,
					 		          masterServerURL,
					 		          Boolean.valueOf(enableReplicationMaster),
					 		          Boolean.valueOf(enableReplicationSlave)});
		}

		boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if(LOGGER.isLoggable(Level.INFO)) {
			Object[] params = new Object[]{getMasterCatalogId(), getLanguageList(), getIndexType()};
			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_REGISTER_START", params);
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);			
        }
				
		File solrXML = new File(solrHomeDirectory, "solr.xml");
		File solrXMLBackup = new File(solrHomeDirectory, "solr.xml.bak");
		
		try{
    		// Check if the solr.xml does exist. If not, then copy it from the template Solr home.
    		if(!solrXML.exists()){
    			File tempSolrHomeDirectory = getTemplateSolrHome();
    			File tempSolrXML = new File(tempSolrHomeDirectory, "solr.xml");
    			SearchIndexSetupFileHelper.copyFile(tempSolrXML, solrXML);
    		}
			if (traceEnabled){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "solr home directy: "+solrHomeDirectory+" solr Core Main ConfigXML: "+solrXML+" solr Core Main ConfigXML Backup: "+solrXMLBackup);
			}
			// This backup copy file is used to restore the original solrXML file if any error occurs; it is deleted afterwards.
			SearchIndexSetupFileHelper.copyFile(solrXML, solrXMLBackup);
		}catch(IOException ioe){
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
					"_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_BACKUP", new Object[0], CLASSNAME,
					METHODNAME, ioe);
			// Status code 3 is also set on the restore path below, so both failures in this method
			// report the same code to the job.
			job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
    		throw e;
		}
		
		//XML Parsing
		Document solrCoreMainConfigXMLDocument = SearchIndexSetupXMLHelper.loadXML(solrXML);
	    // flag of file modified, need to write xml back
	    boolean isWriteIntoFile = false;
	    
		List languageList = getLanguageList();
		try{
			//xpath to the solr.xml's core elements, containing sub core elements
			Element cores = null;
			//find out the parent element cores, and set to elements 
			String expression = "//solr/cores";
			XPath xpath = XPathFactory.newInstance().newXPath();			
    		cores = (Element)xpath.evaluate(expression, solrCoreMainConfigXMLDocument.getDocumentElement(), XPathConstants.NODE);
			// A solr.xml with no cores element is reported as a failure and goes through the
			// restore path instead of being written back unchanged.
			if(cores == null){
				SearchIndexSetupApplicationException sisae = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_CONFIGURATION_XML_WITHOUT_CORE_ELEMENT", new Object[0], CLASSNAME, METHODNAME);
	    		throw sisae;
			}

		    // for each core, append the data directory to its core.data.dir property if it is missing
			XPath coreXpath = XPathFactory.newInstance().newXPath();
			// getElementsByTagName also matches core elements nested deeper under cores, not only
			// direct children.
			NodeList coresElements = cores.getElementsByTagName("core");
			for(int i = 0; i < coresElements.getLength(); i++){
				Element core = (Element)coresElements.item(i);
    			// find out the core and its core.data.dir property
				String propertyExpression = "./property[@name='core.data.dir']";
				if (traceEnabled){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "core.data.dir property: "+ propertyExpression);
				}
				Element prop = (Element)coreXpath.evaluate(propertyExpression, core, XPathConstants.NODE);
				if(prop != null){//If do find out this property with data.dir attribute
					String corePath = prop.getAttribute("value");// get its value
	    			// A value already ending in "data" plus the path separator is left alone, so
	    			// running the task again does not append a second data directory. A value with
	    			// no trailing separator, such as "cores/en", becomes "cores/endata" plus the
	    			// separator.
	    			if(corePath != null && !corePath.endsWith(DATA+SearchIndexSetupConstants.PATH_SEPARATOR)){
	    				String newCorePathWData = corePath + DATA + SearchIndexSetupConstants.PATH_SEPARATOR ;
	    				// create the core property with value
	    				Element prop2 = createCoreProperty("core.data.dir", newCorePathWData, solrCoreMainConfigXMLDocument);
				        // The old property is removed and a new one appended, so the rewritten
				        // core.data.dir ends up as the last child of the core rather than in its
				        // original position.
				        core.removeChild(prop);
				        core.appendChild(prop2);
				        isWriteIntoFile = true;
				    }
				}
			}//for loop
		}catch(Throwable e){
			// restore solr core config file from backup copy
			try {
				// The backup is taken before any change, so copying it back returns solr.xml to
				// the state it had on entry to this method, including a copy made from the
				// template.
				SearchIndexSetupFileHelper.copyFile(solrXMLBackup, solrXML);
				// The backup is deleted only when the restore succeeds; if the copy fails, the
				// backup stays on disk next to solr.xml.
				solrXMLBackup.delete();
			} catch(IOException ioe) {
    			String message1 = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_RESTORE", null);
    			if(LOGGER.isLoggable(Level.WARNING)){
    				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message1);
    			}
			}
			job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
    		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
			// Errors are rethrown unchanged. Every other failure, including an XPath failure or
			// the missing cores element, is wrapped in the register-failed application exception.
			if(e instanceof Error){
				throw (Error)e;
			}
    		else{
    			SearchIndexSetupApplicationException sisae = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_REGISTER_IN_CONFIGURATION_XML_FAILED", new Object[0], CLASSNAME, METHODNAME, e);
    			throw sisae;
    		}
		}
		
		// Cores whose name has this prefix but which match no configured language are removed from
		// solr.xml.
		String prefixSolrCoreName = getPrefixSolrCoreName(); // the prefix of core names that directly under cores element to match if core deleted
		// delete removed core from solr.xml if it does exist
		String elementName = "core"; //core
		String attributeName = "name"; // name,
		// Runs outside the restore block, so a failure while deleting cores or writing the file
		// leaves the backup in place and solr.xml is not restored from it.
		boolean isWriteIntoFileAfterDeleted = SearchIndexSetupXMLHelper.deleteNonExistedNodes(solrCoreMainConfigXMLDocument, prefixSolrCoreName, languageList, elementName, attributeName);
		// write solr.xml
		if(isWriteIntoFile || isWriteIntoFileAfterDeleted){
			SearchIndexSetupXMLHelper.writeXmlFile(solrCoreMainConfigXMLDocument, solrXML);
		}	
		// delete the backup file
		if(!solrXMLBackup.delete()){
			String message2 = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_SOLR_CORE_CONFIGURATION_XML_BACKUP_CAN_NOT_DELETE", new String[]{});
			if(LOGGER.isLoggable(Level.WARNING)){
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message2);
			}
		}
		
		if(LOGGER.isLoggable(Level.INFO)) {
			Object[] params = new Object[]{getMasterCatalogId(), getLanguageList(), getIndexType()};
			StringBuilder message = new StringBuilder(String.valueOf(SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_REGISTER_END", params)));
			message.append(SearchIndexSetupConstants.LINE_SEPARATOR);
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message.toString());
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,
	    		   METHODNAME);			
		}
	} //method
	
	/*
	 * Creates a property element with the given name and value.
	 */
	private static Element createCoreProperty(String pName, String pValue, Document doc){
		final String METHODNAME = "createCoreProperty(String pName, String pValue, Document doc)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			 LOGGER.entering(CLASSNAME,
	    		 METHODNAME,
	    		 new Object[]{pName,
		 		          pValue});
		}
		
		Element property = doc.createElement("property");
		property.setAttribute("name", pName);
		property.setAttribute("value", pValue);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			 LOGGER.exiting(CLASSNAME,
				 			METHODNAME,
				 			property);
		}

		return property;
	}
}
