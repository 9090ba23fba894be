/*
 * Builds one shared set of resource containers from XML configuration and drives them through the
 * task group lifecycle: rollback, commit, synchronize and quick publish. The eagerly created
 * singleton calls initialize(), which parses the main container file, found under the directory
 * from CreateWorkspaceTask or on the classpath, and then scans that file's directory for further
 * container files not yet processed. Parsing also fills shared settings: the default locking
 * policy, schema prefixes, rollback retry and wait, and the quick publish publisher and its retry
 * rules. Lifecycle calls fan out to every container in array order inside the TransactionManager
 * transaction, and rollback and publish retry in a fresh transaction after a failure. Resource
 * managers found by table name are cached in a static map that initialize() clears.
 */
package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.context.content.ant.tasks.CreateWorkspaceTask;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.events.ContentEvent;
import com.ibm.commerce.context.content.locking.LockingPolicyFactory;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.context.content.resources.metadata.OperationalResourceMetaData;
import com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants;
import com.ibm.commerce.context.content.resources.metadata.ResourceContainerMetaData;
import com.ibm.commerce.context.content.resources.publish.ContentPublisher;
import com.ibm.commerce.context.task.TaskGroup;
import com.ibm.commerce.event.WCSEventSource;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.server.TransactionManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.transaction.RollbackException;
import javax.transaction.xa.XAException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jdbc.xa.OracleXAException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Only one instance is ever created, when the class initializes; callers reach it through
 * singleton(), and a later call to initialize() rebuilds the containers in place instead of
 * creating a new manager.
 */
public
class ResourceContainerManager {
	
	private final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
	/**
	 * Fully qualified class name, passed as the source class to every trace, entry/exit and
	 * ECSystemException call in this class.
	 */
	private final static String CLASSNAME = ResourceContainerManager.class.getName();
	
	/**
	 * Fragments concatenated into quick publish trace messages; for example traceParamQP joins
	 * CONST_INV_QP_SPC, the parameter, CONST_VAL_EQ, the value, CONST_DOT_DEF_SET, the default and
	 * CONST_DOT into one line.
	 */
	private static final String CONST_EMPTY			= "";
	private static final String CONST_DOT			= ".";
	private static final String CONST_DOT_SPC		= ". ";
	private static final String CONST_EQ			= " = ";
	private static final String CONST_QP_SPC		= "Quick Publish ";
	private static final String CONST_INV_QP_SPC	= "Invalid Quick Publish ";
	private static final String CONST_NR_SD			= " not retrieved. Set to default value of ";
	private static final String CONST_VAL_EQ		= " value = ";
	private static final String CONST_DOT_DEF_SET	= ". Set to default value of ";
	private static final String CONST_ZERO			= "0.";
	
	private static final String CONST_EOL = System.getProperty("line.separator");
	/**
	 * Batch size used when the Publisher element has no batchSize attribute, when its value cannot
	 * be parsed, or when the parsed value is 1 or less.
	 */
	private static final Integer CONST_BATCH_SIZE_DEFAULT = 10000;
	
	/**
	 * Buffer reused by initSb() for each trace() call; it is emptied with setLength(0), not
	 * reallocated, so one call's text never leaks into the next.
	 */
	private StringBuilder sb;
	
	/**
	 * Default locking policy class name for containers; DefaultConfiguration's lockingPolicy
	 * attribute replaces it, and a container's own lockingPolicy attribute overrides it for that
	 * container only.
	 */
	private String iLockingPolicyClassName = ResourceConfigurationConstants.CONSTANT_DEFAULT_LOCKING_POLICY_CLASSNAME;	    	
	/**
	 * Read and write schema prefixes; after each parse they are pushed into
	 * ContentManagementConfiguration, so DefaultConfiguration values replace these starting values
	 * there too.
	 */
	private String iReadPrefixName = "WCR";
	private String iWritePrefixName = "WCW";
	private boolean iEnableDynamicWorkspaceCreation = Boolean.valueOf("92").booleanValue();
	
    /**
     * Global constraint violation actions from DefaultConfiguration, null unless configured; they
     * are served by the getters below and are not copied into a container's metadata, which gets
     * only its own attributes.
     */
    private String iApproveUniqueIndexViolationAction = null;
    private String iCheckUniqueIndexViolationAction = null;
    private String iApproveForeignKeyViolationAction = null;
    
    /**
     * Rollback retry settings from DefaultConfiguration's waitTime and retry attributes;
     * rollback() sleeps iRollbackWaitTime * 1000 ms between attempts, so the starting values give
     * at most five extra attempts three seconds apart.
     */
    private int iRollbackWaitTime = 3; //in seconds
    private int iRollbackNumberOfRetries = 5;
    /**
     * JVM name taken from DefaultConfiguration's jvmName attribute, kept apart from iJvmName,
     * which comes from the quick publish Publisher element.
     */
    private String iApproveJvmName = null;
    /**
     * Containers in load order, main file first and then dynamically found files; assigned only at
     * the end of initialize(), and set to an empty array, not null, when nothing was loaded.
     */
    private ResourceContainer[] iResourceContainers;
    
    /**
     * Bare file names of configuration files already parsed, recreated on each initialize() call;
     * the dynamic scan skips any name in it, so a file is never loaded twice in one pass.
     */
    private List processedConfigFileList = null;
	
    //flag that gives indication whether the initialization has taken place or not. 
    // After the initialization has taken place, this flag is true.
    private static boolean iIsInitialize = false;
    
	/**
	 * Created during static initialization, so the constructor and initialize() run while later
	 * static fields are still unassigned; compile-time constant strings are inlined and available,
	 * but sTABLE_TO_RESOURCE_MANAGER and LINE_SEPARATOR are still null at that point.
	 */
	private static ResourceContainerManager singleton = new ResourceContainerManager();
	
	/**
	 * Quick publish settings filled by initializedQuickPublishConfiguration; a null value means no
	 * Publisher element set it, and the accessors near the end of the class substitute defaults
	 * lazily on first read.
	 */
	private String iPublisherClassName;
	private String iPublisherInitParams;
	private Integer iContentPublisherRetry;
	private Long iContentPublisherWaittime;
	private Boolean iContentPublisherLowerCaseStaglog = null;
	private Integer iContentPublisherUpdateStaglogStmtNum = null;
	private Boolean iPostPublish = null;
	private Integer iPostPublishSize = null;
	/**
	 * Rows per batch handed out by getBatchSize(); it keeps its current value when a Publisher
	 * element has no batchSize attribute.
	 */
	private Integer batchSize = CONST_BATCH_SIZE_DEFAULT;
	private Boolean iForceEARUpdate = null;
	private String iJvmName = null;
	/**
	 * Retry rules from the RetryErrorHandler element, read by isRetriableException; the SQL flag
	 * is set by any SQLException child, while the class flag is set only by an Exception child
	 * that carries a className.
	 */
	private boolean iBooleanRetrySqlException = false;
	private boolean iBooleanRetryException = false;
	private String iRetrySqlExceptionErrorCodes = null;
	/**
	 * Exception classes resolved with Class.forName from the configured names; names that fail to
	 * load are traced and left out, while iBooleanRetryException stays true.
	 */
	private ArrayList<Class> iRetryExceptionClassNames = new ArrayList<Class>();
	
	/**
	 * Singleton Constructor
	 */
	private 
	ResourceContainerManager() {
		// Instance field initializers have already run at this point, so every default above is in
		// place before initialize() reads or overrides it.
		super();
		
		try {
			// All configuration loading happens here, inside the constructor of the static
			// singleton, so it takes place the first time the class is initialized.
			initialize();
		} catch(Exception e) {
			// Constructing the ECSystemException is the only handling; nothing is rethrown, so the
			// singleton exists even when initialize() fails, and iResourceContainers keeps
			// whatever initialize() last assigned to it.
			new ECSystemException(ECMessage._ERR_GENERIC,
								  CLASSNAME,
								  "ResourceContainerManager()",
								  e.toString(),
								  e);
		}
	}

	/**
	 * @return Returns the iResourceContainers.
	 */
	public
	ResourceContainer[] getResourceContainers() {
		// Returns the internal array itself, not a copy; initialize() replaces the whole array, so
		// a reference obtained earlier keeps the old containers.
		return iResourceContainers;
	}
	
	public
	ResourceContainer getResourceContainer(String resourceContainerName) {
		// The name match is exact and case-sensitive, and the first container in array order wins;
		// a null name or an unknown name gives null.
		if(resourceContainerName == null)
			return null;
		
		for(int i=0; i<iResourceContainers.length; i++) {
			if(iResourceContainers[i].getMetaData().getName().equals(resourceContainerName))
				return iResourceContainers[i];
		}
		
		return null;
	}

