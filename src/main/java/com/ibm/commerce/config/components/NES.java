package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.util.FTPClient;
import com.ibm.commerce.config.util.FTPException;
import com.ibm.commerce.config.util.FTPTransferType;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Routines for wcs configuration on an NES web server
 */

public class NES extends CMWebServer
{

	public String classID = "com.ibm.commerce.config.components.NES";

	public String methodID;

	public static final String WCS_PLUGIN_TAG = "nc_init_cache";

	public static final String DEFAULT_PLUGIN_TAG = "flex-init";

	public static final String PATH_CHK_INDEX_TAG = "PathCheck fn=find-index";

	public static final String PATH_CHK_INDEX_TAG_WITH_QUOTES = "PathCheck fn=\"find-index\"";

	public static final String INDEX_NAMES_TAG = "index-names=\"";

	public static final String SERVICE_FN_TAG = "Service fn=";

	public static final String ALIAS_TAG = "Object name=default";

	public static final String ALIAS_TAG_WITH_QUOTES = "Object name=\"default\"";

	public static final String END_OBJECT_TAG = "</Object>";

	public static final String PATH_CHECK_TAG = "PathCheck fn=\"get-client-cert\" dorequest=\"1\"";

	public static final String OBJECT_TYPE_TAG = "ObjectType";

	public static final String CGI_TAG = "magnus-internal/cgi";

	public static final String NCAUTH_TAG = "Object name=\"ncauth\"";

	public static final String COM_SUITE_START_OLD = "IBM WebSphere Commerce Suite (Do not edit this section)";

	public static final String COM_SUITE_START = "IBM WebSphere Commerce (Do not edit this section) - Any changes made may be overridden at any time";

	public static final String COM_SUITE_END_OLD = "End of IBM WebSphere Commerce Suite (Do not edit this section)";

	public static final String COM_SUITE_END = "End of IBM WebSphere Commerce (Do not edit this section)";

	public static final String strWebServerConfigFile = "obj.conf";

	public static final String strWebServerMagnusFile = "magnus.conf";

	public static final String localAdmMagnusFile = "magnus.conf.adm";

	public static final String SERVICE_ROOT = "Service root=";

	public static final String AS_HANDLER = "fn=\"as_handler\"";

	public static final String WIN_PLUGIN_FILE = "ns41_http.dll";

	public static final String UNIX_PLUGIN_FILE = "libns41_http.so";

	public static final String PLUGIN_CFG = "plugin-cfg.xml";

	public static final String MAGNUS_TAG = "Init fn=load-types mime-types=mime.types";

	public static final String ADMIN_SERVER_DIR = "https-admserv";

	public static final String PLUGIN_DIR = "/config/cells/";

	private static final String strServerXML = "server.xml";

	private static final String strCommerceACL = "WebSphereCommerce.acl";

	private static final String NO_LIST = "PathCheck fn=\"check-acl\" acl=\"NoList\"";

	private static final String COMMERCE_ACL = "WebSphere Commerce Access Control (Do not edit this section)";

	private static final String ACL_DEF = "<ACLFILE id=\"ibm_wc_acl\"";

	public WSProperties curProperties;
	private PMWebServerProperties paymentsWSProperties;

	/* Web server host name */
	public String strHost;

	/* DocRoot of web server */
	public String strDocRoot;

	/* NES configuration file path */
	public String strConfFilePath;

	/* Authentication mode */
	public int nAuthMode;

	private Vector vAliases;

	public CMRMIConnection cmLoader = null;

	private boolean bPayments = false;

	public boolean bMigrate = false;

	public CMMigration cmMigrate = null;

	public NES()
	{
		super();
		cmLoader = new CMRMIConnection();
	}

	public NES(WSProperties props, String sConfDir)
	{
		this();
		methodID = "NES";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		curProperties = props;
		strHost = props.getHostname();
		strDocRoot = props.getDocRoot();
		nAuthMode = props.getAuthMode();
		strConfFilePath = sConfDir;
	}

	public NES(WSProperties props, String sConfDir, CMMigration instMigrate)
	{
		this();
		methodID = "NES";
		cmMigrate = instMigrate;
		bMigrate = true;
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		curProperties = props;
		strHost = props.getHostname();
		strDocRoot = props.getDocRoot();
		nAuthMode = props.getAuthMode();
		strConfFilePath = sConfDir;
	}

	public NES(PMWebServerProperties paymentsWSProperties, CMRMIConnection loader)
	{
		methodID = "NES";
		cmLoader = loader;
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.paymentsWSProperties = paymentsWSProperties;
		bPayments = true;
	}

	private boolean AddAliases()
	{
		methodID = "AddAliases";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		/* get place to write new alias data */
		nEndIndex = 0;
		nStartIndex = 0;
		String strTemp = GetTargetString(ALIAS_TAG, null);
		if (nStartIndex == -1)
		{
			strTemp = GetTargetString(ALIAS_TAG_WITH_QUOTES, null);
		}

		int nCurEndIndex = nEndIndex;
		nStartIndex = nCurEndIndex;

		strTemp = GetTargetString(COM_SUITE_START, COM_SUITE_END);
		if (nStartIndex == -1)
		{
			strTemp = GetTargetString(COM_SUITE_START_OLD, COM_SUITE_END_OLD);
		}

		int nCurStartIndex = nStartIndex;
		StringBuffer strWCSAlias = new StringBuffer();
		strWCSAlias
				.append("\n########### IBM WebSphere Commerce (Do not edit this section) - Any changes made may be overridden at any time ##########\n");
		for (int i = 0; i < vAliases.size(); i++)
		{
			Vector curVector = (Vector) vAliases.elementAt(i);
			for (int j = 0; j < curVector.size(); j++)
			{
				String alias = (String) curVector.elementAt(j);
				if (j == 0)
				{
					strWCSAlias.append("NameTrans fn=\"pfx2dir\" from=\"");
					strWCSAlias.append(alias + "\" ");
				}
				else
				{
					strWCSAlias.append("dir=\"");
					strWCSAlias.append(alias.replace('\\', '/'));
					strWCSAlias.append("\"");
				}
			}
		strWCSAlias.append("\n");
		}

		strWCSAlias
				.append("########### End of IBM WebSphere Commerce (Do not edit this section) ##########");

		/* insert the new alias data */
		if (nCurStartIndex == -1)
		{
			strBuffer.insert(nCurEndIndex, strWCSAlias.toString());
		}
		else
		{
			strBuffer.replace(nCurStartIndex, nEndIndex, strWCSAlias
					.toString());
		}

		return true;
	}

