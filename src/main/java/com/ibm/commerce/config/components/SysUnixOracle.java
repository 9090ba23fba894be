package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Child class of Oracle.
 * 
 * Sets up SQL scripts for Unix system.
 */
public class SysUnixOracle extends Oracle
{

    public SysUnixOracle()
    {
        super();
    }

    /**
     * Constructor for the payments database.
     */
    public SysUnixOracle(PMDatabaseProperties prop, CMRMIConnection connect)
    {
        super(prop, connect);
    }
    
    /**
     * Constructor. Sets the Unix script names, script strings and script locations.
     *
     * @param prop Database property information
     * @param connect Reference to RMI connection
	 * @param strInstancePath Instance target location
     */
    public SysUnixOracle (DatabaseProperties prop, CMRMIConnection connect, String strInstancePath)
    {
        super(prop, connect, strInstancePath);
        
        // The super constructor has already run, so the Unix values assigned below replace
        // anything it set.
        writeLog("SysUnixOracle : constructor",8);
        
        // set up the particular script/file names for unix
        CREATE_DB_SCRIPT =  "createdb.oracle.sh";
        POPULATE_DBNL_SCRIPT = "populatedbnl.oracle.sh";
        POPULATE_DB_SCRIPT = "populatedb.oracle.sh";
        
        // set up the strings for writing scripts
        fBootstrap1 = "$LAUNCHCMD ";
        // The first script line overwrites $LOG and later lines append to it; stderr is captured
        // too.
        fBootstrap2 = " $DBPARMS > $LOG 2>&1";
        fBootstrap3 = " $DBPARMS >> $LOG 2>&1";
        SET_DATABASE = "DATABASE=";
        SET_USER = "USER=";
        SET_PWD = "PASSWORD=";
        SET_SCHEMAOWNER = "SCHEMAOWNER=";
        SET_ERRORLOGDIR = "ERRORLOGDIR=";
        SET_WCALOGGER = "WCALOGGERCONFIGFILE=";
        SET_ENV = "setenv.sh";
        SET_DB_ENV = "setdbenv.oracle.sh";
        REM = "# ";
        LOG = "LOG=";
	    
	    // overrides with new script locations
	    MYCREATE_DB_SCRIPT = JNIAccess.GetInstallDir() +
        CMUtil.getFileSeparator() + "temp" +
        CMUtil.getFileSeparator() + MYCREATE_DB_SCRIPT + 
        ".sh";

		MYPOPULATE_DB_SCRIPT = JNIAccess.GetInstallDir() +
        CMUtil.getFileSeparator() + "temp" +
        CMUtil.getFileSeparator() + MYPOPULATE_DB_SCRIPT + 
        ".sh";

		MYPOPULATE_DBNL_SCRIPT = JNIAccess.GetInstallDir() +
        CMUtil.getFileSeparator() + "temp" +
        CMUtil.getFileSeparator() + MYPOPULATE_DBNL_SCRIPT + 
        ".sh";
        
        DEFAULT_WRAPPER_FILE = JNIAccess.GetInstallDir() +
        CMUtil.getFileSeparator() + "temp" +
        CMUtil.getFileSeparator() + DEFAULT_WRAPPER_FILE + 
        ".sh";
        
    }

	/**
	 * Executes invoked database script
	 * 
	 * @param command Command that runs the script
	 */
	public void execDBScript(String command)
	{
		writeLog ("SysUnixOracle : execDBScript()", 8);
		Process p = null;
		Runtime r = Runtime.getRuntime();

		try {
			// The streams are drained on separate threads so the child cannot stall on a full
			// pipe; failures are only logged, and callers see nothing.
			p = r.exec(command);
			errorStream = new ExecStream(
				p.getErrorStream(), "ERR");
			outStream = new ExecStream(
				p.getInputStream(), "OUT");
			errorStream.start();
			outStream.start();
			p.waitFor();
		} catch (IOException e) {
			writeLog("io exception: " + e.getMessage(),8);
			e.printStackTrace();
		} catch (InterruptedException e) {
			writeLog(e.getMessage(),8);
			e.printStackTrace();
		}
	}

    /**
	 * Writes wrapper script to call secondary script.
	 * 
	 * @param command Not used
	 * @param fileTrue Name of script being invoked
	 * @param fileFalse Script whose directory the wrapper changes into; made executable too
	 */
	public void writeWrapperFile(String command, String fileTrue, String fileFalse)
	{
		writeLog("SysUnixOracle : writeWrapperFile()",8);
		try {
            
            CMUtil.deleteFile(DEFAULT_WRAPPER_FILE);
            
                       // set up directory
            String dir = fileFalse.substring(0, 
                fileFalse.lastIndexOf(CMUtil.getFileSeparator()));
            
            FileWriter f = new FileWriter(DEFAULT_WRAPPER_FILE);
            f.write("#!/bin/ksh");
            f.write(CMUtil.getLineSeparator()); 
			f.write("unalias -a");
            f.write(CMUtil.getLineSeparator());        
      
			// The cd and the ./ call share one line, so the script runs from its own directory
			// with relative paths.
			f.write("cd " + dir + "; ");            
               
            // get just the name of the file to execute
            String exec = fileTrue;
            // With no separator in fileTrue, the whole string is used as the file name.
            int i = fileTrue.lastIndexOf(CMUtil.getFileSeparator());
            if (i != -1)
                exec = fileTrue.substring(i + 1);
                
			f.write("./" + exec);
            f.write(CMUtil.getLineSeparator());
            
			f.close();

			// correctly chown the file to the oracle user
   	    	CMUtil.chown(fileFalse, dbProperties.getDBOraUserID(),
				null, false);
        	// fileFalse, not fileTrue, gets the ownership and execute bit, so the script invoked
        	// through ./ must already be executable.
        	CMUtil.chmod(fileFalse, "a+x", false);
            
            // chown and chmod the wrapper file too
   	    	CMUtil.chown(DEFAULT_WRAPPER_FILE, dbProperties.getDBOraUserID(),
				null, false);
        	CMUtil.chmod(DEFAULT_WRAPPER_FILE, "a+x", false);
            
		} catch (IOException e) {
			e.printStackTrace();
		}    
	}

}
