/*
 * Runs the pre-migration step from the command line. main checks the arguments and stops when a
 * plugin config.xml is present; otherwise it writes premigration.txt with a no-plugin flag. It
 * then builds the database pool in DBConfig from the XML config plus the ini file, and logs on to
 * the local MerchantAdmin servlet. Finally it walks the joined mcspinfo/merchant rows, posting one
 * publish request per store. The sessionID field, filled by login, is the shared state each
 * publish request sends back, so DBConfig and login must run before publishAllStores.
 */
package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.util.HttpConnection;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * This class logs on to the merchant administration servlet and publishes
 * every merchant store before the migration.
 */
public class Premigration_312 {
	// HTTP connection timeout of 5 minutes
	private static final int TIMEOUT_MS = 5*60*1000;

    /**
     * Assigned only when the login response contains body=ChooseStore; sent as the SESSION_ID
     * cookie with every publish request.
     */
    private String sessionID;
    
    /**
     * Relies on DBSessionPool having been initialized by DBConfig; searchMerchants and
     * publishStore both call this.
     */
    private DatabaseSession getDBSession() {
        return DBSessionPool.getSystemDB();
    }
    
	/**
	 * Ends the JVM with status 1, so statements after a call to this method do not run in
	 * practice.
	 */
	private static void handleFatalError(String msg)
	{
		System.err.println(msg);
		System.exit(1);
	}
	
    /**
     * Returns true only when some response line contains body=ChooseStore, since the servlet
     * answers even for bad credentials. Any exception ends the process instead of returning false,
     * so false means the page loaded without that marker.
     */
    private boolean login(String userID, String password)
    {
        boolean status = false;
        HttpConnection con = null;
    	// Open connection and authenticate
        try
        {
           
            System.out.println("Begin Login");
	        // The URL uses the local host name with no port, so the servlet must answer on this
	        // machine's default HTTP port.
	        con = new HttpConnection("http://"+InetAddress.getLocalHost().getHostName()+"/servlet/MerchantAdmin");
	        
	        con.setTimeout(TIMEOUT_MS);
	        
	        con.addToRequestHeader("USER-AGENT:Mozilla");
	        
	        con.addParameter("FROM", "LogonPage");
	        
	        con.addParameter("GOTO", "ServicesMain");
	        
	        con.addParameter("userid", userID);
	        
	        con.addParameter("password", password);
	        
	        con.sendPostRequest();
	        
		    // Check HTTP response from the logon page to determine if the login was
		    // successful or not.  The mere fact that a response is returned does not
		    // mean that the login has succeeded.
	        InputStream responseStream = con.getResponse();
	        
		    BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
		   
		    String htmlLine = reader.readLine();
		    
		    while (htmlLine != null)
		    {
		    	if( htmlLine.indexOf("body=ChooseStore") != -1)
		    	{
		    		status = true;
		    		// The cookie is read before close so the session can be reused by
		    		// publishStore.
		    		sessionID = con.getResponseCookie("SESSION_ID"); 

		    		con.close();
		    		break;
		    	}
		    	htmlLine = reader.readLine();
		    
            }
        }
        catch (Exception ex)
        {
        	handleFatalError("login exception");
        }
        return status;
    }

