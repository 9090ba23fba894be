package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Creates and executes the script that turns the caching trigger on or off.
 */

public class SysWinCacheTrigger extends CacheTrigger{
	private String strTriggerScript = null;
	private String strTriggerLog = null;

	public SysWinCacheTrigger(CacheProperties cacheProperties,DatabaseProperties dbProperties, CMRMIConnection cmLoader){
		super(cacheProperties,dbProperties,cmLoader);
	}


	/**
	* creates the bat file that runs the trigger sql file
	**/
	public boolean createFile(){
		writeLog("SysWinCacheTrigger : createFile()", 8);
		boolean result = true;
		String strShortFileName = JNIAccess.GetShortInstallDir();
		strTriggerScript = strShortFileName + CMUtil.getFileSeparator() + "temp" +
		 	CMUtil.getFileSeparator() + "mytrigger" + ".bat";
		strTriggerLog = strInstancePath + "logs" + CMUtil.getFileSeparator() + "trigger.log";
		FileWriter fw = null;
		// Removes any script and backup left at the former fixed place by an interrupted run; the
		// new script is written elsewhere (see the try block).
		CMUtil.deleteFile(strTriggerScript);
		CMUtil.deleteFile(strTriggerScript + ".bak");

		try{
			// The script holds the decrypted passwords, so it gets a new name in the user's own
			// temporary folder, readable by its owner only, and is removed at exit if
			// executeTriggers() is not reached.
			File script = Files.createTempFile(TRIGGER_FILE, WIN_BATCH_EXTENSION).toFile();
			script.deleteOnExit();
			strTriggerScript = script.getPath();
			fw = new FileWriter(script);

			// The script sets database, user, password and log as batch variables first; every
			// later command refers to them as %database%, %user%, %password% and %log%.
			fw.write("@echo off" + CMUtil.getLineSeparator());
			fw.write("set database=" + dbProperties.getDBName() + CMUtil.getLineSeparator());
			fw.write("set user=" + dbProperties.getDBUserName() + CMUtil.getLineSeparator());
			// The password is written into the script in decrypted form, which is why
			// executeTriggers() deletes the script after running it.
			fw.write("set password=" + CMUtil.decrypt(dbProperties.getDBUserPwd()) + CMUtil.getLineSeparator());
			fw.write("set log=" + strTriggerLog + CMUtil.getLineSeparator());
			fw.write(CMUtil.getLineSeparator());


			// Any database type other than DB2, matched without regard to case, gets the sqlplus
			// branch.
			if(dbProperties.getDBType().equalsIgnoreCase("DB2")){

				// A remote DB2 database must be cataloged and attached as the DBA user before the
				// connect line below can reach it.
				if(dbProperties.getDBRemote()){
					fw.write("db2 catalog tcpip node " + dbProperties.getDBNodeName());
					fw.write(" remote " + dbProperties.getDBServerName() +" server ");
					// The first write to %log% uses >> as well, so output is appended after the
					// backup made below rather than overwriting it.
					fw.write(dbProperties.getDBServerPort() + ">> %log% " +  CMUtil.getLineSeparator());
					fw.write("db2 attach to " + dbProperties.getDBNodeName());
					fw.write(" user " + dbProperties.getDBAName() + " using ");
					fw.write( CMUtil.decrypt(dbProperties.getDBAPwd()) +  " >> %log% " + CMUtil.getLineSeparator());
				}

				fw.write("db2 connect to %database% user %user% using %password% >> %log%" + CMUtil.getLineSeparator());
				// The -td# option makes '#' the statement terminator, so the DB2 trigger SQL files
				// must end their statements with '#'.
				fw.write("db2 -td# -f " + strShortFileName + CMUtil.getFileSeparator() + "schema");
				// The enable flag chooses which SQL file runs: the one that creates the triggers
				// or the one that deletes them.
				if(cacheProperties.getEnableTrigger()){
					fw.write(CMUtil.getFileSeparator() + "db2" + CMUtil.getFileSeparator() +    "wcs.cache.trigger.sql" + " >> %log%");
				}else{
					fw.write(CMUtil.getFileSeparator() + "db2" + CMUtil.getFileSeparator() + "wcs.cache.delete.trigger.sql" + " >> %log%");
				}
				fw.write(CMUtil.getLineSeparator());
				fw.write("db2 terminate >> %log%" +  CMUtil.getLineSeparator());
			}else{
				fw.write("sqlplus -s %user%/%password%@%database% < ");
				fw.write(strShortFileName + CMUtil.getFileSeparator() + "schema");
				if(cacheProperties.getEnableTrigger()){
					fw.write(CMUtil.getFileSeparator() + "oracle" + CMUtil.getFileSeparator() +  "wcs.cache.trigger.sql" + " >> %log%");
				}else{
					fw.write(CMUtil.getFileSeparator() + "oracle" + CMUtil.getFileSeparator() + "wcs.cache.delete.trigger.sql" + " >> %log%");
				}
				fw.write(CMUtil.getLineSeparator());
			}

			fw.close();
			// The old log is backed up, and its directory created, only after the script is
			// written, so the first >> %log% has a place to write.
			CMUtil.backupFile(strTriggerLog);
			CMUtil.createPathToFile(strTriggerLog);

		}catch(IOException ioe){
			ioe.printStackTrace();
			result = false;
			if(fw != null){
				try{
					fw.close();
				}catch(IOException e){
				}
			}
			CMUtil.deleteFile(strTriggerScript);
		}
		return result;
	}


	/**
	* Executes the trigger script and deletes it afterwards.
	**/

	public boolean executeTriggers(){
		writeLog("SysWinCacheTrigger: executeTriggers()", 8);
		boolean result = true;
		Process proc = null;
		Runtime r = Runtime.getRuntime();
		try{
			// DB2 commands need the environment that db2cmd provides; -w waits until the script
			// ends, so waitFor() covers the whole run.
			if(dbProperties.getDBType().equalsIgnoreCase("DB2")){
				proc = r.exec(new String[] {"db2cmd", "-c", "-w", strTriggerScript});
			}
			else {
				proc = r.exec(new String[] {strTriggerScript});
			}
			// Exceptions from exec or waitFor are logged only; the method still returns true and
			// still deletes the script.
			proc.waitFor();
		}catch(IOException ioe){
			writeLog("io exception: " + ioe.getMessage(), 8);
			ioe.printStackTrace();
		}catch(InterruptedException ie){
			writeLog(ie.getMessage(), 8);
			ie.printStackTrace();
		}

		CMUtil.deleteFile(strTriggerScript);
		return result;

	}




}
