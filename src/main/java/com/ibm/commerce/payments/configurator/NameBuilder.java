/*
 * Builds, once at class load, a table of the product's file-system paths and WebSphere object
 * names, and hands them out by logical key. The static initializer picks a platform routine from
 * os.name; each routine sets the install, user and WAS root directories, and initPaths then
 * derives every path from those roots and refills the shared propsM table through setProperties.
 * Entries for one instance or cassette carry the $$ token and sit under keys ending in _I or _C.
 * The lookup methods add that suffix and put the caller's name in place of the first $$. The
 * directory variants add a trailing separator, and several methods choose between a WAS 4.0 layout
 * and WAS 5 tokens from the WASVersion system property.
 */
package com.ibm.commerce.payments.configurator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Used to contain and build the names of paths and directories.
 */

public class NameBuilder
{
	/**
	 * Appended between every path segment, so all derived paths use the host platform's separator.
	 */
	static final String FS = File.separator;
	/**
	 * Read once at class load; init compares it exactly against "OS/400" and "OS/390", and any
	 * other value takes the workstation branch.
	 */
	static final String OS = System.getProperty("os.name");
	
	/** special replacement token - used to substitute instance name in paths/DIRs */
	static final String REPLACE = "$$";
	
	/**
	 * Maps logical keys to paths or names; it stays null until initPaths runs, and each lookup
	 * checks for that and then returns null (getDefaultClassPath returns only the install
	 * directory).
	 */
	private static Properties propsM = null;
	
	
	private static String schema_path = "";
	private static String bin_path = "";
	private static String cassette_path = "";
	private static String xml_path = "";
	private static String lib_path = "";
	private static String instance_path = "";
	private static String expanded_ear = "";
	private static String was_install_jacl = "";
	private static String was_uninstall_jacl = "";
	private static String inst_prop_file = "";
	private static String was_ear_path ="";
	private static String dtd_path = "";
	private static String inst_log_path = "";
	private static String pspl_path = "";
	private static String inst_path = "";
	private static String inst_lastdeployed_path = "";
	private static String was_inst_path = "";
	private static String ear_lib_path = "";
	private static String ear_props_path = "";
	private static String ear_pspl_path = "";
	private static String payments_war_path = "";
	private static String sco_war_path = "";
	private static String sco_profile_path = "";
	private static String sco_props_path = "";
	private static String manifest_file = "";	
	private static String css_path = "";
	private static String css_config_path = "";
	private static String css_db_path = "";
	private static String css_lib_path = "";
	private static String css_props_path = "";
	private static String css_pspl_path = "";
	private static String css_help_path = "";
	private static String css_dlib_path = "";
	private static String css_sco_props_path = "";
	private static String css_sco_prof_path = "";
	private static String css_xml_file = "";
	/**
	 * Message key handed to ConfigurationException together with the name of the missing system
	 * property.
	 */
	private static final String SYS_PROP_ERROR = "SYS_PROP_ERROR";
    
	    
	/** install directory.*/
	static String IDIR="";
	/** user directory.*/
	static String UDIR="";
	/** WAS install directory.  */
	static String WAS_IDIR="";
	/** WAS user directory.  */
	static String WAS_UDIR="";
	
	static{
		
		// Runs at class load, so every static lookup below sees filled paths; a
		// ConfigurationException is wrapped and its exit() is called rather than letting it escape
		// the initializer.
		try {
			init();
		} catch (ConfigurationException wce) {			
			new ConfigurationException(wce).exit();
		}
	}
	
	/**
	 * Initialize product paths. 
	 */
	private static void  init() throws ConfigurationException
	{
	    try
	    {
	    	Trace.entry("NameBuilder", "init()",Trace.VERBOSE);
	    	Trace.message("OS = " + OS,Trace.VERBOSE);

		    // The branch decides only the root directories; initPaths itself never reads os.name.
		    if (OS.equals("OS/400"))
		        initOS400();
		    else if (OS.equals("OS/390"))
		    	initOS390(); 
		    else
		        initWorkstation();
	    }finally {
	    	Trace.exit("NameBuilder", "init",Trace.VERBOSE);
	    }
	 }
    
