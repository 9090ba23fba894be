/*
 * Reads one commerce instance's XML configuration and turns it into an ordered list of "key=value"
 * lines for later Ant builds. execute builds the XML path from the user install directory and the
 * instance name, then parses the file into a CMTreeNode tree held in instTree. It then runs the
 * database, web server, WAS, instance and staging generators in that order; each finds its own
 * subtree and appends to the shared props vector. The finished vector goes to
 * CMUtil.updateANTPropertiesFile. Some generators also set JVM system properties, which needs
 * instanceName, wasNodeName and wasCellName set before execute.
 */
package com.ibm.commerce.config.ant;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.DB2;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.ras.WcConfigMessage;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ConfigXMLFile;
import com.ibm.commerce.ras.ECMessageLog;

import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * This class parses the specified Instance XML file and generates the ANT
 * properties file for WAS.
 * 
 */
public class GenerateANTProperties extends Task {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	/**
	 * Instance whose XML is read; execute checks it for null and also passes it to the properties
	 * writer.
	 */
	private String instanceName;
	/**
	 * Copied into the was.nodename system property by generateWASProperties, which needs it
	 * non-null because System.setProperty rejects a null value.
	 */
	private String wasNodeName;
	/**
	 * Same rule as wasNodeName, but for the was.cellname system property.
	 */
	private String wasCellName;
	/**
	 * Full path of the parsed instance XML, rebuilt on every execute call.
	 */
	private String strInstanceXML;

	/**
	 * Parsed instance configuration; each generator searches it by name for its own subtree.
	 */
	private CMTreeNode instTree;
	/**
	 * Ordered "key=value" lines collected by all generators; recreated at the start of execute so
	 * a reused task does not carry over earlier entries.
	 */
	private Vector props;

	// required by error message log when outputting properties warning.
	private static final String CLASS_NAME = "GenerateANTProperties";

	/**
	 * Numeric language codes: DefaultLang is parsed and matched against them, and
	 * SupportedLanguages is searched for their decimal text, e.g. -3 is looked for as the
	 * substring "-3".
	 */
	private static final int EN_US = -1;
	private static final int FR_FR = -2;
	private static final int DE_DE = -3;
	private static final int IT_IT = -4;
	private static final int ES_ES = -5;
	private static final int PT_BR = -6;
	private static final int ZH_CN = -7;
	private static final int ZH_TW = -8;
	private static final int KO_KR = -9;
	private static final int JA_JP = -10;

