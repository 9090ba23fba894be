/*
 * Checks a machine against installation prerequisites by loading an install-status XML file (what
 * was detected) and a required-versions XML file (what is needed), then comparing CPU speed, RAM,
 * paging space and each software entry. checkInstallRequirements(SystemInfo) has to run first: it
 * stores the SystemInfo in si and builds both XML objects, which the no-argument overload,
 * checkSoftwareRequirements, getFormattedWASVersion and pmDiscrepancy then read. Every finding is
 * reported through si.writeChecker as an info, warning or error message. The checks return true to
 * signal an error, and the combining methods OR their results together. checkServices(int)
 * separately tests the database connection over JDBC and, depending on the tier count, further
 * services through a platform-specific Services object.
 */
package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JOptionPane;

/**
 * PRE-INSTALLATION CHECKER
 * The InstalledProducts class determines whether all required prerequisites/software are already installed on the hard disk.
 * It reads the install status XML log file to obtain a list of installed programs and compares it to the list in the
 * required versions XML configuration file.
 */

public class InstalledProducts {

	/**
	 * Set only by checkInstallRequirements(SystemInfo), and every other method logs or reads OS
	 * and database settings through it, so that call has to come first or these methods meet a
	 * null.
	 */
	private SystemInfo si;
	/**
	 * Built in checkInstallRequirements(SystemInfo) from SystemInfo.WCSInstallPath and the checker
	 * directory: the status file sits under its log directory, the requirements file under its bin
	 * directory.
	 */
	private String installStatusXmlPath = null;
	private String requiredVersionsXmlPath = null;

	/**
	 * Stays null on OS/400, where checkInstallRequirements(SystemInfo) returns before loading
	 * either XML file.
	 */
	public InstallStatusXMLFile installStatusXMLFile;
	public RequiredVersionsXMLFile requiredVersionsXMLFile;

