/*
 * A command-line migration step that republishes every merchant store through the local
 * MerchantAdmin servlet. main checks that Tools/config/config.xml exists under the base directory,
 * writes a marker file into the temporary migration directory, loads that configuration, then logs
 * in and calls publishAllStores. publishAllStores reads each joined mcspinfo/merchant row and
 * posts one publish request per store through publishStore. login must succeed first, because
 * publishStore sends the session ID it stores as a cookie. Setup and query failures print a
 * message and exit with status 1, while failures for a single merchant are logged and the loop
 * continues.
 */
package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.util.HttpConnection;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>A program to find all stores that have been previously published, and republish
 * them under the new NetCommerce.
 */

public class Premigration_Plugin
{
	/**
	 * The timeout is 5 * 60 * 1000 = 300000 ms, or five minutes, and it is applied to both the
	 * logon and the publish connections.
	 */
	private static final int TIMEOUT_MS = 5 * 60 * 1000;

	/**
	 * Only a successful login sets this field, and publishStore sends it back as the SESSION_ID
	 * cookie on every publish request.
	 */
	private String sessionID;

	public Premigration_Plugin()
	{
		super();
	}

	private DatabaseSession getDBSession()
	{
		// Asks the pool for the system database session on each call; both the merchant query and
		// the lock release use it.
		return DBSessionPool.getSystemDB();
	}

	/**
	 * Ends the JVM with status 1, so a caller never runs the code that follows this call.
	 */
	private static void handleFatalError(String sMsg)
	{
		System.err.println(sMsg);
		System.exit(1);
	}

	/**
	 * Returns true only when the servlet's CT return code is "OK", ignoring case; any other code
	 * gives false, and any exception ends the process.
	 */
	private boolean login(String iID, String iPassword)
	{
		HttpConnection conn = null;

		boolean didSucceed = false;
		try
		{
			// Log in
			System.out.println(MigrationMessages.get("LOGIN"));
			// The URL uses the local host name with no port, so the servlet must answer on this
			// machine's default HTTP port.
			conn = new HttpConnection("http://" + InetAddress.getLocalHost().getHostName() + "/servlet/MerchantAdmin");

			conn.setTimeout(TIMEOUT_MS);

			conn.addToRequestHeader("USER-AGENT:Mozilla");
			conn.addParameter("PROCESS","CTnchs.mtool.Logon");
			conn.addParameter("logonid", iID);
			conn.addParameter("password", iPassword);

			conn.sendPostRequest();

			String returnCode = conn.getCTReturnCode();

			if(returnCode.equalsIgnoreCase("OK"))
			{
				// The cookie is read before close so that the session survives for the later
				// publish requests.
				sessionID = conn.getResponseCookie("SESSION_ID");
				conn.close();
				didSucceed = true;
			}
		}
		catch(Exception e)
		{
			String sMsg = MigrationMessages.get("LOGIN_EXCEPTION");
			Log.error(sMsg,e);
			handleFatalError(sMsg);
		}

		return didSucceed;
	}