	/**
	 *  Initialize paths for OS/390 platform
	 */
	private static void  initOS390() throws ConfigurationException
	{
		Trace.entry("NameBuilder", "initOS390()",Trace.VERBOSE);
		
	    // Same as Workstation
	    initWorkstation();
		initPaths();
		Trace.exit("NameBuilder", "initOS390",Trace.VERBOSE);
	}

	/**
	 *  Initialize paths for OS/400 platform
	 */
	private static void  initOS400() throws ConfigurationException
	{
		Trace.entry("NameBuilder", "initOS400()",Trace.VERBOSE);
	    IDIR = "/QIBM/ProdData/CommercePayments/V55";
	    UDIR = "/QIBM/UserData/CommercePayments/V55";
	    
	    // A WASVersion of "WAS40" in any letter case selects the WAS 4 directories; an absent or
	    // other value selects WAS 5.
	    String WASVersion = System.getProperty("WASVersion");
	    
	    
	    if (WASVersion != null && WASVersion.toUpperCase().equals("WAS40")){
	    	WAS_IDIR = "/QIBM/ProdData/WebASAdv4";
	    	// WAS_UDIR ends in the $$ token here, so paths built on it, such as WAS_EAR_PATH,
	    	// carry one more token on this platform than on workstations.
	    	WAS_UDIR = "/QIBM/UserData/WebASAdv4/"+REPLACE;
	    }
	    else{
	    	WAS_IDIR = "/QIBM/ProdData/WebAS5/base";
	    	WAS_UDIR = "/QIBM/UserData/WebAS5/base/"+ REPLACE;
	    }
	    
	    initPaths();

		// for OS/400, set the WAS instance paths to the template values
		// (must be done *after* calls to initPaths())
		was_inst_path = WAS_UDIR + FS + REPLACE;
		// initPaths creates a new propsM and stores WASInstancePath as plain WAS_UDIR, so this
		// override only survives if made afterwards. The value holds two tokens, which getWASPath
		// fills with the application name and then the instance name:
		// "/QIBM/UserData/WebAS5/base/$$/$$" with "app" and "inst" gives ".../base/app/inst".
		propsM.setProperty("WASInstancePath",		was_inst_path);

		Trace.exit("NameBuilder", "initOS400",Trace.VERBOSE);
	}

	/**
	 *  Initialize paths for Workstation platforms
	 */
	private static void  initWorkstation() throws ConfigurationException
	{
		Trace.entry("NameBuilder", "initWorkstation()",Trace.VERBOSE);
	    
	    // Workstation and OS/390 take their roots from WPM_DIR and WAS_DIR; a missing one stops
	    // initialization with SYS_PROP_ERROR naming that property.
	    IDIR = System.getProperty("WPM_DIR");
	    if (IDIR == null)
	    {
	    	Object []o = {"WPM_DIR"};
	    	Trace.message("ERROR: System property WPM_DIR is missing!",Trace.BASIC);
			throw new ConfigurationException(SYS_PROP_ERROR, o);
	    }
	    // User data shares the install tree, so instance directories end up under WPM_DIR.
	    UDIR = IDIR;
		
	    WAS_IDIR = System.getProperty("WAS_DIR");
	    if (WAS_IDIR == null)
	    {
	    	Object []o = {"WAS_DIR"};
	    	Trace.message("ERROR: System property WAS_DIR is missing!",Trace.BASIC);
	    	throw new ConfigurationException(SYS_PROP_ERROR, o);
	    }
	    WAS_UDIR = WAS_IDIR;
	
	    initPaths();
		Trace.exit("NameBuilder", "initWorkstation",Trace.VERBOSE);
	}
	
