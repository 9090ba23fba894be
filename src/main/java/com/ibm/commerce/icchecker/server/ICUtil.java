/*
 * Holds the screen error and status buffers that the server exposes to clients, and checks whether
 * the SHIPITEMS stored procedure is present in the database. The catalog query is chosen from
 * si.db and, for DB2, from whether the host is OS/400.
 */
package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.components.CMUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class ICUtil
{

	/**
	 * Each fragment ends in a space so the concatenated pieces form valid SQL.
	 */
	private static String ORACLE_SELECT = "select distinct name ";
	private static String DB2_SELECT = "select procname ";

	private static String ORACLE_WHERE_CLAUSE = "where name='SHIPITEMS'";
	private static String DB2_WHERE_CLAUSE = "where procname='SHIPITEMS'";

	private static String DB2_TABLE = "syscat.procedures ";
	private static String ORACLE_TABLE = "user_source ";

	private static String OS400_SELECT = "select routine_name ";
	private static String OS400_TABLE = "qsys2.sysprocs ";
	private static String OS400_WHERE_CLAUSE = "where routine_name ='SHIPITEMS' and routine_schema = ";

	/**
	 * Static buffers shared with ICServerImpl, which returns and clears them for the client.
	 */
	public static StringBuffer screenErrorMsg = new StringBuffer();
	public static StringBuffer screenStatusMsg = new StringBuffer();

	public static boolean isStoreProcLoaded(SystemInfo si, Connection connection)
	{
		boolean found = false;
		int count = 0;
		try
		{
			si.writeChecker(
					"Verifying the presence of store procedures loaded in DB  ",
					ICCheckerVars.INFO_MESSAGE, si);

			String query = "";
			// schema bound as a parameter on iSeries, null otherwise
			String schema = null;

			// Both tests run, so a name containing both "oracle" and "db2" ends up with the DB2
			// query. A name containing neither leaves the query empty, so execution fails and the
			// catch returns false.
			if ((si.db.toLowerCase()).indexOf("oracle") != -1)
			{
				query = ORACLE_SELECT + "from " + ORACLE_TABLE
						+ ORACLE_WHERE_CLAUSE;
			}
			if ((si.db.toLowerCase()).indexOf("db2") != -1)
			{
				if (CMUtil.isOS400())
				{
					
					// On iSeries the schema is the instance name; if it is null or blank, an error
					// is logged and false is returned before any query runs.
					if(si.instanceName == null){
						si.writeChecker(
								"Error getting schema name.",
								ICCheckerVars.ERROR_MESSAGE, si);
						return found;
					}
					
					if(si.instanceName.trim().length() == 0){
						si.writeChecker(
								"Error getting schema name.",
								ICCheckerVars.ERROR_MESSAGE, si);
						return found;
					}
					
					query = OS400_SELECT + "from " + OS400_TABLE
							+ OS400_WHERE_CLAUSE + "?";
					// Trimmed and upper-cased, so " demo " becomes "DEMO", and bound as a
					// parameter instead of concatenated into the SQL.
					schema = si.instanceName.trim().toUpperCase();
				}	
				else
					query = DB2_SELECT + "from " + DB2_TABLE
							+ DB2_WHERE_CLAUSE;
			}
			
			

			Statement statement;
			ResultSet rs;
			if (schema != null)
			{
				PreparedStatement pstmt = connection.prepareStatement(query);
				pstmt.setString(1, schema);
				statement = pstmt;
				rs = pstmt.executeQuery();
			}
			else
			{
				statement = connection.createStatement();
				rs = statement.executeQuery(query);
			}

			// Any returned row means the procedure exists.
			while (rs.next())
			{
				count++;
				found = true;
			}
			// Closing the statement also closes its result set under JDBC rules.
			statement.close();
			if (count > 0)
			{
				found = true;
			}
			else
			{
				found = false;
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
			found = false;
		}

		return found;
	}
}
