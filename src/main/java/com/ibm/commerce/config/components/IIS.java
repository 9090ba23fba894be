package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* An instance of the IIS class corresponds to an instance of IIS web server.
* <p>
* This class handles the IIS specific configuration. This includes
* adding comps in IIS.
*/
public class IIS extends CMWebServer {

	/**
	 * Passed as the class name on every logging call made by this class.
	 */
	public String classID = "com.ibm.commerce.config.components.IIS" ;
	/**
	 * Overwritten at the start of each logged method, so it holds the name of the most recently
	 * entered method.
	 */
	public String methodID;
	public static final String ConfigScript = "IISAddAlias.js";
	public static final String RemoveScript = "IISRemoveAlias.js";
	public static final String WASscript = "IISpreconfig.js";
	private static final String templateScript = "IISAddAliasTemplate.js";
	private static final String instanceScript = "IISAddAliasInstance.js";
	public CMRMIConnection cmLoader = null;

	//Attributes
	public WSProperties oldProperties;
	public WSProperties curProperties;
	public String strHost;
	public int nServerNumber;
	public String instanceName;
	public Vector vAliases;
	private PMWebServerProperties paymentsWSProperties;

/**
 * Default constuctor for IIS class.
 */
public IIS() {

	// All out() and writeLog() calls go through cmLoader, so every constructor must set it before
	// logging.
	cmLoader = new CMRMIConnection();

}

/**
 * IIS constructor for Configure By Instance.
 *
 * @param paymentsWSProperties The payments web aserver properties for this IHS.
 * @param loader The connection created between client and server.
*/
public IIS(PMWebServerProperties paymentsWSProperties, CMRMIConnection loader) {
	// This constructor leaves curProperties unset, so AddWCSComps and removeAliases need one of
	// the other constructors first.
	super();

	this.paymentsWSProperties = paymentsWSProperties;

	cmLoader = loader;

}

/**
 * IIS constructor for Configure By Instance.
 *
 * @param aProperties WSProperties object copied in from CFI.
 * @param strInstName String containing the name of the instance to
 * 		be configured.
*/
public IIS(WSProperties aProperties, String strInstName) {

	// Chains to the default constructor so cmLoader exists before the out() call below.
	this();
	methodID = "IIS";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	this.instanceName = strInstName;
	this.vAliases = aProperties.getAliases();
	this.curProperties = aProperties;
	this.strHost = this.curProperties.getHostname();
	this.nServerNumber = this.curProperties.getServerNumber();

}

/**
 * Does nothing.
 * This is for use with the CMWebServer constructor
 */
public boolean addPaymentsPort() {
	return true;
}

/**
 * Changes an instance of '\n' to the system's line separator.  Used to
 * modify template files to a platform-specific form.
 *
 * @param String The buffer to be parsed and converted.
 *
 * @return String A new string containing system-specific line separator.
 */
protected String ChangeLineSeparator(String aString) {

	// The third argument makes the tokenizer return each "\n" as its own token, so blank lines
	// survive. For example, "a\n\nb" becomes a, \n, \n, b, and both newlines are replaced.
	StringTokenizer strToken = new StringTokenizer(aString,"\n",true);
	StringBuffer strBuffer = new StringBuffer();
	String strTemp;

	while (strToken.hasMoreTokens()) {
		strTemp = strToken.nextToken();
		if( strTemp.equals("\n") )
			strBuffer.append(CMUtil.getLineSeparator());
		else
			strBuffer.append(strTemp);
	}

	return(strBuffer.toString());
}

/**
 * Writes the configurations settings to the config file.
 * <p>
 * 		This method is not implemented in the IIS class.
 * @param strConfigDir String value containing the path for
 *					   for files
 *
 * @return boolean <b>true</b> if the operation was a complete
 *				   success, <b>false</b> otherwise.
 */
boolean WriteWSConfigFile(String strConfigDir) {
	methodID = "WriteWSConfigFile";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	return(true);
}

/**
 * Reads the information from the config file.
 * <p>
 *		This method is not implemented in the IIS class.
 *
 * @param strConfigDir String value containing the path for
 *					   for files
 *
 * @return boolean <b>true</b> if the operation was a complete
 *				   success, <b>false</b> otherwise.
 */
boolean ReadConfigFile(String strConfigDir) {

	methodID = "ReadConfigFile";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	return (true);

}

/**
 * Returns the web servers config file directory.
 *
 * @return String value containing the installDir
 */
public String getConfigDir() {
	methodID = "getConfigDi";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	// The IIS configuration directory is the product install directory, not a web server file.
	return JNIAccess.GetInstallDir();
}

/**
 * Returns the path of the config file for this web server.
 * <p>
 * This method is not implemented in the IIS webserver.
 * @return not used, will return java.lang.String.
 */
public String getConfigFilePath( ) {
	// IIS has no configuration file here, so callers get an empty path.
	return "";
}

/**
 * Accesses config files
 * <p>
 * Not used in the IIS class.
 *
 * @return boolean <b>true</b> if the operation was a complete
 *				   success, <b>false</b> otherwise.
 */
public boolean getConfigFiles() {
	return(true);
}

/**
 * Puts the config files back.
 * <p>
 * This method is not used in the IIS class.
 *
 * @return boolean <b>true</b> if the operation was a complete
 *				   success, <b>false</b> otherwise.
 */
public boolean putConfigFiles() {
	return(true);
}

/**
 * Enables the secure port to be used.
 * <p>
 * This method is not used under the IIS class.
 *
 * @return boolean <b>true</b> if the operation was a complete
 * 				   success, <b>false</b> otherwise.
 */
boolean EnableSSL(String strConfigDir) {
	methodID = "EnableSSL";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	return(true);
}

/**
 * Adds the configured aliases to IIS.
 * <p>
 * For a local web server the canned script IISAddAlias.js is run with
 * cscript once for each alias. For a remote web server the alias table is
 * written in front of the contents of IISAddAliasTemplate.js into
 * IISAddAliasInstance.js, to be run on the remote machine.
 *
 * @return boolean The state of the add-alias operations.
 */
boolean AddWCSComps(String strConfigDir) {
	methodID = "AddWCSComps";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	Vector aliases = this.curProperties.getAliases();

	Vector curVector;
	String alias = null;
	String path = null;
	String command = null;
	String thePath;
	String WASdir = JNIAccess.GetWebspherePath();
	File wasPath = new File(WASdir);
	StringBuffer tmpBuffer = null;

	// Uses the canonical form of the WebSphere path when it can be resolved, and otherwise the raw
	// path.
	try	{
		WASdir = wasPath.getCanonicalPath();
	}
	catch (IOException io)	{
		WASdir = JNIAccess.GetWebspherePath();
	}

	Runtime runtime = Runtime.getRuntime();

	String templateIISScript = JNIAccess.GetInstallDir() +
							   CMUtil.getFileSeparator() + "bin" +
								 CMUtil.getFileSeparator() + templateScript;
	String instanceIISScript = JNIAccess.GetInstallDir() +
							   CMUtil.getFileSeparator() + "bin" +
								 CMUtil.getFileSeparator() + instanceScript;


	// The script buffer is only created for a remote server, and only the remote branches below
	// use it.
	if( curProperties.getRemoteWS() )
		tmpBuffer = new StringBuffer();

	for(int i = 0; i< aliases.size(); i++) {

		curVector = (Vector) aliases.elementAt(i);

		for(int j = 0; j < curVector.size(); j++) {

			// Element 0 of each alias entry is the alias name with its first character dropped.
			// Later elements are paths, and only the last one is kept.
			if(j == 0)
				alias = ((String)curVector.elementAt(j)).substring(1);
			else {
				// For these three aliases the stored value names an HTML page, and the alias must
				// point at its directory. For example, ".../tools/wcsadmincon.html" becomes
				// ".../tools". The page name must be present, because indexOf returning -1 makes
				// substring throw.
				if(alias.equals("adminconsole")) {
					thePath = (String)curVector.elementAt(j);
					int index = thePath.indexOf("/wcsadmincon.html");
					path = thePath.substring(0, index);
				}
				else if(alias.equals("accelerator")) {
					thePath = (String)curVector.elementAt(j);
					int index = thePath.indexOf("/accelerator.html");
					path = thePath.substring(0, index);
				}
				else if(alias.equals("orgadminconsole")) {
					thePath = (String)curVector.elementAt(j);
					int index = thePath.indexOf("/wcsbuyercon.html");
					path = thePath.substring(0, index);
				}
				else
					path = (String)curVector.elementAt(j);
			}
		}

		// IIS scripts expect Windows separators.
		path = path.replace('/', '\\');

		if( !curProperties.getRemoteWS() ) {
			try {
				//Build Command Line
				command = "cscript \"" + JNIAccess.GetInstallDir() +
				CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() +
				ConfigScript + "\" " + nServerNumber + " " + alias + " \"" + path + "\"";

				// The error stream is drained on its own thread while waitFor() blocks, so the
				// child cannot stall on a full pipe.
				Process process = runtime.exec(command);

				ExecStream errorStream = new ExecStream(process.getErrorStream(), "ERR");
				errorStream.start();

				process.waitFor();

				// Any output on stderr counts as failure, and the remaining aliases are not added.
				if (errorStream.getErrorString().length() != 0) {
					out("_EXCEPTION_PLUS_MSG", classID, methodID, errorStream.getErrorString());
					return(false);
				}

			} //end try
			catch (IOException io) {
				out("_EXCEPTION", classID, methodID, null, io);
				io.printStackTrace();

			} //end IOException
			catch (InterruptedException ie) {
				out("_EXCEPTION", classID, methodID, null, ie);
				ie.printStackTrace();

			} //end interruptedException
		} // End if GetRemoteWS
		else { // If remote - fill table with content
			// The header is written once, before the first entry. The array lengths and count
			// equal the number of aliases, which matches the indices 0..size-1 written below.
			if(i == 0) {
				tmpBuffer.append("var aliases = new Array(" + aliases.size() + ");\n");
				tmpBuffer.append("var aliasPaths = new Array(" + aliases.size() + ");\n");
				tmpBuffer.append("var ServerNumber = " + nServerNumber + ";\n");
				tmpBuffer.append("var numberOfAliases = " + aliases.size() + ";\n");
			}
			tmpBuffer.append("aliases[" + i + "] = \"" + alias + "\";\n");
			// Backslashes are doubled so the path stays a valid JavaScript string literal. For
			// example, C:\a\b becomes C:\\a\\b.
			tmpBuffer.append("aliasPaths[" + i + "] = \"" + replaceSlashes(path) + "\";\n");
		} // End else from GetRemoteWS

	} // end for

	if( curProperties.getRemoteWS() ) {

		File f = new File( templateIISScript );

		try {
			if( (f.exists()) && (f.canRead()) && (f.isFile()) )	{
				BufferedReader br = new BufferedReader(new FileReader(f));

				StringBuffer strBuffer = new StringBuffer();

				String strTemp;

				// The generated alias table is written ahead of the template text, so the
				// template's code can read these variables.
				strBuffer.append(tmpBuffer.toString());

				while((strTemp = br.readLine()) != null) {
					strBuffer.append(strTemp);
					// Lines are joined with '\n' here and converted to the platform separator
					// before writing.
					strBuffer.append('\n');
				}

				br.close();

				File script = new File(instanceIISScript);
				script.createNewFile();

				// FileWriter replaces any earlier contents of the instance script.
				FileWriter fw = new FileWriter(instanceIISScript);

				// need to translate the '\n' line separator into a system specific line separator
				String tempString = ChangeLineSeparator( strBuffer.toString() );

				fw.write( tempString );
				fw.close();

			} // end exists block
			else {
				// A missing or unreadable template is the only remote-case failure that returns
				// false. I/O errors below are printed and still end in true.
				out("ERR_FIND_FILE", classID, methodID, templateIISScript);
				return(false);
			}
		} //end try
		catch (FileNotFoundException e) {
			e.printStackTrace();
		} //end FileNotFoundException
		catch (IOException ioe) {
			ioe.printStackTrace();
		} // end IOException
	} // end if GetRemote block
	return(true);

	}

/**
 * Removes all aliases in IIS.  For a local web server this method runs the
 * canned script IISRemoveAlias.js with cscript for each alias found under
 * the port nodes of the WebServerAliases tree. For a remote web server
 * nothing is done.
 *
 * @return boolean The state of the remove-alias operations.
 */
public boolean removeAliases(CMTreeNode definition, String serverNumber) {

	methodID = "removeAliases";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	CMTreeNode WSNode;
	CMTreeNode WSAliasNode;
	CMTreeNode WSPortNode;
	CMTreeNode oneAlias;
	String strToolsPort;
	// Three port groups are searched: non-secure, secure and tools. When the tools port is 443,
	// only the first two are searched.
	int advGUIComps = 3;

	WSNode = definition.findSubTree("WebServer", "WebServer");

	// Assumes the WebServer node and its ToolsPort attribute exist, since equals() is called on
	// the value.
	strToolsPort = (String) (WSNode.getAttrs()).get("ToolsPort");

	if( strToolsPort.equals("443") )
		advGUIComps = 2;

	WSAliasNode = definition.findSubTree("WebServerAliases", "WebServerAliases");

	Runtime runtime = Runtime.getRuntime();
	Enumeration children = null;

	// A remote server returns here, after the tree lookups above but before any script runs.
	if( curProperties.getRemoteWS() )
		return(true);

	else {
		// lets start looking through each part of the definition tree

		for(int j = 0; j < advGUIComps; j++) {
			if(j == 0) {
				WSPortNode = WSAliasNode.findSubTree("NonSecurePort", "NonSecurePort");
				children = WSPortNode.children();
			}
			else if(j == 1) {
					WSPortNode = WSAliasNode.findSubTree("SecurePort", "SecurePort");
					children = WSPortNode.children();
			}
			else {
				WSPortNode = WSAliasNode.findSubTree("ToolsPort", "ToolsPort");
				children = WSPortNode.children();
			}

			while(children.hasMoreElements()) {
				oneAlias = (CMTreeNode) children.nextElement();
				// Only Alias children are removed. Other child tags under a port node are skipped.
				if(oneAlias.getTagName().equals("Alias")) {
					String alias = oneAlias.getAttrValue("name");

					String command = null;

					try	{
						command = "cscript \"" + JNIAccess.GetInstallDir() +
						CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() +
						RemoveScript + "\" " + serverNumber + " " + alias;

						Process process = runtime.exec(command);

						ExecStream errorStream = new ExecStream(process.getErrorStream(), "ERR");
						errorStream.start();

						process.waitFor();

						// The first alias whose script writes to stderr stops the whole removal
						// with false.
						if (errorStream.getErrorString().length() != 0)	{
							out("_EXCEPTION_PLUS_MSG", classID, methodID, errorStream.getErrorString());
							return(false);
						}
					} //end try
					catch (IOException io) {
						out("_EXCEPTION", classID, methodID, null, io);
						io.printStackTrace();

					} //end IOException
					catch (InterruptedException ie) {
						out("_EXCEPTION", classID, methodID, null, ie);
						writeLog(ie.getMessage(), 8);
						ie.printStackTrace();
					} //end interruptedException
				} // end oneAlias if
			} // end while loop
		} // end for loop
		return(true);
	} //end else
}

/**
 * Replaces the slashes in a path with double slashes to used by path class.
 */

public String replaceSlashes(String path) {

	// The tokenizer drops empty tokens, so a leading backslash or a run of backslashes collapses.
	// For example, "\\a\\\\b" yields "a\\\\b".
	StringTokenizer st = new StringTokenizer(path,"\\");
	String returnString = "";

	while( st.hasMoreTokens() )
		returnString = returnString + st.nextToken() + "\\\\";

	// Removes the trailing doubled separator. A path with no tokens leaves an empty string, and
	// substring(0, -2) throws.
	return(returnString.substring(0, returnString.length() - 2));
}

/**
 * Writes entries into the log file.
 *
 * @param String String buffer containing the message to be logged.
 * @param int Number indicating the severity of the problem to be logged.
 *
 * @return void
 */
public void writeLog(String msg, int nType) {

	// Severity is passed through unchanged to the connection's log.
	cmLoader.WriteLogEntry(msg, nType);

}

/* The following methods will actually make a call frm a created object
 * of CMRMIConnection to get the resourcebundle entry for that page.
 * The idea is to do the same as the console Log writes to.
 */
public void out(String resource_msg_id, String classID, String method_name) {

	cmLoader.out(resource_msg_id, classID, method_name);

}

/**
* Fires when the print method of CFI is called.
* @param  resouce_msg_id java.lang.String - ResourceBundle key identifier
* @param  classID java.lang.String - classID
* @param  method_name java.lang.String - method name
* @param  parm[] java.lang.Object - parameter
*/
public void out(String resource_msg_id, String classID, String method_name, Object parms[]) {

	cmLoader.out(resource_msg_id, classID, method_name, parms);
}

/**
* Fires when the print method of CFI is called.
* @param  resouce_msg_id java.lang.String - ResourceBundle key identifier
* @param  classID java.lang.String - classID
* @param  method_name java.lang.String - method name
* @param  parm[] java.lang.Object - parameter
* @param  exc java.lang.Throwable - exception
*/
public void out(String resource_msg_id, String classID, String method_name, Object parms[], Throwable exc) {

	cmLoader.out(resource_msg_id, classID, method_name, parms, exc);

}

public void out(String resource_msg_id, String classID, String method, Object parm1) {

	cmLoader.out(resource_msg_id, classID, method, parm1);

}

public void out(String resource_msg_id, String classID, String method, Object parm1, Object parm2) {

	cmLoader.out(resource_msg_id, classID, method, parm1, parm2);

}

public void out(String resource_msg_id, String classID, String method, Object parm1, Object parm2, Object parm3) {

	cmLoader.out(resource_msg_id, classID, method, parm1, parm2, parm3);

}

}