	/**
	 * Initializes the resource containers from the resource configuration files.
	 */
	public
	synchronized void 
	initialize()
	throws Exception {
		// Rebuilds the whole container set: finds the main file, parses it, scans its directory
		// for extra container files, then publishes the result into iResourceContainers and
		// empties the resource manager cache. Synchronized so two re-initializations cannot
		// interleave their edits to the shared fields.
		final	String	METHODNAME = "initialize() ";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		// A fresh list on each call means files parsed by an earlier initialize() are parsed again
		// rather than skipped by the dynamic scan.
		processedConfigFileList = new ArrayList();
		
		// The content event listener is not registered in utility mode.
		
		if (!ContentManagementConfiguration.getUtilityMode()) {
			
			// Listener registration on the shared event source, done only outside utility mode.
			WCSEventSource
			.singleton()
			                          .addWCSEventListener(new ResourceContentEventListener(), ContentEvent.class);
		}
		
		// Relative path of the main file, "content-management/wc-resource-containers.xml", used
		// both for the explicit location and for the classpath lookup.
		String initializationFile = RESOURCE_CONTAINER_CONFIG_FILE;
		if (WcContentTraceLogger.isLoggableTrace()) {
			StringBuffer	sbTrace	= new StringBuffer("Initialization file = ").append( initializationFile );
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
		}
		
		URL configuration = null;
		// An explicit resource XML location set through CreateWorkspaceTask takes precedence over
		// the classpath. File.toURL does not check that the file exists, so a missing file shows
		// up later as the FileNotFoundException caught below, not here.
		if (CreateWorkspaceTask.getResourceXMLLocation()!=null) {

			try {
				configuration=getFileResourceDirectWithoutUsingClasspath(CreateWorkspaceTask.getResourceXMLLocation()+File.separator+initializationFile);
			}
			catch (Exception e) {
				configuration = null;
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Loading resource xml file directly failed.  Try loading resource xml files from classpath");
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.toString());
				}
			}
			
		}
			
		// Classpath fallback, used when no explicit location is set or building the direct URL
		// failed; getResource gives null when the file is absent, and then the main file is
		// skipped and only the dynamic scan loads containers.
		if (configuration==null) {
			configuration = this.getClass().getClassLoader().getResource(initializationFile);

			if (configuration != null && WcContentTraceLogger.isLoggableTrace()) {
				StringBuffer	sbTrace	= new StringBuffer("Loaded resource xml file from classpath. configuration path = ").append(configuration.getPath());
				WcContentTraceLogger.trace ( CLASSNAME, METHODNAME, sbTrace.toString() );                                                                                                                                       
			}
		                                                                                                                  
		}
		

		// Splits the path on "/" into its directory and file name:
		// "content-management/wc-resource-containers.xml" gives contentManagementDir
		// "content-management/" and initFilename "wc-resource-containers.xml".
		StringTokenizer pathTokens = new StringTokenizer(initializationFile,"/");
		String contentManagementDir = CONST_EMPTY;
	    //From the config file, filename should be
	    //the last token.
		String initFilename = CONST_EMPTY;
		int numOfToken = pathTokens.countTokens();
		for(int i = 0 ; i < numOfToken ; i++)
		{
			if(i==numOfToken-1)
			{
				initFilename = pathTokens.nextToken();
			}
			else
			{
				contentManagementDir += pathTokens.nextToken()+"/";
			}
		}
		// Drops the trailing "/", leaving "content-management". The path must contain at least one
		// "/": a bare file name would leave the string empty and substring(0, -1) would throw
		// StringIndexOutOfBoundsException.
		contentManagementDir = contentManagementDir.substring(0,contentManagementDir.length()-1);
		
	    // Main-file containers go in first, in document order; dynamicLoadResourceContainer then
	    // appends its own, so the main file's containers always lead the final array.
	    List resourceContainersList = new ArrayList();
		
	    try {	
			if (null != configuration) {
			    // The name is recorded before parsing, so the dynamic scan skips the main file
			    // even when its containers fail to load.
			    processedConfigFileList.add(initFilename);
			    resourceContainersList.addAll(initializeResourceContainer(configuration));
			}
	    }
	    catch (FileNotFoundException e)
	    {
			// Only a missing main file is tolerated; any other parse or container error propagates
			// out of initialize() and, when called from the constructor, ends in the swallowed
			// ECSystemException.
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, "content-management directory does not contains wc-resource-containers.xml file.  Continue with dynamic load.");
			}
	    }
		    
		// load customized resource containers ( which file name not same with wc-resource-containers.xml ) dynamically
		dynamicLoadResourceContainer(resourceContainersList, contentManagementDir);

		// The list is never null here, so the else branch covers only the case where no container
		// was loaded.
		if(null != resourceContainersList && !resourceContainersList.isEmpty())
			iResourceContainers = (ResourceContainer[])resourceContainersList.toArray(new ResourceContainer[resourceContainersList.size()]);		
		else
			iResourceContainers = new ResourceContainer[0];

		// The cache is cleared only when the map exists; during the constructor's call it is still
		// null, because the static map is declared after the singleton field and is not yet
		// assigned. On later calls, clearing stops stale resource managers from older containers
		// being returned.
		iIsInitialize = true;
		
		// This makes sure the resource managers which is in cache is refreshed.
		if(sTABLE_TO_RESOURCE_MANAGER != null)
			sTABLE_TO_RESOURCE_MANAGER.clear();
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Parses one container configuration document and returns the containers built from its
	 * ResourceContainers element, in document order. DefaultConfiguration and
	 * QuickPublishConfiguration children update this manager's shared fields as a side effect, and
	 * the schema prefixes are pushed out at the end.
	 */
	protected
	ResourceContainer[] initialize(URL configuration)
	throws Exception
	{
		final	String	METHODNAME = "initialize(URL configuration) ";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {configuration};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		List result = new ArrayList();

	    DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
	    // Validation is requested, and namespace awareness is needed because elements are matched
	    // by getLocalName(), which returns null for nodes built by a parser that is not namespace
	    // aware.
	    bldrFactory.setValidating(true);
	    bldrFactory.setNamespaceAware(true);
	    DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();     
	    docBldr.setErrorHandler(null);
	    // URL.getFile() gives the path part of the URL, which parse() takes as the document's
	    // system identifier.
	    Document wcResourceContainerDocument = docBldr.parse(configuration.getFile());
		    
	    Node wcResourceContainerNode = wcResourceContainerDocument.getDocumentElement();
	    // Top-level children are handled in document order, so a DefaultConfiguration element must
	    // come before ResourceContainers: containers read iLockingPolicyClassName when they are
	    // built. Text and comment nodes and unknown elements are skipped.
	    if (wcResourceContainerNode.hasChildNodes()) {

	        Node node = wcResourceContainerNode.getFirstChild();
	        while(node != null) {
	        	
	            if ( node.getNodeType() == Node.ELEMENT_NODE) {
	            	if ( "DefaultConfiguration".equals( node.getLocalName() ) ) {
	            		initializeDefaultConfiguration( node );
	            	}
	            	else if ( "ResourceContainers".equals( node.getLocalName() ) ) {
	            		initializeResourceContainers( result, node );
	            	}
	            	else if ("QuickPublishConfiguration".equals( node.getLocalName() ) ) {
	            		initializedQuickPublishConfiguration( node );
	            	}
	            }
	            
	            node = node.getNextSibling();
	        }
	    }
	        
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}                                                  
		
		// Propagate the schema prefixes to the content management configuration.
		ContentManagementConfiguration.setReadSchemaPrefix( iReadPrefixName );
		// Set after every parse, so the prefixes from the most recently parsed
		// DefaultConfiguration are the ones ContentManagementConfiguration holds.
		ContentManagementConfiguration.setWriteSchemaPrefix( iWritePrefixName );
			
		return (ResourceContainer[]) result.toArray( new ResourceContainer[result.size()] );
	}
	
	/**
	 * Adapts the array from initialize(URL) into a list, so initialize() can merge main-file
	 * containers with the dynamically loaded ones.
	 */
	private List initializeResourceContainer( URL configuration )
	throws Exception
	{
		ResourceContainer[] resourceContainer = initialize( configuration );
				
		List	resourceContainerList = new ArrayList();
		for ( int i = 0; i<resourceContainer.length; i++ )
			resourceContainerList.add( resourceContainer[i] );
		
		return resourceContainerList;
		
	}
	
	protected
	void 
	initializedQuickPublishConfiguration(Node quickPublishConfigNode)
	{
		// Reads the QuickPublishConfiguration element: Publisher attributes set the publisher
		// class, its init parameters, retry count, wait time and staging log, post-publish, batch
		// and JVM options, while RetryErrorHandler children decide which exceptions publish()
		// retries. Child element names match case-insensitively.
		final String METHODNAME = "initializedQuickPublishConfiguration(Node quickPublishConfigNode)";
	    	if (WcContentTraceLogger.isLoggableEntryExit()) {
	        	WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
	    	}
		
	    	StringBuffer sbTrace = null;
	    	final String CONST_RETRY					= "retry";
	    	final String CONST_WAITTIME				= "waitTime";
		
	    	for ( Node configNode = quickPublishConfigNode.getFirstChild(); configNode != null; configNode = configNode.getNextSibling() ) {  	
	    		if ( configNode.getNodeType() == Node.ELEMENT_NODE ) {
	    			if ( "Publisher".equalsIgnoreCase( configNode.getLocalName() ) ) {
	    				final String CONST_CLASSNAME 			= 		"className";
	    				final String CONST_INIT_PARAM 			= 		"initParameters";

	    				final String CONST_RETRY_UC			= 		"RETRY";

	    				final String CONST_LOWERCASE			= 		"lowerCaseStaglog";
	    				final String CONST_UPDATE_STAGLOG		= 		"updateStaglogStmtNum";
	    				final String CONST_POSTPUBLISH		=		"postPublish";
	    				final String CONST_SIZE 				= 		"postPublishSize";
	    				final String CONST_FORCEEARUPDATE	= 		"forceEARUpdate";
	    				final String CONST_JVM_NAME			= 		"jvmName";
	    				final String CONST_BATCHSIZE		= 		"batchSize";

					NamedNodeMap attrs = configNode.getAttributes();
					
	    				// className is required: without it getNamedItem returns null and the
	    				// NullPointerException stops the whole configuration load. Surrounding
	    				// whitespace is trimmed before publish() loads the class by this name.
	    				iPublisherClassName = configNode.getAttributes().getNamedItem(CONST_CLASSNAME).getNodeValue().trim();
	    				
					// initParameters is optional; when absent iPublisherInitParams stays null, and
					// publish() passes that null to ContentPublisher.initialize.
					Node initParamsNode = configNode.getAttributes().getNamedItem(CONST_INIT_PARAM);
					if ( initParamsNode != null ) {
						iPublisherInitParams = initParamsNode.getNodeValue().trim();
					}

					//Accept both "retry" and "RETRY"
					Node retryNode = configNode.getAttributes().getNamedItem(CONST_RETRY);
					// Only the exact spellings "retry" and "RETRY" are tried here; an empty or
					// unparsable value becomes 0, which turns off publish retries, and a missing
					// attribute leaves the field null, which publish() also treats as 0.
					if ( retryNode == null ) {
						retryNode = configNode.getAttributes().getNamedItem(CONST_RETRY_UC);
					}

					if ( retryNode != null ) {
						String temp = retryNode.getNodeValue();
						if ( temp != null ) {
							temp = temp.trim();
							if(temp.length() > 0) {
								try {
									iContentPublisherRetry = Integer.valueOf(temp);
								} catch (Exception ex) {
									if (WcContentTraceLogger.isLoggableTrace()) {
										//default to 0
						    				sbTrace = new StringBuffer(CONST_INV_QP_SPC)
						    							.append(CONST_RETRY);
						    				sbTrace.append( CONST_VAL_EQ ).append(temp).append( ".  Set to default value of 0." );
						    				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
									}
									iContentPublisherRetry = Integer.valueOf("0");
								}
							}
							else {
								iContentPublisherRetry = Integer.valueOf("0");
							}
	
						}
					}

					// waitTime is looked up as "waitTime", "waittime" or "WAITTIME"; it is in
					// seconds, and publish() multiplies it by 1000, so "30" means a 30000 ms pause
					// between retries. An empty or unparsable value becomes 0, meaning no pause.
					Node waittimeNode = getNodeAttributes( configNode, CONST_WAITTIME );
					if ( waittimeNode != null ) {
						String temp = waittimeNode.getNodeValue();   
						if ( temp != null ) {
							temp = temp.trim();
							if(temp.length() > 0) {
								try {
									iContentPublisherWaittime = Long.valueOf(temp);
								} catch (Exception ex) {
									if (WcContentTraceLogger.isLoggableTrace()) {
										// default to 0
										sbTrace = new StringBuffer(CONST_INV_QP_SPC)
													.append( CONST_WAITTIME );
										sbTrace.append( CONST_VAL_EQ ).append( temp ).append( ".  Set to default value of 0." );

										WcContentTraceLogger.trace( CLASSNAME, METHODNAME, sbTrace.toString() );
									}
									iContentPublisherWaittime = Long.valueOf("0");
								}
							}
							else {
								iContentPublisherWaittime = Long.valueOf("0");
							}
	
						}
					}
					
					Node lowerCaseStaglogNode = getNodeAttributes(configNode, CONST_LOWERCASE);
					if ( lowerCaseStaglogNode != null ) {
						String temp = lowerCaseStaglogNode.getNodeValue();   
						if ( temp != null ) {
							temp = temp.trim();
							if(temp.length() > 0) {
								// new Boolean(String) is true only for "true" in any letter case,
								// so "yes" or "1" give false; a missing attribute also gives
								// false.
								iContentPublisherLowerCaseStaglog = new Boolean(temp);
							}
							else {
								iContentPublisherLowerCaseStaglog = new Boolean("false");
							}
	
						}
					}
					else {
						iContentPublisherLowerCaseStaglog = new Boolean("false");
					}
					
					// An absent, empty or unparsable updateStaglogStmtNum falls back to the shared
					// default constant, so after any Publisher element this field is never null.
					Node updateStaglogStmtNumNode = getNodeAttributes(configNode, CONST_UPDATE_STAGLOG);
					if ( updateStaglogStmtNumNode != null ) {
						String temp = updateStaglogStmtNumNode.getNodeValue();
						if ( temp != null ) {
							temp = temp.trim();
							if(temp.length() > 0) {
								try {
									iContentPublisherUpdateStaglogStmtNum = Integer.valueOf(temp);
								} catch (Exception ex) {
									if (WcContentTraceLogger.isLoggableTrace()) {
										// default to com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_PUBLISHER_UPDATE_STAGLOG_STMT_NUM_DEFAULT_0
							    				sbTrace = new StringBuffer(CONST_INV_QP_SPC)
					    								.append( CONST_UPDATE_STAGLOG );
						    				sbTrace.append( CONST_VAL_EQ ).append( temp ).append( ".  Set to default value of " ).append(com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_PUBLISHER_UPDATE_STAGLOG_STMT_NUM_DEFAULT_0).append(CONST_DOT);
						    				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
									}
									iContentPublisherUpdateStaglogStmtNum = com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_PUBLISHER_UPDATE_STAGLOG_STMT_NUM_DEFAULT_0;
								}
							}
							else {
								iContentPublisherUpdateStaglogStmtNum = com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_PUBLISHER_UPDATE_STAGLOG_STMT_NUM_DEFAULT_0;
							}
						}
					}
					else {
						iContentPublisherUpdateStaglogStmtNum = com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_PUBLISHER_UPDATE_STAGLOG_STMT_NUM_DEFAULT_0;
					}
					
					// Global post-publish switch, true unless set otherwise;
					// publishAndPostPublishAllContainers uses it only for containers whose publish
					// request leaves post-publish unset.
					Node postPublishNode = getNodeAttributes(configNode, CONST_POSTPUBLISH);
					if ( postPublishNode != null ) {
						String temp = postPublishNode.getNodeValue();
						if ( temp != null ) {
							temp = temp.trim();
							if(temp.length() > 0) {
								iPostPublish = new Boolean(temp);
							} 
							else {
								iPostPublish = new Boolean("true");
							}
						}
					} 
					else {
						iPostPublish = new Boolean("true");
					}
					
					// postPublishSize follows the same rules: a missing, empty or unparsable value
					// gives the shared default constant.
					Node postPublishSizeNode = getNodeAttributes(configNode, CONST_SIZE);
					if ( postPublishSizeNode != null ) {
						String temp = postPublishSizeNode.getNodeValue();
						if ( temp != null ) {
							temp = temp.trim();
							if(temp.length() > 0) {
								try {
									iPostPublishSize = Integer.valueOf(temp);
								} catch (Exception ex) {
									if (WcContentTraceLogger.isLoggableTrace()) {
										//default to com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_POST_PUBLISH_SIZE_DEFAULT_0
							    				sbTrace = new StringBuffer(CONST_INV_QP_SPC)
					    								.append( CONST_SIZE );
						    				sbTrace.append( CONST_VAL_EQ ).append( temp ).append( ".  Set to default value of " ).append(com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_POST_PUBLISH_SIZE_DEFAULT_0).append(CONST_DOT);
						    				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
									}
									iPostPublishSize = com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_POST_PUBLISH_SIZE_DEFAULT_0;
								}
							}
							else {
								iPostPublishSize = com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_POST_PUBLISH_SIZE_DEFAULT_0;
							}
						}
					} 
					else {
						iPostPublishSize = com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_POST_PUBLISH_SIZE_DEFAULT_0;
					}
					
					// getNode tries "batchSize", "batchsize" and "BATCHSIZE". readInteger returns
					// the default for empty or unparsable text, and any result of 1 or less is
					// then replaced: "1" gives 10000 with a trace, "abc" gives 10000 traced by
					// readInteger, and "500" gives 500.
					Node n	= getNode( attrs, CONST_BATCHSIZE );
					
					if ( n != null ) {
					
						batchSize	= readInteger( METHODNAME, n.getNodeValue(), CONST_BATCHSIZE, CONST_BATCH_SIZE_DEFAULT );
						
						if ( batchSize.intValue() <= 1 ) {
							
							if (WcContentTraceLogger.isLoggableTrace()) {
								
					    				traceParamQP( METHODNAME, CONST_BATCHSIZE, String.valueOf(batchSize), CONST_BATCH_SIZE_DEFAULT);
					    				
							}
							
							batchSize	= CONST_BATCH_SIZE_DEFAULT;
							
						}
					}					

					// forceEARUpdate is trimmed and parsed as a boolean only when present;
					// otherwise the field stays null and getForceEARUpdate() supplies false on
					// first use.
					Node forceEARUpdate = getNodeAttributes(configNode, CONST_FORCEEARUPDATE);
					if ( forceEARUpdate != null ) {
						String temp = forceEARUpdate.getNodeValue();
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace( CLASSNAME, METHODNAME, "forceEARUpdateStr: " + temp);
						}
						if ( temp != null ) {
							temp = temp.trim();
							iForceEARUpdate = new Boolean(temp);
						}
					}
					
					// A present jvmName is stored after trimming, even when that leaves an empty
					// string, and isQuickPublishJvmNameDefined() then reports it as defined.
					Node jvmName = getNodeAttributes(configNode, CONST_JVM_NAME);
					if ( jvmName != null ) {
						String temp = jvmName.getNodeValue();
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace( CLASSNAME, METHODNAME, "jvmNameStr: " + temp);
						}
						if ( temp != null ) {
							temp = temp.trim();
							iJvmName = temp;
						}
					}
				} else if ("RetryErrorHandler".equalsIgnoreCase( configNode.getLocalName() ) ) {
					final String CONST_ERCODE 	= 		"errorCode";
					final String CONST_CNAME 	= 		"className";
					HashSet<String> retriableExceptionClassNames = new HashSet<String>();	// for unique names only
					for (Node retryNode = configNode.getFirstChild(); retryNode != null; retryNode = retryNode.getNextSibling()) {
						if (retryNode.getNodeType() == Node.ELEMENT_NODE) {
							if ("SQLException".equalsIgnoreCase( retryNode.getLocalName() ) ) {
								// Any SQLException child turns on SQL retries. When none of them
								// has errorCode, every SQLException in the cause chain counts as
								// retriable; when several carry errorCode, the last one read wins.
								iBooleanRetrySqlException = true;
								Node nErrCodes = getNodeAttributes(retryNode, CONST_ERCODE);
								if ( nErrCodes != null ) {
									// An empty errorCode is stored as "" rather than null;
									// isRetriableException then splits it into one empty entry
									// that fails to parse, so no SQLException matches.
									iRetrySqlExceptionErrorCodes = nErrCodes.getNodeValue().trim();
								}
							} else if ("Exception".equalsIgnoreCase( retryNode.getLocalName() ) ) {
								// An Exception child counts only when it has a className
								// attribute; the names go into a set first, so a class listed
								// twice is resolved and added once per parse.
								Node nClassNames = getNodeAttributes(retryNode, CONST_CNAME);
								if ( nClassNames != null ) {
									iBooleanRetryException = true;
									retriableExceptionClassNames.add(nClassNames.getNodeValue().trim());
								}
							}
						}
					}
					Iterator it = retriableExceptionClassNames.iterator();
					while (it.hasNext()) {
						String curName = (String) it.next();
						try {
							// Class.forName resolves each name with this class's loader, and
							// isRetriableException then matches causes with isInstance, so
							// subclasses of a configured class also count as retriable.
							iRetryExceptionClassNames.add(Class.forName(curName));
						} catch (ClassNotFoundException cnfe) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace( CLASSNAME, METHODNAME, "ClassNotFoundException on user-defined class name: " + curName);
							}
						}
					}
				}
	    		}
	    	}
	    	
		// One summary line of every quick publish setting after parsing; fields not configured
		// print as null here, because the lazy defaults are applied only when their accessors are
		// first called.
		if (WcContentTraceLogger.isLoggableTrace()) {
		    	sbTrace = new StringBuffer(CONST_QP_SPC)
			.append(CONST_RETRY) 
			.append(CONST_EQ).append(iContentPublisherRetry).append( CONST_DOT_SPC)
			.append(CONST_WAITTIME) 
			.append(CONST_EQ).append(iContentPublisherWaittime).append( CONST_DOT_SPC)
			.append("SQLException") 
			.append(CONST_EQ).append(iBooleanRetrySqlException).append( CONST_DOT_SPC)
			.append("SQLException").append(CONST_DOT).append( "errorCode" )
			.append(CONST_EQ).append(iRetrySqlExceptionErrorCodes).append( CONST_DOT_SPC)
			.append("Exception").append(CONST_DOT).append( "className" )
			.append(CONST_EQ).append(iRetryExceptionClassNames).append( CONST_DOT_SPC)
			.append("lowerCaseStaglog") 
			.append(CONST_EQ).append(iContentPublisherLowerCaseStaglog).append( CONST_DOT_SPC)
			.append("updateStaglogStmtNum") 
			.append(CONST_EQ).append(iContentPublisherUpdateStaglogStmtNum).append( CONST_DOT_SPC)
			.append("postPublish") 
			.append(CONST_EQ).append(iPostPublish).append( CONST_DOT_SPC)
			.append("postPublishSize") 
			.append(CONST_EQ).append(iPostPublishSize).append( CONST_DOT_SPC)
			.append("forceEARUpdate") 
			.append(CONST_EQ).append(iForceEARUpdate).append( CONST_DOT_SPC)
			.append("jvmName") 
			.append(CONST_EQ).append(iJvmName).append( CONST_DOT);
	    		WcContentTraceLogger.trace( CLASSNAME, METHODNAME, sbTrace.toString());		
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Looks up an attribute by the given name, then its all-lowercase form, then its all-uppercase
	 * form: "waitTime" tries "waitTime", "waittime" and "WAITTIME", so "WaitTime" is not found.
	 */
	private Node getNodeAttributes(Node configNode, String name) {
		Node n = configNode.getAttributes().getNamedItem(name);
		if ( n == null ) {
			n = configNode.getAttributes().getNamedItem( name.toLowerCase() );
		}
		
		if ( n == null ) {
			n = configNode.getAttributes().getNamedItem( name.toUpperCase() );
		}
		return n;
	}
	
	protected
	void
	initializeDefaultConfiguration( Node defaultConfigurationNode )
	throws Exception
	{
		// Applies DefaultConfiguration attributes to the shared defaults. Attribute names must
		// match exactly, and an absent attribute leaves the current value, whether the field's
		// starting value or one set by an earlier parse.
		final	String	METHODNAME = "initializeDefaultConfiguration(Node node";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<< node >>"};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		final String CONST_APPROVEFORE = "approveForeignKeyViolationAction";
		final String CONST_APPROVEUNIQUE = "approveUniqueIndexViolationAction";
		final String CONST_CHECKUNIQUE = "checkUniqueIndexViolationAction";
		final String CONST_LOCKING = "lockingPolicy";
		final String CONST_READ = "readPrefixName";
		final String CONST_WRITE =  "writePrefixName";
		final String CONST_WAITTIME = "waitTime";
		final String CONST_RETRY = "retry";
		
		NamedNodeMap defaultAttributeMaps = defaultConfigurationNode.getAttributes();
		
		// The locking policy set here becomes the default only for containers parsed after this
		// element, because each container copies iLockingPolicyClassName when it is built.
		if(defaultAttributeMaps.getNamedItem(CONST_LOCKING) != null) {
			iLockingPolicyClassName = defaultAttributeMaps.getNamedItem(CONST_LOCKING).getNodeValue();
		}
		 
		if(defaultAttributeMaps.getNamedItem(CONST_READ) != null) {
			iReadPrefixName = defaultAttributeMaps.getNamedItem(CONST_READ).getNodeValue();
		}
		
		if(defaultAttributeMaps.getNamedItem(CONST_WRITE) != null) {
			iWritePrefixName = defaultAttributeMaps.getNamedItem(CONST_WRITE).getNodeValue();
		}
		
		// Boolean.valueOf yields true only for "true" in any letter case; any other value yields
		// false.
		if ( defaultAttributeMaps.getNamedItem( CONST_ENABLEDWC ) != null ) {
			iEnableDynamicWorkspaceCreation = Boolean.valueOf(defaultAttributeMaps.getNamedItem( CONST_ENABLEDWC ).getNodeValue()).booleanValue();
		}
		
		if(defaultAttributeMaps.getNamedItem(CONST_APPROVEUNIQUE) != null) {
			iApproveUniqueIndexViolationAction = defaultAttributeMaps.getNamedItem(CONST_APPROVEUNIQUE).getNodeValue();
		}
			 
		
		if(defaultAttributeMaps.getNamedItem(CONST_CHECKUNIQUE) != null) {
			iCheckUniqueIndexViolationAction = defaultAttributeMaps.getNamedItem(CONST_CHECKUNIQUE).getNodeValue();
		}
			 
		if(defaultAttributeMaps.getNamedItem(CONST_APPROVEFORE) != null) {
			iApproveForeignKeyViolationAction = defaultAttributeMaps.getNamedItem(CONST_APPROVEFORE).getNodeValue();
		}

		// Rollback wait in whole seconds; an unparsable value is traced and leaves
		// iRollbackWaitTime unchanged, and an empty value is ignored.
		if(defaultAttributeMaps.getNamedItem(CONST_WAITTIME) != null) {
			String waitTime = null;
			waitTime = defaultAttributeMaps.getNamedItem(CONST_WAITTIME).getNodeValue();
		    if ( waitTime != null ) {
		    	waitTime = waitTime.trim();
				if(waitTime.length() > 0) {
					try {
						iRollbackWaitTime = Integer.valueOf(waitTime);
					} catch (Exception ex) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							StringBuffer sbTrace = new StringBuffer("Invalid Rollback wait time ").append( CONST_WAITTIME );
				    			sbTrace.append( " value = ").append( waitTime ).append( ".  Set to default value of 0." );
				    			WcContentTraceLogger.trace( CLASSNAME, METHODNAME, sbTrace.toString() );
						}
					}
				}
		    }
		}
		
		// Number of rollback retries; 0 or less makes rollback() rethrow the first failure at
		// once. An unparsable value is traced and leaves the count unchanged.
		if(defaultAttributeMaps.getNamedItem(CONST_RETRY) != null) {
			String numberOfRetries = null;
			numberOfRetries = defaultAttributeMaps.getNamedItem(CONST_RETRY).getNodeValue();
		    if ( numberOfRetries != null ) {
		    	numberOfRetries = numberOfRetries.trim();
		    	if(numberOfRetries.length() > 0) {
		    		try {
		    			iRollbackNumberOfRetries = Integer.valueOf(numberOfRetries);
		    		} catch (Exception ex) {
		    			if (WcContentTraceLogger.isLoggableTrace()) {
		    				StringBuffer sbTrace = new StringBuffer("Invalid Rollback retry value ").append( CONST_RETRY );
		    				sbTrace.append( " value = ").append(numberOfRetries).append( ".  Set to default value of 0." );
		    				WcContentTraceLogger.trace( CLASSNAME, METHODNAME, sbTrace.toString() );
		    			}
		    		}
		    	}
		    }
		}
		
		// Stored untrimmed in iApproveJvmName, which getApproveJvmName() and
		// isApproveJvmNameDefined() report.
		if(defaultAttributeMaps.getNamedItem("jvmName") != null) {
			String jvmName = null;
			jvmName = defaultAttributeMaps.getNamedItem("jvmName").getNodeValue();
		    if (WcContentTraceLogger.isLoggableTrace()) {
		    		WcContentTraceLogger.trace( CLASSNAME, METHODNAME, "jvmName: " + jvmName);
		    }
		    if ( jvmName != null ) {
		    		iApproveJvmName = jvmName;
		    }
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME);
		}

	}
	
	protected
	void
	initializeResourceContainers( List resourceContainers, Node resourceContainersNode )
	throws Exception
	{
		// Builds one container for each ResourceContainer child and adds it to the caller's list
		// in document order. Each container's bare file name is recorded as processed first, so
		// the dynamic scan skips it, and a container whose creation or initialize fails is left
		// out while the others still load.
		final	String	METHODNAME = "initializeResourceContainers(java.util.List resourceContainers, Node resourceContainersNode)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {resourceContainers, "<< node >>"};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
			
		if (resourceContainersNode.hasChildNodes())
       {
           Node resourceContainerNode = resourceContainersNode.getFirstChild();
           while(resourceContainerNode != null)
           {
               if((resourceContainerNode.getNodeType() == Node.ELEMENT_NODE) && "ResourceContainer".equals(resourceContainerNode.getLocalName()))
               {
                   ResourceContainerMetaData resourceContainerMetaData = new ResourceContainerMetaData();
                   NamedNodeMap resourceContainerMap = resourceContainerNode.getAttributes();
                   // name, className, id and configurationFile are required; a missing one throws
                   // NullPointerException, and a non-numeric id throws NumberFormatException, both
                   // outside the per-container try, so parsing of the whole file stops.
                   String name = resourceContainerMap.getNamedItem("name").getNodeValue();
                   String resourceContainerClassName = resourceContainerMap.getNamedItem("className").getNodeValue();
                   Integer resourceContainerId = new Integer(resourceContainerMap.getNamedItem("id").getNodeValue());
                   String resourceConfigurationFile = resourceContainerMap.getNamedItem("configurationFile").getNodeValue();
                   String lockingPolicy = iLockingPolicyClassName;
                   
                   // A container's own lockingPolicy overrides the default; the name is resolved
                   // by LockingPolicyFactory below, outside the try, so an unresolvable policy
                   // also stops the file.
                   if(resourceContainerMap.getNamedItem("lockingPolicy") != null) {
                   		lockingPolicy = resourceContainerMap.getNamedItem("lockingPolicy").getNodeValue();
                   }
                   
                   // Per-container violation actions stay null when absent; they do not fall back
                   // to the global values, which callers read from the manager's getters instead.
                   String approveUniqueIndexViolation = null;
		      if(resourceContainerMap.getNamedItem("approveUniqueIndexViolationAction") != null) {
				  approveUniqueIndexViolation = resourceContainerMap.getNamedItem("approveUniqueIndexViolationAction").getNodeValue();
			  }  
			  
			  String checkUniqueIndexViolation = null;
			  if(resourceContainerMap.getNamedItem("checkUniqueIndexViolationAction") != null) {
				  checkUniqueIndexViolation = resourceContainerMap.getNamedItem("checkUniqueIndexViolationAction").getNodeValue();
			  }  
			  
			  String approveForeignKeyViolation = null;
			  if(resourceContainerMap.getNamedItem("approveForeignKeyViolationAction") != null) {
				  approveForeignKeyViolation = resourceContainerMap.getNamedItem("approveForeignKeyViolationAction").getNodeValue();
			  }        
                   
	                   
	               
                   resourceContainerMetaData.setIdentifier(resourceContainerId);
                   resourceContainerMetaData.setName(name);
                   resourceContainerMetaData.setConfigurationFile(resourceConfigurationFile);
                   
                   resourceContainerMetaData.setLockingPolicy(LockingPolicyFactory.getLockingPolicy(lockingPolicy));
                   
                   resourceContainerMetaData.setApproveUniqueIndexViolationAction(approveUniqueIndexViolation);
                   resourceContainerMetaData.setCheckUniqueIndexViolationAction(checkUniqueIndexViolation);
                   resourceContainerMetaData.setApproveForeignKeyViolationAction(approveForeignKeyViolation);
	                   
                   // Extract the config filename out.
                   // e.g. For xml/cc_base_fg_resources.xml ==> cc_base_fg_resources.xml
       		StringTokenizer pathTokens = new StringTokenizer(resourceConfigurationFile,"/");
       		String filename = "";
       		int numOfToken = pathTokens.countTokens();
       		for(int i = 0 ; i < numOfToken ; i++)
       		{
       			if(i==numOfToken-1)
       			{
       				filename = pathTokens.nextToken();
       			}
       			else
       			{
       				pathTokens.nextToken();
       			}
       		}
       		
       		// Remember the file as processed.
       		processedConfigFileList.add(filename);

                   try
                   {
	                   	ResourceContainer resourceContainerImpl = null;
                       // In schema update mode every container is a DummyResourceContainer
                       // whatever className says, so the configured class is never loaded.
                       if(ContentManagementConfiguration.getSchemaUpdateMode()) {
                   			resourceContainerImpl = new DummyResourceContainer();
                   	} else {
                   		// The configured class must be public and have a public no-argument
                   		// constructor, because newInstance() calls it by reflection.
                   		resourceContainerImpl = (ResourceContainer) Class.forName(resourceContainerClassName).newInstance();
	                   }
                       // Metadata must be attached before initialize(), which runs on the
                       // container with that metadata in place.
                       resourceContainerImpl.setMetaData(resourceContainerMetaData);
                       resourceContainerImpl.initialize();
                       resourceContainers.add(resourceContainerImpl);
                   }
                   catch(Exception e) {
                       // The failure is recorded by constructing an ECSystemException and then
                       // absorbed, so this container is missing from the list while later siblings
                       // are still built.
                       Object[] obj = {name};
                       new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "initializeResourceContainers(java.util.List resourceContainers, Node resourceContainersNode)", obj, e);
                   }
               }
               resourceContainerNode = resourceContainerNode.getNextSibling();
           }
       }
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, resourceContainers);
		}
	}
	
	public static
	ResourceContainerManager
	singleton() {
		// Returns the instance created during class initialization; there is no lazy creation.
		return singleton;
	}
	
	/**
	 * rollback will call the rollback method of each of the individual
	 * resource containers managed by the task group manager, to give them an 
	 * opportunity to roll back the task group in a resource specific manner. 
	 */
	public
	void
	rollback(ContentData contentData)
	throws ResourceException {
		// Rolls back every container for the task group data, but only when the data carries
		// workspace data with a write schema; otherwise nothing happens. When the first pass
		// fails, the transaction is rolled back, the method waits and begins a new transaction,
		// and it repeats the whole pass up to iRollbackNumberOfRetries times.
		final	String	METHODNAME = "rollback (ContentData contentData)";
	
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {contentData};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
	
		try {
			if ( contentData!=null && contentData.getWorkspaceData()!=null && contentData.getWorkspaceData().getWriteSchema()!=null ) {
				ResourceContainer[] containers = getResourceContainers();
				
				// The first attempt runs in the caller's transaction and stops at the first
				// container that throws; containers before it have already run their rollback,
				// which is why retries repeat the pass over every container.
				for(int i = 0; i < containers.length; i++)
					containers[i].rollback(contentData);				
			}
		} catch (ResourceException re) {
			
			if (WcContentTraceLogger.isLoggableTrace()) {
    				StringBuffer traceMsg = new StringBuffer("Maximum number of Retry value =" ).append( iRollbackNumberOfRetries ).append( "." );
    				WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
			}			
			
			if (WcContentTraceLogger.isLoggableTrace()) {
				StringBuffer sb = new StringBuffer();
				sb.append("Wait time is ").append(iRollbackWaitTime).append(" second(s).");
				WcContentTraceLogger.trace( this, METHODNAME, sb.toString() );
			}			
			
			// With retries turned off the original ResourceException goes straight back to the
			// caller, without touching the transaction.
			if ( iRollbackNumberOfRetries <= 0 ) {
				if (WcContentTraceLogger.isLoggableTrace()) {
    					StringBuffer traceMsg = new StringBuffer("No retry.  Max retry value set to  ").append( iRollbackNumberOfRetries ).append( "." );
    					WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
				}
				throw re;
			}

			// retryCounter starts at 1 and grows after each attempt; with 5 retries, attempts run
			// with counter 1 to 5, and the fifth failure pushes it to 6, which exceeds 5 and ends
			// the loop.
			int retryCounter = 1;
			boolean bRollbackSuccess = false;
			boolean boolKeepOnLooping = true;

			while ( boolKeepOnLooping ) {
				if (WcContentTraceLogger.isLoggableTrace()) {
    					StringBuffer traceMsg = new StringBuffer("Retry number " ).append( retryCounter ).append( " of " ).append( iRollbackNumberOfRetries );
    					WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
				}
		
				/* Only rollback transaction if not already rolled back */
				if ( !TransactionManager.transactionHasRolledback() ) {

					// The current transaction is marked and rolled back only when it has not
					// already been rolled back, so the failed work is undone before the retry
					// starts.
					if (WcContentTraceLogger.isLoggableTrace()) {
	        				WcContentTraceLogger.trace( this, METHODNAME, "Mark transaction for roll back.");
					}
	        			TransactionManager.markForRollback();
	        	
	        			if (WcContentTraceLogger.isLoggableTrace()) {
	        				WcContentTraceLogger.trace( this, METHODNAME, "Roll back transaction.");
					}
	        			TransactionManager.rollback();
	        		
	        			if (WcContentTraceLogger.isLoggableTrace()) {
	        				WcContentTraceLogger.trace( this, METHODNAME, "Transaction has rolled back.");
					}
	        		}
		
				if ( iRollbackWaitTime > 0 ) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						StringBuffer sb = new StringBuffer();
						sb.append("Waiting ").append(iRollbackWaitTime).append(" second(s) before retrying the publish of containers...");
		    			WcContentTraceLogger.trace( this, METHODNAME, sb.toString() );
					}					
			    
					try {
		            	// The wait is configured in seconds: a waitTime of 3 sleeps 3000 ms. An
		            	// interrupt ends the retries with a ResourceException wrapping the
		            	// InterruptedException.
		            	Thread.sleep(iRollbackWaitTime*1000);
					} catch (InterruptedException e){
						throw new ResourceException(e);
					}
						
					if (WcContentTraceLogger.isLoggableTrace()) {
	           			WcContentTraceLogger.trace( this, METHODNAME, "Wait time over.");
					}					
		    		}

				// Start new transaction
				try {
					// Each retry runs in a new transaction; on success the method returns with
					// that transaction still open for the caller to finish.
					TransactionManager.begin();

				} catch ( ECSystemException e ) {
					throw new ResourceException(e);
				}
					
				try {
					// The same write-schema guard is checked again, and when it fails an attempt
					// counts as a success, because nothing remains to roll back.
					if ( contentData!=null && contentData.getWorkspaceData()!=null && contentData.getWorkspaceData().getWriteSchema()!=null ) {
						ResourceContainer[] containers = getResourceContainers();
						for(int i = 0; i < containers.length; i++)
							containers[i].rollback(contentData);				
					}
					bRollbackSuccess = true;
				
				} catch (ResourceException re1) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						StringBuffer traceMsg = new StringBuffer("Retry number ").append(retryCounter).append( " failed.");
						WcContentTraceLogger.trace( CLASSNAME, METHODNAME, traceMsg.toString() );
					}

					// A failed retry is only traced; which exception ends the loop is decided
					// below.
					bRollbackSuccess = false;
				}

				retryCounter++;
		        	
				if ( bRollbackSuccess ) {
					boolKeepOnLooping = false; // exit the while loop
					if (WcContentTraceLogger.isLoggableTrace()) {
						StringBuffer traceMsg = new StringBuffer("Task group(s) successfully rolled back.  Exit.");
				    			WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
					}						
				} else {
					if ( retryCounter > iRollbackNumberOfRetries ) {
						boolKeepOnLooping = false; // exit the while loop
						if (WcContentTraceLogger.isLoggableTrace()) {
							StringBuffer traceMsg = new StringBuffer("Max retry value = ").append( iRollbackNumberOfRetries ).append( ". Retry counter = " ).append(retryCounter).append(". ");
	    	    					traceMsg.append("Maximum number of retry reached.  No more retry.");
	    	    					WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
						}							
						// When retries run out, the ResourceException from the very first attempt
						// is rethrown, and the later failures are seen only in trace output.
						throw re;
					}
		        	
				}
					
			}
		}	
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * commit will call the commit method of each of the individual
	 * resource containers managed by the task group manager, to give them an 
	 * opportunity to commit the task group in a resource specific manner. 
	 */


	public void commit(ContentData contentData) throws ResourceException {
		
		// Commits every container, flags the active workspace as needing synchronization, commits
		// the transaction and immediately begins a new one, then raises post-commit events.
		// Container and workspace work happens only when the data has a write schema; the
		// transaction is still committed and restarted when it does not.
		final String METHODNAME = "commit (ContentData contentData)";
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { contentData };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		try {
			if ( contentData!=null && contentData.getWorkspaceData()!=null && contentData.getWorkspaceData().getWriteSchema()!=null ) {
				ResourceContainer[] containers = getResourceContainers();
				// Containers commit in array order; the first exception of any type is wrapped in
				// a ResourceException and thrown, so later containers are not committed.
				for (int i = 0; i < containers.length; i++) {
					ResourceContainer rc = containers[i];

					rc.commit(contentData);
				}
			}
		} catch (Exception e) {
			if (WcContentTraceLogger.isLoggableTrace()) {
        				StringBuffer sb = new StringBuffer();
	                sb.append("An error occurred while calling commit on all of the resource containers. ");
	                sb.append("Rolling back the transaction. Error was: ");
	                sb.append(ExceptionHandler.convertStackTraceToString(e));
	                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString() );
			}

				throw new ResourceException(e);
		}

		if ( contentData!=null && contentData.getWorkspaceData()!=null && contentData.getWorkspaceData().getWriteSchema()!=null ) {
			Connection conn = null;
		   	try {
		      		// A separate authoring connection is used to set the synchronization flag and
		      		// is always closed in finally; a failure to set the flag is thrown before the
		      		// transaction commits.
		      		conn = ContentUtilityServiceHelper.getContentUtilityService().getAuthoringConnection();
		      	if (conn != null) ContentSchemaUtility.activeWorkspaceRequiresSynchronization(conn, contentData);
		   	} catch (Exception e) {
				if (WcContentTraceLogger.isLoggableTrace()) {
		        			StringBuffer sb = new StringBuffer();
	                sb.append("An error occurred while setting workspace synchronized flag. ");
	                sb.append("Error was: ");
	                sb.append(ExceptionHandler.convertStackTraceToString(e));
	                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString() );
				}
					throw new ResourceException(e);
		   	} finally {
		     	 if (conn != null) {
			        	try {
			              	conn.close();
	            		} catch (SQLException sqle) {
	          	  			// A failure to close the connection is traced without checking the
	          	  			// trace level and does not change the method's outcome.
	          	  			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
			                                          ExceptionHandler.convertStackTraceToString(sqle));
	            		}
	     		}
		   	}
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
            		WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Task group commit was successful.  Committing the transaction...");
		}

		try {
           		// Commit and begin form a pair: after commit() returns, the caller is still inside
           		// an active transaction, the one begun here.
           		TransactionManager.commit();
		} catch (Exception e) {
			if (WcContentTraceLogger.isLoggableTrace()) {
        				StringBuffer sb = new StringBuffer();
	                sb.append("TransactionManager.commit() was not successful after calling commit on all the resource containers. ");
	                sb.append("Rolling back the transaction. Error was: ");
	                sb.append(ExceptionHandler.convertStackTraceToString(e));
	                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString() );
			}
			throw new ResourceException(e);
		}

		try {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Starting the transaction...");
			}
			TransactionManager.begin();
		} catch (Exception e) {
			if (WcContentTraceLogger.isLoggableTrace()) {
        				StringBuffer sb = new StringBuffer();
	                sb.append("TransactionManager.begin() was not successful after calling commit on all the resource containers. ");
	                sb.append("Rolling back the transaction. Error was: ");
	                sb.append(ExceptionHandler.convertStackTraceToString(e));
	                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString() );
			}
		   	throw new ResourceException(e);
		}

		try {
		   	// postCommit errors are only traced, so the task group stays committed even when its
		   	// post actions fail.
		   	postCommit(contentData);
		} catch (Exception e) {
		   	StringBuffer sb = new StringBuffer();
		   	sb.append("An error occurred while trying to post commit the task group. ");
		   	sb.append("Error was: ");
		   	sb.append(ExceptionHandler.convertStackTraceToString(e));
		   	if (WcContentTraceLogger.isLoggableTrace()) {
	        			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
		   	}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
		   	WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	public
	void
	postCommit(ContentData contentData) throws ResourceException {
		// Raises post-commit processing for each task group by building and running a command
		// through reflection, so this class needs no compile-time link to the command classes.
		// Every exception, including a missing class or a null contentData, is caught and traced,
		// so this method never throws.
		final String METHODNAME = "postCommit(ContentData contentData)";
	        final String POST_TASKGROUP_COMMIT_CMDNAME = "com.ibm.commerce.context.content.command.CommitTaskGroupPostActionCmd";
	        final String POST_TASKGROUP_COMMIT_ACTION = "Commit";
	        final String POST_TASKGROUP_VERB = "Change";
	        final String TASKGROUP_COMMIT_EVENTNAME = "com.ibm.commerce.content.facade.datatypes.ChangeTaskGroup";
	        final String TASKGROUP_NOUNNAME = "TaskGroup";		

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {contentData};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		
		try	{
			Class 	genericCommandKeyImplClass = Class.forName("com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl");
			Class[] cmdKeyConstructorParam = new Class[]{String.class, String.class, Boolean.TYPE};
			// The command key class is built with its (String, String, boolean) constructor, given
			// the post-action command name, null and false.
			Constructor commandKeyConstructor = genericCommandKeyImplClass.getConstructor(cmdKeyConstructorParam);
			Object[] cmdKeyConstructorArgs = new Object[]{POST_TASKGROUP_COMMIT_CMDNAME, null, false};
			Object businessLogicCmdKey = commandKeyConstructor.newInstance(cmdKeyConstructorArgs);
			
			Class cmdFactoryClass = Class.forName("com.ibm.commerce.foundation.server.command.CommandFactory");
			Class commandKeyClass = Class.forName("com.ibm.commerce.foundation.server.command.CommandKey");
			Method instanceMethod = cmdFactoryClass.getMethod("getInstance",null);
			Class[] createCommandParam = new Class[]{commandKeyClass};
			Method createCommandMethod = cmdFactoryClass.getMethod("createCommand", createCommandParam);
			
			TaskGroup[] taskGroups = contentData.getTaskGroups();
			
			// getInstance is a static method reached through reflection, so the class argument
			// passed as the invocation target is ignored.
			Object cmdFactoryInstance = instanceMethod.invoke(cmdFactoryClass,null);
			Object[] createCommandArg = new Object[]{businessLogicCmdKey};
			Object commandInstance = createCommandMethod.invoke(cmdFactoryInstance, createCommandArg);
			
			Class cmdClass = commandInstance.getClass();
			if(commandInstance != null) {
				Class[] stringParam = new Class[]{String.class};
				Method setUniqueIDMethod = cmdClass.getMethod("setUniqueID", stringParam);
				Method setEventNameMethod = cmdClass.getMethod("setEventName", stringParam);
				Method setNounNameMethod = cmdClass.getMethod("setNounName", stringParam);
				Method setVerbNameMethod = cmdClass.getMethod("setVerbName", stringParam);
				Method setActionNameMethod = cmdClass.getMethod("setActionName", stringParam);
				Method performExecuteMethod = cmdClass.getMethod("performExecute",null);
				
				// Event, noun, verb and action names are set once on the single command instance,
				// which the loop below then reuses for every task group.
				Object[] setEventNameArg = new Object[]{TASKGROUP_COMMIT_EVENTNAME};
				setEventNameMethod.invoke(commandInstance, setEventNameArg);
				
				Object[] setNounNameArg = new Object[]{TASKGROUP_NOUNNAME};
				setNounNameMethod.invoke(commandInstance, setNounNameArg);
				
				Object[] setVerbNameArg = new Object[]{POST_TASKGROUP_VERB};
				setVerbNameMethod.invoke(commandInstance, setVerbNameArg);
				
				Object[] setActionNameArg = new Object[]{POST_TASKGROUP_COMMIT_ACTION};
				setActionNameMethod.invoke(commandInstance, setActionNameArg);
				
				// For each task group only the unique ID changes before performExecute runs: with
				// two task groups the same instance runs twice, first with the first group's
				// identifier and then with the second's.
				for (int i = 0; i < taskGroups.length; i++) {
					Object[] setUniqueIDArg = new Object[]{taskGroups[i].getIdentifier()};
					setUniqueIDMethod.invoke(commandInstance, setUniqueIDArg);
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Raise commit for task group: " + taskGroups[i].getIdentifier());
					}                                          
					performExecuteMethod.invoke(commandInstance, null);
				}
			}
			
		} catch(Exception ex) {			
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ex));
			}
		} finally {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}           
	}

	/**
	 * synchronize will call the synchronize method of each of the individual
	 * resource containers managed by the task group manager, to give them an 
	 * opportunity to synchronize the task group in a resource specific manner. 
	 */
	public
	void 
	synchronize(ContentData contentData)
	throws ResourceException
	{
		// Forwards synchronization to every container in array order; only a null contentData is
		// guarded, with no write-schema check, and the first ResourceException stops the pass and
		// reaches the caller.
		final	String	METHODNAME = "synchronize(ContentData contentData)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {contentData};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
	
		if ( contentData!=null ) {
			ResourceContainer[] containers = getResourceContainers();
			for(int i = 0; i < containers.length; i++)
				containers[i].synchronize(contentData);				
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}
	
	public
	void
	publish(ContentData contentData)
	throws ResourceException
	{
		// Quick publish: loads a new ContentPublisher, orders the containers, initializes the
		// publisher, then publishes and optionally post-publishes each container, prepares the
		// publisher for commit and commits the transaction. A failure during initialization or
		// publishing may be retried in a fresh transaction according to the retry count, wait time
		// and retriable exception rules.
		final	String	METHODNAME = "publish(ContentData contentData)";
	
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {contentData};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		ContentPublisher contentPublisher;

		/* Instantiate the ContentPublisher */
		try{
			// A new publisher instance is made on every call, from the class named in the
			// Publisher element. publish() therefore needs that element: without it the name is
			// null and Class.forName throws NullPointerException, which none of these catch blocks
			// handle.
			contentPublisher = (ContentPublisher) Class.forName(iPublisherClassName).newInstance();
			if (WcContentTraceLogger.isLoggableTrace()) {
	        		StringBuffer traceMsg = new StringBuffer();
	        		traceMsg.append("Instantiated the ContentPublisher {").append( iPublisherClassName ).append( "}" );
	        		WcContentTraceLogger.trace( CLASSNAME, METHODNAME, traceMsg.toString() );
        		}
		} catch(ClassNotFoundException e) {
			if (WcContentTraceLogger.isLoggableTrace()) {
	        		StringBuffer traceMsg = new StringBuffer();
	        		traceMsg.append("A ClassNotFoundException occurred while trying to load the ContentPublisher class {");
	        		traceMsg.append( iPublisherClassName ).append( "} Error was: " ).append( ExceptionHandler.convertStackTraceToString(e) );
	
	        		WcContentTraceLogger.trace( CLASSNAME, METHODNAME, traceMsg.toString() );
			}
			
			throw new ResourceException(e);
		} catch(InstantiationException e) {
			if (WcContentTraceLogger.isLoggableTrace()) {
	        		StringBuffer traceMsg = new StringBuffer();
	        		traceMsg.append("An InstantiationException occurred while trying to instantiate the ContentPublisher class {");
	        		traceMsg.append( iPublisherClassName ).append( "} Error was: " ).append( ExceptionHandler.convertStackTraceToString(e) );
	
	 			WcContentTraceLogger.trace( CLASSNAME, METHODNAME, traceMsg.toString() );
			}
			
			throw new ResourceException(e);
		} catch(IllegalAccessException e) {
			if (WcContentTraceLogger.isLoggableTrace()) {
	        		StringBuffer traceMsg = new StringBuffer();
	        		traceMsg.append("An IllegalAccessException occurred while trying to instantiate the ContentPublisher class {");
	        		traceMsg.append( iPublisherClassName ).append( "} Error was: " ).append( ExceptionHandler.convertStackTraceToString(e) );
	
	        		WcContentTraceLogger.trace( CLASSNAME, METHODNAME, traceMsg.toString() );
			}
			
			throw new ResourceException(e);
		}
		
		/* Reorder the resource containers so the resource containers which are not transaction unique are published first. 
		 * Resource containers which are transaction unique are published last.
		 */
		ResourceContainer[] unorderedContainers = getResourceContainers();
		// Containers whose publish request is not transaction-unique keep their relative order and
		// come first, followed by the transaction-unique ones: [A unique, B, C unique, D] becomes
		// [B, D, A, C]. Every container must have metadata with a publish request.
		ResourceContainer[] containers = new ResourceContainer[unorderedContainers.length];
		int idx = 0;
		for(int i = 0; i < unorderedContainers.length; i++) {
			ResourceContainer rc = unorderedContainers[i];
			if(rc.getMetaData().getPublishRequest().isTransactionUnique()==false) {
				containers[idx] = rc;
				idx++;
			}
		}
		
		for(int i = 0; i < unorderedContainers.length; i++) {
			ResourceContainer rc = unorderedContainers[i];
			if(rc.getMetaData().getPublishRequest().isTransactionUnique()) {
				containers[idx] = rc;
				idx++;
			}
		}
		
		if (WcContentTraceLogger.isLoggableTrace()) {
    			StringBuffer traceMsg = new StringBuffer();
    		
    			traceMsg.append("Ordered container list: ").append( System.getProperty("line.separator"));
    			for(int i = 0; i < containers.length; i++) {
    				ResourceContainer rContainer = containers[i];
    				if (rContainer.getMetaData() != null){
    					String resourceContainerName = rContainer.getMetaData().getName();
    					Integer resourceContainerID = rContainer.getMetaData().getIdentifier();
    					traceMsg.append("Resource container name: ").append( resourceContainerName )
    							.append(", Resource container ID: ").append( resourceContainerID)
    							.append( System.getProperty("line.separator"));
    				}
    			}	
    			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, traceMsg.toString());
		}
			
		
		try {
			try {
				// An initialization failure is traced and rethrown into the outer catch, so it
				// goes through the same retry decision as a publish failure.
				contentPublisher.initialize(iPublisherInitParams);
				
				if (WcContentTraceLogger.isLoggableTrace()) {
        					StringBuffer traceMsg = new StringBuffer();
        					traceMsg.append("Initialized the ContentPublisher {").append( iPublisherClassName ).append(
                    "} with initialization parameters: " ).append( iPublisherInitParams );
        					WcContentTraceLogger.trace( CLASSNAME, METHODNAME, traceMsg.toString() );
				}
			} catch (ResourceException re) {
				if (WcContentTraceLogger.isLoggableTrace()) {
		        		StringBuffer traceMsg = new StringBuffer();
		        		traceMsg.append("An error occurred when initializing the ContentPublisher {").append( iPublisherClassName );
		        		traceMsg.append("} with initialization parameters: ").append( iPublisherInitParams );
		        		traceMsg.append( ", the error was:" ).append( ExceptionHandler.convertStackTraceToString(re) );
		
		        		WcContentTraceLogger.trace( CLASSNAME, METHODNAME, traceMsg.toString() );
				}					
				throw re;
			}
					
			// publish and postPublish all the containers.
			if (WcContentTraceLogger.isLoggableTrace()) {
	        			WcContentTraceLogger.trace( CLASSNAME, METHODNAME, "Publishing and Post-Publishing all the containers" );
			}

			publishAndPostPublishAllContainers(contentPublisher, containers, contentData);

		} 
		catch (ResourceException re)
		{
			// retryMax and waittime default to 0 when the Publisher element did not set them, and
			// 0 turns off retrying and waiting.
			int retryMax = 0;
			if (iContentPublisherRetry != null) {
				retryMax = iContentPublisherRetry.intValue();
			
				if (WcContentTraceLogger.isLoggableTrace()) {
    	    				StringBuffer traceMsg = new StringBuffer("Maximum number of Retry value =" ).append( retryMax ).append( "." );
    	    				WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
				}
			}	
						
			int waittime = 0;
			if (iContentPublisherWaittime != null) {
				waittime = iContentPublisherWaittime.intValue();
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					StringBuffer sb = new StringBuffer();
					sb.append("Wait time is ").append(waittime).append(" second(s).");
					WcContentTraceLogger.trace( this, METHODNAME, sb.toString() );
				}
			}	
						
/* Start retry */

			if (retryMax > 0 && isRetriableException(re)) {
				
				// Retrying needs a positive retryMax and a retriable cause in the chain. Each pass
				// rolls back the current transaction if needed, waits, begins a new transaction,
				// re-initializes the publisher and republishes every container.
				int retryCounter = 1;
				boolean bPubSuccess = false;
				boolean boolKeepOnLooping = true;

				while (boolKeepOnLooping)
				{
					if (WcContentTraceLogger.isLoggableTrace()) {
        					StringBuffer traceMsg = new StringBuffer("Retry number ").append( retryCounter ).append( " of " ).append( retryMax );
        					WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
					}
			
					/* Only rollback transaction if not already rolled back */
					if(!TransactionManager.transactionHasRolledback())
			        	{
                				if (WcContentTraceLogger.isLoggableTrace()) {
                        				WcContentTraceLogger.trace( this, METHODNAME, "Mark transaction for roll back.");
						}
        					// The failed work is undone before waiting, unless the transaction
        					// manager already reports a rollback.
        					TransactionManager.markForRollback();
	        			
	        				if (WcContentTraceLogger.isLoggableTrace()) {
	        					WcContentTraceLogger.trace( this, METHODNAME, "Roll back transaction.");
					}
	        				TransactionManager.rollback();
			        		
	        				if (WcContentTraceLogger.isLoggableTrace()) {
	        					WcContentTraceLogger.trace( this, METHODNAME, "Transaction has rolled back.");
					}
	        			}
				
					if (waittime > 0) 
					{
						if (WcContentTraceLogger.isLoggableTrace()) {
							StringBuffer sb = new StringBuffer();
							sb.append("Waiting ").append(waittime).append(" second(s) before retrying the publish of containers...");
		    	    				WcContentTraceLogger.trace( this, METHODNAME, sb.toString() );
						}					
				    
						try {
            						// waitTime is in seconds; a value of 30 sleeps 30000 ms. An
            						// interrupt stops the retries and throws a ResourceException
            						// wrapping it.
            						Thread.sleep( waittime * (new Long("1000")).longValue() );
                				} catch (InterruptedException e) {
				        		throw new ResourceException(e);
                				}
						
					    	if (WcContentTraceLogger.isLoggableTrace()) {
               						WcContentTraceLogger.trace( this, METHODNAME, "Wait time over.");
						}					
					}

					// Begin a new transaction
					try {
						// The retry runs in a new transaction, which the prepareForCommit and
						// commit calls at the end of the method finish.
						TransactionManager.begin();
						
					} catch ( ECSystemException e ) {
						throw new ResourceException(e);
					}		
					// Re-initialize the publisher for the new transaction.
					boolean bInitFailure = false;
					// The publisher is initialized again for the new transaction; a retriable
					// failure here marks the pass as failed and uses up one retry, while any other
					// failure is thrown at once.
					try {
						contentPublisher.initialize(iPublisherInitParams);
						
						if (WcContentTraceLogger.isLoggableTrace()) {
	        					StringBuffer traceMsg = new StringBuffer();
							traceMsg.append("In retry.  Initialized the ContentPublisher {").append( iPublisherClassName );
							traceMsg.append("} with initialization parameters: ").append( iPublisherInitParams );
							WcContentTraceLogger.trace( CLASSNAME, METHODNAME, traceMsg.toString() );
						}
					} catch (ResourceException reContentPublisher) {
						if (WcContentTraceLogger.isLoggableTrace()) {
		        				StringBuffer traceMsg = new StringBuffer();
		        				traceMsg.append("In retry. An error occurred when initializing the ContentPublisher {").append( iPublisherClassName );
		        				traceMsg.append("} with initialization parameters: ").append( iPublisherInitParams );
		        				traceMsg.append( ", the error was:" ).append( ExceptionHandler.convertStackTraceToString(re) );
		        				WcContentTraceLogger.trace( CLASSNAME, METHODNAME, traceMsg.toString() );
					}					
		                
		            	// See if this exception is also a retriable exception.
		            	if(!isRetriableException(reContentPublisher))
		            		throw reContentPublisher;
		            	else
		            		bInitFailure = true;
		        }
		                            	
		        // Publishing is skipped for a pass whose re-initialization failed, so bPubSuccess
		        // keeps its earlier false.
		        if(!bInitFailure) {
		        	 	// Publish all the containers again in the new transaction.
					try{
						
						if (WcContentTraceLogger.isLoggableTrace()) {
							StringBuffer traceMsg = new StringBuffer("Begin retry number ").append( retryCounter ).append( " of " ).append( retryMax ).append( "." );
							WcContentTraceLogger.trace( CLASSNAME, METHODNAME, traceMsg.toString() );
						}
        				
						// The helper returns true whenever no exception escapes, so reaching the
						// next line means every container was published.
						bPubSuccess = publishAndPostPublishAllContainers(contentPublisher, containers, contentData);
							
						if (WcContentTraceLogger.isLoggableTrace()) {
	        					StringBuffer traceMsg = new StringBuffer("Retry number ").append(retryCounter).append( " of ").append( retryMax ).append( " completed.");
	        					WcContentTraceLogger.trace( CLASSNAME, METHODNAME, traceMsg.toString() );
		            	}                        			
	            		
		            	} catch (ResourceException re1) {
		            		if (WcContentTraceLogger.isLoggableTrace()) {
	            					StringBuffer traceMsg = new StringBuffer("Retry number ").append(retryCounter).append( " failed.");
	            					WcContentTraceLogger.trace( CLASSNAME, METHODNAME, traceMsg.toString() );
	            				}					
	            				// A non-retriable failure during a retry is thrown at once as that
	            				// later exception, not the original one.
	            				bPubSuccess = false;
	            		
	            				// See if this exception is also a retriable exception.
	            				if(!isRetriableException(re1))
	            					throw re1;
	            			}
            		
		            	}
                	
		            	// With retryMax 3, passes run with counter 1, 2 and 3; after the third
		            	// failure the counter is 4, which is greater than 3, so the original
		            	// exception from the first attempt is rethrown.
		            	retryCounter++;
			
		            	if(bPubSuccess) // all containers published successfully. exit the loop
		            	{
		            		boolKeepOnLooping = false; // exit the while loop
		            		if (WcContentTraceLogger.isLoggableTrace()) {
		        				StringBuffer traceMsg = new StringBuffer("Container successfully published and post-published.  Exit.");
		    	    				WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
	    					}					
		            	}
		            	else
		            	{
		            		if (retryCounter > retryMax)
		            		{
		            			boolKeepOnLooping = false; // exit the while loop
		            			if (WcContentTraceLogger.isLoggableTrace()) {
			        				StringBuffer traceMsg = new StringBuffer("Max retry value = ").append(retryMax).append( ". Retry counter = " ).append(retryCounter).append(". ");
			    	    				traceMsg.append("Maximum number of retry reached.  No more retry.");
			    	    				WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
		    				}				
		            			throw re;
		            		}
		            	}
                	
		            } // end while	
			}
			else
			{
				// No retry option is turned off or the exception thrown is in the exclusion list.
				// Just throw the exception.
				if (retryMax <= 0)
				{
    	    				// Reached when retries are turned off or no cause in the chain matches
    	    				// the configured retry rules; either way the original exception goes
    	    				// back to the caller.
    	    				if (WcContentTraceLogger.isLoggableTrace()) {
        					StringBuffer traceMsg = new StringBuffer("No retry.  Max retry value set to  ").append( retryMax ).append( "." );
        					WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
					}
				}
				else
				{
					// the exception is not caused by the retriable exceptions user defined in the list
    	    				if (WcContentTraceLogger.isLoggableTrace()) {
        					StringBuffer traceMsg = new StringBuffer("No retry.  Exception is not caused by  ").append( "defined retry options list." );
        					WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
					}
				}
				throw re;
			}
		}
	

		if (WcContentTraceLogger.isLoggableTrace()) {
            		WcContentTraceLogger.trace( this, METHODNAME, "Prepare content publisher for comiit.");
		}
		// Runs after the first attempt or any retry has succeeded; unlike commit(), no new
		// transaction is begun after this commit.
		contentPublisher.prepareForCommit();

		try	{
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace( this, METHODNAME, "Commit transaction manager.");
			}
			// Only RollbackException and ECSystemException from the commit are wrapped in
			// ResourceException here.
			TransactionManager.commit();
		} catch ( RollbackException e ) {
			if (WcContentTraceLogger.isLoggableTrace()) {
	    			WcContentTraceLogger.trace( this, METHODNAME, "Commit transaction manager failed.  Rollback exception.");
			}
			throw new ResourceException(e);
		} catch ( ECSystemException e ) {
			if (WcContentTraceLogger.isLoggableTrace()) {
	    			WcContentTraceLogger.trace( this, METHODNAME, "Commit transaction manager failed.  ECSystemException.");
			}
			throw new ResourceException(e);
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
                }
	}
		
	
	public
	void
	postPublish(ContentData contentData)
	throws ResourceException
	{
		final	String	METHODNAME = "postPublish(ContentData contentData)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {contentData};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		
		// This is not implemented yet 
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}	
	

	/**
	 * This dynamically loads any resource container into the system which is not listed in wc-resource-containers.xml
	 * @exception Exception
	 */
	protected
	void
	dynamicLoadResourceContainer(List rcList, String loadingDirectory)
	throws Exception
	{

		// Scans a directory for container files not listed in the main configuration, builds a
		// container from the first Definition element of each unprocessed XML file, and appends
		// the new containers to rcList. Containers from different files that share an id and a
		// case-insensitive name are merged into one, and the rest are kept ordered by id.
		final	String	METHODNAME = "dynamicLoadResourceContainer(List resourceContainerList, String loadingDirectory)) ";
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object = {loadingDirectory};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object );
			
			StringBuffer	sbTrace				= new StringBuffer("Loading directory = ").append(loadingDirectory);
			WcContentTraceLogger.trace( CLASSNAME, METHODNAME, sbTrace.toString() );
		}

	    	// Two parallel lists share indexes: listResourceContainerMetadata holds Object[]{id,
	    	// metadata} pairs sorted by id, and listResourceContainers holds the container for the
	    	// same slot, so every insert must go into both at the same index.
	    	List listResourceContainers = new ArrayList();
	    	List listResourceContainerMetadata = new ArrayList();


	    // Records whether directories came from the classpath; it later decides whether each
	    // file's URL is rebuilt through the class loader or from the explicit resource XML
	    // location.
	    boolean resourceLoadFromClasspath = false;
	    // Locate all the Resources XML directory that included in the classpath
	    Vector vTotalResourcesURL = new Vector();
	    
	    // With an explicit location only that single directory is scanned; File.toURL does not
	    // check that the directory exists, so a missing one surfaces as the listFiles exception
	    // further down.
	    URL resourcesURL = null; 
	    if(CreateWorkspaceTask.getResourceXMLLocation()!=null) {
	    		try	{
	        			if (WcContentTraceLogger.isLoggableTrace()) {
		 				StringBuffer sbTrace = new StringBuffer("Resource XML location = ").append(CreateWorkspaceTask.getResourceXMLLocation());
		 				sbTrace.append( ". Loading directory: " ).append(CreateWorkspaceTask.getResourceXMLLocation()).append(File.separator).append(loadingDirectory);
			        	WcContentTraceLogger.trace( CLASSNAME, METHODNAME, sbTrace.toString() );
	    		    }
	    			
		            resourcesURL=getFileResourceDirectWithoutUsingClasspath(CreateWorkspaceTask.getResourceXMLLocation()+File.separator+loadingDirectory);
 
		    
		            if (resourcesURL!=null) {
		            	    vTotalResourcesURL.addElement(resourcesURL);
			        if (WcContentTraceLogger.isLoggableTrace()) {
		                StringBuffer sbTrace = new StringBuffer("Resource xml obtained without using classpath.  Resource xml directory = ").append(resourcesURL.getPath());
		                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
		            }
	    		}
	    	}
			catch (Exception e) {
				resourcesURL = null;
			    if (WcContentTraceLogger.isLoggableTrace()) {
				 StringBuffer sbTrace = new StringBuffer("Loading resource xml file directly failed. Loading directory:").append(CreateWorkspaceTask.getResourceXMLLocation()).append(File.separator).append(loadingDirectory);
				 WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				 WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Try loading resource xml files from classpath");
				 WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.toString());
			    }
			}
				
	    }
	    
	    // The classpath is searched only when no explicit directory was found. getResources
	    // returns every matching directory on the class path, and an instance-specific
	    // "<instance>/xml/<directory>" resource is added when an instance name is set.
	    if(vTotalResourcesURL.isEmpty()) {
	    		if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace( CLASSNAME, METHODNAME, "Locating all the resources XML directories from classpath ..." );
		 		WcContentTraceLogger.trace( CLASSNAME, METHODNAME, "classloader: " + getClass().getClassLoader() );                                              
	    		}
	    		Enumeration enResourcesURL = null;
	    		enResourcesURL = getClass().getClassLoader().getResources( loadingDirectory );
	    		if (null != enResourcesURL) {
	        			// With enResourcesURL Enumeration, find all the resources XML directory in various places
	               while(enResourcesURL.hasMoreElements())
	               {
	               	URL tempResourcesURL = (URL)(enResourcesURL.nextElement());
	               	vTotalResourcesURL.addElement(tempResourcesURL);
	        			if(resourceLoadFromClasspath==false)
	        				resourceLoadFromClasspath = true;
					if (WcContentTraceLogger.isLoggableTrace()) {
						StringBuffer sbTrace = new StringBuffer("Resource xml directory found.  Resource XML directory = ").append(tempResourcesURL.getPath());
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
	               }
	    		}
	        	if (CreateWorkspaceTask.getInstanceName()!=null) {
			 	if (WcContentTraceLogger.isLoggableTrace()) {
			 		StringBuffer sbTrace = new StringBuffer("Instance name provided.  Instance name = ").append(CreateWorkspaceTask.getInstanceName());
			        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
			    }
			  	
			    StringBuffer sbResourceUnderInstanceURL = new StringBuffer(CreateWorkspaceTask.getInstanceName());
			    sbResourceUnderInstanceURL.append(File.separator);
			    sbResourceUnderInstanceURL.append("xml");
			    sbResourceUnderInstanceURL.append(File.separator);
			  	sbResourceUnderInstanceURL.append(loadingDirectory);
			    String strResourceUnderInstanceURL = sbResourceUnderInstanceURL.toString();
			    URL resourceUnderInstanceURL = getClass().getClassLoader().getResource(strResourceUnderInstanceURL);
			  	if ((null != resourceUnderInstanceURL) && (null != resourceUnderInstanceURL.getPath())) {
			  		vTotalResourcesURL.addElement(resourceUnderInstanceURL);
			  		resourceLoadFromClasspath = true;
					if (WcContentTraceLogger.isLoggableTrace()) {
						StringBuffer sbTrace = new StringBuffer("Resource xml under instance ").append(CreateWorkspaceTask.getInstanceName()).append(" added.  Path = ").append(resourceUnderInstanceURL.getPath());
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
			  	}
			 }
	    }
	      
	    URL[] resourcesURLArray = null;
	      
	    // The vector is copied into an array, which stays null when no directory was found, and
	    // then the scan does nothing.
	    if (vTotalResourcesURL.size()>0) {
	      	resourcesURLArray = new URL[vTotalResourcesURL.size()];
	      	vTotalResourcesURL.copyInto(resourcesURLArray);
	    }
	    
	    
	    if (WcContentTraceLogger.isLoggableTrace()) {
	      	StringBuffer sbTrace = new StringBuffer("Total number of resource xml directory = ").append(vTotalResourcesURL.size());
	      	WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
	    }
	    if (null != resourcesURLArray)
	    {
	    	//Then, gather all the classes/XML under this resource directory 
	    	for (int intNumOfResourcesURL=0;intNumOfResourcesURL<resourcesURLArray.length;intNumOfResourcesURL++)
	    	{
	    		resourcesURL = resourcesURLArray[intNumOfResourcesURL];
	    		if(resourcesURL == null)
	            {
	            	throw new Exception("Loading resource xml file directly and from classpath failed.  Please check the resource xml location.");
	            }  			
	    		
	    		if (WcContentTraceLogger.isLoggableTrace()) {
	    			StringBuffer sbTrace = new StringBuffer();
	    			sbTrace.append(intNumOfResourcesURL+1);
	    			sbTrace.append(" Look up resource xml directory = ");
	    			sbTrace.append(resourcesURL.getPath());
	    			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
	    		}	    		

	    		// The URL path is percent-decoded as UTF-8 so File sees real characters, for
	    		// example "%20" becomes a space. Only directories on the file system can be
	    		// listed; any other URL gives null from listFiles.
	    		File loadingDir = new File( URLDecoder.decode(resourcesURL.getFile(), "UTF-8"));
	    		File[] allFiles = loadingDir.listFiles();
                                                      
	            if(allFiles == null){
	            	if (WcContentTraceLogger.isLoggableTrace()) {
	    				StringBuffer sbTrace = new StringBuffer("There are no files under the resource xml directory = ");
	    				sbTrace.append(resourcesURL.getPath());
	    				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
	    		    }
	            	// A location that is not a listable directory stops the whole scan, and the
	            	// exception propagates out of initialize().
	            	throw new Exception("Loading directory is wrong.  Please check if the loading directory is a directory.  Loading directory : " + loadingDir.toString());
	            }

	            for (int i = 0; i < allFiles.length; i++) {
					File fileToBeLoad = allFiles[i];
					String filename = fileToBeLoad.getName();
					String filepath = fileToBeLoad.getPath();
	                   
					if (WcContentTraceLogger.isLoggableTrace()) {
						StringBuffer sbTrace = new StringBuffer("Find file: ").append(filepath);
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
	                }
					// Files already parsed in this initialize() pass, whether from the main file,
					// a container's configurationFile or an earlier directory, are skipped; so are
					// files whose names do not end in ".xml".
					boolean boolFileIsProcessedInConfigFileList = processedConfigFileList.contains(filename);
					if (WcContentTraceLogger.isLoggableTrace()) {
						StringBuffer sbTrace = new StringBuffer("File ").append(filename).append(" is processed in the config file list: ").append(boolFileIsProcessedInConfigFileList);
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
	                }                                          
	                
	                if(boolFileIsProcessedInConfigFileList==false && filename.endsWith(".xml"))
	                {
	                    // reinitialize the parsers
	                    DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
	                    // A parser is built for each file with the same validation and namespace
	                    // settings as the main file, because elements are matched by local name.
	                    bldrFactory.setValidating(true);
	                    bldrFactory.setNamespaceAware(true);                    
	                    DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
	                    docBldr.setErrorHandler(null);
	                    // Load the resource xml file dynamically.
	                    if (WcContentTraceLogger.isLoggableTrace()) {
	                        		StringBuffer sbTrace = new StringBuffer("Loading file: ").append(filepath);
	                        		WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
	                    }

	                    URL fileURL = null;
	                    
	                    // getResource returns the first match in class loader order, so when
	                    // several scanned directories hold a file with the same name they all
	                    // resolve to that one URL; once it loads successfully, its name is marked
	                    // processed and the later copies are skipped.
	                    if ( resourceLoadFromClasspath ) {
        						StringBuffer sbLoadingDirectoryAndFilename  = new StringBuffer(loadingDirectory);
        						sbLoadingDirectoryAndFilename.append(File.separator);
        						sbLoadingDirectoryAndFilename.append(filename);
        						String strLoadingDirectoryAndFilename = sbLoadingDirectoryAndFilename.toString();
   		                    	
        						if (WcContentTraceLogger.isLoggableTrace()) {
        								StringBuffer sbTrace = new StringBuffer("File: ").append(strLoadingDirectoryAndFilename).append(" is being loaded using classpath. File URL = ").append(fileURL);
        								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
        					}	
        						
        						fileURL = this.getClass().getClassLoader().getResource(strLoadingDirectoryAndFilename);
        						if (null == fileURL) {
        							if (WcContentTraceLogger.isLoggableTrace()) {
        								StringBuffer sbTrace = new StringBuffer("File ").append(filename).append(" not found in ").append(strLoadingDirectoryAndFilename);
        								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
        							}
        							if (CreateWorkspaceTask.getInstanceName()!=null) {
        								sbLoadingDirectoryAndFilename = new StringBuffer(CreateWorkspaceTask.getInstanceName());
        								sbLoadingDirectoryAndFilename.append(File.separator);
        								sbLoadingDirectoryAndFilename.append("xml");
        								sbLoadingDirectoryAndFilename.append(File.separator);
        								sbLoadingDirectoryAndFilename.append(loadingDirectory);
        								sbLoadingDirectoryAndFilename.append(File.separator);
        								sbLoadingDirectoryAndFilename.append(filename);
        								strLoadingDirectoryAndFilename = sbLoadingDirectoryAndFilename.toString();
        								
        								if (WcContentTraceLogger.isLoggableTrace()) {
        									StringBuffer sbTrace = new StringBuffer("Find file: ").append(strLoadingDirectoryAndFilename).append(" in instance directory.");
        									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
        								}
                                                      
                                			fileURL = this.getClass().getClassLoader().getResource(strLoadingDirectoryAndFilename);
                                		}
                        			}
                        			if (fileURL == null){
                        				if (WcContentTraceLogger.isLoggableTrace()) {
                        					StringBuffer sbTrace = new StringBuffer("file: ").append(filepath).append(" cannot be found.");
                        					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
                    					}
                            		}
                        			
	                    }
		                else {
	                    			// Without classpath loading, the file URL is built from the
	                    			// explicit location, the loading directory and the file name.
	                    			StringBuffer sbFileNotFromClasspathURL = new StringBuffer(CreateWorkspaceTask.getResourceXMLLocation());
	                    			sbFileNotFromClasspathURL.append(File.separator);
	                    			sbFileNotFromClasspathURL.append(loadingDirectory);
	                    			sbFileNotFromClasspathURL.append(File.separator);
	                    			sbFileNotFromClasspathURL.append(filename);
	                    			String strFileNotFromClasspathURL = sbFileNotFromClasspathURL.toString();
	        						
                    					fileURL=getFileResourceDirectWithoutUsingClasspath(strFileNotFromClasspathURL);
                    			
                    					if (WcContentTraceLogger.isLoggableTrace()) {
                    						StringBuffer sbTrace = new StringBuffer("File: ").append(strFileNotFromClasspathURL).append(" is being loaded without using classpath. File URL = ").append(fileURL);
                    						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
                				}                        			                            				
                        			}
	                    
	                    Document document = null;
		                    
	                    // A vanished file is only traced and skipped; other parse errors are not
	                    // caught here and stop the whole scan.
	                    if ((fileURL != null) && (fileURL.getFile() != null)) {
        						try {
        							document = docBldr.parse(fileURL.getFile());
        						} catch(FileNotFoundException eFileNotFound) {
        							document = null;
        							if (WcContentTraceLogger.isLoggableTrace()) {
        								StringBuffer sbTrace = new StringBuffer("File ").append(fileURL.getFile()).append(" not exist.  Do nothing.");
        								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
						}
						}
                    	}
	                    
	                    if (document != null) {
		                   	Node containerNode = document.getDocumentElement();
	                            
		                    boolean validFile = false;
		                    ResourceContainerMetaData resourceContainerMetaData = null;
		                    String resourceContainerClassName = null;
	                            String resourceConfigurationFile = null;
	                            Integer resourceContainerId = null;
	                            String name = null;                            
	                            // Only the first Definition element counts: the loop breaks after
	                            // it, and a file without one produces no container and is not
	                            // marked processed.
	                            if (containerNode.hasChildNodes())
	                            {
	                                for (Node node = containerNode.getFirstChild(); node != null; node = node.getNextSibling())
	                                {
	                                    if (node.getNodeType() == Node.ELEMENT_NODE)                                    
	                                    {
	                                    		if ("Definition".equals(node.getLocalName()))
	                                    		{
	                                        				if (WcContentTraceLogger.isLoggableTrace()) {
	                                        					StringBuffer sbTrace = new StringBuffer("Can find <Definition> element in file: ").append(filename);
	                                        					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
	                                        				}
	                                        			validFile = true;
	                                        		
		                                        		resourceContainerMetaData = new ResourceContainerMetaData();
		                                        	    NamedNodeMap resourceContainerMap = node.getAttributes();
		                                        	    // name, className and id are required on Definition;
		                                        	    // a missing one or a non-numeric id throws outside
		                                        	    // the per-file try and stops the scan.
		                                        	    name = resourceContainerMap.getNamedItem("name").getNodeValue();
		                                        	    resourceContainerClassName = resourceContainerMap.getNamedItem("className").getNodeValue();
		                                        	    resourceContainerId = new Integer(resourceContainerMap.getNamedItem("id").getNodeValue());
	                                    	
		                                        		// The configuration file is recorded as the loading
		                                        		// directory plus the platform separator plus the
		                                        		// bare name, for example
		                                        		// "content-management/extra.xml" where the separator
		                                        		// is "/".
		                                        		StringBuffer sbResourceConfigurationFile = new StringBuffer(loadingDirectory);
		                                        		sbResourceConfigurationFile.append(File.separator);
		                                        		sbResourceConfigurationFile.append(filename);
		                                        		resourceConfigurationFile =  sbResourceConfigurationFile.toString();
		                                        		if (WcContentTraceLogger.isLoggableTrace()) {
		                           							StringBuffer sbTrace = new StringBuffer("Resource configuration file = ").append(resourceConfigurationFile);
		                           							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
		                           						}	                                    	
		                                    	    
		                                        		
		                                        		// Locking policy and violation actions follow the
		                                        		// same rules as in initializeResourceContainers: a
		                                        		// per-container attribute overrides, otherwise the
		                                        		// default policy and null actions apply.
		                                        		String lockingPolicy = iLockingPolicyClassName;
		                                        		
		                                        		if(resourceContainerMap.getNamedItem("lockingPolicy") != null){
		                                        			lockingPolicy = resourceContainerMap.getNamedItem("lockingPolicy").getNodeValue();
		                                        		}
		                                           
		                                        		String approveUniqueIndexViolation = null;
		                           					if(resourceContainerMap.getNamedItem("approveUniqueIndexViolationAction") != null) {
		                           						approveUniqueIndexViolation = resourceContainerMap.getNamedItem("approveUniqueIndexViolationAction").getNodeValue();
		                           					}  
		                           			  
		                           					String checkUniqueIndexViolation = null;
		                           					if(resourceContainerMap.getNamedItem("checkUniqueIndexViolationAction") != null) {
		                           						checkUniqueIndexViolation = resourceContainerMap.getNamedItem("checkUniqueIndexViolationAction").getNodeValue();
		                           					}  
		                           			  
		                           					String approveForeignKeyViolation = null;
		                           					if(resourceContainerMap.getNamedItem("approveForeignKeyViolationAction") != null) {
		                           						approveForeignKeyViolation = resourceContainerMap.getNamedItem("approveForeignKeyViolationAction").getNodeValue();
		                           					}        
                                                   
                                                   
                                                   
		                                        		resourceContainerMetaData.setIdentifier(resourceContainerId);
		                                        		resourceContainerMetaData.setName(name);
		                                        		resourceContainerMetaData.setConfigurationFile(resourceConfigurationFile);
		                                        		resourceContainerMetaData.setLockingPolicy(LockingPolicyFactory.getLockingPolicy(lockingPolicy));
		                                        	   
		                               				resourceContainerMetaData.setApproveUniqueIndexViolationAction(approveUniqueIndexViolation);
		                               				resourceContainerMetaData.setCheckUniqueIndexViolationAction(checkUniqueIndexViolation);
		                               				resourceContainerMetaData.setApproveForeignKeyViolationAction(approveForeignKeyViolation);
		                                        		if ( WcContentTraceLogger.isLoggableTrace()) {
		                                        			StringBuffer sbTrace = new StringBuffer("Set resourceContainerId=").append(resourceContainerId);
		                                        			sbTrace.append(" name="	).append(name);
		                                        			sbTrace.append("   ConfigurationFile=").append(resourceConfigurationFile);
		                                        			sbTrace.append("   LockingPolicy="	).append(lockingPolicy);
		                                        			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
		                                        		}
	                                        		
		                                    				break;
	                                        		}
	                                     	}
	                                	}
	                                
		                                if (validFile) {
		                                	try	{
		                                		ResourceContainer resourceContainerImpl = null;
		                                		// Schema update mode again swaps in a
		                                		// DummyResourceContainer, ignoring className.
		                                		if(ContentManagementConfiguration.getSchemaUpdateMode()) {
		        	                    			resourceContainerImpl = new DummyResourceContainer();
		        	                   			if (WcContentTraceLogger.isLoggableTrace()) {
		            								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "File is valid. Default resource container is used.");
		                						}
		        	            				} else {
		        	            					resourceContainerImpl = (ResourceContainer) Class.forName(resourceContainerClassName).newInstance();
		        	            					if (WcContentTraceLogger.isLoggableTrace()) {
		            								StringBuffer sbTrace = new StringBuffer("File is valid. Class name for resource container used = ").append(resourceContainerClassName);
		            								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
		                						}
		        	            }
		                                            
		                                            resourceContainerImpl.setMetaData(resourceContainerMetaData);
		                                            // The new container is fully initialized even when
		                                            // it is then merged into an existing one and not
		                                            // kept itself.
		                                            resourceContainerImpl.initialize();
		                                            
		                                            boolean found = false;
		                                            ResourceContainerMetaData listMetadata = null;
		                                            ResourceContainer listContainer = null;
		                                            
		                                            //find a match by resource container id; the list is kept ordered by id
		                                            int ic = 0;
		                                            // The loop stops at the first entry with a larger
		                                            // id, leaving ic as the insertion point. An equal id
		                                            // with a matching name, ignoring case, is a merge;
		                                            // an equal id with a different name moves on. For
		                                            // ids [3, 7, 9] and a new id 7 named differently
		                                            // from the existing 7, ic ends at 2 and the list
		                                            // becomes [3, 7, 7, 9].
		                                            for (ic = 0; ic<listResourceContainerMetadata.size(); ic++)
		                                            {
		                                            	if (resourceContainerId!=null && resourceContainerId.intValue()<((Integer) ((Object[]) listResourceContainerMetadata.get(ic))[0]).intValue())
		                                            		break;
		                                            	
		                                            	//if the ids are equal, this is a match. check names. if the same, great, if names are
		                                            	//different, continue to next
		                                            	if (resourceContainerId!=null && resourceContainerId.equals(((Object[]) listResourceContainerMetadata.get(ic))[0])) {
		                                            		listMetadata = (ResourceContainerMetaData) ((Object[]) listResourceContainerMetadata.get(ic))[1];
		                                            		if (name!=null && name.equalsIgnoreCase(listMetadata.getName())) {
		                                            			listContainer = (ResourceContainer) listResourceContainers.get(ic);
		                                            			found = true;
		                                            			break;
		                                        				}
		                                        			}
		                                        	}
		                        			
		                                            // Merging appends the new file's managed and
		                                            // operational resource metadata to the existing
		                                            // entry and copies its resource managers into the
		                                            // existing container's map, so a manager with the
		                                            // same key from the later file replaces the earlier
		                                            // one.
		                                            if (found)
		                                            {
		                                            	if ( WcContentTraceLogger.isLoggableTrace()) {
                        						    			StringBuffer sbTrace = new StringBuffer("Merging '").append(resourceContainerImpl.getMetaData().getName()).append("' into the resource container list.");
                        						    			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
                        									}
		                                            	ManagedResourceMetaData[] arrayManagedMetadata = resourceContainerMetaData.getManagedResources();
		                                            	for (int mrmcounter = 0; mrmcounter<arrayManagedMetadata.length; mrmcounter++)
		                                            	{
		                                            		listMetadata.addManagedResource(arrayManagedMetadata[mrmcounter]);	
		                                            	}
		                                				
		                                				OperationalResourceMetaData[] arrayOperationalMetadata = resourceContainerMetaData.getOperationalResources();
		                                				for (int ormcounter = 0; ormcounter<arrayOperationalMetadata.length; ormcounter++)
		                                				{
		                                					listMetadata.addOperationalResource(arrayOperationalMetadata[ormcounter]);	
		                                				}
		                                				
		                                				Map rcManagedResourceMap = resourceContainerImpl.getResourceManagers();
		                                				Map rcListManagedResourceMap = listContainer.getResourceManagers();
		                                				Set keys = rcManagedResourceMap.keySet();
		                                				if (keys!=null && !keys.isEmpty())
		                                				{
		                        								Iterator itKeys = keys.iterator();
		                        								while(itKeys.hasNext())
		                        								{
		                        									Object mrNameKey = itKeys.next();
		                        									rcListManagedResourceMap.put(mrNameKey, rcManagedResourceMap.get(mrNameKey));
		                        							}
		                                    			}
		                                            }
		                                            else
		                                            {
		                                            	if ( WcContentTraceLogger.isLoggableTrace()) {
                        								StringBuffer sbTrace = new StringBuffer("Add '").append(resourceContainerImpl.getMetaData().getName()).append("' into the resource container list.");
                        								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
                							}
		                                            	// Inserting at ic in both lists keeps them aligned
		                                            	// and sorted by id.
		                                            	listResourceContainerMetadata.add(ic, new Object[] {resourceContainerId, resourceContainerMetaData});
		                                            	listResourceContainers.add(ic, resourceContainerImpl);
		                                            }
		                                            // A file is marked processed only after its
		                                            // container was built and added or merged, so a
		                                            // failed file can still be tried again from another
		                                            // directory in the same pass.
		                                            processedConfigFileList.add(filename);
		                                            
		                                    		if ( WcContentTraceLogger.isLoggableTrace()) {
		                                    			StringBuffer sbTrace = new StringBuffer("File ").append(filename).append(" is added into the resource managers' list.");
		                                    			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
		                                    		}
		                                		}
		                                	catch(Exception e) 
		                                	{
		                                    		// A failure building one file's container is
		                                    		// recorded by constructing an ECSystemException and
		                                    		// skipped; scanning continues with the next file.
		                                    		new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, name, e);
		                                		}
		                            	}
	                        	}
	                	}
	                }
			    } // end for (int i = 0 ; i < allFiles.length ; i++)
	    	} // end for (int intNumOfResourcesURL=0;intNumOfResourcesURL<resourcesURLArray.length;intNumOfResourcesURL++)
	    }
	    // Dynamic containers are appended after the caller's existing ones, in id order. Merging
	    // by id and name happens only among files found by this scan, so a dynamic file matching a
	    // main-file container is added as a separate container.
	    rcList.addAll(listResourceContainers);
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit( CLASSNAME, METHODNAME, rcList );
		}
		// Pushed again because the scan can run even when the main file was missing, so
		// ContentManagementConfiguration always gets the current prefixes.
		ContentManagementConfiguration.setReadSchemaPrefix( iReadPrefixName );
		ContentManagementConfiguration.setWriteSchemaPrefix( iWritePrefixName );		
	} 

	//	This will create a URL object from the file path without using classpath.  
	private URL getFileResourceDirectWithoutUsingClasspath(String resourceName) throws URISyntaxException, MalformedURLException, UnsupportedEncodingException{
		// Turns a file system path into a file URL without consulting the classpath; File.toURL
		// makes a relative path absolute against the working directory and does not check that the
		// file exists.
		File resourceFile;
		resourceFile = new File(resourceName);
		
		
		return resourceFile.toURL();
	}
	
	
	
	private
	boolean 
	publishAndPostPublishAllContainers(ContentPublisher contentPublisher, ResourceContainer[] containers, ContentData contentData)
	throws ResourceException
	{
		// Publishes every container in the given order and, where enabled, post-publishes it
		// straight after its own publish. Any ResourceException escapes at once and leaves later
		// containers unpublished, so the method returns true whenever it completes, including for
		// a null array.
		final	String	METHODNAME = "publishAndPostPublishAllContainers (ContentPublisher contentPublisher, ResourceContainer[] containers, ContentData contentData)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {contentPublisher, containers, contentData};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		boolean boolPublishAndPostPublishSuccess = false;
		ResourceContainer rContainer = null;
		String resourceContainerName = null;
		if (null != containers) {
        			for(int i = 0; i < containers.length; i++) 
        			{
        				rContainer = containers[i];
        				// Null slots are skipped silently; containers without metadata are still
        				// published, only without a name in the trace.
        				if (null != rContainer) {
        					if (rContainer.getMetaData() != null) {
        						resourceContainerName = rContainer.getMetaData().getName();
        						
        						if (WcContentTraceLogger.isLoggableTrace()) {
                				StringBuffer traceMsg = new StringBuffer();
                				traceMsg.append("Publishing ").append(resourceContainerName).append("...");
                				WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
        						}
        					}                                               
        					
                			rContainer.publish(contentData, contentPublisher);
       			    
                			if (WcContentTraceLogger.isLoggableTrace()) {
        					WcContentTraceLogger.trace( this, METHODNAME, "Publish completed." );
        				}
        					// The container's own post-publish setting wins when it is set; only
        					// when it is null does the global isPostPublish() flag, default true,
        					// decide. A container set to false is never post-published, even with
        					// the global flag on.
        					if(rContainer.getMetaData().getPublishRequest().getPostPublishEnabled()==null && singleton().isPostPublish() || (rContainer.getMetaData().getPublishRequest().getPostPublishEnabled()!=null && rContainer.getMetaData().getPublishRequest().getPostPublishEnabled().booleanValue()))
                			{
                				if (WcContentTraceLogger.isLoggableTrace()) 
                				{
                					StringBuffer traceMsg = new StringBuffer("Post-Publishing ").append(resourceContainerName).append("...");
                					WcContentTraceLogger.trace( this, METHODNAME, traceMsg.toString() );
                				}                                                       
		            		
	            				rContainer.postPublish(contentData);
					    
						if (WcContentTraceLogger.isLoggableTrace()) {
					    		WcContentTraceLogger.trace( this, METHODNAME, "Post-Publish completed." );
					    	}
					}                                                       
                				
        				}
        			}

			if (WcContentTraceLogger.isLoggableTrace()) {
        			WcContentTraceLogger.trace( this, METHODNAME, "All containers published and post-published." );
			}

        			boolPublishAndPostPublishSuccess = true;
		}
		else
		{
	       		boolPublishAndPostPublishSuccess = true;
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
        			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
		return boolPublishAndPostPublishSuccess;
	}
	
	/*
	 * Checks whether the cause chain of the given exception contains an exception
	 * that is configured as retriable, either by class or as an SQLException
	 * with one of the configured error codes.
	 */
	private
	boolean isRetriableException(ResourceException e) {
		// Walks the cause chain, starting at the exception's cause, so the ResourceException
		// itself is never tested. A cause is retriable when it is an instance of a configured
		// exception class, or when it is an SQLException and SQL retries are on with no error
		// codes or with a code list that contains its error code.
		final String METHODNAME = "isRetriableException (Throwable e)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, new Object[] {e});
		}
		boolean boolRetriableException = false;
		if (e != null) {
			Throwable cause = e.getCause();
			while (cause != null) {
				String eCauseName = cause.getClass().getCanonicalName();
				if (WcContentTraceLogger.isLoggableTrace()) {
					StringBuffer traceMsg = new StringBuffer("Exception cause canonical name: ").append(eCauseName)
					                                                                              .append("; user-specified exceptions: ");
					if (isQuickPublishRetrySqlExceptionConfigured()) {
						traceMsg.append("java.sql.SQLException").append(" ");
					}
					if (isQuickPublishRetryExceptionConfigured()) {
						traceMsg.append(getQuickPublishRetryExceptionClassNames());
					}
		                	WcContentTraceLogger.trace(CLASSNAME, METHODNAME, traceMsg.toString());
		            	}
				// XA exceptions anywhere in the chain get their details traced before the retry
				// checks run; this does not affect the result.
				if (cause instanceof XAException) {
					logXAExceptionInfo((XAException) cause);
				}
				
				// Class rules are checked before SQL rules, and the first match returns true at
				// once.
				if (isQuickPublishRetryExceptionConfigured()) {
					for (int i=0; i<iRetryExceptionClassNames.size(); ++i) {
						if (iRetryExceptionClassNames.get(i).isInstance(cause)) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "The exception " + eCauseName
																					+ " is a retriable exception since it is an instance of " + iRetryExceptionClassNames.get(i).getCanonicalName() + ".");
				            		}
							boolRetriableException = true;
							if (WcContentTraceLogger.isLoggableEntryExit()) {
								WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(boolRetriableException));
							}
							return boolRetriableException;
						}
					}
				}
							
				// If the SQL exception is configured as a retriable exception, then check the SQL error code corresponding to the exception.
				if (isQuickPublishRetrySqlExceptionConfigured() && cause instanceof SQLException) {
					// Get a list of error codes to process
					String strCodes = getQuickPublishRetrySqlExceptionErrorCodes();
					
					// If strCodes is null then just return the SQL exception 
					// as a retriable exception without checking the error code.
					if (strCodes == null) {
						// With no errorCode configured, any SQLException in the chain is
						// retriable.
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "The exception " + eCauseName
																				+ " is a retriable exception since it is an instance of java.sql.SQLException.");
			            		}
						
						boolRetriableException = true;
						if (WcContentTraceLogger.isLoggableEntryExit()) {
							WcContentTraceLogger.exit(CLASSNAME, METHODNAME, boolRetriableException);
						}
						return boolRetriableException;
					}
					
					// The cause was checked to be an SQLException above.
					int intCode = ((SQLException) cause).getErrorCode();
					
					// The configured codes are a comma-separated list compared with
					// getErrorCode(): for "100, 200", a cause with error code 200 matches the
					// second entry after trimming.
					if (WcContentTraceLogger.isLoggableTrace()) {
			    			StringBuffer traceMsg = new StringBuffer("SQLException error code thrown: ").append(intCode)
			    			                   										 .append("; user-specified error codes for retry: ").append(strCodes);
			    			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, traceMsg.toString());
			    		}	

					// If any of the error codes configured to be processed
					// matches to error code on current SQLException then return 
					// the SQL exception as a retriable exception.
					String[] arrCodes = strCodes.split(",");
					// Entries that are not integers are traced and skipped, so one malformed entry
					// does not stop the rest of the list from being checked.
					for (String code : arrCodes) {
						try {
							if (intCode == Integer.parseInt(code.trim())) {
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "The exception " + eCauseName
																						+ " is a retriable exception since it is an instance of java.sql.SQLException."
																						+ "  The error code was in the configured list."
																						+ strCodes);
				            			}
								
								boolRetriableException = true;
								if (WcContentTraceLogger.isLoggableEntryExit()) {
									WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(boolRetriableException));
								}
								return boolRetriableException;
							}
						} catch (NumberFormatException nfe) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Error occurred: " + nfe.toString() + " continue to process next error code.");
			            				}
						}
						}
						}
									
				// Moves to the next cause; the walk ends when getCause() returns null, and the
				// result is false if nothing matched.
				cause = cause.getCause();	// continue to examine the retriable exception
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "The exception " + eCauseName + " is not a retriable exception.");
					if (cause != null) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Further examining exception's cause " + cause);
		            				}
						}
						}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(boolRetriableException));
 		}
		return boolRetriableException;
	} 
	
	/**
	 * Traces the message, errorCode field and stack trace of an XAException, plus Oracle-specific
	 * error details when BaseJDBCHelper reports an Oracle database and the exception is an
	 * OracleXAException. It changes no state and only writes trace output.
	 */
	private void logXAExceptionInfo(XAException cause) {
		final String METHODNAME = "logXAExceptionInfo (XAException cause)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, new Object[] {cause});
		}
		XAException xaException = cause;
		String xaMessage = xaException.getMessage();

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "The XA Exception message was: " + xaMessage + ".");
		}
		
		int xaErrorCode = xaException.errorCode;
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "The XA error code from the XA Exception was: " + xaErrorCode + ".");
		}
		
		String xaStackTrace = ExceptionHelper.convertStackTraceToString(cause);
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "The XA Exception stack trace was: " + xaStackTrace);
		}

		if (BaseJDBCHelper.useOracle()) {
			// if using oracle, print oracle-specific xa exception messages. 
			if (cause instanceof OracleXAException) {
				StringBuffer sb = new StringBuffer();
				sb.append("Oracle detected, attempting to get the oracle error information.");
				sb.append(ResourceContainerManager.LINE_SEPARATOR);
				// The cast goes through Object so the compiler accepts the conversion from
				// XAException to OracleXAException; the instanceof test above guarantees it
				// succeeds.
				OracleXAException oracleXAException = (OracleXAException) (Object) xaException;

				int 	oracleError 		= oracleXAException.getOracleError();
				int 	oracleSQLError 		= oracleXAException.getOracleSQLError();
				int 	oracleXAError 		= oracleXAException.getXAError();
				String 	oracleXAErrorMessage 	= OracleXAException.getXAErrorMessage(oracleXAError);

				sb.append("Oracle error: ").append(oracleError).append(ResourceContainerManager.LINE_SEPARATOR);
				sb.append("Oracle SQL error: ").append(oracleSQLError).append(ResourceContainerManager.LINE_SEPARATOR);
				sb.append("Oracle XA error: ").append(oracleXAError).append(ResourceContainerManager.LINE_SEPARATOR);
				
				if (oracleXAErrorMessage != null) {
					sb.append("Oracle XA error message: ").append(oracleXAErrorMessage);
				}

				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
				}
			}
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(false));
		}
	}

	/**
	 * Returns whether SQLException is configured as a retriable exception
	 * for quick publish.
	 */
	private boolean isQuickPublishRetrySqlExceptionConfigured() {
		// Returns the SQL retry flag; the configured value is traced only at entry/exit trace
		// level.
		final String METHODNAME = "isQuickPublishRetrySqlExceptionConfigured()";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
			StringBuffer sbTrace = new StringBuffer(CONST_QP_SPC).append("RetryErrorHandler").append(CONST_DOT);
			sbTrace.append("SQLException").append(": ").append(iBooleanRetrySqlException);
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbTrace.toString());
		}
		return iBooleanRetrySqlException;
	} 
	
	/**
	 * Returns whether any Exception child with a className was configured, even if none of its
	 * classes could be loaded.
	 */
	private boolean isQuickPublishRetryExceptionConfigured() {
		final String METHODNAME = "isQuickPublishRetryExceptionConfigured()";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
			StringBuffer sbTrace = new StringBuffer(CONST_QP_SPC).append("RetryErrorHandler").append(CONST_DOT);
			sbTrace.append("Exception").append(": ").append(iBooleanRetryException);
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbTrace.toString());
		}
		return iBooleanRetryException;
	}
	
	/**
	 * Returns the raw comma-separated code list, or null when no SQLException child had an
	 * errorCode attribute.
	 */
	private String getQuickPublishRetrySqlExceptionErrorCodes() {
		final String METHODNAME = "getQuickPublishRetrySqlExceptionErrorCodes()";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
			StringBuffer sbTrace = new StringBuffer(CONST_QP_SPC).append("RetryErrorHandler").append(CONST_DOT)
																.append("SQLException").append(CONST_DOT)
																.append("errorCode").append(": ");
			sbTrace.append( iRetrySqlExceptionErrorCodes );
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbTrace.toString());
		}
		return iRetrySqlExceptionErrorCodes;
	} 
	
	/**
	 * Returns the live list of loaded retry classes, which isRetriableException also reads.
	 */
	private ArrayList<Class> getQuickPublishRetryExceptionClassNames() {
		final String METHODNAME = "getQuickPublishRetryExceptionClassNames()";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
			StringBuffer sbTrace = new StringBuffer(CONST_QP_SPC).append("RetryErrorHandler").append(CONST_DOT)
																.append("Exception").append(CONST_DOT)
																.append("className").append(": ");
			sbTrace.append( iRetryExceptionClassNames );
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbTrace.toString());
		}
		return iRetryExceptionClassNames;
	} 
	
	/*
	 * Returns whether the staging log columns are lower case, as configured by the
	 * lowerCaseStaglog attribute of the quick publish publisher. Defaults to false.
	 */
	public Boolean isStaglogLowerCase() {
		// Lazily fills in false when no Publisher element set the value, and traces that default
		// only the first time it is applied.
		final String METHODNAME = "isStaglogLowerCase()";
		if (iContentPublisherLowerCaseStaglog == null) {
			iContentPublisherLowerCaseStaglog = new Boolean("false");
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
			StringBuffer sbTrace = new StringBuffer(CONST_QP_SPC).append("lowerCaseStaglog").append(CONST_NR_SD).append("false").append(CONST_DOT);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
		return iContentPublisherLowerCaseStaglog;
	}
	
	/**
	 * Returns the updateStaglogStmtNum value configured for the quick publish publisher,
	 * or the default value if it was not configured.
	 *
	 * @return Integer - the configured statement number
	 */
	public Integer getQuickPublishUpdateStaglogStmtNum() {
		// Lazily fills in the shared default constant when no Publisher element set the value;
		// later calls return the stored Integer without tracing.
		final String METHODNAME = "getQuickPublishUpdateStaglogStmtNum()";
		if (iContentPublisherUpdateStaglogStmtNum == null) {
			iContentPublisherUpdateStaglogStmtNum = new Integer(com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_PUBLISHER_UPDATE_STAGLOG_STMT_NUM_DEFAULT_0.intValue());
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
				StringBuffer sbTrace = new StringBuffer(CONST_QP_SPC).append("updateStaglogStmtNum").append(CONST_NR_SD).append(com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_PUBLISHER_UPDATE_STAGLOG_STMT_NUM_DEFAULT_0).append(".");
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
		return iContentPublisherUpdateStaglogStmtNum;
	}
	
	/**
	 * Defaults to true when unset; publishAndPostPublishAllContainers calls this through
	 * singleton() for containers that leave post-publish unset.
	 */
	public Boolean isPostPublish() {
		final String METHODNAME = "isPostPublish()";
		if (iPostPublish == null) {
			iPostPublish = new Boolean("true");
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
			StringBuffer sbTrace = new StringBuffer(CONST_QP_SPC).append("postPublish").append(CONST_NR_SD).append("true").append(CONST_DOT);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
		return iPostPublish;
	}
	
	/**
	 * Lazily applies the shared default post-publish size when no Publisher element configured
	 * one.
	 */
	public Integer getPostPublishSize() {
		final String METHODNAME = "getPostPublishSize()";
		if (iPostPublishSize == null) {
			iPostPublishSize = new Integer(com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_POST_PUBLISH_SIZE_DEFAULT_0.intValue());
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
				StringBuffer sbTrace = new StringBuffer(CONST_QP_SPC).append("postPublishSize").append(CONST_NR_SD).append(com.ibm.commerce.context.content.resources.metadata.ResourceConfigurationConstants.CONSTANT_QUICK_PUBLISH_POST_PUBLISH_SIZE_DEFAULT_0).append(".");
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
		return iPostPublishSize;
	}
	
	/**
	 * Defaults to false when the Publisher element had no forceEARUpdate attribute.
	 */
	public Boolean getForceEARUpdate() {
		final String METHODNAME = "getForceEARUpdate()";
		if (iForceEARUpdate == null) {
			iForceEARUpdate = new Boolean("false");
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
				StringBuffer sbTrace = new StringBuffer(CONST_QP_SPC).append("forceEARUpdate").append(CONST_NR_SD).append("false").append(CONST_DOT);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, iForceEARUpdate);
			}
		}
		return iForceEARUpdate;
	}
	
	/**
	 * Returns the JVM name configured for quick publish, or null if it is not specified.
	 **/	 
	 public String getQuickPublishJvmName()
	 {
		// Returns null when no jvmName was configured on the Publisher element; that case is
		// traced but never defaulted.
		final String METHODNAME = "getQuickPublishJvmName()";
		if (iJvmName == null) {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
				StringBuffer sbTrace = new StringBuffer(CONST_QP_SPC).append("jvmName").append(" is not specified.");
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, iJvmName);
			}
		}
		return iJvmName;
	 }   

	/**
	 * True for any configured value, including an empty string left after trimming.
	 */
	public boolean isQuickPublishJvmNameDefined() {
		if (iJvmName == null) {
	        	return false;
	    	}
		else {
			return true;
		}
	 }

	 public String getApproveJvmName()
	 {
		// Returns the JVM name from DefaultConfiguration, or null when it is not configured.
		final String METHODNAME = "getApproveJvmName()";
		if (iApproveJvmName == null) {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
				StringBuffer sbTrace = new StringBuffer("Approve ").append("jvmName").append(" is not specified.");
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, iJvmName);
			}
		}
		return iApproveJvmName;
	 }

	/**
	 * True whenever DefaultConfiguration carried a jvmName attribute, whatever its value.
	 */
	public boolean isApproveJvmNameDefined() {
		if (iApproveJvmName == null) {
	        	return false;
	    	}
		else {
			return true;
		}
	 }
	 
	/**
	 * @return Returns the iApproveUniqueIndexViolationAction.
	 */
	public
	String
	getApproveUniqueIndexViolationAction() {
		return iApproveUniqueIndexViolationAction;
	}


	/**
	 * @return Returns the iCheckUniqueIndexViolationAction.
	 */
	public
	String
	getCheckUniqueIndexViolationAction() {
		return iCheckUniqueIndexViolationAction;
	}


	/**
	 * @return Returns the iApproveForeignKeyViolationAction.
	 */
	public
	String
	getApproveForeignKeyViolationAction() {
		return iApproveForeignKeyViolationAction;
	}                            


	// Looks up the resource manager for the upper cased table name and caches the result.
	public
	ResourceManager
	getResourceManager(String tableName){
		// Table names are upper-cased before lookup, so "catentry" and "CATENTRY" share one cache
		// entry. Misses are not cached, so an unknown table scans every container on each call;
		// the first container that knows the name wins and is cached.
		if(tableName == null)
			return null;
		
		String resourceManagerName = tableName.toUpperCase();
		ResourceManager rm = (ResourceManager)sTABLE_TO_RESOURCE_MANAGER.get(resourceManagerName);
		if (rm == null) {
			for(int i=0; i<iResourceContainers.length; i++)
			{
				rm = iResourceContainers[i].getResourceManager(resourceManagerName);
				if(rm != null)
				{
					// ConcurrentHashMap lets concurrent callers read and fill the cache; it
					// rejects null values, which cannot happen here because the put is guarded by
					// the non-null check.
					sTABLE_TO_RESOURCE_MANAGER.put(resourceManagerName, rm);
					return rm;
				}
			}
	
			return rm;
		} 
		else {
			return rm;
		}
	}
	
	
  	 public int getBatchSize()
  	 {
  	 	// Auto-unboxes the Integer; batchSize starts at 10000 and is never set to null.
  	 	return batchSize;
  	 }         
		              
	private Node getNode( NamedNodeMap m, String name ) {
		
		// Same exact, lowercase, uppercase lookup order as getNodeAttributes, but taking an
		// attribute map the caller already holds.
		Node n	= m.getNamedItem( name );
		
		if ( n == null ) {
		
			n	= m.getNamedItem( name.toLowerCase() );
			
		}
		if ( n == null ) {
		
			n	= m.getNamedItem( name.toUpperCase() );
			
		}	
		return n;
		
	}	 
  	 
	private StringBuilder initSb() {
		// Allocates the shared builder once and then only resets its length, so trace() reuses one
		// buffer for every call.
		if ( sb == null ) {
			sb	= new StringBuilder();
		}
		else {
			sb.setLength(0);
		}
		return sb;
	}
	
	private Integer readInteger( String meth, String v, String param, Integer def ) {
		
		// Returns the default for null, blank or unparsable text: "  42 " gives 42, "" gives def
		// without a trace, and "x" gives def with a trace naming the bad value.
		Integer	rc	= def;
		
		if ( v != null && !v.trim().isEmpty() ) {
		
 			try {
			 	rc	= Integer.valueOf(v.trim());
			 	
 			}
 			catch ( Exception ex ) {
 				traceParamQP( 	meth, 
 						param,
 						v,
 						def );
 			}	
		}
		return rc;
	}	
	
	
	private void traceParamQP( 	String 	meth,
					String 	param, 
					String 	val, 
					Object 	def ) {
					
		// The message is built only when trace logging is on, for example "Invalid Quick Publish
		// batchSize value = x. Set to default value of 10000."
		if ( WcContentTraceLogger.isLoggableTrace() ) {
			trace( meth, CONST_INV_QP_SPC, param, CONST_VAL_EQ, val, CONST_DOT_DEF_SET, def, CONST_DOT );
		}
		
	}	
	
	private void trace( String meth, Object ... payload ) {
		
		// Appends each payload item's string form in order, with no separators, into the shared
		// builder and sends the result as one trace line.
		StringBuilder t = initSb();
		
		int n = payload.length;
		
		for ( int i = 0; i < n; i++ ) {
			
			t.append( payload[i] );
			
		}
				
		WcContentTraceLogger.trace(CLASSNAME, meth, t.toString() );	
		
	}

	/**
	 * A compile-time constant, so it is inlined and already usable when the constructor runs
	 * during static initialization.
	 */
	public static final String RESOURCE_CONTAINER_CONFIG_FILE = "content-management/wc-resource-containers.xml";
    	/**
    	 * Also a compile-time constant, so initializeDefaultConfiguration sees it even during the
    	 * constructor's call.
    	 */
    	private static final String CONST_ENABLEDWC = "enableDynamicWorkspaceCreation"; 
	/**
	 * Not a compile-time constant, so it is null while the singleton is being built; it is read
	 * only by logXAExceptionInfo, which runs after class initialization has finished.
	 */
	private static final String LINE_SEPARATOR  =  System.getProperty( "line.separator" );
	
	// Once the ResourceManager is found for the given tableName
	// in the getResourceManager() method it is cached in this map.
	// Otherwise, all the resource container list is iterated to lookup
	// the corresponding ResourceManager.
	private static Map sTABLE_TO_RESOURCE_MANAGER = new ConcurrentHashMap();	
}
