/*
 * Configures an HTTP server instance on an IBM i system, either locally or through an AS400
 * connection built from the FTP server, user and password in the web server properties. Each
 * constructor takes the server root from the mapped config path and keeps the remote credentials
 * when the remote flag is set. AddWCSComps runs its steps in order and fills the placeholders in
 * the static CMWebServer.strBuffer before it builds the index page. WriteWSConfigFile then writes
 * that buffer to httpd.conf over IFS and grants QTMHHTTP access. Every method overwrites the
 * shared methodID field on entry, so it names only the most recent call.
 */
package com.ibm.commerce.config.components;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSTextFileOutputStream;
import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class SysOS400WSIHS extends WSIHS
{
	/**
	 * Passed with methodID to every out() call to tag log entries.
	 */
	public    String classID = "com.ibm.commerce.config.components.SysOS400WSIHS";
	public    String methodID;

	public	  WSProperties wsProps;
	public	  WASProperties wasProps;
	private	  String strConfigDir = null;
	/**
	 * Set only by the constructors that take WASProperties; the others leave it null.
	 */
	private	  String strWASSvrName = null;
	/**
	 * Default used for DRIVER_ADMIN_PORT unless a constructor that takes WASProperties reads it
	 * from the properties; nOrgadminPort works the same way with 8004.
	 */
	private   int nAdminPort = 8002;
	private   int nOrgadminPort = 8004;
	/**
	 * The mapped config path up to but not including its last "conf"; for example,
	 * "/www/inst/conf" gives "/www/inst/".
	 */
	private   String strRootDir = null;
	private   String strConfPath = null;
	/**
	 * When false, the three remote fields below stay null and are passed as null to SysOS400CHFUI
	 * and CMUtil.
	 */
	private   boolean bRemoteWS = false;
	private   String remoteSystem = null;
	private   String remoteUser = null;
	private   String remotePwd = null;

	public SysOS400WSIHS()
	{
	    super();
		// The no-argument form clears the inherited bKeyFile flag and sets none of this class's
		// paths.
		bKeyFile = false;
	}

	public SysOS400WSIHS(String instName, WSProperties props, CMRMIConnection loader){
		super(instName, props, loader);
		methodID = "SysOS400WSIHS";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strConfPath = props.getMappedConfigPath();
		// The mapped config path must contain "conf"; otherwise lastIndexOf returns -1 and
		// substring throws StringIndexOutOfBoundsException.
		strRootDir = strConfPath.substring(0, strConfPath.lastIndexOf("conf"));
		wsProps = props;

		// Remote credentials are read only when the web server is marked remote.
		bRemoteWS = wsProps.getRemoteWS();
		if(bRemoteWS == true)
		{
			remoteSystem = wsProps.getFTPServername();
			remoteUser = wsProps.getFTPUser();
			remotePwd =  wsProps.getFTPPassword();
		}
	}

	public SysOS400WSIHS(String instName, WSProperties props, WASProperties wasProps, CMRMIConnection loader){
		super(instName, props, wasProps, loader);
		methodID = "SysOS400WSIHS";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		wsProps = props;
		// Unlike the constructor above, this one also reads the WAS admin server name and the
		// admin and org-admin ports.
		strWASSvrName = wasProps.getAdminServer();
		nAdminPort = props.getAdminPortNumber();
		nOrgadminPort = props.getOrgAdminPortNumber();
		strConfPath = props.getMappedConfigPath();
		strRootDir = strConfPath.substring(0, strConfPath.lastIndexOf("conf"));
		bRemoteWS = wsProps.getRemoteWS();
		if(bRemoteWS == true)
		{
			remoteSystem = wsProps.getFTPServername();
			remoteUser = wsProps.getFTPUser();
			remotePwd =  wsProps.getFTPPassword();
		}
	}

	public SysOS400WSIHS(String installDir, String instName, WSProperties props, CMRMIConnection loader, CMMigration instMigrate)
	{
		super(installDir, instName, props, loader, instMigrate);
		methodID = "SysOS400WSIHS";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		strConfPath = props.getMappedConfigPath();
		wsProps = props;
		strRootDir = strConfPath.substring(0, strConfPath.lastIndexOf("conf"));
		bRemoteWS = wsProps.getRemoteWS();
		if(bRemoteWS == true)
		{
			remoteSystem = wsProps.getFTPServername();
			remoteUser = wsProps.getFTPUser();
			remotePwd =  wsProps.getFTPPassword();
		}
	}

	public SysOS400WSIHS(String installDir, String instName, WSProperties props, WASProperties wasProps, CMRMIConnection loader, CMMigration instMigrate)
	{
		super(installDir, instName, props, wasProps, loader, instMigrate);
		methodID = "SysOS400WSIHS";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		wsProps = props;
		strWASSvrName = wasProps.getAdminServer();
		nAdminPort = props.getAdminPortNumber();
		nOrgadminPort = props.getOrgAdminPortNumber();
		strConfPath = props.getMappedConfigPath();
		strRootDir = strConfPath.substring(0, strConfPath.lastIndexOf("conf"));
		bRemoteWS = wsProps.getRemoteWS();
		if(bRemoteWS == true)
		{
			remoteSystem = wsProps.getFTPServername();
			remoteUser = wsProps.getFTPUser();
			remotePwd =  wsProps.getFTPPassword();
		}
	}

	public String getConfigDir()
	{
		methodID = "getConfigDir";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		try
		{
			// The server is created on the first call only; if creation fails or throws, the
			// exception is logged, null is returned, and the next call tries again.
			if ( strConfigDir == null)
				createWebServer();
		}
		catch (Exception e)
		{
			out("_EXCEPTION", classID, methodID, null, e);
		}
		return strConfigDir;
	}

	public String getConfigFilePath()
	{
		methodID = "getConfigFilePath";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Built from the install directory alone; it neither reads nor sets strConfigDir.
		return new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append(
		CMUtil.getFileSeparator()).append("config").toString();
	}

	private void createWebServer() throws RemoteException, IOException
	{
		methodID = "createWebServer";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		String strConfFile = new StringBuffer("conf").append(CMUtil.getFileSeparator()).append("httpd.conf").toString();
		// strConfigDir is set only when createApacheServer reports success, which is what
		// getConfigDir uses to decide whether to retry.
		if( SysOS400CHFUI.createApacheServer(strInstance, strRootDir, strConfFile, remoteSystem, remoteUser,remotePwd) )
			strConfigDir = strRootDir;
	}

	public int countCommentDirectoryBlocks(){
		return 1;
	}

	public boolean AddWCSComps(String strConfigDir)
	{
		methodID = "AddWCSComps";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// The steps run in a fixed order, and the first one that returns false stops the chain
		// with false; an IOException from the index page is also reported as false.
		if(!AddVirtualHosts())
			return false;
		if(!AddIgnoreIndex())
			return false;
		if(!AddDirectoryIndex())
			return false;
		if(!subVar())
			return false;
		if(!createServerApp())
			return false;
		try
		{
			modifyIndexFile(strRootDir);
		}
		catch(IOException ioe)
		{
			out("_EXCEPTION", classID, methodID, null, ioe);
			return false;
		}
		return true;
	}

	public boolean subVar()
	{
		methodID = "subVar";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// The whole shared buffer is copied, each placeholder is replaced in turn, and the result
		// is written back at the end. For example, "$INSTANCE_DIR$logs" with strRootDir
		// "/www/inst/" becomes "/www/inst/logs".
		String strPath = CMWebServer.strBuffer.toString();

		int nIndex = strPath.indexOf("$WAS_USER_INSTALL_DIR$");
		while ( nIndex != -1)
		{
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(JNIAccess.GetWebsphereUserPath()).append(strPath.substring(nIndex+"$WAS_USER_INSTALL_DIR$".length())).toString();	
			nIndex = strPath.indexOf("$WAS_USER_INSTALL_DIR$");
		}	
		nIndex = strPath.indexOf("$INSTANCE_DIR$");
		while ( nIndex != -1)
		{
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(strRootDir).append(strPath.substring(nIndex+"$INSTANCE_DIR$".length())).toString();
			nIndex = strPath.indexOf("$INSTANCE_DIR$");
		}
		nIndex = strPath.indexOf("$DRIVER_INSTANCE_NAME$");
		while ( nIndex != -1 )
		{
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(strInstance).append(strPath.substring(nIndex+"$DRIVER_INSTANCE_NAME$".length())).toString();
			nIndex = strPath.indexOf("$DRIVER_INSTANCE_NAME$");
		}
		nIndex = strPath.indexOf("$DRIVER_INSTANCE_NAME_UPPER$");
		while ( nIndex != -1)
		{
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(strInstance.toUpperCase()).append(strPath.substring(nIndex+"$DRIVER_INSTANCE_NAME_UPPER$".length())).toString();
			nIndex = strPath.indexOf("$DRIVER_INSTANCE_NAME_UPPER$");
		}

		// This token and the DRIVER_ ones after it have no $ delimiters, so every occurrence of
		// the bare text is replaced.
		nIndex = strPath.indexOf("DRIVER_HOST_NAME");
		while ( nIndex != -1)
		{
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(strHost).append(strPath.substring(nIndex+"DRIVER_HOST_NAME".length())).toString();			
			nIndex = strPath.indexOf("DRIVER_HOST_NAME");
		}
		String strIPAddress = "";
		try {
			// The host is resolved only after the host-name tokens are replaced. On an unknown
			// host the method returns false before the buffer is written back, so the shared
			// buffer keeps its original text.
			strIPAddress = InetAddress.getByName(strHost).getHostAddress();
		}
		catch (UnknownHostException uhe) {
			uhe.printStackTrace();
			return false;
		}
		nIndex = strPath.indexOf("DRIVER_IP_ADDR");
		while ( nIndex != -1)
		{
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(strIPAddress).append(strPath.substring(nIndex+"DRIVER_IP_ADDR".length())).toString();
			nIndex = strPath.indexOf("DRIVER_IP_ADDR");
		}	
			nIndex = strPath.indexOf("DRIVER_NON_SEC_PORT");
		while ( nIndex != -1)
		{
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(wsProps.getWSServerPort()).append(strPath.substring(nIndex+"DRIVER_NON_SEC_PORT".length())).toString();
			nIndex = strPath.indexOf("DRIVER_NON_SEC_PORT");
		}

		nIndex = strPath.indexOf("DRIVER_TOOLS_PORT");
		while ( nIndex != -1)
		{
			// nToolsPort is inherited; only the admin and org-admin ports come from this class's
			// fields.
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(nToolsPort).append(strPath.substring(nIndex+"DRIVER_TOOLS_PORT".length())).toString(); 
			nIndex = strPath.indexOf("DRIVER_TOOLS_PORT");
		}
		nIndex = strPath.indexOf("DRIVER_ADMIN_PORT");
		while ( nIndex != -1)
		{
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(nAdminPort).append(strPath.substring(nIndex+"DRIVER_ADMIN_PORT".length())).toString();
			nIndex = strPath.indexOf("DRIVER_ADMIN_PORT");
		}
		nIndex = strPath.indexOf("DRIVER_ORGADMIN_PORT");
		while ( nIndex != -1)
		{
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(nOrgadminPort).append(strPath.substring(nIndex+"DRIVER_ORGADMIN_PORT".length())).toString();
			nIndex = strPath.indexOf("DRIVER_ORGADMIN_PORT");
		}

		nIndex = strPath.indexOf("$INSTALL_DIR$");
		while ( nIndex != -1)
		{
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(JNIAccess.GetInstallDir()).append(strPath.substring(nIndex+"$INSTALL_DIR$".length())).toString();
			nIndex = strPath.indexOf("$INSTALL_DIR$");
		}

		nIndex = strPath.indexOf("$WAS_NAME$");
		while ( nIndex != -1)
		{
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(strWASSvrName).append(strPath.substring(nIndex+"$WAS_NAME$".length())).toString();
			nIndex = strPath.indexOf("$WAS_NAME$");
		}

		nIndex = strPath.indexOf("$WC_ENT_APP_INSTALL_DIR$");
		while( nIndex != -1)
		{
			String strEarPath = "";
			// The node name is the short host name, meaning the part before the first dot. A host
			// name without a dot is used whole.
			String strHostName = JNIAccess.GetHostName().indexOf(".") == -1 ? JNIAccess.GetHostName() : JNIAccess.GetHostName().substring(0, JNIAccess.GetHostName().indexOf("."));
			String strNodeName = strHostName;
			if ( !strWASSvrName.equalsIgnoreCase("default") )
			{
				strNodeName = new StringBuffer(strNodeName).append("_").append(strWASSvrName).toString();
			}

			// Gives <WAS user path>/<server>/installedApps/<node>/WC_<instance>.ear, and this path
			// replaces the token.
			strEarPath = new StringBuffer(String.valueOf(JNIAccess.GetWebsphereUserPath())).append(CMUtil.getFileSeparator()).append(strWASSvrName).append(CMUtil.getFileSeparator()).append("installedApps").append(CMUtil.getFileSeparator()).append(strNodeName).append(CMUtil.getFileSeparator()).append("WC_").append(strInstance).append(".ear").toString();
			strPath = new StringBuffer(strPath.substring(0, nIndex)).append(strEarPath).append(strPath.substring(nIndex+"$WC_ENT_APP_INSTALL_DIR$".length())).toString();
			nIndex = strPath.indexOf("$WC_ENT_APP_INSTALL_DIR$");
		}

		// The existing StringBuffer is overwritten in place rather than replaced, so every holder
		// of CMWebServer.strBuffer sees the substituted text.
		CMWebServer.strBuffer = CMWebServer.strBuffer.replace(0, CMWebServer.strBuffer.toString().length() , strPath);
		return true;
	}

    private void modifyIndexFile(String strRootDir) throws IOException
	{
		methodID = "modifyIndexFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		String strIndexFile = new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append(CMUtil.getFileSeparator()).append("config").
		append(CMUtil.getFileSeparator()).append("index.html").toString();
		String strDocRoot = wsProps.getDocRoot();
		String strUserIndexFile = new StringBuffer(String.valueOf(strDocRoot)).append(CMUtil.getFileSeparator()).append("index.html").toString();
		String line=null;
		AS400 sys = null;
		PrintStream out = null;
		BufferedReader in = null;

		// The page is generated only when either check on the existing doc-root index.html fails,
		// mode 1 or mode 8; when both pass, the existing page is kept.
		if(!SysOS400CHFUI.check400FileProperties(strUserIndexFile,remoteSystem,remoteUser,remotePwd,1) || !SysOS400CHFUI.check400FileProperties(strUserIndexFile,remoteSystem,remoteUser,remotePwd,8) )
		{
			// The mode 4 call runs only when the mode 8 check on the doc root fails, and its
			// result is not checked.
			if(!SysOS400CHFUI.check400FileProperties(strDocRoot,remoteSystem,remoteUser,remotePwd,8))
				SysOS400CHFUI.check400FileProperties(strDocRoot,remoteSystem,remoteUser,remotePwd,4);	  
			if(!bRemoteWS )
			{
				out = new PrintStream(new FileOutputStream(strUserIndexFile));		
			}	
			else 
			{
				try {
					sys = new AS400(remoteSystem, remoteUser, remotePwd);
					// Remote pages are written through IFS with CCSID 819. If the connection or
					// stream cannot be opened, the error is logged and the method returns without
					// writing and without throwing.
					out = new PrintStream(new IFSTextFileOutputStream(sys, strUserIndexFile, -4, false, 819));
				}	
				catch (Exception e)
				{
					out("_EXCEPTION", classID, methodID, null, e);
					return;
				}
			}

			in = new BufferedReader(new InputStreamReader(new FileInputStream(strIndexFile)));
			while( (line=in.readLine()) != null)
			{
			    int nIndex = line.indexOf("$DRIVER_INSTANCE_NAME$");
			    while ( nIndex != -1)
			    {
				    line = new StringBuffer(line.substring(0, nIndex)).append(strInstance).append(line.substring(nIndex+"$DRIVER_INSTANCE_NAME$".length())).toString();
				    nIndex = line.indexOf("$DRIVER_INSTANCE_NAME$");
			    }
			    nIndex = line.indexOf("DRIVER_HTML_ROOT");
			    while ( nIndex != -1)
			    {
				    line = new StringBuffer(line.substring(0, nIndex)).append(strDocRoot).append(line.substring(nIndex+"DRIVER_HTML_ROOT".length())).toString();
				    nIndex = line.indexOf("DRIVER_HTML_ROOT");
			    }
    			  nIndex = line.indexOf("$TIME_STAMP$");
			    // An if rather than a loop, so only the first $TIME_STAMP$ on a line gets the
			    // current time in the pattern "EEE MMM d hh:mm:ss z yyyy".
			    if ( nIndex != -1 )
			    {
				    Date now = new Date();
				    SimpleDateFormat spDateFormat_ = new SimpleDateFormat("EEE MMM d hh:mm:ss z yyyy");
	              		    line = new StringBuffer(line.substring(0, nIndex)).append(spDateFormat_.format(now)).append(line.substring(nIndex+"$TIME_STAMP$".length())).toString();
	              	    nIndex = line.indexOf("$TIME_STAMP$"); 
			    }
			    out.println(line);
			    
			}

			out.close();

			// sys is non-null only on the remote path, so the local path has no connection to
			// drop.
			if(sys != null)	
				sys.disconnectAllServices();
		}
	}

	public boolean addWSPlugin()
	{
		methodID = "addWSPlugin";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Returns true without doing any work on this platform.
		return true;
	}

	private boolean createServerApp()
	{
		methodID = "createServerApp";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// For example, instance "demo" gives CALL QHTTPSVR/QZHAPREG PARM('RegisterAppName'
		// 'QIBM_HTTP_SERVER_DEMO').
		String cmdHttp = new StringBuffer("CALL QHTTPSVR/QZHAPREG PARM('RegisterAppName' 'QIBM_HTTP_SERVER_").append(strInstance.toUpperCase()).append("')").toString();
		String sReturn = CMUtil.run400Cmd(remoteSystem, remoteUser, remotePwd, cmdHttp);
		// Only the exact string "Error" from run400Cmd counts as failure; any other output is
		// success.
		if(sReturn.equals("Error") )
		{
			return false;
		}

		return true;
	}

	public boolean WriteWSConfigFile(String strConfigDir)
	{
		methodID = "WriteWSConfigFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Properties props = System.getProperties();
		String strFS = props.getProperty("file.separator");
		String strConfFile = new StringBuffer(String.valueOf(strConfPath)).append(strFS).append("httpd.conf").toString();
		// If the mode 8 check on the conf directory fails, mode 4 is called. The method then gives
		// up only if mode 8 and mode 2 both still fail.
		if(!SysOS400CHFUI.check400FileProperties(strConfPath,remoteSystem,remoteUser,remotePwd,8) )
			SysOS400CHFUI.check400FileProperties(strConfPath,remoteSystem,remoteUser,remotePwd,4);
	
		if((	!SysOS400CHFUI.check400FileProperties(strConfPath,remoteSystem,remoteUser,remotePwd,8) ) && (!SysOS400CHFUI.check400FileProperties(strConfPath,remoteSystem,remoteUser,remotePwd,2) ) )
			return false;
		AS400 sys = null;
		PrintStream out = null;

		try
		{
			if(!wsProps.getRemoteWS() )
 			{
				// Only on the local path is the existing httpd.conf kept as httpd.conf.old, with
				// any older .old deleted first; the remote path overwrites the file without a
				// backup.
				File f = new File(strConfFile);
				File fOld = new File(new StringBuffer(strConfFile).append(".old").toString());
				if (fOld.exists())
					fOld.delete();
				f.renameTo(fOld);
				out("_DEBUG_IHS_WRITE_CONF", classID, methodID, strConfFile);
 
  				// The no-argument AS400 object is used for the local system; both paths write the
  				// buffer as CCSID 819.
  				sys = new AS400();
				out = new PrintStream(new IFSTextFileOutputStream(sys, strConfFile,819));
				String strTemp = ChangeLineSeparator(CMWebServer.strBuffer.toString());
				out.println(strTemp);
			}
			else
			{
				sys = new AS400(wsProps.getFTPServername(), wsProps.getFTPUser(), wsProps.getFTPPassword());
				out = new PrintStream(new IFSTextFileOutputStream(sys, strConfFile, 819));
				String strTemp = ChangeLineSeparator(CMWebServer.strBuffer.toString());
				out.println(strTemp);
			}
			out.close();
			sys.disconnectAllServices();
		}
		catch (Exception e)
		{
			out("_EXCEPTION", classID, methodID, null, e);
			// On any failure the stream and connection are released and false is returned before
			// any authority is changed.
			if (out != null)
				out.close();
			if (sys != null)
				sys.disconnectAllServices();
			return false;	
		}

		// After a successful write, QTMHHTTP gets *RX on the server root, conf directory, doc
		// root, index.html and httpd.conf, and *RWX on the logs directory, which is checked with
		// mode 8 and then mode 4 first.
		String strConfRoot = strConfPath.substring(0, strConfPath.lastIndexOf("conf"));
		String logFileDir = new StringBuffer(strConfRoot).append(strFS).append("logs").toString();
		CMUtil.changeFileAuth(remoteSystem, remoteUser, remotePwd, strConfRoot, "QTMHHTTP", "*RX", "*SAME");
		CMUtil.changeFileAuth(remoteSystem, remoteUser, remotePwd, strConfPath, "QTMHHTTP", "*RX", "*SAME");
		CMUtil.changeFileAuth(remoteSystem, remoteUser, remotePwd, wsProps.getDocRoot(), "QTMHHTTP", "*RX", "*SAME");
		CMUtil.changeFileAuth(remoteSystem, remoteUser, remotePwd, new StringBuffer(String.valueOf( wsProps.getDocRoot() )).append(strFS).append("index.html").toString(), "QTMHHTTP", "*RX", "*SAME");
		CMUtil.changeFileAuth(remoteSystem, remoteUser, remotePwd, strConfFile, "QTMHHTTP", "*RX", "*SAME");
		if(!SysOS400CHFUI.check400FileProperties(logFileDir,remoteSystem,remoteUser,remotePwd,8) )
			SysOS400CHFUI.check400FileProperties(logFileDir,remoteSystem,remoteUser,remotePwd,4);
		CMUtil.changeFileAuth(remoteSystem, remoteUser, remotePwd, new StringBuffer(strConfRoot).append(strFS).append("logs").toString(), "QTMHHTTP", "*RWX", "*SAME");

		return true;
	}


    public String getDefaultDocRoot(){
    	// Also stores the value in the inherited strDocRoot field, so each call refreshes it from
    	// the properties.
    	strDocRoot = wsProps.getDocRoot();
    	return strDocRoot;
    }

}
