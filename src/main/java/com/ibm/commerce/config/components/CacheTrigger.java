package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

/**
 * Holds the cache and database properties used for the cache triggers
 *
 */

public class CacheTrigger  {

	public DatabaseProperties dbProperties;
	public CacheProperties cacheProperties;

	public CMRMIConnection cmLoader =  null;
	public static final String WIN_BATCH_EXTENSION 		= ".bat";
	public static final String UNIX_SHELL_EXTENSION 	= ".sh";
	public static final String TRIGGER_FILE				= "mytrigger";

	public static final String CACHE_TRIGGER_SQL		= "wcs.cache.trigger.sql";
	public static final String CACHE_DELETE_TRIGGER_SQL = "wcs.cache.delete.trigger.sql";
	public static final String SUBDIR_BIN 		= "bin";
	public static final String SUBDIR_LOGS 		= "logs";
	public static final String SUBDIR_TEMP 		= "temp";

	public ExecStream errorStream				= null;
	public ExecStream outStream				= null;
	public String strInstancePath			= "";

/**
 * The connection is stored first because writeLog dereferences cmLoader; a null connection makes
 * the constructor throw.
 */
public CacheTrigger(CacheProperties cacheProps, DatabaseProperties dbProperties, CMRMIConnection cmLocal) {

	cmLoader = cmLocal;
	writeLog("CacheTrigger : constructor()",8);
	this.dbProperties = dbProperties;
	this.cacheProperties = cacheProps;
}

/**
 * Logs the call; no command file is written.
 *
 * @return  Boolean indicating success or failure
 */

public boolean createFile()
{
	writeLog("CacheTrigger : createFile()", 8);
	return true;
}

/**
 * Logs the call; no triggers are executed.
 *
 * @return  Boolean indicating success or failure
 */

public boolean executeTriggers()
{
	writeLog("CacheTrigger : executeTriggers()", 8);
	return true;

}

/**
 * This method stores the instance path
 * @param instance path
 */
public void setInstancePath(String instancePath){
	// The path is only stored; createFile and executeTriggers never read it.
	strInstancePath = instancePath;
}
	/**
	 * This method sends an entry to the log
	 * @param logEntry- String containing the log entry
	 * @param importance- int with the importance level
	 */
	public void writeLog(String logEntry, int importance)
{
	// Every log call requires cmLoader to be non-null.
	cmLoader.WriteLogEntry(logEntry, importance);
}
}