	public static void main(String args[])
	{
		// Exactly four arguments are required, in the order read below.
		if (args.length != 4)
		{
			handleFatalError("Usage: java Premigration_plugin loginID password NC_Base_Dir temp_Migration_Directory");
		}

		String iID = args[0];
		String iPassword = args[1];
		String sBaseDir = args[2];
		String sMigratedDirTemp = args[3];

		String ncTempDir = "premigration.txt";
		// This line is the whole content of the marker file, newline included.
		String tempfileName = "MerchantHadPlugin = true" + "\n";
		String configFileRelativeName = "Tools" + File.separator + "config" + File.separator + "config.xml";
		File configFile = new File(sBaseDir + File.separator + configFileRelativeName);
		String line1 = tempfileName;

		// The presence of Tools/config/config.xml is taken as the sign that the plugin is
		// installed; without it the program exits.
		if(configFile.exists() && configFile.isFile())
		{
			try
			{
				// With base "/nc" and temp "mig" this resolves to "/nc/mig/premigration.txt";
				// FileOutputStream does not create the directory, so a missing "mig" raises an
				// IOException, which is fatal.
				FileOutputStream fileStream = new FileOutputStream(sBaseDir + File.separator + sMigratedDirTemp + File.separator + ncTempDir);
				DataOutputStream datOutStream = new DataOutputStream(fileStream);
				// writeBytes keeps only the low byte of each char, which is enough for this ASCII
				// line.
				datOutStream.writeBytes(line1);
				datOutStream.flush();
				fileStream.close();

			}
			catch(IOException E)
			{
				handleFatalError(
				          "There has been an error writing to a file\n" +
				          "Please create a file names " + ncTempDir +" in your " +
				          "NetCommerce3" + sMigratedDirTemp + "directory containing the following line\n" +
				          line1);

			}

		}
		else
		{
			handleFatalError(
			          "It has been detected that you do not have the NCHS Plugin Expansion Pack installed.\n" +
			          "You are not using the proper Premigration script for your installation.\n" + 
			          " Please use the Premigration_312.java command instead or check that you typed the netcommerce root directory correctly.");
		}

		Premigration_Plugin instance = new Premigration_Plugin();
		try
		{
			// The configuration must be loaded before any servlet or database call; an NCException
			// is reported as a configuration failure.
			Configuration.loadConfiguration(configFile);
			// A refused logon only prints a message, and main then returns normally without
			// publishing.
			if (instance.login(iID, iPassword))
			{
				instance.publishAllStores();
			}
			else
			{
				String sMsg = MigrationMessages.get("LOGIN_FAILURE");
				System.err.println(sMsg);
			}
		}
		catch(NCException e)
		{
			String sMsg = MigrationMessages.get("CONFIGURATION_FAILURE");
			Log.error(sMsg,e);
			handleFatalError(sMsg);
		}
		catch(DBException e)
		{
			String sMsg = MigrationMessages.get("DB_FAILURE");
			Log.error(sMsg,e);
			handleFatalError(sMsg);
		}
		catch(SQLException e)
		{
			// Reached when the cursor's next() fails inside publishAllStores, since that exception
			// is not caught per row.
			String sMsg = MigrationMessages.get("FAILURE_QUERY_TABLE", "mcspinfo or merchant or product");
			Log.error(sMsg,e);
			handleFatalError(sMsg);
		}
	}

	private void publishAllStores() throws DBException, SQLException
	{
		String merchantNum = null;

		String category = null;
		String email = null;
		String storeName = null;
		String description = null;
		String domain = null;
		String directory = null;

		boolean isPublished = false;

		String sMsgMigBegin= MigrationMessages.get("MIGRATION_BEGIN");
		System.out.println( sMsgMigBegin );
		Log.info( sMsgMigBegin );

		// searchMerchants exits on failure, so the result is non-null here.
		ResultSet searchResult = searchMerchants();

		while(searchResult.next())
		{
			try
			{
				// getInt returns 0 for a SQL NULL, which would give merchant number "0".
				merchantNum = Integer.toString(searchResult.getInt("MPMENBR"));

				category = searchResult.getString("MESCNBR");
				if(category != null)
				{
					category = category.trim();
				}

				email = searchResult.getString("MECMAIL1");
				if(email != null)
				{
					email = email.trim();
				}

				storeName = searchResult.getString("MESTNAME");
				if(storeName != null )
				{
					storeName = storeName.trim();
				}
				description = searchResult.getString("MESTDESC");
				if(description !=  null )
				{
					description = description.trim();
				}

				domain = searchResult.getString("MPDOMAIN");
				if(domain != null)
				{
					domain = domain.trim();
				}

				directory = searchResult.getString("MPDIRNAME");
				if(directory != null)
				{
					directory = directory.trim();
				}

				// Any nonzero MPPUBLISH value counts as published.
				isPublished = searchResult.getInt("MPPUBLISH") != 0;

				// An unpublished store gets default values, so merchant 42 is given directory
				// "merchant42", category "1" and email "@".
				if (!isPublished)
				{
					directory="merchant"+merchantNum;
					category = "1";
					email = "@";

					String sMsgMigEmail= "This store has not been published previously. It will now be located in the HTML directory " + directory;
					System.out.println(sMsgMigEmail);
					Log.error(sMsgMigEmail);
				}

				// The result is ignored because publishStore already logs success or failure.
				publishStore(merchantNum, storeName, directory, email, category, domain, description);

			}
			catch(SQLException se)
			{
				Log.error(MigrationMessages.get("FAILURE_READ_MERCHANT_TABLE", merchantNum), se );
			}

		}
		String sMsgMigDone = MigrationMessages.get("MIGRATION_END");
		Log.info(sMsgMigDone);
		System.out.println(sMsgMigDone);
	}