	private void addAccessControl()
	{
		methodID = "addAccessControl";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		nEndIndex = 0;
		nStartIndex = 0;
		String strTemp = GetTargetString(NO_LIST, null);
		if (strTemp == null)
		{
			nEndIndex = 0;
			nStartIndex = 0;
			strTemp = GetTargetString(END_OBJECT_TAG, null);
			strBuffer.insert(nStartIndex, new StringBuffer().append(NO_LIST)
					.append("\n").toString());
		}

		nEndIndex = 0;
		nStartIndex = 0;
		strTemp = GetTargetString(COMMERCE_ACL, null);
		if (strTemp == null)
		{
			strBuffer
					.append("\n########### WebSphere Commerce Access Control (Do not edit this section) ##########");
			strBuffer.append("\n<Object ppath=\"*.xml\">");
			strBuffer.append("\nPathCheck fn=\"check-acl\" acl=\"*.xml\"");
			strBuffer.append("\n</Object>");
			strBuffer.append("\n");
			strBuffer.append("\n<Object ppath=\"*.jsp\">");
			strBuffer.append("\nPathCheck fn=\"check-acl\" acl=\"*.jsp\"");
			strBuffer.append("\n</Object>");
			strBuffer.append("\n");
			strBuffer.append("\n<Object ppath=\"*.properties\">");
			strBuffer
					.append("\nPathCheck fn=\"check-acl\" acl=\"*.properties\"");
			strBuffer.append("\n</Object>");
			strBuffer.append("\n");
			strBuffer.append("\n<Object ppath=\"*.jar\">");
			strBuffer.append("\nPathCheck fn=\"check-acl\" acl=\"*.jar\"");
			strBuffer.append("\n</Object>");
			strBuffer.append("\n");
			strBuffer.append("\n<Object ppath=\"*.class\">");
			strBuffer.append("\nPathCheck fn=\"check-acl\" acl=\"*.class\"");
			strBuffer.append("\n</Object>");
			strBuffer
					.append("\n########### WebSphere Commerce Access Control (Do not edit this section) ##########");
		}

	}

	private boolean AddCgiBlock()
	{
		methodID = "AddCgiBlock";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		/* get place to write new cgi data */
		nEndIndex = 0;
		nStartIndex = 0;
		String strTemp1 = new StringBuffer().append(SERVICE_ROOT).append("\"")
				.append(strDocRoot.replace('\\', '/')).append("\" ").append(
						"fn=\"nc_cache\"").toString();
		String strTemp2 = new StringBuffer().append(SERVICE_FN_TAG).append(
				"nc_cache").toString();
		if (GetTargetString(strTemp1, null) != null
				&& GetTargetString(strTemp2, null) != null)
		{
			out("ERR_ADD_CGI", classID, methodID, strTemp1, strTemp2);
			return true;
		}

		nEndIndex = 0;
		nStartIndex = 0;
		String strTemp = GetTargetString(CGI_TAG, null);
		if (strTemp != null)
		{
			StringBuffer strCgi = new StringBuffer();

			strCgi
					.append("\n########### IBM WebSphere Commerce (Do not edit this section) - Any changes made may be overridden at any time ##########\n");
			strCgi.append(new StringBuffer().append(SERVICE_ROOT).append("\"")
					.append(strDocRoot.replace('\\', '/')).append("\" ")
					.append("fn=\"nc_cache\"").toString());
			strCgi
					.append("\n########### End of IBM WebSphere Commerce (Do not edit this section) ##########");
			strBuffer.insert(nEndIndex, strCgi.toString());

			/* get place to write send-cgi data */
			nStartIndex = nEndIndex;

			strTemp = GetTargetString(COM_SUITE_END, null);
			if (nStartIndex == -1)
			{
				strTemp = GetTargetString(COM_SUITE_END_OLD, null);
			}
			nEndIndex = strBuffer.toString().indexOf('\n', nEndIndex + 1);

			strCgi = strCgi.delete(0, strCgi.length());
			strCgi
					.append("\n########### IBM WebSphere Commerce (Do not edit this section) - Any changes made may be overridden at any time ##########\n");
			strCgi.append(SERVICE_FN_TAG + "nc_cache");
			strCgi
					.append("\n########### End of IBM WebSphere Commerce (Do not edit this section) ##########");
			strBuffer.insert(nEndIndex, strCgi.toString());

			return true;
		}
		out("_WS_ERR_CGI", classID, methodID, CGI_TAG);
		return false;
	}

