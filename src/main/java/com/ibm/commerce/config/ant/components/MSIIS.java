package com.ibm.commerce.config.ant.components;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ExecStream;
import com.ibm.commerce.config.ras.WcConfigMessage;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *  MSIIS
 *  <code>MSIIS</code> is the class containing logic specific to
 *  configuring the Microsoft IIS Webserver.
 */
public class MSIIS extends WebServerComponent {

    /** Copyright string */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2006";

    /** the id of this class */
    public static final String CLASS_ID = "com.ibm.commerce.config.ant.components.MSIIS";

    /** used as the method identifier for Ras Serviceability logging */
    private String methodID;

    /** the name of the script for IIS */
    private static final String IIS_CONFIG_SCRIPT = "IISAddAlias.js";
    
    /** the name of the template script for IIS */
    private static final String IIS_CONFIG_TEMPLATE_SCRIPT = "IISAddAliasTemplate.js";

    /** the name of the instance script for IIS */
    private static final String IIS_CONFIG_INSTANCE_SCRIPT = "IISAddAliasInstance.js";

    /** the name of the remove script for IIS */
    private static final String IIS_REMOVE_SCRIPT = "IISRemoveAlias.js";
    
    /** the name of the template remove script for IIS */
    private static final String IIS_REMOVE_TEMPLATE_SCRIPT = "IISRemoveAliasTemplate.js";
    
    /** the name of the instance remove script for IIS */
    private static final String IIS_REMOVE_INSTANCE_SCRIPT = "IISRemoveAliasInstance.js";

    /** Vector of vectors that contain the alias and path to apply to that alias */
    private Vector vAliases = null;

    /**
     *  MSIIS Constructor.
     *
     *  @param props - parameters to this component
     *	@param v_nonsecureAlias - non-secure aliases
     *	@param v_secureAlias - secure aliases
     *	@param v_toolsAlias - tools aliases
     */
    public MSIIS(Hashtable props, Vector v_nonsecureAlias, Vector v_secureAlias, Vector v_toolsAlias) {
        methodID = "MSIIS";
        ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY, CLASS_ID, methodID);

