/*
 * Records the platform type, database type and, outside Windows, the CMSTARTUP_USER value of an
 * installation in a small key/value file, so that the values survive a maintenance update. The
 * constructor stores the logger and install directory, and run() then does the work. run() opens
 * logs/update/ConfigEnvBackupValues.preUpdateBackup and checks the install directory. It looks for
 * bin/config_env.bat first and bin/config_env.sh second, writes the PLATFORM line, and hands the
 * open writer to the matching backup method, which scans the script and appends its own lines.
 * ConfigEnvRestoreValues later reads this file back from the same path.
 */
package com.ibm.commerce.install.update;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * This class parses the value of DBMS_TYPE  and the value of CMSTARTUP_USER from the config_env.sh (or config_env.bat) file located in
 * the bin directory of the installation.  The DBMS_TYPE and CMSTARTUP_USER values determine what type of config_env file needs to be copied over later during
 * the maintenance process.
 */


public class ConfigEnvBackupValues {
	
	/**
	 * Taken from the JVM at class load, so every path built below uses the separator of the
	 * running platform.
	 */
	public static final String SEPARATOR = System.getProperty("file.separator");
	private static final String CLASS_NAME = "com.ibm.commerce.support.util.ConfigEnvBackupValues";
	/**
	 * Static, so each new instance replaces the logger and install directory for every instance;
	 * run() must be called on the most recently built instance.
	 */
	private static WCPTFLogger localLogger = null;
	private static String CommerceInstallDir;
	/**
	 * Used as the key of the DBMS_TYPE record in the output file; the restore side matches records
	 * by this same prefix.
	 */
	private final String DBMS_TYPE = "DBMS_TYPE";
	private final String ORACLE_DBMS_TYPE = "ORACLE";
	private final String DB2_DBMS_TYPE = "DB2";
	private final String CMSTARTUP_USER = "CMSTARTUP_USER";
	/**
	 * Includes the equals sign so that only assignment lines match, and stripping its length
	 * leaves exactly the assigned value.
	 */
	private final String CMSTARTUP_USER_PATTERN = "CMSTARTUP_USER=";
	private final String PLATFORM_STRING = "PLATFORM";
	private final String WINDOWS_PLATFORM_STRING = "WINDOWS";
	private final String NONWINDOWS_PLATFORM_STRING = "NONWINDOWS";
	/**
	 * A config_env.sh line that contains this text anywhere marks the system as Oracle.
	 */
	private final String NONWINDOWS_ORACLE_PATTERN = "setdbenv.oracle.sh";
	/**
	 * Windows counterpart of the Oracle marker, matched as a plain substring with literal
	 * backslashes.
	 */
	private final String WINDOWS_ORACLE_PATTERN = "lib\\loader\\oracle\\dbconnect.zip";



	/**
	 * ConfigEnvBackupValues constructor - this method should be called when using this utility from within the
	 * WCPTF or other utility that uses the WCPTFLogger class to log information about the update/upgrade process.
	 * @param logger WCPTFLogger - the logger this utility should use.
	 */
	public ConfigEnvBackupValues(WCPTFLogger logger, String BaseDirPath){
		// Both are static, so these assignments are visible to every instance of the class.
		localLogger = logger;
		CommerceInstallDir = BaseDirPath;
	}
	
	/**
	  This is the primary method for this class. 
	  @return int Returns 0 if this method completes sucesfully and -1 if
	  the method ends prematurely.  This method will log all appropriate information
	  to process logs for the mainteance utility.
	*/
	