    /**
     * Expects exactly five positional arguments: user id, password, base directory, ini file path
     * and temp directory name relative to the base.
     */
    public static void main(String argv[]) {

        Premigration_312 merchantMigration_312 = null;
        String userID = null;
        String password = null;
        String ncAdmin = null;
        String ncommerce_ini_File = null;
        String tempMigrateFile = null;
        
        // handleFatalError exits, so the argv reads below only happen with exactly five arguments.
        if(argv.length != 5)
	    		handleFatalError("Usage: java Premigration_312 loginID password NC_Base_Dir ncommerce_ini_File temp_Migration_Directory");
        
        userID 				= argv[0];
        password 			= argv[1];
        ncAdmin 			= argv[2];
        ncommerce_ini_File 		= argv[3];
        tempMigrateFile 		= argv[4];
        
	 	String config_xml_suffix = "Tools" +File.separator+ "config" +File.separator+ "config.xml";
	 	System.out.println("premig : config_xml_suffix = "+config_xml_suffix);
	 	File config_xml_file = new File(ncAdmin+File.separator+config_xml_suffix);
	 	// Presence of Tools/config/config.xml under the base directory marks a plugin
	 	// installation, for which this program refuses to continue.
	 	if(config_xml_file.exists())	{
	 		handleFatalError("It has been detected that you have the NCHS Plugin Expansion Pack installed.\n"+
	 							"You are not using the proper Premigration script for your installation.\n "+
	 							"Please use the Premigration_Plugin.java command instead.");
	 	} else	{
	 		String file_nm = "premigration.txt";
	 		String output = "MerchantHadPlugin = false\n";
		 	try	{
		 		// The temp directory must already exist; for base /nc and temp migtmp the file is
		 		// /nc/migtmp/premigration.txt on Unix.
		 		FileOutputStream pre_migrate_file = new FileOutputStream(ncAdmin+File.separator+tempMigrateFile+File.separator+file_nm);
		 		DataOutputStream out = new DataOutputStream(pre_migrate_file);
		 		out.writeBytes(output);
		 		Log.debug("Writing the premigration.txt file");
		 		out.flush();
		 		pre_migrate_file.close();
		 		Log.debug("The file premigration.txt has been closed");
		 	}catch(IOException e){
		 		handleFatalError("There has been an error writing to a file\nPlease create a file names premigration.txt in your NetCommerce3 directory containing the following line\n"+output);
		 	}
	 	}
	 	
        merchantMigration_312 = new Premigration_312();
        try {
		    System.out.println("Entering DBConfig");
        	// The pool must exist before login and publishing touch the database; for base /nc and
        	// temp migtmp the XML path is /nc/migtmp/ppm32_312/Tools/config.xml.
        	merchantMigration_312.DBConfig(ncAdmin+File.separator+tempMigrateFile+File.separator+"ppm32_312"+File.separator+"Tools"+File.separator+"config.xml", ncommerce_ini_File, ncAdmin+File.separator+tempMigrateFile);
			System.out.println("Done DBConfig");
			// A failed login only prints a message and main returns normally, without publishing
			// anything.
			if(merchantMigration_312.login(userID,password))
		  	{
		  	  System.out.println("logged in, begin publishing");
			  merchantMigration_312.publishAllStores();
		  	}
		  	else
		  	{
		  	  System.err.println("login failure");
		    }
		}
		catch(DBException e)
		{
				handleFatalError("database connection failure");

		}
    }
    
    private void publishAllStores() {
		ResultSet rs = null;
		String store_id = null;
		int mesc_category_nbr = 0;
		String store_Category = null;
        String contactEMail1 = null;
        String storeName = null;
        String storeDesc = null;
        String storeDomain = null;
        String storeDirectory = null;
        
        System.out.println("Begin publishing all sites");
        // get iterator over merchants to publish, and sequentially publish
		// each merchant
		rs = searchMerchants();
		try {
			// The inner try reports a bad row and moves on to the next; the outer catch handles a
			// failure of next() itself by exiting.
			while (rs.next()) {
			try {
				// MPMENBR is the numeric store id, turned into the string used as both cookie
				// value and lock key.
				store_id = Integer.toString( rs.getInt( "MPMENBR" ));
				store_Category = rs.getString("MESCNBR");
				if(store_Category!=null) 
					store_Category = store_Category.trim(); 
				
				contactEMail1 = rs.getString("MECMAIL1");
			
				if(contactEMail1!=null) 
					contactEMail1 = contactEMail1.trim(); 
				
				storeName = rs.getString("MESTNAME");
				
				if(storeName!=null) 
					storeName = storeName.trim(); 
				
				storeDesc = rs.getString("MESTDESC");
				
				if(storeDesc!=null) 
					storeDesc = storeDesc.trim(); 
				
				storeDomain = rs.getString("MPDOMAIN");
				
				if(storeDomain!=null) 
					storeDomain = storeDomain.trim(); 
				
				storeDirectory = rs.getString("MPDIRNAME");
				
				if(storeDirectory!=null) 
					storeDirectory = storeDirectory.trim(); 
				
				// A zero MPPUBLISH means the store was never published: placeholder values replace
				// directory, category and email, and the init fields are sent. For store id 42 the
				// directory becomes merchant42. The unconditional call below still follows, so
				// such a store gets two publish requests with the same values.
				if (rs.getInt("MPPUBLISH") == 0) {
					storeDirectory = "merchant" + store_id;
					store_Category = "1";
					contactEMail1 = "@";
					publishStore(store_id, storeName, storeDirectory, contactEMail1, 
									store_Category, storeDomain, storeDesc, true);
					String msg = "The store '" + storeName + "' has never been published, " +
								"it will now be located under the HTML directory as " +
								storeDirectory;
					System.out.println(msg);
				}
				
				// Runs for every row, with isNotPublished false, after any first-time publish
				// above.
				if( publishStore(store_id, storeName, storeDirectory, contactEMail1, 
						store_Category, storeDomain, storeDesc) )	{
					String msg = "Merchant store '" + storeName + "' published successfully";
					System.out.println(msg);
				}	else	{
					String msg = "There was an error publishing store '" + storeName + "'";
					System.out.println(msg);
				}
				}
				catch (SQLException e) { 
					System.out.println("there was a failure reading through the merchant table, publish failed"); }
					
			}
			}
			catch(java.sql.SQLException p){
				handleFatalError("query failed on either table mcspinfo or merchant");
			}
	  	 System.out.println("Premigration is complete");
    
    }
    /**
     * Shorthand for a regular publish without the initStoreName and initDirectoryName parameters.
     */
    private boolean publishStore(String store_id, String storeName, String storeDirectory, String contactEMail1, String storeCategory, String storeDomain, String storeDesc) {
    		return publishStore(store_id, storeName, storeDirectory, contactEMail1, storeCategory, storeDomain, storeDesc, false);
    }
    
