/*
 * Applies the values that ConfigEnvBackupValues recorded once an update has replaced the
 * installation's config_env script. run() reads the PLATFORM, DBMS_TYPE and CMSTARTUP_USER records
 * from logs/update/ConfigEnvBackupValues.preUpdateBackup and picks one of four platform and
 * database cases. Every case first copies the current bin/config_env script to its .db2 variant.
 * The Oracle cases then copy the .oracle variant over the script. The non-Windows cases end with
 * replaceCMSTARTUP_USER, which backs the script up into properties/version/backup, rewrites its
 * CMSTARTUP_USER= line through a temporary file, and copies the backup back if that fails. File
 * copying and validation go through MaintenanceFileHelper, built once in the constructor.
 */
package com.ibm.commerce.install.update;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * This class copies over the appropriate config_env.<DBMS> file into config_env.bat (or config_env.sh)
 * and overwrites the original CMSTARTUP_USER value.
 */
public class ConfigEnvRestoreValues {
	
	public static final String SEPARATOR = System.getProperty("file.separator");
	private static final String CLASS_NAME = "com.ibm.commerce.support.util.ConfigEnvRestoreValues";
	/**
	 * Created in the constructor and shared by run() and replaceCMSTARTUP_USER for all file checks
	 * and copies.
	 */
	private MaintenanceFileHelper mfh;
	private static WCPTFLogger localLogger = null;
	/**
	 * Static, so building another instance changes the install directory used by every instance.
	 */
	private static String CommerceInstallDir;
	private final String DBMS_TYPE = "DBMS_TYPE";
	private final String ORACLE_DBMS_TYPE = "ORACLE";
	private final String CMSTARTUP_USER = "CMSTARTUP_USER";
	private final String CMSTARTUP_USER_PATTERN = "CMSTARTUP_USER=";
	private final String PLATFORM_STRING = "PLATFORM";
	private final String WINDOWS_PLATFORM_STRING = "WINDOWS";

	/**
	 * ConfigEnvRestoreValues constructor - this method should be called when using this utility from within the
	 * WCPTF or other utility that uses the WCPTFLogger class to log information about the update/upgrade process.
	 * @param logger WCPTFLogger - the logger this utility should use.
	 */
	public ConfigEnvRestoreValues(WCPTFLogger logger, String BaseDirPath){
		localLogger = logger;
		CommerceInstallDir = BaseDirPath;
		mfh = new MaintenanceFileHelper(localLogger);
	}
	
	/**
	  This is the primary method for this class. It reads the values recorded by ConfigEnvBackupValues,
	  copies the current config_env file to its DB2 variant, copies the Oracle variant into place when
	  the system uses Oracle and restores the CMSTARTUP_USER value on non-Windows systems.
	  @return int Returns 0 if this method completes sucesfully and -1 if
	  the method ends prematurely.  This method will log all appropriate information
	  to process logs for the mainteance utility.
	*/
	
