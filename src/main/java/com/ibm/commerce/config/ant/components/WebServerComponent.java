package com.ibm.commerce.config.ant.components;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.ras.WcConfigMessage;
import com.ibm.commerce.ras.ECMessageLog;

import java.io.File;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This is the base for web server configuration Ant components. It holds the task properties and a
 * line-based editor for one configuration buffer. Subclasses supply file transfer, reading, SSL,
 * component and write steps.
 */
public abstract class WebServerComponent implements Serializable
{
    public static final String COPYRIGHT =
         "(c) Copyright International Business Machines Corporation 1996,2006";

    // Trace
    private static final String CLASS_ID =
        "com.ibm.commerce.config.ant.components.WebServerComponent";
    private String methodID;
    
    //Constants for authentication mode
    public static final String RB_BASIC = "Basic";
    public static final String RB_X509 = "X509";
    
    // Suffix for old files
    public static final String SUFFIX_OLD = ".old";

    //Const for Nonsecure PORT
    private static final int NONSECURE_PORT = 80;
    // Vectors for aliases
    private Vector vToolsAliases = new Vector();
    private Vector vSecureAliases = new Vector();
    private Vector vNonSecureAliases = new Vector();

    // Members for the Ant task parameters mapping
    private String webserverType;
    private String instanceName;
    private String webserverInstallDir;
    private String authenticationMode;
    private String documentRoot;
    private String webserverHostname;
    private String webserverPort;
    private String isRemoteWebserver;
    private String remoteInstallPath;
    private String mappedConfigPath;
    private String mappedServerPath;
    private String isConfigViaFTP;
    private String ftpServerName;
    private String ftpServerPort;
    private String ftpUserId;
    private String ftpUserPwd;
    private String isConfigViaNFS;
    private String toolsPort;
    private String adminPort;
    private String orgAdminPort;
    private String previewPort;
    private String nonSSLPreviewPort;
    private String WASInstallDir;
    private String WASUserInstallDir;
    private String iisServerNumber;
    private String WCInstallDir;
    private String WCUserInstallDir;
    private String sunoneAdminPortConf;
    private String sunoneNonSecurePortConf;
    private String sunoneOrgAdminPortConf;
    private String sunoneSecurePortConf;
    private String sunoneToolsPortConf;
    private String wasAdminServer;
    private String ihsConfFilePath;
    private String WASProfilePath;
    private String remotePluginInstallDir;

    // Members for parse the configuration files for the webserver
    public static StringBuffer strBuffer = null;
    public static int nStartIndex = 0;
    public static int nEndIndex = 0;

    // Holders for values passed to the default implementations
    private String dummyS;
    private Vector dummyV;

    /**
     * Set the Aliases
     * @param vAliases the Aliases
     */
    public void setAliases(Vector vAliases)
    {
        dummyV = vAliases;
    }
    
    /**
     * Sets the configuration file path
     */
    public void setConfFilePath(String sConfFilePath)
    {
         dummyS = sConfFilePath;
    }
    /**
     * Undo the Changes to the Web Service
     * @return boolean indicates the success of the call
     */    
    public boolean undoWebserverConfig()
    {
        return true;
    }
    /**
     * Comment out the string contained by the given StringBuffer
     * @param strTarget the target String to comment out
     */
    public void commentString(String strTarget)
    {
        methodID = "commentString";
        ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,
            CLASS_ID,methodID);
        String strNewTarget = new String();
        // The tokenizer returns each "\n" as a separate token, so newlines pass through unchanged.
        // Only text tokens get a "#" prefix. For example "a\n\nb" becomes "#a\n\n#b".
        StringTokenizer strToken = new StringTokenizer(strTarget, "\n", true);
        while (strToken.hasMoreTokens())
        {
            String strTemp = strToken.nextToken();
            boolean bCommentLine = false;

            if (strTemp.length() > 0)
            {
                // Lines that already start with "#" are kept as they are, so running this twice
                // does not produce "##" prefixes.
                if (strTemp.charAt(0) == '#')
                {
                    //This line is already commented out
                    bCommentLine = true;
                }
                else if (strTemp.charAt(0) == '\n')
                {
                    //This line is blank line
                    bCommentLine = true;
                }
            }

            if (bCommentLine)
            {
                strNewTarget += strTemp;
            }
            else //Add a comment sign to the line
            {
                strNewTarget += "#" + strTemp;
            }
        }

