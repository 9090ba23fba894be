/*
 * Command-line step that finds the publish state of a scheduled job and writes it as key=value
 * lines to an output file. main requires exactly eight arguments, stores them in static fields,
 * opens the output and log writers, loads the JDBC driver class, then calls getInfoFromDatabase,
 * which connects through getConnection using the same fields and writers. The job reference number
 * found by matching the sixth argument against SCHCONFIG.SCCQUERY keys the SCHSTATUS lookup. Each
 * failure ends the process with its own exit code so a caller can tell them apart.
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

public class GetPublishState {

	/**
	 * Run settings filled from args[0] to args[7] in main and read by getConnection and
	 * getInfoFromDatabase; all but the password are echoed to the log.
	 */
	static String dbms = "";
	static String dataSourceUrl = "";
	static String dataSourceUserID = "";
	static String dataSourceUserPW = "";
	static String commentChars = "";
	static String driverName = "";
	static String sarName = "";
	static String outFileName = "";
	static String logFileName = "";
	
	static String className = "GetPublishState";
	/**
	 * Results of the two lookups, set in getInfoFromDatabase; publishState becomes the text "null"
	 * when the column is SQL NULL.
	 */
	static String publishState = "";
	static String sccJobRefNum = "";

	/**
	 * Shared writers opened in main; every method logs to logFile, so it must be open before
	 * getInfoFromDatabase or getConnection run.
	 */
	static PrintWriter logFile;
	static PrintWriter outFile;

	public static void main(String args[]) {
		String methodTag = "main()";
		int i = 0;

		try {

			// Expected 8 parms.
			if (args.length != 8) {

				// With a wrong argument count the log path is unknown, so a fixed file named
				// GetPublishState.log in the working directory takes the message before exit code
				// 8.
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
			sarName = args[5];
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
			logFile.println("sarName="+sarName);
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

			// The output starts with a legend line for the SCSSTATE codes, followed by the
			// SCCJOBREFNUM and SCSSTATE lines.
			outFile.println("scsstate values: I - idle,  R - running, C - complete, CF - completed failed");
			
			// get job number

			int i = 0;

			try {

				String query = "SELECT SCCJOBREFNUM FROM SCHCONFIG WHERE SCCQUERY LIKE ?"; 
				logFile.println("query=" + query);
				PreparedStatement jobStatement = db2Connection.prepareStatement(query);
				// The sixth argument is wrapped in wildcards, so sarName "abc" becomes "%abc%" and
				// matches any SCCQUERY containing it; only the first returned row is read.
				jobStatement.setString(1, "%" + sarName + "%");
				rs = jobStatement.executeQuery();

				if (rs == null) {
					outFile.close();
					logFile.close();
					System.exit(9);
				}

				// No matching schedule row ends the run with exit code 10; a null result set gives
				// 9.
				if (!rs.next()) {
					outFile.close();
					logFile.close();
					System.exit(10);
				}

				logFile.println("after rs.next()");

				sccJobRefNum = rs.getString("SCCJOBREFNUM");
				jobStatement.close();
				
				outFile.println("SCCJOBREFNUM="+sccJobRefNum);

				// The job number from the first query is placed into the SQL text of the second,
				// which runs on the shared Statement.
				query = "SELECT SCSSTATE FROM SCHSTATUS WHERE SCSJOBNBR =" + sccJobRefNum; 
				logFile.println("query=" + query);
				rs = myStatement.executeQuery(query);

				if (rs == null) {
					outFile.close();
					logFile.close();
					System.exit(11);
				}

				// No status row for that job gives exit code 12, a null result set 11.
				if (!rs.next()) {
					outFile.close();
					logFile.close();
					System.exit(12);
				}

				logFile.println("after rs.next()");

				publishState = rs.getString("SCSSTATE");

				if(publishState == null) {
					// assign null if none returned.
					publishState="null";
				}
				
				// trim removes surrounding spaces, so a value read as "R " is written as
				// SCSSTATE=R.
				outFile.println("SCSSTATE="+publishState.trim());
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