	public int run(){
		
		localLogger.log("Starting ConfigEnvRestoreValues.");

		String CONFIG_ENV_WIN = "config_env.bat";
		String CONFIG_ENV_WIN_ORACLE = "config_env.oracle.bat";
		String CONFIG_ENV_WIN_DB2 = "config_env.db2.bat";
		String CONFIG_ENV_NONWIN = "config_env.sh";
		String CONFIG_ENV_NONWIN_ORACLE = "config_env.oracle.sh";
		String CONFIG_ENV_NONWIN_DB2 = "config_env.db2.sh";
		
		// All script paths sit under <install>/bin; only the base script, the .db2 target and the
		// .oracle source are used by the branches below.
		String WindowsConfigEnvPath = new StringBuffer(String.valueOf(CommerceInstallDir)).append(SEPARATOR)
																									  .append("bin").append(SEPARATOR)
																									  .append("config_env.bat").toString();
		String WindowsOracleConfigEnvPath = new StringBuffer(String.valueOf(CommerceInstallDir)).append(SEPARATOR)
				  .append("bin").append(SEPARATOR)
				  .append("config_env.oracle.bat").toString();
		String WindowsDB2ConfigEnvPath = new StringBuffer(String.valueOf(CommerceInstallDir)).append(SEPARATOR)
				  .append("bin").append(SEPARATOR)
				  .append("config_env.db2.bat").toString();
		String NonWindowsConfigEnvPath = new StringBuffer(String.valueOf(CommerceInstallDir)).append(SEPARATOR)
																										 .append("bin").append(SEPARATOR)
																										 .append("config_env.sh").toString();
		String NonWindowsOracleConfigEnvPath = new StringBuffer(String.valueOf(CommerceInstallDir)).append(SEPARATOR)
		 .append("bin").append(SEPARATOR)
		 .append("config_env.oracle.sh").toString();
		String NonWindowsDB2ConfigEnvPath = new StringBuffer(String.valueOf(CommerceInstallDir)).append(SEPARATOR)
		 .append("bin").append(SEPARATOR)
		 .append("config_env.db2.sh").toString();
		// Destination directory for the copy of config_env.sh that replaceCMSTARTUP_USER makes
		// before it edits the script.
		String BACKUP_DIR = new StringBuffer(String.valueOf(CommerceInstallDir)).append(SEPARATOR).append("properties")
				  .append(SEPARATOR).append("version").append(SEPARATOR).append("backup")
				  .toString();

		// Empty defaults matter: a missing PLATFORM line selects the non-Windows branches, and a
		// missing DBMS_TYPE line selects DB2.
		String DBMS_VALUE = "";
		String PLATFORM_VALUE = "";
		String CMSTARTUP_USER_VALUE = "";
		
		boolean systemIsWindows = false;
		boolean systemIsOracle = false;
		int rc = 0;
		// Must match the output path written by ConfigEnvBackupValues.
		String InformationBackupInputFilePath = new StringBuffer(String.valueOf(CommerceInstallDir)).append(SEPARATOR)
																									  .append("logs").append(SEPARATOR)
																									  .append("update").append(SEPARATOR)
																									  .append("ConfigEnvBackupValues.preUpdateBackup").toString(); 
		try{
			// A false result ends the run with -1 before any file in bin is touched.
			if(!mfh.validateFile(InformationBackupInputFilePath))
			{
				localLogger.log("Unable to confirm that the required input file is accessible");
				localLogger.log(new StringBuffer("Required input file: ").append(InformationBackupInputFilePath).toString());
				localLogger.log("ConfigEnvRestoreValues:  Unable to proceed.");
				localLogger.flush(); 
				return -1;
			}
		}catch(IOException e1){
			// An exception from the check is only logged, and the run goes on to open the file,
			// where a missing file fails in the next try block.
			e1.printStackTrace(localLogger);	
		 
		}
		
		try{

			localLogger.log(new StringBuffer("Opening config_env value backup file ").append(InformationBackupInputFilePath).toString());
			BufferedReader BRInputFile = new BufferedReader(new FileReader(InformationBackupInputFilePath));
			String line = null;
			
			// A line counts for a record when it starts with that record's key; "PLATFORM WINDOWS"
			// becomes " WINDOWS" after the key is stripped, then WINDOWS after trim. A later
			// duplicate replaces an earlier one.
			while((line = BRInputFile.readLine()) != null){
				if(line.startsWith(DBMS_TYPE)){
					DBMS_VALUE = line.substring(DBMS_TYPE.length());
					DBMS_VALUE = DBMS_VALUE.trim();
					localLogger.log(new StringBuffer("Database management system recorded is ").append(DBMS_VALUE).toString());
				}
				if(line.startsWith(PLATFORM_STRING)){
					PLATFORM_VALUE = line.substring(PLATFORM_STRING.length());
					PLATFORM_VALUE = PLATFORM_VALUE.trim();
					localLogger.log(new StringBuffer("Platform recorded is ").append(PLATFORM_VALUE).toString());
				}
				// CMSTARTUP_USER has no equals sign here because the backup file separates key and
				// value with a space.
				if(line.startsWith(CMSTARTUP_USER)){
					CMSTARTUP_USER_VALUE = line.substring(CMSTARTUP_USER.length());
					CMSTARTUP_USER_VALUE = CMSTARTUP_USER_VALUE.trim();
					localLogger.log(new StringBuffer("CMSTARTUP_USER recorded is ").append(CMSTARTUP_USER_VALUE).toString());
				}
			}
			BRInputFile.close();
		}catch(IOException e)
		{
			localLogger.log("ConfigEnvRestoreValues: Unable to proceed.  Exiting " + CLASS_NAME);
			e.printStackTrace(localLogger);
			localLogger.flush();
			return -1;
		}
		
		// The case-insensitive compare means "windows" or "Oracle" are accepted too; any other
		// value counts as non-Windows or DB2.
		if(PLATFORM_VALUE.compareToIgnoreCase(WINDOWS_PLATFORM_STRING) == 0)
			systemIsWindows = true;
		if(DBMS_VALUE.compareToIgnoreCase(ORACLE_DBMS_TYPE) == 0)
			systemIsOracle = true;
		
		// Windows with DB2 only copies the current config_env.bat to config_env.db2.bat and leaves
		// the script itself unchanged.
		if(systemIsWindows && !systemIsOracle){
			localLogger.log("Copying DB2 config file");
			localLogger.log(new StringBuffer("From file: ").append(WindowsConfigEnvPath).toString());
			localLogger.log(new StringBuffer("To file: ").append(WindowsDB2ConfigEnvPath).toString());
			try {
				mfh.copyFile(new File(WindowsConfigEnvPath), new File(WindowsDB2ConfigEnvPath));
			} catch (IOException e1) {
				localLogger.log("Error copying DB2 config file");
				e1.printStackTrace(localLogger);
				localLogger.log("ConfigEnvRestoreValues:  Unable to proceed.");
				localLogger.flush();
				return -1;
			}		
		}
		// The DB2 copy has to come first, because the next copy overwrites config_env.bat with the
		// Oracle variant; reversing them would save the Oracle content under the DB2 name.
		if(systemIsWindows && systemIsOracle){
			localLogger.log("Copying DB2 config file");
			localLogger.log(new StringBuffer("From file: ").append(WindowsConfigEnvPath).toString());
			localLogger.log(new StringBuffer("To file: ").append(WindowsDB2ConfigEnvPath).toString());
			try {
				mfh.copyFile(new File(WindowsConfigEnvPath), new File(WindowsDB2ConfigEnvPath));
			} catch (IOException e1) {
				localLogger.log("Error copying DB2 config file");
				e1.printStackTrace(localLogger);
				localLogger.log("ConfigEnvRestoreValues:  Unable to proceed.");
				localLogger.flush();
				return -1;
			}
			localLogger.log("System is Windows with Oracle.  Copying Oracle config file");
			localLogger.log(new StringBuffer("From file: ").append(WindowsOracleConfigEnvPath).toString());
			localLogger.log(new StringBuffer("To file: ").append(WindowsConfigEnvPath).toString());
			try {
				// After this copy, config_env.bat holds the content of config_env.oracle.bat.
				mfh.copyFile(new File(WindowsOracleConfigEnvPath), new File(WindowsConfigEnvPath));
			} catch (IOException e1) {
				localLogger.log("Error copying Oracle config file");
				e1.printStackTrace(localLogger);
				localLogger.log("ConfigEnvRestoreValues:  Unable to proceed.");
				localLogger.flush();
				return -1;
			}
		}
		// Non-Windows with DB2 keeps config_env.sh in place apart from its CMSTARTUP_USER line.
		if(!systemIsWindows && !systemIsOracle){
			String BACKUP_CONFIG_ENV = new StringBuffer(BACKUP_DIR).append(SEPARATOR).append(CONFIG_ENV_NONWIN).toString();
			localLogger.log("Copying DB2 config file");
			localLogger.log(new StringBuffer("From file: ").append(NonWindowsConfigEnvPath).toString());
			localLogger.log(new StringBuffer("To file: ").append(NonWindowsDB2ConfigEnvPath).toString());
			try {
				mfh.copyFile(new File(NonWindowsConfigEnvPath), new File(NonWindowsDB2ConfigEnvPath));
			} catch (IOException e1) {
				localLogger.log("Error copying DB2 config file");
				e1.printStackTrace(localLogger);
				localLogger.log("ConfigEnvRestoreValues:  Unable to proceed.");
				localLogger.flush();
				return -1;
			}	
			// The backup path passed here is <install>/properties/version/backup/config_env.sh,
			// which replaceCMSTARTUP_USER uses for its pre-edit copy.
			int rc1 = replaceCMSTARTUP_USER(CMSTARTUP_USER_VALUE,NonWindowsConfigEnvPath,BACKUP_CONFIG_ENV);
				if(rc1 != 0)
				{
					localLogger.log(new StringBuffer("replaceCMSTARTUP_USER returned code ").append(rc1).toString());
					localLogger.log(new StringBuffer("There may have been an error restoring CMSTARTUP_USER to ").append(CMSTARTUP_USER_VALUE).toString());
					localLogger.flush();
					return -1;
				}
		}
		// Same order as the Windows Oracle case: preserve the current script as the DB2 variant,
		// then put the Oracle variant in place, then restore the user.
		if(!systemIsWindows && systemIsOracle){
			String BACKUP_CONFIG_ENV = new StringBuffer(BACKUP_DIR).append(SEPARATOR).append(CONFIG_ENV_NONWIN).toString();
			localLogger.log("Copying DB2 config file");
			localLogger.log(new StringBuffer("From file: ").append(NonWindowsConfigEnvPath).toString());
			localLogger.log(new StringBuffer("To file: ").append(NonWindowsDB2ConfigEnvPath).toString());	
			try {
				mfh.copyFile(new File(NonWindowsConfigEnvPath), new File(NonWindowsDB2ConfigEnvPath));
			} catch (IOException e1) {
				localLogger.log("Error copying DB2 config file");
				e1.printStackTrace(localLogger);
				localLogger.log("ConfigEnvRestoreValues:  Unable to proceed.");
				localLogger.flush();
				return -1;
			}
			// Unlike the other branches, these messages give bare file names rather than full
			// paths.
			localLogger.log("Copying Oracle config file");
			localLogger.log("From file: config_env.oracle.sh");
			localLogger.log("To file: config_env.sh");
			try {
				mfh.copyFile(new File(NonWindowsOracleConfigEnvPath), new File(NonWindowsConfigEnvPath));
			} catch (IOException e1) {
				localLogger.log("Error copying Oracle config file");
				e1.printStackTrace(localLogger);
				localLogger.log("ConfigEnvRestoreValues:  Unable to proceed.");
				localLogger.flush();
				return -1;
			}

			// Runs after the Oracle copy, so the recorded user is written into the newly copied
			// Oracle script, and its pre-edit backup is that Oracle content.
			int rc1 = replaceCMSTARTUP_USER(CMSTARTUP_USER_VALUE,NonWindowsConfigEnvPath,BACKUP_CONFIG_ENV);
				if(rc1 != 0)
				{
					localLogger.log(new StringBuffer("replaceCMSTARTUP_USER returned code ").append(rc1).toString());
					localLogger.log(new StringBuffer("There may have been an error restoring CMSTARTUP_USER to ").append(CMSTARTUP_USER_VALUE).toString());
					localLogger.flush();
					return -1;
				}
		}		
		localLogger.log("ConfigEnvRestoreValues completed successfully.");
		return rc;		
	}

