/*
 * Runs a command-line creation of a commerce instance or a payments instance against a
 * configuration server reached over Java RMI. main builds the wrapper and calls start, which sets
 * defaults, reads the connection options in a first pass, waits for the server with checkServer,
 * opens the CMRMIConnection and then validates the remaining options in parseCommandLine. The
 * validated values sit in fields shared with the parent class, which createInstanceXML or
 * createPaymentsInstanceXML write into a preference tree and save as the instance XML file. That
 * file's path in strInstanceXML gates the final createInstance or createPaymentsInstance call.
 * After start returns, main flushes and releases the log and, unless -ServerShutdown no was given,
 * asks the server to exit.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.InstanceProperties;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.SysOS400CHFUI;
import com.ibm.commerce.config.server.CMQuickConfig;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ConfigXMLFile;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

public class SysOS400CmdWrapper extends CMQuickConfig
{
	public String classID = "com.ibm.commerce.config.server.CMQuickConfig";

	/**
	 * Name of the method now running; createInstanceXML, createPaymentsInstanceXML and
	 * parseCommandLine set it on entry before they write to the log.
	 */
	public String methodID;

	/**
	 * Base name of the properties bundle that createInstanceXML reads for file paths, the DBMS
	 * name, the JDBC location and the document root and config path templates; a missing key
	 * raises MissingResourceException.
	 */
	private static String resourceBundleName = "com.ibm.commerce.config.client.sysOS400CmdWrapper";

    /**
     * Value initialize puts in strWASInstance; createInstanceXML writes it as the AdminServer
     * attribute unless -WASInstance gave a non-empty value.
     */
    private static final String DEFAULT_WAS_INSTANCE = "default";

	/**
	 * Instance password from -InstancePwd or -PInstancePwd, stored trimmed; parseCommandLine fails
	 * if it is still null once all options are read.
	 */
	private String instancePwd = null;
    
    private String strWASInstance = null;

	/**
	 * Compared case-insensitively with "true" in createInstanceXML to set the PaymentManager
	 * UsePayment attribute; setUsePayment is the only code here that assigns it.
	 */
	private String usePayment = "false";

	/**
	 * Either "shutdown", the default and the result of -ServerShutdown yes, or "noshutdown" from
	 * -ServerShutdown no; endServer contacts the server only for "shutdown".
	 */
	private String servershut = "shutdown";

	/**
	 * Set by -EnableSSL yes; when true, parseCommandLine requires both store passwords and
	 * createPaymentsInstanceXML writes them encrypted instead of setting UseSSL to false.
	 */
	private boolean bEnableSSL = false;

	private String sysStorePwd = null;

	private String certAuthPwd = null;

	/**
	 * RMI registry port for checkServer and the connection; start replaces it with -ServerPort
	 * after a range check.
	 */
	private int port = 1099;

	/**
	 * Minutes that checkServer keeps retrying the lookup; -ConnectTime sets it without a range
	 * check here.
	 */
	private int wait = 2;

	/**
	 * Connection to the configuration server, created in start only after checkServer succeeds;
	 * parseCommandLine and the RDB, host and CCSID getters all call through it, so they need start
	 * to have reached that point.
	 */
	private CMRMIConnection cmLoader;

	/**
	 * Polls the RMI registry for the object bound as CMServer at host:port and returns true at the
	 * first non-null lookup. Failures inside the wait window are swallowed and retried at once,
	 * and only a last attempt after the deadline prints the connection error and stack trace.
	 */
	public boolean checkServer(String host, int port)
	{
		Date startDate = new Date();
		Date endDate = new Date();
		Date now = new Date();
		int waitTime = getWaitTime();

		long startTime = startDate.getTime();
		// Minutes become milliseconds: the default wait of 2 gives startTime + 2*1000*60 =
		// startTime + 120000.
		long endTime = startTime + (waitTime * 1000 * 60);
		endDate.setTime(endTime);
		while (now.before(endDate))
		{
			try
			{
				String strURL = new StringBuffer("rmi://").append(host).append(":").append(port).append("/CMServer").toString();
				CMServer objServer = (CMServer) Naming.lookup(strURL);
				if (objServer != null)
					return true;
				else
					System.out.println("Cannot find remote code.");
			} catch (Exception e)
			{}
			// Refreshing now is what lets the loop end; without it the deadline test would never
			// change.
			now = null;
			now = new Date();
		}
		// Final attempt after the window closes, so a zero or negative wait skips the loop but
		// still tries the lookup once.
		try
		{
			String strURL = new StringBuffer("rmi://").append(host).append(":").append(port).append("/CMServer").toString();
			CMServer objServer = (CMServer) Naming.lookup(strURL);
			if (objServer == null)
			{
				System.out.println("Cannot find remote code.");
				return false;
			}
			return true;
		} catch (Exception e)
		{
			System.out.println(ConfigManagerString.get("err_connection"));
			System.out.println(e.getMessage());
			e.printStackTrace();
			return false;
		}
	}

	/************************************************************************************
	 * This method reads a default preference xml file, fills in the values given on
	 * the command line and writes it into the instance directory under the name
	 * instanceName.xml.
	 * 
	 ************************************************************************************/
	private void createInstanceXML()
	{
		// Reports its result only through strInstanceXML: set to the written path on success,
		// cleared by the general exception handler, and printed messages and log lines in either
		// case.
		methodID = "createInstanceXML";
		writeLog("SysOS400CmdWrapper: createInstanceXML()", 8);
		writeLog(new StringBuffer("SysOS400CmdWrapper: ").append(ConfigManagerString.get("CMQuickConfig_createInstFile", clientLocale)).toString(), 2);
		try
		{
			ResourceBundle rb = ResourceBundle.getBundle(resourceBundleName);			
			//Use the user's default xml file if it exists, otherwise the default xml file
			String usrXmlFile = rb.getString("USER_DEFAULT_XML");
			ConfigXMLFile cfgXmlFile = null;			
			if (CMUtil.checkFileProperties(usrXmlFile, CMUtil.MODE_EXISTS))
				cfgXmlFile = new ConfigXMLFile(usrXmlFile);
			else			
				cfgXmlFile = new ConfigXMLFile(rb.getString("DEFAULT_XML"));
			CMTreeNode instTree = cfgXmlFile.getTree();
			// A new DB node is built and appended under Database rather than editing one from the
			// template; the instance name serves as both user ID and DB node, and the instance
			// password is stored through CMUtil.encrypt.
			CMTreeNode DBNode = new CMTreeNode("DB", "");
			Hashtable DBAttr = DBNode.getAttrs();
			DBAttr.put("DBAHomeDir", "");
			DBAttr.put("DBAName", "");
			DBAttr.put("DBAPwd", "");
			DBAttr.put("DBMSName", rb.getString("DBMSNAME"));
			// getLocalRDBName returns null after printing a RemoteException, in which case the
			// name falls back to *LOCAL.
			String strLocalRDB = getLocalRDBName();
			if(strLocalRDB!=null){
				DBAttr.put("name", strLocalRDB);
			}else{
				DBAttr.put("name", "*LOCAL");
			}
			DBAttr.put("DBUserHomeDir", "");
			DBAttr.put("DBUserID", getInstName());
			DBAttr.put("DBUserPwd", CMUtil.encrypt(getInstPwd()));
			DBAttr.put("RemoteDB", "false");
			DBAttr.put("StagingEnable", "false");			
			DBAttr.put("active", "true");
			// Likewise an empty DBHost is written when getServerHostname returns null after a
			// failed remote call.
			String strServerHost = getServerHostname();
			if(strServerHost!=null){
				DBAttr.put("DBHost", strServerHost);
			}else{
				DBAttr.put("DBHost", "");
			}
			DBAttr.put("DBServerPort", "");
			DBAttr.put("DBNode", getInstName());
			DBAttr.put("OraUserID", "");
			DBAttr.put("RunDB2SG", "false");
			DBAttr.put("ServiceName", "");
			DBAttr.put("JDBCDriverType", "native");
			DBNode.setAttrs(DBAttr);
			CMTreeNode databaseNode = instTree.findSubTree("Database");
			databaseNode.add(DBNode);		
			CMTreeNode WASNode = instTree.findSubTree("Websphere");
			Hashtable WASAttr = WASNode.getAttrs();
			//prefix the DatasourceName attribute with the instance name
			String strDataSrc = (String) WASAttr.get("DatasourceName");
			WASAttr.put("DatasourceName", new StringBuffer(String.valueOf(getInstName())).append(" ").append(strDataSrc).toString());
			WASAttr.put("JDBCDriverLocation", rb.getString("JDBCLOCATION"));
			WASAttr.put("JDBCDriverType", "native");
			WASAttr.put("AdminServer", getWASInstance());
			// Reads the host field directly, which holds the system host name from initialize
			// unless -InstanceHostname replaced it.
			WASAttr.put("HelpServerHostName", strHostname);
			WASNode.setAttrs(WASAttr);
			CMTreeNode webNode = instTree.findSubTree("WebServer");
			Hashtable WebAttr = webNode.getAttrs();
			WebAttr.put("HostName", getHostname());
			WebAttr.put("NESNonSecureConf", "");
			WebAttr.put("NESSecureConf", "");
			WebAttr.put("NESToolsConf", "");
			// DOCUMENTROOT and WCCONF are templates whose $...$ span replaceAttribute swaps for
			// the instance name.
			String documentroot = replaceAttribute(rb.getString("DOCUMENTROOT"), getInstName());
			WebAttr.put("DocumentRoot", documentroot);
			String configpath = replaceAttribute(rb.getString("WCCONF"), getInstName());
			WebAttr.put("MappedConfigPath", configpath);
			webNode.setAttrs(WebAttr);

			CMTreeNode instanceNode = instTree.findSubTree("Instance");
			Hashtable instAttr = instanceNode.getAttrs();
			instAttr.put("InstanceName", getInstName());
			// ConfigFilePath is INSTANCEPATH, the local file separator, then the instance name.
			instAttr.put("ConfigFilePath", new StringBuffer(String.valueOf(rb.getString("INSTANCEPATH"))).append(getFileSeparator()).append(getInstName()).toString());
			instAttr.put("WCSInstallDir", rb.getString("INSTALLDIR"));
			instAttr.put("DefaultLang", getDefaultLang());
			// The ten language IDs -1 to -10 match what -DefaultLang accepts, with one bootstrap
			// file per language in the next string.
			instAttr.put("SupportedLanguages", "-1, -2, -3, -4, -5, -6, -7, -8, -9, -10");
			String boostrapxmls = "wcs.bootstrap_multi_en_US.xml,wcs.bootstrap_multi_fr_FR.xml,wcs.bootstrap_multi_de_DE.xml,wcs.bootstrap_multi_es_ES.xml,wcs.bootstrap_multi_pt_BR.xml,wcs.bootstrap_multi_it_IT.xml,wcs.bootstrap_multi_zh_CN.xml,wcs.bootstrap_multi_zh_TW.xml,wcs.bootstrap_multi_ko_KR.xml,wcs.bootstrap_multi_ja_JP.xml";
			instAttr.put("BootstrapMulti", boostrapxmls);
			instAttr.put("MerchantKey", CMUtil.encrypt(getMerchantKey()));
			instAttr.put("PDIEncrypt", "off");
			instAttr.put("SiteAdminPassword", CMUtil.encrypt(getSiteAdminPwd()));
			instTree.findSubTree("Instance").modifyAttrValue("SiteAdminID", getSiteAdminID());
			instanceNode.setAttrs(instAttr);

			CMTreeNode pmNode = instTree.findSubTree("PaymentManager");
			Hashtable pmAttr = pmNode.getAttrs();
			// Any value other than "true" in any letter case becomes "false".
			if (getUsePayment().equalsIgnoreCase("true"))
				pmAttr.put("UsePayment", "true");
			else
				pmAttr.put("UsePayment", "false");
			pmAttr.put("UseRemote", "false");
			pmAttr.put("Hostname", getHostname());
			pmNode.setAttrs(pmAttr);

			// SiteAdminID is read back from the tree and copied to PMAdminId and
			// XMLWebControllerUserId, so all three carry the same ID.
			CMTreeNode WCSNode = instTree.findSubTree("Instance", "Instance");
			Hashtable ht_WCS = WCSNode.getAttrs();
			String strSiteAdminID = (String) ht_WCS.get("SiteAdminID");

			CMTreeNode PMNode = instTree.findSubTree("PaymentManager");
			PMNode.modifyAttrValue("PMAdminId", strSiteAdminID);
			CMTreeNode MessagingNode = instTree.findSubTree("Messaging");
			MessagingNode.modifyAttrValue("XMLWebControllerUserId", strSiteAdminID);
	
			/* Move the nodes under InstanceProperties */
			instanceNode.removeFromParent();
			databaseNode.removeFromParent();
			webNode.removeFromParent();
			WASNode.removeFromParent();
			pmNode.removeFromParent();
			// The detached nodes are inserted at indices 0 to 4, so they come first under
			// InstanceProperties in the order Instance, Database, WebServer, Websphere,
			// PaymentManager, ahead of any children it already had.
			CMTreeNode instPropNode = instTree.findSubTree("InstanceProperties");
			instPropNode.insert(instanceNode, 0);
			instPropNode.insert(databaseNode, 1);
			instPropNode.insert(webNode, 2);
			instPropNode.insert(WASNode, 3);
			instPropNode.insert(pmNode, 4);

			// Path is INSTXMLFILE, then the instance name, xml and the instance name plus .xml,
			// joined with the local separator; instance shop gives .../shop/xml/shop.xml.
			strInstanceXML = new StringBuffer(String.valueOf(rb.getString("INSTXMLFILE"))).append(getFileSeparator()).append(getInstName()).append(getFileSeparator()).append("xml").append(getFileSeparator()).append(getInstName()).append(".xml").toString();
			cfgXmlFile.print(strInstanceXML);
			// print only logs a write failure, so a file that is not there afterwards means it failed.
			if (!new File(strInstanceXML).exists())
				throw new CMSysException(strInstanceXML + ConfigManagerString.get("xml_fileCannotBeCreatedException"));
			System.out.println(ConfigManagerString.get("cmdline_succ_create_file"));
		} catch (MissingResourceException e)
		{
			writeLog("SysOS400CmdWrapper: cannot get resource boundle", 1);
			System.out.println("Error: cannot get resource boundle!");
			e.printStackTrace();
		} catch (Exception e)
		{
			// Clearing the path is how start learns that no file was written.
			strInstanceXML = null;
			writeLog(new StringBuffer("SysOS400CmdWrapper: error: ").append(e.getMessage()).toString(), 1);
			System.out.println(new StringBuffer("Error: ").append(e.getMessage()).toString());
			e.printStackTrace();
		}
		// Runs on success and after either handler, since both return normally.
		flushLog();
	}

	/**
	 * Copies pm_default.xml from the install directory into the user install directory as
	 * instances/<name>/xml/<name>.xml, loads the copy, overwrites PMInstance, PMDatabase,
	 * PMWebServer and PMWCSRealm attributes and saves the tree with writeInstXML. Any exception
	 * prints its trace and returns false; strInstanceXML is already set by then, so start clears
	 * it on a false result.
	 */
	private boolean createPaymentsInstanceXML()
	{
		methodID = "createPaymentsInstanceXML";
		writeLog("CMQuickConfig: createPaymentsInstance()", 8);
		writeLog(new StringBuffer("CMQuickConfig: ").append(ConfigManagerString.get("CMQuickConfig_createInstFile", clientLocale)).toString(), 2);

		boolean bRet = true;
		try
		{
			// Default pref xml from the install directory
			String strDefaultXML = new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append(CMUtil.getFileSeparator()).append("instances").append(CMUtil.getFileSeparator()).append("pm_default").append(CMUtil.getFileSeparator()).append("xml").append(CMUtil.getFileSeparator()).append("pm_default.xml").toString();

			// Create the instance xml file under the user install directory
			strInstanceXML = new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir())).append(CMUtil.getFileSeparator()).append("instances").append(CMUtil.getFileSeparator()).append(strInstName).append(CMUtil.getFileSeparator()).append("xml").append(CMUtil.getFileSeparator()).append(strInstName).append(".xml").toString();
			CMUtil.copyFile(strDefaultXML, strInstanceXML);

			CMTreeNode instTree = (new ConfigXMLFile(strInstanceXML)).getTree();

			instTree.findSubTree("PMInstance").modifyAttrValue("InstanceName", getInstName());
			instTree.findSubTree("PMInstance").modifyAttrValue("ConfigFilePath", getInstancePath());
			instTree.findSubTree("PMInstance").modifyAttrValue("SiteAdminID", getSiteAdminID());

			// Instance wpm gives "wpm - Commerce Payments Datasource".
			String strDatasourceName = new StringBuffer(String.valueOf(strInstName)).append(" - Commerce Payments Datasource").toString();
			instTree.findSubTree("PMInstance").modifyAttrValue("DatasourceName", strDatasourceName);

			instTree.findSubTree("PMInstance").modifyAttrValue("InstancePassword", CMUtil.encrypt(getPaymentsInstPwd()));

			// Only the first dot-separated label of the host name is kept, so a.b.c gives node
			// name a and a name without dots is used whole; an empty host name makes nextToken
			// throw, which ends in a false result.
			String strWASNode = JNIAccess.GetHostName();
			StringTokenizer st = new StringTokenizer(strWASNode, ".");
			strWASNode = st.nextToken();
			instTree.findSubTree("PMInstance").modifyAttrValue("WASNodeName", strWASNode);
			instTree.findSubTree("PMInstance").modifyAttrValue("HTTPInstanceName", getInstName());
			instTree.findSubTree("PMInstance").modifyAttrValue("WASDBDriver", "com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource");

			instTree.findSubTree("PMDatabase").modifyAttrValue("DBName", getLocalRDBName() );
			instTree.findSubTree("PMDatabase").modifyAttrValue("SchemaName", getInstName());
			// getCCSID falls back to a local lookup when the remote call fails.
			instTree.findSubTree("PMDatabase").modifyAttrValue("ccsid", getCCSID());
			instTree.findSubTree("PMDatabase").modifyAttrValue("RemoteDB", "false");
			instTree.findSubTree("PMDatabase").modifyAttrValue("DBNode", getInstName());

			instTree.findSubTree("PMWebServer").modifyAttrValue("HostName", getHostname());

			// With SSL off only UseSSL is written; with it on, UseSSL keeps the template value and
			// both passwords are written encrypted.
			if (!bEnableSSL)
				instTree.findSubTree("PMWebServer").modifyAttrValue("UseSSL", "false");
			else
			{
				instTree.findSubTree("PMWebServer").modifyAttrValue("SysStorePassword", CMUtil.encrypt(getSysStorePwd()));
				instTree.findSubTree("PMWebServer").modifyAttrValue("CertAuthPassword", CMUtil.encrypt(getCertAuthPwd()));
			}

			instTree.findSubTree("PMWCSRealm").modifyAttrValue("WCSHostname", getHostname());

			writeInstXML(instTree);
		} catch (Exception e)
		{
			e.printStackTrace();
			bRet = false;
		}
		return bRet;
	}

	/**
	 * Asks the server to exit only when shutdown is selected and both the connection and its
	 * server object exist; a RemoteException is ignored so main still reaches System.exit.
	 */
	public void endServer()
	{
		if (getServerShut().equalsIgnoreCase("shutdown"))
		{
			try
			{
				if (cmLoader != null)
				{
					CMServer server = cmLoader.getServerObj();
					if (server != null)
					{
						System.out.println(ConfigManagerString.get("msg_exitServer"));
						server.exit();
					}
				}
			} catch (RemoteException e)
			{}
		}
	}

	/**
	 * Separator of the local JVM, used for paths built in createInstanceXML and parseCommandLine,
	 * while other paths here use the CMUtil separator.
	 */
	private String getFileSeparator()
	{
		return System.getProperty("file.separator");
	}

	public String getHostname()
	{
		return strHostname;
	}

	public String getInstName()
	{
		return strInstName;
	}

	public String getInstPwd()
	{
		return instancePwd;
	}

	private int getPort()
	{
		return port;
	}

	private String getServerShut()
	{
		return servershut;
	}

	public String getUsePayment()
	{
		return usePayment;
	}

	private int getWaitTime()
	{
		return wait;
	}

	/**
	 * The log is flushed and released before endServer runs, and the exit status is 0 whatever
	 * start returned.
	 */
	public static void main(String[] parameters)
	{
		SysOS400CmdWrapper quickConfig = new SysOS400CmdWrapper();
		quickConfig.start(parameters);
		quickConfig.flushLog();
		quickConfig.releaseLog();
		quickConfig.endServer();
		System.exit(0);
	}

	/**
	 * Second pass over all arguments, run after the connection exists because the instance-name
	 * and host checks query the server. Each option takes the next argument as its value; options
	 * already handled in start are skipped along with their values, and an unknown option fails.
	 * Afterwards required values are checked: both SSL passwords when SSL is on, the instance
	 * password and site admin ID in every case, and the site admin password and merchant key
	 * unless creating a payments instance.
	 */
	private boolean parseCommandLine(String[] args)
	{
		methodID = "parseCommandLine";
		writeLog("SysOS400CmdWrapper: parseCommandLine()", 8);
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].equalsIgnoreCase("-InstanceName"))
			{
				i++;
				// Checks run in order: empty, over 10 characters, the reserved name VAJ_Demo, an
				// existing instance, then on the server a user profile or schema with the
				// upper-cased name, an HTTP server of that name, and an httpd.conf path in the
				// instance's conf directory; the first hit prints a message and fails.
				String strInstname = args[i].trim();

				if (strInstname.length() == 0)
				{
					System.out.println(ConfigManagerString.get("err_INSTNameNull"));
					return false;
				}

				// 10 characters is the maximum for an instance name
				else if (strInstname.length() > 10)
				{
					System.out.println(ConfigManagerString.get("err_400INSTNamToLng"));
					return false;
				}
				else if (strInstname.equalsIgnoreCase("VAJ_Demo"))
				{
					System.out.println(ConfigManagerString.get("err_INSTNameReserved"));
					return false;
				}
				else if (cmLoader.getInstanceInfo(strInstname) != null)
				{
					System.out.println(new StringBuffer(String.valueOf(ConfigManagerString.get("err_dup_InstName_1"))).append(strInstname).append(ConfigManagerString.get("err_dup_InstName_2")).toString());
					return false;
				}

				try
				{
					if (cmLoader.getServerObj().check400UsrPrf(strInstname.toUpperCase()))
					{
						System.out.println(new StringBuffer(String.valueOf(ConfigManagerString.get("err_dup_UsrPrfName"))).append(strInstname).append(ConfigManagerString.get("err_dup_InstName_2")).toString());
						return false;
					}
					else if (cmLoader.getServerObj().check400Schema(strInstname.toUpperCase(), null, null, false))
					{
						System.out.println(new StringBuffer(String.valueOf(ConfigManagerString.get("err_dup_SchemaName"))).append(strInstname).append(ConfigManagerString.get("err_dup_InstName_2")).toString());
						return false;
					}
					else if (cmLoader.getServerObj().check400ApacheServer(strInstname, null, null, null) != 0)
					{
						System.out.println(ConfigManagerString.get("WS_err_config_file_exist"));
						return false;
					}
					else
					{
						String strWebCfgFile = new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir())).append(getFileSeparator()).append("instances").append(getFileSeparator()).append(strInstname).append(getFileSeparator()).append("conf").append(getFileSeparator()).append("httpd.conf").toString();

						if (cmLoader.getServerObj().checkFileProperties(strWebCfgFile, 8))
						{
							System.out.println(ConfigManagerString.get("WS_err_config_file_exist"));
							return false;
						}
					}
				} catch (RemoteException re)
				{
					re.printStackTrace();
					return false;
				}
				setInstName(strInstname);

			} else if (args[i].equalsIgnoreCase("-InstancePwd") || args[i].equalsIgnoreCase("-PInstancePwd"))
			{
				i++;
				String strInstPwd = args[i].trim();
				// An empty value fails without a message; a payments password has no length limit
				// and is stored as both payments and instance password, while any other is
				// rejected above 10 characters, so an 11-character value returns false.
				if (strInstPwd.length() == 0)
					return false;
				else if ((isPayments() == true) || (strInstPwd.length() <= 10))
				{
					if (isPayments() == true)
					{
						setPaymentsInstPwd(strInstPwd);
					}
					setInstPwd(strInstPwd);
				}
				else
				{
					return false;
				}
			} else if (args[i].equalsIgnoreCase("-InstanceHostname"))
			{
				i++;
				// This local shadows the inherited host field; only setHostname at the end stores
				// it.
				String strHostname = args[i].trim();
				if (strHostname.length() == 0)
				{
					System.out.println(ConfigManagerString.get("WS_err_Hostname"));
					return false;
				}

				//For Payments instance creation, skip the check
				if (!isPayments())
				{
					try
					{
						// Each entry is a String array whose element 1 names an instance; its
						// wizard tree is fetched and the WebServer HostName compared
						// case-insensitively, so two instances cannot share a host name.
						Vector vInstances = cmLoader.getServerObj().getInstances();

						//check if HostName of [strHostname] is already exist in the existing instance list
						for (int j = 0; j < vInstances.size(); j++)
						{
							String tempInst[] = (String[]) vInstances.get(j);
							CMTreeNode node = cmLoader.getServerObj().getInstWizTree(tempInst[1]);

							CMTreeNode WSNode = node.findSubTree("WebServer");
							if (WSNode != null)
							{
								if (WSNode.getTagName().equalsIgnoreCase("WebServer"))
								{
									Hashtable ht_params = WSNode.getAttrs();
									String curHost = (String) ht_params.get("HostName");
									if (curHost.equalsIgnoreCase(strHostname))
									{
										System.out.println(ConfigManagerString.get("WS_err_HostExist"));
										return false;
									}
								}
							}
						}
						//check if Valid Host
						InetAddress.getByName(strHostname);
					} catch (CMSysException cse)
					{
						cse.printStackTrace();
						return false;
					} catch (UnknownHostException uhe)
					{
						System.out.println(ConfigManagerString.get("WS_err_InvalidHostname"));
						return false;
					} catch (RemoteException re)
					{
						re.printStackTrace();
						return false;
					}
				}
				setHostname(strHostname);

			} else if (args[i].equalsIgnoreCase("-MerchantKey"))
			{
				i++;
				String strMerKey = args[i].trim();
				// The key must be exactly MERCHANT_KEY_LENGTH characters, each a lower-case a to f
				// or a digit, and then pass CMUtil.checkPasswordStrength; an upper-case A fails
				// the character loop and is printed with the error.
				if (strMerKey.length() != InstanceProperties.MERCHANT_KEY_LENGTH)
				{
					System.out.println(ConfigManagerString.get("err_MerchantKeyLength"));
					return false;
				}
				char[] merValidChars =
				{ 'a', 'b', 'c', 'd', 'e', 'f', '1', '2', '3', '4', '5', '6', '7', '8', '9', '0' };
				int j = 0;
				while (j < InstanceProperties.MERCHANT_KEY_LENGTH)
				{
					boolean bValid = false;
					for (int k = 0; k < 16; k++)
					{
						if (strMerKey.charAt(j) == merValidChars[k])
						{
							bValid = true;
							break;
						}
					}
					if (bValid == false)
					{
						System.out.println(new StringBuffer(String.valueOf(ConfigManagerString.get("err_MKInvalidChar"))).append(strMerKey.charAt(j)).toString());
						return false;
					}
					j++;
				}
				if (!CMUtil.checkPasswordStrength(strMerKey))
				{
					System.out.println(ConfigManagerString.get("err_MerchantKeyWeak"));
					return false;
				}
				setMerchantKey(strMerKey);
			} else if (args[i].equalsIgnoreCase("-DefaultLang"))
			{
				i++;
				String strLang = args[i].trim();
				// Accepts exactly the strings -1 through -10, so "1" or "-0" fail.
				if (!(strLang.equals("-1") || strLang.equals("-2") || strLang.equals("-3") || strLang.equals("-4") || strLang.equals("-5") || strLang.equals("-6") || strLang.equals("-7") || strLang.equals("-8") || strLang.equals("-9") || strLang.equals("-10")))
				{
					System.out.println(ConfigManagerString.get("cmdline_err_default_lang"));
					return false;
				}
				setDefaultLang(strLang);
			} else if (args[i].equalsIgnoreCase("-SiteAdminID"))
			{
				i++;
				// Stored as given, without trimming or any check.
				setSiteAdminID(args[i]);
			} else if (args[i].equalsIgnoreCase("-SiteAdminPwd"))
			{
				i++;
				String siteAdminpwd = args[i].trim();
				// Needs at least 8 characters after trimming, then the strength check.
				if (siteAdminpwd.length() < 8)
				{
					System.out.println(ConfigManagerString.get("err_SiteAdminPasswordLength"));
					return false;
				}

				if (!CMUtil.checkPasswordStrength(siteAdminpwd))
				{
					System.out.println(ConfigManagerString.get("err_SiteAdminPasswordWeak"));
					return false;
				}
				setSiteAdminPwd(siteAdminpwd);
			} else if (args[i].equalsIgnoreCase("-ServerShutdown"))
			{ // default is shutdown. yes = shutdown
				// These three options were validated and applied in start; here their values are
				// only stepped over so they are not read as options.
				i++;

			} else if (args[i].equalsIgnoreCase("-ServerPort"))
			{ // default is 1099
				i++;

			} else if (args[i].equalsIgnoreCase("-ConnectTime"))
			{ // default is 2 minutes
				i++;

			}

			/* Already handled in start() */
			else if (args[i].equalsIgnoreCase("-debug") || args[i].equalsIgnoreCase("-Payments"))
			{
			}

			else if (args[i].equalsIgnoreCase("-WASInstance"))
			{            
                i++;
                String strInstance = args[i].trim();
                // An empty value keeps the default set in initialize.
                if (strInstance.length() > 0)
                {
                    setWASInstance(strInstance);
                }
			}

			/* For payments only */
			else if (args[i].equalsIgnoreCase("-EnableSSL"))
			{
				i++;
				String strEnableSSL = args[i].trim();
				// Any value other than yes, including no, leaves SSL off.
				if (strEnableSSL.equalsIgnoreCase("yes"))
				{
					setSSLPayments(true);
				}
			} else if (args[i].equalsIgnoreCase("-SysStorePwd"))
			{
				i++;
				setSysStorePwd(args[i].trim());
			} else if (args[i].equalsIgnoreCase("-CertAuthPwd"))
			{
				i++;
				setCertAuthPwd(args[i].trim());
			} else if ( args[i].equalsIgnoreCase( "-logFile" ) ) {
	      		i++;
				setLogFile( args[i].trim() );
			} else
			{
				System.out.println(ConfigManagerString.get("cmdline_err_invalid_cmd"));
				System.out.println(args[i].toString());
				return false;
			}
		}
		// Required values are checked after the loop, so the order of options on the command line
		// does not matter.
		if (useSSLPayments())
		{
			if (getSysStorePwd() == null)
			{
				System.out.println(ConfigManagerString.get("cmdline_err_missing_parm"));
				System.out.println("SysStorePwd");
				return false;
			} else if (getCertAuthPwd() == null)
			{
				System.out.println(ConfigManagerString.get("cmdline_err_missing_parm"));
				System.out.println("CertAuthPwd");
				return false;
			}
		}
		if (getInstPwd() == null)
		{
			System.out.println(ConfigManagerString.get("cmdline_err_missing_parm"));
			System.out.println("InstancePwd");
			return false;
		} else if (getSiteAdminID() == null)
		{
			System.out.println(ConfigManagerString.get("cmdline_err_missing_parm"));
			System.out.println("SiteAdminID");
			return false;
		} //For payment instance, we don't ask for the site admin password and merchant key
		else if (!isPayments())
		{
			if (getSiteAdminPwd() == null)
			{
				System.out.println(ConfigManagerString.get("cmdline_err_missing_parm"));
				System.out.println("SiteAdminPwd");
				return false;
			} else if (getMerchantKey() == null)
			{
				System.out.println(ConfigManagerString.get("cmdline_err_missing_parm"));
				System.out.println("MerchantKey");
				return false;
			}
		}
		try
		{
			// Logging starts only after validation, so a -logFile value is already applied when
			// initLog runs; if initLog fails the log is released and parsing still succeeds.
			initLog();
		} catch (CMSysException e)
		{
			releaseLog();
		}
		System.out.println(ConfigManagerString.get("cmdline_succ_input_check"));
		return true;
	}

	/**
	 * To replace the appeared string between $symbol with the 
	 * requested string. ex: $instance$.
	 *
	 */
	private String replaceAttribute(String orgAttr, String replacingAttr)
	{
		// Null in either argument gives null.
		if ((orgAttr == null) || (replacingAttr == null))
		{
			return null;
		}

		String newAttr = null;

		// Everything from the first $ to the last $ inclusive is replaced, so ("/x/$instance$/y",
		// "shop") gives "/x/shop/y"; a single $ has equal indices and only that character is
		// replaced, and without $ the input comes back unchanged.
		int startIndex = orgAttr.indexOf("$");
		int lastIndex = orgAttr.lastIndexOf("$");

		if ((startIndex == -1) || (lastIndex == -1))
		{
			newAttr = orgAttr;
		} else
		{
			newAttr = new StringBuffer(String.valueOf(orgAttr.substring(0, startIndex))).append(replacingAttr).append(orgAttr.substring(lastIndex + 1, orgAttr.length())).toString();
		}
		return newAttr;
	}

	private void setHostname(String strHostname)
	{
		this.strHostname = strHostname.trim();
	}

	private void setInstPwd(String strInstancePwd)
	{
		instancePwd = strInstancePwd.trim();
	}

	private void setPort(int nPort)
	{
		port = nPort;
	}

	private void setServerShut(String strServerShut)
	{
		servershut = strServerShut.trim();
	}

	private void setUsePayment(String strUsePayment)
	{
		usePayment = strUsePayment.trim();
	}

	private void setWaitTime(int nWait)
	{
		wait = nWait;
	}

	/**
	 * Returns false at the first failure, and the creation result otherwise. Only -debug, the help
	 * flags, -ServerPort, -ServerShutdown, -ConnectTime and -Payments act in the first pass,
	 * because the port and wait time must be known before checkServer and the connection, and
	 * payments mode changes what parseCommandLine validates.
	 */
	public boolean start(String[] parameters)
	{
		try
		{
			initialize();
		} catch (CMSysException e)
		{
			writeLog(e.getMessage(), 1);
			return false;
		}
		if (parameters.length == 0)
		{
			displayUsage();
			return false;
		}
		for (int i = 0; i < parameters.length; i++)
		{
			if (parameters[i].equalsIgnoreCase("-debug"))
				setDebug(true);
			else if (parameters[i].equalsIgnoreCase("-help") || parameters[i].equalsIgnoreCase("-h") || parameters[i].equals("-?"))
			{
				displayUsage();
				return false;
			} else if (parameters[i].trim().equalsIgnoreCase("-ServerPort"))
			{
				i++;
				int nPort = Integer.valueOf(parameters[i]).intValue();
				// Values such as 80 or 70000 print the range message and usage and fail; 1099
				// passes.
				if ((nPort < 1024) || (nPort > 65535))
				{
					System.out.println("The port must be between 1024 and 65535");
					writeLog("The port must be between 1024 and 65535.", 1);
					displayUsage();
					return false;
				}
				setPort(nPort);
				// The port also goes into CMClient's static fields, together with the current host
				// name and the protocol "default".
				CMClient.nPort = nPort;
				CMClient.strHost = strHostname;
				CMClient.strProtocol = "default";
			} else if (parameters[i].equalsIgnoreCase("-ServerShutdown"))
			{
				i++;
				String strServerShut = parameters[i];
				if (strServerShut.equalsIgnoreCase("yes"))
					setServerShut("shutdown");
				else if (strServerShut.equalsIgnoreCase("no"))
					setServerShut("noshutdown");
				else
				{
					System.out.println(ConfigManagerString.get("cmdline_err_server_shut"));
					writeLog(ConfigManagerString.get("cmdline_err_server_shut"), 1);
					return false;
				}
			} else if (parameters[i].equalsIgnoreCase("-ConnectTime"))
			{
				try
				{
					i++;
					// A non-numeric value prints both messages and leaves the wait at its previous
					// value, 2 by default, and the loop continues.
					int mWaitTime = Integer.valueOf(parameters[i]).intValue();
					setWaitTime(mWaitTime);
				} catch (NumberFormatException ne)
				{
					System.out.println(ConfigManagerString.get("cmdline_err_cnnt_time1"));
					System.out.println(ConfigManagerString.get("cmdline_err_cnnt_time2"));
					writeLog(ConfigManagerString.get("cmdline_err_cnnt_time1"), 1);
					writeLog(ConfigManagerString.get("cmdline_err_cnnt_time2"), 1);
				}
			} else if (parameters[i].equalsIgnoreCase("-Payments"))
			{ // Create a payments instance
				// Payments mode switches the default instance name to wpm, which a later
				// -InstanceName still overrides in parseCommandLine.
				setPayments(true);
				setInstName("wpm"); //Default payment instance name
			}
		}
		
		// Both the check and the connection use the local host name from JNIAccess, not
		// -InstanceHostname.
		if (!checkServer(JNIAccess.GetHostName(), getPort()))
		{
			return false;
		}
		cmLoader = new CMRMIConnection(JNIAccess.GetHostName(), "default", getPort(), true);
		if (cmLoader.getServerObj() == null)
			return false;
		
		try
		{
			// The server's OS name goes into CMUtil before parseCommandLine runs; a
			// RemoteException here is only printed.
			CMUtil.setOSName(cmLoader.getServerObj().getOSName());
		} catch (RemoteException re)
		{
			re.printStackTrace();
		}		
		if (parseCommandLine(parameters) == false)
		{
			flushLog();
			return false;
		}

		if (!isPayments())
		{
			// Both XML builders report failure by leaving strInstanceXML unset rather than
			// throwing. A false result from createPaymentsInstanceXML clears it, so the null check
			// below is the only gate.
			createInstanceXML();
		} else
		{
			if (!createPaymentsInstanceXML())
				strInstanceXML = null;
		}

		boolean bCreate;

		if (strInstanceXML != null)
		{

			// Set the server environment values in CMUtil
			// before creating the instance on the server.
			try
			{
				// The server's OS name, separators and current user replace the local ones in
				// CMUtil before the instance is created, so paths built from here on follow the
				// server.
				CMUtil.setOSName(cmLoader.getServerObj().getOSName());
				CMUtil.setFileSeparator(cmLoader.getServerObj().getFileSeparator());
				CMUtil.setPathSeparator(cmLoader.getServerObj().getPathSeparator());
				CMUtil.setLineSeparator(cmLoader.getServerObj().getLineSeparator());
				CMUtil.setCurrentUser(cmLoader.getServerObj().getCurrentUser());
			} catch (RemoteException re)
			{
				System.out.println(new StringBuffer("Error: ").append(re.getMessage()).toString());
				re.printStackTrace();
				return false;
			}

			System.out.println(ConfigManagerString.get("txt_InstCreate"));

			if (!isPayments()) // Create WCS instance
			{
				bCreate = createInstance();
			} else
			// Create Payments instance
			{
				bCreate = createPaymentsInstance();
			}
		} else

		// Instance XML file not found
		{
			System.out.println(ConfigManagerString.get("err_find_file"));
			bCreate = false;
		}
		flushLog();
		return bCreate;
	}

	/**
	 * Printed for an empty argument list or a help flag, after which start returns false.
	 */
	private static void displayUsage()
	{
		System.out.println("Usage: createInstance.sh\n" + "    For WebSphere Commerce:\n" + "      -InstanceName     <Instance Name>          (default: demo)\n" + "      -InstancePwd      <Instance User Profile Password>  (mandatory)\n" + "      -MerchantKey      <Merchant Key>           (mandatory)\n" + "      -InstanceHostname <Instance host name>     (default: system host name)\n" + "      -WASInstance <WAS Instance>     (default: default)\n" + "      -DefaultLang      [-1..-10]                (default: -1)\n" + "      -SiteAdminID      <Site Admin ID>    \t    (mandatory)\n" + "      -SiteAdminPwd     <Site Admin Password>    (mandatory)\n" + "      -ServerShutdown   [yes, no]                (default: yes)\n" + "      -ConnectTime      [1...5]                  (default: 2 minutes)\n" + "      -ServerPort       [1024....65535]          (default: 1099)\n"
                + "      -logFile          <Log file location>\t\t(optional)\n\n"              
                + "    For WebSphere Commerce Payments:\n" + "      -Payments         <Create payments instance flag, no value required>\n" + "      -InstanceName     <Instance name>          (default: wpm)\n" + "      -PInstancePwd      <Instance password>      (mandatory)\n" + "      -InstanceHostname <Instance host name>     (default: system host name)\n" + "      -WASInstance <WAS Instance>     (default: default)\n" + "      -SiteAdminID      <Site Admin ID>    \t    (mandatory)\n" + "      -EnableSSL        [yes, no]                (default: no)\n"
				+ "       -SysStorePwd     <System Store Password>\n" + "                            (required if EnableSSL is true)\n" + "       -CertAuthPwd     <Certificate Authority Password>\n" + "                            (required if EnableSSL is true)\n" + "      -ServerShutdown   [yes, no]                (default: yes)\n" + "      -ConnectTime      [1...5]                  (default: 2 minutes)\n" + "      -ServerPort       [1024....65535]          (default: 1099)\n"
                + "      -logFile          <Log file location>\t\t(optional)\n");
	}

	/**
	 * Calls the parent first, then sets this command's defaults: instance demo, language -1, no
	 * site admin credentials, the local host name, DEFAULT_WAS_INSTANCE, and the completed-marker
	 * and log files under instances in the user install directory. start calls it before reading
	 * arguments, so options override these values.
	 */
	public void initialize() throws CMSysException
	{
		super.initialize();

		strInstName = "demo";
		strDefaultLang = "-1";
		strSiteAdminPwd = null;
		strSiteAdminID = null;
		strHostname = JNIAccess.GetHostName();
        strWASInstance = DEFAULT_WAS_INSTANCE;
		strCompletedFile = new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir())).append(CMUtil.getFileSeparator()).append("instances").append(CMUtil.getFileSeparator()).append("CMQuickConfig.completed").toString();
		strLogFile = new StringBuffer(String.valueOf(JNIAccess.GetUserInstallDir())).append(CMUtil.getFileSeparator()).append("instances").append(CMUtil.getFileSeparator()).append("CMQuickConfig.log").toString();
	}
	
	/**
	 * Returns null after printing the trace when the remote call fails; createInstanceXML then
	 * substitutes *LOCAL, while createPaymentsInstanceXML passes the value straight to
	 * modifyAttrValue.
	 */
	public String getLocalRDBName(){
		String strLocalRDB = null;
		try
		{
			strLocalRDB = cmLoader.getServerObj().getLocalRDBName();
		} catch (RemoteException rme)
		{
			rme.printStackTrace();
		}
		return strLocalRDB;
	}
	
	public String getServerHostname(){
		String strServerHost = null;
		try
		{
			strServerHost = cmLoader.getServerObj().getHostName();
		} catch (RemoteException rme)
		{
			rme.printStackTrace();
		}
		return strServerHost;
	}
		
	/**
	 * Asks the server for the CCSID and, on RemoteException, prints the message and uses the value
	 * SysOS400CHFUI returns locally, then converts the number to a string.
	 */
	public String getCCSID(){
		// get the ccsid from the system.
		String strCCSID = "37"; // default
		int nCCSID = 37;
		try
		{
			nCCSID = cmLoader.getServerObj().get400CCSID();
		} catch (RemoteException rme)
		{
			System.out.println(rme.getMessage());
			nCCSID = SysOS400CHFUI.get400CCSID();
		}
		strCCSID = String.valueOf(nCCSID);
		return strCCSID;
	}

	public boolean useSSLPayments()
	{
		return bEnableSSL;
	}

	public void setSSLPayments(boolean useSSL)
	{
		bEnableSSL = useSSL;
	}

	public String getSysStorePwd()
	{
		return sysStorePwd;
	}

	/**
	 * Stored without trimming here; parseCommandLine trims before calling, as it does for
	 * setCertAuthPwd.
	 */
	public void setSysStorePwd(String pwd)
	{
		sysStorePwd = pwd;
	}

	public String getCertAuthPwd()
	{
		return certAuthPwd;
	}

	public void setCertAuthPwd(String pwd)
	{
		certAuthPwd = pwd;
	}
  
    public String getWASInstance()
    {
        return strWASInstance;
    }
    
    /**
     * No trimming or empty check here; parseCommandLine passes only non-empty trimmed values.
     */
    public void setWASInstance(String strWASInstance)
    {
        this.strWASInstance = strWASInstance;
    }
}
