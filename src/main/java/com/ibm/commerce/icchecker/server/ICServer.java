package com.ibm.commerce.icchecker.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This is a remote RMI interface, so every method can fail with RemoteException when the server
 * cannot be reached. Arguments and return values are passed between JVMs, so a type such as
 * SystemInfo must be Serializable or Remote for these calls to work.
 */
public interface ICServer extends Remote {


  /**
   * public StringBuffer getScreenErrorMsg()
   * @return StringBuffer the screen error message
   * @exception RemoteException Any RemoteException
   */
  public StringBuffer getScreenErrorMsg() throws RemoteException;


  /**
   * Takes a host name, a user id and a password, and reports whether the check succeeded. The
   * password is sent to the server as a plain String argument.
   */
  boolean checkISeriesConnt(String hostName,String uid,String pwd) throws RemoteException;  
  /**
   * public StringBuffer getScreenStatusMsg()
   * @return StringBuffer the screen status message
   * @exception RemoteException Any RemoteException
   */
  public StringBuffer getScreenStatusMsg() throws RemoteException;

  /**
   * public void setScreenErrorMsg()
   * @exception RemoteException Any RemoteException
   */
  public void setScreenErrorMsg() throws RemoteException;

  /**
   * public void setScreenStatusMsg()
   * @exception RemoteException Any RemoteException
   */
  public void setScreenStatusMsg() throws RemoteException;


  /**
   * public boolean isPayManSelected() throws RemoteException
   * A method of identifying whether or not Payment Manager is selected
   * @return boolean whether or not Payment Manager is selected
   * @exception RemoteException Any RemoteException
   */
  public boolean isPayManSelected() throws RemoteException;


  

  /**
   * public String getPayManSelection()
   * @return PayManSelection
   * @exception RemoteException Any RemoteException
   */ 
  public String getPayManSelection() throws RemoteException;

  /**
   * public SystemInfo getSystemInfoObj()
   *
   * A public method for retrieving a corresponding SystemInfo object 
   * @return  SystemInfo system info 
   * @exception RemoteException Any RemoteException
   */
  public SystemInfo getSystemInfoObj() throws RemoteException;

 /**
   * public boolean isSystemClassNull()
   * A public method to get all the system values. 
   * @return boolean A flag for whether or not systemClass is null 
   *
   * @exception RemoteException Any RemoteException
   */
  public boolean isSystemClassNull() throws RemoteException;

  /**
   * public void setWCVersion(String currentVersion)
   * A method that set the wcshop environment
   * @param String currentVersion
   *
   * @exception RemoteException Any RemoteException
   */  
  public void setWCVersion(String currentVersion) throws RemoteException;

  /**
   * public String getDetectedWCEdition()
   * @return String the detected WC edition
   * @exception RemoteException Any RemoteException
   */
  public String getDetectedWCEdition() throws RemoteException;


  /**
   * public void setWCInstallPath(String installInput)
   * A method retrieve install path input
   *
   * @param String installInput
   * @exception RemoteException Any RemoteException
   */
  public void setWCInstallPath(String installInput) throws RemoteException;

   /**
   * public String getWCInstallPath() throws RemoteException
   * A method for retreiving the Wshop install path
   * @return String Wshop install path.
   * @exception RemoteException Any RemoteException
   */
  public String getWCInstallPath() throws RemoteException;

 
  /**
   * public void setWCProductName(String productName)
   * A method retrieves the product name 
   *
   * @param String productName
   * @exception RemoteException Any RemoteException
   */
  public void setWCProductName(String productName) throws RemoteException;



  /**
  * public void setOsName(String osName)
  * A method setting OS Name 
  *
  * @param String osName
  * @exception RemoteException Any RemoteException
  */
  public void setOsName(String osName) throws RemoteException;

  /**
   * public String getOsName()
   * @return OS Name A String of current Os Name.
   * @exception RemoteException Any RemoteException
   */
  public String getOsName() throws RemoteException;



