/*
 * Builds and runs a Windows batch script that creates or deletes summary tables through the DB2
 * command line or sqlplus. createFile writes the script, setting database, user, password and log
 * variables, then adds one SQL-file run for each of bRunSPAST, bRunRAAST and bRunRACGAST that is
 * set; the matching scProperties getter picks the .create.sql or .delete.sql file. executeScripts
 * runs that script, waits for it and deletes it. The two methods share strASTScript and strASTLog,
 * so createFile must run first.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

public class SysWinSummaryTable extends SummaryTable {
    /**
     * Passed to out for trace messages; methodID is overwritten on entry to each method, so it
     * names the method entered last.
     */
    public String classID = "com.ibm.commerce.config.components.SysWinSummaryTable";
    public String methodID;
    
    /**
     * Set twice by createFile, first to the fixed install-dir path it deletes and then to the new
     * temporary file; executeScripts runs and deletes whatever path it holds.
     */
    private String strASTScript = null;
    /**
     * Built once in createFile and referenced inside the script as %log%, so every command's
     * output is appended to this one file.
     */
    private String strASTLog    = null;    
    
    /**
     * Constructs a <b>SysWinSummaryTable</b> object.
     *@param aProps - The search configuration properties
     *@param properties - The database properties
     *@param loader - The RMI connection dealer
     */
    public SysWinSummaryTable (SearchConfigurationProperties aProps, DatabaseProperties properties, CMRMIConnection loader) {
        super(aProps, properties, loader);
    }
    
    /**
     * Creates a temporary script which enables/disables summary tables on a database.
     *@return true if the file creation succeeded; false otherwise.
     */
    public boolean createFile() {
        methodID = "createFile"; 
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        
        String strInstDir = JNIAccess.GetShortInstallDir();
        // A script left at the former fixed place, <installdir>\temp\mySummaryTable.bat, by an
        // interrupted run is removed below; the new script is written elsewhere (see the try block).
        strASTScript = new StringBuffer(String.valueOf(strInstDir)).append(CMUtil.getFileSeparator()).append("temp").append(CMUtil.getFileSeparator()).append("mySummaryTable").append(".bat").toString();
        // strInstancePath is joined straight to "logs" with no separator, so it must already end
        // in one; for example C:\inst\ gives C:\inst\logs\summaryTable.log.
        strASTLog = new StringBuffer(String.valueOf(strInstancePath)).append("logs").append(CMUtil.getFileSeparator()).append("summaryTable.log").toString();
        
        CMUtil.deleteFile(strASTScript);
        CMUtil.deleteFile(new StringBuffer(String.valueOf(strASTScript)).append(".bak").toString());
        
       try {
            // The script holds the decrypted passwords, so it gets a new name in the user's own
            // temporary folder, readable by its owner only, and is removed at exit if
            // executeScripts is not reached.
            File script = Files.createTempFile(AST_FILE, WIN_BATCH_EXTENSION).toFile();
            script.deleteOnExit();
            strASTScript = script.getPath();
            FileWriter fw = new FileWriter(script);
            fw.write(new StringBuffer("@echo off").append(CMUtil.getLineSeparator()).toString());
            // These set lines must come before the commands, which read %database%, %user%,
            // %password% and %log% rather than the literal values.
            fw.write(new StringBuffer("set database=").append(dbProperties.getDBName()).append(CMUtil.getLineSeparator()).toString());
            fw.write(new StringBuffer("set user=").append(dbProperties.getDBUserName()).append(CMUtil.getLineSeparator()).toString());
            fw.write(new StringBuffer("set password=").append(CMUtil.decrypt(dbProperties.getDBUserPwd())).append(CMUtil.getLineSeparator()).toString());
            fw.write(new StringBuffer("set log=").append(strASTLog).append(CMUtil.getLineSeparator()).toString());
            fw.write(CMUtil.getLineSeparator());
            
            // The type check ignores case, and any type other than DB2 takes the sqlplus branch.
            if (dbProperties.getDBType().equalsIgnoreCase("DB2")) {
                // For a remote database, the node is catalogued and attached to with the DBA name
                // and decrypted DBA password before connecting. The three writes below form one
                // line, such as "db2 catalog tcpip node N remote S server 50000>> %log%".
                if (dbProperties.getDBRemote()) {
                    fw.write(new StringBuffer("db2 catalog tcpip node ").append(dbProperties.getDBNodeName()).toString());
                    fw.write(new StringBuffer(" remote ").append(dbProperties.getDBServerName()).append(" server ").toString());
                    fw.write(new StringBuffer(String.valueOf(dbProperties.getDBServerPort())).append(">> %log% ").append(CMUtil.getLineSeparator()).toString());
                    
                    fw.write(new StringBuffer("db2 attach to ").append(dbProperties.getDBNodeName()).toString());
                    fw.write(new StringBuffer(" user ").append(dbProperties.getDBAName()).append(" using ").append(CMUtil.decrypt(dbProperties.getDBAPwd())).append(" >> %log% ").append(CMUtil.getLineSeparator()).toString());
                }
                
                fw.write(new StringBuffer("db2 connect to %database% user %user% using %password% >> %log%").append(CMUtil.getLineSeparator()).toString());
                
                // Each of the three blocks adds a line only when its bRun flag is set. With
                // bRunSPAST true and getSPAST() false, the line runs db2 -tvf on schema, db2,
                // wcs.summary.standardPrice.delete.sql under the install dir, with output appended
                // to %log%.
                if (bRunSPAST) {
                    fw.write(new StringBuffer("db2 -tvf ").append(strInstDir).append(CMUtil.getFileSeparator()).append("schema").append(CMUtil.getFileSeparator()).append("db2").append(CMUtil.getFileSeparator()).toString());
                    if (scProperties.getSPAST()) {
                        fw.write("wcs.summary.standardPrice.create.sql >> %log%");
                    } else {
                        fw.write("wcs.summary.standardPrice.delete.sql >> %log%");
                    }
                    fw.write(CMUtil.getLineSeparator());
                }
                
                if (bRunRAAST) {
                    fw.write(new StringBuffer("db2 -tvf ").append(strInstDir).append(CMUtil.getFileSeparator()).append("schema").append(CMUtil.getFileSeparator()).append("db2").append(CMUtil.getFileSeparator()).toString());
                    if (scProperties.getRAAST()) {
                        fw.write("wcs.summary.richAttribute.create.sql >> %log%");
                    } else {
                        fw.write("wcs.summary.richAttribute.delete.sql >> %log%");
                    }
                    fw.write(CMUtil.getLineSeparator());
                }
                
                if (bRunRACGAST) {
                    fw.write(new StringBuffer("db2 -tvf ").append(strInstDir).append(CMUtil.getFileSeparator()).append("schema").append(CMUtil.getFileSeparator()).append("db2").append(CMUtil.getFileSeparator()).toString());
                    if (scProperties.getRACGAST()) {
                        fw.write("wcs.summary.richAttributeCatgroup.create.sql >> %log%");
                    } else {
                        fw.write("wcs.summary.richAttributeCatgroup.delete.sql >> %log%");
                    }
                    fw.write(CMUtil.getLineSeparator());
                }
                
                // Written even when no flag is set, in which case the script only connects and
                // terminates.
                fw.write(new StringBuffer("db2 terminate >> %log%").append(CMUtil.getLineSeparator()).toString());
            } else {
                // The Oracle branch has no separate connect step: each sqlplus call logs in with
                // %user%/%password%@%database% and reads its SQL through input redirection. When
                // no flag is set, the script holds only the set lines.
                if (bRunSPAST) {
                    fw.write("sqlplus -s %user%/%password%@%database% < ");
                    fw.write(new StringBuffer(String.valueOf(strInstDir)).append(CMUtil.getFileSeparator()).append("schema").append(CMUtil.getFileSeparator()).append("oracle").append(CMUtil.getFileSeparator()).toString());
                       
                    if (scProperties.getSPAST()) {
                        fw.write("wcs.summary.standardPrice.create.sql >> %log%");
                    } else {
                        fw.write("wcs.summary.standardPrice.delete.sql >> %log%");
                    }
                    fw.write(CMUtil.getLineSeparator());   
                }
                                    
                if (bRunRAAST) {
                    fw.write("sqlplus -s %user%/%password%@%database% < ");
                    fw.write(new StringBuffer(String.valueOf(strInstDir)).append(CMUtil.getFileSeparator()).append("schema").append(CMUtil.getFileSeparator()).append("oracle").append(CMUtil.getFileSeparator()).toString());
                    
                    if (scProperties.getRAAST()) {
                        fw.write("wcs.summary.richAttribute.create.sql >> %log%");
                    } else {
                        fw.write("wcs.summary.richAttribute.delete.sql >> %log%");
                    }
                    fw.write(CMUtil.getLineSeparator());
                }
                
                if (bRunRACGAST) {
                    fw.write("sqlplus -s %user%/%password%@%database% < ");
                    fw.write(new StringBuffer(String.valueOf(strInstDir)).append(CMUtil.getFileSeparator()).append("schema").append(CMUtil.getFileSeparator()).append("oracle").append(CMUtil.getFileSeparator()).toString());
                    
                    if (scProperties.getRACGAST()) {
                        fw.write("wcs.summary.richAttributeCatgroup.create.sql >> %log%");
                    } else {
                        fw.write("wcs.summary.richAttributeCatgroup.delete.sql >> %log%");
                    }
                    fw.write(CMUtil.getLineSeparator());
                }
            }
            
            // The writer must be closed so the whole script is on disk before executeScripts runs
            // it.
            fw.close();
            //prepare for the log file
            CMUtil.backupFile(strASTLog);
            // Makes sure the log's folder exists, so the script's >> %log% redirections have
            // somewhere to write.
            CMUtil.createPathToFile(strASTLog);
        } catch (IOException io){
            io.printStackTrace();
            // Any IOException from creating or writing the script or preparing the log yields
            // false, after the stack trace is printed.
            return false;
        }
        
        return true;
    }
    
    /**
     * Executes the temporary script with operating system calls. The <i>createFile</i> method must always be called before
     * this method is called.
     *@return always true.
     */
    public boolean executeScripts() {
        methodID = "executeScripts";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
    
        Process proc = null;
        Runtime runtime = Runtime.getRuntime();
     
        try {
            // DB2 scripts are run through db2cmd so the db2 commands inside them have the DB2
            // command-line environment; scripts for other types are run directly as a batch file.
            if (dbProperties.getDBType().equalsIgnoreCase("DB2")) {
                proc = runtime.exec(new String[] {"db2cmd", "-c", "-w", strASTScript});                
            } else {
                proc = runtime.exec(new String[] {strASTScript});
            }
            // Blocks until the script finishes, so the file is deleted only after it has run. The
            // exit code is not read, and the method returns true either way.
            proc.waitFor();
        } catch (IOException io) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
            io.printStackTrace();
        } catch (InterruptedException ie) {
            out("_EXCEPTION", classID, methodID, null, ie);
            ie.printStackTrace();
        }
 
        // Runs whether or not the launch succeeded, so the script does not outlive this call even
        // on failure.
        CMUtil.deleteFile(strASTScript);
        return true;
    }
}