	/**
	 *  Calculate and initialize all paths for all platforms.
	 */
	private static void  initPaths() throws ConfigurationException
	{
		Trace.entry("NameBuilder", "initPaths()",Trace.VERBOSE);
		
	    // Each group below builds on a path set just before it (bin_path for the jacl scripts,
	    // instance_path for inst_path, expanded_ear for the WAR paths, cassette_path for
	    // css_path), so moving a line above its base builds it from the previous value.
	    lib_path = IDIR + FS + "lib";
	    bin_path = IDIR + FS + "bin";
        xml_path = IDIR + FS + "templates";
	    instance_path = UDIR + FS + "instances";
	    cassette_path = IDIR + FS + "cassettes";
		schema_path =  IDIR + FS + "schema";
		expanded_ear = IDIR + FS + "wc.mpf.ear";
		
		was_install_jacl = bin_path + FS + "was5install.jacl";
		was_uninstall_jacl = bin_path + FS + "was5uninstall.jacl";

		// inst_path ends in $$, and the instance paths below build on it, so one replacement in
		// getInstancePath fills the name: with IDIR "/opt/pay" on a "/" system and instance
		// "demo", PaymentsInstance.properties_I becomes
		// "/opt/pay/instances/demo/PaymentsInstance.properties".
		inst_path = instance_path + FS + REPLACE;
		inst_lastdeployed_path = inst_path + FS + ".redeploy";
		inst_prop_file = inst_path + FS + "PaymentsInstance.properties";
		was_inst_path = WAS_UDIR;
		
		payments_war_path = expanded_ear + FS + "Payments.war";
	    ear_lib_path = expanded_ear + FS + "lib";
		ear_props_path = payments_war_path + FS + "WEB-INF" + FS + "classes";
		ear_pspl_path = payments_war_path + FS + "pspl";

	    sco_war_path = expanded_ear + FS + "SampleCheckout.war";
	    sco_profile_path = sco_war_path + FS + "profiles";
		sco_props_path = sco_war_path + FS + "WEB-INF" + FS + "classes";
		manifest_file  = payments_war_path + FS + "META-INF" + FS + "MANIFEST.MF";		
	
		// css_path likewise ends in $$ for the cassette name that getCassettePath and
		// getCassetteDirectory substitute.
		css_path = cassette_path + FS + REPLACE;
	    css_db_path = css_path + FS + "schema";
	    css_lib_path = css_path + FS + "lib";
	    css_props_path = css_path + FS + "properties";
	    css_pspl_path = css_path + FS + "pspl";
	    css_help_path = css_path + FS + "OnlineHelp";
	    css_dlib_path = css_path + FS + "Dynamic_Library";
	    css_config_path = css_path + FS + ".redeploy";
		
		css_sco_props_path = css_path + FS + "SampleCheckout" + FS + "properties";
	    css_sco_prof_path = css_path + FS + "SampleCheckout" + FS + "profiles";
	    
	    css_xml_file = css_path + FS + "cassette_properties.xml";
	    dtd_path = payments_war_path + FS + "include";	    

		// set WAS paths based on directory structure of WAS
		was_ear_path = WAS_UDIR + FS + "installedapps" + FS + REPLACE + "_Commerce_Payment.ear";		
		
		// For WAS40, logs go to the instance directory, which still holds the $$ token; otherwise
		// the literal WAS variable is stored and no token is ever replaced in it.
		String WASVersion = System.getProperty("WASVersion");
		if (WASVersion != null && WASVersion.toUpperCase().equals("WAS40"))
		{
			inst_log_path = inst_path;
		}
		else
		{
			// WAS5 built-in token
			inst_log_path = "${SERVER_LOG_ROOT}";
		}
		pspl_path = UDIR + FS + "pspl";
				
		// initialize our name/path map
		propsM = new Properties();
		// propsM is a fresh table at this point, so each run of initPaths drops every entry set
		// earlier, including the OS/400 WASInstancePath override.
		setProperties();
		
		Trace.exit("NameBuilder", "initPaths",Trace.VERBOSE);
	}
	
	
	/**
	 * Retrieve a path or name based on logical key
	 */
	public static String getProperty(String key)
	{
		// Same lookup as getPath but traced; returns null for a null key, an unknown key or before
		// initialization.
		Trace.entry("NameBuilder", "getProperty("+key+")",Trace.VERBOSE);
		String name = null;
		if (propsM != null && key != null)
			name = propsM.getProperty(key);
		Trace.message(key + "=" + name,Trace.VERBOSE);
		Trace.exit("NameBuilder", "getProperty",Trace.VERBOSE);
		return name;
	}
	
