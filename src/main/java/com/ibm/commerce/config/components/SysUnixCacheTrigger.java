package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Child class of CacheTrigger
 *
 * Defines methods to execute caching trigger scripts on Unix systems
 * 
 */
public class SysUnixCacheTrigger extends CacheTrigger {               
        
    /**
     * Set by createFile() and read by executeTriggers(), so createFile() must run first on the
     * same instance.
     */
    private String strTriggerScript = null; 
    private String strTriggerLog = null;
    
    /**
     * Constructor
     * 
     * @param cprop Cache property information
   	 * @param dbprop Database property information
     * @param cl Reference to RMI connection
     */        
    public SysUnixCacheTrigger(CacheProperties cprop, DatabaseProperties dbprop,
                                CMRMIConnection cl) {
        super(cprop, dbprop, cl);
    }      
    
    /**
     * Creates scripts that execute the caching trigger SQL files
     *
     * @return True if scripts created successfully, false otherwise
     */
	public boolean createFile() {
    
        writeLog("SysUnixCacheTrigger : createFile()", 8);
        
        // get the install path
        String strInstall = JNIAccess.GetInstallDir();
              
        // get the name for the script we're supposed to run
        strTriggerScript = strInstall + 
            CMUtil.getFileSeparator() + "temp"
            + CMUtil.getFileSeparator() + "mytrigger"
            + ".sh";
                    
        // get the log name
        strTriggerLog = strInstancePath + "logs" + CMUtil.getFileSeparator();
    	// The log is kept in the instance logs directory, so it outlives the script, which
    	// executeTriggers() deletes.
    	strTriggerLog += "trigger.log";        

		// first delete the script.
		// there shouldn't be a backup file, but if there was then delete it too
        CMUtil.deleteFile(strTriggerScript);
  	    // Deleting both names first means the script is always written fresh.
  	    CMUtil.deleteFile(strTriggerScript + ".bak");
                     
        // FileWriter needs the temp directory to exist.
        CMUtil.createPathToFile(strTriggerScript);
        
        try {
            FileWriter f = new FileWriter(strTriggerScript);
            // The new empty script is closed to other users before the passwords go in.
            CMUtil.chmod(strTriggerScript, "go-rwx", false);
            
            f.write("#!/bin/ksh" + CMUtil.getLineSeparator());
            // Removes the invoking user's aliases so that db2 and sqlplus resolve to the real
            // commands.
            f.write("unalias -a" + CMUtil.getLineSeparator());
            
			// set up variables used for both DB2 and Oracle
			f.write("DATABASE="
		            + dbProperties.getDBName() + CMUtil.getLineSeparator()); 
			f.write("USER=" 
		            + dbProperties.getDBUserName() + CMUtil.getLineSeparator()); 
			// The plain text password sits in the script until executeTriggers() deletes it.
			f.write("PASSWORD=" 
		            + CMUtil.decrypt(dbProperties.getDBUserPwd()) 
		            + CMUtil.getLineSeparator()); 
			f.write("LOG=" 
					+ strTriggerLog + CMUtil.getLineSeparator());
			f.write(CMUtil.getLineSeparator());

            // Any type other than DB2, compared ignoring case, is treated as Oracle.
            if (dbProperties.getDBType().equalsIgnoreCase("DB2")) {
                String db2init;     
                
                // set up DB2 into user environment
                if (!CMUtil.getCurrentUser().equalsIgnoreCase("root")) {
                    // Root runs the script through su -, which gives a login environment, so only
                    // a non-root caller sources db2profile.
                    db2init = dbProperties.getDBUserHomeDir()
                        + CMUtil.getFileSeparator()
                        + "sqllib" + CMUtil.getFileSeparator() + "db2profile";
                    f.write(". " + db2init + CMUtil.getLineSeparator());
                }

                // A remote database needs its node catalogued and attached before connecting.
                if (dbProperties.getDBRemote()) {
                    // catalog the remote node and attach to it
                    f.write("db2 catalog tcpip node "
                        + dbProperties.getDBNodeName());
                    f.write(" remote " + dbProperties.getDBServerName()
	                        + " server ");
                    f.write(dbProperties.getDBServerPort() + " >> $LOG "
                        + CMUtil.getLineSeparator());
       
                    f.write("db2 attach to " + dbProperties.getDBNodeName());
                    f.write(" user " + dbProperties.getDBAName() + " using "
                        + CMUtil.decrypt(dbProperties.getDBAPwd())
                        + " >> $LOG " + CMUtil.getLineSeparator());
                }
           
                f.write("db2 connect to $DATABASE user $USER using $PASSWORD >> $LOG");
                f.write(CMUtil.getLineSeparator());
                // we can now run db2 scripts against the database
                f.write("db2 -td# -f " + strInstall +
                        CMUtil.getFileSeparator() +
                        "schema");
        
                // Unlike the auction script, both the create and the delete files are under a db2
                // subdirectory.
                if (cacheProperties.getEnableTrigger()) {
                    f.write(CMUtil.getFileSeparator() +
                            "db2" + CMUtil.getFileSeparator() +
                            "wcs.cache.trigger.sql" + " >> $LOG");
                } else {
                    f.write(CMUtil.getFileSeparator() + "db2" +
                            CMUtil.getFileSeparator() +
                            "wcs.cache.delete.trigger.sql" + " >> $LOG");
                }
                f.write(CMUtil.getLineSeparator());
            
				f.write("db2 terminate >> $LOG" + CMUtil.getLineSeparator()); 
			} else // assume Oracle
			{ 
				// we can now run sqlplus scripts against the database
				f.write("sqlplus -s $USER/${PASSWORD}@$DATABASE < ");
				f.write(strInstall + CMUtil.getFileSeparator()
				        + "schema"); 
                                 		
                if (cacheProperties.getEnableTrigger()) {
                    f.write(CMUtil.getFileSeparator() +
                            "oracle" + CMUtil.getFileSeparator() +
                            "wcs.cache.trigger.sql" + " >> $LOG");
                } else {
                    f.write(CMUtil.getFileSeparator() +
                            "oracle" + CMUtil.getFileSeparator() +
                            "wcs.cache.delete.trigger.sql" + " >> $LOG");
                }
                f.write(CMUtil.getLineSeparator());
			}
            // Closed before chown and chmod so that the contents are on disk.
            f.close();
            
            // Keeps the previous trigger.log before this run appends to it.
            CMUtil.backupFile(strTriggerLog);
            CMUtil.createPathToFile(strTriggerLog);
		} catch (IOException e) {
            writeLog("io exception: " + e.getMessage(),
				1);
            e.printStackTrace();
            return false;
		}        
	
		if (dbProperties.getDBType().equalsIgnoreCase("DB2")) {
        // correctly chown the file to the db2 user
              CMUtil.chown(strTriggerScript,
                       dbProperties.getDBUserName(), null, false);
              CMUtil.chown(strTriggerLog,
                       dbProperties.getDBUserName(), null, false);
		} else {
        // correctly chown the file to the oracle user
              CMUtil.chown(strTriggerScript,
                       dbProperties.getDBOraUserID(), null, false);
              // The Oracle OS user owns both files, so it can run the script and write the log.
              CMUtil.chown(strTriggerLog,
                       dbProperties.getDBOraUserID(), null, false);
		}
        // Required so that the script path can be exec'd directly.
        CMUtil.chmod(strTriggerScript, "a+x", false);
        
        return true;
	}
    