	/**
	 * Publishes a merchant store
	 */	
	private boolean publishStore (String store_id, String storeName, String storeDirectory,
							String contactEMail1, String storeCategory, String storeDomain, 
							String storeDesc, boolean isNotPublished)	{
		boolean status = false;
		HttpConnection con = null;
		int iStoreID;
		
		//verify all required fields are specified.
		if( store_id == null			|| 
		    storeName == null 			|| 
		    contactEMail1 == null 		|| 
		    (storeDirectory == null && storeDomain == null)) {
		    // A record lacking id, name or email, or lacking both directory and domain, returns
		    // false without any lock release or HTTP request.
		    MigrationMessages.get("MERCHANT_RECORD_ERR", store_id);
		    return status;
		}
	  
	  	try {
	  	  // release publishing lock for this store.
	  	  iStoreID = Integer.parseInt(store_id);
          // The publish lock for this store is released before the request; a non-numeric store_id
          // throws NumberFormatException here, which the catch below turns into a false result.
          Security.release_lock(getDBSession(), iStoreID, "publish");
        
          // Send the publish request for this store to the merchant administration servlet.
          con = new HttpConnection("http://"+InetAddress.getLocalHost().getHostName()+"/servlet/MerchantAdmin");
	      
          con.setTimeout(TIMEOUT_MS);
	        
          con.addToRequestHeader("USER-AGENT:Mozilla");
	        
          // MERCHANT_ID picks the store and SESSION_ID ties the request to the session from login;
          // a null sessionID is only possible if login was skipped.
          con.addCookie("MERCHANT_ID", store_id);
	        
          con.addCookie("SESSION_ID", sessionID);
          
          con.addParameter("FROM", "PublishPage");
	        
          con.addParameter("GOTO", "PublishConfirmPage");
          
          con.addParameter("storeName", storeName);
          
          con.addParameter("storeCategory", storeCategory);
          
          con.addParameter("contactEMail1", contactEMail1);
          
          // A null description is sent as an empty parameter rather than omitted.
          if (storeDesc == null)
              storeDesc = "";
          con.addParameter("storeDescription", storeDesc);
          
          // directoryName goes out only when no domain is set, so stores with a domain are
          // published by domain alone.
          if (storeDomain == null)
            con.addParameter("directoryName", storeDirectory);
          
          // Set the initial store name and directory when the merchant has
          // never published before.
          if( isNotPublished )	{
          	con.addParameter("initStoreName", storeName);
          	con.addParameter("initDirectoryName", storeDirectory);
          }
          
          con.sendPostRequest();
	        
		  // Check HTTP response from the publish page to determine if the publish was
		  // successful or not.  If the response contains the GOTO attribute with
		  // a value of 'PublishConfirmPage' the publish was successful.  Otherwise, the
		  // publish was not successfully.
	      InputStream responseStream = con.getResponse();
	      
		  BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
		   
		  String htmlLine = reader.readLine();
		    
		  while (htmlLine != null)
		    {
		    	// Success is judged only by this text appearing somewhere in the returned page.
		    	if( htmlLine.indexOf("GOTO=PublishConfirmPage") != -1)
		    	{
		    		status = true;
		    		break;
		    	}
		    	htmlLine = reader.readLine();
		    
            }
		  
		  con.close();
        }
        catch (Exception e)
        {
			String msg = "Publish of merchant " + store_id + " failed";
        }
	  
	  // True only when the confirm marker was found; an exception in lock release, connection or
	  // reading leaves it false.
	  return status;
	}
	