	private boolean AddDirectoryIndex()
	{
		methodID = "AddDirectoryIndex";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		/* get location of PathCheck fn=find-index */
		nEndIndex = 0;
		nStartIndex = 0;
		String strTemp = GetTargetString(ALIAS_TAG, END_OBJECT_TAG);
		if (nStartIndex == -1)
		{
			strTemp = GetTargetString(ALIAS_TAG_WITH_QUOTES, END_OBJECT_TAG);
		}

		if (strTemp == null)
		{
			return false;
		}

		int nCurStartIndex = nStartIndex;
		int nCurEndIndex = nEndIndex;
		strTemp = GetTargetString(PATH_CHK_INDEX_TAG, null);
		if (nStartIndex == -1)
		{
			strTemp = GetTargetString(PATH_CHK_INDEX_TAG_WITH_QUOTES, null);
		}

		if (strTemp == null)
		{
			return false;
		}

		if (nStartIndex > nCurEndIndex)
		{
			return true;
		}

		/* add new index name */
		int nFileStartIndex = strTemp.indexOf(INDEX_NAMES_TAG)
				+ INDEX_NAMES_TAG.length();
		int nFileEndIndex = strTemp.lastIndexOf("\"");
		StringTokenizer tokens = new StringTokenizer(strTemp.substring(
				nFileStartIndex, nFileEndIndex), ",");

		String token = null;
		boolean bFound = false;
		String fileToAdd = "index.htm";
		while (tokens.hasMoreTokens())
		{
			token = tokens.nextToken();
			if (token.equals(fileToAdd))
			{
				bFound = true;
				break;
			}
		}

		/* if index.htm is not found then add it to the list */
		if (!bFound)
		{
			String newString = new StringBuffer().append(
					strTemp.substring(0, nFileStartIndex)).append(fileToAdd)
					.append(",").append(
							strTemp.substring(nFileStartIndex, nFileEndIndex
									+ 1)).toString();
			strBuffer.replace(nStartIndex, nEndIndex, newString);
		}
		return true;
	}

	private boolean AddNCAuthBlock()
	{
		methodID = "AddNCAuthBlock";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		/* get place to add new object data */
		String strTemp = GetTargetString(NCAUTH_TAG, null);
		if (strTemp != null)
		{
			out("DEBUG_NC_AUTH", classID, methodID, NCAUTH_TAG);
			return true;
		}

		StringBuffer strNCAuth = new StringBuffer();
		strNCAuth
				.append("\n########### IBM WebSphere Commerce (Do not edit this section) - Any changes made may be overridden at any time ##########\n");
		strNCAuth.append("<" + NCAUTH_TAG + ">\n");
		strNCAuth.append(OBJECT_TYPE_TAG + " fn=\"force-type\" type=\""
				+ CGI_TAG + "\"\n");
		strNCAuth.append(SERVICE_ROOT).append("\"")
				.append(strDocRoot.replace('\\', '/')).append("\" ").append(
						"fn=\"nc_auth\"\n");
		strNCAuth.append(SERVICE_FN_TAG + "send-cgi\n");
		strNCAuth.append(END_OBJECT_TAG);
		strNCAuth
				.append("\n########### End of IBM WebSphere Commerce (Do not edit this section) ##########");
		strBuffer.insert(strBuffer.length() - 1, strNCAuth.toString());

		return true;
	}

	public boolean AddPathCheck()
	{
		methodID = "AddPathCheck";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		/* Get place to add new path check data */
		nEndIndex = 0;
		nStartIndex = 0;
		String strTemp = null;
		if (nAuthMode == 1)
		{
			strTemp = GetTargetString(PATH_CHECK_TAG, null);
			if (strTemp != null)
			{
				return true;
			}

			/* add new pathcheck data */
			nEndIndex = 0;
			nStartIndex = 0;
			strTemp = GetTargetString(OBJECT_TYPE_TAG, null);
			if (strTemp != null)
			{
				strBuffer = strBuffer.insert(nStartIndex, new StringBuffer()
						.append(PATH_CHECK_TAG).append(
								System.getProperty("line.separator"))
						.toString());
			}
		}
		else
		{
			strTemp = GetTargetString(PATH_CHECK_TAG, null);
			if (strTemp != null)
			{
				strBuffer = strBuffer.replace(nStartIndex, nEndIndex + 1, "");
			}

		}

		return true;

	}

	public boolean addPaymentsPort()
	{
		methodID = "addPaymentsPort";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = true;

		bRet &= getConfigFiles();
		bRet &= ReadConfigFile(strConfFilePath);
		bRet &= addServiceRoot();
		bRet &= WriteWSConfigFile(strConfFilePath);
		bRet &= putConfigFiles();

		return bRet;

	}

	private boolean addServiceRoot() {
		methodID = "addServiceRoot";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		if (bPayments) {
			if (paymentsWSProperties.getRemoteWS()) {
				strDocRoot = paymentsWSProperties.getDocRoot();
			} else {
				strDocRoot = JNIAccess.getDocRoot(paymentsWSProperties
						.getWSType());
			}
		}

		/* get place to write new service root data */
		nEndIndex = 0;
		nStartIndex = 0;
		String strTemp = GetTargetString(ALIAS_TAG, null);
		if (nStartIndex == -1) {
			strTemp = GetTargetString(ALIAS_TAG_WITH_QUOTES, null);
		}

		int nCurEndIndex = nEndIndex;

		StringBuffer strServiceRoot = new StringBuffer();
		strServiceRoot.append(new StringBuffer().append("\n" + SERVICE_ROOT)
				.append(strDocRoot.replace('\\', '/')).append(" ")
				.append(AS_HANDLER).toString());
		nEndIndex = 0;
		nStartIndex = 0;
		strTemp = GetTargetString(SERVICE_ROOT, null); //$NON-NLS-1$
		if (nStartIndex == -1) {

			strBuffer.insert(nCurEndIndex, strServiceRoot.toString());
		} else {
			strBuffer.replace(nStartIndex, nEndIndex, strServiceRoot.toString());
		}

		return true;
	}

	public boolean AddWCSComps(String strConfigDir)
	{
		methodID = "AddWCSComps";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		if (!AddAliases())
		{
			return false;
		}

		if (!addServiceRoot())
		{
			return false;
		}
		addAccessControl();

		if (!editServerXML())
		{
			return false;
		}

		if (!ModifyServiceExit())
		{
			return false;
		}
		if (strConfFilePath.equals(curProperties.getSecPath()))
		{
			if (!AddPathCheck())
			{
				return false;
			}
			if (!generateACL())
			{
				return false;
			}
		}

		if (!AddDirectoryIndex())
		{
			return false;
		}

		return true;

	}