    /**
	 * This is a method for executing the assembled wrapper shell script
	 * that  will  create/delete the caching triggers..
	 * 
	 * @return True if methods executed successfully, false otherwise
	 */
    public boolean executeTriggers() {
        
        writeLog("SysUnixCacheTrigger: executeTriggers()",
            8);
        boolean value = true;
        Process p = null;
        Runtime r = Runtime.getRuntime();

        try {   
			// if this is DB2, and we're running as root user, wrap the call in a 
			// a su wrapper
			if (CMUtil.getCurrentUser().equalsIgnoreCase("root") &&
			 	dbProperties.getDBType().equalsIgnoreCase("DB2")) {
            	// As root, DB2 commands must run as the instance user.
            	p = r.exec("su - "
                       + dbProperties.getDBUserName() + " -c \"" + 
						strTriggerScript + "\"");
			} else {
				p = r.exec(strTriggerScript);
			}
                    
            // Both pipes are drained concurrently so the child cannot block on full output
            // buffers.
            errorStream = new ExecStream(
                p.getErrorStream(), "ERR");
            outStream = new ExecStream(
                p.getInputStream(), "OUT");
            errorStream.start();
            outStream.start();
            p.waitFor();
            
		} catch (IOException e) {
			writeLog("io exception: " + e.getMessage(),
				1);
			e.printStackTrace();
			value = false;
		} catch (InterruptedException e) {
			writeLog(e.getMessage(), 1);
			e.printStackTrace();
			value = false;
		}
                
        // get rid of the scripts once done. Keep the .log files around (but with owner read only)
        CMUtil.deleteFile(strTriggerScript);
        // Log becomes owner-only; the owner is the database user from createFile().
        CMUtil.chmod(strTriggerLog, "600", false);
              
		return value;
	}
    
}
