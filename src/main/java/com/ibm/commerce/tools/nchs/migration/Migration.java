/*
 * Command-line tool that logs in to the MerchantAdmin servlet on the local host over HTTP and then
 * republishes each merchant store found by joining the mcspinfo and merchant tables. main checks
 * its three arguments and loads the configuration, and only a successful login leads to
 * migrateAllStores. The order matters because publishStore sends the SESSION_ID cookie that login
 * stores in sessionID. Each merchant row is trimmed and published either with defaults (never
 * published) or with its stored values; a failure for one store is logged and the loop goes on.
 * Configuration, database, login-exception and query failures end the process with status 1.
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

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 - Tool for migration old store to new version
 */
public class Migration
{

	/**
	 * Five minutes: 5 * 60 * 1000 = 300000 ms, used for both the login and the publish
	 * connections.
	 */
	private static final int TIMEOUT_MS = 5 * 60 * 1000;


	/**
	 * Set only by login, when the response contains the ChooseStore marker; publishStore sends it
	 * back as the SESSION_ID cookie.
	 */
	private String sessionID;

	//  Represents the tool's connection to a DB.
	private DatabaseSession getDBSession()
	{
		// Each call asks the pool for the system database session; both searchMerchants and
		// publishStore go through here.
		return DBSessionPool.getSystemDB();
	}


	private static void handleFatalError(String message)
	{
		System.err.println(message);
		// Ends the JVM with status 1, so no code after a call to this method runs.
		System.exit(1);
	}