	private boolean AddWCSPlugin()
	{
		methodID = "AddWCSPlugin";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String strInstallDir = GetInstallDir();
		nEndIndex = 0;
		nStartIndex = 0;
		String strTemp = GetTargetString(WCS_PLUGIN_TAG, null);
		if (strTemp != null)
		{
			out("DEBUG_NC_AUTH", classID, methodID, strTemp);
			return true;
		}

		/* Get location of default plugin tag */
		nEndIndex = 0;
		nStartIndex = 0;
		strTemp = GetTargetString(DEFAULT_PLUGIN_TAG, null);

		if (strTemp == null)
		{
			out("DEBUG_NO_TARGET", classID, methodID, strTemp);
			return true;
		}

		/* add new plugin data before default plugin */
		StringBuffer strWCSPlugin = new StringBuffer();
		strWCSPlugin
				.append("########### IBM WebSphere Commerce (Do not edit this section) - Any changes made may be overridden at any time ##########\n");
		strWCSPlugin
				.append("Init fn=\"load-modules\" shlib=\"");
		strWCSPlugin.append(new StringBuffer().append(
				strInstallDir.replace('\\', '/')).append(
				"/nc_cgi_nsapi.dll\" funcs=\"" + WCS_PLUGIN_TAG
						+ ",nc_cache,nc_auth\"\n").toString());
		strWCSPlugin.append("Init fn=\"" + WCS_PLUGIN_TAG + "\"\n");
		strWCSPlugin
				.append("########### End of IBM WebSphere Commerce (Do not edit this section) ##########\n\n");
		strBuffer.insert(nStartIndex, strWCSPlugin.toString());

		return true;
	}

	/**
	 * Adds the WebSphere Commerce ACL definition to server.xml and points the
	 * virtual server of this instance at it
	 */
	private boolean editServerXML()
	{
		String filePath = new StringBuffer().append(getConfigFilePath())
				.append(System.getProperty("file.separator")).append(
						strServerXML).toString();
		File f = new File(filePath);
		String installDir = strDocRoot.replace('\\', '/');
		installDir = CMUtil.removeLastSlash(installDir);
		installDir = installDir.substring(0, installDir.lastIndexOf('/'));

		String serverDir = strConfFilePath.replace('\\', '/');
		serverDir = serverDir.substring(0, serverDir.lastIndexOf('/'));
		String confFileName = strConfFilePath.replace('\\', '/');
		confFileName = confFileName
				.substring(confFileName.lastIndexOf("/") + 1);
		serverDir = serverDir.substring(0, serverDir.lastIndexOf('/'));
		serverDir = serverDir.substring(serverDir.lastIndexOf('/') + 1);
		String aclFilePath = new StringBuffer().append(installDir).append(
				"/").append(serverDir).append("/config/").append(
				strCommerceACL).toString();
		BufferedReader br = null;
		PrintWriter pw = null;
		String strTemp;

		FileOutputStream fout = null;
		try
		{
			if (f.exists() && f.canRead() && f.isFile())
			{

				CMUtil.copyFile(filePath, new StringBuffer().append(filePath)
						.append(".old").toString());

				File inputFile = new File(new StringBuffer().append(filePath)
						.append(".old").toString());
				br = new BufferedReader(new FileReader(inputFile));

				boolean addACL = true;
				boolean changeACL = false;
				// check for the ACL definition in the file
				while ((strTemp = br.readLine()) != null)
				{
					if (strTemp.startsWith(ACL_DEF))
					{
						addACL = false;
					}
				}

				br.close();
				br = null;

				br = new BufferedReader(new FileReader(inputFile));
				pw = new PrintWriter(new FileOutputStream(filePath));
				while ((strTemp = br.readLine()) != null)
				{

					// add the ACL definition
					if ((addACL) && (strTemp.trim().startsWith("<ACLFILE")))
					{

						pw.println(ACL_DEF + " file=\"" + aclFilePath + "\"/>");
						addACL = false;
					}

					// check which virtual server is being used for this
					// instance
					if (strTemp.trim().startsWith("<VSCLASS")
							&& strTemp.indexOf("\"" + confFileName + "\"") != -1)
					{
						changeACL = true;
					}

					// change the virtual server to use the WebSphere ACL
					if (changeACL && strTemp.trim().startsWith("<VS "))
					{

						int index1 = strTemp.indexOf("aclids=");
						int index2 = strTemp.indexOf("\"", index1);
						int index3 = strTemp.indexOf("\"", index2 + 1);
						pw.println(strTemp.substring(0, index2 + 1)
								+ "ibm_wc_acl" + strTemp.substring(index3));
						changeACL = false;
						strTemp = br.readLine();

					}

					// write the next line from the original file
					pw.println(strTemp);

				}

				br.close();
				pw.close();
			}
			else
			{
				out("ERR_FIND_FILE", classID, methodID, filePath);

				return false;
			}

		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();

			return false;
		}
		catch (IOException e)
		{
			e.printStackTrace();

			return false;
		}
		finally
		{
			try
			{
				if (br != null)
				{
					br.close();
				}
				if (pw != null)
				{
					pw.close();
				}
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}

		}

		return true;

	}

	public boolean EnableSSL(String strConfigDir)
	{

		methodID = "EnableSSL";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		return true;
	}

