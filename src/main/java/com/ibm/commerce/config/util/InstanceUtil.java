/*
 * Looks up a named commerce instance in the instances registry file, reads settings from its XML
 * configuration tree, and works out the installed product level with any applied cep fix.
 * getInstanceTree maps a name to the parsed tree, and getWASInstance, getAuthenticationMode and
 * getWorkspacePath each read one attribute from it, returning null when the tree can't be loaded.
 * getInstanceLevel builds a version directory path, reads the version tag from the first product
 * file it finds there, and appends the highest cep fix from the history folder, found through
 * CEPLevel and listDir. main runs the cep check and the level lookup from the command line.
 */
package com.ibm.commerce.config.util;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ConfigInitFile;
import com.ibm.commerce.config.server.ConfigXMLFile;
import com.ibm.commerce.config.server.ProductXMLFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

public class InstanceUtil {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
	/**
	 * Read once at class load from the "debug" system property; the match ignores case, so "TRUE"
	 * also turns on the trace output.
	 */
	public static boolean isDebug = System.getProperty("debug","").equalsIgnoreCase("true");

	/**
	 * Suffix that marks an applied fix file in the history folder; CEPLevel strips it to get the
	 * fix name.
	 */
	private static final String EFIXAPPLIED_FILE_EXTENTION = ".efixApplied";
	private InstanceUtil()
	{
	}

	public static CMTreeNode getInstanceTree(String strInstName)
	{
		// The registry lives at <user install dir>/instances/wcs_instances.
		String strConfigFile = JNIAccess.GetUserInstallDir()+CMUtil.getFileSeparator()+"instances"+CMUtil.getFileSeparator()+"wcs_instances";
		ConfigInitFile configFile = new ConfigInitFile(strConfigFile);
		Vector vInstances = configFile.getInstanceList();
		String configFilePath = "";
		boolean bExist=false;

		// Each entry is a String[] with the instance name at index 0 and its config file path at
		// index 1; names match without regard to case, and the first match wins.
		for (int i = 0; i< vInstances.size(); i++)
		{
			String[] instInfo = (String[]) vInstances.get(i);

			if (strInstName.equalsIgnoreCase(instInfo[0]))
			{
				bExist = true;
				configFilePath = instInfo[1];
				break;
			}
		}
		if(!bExist)
		{
			// An unknown name prints an error to stderr and gives null, so every caller must check
			// for null.
			System.err.println(ConfigManagerString.get("wsadmin_err_InstNotFound",strInstName));
			return null;
		}
		CMTreeNode instTree= null;
		try {
			// A parse failure also gives null, so callers can't tell it apart from an unknown
			// instance.
			instTree = new ConfigXMLFile(configFilePath).getTree();
		}
		catch (CMSysException cse)
		{
			cse.printStackTrace();
			return null;
		}
		return instTree;

	}

	public static String getWASInstance(String strInstName)
	{
		CMTreeNode instTree = getInstanceTree(strInstName);
		if(instTree == null)
		{
			return null;
		}
		//get admin server from the Websphere node
		CMTreeNode wasNode = instTree.findSubTree("Websphere");

		return (String)wasNode.getAttrs().get("AdminServer");
	}

	public static String getAuthenticationMode(String instName)
	{
		CMTreeNode instTree = getInstanceTree(instName);
		if(instTree == null)
		{
			return null;
		}
		CMTreeNode memberNode = instTree.findSubTree("MemberSubSystem");
		return (String)memberNode.getAttrs().get("AuthenticationMode");
	}

