/*
 * Builds and runs a Korn shell script that applies the auction enable or disable SQL to a DB2,
 * DB2/390 or other (sqlplus) database. createFile must run first. It sets the script and log paths
 * in instance fields, writes the script, gives both files to a database user and makes the script
 * executable. executeScripts then runs that script and drains its output on two ExecStream
 * threads. Afterwards it deletes the script and limits the log to its owner. shellQuote wraps most
 * configured values written into the script in single quotes.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.io.FileWriter;
import java.io.IOException;

public class SysUnixAuctionEnable extends AuctionEnable {
	
	public String classID = "com.ibm.commerce.config.components.SysUnixAuctionEnable";
	/**
	 * Trace identifiers passed to out; each method overwrites methodID on entry, so it holds the
	 * method that ran last.
	 */
	public String methodID;
	/**
	 * Both paths are null until createFile sets them, and executeScripts depends on those values.
	 */
	private String strAuctionScript = null;
	private String strAuctionLog = null;
	
	public SysUnixAuctionEnable(AuctionProperties aProps,
    DatabaseProperties dbProps, CMRMIConnection con) 
  {
    super(aProps, dbProps, con);
  }

	public boolean createFile()
	{
		methodID = "createFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		String strInstDir = JNIAccess.GetInstallDir();

		// For an install directory of /opt/wc this gives /opt/wc/temp/myauction.sh.
		strAuctionScript = new StringBuffer(String.valueOf(strInstDir)).append(CMUtil.getFileSeparator()).append("temp").append(CMUtil.getFileSeparator()).append("myauction").append(".sh").toString();
		// strInstancePath is joined straight to "logs" with no separator, so it must already end
		// with one.
		strAuctionLog = new StringBuffer(String.valueOf(strInstancePath)).append("logs").append(CMUtil.getFileSeparator()).append("auction.log").toString();
		
		// The old script and its .bak are removed so that FileWriter starts from a new file.
		CMUtil.deleteFile(strAuctionScript);
		CMUtil.deleteFile(new StringBuffer(String.valueOf(strAuctionScript)).append(".bak").toString());
		CMUtil.createPathToFile(strAuctionScript);

		try
		{
			FileWriter fw = new FileWriter(strAuctionScript);
			// The new empty script is restricted to its owner before anything is written.
			CMUtil.chmod(strAuctionScript,"600",false);
			
			fw.write(new StringBuffer("#!/bin/ksh").append(CMUtil.getLineSeparator()).toString());
			fw.write(new StringBuffer("unalias -a").append(CMUtil.getLineSeparator()).toString());
			// These lines define shell variables that later commands read as $DATABASE, $USER,
			// $SCHEMA, $PASSWORD and $LOG.
			fw.write(new StringBuffer("DATABASE=").append(shellQuote(dbProperties.getDBName())).append(CMUtil.getLineSeparator()).toString());
			fw.write(new StringBuffer("USER=").append(shellQuote(dbProperties.getDBUserName())).append(CMUtil.getLineSeparator()).toString());
			fw.write(new StringBuffer("SCHEMA=").append(shellQuote(dbProperties.getDBSchemaOwner())).append(CMUtil.getLineSeparator()).toString());
			// The password is decrypted and written as clear text, and executeScripts deletes the
			// script once it has run.
			fw.write(new StringBuffer("PASSWORD=").append(shellQuote(CMUtil.decrypt(dbProperties.getDBUserPwd()))).append(CMUtil.getLineSeparator()).toString());
			fw.write(new StringBuffer("LOG=").append(shellQuote(strAuctionLog)).append(CMUtil.getLineSeparator()).toString());
			fw.write(CMUtil.getLineSeparator());

			if(dbProperties.getDBType().equalsIgnoreCase("DB2") || dbProperties.getDBType().equalsIgnoreCase("DB2/390"))
			{
				// As root on DB2, executeScripts starts the script through "su -", which loads the
				// DB user's environment; in every other case the DB user's db2profile is sourced.
				if(!CMUtil.getCurrentUser().equalsIgnoreCase("root") || dbProperties.getDBType().equalsIgnoreCase("DB2/390"))
				{
					String strDBUserProfilePath = new StringBuffer(String.valueOf(dbProperties.getDBUserHomeDir())).append(CMUtil.getFileSeparator()).append("sqllib").append(CMUtil.getFileSeparator()).append("db2profile").toString();
					fw.write(new StringBuffer(". ").append(shellQuote(strDBUserProfilePath)).append(CMUtil.getLineSeparator()).toString());
				}

				// Only non-390 DB2 catalogs and attaches a remote node; the port is written
				// unquoted.
				if(dbProperties.getDBRemote() && !dbProperties.getDBType().equalsIgnoreCase("DB2/390"))
				{
					fw.write(new StringBuffer("db2 catalog tcpip node ").append(shellQuote(dbProperties.getDBNodeName())).toString());
					fw.write(new StringBuffer(" remote ").append(shellQuote(dbProperties.getDBServerName())).append(" server ").toString());
					fw.write(new StringBuffer(java.lang.String.valueOf(dbProperties.getDBServerPort())).append(" >> $LOG ").append(CMUtil.getLineSeparator()).toString());
					fw.write(new StringBuffer("db2 attach to ").append(shellQuote(dbProperties.getDBNodeName())).toString());
					fw.write(new StringBuffer(" user ").append(shellQuote(dbProperties.getDBAName())).append(" using ").append(shellQuote(CMUtil.decrypt(dbProperties.getDBAPwd()))).append(" >> $LOG ").append(CMUtil.getLineSeparator()).toString());
				}
				fw.write(new StringBuffer("db2 connect to \"$DATABASE\" user \"$USER\" using \"$PASSWORD\" >> $LOG").append(CMUtil.getLineSeparator()).toString());
				if(dbProperties.getDBType().equalsIgnoreCase("DB2/390"))
					fw.write(new StringBuffer("db2 \"set current sqlid = '$SCHEMA'\" >> $LOG").append(CMUtil.getLineSeparator()).toString());
	
				// This command is built over several writes. Enabled: schema/db2/wcs.auction.sql.
				// Disabled: schema/wcs.disable_auction.sql. The newline at the end closes the
				// command.
				fw.write(new StringBuffer("db2 -tvf ").append(strInstDir).append(CMUtil.getFileSeparator()).append("schema").toString());
				if(auctionProperties.getAuctionEnable())
					fw.write(new StringBuffer(String.valueOf(CMUtil.getFileSeparator())).append("db2").append(CMUtil.getFileSeparator()).append("wcs.auction.sql").append(" >> $LOG").toString());
				else
					fw.write(new StringBuffer(String.valueOf(CMUtil.getFileSeparator())).append("wcs.disable_auction.sql").append(" >> $LOG").toString());
				fw.write(CMUtil.getLineSeparator());
				fw.write(new StringBuffer("db2 terminate >> $LOG").append(CMUtil.getLineSeparator()).toString());
			}
			else
			{
				// Any type other than DB2 or DB2/390 feeds the SQL file to sqlplus on standard
				// input.
				fw.write("sqlplus -s \"$USER/${PASSWORD}@$DATABASE\" < ");
				fw.write(new StringBuffer(String.valueOf(strInstDir)).append(CMUtil.getFileSeparator()).append("schema").toString());
				if(auctionProperties.getAuctionEnable())
					fw.write(new StringBuffer(String.valueOf(CMUtil.getFileSeparator())).append("oracle").append(CMUtil.getFileSeparator()).append("wcs.auction.sql").append(" >> $LOG").toString());	
				else
					fw.write(new StringBuffer(String.valueOf(CMUtil.getFileSeparator())).append("wcs.disable_auction.sql").append(" >> $LOG").toString());	
				fw.write(CMUtil.getLineSeparator());
			}
			fw.close();
			// Any existing log is backed up, and its directory is created, so that the script's
			// ">> $LOG" can append.
			CMUtil.backupFile(strAuctionLog);
			CMUtil.createPathToFile(strAuctionLog);
		}
		catch(java.io.IOException io)
		{
			// On a write failure the method returns false before any change of ownership or mode.
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
			io.printStackTrace();
			return false;
		}

		// Only the exact type "DB2" uses the DB user name. Every other type, DB2/390 included,
		// uses getDBOraUserID.
		if (dbProperties.getDBType().equalsIgnoreCase("DB2"))
		{
			CMUtil.chown(strAuctionScript,dbProperties.getDBUserName(),null,false);
			CMUtil.chown(strAuctionLog,dbProperties.getDBUserName(),null,false);
		}
		else
		{	
			CMUtil.chown(strAuctionScript,dbProperties.getDBOraUserID(),null,false);
			CMUtil.chown(strAuctionLog,dbProperties.getDBOraUserID(),null,false);
		}
		// 750 lets the owner run the script and its group read and run it.
		CMUtil.chmod(strAuctionScript,"750",false);

		return true;
	}
	
	/**
	 * Expects createFile to have returned true, so that strAuctionScript and strAuctionLog are
	 * set.
	 */
	public boolean executeScripts()
	{
		methodID = "executeScripts";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = true;
		Process proc = null;
		Runtime runtime = Runtime.getRuntime();
		
		try
		{
			//When running as root against DB2, run the script as the DB user.
			if (CMUtil.getCurrentUser().equalsIgnoreCase("root") && dbProperties.getDBType().equalsIgnoreCase("DB2"))
				proc = runtime.exec(new StringBuffer("su - ").append(dbProperties.getDBUserName()).append(" -c \"").append(strAuctionScript).append("\"").toString());
			else
				proc = runtime.exec(strAuctionScript);
				
			// Each stream is read on its own thread, so the child cannot block on a full pipe
			// while waitFor waits.
			errorStream = new ExecStream(proc.getErrorStream(), "ERR");
			outStream = new ExecStream(proc.getInputStream(), "OUT");
			errorStream.start();
			outStream.start();
			// The exit value is not checked; bRet becomes false only when an exception is thrown.
			proc.waitFor();
		}
		catch(java.io.IOException io)
		{	
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
			io.printStackTrace();
			bRet = false;
		}
		catch(InterruptedException ie)
		{
			out("_EXCEPTION", classID, methodID,null,ie);
			ie.printStackTrace();
			bRet = false;
		}
		//Delete executable script.
		CMUtil.deleteFile(strAuctionScript);
		CMUtil.chmod(strAuctionLog,"600",false);
		return bRet;	
	}

	/**
	 * Each ' becomes '\'' inside a single-quoted word. For example, O'Neil becomes 'O'\''Neil',
	 * and null becomes 'null' through String.valueOf.
	 */
	private static String shellQuote(String value)
	{
		String s = String.valueOf(value);
		StringBuffer sb = new StringBuffer("'");
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '\'')
				sb.append("'\\''");
			else
				sb.append(c);
		}
		return sb.append('\'').toString();
	}
}