	/**
	 * Initialize name/path map
	 */
	private static void setProperties()
	{
	// install directory properties
		propsM.setProperty("IDIR",	IDIR);
		propsM.setProperty("UDIR",	UDIR);
		propsM.setProperty("WAS_IDIR",	WAS_IDIR);
		propsM.setProperty("WAS_UDIR",	WAS_UDIR);
	
	// directories and files
		propsM.setProperty("INST_PATH",			instance_path);
		propsM.setProperty("CSS_PATH", 			cassette_path);
		propsM.setProperty("DB_SCRIPT_PATH",		schema_path);
		propsM.setProperty("was5install.jacl",		was_install_jacl);
		propsM.setProperty("was5uninstall.jacl",	was_uninstall_jacl);
		propsM.setProperty("wc.mpf.ear",		expanded_ear);

	// ear-specific keys & file names
		propsM.setProperty("PAYMENTS_WAR",		payments_war_path);
		propsM.setProperty("EAR_LIB",			ear_lib_path);
		propsM.setProperty("EAR_PROPS",			ear_props_path);
		propsM.setProperty("EAR_PSPL",			ear_pspl_path);

	// sample checkout-specific keys & file names
		propsM.setProperty("SCO_WAR",			sco_war_path);
		propsM.setProperty("SCO_PROFILE",		sco_profile_path);
		propsM.setProperty("SCO_PROPS",			sco_props_path);

		propsM.setProperty("MANIFEST.MF",		manifest_file);

	
	// instance-specific keys	
		propsM.setProperty("INST_PATH_I", 			inst_path);
		// The _I suffix marks values holding an instance token; getInstancePath adds the suffix
		// itself, so callers pass "INST_PATH" to reach INST_PATH_I, while the plain INST_PATH key
		// returns the untokenized instances root.
		propsM.setProperty("INST_LASTDEPLOYED_PATH_I", 	inst_lastdeployed_path);
		propsM.setProperty("PaymentsInstance.properties_I", inst_prop_file); 
		propsM.setProperty("WASInstancePath",		was_inst_path);
	
	// css-specific keys
		propsM.setProperty("CSS_PATH_C", 				css_path);
		// Reached through getCassettePath and getCassetteDirectory, which add _C: ("CSS_LIB",
		// "abc") gives cassette_path/abc/lib.
		propsM.setProperty("CSS_CONFIG_C",				css_config_path);
		propsM.setProperty("CSS_DB_C",					css_db_path);
		propsM.setProperty("CSS_LIB_C",					css_lib_path);
		propsM.setProperty("CSS_PROPS_C",				css_props_path);
		propsM.setProperty("CSS_PSPL_C",				css_pspl_path);
		propsM.setProperty("CSS_DOC_C",				css_help_path);
		propsM.setProperty("CSS_SCO_PROPS_C",			css_sco_props_path);
		propsM.setProperty("CSS_SCO_PROFILE_C",			css_sco_prof_path);
		propsM.setProperty("cassette_properties.xml_C",	css_xml_file); 
		
	// WAS names (unlocalized)
	
		propsM.setProperty("SERVER_NAME_I", 		"$$_Commerce_Payments_Server");
		// Templates rather than paths; the getters below put a server, application, data source or
		// instance name in place of $$.
		propsM.setProperty("APPLICATION_NAME_I", 	"$$_Commerce_Payments_App");
		propsM.setProperty("PAYMENTS_VH_NAME_I", 	"VH_PYM_$$");
		propsM.setProperty("COMMERCE_VH_NAME_I",	"VH_$$");
		// Two tokens: getJDBCName fills the first with the data source and the second with the
		// provider name.
		propsM.setProperty("JDBC_PROVIDER_NAME_I", 	"$$ Commerce Payments $$ JDBC Provider");
		propsM.setProperty("JDBC_DATASOURCE_JNDI_NAME_I", "jdbc/$$ Commerce Payments DataSource");
		propsM.setProperty("JDBC_DATASOURCE_NAME_I", "$$ Commerce Payments DataSource");
	
	// dynamic primary paths
		propsM.setProperty("XML_PATH",			xml_path);
		propsM.setProperty("xmlconfig.dtd",		WAS_IDIR 		+ 	FS + 	"bin"	  +	FS + "xmlconfig.dtd");
		propsM.setProperty("IBMPaymentServer.dtd",	dtd_path	+	FS +	"IBMPaymentServer.dtd");		
		propsM.setProperty("product.xml",		WAS_IDIR 	+ FS + "properties" + FS + "com" + FS + "ibm" + FS + "websphere" + FS + "product.xml");
		// Holds one $$ on workstations and two on OS/400, where WAS_UDIR adds one, so getWASPath
		// can fill both an application and an instance name.
		propsM.setProperty("WAS_EAR_PATH",		was_ear_path); 
		propsM.setProperty("WAS_WAR_PATH",       	was_ear_path  +	FS + "Payments.war");
		propsM.setProperty("PSPL_PATH",			pspl_path);

		// inst_log_path is either a tokenized instance directory or the literal
		// ${SERVER_LOG_ROOT}, and both entries inherit whichever form initPaths chose.
		propsM.setProperty("LOG_PATH_I",		inst_log_path);
		propsM.setProperty("WebSphere.log_I",	inst_log_path + FS + "WebSphere.log");
		propsM.setProperty("SERVICE_PATH_I", inst_path + FS + "service");
		propsM.setProperty("SAMPLES_PATH_I", inst_path + FS + "samples");		
		

	}
	