	/* (non-Javadoc)
	 * @see org.apache.tools.ant.Task#execute()
	 */
	public void execute() throws BuildException {
		// Starts an empty list. The path built next joins the user install directory, instances,
		// the instance name, xml and the name plus .xml, e.g. /opt/wc and demo give
		// /opt/wc/instances/demo/xml/demo.xml.
		props = new Vector();

		// Construct the full path of the instance XML file
		strInstanceXML = new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir()))
				.append(CMUtil.getFileSeparator()).append("instances")
				.append(CMUtil.getFileSeparator()).append(instanceName)
				.append(CMUtil.getFileSeparator()).append("xml")
				.append(CMUtil.getFileSeparator()).append(instanceName)
				.append(".xml").toString();

		// The instance name is required
		if (instanceName == null) {
			// Without an instance name there is no file to read, so the task prints the localized
			// CM_ERR_PROPERTY_NULL message and fails the Ant build with a BuildException.
			System.out.println(ConfigManagerString.get(
					"CM_ERR_PROPERTY_NULL", "instanceName"));
			throw new BuildException();
		}

		// Parse the xml file
		try {
			// ConfigXMLFile reads the file and getTree returns its root node; every generator
			// below searches this tree.
			instTree = new ConfigXMLFile(strInstanceXML).getTree();
		} catch (Exception e) {
			// A parse exception is printed here and not rethrown, so execute goes on to the
			// generators.
			e.printStackTrace();
		}

		// Generate the properties based on what is defined in the Instance XML
		generateDatabaseProperties();
		// Each generator appends to props, so the written lines follow this call order;
		// generateWASProperties also needs wasNodeName and wasCellName to be set.
		generateWebserverProperties();
		generateWASProperties();
		generateInstanceProperties();
		generateStagingProperties();

		// Write out the properties
		ECMessageLog.out(
				WcConfigMessage.CM_STATUS_CREATE_PROPERTIES_FILE,
				CLASS_NAME, "execute", instanceName);
		// Hands the complete list and the instance name to CMUtil.updateANTPropertiesFile; nothing
		// is written before this point.
		CMUtil.updateANTPropertiesFile(props, instanceName);
	}

	/**
	 * This function generates the Properties related to the database based on
	 * what is defined in the Instance XML file
	 */
	private void generateDatabaseProperties() {
		// Debug messages bracket the work; without a DB subtree only these two messages are logged
		// and no database lines are added.
		ECMessageLog.out(WcConfigMessage.CM_DEBUG_UPDATE_PROPERTIES,
				CLASS_NAME, "generateDatabaseProperties", "Database");

		CMTreeNode dbNode = instTree.findSubTree("DB");
		if (dbNode != null) {

			// Defaults for missing attributes. The DB2 and Oracle JDBC URLs below are built from
			// these locals, so a missing name, user, port or service name leaves an empty segment
			// in the URL.
			String strDBName = "";
			String strDBUserName = "";
			boolean bDBRemote = false;
			String strDBServerName = "";
			String strDBServerPort = "";
			String strDBServiceName = "";

			// Generate database Properties
			if (dbNode.getAttrValue("DBAName") != null) {
				props.add(new StringBuffer("dbaName=")
						.append(dbNode.getAttrValue("DBAName")).toString());
			}

			if (dbNode.getAttrValue("DBAHomeDir") != null) {
				props.add(new StringBuffer("dbaHomeDir=")
						.append(dbNode.getAttrValue("DBAHomeDir")).toString());
			}

			if (dbNode.getAttrValue("name") != null) {
				strDBName = dbNode.getAttrValue("name");
				props.add(new StringBuffer("dbName=").append(strDBName)
						.toString());
			}

			if (dbNode.getAttrValue("DBUserID") != null) {
				strDBUserName = dbNode.getAttrValue("DBUserID");
				props.add(new StringBuffer("dbUserName=").append(strDBUserName)
						.toString());
				// The schema name is the DB user ID upper-cased, e.g. DBUserID wcsuser gives
				// schemaName=WCSUSER.
				props.add(new StringBuffer("schemaName=").append(
						dbNode.getAttrValue("DBUserID").toUpperCase())
						.toString());

			}

			if (dbNode.getAttrValue("RemoteDB") != null) {
				// bDBRemote becomes true only for "true" in any case; the raw attribute text is
				// still written to isRemoteDB.
				if (dbNode.getAttrValue("RemoteDB").equalsIgnoreCase("true"))
					bDBRemote = true;

				props.add(new StringBuffer("isRemoteDB=")
						.append(dbNode.getAttrValue("RemoteDB")).toString());
			}

			if (dbNode.getAttrValue("ServiceName") != null) {
				strDBServiceName = dbNode.getAttrValue("ServiceName");
				props.add(new StringBuffer("serviceName=")
						.append(strDBServiceName).toString());
			}

			// A missing or blank DBHost falls back to the literal HOSTNAME, so dbHostname is
			// written whenever the DB node exists.
			if (dbNode.getAttrValue("DBHost") != null) {
				strDBServerName = dbNode.getAttrValue("DBHost");
				if (strDBServerName.trim().length() == 0) {
					strDBServerName = "HOSTNAME";
					props.add(new StringBuffer("dbHostname=")
							.append(strDBServerName).toString());
				} else
					props.add(new StringBuffer("dbHostname=")
							.append(strDBServerName).toString());
			} else {
				strDBServerName = "HOSTNAME";
				props.add(new StringBuffer("dbHostname=")
						.append(strDBServerName).toString());
			}

			if (dbNode.getAttrValue("DBServerPort") != null) {
				strDBServerPort = dbNode.getAttrValue("DBServerPort");
				props.add(new StringBuffer("dbServerPort=")
						.append(strDBServerPort).toString());
			}

			if (dbNode.getAttrValue("DBMSName") != null) {
				// Only the exact, case-sensitive names DB2, Oracle and DB2/390 produce driver, SQL
				// directory and JDBC URL lines; any other DBMSName adds none of them.
				if (dbNode.getAttrValue("DBMSName").equals("DB2")) {
					if (dbNode.getAttrValue("DBNode") != null)
						props.add(new StringBuffer("dbNodeName=").append(
								dbNode.getAttrValue("DBNode")).toString());

					props.add("dbType=db2");
					// On OS/400 the EJB type becomes os400 and no WASJDBCDriverType is added here;
					// generateWASProperties adds one on OS/400 when a Websphere node exists.
					if (CMUtil.isOS400())
						props.add("ejbType=os400");
					else {
						props.add("ejbType=db2");
						props.add("WASJDBCDriverType=db2");
					}

					props.add("sqldir=db2");
					props.add("triggerDelimiter=#");
					props.add("jdbcDriver=COM.ibm.db2.jdbc.app.DB2Driver");
					props.add(new StringBuffer("jdbcURL=jdbc:db2:")
							.append(strDBName).append("$$$").append(
									"jdbc:db2:").append("//").append(strDBName)
							.append("/").append(strDBUserName).toString());

					// OS/400 also adds sqldir=os400 and the iSeries customizer names after the
					// generic DB2 lines.
					if (CMUtil.isOS400()) {
						props.add("sqldir=os400");
						props
								.add("mlcustomizer=ISeries_LODWCSDTA_Customizer");
						props.add("idcustomizer=ISeries_RESWCSID_Customizer");
					}

				} else if (dbNode.getAttrValue("DBMSName").equals("Oracle")) {
					props.add("dbType=oracle");
					props.add("ejbType=oracle");
					props.add("WASJDBCDriverType=oracle");
					props.add("sqldir=oracle");
					props.add("triggerDelimiter=/");
					props
							.add("idcustomizer=OracleConnectionCustomizer.properties");
					props
							.add("jdbcDriver=oracle.jdbc.driver.OracleDriver");

					// A remote Oracle server gets its real host in the thin URL, e.g. dbhost, 1521
					// and ORCL give jdbc:oracle:thin:@dbhost:1521:ORCL. A local one gets the
					// literal token @HOSTNAME@ in place of the host.
					if (bDBRemote)
						props.add(new StringBuffer("jdbcURL=jdbc:oracle:thin:@")
								.append(strDBServerName).append(":").append(
										strDBServerPort).append(":").append(
										strDBServiceName).toString());
					else
						props
								.add(new StringBuffer(
										"jdbcURL=jdbc:oracle:thin:@")
										.append("@HOSTNAME@").append(":")
										.append(strDBServerPort).append(":")
										.append(strDBServiceName).toString());

				} else if (dbNode.getAttrValue("DBMSName").equals("DB2/390")) {
					props.add("dbType=db2/390");
					props.add("ejbType=db2390");
					props.add("WASJDBCDriverType=db2");
					props.add("sqldir=db2_390");
					props.add("triggerDelimiter=#");
					props
							.add("idcustomizer=DB2390ConnectionCustomizer.properties");
					props.add("jdbcDriver=COM.ibm.db2.jdbc.app.DB2Driver");
					// DB2/390 puts only the database name in the URL, e.g. jdbc:db2:mall, and adds
					// schema owner, location and name prefix lines only when those attributes
					// exist.
					props.add(new StringBuffer("jdbcURL=jdbc:db2:").append(
							strDBName).toString());

					if (dbNode.getAttrValue("DBSchema") != null)
						props.add(new StringBuffer("dbSchemaOwner=").append(
								dbNode.getAttrValue("DBSchema")).toString());

					if (dbNode.getAttrValue("DBLocation") != null)
						props.add(new StringBuffer("dbLocationName=").append(
								dbNode.getAttrValue("DBLocation")).toString());

					if (dbNode.getAttrValue("DBNamePrefix") != null)
						props.add(new StringBuffer("dbNamePrefix=").append(
								dbNode.getAttrValue("DBNamePrefix")).toString());

				}
			}

			// These lines do not depend on DBMSName; each is written whenever its attribute
			// exists.
			if (dbNode.getAttrValue("DBUserHomeDir") != null) {
				props.add(new StringBuffer("dbUserHomeDir=").append(
						dbNode.getAttrValue("DBUserHomeDir")).toString());
			}

			if (dbNode.getAttrValue("DBAHomeDir") != null) {
				props.add(new StringBuffer("dbaHomeDir=").append(
						dbNode.getAttrValue("DBAHomeDir")).toString());
			}

			if (dbNode.getAttrValue("OraUserID") != null) {
				props.add(new StringBuffer("oracleUserName=").append(
						dbNode.getAttrValue("OraUserID")).toString());
			}

			if (dbNode.getAttrValue("DBNode") != null) {
				props.add(new StringBuffer("dbNodeName=").append(
						dbNode.getAttrValue("DBNode")).toString());
			}

			if (dbNode.getAttrValue("OracleDataFile") != null) {
				props.add(new StringBuffer("dataFilePath=").append(
						dbNode.getAttrValue("OracleDataFile")).toString());
			}

			// Fixed settings, added whenever a DB node exists whatever its attributes hold.
			props.add("bCreateDB=true");
			props.add("bCreateSchema=true");
			props.add("dbActive=true");
			props.add("dbExist=true");

			props.add("loadmethod=sqlimport");
			props.add("idResolveMethod=mixed");
			props.add("tablespaceName=WCTBLSPC");
			props.add("tempTablespaceName=temp");
		}

		ECMessageLog.out(WcConfigMessage.CM_DEBUG_PROPERTIES_UPDATED,
				CLASS_NAME, "generateDatabaseProperties", "Database");

	}

	/**
	 * This function generates the properties related to the Webserver based on
	 * what is defined in the Instance XML file
	 */
	private void generateWebserverProperties() {
		// As for the database, with no WebServer subtree nothing is added beyond the debug
		// messages.
		ECMessageLog.out(WcConfigMessage.CM_DEBUG_UPDATE_PROPERTIES,
				CLASS_NAME, "generateWebserverProperties", "WebServer");

		CMTreeNode wsNode = instTree.findSubTree("WebServer");

		// Web server kind code passed to JNIAccess.GetWSInstallDir: 0 for HTTP, 1 NES, 2 Domino, 3
		// IIS, 4 Manual. A missing or unrecognized WebServerType leaves it at 0.
		int wsType = 0;

		if (wsNode != null) {
			if (wsNode.getAttrValue("HostName") != null)
				props.add(new StringBuffer("webserverHostname=").append(
						wsNode.getAttrValue("HostName")).toString());

			if (wsNode.getAttrValue("HostName") != null) {
				String webserverHostname = wsNode.getAttrValue("HostName");

				// A host name without a domain part is already short
				int dotIndex = webserverHostname.indexOf(".");
				// Cuts at the first dot, e.g. host1.dept.local gives host1.
				props.add(new StringBuffer("shortWebserverHostname=").append(
						dotIndex == -1 ? webserverHostname : webserverHostname
								.substring(0, dotIndex)).toString());
			}

			if (wsNode.getAttrValue("DocumentRoot") != null)
				props.add(new StringBuffer("documentRoot=").append(
						wsNode.getAttrValue("DocumentRoot")).toString());

			if (wsNode.getAttrValue("RemoteWS") != null)
				props.add(new StringBuffer("isRemoteWebserver=").append(
						wsNode.getAttrValue("RemoteWS")).toString());

			if (wsNode.getAttrValue("WebServerType") != null) {
				props.add(new StringBuffer("webserverType=").append(
						wsNode.getAttrValue("WebServerType")).toString());

				String strWsType = wsNode.getAttrValue("WebServerType");
				// Type names match in any case; each known type also writes its definition type,
				// e.g. HTTP gives IHS and NES gives IPLANET, while an unknown type writes none.
				if (strWsType.equalsIgnoreCase("HTTP")) {
					wsType = 0;
					props.add("webserverDefinitionType=IHS");
				} else if (strWsType.equalsIgnoreCase("NES")) {
					wsType = 1;
					props.add("webserverDefinitionType=IPLANET");
				} else if (strWsType.equalsIgnoreCase("Domino")) {
					wsType = 2;
					props.add("webserverDefinitionType=DOMINO");
				} else if (strWsType.equalsIgnoreCase("IIS")) {
					wsType = 3;
					props.add("webserverDefinitionType=IIS");
				} else if (strWsType.equalsIgnoreCase("Manual")) {
					wsType = 4;
					props.add("webserverDefinitionType=MANUAL");
				}

				// webserverInstallDir is written only when both WebServerType and HostName exist.
				// A remote server (RemoteWS "true" in any case) gets the literal
				// $HTTP_INSTALL_PATH; a local one gets JNIAccess's install directory for the
				// wsType kind.
				if (wsNode.getAttrValue("HostName") != null) {
					boolean isRemote = false;
					if (wsNode.getAttrValue("RemoteWS") != null) {
						String sIsRemote = wsNode.getAttrValue("RemoteWS");
						if (sIsRemote != null
								&& sIsRemote.equalsIgnoreCase("true"))
							isRemote = true;
					}

					if (isRemote)
						props.add("webserverInstallDir=$HTTP_INSTALL_PATH");
					else {
						props.add(new StringBuffer("webserverInstallDir=")
								.append(JNIAccess.GetWSInstallDir(wsType))
								.toString());
					}
				}
			}

			// The NFS and FTP flags are copied verbatim from the XML text, not normalized to
			// booleans.
			if (wsNode.getAttrValue("SpecifyConfigPath") != null) {
				props.add(new StringBuffer("isConfigViaNFS=").append(
						wsNode.getAttrValue("SpecifyConfigPath")).toString());
			}

			if (wsNode.getAttrValue("ViaFTP") != null) {
				props.add(new StringBuffer("isConfigViaFTP=").append(
						wsNode.getAttrValue("ViaFTP")).toString());
			}

			if (wsNode.getAttrValue("ServerPort") != null) {
				props.add(new StringBuffer("webserverPort=").append(
						wsNode.getAttrValue("ServerPort")).toString());
			}

			if (wsNode.getAttrValue("AuthenticationMode") != null) {
				props.add(new StringBuffer("authenticationMode=").append(
						wsNode.getAttrValue("AuthenticationMode")).toString());
			}

			if (wsNode.getAttrValue("RemoteInstallPath") != null) {
				props.add(new StringBuffer("remoteInstallPath=").append(
						wsNode.getAttrValue("RemoteInstallPath")).toString());
			}

			if (wsNode.getAttrValue("IISServerNumber") != null) {
				props.add(new StringBuffer("iisServerNumber=").append(
						wsNode.getAttrValue("IISServerNumber")).toString());
			}

			if (wsNode.getAttrValue("NESNonSecureConf") != null) {
				props.add(new StringBuffer("sunoneNonSecurePortConf=").append(
						wsNode.getAttrValue("NESNonSecureConf")).toString());
			}

			if (wsNode.getAttrValue("NESSecureConf") != null) {
				props.add(new StringBuffer("sunoneSecurePortConf=").append(
						wsNode.getAttrValue("NESSecureConf")).toString());
			}

			if (wsNode.getAttrValue("NESToolsConf") != null) {
				props.add(new StringBuffer("sunoneToolsPortConf=").append(
						wsNode.getAttrValue("NESToolsConf")).toString());
			}

			if (wsNode.getAttrValue("NESAdminConf") != null) {
				props.add(new StringBuffer("sunoneAdminPortConf=").append(
						wsNode.getAttrValue("NESAdminConf")).toString());
			}

			if (wsNode.getAttrValue("NESOrgAdminConf") != null) {
				props.add(new StringBuffer("sunoneOrgAdminPortConf=").append(
						wsNode.getAttrValue("NESOrgAdminConf")).toString());
			}

			if (wsNode.getAttrValue("FTPServerName") != null) {
				props.add(new StringBuffer("ftpServerName=").append(
						wsNode.getAttrValue("FTPServerName")).toString());
			}

			if (wsNode.getAttrValue("FTPServerPort") != null) {
				props.add(new StringBuffer("ftpServerPort=").append(
						wsNode.getAttrValue("FTPServerPort")).toString());
			}

			if (wsNode.getAttrValue("FTPServerUser") != null) {
				props.add(new StringBuffer("ftpUserId=").append(
						wsNode.getAttrValue("FTPServerUser")).toString());
			}

			if (wsNode.getAttrValue("MappedServerPath") != null) {
				props.add(new StringBuffer("mappedServerPath=").append(
						wsNode.getAttrValue("MappedServerPath")).toString());
			}

			if (wsNode.getAttrValue("MappedConfigPath") != null) {
				props.add(new StringBuffer("mappedConfigPath=").append(
						wsNode.getAttrValue("MappedConfigPath")).toString());
			}

			if (wsNode.getAttrValue("FTPServerName") != null) {
				props.add(new StringBuffer("ftpServerName=").append(
						wsNode.getAttrValue("FTPServerName")).toString());
			}

			if (wsNode.getAttrValue("ToolsPort") != null) {
				props.add(new StringBuffer("toolsPort=").append(
						wsNode.getAttrValue("ToolsPort")).toString());
			}

			if (wsNode.getAttrValue("AdminPort") != null) {
				props.add(new StringBuffer("adminPort=").append(
						wsNode.getAttrValue("AdminPort")).toString());
			}

			if (wsNode.getAttrValue("OrgAdminPort") != null) {
				props.add(new StringBuffer("orgAdminPort=").append(
						wsNode.getAttrValue("OrgAdminPort")).toString());
			}

			if (wsNode.getAttrValue("PreviewPort") != null) {
				props.add(new StringBuffer("previewPort=").append(
						wsNode.getAttrValue("PreviewPort")).toString());
			}

			if (wsNode.getAttrValue("NonSSLPreviewPort") != null) {
				props.add(new StringBuffer("nonSSLpreviewPort=").append(
						wsNode.getAttrValue("NonSSLPreviewPort")).toString());
			}

			props.add("isUndo=false");
			String remoteConfigPath = "";
			if (wsNode.getAttrValue("RemoteConfigPath") != null) {
				remoteConfigPath = wsNode.getAttrValue("RemoteConfigPath");
				props.add(new StringBuffer("remoteConfigPath=").append(
						remoteConfigPath).toString());
			}

			String remotePluginInstallDir = "";
			if (wsNode.getAttrValue("RemotePluginInstallDir") != null) {
				remotePluginInstallDir = (wsNode
						.getAttrValue("RemotePluginInstallDir"));
				props.add(new StringBuffer("remotePluginInstallDir=").append(
						remotePluginInstallDir).toString());
			}

			// Set these based on whether the server is local/remote and which
			// web server type.
			String webserverInstallLocationProperty = "webserverInstallLocation=NULL";
			// Defaults kept for every type other than IHS: install location and config file NULL,
			// an empty pluginCfgFile value, and the JNIAccess plugin directory with backslashes
			// turned into forward slashes.
			String webserverConfigFileProperty = "webserverConfigFile=NULL";
			String pluginInstallLocationProperty = new StringBuffer(
					"pluginInstallLocation=").append(
					JNIAccess.GetPluginInstallDir().replace('\\', '/'))
					.toString();
			String pluginCfgPathProperty = "pluginCfgFile=";

			String remoteInstallPath = "";
			if (wsNode.getAttrValue("RemoteInstallPath") != null) {
				remoteInstallPath = wsNode.getAttrValue("RemoteInstallPath");
			}
						
			// Same case-insensitive RemoteWS test as above. It chooses the remote IHS paths and,
			// for every type, the remote plugin location.
			boolean bRemoteWS = false;
			if (wsNode.getAttrValue("RemoteWS") != null) {
				bRemoteWS = wsNode.getAttrValue("RemoteWS").equalsIgnoreCase(
						"true");
			}

			// local or remote IHS web server
			if (wsType == 0) {

				// Remote IHS paths come from the XML, e.g. RemoteConfigPath C:\cfg gives
				// webserverConfigFile=C:/cfg/httpconf/httpd.conf and
				// pluginCfgFile=C:/cfg/httpconf/plugin-cfg.xml; a missing attribute leaves an
				// empty prefix.
				if (bRemoteWS) {
					// remote IHS web server
					webserverInstallLocationProperty = new StringBuffer(
							"webserverInstallLocation=").append(
							remoteInstallPath.replace('\\', '/')).toString();
					webserverConfigFileProperty = new StringBuffer(
							"webserverConfigFile=").append(
							remoteConfigPath.replace('\\', '/')).append(
							"/httpconf/httpd.conf").toString();

					pluginCfgPathProperty = new StringBuffer("pluginCfgFile=")
							.append(
									remoteConfigPath.replace('\\', '/')).append(
									"/httpconf/plugin-cfg.xml").toString();

				} else {
					// local IHS web server
					String configFilePath = new StringBuffer(JNIAccess
							.GetUserInstallDir().replace('\\', '/')).append(
							"/instances/").append(instanceName).append(
							"/httpconf/httpd.conf").toString();

					// A local IHS server uses httpd.conf under the instance's own httpconf
					// directory, e.g. /opt/wc and demo give
					// /opt/wc/instances/demo/httpconf/httpd.conf, and leaves pluginCfgFile empty.
					webserverInstallLocationProperty = new StringBuffer(
							"webserverInstallLocation=").append(
							JNIAccess.GetWSInstallDir(wsType).replace('\\',
									'/')).toString();
					webserverConfigFileProperty = new StringBuffer(
							"webserverConfigFile=").append(
							configFilePath.replace('\\', '/')).toString();

				}
			}

			// For any remote web server the plugin location comes from RemotePluginInstallDir
			// instead, and is empty if that attribute is missing.
			if (bRemoteWS) {
				pluginInstallLocationProperty = new StringBuffer(
						"pluginInstallLocation=").append(
						remotePluginInstallDir
								.replace('\\', '/'))
						.toString();
			}

			// These four lines are written every time the WebServer node exists, placeholder
			// values included.
			props.add(webserverInstallLocationProperty);
			props.add(webserverConfigFileProperty);
			props.add(pluginInstallLocationProperty);
			props.add(pluginCfgPathProperty);

			// Starts from the reported OS name and each matching platform test overrides it; the
			// tests run in sequence, so the last true one decides the value.
			String webserverOS = CMUtil.getOSName();

			if (CMUtil.isOS400())
				webserverOS = "os400";

			if (CMUtil.isOSW2K() || CMUtil.isOSWin32()) {
				webserverOS = "windows";
			}

			if (CMUtil.isOSSun())
				webserverOS = "solaris";

			if (CMUtil.isOSAIX()) {
				webserverOS = "aix";
			}

			if (CMUtil.isOSLinux() || CMUtil.isOSLinux390()) {
				webserverOS = "linux";
			}

			props.add(new StringBuffer("webserverOS=").append(webserverOS)
					.toString());

		}

		ECMessageLog.out(WcConfigMessage.CM_DEBUG_PROPERTIES_UPDATED,
				CLASS_NAME, "generateWebserverProperties", "WebServer");
	}

	/**
	 * This function generates the properties related to WAS based on what is
	 * defined in the Instance XML file
	 */
	private void generateWASProperties() {
		ECMessageLog.out(WcConfigMessage.CM_DEBUG_UPDATE_PROPERTIES,
				CLASS_NAME, "generateWASProperties", "Websphere");

		// Attributes of the Websphere subtree become datasource, JDBC location, port, admin server
		// and profile lines.
		CMTreeNode wasNode = instTree.findSubTree("Websphere");

		// These run before the Websphere node check, so they happen even without that subtree, and
		// a null node or cell name makes System.setProperty throw NullPointerException.
		System.setProperty("was.nodename", this.wasNodeName);
		System.setProperty("was.cellname", this.wasCellName);
		
		if (wasNode != null) {

			if (wasNode.getAttrValue("DatasourceName") != null) {
				props.add(new StringBuffer("datasourceName=").append(
						wasNode.getAttrValue("DatasourceName")).toString());
			}

			if (wasNode.getAttrValue("JDBCDriverLocation") != null) {
				props.add(new StringBuffer("jdbcDriverLocation=").append(
						wasNode.getAttrValue("JDBCDriverLocation")).toString());
			}

			// On OS/400 the JDBC driver follows JDBCDriverType: toolbox picks the toolbox driver,
			// and native or a missing attribute picks the native driver. Any other value adds
			// neither line.
			if (CMUtil.isOS400()) {
				if (wasNode.getAttrValue("JDBCDriverType") != null) {
					if (wasNode.getAttrValue("JDBCDriverType")
							.equals("toolbox")) {
						props.add(new StringBuffer("jdbcDriver=").append(
								DB2.DB2_TOOLBOX_DRIVER_400).toString());
						props
								.add("WASJDBCDriverType=db2_iseries_toolbox");
					} else if (wasNode.getAttrValue("JDBCDriverType").equals(
							"native")) {
						props.add(new StringBuffer("jdbcDriver=").append(
								DB2.DB2_APP_DRIVER_400).toString());
						props.add("WASJDBCDriverType=db2_iseries_native");
					}
				} else {
					props.add(new StringBuffer("jdbcDriver=").append(
							DB2.DB2_APP_DRIVER_400).toString());
					props.add("WASJDBCDriverType=db2_iseries_native");
				}
			}

			if (wasNode.getAttrValue("HelpServerPort") != null) {
				props.add(new StringBuffer("helpServerPort=").append(
						wasNode.getAttrValue("HelpServerPort")).toString());
			}

			if (wasNode.getAttrValue("ToolsPort") != null) {
				props.add(new StringBuffer("toolsPort=").append(
						wasNode.getAttrValue("ToolsPort")).toString());
			}

			if (wasNode.getAttrValue("AdminPort") != null) {
				props.add(new StringBuffer("adminPort=").append(
						wasNode.getAttrValue("AdminPort")).toString());
			}

			if (wasNode.getAttrValue("OrgAdminPort") != null) {
				props.add(new StringBuffer("orgAdminPort=").append(
						wasNode.getAttrValue("OrgAdminPort")).toString());
			}

			if (wasNode.getAttrValue("AdminServer") != null) {
				props.add(new StringBuffer("wasAdminServer=").append(
						wasNode.getAttrValue("AdminServer")).toString());
			}

			if (wasNode.getAttrValue("WASProfileName") != null) {
				String profileName = wasNode.getAttrValue("WASProfileName");
				props.add(new StringBuffer("WASProfileName=").append(
						profileName).toString());
				// Requires the WAS_INST system property; backslashes become slashes, e.g. C:\WAS
				// and profile wc give C:/WAS/profiles/wc.
				String profilePath = new StringBuffer(System.getProperty("WAS_INST").replace('\\','/'))
						.append("/profiles/")
						.append(profileName)
						.toString();
				props.add(new StringBuffer("WASProfilePath=").append(
						profilePath).toString());
			}
			
			// attach profile starting port as a property to run ant
			if (System.getProperty("WASProfileStartingPort") != null) {
				// A WASProfileStartingPort system property is copied through unchanged; otherwise
				// the fixed value 9060 is written. Both branches run only when a Websphere node
				// exists.
				props.add(new StringBuffer("WASProfileStartingPort=").append(
						System.getProperty("WASProfileStartingPort")).toString());				
			} else {
				props.add("WASProfileStartingPort=9060");				
			}	
		}

		ECMessageLog.out(WcConfigMessage.CM_DEBUG_PROPERTIES_UPDATED,
				CLASS_NAME, "generateWASProperties", "Websphere");
	}

	/**
	 * This function generates the properties related to the Instance based on
	 * what is defined in the Instance XML file
	 */
	private void generateInstanceProperties() {
		ECMessageLog.out(WcConfigMessage.CM_DEBUG_UPDATE_PROPERTIES,
				CLASS_NAME, "generateInstanceProperties", "Instance");

		CMTreeNode instanceTree = instTree.findSubTree("Instance");

		if (instanceTree != null) {
			String supportedLangs = "";

			// Appends the separator from CMUtil and xml to ConfigFilePath, e.g.
			// /opt/wc/instances/demo becomes /opt/wc/instances/demo/xml with a slash separator.
			if (instanceTree.getAttrValue("ConfigFilePath") != null) {
				props.add(new StringBuffer("instanceXMLDir=").append(
						instanceTree.getAttrValue("ConfigFilePath")).append(
						CMUtil.getFileSeparator()).append("xml")
						.toString());
			}

			if (instanceTree.getAttrValue("InstanceName") != null) {
				// The instance name from the XML is also published as deployment.instanceName
				// before it is added to props.
				System.setProperty("deployment.instanceName", instanceTree.getAttrValue("InstanceName"));
				
				props.add(new StringBuffer("instanceName=").append(
						instanceTree.getAttrValue("InstanceName")).toString());
			}

			if (instanceTree.getAttrValue("PDIEncrypt") != null) {
				props.add(new StringBuffer("pdiEncrypt=").append(
						instanceTree.getAttrValue("PDIEncrypt")).toString());
			}

			if (instanceTree.getAttrValue("SiteAdminID") != null) {
				props.add(new StringBuffer("siteAdminId=").append(
						instanceTree.getAttrValue("SiteAdminID")).toString());
			}

			if (instanceTree.getAttrValue("WASProfileName") != null) {
				props.add(new StringBuffer("WASProfileName=").append(
						instanceTree.getAttrValue("WASProfileName"))
						.toString());
			}

			if (instanceTree.getAttrValue("DefaultLang") != null) {
				props.add(new StringBuffer("defaultLanguageCode=").append(
						instanceTree.getAttrValue("DefaultLang")).toString());

				// The raw code is written first, then parsed as an integer: -4 gives
				// defaultLanguage=it_IT, an unknown number falls back to en_US, and non-numeric
				// text throws NumberFormatException out of execute.
				switch (new Integer(instanceTree.getAttrValue("DefaultLang"))
						.intValue()) {
				case EN_US:
					props.add("defaultLanguage=en_US");
					break;
				case FR_FR:
					props.add("defaultLanguage=fr_FR");
					break;
				case DE_DE:
					props.add("defaultLanguage=de_DE");
					break;
				case IT_IT:
					props.add("defaultLanguage=it_IT");
					break;
				case ES_ES:
					props.add("defaultLanguage=es_ES");
					break;
				case PT_BR:
					props.add("defaultLanguage=pt_BR");
					break;
				case ZH_CN:
					props.add("defaultLanguage=zh_CN");
					break;
				case ZH_TW:
					props.add("defaultLanguage=zh_TW");
					break;
				case KO_KR:
					props.add("defaultLanguage=ko_KR");
					break;
				case JA_JP:
					props.add("defaultLanguage=ja_JP");
					break;
				default:
					props.add("defaultLanguage=en_US");
					break;
				}
			}

			if (instanceTree.getAttrValue("SupportedLanguages") != null) {
				supportedLangs = instanceTree.getAttrValue("SupportedLanguages");
				System.setProperty(
						"deployment.supportedLanguages", supportedLangs);
			}

			// Each language's code is searched anywhere in the SupportedLanguages text, and a
			// match sets a numbered deployment.supportedLanguagesN property. For example, text
			// containing -2 and -5 sets supportedLanguages2=fr_FR and supportedLanguages5=es_ES;
			// with the attribute missing the text stays empty and none are set.
			if (supportedLangs.indexOf(String.valueOf(EN_US)) != -1) {
				System.setProperty("deployment.supportedLanguages1", "en_US");
			}
			if (supportedLangs.indexOf(String.valueOf(FR_FR)) != -1) {
				System.setProperty("deployment.supportedLanguages2", "fr_FR");
			}
			if (supportedLangs.indexOf(String.valueOf(DE_DE)) != -1) {
				System.setProperty("deployment.supportedLanguages3", "de_DE");
			}
			if (supportedLangs.indexOf(String.valueOf(IT_IT)) != -1) {
				System.setProperty("deployment.supportedLanguages4", "it_IT");
			}
			if (supportedLangs.indexOf(String.valueOf(ES_ES)) != -1) {
				System.setProperty("deployment.supportedLanguages5", "es_ES");
			}
			if (supportedLangs.indexOf(String.valueOf(PT_BR)) != -1) {
				System.setProperty("deployment.supportedLanguages6", "pt_BR");
			}
			if (supportedLangs.indexOf(String.valueOf(ZH_CN)) != -1) {
				System.setProperty("deployment.supportedLanguages7", "zh_CN");
			}
			if (supportedLangs.indexOf(String.valueOf(ZH_TW)) != -1) {
				System.setProperty("deployment.supportedLanguages8", "zh_TW");
			}
			if (supportedLangs.indexOf(String.valueOf(KO_KR)) != -1) {
				System.setProperty("deployment.supportedLanguages9", "ko_KR");
			}
			if (supportedLangs.indexOf(String.valueOf(JA_JP)) != -1) {
				System.setProperty("deployment.supportedLanguages10", "ja_JP");
			}
		}

		ECMessageLog.out(WcConfigMessage.CM_DEBUG_PROPERTIES_UPDATED,
				CLASS_NAME, "generateInstanceProperties", "Instance");
	}

	/**
	 * This function generates the properties related to the Staging based on
	 * what is defined in the Instance XML file
	 */
	private void generateStagingProperties() {
		ECMessageLog.out(WcConfigMessage.CM_DEBUG_UPDATE_PROPERTIES,
				CLASS_NAME, "generateStagingProperties", "Staging");

		// With no Staging subtree no staging lines are added.
		CMTreeNode stagingNode = instTree.findSubTree("Staging");
		if (stagingNode != null) {

			if (stagingNode.getAttrValue("StagingEnable") != null)
				props.add(new StringBuffer("isStaging=").append(
						stagingNode.getAttrValue("StagingEnable")).toString());

			// isContentManagement is written whenever the attribute exists, but the cm lines
			// follow only when its value is "true" in any case.
			if (stagingNode.getAttrValue("ContentMgmtEnable") != null) {
				props.add(new StringBuffer("isContentManagement=").append(
						stagingNode.getAttrValue("ContentMgmtEnable"))
						.toString());

				if (stagingNode.getAttrValue("ContentMgmtEnable")
						.equalsIgnoreCase("true")) {
					if (stagingNode.getAttrValue("ReadPrefix") != null)
						props.add(new StringBuffer("cmReadPrefix=").append(
								stagingNode.getAttrValue("ReadPrefix"))
								.toString());

					if (stagingNode.getAttrValue("WritePrefix") != null)
						props.add(new StringBuffer("cmWritePrefix=").append(
								stagingNode.getAttrValue("WritePrefix"))
								.toString());

					if (stagingNode.getAttrValue("NumWorkspaces") != null)
						props.add(new StringBuffer("cmNumWorkspaces=").append(
								stagingNode.getAttrValue("NumWorkspaces"))
								.toString());

					if (stagingNode.getAttrValue("DBName") != null)
						props.add(new StringBuffer("cmDBName=").append(
								stagingNode.getAttrValue("DBName")).toString());

					if (stagingNode.getAttrValue("DBUserID") != null)
						props.add(new StringBuffer("cmDBUserID=").append(
								stagingNode.getAttrValue("DBUserID"))
								.toString());

					if (stagingNode.getAttrValue("DatabaseType") != null)
						props.add(new StringBuffer("cmDatabaseType=").append(
								stagingNode.getAttrValue("DatabaseType"))
								.toString());

					if (stagingNode.getAttrValue("DataSourceName") != null)
						props.add(new StringBuffer("cmDatasourceName=").append(
								stagingNode.getAttrValue("DataSourceName"))
								.toString());

					// The literal is the receiver, so a missing DatabaseType skips the Oracle-only
					// server name and port instead of throwing.
					if ("Oracle".equalsIgnoreCase(stagingNode
							.getAttrValue("DatabaseType"))) {
						if (stagingNode.getAttrValue("DBServerName") != null)
							props.add(new StringBuffer("cmDbServerName=")
									.append(
											stagingNode
													.getAttrValue("DBServerName"))
									.toString());

						if (stagingNode.getAttrValue("DBServerPort") != null)
							props.add(new StringBuffer("cmDbServerPort=")
									.append(
											stagingNode
													.getAttrValue("DBServerPort"))
									.toString());
					}
				}
			}
		}

		ECMessageLog.out(WcConfigMessage.CM_DEBUG_PROPERTIES_UPDATED,
				CLASS_NAME, "generateStagingProperties", "Staging");
	}

	
	/**
	 * One required setter
	 * @param name	Name of the instance
	 */
	public void setInstanceName(String name) {
		// Ant calls this for the task's instanceName attribute; without it execute fails the
		// build.
		this.instanceName = name;
	}

	public void setWasCellName(String name) {
		// Ant sets this from the wasCellName attribute; generateWASProperties needs it non-null.
		this.wasCellName = name;
	}
	
	public void setWasNodeName(String name) {
		// Ant sets this from the wasNodeName attribute; generateWASProperties needs it non-null.
		this.wasNodeName = name;
	}

	public String getInstanceName() {
		return instanceName;
	}
}