	public int run(){

		localLogger.log("Starting ConfigEnvBackupValues");
		
		String CONFIG_ENV_WIN = "config_env.bat";
		String CONFIG_ENV_NONWIN = "config_env.sh";
		
		// With install directory /opt/wc on a platform whose separator is '/', this gives
		// /opt/wc/bin/config_env.bat; a null directory becomes the text "null" through
		// String.valueOf.
		String WindowsConfigEnvPath = new StringBuffer(String.valueOf(CommerceInstallDir)).append(SEPARATOR)
																									  .append("bin").append(SEPARATOR)
																									  .append("config_env.bat").toString();
		String NonWindowsConfigEnvPath = new StringBuffer(String.valueOf(CommerceInstallDir)).append(SEPARATOR)
																										 .append("bin").append(SEPARATOR)
																										 .append("config_env.sh").toString();
		int rc = 0;
		// The restore class reads its input from this same path, so the two must stay in step.
		String InformationBackupOuptutFilePath = new StringBuffer(String.valueOf(CommerceInstallDir)).append(SEPARATOR)
																										  .append("logs").append(SEPARATOR)
																										  .append("update").append(SEPARATOR)
																										  .append("ConfigEnvBackupValues.preUpdateBackup").toString();
		
		//create the output file that this utility will write all of the important information to.
		FileWriter OutputFile;
		try{
			localLogger.log(new StringBuffer("Creating output file ").append(InformationBackupOuptutFilePath).toString());
			// FileWriter truncates any earlier backup, so each run leaves only the current values.
			OutputFile = new FileWriter(InformationBackupOuptutFilePath);
		}catch(IOException e1){
			localLogger.log(new StringBuffer("Error openening file ").append(InformationBackupOuptutFilePath).toString());
			localLogger.log("Unable to proceed.  Exiting " + CLASS_NAME);
			e1.printStackTrace(localLogger);
			localLogger.flush();
			return -1;
		}
		
		MaintenanceFileHelper mfh = new MaintenanceFileHelper(localLogger);
		
		try{
			localLogger.log("MESSAGE:  Starting " + CLASS_NAME);
			localLogger.log("");
			
			// Checked before either config_env path is tried, so a missing directory exits with -1
			// and writes nothing beyond the empty output file.
			if( !mfh.validateDirectory( CommerceInstallDir ) ){
				
				localLogger.log("The provided WebSphere Commerce installation directory does not exist.");
				localLogger.log(new StringBuffer("Provided directory: ").append(CommerceInstallDir).toString());
				localLogger.log("Unable to proceed.  Exiting " + CLASS_NAME);
				localLogger.flush();
				return -1;
			}
	
			// The .bat file is tested first, so an installation that holds both scripts is treated
			// as Windows.
			if(mfh.validateFile(WindowsConfigEnvPath)){
				
				try{
					// Each record is one "KEY VALUE" line, for example "PLATFORM WINDOWS", which
					// the restore side splits by prefix and then trims.
					OutputFile.write(new StringBuffer(PLATFORM_STRING).append(" ").append(WINDOWS_PLATFORM_STRING).append("\n").toString());
				}catch(IOException e1){
					localLogger.log(new StringBuffer("Error writing platform type to output file ").append(InformationBackupOuptutFilePath).toString());
					localLogger.log("Unable to proceed.  Exiting " + CLASS_NAME);
					e1.printStackTrace(localLogger);
					localLogger.flush();
					return -1;
				}
			
				localLogger.log("Detected file  " + CONFIG_ENV_WIN);
				// The helper's return code becomes run()'s result, once the output file has been
				// closed successfully.
				rc = backupWindowsInformation(WindowsConfigEnvPath,OutputFile);
				
			}else if(mfh.validateFile(NonWindowsConfigEnvPath)){
				
				try{
					OutputFile.write(new StringBuffer(PLATFORM_STRING).append(" ").append(NONWINDOWS_PLATFORM_STRING).append("\n").toString());
				}catch(IOException e1){
					localLogger.log(new StringBuffer("Error writing platform type to output file ").append(InformationBackupOuptutFilePath).toString());
					localLogger.log("Unable to proceed.  Exiting " + CLASS_NAME);
					e1.printStackTrace(localLogger);
					localLogger.flush();
					return -1;
				}
				
				localLogger.log("Detected file  " + CONFIG_ENV_NONWIN);
				rc = backupUnixISeriesInformation(NonWindowsConfigEnvPath,OutputFile);
			
			}else{
				localLogger.log("Configuration environment file not detected.");
				localLogger.log("Unable to proceed.  Exiting " + CLASS_NAME);
				localLogger.flush();
				return -1;
			}

		} catch (Exception e) {

			localLogger.log("Unable to proceed.  Exiting " + CLASS_NAME);
			e.printStackTrace(localLogger);
			localLogger.flush();
			return -1;
		}
		
		//close the output file
		try {
			// Flushing and closing happen only after the helper has appended its lines, so the
			// file holds the PLATFORM line followed by the helper's records.
			OutputFile.flush();
			OutputFile.close();
			
		} catch (IOException e) {
			localLogger.log("Error flushing or closing output file.  Unable to proceed.  Exiting " + CLASS_NAME);
			e.printStackTrace(localLogger);
			localLogger.flush();
			return -1;
		}
		
		
		localLogger.log("ConfigEnvBackupValues completed successfully.");
		localLogger.flush();
		return rc;
	}	