	private boolean publishStore(String merchantNum, String storeName, String directory, String email, String category, String domain, String description)
	{
		boolean didSucceed = false;
		HttpConnection conn = null;

		// A record needs a number, a store name, an email, and either a directory or a domain; the
		// domain is used only in this check and is never sent.
		if( merchantNum==null || storeName==null || email==null || (directory==null && domain==null) )
		{
			Log.error( MigrationMessages.get("MERCHANT_RECORD_ERR", merchantNum) );
			return didSucceed;
		}

		try
		{
			// merchantNum always comes from Integer.toString, so it parses here; the merchant's
			// "publish" lock is released before the request is sent.
			int merchantNumInt = Integer.parseInt(merchantNum);

			// release lock on merchant
			Security.release_lock(getDBSession(), merchantNumInt, "publish");

			// Publish the store
			conn = new HttpConnection("http://" + InetAddress.getLocalHost().getHostName() + "/servlet/MerchantAdmin");

			conn.setTimeout(TIMEOUT_MS);

			conn.addToRequestHeader("USER-AGENT:Mozilla");

			// The servlet identifies the merchant by the MERCHANT_ID cookie and the logged-in user
			// by SESSION_ID.
			conn.addCookie("MERCHANT_ID", merchantNum);
			conn.addCookie("SESSION_ID", sessionID);

			conn.addParameter( "PROCESS","CTnchs.mtool.Publish");

			conn.addParameter("storeName", storeName);
			conn.addParameter("category", category);
			conn.addParameter("email", email);
			conn.addParameter("directory", directory);
			// Only the description is defaulted, so an empty string is sent in place of null.
			if( description == null )
			{
				description = "";
			}

			conn.addParameter("description", description);

			conn.sendPostRequest();

			String returnCode = conn.getCTReturnCode();

			if(returnCode.equalsIgnoreCase("OK"))
			{
				didSucceed = true;
				String sMsg = MigrationMessages.get("MERCHANT_PUBLISH_SUCCESS", merchantNum);
				System.out.println(sMsg);
				Log.info(sMsg);
			}
			else
			{
				String sMsg = MigrationMessages.get("MERCHANT_PUBLISH_ERR", merchantNum);
				System.out.println(sMsg);
				Log.error(sMsg);
			}

			conn.close();

		}
		catch(Exception e)
		{
			String sMsg = MigrationMessages.get("MERCHANT_PUBLISH_ERR", merchantNum);
			Log.error(sMsg,e);
			System.out.println(sMsg);
		}
		return didSucceed;
	}


	/**
	 * Runs the join of mcspinfo and merchant on the merchant number and returns the open cursor
	 * that publishAllStores iterates.
	 */
	private ResultSet searchMerchants()
	{
		ResultSet searchResult = null;

		String query =
		          // merchant ID, store name, category, description, email, domain, directory, published
		          "select mpmenbr,mestname,mescnbr,mestdesc,mecmail1,mpdomain,mpdirname,mppublish" +
		          "	from mcspinfo,merchant where mpmenbr=merfnbr";

		try
		{
			PreparedStatement stmt = getDBSession().prepareStatement(query);

			// Any failure here, including while preparing the statement, ends the process.
			searchResult = stmt.executeQuery();
		}
		catch(Exception e)
		{
			String sMsg = MigrationMessages.get("FAILURE_QUERY_TABLE", "mcspinfo or merchant");
			Log.error(sMsg,e);
			handleFatalError(sMsg);
		}
		return searchResult;
	}

}