	/**
	 * Only logs the comparison: errFlag is never set, so every path returns false and a slow CPU
	 * never counts as an error.
	 */
	private boolean checkCPU(int processorSpeed, int reqProcessorSpeed){
		boolean errFlag = false;
		String msg = "";
		try{
			// A zero speed means the value could not be read, so a warning is logged and the
			// comparison is skipped.
			if (processorSpeed == 0 ) {
				si.writeChecker( "Could not get Processor Speed", ICCheckerVars.WARNING_MESSAGE, si );
			    return false;
			}
			if (reqProcessorSpeed == 0 ) {
				si.writeChecker( "Could not get REQUIRED Processor Speed", ICCheckerVars.WARNING_MESSAGE, si );
		    	return false;
			}
				// For example, 2000 detected against 1500 required logs info; 1200 against 1500
				// logs a warning.
				if (processorSpeed >= reqProcessorSpeed) {
					msg = "CPU: the detected processor speed: " + processorSpeed + " MHz";
					si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);
				} else
				{
					msg = "CPU: the detected processor speed: " + processorSpeed + " MHz does not meet the requirement";
					si.writeChecker(msg, ICCheckerVars.WARNING_MESSAGE, si);
				}
		}
		catch(Exception ex)
		{
			System.out.println("exception: checkCPU "+ex.getMessage());
		}
		return errFlag;
	}
	/**
	 * Verifies that all prerequisites/software applications are in place, using the already loaded XML files.
	 */
	public boolean checkInstallRequirements(){
		boolean errFlag = false;
		// Relies on the fields loaded by the SystemInfo overload; if they are still null, the
		// NullPointerException lands in the catch below and the method returns true.
		try{

			// check for software
			if (si.isWindows() ) { // check Processor Speed only for windows
		    	int processorSpeed = ((ICCXMLFile)installStatusXMLFile).getProcessorSpeed();
		    	int reqProcessorSpeed = ((ICCXMLFile)requiredVersionsXMLFile).getProcessorSpeed();
				errFlag = checkCPU( processorSpeed, reqProcessorSpeed );
			}

		    // RAM figures are divided by 1024 when shown as MB, while the Windows paging figure is
		    // compared and printed as MB directly.
		    int ramSize = ((ICCXMLFile)installStatusXMLFile).getRamSize();
		    int reqRamSize = ((ICCXMLFile)requiredVersionsXMLFile).getRamSize();
		    int pagingSize = ((ICCXMLFile)installStatusXMLFile).getPagingSize();

			// Windows uses the required hard limit for RAM. Solaris and AIX compare against the
			// required paging size instead. Any other OS gets no RAM or paging check, only the
			// software comparison.
			if( si.isWindows() ){
		    	int reqRamLimit = requiredVersionsXMLFile.getRamHardLimit();
		    	errFlag |= checkRAM(ramSize, reqRamSize, reqRamLimit);
		    	errFlag |= checkPagingSpace(pagingSize, ramSize, reqRamSize, reqRamLimit);
			}else if (si.isSolaris() || si.isAix() ){
		    	errFlag |= checkRAM(ramSize, reqRamSize);

		    	int reqPagingSize = ((ICCXMLFile)requiredVersionsXMLFile).getPagingSize();
		    	errFlag |= checkPagingSpace(pagingSize, reqPagingSize);
			}

		    // The method's result combines the CPU, RAM and paging results with the software
		    // comparison, so an error from any of these checks is kept.
		    errFlag |=  checkSoftwareRequirements();
		    return errFlag;
		}
		catch(Throwable ex)
		{
			System.out.println("exception: checkInstallRequirements "+ex.getMessage());
			return true;
		}
	}



	/**
	 * Loads the XML files and verifies that all prerequisites/software applications are in place.
	 */
	public boolean checkInstallRequirements(SystemInfo sysInfo){
		boolean errFlag = false;
		try{
			// the XML files are not parsed on OS/400
			si = sysInfo;
			// si is assigned before this return, so checkServices can still use it on OS/400 even
			// though no XML is loaded.
			if( CMUtil.isOS400() ) return errFlag;

			installStatusXmlPath = SystemInfo.WCSInstallPath + si.charSeparator + ICCheckerVars.ICCHECKER_DIR + si.charSeparator + ICCheckerVars.ICCHECKER_LOG_DIR + si.charSeparator + ICCheckerVars.INSTALLSTATUS_XML_FILENAME;
			requiredVersionsXmlPath = SystemInfo.WCSInstallPath + si.charSeparator + ICCheckerVars.ICCHECKER_DIR + si.charSeparator + ICCheckerVars.ICCHECKER_BIN_DIR + si.charSeparator + ICCheckerVars.REQUIREDVERSIONS_XML_FILENAME;
			// Parsing happens in these constructors; a CMSysException from them is caught below,
			// its stack trace printed, and true returned.
			installStatusXMLFile = new InstallStatusXMLFile(installStatusXmlPath, si.getWCVersion());
			requiredVersionsXMLFile = new RequiredVersionsXMLFile(requiredVersionsXmlPath, si.getWCVersion());

			// check for software
			if (si.isWindows() ) { // check Processor Speed only for windows
		    	int processorSpeed = ((ICCXMLFile)installStatusXMLFile).getProcessorSpeed();
		    	int reqProcessorSpeed = ((ICCXMLFile)requiredVersionsXMLFile).getProcessorSpeed();
				errFlag = checkCPU( processorSpeed, reqProcessorSpeed );
			}

		    int ramSize = ((ICCXMLFile)installStatusXMLFile).getRamSize();
		    int reqRamSize = ((ICCXMLFile)requiredVersionsXMLFile).getRamSize();
		    int pagingSize = ((ICCXMLFile)installStatusXMLFile).getPagingSize();

			if( si.isWindows() ){
		    	int reqRamLimit = requiredVersionsXMLFile.getRamHardLimit();
		    	errFlag |= checkRAM(ramSize, reqRamSize, reqRamLimit);
		    	errFlag |= checkPagingSpace(pagingSize, ramSize, reqRamSize, reqRamLimit);
			}else if (si.isSolaris() || si.isAix() ){
		    	errFlag |= checkRAM(ramSize, reqRamSize);

		    	int reqPagingSize = ((ICCXMLFile)requiredVersionsXMLFile).getPagingSize();
		    	errFlag |= checkPagingSpace(pagingSize, reqPagingSize);
			}

		    // The method's result combines the CPU, RAM and paging results with the software
		    // comparison, so an error from any of these checks is kept.
		    errFlag |=  checkSoftwareRequirements();
		    return errFlag;
		}
		catch( CMSysException cm ){
			cm.printStackTrace();
			return true;
		}
		catch(Throwable ex)
		{
			System.out.println("exception: checkInstallRequirements "+ex.getMessage());
			return true;
		}
	}

	/**
	 * Solaris/AIX paging check, with both sizes in the unit divided by 1024 for MB. It logs only
	 * and returns false on every path.
	 */
	private boolean checkPagingSpace(int pagingSize, int reqPagingSize) {
		boolean errFlag = false;
		String msg = "";
		try {
			// A zero requirement means the required value was not read. A zero detected size is
			// not special-cased and simply falls into the warning branch.
			if (reqPagingSize == 0) {
				si.writeChecker( "Could not get REQUIRED Paging File Size", ICCheckerVars.WARNING_MESSAGE, si );
				return false;
			}

			// For example, 1048576 against 2097152 logs a warning that 1024 MB is below the
			// suggested 2048 MB.
			if (pagingSize >= reqPagingSize) {
				msg = "The amount of paging space: " + (pagingSize / 1024) + " MB";
				si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);
			} else
			{
				msg = "The amount of paging space: " + (pagingSize / 1024) + " MB is below the suggested amount " + (reqPagingSize / 1024) + " MB";
				si.writeChecker(msg, ICCheckerVars.WARNING_MESSAGE, si);
			}
		}
		catch(Exception ex)
		{
			System.out.println("exception: checkPagingSpace "+ex.getMessage());
		}
		return errFlag;
	}

	/**
	 * Windows paging check: suggests paging of at least twice the RAM, converting ramSize to MB
	 * before doubling.
	 */
	private boolean checkPagingSpace(int pagingSize, int ramSize, int reqRamSize, int reqRamHardLimit) {
		boolean errFlag = false;
		String msg = "";
		try{

			if (pagingSize == 0) {
				si.writeChecker( "Could not get Paging File Size", ICCheckerVars.WARNING_MESSAGE, si );
				return false;
			}
			if (ramSize >= reqRamSize) {
				// For example, ramSize 2097152 gives 2048 MB, so pagingSize must be at least 4096
				// MB to log info instead of a warning.
				if (pagingSize >= (2 * (ramSize / 1024))) {
					msg = "The amount of paging space: " + pagingSize + " MB";
					si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);
				} else
				{
					msg = "The amount of paging space: " + pagingSize + " MB is below the suggested amount";
					si.writeChecker(msg, ICCheckerVars.WARNING_MESSAGE, si);
				}
			}
		else //ramSize < reqRamSize
			if (reqRamHardLimit != -1) {
				if (ramSize >= reqRamHardLimit) {
					if (pagingSize >= (2 * (ramSize / 1024))) {
						msg = "The amount of paging space: " + pagingSize + " MB";
						si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);
					} else {
						msg = "The amount of paging space: " + pagingSize + " MB is below the suggested amount";
						si.writeChecker(msg, ICCheckerVars.WARNING_MESSAGE, si);
					}
				}
		} else {
				// With no hard limit (-1) and RAM under the requirement, the error flag is set
				// without a message; checkRAM logs the matching error.
				errFlag=true;
		}
		}
		catch(Exception ex)
		{
			System.out.println("exception: checkPagingSpace "+ex.getMessage());
		}
		return errFlag;
	}

	/**
	 * -1 stands for "no hard limit", so any RAM below the requirement becomes an error in the
	 * three-argument overload.
	 */
	private boolean checkRAM(int ramSize, int reqRamSize) {
		return checkRAM(ramSize, reqRamSize, -1);
	}


	/**
	 * Three outcomes: at or above reqRamSize logs info; between the hard limit and the requirement
	 * logs a warning; with no limit (-1), any shortfall logs an error and returns true.
	 */
	private boolean checkRAM(int ramSize, int reqRamSize, int reqRamHardLimit) {
		boolean errFlag = false;
		String msg = "";

		try{

			// A zero in either size means it could not be read, so a warning is logged and false
			// returned.
			if (ramSize == 0) {
				si.writeChecker( "Could not get RAM information", ICCheckerVars.WARNING_MESSAGE, si );
				return false;
			}
			if (reqRamSize == 0) {
				si.writeChecker( "Could not get REQUIRED RAM information", ICCheckerVars.WARNING_MESSAGE, si );
				return false;
			}

			if (ramSize >= reqRamSize) {
				msg = "RAM detected: " + (ramSize / 1024) + " MB";
				si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);}
			else { //ramSize < reqRamSize
				if (reqRamHardLimit != -1) {
					// A hard limit of 0 means the limit could not be read; the check stops with a
					// warning instead of comparing.
					if (reqRamHardLimit == 0) {
						si.writeChecker( "Could not get REQUIRED RAM hard limit information", ICCheckerVars.WARNING_MESSAGE, si );
				    	return false;
					}
					// For example, 1024 MB against a requirement of 2048 MB and a limit of 768 MB
					// logs a warning and returns false. When RAM is below the limit, nothing is
					// logged and false is still returned.
					if (ramSize >= reqRamHardLimit) {
						msg = "RAM detected: " + (ramSize / 1024) + " MB is below the suggested minimum of " + (reqRamSize / 1024) + "MB";
						si.writeChecker(msg, ICCheckerVars.WARNING_MESSAGE, si);
					}
			} else
			{
				// Reached only when reqRamHardLimit is -1, which is always the case for the
				// two-argument overload.
				msg = "RAM detected: " + (ramSize / 1024) + " MB is insufficient to run WebSphere Commerce";
					si.writeChecker(msg, ICCheckerVars.ERROR_MESSAGE, si);
					errFlag=true;
			}
		}
		}
		catch(Exception ex)
		{
			System.out.println("exception: checkRAM "+ex.getMessage());
		}

		return errFlag;
	}


	/**
	 * Performs no checks and always reports no error.
	 */
	public boolean checkServices(){
		return false;
	}

	/**
	 * Checks the database connection and, depending on the tier configuration, the running services.
	 */
	public boolean checkServices(int tiers) throws IOException {
		boolean retVal = false;
		boolean adminserv = false;

		try {
			// Needs si from checkInstallRequirements(SystemInfo); a null si throws here and ends
			// in the catch, where calling si.writeChecker throws again.
			Services services = ServicesFactory.getServicesObject(si.os);
			services.initialize(si);
			// Tier count selects the checks. Tier 1 tests the database, config server, WAS and web
			// server. Tier 2 tests the database and config server. Tier 3 tests only the database.
			// Any other value checks nothing and returns false.
			switch (tiers){
			case 1:
				//check for One Tier configuration
				if( CMUtil.isOS400() ){
					si.writeChecker( "One tier configuration.", ICCheckerVars.INFO_MESSAGE, si );
					if (services.checkRunningService(null, si))
						retVal = true;
				}
				else{

					// A db name starting with "ora", in any case, takes the Oracle path; every
					// other name is treated as DB2.
					if (si.db.toLowerCase().startsWith("ora")) {
						if (oracleConnect())
					retVal = true;
					}
					else {
						if (services.checkDB2Services("DB2", si))
							retVal = true;
					}
					// The result of the config-server check is not used, so it never changes
					// retVal.
					services.checkWcsConfigServer(si);
					adminserv = services.checkWasService(this, si);
					if (adminserv)
						retVal = true;
					if (services.checkWebServer(null, si))
							retVal = true;

				}

			break;
		case 2://check for Two Tier configuration
			if( CMUtil.isOS400() ){
				si.writeChecker( "Two tier configuration.", ICCheckerVars.INFO_MESSAGE, si );
				if (services.checkRunningService(null, si))
					retVal = true;
			}else{
				if (si.db.toLowerCase().startsWith("ora")) {
					if (oracleConnect())
						retVal = true;
				}
				else {
					if (db2Connect())
					retVal = true;
				}
			services.checkWcsConfigServer(si);
			}
			break;
		case 3://check for Three Tier configuration
			if( CMUtil.isOS400() ){
				si.writeChecker( "Three tier configuration.", ICCheckerVars.INFO_MESSAGE, si );
				if (services.checkRunningService(null, si))
					retVal = true;
			}
			else {
				if (si.db.toLowerCase().startsWith("ora")) {
					if (oracleConnect())
						retVal = true;
				}
				else {
					if (db2Connect())
						retVal = true;
				}
			}
			break;
		default: //do nothing
			break;
			}

		} catch(Throwable exception) {
			// A blank exception message is replaced so the error line in the log is never empty.
			String msg = exception.getMessage();
			if (msg == null || msg.trim().equals("")) {
				msg = "Unknown exception raised, method: checkServices";
			}
			si.writeChecker(msg, ICCheckerVars.ERROR_MESSAGE, si );
			exception.printStackTrace();
			retVal = true;
		}

		return retVal;
	}

	/**
	 * Compares the installed software against the required versions and logs the result for each entry.
	 * @return true if an unexpected error occurred; otherwise false.
	 */
	public boolean checkSoftwareRequirements()
	{
		boolean errFlag = false;
		int status = 0;
		SoftwareInfo reqSoftInfo = null;
		SoftwareInfo softInfo = null;
		String key = null;

		try
		{
			// Walks the detected software table and looks each key up in the required table under
			// the same key.
			Hashtable reqSoftTable = ((ICCXMLFile)requiredVersionsXMLFile).getSoftwareTable();
			Hashtable softTable = ((ICCXMLFile)installStatusXMLFile).getSoftwareTable();
			// Hashtable enumeration order is unspecified, so the order of software lines in the
			// log can change between runs.
			Enumeration softKeys = softTable.keys();

			while (softKeys.hasMoreElements()){
				key = (String)softKeys.nextElement();
				softInfo = (SoftwareInfo)softTable.get(key);
				if (softInfo.isInstalled())
				{
					reqSoftInfo = (SoftwareInfo)reqSoftTable.get(key);

					// The comparison result is passed to writeToLog, which maps 1, 0 and -1 to
					// above, at and below the required level.
					status = softInfo.compareTo(reqSoftInfo);

					writeToLog( status, softInfo);


				} else if (!softInfo.skipCheck())
				{
						si.writeChecker(softInfo.toString(), ICCheckerVars.WARNING_MESSAGE, si);

				}
			}
			// errFlag is never set in the loop, so false comes back unless something throws.
			return(errFlag);
		}
		catch(Throwable ex)
		{
			System.out.println("exception: checkSoftwareRequirements "+ex.getMessage());
			return true;
		}
	}

	/**
	 * Description: Checks DB2 connection information
	 *
	 * input: user's information about DB2
	 *
	 * output: sucess or failure if connection is completed
	 */
	private boolean db2Connect()
	{
		boolean retVal = false;
		try {
			String msg;

			msg = "Attempting connection to database...";
			si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si );

			String JDBCDriver = ICCheckerVars.DB2_APP_DRIVER; //Driver to connect to
			String url = "jdbc:db2:"; // URL of database
			// Only a db name starting with "DB2" is tried; any other name returns false without
			// connecting.
			if ( si.db.toUpperCase().startsWith("DB2") )
			{
				try
				{
					url = url + si.wcDbName;
					// Loads and instantiates the driver class named by DB2_APP_DRIVER so it is
					// available to DriverManager before the connection attempt.
					Class.forName(JDBCDriver).newInstance();
					Connection connection = DriverManager.getConnection(url, si.wcDbUid, si.wcDbPwd);

					if (!connection.isClosed()){
						si.writeChecker("Successful connection to database " + si.wcDbName, ICCheckerVars.INFO_MESSAGE, si );
						// The SHIPITEMS procedure check runs only when instances exist and VERSION
						// is neither "Version51" nor blank.
						if (SystemInfo.INSTANCES != 0 && !SystemInfo.VERSION.equalsIgnoreCase("Version51") && !SystemInfo.VERSION.trim().equals(""))
						{
							boolean sp = ICUtil.isStoreProcLoaded(si, connection);
							if(sp)
								si.writeChecker("SHIPITEMS stored procedure found in DB", ICCheckerVars.INFO_MESSAGE,si);
							else
								si.writeChecker("SHIPITEMS stored procedure not found in DB", ICCheckerVars.WARNING_MESSAGE,si);
							// Trimmed credentials are stored on si only after a successful
							// connection in that version case.
							si.setDBParameters(si.wcDbUid.trim(), si.wcDbPwd.trim());
						}
						connection.close();
						retVal = false;
					}
				}
				catch (Exception e)
				{
					// Builds one asterisk per password character so the log shows the password
					// length without its text.
					String tmpPasswd = "";
				        for (int i = 1; i <= si.wcDbPwd.length(); i++)
					         tmpPasswd += "*";
					msg = "SQL Exception raised.  Driver: " + JDBCDriver + ", URL: " + url + ", DB: " + si.wcDbName + ", UID: " + si.wcDbUid + ", PWD: " + tmpPasswd;
					si.writeChecker(msg, ICCheckerVars.ERROR_MESSAGE, si );
					si.writeChecker(e.getMessage(), ICCheckerVars.ERROR_MESSAGE, si );

					retVal = true;
					return retVal;
				}
			}
		} catch(Exception ex) {
			ex.printStackTrace();
			retVal = true;
		}
		return retVal;
	}

	/**
	 * Gets the correctly formated IBM WebSphere Application Server version.
	 */
	public String getFormattedWASVersion() throws IOException {
		// Path to the WAS node: software prefix plus the WC version, then the application server
		// group, then the WAS entry.
		String strWasPath =
				ICCheckerVars.XML_SOFTWARE_PREFIX + si.getWCVersion() +
				ICCheckerVars.XML_PATH_SEPARATOR + ICCheckerVars.XML_SOFTWARE_APPSERVER +
				ICCheckerVars.XML_PATH_SEPARATOR + ICCheckerVars.XML_SOFTWARE_WAS;
		CMTreeNode node = ((ICCXMLFile)installStatusXMLFile).getSpecifiedNode(strWasPath);
		SoftwareInfo softNode = new SoftwareInfo(node);
		return softNode.toString();
	}

	/**
	 * Reads the payment entry under the commerce-component group of the status file and reports
	 * its installed flag.
	 */
	private boolean isPMInstalled() throws CMSysException, IOException {
		String strPMNode =
				ICCheckerVars.XML_SOFTWARE_PREFIX + si.getWCVersion() +
				ICCheckerVars.XML_PATH_SEPARATOR + ICCheckerVars.XML_SOFTWARE_COMMERCECOMPONENT +
				ICCheckerVars.XML_PATH_SEPARATOR + ICCheckerVars.XML_SOFTWARE_PAYMENT;
		CMTreeNode node = ((ICCXMLFile)installStatusXMLFile).getSpecifiedNode(strPMNode);
		SoftwareInfo softNode = new SoftwareInfo(node);
		return softNode.isInstalled();
	}

	/**
	 * Description: Checks Oracle connection information
	 *
	 * input: user's information about database
	 *
	 * output: sucess or failure if connection is completed
	 */
	private boolean oracleConnect(){
		boolean retVal = false;
		try {
			String JDBCDriver = "";
			String portNumber = "1521";
			boolean remote = false;
			// Oracle is tried only when the db name starts with "ORA"; otherwise false is returned
			// without connecting.
			if (si.db.toUpperCase().startsWith("ORA")) {
				try {
					String strHostname = si.getHostName();
					JDBCDriver = ICCheckerVars.ORACLE_DRIVER;
					String url = "";

					// A name ending in "LOCAL" uses DEFAULT_ORACLE_PORT without asking. Any other
					// name prompts for a port. Both cases use the local host name from si.
					if (si.db.toUpperCase().endsWith("LOCAL")) {
						url = ICCheckerVars.DEFAULT_ORACLE_JDBCURL_PFX +
								strHostname + ":" +
								ICCheckerVars.DEFAULT_ORACLE_PORT + ":" +
								si.wcDbName;

						remote = false;
					} else {
						url = ICCheckerVars.DEFAULT_ORACLE_JDBCURL_PFX +
								strHostname + ":" +
								portNumber + ":" + si.wcDbName;

						remote = true;
					}

					if( remote ) {
						// An empty answer keeps 1521. Cancelling makes showInputDialog return
						// null, so trim throws and the catch below logs the error and returns
						// true.
						String response = JOptionPane.showInputDialog(null,"Enter the database port number (default is 1521, press <OK> for default):",
								"Port Number required", JOptionPane.QUESTION_MESSAGE);
						if ( response.trim().equals("") )
							portNumber = ("1521");
						 else portNumber = response.trim();
						url = ICCheckerVars.DEFAULT_ORACLE_JDBCURL_PFX +
								strHostname + ":" +
								portNumber + ":" + si.wcDbName;
					}

					// Loads and instantiates the Oracle driver class before DriverManager opens
					// the connection.
					Class.forName( JDBCDriver ).newInstance();
					Connection connection = DriverManager.getConnection(url, si.wcDbUid, si.wcDbPwd);
					if (!connection.isClosed()) {
						si.writeChecker("Successful connection to database " + si.wcDbName, ICCheckerVars.INFO_MESSAGE, si );
						// Same SHIPITEMS check as the DB2 path, but credentials are not stored on
						// si here.
						if (SystemInfo.INSTANCES != 0 && !SystemInfo.VERSION.equalsIgnoreCase("Version51") && !SystemInfo.VERSION.trim().equals(""))
						{
							boolean sp = ICUtil.isStoreProcLoaded(si, connection);
							if(sp)
								si.writeChecker("SHIPITEMS stored procedure found in DB", ICCheckerVars.INFO_MESSAGE,si);
							else
								si.writeChecker("SHIPITEMS stored procedure not found in DB", ICCheckerVars.WARNING_MESSAGE,si);
						}
						connection.close();
						retVal = false;
					}
				}
				catch (Exception e) {
					String tmpPasswd = "";
					for (int i = 1; i <= si.wcDbPwd.length(); i++)
						tmpPasswd += "*";
					si.writeChecker("oracleConnect:"+e.getMessage(), ICCheckerVars.ERROR_MESSAGE, si );
						si.writeChecker("Driver: " + JDBCDriver + " DB: " + si.wcDbName + " USER: " + si.wcDbUid + " PWD: " + tmpPasswd, ICCheckerVars.ERROR_MESSAGE, si );
					retVal = true;
					return retVal;
				}
			}
		} catch(Exception ex) {
			ex.printStackTrace();
			retVal = true;
		}
		return retVal;
	}

	public void pmDiscrepancy(boolean pmUserSelected) throws IOException, CMSysException {
		// Warns when detection and the user's choice disagree in either direction. Agreement logs
		// nothing. isPMInstalled may be read twice.
		if(	( isPMInstalled() ) && (!pmUserSelected) ){
			si.writeChecker( "System detected Pymt Mgr installed, while user selected Pymt Mgr NOT Installed", ICCheckerVars.WARNING_MESSAGE, si);
		}
		else if( (!isPMInstalled()) && pmUserSelected ){
			si.writeChecker( "System detected Pymt Mgr not installed, while user selected Pymt Mgr IS Installed", ICCheckerVars.WARNING_MESSAGE, si);
		}
	}

	/**
	 * Maps a compareTo result to a log level: above the required level is a warning, below is an
	 * error, equal is info. Any other value logs nothing.
	 */
	private void writeToLog(int status, SoftwareInfo softInfo)
	{
		String msg = "";
		try{
			if (status == 1)
			{
					msg = softInfo.toString() + " is above the required level";
					si.writeChecker(msg, ICCheckerVars.WARNING_MESSAGE, si);

			} else if (status == -1)
			{
					msg = softInfo.toString() + " does not meet the required level";
					si.writeChecker(msg, ICCheckerVars.ERROR_MESSAGE, si);

			} else if (status == 0)
			{

					msg = softInfo.toString() + " is at the required level";
					si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);
			}
		}
		catch(Exception ex)
		{
			System.out.println("exception: writeToLog "+ex.getMessage());
		}
	}

}
