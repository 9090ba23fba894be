package com.ibm.commerce.digitalmedia.install.applications;

import com.ibm.commerce.digitalmedia.install.WcdmInstallStrings;
import com.ibm.commerce.digitalmedia.install.WdmeConstants;
import com.installshield.util.LocalizedStringResolver;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class ProcessDbScript implements WdmeConstants
{
	/**
	 * Every setting is static, so main fills them once from the command line and every other
	 * method reads them from here; calling executeSqlStatements or getConnection before main has
	 * opened logFile fails on the null writer.
	 */
	static String fileName = "";
	static String dbms = "";
	static String dataSourceUrl = "";
	static String dataSourceUserID = "";
	static String dataSourceUserPW = "";
	static String commentChars = "";
	static String driverName = "";
	static String logFileName = "";
	static String className = "ProcessDbScript";
	static PrintWriter logFile;

	/**
	 * main method. Parameters:
	 * 0=full path and filename to be processed
	 * 1=dbms type
	 * 2=jdbc dataSourceUrl
	 * 3=jdbc dataSourceUserId
	 * 4=jdbc dataSourceUserPw
	 * 5=jdbc comment character(s)
	 * 6=full path and filename to be used for logging
	 * 7=jdbc driverName
	 *
	 * @param args String[] = command line arguments
	 */

	public static void main(String[] args)
	{
		String methodName = "main()";

		// All processing is done inside a try block.
		// If the log file cannot be written, close it and exit. Else call executeSqlStatements.
		try 
		{
			// Check for missing params
			if (args.length != 8)
			{
				// The log path from the arguments cannot be trusted when the count is wrong, so
				// this fixed path is used and the process exits with 1008 before any argument is
				// read.
				logFile = new PrintWriter(new FileWriter("C:\\ProcessDbScript.log"));
				logFile.println("Wrong number of parmaters. Expected 8 got " + args.length);
				logFile.flush();
				System.exit(1008);
			}
			
			// Get parameters
			fileName = args[0];
			dbms = args[1];
			dataSourceUrl = args[2];
			dataSourceUserID = args[3];
			dataSourceUserPW = args[4];
			commentChars = args[5];
			logFileName = args[6];
			driverName = args[7];
			
			// Open log file
			logFile = new PrintWriter(new FileWriter(logFileName));
			logFile.println("ProcessDbScript started.");
			logFile.println("fileName=" + fileName);
			logFile.println("dbms=" + dbms);
			logFile.println("dataSourceUrl=" + dataSourceUrl);
			logFile.println("dataSourceUserID=" + dataSourceUserID);
			logFile.println("commentChars=" + commentChars);
			logFile.println("logFileName=" + logFileName);			

			// Load the database dependent driver dynamically based on the driverName passed into this method				
			try
			{
				// Only "db2" and "oracle" (any letter case) load the driver; any other value is
				// logged and processing still goes on to connect.
				if (dbms.toLowerCase().equals("db2"))
				{ 
					Class.forName(driverName).newInstance();
				}
				else if (dbms.toLowerCase().equals("oracle"))
				{
					Class.forName(driverName).newInstance();
				}
				else
				{
					logFile.println("!! Somehow the user select an unsupported database.  Go figure!");
				}					

			}
			catch (Exception e)
			{
				// log and display the error.
				e.printStackTrace();
				logFile.println(LocalizedStringResolver.resolve(WcdmInstallStrings.NAME,"dbDriverLoadErr",new String[] {driverName}));
				javax.swing.JOptionPane.showMessageDialog(null, LocalizedStringResolver.resolve(WcdmInstallStrings.NAME,"dbDriverLoadErr",new String[] {driverName}), 
												LocalizedStringResolver.resolve(WcdmInstallStrings.NAME,"error"), JOptionPane.ERROR_MESSAGE);
				javax.swing.JOptionPane.showMessageDialog(null, e.getMessage(), 
						LocalizedStringResolver.resolve(WcdmInstallStrings.NAME,"error"), JOptionPane.ERROR_MESSAGE);				
				// This code is only a local value; it is not logged or used as the exit status, so
				// a driver load failure does not stop the run.
				int dbErrorCode = 2009;
			}

			// Process the file now and write to log file.						
			executeSqlStatements();				
			logFile.println(className + methodName + " ...exit");

		}		
		catch (FileNotFoundException e) 
		{
			if (null != logFile)
			{
				logFile.close();
			}
			// Exit status 1502 means a file could not be opened, and 1501 means some other I/O
			// failure, in either the log or the script file.
			System.exit(1502);
		}
		catch (IOException e)
		{
			if (null != logFile)
			{
				logFile.close();
			}
			System.exit(1501);
		}		

		logFile.close();
	} // main

	/**
	 * Executes the SQL statements contained in the input file.
	 */
	public static void executeSqlStatements() 
	{
		String methodName = "::executeSqlStatements()";
		logFile.println(className + methodName + " ...entry");

		// All processing is done inside a try block.
		// If an exception occurs its stack trace is printed; an I/O failure exits with 1502 or 1501, any other exception lets the method finish.
		try
		{
			Connection con = null;
			Statement stmt = null;	
			String result = "";
			String line = "";

			// Connect to the database and get a statement
			try
			{			
				con = getConnection();

				logFile.println("Attempting to create statement");
				stmt = con.createStatement();
			}
			catch (Exception e)
			{
				logFile.println("Error occurred while connecting to the database");
				logFile.println(e.getMessage());
				logFile.close();
				// Without a statement nothing can run, so the log is closed here and the process
				// exits with 2011.
				System.exit(2011);
			}

			// Read the file stream...
			logFile.println(className+methodName+"Processing file: " + fileName);
			FileReader fileStream = new FileReader(fileName);
			BufferedReader bufferedStream = new BufferedReader(fileStream);				
			// Lines are trimmed before testing, so a comment marker after leading blanks still
			// marks a comment. Because indexOf with an empty commentChars returns 0, an empty
			// marker makes every line count as a comment.
			line = bufferedStream.readLine();

			// Start a loop through all lines of the file. Loop stops when there are no more lines left to read.
			while (null != line)
			{
				// Skip any whitespace.
				line = line.trim();

				// If the line starts with the comment characters, then skip it.  Blank lines are skipped too. Otherwise continue.
				if (0 != line.indexOf(commentChars) && 0 != line.length())
				{
					// The statement starts with the current line.
					result = line;

					// There are two possibilities to stop the inner loop:
					// 1. The statement collected so far contains a semicolon.
					// 2. We readLine and found an end of file condition.
					boolean statementComplete, endOfFile;
					// Statements may span lines; lines are joined with one space until the
					// collected text holds a semicolon. For example "INSERT INTO T" then "VALUES
					// (1);" becomes "INSERT INTO T VALUES (1);".
					statementComplete = false;
					endOfFile = false;
					
					// Keep reading lines for this statement until the statement is complete or the file gives up the last byte.
					while (!statementComplete & !endOfFile)
					{
						// We have to continue reading lines until we hit the semicolon at the end of the statement
						line = bufferedStream.readLine();

						// If null we have run past the end of the file.  Wrap it up!
						if (null == line)
						{
							endOfFile = true;
						}
						else
						{
							// Trim the next line
							line = line.trim();
						}
						
						// Check to see if we already hit the statement terminator
						if (-1 != result.indexOf(";"))
						{
							// The test runs only after the next line was read, so the line that
							// follows a finished statement is already in line when the outer loop
							// goes on, and the outer loop starts there without reading again.
							statementComplete = true;
						}
						else if (null != line)
						{
							// If this is not a comment line, and it is not blank then concatenate it to the result for processing below.
							if (0 != line.indexOf(commentChars) && 0 != line.length())
							{
								result = result + " " + line;
							}														
						} // if statement still open...										
					}
					
					// At this point we have broken out of the loop. The statements are sent one at a time, each one by calling execute.
					int updateCount = 0;
					// The last character is dropped as the terminator, which assumes the semicolon
					// ends the joined text. Text after it on the same line is cut short by one
					// character instead, and a statement that reaches end of file with no
					// semicolon loses its last character.
					try
					{							
						// Get rid of the statement terminator...
						String statement = result.substring(0,result.length()-1);
						
						// Write a copy of the statement to the log
						logFile.println("SQL Statement=" + statement);

						// Send the statement to the DBMS and...Execute
						boolean ok = stmt.execute(statement); 

						// Print the warnings to the log if needed.
						logFile.println("Statement executed.");

						// Print statement warnings.
						SQLWarning warnings = stmt.getWarnings();
						// Warnings are only logged; they never stop the script.
						if (warnings != null ) 
						{ 
							while ( warnings != null)
							{
								logFile.println ("Message: \n---Warning---\n");
								logFile.println ("Message: " + warnings.getMessage());
								logFile.println ("SQLState: " + warnings.getSQLState());
								logFile.println ("Vendor error code: ");
								int errorCode = warnings.getErrorCode();
								logFile.println (String.valueOf(errorCode));
								logFile.println ("");
								warnings = warnings.getNextWarning();
							}
						}
						
						// Print result set warnings, if any.
						if (ok)
						{
							// Only warnings of each row are logged; the row data itself is not
							// written.
							ResultSet rs = stmt.getResultSet();							
							while (rs.next())
							{
								warnings = rs.getWarnings();
								if (warnings != null ) 
								{ 
									while ( warnings != null)
									{
										logFile.println ("\n---Warning---\n");
										logFile.println ("Message: " + warnings.getMessage());
										logFile.println ("SQLState: " + warnings.getSQLState());
										logFile.println ("Vendor error code: ");
										int errorCode = warnings.getErrorCode();
										logFile.println (String.valueOf(errorCode));
										logFile.println ("");
										warnings = warnings.getNextWarning();
									}
								}
							} // while
						}
					} // try
					catch(SQLException e)
					{ 
						// A failing statement is logged with its whole chain of exceptions, and
						// the loop goes on with the next statement, so one bad statement does not
						// stop the script.
						SQLException sqlEx = e;
						logFile.println("\n--- SQLException caught ---\n");
						while (sqlEx != null) 
						{ 
							logFile.println("Message:   " + sqlEx.getMessage ()); 
							logFile.println("SQLState:  " + sqlEx.getSQLState ());
							int errorCode = sqlEx.getErrorCode();
							logFile.println("ErrorCode: " + String.valueOf(errorCode)); 
							sqlEx = sqlEx.getNextException (); 
							logFile.println(""); 
						} 
					} //SQLException 
				} // if
				else
				{
					// It is a comment or blank line so skip to the next line in the file.
					line = bufferedStream.readLine();
				}
			} // end for each line in the file

			// Close 'er down...
			bufferedStream.close();
			// These closes are reached only when the whole file was read without an exception
			// other than SQLException; otherwise the outer catch prints the stack trace and exits on I/O failure.
			stmt.close();
			con.close();
		} // try
		catch (Exception e ) 
		{ 
			e.printStackTrace (); 
			if (e instanceof IOException)
			{
				logFile.println(e.getMessage());
				logFile.close();
				System.exit(e instanceof FileNotFoundException ? 1502 : 1501);
			}
		}
		
		logFile.println(className + methodName + " ...exit");				
	} // executeSqlStatements

	/**
	 * Uses the DriverManager.getConnection() to obtain a connection to the database. The following
	 * parameters must be passed in as command arguments for this method to successfully create the connection:
	 *		dataSourceUrl
	 *		dataSourceUserId
	 *		dataSourceUserPw
	 * @return the database connection
	 */
	public static Connection getConnection() throws SQLException
	{
		String methodName = "::getConnection()";
		logFile.println(className + methodName + " ...entry");
		
		// Create a connection to the database using the parameters passed into this method at runtime.
        Connection con = DriverManager.getConnection(dataSourceUrl, dataSourceUserID, dataSourceUserPW);
			
		logFile.println(className + methodName + " ...exit");
		return con;
	} // getConnection

	/**
	 * Displays the statement execution results to the Log file.
	 * @param stmt the SQL Statement
	 * @exception SQLException if a database access error occurred while executing SQL statement
	 */
	public static void showResultSet(Statement stmt)
		throws SQLException 
	{
		String methodName = "::showResultSet()";
		logFile.println(className+methodName+" ...entry");
				
		// Column labels and values go one per line, with ", " on a line of its own between them.
		// The caller must have executed a statement that produced a result set, because
		// getResultSet returns null otherwise.
		ResultSet rs = stmt.getResultSet();
		ResultSetMetaData rsmd = rs.getMetaData();
		int numCols = rsmd.getColumnCount();
		for (int i = 1; i <= numCols; i++) {
			if (i > 1) {
				logFile.println(", ");
			}
			logFile.println(rsmd.getColumnLabel(i));
		}
		logFile.println("\n");
		while (rs.next()) {
			for (int i = 1; i <= numCols; i++) {
				if (i > 1) {
					logFile.println(", ");
				}
				logFile.println(rs.getString(i));
			} //for
			logFile.println("\n");
		} //while
		rs.close();
		logFile.println(className+methodName+" ...exit");
	} // showResultSet

} // ProcessDbScript
