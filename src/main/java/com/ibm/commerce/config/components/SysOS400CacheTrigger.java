package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.util.schema.Schema;

import java.util.StringTokenizer;

/**
 * This class is responsible for running the scripts which
 *  create the database objects on the AS400 operating systems.
 */
public class SysOS400CacheTrigger extends CacheTrigger 
{
	private String strTriggerScript = null;
	private String strTriggerLog = null;

	/**
	 * Constructor to set up the CacheTrigger class. This is used for the 
	 * ConfigMgr.
	 *
	 * @param cp java.lang.Object CacheProperties object.
	 * @param db	java.lang.Object Database object.
	 * @param xmgr java.lang.Object ConfigMgr object.
	 */
	public SysOS400CacheTrigger( CacheProperties cp, DatabaseProperties db, CMRMIConnection xmgr ) {
		super( cp, db, xmgr );
	}

	/**
	 * No trigger file is needed on this platform; always succeeds.
	 */
	public boolean createFile() {
		writeLog( "SysOS400CacheTrigger : createFile()", 8 );
		return true;
	}

	/**
	 * Starts the database scripts.
	 */
	public boolean executeTriggers()
	{
		writeLog( "SysOS400CacheTrigger: executeTriggers()", 8 );
		String passwd = dbProperties.getDBUserPwd();
		String stage = "Y";
		String user = dbProperties.getDBUserName();
		String dburl = new StringBuffer("jdbc:db2://").append(dbProperties.getDBName()).append("/").append(user).toString();
		String javaDriver = "com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource";
		String schLog = strInstancePath + "logs" + CMUtil.getFileSeparator() + "trigger";
		String schErr = strInstancePath + "logs" + CMUtil.getFileSeparator() + "trigger";
		String inFile;
		boolean ret = true;
		if ( cacheProperties.getEnableTrigger() ) {
			// based on properties file, get the correct schema file
			if ( cacheProperties.getCacheEnabled() )
			{
				inFile = JNIAccess.GetInstallDir() + "/schema/wcs.cache_400.input";
			} 
			else
			{
				inFile = JNIAccess.GetInstallDir() + "/schema/wcs.notcache_400.input";
			}           
			// The separator is ";", so only an input path holding semicolons gives more than one
			// token. Each token becomes one Schema run.
			StringTokenizer strt = new StringTokenizer( inFile, ";" );

			String argv[] = {
				"-infile", " ", 
				"-dbname", dbProperties.getDBName(), 
				"-user", user,
				"-passwd", passwd,
				"-stage", stage,
				"-dbjdbcurl", dburl,
				"-dbjavadriver", javaDriver,
				"-log", schLog,
				"-err", schErr
			};
			Schema sch = new Schema();
			while (strt.hasMoreTokens()){
				try {
					// Index 1 is the value slot after "-infile"; each token overwrites it, and the
					// other arguments stay the same across runs.
					int i = 1;
					argv[i] = strt.nextToken();
					System.out.println( argv[i] );
					Schema.executeMain( argv );
				} catch (Exception e) {
					// A failed run is logged and the next token is still tried; ret becomes false
					// so the failure is reported to the caller.
					ret = false;
					writeLog( "Exception: " + e.getMessage(), 8 );
					e.printStackTrace();
				}
			}

			// Returns false if any Schema run failed.
			return ret;
		}
		else
		{
			return ret;
		}
	}

	/**
	 * Write a message to the ConfigMgr log
	 * @param	msg The text string to be logged
	 * @param	level The log level
	 */
	public void writeLog( String msg, int level ) {
		cmLoader.WriteLogEntry( msg, level );
	}
}