   	//Returns a ResultSet containing all merchants to be published.
    private ResultSet searchMerchants()	{
    		ResultSet rs = null;
	    	  
	    	  // Joins store info to merchant on mpmenbr=merfnbr, so only merchants with an
	    	  // mcspinfo row are published; a tab separates the column list from FROM.
	    	  String selectString = "select mpmenbr,mestname,mescnbr,mestdesc,mecur,mecmail1,mpdomain,mpdirname,mppublish"
				  							+"\tfrom mcspinfo,merchant where mpmenbr=merfnbr" ; 

			  try{
				  // The result set is handed to publishAllStores open, and it iterates over it.
				  rs         = getDBSession().prepareStatement(selectString).executeQuery();
				 
				  return rs;
			  }
			  catch(java.lang.Exception e){
			  	// On any query failure the process exits, so the caller never receives the null.
			  	handleFatalError("Database query failed on either the mscpinfo or merchant table");
				return null;}
	}
	 /**
    * Reads the configuration file and the NetCommerce configuration file and
    * initializes the database session pool with the resulting properties.
    * @param configFile the filename of the configuration file to parse
    */
   private void DBConfig(String configFile, String ncommerce_ini_File, String tempMigrationPath) throws DBException {

      // read properties from config file
      XMLFileReader parser = new XMLFileReader(configFile);
      // The config element of the XML becomes the table that the ini entries are merged into
      // before it seeds the pool.
      Hashtable config = (Hashtable)parser.read().get("config");

      // init logging
      String logName = "premigration.log";
		String logPath = tempMigrationPath + File.separator;
		String logLevel = "31";
		String maxMsgLen = "1000000";
		String duplicateToStdErr = "false";
      // Log settings are fixed: premigration.log in the temp migration directory, level 31,
      // messages up to 1000000 characters, no copy to stderr.
      Log.initialize(logName, logPath, logLevel, maxMsgLen, duplicateToStdErr);
      System.out.println("log initialized");
      try {
        File ncconf = new File(ncommerce_ini_File);

        // check if configuration file exists
        if (!ncconf.exists())
        {
            // Caught by the Throwable handler below, so a missing ini file only prints a message
            // and the pool is built from the XML values alone.
            throw new NCException("NCCONF_NO_EXIST", ncconf);
        }
        System.out.println("nc_ini file exists");
        LineNumberReader ncreader =  new LineNumberReader(new FileReader(ncconf));
        String line = ncreader.readLine();
        StringTokenizer st = null;
        String name = null;
        String value = null;
        System.out.println("reading the nc_ini file");
        while (line != null)
        {
          // Lines starting with # after trimming, and blank lines, are skipped.
          if (!line.trim().startsWith("#")
              && !line.trim().equals("")) {
              // Splits on space, tab and carriage return; lines with a single token are ignored.
              st = new StringTokenizer(line, " \t\r ", false);
              if (st.countTokens() >= 2) {
                name=st.nextToken();
                value=st.nextToken();
                // Remaining tokens are joined with single spaces, so the line "DBName  mall   db"
                // yields name DBName and value "mall db".
                while (st.hasMoreTokens()) {
                  value += " "+st.nextToken();
                }
                // An ini entry replaces an XML entry with the same key.
                config.put(name, value);
              }
          }
          line = ncreader.readLine();
        }    
      } catch(Throwable e) {
			System.out.println("Could not load Net.Commerce configuration file");
      }
      System.out.println("finished preocessing nc_ini"); 
      // A DBException here propagates to main, which exits with a database connection failure
      // message.
      DBSessionPool.initialize(config);
		System.out.println("db session pool initialized");
    }
}