	private int backupUnixISeriesInformation(String nonWindowsConfigEnvPath,
			FileWriter InformationBackupOuptutFile) {
		
		// These defaults are written when the script has no matching line or cannot be read.
		String CMSTARTUP_USER_VALUE = "wasuser";
		String DBMS_VALUE = DB2_DBMS_TYPE;
		try {
			BufferedReader BRConfigEnvFile = new BufferedReader(new FileReader(nonWindowsConfigEnvPath));
			String line = null;
			// Every line is scanned, so the last CMSTARTUP_USER= line wins;
			// "CMSTARTUP_USER=wcuser" yields wcuser.
			while ((line = BRConfigEnvFile.readLine()) != null) {
				if (line.startsWith(CMSTARTUP_USER_PATTERN))
					CMSTARTUP_USER_VALUE = line.substring(CMSTARTUP_USER_PATTERN.length());
				// Once set to Oracle, the value stays Oracle for the rest of the scan.
				if (line.indexOf(NONWINDOWS_ORACLE_PATTERN) >= 0)
					DBMS_VALUE = ORACLE_DBMS_TYPE;
			}
			BRConfigEnvFile.close();
		} catch (IOException e) {
			// A read failure is logged but not returned, so the default values are still written
			// and the method can return 0.
			localLogger.log("Unable to proceed.  Exiting " + CLASS_NAME);
			e.printStackTrace(localLogger);
		}
		
		try {
			localLogger.log("Recording CMSTARTUP_USER and DBMS_TYPE to output file.");
			// Produces lines such as "CMSTARTUP_USER wasuser" followed by "DBMS_TYPE DB2".
			InformationBackupOuptutFile.write(new StringBuffer(CMSTARTUP_USER).append(" ").append(CMSTARTUP_USER_VALUE).append("\n").toString());
			InformationBackupOuptutFile.write(new StringBuffer(DBMS_TYPE).append(" ").append(DBMS_VALUE).append("\n").toString());
		} catch (IOException e1) {		
			localLogger.log("Error writing to output file");
			localLogger.log("Unable to proceed.  Exiting " + CLASS_NAME);
			e1.printStackTrace(localLogger);
			localLogger.flush();
			return -1;
		}
		
		return 0;
	}

	private int backupWindowsInformation(String windowsConfigEnvPath,
			FileWriter InformationBackupOuptutFile) {
		
		// Windows records only DBMS_TYPE; no CMSTARTUP_USER line is written on this path.
		String DBMS_VALUE = DB2_DBMS_TYPE;
		try {
			BufferedReader BRConfigEnvFile = new BufferedReader(new FileReader(windowsConfigEnvPath));
			String line = null;

			while ((line = BRConfigEnvFile.readLine()) != null) {
				// Each matching line logs the Oracle message again, but the result is simply
				// ORACLE.
				if (line.indexOf(WINDOWS_ORACLE_PATTERN) >= 0){
					localLogger.log("System is configured to use Oracle database");
					DBMS_VALUE = ORACLE_DBMS_TYPE;
				}
			}
			BRConfigEnvFile.close();
		} catch (IOException e) {
			localLogger.log("Unable to proceed.  Exiting " + CLASS_NAME);
			e.printStackTrace(localLogger);
		}
		
		try {
			localLogger.log("Recording DBMS_TYPE to output file.");
			InformationBackupOuptutFile.write(new StringBuffer(DBMS_TYPE).append(" ").append(DBMS_VALUE).append("\n").toString());
		} catch (IOException e1) {		
			localLogger.log("Error writing to output file");
			localLogger.log("Unable to proceed.  Exiting " + CLASS_NAME);
			e1.printStackTrace(localLogger);
			localLogger.flush();
			return -1;
		}
		
		return 0;
	}
}
