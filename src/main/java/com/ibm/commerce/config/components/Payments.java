/*
 * Wraps the payments configurator so callers can start, stop, delete, create, update and
 * re-password one payments instance, add and remove cassettes, and list installed cassettes. The
 * instance name and the decrypted password are kept in fields and passed to a configurator that
 * each method fetches anew. Each instance method logs its entry through the optional connection,
 * returns true at once when bDebug is set, and turns a ConfigurationException into a false result
 * after printing its message id. Platform steps (Windows service registration, OS/400 permission
 * reset, EAR file pruning) run after the configurator call whether or not that call failed.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.CMXMLParser;
import com.ibm.commerce.config.server.ConfigXMLFile;
import com.ibm.commerce.payments.configurator.ConfigurationException;
import com.ibm.commerce.payments.configurator.PaymentsConfigurator;

import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * Wrapper class for the Payments Configurator
 */
public class Payments {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006"; //$NON-NLS-1$
	private static final String CLASSID = "com.ibm.commerce.config.components.Payments"; //$NON-NLS-1$
	/**
	 * Overwritten by each method on entry so that the debug output names the current operation; it
	 * is shared by all calls on this object.
	 */
	private String methodID;
	
	private String instName;
	/**
	 * Holds the decrypted password. changePassword replaces it only after the configurator accepts
	 * the change.
	 */
	private String instPwd;
	/**
	 * When true, every instance operation returns true without touching the configurator or the
	 * platform. Only the first constructor assigns it, and it assigns false.
	 */
	private boolean bDebug = false;
	private CMRMIConnection cmLoader;
	private CMTreeNode	instTree;
	/**
	 * Read by setStudio, so setWorkspacePath must be called first.
	 */
	private String strWorkspacePath; 
	
	/**
	 * Action codes accepted by performPaymentsOperation. Any other value falls to the empty
	 * default branch and the method reports success.
	 */
	public static final int ACTION_START = 0;
	public static final int ACTION_STOP = 1;
	public static final int ACTION_DELETE = 2;

	/**
	 * creates a wrapper instance 
	 * @param instName the instance name
	 * @param instPwd the encrypted instance password
	 * @param cmLoader the connection used for debug output, may be null
	 */
	public Payments(String instName, String instPwd, CMRMIConnection cmLoader) {
		methodID = "Payments"; //$NON-NLS-1$
		this.instName = instName;
		// Decrypted once here so that every configurator call receives the plain password.
		this.instPwd = CMUtil.decrypt(instPwd);
		this.cmLoader = cmLoader;

		if (cmLoader != null)
			cmLoader.out("_DEBUG_METHOD_ENTRY", CLASSID, methodID);

		bDebug = false;
	}
	
