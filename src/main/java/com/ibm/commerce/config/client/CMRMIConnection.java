package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMComponent;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Client-side wrapper around the remote CMServer looked up by RMI. Each forwarding method catches
 * RemoteException, prints it and returns a fallback (false, null, an empty Vector or true), so
 * callers cannot tell a remote failure from a real result.
 */
public class CMRMIConnection implements Serializable
{
  /**
   * Copied from CMClient when this class is loaded, so later changes to CMClient.strHost are not
   * seen here.
   */
  public static String strHost = CMClient.strHost;
  public static String strProtocol = CMClient.strProtocol; 
  public static int nPort = CMClient.nPort;
  private static String logInitFile = ".." + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "cm_migrate_log.xml";
  private CMServer objServer = null;

/**
 * Look up the remote server at the default host and port; exits the client on failure.
 */
public CMRMIConnection()
{
  super();

  try
    {
      // The server must be bound under the name CMServer in the registry at this host and port;
      // the protocol field is not part of the URL.
      String strURL = "rmi://" + strHost + ":" + nPort + "/CMServer";
      objServer = (CMServer)Naming.lookup(strURL);
      if (objServer == null)
	System.out.println("Cannot find remote code.");
    } 
  catch(Exception e)
    {
      System.out.println(ConfigManagerString.get("err_connection"));
      JOptionPane.showMessageDialog(null,ConfigManagerString.get("errCMServerNotStarted"), "", JOptionPane.ERROR_MESSAGE); 
      // Any lookup failure ends the client, so the constructor never returns with objServer left
      // null after an exception.
      CMClient.exitClient();
    }
}

/**
 * Look up the remote server at the default host and port; exits the client
 * on failure unless noServerExit is set.
 */
public CMRMIConnection(boolean noServerExit)
{
  super();

  try
    {
      String strURL = "rmi://" + strHost + ":" + nPort + "/CMServer";
      objServer = (CMServer)Naming.lookup(strURL);
      if (objServer == null)
	System.out.println("Cannot find remote code.");
    } 
  catch(Exception e)
    {
      System.out.println(ConfigManagerString.get("err_connection"));
      JOptionPane.showMessageDialog(null,ConfigManagerString.get("errCMServerNotStarted"), "", JOptionPane.ERROR_MESSAGE); 
      // With noServerExit set, a failed lookup leaves objServer null and every later call through
      // getServerObj throws NullPointerException.
      if(!noServerExit)CMClient.exitClient();
    }
}
/**
 * Look up the remote server at the given host and port.
 */
public CMRMIConnection( String host, String protocol, int port )
{
	this(host, protocol, port,false);
}
/**
 * Look up the remote server at the given host and port; the error dialog
 * is skipped when running from the command line.
 */
public CMRMIConnection( String host, String protocol, int port,boolean bCmdLine )
{
	super();

	try
	{
		// Uses the host and port passed in, and stores them in the static strHost and nPort that
		// createClassInstance and displayComponent pass to components.
		strHost = host;
		strProtocol = protocol;
		nPort = port;
		String strURL = "rmi://" + host + ":" + port + "/CMServer";
		objServer = (CMServer)Naming.lookup(strURL);
		if (objServer == null)
			System.out.println("Cannot find remote code.");
	} 
	catch(Exception e)
	{
		System.out.println(ConfigManagerString.get("err_connection"));
		if(!bCmdLine)
			JOptionPane.showMessageDialog(null,ConfigManagerString.get("errCMServerNotStarted"), "", JOptionPane.ERROR_MESSAGE); 
		// The client exits on failure even from the command line; only the dialog is skipped.
		CMClient.exitClient();
	}
}

/**
 * Add an instance to the system.
 */

public boolean addInstance( CMTreeNode root, int instType ) throws CMSysException
{
	try
	{
		return getServerObj().addInstance( root, instType );
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return false;
	}
}

/**
 * Add an instance to the system.
 */

public boolean addInstance( CMTreeNode root ) throws CMSysException
{
	// Instance type 1 is the default used by the one-argument overloads of addInstance,
	// deleteInstance and getInstanceInfo.
	return addInstance( root, 1 );
}

/**
 * Add a user to the directory.
 */

public boolean addUser( Hashtable userProps )
{
	try {
		return getServerObj().addUser( userProps );
	} catch( RemoteException re ) {
		re.printStackTrace();
		return false;
	}
}

/**
 *  Check if the current user is the owner of the instance.
	Return true if it is to continue execution.
 */
 
public boolean checkInstanceOwner( CMComponent curComp, String compName ) 
{
	// The owner check runs only on the Sun, Aix and Linux platform names; on every other platform
	// execution continues.
	String strOS = CMUtil.getOSName();
	if (!strOS.equalsIgnoreCase("Sun") 
		&& !strOS.equalsIgnoreCase("Aix") 
		&& !strOS.equalsIgnoreCase("Linux"))
	{
		return true;
	}
	
	try {
		String strHostname = java.net.InetAddress.getLocalHost().getHostName();
		// The check applies only when the client runs on the configured server host; from any
		// other host it returns true.
		if (!strHostname.equals(strHost)) {
			return true;
		}
	} catch (UnknownHostException uhe) {
		// If the local host name cannot be resolved, the host check is skipped and the owner
		// checks below still run.
		uhe.printStackTrace();
	}

	if( CMUtil.getCurrentUser().equalsIgnoreCase( "root" ) ) return true;
	
	/* Check if this is the instance owner. */
	if( curComp.getInstTree() == null ) return true;
	// Assumes the instance tree has an active database node with a DBMSName attribute; a missing
	// one throws NullPointerException.
	CMTreeNode activeDB = CMUtil.getActiveDB( curComp.getInstTree() );
	String strCurUser = null;
	String strDBType = (String)activeDB.getAttrs().get( "DBMSName" );
	// For DB2 the owner is the DBAName attribute; for any other DBMS it is OraUserID.
	if( strDBType.equalsIgnoreCase( "DB2" ) )
		strCurUser = (String)activeDB.getAttrs().get("DBAName");
	else
		strCurUser = (String)activeDB.getAttrs().get( "OraUserID" );
	
	// The owner comparison is case insensitive.
	if( strCurUser.equalsIgnoreCase( CMUtil.getCurrentUser() ) ) return true;		
	
	return false;
}

/**
 * Clean up the HTTP server configuration files.
 */

public boolean cleanupHTTPConf( CMTreeNode tree, String instName, CMRMIConnection loader ) throws CMSysException
{
	try
	{
		return getServerObj().cleanupHTTPConf( tree, instName, loader );
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return false;
	}
}

/**
 *  Use the data stored in the instance config tree to configure the
    components on the server.
 */
public boolean ConfigureComponents( CMTreeNode root, boolean bCmdLine ) {
	return ConfigureComponents( root, bCmdLine, false );
}
/**
 *  Use the data stored in the instance config tree to configure the
    components on the server.
 */
public boolean ConfigureComponents( CMTreeNode root, boolean bCmdLine, boolean bPayments)
{
	try
	{
		return getServerObj().ConfigureComponents( root, bCmdLine, bPayments );
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return false;
	}
}

/*
 * Create an instance of the specified class.
 */

public CMComponent createClassInstance( String className, String instName ) throws CMSysException
{
	CMComponent cmComponent = null;
	
	try
	{
		// The return value is discarded; only the call's side effects, if any, matter here.
		CMUtil.getOSName();

		// className is resolved relative to the components package, for example "Foo" loads
		// com.ibm.commerce.config.components.Foo, and needs a public no-argument constructor.
		cmComponent = (CMComponent)Class.forName( (new StringBuffer( "com.ibm.commerce.config.components." ).append( className )).toString() ).newInstance( );
		if( instName != null )
		{
			// Uses objServer directly, not through getServerObj.
			CMTreeNode curTree = objServer.getCMTree();
			// Attaches the instance's subtree, found under "config" by instance name, to the
			// component.
			cmComponent.setInstTree( curTree.findSubTree( "config", instName ) ); 
			cmComponent.setInstName( instName );
		}
		
		cmComponent.setConnectionProperties( nPort, strProtocol, strHost );
		
	} 
	catch (ClassNotFoundException nfe) {
		nfe.printStackTrace();
	} catch (IllegalAccessException iae) {
		iae.printStackTrace();
	} catch (InstantiationException ie) {
		ie.printStackTrace();
	} catch (RemoteException re) {
		re.printStackTrace();
	}
	
	// Returns null when the class cannot be found or instantiated, or when fetching the tree fails
	// remotely.
	return cmComponent;
}

/**
 * Delete an instance from the system
 */
 
public boolean deleteInstance( String instName, int instType ) throws CMSysException
{
	try
	{
		return getServerObj().deleteInstance( instName, instType );
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return false;
	}
}

/**
 * Delete an instance from the system
 */
 
public boolean deleteInstance( String instName ) throws CMSysException
{
	return deleteInstance( instName, 1 );
}

/*
 *  Perform an action for payments.
 */
 
