/*
 * Generates and runs a ksh script that applies or removes the auction database schema on Unix. It
 * handles DB2 and DB2/390 with the db2 command line and sends every other database type through
 * sqlplus. createFile must run first: it sets strAuctionScript and strAuctionLog, which
 * executeScripts then uses to launch the script and to lock down the log. Each db2 or sqlplus
 * command in the script appends its output to $LOG. executeScripts deletes the script when it
 * ends, so each run needs a new createFile call.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.io.FileWriter;
import java.io.IOException;

public class SysUnixAuctionEnable extends AuctionEnable
{
	public String classID = "com.ibm.commerce.config.components.SysUnixAuctionEnable";
	/**
	 * Overwritten at the start of each method so the debug output names the method that is
	 * running.
	 */
	public String methodID = null;
	/**
	 * Set by createFile and read by executeScripts; it stays null until createFile has run.
	 */
	private String strAuctionScript = null;
	private String strAuctionLog = null;
	
	public SysUnixAuctionEnable(AuctionProperties aProps, DatabaseProperties properties, CMRMIConnection loader)
	{
		super(aProps, properties, loader);	
	}
	
	/**
	 * Builds temp/myauction.sh under the install directory, with output appended to
	 * logs/auction.log under the instance path. Returns false only if writing the script fails;
	 * the chown and execute-permission steps run only after a successful write.
	 */
	public boolean createFile()
	{
	
		methodID = "createFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);	
		String strInstDir = JNIAccess.GetInstallDir();		
		// For example, an install directory of /opt/wc gives /opt/wc/temp/myauction.sh.
		strAuctionScript = strInstDir + CMUtil.getFileSeparator() + "temp" + CMUtil.getFileSeparator() + "myauction" + ".sh";		
		// strInstancePath is joined straight to "logs" with no separator, so it must already end
		// in one.
		strAuctionLog = strInstancePath + "logs" + CMUtil.getFileSeparator() + "auction.log";		
		// Any earlier script and its .bak copy are removed, and the temp directory is created so
		// FileWriter can open the path.
		CMUtil.deleteFile(strAuctionScript);
		CMUtil.deleteFile(strAuctionScript + ".bak");		
		CMUtil.createPathToFile(strAuctionScript);
		
		try
		{
		    FileWriter fw = new FileWriter(strAuctionScript);	
		    // The new empty script is restricted to its owner before anything is written.
		    CMUtil.chmod(strAuctionScript, "600", false);
		    fw.write("#!/bin/ksh" + CMUtil.getLineSeparator());
			fw.write("unalias -a" + CMUtil.getLineSeparator());
			// These shell variables are expanded later as $DATABASE, $USER, $SCHEMA, $PASSWORD and
			// $LOG; stored passwords are decrypted because db2 and sqlplus take them directly.
			fw.write("DATABASE=" + dbProperties.getDBName() + CMUtil.getLineSeparator());
			fw.write("USER=" + dbProperties.getDBUserName() + CMUtil.getLineSeparator());
			fw.write("SCHEMA=" + dbProperties.getDBSchemaOwner() + CMUtil.getLineSeparator());
			fw.write("PASSWORD=" + CMUtil.decrypt(dbProperties.getDBUserPwd()) + CMUtil.getLineSeparator());
			fw.write("LOG=" + strAuctionLog + CMUtil.getLineSeparator());
			fw.write(CMUtil.getLineSeparator());
			if(dbProperties.getDBType().equalsIgnoreCase("DB2") || dbProperties.getDBType().equalsIgnoreCase("DB2/390"))
			{					
			    // As root on DB2, the script is run through "su -" as the DB2 user, whose login shell
			    // sets up the environment. In every other case db2profile is sourced explicitly.
			    if(!CMUtil.getCurrentUser().equalsIgnoreCase("root") || dbProperties.getDBType().equalsIgnoreCase("DB2/390"))
			    {
			        String strDBUserProfilePath = dbProperties.getDBUserHomeDir() + CMUtil.getFileSeparator() + "sqllib" + CMUtil.getFileSeparator() + "db2profile";				
			        fw.write(". " + strDBUserProfilePath + CMUtil.getLineSeparator());
			    }			
			    // Only a remote, non-390 DB2 catalogs the node and attaches. With node N, host H
			    // and port 50000 this writes "db2 catalog tcpip node N remote H server 50000 >>
			    // $LOG".
			    if(dbProperties.getDBRemote() && !dbProperties.getDBType().equalsIgnoreCase("DB2/390"))
			    {				
			        fw.write("db2 catalog tcpip node " + dbProperties.getDBNodeName());
			        fw.write("" + " remote " + dbProperties.getDBServerName() + " server ");
			        fw.write(dbProperties.getDBServerPort() + " >> $LOG " + CMUtil.getLineSeparator());
			        fw.write("db2 attach to " + dbProperties.getDBNodeName());
			        fw.write(" user " + dbProperties.getDBAName() + " using " + CMUtil.decrypt(dbProperties.getDBAPwd()) + " >> $LOG " + CMUtil.getLineSeparator());
			    }
			    fw.write("db2 connect to $DATABASE user $USER using $PASSWORD >> $LOG" + CMUtil.getLineSeparator());
				// On DB2/390, setting the current SQLID to $SCHEMA makes unqualified table names
				// in the SQL file resolve to that schema.
				if ( dbProperties.getDBType().equalsIgnoreCase("DB2/390") ){
					fw.write("db2 \"set current sqlid = '$SCHEMA'\" >> $LOG" + CMUtil.getLineSeparator());
				}
			    // Enabling runs <install>/schema/db2/wcs.auction.sql, while disabling runs
			    // <install>/schema/wcs.disable_auction.sql, which has no db2 subdirectory.
			    fw.write("db2 -tvf " + strInstDir + CMUtil.getFileSeparator() + "schema");
			    if (auctionProperties.getAuctionEnable())
    			{
	    		    fw.write(CMUtil.getFileSeparator() + "db2" + CMUtil.getFileSeparator() + "wcs.auction.sql" + " >> $LOG" );
		    	}
		        else
		        {
			        fw.write( CMUtil.getFileSeparator() + "wcs.disable_auction.sql" + " >> $LOG");
	    		}                                        
	            fw.write(CMUtil.getLineSeparator());
				fw.write("db2 terminate >> $LOG" + CMUtil.getLineSeparator());
			} 
			else
			{
		    
		        // The chosen SQL file is fed to sqlplus on standard input, connecting as $USER to
		        // $DATABASE.
		        fw.write("sqlplus -s $USER/${PASSWORD}@$DATABASE < ");
		        fw.write(strInstDir + CMUtil.getFileSeparator() + "schema");
		        if (auctionProperties.getAuctionEnable())
			{
			    
		            fw.write(CMUtil.getFileSeparator() + "oracle" + CMUtil.getFileSeparator() + "wcs.auction.sql" + " >> $LOG");
			}
		        else
			    fw.write(CMUtil.getFileSeparator() + "wcs.disable_auction.sql" + " >> $LOG");  
			fw.write(CMUtil.getLineSeparator());
         	}

			fw.close();
			// The old log goes to backupFile and the log's directory is created, so the script's
			// appends have somewhere to land.
			CMUtil.backupFile(strAuctionLog);
			CMUtil.createPathToFile(strAuctionLog);
	        
		}
		catch(IOException io)
		{
			out("_DEBUG_METHOD_ENTRY", classID, methodID);	
			io.printStackTrace();
			return false;
		}
		
		// Only the type DB2 gives ownership to the database user; every other type uses
		// getDBOraUserID.
		if(dbProperties.getDBType().equalsIgnoreCase("DB2"))
		{
			CMUtil.chown(strAuctionScript, dbProperties.getDBUserName(), null, false);
			CMUtil.chown(strAuctionLog, dbProperties.getDBUserName(), null, false);
		}
		else
		{
			CMUtil.chown(strAuctionScript, dbProperties.getDBOraUserID(), null, false);
			CMUtil.chown(strAuctionLog, dbProperties.getDBOraUserID(), null, false);
		}
		// Adding a+x to the earlier 600 mode gives 711, so the new owner can run the script.
		CMUtil.chmod(strAuctionScript, "a+x", false);
		return true;
	}
	
	/**
	 * Runs the script, drains its output, waits for it to finish, then deletes the script and sets
	 * the log to 600; it returns false only on IOException or interruption.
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
			// when running as root on DB2, execute the script as the DB2 user via su
			if(CMUtil.getCurrentUser().equalsIgnoreCase("root") && dbProperties.getDBType().equalsIgnoreCase("DB2"))
			{
				// This matches createFile, which leaves out db2profile in exactly this root-on-DB2
				// case because the "su -" login shell sets up the environment.
				proc = runtime.exec("su - " + dbProperties.getDBUserName() + " -c " + "\"" + strAuctionScript + "\"");
			}
			else
			{
				proc = runtime.exec(strAuctionScript);
			}
			// Both output streams are read while the script runs, because an unread pipe can stall
			// the child process before waitFor returns.
			errorStream = new ExecStream(proc.getErrorStream(), "ERR");
			outStream = new ExecStream(proc.getInputStream(), "OUT");
			
			errorStream.start(); 
			outStream.start();       
			
			// The exit code is not checked, so a script that fails but still exits leaves bRet
			// true.
			proc.waitFor();
		}
		catch(IOException io)
		{			
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
			io.printStackTrace();
			bRet = false;
		}
		catch(InterruptedException ie)
		{		
			out("_EXCEPTION", classID, methodID, null, ie);
			ie.printStackTrace();
			bRet = false;
		}
		
		// These steps also run after an exception, so the script is removed and the log restricted
		// whatever the outcome.
		CMUtil.deleteFile(strAuctionScript);
		CMUtil.chmod(strAuctionLog, "600", false);
		return bRet;
	}
	

}
