/*
 * Writes a ksh script that connects to the configured database and runs a schema SQL file, which
 * either creates or deletes the cache triggers, and then runs that script as the database account.
 * createFile builds the script in the install directory's bin folder, prepares an empty log in the
 * instance logs folder, and gives both files to the account that will run them. executeTriggers
 * relies on createFile having set the script path first. It runs the script through su, drains the
 * script's output, waits for it to finish and then deletes it.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class SysLinuxCacheTrigger extends CacheTrigger
{
	private String strTriggerScript = null;
	private String strTriggerLog = null;

	public SysLinuxCacheTrigger(CacheProperties cacheProp, DatabaseProperties dbProp, CMRMIConnection cmRMIConnection)
	{
		super(cacheProp, dbProp, cmRMIConnection);
	}

	/**
	 * Returns false only when writing the script or the log throws IOException; in that case the
	 * ownership and execute permission steps at the end are skipped.
	 */
	public boolean createFile()
	{
		writeLog("SysLinuxCacheTrigger : createFile()", 8);

		String strInstallDir = JNIAccess.GetInstallDir();

		// With an install directory of /opt/wc on a slash-separated system, this gives
		// /opt/wc/bin/mytrigger.sh.
		strTriggerScript = strInstallDir + CMUtil.getFileSeparator() + "bin" + CMUtil.getFileSeparator() + "mytrigger" + ".sh";
		// strInstancePath is joined to "logs" with no separator between them, so the instance path
		// must already end with a separator.
		strTriggerLog = strInstancePath + "logs" + CMUtil.getFileSeparator() + "trigger.log";

		//back up the script if it already exists, otherwise create its directory
		File file = new File(strTriggerScript);
		if (file.exists())
		{
			CMUtil.backupFile(strTriggerScript);
		}
		else
			CMUtil.createPathToFile(strTriggerScript);

		//write the script file
		try
		{
			file.createNewFile();
			// Group and other permissions are removed before any content is written; execute
			// permission for all is added only after ownership is changed.
			CMUtil.chmod(strTriggerScript, "go-rwx", false);
			FileWriter fw = new FileWriter(strTriggerScript);
			fw.write("#!/bin/ksh" + CMUtil.getLineSeparator());
			fw.write("unalias -a" + CMUtil.getLineSeparator());
			fw.write("DATABASE=" + dbProperties.getDBName() + CMUtil.getLineSeparator());
			fw.write("USER=" + dbProperties.getDBUserName() + CMUtil.getLineSeparator());
			fw.write("PASSWORD=" + CMUtil.decrypt(dbProperties.getDBUserPwd()) + CMUtil.getLineSeparator());
			fw.write("LOG=" + strTriggerLog + CMUtil.getLineSeparator());
			fw.write(CMUtil.getLineSeparator());

			// The first command in each branch redirects with > so the log starts empty for this
			// run, and every later command appends with >>.
			if (dbProperties.getDBType().equalsIgnoreCase("DB2"))
			{
				// A remote DB2 has to be catalogued as a node and attached to with the DBA
				// account before connecting; a local one connects to the database directly.
				if (dbProperties.getDBRemote())
				{
					fw.write("db2 catalog tcpip node " + dbProperties.getDBNodeName());
					fw.write(" remote " + dbProperties.getDBServerName() + " server ");
					fw.write(dbProperties.getDBServerPort() + " > $LOG ");
					fw.write(CMUtil.getLineSeparator());
					fw.write("db2 attach to " + dbProperties.getDBNodeName());
					fw.write(" user " + dbProperties.getDBAName() + " using " + dbProperties.getDBAPwd() + " >> $LOG ");
					fw.write(CMUtil.getLineSeparator());
					fw.write("db2 connect to $DATABASE user $USER using $PASSWORD >> $LOG" + CMUtil.getLineSeparator());
				}
				else
				{
					fw.write("db2 connect to $DATABASE user $USER using $PASSWORD > $LOG" + CMUtil.getLineSeparator());
				}

				// -td# makes # the statement terminator; the enable-trigger flag picks the create
				// script and otherwise the delete script, for example
				// <install>/schema/db2/wcs.cache.trigger.sql.
				fw.write("db2 -td# -f " + strInstallDir + CMUtil.getFileSeparator() + "schema");
				if (cacheProperties.getEnableTrigger() == true)
					fw.write(CMUtil.getFileSeparator() + "db2" + CMUtil.getFileSeparator() + "wcs.cache.trigger.sql" + " >> $LOG");
				else
					fw.write(CMUtil.getFileSeparator() + "db2" + CMUtil.getFileSeparator() + "wcs.cache.delete.trigger.sql" + " >> $LOG");
				fw.write(CMUtil.getLineSeparator());
				fw.write("db2 terminate >> $LOG" + CMUtil.getLineSeparator());
			}
			else
			{
				fw.write("sqlplus -s $USER/${PASSWORD}@$DATABASE < ");
				fw.write(strInstallDir + CMUtil.getFileSeparator() + "schema");
				if (cacheProperties.getEnableTrigger() == true)
					fw.write(CMUtil.getFileSeparator() + "oracle" + CMUtil.getFileSeparator() + "wcs.cache.trigger.sql" + " > $LOG");
				else
					fw.write(CMUtil.getFileSeparator() + "oracle" + CMUtil.getFileSeparator() + "wcs.cache.delete.trigger.sql" + " > $LOG");
				fw.write(CMUtil.getLineSeparator());
			}
			fw.close();

			// The log is recreated empty here so that it exists before the chown below, because
			// the script later writes to it as the database account.
			file = new File(strTriggerLog);
			if (file.exists())
			{
				CMUtil.backupFile(strTriggerLog);
				CMUtil.deleteFile(strTriggerLog);
			}
			file.createNewFile();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			return false;
		}

		// The owner is the same account that executeTriggers switches to with su, so that account
		// can run the script and write to the log.
		if (dbProperties.getDBType().equalsIgnoreCase("DB2"))
		{
			CMUtil.chown(strTriggerScript, dbProperties.getDBUserName(), null, false);
			CMUtil.chown(strTriggerLog, dbProperties.getDBUserName(), null, false);
		}
		else
		{
			CMUtil.chown(strTriggerScript, dbProperties.getDBOraUserID(), null, false);
			CMUtil.chown(strTriggerLog, dbProperties.getDBOraUserID(), null, false);
		}
		CMUtil.chmod(strTriggerScript, "a+x", false);

		return true;
	}

	public boolean executeTriggers()
	{
		writeLog("SysLinuxCacheTrigger: executeTriggers()", 8);
		Process proc = null;

		Runtime rtmTrigger = Runtime.getRuntime();
		try 
		{
			// The account chosen here must match the owner that createFile gave the script and
			// log.
			if (dbProperties.getDBType().equalsIgnoreCase("DB2"))
				proc = rtmTrigger.exec("su - " + dbProperties.getDBUserName() + " -c \"" + strTriggerScript + "\"");
			else
				proc = rtmTrigger.exec("su - " + dbProperties.getDBOraUserID() + " -c \"" + strTriggerScript + "\"");

			// Both output pipes are read on their own threads, so the child cannot stall on a full
			// pipe while waitFor blocks.
			errorStream = new ExecStream(proc.getErrorStream(),"ERR");
			outStream = new ExecStream(proc.getInputStream(),"OUT");

			errorStream.start();
			outStream.start();

			// The script's exit code is not checked.
			proc.waitFor();
		}
		catch (IOException ioe)
		{
			writeLog("io exception: " + ioe.getMessage(), 8);
			ioe.printStackTrace();
		}
		catch (InterruptedException ie)
		{
			writeLog(ie.getMessage(), 8);
			ie.printStackTrace();
		}
		// The result is true even after an IOException or an interruption, which are only logged,
		// and the script is deleted in every case.
		CMUtil.deleteFile(strTriggerScript);
		return true;
	}

	public void writeLog(String msg, int severity)
	{
		cmLoader.WriteLogEntry(msg, severity);
	}
}
