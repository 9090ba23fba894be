/*
 * Automates WebSphere configuration for one commerce instance through the ConfigService and
 * AppManagement interfaces. Each constructor copies instance settings into fields: the database,
 * host names, ports, connector JNDI names and file paths. They come from a configuration tree,
 * from the instance list on disk, or from fixed test values. init() then checks whether the cell
 * is distributed and builds a local config service or a SOAP AdminClient proxy to the deployment
 * manager. The public operations create or delete servers, JDBC providers, data sources, JAAS
 * aliases, virtual hosts and security settings, or install and uninstall the EAR. They all stage
 * changes in the shared session field, which saveSession() commits. Install and uninstall poll a
 * completion flag set by the notification callbacks, while cell membership and cell name are
 * cached in static fields shared by every object in the JVM.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.CMXMLParser;
import com.ibm.commerce.config.server.ConfigInitFile;
import com.ibm.commerce.config.server.ConfigXMLFile;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.application.AppManagementBaseFactory;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.configservice.ConfigServiceProxy;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * This class contains methods to perform various configuration operations in WebSphere through the ConfigService and AppManagement interfaces.
 */

public class WAS5AdminClient implements AppNotification.Listener, javax.management.NotificationListener
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2006";

	/**
	 * Passed with methodID to cmLoader.out for method-entry tracing; tracing only happens when a
	 * CMRMIConnection was supplied, so the string-only and test constructors never trace.
	 */
	private String classID = "com.ibm.commerce.config.components.WAS5AdminClient";
	/**
	 * Overwritten at the top of most methods, so it holds the name of the most recently entered
	 * method rather than a per-call value; nested calls replace the caller's name before the
	 * caller's trace is finished.
	 */
	private String methodID;

	/**
	 * Created once by initConfigService, either as the local service or as a proxy over
	 * adminClient; every query, create, set and save in this class goes through it together with
	 * the session field.
	 */
	private ConfigService configService;
	/**
	 * Local implementation in a standalone cell, JMX proxy over adminClient when federated;
	 * installEAR, mapWarsToVHosts, mapEjbsToDataSource and uninstallEAR depend on it.
	 */
	private AppManagement appManagement;
	/**
	 * Workspace session that holds staged configuration changes; init() creates one named after
	 * the instance and createSession() replaces it, so changes staged before a replacement are no
	 * longer reachable through this object.
	 */
	private Session session;

	// attributes for AppManagement Notification
	private boolean isFederated = false;
	// true if the deployment manager is on another host
	private static boolean isRemoteDmgr = false;
	/**
	 * Static, so one value serves every object in the JVM; init() compares it case-insensitively
	 * with the local host name to set isRemoteDmgr and passes it to the AdminClient as the SOAP
	 * host.
	 */
	private static String dmgrHost; // this will be initialized in getDmgrInfo()
	/**
	 * Copied into the AdminClient properties as text; if getDmgrInfo finds no SOAP endpoint, the
	 * value left by an earlier call, or zero, is used.
	 */
	private static int dmgrSOAPPort; // this will be initialized in getDmgrInfo()
	/**
	 * Read from the was.repository.root system property in init(); on OS/400 setOS400Properties
	 * sets that property beforehand, otherwise it must come from the launching environment.
	 */
	private String configRoot = null;
	/**
	 * Only created when the cell is distributed; initConfigService, initAppManagement and the
	 * notification registration in init() all build on it in that case.
	 */
	private AdminClient adminClient;
	/**
	 * Polled by installEAR and uninstallEAR; only appEventReceived and handleNotification set it
	 * true, so a wait loop ends only when one of them sees a Completed or Failed status.
	 */
	private boolean bInstallCompleted = false;
	/**
	 * Read after the wait loop ends to turn the final event into the boolean result; a Completed
	 * event clears it and a Failed event sets it.
	 */
	private boolean bInstallFailed = false;

	// instance attributes
	private CMTreeNode instanceTree;
	/**
	 * Drives the session name in init(), the server, provider, alias and virtual host names, and
	 * the OS/400 run-as user and EAR authority path.
	 */
	private String instanceName;
	/**
	 * Rebuilt by loadModuleToServerTable from modules.list lines that contain "ejb-jar";
	 * mapEjbsToDataSource reads it, so installEAR must load the module table before mapping EJBs.
	 */
	private Vector vEjbModules;
	/**
	 * Keyed by connector RAR file name with the JNDI name as value; the tree constructor fills it
	 * from the Outbound transport nodes and the test constructor from fixed names, and
	 * createJ2CConnectionFactory looks names up here.
	 */
	private Hashtable htConnectorJNDINameMap;
	/**
	 * Filled by loadConnectorDisplayNameMap from connectors.map, RAR file name to display name;
	 * when a RAR has no entry, the factory description falls back to the RAR name.
	 */
	private Hashtable htConnectorDisplayNameMap;
	
	/**
	 * Connection used for debug tracing.
	 */
	private CMRMIConnection cmLoader;

	/**
	 * Boolean flag for create virtual hosts.
	 */
	private boolean bCreateVirtualHosts = false;

	/**
	 * Boolean flag for SSL enabled LDAP.
	 */
	private boolean bSslEnabled = false;

	/** Local config service used to query the cell. */
	private ConfigService tmpConfigService;

	/**
	 * Static cache for isMemberOfCell: once the flag is true, every object in the JVM gets the
	 * stored answer without querying again, even for a different instance.
	 */
	static boolean bIsMemberOfCellCached      = false;
	/**
	 * The cached answer, only meaningful while the flag above is true; a failed lookup caches
	 * false.
	 */
	static boolean bIsMemberOfCellCachedValue = false;
	/**
	 * Static cache flag for getCellName; after the first lookup every later call, from any object,
	 * returns the stored name.
	 */
	static boolean bGetCellNameCached         = false;
	/**
	 * Cached cell display name; the empty default is never returned because the flag above is set
	 * only together with a real lookup.
	 */
	static String  strGetCellNameCachedValue  = "";
	/**
	 * Opened by initCmdLineLog in autoflush mode; writeCmdLineLog prints to it unconditionally, so
	 * initCmdLineLog must run before any command-line log message.
	 */
	private PrintWriter pwLog;
	/**
	 * Timestamp format for writeCmdLineLog, created in initCmdLineLog only after the log stream
	 * opens successfully.
	 */
	private SimpleDateFormat dateFormat_;

	/**
	 * Boolean value to determine whether to log debug messages.
	 */
	private boolean bDebug = false;

	/**
	 * Assigned inside isMemberOfCell when it actually queries the cell, which happens only while
	 * the static membership cache is empty; the tree constructor builds deploymentXML from it.
	 */
	private String  cellName;
	/**
	 * Host name up to the first dot, with an "_AdminServer" suffix on OS/400 when that server is
	 * not "default"; used in server URIs, the Node lookup and the OS/400 EAR path.
	 */
	private String  nodeName;
	/**
	 * "server1" for the tree constructor, "WC_<instance>" for the string and test constructors;
	 * createServer, createJDBCProvider and the server URIs look the server up by this name.
	 */
	private String  serverName;

	// attributes extracted from the instance tree
	private String  sysPropWCAConfigFile;
	/**
	 * Only sent to the server as the OS/400 class cache system property in
	 * getCreateServerAttributeList.
	 */
	private String  sysPropCacheJar;
	private String  sysPropInstanceName;
	/**
	 * Written into processDefinition.workingDirectory when the server is created.
	 */
	private String  workingDir;
	private String  classpath;
	private String  stdoutFile;
	/**
	 * Together with the maximum below, copied from the constants and written into the first JVM
	 * entry of a new server, except on OS/400 where the template values stay.
	 */
	private int     initialHeapSize;
	private int     maximumHeapSize;
	private static final int INITIAL_HEAP_SIZE           = 256;
	private static final int MAXIMUM_HEAP_SIZE           = 768;
	/**
	 * Stays null until setHTTPTransport or getHttpTransportNumber reads the first HTTP transport
	 * port; getCreateVHAttributeList adds aliases for it to the default virtual host only when it
	 * is not null.
	 */
	private String  httpTransportPort;
	private String  datasourceName;
	private String  datasourceName2;
	/**
	 * Chosen by the tree constructor from the database type, then replaced on OS/400 by the native
	 * or toolbox class, or by "" for any other driver type; becomes the provider's
	 * implementationClassName.
	 */
	private String  jdbcDriver;
	/**
	 * Oracle nodes supply their ServiceName here, other databases their name attribute; used in
	 * the JDBC URL, the databaseName attribute and the V5 databaseName property.
	 */
	private String  dbName;
	private String  dbUser;
	/**
	 * Holds the decrypted database password; it is written into the JAAS alias, the WAS40 data
	 * source defaultPassword and the EJB data source task.
	 */
	private String  dbUserPassword;
	/**
	 * "<instance> - WebSphere Commerce JDBC Provider"; create, delete and the OS/400 update
	 * methods all find the provider by this exact name.
	 */
	private String  jdbcProviderName;
	/**
	 * "jdbc/" plus the data source name, e.g. "jdbc/Demo DS" for a data source named "Demo DS".
	 */
	private String  jndiName;
	private String  jdbcClasspath;
	/**
	 * Built in the tree constructor: DB2 gives "jdbc:db2:" plus the database name; the Oracle
	 * forms are shown there.
	 */
	private String  jdbcUrl;
	private String  datasourceHelperClassname;
	/**
	 * "WC_<instance> - authDataAlias", e.g. "WC_demo - authDataAlias" for instance demo; JAAS
	 * create and delete match existing entries on this exact string.
	 */
	private String  authDataAlias;

	// tuning parameters
	private int     maxPoolSize;
	/**
	 * The pool fields from here to statementCacheSize are set from the constants in both full
	 * constructors and written into the WAS40 data source's connectionPool by createDataSource;
	 * statementCacheSize is also used by createDataSourceV5.
	 */
	private int     minPoolSize;
	private int     connectionTimeout;
	private int     idleTimeout;
	private int     orphanTimeout;
	private int     statementCacheSize;
	private static final int MAX_POOL_SIZE               = 65;
	private static final int MIN_POOL_SIZE               = 5;
	private static final int CONNECTION_TIMEOUT          = 180;
	private static final int IDLE_TIMEOUT                = 1800;
	private static final int ORPHAN_TIMEOUT              = 1800;
	private static final int STATEMENT_CACHE_SIZE        = 50;

	// V5 tuning parameters
	private int     v5maxConnections;
	private int     v5minConnections;
	/**
	 * Together with the other v5 fields, written into the connectionPool child created by
	 * createDataSourceV5; the timeouts are wrapped as Long and the connection counts as Integer.
	 */
	private int     v5agedTimeout;
	private int     v5connectionTimeout;
	private int     v5reapTime;
	private int     v5unusedTimeout;
	private static final int V5_MAX_CONNECTIONS          = 65;
	private static final int V5_MIN_CONNECTIONS          = 5;
	private static final int V5_AGED_TIMEOUT             = 1800;
	private static final int V5_CONNECTION_TIMEOUT       = 180;
	private static final int V5_REAP_TIME                = 180;
	private static final int V5_UNUSED_TIMEOUT           = 1800;
	private static final String JAAS_AUTH_ALIAS_SUFFIX   = " - authDataAlias";
	/**
	 * Used as mappingConfigAlias on both the V5 data source and its CMP connector factory,
	 * alongside authDataAlias.
	 */
	private static final String MAPPING_CFG_ALIAS        = "DefaultPrincipalMapping";

	// attributes needed by the virtual host creator
	private String  VHPrefix;
	/**
	 * Full host name written into every virtual host alias; the tree constructor takes it from the
	 * WebServer node, the test constructor from the local machine.
	 */
	private String  hostName;
	/**
	 * Stays null unless hostName contains a dot; when set, getCreateVHAttributeList doubles each
	 * alias with the short name, e.g. "shop.example.com" also yields "shop".
	 */
	private String  shortHostName = null;
	/**
	 * Path of the modules.map file that mapWarsToVHosts reads to decide which virtual host each
	 * web module uses.
	 */
	private String  modulesMap;
	/**
	 * Filled only by the string constructor when virtual hosts are requested, with the Tools,
	 * Admin, OrgAdmin and Preview pairs; createVerticalHosts iterates it and cannot run without
	 * it.
	 */
	private Vector  vVerticalHostPorts;    // e.g. {{_Admin, 9080}, {_OrgAdmin, 9090}, ...}

	private static final String CREATE_VIRTUAL_HOSTS_LOG = "createVirtualHosts.log";

	/**
	 * Added as an extra alias port on the default virtual host; setStandardPort can change it, and
	 * a null value drops those aliases.
	 */
	private String strStandardPort = "80";          // standard web server port
	/**
	 * Used as the Preview pair's port, so the Preview host is created on it.
	 */
	private String strPreviewSSLPort = "8006";      // Preview virtual host SSL port
	/**
	 * Added to the Preview host as a second alias port next to its SSL port.
	 */
	private String strPreviewNonSSLPort = "8007";   // Preview virtual host non-SSL port

	// attributes needed by the EAR deployer
	private String  localEarPath;
	/**
	 * "WC_<instance>"; install, uninstall, deployment lookups and module task calls all identify
	 * the application by this name.
	 */
	private String  appName;
	/**
	 * Path of modules.list; each line names a module that loadModuleToServerTable maps to the
	 * target server.
	 */
	private String  modulesFile;
	/**
	 * Path of the application's deployment.xml under the cell's applications tree; only the tree
	 * constructor computes it.
	 */
	private String  deploymentXML;
	/**
	 * Milliseconds slept between polls of bInstallCompleted during install and uninstall.
	 */
	private static final int INSTALL_WAIT_TIME = 1000;
	private static final int PORT_443 = 443;

	// constants for get updated deployment.xml
	private static final String    CONNECTOR_RESOURCE_ADAPTER                      = "<resourceAdapter";
	private static final String    CONNECTOR_MODULE_PREFIX                         = "wcsruntime.";
	private static final String    CONNECTOR_MODULE_SUFFIX                         = ".rar";
	private static final String    CONNECTOR_FACTORIES_PREFIX                      = "        <factories xmi:type=\"resources.j2c:J2CConnectionFactory\" xmi:id=\"J2CConnectionFactory_";
	private static final String    CONNECTOR_FACTORIES_CONNECTION_POOL_1           = "          <connectionPool xmi:id=\"ConnectionPool_";
	private static final String    CONNECTOR_FACTORIES_CONNECTION_POOL_2           = "\" connectionTimeout=\"180\" maxConnections=\"10\" minConnections=\"1\" reapTime=\"180\" unusedTimeout=\"1800\" agedTimeout=\"0\" purgePolicy=\"EntirePool\"/>";
	private static final String    CONNECTOR_FACTORIES_END                         = "        </factories>";
	private static final String    CONNECTOR_ATTR_NAME                             = " name=\"";
	private static final String    CONNECTOR_ATTR_JNDINAME                         = "\" jndiName=\"";
	private static final String    CONNECTOR_ATTR_AUTH_PREF                        = "\" authMechanismPreference=\"BASIC_PASSWORD\" >";
	private static final String    DEPLOYED_OBJECT                                 = "<deployedObject";
	private static final String    WAR_CLASS_LOADER_POLICY                         = "warClassLoaderPolicy";
	private static final String    CLASSLOADER                                     = "<classloader";
	private static final String    PARENT_LAST                                     = "PARENT_LAST";
	private static final String    SINGLE                                          = "SINGLE";
	private static final String    MODE                                            = "mode";

	// log files
	private String  logFile;
	private String  errFile;

	/**
	 * Original System.out, saved by initLog so closeLog can restore it after the redirect.
	 */
	private PrintStream sysOut;
	/**
	 * Original System.err, saved for the same reason.
	 */
	private PrintStream sysErr;

	/**
	 * Append-mode stream on logFile that replaces System.out while the log is open.
	 */
	private PrintStream outStream;
	/**
	 * Append-mode stream on errFile that replaces System.err while the log is open.
	 */
	private PrintStream errStream;

	/**
	 * Read from the Websphere node only on OS/400; "native" and "toolbox" choose the driver class
	 * and the data source properties.
	 */
	private String strJDBCDriverType;

	/**
	 * OS/400 database host, written as the serverName property when the toolbox driver is used.
	 */
	private String strDBHostName;

	// the AS400 instance information which will be empty on other platforms
	private String strWASInstance;

	/**
	 * Default Oracle port
	 */
	public static final String DEFAULT_ORACLE_PORT = "1521";
	/**
	 * Default Oracle JDBC URL prefix
	 */
	public static final String DEFAULT_ORACLE_JDBCURL_PFX = "jdbc:oracle:thin:@";

	/**
	 * This constant and the four after it are the fixed ports setEndPoints writes into the
	 * bootstrap, SOAP and JMS endpoints.
	 */
	private static final int HTTPTRANSPORT_PORT = 22802;
	private static final int BOOTSTRAP_PORT = 22804;
	private static final int SOAP_CONNECTOR_PORT = 22806;
	private static final int JMS_DIRECT_PORT = 22808;
	private static final int JMS_QUEUED_PORT = 22810;

	/**
	 * Main method to drive WebSphere configuration operations.
	 * @param args The array of String arguments.
	 */
	public static void main(String[] args)
	{
		// Stays true unless one of the three recognized flags appears; the flags are independent,
		// so with both -deleteInstance and -createVirtualHosts deletion runs because it is checked
		// first.
		boolean bDisplayUsage = true;
		boolean bTest = false;
		boolean bCreateVirtualHosts = false;
		boolean bDeleteInstance = false;
		String instanceName = null;
		for (int i=0; i<args.length; i++) {
			if (args[i].equals("-deleteInstance")) {
				// Consumes the following argument as the instance name by advancing the loop
				// index, so the name is not itself tested as a flag.
				instanceName = new String(args[++i]);
				bDisplayUsage = false;
				bDeleteInstance = true;
			}
			else if (args[i].equals("-createVirtualHosts")) {
				instanceName = new String(args[++i]);
				bDisplayUsage = false;
				bCreateVirtualHosts = true;
			}
			else if (args[i].equals("-test")) {
				bDisplayUsage = false;
				bTest = true;
			}
		}
		if (bDisplayUsage) {
			WAS5AdminClient.displayUsage(bDeleteInstance, bCreateVirtualHosts);
		}

		// Deletion order: open a session, stage the deletions, save, then remove the temporary
		// workspace directory named after the session.
		if (bDeleteInstance)
		{
			// The string constructor without virtual hosts reads no instance tree; it only derives
			// names from the instance name.
			WAS5AdminClient was = new WAS5AdminClient(instanceName);
			was.createSession(instanceName);
			was.deleteInstance(true);
			was.saveSession();
			// Uses the same name given to createSession, matching the wstemp subdirectory that
			// deleteTempWorkspace removes.
			was.deleteTempWorkspace(instanceName);
		}
		else if (bCreateVirtualHosts) {
			// With the flag set, this constructor reads the instance list and the instance tree
			// and builds the host and port pairs, exiting the JVM if the instance is unknown.
			WAS5AdminClient was = new WAS5AdminClient(instanceName, true);

			// initialize command line log file
			was.initCmdLineLog(JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "logs" + CMUtil.getFileSeparator() + CREATE_VIRTUAL_HOSTS_LOG);

			// writeCmdLineLog needs the print writer and date format that initCmdLineLog has just
			// created.
			was.writeCmdLineLog(ConfigManagerString.get("wsadmin_msg_CreateSession"), 2);
			was.createSession(instanceName);
			boolean bSuccess = true;
			// Creates the default host and each named host; the result decides whether the session
			// is saved.
			bSuccess = was.createVerticalHosts();
			was.writeCmdLineLog(ConfigManagerString.get("wsadmin_msg_Sync"), 2);			if (bSuccess && !was.synchronize()) {
				was.writeCmdLineLog(ConfigManagerString.get("wsadmin_err_Sync"), 1);
			}
			// Changes are saved only when every host was created; otherwise they are not saved and
			// the workspace is deleted below.
			if (bSuccess) {
				was.writeCmdLineLog(ConfigManagerString.get("wsadmin_msg_CloseSession"), 2);
				was.saveSession();
				was.writeCmdLineLog(ConfigManagerString.get("wsadmin_succ_CreateVH"), 2);
			}
			was.deleteTempWorkspace(instanceName);
			// Flushes and closes the log file writer opened above.
			was.releaseCmdLineLog();
		}
		else if (bTest)
		{
			// The no-argument constructor uses fixed test paths and values and runs init() itself.
			WAS5AdminClient was = new WAS5AdminClient();
			System.out.println("Create session");
			was.createSession("test");
			System.out.println("Create datasource");
			// createDataSource creates the JDBC provider first, then the WAS40 data source under
			// it.
			was.createDataSource();
			System.out.println("Save session");
			was.saveSession();
			was.deleteTempWorkspace("test");
		}
	}

	/**
     * Prints the usage information for this command.
     */
	public static void displayUsage(boolean bDeleteInstance, boolean bCreateVirtualHosts)
	{
		// Prints a usage line only for the deletion or virtual host modes.
		if (bDeleteInstance) {
			System.out.println(ConfigManagerString.get("wsadmin_msg_Usage", "rmCommerceServer.[bat|sh] <instanceName>"));
		} else if (bCreateVirtualHosts) {
			System.out.println(ConfigManagerString.get("wsadmin_msg_Usage", "createVirtualHosts.[bat|sh] <instanceName>"));
		}
	}

	/**
	 * WAS5AdminClient constructor for testing only.  It should not be used for any other purposes.
	 */
	WAS5AdminClient()
	{
		// Fixed test install and config paths; configPath ends with a separator because file names
		// are appended directly to it.
		String installPath = "D:\\WebSphere\\CommerceServer";
		String configPath = "D:\\WebSphere\\CommerceServer\\instances\\test\\";

		instanceName = "test";

		// attributes of the instance
		String installHostName = JNIAccess.GetHostName();
		// The node name is the host name up to the first dot, so for "host.example.com" it is
		// "host". A host name with no dot is used whole.
		nodeName = installHostName.indexOf(".") == -1 ? installHostName : installHostName.substring(0, installHostName.indexOf("."));
		// Builds "WC_test" for the fixed test instance name.
		serverName = new StringBuffer("WC_").append(instanceName).toString();

		// jvm properties and attributes
		sysPropWCAConfigFile = configPath + "xml" + CMUtil.getFileSeparator() + "loader" + CMUtil.getFileSeparator() + "WCALoggerConfig.xml";
		sysPropInstanceName = instanceName;
		workingDir = installPath;
		classpath = "";
		stdoutFile = configPath + "logs" + CMUtil.getFileSeparator() + "wcs.log";
		initialHeapSize = INITIAL_HEAP_SIZE;
		maximumHeapSize = MAXIMUM_HEAP_SIZE;

		// datasource properties and jaas
		datasourceName = "WebSphere Commerce DB2 DataSource test";
		jdbcClasspath = "D:\\WebSphere\\SQLLIB\\java\\db2java.zip";
		dbName = "test";
		dbUser = "test";
		dbUserPassword = "test";
		jdbcProviderName = instanceName + " - WebSphere Commerce JDBC Provider";
		// Prefixes the data source name with "jdbc/" to form its JNDI name.
		jndiName = "jdbc/" + datasourceName;
		jdbcDriver = "COM.ibm.db2.jdbc.DB2ConnectionPoolDataSource";
		jdbcUrl = "jdbc:db2:test";
		maxPoolSize = MAX_POOL_SIZE;
		minPoolSize = MIN_POOL_SIZE;
		connectionTimeout = CONNECTION_TIMEOUT;
		idleTimeout = IDLE_TIMEOUT;
		orphanTimeout = ORPHAN_TIMEOUT;
		statementCacheSize = STATEMENT_CACHE_SIZE;

		// v5 datasource properties and jaas
		v5maxConnections = V5_MAX_CONNECTIONS;
		v5agedTimeout = V5_AGED_TIMEOUT;
		v5connectionTimeout = V5_CONNECTION_TIMEOUT;
		v5reapTime = V5_REAP_TIME;
		v5unusedTimeout = V5_UNUSED_TIMEOUT;
		datasourceHelperClassname = "com.ibm.websphere.rsadapter.DB2DataStoreHelper";
		authDataAlias = "WC_" + instanceName + JAAS_AUTH_ALIAS_SUFFIX;

		// attributes needed by the virtual host creator
		VHPrefix = "VH_" + instanceName;
		modulesMap = installPath + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "modules.map";
		hostName = JNIAccess.GetHostName();
		// Sets shortHostName only when the host name has a dot; otherwise it stays null and no
		// short-name aliases are made.
		if (hostName.indexOf(".") != -1)
			shortHostName = hostName.substring(0, hostName.indexOf("."));

		// attributes needed by the EAR deployer
		localEarPath = configPath + instanceName + ".ear";
		appName = "WC_" + instanceName;
		modulesFile = installPath + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "modules.list";

		// initialize the logging file locations
		logFile = configPath + "logs" + CMUtil.getFileSeparator() + "WASConfig.log";
		errFile = configPath + "logs" + CMUtil.getFileSeparator() + "WASConfig.err.log";
		// Redirects System.out and System.err into WASConfig.log and WASConfig.err.log under the
		// instance's logs directory.
		initLog();

		// initialize the connector JNDI name map
		htConnectorJNDINameMap = new Hashtable();
		// Fixed RAR-to-JNDI pairs stand in for the transport nodes the tree constructor reads.
		htConnectorJNDINameMap.put("Enablement-JCASampleConnector.rar", "eis/JCASample");
		htConnectorJNDINameMap.put("Enablement-JCAJMSConnector.rar", "eis/JCAJMS");
		htConnectorJNDINameMap.put("Enablement-JCAValreDorConnector.rar", "eis/CWConnectionFactory");
		htConnectorJNDINameMap.put("Enablement-JCAEMailConnector.rar", "eis/JCAEmail");
		htConnectorJNDINameMap.put("Enablement-JCAFileConnector.rar", "eis/JCAFile");
		htConnectorJNDINameMap.put("Enablement-JCAEWGConnector.rar", "eis/JCAEWG");
		// Loads display names from connectors.map under the install directory.
		this.loadConnectorDisplayNameMap();

		// Runs last because it needs instanceName for the session and sets up the config and
		// application services every other method uses.
		this.init();
	}

	/**
	 * This WAS5AdminClient constructor constructs the object.
	 * @param instanceTree The instance tree.
	 * @param cmLoader CMRMIConnection instance
	 */
	WAS5AdminClient(CMTreeNode instanceTree, CMRMIConnection cmLoader)
	{
		// Delegates with log initialization turned on.
		this(instanceTree, cmLoader, true);
	}

	/**
	 * This WAS5AdminClient constructor constructs the object.
	 * @param instanceTree The instance tree.
	 * @param cmLoader CMRMIConnection instance
	 * @param bInitLog a boolean flag to initialize log file
	 */

	public WAS5AdminClient(CMTreeNode instanceTree, CMRMIConnection cmLoader, boolean bInitLog)
	{
		// Must be stored before getInstancePath, which reads this tree.
		this.instanceTree = instanceTree;
		this.cmLoader = cmLoader;

		// Install directory, the root for the working directory, class cache jar, modules.map and
		// modules.list.
		String installPath = JNIAccess.GetInstallDir();
		// Instance path that getInstancePath guarantees ends with a separator, so "xml", "logs"
		// and the EAR name can be appended directly.
		String configPath = getInstancePath();

		// instance name and instance path
		CMTreeNode instanceNode = instanceTree.findSubTree("Instance");
		// Read from the first node named "Instance"; it seeds every derived name below.
		instanceName = (String)(instanceNode.getAttrs().get("InstanceName"));

		// attributes of the instance
		String installHostName = JNIAccess.GetHostName();
		// As in the test constructor, a host name with no dot is used whole. Node "host" comes
		// from "host.example.com".
		nodeName = installHostName.indexOf(".") == -1 ? installHostName : installHostName.substring(0, installHostName.indexOf("."));

		// the default server name "server1" is used
		serverName = "server1";

		// jvm properties
		sysPropWCAConfigFile = configPath + "xml" + CMUtil.getFileSeparator() + "loader" + CMUtil.getFileSeparator() + "WCALoggerConfig.xml";
		// Copies the instance name as a JVM property value.
		sysPropInstanceName = instanceName;
		// The working directory is the install directory.
		workingDir = installPath;
		stdoutFile = configPath + "logs" + CMUtil.getFileSeparator() + "wcs.log";
		// Default heap bounds; the tree does not override them.
		initialHeapSize = INITIAL_HEAP_SIZE;
		maximumHeapSize = MAXIMUM_HEAP_SIZE;

		// classpath
		sysPropCacheJar = installPath + CMUtil.getFileSeparator() + "lib" + CMUtil.getFileSeparator() + "classcache.jar";

		// attributes needed by the virtual host creator
		VHPrefix = "VH_" + instanceName;
		// modules.map sits in the install's instances directory and is shared across instances.
		modulesMap = installPath + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "modules.map";
		// the host name is taken from the web server node
		CMTreeNode wsNode = instanceTree.findSubTree("WebServer");
		// The virtual host aliases use the web server's host name, not the local machine name.
		hostName = (String)(wsNode.getAttrs().get("HostName"));
		// Short name is the part before the first dot; no dot leaves shortHostName null.
		if (hostName.indexOf(".") != -1)
			shortHostName = hostName.substring(0, hostName.indexOf("."));
		// The Websphere node supplies the data source name, driver location, admin server and
		// OS/400 driver type.
		CMTreeNode wasNode = instanceTree.findSubTree("Websphere");

		// datasource properties and jaas
		datasourceName = (String)(wasNode.getAttrs().get("DatasourceName"));
		// Driver classpath entry appended to the provider's classpath by createJDBCProvider and
		// the OS/400 update methods.
		jdbcClasspath = (String)(wasNode.getAttrs().get("JDBCDriverLocation"));
		// Empty except on OS/400, where it holds the admin server name used in paths and
		// user.install.root.
		strWASInstance = "";
		if (CMUtil.isOS400()) {
			// On OS/400 a non-default admin server is appended to the node name, e.g. node "host"
			// with AdminServer "wc1" becomes "host_wc1".
			strWASInstance = (String)(wasNode.getAttrs().get("AdminServer"));
			if(!strWASInstance.equalsIgnoreCase("default"))
				nodeName = nodeName + "_" + (String)(wasNode.getAttrs().get("AdminServer"));
		}

		// First database child marked active="true"; with none, every database field below stays
		// null.
		CMTreeNode dbNode = getSelectedDBNode();
		if (dbNode != null)
		{
			String dbType = (String) dbNode.getAttrs().get("DBMSName");
			// Oracle databases are identified by their service name, other types by the node's
			// name attribute.
			if (dbType.equals("Oracle"))
				dbName = (String) dbNode.getAttrs().get("ServiceName");
			else
				dbName = (String) dbNode.getAttrs().get("name");
			dbUser = (String) dbNode.getAttrs().get("DBUserID");
			// The stored password is decrypted once here and kept in the field.
			dbUserPassword = CMUtil.decrypt((String) dbNode.getAttrs().get("DBUserPwd"));
			
            // Provider name built from the instance, e.g. "demo - WebSphere Commerce JDBC
            // Provider".
            jdbcProviderName = instanceName + " - WebSphere Commerce JDBC Provider";
			jndiName = "jdbc/" + datasourceName;
			if (dbType.equals("Oracle"))
			{
				jdbcDriver = "oracle.jdbc.pool.OracleConnectionPoolDataSource";
				datasourceHelperClassname = "com.ibm.websphere.rsadapter.OracleDataStoreHelper";
				String dbServer = (String) dbNode.getAttrs().get("DBHost");
				String dbPort = (String) dbNode.getAttrs().get("DBServerPort");
				String strRemoteDB = (String)(dbNode.getAttrs().get("RemoteDB"));
				// Remote Oracle: the URL uses the node's host and port, e.g.
				// "jdbc:oracle:thin:@db1:1521:orcl" for host db1, port 1521, service orcl; local
				// Oracle uses this machine's name and the default port.
				if (strRemoteDB.equals("true"))
					jdbcUrl = DEFAULT_ORACLE_JDBCURL_PFX + dbServer + ":" + dbPort + ":" + dbName;
				else
					jdbcUrl = DEFAULT_ORACLE_JDBCURL_PFX + JNIAccess.GetHostName() + ":" + DEFAULT_ORACLE_PORT + ":" + dbName;
			}
			else
			{
				// Any non-Oracle type uses the DB2 pool class, URL and store helper.
				jdbcDriver = "COM.ibm.db2.jdbc.DB2ConnectionPoolDataSource";
				jdbcUrl = "jdbc:db2:" + dbName;
				datasourceHelperClassname = "com.ibm.websphere.rsadapter.DB2DataStoreHelper";
			}

			// OS/400 overrides the helper class for every database type and picks the driver from
			// JDBCDriverType: "native" and "toolbox" map to classes, anything else to an empty
			// string.
			if (CMUtil.isOS400()) {
					datasourceHelperClassname = "com.ibm.websphere.rsadapter.DB2AS400DataStoreHelper";
					strDBHostName = (String) dbNode.getAttrs().get("DBHost");

					strJDBCDriverType = (String) wasNode.getAttrs().get("JDBCDriverType");

					if (strJDBCDriverType.equalsIgnoreCase("native"))
						jdbcDriver = "com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource";
					else if(strJDBCDriverType.equalsIgnoreCase("toolbox"))
						jdbcDriver = "com.ibm.as400.access.AS400JDBCConnectionPoolDataSource";
					else
						jdbcDriver = "";
			}
		}
		// Same alias pattern as the other constructors, so JAAS lookups match across modes.
		authDataAlias = "WC_" + instanceName + JAAS_AUTH_ALIAS_SUFFIX;

		// tuning parameters
		maxPoolSize = MAX_POOL_SIZE;
		minPoolSize = MIN_POOL_SIZE;
		connectionTimeout = CONNECTION_TIMEOUT;
		idleTimeout = IDLE_TIMEOUT;
		orphanTimeout = ORPHAN_TIMEOUT;
		statementCacheSize = STATEMENT_CACHE_SIZE;

		// V5 tuning parameters
		v5maxConnections = V5_MAX_CONNECTIONS;
		v5agedTimeout = V5_AGED_TIMEOUT;
		v5connectionTimeout = V5_CONNECTION_TIMEOUT;
		v5reapTime = V5_REAP_TIME;
		v5unusedTimeout = V5_UNUSED_TIMEOUT;

		// attributes needed by the EAR deployer
		localEarPath = configPath + instanceName + ".ear";
		// Application name shared with install, uninstall and the deployment lookups.
		appName = "WC_" + instanceName;
		// modules.list lines name the modules that installEAR maps to the server.
		modulesFile = installPath + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "modules.list";

		// initialize the logging file locations
		if (bInitLog)
		{
			// With bInitLog false no redirect happens and logFile/errFile stay null.
			logFile = configPath + "logs" + CMUtil.getFileSeparator() + "WASConfig.log";
			errFile = configPath + "logs" + CMUtil.getFileSeparator() + "WASConfig.err.log";
			// Redirects System.out and System.err into the instance log files from here until
			// closeLog.
			initLog();
		}

		// set OS/400 specific properties
		if (CMUtil.isOS400())
			setOS400Properties(instanceTree);

		// initialize the connector JNDI name map
		htConnectorJNDINameMap = new Hashtable();
		// Each Outbound connector's JNDI node supplies the name for one fixed RAR key; the lookups
		// assume all six connectors exist in the tree.
		CMTreeNode transportsNode = instanceTree.findSubTree("transports");
		CMTreeNode outboundNode = transportsNode.findSubTree("Outbound");

		// JavaMail
		CMTreeNode connectorNode = outboundNode.findSubTree("OutboundConnector", "JavaMail");
		CMTreeNode jndiNode = connectorNode.findSubTree("JNDI");
		// This local jndiName hides the field of the same name, so the data source JNDI name set
		// earlier is not changed.
		String jndiName = jndiNode.getAttrValue("JndiName");
		// RAR file names are the keys createJ2CConnectionFactory matches against the last segment
		// of each connector's classpath.
		htConnectorJNDINameMap.put("Enablement-JCAEMailConnector.rar", jndiName);

		// File
		connectorNode = outboundNode.findSubTree("OutboundConnector", "File");
		jndiNode = connectorNode.findSubTree("JNDI");
		jndiName = jndiNode.getAttrValue("JndiName");
		htConnectorJNDINameMap.put("Enablement-JCAFileConnector.rar", jndiName);

		// JMS
		connectorNode = outboundNode.findSubTree("OutboundConnector", "JMS");
		jndiNode = connectorNode.findSubTree("JNDI");
		jndiName = jndiNode.getAttrValue("JndiName");
		htConnectorJNDINameMap.put("Enablement-JCAJMSConnector.rar", jndiName);

		// CWSAI
		connectorNode = outboundNode.findSubTree("OutboundConnector", "CWSAI");
		jndiNode = connectorNode.findSubTree("JNDI");
		jndiName = jndiNode.getAttrValue("JndiName");
		htConnectorJNDINameMap.put("Enablement-JCAValreDorConnector.rar", jndiName);

		// Sample Connector
		connectorNode = outboundNode.findSubTree("OutboundConnector", "SampleConnector");
		jndiNode = connectorNode.findSubTree("JNDI");
		jndiName = jndiNode.getAttrValue("JndiName");
		htConnectorJNDINameMap.put("Enablement-JCASampleConnector.rar", jndiName);

		// EWG
		connectorNode = outboundNode.findSubTree("OutboundConnector", "EWG");
		jndiNode = connectorNode.findSubTree("JNDI");
		jndiName = jndiNode.getAttrValue("JndiName");
		htConnectorJNDINameMap.put("Enablement-JCAEWGConnector.rar", jndiName);

		// Loads display names used as J2C factory descriptions.
		this.loadConnectorDisplayNameMap();

		// init runs isMemberOfCell, which assigns cellName when the static cache is still empty;
		// deploymentXML below is built from that field.
		this.init();

		if (CMUtil.isOS400()) {
			// OS/400 path: user WebSphere path, admin server, then
			// config/cells/<cell>/applications/WC_<instance>.ear/deployments/<server>/deployment.xml.
			deploymentXML = JNIAccess.GetWebsphereUserPath()+ CMUtil.getFileSeparator() +
						strWASInstance + CMUtil.getFileSeparator() + "config" +
						CMUtil.getFileSeparator() + "cells" + CMUtil.getFileSeparator() +
						cellName + CMUtil.getFileSeparator() + "applications" +
						CMUtil.getFileSeparator() + appName + ".ear" +
						CMUtil.getFileSeparator() + "deployments" +
						CMUtil.getFileSeparator() + serverName +
						CMUtil.getFileSeparator() + "deployment.xml";
		} else {
			// Same layout under the WebSphere install path without the admin server level.
			deploymentXML = JNIAccess.GetWebspherePath() + CMUtil.getFileSeparator() +
						"config" + CMUtil.getFileSeparator() + "cells" +
						CMUtil.getFileSeparator() + cellName + CMUtil.getFileSeparator() +
						"applications" + CMUtil.getFileSeparator() + appName + ".ear" +
						CMUtil.getFileSeparator() + "deployments" +
						CMUtil.getFileSeparator() + serverName +
						CMUtil.getFileSeparator() + "deployment.xml";
		}
	}

	/**
	 * This WAS5AdminClient constructor constructs the object for deleting instances only.
	 *
	 * @param instanceName The instance name.
	 */
	public WAS5AdminClient(String instanceName)
	{
		// Deletion-only mode: no virtual host data is read.
		this(instanceName, false);
	}

	/**
	 * This WAS5AdminClient constructor constructs the object.
	 * @param instanceName The instance name.
	 * @param bCreateVirtualHost Boolean flag to determine whether virtual hosts are created.
	 */
	WAS5AdminClient(String instanceName, boolean bCreateVirtualHost)
	{
		// This flag decides whether the instance list and tree are read and whether
		// createVirtualHost writes command-line log lines.
		this.bCreateVirtualHosts = bCreateVirtualHost;

		// instance name and instance path
		this.instanceName = instanceName;

		// attributes of the instance
		serverName = "WC_" + instanceName;
		// Derived names must equal those the tree constructor produced, since deletion finds
		// objects by name.
		jdbcProviderName = instanceName + " - WebSphere Commerce JDBC Provider";

		// attributes needed by the virtual host creator
		VHPrefix = "VH_" + instanceName;

		// attributes needed by the EAR deployer
		appName = "WC_" + instanceName;
		// Alias pattern matching the other constructors so deleteJAASAuthData finds the entry.
		authDataAlias = "WC_" + instanceName + JAAS_AUTH_ALIAS_SUFFIX;

		if (bCreateVirtualHosts)
		{
			// Get the instance tree
			String strConfigFile = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "wcs_instances";
	      	// The wcs_instances file lists instances as name and configuration file path pairs.
	      	ConfigInitFile configFile = new ConfigInitFile(strConfigFile);
	      	Vector vInstances = configFile.getInstanceList();
	      	String configFilePath = "";
	      	boolean bExist = false;
	      	// Case-insensitive match on the name column; the second column gives the instance's
	      	// XML file.
	      	for (int i = 0; i < vInstances.size(); i++)
	      	{
	      		String instInfo[] = (String[]) vInstances.get(i);
	      		if (instanceName.equalsIgnoreCase(instInfo[0]))
	      		{
	      			bExist = true;
	      			configFilePath = instInfo[1];
	      			break;
	      		}
	      	}
	      	if (!bExist)
	      	{
	      		// Unknown instance: prints an error and ends the JVM with status 0.
	      		System.err.println(ConfigManagerString.get("wsadmin_err_InstNotFound", instanceName));
	      		System.exit(0);
	      	}
	      	CMTreeNode instTree = null;
	      	try {
	      		// A tree that cannot be read also ends the JVM after printing the trace.
	      		instTree = (new ConfigXMLFile(configFilePath)).getTree();
	      	}
	      	catch (CMSysException cse)
	      	{
	      		cse.printStackTrace();
	      		System.exit(0);
	      	}

			CMTreeNode wsNode = instTree.findSubTree("WebServer");
			// Host name for the aliases comes from the instance's WebServer node.
			hostName = wsNode.getAttrValue("HostName");
			if (hostName.indexOf(".") != -1)
				shortHostName = hostName.substring(0, hostName.indexOf("."));
			CMTreeNode wasNode = instTree.findSubTree("Websphere");
			vVerticalHostPorts = new Vector(); // e.g. {{_Admin, 9080}, {_OrgAdmin, 9090}, ...}
			// Pairs are suffix plus port text; the suffix is appended to VHPrefix, e.g.
			// "VH_demo_Tools", and the port is parsed later in createVerticalHosts.
			String namePortPairTools[] = new String[2];
			namePortPairTools[0] = "_Tools";
			namePortPairTools[1] = wsNode.getAttrValue("ToolsPort");
   			vVerticalHostPorts.add(namePortPairTools);
			String namePortPairAdmin[] = new String[2];
			namePortPairAdmin[0] = "_Admin";
			namePortPairAdmin[1] = wsNode.getAttrValue("AdminPort");
   			vVerticalHostPorts.add(namePortPairAdmin);
			String namePortPairOrgAdmin[] = new String[2];
			namePortPairOrgAdmin[0] = "_OrgAdmin";
			namePortPairOrgAdmin[1] = wsNode.getAttrValue("OrgAdminPort");
   			vVerticalHostPorts.add(namePortPairOrgAdmin);
			String namePortPairPreview[] = new String[2];
			namePortPairPreview[0] = "_Preview";
			// Preview uses the fixed SSL port field rather than a tree attribute.
			namePortPairPreview[1] = strPreviewSSLPort;
   			vVerticalHostPorts.add(namePortPairPreview);
   		}

		// set OS/400 specific properties
		if (instanceName != null && CMUtil.isOS400()) {
			// On OS/400 the instance tree is located through the same wcs_instances file to set
			// the repository system properties before init().
			String initfile = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "wcs_instances";
			CMXMLParser theXMLParser = new CMXMLParser(initfile);
			String[] instInfo	= theXMLParser.getInstanceInfo(instanceName);
			String instXMLFilePath = null;
			CMTreeNode instanceTree	= null;
			// Missing instance info or a parse failure leaves the tree null, so the OS/400
			// properties are not set.
			if(instInfo!=null && instInfo.length>=2){
				instXMLFilePath = instInfo[1];
				try{
					instanceTree = theXMLParser.getInstance(instanceName, instXMLFilePath);
				} catch(CMSysException cse){
					cse.printStackTrace();
				}
			}
			if( instanceTree!=null )
				setOS400Properties(instanceTree);
		}
		// Runs after the OS/400 properties so init() can read was.repository.root.
		this.init();
	}

	/**
	 * This method is invoked when an application event occurs with an indication of the event.
	 * @param data Object containing the application event information.
	 */
	public void appEventReceived(AppNotification data)
	{
		// Only "Completed" and "Failed" end the wait; other statuses leave the flags unchanged so
		// polling continues.
		if (data.taskStatus.equals("Completed")) {
			// Install has completed successfully
			bInstallCompleted = true;
			// Clears any earlier failure so a successful run reports true.
			bInstallFailed = false;
		} else if (data.taskStatus.equals("Failed")) {
			// Install has failed
			bInstallCompleted = true;
			// A failure still counts as completion so the wait loop stops; installEAR and
			// uninstallEAR then return false.
			bInstallFailed = true;
		}
	}

    /**
     * This method initializes configService and appManagement objects.
     */

    public void init()
    {
    	methodID = "init";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
    	// for AppManagement Notification
		if (CMUtil.isOS400())
		{
			try {
				// On OS/400 the WebSphere profile for this instance is selected before any config
				// service is created.
				WASUtil.setProfile(this.instanceName);
			}
			catch (CMSysException e) {
				e.printStackTrace();
			}
		}

		this.configRoot = System.getProperty("was.repository.root");			// get WAS Config Root
		// A missing repository root is only reported; initialization continues.
		if (this.configRoot == null)
			System.out.println("can't get config root");
		// Session named after the instance; its staged changes are saved at the end of init.
		this.session = new Session(this.instanceName, true);
		// Decides local versus remote services; the result is cached statically.
		this.isFederated = this.isMemberOfCell();
		if (this.isFederated)
		{
			// getDmgrInfo reads through tmpConfigService, which isMemberOfCell assigns, so it has
			// to follow that call.
			this.getDmgrInfo();
			// Case-insensitive host comparison decides whether the deployment manager is remote.
			if (dmgrHost.equalsIgnoreCase(JNIAccess.GetHostName()))
				isRemoteDmgr = false;
			else
				isRemoteDmgr = true;
			// SOAP connector properties for the AdminClient, with the port converted to text.
			Properties clientProps = new Properties();
			clientProps.setProperty("host", dmgrHost);
			clientProps.setProperty("port", new Integer(dmgrSOAPPort).toString());
			clientProps.setProperty("type", "SOAP");
			try
			{
				this.adminClient = AdminClientFactory.createAdminClient(clientProps);
			}
			catch (ConnectorException cx)
			{
				System.out.println("ConnectorException: " + cx.getMessage());
				cx.printStackTrace();    // stack trace as a result of trying to invoke an operation that cannot be performed
			}
		}
		// Created after adminClient because in a federated cell both services are proxies over it.
		this.initConfigService();
		this.initAppManagement();
		// for AppManagement Notification
		if (this.isFederated)
		{
			// Registers this object for application-management notifications so a federated
			// install can report completion through handleNotification.
			try {
				NotificationListener thisListener = this;
				NotificationFilterSupport myFilter = new NotificationFilterSupport();
				// Only notifications of type "websphere.admin.appmgmt" pass the filter.
				myFilter.enableType("websphere.admin.appmgmt");
				ObjectName on=null;
				ObjectName queryName =
				new ObjectName("WebSphere:type=AppManagement,*");
				// Queries all AppManagement MBeans; the first one returned receives the listener.
				Set s = adminClient.queryNames(queryName, null);
				Iterator iter = s.iterator();
				// take the first AppManagement MBean found
				if (iter.hasNext())
				on = (ObjectName) iter.next();
				adminClient.addNotificationListener(on, thisListener, myFilter, null);
			}
			catch (MalformedObjectNameException mone)
			{
				System.err.println("Check the program variable queryName" + mone);
			}
			catch (InstanceNotFoundException ie)
			{
				System.out.println("InstanceNotFoundException: " + ie.getMessage());
				ie.printStackTrace();    // stack trace as a result of trying to invoke an operation that cannot be performed
			}
			catch (ConnectorException cx)
			{
				System.out.println("ConnectorException: " + cx.getMessage());
				cx.printStackTrace();    // stack trace as a result of trying to invoke an operation that cannot be performed
			}
		}
		// Commits anything staged during initialization.
		saveSession();
    }

	/**
	 * This method initializes a log file for error and exceptions.
	 */

	public void initLog()
	{
    	methodID = "initLog";
	    if(cmLoader!=null)
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Originals are kept so closeLog can put them back.
		sysOut = System.out;
		sysErr = System.err;

	    // Creates the log file and its directories when missing so the append stream below can
	    // open.
	    File f = new File(logFile);
	    // create file if it does not exist
	    if (!f.exists())
	    {
			CMUtil.createPathToFile(logFile);
	        try
	        {
	            f.createNewFile();
	        }
	        catch (IOException ioe)
	        {
	            ioe.printStackTrace();
	        }
	    }

	    // Same for the error log.
	    f = new File(errFile);
	    // create file if it does not exist
	    if (!f.exists())
	    {
			CMUtil.createPathToFile(errFile);
	        try
	        {
	            f.createNewFile();
	        }
	        catch (IOException ioe)
	        {
	            ioe.printStackTrace();
	        }
	    }

        try {
            // Append mode keeps output from earlier runs.
            outStream = new PrintStream(new FileOutputStream(logFile, true));
            errStream = new PrintStream(new FileOutputStream(errFile, true));
            // From here every System.out and System.err write in the JVM goes to the files until
            // closeLog restores the originals.
            System.setOut(outStream);
            System.setErr(errStream);
        } catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * This method closes out the error and exception log file.
	 */

	public void closeLog()
	{
    	methodID = "closeLog";
	    if(cmLoader!=null)
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // restore the original streams before closing the log streams
        if (sysOut != null)
            System.setOut(sysOut);
        // Restores the streams before closing, so later prints do not go to closed streams.
        if (sysErr != null)
            System.setErr(sysErr);
        // Closing assumes initLog created both streams; any exception is printed to the restored
        // stream.
        try {
			outStream.close();
			errStream.close();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * This method closes out the migrate log file.
	 */
	
	public void closeMigrateLog()
        {
        	methodID = "closeMigrateLog";
                if(cmLoader!=null)
			cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
	        // Same restore-then-close sequence as closeLog, without the null checks.
	        System.setOut(sysOut);
        	System.setErr(sysErr);
	        try {
			outStream.close();
			errStream.close();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
        }

	/**
	 * This method deletes the given temporary workspace
	 * @param dir The given directory.
	 */

	public void deleteTempWorkspace(String dir)
	{
    	methodID = "deleteTempWorkspace";
	    if(cmLoader!=null)
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
	    // Workspace path is <install>/bin/null/wstemp/<dir>.
	    String strTempDir = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + "null" + CMUtil.getFileSeparator() + "wstemp" + CMUtil.getFileSeparator() + dir;

	    File tempDir = new File(strTempDir);
	    // Lists the wstemp parent before deleting, so the count still includes this workspace.
	    String strParentTemp = tempDir. getParent();
	    File parentTemp = null;
	    String lsDir[] = null;

	    if (strParentTemp != null) {
	      parentTemp = new File(strParentTemp);
	      lsDir = parentTemp.list();
	    }
	    boolean bDirExist = tempDir.isDirectory();
	    // Only existing workspace directories are deleted.
	    if (bDirExist)
	      CMUtil.deleteDirectory(strTempDir);
	    // With fewer than two entries in wstemp before deletion, i.e. only this workspace, the
	    // whole bin/null tree is removed too; e.g. wstemp holding only "demo" gives a count of 1.
	    if ((lsDir != null) && (parentTemp != null) && (lsDir.length < 2) &&
	      (parentTemp.isDirectory()))
	      CMUtil.deleteDirectory(JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + "null");
	}

    /**
     * This operation disables global security in Websphere.
     */
    public void disableGlobalSecurity()
    {
    	methodID = "disableGlobalSecurity";
		try
		{
			// Cell-scoped queries start from the first Cell object.
			ObjectName parentCell = getJMXObjectName("Cell",null);

			//disable globalSecurity
			ObjectName security = ConfigServiceHelper.createObjectName(null, "Security", null);
			// The first Security object under the cell is the one changed.
			ObjectName[] matches = configService.queryConfigObjects(session, parentCell, security, null);
			if (matches.length > 0)
			{
				security = matches[0];
				AttributeList securityList = new AttributeList();
				// Setting enabled to false turns global security off.
				ConfigServiceHelper.setAttributeValue(securityList, "enabled", new Boolean(false));
				configService.setAttributes(session, security, securityList);
				configService.save(session, true);
			}

			// A second save of the same session after the explicit save above.
			saveSession();
		}
		catch (ConfigServiceException cse) {
			cse.printStackTrace();
		}
		catch (ConnectorException ce) {
			ce.printStackTrace();
		}
    }

    /**
     * This operation enables global security in Websphere.
     * @param authMode - LDAP, OS
     * @param userID Input userID
     * @param pwd Input password for the userID
     */
    public void enableGlobalSecurity(String authMode, String userID, String pwd)
    {
    	// Updates the chosen user registry's credentials, then points Security at it and enables
    	// it.
    	methodID = "enableGlobalSecurity";
		try
		{
			ObjectName parentCell = getJMXObjectName("Cell",null);

			//enable globalSecurity
			ObjectName userRegistry = null;
			// Only the exact text "OS" selects the local OS registry; any other mode selects the
			// LDAP registry.
			if (authMode.equals("OS")) {
				userRegistry = ConfigServiceHelper.createObjectName(null, "LocalOSUserRegistry", null);
			}
			else {
				userRegistry = ConfigServiceHelper.createObjectName(null, "LDAPUserRegistry", null);
			}
			// When no registry matches, credentials are not set and the template object name is
			// what activeUserRegistry receives below.
			ObjectName[] matches = configService.queryConfigObjects(session, parentCell, userRegistry, null);
			if (matches.length > 0)
			{
				userRegistry = matches[0];
				AttributeList authRegList = new AttributeList();
				ConfigServiceHelper.setAttributeValue(authRegList, "serverId", userID);
				ConfigServiceHelper.setAttributeValue(authRegList, "serverPassword", pwd);
				configService.setAttributes(session, userRegistry, authRegList);
			}
			ObjectName security = ConfigServiceHelper.createObjectName(null, "Security", null);
			matches = configService.queryConfigObjects(session, parentCell, security, null);
			if (matches.length > 0)
			{
				security = matches[0];
				AttributeList securityList = new AttributeList();
				ConfigServiceHelper.setAttributeValue(securityList, "enabled", new Boolean(true));
				// Java 2 security stays off while global security is turned on.
				ConfigServiceHelper.setAttributeValue(securityList, "enforceJava2Security", new Boolean(false));
				// Security references the registry object found above.
				ConfigServiceHelper.setAttributeValue(securityList, "activeUserRegistry", userRegistry);
				configService.setAttributes(session, security, securityList);
				configService.save(session, true);
			}
			saveSession();
		}
		catch (ConfigServiceException cse) {
			cse.printStackTrace();
		}
		catch (ConnectorException ce) {
			ce.printStackTrace();
		}
    }

    /**
     * This operation configures LDAP in WebSphere.
     * @param type Type value for LDAP. Can be 0 for IBM Directory Server, 1 for Domino Directory Server, 2 for Microsoft Active Directory, any other value for Netscape Directory Server.
     * @param port Port for LDAP
     * @param hostname Hostname for LDAP
     * @param baseDN BaseDN for LDAP
     * @param adminDN AdminDN for LDAP
     * @param adminPwd Admin password for LDAP
     * @param timeOut Timeout setting.
     */
    public void configureLDAP(int type, String port, String hostname, String baseDN, String adminDN, String adminPwd, String timeOut)
    {
    	// Writes endpoint, search filter, LDAP registry, LTPA timeout and the Security references
    	// in that order, saving after most steps.
    	methodID = "configureLDAP";
    	String ldapServerType 		= null;
    	String userFilter 			= null;
    	String groupFilter 			= null;
    	String userIdMap 			= null;
    	String groupIdMap 			= null;
    	String groupMemberIdMap 	= null;
    	// Type 0, 1 and 2 each pick a server type keyword and filter set; any other value falls to
    	// the last branch.
    	if (type == 0) {
    		ldapServerType 		= "IBM_DIRECTORY_SERVER";
    		userFilter 			= "(&(uid=%v)(objectclass=inetOrgPerson))";
    		groupFilter 		= "(&(cn=%v)(|(objectclass=groupOfNames)(objectclass=groupOfUniqueNames)))";
    		userIdMap 			= "*:uid";
    		groupIdMap 			= "*:cn";
    		groupMemberIdMap 	= "ibm-allGroups:member;ibm-allGroups:uniqueMember";
    	}
    	else if (type == 1) {
            ldapServerType      = "DOMINO502";
            userFilter          = "(&(uid=%v)(objectclass=inetOrgPerson))";
            groupFilter         = "(&(cn=%v)(objectclass=dominoGroup))";
            userIdMap           = "person:shortname";
            groupIdMap          = "*:cn";
            groupMemberIdMap    = "dominoGroup:member";
		}
		else if (type == 2) {
    		ldapServerType 		= "ACTIVE_DIRECTORY";
    		userFilter 			= "(&(sAMAccountName=%v)(objectclass=user))";
    		groupFilter 		= "(&(cn=%v)(objectclass=group))";
    		userIdMap 			= "user:sAMAccountName";
    		groupIdMap 			= "*:cn";
    		groupMemberIdMap 	= "memberof:member";
    	}
    	else {
            ldapServerType      = "NETSCAPE";
            userFilter          = "(&(uid=%v)(objectclass=inetOrgPerson))";
            groupFilter         = "(&(cn=%v)(objectclass=ldapsubentry))";
            userIdMap           = "inetOrgPerson:uid";
            groupIdMap          = "*:cn";
            groupMemberIdMap    = "nsroledn:nsroledn";
		}

		try
		{
			ObjectName parentCell = getJMXObjectName("Cell",null);

			//set endpoint
			ObjectName endPoint = ConfigServiceHelper.createObjectName(null, "EndPoint", null);
			// The first EndPoint object under the cell receives the LDAP host and port.
			ObjectName[] matches = configService.queryConfigObjects(session, parentCell, endPoint, null);
			if (matches.length > 0)
			{
				endPoint = matches[0];
				AttributeList endPointList = new AttributeList();
				ConfigServiceHelper.setAttributeValue(endPointList, "host", hostname);
				// The port text is converted with new Integer, so it must be numeric.
				ConfigServiceHelper.setAttributeValue(endPointList, "port", new Integer(port));
				configService.setAttributes(session, endPoint, endPointList);
			}
			//set search filter
			ObjectName searchFilter = ConfigServiceHelper.createObjectName(null, "LDAPSearchFilter", null);
			// The first LDAPSearchFilter under the cell receives all five filter and map strings.
			matches = configService.queryConfigObjects(session, parentCell, searchFilter, null);
			if (matches.length > 0)
			{
				searchFilter = matches[0];
				AttributeList searchFilterList = new AttributeList();
				ConfigServiceHelper.setAttributeValue(searchFilterList, "userFilter", userFilter);
				ConfigServiceHelper.setAttributeValue(searchFilterList, "groupFilter", groupFilter);
				ConfigServiceHelper.setAttributeValue(searchFilterList, "userIdMap", userIdMap);
				ConfigServiceHelper.setAttributeValue(searchFilterList, "groupIdMap", groupIdMap);
				ConfigServiceHelper.setAttributeValue(searchFilterList, "groupMemberIdMap", groupMemberIdMap);
				configService.setAttributes(session, searchFilter, searchFilterList);
				configService.save(session, true);
			}

			//set authRegistry
			ObjectName userRegistry = ConfigServiceHelper.createObjectName(null, "LDAPUserRegistry", null);
			matches = configService.queryConfigObjects(session, parentCell, userRegistry, null);
			if (matches.length > 0)
			{
				userRegistry = matches[0];
				AttributeList authRegList = new AttributeList();
				ConfigServiceHelper.setAttributeValue(authRegList, "type", ldapServerType);
				// "DOMINO502" gets an empty base DN; every other type uses the supplied baseDN.
				if( ldapServerType.equals("DOMINO502") )
				{
					ConfigServiceHelper.setAttributeValue(authRegList, "baseDN", "");
				}
				else
				{
					ConfigServiceHelper.setAttributeValue(authRegList, "baseDN", baseDN);
				}
				ConfigServiceHelper.setAttributeValue(authRegList, "bindDN", adminDN);
				ConfigServiceHelper.setAttributeValue(authRegList, "bindPassword", adminPwd);
				// The same timeout text sets searchTimeout here and the LTPA timeout below,
				// converted with new Long.
				ConfigServiceHelper.setAttributeValue(authRegList, "searchTimeout", new Long(timeOut));
				ConfigServiceHelper.setAttributeValue(authRegList, "ignoreCase", new Boolean(true));
				// bSslEnabled comes from setIsSslEnabled, so call that first to enable SSL.
				if (bSslEnabled)
					ConfigServiceHelper.setAttributeValue(authRegList, "sslEnabled", new Boolean(true));
				else
					ConfigServiceHelper.setAttributeValue(authRegList, "sslEnabled", new Boolean(false));
				configService.setAttributes(session, userRegistry, authRegList);
				configService.save(session, true);
			}
			//set authMechanism
			ObjectName ltpaRegistry = ConfigServiceHelper.createObjectName(null, "LTPA", null);
			// The first LTPA object becomes the active authentication mechanism.
			matches = configService.queryConfigObjects(session, parentCell, ltpaRegistry, null);
			if (matches.length > 0)
			{
				ltpaRegistry = matches[0];
				AttributeList ltpaRegList = new AttributeList();
				ConfigServiceHelper.setAttributeValue(ltpaRegList, "timeout", new Long(timeOut));
				configService.setAttributes(session, ltpaRegistry, ltpaRegList);
				configService.save(session, true);
			}
			//set security
			ObjectName security = ConfigServiceHelper.createObjectName(null, "Security", null);
			matches = configService.queryConfigObjects(session, parentCell, security, null);
			if (matches.length > 0)
			{
				security = matches[0];
				AttributeList securityList = new AttributeList();
				// Security now references the registry and LTPA objects found above.
				ConfigServiceHelper.setAttributeValue(securityList, "activeUserRegistry", userRegistry);
				ConfigServiceHelper.setAttributeValue(securityList, "activeAuthMechanism", ltpaRegistry);
				configService.setAttributes(session, security, securityList);
				configService.save(session, true);
			}
			saveSession();
		}
		catch (ConfigServiceException cse) {
			cse.printStackTrace();
		}
		catch (ConnectorException ce) {
			ce.printStackTrace();
		}
    }

    /**
     * This operation configures Single Sign On in WebSphere.
     * @param timeOut Timeout.
     * @param domain Domain.
     */
    public void configureLTPA(String timeOut, String domain)
    {
    	// Enables single sign-on, sets the LTPA timeout and makes LTPA the active mechanism.
    	methodID = "configureLTPA";
		try
		{
			ObjectName parentCell = getJMXObjectName("Cell",null);

			//set SSO
			ObjectName ssoRegistry = ConfigServiceHelper.createObjectName(null, "SingleSignon", null);
			ObjectName[] matches = configService.queryConfigObjects(session, parentCell, ssoRegistry, null);
			if (matches.length > 0)
			{
				ssoRegistry = matches[0];
				AttributeList ssoRegList = new AttributeList();
				// Single sign-on is enabled with SSL required and the given domain.
				ConfigServiceHelper.setAttributeValue(ssoRegList, "enabled", new Boolean(true));
				ConfigServiceHelper.setAttributeValue(ssoRegList, "requiresSSL", new Boolean(true));
				ConfigServiceHelper.setAttributeValue(ssoRegList, "domainName", domain);
				configService.setAttributes(session, ssoRegistry, ssoRegList);
			}

			//set authMechanism
			ObjectName ltpaRegistry = ConfigServiceHelper.createObjectName(null, "LTPA", null);
			matches = configService.queryConfigObjects(session, parentCell, ltpaRegistry, null);
			if (matches.length > 0)
			{
				ltpaRegistry = matches[0];
				AttributeList ltpaRegList = new AttributeList();
				// The timeout text is converted with new Long, so it must be numeric.
				ConfigServiceHelper.setAttributeValue(ltpaRegList, "timeout", new Long(timeOut));
				configService.setAttributes(session, ltpaRegistry, ltpaRegList);
				configService.save(session, true);
			}
			//set security
			ObjectName security = ConfigServiceHelper.createObjectName(null, "Security", null);
			matches = configService.queryConfigObjects(session, parentCell, security, null);
			if (matches.length > 0)
			{
				security = matches[0];
				AttributeList securityList = new AttributeList();
				// Security references the LTPA object found above.
				ConfigServiceHelper.setAttributeValue(securityList, "activeAuthMechanism", ltpaRegistry);
				configService.setAttributes(session, security, securityList);
				configService.save(session, true);
			}
			saveSession();
		}
		catch (ConfigServiceException cse) {
			cse.printStackTrace();
		}
		catch (ConnectorException ce) {
			ce.printStackTrace();
		}
    }

		/**
		   Private function initializes WebSphere ConfigService.	*/
		private void initConfigService()
		{
    		methodID = "initConfigService";
	    	if( cmLoader!=null )
		   	 cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
			// Once created, the service is reused; later calls do nothing.
			if (this.configService != null) return;

		  // Standalone: reuse the factory's current service, or create a local one and fetch it
		  // back from the factory.
		  if (!this.isFederated)
		  {
    		// Create a local ConfigService
    	  	Properties props = new Properties();
    	  	props.setProperty("location", "local");
    	  	try
    	  	{
    	  		this.configService = ConfigServiceFactory.getConfigService();
		        if( this.configService==null )
		        {
    	  			// Local creation uses location=local; the factory getter is called again so
    	  			// the field holds the factory's stored instance.
    	  			this.configService = ConfigServiceFactory.createConfigService(true, props);
    	  			this.configService = ConfigServiceFactory.getConfigService();
    	  		}
    	  	}
    	  	catch(AdminException ae)
    	  	{
    	  		ae.printStackTrace();
    	  	}
    	  }
    	  else
    	  {
        try
        {
          // Federated: every config call goes through the AdminClient to the deployment manager.
          this.configService = new ConfigServiceProxy(this.adminClient);
        }
        catch (InstanceNotFoundException ie)
        {
          ie.printStackTrace();
        }
        catch (ConnectorException ce)
        {
          ce.printStackTrace();
        }
        }
		}

		/**
		   Private function initializes WebSphere AppManagement.	*/
		private void initAppManagement()
		{
    		methodID = "initAppManagement";
    	    if( cmLoader!=null )
    		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
			// Created only once; later calls keep the existing instance.
			if (this.appManagement != null)
				return;
			// Standalone cells use the local implementation.
			if (!this.isFederated)
				this.appManagement = AppManagementBaseFactory.createLocalAppManagementImpl();
			else
			{
				try
				{
					// Federated cells use the JMX proxy over the AdminClient.
					this.appManagement = AppManagementProxy.getJMXProxyForClient(adminClient);
				}
				catch (Exception ex)
				{
        			ex.printStackTrace();
					System.out.println("Error initializing AppManagement : " + ex.getMessage());
				}
			}
			// A failed creation is only reported; later calls on appManagement will fail.
			if (this.appManagement == null)
				System.err.println("Error initializing AppManagement");
		}

    /**
     * This operation installs the EJBs and the Web archive modules onto the specified application server.
     * @return boolean true indicates success and false indicates failure.
     */
    public boolean installEAR()
    {
    	// Installs the EAR, waits for the completion event, maps web modules to virtual hosts and
    	// EJBs to the data source, and on OS/400 sets file authorities.
    	methodID = "installEAR";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
    	boolean bRet = false;
 		// Target URI, e.g. "WebSphere:cell=c1,node=host,server=server1"; every module in
 		// modules.list maps to it.
 		String serverURI = "WebSphere:cell=" + this.getCellName() + ",node=" + nodeName + ",server=" + serverName;

		Hashtable props = new Hashtable();  // may contain multiple deploy options
		String workspaceID = null;

		try
		{
			// Also fills vEjbModules, which mapEjbsToDataSource reads later.
			Hashtable ht_moduleToServer = this.loadModuleToServerTable(serverURI);
			props.put("moduleToServer", ht_moduleToServer);

			// if this is running in standalone WAS, use local installation method
			if (!this.isFederated)
			{
				// Local installs report progress to appEventReceived through this listener.
				AppNotification.Listener thisListener = this;
				appManagement.installApplicationLocal(localEarPath, appName, props, thisListener, workspaceID);
			}
			else
			{
				// The federated path passes the same EAR path to the deployment manager, and
				// events arrive through handleNotification registered in init().
				String localEarPathOnDmgr = localEarPath;
				// Reset so only an event from this install ends the wait below.
				this.bInstallCompleted = false;
				appManagement.installApplication(localEarPathOnDmgr, appName, props, workspaceID);
			}

			// Sleeps INSTALL_WAIT_TIME ms between checks with no time limit; the loop ends only
			// when a callback reports Completed or Failed.
			while (!bInstallCompleted)
			{
				try {
					Thread.sleep(INSTALL_WAIT_TIME);
				}
				catch (InterruptedException ie)
				{
					ie.printStackTrace();
				}
			}

			// Virtual host mapping runs after installation finishes.
			this.mapWarsToVHosts();

			// EJB data source mapping is skipped only when the WebSphere version text is exactly
			// "5.0.0".
			if(CMUtil.getWASversion()!=null && CMUtil.getWASversion().equals("5.0.0"))
			{
				; // do nothing
			}
			else
			{
				this.mapEjbsToDataSource();
			}

   			// OS/400 needs authorities set on the installed EAR directory.
   			if(CMUtil.isOS400())
				set400Authories(instanceTree);

			// True only if the final event was Completed.
			bRet = !bInstallFailed;

		} catch (AdminException wae) {

			wae.printStackTrace();

		} catch (Exception e) {

			e.printStackTrace();

		}

    	return bRet;
    }

	/**
	 * This method creates J2C Connection Factory for connectors.
	 */
	public void createJ2CConnectionFactory()
	{
		methodID = "createJ2CConnectionFactory";
		if(cmLoader!=null)
		  cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		try
		{
		  //find the deployment for this application
		  ObjectName deployment = ConfigServiceHelper.createObjectName(null, "Deployment", null);
		  // Looks for the deployment whose display name equals appName exactly.
		  ObjectName[] deployments = configService.queryConfigObjects(session, null, deployment, null);
		  int i;
		  for (i=0; i<deployments.length; i++)
		  {
		    if (deployments[i].getKeyProperty("_Websphere_Config_Data_Display_Name").equals(appName))
		      break;
		  }

		  //Retrieve deployed object list from deployment
		  Object deployedObject = configService.getAttribute(session, deployments[i], "deployedObject");
		  // The deployed object's attribute list is turned back into an ObjectName for the next
		  // query.
		  AttributeList deployedObjectList = (AttributeList)deployedObject;
		  ObjectName deployedObjectName = ConfigServiceHelper.createObjectName(deployedObjectList);

		  //Retrieve modules list from deployed object
		  ArrayList moduleObjectsList = (ArrayList)configService.getAttribute(session, deployedObjectName, "modules");
		  
		  ObjectName module = null;
		  // Only connector module deployments get a factory; other modules are passed over.
		  for (int m=0; m<moduleObjectsList.size(); m++) {
		    //Obtain ConnectionModuleDeployment object
		    module = ConfigServiceHelper.createObjectName((AttributeList)moduleObjectsList.get(m));
		    
		    if (module.getKeyProperty("_Websphere_Config_Data_Type").equals("ConnectorModuleDeployment"))
		    {
		      String id = module.getKeyProperty("_Websphere_Config_Data_Id");
			  // The config id is split on "#" and its first two tokens consumed.
			  StringTokenizer st = new StringTokenizer(id, "#");
			  // skip the module name and URI tokens
			  st.nextToken();
			  st.nextToken();

			  //obtain resource adapter object
			  Object resourceAdapterObject = configService.getAttribute(session, module, "resourceAdapter");
			  AttributeList resourceAdapterList = (AttributeList)resourceAdapterObject;
			  ObjectName resourceAdapterObjectName = ConfigServiceHelper.createObjectName(resourceAdapterList);

			  //get connector name
			  String connectorName = "";
			  // The connector name is the last path segment of the first classpath entry, e.g.
			  // ".../Enablement-JCAFileConnector.rar" gives "Enablement-JCAFileConnector.rar".
			  Iterator iter = resourceAdapterList.iterator();
			  while (iter.hasNext())
			  {
			    Attribute a = (Attribute)iter.next();
			    if (a.getName().equals("classpath"))
			    {
			      ArrayList list = (ArrayList)a.getValue();
			      connectorName = (String)list.get(0);
			      // Splits on the platform separator; adding one keeps the name when no separator
			      // is present, since lastIndexOf then gives -1.
			      int loc = connectorName.lastIndexOf(CMUtil.getFileSeparator())+1;
			      connectorName = connectorName.substring(loc);
			      System.out.println("Connector Name is "+connectorName);
			    }
			  }
			  
			  // Unmapped connectors get an empty JNDI name.
			  String jndiName = (String)htConnectorJNDINameMap.get(connectorName);
			  if( jndiName==null )
			  	jndiName = "";

			  // With a display name the description becomes "<appName>.<display>", otherwise it is
			  // the RAR file name.
			  String displayName = (String)htConnectorDisplayNameMap.get(connectorName);
			  if( displayName==null )
			  	displayName = connectorName;
			  else
			    displayName = appName + "." +  displayName;
			  
			  AttributeList provAttrs = new AttributeList();
			  provAttrs.add(new Attribute("name", connectorName));
			  provAttrs.add(new Attribute("jndiName", jndiName));
			  provAttrs.add(new Attribute("description", displayName));
			  // The factory is created as a child of the module's resource adapter.
			  this.configService.createConfigData(this.session, resourceAdapterObjectName, "J2CConnectionFactory", "J2CConnectionFactory", provAttrs);

			  // Saves after each factory.
			  configService.save(session, false);
		    }
		  }

		}
		catch (ConfigServiceException cse) {
			cse.printStackTrace();
		}
		catch (ConnectorException ce) {
			ce.printStackTrace();
		}
	}

    /**
     * This operation creates a Websphere application server on the given instance.
     * @return boolean true indicates success and false indicates failure.
     */
    public boolean createServer()
    {
    	methodID = "createServer";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
    	boolean bRet = false;
		// If the server already exists delete it.
		if (checkExistence("Server", serverName))
		{
			// An existing server with this name is deleted before a fresh one is made from the
			// template.
			System.out.println("Object already exists");
			deleteJMXObject(getJMXObjectName("Server",serverName));
		}

		// The template whose display name is "server1", compared case-insensitively.
		ObjectName serverTemplate = getTemplateByName("Server", "server1");	// parent template is server1

		ObjectName parentNode = getJMXObjectName("Node",nodeName);
		if (parentNode == null)
			System.out.println("Can not locate parent node: " + nodeName);

		// Template attributes are copied and adjusted; a read failure yields null.
		AttributeList attrList = getCreateServerAttributeList(serverTemplate);

		ObjectName serverObj = null;

		try
		{
			// After creation the helpers run in order; each catches its own config errors, so bRet
			// reflects only the creation call.
			serverObj = configService.createConfigDataByTemplate(session, parentNode, "Server", attrList, serverTemplate);
			this.setClassLoader(serverObj);
            this.enableServletCaching(serverObj);
            this.setDynamicCache(serverObj);
            // Also records the HTTP transport port used later for default virtual host aliases.
            this.setHTTPTransport(serverObj);
            this.setObjectRequestBroker(serverObj);
			bRet = true;

		} catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		}

		return bRet;
    }

    /**
     * This operation creates a Websphere Config session.  This is the first method to be invoked before any other operations performed during an iteration.
     * @param inst The session name.
     */
    public void createSession(String inst)
    {
    	methodID = "createSession";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
    	// Replaces the session; changes staged in the previous session but not saved are no longer
    	// reachable from this object.
    	this.session = new Session(inst, true);
    }

   /**
     * This operation creates JAAS authentication data alias on the given instance.
     * This method saves the session before returning.
     * @return boolean true indicates success and false indicates failure.
     */
    public boolean createJAASAuthData()
    {
    	// Updates the credentials of an existing alias named authDataAlias, or creates a new entry
    	// and saves.
    	methodID = "createJAASAuthData";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = false;
	    ObjectName objNameTemplate = null;
	    ObjectName[] objNames = null;

		try
		{
			// First, lookup existing entries
			ObjectName parentCell = getJMXObjectName("Cell",null);
			ObjectName security = ConfigServiceHelper.createObjectName(null, "Security", null);
			ObjectName[] matches = configService.queryConfigObjects(session, parentCell, security, null);
			// With no Security match under the cell, the template name itself is used as the query
			// scope.
			if (matches.length > 0)
				security = matches[0];

		    objNameTemplate = ConfigServiceHelper.createObjectName(null, "JAASAuthData", null);

		    objNames = configService.queryConfigObjects(session, security, objNameTemplate, null);
		    if (objNames != null && objNames.length > 0) {
				// Alias names are compared exactly; the first match is updated.
				for (int i = 0; i < objNames.length; i++) {
				    AttributeList authDataAttrs = configService.getAttributes(session, objNames[i], null, true);
				    String aliasName = (String) ConfigServiceHelper.getAttributeValue(authDataAttrs, "alias");
				    if (aliasName.equals(authDataAlias)) {
						System.out.println("JAAS authentication data alias (" + authDataAlias + ") already exists. Modifying userId and password..." );
						// The update path reads the attributes again, sets user and password, and
						// returns without the save below, leaving the change staged in the
						// session.
						AttributeList authDataAttrList = this.configService.getAttributes(this.session, objNames[i], null, true);
			      		ConfigServiceHelper.setAttributeValue(authDataAttrList, "userId", dbUser);
			      		ConfigServiceHelper.setAttributeValue(authDataAttrList, "password", dbUserPassword);
			      		this.configService.setAttributes(this.session, objNames[i], authDataAttrList);
			      		return true;
				    }
				}
		    }

			System.out.println("Creating JAAS authentication data alias: " + authDataAlias);
			// Creation looks up Security across the whole configuration and uses the first match.
			security = ConfigServiceHelper.createObjectName(null, "Security", null);
			ObjectName[] securityName = configService.queryConfigObjects(session, null, security, null);
			security = securityName[0];
			AttributeList authDataAttrs = new AttributeList();
			authDataAttrs.add(new Attribute("alias", authDataAlias));
			authDataAttrs.add(new Attribute("userId", dbUser));
			authDataAttrs.add(new Attribute("password", dbUserPassword));
			authDataAttrs.add(new Attribute("description", "Alias for datasource"));

			// The entry is added to Security's authDataEntries.
			ObjectName authDataEntry = configService.createConfigData(session, security, "authDataEntries", "JAASAuthData", authDataAttrs);
			if (authDataEntry == null) {
				System.out.println("Error creating JAAS authentication data alias");
				return false;
		    }

			System.out.println("Saving session");
			// Saves the new alias.
			this.configService.save(session, false);

			bRet = true;

		}
		catch(AttributeNotFoundException anfe)
		{
			anfe.printStackTrace();
		}
		catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		}

		return bRet;
    }

   /**
     * This operation deletes JAAS authentication data alias on the given instance.
     * @return boolean true indicates success and false indicates failure.
     */
    public boolean deleteJAASAuthData()
    {
    	// Removes the first JAAS entry whose alias equals authDataAlias; returns false when none
    	// matches or a lookup fails.
    	methodID = "deleteJAASAuthData";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = false;
		ObjectName objNameTemplate = null;
		ObjectName[] objNames = null;
		try
		{
			// First, lookup existing entries
			ObjectName parentCell = getJMXObjectName("Cell",null);
			ObjectName security = ConfigServiceHelper.createObjectName(null, "Security", null);
			ObjectName[] matches = configService.queryConfigObjects(session, parentCell, security, null);
			if (matches.length > 0)
				security = matches[0];

		    objNameTemplate = ConfigServiceHelper.createObjectName(null, "JAASAuthData", null);
		    objNames = configService.queryConfigObjects(session, security, objNameTemplate, null);
		    if (objNames != null && objNames.length > 0) {
				for (int i = 0; i < objNames.length; i++) {
				    AttributeList authDataAttrs = configService.getAttributes(session, objNames[i], null, true);
				    String aliasName = (String) ConfigServiceHelper.getAttributeValue(authDataAttrs, "alias");
				    if (aliasName.equals(authDataAlias)) {
						// Only stages the deletion; a later saveSession commits it.
						deleteJMXObject(objNames[i]);
						bRet = true;
						return bRet;
				    }
				}
		    }
		}
		catch(AttributeNotFoundException anfe)
		{
			anfe.printStackTrace();
		}
		catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		}

		return bRet;
    }


    /**
     * This operation creates a JDBC Provider on the given instance.
     * @return boolean true indicates success and false indicates failure.
     */
    public boolean createJDBCProvider()
    {
    	methodID = "createJDBCProvider";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
    	boolean bRet = false;
		// An existing provider with this name is reused unchanged; its driver and classpath are
		// not updated here.
		ObjectName parentName = getJMXObjectName("JDBCProvider", jdbcProviderName);
		if (parentName != null)
		{
			System.out.println("JDBC Provider (" + jdbcProviderName + ") already exists.  No action taken.");
			bRet = true;
		}
		else
		{
			try
			{
  				// Finds the server whose display name equals serverName exactly among all Server
  				// objects.
  				ObjectName server = ConfigServiceHelper.createObjectName(null, "Server", serverName);
				ObjectName[] matches = configService.queryConfigObjects(session, null, server, null);
				int i;
				for (i=0; i<matches.length; i++)
				{
					System.out.println("server name is "+matches[i].getKeyProperty("_Websphere_Config_Data_Display_Name"));
					if (matches[i].getKeyProperty("_Websphere_Config_Data_Display_Name").equals(serverName))
					{
						server = matches[i];
						break;
					}
				}
				// When no server matches, creation continues with the query template as parent.
				if (i>=matches.length)
					System.out.println("Did not find Server");
				else
					System.out.println("Found Server at index " + i);

			AttributeList jdbcAttrList = new AttributeList();
			jdbcAttrList.add(new Attribute("name", jdbcProviderName));
			jdbcAttrList.add(new Attribute("implementationClassName", jdbcDriver));
			jdbcAttrList.add(new Attribute("description", jdbcProviderName));
			// The provider is created under the server, so it is server-scoped.
			ObjectName jdbcProviderObj = this.configService.createConfigData(this.session, server, "JDBCProvider", "resources.jdbc:JDBCProvider", jdbcAttrList);
			// Appends the driver location at the end of the provider's classpath (index -1).
			this.configService.addElement(this.session, jdbcProviderObj, "classpath", this.jdbcClasspath, -1);
			if( jdbcProviderObj==null )
			{
				System.out.println("Error creating jdbc provider");
				return false;
			}
			else
				bRet = true;
		}
			catch (ConfigServiceException cse)
			{
				cse.printStackTrace();
			}

			catch (ConnectorException ce) {

				ce.printStackTrace();

			}
		}

		return bRet;
    }

    /**
     * This operation creates a DataSource on the given instance.
     * @return boolean true indicates success and false indicates failure.
     */
    public boolean createDataSource()
    {
    	// Creates the provider if needed, then a WAS40 data source copied from the template under
    	// it; not saved here.
    	methodID = "createDataSource";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
    	boolean bRet = false;

    	// create the JDBC provider first
	    this.createJDBCProvider();

      // Uses the template named "WAS40 Datasource template".
      ObjectName dataSourceTemplate = getTemplateByName("WAS40DataSource", "WAS40 Datasource template");

	    ObjectName parentName = getJMXObjectName("JDBCProvider", jdbcProviderName);
	    if (parentName == null)
	      System.out.println("JDBC provider not found");

	    try
	    {
	      // Starts from the template's full attribute list, then overrides pool, properties and
	      // identity.
	      AttributeList dataSourceAttrList = this.configService.getAttributes(this.session, dataSourceTemplate, null, true);

  		  // setting attributes
  		  AttributeList connectionPoolAttrList = (AttributeList)ConfigServiceHelper.getAttributeValue(dataSourceAttrList, "connectionPool");
  		  // Pool values come from the tuning fields set by the constructors.
  		  ConfigServiceHelper.setAttributeValue(connectionPoolAttrList, "maximumPoolSize", new Integer(maxPoolSize));
  		  ConfigServiceHelper.setAttributeValue(connectionPoolAttrList, "minimumPoolSize", new Integer(minPoolSize));
  		  ConfigServiceHelper.setAttributeValue(connectionPoolAttrList, "connectionTimeout", new Integer(connectionTimeout));
  		  ConfigServiceHelper.setAttributeValue(connectionPoolAttrList, "idleTimeout", new Integer(idleTimeout));
  		  ConfigServiceHelper.setAttributeValue(connectionPoolAttrList, "orphanTimeout", new Integer(orphanTimeout));
  		  ConfigServiceHelper.setAttributeValue(connectionPoolAttrList, "statementCacheSize", new Integer(statementCacheSize));

  		  AttributeList propertySetAttrList = (AttributeList)ConfigServiceHelper.getAttributeValue(dataSourceAttrList, "propertySet");
  		  List resourceProperties = (List)ConfigServiceHelper.getAttributeValue(propertySetAttrList, "resourceProperties");
  		  AttributeList resourcePropertyAttrList = new AttributeList();
	      // One custom property is built: OS/400 toolbox gives serverName = database host,
	      // elsewhere URL = jdbcUrl; OS/400 native gets none.
	      if (CMUtil.isOS400()) {
				if(strJDBCDriverType.equalsIgnoreCase("toolbox")) {
		  		  ConfigServiceHelper.setAttributeValue(resourcePropertyAttrList, "name", "serverName");
		  		  ConfigServiceHelper.setAttributeValue(resourcePropertyAttrList, "value", strDBHostName);
				}
			}
			else {
		  		ConfigServiceHelper.setAttributeValue(resourcePropertyAttrList, "name", "URL");
		  		ConfigServiceHelper.setAttributeValue(resourcePropertyAttrList, "value", jdbcUrl);
			}

			// Template properties are dropped so only the property below remains.
			resourceProperties.clear();

			// The property is added only when it was populated, i.e. off OS/400 or with the
			// toolbox driver.
			if(!CMUtil.isOS400() || ( CMUtil.isOS400() && strJDBCDriverType.equalsIgnoreCase("toolbox")))
		  		resourceProperties.add(resourcePropertyAttrList);

		    ConfigServiceHelper.setAttributeValue(propertySetAttrList, "resourceProperties", resourceProperties);

  			ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "name", datasourceName);
  			ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "description", datasourceName);
  			// The toolbox driver gets an empty databaseName; native and other platforms get the
  			// database name.
  			if (CMUtil.isOS400()) {
				if(strJDBCDriverType.equalsIgnoreCase("toolbox"))
  					ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "databaseName", "");
				else
  					ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "databaseName", dbName);
			}
			else
  				ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "databaseName", dbName);

  			ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "jndiName", jndiName);
  			ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "defaultUser", dbUser);
  			ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "defaultPassword", dbUserPassword);
  			ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "connectionPool", connectionPoolAttrList);
  			ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "propertySet", propertySetAttrList);

  			// Created by template under the provider found above.
  			ObjectName newResource = this.configService.createConfigDataByTemplate(this.session, parentName, "WAS40DataSource", dataSourceAttrList, dataSourceTemplate);
  			if (newResource != null)
  				bRet = true;
  		}

  		catch (ConfigServiceException cse) {
  			cse.printStackTrace();
  		}

  		catch (ConnectorException ce) {
  			ce.printStackTrace();
  		}

  		catch (AttributeNotFoundException anfe) {
  			anfe.printStackTrace();
  		}

		return bRet;
    }

    /**
     * This operation creates a DataSource on the given instance for V5.
     * @return boolean true indicates success and false indicates failure.
     */
    public boolean createDataSourceV5()
    {
    	// Creates the provider and JAAS alias, then a V5 data source with pool, mapping,
    	// properties and a CMP connector factory, and saves.
    	methodID = "createDataSourceV5";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
    	boolean bRet = false;
		// create the JDBC provider first
		this.createJDBCProvider();
	
		// create auth alias
		this.createJAASAuthData();
	
		// find existence of datasource
		try
		{
			// An existing data source with this name is left alone and counts as success.
			ObjectName datasourceObj = getJMXObjectName("DataSource", datasourceName);
			if (datasourceObj == null)
			{
				// The server is found by exact display name, as in createJDBCProvider.
				ObjectName wcs_server = ConfigServiceHelper.createObjectName(null, "Server", serverName);
				ObjectName[] matches = configService.queryConfigObjects(session, null, wcs_server, null);
				int j;
				for (j=0; j<matches.length; j++)
				{
					System.out.println("server name is "+matches[j].getKeyProperty("_Websphere_Config_Data_Display_Name"));
					if (matches[j].getKeyProperty("_Websphere_Config_Data_Display_Name").equals(serverName))
					{
						wcs_server = matches[j];
						break;
					}
				}
				if (j>=matches.length)
					System.out.println("Did not find Server");
				else
					System.out.println("Found Server at index " + j);
				// The first J2CResourceAdapter under the server becomes the relational resource
				// adapter.
				ObjectName rra = ConfigServiceHelper.createObjectName(null, "J2CResourceAdapter", null);
				matches = configService.queryConfigObjects(session, wcs_server, rra, null);
				rra = matches[0];
				AttributeList dataSourceAttrList = new AttributeList();
				dataSourceAttrList.add(new Attribute("name", datasourceName));
				dataSourceAttrList.add(new Attribute("jndiName", jndiName));
				dataSourceAttrList.add(new Attribute("datasourceHelperClassname", datasourceHelperClassname));
				dataSourceAttrList.add(new Attribute("statementCacheSize", new Integer(statementCacheSize)));
				dataSourceAttrList.add(new Attribute("relationalResourceAdapter", rra));
				dataSourceAttrList.add(new Attribute("description", datasourceName));
				ObjectName jdbcProv = getJMXObjectName("JDBCProvider", jdbcProviderName);
				System.out.println("  **  Creating V5 datasource");
				// Created under the provider found by name.
				ObjectName dataSource = configService.createConfigData(session, jdbcProv, "DataSource", "resources.jdbc:DataSource", dataSourceAttrList);
				AttributeList connPoolAttrs = new AttributeList();
				// Counts are Integer, timeouts Long.
				connPoolAttrs.add(new Attribute("maxConnections", new Integer(v5maxConnections)));
				connPoolAttrs.add(new Attribute("minConnections", new Integer(v5minConnections)));
				connPoolAttrs.add(new Attribute("connectionTimeout", new Long(v5connectionTimeout)));
				connPoolAttrs.add(new Attribute("agedTimeout", new Long(v5agedTimeout)));
				connPoolAttrs.add(new Attribute("reapTime", new Long(v5reapTime)));
				connPoolAttrs.add(new Attribute("unusedTimeout", new Long(v5unusedTimeout)));
				// Child objects are added by attribute name with an empty type.
				configService.createConfigData(session, dataSource, "connectionPool", "", connPoolAttrs);
				AttributeList mappingModAttrs = new AttributeList();
				mappingModAttrs.add(new Attribute("authDataAlias", authDataAlias));
				mappingModAttrs.add(new Attribute("mappingConfigAlias", MAPPING_CFG_ALIAS));
				// Container-managed authentication uses the JAAS alias and the mapping
				// configuration alias.
				configService.createConfigData(session, dataSource, "mapping", "", mappingModAttrs);
				AttributeList propSetAttrs = new AttributeList();
				// Empty property set that receives the custom properties below.
				ObjectName resourcePropertySet = configService.createConfigData(session, dataSource, "propertySet", "", propSetAttrs);
				AttributeList propertySetAttrList = new AttributeList();
				// First property: databaseName, empty for OS/400 toolbox, omitted for OS/400
				// native, the database name elsewhere.
				if (CMUtil.isOS400()) {
					if(strJDBCDriverType.equalsIgnoreCase("toolbox")) {
						propertySetAttrList.add(new Attribute("name", "databaseName"));
						propertySetAttrList.add(new Attribute("type", "java.lang.String"));
						propertySetAttrList.add(new Attribute("value", ""));
					}
				}
				else {
					propertySetAttrList.add(new Attribute("name", "databaseName"));
					propertySetAttrList.add(new Attribute("type", "java.lang.String"));
					propertySetAttrList.add(new Attribute("value", dbName));
				}
				configService.addElement(session, resourcePropertySet, "resourceProperties", propertySetAttrList, -1);
				// Cleared so the same list can carry the second property.
				propertySetAttrList.clear();

				// Second property: OS/400 toolbox gives serverName = host; elsewhere URL =
				// jdbcUrl.
				if (CMUtil.isOS400()) {
					if(strJDBCDriverType.equalsIgnoreCase("toolbox")) {
						propertySetAttrList.add(new Attribute("name", "serverName"));
						propertySetAttrList.add(new Attribute("type", "java.lang.String"));
						propertySetAttrList.add(new Attribute("value", strDBHostName));
					}
				}
				else {
					propertySetAttrList.add(new Attribute("name", "URL"));
					propertySetAttrList.add(new Attribute("type", "java.lang.String"));
					propertySetAttrList.add(new Attribute("value", jdbcUrl));
				}

				configService.addElement(session, resourcePropertySet, "resourceProperties", propertySetAttrList, -1);
				// Get the J2CResourceAdapter object named "WebSphere Relational Resource Adapter"
				ObjectName jra = ConfigServiceHelper.createObjectName(null, "J2CResourceAdapter", null);
				System.out.println("  **  Get all J2CResourceAdapter's");
				// Searches the server's adapters for the one displayed as "WebSphere Relational
				// Resource Adapter".
				ObjectName[] jras = configService.queryConfigObjects(session, wcs_server, jra, null);
				int i;
				for (i = 0; i < jras.length; i++)
				{
					System.out.println(ConfigServiceHelper.getConfigDataType(jras[i]) + " " + i + " = " + jras[i].getKeyProperty("_Websphere_Config_Data_Display_Name") + "\nFrom scope = " + jras[i].getKeyProperty("_Websphere_Config_Data_Id"));
					String displayName = jras[i].getKeyProperty("_Websphere_Config_Data_Display_Name");
					if (displayName.equals("WebSphere Relational Resource Adapter"))
					{
						break;
					}
				}

				if (i >= jras.length)
					System.out.println("Did not find builtin_rra J2CResourceAdapter object, creating CF anyways");
				else
					System.out.println("Found builtin_rra J2CResourceAdapter object at index " + i + " creating CF");
				// Factory named after the data source with "_CF", bound to the new data source.
				AttributeList connectorFactoryAttrList = new AttributeList();
				connectorFactoryAttrList.add(new Attribute("name", datasourceName + "_CF"));
				connectorFactoryAttrList.add(new Attribute("authMechanismPreference", "BASIC_PASSWORD"));
				connectorFactoryAttrList.add(new Attribute("authDataAlias", authDataAlias));
				connectorFactoryAttrList.add(new Attribute("cmpDatasource", dataSource));
				// The factory is created under the adapter at the index the search stopped at.
				ObjectName cf = configService.createConfigData(session, jras[i], "CMPConnectorFactory", "resources.jdbc:CMPConnectorFactory", connectorFactoryAttrList);

				AttributeList mappingModAttrs2 = new AttributeList();
				mappingModAttrs2.add(new Attribute("authDataAlias", authDataAlias));
				mappingModAttrs2.add(new Attribute("mappingConfigAlias", MAPPING_CFG_ALIAS));
				configService.createConfigData(session, cf, "mapping", "", mappingModAttrs2);
				System.out.println("Saving session");
				// One save commits the whole V5 data source set.
				configService.save(session, false);
				bRet = true;
			}
			else
			{
				System.out.println("Datasource (" + datasourceName + ") already exists.  No action taken.");
				bRet = true;
			}
		}
		catch(ConfigServiceException cse) {
			cse.printStackTrace();
		}
		catch(ConnectorException ce) {
			ce.printStackTrace();
		}

		return bRet;
    }

	/**
	 * Creates the default host on port 443, then one host per name/port pair; results are ANDed,
	 * so one failure gives false while the rest are still attempted. Requires vVerticalHostPorts,
	 * built only by the virtual host constructor.
	 */
	public boolean createVerticalHosts()
	{
		boolean bRet = this.createVirtualHost();  // defaults to 443 for secure port
		for (int i=0; i<this.vVerticalHostPorts.size(); i++)
		{
			String namePortPair[] = (String[]) vVerticalHostPorts.elementAt(i);
			String strName = namePortPair[0];
			try
			{
				// Unparseable port text skips that host without changing the result.
				int nPort = Integer.parseInt(namePortPair[1]);
				bRet &= this.createVirtualHost(strName, nPort);
			}
			catch (NumberFormatException nfe)
			{
				nfe.printStackTrace();
			}
		}

		if (!bRet) {
			// writeCmdLineLog requires initCmdLineLog to have run.
			this.writeCmdLineLog(ConfigManagerString.get("wsadmin_err_CreateVH"), 2);
		}
		return bRet;
	}

    /**
     * This operation creates a virtual host on the given instance.
     *
     * @param name Name of the virtual host.
     * @param port Port of the virtual host.
     *
     * @return boolean true indicates success and false indicates failure.
     */
    public boolean createVirtualHost(String name, int port)
    {
    	methodID = "createVirtualHost";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		if (this.bCreateVirtualHosts) {
			// Progress is logged only in command-line virtual host mode.
			this.writeCmdLineLog(ConfigManagerString.get("wsadmin_msg_CreateVH", this.VHPrefix + name), 2);
		}
    	boolean bRet = false;

		try
		{
			// A null name picks the first VirtualHost template.
			ObjectName virtualHostTemplate = getTemplateByName("VirtualHost", null);

			ObjectName parentCell = getJMXObjectName("Cell", null);
			// Name and aliases come from the prefix, the suffix and the host names.
			AttributeList virtualHostAttrList = this.getCreateVHAttributeList(name, port);
			// Virtual hosts are created under the cell.
			ObjectName newVHObj = this.configService.createConfigDataByTemplate(this.session, parentCell, "VirtualHost", virtualHostAttrList, virtualHostTemplate);
			if (newVHObj != null)
				bRet = true;
		} catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		}

		return bRet;
    }

    /**
     * This operation configures the HTTP session-related settings for WebSphere.
     * @param sessionProperties The session properties.
     * @return boolean true indicates success and false indicates failure.
     */
    public boolean configureSessionManagement(SessionProperties sessionProperties)
    {
    	methodID = "configureSessionManagement";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Starts true, so finding no SessionManager counts as success; any caught exception makes
		// it false.
		boolean bRet = true;

		try
		{
			// Session manager settings are looked up under the server found by name.
			ObjectName server = getJMXObjectName("Server", serverName);

			ObjectName sessionManager = ConfigServiceHelper.createObjectName(null, "SessionManager", null);
			ObjectName[] matches = configService.queryConfigObjects(session, server, sessionManager, null);
			if (matches.length > 0)
			{
				sessionManager = matches[0];
				AttributeList smAttrList = configService.getAttributes(session, sessionManager, null, true);
				// One URL-rewriting flag drives both URL and protocol-switch rewriting.
				ConfigServiceHelper.setAttributeValue(smAttrList, "enableUrlRewriting", new Boolean(sessionProperties.getURLRewriting()));
				ConfigServiceHelper.setAttributeValue(smAttrList, "enableProtocolSwitchRewriting", new Boolean(sessionProperties.getURLRewriting()));
				ConfigServiceHelper.setAttributeValue(smAttrList, "enableCookies", new Boolean(sessionProperties.getCookieEnabled()));
				// Cookie settings are written only when cookies are on and persistence is "was".
				if (sessionProperties.getCookieEnabled() && sessionProperties.getCookiePersistence().equals("was"))
				{
					AttributeList cookieAttrList = (AttributeList) ConfigServiceHelper.getAttributeValue(smAttrList, "defaultCookieSettings");
					ConfigServiceHelper.setAttributeValue(cookieAttrList, "domain", sessionProperties.getCookieDomain());
					ConfigServiceHelper.setAttributeValue(cookieAttrList, "maximumAge", new Integer(sessionProperties.getCookieAge()));
					ConfigServiceHelper.setAttributeValue(cookieAttrList, "path", sessionProperties.getCookiePath());
					ConfigServiceHelper.setAttributeValue(cookieAttrList, "secure", new Boolean(false));
					ConfigServiceHelper.setAttributeValue(smAttrList, "defaultCookieSettings", cookieAttrList);
				}
				// Staged only; the caller saves.
				configService.setAttributes(session, sessionManager, smAttrList);
			}
		} catch (ConfigServiceException cse) {
			cse.printStackTrace();
			bRet = false;
		} catch (ConnectorException ce) {
			ce.printStackTrace();
			bRet = false;
		} catch (AttributeNotFoundException anfe) {
			anfe.printStackTrace();
			bRet = false;
		}
		return bRet;
    }

    /**
     * This operation creates a virtual host on the given instance.  This method calls createVirtualHost(String name, int port)
     * with name="" and port=443
     * @return boolean true indicates success and false indicates failure.
     */
    public boolean createVirtualHost()
    {
    	// Empty suffix gives the bare prefix name, and getCreateVHAttributeList adds the standard
    	// and transport aliases for it.
    	return this.createVirtualHost("", PORT_443);
    }

    /**
     * This operation checks the existence of a Websphere object.
     * @param type This String specifies the type of the object.
     * @param name This String specifies the name of the object.
     * @return boolean true indicates success and false indicates failure.
     */
    private boolean checkExistence(String type, String name)
    {
    	methodID = "checkExistence";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Exists when any object of the type has this name, per getJMXObjectName.
		ObjectName obj = getJMXObjectName(type, name);
		if (obj != null)
			return true;
		return false;
    }

    /**
     * This operation deletes the Websphere instance.
     *
     * @param bCmdLine Boolean flag for command line operation.
     */
    private void deleteInstance(boolean bCmdLine)
    {
    	// The EAR is uninstalled before its server is removed.
    	if (checkExistence("Server", serverName)) {
    		uninstallEAR();
    		deleteJMXObject(getJMXObjectName("Server", serverName));
    	}
    	// Provider, the default host, and the Tools, Admin and OrgAdmin hosts are removed when
    	// present.
    	if (checkExistence("JDBCProvider", jdbcProviderName))
    		deleteJMXObject(getJMXObjectName("JDBCProvider", jdbcProviderName));

		if (checkExistence("VirtualHost", VHPrefix))
			deleteJMXObject(getJMXObjectName("VirtualHost", VHPrefix));
		if (checkExistence("VirtualHost", VHPrefix + "_Tools"))
			deleteJMXObject(getJMXObjectName("VirtualHost", VHPrefix + "_Tools"));
		if (checkExistence("VirtualHost", VHPrefix + "_Admin"))
			deleteJMXObject(getJMXObjectName("VirtualHost", VHPrefix + "_Admin"));
		if (checkExistence("VirtualHost", VHPrefix + "_OrgAdmin"))
			deleteJMXObject(getJMXObjectName("VirtualHost", VHPrefix + "_OrgAdmin"));

		// All deletions are staged; main saves the session afterwards.
		deleteJAASAuthData();
    }

    /**
     * This operation deletes a given Websphere object.
     * @param objName ObjectName of the object.
     */

    public void deleteJMXObject(ObjectName objName)
    {
    	methodID = "deleteJMXObject";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
    	try{

      		// Stages the removal in the current session.
      		configService.deleteConfigData(session, objName);

  		} catch (ConnectorException ce) {

  			ce.printStackTrace();

  		} catch (ConfigServiceException cse) {

  			cse.printStackTrace();

  		}

    }

    /**
     * This operation enables servlet caching in the given server object.
     *
     * @param server ObjectName of the server.
     */
    private void enableServletCaching(ObjectName server)
    {
    	methodID = "enableServletCaching";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		try
		{
			//enable servletCaching for the given server
            ObjectName appServerObj = ConfigServiceHelper.createObjectName(null, "ApplicationServer");
            // The ApplicationServer lookup result does not feed the change below.
            ObjectName[] queryResults = configService.queryConfigObjects(session, server, appServerObj, null);
            if (queryResults.length > 0)
            	appServerObj = queryResults[0];

			// The first WebContainer under the server gets servlet caching turned on.
			ObjectName servletCache = ConfigServiceHelper.createObjectName(null, "WebContainer", null);
			ObjectName[] matches = configService.queryConfigObjects(session, server, servletCache, null);
			if (matches.length > 0)
				servletCache = matches[0];
			AttributeList servletCacheList = new AttributeList();
			ConfigServiceHelper.setAttributeValue(servletCacheList, "enableServletCaching", new Boolean(true));
			this.configService.setAttributes(this.session, servletCache, servletCacheList);
		} catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		}
    }

    /**
     * This operation returns the ObjectName for the given type and name.
     * @param type This String specifies the type of the object.
     * @param name This String specifies the name of the object.
     * @return ObjectName
     */

    public ObjectName getJMXObjectName(String type, String name)
    {
    	methodID = "getJMXObjectName";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		ObjectName objNameTemplate = null;
		ObjectName[] objNames =  null;
		ObjectName returnObject = null;

		try
		{
			// A null name gives a type-only template, so any object of that type matches.
			objNameTemplate = ConfigServiceHelper.createObjectName(null, type, name);
			// Searches the whole configuration (null scope).
			objNames = this.configService.queryConfigObjects(this.session, null, objNameTemplate, null);

		} catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		}

		// First match, or null when nothing matches.
		if (objNames.length > 0)
			returnObject = objNames[0];
		return returnObject;
    }

    /**
     * This operation returns the CMTreeNode that represents the database information for the selected database.
     * @return CMTreeNode The database information.
     */


    public CMTreeNode getSelectedDBNode()
    {
    	methodID = "getSelectedDBNode";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Returns null when the tree has no Database node.
		CMTreeNode DBNode = instanceTree.findSubTree("Database");
		if (DBNode == null)
			return null;

		Enumeration e = DBNode.children();

		CMTreeNode curNode;
		Hashtable attributes;
		while (e.hasMoreElements()) {
			curNode = (CMTreeNode) e.nextElement();
			attributes = curNode.getAttrs();
			// The first child with active="true" wins; later children are not checked.
			if (((String) attributes.get("active")).equals("true"))
				return curNode;
		}
		return null;
    }

	private ObjectName getTemplateByName(String type, String name)
	{
    	methodID = "getTemplateByName";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		ObjectName[] templates = null;

		try
		{
			// All templates of the type are queried in the session.
			templates = this.configService.queryTemplates(this.session, type);
		} catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		}

		// A null name takes the first template; otherwise display names are compared
		// case-insensitively and null comes back when none matches.
		if (templates.length > 0)
		{
			if (name == null)
				return templates[0];

			for (int i=0; i<templates.length; i++)
			{
				if (name.equalsIgnoreCase(ConfigServiceHelper.getDisplayName(templates[i])))
					return templates[i];
			}
			return null;
		}
		else
			return null;
	}

    /**
     * This operation returns the instance path for the instance.
     * @return String.  The instance path.
     */
    public String getInstancePath()
    {
    	methodID = "getInstancePath";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Uses the Instance node named "Instance" and its ConfigFilePath attribute.
		CMTreeNode WCSNode = this.instanceTree.findSubTree("Instance", "Instance");
		Hashtable ht_WCS = WCSNode.getAttrs();
		StringBuffer strInstancePathBuffer = new StringBuffer();
		String strInstancePath = (String)(ht_WCS.get("ConfigFilePath"));
		strInstancePathBuffer.append(strInstancePath);
	  	// Appends a separator when missing, e.g. "C:\inst\demo" becomes "C:\inst\demo\".
	  	if( strInstancePath.charAt(strInstancePath.length() - 1) != CMUtil.getFileSeparator().charAt(0))
			strInstancePathBuffer.append(CMUtil.getFileSeparator());

		// The result is then converted by CMUtil.getShortPathName.
		strInstancePath = CMUtil.getShortPathName(strInstancePathBuffer.toString());

		return strInstancePath;
    }

  /**
   * This operation returns the Node Name for the instance.
   * @return Vector.  The Node Name.
   */
  public Vector getNodeName()
  {
    boolean bResult = false;
    Vector nodeName = new Vector();
    methodID = "getNodeName";
    if( cmLoader!=null )
      cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);

    // Standalone: one entry, the display name of the first Node.
    bResult = this.isMemberOfCell();
    if( !bResult )
    {
      ObjectName node = this.getJMXObjectName("Node",null);
      nodeName.add(0,ConfigServiceHelper.getDisplayName(node));
    }
    else
    {
      try{
          // Federated: reuses the factory's config service to read each node's name.
          this.tmpConfigService = ConfigServiceFactory.getConfigService();
          // The first node found serves as the query template for listing nodes.
          ObjectName node = this.getJMXObjectName("Node",null);
          ObjectName[] nodes = this.tmpConfigService.queryConfigObjects(this.session,null, node, null);
          for(int i = 0; i < nodes.length; i++)
          {
            nodeName.add(i, (String)this.tmpConfigService.getAttribute(session, nodes[i], "name"));
          }
          return nodeName;
        } catch (AdminException ae) {
          ae.printStackTrace();
        } catch (Exception e) {
          System.out.println(e.getMessage());
        }
    }
    return nodeName;
  }

    /**
     * This operation returns the Cell name for this instance.
     * @return String.  The Cell Name.
     */
    public String getCellName()
    {
    	methodID = "getCellName";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Cached in a static field, so every object shares the first cell name looked up.
		if( bGetCellNameCached )
		    return strGetCellNameCachedValue;

		// The first Cell object's display name is the cell name.
		ObjectName cell = getJMXObjectName("Cell",null);
		String cellName = ConfigServiceHelper.getDisplayName(cell);
		strGetCellNameCachedValue = cellName;
		bGetCellNameCached = true;
		return cellName;
    }

    /**
     * This operation constructs attributes need to create  Websphere application server on the given instance.
     * @param serverTemplate ObjectName of the server template.
     * @return AttributeList The list of Websphere object attributes.
     */
    private AttributeList getCreateServerAttributeList(ObjectName serverTemplate)
    {
    	methodID = "getCreateServerAttributeList";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// create systemProperties list attribute
		List sysPropsList = new ArrayList();

		// JVM system properties added to the new server, each as a name/value attribute list.
		AttributeList sysPropsAttrList1 = new AttributeList();
		sysPropsAttrList1.add(new Attribute("name", "com.ibm.wca.logging.configFile"));
		sysPropsAttrList1.add(new Attribute("value", sysPropWCAConfigFile));
		sysPropsList.add(sysPropsAttrList1);

		AttributeList sysPropsAttrList3 = new AttributeList();
		sysPropsAttrList3.add(new Attribute("name", "com.ibm.websphere.ejbcontainer.FbpkAlwaysReadOnly"));
		sysPropsAttrList3.add(new Attribute("value", "true"));
		sysPropsList.add(sysPropsAttrList3);

		AttributeList sysPropsAttrList4 = new AttributeList();
		sysPropsAttrList4.add(new Attribute("name", "com.ibm.ws.cache.flushToDiskOnStop"));
		sysPropsAttrList4.add(new Attribute("value", "true"));
		sysPropsList.add(sysPropsAttrList4);

		AttributeList sysPropsAttrList5 = new AttributeList();
		sysPropsAttrList5.add(new Attribute("name", "com.ibm.commerce.dynacache.decrypt"));
		sysPropsAttrList5.add(new Attribute("value", "false"));
		sysPropsList.add(sysPropsAttrList5);

		AttributeList sysPropsAttrList6 = new AttributeList();
		sysPropsAttrList6.add(new Attribute("name", "com.ibm.servlet.file.esi.timeOut"));
		sysPropsAttrList6.add(new Attribute("value", "0"));
		sysPropsList.add(sysPropsAttrList6);

        // OS/400 adds class cache properties pointing at classcache.jar.
        if (CMUtil.isOS400()) {
		    AttributeList sysPropsAttrList7 = new AttributeList();
		    sysPropsAttrList7.add(new Attribute("name", "os400.define.class.cache.file"));
		    sysPropsAttrList7.add(new Attribute("value", sysPropCacheJar));
		    sysPropsList.add(sysPropsAttrList7);

		    AttributeList sysPropsAttrList8 = new AttributeList();
		    sysPropsAttrList8.add(new Attribute("name", "os400.define.class.cache.hours"));
		    sysPropsAttrList8.add(new Attribute("value", "9999"));
		    sysPropsList.add(sysPropsAttrList8);

		    AttributeList sysPropsAttrList9 = new AttributeList();
		    sysPropsAttrList9.add(new Attribute("name", "os400.define.class.cache.maxpgms"));
		    sysPropsAttrList9.add(new Attribute("value", "40000"));
		    sysPropsList.add(sysPropsAttrList9);
		}

		String localNodeName = nodeName;
		String installedNode = localNodeName;
		if (this.isMemberOfCell())
		{
			localNodeName = this.getCellName();
			installedNode = this.nodeName;
		}

		// Generic JVM arguments are set only on Sun and Linux below; other platforms keep the
		// template's.
		String jvmArguments = "-XX:MaxPermSize=128m";
		// linux application server IBMJDK, don't set -XX, set -Xms and -Xmx instead.
        final String LINUX_JVM_ARGS = "-Xms128m -Xmx768m -Xminf0.3 -Xmaxf0.7";

    	try
    	{
    		// Starts from the server template's full attributes.
    		AttributeList serverAttrList = this.configService.getAttributes(this.session, serverTemplate, null, true);

			AttributeList processDefAttrList = (AttributeList)ConfigServiceHelper.getAttributeValue(serverAttrList, "processDefinition");

			AttributeList ioRedirectAttrList = (AttributeList)ConfigServiceHelper.getAttributeValue(processDefAttrList, "ioRedirect");
			List jvmList = (List)ConfigServiceHelper.getAttributeValue(processDefAttrList, "jvmEntries");
			// Only the first JVM entry is changed.
			AttributeList jvmEntriesAttrList = (AttributeList) jvmList.get(0);
			// Heap sizes are not set on OS/400.
			if( !CMUtil.isOS400() )
			{
				ConfigServiceHelper.setAttributeValue(jvmEntriesAttrList, "initialHeapSize", new Integer(this.initialHeapSize));
				ConfigServiceHelper.setAttributeValue(jvmEntriesAttrList, "maximumHeapSize", new Integer(this.maximumHeapSize));
			}

			// Replaces the template's system properties with the list above.
			ConfigServiceHelper.setAttributeValue(jvmEntriesAttrList, "systemProperties", sysPropsList);

			// If solaris application server is Sun JDK, set -XX:MaxPermSize=128m.
			if (CMUtil.isOSSun())
				ConfigServiceHelper.setAttributeValue(jvmEntriesAttrList, "genericJvmArguments", jvmArguments);
			// linux application server IBMJDK, don't set -XX, set -Xms and -Xmx instead.
			else if (CMUtil.isOSLinux())
				ConfigServiceHelper.setAttributeValue(jvmEntriesAttrList, "genericJvmArguments", LINUX_JVM_ARGS);

			// The JVM list is rebuilt to hold only the modified first entry.
			jvmList.clear();
			jvmList.add(jvmEntriesAttrList);

			ConfigServiceHelper.setAttributeValue(processDefAttrList, "workingDirectory", this.workingDir);
			ConfigServiceHelper.setAttributeValue(processDefAttrList, "jvmEntries", jvmList);
			ConfigServiceHelper.setAttributeValue(processDefAttrList, "ioRedirect", ioRedirectAttrList);

			// The returned list carries only the name and the edited process definition.
			AttributeList newAttrList = new AttributeList();
			newAttrList.add(new Attribute("name", this.serverName));
			newAttrList.add(new Attribute("processDefinition", processDefAttrList));

			return newAttrList;

		} catch (AttributeNotFoundException anfe) {

			anfe.printStackTrace();

		} catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		}

    	// Null is returned when any template attribute is missing or a query fails.
    	return null;
    }

	/**
	 * This operation returns the virtual host attributes for Websphere.
	 */
	private AttributeList getCreateVHAttributeList(String name, int port)
	{
    	methodID = "getCreateVHAttributeList";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		AttributeList virtualHostAttrList = new AttributeList();

		// create aliases list attribute
		List aliases = new ArrayList();

		// E.g. prefix "VH_demo" with "_Admin" gives "VH_demo_Admin"; an empty name gives
		// "VH_demo".
		String virtualHostName = this.VHPrefix + name;

		/*
		 * Add the given port for the virtual host
		 */
		AttributeList attrList = new AttributeList();
		// Every host gets an alias for the full host name on its own port.
		attrList.add(new Attribute("hostname", this.hostName));
		attrList.add(new Attribute("port", Integer.toString(port)));
		aliases.add(attrList);

		// A short host name doubles each alias.
		if (this.shortHostName != null) {
			AttributeList attrList2 = new AttributeList();
			attrList2.add(new Attribute("hostname", this.shortHostName));
			attrList2.add(new Attribute("port", Integer.toString(port)));
			aliases.add(attrList2);
		}

		// The default host also gets the standard port and, outside virtual host mode, the HTTP
		// transport port; e.g. host "shop.example.com", port 443, standard 80, transport 9080 give
		// aliases for both names on 443, 80 and 9080.
		if (name.equals(""))
		{
			// Add the default WebServer port for the default virtual host
			if (this.strStandardPort != null) {
				AttributeList attrList3 = new AttributeList();
				attrList3.add(new Attribute("hostname", this.hostName));
				attrList3.add(new Attribute("port", this.strStandardPort));
				aliases.add(attrList3);

				if (this.shortHostName != null) {
					AttributeList attrList4 = new AttributeList();
					attrList4.add(new Attribute("hostname", this.shortHostName));
					attrList4.add(new Attribute("port", this.strStandardPort));
					aliases.add(attrList4);
				}
			}
			// Add the HTTP transport port for the default virtual host if not
			// in the context of multiple virtual hosts creation
			if (!this.bCreateVirtualHosts && this.httpTransportPort != null) {
				AttributeList attrList5 = new AttributeList();
				attrList5.add(new Attribute("hostname", this.hostName));
				attrList5.add(new Attribute("port", this.httpTransportPort));
				aliases.add(attrList5);

				if (this.shortHostName != null) {
					AttributeList attrList6 = new AttributeList();
					attrList6.add(new Attribute("hostname", this.shortHostName));
					attrList6.add(new Attribute("port", this.httpTransportPort));
					aliases.add(attrList6);
				}
			}
		}

        // The Preview host also gets the non-SSL preview port.
        if (name.equals("_Preview"))
		{
			// Add the Preview virtual host non-SSL port
			if (this.strPreviewNonSSLPort != null) {
				AttributeList attrList7 = new AttributeList();
				attrList7.add(new Attribute("hostname", this.hostName));
				attrList7.add(new Attribute("port", this.strPreviewNonSSLPort));
				aliases.add(attrList7);

				if (this.shortHostName != null) {
					AttributeList attrList8 = new AttributeList();
					attrList8.add(new Attribute("hostname", this.shortHostName));
					attrList8.add(new Attribute("port", this.strPreviewNonSSLPort));
					aliases.add(attrList8);
				}
			}
		}

		// Aliases are a list of hostname/port attribute lists.
		ConfigServiceHelper.setAttributeValue(virtualHostAttrList, "name", virtualHostName);
		ConfigServiceHelper.setAttributeValue(virtualHostAttrList, "aliases", aliases);
		return virtualHostAttrList;
	}

	/**
	 * This operation maps EJBs to the DataSources.
	 */
	private void mapEjbsToDataSource()
	{
		Hashtable props = new Hashtable();  // may contain multiple deploy options
		String workspaceID = null;
		try
		{
			// Get all EJB modules.
			for (int index = 0; index < this.vEjbModules.size(); index++)
			{
				// Module URIs come from modules.list lines containing "ejb-jar".
				String moduleURI = (String) vEjbModules.elementAt(index);
				System.out.println("moduleURI: " + moduleURI);
				Vector tasks = appManagement.getModuleInfo(appName, props, moduleURI, workspaceID);

				for (int i=0; i < tasks.size(); i++)
				{
					AppDeploymentTask appTask = (AppDeploymentTask) tasks.get(i);
					// Only the task named "DataSourceFor10EJBModules" is edited.
					if (appTask.getName().equals("DataSourceFor10EJBModules"))
					{
						// Row 0 holds column names and row 1 the values; only row 1 is rewritten.
						String data[][] = appTask.getTaskData();
						if (data != null)
						{
							for (int j = 0; j < data[0].length; j++)
							{
								if (data[0][j].equals("JNDI"))
									data[1][j] = "jdbc/" + datasourceName;
								else if (data[0][j].equals("userName"))
									data[1][j] = dbUser;
								else if (data[0][j].equals("password"))
									data[1][j] = dbUserPassword;
							}
							appTask.setTaskData(data);
							Vector updateTasks = new Vector();
							updateTasks.add(appTask);
							System.out.println(appName + props + moduleURI + workspaceID);
							// Writes back the single edited task for this module.
							appManagement.setModuleInfo(appName, props, moduleURI, workspaceID, updateTasks);
						}
					}
				}
			}

		} catch (AdminException ae) {

			ae.printStackTrace();

		} catch (AppDeploymentException ade) {

			ade.printStackTrace();

		}
	}

  /**
   * This operation maps Web modules to the virtual hosts for websphere.
   */
  private void mapWarsToVHosts()
  {
    methodID = "mapWarsToVHosts";
    if( cmLoader!=null )
      cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);

    Hashtable props = new Hashtable();  // may contain multiple deploy options
    String workspaceID = null;
    // Parallel vectors: the module and virtual host at the same index belong together.
    Vector modules = new Vector();
    Vector vhosts  = new Vector();

    // The created VH doesn't guarantee a one-to-one relationship between the
    // module and the VH. The modules.map file has a mapping on which module
    // maps to which VH. We need to read this file.
    try{
      String line;

      // modules.map lines have the form "<suffix>=<module>".
      BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(modulesMap)));

      // read through the modules.map file
      while((line = br.readLine()) != null){

        // Skip the empty line
        if (line.trim().length() == 0)
          continue;

        // "VH" maps to the bare prefix, any other suffix to "<prefix>_<suffix>", e.g.
        // "Admin=Tools.war" gives "VH_demo_Admin".
        StringTokenizer st = new StringTokenizer(line, "=");
        String VHSuffix = st.nextToken();
        String module = st.nextToken();
        modules.add(module);
        String vHostname = "";
        if (VHSuffix.equals("VH"))
          vHostname = this.VHPrefix;
        else
          vHostname = this.VHPrefix + "_" + VHSuffix;
        vhosts.add(vHostname);
      }
      // A read error leaves whatever pairs were read so far, and those are still mapped.
      br.close();
    } catch (IOException ioe) {

      ioe.printStackTrace();

    }

    try
    {
      // Get all web modules.
      for (int index = 0; index < modules.size(); index++)
      {
        String moduleURI = (String) modules.elementAt(index);
        String vhostname = (String) vhosts.elementAt(index);
        Vector tasks = this.appManagement.getModuleInfo(appName, props, moduleURI, workspaceID);
        for (int i=0; i < tasks.size(); i++)
        {
          AppDeploymentTask appTask = (AppDeploymentTask) tasks.get(i);
          // Only the "MapWebModToVH" task is edited; its first "virtualHost" column gets the host.
          if (appTask.getName().equals("MapWebModToVH"))
          {
            String data[][] = appTask.getTaskData();
            for (int j=0; j<data[0].length; j++)
            {
              if (data[0][j].equals("virtualHost"))
              {
                data[1][j] = vhostname;
                break;
              }
            }
            appTask.setTaskData(data);
            Vector updateTasks = new Vector();
            updateTasks.add(appTask);
            // Writes back the edited task for this module.
            appManagement.setModuleInfo(appName, props, moduleURI, workspaceID, updateTasks);
          }
        }
      }

    }
    // for administration exceptions
    catch(AdminException ae)
    {
    	ae.printStackTrace();
    }
    catch(AppDeploymentException ade)
    {
    	ade.printStackTrace();
    }
  }

	/**
	 * This operation sets the WAR class loader and creates the J2C connection factories for the application.
	 */
	public void modifyDeploymentXML()
	{
		methodID = "modifyDeploymentXML";
	  	if( cmLoader!=null )
	    	cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Sets the WAR class loader first, then creates the connector factories.
		this.setWarClassLoader();
		this.createJ2CConnectionFactory();
	}

	/**
	 * This operation reloads the datasource configuration.
	 */
	public void reload(AdminClient adminClient, boolean verbose)
	{
		methodID = "reload";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		 if ( verbose)
		 	System.out.println("Finding the Mbean to call reload()");

		 // The first DataSourceCfgHelper MBean found receives the reload call.
		 ObjectName handle = null;
    	 try{
		      ObjectName queryName =
		      new ObjectName("WebSphere:type=DataSourceCfgHelper,*");
		      Set s = adminClient.queryNames(queryName, null);
		      Iterator iter = s.iterator();
		      if (iter.hasNext())
		      handle = (ObjectName) iter.next();
		 }
		 catch (MalformedObjectNameException mone)
		 {
		  System.out.println("Check the program variable queryName" + mone);
		 }
		 catch (ConnectorException ce)
		 {
		  System.out.println("Cannot connect to the application server" + ce);
		 }
		 // call reload()
		 if ( verbose)
		 	System.out.println("Calling reload()");
 		 Object result = null;
  		 try{
  	 		 // Invokes "reload" with no arguments; failures are only printed.
  	 		 result = adminClient.invoke(handle, "reload", new Object[]{}, new String[]{});
   		 }
   		 catch (MBeanException mbe)
   		 {
   			if (verbose ) {
    		System.out.println("\tMbean Exception calling reload" + mbe);
   		}
   		}
   		catch (InstanceNotFoundException infe)
   		{
    		System.out.println("Cannot find reload ");
   		}
   		catch (Exception ex)
    	{
     		System.out.println("Exception occurred calling reload()" + ex);
    	}

   		if (result == null)
   		{
    		if ( verbose)
    			System.out.println("OK reload()");
   		}
	}

	/**
	* This operation loads the connector name & display name information into the map from the connectors.map file.
	*/
	
	private void loadConnectorDisplayNameMap()
	{
		methodID = "loadConnectorDisplayNameMap";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// init the map
		this.htConnectorDisplayNameMap = new Hashtable();

		// get the file
		String mappingFile = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "instances" +
		CMUtil.getFileSeparator() + "connectors.map";

		// read the file
		BufferedReader br = null;
		try
		{
			String line;

			br = new BufferedReader(new InputStreamReader(new FileInputStream(mappingFile)));

			// read through the connectors.map file
			while((line = br.readLine()) != null)
			{
				// Lines are "<rar>=<display name>", e.g. "Enablement-JCAFileConnector.rar=File".
				StringTokenizer st = new StringTokenizer(line, "=");
				String rar = st.nextToken();
				if (rar == null) return;
				String displayName = st.nextToken();
				this.htConnectorDisplayNameMap.put(rar, displayName);
			}

		}

		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}

		finally
		{
			// Close errors, including a reader that never opened, are ignored.
			try { br.close(); } catch(Exception e) {}
		}
	}

  /**
   * This operation loads the Server Instance URI into the Hashtable from the modules.list file. This Hashtable is used for install the enterprise application.
   * @param serverURI The server instance URI.
   * @return Hashtable The hashtable of modules and corresponding servers.
   */
  private Hashtable loadModuleToServerTable(String serverURI)
  {
    methodID = "loadModuleToServerTable";
    if( cmLoader!=null )
      cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
    Hashtable ht_moduleToServer = new Hashtable();
    // Rebuilt on every call, so it reflects only the latest modules.list.
    this.vEjbModules = new Vector();
    try{

      String line;

      BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(this.modulesFile)));

      // read through the modules.list file
      while((line = br.readLine()) != null){

        // Each trimmed line maps to the same server URI.
        ht_moduleToServer.put(line.trim(), serverURI);

        // get ejbs.
        if (line.indexOf("ejb-jar") != -1)
          this.vEjbModules.add(line.trim());
      }
      br.close();

    } catch(IOException ioe) {

      ioe.printStackTrace();

    }
    return ht_moduleToServer;
  }

    /**
     * This operation saves all of the Websphere changes in the current session.
     */
    public void saveSession()
    {
    	methodID = "saveSession";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
    	try{

      		// Commits the session's staged changes; errors are only printed.
      		this.configService.save(this.session, false);

  		} catch (ConnectorException ce) {

  			ce.printStackTrace();

  		} catch (ConfigServiceException cse) {

  			cse.printStackTrace();

  		}

    }

	/**
	 * This operation replaces the quoted value of the given attribute in the given line.
	 */
	public String setAttrValue(String line, String strAttrName, String strAttrValue) {
		// Assumes the name is followed by `="`; the +2 skips those two characters. E.g. `<x
		// mode="A"/>`, "mode", "B": start 3, value at 9, end quote at 10, giving `<x mode="B"/>`.
		int nStartIndex = line.indexOf(strAttrName);
		// The first occurrence of the name is used, even inside a longer attribute name.
		int nEndIndex = line.indexOf("\"", nStartIndex + strAttrName.length() + 2);

		String newLine = line.substring(0, nStartIndex + strAttrName.length() + 2);
		newLine += strAttrValue;
		newLine += line.substring(nEndIndex);

		return newLine;
	}

	/**
	 * This operation sets class loading behavior in Websphere's ApplicationServer object such as the enable class loading policy and the global transaction timeout value.
	 */
	private void setClassLoader(ObjectName server)
	{
    	methodID = "setClassLoader";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		try
		{
			// enable class loader for the given server
            ObjectName appServerObj = ConfigServiceHelper.createObjectName(null, "ApplicationServer");
            ObjectName[] queryResults = configService.queryConfigObjects(session, server, appServerObj, null);
            if (queryResults.length > 0)
            	appServerObj = queryResults[0];

            AttributeList appServerAttrList = new AttributeList();
            // Multiple application class loaders, each loading parent-last.
            ConfigServiceHelper.setAttributeValue(appServerAttrList, "applicationClassLoaderPolicy", "MULTIPLE");
            ConfigServiceHelper.setAttributeValue(appServerAttrList, "applicationClassLoadingMode", "PARENT_LAST");
            configService.setAttributes(session, appServerObj, appServerAttrList);

            //set run-as user
            if(CMUtil.isOS400())
            {
	            // On OS/400 the server process runs as the instance name.
	            ObjectName procExec = ConfigServiceHelper.createObjectName(null, "ProcessExecution", null);
	            ObjectName[] matches = configService.queryConfigObjects(session, server, procExec, null);
	            if(matches.length > 0)
	            	procExec = matches[0];

	            AttributeList procExecList = new AttributeList();
	            ConfigServiceHelper.setAttributeValue(procExecList, "runAsUser", this.instanceName);
	            configService.setAttributes(session, procExec, procExecList);
			}

            //set global transaction timeout value for the given server
            ObjectName transService = ConfigServiceHelper.createObjectName(null, "TransactionService", null);
            ObjectName[] matches = configService.queryConfigObjects(session, server, transService, null);
            if (matches.length > 0)
            	transService = matches[0];

            AttributeList transServiceList = new AttributeList();
            // Fixed client inactivity and total transaction lifetime timeouts for the server's
            // TransactionService.
            Integer clientTimeOut = new Integer(300000);
            Integer totalTimeOut = new Integer(120000);
            ConfigServiceHelper.setAttributeValue(transServiceList, "clientInactivityTimeout", clientTimeOut);
            ConfigServiceHelper.setAttributeValue(transServiceList, "totalTranLifetimeTimeout", totalTimeOut);
            configService.setAttributes(session, transService, transServiceList);

		} catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		}
	}

    /**
     * This operation enables disk offload and sets the default priority for Dynamic Caching.
     * @param server ObjectName of the server.
     */
    private void setDynamicCache(ObjectName server)
    {
    	methodID = "setDynamicCache";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		try
		{
			//enable dynamic cache for the given server
            ObjectName appServerObj = ConfigServiceHelper.createObjectName(null, "ApplicationServer");
            ObjectName[] queryResults = configService.queryConfigObjects(session, server, appServerObj, null);
            if (queryResults.length > 0)
            	appServerObj = queryResults[0];

		// The first DynamicCache under the server gets disk offload and default priority 3.
		ObjectName dynaCache = ConfigServiceHelper.createObjectName(null, "DynamicCache", null);
		ObjectName[] matches = configService.queryConfigObjects(session, server, dynaCache, null);
		if (matches.length > 0)
			dynaCache = matches[0];
		AttributeList dynaCacheList = new AttributeList();
		ConfigServiceHelper.setAttributeValue(dynaCacheList, "enableDiskOffload", new Boolean(true));
		ConfigServiceHelper.setAttributeValue(dynaCacheList, "defaultPriority", new Integer(3));
		configService.setAttributes(session, dynaCache, dynaCacheList);


		} catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		}
    }

	/**
	* This operation disables SSL on the HTTP transport and records its port.
	*/

	private void setHTTPTransport(ObjectName server)
	{
	    methodID = "setHTTPTransport";
	    if( cmLoader!=null )
    		cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		try
		{
			//Set TCP/IP transport port for HTTP
			ObjectName transport = ConfigServiceHelper.createObjectName(null, "HTTPTransport", null);
			ObjectName[] matches = configService.queryConfigObjects(session, server, transport, null);
			// Only the first HTTP transport is kept: SSL off and its port recorded.
			if (matches.length > 0)
			{
				transport = matches[0];

				AttributeList httptransportList = this.configService.getAttributes(this.session, transport, null, true);
				ConfigServiceHelper.setAttributeValue(httptransportList, "sslEnabled", new Boolean(false));
				AttributeList httpTransportAttrList = (AttributeList)ConfigServiceHelper.getAttributeValue(httptransportList, "address");
				int nHttpTransportPort = ((Integer)ConfigServiceHelper.getAttributeValue(httpTransportAttrList, "port")).intValue();
				// Stored as text for virtual host aliases created later by this object.
				this.httpTransportPort = Integer.toString(nHttpTransportPort);
				this.configService.setAttributes(this.session, transport, httptransportList);
			}
			// Delete all other HTTP transports
			for (int i=1; i<matches.length; i++)
			{
				// Every HTTP transport after the first is deleted.
				configService.deleteConfigData(session, matches[i]);
			}

		} catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		} catch (AttributeNotFoundException anfe) {

			anfe.printStackTrace();
		}
	}

	/**
	* This operation get transport port for the HTTP transport.
	*
	*/
	public String getHttpTransportNumber()
	{
		// Computed once; later calls return the stored value.
		if (this.httpTransportPort == null)
		{
			ObjectName server = getJMXObjectName("Server", serverName);
			try
			{
				//Get TCP/IP transport port for HTTP
				ObjectName transport = ConfigServiceHelper.createObjectName(null, "HTTPTransport", null);
				ObjectName[] matches = configService.queryConfigObjects(session, server, transport, null);
				if (matches.length > 0)
				{
 					transport = matches[0];

 					AttributeList httptransportList = this.configService.getAttributes(this.session, transport, null, true);
 					AttributeList httpTransportAttrList = (AttributeList)ConfigServiceHelper.getAttributeValue(httptransportList, "address");
 					Object attrValue = ConfigServiceHelper.getAttributeValue(httpTransportAttrList, "port");
 					// A transport without a port leaves the result null.
 					if (attrValue != null)
 					{
 						int nHttpTransportPort = ((Integer)attrValue).intValue();
 						this.httpTransportPort = Integer.toString(nHttpTransportPort);
 					}
 				}

			} catch (ConfigServiceException cse) {

				cse.printStackTrace();

			} catch (ConnectorException ce) {

				ce.printStackTrace();

			} catch (AttributeNotFoundException anfe) {

				anfe.printStackTrace();
			}
		}
		return this.httpTransportPort;
	}

    /**
     * This operation sets ports for all endpoint services. e.g. bootstrapPort, SOAPConnector, JMS.
     *
     * @param server ObjectName of the server.
     */
    private void setEndPoints(ObjectName server)
    {
    	methodID = "setEndPoints";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		try
		{
			//Set NameServer Endpoint
			ObjectName nameServer = ConfigServiceHelper.createObjectName(null, "NameServer", null);
			// Bootstrap, SOAP and JMS endpoints get hostName with the fixed port constants, each
			// only if the object exists.
			ObjectName[] matches = configService.queryConfigObjects(session, server, nameServer, null);
			if (matches.length > 0)
			{
				nameServer = matches[0];
				AttributeList nameServerAttrList = new AttributeList();
				AttributeList bootstrapAttrList = new AttributeList();
				ConfigServiceHelper.setAttributeValue(bootstrapAttrList, "host", hostName);
				ConfigServiceHelper.setAttributeValue(bootstrapAttrList, "port", new Integer(BOOTSTRAP_PORT));
				ConfigServiceHelper.setAttributeValue(nameServerAttrList, "BOOTSTRAP_ADDRESS", bootstrapAttrList);
				configService.setAttributes(session, nameServer, nameServerAttrList);
			}

			//Set SOAP Endpoint
			ObjectName soapConnector = ConfigServiceHelper.createObjectName(null, "SOAPConnector", null);
			matches = configService.queryConfigObjects(session, server, soapConnector, null);
			if (matches.length > 0)
			{
				soapConnector = matches[0];
				AttributeList soapConnectorAttrList = new AttributeList();
				AttributeList soapConnectorAddrAttrList = new AttributeList();
				ConfigServiceHelper.setAttributeValue(soapConnectorAddrAttrList, "host", hostName);
				ConfigServiceHelper.setAttributeValue(soapConnectorAddrAttrList, "port", new Integer(SOAP_CONNECTOR_PORT));
				ConfigServiceHelper.setAttributeValue(soapConnectorAttrList, "SOAP_CONNECTOR_ADDRESS", soapConnectorAddrAttrList);
				configService.setAttributes(session, soapConnector, soapConnectorAttrList);
			}

			//set Java Message Service
			ObjectName jmsServer = ConfigServiceHelper.createObjectName(null, "JMSServer", null);
			matches = configService.queryConfigObjects(session, server, jmsServer, null);
			if (matches.length > 0)
			{
				jmsServer = matches[0];
				AttributeList jmsServerAttrList = new AttributeList();
				AttributeList jmsServerDirectAttrList = new AttributeList();
				AttributeList jmsServerQueuedAttrList = new AttributeList();
				ConfigServiceHelper.setAttributeValue(jmsServerDirectAttrList, "host", hostName);
				ConfigServiceHelper.setAttributeValue(jmsServerDirectAttrList, "port", new Integer(JMS_DIRECT_PORT));
				ConfigServiceHelper.setAttributeValue(jmsServerQueuedAttrList, "host", hostName);
				ConfigServiceHelper.setAttributeValue(jmsServerQueuedAttrList, "port", new Integer(JMS_QUEUED_PORT));
				ConfigServiceHelper.setAttributeValue(jmsServerAttrList, "JMSSERVER_DIRECT_ADDRESS", jmsServerDirectAttrList);
				ConfigServiceHelper.setAttributeValue(jmsServerAttrList, "JMSSERVER_QUEUED_ADDRESS", jmsServerQueuedAttrList);
				configService.setAttributes(session, jmsServer, jmsServerAttrList);
			}
		} catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		}
    }

	/**
	 * This operation sets the OS/400 specific WebSphere system properties.
	 */
	private static void setOS400Properties(CMTreeNode instanceTree)
	{
		CMTreeNode WASNode = instanceTree.findSubTree("Websphere");
		String WASAdminServer = (String)(WASNode.getAttrs()).get("AdminServer");

		// Sets the repository and server roots from the user path and admin server; init() reads
		// was.repository.root, so this must run first.
		System.setProperty("was.repository.root", JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator() + WASAdminServer + CMUtil.getFileSeparator() + "config");
		System.setProperty("server.root", JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator() + WASAdminServer);
	}

	/**
	 * This operations sets authorities for EAR file.
	 */

	private void set400Authories(CMTreeNode instanceTree)
	{
		methodID = "set400Authories";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
 		CMTreeNode WASNode = instanceTree.findSubTree("Websphere");
 		String WASAdminServer = (String)(WASNode.getAttrs()).get("AdminServer");
 		// E.g. <userpath>/<admin>/installedApps/<node>/WC_demo.ear.
 		String earDir = JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator() + WASAdminServer + CMUtil.getFileSeparator() + "installedApps" + CMUtil.getFileSeparator() +
 						this.nodeName + CMUtil.getFileSeparator() + "WC_" + this.instanceName + ".ear";

		CMUtil.setOS400EarAuthorites(earDir, this.instanceName);
	}

	/**
	* This operation sets the noLocalCopies flag of the Object Request Broker.
	*
	* @param server ObjectName of the server.
	*/

	private void setObjectRequestBroker(ObjectName server)
	{
    	methodID = "setObjectRequestBroker";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		try
		{
			ObjectName orb = ConfigServiceHelper.createObjectName(null, "ObjectRequestBroker", null);
			ObjectName[] matches = configService.queryConfigObjects(session, server, orb, null);
			if (matches.length > 0)
				orb = matches[0];
			AttributeList orbAttrList = new AttributeList();
			// The first ObjectRequestBroker under the server gets noLocalCopies set to true.
			ConfigServiceHelper.setAttributeValue(orbAttrList, "noLocalCopies", new Boolean(true));
			configService.setAttributes(session, orb, orbAttrList);
		} catch (ConfigServiceException cse) {

			cse.printStackTrace();

		} catch (ConnectorException ce) {

			ce.printStackTrace();

		}
	}

	/**
	 * This operation sets class loading behavior in Websphere's WAR file.
	 */
	private void setWarClassLoader()
	{
  	methodID = "setClassLoader";
	  if( cmLoader!=null )
	    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
	  try
	  {
	    //find the deployment for this application
	    ObjectName deployment = ConfigServiceHelper.createObjectName(null, "Deployment", null);
	    ObjectName[] deployments = configService.queryConfigObjects(session, null, deployment, null);
	    int i;
	    // Matches the deployment name case-insensitively, unlike createJ2CConnectionFactory.
	    for (i=0; i<deployments.length; i++)
	    {
	      if (deployments[i].getKeyProperty("_Websphere_Config_Data_Display_Name").equalsIgnoreCase(this.appName))
	     	break;
	     }

	    //Retrieve deployed object list from deployment
	    Object deployedObject = configService.getAttribute(session, deployments[i], "deployedObject");
		AttributeList deployedObjectList = (AttributeList)deployedObject;
		ObjectName deployedObjectName = ConfigServiceHelper.createObjectName(deployedObjectList);

		//update attr list
		AttributeList attrList = new AttributeList();
		ConfigServiceHelper.setAttributeValue(attrList, "warClassLoaderPolicy", "SINGLE");
		// Reads the existing classloader attributes, sets mode to PARENT_LAST, and sets the WAR
		// policy to SINGLE.
		AttributeList classloaderAttrList = (AttributeList)ConfigServiceHelper.getAttributeValue(deployedObjectList, "classloader");
		ConfigServiceHelper.setAttributeValue(classloaderAttrList, "mode", "PARENT_LAST");
		ConfigServiceHelper.setAttributeValue(attrList, "classloader", classloaderAttrList);

		//set it
		configService.setAttributes(session, deployedObjectName, attrList);
		// Saves immediately; any exception is printed to System.out.
		configService.save(session, false);
	  }
	  catch (Exception ex)
      {
        ex.printStackTrace(System.out);
      }
	}

	/**
	 * This method is not used.  It should return true when the synchronization in a federated Websphere server is completed.
	 */

	private boolean synchronize() {
		// Always reports success, so main proceeds to save once host creation succeeded.
		return true;
	}

	/**
	 * This method uninstalls the EJBs and the Web archive modules from the given application server.
	 */

	public boolean uninstallEAR () {
		boolean bRet = false;
  		String serverURI = "WebSphere:cell=" + this.getCellName() + ",node=" + this.nodeName + ",server=" + this.serverName;
		Hashtable props = new Hashtable();  // may contain multiple deploy options
		String workspaceID = null;

		try
		{
			// use the local uninstallation method
			AppNotification.Listener thisListener = this;
			// Reset so only this uninstall's event ends the wait.
			this.bInstallCompleted = false;
			// The local uninstall call is used regardless of isFederated, reporting to
			// appEventReceived.
			appManagement.uninstallApplicationLocal(this.appName, props, thisListener, workspaceID);
			// Polls every INSTALL_WAIT_TIME ms with no time limit.
			while (!this.bInstallCompleted)
			{
				try
				{
					Thread.sleep(INSTALL_WAIT_TIME);
				}
				catch (InterruptedException ie)
				{
					ie.printStackTrace();
				}
			}
			bRet = !this.bInstallFailed;

		} catch (AdminException wae) {

			wae.printStackTrace();

		} catch (Exception e) {

			e.printStackTrace();

		}

    	return bRet;
	}

	/**
	 * Swaps the provider's classpath entry from the old location to jdbcClasspath; false if the
	 * provider is missing or a call fails; not saved.
	 */
	public boolean update400JDBCLocation(String oldJDBCLocation)
	{
		methodID = "update400JDBCLocation";
	    if( cmLoader!=null )
		    cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);
		ObjectName jdbcPrvdrName = this.getJMXObjectName("JDBCProvider", this.jdbcProviderName);
		if ( jdbcPrvdrName == null)	{
			System.out.println("jdbc provider: " + this.jdbcProviderName + " is not found!");
			return false;
		}
		try{
			this.configService.removeElement(this.session, jdbcPrvdrName, "classpath", oldJDBCLocation);
			this.configService.addElement(this.session, jdbcPrvdrName, "classpath", this.jdbcClasspath, -1);
		} catch (ConfigServiceException cse) {
			cse.printStackTrace();
			return false;
		} catch (ConnectorException ce) {
			ce.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * Updates the provider's driver class and classpath, then the WAS40 data source's databaseName
	 * and custom properties for the OS/400 driver type; staged only.
	 */
	public boolean update400JDBCDriverType(String oldJDBCLocation) {
		methodID = "update400JDBCDriverType";
	    if( cmLoader!=null )
		   	cmLoader.out("_DEBUG_METHOD_ENTRY", classID, methodID);

		ObjectName jdbcProvider = this.getJMXObjectName("JDBCProvider", this.jdbcProviderName);
		if ( jdbcProvider == null) {
			System.out.println("jdbc provider: " + this.jdbcProviderName + " is not found!");
			return false;
	    }

	    try {
			AttributeList jdbcAttrList = new AttributeList();
			ConfigServiceHelper.setAttributeValue(jdbcAttrList, "implementationClassName", jdbcDriver);
			this.configService.setAttributes(this.session, jdbcProvider, jdbcAttrList);

			this.configService.removeElement(this.session, jdbcProvider, "classpath", oldJDBCLocation);
			this.configService.addElement(this.session, jdbcProvider, "classpath", this.jdbcClasspath, -1);
	    } catch (ConfigServiceException cse) {
			cse.printStackTrace();
			return false;
	    } catch (ConnectorException ce) {
			ce.printStackTrace();
			return false;
	    }

	    // Looks for the WAS40 data source by name.
	    ObjectName datasource = getJMXObjectName("WAS40DataSource", datasourceName);
	    if (datasource == null) {
			System.out.println("datasource: " + datasourceName + " is not found!");
			return false;
	    }

	    try {
	      	AttributeList dataSourceAttrList = this.configService.getAttributes(this.session, datasource, null, true);
	      	// Toolbox driver: empty databaseName; native: the database name.
	      	if(strJDBCDriverType.equalsIgnoreCase("toolbox")) {
				System.out.println("toolbox driver: setting databaseName to empty");
				ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "databaseName", "");
	      	}
	      	else {
				System.out.println("native driver: setting databaseName to " + dbName);
				ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "databaseName", dbName);
	      	}

	      	// remove the custom property "serverName" when just changing from toolbox to native driver
 	      	AttributeList propertySetAttrList = (AttributeList) ConfigServiceHelper.getAttributeValue(dataSourceAttrList, "propertySet");
	      	List resourceProperties = (List) ConfigServiceHelper.getAttributeValue(propertySetAttrList, "resourceProperties");
	      	AttributeList resourcePropertyAttrList = new AttributeList();
	      	// Toolbox replaces all custom properties with serverName; native clears them all.
	      	if (strJDBCDriverType.equalsIgnoreCase("toolbox")) {
				System.out.println("toolbox: set serverName property to " + strDBHostName);
				ConfigServiceHelper.setAttributeValue(resourcePropertyAttrList, "name", "serverName");
				ConfigServiceHelper.setAttributeValue(resourcePropertyAttrList, "value", strDBHostName);
		  		resourceProperties.clear();
				resourceProperties.add(resourcePropertyAttrList);
	      	}
	      	else {
				System.out.println("native: clear all custome properties");
				resourceProperties.clear();
			}
		    ConfigServiceHelper.setAttributeValue(propertySetAttrList, "resourceProperties", resourceProperties);
	  	    ConfigServiceHelper.setAttributeValue(dataSourceAttrList, "propertySet", propertySetAttrList);

	  	    this.configService.setAttributes(this.session, datasource, dataSourceAttrList);
	    } catch (ConfigServiceException cse) {
			cse.printStackTrace();
			return false;
	    } catch (ConnectorException ce) {
			ce.printStackTrace();
			return false;
	    } catch (AttributeNotFoundException anfe) {
			anfe.printStackTrace();
			return false;
	    }

	    return true;
	}

	//-----------------------------
	// Notifications and Events
	//-----------------------------

	public void handleNotification(Notification notf, Object handback)
	{
		// Only "InstallApplication" tasks are considered; the status handling matches
		// appEventReceived.
		AppNotification ev = (AppNotification)notf.getUserData();

		if (ev.taskName.equals("InstallApplication"))
		{
			if (ev.taskStatus.equals("Completed"))
			{
					bInstallCompleted = true;
					bInstallFailed = false;
			} 
			else if (ev.taskStatus.equals("Failed")) 
			{
					bInstallCompleted = true;
					bInstallFailed = true;
			}
		}
	}

    /**
     * Check if the application server is in distributed mode(federated).
     */
    public boolean isMemberOfCell()
    {
		// Cached statically; a failed lookup also caches false.
		if( bIsMemberOfCellCached )
			return bIsMemberOfCellCachedValue;

		boolean bSetInstallRoot = false;
		boolean bResult;
		try
		{
			Properties props = new Properties();
			// When user.install.root is unset or empty it is set for the JVM: OS/400 uses the user
			// path plus the WAS instance, others the WebSphere path.
			if (System.getProperty("user.install.root") == null || System.getProperty("user.install.root").equals(""))
			{
				bSetInstallRoot = true;
				// If user.install.root is not set, then set it.
				if (CMUtil.isOS400())
					System.setProperty("user.install.root", JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator() + strWASInstance);
				else
					System.setProperty("user.install.root", JNIAccess.GetWebspherePath());
			}

			props.setProperty("location", "local");
			try
			{
				// Reuses the factory's service or creates a local one, as initConfigService does.
				this.tmpConfigService = ConfigServiceFactory.getConfigService();
				if (this.tmpConfigService == null)
				{
					this.tmpConfigService = ConfigServiceFactory.createConfigService(true, props);
					this.tmpConfigService = ConfigServiceFactory.getConfigService();
				}

			}

			catch(AdminException ae)
			{
				ae.printStackTrace();
			}

			ObjectName cell = ConfigServiceHelper.createObjectName(null, "Cell", null);
			ObjectName[] cells = this.tmpConfigService.queryConfigObjects(this.session, null, cell, null);
			// Assigns cellName from the first Cell; only "DISTRIBUTED" counts as federated.
			this.cellName = (String) this.tmpConfigService.getAttribute(this.session, cells[0], "name");
			bResult = ((String)this.tmpConfigService.getAttribute(this.session, cells[0], "cellType")).equals("DISTRIBUTED");
		}
		catch( Exception e )
		{
			// Any exception, including a missing cell, gives false.
			bResult = false;
		}

  		bIsMemberOfCellCachedValue = bResult;
		bIsMemberOfCellCached = true;
		return bResult;
    }

    /**
     * Get Deployment Manager host and port.
     */
    private void getDmgrInfo() {
		try {
				// Scans ServerEntry objects for one whose serverType is "DEPLOYMENT_MANAGER".
				ObjectName adminServiceObject = ConfigServiceHelper.createObjectName(null, "ServerEntry", null);
				ObjectName[] adminServices = this.tmpConfigService.queryConfigObjects(this.session, null, adminServiceObject,null);
				int length = adminServices.length;
				for (int i = 0; i < length; i++) {
					if (((String)this.tmpConfigService.getAttribute(this.session, adminServices[i], "serverType")).equals("DEPLOYMENT_MANAGER")) {
						ArrayList endPoint = (ArrayList)this.tmpConfigService.getAttribute(this.session, adminServices[i], "specialEndpoints");
						Iterator iter = endPoint.iterator();
					    int SOAPEndPointIndex = -1;
					    while (iter.hasNext()) {
							AttributeList attrList = (AttributeList)iter.next();
							Iterator attrIter = attrList.iterator();
							while (attrIter.hasNext() ) {
								Attribute attr = (Attribute)attrIter.next();
								// The special endpoint named "SOAP_CONNECTOR_ADDRESS" is located;
								// the last match found is used.
								if (attr.getName().equalsIgnoreCase("endPointName") && attr.getValue().equals("SOAP_CONNECTOR_ADDRESS")) {
									SOAPEndPointIndex = endPoint.indexOf(attrList);
								}
							}
						}
						if (SOAPEndPointIndex > -1) {
							iter = ((AttributeList)endPoint.get(SOAPEndPointIndex)).iterator();
							while (iter.hasNext()) {
				    			Attribute attr = (Attribute)iter.next();
			        			// Host and port come from that endpoint's nested endPoint
			        			// attribute list.
			        			if (attr.getName().equalsIgnoreCase("endPoint")) {
				        			AttributeList SOAPEndPoint = (AttributeList) attr.getValue();
				        			Iterator SOAPEndPointIter = SOAPEndPoint.iterator();
									while (SOAPEndPointIter.hasNext()) {
										Attribute SOAPAttr = (Attribute) SOAPEndPointIter.next();
				        				if (SOAPAttr.getName().equalsIgnoreCase("host"))
				        					dmgrHost = (String)SOAPAttr.getValue();
				        				if (SOAPAttr.getName().equalsIgnoreCase("port"))
				        					dmgrSOAPPort = Integer.parseInt(SOAPAttr.getValue().toString());
				        			}
				        		}
				        	}
				        }
				    }
				}
			}
		catch(Exception e) { }
	}

	/**
	 * This method is used to initialize a print writer for command line operations.
	 * @param logFilename The given log file name.
	 * @return boolean true indicates success and false indicates failure.
	 */

	private boolean initCmdLineLog(String logFilename)
	{
	    CMUtil.createPathToFile(logFilename);
	    FileOutputStream fos;
	    try {
  			// Append mode keeps earlier log lines.
  			fos = new FileOutputStream(logFilename, true);
			// Autoflush writer; writeCmdLineLog writes through it.
			this.pwLog = new PrintWriter(fos, true);
		    PrintStream ps = new PrintStream(fos);
		    // System.err shares the file stream, while System.out stays on the console for the
		    // echoed lines.
		    System.setErr(ps);
		} catch (FileNotFoundException e) {
 			this.writeCmdLineLog(ConfigManagerString.get("wsadmin_err_createFile", logFilename), 1);
  			return false;
		}
		// Timestamp pattern is year.month.day hour:minute:second on a 24-hour clock.
		this.dateFormat_ = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		return true;
	}

	/**
	 * This method is used to write a log message to the log file during command line operations.
	 * @param msg String.  The error message.
	 * @param logType The log type.  Valid types are 1 (error), 2 (event), 4 (info) and 8 (debug).
	    */
	public void writeCmdLineLog(String msg, int logType)
	{
	    // Debug messages (type 8) are dropped unless bDebug is true.
	    if ((logType == 8) && !this.bDebug) {
 	      return;
	    }

		Date now = new Date();
		String timeStamp = this.dateFormat_.format(now);
		String strTemp = timeStamp;
		// Unknown log types keep the error label.
		String strLogType = ConfigManagerString.get("sys_type_Error");
		switch (logType) {
		case 1:
			strLogType = ConfigManagerString.get("sys_type_Error");
			break;
		case 2:
			strLogType = ConfigManagerString.get("sys_type_Event");
			break;
		case 4:
			strLogType = ConfigManagerString.get("sys_type_Info");
			break;
		case 8:
			strLogType = ConfigManagerString.get("sys_type_Debug");
			break;
		default:
			break;
		}
		// Format "[timestamp] <type> <message>", written to the file and echoed to System.out.
		this.pwLog.println("[" + timeStamp + "] " + strLogType + " " + msg);
		System.out.println("[" + timeStamp + "] " + strLogType + " " + msg);
	}

	/**
	 * This method is used to release a log file during command line operations.
	 */
	public void releaseCmdLineLog()
	{
		// Safe to call when initCmdLineLog failed, because a null writer is skipped.
		if (this.pwLog != null) {
			this.pwLog.flush();
			this.pwLog.close();
		}
	}

	/**
	 * This method returns the standard port number for WebSphere Commerce.
	 * @return String.  The standard port number.
	 */
	public String getStandardPort()
	{
		return this.strStandardPort;
	}

	/**
	 * This method sets the standard port number.
	 * @param strStandardPort The port number.
	 */
	public void setStandardPort(String strStandardPort)
	{
		// Must be set before the default host is created; null disables the standard-port aliases.
		this.strStandardPort = strStandardPort;
	}

	/**
	 * Set SSL Enabled flag for LDAP configuration.
	 *
	 * @param flag True if SSL is enabled with LDAP; otherwise, false.
	 */
	public void setIsSslEnabled(boolean flag)
	{
		// Only configureLDAP reads this flag, so set it before calling that method.
		bSslEnabled = flag;
	}

}
