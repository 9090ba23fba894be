package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Windows variant of auction setup. It writes a batch script that runs the auction SQL for DB2 or,
 * for any other database type, through sqlplus, and then runs it.
 */
public class SysWinAuctionEnable extends AuctionEnable {
    public String classID = "com.ibm.commerce.config.components.SysWinAuctionEnable";
    public String methodID;
        
    private String strAuctionScript = null;
    private String strAuctionLog    = null;    
    
    /**
     * Constructs a <b>SysWinAuctionEnable</b> object.
     *@param aProps - The auction properties
     *@param properties - The database properties
     *@param loader - The RMI connection dealer
     */
    public SysWinAuctionEnable (AuctionProperties aProps, DatabaseProperties properties, CMRMIConnection loader) {
        super(aProps, properties, loader);
    }
    
    /**
     * Creates a temporary script which enables/disables auction on a database.
     *@return true if the file creation succeeded; false otherwise.
     */
    public boolean createFile() {
        methodID = "createFile"; 
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        
        String strInstDir = JNIAccess.GetShortInstallDir();
        // A script left at the former fixed place, <installdir>\temp\myauction.bat, by an interrupted
        // run is removed below; the new script is written elsewhere (see the try block).
        strAuctionScript = new StringBuffer(String.valueOf(strInstDir)).append(CMUtil.getFileSeparator()).append("temp").append(CMUtil.getFileSeparator()).append("myauction").append(".bat").toString();
        // strInstancePath is appended with no separator, so it must already end with one for the
        // result to read <instance>\logs\auction.log.
        strAuctionLog    = new StringBuffer(String.valueOf(strInstancePath)).append("logs").append(CMUtil.getFileSeparator()).append("auction.log").toString();
        
        CMUtil.deleteFile(strAuctionScript);
        CMUtil.deleteFile(new StringBuffer(String.valueOf(strAuctionScript)).append(".bak").toString());
            
        try {
            // The script holds the decrypted passwords, so it gets a new name in the user's own
            // temporary folder, readable by its owner only, and is removed at exit if
            // executeScripts is not reached.
            File script = Files.createTempFile(AUCTION_FILE, WIN_BATCH_EXTENSION).toFile();
            script.deleteOnExit();
            strAuctionScript = script.getPath();
            FileWriter fw = new FileWriter(script);
            fw.write(new StringBuffer("@echo off").append(CMUtil.getLineSeparator()).toString());
            fw.write(new StringBuffer("set database=").append(dbProperties.getDBName()).append(CMUtil.getLineSeparator()).toString());
            fw.write(new StringBuffer("set user=").append(dbProperties.getDBUserName()).append(CMUtil.getLineSeparator()).toString());
            // The decrypted password is written in plain text into the owner-only script, which
            // executeScripts deletes.
            fw.write(new StringBuffer("set password=").append(CMUtil.decrypt(dbProperties.getDBUserPwd())).append(CMUtil.getLineSeparator()).toString());
            fw.write(new StringBuffer("set log=").append(strAuctionLog).append(CMUtil.getLineSeparator()).toString());
            fw.write(CMUtil.getLineSeparator());
                
            // Only the type "DB2", in any letter case, takes this branch. Every other type is
            // treated as Oracle.
            if (dbProperties.getDBType().equalsIgnoreCase("DB2")) {
                // For a remote database the node must be catalogued and attached as the DBA user
                // before the connect below can reach it.
                if (dbProperties.getDBRemote()) {
                    fw.write(new StringBuffer("db2 catalog tcpip node ").append(dbProperties.getDBNodeName()).toString());
                    fw.write(new StringBuffer(" remote ").append(dbProperties.getDBServerName()).append(" server ").toString());
                    // No space comes before ">>", so the port runs straight into the redirect. The
                    // command still parses because cmd treats ">>" as a redirect.
                    fw.write(new StringBuffer(String.valueOf(dbProperties.getDBServerPort())).append(">> %log% ").append(CMUtil.getLineSeparator()).toString());
                        
                    fw.write(new StringBuffer("db2 attach to ").append(dbProperties.getDBNodeName()).toString());
                    fw.write(new StringBuffer(" user ").append(dbProperties.getDBAName()).append(" using ").append(CMUtil.decrypt(dbProperties.getDBAPwd())).append(" >> %log% ").append(CMUtil.getLineSeparator()).toString());
                }
                    
                fw.write(new StringBuffer("db2 connect to %database% user %user% using %password% >> %log%").append(CMUtil.getLineSeparator()).toString());
                // The SQL file path is built in two writes: this base directory, then the enable
                // or disable file name in the branch below.
                fw.write(new StringBuffer("db2 -tvf ").append(strInstDir).append(CMUtil.getFileSeparator()).append("schema").toString());
                 
                if (auctionProperties.getAuctionEnable()) {
                    fw.write(new StringBuffer(String.valueOf(CMUtil.getFileSeparator())).append("db2").append(CMUtil.getFileSeparator()).append("wcs.auction.sql").append(" >> %log%").toString());
                } else {
                    // The disable script lies directly under schema, with no db2 or oracle
                    // subfolder, unlike the enable script.
                    fw.write(new StringBuffer(String.valueOf(CMUtil.getFileSeparator())).append("wcs.disable_auction.sql").append(" >> %log%").toString());
                }
                fw.write(CMUtil.getLineSeparator());
                    
                fw.write(new StringBuffer("db2 terminate >> %log%").append(CMUtil.getLineSeparator()).toString());
            } else {
                fw.write("sqlplus -s %user%/%password%@%database% < ");
                fw.write(new StringBuffer(String.valueOf(strInstDir)).append(CMUtil.getFileSeparator()).append("schema").toString());
                
                if (auctionProperties.getAuctionEnable()) {
                    fw.write(new StringBuffer(String.valueOf(CMUtil.getFileSeparator())).append("oracle").append(CMUtil.getFileSeparator()).append("wcs.auction.sql").append(" >> %log%").toString());
                } else {
                    fw.write(new StringBuffer(String.valueOf(CMUtil.getFileSeparator())).append("wcs.disable_auction.sql").append(" >> %log%").toString());
                }
                fw.write(CMUtil.getLineSeparator());
            }
                
            // fw is not closed when a write throws, because there is no finally block.
            fw.close();
            //prepare for the log file
            CMUtil.backupFile(strAuctionLog);
            CMUtil.createPathToFile(strAuctionLog);
        } catch (IOException io){
            io.printStackTrace();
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
        // methodID is an instance field that is shared across calls, so the label reflects only
        // the most recent call.
        methodID = "executeScripts";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
  
        Process proc = null;
        Runtime runtime = Runtime.getRuntime();
             
        try {
            if (dbProperties.getDBType().equalsIgnoreCase("DB2")) {
                // DB2 commands need the DB2 command window. db2cmd with -c runs the script and
                // closes, and -w waits for it to end, so waitFor below waits for the script
                // itself.
                proc = runtime.exec(new String[] {"db2cmd", "-c", "-w", strAuctionScript});                
            } else {
                proc = runtime.exec(new String[] {strAuctionScript});
            }
            // A nonzero exit from the script is not checked. Failures show only in the log file.
            proc.waitFor();
        } catch (IOException io) {
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
            io.printStackTrace();
        } catch (InterruptedException ie) {
            out("_EXCEPTION", classID, methodID, null, ie);
            ie.printStackTrace();
        }
 
        // The script is deleted whether or not it ran, which also removes the plain-text
        // passwords. The method returns true even after an exception.
        CMUtil.deleteFile(strAuctionScript);
        return true;
    }
}
