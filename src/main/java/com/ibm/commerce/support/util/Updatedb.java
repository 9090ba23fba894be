/*
 * Finds the commerce and payment instances listed in the wcs_instances file and builds file-system
 * paths for each instance's logs, version data and workspace. getInstances is the shared parser:
 * it reads one bracketed section of that file into a Vector of String[3] entries holding the name,
 * the XML config path and a global file path. The exist and list methods store that Vector in
 * commercev or paymentv, and the getters return whatever is stored, so a getter returns null until
 * its matching exist or list method has run. The log-path methods take the WebSphere path from
 * JNIAccess, except on OS/400, where the WebSphere instance comes from the instance XML tree or
 * the payments properties file. Several directory methods derive the install root by cutting
 * characters off the user.dir system property, so they expect to run from the product's bin
 * directory.
 */
package com.ibm.commerce.support.util;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ConfigInitFile;
import com.ibm.commerce.config.server.ConfigXMLFile;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class Updatedb {
	
	private static final String CLASS_NAME = "com.ibm.commerce.support.util.Updatedb";
	
	/**
	 * The mode constants are distinct powers of two, so any set of them can be OR-ed into one int
	 * and each tested separately with a bit mask.
	 */
	public static final int MODE_IS_FILE        = 1;
	public static final int MODE_IS_DIR         = 2;
	public static final int MODE_MK_DIRS        = 4;
	public static final int MODE_EXISTS         = 8;
	public static final int MODE_CAN_READ       = 16;
	public static final int MODE_CREATE_NEW_FILE  = 32;
	public static final int MODE_CAN_WRITE      = 64;

	private final String PFX_COMMENT = "#";
	private static final int TIME_FACTOR = 1000;

	/** Name of the local OS */
	private static String osName = null;
	/** File separator for the local OS (e.g. / for UNIX or \\ for Win32) */
	private static String fileSeparator = null;
	/** path separator for the local OS ( : for UNIX or ; for Win32) */
	private static String pathSeparator = null;
	/** Url Path separator (/ for unix amd win32) */
	private static String webPathSeparator = null;
	/** Line separator for the local OS (e.g. \n for UNIX or \r\n for Win32) */
	private static String lineSeparator = null;
	/** value for the name of current logged on user */
	private static String currentUser = null;

	/**
	 * Bare file name of the instance registry; getInstances joins it under an "instances"
	 * directory of the install root.
	 */
	private String instancesList = "wcs_instances";
	/**
	 * Holds the full path of the registry file most recently opened by getInstances, with
	 * backslashes already turned into forward slashes.
	 */
	private String initFilename = "";
	
	private static String gSep = File.separator;

	public static final String HEADER_INSTANCE  = "[instance]";
	public static final String HEADER_WPM_INSTANCE  = "[wpm_instance]";

	/**
	 * Each element of commercev and paymentv is a String[3] of instance name, instance XML path
	 * and global file path, as built by getInstances.
	 */
	private Vector commercev = null;
	private Vector paymentv = null;
		
	/**
	 * Prints both instance lists to standard output; a missing or unreadable registry file is sent
	 * to the trace, not thrown.
	 */
	public static void main(String args[]){ 
		Updatedb listinstances = new Updatedb();
			listinstances.listCommerceInstances();
			listinstances.listPaymentInstances();
	}

	
	/**
	 * Returns the Vector cached by commerceInstanceExist or listCommerceInstances, or null if
	 * neither has run on this object.
	 */
	public Vector getCommerceInstanceList(){
		final String METHOD_NAME = "getCommerceInstanceList";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return commercev;
	}

	public Vector getPaymentInstanceList(){
		final String METHOD_NAME = "getPaymentInstanceList";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return paymentv;
	}

	/**
	 * Returns 1 if the [instance] section has at least one entry and 0 otherwise, caching the
	 * entries for getCommerceInstanceList; a missing registry file propagates as
	 * FileNotFoundException.
	 */
	public int commerceInstanceExist()throws IOException {
		final String METHOD_NAME = "commerceInstanceExist";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		int result;
		commercev = getInstances(HEADER_INSTANCE);
		if (commercev.size() != 0)
			result = 1;
		else
			result = 0;
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return result;
	}

	public int paymentInstanceExist()throws IOException {
		final String METHOD_NAME = "paymentInstanceExist";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		int result;
		paymentv =  getInstances(HEADER_WPM_INSTANCE);
		if (paymentv.size() != 0)
			result = 1;
		else
			result = 0;
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return result;
	}

	/**
	 * Each entry prints its name and XML path; the third element, the global file path, is not
	 * printed, and an empty section prints nothing, not even the heading.
	 */
	public void listCommerceInstances(){
		final String METHOD_NAME = "listCommerceInstances";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		try {
			commercev = getInstances(HEADER_INSTANCE);
			if (commercev.size() != 0) {
				System.out.println("Commerce Instance");
				System.out.println("============================");
				for(int i=0; i<commercev.size();i++){
					String[] token = (String[]) commercev.elementAt(i);
					System.out.println("Instance name: " + token[0]);
					System.out.println ("Instance XML path:" + token[1]);
				}
			}
		} catch (FileNotFoundException e) {
			SupportTrace.exception(CLASS_NAME, METHOD_NAME, e);
		}	
		catch (IOException e){
			SupportTrace.exception(CLASS_NAME, METHOD_NAME, e);		
		}
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
	}

	public void listPaymentInstances(){
		final String METHOD_NAME = "listPaymentInstances";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		try {
			paymentv = getInstances(HEADER_WPM_INSTANCE);
			if (paymentv.size() != 0) {
				System.out.println("Payment Instance");
				System.out.println("============================");
				for(int i=0; i<paymentv.size();i++){
					String[] token = (String[]) paymentv.elementAt(i);
					System.out.println("Instance name: " + token[0]);
					System.out.println ("Instance XML path:" + token[1]);
				}
			}
		} catch (FileNotFoundException e) {
			SupportTrace.exception(CLASS_NAME, METHOD_NAME, e);
		}	
		catch (IOException e){
			SupportTrace.exception(CLASS_NAME, METHOD_NAME, e);		
		}
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
	}
		
	/**
	 * Parses the registry file line by line and collects every entry that falls under the header
	 * strInstHeader, returning an empty Vector if that header is absent or its section is empty.
	 */
	private Vector getInstances(String strInstHeader) throws FileNotFoundException,IOException {

		final String METHOD_NAME = "getInstances";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );

		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Initialize reader");
		String commercepath = null;
		if (CMUtil.isOS400()){
			// Get path for wcs_instances file
			commercepath = gSep+"QIBM"+gSep+"UserData"+gSep+"CommerceServer56";					
		}							
		else {
			commercepath = System.getProperty("user.dir");		
			// Drops the last four characters of the working directory, assumed to be a separator
			// plus "bin": "/opt/WC/bin" becomes "/opt/WC".
			commercepath = commercepath.substring(0,commercepath.length()-4);
		}

		initFilename = commercepath+gSep+"instances"+gSep+instancesList;
		// Java file APIs accept forward slashes on Windows as well, so one normalized form works
		// on every platform.
		initFilename = initFilename.replace('\\', '/');
		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Initializing file: " + initFilename);
		BufferedReader br = new BufferedReader(new FileReader(new File(initFilename)));
		boolean sectionFound = false;
		
		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Initializing BufferredReader");
		Vector v = new Vector();	
		String entry = null;
		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Reading instances information");
		// Entries are trimmed before they are tested, so indented comments, blank lines and
		// headers are still recognized.
		for (entry = br.readLine(); entry != null; entry = br.readLine()) {
			// Trim the line just in case someone has been poorly formatting it
			entry = entry.trim();
			
			// skip comments and empty lines
			if((entry.startsWith(PFX_COMMENT)) || (entry.equals("")))
				continue;

			// Header matching ignores case, and a header that appears again later in the file
			// reopens the section, adding its entries to the same Vector.
			if (entry.equalsIgnoreCase(strInstHeader)){

				SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Section " + strInstHeader + " starts");
				sectionFound = true;
				continue;
			}
			else
				// Reached to the end of Instance section
				if (entry.startsWith("[") && entry.endsWith("]")) {
					// Any other bracketed line closes the section; because sectionFound is now
					// false, the header line itself is not stored as an entry.
					SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Section " + strInstHeader + " ends");
					sectionFound = false;
				}
			// Read instance info of valid section and add the information in Vector.
			if (sectionFound){
				// Fields are separated by ';'; StringTokenizer skips empty fields, so "a;;b=c"
				// yields only two tokens.
				StringTokenizer st = new StringTokenizer(entry, ";");
				String token;
				// Slots with no matching field stay null, and because the switch has no default
				// case, any field after the third is read but discarded.
				String[] instInfo = new String[3];				
				int count = 0;
				while (st.hasMoreTokens()) {
					// Get instance info in token
					token = st.nextToken();
					
					switch(count)
					{
						case 0: 
							// Instance Name
							instInfo[count] = token; 
							break;
						// For the second and third fields only the text after the first '=' is
						// kept: "instFile=/w/demo.xml" gives "/w/demo.xml", and a field with no
						// '=' is kept whole because indexOf returns -1.
						case 1:
						case 2:
							// Instance file name and global file name
							instInfo[count] = token.substring(token.indexOf('=')+1); 
					}		
					count++;		
				}
				SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Adding instance information to Vector: instName=" + instInfo[0] + ", instFilename=" + instInfo[1] + ", instGlobalFilename=" + instInfo[2]);
				v.add(instInfo);
			}
		}
		br.close();

		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return v;
	}

	// Node name is the host name up to the first dot; a host name without a dot is used
	// whole.
	private static String getNodeName(){
		String installHostName = JNIAccess.GetHostName();
		int dot = installHostName.indexOf(".");
		return dot < 0 ? installHostName : installHostName.substring(0,dot);
	}

	/**
	 * Returns the WC_<instance> directory under the WebSphere logs directory, or null on OS/400
	 * when the instance's WebSphere instance cannot be found.
	 */
	public String getCommerceLogPath(String instanceName){
		final String METHOD_NAME = "getCommerceLogPath";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		String WCLogPath = "";
		String nodeName = getNodeName();

		String strWASPath = "";
		String versionPath = "";
		if (CMUtil.isOS400()) {
			// On OS/400 the WebSphere root is the user path plus the AdminServer value from the
			// instance's XML configuration.
			String strWASInstance = getWASInstance(instanceName);
		
			if (strWASInstance == null)
			{
				SupportTrace.debug(CLASS_NAME, METHOD_NAME, "WAS instance is NULL");
				return strWASInstance;			
			}
		
			strWASPath = JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator() + strWASInstance; 
			
			if (strWASInstance.equalsIgnoreCase("default"))
				strWASInstance = "";
			else
				strWASInstance = "_" + strWASInstance;

			nodeName = nodeName + strWASInstance;
		}
		else
			strWASPath = JNIAccess.GetWebspherePath();

		
		// Example off OS/400, with a WebSphere path of "/opt/WAS", instance "demo" and "/" as
		// separator: "/opt/WAS/logs/WC_demo".
		WCLogPath = strWASPath + gSep + "logs" + gSep + "WC_" + instanceName;

		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Commerce log path for instance " + instanceName +": "+WCLogPath);
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return WCLogPath;
	}

	/**
	 * Same path logic as getCommerceLogPath, but on OS/400 the WebSphere instance is read from the
	 * payments properties file rather than from the instance XML.
	 */
	public String getPaymentLogPath(String instanceName){
		final String METHOD_NAME = "getPaymentLogPath";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		String PMLogPath = ""; 
		String nodeName = getNodeName();

		String strWASPath = "";
		String versionPath = "";
		if (CMUtil.isOS400()) {
			String strWASInstance = getWASInstanceForPM(instanceName);
		
			if (strWASInstance == null)
				return strWASInstance;			
		
			strWASPath = JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator() + strWASInstance;

			if (strWASInstance.equalsIgnoreCase("default"))
				strWASInstance = "";
			else
				strWASInstance = "_" + strWASInstance;

			nodeName = nodeName + strWASInstance;
		}
		else
			strWASPath = JNIAccess.GetWebspherePath();
		
		// Example, with a WebSphere path of "/opt/WAS" and instance "pm":
		// "/opt/WAS/logs/pm_Commerce_Payments_Server".
		PMLogPath = strWASPath + gSep + "logs" + gSep + instanceName + "_Commerce_Payments_Server";
				
		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Commerce log path for instance " + instanceName +": "+PMLogPath);
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return PMLogPath;
	}


	/**
	 * Builds the same WC_<instance> path as getCommerceLogPath and also prints it to standard
	 * output.
	 */
	public String getWASLogPath(String instName) {
		final String method_getWASLogPath = "getWASLogPath";
		SupportTrace.entry(CLASS_NAME, method_getWASLogPath );		
		String nodeName = getNodeName();
		
		String strWASPath = "";
		String versionPath = "";
		if (CMUtil.isOS400()) {
			String strWASInstance = getWASInstance(instName);
		
			if (strWASInstance == null)
				return strWASInstance;
		
			strWASPath = JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator() + strWASInstance;
			
			if (strWASInstance.equalsIgnoreCase("default"))
				strWASInstance = "";
			else
				strWASInstance = "_" + strWASInstance;		
			nodeName = nodeName + strWASInstance;
		}
		else
			strWASPath = JNIAccess.GetWebspherePath();
		
		System.out.println(strWASPath+gSep+"logs"+gSep+"WC_"+instName);
		SupportTrace.exit(CLASS_NAME, method_getWASLogPath);
		return strWASPath+gSep+"logs"+gSep+"WC_"+instName;		
	}

	/**
	 * Reads the AdminServer attribute of the "Websphere" node in the instance's XML tree, and
	 * returns null when getInstanceTree finds no tree.
	 */
	public String getWASInstance(String strInstName) {
		final String METHOD_NAME = "getWASInstance";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		CMTreeNode instTree = getInstanceTree(strInstName);
		if (instTree == null)
		{
			SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Instance tree is NULL");
			return null;			
		}
		CMTreeNode wasNode = instTree.findSubTree("Websphere");
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return (String)wasNode.getAttrs().get("AdminServer");		
	}

	/**
	 * The properties path is fixed to the OS/400 user-data layout, so it does not depend on the
	 * working directory.
	 */
	public String getWASInstanceForPM(String strInstName) {
		final String METHOD_NAME = "getWASInstanceForPM";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		String propFileName  = gSep+"QIBM"+gSep+"UserData"+gSep+"CommerceServer56"+gSep+"payments"+gSep+"instances"+gSep+strInstName+gSep+"PaymentsInstance.properties";
		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Reading Payments Instance Properties: " + propFileName);
		Properties pmInstProp = null;
		try {
            pmInstProp = new Properties();
			// The Properties object exists before the file is opened, so a missing or unreadable
			// file leaves it empty, the exception goes to the trace, and the method returns null.
			InputStream is =new BufferedInputStream(new FileInputStream(propFileName));
            pmInstProp.load(is);
		}
		catch (Exception e){	            
			SupportTrace.exception(CLASS_NAME, METHOD_NAME, e);
		}
		String WASInstanceName = pmInstProp.getProperty("WASInstanceName");			
		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Payments Instance " + strInstName + " is running on WAS instance " + WASInstanceName);
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return  WASInstanceName;
	}	
	/**
	 * Static helper that builds a temporary Updatedb only to load the tree, returning "" when the
	 * instance is not registered or its XML cannot be loaded.
	 */
	public static String getWorkspacePath(String instance) {
		final String METHOD_NAME = "getWorkspacePath";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		CMTreeNode instanceTree = new Updatedb().getInstanceTree(instance);
		String path = "";
		// No configuration tree for this instance
		if (instanceTree == null)
			return path;
		CMTreeNode instNode = instanceTree.findSubTree("Instance");
		path = (String)instNode.getAttrs().get("WorkspacePath");
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return path;
	}


	/**
	 * Looks up the instance name in the [instance] section and loads the XML file recorded for it
	 * into a CMTreeNode, returning null on any lookup or load failure.
	 */
	public CMTreeNode getInstanceTree(String strInstName){
		final String METHOD_NAME = "getInstanceTree";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		String strConfigFile = "";
		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Creating instance tree for instance: " + strInstName);
		// The ConfigInitFile is built from the install directory reported by JNIAccess, while the
		// instance lookup below goes through getInstances, which locates the registry from
		// user.dir instead.
		strConfigFile=JNIAccess.GetUserInstallDir()+CMUtil.getFileSeparator()+"instances"+CMUtil.getFileSeparator()+"wcs_instances";
		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Initializing instance config file: " + strConfigFile);
		new ConfigInitFile(strConfigFile);
		boolean bExist = false;
		String configFilePath = "";
		try
		{
			// Get commerce instances from wcs_instances file
			Vector vWCInstances = getInstances(HEADER_INSTANCE);
			SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Search for matching Commerce instance");
			// The search stops at the first matching entry, so when two entries share a name, the
			// XML path of the earlier one is used.
			for(int i=0; i<vWCInstances.size();i++){
				String[] instInfo = (String[]) vWCInstances.get(i);			
				SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Comparing instance " + strInstName + " against " + instInfo[0]);
				if (strInstName.equalsIgnoreCase(instInfo[0]))
				{
					bExist=true;
					// Get instance filename and break from the loop.
					configFilePath = instInfo[1];
					break;
				}
			}
		}
		catch (Exception e) {
			// A read failure leaves bExist false, so the method returns null just as it does for
			// an unknown instance name.
			e.printStackTrace();
			SupportTrace.exception(CLASS_NAME, METHOD_NAME, e);
		}
	  	if(!bExist){
			SupportTrace.debug(CLASS_NAME, METHOD_NAME, "No matching instance found");
	  		return null;
	  	}         	      	
	  	// Create tree structure 	
	   	CMTreeNode instTree = null;

		try {
			// A CMSysException while loading or parsing the XML is printed, and null is returned
			// without the exit trace.
			instTree = new ConfigXMLFile (configFilePath).getTree();
		}
		catch (CMSysException cse) {
		    cse.printStackTrace();
		    return null;
		}
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return instTree;
	}

	public String getWCSVersionDir() {
		final String METHOD_NAME = "getWCSVersionDir";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		String binDir = System.getProperty("user.dir");
		// Cuts only the "bin" suffix and keeps the trailing separator: "/opt/WC/bin" becomes
		// "/opt/WC/", then "/opt/WC/properties/version".
		String versionDir = binDir.substring(0,(binDir.length()-3));
		versionDir = versionDir+"properties"+gSep+"version";
		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "WC version directory: " + versionDir);
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return versionDir;
	}

	public String getFPInstallLog() {
		final String METHOD_NAME = "getFPInstallLog";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		String binDir = System.getProperty("user.dir");
                // Same three-character cut as getWCSVersionDir: "/opt/WC/bin" gives
                // "/opt/WC/logs/update".
                String fpLogDir = binDir.substring(0,(binDir.length()-3));
                fpLogDir = fpLogDir+"logs"+gSep+"update";
		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "WC fixpack log directory = " + fpLogDir);
		SupportTrace.exit(CLASS_NAME,METHOD_NAME);
		return fpLogDir;
	}

	public String getLogDirectory() {
		final String METHOD_NAME = "getLogDirectory";
		SupportTrace.entry(CLASS_NAME, METHOD_NAME );
		String binDir = System.getProperty("user.dir");
                // Same cut again: "/opt/WC/bin" gives "/opt/WC/logs".
                String LogDir = binDir.substring(0,(binDir.length()-3));
                LogDir = LogDir+"logs";
		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "WC log directory = " + LogDir);
		SupportTrace.exit(CLASS_NAME, METHOD_NAME);
		return LogDir;
	}
}
