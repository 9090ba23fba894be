package com.ibm.commerce.component.server;

import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * <P>
 * WcsApp holds public settings and objects shared among its components and
 * other components, such as the server configuration, the configuration
 * properties and the registered objects.
 * </P>
 */
public class WcsApp
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The CLASSNAME is used in ECMessageLog.out method call If there is a
	 * change in classname, please make sure that the new classname is reflected
	 * over here.
	 */
	private static final String CLASSNAME = "WcsApp";
	
	/**
	 * WcsApp constant for the object's name of ServletContexts
	 */
	public static final String WC_SERVLET_CONTEXTS = "Wc_servletContexts";

	// initialize Wait Queue
	private static Vector initializationWaitQueue = new Vector();

	// The ServerConfiguration
	public static ServerConfiguration serverConfiguration = null;

	// The PropertiesConfigurator
	public static PropertiesConfigurator propertiesConfigurator = null;

	// singleton instance ConfigProperties
	public static ConfigProperties configProperties = null;

	// the properties manager
	public static PropertyManager propertyManager = null;

	// supported languages
	public static Integer[] siteSupportedLanguageIds = null;

	public static Integer siteDefaultLanguageId = null;

	public static String installDir = null; // The install directory

	public static String instanceName = null; // Instance name

	public static Locale siteDefaultLocale = null;

	// Parameter to indicate whether the site supports property version Control
	public static boolean PVCSupportEnabled = false;

	public static String storesWebPath = null;

	// server port
	public static String serverPort = null;

	// Hashtable for Base64 Protected Parameter String
	public static Hashtable protectedParameters = null;

	// Map for Base64 Protected Parameters
	public static Map protectedParametersMap = null;

	// Hashtable for non-encrypted parameters
	public static Hashtable nonEncryptedParameters = null;

	// Map for non-encrypted parameters
	public static Map nonEncryptedParametersMap = null;

	// Hold managed objects, so root objects can access other objects through this
	// hash table.
	public static Hashtable objects = new Hashtable();

	// Switch for HTTP_REFERRER header operation
	public static boolean referrerEnabled = false;

	// Time format used by beans
	public static com.ibm.icu.text.SimpleDateFormat dateFormat = null;

	// html special characters mapped to their entities
	public static Hashtable htmlSpecChars = null;

	// Commands protected by admin password
	public static Vector passwdProtectedCmds = null;

	// Prohibited attributes
	public static Vector prohibitedAttributes = null;

	// Prohibited attributes in regular expression form
	public static Vector prohibitedAttributeRegExps = null;

	// for white listing parameters
	public static HashMap whiteListParams = null;

	// Prohibited characters
	public static Vector prohibitedCharacters = null;

	public static Vector prohibitedCharacterRegExps = null;

	// Parameters and actions which are allowed to have encoded
	// characters within their key names.
	public static Hashtable cmdAttrsAcceptingEncodedChars = null;

	public static Long defaultTimeout = null;

	public static Long defaultTimeoutWebAdmin = null;

	// Indicate whether if the server has been initialized.
	public static boolean serverInitialized = false;

	public static int transactionTimeout = -1;

	public static int initTransTimeout = -1;

	// default store alias
	public static String defaultStoreAlias = "";

	// default webmodule/websphere instance
	public static String storeWebModuleName = "";

	// WC param
	public static String WCParamMode = "";

	// ALLOWED/REJECTED
	public static String TransactionMode = "";

	// TRUE/FALSE
	public static String DataBeanManagerMode = "";
	
	/**
	 * Flag to indicate whether all storefront requests should be logged. 
	 * Default is "false".
	 */
	public static boolean log_all_requests = false;

	// can be ADMINPARAM/FILE/DATABASE
	public static String authenticationMode = null;

	public static Hashtable collaborationParameters = null;

	public static boolean byPassAccessCheckForOpenStore = true;

	// File name to read the command execution events definition
	public static String commandExecutionEventFile = null;

	// File name to read the command chain definition
	public static String commandChainDefinitionFile = null;

	// Clone Id
	public static String cloneId = null;
	
	public static boolean clonedEnvironment = false;
	
	public static boolean multipleStoreWARs = false;

	// EAR file path
	public static String earFilePath = null;

	private static boolean initToken = true;

	// initialization state: 1 once initialized
	private static int initState = 0;

	// flag for whether the Tools site is in Strut mode not
	private static boolean strutsInstance = false;
	
	// flag to indicate this is a store server
	public static boolean isStoreServer = false;

	/**
	 * Protected parameters that may have multiple values.
	 */
	public static Map protectedMultiValuedParametersMap = null;

	/**
	 * The store registry of the server: the stores by their ids.
	 */
	public static com.ibm.commerce.registry.StoreRegistry storeRegistry = com.ibm.commerce.registry.StoreRegistry.singleton();

	/**
	 * The access manager of the server: whether a user may perform an action on a resource.
	 */
	public static com.ibm.commerce.accesscontrol.AccManager accManager = com.ibm.commerce.accesscontrol.AccManager.singleton();

	/**
	 * Component Manager holds references to the loaded components.
	 */
	public static ComponentManager componentManager = null;

	/**
	 * The scheduler of the server, which runs jobs apart from the requests: set by the scheduler
	 * component when it starts.
	 */
	public static com.ibm.commerce.scheduler.SchedulerComm scheduler = null;

	/**
	 * The application server's entry engine of the web server plug-in, whose dispatcher runs a
	 * request that comes without an HTTP connection (a composition outside of a request) in the
	 * store web module.
	 */
	public static com.ibm.ws.webcontainer.oselistener.api.ServerEntryEngine serverEntryEngine = new com.ibm.ws.webcontainer.oselistener.api.ServerEntryEngine();

	/**
	 * Determines whether the server has been initialized.
	 * 
	 * @return <code>boolean</code> this method returns true only if the server
	 *         initialization is completed before.
	 */
	public static boolean isInitialized()
	{
		// initState is a plain static int, only ever set to 1, so once initialized the server
		// cannot report otherwise.
		return( initState==1 );
	}

	/**
	 * Sets the component to be initialized.
	 */
	public static void setInitialized()
	{
		initState=1;
	}

	/**
	 * Sets whether this site runs as a Struts instance.
	 */
	public static void setStrutsInstance( boolean aStrutsInstance )
	{
		strutsInstance=aStrutsInstance;
	}

	/**
	 * Shuts the server down: disables all components that the ComponentManager started.
	 */
	public static void shutdown()
	{
		if( componentManager!=null )
			componentManager.destroy();
	}

	/**
	 * Registers a Java Object.
	 * 
	 * @param name object name as String.
	 * @param object the Java Object to be registered.
	 */
	public static void registerObject( String name, Object object )
	{
		// Null objects are silently not registered, so retrieveObject returns null for that name;
		// a new object with a used name replaces the old one.
		if( object!=null )
			objects.put( name, object );
	}

	/**
	 * Unregisters a Java Object
	 * 
	 * @param name object name as String.
	 */
	public static void unregisterObject( String name )
	{
		// Removing an unknown name has no effect.
		objects.remove( name );
	}
	
	public static void initHtmlSpecChars()
	{
	    final String METHODNAME = "initHtmlSpecChars",
	                 INITSTEP = "Html Special Characters";
	    
	    ECMessageLog.out(ECMessage._STA_INITIALIZATION_START,
		                 CLASSNAME,
		                 METHODNAME,
		                 INITSTEP);
			
		// The table is rebuilt on each call, replacing the previous instance rather than adding to
		// it.
		htmlSpecChars=new Hashtable();
		// Maps each special character to its HTML entity, e.g. "<" to "&lt;"; the single quote is
		// not included.
		htmlSpecChars.put( "&", "&amp;" );
		htmlSpecChars.put( "<", "&lt;" );
		htmlSpecChars.put( ">", "&gt;" );
		htmlSpecChars.put( "\"", "&quot;" );
	    
	    ECMessageLog.out(ECMessage._STA_INITIALIZATION_END,
		                 CLASSNAME,
		                 METHODNAME,
		                 INITSTEP);
	}
	
	/**
	 * Returns a registered object.
	 * 
	 * @param name object name as String to be retrieved.
	 * @return <code>Object</code> this method returns object based on its name.
	 */
	public static Object retrieveObject( String name )
	{
		// Returns null for names never registered or already unregistered.
		return( objects.get( name ) );
	}
}
