/*
 * Configures the DB2 database component on Windows by filling inherited fields with batch-file
 * syntax (set, rem, %log% redirection, cd /d) and script names, then turning each generated script
 * name into a full path under the short install directory's temp folder with a .bat suffix. The
 * two constructors do identical work and differ only in whether the superclass receives a
 * CMRMIConnection or a CMStudio. writeWrapperFile later writes a batch file at
 * DEFAULT_WRAPPER_FILE that moves to a script's folder and runs a command through db2cmd.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMStudio;

import java.io.FileWriter;
import java.io.IOException;

/**
* This class is responsible for configuring the DB2 database component for WCS on Windows.
*/

public class SysWinDB2 extends DB2{


	public SysWinDB2(DatabaseProperties dbProperties, CMRMIConnection cmLoader){
		super(dbProperties, cmLoader);
		writeLog("SysWinDB2 : constructor", 8);

		// %launchcmd%, %dbparms% and %log% are batch variables expanded when the generated script
		// runs; fBootstrap2 starts the log with > while fBootstrap3 appends to it with >>.
		fBootstrap1		= 	"%launchcmd% ";
		fBootstrap2		= " %dbparms% > %log%";
		fBootstrap3		= " %dbparms% >> %log%";

		SET_DATABASE 	= "set database=";
		SET_USER 	 	= "set user=";
		SET_PWD 	 	= "set password=";
		SET_SCHEMAOWNER = "set schemaowner=";
		SET_ERRORLOGDIR = "set errorlogdir=";
		SET_WCALOGGER	= "set wcaloggerconfigfile=";
		REM			 	= "rem ";
		SET_ENV 	 	= "setenv.bat";
		SET_DB_ENV	 	= "DONT_RUN_ON_NT";

		POPULATE_DB_SCRIPT  = "populatedb.db2.bat";
		POPULATE_DBNL_SCRIPT = "populatedbnl.db2.bat";
		CREATE_DB_SCRIPT  	= "createdb.db2.bat";

		LOG			 			= "set log=";
		DB2INSTANCE		 		= "%DB2INSTANCE%";
		OUTPUT_TO_LOG			= " > %log%";
		APPEND_TO_LOG			= " >> %log%";
		REM_ATTACH				= "rem ATTACH";
		DOS_CD_CMD				= "cd /d ";

		// Each assignment reads the field's current value and replaces it, so a base name N
		// becomes <short install dir>\temp\N.bat; applying it twice to one object would repeat the
		// prefix.
		String strShortFileName = JNIAccess.GetShortInstallDir();
		this.MYCREATE_DB_SCRIPT = 		strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYCREATE_DB_SCRIPT + 		".bat";
		this.MYPOPULATE_DB_SCRIPT = 	strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYPOPULATE_DB_SCRIPT +		".bat";

		this.MYPOPULATE_DBNL_SCRIPT = 	strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYPOPULATE_DBNL_SCRIPT + 	".bat";

		this.MYUPDATE_DB_SCRIPT = 		strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYUPDATE_DB_SCRIPT + 	".bat";

		this.DEFAULT_WRAPPER_FILE = 	strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.DEFAULT_WRAPPER_FILE + 		".bat";


	}

	/**
	 * Same settings as the CMRMIConnection constructor; keep both in step when changing either.
	 */
	public SysWinDB2(DatabaseProperties dbProperties, CMStudio cmStudio){
		super(dbProperties, cmStudio);
		writeLog("SysWinDB2 : constructor", 8);

		fBootstrap1		= 	"%launchcmd% ";
		fBootstrap2		= " %dbparms% > %log%";
		fBootstrap3		= " %dbparms% >> %log%";

		SET_DATABASE 	= "set database=";
		SET_USER 	 	= "set user=";
		SET_PWD 	 	= "set password=";
		SET_SCHEMAOWNER = "set schemaowner=";
		SET_ERRORLOGDIR = "set errorlogdir=";
		SET_WCALOGGER	= "set wcaloggerconfigfile=";
		REM			 	= "rem ";
		SET_ENV 	 	= "setenv.bat";
		SET_DB_ENV	 	= "DONT_RUN_ON_NT";

		POPULATE_DB_SCRIPT  = "populatedb.db2.bat";
		POPULATE_DBNL_SCRIPT = "populatedbnl.db2.bat";
		CREATE_DB_SCRIPT  	= "createdb.db2.bat";

		LOG			 			= "set log=";
		DB2INSTANCE		 		= "%DB2INSTANCE%";
		OUTPUT_TO_LOG			= " > %log%";
		APPEND_TO_LOG			= " >> %log%";
		REM_ATTACH				= "rem ATTACH";
		DOS_CD_CMD				= "cd /d ";

		String strShortFileName = JNIAccess.GetShortInstallDir();
		this.MYCREATE_DB_SCRIPT = 		strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYCREATE_DB_SCRIPT + 		".bat";
		this.MYPOPULATE_DB_SCRIPT = 	strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYPOPULATE_DB_SCRIPT +		".bat";

		this.MYPOPULATE_DBNL_SCRIPT = 	strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYPOPULATE_DBNL_SCRIPT + 	".bat";

		this.MYUPDATE_DB_SCRIPT = 		strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYUPDATE_DB_SCRIPT + 	".bat";

		this.DEFAULT_WRAPPER_FILE = 	strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.DEFAULT_WRAPPER_FILE + 		".bat";


	}


	/**
	 * Writes a wrapper script that runs the given command in a db2cmd window.
     * @param aMethod - not used.
     * @param aCommand - the command to execute.
     * @param abnName -  script file name; its directory becomes the working directory.
	 */

	 public void writeWrapperFile(String aMethod, String aCommand, String abnName) {
	 		writeLog("SysWinDB2 : writeWrapperFile()", 8);
	 		try {
			 	CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);
				// Keeps everything before the last separator, so C:\a\b\run.bat gives C:\a\b; a
				// name with no separator makes lastIndexOf return -1 and substring throw, which
				// the IOException handler does not catch.
				String fileLoc = abnName.substring(0, abnName.lastIndexOf(CMUtil.getFileSeparator()));
		 		FileWriter fw = new FileWriter( DEFAULT_WRAPPER_FILE );
		 		fw.write("cd " + fileLoc + CMUtil.getLineSeparator());
		 		ConfigManagerString.get("title_ConfigMgr");
		 		// start /wait holds the wrapper until the minimized db2cmd window ends, and the
		 		// quotes keep aCommand as one argument even when it contains spaces.
		 		fw.write( "start /wait /min db2cmd -i -c -w \"" + aCommand + "\"");
				fw.write( CMUtil.getLineSeparator() );
		 		fw.close();
	 		}
	 		catch (IOException ioe) {
	 			writeLog("DB2 : writeWrapperFile : ioe : " + ioe.getMessage(), 1);
	 		}
	 		return;
	}
}
