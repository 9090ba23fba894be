/*
 * Command-line step that reads the identifiers of one store from the database and writes them as
 * key=value lines to an output file. main requires exactly eight arguments, stores them in static
 * fields, opens the output and log writers, loads the JDBC driver class and calls
 * getInfoFromDatabase, which connects through getConnection. Six queries run in a fixed order: the
 * member ID and store ID found from the store directory argument key the CATALOG_ID, CATGROUP_ID,
 * FFMCENTER_ID, TRADEPOSCN_ID and VENDOR_ID lookups. Each failure ends the process with its own
 * exit code.
 */
package com.ibm.commerce.digitalmedia.install.applications;

import com.ibm.commerce.digitalmedia.install.WcdmInstallStrings;
import com.installshield.util.LocalizedStringResolver;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class GetStoreInfoFromDb {

	/**
	 * Run settings filled from args in main; storeDirectory (args[5]) is matched against both
	 * storeent.identifier and store.directory.
	 */
	static String dbms = "";
	static String dataSourceUrl = "";
	static String dataSourceUserID = "";
	static String dataSourceUserPW = "";
	static String commentChars = "";
	static String driverName = "";
	static String storeDirectory = "";
	static String outFileName = "";
	static String logFileName = "";

	static String className = "GetStoreInfoFromDb";

	/**
	 * IDs found by getInfoFromDatabase, each also written to the output file as NAME=value in the
	 * order they are found.
	 */
	static String memberId = "";
	static String storeId = "";
	static String catalogId = "";
	static String catGroupId = "";
	static String ffmCenterId = "";
	static String tradePosCnId = "";
	static String vendorId = "";

	/**
	 * Shared writers opened in main; every method logs to logFile, so it must be open before
	 * getInfoFromDatabase or getConnection run.
	 */
	static PrintWriter logFile;
	static PrintWriter outFile;

	/*
	 * This utility gets store information from the database, and writes the info out to a file.
	 * 
	 * usage: GetStoreInfoFromDb DBMS DataSourceUrl DataSourceUserID DataSourceUserPW DriverName StoreName OutfileName LogFileName
	 */


	public static void main(String args[]) {
		String methodTag = "main()";
		int i = 0;

		try {

			// Expected 8 parms.
			if (args.length != 8) {

				// With a wrong argument count the log path is unknown, so a fixed file named
				// GetStoreInfoFromDb.log in the working directory takes the message before exit
				// code 8.
				logFile = new PrintWriter(new FileWriter(className + ".log"));

				logFile.println("Wrong number of parmaters. Expected 8 got "+args.length);
				logFile.flush();
				System.exit(8);
			}

			dbms = args[0];
			dataSourceUrl = args[1];
			dataSourceUserID = args[2];
			dataSourceUserPW = args[3];
			driverName = args[4];
			storeDirectory = args[5];
			outFileName = args[6];
			logFileName = args[7];

			// If either FileWriter fails, the catches at the end of main exit with code 2 for
			// FileNotFoundException or 3 for any other IOException.
			outFile = new PrintWriter(new FileWriter(outFileName));
			logFile = new PrintWriter(new FileWriter(logFileName));

			logFile.println("dbms="+dbms);
			logFile.println("dataSourceUrl="+dataSourceUrl);
			logFile.println("dataSourceUserID="+dataSourceUserID);
			logFile.println("driverName="+driverName);
			logFile.println("storeDirectory="+storeDirectory);
			logFile.println("outFileName="+outFileName);
			logFile.println("logFileName="+logFileName);
			
			// Loading the driver class lets DriverManager find it; a failure is logged and shown
			// in two error dialogs, but execution still goes on to the database step. A dbms value
			// other than the two accepted ones, compared case-insensitively, loads nothing and
			// only logs a line.
			try {
				if(dbms.toLowerCase().equals("db2")) {
					Class.forName(driverName).newInstance();
				} else {
					if(dbms.toLowerCase().equals("oracle")) {
						Class.forName(driverName).newInstance();
					} else {
						logFile.println("!! Somehow the user select an unsupported database.  Go figure!");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				logFile.println(LocalizedStringResolver.resolve(WcdmInstallStrings.NAME, "dbDriverLoadErr", new String[] { driverName }));
				JOptionPane.showMessageDialog(null, LocalizedStringResolver.resolve(WcdmInstallStrings.NAME, "dbDriverLoadErr", new String[] { driverName }), LocalizedStringResolver.resolve(WcdmInstallStrings.NAME, "error"), JOptionPane.ERROR_MESSAGE);
				JOptionPane.showMessageDialog(null, e.getMessage(), LocalizedStringResolver.resolve(WcdmInstallStrings.NAME, "error"), JOptionPane.ERROR_MESSAGE);
			}

			getInfoFromDatabase();
			logFile.println(className+methodTag+" ...exit");

		} catch (FileNotFoundException e) {
			if (logFile != null) {
				logFile.close();
			}
			System.exit(2);
		} catch (IOException e) {
			if (logFile != null) {
				logFile.close();
			}
			System.exit(3);
		}
		// Reached only on success; closing flushes the key=value lines for the caller to read.
		outFile.close();

		logFile.println(className+methodTag+" ...exit");
		logFile.close();
	}

	public static void getInfoFromDatabase() {
		String methodTag = "::getInfoFromDatabase()";
		ResultSet rs = null;
		logFile.println(className+methodTag+" ...entry");
		try {
			Connection db2Connection = null;
			Statement myStatement = null;

			try {
				// A failure opening the connection or creating the statement exits with code 4.
				db2Connection = getConnection();
				logFile.println("Attempting to create statement");
				myStatement = db2Connection.createStatement();
			} catch (Exception e) {
				logFile.println("Error occurred while connecting to the database");
				logFile.println(e.getMessage());
				logFile.close();
				System.exit(4);
			}
			
			// get Member ID

			int i = 0;

			try {

				// memberId must be read first because the ffmcenter and tradeposcn queries below
				// are keyed by it.
				String query = "SELECT member_id FROM storeent WHERE identifier=?"; 
				logFile.println("query=" + query);
				PreparedStatement myPreparedStatement = db2Connection.prepareStatement(query);
				myPreparedStatement.setString(1, storeDirectory);
				rs = myPreparedStatement.executeQuery();

				// Only the first matching row is used, here and in each lookup below.
				rs.next();

				logFile.println("after rs.next()");

				memberId = rs.getString("MEMBER_ID");
				myPreparedStatement.close();
				
				outFile.println("MEMBER_ID="+memberId);
				
				// storeId, found through store.directory, keys the storecat, storecgrp and vendor
				// queries.
				query = "SELECT STORE_ID FROM store WHERE directory=?";
				
				logFile.println("query=" + query);
				myPreparedStatement = db2Connection.prepareStatement(query);
				myPreparedStatement.setString(1, storeDirectory);
				rs = myPreparedStatement.executeQuery();


				rs.next();

				storeId = rs.getString("STORE_ID");
				myPreparedStatement.close();
				
				outFile.println("STORE_ID="+storeId);
				
				// Numeric IDs already read are placed directly into the SQL text and run on the
				// shared Statement, while values built from the directory argument go through
				// PreparedStatement parameters.
				query = "SELECT CATALOG_ID FROM storecat WHERE storeent_id=" + storeId;
				
				logFile.println("query=" + query);
				rs = myStatement.executeQuery(query);

				rs.next();

				catalogId = rs.getString("CATALOG_ID");
				
				outFile.println("CATALOG_ID="+catalogId);
				
				
				query = "SELECT CATGROUP_ID FROM storecgrp WHERE storeent_id=" + storeId;
				
				logFile.println("query=" + query);
				rs = myStatement.executeQuery(query);

				rs.next();

				catGroupId = rs.getString("CATGROUP_ID");
				
				outFile.println("CATGROUP_ID="+catGroupId);
				
				
				
				// The fulfillment center is matched by member and by a name built from the
				// directory, e.g. directory "MyStore" gives name "MyStore Fulfillment Center".
				query = "SELECT FFMCENTER_ID FROM ffmcenter WHERE member_id=" + memberId + " and name=?";
				
				logFile.println("query=" + query);
				myPreparedStatement = db2Connection.prepareStatement(query);
				myPreparedStatement.setString(1, storeDirectory + " Fulfillment Center");
				rs = myPreparedStatement.executeQuery();

				rs.next();

				ffmCenterId = rs.getString("FFMCENTER_ID");
				myPreparedStatement.close();
				
				outFile.println("FFMCENTER_ID="+ffmCenterId);
				
				
				// The name is fixed as 'DigitalMedia' and matched only within the rows of the
				// member found first.
				query = "SELECT TRADEPOSCN_ID FROM tradeposcn WHERE member_id=" + memberId + " and name='DigitalMedia'";
				
				logFile.println("query=" + query);
				rs = myStatement.executeQuery(query);

				rs.next();

				tradePosCnId = rs.getString("TRADEPOSCN_ID");
				
				outFile.println("TRADEPOSCN_ID="+tradePosCnId);
				
				query = "SELECT VENDOR_ID FROM vendor WHERE storeent_id=" + storeId;
				
				logFile.println("query=" + query);
				rs = myStatement.executeQuery(query);

				rs.next();

				vendorId = rs.getString("VENDOR_ID");
				
				outFile.println("VENDOR_ID="+vendorId);
				
				
			} catch (SQLException e) {
				// Walks the chain of linked SQLExceptions, logging message, SQLState and error
				// code of each, then closes both files and exits with code 7.
				logFile.println("\n--- SQLException caught ---\n");
				while (e != null) {
					logFile.println("Message:   " + e.getMessage());
					logFile.println("SQLState:  " + e.getSQLState());
					int errorCode = e.getErrorCode();
					logFile.println("ErrorCode: " + String.valueOf(errorCode));
					e = e.getNextException();
					logFile.println("");
				}

				outFile.close();
				logFile.close();

				System.exit(7);
			}

			myStatement.close();
			db2Connection.close();

		} catch (Exception ex2) {
			ex2.printStackTrace();
		}

		logFile.println(className+methodTag+" ...exit");
	}

	public static Connection getConnection() throws java.sql.SQLException {
		String methodTag = "::getConnection()";
		logFile.println(className+methodTag+" ...entry");

		// Uses the URL and credentials stored by main and the driver loaded there; an SQLException
		// propagates to the caller.
		Connection connection = DriverManager.getConnection(dataSourceUrl, dataSourceUserID, dataSourceUserPW);

		logFile.println(className+methodTag+" ...exit");

		return connection;
	}

}
