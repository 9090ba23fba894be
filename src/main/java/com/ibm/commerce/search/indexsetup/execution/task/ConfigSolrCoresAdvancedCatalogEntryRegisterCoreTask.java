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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The configure solr cores task adds the core elements of the current master catalog to solr.xml in the solr home of the slave, repeater and master
 * setups. Each language has one core; for catalog entries each language also has one unstructured core and one core per index subtype; index subtypes
 * other than unstructured, structured and web content share one generic core across all languages.
 */
public class ConfigSolrCoresAdvancedCatalogEntryRegisterCoreTask extends ConfigSolrCoresCatalogEntryAbstractTask
{

	
	/**
	 * Class name for logging purpose
	 */
	private static final String CLASSNAME = ConfigSolrCoresAdvancedCatalogEntryRegisterCoreTask.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresAdvancedCatalogEntryRegisterCoreTask.class);
	
	// core properties added for the master setup
	private Map<String, String> imapMasterProps = null;
	// core properties added for the repeater setup
	private Map<String, String> imapRepeaterProps = null;
	// core properties added for the slave setup
	private Map<String, String> imapSlaveProps = null;
	
	
	/**
	 * Creates a core element node.
	 * <pre>
	 * &lt;core name=&quot;newCore&quot; instanceDir=&quot;newCorePath&quot;/>
	 * </pre>
	 * 
	 * @param newCore
	 *            the value of parameter <code>name</code>
	 * @param newCorePath
	 *            the value of parameter <code>instanceDir</code>
	 * @param doc
	 *            the document which will hold this core element
	 * @return a <code>core</code> element
	 */
	private static Element createCoreElement(final String newCore, final String newCorePath, final Document doc)
	{
		final String METHODNAME = "createCoreElement(String newCore, String newCorePath, Document doc)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { newCore, newCorePath });
		}

		// The element is created in doc but not attached; the caller appends it to the cores node.
		Element coreElement = doc.createElement("core");
		coreElement.setAttribute("name", newCore);
		coreElement.setAttribute("instanceDir", newCorePath);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, coreElement);
		}

		return coreElement;
	}
	
	/**
	 * Creates a property element with the given name and value. It is not attached; the caller
	 * appends it to a core.
	 */
	private static Element createCoreProperty(final String pName, final String pValue, final Document doc)
	{
		final String METHODNAME = "createCoreProperty(String pName, String pValue, Document doc)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pName, pValue });
		}

		Element property = doc.createElement("property");
		property.setAttribute("name", pName);
		property.setAttribute("value", pValue);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, property);
		}

		return property;
	}
	
	
	/**
	 * Updates a core under the given cores node. The default core is always removed. If the core does not exist yet it is created with its
	 * properties; if a notify list is given the notifyOnChange property of the core is replaced.
	 * 
	 * @param newCore
	 *            the value of parameter <code>name</code>
	 * @param newCorePath
	 *            the value of parameter <code>instanceDir</code>
	 * @param cores
	 *            the cores node
	 * @param totalDocument
	 *            the solr.xml document
	 * @param coreList
	 *            comma seperated possible name list, it can be null
	 * @return true if the document was changed and needs to be written
	 * @throws XPathExpressionException
	 */
	private boolean updateSolrCore(final String newCore, final String newCorePath, final Element cores, 
			final Document totalDocument, final String coreList, final String masterServerURL, final boolean enableReplicationMaster, 
			final boolean enableReplicationSlave)
			throws XPathExpressionException
	{
		final String METHODNAME = "updateSolrCore(String, String, Element, Document, String, String, boolean, boolean)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { newCore, newCorePath, cores, totalDocument, coreList, masterServerURL, enableReplicationMaster, enableReplicationSlave });
		}

		boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		boolean isWriteIntoFile = false;

		
		// default core: will remove always
		final String defaultCoreExpression = "//core[@name='Default' and @instanceDir='default']"; //$NON-NLS-1$
		final XPath defaultCoreXpath = XPathFactory.newInstance().newXPath();
		if (traceEnabled)
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "core expression: " + defaultCoreExpression);
		// The Default core is dropped on every call. Removing it marks nothing for writing by
		// itself.
		Element defaultCore = (Element) defaultCoreXpath.evaluate(defaultCoreExpression, cores, XPathConstants.NODE);

		if (defaultCore != null)
		{
			defaultCore.getParentNode().removeChild(defaultCore);
		}
		
		
		// for core
		Element core=null;
				
		// Core name and path are pasted straight into the XPath literal, so neither may contain a
		// single quote. The leading "//" searches the whole document, not only under the cores
		// node.
		final String coreExpression = "//core[@name='" + newCore + "' and @" + "instanceDir" + "='" + newCorePath + "']"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		final XPath coreXpath = XPathFactory.newInstance().newXPath();
		if (traceEnabled)
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "core expression: " + coreExpression);
		core = (Element) coreXpath.evaluate(coreExpression, cores, XPathConstants.NODE);
		// Properties are written only when the core is created. An existing core keeps its old
		// data dir, master URL and replication properties, and only notifyOnChange may change
		// below.
		if (core == null)
		{
			if (traceEnabled)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "create new core element: " + newCore);

			core = createCoreElement(newCore, newCorePath, totalDocument);
			cores.appendChild(core);
			
			
			// create the core property -- core.data.dir
			Element p = createCoreProperty("core.data.dir", newCorePath, totalDocument);
			core.appendChild(p);
			
			if (masterServerURL != null) {
				// create the core property -- master.server.url
				Element p2 = createCoreProperty("master.server.url", masterServerURL, totalDocument);
				core.appendChild(p2);
			}
			
			if (enableReplicationMaster) {
				p = createCoreProperty("replication.enable.master", "true", totalDocument);
				core.appendChild(p);
			}
			
			if (enableReplicationSlave) {
				p = createCoreProperty("replication.enable.slave", "true", totalDocument);
				core.appendChild(p);
			}
			
			
			// The flag pair selects the extra property set: both flags use the repeater map, slave
			// only uses the slave map, master only uses the master map. A null or empty map adds
			// nothing.
			if (enableReplicationSlave && enableReplicationMaster) {
				
				// add repeater
				if(imapRepeaterProps != null && imapRepeaterProps.size() > 0)
				{
					Iterator<String> iter = imapRepeaterProps.keySet().iterator();
					while(iter.hasNext())
					{
						String propName = iter.next();
						String propValue = imapRepeaterProps.get(propName);

						p = createCoreProperty(propName, propValue, totalDocument);
						core.appendChild(p);
					}
				}
				
			} else if (enableReplicationSlave && !enableReplicationMaster) {
				
				// add slave
				if(imapSlaveProps != null && imapSlaveProps.size() > 0)
				{
					Iterator<String> iter = imapSlaveProps.keySet().iterator();
					while(iter.hasNext())
					{
						String propName = iter.next();
						String propValue = imapSlaveProps.get(propName);

						p = createCoreProperty(propName, propValue, totalDocument);
						core.appendChild(p);
					}
				}
				
			} else if (!enableReplicationSlave && enableReplicationMaster) {
				
				// add master
				if(imapMasterProps != null && imapMasterProps.size() > 0)
				{
					Iterator<String> iter = imapMasterProps.keySet().iterator();
					while(iter.hasNext())
					{
						String propName = iter.next();
						String propValue = imapMasterProps.get(propName);

						p = createCoreProperty(propName, propValue, totalDocument);
						core.appendChild(p);
					}
				}
				
			}
			

			// Only creating a core or resetting notifyOnChange makes the document need writing.
			isWriteIntoFile = true;

		}
		
		
		// A null list leaves any existing notifyOnChange untouched. A non-null list always
		// replaces it and marks the document changed, even if the value is the same.
		if (coreList != null)
		{
			final String propertyExpression = "./property[@name='notifyOnChange']"; //$NON-NLS-1$

			// Always remove the old one
			if (traceEnabled)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "notifyOnChange property: " + propertyExpression);
			// core is never null here, because it was either found or created above. The relative
			// "./" limits the search to this core's own properties.
			Element prop = (Element) coreXpath.evaluate(propertyExpression, core, XPathConstants.NODE);

			if (prop != null)
			{
				prop.getParentNode().removeChild(prop);
			}

			if (traceEnabled)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "create core property: " + coreList);

			// create the core property
			Element p = createCoreProperty("notifyOnChange", coreList, totalDocument);
			core.appendChild(p);
			isWriteIntoFile = true;

		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, isWriteIntoFile);
		}

		return isWriteIntoFile;

	}

	/**
	 * Update the solr home directory configuration file, it adds newly added cores for current master catalog to solr home.
	 * 
	 * @param solrHomeDirectory
	 *            home directory of solr
	 * @param masterServerURL
	 *            master server URL
	 * @param enableReplicationMaster
	 *            enable replication master
	 * @param enableReplicationSlave
	 *            enable replication slave
	 * @param job
	 *            The job job that wraps all the allocated parameters
	 * @throws SearchIndexSetupException
	 *             Occurs if there is an error while registering search type into solr.xml
	 */
	@SuppressWarnings("unchecked")
	private void registerCoresToSolr(final File solrHomeDirectory, final String masterServerURL, final boolean enableReplicationMaster, final boolean enableReplicationSlave,
			final ISearchIndexSetupJob job) throws SearchIndexSetupException
	{

		final String METHODNAME = "registerCoresToSolr(File solrXML, String masterURL, boolean enableReplicationMaster, boolean enableReplicationSlave, ISearchIndexSetupJob job)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { solrHomeDirectory, masterServerURL, enableReplicationMaster, enableReplicationSlave });
		}

		boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (LOGGER.isLoggable(Level.INFO))
		{
			Object[] params = new Object[] { getMasterCatalogId(), getLanguageList(), getIndexType() };

			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_REGISTER_START", params); //$NON-NLS-1$
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}

		File solrXML = new File(solrHomeDirectory, "solr.xml");
		File solrXMLBackup = new File(solrHomeDirectory, "solr.xml.bak");
		try
		{ 
			// A missing solr.xml is seeded from the template solr home before backing up.
			if (!solrXML.exists())
			{
				File tempSolrHomeDirectory = getTemplateSolrHome();
				File tempSolrXML = new File(tempSolrHomeDirectory, "solr.xml");
				SearchIndexSetupFileHelper.copyFile(tempSolrXML, solrXML);

			}

			if (traceEnabled)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "solr home directy: "+solrHomeDirectory+" solr Core Main ConfigXML: " + solrXML + " solr Core Main ConfigXML Backup: " + solrXMLBackup);

			// The backup is taken before any edit so a failure inside the language loop can put
			// solr.xml back.
			SearchIndexSetupFileHelper.copyFile(solrXML, solrXMLBackup);
		}
		catch (IOException ioe)
		{
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_BACKUP", new Object[] {}, CLASSNAME, METHODNAME, ioe); //$NON-NLS-1$		
			
			// The job status is set before throwing so the job stops here.
			job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw e;
		}

		
		List languageList = this.getLanguageList();

		if (traceEnabled)
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "language list: " + languageList);

		Document solrCoreMainConfigXMLDocument = SearchIndexSetupXMLHelper.loadXML(solrXML);
		
		boolean isWriteIntoFile = false;

		
		// Both arrays live outside the language loop so generic subtypes can collect entries
		// across languages. They are indexed by the subtype's position in the indexsubtype list
		// and start fresh for each solr home.
		String[] genericNotifyList = new String[languageList.size()];
		int[] languageCountList = new int[languageList.size()];
		for(int i=0; i<languageCountList.length;i++)
		{
			languageCountList[i] = 0;
		}
		
		Iterator iterator = languageList.iterator();
		while (iterator.hasNext())
		{
			String language = (String) iterator.next();
			if (traceEnabled)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "language: " + language);

			try
			{
				// One language per loop
				// check that the cores element exists
				Element cores = null;
				String expression = "//solr/cores"; //$NON-NLS-1$
				XPath xpath = XPathFactory.newInstance().newXPath();
				// A solr/cores element is required. Without it the per-language step fails and the
				// restore path runs.
				cores = (Element) xpath.evaluate(expression, solrCoreMainConfigXMLDocument.getDocumentElement(), XPathConstants.NODE);
				if (cores == null)
				{
					SearchIndexSetupApplicationException sisae = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_CONFIGURATION_XML_WITHOUT_CORE_ELEMENT", new Object[] {}, CLASSNAME, METHODNAME); //$NON-NLS-1$		
					throw sisae;
				}
				

				
				final String coreName = this.getSolrCoreName(language);
				final String corePath = this.getSolrCorePath(language);

				final StringBuffer coreList = new StringBuffer();
				final StringBuffer unstructureCoreList = new StringBuffer();

				// each language have a core, each core can be registered.
				String notifyList = null;
				String notifyUnstructureList = null;
				if (coreList.length() > 0)
				{
					notifyList = coreList.toString();
					notifyUnstructureList = unstructureCoreList.toString();

					if (traceEnabled)
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "notifyList: " + notifyList + " notifyUnstructureList: " + notifyUnstructureList);

				}
				
				// add core
				isWriteIntoFile |= this.updateSolrCore(coreName, corePath, cores, solrCoreMainConfigXMLDocument, notifyList, masterServerURL, enableReplicationMaster, enableReplicationSlave);
			
				// Only the CatalogEntry index type gets unstructured and index subtype cores.
				// Other types register just the main core per language.
				if(this.getIndexType().equals("CatalogEntry"))
				{
					// UnstructuredCore have the same language with StructuredCore
					// each language have a unstructure core, each core can be registered.
					final String unstructuredCoreName = this.getSolrUnstructuredCoredName(language);
					final String unstructuredCorePath = this.getSolrUnstructuredCorePath(language);

					isWriteIntoFile |= this.updateSolrCore(unstructuredCoreName, unstructuredCorePath, cores, solrCoreMainConfigXMLDocument, notifyUnstructureList, masterServerURL, enableReplicationMaster, enableReplicationSlave);	
				
					List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");

					if(indexSubTypeList != null)
					{
						if (genericNotifyList.length < indexSubTypeList.size())
						{
							genericNotifyList = Arrays.copyOf(genericNotifyList, indexSubTypeList.size());
							languageCountList = Arrays.copyOf(languageCountList, indexSubTypeList.size());
						}
						// For indexsubtype
						for (int i=0;i<indexSubTypeList.size(); i++) {

							String indexSubType = indexSubTypeList.get(i);
							String indexSubTypeNotifyList = null;
							// With no notify list, the subtype core is notified by this language's
							// main core only.
							if(notifyList == null)
							{
								indexSubTypeNotifyList = coreName;
							}
							else
							{
								indexSubTypeNotifyList = notifyList + "," + coreName;
							}
							
							
							String actualLanguage = null;
							// These three subtypes get one core per language, and their notify
							// list is only that language's main core.
							if(indexSubType.equalsIgnoreCase("Unstructured")
									|| indexSubType.equalsIgnoreCase("Structured")
									|| indexSubType.equalsIgnoreCase("WebContent"))
							{
								actualLanguage = language;	
							}
							else
							{
								// This indexsubtype does not belong to unstructured, structured, webcontent
								if(genericNotifyList[i] == null)
								{
									// First language seen for this subtype starts the list.
									genericNotifyList[i] = indexSubTypeNotifyList;
									languageCountList[i] = languageCountList[i]+1;
								}
								else
								{
									// Later languages append with a comma in language-list order.
									genericNotifyList[i] = genericNotifyList[i] + "," + indexSubTypeNotifyList;
									languageCountList[i] = languageCountList[i]+1;
								}
								
								// A generic core is registered only on the pass where this
								// subtype's counter reaches the number of languages, which is the
								// last language. By then its notify list holds every language's
								// entry. With two languages, the first pass stores the first
								// language's core name, counts 1 of 2 and skips. The second pass
								// appends ",<second core name>", counts 2 of 2 and registers one
								// "generic" core with that combined list.
								if(languageCountList[i]!=languageList.size())
								{
									// skip to register core since not all languages are found
									continue;
								}
								
								actualLanguage = "generic";
								indexSubTypeNotifyList = genericNotifyList[i];
							}

							final String indexsubtypeCoreName = this.getSolrIndexSubTypeCoredName(indexSubType, actualLanguage);
							final String indexsubtypeCorePath = this.getSolrIndexSubTypeCorePath(indexSubType, actualLanguage);
							
							isWriteIntoFile |= this.updateSolrCore(indexsubtypeCoreName, indexsubtypeCorePath, cores, solrCoreMainConfigXMLDocument, indexSubTypeNotifyList, masterServerURL, enableReplicationMaster, enableReplicationSlave);
						}
					}
				}
			}
			catch (Throwable e)
			{
				// if it's a problem, restore the old file
				try
				{

					// Any failure for any language restores the whole file from the backup. Edits
					// already made in memory for earlier languages are therefore never written.
					SearchIndexSetupFileHelper.copyFile(solrXMLBackup, solrXML);
					solrXMLBackup.delete();
				}
				catch (IOException ioe)
				{
					// restore failed; only log a warning
					String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_RESTORE", null); //$NON-NLS-1$

					if (LOGGER.isLoggable(Level.WARNING))
					{
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
					}

				}

				// we need to stop the job, otherwise the job
				// wouldn't be set to the
				// permanant error when a Throwable is caught
				job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				{
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				
				// Errors are rethrown unchanged. Everything else is wrapped with the core path of
				// the language that failed.
				if (e instanceof Error)
				{
					throw (Error) e;
				}
				SearchIndexSetupApplicationException sisae = new SearchIndexSetupApplicationException("_ERR_SOLR_CORE_REGISTER_IN_CONFIGURATION_XML_FAILED", new Object[] { this.getSolrCorePath(language) }, CLASSNAME, METHODNAME, e);
				throw sisae;

			}

		}
		
		String prefixSolrCoreName = this.getPrefixSolrCoreName(); 
		String elementName = "core"; 
		String attributeName = "name";  
		
		// Runs after all languages so cores with this prefix whose language is not in the list are
		// removed from the document. Its own change flag also forces a write.
		boolean isWriteIntoFileAfterDeleted = SearchIndexSetupXMLHelper.deleteNonExistedNodes(solrCoreMainConfigXMLDocument, prefixSolrCoreName, languageList, elementName, attributeName);

		// The file is rewritten only when something changed, which keeps an unchanged solr.xml as
		// it was.
		if (isWriteIntoFile || isWriteIntoFileAfterDeleted)
		{
			// overwrite solr.xml
			SearchIndexSetupXMLHelper.writeXmlFile(solrCoreMainConfigXMLDocument, solrXML);

		}

		// The backup is removed whether or not the file was rewritten. Failing to delete it is
		// only logged.
		if (!solrXMLBackup.delete())
		{
			// just log the delete failure and ignore it
			String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_SOLR_CORE_CONFIGURATION_XML_BACKUP_CAN_NOT_DELETE", new String[] {}); //$NON-NLS-1$

			if (LOGGER.isLoggable(Level.WARNING))
			{
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
			}

		}

		if (LOGGER.isLoggable(Level.INFO))
		{
			Object[] params = new Object[] { getMasterCatalogId(), getLanguageList(), getIndexType() };

			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_REGISTER_END", params); //$NON-NLS-1$
			message += SearchIndexSetupConstants.LINE_SEPARATOR;
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		

	}

	/**
	 * Register newly added cores into the solr home directories of the slave, repeater and master setups via a set of solr &lt;core>.
	 * 
	 * @param job
	 *            The job job that wraps all the allocated parameters
	 * @throws SearchIndexSetupException
	 *             Occurs if there is an error while registering search type into solr home
	 */

	@Override
	public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException
	{

		final String METHODNAME = "performExecute"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, job);
		}

		boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (LOGGER.isLoggable(Level.INFO))
		{
			Object[] params = new Object[] { getMasterCatalogId(), getLanguageList(), getIndexType() };

			String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORE_REGISTER_START", params); //$NON-NLS-1$
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		
		
		boolean isSlave = false;
		boolean isRepeater = false;
		boolean isMaster = false;
		String strMasterURL = null;
		// Each role flag is a Boolean in the job data, and a missing key means false.
		if(job.getData("slave")!=null) isSlave = (Boolean)job.getData("slave");
		if(job.getData("repeater")!=null) {
			isRepeater = (Boolean)job.getData("repeater");
			
			// The repeater and master property maps are read only when their role key is present.
			// The slave map is read only when the slave flag is true.
			imapRepeaterProps = (Map<String, String>)job.getData("repeaterProp");
		}
		if(job.getData("master")!=null) {
			isMaster = (Boolean)job.getData("master");
			
			this.imapMasterProps = (Map<String, String>)job.getData("masterProp");
		}
		
		if(isSlave)
		{
			if(traceEnabled)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "setup for slave");
			
			File solrSlaveHomeDirectory = this.getSlaveSolrHome();
			strMasterURL = (String) job.getData("slaveMasterNameAndPort");
			
			
			this.imapSlaveProps = (Map<String, String>) job.getData("slaveProp");
			
			// The slave gets its master URL and the slave replication flag only.
			registerCoresToSolr(solrSlaveHomeDirectory, strMasterURL, false, true, job);
		
		}
		
		if(isRepeater)
		{
			if(traceEnabled)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "setup for repeater");
			
			File solrRepeaterHomeDirectory = this.getRepeaterSolrHome();
			
			
			strMasterURL = (String) job.getData("repeaterMasterNameAndPort");
			
			// The repeater both replicates from its master and serves as a master, so it gets both
			// flags and the repeater property set.
			registerCoresToSolr(solrRepeaterHomeDirectory, strMasterURL, true, true, job);
		
		}
		
		
		if(isMaster)
		{
			if(traceEnabled)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "setup for master");
			
			File solrMasterHomeDirectory = this.getMasterSolrHome();
			
			
			// The master has no upstream URL, so master.server.url is omitted from its new cores.
			registerCoresToSolr(solrMasterHomeDirectory, null, true, false, job);
		
		}
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

}