	/**
	 * Sets only the connection. instName and instPwd stay null, and any instance operation passes
	 * those nulls to the configurator.
	 */
	public Payments(CMRMIConnection cmLoader) {
		methodID = "Payments"; //$NON-NLS-1$
		this.cmLoader = cmLoader;

		if (cmLoader != null)
			cmLoader.out("_DEBUG_METHOD_ENTRY", CLASSID, methodID);

	}	
	
	
	/**
	 * a generic interface to perform (Start | Stop | Delete) operations
	 * 
	 * @return true on success, false if an error occurred
	 */
	public boolean performPaymentsOperation(int action) {
		
		methodID = "performPaymentsOpertaion"; //$NON-NLS-1$
		
		if (cmLoader != null)
			cmLoader.out("_DEBUG_METHOD_ENTRY", CLASSID, methodID);
		
		if(bDebug)
			return true;
			
		boolean bRet = true;
		
        // start/stop/delete the server
		try {
			PaymentsConfigurator payConfig = PaymentsConfigurator.getPaymentsConfigurator();
			switch(action) {
				case Payments.ACTION_START:
					payConfig.start(instName, instPwd);
					break;
				case Payments.ACTION_STOP:
					payConfig.stop(instName, instPwd);
					break;
				case Payments.ACTION_DELETE:
					payConfig.delete(instName, instPwd);
					break;
				default:
					break;
			}
		}
		catch(ConfigurationException ce) {
			// The failure is recorded, but the method goes on, so a failed delete still performs
			// the Windows cleanup below.
			String messageId = ce.getMessageId();
			System.err.println(messageId);
			ce.printStackTrace();
			bRet = false;
		}

		// For instance "demo" the service removed is "demo_Commerce_Payments_Server", with the
		// install directory plus "logs" given as the log location.
		if(CMUtil.isOSWin32() && (action == Payments.ACTION_DELETE)) {
			WAS.removeWASService(instName + "_Commerce_Payments_Server",	JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "logs"); //$NON-NLS-1$ //$NON-NLS-2$

			// When Payment instance is deleted, try to delete the PMWebServer related settings
			try {
				String strUserInstallDir = JNIAccess.GetUserInstallDir();
				String initfile = strUserInstallDir + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "wcs_instances"; //$NON-NLS-1$ //$NON-NLS-2$
				CMXMLParser theXMLParser = new CMXMLParser(initfile);
				
				// Element 1 of the returned instance info is used as the path of the instance's
				// configuration XML, which holds the PMWebServer node.
				String tempInst[] = theXMLParser.getInstanceInfo(instName, 0);
				ConfigXMLFile instXML;
				instXML = new ConfigXMLFile(tempInst[1]);
				CMTreeNode node = instXML.getNewTree();
				CMTreeNode PMNode = node.findSubTree("PMWebServer"); //$NON-NLS-1$
				
				String strRemoteWS = PMNode.getAttrValue("RemoteWS"); //$NON-NLS-1$
				String strWebServerType = PMNode.getAttrValue("WebServerType"); //$NON-NLS-1$
				
				// Remove Web server service only when the web server is local
				if(strRemoteWS.equalsIgnoreCase("false") && strWebServerType.equalsIgnoreCase("HTTP")) { //$NON-NLS-1$ //$NON-NLS-2$
					// Stop and remove are both attempted, and remove runs even when stop fails.
					// Either failure alone makes the method return false.
					String strWSInstallDir = JNIAccess.GetWSInstallDir(0);
					if(!PMWebServer.stopHttpService(strWSInstallDir, strUserInstallDir, instName))
						bRet = false;
					
					if(!PMWebServer.removeHttpService(strWSInstallDir, strUserInstallDir, instName))
						bRet = false;
				}
			}
			catch (CMSysException se)
			{
				se.printStackTrace();
				bRet = false;
			}
		}
		
		return bRet;
	}
	