        setInstanceName((String)props.get("instanceName"));
        setIisServerNumber((String)props.get("iisServerNumber"));
        setIsRemoteWebserver((String)props.get("isRemoteWebserver"));
        setWASInstallDir((String)props.get("WASInstallDir"));
        setWASUserInstallDir((String)props.get("WASUserInstallDir"));
        setWCInstallDir((String)props.get("WCInstallDir"));
        setWCUserInstallDir((String)props.get("WCUserInstallDir"));
        setWebserverType((String)props.get("webserverType"));

	ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE, CLASS_ID, methodID, "instanceName", getInstanceName());
	ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE, CLASS_ID, methodID, "iisServerNumber", getIisServerNumber());
	ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE, CLASS_ID, methodID, "isRemoteWebserver", getIsRemoteWebserver());
	ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE, CLASS_ID, methodID, "WASInstallDir", getWASInstallDir());
	ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE, CLASS_ID, methodID, "WASUserInstallDir", getWASUserInstallDir());
	ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE, CLASS_ID, methodID, "WCInstallDir", getWCInstallDir());
	ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE, CLASS_ID, methodID, "WCUserInstallDir", getWCUserInstallDir());
	ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE, CLASS_ID, methodID, "webserverType", getWebserverType());

        // Tools aliases are merged first, then secure, then non-secure, so on a duplicate alias
        // name the first list to contain it keeps its path.
        appendAliases(v_toolsAlias);
	appendAliases(v_secureAlias);
        appendAliases(v_nonsecureAlias);
    }


    /**
     * This method changes the line separator on input text to CMUtil line separator.
     * This could be to LF or CRLF.
     * @param text     Text to be changed.
     * @return         The entire text file with new line separator
     */
    protected String changeLineSeparator(String text) {
        methodID = "changeLineSeparator";
	ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY, CLASS_ID, methodID);

        // The separator is returned as its own token, so separators pass through and are swapped
        // one for one; on a platform whose separator is two characters, each character is matched
        // alone and a lone character never equals the pair.
        StringTokenizer strToken = new StringTokenizer(text, System.getProperty("line.separator"), true);
        StringBuffer strBuffer = new StringBuffer();
        while(strToken.hasMoreTokens()) {
            String strTemp = strToken.nextToken();
            if(strTemp.equals(System.getProperty("line.separator"))) {
                strBuffer.append(CMUtil.getLineSeparator());
            } else {
                strBuffer.append(strTemp);
            }
        }

        return strBuffer.toString();
    }


    /**
     * This method should be called by the concrete web server once it has
     * determined which file is to be used as its current configuration file.
     * In this method, each concrete class should indicate how it will write to
     * this file.
     *
     * @param strConfigDir     Absolute path to where the config file currently resides
     * @return                 Truth of success of this operation
     */
    protected boolean writeWSConfigFile(String strConfigDir) {
 	return true;
    }


    /**
     * This method should be called by the concrete web server once it has
     * determined which file is to be used as its current configuration file.
     * In this method, each concrete class should indicate how it will read from
     * this file.
     *
     * @param strConfigDir     Absolute path to location of config file.
     * @return                 return true.
     */
    protected boolean readConfigFile(String strConfigDir) {
 	return true;
    }


    /**
     * Pass back the absolute path to the configuration file.
     *
     * @param     none.
     * @return    return a empty string. 
     */
    protected String getConfigFilePath() {
 	return "";
    }


    /**
     * This method encompasses everything necessary to obtain the current web server config file to
     * a location where it can be changed. For non-remote configuration, "obtaining" may simply
     * mean locating the file. 
     *
     * @param     none.
     * @return    return true.
     */
    protected boolean getConfigFiles() {
 	return true;
    }

    /**
     * This method encompasses everything necessary to replace the web server config file after is
     * has been changed. For non-remote configuration, "replacing" may mean backing up the original
     * and writing the new file. For remote configurations, "replacing" may mean uploading or copying
     * the changed version to the remote location and restarting the webserver.
     *
     * @param     none.
     * @return    return true.
     */
    protected boolean putConfigFiles() {
 	return true;
    }


    /**
     * This method should be implemented by each concrete web server. Its purpose is to enable SSL
     * for the current web server instance. During this process, each individual vendor will
     * generate keystores, export ssl certs, import ssl certs, and start and retrieve keys, among
     * other things.
     *
     * @param strConfigDir Command file is located at.
     * @return             Successful status of operation.
     */
    protected boolean enableSSL(String strConfigDir) {
        return true;
    }


    /**
     * This method configures the alias and path pairs contained in vAliases into
     * 	Microsoft IIS.  
     * 
     * @param strConfigDir Command file is located at.
     * @return             Successful status of operation.
     */
    protected boolean addWCSComps(String strConfigDir) {
        // Each alias is applied either at once through cscript (local) or written into an instance
        // script built from a template (remote); the remote flag decides the branch.
        methodID = "addWCSComps";
        ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY, CLASS_ID, methodID);
        Vector aliases = vAliases;
        Vector vPair;
        String alias = null;
        String path = null;
        String thePath = null;
        String WASdir = null;
        String command = null;
       
        WASdir = getWASInstallDir();
        File wasPath = new File(WASdir);
        try {
            // The canonical WAS path is only a best effort; on failure the raw configured value is
            // kept.
            WASdir = wasPath.getCanonicalPath();
        } catch (IOException io) {
            WASdir = getWASInstallDir();
        }

        Runtime runtime = Runtime.getRuntime();
        String templateIISScript = getWCInstallDir() + CMUtil.getFileSeparator() +
            		"bin" + CMUtil.getFileSeparator() +
            		IIS_CONFIG_TEMPLATE_SCRIPT;
        String instanceIISScript = getWCInstallDir() + CMUtil.getFileSeparator() +
				"bin" + CMUtil.getFileSeparator() +
				IIS_CONFIG_INSTANCE_SCRIPT;
        StringBuffer tmpBuffer = null;
        // The buffer exists only for a remote web server; the remote branch below is the only one
        // that appends to it.
        if (getIsRemoteWebserver().equalsIgnoreCase("true")) {
            tmpBuffer = new StringBuffer();
        }
        int index;
        for (int i = 0; i < vAliases.size(); i++) {
            vPair = (Vector) vAliases.elementAt(i);
            // Each pair is (alias, path); the alias must start with a one-character prefix such as
            // '/', which is dropped. An empty alias string throws here.
            alias = ( (String) vPair.elementAt(0)).substring(1); // Don't use the '/'
            thePath = (String) vPair.elementAt(1);
            if (alias.equals("adminconsole")) {
                // These aliases point at a start page, and IIS needs the directory, so everything
                // from the page name on is cut. If the page name is absent, indexOf gives -1 and
                // substring throws.
                index = thePath.indexOf("/wcsadmincon.html");
                //need to take off the wcsadmincon.html
                path = thePath.substring( 0, index );
            } else if (alias.equals("accelerator")) {
                index = thePath.indexOf("/accelerator.html");
                //need to take off the accelerator.html
                path = thePath.substring (0, index);
            } else if (alias.equals("orgadminconsole")) {
                index = thePath.indexOf("/wcsbuyercon.html");
                //need to take off the wcsbuyercon.html 
                path = thePath.substring (0, index);
            } else if (alias.equals("workspaceadmin")) {
                index = thePath.indexOf("/wkspcadmin.html");
                //need to take off the wkspcadmin.html
                path = thePath.substring(0, index);
            } else {
                path = thePath;
            }
            // IIS expects Windows separators, for example "C:/wc/web" becomes "C:\wc\web".
            path = path.replace('/', '\\');

            if ( !getIsRemoteWebserver().equalsIgnoreCase("true") ) {
                try {
                    command = "cscript \"" + getWCInstallDir() + CMUtil.getFileSeparator() +
            		"bin" + CMUtil.getFileSeparator() +
            		IIS_CONFIG_SCRIPT + "\" " + getIisServerNumber() + " " + alias + " \"" + path + "\"";
		    ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE, CLASS_ID, methodID, "command", command);

                    Process process = runtime.exec(command);
                    ExecStream errorStream = new ExecStream(process.getErrorStream(), "ERR");
                    // The error stream is drained on its own thread so that a full pipe cannot
                    // block the child before waitFor returns.
                    errorStream.start();
                    process.waitFor();
                    
                    // Any stderr output counts as failure and stops the loop, leaving aliases
                    // already applied in place; IO and interrupt errors stop it the same way.
                    if (errorStream.getErrorString().length() != 0) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASS_ID, methodID, errorStream.getErrorString() );
                        return false;
                    }
                } catch (IOException io) {
		    ECMessageLog.out(ECMessage._ERR_GENERIC, CLASS_ID, methodID, null, io );
                    io.printStackTrace();
                    return false;
                } catch (InterruptedException ie) {
		    ECMessageLog.out(ECMessage._ERR_GENERIC, CLASS_ID, methodID, null, ie );
                    ie.printStackTrace();
                    return false;
                }
            } else {
                // The array sizes and the server number are declared once, ahead of the first
                // entry, so the template code that follows can rely on them.
                if (i == 0) {
                    tmpBuffer.append("var aliases = new Array(" + aliases.size() + ")" + ";" +
                        System.getProperty("line.separator"));
                    tmpBuffer.append("var aliasPaths = new Array(" + aliases.size() + ")" +
                                     ";" + System.getProperty("line.separator"));
                    tmpBuffer.append("var ServerNumber" + " = " + getIisServerNumber() + ";" +
                                     System.getProperty("line.separator"));
                    tmpBuffer.append("var numberOfAliases" + " = " + aliases.size() + ";" +
                                     System.getProperty("line.separator"));
                } // if (i == 0)
                tmpBuffer.append("aliases[" + i + "] = " + "\"" + alias + "\"" +
                                 ";" + System.getProperty("line.separator"));
                tmpBuffer.append("aliasPaths[" + i + "] = " + "\"" +
                                 replaceSlashes(path) + "\"" + ";" +
                                 System.getProperty("line.separator"));
            }
        } // for vAliases.size()
        
        if ( getIsRemoteWebserver().equalsIgnoreCase("true") ) {
            File f = new File(templateIISScript);
            BufferedReader br = null;
            FileWriter fw = null;
            try {
                if (f.exists() && f.canRead() && f.isFile()) {
                    String strTemp;
                    br = new BufferedReader(new FileReader(f));
                    StringBuffer strBuffer = new StringBuffer();
                    // Generated declarations come before the template body, so the template runs
                    // on variables that are already defined.
                    strBuffer.append(tmpBuffer.toString());
                    while ( (strTemp = br.readLine()) != null) {
                        strBuffer.append(strTemp);
                        strBuffer.append('\n');
                    }

                    br.close();
                    br = null;
                    File script = new File(instanceIISScript);
                    // Any existing instance script is overwritten by the FileWriter below; the
                    // lines are first rejoined with '\n' and then converted to the CMUtil
                    // separator.
                    script.createNewFile();

                    fw = new FileWriter(instanceIISScript);
                    String tempString = changeLineSeparator(strBuffer.toString());
                    fw.write(tempString);

                    fw.close();
                    fw = null;
                } else {
                    ECMessageLog.out(WcConfigMessage.ERR_NO_FILE, CLASS_ID, methodID, templateIISScript );
                    return false;
                }
            } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return false;
            } catch (IOException e) {
                    e.printStackTrace();
                    return false;
            } finally {
                try {
                    if (br != null) { br.close(); }
                    if (fw != null) { fw.close(); }
                } catch(Exception e) {
                    // A failure while closing also gives false here.
                    return false;
                }
            }
            
        }
        
        return true;
    }


    /**
     * This method will undo the settings done by <code>addWCSComps</code>
     */
    public boolean undoWebserverConfig() {
        // Mirrors addWCSComps but passes only the alias names, because removal needs no path.
        methodID = "undoWebserverConfig";
        ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY, CLASS_ID, methodID);
        Vector vPair;
        String alias = null;
        Runtime runtime = Runtime.getRuntime();
        String templateIISScript = getWCInstallDir() + CMUtil.getFileSeparator() +
			"bin" + CMUtil.getFileSeparator() +
			IIS_REMOVE_TEMPLATE_SCRIPT;
        String instanceIISScript = getWCInstallDir() + CMUtil.getFileSeparator() +
				"bin" + CMUtil.getFileSeparator() +
			 	IIS_REMOVE_INSTANCE_SCRIPT;
        StringBuffer tmpBuffer = null;

        if (getIsRemoteWebserver().equalsIgnoreCase("true")) {
            tmpBuffer = new StringBuffer();
        }
        
        for (int i = 0; i < vAliases.size(); i++ ) {        
            vPair = ( Vector ) vAliases.elementAt( i );
            alias = ( ( String ) vPair.elementAt( 0 ) ).substring( 1 ); // Don't use the '/'
            
            if ( !getIsRemoteWebserver().equalsIgnoreCase("true") ) {
                String command = null;
                try {
                    // Unlike the add command, the script path is not quoted here, so an install
                    // directory with spaces splits the command.
                    command = "cscript " +
						getWCInstallDir() + CMUtil.getFileSeparator() +
						"bin" + CMUtil.getFileSeparator() +
						IIS_REMOVE_SCRIPT +
						" " + getIisServerNumber() + " " + alias;
		    ECMessageLog.out(WcConfigMessage.CM_DEBUG_VARIABLE, CLASS_ID, methodID, "command", command);

                    Process process = runtime.exec(command);
                    ExecStream errorStream = new ExecStream(process.getErrorStream(), "ERR");
                    errorStream.start();
                    process.waitFor();
                    if (errorStream.getErrorString().length() != 0) {
                        ECMessageLog.out(ECMessage._ERR_GENERIC, CLASS_ID, methodID, errorStream.getErrorString() );
                        return false;
                    } //if (errorString.length() != 0
                } catch (IOException io) {
		    ECMessageLog.out(ECMessage._ERR_GENERIC, CLASS_ID, methodID, null, io );
                    return false;
                } catch (InterruptedException ie) {
		    ECMessageLog.out(ECMessage._ERR_GENERIC, CLASS_ID, methodID, null, ie );
                    return false;
                } 
            } else {
                if (i == 0) {
                    tmpBuffer.append("var ServerNumber" + " = " + getIisServerNumber() + ";" +
                                     System.getProperty("line.separator"));
                    // numberOfAliases is declared before the array that is sized from it, so this
                    // order must hold in the generated script.
                    tmpBuffer.append("var numberOfAliases" + " = " + vAliases.size() + ";" +
                                     System.getProperty("line.separator"));
                    tmpBuffer.append("var aliases = new Array(numberOfAliases);" +
                                     System.getProperty("line.separator"));
                } // if (i == 0)
                
                tmpBuffer.append("aliases[" + i + "] = " + "\"" + alias + "\"" +
                                 ";" + System.getProperty("line.separator"));
            } 
        } // for vAliases.size()

        if ( getIsRemoteWebserver().equalsIgnoreCase("true") ) { 
            File f = new File(templateIISScript);
            BufferedReader br = null;
            FileWriter fw = null;
            try {
                if (f.exists() && f.canRead() && f.isFile()) {
                    String strTemp;
                    br = new BufferedReader(new FileReader(f));
                    StringBuffer strBuffer = new StringBuffer();
                    strBuffer.append(tmpBuffer.toString());
                    while ( (strTemp = br.readLine()) != null) {
                        strBuffer.append(strTemp);
                        strBuffer.append('\n');
                    }

                    br.close();
                    br = null;
                    File script = new File(instanceIISScript);
                    script.createNewFile();

                    fw = new FileWriter(instanceIISScript);
                    String tempString = changeLineSeparator(strBuffer.toString());
                    fw.write(tempString);

                    fw.close();
                    fw = null;
                } else {
                    ECMessageLog.out(WcConfigMessage.ERR_FIND_FILE, CLASS_ID, methodID, templateIISScript );
                    return false;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                try {
                    if (br != null) { br.close(); }
                    if (fw != null) { fw.close(); }
                } catch(Exception e) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Rejoins the backslash-separated parts of the path with doubled
     * backslashes, for use inside a script string literal.
     * @param path  the path to convert
     * @return      the path with escaped backslashes
     */
    protected String replaceSlashes(String path) {
        methodID = "replaceSlashes";
        ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY, CLASS_ID, methodID);
        // Empty segments vanish, so "C:\\a\\b" and "C:\a\b" both give "C:\\a\\b" (doubled), and a
        // leading backslash is lost.
        StringTokenizer st = new StringTokenizer(path, "\\");
        String returnString = "";
        while (st.hasMoreTokens()) {

           returnString += st.nextToken() + "\\\\";
        }
        // Drops the trailing "\\" added after the last part; a path with no parts leaves an empty
        // string, and substring(0, -2) throws.
        return returnString.substring(0, returnString.length() - 2);
    }


    /**
     * Adds the alias pairs whose alias is not yet present to vAliases.
     * @param newAliases  alias and path pairs to add
     */
    private void appendAliases(Vector newAliases) {
        // The first list is adopted as it is, not copied, so later lists are appended into the
        // caller's vector. The loop then compares it against itself, finds every alias present,
        // and adds nothing.
        if (vAliases == null) {
            vAliases = newAliases;
        }

        Vector oldPair;
        Vector newPair;
        for (int i = 0; i < newAliases.size(); i++) {
            boolean aliasExists = false;
            newPair = (Vector) newAliases.elementAt(i);
            for (int k = 0; k < vAliases.size(); k++) {
                oldPair = (Vector) vAliases.elementAt(k);
                // Aliases match by exact equals on the full alias string, prefix included; a
                // duplicate keeps the pair already held.
                if (oldPair.elementAt(0).equals(newPair.elementAt(0))) {
                    aliasExists = true;
                }
            }

            if (!aliasExists) {
                vAliases.add(newPair);
            }
        } // for i = 0
    }
}