	/**
	 * Retrieve a path or name based on logical key
	 */
	public static String getPath(String key)
	{
		String path = null;
		if (propsM != null && key != null)
			path = propsM.getProperty(key);
		return path;
	}

	/**
	 * Retrieve a directory, with standard file separator delimiter at the end of the path
	 */
	public static String getDirectory(String key)
	{
		String directory = null;
		if (propsM != null && key != null)
		{
			directory = propsM.getProperty(key);
			if (directory != null)
			{
				// Appends one separator without checking for an existing one: "/opt/pay/lib"
				// becomes "/opt/pay/lib/".
				StringBuffer buf = new StringBuffer(directory);
				buf.append(FS);
				directory = buf.toString();
			}
		}
		return directory;
	}

	
	/**
	 * Retrieve a Payments instance-specific path or name
	 */
	public static String getInstancePath(String key, String instance)
	{
		Trace.entry("NameBuilder", "getInstancePath("+instance+",  "+key+")",Trace.VERBOSE);
		String path = null;
		// getInstancePath("INST_PATH", "demo") reads INST_PATH_I and returns instances/demo under
		// UDIR; an unknown key yields null, which replace passes through.
		if (propsM != null && key != null)
			path = propsM.getProperty(key + "_I");
		Trace.exit("NameBuilder", "getInstancePath",Trace.VERBOSE);
		return replace(path, instance);
	}
	