	public static String getInstanceLevel(String instName, String fullPath) {
		String installHostName = JNIAccess.GetHostName();
		int dotIndex = installHostName.indexOf(".");
		// The node name is the host name up to its first dot, e.g. "host1.dept" gives "host1".
		String nodeName  = dotIndex == -1 ? installHostName : installHostName.substring(0,dotIndex); 
		String workspace = getWorkspacePath(instName); 
		String  strWASPath = "";
		String  versionPath ="";
		boolean useFullPath = false;
		// A fullPath that names an existing directory replaces all path derivation below.
		if( fullPath != null && fullPath != "" ){
			File f = new File(fullPath);
			useFullPath = f.isDirectory();
		}

		if( !useFullPath ){
			// On OS/400 the server instance comes from the instance config; a non-"default"
			// instance extends the node name, e.g. node "host1" with instance "prod" gives
			// "host1_prod".
			if (CMUtil.isOS400()){
				String strWASInstance = getWASInstance(instName);
				if(strWASInstance ==null)
					return strWASInstance;
				strWASPath = JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator()+strWASInstance;
				if (!strWASInstance.equalsIgnoreCase("default"))
					nodeName = nodeName+ "_" +strWASInstance; 
			}
			else {
				strWASPath = JNIAccess.GetWebspherePath();
			}
			// An empty or missing WorkspacePath takes the installedApps branch.
			if( !isEmptyString(workspace) ){
				versionPath = workspace+CMUtil.getFileSeparator()+"properties"+CMUtil.getFileSeparator()+"version";
			}
			else {
				// Fallback layout: <server
				// path>/installedApps/<node>/WC_<instName>.ear/properties/version.
				versionPath = strWASPath+ CMUtil.getFileSeparator()+"installedApps"+"" +CMUtil.getFileSeparator()+nodeName
				+ CMUtil.getFileSeparator()+"WC_"+instName+".ear"+ CMUtil.getFileSeparator()+"properties"+CMUtil.getFileSeparator()+"version";
			}
		}
		else{
			versionPath = fullPath+CMUtil.getFileSeparator()+"properties"+CMUtil.getFileSeparator()+"version" ;
		}

		if(isDebug)
			System.out.println("version Path="+versionPath);
		String strBEProductFile  = versionPath + CMUtil.getFileSeparator()+"BE.product";
		String strProProductFile = versionPath + CMUtil.getFileSeparator()+"PRO.product";
		String strEXPProductFile = versionPath + CMUtil.getFileSeparator()+"EXPRESS.product";

		String strProductFile = "";

		// Product files are tried in the order BE, PRO, EXPRESS; if none exists the path stays "",
		// opening it throws, the exception is caught, and the base level stays "".
		if (isFileExist(strBEProductFile))
			strProductFile = strBEProductFile;
		else if (isFileExist(strProProductFile))
			strProductFile = strProProductFile;
		else if (isFileExist(strEXPProductFile))
			strProductFile = strEXPProductFile;
		if(isDebug)
			System.out.println("product file="+strProductFile);

		//read wcs level from product file
		String instancelevel = "";
		BufferedReader istream = null ;
		try{
			istream = new BufferedReader(new InputStreamReader( new FileInputStream(strProductFile) ) );
			String line = null;
			// Every line holding <version> overwrites the level, so the last such line wins.
			while ((line = istream.readLine())!=null){
				if (line.indexOf("<version>")!=-1)
					instancelevel = getNodeValue(line);
			}
			istream.close();
		}catch (IOException e){
			e.printStackTrace();
		} finally{
			if (istream!=null){
				try{
					istream.close();
				}
				catch (IOException e1){
					e1.printStackTrace();
				}
			}
		}
		//read history
		String path = versionPath+CMUtil.getFileSeparator()+"history";
		// A found fix is joined with an underscore, e.g. level "L" and fix file
		// "abc_cep2.efixApplied" give "L_abc_cep2".
		String ceplevel = CEPLevel(path);
		if (ceplevel!="")
			instancelevel = instancelevel+"_"+ceplevel;

		if(isDebug)
			System.out.println("instance level="+ instancelevel );

		return instancelevel;
	}

	public static String getWorkspacePath(String instance)
	{
		CMTreeNode instanceTree = null;
		String path = "";

		instanceTree = getInstanceTree(instance);
		// getInstanceTree returns null for an unknown instance, so null is returned in that case.
		if(instanceTree == null)
			return null;
		CMTreeNode instNode = instanceTree.findSubTree("Instance");
		// The attribute may be absent, giving null; getInstanceLevel treats null and "" the same
		// way.
		path = (String)instNode.getAttrs().get("WorkspacePath");
		if(isDebug)
			System.out.println("WorkspacePath="+ path);
		return path;
	}
	