 public boolean performPaymentsOperation(String strInstanceName, int action) throws CMSysException
 {
 	// A remote failure returns true here, unlike the other boolean wrappers, which return false.
 	boolean bRet = true;
 	try
 	{
 		bRet =  getServerObj().performPaymentsOperation(strInstanceName, action);
 	}
 	catch(RemoteException re)
 	{
 		re.printStackTrace();
 	}
 	return bRet;
 }
 	
 
/**
 * Display a panel in the client's main panel
 * @param className java.lang.String
 * @param panel javax.swing.JPanel
 * @param instName java.lang.String
 */

public void displayComponent( String className, JPanel panel, String instName, String itemName, String parent, String parentOfParent ) throws CMSysException 
{

	// The panel must be a TabPanel, or the casts throw ClassCastException.
	try
	{
		// A null result from createClassInstance makes the next component call throw
		// NullPointerException, which the catch below does not handle.
		CMComponent cmComponent = createClassInstance( className, instName );
		((TabPanel)panel).getApplyButton().setEnabled(true);
		cmComponent.setComponentName( className );
		if( itemName != null ) cmComponent.setItemName( itemName );
		if( parent != null ) cmComponent.setParent( parent );
		if( parentOfParent != null ) cmComponent.setParentOfParent( parentOfParent );
		cmComponent.setServerHostName( strHost );
	
		((TabPanel)panel).getHelpButton().setVisible(true);
		// The Apply and Help buttons are set before the component draws itself, and the panel's
		// current component is recorded afterwards.
		cmComponent.displayComponent( panel );
		((TabPanel)panel).setCurComp( cmComponent );
	}
	catch (CMSysException CLE)
	{
		// Rethrown with the message only; the original stack trace is lost.
		throw new CMSysException (CLE.getMessage());
	}
}

/**
 * Display a wizard panel.
 * @param className java.lang.String
 * @param instName java.lang.String
 */

public void displayWizard( String className, String instName , String displayValue ) throws CMSysException
{
	try
	{
		CMComponent cmComponent = createClassInstance( className, instName );
		
		cmComponent.setComponentName( className );
		cmComponent.setServerHostName( strHost );
		if( displayValue != null ) cmComponent.setItemName( displayValue );
		cmComponent.displayWizard();
	}
	catch (CMSysException CLE)
	{
		throw new CMSysException(CLE.getMessage());
	}
}

public Vector getAllUsersRole()
{
	try {
		return getServerObj().getAllUsersRole();
	} catch( RemoteException re ) {
		re.printStackTrace();
		return null;
	}
}

/**
 *   Get the configured host name.
 */
public String getClientHost()
{
	return strHost;
}

/**
 *  Get the file separator char.
 */

public String getFileSeparator()
{
	try
	{
		return getServerObj().getFileSeparator();
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return null;
	}
}

/**
 *  Get the help file name for the given key.
 */
public String getHelpFile( String strKey ) throws CMSysException
{
	try
	{
		return getServerObj().getHelpFile( strKey );
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return null;
	}
}

/**
 *  Get the install Directory.
 */
 
public String getInstallDir()
{
	try
	{
		return getServerObj().getInstallDir();
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return null;
	}
}

/**
 *  Get the installation directory using the shortened file names 
 */
 
public String getShortInstallDir()
{
	try
	{
		return getServerObj().getShortInstallDir();
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return null;
	}
}

public Hashtable getUserInfo( String user, String role )
{
	try {
		return getServerObj().getUserInfo( user, role );
	} catch( RemoteException re ) {
		re.printStackTrace();
		return null;
	}
}

public Vector getUserPassword( String instName, String role )
{
	try {
		return getServerObj().getUserPassword( instName, role );
	} catch( RemoteException re ) {
		re.printStackTrace();
		return null;
	}
}

public String[] getInstanceInfo(String instName)
{
	return getInstanceInfo( instName, 1);
}

public String[] getInstanceInfo(String instName, int instType)
{
	try
	{
		return getServerObj().getInstanceInfo( instName, instType);
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return null;
	}
}

public Vector getInstances()
{
	try
	{
		return getServerObj().getInstances();
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		// Returns an empty Vector on remote failure, so callers can iterate without a null check.
		return new Vector();
	}
}

public CMTreeNode getInstWizTree( String xmlFile ) throws CMSysException 
{
	try {
		return objServer.getInstWizTree( xmlFile );
	}
	catch (RemoteException re) {
		re.printStackTrace();
	}
	return null;
}

/**
 *  Get the append flag of the logging file (to indicate if logging info
    should append to existing log file).
 */
public boolean getLogAppend()
{
	try
	{
		return getServerObj().getLogAppend();
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		// On remote failure the log is treated as appending.
		return true;
	}
}

/**
 * get low level server log file directory
 */
public String getLogDirectory()
{
	try
	{
		return getServerObj().getLogDirectory();
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return null;
	}
}

/**
 *  Get the max size of the logging file.
 */
public String getLogFileSize()
{
	try
	{
		return getServerObj().getLogFileSize();
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return null;
	}
}

/**
 *  Get the level of the logging file.
 */
public String getLogLevel()
{
	try
	{
		return getServerObj().getLogLevel();
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return null;
	}
}

/**
 * Return the object bound to the name
 * @return CMServer
 */

public CMServer getServerObj() 
{
  // May be null if the lookup failed in the noServerExit constructor.
  return objServer;
}

/**
 * Return a list of files under the specified directory
 * @return String[]
 */

public String[] listFiles( String path )
{
	try
	{
		return getServerObj().listFiles( path );
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return null;
	}
}

public boolean modifyLoginPassword( String user, String role, String strPwd )
{
	try {
		return getServerObj().modifyLoginPassword( user, role, strPwd );
	} catch( RemoteException re ) {
		re.printStackTrace();
		return false;
	}
}

public boolean modifyUser( Hashtable attrs )
{
	try {
		return getServerObj().modifyUser( attrs );
	} catch( RemoteException re ) {
		re.printStackTrace();
		return false;
	}
}

public void registerClient( ClientUpdate clu )
{
	try
	{
		objServer.registerClient( clu );
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
	}
}

/**
 * Remove Domino aliases
 */

public boolean removeDominoAliases() throws CMSysException
{
	try
	{
		return getServerObj().removeDominoAliases();
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return false;
	}
}

/**
 * Remove IIS aliases
 */

public boolean removeIISAliases(String serverNumber) throws CMSysException
{
	try
	{
		return getServerObj().removeIISAliases(serverNumber);
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
		return false;
	}
}


public boolean removeUser(String user, String role) 
{
	try {
		return getServerObj().removeUser(user, role);
	}
	catch (RemoteException re) {
		re.printStackTrace();
	}
	return false;
}

public void setLogDirectory( String dir )
{
	try
	{
		getServerObj().setLogDirectory( dir );
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
	}
}

public void setLogLevel( String level )
{
	try
	{
		getServerObj().setLogLevel( level );
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
	}
}
/**
 * set low level server log settings file level in CMServer
 */
public void setLogSettings( String fileLoc, String level, boolean bAppend, String fileSize )
{
	try
	{
		getServerObj().setLogSettings( fileLoc, level, bAppend, fileSize );
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
	}
}

public boolean userExists( String user, String role )
{
	try {
		return getServerObj().userExists( user, role );
	} catch( RemoteException re ) {
		re.printStackTrace();
		return false;
	}
}

public void WriteLogEntry( String strTemp, int nType )
{
	try
	{
		objServer.WriteLogEntry( strTemp, nType );
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
	}
}

public void WriteLogEntry( String strTemp, int nType, Locale clientLocale )
{
	try
	{
		objServer.WriteLogEntry( strTemp, nType, clientLocale );
	}
	catch( RemoteException re )
	{
		re.printStackTrace();
	}
}

public void out( String key, String classID, String methodID )
{
	try {
		getServerObj().out( key, classID, methodID );
	} catch( RemoteException re ) {
		re.printStackTrace();
	}
}

public void out( String key, String classID, String methodID, Object[] parms )
{
	try {
		getServerObj().out( key, classID, methodID, parms );
	} catch( RemoteException re ) {
		re.printStackTrace();
	}
}

public void out( String key, String classID, String methodID, Object[] parms, Throwable exc )
{
	try {
		getServerObj().out( key, classID, methodID, parms, exc );
	} catch( RemoteException re ) {
		re.printStackTrace();
	}
}

public void out( String key, String classID, String methodID, Object parm1 )
{
	try {
		getServerObj().out( key, classID, methodID, parm1 );
	} catch( RemoteException re ) {
		re.printStackTrace();
	}
}

public void out( String key, String classID, String methodID, Object parm1, Object parm2 )
{
	try {
		getServerObj().out( key, classID, methodID, parm1, parm2 );
	} catch( RemoteException re ) {
		re.printStackTrace();
	}
}

public void out( String key, String classID, String methodID, Object parm1, Object parm2, Object parm3 )
{
	try {
		getServerObj().out( key, classID, methodID, parm1, parm2, parm3 );
	} catch( RemoteException re ) {
		re.printStackTrace();
	}
}
/**
 * Declares RemoteException but never throws it, because the exception is caught inside.
 */
public boolean updateANTPropertiesFile(Vector props, String instanceName)  throws RemoteException {
	try {
		return getServerObj().updateANTPropertiesFile(props, instanceName);
	} catch( RemoteException re ) {
		re.printStackTrace();
		return false;
	}
}
public void setSystemProperty(String key, String value)  throws RemoteException {
	try {
		 getServerObj().setSystemProperty(key, value);
	} catch( RemoteException re ) {
		re.printStackTrace();
	}
}
public void startDeployment()  throws RemoteException {
	try {
		 getServerObj().startDeployment();
	} catch( RemoteException re ) {
		re.printStackTrace();
	}
}
public void runTargets(Vector targets, String instName, String logfileName, String errLogfileName, int status) throws RemoteException{
	try { 
		getServerObj().runTargets(targets,instName,logfileName,errLogfileName, status);
	} catch( RemoteException re ) {
		re.printStackTrace();
	}
}
}
