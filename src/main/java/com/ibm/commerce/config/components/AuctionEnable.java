package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

/////////////////////////////////////////////////////////////////////
/**
 * This class handles enabling and disabling of auction processing
 *
 */
/////////////////////////////////////////////////////////////////////
public class AuctionEnable
{
	/**
	 * Class ID for tracing.
	 */
	public String classID = "com.ibm.commerce.config.components.AuctionEnable";
	/**
	 * Method ID for tracing.
	 */
	public String methodID;

	/**
	 * Holds database properties
	 */
	public DatabaseProperties dbProperties;

	/**
	 * Holds auction  properties
	 */
	public AuctionProperties auctionProperties;

	/**
	 * Connection used for logging and tracing
	 */
	public CMRMIConnection cmLoader = null;

	public static final String WIN_BATCH_EXTENSION	= ".bat";
	public static final String UNIX_SHELL_EXTENSION	= ".sh";

	public static final String AUCTION_FILE		= "myauction";
	public static final String AUCTION_LOG		= "auction.log";

	public static final String SUBDIR_BIN		= "bin";
	public static final String SUBDIR_LOGS		= "logs";
	public static final String SUBDIR_TEMP		= "temp";

	public static final String ENABLE_AUCTION_SCRIPT = "wcs.auction.sql";
	public static final String DISABLE_AUCTION_SCRIPT = "wcs.disable_auction.sql";

	public ExecStream errorStream = null;
	public ExecStream outStream = null;
	public String strInstancePath = "";
	public String strHost = "";
	public String installLocale = "";

	/////////////////////////////////////////////////////////////////////
	/**
	 * Constructor
	 *
	 * @param aProps		Auction information
	 * @param properties 	Database information
	 * @param loader		Connection used for logging and tracing
	 */
	/////////////////////////////////////////////////////////////////////
	public AuctionEnable(AuctionProperties aProps, DatabaseProperties properties, CMRMIConnection loader)
	{
		methodID = "AuctionEnable";
		// cmLoader is assigned before the first trace call, because out forwards to it and would
		// throw on null.
		cmLoader = loader;
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		dbProperties = properties;
		auctionProperties = aProps;
	}

	/////////////////////////////////////////////////////////////////////
	/**
	 * This method determines whether Auction should be enabled or
	 * disabled and creates auction sql file accordingly.
	 *
	 * @return true if file was created successfully
	 */
	/////////////////////////////////////////////////////////////////////
	public boolean createFile()
	{
		methodID = "createFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// This implementation does nothing and always reports success; OS subclasses are expected
		// to supply the work.
		return true;
	}

	/////////////////////////////////////////////////////////////////////
	/**
	 * This method executes the auction sql files
	 *
	 * @return true if scripts were executed successfully.
	 */
	/////////////////////////////////////////////////////////////////////
	public boolean executeScripts()
	{
		methodID = "executeScripts";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// This implementation always returns true and runs nothing.
		return true;
	}

	/////////////////////////////////////////////////////////////////////
	/**
	 * Sets the instance path.
	 *
	 * @param strInstPath		The directory for the instance
	 */
	/////////////////////////////////////////////////////////////////////
	public void setInstancePath(String strInstPath)
	{
		strInstancePath = strInstPath;
	}

	public void setInstallLocale(String locale) {
		installLocale = locale;
	}

	public void setHost(String host)
	{
		strHost = host;
	}

	/** Writes a log entry.
	 * @param msg	message to write.
	 * @param nType	Message Type.
	 */
	public void writeLog(String msg, int nType)
	{
		// Every log and trace call forwards to cmLoader and fails if the constructor was given
		// null.
		cmLoader.WriteLogEntry(msg, nType);
	}

	public void out(String key, String classID, String methodID)
	{
		cmLoader.out(key, classID, methodID);
	}

	public void out(String key, String classID, String methodID, Object[] parms)
	{
		cmLoader.out(key, classID, methodID, parms);
	}

	public void out(String key, String classID, String methodID, Object[] parms, Throwable exc)
	{
		cmLoader.out(key, classID, methodID, parms, exc);
	}

	public void out(String key, String classID, String methodID, Object parm1)
	{
		cmLoader.out(key, classID, methodID, parm1);
	}

	public void out(String key, String classID, String methodID, Object parm1, Object parm2)
	{
		cmLoader.out(key, classID, methodID, parm1, parm2);
	}

	public void out(String key, String classID, String methodID, Object parm1, Object parm2, Object parm3)
	{
		cmLoader.out(key, classID, methodID, parm1, parm2, parm3);
	}
}
