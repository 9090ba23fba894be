package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMStudio;

/**
 * The SysWinOracle class contains Windows-specific settings for configuring the
 * Oracle database component.
 */

public class SysWinOracle extends Oracle {

    /**
     * Creates a SysWinOracle object used to configure Oracle on a
     * Windows system
     * @param dbProperties - properties that describe the database
     * @param cmLoader - CMRMIConnection that links the server to the client
     * @param strBaseDir - full path to base dir used to remap the database dir
     */
    public SysWinOracle(DatabaseProperties dbProperties, CMRMIConnection cmLoader, String strBaseDir){
		super(dbProperties, cmLoader, strBaseDir);
		writeLog("SysWinOracle : constructor", 8);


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

		POPULATE_DB_SCRIPT 	  = "populatedb.oracle.bat";
		POPULATE_DBNL_SCRIPT = "populatedbnl.oracle.bat";
		CREATE_DB_SCRIPT  	  = "createdb.oracle.bat";

		LOG			 			= "set log=";
		DOS_CD_CMD				= "cd /d ";

		// Script paths resolve to "<short install dir>\temp\<name>.bat", built from the names set
		// by the parent constructor.
		String strShortFileName = JNIAccess.GetShortInstallDir();
		this.MYCREATE_DB_SCRIPT = 		strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYCREATE_DB_SCRIPT + 		".bat";
		this.MYPOPULATE_DB_SCRIPT = 	strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYPOPULATE_DB_SCRIPT +		".bat";
		this.MYPOPULATE_DBNL_SCRIPT = 	strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYPOPULATE_DBNL_SCRIPT + 	".bat";
		this.DEFAULT_WRAPPER_FILE = 	strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.DEFAULT_WRAPPER_FILE + 		".bat";

	}


    /**
     * Creates a SysWinOracle object used to configure Oracle on a
     * Windows system
     * @param dbProperties - properties that describe the database
     * @param cmStudio - the CMStudio instance
     * @param strBaseDir - full path to base dir used to remap the database dir
     */
    public SysWinOracle(DatabaseProperties dbProperties, CMStudio cmStudio, String strBaseDir){
		super(dbProperties, cmStudio, strBaseDir);
		writeLog("SysWinOracle : constructor", 8);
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

		POPULATE_DB_SCRIPT 	  = "populatedb.oracle.bat";
		POPULATE_DBNL_SCRIPT = "populatedbnl.oracle.bat";
		CREATE_DB_SCRIPT  	  = "createdb.oracle.bat";

		LOG			 			= "set log=";
		DOS_CD_CMD				= "cd /d ";

		String strShortFileName = JNIAccess.GetShortInstallDir();
		this.MYCREATE_DB_SCRIPT = 		strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYCREATE_DB_SCRIPT + 		".bat";
		this.MYPOPULATE_DB_SCRIPT = 	strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYPOPULATE_DB_SCRIPT +		".bat";
		this.MYPOPULATE_DBNL_SCRIPT = 	strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.MYPOPULATE_DBNL_SCRIPT + 	".bat";
		this.DEFAULT_WRAPPER_FILE = 	strShortFileName + CMUtil.getFileSeparator() +
			"temp" + CMUtil.getFileSeparator() + 	this.DEFAULT_WRAPPER_FILE + 		".bat";

	}


}