  /**
   * public void setOsVersion(String osVersion)
   * @param osVersion A String of current Os Version.
   * @exception RemoteException Any RemoteException
   */
  public void setOsVersion(String osVersion) throws RemoteException;

  
  /**
   * public void setDb(String db)
   * A method for setting database name.
   *
   * @param String db
   * @exception RemoteException Any RemoteException
   */
  public void setDb(String db) throws RemoteException;


  /**
   * public void setInstanceName(String instanceName)
   * A method for retriesving instance name.
   *
   * @param String Instance name
   * @exception RemoteException Any RemoteException
   */
  public void setInstanceName(String instanceName) throws RemoteException;


  /**
   * public void setInstanceNumber(String instanceNumber)
   * A method for retrieving instance number.
   *
   * @param String instanceNumber
   * @exception RemoteException Any RemoteException
   */
  public void setInstanceNumber(String instanceNumber) throws RemoteException;

 /**
   * public void setPayMan(boolean payMan)
   * A method for whether or not or not Payment Manager is selected.
   * @param boolean payMan
   * 
   * @exception RemoteException Any RemoteException
   */   
  public void setPayMan(boolean payMan) throws RemoteException;

  /**
   * public void setPMUserSelection(boolean pmUserSelection)
   * A method for setting whether CS runs with a payment manager user  
   * @param boolean pmUserSelection
   *
   * @exception RemoteException Any RemoteException
   */
  public void setPMUserSelection(boolean pmUserSelection) throws RemoteException;

  /**
   * public void setPayManSelection(String payManSelection) 
   * A method for setting Payment Manager whether or not.
   * @param String payManSelection
   * 
   * @exception RemoteException Any RemoteException
   */
  public void setPayManSelection(String payManSelection) throws RemoteException; 

  /**
   * public void setNumberOfTiers(int numberOfTiers)  
   * A method for setting the number of tiers.
   * @param int numberOfTiers
   * 
   * @exception RemoteException Any RemoteException
   */
  public void setNumberOfTiers(int numberOfTiers) throws RemoteException;

  /**
   * public void setWebServerName(String webServerName) 
   * A method for retrieving web server name.
   * @param String webServerName
   * @exception RemoteException Any RemoteException
   */
  public void setWebServerName(String webServerName) throws RemoteException;


  /**
   * public String getWebServerName()
   * @return String the web server name
   * @exception RemoteException Any RemoteException
   */
  public String getWebServerName() throws RemoteException;


  /**
   * public void setWebServerHost(String webServerHost)
   * A method for retrieving web server host.
   * @param String webServerHost
   * @exception RemoteException Any RemoteException
   */
  public void setWebServerHost(String webServerHost) throws RemoteException;   


  /**
   * public String getWebServerHost()
   * @return String webServerHost
   * @exception RemoteException Any RemoteException
   */
  public String getWebServerHost() throws RemoteException;



  /**
   * public boolean isOS400()
   * A method for identifying OS400 installation.
   * @return boolean true if OS400 installation
   * @exception RemoteException Any RemoteException
   */
  public boolean isOS400() throws RemoteException;
   
  /**
   * public void setHostName(String isHostName)
   * A method for retrieving host name.
   * @param String isHostName
   * 
   * @exception RemoteException Any RemoteException
   */
  public void setHostName(String isHostName) throws RemoteException;  

  /**
   * public String getHostName()
   * @return String The host name
   * @exception RemoteException Any RemoteException
   */
  public String getHostName() throws RemoteException;
 
 
 /**
   * public String getWasPath() 
   * @return String wasInstallPath
   * @exception RemoteException Any RemoteException
   */
  public String getWasPath() throws RemoteException; 
 
 
   /**
   * public String getFileSeparator()
   * @return String fileSeparator
   * @exception RemoteException Any RemoteException
   */
  public String getFileSeparator() throws RemoteException;

/**
   * public void setFileSeparator(String fileSeparatorArg)
   * @param String fileSeparatorArg
   * @exception RemoteException Any RemoteException
   */
  public void setFileSeparator(String fileSeparatorArg) throws RemoteException;