	// returns the highest applied cep fix found in the history directory, or "" if none
	public static String CEPLevel(String path)
	{
		// listDir gives the names of plain files, each followed by ';', or "" when the folder
		// doesn't exist.
		String temp = listDir( path, "" );
		String version = "";
		try{
			StringTokenizer stoken = new StringTokenizer( temp, ";");
			Vector list = new Vector();
			while(  stoken.hasMoreTokens() ){
				String token = stoken.nextToken();
				// A file counts as a fix only if its name contains both "cep" and the suffix
				// anywhere.
				if( token.indexOf("cep")!=-1 && token.indexOf(EFIXAPPLIED_FILE_EXTENTION)!=-1 ){
					list.add(token);
				}
			}
			// The highest name is chosen by String.compareTo, which compares text, so "cep9" ranks
			// above "cep10".
			if( list.size() > 1 ){
				version = list.get(0).toString();
				for( int i = 1; i<list.size(); i++){
					if( version.compareTo(list.get(i).toString()) < 0)
						version = list.get(i).toString();
				}
				version = version.substring(0,version.length()- EFIXAPPLIED_FILE_EXTENTION.length());
				return version;
			} else if ( list.size() == 1 ) {
					version = list.get(0).toString();
					version = version.substring(0,version.length()- EFIXAPPLIED_FILE_EXTENTION.length());
			}
			return version;

		}catch(Exception e){
			e.printStackTrace();
		}

		return version;

	}

	public static boolean isCEPInstalled(String path)   
	{
		
		try{
			// In a studio setup the parent of the given path is used as the base.
			if(ProductXMLFile.isStudio()){
				File temp = new File(path);		
				path = temp.getParent();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// History is read from <path>/properties/version/history; any fix found there means
		// installed.
		path = path+CMUtil.getFileSeparator()+"properties"+CMUtil.getFileSeparator()+"version"+CMUtil.getFileSeparator()+"history"; 
		if( CEPLevel(path)!="" )
			return true;
		else
			return false;
	}


	public static boolean isFileExist(String filename)
	{
		File f = new File(filename);
		if( f.exists() )
			return true;
		else
			return false;
	}

	public static  String getNodeValue( String line ){
		// Takes the text between the first '>' and the next '<', e.g. "<version>6.0</version>"
		// gives "6.0"; a line with no '>' gives null.
		int index = line.indexOf(">");
		String retValue=null;
		if (index!=-1){
			int startIndex = index+1;
			int endIndex = line.indexOf("<",startIndex+1);
			retValue = line.substring(startIndex, endIndex);
		}
		return retValue;
	}

	
	public static String listDir(String dirname, String delim)
	{
		String foundlist="";
		File dir = new File(dirname);
		if (!dir.exists())
		{
			return foundlist.toString();
		}
		if (isEmptyString(delim))
			delim=CMUtil.getLineSeparator();

		String [] list = dir.list();
		for (int i=0; i<list.length; i++)
		{
			File file = new File(dir, list[i]);
			if (!file.isDirectory()){
				foundlist = foundlist + list[i] + ";";
			}
		}
		return foundlist;
	}
	
	/**
	 * Null and the zero-length string both count as empty.
	 */
	public static boolean isEmptyString(String s)
	{
		if (s != null && s.length() != 0)
			return false;
		return true;
	}

	/**
	 * args[0] is the required instance name; an optional args[1] is a full path passed to
	 * getInstanceLevel.
	 */
	public static void main(String[] args){
		String wcs_path = JNIAccess.GetInstallDir(); 
		System.out.println("wcs_path="+wcs_path);
		if( InstanceUtil.isCEPInstalled(wcs_path) )
			System.out.println("cep is installed at="+wcs_path);
		else
			System.out.println("cep is not installed at=" + wcs_path);
		String test = "";
		if(args.length > 1)
			test = InstanceUtil.getInstanceLevel(args[0],args[1]);
		else
			test = InstanceUtil.getInstanceLevel(args[0],"");
		System.out.print("instance level="+ test);

	}
}