	/**
	 * create a new instance 
	 * 
	 * @return true if the instance is created successfully, false if an error occurred
	 */
	public boolean createInstance(Properties createProps) {
		
		methodID = "createInstance"; //$NON-NLS-1$
		
		if (cmLoader != null)
			cmLoader.out("_DEBUG_METHOD_ENTRY", CLASSID, methodID);
		
		if(bDebug)
			return true;
			
		boolean bRet = true;
		
		try {
			PaymentsConfigurator payConfig = PaymentsConfigurator.getPaymentsConfigurator();

			payConfig.create(instName, instPwd, createProps);
			
		}
		catch(ConfigurationException ce) {
			String messageId = ce.getMessageId();
			System.err.println(messageId);
			ce.printStackTrace();
			bRet = false;
		}
		
		// The Windows service is registered even if create threw, and the failure is still
		// reported through bRet.
		if(CMUtil.isOSWin32()) {
			WAS.addWASService(instName + "_Commerce_Payments_Server", "server1",	JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "logs"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Only a JDBC URL starting with "jdbc:oracle" marks Oracle. A null URL or, for example,
		// "jdbc:db2:mall" counts as DB2.
		boolean bDB2 = true;
		String strJdbcUrl = createProps.getProperty("DBjdbcURL"); //$NON-NLS-1$
		if (strJdbcUrl != null && strJdbcUrl.startsWith("jdbc:oracle")) { //$NON-NLS-1$
			bDB2 = false;
		}
		String nodeName = createProps.getProperty("WASAdminNodeName"); //$NON-NLS-1$
		
		String destDir = "";
		if (!CMUtil.isOS400())
		{
			// Non-OS/400 path: short WebSphere path, then installedApps, the node name, and
			// "<inst>_Commerce_Payments_App.ear". A null node name is concatenated as the text
			// "null".
			destDir = 
				JNIAccess.GetShortWebspherePath() + CMUtil.getFileSeparator() +
				"installedApps" + CMUtil.getFileSeparator() + nodeName + CMUtil.getFileSeparator() + //$NON-NLS-1$
				instName + "_Commerce_Payments_App.ear"; //$NON-NLS-1$
		}
		else 
		{
			// On OS/400 the path is rooted at the WebSphere user path and adds the WAS instance
			// name before installedApps.
			String wasServerName = createProps.getProperty("WASInstanceName"); //$NON-NLS-1$
			destDir = 	
				JNIAccess.GetWebsphereUserPath() + CMUtil.getFileSeparator() + //$NON-NLS-1$
				wasServerName + CMUtil.getFileSeparator() + 
				"installedApps" + CMUtil.getFileSeparator() + //$NON-NLS-1$
				nodeName + CMUtil.getFileSeparator() + instName + "_Commerce_Payments_App.ear";  //$NON-NLS-1$
					
		}

		
		// Deletes the component marker file of the database not in use, so only the matching
		// marker remains in the installed EAR.
		if (!bDB2) { 
			// remove DB2 component file
			String db2CompFile = destDir + CMUtil.getFileSeparator() + "properties" + CMUtil.getFileSeparator() + //$NON-NLS-1$
										   "version" + CMUtil.getFileSeparator() + "commerce.db2.component"; //$NON-NLS-1$	//$NON-NLS-2$
			CMUtil.deleteFile(db2CompFile);
		}
		else {
			// remove Oracle component file
			String oracleCompFile = destDir + CMUtil.getFileSeparator() + "properties" + CMUtil.getFileSeparator() + //$NON-NLS-1$
										   	   "version" + CMUtil.getFileSeparator() + "commerce.oracle.component";	 //$NON-NLS-1$//$NON-NLS-2$
			CMUtil.deleteFile(oracleCompFile);
		}	
		
		// Builds, for example, "QSH CMD('chmod -R o-w <userInstallDir>/payments')", which
		// recursively removes write access for others. changePassword and updateInstance repeat
		// this step.
		if (CMUtil.isOS400()) {
			StringBuffer strBuffer = new StringBuffer();
			
			strBuffer.append("QSH CMD('");
			
	        strBuffer.append("chmod -R o-w " + JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() + "payments");
			
			strBuffer.append("')");
			

			CMUtil.run400Cmd(strBuffer.toString());
		}		
		
		return bRet;
	}
	
	/**
	 * changes the password for the instance 
	 * 
	 * @return true if the password was changed successfully, false if an error occurred
	 */
	public boolean changePassword(String newPassword) {
		
		methodID = "changePassword"; //$NON-NLS-1$
		
		if (cmLoader != null)
			cmLoader.out("_DEBUG_METHOD_ENTRY", CLASSID, methodID);
		
		if(bDebug)
			return true;
			
		boolean bRet = true;
		
		try {
			PaymentsConfigurator payConfig = PaymentsConfigurator.getPaymentsConfigurator();
			
			// The instance is stopped before the change. If stop throws, changePassword is skipped
			// and the stored password stays as it was.
			payConfig.stop(instName, instPwd);
			payConfig.changePassword(instName, instPwd, newPassword);
			// Updated only after both calls succeed, so later operations on this object
			// authenticate with the new password.
			instPwd = newPassword;
		}
		catch(ConfigurationException ce) {
			String messageId = ce.getMessageId();
			System.err.println(messageId);
			ce.printStackTrace();
			bRet = false;
		}
		
		if (CMUtil.isOS400()) {
			StringBuffer strBuffer = new StringBuffer();
			
			strBuffer.append("QSH CMD('");
			
	        strBuffer.append("chmod -R o-w " + JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() + "payments");
			
			strBuffer.append("')");
			

			CMUtil.run400Cmd(strBuffer.toString());
		}		
		
		
		return bRet;
	}
	
	
	/**
	 * updates an existing instance 
	 * 
	 * @return true if the instance is updated successfully, false if an error occurred
	 */
	public boolean updateInstance(Properties updateProps) {
		
		methodID = "updateInstance"; //$NON-NLS-1$
		
		if (cmLoader != null)
			cmLoader.out("_DEBUG_METHOD_ENTRY", CLASSID, methodID);
		
		if(bDebug)
			return true;
			
		boolean bRet = true;
		
		try {
			PaymentsConfigurator payConfig = PaymentsConfigurator.getPaymentsConfigurator();
			
			// update follows a stop and nothing restarts the instance, so it is left stopped.
			payConfig.stop(instName, instPwd);
			payConfig.update(instName, instPwd, updateProps);
		}
		catch(ConfigurationException ce) {
			String messageId = ce.getMessageId();
			System.err.println(messageId);
			ce.printStackTrace();
			bRet = false;
		}
		
		if (CMUtil.isOS400()) {
			StringBuffer strBuffer = new StringBuffer();
			
			strBuffer.append("QSH CMD('");
			
	        strBuffer.append("chmod -R o-w " + JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() + "payments");
			
			strBuffer.append("')");
			

			CMUtil.run400Cmd(strBuffer.toString());
		}		
		
		
		return bRet;
	}
	
	public boolean addCassette(String cassetteName, Properties props) {
		
		methodID = "addCassette"; //$NON-NLS-1$
		
		if (cmLoader != null)
			cmLoader.out("_DEBUG_METHOD_ENTRY", CLASSID, methodID);
		
		if(bDebug)
			return true;
			
		boolean bRet = true;
		
		try {
			PaymentsConfigurator payConfig = PaymentsConfigurator.getPaymentsConfigurator();
			
			// Failures are reported only through the false result. No platform steps follow,
			// unlike create and update.
			payConfig.addCassette(instName, instPwd, cassetteName, props);
		}
		catch(ConfigurationException ce) {
			String messageId = ce.getMessageId();
			System.err.println(messageId);
			ce.printStackTrace();
			bRet = false;
		}
		
		return bRet;
	}
	
	public boolean removeCassette(String cassetteName) {
		
		methodID = "removeCassette"; //$NON-NLS-1$
		
		if (cmLoader != null)
			cmLoader.out("_DEBUG_METHOD_ENTRY", CLASSID, methodID);
		
		if(bDebug)
			return true;
			
		boolean bRet = true;
		
		try {
			PaymentsConfigurator payConfig = PaymentsConfigurator.getPaymentsConfigurator();
			
			payConfig.removeCassette(instName, instPwd, cassetteName);
		}
		catch(ConfigurationException ce) {
			String messageId = ce.getMessageId();
			System.err.println(messageId);
			ce.printStackTrace();
			bRet = false;
		}
		
		return bRet;
	}
	
	/**
	 * Static and independent of any instance fields. On failure it returns an empty Vector instead
	 * of null, so callers can iterate the result without a check.
	 */
	public static List listCassettes() {
		List cassettesList;
		
		try {
			PaymentsConfigurator payConfig = PaymentsConfigurator.getPaymentsConfigurator();
			
			cassettesList = payConfig.listInstalledCassettes();
		}
		catch(ConfigurationException ce) {
			String messageId = ce.getMessageId();
			System.err.println(messageId);
			ce.printStackTrace();
			cassettesList = new Vector();
		}
	
		
		return cassettesList;
	}
	
    /**
     * The argument is ignored. Both properties are set JVM-wide, and System.setProperty throws
     * NullPointerException if the workspace path was never set.
     */
    public void setStudio(boolean bStudio) {
    	
        System.setProperty("WASVersion", "WSAD50"); //$NON-NLS-1$ //$NON-NLS-2$
        System.setProperty("WAS_DIR", getWorkspacePath()); //$NON-NLS-1$

    }    
    
    /**
     * Get Studio Workspace path
     * @return String - Workspace path
     */
    public String getWorkspacePath() {
        return strWorkspacePath;
    }

    /**
     * Set Studio Workspace path
     * @param strWorkspacePath - Workspace path 
     */
    public void setWorkspacePath(String strWorkspacePath) {
        this.strWorkspacePath = strWorkspacePath;
    }	
	
}
