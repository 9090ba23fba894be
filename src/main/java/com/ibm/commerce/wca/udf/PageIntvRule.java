package com.ibm.commerce.wca.udf;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class PageIntvRule
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2001,2003";

	//db connection variables
	static Connection con = null;
	/**
	 * These are set only by main, so WCAPageIntvRule and updateWholeTable need main to have run
	 * first.
	 */
	static String dbName = null;
	static String dbUser = null;
	static String dbPswd = null;
	static String dbSchema = null;

	static
	{
		try
		{
    		// Load the JDBC drivers for the application
    		Class.forName ("COM.ibm.db2.jdbc.app.DB2Driver");
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
			// Without the driver no connection can be opened, so the process stops at class load.
			System.exit(1);
		}
	}

	//----------------------------------------------------------------
	// WCAPageIntvRule
	//
	// This routine splits the rule of an initiative into 4000 character
	// pieces and inserts each piece, together with the initiative_id and
	// its sequence number, into the intvrule table.
	//----------------------------------------------------------------
	public static void WCAPageIntvRule(long initiative_id, String rule) throws SQLException
	{
		//the rule must be broken up into 4000 character chunks to place in the
		//database appropriately.
		int numRuns = rule.length()/4000 + 1;
		// numRuns is length/4000 + 1, so 8000 chars gives three pieces and the last is empty; an
		// empty rule still inserts one empty piece with sequence 0.
		for (int i=0; i<numRuns; i++)
		{
			//pull the 4000 char section from the rule
			String newRule;
			int start = i*4000;
			int end;
			// For a 9500-char rule the pieces are 0-4000, 4000-8000 and 8000-9500.
			if (rule.length() > ((i+1)*4000))
			{
				end = (i+1)*4000;
			}
			else
			{
				end = rule.length();
			}
			// Quotes are doubled after the split, so a stored piece can be longer than 4000
			// characters in the SQL text.
			newRule = rule.substring(start,end);

			//turn all quotes into duplicate (escaped) quotes
			newRule = newRule.replaceAll("'","''");

			//construct the insert statement
			String update = "insert into "+dbSchema+".intvrule values ("+initiative_id+", "+i+", '"+newRule+"')";
			// con must already be open; any insert that does not change exactly one row ends the
			// whole process.
			Statement insStmt = con.createStatement();
			int count = insStmt.executeUpdate(update);
			insStmt.close();
			if (count != 1)
			{
				System.exit(1);
			}
		}
	}

	//----------------------------------------------------------------
	// updateWholeTable
	//
	// This routine loads the intvrule table from every initiative
	// that has a rule
	//----------------------------------------------------------------
	public static void updateWholeTable()
	{
		ResultSet rs = null;
		Statement stmt = null;

		//connect to the database
		String url = "jdbc:db2:"+dbName;

		try
		{
			// The connection is kept in the static con so WCAPageIntvRule can use it.
			con = DriverManager.getConnection(url, dbUser, dbPswd);
			stmt = con.createStatement();

			//construct initiative query
			String query = "select initiative_id, rule from "+dbSchema+".initiative where rule is not null";

			//run the query
			rs = stmt.executeQuery(query);

			//loop through each row in the rs
			while (rs.next())
			{
				//get the initiative_id and the rule
				long initiative_id = rs.getLong(1);
				// Every rule row is inserted without first deleting existing intvrule rows for
				// that initiative.
				String rule = rs.getString(2);

				//do not process rows with null rules
				if (rule != null)
				{
					//process the rule
					WCAPageIntvRule(initiative_id, rule);
				}
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			System.exit(1);
		}
		finally
		{
			try
			{
				if (con != null)
				{
					// The connection is closed before its statement and result set.
					con.close();
				}
				if (stmt != null)
				{
					stmt.close();
				}
				if (rs != null)
				{
					rs.close();
				}
			}
			catch (SQLException e)
			{
				e.printStackTrace();
				System.exit(1);
			}
		}
	}

	//standalone for loading the whole intvrule table
	public static void main(String args[])
    {
		//handle arguments
		if (args.length != 4)
		{
			System.out.println("Incorrect number of arguments passed.  Expected:");
			System.out.println("   DBNAME");
			System.out.println("   DBUSER");
			System.out.println("   DBPSWD");
			System.out.println("   DBSCHEMA");
			System.exit(1);
		}
		dbName = args[0];
		dbUser = args[1];
		dbPswd = args[2];
		dbSchema = args[3];

		//call the routine that does whole table
		updateWholeTable();
	}
}