	/**
	 * login in nchs
	 *
	 * @param userId
	 *            the user id used to log on
	 * @param passwd
	 *            the password of that user
	 * @return
	 *            true or false
	 */
	private boolean login(String userId, String passwd)
	{
		// Stays false unless some response line contains body=ChooseStore.
		boolean loginState = false;

		HttpConnection loginConn = null;

		try
		{
			System.out.println(MigrationMessages.get(MigrationMessages.LOGIN));

			String sHTTPS = "http://";
			// The URL is built from the local host name, so the servlet must be reachable on this
			// machine; an unknown host is caught below and is fatal.
			String sServer = sHTTPS + InetAddress.getLocalHost().getHostName();
			// chose URL MerchantAdmin
			String sURL = sServer + "/servlet/MerchantAdmin";

			loginConn = new HttpConnection(sURL);

			loginConn.setTimeout(TIMEOUT_MS);

			loginConn.addToRequestHeader("USER-AGENT:Mozilla");

			loginConn.addParameter("FROM", "LogonPage");
			loginConn.addParameter("GOTO", "ServicesMain");
			loginConn.addParameter("userid", userId);
			loginConn.addParameter("password", passwd);

			loginConn.sendPostRequest();
			InputStream sIn = loginConn.getResponse();

			BufferedReader in = new BufferedReader(new InputStreamReader(sIn));
			// Reads the response line by line and stops at the first line with the marker. If the
			// stream ends without it, false is returned and main prints a login failure without
			// exiting with an error status.
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				if (line.indexOf("body=ChooseStore") != -1) {
					sessionID = loginConn.getResponseCookie("SESSION_ID");
					loginConn.close();
					loginState = true;
					break;
				}
			}
		} catch (Exception e) {
			String failText = MigrationMessages.get(MigrationMessages.LOGIN_EXCEPTION);
			Log.error(failText, e);
			// Any exception here, such as a network or read error, ends the process instead of
			// returning false.
			handleFatalError(failText);
		}
		return loginState;
	}

	/**
	 * Run as command; params are user id, password and configuration file
	 *
	 * @param args the command-line argument
	 */
	public static void main(String[] args)
	{
		Migration migrate = null;
		String failText = null;
		boolean loginSuccess = false;

		// Exactly three arguments are expected: user id, password and configuration file path; any
		// other count prints usage and exits.
		if (args.length != 3) {
			handleFatalError(MigrationMessages.get(MigrationMessages.USAGE));
		}

		String userName = args[0];
		String password = args[1];
		String file = args[2];

		File confFile = new File(file);
		// Rejects both a path that does not exist and a path that names a directory.
		if (!confFile.exists() || !confFile.isFile()) {
			handleFatalError(MigrationMessages.get(MigrationMessages.CONF_FILE_NOT_EXIT));
		}

		migrate = new Migration();
		try {
			Configuration.loadConfiguration(confFile);
			loginSuccess = migrate.login(userName, password);
			// A false login only prints the failure message, and main then returns normally.
			if (loginSuccess) {
				migrate.migrateAllStores();
			} else {
				failText = MigrationMessages.get(MigrationMessages.LOGIN_FAILURE);
				System.err.println(failText);
			}
		} catch (NCException e) {
			failText = MigrationMessages.get(MigrationMessages.CONFIGURATION_FAILURE);
			Log.error(failText, e);
			handleFatalError(failText);
		} catch (DBException e) {
			failText = MigrationMessages.get(MigrationMessages.DB_FAILURE);
			Log.error(failText, e);
			handleFatalError(failText);
		}
	}

	/**
	 * Migrate all stores
	 */
	private void migrateAllStores()
	{
		String merStr = null;
		String tmpMerChar = null;

		String pubName = null, pubFriendlyName = null,
				pubEmail = null, pubDesc = null, pubDirName = null;

		ResultSet merSet = null;

		String sLog = null;

		sLog = MigrationMessages.get(MigrationMessages.MIGRATION_BEGIN);
		System.out.println(sLog);
		Log.info(sLog);

		// searchMerchants exits the process if the query fails, so merSet is not null here.
		merSet = searchMerchants();

		try {
			// An SQLException from next() reaches the outer catch and is fatal. A read error
			// inside one row is caught by the inner catch, logged, and the loop moves on to the
			// next row.
			while (merSet.next()) {
				try {
					// The merchant number as a decimal string, used in messages and as the
					// MERCHANT_ID cookie, and parsed back to an int in publishStore.
					merStr = Integer.toString(merSet.getInt("MPMENBR"));

					tmpMerChar = merSet.getString("MESCNBR");
					if (tmpMerChar != null) {
						tmpMerChar = tmpMerChar.trim();
					}

					pubEmail = merSet.getString("MECMAIL1");
					if (pubEmail != null) {
						pubEmail = pubEmail.trim();
					}

					pubFriendlyName = merSet.getString("MESTNAME");
					if (pubFriendlyName != null) {
						pubFriendlyName = pubFriendlyName.trim();
					}

					pubDesc = merSet.getString("MESTDESC");
					if (pubDesc != null) {
						pubDesc = pubDesc.trim();
					}

					// MPDOMAIN is read into pubDirName and MPDIRNAME into pubName; publishStore
					// sends pubName as directoryName only when pubDirName is null.
					pubDirName = merSet.getString("MPDOMAIN");
					if (pubDirName != null) {
						pubDirName = pubDirName.trim();
					}

					pubName = merSet.getString("MPDIRNAME");
					if (pubName != null) {
						pubName = pubName.trim();
					}

					boolean publishSuccess;

					// MPPUBLISH 0 marks a store never published; it is logged at error level and
					// published with defaults.
					if (merSet.getInt("MPPUBLISH") == 0) {
						// if doesn't publish yet, just publish with default values.
						sLog = MigrationMessages.get(MigrationMessages.NOT_PUBLISHED,
								merStr, pubFriendlyName);
						System.out.println(sLog);
						Log.error(sLog);
						// For merchant 42 this gives pubName "merchant42", which replaces the
						// MPDIRNAME value.
						pubName = new StringBuffer().append("merchant").append(merStr).toString();
						// Fixed email "@" and category "1" replace the stored values, and
						// initPublish true adds the init parameters.
						publishSuccess = publishStore(merStr, pubFriendlyName, pubName, "@", "1", pubDirName, pubDesc, true);
					} else {
						publishSuccess = publishStore(merStr, pubFriendlyName, pubName, pubEmail, tmpMerChar, pubDirName, pubDesc);
					}
					if (publishSuccess) {
						sLog = MigrationMessages.get(MigrationMessages.MERCHANT_PUBLISH_SUCCESS, merStr);
						System.out.println(sLog);
						Log.info(sLog);
					} else {
						sLog = MigrationMessages.get(MigrationMessages.MERCHANT_PUBLISH_ERR, merStr);
						System.out.println(sLog);
						Log.error(sLog);
					}
				} catch (SQLException e) {
					sLog = MigrationMessages.get(MigrationMessages.FAILURE_READ_MERCHANT_TABLE, merStr);
					System.out.println(sLog);
					Log.error(sLog, e);
				}
			}
		} catch (SQLException e) {
			sLog = MigrationMessages.get(MigrationMessages.FAILURE_QUERY_TABLE, "mcspinfo or merchant");
			Log.error(sLog, e);
			// A failure while iterating the result set is fatal, unlike a failure in a single row.
			handleFatalError(sLog);
		}

		sLog = MigrationMessages.get(MigrationMessages.MIGRATION_END);
		Log.info(sLog);
		System.out.println(sLog);
	}

	private boolean publishStore(String merStr, String pubFriendlyName, String pubName,
			String pubEmail, String pubCategory, String pubDirName, String pubDesc)
	{
		// Overload for stores already published: same request, but without the init parameters.
		return publishStore(merStr, pubFriendlyName, pubName,
				pubEmail, pubCategory, pubDirName, pubDesc, false);
	}

	/**
	 * publishing store
	 *
	 * @param merStr the merchant id
	 *
	 * @param pubFriendlyName the merchant name
	 *
	 * @param pubName the merchant directory name
	 *
	 * @param pubEmail the merchant contact email1
	 *
	 * @param pubCategory the store category
	 *
	 * @param pubDirName the store domain
	 *
	 * @param pubDesc the merchant description
	 *
	 * @param initPublish if initPublish==true, will pass init information
	 *
	 * @return true or false
	 */
	private boolean publishStore(String merStr, String pubFriendlyName, String pubName,
			String pubEmail, String pubCategory, String pubDirName,
			String pubDesc, boolean initPublish)
	{
		boolean publishSuccess = false;

		HttpConnection loginConn = null;

		// Needs a merchant id, name and email, plus either a directory name or a domain. Otherwise
		// it logs a record error and returns false without any HTTP request.
		if (merStr != null
				&& pubFriendlyName != null
				&& pubEmail != null
				&& (pubName != null || pubDirName != null)) {
			try {

				// A non-numeric merStr throws NumberFormatException, which the catch below turns
				// into a false result; the publish lock is released before the request is built.
				int merIntValue = Integer.parseInt(merStr);

				// release the publish lock of this merchant
				Security.release_lock(getDBSession(), merIntValue, "publish");

				String sHTTPS = "http://";
				String sServer = sHTTPS + InetAddress.getLocalHost().getHostName();
				// chose URL MerchantAdmin
				String sURL = sServer + "/servlet/MerchantAdmin";

				loginConn = new HttpConnection(sURL);
				loginConn.setTimeout(TIMEOUT_MS);
				loginConn.addToRequestHeader("USER-AGENT:Mozilla");

				// Both cookies are needed: MERCHANT_ID picks the store and SESSION_ID reuses the
				// session from login.
				loginConn.addCookie("MERCHANT_ID", merStr);
				loginConn.addCookie("SESSION_ID", sessionID);

				loginConn.addParameter("FROM", "PublishPage");
				loginConn.addParameter("GOTO", "PublishConfirmPage");

				loginConn.addParameter("storeName", pubFriendlyName);

				loginConn.addParameter("storeCategory", pubCategory);

				loginConn.addParameter("contactEMail1", pubEmail);

				// A null description is sent as an empty string.
				if (pubDesc == null) {
					pubDesc = "";
				}
				loginConn.addParameter("storeDescription", pubDesc);

				// directoryName is sent only when there is no domain value.
				if (pubDirName == null) {
					loginConn.addParameter("directoryName", pubName);
				}

				// Sent only for stores that were never published.
				if (initPublish) {
					loginConn.addParameter("initStoreName", pubFriendlyName);
					loginConn.addParameter("initDirectoryName", pubName);
				}
				loginConn.sendPostRequest();

				InputStream sIn = loginConn.getResponse();

				BufferedReader in = new BufferedReader(new InputStreamReader(sIn));

				// Success means some response line contains GOTO=PublishConfirmPage; otherwise
				// false is returned after the connection closes.
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					if (line.indexOf("GOTO=PublishConfirmPage") != -1) {
						publishSuccess = true;
						break;
					}
				}
				loginConn.close();
			} catch (Exception e) {
				// Any exception is logged and gives false; unlike login, it does not end the
				// process.
				Log.error(MigrationMessages.get(MigrationMessages.MERCHANT_PUBLISH_ERR, merStr), e);
			}
		} else {
			Log.error(MigrationMessages.get(MigrationMessages.MERCHANT_RECORD_ERR, merStr));
		}
		return publishSuccess;
	}

	private ResultSet searchMerchants()
	{
		ResultSet queryResults = null;
		// Joins the tables on mpmenbr = merfnbr; the tab before "from" acts as the separating
		// whitespace.
		String query = "select mpmenbr,mestname,mescnbr,mestdesc,mecur,mecmail1,mpdomain,mpdirname,mppublish\t" +
		"from mcspinfo,merchant " +
		"where mpmenbr=merfnbr";
		try {

			PreparedStatement sql = getDBSession().prepareStatement(query);
			queryResults = sql.executeQuery();
		} catch (Exception e) {
			String failText = MigrationMessages.get(MigrationMessages.FAILURE_QUERY_TABLE, "mcspinfo or merchant");
			Log.error(failText, e);
			// Any failure to prepare or run the query ends the process, so callers never get a
			// null result back.
			handleFatalError(failText);
		}
		return queryResults;
	}

}