	/**
	 * Retrieve a Payments instance-specific directory
	 */
	public static String getInstanceDirectory(String key, String instance)
	{
		Trace.entry("NameBuilder", "getInstanceDirectory("+instance+",  "+key+")",Trace.VERBOSE);
		// The trailing separator is added only when the lookup succeeded, so null stays null.
		String directory = getInstancePath(key, instance);
		if (directory != null)
		{
			StringBuffer buf = new StringBuffer(directory);
			buf.append(FS);
			directory = buf.toString();
		}
		Trace.exit("NameBuilder", "getInstanceDirectory",Trace.VERBOSE);
		return directory;
	}
	
	/**
	 * Retrieve a cassette-specific directory
	 */
	public static String getCassetteDirectory(String key, String cassette)
	{
		String name = null;
		if (propsM != null)
			name = propsM.getProperty(key + "_C");
		return replace(name, cassette) + FS;
	}
	
	/**
	 * Retrieve a cassette-specific path
	 */
	public static  String getCassettePath(String key, String cassette)
	{
		String name = null;
		if (propsM != null)
			name = propsM.getProperty(key + "_C");
		// Every _C value holds exactly one $$, so filling the first occurrence is enough.
		return replace(name, cassette);
	}
	
	
	public static String getWASPath(String key, String applicationName, String instanceName)
	{
		String path = null;
		if (propsM != null)
			path = propsM.getProperty(key);
		// With a null applicationName the first token is left for instanceName. Tokens fill left
		// to right: on a workstation, WAS_EAR_PATH with application "app" ends in
		// "app_Commerce_Payment.ear", and the instance replace then finds no token and returns the
		// path unchanged.
		if (applicationName != null)
			path = replace (path, applicationName);
		return replace(path, instanceName);
	}
	
	public static String getWASDirectory(String key, String applicationName, String instanceName)
	{
		String dir = getWASPath(key, applicationName, instanceName);
		if (dir != null)
		{
			StringBuffer buf = new StringBuffer(dir);
			buf.append(FS);
			dir = buf.toString();
		}
		return dir;
	}
	/**
	 * Return default classpath
	 */
	public static ArrayList getDefaultClassPath()
	{
		List classpaths = new ArrayList();
		classpaths.add(IDIR);
		if (propsM != null)
		{
			// propsM.get returns stored values as Object; the last two entries add a separator and
			// subdirectory to the WAR paths.
			classpaths.add(propsM.get("wc.mpf.ear"));
			classpaths.add(propsM.get("EAR_PSPL")    );
			classpaths.add(propsM.get("PAYMENTS_WAR") + FS + "include");
			classpaths.add(propsM.get("SCO_WAR")  + FS + "SampleCheckout");
		}
		// The cast holds because the list was created as an ArrayList.
		return (ArrayList) classpaths;
	}
	

	
	
	/**
	 * Retrieve application server name
	 */
	public static String getServerName(String serverName)
	{
		String name = null;
		if (propsM != null)
			name = propsM.getProperty("SERVER_NAME_I");
		// "pay1" gives "pay1_Commerce_Payments_Server".
		return replace(name, serverName);
	}
	
	/**
	 * Retrieve application name
	 */
	public static String getApplicationName(String applicationName)
	{
		String name = null;
		if (propsM != null)
			name = propsM.getProperty("APPLICATION_NAME_I");
		return replace(name, applicationName);
	}
	
	/**
	 * Retrieve logical virtual host name
	 */
	private static String getVHost(String instance, String whichVh)
	{
		String name = null;
		if (propsM != null)
			name = propsM.getProperty(whichVh + "_I");
		return replace(name, instance);
	}
	
	/**
	 * Retrieve Commerce logical virtual host name
	 */
	public static String getCommerceVHost(String instance)
	{
		return getVHost(instance, "COMMERCE_VH_NAME");
	} 