  /**
   * public void writeToICCheckerLog(String severity,String message)
   * A method for sending message to log file.
   * 
   * @param String severity The error severity type (Warning,Info,Error)
   * @param String message The content of message
   * @exception RemoteException Any RemoteException
   */
  public void writeToICCheckerLog(String severity, String message) throws RemoteException; 

  /**
   * public void closeICCheckerLog()
   * A method for closing file.
   * @exception RemoteException Any RemoteException
   */
  public void closeICCheckerLog() throws RemoteException;


  /**
   * public void initLog(String fileName)
   * A method for creating web log.
   * 
   * @param String fileName
   * @exception RemoteException Any RemoteException
   */
  public void initLog(String fileName) throws RemoteException;    

  /**
   * public boolean checkInstallRequirements()
   * A method for checking installation requirements.
   * @return boolean whether or not install requirements are fulfilled
   * @exception RemoteException Any RemoteException
   */
  public boolean checkInstallRequirements() throws RemoteException;

  /**
   * The parameter order is password first, then user name, then system, then library. Callers must
   * keep this order, because all four are Strings and a swapped argument still compiles.
   */
  public void setISeriesVars(String password,String userName,String system,String library) throws RemoteException;

  /**
   * This sets the database name, while setDb above takes its own separate String value.
   */
  public void setWcDbName(String wcDbName) throws RemoteException;

  /**
   * The user id and password are set through separate remote calls, so each one is a separate
   * round trip to the server.
   */
  public void setWcUid(String uid) throws RemoteException;

  /**
   * The password travels to the server as a plain String argument in this call.
   */
  public void setWcPwd(String pwd) throws RemoteException;
 
  /**
   * public boolean checkEFixes()
   * 
   * A method for checking WAS E-fixes
   *
   * @return boolean value depend on EFix installed or not
   * @exception RemoteException Any RemoteException
   */  
  public boolean checkEFixes() throws RemoteException;
  
  /**
   * public boolean checkJavaSecurity()
   * 
   * A method for checking java security
   *
   * @return boolean value depend on Java Security file parameters
   * @exception RemoteException Any RemoteException
   */    
  public boolean checkJavaSecurity() throws RemoteException;
  
  /**
   * public boolean checkWasSecurity()
   * 
   * A method for checking Was security
   *
   * @return boolean value depend on WAS security parameters
   * @exception RemoteException Any RemoteException
   */  
  public boolean checkWasSecurity() throws RemoteException;
  
  /**
   * public boolean checkServices(int)
   * 
   * A method for checking WAS/IHS and DB/IAE depending on input
   * Input startServerMode
   * 	WAS 0 
   *		IHS 1 
   * 	Database 2 
	 *		IAE 3  
   * @return boolean status of the server
   * @exception RemoteException Any RemoteException
   */
  public boolean checkServices(int startServerMode) throws RemoteException;
  
  /**
   * public void checkLogFiles(int)
   * 
   * A method for checking log files 
   * Flag logType
   * 	Installation 0 
   *		Error 1 
   * 	Access 2   
	 *		Plugin  3
	 *		Admin 4 
   * @exception RemoteException Any RemoteException
   */
  public void checkLogFiles(int logType) throws RemoteException;

  /**
   * public void checkWas35Ptf4Logs()
   * A method to check whether arm.out and 
   * filestore.log files contain specific strings. 
   *
   * @exception RemoteException Any RemoteException
   */
  public void checkWas35Ptf4Logs() throws RemoteException;


  /**
   * public void exit()
   * A method to exit this remote server's program.
   *
   * @exception RemoteException Any RemoteException
   *
   */
  public void exit() throws RemoteException;


  /**
   * A method for checking the instance log files of the server
   *
   * @exception RemoteException Any RemoteException
   */
  public void checkInstanceLogFiles() throws RemoteException;


}