	/**
	 * Returns 0 when every line beginning with CMSTARTUP_USER= in the script has been set to
	 * UserName. Returns -1 when the first backup fails, or when the rewrite fails, in which case
	 * it tries to copy the backup back.
	 */
	private int replaceCMSTARTUP_USER(String UserName,String NonWindowsConfigEnvPath,String ConfigEnvBackupPath){
		int rc = 0;
		// The temporary file is named by appending postUpdateTmp directly to CLASS_NAME, under
		// <install>/logs/update.
		String tmpOutputFilePath = new StringBuffer(String.valueOf(CommerceInstallDir)).append(SEPARATOR)
																				 		  .append("logs").append(SEPARATOR)
																				 		  .append("update").append(SEPARATOR)
																				 		  .append(CLASS_NAME).append("postUpdateTmp").toString();
		//back up the non-windows configuration file
		try {
			// The backup is taken before the script is opened for rewriting, so the catch block
			// below has an unmodified copy to restore from.
			mfh.copyFile(new File(NonWindowsConfigEnvPath), new File(ConfigEnvBackupPath));
		} catch (IOException e2) {
			localLogger.log("Error backing up non-windows config file");
			localLogger.log(new StringBuffer("Trying to copy from file: ").append(NonWindowsConfigEnvPath).toString());
			localLogger.log(new StringBuffer("To file: ").append(ConfigEnvBackupPath).toString());
			e2.printStackTrace(localLogger);
			localLogger.log("ConfigEnvRestoreValues:  Unable to proceed.");
			localLogger.flush();
			return -1;
		}
		
		try{
			BufferedReader BRExistingConfigEnvFile = new BufferedReader(new FileReader(NonWindowsConfigEnvPath));
			BufferedWriter BWtmpOutputFile = new BufferedWriter(new FileWriter(tmpOutputFilePath));
			String line = null;
			
			// Only lines that start exactly with CMSTARTUP_USER= are replaced; for example, with
			// UserName wcuser, "CMSTARTUP_USER=wasuser" becomes "CMSTARTUP_USER=wcuser". Indented
			// or prefixed assignments are copied unchanged.
			while((line = BRExistingConfigEnvFile.readLine()) != null){
				if(line.startsWith(CMSTARTUP_USER_PATTERN))
					line = new StringBuffer(CMSTARTUP_USER_PATTERN).append(UserName).toString();
			
				BWtmpOutputFile.write(line);
				// newLine writes the platform line separator, so the rewritten script uses the
				// running system's line endings.
				BWtmpOutputFile.newLine();
				BWtmpOutputFile.flush();
			}
			BWtmpOutputFile.close();
			BRExistingConfigEnvFile.close();
			
			// The script is replaced only after the temporary file is complete and both streams
			// are closed.
			mfh.copyFile(new File(tmpOutputFilePath), new File(NonWindowsConfigEnvPath));
		}catch(IOException e){
			localLogger.log("Error in replaceCMSTARTUP_USER method ");
			localLogger.log("ConfigEnvRestoreValues: Unable to proceed.  Exiting " + CLASS_NAME);
			e.printStackTrace(localLogger);
			try
			{
				localLogger.log("Restoring file from backup.");
				// A failure in this restore is logged but still ends in the same -1 result.
				mfh.copyFile(new File(ConfigEnvBackupPath), new File(NonWindowsConfigEnvPath));
			}catch(IOException e2)
			{
			localLogger.log("Error restoring the non-windows config file from backup.");
			localLogger.log(new StringBuffer("Trying to copy from file: ").append(ConfigEnvBackupPath).toString());
			localLogger.log(new StringBuffer("To file: ").append(NonWindowsConfigEnvPath).toString());
			e2.printStackTrace(localLogger);
			localLogger.flush();
			}
			return -1;
		}
		return rc;
	}
	
}