	/**
	 * Retrieve our logical virtual host name
	 */
	public static String getVirtualHostName(String instance)
	{
		return getVHost(instance, "PAYMENTS_VH_NAME");
	}

	
	/**
	 * Retrieve JDBC provider name
	 */
	public static  String getJDBCName(String dataSource, String providerName)
	{
		String name = null;
		String nameWithInst = null;
		
		if (propsM != null)
			name = propsM.getProperty("JDBC_PROVIDER_NAME_I");
			
		nameWithInst = replace(name, dataSource);
		// providerName must be non-null. "DB2/390" is rewritten so the name holds no slash: data
		// source "pay" with provider "DB2/390" gives "pay Commerce Payments DB2 390 JDBC
		// Provider".
		if (providerName.equals("DB2/390"))
			providerName = "DB2 390";
		
		return replace(nameWithInst, providerName);
	}
	
	/**
	 * Retrieve datasource  name
	 */
	public static String getDataSourceName(String dataSourceName)
	{
		String name = null;
		if (propsM != null)
			name = propsM.getProperty("JDBC_DATASOURCE_NAME_I");
			
		return replace(name, dataSourceName);
	}
	
	/**
	 * Retrieve datasource JNDI name
	 */
	public static String getJNDIName(String dataSource)
	{
		String name = null;
		
		if (propsM != null)
			name = propsM.getProperty("JDBC_DATASOURCE_JNDI_NAME_I");
			
		// "pay" gives "jdbc/pay Commerce Payments DataSource".
		return replace(name, dataSource);
	}

	
	/**
	 *	Method to replace the token in a path/property with an instance name 
	 */
	private static String replace(String source, String replace)
	{
		String buf = null;
		
		if (source != null)
		{
			StringBuffer name = new StringBuffer(source);
			// Only the first $$ is filled, and a source without it comes back unchanged:
			// "VH_PYM_$$" with "demo" gives "VH_PYM_demo". A null source returns null.
			int start =  source.indexOf(REPLACE);
			
			if (start > -1)
			{
				int end = start + REPLACE.length();
			
				name.replace(start, end, replace);
			}			
			buf = name.toString();
		}	
		return buf;
	}

	public static String getWorkingDir(String instanceName)
	{
		// WAS4
		String WASVersion = System.getProperty("WASVersion");
		// WAS40 returns the instance directory with a trailing separator; any other version
		// returns the WAS variable literally.
		if (WASVersion != null && WASVersion.toUpperCase().equals("WAS40"))
		{
			return getInstanceDirectory("INST_PATH",instanceName);
		}
		else
		// WAS5 built-in token
		{
			return "${WAS_INSTALL_ROOT}";
		}
	}

	public static String getLogPath(String instanceName)
	{
		String logPath = null;

		// WAS4
		String WASVersion = System.getProperty("WASVersion");
		if (WASVersion != null && WASVersion.toUpperCase().equals("WAS40"))
		{
			logPath = getInstancePath("LOG_PATH",instanceName);
		}
		else
		// WAS5 built-in token
		{
			// Outside WAS40 the stored LOG_PATH_I is ${SERVER_LOG_ROOT}, which has no token, so it
			// is returned without replacement.
			if (propsM != null)
				logPath = propsM.getProperty("LOG_PATH_I");
		}
		return logPath;
	}
	
	public static String getWASLogFileName(String instanceName)
	{
		String wasLogFileName = null;

		// WAS4
		String WASVersion = System.getProperty("WASVersion");
		if (WASVersion != null && WASVersion.toUpperCase().equals("WAS40"))
		{
			wasLogFileName = getInstancePath("WebSphere.log",instanceName);
		}
		else
		// WAS5 built-in token
		{
			// Also reads LOG_PATH_I, so outside WAS40 the result is the ${SERVER_LOG_ROOT}
			// directory token, not a WebSphere.log file path.
			if (propsM != null)
				wasLogFileName = propsM.getProperty("LOG_PATH_I");
		}
		return wasLogFileName;
	}
}
