/*
 * Writes and runs a ksh script that creates or deletes up to three summary tables (standard price,
 * rich attribute, rich attribute category) on Unix. Each table gets a step only when its inherited
 * bRun flag is set, and scProperties decides whether that step runs the create or the delete SQL
 * file. The type DB2 uses one db2 session for all steps; any other type uses a separate sqlplus
 * session per step. createFile fills strASTScript and strASTLog for executeScripts, which runs the
 * script and then deletes it.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.io.FileWriter;
import java.io.IOException;

/**
* This class extends SummaryTable. Its main purpose is to override "createFile" and "executeScripts" methods for SummaryTable configuration on Unix. 
*/

public class SysUnixSummaryTable extends SummaryTable
{
	public String classID = "com.ibm.commerce.config.components.SysUnixSummaryTable";
	/**
	 * Reassigned at the start of each method so the debug output names the method that is running.
	 */
	public String methodID = null;
	/**
	 * Both paths stay null until createFile sets them, and executeScripts relies on them.
	 */
	private String strASTScript = null;
	private String strASTLog = null;
	
	/**
	* Constructor.
	* @param aProps of type SearchConfigurationProperties
	* @param properties of type DatabaseProperties
	* @param loader of type CMRMIConnection
	*/
	public SysUnixSummaryTable(SearchConfigurationProperties aProps, DatabaseProperties properties, CMRMIConnection loader)
	{
		super(aProps, properties, loader);	
	}

	/**
	* This method creates a script named mySummaryTable.sh in $wcs/temp.
	*Its main purpose is to run the summary table scripts based on the user choices (create/delete summary tables). 
	*Script output is written to the file named summaryTable.log and located under the directory $instance/logs. 
	*/
		
