/*
 * Turns auctions on or off for an OS/400 database by running a schema input file through Schema_ws
 * in-process. executeScripts does nothing for a database marked as existing. Otherwise it picks
 * the enable or disable input file, builds a JDBC driver name and URL from the driver type, and
 * decrypts the password into the shared database properties. It then passes all of this to the
 * tool through DBSchemaParams. Success means the tool wrote no error log, so the old error log is
 * deleted before the run. Logging goes through the RMI connection in cmLoader.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.util.schema.Schema_ws;

import java.io.File;

public class SysOS400AuctionEnable extends AuctionEnable 
{
   //==================================================================================================
   // Constructors
   //==================================================================================================
   public SysOS400AuctionEnable(AuctionProperties aProps, DatabaseProperties properties, CMRMIConnection loader)
   {
      super(aProps, properties, loader);
	  
      // bDBExist is fixed here from the properties at construction; a later change to the
      // properties does not affect executeScripts.
      if ( properties.getDBExist() ) {
  		bDBExist = true;
	  }
   }
   
   /*==================================================================================================
   Create String Methods
   ==================================================================================================*/
   public boolean createFile ()
   {
      // No file is generated on this platform; the method only logs entry and returns true.
      methodID = "createFile";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);
      
      return true;
   }
   
   public boolean executeScripts()
   {
      methodID = "executeScripts";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);	

	  
      //=============================================
      // PROCESSES:
      //    - runs the auction enable or disable schema input
      //    - returns false if an error log was written
      //=============================================
    
      // nothing to do for an existing database
      if ( bDBExist ) {
               // An existing database is left as it is and reported as a success, with no schema
               // run.
               return true;
      }

      // For example, with install directory /opt/wc and auctions enabled, the path is
      // /opt/wc/schema/wcs.auction.input; when disabled it ends in wcs.disable_auction.input.
      if ( auctionProperties.getAuctionEnable() ) {
         AUCTION_INPUT_FILE = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + SUBDIR_SCHEMA +     
            CMUtil.getFileSeparator() + AUCTION_ENABLE_INPUT_FILE;
      } else {
         AUCTION_INPUT_FILE = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + SUBDIR_SCHEMA + 
            CMUtil.getFileSeparator() + AUCTION_DISABLE_INPUT_FILE;
      }
	  
      //----------------------------
      // Prepare JDBC configuration properties
      //----------------------------
      if ( dbProperties.getJDBCDriverType().equalsIgnoreCase("toolbox") ) {
	  		// The toolbox driver addresses the server rather than a database name, so the DB name
	  		// in the shared properties is overwritten with the server name before the URL is
	  		// built.
	  		dbProperties.setDBName( dbProperties.getDBServerName() );
			strJDBCDriver = DB2_TOOLBOX_DRIVER_400;
			strURL = TOOLBOX_JDBCURL_PRX_400 + dbProperties.getDBName() + "/" + 
				dbProperties.getDBUserName();
	  } else {
			strJDBCDriver = DB2_APP_DRIVER_400;
			strURL = DB2_JDBCURL_PRX_400 + dbProperties.getDBName() + "/" +                                                                    
               dbProperties.getDBUserName();
	  }
      // the stored password is encrypted
      dbProperties.setDBUserPwd(CMUtil.decrypt(dbProperties.getDBUserPwd()));
      

               
      // The log and error log resolve to separate paths, so the error log check below sees only
      // what the tool writes to its error log.
      String logFile = strInstancePath + "logs" +
          CMUtil.getFileSeparator() + "Auction";
                   
      // No separator is added between strInstancePath and "logs", so the path must end with one;
      // /inst/ gives /inst/logs/AuctionErr.
      String errLogFile = strInstancePath + "logs" +
          CMUtil.getFileSeparator() + "AuctionErr";
      

	  // strHost and installLocale are inherited fields; the tool receives every setting through
	  // this object's getParams array.
	  DBSchemaParams schemaParams = new DBSchemaParams();
	  schemaParams.setInfile( AUCTION_INPUT_FILE );
	  schemaParams.setDBProperties( dbProperties );
	  schemaParams.setDriver( strJDBCDriver );
	  schemaParams.setUrl( strURL );
	  schemaParams.setHostname( strHost );
	  schemaParams.setLog( logFile );
	  schemaParams.setErrlog( errLogFile );
	  schemaParams.setLanguage( installLocale );
	  
	  // The error log is deleted first, so a file left from an earlier run cannot be taken as a
	  // failure of this one.
	  CMUtil.deleteFile(errLogFile);
	  // Parent directories are created so the tool can write both logs even on a first run.
	  CMUtil.createPathToFile(logFile);
	  CMUtil.createPathToFile(errLogFile);

	  // Runs the schema tool in this JVM and returns when its main method returns.
	  Schema_ws.main( schemaParams.getParams() );

      File file = new File(errLogFile);
      // The tool does not return a status, so the presence of the error log is the only failure
      // signal.
      if(file.exists()){
    	  return false;
      }
      else{
    	  return true;
      }
   }
   
   /*==================================================================================================
   Logging methods
   ==================================================================================================*/
   public void writeLog(String msg, int nType)
   {
      // Each logging method forwards its arguments unchanged to the matching method on cmLoader.
      cmLoader.WriteLogEntry(msg, nType);
   }
   
   public void out(String key, String classID, String methodID)
   {
      cmLoader.out(key, classID, methodID);
   }
   
   public void out(String key, String classID, String methodID, Object[] parms)
   {
      cmLoader.out(key, classID, methodID, parms);
   }
   
   /**
    * Carries a Throwable with the parameter array so the connection can log the exception along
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
   // Debugging for this class
   public String classID = "com.ibm.commerce.config.components.SysOS400AuctionEnable";
   /**
    * Overwritten at the start of each method and passed as the method name in log calls.
    */
   public String methodID;
   
   
   // Constants
   public static final String SUBDIR_SCHEMA= "schema";
   /**
    * Input file names under the schema subdirectory, one to enable auctions and one to disable
    * them.
    */
   public static final String AUCTION_ENABLE_INPUT_FILE = "wcs.auction.input";
   public static final String AUCTION_DISABLE_INPUT_FILE = "wcs.disable_auction.input";
   /**
    * JDBC driver classes: the toolbox driver for the "toolbox" type and the DB2 app driver
    * otherwise, each paired with the URL prefix below.
    */
   public static final String DB2_TOOLBOX_DRIVER_400 = "com.ibm.as400.access.AS400JDBCDriver";
   public static final String DB2_APP_DRIVER_400 = "com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource";
   public static final String TOOLBOX_JDBCURL_PRX_400 = "jdbc:as400://";
   public static final String DB2_JDBCURL_PRX_400 = "jdbc:db2://";
	
   /**
    * Recomputed on every executeScripts call that gets past the existing-database check.
    */
   public String AUCTION_INPUT_FILE;

   /**
    * Both set by executeScripts from the driver type before the schema run.
    */
   public String strJDBCDriver;
   public String strURL;
   private String strAuctionScript = null;
   private String strAuctionLog = null;
   
   /**
    * True only when the database properties report an existing database at construction.
    */
   private boolean bDBExist = false;


   
}