        // Replaces the span [nStartIndex, nEndIndex) left by the last getTargetString call, so
        // that call must come first and nothing may change strBuffer in between. Otherwise the
        // indexes point into stale text.
        strBuffer = strBuffer.replace(nStartIndex, nEndIndex, strNewTarget);
        return ;
    }

    /**
     * Configure the Web Service
     * @return boolean indicates the success of the call
     */
    public boolean configureWebserver()
    {
        methodID = "configureWebserver";
        ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,
            CLASS_ID,methodID);

        // The steps run in a fixed order, and the first failure stops the whole sequence. The
        // template must be read before plugin, SSL and component edits act on the buffer. The file
        // is written before the index file is changed and before the files are put back.
        if(!createWebServer())
            return false;        
        if(!getConfigFiles())
            return false;
        if(!readConfigFile(getConfigTemplateFilePath()))
            return false;

        if(!configurePlugin())
            return false;

        if(!enableSSL(WCInstallDir))
            return false;

        if(!addWCSComps(WCInstallDir))
            return false;

        if(!substituteVar())
            return false;

        if(!createServerApp())
            return false;

        if(!writeWSConfigFile(getConfigFilePath()))
            return false;        

        // The index file directory is built as <WCUserInstallDir>/instances/<instanceName>.
        if(!modifyIndexFile(getWCUserInstallDir() + CMUtil.getFileSeparator() + 
           "instances" + CMUtil.getFileSeparator() + getInstanceName()))
            return false;            

        if(!putConfigFiles())
            return false;        

        return true;
    }
    /**
     * Retrieve the lines of the StringBuffer from the line containing the
     * beginning tag to the line containing the ending tag. If the tags
     * cannot be found, null is returned.
     * @param strTag the beginning String tag
     * @param strEndTag the ending String tag
     */
    public String getTargetString(String strTag, String strEndTag)
    {
        methodID = "getTargetString";
        ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,
            CLASS_ID,methodID);
        // Works on the shared static buffer and indexes. All instances share one parse state, so
        // only one configuration edit should run at a time.
        String strTemp = strBuffer.toString();
        String strLowerTemp = strTemp.toLowerCase();

        // The search starts at the current nStartIndex, not at 0, so repeated calls move forward
        // through the buffer. Reset nStartIndex to 0 before searching from the top. Matching is
        // case-insensitive because both the text and the tag are lowercased.
        nStartIndex = strLowerTemp.indexOf(strTag.toLowerCase(), nStartIndex);
        if (nStartIndex == -1)
            return null;

        // Back track to the beginning of the line.
        nStartIndex = strLowerTemp.lastIndexOf('\n', nStartIndex) + 1;

        // Set the end of the line to be the start of seek. If the end tag
        // is specified, we want to go to the end of the end tag.
        nEndIndex = nStartIndex;

        // Look for strEndTag if available, otherwise return the entire line.
        if (strEndTag != null)
        {
            // The end tag is searched from the start of the line that holds the begin tag. If the
            // end tag sits on that same line, the result is a single line.
            nEndIndex = strLowerTemp.indexOf(strEndTag.toLowerCase(), nStartIndex);
            if (nEndIndex == -1)
                return null;
        }

        // Find the end of the line.
        nEndIndex = strLowerTemp.indexOf('\n', nEndIndex);
        // If the last line has no trailing newline, the target runs to the end of the buffer.
        if (nEndIndex == -1)
            nEndIndex = strLowerTemp.length();

        // The substring is taken from the original text, not the lowercased copy, so the returned
        // target keeps its original case. Lowercasing keeps string length here, so the indexes
        // stay valid for both.
        return strTemp.substring(nStartIndex, nEndIndex);
    }

    /**
     * Replace the String retrieved by the getTargetString() method with the
     * new String
     * @param strNewValue the String to be replaced
     */
    
    public void replaceString(String strNewValue)
    {
        methodID = "replaceString";
        ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,
            CLASS_ID,methodID);

        // Uses the range from the last successful getTargetString. After this call nEndIndex is no
        // longer the end of the new text, because the replacement length can differ.
        strBuffer = strBuffer.replace(nStartIndex, nEndIndex, strNewValue);

        return ;
    }
    

    /**
     * Uncomment the String contained by the given StringBuffer
     * @param strTarget the target String to uncomment out
     */
    
    public void uncommentString(String strTarget)
    {
        methodID = "uncommentString";
        ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,
            CLASS_ID,methodID);
        
        String strNewTarget = new String();
        StringTokenizer strToken = new StringTokenizer(strTarget, "\n", true);
        while (strToken.hasMoreTokens())
        {
            String strTemp = strToken.nextToken();
            boolean bCommentLine = false;

            //If there are double hash signs, then this is not a comment line
            if (strTemp.length() > 2)
            {
                if (strTemp.charAt(0) == '#' && strTemp.charAt(1) != '#')
                    bCommentLine = true;
            }
            else if (strTemp.length() == 1 && strTemp.charAt(0) == '#')
                bCommentLine = true;

            if (bCommentLine)
            {
                strNewTarget += strTemp.substring(1);
            }
            else //Add the line back
            {
                strNewTarget += strTemp;
            }
        }

        // Replaces the span found by the last getTargetString call, the same as in commentString.
        strBuffer = strBuffer.replace(nStartIndex, nEndIndex, strNewTarget);
        return ;
    }


    /**
     * Check all the properties required for the Web Service.
     * @return boolean successful or failure of the validation.
     */

    public boolean checkProperties()
    {
        methodID = "checkProperties";
        ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY,
            CLASS_ID,methodID);

        // Phase one checks only for null. Every missing property is logged before the method
        // returns, so the user sees all problems at once.
        boolean bRet = true;

        if (webserverType == null)
        {
            ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                CLASS_ID, methodID, "webserverType");
            bRet &= false;
        }

        if (instanceName ==  null)
        {
            ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                CLASS_ID, methodID, "instanceName");
            bRet &= false;
        }

        if (isRemoteWebserver == null)
        {
            ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                CLASS_ID, methodID, "isRemoteWebserver");
            bRet &= false;
        }

        if (WASInstallDir == null)
        {
            ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                CLASS_ID, methodID, "WASInstallDir");
            bRet &= false;
        }
            
        if (WASUserInstallDir == null)
        {
            ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                CLASS_ID, methodID, "WASUserInstallDir");
            bRet &= false;
        }

        if (WCInstallDir == null)
        {
            ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                CLASS_ID, methodID, "WCInstallDir");
            bRet &= false;
        }

        if (WCUserInstallDir == null)
        {
            ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                CLASS_ID, methodID, "WCUserInstallDir");
            bRet &= false;
        }

        // The remaining checks depend on the web server type
        if (webserverType == null)
            return false;

        if (webserverType.equals("IHS") ||
            webserverType.equals("SunONE"))
        {
            if (authenticationMode == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "authenticationMode");
                bRet &= false;
            }

            if (documentRoot == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "documentRoot");
                bRet &= false;
            }

            if (webserverHostname == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "webserverHostname");
                bRet &= false;
            }

            if (webserverPort == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "webserverPort");
                bRet &= false;
            }

            if (isConfigViaFTP == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "isConfigViaFTP");
                bRet &= false;
            }

            if (ftpServerName == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "ftpServerName");
                bRet &= false;
            }

            if (ftpServerPort == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "ftpServerPort");
                bRet &= false;
            }

            if (ftpUserId == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "ftpUserId");
                bRet &= false;
            }

            if (ftpUserPwd == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "ftpUserPwd");
                bRet &= false;
            }

            if (isConfigViaNFS == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "isConfigViaNFS");
                bRet &= false;
            }

            if (toolsPort == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "toolsPort");
                bRet &= false;
            }

            if (adminPort == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "adminPort");
                bRet &= false;
            }

            if (orgAdminPort == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "orgAdminPort");
                bRet &= false;
            }
        }

        if (webserverType.equals("IHS"))
        {
            if (webserverInstallDir == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "webserverInstallDir");
                bRet &= false;
            }

            if (remoteInstallPath == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "remoteInstallPath");
                bRet &= false;
            }

            if (mappedConfigPath == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "mappedConfigPath");
                bRet &= false;
            }
        }

        else if (webserverType.equals("SunONE"))
        {
            if (sunoneAdminPortConf == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "sunoneAdminPortConf");
                bRet &= false;
            }

            if (sunoneNonSecurePortConf == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "sunoneNonSecurePortConf");
                bRet &= false;
            }

            if (sunoneOrgAdminPortConf == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "sunoneOrgAdminPortConf");
                bRet &= false;
            }

            if (sunoneSecurePortConf == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "sunoneSecurePortConf");
                bRet &= false;
            }

            if (sunoneToolsPortConf == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "sunoneToolsPortConf");
                bRet &= false;
            }
        }

        else if (webserverType.equals("IIS"))
        {
            if (iisServerNumber == null)
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_PROPERTY_NULL,
                    CLASS_ID, methodID, "iisServerNumber");
                bRet &= false;
            }
        }

        // Phase two calls length() and equalsIgnoreCase on these fields. That is safe only because
        // every field needed for this type passed the null check above.
        if (!bRet)
            return false;

        bRet = true;

        // The MANUAL type skips all value checks. It needs only the common properties to be
        // non-null.
        if (!webserverType.equals("MANUAL"))
        {
            // IIS needs no host name. Every other type must have a non-empty one.
            if (((!webserverType.equals("IIS")) && (webserverHostname.length() == 0)))
            {
                ECMessageLog.out(WcConfigMessage.WS_ERR_HOSTNAME, 
                    CLASS_ID, methodID);
                bRet &= false;
            }

            // do the following if remote install is selected 
            if (isRemoteWebserver.equalsIgnoreCase("true"))
            {
                if ( (webserverType.equals("IIS")) &&
                    (iisServerNumber.length() == 0) )
                {
                    ECMessageLog.out(WcConfigMessage.WS_ERR_SERVERNUM, 
                        CLASS_ID, methodID);
                    bRet &= false;
                }

                if (webserverType.equals("SunONE"))
                {
                    if (documentRoot.length() == 0)
                    {
                        ECMessageLog.out(WcConfigMessage.WS_ERR_DOCROOT, 
                            CLASS_ID, methodID);
                        bRet &= false;
                    }
                    else
                    {
                        File WSDocRoot = new File(documentRoot);

                        try
                        {
                            // If the host name differs from the local host, the document root is
                            // checked through CMUtil.checkFileProperties. Backslashes are changed
                            // to forward slashes first. When the name is the local host, the
                            // directory is made locally if it does not exist.
                            if ((InetAddress.getLocalHost().getHostName()).equals(webserverHostname) == false)
                            {
                                if (CMUtil.checkFileProperties(documentRoot.replace((char)92,(char)47),CMUtil.MODE_EXISTS) == true)
                                {
                                    if (CMUtil.checkFileProperties(documentRoot.replace((char)92,(char)47),CMUtil.MODE_MK_DIRS) == true)
                                    {
                                        ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDDOCROOT, 
                                            CLASS_ID, methodID);
                                        bRet &= false;
                                    }
                                    else //need to delete existing path
                                    {
                                        // The existing path is deleted when the first check passes
                                        // and the second one fails.
                                        CMUtil.deleteFile(documentRoot);
                                    }
                                }
                                else if (CMUtil.checkFileProperties(documentRoot.replace((char)92,(char)47),CMUtil.MODE_IS_DIR) == true)
                                {
                                    ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDDOCROOT,
                                        CLASS_ID, methodID);
                                    bRet &= false;
                                }
                            }
                            else
                            {
                                if (WSDocRoot.isDirectory() == false)
                                {
                                    if (WSDocRoot.mkdirs() == false)
                                    {
                                        ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDDOCROOT, 
                                            CLASS_ID, methodID);
                                        bRet &= false;
                                    }
                                }
                            }
                        }
                        catch(UnknownHostException uhe)
                        {
                            uhe.printStackTrace();
                        }
                    }
                }
            }

			if (!webserverType.equals("IIS"))
			{
				if (webserverPort.length() == 0)
				{
                    ECMessageLog.out(WcConfigMessage.WS_ERR_SERVERPORTNULL,
                        CLASS_ID, methodID);
					bRet &= false;
				}
				else
				{
            		try
                	{
		                // Port strings must parse as int and be at most 65535. Negative values and
		                // 0 are not rejected here.
		                int WSServerPort = Integer.parseInt(webserverPort);
                		if (WSServerPort > 65535)
                		{
                     		ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDWEBSERVERPORT,
	                         	CLASS_ID, methodID);
        	            	bRet &= false;
	       	             }
                	}
                	catch (NumberFormatException nfe)
                	{
                   		ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDWEBSERVERPORT,
                        	CLASS_ID, methodID);
                    	bRet &= false;
                	}
				}
				
				if (toolsPort.length() == 0)
				{
					ECMessageLog.out(WcConfigMessage.WAS_ERR_PORTNUM,
						CLASS_ID, methodID);
					bRet &= false;
				}
				else
				{
					try
	        		{
						int ToolsPortNum = Integer.parseInt(toolsPort);
	  		    		// The tools, admin and organization admin ports must each also differ from
	  		    		// 80, the non-secure port.
	  		    		if ((ToolsPortNum > 65535)||(ToolsPortNum == NONSECURE_PORT))
	    				{
	    					ECMessageLog.out(WcConfigMessage.WAS_ERR_PORTNUMINVALID,
	        					CLASS_ID, methodID);
	    		        	bRet &= false;
	        			}
	        		}
	    
	        		catch (NumberFormatException nfe)
	        		{
	        			ECMessageLog.out(WcConfigMessage.WAS_ERR_PORTNUMINVALID,
	            			CLASS_ID, methodID);
	        			bRet &= false;
	    			}
				}			

				if (adminPort.length() == 0)
	            {
	                ECMessageLog.out(WcConfigMessage.WAS_ERR_PORTNUM,
	                    CLASS_ID, methodID);
	                bRet &= false;
	            }
	            else
				{
					try
            		{
                		int portNum = Integer.parseInt(adminPort);
						//Check that PortNum is less than 65535 (max port number) 
                		//cannot be the nonsecure port 80 
						if ((portNum > 65535)||(portNum == NONSECURE_PORT))
                		{
                    		ECMessageLog.out(WcConfigMessage.WAS_ERR_PORTNUMINVALID, 
                        		CLASS_ID, methodID);
							bRet &= false;
                		}
            		}
				
					catch (NumberFormatException nfe)
					{
						ECMessageLog.out(WcConfigMessage.WAS_ERR_PORTNUMINVALID,
                    		CLASS_ID, methodID);
                		bRet &= false;
            		}
				}

				if (orgAdminPort.length() == 0)
                {
                    ECMessageLog.out(WcConfigMessage.WAS_ERR_PORTNUM,
                        CLASS_ID, methodID);
                    bRet &= false;
                }
                else
                {
                    try
                    {
                        int portNum = Integer.parseInt(orgAdminPort);
                        //Check that PortNum is less than 65535 (max port number)
                        //cannot be the nonsecure port 80
                        if ((portNum > 65535)||(portNum == NONSECURE_PORT))
                        {
                            ECMessageLog.out(WcConfigMessage.WAS_ERR_PORTNUMINVALID,
                                CLASS_ID, methodID);
                            bRet &= false;
                        }
                    }

                    catch (NumberFormatException nfe)
                    {
                        ECMessageLog.out(WcConfigMessage.WAS_ERR_PORTNUMINVALID,
                            CLASS_ID, methodID);
                        bRet &= false;
                    }
                }

			}

            // Each of the five SunONE configuration paths must be non-empty. Existence and
            // permission checks run only for a local web server or a remote one reached through
            // NFS. For FTP only emptiness is checked.
            if (webserverType.equals("SunONE"))
            {
                if (sunoneSecurePortConf.length() == 0)
                {
                    ECMessageLog.out(WcConfigMessage.WS_ERR_SECPATH, 
                        CLASS_ID, methodID);
                    bRet &= false;
                }
                // check if NFS is being used for remote machine
                else if (!isRemoteWebserver.equalsIgnoreCase("true") ||
                         isConfigViaNFS.equalsIgnoreCase("true"))
                {
                    boolean isFileValid = true;
                    File WSSecCfgPath = new File(sunoneSecurePortConf);

                    try
                    {
                        if ((InetAddress.getLocalHost().getHostName()).equals(webserverHostname) == false)
                        {
                            if (CMUtil.checkFileProperties(sunoneSecurePortConf,CMUtil.MODE_IS_FILE) == false)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDSECPATH,
                                    CLASS_ID, methodID);
                                bRet &= false;
                                isFileValid = false;
                            }
                        }
                        else
                        {
                            if (WSSecCfgPath.isFile() == false)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDSECPATH, 
                                    CLASS_ID, methodID);
                                bRet &= false;
                                isFileValid = false;
                            }
                        }
                    }
                    catch(UnknownHostException uhe)
                    {
                        uhe.printStackTrace();
                    }

                    // The permission checks (flags 16 and 64) run only when the existence check
                    // did not fail. A host lookup error leaves isFileValid true, so these checks
                    // still run.
                    if (isFileValid == true)
                    {
                        if ((CMUtil.checkFileProperties(sunoneSecurePortConf,CMUtil.MODE_CAN_READ) == false) ||
                            (CMUtil.checkFileProperties(sunoneSecurePortConf,CMUtil.MODE_CAN_WRITE) == false))
                        {
                            ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDPERMSECPATH, 
                                CLASS_ID, methodID);
                            bRet &= false;
                        }
                    }
                }

                if (sunoneNonSecurePortConf.length() == 0)
                {
                    ECMessageLog.out(WcConfigMessage.WS_ERR_NONSECPATH,
                        CLASS_ID, methodID);
                    bRet &= false;
                }
                // Check if NFS is being used for remote machine
                else if (!isRemoteWebserver.equalsIgnoreCase("true") ||
                         isConfigViaNFS.equalsIgnoreCase("true"))
                {
                    boolean isFileValid = true;
                    File WSNonsecCfgPath = new File(sunoneNonSecurePortConf);

                    try
                    {
                        if ((InetAddress.getLocalHost().getHostName()).equals(webserverHostname) == false)
                        {
                            if (CMUtil.checkFileProperties(sunoneNonSecurePortConf,CMUtil.MODE_IS_FILE) == false)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDNONSECPATH, 
                                    CLASS_ID, methodID);
                                bRet &= false;
                                isFileValid = false;
                            }
                        }
                        else
                        {
                            if (WSNonsecCfgPath.isFile() == false)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDNONSECPATH, 
                                    CLASS_ID, methodID);
                                bRet &= false;
                                isFileValid = false;
                            }
                        }
                    }
                    catch(UnknownHostException uhe)
                    {
                        uhe.printStackTrace();
                    }

                    if (isFileValid == true)
                    {
                        if ((CMUtil.checkFileProperties(sunoneNonSecurePortConf,CMUtil.MODE_CAN_READ) == false) ||
                            (CMUtil.checkFileProperties(sunoneNonSecurePortConf,CMUtil.MODE_CAN_WRITE) == false))
                        {
                            ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDPERMNONSECPATH,
                                CLASS_ID, methodID);
                            bRet &= false;
                        }
                    }
                }

                if (sunoneToolsPortConf.length() == 0)
                {
                    ECMessageLog.out(WcConfigMessage.WS_ERR_TOOLSCONFPATH,
                        CLASS_ID, methodID);
                    bRet &= false;
                }
                // check if NFS is being used for remote machine
                else if (!isRemoteWebserver.equalsIgnoreCase("true") ||
                         isConfigViaNFS.equalsIgnoreCase("true"))
                {
                    boolean isFileValid = true;
                    File WSToolsCfgPath = new File(sunoneToolsPortConf);

                    try
                    {
                        if ((InetAddress.getLocalHost().getHostName()).equals(webserverHostname) == false)
                        {
                            if (CMUtil.checkFileProperties(sunoneToolsPortConf,CMUtil.MODE_IS_FILE) == false)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDTOOLSCONFPATH, 
                                    CLASS_ID, methodID);
                                bRet &= false;
                                isFileValid = false;
                            }
                        }
                        else
                        {
                            if (WSToolsCfgPath.isFile() == false)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDTOOLSCONFPATH, 
                                    CLASS_ID, methodID);
                                bRet &= false;
                                isFileValid = false;
                            }
                        }
                    }
                    catch(UnknownHostException uhe)
                    {
                        uhe.printStackTrace();
                    }

                    if (isFileValid == true)
                    {
                        if ((CMUtil.checkFileProperties(sunoneToolsPortConf,CMUtil.MODE_CAN_READ) == false) ||
                            (CMUtil.checkFileProperties(sunoneToolsPortConf,CMUtil.MODE_CAN_WRITE) == false))
                        {
                            ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDPERMTOOLSCONFPATH, 
                                CLASS_ID, methodID);
                            bRet &= false;
                        }
                    }
                }

                if (sunoneAdminPortConf.length() == 0)
                {
                    ECMessageLog.out(WcConfigMessage.WS_ERR_ADMINCONFPATH,
                        CLASS_ID, methodID);
                    bRet &= false;
                }
                // Check if NFS is being used for remote machine
                else if (!isRemoteWebserver.equalsIgnoreCase("true") ||
                         isConfigViaNFS.equalsIgnoreCase("true"))
                {
                    boolean isFileValid = true;
                    File WSAdminCfgPath = new File(sunoneAdminPortConf);

                    try
                    {
                        if ((InetAddress.getLocalHost().getHostName()).equals(webserverHostname) == false)
                        {
                            if (CMUtil.checkFileProperties(sunoneAdminPortConf,CMUtil.MODE_IS_FILE) == false)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDADMINCONFPATH, 
                                    CLASS_ID, methodID);
                                bRet &= false;
                                isFileValid = false;
                            }
                        }
                        else
                        {
                            if (WSAdminCfgPath.isFile() == false)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDADMINCONFPATH,
                                    CLASS_ID, methodID);
                                bRet &= false;
                                isFileValid = false;
                            }
                        }
                    }
                    catch(UnknownHostException uhe)
                    {
                        uhe.printStackTrace();
                    }

                    if (isFileValid == true)
                    {
                        if ((CMUtil.checkFileProperties(sunoneAdminPortConf,CMUtil.MODE_CAN_READ) == false) ||
                            (CMUtil.checkFileProperties(sunoneAdminPortConf,CMUtil.MODE_CAN_WRITE) == false))
                        {
                            ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDPERMADMINCONFPATH,
                                CLASS_ID, methodID);
                            bRet &= false;
                        }
                    }
                }

                if (sunoneOrgAdminPortConf.length() == 0)
                {
                    ECMessageLog.out(WcConfigMessage.WS_ERR_ORGADMINCONFPATH,
                        CLASS_ID, methodID);
                    bRet &= false;
                }
                // check if NFS is being used for remote machine
                else if (!isRemoteWebserver.equalsIgnoreCase("true") ||
                         isConfigViaNFS.equalsIgnoreCase("true"))
                {
                    boolean isFileValid = true;
                    File WSOrgAdminCfgPath = new File(sunoneOrgAdminPortConf);

                    try
                    {
                        if ((InetAddress.getLocalHost().getHostName()).equals(webserverHostname) == false)
                        {
                            if(CMUtil.checkFileProperties(sunoneOrgAdminPortConf,CMUtil.MODE_IS_FILE) == false)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDORGADMINCONFPATH, 
                                    CLASS_ID, methodID);
                                bRet &= false;
                                isFileValid = false;
                            }
                        }
                        else
                        {
                            if (WSOrgAdminCfgPath.isFile() == false)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDORGADMINCONFPATH, 
                                    CLASS_ID, methodID);
                                bRet &= false;
                                isFileValid = false;
                            }
                        }
                    }
                    catch(UnknownHostException uhe)
                    {
                        uhe.printStackTrace();
                    }

                    if (isFileValid == true)
                    {
                        if ((CMUtil.checkFileProperties(sunoneOrgAdminPortConf,CMUtil.MODE_CAN_READ) == false) ||
                            (CMUtil.checkFileProperties(sunoneOrgAdminPortConf,CMUtil.MODE_CAN_WRITE) == false))
                        {
                            ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDPERMORGADMINCONFPATH,
                                CLASS_ID, methodID);
                            bRet &= false;
                        }
                    }
                }
            }

            if (webserverType.equals("IHS") ||
                webserverType.equals("SunONE"))
            {
                // The mode is compared case-insensitively against "Basic" and "X509". An empty
                // value and an unknown value both log the same message.
                if (authenticationMode.length() == 0)
                {
                    ECMessageLog.out(WcConfigMessage.WS_ERR_AUTHMODENULL,
                        CLASS_ID, methodID);
                    bRet &= false;
                }
                else if (!authenticationMode.equalsIgnoreCase(RB_BASIC) &&
                         !authenticationMode.equalsIgnoreCase(RB_X509))
                {
                    ECMessageLog.out(WcConfigMessage.WS_ERR_AUTHMODENULL,
                        CLASS_ID, methodID);
                    bRet &= false;
                }
            }

            //Remote Webserver configuration checking
            boolean bHTTPServer = false;
            boolean bNES = false;
            boolean isRemoteConfigSet = true;
            String mappedConfigDir ="";

            if (isRemoteWebserver.equalsIgnoreCase("true"))
            {
                //Remote Webserver
                if (webserverType.equals("IHS"))
                {
                    bHTTPServer = true;
                }

                if (webserverType.equals("SunONE"))
                {
                    bNES = true;
                }

                if (bHTTPServer  || bNES)
                {
                    // For a remote IHS or SunONE server, exactly one of NFS and FTP must be
                    // "true". If neither or both are, the FTP and NFS checks below are skipped.
                    if ((isConfigViaNFS.equalsIgnoreCase("true") == false  &&
                        isConfigViaFTP.equalsIgnoreCase("true") == false) ||
                       (isConfigViaNFS.equalsIgnoreCase("true") == true &&
                        isConfigViaFTP.equalsIgnoreCase("true") == true))
                    {
                        ECMessageLog.out(WcConfigMessage.WS_ERR_WHICHREMOTE,
                            CLASS_ID, methodID);
                        isRemoteConfigSet = false;
                        bRet &= false;
                    }

                    // On OS/400 the remote install path is not required for IHS.
                    if (CMUtil.isOS400() == false)
                    {
                        if (bHTTPServer && remoteInstallPath.length() == 0)
                        {
                            ECMessageLog.out(WcConfigMessage.WS_ERR_REMOTEWSDIRNULL,
                                CLASS_ID, methodID);
                            bRet &= false;
                        }
                    }

                    if (isRemoteConfigSet)
                    {
                        // FTP settings are checked when FTP is chosen, and always on OS/400. An
                        // empty FTP port is allowed on OS/400.
                        if (isConfigViaFTP.equalsIgnoreCase("true") ||
                            CMUtil.isOS400())
                        {
                            if (ftpServerName.length() == 0)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_FTPSERVERNAMENULL,
                                    CLASS_ID, methodID);
                                bRet &= false;
                            }
                            else
                            {
                                try
                                {
                                    // The FTP server name must resolve to an address. Only an
                                    // unknown host fails here.
                                    InetAddress.getByName(ftpServerName);
                                }
                                catch (UnknownHostException uhe)
                                {
                                    ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDREMOTEHOSTNAME,
                                        CLASS_ID, methodID);
                                    bRet &= false;
                                }
                            }

                            if (ftpServerPort.length() == 0 &&
                                CMUtil.isOS400() == false)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_WARN_FTPPORTNULL,
                                    CLASS_ID, methodID);
                                bRet &= false;
                            }

                            if (ftpUserId.length() == 0)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_FTPUSERNULL,
                                    CLASS_ID, methodID);
                                bRet &= false;
                            }

                            if (ftpUserPwd.length() == 0)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_FTPPWDNULL,
                                    CLASS_ID, methodID);
                                bRet &= false;
                            }
                        }

                        // The mapped configuration directory is checked only for IHS over NFS, and
                        // flag 2 is passed to CMUtil.checkFileProperties.
                        if (isConfigViaNFS.equalsIgnoreCase("true") &&
                            bHTTPServer)
                        {
                            mappedConfigDir = mappedConfigPath;
                            //make sure config directory is not empty
                            if (mappedConfigDir.length() == 0)
                            {
                                ECMessageLog.out(WcConfigMessage.WS_ERR_CONFIGPATHNULL,
                                    CLASS_ID, methodID);
                                bRet &= false;
                            }
                            else
                            {
                                boolean bConfigDirExists = false;

                                //make sure config directory exists
                                bConfigDirExists =
                                    CMUtil.checkFileProperties(mappedConfigDir,
                                        CMUtil.MODE_IS_DIR);
                                if (bConfigDirExists == false)
                                {
                                    ECMessageLog.out(WcConfigMessage.WS_ERR_INVALIDCONFIGPATH,
                                        CLASS_ID, methodID);
                                    bRet &= false;
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is true only if no phase two check logged an error.
        return bRet;
    }

    /**
     * Create a new web server
     * @return boolean successful or failure of the validation.
     */

    public boolean createWebServer()
    {
        return true;
    }

    
	/**
	 * Gets the path of the web server configuration file
	 * @return String The path to the configuration file
	 */
	abstract String getConfigFilePath();

    
 	/**
	 * Gets the configuration files for a particular web server type
	 * @return boolean Indicates the success of the call
	 */
	abstract boolean getConfigFiles();

	/**
	 * Substitute variables in the configuration
	 * @return boolean Indicates the success of the call
	 */
	public boolean substituteVar()
	{
		return true;
	}

	/**
	 * Create the server application
	 * @return boolean Indicates the success of the call
	 */
	public boolean createServerApp()
	{
		return true;
	}
    
    /**
     * Reads the configuration file of a particular web server type
     * @param configTemplateFilePath the Configuration template file path
     * @return boolean Indicates the success of the call
     */
    abstract boolean readConfigFile(String configTemplateFilePath);

     /**
      * Modify the index file
      * @param strRootDir the document root directory
      * @return boolean Indicates the success of the call
      */
    public boolean modifyIndexFile(String strRootDir)
     {
         dummyS = strRootDir;
         return true;
     }

    /**
      * Modify the plugin configuration file
      * @return successful or failure of the validation.
      */
    public boolean configurePlugin()
     {
        return true;
     }


    /**
     * Enable SSL to the webservice
     * @param wcInstallDir the WebSphere Commerce install directory
     * @return boolean indicates the success of the call
     */
    abstract boolean enableSSL(String wcInstallDir);


    /**
     * Add WebSphere Commerce components to the webservice
     * @param wcInstallDir the WebSphere Commerce install directory
     * @return boolean indicates the success of the call
     */
    abstract boolean addWCSComps(String wcInstallDir);

	/**
     * Write modified configuration files
     * @param configFilePath the configuration file path
     * @return boolean Indicates the success of the call
     */
    abstract boolean writeWSConfigFile(String configFilePath);

	/**
     * Put modified configuration files
     * @return boolean Indicates the success of the call
     */
    abstract boolean putConfigFiles();
        
    /**
     * Get the Non Secure Aliases
     * @return Vector the Non Secure Aliases
     */
    public Vector getVNonSecureAliases()
    {
        return this.vNonSecureAliases;
    }

    /**
     * Get the Secure Aliases
     * @return Vector the Secure Aliases
     */
    public Vector getVSecureAliases()
    {
        return this.vSecureAliases;
    }

    /**
     * Get the Tools Aliases
     * @return Vector the Tools Aliases
     */
    public Vector getVToolsAliases()
    {
        return this.vToolsAliases;
    }

    /**
     * Set the Non Secure Aliases
     * @param vAliases the Non Secure Aliases
     */
    public void setVNonSecureAliases(Vector vAliases)
    {
        this.vNonSecureAliases = vAliases;
    }

	/**
     * Set the Secure Aliases
     * @param vAliases the Secure Aliases
     */
    public void setVSecureAliases(Vector vAliases)
    {
        this.vSecureAliases = vAliases;
    }

	/**
     * Set the Tools Aliases
     * @param vAliases the Tools Aliases
     */
    public void setVToolsAliases(Vector vAliases)
    {
        this.vToolsAliases = vAliases;
    }

    /**
     * Get the Admin port
     * @return the admin port
     */
    public String getAdminPort()
    {
        return this.adminPort;
    }

	/**
     * Get the authentication mode
     * @return the authentication mode
     */
    public String getAuthenticationMode()
    {
        return this.authenticationMode;
    }

	/**
     * Get the document root
     * @return the document root
     */
    public String getDocumentRoot()
    {
        return this.documentRoot;
    }

	/**
     * Get the FTP server name
     * @return the FTP server name
     */
    public String getFtpServerName()
    {
        return this.ftpServerName;
    }

	/**
     * Get the FTP server port
     * @return the FTP server port
     */
    public String getFtpServerPort()
    {
        return this.ftpServerPort;
    }

	/**
     * Get the FTP user id
     * @return the FTP user id
     */
    public String getFtpUserId()
    {
        return this.ftpUserId;
    }

	/**
     * Get the FTP user password
     * @return the FTP user password
     */
    public String getFtpUserPwd()
    {
        return this.ftpUserPwd;
    }

	/**
     * Get the IIS server number
     * @return the IIS server number
     */
    public String getIisServerNumber()
    {
        return this.iisServerNumber;
    }

	/**
     * Get the instance name
     * @return the instance name
     */
    public String getInstanceName()
    {
        return this.instanceName;
    }

	/**
     * Get the flag whether to configure via FTP
     * @return "true" if configure via FTP
     */
    public String getIsConfigViaFTP()
    {
        return this.isConfigViaFTP;
    }

	/**
     * Get the flag whether to configure via NFS
     * @return "true" if configure via NFS
     */
    public String getIsConfigViaNFS()
    {
        return this.isConfigViaNFS;
	}

	/**
     * Get the flag whether to configure remote webserver
     * @return "true" if configure remote webserver
     */
    public String getIsRemoteWebserver()
    {
        return this.isRemoteWebserver;
    }

	/**
     * Get the mapped WebSphere Commerce configuration path
     * @return the mapped WebSphere Commerce configuration path
     */
    public String getMappedConfigPath()
    {
        return this.mappedConfigPath;
    }

    /**
     * Get the mapped webServer path
     * @return the mapped webServer path
     */
    public String getMappedServerPath()
    {
        return this.mappedServerPath;
    }

    /**
     * Get the Org admin port
     * @return the orgAdmin port
     */
    public String getOrgAdminPort()
    {
        return this.orgAdminPort;
    }

    /**
     * Get the preview port
     * @return the preview port
     */
    public String getPreviewPort()
    {
        return this.previewPort;
    }

    /**
     * Get the non SSL preview port
     * @return the non SSL preview port
     */
    public String getNonSSLPreviewPort()
    {
        return this.nonSSLPreviewPort;
    }

	/**
     * Get the remote candidate installation path
     * @return the remote candidate installation path
     */
    public String getRemoteInstallPath()
    {
        return this.remoteInstallPath;
    }

	/**
     * Get the SunONE admin port config file path
     * @return the SunONE admin port config file path
     */
    public String getSunoneAdminPortConf()
    {
        return this.sunoneAdminPortConf;
    }

	/**
     * Get the SunONE non secure port config file path
     * @return the SunONE non secure port config file path
     */
    public String getSunoneNonSecurePortConf()
    {
        return this.sunoneNonSecurePortConf;
    }

	/**
     * Get the SunONE org admin port config file path
     * @return the SunONE org admin port config file path
     */
    public String getSunoneOrgAdminPortConf()
    {
        return this.sunoneOrgAdminPortConf;
    }

	/**
     * Get the SunONE secure port config file path
     * @return the SunONE secure port config file path
     */
    public String getSunoneSecurePortConf()
    {
        return this.sunoneSecurePortConf;
    }

	/**
     * Get the SunONE tools port config file path
     * @return the SunONE tools port config file path
     */
    public String getSunoneToolsPortConf()
    {
        return this.sunoneToolsPortConf;
    }

	/**
     * Get the tools port
     * @return the tools port
     */
    public String getToolsPort()
    {
        return this.toolsPort;
    }

	/**
     * Get the WebSphere Application Server install dir
     * @return WebSphere Application Server install dir
     */
    public String getWASInstallDir()
    {
        return this.WASInstallDir;
    }

	/**
     * Get the WebSphere Application Server user install dir
     * @return WebSphere Application Server user install dir
     */
    public String getWASUserInstallDir()
    {
        return this.WASUserInstallDir;
    }

	/**
     * Get the WebSphere Commerce install dir
     * @return WebSphere Commerce install dir
     */
    public String getWCInstallDir()
    {
        return this.WCInstallDir;
    }


	/**
     * Get the WebSphere Commerce user install dir
     * @return WebSphere Commerce user install dir
     */
    public String getWCUserInstallDir()
    {
        return this.WCUserInstallDir;
    }

	/**
     * Get the web server hostname
     * @return the web server hostname
     */
    public String getWebserverHostname()
    {
        return this.webserverHostname;
    }

	/**
     * Get the web server installation directory
     * @return the web server installation directory
     */
    public String getWebserverInstallDir()
    {
        return this.webserverInstallDir;
    }


	/**
     * Get the web server port
     * @return the web server port
     */
    public String getWebserverPort()
    {
        return this.webserverPort;
    }

	/**
     * Get the web server type
     * @return the web server type
     */
    public String getWebserverType()
    {
        return this.webserverType;
    }

	/**
     * Get the WAS admin server name
     * @return the WAS admin server name
     */
    public String getWasAdminServer()
    {
        return this.wasAdminServer;
    }
	/**
     * Set the admin port
     * @param value the admin port
     */
    public void setAdminPort(String value)
    {
        this.adminPort = value;
    }

	/**
     * Set the authentication mode
     * @param value the authentication mode
     */
    public void setAuthenticationMode(String value)
    {
        this.authenticationMode = value;
    }

	/**
     * Set the document root
     * @param value the document root
     */
    public void setDocumentRoot(String value)
    {
        this.documentRoot = value;
    }

	/**
     * Set the FTP server name
     * @param value the FTP server name
     */
    public void setFtpServerName(String value)
    {
        this.ftpServerName = value;
    }

	/**
     * Set the FTP server port
     * @param value the FTP server port
     */
    public void setFtpServerPort(String value)
    {
        this.ftpServerPort = value;
    }

	/**
     * Set the FTP user id
     * @param value the FTP user id
     */
    public void setFtpUserId(String value)
    {
        this.ftpUserId = value;
    }

	/**
     * Set the FTP user password
     * @param value the FTP user password
     */
    public void setFtpUserPwd(String value)
    {
        this.ftpUserPwd = value;
    }

	/**
     * Set the IIS server number
     * @param value the IIS server number
     */
    public void setIisServerNumber(String value)
    {
        this.iisServerNumber = value;
    }

	/**
     * Set the instance name
     * @param value the instance name
     */
    public void setInstanceName(String value)
    {
        this.instanceName = value;
    }

	/**
     * Set the flag whether to configure via FTP
     * @param value
     */
    public void setIsConfigViaFTP(String value)
    {
        this.isConfigViaFTP = value;
    }

	/**
     * Set the flag whether to configure via NFS
     * @param value
     */
    public void setIsConfigViaNFS(String value)
    {
        this.isConfigViaNFS = value;
    }

	/**
     * Set the flag whether to configure remote webserver
     * @param value
     */
    public void setIsRemoteWebserver(String value)
    {
        this.isRemoteWebserver = value;
    }

	/**
     * Set the mapped WebSphere Commerce configuration path
     * @param value the mapped WebSphere Commerce configuration path
     */
    public void setMappedConfigPath(String value)
    {
        this.mappedConfigPath = value;
    }

    /**
     * Set the mapped webServer path
     * @param value the mapped webServer path
     */
    public void setMappedServerPath(String value)
    {
        this.mappedServerPath = value;
    }

    /**
     * Set the Org admin port
     * @param value the orgAdmin port
     */
    public void setOrgAdminPort(String value)
    {
        this.orgAdminPort = value;
    }

    /**
     * Set the preview port
     * @param value the preview port
     */
    public void setPreviewPort(String value)
    {
        this.previewPort=value;
    }

    /**
     * Set the non SSL preview port
     * @param value the nonSSL preview  port
     */
    public void setNonSSLPreviewPort(String value)
    {
        this.nonSSLPreviewPort=value;
    }

	/**
     * Set the remote candidate installation path
     * @param value the remote candidate installation path
     */
    public void setRemoteInstallPath(String value)
    {
        this.remoteInstallPath = value;
    }

	/**
     * Set the SunONE admin port config file path
     * @param value the SunONE admin port config file path
     */
    public void setSunoneAdminPortConf(String value)
    {
        this.sunoneAdminPortConf = value;
    }

	/**
     * Set the SunONE non secure port config file path
     * @param value the SunONE non secure port config file path
     */
    public void setSunoneNonSecurePortConf(String value)
    {
        this.sunoneNonSecurePortConf = value;
    }

	/**
     * Set the SunONE org admin port config file path
     * @param value the SunONE org admin port config file path
     */
    public void setSunoneOrgAdminPortConf(String value)
    {
        this.sunoneOrgAdminPortConf = value;
    }

	/**
     * Set the SunONE secure port config file path
     * @param value the SunONE secure port config file path
     */
    public void setSunoneSecurePortConf(String value)
    {
        this.sunoneSecurePortConf = value;
    }

	/**
     * Set the SunONE tools port config file path
     * @param value the SunONE tools port config file path
     */
    public void setSunoneToolsPortConf(String value)
    {
        this.sunoneToolsPortConf = value;
    }

	/**
     * Set the tools port
     * @param value the tools port
     */
    public void setToolsPort(String value)
    {
        this.toolsPort = value;
    }

	/**
     * Set the WebSphere Application Server install dir
     * @param value WebSphere Application Server install dir
     */
    public void setWASInstallDir(String value)
    {
        this.WASInstallDir = value;
    }

	/**
     * Set the WebSphere Application Server user install dir
     * @param value the WebSphere Application Server user install dir
     */
    public void setWASUserInstallDir(String value)
    {
        this.WASUserInstallDir = value;
    }

	/**
     * Set the WebSphere Commerce install dir
     * @param value WebSphere Commerce install dir
     */
    public void setWCInstallDir(String value)
    {
        this.WCInstallDir = value;
    }

	/**
     * Set the WebSphere Commerce user install dir
     * @param value the WebSphere Commerce user install dir
     */
    public void setWCUserInstallDir(String value)
    {
        this.WCUserInstallDir = value;
    }

	/**
     * Set the web server hostname
     * @param value the web server hostname
     */
    public void setWebserverHostname(String value)
    {
        this.webserverHostname = value;
    }

	/**
     * Set the web server installation directory
     * @param value the web server installation directory
     */
    public void setWebserverInstallDir(String value)
    {
        this.webserverInstallDir = value;
    }

	/**
     * Set the web server port
     * @param value the web server port
     */
    public void setWebserverPort(String value)
    {
        this.webserverPort = value;
    }


	/**
     * Set the web server type
     * @param value the web server type
     */
    public void setWebserverType(String value)
    {
        this.webserverType = value;
    }

	/**
     * Set the WAS admin server name
     * @param value the WAS admin server name
     */
    public void setWasAdminServer(String value)
    {
        this.wasAdminServer = value;
    }

	/**
     * Set the Web server config file
     * @param value the web server config file
     */
    public void setIHSConfigFilePath(String value)
    {
        this.ihsConfFilePath=value;
    }

	/**
     * Get the IHS conf file path
     * @return the IHS conf file path
     */
    public String getIhsConfFilePath()
    {
        return this.ihsConfFilePath;
    }
	/**
     * Set the IHS conf file path
     * @param value the IHS conf file path
     */
    public void setIhsConfFilePath(String value)
    {
        this.ihsConfFilePath=value;
    }

	/**
     * Get the websphere profile path
     * @return the websphere profile path
     */
    public String getWASProfilePath()
    {
        return this.WASProfilePath;
    }

	/**
     * Set the websphere profile path
     * @param value the websphere profile path
     */
    public void setWASProfilePath(String value)
    {
        this.WASProfilePath=value;
    }

    /**
     * Get the ConfigTemplate File
     * @return web server config template file
     */

    public String getConfigTemplateFilePath()
    {
        // By default the template path is the same as the output configuration file path.
        // Subclasses may override this to read from a separate template.
        return getConfigFilePath();
    }

	/**
     * Get the Remote Plugin installation Dir
     * @return the remote plugin installation dir
     */
    public String getRemotePluginInstallDir()
    {
        return this.remotePluginInstallDir;
    }

	/**
     * Set the Remote Plugin installation Dir
     * @param pluginInstallDir the remote plugin installation dir
     */
    public void setRemotePluginInstallDir(String pluginInstallDir)
    {
        this.remotePluginInstallDir=pluginInstallDir;
    }
}
