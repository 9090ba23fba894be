/*
 * Holds the settings for the summary table scripts: search and database properties, an instance
 * path, and three flags that choose which of the standard-price, rich-attribute and rich-attribute
 * catgroup scripts run. Every logging call in the class goes through the RMI connection in
 * cmLoader, so that connection has to be set before the first log call. In this class, createFile
 * and executeScripts only log entry and return true. The script name constants come in
 * create/delete pairs, one pair per flag.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

/**
 * Title:        SummaryTable
 **/
 
public class SummaryTable 
{ 
   /*==================================================================================================
   Constructors
   ==================================================================================================*/
   public SummaryTable(SearchConfigurationProperties aProps, DatabaseProperties properties, CMRMIConnection loader)
   {
      // cmLoader must be assigned before the out call below, because every out overload
      // dereferences it.
      methodID = "SummaryTable";
      cmLoader = loader;
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      this.dbProperties = properties;
      this.scProperties = aProps;
      
      // Only these two flags are turned on here; bRunRACGAST keeps the Java default of false until
      // setBooleanState changes it.
      bRunSPAST = true;
      bRunRAAST = true;
   }
   
   
   /*==================================================================================================
   Create String Methods
   ==================================================================================================*/
   public boolean createFile ()
   {
      // methodID is one shared instance field, so each method overwrites it before logging; the
      // value belongs to the most recent method entered.
      methodID = "createFile";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      return true;
   }
   
   /**
    * No scripts run in this class; the method always reports success.
    */
   public boolean executeScripts()
   {
      methodID = "executeScripts";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      return true;
   }
   
 
   /*==================================================================================================
   Setter Methods
   ==================================================================================================*/
   public void setInstancePath(String strInstPath)
   {
      // Replaces the default empty string; no separator is added or checked here.
      strInstancePath = strInstPath;
   }
   
   /**
    * All three flags are replaced together, so a caller that only wants to change one must pass
    * the current values of the other two.
    */
   public void setBooleanState(boolean bRunSPAST, boolean bRunRAAST, boolean bRunRACGAST)
   {
      this.bRunSPAST = bRunSPAST;
      this.bRunRAAST = bRunRAAST;
      this.bRunRACGAST = bRunRACGAST;
   }
   
   /*==================================================================================================
   Logging methods
   ==================================================================================================*/
   public void writeLog(String msg, int nType)
   {
      // Forwards the message and its type unchanged to the connection's log.
      cmLoader.WriteLogEntry(msg, nType);
   }
   
   /**
    * Each out overload passes its arguments unchanged to the matching cmLoader.out overload; they
    * differ only in how many message parameters they carry.
    */
   public void out(String key, String classID, String methodID)
   {
      cmLoader.out(key, classID, methodID);
   }
   
   public void out(String key, String classID, String methodID, Object[] parms)
   {
      cmLoader.out(key, classID, methodID, parms);
   }
   
   /**
    * Carries a Throwable along with the parameter array so the connection can log the exception
    * with the message.
    */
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
   /*==================================================================================================
   Data Members
   ==================================================================================================*/
   public String classID = "com.ibm.commerce.config.components.SummaryTable";
   /**
    * Set at the start of each method and passed as the method name in log calls.
    */
   public String methodID;
   public DatabaseProperties dbProperties;
   public SearchConfigurationProperties scProperties;
   /**
    * Stays null until the constructor assigns it; any logging before that throws a
    * NullPointerException.
    */
   public CMRMIConnection cmLoader = null;
   
   /**
    * Script file extensions; .bat is for Windows batch files and .sh for Unix shell scripts.
    */
   public static final String WIN_BATCH_EXTENSION = ".bat";
   public static final String UNIX_SHELL_EXTENSION = ".sh";
   
   /**
    * Base name for the generated script file, with its log file name and the bin, logs and temp
    * subdirectory names.
    */
   public static final String AST_FILE = "mySummaryTable";
   public static final String AST_LOG = "summaryTable.log";
   public static final String SUBDIR_BIN = "bin";
   public static final String SUBDIR_LOGS = "logs";
   public static final String SUBDIR_TEMP = "temp";
   
   
   
   // scripts
   public static final String CREATE_SPAST_SCRIPT = "wcs.summary.standardPrice.create.sql";
   /**
    * Each flag has a create script and a delete script: SPAST for standard price, RAAST for rich
    * attribute, RACGAST for rich attribute catgroup.
    */
   public static final String DELETE_SPAST_SCRIPT = "wcs.summary.standardPrice.delete.sql";
   public static final String CREATE_RAAST_SCRIPT = "wcs.summary.richAttribute.create.sql";
   public static final String DELETE_RAAST_SCRIPT = "wcs.summary.richAttribute.delete.sql";
   public static final String CREATE_RACGAST_SCRIPT = "wcs.summary.richAttributeCatgroup.create.sql";
   public static final String DELETE_RACGAST_SCRIPT = "wcs.summary.richAttributeCatgroup.delete.sql";
   
   public ExecStream errorStream = null;
   public ExecStream outStream = null;
   /**
    * Empty until setInstancePath is called.
    */
   public String strInstancePath = "";
   
   /**
    * Run flags, one per script pair above: the constructor sets the first two, and setBooleanState
    * sets all three.
    */
   public boolean bRunSPAST, bRunRAAST, bRunRACGAST;
}