	/**
	 * Copies the ACL policy for the wcs components from the instances
	 * directory to the web server config directory. Nothing is copied for
	 * payments or when the files are transferred by FTP.
	 * 
	 * @return boolean
	 */
	private boolean generateACL()
	{
		methodID = "generateACL";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String configFileDir = getConfigFilePath();
		String targetAclFile = new StringBuffer().append(configFileDir).append(
				CMUtil.getFileSeparator()).append(strCommerceACL).toString();
		String srcAclFile = new StringBuffer().append(GetInstallDir()).append(
				System.getProperty("file.separator")).append("instances")
				.append(System.getProperty("file.separator")).append(
						strCommerceACL).toString();
		if (!bPayments && !curProperties.getViaFTP())
		{
			out("MSG_COPY_FILE", classID, methodID, srcAclFile, targetAclFile);
			try
			{
				CMUtil.copyFile(srcAclFile, targetAclFile);
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
				out("ERR_COPY_FILE", classID, methodID, srcAclFile);
				return false;
			}
		}

		return true;

	}

	public String getConfFilePath()
	{
		methodID = "getConfDir";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return strConfFilePath;
	}

	public String getConfigDir()
	{
		methodID = "getConfigDir";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String strInstallDir = new String();

		try
		{
			strInstallDir = JNIAccess.GetWSInstallDir(1);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return strInstallDir;
	}

	public String getConfigFilePath()
	{
		methodID = "getConfigFilePath";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		String strConfigFileDir = null;
		if (curProperties.getViaFTP())
		{
			strConfigFileDir = new StringBuffer().append(GetInstallDir())
					.append(System.getProperty("file.separator")).append(
							"temp").toString();
		}
		else
		{
			strConfigFileDir = strConfFilePath.substring(0, strConfFilePath
					.lastIndexOf(getFileSeparator(strConfFilePath)));
		}
		return strConfigFileDir;
	}

	public boolean getConfigFiles()
	{
		methodID = "getConfigFiles";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String fileSeparator = getFileSeparator(strConfFilePath);
		String confFileName = strConfFilePath.substring(strConfFilePath
				.lastIndexOf(fileSeparator) + 1);
		String confFileDir = strConfFilePath.substring(0, strConfFilePath
				.lastIndexOf(fileSeparator));
		boolean bRet = true;
		boolean bFTP = false;
		if (bPayments)
		{
			bFTP = paymentsWSProperties.getViaFTP();
		}
		else
		{
			bFTP = curProperties.getViaFTP();
		}
		if (bFTP)
		{
			String confFile = new StringBuffer().append(GetInstallDir())
					.append(System.getProperty("file.separator")).append(
							"temp").append(
							System.getProperty("file.separator")).append(
							confFileName).toString();
			String serverXMLFile = new StringBuffer().append(GetInstallDir())
					.append(System.getProperty("file.separator")).append(
							"temp").append(
							System.getProperty("file.separator")).append(
							strServerXML).toString();
			String admServerDir = confFileDir.substring(0, confFileDir
					.lastIndexOf(fileSeparator));
			admServerDir = admServerDir
					.substring(0, admServerDir.lastIndexOf(fileSeparator));
			admServerDir = new StringBuffer().append(admServerDir).append(
					fileSeparator).append(ADMIN_SERVER_DIR)
					.append(fileSeparator).append("config").toString();

			FTPClient ftpClient = null;
			try
			{
				out("DEBUG_WS_FTP_LOGIN", classID, methodID);
				if (bPayments)
				{
					ftpClient = new FTPClient(paymentsWSProperties
							.getFTPServername(), paymentsWSProperties
							.getFTPPortnumber());
					ftpClient
							.login(paymentsWSProperties.getFTPUser(), CMUtil
									.decrypt(paymentsWSProperties
											.getFTPPassword()));

				}
				else
				{
					ftpClient = new FTPClient(
							curProperties.getFTPServername(), curProperties
									.getFTPPortnumber());
					ftpClient.login(curProperties.getFTPUser(),
							curProperties.getFTPPassword());

				}

				out("DEBUG_WS_FTP_SET_TYPE", classID, methodID, "ASCII");
				ftpClient.setType(FTPTransferType.ASCII);
				out("DEBUG_WS_FTP_CHANGE_DIR", classID, methodID, confFileDir);
				ftpClient.changeDir(confFileDir);
				out("DEBUG_WS_FTP_GET_FILE", classID, methodID, confFileName);
				ftpClient.get(confFile, confFileName);
				if (!bPayments)
				{
					out("DEBUG_WS_FTP_GET_FILE", classID, methodID, strServerXML);
					ftpClient.get(serverXMLFile, strServerXML);
				}
				out("DEBUG_WS_FTP_QUIT", classID, methodID);
				ftpClient.quit();

			}
			catch (IOException ie)
			{
				out("ERR_FTP_IO", classID, methodID);
				bRet &= false;
			}
			catch (FTPException fe)
			{
				out("ERR_FTP_CONNECTION", classID, methodID);
				bRet &= false;
			}
		}

		return bRet; // return value for ftp transfer

	}

	public static String getFileSeparator(String path)
	{
		if (path.indexOf("/") == -1)
		{
			return "\\";
		}
		return "/";
	}

	public static void main(String[] args)
	{
	}

	public boolean ModifyMagnusFile()
	{
		methodID = "ModifyMagnusFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String configFileDir = getConfigFilePath();
		String strFile = new StringBuffer().append(configFileDir).append(
				CMUtil.getFileSeparator()).append(strWebServerMagnusFile)
				.toString();
		String strBackupFile = new StringBuffer().append(configFileDir).append(
				CMUtil.getFileSeparator()).append(strWebServerMagnusFile)
				.append(".bak").toString();
		StringBuffer strBuffer = null;

		File fNew = new File(strFile);

		try
		{
			if (fNew.exists() || fNew.isFile())
			{
				CMUtil.backupFile(strFile);
				File fOld = new File(strBackupFile);
				if (!fOld.exists())
				{
					CMUtil.copyFile(strFile, strBackupFile);
				}

				BufferedReader br = new BufferedReader(new FileReader(fOld));
				BufferedWriter bw = new BufferedWriter(new FileWriter(fNew));
				strBuffer = new StringBuffer();
				String PLUGIN_FILE = null;
				String strTemp;
				boolean bAuthMode = (nAuthMode == 1) ? true
						: false;
				boolean bAdd = true;
				boolean bAddPlugin = false;
				while ((strTemp = br.readLine()) != null)
				{
					if (bAuthMode)
					{
						if (strTemp.indexOf("SSLClientAuth") != -1)
						{
							if (strTemp.indexOf("SSLClientAuth on") == -1)
							{
								continue;
							}
							bAdd = false;
						}
					}
					else
					{
						bAdd = false;
						if (strTemp.indexOf("SSLClientAuth") != -1)
						{
							continue;
						}
					}

					if (CMUtil.isOSUnix())
					{
						PLUGIN_FILE = UNIX_PLUGIN_FILE;
					}
					else if (CMUtil.isOSW2K())
					{
						PLUGIN_FILE = WIN_PLUGIN_FILE;
					}
					else
					{
						PLUGIN_FILE = WIN_PLUGIN_FILE; // just assume that we
						// are on a
						// windows system
					}

					if (bAddPlugin)
					{
						// add the plugin load lines unless the line after the
						// magnus tag already loads the plugin
						if (strTemp.indexOf(PLUGIN_FILE) == -1)
						{
							String pluginFile = new StringBuffer().append(
									JNIAccess.GetWebspherePath().replace('\\',
											'/')).append("/bin/").append(
									PLUGIN_FILE).toString();
							String plugin_line1 = new StringBuffer().append(
									"Init fn=\"load-modules\"  shlib=\"")
									.append(pluginFile)
									.append(
											"\" funcs=\"as_init,as_handler,as_term\" shlib_flags=\"(global|now)\"")
									.toString();
							bw.write(plugin_line1);
							bw.newLine();
							bw.write(strTemp);
							bw.newLine(); // keep the current line
							// add the as_init line
							String pluginCfgFile = new StringBuffer().append(
									JNIAccess.GetWebspherePath().replace('\\',
											'/')).append(PLUGIN_DIR).append(
									PLUGIN_CFG).toString();
							String plugin_line2 = new StringBuffer().append(
									"Init fn=\"as_init\"  bootstrap.properties=\"")
									.append(pluginCfgFile).append("\"")
									.toString();
							bw.write(plugin_line2);
							bw.newLine();
						}
						else
						{
							// plugin file found, move on
							bw.write(strTemp);
							bw.newLine();
							bw.write(br.readLine());
							bw.newLine();
							bw.write(br.readLine());
							bw.newLine();
						}
						bAddPlugin = false;
					}
					else
					{
						if ((strTemp.indexOf(PLUGIN_FILE) == -1)
								&& (strTemp.indexOf("Init fn=\"as_init\"") == -1))
						{
							bw.write(strTemp);
							bw.newLine();

							if (strTemp.indexOf("SSLClientAuth on") != -1)
							{
								bAdd = false;
							}
						}
					}

					if (strTemp
							.indexOf("Init fn=load-types mime-types=mime.types") != -1)
					{
						bAddPlugin = true;
					}

				}

				if (bAdd)
				{
					bw.write("SSLClientAuth on");
					bw.newLine();
				}

				br.close();
				bw.close();

				return true;
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			return false;
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			return false;
		}

		return false;
	}

	public boolean ModifyAdminMagnusFile()
	{
		methodID = "ModifyAdminMagnusFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String configFileDir = getConfigFilePath();
		String strFile = null;
		String strBackupFile = null;
		if (curProperties.getViaFTP())
		{
			strFile = new StringBuffer().append(configFileDir).append(
					CMUtil.getFileSeparator()).append(localAdmMagnusFile)
					.toString();
			strBackupFile = new StringBuffer().append(configFileDir).append(
					CMUtil.getFileSeparator()).append(localAdmMagnusFile)
					.append(".bak").toString();
		}
		else
		{
			String admServerDir = configFileDir.substring(0, configFileDir
					.lastIndexOf(CMUtil.getFileSeparator()));
			admServerDir = admServerDir.substring(0, admServerDir
					.lastIndexOf(CMUtil.getFileSeparator()));
			admServerDir = new StringBuffer().append(admServerDir).append(
					CMUtil.getFileSeparator())
					.append(ADMIN_SERVER_DIR)
					.append(CMUtil.getFileSeparator()).append("config")
					.toString();
			strFile = new StringBuffer().append(admServerDir).append(
					CMUtil.getFileSeparator()).append(strWebServerMagnusFile)
					.toString();
			strBackupFile = new StringBuffer().append(admServerDir).append(
					CMUtil.getFileSeparator()).append(strWebServerMagnusFile)
					.append(".bak").toString();
		}
		StringBuffer strBuffer = null;

		File fNew = new File(strFile);

		try
		{
			if (fNew.exists() || fNew.isFile())
			{
				CMUtil.backupFile(strFile);
				File fOld = new File(strBackupFile);
				if (!fOld.exists())
				{
					CMUtil.copyFile(strFile, strBackupFile);
				}

				BufferedReader br = new BufferedReader(new FileReader(fOld));
				BufferedWriter bw = new BufferedWriter(new FileWriter(fNew));
				strBuffer = new StringBuffer();
				String PLUGIN_FILE = null;
				String strTemp;
				boolean bAuthMode = (nAuthMode == 1) ? true
						: false;
				boolean bAdd = true;
				boolean bAddPlugin = false;
				while ((strTemp = br.readLine()) != null)
				{
					if (bAuthMode)
					{
						if (strTemp.indexOf("SSLClientAuth") != -1)
						{
							if (strTemp.indexOf("SSLClientAuth on") == -1)
							{
								continue;
							}
							bAdd = false;
						}
					}
					else
					{
						bAdd = false;
						if (strTemp.indexOf("SSLClientAuth") != -1)
						{
							continue;
						}
					}

					if (CMUtil.isOSUnix())
					{
						PLUGIN_FILE = UNIX_PLUGIN_FILE;
					}
					else if (CMUtil.isOSW2K())
					{
						PLUGIN_FILE = WIN_PLUGIN_FILE;
					}
					else
					{
						PLUGIN_FILE = WIN_PLUGIN_FILE; // just assume that we
						// are on a
						// windows system
					}

					if (bAddPlugin)
					{
						// add the plugin load lines unless the line after the
						// magnus tag already loads the plugin
						if (strTemp.indexOf(PLUGIN_FILE) == -1)
						{
							String pluginFile = new StringBuffer().append(
									JNIAccess.GetWebspherePath().replace('\\',
											'/')).append("/bin/").append(
									PLUGIN_FILE).toString();
							String plugin_line1 = new StringBuffer().append(
									"Init fn=\"load-modules\"  shlib=\"")
									.append(pluginFile)
									.append(
											"\" funcs=\"as_init,as_handler,as_term\" shlib_flags=\"(global|now)\"")
									.toString();
							bw.write(plugin_line1);
							bw.newLine();
							bw.write(strTemp);
							bw.newLine(); // keep the current line
							// add the as_init line
							String pluginCfgFile = new StringBuffer().append(
									JNIAccess.GetWebspherePath().replace('\\',
											'/')).append(PLUGIN_DIR).append(
									PLUGIN_CFG).toString();
							String plugin_line2 = new StringBuffer().append(
									"Init fn=\"as_init\"  bootstrap.properties=\"")
									.append(pluginCfgFile).append("\"")
									.toString();
							bw.write(plugin_line2);
							bw.newLine();
						}
						else
						{
							// plugin file found, move on
							bw.write(strTemp);
							bw.newLine();
							bw.write(br.readLine());
							bw.newLine();
							bw.write(br.readLine());
							bw.newLine();
						}
						bAddPlugin = false;
					}
					else
					{
						if ((strTemp.indexOf(PLUGIN_FILE) == -1)
								&& (strTemp.indexOf("Init fn=\"as_init\"") == -1))
						{
							bw.write(strTemp);
							bw.newLine();

							if (strTemp.indexOf("SSLClientAuth on") != -1)
							{
								bAdd = false;
							}
						}
					}

					if (strTemp
							.indexOf("Init fn=load-types mime-types=mime.types") != -1)
					{
						bAddPlugin = true;
					}

				}

				if (bAdd)
				{
					bw.write("SSLClientAuth on");
					bw.newLine();
				}

				br.close();
				bw.close();

				return true;
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			return false;
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			return false;
		}

		return false;
	}

	private boolean ModifyServiceExit()
	{
		methodID = "ModifyServiceExit";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		/* get place to modify the service exit data */
		nEndIndex = 0;
		nStartIndex = 0;
		String strTemp = GetTargetString(ALIAS_TAG, END_OBJECT_TAG);
		if (nStartIndex == -1)
		{
			strTemp = GetTargetString(ALIAS_TAG_WITH_QUOTES, END_OBJECT_TAG);
		}

		if (strTemp == null)
		{
			return false;
		}

		int nCurStartIndex = nStartIndex;
		int nCurEndIndex = nEndIndex;
		strTemp = GetTargetString(SERVICE_FN_TAG, null);

		if (strTemp == null)
		{
			return false;
		}

		if (nStartIndex > nCurEndIndex)
		{
			return true;
		}

		/* replace the service exit */
		String newString = new StringBuffer().append(SERVICE_ROOT).append(
				strDocRoot).append(" fn=\"as_handler\"").toString();
		newString = newString.replace('\\', '/');
		strBuffer.replace(nStartIndex, nEndIndex, newString);

		return true;
	}

	public boolean putConfigFiles()
	{
		methodID = "putConfigFiles";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String fileSeparator = getFileSeparator(strConfFilePath);
		String confFileName = strConfFilePath.substring(strConfFilePath
				.lastIndexOf(fileSeparator) + 1);
		String confFileDir = strConfFilePath.substring(0, strConfFilePath
				.lastIndexOf(fileSeparator));
		boolean bRet = true;
		boolean bFTP = false;
		if (bPayments)
		{
			bFTP = paymentsWSProperties.getViaFTP();
		}
		else
		{
			bFTP = curProperties.getViaFTP();
		}
		if (bFTP)
		{
			String tempFile = new StringBuffer().append(GetInstallDir())
					.append(System.getProperty("file.separator")).append(
							"temp").append(
							System.getProperty("file.separator")).append(
							confFileName).toString();
			String tempBakFile = new StringBuffer().append(GetInstallDir())
					.append(System.getProperty("file.separator")).append(
							"temp").append(
							System.getProperty("file.separator")).append(
							confFileName).append(".old").toString();
			String serverXMLFile = new StringBuffer().append(GetInstallDir())
					.append(System.getProperty("file.separator")).append(
							"temp").append(
							System.getProperty("file.separator")).append(
							strServerXML).toString();
			String aclFile = new StringBuffer().append(GetInstallDir()).append(
					System.getProperty("file.separator")).append("instances")
					.append(System.getProperty("file.separator")).append(
							strCommerceACL).toString();

			FTPClient ftpClient = null;
			try
			{
				out("DEBUG_WS_FTP_LOGIN", classID, methodID);
				if (bPayments)
				{
					ftpClient = new FTPClient(paymentsWSProperties
							.getFTPServername(), paymentsWSProperties
							.getFTPPortnumber());
					ftpClient
							.login(paymentsWSProperties.getFTPUser(), CMUtil
									.decrypt(paymentsWSProperties
											.getFTPPassword()));

				}
				else
				{
					ftpClient = new FTPClient(
							curProperties.getFTPServername(), curProperties
									.getFTPPortnumber());
					ftpClient.login(curProperties.getFTPUser(),
							curProperties.getFTPPassword());

				}
				out("DEBUG_WS_FTP_CHANGE_DIR", classID, methodID, confFileDir);
				ftpClient.changeDir(confFileDir);
				out("DEBUG_WS_FTP_SET_TYPE", classID, methodID, "ASCII");
				ftpClient.setType(FTPTransferType.ASCII);
				out("DEBUG_WS_FTP_PUT_FILE", classID, methodID, confFileName);
				ftpClient.put(tempFile, confFileName);
				out("DEBUG_WS_FTP_PUT_FILE", classID, methodID, new StringBuffer()
						.append(confFileName).append(".old").toString());
				ftpClient.put(tempBakFile,
						new StringBuffer().append(confFileName).append(".old")
								.toString());
				if (!bPayments)
				{
					out("DEBUG_WS_FTP_PUT_FILE", classID, methodID, strServerXML);
					ftpClient.put(serverXMLFile, strServerXML);

					/* Delete the server.xml in the temp directory */
					File tempServerXmlFile = new File(serverXMLFile);
					tempServerXmlFile.delete();

					if (strConfFilePath.equals(curProperties.getSecPath()))
					{
						out("DEBUG_WS_FTP_PUT_FILE", classID, methodID,
								strCommerceACL);
						ftpClient.put(aclFile, strCommerceACL);
					}
				}

				File tempConfFile = new File(tempFile);
				File tempConfBakFile = new File(tempBakFile);
				tempConfFile.delete();
				tempConfBakFile.delete();

				out("DEBUG_WS_FTP_QUIT", classID, methodID);
				ftpClient.quit();

			}
			catch (IOException ie)
			{
				out("ERR_FTP_IO", classID, methodID);
				bRet &= false;
			}
			catch (FTPException fe)
			{
				out("ERR_FTP_CONNECTION", classID, methodID);
				bRet &= false;
			}
		}

		return bRet; // return value for ftp transfer

	}

	public boolean ReadConfigFile(String strInstallDir)
	{
		methodID = "ReadConfigFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String filePath = null;
		boolean bFTP = false;
		if (bPayments)
		{
			bFTP = paymentsWSProperties.getViaFTP();
		}
		else
		{
			bFTP = curProperties.getViaFTP();
		}
		if (bFTP)
		{
			String fileSeparator = getFileSeparator(strConfFilePath);
			String confFileName = strConfFilePath.substring(strConfFilePath
					.lastIndexOf(fileSeparator) + 1);
			filePath = new StringBuffer().append(GetInstallDir()).append(
					System.getProperty("file.separator")).append("temp")
					.append(System.getProperty("file.separator")).append(
							confFileName).toString();
		}
		else
		{
			filePath = strConfFilePath;
		}

		File f = new File(filePath);
		try
		{
			if (f.exists() && f.canRead() && f.isFile())
			{

				BufferedReader br = new BufferedReader(new FileReader(f));
				strBuffer = new StringBuffer();
				String strTemp;
				while ((strTemp = br.readLine()) != null)
				{
					strBuffer.append(strTemp);
					strBuffer.append('\n');
				}
				br.close();

				return true;
			}
			out("ERR_FIND_FILE", classID, methodID, strConfFilePath);
			return false;
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}

		return false;
	}

	public void setAliases(Vector aliases)
	{
		if (vAliases == null)
		{
			vAliases = new Vector();
		}
		vAliases = aliases;
	}

	public void setConfFilePath(String sConfFilePath)
	{
		methodID = "setConfFilePath";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		this.strConfFilePath = sConfFilePath;
	}

	public void writeLog(String msg, int nType)
	{
		if (bMigrate)
		{
			cmMigrate.writeLog(msg, nType);
		}
		else
		{
			cmLoader.WriteLogEntry(msg, nType);
		}
	}

	public void out(String key, String classID, String methodID)
	{
		cmLoader.out(key, classID, methodID);
	}

	public void out(String key, String classID, String methodID, Object[] parms)
	{
		cmLoader.out(key, classID, methodID, parms);
	}

	public void out(String key, String classID, String methodID, Object[] parms,
			Throwable exc)
	{
		cmLoader.out(key, classID, methodID, parms, exc);
	}

	public void out(String key, String classID, String methodID, Object parm1)
	{
		cmLoader.out(key, classID, methodID, parm1);
	}

	public void out(String key, String classID, String methodID, Object parm1,
			Object parm2)
	{
		cmLoader.out(key, classID, methodID, parm1, parm2);
	}

	public void out(String key, String classID, String methodID, Object parm1,
			Object parm2, Object parm3)
	{
		cmLoader.out(key, classID, methodID, parm1, parm2, parm3);
	}

	public boolean WriteWSConfigFile(String strConfigDir)
	{
		methodID = "WriteWSConfigFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String filePath = null;
		boolean bFTP = false;
		if (bPayments)
		{
			bFTP = paymentsWSProperties.getViaFTP();
		}
		else
		{
			bFTP = curProperties.getViaFTP();
		}
		if (bFTP)
		{
			String fileSeparator = getFileSeparator(strConfFilePath);
			String confFileName = strConfFilePath.substring(strConfFilePath
					.lastIndexOf(fileSeparator) + 1);
			filePath = new StringBuffer().append(GetInstallDir()).append(
					System.getProperty("file.separator")).append("temp")
					.append(System.getProperty("file.separator")).append(
							confFileName).toString();
		}
		else
		{
			filePath = strConfFilePath;
		}

		try
		{
			File f = new File(filePath);
			File fOld = new File(new StringBuffer().append(filePath).append(
					".old").toString());
			if (fOld.exists())
			{
				fOld.delete();
			}
			f.renameTo(fOld);
			f.createNewFile();

			FileWriter fw = new FileWriter(filePath);
			fw.write(strBuffer.toString());
			fw.close();

		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			return false;
		}
		return true;
	}
}
