/*
 * Supplies the configuration tools with install paths, host name, user name, web server settings
 * and service controls for the local machine. Each lookup tries its sources in a fixed order. On
 * OS/400 the answer comes from the sysOS400CmdWrapper resource bundle or is a fixed value, because
 * the native library is never loaded there. On other platforms ProductXMLFile is asked first, and
 * a native JNI method is called only when that yields nothing. Several getters cache the first
 * result in a static field, while the WebSphere paths are read again from system properties on
 * every call; GetWSProperties combines these lookups into one WSProperties.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.ProductXMLFile;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**<b>Summary:</b> JNIAccess is the Java Native Interface (JNI) into the Configuration Manager backend.
 *<p>           It provides a simple API to access system configuration information.
 *<p>           It uses the ic_jni native library, which is not loaded on OS/400.
 */
public class JNIAccess
{
	// The native library is not loaded on OS/400; where it is missing, the lookups that have another source (product.xml, system properties) still work.
	static
	{
		// Catching UnsatisfiedLinkError lets the class finish loading even without the library; a
		// native method called later then fails with UnsatisfiedLinkError at that call instead of
		// here.
		if (!CMUtil.isOS400())
		{
			try
			{
				System.loadLibrary("ic_jni");

			}
			catch (Exception | UnsatisfiedLinkError ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Static caches where null means not yet found, so getters that test for null retry on the
	 * next call after a failed lookup. WCSInstallDir, WASInstallDir and WASUserInstallDir are
	 * instead overwritten on every call.
	 */
	private static String DB2InstallDir = null;
	private static String hostName = null;
	private static String WCSInstallDir = null;
	private static String OracleInstallDir = null;
	private static String PMInstallDir = null;
	private static String PMUserInstallDir = null;
	private static String WASInstallDir = null;
	private static String WASUserInstallDir = null;
	private static String WSADInstallDir = null;
	private static String WorkspaceDir = null;
	/**
	 * Base name of the bundle read by all OS/400 lookups; the keys used are DB2INSTALLDIR,
	 * WCINSTALLDIR, WCINSTDIR, PMINSTALLDIR, PMUSRINSTALLDIR and WSINSTALLDIR, and a missing key
	 * throws the same MissingResourceException as a missing bundle.
	 */
	private static String resourceBundleName = "com.ibm.commerce.config.client.sysOS400CmdWrapper";

	/**pwd is correct*/
	public static final int PASSWORD_CORRECT = 0;
	/**pwd is incorrect*/
	public static final int PASSWORD_INCORRECT = 1;
	/**pwd is not avaliable or not applicable*/
	public static final int PASSWORD_UNAVAILABLE = 2;

	/**
	 * On OS/400 success is reported without doing anything; elsewhere the native result is passed
	 * through unchanged.
	 */
	public static boolean copyStartupLinks()
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return JNIcopyStartupLinks();
		}
	}

	/**
	 * Returns null on OS/400. Elsewhere only a null from ProductXMLFile triggers the native
	 * lookup, so an empty string from ProductXMLFile is returned as it is.
	 */
	public static String GetConfigInitFile()
	{
		String pwd = null;
		if (CMUtil.isOS400())
		{
			return pwd;
		}
		else
		{
			// Check if the init file was passed in through the properties file.
			pwd = ProductXMLFile.getConfigInitFile();
			if (pwd == null)
			{
				// Retrieve the property from the backend.
				pwd = JNIGetConfigInitFile();
			}

			return pwd;
		}
	}

	/**
	 * Cached after the first non-null result. Off OS/400 a blank or whitespace-only answer for the
	 * "UDB Enterprise Edition" entry falls through to "Administration client" and then to native
	 * code; on OS/400 a missing bundle or key leaves the field null, so the next call retries.
	 */
	public static String getDB2Path()
	{
		if (DB2InstallDir == null)
		{
			if (CMUtil.isOS400())
			{
				try
				{
					ResourceBundle rb = ResourceBundle.getBundle(resourceBundleName);
					DB2InstallDir = rb.getString("DB2INSTALLDIR");
				}
				catch (MissingResourceException e)
				{
					System.out.println("Error: cannot get resource boundle: " + resourceBundleName);
					e.printStackTrace();
				}
			}
			else
			{
				DB2InstallDir = ProductXMLFile.getInstallDir("database", "DB2", "UDB Enterprise Edition");
				if (DB2InstallDir == null || DB2InstallDir.trim().equalsIgnoreCase(""))
				{
					DB2InstallDir = ProductXMLFile.getInstallDir("database", "DB2", "Administration client");
					if (DB2InstallDir == null || DB2InstallDir.trim().equalsIgnoreCase(""))
					{
						DB2InstallDir = JNIgetDB2Path();
					}
				}
				// The long-name conversion is applied to whichever of the three sources supplied
				// the path.
				if (CMUtil.isOSWin32())
				{
					DB2InstallDir = CMUtil.getLongPathName(DB2InstallDir);
				}
			}

		}
		return DB2InstallDir;
	}

	/**
	 * Builds only the document root path for a web server type code: 0 to 3 select one type, and
	 * -1 takes the first installed one in the order 0, 1, 2, 3. Example: -1 with only the "DOMINO"
	 * component installed resets the type to 0, fails the first test, matches the third through
	 * bUseDefault, and returns the install dir plus "data". A remote server or no match at all
	 * yields an empty string.
	 */
	public static String getDocRoot(int nWSType)
	{
		String PATHSEPARATOR = CMUtil.getFileSeparator();
		boolean bFound = true;
		WSProperties newProperties = new WSProperties();
		String strDocRoot = "", strHostname = GetHostName(), strWSInstallDir = "";
		int nAuthMode = 0;
		String installDir = GetInstallDir();
		boolean bRemote = false;

		boolean bUseDefault = false;
		// -1 is turned into 0 so that the first branch, which tests only nWSType == 0, also serves
		// as the first choice in default mode.
		if (nWSType == -1)
		{
			bUseDefault = true;
			nWSType = 0;
		}

		if ((nWSType == 0) && ProductXMLFile.isCompInstalled("webserver", "IHS"))
		{
			nWSType = 0;
			strWSInstallDir = GetWSInstallDir(nWSType);
			// Locale.toString gives forms like en_US, so install dir /ws with an en_US locale
			// gives /ws/htdocs/en_US; Japan, Taiwan and China get a capitalised first letter
			// instead (ja_JP becomes Ja_JP).
			strDocRoot = strWSInstallDir + PATHSEPARATOR + "htdocs";
			// appending the locale to the default html path
			Locale locale = LocaleVariables.getLocale();
			String strLocale = locale.toString();
			if (locale.equals(Locale.JAPAN))
			{
				strLocale = "Ja_JP";
			}
			if (locale.equals(Locale.TAIWAN))
			{
				strLocale = "Zh_TW";
			}
			if (locale.equals(Locale.CHINA))
			{
				strLocale = "Zh_CN";
			}
			strDocRoot = strDocRoot + PATHSEPARATOR + strLocale;

		}
		else if ((bUseDefault || (nWSType == 1)) && ProductXMLFile.isCompInstalled("webserver", "SUNONE"))
		{
			nWSType = 1;
			strWSInstallDir = GetWSInstallDir(nWSType);
			strDocRoot = strWSInstallDir + PATHSEPARATOR + "docs";
		}
		else if ((bUseDefault || (nWSType == 2)) && ProductXMLFile.isCompInstalled("webserver", "DOMINO"))
		{
			nWSType = 2;
			strWSInstallDir = GetWSInstallDir(nWSType);
			strDocRoot = strWSInstallDir + PATHSEPARATOR + "data";
		}
		else if ((bUseDefault || (nWSType == 3)) && ProductXMLFile.isCompInstalled("webserver", "IIS"))
		{
			nWSType = 3;
			strWSInstallDir = GetWSInstallDir(nWSType);
			strDocRoot = strWSInstallDir + PATHSEPARATOR + "iisadmin" + PATHSEPARATOR + "htmldocs";
		}
		else if (ProductXMLFile.isRemoteWebServer())
		{
			bRemote = true;
			nWSType = 0;
			strHostname = ProductXMLFile.getRemoteHostname();
			String strRemoteLoc = "";
			strDocRoot = strRemoteLoc;
		}
		else
		{
			bFound = false;
			newProperties = JNIGetWSProperties();
			String strRemoteLoc = "";
			strDocRoot = strRemoteLoc;
		}

		return strDocRoot;
	}

	/**
	 * Cached once non-null. On OS/400 an UnknownHostException leaves it null, so every later call
	 * tries again; elsewhere the native call is used only when ProductXMLFile gives null.
	 */
	public static String GetHostName()
	{
		if (hostName == null)
		{
			if (CMUtil.isOS400())
			{
				try
				{
					hostName = InetAddress.getLocalHost().getHostName();
				}
				catch (UnknownHostException uhe)
				{
					uhe.printStackTrace();
				}
			}
			else
			{
				hostName = ProductXMLFile.getHostname();
				if (hostName == null)
				{
					hostName = JNIGetHostName();
				}
			}
		}
		return hostName;
	}

	/**
	 * Not cached: every call queries again and overwrites WCSInstallDir. Off OS/400 only a null,
	 * not an empty string, falls through to the native lookup.
	 */
	public static String GetInstallDir()
	{
		if (CMUtil.isOS400())
		{
			try
			{
				ResourceBundle rb = ResourceBundle.getBundle(resourceBundleName);
				WCSInstallDir = rb.getString("WCINSTALLDIR");
			}
			catch (MissingResourceException e)
			{
				System.out.println("Error: cannot get resource boundle: " + resourceBundleName);
				e.printStackTrace();
			}
		}
		else
		{
			WCSInstallDir = ProductXMLFile.getInstallDir("commerceserver", null);
			if (WCSInstallDir == null)
				WCSInstallDir = JNIGetInstallDir();
			if (CMUtil.isOSWin32())
			{
				WCSInstallDir = CMUtil.getLongPathName(WCSInstallDir);
			}
		}
		return WCSInstallDir;
	}
	
	// On Windows the short path name is returned, so the result contains no spaces.
	public static String GetShortInstallDir(){
		if(!CMUtil.isOSWin32()){
			return GetInstallDir();
		}else{
			// GetInstallDir runs again here, so the short name always reflects a fresh lookup.
			return CMUtil.getShortPathName(GetInstallDir());
		}
	}


	// On Windows the short path name is returned, so the result contains no spaces.
	public static String GetShortWebspherePath(){
		if(!CMUtil.isOSWin32()){
			return GetWebspherePath();
		}else{
			return CMUtil.getShortPathName(GetWebspherePath());
		}
		
	}

	/**
	 * On OS/400 nothing is looked up, so the result is null and the test repeats on every call.
	 * Only paths reached through the "Client" entry or the native fallback pass through
	 * getLongPathName; a non-blank "Server" result is returned as ProductXMLFile gave it.
	 */
	public static String GetOraclePath()
	{
		if (OracleInstallDir == null)
		{
			if (CMUtil.isOS400())
			{

			}
			else
			{
				OracleInstallDir = ProductXMLFile.getInstallDir("database", "ORACLE", "Server");
				if (OracleInstallDir == null || OracleInstallDir.trim().equalsIgnoreCase(""))
				{
					OracleInstallDir = ProductXMLFile.getInstallDir("database", "ORACLE", "Client");
					if (OracleInstallDir == null || OracleInstallDir.trim().equalsIgnoreCase(""))
					{
						OracleInstallDir = JNIGetOraclePath();
					}
					if (CMUtil.isOSWin32())
					{
						OracleInstallDir = CMUtil.getLongPathName(OracleInstallDir);
					}
				}
			}
		} //if (OracleInstallDir == null)
		return OracleInstallDir;
	}

	/**
	 * Cached once non-null; off OS/400 only a null from ProductXMLFile leads to the native call,
	 * and the Windows long-name conversion applies to either source.
	 */
	public static String GetPMPath()
	{
		if (PMInstallDir == null)
		{
			if (CMUtil.isOS400())
			{
				try
				{
					ResourceBundle rb = ResourceBundle.getBundle(resourceBundleName);
					PMInstallDir = rb.getString("PMINSTALLDIR");
				}
				catch (MissingResourceException e)
				{
					System.out.println("Error: cannot get resource boundle: " + resourceBundleName);
					e.printStackTrace();
				}
			}
			else
			{
				PMInstallDir = ProductXMLFile.getInstallDir("PM", null);
				if (PMInstallDir == null)
					PMInstallDir = JNIGetPMPath();
				if (CMUtil.isOSWin32())
				{
					PMInstallDir = CMUtil.getLongPathName(PMInstallDir);
				}
			}
		}
		return PMInstallDir;
	}

	/**
	 * Reads the bundle on every platform, with no OS/400 test, and caches the value once found.
	 */
	public static String GetPMUserPath()
	{
		if (PMUserInstallDir == null)
		{
			try
			{
				ResourceBundle rb = ResourceBundle.getBundle(resourceBundleName);
				PMUserInstallDir = rb.getString("PMUSRINSTALLDIR");
			}
			catch (MissingResourceException e)
			{
				System.out.println("Error: cannot get resource boundle: " + resourceBundleName);
				e.printStackTrace();
			}
		}
		return PMUserInstallDir;
	}

	/**
	 * On OS/400 the key is WCINSTDIR, which is not the WCINSTALLDIR key used by GetInstallDir;
	 * elsewhere the two methods return the same value.
	 */
	public static String GetUserInstallDir()
	{
		String installDir;
		if (CMUtil.isOS400())
		{
			installDir = null;
			try
			{
				ResourceBundle rb = ResourceBundle.getBundle(resourceBundleName);
				installDir = rb.getString("WCINSTDIR");
			}
			catch (MissingResourceException e)
			{
				System.out.println("Error: cannot get resource boundle: " + resourceBundleName);
				e.printStackTrace();
			}
		}
		else
		{
			installDir = GetInstallDir();
		}
		return installDir;
	}

	/**
	 * On OS/400 a fixed name is returned and the native library is never touched.
	 */
	public static String GetUserName()
	{
		if (CMUtil.isOS400())
		{
			return "user";
		}
		else
		{
			return JNIGetUserName();
		}
	}

	/**
	 * Read from the WAS_HOME property on every call and made canonical. If getCanonicalPath
	 * throws, the raw property value is kept and returned, even though the message printed is the
	 * missing-property one.
	 */
	public static String GetWebspherePath()
	{
		String methodname = "JNIAccess.GetWebspherePath()";
			WASInstallDir = System.getProperty("WAS_HOME");
			if (WASInstallDir == null)
			{				
				System.out.println(ConfigManagerString.get("err_SystemPropertyMissing", "WAS_HOME", methodname));
			}
			else {
				try
				{
					File f = new File(WASInstallDir);
					WASInstallDir = f.getCanonicalPath();
				}catch(IOException io){					
					System.out.println(ConfigManagerString.get("err_SystemPropertyMissing", "WAS_HOME", methodname));
				}
			}
		return WASInstallDir;
	}

	/**
	 * Same pattern as GetWebspherePath, but for WAS_INST; a missing property returns null and
	 * prints a message.
	 */
	public static String GetWebsphereUserPath()
	{
		String methodname = "JNIAccess.GetWebsphereUserPath()";
			WASUserInstallDir = System.getProperty("WAS_INST");
			if (WASUserInstallDir == null)
			{				
				System.out.println(ConfigManagerString.get("err_SystemPropertyMissing", "WAS_INST", methodname));
			}
			else {
				try
				{
					File f = new File(WASUserInstallDir);
					WASUserInstallDir = f.getCanonicalPath();
				}catch(IOException io){					
					System.out.println(ConfigManagerString.get("err_SystemPropertyMissing", "WAS_INST", methodname));
				}
			}
		return WASUserInstallDir;
	}

	/**
	 * The property name depends on the platform, and the value is returned uncached and
	 * unnormalised, or null after a message when it is absent.
	 */
	public static String GetPluginInstallDir()
	{
		String methodname = "JNIAccess.GetPluginInstallDir()";
		String key = "WAS_PLUGIN_HOME";
		if (CMUtil.isOS400())
			key = "user.install.root";
		String plugindir = System.getProperty(key);
		if (plugindir == null)
			System.out.println(ConfigManagerString.get("err_SystemPropertyMissing", key, methodname));
		return plugindir;
	}

	/**
	 * Maps type codes 0 to 3 to ProductXMLFile component names; any other code gives an empty
	 * string without any lookup. On OS/400 the code is ignored and WSINSTALLDIR is returned.
	 * Nothing is cached.
	 */
	public static String GetWSInstallDir(int nWSType)
	{
		String installDir = null;
		if (CMUtil.isOS400())
		{
			try
			{
				ResourceBundle rb = ResourceBundle.getBundle(resourceBundleName);
				installDir = rb.getString("WSINSTALLDIR");
			}
			catch (MissingResourceException e)
			{
				System.out.println("Error: cannot get resource boundle: " + resourceBundleName);
				e.printStackTrace();
			}
		}
		else
		{
			String strWSType;
			if (nWSType == 0)
			{
				strWSType = "IHS";
			}
			else if (nWSType == 1)
			{
				strWSType = "SUNONE";
			}
			else if (nWSType == 2)
			{
				strWSType = "DOMINO";
			}
			else if (nWSType == 3)
			{
				strWSType = "IIS";
			}
			else
			{
				strWSType = "Manual";
			}

			// This reference comparison works because every "Manual" literal is the same interned
			// String object, so it is false exactly when one of codes 0 to 3 was given.
			if (strWSType != "Manual")
			{
				installDir = ProductXMLFile.getInstallDir("webserver", strWSType);
				if (installDir == null)
					installDir = JNIGetWSInstallDir(nWSType);
				if (CMUtil.isOSWin32())
				{
					installDir = CMUtil.getLongPathName(installDir);
				}
			}
			else
			{
				installDir = "";
			}
		}
		return installDir;
	}

	/**
	 * Produces the full web server description. On OS/400 the values are fixed or taken from the
	 * bundle. Elsewhere the server type is chosen as in getDocRoot, with an extra code 4 that
	 * needs no installed component; the chosen type then sets the document root and, for type 1
	 * only, five config file paths. When nothing matches, the native WSProperties is used instead,
	 * and the null-to-empty normalisation below runs in both cases.
	 */
	public static WSProperties GetWSProperties(int nWSType, CMRMIConnection cmLoader, boolean bPayments)
	{
		String PATHSEPARATOR = CMUtil.getFileSeparator();
		boolean bFound = true;
		WSProperties newProperties = new WSProperties(cmLoader);

		if (CMUtil.isOS400())
		{
			try
			{
				ResourceBundle rb = ResourceBundle.getBundle(resourceBundleName);

				// Any requested type is overwritten with 0 on OS/400.
				nWSType = 0;

				String hostName = GetHostName();
				newProperties.setWSType(nWSType);
				newProperties.setHostname(hostName);
				// The literal "/INST_NAME/web" is appended as it is. Because the setters run in
				// order, a missing WCINSTDIR key leaves the type and host name set but the doc
				// root, install path and auth mode untouched.
				newProperties.setDocRoot(rb.getString("WCINSTDIR") + "/INST_NAME/web");
				newProperties.setWSInstallPath(rb.getString("WSINSTALLDIR"));
				newProperties.setAuthMode(WSProperties.AUTH_BASIC);
			}
			catch (MissingResourceException e)
			{
				System.out.println("Error: cannot get resource boundle: " + resourceBundleName);
				e.printStackTrace();
			}
		}
		else
		{
			String strDocRoot = "", strHostname = GetHostName(), strWSInstallDir = "";
			int nAuthMode = 0;
			String installDir = GetInstallDir();
			boolean bRemote = false;
			boolean bUseDefault = false;

			String strSecConfPath = null, strNonSecConfPath = null, strToolsConfPath = null,
				strAdminConfPath = null,
				strOrgAdminConfPath = null;
			if (nWSType == -1)
			{
				bUseDefault = true;
				nWSType = 0;
			}

			if ((nWSType == 0) && ((ProductXMLFile.isCompInstalled("webserver", "IHS"))))
			{
				nWSType = 0;
				strWSInstallDir = GetWSInstallDir(nWSType);
				strDocRoot = strWSInstallDir + PATHSEPARATOR + "htdocs";
				// appending the locale to the default html path
				Locale locale = LocaleVariables.getLocale();
				String strLocale = locale.toString();
				if (locale.equals(Locale.JAPAN))
				{
					strLocale = "Ja_JP";
				}
				if (locale.equals(Locale.TAIWAN))
				{
					strLocale = "Zh_TW";
				}
				if (locale.equals(Locale.CHINA))
				{
					strLocale = "Zh_CN";
				}
				strDocRoot = strDocRoot + PATHSEPARATOR + strLocale;

			}
			else if ((bUseDefault || (nWSType == 1)) && ProductXMLFile.isCompInstalled("webserver", "SUNONE"))
			{
				nWSType = 1;
				strWSInstallDir = GetWSInstallDir(nWSType);
				strDocRoot = strWSInstallDir + PATHSEPARATOR + "docs";

				// host name up to the first dot, or the whole name if it has none
				int nDot = strHostname.indexOf('.');
				String strShortHostname = nDot < 0 ? strHostname : strHostname.substring(0, nDot);

				if (bPayments)
				{
					// Example with separator "/", install dir /ws and host "hq.x": the short host
					// is "hq" and this path is /ws/https-hq.x/config/hq5433-CLASS.obj.conf.
					strSecConfPath =
						strWSInstallDir
							+ PATHSEPARATOR
							+ "https-"
							+ strHostname
							+ PATHSEPARATOR
							+ "config"
							+ PATHSEPARATOR
							+ strShortHostname
							+ "5433-CLASS.obj.conf";
					strNonSecConfPath =
						strWSInstallDir
							+ PATHSEPARATOR
							+ "https-"
							+ strHostname
							+ PATHSEPARATOR
							+ "config"
							+ PATHSEPARATOR
							+ strShortHostname
							+ "5432-CLASS.obj.conf";
				}
				else
				{
					// Without bPayments the secure file uses the 443 suffix, and the non-secure
					// path is the plain obj.conf, with no host prefix in the file name.
					strSecConfPath =
						strWSInstallDir
							+ PATHSEPARATOR
							+ "https-"
							+ strHostname
							+ PATHSEPARATOR
							+ "config"
							+ PATHSEPARATOR
							+ strShortHostname
							+ "443-CLASS.obj.conf";
					strNonSecConfPath =
						strWSInstallDir
							+ PATHSEPARATOR
							+ "https-"
							+ strHostname
							+ PATHSEPARATOR
							+ "config"
							+ PATHSEPARATOR
							+ "obj.conf";
				}

				// The tools, admin and org-admin paths are built whatever bPayments is. All other
				// branches leave the five paths null, and they become empty strings below.
				strToolsConfPath =
					strWSInstallDir
						+ PATHSEPARATOR
						+ "https-"
						+ strHostname
						+ PATHSEPARATOR
						+ "config"
						+ PATHSEPARATOR
						+ strShortHostname
						+ "8000-CLASS.obj.conf";
				strAdminConfPath =
					strWSInstallDir
						+ PATHSEPARATOR
						+ "https-"
						+ strHostname
						+ PATHSEPARATOR
						+ "config"
						+ PATHSEPARATOR
						+ strShortHostname
						+ "8002-CLASS.obj.conf";
				strOrgAdminConfPath =
					strWSInstallDir
						+ PATHSEPARATOR
						+ "https-"
						+ strHostname
						+ PATHSEPARATOR
						+ "config"
						+ PATHSEPARATOR
						+ strShortHostname
						+ "8004-CLASS.obj.conf";
			}
			else if ((bUseDefault || (nWSType == 2)) && ProductXMLFile.isCompInstalled("webserver", "DOMINO"))
			{

				nWSType = 2;
				strWSInstallDir = GetWSInstallDir(nWSType);
				strDocRoot = strWSInstallDir + PATHSEPARATOR + "data";
			}
			else if ((bUseDefault || (nWSType == 3)) && ProductXMLFile.isCompInstalled("webserver", "IIS"))
			{

				nWSType = 3;
				strWSInstallDir = GetWSInstallDir(nWSType);

				strDocRoot =
					strWSInstallDir
						+ PATHSEPARATOR
						+ "iisadmin"
						+ PATHSEPARATOR
						+ "htmldocs";

			}
			else if (ProductXMLFile.isRemoteWebServer())
			{
				// The remote host name replaces the local one and the type is forced to 0; it may
				// be null, which is caught by the host name check further down.
				bRemote = true;
				nWSType = 0;
				strHostname = ProductXMLFile.getRemoteHostname();
				strDocRoot = "";
			}
			else if (nWSType == 4)
			{
				// Reached only when no component branch matched and no remote server is set. A
				// default request (-1) has already become 0, so it never arrives here.
				nWSType = 4;

				strDocRoot = "";

			}
			else
			{
				bFound = false;
				// The object built with cmLoader is replaced by the native result, so the returned
				// WSProperties is whatever the native call constructed.
				newProperties = JNIGetWSProperties();
			}

			// In the found case every field is set from the values chosen above; the host name and
			// doc root are checked again because GetHostName or getRemoteHostname may have
			// returned null.
			if (bFound)
			{
				newProperties.setRemoteWS(bRemote);
				newProperties.setHostname(strHostname);
				newProperties.setDocRoot(strDocRoot);
				newProperties.setAuthMode(nAuthMode);
				newProperties.setWSType(nWSType);
				newProperties.setSecPath(strSecConfPath == null ? "" : strSecConfPath);
				newProperties.setNonsecPath(strNonSecConfPath == null ? "" : strNonSecConfPath);
				newProperties.setToolsConfPath(strToolsConfPath == null ? "" : strToolsConfPath);
				newProperties.setAdminConfPath(strAdminConfPath == null ? "" : strAdminConfPath);
				newProperties.setOrgAdminConfPath(strOrgAdminConfPath == null ? "" : strOrgAdminConfPath);

				if (newProperties.getHostname() == null)
				{
					newProperties.setHostname("");
				}

				if (newProperties.getDocRoot() == null)
				{
					newProperties.setDocRoot("");
				}
			}
			else
			{
				// if getHostname or getDocRoot return null then need to return an empty string 

				newProperties.setRemoteWS(bRemote);

				// Native host name and doc root are kept unless null, while auth mode 0, the
				// requested type and empty config paths overwrite whatever the native call filled
				// in.
				if (newProperties.getHostname() == null)
				{
					newProperties.setHostname("");
				}

				if (newProperties.getDocRoot() == null)
				{
					newProperties.setDocRoot("");
				}

				newProperties.setAuthMode(nAuthMode);
				newProperties.setWSType(nWSType);
				newProperties.setSecPath("");
				newProperties.setNonsecPath("");
				newProperties.setToolsConfPath("");
				newProperties.setAdminConfPath("");
				newProperties.setOrgAdminConfPath("");
			}
		}

		return newProperties;
	}

	/**
	 * True on OS/400; elsewhere either DB2 component entry in ProductXMLFile is enough, and native
	 * code is not consulted.
	 */
	public static boolean ICIsDB2Installed() {
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			if(!ProductXMLFile.isCompInstalled("database", "DB2", "UDB Enterprise Edition"))
			{
				return ProductXMLFile.isCompInstalled("database", "DB2", "Administration client");
			}
			else
			{
				return true;
			}
		}
	}	
	/**
	 * On OS/400 every name is accepted; elsewhere the native check decides.
	 */
	public static boolean ICIsDB2User(String strName)
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else{
			return JNIICIsDB2User(strName);
		}
	}

	/**
	 * Fixed false on OS/400, unlike the DB2 and PM checks, which are fixed true there.
	 */
	public static boolean ICIsOracleInstalled()
	{
		if (CMUtil.isOS400())
		{
			return false;
		}
		else{
			if(!ProductXMLFile.isCompInstalled("database", "ORACLE", "Server"))
			{
				return ProductXMLFile.isCompInstalled("database", "ORACLE", "Client");
			}
			else
			{
				return true;
			}
		}
	}

	/**
	 * Answered from ProductXMLFile alone off OS/400, so a missing native library does not affect
	 * it.
	 */
	public static boolean ICIsPMInstalled()
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return ProductXMLFile.isCompInstalled("PM", null);
		}
	}

	/**
	 * Service state is queried in native code off OS/400; on OS/400 this and the other service
	 * methods below report true without acting.
	 */
	public static boolean ICIsSvcActive(String strService)
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return JNIICIsSvcActive(strService);
		}
	}

	/**
	 * True on OS/400; elsewhere the native check decides whether the service is set to start
	 * automatically.
	 */
	public static boolean ICIsSvcAuto(String strService)
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return JNIICIsSvcAuto(strService);
		}
	}

	/**
	 * On OS/400 true is returned even though the stopped and active queries then both claim true
	 * for the same service.
	 */
	public static boolean ICIsSvcStopped(String strService)
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return JNIICIsSvcStopped(strService);
		}
	}

	/**
	 * Always true on OS/400; elsewhere delegated to the native check with the given name.
	 */
	public static boolean ICIsUserExist(String strSource)
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return JNIICIsUserExist(strSource);
		}
	}

	/**
	 * nDBType is passed straight to native code; on OS/400 nothing is registered but success is
	 * reported.
	 */
	public static boolean ICRegisterDataSource(String strSource, int nDBType)
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return JNIICRegisterDataSource(strSource, nDBType);
		}
	}

	/**
	 * Reports true on OS/400 without changing anything; elsewhere returns the native result.
	 */
	public static boolean ICSetSvcAuto(String strService)
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return JNIICSetSvcAuto(strService);
		}
	}

	/**
	 * Same contract as ICSetSvcAuto: success on OS/400 without acting, the native result
	 * elsewhere.
	 */
	public static boolean ICSetSvcManual(String strService)
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return JNIICSetSvcManual(strService);
		}
	}

	/**
	 * Nothing is started on OS/400, yet true is returned.
	 */
	public static boolean ICStartSvc(String strService)
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return JNIICStartSvc(strService);
		}
	}

	/**
	 * Nothing is stopped on OS/400, yet true is returned.
	 */
	public static boolean ICStopSvc(String strService)
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return JNIICStopSvc(strService);
		}
	}

	/**
	 * Off OS/400 the answer comes only from ProductXMLFile; JNIIsPkgPro is not called here.
	 */
	public static boolean IsPkgPro()
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return ProductXMLFile.isPro();
		}
	}
	
	/**
	 * On OS/400 both package checks report true at once.
	 */
	public static boolean IsPkgAdvanced()
	{
		if (CMUtil.isOS400())
		{
			return true;
		}
		else
		{
			return ProductXMLFile.isAdvanced();
		}
	}

	/**
	 * Null on every platform except Windows; there the native value is returned uncached each
	 * time.
	 */
	public static String GetVAJPath()
	{
		if (!CMUtil.isOSWin32())
		{
			return null;
		}
		else
		{
			return JNIgetVAJPath(); //for windows
		}
	}

	/**
	 * Cached once non-null; there is no native fallback, so a missing entry is queried again on
	 * each call.
	 */
	public static String GetWSADPath()
	{
		if (WSADInstallDir == null)
		{
			WSADInstallDir = ProductXMLFile.getInstallDir("webspherestudio", "Application Developer");
		}
		return WSADInstallDir;
	}

	/**
	 * Same caching as GetWSADPath: ProductXMLFile is the only source, and null means it is
	 * retried.
	 */
	public static String GetWorkspacePath()
	{
		if (WorkspaceDir == null)
		{
			WorkspaceDir = ProductXMLFile.getInstallDir("workspace", null);
		}
		return WorkspaceDir;
	}

	/**Checks the given username/password pair.
	 *No check is performed; PASSWORD_CORRECT is always returned.
	 *@param username  username
	 *@param password  password
	 *@return  PASSWORD_CORRECT
	 */
	public static int validateUserPwd(String username, String password)
	{
		return PASSWORD_CORRECT;
	}

	/**
	 * Implemented in ic_jni; if the library failed to load, or on OS/400 where it is skipped, a
	 * call to any of these throws UnsatisfiedLinkError.
	 */
	public static native boolean JNIcopyStartupLinks();

	public static native String JNIGetConfigInitFile();

	public static native String JNIgetDB2Path();

	public static native String JNIgetVAJPath();

	public static native String JNIGetHostName();

	public static native String JNIGetInstallDir();

	public static native String JNIGetOraclePath();

	public static native String JNIGetPMPath();

	public static native String JNIGetUserName();

	public static native String JNIGetWebspherePath();
	
	public static native String JNIGetWSInstallDir(int nWSType);

	/**
	 * Builds a complete WSProperties in native code; GetWSProperties and getDocRoot fall back to
	 * it when no known web server is found.
	 */
	public static native WSProperties JNIGetWSProperties();

	public static native boolean JNIICIsDB2Installed();

	public static native boolean JNIICIsDB2User(String strName);

	public static native boolean JNIICIsOracleInstalled();

	public static native boolean JNIICIsPMInstalled();

	public static native boolean JNIICIsSvcActive(String strService);

	public static native boolean JNIICIsSvcAuto(String strService);

	public static native boolean JNIICIsSvcStopped(String strService);

	public static native boolean JNIICIsUserExist(String strSource);

	public static native boolean JNIICRegisterDataSource(String strSource, int nDBType);

	public static native boolean JNIICSetSvcAuto(String strService);

	public static native boolean JNIICSetSvcManual(String strService);

	public static native boolean JNIICStartSvc(String strService);

	public static native boolean JNIICStopSvc(String strService);

	public static native boolean JNIIsPkgPro();
	
	public static native String JNIGetShortPathName(String strPath);
}