	public boolean createFile()
	{
		
		methodID = "createFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	
		String strInstDir = JNIAccess.GetInstallDir();
		// For example, an install directory of /opt/wc gives /opt/wc/temp/mySummaryTable.sh.
		strASTScript = strInstDir + CMUtil.getFileSeparator() + "temp" + CMUtil.getFileSeparator() + "mySummaryTable" + ".sh";		
		// strInstancePath must end in a separator, because "logs" is appended to it directly.
		strASTLog = strInstancePath + "logs" + CMUtil.getFileSeparator() + "summaryTable.log";		
		CMUtil.deleteFile(strASTScript);
		CMUtil.deleteFile(strASTScript + ".bak");		
		CMUtil.createPathToFile(strASTScript);
		
		try
		{
			FileWriter fw = new FileWriter(strASTScript);	
			// The empty file gets mode 700 before any password is written into it.
			CMUtil.chmod(strASTScript, "700", false);
			fw.write("#!/bin/ksh" + CMUtil.getLineSeparator());
			fw.write("unalias -a" + CMUtil.getLineSeparator());
			fw.write("DATABASE=" + dbProperties.getDBName() + CMUtil.getLineSeparator());
			fw.write("USER=" + dbProperties.getDBUserName() + CMUtil.getLineSeparator());
			fw.write("PASSWORD=" + CMUtil.decrypt(dbProperties.getDBUserPwd()) + CMUtil.getLineSeparator());
			fw.write("LOG=" + strASTLog + CMUtil.getLineSeparator());
			fw.write(CMUtil.getLineSeparator());
			if(dbProperties.getDBType().equalsIgnoreCase("DB2"))
			{					
				// Root skips db2profile because executeScripts then runs the script through "su -"
				// as the DB2 user.
				if(!CMUtil.getCurrentUser().equalsIgnoreCase("root"))
				{
					String strDBUserProfilePath = dbProperties.getDBUserHomeDir() + CMUtil.getFileSeparator() + "sqllib" + CMUtil.getFileSeparator() + "db2profile";				
					fw.write(". " + strDBUserProfilePath + CMUtil.getLineSeparator());
				}			
				// For a remote DB2, the node is cataloged and attached with the administrator
				// credentials before the connect.
				if(dbProperties.getDBRemote())
				{				
					fw.write("db2 catalog tcpip node " + dbProperties.getDBNodeName());
					fw.write("" + " remote " + dbProperties.getDBServerName() + " server ");
					fw.write(dbProperties.getDBServerPort() + " >> $LOG " + CMUtil.getLineSeparator());
					fw.write("db2 attach to " + dbProperties.getDBNodeName());
					fw.write(" user " + dbProperties.getDBAName() + " using " + CMUtil.decrypt(dbProperties.getDBAPwd()) + " >> $LOG " + CMUtil.getLineSeparator());
				}
				fw.write("db2 connect to $DATABASE user $USER using $PASSWORD >> $LOG" + CMUtil.getLineSeparator());
				
				// If a flag is false, no line is written for that table. With all three false, the
				// DB2 script only connects and terminates, and the Oracle script runs no commands.
				if(bRunSPAST) //standard price
				{
					// With getSPAST true this becomes "db2 -tvf
					// /opt/wc/schema/db2/wcs.summary.standardPrice.create.sql >> $LOG".
					fw.write("db2 -tvf " + strInstDir + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "db2" + CMUtil.getFileSeparator());
					if (scProperties.getSPAST())
					{
						fw.write("wcs.summary.standardPrice.create.sql" + " >> $LOG");
					}
					else
					{
						fw.write("wcs.summary.standardPrice.delete.sql" + " >> $LOG");
					}
					fw.write(CMUtil.getLineSeparator());
				}
				if(bRunRAAST) //rich attribute
				{
					fw.write("db2 -tvf " + strInstDir + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "db2" + CMUtil.getFileSeparator());
					if (scProperties.getRAAST())
					{
						fw.write("wcs.summary.richAttribute.create.sql" + " >> $LOG");
					}
					else
					{
						fw.write("wcs.summary.richAttribute.delete.sql" + " >> $LOG");
					}
					fw.write(CMUtil.getLineSeparator());
				}
				if(bRunRACGAST) //rich attribute category
				{
					fw.write("db2 -tvf " + strInstDir + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "db2" + CMUtil.getFileSeparator());
					if (scProperties.getRACGAST())
					{
						fw.write("wcs.summary.richAttributeCatgroup.create.sql" + " >> $LOG");
					}
					else
					{
						fw.write("wcs.summary.richAttributeCatgroup.delete.sql" + " >> $LOG");
					}
					fw.write(CMUtil.getLineSeparator());
				}
				fw.write("db2 terminate >> $LOG" + CMUtil.getLineSeparator());
			} 
			else
			{										
				// Each Oracle step opens its own sqlplus session, fed from schema/oracle, whereas
				// the DB2 steps share one connection.
				if(bRunSPAST) //standard price
				{
					fw.write("sqlplus -s $USER/${PASSWORD}@$DATABASE < ");
					fw.write(strInstDir + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "oracle" + CMUtil.getFileSeparator());
					if (scProperties.getSPAST())
					{
						fw.write("wcs.summary.standardPrice.create.sql" + " >> $LOG");
					}
					else
					{
						fw.write("wcs.summary.standardPrice.delete.sql" + " >> $LOG");
					}
					fw.write(CMUtil.getLineSeparator());
				}
			    if(bRunRAAST) //rich attribute
				{
					fw.write("sqlplus -s $USER/${PASSWORD}@$DATABASE < ");
					fw.write(strInstDir + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "oracle" + CMUtil.getFileSeparator());
					if (scProperties.getRAAST())
					{
						fw.write("wcs.summary.richAttribute.create.sql" + " >> $LOG");
					}
					else
					{
						fw.write("wcs.summary.richAttribute.delete.sql" + " >> $LOG");
					}
					fw.write(CMUtil.getLineSeparator());
				}
				if(bRunRACGAST) //rich attribute category
				{
					fw.write("sqlplus -s $USER/${PASSWORD}@$DATABASE < ");
					fw.write(strInstDir + CMUtil.getFileSeparator() + "schema" + CMUtil.getFileSeparator() + "oracle" + CMUtil.getFileSeparator());
					if (scProperties.getRACGAST())
					{
						fw.write("wcs.summary.richAttributeCatgroup.create.sql" + " >> $LOG");
					}
					else
					{
						fw.write("wcs.summary.richAttributeCatgroup.delete.sql" + " >> $LOG");
					}
					fw.write(CMUtil.getLineSeparator());
				}
			}
			
			// The previous log is passed to backupFile and its directory is created, so the
			// script's appends have a target.
			fw.close();
			CMUtil.backupFile(strASTLog);
			CMUtil.createPathToFile(strASTLog);
			
		}
		catch(IOException io)
		{
			out("_DEBUG_METHOD_ENTRY", classID, methodID);	
			// A partly written script is removed before returning false, so executeScripts cannot
			// run it.
			CMUtil.deleteFile(strASTScript);
			io.printStackTrace();
			return false;
		}
		
		// Ownership goes to the DB2 user only for the type DB2; every other type uses
		// getDBOraUserID.
		if(dbProperties.getDBType().equalsIgnoreCase("DB2"))
		{
			CMUtil.chown(strASTScript, dbProperties.getDBUserName(), null, false);
			CMUtil.chown(strASTLog, dbProperties.getDBUserName(), null, false);
		}
		else
		{
			CMUtil.chown(strASTScript, dbProperties.getDBOraUserID(), null, false);
			CMUtil.chown(strASTLog, dbProperties.getDBOraUserID(), null, false);
		}
		// A final mode of 700 gives the new owner read, write and execute and everyone else no
		// access.
		CMUtil.chmod(strASTScript, "700", false);
		return true;
	}
	
	/**
	* This method runs the script, opens streams to read script output, waits for the script to complete, and then removes the temporary script file: mySummaryTable.sh.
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
				// This matches createFile, which leaves out db2profile when running as root on DB2
				// because the "su -" login shell provides the environment.
				proc = runtime.exec("su - " + dbProperties.getDBUserName() + " -c " + "\"" + strASTScript + "\"");
			}
			else
			{
				proc = runtime.exec(strASTScript);
			}
			// Output is drained on both streams during the run so that a full pipe cannot block
			// the script before waitFor.
			errorStream = new ExecStream(proc.getErrorStream(), "ERR");
			outStream = new ExecStream(proc.getInputStream(), "OUT");
			
			errorStream.start(); 
			outStream.start();       
			
			// The script's exit code is ignored, so bRet reports only launch and interruption
			// failures.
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
		
		// This cleanup runs on every path, deleting the script and setting the log to 600.
		CMUtil.deleteFile(strASTScript);
		CMUtil.chmod(strASTLog, "600", false);
		return bRet;
	}
	

}
