package com.ibm.commerce.payments.configurator;

/**
 * Collects the string names used to address application-server configuration: object types,
 * attribute names, variable references, template names, and JDBC provider class names and paths.
 * Because they are interface fields, all are implicitly public static final, so any class that
 * implements the interface can use them unqualified.
 */
public interface WAS50Constants {

	// WAS50 Config types
	final String WAS_CONFIG_TYPE_SERVER = "Server";
	final String WAS_CONFIG_TYPE_JDCPROVIDER = "JDBCProvider";
	final String WAS_CONFIG_TYPE_DATASOURCE = "DataSource";
	final String WAS_CONFIG_TYPE_WAS40DATASOURCE = "WAS40DataSource";
	final String WAS_CONFIG_TYPE_VIRTUALHOST = "VirtualHost";
	final String WAS_CONFIG_TYPE_SERVERINDEX = "ServerIndex";
	final String WAS_CONFIG_TYPE_CELL = "Cell";
	final String WAS_CONFIG_TYPE_NODE = "Node";
	final String WAS_CONFIG_TYPE_JVM = "JavaVirtualMachine";
	final String WAS_CONFIG_TYPE_APPSERVER = "ApplicationServer";
	final String WAS_CONFIG_TYPE_PROP = "Property";
	final String WAS_CONFIG_TYPE_HTTPTRANSPORT = "HTTPTransport";
	
	// WAS50 configuration attributes
	final String WAS_ATTRIBUTE_NAME = "name";
	final String WAS_ATTRIBUTE_CLASSPATH = "classpath";
	final String WAS_ATTRIBUTE_DESCRIPTION = "description";
	/**
	 * Same value as WAS_DB_DATABASENAME, so the two constants compare equal and either one matches
	 * a "databaseName" key.
	 */
	final String WAS_ATTRIBUTE_DBNAME = "databaseName";
	final String WAS_ATTRIBUTE_JNDINAME = "jndiName";
	final String WAS_ATTRIBUTE_DFLTUSER = "defaultUser";
	final String WAS_ATTRIBUTE_DFLTPASSWORD = "defaultPassword";
	final String WAS_ATTRIBUTE_VALUE = "value";
	final String WAS_ATTRIBUTE_COMPONENTS = "components";
	final String WAS_ATTRIBUTE_CLASSLOADPOL = "applicationClassLoaderPolicy";
	final String WAS_ATTRIBUTE_PROCESSDEF = "processDefinition";
	final String WAS_ATTRIBUTE_STDOUTFILENAME = "stdoutFilename";
	final String WAS_ATTRIBUTE_STDERRFILENAME = "stderrFilename";
	final String WAS_ATTRIBUTE_SYSPROPS = "systemProperties";
	final String WAS_ATTRIBUTE_INITHEAP = "initialHeapSize";
	final String WAS_ATTRIBUTE_GENJVMARGS = "genericJvmArguments";
	final String WAS_ATTRIBUTE_WORKINGDIR = "workingDirectory";
	final String WAS_ATTRIBUTE_JVMENTRIES = "jvmEntries";
	final String WAS_ATTRIBUTE_IOREDIRECT = "ioRedirect";
	final String WAS_ATTRIBUTE_ALIASES = "aliases";
	final String WAS_ATTRIBUTE_HOSTNAME = "hostname";
	final String WAS_ATTRIBUTE_PORT = "port";
	final String WAS_ATTRIBUTE_PROPSET = "propertySet";
	final String WAS_ATTRIBUTE_RESOURCEPROP = "resourceProperties";
	final String WAS_ATTRIBUTE_RUNASUSER = "runAsUser";
	final String WAS_ATTRIBUTE_EXECUTION = "execution";
	final String WAS_ATTRIBUTE_SSLENABLED = "sslEnabled";
	// WAS50 configuration values
	final String WAS_WORKING_DIR = "${WAS_INSTALL_ROOT}";
	/**
	 * These values are kept as ${...} variable references rather than resolved paths; nothing in
	 * this interface expands them.
	 */
	final String WAS_LOG_ROOT = "${SERVER_LOG_ROOT}";
	// WAS50 databases values
	final String WAS_DB_SERVERNAME = "serverName";
	final String WAS_DB_BEHAVIOUROVERRIDE = "behaviorOverride";
	final String WAS_DB_DATABASENAME = "databaseName";

	final String WAS_TEMPLATE_SERVER = "server1";
	final String WAS_TEMPLATE_DB2_JDBCPROVIDER = "DB2 JDBC Provider";
	final String WAS_TEMPLATE_ORACLE_JDBCPROVIDER = "Oracle JDBC Provider";
	final String WAS_TEMPLATE_WAS40_DATASOURCE = "WAS40 Datasource template";
	/**
	 * Same value as WAS_CONFIG_TYPE_DATASOURCE, so a string comparison cannot tell this template
	 * name from that type name.
	 */
	final String WAS_TEMPLATE_DATASOURCE = "DataSource";

	/**
	 * Key strings for the credentials and for the connector host and port; each value is the key
	 * name itself, not a credential.
	 */
	final String WAS_USERNAME = "userid";
	final String WAS_PASSWORD = "password";
	final String WAS_CONNECTOR_HOST = "host_name";
	final String WAS_CONNECTOR_PORT = "port_name";

	final String WAS_APPSERVER = "Application Server";
	/**
	 * A fixed absolute path held as a literal string, with no variable reference to resolve.
	 */
	final String OS400_JDBC_CLASSPATH = "/QIBM/ProdData/CommerceServer55/lib/jtopen.jar";
	final String DEFAULT_OS400_DRIVER = "com.ibm.as400.access.AS400JDBCConnectionPoolDataSource";
	final String DEFAULT_ORACLE_DRIVER = "oracle.jdbc.pool.OracleConnectionPoolDataSource";
	/**
	 * Differs from OS400_DB2_DRIVER in its package prefix, "COM" versus "com"; Java class names
	 * are case-sensitive, so the two strings name different classes.
	 */
	final String DEFAULT_DB2_DRIVER = "COM.ibm.db2.jdbc.DB2ConnectionPoolDataSource";
	final String OS400_DB2_DRIVER = "com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource";
}
